package SolvoBex;

/**
 * The customer profile of PRO_CUSTOMERS; only the index of its key (property 1) is used here.
 */
public class PROCUSTOMERS
{
	public static int PROCUSTOMERS_PROFID = 1;
}

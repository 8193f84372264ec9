package QappCore;

/**
 * A contact of a customer or supplier; only the index of its key (property 1) is used here.
 */
public class Contatto
{
	public static int CONTATTO_IDCONTATTO = 1;
}

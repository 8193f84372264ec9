package QappCore;

/**
 * A location; only the index of its key (property 1) is used here.
 */
public class Ubicazioni
{
	public static int UBICAZIONI_IDUBICAZIONE = 1;
}

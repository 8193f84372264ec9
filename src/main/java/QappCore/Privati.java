package QappCore;

/**
 * A private person (citizen); only the index of its key (property 1) is used here.
 */
public class Privati
{
	public static int PRIVATI_IDCITTADINI = 1;
}

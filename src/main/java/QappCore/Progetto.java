package QappCore;

/**
 * A project; only the index of its key (property 1) is used here.
 */
public class Progetto
{
	public static int PROGETTO_IDPROGETTO = 1;
}

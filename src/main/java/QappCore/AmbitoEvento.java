package QappCore;

/**
 * The scope of an event; only the index of its key (property 1) is used here.
 */
public class AmbitoEvento
{
	public static int AMBITOEVENTO_IDAMBITO = 1;
}

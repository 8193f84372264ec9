package QappCore;

/**
 * The type of an event; only the index of its key (property 1) is used here.
 */
public class TipologiaEvento
{
	public static int TIPOLOEVENTO_IDTIPOLOGIA = 1;
}

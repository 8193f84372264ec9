package QappCore;

/**
 * The class of an event; only the index of its key (property 1) is used here.
 */
public class ClasseEvento
{
	public static int CLASSEEVENTO_IDCLASSE = 1;
}

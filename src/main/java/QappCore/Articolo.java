package QappCore;

/**
 * An article; only the index of its key (property 1) is used here.
 */
public class Articolo
{
	public static int ARTICOLO_IDARTICOLO = 1;
}

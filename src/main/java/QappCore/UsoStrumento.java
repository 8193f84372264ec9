package QappCore;

/**
 * A kind of use of an instrument; only the index of its key (property 1) is used here.
 */
public class UsoStrumento
{
	public static int USOSTRUMENTO_IDUSOSTRUMEN = 1;
}

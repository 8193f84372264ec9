package QappCore;

/**
 * A customer or supplier account; only the index of its key (property 1) is used here.
 */
public class Clifor
{
	public static int CLIFOR_IDCONTO = 1;
}

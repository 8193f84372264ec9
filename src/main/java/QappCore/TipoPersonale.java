package QappCore;

/**
 * The type of a person record (ID_TIPO_ANAGR); only the index of its key (property 1) is used here.
 */
public class TipoPersonale
{
	public static int TIPOPERSONAL_IDTIPOANAGR = 1;
}

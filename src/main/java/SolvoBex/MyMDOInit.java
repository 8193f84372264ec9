package SolvoBex;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Knows the documents of package SolvoBex by class name: their metadata, their new instances and
 * the initial values of their properties.
 */
public class MyMDOInit
{
	/**
	 * Each value slot starts as a null of its property's type, taken from the metadata DataType.
	 */
	public static void Initialize(IDDocument Doc)
	{
		DOMDObj MD = Doc.GetMD();

		for (int i = 1; i <= Doc.aVars.length; i++)
		{
			Doc.aVars[i - 1] = new IDVariant(new IDVariant(), VarType(MD.GetProp(i).DataType));
		}
	}

	/**
	 * Variant types: 1 integer (booleans too), 2 float, 3 date-time, 4 decimal, 5 string.
	 */
	private static int VarType(int DataType)
	{
		switch (DataType)
		{
			case 1: case 11: return 1;
			case 2: return 2;
			case 3: return 4;
			case 6: case 8: return 3;
			default: return 5;
		}
	}

	/**
	 * Null for a class that is not a SolvoBex document.
	 */
	public static DOMDObj GetMetaData(String ClassName) throws Exception
	{
		Class c = DocumentClass(ClassName);
		return c == null ? null : (DOMDObj)c.getMethod("GetDOMD_" + ClassName).invoke(null);
	}

	/**
	 * A new document, not yet wired to a frame, or null for a class that is not a SolvoBex
	 * document.
	 */
	public static IDDocument CreateDocument(String ClassName) throws Exception
	{
		Class c = DocumentClass(ClassName);
		return c == null ? null : (IDDocument)c.getDeclaredConstructor().newInstance();
	}

	private static Class DocumentClass(String ClassName)
	{
		try
		{
			Class c = Class.forName("SolvoBex." + ClassName);
			return IDDocument.class.isAssignableFrom(c) ? c : null;
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}
}

package QappCore;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;

/**
 * Static helpers of the QappCore component.
 */
public class Tools
{
	/**
	 * List + Separator + Item; without the separator while List is empty.
	 */
	public static IDVariant Concatenate(IDVariant List, IDVariant Item, IDVariant Separator, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		if (List.stringValue().length() == 0) return IDL.Add(List, Item);
		return IDL.Add(IDL.Add(List, Separator), Item);
	}
}

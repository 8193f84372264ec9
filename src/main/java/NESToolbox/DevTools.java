package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

/**
 * Developer notes left in the code, added to the debug trace of the component when they run.
 */
public class DevTools
{
	/**
	 * Notes code whose behaviour is to be reviewed.
	 */
	public static void ToBeReviewed(IDVariant Note, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		MainFrm.DTTObj.Add("To be reviewed: " + Note.stringValue(), 0, 2);
	}

	/**
	 * Notes code that could be refactored.
	 */
	public static void RefactoringOpportunity(IDVariant Note, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		MainFrm.DTTObj.Add("Refactoring opportunity: " + Note.stringValue(), 0, 2);
	}
}

package NESToolbox;

import com.progamma.is.WebEntryPoint;

/**
 * The NESToolbox component of a session: developer notes, kept in its debug trace.
 */
public class MyWebEntryPoint extends WebEntryPoint
{
	/**
	 * The component itself.
	 */
	public MyWebEntryPoint MainFrm;

	public MyWebEntryPoint()
	{
		MainFrm = this;
	}
}

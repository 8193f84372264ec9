package QappCore;

import com.progamma.IDDatabase;
import com.progamma.is.WebEntryPoint;

/**
 * The QappCore component of a session, created by the application on the database URL: users,
 * functions and calendar data.
 */
public class MyWebEntryPoint extends WebEntryPoint
{
	public IDDatabase QualibusDBObject;
	/**
	 * The component itself.
	 */
	public MyWebEntryPoint MainFrm;
	/**
	 * The logged user, set by the host at login.
	 */
	public Utente LOGGEDUSER;

	public MyWebEntryPoint(String DBUrl)
	{
		QualibusDBObject = new IDDatabase(DBUrl);
		MainFrm = this;
	}
}

/*
 * Holds one NGT_UTENTI row with two properties, the key IDUTENTE and ATTIVO, plus a privilege list
 * that is not part of the metadata. Binding, connection lookup and the lazily built shared
 * metadata follow the same scheme as the other documents. loadPrivilege fills PRIVILEGES from
 * NGT_PRIVILEGI for this user, and hasPers2 searches that list, so the query has to run before the
 * check reflects the database.
 */
package QappCore;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Document for one row of NGT_UTENTI: a user, with the privilege codes loadPrivilege reads.
 */
public class Utente extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	public static int UTENTE_IDUTENTE = 1;
	public static int UTENTE_ATTIVO = 2;
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	/**
	 * Not a document property: it starts empty with each instance and is replaced, not added to,
	 * by each loadPrivilege call.
	 */
	private IDArray PRIVILEGES = new IDArray();

	public IDVariant getIDUTENTE() { return GetPropDirect(UTENTE_IDUTENTE); }
	public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(UTENTE_IDUTENTE, NewValue, false); }
	public IDVariant getATTIVO() { return GetPropDirect(UTENTE_ATTIVO); }
	public void setATTIVO(IDVariant NewValue) { ChangePropDirect(UTENTE_ATTIVO, NewValue, false); }

	public Utente()
	{
	}

	public Utente(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Binds on the first call, then rebinds only to a database with a larger DBSize; MainFrm
		// is kept from the first call.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				for (int i = 0; i < aVars.length; i++) aVars[i] = new IDVariant();
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public Object GetIMDB()
	{
		return IMDB;
	}

	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	private static DOMDObj MDOUtente = null;

	public static synchronized DOMDObj GetDOMD_Utente()
	{
		DOMDProp MDP;

		if (MDOUtente != null) return MDOUtente;
		MDOUtente = new DOMDObj();
		MDOUtente.ObjTag = "Utente";
		MDOUtente.DBCode = "NGT_UTENTI";
		// Equal to MAX_VARS, so both indices 1 and 2 are defined.
		MDOUtente.SetNumProp(2);

		MDP = new DOMDProp();
		MDOUtente.SetProp(UTENTE_IDUTENTE, MDP);
		MDP.ObjTag = "IDUTENTE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_UTENTE";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDOUtente.SetProp(UTENTE_ATTIVO, MDP);
		MDP.ObjTag = "ATTIVO";
		MDP.DataType = 12;
		MDP.DBCode = "ATTIVO";

		return MDOUtente;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Utente();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Reads into PRIVILEGES the codes of this user's privileges in the application IDApplication;
	 * 0 reads those of every application. It must run before hasPers2. Returns 0, or -1 after
	 * logging.
	 */
	public int loadPrivilege(IDVariant IDApplication)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// Reset before the query, so after a failure the list holds only the codes read before
			// it.
			PRIVILEGES = new IDArray();
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.COD_PRIVILEGIO as CODPRIVILEGI ");
			SQL.append("from ");
			SQL.append("  NGT_PRIVILEGI A ");
			SQL.append("where (A.ID_UTENTE = ?) ");
			// The second and third placeholders both take IDApplication. With 0 the first test is
			// true for every row; any other value keeps only that application's rows. Example:
			// IDApplication 7 keeps rows with ID_APPLICAZIONE 7.
			SQL.append("and   (? = 0 or A.ID_APPLICAZIONE = ?) ");
			// Parameters bind in order: IDUTENTE, then IDApplication twice. An unbound MainFrm
			// throws here and ends in the catch.
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL, getIDUTENTE(), IDApplication, IDApplication);
			// The cursor is moved once when the set is not already at EOF. The loop then reads the
			// current row's CODPRIVILEGI alias and advances until EOF.
			if (!QV.EOF()) QV.MoveNext();
			while (!QV.EOF())
			{
				PRIVILEGES.add_Value(QV.Get("CODPRIVILEGI", 5));
				QV.MoveNext();
			}
			QV.Close();
			return 0;
		}
		catch (Exception _e)
		{
			// Any failure is reported to the component's error object under this class and method
			// name, and the caller gets -1.
			MainFrm.ErrObj.ProcError("Utente", "loadPrivilege", _e);
			return -1;
		}
	}

	/**
	 * True when the privileges that loadPrivilege read hold "PERS2"; loadPrivilege must run first.
	 */
	public boolean hasPers2()
	{
		// A result comparing above -1 counts as found, so index 0 counts as well. Before any load
		// the list is the empty one created with the instance.
		return PRIVILEGES.FindValue(new IDVariant("PERS2"), true).compareTo(new IDVariant(-1L), true) > 0;
	}
}

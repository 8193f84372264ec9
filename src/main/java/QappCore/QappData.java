/*
 * Describes one QAPP_DATA calendar row as a document of twelve numbered properties reached through
 * getter and setter pairs keyed by the QAPPDATA_ indices. SetMainFrm ties the instance to its
 * component and in-memory database and creates the value slots the first time. The column mapping
 * lives in a single metadata object that GetDOMD_QappData builds lazily and every instance shares,
 * and GetMD passes it through IOTConnector.InitMetadata before returning it. Connections come from
 * the component's QualibusDBObject, with the inherited lookup as fallback.
 */
package QappCore;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Document for one row of QAPP_DATA: a calendar entry. ID_DATA is an identity, so a new entry
 * leaves IDDATA null and takes its value when saved.
 */
public class QappData extends IDDocument
{
	/**
	 * Fixed by the first binding call, after which SetMainFrm leaves it alone.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Swapped only for a database reporting a larger DBSize, or set when still null.
	 */
	private IMDBObj IMDB;

	public static int QAPPDATA_IDDATA = 1;
	public static int QAPPDATA_IDAPPLICAZIO = 2;
	public static int QAPPDATA_MAINID = 3;
	public static int QAPPDATA_DATE = 4;
	public static int QAPPDATA_STARTTIME = 5;
	public static int QAPPDATA_ENDTIME = 6;
	public static int QAPPDATA_ACTIVE = 7;
	public static int QAPPDATA_KORDID = 8;
	public static int QAPPDATA_DESCRIPTION = 9;
	public static int QAPPDATA_DETAIL = 10;
	public static int QAPPDATA_IDRESPONSABI = 11;
	public static int QAPPDATA_PRIVATEDATA = 12;
	/**
	 * Matches the highest index, 12, and the SetNumProp count; a new column needs all three raised
	 * together.
	 */
	public static int MAX_VARS = 12;
	public static int BASE_VARS = 0;

	/**
	 * Getters and setters address slots by the QAPPDATA_ constants, through GetPropDirect and
	 * through ChangePropDirect with false.
	 */
	public IDVariant getIDDATA() { return GetPropDirect(QAPPDATA_IDDATA); }
	public void setIDDATA(IDVariant NewValue) { ChangePropDirect(QAPPDATA_IDDATA, NewValue, false); }
	public IDVariant getIDAPPLICAZIO() { return GetPropDirect(QAPPDATA_IDAPPLICAZIO); }
	public void setIDAPPLICAZIO(IDVariant NewValue) { ChangePropDirect(QAPPDATA_IDAPPLICAZIO, NewValue, false); }
	public IDVariant getMAINID() { return GetPropDirect(QAPPDATA_MAINID); }
	public void setMAINID(IDVariant NewValue) { ChangePropDirect(QAPPDATA_MAINID, NewValue, false); }
	public IDVariant getDATE() { return GetPropDirect(QAPPDATA_DATE); }
	public void setDATE(IDVariant NewValue) { ChangePropDirect(QAPPDATA_DATE, NewValue, false); }
	public IDVariant getSTARTTIME() { return GetPropDirect(QAPPDATA_STARTTIME); }
	public void setSTARTTIME(IDVariant NewValue) { ChangePropDirect(QAPPDATA_STARTTIME, NewValue, false); }
	public IDVariant getENDTIME() { return GetPropDirect(QAPPDATA_ENDTIME); }
	public void setENDTIME(IDVariant NewValue) { ChangePropDirect(QAPPDATA_ENDTIME, NewValue, false); }
	public IDVariant getACTIVE() { return GetPropDirect(QAPPDATA_ACTIVE); }
	public void setACTIVE(IDVariant NewValue) { ChangePropDirect(QAPPDATA_ACTIVE, NewValue, false); }
	public IDVariant getKORDID() { return GetPropDirect(QAPPDATA_KORDID); }
	public void setKORDID(IDVariant NewValue) { ChangePropDirect(QAPPDATA_KORDID, NewValue, false); }
	public IDVariant getDESCRIPTION() { return GetPropDirect(QAPPDATA_DESCRIPTION); }
	public void setDESCRIPTION(IDVariant NewValue) { ChangePropDirect(QAPPDATA_DESCRIPTION, NewValue, false); }
	public IDVariant getDETAIL() { return GetPropDirect(QAPPDATA_DETAIL); }
	public void setDETAIL(IDVariant NewValue) { ChangePropDirect(QAPPDATA_DETAIL, NewValue, false); }
	public IDVariant getIDRESPONSABI() { return GetPropDirect(QAPPDATA_IDRESPONSABI); }
	public void setIDRESPONSABI(IDVariant NewValue) { ChangePropDirect(QAPPDATA_IDRESPONSABI, NewValue, false); }
	public IDVariant getPRIVATEDATA() { return GetPropDirect(QAPPDATA_PRIVATEDATA); }
	public void setPRIVATEDATA(IDVariant NewValue) { ChangePropDirect(QAPPDATA_PRIVATEDATA, NewValue, false); }

	/**
	 * Produces an unbound document; SetMainFrm has to be called before it has a component or
	 * slots.
	 */
	public QappData()
	{
	}

	public QappData(MyWebEntryPoint w, IMDBObj imdb)
	{
		// Skipped for a null component, which leaves the document unbound.
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * Example: bound to a database of DBSize 10, a later call with size 12 rebinds IMDB and
	 * repeats the super call, while size 10 or less is ignored. MainFrm is never overwritten once
	 * set. A null imdb counts as no change, though a first call still stores it as IMDB. Passing a
	 * component that is not this package's MyWebEntryPoint fails the cast.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// The twelve slots are made once, each a new IDVariant, and later rebinds keep them.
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
			// DBO() when Open is true, GetDB() otherwise. Any exception, such as the one an
			// unbound MainFrm raises, returns the inherited connection instead.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Lazily filled, then shared by every instance.
	 */
	private static DOMDObj MDOQappData = null;

	/**
	 * Synchronized lazy build: the first caller fills the object, and every later caller gets that
	 * same object. IDDATA is the one property marked as key.
	 */
	public static synchronized DOMDObj GetDOMD_QappData()
	{
		DOMDProp MDP;

		if (MDOQappData != null) return MDOQappData;
		MDOQappData = new DOMDObj();
		MDOQappData.ObjTag = "QappData";
		MDOQappData.DBCode = "QAPP_DATA";
		// Kept equal to MAX_VARS, so indices 1 to 12 are all defined.
		MDOQappData.SetNumProp(12);

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_IDDATA, MDP);
		MDP.ObjTag = "IDDATA";
		MDP.DataType = 1;
		MDP.DBCode = "ID_DATA";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_IDAPPLICAZIO, MDP);
		MDP.ObjTag = "IDAPPLICAZIO";
		MDP.DataType = 1;
		MDP.DBCode = "ID_APPLICAZIONE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_MAINID, MDP);
		MDP.ObjTag = "MAINID";
		MDP.DataType = 1;
		MDP.DBCode = "MAIN_ID";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_DATE, MDP);
		MDP.ObjTag = "DATE";
		MDP.DataType = 8;
		// The DATE tag maps to the column DATA, so tag and column cannot be used in place of each
		// other.
		MDP.DBCode = "DATA";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_STARTTIME, MDP);
		MDP.ObjTag = "STARTTIME";
		MDP.DataType = 8;
		MDP.DBCode = "START_TIME";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_ENDTIME, MDP);
		MDP.ObjTag = "ENDTIME";
		MDP.DataType = 8;
		MDP.DBCode = "END_TIME";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_ACTIVE, MDP);
		MDP.ObjTag = "ACTIVE";
		MDP.DataType = 12;
		MDP.DBCode = "ACTIVE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_KORDID, MDP);
		MDP.ObjTag = "KORDID";
		MDP.DataType = 1;
		MDP.DBCode = "KORD_ID";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_DESCRIPTION, MDP);
		MDP.ObjTag = "DESCRIPTION";
		MDP.DataType = 5;
		MDP.DBCode = "DESCRIPTION";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_DETAIL, MDP);
		MDP.ObjTag = "DETAIL";
		MDP.DataType = 9;
		MDP.DBCode = "DETAIL";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_IDRESPONSABI, MDP);
		MDP.ObjTag = "IDRESPONSABI";
		MDP.DataType = 1;
		MDP.DBCode = "ID_RESPONSABILE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(QAPPDATA_PRIVATEDATA, MDP);
		MDP.ObjTag = "PRIVATEDATA";
		MDP.DataType = 9;
		MDP.DBCode = "PRIVATE_DATA";

		return MDOQappData;
	}

	public DOMDObj GetMD()
	{
		// Each call returns the shared metadata after IOTConnector.InitMetadata has run on it with
		// this document's component.
		DOMDObj md = GetDOMD_QappData();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}

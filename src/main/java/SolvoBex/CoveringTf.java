/*
 * Maps one row of QGAP_COVERING_TF, in which one title covers another, to a framework document
 * with three property slots indexed 1 to 3. SetMainFrm binds the frame and in-memory database,
 * allocates aVars and sets each slot to a typed null through MyMDOInit. MyMDOInit reads the
 * metadata that GetDOMD_CoveringTf builds once and caches. GetMD also hands that metadata to
 * IOTConnector. Database access goes through the frame's QualibusDBObject, and the base class
 * connection is used if that call throws.
 */
package SolvoBex;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Document for one row of QGAP_COVERING_TF: the title ID_COVERING_TF covers the title
 * ID_COVERED_TF. Both ids are stored as strings, so callers pass them through IDL.ToString.
 */
public class CoveringTf extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Property indexes are 1-based: index i is stored in aVars[i - 1], and each index must match
	 * its SetProp position in GetDOMD_CoveringTf.
	 */
	public static int COVERINGTF_ID = 1;
	public static int COVERINGTF_ID_COVERING_TF = 2;
	public static int COVERINGTF_IDCOVEREDTF = 3;
	public static int MAX_VARS = 3;
	public static int BASE_VARS = 0;

	public IDVariant getID() { return GetPropDirect(COVERINGTF_ID); }
	public void setID(IDVariant NewValue) { ChangePropDirect(COVERINGTF_ID, NewValue, false); }
	public IDVariant getID_COVERING_TF() { return GetPropDirect(COVERINGTF_ID_COVERING_TF); }
	public void setID_COVERING_TF(IDVariant NewValue) { ChangePropDirect(COVERINGTF_ID_COVERING_TF, NewValue, false); }
	public IDVariant getIDCOVEREDTF() { return GetPropDirect(COVERINGTF_IDCOVEREDTF); }
	public void setIDCOVEREDTF(IDVariant NewValue) { ChangePropDirect(COVERINGTF_IDCOVEREDTF, NewValue, false); }

	public CoveringTf()
	{
	}

	public CoveringTf(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// True only for a non-null imdb that is the first one or reports a larger DBSize. For
		// example, sizes 10 then 12 rebind the document, while 12 then 10 do not.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged)
		{
			// The frame is kept from the first call, and later calls replace only IMDB.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			if (aVars == null)
			{
				// aVars must exist before Initialize, which loops over its length, so it is
				// allocated only once.
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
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

	private static DOMDObj MDOCoveringTf = null;

	public static synchronized DOMDObj GetDOMD_CoveringTf()
	{
		DOMDProp MDP;

		// The synchronized check means that concurrent first calls build the metadata only once.
		if (MDOCoveringTf != null) return MDOCoveringTf;
		MDOCoveringTf = new DOMDObj();
		MDOCoveringTf.ObjTag = "CoveringTf";
		MDOCoveringTf.DBCode = "QGAP_COVERING_TF";
		MDOCoveringTf.SetNumProp(3);

		MDP = new DOMDProp();
		MDOCoveringTf.SetProp(COVERINGTF_ID, MDP);
		MDP.ObjTag = "ID";
		MDP.DataType = 1;
		MDP.DBCode = "ID";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDOCoveringTf.SetProp(COVERINGTF_ID_COVERING_TF, MDP);
		MDP.ObjTag = "ID_COVERING_TF";
		MDP.DataType = 5;
		MDP.DBCode = "ID_COVERING_TF";

		MDP = new DOMDProp();
		MDOCoveringTf.SetProp(COVERINGTF_IDCOVEREDTF, MDP);
		MDP.ObjTag = "IDCOVEREDTF";
		MDP.DataType = 5;
		// The tag IDCOVEREDTF maps to the column ID_COVERED_TF.
		MDP.DBCode = "ID_COVERED_TF";

		return MDOCoveringTf;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_CoveringTf();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}

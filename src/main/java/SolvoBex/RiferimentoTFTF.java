/*
 * Maps the EVA_REFERENCES rows linking an update title to its initial title onto a document of six
 * properties, read through QualibusDBObject. GetDOMD_RiferimentoTFTF builds the column mapping
 * once for all instances, and GetMD hands it to the framework. The two loaders read the same link
 * in opposite directions: LoadAggiornamentiForTF puts the title into IDFORALL, and
 * LoadInizialiForTF puts it into IDEVENTO. Both first let InitDefaults fix the reference type from
 * the settings and IS_MODELLO.
 */
package SolvoBex;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Document for one row of EVA_REFERENCES of type CFG.IDRIFTITTIT: the title IDEVENTO is an update
 * of the initial title IDFORALL.
 */
public class RiferimentoTFTF extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Identity: left null on insert.
	 */
	public static int RIFERIMETFTF_IDREFERENCE = 1;
	public static int RIFERIMETFTF_IDEVAREFTYPE = 2;
	public static int RIFERIMETFTF_ISMODELLO = 3;
	/**
	 * The update title.
	 */
	public static int RIFERIMETFTF_IDEVENTO = 4;
	/**
	 * The initial title.
	 */
	public static int RIFERIMETFTF_IDFORALL = 5;
	/**
	 * 1 when the link is active.
	 */
	public static int RIFERIMETFTF_ATTIVO = 6;
	/**
	 * MAX_VARS equals the highest property index and the count passed to SetNumProp; the two
	 * change together.
	 */
	public static int MAX_VARS = 6;
	public static int BASE_VARS = 0;

	public IDVariant getIDREFERENCE() { return GetPropDirect(RIFERIMETFTF_IDREFERENCE); }
	public void setIDREFERENCE(IDVariant NewValue) { ChangePropDirect(RIFERIMETFTF_IDREFERENCE, NewValue, false); }
	public IDVariant getIDEVAREFTYPE() { return GetPropDirect(RIFERIMETFTF_IDEVAREFTYPE); }
	public void setIDEVAREFTYPE(IDVariant NewValue) { ChangePropDirect(RIFERIMETFTF_IDEVAREFTYPE, NewValue, false); }
	public IDVariant getISMODELLO() { return GetPropDirect(RIFERIMETFTF_ISMODELLO); }
	public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(RIFERIMETFTF_ISMODELLO, NewValue, false); }
	public IDVariant getIDEVENTO() { return GetPropDirect(RIFERIMETFTF_IDEVENTO); }
	public void setIDEVENTO(IDVariant NewValue) { ChangePropDirect(RIFERIMETFTF_IDEVENTO, NewValue, false); }
	public IDVariant getIDFORALL() { return GetPropDirect(RIFERIMETFTF_IDFORALL); }
	public void setIDFORALL(IDVariant NewValue) { ChangePropDirect(RIFERIMETFTF_IDFORALL, NewValue, false); }
	public IDVariant getATTIVO() { return GetPropDirect(RIFERIMETFTF_ATTIVO); }
	public void setATTIVO(IDVariant NewValue) { ChangePropDirect(RIFERIMETFTF_ATTIVO, NewValue, false); }

	public RiferimentoTFTF()
	{
	}

	public RiferimentoTFTF(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * MainFrm is set once; later calls only swap in a non-null IMDB with a larger DBSize. aVars is
	 * allocated and initialized only while still null, so re-binding does not reallocate it.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			if (aVars == null)
			{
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

	/**
	 * Reads go to QualibusDBObject; if that throws, for example with a null MainFrm, the base
	 * class's connection is used.
	 */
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

	private static DOMDObj MDORiferimentoTFTF = null;

	/**
	 * Built once and cached statically for every instance; synchronized so the first build happens
	 * only once. ATTIVO is mapped like the keys, as a column of its own.
	 */
	public static synchronized DOMDObj GetDOMD_RiferimentoTFTF()
	{
		DOMDProp MDP;

		if (MDORiferimentoTFTF != null) return MDORiferimentoTFTF;
		MDORiferimentoTFTF = new DOMDObj();
		MDORiferimentoTFTF.ObjTag = "RiferimentoTFTF";
		MDORiferimentoTFTF.DBCode = "EVA_REFERENCES";
		MDORiferimentoTFTF.SetNumProp(6);

		MDP = new DOMDProp();
		MDORiferimentoTFTF.SetProp(RIFERIMETFTF_IDREFERENCE, MDP);
		MDP.ObjTag = "IDREFERENCE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_REFERENCE";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDORiferimentoTFTF.SetProp(RIFERIMETFTF_IDEVAREFTYPE, MDP);
		MDP.ObjTag = "IDEVAREFTYPE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_EVA_REFERENCE_TYPES";

		MDP = new DOMDProp();
		MDORiferimentoTFTF.SetProp(RIFERIMETFTF_ISMODELLO, MDP);
		MDP.ObjTag = "ISMODELLO";
		MDP.DataType = 12;
		MDP.DBCode = "IS_MODELLO";

		MDP = new DOMDProp();
		MDORiferimentoTFTF.SetProp(RIFERIMETFTF_IDEVENTO, MDP);
		MDP.ObjTag = "IDEVENTO";
		MDP.DataType = 1;
		MDP.DBCode = "ID_EVENTO";

		MDP = new DOMDProp();
		MDORiferimentoTFTF.SetProp(RIFERIMETFTF_IDFORALL, MDP);
		MDP.ObjTag = "IDFORALL";
		MDP.DataType = 1;
		MDP.DBCode = "ID_FOR_ALL";

		MDP = new DOMDProp();
		MDORiferimentoTFTF.SetProp(RIFERIMETFTF_ATTIVO, MDP);
		MDP.ObjTag = "ATTIVO";
		MDP.DataType = 1;
		MDP.DBCode = "ATTIVO";

		return MDORiferimentoTFTF;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_RiferimentoTFTF();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Sets the reference type and IS_MODELLO "N", so that a query by example filters on them.
	 */
	public void InitDefaults()
	{
		// Reads IDRIFTITTIT from the application's settings; MainFrm.MainFrm is the application
		// itself, and a document without an application throws here.
		setIDEVAREFTYPE(MainFrm.MainFrm.CFG.getIDRIFTITTIT());
		setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * The links of the initial title IDTF to its update titles (IDFORALL = IDTF).
	 * Returns null after logging.
	 */
	public static IDCollection LoadAggiornamentiForTF(IDVariant IDTF, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDCollection v_COLL = new IDCollection();
			RiferimentoTFTF v_FILTER = new RiferimentoTFTF(MainFrm, IMDB);
			v_FILTER.InitDefaults();
			// The title is treated as the initial one, so each returned row names one of its
			// update titles in IDEVENTO. ATTIVO is not set on the filter here. With the test
			// settings (IDRIFTITTIT 23), IDTF 5 selects rows of type 23 with ID_FOR_ALL 5.
			v_FILTER.setIDFORALL(IDTF);
			v_FILTER.LoadCollectionBE(v_COLL);
			// An initial title without updates gives an empty collection; null means a logged
			// failure.
			return v_COLL;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoTFTF", "LoadAggiornamentiForTF", _e);
			return null;
		}
	}

	/**
	 * The links of the update title IDTF to its initial titles (IDEVENTO = IDTF).
	 * Returns null after logging.
	 */
	public static IDCollection LoadInizialiForTF(IDVariant IDTF, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDCollection v_COLL = new IDCollection();
			RiferimentoTFTF v_FILTER = new RiferimentoTFTF(MainFrm, IMDB);
			v_FILTER.InitDefaults();
			// The title is treated as the update, so each returned row names one of its initial
			// titles in IDFORALL. ATTIVO is again left unset on the filter.
			v_FILTER.setIDEVENTO(IDTF);
			v_FILTER.LoadCollectionBE(v_COLL);
			// An empty collection means the title is not an update of any title; null means a
			// logged failure.
			return v_COLL;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoTFTF", "LoadInizialiForTF", _e);
			return null;
		}
	}
}

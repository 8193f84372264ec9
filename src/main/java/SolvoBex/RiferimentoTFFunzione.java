/*
 * Maps the EVA_REFERENCES rows that tie a title to a function it requires onto a document of five
 * properties, read through QualibusDBObject. GetDOMD_RiferimentoTFFunzione builds the column
 * mapping once for all instances, and GetMD hands it to the framework. LoadCollectionForTF fills a
 * filter instance: InitDefaults fixes the reference type and IS_MODELLO, the title goes into
 * IDEVENTO, and the matching rows are loaded into a new collection.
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
 * Document for one row of EVA_REFERENCES of type CFG.IDRIFTITOFUN: the title IDEVENTO requires
 * the function IDFORALL.
 */
public class RiferimentoTFFunzione extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Identity: left null on insert.
	 */
	public static int RIFTFFUNZION_IDREFERENCE = 1;
	public static int RIFTFFUNZION_IDEVAREFTYPE = 2;
	public static int RIFTFFUNZION_ISMODELLO = 3;
	/**
	 * The title.
	 */
	public static int RIFTFFUNZION_IDEVENTO = 4;
	/**
	 * The function.
	 */
	public static int RIFTFFUNZION_IDFORALL = 5;
	/**
	 * MAX_VARS equals the highest property index and the count passed to SetNumProp; the two
	 * change together.
	 */
	public static int MAX_VARS = 5;
	public static int BASE_VARS = 0;

	public IDVariant getIDREFERENCE() { return GetPropDirect(RIFTFFUNZION_IDREFERENCE); }
	public void setIDREFERENCE(IDVariant NewValue) { ChangePropDirect(RIFTFFUNZION_IDREFERENCE, NewValue, false); }
	public IDVariant getIDEVAREFTYPE() { return GetPropDirect(RIFTFFUNZION_IDEVAREFTYPE); }
	public void setIDEVAREFTYPE(IDVariant NewValue) { ChangePropDirect(RIFTFFUNZION_IDEVAREFTYPE, NewValue, false); }
	public IDVariant getISMODELLO() { return GetPropDirect(RIFTFFUNZION_ISMODELLO); }
	public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(RIFTFFUNZION_ISMODELLO, NewValue, false); }
	public IDVariant getIDEVENTO() { return GetPropDirect(RIFTFFUNZION_IDEVENTO); }
	public void setIDEVENTO(IDVariant NewValue) { ChangePropDirect(RIFTFFUNZION_IDEVENTO, NewValue, false); }
	public IDVariant getIDFORALL() { return GetPropDirect(RIFTFFUNZION_IDFORALL); }
	public void setIDFORALL(IDVariant NewValue) { ChangePropDirect(RIFTFFUNZION_IDFORALL, NewValue, false); }

	public RiferimentoTFFunzione()
	{
	}

	public RiferimentoTFFunzione(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * MainFrm is set once; later calls only swap in a non-null IMDB with a larger DBSize. aVars is
	 * allocated and initialized only while still null.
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

	private static DOMDObj MDORiferimentoTFFunzione = null;

	/**
	 * Built once and cached statically for every instance; synchronized so the first build happens
	 * only once.
	 */
	public static synchronized DOMDObj GetDOMD_RiferimentoTFFunzione()
	{
		DOMDProp MDP;

		if (MDORiferimentoTFFunzione != null) return MDORiferimentoTFFunzione;
		MDORiferimentoTFFunzione = new DOMDObj();
		MDORiferimentoTFFunzione.ObjTag = "RiferimentoTFFunzione";
		MDORiferimentoTFFunzione.DBCode = "EVA_REFERENCES";
		MDORiferimentoTFFunzione.SetNumProp(5);

		MDP = new DOMDProp();
		MDORiferimentoTFFunzione.SetProp(RIFTFFUNZION_IDREFERENCE, MDP);
		MDP.ObjTag = "IDREFERENCE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_REFERENCE";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDORiferimentoTFFunzione.SetProp(RIFTFFUNZION_IDEVAREFTYPE, MDP);
		MDP.ObjTag = "IDEVAREFTYPE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_EVA_REFERENCE_TYPES";

		MDP = new DOMDProp();
		MDORiferimentoTFFunzione.SetProp(RIFTFFUNZION_ISMODELLO, MDP);
		MDP.ObjTag = "ISMODELLO";
		MDP.DataType = 12;
		MDP.DBCode = "IS_MODELLO";

		MDP = new DOMDProp();
		MDORiferimentoTFFunzione.SetProp(RIFTFFUNZION_IDEVENTO, MDP);
		MDP.ObjTag = "IDEVENTO";
		MDP.DataType = 1;
		MDP.DBCode = "ID_EVENTO";

		MDP = new DOMDProp();
		MDORiferimentoTFFunzione.SetProp(RIFTFFUNZION_IDFORALL, MDP);
		MDP.ObjTag = "IDFORALL";
		MDP.DataType = 1;
		MDP.DBCode = "ID_FOR_ALL";

		return MDORiferimentoTFFunzione;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_RiferimentoTFFunzione();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Sets the reference type and IS_MODELLO "N", so that a query by example filters on them.
	 */
	public void InitDefaults()
	{
		// Reads IDRIFTITOFUN from the application's settings; MainFrm.MainFrm is the application
		// itself, and a document without an application throws here.
		setIDEVAREFTYPE(MainFrm.MainFrm.CFG.getIDRIFTITOFUN());
		setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * The links of the title IDTF to its functions (IDEVENTO = IDTF).
	 * Returns null after logging.
	 */
	public static IDCollection LoadCollectionForTF(IDVariant IDTF, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDCollection v_COLL = new IDCollection();
			RiferimentoTFFunzione v_FILTER = new RiferimentoTFFunzione(MainFrm, IMDB);
			v_FILTER.InitDefaults();
			// The title goes into IDEVENTO and the function stays in IDFORALL. With the test
			// settings (IDRIFTITOFUN 21), IDTF 5 returns one row for each function the title
			// helper linked to title 5.
			v_FILTER.setIDEVENTO(IDTF);
			// Empty means the title has no functions; null means a logged failure.
			v_FILTER.LoadCollectionBE(v_COLL);
			return v_COLL;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoTFFunzione", "LoadCollectionForTF", _e);
			return null;
		}
	}
}

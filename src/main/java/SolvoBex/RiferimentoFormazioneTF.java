/*
 * Maps the EVA_REFERENCES rows that tie a training event to a title onto a document of eight
 * properties, whose indexes are the static constants below, and reads them through the main
 * database QualibusDBObject. GetDOMD_RiferimentoFormazioneTF builds the column mapping once for
 * all instances, and GetMD hands it to the framework. LoadCollectionForTF fills a filter instance:
 * InitDefaults fixes the reference type from the settings and IS_MODELLO, the title goes into
 * IDFORALL, and LoadCollectionBE loads the matching rows into a new collection.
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
 * Document for one row of EVA_REFERENCES of type CFG.IDRIFADDETIT: the training event IDEVENTO is
 * about the title IDFORALL.
 */
public class RiferimentoFormazioneTF extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Identity: left null on insert.
	 */
	public static int RIFERFORMATF_IDREFERENCE = 1;
	public static int RIFERFORMATF_IDEVAREFTYPE = 2;
	public static int RIFERFORMATF_ISMODELLO = 3;
	/**
	 * The training event.
	 */
	public static int RIFERFORMATF_IDEVENTO = 4;
	/**
	 * The title.
	 */
	public static int RIFERFORMATF_IDFORALL = 5;
	/**
	 * RIF, TITOLO and DATA are mapped so they can be read with the row; nothing in this class sets
	 * them.
	 */
	public static int RIFERFORMATF_RIF = 6;
	public static int RIFERFORMATF_TITOLO = 7;
	public static int RIFERFORMATF_DATA = 8;
	/**
	 * MAX_VARS equals the highest property index and the count passed to SetNumProp; a new
	 * property means raising both.
	 */
	public static int MAX_VARS = 8;
	public static int BASE_VARS = 0;

	public IDVariant getIDREFERENCE() { return GetPropDirect(RIFERFORMATF_IDREFERENCE); }
	public void setIDREFERENCE(IDVariant NewValue) { ChangePropDirect(RIFERFORMATF_IDREFERENCE, NewValue, false); }
	public IDVariant getIDEVAREFTYPE() { return GetPropDirect(RIFERFORMATF_IDEVAREFTYPE); }
	public void setIDEVAREFTYPE(IDVariant NewValue) { ChangePropDirect(RIFERFORMATF_IDEVAREFTYPE, NewValue, false); }
	public IDVariant getISMODELLO() { return GetPropDirect(RIFERFORMATF_ISMODELLO); }
	public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(RIFERFORMATF_ISMODELLO, NewValue, false); }
	public IDVariant getIDEVENTO() { return GetPropDirect(RIFERFORMATF_IDEVENTO); }
	public void setIDEVENTO(IDVariant NewValue) { ChangePropDirect(RIFERFORMATF_IDEVENTO, NewValue, false); }
	public IDVariant getIDFORALL() { return GetPropDirect(RIFERFORMATF_IDFORALL); }
	public void setIDFORALL(IDVariant NewValue) { ChangePropDirect(RIFERFORMATF_IDFORALL, NewValue, false); }
	public IDVariant getRIF() { return GetPropDirect(RIFERFORMATF_RIF); }
	public void setRIF(IDVariant NewValue) { ChangePropDirect(RIFERFORMATF_RIF, NewValue, false); }
	public IDVariant getTITOLO() { return GetPropDirect(RIFERFORMATF_TITOLO); }
	public void setTITOLO(IDVariant NewValue) { ChangePropDirect(RIFERFORMATF_TITOLO, NewValue, false); }
	public IDVariant getDATA() { return GetPropDirect(RIFERFORMATF_DATA); }
	public void setDATA(IDVariant NewValue) { ChangePropDirect(RIFERFORMATF_DATA, NewValue, false); }

	public RiferimentoFormazioneTF()
	{
	}

	public RiferimentoFormazioneTF(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * MainFrm is taken only on the first call. A later call replaces IMDB only when it passes a
	 * non-null one with a larger DBSize, and any other later call does nothing. aVars is
	 * allocated, and MyMDOInit run, only while it is still null, so re-binding to a larger IMDB
	 * does not reallocate it.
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
	 * Rows of this document live in QualibusDBObject, not in CustomQualibusObject, which holds the
	 * QGAP_ tables. If getting the connection throws, as it does when MainFrm is null, the base
	 * class's connection is returned.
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

	private static DOMDObj MDORiferimentoFormazioneTF = null;

	/**
	 * Built on the first call and kept in a static field shared by every instance; synchronized so
	 * that two first callers cannot both build it. Each SetProp index must match the getter and
	 * setter constants above.
	 */
	public static synchronized DOMDObj GetDOMD_RiferimentoFormazioneTF()
	{
		DOMDProp MDP;

		if (MDORiferimentoFormazioneTF != null) return MDORiferimentoFormazioneTF;
		MDORiferimentoFormazioneTF = new DOMDObj();
		MDORiferimentoFormazioneTF.ObjTag = "RiferimentoFormazioneTF";
		MDORiferimentoFormazioneTF.DBCode = "EVA_REFERENCES";
		MDORiferimentoFormazioneTF.SetNumProp(8);

		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_IDREFERENCE, MDP);
		MDP.ObjTag = "IDREFERENCE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_REFERENCE";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_IDEVAREFTYPE, MDP);
		MDP.ObjTag = "IDEVAREFTYPE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_EVA_REFERENCE_TYPES";

		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_ISMODELLO, MDP);
		MDP.ObjTag = "ISMODELLO";
		MDP.DataType = 12;
		MDP.DBCode = "IS_MODELLO";

		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_IDEVENTO, MDP);
		MDP.ObjTag = "IDEVENTO";
		MDP.DataType = 1;
		MDP.DBCode = "ID_EVENTO";

		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_IDFORALL, MDP);
		MDP.ObjTag = "IDFORALL";
		MDP.DataType = 1;
		MDP.DBCode = "ID_FOR_ALL";

		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_RIF, MDP);
		MDP.ObjTag = "RIF";
		MDP.DataType = 5;
		MDP.DBCode = "RIF";

		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_TITOLO, MDP);
		MDP.ObjTag = "TITOLO";
		MDP.DataType = 5;
		MDP.DBCode = "TITOLO";

		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_DATA, MDP);
		MDP.ObjTag = "DATA";
		MDP.DataType = 8;
		MDP.DBCode = "DATA";

		return MDORiferimentoFormazioneTF;
	}

	/**
	 * Each call passes the shared metadata to IOTConnector.InitMetadata with this document's
	 * application before returning it.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_RiferimentoFormazioneTF();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Sets the reference type and IS_MODELLO "N", so that a query by example filters on them.
	 */
	public void InitDefaults()
	{
		// MainFrm.MainFrm is the application itself, because its constructor sets MainFrm to this,
		// so the type comes from the loaded settings; a document built without an application
		// throws here.
		setIDEVAREFTYPE(MainFrm.MainFrm.CFG.getIDRIFADDETIT());
		setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * The links of the training events to the title IDTF (IDFORALL = IDTF).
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
			// With the settings the tests load (IDRIFADDETIT 20), IDTF 5 selects the rows with
			// ID_EVA_REFERENCE_TYPES 20, IS_MODELLO 'N' and ID_FOR_ALL 5, which are the rows the
			// training helper writes for each event of title 5.
			RiferimentoFormazioneTF v_FILTER = new RiferimentoFormazioneTF(MainFrm, IMDB);
			v_FILTER.InitDefaults();
			v_FILTER.setIDFORALL(IDTF);
			// A title with no events gives an empty collection, whereas null means a logged
			// failure, so callers must tell the two apart.
			v_FILTER.LoadCollectionBE(v_COLL);
			return v_COLL;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoFormazioneTF", "LoadCollectionForTF", _e);
			return null;
		}
	}
}

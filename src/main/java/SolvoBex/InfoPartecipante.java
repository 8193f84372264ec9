/*
 * Maps one participation row of EVA_REFERENCES to a framework document with ten property slots.
 * SetMainFrm binds the frame and in-memory database and fills each slot with a typed null taken
 * from the cached metadata of GetDOMD_InfoPartecipante. LoadCollectionForEmployee builds a filter
 * document: InitDefaults sets the reference type and IS_MODELLO, and then IDFORALL is set. The
 * filter loads the employee's rows by example, and GapAnalysis.GetTrainings keeps these rows on
 * the employee and matches them against a title's events. AddDatiPers completes a participant from
 * a title and saves it. Queries run through the frame's QualibusDBObject, with the base class
 * connection used if that call throws.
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
 * Document for one EVA_REFERENCES row of type CFG.IDRIFPARTECI: the employee IDFORALL takes part
 * in the training event IDEVENTO, dated DATA, for TRAININHOURS hours.
 */
public class InfoPartecipante extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Indexes run from 1 to 10 and MAX_VARS equals the highest one, so aVars has exactly one slot
	 * per property, with index i stored in aVars[i - 1].
	 */
	public static int INFOPARTECIP_IDREFERENCE = 1;
	public static int INFOPARTECIP_IDEVAREFTYPE = 2;
	public static int INFOPARTECIP_ISMODELLO = 3;
	public static int INFOPARTECIP_IDEVENTO = 4;
	public static int INFOPARTECIP_IDFORALL = 5;
	public static int INFOPARTECIP_RIF = 6;
	public static int INFOPARTECIP_TITOLO = 7;
	public static int INFOPARTECIP_DATA = 8;
	public static int INFOPARTECIP_TIPOPERSONAL = 9;
	public static int INFOPARTECIP_TRAININHOURS = 10;
	public static int MAX_VARS = 10;
	public static int BASE_VARS = 0;

	public IDVariant getIDREFERENCE() { return GetPropDirect(INFOPARTECIP_IDREFERENCE); }
	public void setIDREFERENCE(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_IDREFERENCE, NewValue, false); }
	public IDVariant getIDEVAREFTYPE() { return GetPropDirect(INFOPARTECIP_IDEVAREFTYPE); }
	public void setIDEVAREFTYPE(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_IDEVAREFTYPE, NewValue, false); }
	public IDVariant getISMODELLO() { return GetPropDirect(INFOPARTECIP_ISMODELLO); }
	public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_ISMODELLO, NewValue, false); }
	public IDVariant getIDEVENTO() { return GetPropDirect(INFOPARTECIP_IDEVENTO); }
	public void setIDEVENTO(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_IDEVENTO, NewValue, false); }
	public IDVariant getIDFORALL() { return GetPropDirect(INFOPARTECIP_IDFORALL); }
	public void setIDFORALL(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_IDFORALL, NewValue, false); }
	public IDVariant getRIF() { return GetPropDirect(INFOPARTECIP_RIF); }
	public void setRIF(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_RIF, NewValue, false); }
	public IDVariant getTITOLO() { return GetPropDirect(INFOPARTECIP_TITOLO); }
	public void setTITOLO(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_TITOLO, NewValue, false); }
	public IDVariant getDATA() { return GetPropDirect(INFOPARTECIP_DATA); }
	public void setDATA(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_DATA, NewValue, false); }
	public IDVariant getTIPOPERSONAL() { return GetPropDirect(INFOPARTECIP_TIPOPERSONAL); }
	public void setTIPOPERSONAL(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_TIPOPERSONAL, NewValue, false); }
	public IDVariant getTRAININHOURS() { return GetPropDirect(INFOPARTECIP_TRAININHOURS); }
	public void setTRAININHOURS(IDVariant NewValue) { ChangePropDirect(INFOPARTECIP_TRAININHOURS, NewValue, false); }

	public InfoPartecipante()
	{
	}

	public InfoPartecipante(MyWebEntryPoint w, IMDBObj imdb)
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
			// The frame is kept from the first call, and later calls replace only IMDB and the
			// base binding.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			if (aVars == null)
			{
				// Allocation happens once, before Initialize, because Initialize walks aVars by
				// its length and reads each slot's DataType from the metadata.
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
			// Open selects DBO(); otherwise GetDB() is returned.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	private static DOMDObj MDOInfoPartecipante = null;

	public static synchronized DOMDObj GetDOMD_InfoPartecipante()
	{
		DOMDProp MDP;

		// Built on the first call and then shared by every instance; the synchronized check keeps
		// concurrent first calls from building it twice.
		if (MDOInfoPartecipante != null) return MDOInfoPartecipante;
		MDOInfoPartecipante = new DOMDObj();
		MDOInfoPartecipante.ObjTag = "InfoPartecipante";
		MDOInfoPartecipante.DBCode = "EVA_REFERENCES";
		MDOInfoPartecipante.SetNumProp(10);

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_IDREFERENCE, MDP);
		MDP.ObjTag = "IDREFERENCE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_REFERENCE";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_IDEVAREFTYPE, MDP);
		MDP.ObjTag = "IDEVAREFTYPE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_EVA_REFERENCE_TYPES";

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_ISMODELLO, MDP);
		MDP.ObjTag = "ISMODELLO";
		// DataType 12 falls into the string variant type in MyMDOInit.VarType, which matches the
		// "N" that InitDefaults stores.
		MDP.DataType = 12;
		MDP.DBCode = "IS_MODELLO";

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_IDEVENTO, MDP);
		MDP.ObjTag = "IDEVENTO";
		MDP.DataType = 1;
		MDP.DBCode = "ID_EVENTO";

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_IDFORALL, MDP);
		MDP.ObjTag = "IDFORALL";
		MDP.DataType = 1;
		MDP.DBCode = "ID_FOR_ALL";

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_RIF, MDP);
		MDP.ObjTag = "RIF";
		MDP.DataType = 5;
		MDP.DBCode = "RIF";

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_TITOLO, MDP);
		MDP.ObjTag = "TITOLO";
		MDP.DataType = 5;
		MDP.DBCode = "TITOLO";

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_DATA, MDP);
		MDP.ObjTag = "DATA";
		// DataType 8 gives a date-time variant, which GetTrainings compares with today to split
		// trainings into done and programmed.
		MDP.DataType = 8;
		MDP.DBCode = "DATA";

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_TIPOPERSONAL, MDP);
		MDP.ObjTag = "TIPOPERSONAL";
		MDP.DataType = 5;
		MDP.DBCode = "TIPO_PERSONALE";

		MDP = new DOMDProp();
		MDOInfoPartecipante.SetProp(INFOPARTECIP_TRAININHOURS, MDP);
		MDP.ObjTag = "TRAININHOURS";
		// DataType 2 gives a float variant. GapAnalysis treats a null value here as 0 hours when
		// it sums.
		MDP.DataType = 2;
		MDP.DBCode = "ORE_FORMAZIONE";

		return MDOInfoPartecipante;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_InfoPartecipante();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * The reference type and IS_MODELLO 'N' set here also filter the query by example.
	 */
	public void InitDefaults()
	{
		// The settings object CFG is reached through the frame's own MainFrm field.
		setIDEVAREFTYPE(MainFrm.MainFrm.CFG.getIDRIFPARTECI());
		setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * The participations of the employee in training events, as a loaded collection; null after
	 * reporting an error.
	 */
	public static IDCollection LoadCollectionForEmployee(IDVariant IDEmployee, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDCollection v_COLL = new IDCollection();
			InfoPartecipante v_FILTER = new InfoPartecipante(MainFrm, IMDB);
			// InitDefaults runs first so that the filter carries the reference type and IS_MODELLO
			// 'N' together with IDFORALL.
			v_FILTER.InitDefaults();
			v_FILTER.setIDFORALL(new IDVariant(IDEmployee));
			// Fills v_COLL with the rows that match the filter's set properties.
			v_FILTER.LoadCollectionBE(v_COLL);
			return v_COLL;
		}
		catch (Exception _e)
		{
			// Errors are reported to the frame's ErrObj, and the caller receives null instead of
			// an exception.
			MainFrm.ErrObj.ProcError("InfoPartecipante", "LoadCollectionForEmployee", _e);
			return null;
		}
	}

	/**
	 * Completes a saved participant with the title's minimum hours and, where the settings count
	 * trainees (CFG.IDCDATREFALL above 0), the personnel type "Allievo", and saves it.
	 */
	public int AddDatiPers(TitoloFormativo TF)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// Hours are a copy of the title's minimum. For example, OREMINIME 8 gives 8 hours,
			// which on its own reaches status 4 in GapAnalysis.ComputeStatus once the
			// participation counts as done.
			setTRAININHOURS(new IDVariant(TF.getOREMINIME()));
			// An IDCDATREFALL of 0 or below leaves TIPOPERSONAL as it was.
			if (MainFrm.MainFrm.CFG.getIDCDATREFALL().compareTo(new IDVariant(0L), true) > 0)
			{
				setTIPOPERSONAL(new IDVariant("Allievo"));
			}
			// Saved only after both fields are set. A failing save is reported and the method
			// returns -1.
			SaveToDB();
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("InfoPartecipante", "AddDatiPers", _e);
			return -1;
		}
	}
}

/*
 * Maps the single TAB_PARAMETRI_1 row of application settings onto a document of nineteen numbered
 * properties, each with a getter and setter keyed by its CONFIGURAZIO_ index. SetMainFrm binds the
 * instance to its component and in-memory database. The first time, it also creates the value
 * array and hands the instance to MyMDOInit.Initialize. The column mapping is a single metadata
 * object built lazily by GetDOMD_Configurazione and shared by all instances, and GetMD runs
 * IOTConnector.InitMetadata on it. Connections come from the component's QualibusDBObject, falling
 * back to the inherited lookup when that throws.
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
 * Document for the one row of TAB_PARAMETRI_1: the settings of the application. It has no key
 * and is never saved.
 */
public class Configurazione extends IDDocument
{
	/**
	 * Set by the first SetMainFrm call whose body runs, and never changed afterwards.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced only by a database with a larger DBSize, or filled when still null.
	 */
	private IMDBObj IMDB;

	/**
	 * True when a title may set its own computation method instead of DEFACALCMETH.
	 */
	public static int CONFIGURAZIO_ALLOPERTFMET = 1;
	/**
	 * Custom-data field of the "within days" value of a title.
	 */
	public static int CONFIGURAZIO_CDENTRONGG = 2;
	/**
	 * Custom-data field of the computation method of a title.
	 */
	public static int CONFIGURAZIO_CDMETHOD = 3;
	/**
	 * Custom-data field of the minimum hours kept as a float; above 0 enables them.
	 */
	public static int CONFIGURAZIO_CDOREMINIFLO = 4;
	/**
	 * Custom-data field of the minimum hours of a title.
	 */
	public static int CONFIGURAZIO_CDOREMINIME = 5;
	/**
	 * Custom-data field of the recurrence of a title.
	 */
	public static int CONFIGURAZIO_CDRICORRENZA = 6;
	/**
	 * Default computation method of the titles.
	 */
	public static int CONFIGURAZIO_DEFACALCMETH = 7;
	/**
	 * Property 8, kept in the column of the same name with data-type code 1, like the custom-data
	 * and ID fields around it.
	 */
	public static int CONFIGURAZIO_IDCDATREFALL = 8;
	/**
	 * Custom-data field of the type of a title.
	 */
	public static int CONFIGURAZIO_IDCDTIPOLOGI = 9;
	/**
	 * Parent of new titles, when above 0.
	 */
	public static int CONFIGURAZIO_IDCESPPADRTF = 10;
	/**
	 * Event class of the training events.
	 */
	public static int CONFIGURAZIO_IDCLASSFORMA = 11;
	/**
	 * Default referent user of new titles.
	 */
	public static int CONFIGURAZIO_IDREFERENTTF = 12;
	/**
	 * Default responsible user of new titles.
	 */
	public static int CONFIGURAZIO_IDRESPONSATF = 13;
	/**
	 * Reference type of event-title rows.
	 */
	public static int CONFIGURAZIO_IDRIFADDETIT = 14;
	/**
	 * Reference type of title-function rows.
	 */
	public static int CONFIGURAZIO_IDRIFTITOFUN = 15;
	/**
	 * Asset type of the titles.
	 */
	public static int CONFIGURAZIO_IDTIPOCESPTF = 16;
	/**
	 * Reference type of event-participant rows.
	 */
	public static int CONFIGURAZIO_IDRIFPARTECI = 17;
	/**
	 * Reference type of title-title rows.
	 */
	public static int CONFIGURAZIO_IDRIFTITTIT = 18;
	/**
	 * Calendar application of the gap entries.
	 */
	public static int CONFIGURAZIO_IDAPPGAPFORM = 19;
	/**
	 * Matches the highest index, 19, and the count given to SetNumProp. Adding a setting means
	 * raising both and adding its constant, accessors and SetProp block.
	 */
	public static int MAX_VARS = 19;
	/**
	 * Added to MAX_VARS for the length of aVars; at 0 the array has exactly 19 slots.
	 */
	public static int BASE_VARS = 0;

	/**
	 * Each getter reads its slot through GetPropDirect, and each setter writes it through
	 * ChangePropDirect with false. The constant alone decides which column an accessor reaches, so
	 * the constants must stay in step with the metadata.
	 */
	public IDVariant getALLOPERTFMET() { return GetPropDirect(CONFIGURAZIO_ALLOPERTFMET); }
	public void setALLOPERTFMET(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_ALLOPERTFMET, NewValue, false); }
	public IDVariant getCDENTRONGG() { return GetPropDirect(CONFIGURAZIO_CDENTRONGG); }
	public void setCDENTRONGG(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_CDENTRONGG, NewValue, false); }
	public IDVariant getCDMETHOD() { return GetPropDirect(CONFIGURAZIO_CDMETHOD); }
	public void setCDMETHOD(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_CDMETHOD, NewValue, false); }
	public IDVariant getCDOREMINIFLO() { return GetPropDirect(CONFIGURAZIO_CDOREMINIFLO); }
	public void setCDOREMINIFLO(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_CDOREMINIFLO, NewValue, false); }
	public IDVariant getCDOREMINIME() { return GetPropDirect(CONFIGURAZIO_CDOREMINIME); }
	public void setCDOREMINIME(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_CDOREMINIME, NewValue, false); }
	public IDVariant getCDRICORRENZA() { return GetPropDirect(CONFIGURAZIO_CDRICORRENZA); }
	public void setCDRICORRENZA(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_CDRICORRENZA, NewValue, false); }
	public IDVariant getDEFACALCMETH() { return GetPropDirect(CONFIGURAZIO_DEFACALCMETH); }
	public void setDEFACALCMETH(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_DEFACALCMETH, NewValue, false); }
	public IDVariant getIDCDATREFALL() { return GetPropDirect(CONFIGURAZIO_IDCDATREFALL); }
	public void setIDCDATREFALL(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDCDATREFALL, NewValue, false); }
	public IDVariant getIDCDTIPOLOGI() { return GetPropDirect(CONFIGURAZIO_IDCDTIPOLOGI); }
	public void setIDCDTIPOLOGI(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDCDTIPOLOGI, NewValue, false); }
	public IDVariant getIDCESPPADRTF() { return GetPropDirect(CONFIGURAZIO_IDCESPPADRTF); }
	public void setIDCESPPADRTF(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDCESPPADRTF, NewValue, false); }
	public IDVariant getIDCLASSFORMA() { return GetPropDirect(CONFIGURAZIO_IDCLASSFORMA); }
	public void setIDCLASSFORMA(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDCLASSFORMA, NewValue, false); }
	public IDVariant getIDREFERENTTF() { return GetPropDirect(CONFIGURAZIO_IDREFERENTTF); }
	public void setIDREFERENTTF(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDREFERENTTF, NewValue, false); }
	public IDVariant getIDRESPONSATF() { return GetPropDirect(CONFIGURAZIO_IDRESPONSATF); }
	public void setIDRESPONSATF(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDRESPONSATF, NewValue, false); }
	public IDVariant getIDRIFADDETIT() { return GetPropDirect(CONFIGURAZIO_IDRIFADDETIT); }
	public void setIDRIFADDETIT(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDRIFADDETIT, NewValue, false); }
	public IDVariant getIDRIFTITOFUN() { return GetPropDirect(CONFIGURAZIO_IDRIFTITOFUN); }
	public void setIDRIFTITOFUN(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDRIFTITOFUN, NewValue, false); }
	public IDVariant getIDTIPOCESPTF() { return GetPropDirect(CONFIGURAZIO_IDTIPOCESPTF); }
	public void setIDTIPOCESPTF(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDTIPOCESPTF, NewValue, false); }
	public IDVariant getIDRIFPARTECI() { return GetPropDirect(CONFIGURAZIO_IDRIFPARTECI); }
	public void setIDRIFPARTECI(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDRIFPARTECI, NewValue, false); }
	public IDVariant getIDRIFTITTIT() { return GetPropDirect(CONFIGURAZIO_IDRIFTITTIT); }
	public void setIDRIFTITTIT(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDRIFTITTIT, NewValue, false); }
	public IDVariant getIDAPPGAPFORM() { return GetPropDirect(CONFIGURAZIO_IDAPPGAPFORM); }
	public void setIDAPPGAPFORM(IDVariant NewValue) { ChangePropDirect(CONFIGURAZIO_IDAPPGAPFORM, NewValue, false); }

	/**
	 * Creates an unbound instance; MainFrm, IMDB and aVars stay unset until SetMainFrm runs.
	 */
	public Configurazione()
	{
	}

	public Configurazione(MyWebEntryPoint w, IMDBObj imdb)
	{
		// A null component leaves the instance unbound, as the no-argument constructor does.
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * Example: holding a database of DBSize 4, a call with size 6 stores the new IMDB and repeats
	 * the super call, while size 4 or 2 changes nothing. A null imdb is never a change, but a
	 * first call still stores it. The cast to this package's MyWebEntryPoint throws
	 * ClassCastException for any other component type.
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
				// Unlike the loop in the other documents, no slot is filled here, so every element
				// is null when MyMDOInit.Initialize receives the instance.
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				// Reached only when aVars is created, so rebinding to a larger database does not
				// call it again.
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
			// Open selects DBO(), otherwise GetDB(). Any exception, including the
			// NullPointerException from an unbound MainFrm, returns the inherited connection
			// instead.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Null until the first GetDOMD_Configurazione call, then shared by every instance.
	 */
	private static DOMDObj MDOConfigurazione = null;

	/**
	 * Synchronized lazy build: the first caller fills the object, and later callers get that same
	 * instance. No property here sets PK, and each property's DBCode equals its ObjTag, so the
	 * column names are the tags themselves.
	 */
	public static synchronized DOMDObj GetDOMD_Configurazione()
	{
		DOMDProp MDP;

		if (MDOConfigurazione != null) return MDOConfigurazione;
		MDOConfigurazione = new DOMDObj();
		MDOConfigurazione.ObjTag = "Configurazione";
		MDOConfigurazione.DBCode = "TAB_PARAMETRI_1";
		// Equal to MAX_VARS, so indices 1 to 19 each receive a property.
		MDOConfigurazione.SetNumProp(19);

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_ALLOPERTFMET, MDP);
		MDP.ObjTag = "ALLOPERTFMET";
		// ALLOPERTFMET is the only property with data-type code 11.
		MDP.DataType = 11;
		MDP.DBCode = "ALLOPERTFMET";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_CDENTRONGG, MDP);
		MDP.ObjTag = "CDENTRONGG";
		MDP.DataType = 1;
		MDP.DBCode = "CDENTRONGG";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_CDMETHOD, MDP);
		MDP.ObjTag = "CDMETHOD";
		MDP.DataType = 1;
		MDP.DBCode = "CDMETHOD";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_CDOREMINIFLO, MDP);
		MDP.ObjTag = "CDOREMINIFLO";
		MDP.DataType = 1;
		MDP.DBCode = "CDOREMINIFLO";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_CDOREMINIME, MDP);
		MDP.ObjTag = "CDOREMINIME";
		MDP.DataType = 1;
		MDP.DBCode = "CDOREMINIME";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_CDRICORRENZA, MDP);
		MDP.ObjTag = "CDRICORRENZA";
		MDP.DataType = 1;
		MDP.DBCode = "CDRICORRENZA";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_DEFACALCMETH, MDP);
		MDP.ObjTag = "DEFACALCMETH";
		// DEFACALCMETH is the only property here with data-type code 9; the remaining seventeen
		// use code 1.
		MDP.DataType = 9;
		MDP.DBCode = "DEFACALCMETH";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDCDATREFALL, MDP);
		MDP.ObjTag = "IDCDATREFALL";
		MDP.DataType = 1;
		MDP.DBCode = "IDCDATREFALL";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDCDTIPOLOGI, MDP);
		MDP.ObjTag = "IDCDTIPOLOGI";
		MDP.DataType = 1;
		MDP.DBCode = "IDCDTIPOLOGI";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDCESPPADRTF, MDP);
		MDP.ObjTag = "IDCESPPADRTF";
		MDP.DataType = 1;
		MDP.DBCode = "IDCESPPADRTF";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDCLASSFORMA, MDP);
		MDP.ObjTag = "IDCLASSFORMA";
		MDP.DataType = 1;
		MDP.DBCode = "IDCLASSFORMA";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDREFERENTTF, MDP);
		MDP.ObjTag = "IDREFERENTTF";
		MDP.DataType = 1;
		MDP.DBCode = "IDREFERENTTF";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDRESPONSATF, MDP);
		MDP.ObjTag = "IDRESPONSATF";
		MDP.DataType = 1;
		MDP.DBCode = "IDRESPONSATF";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDRIFADDETIT, MDP);
		MDP.ObjTag = "IDRIFADDETIT";
		MDP.DataType = 1;
		MDP.DBCode = "IDRIFADDETIT";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDRIFTITOFUN, MDP);
		MDP.ObjTag = "IDRIFTITOFUN";
		MDP.DataType = 1;
		MDP.DBCode = "IDRIFTITOFUN";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDTIPOCESPTF, MDP);
		MDP.ObjTag = "IDTIPOCESPTF";
		MDP.DataType = 1;
		MDP.DBCode = "IDTIPOCESPTF";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDRIFPARTECI, MDP);
		MDP.ObjTag = "IDRIFPARTECI";
		MDP.DataType = 1;
		MDP.DBCode = "IDRIFPARTECI";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDRIFTITTIT, MDP);
		MDP.ObjTag = "IDRIFTITTIT";
		MDP.DataType = 1;
		MDP.DBCode = "IDRIFTITTIT";

		MDP = new DOMDProp();
		MDOConfigurazione.SetProp(CONFIGURAZIO_IDAPPGAPFORM, MDP);
		MDP.ObjTag = "IDAPPGAPFORM";
		MDP.DataType = 1;
		// The last index, 19; the metadata and MAX_VARS both end here.
		MDP.DBCode = "IDAPPGAPFORM";

		return MDOConfigurazione;
	}

	public DOMDObj GetMD()
	{
		// Each call runs IOTConnector.InitMetadata on the shared object with this instance's
		// component, which is null while the instance is unbound.
		DOMDObj md = GetDOMD_Configurazione();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}

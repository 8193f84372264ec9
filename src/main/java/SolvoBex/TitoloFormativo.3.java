package SolvoBex;

import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

/**
 * Document with 47 indexed scalar properties, five child collections and a map of named
 * properties, all reachable by number through the by-index accessors.
 */
public class TitoloFormativo extends IDDocument
{
	/**
	 * Passed on to every document made by CreateDocument, together with IMDB.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Property indexes run 1 to 47 with no gaps. SetPropByIndex dispatches on these values, so a
	 * new property needs a new constant and a new branch there.
	 */
	public static int TITOLOFORMAT_ID = 1;	// ID
	public static int TITOLOFORMAT_CODICE = 2;	// CODICE
	public static int TITOLOFORMAT_DESCRIZIONE = 3;	// DESCRIZIONE
	public static int TITOLOFORMAT_NOTE = 4;	// NOTE
	public static int TITOLOFORMAT_IDPADRE = 5;	// IDPADRE
	public static int TITOLOFORMAT_IDTIPOCESPIT = 6;	// IDTIPOCESPIT
	public static int TITOLOFORMAT_IDSTATOCESPI = 7;	// IDSTATOCESPI
	public static int TITOLOFORMAT_PROFID = 8;	// PROFID
	public static int TITOLOFORMAT_IDRESPONSABI = 9;	// IDRESPONSABI
	public static int TITOLOFORMAT_IDTEMPLATE = 10;	// IDTEMPLATE
	public static int TITOLOFORMAT_TEMPLATE = 11;	// TEMPLATE
	public static int TITOLOFORMAT_IDPARETEMREM = 12;	// IDPARETEMREM
	public static int TITOLOFORMAT_IDPARENTEMPL = 13;	// IDPARENTEMPL
	public static int TITOLOFORMAT_ISLOCKED = 14;	// ISLOCKED
	public static int TITOLOFORMAT_MARCA = 15;	// MARCA
	public static int TITOLOFORMAT_MODELLO = 16;	// MODELLO
	public static int TITOLOFORMAT_MARCATURACE = 17;	// MARCATURACE
	public static int TITOLOFORMAT_ANNOCOSTRUZI = 18;	// ANNOCOSTRUZI
	public static int TITOLOFORMAT_MATRICCOSTRU = 19;	// MATRICCOSTRU
	public static int TITOLOFORMAT_COSTRUTTORE = 20;	// COSTRUTTORE
	public static int TITOLOFORMAT_IDCONTOFORNI = 21;	// IDCONTOFORNI
	public static int TITOLOFORMAT_IDUBICAZIONE = 22;	// IDUBICAZIONE
	public static int TITOLOFORMAT_DATASCADGARA = 23;	// DATASCADGARA
	public static int TITOLOFORMAT_CAMPOMISURA = 24;	// CAMPOMISURA
	public static int TITOLOFORMAT_CRITERIACC = 25;	// CRITERIACC
	public static int TITOLOFORMAT_RISOLUZIONE = 26;	// RISOLUZIONE
	public static int TITOLOFORMAT_IDUSOSTRUMEN = 27;	// IDUSOSTRUMEN
	public static int TITOLOFORMAT_IDUTENTREFER = 28;	// IDUTENTREFER
	public static int TITOLOFORMAT_FOTO = 29;	// FOTO
	public static int TITOLOFORMAT_DATAACQUISTO = 30;	// DATAACQUISTO
	public static int TITOLOFORMAT_DATAENTRFUNZ = 31;	// DATAENTRFUNZ
	public static int TITOLOFORMAT_DATADISMISSI = 32;	// DATADISMISSI
	public static int TITOLOFORMAT_NROIDENTIFIC = 33;	// NROIDENTIFIC
	public static int TITOLOFORMAT_IDCONTOPROPR = 34;	// IDCONTOPROPR
	public static int TITOLOFORMAT_NOTETXT = 35;	// NOTETXT
	public static int TITOLOFORMAT_BENEUSATO = 36;	// BENEUSATO
	public static int TITOLOFORMAT_IMMATERIALE = 37;	// IMMATERIALE
	public static int TITOLOFORMAT_TAGAPPSYNC = 38;	// TAGAPPSYNC
	public static int TITOLOFORMAT_TAGAPPDOCSYN = 39;	// TAGAPPDOCSYN
	public static int TITOLOFORMAT_TIPOTITOFORM = 40;	// TIPOTITOFORM
	public static int TITOLOFORMAT_OREMINIME = 41;	// OREMINIME
	public static int TITOLOFORMAT_RICORRENZAME = 42;	// RICORRENZAME
	public static int TITOLOFORMAT_ENTRO = 43;	// ENTRO
	public static int TITOLOFORMAT_COMPUTMETHOD = 44;	// COMPUTMETHOD
	public static int TITOLOFORMAT_IDTITOLAGGIO = 45;	// IDTITOLAGGIO
	public static int TITOLOFORMAT_ORDINASPECIA = 46;	// ORDINASPECIA
	public static int TITOLOFORMAT_COVERSTITLES = 47;	// COVERSTITLES


	/**
	 * Offset added to every collection index in GetCollByIndex. At 0 the collections are numbered
	 * 1 to 5.
	 */
	public static int BASE_COLLS = 0;

	private IDMap NAMEDPROPERT = new IDMap();


	public IDCollection RIFERIFUNZIO = new IDCollection();
	public IDCollection RIFERIMTFAGG = new IDCollection();
	public IDCollection RIFERTFINIZI = new IDCollection();
	public IDCollection COLLEGADDEST = new IDCollection();
	public IDCollection TFTHATARECOV = new IDCollection();

	/**
	 * Builds this class's metadata, then lets the connector initialise it against the main frame
	 * before returning it.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj MyMD = GetDOMD_TitoloFormativo();
		IOTConnector.InitMetadata(GetMainFrm(), MyMD);
		return MyMD;
	}

	/**
	 * Returns null instead of throwing when the metadata for the class name cannot be computed.
	 * The error only goes to standard error.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			// Callers get no exception here, so a null result is the only failure signal.
			System.err.println("[TitoloFormativo.GetMD] Exception while computing MetaData: "+e);
		}
		return null;
	}

	/**
	 * Create an IDDocument
	 * 
	 * This function asks MyMDOInit for a document of the given class name,
	 * falling back to the MainFrm if none is found, then sets its MainFrm
	 * and IMDB and returns it as a IDDocument.
	 * 
	 * @param ClassName name of the class
	 * @return the created document, or null on error
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// Asks the main frame only when the local lookup finds nothing; if both yield null,
			// the next line throws and the catch returns null.
			if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
			// Each created document gets the same main frame and database object as this one, so a
			// caller never has to link it up itself.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{
			System.err.println("[TitoloFormativo.CreateDocument] Exception while creating document: "+e);
		}
		return null;
	}

	/**
	 * A function to set the default values to the field
	 */
	public void InitDefaults()
	{


			// Both lookup ids start at 1 and the three flags start at "N", before the base class
			// applies its own defaults.
			setIDTIPOCESPIT(new IDVariant((long)1));	// IDTIPOCESPIT - long
			setIDSTATOCESPI(new IDVariant((long)1));	// IDSTATOCESPI - long
			setISLOCKED(new IDVariant("N"));	// ISLOCKED - String
			setTAGAPPSYNC(new IDVariant("N"));	// TAGAPPSYNC - String
			setTAGAPPDOCSYN(new IDVariant("N"));	// TAGAPPDOCSYN - String
		super.InitDefaults();

	}

	public void Init() throws Exception
	{
		// Defaults are set before MDOInit.Init(this) runs, so that call starts from a document
		// that already has them.
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Sets the property whose index matches one of the constants above. An unknown index goes to
	 * the base class unchanged.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx==TITOLOFORMAT_ID)
		{
			setID(NewValue);		// ID
		}
		else if (Idx==TITOLOFORMAT_CODICE)
		{
			setCODICE(NewValue);		// CODICE
		}
		else if (Idx==TITOLOFORMAT_DESCRIZIONE)
		{
			setDESCRIZIONE(NewValue);		// DESCRIZIONE
		}
		else if (Idx==TITOLOFORMAT_NOTE)
		{
			setNOTE(NewValue);		// NOTE
		}
		else if (Idx==TITOLOFORMAT_IDPADRE)
		{
			setIDPADRE(NewValue);		// IDPADRE
		}
		else if (Idx==TITOLOFORMAT_IDTIPOCESPIT)
		{
			setIDTIPOCESPIT(NewValue);		// IDTIPOCESPIT
		}
		else if (Idx==TITOLOFORMAT_IDSTATOCESPI)
		{
			setIDSTATOCESPI(NewValue);		// IDSTATOCESPI
		}
		else if (Idx==TITOLOFORMAT_PROFID)
		{
			setPROFID(NewValue);		// PROFID
		}
		else if (Idx==TITOLOFORMAT_IDRESPONSABI)
		{
			setIDRESPONSABI(NewValue);		// IDRESPONSABI
		}
		else if (Idx==TITOLOFORMAT_IDTEMPLATE)
		{
			setIDTEMPLATE(NewValue);		// IDTEMPLATE
		}
		else if (Idx==TITOLOFORMAT_TEMPLATE)
		{
			setTEMPLATE(NewValue);		// TEMPLATE
		}
		else if (Idx==TITOLOFORMAT_IDPARETEMREM)
		{
			setIDPARETEMREM(NewValue);		// IDPARETEMREM
		}
		else if (Idx==TITOLOFORMAT_IDPARENTEMPL)
		{
			setIDPARENTEMPL(NewValue);		// IDPARENTEMPL
		}
		else if (Idx==TITOLOFORMAT_ISLOCKED)
		{
			setISLOCKED(NewValue);		// ISLOCKED
		}
		else if (Idx==TITOLOFORMAT_MARCA)
		{
			setMARCA(NewValue);		// MARCA
		}
		else if (Idx==TITOLOFORMAT_MODELLO)
		{
			setMODELLO(NewValue);		// MODELLO
		}
		else if (Idx==TITOLOFORMAT_MARCATURACE)
		{
			setMARCATURACE(NewValue);		// MARCATURACE
		}
		else if (Idx==TITOLOFORMAT_ANNOCOSTRUZI)
		{
			setANNOCOSTRUZI(NewValue);		// ANNOCOSTRUZI
		}
		else if (Idx==TITOLOFORMAT_MATRICCOSTRU)
		{
			setMATRICCOSTRU(NewValue);		// MATRICCOSTRU
		}
		else if (Idx==TITOLOFORMAT_COSTRUTTORE)
		{
			setCOSTRUTTORE(NewValue);		// COSTRUTTORE
		}
		else if (Idx==TITOLOFORMAT_IDCONTOFORNI)
		{
			setIDCONTOFORNI(NewValue);		// IDCONTOFORNI
		}
		else if (Idx==TITOLOFORMAT_IDUBICAZIONE)
		{
			setIDUBICAZIONE(NewValue);		// IDUBICAZIONE
		}
		else if (Idx==TITOLOFORMAT_DATASCADGARA)
		{
			setDATASCADGARA(NewValue);		// DATASCADGARA
		}
		else if (Idx==TITOLOFORMAT_CAMPOMISURA)
		{
			setCAMPOMISURA(NewValue);		// CAMPOMISURA
		}
		else if (Idx==TITOLOFORMAT_CRITERIACC)
		{
			setCRITERIACC(NewValue);		// CRITERIACC
		}
		else if (Idx==TITOLOFORMAT_RISOLUZIONE)
		{
			setRISOLUZIONE(NewValue);		// RISOLUZIONE
		}
		else if (Idx==TITOLOFORMAT_IDUSOSTRUMEN)
		{
			setIDUSOSTRUMEN(NewValue);		// IDUSOSTRUMEN
		}
		else if (Idx==TITOLOFORMAT_IDUTENTREFER)
		{
			setIDUTENTREFER(NewValue);		// IDUTENTREFER
		}
		else if (Idx==TITOLOFORMAT_FOTO)
		{
			setFOTO(NewValue);		// FOTO
		}
		else if (Idx==TITOLOFORMAT_DATAACQUISTO)
		{
			setDATAACQUISTO(NewValue);		// DATAACQUISTO
		}
		else if (Idx==TITOLOFORMAT_DATAENTRFUNZ)
		{
			setDATAENTRFUNZ(NewValue);		// DATAENTRFUNZ
		}
		else if (Idx==TITOLOFORMAT_DATADISMISSI)
		{
			setDATADISMISSI(NewValue);		// DATADISMISSI
		}
		else if (Idx==TITOLOFORMAT_NROIDENTIFIC)
		{
			setNROIDENTIFIC(NewValue);		// NROIDENTIFIC
		}
		else if (Idx==TITOLOFORMAT_IDCONTOPROPR)
		{
			setIDCONTOPROPR(NewValue);		// IDCONTOPROPR
		}
		else if (Idx==TITOLOFORMAT_NOTETXT)
		{
			setNOTETXT(NewValue);		// NOTETXT
		}
		else if (Idx==TITOLOFORMAT_BENEUSATO)
		{
			setBENEUSATO(NewValue);		// BENEUSATO
		}
		else if (Idx==TITOLOFORMAT_IMMATERIALE)
		{
			setIMMATERIALE(NewValue);		// IMMATERIALE
		}
		else if (Idx==TITOLOFORMAT_TAGAPPSYNC)
		{
			setTAGAPPSYNC(NewValue);		// TAGAPPSYNC
		}
		else if (Idx==TITOLOFORMAT_TAGAPPDOCSYN)
		{
			setTAGAPPDOCSYN(NewValue);		// TAGAPPDOCSYN
		}
		else if (Idx==TITOLOFORMAT_TIPOTITOFORM)
		{
			setTIPOTITOFORM(NewValue);		// TIPOTITOFORM
		}
		else if (Idx==TITOLOFORMAT_OREMINIME)
		{
			setOREMINIME(NewValue);		// OREMINIME
		}
		else if (Idx==TITOLOFORMAT_RICORRENZAME)
		{
			setRICORRENZAME(NewValue);		// RICORRENZAME
		}
		else if (Idx==TITOLOFORMAT_ENTRO)
		{
			setENTRO(NewValue);		// ENTRO
		}
		else if (Idx==TITOLOFORMAT_COMPUTMETHOD)
		{
			setCOMPUTMETHOD(NewValue);		// COMPUTMETHOD
		}
		else if (Idx==TITOLOFORMAT_IDTITOLAGGIO)
		{
			setIDTITOLAGGIO(NewValue);		// IDTITOLAGGIO
		}
		else if (Idx==TITOLOFORMAT_ORDINASPECIA)
		{
			setORDINASPECIA(NewValue);		// ORDINASPECIA
		}
		else if (Idx==TITOLOFORMAT_COVERSTITLES)
		{
			setCOVERSTITLES(NewValue);		// COVERSTITLES
		}
		else super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * Index 1 is the named-property map and 2 to 6 are the five collections. Any other index goes
	 * to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		// 1 - NAMEDPROPERT
		if (Idx==1) return NAMEDPROPERT;
		// 2 - RIFERIFUNZIO
		if (Idx==2) return RIFERIFUNZIO;
		// 3 - RIFERIMTFAGG
		if (Idx==3) return RIFERIMTFAGG;
		// 4 - RIFERTFINIZI
		if (Idx==4) return RIFERTFINIZI;
		// 5 - COLLEGADDEST
		if (Idx==5) return COLLEGADDEST;
		// 6 - TFTHATARECOV
		if (Idx==6) return TFTHATARECOV;
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		// A value of the wrong type for its index throws ClassCastException. Any index outside 1
		// to 6 changes no field here.
		switch (Idx)
		{
			// 1 - NAMEDPROPERT
			case 1:
				NAMEDPROPERT = (IDMap)NewValue;
			break;

			// 2 - RIFERIFUNZIO
			case 2:
				RIFERIFUNZIO = (IDCollection)NewValue;
			break;

			// 3 - RIFERIMTFAGG
			case 3:
				RIFERIMTFAGG = (IDCollection)NewValue;
			break;

			// 4 - RIFERTFINIZI
			case 4:
				RIFERTFINIZI = (IDCollection)NewValue;
			break;

			// 5 - COLLEGADDEST
			case 5:
				COLLEGADDEST = (IDCollection)NewValue;
			break;

			// 6 - TFTHATARECOV
			case 6:
				TFTHATARECOV = (IDCollection)NewValue;
			break;
		}
		// Runs for every index, including 1 to 6 handled above, so the base class also sees each
		// assignment. GetOtherPropByIndex instead returns early for its own indexes.
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	 * Collection indexes are 1-based after BASE_COLLS and sit one below their other-property
	 * index. For example, RIFERIFUNZIO is collection 1 (1+0) but other property 2. Keep both
	 * mappings in step when adding a collection.
	 */
	public IDCollection GetCollByIndex(int Idx)
	{
	if (Idx==1+BASE_COLLS) return RIFERIFUNZIO;
	if (Idx==2+BASE_COLLS) return RIFERIMTFAGG;
	if (Idx==3+BASE_COLLS) return RIFERTFINIZI;
	if (Idx==4+BASE_COLLS) return COLLEGADDEST;
	if (Idx==5+BASE_COLLS) return TFTHATARECOV;
		// Indexes not matched above belong to the base class.
		return super.GetCollByIndex(Idx);
	}


}

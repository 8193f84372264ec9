/*
 * Loads, derives, validates and saves one title record together with the values kept beside it.
 * The metadata is built once into a shared static object that every instance reads through GetMD.
 * An instance must get its frame through SetMainFrm before any database work, because queries,
 * configuration and the VALIDTITLES cache are all reached through MainFrm. On load, BeforeLoad can
 * serve the record from VALIDTITLES, and AfterLoad derives tipologia, minimum hours, special
 * ordering, the follow-up title and the covered-title list. OnInit and BeforeSave take the next ID
 * from the sequence row and AfterSave realigns that row. OnEndTrans writes the side values and
 * child references only after Validate passes.
 */
package SolvoBex;

import NESToolbox.DevTools;
import QappCore.Clifor;
import QappCore.Ubicazioni;
import QappCore.UsoStrumento;
import QappCore.Utente;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * A training title document, stored as an asset in one CES_ANAGRAFICA row keyed on ID_CESPITE and
 * aliased A in every query it builds; its ID comes from the CESN_ID_CESPITE sequence and is kept
 * aligned with CES_ANAGRAFICA.
 *
 * It has 47 indexed scalar properties, five child collections and a map of named properties, all
 * reachable by number through the by-index accessors. Property indexes map to column expressions
 * through GetDBExpr. The extra properties are stored outside its own row, in the CDATA_*_VALUES
 * tables, keyed by this record's ID and a field ID taken from MainFrm.MainFrm.CFG. Its child
 * collections are loaded lazily and only their inserted or deleted rows are written back.
 */
public class TitoloFormativo extends IDDocument {

        /**
         * The application frame. Every query goes through MainFrm.QualibusDBObject.DBO(), every
         * configuration value through MainFrm.MainFrm.CFG, and the error handler and the
         * VALIDTITLES, INIZIALI and WRONGTF maps are reached through it too. It is null until
         * SetMainFrm runs. Once it is set, SetMainFrm never replaces it, so a document keeps the
         * first frame it receives.
         */
        private MyWebEntryPoint MainFrm;

        /**
         * The in-memory database object. SetMainFrm hands it to every collection, and each related
         * document this class creates gets it too. SetMainFrm swaps it only for one that reports a
         * larger DBSize.
         */
        private IMDBObj IMDB;

        /**
         * Selects how CreateTitoloFormativo builds instances. While it is null, the factory
         * constructs this class directly. Once SetClassName stores a name, the factory asks the
         * application, or the component named before the last dot, to create a document of that
         * name.
         */
        private static String ClassName = null;

        /**
         * These are property indexes, numbered 1 to 47, one per accessor pair below. GetPropDirect
         * and ChangePropDirect look values up by these numbers.
         *
         * They run with no gaps. SetProp and SetLinkedProp take them too: each must equal the Index
         * of its property, or a link points at the wrong field. SetPropByIndex dispatches on them, so
         * a new property needs a new constant and a new branch there. GetDBExpr matches on indexes
         * 1 to 44, so renumbering one changes which column a property reads.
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
        /**
         * Property indexes passed to SetPropError, so each message is attached to its field, and to
         * GetPropOrigValue to read a property's value as loaded. TIPOTITOFORM is also the field index
         * passed to SortBy in GetTitoliForEmployee and SortByType, so results are ordered by tipologia.
         */
	public static int TITOLOFORMAT_TIPOTITOFORM = 40;	// TIPOTITOFORM
	public static int TITOLOFORMAT_OREMINIME = 41;	// OREMINIME
	public static int TITOLOFORMAT_RICORRENZAME = 42;	// RICORRENZAME
	public static int TITOLOFORMAT_ENTRO = 43;	// ENTRO
	public static int TITOLOFORMAT_COMPUTMETHOD = 44;	// COMPUTMETHOD
	/**
	 * IDTITOLAGGIO, ORDINASPECIA and COVERSTITLES have no column and no branch in GetDBExpr.
	 * AfterLoad computes all three.
	 */
	public static int TITOLOFORMAT_IDTITOLAGGIO = 45;	// IDTITOLAGGIO
	public static int TITOLOFORMAT_ORDINASPECIA = 46;	// ORDINASPECIA
	public static int TITOLOFORMAT_COVERSTITLES = 47;	// COVERSTITLES
        /**
         * Collection indexes, numbered apart from the property indexes, so RIFERIFUNZIO and ID
         * both equal 1. GetCollByIndex resolves them, and SetMainFrm visits each of them from 1 to
         * 5.
         */
        public static int TITOLOFORMAT_RIFERIFUNZIO = 1;
        public static int TITOLOFORMAT_RIFERIMTFAGG = 2;
        public static int TITOLOFORMAT_RIFERTFINIZI = 3;
        public static int TITOLOFORMAT_COLLEGADDEST = 4;
        public static int TITOLOFORMAT_TFTHATARECOV = 5;

        /**
         * Together with BASE_VARS, this sizes the value array: SetMainFrm allocates
         * MAX_VARS+BASE_VARS slots, 47 here. That matches the 47 indexes above and SetNumProp(47)
         * in the metadata, so adding a property means raising all three together.
         */
        public static int MAX_VARS = 47;
	/**
	 * Offset added to the property count. It is zero here.
	 */
	public static int BASE_VARS = 0;
	/**
	 * Added to each collection constant in GetCollByIndex. At zero, collection index 3 resolves to
	 * RIFERTFINIZI.
	 */
	public static int BASE_COLLS = 0;

        /**
         * The ID is the key of this title in VALIDTITLES, the ID_MODULE_REC_ID of every side-value
         * row and, as a string, the ID_COVERING_TF of its covering links.
         */
        public IDVariant getID() {
		return GetPropDirect(TITOLOFORMAT_ID);
	}
	/**
	 * OnInit and OnDuplicate write LAST_ID+1 from the CESN_ID_CESPITE sequence row here.
	 * BeforeSave writes it again for an insert, so a new title ends up with the ID computed at
	 * save time.
	 */
	public void setID(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ID,NewValue,false);
	}

        /**
         * CODICE is the only property flagged DescribeRow. OnDuplicate appends ' - COPIA' to it,
         * it fills the '|1' of the self-cover message in OnValidate, and it is the value recorded
         * in MainFrm.WRONGTF when a title has no function references.
         */
        public IDVariant getCODICE() {
		return GetPropDirect(TITOLOFORMAT_CODICE);
	}
	public void setCODICE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_CODICE,NewValue,false);
	}

        /**
         * AfterLoad searches this text for fixed words to choose ORDINASPECIA, and OnEndTrans
         * writes it to the trace log.
         */
        public IDVariant getDESCRIZIONE() {
		return GetPropDirect(TITOLOFORMAT_DESCRIZIONE);
	}
	public void setDESCRIZIONE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DESCRIZIONE,NewValue,false);
	}

        public IDVariant getNOTE() {
		return GetPropDirect(TITOLOFORMAT_NOTE);
	}
	public void setNOTE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_NOTE,NewValue,false);
	}

        /**
         * The metadata links this to the ID of another TitoloFormativo. OnInit fills it only when
         * the configured default parent is greater than zero.
         */
        public IDVariant getIDPADRE() {
		return GetPropDirect(TITOLOFORMAT_IDPADRE);
	}
	public void setIDPADRE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDPADRE,NewValue,false);
	}

        /**
         * InitDefaults sets 1 and OnInit sets the configured IDTIPOCESPTF. A new title keeps
         * whichever of the two runs later.
         */
        public IDVariant getIDTIPOCESPIT() {
		return GetPropDirect(TITOLOFORMAT_IDTIPOCESPIT);
	}
	public void setIDTIPOCESPIT(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDTIPOCESPIT,NewValue,false);
	}

        /**
         * A value of 1 is the 'Attivo - In Servizio' entry of this property's domain. It is the
         * only state for which AfterLoad and OnEndTrans put the title in MainFrm.VALIDTITLES, and
         * the only state GetTitoliForEmployee accepts.
         */
        public IDVariant getIDSTATOCESPI() {
		return GetPropDirect(TITOLOFORMAT_IDSTATOCESPI);
	}
	public void setIDSTATOCESPI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDSTATOCESPI,NewValue,false);
	}

        /**
         * Declared not nullable. OnInit sets 0 so a new title carries a value.
         */
        public IDVariant getPROFID() {
		return GetPropDirect(TITOLOFORMAT_PROFID);
	}
	public void setPROFID(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_PROFID,NewValue,false);
	}

        /**
         * OnInit copies IDRESPONSATF from the configuration.
         */
        public IDVariant getIDRESPONSABI() {
		return GetPropDirect(TITOLOFORMAT_IDRESPONSABI);
	}
	public void setIDRESPONSABI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDRESPONSABI,NewValue,false);
	}

        public IDVariant getIDTEMPLATE() {
		return GetPropDirect(TITOLOFORMAT_IDTEMPLATE);
	}
	public void setIDTEMPLATE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDTEMPLATE,NewValue,false);
	}

        public IDVariant getTEMPLATE() {
		return GetPropDirect(TITOLOFORMAT_TEMPLATE);
	}
	public void setTEMPLATE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TEMPLATE,NewValue,false);
	}

        public IDVariant getIDPARETEMREM() {
		return GetPropDirect(TITOLOFORMAT_IDPARETEMREM);
	}
	public void setIDPARETEMREM(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDPARETEMREM,NewValue,false);
	}

        public IDVariant getIDPARENTEMPL() {
		return GetPropDirect(TITOLOFORMAT_IDPARENTEMPL);
	}
	public void setIDPARENTEMPL(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDPARENTEMPL,NewValue,false);
	}

        /**
         * Takes 'Y' or 'N' per its domain. Both InitDefaults and OnInit set 'N'.
         */
        public IDVariant getISLOCKED() {
		return GetPropDirect(TITOLOFORMAT_ISLOCKED);
	}
	public void setISLOCKED(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ISLOCKED,NewValue,false);
	}

        public IDVariant getMARCA() {
		return GetPropDirect(TITOLOFORMAT_MARCA);
	}
	public void setMARCA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_MARCA,NewValue,false);
	}

        public IDVariant getMODELLO() {
		return GetPropDirect(TITOLOFORMAT_MODELLO);
	}
	public void setMODELLO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_MODELLO,NewValue,false);
	}

        /**
         * OnInit sets 'N'. InitDefaults leaves it untouched.
         */
        public IDVariant getMARCATURACE() {
		return GetPropDirect(TITOLOFORMAT_MARCATURACE);
	}
	public void setMARCATURACE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_MARCATURACE,NewValue,false);
	}

        public IDVariant getANNOCOSTRUZI() {
		return GetPropDirect(TITOLOFORMAT_ANNOCOSTRUZI);
	}
	public void setANNOCOSTRUZI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ANNOCOSTRUZI,NewValue,false);
	}

        public IDVariant getMATRICCOSTRU() {
		return GetPropDirect(TITOLOFORMAT_MATRICCOSTRU);
	}
	public void setMATRICCOSTRU(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_MATRICCOSTRU,NewValue,false);
	}

        public IDVariant getCOSTRUTTORE() {
		return GetPropDirect(TITOLOFORMAT_COSTRUTTORE);
	}
	public void setCOSTRUTTORE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_COSTRUTTORE,NewValue,false);
	}

        public IDVariant getIDCONTOFORNI() {
		return GetPropDirect(TITOLOFORMAT_IDCONTOFORNI);
	}
	public void setIDCONTOFORNI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDCONTOFORNI,NewValue,false);
	}

        public IDVariant getIDUBICAZIONE() {
		return GetPropDirect(TITOLOFORMAT_IDUBICAZIONE);
	}
	public void setIDUBICAZIONE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDUBICAZIONE,NewValue,false);
	}

        public IDVariant getDATASCADGARA() {
		return GetPropDirect(TITOLOFORMAT_DATASCADGARA);
	}
	public void setDATASCADGARA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DATASCADGARA,NewValue,false);
	}

        public IDVariant getCAMPOMISURA() {
		return GetPropDirect(TITOLOFORMAT_CAMPOMISURA);
	}
	public void setCAMPOMISURA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_CAMPOMISURA,NewValue,false);
	}

        public IDVariant getCRITERIACC() {
		return GetPropDirect(TITOLOFORMAT_CRITERIACC);
	}
	public void setCRITERIACC(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_CRITERIACC,NewValue,false);
	}

        public IDVariant getRISOLUZIONE() {
		return GetPropDirect(TITOLOFORMAT_RISOLUZIONE);
	}
	public void setRISOLUZIONE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_RISOLUZIONE,NewValue,false);
	}

        public IDVariant getIDUSOSTRUMEN() {
		return GetPropDirect(TITOLOFORMAT_IDUSOSTRUMEN);
	}
	public void setIDUSOSTRUMEN(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDUSOSTRUMEN,NewValue,false);
	}

        /**
         * Stored in the column ID_REFERENTE, not in a column named after the property. OnInit
         * copies IDREFERENTTF from the configuration.
         */
        public IDVariant getIDUTENTREFER() {
		return GetPropDirect(TITOLOFORMAT_IDUTENTREFER);
	}
	public void setIDUTENTREFER(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDUTENTREFER,NewValue,false);
	}

        public IDVariant getFOTO() {
		return GetPropDirect(TITOLOFORMAT_FOTO);
	}
	public void setFOTO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_FOTO,NewValue,false);
	}

        public IDVariant getDATAACQUISTO() {
		return GetPropDirect(TITOLOFORMAT_DATAACQUISTO);
	}
	public void setDATAACQUISTO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DATAACQUISTO,NewValue,false);
	}

        public IDVariant getDATAENTRFUNZ() {
		return GetPropDirect(TITOLOFORMAT_DATAENTRFUNZ);
	}
	public void setDATAENTRFUNZ(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DATAENTRFUNZ,NewValue,false);
	}

        public IDVariant getDATADISMISSI() {
		return GetPropDirect(TITOLOFORMAT_DATADISMISSI);
	}
	public void setDATADISMISSI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DATADISMISSI,NewValue,false);
	}

        public IDVariant getNROIDENTIFIC() {
		return GetPropDirect(TITOLOFORMAT_NROIDENTIFIC);
	}
	public void setNROIDENTIFIC(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_NROIDENTIFIC,NewValue,false);
	}

        public IDVariant getIDCONTOPROPR() {
		return GetPropDirect(TITOLOFORMAT_IDCONTOPROPR);
	}
	public void setIDCONTOPROPR(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDCONTOPROPR,NewValue,false);
	}

        public IDVariant getNOTETXT() {
		return GetPropDirect(TITOLOFORMAT_NOTETXT);
	}
	public void setNOTETXT(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_NOTETXT,NewValue,false);
	}

        /**
         * Declared not nullable without a default, so OnInit supplies 'N'. InitDefaults does not
         * set it.
         */
        public IDVariant getBENEUSATO() {
		return GetPropDirect(TITOLOFORMAT_BENEUSATO);
	}
	public void setBENEUSATO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_BENEUSATO,NewValue,false);
	}

        /**
         * Also not nullable without a default, and it has no domain list. OnInit sets it to 'Y',
         * the only flag here that starts as yes.
         */
        public IDVariant getIMMATERIALE() {
		return GetPropDirect(TITOLOFORMAT_IMMATERIALE);
	}
	public void setIMMATERIALE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IMMATERIALE,NewValue,false);
	}

        /**
         * Set to 'N' by both InitDefaults and OnInit, as is TAGAPPDOCSYN.
         */
        public IDVariant getTAGAPPSYNC() {
		return GetPropDirect(TITOLOFORMAT_TAGAPPSYNC);
	}
	public void setTAGAPPSYNC(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TAGAPPSYNC,NewValue,false);
	}

        public IDVariant getTAGAPPDOCSYN() {
		return GetPropDirect(TITOLOFORMAT_TAGAPPDOCSYN);
	}
	public void setTAGAPPDOCSYN(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TAGAPPDOCSYN,NewValue,false);
	}

        /**
         * The tipologia code. OnValidate ties 0 to an initial title, 1 to an update title, 2 to a
         * single title and 3 to a periodic one. It has no column of its own: it is read through
         * the CDATA_INTEGER_VALUES subquery of GetDBExpr and written by SaveAdditionalProp or
         * ComputeTipologia.
         */
        public IDVariant getTIPOTITOFORM() {
		return GetPropDirect(TITOLOFORMAT_TIPOTITOFORM);
	}
	public void setTIPOTITOFORM(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TIPOTITOFORM,NewValue,false);
	}

        /**
         * Minimum hours. AfterLoad replaces the loaded value with one read from the float or
         * integer table chosen by ALLOWFLOATOR. OnValidate rejects a null or non-positive value.
         */
        public IDVariant getOREMINIME() {
		return GetPropDirect(TITOLOFORMAT_OREMINIME);
	}
	public void setOREMINIME(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_OREMINIME,NewValue,false);
	}

        /**
         * A positive value makes ComputeTipologia and the TIPOLOGIA named property choose 1.
         * OnValidate requires it to be positive for types 1 and 3 and rejects a positive value for
         * types 0 and 2.
         */
        public IDVariant getRICORRENZAME() {
		return GetPropDirect(TITOLOFORMAT_RICORRENZAME);
	}
	public void setRICORRENZAME(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_RICORRENZAME,NewValue,false);
	}

        /**
         * Stored under the CDENTRONGG field, which is also exposed as the named property ENTRONGG.
         * OnValidate rejects a positive value on type 1.
         */
        public IDVariant getENTRO() {
		return GetPropDirect(TITOLOFORMAT_ENTRO);
	}
	public void setENTRO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ENTRO,NewValue,false);
	}

        /**
         * Kept in CDATA_COMBO_VALUES. AfterLoad fills a null value on type 1 with DEFACALCMETH,
         * and GetComputationMethod decides whether this value or the default applies.
         */
        public IDVariant getCOMPUTMETHOD() {
		return GetPropDirect(TITOLOFORMAT_COMPUTMETHOD);
	}
	public void setCOMPUTMETHOD(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_COMPUTMETHOD,NewValue,false);
	}

        /**
         * Computed in AfterLoad. For type 0 it is the IDEVENTO of the first active update
         * reference. For other types, or when no active reference is found, it is this title's own
         * ID.
         */
        public IDVariant getIDTITOLAGGIO() {
		return GetPropDirect(TITOLOFORMAT_IDTITOLAGGIO);
	}
	public void setIDTITOLAGGIO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDTITOLAGGIO,NewValue,false);
	}

        /**
         * A sort rank from 0 to 10 that AfterLoad derives from DESCRIZIONE and TIPOTITOFORM.
         */
        public IDVariant getORDINASPECIA() {
		return GetPropDirect(TITOLOFORMAT_ORDINASPECIA);
	}
	public void setORDINASPECIA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ORDINASPECIA,NewValue,false);
	}

        /**
         * Set by AfterLoad to true when TFTHATARECOV holds at least one title. Its domain pairs
         * 'true' with -1 and 'false' with 0.
         */
        public IDVariant getCOVERSTITLES() {
		return GetPropDirect(TITOLOFORMAT_COVERSTITLES);
	}
	public void setCOVERSTITLES(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_COVERSTITLES,NewValue,false);
	}

        /**
         * Cache of named-property values, keyed by property name. OnGetNamedPropertyValue answers
         * from it when the stored value is not empty, and stores every value it resolves.
         * OnSetNamedPropertyValue stores values only while the document is loaded.
         */
        private IDMap NAMEDPROPERT = new IDMap();

        /**
         * These five collections match the collection indexes 1 to 5 above. They are created with
         * the document, so they are never null, but they get no frame until SetMainFrm runs.
         * RIFERIMTFAGG and RIFERTFINIZI hold RiferimentoTFTF items; RIFERIFUNZIO holds
         * RiferimentoTFFunzione items.
         */
        public IDCollection RIFERIFUNZIO = new IDCollection();
        public IDCollection RIFERIMTFAGG = new IDCollection();
        public IDCollection RIFERTFINIZI = new IDCollection();
        public IDCollection COLLEGADDEST = new IDCollection();
        /**
         * Holds TitoloFormativo instances, cast as such in OnValidate. GetValueSource recognises this
         * collection by reference, not by content.
         */
        public IDCollection TFTHATARECOV = new IDCollection();

        /**
         * Metadata shared by every instance. It is built on the first call to
         * GetDOMD_TitoloFormativo and never rebuilt. SetPropertyConcept changes it in place, so a
         * change is seen by all instances.
         */
        private static DOMDObj MDOTitoloFormativo;
	
	public static void ImdbInit(IMDBObj IMDB) {
	}


        /**
         * Leaves MainFrm and IMDB null. In this class aVars is created only inside SetMainFrm, so
         * SetMainFrm must run before the document is used.
         */
        public TitoloFormativo() {
        }

        /**
         * A null frame skips SetMainFrm entirely; CreateTitoloFormativo() with no arguments
         * produces exactly this.
         */
        public TitoloFormativo(MyWebEntryPoint w, IMDBObj imdb) {
                if(w != null) {
                        SetMainFrm(w, imdb);
                }
        }

        @Override
        public void SetMainFrm(Object mainfrm, Object imdb) {
                boolean IMDBChanged;

                // True when a non-null imdb arrives and either none is held yet or the new one
                // reports a larger DBSize. Example: with a held DBSize of 10, an imdb of size 12
                // rebinds everything below, while another of size 10 leaves the document as it is.
                IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
                if(MainFrm == null || IMDBChanged) {
                        // The frame is taken only the first time. A later call with a different
                        // mainfrm but a larger imdb replaces IMDB and keeps the old frame.
                        if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
                        IMDB = (IMDBObj)imdb;
                        // The value array and MyMDOInit.Initialize run once per instance, so a
                        // rebinding keeps the values already held.
                        if(aVars==null) {
                                aVars = new IDVariant[MAX_VARS+BASE_VARS];
                                MyMDOInit.Initialize(this);
                        }
                        DOMDObj MD = GetMD();
                        // Every collection from 1 to the metadata's collection count gets the
                        // frame and the imdb, so GetCollByIndex must resolve every index in that
                        // range. Collections are re-pointed only here; one assigned later through
                        // SetOtherPropByIndex keeps whatever frame it already had.
                        for(int i=1; i<=MD.GetNumColl(); i++) {
                                IDCollection c = GetCollByIndex(i);
                                c.set_MainFrm(MainFrm);
                                c.set_imdb(imdb);
                        }
                        // The base class receives the arguments as passed, not the stored MainFrm.
                        // On a rebinding it therefore sees the new mainfrm even though this class
                        // keeps the old one.
                        super.SetMainFrm(mainfrm, imdb);
                }
        }

        public Object GetMainFrm() {
                return MainFrm;
        }

        /**
         * Returns null when no frame has been set. GetModifiedList and GetSchemaCache below follow
         * the same rule.
         */
        public IDDocHelper GetDocHelper() {
                if(MainFrm != null) return MainFrm.DocHelper;
                else return null;
        }

        public Object GetIMDB() { return IMDB; }

        /**
         * Flags the frame for a UI refresh. Without a frame the call has no effect.
         */
        public void RefreshUI() {
                if(MainFrm != null) MainFrm.set_RefreshUI(true);
        }

        public LinkedList GetModifiedList() {
                if(MainFrm != null) return MainFrm.DOModifiedList;
                else return null;
        }

        public HashMap GetSchemaCache() {
                if(MainFrm != null) return MainFrm.SchemaCache;
                else return null;
        }

        @Override
        public IDConnection GetDBObj(boolean Open) {
                try {
                        // Open chooses between DBO() and GetDB() of the application's database
                        // object. Any exception, including the NullPointerException of a document
                        // with no frame, falls back to the base class connection.
                        return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
                } catch(Exception e) {
                        return super.GetDBObj(Open);
                }
        }

	/**
	 * Synchronized, so the metadata is built by one thread only, and later calls return the stored
	 * object. The static field is set before the properties are filled, so a re-entrant call on
	 * the same thread during the build would see it partly filled.
	 */
	public static synchronized DOMDObj GetDOMD_TitoloFormativo()
	{
		DOMDObj MD;
		DOMDLinkedDoc DOC;
		DOMDProp MDP;
		DOMDColl MDC;

		if (MDOTitoloFormativo != null) return MDOTitoloFormativo;
		MD = new DOMDObj();
		MDOTitoloFormativo = MD;
		MD.ObjTag = "TitoloFormativo";
		MD.ObjGUID = "783AEBC7-710A-4022-A1AB-1A623FDFECCD";
		MD.UIName = "Titolo Formativo";
		MD.Services = 0;
		MD.BaseProps = 0;
		MD.BaseOtherProps = 0;
		MD.BaseColls = 0;
		MD.DBCode = "CES_ANAGRAFICA";
		MD.DBSchema = "QualibusDemoDev..";
		MD.SequenceCode = "CES_ANAGRAFICA_$F";
		MD.DBType=256;

		// Each AddQuery registers a check query whose ~~NAME~~ markers are property Names, not
		// ObjTags: the referent check uses ~~IDUTENTEREFERENTE~~ for the property tagged
		// IDUTENTREFER. The last number follows the trailing tag: 1 for the key check, 3 for
		// tables this row points to, 4 for tables that point to this row.
		MD.AddQuery("3F8E7CFA-E04B-4521-AF62-00A6AC7CEFA5", "AltreAnagrafiche_PK","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~","~~!ID~~=~~ID~~",1); // PK

		MD.AddQuery("AC109907-4A10-4DD3-8547-712A64787AE0","AltreAnagrafiche_FK_CES_ANAGRAFICA_ID_REFERENTE","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEREFERENTE~~","Utente§~~!IDUTENTEREFERENTE~~=~~IDUTENTEREFERENTE~~",3); // FK
		MD.AddQuery("83FF3BC0-BD25-42B6-B65B-0D3A8B1C3D66","AltreAnagrafiche_FK_CES_ANAGRAFICA_PROF_ID","select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",3); // FK
		MD.AddQuery("6DDAF295-EED0-44C6-B522-E5D8C6DA30C8","AltreAnagrafiche_FK_CES_ANAGRAFICA01","select 1 from CES_TAB_USO_STRUMENTI where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~","CES TAB USO STRUMENTI§~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~",3); // FK
		// Self-reference: the parent of a title is another CES_ANAGRAFICA row, matched on
		// ID_CESPITE.
		MD.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA","AltreAnagrafiche_FK_CES_ANAGRAFICA02","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDPADRE~~","Cespite§~~!IDPADRE~~=~~IDPADRE~~",3); // FK
		MD.AddQuery("27EA6E33-9770-4C26-A5AE-090FEC8B91D7","AltreAnagrafiche_FK_CES_ANAGRAFICA03","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~","GCF ANAGRAFICA§~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~",3); // FK
		MD.AddQuery("D6F2432C-F425-4386-9438-8D2B6D69CBAE","AltreAnagrafiche_FK_CES_ANAGRAFICA04","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOPROPRIETA~~","GCF ANAGRAFICA§~~!IDCONTOPROPRIETA~~=~~IDCONTOPROPRIETA~~",3); // FK
		MD.AddQuery("F6A87345-9CF6-4B13-A7BB-48C37AF871D8","AltreAnagrafiche_FK_CES_ANAGRAFICA05","select 1 from CES_TAB_STATI where ID_STATO_CESPITE=~~IDSTATOCESPITE~~","CES TAB STATI§~~!IDSTATOCESPITE~~=~~IDSTATOCESPITE~~",3); // FK
		MD.AddQuery("3203735B-A82E-46A3-B34E-8BEC7DBE1D41","AltreAnagrafiche_FK_CES_ANAGRAFICA06","select 1 from CES_TAB_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~","CES TAB UBICAZIONI§~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~",3); // FK
		MD.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55","AltreAnagrafiche_FK_CES_ANAGRAFICA07","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~","Employee§~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~",3); // FK

		// Same GUID and name as the parent check above, but registered with kind 4. It looks in
		// the other direction, for rows whose parent is this one.
		MD.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA","AltreAnagrafiche_FK_CES_ANAGRAFICA02","select 1 from CES_ANAGRAFICA where ID_CESPITE_PADRE=~~ID~~","Cespite§~~!ID~~=~~ID~~",4); // FKP
		// Each kind 4 query looks in another table for rows that carry this ID_CESPITE.
		MD.AddQuery("3BA827A4-C5EE-4F3D-B1AE-F1AE81E0B7B4","CESARTICOLI_FK_CES_ARTICOLI01","select 1 from CES_ARTICOLI where ID_CESPITE=~~ID~~","CES ARTICOLI§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("FFE10A2D-0609-485B-B9E0-AF20563503BB","CESDOCUMENTI_FK_CES_DOCUMENTI01","select 1 from CES_DOCUMENTI where ID_CESPITE=~~ID~~","CES DOCUMENTI§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("3231A0D0-B4D5-4A5E-A775-12CADC4BDE54","CESPERMESSI_FK_CES_PERMESSI01","select 1 from CES_PERMESSI where ID_CESPITE=~~ID~~","CES PERMESSI§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("40FB2807-28B7-4075-98D0-01AE5B03C76F","CESUTILIZZATORI_FK_CES_UTILIZZATORI01","select 1 from CES_UTILIZZATORI where ID_CESPITE=~~ID~~","CES UTILIZZATORI§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("6FC63EF9-4380-404C-B9D1-FBF914028D48","ModuleDocuments_FK_CES_ANAGRAFICA_ID_CESPITE","select 1 from DOC_ALTRI_FILE where ID_CESPITE=~~ID~~","Module Document§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("B757623E-7520-49D8-AFFE-42A8C0664022","EventoDomande_FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA","select 1 from EVA_DOMANDE_EVENTO where ID_CESPITE=~~ID~~","Evento Domando§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("9A518AF2-E15D-4344-8880-9EC0C4EE0221","ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA","select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_CESPITE=~~ID~~","Modello Evento Domando§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6","Eventi_FK_EVA_TESTATA_EVENTO11","select 1 from EVA_TESTATA_EVENTO where ID_CESPITE=~~ID~~","Evento§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("BCF54338-A0DD-4487-ABA1-4D65BF15718F","MANPRGMATERIALICHKLIST_FK_MAN_PRG_MATERIALI_CHKLIST_CES_ANAGRAFICA","select 1 from MAN_PRG_MATERIALI_CHKLIST where ID_CESPITE=~~ID~~","MAN PRG MATERIALI CHKLIST§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("9DCE458C-17B6-4F34-A5A9-E95660C951DC","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI01","select 1 from MAN_PRG_OPERAZIONI where ID_CESPITE=~~ID~~","Programmaintervento§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("777096DB-D5B3-4613-AFA0-214EB7BBCFBB","Interventi_FK_MAN_TESTATA_OPERAZIONI01","select 1 from MAN_TESTATA_OPERAZIONI where ID_CESPITE=~~ID~~","Intervento§~~!ID~~=~~ID~~",4); // FKP
		MD.AddQuery("719A3F12-19E3-4FD5-96C8-ED6F31CD0DEE","MANUMREGISTRAZIONI_FK_MAN_UM_REGISTRAZIONI_CES_ANAGRAFICA_ID_CESPITE","select 1 from MAN_UM_REGISTRAZIONI where ID_CESPITE=~~ID~~","MAN UM REGISTRAZIONI§~~!ID~~=~~ID~~",4); // FKP

		// Must agree with MAX_VARS (47) and with the six slots handled by GetOtherPropByIndex and
		// SetOtherPropByIndex.
		MD.SetNumProp(47);
		MD.SetNumOtherProp(6);
		// Each block creates a DOMDProp, registers it and only then fills it, so the object held
		// by the metadata is the one being filled. DBCode names the column the property is read
		// from and written to.
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_ID,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "A055C358-BC04-416A-84D8-5B6464D40E68";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="ID_CESPITE";
		// ID is the only property marked PK. The kind 1 query above checks it.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_CODICE,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "CODICE";
		MDP.Name = "Codice";
		MDP.UIName = "Codice";
		MDP.GUID = "ABF3C92E-813E-4BED-B4C0-13741A96D4E3";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode ="COD_CESPITE";
		MDP.DescribeRow = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_DESCRIZIONE,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "DESCRIZIONE";
		MDP.Name = "Descrizione";
		MDP.UIName = "Descrizione";
		MDP.GUID = "E60E90C5-D786-4C29-B00F-AD0DE3FD8599";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 250;
		MDP.vScale = 0;
		MDP.DBCode ="DESCR_CESPITE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_NOTE,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "NOTE";
		MDP.Name = "Note";
		MDP.UIName = "Note";
		MDP.GUID = "8F36E5D0-5378-4D0C-AFED-93266EC45C54";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode ="NOTE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDPADRE,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "IDPADRE";
		MDP.Name = "IDPADRE";
		MDP.UIName = "ID PADRE";
		MDP.GUID = "A815AFB9-58CE-4243-AA08-D5785314E83B";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// SetLinkedProp takes the linked document's property index first and this document's index
		// second. Here the parent's ID is matched with this IDPADRE, just as PROCUSTOMERS_PROFID
		// is matched with PROFID below.
		DOC = new DOMDLinkedDoc("TitoloFormativo", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA02");
		DOC.SetLinkedProp(0,TITOLOFORMAT_ID,TITOLOFORMAT_IDPADRE);
		MDP.DBCode ="ID_CESPITE_PADRE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDTIPOCESPIT,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "IDTIPOCESPIT";
		MDP.Name = "IDTIPOCESPITE";
		MDP.UIName = "ID TIPO CESPITE";
		MDP.GUID = "0D5BCCC5-2F57-4793-B9A4-D5DDEDC869CF";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="ID_TIPO_CESPITE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDSTATOCESPI,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDSTATOCESPI";
		MDP.Name = "IDSTATOCESPITE";
		MDP.UIName = "ID STATO CESPITE";
		MDP.GUID = "BD882566-B035-4198-883E-94E756B32A11";
		MDP.Visible = true;
		// Domain entries come in label/value pairs: 'Attivo - In Servizio' stores 1, 'In
		// manutenzione' 2, 'In prova' 3 and 'Dismesso' 9.
		MDP.Domain = "\"Attivo - In Servizio\",\"1\",\"In manutenzione\",\"2\",\"In prova\",\"3\",\"Dismesso\",\"9\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="ID_STATO_CESPITE";
		MDP.FK = true;
		MDP.Nullable = false;
		// The HasDefault properties are exactly the five that InitDefaults sets.
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_PROFID,MDP);
		MDP.Index = 8;
		MDP.ObjTag = "PROFID";
		MDP.Name = "PROFID";
		MDP.UIName = "PROF ID";
		MDP.GUID = "EF118BA6-4585-4B2F-BE4A-6954F81A70F9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("PROCUSTOMERS", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA_PROF_ID");
		DOC.SetLinkedProp(0,PROCUSTOMERS.PROCUSTOMERS_PROFID,TITOLOFORMAT_PROFID);
		MDP.DBCode ="PROF_ID";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDRESPONSABI,MDP);
		MDP.Index = 9;
		MDP.ObjTag = "IDRESPONSABI";
		MDP.Name = "IDRESPONSABILE";
		MDP.UIName = "ID RESPONSABILE";
		MDP.GUID = "5667508F-822C-422F-84DA-0C8DAD3C2262";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Employee", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA07");
		DOC.SetLinkedProp(0,Employee.EMPLOYEE_ID,TITOLOFORMAT_IDRESPONSABI);
		MDP.DBCode ="ID_RESPONSABILE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDTEMPLATE,MDP);
		MDP.Index = 10;
		MDP.ObjTag = "IDTEMPLATE";
		MDP.Name = "IDTEMPLATE";
		MDP.UIName = "ID TEMPLATE";
		MDP.GUID = "44294550-781C-47E1-99B2-7BF8A7F09EAE";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="ID_TEMPLATE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_TEMPLATE,MDP);
		MDP.Index = 11;
		MDP.ObjTag = "TEMPLATE";
		MDP.Name = "TEMPLATE";
		MDP.UIName = "TEMPLATE";
		MDP.GUID = "1304365B-1F3D-4971-97A2-7A42CF953D88";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode ="TEMPLATE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDPARETEMREM,MDP);
		MDP.Index = 12;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "6A3CB7C8-EC5D-46ED-93F1-AFC8F6A370BD";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="ID_PARENT_TEMPLATE_REMOTE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDPARENTEMPL,MDP);
		MDP.Index = 13;
		MDP.ObjTag = "IDPARENTEMPL";
		MDP.Name = "IDPARENTTEMPLATE";
		MDP.UIName = "ID PARENT TEMPLATE";
		MDP.GUID = "CA761121-EF9C-4FDD-B551-837315F2BC61";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="ID_PARENT_TEMPLATE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_ISLOCKED,MDP);
		MDP.Index = 14;
		MDP.ObjTag = "ISLOCKED";
		MDP.Name = "ISLOCKED";
		MDP.UIName = "ISLOCKED";
		MDP.GUID = "D8FBFA2A-B1E0-4BC3-8AC5-5528537A75F3";
		MDP.Visible = true;
		// The Y/N domain pairs the label 'Sì' with 'Y' and 'No' with 'N'. ISLOCKED, MARCATURACE,
		// BENEUSATO, TAGAPPSYNC and TAGAPPDOCSYN use this same list.
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode ="ISLOCKED";
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_MARCA,MDP);
		MDP.Index = 15;
		MDP.ObjTag = "MARCA";
		MDP.Name = "MARCA";
		MDP.UIName = "MARCA";
		MDP.GUID = "E9EE57A7-32FE-486D-A65A-1F1B42DD0450";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode ="MARCA";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_MODELLO,MDP);
		MDP.Index = 16;
		MDP.ObjTag = "MODELLO";
		MDP.Name = "MODELLO";
		MDP.UIName = "MODELLO";
		MDP.GUID = "4393AC4A-3210-4B54-8760-4EF706D21136";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode ="MODELLO";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_MARCATURACE,MDP);
		MDP.Index = 17;
		MDP.ObjTag = "MARCATURACE";
		MDP.Name = "MARCATURACE";
		MDP.UIName = "MARCATURA CE";
		MDP.GUID = "DC8BD7A7-B10A-46E8-A285-AF0094E46E69";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode ="MARCATURA_CE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_ANNOCOSTRUZI,MDP);
		MDP.Index = 18;
		MDP.ObjTag = "ANNOCOSTRUZI";
		MDP.Name = "ANNOCOSTRUZIONE";
		MDP.UIName = "ANNO COSTRUZIONE";
		MDP.GUID = "E47EE54E-17DA-4A50-926F-213999A81CA6";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="ANNO_COSTRUZIONE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_MATRICCOSTRU,MDP);
		MDP.Index = 19;
		MDP.ObjTag = "MATRICCOSTRU";
		MDP.Name = "MATRICOLACOSTRUTTORE";
		MDP.UIName = "MATRICOLA COSTRUTTORE";
		MDP.GUID = "FE4CE6DB-EAB8-40DF-9ACE-611306D23D6A";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode ="MATRICOLA_COSTRUTTORE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_COSTRUTTORE,MDP);
		MDP.Index = 20;
		MDP.ObjTag = "COSTRUTTORE";
		MDP.Name = "COSTRUTTORE";
		MDP.UIName = "COSTRUTTORE";
		MDP.GUID = "C04199F0-2321-4C20-8AD7-B67F3B5638E0";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode ="COSTRUTTORE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDCONTOFORNI,MDP);
		MDP.Index = 21;
		MDP.ObjTag = "IDCONTOFORNI";
		MDP.Name = "IDCONTOFORNITORE";
		MDP.UIName = "ID CONTO FORNITORE";
		MDP.GUID = "05171E7F-B5B0-401C-B506-7E42BDF1E858";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Clifor", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA03");
		DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,TITOLOFORMAT_IDCONTOFORNI);
		MDP.DBCode ="ID_CONTO_FORNITORE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDUBICAZIONE,MDP);
		MDP.Index = 22;
		MDP.ObjTag = "IDUBICAZIONE";
		MDP.Name = "IDUBICAZIONE";
		MDP.UIName = "ID UBICAZIONE";
		MDP.GUID = "226FCD72-C406-4C37-8064-E6545F1CD88B";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Ubicazioni", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA06");
		DOC.SetLinkedProp(0,Ubicazioni.UBICAZIONI_IDUBICAZIONE,TITOLOFORMAT_IDUBICAZIONE);
		MDP.DBCode ="ID_UBICAZIONE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_DATASCADGARA,MDP);
		MDP.Index = 23;
		MDP.ObjTag = "DATASCADGARA";
		MDP.Name = "DATASCADGARANZIA";
		MDP.UIName = "DATA SCAD GARANZIA";
		MDP.GUID = "CF213D85-0499-457B-B12A-EC230923339B";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode ="DATA_SCAD_GARANZIA";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_CAMPOMISURA,MDP);
		MDP.Index = 24;
		MDP.ObjTag = "CAMPOMISURA";
		MDP.Name = "CAMPOMISURA";
		MDP.UIName = "CAMPO MISURA";
		MDP.GUID = "A63B6633-0F90-4183-B5DB-EF4D64CE8B9B";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode ="CAMPO_MISURA";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_CRITERIACC,MDP);
		MDP.Index = 25;
		MDP.ObjTag = "CRITERIACC";
		MDP.Name = "CRITERIACC";
		MDP.UIName = "CRITERI ACC";
		MDP.GUID = "6858E37B-DEEE-4ED0-900F-00C7ADBA40EE";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode ="CRITERI_ACC";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_RISOLUZIONE,MDP);
		MDP.Index = 26;
		MDP.ObjTag = "RISOLUZIONE";
		MDP.Name = "RISOLUZIONE";
		MDP.UIName = "RISOLUZIONE";
		MDP.GUID = "F2841BA1-8CA3-4A63-BD57-0AB835031FA2";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode ="RISOLUZIONE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDUSOSTRUMEN,MDP);
		MDP.Index = 27;
		MDP.ObjTag = "IDUSOSTRUMEN";
		MDP.Name = "IDUSOSTRUMENTO";
		MDP.UIName = "ID USO STRUMENTO";
		MDP.GUID = "25828609-AC2A-4C00-9AA0-2B3471CF5864";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("UsoStrumento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA01");
		DOC.SetLinkedProp(0,UsoStrumento.USOSTRUMENTO_IDUSOSTRUMEN,TITOLOFORMAT_IDUSOSTRUMEN);
		MDP.DBCode ="ID_USO_STRUMENTO";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDUTENTREFER,MDP);
		MDP.Index = 28;
		MDP.ObjTag = "IDUTENTREFER";
		MDP.Name = "IDUTENTEREFERENTE";
		MDP.UIName = "ID UTENTE REFERENTE";
		MDP.GUID = "9CC2D02E-4DE9-471B-A4F6-62237C281508";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA_ID_REFERENTE");
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,TITOLOFORMAT_IDUTENTREFER);
		MDP.DBCode ="ID_REFERENTE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_FOTO,MDP);
		MDP.Index = 29;
		MDP.ObjTag = "FOTO";
		MDP.Name = "FOTO";
		MDP.UIName = "FOTO";
		MDP.GUID = "C28D1301-DE60-4BD9-80FC-95F7FBE84B19";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 10;
		MDP.MaxLength = 9999;
		MDP.vScale = 0;
		MDP.DBCode ="FOTO";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_DATAACQUISTO,MDP);
		MDP.Index = 30;
		MDP.ObjTag = "DATAACQUISTO";
		MDP.Name = "DATAACQUISTO";
		MDP.UIName = "DATA ACQUISTO";
		MDP.GUID = "35830913-2E6F-4B2D-A568-34D8294B5222";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="DATA_ACQUISTO";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_DATAENTRFUNZ,MDP);
		MDP.Index = 31;
		MDP.ObjTag = "DATAENTRFUNZ";
		MDP.Name = "DATAENTRATAFUNZIONE";
		MDP.UIName = "DATA ENTRATA FUNZIONE";
		MDP.GUID = "0C24532B-CC57-49D3-B077-8D3D289995F4";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="DATA_ENTRATA_FUNZIONE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_DATADISMISSI,MDP);
		MDP.Index = 32;
		MDP.ObjTag = "DATADISMISSI";
		MDP.Name = "DATADISMISSIONE";
		MDP.UIName = "DATA DISMISSIONE";
		MDP.GUID = "8BE2218F-C64B-4D5A-BF64-4B0E6BC6E101";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode ="DATA_DISMISSIONE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_NROIDENTIFIC,MDP);
		MDP.Index = 33;
		MDP.ObjTag = "NROIDENTIFIC";
		MDP.Name = "NROIDENTIFICAZIONE";
		MDP.UIName = "NRO IDENTIFICAZIONE";
		MDP.GUID = "3080A034-7FAD-4B77-A17C-5C31CE71E0C5";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode ="NRO_IDENTIFICAZIONE";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDCONTOPROPR,MDP);
		MDP.Index = 34;
		MDP.ObjTag = "IDCONTOPROPR";
		MDP.Name = "IDCONTOPROPRIETA";
		MDP.UIName = "ID CONTO PROPRIETA";
		MDP.GUID = "E1043F06-3A2F-45CF-A4B9-A8A241C786C3";
		MDP.Visible = true;
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Clifor", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA04");
		DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,TITOLOFORMAT_IDCONTOPROPR);
		MDP.DBCode ="ID_CONTO_PROPRIETA";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_NOTETXT,MDP);
		MDP.Index = 35;
		MDP.ObjTag = "NOTETXT";
		MDP.Name = "NOTETXT";
		MDP.UIName = "NOTE TXT";
		MDP.GUID = "8A2542CA-852A-4E47-867A-C9D0C4610465";
		// Among the column-backed properties 1 to 39, NOTETXT is the only one not marked Visible.
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode ="NOTE_TXT";
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_BENEUSATO,MDP);
		MDP.Index = 36;
		MDP.ObjTag = "BENEUSATO";
		MDP.Name = "BENEUSATO";
		MDP.UIName = "BENE USATO";
		MDP.GUID = "764B6CB7-263D-4C66-85D4-088363FB2D59";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.Group = "Useless Not Nullable";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode ="BENE_USATO";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IMMATERIALE,MDP);
		MDP.Index = 37;
		MDP.ObjTag = "IMMATERIALE";
		MDP.Name = "IMMATERIALE";
		MDP.UIName = "IMMATERIALE";
		MDP.GUID = "EBCE18D2-C1D2-410A-9B29-9810C2F32473";
		MDP.Visible = true;
		MDP.Group = "Useless Not Nullable";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode ="IMMATERIALE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_TAGAPPSYNC,MDP);
		MDP.Index = 38;
		MDP.ObjTag = "TAGAPPSYNC";
		MDP.Name = "TAGAPPSYNC";
		MDP.UIName = "TAGAPPSYNC";
		MDP.GUID = "10B6D7B7-95AC-436A-8FF6-DFDA11334D31";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.Group = "Useless Not Nullable";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode ="TAGAPPSYNC";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_TAGAPPDOCSYN,MDP);
		MDP.Index = 39;
		MDP.ObjTag = "TAGAPPDOCSYN";
		MDP.Name = "TAGAPPDOCSYNC";
		MDP.UIName = "TAGAPPDOCSYNC";
		MDP.GUID = "C4B460BA-8072-4F6C-851A-CAE5C624BC94";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.Group = "Useless Not Nullable";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode ="TAGAPPDOCSYNC";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		// From here on properties carry no DBCode. TIPOTITOFORM to COMPUTMETHOD are read through
		// GetDBExpr subqueries and written by SaveAdditionalProp. The last three are only computed
		// in AfterLoad.
		MD.SetProp(TITOLOFORMAT_TIPOTITOFORM,MDP);
		MDP.Index = 40;
		MDP.ObjTag = "TIPOTITOFORM";
		MDP.Name = "TipologiaTitoloFormativo";
		MDP.UIName = "Tipologia Titolo Formativo";
		MDP.GUID = "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_OREMINIME,MDP);
		MDP.Index = 41;
		MDP.ObjTag = "OREMINIME";
		MDP.Name = "Oreminime";
		MDP.UIName = "Oreminime";
		MDP.GUID = "246976F1-E721-45F1-BAE9-43159E11B364";
		MDP.DataType = 2;
		MDP.MaxLength = 9;
		MDP.vScale = 4;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_RICORRENZAME,MDP);
		MDP.Index = 42;
		MDP.ObjTag = "RICORRENZAME";
		MDP.Name = "Ricorrenzamesi";
		MDP.UIName = "Ricorrenzamesi";
		MDP.GUID = "5B4D505D-79A0-46AA-91F8-56E05B39C11D";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_ENTRO,MDP);
		MDP.Index = 43;
		MDP.ObjTag = "ENTRO";
		MDP.Name = "Entro";
		MDP.UIName = "Entro";
		MDP.GUID = "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		// Other properties are numbered separately from the 47 above. Slot 1 is the named-property
		// map and slots 2 to 6 are the collections, each one above its collection index. The slot
		// comes from the SetOther Prop argument, so where this block sits among the property
		// blocks has no effect.
		MD.SetOtherProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "NAMEDPROPERT";
		MDP.Name = "NamedProperties";
		MDP.UIName = "Named Properties";
		MDP.GUID = "C7285F74-E612-4EDF-8DDF-ADF16DFD4A54";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDMap";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.Private=true;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_COMPUTMETHOD,MDP);
		MDP.Index = 44;
		MDP.ObjTag = "COMPUTMETHOD";
		MDP.Name = "ComputationMethod";
		MDP.UIName = "Computation Method";
		MDP.GUID = "7CDC7E91-7FDA-4105-BCC8-3359FC173403";
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_IDTITOLAGGIO,MDP);
		MDP.Index = 45;
		MDP.ObjTag = "IDTITOLAGGIO";
		MDP.Name = "IdTitoloAggiornamento";
		MDP.UIName = "Id Titolo Aggiornamento";
		MDP.GUID = "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_ORDINASPECIA,MDP);
		MDP.Index = 46;
		MDP.ObjTag = "ORDINASPECIA";
		MDP.Name = "OrdinamentoSpeciale";
		MDP.UIName = "Ordinamento Speciale";
		MDP.GUID = "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(TITOLOFORMAT_COVERSTITLES,MDP);
		MDP.Index = 47;
		MDP.ObjTag = "COVERSTITLES";
		MDP.Name = "CoversTitles";
		MDP.UIName = "Copertura titoli";
		MDP.GUID = "083AF2D1-0BA4-46E4-8456-D6BD3F532CE8";
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetOtherProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "RIFERIFUNZIO";
		MDP.Name = "RiferimentoFunzione";
		MDP.UIName = "Riferimento Funzione";
		MDP.GUID = "04219F2A-AD75-4697-80A4-F50D4881608C";
		// Each collection slot is Transient and names its item class in ChildrenName, the same
		// class its DOMDColl below names.
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RiferimentoTFFunzione";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetOtherProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "RIFERIMTFAGG";
		MDP.Name = "RiferimentoTFAgg";
		MDP.UIName = "Riferimento TF Agg";
		MDP.GUID = "1AF19D90-F2A4-4679-A272-049195213E04";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RiferimentoTFTF";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetOtherProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "RIFERTFINIZI";
		MDP.Name = "RiferimentoTFIniziale";
		MDP.UIName = "Riferimento TF Iniziale";
		MDP.GUID = "997897C5-752C-4D11-8509-5125973D75CD";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RiferimentoTFTF";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetOtherProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "COLLEGADDEST";
		MDP.Name = "CollegamentiAddestramento";
		MDP.UIName = "Collegamenti Addestramento";
		MDP.GUID = "8CADFD9D-36B1-4C7C-91EC-100DA6F2B11D";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RiferimentoFormazioneTF";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetOtherProp(6,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "TFTHATARECOV";
		MDP.Name = "TFThatAreCovered";
		MDP.UIName = "TF That Are Covered";
		MDP.GUID = "718D9F30-6206-4A20-80B8-D78FABDA6EEC";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "TitoloFormativo";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		// SetMainFrm loops from 1 to this count through GetCollByIndex.
		MD.SetNumColl(5);
		MDC = new DOMDColl();
		MD.SetColl(TITOLOFORMAT_RIFERIFUNZIO,MDC);
		MDC.Index = 1;
		MDC.Name = "RiferimentoFunzione";
		MDC.ChildrenName = "RiferimentoTFFunzione";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MD.SetColl(TITOLOFORMAT_RIFERIMTFAGG,MDC);
		MDC.Index = 2;
		MDC.Name = "RiferimentoTFAgg";
		MDC.ChildrenName = "RiferimentoTFTF";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MD.SetColl(TITOLOFORMAT_RIFERTFINIZI,MDC);
		MDC.Index = 3;
		MDC.Name = "RiferimentoTFIniziale";
		MDC.ChildrenName = "RiferimentoTFTF";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MD.SetColl(TITOLOFORMAT_COLLEGADDEST,MDC);
		MDC.Index = 4;
		MDC.Name = "CollegamentiAddestramento";
		MDC.ChildrenName = "RiferimentoFormazioneTF";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MD.SetColl(TITOLOFORMAT_TFTHATARECOV,MDC);
		MDC.Index = 5;
		MDC.Name = "TFThatAreCovered";
		MDC.ChildrenName = "TitoloFormativo";
		MDC.Transient = true;
		MDC.Visible = true;
		// Only the covered-title collection names key properties, ID and IDPADRE.
		MDC.PKColl.add("ID");
		MDC.FKColl.add("IDPADRE");

		return MD;
	}

	public DOMDObj GetMD()
	{
		// Every call passes the shared metadata through IOTConnector.InitMetadata with this
		// document's frame before returning it.
		DOMDObj MyMD = GetDOMD_TitoloFormativo();
		IOTConnector.InitMetadata(GetMainFrm(), MyMD);
		return MyMD;
	}

	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			// Looks up metadata by class name through MyMDOInit. Any failure is printed to
			// standard error and returns null.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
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
			// MainFrm is asked only when MyMDOInit returns null. If both return null, or no frame
			// is set, d.SetMainFrm throws and the catch returns null.
			if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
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


			// These are the five properties marked HasDefault in the metadata. They are set before
			// super.InitDefaults, so any default the base class applies runs after them.
			setIDTIPOCESPIT(new IDVariant(1L));	// IDTIPOCESPIT - long
			setIDSTATOCESPI(new IDVariant(1L));	// IDSTATOCESPI - long
			setISLOCKED(new IDVariant("N"));	// ISLOCKED - String
			setTAGAPPSYNC(new IDVariant("N"));	// TAGAPPSYNC - String
			setTAGAPPDOCSYN(new IDVariant("N"));	// TAGAPPDOCSYN - String
		super.InitDefaults();

	}

	public void Init() throws Exception
	{
		InitDefaults();
		// Defaults come first, then the framework initialisation. CreateNew relies on this call
		// before it sets the tipologia.
		MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Dispatches on the index constants in order. Any index outside 1 to 47 falls through to
		// the base class at the end.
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
		// Other-property indexes outside 1 to 6 go to the base class.
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		// Every case replaces its field, and the base class is then called for every index,
		// matched or not. The new object gets no frame here.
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
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
	// With BASE_COLLS at zero, index 1 returns RIFERIFUNZIO, index 5 returns TFTHATARECOV and any
	// other index returns the base class result.
	if (Idx==TITOLOFORMAT_RIFERIFUNZIO+BASE_COLLS) return RIFERIFUNZIO;
	if (Idx==TITOLOFORMAT_RIFERIMTFAGG+BASE_COLLS) return RIFERIMTFAGG;
	if (Idx==TITOLOFORMAT_RIFERTFINIZI+BASE_COLLS) return RIFERTFINIZI;
	if (Idx==TITOLOFORMAT_COLLEGADDEST+BASE_COLLS) return COLLEGADDEST;
	if (Idx==TITOLOFORMAT_TFTHATARECOV+BASE_COLLS) return TFTHATARECOV;
		return super.GetCollByIndex(Idx);
	}

/**
 * Passes null for everything. With no class name set, the result is a document with no frame.
 */
static public TitoloFormativo CreateTitoloFormativo()
   {return CreateTitoloFormativo(null,null);};
static public TitoloFormativo CreateTitoloFormativo(Object mainfrm,Object imdb)
   {return CreateTitoloFormativo(mainfrm,imdb,null);};

    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
    {
      // Slots 0 to 5 are joined in order further down. Only slots 0 to 2 receive text here; the
      // others stay empty strings.
      String[] SqlText = new String[6];

      // The covered-title collection is recognised by identity. A collection with the same content
      // but a different object goes to the base class.
      if (Coll==TFTHATARECOV)
      {
        StringBuffer SQL=new StringBuffer();
        // The 39 selected columns are the column-backed properties 1 to 39. The eight derived
        // properties from TIPOTITOFORM on are not read by this query.
        SQL.append("select ");
        SQL.append("  A.ID_CESPITE as CESPITEID, ");
        SQL.append("  A.COD_CESPITE as CESPITECODE, ");
        SQL.append("  A.DESCR_CESPITE as CESPITDESCRI, ");
        SQL.append("  A.IMMATERIALE as CESPITIMMATE, ");
        SQL.append("  A.DATA_ACQUISTO as CESPDATAACQU, ");
        SQL.append("  A.DATA_ENTRATA_FUNZIONE as CESDATENTFUN, ");
        SQL.append("  A.DATA_DISMISSIONE as CESPDATADISM, ");
        SQL.append("  A.BENE_USATO as CESPBENEUSAT, ");
        SQL.append("  A.ID_UBICAZIONE as CESPIIDUBICA, ");
        SQL.append("  A.NRO_IDENTIFICAZIONE as CESPINROIDEN, ");
        SQL.append("  A.MARCA as CESPITEMARCA, ");
        SQL.append("  A.MODELLO as CESPITMODELL, ");
        SQL.append("  A.MARCATURA_CE as CESPIMARCACE, ");
        SQL.append("  A.ANNO_COSTRUZIONE as CESPANNOCOST, ");
        SQL.append("  A.MATRICOLA_COSTRUTTORE as CESPMATRCOST, ");
        SQL.append("  A.COSTRUTTORE as CESPITCOSTRU, ");
        SQL.append("  A.ID_CONTO_FORNITORE as CESPIDCONFOR, ");
        SQL.append("  A.NOTE as CESPITENOTE, ");
        SQL.append("  A.ID_CESPITE_PADRE as CESPIIDPADRE, ");
        SQL.append("  A.ID_TIPO_CESPITE as IDTIPOCESPIT, ");
        SQL.append("  A.ID_STATO_CESPITE as IDSTATOCESPI, ");
        SQL.append("  A.ID_CONTO_PROPRIETA as CESPIDCONPRO, ");
        SQL.append("  A.ID_RESPONSABILE as CESPIIDRESPO, ");
        SQL.append("  A.DATA_SCAD_GARANZIA as CESDATSCAGAR, ");
        SQL.append("  A.CAMPO_MISURA as CESPCAMPMISU, ");
        SQL.append("  A.CRITERI_ACC as CESPICRITACC, ");
        SQL.append("  A.RISOLUZIONE as CESPITRISOLU, ");
        SQL.append("  A.ID_USO_STRUMENTO as CESPIDUSOSTR, ");
        SQL.append("  A.ID_REFERENTE as CESPIDUTEREF, ");
        SQL.append("  A.FOTO as CESPITEFOTO, ");
        SQL.append("  A.PROF_ID as CESPITPROFID, ");
        SQL.append("  A.ID_TEMPLATE as CESPIIDTEMPL, ");
        SQL.append("  A.TEMPLATE as CESPITTEMPLA, ");
        SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as CESIDPARTERE, ");
        SQL.append("  A.ID_PARENT_TEMPLATE as CESPIDPARTEM, ");
        SQL.append("  A.ISLOCKED as CESPITISLOCK, ");
        SQL.append("  A.TAGAPPSYNC as CESPITTAGAP1, ");
        SQL.append("  A.TAGAPPDOCSYNC as CESPITTAGAPP, ");
        SQL.append("  A.NOTE_TXT as CESPINOTETXT ");
        SqlText[ 0] = SQL.toString();

        SQL=new StringBuffer();
        SQL.append("from ");
        SQL.append("  CES_ANAGRAFICA A ");
        SqlText[ 1] = SQL.toString();

        SQL=new StringBuffer();
        // Restricts the query to the row whose ID_CESPITE is this document's own ID, written as an
        // SQL literal for the open connection.
        SQL.append("where (A.ID_CESPITE = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
        SqlText[ 2] = SQL.toString();

        SQL=new StringBuffer();
        SqlText[ 3] = SQL.toString();

        SQL=new StringBuffer();
        SqlText[ 4] = SQL.toString();

        SQL=new StringBuffer();
        SqlText[ 5] = SQL.toString();

        // Each entry maps the next selected column to a property index, so this list must keep the
        // select list's order. The first column, ID_CESPITE, goes to ID and the fourth,
        // IMMATERIALE, to IMMATERIALE, 39 entries in all.
        ColAssignment.add(new Integer(TITOLOFORMAT_ID));
        ColAssignment.add(new Integer(TITOLOFORMAT_CODICE));
        ColAssignment.add(new Integer(TITOLOFORMAT_DESCRIZIONE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IMMATERIALE));
        ColAssignment.add(new Integer(TITOLOFORMAT_DATAACQUISTO));
        ColAssignment.add(new Integer(TITOLOFORMAT_DATAENTRFUNZ));
        ColAssignment.add(new Integer(TITOLOFORMAT_DATADISMISSI));
        ColAssignment.add(new Integer(TITOLOFORMAT_BENEUSATO));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDUBICAZIONE));
        ColAssignment.add(new Integer(TITOLOFORMAT_NROIDENTIFIC));
        ColAssignment.add(new Integer(TITOLOFORMAT_MARCA));
        ColAssignment.add(new Integer(TITOLOFORMAT_MODELLO));
        ColAssignment.add(new Integer(TITOLOFORMAT_MARCATURACE));
        ColAssignment.add(new Integer(TITOLOFORMAT_ANNOCOSTRUZI));
        ColAssignment.add(new Integer(TITOLOFORMAT_MATRICCOSTRU));
        ColAssignment.add(new Integer(TITOLOFORMAT_COSTRUTTORE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDCONTOFORNI));
        ColAssignment.add(new Integer(TITOLOFORMAT_NOTE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDPADRE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDTIPOCESPIT));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDSTATOCESPI));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDCONTOPROPR));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDRESPONSABI));
        ColAssignment.add(new Integer(TITOLOFORMAT_DATASCADGARA));
        ColAssignment.add(new Integer(TITOLOFORMAT_CAMPOMISURA));
        ColAssignment.add(new Integer(TITOLOFORMAT_CRITERIACC));
        ColAssignment.add(new Integer(TITOLOFORMAT_RISOLUZIONE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDUSOSTRUMEN));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDUTENTREFER));
        ColAssignment.add(new Integer(TITOLOFORMAT_FOTO));
        ColAssignment.add(new Integer(TITOLOFORMAT_PROFID));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDTEMPLATE));
        ColAssignment.add(new Integer(TITOLOFORMAT_TEMPLATE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDPARETEMREM));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDPARENTEMPL));
        ColAssignment.add(new Integer(TITOLOFORMAT_ISLOCKED));
        ColAssignment.add(new Integer(TITOLOFORMAT_TAGAPPSYNC));
        ColAssignment.add(new Integer(TITOLOFORMAT_TAGAPPDOCSYN));
        ColAssignment.add(new Integer(TITOLOFORMAT_NOTETXT));

      }

      // Nothing was built for any collection other than TFTHATARECOV, so the base class supplies
      // the query.
      if (SqlText[0]==null)
      {
        super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
        return;
      }

      StringBuffer SQL=new StringBuffer();
      // Null slots are skipped, and the three empty ones add nothing.
      for (int i=0;i<=5;i++)
       if (SqlText[i]!=null)
       {
         SQL.append(SqlText[i]);
         if (i==2)
         {
           IDVariant AddWC=new IDVariant();
           // Once the where clause is in place, the caller's DummyDoc sees the statement built so
           // far and may return extra conditions in AddWC.
           DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);

           if (AddWC.stringValue().length()>0)
            {
             // Slot 2 always holds a where clause here, so extra conditions are joined with ' and
             // '. Example: an AddWC of A.ISLOCKED = 'N' gives where (A.ID_CESPITE = 42) and
             // A.ISLOCKED = 'N'.
             if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
             SQL.append(AddWC);
            }
         }
       }

      // The statement is handed back through SQLStmt, not as a return value.
      SQLStmt.set(new IDVariant(SQL.toString()));
    };

    public void InternalValidate(int Reason,IDVariant bError)
    {
        // Delegates validation to MDOInit, passing the reason and the error flag through
        // unchanged.
        MDOInit.InternalValidate(this,Reason,bError);
    }

    public String GetDBExpr(int PropIdx)
    {
        // Properties 1 to 39 map to columns of the CES_ANAGRAFICA row aliased A. The same alias is
        // used in every query this class builds, so an expression from here fits any of them.
        if (PropIdx==TITOLOFORMAT_ID) return "A.ID_CESPITE";
        if (PropIdx==TITOLOFORMAT_CODICE) return "A.COD_CESPITE";
        if (PropIdx==TITOLOFORMAT_DESCRIZIONE) return "A.DESCR_CESPITE";
        if (PropIdx==TITOLOFORMAT_NOTE) return "A.NOTE";
        if (PropIdx==TITOLOFORMAT_IDPADRE) return "A.ID_CESPITE_PADRE";
        if (PropIdx==TITOLOFORMAT_IDTIPOCESPIT) return "A.ID_TIPO_CESPITE";
        if (PropIdx==TITOLOFORMAT_IDSTATOCESPI) return "A.ID_STATO_CESPITE";
        if (PropIdx==TITOLOFORMAT_PROFID) return "A.PROF_ID";
        if (PropIdx==TITOLOFORMAT_IDRESPONSABI) return "A.ID_RESPONSABILE";
        if (PropIdx==TITOLOFORMAT_IDTEMPLATE) return "A.ID_TEMPLATE";
        if (PropIdx==TITOLOFORMAT_TEMPLATE) return "A.TEMPLATE";
        if (PropIdx==TITOLOFORMAT_IDPARETEMREM) return "A.ID_PARENT_TEMPLATE_REMOTE";
        if (PropIdx==TITOLOFORMAT_IDPARENTEMPL) return "A.ID_PARENT_TEMPLATE";
        if (PropIdx==TITOLOFORMAT_ISLOCKED) return "A.ISLOCKED";
        if (PropIdx==TITOLOFORMAT_MARCA) return "A.MARCA";
        if (PropIdx==TITOLOFORMAT_MODELLO) return "A.MODELLO";
        if (PropIdx==TITOLOFORMAT_MARCATURACE) return "A.MARCATURA_CE";
        if (PropIdx==TITOLOFORMAT_ANNOCOSTRUZI) return "A.ANNO_COSTRUZIONE";
        if (PropIdx==TITOLOFORMAT_MATRICCOSTRU) return "A.MATRICOLA_COSTRUTTORE";
        if (PropIdx==TITOLOFORMAT_COSTRUTTORE) return "A.COSTRUTTORE";
        if (PropIdx==TITOLOFORMAT_IDCONTOFORNI) return "A.ID_CONTO_FORNITORE";
        if (PropIdx==TITOLOFORMAT_IDUBICAZIONE) return "A.ID_UBICAZIONE";
        if (PropIdx==TITOLOFORMAT_DATASCADGARA) return "A.DATA_SCAD_GARANZIA";
        if (PropIdx==TITOLOFORMAT_CAMPOMISURA) return "A.CAMPO_MISURA";
        if (PropIdx==TITOLOFORMAT_CRITERIACC) return "A.CRITERI_ACC";
        if (PropIdx==TITOLOFORMAT_RISOLUZIONE) return "A.RISOLUZIONE";
        if (PropIdx==TITOLOFORMAT_IDUSOSTRUMEN) return "A.ID_USO_STRUMENTO";
        if (PropIdx==TITOLOFORMAT_IDUTENTREFER) return "A.ID_REFERENTE";
        if (PropIdx==TITOLOFORMAT_FOTO) return "A.FOTO";
        if (PropIdx==TITOLOFORMAT_DATAACQUISTO) return "A.DATA_ACQUISTO";
        if (PropIdx==TITOLOFORMAT_DATAENTRFUNZ) return "A.DATA_ENTRATA_FUNZIONE";
        if (PropIdx==TITOLOFORMAT_DATADISMISSI) return "A.DATA_DISMISSIONE";
        if (PropIdx==TITOLOFORMAT_NROIDENTIFIC) return "A.NRO_IDENTIFICAZIONE";
        if (PropIdx==TITOLOFORMAT_IDCONTOPROPR) return "A.ID_CONTO_PROPRIETA";
        if (PropIdx==TITOLOFORMAT_NOTETXT) return "A.NOTE_TXT";
        if (PropIdx==TITOLOFORMAT_BENEUSATO) return "A.BENE_USATO";
        if (PropIdx==TITOLOFORMAT_IMMATERIALE) return "A.IMMATERIALE";
        if (PropIdx==TITOLOFORMAT_TAGAPPSYNC) return "A.TAGAPPSYNC";
        if (PropIdx==TITOLOFORMAT_TAGAPPDOCSYN) return "A.TAGAPPDOCSYNC";
        // Properties 40 to 44 become scalar subqueries correlated with A.ID_CESPITE. Each uses its
        // own alias and takes its field ID from the configuration as a literal. Top 1 with no
        // ordering returns one value when several rows exist.
        if (PropIdx==TITOLOFORMAT_TIPOTITOFORM)
          {
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  C.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES C ");
            SQL.append("where (C.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getIDCDTIPOLOGI(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (C.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          };
        if (PropIdx==TITOLOFORMAT_OREMINIME)
          {
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  F.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES F ");
            // This subquery reads the integer table. AfterLoad afterwards replaces OREMINIME with
            // the value from the table that ALLOWFLOATOR selects.
            SQL.append("where (F.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (F.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          };
        if (PropIdx==TITOLOFORMAT_RICORRENZAME)
          {
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  E.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES E ");
            SQL.append("where (E.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (E.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          }  
        
        if (PropIdx==TITOLOFORMAT_ENTRO)
          {
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  D.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES D ");
            SQL.append("where (D.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDENTRONGG(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (D.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          };
          
        if (PropIdx==TITOLOFORMAT_COMPUTMETHOD)
          { 
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  B.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_COMBO_VALUES B ");
            // COMPUTMETHOD is the only value here that comes from CDATA_COMBO_VALUES.
            SQL.append("where (B.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDMETHOD(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (B.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          }
        // IDTITOLAGGIO, ORDINASPECIA, COVERSTITLES and any unknown index all yield an empty
        // expression.
        return "";
    }

	public static TitoloFormativo CreateTitoloFormativo(Object mainfrm,Object imdb,Object mainfrmCF)
	{
		TitoloFormativo newobj = null;
		// With no class name set, the frames are used directly and mainfrmCF is ignored.
		if (ClassName == null)
			newobj = new TitoloFormativo((MyWebEntryPoint)mainfrm,(com.progamma.IMDBObj)imdb);
		else
		{
			// mainfrmCF stands in for mainfrm only on the class-name path.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
				// A name with no dot is created by the application itself. Otherwise the part
				// before the last dot names a component: for 'Pkg.Sub.MyTF' the component is
				// 'Pkg.Sub' and the document 'MyTF'. The result is cast to TitoloFormativo, so the
				// named class must be this class or a subclass.
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (TitoloFormativo)app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace =  ClassName.substring(0,ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (TitoloFormativo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
					{
						// An unknown component is logged together with the class name, and null is
						// returned. Null is also returned when both frames are null.
						app.getDTTObj().AddMsg(1,"",191,"CreateTitoloFormativo","Can't find component "+CompNameSpace+" while handling TitoloFormativo class factory");
						app.getDTTObj().AddParameter("","","ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	public static  synchronized void SetClassName(String cn)
	{
		// Static, so every later factory call in the process uses the stored name.
		ClassName = cn;
	}
	public static void SetPropertyConcept(com.progamma.IDVariant PropIdx,com.progamma.IDVariant Concept)
	{
		com.progamma.doc.DOMDObj MD = GetDOMD_TitoloFormativo();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locks only this one property object while its Concept is replaced in the shared
		// metadata.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		com.progamma.doc.DOMDObj MD = GetMD();
		com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
		// OnShow may change the form name. An empty name opens nothing and returns null.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),(com.progamma.IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		else
			return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		 // Also true for subclasses, since it uses instanceof.
		 return obj instanceof TitoloFormativo;
	}
	public static String GetClassName(boolean FullName)
	{
		// The short name drops the package and its dot. For example, "SolvoBex.TitoloFormativo"
		// becomes "TitoloFormativo", the package length of 7 plus 1 being cut.
		return FullName ? TitoloFormativo.class.getName():(Glb.ClassWithPackage(TitoloFormativo.class) ? TitoloFormativo.class.getName().substring(TitoloFormativo.class.getPackage().getName().length()+1):TitoloFormativo.class.getName());
	}
	public void OnGetNamedPropertyValue(com.progamma.IDVariant PropertyName,com.progamma.IDVariant PropertyValue)
	{
        StringBuffer SQL= new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{


			TransCount = 0;

			// A cached value that differs from an empty variant is returned at once. An empty
			// result is cached too but is never served from the cache, so a name whose lookup
			// found no row is queried again on every call.
			if (NAMEDPROPERT.get_Value(PropertyName).compareTo(new com.progamma.IDVariant(),true) != 0)
			{
				PropertyValue.set(NAMEDPROPERT.get_Value(PropertyName));
				return;
			}
			// TIPOLOGIA follows the same rule as ComputeTipologia but stores nothing. RICORRENZAME
			// 12 gives 1; RICORRENZAME 0 with two update references gives 0; with no update
			// references it gives 2.
			if (PropertyName.equals(new com.progamma.IDVariant("TIPOLOGIA"),true))
			{
                com.progamma.IDVariant v_TIPOLOGIA = null;
                v_TIPOLOGIA = new com.progamma.IDVariant();
                com.progamma.IDVariant v_RICORRENZA = null;
                v_RICORRENZA = new com.progamma.IDVariant();
                v_RICORRENZA = getRICORRENZAME();
                if (v_RICORRENZA.compareTo(new com.progamma.IDVariant(0L), true) > 0)
                {
                    v_TIPOLOGIA = new com.progamma.IDVariant(1L);
                }
                else
                {
                    // The update references are loaded on first need and replace the field, so
                    // later calls and AfterLoad see the loaded collection.
                    if (!RIFERIMTFAGG.Loaded())
                    {
                        RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF(getID(),MainFrm,IMDB);
                    }
                    if ((new com.progamma.IDVariant(RIFERIMTFAGG.Count())).compareTo(new com.progamma.IDVariant(0L), true) > 0)
                    {
                        v_TIPOLOGIA = new com.progamma.IDVariant(0L);
                    }
                    else
                    {
                        v_TIPOLOGIA = new com.progamma.IDVariant(2L);
                    }
                }
                PropertyValue.set(v_TIPOLOGIA);
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("ORE"),true))
			{
				com.progamma.IDVariant v_VOREMINIME = null;
				v_VOREMINIME = new com.progamma.IDVariant();
                // ALLOWFLOATOR selects both the table and the field ID, so ORE is read from the
                // same place SaveAdditionalProp writes OREMINIME.
                if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue())
                {
	                SQL= new StringBuffer();
	                SQL.append("select ");
	                SQL.append("  A.VALUE as CDFLOAVALVAL ");
	                SQL.append("from ");
	                SQL.append("  CDATA_FLOAT_VALUES A ");
	                SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
	                SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIFLO(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
	                com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	                // The cursor is moved once before reading, as in every query of this class. A
	                // second EOF means no row matched, and the value stays empty.
	                if (!QV.EOF())
                        QV.MoveNext();
	                if (!QV.EOF())
		                v_VOREMINIME = QV.Get("CDFLOAVALVAL",2);
	                QV.Close();
                }
                else
                {
	                SQL= new StringBuffer();
	                SQL.append("select ");
	                SQL.append("  A.VALUE as CDINTEVALVAL ");
	                SQL.append("from ");
	                SQL.append("  CDATA_INTEGER_VALUES A ");
	                SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
	                SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
	                com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	                if (!QV.EOF())
                        QV.MoveNext();
	                if (!QV.EOF())
		                v_VOREMINIME = QV.Get("CDINTEVALVAL",2);
	                QV.Close();
                }
				PropertyValue.set(v_VOREMINIME);
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("RICORRENZA"),true))
			{
				// Read straight from the integer table under CDRICORRENZA, not from the
				// RICORRENZAME property.
				com.progamma.IDVariant v_VRICORRENZA = null;
				v_VRICORRENZA = new com.progamma.IDVariant();
                SQL= new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.VALUE as CDINTEVALVAL ");
                SQL.append("from ");
                SQL.append("  CDATA_INTEGER_VALUES A ");
                SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!QV.EOF())
                    QV.MoveNext();
                if (!QV.EOF())
                   v_VRICORRENZA = QV.Get("CDINTEVALVAL",1);
                QV.Close();
				PropertyValue.set(v_VRICORRENZA);
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("ENTRONGG"),true))
			{
				// ENTRONGG is the named property for the value kept under CDENTRONGG, which the
				// ENTRO property also holds.
				com.progamma.IDVariant v_VENTRO = null;				
				v_VENTRO = new com.progamma.IDVariant();
                SQL= new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.VALUE as CDINTEVALVAL ");
                SQL.append("from ");
                SQL.append("  CDATA_INTEGER_VALUES A ");
                SQL.append("where (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDENTRONGG(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!QV.EOF())
                    QV.MoveNext();
                if (!QV.EOF())
                    v_VENTRO = QV.Get("CDINTEVALVAL",1);
                QV.Close();
				PropertyValue.set(v_VENTRO);								
			}
			
			// Runs for every name, including names no branch handles. When no branch applied,
			// PropertyValue is cached as the caller passed it in.
			NAMEDPROPERT.set_Value(PropertyName,PropertyValue);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("TitoloFormativo","OnGetNamedPropertyValue",e);
		}
	}
	public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName,com.progamma.doc.DOMDProp PropertyDefinition)
	{
        StringBuffer SQL= new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{


			TransCount = 0;
			if (PropertyName.equals(new com.progamma.IDVariant("ORE"),true))
			{
				// ORE gets 2 when float hours are allowed and 1 otherwise, the same codes the
				// metadata gives OREMINIME and RICORRENZAME. The other three names always get 1,
				// and unknown names leave the definition unchanged.
				PropertyDefinition.DataType = (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue() ? new com.progamma.IDVariant(2L):new com.progamma.IDVariant(1L)).intValue();
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("RICORRENZA"),true))
			{
				PropertyDefinition.DataType = new com.progamma.IDVariant(1L).intValue();
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("TIPOLOGIA"),true))
			{
				PropertyDefinition.DataType = new com.progamma.IDVariant(1L).intValue();
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("ENTRONGG"),true))
			{
				PropertyDefinition.DataType = new com.progamma.IDVariant(1L).intValue();
			}			
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("TitoloFormativo","OnGetNamedPropertyDefinition",e);
		}
	}
	public void OnSetNamedPropertyValue(com.progamma.IDVariant PropertyName,com.progamma.IDVariant PropertyValue)
	{
        StringBuffer SQL= new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{


			TransCount = 0;
			// Nothing is written or cached unless the document is loaded.
			if (Loaded())
			{
				if (PropertyName.equals(new com.progamma.IDVariant("ORE"),true))
				{
					// Update or insert: a select finds whether a row exists for this record and
					// field. The value is then updated in place, or inserted with ISMODELLO 'N'.
					com.progamma.IDVariant v_ALREADYTHERE = new com.progamma.IDVariant(0,1);
					com.progamma.IDVariant v_VID = new com.progamma.IDVariant(0,1);
					// With float hours allowed, ORE is kept in the float table under CDOREMINIFLO,
					// where OnGetNamedPropertyValue and SaveAdditionalProp look for it.
					String v_TIPO = MainFrm.MainFrm.ALLOWFLOATOR.booleanValue() ? "FLOAT" : "INTEGER";
					com.progamma.IDVariant v_FLD = MainFrm.MainFrm.ALLOWFLOATOR.booleanValue() ? MainFrm.MainFrm.CFG.getCDOREMINIFLO() : MainFrm.MainFrm.CFG.getCDOREMINIME();

                    SQL= new StringBuffer();
                    SQL.append("select ");
                    // v_TIPO names both the table and its key column. With float hours the query
                    // reads ID_CDATA_FLOAT from CDATA_FLOAT_VALUES; otherwise it reads
                    // ID_CDATA_INTEGER from CDATA_INTEGER_VALUES.
                    SQL.append("  A.ID_CDATA_" + v_TIPO + " as CDINVAIDCDIN ");
                    SQL.append("from ");
                    SQL.append("  CDATA_" + v_TIPO + "_VALUES A ");
                    SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(v_FLD,1,MainFrm.QualibusDBObject.DBO()) + ") ");
                    com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                    if (!QV.EOF())
                        QV.MoveNext();
                    // RecordCount decides the branch. Any existing row, however many, leads to an
                    // update of all rows for this record and field.
                    v_ALREADYTHERE = QV.RecordCount() != 0 ? com.progamma.IDVariant.TRUE:com.progamma.IDVariant.FALSE;
                    if (!QV.EOF())
                       v_VID = QV.Get("CDINVAIDCDIN",1);
                    QV.Close();
					if (v_ALREADYTHERE.booleanValue())
					{
						SQL= new StringBuffer();
						SQL.append("update CDATA_" + v_TIPO + "_VALUES set ");
						// The database converts the value to the type named by v_TIPO, for example
						// CONVERT(FLOAT, ...) when float hours are allowed.
						SQL.append("  VALUE = CONVERT(" + v_TIPO + ", " + com.progamma.IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO()) + ") ");
						SQL.append("where (ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
						SQL.append("and   (ID_CDATA_FLD = " + com.progamma.IDL.CSql(v_FLD,1,MainFrm.QualibusDBObject.DBO()) + ") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
					else
					{
						SQL= new StringBuffer();
						SQL.append("insert into CDATA_" + v_TIPO + "_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  " + com.progamma.IDL.CSql(v_FLD,1,MainFrm.QualibusDBObject.DBO()) + ", ");
						SQL.append("  " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ", ");
						SQL.append("  CONVERT(" + v_TIPO + ", " + com.progamma.IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO()) + "), ");
						SQL.append("  'N' ");
						SQL.append(") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
				}
				else if (PropertyName.equals(new com.progamma.IDVariant("RICORRENZA"),true))
				{
					com.progamma.IDVariant v_VID = new com.progamma.IDVariant(0,1);
					com.progamma.IDVariant v_ALREADYTHERE = new com.progamma.IDVariant(0,1);

                    SQL= new StringBuffer();
                    SQL.append("select ");
                    SQL.append("  A.ID_CDATA_INTEGER as CDINVAIDCDIN ");
                    SQL.append("from ");
                    SQL.append("  CDATA_INTEGER_VALUES A ");
                    SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                    com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                    if (!QV.EOF())
                        QV.MoveNext();
                    v_ALREADYTHERE = QV.RecordCount() != 0 ? com.progamma.IDVariant.TRUE:com.progamma.IDVariant.FALSE;
                    if (!QV.EOF())
                       v_VID = QV.Get("CDINVAIDCDIN",1);
                    QV.Close();
					if (v_ALREADYTHERE.booleanValue())
					{
						SQL= new StringBuffer();
						SQL.append("update CDATA_INTEGER_VALUES set ");
						// RICORRENZA always goes to the integer table and is converted to int.
						SQL.append("  VALUE = CONVERT(int, " + com.progamma.IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO()) + ") ");
						SQL.append("where (ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
						SQL.append("and   (ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
					else
					{
						SQL= new StringBuffer();
						SQL.append("insert into CDATA_INTEGER_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO()) + ", ");
						SQL.append("  " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ", ");
						SQL.append("  CONVERT(int, " + com.progamma.IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO()) + "), ");
						SQL.append("  'N' ");
						SQL.append(") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
				}
				// Every name is cached while the document is loaded, including TIPOLOGIA and
				// ENTRONGG, which are not written to the database here.
				NAMEDPROPERT.set_Value(PropertyName,PropertyValue);
			}
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("TitoloFormativo","OnSetNamedPropertyValue",e);
		}
	}

	/**
	 * Derives the computed properties in a fixed order: a default COMPUTMETHOD, the tipologia,
	 * minimum hours, the cache entry, ORDINASPECIA, IDTITOLAGGIO and the covered titles.
	 * ORDINASPECIA and IDTITOLAGGIO read TIPOTITOFORM, so it has to be computed before them. The
	 * COMPUTMETHOD default is checked before ComputeTipologia, so a title whose type is computed
	 * here as 1 keeps a null method for now; GetComputationMethod still returns the default for
	 * it. Errors are logged, not thrown.
	 */
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
		IDVariant v_VOREMINIME;
		IDVariant v_OREMINIMINTE;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;

			// per un titolo di aggiornamento senza metodo di calcolo imposto quello di default
			if (getTIPOTITOFORM().equals(new IDVariant(1L), true))
			{
				if (IDL.IsNull(getCOMPUTMETHOD()))
				{
					setCOMPUTMETHOD(MainFrm.MainFrm.CFG.getDEFACALCMETH());

				}
			}

			// se non abbiamo ancora individuato una tipologia la calcoliamo
			if (IDL.IsNull(getTIPOTITOFORM()))
			{
				// Runs only when no stored tipologia was found. ComputeTipologia also inserts the
				// row for it.
				ComputeTipologia();
			}

			if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue())
			{
				// Starts as zero, so a title with no stored hours loads 0, which OnValidate then
				// rejects.
				v_VOREMINIME = new IDVariant(0, 2);

				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.VALUE as CDFLOAVALVAL ");
				SQL.append("from ");
				SQL.append("  CDATA_FLOAT_VALUES A ");
				SQL.append("where (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) +
				") ");
				SQL.append("and   (A.ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIFLO(), 1, MainFrm.QualibusDBObject.DBO()) +
				") ");
				QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!(QV.EOF())) QV.MoveNext();
				if (!(QV.EOF()))
				{
					v_VOREMINIME = QV.Get("CDFLOAVALVAL", 2);
				}
				QV.Close();
				// Overwrites the value that the GetDBExpr subquery produced.
				setOREMINIME(new IDVariant(v_VOREMINIME));
			}
			else
			{
				// rimetto le ore minime nel campo float leggendole dal valore intero
				v_OREMINIMINTE = new IDVariant(0, 1);

				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.VALUE as CDINTEVALVAL ");
				SQL.append("from ");
				SQL.append("  CDATA_INTEGER_VALUES A ");
				SQL.append("where (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) +
				") ");
				SQL.append("and   (A.ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(), 1, MainFrm.QualibusDBObject.DBO()) +
				") ");
				QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!(QV.EOF())) QV.MoveNext();
				if (!(QV.EOF()))
				{
					v_OREMINIMINTE = QV.Get("CDINTEVALVAL", 1);
				}
				QV.Close();
				setOREMINIME(new IDVariant(v_OREMINIMINTE, 2));
			}

			if (getIDSTATOCESPI().equals(new IDVariant(1L), true))
			{
				// se risulta essere un titolo valido lo metto nel circuito.
				MainFrm.VALIDTITLES.set_Object(getID(), this);
			}

			// inizializzo l'ordinamento in base alla descrizione
			if (IDL.Find(getDESCRIZIONE(), new IDVariant("Lavoratori Formazione"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
			{
				// Descriptions containing 'Lavoratori Formazione' rank 0 when single (type 2).
				// Otherwise they rank 1, 2 or 3 for 'Basso', 'Medio' or 'Alto', and 4 for anything
				// else. The words are tried in that order, so a description containing both
				// 'Basso' and 'Alto' ranks as 'Basso'.
				if (getTIPOTITOFORM().equals(new IDVariant(2L), true))
				{
					// titolo unico
					setORDINASPECIA(new IDVariant(0L));
				}
				else
				{
					// IDL.Find returns a position above zero when the word occurs in the
					// description.
					if (IDL.Find(getDESCRIZIONE(), new IDVariant("Basso"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
					{
						setORDINASPECIA(new IDVariant(1L));
					}
					else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Medio"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
					{
						setORDINASPECIA(new IDVariant(2L));
					}
					else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Alto"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
					{
						setORDINASPECIA(new IDVariant(3L));
					}
					else
					{
						setORDINASPECIA(new IDVariant(4L));
					}
				}
			}
			else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Antincendio"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
			{
				// 'Antincendio' titles rank 5 to 9 in the same way, with 'Vigile del Fuoco' at 8.
				// For example, 'Corso Antincendio rischio Medio' ranks 6.
				if (IDL.Find(getDESCRIZIONE(), new IDVariant("Basso"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
				{
					setORDINASPECIA(new IDVariant(5L));
				}
				else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Medio"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
				{
					setORDINASPECIA(new IDVariant(6L));
				}
				else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Alto"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
				{
					setORDINASPECIA(new IDVariant(7L));
				}
				else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Vigile del Fuoco"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
				{
					setORDINASPECIA(new IDVariant(8L));
				}
				else
				{
					setORDINASPECIA(new IDVariant(9L));
				}
			}
			else
			{
				// Descriptions with neither phrase sort last, at 10.
				setORDINASPECIA(new IDVariant(10L));
			}

			if (getTIPOTITOFORM().equals(new IDVariant(0L), true))
			{
				// Takes the IDEVENTO of the first reference whose ATTIVO is 1 and stops there. The
				// collection is walked as it stands; it is not loaded here.
				ListIterator riferimentoAggIterator = 
					RIFERIMTFAGG.GetLoopCollection().listIterator();
				while (riferimentoAggIterator.hasNext())
				{
					RiferimentoTFTF riferimentoAgg = 
						(RiferimentoTFTF)riferimentoAggIterator.next();
					if (riferimentoAgg.getATTIVO().equals(new IDVariant(1L), true))
					{
						setIDTITOLAGGIO(riferimentoAgg.getIDEVENTO());
						break;
					}
				}  // end loop

				if (IDL.IsNull(getIDTITOLAGGIO()) ||
				getIDTITOLAGGIO().equals(new IDVariant(0L), true))
				{
					// tanto per avere qualcosa; se non ho un titolo di aggiornamento assegnato allora titolo iniziale e di aggiornamento coincidono
					setIDTITOLAGGIO(new IDVariant(getID()));
				}
			}
			else   // non sono un titolo iniziale: il mio id titolo aggiornato diventa il mio stesso!
			{
				setIDTITOLAGGIO(new IDVariant(getID()));
			}

			// inizializzo la collezione dei titoli coperti
			computeCoveringTFCollection();

			{
			  IDVariant v_ATLEAONETFCO = null;

				// COVERSTITLES is true when the covered list just rebuilt holds at least one
				// title.
				v_ATLEAONETFCO = new IDVariant(
				new IDVariant(TFTHATARECOV.Count()).compareTo(new IDVariant(0L), true) > 0
				);
				setCOVERSTITLES(new IDVariant(v_ATLEAONETFCO));
			}
			// memorizzo lo stato originale
			SetOriginal();
		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "AfterLoad", e);}
	}

	public void BeforeLoad(IDVariant Skip)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			// For a cached ID, Skip is set to -1 and the cached instance's values are copied into
			// this one. The row is not read again while the ID stays in VALIDTITLES; OnDeleting is
			// what removes it.
			if (MainFrm.VALIDTITLES.ContainsKey(getID())) 
			{
				Skip.set(new IDVariant(-1L));
				TitoloFormativo v_TF  = null;
				v_TF = (TitoloFormativo)MainFrm.VALIDTITLES.get_Object(getID());
				CopyFrom(v_TF);
			}
		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "BeforeLoad", e);}
	}

	public void AfterSave(IDVariant  Cancel)
	{
		IDVariant v_VMAX;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			// se sono una insert devo riallineare il sequencer dei cespiti..
			if (Inserted())
			{
				// Runs only after an insert. The sequence row is set to the highest ID in the
				// table, so the next OnInit or BeforeSave hands out one more. Example: a maximum
				// of 120 makes LAST_ID 120 and the next ID 121. With no sequence row, the update
				// changes nothing.
				v_VMAX = new IDVariant(0, 1);

				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  MAX(A.ID_CESPITE) as MAXCESPITEID ");
				SQL.append("from ");
				SQL.append("  CES_ANAGRAFICA A ");
				QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!(QV.EOF())) QV.MoveNext();
				if (!(QV.EOF()))
				{
					v_VMAX = QV.Get("MAXCESPITEID", 1);
				}
				QV.Close();

				SQL = new StringBuffer();
				SQL.append("update SW9_SEQUENCES set ");
				SQL.append("  LAST_ID = " + IDL.CSql(v_VMAX, 1, MainFrm.QualibusDBObject.DBO()) +
				" ");
				SQL.append("where (SEQ_NAME = 'CESN_ID_CESPITE') ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
			}

			// Runs after every save, insert or not, replacing the stored covering rows with the
			// content of TFTHATARECOV.
			storeTfThatAreCovered();

			// EndTrans is called only after the covered titles are written.
			EndTrans();
			return ;
		}
		catch (Exception Err) {
			// Unlike the hooks that only log, this one rethrows errors wrapped in a
			// RuntimeException, so the caller of the save sees them.
			throw new RuntimeException("AfterSave - " + Err.getMessage(), Err);}
	}

	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		IDVariant v_VLAST;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			if (Inserted())
			{
				// Only inserts take a new ID, and only in phase 1. LAST_ID 120 gives 121, and a
				// missing sequence row gives 1. The sequence row itself is moved only by
				// AfterSave.
				if (Phase.equals(new IDVariant(1L), true))
				{
					v_VLAST = new IDVariant(0, 1);

					SQL = new StringBuffer();
					SQL.append("select ");
					SQL.append("  A.LAST_ID as SEQUENLASTID ");
					SQL.append("from ");
					SQL.append("  SW9_SEQUENCES A ");
					SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");
					QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					if (!(QV.EOF())) QV.MoveNext();
					if (!(QV.EOF()))
					{
						v_VLAST = QV.Get("SEQUENLASTID", 1);
					}
					QV.Close();
					setID(IDL.Add(v_VLAST, new IDVariant(1L)));
				}

			}
    
			return ;
		}
		catch (Exception Err) {
			throw new RuntimeException("BeforeSave - " + Err.getMessage(), Err);}
	}

	public void OnDuplicate(IDDocument SourceDocument)
	{
		TitoloFormativo v_ORIGINALTF;
		IDVariant v_VLAST;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			// The duplicate keeps no training links. The other three reference collections are
			// kept and retargeted to the new ID below.
			COLLEGADDEST.Clear();
			v_VLAST = new IDVariant(0, 1);

			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.LAST_ID as SEQUENLASTID ");
			SQL.append("from ");
			SQL.append("  SW9_SEQUENCES A ");
			SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");
			QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!(QV.EOF())) QV.MoveNext();
			if (!(QV.EOF()))
			{
				v_VLAST = QV.Get("SEQUENLASTID", 1);
			}
			QV.Close();
			// The copy gets LAST_ID+1 as its new ID, as a new title does in OnInit.
			setID(IDL.Add(v_VLAST, new IDVariant(1L)));


			v_ORIGINALTF = null;
			v_ORIGINALTF = (TitoloFormativo)SourceDocument;

			// CODICE and DESCRIZIONE get ' - COPIA' appended, so 'ANT01' becomes 'ANT01 - COPIA'.
			// SourceDocument must be a TitoloFormativo, or the cast fails and ends in the error
			// log.
			setCODICE(IDL.Add(v_ORIGINALTF.getCODICE(), new IDVariant(" - COPIA")));
			setDESCRIZIONE(IDL.Add(v_ORIGINALTF.getDESCRIZIONE(), new IDVariant(" - COPIA")));
			// setto le ore minime
			setOREMINIME(v_ORIGINALTF.getOREMINIME());
			// These four are the values SaveAdditionalProp writes for an inserted title.
			// COMPUTMETHOD, which it writes only when changed, is not copied.
			setRICORRENZAME(v_ORIGINALTF.getRICORRENZAME());
			setENTRO(v_ORIGINALTF.getENTRO());

			setTIPOTITOFORM(v_ORIGINALTF.getTIPOTITOFORM());
			// The Duplicate tag makes SaveCollections skip every reference collection.
			SetTag(new IDVariant("Duplicate"), new IDVariant(1L));

			ListIterator funzioneIterator = 
				RIFERIFUNZIO.GetLoopCollection().listIterator();
			while (funzioneIterator.hasNext())
			{
				RiferimentoTFFunzione riferimentoFunzione = 
					(RiferimentoTFFunzione)funzioneIterator.next();

				// Function and initial references carry this title in IDEVENTO, and update
				// references in IDFORALL; these are the same fields SaveCollections fills.
				riferimentoFunzione.setIDEVENTO(new IDVariant(getID()));
			}  // end loop

			ListIterator iniziIterator = 
				RIFERTFINIZI.GetLoopCollection().listIterator();
			while (iniziIterator.hasNext())
			{
				RiferimentoTFTF riferimentoIniziale = 
					(RiferimentoTFTF)iniziIterator.next();

				riferimentoIniziale.setIDEVENTO(new IDVariant(getID()));
			}  // end loop


			ListIterator aggiornamentoIterator = 
				RIFERIMTFAGG.GetLoopCollection().listIterator();
			while (aggiornamentoIterator.hasNext())
			{
				RiferimentoTFTF riferimentoAgg = 
					(RiferimentoTFTF)aggiornamentoIterator.next();

				riferimentoAgg.setIDFORALL(new IDVariant(getID()));
			}  // end loop

		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "OnDuplicate", e);}
	}

	public void OnValidate(IDVariant Reason,IDVariant  Error,IDVariant  Skip)
	{
		TitoloFormativo tfCoperto;
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			// Field rules apply only to documents not being deleted. The self-cover check further
			// down runs in either case.
			if (!Deleted())
			{
				// Hours must be positive: null, 0 and -2 all fail.
				if (IDL.IsNull(getOREMINIME()) || getOREMINIME().compareTo(new IDVariant(0L), true) <= 0)
				{
					SetPropError(new IDVariant(TITOLOFORMAT_OREMINIME).intValue(),
					new IDVariant("Le Ore minime devono essere maggiori di zero").stringValue());
					Error.set(new IDVariant(-1L));
				}

				// Each failed rule sets Error to -1. Property errors attach to their field;
				// document errors attach to the whole title.
				if (getTIPOTITOFORM().equals(new IDVariant(2L), true) &&
				getRICORRENZAME().compareTo(new IDVariant(0L), true) > 0)
				{
					AddDocError(
					new IDVariant("Un titolo Unico non può avere un valore positivo della Ricorrenza").stringValue());
					Error.set(new IDVariant(-1L));
				}

				if (getTIPOTITOFORM().equals(new IDVariant(3L), true) &&
				(IDL.IsNull(getRICORRENZAME()) || getRICORRENZAME().compareTo(new IDVariant(0L), true) <= 0))
				{
					SetPropError(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue(),
					new IDVariant("La Ricorrenza per un Titolo Periodico deve essere indicata").stringValue());
					Error.set(new IDVariant(-1L));
				}

				if (getTIPOTITOFORM().equals(new IDVariant(1L), true))
				{
					if ((IDL.IsNull(getRICORRENZAME()) || getRICORRENZAME().compareTo(new IDVariant(0L), true) <= 0))
					{
						SetPropError(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue(),
						new IDVariant("La Ricorrenza per un Titolo di Aggiornamento deve essere indicata").stringValue());
						Error.set(new IDVariant(-1L));
					}

					if (getENTRO().compareTo(new IDVariant(0L), true) > 0)
					{
						SetPropError(new IDVariant(TITOLOFORMAT_ENTRO).intValue(),
						new IDVariant("Un titolo di Aggiornamento non può avere un limite di attuazione").stringValue());
						Error.set(new IDVariant(-1L));
					}

					// Missing links are reported with 3 as the last argument, because new
					// IDVariant(0L).booleanValue() selects the second branch. Neither this check
					// nor the matching one for initial titles sets Error.
					if (new IDVariant(RIFERTFINIZI.Count()).equals(new IDVariant(0L), true))
					{
						SetPropError(new IDVariant(TITOLOFORMAT_TIPOTITOFORM).intValue(),
						new IDVariant("Un titolo di aggiornamento dovrebbe avere un titolo iniziale collegato").stringValue(),
						new IDVariant(0L).booleanValue() ? 2 : 3);
					}
				}

				if (getTIPOTITOFORM().equals(new IDVariant(0L), true))
				{
					if (getRICORRENZAME().compareTo(new IDVariant(0L), true) > 0)
					{
						// Before the error, the ID is written to the trace log under code 754.
						MainFrm.DTTObj.Add(getID().stringValue(), new IDVariant(754L).intValue(), new IDVariant(2L).intValue());
						AddDocError(
						new IDVariant("Un titolo Iniziale non può avere un valore positivo della Ricorrenza").stringValue());
						Error.set(new IDVariant(-1L));

					}

					if (new IDVariant(RIFERIMTFAGG.Count()).equals(new IDVariant(0L), true))
					{
						SetPropError(new IDVariant(TITOLOFORMAT_TIPOTITOFORM).intValue(),
						new IDVariant("Un titolo iniziale dovrebbe avere un Aggiornamento collegato").stringValue(),
						new IDVariant(0L).booleanValue() ? 2 : 3);
					}
				}
			}

			// Adds a document error, without setting Error, when TFTHATARECOV contains this
			// title's own ID. It stops at the first match.
			ListIterator coperturaIterator = 
				TFTHATARECOV.GetLoopCollection().listIterator();
			while (coperturaIterator.hasNext())
			{
				tfCoperto = (TitoloFormativo)coperturaIterator.next();
				if (tfCoperto.getID().equals(getID(), true))
				{
					this.AddDocError(
					IDL.FormatMessage(new IDVariant("Un titolo non può coprire se stesso: è necessario rimuovere '|1' dalla lista dei titoli coperti"),
					getCODICE()).stringValue());
					break;
				}
			}  // end loop    
		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "OnValidate", e);}
	}

	public void OnInit()
	{
		IDVariant v_VLAST;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;

			// valori di default
			setBENEUSATO(new IDVariant("N"));
			setIMMATERIALE(new IDVariant("Y"));
			setTAGAPPSYNC(new IDVariant("N"));
			setTAGAPPDOCSYN(new IDVariant("N"));

			// Takes LAST_ID+1 as a provisional ID. BeforeSave computes it again when the title is
			// inserted.
			v_VLAST = new IDVariant(0, 1);

			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.LAST_ID as SEQUENLASTID ");
			SQL.append("from ");
			SQL.append("  SW9_SEQUENCES A ");
			SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");
			QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!(QV.EOF())) QV.MoveNext();
			if (!(QV.EOF()))
			{
				v_VLAST = QV.Get("SEQUENLASTID", 1);
			}
			QV.Close();
			setID(IDL.Add(v_VLAST, new IDVariant(1L)));


			// imposto il tipo cespite dei titoli formativi

			setIDTIPOCESPIT(MainFrm.MainFrm.CFG.getIDTIPOCESPTF());
			setPROFID(new IDVariant(0L));

			// se configurato, imposto il cespite padre di default
			if (MainFrm.MainFrm.CFG.getIDCESPPADRTF().compareTo(new IDVariant(0L), true) > 0)
			{
				setIDPADRE(MainFrm.MainFrm.CFG.getIDCESPPADRTF());
			}

			setISLOCKED(new IDVariant("N"));
			setMARCATURACE(new IDVariant("N"));
			setIDRESPONSABI(MainFrm.MainFrm.CFG.getIDRESPONSATF());
			setIDUTENTREFER(MainFrm.MainFrm.CFG.getIDREFERENTTF());

		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "OnInit", e);}
	}

	public void OnGetName(IDVariant Name,IDVariant  NameType,
	IDCollection  CallerCollection,IDVariant  CallerForm,IDVariant  CallerFrame)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			// Gives the same fixed name whatever the caller, collection or name type.
			Name.set(new IDVariant("Titoli Formativi"));
		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "OnGetName", e);}
	}

	public void OnEndTrans() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			// The four values are logged under code 999 before validation.
			MainFrm.DTTObj.Add(getDESCRIZIONE().stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

			MainFrm.DTTObj.Add(getTIPOTITOFORM().stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

			MainFrm.DTTObj.Add(getOREMINIME().stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

			MainFrm.DTTObj.Add(getRICORRENZAME().stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

			IDVariant v_ISVALID = null; /* Boolean */

			// Side values, reference collections and the cache entry are written only when
			// Validate succeeds. A title that fails validation keeps its earlier side values and
			// cache entry.
			v_ISVALID = new IDVariant(
					Validate());
			if (v_ISVALID.booleanValue())
			{
				SaveAdditionalProp(); 
				SaveCollections(); 
				// Only state 1 titles are cached, the same rule as in AfterLoad. A title that
				// leaves state 1 is not removed from the cache here.
				if (getIDSTATOCESPI().equals(new IDVariant(1L), true)) {
					MainFrm.VALIDTITLES.set_Object(getID(), this); 
				}
			}
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "OnEndTransaction", _e);
		}
	}

	public void OnDeleting() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			// Each child takes the document's own deleted flag, so the references of a deleted
			// title are deleted when saved. COLLEGADDEST and TFTHATARECOV are not marked.
			for (ListIterator L2 = RIFERIFUNZIO.GetLoopCollection().listIterator(); L2.hasNext();) {
				RiferimentoTFFunzione C2_RIFERIFUNZIO = (RiferimentoTFFunzione) L2.next();
				C2_RIFERIFUNZIO.set_Deleted(Deleted());
			}
			for (ListIterator L3 = RIFERIMTFAGG.GetLoopCollection().listIterator(); L3.hasNext();) {
				RiferimentoTFTF C3_RIFERIMTFAGG = (RiferimentoTFTF) L3.next();
				C3_RIFERIMTFAGG.set_Deleted(Deleted());
			}
			for (ListIterator L4 = RIFERTFINIZI.GetLoopCollection().listIterator(); L4.hasNext();) {
				RiferimentoTFTF C4_RIFERTFINIZI = (RiferimentoTFTF) L4.next();
				C4_RIFERTFINIZI.set_Deleted(Deleted());
			}
			// Removing the cache entry lets BeforeLoad read the row again.
			MainFrm.VALIDTITLES.Remove(getID());
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "OnDeleting", _e);
		}

	}

	public IDCollection GetEmployees() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			IDCollection v_VPERSONALE = new IDCollection(); 

			// Function references are loaded on demand and replace the field.
			if (!RIFERIFUNZIO.Loaded())
			{
				RIFERIFUNZIO = RiferimentoTFFunzione.LoadCollectionForTF(getID(), MainFrm, IMDB); 
			}
			if (new IDVariant(RIFERIFUNZIO.Count()).compareTo(new IDVariant(0L), true) > 0)
			{
				IDVariant v_IDLIST = null; /* String */

				v_IDLIST = new IDVariant("");
				// Joins the function IDs with ', ' into one text, which is placed inside the IN
				// list of the query below.
				for (ListIterator L3 = RIFERIFUNZIO.GetLoopCollection().listIterator(); L3.hasNext();) {
					RiferimentoTFFunzione C3_RIFERIFUNZIO = (RiferimentoTFFunzione) L3.next();
					v_IDLIST = QappCore.Tools.Concatenate(v_IDLIST, IDL.ToString(C3_RIFERIFUNZIO.getIDFORALL()), new IDVariant(", "), MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
				}
				v_VPERSONALE.Clear(); 
				v_VPERSONALE.ClearSort(); 
				SQL = new StringBuffer();
				SQL.append("select distinct ");
				SQL.append("  B.ID_DIPENDENTE as ID, ");
				SQL.append("  B.ID_TIPO_ANAGR as IDTIPOANAGR, ");
				SQL.append("  B.NRO_MATRICOLA as NROMATRICOLA, ");
				SQL.append("  B.STATO as STATO, ");
				SQL.append("  B.COGNOME as COGNOME, ");
				SQL.append("  B.NOME as NOME, ");
				SQL.append("  B.INDIRIZZO as EMPLOYINDIRI, ");
				SQL.append("  B.CAP as EMPLOYEECAP, ");
				SQL.append("  B.COMUNE as EMPLOYCOMUNE, ");
				SQL.append("  B.COD_PROVINCIA as EMPLOCODPROV, ");
				SQL.append("  B.TELEFONO as EMPLOYTELEFO, ");
				SQL.append("  B.CELLULARE as EMPLOYCELLUL, ");
				SQL.append("  B.E_MAIL as EMPLOYEEMAIL, ");
				SQL.append("  B.ID_UTENTE as EMPLOIDUTENT, ");
				SQL.append("  B.DATA_NASCITA as EMPLDATANASC, ");
				SQL.append("  B.LUOGO_NASCITA as EMPLLUOGNASC, ");
				SQL.append("  B.SESSO as EMPLOYESESSO, ");
				SQL.append("  B.STATO_CIVILE as EMPLSTATCIVI, ");
				SQL.append("  B.SERVIZIO_MILITARE as EMPLSERVMILI, ");
				SQL.append("  B.CODICE_FISCALE as EMPLCODIFISC, ");
				SQL.append("  B.ID_TIPO_RAPPORTO as EMPLIDTIPRAP, ");
				SQL.append("  B.PART_TIME as EMPLPARTTIME, ");
				SQL.append("  B.DATA_ASSUNZIONE as DATAASSUNZIO, ");
				SQL.append("  B.DATA_CESSAZIONE as EMPLDATACESS, ");
				SQL.append("  B.DATA_SCADENZA_PROVA as EMPDATSCAPRO, ");
				SQL.append("  B.NOTE as EMPLOYEENOTE, ");
				SQL.append("  B.FOTO as FOTO, ");
				SQL.append("  B.COSTO_ORARIO as EMPLCOSTORAR, ");
				SQL.append("  B.ADDEBITO_ORARIO as EMPLADDEORAR, ");
				SQL.append("  B.EXT_CODE as EMPLOEXTCODE, ");
				SQL.append("  B.COD_STATO as EMPLOCODSTAT, ");
				SQL.append("  B.COD_STATO_NASCITA as EMPCODSTANAS, ");
				SQL.append("  B.COD_PROVINCIA_NASCITA as EMPCODPRONAS, ");
				SQL.append("  B.PROF_ID as PROFID, ");
				SQL.append("  B.EMAIL_SECONDARIA as EMPLEMAISECO, ");
				SQL.append("  B.ID_TITOLO_DI_STUDIO as EMPIDTITDIST, ");
				SQL.append("  B.TELEFONO_AZ as EMPLOTELEFAZ, ");
				SQL.append("  B.CELLULARE_AZ as EMPLOCELLUAZ ");
				SQL.append("from ");
				SQL.append("  MSQ_PERS_FUNZIONI A, ");
				SQL.append("  PER_ANAGRAFICA B ");
				SQL.append("where B.ID_DIPENDENTE = A.ID_DIPENDENTE ");
				SQL.append("and   (A.ID_FUNZIONE IN ("+v_IDLIST+")) ");
				// Only employees with STATO '1' are returned, each once because of distinct.
				SQL.append("and   (B.STATO = '1') ");
				IDCachedRowSet _rs = MainFrm.QualibusDBObject
						.DBO().OpenRS(SQL);
				// The rowset is advanced once before LoadCollectionRS reads it into v_VPERSONALE
				// through an Employee template.
				if (!_rs.EOF()) _rs.MoveNext();
				Employee _doc = new Employee(MainFrm, IMDB);
				_doc.LoadCollectionRS(v_VPERSONALE, _rs, 0);
			}
			else if (MainFrm.WRONGTF.FindValue(getCODICE(), new IDVariant(-1L).booleanValue()).equals(new IDVariant(-1L), true))
			{
				// A title with no function references is recorded in WRONGTF by its CODICE, once
				// only, since FindValue gives -1 when the code is absent. The empty collection is
				// still returned.
				MainFrm.WRONGTF.add_Value(getCODICE()); 
			}
			return v_VPERSONALE ;
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "GetEmployees", _e);
			// Errors return null, whereas finding no employee returns an empty collection.
			return null;
		}
	}

	public IDVariant GetTFInizialeFor(Employee Employee) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			// Only types 1 and 3 give an answer. An update title looks for one of its initial
			// titles recorded for this employee in MainFrm.INIZIALI, and a periodic title is its
			// own initial title. Every other type gives 0.
			switch (getTIPOTITOFORM().intValue()) {
			case 1:
				for (ListIterator L4 = RIFERTFINIZI.GetLoopCollection().listIterator(); L4.hasNext();) {
					RiferimentoTFTF C4_RIFERTFINIZI = (RiferimentoTFTF) L4.next();
					// The key joins the employee ID and the initial title ID with a space:
					// employee 15 and initial title 42 give '15 42'. A FindValue result above -1
					// means the key is present.
					if (MainFrm.INIZIALI.FindValue(IDL.Add(IDL.Add(IDL.ToString(Employee.getID()), new IDVariant(" ")), IDL.ToString(C4_RIFERTFINIZI.getIDFORALL())), new IDVariant(-1L).booleanValue()).compareTo(new IDVariant(-1L), true) > 0)
					{
						return C4_RIFERTFINIZI.getIDFORALL();
					}
				}
				// An update title with no recorded initial title falls through to 0.
				break;
			case 3:
				return getID();
			}
			return new IDVariant(0L);
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "GetTFInizialeFor", _e);
			// Errors return an empty variant, which is distinct from the 0 returned for no match.
			return new IDVariant();
		}
	}

	private int SaveAdditionalProp() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			// Each block rewrites one side value when it differs from its original or the title is
			// new. The old row is deleted and, if the value is not null, a new one is inserted.
			// Example: RICORRENZAME changed from 12 to 24 deletes the row holding 12 and inserts
			// 24; a change to null only deletes.
			if (getOREMINIME().compareTo(this.GetPropOrigValue(TITOLOFORMAT_OREMINIME), true) != 0 || this.Inserted())
			{
				// OREMINIME follows ALLOWFLOATOR into the float or integer table, the same choice
				// AfterLoad reads from. Only the selected table is cleared.
				if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue())
				{
					SQL = new StringBuffer();
					SQL.append("delete from CDATA_FLOAT_VALUES ");
					SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIFLO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
					if (!IDL.IsNull(getOREMINIME()))
					{
						SQL = new StringBuffer();
						SQL.append("insert into CDATA_FLOAT_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIFLO(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getOREMINIME(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  'N' ");
						SQL.append(") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
				}
				else
				{
					SQL = new StringBuffer();
					SQL.append("delete from CDATA_INTEGER_VALUES ");
					SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(), 1, MainFrm.QualibusDBObject.DBO())+") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
					if (!IDL.IsNull(getOREMINIME()))
					{
						SQL = new StringBuffer();
						SQL.append("insert into CDATA_INTEGER_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getOREMINIME(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  'N' ");
						SQL.append(") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
				}
			}
			if (getRICORRENZAME().compareTo(this.GetPropOrigValue(TITOLOFORMAT_RICORRENZAME), true) != 0 || this.Inserted())
			{
				SQL = new StringBuffer();
				SQL.append("delete from CDATA_INTEGER_VALUES ");
				SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				if (!IDL.IsNull(getRICORRENZAME()))
				{
					SQL = new StringBuffer();
					SQL.append("insert into CDATA_INTEGER_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getRICORRENZAME(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  'N' ");
					SQL.append(") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
				}
			}
			if (getENTRO().compareTo(this.GetPropOrigValue(TITOLOFORMAT_ENTRO), true) != 0 || this.Inserted())
			{
				SQL = new StringBuffer();
				SQL.append("delete from CDATA_INTEGER_VALUES ");
				SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDENTRONGG(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				if (!IDL.IsNull(getENTRO()))
				{
					SQL = new StringBuffer();
					SQL.append("insert into CDATA_INTEGER_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDENTRONGG(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getENTRO(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  'N' ");
					SQL.append(") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
				}
			}
			if (getTIPOTITOFORM().compareTo(this.GetPropOrigValue(TITOLOFORMAT_TIPOTITOFORM), true) != 0 || this.Inserted())
			{
				SQL = new StringBuffer();
				SQL.append("delete from CDATA_INTEGER_VALUES ");
				SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getIDCDTIPOLOGI(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				if (!IDL.IsNull(getTIPOTITOFORM()))
				{
					SQL = new StringBuffer();
					SQL.append("insert into CDATA_INTEGER_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getIDCDTIPOLOGI(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getTIPOTITOFORM(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  'N' ");
					SQL.append(") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
				}
			}
			// COMPUTMETHOD is rewritten only when it changed. Unlike the four values above, a new
			// title with an unchanged value writes nothing.
			if (getCOMPUTMETHOD().compareTo(this.GetPropOrigValue(TITOLOFORMAT_COMPUTMETHOD), true) != 0)
			{
				SQL = new StringBuffer();
				SQL.append("delete from CDATA_COMBO_VALUES ");
				SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDMETHOD(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				if (!IDL.IsNull(getCOMPUTMETHOD()))
				{
					SQL = new StringBuffer();
					SQL.append("insert into CDATA_COMBO_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDMETHOD(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getCOMPUTMETHOD(), 0, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  'N' ");
					SQL.append(") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
				}
			}
			// Returns 0 on success and -1 after a logged error. OnEndTrans ignores the result.
			return 0;
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "SaveAdditionalProp", _e);
			return -1;
		}
	}

private boolean ComputeTipologia() 
{
 
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
//check I have ricorrenza
     if (getRICORRENZAME().compareTo(new IDVariant(0L), true) > 0) 
     {
       // A positive recurrence makes the title type 1. Otherwise, update references mean type 0
       // and none mean type 2. Example: RICORRENZAME 6 gives 1; 0 with one update reference gives
       // 0.
       setTIPOTITOFORM(new IDVariant(1L));
    }
     else
     {
//check if other TF collegate
         if (!RIFERIMTFAGG.Loaded()) 
         {
          // Loads the update references only when not yet loaded. The later walk of RIFERIMTFAGG
          // in AfterLoad then sees them.
          RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF( getID()  , MainFrm, IMDB);
         }
         if (new IDVariant(RIFERIMTFAGG.Count()).compareTo(new IDVariant(0L), true) > 0) 
         {
             setTIPOTITOFORM(new IDVariant(0L));
         }
         else
         {
             setTIPOTITOFORM(new IDVariant(2L));
         }
         
     }
//Insert tipologia
     SQL = new StringBuffer();
     // Inserts the tipologia row without deleting first. AfterLoad calls this only when
     // TIPOTITOFORM is null.
     SQL.append("insert into CDATA_INTEGER_VALUES ");
     SQL.append("( ");
     SQL.append("  ID_CDATA_FLD, ");
     SQL.append("  ID_MODULE_REC_ID, ");
     SQL.append("  VALUE, ");
     SQL.append("  ISMODELLO ");
     SQL.append(") ");
     SQL.append("values ");
     SQL.append("( ");
     SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CFG.getIDCDTIPOLOGI(), 1 , MainFrm.QualibusDBObject.DBO()) + ", ");
     SQL.append("  " + IDL.CSql(getID(), 1 , MainFrm.QualibusDBObject.DBO()) + ", ");
     SQL.append("  " + IDL.CSql(getTIPOTITOFORM(), 1 , MainFrm.QualibusDBObject.DBO()) + ", ");
     SQL.append("  'N' ");
     SQL.append(") ");
     MainFrm.QualibusDBObject.DBO().Execute(SQL);

         // Returns true on success and false after a logged error. AfterLoad ignores the result.
         return new IDVariant( - 1L).booleanValue();
         
    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "ComputeTipologia", _e);
        return false;
    }
} 

private int SaveCollections()
{
 
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     // A title tagged as a duplicate by OnDuplicate skips every reference save.
     if (GetTag(new IDVariant("Duplicate")).compareTo(new IDVariant(1L), true) != 0) 
     {
         for (ListIterator L3 = RIFERIFUNZIO.GetLoopCollection().listIterator();L3.hasNext();) 
         {
             RiferimentoTFFunzione C3_RIFERIFUNZIO = (RiferimentoTFFunzione) L3.next();
             // Only added or removed references are saved. The owner field is set to this ID
             // first, so references created before the title had its final ID still point at it.
             if (C3_RIFERIFUNZIO.Inserted() || C3_RIFERIFUNZIO.Deleted()) 
             {
//save   
                 C3_RIFERIFUNZIO.setIDEVENTO (new IDVariant(getID()));
                 C3_RIFERIFUNZIO.SaveToDB();
             }
         };
         for (ListIterator L5 = RIFERIMTFAGG.GetLoopCollection().listIterator();L5.hasNext();) 
         {
             // Update references store this title in IDFORALL, whereas function and initial
             // references store it in IDEVENTO.
             RiferimentoTFTF C5_RIFERIMTFAGG = (RiferimentoTFTF) L5.next();
             if (C5_RIFERIMTFAGG.Inserted() || C5_RIFERIMTFAGG.Deleted()) 
             {
//save   
                 C5_RIFERIMTFAGG.setIDFORALL(new IDVariant(getID()));
                 C5_RIFERIMTFAGG.SaveToDB();
             }
         };
         for (ListIterator L7 = RIFERTFINIZI.GetLoopCollection().listIterator();L7.hasNext();) 
         {
             RiferimentoTFTF C7_RIFERTFINIZI = (RiferimentoTFTF) L7.next();
             if (C7_RIFERTFINIZI.Inserted() || C7_RIFERTFINIZI.Deleted()) 
             {
//save   
                 C7_RIFERTFINIZI.setIDEVENTO(new IDVariant(getID()));
                 C7_RIFERTFINIZI.SaveToDB();
             }
         };
     }

     return 0;
     
    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "SaveCollections", _e);
        return -1;
    }
}

private int computeCoveringTFCollection()
{
 
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     IDCollection  v_TEMPCOVERETF =  null;
     v_TEMPCOVERETF = new IDCollection();
     CoveringTf v_FILTERCT =  null;
     v_FILTERCT = new CoveringTf(MainFrm, IMDB);
     // Filters CoveringTf by the string form of this ID, selecting every row whose covering title
     // is this one.
     v_FILTERCT.setID_COVERING_TF(IDL.ToString( getID() ));
     v_FILTERCT.LoadCollectionBE(v_TEMPCOVERETF);
     // The list is rebuilt from the table each time, which drops any unsaved edits.
     TFTHATARECOV.Clear();
     for (ListIterator L2 = v_TEMPCOVERETF.GetLoopCollection().listIterator();L2.hasNext();) 
     {
         CoveringTf C2_TEMPCOVERETF = (CoveringTf) L2.next();
         TitoloFormativo v_TF =  null;
         v_TF = new TitoloFormativo(MainFrm, IMDB);
         v_TF.setID(IDL.ToInteger(C2_TEMPCOVERETF.getIDCOVEREDTF()));
         try 
         {
          // A covered title that fails to load is left out silently.
          v_TF.LoadFromDB();
          TFTHATARECOV.Add (v_TF);
         }
         catch (Exception e)
         { 
         }
         
     };
     // Marked loaded only when at least one title was added. With none, the loaded flag is left as
     // it was.
     if (new IDVariant(TFTHATARECOV.Count()).compareTo(new IDVariant(0L), true) > 0) 
     {
         TFTHATARECOV.set_Loaded ( new IDVariant( - 1L).booleanValue());
     }

     return 0;
     
    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "computeCoveringTFCollection", _e);
        return -1;
    }
}

private int storeTfThatAreCovered()
{
 
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     // Logs the collection's count and loaded state under code 222 before the stored rows are
     // replaced.
     MainFrm.DTTObj.Add  (IDL.FormatMessage(new IDVariant("Before Store info: collection count is |1, collecion is |2 loaded")   ,  new IDVariant(TFTHATARECOV.Count())   ,  TFTHATARECOV.Loaded() ? new IDVariant(""):new IDVariant("NOT")).stringValue(), new IDVariant(222L).intValue() , new IDVariant(2L).intValue());
     IDCollection  v_TFTARECOPRSA =  null;
     v_TFTARECOPRSA = new IDCollection();
     CoveringTf v_CTEXAMPLE =  null;
     v_CTEXAMPLE = new CoveringTf(MainFrm, IMDB);
     v_CTEXAMPLE.setID_COVERING_TF(IDL.ToString( getID() ));
     // Every stored covering row for this ID is marked deleted and saved, then one new row is
     // inserted per title in TFTHATARECOV. Example: stored 5 and 7 with a list of 7 and 9 deletes
     // both rows and inserts 7 and 9. An empty list therefore removes every covering row for this
     // ID.
     v_CTEXAMPLE.LoadCollectionBE(v_TFTARECOPRSA);
    for (ListIterator L2 = v_TFTARECOPRSA.GetLoopCollection().listIterator();L2.hasNext();) 
    {
        CoveringTf C2_TFTARECOPRSA = (CoveringTf) L2.next();
        C2_TFTARECOPRSA.set_Deleted( new IDVariant( - 1L).booleanValue());
        C2_TFTARECOPRSA.SaveToDB();
    };
    for (ListIterator L3 = TFTHATARECOV.GetLoopCollection().listIterator();L3.hasNext();) 
    {
        TitoloFormativo C3_TFTHATARECOV = (TitoloFormativo) L3.next();
        CoveringTf v_CT =  null;
        v_CT = new CoveringTf(MainFrm, IMDB);
        // Each new link is initialised before its two IDs are set, both as strings.
        v_CT.Init();
        v_CT.setIDCOVEREDTF(IDL.ToString(C3_TFTHATARECOV.getID()));
        v_CT.setID_COVERING_TF(IDL.ToString( getID() ));
        v_CT.SaveToDB();
    };
    DevTools.RefactoringOpportunity( new IDVariant("Instead of deleting all we could nest the loops and delete only what should be deleted...")                    ,  MainFrm.NESToolboxObject.MainFrm                          , MainFrm.NESToolboxObject.IMDB      );
    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "storeTfThatAreCovered", _e);
        return -1;
    }
    // Returns 0 on success and -1 after a logged error.
    return 0;
}


// Begin user defined methods and structure


public ModelloEvento GetModello()
{
 
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     // Starts at 0, so a title with no matching reference returns null.
     IDVariant v_IDMODELLO = new IDVariant(0 , 1);
     SQL = new StringBuffer();
     SQL.append("select ");
     // When several model references of type IDRIFADDETIT point to this title, the highest
     // ID_EVENTO wins.
     SQL.append("  MAX(A.ID_EVENTO) as MAXRIFEIDEVE ");
     SQL.append("from ");
     SQL.append("  EVA_REFERENCES A ");
     SQL.append("where (A.ID_FOR_ALL = " + IDL.CSql(getID(), 1 , MainFrm.QualibusDBObject.DBO()) + ") ");
     SQL.append("and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.CFG.getIDRIFADDETIT(), 1 , MainFrm.QualibusDBObject.DBO()) + ") ");
     SQL.append("and   (A.IS_MODELLO = 'Y') ");
     IDCachedRowSet QV =  MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
     if (!QV.EOF()) 
     {
         QV.MoveNext();
     }
     if (!QV.EOF()) 
     {
      v_IDMODELLO = QV.Get("MAXRIFEIDEVE" , 1);
     }
     QV.Close();
     if (v_IDMODELLO.compareTo(new IDVariant(0L), true) <= 0) 
     {
      return null;
     }
     ModelloEvento v_MODELLO =  null;
     v_MODELLO = new ModelloEvento(MainFrm, IMDB);
     v_MODELLO.setIDTEMPLEVENT(new IDVariant(v_IDMODELLO));
     v_MODELLO.LoadFromDB( new IDVariant(0L).intValue());
     // A model whose class is not IDCLASSFORMA also gives null.
     if (!v_MODELLO.getIDCLASSE().equals(MainFrm.MainFrm.CFG.getIDCLASSFORMA(), true)) 
     {
      return null;
     }
     return v_MODELLO;

    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "GetModello", _e);
        return null;
    }
}
public static TitoloFormativo CreateNew( IDVariant Tipologia , MyWebEntryPoint MainFrm , IMDBObj IMDB)
{
 
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     TitoloFormativo v_TF =  null;
     v_TF = new TitoloFormativo(MainFrm, IMDB);
     // Init runs the defaults and the framework initialisation before the tipologia is set. On
     // error, null is returned and the error logged.
     v_TF.Init();
     v_TF.setTIPOTITOFORM(new IDVariant(Tipologia));
     return v_TF;

    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "CreateNew", _e);
        return null;
    }
}

public IDCollection GetTitoliForEmployee(Employee employee)
{
StringBuffer SQL = new StringBuffer();
int  TransCount = 0;
int ReturnStatus = 0;
 
    try
    {
     TransCount = 0;
     IDCollection  v_COLL =  null;
     v_COLL = new IDCollection();
     IDMap  v_COVEREDTF =  null;
     v_COVEREDTF = new IDMap();
     // Sets the trace loop limit to 20 on the frame's shared logger; the setting stays after this
     // call returns.
     MainFrm.DTTObj.LoggedLoops =  new IDVariant(20L).intValue();

     IDMap  v_COVERFOREMPL =  null;
     v_COVERFOREMPL = new IDMap();

     SQL = new StringBuffer();
     // Selects pairs of title and function for this employee, through function membership, active
     // functions, non-model references of the configured title-function type, and titles in state
     // 1. A title reached through two functions yields two rows.
     SQL.append("select distinct ");
     SQL.append("  C.ID_EVENTO as IDTITOFORMAT, ");
     SQL.append("  B.ID_FUNZIONE as IDFUNZIONE ");
     SQL.append("from ");
     SQL.append("  MSQ_PERS_FUNZIONI A, ");
     SQL.append("  MSQ_FUNZIONI B, ");
     SQL.append("  EVA_REFERENCES C, ");
     SQL.append("  CES_ANAGRAFICA D ");
     SQL.append("where B.ID_FUNZIONE = A.ID_FUNZIONE ");
     SQL.append("and   (A.ID_FUNZIONE = C.ID_FOR_ALL) ");
     SQL.append("and   (C.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.CFG.getIDRIFTITOFUN(), 1 , MainFrm.QualibusDBObject.DBO()) + ") ");
     SQL.append("and   (C.IS_MODELLO = 'N') ");
     SQL.append("and   (B.ATTIVA = 'Y') ");
     SQL.append("and   (A.ID_DIPENDENTE = " + IDL.CSql(employee.getID(), 1 , MainFrm.QualibusDBObject.DBO()) + ") ");
     SQL.append("and   (D.ID_CESPITE = C.ID_EVENTO) ");
     SQL.append("and   (D.ID_STATO_CESPITE = 1) ");

     IDCachedRowSet C2 =  MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

     if (!C2.EOF()) 
     {
         C2.MoveNext();
     }
     while (!C2.EOF()) 
     {
         TitoloFormativo v_TF =  null;
         v_TF = new TitoloFormativo(MainFrm, IMDB);
         // Each row builds and loads its own document, then loads its reference collections.
         v_TF.setID( new IDVariant(C2.Get("IDTITOFORMAT")));


         try 
         {
          v_TF.LoadFromDB( new IDVariant(0L).intValue());
          v_TF.loadCollections();

          // The function that linked the title is kept as the IDFunzione tag.
          v_TF.SetTag(new IDVariant("IDFunzione"), C2.Get("IDFUNZIONE"));

          v_COLL.Add  (v_TF, null, true, false);
          // When a title comes back through two functions, this map keeps the function of the
          // later row.
          v_COVERFOREMPL.set_Value(v_TF.getID(), C2.Get("IDFUNZIONE"));


         }
         catch (Exception e)
         { 
         }

         // Advances after every row, including rows whose title failed to load and was skipped.
         C2.MoveNext();
     }
     C2.Close();

     // Sorted by TIPOTITOFORM, assigned to the employee's TF field and also returned.
     v_COLL.SortBy( new IDVariant(TITOLOFORMAT_TIPOTITOFORM).intValue());
     v_COLL.EnableSort();

     employee.TF = v_COLL;


     //Return value

     return v_COLL;
     
    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "GetTitoliForEmployee", _e);
        return null;
    }
}


// Return a sorted collection...
public static IDCollection SortByType (IDCollection IN , MyWebEntryPoint MainFrm , IMDBObj IMDB)
{
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     
     TitoloFormativo v_TF =  null;
     v_TF = new TitoloFormativo(MainFrm, IMDB);


    IDVariant v_IDX = null;
    v_IDX = new IDVariant(TITOLOFORMAT_TIPOTITOFORM);

    // Sorts the given collection in place by TIPOTITOFORM and returns the same object. A null
    // collection ends in the error log and a null result.
    IN.SortBy (v_IDX.intValue());
    IN.EnableSort();
    return IN;

    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "SortByType", _e);
        return null;
    }
}



public IDVariant GetComputationMethod()
{
 
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     // The default applies when the title has no method or the configuration does not allow
     // per-title methods (ALLOPERTFMET false). The title's own method is returned only when it has
     // a value and the setting is on.
     if (IDL.IsNull(getCOMPUTMETHOD()) || !MainFrm.MainFrm.CFG.getALLOPERTFMET().booleanValue()) 
     {
         return MainFrm.MainFrm.CFG.getDEFACALCMETH();
     }
     else
     {
         return getCOMPUTMETHOD();
     }

    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "GetComputationMethod", _e);
        return new IDVariant();
    }
}

// Return a collection of titles to bonify for the function     
public static IDCollection getTFForFunzione (IDVariant idFunzione , MyWebEntryPoint MainFrm , IMDBObj IMDB)
{
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     
     IDCollection  v_TFLINTOFUNZI =  null;
     v_TFLINTOFUNZI = new IDCollection();

     IDArray  v_IDTFS =  null;
     // Only titles cached in VALIDTITLES are scanned, with their function references as currently
     // held in memory.
     v_IDTFS = MainFrm.VALIDTITLES.GetKeys();
     for (IDVariant I = new IDVariant(0,1); I.compareTo(new IDVariant(v_IDTFS.Size()), true) < 0; I = IDL.Add( I,  new IDVariant(1L)))
     {
         IDVariant v_ID =  null;
         v_ID = v_IDTFS.get_Value(I);
         TitoloFormativo v_TF =  null;
         v_TF = (TitoloFormativo) MainFrm.VALIDTITLES.get_Object(v_ID);

         ListIterator L3 = v_TF.RIFERIFUNZIO.GetLoopCollection().listIterator();while (L3.hasNext()) { 
         RiferimentoTFFunzione C3_RIFERIFUNZIO = (RiferimentoTFFunzione) L3.next();
         // A title is added once, at its first matching reference, and its CODICE is logged under
         // code 973.
         if (C3_RIFERIFUNZIO.getIDFORALL().equals( idFunzione, true)) { 
              v_TFLINTOFUNZI.Add (v_TF);
              MainFrm.DTTObj.Add (IDL.FormatMessage(new IDVariant("Aggiungo il titolo |1") , v_TF.getCODICE()).stringValue()    ,  new IDVariant(973L).intValue() , new IDVariant(2L).intValue());
break; } }; }
     return v_TFLINTOFUNZI;

    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "getTFForFunzione", _e);
        return null;
    }
}
public int loadCollections()
{
 
// Dim SQL
 StringBuffer SQL = new StringBuffer();
 

// Initialize variables.
 int  TransCount = 0;
 int ReturnStatus = 0;
 
    try
    {
//init    
     TransCount = 0;
     // Each of the four reference collections is loaded only if not loaded yet, and the loaded one
     // replaces the field. TFTHATARECOV is left to AfterLoad.
     if (!RIFERIFUNZIO.Loaded()) 
     {
          RIFERIFUNZIO = RiferimentoTFFunzione.LoadCollectionForTF( getID()  , MainFrm, IMDB);
     }
     if (!RIFERIMTFAGG.Loaded()) 
     {
          RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF( getID()  , MainFrm, IMDB);
     }
     if (!RIFERTFINIZI.Loaded()) 
     {
          RIFERTFINIZI = RiferimentoTFTF.LoadInizialiForTF( getID()  , MainFrm, IMDB);
     }

     if (!COLLEGADDEST.Loaded()) 
     {
          COLLEGADDEST = RiferimentoFormazioneTF.LoadCollectionForTF( getID()  , MainFrm, IMDB);
     }

     return 0;
     
    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "loadCollections", _e);
        return -1;
    }
}
} // END CLASS

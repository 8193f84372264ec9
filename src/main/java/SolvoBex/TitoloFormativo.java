package SolvoBex;
import com.progamma.IDConnection;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;

// This file is an excerpt of a larger class. It holds the property accessors, the
// constants that index them, the main-frame and IMDB wiring, and the database and
// UI helpers. The members below are declared elsewhere in the class and are used here:
//   public DOMDObj GetMD()
//   public IDCollection GetCollByIndex(int Idx)
public class TitoloFormativo extends IDDocument {

        private MyWebEntryPoint MainFrm;

        private IMDBObj IMDB;

        private static String ClassName = null;

        /**
         * These are property indexes, numbered 1 to 47, one per accessor pair below. GetPropDirect
         * and ChangePropDirect look values up by these numbers.
         */
        public static int TITOLOFORMAT_ID = 1;
        public static int TITOLOFORMAT_CODICE = 2;
        public static int TITOLOFORMAT_DESCRIZIONE = 3;
        public static int TITOLOFORMAT_NOTE = 4;
        public static int TITOLOFORMAT_IDPADRE = 5;
        public static int TITOLOFORMAT_IDTIPOCESPIT = 6;
        public static int TITOLOFORMAT_IDSTATOCESPI = 7;
        public static int TITOLOFORMAT_PROFID = 8;
        public static int TITOLOFORMAT_IDRESPONSABI = 9;
        public static int TITOLOFORMAT_IDTEMPLATE = 10;
        public static int TITOLOFORMAT_TEMPLATE = 11;
        public static int TITOLOFORMAT_IDPARETEMREM = 12;
        public static int TITOLOFORMAT_IDPARENTEMPL = 13;
        public static int TITOLOFORMAT_ISLOCKED = 14;
        public static int TITOLOFORMAT_MARCA = 15;
        public static int TITOLOFORMAT_MODELLO = 16;
        public static int TITOLOFORMAT_MARCATURACE = 17;
        public static int TITOLOFORMAT_ANNOCOSTRUZI = 18;
        public static int TITOLOFORMAT_MATRICCOSTRU = 19;
        public static int TITOLOFORMAT_COSTRUTTORE = 20;
        public static int TITOLOFORMAT_IDCONTOFORNI = 21;
        public static int TITOLOFORMAT_IDUBICAZIONE = 22;
        public static int TITOLOFORMAT_DATASCADGARA = 23;
        public static int TITOLOFORMAT_CAMPOMISURA = 24;
        public static int TITOLOFORMAT_CRITERIACC = 25;
        public static int TITOLOFORMAT_RISOLUZIONE = 26;
        public static int TITOLOFORMAT_IDUSOSTRUMEN = 27;
        public static int TITOLOFORMAT_IDUTENTREFER = 28;
        public static int TITOLOFORMAT_FOTO = 29;
        public static int TITOLOFORMAT_DATAACQUISTO = 30;
        public static int TITOLOFORMAT_DATAENTRFUNZ = 31;
        public static int TITOLOFORMAT_DATADISMISSI = 32;
        public static int TITOLOFORMAT_NROIDENTIFIC = 33;
        public static int TITOLOFORMAT_IDCONTOPROPR = 34;
        public static int TITOLOFORMAT_NOTETXT = 35;
        public static int TITOLOFORMAT_BENEUSATO = 36;
        public static int TITOLOFORMAT_IMMATERIALE = 37;
        public static int TITOLOFORMAT_TAGAPPSYNC = 38;
        public static int TITOLOFORMAT_TAGAPPDOCSYN = 39;
        public static int TITOLOFORMAT_TIPOTITOFORM = 40;
        public static int TITOLOFORMAT_OREMINIME = 41;
        public static int TITOLOFORMAT_RICORRENZAME = 42;
        public static int TITOLOFORMAT_ENTRO = 43;
        public static int TITOLOFORMAT_COMPUTMETHOD = 44;
        public static int TITOLOFORMAT_IDTITOLAGGIO = 45;
        public static int TITOLOFORMAT_ORDINASPECIA = 46;
        public static int TITOLOFORMAT_COVERSTITLES = 47;
        /**
         * Collection indexes use their own numbering from 1, so they overlap the property indexes.
         * They must not be passed to the property accessors.
         */
        public static int TITOLOFORMAT_RIFERIFUNZIO = 1;
        public static int TITOLOFORMAT_RIFERIMTFAGG = 2;
        public static int TITOLOFORMAT_RIFERTFINIZI = 3;
        public static int TITOLOFORMAT_COLLEGADDEST = 4;
        public static int TITOLOFORMAT_TFTHATARECOV = 5;

        /**
         * This must equal the number of property indexes, because it sizes aVars. A new property
         * needs a new index and a larger value here.
         */
        public static int MAX_VARS = 47;
	/**
	 * Offsets added to the property and collection counts. Both are zero here.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

        /**
         * Every getter and setter below has the same shape: it reads or writes one slot by its
         * index constant. Renumbering a constant moves which stored value the accessor reaches.
         */
        public IDVariant getID() {
		return GetPropDirect(TITOLOFORMAT_ID);
	}
	public void setID(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ID,NewValue,false);
	}

        public IDVariant getCODICE() {
		return GetPropDirect(TITOLOFORMAT_CODICE);
	}
	public void setCODICE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_CODICE,NewValue,false);
	}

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

        public IDVariant getIDPADRE() {
		return GetPropDirect(TITOLOFORMAT_IDPADRE);
	}
	public void setIDPADRE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDPADRE,NewValue,false);
	}

        public IDVariant getIDTIPOCESPIT() {
		return GetPropDirect(TITOLOFORMAT_IDTIPOCESPIT);
	}
	public void setIDTIPOCESPIT(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDTIPOCESPIT,NewValue,false);
	}

        public IDVariant getIDSTATOCESPI() {
		return GetPropDirect(TITOLOFORMAT_IDSTATOCESPI);
	}
	public void setIDSTATOCESPI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDSTATOCESPI,NewValue,false);
	}

        public IDVariant getPROFID() {
		return GetPropDirect(TITOLOFORMAT_PROFID);
	}
	public void setPROFID(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_PROFID,NewValue,false);
	}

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

        public IDVariant getBENEUSATO() {
		return GetPropDirect(TITOLOFORMAT_BENEUSATO);
	}
	public void setBENEUSATO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_BENEUSATO,NewValue,false);
	}

        public IDVariant getIMMATERIALE() {
		return GetPropDirect(TITOLOFORMAT_IMMATERIALE);
	}
	public void setIMMATERIALE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IMMATERIALE,NewValue,false);
	}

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

        public IDVariant getTIPOTITOFORM() {
		return GetPropDirect(TITOLOFORMAT_TIPOTITOFORM);
	}
	public void setTIPOTITOFORM(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TIPOTITOFORM,NewValue,false);
	}

        public IDVariant getOREMINIME() {
		return GetPropDirect(TITOLOFORMAT_OREMINIME);
	}
	public void setOREMINIME(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_OREMINIME,NewValue,false);
	}

        public IDVariant getRICORRENZAME() {
		return GetPropDirect(TITOLOFORMAT_RICORRENZAME);
	}
	public void setRICORRENZAME(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_RICORRENZAME,NewValue,false);
	}

        public IDVariant getENTRO() {
		return GetPropDirect(TITOLOFORMAT_ENTRO);
	}
	public void setENTRO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ENTRO,NewValue,false);
	}

        public IDVariant getCOMPUTMETHOD() {
		return GetPropDirect(TITOLOFORMAT_COMPUTMETHOD);
	}
	public void setCOMPUTMETHOD(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_COMPUTMETHOD,NewValue,false);
	}

        public IDVariant getIDTITOLAGGIO() {
		return GetPropDirect(TITOLOFORMAT_IDTITOLAGGIO);
	}
	public void setIDTITOLAGGIO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDTITOLAGGIO,NewValue,false);
	}

        public IDVariant getORDINASPECIA() {
		return GetPropDirect(TITOLOFORMAT_ORDINASPECIA);
	}
	public void setORDINASPECIA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ORDINASPECIA,NewValue,false);
	}

        public IDVariant getCOVERSTITLES() {
		return GetPropDirect(TITOLOFORMAT_COVERSTITLES);
	}
	public void setCOVERSTITLES(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_COVERSTITLES,NewValue,false);
	}

        private IDMap NAMEDPROPERT = new IDMap();

        /**
         * These five collections match the collection indexes 1 to 5 above. They are created with
         * the document, so they are never null, but they get no frame until SetMainFrm runs.
         */
        public IDCollection RIFERIFUNZIO = new IDCollection();
        public IDCollection RIFERIMTFAGG = new IDCollection();
        public IDCollection RIFERTFINIZI = new IDCollection();
        public IDCollection COLLEGADDEST = new IDCollection();
        public IDCollection TFTHATARECOV = new IDCollection();

        private static DOMDObj MDOTitoloFormativo;
	
	/**
	 * This hook is empty, so the IMDB it receives is not used here.
	 */
	public static void ImdbInit(IMDBObj IMDB) {
	}


        /**
         * A document built this way has no frame or IMDB, and no property array, until SetMainFrm
         * is called.
         */
        public TitoloFormativo() {
        }

        /**
         * A null frame skips wiring entirely, even if an IMDB is passed, and leaves the object as
         * the no-argument constructor would.
         */
        public TitoloFormativo(MyWebEntryPoint w, IMDBObj imdb) {
                if(w != null) {
                        SetMainFrm(w, imdb);
                }
        }

        @Override
        public void SetMainFrm(Object mainfrm, Object imdb) {
                boolean IMDBChanged;

                // A new IMDB counts as a change only when one is passed and either none is held
                // yet or the new one reports a larger DBSize(). A null or smaller IMDB never
                // replaces a held one through this test.
                IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
                // The wiring below runs on the first call, while MainFrm is unset, or when the
                // IMDB test above passes. Any other call does nothing, including the call to the
                // base class.
                if(MainFrm == null || IMDBChanged) {
                        // The main frame is bound only once. Later calls that pass a different
                        // frame keep the first one.
                        if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
                        // While MainFrm is still unset this assignment runs whatever imdb is, so a
                        // null imdb on the first call leaves IMDB null.
                        IMDB = (IMDBObj)imdb;
                        // The property array is allocated and initialised from metadata only once.
                        // Repeated wiring keeps the values already stored.
                        if(aVars==null) {
                                // With MAX_VARS at 47 and BASE_VARS at 0, this array has 47 slots.
                                aVars = new IDVariant[MAX_VARS+BASE_VARS];
                                MyMDOInit.Initialize(this);
                        }
                        DOMDObj MD = GetMD();
                        // Collection indexes are 1-based and the bound is inclusive. With five
                        // collections, the loop visits indexes 1 to 5.
                        for(int i=1; i<=MD.GetNumColl(); i++) {
                                IDCollection c = GetCollByIndex(i);
                                // Each child collection gets the same frame and IMDB as this
                                // document, so the children follow it after the IMDB is swapped.
                                c.set_MainFrm(MainFrm);
                                c.set_imdb(imdb);
                        }
                        // The base class is told last, after this document's fields and
                        // collections are set.
                        super.SetMainFrm(mainfrm, imdb);
                }
        }

        /**
         * This is null until a frame has been bound.
         */
        public Object GetMainFrm() {
                return MainFrm;
        }

        /**
         * This returns null while no frame is bound, so callers must check for null.
         */
        public IDDocHelper GetDocHelper() {
                if(MainFrm != null) return MainFrm.DocHelper;
                else return null;
        }

        public Object GetIMDB() { return IMDB; }

        /**
         * With no frame bound, the refresh request is dropped without error.
         */
        public void RefreshUI() {
                if(MainFrm != null) MainFrm.set_RefreshUI(true);
        }

        /**
         * This is the frame's shared list, not a copy, and it is null when no frame is bound.
         */
        public LinkedList GetModifiedList() {
                if(MainFrm != null) return MainFrm.DOModifiedList;
                else return null;
        }

        /**
         * Like the modified list, this is the frame's own map, or null without a frame.
         */
        public HashMap GetSchemaCache() {
                if(MainFrm != null) return MainFrm.SchemaCache;
                else return null;
        }

        /**
         * Open picks DBO(), otherwise GetDB().
         */
        @Override
        public IDConnection GetDBObj(boolean Open) {
                // Any exception here sends the call to the base class. That includes an unbound
                // frame or an unset database object, which would throw on the dereference.
                try {
                        return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
                } catch(Exception e) {
                        return super.GetDBObj(Open);
                }
        }

}

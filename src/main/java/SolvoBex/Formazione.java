/*
 * Maps rows of EVA_TESTATA_EVENTO onto a document with 37 indexed column properties and two object
 * references, a ModelloEvento template and a TitoloFormativo title, and loads only events of the
 * configured training class and reference type. Static metadata built once in GetDOMD_Formazione
 * describes the columns, keys, links and integrity queries. The accessors, SetPropByIndex,
 * GetDBExpr and the master query all address properties through the same index constants.
 * SetMainFrm must bind an instance to its entry point and in-memory DB before any database work.
 * New events come from CreateNew, which copies a template into an unsaved document. SaveNew then
 * stores the event, copies the template's documents, custom data and activities in that order, and
 * links the title and its participants.
 */
package SolvoBex;

import QappCore.AmbitoEvento;
import QappCore.Articolo;
import QappCore.ClasseEvento;
import QappCore.Clifor;
import QappCore.Contatto;
import QappCore.Funzione;
import QappCore.Privati;
import QappCore.Progetto;
import QappCore.TipologiaEvento;
import QappCore.Utente;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;


/**
 * Holds its 37 column values in the base class's indexed slots and two extra object references,
 * MODELLO and TF, which the framework reaches as other properties 1 and 2. An instance cannot do
 * database work until SetMainFrm has supplied the entry point: GetDBObj, the master query and
 * every save helper reach the connections and configuration through MainFrm.
 */
public class Formazione extends IDDocument 
{
    /**
     * Entry point this document is bound to. SetMainFrm sets it only once and never replaces it
     * afterwards. It supplies the Qualibus and custom connections, the configuration read by the
     * master query, the logged user written on copied activities, and the ErrObj used by every
     * catch block.
     */
    private MyWebEntryPoint    MainFrm;

    /**
     * In-memory database handed to SetMainFrm. A later call replaces it only when it passes one
     * whose DBSize is larger. It is forwarded to MODELLO, TF, every collection and every child
     * document created here.
     */
    private IMDBObj                    IMDB;
    
    /**
     * Class name read by CreateFormazione. While it is null the factory builds a plain Formazione;
     * otherwise it asks the application or a named component to create the document under this
     * name. It is static, so a value set through SetClassName affects every later factory call in
     * the process.
     */
    private static String        ClassName                                                = null;
    
    /**
     * Property indexes 1 to 37. They serve as slot numbers in the accessors, as SetProp keys and
     * Index values in the metadata, and as keys in SetPropByIndex, GetDBExpr and the master
     * query's column list. MAX_VARS equals the highest index and, together with BASE_VARS, sizes
     * the value array allocated in SetMainFrm. A new property therefore needs a new constant, a
     * larger MAX_VARS and matching entries in all of those places.
     */
    public static int                    FORMAZIONE_IDEVENTO                                = 1, 
                                                FORMAZIONE_NROEVENTO                         = 2, 
                                                FORMAZIONE_IDCLASSE                                = 3, 
                                                FORMAZIONE_IDAMBITO                                = 4, 
                                                FORMAZIONE_IDTIPOLOGIA                            = 5, 
                                                FORMAZIONE_IDSTATOEVENT                            = 6, 
                                                FORMAZIONE_IDDIPAVVIO                            = 7, 
                                                FORMAZIONE_IDUTENTEINS                            = 8, 
                                                FORMAZIONE_IDUTENTERESP                            = 9, 
                                                FORMAZIONE_IDUTENTCHIUS                            = 10, 
                                                FORMAZIONE_DATACHIUSURA                            = 11, 
                                                FORMAZIONE_DEPRECRIFERI                            = 12,
                                                FORMAZIONE_DEPRIDCONCL1                            = 13,
                                                FORMAZIONE_DEPRIDCONFO1                            = 14,
                                                FORMAZIONE_DEPRECATEDID                                    = 15,
                                                FORMAZIONE_DEPREIDDIPEN                             = 16,
                                                FORMAZIONE_DEPREIDARTIC                             = 17,
                                                FORMAZIONE_DEPREQTAARTI                             = 18,
                                                FORMAZIONE_DATAEVENTO                            = 19, 
                                                FORMAZIONE_DESCREVENTO                        = 20, 
                                                FORMAZIONE_COSTOFISSO                            = 21, 
                                                FORMAZIONE_COSTOTOTALE                            = 22, 
                                                FORMAZIONE_DEPREIDPROGE                            = 23,
                                                FORMAZIONE_IDTEMPLEVENT                            = 24, 
                                                FORMAZIONE_IDGRAVITA                            = 25, 
                                                FORMAZIONE_DEPREIDCITTA                            = 26,
                                                FORMAZIONE_DEPRECALOTTO                                        = 27,
                                                FORMAZIONE_DEPREIDFUNZI                                         = 28,
                                                FORMAZIONE_DEPRIDCONCLI                            = 29,
                                                FORMAZIONE_DEPRIDCONFOR                            = 30,
                                                FORMAZIONE_DATACREAZION                            = 31,
                                                FORMAZIONE_PROFID                                            =  32,
                                                FORMAZIONE_DESCRTITOLO                                =  33,
                                                FORMAZIONE_DEPRCROSCOMP                                =  34,
                                                FORMAZIONE_INSTRUCTIONS                                = 35, 
                                                FORMAZIONE_PREVIONCALEN                                = 36, 
                                                FORMAZIONE_WORKFLOWTYPE                            = 37, 
                                                MAX_VARS                                                                    = 37,
                                                BASE_VARS                                                    = 0,
                                                BASE_COLLS                                                    = 0;
    
    /**
     * Primary key of the event, not nullable in the metadata. SaveNew's helpers read it right
     * after SaveToDB, so they rely on that save having filled it in. It becomes ID_EVENTO on
     * copied documents, activities and references, and ID_MODULE_REC_ID on copied custom data.
     */
    public IDVariant                    getIDEVENTO()
    {
        return GetPropDirect(FORMAZIONE_IDEVENTO);
    }
    public void                                    setIDEVENTO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDEVENTO, NewValue, false);
    }
    /**
     * Event number, the only property marked DescribeRow in the metadata. CreateRiferimenti copies
     * it into the RIF field of both the title link and each participant record.
     */
    public IDVariant                            getNROEVENTO()
    {
        return GetPropDirect(FORMAZIONE_NROEVENTO);
    }
    public void                                    setNROEVENTO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_NROEVENTO, NewValue, false);
    }
    /**
     * Event class. The master query loads only events whose ID_CLASSE equals the configured
     * training class. CreateNew copies this value from the template, so an event built from a
     * template of another class falls outside that filter.
     */
    public IDVariant                            getIDCLASSE()
    {
        return GetPropDirect(FORMAZIONE_IDCLASSE);
    }
    public void                                    setIDCLASSE(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDCLASSE, NewValue, false);
    }
    public IDVariant                            getIDAMBITO()
    {
        return GetPropDirect(FORMAZIONE_IDAMBITO);
    }
    public void                                    setIDAMBITO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDAMBITO, NewValue, false);
    }
    public IDVariant                            getIDTIPOLOGIA()
    {
        return GetPropDirect(FORMAZIONE_IDTIPOLOGIA);
    }
    public void                                    setIDTIPOLOGIA(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDTIPOLOGIA, NewValue, false);
    }
    /**
     * Event state, an integer limited by its metadata Domain to label and value pairs, for example
     * Immesso stored as 1 and Chiuso as 9. It is flagged as a foreign key but, unlike the other
     * keys, has no linked document.
     */
    public IDVariant                            getIDSTATOEVENT()
    {
        return GetPropDirect(FORMAZIONE_IDSTATOEVENT);
    }
    public void                                    setIDSTATOEVENT(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDSTATOEVENT, NewValue, false);
    }
    public IDVariant                            getIDDIPAVVIO()
    {
        return GetPropDirect(FORMAZIONE_IDDIPAVVIO);
    }
    public void                                    setIDDIPAVVIO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDDIPAVVIO, NewValue, false);
    }
    public IDVariant                            getIDUTENTEINS()
    {
        return GetPropDirect(FORMAZIONE_IDUTENTEINS);
    }
    public void                                    setIDUTENTEINS(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDUTENTEINS, NewValue, false);
    }
    /**
     * User responsible for the event. CreateNew copies it from the template and, for templates
     * flagged as functions, replaces it with a user found through that function.
     * CreateDisposizioni writes it as ID_RESP_EVENTO on every copied activity.
     */
    public IDVariant                            getIDUTENTERESP()
    {
        return GetPropDirect(FORMAZIONE_IDUTENTERESP);
    }
    public void                                    setIDUTENTERESP(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDUTENTERESP, NewValue, false);
    }
    /**
     * The metadata Name of this property is IDUTENTECHIUS, with an extra E, and that longer
     * spelling is the one used by the integrity query placeholder.
     */
    public IDVariant                            getIDUTENTCHIUS()
    {
        return GetPropDirect(FORMAZIONE_IDUTENTCHIUS);
    }
    public void                                    setIDUTENTCHIUS(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDUTENTCHIUS, NewValue, false);
    }
    public IDVariant                            getDATACHIUSURA()
    {
        return GetPropDirect(FORMAZIONE_DATACHIUSURA);
    }
    public void                                    setDATACHIUSURA(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DATACHIUSURA, NewValue, false);
    }
    public IDVariant                            getDEPRECRIFERI()
    {
        return GetPropDirect(FORMAZIONE_DEPRECRIFERI);
    }
    public void                                    setDEPRECRIFERI(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPRECRIFERI, NewValue, false);
    }
    public IDVariant                            getDEPRIDCONCL1()
    {
        return GetPropDirect(FORMAZIONE_DEPRIDCONCL1);
    }
    public void                                    setDEPRIDCONCL1(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPRIDCONCL1, NewValue, false);
    }
    public IDVariant                            getDEPRIDCONFO1()
    {
        return GetPropDirect(FORMAZIONE_DEPRIDCONFO1);
    }
    public void                                    setDEPRIDCONFO1(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPRIDCONFO1, NewValue, false);
    }
    /**
     * Stored in column ID_CESPITE and linked in the metadata to TitoloFormativo through its
     * TITOLOFORMAT_ID key.
     */
    public IDVariant                                getDEPRECATEDID()
    {
        return GetPropDirect(FORMAZIONE_DEPRECATEDID);
    }
    public void                                    setDEPRECATEDID(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPRECATEDID, NewValue, false);
    }
    public IDVariant                                getDEPREIDDIPEN()
    {
        return GetPropDirect(FORMAZIONE_DEPREIDDIPEN);
    }
    public void                                    setDEPREIDDIPEN(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPREIDDIPEN, NewValue, false);
    }
    public IDVariant                                getDEPREIDARTIC()
    {
        return GetPropDirect(FORMAZIONE_DEPREIDARTIC);
    }
    public void                                    setDEPREIDARTIC(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPREIDARTIC, NewValue, false);
    }
    public IDVariant                                getDEPREQTAARTI()
    {
        return GetPropDirect(FORMAZIONE_DEPREQTAARTI);
    }
    public void                                    setDEPREQTAARTI(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPREQTAARTI, NewValue, false);
    }
    /**
     * Date of the event. OnValidate refuses a null date, and CreateNew resets it so the caller
     * must fill it in. CreateDisposizioni adds each template activity's day offset to it to get
     * that activity's planned date, so it must be set before SaveNew.
     */
    public IDVariant                            getDATAEVENTO()
    {
        return GetPropDirect(FORMAZIONE_DATAEVENTO);
    }
    public void                                    setDATAEVENTO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DATAEVENTO, NewValue, false);
    }
    public IDVariant                            getDESCREVENTO()
    {
        return GetPropDirect(FORMAZIONE_DESCREVENTO);
    }
    public void                                    setDESCREVENTO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DESCREVENTO, NewValue, false);
    }
    /**
     * Fixed cost. It is not nullable and InitDefaults gives it a default of 0. CreateNew copies it
     * from the template and also uses the template's fixed cost as the starting COSTOTOTALE.
     */
    public IDVariant                            getCOSTOFISSO()
    {
        return GetPropDirect(FORMAZIONE_COSTOFISSO);
    }
    public void                                    setCOSTOFISSO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_COSTOFISSO, NewValue, false);
    }
    /**
     * Total cost. It is not nullable and InitDefaults defaults it to 0. CreateNew starts it equal
     * to the template's fixed cost, so a new event with a fixed cost of 150 also has a total of
     * 150 until something else changes it.
     */
    public IDVariant                            getCOSTOTOTALE()
    {
        return GetPropDirect(FORMAZIONE_COSTOTOTALE);
    }
    public void                                    setCOSTOTOTALE(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_COSTOTOTALE, NewValue, false);
    }
    public IDVariant                                getDEPREIDPROGE()
    {
        return GetPropDirect(FORMAZIONE_DEPREIDPROGE);
    }
    public void                                    setDEPREIDPROGE(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPREIDPROGE, NewValue, false);
    }
    /**
     * Template the event was created from. AddDocumentiCollegati selects template documents by
     * this property. CreateDatiPers and CreateDisposizioni instead read the template id from
     * MODELLO. CreateNew sets both from the same ModelloEvento, so the two agree for events built
     * there.
     */
    public IDVariant                            getIDTEMPLEVENT()
    {
        return GetPropDirect(FORMAZIONE_IDTEMPLEVENT);
    }
    public void                                    setIDTEMPLEVENT(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDTEMPLEVENT, NewValue, false);
    }
    public IDVariant                            getIDGRAVITA()
    {
        return GetPropDirect(FORMAZIONE_IDGRAVITA);
    }
    public void                                    setIDGRAVITA(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_IDGRAVITA, NewValue, false);
    }
    public IDVariant                            getDEPREIDCITTA()
    {
        return GetPropDirect(FORMAZIONE_DEPREIDCITTA);
    }
    public void                                    setDEPREIDCITTA(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPREIDCITTA, NewValue, false);
    }
    public IDVariant                                getDEPRECALOTTO()
    {
        return GetPropDirect(FORMAZIONE_DEPRECALOTTO);
    }
    public void                                    setDEPRECALOTTO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPRECALOTTO, NewValue, false);
    }
    public IDVariant                                getDEPREIDFUNZI()
    {
        return GetPropDirect(FORMAZIONE_DEPREIDFUNZI);
    }
    public void                                    setDEPREIDFUNZI(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPREIDFUNZI, NewValue, false);
    }
    public IDVariant                                getDEPRIDCONCLI()
    {
        return GetPropDirect(FORMAZIONE_DEPRIDCONCLI);
    }
    public void                                    setDEPRIDCONCLI(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPRIDCONCLI, NewValue, false);
    }
    public IDVariant                                getDEPRIDCONFOR()
    {
        return GetPropDirect(FORMAZIONE_DEPRIDCONFOR);
    }
    public void                                    setDEPRIDCONFOR(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPRIDCONFOR, NewValue, false);
    }
    public IDVariant                            getDATACREAZION()
    {
        return GetPropDirect(FORMAZIONE_DATACREAZION);
    }
    public void                                    setDATACREAZION(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DATACREAZION, NewValue, false);
    }
    public IDVariant                            getPROFID()
    {
        return GetPropDirect(FORMAZIONE_PROFID);
    }
    public void                                    setPROFID(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_PROFID, NewValue, false);
    }
    /**
     * Title text. CreateNew copies it from the template, and CreateRiferimenti writes it as TITOLO
     * on the title link and on each participant record.
     */
    public IDVariant                            getDESCRTITOLO()
    {
        return GetPropDirect(FORMAZIONE_DESCRTITOLO);
    }
    public void                                    setDESCRTITOLO(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DESCRTITOLO, NewValue, false);
    }
    /**
     * Stored in CROSS_COMPANY with a default of N from InitDefaults; CreateNew sets N again
     * explicitly after copying the template.
     */
    public IDVariant                            getDEPRCROSCOMP()
    {
        return GetPropDirect(FORMAZIONE_DEPRCROSCOMP);
    }
    public void                                    setDEPRCROSCOMP(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_DEPRCROSCOMP, NewValue, false);
    }
    public IDVariant                getINSTRUCTIONS()
    {
        return GetPropDirect(FORMAZIONE_INSTRUCTIONS);
    }
    public void setINSTRUCTIONS(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_INSTRUCTIONS, NewValue, false);
    }
    /**
     * Stored in PREVIEW_ON_CALENDAR and defaulted to N by InitDefaults.
     */
    public IDVariant                getPREVIONCALEN()
    {
        return GetPropDirect(FORMAZIONE_PREVIONCALEN);
    }
    public void setPREVIONCALEN(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_PREVIONCALEN, NewValue, false);
    }
    /**
     * Workflow kind, limited by its Domain to N (Normale), L (Lineare) and C (Workflow), with a
     * default of N. CreateNew copies it from the template. CreateDisposizioni copies the
     * template's activities only when it is N, so events of kind L or C get no activities from
     * SaveNew.
     */
    public IDVariant                getWORKFLOWTYPE()
    {
        return GetPropDirect(FORMAZIONE_WORKFLOWTYPE);
    }
    public void setWORKFLOWTYPE(IDVariant NewValue)
    {
        ChangePropDirect(FORMAZIONE_WORKFLOWTYPE, NewValue, false);
    }
    
    
    public static void ImdbInit(IMDBObj IMDB) {
    }
    
    /**
     * Leaves the document unbound: MainFrm, IMDB, MODELLO, TF and the value array all stay null
     * until SetMainFrm is called.
     */
    public Formazione()
    {
    }
    
    /**
     * Binds at once when an entry point is given. With a null entry point the result is as unbound
     * as with the no-argument constructor.
     */
    public Formazione(MyWebEntryPoint w, IMDBObj imdb)
    {
        if (w != null) SetMainFrm(w, imdb);        
    }
    
    /**
     * Binds the document to an entry point and in-memory DB. The first call stores both. A later
     * call rebinds only when it brings a larger in-memory DB, and even then keeps the original
     * MainFrm. Each binding rebuilds MODELLO and TF as fresh objects, so any template or title
     * assigned earlier is replaced.
     */
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        boolean IMDBChanged;
        
        // Rebind test. With a current DBSize of 3, a new DB of size 5 sets IMDBChanged, one of
        // size 3 does not, and a null imdb never does.
        IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    
        if(MainFrm == null || IMDBChanged)
        {
        
            // Only the first binding stores MainFrm. A rebind triggered by a larger DB keeps the
            // existing entry point even if a different one is passed.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            
            // MyMDOInit.Initialize allocates and fills the value array only once per instance, so
            // property values survive a rebind.
            if(aVars == null)
            {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                
                MyMDOInit.Initialize(this);
                   }
            
            // New objects replace MODELLO and TF on every binding. CreateNew assigns its template
            // and title only after the constructor has bound the document, which is why its
            // assignments are kept.
            MODELLO = new ModelloEvento(MainFrm, IMDB);
            TF = new TitoloFormativo(MainFrm, IMDB);
            

            int i;
            IDCollection c;
            DOMDObj MD = GetMD();
            // Hands the entry point and in-memory DB to each collection the metadata declares,
            // from index 1 to GetNumColl().
            for(i = 1; i <= MD.GetNumColl(); i++)
            {
                c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            
            MODELLO.SetMainFrm(MainFrm, IMDB);
            TF.SetMainFrm(MainFrm, IMDB);
            
            // The base class receives the raw mainfrm and imdb arguments, not the stored fields.
            // On a rebind it therefore sees the newly passed entry point, even though MainFrm
            // keeps the first one.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm()
    {
        return MainFrm;
    }

    /**
     * GetDocHelper, GetModifiedList and GetSchemaCache hand out objects owned by the entry point,
     * so every document bound to the same entry point shares them. Each returns null while this
     * document is unbound.
     */
    public IDDocHelper GetDocHelper()
    {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }

    public Object GetIMDB()
    {
        return IMDB;
    }
    
    /**
     * Only raises the entry point's refresh flag; when the document is unbound the request is
     * dropped without error.
     */
    public void RefreshUI()
    {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }
    
    public LinkedList GetModifiedList()
    {
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return null;
    }

    public HashMap GetSchemaCache()
    {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return null;
    }
    
    /**
     * Returns the Qualibus connection: DBO() when Open is true and GetDB() otherwise. Any
     * exception makes it fall back to the base class's connection, including the
     * NullPointerException raised when the document is unbound.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? 
                MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch(Exception e) {
            return super.GetDBObj(Open);
        }
    }

    
    
    /**
     * Metadata cache shared by every Formazione. It is built on first request and never rebuilt,
     * so changes made to it, such as those from SetPropertyConcept, are seen by all instances.
     */
    private static DOMDObj MDOFormazione = null;
    /**
     * Synchronized so that concurrent first callers cannot build two metadata objects. After the
     * first build the cached object is returned at once.
     */
    public static synchronized DOMDObj GetDOMD_Formazione()
    {
        if(MDOFormazione != null)
            return MDOFormazione;
            
        MDOFormazione = new DOMDObj();

        MDOFormazione.ObjTag = "Formazione";
        MDOFormazione.ObjGUID = "33737BBB-A577-4B83-979A-2054D84E2772";
        MDOFormazione.UIName = "Formazione";
        MDOFormazione.Services = 0;
        MDOFormazione.BaseProps = 0;
        MDOFormazione.BaseOtherProps = 0;
        MDOFormazione.BaseColls = 0;        
        MDOFormazione.FormName = "FormazioneForm";

        // Table, schema, sequence and database kind used for saving and loading. Every property's
        // DBCode below names a column of this EVA_TESTATA_EVENTO table.
        MDOFormazione.DBCode = "EVA_TESTATA_EVENTO";
        MDOFormazione.DBSchema = "QualibusDemoDev..";
        MDOFormazione.SequenceCode = "EVA_TESTATA_EVENTO_$F";
        MDOFormazione.DBType = 256;

        // Integrity queries. Each template replaces ~~NAME~~ with the property whose Name matches,
        // which is the long name rather than the ObjTag. For example, IDUTENTECHIUS matches the
        // Name of the IDUTENTCHIUS property. The key query tests the event's own table. The
        // queries ending in 3 select from tables the event's columns refer to. Those ending in 4
        // select rows of other tables whose ID_EVENTO is this event's. Renaming a property's Name
        // means updating these templates.
        MDOFormazione.AddQuery("57F0515D-FCF7-47B2-80B9-FA8377877563", "Eventi_PK", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~", "~~!IDEVENTO~~=~~IDEVENTO~~", 1);
        MDOFormazione.AddQuery("C71BF7F3-83CA-42BE-9638-4ABEC816B679", "Eventi_CIT_ANAGRAFICA_ID_CITTADINI", "select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~DEPRECATEDIDCITTADINI~~", "CIT ANAGRAFICA§~~!DEPRECATEDIDCITTADINI~~=~~DEPRECATEDIDCITTADINI~~", 3);
        MDOFormazione.AddQuery("43A67C8E-1268-4C99-9F4E-637EFF83D6BA", "Eventi_FK_EVA_TESTATA_EVENTO_ID_FUNZIONE", "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~DEPRECATEDIDFUNZIONE~~", "Funzione§~~!DEPRECATEDIDFUNZIONE~~=~~DEPRECATEDIDFUNZIONE~~", 3);
        MDOFormazione.AddQuery("CAE435B5-BFE5-43DE-AFDE-E0AE02792661", "Eventi_FK_EVA_TESTATA_EVENTO_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
        MDOFormazione.AddQuery("7B997D0F-4026-4F99-AFBE-A1FC17B77D95", "Eventi_FK_EVA_TESTATA_EVENTO01", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~", 3);
        MDOFormazione.AddQuery("65469BE3-B8C2-4EE8-9DC7-1A853D7E1F0E", "Eventi_FK_EVA_TESTATA_EVENTO02", "select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~", "EVA AMBITI EVENTO§~~!IDAMBITO~~=~~IDAMBITO~~", 3);
        MDOFormazione.AddQuery("8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8", "Eventi_FK_EVA_TESTATA_EVENTO03", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPAVVIO~~", "Employee§~~!IDDIPAVVIO~~=~~IDDIPAVVIO~~", 3);
        MDOFormazione.AddQuery("07AA7FA1-D636-4155-9F35-7FC4A7A66CAA", "Eventi_FK_EVA_TESTATA_EVENTO04", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", "Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~", 3);
        MDOFormazione.AddQuery("CCE96FAA-D22A-42A7-A648-433AFC89980E", "Eventi_FK_EVA_TESTATA_EVENTO05", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESP~~", "Utente§~~!IDUTENTERESP~~=~~IDUTENTERESP~~", 3);
        MDOFormazione.AddQuery("87E9EE2A-8AAC-41D5-99E9-E4C14C9AB50F", "Eventi_FK_EVA_TESTATA_EVENTO06", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUS~~", "Utente§~~!IDUTENTECHIUS~~=~~IDUTENTECHIUS~~", 3);
        MDOFormazione.AddQuery("579D73BA-DB44-412E-91DC-038E95611555", "Eventi_FK_EVA_TESTATA_EVENTO07", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~DEPRECATEDIDCONTOCLIENTE~~", "GCF ANAGRAFICA§~~!DEPRECATEDIDCONTOCLIENTE~~=~~DEPRECATEDIDCONTOCLIENTE~~", 3);
        MDOFormazione.AddQuery("DC01C4EA-1B2F-4940-8897-07BBB74DD2B1", "Eventi_FK_EVA_TESTATA_EVENTO08", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~DEPRECATEDIDCONTOFORNITORE~~", "GCF ANAGRAFICA§~~!DEPRECATEDIDCONTOFORNITORE~~=~~DEPRECATEDIDCONTOFORNITORE~~", 3);
        MDOFormazione.AddQuery("F938400A-3B49-4E1D-94BA-8797CEE03B0E", "Eventi_FK_EVA_TESTATA_EVENTO09", "select 1 from EVA_STATI_EVENTO where ID_STATO_EVENTO=~~IDSTATOEVENTO~~", "EVA STATI EVENTO§~~!IDSTATOEVENTO~~=~~IDSTATOEVENTO~~", 3);
        MDOFormazione.AddQuery("AD68B90A-2AB2-48AF-8CD7-B90AFB111483", "Eventi_FK_EVA_TESTATA_EVENTO10", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~DEPRECATEDIDDIPENDENTE~~", "Employee§~~!DEPRECATEDIDDIPENDENTE~~=~~DEPRECATEDIDDIPENDENTE~~", 3);
        MDOFormazione.AddQuery("2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6", "Eventi_FK_EVA_TESTATA_EVENTO11", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~DEPRECATEDID~~", "Cespite§~~!DEPRECATEDID~~=~~DEPRECATEDID~~", 3);
        MDOFormazione.AddQuery("EEAFA2B8-A7E2-4255-B2D1-AC1EF1D84308", "Eventi_FK_EVA_TESTATA_EVENTO12", "select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~", "EVA TIPOLOGIE EVENTO§~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~", 3);
        MDOFormazione.AddQuery("A4030CF0-5335-4F82-95CA-0B0C3084945E", "Eventi_FK_EVA_TESTATA_EVENTO13", "select 1 from PRG_PROGETTI where ID_PROGETTO=~~DEPRECATEDIDPROGETTO~~", "Progetto§~~!DEPRECATEDIDPROGETTO~~=~~DEPRECATEDIDPROGETTO~~", 3);
        MDOFormazione.AddQuery("4B928153-8C25-411D-A439-F94DB144D60D", "Eventi_FK_EVA_TESTATA_EVENTO14", "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~DEPRECATEDIDARTICOLO~~", "ART ANAGRAFICA§~~!DEPRECATEDIDARTICOLO~~=~~DEPRECATEDIDARTICOLO~~", 3);
        MDOFormazione.AddQuery("B263B6C2-C649-4406-8AB8-022F9E2EA1BC", "Eventi_FK_EVA_TESTATA_EVENTO17", "select 1 from GCF_CONTATTI where ID_CONTATTO=~~DEPRECATEDIDCONTATTOCLIENTE~~", "GCF CONTATTI§~~!DEPRECATEDIDCONTATTOCLIENTE~~=~~DEPRECATEDIDCONTATTOCLIENTE~~", 3);
        MDOFormazione.AddQuery("7B14E1F6-3D8D-4F6C-B0C0-6F5AF24EC946", "Eventi_FK_EVA_TESTATA_EVENTO18", "select 1 from GCF_CONTATTI where ID_CONTATTO=~~DEPRECATEDIDCONTATTOFORNITORE~~", "GCF CONTATTI§~~!DEPRECATEDIDCONTATTOFORNITORE~~=~~DEPRECATEDIDCONTATTOFORNITORE~~", 3);
        MDOFormazione.AddQuery("184A3606-9FD1-4013-91CD-DAB29D0ADE59", "Eventi_FK_ID_TEMPLATE_EVENTO", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3);
        MDOFormazione.AddQuery("0215208B-7DA1-4D6D-9FF6-B73C83DA1036", "ModuleDocuments_FK_DOC_ALTRI_FILE02", "select 1 from DOC_ALTRI_FILE where ID_EVENTO=~~IDEVENTO~~", "Module Document§~~!IDEVENTO~~=~~IDEVENTO~~", 4);
        MDOFormazione.AddQuery("C333DDD5-40E8-47BA-A35E-25D22C9289A8", "Disposizioni_FK_EVA_ATTIVITA03", "select 1 from EVA_ATTIVITA where ID_EVENTO=~~IDEVENTO~~", "Disposizione§~~!IDEVENTO~~=~~IDEVENTO~~", 4);
        MDOFormazione.AddQuery("73EE4C3A-16E3-470E-9E5A-8E3F9301319B", "EventiCosti_FK_EVA_COSTI02", "select 1 from EVA_COSTI where ID_EVENTO=~~IDEVENTO~~", "Eventi Costo§~~!IDEVENTO~~=~~IDEVENTO~~", 4);
        MDOFormazione.AddQuery("A64A2C5E-E00C-4475-9EA0-22AC7E9D615E", "EventiDocCollegati_FK_EVA_DOCUMENTI_ID_EVENTO", "select 1 from EVA_DOCUMENTI where ID_EVENTO=~~IDEVENTO~~", "Eventi Doc Collegato§~~!IDEVENTO~~=~~IDEVENTO~~", 4);
        MDOFormazione.AddQuery("BFDF4DBA-1F91-4C6B-988B-71C9CABCE667", "EventoDomande_FK_EVA_DOMANDE_EVENTO01", "select 1 from EVA_DOMANDE_EVENTO where ID_EVENTO=~~IDEVENTO~~", "Evento Domando§~~!IDEVENTO~~=~~IDEVENTO~~", 4);
        MDOFormazione.AddQuery("F9ABE8DC-F971-42C4-927B-7F6E35F094DE", "EVARIGHEEVENTO_FK_EVA_RIGHE_EVENTO02", "select 1 from EVA_RIGHE_EVENTO where ID_EVENTO=~~IDEVENTO~~", "EVA RIGHE EVENTO§~~!IDEVENTO~~=~~IDEVENTO~~", 4);
        MDOFormazione.AddQuery("74657A39-A1DB-469C-86AB-9382B445C3B6", "WKFFLOW_FK_WKF_FLOW_EVA_TESTATA_EVENTO", "select 1 from WKF_FLOW where ID_EVENTO=~~IDEVENTO~~", "WKF FLOW§~~!IDEVENTO~~=~~IDEVENTO~~", 4);
        MDOFormazione.AddQuery("A76D9D9E-04EA-4DF8-9ABC-2EEBFDFDC594", "WKFSTEPS_FK_WKF_STEPS_EVA_TESTATA_EVENTO", "select 1 from WKF_STEPS where ID_EVENTO=~~IDEVENTO~~", "WKF STEPS§~~!IDEVENTO~~=~~IDEVENTO~~", 4);
        // 37 column properties and 2 object properties. These counts must match the SetProp and
        // SetOtherProp calls below and the index constants.
        MDOFormazione.SetNumProp(37);
        MDOFormazione.SetNumOtherProp(2);
        

        // Each block below creates one DOMDProp, registers it under its constant and then fills it
        // in. Index repeats that constant, and DBCode is the same column that GetMasterQuery
        // selects and GetDBExpr returns. MDP and DOC are reused from block to block, so each
        // assignment affects only the property registered just before it.
        DOMDProp MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDEVENTO, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IDEVENTO";
        MDP.UIName = "ID EVENTO";
        MDP.GUID = "CEF051BF-6DB7-4A4B-8FB6-5E3793D593E7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVENTO";
        // The only primary-key property, and it is also not nullable.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_NROEVENTO, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "NROEVENTO";
        MDP.Name = "NROEVENTO";
        MDP.UIName = "NRO EVENTO";
        MDP.GUID = "E5217B94-6A73-4C4E-A06E-ACFEC476586D";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP.DBCode = "NRO_EVENTO";
        MDP.DescribeRow = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDCLASSE, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDCLASSE";
        MDP.Name = "IDCLASSE";
        MDP.UIName = "ID CLASSE";
        MDP.GUID = "E6EBE3FD-443F-411E-90DA-43A614741C44";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         // A foreign key is described by a linked document: the linked class name, a constraint
         // name, and SetLinkedProp pairing the linked class's key index with this class's property
         // index.
         DOMDLinkedDoc DOC = new DOMDLinkedDoc("ClasseEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO01");
        DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, FORMAZIONE_IDCLASSE);
        MDP.DBCode = "ID_CLASSE";
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDAMBITO, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "IDAMBITO";
        MDP.Name = "IDAMBITO";
        MDP.UIName = "ID AMBITO";
        MDP.GUID = "4F782304-D7A4-4DD1-8579-4CB2DA5DFA0C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("AmbitoEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO02");
        DOC.SetLinkedProp(0, AmbitoEvento.AMBITOEVENTO_IDAMBITO, FORMAZIONE_IDAMBITO);
        MDP.DBCode = "ID_AMBITO";
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDTIPOLOGIA, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "IDTIPOLOGIA";
        MDP.Name = "IDTIPOLOGIA";
        MDP.UIName = "ID TIPOLOGIA";
        MDP.GUID = "A279ABFA-D0DA-4465-948C-7790284E4FE5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("TipologiaEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO12");
        DOC.SetLinkedProp(0, TipologiaEvento.TIPOLOEVENTO_IDTIPOLOGIA, FORMAZIONE_IDTIPOLOGIA);
        MDP.DBCode = "ID_TIPOLOGIA";
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDSTATOEVENT, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "IDSTATOEVENT";
        MDP.Name = "IDSTATOEVENTO";
        MDP.UIName = "ID STATO EVENTO";
        MDP.GUID = "B75DF6C5-1F02-48B3-9DAC-6A825D11BAAA";
        MDP.Visible = true;
        // Domain lists label and value pairs, and the stored value is the second of each pair, so
        // In analisi is saved as 2.
        MDP.Domain = "\"Immesso\",\"1\",\"In analisi\",\"2\",\"In attuazione\",\"3\",\"Attuato\",\"8\",\"Chiuso\",\"9\"";
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_STATO_EVENTO";
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDDIPAVVIO, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "IDDIPAVVIO";
        MDP.Name = "IDDIPAVVIO";
        MDP.UIName = "ID DIP AVVIO";
        MDP.GUID = "CC5BB3B6-86F4-45F6-A4E8-B354F82FF956";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("Employee", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO03");
        DOC.SetLinkedProp(0, Employee.EMPLOYEE_ID, FORMAZIONE_IDDIPAVVIO);
        MDP.DBCode = "ID_DIP_AVVIO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDUTENTEINS, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "Id Utente INS";
        MDP.GUID = "1DF4090D-74C4-4269-83A4-CE16331B3930";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO04");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, FORMAZIONE_IDUTENTEINS);
        MDP.DBCode = "ID_UTENTE_INS";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDUTENTERESP, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "IDUTENTERESP";
        MDP.Name = "IDUTENTERESP";
        MDP.UIName = "Id Utente RESP";
        MDP.GUID = "28635B36-4359-4DE3-B9E7-C4F2FC97EB66";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO05");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, FORMAZIONE_IDUTENTERESP);
        MDP.DBCode = "ID_UTENTE_RESP";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDUTENTCHIUS, MDP);
        MDP.Index = 10;
        MDP.ObjTag = "IDUTENTCHIUS";
        MDP.Name = "IDUTENTECHIUS";
        MDP.UIName = "Id Utente CHIUS";
        MDP.GUID = "B068D1D6-9C72-4B49-8A69-0E689DA13319";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO06");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, FORMAZIONE_IDUTENTCHIUS);
        MDP.DBCode = "ID_UTENTE_CHIUS";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DATACHIUSURA, MDP);
        MDP.Index = 11;
        MDP.ObjTag = "DATACHIUSURA";
        MDP.Name = "DATACHIUSURA";
        MDP.UIName = "DATA CHIUSURA";
        MDP.GUID = "77BF898F-5A70-4A81-91AD-C08C05F4565C";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CHIUSURA";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPRECRIFERI, MDP);
        MDP.Index = 12;
        MDP.ObjTag = "DEPRECRIFERI";
        MDP.Name = "DEPRECATEDRIFERIMENTI";
        MDP.UIName = "DEPRECATED RIFERIMENTI";
        MDP.GUID = "78C0EADD-092D-40B8-A85D-3BEBC48574D8";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "RIFERIMENTI";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPRIDCONCL1, MDP);
        MDP.Index = 13;
        MDP.ObjTag = "DEPRIDCONCL1";
        MDP.Name = "DEPRECATEDIDCONTOCLIENTE";
        MDP.UIName = "DEPRECATED ID CONTO CLIENTE";
        MDP.GUID = "456FAB25-9EE0-4548-9556-734F527C563F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("Clifor", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO07");
        DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, FORMAZIONE_DEPRIDCONCL1);
        MDP.DBCode = "ID_CONTO_CLIENTE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPRIDCONFO1, MDP);
        MDP.Index = 14;
        MDP.ObjTag = "DEPRIDCONFO1";
        MDP.Name = "DEPRECATEDIDCONTOFORNITORE";
        MDP.UIName = "DEPRECATED ID CONTO FORNITORE";
        MDP.GUID = "DFB19DA6-7DC3-40E4-8A3F-40B979F28C35";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("Clifor", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO08");
        DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, FORMAZIONE_DEPRIDCONFO1);
        MDP.DBCode = "ID_CONTO_FORNITORE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPRECATEDID, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "DEPRECATEDID";
        MDP.Name = "DEPRECATEDID";
        MDP.UIName = "DEPRECATED ID";
        MDP.GUID = "CCE34EE3-2678-49A9-8CDA-81E18A696247";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("TitoloFormativo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO11");
        DOC.SetLinkedProp(0, TitoloFormativo.TITOLOFORMAT_ID, FORMAZIONE_DEPRECATEDID);
        MDP.DBCode = "ID_CESPITE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPREIDDIPEN, MDP);
        MDP.Index = 16;
        MDP.ObjTag = "DEPREIDDIPEN";
        MDP.Name = "DEPRECATEDIDDIPENDENTE";
        MDP.UIName = "DEPRECATED ID DIPENDENTE";
        MDP.GUID = "80CD1C3F-C579-4B0A-8EA7-B72E741CFF29";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("Employee", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO10");
        DOC.SetLinkedProp(0, Employee.EMPLOYEE_ID, FORMAZIONE_DEPREIDDIPEN);
        MDP.DBCode = "ID_DIPENDENTE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPREIDARTIC, MDP);
        MDP.Index = 17;
        MDP.ObjTag = "DEPREIDARTIC";
        MDP.Name = "DEPRECATEDIDARTICOLO";
        MDP.UIName = "DEPRECATED ID ARTICOLO";
        MDP.GUID = "D948C4D1-16C7-445A-98FA-7A7A6B0A1494";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("Articolo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO14");
        DOC.SetLinkedProp(0, Articolo.ARTICOLO_IDARTICOLO, FORMAZIONE_DEPREIDARTIC);
        MDP.DBCode = "ID_ARTICOLO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPREQTAARTI, MDP);
        MDP.Index = 18;
        MDP.ObjTag = "DEPREQTAARTI";
        MDP.Name = "DEPRECATEDQTAARTICOLO";
        MDP.UIName = "DEPRECATED QTA ARTICOLO";
        MDP.GUID = "7D4AC00F-DFDE-4219-A63D-087C5F9B6FE3";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "QTA_ARTICOLO";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DATAEVENTO, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "DATAEVENTO";
        MDP.Name = "DATAEVENTO";
        MDP.UIName = "DATA EVENTO";
        MDP.GUID = "79D7BAF3-E5ED-4BF6-B00F-D71E035056D9";
        MDP.Visible = true;
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_EVENTO";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DESCREVENTO, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "DESCREVENTO";
        MDP.Name = "DESCREVENTO";
        MDP.UIName = "Descrizione";
        MDP.GUID = "D948EFF3-AD1A-43B6-99FB-56800D09AFCC";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_EVENTO";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_COSTOFISSO, MDP);
        MDP.Index = 21;
        MDP.ObjTag = "COSTOFISSO";
        MDP.Name = "COSTOFISSO";
        MDP.UIName = "COSTO FISSO";
        MDP.GUID = "39F9A778-FB98-4517-8102-FF71F9BE2009";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "COSTO_FISSO";
        // COSTOFISSO and COSTOTOTALE are the only properties that are both not nullable and
        // HasDefault. Together with CROSS_COMPANY, PREVIEW_ON_CALENDAR and WORKFLOW_TYPE, these
        // five HasDefault properties are exactly the ones InitDefaults sets.
        MDP.Nullable = false;
        MDP.HasDefault = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_COSTOTOTALE, MDP);
        MDP.Index = 22;
        MDP.ObjTag = "COSTOTOTALE";
        MDP.Name = "COSTOTOTALE";
        MDP.UIName = "COSTO TOTALE";
        MDP.GUID = "B01FB0B8-51E1-4B5A-A943-615F12843DB4";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "COSTO_TOTALE";
        MDP.Nullable = false;
        MDP.HasDefault = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPREIDPROGE, MDP);
        MDP.Index = 23;
        MDP.ObjTag = "DEPREIDPROGE";
        MDP.Name = "DEPRECATEDIDPROGETTO";
        MDP.UIName = "DEPRECATED ID PROGETTO";
        MDP.GUID = "8C782A6F-D504-45B7-97C6-235403DD83C1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("Progetto", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO13");
        DOC.SetLinkedProp(0, Progetto.PROGETTO_IDPROGETTO, FORMAZIONE_DEPREIDPROGE);
        MDP.DBCode = "ID_PROGETTO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDTEMPLEVENT, MDP);
        MDP.Index = 24;
        MDP.ObjTag = "IDTEMPLEVENT";
        MDP.Name = "IDTEMPLATEEVENTO";
        MDP.UIName = "ID TEMPLATE EVENTO";
        MDP.GUID = "27A6C668-79EC-4F65-A6EC-FDDB8BE2056E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
         DOC = new DOMDLinkedDoc("ModelloEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ID_TEMPLATE_EVENTO");
        DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, FORMAZIONE_IDTEMPLEVENT);
        MDP.DBCode = "ID_TEMPLATE_EVENTO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_IDGRAVITA, MDP);
        MDP.Index = 25;
        MDP.ObjTag = "IDGRAVITA";
        MDP.Name = "IDGRAVITA";
        MDP.UIName = "ID GRAVITA";
        MDP.GUID = "8D3EF6C1-8A7F-4470-B97A-41BB684FB22C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPREIDCITTA, MDP);
        MDP.Index = 26;
        MDP.ObjTag = "DEPREIDCITTA";
        MDP.Name = "DEPRECATEDIDCITTADINI";
        MDP.UIName = "DEPRECATED ID CITTADINI";
        MDP.GUID = "E999DC4D-5B6B-4849-8C06-82EAAF3505B9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("Privati", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("CIT_ANAGRAFICA_ID_CITTADINI");
        DOC.SetLinkedProp(0, Privati.PRIVATI_IDCITTADINI, FORMAZIONE_DEPREIDCITTA);
        MDP.DBCode = "ID_CITTADINI";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPRECALOTTO, MDP);
        MDP.Index = 27;
        MDP.ObjTag = "DEPRECALOTTO";
        MDP.Name = "DEPRECATEDLOTTO";
        MDP.UIName = "DEPRECATED LOTTO";
        MDP.GUID = "3DEAC204-C190-474B-A258-30BA3B6D49BF";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "LOTTO";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPREIDFUNZI, MDP);
        MDP.Index = 28;
        MDP.ObjTag = "DEPREIDFUNZI";
        MDP.Name = "DEPRECATEDIDFUNZIONE";
        MDP.UIName = "DEPRECATED ID FUNZIONE";
        MDP.GUID = "452280A6-8594-4B12-9F30-707AC713AD88";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("Funzione", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO_ID_FUNZIONE");
        DOC.SetLinkedProp(0, Funzione.FUNZIONE_IDFUNZIONE, FORMAZIONE_DEPREIDFUNZI);
        MDP.DBCode = "ID_FUNZIONE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPRIDCONCLI, MDP);
        MDP.Index = 29;
        MDP.ObjTag = "DEPRIDCONCLI";
        MDP.Name = "DEPRECATEDIDCONTATTOCLIENTE";
        MDP.UIName = "DEPRECATED ID CONTATTO CLIENTE";
        MDP.GUID = "87B104F8-5F06-4457-A584-4D15911945E0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("Contatto", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO17");
        DOC.SetLinkedProp(0, Contatto.CONTATTO_IDCONTATTO, FORMAZIONE_DEPRIDCONCLI);
        MDP.DBCode = "ID_CONTATTO_CLIENTE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPRIDCONFOR, MDP);
        MDP.Index = 30;
        MDP.ObjTag = "DEPRIDCONFOR";
        MDP.Name = "DEPRECATEDIDCONTATTOFORNITORE";
        MDP.UIName = "DEPRECATED ID CONTATTO FORNITORE";
        MDP.GUID = "BA03BEA1-632F-48C5-BFF5-2A09D44A8225";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("Contatto", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO18");
        DOC.SetLinkedProp(0, Contatto.CONTATTO_IDCONTATTO, FORMAZIONE_DEPRIDCONFOR);
        MDP.DBCode = "ID_CONTATTO_FORNITORE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DATACREAZION, MDP);
        MDP.Index = 31;
        MDP.ObjTag = "DATACREAZION";
        MDP.Name = "DATACREAZIONE";
        MDP.UIName = "DATA CREAZIONE";
        MDP.GUID = "77185C16-AFA8-4723-A815-3FB5E1F1D8DA";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CREAZIONE";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_PROFID, MDP);
        MDP.Index = 32;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROF ID";
        MDP.GUID = "AFE6A901-721D-4EE4-9C6E-09CDCD4CE524";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
                 DOC = new DOMDLinkedDoc("PROCUSTOMERS", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO_PROF_ID");
        DOC.SetLinkedProp(0, PROCUSTOMERS.PROCUSTOMERS_PROFID, FORMAZIONE_PROFID);
        MDP.DBCode = "PROF_ID";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DESCRTITOLO, MDP);
        MDP.Index = 33;
        MDP.ObjTag = "DESCRTITOLO";
        MDP.Name = "DESCRTITOLO";
        MDP.UIName = "Titolo";
        MDP.GUID = "EA1B1CF1-4972-4935-B1AF-0F835AFBC919";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 512;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TITOLO";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_DEPRCROSCOMP, MDP);
        MDP.Index = 34;
        MDP.ObjTag = "DEPRCROSCOMP";
        MDP.Name = "DEPRECATEDCROSSCOMPANY";
        MDP.UIName = "DEPRECATED CROSS COMPANY";
        MDP.GUID = "A41E0C6C-9929-4446-A182-AAFE50268D14";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "CROSS_COMPANY";
        MDP.HasDefault = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_INSTRUCTIONS, MDP);
        MDP.Index = 35;
        MDP.ObjTag = "INSTRUCTIONS";
        MDP.Name = "INSTRUCTIONS";
        MDP.UIName = "INSTRUCTIONS";
        MDP.GUID = "5CF7BE2B-725B-424D-8D10-C78E5BA04371";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "INSTRUCTIONS";
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_PREVIONCALEN, MDP);
        MDP.Index = 36;
        MDP.ObjTag = "PREVIONCALEN";
        MDP.Name = "PREVIEWONCALENDAR";
        MDP.UIName = "PREVIEW ON CALENDAR";
        MDP.GUID = "A34614B6-B2A1-4ABA-8567-BF01AE5C431D";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PREVIEW_ON_CALENDAR";
        MDP.HasDefault = true;
        MDP = new DOMDProp();
        MDOFormazione.SetProp(FORMAZIONE_WORKFLOWTYPE, MDP);
        MDP.Index = 37;
        MDP.ObjTag = "WORKFLOWTYPE";
        MDP.Name = "WORKFLOWTYPE";
        MDP.UIName = "WORKFLOW TYPE";
        MDP.GUID = "1F2913A9-1256-43EF-8277-C76FC4E3C05D";
        MDP.Visible = true;
        // Stored values are N, L and C. InitDefaults writes N, and CreateDisposizioni tests for N.
        MDP.Domain = "\"Normale\",\"N\",\"Lineare\",\"L\",\"Workflow\",\"C\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "WORKFLOW_TYPE";
        MDP.HasDefault = true;
        MDP = new DOMDProp();
        // Object properties 1 and 2 describe MODELLO and TF; their indexes match the cases in
        // GetOtherPropByIndex and SetOtherPropByIndex.
        MDOFormazione.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "MODELLO";
        MDP.Name = "Modello";
        MDP.UIName = "Modello";
        MDP.GUID = "F8F49D7C-11DF-4A64-9D09-A3DDCE280D3F";
        MDP.DataType = 13;
        MDP.DataTypeName = "ModelloEvento";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOFormazione.SetOtherProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "TF";
        MDP.Name = "TF";
        MDP.UIName = "TF";
        MDP.GUID = "65A6E6FF-C7F8-4400-9ACF-B9D73AD890B9";
        MDP.DataType = 13;
        MDP.DataTypeName = "TitoloFormativo";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // This metadata declares no collections, so in SetMainFrm the loop over collections has
        // nothing to bind for it.
        MDOFormazione.SetNumColl(0);
        
        return MDOFormazione;
    }

    /**
     * Every call returns the same cached metadata after IOTConnector.InitMetadata has been applied
     * to it with this document's entry point. That entry point is null while the document is
     * unbound.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_Formazione();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
    
    /**
     * Looks up another class's metadata through MyMDOInit. A failure is printed to standard error
     * and reported as null instead of being thrown.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch(Exception e) {
            System.err.println("[Formazione.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }
    

    /**
     * Creates a document by class name, trying MyMDOInit first and the entry point second, then
     * binds the result to this document's entry point and in-memory DB. If neither source produces
     * a document, binding the null result throws; that exception is caught and printed, and null
     * is returned.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            
            if(d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Formazione.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    
    /**
     * Sets the five properties marked HasDefault in the metadata, both costs to 0 and the three
     * flag columns to N, and then applies the base defaults.
     */
    public void InitDefaults(){
        setCOSTOFISSO (new IDVariant(0L));
        setCOSTOTOTALE (new IDVariant(0L));
        setDEPRCROSCOMP (new IDVariant("N"));
        setPREVIONCALEN (new IDVariant("N"));
        setWORKFLOWTYPE (new IDVariant("N"));
        super.InitDefaults();
    }
    
    /**
     * Writes the defaults first and then runs MDOInit.Init on the document. CreateNew and
     * CreateRiferimenti call Init on each new document before setting any field.
     */
    public void Init() throws Exception {
        InitDefaults();        
        MDOInit.Init(this);
    }
    
    /**
     * Index-based setter used by generic code. Each known index goes through its typed setter, and
     * any other index, such as an inherited property, goes to the base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        if (Idx ==  FORMAZIONE_IDEVENTO)
            setIDEVENTO(NewValue);
        else
        if (Idx ==  FORMAZIONE_NROEVENTO)
            setNROEVENTO(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDCLASSE)
            setIDCLASSE(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDAMBITO)
            setIDAMBITO(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDTIPOLOGIA)
            setIDTIPOLOGIA(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDSTATOEVENT)
            setIDSTATOEVENT(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDDIPAVVIO)
            setIDDIPAVVIO(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDUTENTEINS)
            setIDUTENTEINS(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDUTENTERESP)
            setIDUTENTERESP(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDUTENTCHIUS)
            setIDUTENTCHIUS(NewValue);
        else
        if (Idx ==  FORMAZIONE_DATACHIUSURA)
            setDATACHIUSURA(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPRECRIFERI)
            setDEPRECRIFERI(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPRIDCONCL1)
            setDEPRIDCONCL1(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPRIDCONFO1)
            setDEPRIDCONFO1(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPRECATEDID)
            setDEPRECATEDID(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPREIDDIPEN)
            setDEPREIDDIPEN(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPREIDARTIC)
            setDEPREIDARTIC(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPREQTAARTI)
            setDEPREQTAARTI(NewValue);
        else
        if (Idx ==  FORMAZIONE_DATAEVENTO)
            setDATAEVENTO(NewValue);
        else
        if (Idx ==  FORMAZIONE_DESCREVENTO)
            setDESCREVENTO(NewValue);
        else
        if (Idx ==  FORMAZIONE_COSTOFISSO)
            setCOSTOFISSO(NewValue);
        else
        if (Idx ==  FORMAZIONE_COSTOTOTALE)
            setCOSTOTOTALE(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPREIDPROGE)
            setDEPREIDPROGE(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDTEMPLEVENT)
            setIDTEMPLEVENT(NewValue);
        else
        if (Idx ==  FORMAZIONE_IDGRAVITA)
            setIDGRAVITA(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPREIDCITTA)
            setDEPREIDCITTA(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPRECALOTTO)
            setDEPRECALOTTO(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPREIDFUNZI)
            setDEPREIDFUNZI(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPRIDCONCLI)
            setDEPRIDCONCLI(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPRIDCONFOR)
            setDEPRIDCONFOR(NewValue);
        else
        if (Idx ==  FORMAZIONE_DATACREAZION)
            setDATACREAZION(NewValue);
        else
        if (Idx ==  FORMAZIONE_PROFID)
            setPROFID(NewValue);
        else
        if (Idx ==  FORMAZIONE_DESCRTITOLO)
            setDESCRTITOLO(NewValue);
        else
        if (Idx ==  FORMAZIONE_DEPRCROSCOMP)
            setDEPRCROSCOMP(NewValue);
        else
        if (Idx ==  FORMAZIONE_INSTRUCTIONS)
            setINSTRUCTIONS(NewValue);
        else
        if (Idx ==  FORMAZIONE_PREVIONCALEN)
            setPREVIONCALEN(NewValue);
        else
        if (Idx ==  FORMAZIONE_WORKFLOWTYPE)
            setWORKFLOWTYPE(NewValue);
        else
        super.SetPropByIndex(Idx, NewValue);
    }
    
    /**
     * Generic code reaches MODELLO and TF as other properties 1 and 2; any other index is answered
     * by the base class.
     */
    public Object GetOtherPropByIndex(int Idx)
    {
        switch (Idx)
        {
            case 1:    return MODELLO;
            case 2:    return TF;
            default: return super.GetOtherPropByIndex(Idx);
        }
    }

    /**
     * Casts the value to the field's type, so passing anything else for index 1 or 2 throws
     * ClassCastException. The base class is called for every index, including 1 and 2, after the
     * field has been stored.
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        switch (Idx)
        {
            case 1:    MODELLO = (ModelloEvento)NewValue; break;
            case 2:    TF = (TitoloFormativo)NewValue; break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        return super.GetCollByIndex(Idx);
    }

    
    /**
     * Builds the load query in six parts: SqlText[0] is the select list, [1] the from clause, [2]
     * the where clause, and [3] to [5] are left empty. The alias A written into MasterTableAlias
     * is the prefix used by every column here and in GetDBExpr.
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
        StringBuffer SQL = new StringBuffer();

        // distinct is needed because the join with EVA_REFERENCES would otherwise return an event
        // once for each matching reference row.
        SQL.append("select distinct ");
        SQL.append("  A.ID_EVENTO as RECORIDEVENT, ");
        SQL.append("  A.NRO_EVENTO as RECORNROEVEN, ");
        SQL.append("  A.ID_CLASSE as RECOEVEIDCLA, ");
        SQL.append("  A.ID_AMBITO as RECOEVEIDAMB, ");
        SQL.append("  A.ID_TIPOLOGIA as RECOEVEIDTIP, ");
        SQL.append("  A.ID_STATO_EVENTO as RECOIDSTAEVE, ");
        SQL.append("  A.ID_DIP_AVVIO as RECEVEIDDIAV, ");
        SQL.append("  A.ID_UTENTE_INS as RECEVEIDUTIN, ");
        SQL.append("  A.ID_UTENTE_RESP as RECEVEIDUTRE, ");
        SQL.append("  A.ID_UTENTE_CHIUS as RECEVEIDUTCH, ");
        SQL.append("  A.DATA_CHIUSURA as RECEVEDATCHI, ");
        SQL.append("  A.RIFERIMENTI as RECEVEDEPRIF, ");
        SQL.append("  A.ID_CONTO_CLIENTE as REEVDEIDCOC1, ");
        SQL.append("  A.ID_CONTO_FORNITORE as REEVDEIDCOF1, ");
        SQL.append("  A.ID_CESPITE as RECOEVEDEPID, ");
        SQL.append("  A.ID_DIPENDENTE as RECEVEDEIDDI, ");
        SQL.append("  A.ID_ARTICOLO as RECEVEDEIDAR, ");
        SQL.append("  A.QTA_ARTICOLO as RECEVEDEQTAR, ");
        SQL.append("  A.DATA_EVENTO as RECODATAEVEN, ");
        SQL.append("  A.DESCR_EVENTO as RECODESCEVEN, ");
        SQL.append("  A.COSTO_FISSO as RECEVECOSFIS, ");
        SQL.append("  A.COSTO_TOTALE as RECEVECOSTOT, ");
        SQL.append("  A.ID_PROGETTO as RECEVEDEIDPR, ");
        SQL.append("  A.ID_TEMPLATE_EVENTO as RECOIDTEMEVE, ");
        SQL.append("  A.ID_CITTADINI as RECEVEDEIDCI, ");
        SQL.append("  A.LOTTO as RECEVEDEPLOT, ");
        SQL.append("  A.ID_FUNZIONE as RECEVEDEIDFU, ");
        SQL.append("  A.ID_CONTATTO_CLIENTE as REEVDEIDCOCL, ");
        SQL.append("  A.ID_CONTATTO_FORNITORE as REEVDEIDCOFO, ");
        SQL.append("  A.DATA_CREAZIONE as RECEVEDATCRE, ");
        SQL.append("  A.PROF_ID as RECOEVEPROID, ");
        SQL.append("  A.DESCR_TITOLO as RECEVEDESTIT, ");
        SQL.append("  A.CROSS_COMPANY as RECEVEDECRCO, ");
        SQL.append("  A.INSTRUCTIONS as RECOEVENINST, ");
        SQL.append("  A.PREVIEW_ON_CALENDAR as RECEVEPRONCA, ");
        SQL.append("  A.WORKFLOW_TYPE as RECEVEWORTYP, ");
        // ID_GRAVITA comes last in the select list, and its index is also added last to
        // ColAssignment, because that list follows the columns one by one.
        SQL.append("  A.ID_GRAVITA as RECOEVEIDGRA ");
        SqlText[0] = SQL.toString();
    
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  EVA_TESTATA_EVENTO A, ");
        SQL.append("  EVA_REFERENCES B ");
        SqlText[1] = SQL.toString();
    
        SQL = new StringBuffer();
        // Keeps only events that have a reference row of the configured reference type and whose
        // class is the configured training class. Both values come from the entry point's
        // configuration and are rendered as SQL literals by IDL.CSql, so this method needs a bound
        // document.
        SQL.append("where (B.ID_EVENTO = A.ID_EVENTO) ");
        SQL.append("and   (B.ID_EVA_REFERENCE_TYPES = " +  IDL.CSql(MainFrm.MainFrm.CFG.getIDRIFADDETIT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
        SQL.append("and   (A.ID_CLASSE = " +  IDL.CSql(MainFrm.MainFrm.CFG.getIDCLASSFORMA(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
        SqlText[2] = SQL.toString();
    
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
    
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
    
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();

        
        MasterTableAlias.set(new IDVariant("A"));

        // Property indexes in the same order as the select list, column by column. A column added
        // above needs its index added here at the same position to keep the pairing.
        ColAssignment.add(new Integer(FORMAZIONE_IDEVENTO));
        ColAssignment.add(new Integer(FORMAZIONE_NROEVENTO));
        ColAssignment.add(new Integer(FORMAZIONE_IDCLASSE));
        ColAssignment.add(new Integer(FORMAZIONE_IDAMBITO));
        ColAssignment.add(new Integer(FORMAZIONE_IDTIPOLOGIA));
        ColAssignment.add(new Integer(FORMAZIONE_IDSTATOEVENT));
        ColAssignment.add(new Integer(FORMAZIONE_IDDIPAVVIO));
        ColAssignment.add(new Integer(FORMAZIONE_IDUTENTEINS));
        ColAssignment.add(new Integer(FORMAZIONE_IDUTENTERESP));
        ColAssignment.add(new Integer(FORMAZIONE_IDUTENTCHIUS));
        ColAssignment.add(new Integer(FORMAZIONE_DATACHIUSURA));
        ColAssignment.add(new Integer(FORMAZIONE_DEPRECRIFERI));
        ColAssignment.add(new Integer(FORMAZIONE_DEPRIDCONCL1));
        ColAssignment.add(new Integer(FORMAZIONE_DEPRIDCONFO1));
        ColAssignment.add(new Integer(FORMAZIONE_DEPRECATEDID));
        ColAssignment.add(new Integer(FORMAZIONE_DEPREIDDIPEN));
        ColAssignment.add(new Integer(FORMAZIONE_DEPREIDARTIC));
        ColAssignment.add(new Integer(FORMAZIONE_DEPREQTAARTI));
        ColAssignment.add(new Integer(FORMAZIONE_DATAEVENTO));
        ColAssignment.add(new Integer(FORMAZIONE_DESCREVENTO));
        ColAssignment.add(new Integer(FORMAZIONE_COSTOFISSO));
        ColAssignment.add(new Integer(FORMAZIONE_COSTOTOTALE));
        ColAssignment.add(new Integer(FORMAZIONE_DEPREIDPROGE));
        ColAssignment.add(new Integer(FORMAZIONE_IDTEMPLEVENT));
        ColAssignment.add(new Integer(FORMAZIONE_DEPREIDCITTA));
        ColAssignment.add(new Integer(FORMAZIONE_DEPRECALOTTO));
        ColAssignment.add(new Integer(FORMAZIONE_DEPREIDFUNZI));
        ColAssignment.add(new Integer(FORMAZIONE_DEPRIDCONCLI));
        ColAssignment.add(new Integer(FORMAZIONE_DEPRIDCONFOR));
        ColAssignment.add(new Integer(FORMAZIONE_DATACREAZION));
        ColAssignment.add(new Integer(FORMAZIONE_PROFID));
        ColAssignment.add(new Integer(FORMAZIONE_DESCRTITOLO));
        ColAssignment.add(new Integer(FORMAZIONE_DEPRCROSCOMP));
        ColAssignment.add(new Integer(FORMAZIONE_INSTRUCTIONS));
        ColAssignment.add(new Integer(FORMAZIONE_PREVIONCALEN));
        ColAssignment.add(new Integer(FORMAZIONE_WORKFLOWTYPE));
        ColAssignment.add(new Integer(FORMAZIONE_IDGRAVITA));
    }

    
    public void GetValueSource(IDVariant SQLStmt, 
                               LinkedList ColAssignment, 
                               IDCollection Coll, 
                               IDDocument DummyDoc)
    {
        String[] SqlText = new String[6];
        
        if(SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
    
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++)
        {
            
            if (SqlText[i] == null) continue;
            
            SQL.append(SqlText[i]);
            
            if (i == 2)
            {
                IDVariant AddWC = new IDVariant();
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                if (AddWC.stringValue().length() > 0)
                {
                    if (SqlText[i].length() == 0)
                        SQL.append(" where ");
                    else
                        SQL.append(" and ");
                    SQL.append(AddWC);
                }
            }
        }
      
        SQLStmt.set(new IDVariant(SQL.toString()));
    }
    
    /**
     * Passes validation for the given reason to MDOInit; the event-specific date check is in
     * OnValidate.
     */
    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * Maps a property index to its qualified column under alias A, matching the master query.
     * Indexes without a column, including inherited ones, give an empty string.
     */
    public String GetDBExpr(int PropIdx)
    {
        if (PropIdx == Formazione.FORMAZIONE_IDEVENTO)
            return "A.ID_EVENTO";
        else
        if (PropIdx == Formazione.FORMAZIONE_NROEVENTO)
            return "A.NRO_EVENTO";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDCLASSE)
            return "A.ID_CLASSE";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDAMBITO)
            return "A.ID_AMBITO";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDTIPOLOGIA)
            return "A.ID_TIPOLOGIA";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDSTATOEVENT)
            return "A.ID_STATO_EVENTO";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDDIPAVVIO)
            return "A.ID_DIP_AVVIO";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDUTENTEINS)
            return "A.ID_UTENTE_INS";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDUTENTERESP)
            return "A.ID_UTENTE_RESP";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDUTENTCHIUS)
            return "A.ID_UTENTE_CHIUS";
        else
        if (PropIdx == Formazione.FORMAZIONE_DATACHIUSURA)
            return "A.DATA_CHIUSURA";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPRECRIFERI)
            return "A.RIFERIMENTI";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPRIDCONCL1)
            return "A.ID_CONTO_CLIENTE";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPRIDCONFO1)
            return "A.ID_CONTO_FORNITORE";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPRECATEDID)
            return "A.ID_CESPITE";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPREIDDIPEN)
            return "A.ID_DIPENDENTE";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPREIDARTIC)
            return "A.ID_ARTICOLO";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPREQTAARTI)
            return "A.QTA_ARTICOLO";
        else
        if (PropIdx == Formazione.FORMAZIONE_DATAEVENTO)
            return "A.DATA_EVENTO";
        else
        if (PropIdx == Formazione.FORMAZIONE_DESCREVENTO)
            return "A.DESCR_EVENTO";
        else
        if (PropIdx == Formazione.FORMAZIONE_COSTOFISSO)
            return "A.COSTO_FISSO";
        else
        if (PropIdx == Formazione.FORMAZIONE_COSTOTOTALE)
            return "A.COSTO_TOTALE";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPREIDPROGE)
            return "A.ID_PROGETTO";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDTEMPLEVENT)
            return "A.ID_TEMPLATE_EVENTO";
        else
        if (PropIdx == Formazione.FORMAZIONE_IDGRAVITA)
            return "A.ID_GRAVITA";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPREIDCITTA)
            return "A.ID_CITTADINI";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPRECALOTTO)
            return "A.LOTTO";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPREIDFUNZI)
            return "A.ID_FUNZIONE";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPRIDCONCLI)
            return "A.ID_CONTATTO_CLIENTE";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPRIDCONFOR)
            return "A.ID_CONTATTO_FORNITORE";
        else
        if (PropIdx == Formazione.FORMAZIONE_DATACREAZION)
            return "A.DATA_CREAZIONE";
        else
        if (PropIdx == Formazione.FORMAZIONE_PROFID)
            return "A.PROF_ID";
        else
        if (PropIdx == Formazione.FORMAZIONE_DESCRTITOLO)
            return "A.DESCR_TITOLO";
        else
        if (PropIdx == Formazione.FORMAZIONE_DEPRCROSCOMP)
            return "A.CROSS_COMPANY";
        else
        if (PropIdx == Formazione.FORMAZIONE_INSTRUCTIONS)
            return "A.INSTRUCTIONS";
        else
        if (PropIdx == Formazione.FORMAZIONE_PREVIONCALEN)
            return "A.PREVIEW_ON_CALENDAR";
        else
        if (PropIdx == Formazione.FORMAZIONE_WORKFLOWTYPE)
            return "A.WORKFLOW_TYPE";

        return "";
    } 
    
    /**
     * Factory overloads. With no arguments the document is unbound. The three-argument form also
     * takes a fallback entry point, used only when mainfrm is null and a class name override is
     * set.
     */
    public static Formazione CreateFormazione()
    {
        return CreateFormazione(null, null);
    }
    public static Formazione CreateFormazione(Object mainfrm, Object imdb)
    {
        return CreateFormazione(mainfrm, imdb, null);
    }
    public static Formazione CreateFormazione(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        int p;
        String CompNameSpace;
        WebEntryPoint cmp;
        IWebEntryPoint app;
        Formazione newobj = null;
        
        // Without an override class name the factory just constructs a Formazione, and mainfrmCF
        // is ignored.
        if(ClassName == null)
            newobj = new Formazione((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else {
            // With an override, an entry point is needed to reach the application; when both
            // mainfrm and mainfrmCF are null the factory returns null.
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. A dotted name is
                // split at its last dot: for Comp.Sub.MyForm the component namespace is Comp.Sub
                // and MyForm is the class that component creates. The result is cast to
                // Formazione, so a class that is not one throws ClassCastException.
                p = ClassName.lastIndexOf('.');
                if (p == -1) {
                    newobj = (Formazione)app.CreateDocument(ClassName);
                } else {
                    CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if(cmp != null)
                        newobj  = (Formazione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else {
                        // If no component has that namespace, a message and the class name are
                        // logged on the application's DTT object and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateFormazione", "Can't find component " + CompNameSpace + " while handling Formazione class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        
        return newobj;
    }

    /**
     * Sets the static override read by CreateFormazione; null restores direct construction.
     */
    public synchronized static void SetClassName(String cn)
    {
        ClassName = cn;
    }
    
    /**
     * Sets the Concept of one property in the shared static metadata, so the change applies to
     * every instance. Locking on that property's object serializes concurrent writers of the same
     * property.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_Formazione();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }
    
    
    /**
     * Opens the form named in the metadata, FormazioneForm, after OnShow has had a chance to
     * change the name. An empty name opens nothing and returns null. The document must be bound,
     * since the entry point is cast to WebEntryPoint.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        
        OnShow(ClassName);

        if(ClassName.stringValue().length() > 0)
            return WebForm.NewInstance(((WebEntryPoint)GetMainFrm()), 
                                    (IMDBObj)GetIMDB(), 
                                    ClassName.stringValue(), 
                                    OpenAs, 
                                    this);
        else
            return null;
    }
    
    /**
     * True for Formazione and its subclasses, and false for null.
     */
    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof Formazione;
    }
    
    /**
     * The short form drops the package and the dot. For example, SolvoBex.Formazione gives
     * Formazione.
     */
    public static String GetClassName(boolean FullName) {
        if(FullName)
            return Formazione.class.getName();
        else
            if(Glb.ClassWithPackage(Formazione.class))
                return Formazione.class.getName().substring(Formazione.class.getPackage().getName().length()+1);
            else
                return Formazione.class.getName();
    }
    
    /**
     * Template the event is built from. CreateDatiPers and CreateDisposizioni read its template
     * id, so SaveNew must run on a document whose MODELLO was set by CreateNew or
     * SetOtherPropByIndex.
     */
    public ModelloEvento MODELLO = null;
    /**
     * Title the event is linked to. CreateRiferimenti reads its ID and its COLLEGADDEST collection
     * and passes it to each participant's AddDatiPers.
     */
    public TitoloFormativo TF = null;

    /**
     * Builds an unsaved event from a template and a title. It binds and initializes a new
     * document, copies the template's classification, responsible user, texts, costs and workflow
     * type, and attaches the template and title. On any exception the error goes to ErrObj and
     * null is returned, so callers must check for null before calling SaveNew.
     */
    public static Formazione CreateNew(ModelloEvento Modello,TitoloFormativo TF, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
        StringBuffer SQL = new StringBuffer(); 
        int TransCount;
        int ReturnStatus;
        try
            {
            Formazione F=null;
            // The constructor binds the document, which creates fresh MODELLO and TF objects. Init
            // then applies the defaults before any template value is copied.
            F=new Formazione(MainFrm,IMDB);
            F.Init();
            

            F.setIDCLASSE(Modello.getIDCLASSE());
            F.setIDAMBITO(Modello.getIDAMBITO());
            F.setIDTIPOLOGIA(Modello.getIDTIPOLOGIA());
            
            F.setIDTEMPLEVENT(Modello.getIDTEMPLEVENT());
            F.setIDUTENTERESP(Modello.getIDUTENTERESP());
            // For a template flagged Y as a function, its responsible field holds a function id
            // rather than a user. The query then picks the highest ID_UTENTE among employees
            // assigned to that function.
            if(Modello.getISFUNCTION().equals(new IDVariant("Y"),true))
            {
                    // Starts at 0, which stays only if the row set is empty. When no employee has
                    // the function, SQL MAX still returns one row, holding NULL, and that is the
                    // value read.
                    IDVariant v_VIDUTENTE=new IDVariant(0,1);
                     SQL = new StringBuffer();
                    SQL.append("select ");
                    SQL.append("  MAX(B.ID_UTENTE) as MAXEMPLIDUTE ");
                    SQL.append("from ");
                    SQL.append("  MSQ_PERS_FUNZIONI A, ");
                    SQL.append("  PER_ANAGRAFICA B ");
                    SQL.append("where B.ID_DIPENDENTE = A.ID_DIPENDENTE ");
                    SQL.append("and   (A.ID_FUNZIONE = " +  IDL.CSql(Modello.getIDUTENTERESP(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                    
                    // The first MoveNext steps onto the first row, and only that row is read.
                    if (!QV.EOF())
                    {
                        QV.MoveNext();
                    }
                    if (!QV.EOF())
                    {
                        v_VIDUTENTE = QV.Get("MAXEMPLIDUTE", 1);
                    }
                    QV.Close();
                    // The user found through the function replaces the template's value set just
                    // above.
                    F.setIDUTENTERESP(new IDVariant(v_VIDUTENTE));
                 }
            F.setDESCREVENTO(Modello.getDESCREVENTO());
            F.setDESCRTITOLO(Modello.getDESCRTITOLO());
            F.setCOSTOFISSO(Modello.getCOSTOFISSO());
            F.setCOSTOTOTALE(Modello.getCOSTOFISSO());
            F.setINSTRUCTIONS(Modello.getINSTRUCTIONS());
            F.setWORKFLOWTYPE(Modello.getWORKFLOWTYPE());
            // The event date is reset here, so the caller must set DATAEVENTO before SaveNew.
            // OnValidate rejects a null date, and CreateDisposizioni computes activity dates from
            // it.
            F.setDATAEVENTO(new IDVariant());
            // These assignments come after the constructor's SetMainFrm, which had left new empty
            // template and title objects in these fields.
            F.TF=TF;
            F.MODELLO=Modello;
            F.setDEPRCROSCOMP(new IDVariant("N"));
            return F;
        }
        catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("Formazione", "CreateNew", _e);
            return null;
        }
    }
    
    public void OnInit()
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        try
            {
            }
        catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("Formazione", "OnInit", _e);
        }
    }
    
    /**
     * Requires an event date whatever the Reason. A null DATAEVENTO puts an error message on that
     * property and sets Error to -1. Exceptions are reported through ErrObj and leave Error
     * unchanged.
     */
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        try
            {
            if(IDL.IsNull(getDATAEVENTO()))
            {
                this.SetPropError(new IDVariant(FORMAZIONE_DATAEVENTO).intValue(), new IDVariant("La data deve essere specificata").stringValue());
                Error.set(new IDVariant(-1L));
            }
        }
        catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("Formazione", "OnValidate", _e);
        }
    }
    
    /**
     * Saves a new event made by CreateNew, which gives it its IDEVENTO, then copies the
     * template's documents, custom data and activities onto it and links it to its title and to
     * its participants: the employee IDEmployee, or with 0 every employee whose result for the
     * title still needs training. Returns 0, or -1 after logging.
     */
    public int SaveNew(IDVariant IDEmployee)
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        try
        {
            // Saving comes first because every later step writes this event's IDEVENTO into other
            // tables.
            SaveToDB();
            // Steps run in this order and stop at the first one that returns nonzero. SaveNew
            // itself does not undo rows inserted by earlier steps: if CreateDisposizioni fails,
            // the copied documents and custom data stay. Each step has already logged its own
            // error before -1 is returned.
            if (AddDocumentiCollegati() != 0 || CreateDatiPers() != 0 || CreateDisposizioni() != 0 || AddSpreadsheets() != 0 || CreateRiferimenti(IDEmployee) != 0) return -1;
            return 0;
        }
        catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("Formazione", "SaveNew", _e);
            return -1;
        }
    }
    
    private int AddSpreadsheets()
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        return 0;
    }
    
    /**
     * Copies every document row of the template in EVA_TEMPL_DOCUMENTI into EVA_DOCUMENTI for this
     * event, keeping each document id and note. A template with no documents inserts nothing and
     * still returns 0. A failure is logged and gives -1, possibly after some rows were already
     * inserted.
     */
    private int AddDocumentiCollegati()
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        try
            {
             SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_DOCUMENTO as IDDOCUMENTO, ");
            SQL.append("  A.NOTE as NOTE1 ");
            SQL.append("from ");
            SQL.append("  EVA_TEMPL_DOCUMENTI A ");
            SQL.append("where (A.ID_TEMPLATE_EVENTO = " +  IDL.CSql(getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
            IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            
            // The first MoveNext steps onto the first row; the loop then inserts one row per
            // template document and advances.
            if (!C2.EOF())
            {
                C2.MoveNext();
            }
            while (! C2.EOF())
            {
                SQL = new StringBuffer();
                SQL.append("insert into EVA_DOCUMENTI ");
                SQL.append("( ");
                SQL.append("  ID_EVENTO, ");
                SQL.append("  ID_DOCUMENTO, ");
                SQL.append("  NOTE ");
                SQL.append(") ");
                SQL.append("values ");
                SQL.append("( ");
                // The event id written here is the one SaveToDB assigned just before in SaveNew.
                SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                SQL.append("  " +  IDL.CSql(C2.Get("IDDOCUMENTO"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                SQL.append("  " +  IDL.CSql(C2.Get("NOTE1"), 0, MainFrm.QualibusDBObject.DBO()) +  " ");
                SQL.append(") ");
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                
                C2.MoveNext();
            }
            C2.Close();
            return 0;
        }
        catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("Formazione", "AddDocumentiCollegati", _e);
            return -1;
        }
    }
    
    private int CreateNTF(IDVariant IDAttivita)
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        return 0;
    }
    /**
     * Copies the template's custom-data values onto the new event. It reads the active sections
     * with KORD_APP 14 that are either common or tied to the configured training class, then the
     * active fields of each section. For each field it copies the template's value into the value
     * table for that field's type.
     */
    private int CreateDatiPers()
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        try
            {
            
             SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_SEC as IDCDSECTION ");
            SQL.append("from ");
            SQL.append("  CDATA_SECTIONS A, ");
            SQL.append("  CDATA_MODULE_TYPE B ");
            SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
            SQL.append("and   (A.KORD_APP = 14) ");
            // IS_COMMON Y keeps shared sections. Otherwise the section must be linked through
            // CDATA_MODULE_TYPE to the configured training class read from the entry point.
            SQL.append("and   (A.IS_COMMON = 'Y' OR B.ID_TIPO = " +  IDL.CSql(MainFrm.MainFrm.CFG.getIDCLASSFORMA(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
            SQL.append("and   (A.ATTIVO = 'Y') ");
            IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            
            if (!C2.EOF())
            {
                C2.MoveNext();
            }
            // Outer loop over sections; for each section a second row set lists its active fields
            // and is closed before moving to the next section.
            while (! C2.EOF())
            {
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.ID_CDATA_FLD as IDCDFIELD, ");
                SQL.append("  A.CDATA_TYPE as TYPE ");
                SQL.append("from ");
                SQL.append("  CDATA_FIELDS A ");
                SQL.append("where (A.ATTIVO = 'Y') ");
                SQL.append("and   (A.ID_CDATA_SEC = " +  IDL.CSql(C2.Get("IDCDSECTION"), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                
                if (!C3.EOF())
                {
                    C3.MoveNext();
                }
                // Field types 1 to 7 choose the value table: integer, float, boolean, combo, text,
                // memo and date. A field of any other type is skipped.
                while (! C3.EOF())
                {
                    // Copy the model's value of this field (if any) onto the new event
                    switch (C3.Get("TYPE").intValue())
                        {
                        case 1 :
                        {
                            IDVariant v_VVALUE = null;
                            v_VVALUE = new IDVariant();
                            SQL = new StringBuffer();
                            SQL.append("select ");
                            SQL.append("  A.VALUE as CDINTEVALVAL ");
                            SQL.append("from ");
                            SQL.append("  CDATA_INTEGER_VALUES A ");
                            // Template values are found by ID_MODULE_REC_ID equal to the template
                            // id and ISMODELLO Y. MODELLO must therefore be set; otherwise the
                            // NullPointerException ends the copy with -1.
                            SQL.append("where (A.ID_MODULE_REC_ID = " +  IDL.CSql(MODELLO.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ID_CDATA_FLD = " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ISMODELLO = 'Y') ");
                            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                            
                            if (!QV.EOF())
                            {
                                QV.MoveNext();
                            }
                            // If the template has several rows for this field, only the first one
                            // read is copied.
                            if (!QV.EOF())
                            {
                                v_VVALUE = QV.Get("CDINTEVALVAL", 1);
                            }
                            QV.Close();
                            // Only a non-null template value is copied, so a field left empty on
                            // the template gets no row for the event.
                            if (!IDL.IsNull(v_VVALUE))
                            {
                                SQL = new StringBuffer();
                                SQL.append("insert into CDATA_INTEGER_VALUES ");
                                SQL.append("( ");
                                SQL.append("  ID_CDATA_FLD, ");
                                SQL.append("  ID_MODULE_REC_ID, ");
                                SQL.append("  ISMODELLO, ");
                                SQL.append("  VALUE ");
                                SQL.append(") ");
                                SQL.append("values ");
                                SQL.append("( ");
                                SQL.append("  " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                // The copy is stored under the event's id with ISMODELLO N, which
                                // keeps it apart from the template rows read above.
                                SQL.append("  'N', ");
                                SQL.append("  " +  IDL.CSql(v_VVALUE, 1, MainFrm.QualibusDBObject.DBO()) +  " ");
                                SQL.append(") ");
                                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                            }
                        }
                        break;
                        // Float field: the same lookup and copy as the integer case, against
                        // CDATA_FLOAT_VALUES.
                        case 2 :
                        {
                            IDVariant v_VVALUE = null;
                            v_VVALUE = new IDVariant();
                            SQL = new StringBuffer();
                            SQL.append("select ");
                            SQL.append("  A.VALUE as CDFLOAVALVAL ");
                            SQL.append("from ");
                            SQL.append("  CDATA_FLOAT_VALUES A ");
                            SQL.append("where (A.ID_MODULE_REC_ID = " +  IDL.CSql(MODELLO.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ID_CDATA_FLD = " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ISMODELLO = 'Y') ");
                            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                            
                            if (!QV.EOF())
                            {
                                QV.MoveNext();
                            }
                            if (!QV.EOF())
                            {
                                v_VVALUE = QV.Get("CDFLOAVALVAL", 4);
                            }
                            QV.Close();
                            if (!IDL.IsNull(v_VVALUE))
                            {
                                SQL = new StringBuffer();
                                SQL.append("insert into CDATA_FLOAT_VALUES ");
                                SQL.append("( ");
                                SQL.append("  ID_CDATA_FLD, ");
                                SQL.append("  ID_MODULE_REC_ID, ");
                                SQL.append("  ISMODELLO, ");
                                SQL.append("  VALUE ");
                                SQL.append(") ");
                                SQL.append("values ");
                                SQL.append("( ");
                                SQL.append("  " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  'N', ");
                                SQL.append("  " +  IDL.CSql(v_VVALUE, 1, MainFrm.QualibusDBObject.DBO()) +  " ");
                                SQL.append(") ");
                                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                            }
                        }
                        break;
                        // Boolean field: the same lookup and copy, against CDATA_BOOLEAN_VALUES.
                        case 3 :
                        {
                            IDVariant v_VVALUE = null;
                            v_VVALUE = new IDVariant();
                            SQL = new StringBuffer();
                            SQL.append("select ");
                            SQL.append("  A.VALUE as CDBOOLVALVAL ");
                            SQL.append("from ");
                            SQL.append("  CDATA_BOOLEAN_VALUES A ");
                            SQL.append("where (A.ID_MODULE_REC_ID = " +  IDL.CSql(MODELLO.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ID_CDATA_FLD = " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ISMODELLO = 'Y') ");
                            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                            
                            if (!QV.EOF())
                            {
                                QV.MoveNext();
                            }
                            if (!QV.EOF())
                            {
                                v_VVALUE = QV.Get("CDBOOLVALVAL", 5);
                            }
                            QV.Close();
                            if (!IDL.IsNull(v_VVALUE))
                            {
                                SQL = new StringBuffer();
                                SQL.append("insert into CDATA_BOOLEAN_VALUES ");
                                SQL.append("( ");
                                SQL.append("  ID_CDATA_FLD, ");
                                SQL.append("  ID_MODULE_REC_ID, ");
                                SQL.append("  ISMODELLO, ");
                                SQL.append("  VALUE ");
                                SQL.append(") ");
                                SQL.append("values ");
                                SQL.append("( ");
                                SQL.append("  " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  'N', ");
                                SQL.append("  " +  IDL.CSql(v_VVALUE, 0, MainFrm.QualibusDBObject.DBO()) +  " ");
                                SQL.append(") ");
                                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                            }
                        }
                        break;
                        // Combo field: the same lookup and copy, against CDATA_COMBO_VALUES.
                        case 4 :
                        {
                            IDVariant v_VVALUE = null;
                            v_VVALUE = new IDVariant();
                            SQL = new StringBuffer();
                            SQL.append("select ");
                            SQL.append("  A.VALUE as CDCOMBVALVAL ");
                            SQL.append("from ");
                            SQL.append("  CDATA_COMBO_VALUES A ");
                            SQL.append("where (A.ID_MODULE_REC_ID = " +  IDL.CSql(MODELLO.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ID_CDATA_FLD = " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ISMODELLO = 'Y') ");
                            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                            
                            if (!QV.EOF())
                            {
                                QV.MoveNext();
                            }
                            if (!QV.EOF())
                            {
                                v_VVALUE = QV.Get("CDCOMBVALVAL", 5);
                            }
                            QV.Close();
                            if (!IDL.IsNull(v_VVALUE))
                            {
                                SQL = new StringBuffer();
                                SQL.append("insert into CDATA_COMBO_VALUES ");
                                SQL.append("( ");
                                SQL.append("  ID_CDATA_FLD, ");
                                SQL.append("  ID_MODULE_REC_ID, ");
                                SQL.append("  ISMODELLO, ");
                                SQL.append("  VALUE ");
                                SQL.append(") ");
                                SQL.append("values ");
                                SQL.append("( ");
                                SQL.append("  " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  'N', ");
                                SQL.append("  " +  IDL.CSql(v_VVALUE, 0, MainFrm.QualibusDBObject.DBO()) +  " ");
                                SQL.append(") ");
                                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                            }
                        }
                        break;
                        // Text field: the same lookup and copy, against CDATA_TEXT_VALUES.
                        case 5 :
                        {
                            IDVariant v_VVALUE = null;
                            v_VVALUE = new IDVariant();
                            SQL = new StringBuffer();
                            SQL.append("select ");
                            SQL.append("  A.VALUE as CDTEXTVALVAL ");
                            SQL.append("from ");
                            SQL.append("  CDATA_TEXT_VALUES A ");
                            SQL.append("where (A.ID_MODULE_REC_ID = " +  IDL.CSql(MODELLO.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ID_CDATA_FLD = " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ISMODELLO = 'Y') ");
                            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                            
                            if (!QV.EOF())
                            {
                                QV.MoveNext();
                            }
                            if (!QV.EOF())
                            {
                                v_VVALUE = QV.Get("CDTEXTVALVAL", 5);
                            }
                            QV.Close();
                            if (!IDL.IsNull(v_VVALUE))
                            {
                                SQL = new StringBuffer();
                                SQL.append("insert into CDATA_TEXT_VALUES ");
                                SQL.append("( ");
                                SQL.append("  ID_CDATA_FLD, ");
                                SQL.append("  ID_MODULE_REC_ID, ");
                                SQL.append("  ISMODELLO, ");
                                SQL.append("  VALUE ");
                                SQL.append(") ");
                                SQL.append("values ");
                                SQL.append("( ");
                                SQL.append("  " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  'N', ");
                                SQL.append("  " +  IDL.CSql(v_VVALUE, 0, MainFrm.QualibusDBObject.DBO()) +  " ");
                                SQL.append(") ");
                                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                            }
                        }
                        break;
                        // Memo field: the same lookup and copy, against CDATA_MEMO_VALUES.
                        case 6 :
                        {
                            IDVariant v_VVALUE = null;
                            v_VVALUE = new IDVariant();
                            SQL = new StringBuffer();
                            SQL.append("select ");
                            SQL.append("  A.VALUE as CDMEMOVALVAL ");
                            SQL.append("from ");
                            SQL.append("  CDATA_MEMO_VALUES A ");
                            SQL.append("where (A.ID_MODULE_REC_ID = " +  IDL.CSql(MODELLO.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ID_CDATA_FLD = " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ISMODELLO = 'Y') ");
                            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                            
                            if (!QV.EOF())
                            {
                                QV.MoveNext();
                            }
                            if (!QV.EOF())
                            {
                                v_VVALUE = QV.Get("CDMEMOVALVAL", 5);
                            }
                            QV.Close();
                            if (!IDL.IsNull(v_VVALUE))
                            {
                                SQL = new StringBuffer();
                                SQL.append("insert into CDATA_MEMO_VALUES ");
                                SQL.append("( ");
                                SQL.append("  ID_CDATA_FLD, ");
                                SQL.append("  ID_MODULE_REC_ID, ");
                                SQL.append("  ISMODELLO, ");
                                SQL.append("  VALUE ");
                                SQL.append(") ");
                                SQL.append("values ");
                                SQL.append("( ");
                                SQL.append("  " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  'N', ");
                                SQL.append("  " +  IDL.CSql(v_VVALUE, 0, MainFrm.QualibusDBObject.DBO()) +  " ");
                                SQL.append(") ");
                                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                            }
                        }
                        break;
                        // Date field: the same lookup and copy, against CDATA_DATE_VALUES, with
                        // the value read and written as a date.
                        case 7 :
                        {
                            IDVariant v_VVALUE = null;
                            v_VVALUE = new IDVariant();
                            SQL = new StringBuffer();
                            SQL.append("select ");
                            SQL.append("  A.VALUE as CDDATEVALVAL ");
                            SQL.append("from ");
                            SQL.append("  CDATA_DATE_VALUES A ");
                            SQL.append("where (A.ID_MODULE_REC_ID = " +  IDL.CSql(MODELLO.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ID_CDATA_FLD = " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                            SQL.append("and   (A.ISMODELLO = 'Y') ");
                            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                            
                            if (!QV.EOF())
                            {
                                QV.MoveNext();
                            }
                            if (!QV.EOF())
                            {
                                v_VVALUE = QV.Get("CDDATEVALVAL", 3);
                            }
                            QV.Close();
                            if (!IDL.IsNull(v_VVALUE))
                            {
                                SQL = new StringBuffer();
                                SQL.append("insert into CDATA_DATE_VALUES ");
                                SQL.append("( ");
                                SQL.append("  ID_CDATA_FLD, ");
                                SQL.append("  ID_MODULE_REC_ID, ");
                                SQL.append("  ISMODELLO, ");
                                SQL.append("  VALUE ");
                                SQL.append(") ");
                                SQL.append("values ");
                                SQL.append("( ");
                                SQL.append("  " +  IDL.CSql(C3.Get("IDCDFIELD"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                                SQL.append("  'N', ");
                                SQL.append("  " +  IDL.CSql(v_VVALUE, 3, MainFrm.QualibusDBObject.DBO()) +  " ");
                                SQL.append(") ");
                                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                            }
                        }
                        break;
                    }
                    // Advances to the next field. After the last field the field row set is closed
                    // and the next section is taken.
                    C3.MoveNext();
                }
                C3.Close();
                C2.MoveNext();
            }
            C2.Close();
            return 0;
        }
        catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("Formazione", "CreateDatiPers", _e);
            return -1;
        }
    }
    
    /**
     * Copies the template's activities into EVA_ATTIVITA, each with a new id taken from the
     * SW9_SEQUENCES row EVAN_ID_ATTIVITA. Nothing is copied unless the event's workflow type is N.
     * A failure after some inserts is logged and returns -1, and the rows already inserted are
     * kept.
     */
    private int CreateDisposizioni()
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        try
            {
            if(getWORKFLOWTYPE().equals(new IDVariant("N"),true))
            {
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.ID_TEMPL_ATTIVITA as EVAIDTEMPATT, ");
                SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEMPLEVENT, ");
                SQL.append("  A.ID_TIPO_ATTIVITA as EVATEMIDTIAT, ");
                SQL.append("  A.NRO_RIGA as NRORIGA, ");
                SQL.append("  A.DESCR_ATTIVITA as EVATEMDESATT, ");
                SQL.append("  A.GG_DA_INS_EVENTO as GGDAINSEVENT, ");
                SQL.append("  A.ID_RESP_ATTIVITA as EVATEMIDREAT, ");
                SQL.append("  A.ORARIO_PREVISTA as ORARIOPREVIS, ");
                SQL.append("  A.ORARIO_FINE as ORARIOFINE, ");
                SQL.append("  A.ORE as ORE, ");
                SQL.append("  A.STATO_CKL as STATOCKL, ");
                SQL.append("  A.IS_FUNCTION as ISFUNCTION, ");
                SQL.append("  A.NOTIFICA as NOTIFICA, ");
                SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM, ");
                SQL.append("  A.NOTIFY_RESPONSIBLE as NOTIFYRESPON, ");
                SQL.append("  A.NOTIFY_EXECUTOR as NOTIFYEXECUT, ");
                SQL.append("  A.NOTIFY_OTHERS as NOTIFYOTHERS, ");
                SQL.append("  A.NOTIFY_INADVANCE as NOTIFYINADVA, ");
                SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOTIADVADAYS, ");
                SQL.append("  A.NOTIFY_ONEXECUTION as NOTIFYONEXEC, ");
                SQL.append("  A.NOTIFY_ONCLOSE as NOTIFYONCLOS, ");
                SQL.append("  A.NOTIFY_DELAYS as NOTIFYDELAYS, ");
                SQL.append("  A.NOTIFY_DELAYS_DAYS as NOTIDELADAYS, ");
                SQL.append("  A.DELAY_DAYS as DELAYDAYS, ");
                SQL.append("  A.NOTIFY_INS_USER as NOTIFINSUSER, ");
                SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NOTIDELACONT, ");
                SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NOTDELCONDAY ");
                SQL.append("from ");
                SQL.append("  EVA_TEMPL_ATTIVITA A ");
                // Activities are selected by MODELLO's template id, so MODELLO must be set, as
                // CreateNew does.
                SQL.append("where (A.ID_TEMPLATE_EVENTO = " +  IDL.CSql(MODELLO.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
                IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                
                if (!C3.EOF())
                {
                    C3.MoveNext();
                }
                // One activity row is inserted for each template activity, in the order the query
                // returns them.
                while (! C3.EOF())
                {
                    // Read and advance the activity id sequence
                    IDVariant v_VLAST=new IDVariant(0,1);
                    SQL = new StringBuffer();
                    SQL.append("select ");
                    SQL.append("  A.LAST_ID as SEQUENLASTID ");
                    SQL.append("from ");
                    SQL.append("  SW9_SEQUENCES A ");
                    SQL.append("where (A.SEQ_NAME = 'EVAN_ID_ATTIVITA') ");
                    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                    
                    if (!QV.EOF())
                    {
                        QV.MoveNext();
                    }
                    // If the sequence row is missing, v_VLAST stays 0 and the activity is inserted
                    // with id 1.
                    if (!QV.EOF())
                    {
                        v_VLAST = QV.Get("SEQUENLASTID", 1);
                    }
                    QV.Close();
                    SQL = new StringBuffer();
                    // Advances the sequence to the id about to be used. With LAST_ID 41 the update
                    // stores 42, and the activity below is inserted with ID_ATTIVITA 42.
                    SQL.append("update SW9_SEQUENCES set ");
                    SQL.append("  LAST_ID = " +  IDL.CSql(v_VLAST, 1, MainFrm.QualibusDBObject.DBO()) +  " + 1 ");
                    SQL.append("where (SEQ_NAME = 'EVAN_ID_ATTIVITA') ");
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    SQL = new StringBuffer();
                    SQL.append("insert into EVA_ATTIVITA ");
                    SQL.append("( ");
                    SQL.append("  ID_ATTIVITA, ");
                    SQL.append("  ID_EVENTO, ");
                    SQL.append("  ID_TIPO_ATTIVITA, ");
                    SQL.append("  NRO_RIGA, ");
                    SQL.append("  DESCR_ATTIVITA, ");
                    SQL.append("  DATA_PREVISTA, ");
                    SQL.append("  ID_RESP_ATTIVITA, ");
                    SQL.append("  ID_RESP_EVENTO, ");
                    SQL.append("  ORARIO_DA, ");
                    SQL.append("  ORARIO_A, ");
                    SQL.append("  ID_UTENTE_INS, ");
                    SQL.append("  DATA_INS, ");
                    SQL.append("  ID_UTENTE_ULT_MOD, ");
                    SQL.append("  DATA_ULTIMA_MOD, ");
                    SQL.append("  ORA_PREVISTA, ");
                    SQL.append("  ORARIO_FINE, ");
                    SQL.append("  ORE, ");
                    SQL.append("  NOTIFICA, ");
                    SQL.append("  IS_FUNCTION, ");
                    SQL.append("  STATO_CKL, ");
                    SQL.append("  NOTIFY_RESPONSIBLE, ");
                    SQL.append("  NOTIFY_EXECUTOR, ");
                    SQL.append("  NOTIFY_OTHERS, ");
                    SQL.append("  NOTIFY_INADVANCE, ");
                    SQL.append("  NOTIFY_ADVANCE_DAYS, ");
                    SQL.append("  NOTIFY_ONEXECUTION, ");
                    SQL.append("  NOTIFY_ONCLOSE, ");
                    SQL.append("  NOTIFY_DELAYS, ");
                    SQL.append("  NOTIFY_DELAYS_DAYS, ");
                    SQL.append("  DELAY_DAYS, ");
                    SQL.append("  NOTIFY_INS_USER, ");
                    SQL.append("  NOTIFY_DELAYS_CONTINUE, ");
                    SQL.append("  NOTIFY_DELAYS_CONTINUE_DAYS ");
                    SQL.append(") ");
                    SQL.append("values ");
                    SQL.append("( ");
                    SQL.append("  " +  IDL.CSql(v_VLAST, 1, MainFrm.QualibusDBObject.DBO()) +  " + 1, ");
                    SQL.append("  " +  IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("EVATEMIDTIAT"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NRORIGA"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("EVATEMDESATT"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    // The planned date is the event date plus the template's day count, computed
                    // by the database. In SQL Server, whose GETDATE this statement also uses,
                    // adding 5 to a date gives the date five days later.
                    SQL.append("  " +  IDL.CSql(getDATAEVENTO(), 3, MainFrm.QualibusDBObject.DBO()) +  " + " +  IDL.CSql(C3.Get("GGDAINSEVENT"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("EVATEMIDREAT"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    // ID_RESP_EVENTO takes the event's responsible user, which CreateNew may have
                    // resolved through a function.
                    SQL.append("  " +  IDL.CSql(getIDUTENTERESP(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    // ORARIO_DA and ORARIO_A start at 0, while the template's ORARIO_PREVISTA goes
                    // into ORA_PREVISTA.
                    SQL.append("  0, ");
                    SQL.append("  0, ");
                    // The insert user and the last-modify user are both the logged-in user, and
                    // both dates are the database's current time.
                    SQL.append("  " +  IDL.CSql(MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  GETDATE(), ");
                    SQL.append("  " +  IDL.CSql(MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  GETDATE(), ");
                    SQL.append("  " +  IDL.CSql(C3.Get("ORARIOPREVIS"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("ORARIOFINE"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("ORE"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFICA"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("ISFUNCTION"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    // STATO_CKL of a new activity is N whatever the template holds.
                    SQL.append("  'N', ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFYRESPON"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFYEXECUT"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFYOTHERS"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFYINADVA"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIADVADAYS"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFYONEXEC"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFYONCLOS"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFYDELAYS"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIDELADAYS"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("DELAYDAYS"), 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIFINSUSER"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTIDELACONT"), 0, MainFrm.QualibusDBObject.DBO()) +  ", ");
                    SQL.append("  " +  IDL.CSql(C3.Get("NOTDELCONDAY"), 1, MainFrm.QualibusDBObject.DBO()) +  " ");
                    SQL.append(") ");
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    CreateNTF(IDL.Add(v_VLAST, new IDVariant(1L)));
                    C3.MoveNext();
                }
                C3.Close();
            }
            return 0;
        }
        catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("Formazione", "CreateDisposizioni", _e);
            return -1;
        }
    }
    

    /**
     * Links the saved event to the title and to its participants. It first saves a
     * RiferimentoFormazioneTF tied to the title's ID and added to the title's COLLEGADDEST
     * collection. It then reads QGAP_RESULTS through the custom connection and saves one
     * InfoPartecipante per employee row found, copying the title's custom data to each.
     */
    private int CreateRiferimenti(IDVariant IDEmployee)
    {
        StringBuffer SQL = new StringBuffer();
        int ReturnStatus;
        try
        {
            RiferimentoFormazioneTF v_COLLEGAMENTO=null;
            v_COLLEGAMENTO=new RiferimentoFormazioneTF(MainFrm, IMDB);
            v_COLLEGAMENTO.Init();
            v_COLLEGAMENTO.setIDFORALL(TF.getID());
            v_COLLEGAMENTO.setIDEVENTO(new IDVariant(getIDEVENTO()));
            v_COLLEGAMENTO.setRIF(new IDVariant(getNROEVENTO()));
            v_COLLEGAMENTO.setTITOLO(new IDVariant(getDESCRTITOLO()));
            v_COLLEGAMENTO.setDATA(new IDVariant(getDATAEVENTO()));
            IDCollection v_COLL=null;
            v_COLL=TF.COLLEGADDEST;
            v_COLL.Add(v_COLLEGAMENTO, null, true, false);
            v_COLLEGAMENTO.SaveToDB();
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.GAPRESUIDEMP as GAPRESUIDEMP ");
            SQL.append("from ");
            SQL.append("  QGAP_RESULTS A ");
            // Reads the gap results for this title with status 0, 1 or 2, using the custom
            // connection instead of the Qualibus one used elsewhere in this class.
            SQL.append("where (A.GAPRESULSTAT = 1 OR A.GAPRESULSTAT = 0 OR A.GAPRESULSTAT = 2) ");
            SQL.append("and   (A.GAPRESULIDTF = " +  IDL.CSql(TF.getID(), 1, MainFrm.CustomQualibusObject.DBO()) +  ") ");            
            // Employee filter. With IDEmployee 7 the clause reads (7 > 0 AND (A.GAPRESUIDEMP = 7))
            // OR NOT (7 > 0), which keeps only employee 7. With 0 it becomes (0 > 0 AND ...) OR
            // NOT (0 > 0), which is true for every row, so every matching employee is linked. A
            // negative id behaves like 0.
            SQL.append("and   ((" + IDL.CSql(IDEmployee, 1, MainFrm.CustomQualibusObject.DBO()) + " > 0 AND (A.GAPRESUIDEMP = " +  IDL.CSql(IDEmployee, 1, MainFrm.CustomQualibusObject.DBO()) + ")) OR NOT (" + IDL.CSql(IDEmployee, 1, MainFrm.CustomQualibusObject.DBO()) + " > 0)) ");
            IDCachedRowSet C2 = MainFrm.CustomQualibusObject.DBO().OpenRS(SQL);

            if (!C2.EOF())
            {
                C2.MoveNext();
            }
            // The first MoveNext steps onto the first row, and each row then yields one
            // participant record.
            while (! C2.EOF())
            {
                InfoPartecipante v_RIFERIMENTO=null;
                v_RIFERIMENTO=new InfoPartecipante(MainFrm, IMDB);
                v_RIFERIMENTO.Init();
                v_RIFERIMENTO.setIDEVENTO(getIDEVENTO());
                // The employee id from the gap result becomes IDFORALL after IDL.ToInteger. The
                // event's number, title and date are copied as on the title link.
                v_RIFERIMENTO.setIDFORALL(IDL.ToInteger(C2.Get("GAPRESUIDEMP")));
                v_RIFERIMENTO.setRIF(new IDVariant(getNROEVENTO()));
                v_RIFERIMENTO.setTITOLO(new IDVariant(getDESCRTITOLO()));
                v_RIFERIMENTO.setDATA(new IDVariant(getDATAEVENTO()));
                // The participant is saved before AddDatiPers, so that call runs on a stored
                // record.
                v_RIFERIMENTO.SaveToDB();
                v_RIFERIMENTO.AddDatiPers(TF);
                C2.MoveNext();
            }
            // Returns 0 even when no employee matched. Any exception, including one caused by a
            // null TF, is logged and gives -1.
            C2.Close();
            return 0; 
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Formazione", "CreateRiferimenti", _e);
            return -1;
        }
    }

    private int CreateNTFStatus(IDVariant IDAttivita, IDVariant IDRecipient)
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;
        try
        {
            IDVariant v_VADVANCE=new IDVariant(0,5);
            IDVariant v_VDELAY=new IDVariant(0,5);
            IDVariant v_VCONTINUE=new IDVariant(0,5);
            IDVariant v_VCLOSE=new IDVariant(0,5);
            IDVariant v_VEXECUTION=new IDVariant(0,5);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.NOTIFY_INADVANCE as DISPNOTIINAD, ");
            SQL.append("  A.NOTIFY_DELAYS as DISPNOTIDELA, ");
            SQL.append("  A.NOTIFY_DELAYS_CONTINUE as DISNOTDELCON, ");
            SQL.append("  A.NOTIFY_ONCLOSE as DISPNOTIONCL, ");
            SQL.append("  A.NOTIFY_ONEXECUTION as DISPNOTIONEX ");
            SQL.append("from ");
            SQL.append("  EVA_ATTIVITA A ");
            SQL.append("where (A.ID_ATTIVITA = " +  IDL.CSql(IDAttivita, 1, MainFrm.QualibusDBObject.DBO()) +  ") ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

            if (!QV.EOF())
            {
                QV.MoveNext();
            }
            if (!QV.EOF())
            {
                v_VADVANCE = QV.Get("DISPNOTIINAD", 5);
                v_VDELAY = QV.Get("DISPNOTIDELA", 5);
                v_VCONTINUE = QV.Get("DISNOTDELCON", 5);
                v_VCLOSE = QV.Get("DISPNOTIONCL", 5);
                v_VEXECUTION = QV.Get("DISPNOTIONEX", 5);
            }
            QV.Close();
            // One pending status row per notification kind enabled on the activity
            if(v_VADVANCE.equals(new IDVariant("Y"),true))
            {
                SQL = new StringBuffer();
                SQL.append("insert into NTF_STATUS ");
                SQL.append("( ");
                SQL.append("  ID_RECIPIENT, ");
                SQL.append("  NOTIFICATION_TYPE, ");
                SQL.append("  STATUS ");
                SQL.append(") ");
                SQL.append("values ");
                SQL.append("( ");
                SQL.append("  " +  IDL.CSql(IDRecipient, 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                SQL.append("  'P', ");
                SQL.append("  4 ");
                SQL.append(") ");
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
            }
            if(v_VDELAY.equals(new IDVariant("Y"),true))
            {
                SQL = new StringBuffer();
                SQL.append("insert into NTF_STATUS ");
                SQL.append("( ");
                SQL.append("  ID_RECIPIENT, ");
                SQL.append("  NOTIFICATION_TYPE, ");
                SQL.append("  STATUS ");
                SQL.append(") ");
                SQL.append("values ");
                SQL.append("( ");
                SQL.append("  " +  IDL.CSql(IDRecipient, 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                SQL.append("  'D', ");
                SQL.append("  4 ");
                SQL.append(") ");
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
            }
            if(v_VCONTINUE.equals(new IDVariant("Y"),true))
            {
                SQL = new StringBuffer();
                SQL.append("insert into NTF_STATUS ");
                SQL.append("( ");
                SQL.append("  ID_RECIPIENT, ");
                SQL.append("  NOTIFICATION_TYPE, ");
                SQL.append("  STATUS ");
                SQL.append(") ");
                SQL.append("values ");
                SQL.append("( ");
                SQL.append("  " +  IDL.CSql(IDRecipient, 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                SQL.append("  'R', ");
                SQL.append("  4 ");
                SQL.append(") ");
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
            }
            if(v_VCLOSE.equals(new IDVariant("Y"),true))
            {
                SQL = new StringBuffer();
                SQL.append("insert into NTF_STATUS ");
                SQL.append("( ");
                SQL.append("  ID_RECIPIENT, ");
                SQL.append("  NOTIFICATION_TYPE, ");
                SQL.append("  STATUS ");
                SQL.append(") ");
                SQL.append("values ");
                SQL.append("( ");
                SQL.append("  " +  IDL.CSql(IDRecipient, 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                SQL.append("  'C', ");
                SQL.append("  4 ");
                SQL.append(") ");
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
            }
            if(v_VEXECUTION.equals(new IDVariant("Y"),true))
            {
                SQL = new StringBuffer();
                SQL.append("insert into NTF_STATUS ");
                SQL.append("( ");
                SQL.append("  ID_RECIPIENT, ");
                SQL.append("  NOTIFICATION_TYPE, ");
                SQL.append("  STATUS ");
                SQL.append(") ");
                SQL.append("values ");
                SQL.append("( ");
                SQL.append("  " +  IDL.CSql(IDRecipient, 1, MainFrm.QualibusDBObject.DBO()) +  ", ");
                SQL.append("  'E', ");
                SQL.append("  4 ");
                SQL.append(") ");
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
            }
            return 0;
        }
        catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("Formazione", "CreateNTFStatus", _e);
            return -1;
        }
    }
}

/*
 * Represents one row of the EVA_TEMPL_TESTATA table as a document of 17 indexed properties, built
 * on the IDDocument base class. A single static metadata object is built lazily on first use and
 * shared by every instance. It holds the column mapping, the foreign-key links to ClasseEvento,
 * AmbitoEvento and TipologiaEvento, and the queries that check for key matches and dependent rows.
 * An instance gets its entry point and in-memory database through SetMainFrm, which allocates the
 * value array, runs the metadata initializer and passes both objects down to any collections.
 * GetMasterQuery and GetDBExpr give the SQL that loads properties from table alias A. The static
 * CreateModelloEvento factory either builds this class directly or hands creation to a named class
 * through the application or a component.
 */
package SolvoBex;

import QappCore.AmbitoEvento;
import QappCore.ClasseEvento;
import QappCore.TipologiaEvento;

import com.progamma.IDConnection;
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

public class ModelloEvento extends IDDocument
{
  // work vars
   private MyWebEntryPoint MainFrm;
   /**
    * In-memory database object; SetMainFrm replaces it only with a non-null one whose DBSize is
    * larger than the one held.
    */
   private IMDBObj IMDB;
  
  // statics
   private static String ClassName = null;
  
  // indexes of properties
   public static int MODELLEVENTO_IDTEMPLEVENT = 1;
   /**
    * Property indexes start at 1 and run to 17, in the same order as the metadata SetProp calls
    * and the columns in GetMasterQuery.
    */
   public static int MODELLEVENTO_DESCRTEMPLAT = 2;
   public static int MODELLEVENTO_IDCLASSE = 3;
   public static int MODELLEVENTO_IDAMBITO = 4;
   public static int MODELLEVENTO_IDTIPOLOGIA = 5;
   public static int MODELLEVENTO_IDUTENTERESP = 6;
   public static int MODELLEVENTO_DESCREVENTO = 7;
   public static int MODELLEVENTO_COSTOFISSO = 8;
   public static int MODELLEVENTO_ATTIVO = 9;
   public static int MODELLEVENTO_INSTRUCTIONS = 10;
   public static int MODELLEVENTO_DESCRTITOLO = 11;
   public static int MODELLEVENTO_ISFUNCTION = 12;
   public static int MODELLEVENTO_IDTEMPLATE = 13;
   public static int MODELLEVENTO_TEMPLATE = 14;
   public static int MODELLEVENTO_IDPARETEMREM = 15;
   public static int MODELLEVENTO_WORKFLOWTYPE = 16;
   public static int MODELLEVENTO_WKFDIAGRAM = 17;
  
  // property accessors
   public static int MAX_VARS = 17;
   /**
    * Both base offsets are 0, so the value array allocated in SetMainFrm has exactly MAX_VARS (17)
    * slots.
    */
   public static int BASE_VARS = 0;
   public static int BASE_COLLS = 0;
   /**
    * Each getter reads and each setter writes the value at its index constant through the base
    * class, passing false as the last argument to ChangePropDirect in every setter.
    */
   public IDVariant getIDTEMPLEVENT() { return GetPropDirect(MODELLEVENTO_IDTEMPLEVENT); }
   public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDTEMPLEVENT, NewValue, false); }
   public IDVariant getDESCRTEMPLAT() { return GetPropDirect(MODELLEVENTO_DESCRTEMPLAT); }
   public void setDESCRTEMPLAT(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_DESCRTEMPLAT, NewValue, false); }
   public IDVariant getIDCLASSE() { return GetPropDirect(MODELLEVENTO_IDCLASSE); }
   public void setIDCLASSE(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDCLASSE, NewValue, false); }
   public IDVariant getIDAMBITO() { return GetPropDirect(MODELLEVENTO_IDAMBITO); }
   public void setIDAMBITO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDAMBITO, NewValue, false); }
   public IDVariant getIDTIPOLOGIA() { return GetPropDirect(MODELLEVENTO_IDTIPOLOGIA); }
   public void setIDTIPOLOGIA(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDTIPOLOGIA, NewValue, false); }
   public IDVariant getIDUTENTERESP() { return GetPropDirect(MODELLEVENTO_IDUTENTERESP); }
   public void setIDUTENTERESP(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDUTENTERESP, NewValue, false); }
   public IDVariant getDESCREVENTO() { return GetPropDirect(MODELLEVENTO_DESCREVENTO); }
   public void setDESCREVENTO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_DESCREVENTO, NewValue, false); }
   public IDVariant getCOSTOFISSO() { return GetPropDirect(MODELLEVENTO_COSTOFISSO); }
   public void setCOSTOFISSO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_COSTOFISSO, NewValue, false); }
   public IDVariant getATTIVO() { return GetPropDirect(MODELLEVENTO_ATTIVO); }
   public void setATTIVO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_ATTIVO, NewValue, false); }
   public IDVariant getINSTRUCTIONS() { return GetPropDirect(MODELLEVENTO_INSTRUCTIONS); }
   public void setINSTRUCTIONS(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_INSTRUCTIONS, NewValue, false); }
   public IDVariant getDESCRTITOLO() { return GetPropDirect(MODELLEVENTO_DESCRTITOLO); }
   public void setDESCRTITOLO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_DESCRTITOLO, NewValue, false); }
   public IDVariant getISFUNCTION() { return GetPropDirect(MODELLEVENTO_ISFUNCTION); }
   public void setISFUNCTION(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_ISFUNCTION, NewValue, false); }
   public IDVariant getIDTEMPLATE() { return GetPropDirect(MODELLEVENTO_IDTEMPLATE); }
   public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDTEMPLATE, NewValue, false); }
   public IDVariant getTEMPLATE() { return GetPropDirect(MODELLEVENTO_TEMPLATE); }
   public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_TEMPLATE, NewValue, false); }
   public IDVariant getIDPARETEMREM() { return GetPropDirect(MODELLEVENTO_IDPARETEMREM); }
   public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDPARETEMREM, NewValue, false); }
   public IDVariant getWORKFLOWTYPE() { return GetPropDirect(MODELLEVENTO_WORKFLOWTYPE); }
   public void setWORKFLOWTYPE(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_WORKFLOWTYPE, NewValue, false); }
   public IDVariant getWKFDIAGRAM() { return GetPropDirect(MODELLEVENTO_WKFDIAGRAM); }
   public void setWKFDIAGRAM(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_WKFDIAGRAM, NewValue, false); }
  
   public static void ImdbInit(IMDBObj IMDB)
   {
   }
  
   /**
    * Leaves the value array unallocated; the document needs SetMainFrm before its properties can
    * be used.
    */
   public ModelloEvento()
   {
   }
  
   /**
    * With a null entry point nothing is set up, which is the case when CreateModelloEvento is
    * called without arguments.
    */
   public ModelloEvento(MyWebEntryPoint w, IMDBObj imdb)
   {
     if (w != null) SetMainFrm(w, imdb);
   }
  
   /**
    * Can be called more than once. The entry point is kept from the first call, while the database
    * object is swapped only for a larger one: with a held DBSize of 3, a new one of size 5 is
    * taken and one of size 2 is ignored.
    */
   public void SetMainFrm(Object mainfrm, Object imdb)
   {
    // A null imdb never counts as a change, so a call with a null imdb does nothing once MainFrm
    // is set.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    
    if (MainFrm == null || IMDBChanged)
    {
      // After the first call MainFrm is never replaced, even when a different entry point is
      // passed in with a larger database.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

      // Initialize variables array
      if (aVars == null)
         {
         // Allocated only once, so later calls that only swap the database keep the current
         // property values.
         aVars = new IDVariant[MAX_VARS + BASE_VARS];
        // Runs right after allocation so the generated initializer can fill the new array before
        // anything reads it.
        MyMDOInit.Initialize(this);
         }

      // pass down the main frm and imdb to the collections
      DOMDObj MD = GetMD();
      // Collections are numbered from 1 up to the count held in the metadata; each one gets the
      // same entry point and database as this document.
      for (int i = 1; i <= MD.GetNumColl(); i++)
         {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
         }
      
      // Called last, after the local fields, values and collections are set, and only when
      // something changed.
      super.SetMainFrm(mainfrm, imdb);
    }
   }
  
   /**
    * Returns the field typed as Object so callers of the base API do not depend on
    * MyWebEntryPoint.
    */
   public Object GetMainFrm()
   {
     return MainFrm;
   }
  
   /**
    * Each of these accessors returns null when no entry point has been set, instead of failing.
    */
   public IDDocHelper GetDocHelper()
   {
     if (MainFrm != null) return MainFrm.DocHelper; else return null;
   }
  
   public Object GetIMDB()
   {
     return IMDB;
   }
  
   /**
    * Only raises a flag on the entry point; with no entry point the call does nothing.
    */
   public void RefreshUI()
   {
     if (MainFrm != null) MainFrm.set_RefreshUI(true);
   }
  
   /**
    * The list belongs to the entry point, so every document sharing that MainFrm gets the same
    * list object.
    */
   public LinkedList GetModifiedList()
   {
     if (MainFrm != null) return MainFrm.DOModifiedList; else return null;
   }
  
   /**
    * Like the modified list, the schema cache is the entry point's own map, shared by every
    * document using it.
    */
   public HashMap GetSchemaCache()
   {
     if (MainFrm != null) return MainFrm.SchemaCache; else return null;
   }
   /**
    * Open picks between DBO() and GetDB() on the entry point's database object. Any exception,
    * including the one thrown when MainFrm is null, falls through to the base class connection.
    */
   public IDConnection GetDBObj(boolean Open) 
   {
     try{
       return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
     }catch(Exception e){}
     return super.GetDBObj(Open);
   }
  // obtain a MetaDataObject describing this Document
   private static DOMDObj MDOModelloEvento = null;
   /**
    * Synchronized so that concurrent first calls build the metadata only once. Every later call
    * returns the same cached object, so changes such as SetPropertyConcept affect all instances.
    */
   public static synchronized DOMDObj GetDOMD_ModelloEvento()
   {
     if (MDOModelloEvento != null) return MDOModelloEvento;
    MDOModelloEvento = new DOMDObj();
    DOMDProp MDP;
    DOMDLinkedDoc DOC;
    
    // Table EVA_TEMPL_TESTATA is the source of the row, matching the FROM clause in
    // GetMasterQuery.
    MDOModelloEvento.ObjTag = "ModelloEvento";
    MDOModelloEvento.ObjGUID = "DE3B975E-D071-413A-89C5-FAC9D9817486";
    MDOModelloEvento.UIName = "Modello Evento";
    MDOModelloEvento.Services = 0;
    MDOModelloEvento.BaseProps = 0;
    MDOModelloEvento.BaseOtherProps = 0;
    MDOModelloEvento.BaseColls = 0;
    MDOModelloEvento.DBCode = "EVA_TEMPL_TESTATA";
    MDOModelloEvento.DBSchema = "QualibusDemoDev..";
    MDOModelloEvento.SequenceCode = "EVA_TEMPL_TESTATA_$F";
    MDOModelloEvento.DBType = 256;
    
    // The SQL in each query uses ~~NAME~~ placeholders named after property Names, such as
    // IDTEMPLATEEVENTO for index 1. This first query checks the primary key against the table
    // itself.
    MDOModelloEvento.AddQuery("5AB3775D-A602-412B-A41E-77ADA2C94F03", "ModelloEventi_PK", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 1);
    // The next three queries check foreign keys against the tables linked through the IDCLASSE,
    // IDAMBITO and IDTIPOLOGIA properties. Their names end in 01, 02 and 03, matching the
    // linked-document names set further down.
    MDOModelloEvento.AddQuery("86D657C9-10ED-4EFC-894D-35C258867900", "ModelloEventi_FK_EVA_TEMPL_TESTATA01", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~", 3);
    
    MDOModelloEvento.AddQuery("BAAAA7A9-3C5F-423C-8C6D-B660A22EC95D", "ModelloEventi_FK_EVA_TEMPL_TESTATA02", "select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~", "EVA AMBITI EVENTO§~~!IDAMBITO~~=~~IDAMBITO~~", 3);
    
    MDOModelloEvento.AddQuery("D91D9DEF-8293-415A-8AF2-CBC6A46568F6", "ModelloEventi_FK_EVA_TEMPL_TESTATA03", "select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~", "EVA TIPOLOGIE EVENTO§~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~", 3);
    
    // From here on, each query looks for rows in another table whose ID_TEMPLATE_EVENTO points at
    // this row, and all of them pass 4 as the last argument.
    MDOModelloEvento.AddQuery("3EF9E128-87B7-44AC-AE3A-FC8E1624C895", "EventiCosti_FK_EVA_COSTI_ID_TEMPLATE_EVENTO", "select 1 from EVA_COSTI where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Eventi Costo§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("FBC7E252-C0C3-4ADA-B650-2AEC7F2E6404", "EVARESULTSTYPE_FK_EVA_RESULTS_TYPE_EVA_TEMPL_TESTATA", "select 1 from EVA_RESULTS_TYPE where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "EVA RESULTS TYPE§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("BBA80181-031A-46EC-9721-E19A41FB02EA", "ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA01", "select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Disposizione§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("657183EB-8B17-4C21-B365-220B8FF3BECF", "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_CDATA_SECTIONS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Sezione Dati Personalizzati§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("48F21CB0-0212-4D3E-B60C-EEC37FA80D0B", "ModelloEventoDocumentoCollegati_FK_EVA_TEMPL_DOCUMENTI_ID_TEMPLATE_EVENTO", "select 1 from EVA_TEMPL_DOCUMENTI where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Documento Collegato§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("8D5E7084-F323-45BB-B701-FCB030C23DDE", "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO01", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Domando§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("A4EB9FCA-E537-4A21-B5D3-C639785DAC2E", "ModelloEventoRiferimenti_FK_EVA_TEMPL_REFERENCE_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_REFERENCE where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Riferimento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("334B024F-E33D-4E5C-9865-80BED1F82DF8", "ModelloEventoAnalisi_FK_EVA_TEMPL_RIGHE01", "select 1 from EVA_TEMPL_RIGHE where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Analisi§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("184A3606-9FD1-4013-91CD-DAB29D0ADE59", "Eventi_FK_ID_TEMPLATE_EVENTO", "select 1 from EVA_TESTATA_EVENTO where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("C2BAB31A-A971-48D7-8950-CCB102A75EE2", "WKFFLOW_FK_WKF_FLOW_EVA_TEMPL_TESTATA", "select 1 from WKF_FLOW where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "WKF FLOW§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("67CD205A-A0BD-43A9-9947-76D270591CC0", "WKFRESULTS_FK_WKF_RESULTS_EVA_TEMPL_TESTATA", "select 1 from WKF_RESULTS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "WKF RESULTS§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    MDOModelloEvento.AddQuery("ED823877-CAB9-4BF9-BF04-6F393960BEC7", "WKFSTEPS_FK_WKF_STEPS_EVA_TEMPL_TESTATA", "select 1 from WKF_STEPS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "WKF STEPS§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    // The only query that qualifies its table with a schema prefix (dbo.) inside the SQL text.
    MDOModelloEvento.AddQuery("B6E20E4A-FED7-4A16-B8E6-DA7B0C368537", "EVATEMPLSTEPATTIVITA_FK_EVA_TEMPL_STEP_ATTIVITA_EVA_TEMPL_TESTATA", "select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "EVA TEMPL STEP ATTIVITA§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    
    // Must match the highest property index, since SetProp is called with indexes 1 through 17
    // below.
    MDOModelloEvento.SetNumProp(17);
    MDOModelloEvento.SetNumOtherProp(0);
    
    // Every property block follows the same pattern: create a DOMDProp, register it under its
    // index constant, then fill in its tags, names, type, length and database column. Index
    // repeats the constant's value.
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_IDTEMPLEVENT, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDTEMPLEVENT";
    MDP.Name = "IDTEMPLATEEVENTO";
    MDP.UIName = "ID TEMPLATE EVENTO";
    MDP.GUID = "006C1E9E-827A-4A00-B5CF-C980BB0DBC4E";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE_EVENTO";
    // The only property marked as primary key; the PK query above tests its value.
    MDP.PK = true;
    MDP.Nullable = false;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_DESCRTEMPLAT, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "DESCRTEMPLAT";
    MDP.Name = "DESCRTEMPLATE";
    MDP.UIName = "DESCR TEMPLATE";
    MDP.GUID = "6503AEFA-B06C-4B75-A55A-4E9CD6474F3E";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_TEMPLATE";
    MDP.Nullable = false;
    // DESCRTEMPLAT is the only property flagged to describe the row.
    MDP.DescribeRow = true;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_IDCLASSE, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "IDCLASSE";
    MDP.Name = "IDCLASSE";
    MDP.UIName = "ID CLASSE";
    MDP.GUID = "CB52D942-2DAF-45C4-BFAD-7E43D0A03FC5";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    
    // Links IDCLASSE to the IDCLASSE property of ClasseEvento. The name given to the link matches
    // the suffix of the FK query for EVA_CLASSI_EVENTO.
    DOC = new DOMDLinkedDoc("ClasseEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TEMPL_TESTATA01");
    DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, MODELLEVENTO_IDCLASSE);
    
    MDP.DBCode = "ID_CLASSE";
    MDP.FK = true;
    // Of the three foreign keys, only IDCLASSE is marked non-nullable here; IDAMBITO and
    // IDTIPOLOGIA leave Nullable unset.
    MDP.Nullable = false;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_IDAMBITO, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "IDAMBITO";
    MDP.Name = "IDAMBITO";
    MDP.UIName = "ID AMBITO";
    MDP.GUID = "13441E40-9D8E-4273-9D6C-C7AB7DFE6CD7";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    
    // Same link pattern as IDCLASSE, pairing AmbitoEvento's IDAMBITO index with this document's
    // IDAMBITO index.
    DOC = new DOMDLinkedDoc("AmbitoEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TEMPL_TESTATA02");
    DOC.SetLinkedProp(0, AmbitoEvento.AMBITOEVENTO_IDAMBITO, MODELLEVENTO_IDAMBITO);
    
    MDP.DBCode = "ID_AMBITO";
    MDP.FK = true;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_IDTIPOLOGIA, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "IDTIPOLOGIA";
    MDP.Name = "IDTIPOLOGIA";
    MDP.UIName = "ID TIPOLOGIA";
    MDP.GUID = "2B7BE6E3-69F5-469D-84A7-187979815BCD";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    
    // Links to TipologiaEvento through its TIPOLOEVENTO_IDTIPOLOGIA constant, a name spelled
    // differently from the two links above.
    DOC = new DOMDLinkedDoc("TipologiaEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TEMPL_TESTATA03");
    DOC.SetLinkedProp(0, TipologiaEvento.TIPOLOEVENTO_IDTIPOLOGIA, MODELLEVENTO_IDTIPOLOGIA);
    
    MDP.DBCode = "ID_TIPOLOGIA";
    MDP.FK = true;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_IDUTENTERESP, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "IDUTENTERESP";
    MDP.Name = "IDUTENTERESP";
    MDP.UIName = "ID UTENTE RESP";
    MDP.GUID = "7EDB26D5-78EE-4B93-BCAF-A1E0CBB9C7C3";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_UTENTE_RESP";
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_DESCREVENTO, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "DESCREVENTO";
    MDP.Name = "DESCREVENTO";
    MDP.UIName = "DESCR EVENTO";
    MDP.GUID = "24D87B45-2911-487A-82DD-1E37A7AD3D01";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_EVENTO";
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_COSTOFISSO, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "COSTOFISSO";
    MDP.Name = "COSTOFISSO";
    MDP.UIName = "COSTO FISSO";
    MDP.GUID = "7D63C0F2-5D73-4C95-9DA8-E0A6A25F5B31";
    MDP.Visible = true;
    MDP.DataType = 3;
    MDP.MaxLength = 19;
    // COSTOFISSO is the only property here with a nonzero vScale.
    MDP.vScale = 4;
    MDP.DBCode = "COSTO_FISSO";
    MDP.Nullable = false;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_ATTIVO, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "ATTIVO";
    MDP.Name = "ATTIVO";
    MDP.UIName = "ATTIVO";
    MDP.GUID = "48D917D1-2A98-4B68-8DE6-E4F9551CC3DD";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ATTIVO";
    MDP.Nullable = false;
    // ATTIVO, ISFUNCTION and WORKFLOWTYPE are the only properties with HasDefault set, and they
    // are exactly the three that InitDefaults assigns.
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_INSTRUCTIONS, MDP);
    MDP.Index = 10;
    MDP.ObjTag = "INSTRUCTIONS";
    MDP.Name = "INSTRUCTIONS";
    MDP.UIName = "INSTRUCTIONS";
    MDP.GUID = "5719AE80-F900-4CDF-BEC1-C57C974E305B";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "INSTRUCTIONS";
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_DESCRTITOLO, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "DESCRTITOLO";
    MDP.Name = "DESCRTITOLO";
    MDP.UIName = "DESCR TITOLO";
    MDP.GUID = "9EE9A053-162C-42C4-B7FB-7FBA01D45C48";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 200;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_TITOLO";
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_ISFUNCTION, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "ISFUNCTION";
    MDP.Name = "ISFUNCTION";
    MDP.UIName = "IS FUNCTION";
    MDP.GUID = "CDFFC07D-CE4B-42D9-9B1E-6AAEA800584E";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_FUNCTION";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_IDTEMPLATE, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "IDTEMPLATE";
    MDP.Name = "IDTEMPLATE";
    MDP.UIName = "ID TEMPLATE";
    MDP.GUID = "12390459-1742-4194-9AED-E28B1814BE1E";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE";
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_TEMPLATE, MDP);
    MDP.Index = 14;
    MDP.ObjTag = "TEMPLATE";
    MDP.Name = "TEMPLATE";
    MDP.UIName = "TEMPLATE";
    MDP.GUID = "7F8C95B1-FF03-45FF-AE29-8AEF50738934";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_IDPARETEMREM, MDP);
    MDP.Index = 15;
    MDP.ObjTag = "IDPARETEMREM";
    // The short ObjTag IDPARETEMREM and the longer Name both refer to the
    // ID_PARENT_TEMPLATE_REMOTE column.
    MDP.Name = "IDPARENTTEMPLATEREMOTE";
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";
    MDP.GUID = "4518633A-3375-4BA6-89FD-D827D21F24FB";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_WORKFLOWTYPE, MDP);
    MDP.Index = 16;
    MDP.ObjTag = "WORKFLOWTYPE";
    MDP.Name = "WORKFLOWTYPE";
    MDP.UIName = "WORKFLOW TYPE";
    MDP.GUID = "AAE23151-A8AB-42E0-88C1-4B8310FAB123";
    MDP.Visible = true;
    // The domain string lists the labels Normale, Lineare and Workflow next to the codes N, L and
    // C. The code N that InitDefaults assigns is among them.
    MDP.Domain = "\"Normale\",\"N\",\"Lineare\",\"L\",\"Workflow\",\"C\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "WORKFLOW_TYPE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOModelloEvento.SetProp(MODELLEVENTO_WKFDIAGRAM, MDP);
    MDP.Index = 17;
    MDP.ObjTag = "WKFDIAGRAM";
    MDP.Name = "WKFDIAGRAM";
    MDP.UIName = "WKFDIAGRAM";
    MDP.GUID = "6E86D24C-4B2F-4CE6-941C-3BA92CBF6FF0";
    MDP.Visible = true;
    MDP.DataType = 9;
    // This one uses Integer.MAX_VALUE as its length, while DESCREVENTO and INSTRUCTIONS, which
    // have the same DataType, use 1073741823.
    MDP.MaxLength = Integer.MAX_VALUE;
    MDP.vScale = 0;
    MDP.DBCode = "WKFDIAGRAM";
    
    // The metadata declares no collections, so it is this count that SetMainFrm's collection loop
    // reads.
    MDOModelloEvento.SetNumColl(0);
  
    return MDOModelloEvento;
   }
  
   /**
    * Returns the shared static metadata after passing it, with the current entry point, to
    * IOTConnector.InitMetadata.
    */
   public DOMDObj GetMD()
   {
     DOMDObj md = GetDOMD_ModelloEvento();
    IOTConnector.InitMetadata(GetMainFrm(), md);
     return md;
   }
  
   /**
    * Looks up metadata for another class by name. Any exception is written to standard error and
    * turned into a null result.
    */
   public DOMDObj GetMD(String ClassName)
   {
     try
     {
       return MyMDOInit.GetMetaData(ClassName);
     }
     catch (Exception e)
     {
       System.err.println("[ModelloEvento.GetMD] Exception while computing MetaData: " + e);
     }
     return null;
   }
  
   /**
    * Tries the generated initializer first and falls back to the entry point's factory, then gives
    * the new document this document's entry point and database. Any exception, including a null
    * document reaching SetMainFrm, is logged and returns null.
    */
   public IDDocument CreateDocument(String ClassName)
   {
     try
     {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
     }
     catch (Exception e)
     {
       System.err.println("[ModelloEvento.CreateDocument] Exception while creating document: " + e);
     }
    return null;
   }
  
   /**
    * Sets these three properties to Y, N and N, then lets the base class apply its own defaults.
    */
   public void InitDefaults()
   {
    setATTIVO(new IDVariant("Y"));
    setISFUNCTION(new IDVariant("N"));
    setWORKFLOWTYPE(new IDVariant("N"));
     super.InitDefaults();
   }
  
   /**
    * Defaults are applied before MDOInit.Init runs, so the initializer sees the default values
    * already in place.
    */
   public void Init() throws Exception
   {
     InitDefaults();
     MDOInit.Init(this);
   }
  
   /**
    * Sends each known index to its typed setter. Any other index, such as 0 or 18, is passed to
    * the base class.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
     if (Idx == MODELLEVENTO_IDTEMPLEVENT) setIDTEMPLEVENT(NewValue); 
     else if (Idx == MODELLEVENTO_DESCRTEMPLAT) setDESCRTEMPLAT(NewValue); 
     else if (Idx == MODELLEVENTO_IDCLASSE) setIDCLASSE(NewValue); 
     else if (Idx == MODELLEVENTO_IDAMBITO) setIDAMBITO(NewValue); 
     else if (Idx == MODELLEVENTO_IDTIPOLOGIA) setIDTIPOLOGIA(NewValue); 
     else if (Idx == MODELLEVENTO_IDUTENTERESP) setIDUTENTERESP(NewValue); 
     else if (Idx == MODELLEVENTO_DESCREVENTO) setDESCREVENTO(NewValue); 
     else if (Idx == MODELLEVENTO_COSTOFISSO) setCOSTOFISSO(NewValue); 
     else if (Idx == MODELLEVENTO_ATTIVO) setATTIVO(NewValue); 
     else if (Idx == MODELLEVENTO_INSTRUCTIONS) setINSTRUCTIONS(NewValue); 
     else if (Idx == MODELLEVENTO_DESCRTITOLO) setDESCRTITOLO(NewValue); 
     else if (Idx == MODELLEVENTO_ISFUNCTION) setISFUNCTION(NewValue); 
     else if (Idx == MODELLEVENTO_IDTEMPLATE) setIDTEMPLATE(NewValue); 
     else if (Idx == MODELLEVENTO_TEMPLATE) setTEMPLATE(NewValue); 
     else if (Idx == MODELLEVENTO_IDPARETEMREM) setIDPARETEMREM(NewValue); 
     else if (Idx == MODELLEVENTO_WORKFLOWTYPE) setWORKFLOWTYPE(NewValue); 
     else if (Idx == MODELLEVENTO_WKFDIAGRAM) setWKFDIAGRAM(NewValue); 
     else super.SetPropByIndex(Idx, NewValue);
   }
  
   /**
    * No other-properties are declared (SetNumOtherProp(0)), so this and the next override just
    * hand off to the base class.
    */
   public Object GetOtherPropByIndex(int Idx)
   {
     return super.GetOtherPropByIndex(Idx);
   }
  
   public void SetOtherPropByIndex(int Idx, Object NewValue)
   {
     super.SetOtherPropByIndex(Idx, NewValue);
   }
  
   /**
    * Defers to the base class; SetMainFrm calls this once for each index from 1 up to the
    * metadata's collection count.
    */
   public IDCollection GetCollByIndex(int Idx)
   {
     return super.GetCollByIndex(Idx);
   }
  
   /**
    * Fills the six-part SqlText array: slot 0 gets the select list, slot 1 the FROM clause, and
    * slots 2 to 5 get empty strings. The caller must pass an array with at least six slots.
    */
   public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
   {
    StringBuffer SQL = new StringBuffer();

    SQL.append("select ");
    // Column order here must match the order of ColAssignment below. The first column,
    // RECMODIDTEEV, loads index 1 (IDTEMPLEVENT) and the second, RECMODEVDETE, loads index 2.
    SQL.append("  A.ID_TEMPLATE_EVENTO as RECMODIDTEEV, ");
    SQL.append("  A.DESCR_TEMPLATE as RECMODEVDETE, ");
    SQL.append("  A.ID_CLASSE as RECMODEVIDCL, ");
    SQL.append("  A.ID_AMBITO as RECMODEVIDAM, ");
    SQL.append("  A.ID_TIPOLOGIA as RECMODEVIDTI, ");
    SQL.append("  A.ID_UTENTE_RESP as REMOEVIDUTRE, ");
    SQL.append("  A.DESCR_EVENTO as RECMODDESEVE, ");
    SQL.append("  A.COSTO_FISSO as RECMODEVCOFI, ");
    SQL.append("  A.ATTIVO as RECMODEVEATT, ");
    SQL.append("  A.INSTRUCTIONS as RECMODEVEINS, ");
    SQL.append("  A.DESCR_TITOLO as RECMODEVDETI, ");
    SQL.append("  A.IS_FUNCTION as RECMODEVISFU, ");
    SQL.append("  A.ID_TEMPLATE as RECMODEVIDTE, ");
    SQL.append("  A.TEMPLATE as RECMODEVETEM, ");
    SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as REMOEVIDPATR, ");
    SQL.append("  A.WORKFLOW_TYPE as RECMODEVWOTY, ");
    // The last column has no trailing comma, so adding a column requires editing this line as
    // well.
    SQL.append("  A.WKFDIAGRAM as RECMODEVEWKF ");
     SqlText[0] = SQL.toString();

    SQL = new StringBuffer();
    SQL.append("from ");
    SQL.append("  EVA_TEMPL_TESTATA A ");
     SqlText[1] = SQL.toString();

    SQL = new StringBuffer();
     SqlText[2] = SQL.toString();

    SQL = new StringBuffer();
     SqlText[3] = SQL.toString();

    SQL = new StringBuffer();
     SqlText[4] = SQL.toString();

    SQL = new StringBuffer();
     SqlText[5] = SQL.toString();

    // Alias A must stay in step with the "A." prefixes returned by GetDBExpr.
    MasterTableAlias.set(new IDVariant("A"));
    // Adds one property index per selected column, in select-list order, so the n-th column is
    // stored into the n-th index listed.
    ColAssignment.add(new Integer(MODELLEVENTO_IDTEMPLEVENT));
    ColAssignment.add(new Integer(MODELLEVENTO_DESCRTEMPLAT));
    ColAssignment.add(new Integer(MODELLEVENTO_IDCLASSE));
    ColAssignment.add(new Integer(MODELLEVENTO_IDAMBITO));
    ColAssignment.add(new Integer(MODELLEVENTO_IDTIPOLOGIA));
    ColAssignment.add(new Integer(MODELLEVENTO_IDUTENTERESP));
    ColAssignment.add(new Integer(MODELLEVENTO_DESCREVENTO));
    ColAssignment.add(new Integer(MODELLEVENTO_COSTOFISSO));
    ColAssignment.add(new Integer(MODELLEVENTO_ATTIVO));
    ColAssignment.add(new Integer(MODELLEVENTO_INSTRUCTIONS));
    ColAssignment.add(new Integer(MODELLEVENTO_DESCRTITOLO));
    ColAssignment.add(new Integer(MODELLEVENTO_ISFUNCTION));
    ColAssignment.add(new Integer(MODELLEVENTO_IDTEMPLATE));
    ColAssignment.add(new Integer(MODELLEVENTO_TEMPLATE));
    ColAssignment.add(new Integer(MODELLEVENTO_IDPARETEMREM));
    ColAssignment.add(new Integer(MODELLEVENTO_WORKFLOWTYPE));
    ColAssignment.add(new Integer(MODELLEVENTO_WKFDIAGRAM));
   }
  
   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
   {
    String SqlText[] = new String[6];
     if (SqlText[0] == null)
     {
       // We don't reimplement GetValueSource
       super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
       return;
     }

    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i <= 5; i++)
    {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
        if (i == 2) // append the WHERE clause
        {
          IDVariant AddWC = new IDVariant();
          // this will allow to control the SELECT while constructing it
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0)
          {
            if (SqlText[i].length() == 0) SQL.append(" where ");
             else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
   }
  
   /**
    * Validation is done entirely by MDOInit, using the Reason code and the bError output variant
    * passed in.
    */
   public void InternalValidate(int Reason, IDVariant bError)
   {
     MDOInit.InternalValidate(this, Reason, bError);
   }
  
   /**
    * Maps a property index to its column qualified with alias A. Any index outside 1 to 17 gets an
    * empty string.
    */
   public String GetDBExpr(int PropIdx)
   {
     if (PropIdx == MODELLEVENTO_IDTEMPLEVENT) return "A.ID_TEMPLATE_EVENTO";
    if (PropIdx == MODELLEVENTO_DESCRTEMPLAT) return "A.DESCR_TEMPLATE";
    if (PropIdx == MODELLEVENTO_IDCLASSE) return "A.ID_CLASSE";
    if (PropIdx == MODELLEVENTO_IDAMBITO) return "A.ID_AMBITO";
    if (PropIdx == MODELLEVENTO_IDTIPOLOGIA) return "A.ID_TIPOLOGIA";
    if (PropIdx == MODELLEVENTO_IDUTENTERESP) return "A.ID_UTENTE_RESP";
    if (PropIdx == MODELLEVENTO_DESCREVENTO) return "A.DESCR_EVENTO";
    if (PropIdx == MODELLEVENTO_COSTOFISSO) return "A.COSTO_FISSO";
    if (PropIdx == MODELLEVENTO_ATTIVO) return "A.ATTIVO";
    if (PropIdx == MODELLEVENTO_INSTRUCTIONS) return "A.INSTRUCTIONS";
    if (PropIdx == MODELLEVENTO_DESCRTITOLO) return "A.DESCR_TITOLO";
    if (PropIdx == MODELLEVENTO_ISFUNCTION) return "A.IS_FUNCTION";
    if (PropIdx == MODELLEVENTO_IDTEMPLATE) return "A.ID_TEMPLATE";
    if (PropIdx == MODELLEVENTO_TEMPLATE) return "A.TEMPLATE";
    if (PropIdx == MODELLEVENTO_IDPARETEMREM) return "A.ID_PARENT_TEMPLATE_REMOTE";
    if (PropIdx == MODELLEVENTO_WORKFLOWTYPE) return "A.WORKFLOW_TYPE";
    if (PropIdx == MODELLEVENTO_WKFDIAGRAM) return "A.WKFDIAGRAM";
     return "";
   }
  
   /**
    * Both shorter overloads end in the three-argument factory, passing null for the arguments they
    * omit.
    */
   public static ModelloEvento CreateModelloEvento()
   {
     return CreateModelloEvento(null, null);
   }
  
   public static ModelloEvento CreateModelloEvento(Object mainfrm, Object imdb)
   {
     return CreateModelloEvento(mainfrm, imdb, null);
   }
  
   /**
    * With no class name registered, the document is built directly, even when mainfrm is null.
    * Otherwise the entry point, or mainfrmCF in its place, is needed; if both are null the result
    * is null.
    */
   public static ModelloEvento CreateModelloEvento(Object mainfrm, Object imdb, Object mainfrmCF)
   {
     ModelloEvento newobj = null;
    // The casts throw ClassCastException if mainfrm or imdb is of another type.
    if (ClassName == null) newobj = new ModelloEvento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else
    {
      // mainfrmCF is only consulted when a class name is registered and mainfrm is missing.
      if (mainfrm == null) mainfrm = mainfrmCF;
       if (mainfrm != null)
       {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name with no dot is created by the application itself, and the result is cast, so it
        // must be a ModelloEvento or a subclass.
        if (ClassName.lastIndexOf('.') == -1) newobj = (ModelloEvento)app.CreateDocument(ClassName);
         else
         {
          // The name is split at its last dot, so "A.B.Doc" looks up component "A.B" and creates
          // "Doc" there.
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) newobj = (ModelloEvento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
           else
           {
            // When the component cannot be found, the failure is recorded as a message plus a
            // ClassName parameter, and the method returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateModelloEvento", "Can't find component " + CompNameSpace + " while handling ModelloEvento class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
           }
         }
       }
    }
    return newobj;
   }
  
   /**
    * Synchronized setter for the static name read by CreateModelloEvento; it affects every later
    * factory call in the process.
    */
   public synchronized static void SetClassName(String cn)
   {
    ClassName = cn;
   }
  
   /**
    * Changes the Concept of one property in the shared static metadata, locking on that property's
    * object. The change is seen by every instance.
    */
   public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
   {
    DOMDObj MD = GetDOMD_ModelloEvento();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
     synchronized(MPR){MPR.Concept = Concept.stringValue();}
   }
  
   /**
    * OnShow can rewrite the form name taken from the metadata. An empty name after OnShow means no
    * form is opened and null is returned.
    */
   public WebForm Show(int OpenAs) 
   {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
     OnShow(ClassName);
     if (ClassName.stringValue().length() > 0)
     {
       // The form gets the entry point and database from GetMainFrm and GetIMDB, so SetMainFrm
       // must have run before Show is called.
       return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
     }
     return null;
   }
  
   /**
    * Also true for subclasses, such as a class registered through SetClassName.
    */
   public static boolean IsMyInstance(Object obj)
   {
     return obj instanceof ModelloEvento;
   }
  
   /**
    * The short form cuts off the package name plus its dot: "SolvoBex" is 8 characters, so the
    * substring starts at index 9 and gives "ModelloEvento".
    */
   public static String GetClassName(boolean FullName)
   {
     // With FullName true the result is "SolvoBex.ModelloEvento". With false, the package prefix is
     // removed only when Glb.ClassWithPackage returns true.
     return FullName ? ModelloEvento.class.getName() : Glb.ClassWithPackage(ModelloEvento.class) ? ModelloEvento.class.getName().substring(ModelloEvento.class.getPackage().getName().length() + 1) : ModelloEvento.class.getName();
   }
}

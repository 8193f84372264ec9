package SolvoBex;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * A training title document. Its child collections are loaded lazily and only their inserted or
 * deleted rows are written back.
 */
public class TitoloFormativo  extends IDDocument
{

private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;  
/**
 * Field index passed to SortBy in GetTitoliForEmployee and SortByType, so results are ordered by
 * tipologia.
 */
public static int TITOLOFORMAT_TIPOTITOFORM = 40;
  
// Relations    
  
public IDCollection RIFERIFUNZIO = new IDCollection();
public IDCollection RIFERIMTFAGG = new IDCollection();
public IDCollection RIFERTFINIZI = new IDCollection();
public IDCollection COLLEGADDEST = new IDCollection();
public IDCollection TFTHATARECOV = new IDCollection();
  
/**
 * Sets tipologia to 1 if there is a recurrence, otherwise 0 if linked update titles exist and 2 if
 * none exist. It then stores the value as a non-model integer custom-data row for this ID. Returns
 * false if anything throws.
 */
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
       setTIPOTITOFORM(new IDVariant(1L));
    }
     else
     {
//check if other TF collegate
         if (!RIFERIMTFAGG.Loaded()) 
         {
          // Loads the update links only if they are not loaded yet, so links added in memory and
          // not yet saved still count.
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
     // Every call inserts a new row. Nothing here checks for an existing tipologia row for this
     // ID.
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
     // Child rows are not saved when the title carries the Duplicate tag with value 1.
     if (GetTag(new IDVariant("Duplicate")).compareTo(new IDVariant(1L), true) != 0) 
     {
         for (ListIterator L3 = RIFERIFUNZIO.GetLoopCollection().listIterator();L3.hasNext();) 
         {
             RiferimentoTFFunzione C3_RIFERIFUNZIO = (RiferimentoTFFunzione) L3.next();
             // Only inserted or deleted rows are written. Each one is first stamped with this
             // title's ID, so new rows point to the current parent.
             if (C3_RIFERIFUNZIO.Inserted() || C3_RIFERIFUNZIO.Deleted()) 
             {
//save   
                 C3_RIFERIFUNZIO.setIDEVENTO (new IDVariant(getID()));
                 C3_RIFERIFUNZIO.SaveToDB();
             }
         };
         for (ListIterator L5 = RIFERIMTFAGG.GetLoopCollection().listIterator();L5.hasNext();) 
         {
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

/**
 * Rebuilds TFTHATARECOV from the stored covering rows whose covering ID is this title.
 */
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
     IDCollection  v_TEMPCOVERETF131 =  null;
     v_TEMPCOVERETF131 = new IDCollection();
     CoveringTf v_FILTERCT =  null;
     v_FILTERCT = new CoveringTf(MainFrm, IMDB);
     v_FILTERCT.setID_COVERING_TF(IDL.ToString( getID() ));
     v_FILTERCT.LoadCollectionBE(v_TEMPCOVERETF131);
     // Cleared first so that a reload does not append to earlier contents.
     TFTHATARECOV.Clear();
     for (ListIterator L2 = v_TEMPCOVERETF131.GetLoopCollection().listIterator();L2.hasNext();) 
     {
         CoveringTf C2_TEMPCOVERETF130 = (CoveringTf) L2.next();
         TitoloFormativo v_TF =  null;
         v_TF = new TitoloFormativo(MainFrm, IMDB);
         v_TF.setID(IDL.ToInteger(C2_TEMPCOVERETF130.getIDCOVEREDTF()));
         try 
         {
          // A covered title that fails to load is skipped silently, and the rest are still added.
          v_TF.LoadFromDB();
          TFTHATARECOV.Add (v_TF);
         }
         catch (Exception e)
         { 
         }
         
     };
     // The collection is marked loaded only when non-empty, so an empty result stays unloaded.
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

/**
 * Replaces every stored covering row for this title with one row per entry in TFTHATARECOV. An
 * empty collection removes all of them.
 */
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
     MainFrm.DTTObj.Add  (IDL.FormatMessage(new IDVariant("Before Store info: collection count is |1, collecion is |2 loaded")   ,  new IDVariant(TFTHATARECOV.Count())   ,  TFTHATARECOV.Loaded() ? new IDVariant(""):new IDVariant("NOT")).stringValue(), new IDVariant(222L).intValue() , new IDVariant(2L).intValue());
     IDCollection  v_TFTARECOPRSA134 =  null;
     v_TFTARECOPRSA134 = new IDCollection();
     CoveringTf v_CTEXAMPLE =  null;
     v_CTEXAMPLE = new CoveringTf(MainFrm, IMDB);
     v_CTEXAMPLE.setID_COVERING_TF(IDL.ToString( getID() ));
     v_CTEXAMPLE.LoadCollectionBE(v_TFTARECOPRSA134);
    // Existing rows are deleted before the new ones are inserted. Doing it the other way round
    // would leave duplicates, because the insert loop does not look at what is stored.
    for (ListIterator L2 = v_TFTARECOPRSA134.GetLoopCollection().listIterator();L2.hasNext();) 
    {
        CoveringTf C2_TFTARECOPRSA133 = (CoveringTf) L2.next();
        C2_TFTARECOPRSA133.set_Deleted( new IDVariant( - 1L).booleanValue());
        C2_TFTARECOPRSA133.SaveToDB();
    };
    for (ListIterator L3 = TFTHATARECOV.GetLoopCollection().listIterator();L3.hasNext();) 
    {
        TitoloFormativo C3_TFTHATARECOV = (TitoloFormativo) L3.next();
        CoveringTf v_CT =  null;
        v_CT = new CoveringTf(MainFrm, IMDB);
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
     IDVariant v_IDMODELLO = new IDVariant(0 , 1);
     SQL = new StringBuffer();
     SQL.append("select ");
     // If several model references exist, the highest event ID wins.
     SQL.append("  MAX(A.ID_EVENTO) as MAXRIFEIDEVE ");
     SQL.append("from ");
     SQL.append("  EVA_REFERENCES A ");
     SQL.append("where (A.ID_FOR_ALL = " + IDL.CSql(getID(), 1 , MainFrm.QualibusDBObject.DBO()) + ") ");
     SQL.append("and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.CFG.getIDRIFADDETIT(), 1 , MainFrm.QualibusDBObject.DBO()) + ") ");
     SQL.append("and   (A.IS_MODELLO = 'Y') ");
     IDCachedRowSet QV =  MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
     if (!QV.EOF()) 
     {
         // The same step before reading rows is used in GetTitoliForEmployee.
         QV.MoveNext();
     }
     if (!QV.EOF()) 
     {
      v_IDMODELLO = QV.Get("MAXRIFEIDEVE" , 1);
     }
     QV.Close();
     // A value of zero or less, including the initial 0 when no row is read, means there is no
     // model.
     if (v_IDMODELLO.compareTo(new IDVariant(0L), true) <= 0) 
     {
      return null;
     }
     ModelloEvento v_MODELLO =  null;
     v_MODELLO = new ModelloEvento(MainFrm, IMDB);
     v_MODELLO.setIDTEMPLEVENT(new IDVariant(v_IDMODELLO));
     v_MODELLO.LoadFromDB( new IDVariant(0L).intValue());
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
/**
 * Returns an initialised title with only tipologia set. The ID is left for the caller or the save
 * to assign.
 */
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

/**
 * Loads the titles tied to the employee's active functions through non-model references whose
 * asset state is 1. The result is also stored in employee.TF.
 */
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
     MainFrm.DTTObj.LoggedLoops =  new IDVariant(20L).intValue();

     IDMap  v_COVERFOREMPL =  null;
     v_COVERFOREMPL = new IDMap();

     SQL = new StringBuffer();
     // Distinct applies to each title and function pair, so a title reached through two functions
     // produces two rows.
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
         v_TF.setID( new IDVariant(C2.Get("IDTITOFORMAT")));


         // A title that fails to load or to load its collections is skipped, and the loop goes on
         // with the next row.
         try 
         {
          v_TF.LoadFromDB( new IDVariant(0L).intValue());
          v_TF.loadCollections();

          // The tag keeps the function that produced this row, which matters when the same title
          // appears more than once.
          v_TF.SetTag(new IDVariant("IDFunzione"), C2.Get("IDFUNZIONE"));

          v_COLL.Add  (v_TF, null, true, false);
          // When several functions share a title, the map keeps the last function read.
          v_COVERFOREMPL.set_Value(v_TF.getID(), C2.Get("IDFUNZIONE"));


         }
         catch (Exception e)
         { 
         }

         C2.MoveNext();
     }
     C2.Close();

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
     // The title's own method is used only when it is set and the configuration allows a method
     // per title. Otherwise the configured default is returned.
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
     v_IDTFS = MainFrm.VALIDTITLES.GetKeys();
     for (IDVariant I = new IDVariant(0,1); I.compareTo(new IDVariant(v_IDTFS.Size()), true) < 0; I = IDL.Add( I,  new IDVariant(1L)))
     {
         IDVariant v_ID =  null;
         v_ID = v_IDTFS.get_Value(I);
         TitoloFormativo v_TF =  null;
         v_TF = (TitoloFormativo) MainFrm.VALIDTITLES.get_Object(v_ID);

         ListIterator L3 = v_TF.RIFERIFUNZIO.GetLoopCollection().listIterator();while (L3.hasNext()) { 
         RiferimentoTFFunzione C3_RIFERIFUNZIO = (RiferimentoTFFunzione) L3.next();
         if (C3_RIFERIFUNZIO.getIDFORALL().equals( idFunzione, true)) { 
              v_TFLINTOFUNZI.Add (v_TF);
              MainFrm.DTTObj.Add (IDL.FormatMessage(new IDVariant("Aggiungo il titolo |1") , v_TF.getCODICE()).stringValue()    ,  new IDVariant(973L).intValue() , new IDVariant(2L).intValue());
// Stops at the first matching link, so each title is added at most once.
break; } }; }
     return v_TFLINTOFUNZI;

    }
    catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("TitoloFormativo", "getTFForFunzione", _e);
        return null;
    }
}
/**
 * Loads each relation only if it is not loaded yet, so collections with pending edits are kept.
 * TFTHATARECOV is not loaded here.
 */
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

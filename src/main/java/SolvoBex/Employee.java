/*
 * Represents one personnel record of PER_ANAGRAFICA as a framework document and computes training
 * gap results for it. Metadata built once and shared describes ten indexed properties and four
 * child collections, and the getters and setters, SetPropByIndex, GetDBExpr, the master query and
 * the FUNZIONI query all use the same EMPLOYEE_ numbering. SetMainFrm must attach the application
 * frame and in-memory database before any query or gap method runs, because those methods take
 * connections, error reporting and shared lists from MainFrm. computeGapForSingleEmployee deletes
 * this employee's stored results. Then, for each title returned by GetTitoliForEmployee, it loads
 * the tagged function, dispatches through CalculateGap to the initial or update calculation, and
 * saves the result with its periods. The calendar methods turn a result's expiration into saved
 * QappData entries.
 */
package SolvoBex;

import NESToolbox.DevTools;

import QappCore.Funzione;
import QappCore.QappData;
import QappCore.TipoPersonale;
import QappCore.Utente;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class Employee extends IDDocument 
{

	/**
	 * Application frame, set by the first SetMainFrm call that finds it empty and never replaced
	 * by later calls. It supplies the database objects, error reporting, message log and the
	 * shared INIZIALI and WRONGTF lists used below.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database handle. SetMainFrm replaces it only with a non-null one that is the first
	 * or reports a larger DBSize.
	 */
	private IMDBObj IMDB;

	/**
	 * Class used by the CreateEmployee factory. Null means a plain Employee is constructed.
	 * Otherwise the name, optionally prefixed by a component namespace, is created through the
	 * application.
	 */
	private static String ClassName = null;


	/**
	 * Property slots 1 to 10, shared by the getters and setters, SetPropByIndex, GetDBExpr and the
	 * metadata. MAX_VARS must not fall below the highest of them, because it sizes the value array
	 * in SetMainFrm.
	 */
	public static int EMPLOYEE_ID = 1;
	public static int EMPLOYEE_IDTIPOANAGR = 2;
	public static int EMPLOYEE_NROMATRICOLA = 3;
	public static int EMPLOYEE_STATO = 4;
	public static int EMPLOYEE_COGNOME = 5;
	public static int EMPLOYEE_NOME = 6;
	public static int EMPLOYEE_DATAASSUNZIO = 7;
	public static int EMPLOYEE_FOTO = 8;
	public static int EMPLOYEE_PROFID = 9;
	public static int EMPLOYEE_IDUTENTE = 10;
	/**
	 * These four indices number both the other properties and the collections, matching the
	 * literal cases in GetOtherPropByIndex and the checks in GetCollByIndex.
	 */
	public static int EMPLOYEE_COLLEGFORMAZ = 1;
	public static int EMPLOYEE_FUNZIONI = 2;
	public static int EMPLOYEE_TF = 3;
	public static int EMPLOYEE_TFCOPERTI = 4;
	public static int MAX_VARS = 10;
	/**
	 * Both offsets are zero, so the indices above are used unchanged, e.g. GetCollByIndex(2)
	 * returns FUNZIONI.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Child collections attached to the frame and database by SetMainFrm. Of these, only FUNZIONI
	 * has a query of its own in GetValueSource.
	 */
	public IDCollection COLLEGFORMAZ = new IDCollection();
	public IDCollection FUNZIONI = new IDCollection();
	public IDCollection TF = new IDCollection();
	public IDCollection TFCOPERTI = new IDCollection();


	/**
	 * Each getter and setter pair reads or writes the value slot numbered by its EMPLOYEE_
	 * constant, so changing a constant moves the property.
	 */
	public IDVariant getID() 
	{
		return GetPropDirect(Employee.EMPLOYEE_ID);
	}

	public void setID(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_ID, NewValue, false);
	}


	public IDVariant getIDTIPOANAGR() 
	{
		return GetPropDirect(Employee.EMPLOYEE_IDTIPOANAGR);
	}

	public void setIDTIPOANAGR(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_IDTIPOANAGR, NewValue, false);
	}


	public IDVariant getNROMATRICOLA() 
	{
		return GetPropDirect(Employee.EMPLOYEE_NROMATRICOLA);
	}

	public void setNROMATRICOLA(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_NROMATRICOLA, NewValue, false);
	}


	public IDVariant getSTATO() 
	{
		return GetPropDirect(Employee.EMPLOYEE_STATO);
	}

	public void setSTATO(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_STATO, NewValue, false);
	}


	public IDVariant getCOGNOME() 
	{
		return GetPropDirect(Employee.EMPLOYEE_COGNOME);
	}

	public void setCOGNOME(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_COGNOME, NewValue, false);
	}


	public IDVariant getNOME() 
	{
		return GetPropDirect(Employee.EMPLOYEE_NOME);
	}

	public void setNOME(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_NOME, NewValue, false);
	}


	public IDVariant getDATAASSUNZIO() 
	{
		return GetPropDirect(Employee.EMPLOYEE_DATAASSUNZIO);
	}

	public void setDATAASSUNZIO(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_DATAASSUNZIO, NewValue, false);
	}


	public IDVariant getFOTO() 
	{
		return GetPropDirect(Employee.EMPLOYEE_FOTO);
	}

	public void setFOTO(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_FOTO, NewValue, false);
	}


	public IDVariant getPROFID() 
	{
		return GetPropDirect(Employee.EMPLOYEE_PROFID);
	}

	public void setPROFID(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_PROFID, NewValue, false);
	}


	public IDVariant getIDUTENTE() 
	{
		return GetPropDirect(Employee.EMPLOYEE_IDUTENTE);
	}

	public void setIDUTENTE(IDVariant NewValue) 
	{
 	ChangePropDirect(Employee.EMPLOYEE_IDUTENTE, NewValue, false);
	}



	public static void ImdbInit(IMDBObj IMDB) 
	{
	}
   
	/**
	 * Leaves the document detached; SetMainFrm must run before any method that touches MainFrm.
	 */
	public Employee() 
   	{
   	}		

	/**
	 * A null frame skips SetMainFrm entirely, so the IMDB argument is dropped as well and the
	 * document stays detached.
	 */
	public Employee(MyWebEntryPoint w, IMDBObj IMDB) 
	{
		if (w != null)
		SetMainFrm(w, IMDB);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) 
	{
	boolean IMDBChanged;

        	// Counts as changed only for a non-null database that is either the first one or
        	// larger by DBSize. E.g. a current size of 5 and a new size of 5 leaves it unchanged,
        	// so a repeat call on an attached document does nothing.
        	IMDBChanged = (imdb != null && (IMDB == null ||
			((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged) {
			// The frame is kept from the first call. Later calls triggered by a larger database
			// only swap IMDB and re-wire the collections.
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint)mainfrm;				
			}
			
			IMDB = (IMDBObj)imdb;    				

			// The value array is created once, with MAX_VARS + BASE_VARS = 10 slots, and only then
			// is the metadata-driven initializer run on this document.
			if (aVars == null) {
				aVars = new IDVariant[Employee.MAX_VARS + Employee.BASE_VARS];
				MyMDOInit.Initialize(this);				
			}

			// Initialize collections
			DOMDObj MD = GetMD();
    				
			// Collections are numbered from 1 to the metadata count of 4, the range GetCollByIndex
			// answers. Each collection receives the same frame and database as this document.
			for (int i = 1; i <= MD.GetNumColl(); ++i) {
				IDCollection c = GetCollByIndex(i);
        					
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// The base class is updated last, after the fields and collections already hold the
			// new frame and database.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() 
	{
		return (MainFrm);
	}
	
	public IDDocHelper GetDocHelper() 
	{
		// Null while detached, since the helper belongs to the frame.
		return (MainFrm != null ? MainFrm.DocHelper : null);
	}
	
	public Object GetIMDB() 
	{
		return (IMDB);
	}
	
	public void RefreshUI() 
	{
		// Only sets a refresh flag on the frame; a detached document does nothing.
		if (MainFrm != null) { MainFrm.set_RefreshUI(true); }
			// Force a UI Refesh
	}
	
	public LinkedList GetModifiedList() 
	{
	LinkedList L;
	
		// Returns the frame's modified-document list rather than one kept per document; null when
		// detached.
		if (MainFrm != null) { 
			L = MainFrm.DOModifiedList; } 
		else { L = null; }
		return (L);
	}

	public HashMap GetSchemaCache() 
	{
	HashMap H;
	
		// Same pattern for the frame's schema cache: null when detached.
		if (MainFrm != null) { 
			H = MainFrm.SchemaCache; } 
		else { H = null; }
		return (H);
	}

   public IDConnection GetDBObj(boolean Open) 
	{
	IDConnection C = null;
	            
   	// Open picks DBO() over GetDB() on the frame's database object. Any exception, including one
   	// from a missing frame, falls back to the base class connection.
   	try {
			if (Open) 
				C = MainFrm.QualibusDBObject.DBO();
			else
				C = MainFrm.QualibusDBObject.GetDB();
   	} catch (Exception _e) {
   		// fall back to the default connection
   		C = super.GetDBObj(Open);
   	}
	return (C);
	}
		
/**
 * Metadata shared by every Employee instance, built on first use by GetDOMD_Employee.
 */
private static DOMDObj MDOEmployee = null;

/**
 * Builds the metadata on the first call and returns the same object afterwards. It is synchronized
 * so that concurrent first calls build it only once.
 */
public static synchronized DOMDObj GetDOMD_Employee() 
{
DOMDProp MDP;
DOMDLinkedDoc DOC;
DOMDObj MD;
	
	if (Employee.MDOEmployee != null) {
		return (Employee.MDOEmployee);
	}

	Employee.MDOEmployee = MD = new DOMDObj();
	MD.ObjTag = "Employee";
	MD.ObjGUID = "3E0A515E-07EE-4702-BE2A-049BAA9D07DB";
	MD.UIName = "Employee";
	MD.Services = 0;
	MD.BaseProps = 0;
	MD.BaseOtherProps = 0;
	MD.BaseColls = 0;
	// Table, sequence and schema that map this document to its database storage.
	MD.DBCode = "PER_ANAGRAFICA";
	MD.DBSchema = "QualibusDemoDev..";
	MD.SequenceCode = "PER_ANAGRAFICA_$F";
	MD.DBType = 256;

	// Each query pairs a GUID, a name, an existence SQL and a token expression whose ~~NAME~~
	// parts are ObjTags of the properties defined below. This first query tests the primary key
	// itself.
	MD.AddQuery(
"DD9B696C-91EB-422E-8AE5-BCCF8E396D7E", 
"Personale_PK", 
"select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~ID~~", 
"~~!ID~~=~~ID~~", 1);
	// The queries ending in 3 check the rows this employee points to through PROFID, IDTIPOANAGR
	// and IDUTENTE. Their names match the linked-document constraints set on those properties.
	MD.AddQuery(
"F71A638E-064F-44D4-8843-DE3939D1D0C5", 
"Personale_FK_PER_ANAGRAFICA_PROF_ID", 
"select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", 
"PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
	MD.AddQuery(
"D3E449BC-56B2-41D8-B1A2-FFE046A72C8D", 
"Personale_FK_PER_ANAGRAFICA02", 
"select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~", 
"PER TIPI ANAGR§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~", 3);
	MD.AddQuery(
"C36333F5-8C57-48C6-A28A-6E1E40F43A8B", 
"Personale_FK_PER_ANAGRAFICA03", 
"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", 
"Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
	// The queries ending in 4 check tables whose columns hold this employee's ID, such as
	// ID_DIPENDENTE, ID_RESPONSABILE or ID_DIP_AVVIO, across asset, document, event, cost, project
	// and parameter tables.
	MD.AddQuery(
"2D683F60-99A6-4B51-954A-3AAE864DCC55", 
"AltreAnagrafiche_FK_CES_ANAGRAFICA07", 
"select 1 from CES_ANAGRAFICA where ID_RESPONSABILE=~~ID~~", 
"Cespite§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"1C96DC8A-5835-4327-813D-42D48239FF31", 
"CESUTILIZZATORI_FK_CES_UTILIZZATORI02", 
"select 1 from CES_UTILIZZATORI where ID_DIPENDENTE=~~ID~~", 
"CES UTILIZZATORI§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"9CFDF6D1-C302-443C-9085-3979964A583F", 
"ModuleDocuments_FK_DOC_ALTRI_FILE03", 
"select 1 from DOC_ALTRI_FILE where ID_DIPENDENTE=~~ID~~", 
"Module Document§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"BA48F911-BD08-42FF-AFA7-735BA8B171DB", 
"DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE03", 
"select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_DIPENDENTE=~~ID~~", 
"DOC LISTE DISTRIB RIGHE§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"160904A9-F308-47FE-AA93-BD67BC96AFE8", 
"DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE03", 
"select 1 from DOC_LISTE_DISTRIBUZIONE where ID_DIPENDENTE=~~ID~~", 
"DOC LISTE DISTRIBUZIONE§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"C07C5CD4-4916-4C39-8386-539C7DA68AB5", 
"EventiCosti_FK_EVA_COSTI_PER_ANAGRAFICA", 
"select 1 from EVA_COSTI where ID_DIPENDENTE=~~ID~~", 
"Eventi Costo§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8", 
"Eventi_FK_EVA_TESTATA_EVENTO03", 
"select 1 from EVA_TESTATA_EVENTO where ID_DIP_AVVIO=~~ID~~", 
"Evento§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"AD68B90A-2AB2-48AF-8CD7-B90AFB111483", 
"Eventi_FK_EVA_TESTATA_EVENTO10", 
"select 1 from EVA_TESTATA_EVENTO where ID_DIPENDENTE=~~ID~~", 
"Evento§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"8503FE14-4FB0-47D6-82F9-3CCDF267E30C", 
"MANCOSTI_FK_MAN_COSTI_PER_ANAGRAFICA", 
"select 1 from MAN_COSTI where ID_DIPENDENTE=~~ID~~", 
"MAN COSTI§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"49FB37F9-D434-41C2-A00F-522769AC29E6", 
"Interventi_FK_MAN_TESTATA_OPERAZIONI04", 
"select 1 from MAN_TESTATA_OPERAZIONI where ID_RESPONSABILE=~~ID~~", 
"Intervento§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"538B904E-C36B-477D-B378-809FDED03A51", 
"Interventi_FK_PER_ANAG_DIP_RICHIEDENTE", 
"select 1 from MAN_TESTATA_OPERAZIONI where ID_DIP_RICHIEDENTE=~~ID~~", 
"Intervento§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"8DD59576-65C0-4F30-A994-048E9A1A25EB", 
"FunzioneMembers_FK_MSQ_PERS_FUNZIONI02", 
"select 1 from MSQ_PERS_FUNZIONI where ID_DIPENDENTE=~~ID~~", 
"Funzione Member§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"C35691F4-CAC5-4631-B6D7-0BF4403135AE", 
"PERCARATTERIZZAZIONI_FK_PER_CARATTERIZZAZIONI_ID_DIPENDENTE", 
"select 1 from PER_CARATTERIZZAZIONI where ID_DIPENDENTE=~~ID~~", 
"PER CARATTERIZZAZIONI§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"DD08AD11-9FD2-48C8-B183-4B2B8E55A560", 
"PERCARRIERE_FK_PER_CARRIERE01", 
"select 1 from PER_CARRIERE where ID_DIPENDENTE=~~ID~~", 
"PER CARRIERE§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"F06B4899-9DFF-480D-AE42-20053C947039", 
"PERDOCUMENTI_FK_PER_DOCUMENTI_ID_DIPENDENTE", 
"select 1 from PER_DOCUMENTI where ID_DIPENDENTE=~~ID~~", 
"PER DOCUMENTI§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"E21E03C8-0D8F-480B-BE1F-90A6199A2D0E", 
"Attività_FK_PRG_ATTIVITA03", 
"select 1 from PRG_ATTIVITA where ID_DIPENDENTE=~~ID~~", 
"Attività§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"50BFF83B-3E78-4A09-A838-6632719EFDCB", 
"PRGCOSTI_FK_PRG_COSTI06", 
"select 1 from PRG_COSTI where ID_DIPENDENTE=~~ID~~", 
"PRG COSTI§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"3D90309C-7FA0-4410-9A9E-07A013B12E3B", 
"PRGFASI_FK_PRG_FASI04", 
"select 1 from PRG_FASI where ID_RESPONSABILE=~~ID~~", 
"PRG FASI§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"A6B6A87D-6C6F-428E-AACD-5B7FE2DF6A77", 
"PRGINTERFACCE_FK_PRG_INTERFACCE04", 
"select 1 from PRG_INTERFACCE where ID_DIPENDENTE=~~ID~~", 
"PRG INTERFACCE§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"B0798FD3-8E9A-4486-BF12-1789F292C0FC", 
"PRGRICAVI_FK_PRG_RICAVI06", 
"select 1 from PRG_RICAVI where ID_DIPENDENTE=~~ID~~", 
"PRG RICAVI§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"20349402-C268-4CC3-9527-BC191E8C1BE7", 
"TABPARAMETRI1_FK_TAB_PARAMETRI_1_PER_ANAGRAFICA", 
"select 1 from TAB_PARAMETRI_1 where DEFALUT_PRIORITY_MEMBER=~~ID~~", 
"TAB PARAMETRI 1§~~!ID~~=~~ID~~", 4);
	MD.AddQuery(
"3F9B26A1-6C78-4E31-837B-1300C1BAF2AC", 
"EVATEMPLSTEPATTIVITA_FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA", 
"select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_EXECUTOR_DIPENDENTE=~~ID~~", 
"EVA TEMPL STEP ATTIVITA§~~!ID~~=~~ID~~", 4);

	// Ten properties, matching MAX_VARS, and four other properties, matching the four collections
	// declared after them.
	MD.SetNumProp(10);
	MD.SetNumOtherProp(4);

	MDP = new DOMDProp();
	// Property 1 is the non-nullable primary key on column ID_DIPENDENTE.
	MD.SetProp(Employee.EMPLOYEE_ID, MDP);
	MDP.Index = 1;
	MDP.ObjTag = "ID";
	MDP.Name = "ID";
	MDP.UIName = "ID";
	MDP.GUID = "4D5AAAEA-E82A-411F-8705-F9FC1D3697CD";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "ID_DIPENDENTE";
	MDP.PK = true;
	MDP.Nullable = false;

	MDP = new DOMDProp();
	MD.SetProp(Employee.EMPLOYEE_IDTIPOANAGR, MDP);
	MDP.Index = 2;
	MDP.ObjTag = "IDTIPOANAGR";
	MDP.Name = "IDTIPOANAGR";
	MDP.UIName = "ID TIPO ANAGR";
	MDP.GUID = "78202789-C0FF-4F2F-AFC7-69F2E816D072";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	// Links IDTIPOANAGR to the key of TipoPersonale through constraint FK_PER_ANAGRAFICA02, the
	// same name as the referential query above.
	DOC = new DOMDLinkedDoc("TipoPersonale", 1);
	MDP.LinkedDoc = DOC; 
	DOC.SetName("FK_PER_ANAGRAFICA02");
	DOC.SetLinkedProp(0, 
						TipoPersonale.TIPOPERSONAL_IDTIPOANAGR, Employee.EMPLOYEE_IDTIPOANAGR);
	MDP.DBCode = "ID_TIPO_ANAGR";
	MDP.FK = true;
	MDP.Nullable = false;

	MDP = new DOMDProp();
	MD.SetProp(Employee.EMPLOYEE_NROMATRICOLA, MDP);
	MDP.Index = 3;
	MDP.ObjTag = "NROMATRICOLA";
	MDP.Name = "NROMATRICOLA";
	MDP.UIName = "NRO MATRICOLA";
	MDP.GUID = "CE509072-D460-4B02-A731-4E771F705384";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 20;
	MDP.vScale = 0;
	MDP.DBCode = "NRO_MATRICOLA";
	// NROMATRICOLA describes the row, but it is selected by neither GetMasterQuery nor GetDBExpr.
	MDP.DescribeRow = true;

	MDP = new DOMDProp();
	MD.SetProp(Employee.EMPLOYEE_STATO, MDP);
	MDP.Index = 4;
	MDP.ObjTag = "STATO";
	MDP.Name = "STATO";
	MDP.UIName = "STATO";
	MDP.GUID = "E6484C69-54B5-464E-BEDD-3336D864CCDD";
	MDP.Visible = true;
	// The domain pairs each label with its stored code, so "Attivo" is stored as "1". That is the
	// value GetMasterQuery filters on and computeGapForSingleEmployee requires.
	MDP.Domain = "\"Attivo\",\"1\",\"Licenziato / chiuso\",\"2\",\"Potenziale\",\"3\"";
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "STATO";

	MDP = new DOMDProp();
	MD.SetProp(Employee.EMPLOYEE_COGNOME, MDP);
	MDP.Index = 5;
	MDP.ObjTag = "COGNOME";
	MDP.Name = "COGNOME";
	MDP.UIName = "COGNOME";
	MDP.GUID = "9E6BA2ED-D7F7-4E3E-AABA-E62EE91DE754";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;
	MDP.DBCode = "COGNOME";

	MDP = new DOMDProp();
	MD.SetProp(Employee.EMPLOYEE_NOME, MDP);
	MDP.Index = 6;
	MDP.ObjTag = "NOME";
	MDP.Name = "NOME";
	MDP.UIName = "NOME";
	MDP.GUID = "AB75C2BE-504F-4CF1-86E1-3E163B929AFC";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;
	MDP.DBCode = "NOME";

	MDP = new DOMDProp();
	MD.SetProp(Employee.EMPLOYEE_DATAASSUNZIO, MDP);
	MDP.Index = 7;
	MDP.ObjTag = "DATAASSUNZIO";
	MDP.Name = "DATAASSUNZIONE";
	MDP.UIName = "DATA ASSUNZIONE";
	MDP.GUID = "0E65D0B7-0EAB-4570-9A48-1E4AA8A3A702";
	MDP.Visible = true;
	MDP.DataType = 8;
	MDP.MaxLength = 14;
	MDP.vScale = 0;
	MDP.DBCode = "DATA_ASSUNZIONE";

	MDP = new DOMDProp();
	// FOTO has no DBCode; getPicture fills it with a separate query.
	MD.SetProp(Employee.EMPLOYEE_FOTO, MDP);
	MDP.Index = 8;
	MDP.ObjTag = "FOTO";
	MDP.Name = "FOTO";
	MDP.UIName = "FOTO";
	MDP.GUID = "4DFC5026-48B0-4265-8DAE-A113A92627B4";
	MDP.Visible = true;
	MDP.DataType = 10;
	MDP.MaxLength = 9999;
	MDP.vScale = 0;

	MDP = new DOMDProp();
	MD.SetProp(Employee.EMPLOYEE_PROFID, MDP);
	MDP.Index = 9;
	MDP.ObjTag = "PROFID";
	MDP.Name = "PROFID";
	MDP.UIName = "PROF ID";
	MDP.GUID = "93238C73-A016-4E98-8C12-323D37EC01C1";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	// PROFID and IDUTENTE link to PROCUSTOMERS and Utente in the same way. Unlike the other two
	// foreign keys, IDUTENTE is not marked non-nullable.
	DOC = new DOMDLinkedDoc("PROCUSTOMERS", 1);
	MDP.LinkedDoc = DOC; 
	DOC.SetName("FK_PER_ANAGRAFICA_PROF_ID");
	DOC.SetLinkedProp(0, 
						PROCUSTOMERS.PROCUSTOMERS_PROFID, Employee.EMPLOYEE_PROFID);
	MDP.DBCode = "PROF_ID";
	MDP.FK = true;
	MDP.Nullable = false;

	MDP = new DOMDProp();
	MD.SetProp(Employee.EMPLOYEE_IDUTENTE, MDP);
	MDP.Index = 10;
	MDP.ObjTag = "IDUTENTE";
	MDP.Name = "IDUTENTE";
	MDP.UIName = "Id Utente";
	MDP.GUID = "71B8C3FD-2A6F-4688-968B-86123BA3C7BC";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	DOC = new DOMDLinkedDoc("Utente", 1);
	MDP.LinkedDoc = DOC; 
	DOC.SetName("FK_PER_ANAGRAFICA03");
	DOC.SetLinkedProp(0, 
						Utente.UTENTE_IDUTENTE, Employee.EMPLOYEE_IDUTENTE);
	MDP.DBCode = "ID_UTENTE";
	MDP.FK = true;

	MDP = new DOMDProp();
	// The other properties expose the four collections. COLLEGFORMAZ, TF and TFCOPERTI are
	// transient; FUNZIONI is not. TF and TFCOPERTI are also not visible.
	MD.SetOtherProp(Employee.EMPLOYEE_COLLEGFORMAZ, MDP);
	MDP.Index = 1;
	MDP.ObjTag = "COLLEGFORMAZ";
	MDP.Name = "CollegamentiFormazioni";
	MDP.UIName = "Collegamenti Formazioni";
	MDP.Description = "Collection of Riferimenti between Eventi and Personale. Contains Riferimenti for a given Employee to all Formazioni in which it appears as Partecipante Formazione\n";
	MDP.GUID = "A7C24E11-ED03-4BF6-855A-F193B23FFAC9";
	MDP.Transient = true;
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IDCollection";
	MDP.ChildrenName = "InfoPartecipante";
	MDP.MaxLength = 9;
	MDP.vScale = 0;
	
	MDP = new DOMDProp();
	MD.SetOtherProp(Employee.EMPLOYEE_FUNZIONI, MDP);
	MDP.Index = 2;
	MDP.ObjTag = "FUNZIONI";
	MDP.Name = "Funzioni";
	MDP.UIName = "Funzioni";
	MDP.GUID = "6121020C-9EAD-4B8F-8AF3-598059FFFFE0";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IDCollection";
	MDP.ChildrenName = "Funzione";
	MDP.MaxLength = 9;
	MDP.vScale = 0;
	
	MDP = new DOMDProp();
	MD.SetOtherProp(Employee.EMPLOYEE_TF, MDP);
	MDP.Index = 3;
	MDP.ObjTag = "TF";
	MDP.Name = "TF";
	MDP.UIName = "TF";
	MDP.GUID = "54498E57-4B01-46F4-B5FF-B3FA72BBDC91";
	MDP.Transient = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IDCollection";
	MDP.ChildrenName = "TitoloFormativo";
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	
	MDP = new DOMDProp();
	MD.SetOtherProp(Employee.EMPLOYEE_TFCOPERTI, MDP);
	MDP.Index = 4;
	MDP.ObjTag = "TFCOPERTI";
	MDP.Name = "TFCoperti";
	MDP.UIName = "TF Coperti";
	MDP.GUID = "E528BEBA-BE81-4337-B81F-1729D04D334F";
	MDP.Transient = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IDCollection";
	MDP.ChildrenName = "TitoloFormativo";
	MDP.MaxLength = 10;
	MDP.vScale = 0;

	// Collection metadata repeats the names, child types and transient flags of the other
	// properties at the same indices 1 to 4.
	MD.SetNumColl(4);

	DOMDColl MDC;

	MDC = new DOMDColl();
	MD.SetColl(Employee.EMPLOYEE_COLLEGFORMAZ, MDC);
	MDC.Index = 1;
	MDC.Name = "CollegamentiFormazioni";
	MDC.ChildrenName = "InfoPartecipante";
	MDC.Transient = true;
	MDC.Visible = true;
	
	MDC = new DOMDColl();
	MD.SetColl(Employee.EMPLOYEE_FUNZIONI, MDC);
	MDC.Index = 2;
	MDC.Name = "Funzioni";
	MDC.ChildrenName = "Funzione";
	MDC.Visible = true;
	
	MDC = new DOMDColl();
	MD.SetColl(Employee.EMPLOYEE_TF, MDC);
	MDC.Index = 3;
	MDC.Name = "TF";
	MDC.ChildrenName = "TitoloFormativo";
	MDC.Transient = true;
	
	MDC = new DOMDColl();
	MD.SetColl(Employee.EMPLOYEE_TFCOPERTI, MDC);
	MDC.Index = 4;
	MDC.Name = "TFCoperti";
	MDC.ChildrenName = "TitoloFormativo";
	MDC.Transient = true;

	return (Employee.MDOEmployee);
}

/**
 * Fetches the shared metadata and lets IOTConnector initialize it for this document's frame on
 * every call, then returns it.
 */
public DOMDObj GetMD() 
{
DOMDObj md = Employee.GetDOMD_Employee();
			 IOTConnector.InitMetadata(GetMainFrm(), md);
	return(md);
}

/**
 * Resolves metadata by class name through MyMDOInit. Any exception is printed and null is
 * returned.
 */
public DOMDObj GetMD(String ClassName) 
{
DOMDObj MD;
    		
	try {
		MD = MyMDOInit.GetMetaData(ClassName);
	} catch (Exception _e) {
		System.err.println("[Employee.GetMD] Exception while computing MetaData: " + _e);
		MD = null;
	}
	return (MD);
}

/**
 * Tries MyMDOInit first, then the frame, and attaches the new document to this document's frame
 * and database. Any exception, including one from no document being created, is printed and null
 * is returned.
 */
public IDDocument CreateDocument(String ClassName) 
{
IDDocument d;
    		
  	try {
    		d = MyMDOInit.CreateDocument(ClassName);
    		if (d == null && MainFrm != null) { 
    			d = MainFrm.CreateDocument(ClassName); }
    				
    		d.SetMainFrm(MainFrm, IMDB);
  	} catch (Exception _e) {
    		System.err.println("[Employee.CreateDocument] Exception while creating document: " + _e);
    		d = null;
  	}
  	return (d);
}

public void InitDefaults() 
{
	super.InitDefaults();
}

public void Init() throws Exception
{
	// Defaults are applied before MDOInit.Init runs on the document.
	InitDefaults();
	MDOInit.Init(this);
	
}

	
public void SetPropByIndex(int Idx, IDVariant NewValue)
{
	// Indices 1 to 10 go through the typed setters. Any other index is delegated to the base
	// class.
	if (Idx == EMPLOYEE_ID)
		setID(NewValue);
	else if (Idx == EMPLOYEE_IDTIPOANAGR)
		setIDTIPOANAGR(NewValue);
	else if (Idx == EMPLOYEE_NROMATRICOLA)
		setNROMATRICOLA(NewValue);
	else if (Idx == EMPLOYEE_STATO)
		setSTATO(NewValue);
	else if (Idx == EMPLOYEE_COGNOME)
		setCOGNOME(NewValue);
	else if (Idx == EMPLOYEE_NOME)
		setNOME(NewValue);
	else if (Idx == EMPLOYEE_DATAASSUNZIO)
		setDATAASSUNZIO(NewValue);
	else if (Idx == EMPLOYEE_FOTO)
		setFOTO(NewValue);
	else if (Idx == EMPLOYEE_PROFID)
		setPROFID(NewValue);
	else if (Idx == EMPLOYEE_IDUTENTE)
		setIDUTENTE(NewValue);					
	else super.SetPropByIndex(Idx, NewValue);
}

	
public Object GetOtherPropByIndex(int Idx)
{
	// Literal cases 1 to 4 correspond to EMPLOYEE_COLLEGFORMAZ through EMPLOYEE_TFCOPERTI. Other
	// indices are answered by the base class.
	switch (Idx) {
		case 1:
			return (COLLEGFORMAZ);
		case 2:
			return (FUNZIONI);
		case 3:
			return (TF);
		case 4:
			return (TFCOPERTI);
		default: return super.GetOtherPropByIndex(Idx);
		}
}

public void SetOtherPropByIndex(int Idx, Object NewValue)
{
	// For indices 1 to 4 the field is replaced with the cast value. The value is then passed to
	// the base class for every index, including those four.
	switch (Idx) {
		case 1:
			COLLEGFORMAZ = (IDCollection)NewValue;
			break;
		case 2:
			FUNZIONI = (IDCollection)NewValue;
			break;
		case 3:
			TF = (IDCollection)NewValue;
			break;
		case 4:
			TFCOPERTI = (IDCollection)NewValue;
			break;
	}
	super.SetOtherPropByIndex(Idx, NewValue);
}

public IDCollection GetCollByIndex(int Idx) 
{
	// With BASE_COLLS at 0, only indices 1 to 4 are answered here, the range that SetMainFrm loops
	// over.
	if (Idx == Employee.EMPLOYEE_COLLEGFORMAZ + Employee.BASE_COLLS)
		return (COLLEGFORMAZ);
	else if (Idx == Employee.EMPLOYEE_FUNZIONI + Employee.BASE_COLLS)
		return (FUNZIONI);
	else if (Idx == Employee.EMPLOYEE_TF + Employee.BASE_COLLS)
		return (TF);
	else if (Idx == Employee.EMPLOYEE_TFCOPERTI + Employee.BASE_COLLS)
		return (TFCOPERTI);
	else return super.GetCollByIndex(Idx);
}


/**
 * Fills six SQL parts: select, from and where, then three empty ones, so SqlText needs at least
 * six slots. It also returns the master alias "A" and the column-to-property mapping.
 */
public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) 
{
StringBuffer SQL;
	
	SQL = new StringBuffer();
	SQL.append("select ");
	// Eight columns are selected; NROMATRICOLA and FOTO are left out, matching GetDBExpr.
	SQL.append("  A.ID_DIPENDENTE as RECOEMPIDDIP, ");
	SQL.append("  A.ID_TIPO_ANAGR as RECEMPIDTIAN, ");
	SQL.append("  A.STATO as RECOEMPLSTAT, ");
	SQL.append("  A.COGNOME as RECOEMPLCOGN, ");
	SQL.append("  A.NOME as RECOEMPLNOME, ");
	SQL.append("  A.DATA_ASSUNZIONE as RECEMPDATASS, ");
	SQL.append("  A.PROF_ID as RECOEMPPROID, ");
	SQL.append("  A.ID_UTENTE as RECOEMPIDUTE ");
	SqlText[0] = SQL.toString();
	
	SQL = new StringBuffer();
	SQL.append("from ");
	SQL.append("  PER_ANAGRAFICA A ");
	SqlText[1] = SQL.toString();
	
	SQL = new StringBuffer();
	// Only employees with STATO '1' are loaded by the master query.
	SQL.append("where (A.STATO = '1') ");
	SqlText[2] = SQL.toString();
	
	SQL = new StringBuffer();
	SqlText[3] = SQL.toString();
	
	SQL = new StringBuffer();
	SqlText[4] = SQL.toString();
	
	SQL = new StringBuffer();
	SqlText[5] = SQL.toString();

	MasterTableAlias.set(new IDVariant("A"));
	// The ColAssignment order must follow the select list: the n-th column is stored into the n-th
	// index added. E.g. the third column, A.STATO, goes to EMPLOYEE_STATO (4).
	ColAssignment.add(new Integer(EMPLOYEE_ID));
	ColAssignment.add(new Integer(EMPLOYEE_IDTIPOANAGR));
	ColAssignment.add(new Integer(EMPLOYEE_STATO));
	ColAssignment.add(new Integer(EMPLOYEE_COGNOME));
	ColAssignment.add(new Integer(EMPLOYEE_NOME));
	ColAssignment.add(new Integer(EMPLOYEE_DATAASSUNZIO));
	ColAssignment.add(new Integer(EMPLOYEE_PROFID));
	ColAssignment.add(new Integer(EMPLOYEE_IDUTENTE));
}

/**
 * Builds the query for the FUNZIONI collection. For any other collection SqlText[0] stays null and
 * the base class builds the statement.
 */
public void GetValueSource(
		IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) 
{
	String[] SqlText = new String[6];
	
	if (Coll == FUNZIONI ) {
	StringBuffer SQL;
		
		SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.ID_FUNZIONE as IDFUNZIONE, ");
		SQL.append("  A.COD_FUNZIONE as CODFUNZIONE, ");
		SQL.append("  A.DESCR_FUNZIONE as DESCRFUNZION, ");
		SQL.append("  A.COLORE as FUNZIOCOLORE, ");
		SQL.append("  A.FORMA as FUNZIONFORMA, ");
		SQL.append("  A.TEAM as FUNZIONETEAM, ");
		SQL.append("  A.VISUALIZZA_MEMBRI as FUNZVISUMEMB, ");
		SQL.append("  A.NOTE as FUNZIONENOTE, ");
		SQL.append("  A.ATTIVA as FUNZIOATTIVA, ");
		SQL.append("  A.PROF_ID as FUNZIOPROFID, ");
		SQL.append("  A.ID_TEMPLATE as FUNZIIDTEMPL, ");
		SQL.append("  A.TEMPLATE as FUNZIOTEMPLA, ");
		SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as FUNIDPARTERE ");
		SqlText[0] = SQL.toString();
		
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  MSQ_FUNZIONI A, ");
		SQL.append("  MSQ_PERS_FUNZIONI B ");
		SqlText[1] = SQL.toString();
		
		SQL = new StringBuffer();
		// Joins functions to the employee link table and keeps this employee's rows, with the ID
		// rendered by IDL.CSql, and only active functions. The connection comes from MainFrm, so
		// the document must be attached.
		SQL.append("where A.ID_FUNZIONE = B.ID_FUNZIONE ");
		SQL.append("and   (B.ID_DIPENDENTE = " + IDL.CSql(this.getID(), 
                            1, 
                            MainFrm.QualibusDBObject.DBO()) + ") ");
		SQL.append("and   (A.ATTIVA = 'Y') ");
		SqlText[2] = SQL.toString();
		
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();

		// The thirteen select columns map in order to the Funzione property indices below.
		ColAssignment.add(new Integer(Funzione.FUNZIONE_IDFUNZIONE));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_CODFUNZIONE));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_DESCRFUNZION));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_COLORE));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_FORMA));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_TEAM));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_VISUALMEMBRI));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_NOTE));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_ATTIVA));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_PROFID));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_IDTEMPLATE));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_TEMPLATE));
		ColAssignment.add(new Integer(Funzione.FUNZIONE_IDPARETEMREM));		
	}

	// Parts are concatenated with no separator, which is why each part ends with a space.
	if (SqlText[0] == null) {
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	} else {
	StringBuffer SQL;
		SQL = new StringBuffer();
		for (int i = 0; i < 6; ++i) {
	   		if (SqlText[i] != null) {
	   			SQL.append(SqlText[i]);
	   			// After the where part, DummyDoc.OnSQLQuery may return an extra condition. It is
	   			// joined with " where " when the where part is empty, otherwise with " and ". E.g.
	   			// a where part ending "(A.ATTIVA = 'Y') " plus condition X gives "(A.ATTIVA = 'Y')
	   			// and X".
	   			if (i == 2) {	
	   				IDVariant AddWC = new IDVariant();
	   				
	   				DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), 
                    		new IDVariant(2L/* wc */), AddWC);
	   				if (AddWC.stringValue().length() > 0) {
		   				if (SqlText[i].length() == 0) { 
		   					SQL.append(" where "); }
		   				else SQL.append(" and ");
		   				SQL.append(AddWC);
	   				}
	   			}
	   		}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
}


	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}


	/**
	 * Returns the column under alias A that GetMasterQuery selects for each property.
	 * NROMATRICOLA, FOTO and unknown indices give an empty string.
	 */
	public String GetDBExpr(int PropIdx) 
	{
		if (PropIdx == Employee.EMPLOYEE_ID)
			return ("A.ID_DIPENDENTE");
		else if (PropIdx == Employee.EMPLOYEE_IDTIPOANAGR)
			return ("A.ID_TIPO_ANAGR");
		else if (PropIdx == Employee.EMPLOYEE_STATO)
			return ("A.STATO");
		else if (PropIdx == Employee.EMPLOYEE_COGNOME)
			return ("A.COGNOME");
		else if (PropIdx == Employee.EMPLOYEE_NOME)
			return ("A.NOME");
		else if (PropIdx == Employee.EMPLOYEE_DATAASSUNZIO)
			return ("A.DATA_ASSUNZIONE");
		else if (PropIdx == Employee.EMPLOYEE_PROFID)
			return ("A.PROF_ID");
		else if (PropIdx == Employee.EMPLOYEE_IDUTENTE)
			return ("A.ID_UTENTE");
		else return ("");
	}

	public static Employee CreateEmployee() 
	{
		return(CreateEmployee(null, null));
	}
	
	public static Employee CreateEmployee(Object mainfrm, Object imdb) 
	{
		return(CreateEmployee(mainfrm, imdb, null));
	}
	
	public static Employee CreateEmployee(Object mainfrm, Object imdb, Object mainfrmCF) 
	{
		Employee newobj = null;
		// With no ClassName set, the frame and database are cast and passed to a plain Employee
		// constructor.
		if (Employee.ClassName == null) {
			newobj = new Employee((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} else {
			// mainfrmCF is used only when mainfrm is null. With neither frame, nothing is created
			// and null is returned.
			if (mainfrm == null) { mainfrm = mainfrmCF; }
			if (mainfrm != null) {
			IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();

				// A name without a dot is created by the application itself. A dotted name splits
				// at the last dot, e.g. "Comp.Sub.MyEmployee" gives namespace "Comp.Sub" and class
				// "MyEmployee".
				if (Employee.ClassName.lastIndexOf('.') == -1) {
					newobj = (Employee)app.CreateDocument(Employee.ClassName);	
				} else {
				String CompNameSpace = Employee.ClassName.substring(0, Employee.ClassName.lastIndexOf('.'));
				WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
		
					if (cmp != null) {
						newobj = (Employee)cmp.CreateDocument(Employee.ClassName.substring(
											Employee.ClassName.lastIndexOf('.')+1));
					} else {
						// A missing component is logged on the application's message object, with
						// the class name as a parameter, and the factory returns null.
						app.getDTTObj().AddMsg(1, "", 
							191/*CantFindComponentForClassFactory*/, "CreateEmployee", 
							"Can't find component " + CompNameSpace + 
							" while handling Employee class factory");
						app.getDTTObj().AddParameter("","","ClassName",Employee.ClassName);
					}
				}
			}
		}
		return (newobj);
	}
	
	/**
	 * Setting ClassName to null results in creating an instance of class Employee itself.
	 */
	public static synchronized void SetClassName(String cn) 
	{	
		Employee.ClassName = cn; 		
	}

	/**
	 * This method allow you to tag properties with an arbitrary string.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) 
	{
	// Writes the Concept on the shared metadata, so every Employee sees the new tag. The
	// property's metadata object is locked during the write.
	DOMDObj MD = Employee.GetDOMD_Employee();
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * Show the Form whose class name is found in MD.FormName and return the WebForm
	 * instance, or null if there is none.
	 */
	public WebForm Show(int OpenAs) 
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
			
		// OnShow receives the metadata form name and may replace it; an empty name means no form
		// is opened.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), 
					ClassName.stringValue(), OpenAs, this);
		}
		return null;
	}
	
	public static boolean IsMyInstance(Object obj) 
	{
		// Also true for subclasses, such as classes created through SetClassName.
		return obj instanceof Employee;
	}
	
	public static String GetClassName(boolean FullName) 
	{
		// Without FullName, the package prefix is stripped, so "SolvoBex.Employee" becomes
		// "Employee".
		return (FullName ? Employee.class.getName() : (Glb.ClassWithPackage(Employee.class) 
				? Employee.class.getName().substring(
						Employee.class.getPackage().getName().length() + 1) : Employee.class.getName()));	
	}
	
	/**
	 * Chooses the gap calculation from the title type and returns the resulting GapAnalysis, or
	 * null. Exceptions are reported to the frame's error object and also give null.
	 */
	public GapAnalysis CalculateGap(TitoloFormativo TF, Funzione funzione) {

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;

		int ReturnStatus = 0;		
		try {	

	    	//[ Impostazione riga attiva nel log trainees
			TransCount = 0;
			// Writes the employee surname and the title code to the frame's DTTObj, both with the
			// same two numeric arguments.
			MainFrm.DTTObj.Add(this.getCOGNOME().stringValue() , new IDVariant(999L).intValue() , new IDVariant(2L).intValue());
			MainFrm.DTTObj.Add(TF.getCODICE().stringValue() , new IDVariant(999L).intValue() , new IDVariant(2L).intValue());

			{
	
				// Title types 0 to 3 select a calculation below. Any other value leaves the
				// switch, and the method returns null.
				GapAnalysis v_GA = null;
				GapAnalysis v_GA1;
	
	    	//[ Dispatch come calcolare il gap analysis
				switch( TF.getTIPOTITOFORM().intValue() )
				{ 
	
	    	//[ Caso di formazione iniziale
	    	case 0: 
	                	// Records "employeeID titleID" in the frame's INIZIALI list before
	                	// computing; e.g. employee 12 and title 7 give "12 7".
	                	MainFrm.INIZIALI.add_Value(IDL.Add(IDL.Add(IDL.ToString(this.getID()), new IDVariant(" ")), IDL.ToString(TF.getID()))); 
	                	v_GA = CalculateGapUnicoOIniziale(TF, funzione);
	                	return v_GA;
	
	    	//[ Caso di formazione di aggiornamento
	    	case 1: 
	                	v_GA = CalculateGapAggiornamento(TF, funzione);
	                	return v_GA;
	
	    	//[ Caso di formazione unica
	    	case 2: 
	                	v_GA = CalculateGapUnicoOIniziale(TF, funzione);
	                	return v_GA;
	
	    	//[ Caso di formazione iniziale e di aggiornamento ricorrente
	    	case 3: 
	                	// Titles that combine initial and recurring training first compute the
	                	// initial result and write it, so it is in the database while the update
	                	// calculation runs and reads QGAP_RESULTS. When the update yields a result,
	                	// the initial result is flagged deleted and saved again, and the update
	                	// result replaces it. When the update yields nothing, the initial result
	                	// stays and is returned.
	                	v_GA = CalculateGapUnicoOIniziale(TF, funzione);
	                	if (v_GA != null)
	                	{
	                		v_GA.SaveToDB(0);
	                		v_GA1 = CalculateGapAggiornamento(TF, funzione);
	                		if (v_GA1 != null) {
	                			v_GA.set_Deleted(new IDVariant(-1L).booleanValue());
	                			v_GA.SaveToDB(0);
								return v_GA1;
							}
	                	}
	                	return v_GA;
	
				}
			}
	    	return null ;
	
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Employee","CalculateGap", _e);
			return null;
		}
	}

	/**
	 * Creates a result through GapAnalysis.create and, when one is created, runs info, expiration
	 * and status computation on it. A null from create is returned as is; exceptions are reported
	 * and give null.
	 */
	public GapAnalysis CalculateGapUnicoOIniziale(TitoloFormativo TF, Funzione funzione) {

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;

		int ReturnStatus = 0;		
		try {	

			TransCount = 0;
	    	GapAnalysis v_GA = null;
	
	
	    	v_GA = GapAnalysis.create (TF, this, funzione, 
	    		MainFrm, IMDB);
	
	    	if (v_GA != null)
	    	{
	    	
	        	v_GA.ComputeInfo();
			v_GA.computeExpiration();
			v_GA.ComputeStatus();        	
	    	}
	    	return v_GA;    	
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Employee","CalculateGapUnicoOIniziale", _e);
			return null;
		}
	}

	/**
	 * Computes an update result for title TF from the stored result of its initial title. Returns
	 * null when there is no initial title, when mustComputeAggiornamento is false, or on an
	 * exception.
	 */
	public GapAnalysis CalculateGapAggiornamento(TitoloFormativo TF, Funzione funzione) {

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;

		int ReturnStatus = 0;		
		try {	

			TransCount = 0;
	        	IDVariant v_TFINIZIALE = null;
	        	v_TFINIZIALE = TF.GetTFInizialeFor(this);
	        	// GetTFInizialeFor gives 0 when the title has no initial title. The title code is
	        	// then added to the frame's WRONGTF list, once, because FindValue returns -1 only
	        	// when the code is absent.
	        	if (v_TFINIZIALE.equals(new IDVariant(0L), true))
	        	{
	            		IDVariant I = null;
	                	I = MainFrm.WRONGTF.FindValue(TF.getCODICE(), new IDVariant(-1L).booleanValue());
	                	if (I.equals(new IDVariant(-1L), true))
	                  	MainFrm.WRONGTF.add_Value(TF.getCODICE());
	        	}
	
	        	else {
	
	
	            		IDVariant v_VSTATUSINIZI = null;
	            		v_VSTATUSINIZI = new IDVariant();
	            		IDVariant v_VDATAINIZIAL = null;
	            		v_VDATAINIZIAL = new IDVariant();
	            		SQL = new StringBuffer();
	              	SQL.append("select ");
	              	SQL.append("  A.GAPRESULSTAT as GAPRESULSTAT, ");
	              	SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT ");
	              	SQL.append("from ");
	              	SQL.append("  QGAP_RESULTS A ");
	              	// Reads the status and last date of this employee's stored result for the
	              	// initial title. In case 3 of CalculateGap that row was saved just before this
	              	// call.
	              	SQL.append("where (A.GAPRESULIDTF = " + IDL.CSql(v_TFINIZIALE, 
                            1, 
                            MainFrm.CustomQualibusObject.DBO()) + ") ");
	              	SQL.append("and   (A.GAPRESUIDEMP = " + IDL.CSql(this.getID(), 
                            1, 
                            MainFrm.CustomQualibusObject.DBO()) + ") ");
	              	IDCachedRowSet QV = MainFrm.CustomQualibusObject.DBO().OpenRS(SQL);
	              	// Values are read only if a row remains after the first MoveNext; otherwise
	              	// status and date stay empty.
	              	if (!QV.EOF()) {
	                		QV.MoveNext(); }
	
	              	if (!QV.EOF())
	              	{
	                	v_VSTATUSINIZI = QV.Get("GAPRESULSTAT", 1);
	                	v_VDATAINIZIAL = QV.Get("GAPRESLASDAT", 3);
	              	}
	              	QV.Close();
	
	            		GapAnalysis v_GA = null;
	
	
	            		v_GA = GapAnalysis.create (TF, this, funzione, 
	                	  MainFrm, IMDB);
	
	
	
	            		if (v_GA != null)
	            		{
	                		// [ ForceOkState in the aggiornamento case simulates the behaviour of formazione iniziale
	                		IDVariant v_FORCEDOKDATE = null;
	                		v_FORCEDOKDATE = v_GA.getForcedOKDdate();
	                		// A forced OK date counts only when its year is after 1900 and it is
	                		// later than the initial date. It then replaces the initial date, and
	                		// the initial status becomes 4.
	                		if (IDL.Year(v_FORCEDOKDATE).compareTo(new IDVariant(1900L), true) > 0 && v_FORCEDOKDATE.compareTo(v_VDATAINIZIAL, true) > 0)
	                		{
	                  		v_VDATAINIZIAL = new IDVariant(v_FORCEDOKDATE);
	                  		v_VSTATUSINIZI = new IDVariant(4L);
	                		}	
					IDVariant v_MOSTRAAGGIOR = null;
					v_MOSTRAAGGIOR = new IDVariant(v_GA.mustComputeAggiornamento());
					// When this is false, the method falls through to return null even though a
					// result was created.
					if (v_MOSTRAAGGIOR.booleanValue())
					{
	
	                  		IDCollection v_FUTURE = null;
	                  		v_FUTURE = v_GA.ParseTrainings();
	                  		// With method "0 - da data Formazione Iniziale", missing periods are
	                  		// created before the last period is taken.
	                  		if (TF.GetComputationMethod().equals(new IDVariant("0 - da data Formazione Iniziale"), true))
	                  		{
	                      		v_GA.CreateMissingPeriods();
	                  		}
	                  		// The last period drives the result. Its computed deadline becomes
	                  		// both the expiration and the period end. Its hours and programmed
	                  		// hours seed the result, with null counted as 0.
	                  		v_GA.PERIODFORMAT.MoveLast();
	                  		Periodo P = null;
	                  		P = (Periodo)v_GA.PERIODFORMAT.GetAt();
	                  		v_GA.setEXPIRATIDATE(P.ComputeScadenza());
	                  		P.setENDDATE(v_GA.getEXPIRATIDATE());
	                  		v_GA.setHOURS(IDL.NullValue(P.getHOURS(), new IDVariant(0L)));
	                  		v_GA.setPROGRAMHOURS(IDL.NullValue(P.getPROG(), new IDVariant(0L)));
	
	                  		// [ Add the training to the future one and set the date
	                    	while (new IDVariant(v_FUTURE.Count()).compareTo(new IDVariant(0L), true) > 0) {
						// The loop drains v_FUTURE by always reading and then removing the first
						// item. The first training's date fills NEXTDATEFORM only while it is
						// still null.
						v_FUTURE.MoveFirst();
	                      	InfoPartecipante v_RFP = null;
	                      	v_RFP = (InfoPartecipante)v_FUTURE.GetAt();
	
	                      	if (IDL.IsNull(v_GA.getNEXTDATEFORM())) {
	                          		v_GA.setNEXTDATEFORM(v_RFP.getDATA()); }
	
	                      		IDVariant v_ALLIEVO = null;
	                      		// && binds before ||. When the IDCDATREFALL setting is 0, every
	                      		// future training counts; when it is positive, only participants
	                      		// of type ALLIEVO count; when it is negative, none count. E.g.
	                      		// trainings of 4 and 6 hours, with only the first ALLIEVO under a
	                      		// positive setting, add 4.
	                      		v_ALLIEVO = new IDVariant(MainFrm.MainFrm.CFG.getIDCDATREFALL().equals(new IDVariant(0L), true) || MainFrm.MainFrm.CFG.getIDCDATREFALL().compareTo(new IDVariant(0L), true) > 0 && IDL.Upper(v_RFP.getTIPOPERSONAL()).equals(new IDVariant("ALLIEVO"), true));
	                      		if (v_ALLIEVO.booleanValue()) {
	                          		v_GA.setPROGRAMHOURS(IDL.Add(v_GA.getPROGRAMHOURS(), v_RFP.getTRAININHOURS())); }
	
	                      		v_FUTURE.RemoveAt();
	                  		}
	
	                  		// For type 3, expiration is recomputed, and the period end follows it,
	                  		// unless the initial result has a date and status 4.
	                  		if (TF.getTIPOTITOFORM().equals(new IDVariant(3L), true) && (IDL.IsNull(v_VDATAINIZIAL) || v_VSTATUSINIZI.compareTo(new IDVariant(4L), true) != 0))
	                  		{
	                      		v_GA.computeExpiration();
	                      		P.setENDDATE(v_GA.getEXPIRATIDATE());
	                    	}
	
	                    	// The period's programmed hours are overwritten with the total
	                    	// accumulated in the loop.
	                    	P.setPROG(v_GA.getPROGRAMHOURS());
	
	                    	DevTools.ToBeReviewed(new IDVariant("ForceOkDate should be a collection of dates for the employee, we have to check the period of these forceOkDate"),
	                    			MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
	                    	IDVariant v_FOROKSTAFOAG = null;
	
	                    	// True only for type 1 titles that have a forced OK date.
	                    	v_FOROKSTAFOAG = new IDVariant(TF.getTIPOTITOFORM().equals(new IDVariant(1L), true) && !IDL.IsNull(v_FORCEDOKDATE));
					// [ Scadenza UI
	                    	P.ComputeStatusForOpenPeriod(v_GA.getGAPSTATUS(), v_FOROKSTAFOAG);
	                    	// The status comes from the open period, computed from the current
	                    	// result status and the forced-OK flag.
	                    	v_GA.setGAPSTATUS(P.getSTATUS());
	
	                    	// For a type 1 title computed from the initial date, status 0 moves
	                    	// the expiration back to the period start.
	                    	if (v_GA.getGAPSTATUS().equals(new IDVariant(0L), true) && TF.GetComputationMethod().equals(new IDVariant("0 - da data Formazione Iniziale"), true) && TF.getTIPOTITOFORM().equals(new IDVariant(1L), true)) {
						v_GA.setEXPIRATIDATE(P.getSTARTDATE()); }
	
					// Missing hours are the minimum hours minus the hours done minus the
					// programmed hours; e.g. 16 − 8 − 4 = 4.
					v_GA.setMISSINGHOURS(IDL.Sub(IDL.Sub(TF.getOREMINIME(), v_GA.getHOURS()), v_GA.getPROGRAMHOURS()));
	
					// [ Formazioni obbligatorie non completate
	                    	if (v_GA.getHOURS().compareTo(new IDVariant(0L), true) > 0 && v_GA.getMISSINGHOURS().compareTo(new IDVariant(0L), true) > 0)
	                    	{
						v_GA.setGAPSTATUS(new IDVariant(2L));
	                    	}
	
	                    	return v_GA;    				
					
	            		}
	            		}
	        	}
	        	return null;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Employee","CalculateGapAggiornamento", _e);
			return null;
		}
	}

	/**
	 * Loads FOTO for this ID straight from PER_ANAGRAFICA, since the master query does not select
	 * it, and stores it in the FOTO property. Returns 0, or -1 after reporting an error.
	 */
	public int getPicture() {

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;

		int ReturnStatus = 0;		
		try {	

			TransCount = 0;

			{
	
				IDVariant v_VEMPLOYEFOTO = new IDVariant(0, 5);
	
				SQL = new StringBuffer();
	                	SQL.append("select ");
	                	SQL.append("  A.FOTO as EMPLOYEEFOTO ");
	                	SQL.append("from ");
	                	SQL.append("  PER_ANAGRAFICA A ");
	                	SQL.append("where (A.ID_DIPENDENTE = " + IDL.CSql(this.getID(), 
                            1, 
                            MainFrm.QualibusDBObject.DBO()) + ") ");
	                	IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	
	
	                	if (!QV.EOF()) {
	                  		QV.MoveNext(); }
	
	                	// Without a row, FOTO is set to the initial value created above.
	                	if (!QV.EOF()) {
	                  		v_VEMPLOYEFOTO = QV.Get("EMPLOYEEFOTO", 5);
	                	}
	                	QV.Close();
	                	this.setFOTO(new IDVariant(v_VEMPLOYEFOTO));
	
	                	return 0;
	
			}
	
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Employee","getPicture", _e);
			return -1;
		}
	}

	/**
	 * Creates and saves one QappData entry for this employee's ID, dated at the result's
	 * expiration, under the frame's gap application ID. Returns 0, or -1 after reporting an error.
	 */
	public int createCollegamentiDatum(GapAnalysis gapAnalysis) {

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;

		int ReturnStatus = 0;		
		try {	

			TransCount = 0;
	
			IDVariant v_GAPQAPPID = null;
			v_GAPQAPPID = MainFrm.getGapFormativoAppID();
	
			QappData v_QD = null;
	
			v_QD = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
			v_QD.Init();
			v_QD.setIDAPPLICAZIO(new IDVariant(v_GAPQAPPID));
			v_QD.setMAINID(new IDVariant(this.getID()));
			v_QD.setDATE(gapAnalysis.getEXPIRATIDATE());
	
			IDVariant v_NINEOCLOCK = null;
			// Start and end are time-only values on the fixed base day written in the string,
			// giving a 09:00 to 12:00 slot.
			v_NINEOCLOCK = new IDVariant("1899/12/30 09:00:00", 3);
			IDVariant v_NOON = null;
			v_NOON = new IDVariant("1899/12/30 12:00:00", 3);
			v_QD.setSTARTTIME(new IDVariant(v_NINEOCLOCK));
			v_QD.setENDTIME(new IDVariant(v_NOON));
			v_QD.setACTIVE(new IDVariant("Y"));
			v_QD.setKORDID(new IDVariant(7L));
			v_QD.setDESCRIPTION(new IDVariant("Scadenza Gap"));
	
			{
	
				TitoloFormativo v_TF = null;
	
				// The title is loaded by the result's IDTF, so that its description fills the
				// detail text.
				v_TF = new TitoloFormativo (MainFrm, IMDB);
				v_TF.setID(IDL.ToInteger(gapAnalysis.getIDTF()));
				v_TF.LoadFromDB(0);
				v_QD.setDETAIL(IDL.FormatMessage(new IDVariant("Titolo coinvolto: |1"), v_TF.getDESCRIZIONE()));
			}
	
			v_QD.SaveToDB(0);
	
	    	return 0;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Employee","createCollegamentiDatum", _e);
			return -1;
		}
	}
	
	
	/**
	 * Creates one calendar entry for each active user that has the hasPers2 privilege. Returns 0,
	 * or -1 after reporting an error.
	 */
	public int createCalendarData(GapAnalysis gapAnalysis) {

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;

		int ReturnStatus = 0;		
		try {	

			TransCount = 0;	

			// Load the active users
			com.progamma.doc.IDCollection v_ACTIVEUSERS = new com.progamma.doc.IDCollection();
			// The collection is cleared and unsorted, then filled with the users where ATTIVO is
			// 'Y' in NGT_UTENTI.
			v_ACTIVEUSERS.Clear();
			v_ACTIVEUSERS.ClearSort();
			{
				Utente _doc = new Utente(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
				String _sql = null; 
				_sql = "(NGT_UTENTI.ATTIVO = 'Y')";
				_doc.LoadCollectionBE(v_ACTIVEUSERS, false, 0, _sql);
			}

			// Keep only the users having the hasPers2 privilege
			com.progamma.doc.IDCollection v_USERRESOFGAP = null;
	        	v_USERRESOFGAP = new com.progamma.doc.IDCollection();
	        	for(ListIterator L2 = v_ACTIVEUSERS.GetLoopCollection().listIterator(); L2.hasNext(); ) {
    				Utente C2_ACTIVEUSERS = (Utente)L2.next();
	                	// Privileges are loaded for each user before hasPers2 is tested; users
	                	// without it get no entry.
	                	C2_ACTIVEUSERS.loadPrivilege(new IDVariant(0L));
	                	if (C2_ACTIVEUSERS.hasPers2())
	                	{
	                    		v_USERRESOFGAP.Add(C2_ACTIVEUSERS);
	                	}
			}

			QappData v_QD = null;
	
    		for(ListIterator L4 = v_USERRESOFGAP.GetLoopCollection().listIterator(); L4.hasNext(); ) {
	    			Utente C4_USERRESOFGAP = (Utente)L4.next();
	
	
			Employee E = null;
	
			// Looks up the privileged user's employee record by setting only IDUTENTE before
			// loading. That employee builds the entry, and this employee is its subject.
			E = new Employee (MainFrm, IMDB);
			E.setIDUTENTE(C4_USERRESOFGAP.getIDUTENTE());
			E.LoadFromDB(0);
	
			v_QD = E.createCalendarDatum(gapAnalysis, this);
			// Each entry is saved as soon as it is built. An exception stops the loop and the
			// method returns -1.
			v_QD.SaveToDB(0);
	
			}

		return 0;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Employee","createCalendarData", _e);
			return -1;
		}
	}
	

	/**
	 * Builds an unsaved entry in which this document is the responsible user's employee and
	 * employee is the subject. Returns null after reporting an error.
	 */
	public QappData createCalendarDatum(GapAnalysis gapAnalysis, Employee employee) {

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;

		int ReturnStatus = 0;		
		try {	

			TransCount = 0;

			{
	
				IDVariant v_GAPQAPPID = null;
	
				v_GAPQAPPID = MainFrm.getGapFormativoAppID();
	
				IDVariant v_IDUSERRESPON = null;
	
				v_IDUSERRESPON = new IDVariant (this.getIDUTENTE());
	
				IDVariant v_IDEMPLOYEE = null;
	
				v_IDEMPLOYEE = employee.getID();
	
				QappData v_QD = null;
	
				v_QD = new QappData (MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
				v_QD.Init();
				v_QD.setIDAPPLICAZIO(new IDVariant(v_GAPQAPPID));
				// Both the responsible ID and the main ID are this employee's user ID. The
				// subject's ID is stored as text in PRIVATEDATA.
				v_QD.setIDRESPONSABI(new IDVariant(v_IDUSERRESPON));
				v_QD.setMAINID(new IDVariant(v_IDUSERRESPON));
				v_QD.setPRIVATEDATA(IDL.ToString(v_IDEMPLOYEE));
	
				// A result without an expiration is dated today.
				v_QD.setDATE(IDL.NullValue(gapAnalysis.getEXPIRATIDATE(), IDL.Today()));
	
				IDVariant v_NINEOCLOCK = null;
				v_NINEOCLOCK = new IDVariant("1899/12/30 09:00:00", 3);
	
				IDVariant v_NOON = null;
				v_NOON = new IDVariant("1899/12/30 12:00:00", 3);
	
				v_QD.setSTARTTIME(new IDVariant(v_NINEOCLOCK));
				v_QD.setENDTIME(new IDVariant(v_NOON));
				v_QD.setACTIVE(new IDVariant("Y"));
				v_QD.setKORDID(new IDVariant(43L));
	
				// |1 and |2 are filled with the subject's surname and name.
				v_QD.setDESCRIPTION(IDL.FormatMessage(new IDVariant("Scadenza Gap |1 |2"), employee.getCOGNOME(), employee.getNOME()));
	
				{
					TitoloFormativo v_TF = null;
					v_TF = new TitoloFormativo (MainFrm, IMDB);
					v_TF.setID(IDL.ToInteger(gapAnalysis.getIDTF()));
					v_TF.LoadFromDB(0);

					v_QD.setDETAIL(IDL.FormatMessage(new IDVariant("Titolo coinvolto: |1"), v_TF.getDESCRIZIONE()));

				}
	
				// Returned unsaved; createCalendarData saves it.
				return v_QD;
	
			}
	
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Employee","createCalendarDatum", _e);
			return null;
		}
	}
	
/**
 * Rebuilds this employee's stored gap results. Returns 0, or -1 after reporting an error.
 */
public int computeGapForSingleEmployee() {

	StringBuffer SQL = new StringBuffer();

	int TransCount = 0;

	int ReturnStatus = 0;		
	try {	

	TransCount = 0;

	// Remove the previous gap results of this employee
	SQL = new StringBuffer();
	// Periods are deleted first because the subquery finds them through this employee's rows in
	// QGAP_RESULTS. Deleting the results first would leave the subquery nothing to match.
	SQL.append("delete from QGAP_PERIODS ");
	SQL.append("where (PERIGAPRESID IN ");
	SQL.append("( ");
	SQL.append("select ");
	SQL.append("  A.GAPRESULTID ");
	SQL.append("from ");
	SQL.append("  QGAP_RESULTS A ");
	SQL.append("where (A.GAPRESUIDEMP = " + IDL.CSql(this.getID(), 
            1, 
            MainFrm.CustomQualibusObject.DBO()) + ") ");
	SQL.append(")) ");
	MainFrm.CustomQualibusObject.DBO().Execute(SQL);


	SQL = new StringBuffer();
	SQL.append("delete from QGAP_RESULTS ");
	SQL.append("where (GAPRESUIDEMP = " + IDL.CSql(this.getID(), 1, 
        MainFrm.CustomQualibusObject.DBO()) + ") ");
	MainFrm.CustomQualibusObject.DBO().Execute(SQL);


    	// Only STATO "1" continues. Any other employee ends with its results removed and none
    	// recomputed, and the method returns 0.
    	if (this.getSTATO().compareTo(new IDVariant("1"), true) != 0) {
    		return 0; }

		{

		com.progamma.doc.IDCollection v_TITOLI = null;
		TitoloFormativo v_TF = null;

		v_TF = new TitoloFormativo (MainFrm, IMDB);
		v_TITOLI = v_TF.GetTitoliForEmployee(this);

		for(ListIterator L4 = v_TITOLI.GetLoopCollection().listIterator(); L4.hasNext(); )
		{
			TitoloFormativo C4_TITOLI = (TitoloFormativo)L4.next();
			
			Funzione F = null;
			F = new Funzione(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
			// Each title carries an IDFunzione tag, which is used to load the function passed to
			// the calculation.
			F.setIDFUNZIONE(C4_TITOLI.GetTag(new IDVariant("IDFunzione")));
			F.LoadFromDB(0);

			
			GapAnalysis v_GA = null;
			v_GA = CalculateGap( C4_TITOLI, F);
			// A null result is skipped. Otherwise the result is saved before its periods.
			if (v_GA != null)
	    	{
	    		v_GA.SaveToDB(0);

				for(ListIterator L6 = v_GA.PERIODFORMAT.GetLoopCollection().listIterator(); L6.hasNext(); )
				{
					Periodo C6_PERIODFORMAT = (Periodo)L6.next();
					C6_PERIODFORMAT.SaveToDB(0);
				}
	    	}
		}
	}

	return 0;


	}
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Employee","computeGapForSingleEmployee", _e);
		return -1;
	}
}
	

}

package SolvoBex;

import QappCore.Clifor;
import QappCore.Ubicazioni;
import QappCore.UsoStrumento;
import QappCore.Utente;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Metadata for the TitoloFormativo document, stored in table CES_ANAGRAFICA and keyed on
 * ID_CESPITE.
 */
public class TitoloFormativo extends IDDocument {
	/**
	 * These are the property indexes used with SetProp below and passed to SetLinkedProp. Each
	 * must equal the Index of its property (ID is 1, IDPADRE is 5, PROFID is 8), or a link points
	 * at the wrong field.
	 */
	public static int TITOLOFORMAT_ID = 1;
	public static int TITOLOFORMAT_IDPADRE = 5;
	public static int TITOLOFORMAT_PROFID = 8;
	public static int TITOLOFORMAT_IDRESPONSABI = 9;
	public static int TITOLOFORMAT_IDCONTOFORNI = 21;
	public static int TITOLOFORMAT_IDUBICAZIONE = 22;
	public static int TITOLOFORMAT_IDUSOSTRUMEN = 27;
	public static int TITOLOFORMAT_IDUTENTREFER = 28;
	public static int TITOLOFORMAT_IDCONTOPROPR = 34;
	/**
	 * This is null until the first call of GetDOMD_TitoloFormativo, and after that it holds the
	 * one shared instance.
	 */
	private static DOMDObj MDOTitoloFormativo;

	/**
	 * Builds the metadata on the first call and returns that same object on every later call. It
	 * is synchronized so that concurrent first calls cannot build two copies.
	 */
	public static synchronized DOMDObj GetDOMD_TitoloFormativo()
	{
		DOMDObj MD;
		DOMDLinkedDoc DOC;
		DOMDProp MDP;
		DOMDColl MDC;

		// The object is cached before it is filled. Java monitors are reentrant, so a call from
		// the same thread during the build gets this partly built object instead of starting a
		// second build. Other threads wait on the lock and only see it once it is complete.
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

		MD.AddQuery("3F8E7CFA-E04B-4521-AF62-00A6AC7CEFA5", "AltreAnagrafiche_PK","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~","~~!ID~~=~~ID~~",1); // PK

		// The names inside ~~ ~~ are property names, not column names. This query uses
		// IDUTENTEREFERENTE, while that property's column is ID_REFERENTE.
		MD.AddQuery("AC109907-4A10-4DD3-8547-712A64787AE0","AltreAnagrafiche_FK_CES_ANAGRAFICA_ID_REFERENTE","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEREFERENTE~~","Utente§~~!IDUTENTEREFERENTE~~=~~IDUTENTEREFERENTE~~",3); // FK
		MD.AddQuery("83FF3BC0-BD25-42B6-B65B-0D3A8B1C3D66","AltreAnagrafiche_FK_CES_ANAGRAFICA_PROF_ID","select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",3); // FK
		MD.AddQuery("6DDAF295-EED0-44C6-B522-E5D8C6DA30C8","AltreAnagrafiche_FK_CES_ANAGRAFICA01","select 1 from CES_TAB_USO_STRUMENTI where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~","CES TAB USO STRUMENTI§~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~",3); // FK
		// This has the same GUID and name as the kind 4 query on ID_CESPITE_PADRE below. This one
		// checks that the parent row exists. That one looks for rows that name this row as their
		// parent.
		MD.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA","AltreAnagrafiche_FK_CES_ANAGRAFICA02","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDPADRE~~","Cespite§~~!IDPADRE~~=~~IDPADRE~~",3); // FK
		MD.AddQuery("27EA6E33-9770-4C26-A5AE-090FEC8B91D7","AltreAnagrafiche_FK_CES_ANAGRAFICA03","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~","GCF ANAGRAFICA§~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~",3); // FK
		MD.AddQuery("D6F2432C-F425-4386-9438-8D2B6D69CBAE","AltreAnagrafiche_FK_CES_ANAGRAFICA04","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOPROPRIETA~~","GCF ANAGRAFICA§~~!IDCONTOPROPRIETA~~=~~IDCONTOPROPRIETA~~",3); // FK
		// IDSTATOCESPITE is marked FK but sets no linked document. In this class, this query is
		// its only reference to CES_TAB_STATI.
		MD.AddQuery("F6A87345-9CF6-4B13-A7BB-48C37AF871D8","AltreAnagrafiche_FK_CES_ANAGRAFICA05","select 1 from CES_TAB_STATI where ID_STATO_CESPITE=~~IDSTATOCESPITE~~","CES TAB STATI§~~!IDSTATOCESPITE~~=~~IDSTATOCESPITE~~",3); // FK
		MD.AddQuery("3203735B-A82E-46A3-B34E-8BEC7DBE1D41","AltreAnagrafiche_FK_CES_ANAGRAFICA06","select 1 from CES_TAB_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~","CES TAB UBICAZIONI§~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~",3); // FK
		MD.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55","AltreAnagrafiche_FK_CES_ANAGRAFICA07","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~","Employee§~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~",3); // FK

		MD.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA","AltreAnagrafiche_FK_CES_ANAGRAFICA02","select 1 from CES_ANAGRAFICA where ID_CESPITE_PADRE=~~ID~~","Cespite§~~!ID~~=~~ID~~",4); // FKP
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

		// These counts must reach the highest index passed to SetProp (47) and SetOtherProp (6).
		// Other props are numbered separately from 1 and are interleaved with the plain props
		// below.
		MD.SetNumProp(47);
		MD.SetNumOtherProp(6);
		MDP = new DOMDProp();
		MD.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "A055C358-BC04-416A-84D8-5B6464D40E68";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// This is the column that the PK and kind 4 queries above compare with ~~ID~~.
		MDP.DBCode ="ID_CESPITE";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(2,MDP);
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
		MD.SetProp(3,MDP);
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
		MD.SetProp(4,MDP);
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
		MD.SetProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "IDPADRE";
		MDP.Name = "IDPADRE";
		MDP.UIName = "ID PADRE";
		MDP.GUID = "A815AFB9-58CE-4243-AA08-D5785314E83B";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// This is a self link: the parent is another TitoloFormativo stored in the same table.
		DOC = new DOMDLinkedDoc("TitoloFormativo", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA02");
		// The first index belongs to the linked document and the second to this one, as with
		// PROCUSTOMERS_PROFID and PROFID below. Here the parent's ID is matched against this row's
		// IDPADRE, so swapping them would reverse the link.
		DOC.SetLinkedProp(0,TITOLOFORMAT_ID,TITOLOFORMAT_IDPADRE);
		MDP.DBCode ="ID_CESPITE_PADRE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(6,MDP);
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
		MD.SetProp(7,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDSTATOCESPI";
		MDP.Name = "IDSTATOCESPITE";
		MDP.UIName = "ID STATO CESPITE";
		MDP.GUID = "BD882566-B035-4198-883E-94E756B32A11";
		MDP.Visible = true;
		// The Domain lists a label and its stored value in pairs. The stored codes are 1, 2, 3 and
		// 9, so 4 to 8 are not offered.
		MDP.Domain = "\"Attivo - In Servizio\",\"1\",\"In manutenzione\",\"2\",\"In prova\",\"3\",\"Dismesso\",\"9\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode ="ID_STATO_CESPITE";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MD.SetProp(8,MDP);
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
		// PROFID is both a required value and a link to PROCUSTOMERS, so every row must name an
		// existing customer profile.
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(9,MDP);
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
		MD.SetProp(10,MDP);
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
		MD.SetProp(11,MDP);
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
		MD.SetProp(12,MDP);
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
		MD.SetProp(13,MDP);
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
		MD.SetProp(14,MDP);
		MDP.Index = 14;
		MDP.ObjTag = "ISLOCKED";
		MDP.Name = "ISLOCKED";
		MDP.UIName = "ISLOCKED";
		MDP.GUID = "D8FBFA2A-B1E0-4BC3-8AC5-5528537A75F3";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode ="ISLOCKED";
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MD.SetProp(15,MDP);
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
		MD.SetProp(16,MDP);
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
		MD.SetProp(17,MDP);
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
		MD.SetProp(18,MDP);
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
		MD.SetProp(19,MDP);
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
		MD.SetProp(20,MDP);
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
		MD.SetProp(21,MDP);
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
		MD.SetProp(22,MDP);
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
		MD.SetProp(23,MDP);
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
		MD.SetProp(24,MDP);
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
		MD.SetProp(25,MDP);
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
		MD.SetProp(26,MDP);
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
		MD.SetProp(27,MDP);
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
		MD.SetProp(28,MDP);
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
		// The column name differs from the property name IDUTENTEREFERENTE. Queries refer to it by
		// the property name.
		MDP.DBCode ="ID_REFERENTE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(29,MDP);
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
		MD.SetProp(30,MDP);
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
		MD.SetProp(31,MDP);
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
		MD.SetProp(32,MDP);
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
		MD.SetProp(33,MDP);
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
		MD.SetProp(34,MDP);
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
		// This is a second link to Clifor through the same CLIFOR_IDCONTO key. The two links are
		// told apart only by their names, FK_CES_ANAGRAFICA03 and FK_CES_ANAGRAFICA04.
		DOC = new DOMDLinkedDoc("Clifor", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_ANAGRAFICA04");
		DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,TITOLOFORMAT_IDCONTOPROPR);
		MDP.DBCode ="ID_CONTO_PROPRIETA";
		MDP.FK = true;
		MDP = new DOMDProp();
		MD.SetProp(35,MDP);
		MDP.Index = 35;
		MDP.ObjTag = "NOTETXT";
		MDP.Name = "NOTETXT";
		MDP.UIName = "NOTE TXT";
		// NOTETXT is the only property from 1 to 39 that does not set Visible.
		MDP.GUID = "8A2542CA-852A-4E47-867A-C9D0C4610465";
		MDP.Group = "Useless And Nullable";
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode ="NOTE_TXT";
		MDP = new DOMDProp();
		MD.SetProp(36,MDP);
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
		MD.SetProp(37,MDP);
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
		MD.SetProp(38,MDP);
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
		MD.SetProp(39,MDP);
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
		// Unlike properties 1 to 39, properties 40 to 47 set no DBCode. None of them names a
		// column of CES_ANAGRAFICA, and none is marked Visible.
		MDP = new DOMDProp();
		MD.SetProp(40,MDP);
		MDP.Index = 40;
		MDP.ObjTag = "TIPOTITOFORM";
		MDP.Name = "TipologiaTitoloFormativo";
		MDP.UIName = "Tipologia Titolo Formativo";
		MDP.GUID = "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(41,MDP);
		MDP.Index = 41;
		MDP.ObjTag = "OREMINIME";
		MDP.Name = "Oreminime";
		MDP.UIName = "Oreminime";
		MDP.GUID = "246976F1-E721-45F1-BAE9-43159E11B364";
		MDP.DataType = 2;
		MDP.MaxLength = 9;
		MDP.vScale = 4;
		MDP = new DOMDProp();
		MD.SetProp(42,MDP);
		MDP.Index = 42;
		MDP.ObjTag = "RICORRENZAME";
		MDP.Name = "Ricorrenzamesi";
		MDP.UIName = "Ricorrenzamesi";
		MDP.GUID = "5B4D505D-79A0-46AA-91F8-56E05B39C11D";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(43,MDP);
		MDP.Index = 43;
		MDP.ObjTag = "ENTRO";
		MDP.Name = "Entro";
		MDP.UIName = "Entro";
		MDP.GUID = "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		// Other props restart their Index at 1, independently of the plain props.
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
		MD.SetProp(44,MDP);
		MDP.Index = 44;
		MDP.ObjTag = "COMPUTMETHOD";
		MDP.Name = "ComputationMethod";
		MDP.UIName = "Computation Method";
		MDP.GUID = "7CDC7E91-7FDA-4105-BCC8-3359FC173403";
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(45,MDP);
		MDP.Index = 45;
		MDP.ObjTag = "IDTITOLAGGIO";
		MDP.Name = "IdTitoloAggiornamento";
		MDP.UIName = "Id Titolo Aggiornamento";
		MDP.GUID = "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(46,MDP);
		MDP.Index = 46;
		MDP.ObjTag = "ORDINASPECIA";
		MDP.Name = "OrdinamentoSpeciale";
		MDP.UIName = "Ordinamento Speciale";
		MDP.GUID = "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MD.SetProp(47,MDP);
		MDP.Index = 47;
		MDP.ObjTag = "COVERSTITLES";
		MDP.Name = "CoversTitles";
		MDP.UIName = "Copertura titoli";
		MDP.GUID = "083AF2D1-0BA4-46E4-8456-D6BD3F532CE8";
		// Pairs as in the other domains: true is stored as -1 and false as 0.
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		// Other props 2 to 6 mirror collections 1 to 5 by Name and ChildrenName. Renaming one side
		// means renaming the other.
		MDP = new DOMDProp();
		MD.SetOtherProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "RIFERIFUNZIO";
		MDP.Name = "RiferimentoFunzione";
		MDP.UIName = "Riferimento Funzione";
		MDP.GUID = "04219F2A-AD75-4697-80A4-F50D4881608C";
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
		// The children are of this same document type.
		MDP.ChildrenName = "TitoloFormativo";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		// This must equal the number of SetColl calls below, which is five.
		MD.SetNumColl(5);
		MDC = new DOMDColl();
		MD.SetColl(1,MDC);
		MDC.Index = 1;
		MDC.Name = "RiferimentoFunzione";
		MDC.ChildrenName = "RiferimentoTFFunzione";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MD.SetColl(2,MDC);
		MDC.Index = 2;
		MDC.Name = "RiferimentoTFAgg";
		MDC.ChildrenName = "RiferimentoTFTF";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MD.SetColl(3,MDC);
		MDC.Index = 3;
		MDC.Name = "RiferimentoTFIniziale";
		MDC.ChildrenName = "RiferimentoTFTF";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MD.SetColl(4,MDC);
		MDC.Index = 4;
		MDC.Name = "CollegamentiAddestramento";
		MDC.ChildrenName = "RiferimentoFormazioneTF";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MD.SetColl(5,MDC);
		MDC.Index = 5;
		MDC.Name = "TFThatAreCovered";
		MDC.ChildrenName = "TitoloFormativo";
		MDC.Transient = true;
		MDC.Visible = true;
		// This is the only collection that sets key names. It pairs ID with IDPADRE, the same self
		// link that ID_CESPITE_PADRE carries.
		MDC.PKColl.add("ID");
		MDC.FKColl.add("IDPADRE");

		return MD;
	}
	
}

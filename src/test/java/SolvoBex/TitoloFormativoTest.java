/*
 * Database-backed JUnit tests of TitoloFormativo, the training title stored as a CES_ANAGRAFICA
 * row. Its settings live in custom-data fields (1 hours, 2 recurrence, 5 type, as the cdata checks
 * show) and its links in EVA_REFERENCES. The tests cover creating, saving, duplicating, deleting
 * and validating titles, loading through the VALIDTITLES cache, named properties, employee and
 * function lookups, ranking and the type inferred on load. newApp opens a second MyWebEntryPoint
 * on the same in-memory database, which is how tests see changed settings and get around the first
 * application's cache. New IDs come from the CESN_ID_CESPITE sequence.
 */
package SolvoBex;

import static org.junit.Assert.*;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;

import org.junit.Test;

public class TitoloFormativoTest extends DBTestCase
{
	// A second application on the same database, reading the settings and the rows afresh.
	private MyWebEntryPoint newApp() throws Exception
	{
		// DATABASE() gives this connection's database name. Lowercased into an H2 mem URL in
		// MSSQLServer mode, it attaches the new application to the same in-memory data, with
		// schema.sql run by INIT on connect.
		return new MyWebEntryPoint("jdbc:h2:mem:" + value("DATABASE()").stringValue().toLowerCase() + ";MODE=MSSQLServer;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
	}

	private static TitoloFormativo load(MyWebEntryPoint App, int ID) throws Exception
	{
		// Loading through App uses that application's connection and its own VALIDTITLES cache.
		TitoloFormativo TF = new TitoloFormativo(App, App.IMDB);
		TF.setID(new IDVariant(ID));
		TF.LoadFromDB();
		return TF;
	}

	private void sequence() throws Exception
	{
		// With LAST_ID at 200, the next saved or duplicated title takes ID 201.
		sql("update SW9_SEQUENCES set LAST_ID = 200 where SEQ_NAME = 'CESN_ID_CESPITE'");
	}

	private void link(int Type, int Evento, int ForAll, int Attivo) throws Exception
	{
		// Rows are IS_MODELLO 'N'. The tests use type 21 for function links and type 23 for
		// update-to-initial title links.
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL, ATTIVO) values (?, 'N', ?, ?, ?)", Type, Evento, ForAll, Attivo);
	}

	private int cdata(int Field, int ID) throws Exception
	{
		// Reads the integer custom-data value of field Field for record ID.
		return value("select VALUE from CDATA_INTEGER_VALUES where ID_CDATA_FLD = ? and ID_MODULE_REC_ID = ?", Field, ID).intValue();
	}

	private TitoloFormativo newTitle(int Tipo, int Ore, Integer Ricorrenza, Integer Entro)
	{
		// CreateNew gets only the type; the rest goes through setters. Recurrence and ENTRO stay
		// unset when null, which the validation cases rely on.
		TitoloFormativo TF = TitoloFormativo.CreateNew(new IDVariant(Tipo), MainFrm, MainFrm.IMDB);
		TF.setCODICE(new IDVariant("N" + Tipo));
		TF.setDESCRIZIONE(new IDVariant("Nuovo"));
		TF.setOREMINIME(new IDVariant(Ore));
		if (Ricorrenza != null) TF.setRICORRENZAME(new IDVariant(Ricorrenza));
		if (Entro != null) TF.setENTRO(new IDVariant(Entro));
		return TF;
	}

	private static int[] ids(IDCollection Coll)
	{
		// Takes property index 1 of each document in collection order; the tests compare it with
		// IDs.
		return Coll.GetLoopCollection().stream().mapToInt(d -> ((com.progamma.doc.IDDocument)d).GetPropDirect(1).intValue()).toArray();
	}

	// A new title is saved with its custom data, function and initial-title links and covered title.
	@Test
	public void createAndSave() throws Exception
	{
		sequence();
		title(100, 0, 8, null, null, 5);
		title(101, 2, 4, null, null, 5);
		TitoloFormativo TF = newTitle(1, 6, 12, null);
		TF.loadCollections();
		// The type-1 title with 6 hours and recurrence 12 gets function links 5 and 6, an active
		// initial-title link to 100 and covered title 101 before a single SaveToDB.
		for (int F : new int[] { 5, 6 })
		{
			RiferimentoTFFunzione R = new RiferimentoTFFunzione(MainFrm, MainFrm.IMDB);
			R.Init();
			R.setIDFORALL(new IDVariant(F));
			TF.RIFERIFUNZIO.Add(R);
		}
		RiferimentoTFTF I = new RiferimentoTFTF(MainFrm, MainFrm.IMDB);
		I.Init();
		I.setIDFORALL(new IDVariant(100));
		I.setATTIVO(new IDVariant(1));
		TF.RIFERTFINIZI.Add(I);
		TF.TFTHATARECOV.Add(loadTitle(101));
		TF.SaveToDB();

		// SaveToDB draws 201 from the sequence. It writes the code, ID_TIPO_CESPITE 7, custom
		// fields 1, 2 and 5, both type-21 links and the type-23 link. It records the covered title
		// in QGAP_COVERING_TF, whose IDs are text.
		assertEquals(201, TF.getID().intValue());
		assertEquals("N1", value("select COD_CESPITE from CES_ANAGRAFICA where ID_CESPITE = 201").stringValue());
		assertEquals(7, value("select ID_TIPO_CESPITE from CES_ANAGRAFICA where ID_CESPITE = 201").intValue());
		assertEquals(6, cdata(1, 201));
		assertEquals(12, cdata(2, 201));
		assertEquals(1, cdata(5, 201));
		assertEquals(2, count("EVA_REFERENCES where ID_EVA_REFERENCE_TYPES = 21 and ID_EVENTO = 201 and ID_FOR_ALL in (5, 6)"));
		assertEquals(1, count("EVA_REFERENCES where ID_EVA_REFERENCE_TYPES = 23 and ID_EVENTO = 201 and ID_FOR_ALL = 100 and ATTIVO = 1"));
		assertEquals("101", value("select ID_COVERED_TF from QGAP_COVERING_TF where ID_COVERING_TF = '201'").stringValue());
		assertEquals(201, value("select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'CESN_ID_CESPITE'").intValue());
	}

	// on a new database the sequence row comes from schema.sql, so new titles take IDs 1, 2, ...
	@Test
	public void newTitlesOnNewDatabase() throws Exception
	{
		// sequence() is not called, so IDs continue from the row schema.sql creates, giving 1 and
		// 2 in save order.
		TitoloFormativo First = newTitle(2, 8, null, null), Second = newTitle(2, 4, null, null);
		First.SaveToDB();
		Second.SaveToDB();

		assertEquals(1, First.getID().intValue());
		assertEquals(2, Second.getID().intValue());
		assertEquals(2, count("CES_ANAGRAFICA"));
	}

	// A title loads its custom data, covered titles and IDTITOLAGGIO, and a second load is served from VALIDTITLES.
	@Test
	public void loadFromDatabase() throws Exception
	{
		title(100, 1, 8, 12, null, 5);
		title(101, 2, 4, null, null, 5);
		// Title 100 covers 101.
		sql("insert into QGAP_COVERING_TF (ID_COVERING_TF, ID_COVERED_TF) values ('100', '101')");
		// A separate application keeps this load and its cache apart from MainFrm.
		MyWebEntryPoint App = newApp();
		TitoloFormativo TF = load(App, 100);

		assertEquals(8, TF.getOREMINIME().intValue());
		assertEquals(1, TF.getTIPOTITOFORM().intValue());
		assertEquals(12, TF.getRICORRENZAME().intValue());
		// COVERSTITLES is -1 for this title, which covers 101.
		assertEquals(-1, TF.getCOVERSTITLES().intValue());
		assertArrayEquals(new int[] { 101 }, ids(TF.TFTHATARECOV));
		// No type-23 link names 100, and IDTITOLAGGIO is its own ID.
		assertEquals(100, TF.getIDTITOLAGGIO().intValue());
		assertSame(TF, App.VALIDTITLES.get_Object(new IDVariant(100)));

		// The same App still returns 8 from VALIDTITLES after the hours change in the database;
		// only a new application reads 20.
		sql("update CDATA_INTEGER_VALUES set VALUE = 20 where ID_CDATA_FLD = 1 and ID_MODULE_REC_ID = 100");
		assertEquals(8, load(App, 100).getOREMINIME().intValue());
		assertEquals(20, load(newApp(), 100).getOREMINIME().intValue());
	}

	// Deleting one loaded function link and saving the title removes just that link row.
	@Test
	public void deleteOneLink() throws Exception
	{
		title(100, 2, 8, null, null, 5);
		// The title helper already linked function 5; this adds function 6. The assertion expects
		// only the row for 6 to remain, so the first loaded link, the one deleted, must be the
		// function-5 link.
		link(21, 100, 6, 0);
		TitoloFormativo TF = loadTitle(100);
		TF.loadCollections();
		((RiferimentoTFFunzione)TF.RIFERIFUNZIO.GetLoopCollection().get(0)).set_Deleted(true);
		TF.setDESCRIZIONE(new IDVariant("Cambiato"));
		TF.SaveToDB();

		assertEquals("Cambiato", value("select DESCR_CESPITE from CES_ANAGRAFICA where ID_CESPITE = 100").stringValue());
		assertEquals(6, value("select ID_FOR_ALL from EVA_REFERENCES where ID_EVA_REFERENCE_TYPES = 21 and ID_EVENTO = 100").intValue());
	}

	// OnValidate rejects titles that break the type rules, only warns for an update title without initial link, and an invalid title is not saved.
	@Test
	public void validate() throws Exception
	{
		// Type rules checked: type 2 needs hours above 0 and no recurrence. Types 3 and 1 need a
		// recurrence, and type 1 may not have ENTRO. Type 0 may have ENTRO but no recurrence. A
		// type-1 title validates without any initial-title link.
		assertTrue(newTitle(2, 8, null, null).Validate());
		assertFalse(newTitle(2, 0, null, null).Validate());
		assertFalse(newTitle(2, 8, 12, null).Validate());
		assertTrue(newTitle(3, 8, 12, null).Validate());
		assertFalse(newTitle(3, 8, null, null).Validate());
		assertTrue(newTitle(1, 8, 12, null).Validate());
		assertFalse(newTitle(1, 8, null, null).Validate());
		assertFalse(newTitle(1, 8, 12, 30).Validate());
		assertTrue(newTitle(0, 8, null, 30).Validate());
		assertFalse(newTitle(0, 8, 12, null).Validate());
		TitoloFormativo Self = newTitle(2, 8, null, null);
		// A title listing itself among the titles it covers is rejected.
		Self.TFTHATARECOV.Add(Self);
		assertFalse(Self.Validate());

		try
		{
			// Saving an invalid title must throw and leave CES_ANAGRAFICA and CDATA_INTEGER_VALUES
			// empty.
			newTitle(2, 0, null, null).SaveToDB();
			fail("an invalid title was saved");
		}
		catch (Exception e)
		{
		}
		assertEquals(0, count("CES_ANAGRAFICA"));
		assertEquals(0, count("CDATA_INTEGER_VALUES"));
	}

	// A duplicate gets the next ID, " - COPIA" names, the same custom data and its function links repointed; saving stores the copy.
	@Test
	public void duplicate() throws Exception
	{
		sequence();
		title(100, 1, 8, 12, null, 5);
		// Title 100 names 90 as its initial title, and title 110 names 100 as its own.
		link(23, 100, 90, 1);
		link(23, 110, 100, 1);
		TitoloFormativo TF = loadTitle(100);
		TF.loadCollections();
		// Duplicate draws ID 201 from the sequence and appends ' - COPIA' to code and description.
		TitoloFormativo Copy = (TitoloFormativo)TF.Duplicate();

		assertEquals(201, Copy.getID().intValue());
		assertEquals("T100 - COPIA", Copy.getCODICE().stringValue());
		assertEquals("Titolo 100 - COPIA", Copy.getDESCRIZIONE().stringValue());
		assertEquals(8, Copy.getOREMINIME().intValue());
		assertEquals(12, Copy.getRICORRENZAME().intValue());
		assertEquals(1, Copy.getTIPOTITOFORM().intValue());
		// The copy repoints only its own side of each link. IDEVENTO becomes 201 for the function
		// and initial-title links, and IDFORALL becomes 201 for the link from 110 in RIFERIMTFAGG.
		// The original's links keep 100, so the link objects are not shared.
		assertEquals(201, ((RiferimentoTFFunzione)Copy.RIFERIFUNZIO.GetLoopCollection().get(0)).getIDEVENTO().intValue());
		assertEquals(100, ((RiferimentoTFFunzione)TF.RIFERIFUNZIO.GetLoopCollection().get(0)).getIDEVENTO().intValue());
		assertEquals(201, ((RiferimentoTFTF)Copy.RIFERTFINIZI.GetLoopCollection().get(0)).getIDEVENTO().intValue());
		assertEquals(100, ((RiferimentoTFTF)TF.RIFERTFINIZI.GetLoopCollection().get(0)).getIDEVENTO().intValue());
		assertEquals(201, ((RiferimentoTFTF)Copy.RIFERIMTFAGG.GetLoopCollection().get(0)).getIDFORALL().intValue());
		assertEquals(100, ((RiferimentoTFTF)TF.RIFERIMTFAGG.GetLoopCollection().get(0)).getIDFORALL().intValue());

		// Saving the copy leaves the original row's code T100 unchanged.
		Copy.SaveToDB();
		assertEquals("T100 - COPIA", value("select COD_CESPITE from CES_ANAGRAFICA where ID_CESPITE = 201").stringValue());
		assertEquals(8, cdata(1, 201));
		assertEquals(12, cdata(2, 201));
		assertEquals("T100", value("select COD_CESPITE from CES_ANAGRAFICA where ID_CESPITE = 100").stringValue());
	}

	// Deleting a loaded title removes its row and its function and initial-title link rows.
	@Test
	public void delete() throws Exception
	{
		title(100, 0, 8, null, null, 5);
		title(101, 1, 8, 12, null, 5);
		// Title 101 is an update title linked to initial title 100.
		link(23, 101, 100, 1);
		TitoloFormativo TF = loadTitle(101);
		TF.loadCollections();
		TF.set_Deleted(true);
		TF.SaveToDB();

		// Deleting 101 removes its row and every reference with ID_EVENTO 101. Title 100 keeps its
		// row and its one function link.
		assertEquals(0, count("CES_ANAGRAFICA where ID_CESPITE = 101"));
		assertEquals(0, count("EVA_REFERENCES where ID_EVENTO = 101"));
		assertEquals(1, count("CES_ANAGRAFICA where ID_CESPITE = 100"));
		assertEquals(1, count("EVA_REFERENCES where ID_EVENTO = 100"));
	}

	// The named properties read and write the title's custom data.
	@Test
	public void namedProperties() throws Exception
	{
		title(100, 1, 8, 12, null, 5);
		title(101, 0, 6, null, 30, 5);
		// Title 102 names type-0 title 101, which has ENTRONGG 30, as its initial title.
		link(23, 102, 101, 1);
		title(102, 2, 4, null, null, 5);
		TitoloFormativo T100 = loadTitle(100), T101 = loadTitle(101), T102 = loadTitle(102);
		IDVariant Tipologia = new IDVariant("TIPOLOGIA"), Ore = new IDVariant("ORE"), Ricorrenza = new IDVariant("RICORRENZA");

		// The names TIPOLOGIA, ORE, RICORRENZA and ENTRONGG read the title's custom data; ORE is
		// defined with DataType 1 while hours are integer.
		assertEquals(1, T100.GetNamedPropertyValue(Tipologia).intValue());
		assertEquals(0, T101.GetNamedPropertyValue(Tipologia).intValue());
		assertEquals(2, T102.GetNamedPropertyValue(Tipologia).intValue());
		assertEquals(8, T100.GetNamedPropertyValue(Ore).intValue());
		assertEquals(12, T100.GetNamedPropertyValue(Ricorrenza).intValue());
		assertEquals(30, T101.GetNamedPropertyValue(new IDVariant("ENTRONGG")).intValue());
		assertEquals(1, T100.GetNamedPropertyDefinition(Ore).DataType);

		// Setting RICORRENZA writes field 2 to the database at once, on 100 and on 102.
		T100.SetNamedPropertyValue(Ricorrenza, new IDVariant(24));
		assertEquals(24, cdata(2, 100));
		T102.SetNamedPropertyValue(Ricorrenza, new IDVariant(6));
		assertEquals(6, cdata(2, 102));
		TitoloFormativo NotLoaded = new TitoloFormativo(MainFrm, MainFrm.IMDB);
		NotLoaded.setID(new IDVariant(101));
		// On a title given only an ID and never loaded, the write is not stored.
		NotLoaded.SetNamedPropertyValue(Ricorrenza, new IDVariant(3));
		assertEquals(0, count("CDATA_INTEGER_VALUES where ID_CDATA_FLD = 2 and ID_MODULE_REC_ID = 101"));

		// CDOREMINIFLO 6 moves hours to float field 6. A new application is needed to see the
		// changed setting, after which ORE reads 7.5 with DataType 2 and writes 6.5 back.
		sql("update TAB_PARAMETRI_1 set CDOREMINIFLO = 6");
		sql("insert into CDATA_FLOAT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE, ISMODELLO) values (6, 100, 7.5, 'N')");
		TitoloFormativo Float = load(newApp(), 100);
		assertEquals("7.5", Float.GetNamedPropertyValue(Ore).stringValue());
		assertEquals(2, Float.GetNamedPropertyDefinition(Ore).DataType);
		Float.SetNamedPropertyValue(Ore, new IDVariant("6.5"));
		assertEquals("6.5", load(newApp(), 100).GetNamedPropertyValue(Ore).stringValue());
	}

	// GetEmployees returns the active holders of the title's functions; a title without functions goes to WRONGTF once.
	@Test
	public void getEmployees() throws Exception
	{
		employee(1, "2020-01-01", 5);
		employee(2, "2020-01-01", 5);
		// Employee 2 gets STATO '0' and is left out. Employee 4 holds function 7, which title 100
		// does not link, so only 1 and 3 remain.
		sql("update PER_ANAGRAFICA set STATO = '0' where ID_DIPENDENTE = 2");
		employee(3, "2020-01-01", 6);
		employee(4, "2020-01-01", 7);
		title(100, 2, 8, null, null, 5);
		link(21, 100, 6, 0);
		title(101, 2, 8, null, null, 5);
		// Title 101 loses every reference, leaving it with no function.
		sql("delete from EVA_REFERENCES where ID_EVENTO = 101");

		int[] Found = ids(loadTitle(100).GetEmployees());
		java.util.Arrays.sort(Found);
		assertArrayEquals(new int[] { 1, 3 }, Found);
		TitoloFormativo NoFunctions = loadTitle(101);
		assertEquals(0, NoFunctions.GetEmployees().Count());
		// A second GetEmployees call on the same title must not add a second WRONGTF entry.
		NoFunctions.GetEmployees();
		assertEquals(1, MainFrm.WRONGTF.Size());
		assertEquals("T101", MainFrm.WRONGTF.get_Value(new IDVariant(0)).stringValue());
	}

	// GetTitoliForEmployee gives the valid titles of the employee's active functions sorted by type; getTFForFunzione and SortByType.
	@Test
	public void titlesForEmployeeAndFunction() throws Exception
	{
		employee(1, "2020-01-01", 5);
		// Inactive function 7, linked to employee 1, must add no titles.
		sql("insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, ATTIVA) values (7, 'F7', 'N')");
		sql("insert into MSQ_PERS_FUNZIONI (ID_DIPENDENTE, ID_FUNZIONE) values (1, 7)");
		title(100, 1, 8, 12, null, 5);
		title(101, 0, 8, null, null, 5);
		title(102, 2, 8, null, null, 5);
		// ID_STATO_CESPITE 2 keeps 102 out of the valid titles; 103 and 104 belong to functions 8
		// and 7.
		sql("update CES_ANAGRAFICA set ID_STATO_CESPITE = 2 where ID_CESPITE = 102");
		title(103, 2, 8, null, null, 8);
		title(104, 2, 8, null, null, 7);
		Employee E = loadEmployee(1);
		IDCollection Titles = new TitoloFormativo(MainFrm, MainFrm.IMDB).GetTitoliForEmployee(E);

		// Title 101 (type 0) comes before 100 (type 1). The same collection is stored on the
		// employee as E.TF, and each title is tagged with IDFunzione 5.
		assertArrayEquals(new int[] { 101, 100 }, ids(Titles));
		assertSame(Titles, E.TF);
		assertEquals(5, ((TitoloFormativo)Titles.GetLoopCollection().get(0)).GetTag(new IDVariant("IDFunzione")).intValue());

		loadTitle(102).loadCollections();
		loadTitle(103).loadCollections();
		// Only 100 and 101 are expected: 102 is excluded even after being loaded, and 103 belongs
		// to function 8.
		int[] ForFunction = ids(TitoloFormativo.getTFForFunzione(new IDVariant(5), MainFrm, MainFrm.IMDB));
		java.util.Arrays.sort(ForFunction);
		assertArrayEquals(new int[] { 100, 101 }, ForFunction);

		IDCollection Coll = new IDCollection();
		// Types 2, 0 and 1 get IDs 302, 300 and 301, added out of order. SortByType must return
		// them by ascending type.
		for (int Tipo : new int[] { 2, 0, 1 })
		{
			TitoloFormativo TF = newTitle(Tipo, 8, null, null);
			TF.setID(new IDVariant(300 + Tipo));
			Coll.Add(TF);
		}
		assertArrayEquals(new int[] { 300, 301, 302 }, ids(TitoloFormativo.SortByType(Coll, MainFrm, MainFrm.IMDB)));
	}

	// GetComputationMethod uses the title's own method only when the settings allow it; GetModello finds the title's template of the training class.
	@Test
	public void computationMethodAndTemplate() throws Exception
	{
		title(100, 1, 8, 12, null, 5);
		title(101, 2, 8, null, null, 5);
		sql("insert into CDATA_COMBO_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE, ISMODELLO) values (4, 100, '0 - da data Formazione Iniziale', 'N')");
		// The title's own field-4 method is ignored while ALLOPERTFMET is unset, and '1 - da
		// ultima formazione' is returned.
		assertEquals("1 - da ultima formazione", loadTitle(100).GetComputationMethod().stringValue());
		sql("update TAB_PARAMETRI_1 set ALLOPERTFMET = 1");
		// A new application picks up ALLOPERTFMET 1. Title 101, with no value of its own, still
		// gets the default.
		MyWebEntryPoint App = newApp();
		assertEquals("0 - da data Formazione Iniziale", load(App, 100).GetComputationMethod().stringValue());
		assertEquals("1 - da ultima formazione", load(App, 101).GetComputationMethod().stringValue());

		// Template 50 is class 10 and linked to 100; template 51 is class 11 and linked to 101.
		// GetModello on 101 returns null, so only the class-10 template counts.
		sql("insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, COSTO_FISSO, ATTIVO, IS_FUNCTION, WORKFLOW_TYPE) values (50, 'Corso', 10, 0, 'Y', 'N', 'N'), (51, 'Audit', 11, 0, 'Y', 'N', 'N')");
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL) values (20, 'Y', 50, 100), (20, 'Y', 51, 101)");
		assertEquals(50, loadTitle(100).GetModello().getIDTEMPLEVENT().intValue());
		assertNull(loadTitle(101).GetModello());
	}

	// A title stored without a type gets one on load (1 with recurrence, 2 without update links, 0 with), written to the custom data.
	@Test
	public void computeTipologia() throws Exception
	{
		// Each title is stored with type 9, and then every field-5 value is deleted, so each load
		// must infer a type.
		title(100, 9, 8, 12, null, 5);
		title(101, 9, 8, null, null, 5);
		title(102, 9, 8, null, null, 5);
		// Update titles 300 (ATTIVO 0) and 301 (ATTIVO 1) name 102 as their initial title. 102
		// gets type 0 and IDTITOLAGGIO 301, the active one.
		link(23, 300, 102, 0);
		link(23, 301, 102, 1);
		sql("delete from CDATA_INTEGER_VALUES where ID_CDATA_FLD = 5");

		assertEquals(1, loadTitle(100).getTIPOTITOFORM().intValue());
		assertEquals(2, loadTitle(101).getTIPOTITOFORM().intValue());
		TitoloFormativo Initial = loadTitle(102);
		assertEquals(0, Initial.getTIPOTITOFORM().intValue());
		assertEquals(301, Initial.getIDTITOLAGGIO().intValue());
		// The inferred types are written back to field 5.
		assertEquals(1, cdata(5, 100));
		assertEquals(2, cdata(5, 101));
		assertEquals(0, cdata(5, 102));
	}

	// The ranking ORDINASPECIA follows the description: "Lavoratori Formazione" 0-4, "Antincendio" 5-9, else 10.
	@Test
	public void ranking() throws Exception
	{
		String[] Descriptions = { "Lavoratori Formazione Generale", "Lavoratori Formazione Rischio Basso", "Lavoratori Formazione Rischio Medio", "Lavoratori Formazione Rischio Alto", "Lavoratori Formazione Preposti",
			"Antincendio Rischio Basso", "Antincendio Rischio Medio", "Antincendio Rischio Alto", "Antincendio Vigile del Fuoco", "Antincendio Addetti", "Primo Soccorso" };
		// Index i must rank i: the five 'Lavoratori Formazione' titles 0 to 4, the five
		// 'Antincendio' titles 5 to 9, and 'Primo Soccorso' 10. Title 100 is type 2 without
		// recurrence, the rest are type 1 with 12.
		for (int i = 0; i < Descriptions.length; i++)
		{
			title(100 + i, i == 0 ? 2 : 1, 8, i == 0 ? null : 12, null, 5);
			sql("update CES_ANAGRAFICA set DESCR_CESPITE = ? where ID_CESPITE = ?", Descriptions[i], 100 + i);
			assertEquals(Descriptions[i], i, loadTitle(100 + i).getORDINASPECIA().intValue());
		}
	}

	// GetTFInizialeFor: an update title gives its initial title taken by the employee, a periodic one itself, others 0.
	@Test
	public void initialTitleForEmployee() throws Exception
	{
		employee(1, "2020-01-01", 5);
		title(100, 1, 8, 12, null, 5);
		link(23, 100, 90, 1);
		link(23, 100, 91, 1);
		title(101, 3, 8, 12, null, 5);
		title(102, 2, 8, null, null, 5);
		// The INIZIALI entry '1 91' pairs employee 1 with title 91. Of the initial titles 90 and
		// 91 of update title 100, GetTFInizialeFor picks 91. Type-3 title 101 returns itself, and
		// type-2 title 102 returns 0.
		MainFrm.INIZIALI.add_Value(new IDVariant("1 91"));
		Employee E = loadEmployee(1);
		TitoloFormativo Update = loadTitle(100);
		Update.loadCollections();

		assertEquals(91, Update.GetTFInizialeFor(E).intValue());
		assertEquals(101, loadTitle(101).GetTFInizialeFor(E).intValue());
		assertEquals(0, loadTitle(102).GetTFInizialeFor(E).intValue());
	}

	// GetModello reports a reference to a missing template through ErrObj and returns null.
	@Test
	public void modelloErrorPath() throws Exception
	{
		title(100, 2, 8, null, null, 5);
		// Template 99 does not exist, so GetModello returns null and LastError names
		// TitoloFormativo.GetModello.
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL) values (20, 'Y', 99, 100)");
		assertNull(loadTitle(100).GetModello());
		assertTrue(MainFrm.ErrObj.LastError, MainFrm.ErrObj.LastError.startsWith("TitoloFormativo.GetModello"));
	}
}

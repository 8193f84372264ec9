/*
 * Database-backed JUnit tests of creating training events (Formazione) from an event template
 * (ModelloEvento) linked to a training title. The usual path runs in three steps. template seeds
 * the template and its model link. event loads the title, fetches its model with GetModello and
 * calls Formazione.CreateNew. SaveNew then stores the event with its copied documents, custom
 * data, activities and references. login sets MainFrm.QappCoreObject.LOGGEDUSER, which copying
 * activities needs. The class-factory test changes a static class name and restores it in a
 * finally block, so later tests see the default.
 */
package SolvoBex;

import static org.junit.Assert.*;

import com.progamma.IDVariant;
import com.progamma.is.WebForm;

import java.time.LocalDate;

import org.junit.Test;

public class FormazioneTest extends DBTestCase
{
	/**
	 * Thirty days after the run day, so event dates and the activity dates derived from them move
	 * with each run. Being static, it is computed once when the class loads.
	 */
	private static final LocalDate DAY = LocalDate.now().plusDays(30);

	/**
	 * An event template linked to the title as its model (event-title reference, IS_MODELLO 'Y').
	 */
	private void template(int ID, int Title, String IsFunction, int Resp, String Workflow) throws Exception
	{
		// Each column later read by loadsEventTemplate gets a distinct value, so a wrong column
		// mapping shows up as a failed assertion.
		sql("insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_UTENTE_RESP, DESCR_EVENTO, COSTO_FISSO, ATTIVO, INSTRUCTIONS, DESCR_TITOLO, IS_FUNCTION, WORKFLOW_TYPE, WKFDIAGRAM) values (?, 'Modello', 10, 2, 3, ?, 'Corso base', 150.5, 'Y', 'Istruzioni', 'Titolo corso', ?, ?, 'diagramma')", ID, Resp, IsFunction, Workflow);
		// Reference type 20 with IS_MODELLO 'Y' ties template ID to title Title; GetModello
		// follows this row.
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL) values (20, 'Y', ?, ?)", ID, Title);
	}

	private void login(int User) throws Exception
	{
		// The user row must exist before LoadFromDB. The loaded user then stays the logged user
		// shared through MainFrm.QappCoreObject for the rest of the test.
		sql("insert into NGT_UTENTI (ID_UTENTE, ATTIVO) values (?, 'Y')", User);
		QappCore.Utente u = new QappCore.Utente(MainFrm.QappCoreObject, MainFrm.QappCoreObject.IMDB);
		u.setIDUTENTE(new IDVariant(User));
		u.LoadFromDB();
		MainFrm.QappCoreObject.LOGGEDUSER = u;
	}

	/**
	 * A new event from the model of the title, dated Date unless null.
	 */
	private Formazione event(int Title, LocalDate Date) throws Exception
	{
		TitoloFormativo TF = loadTitle(Title);
		Formazione F = Formazione.CreateNew(TF.GetModello(), TF, MainFrm, MainFrm.IMDB);
		// A null Date leaves DATAEVENTO as CreateNew set it, which is the case SaveNew rejects in
		// createsEventFromTemplate.
		if (Date != null) F.setDATAEVENTO(new IDVariant(Date.toString(), 3));
		return F;
	}

	private static LocalDate date(IDVariant v)
	{
		// LocalDate.parse accepts only ISO yyyy-MM-dd text, so day must render the value in that
		// form.
		return LocalDate.parse(day(v));
	}

	// A template loaded by its id gets every column of its row.
	@Test
	public void loadsEventTemplate() throws Exception
	{
		template(50, 100, "Y", 9, "L");
		ModelloEvento M = new ModelloEvento(MainFrm, MainFrm.IMDB);
		M.setIDTEMPLEVENT(new IDVariant(50L));
		M.LoadFromDB();
		assertEquals("Modello", M.getDESCRTEMPLAT().stringValue());
		assertEquals(10, M.getIDCLASSE().intValue());
		assertEquals(2, M.getIDAMBITO().intValue());
		assertEquals(3, M.getIDTIPOLOGIA().intValue());
		assertEquals(9, M.getIDUTENTERESP().intValue());
		assertEquals("Corso base", M.getDESCREVENTO().stringValue());
		// The decimal 150.5 is expected to read back as the text 150.5.
		assertEquals("150.5", M.getCOSTOFISSO().stringValue());
		assertEquals("Istruzioni", M.getINSTRUCTIONS().stringValue());
		assertEquals("Titolo corso", M.getDESCRTITOLO().stringValue());
		assertEquals("Y", M.getISFUNCTION().stringValue());
		assertEquals("L", M.getWORKFLOWTYPE().stringValue());
		assertEquals("diagramma", M.getWKFDIAGRAM().stringValue());
	}

	// CreateNew copies the template, resolves a function responsible, and refuses to save without a date.
	@Test
	public void createsEventFromTemplate() throws Exception
	{
		title(100, 2, 8, null, null, 7);
		// The template has IS_FUNCTION 'Y' and responsible 9. Employees 1, 5 and 3 hold function 9
		// and employee 8 holds 7. The expected responsible is 5, so any change in how one of
		// several holders is picked breaks the last assertion.
		template(50, 100, "Y", 9, "L");
		employee(1, "2020-01-01", 9);
		employee(5, "2020-01-01", 9);
		employee(3, "2020-01-01", 9);
		employee(8, "2020-01-01", 7);
		Formazione F = event(100, null);
		assertEquals(10, F.getIDCLASSE().intValue());
		assertEquals(2, F.getIDAMBITO().intValue());
		assertEquals(3, F.getIDTIPOLOGIA().intValue());
		assertEquals(50, F.getIDTEMPLEVENT().intValue());
		assertEquals("Corso base", F.getDESCREVENTO().stringValue());
		assertEquals("Titolo corso", F.getDESCRTITOLO().stringValue());
		assertEquals("150.5", F.getCOSTOFISSO().stringValue());
		// COSTOTOTALE is expected to start equal to the template's fixed cost.
		assertEquals("150.5", F.getCOSTOTOTALE().stringValue());
		assertEquals("L", F.getWORKFLOWTYPE().stringValue());
		assertEquals(5, F.getIDUTENTERESP().intValue());

		// Without a date SaveNew returns -1 with the date message. It writes no event row and no
		// title (20) or participant (22) reference.
		assertEquals(-1, F.SaveNew(new IDVariant(0L)));
		assertTrue(MainFrm.ErrObj.LastError, MainFrm.ErrObj.LastError.contains("La data deve essere specificata"));
		assertEquals(0, count("EVA_TESTATA_EVENTO"));
		assertEquals(0, count("EVA_REFERENCES where ID_EVA_REFERENCE_TYPES in (20, 22) and IS_MODELLO = 'N'"));
	}

	// SaveNew copies documents, custom data and activities, links the title and the participants, and loads back.
	@Test
	public void savesNewEventWithTemplateContents() throws Exception
	{
		// User 77 is expected as ID_UTENTE_INS on the copied activities.
		login(77);
		title(100, 2, 8, null, null, 7);
		template(50, 100, "N", 4, "N");
		// Document 303 belongs to template 51, so only 301 and 302 may be copied.
		sql("insert into EVA_TEMPL_DOCUMENTI (ID_TEMPLATE_EVENTO, ID_DOCUMENTO, NOTE) values (50, 301, 'a'), (50, 302, 'b'), (51, 303, 'c')");
		// Section 60 is active, common and of KORD_APP 14. It has five active fields of CDATA_TYPE
		// 1, 2, 5, 7 and 6; field 65 gets no template value, and CDATA_MEMO_VALUES must stay
		// empty.
		sql("insert into CDATA_SECTIONS (ID_CDATA_SEC, KORD_APP, IS_COMMON, ATTIVO) values (60, 14, 'Y', 'Y')");
		sql("insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (60, 99)");
		sql("insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_TYPE, ATTIVO) values (61, 60, 1, 'Y'), (62, 60, 2, 'Y'), (63, 60, 5, 'Y'), (64, 60, 7, 'Y'), (65, 60, 6, 'Y')");
		sql("insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, ISMODELLO, VALUE) values (61, 50, 'Y', 42)");
		sql("insert into CDATA_FLOAT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, ISMODELLO, VALUE) values (62, 50, 'Y', 2.5)");
		sql("insert into CDATA_TEXT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, ISMODELLO, VALUE) values (63, 50, 'Y', 'testo')");
		sql("insert into CDATA_DATE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, ISMODELLO, VALUE) values (64, 50, 'Y', '2024-05-06')");
		sql("insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_ATTIVITA, GG_DA_INS_EVENTO) values (71, 50, 1, 'Aula', 5), (72, 50, 2, 'Verifica', 10)");
		// The activity sequence is set to 40, so the two copies take IDs 41 and 42 and the
		// sequence ends at 42.
		sql("update SW9_SEQUENCES set LAST_ID = 40 where SEQ_NAME = 'EVAN_ID_ATTIVITA'");
		// Employees 1 to 4 hold function 7 and have results for title 100 with statuses 0, 1, 2
		// and 4. Only 1, 2 and 3 become type-22 participants, so the employee with status 4 is
		// left out.
		int[] Status = { 0, 1, 2, 4 };
		for (int e = 1; e <= 4; e++)
		{
			employee(e, "2020-01-01", 7);
			sql("insert into QGAP_RESULTS (GAPRESUIDEMP, GAPRESULIDTF, GAPRESIDFUNZ, GAPRESULSTAT) values (?, 100, 7, ?)", e, Status[e - 1]);
		}

		Formazione F = event(100, DAY);
		// Passing 0 adds every qualifying employee; compare the call with 2 below.
		assertEquals(0, F.SaveNew(new IDVariant(0L)));
		assertNull(MainFrm.ErrObj.LastError);
		IDVariant ID = F.getIDEVENTO();
		assertEquals("301 a,302 b", value("select listagg(ID_DOCUMENTO || ' ' || NOTE, ',') within group (order by ID_DOCUMENTO) from EVA_DOCUMENTI where ID_EVENTO = ?", ID).stringValue());
		assertEquals(42, value("select VALUE from CDATA_INTEGER_VALUES where ID_CDATA_FLD = 61 and ID_MODULE_REC_ID = ? and ISMODELLO = 'N'", ID).intValue());
		assertEquals("2.5", value("select VALUE from CDATA_FLOAT_VALUES where ID_CDATA_FLD = 62 and ID_MODULE_REC_ID = ? and ISMODELLO = 'N'", ID).stringValue());
		assertEquals("testo", value("select VALUE from CDATA_TEXT_VALUES where ID_CDATA_FLD = 63 and ID_MODULE_REC_ID = ? and ISMODELLO = 'N'", ID).stringValue());
		assertEquals(LocalDate.of(2024, 5, 6), date(value("select VALUE from CDATA_DATE_VALUES where ID_CDATA_FLD = 64 and ID_MODULE_REC_ID = ? and ISMODELLO = 'N'", ID)));
		assertEquals(0, count("CDATA_MEMO_VALUES"));
		assertEquals(2, count("EVA_ATTIVITA where ID_EVENTO = ? and ID_ATTIVITA in (41, 42) and ID_UTENTE_INS = 77 and ID_RESP_EVENTO = 4", ID));
		// DATA_PREVISTA is the event date plus GG_DA_INS_EVENTO: DAY+5 for row 1 and DAY+10 for
		// row 2.
		assertEquals(DAY.plusDays(5), date(value("select DATA_PREVISTA from EVA_ATTIVITA where NRO_RIGA = 1")));
		assertEquals(DAY.plusDays(10), date(value("select DATA_PREVISTA from EVA_ATTIVITA where NRO_RIGA = 2")));
		assertEquals(42, value("select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'EVAN_ID_ATTIVITA'").intValue());
		assertEquals(1, count("EVA_REFERENCES where ID_EVA_REFERENCE_TYPES = 20 and IS_MODELLO = 'N' and ID_EVENTO = ? and ID_FOR_ALL = 100", ID));
		assertEquals(3, count("EVA_REFERENCES where ID_EVA_REFERENCE_TYPES = 22 and ID_EVENTO = ?", ID));
		// Before IDCDATREFALL is set to 1 below, participants get the title's 8 hours and no
		// TIPO_PERSONALE.
		assertEquals(3, count("EVA_REFERENCES where ID_EVA_REFERENCE_TYPES = 22 and ID_EVENTO = ? and ID_FOR_ALL in (1, 2, 3) and ORE_FORMAZIONE = 8 and TIPO_PERSONALE is null", ID));

		// A fresh Formazione loaded by ID checks that the saved header reads back.
		Formazione L = new Formazione(MainFrm, MainFrm.IMDB);
		L.setIDEVENTO(ID);
		L.LoadFromDB();
		assertEquals(50, L.getIDTEMPLEVENT().intValue());
		assertEquals(4, L.getIDUTENTERESP().intValue());
		assertEquals("Titolo corso", L.getDESCRTITOLO().stringValue());
		assertEquals(DAY, date(L.getDATAEVENTO()));
		assertEquals("N", L.getWORKFLOWTYPE().stringValue());

		// One employee given: only that participant, marked 'Allievo' when the settings count trainees.
		MainFrm.CFG.setIDCDATREFALL(new IDVariant(1L));
		Formazione G = event(100, DAY);
		// The type-22 rows of the new event must aggregate to exactly '2 Allievo'. Employees 1 and
		// 3 also qualify, yet neither is added.
		assertEquals(0, G.SaveNew(new IDVariant(2L)));
		assertEquals("2 Allievo", value("select listagg(ID_FOR_ALL || ' ' || TIPO_PERSONALE, ',') from EVA_REFERENCES where ID_EVA_REFERENCE_TYPES = 22 and ID_EVENTO = ?", G.getIDEVENTO()).stringValue());
	}

	// Copy rules: no activities unless workflow 'N'; custom data only from active fields of active KORD_APP 14 sections, common or bound to class 10.
	@Test
	public void copyRulesForActivitiesAndSections() throws Exception
	{
		login(77);
		title(100, 2, 8, null, null, 7);
		// Workflow 'L' instead of 'N' is what must stop the activity copy here.
		template(50, 100, "N", 4, "L");
		sql("insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_ATTIVITA, GG_DA_INS_EVENTO) values (71, 50, 1, 'Aula', 5)");
		sql("update SW9_SEQUENCES set LAST_ID = 40 where SEQ_NAME = 'EVAN_ID_ATTIVITA'");
		// Section 80 is active, KORD_APP 14 and bound to class 10, the template's ID_CLASSE.
		// Section 82 is bound to class 11, 84 is inactive and 86 is of KORD_APP 15. Only field 81
		// is active in an eligible section; 88 is inactive.
		sql("insert into CDATA_SECTIONS (ID_CDATA_SEC, KORD_APP, IS_COMMON, ATTIVO) values (80, 14, 'N', 'Y'), (82, 14, 'N', 'Y'), (84, 14, 'Y', 'N'), (86, 15, 'Y', 'Y')");
		sql("insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (80, 10), (82, 11), (84, 10), (86, 10)");
		sql("insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_TYPE, ATTIVO) values (81, 80, 1, 'Y'), (88, 80, 1, 'N'), (83, 82, 1, 'Y'), (85, 84, 1, 'Y'), (87, 86, 1, 'Y')");
		// Every field gets a template value equal to its own ID, so the listagg below shows which
		// fields were copied.
		sql("insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, ISMODELLO, VALUE) select ID_CDATA_FLD, 50, 'Y', ID_CDATA_FLD from CDATA_FIELDS");
		Formazione F = event(100, DAY);
		assertEquals(0, F.SaveNew(new IDVariant(0L)));
		assertEquals("81", value("select listagg(ID_CDATA_FLD, ',') from CDATA_INTEGER_VALUES where ISMODELLO = 'N' and ID_MODULE_REC_ID = ?", F.getIDEVENTO()).stringValue());
		assertEquals(0, count("EVA_ATTIVITA"));
		// LAST_ID stays 40: no activity ID was drawn.
		assertEquals(40, value("select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'EVAN_ID_ATTIVITA'").intValue());
	}

	// a failing step makes SaveNew fail: with no logged user the activities cannot be copied
	@Test
	public void saveNewFailsWhenAStepFails() throws Exception
	{
		title(100, 2, 8, null, null, 7);
		template(50, 100, "N", 4, "N");
		sql("insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_ATTIVITA, GG_DA_INS_EVENTO) values (71, 50, 1, 'Aula', 5)");
		// No login here, so copying the activity fails. SaveNew returns -1 and LastError starts
		// with Formazione.CreateDisposizioni.
		assertEquals(-1, event(100, DAY).SaveNew(new IDVariant(0L)));
		assertTrue(MainFrm.ErrObj.LastError, MainFrm.ErrObj.LastError.startsWith("Formazione.CreateDisposizioni"));
	}

	// The class factory gives a wired Formazione directly or through the application, null for a missing component; Show opens the form.
	@Test
	public void classFactoryAndForm() throws Exception
	{
		try
		{
			// CreateFormazione is tried four ways: with the default class, with the explicit name
			// 'Formazione', through the three-argument overload, and with an unknown name. The
			// unknown name gives null and a 'Can't find component Missing' message in DTTObj.
			assertSame(MainFrm, Formazione.CreateFormazione(MainFrm, MainFrm.IMDB).GetMainFrm());
			Formazione.SetClassName("Formazione");
			assertSame(MainFrm, Formazione.CreateFormazione(MainFrm, MainFrm.IMDB).GetMainFrm());
			assertSame(MainFrm, Formazione.CreateFormazione(null, null, MainFrm).GetMainFrm());
			Formazione.SetClassName("Missing.Formazione");
			assertNull(Formazione.CreateFormazione(MainFrm, MainFrm.IMDB));
			assertTrue(MainFrm.DTTObj.Messages.toString(), MainFrm.DTTObj.Messages.stream().anyMatch(m -> m.contains("Can't find component Missing")));
		}
		finally
		{
			// The finally block resets the static name even when an assertion fails, so later
			// tests get the default class.
			Formazione.SetClassName(null);
		}
		Formazione F = new Formazione(MainFrm, MainFrm.IMDB);
		// Show(1) opens FormazioneForm bound to this document. An Employee has no form, so its
		// Show returns null.
		WebForm W = F.Show(1);
		assertEquals("FormazioneForm", W.FormName);
		assertSame(F, W.Document);
		assertNull(new Employee(MainFrm, MainFrm.IMDB).Show(1));
	}

	// A title without template gives no model, and CreateNew without one returns null reporting the error.
	@Test
	public void noTemplateReportsError() throws Exception
	{
		title(100, 2, 8, null, null, 7);
		TitoloFormativo TF = loadTitle(100);
		// Without a type-20 link GetModello gives null. CreateNew with a null model returns null
		// and reports under Formazione.CreateNew.
		assertNull(TF.GetModello());
		assertNull(Formazione.CreateNew(null, TF, MainFrm, MainFrm.IMDB));
		assertTrue(MainFrm.ErrObj.LastError, MainFrm.ErrObj.LastError.startsWith("Formazione.CreateNew"));
	}
}

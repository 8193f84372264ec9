/*
 * Database-backed JUnit tests of Employee: loading an employee with its functions, computing and
 * storing its gap results and update periods, reading its photo, and writing calendar rows to
 * QAPP_DATA. Each test seeds rows through the DBTestCase helpers and sql, calls the Employee
 * method under test, then reads the stored rows back with value. The calendar tests need
 * computeGapForSingleEmployee to have stored a result first. storedResult then reloads that result
 * as the GapAnalysis passed to createCollegamentiDatum and createCalendarData.
 */
package SolvoBex;

import static org.junit.Assert.*;

import QappCore.Funzione;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;

import java.time.LocalDate;

import org.junit.Test;

public class EmployeeTest extends DBTestCase
{
	/** The first stored result of the employee, read back by example. */
	private GapAnalysis storedResult(int Employee) throws Exception
	{
		// Only IDEMP is set, so the GapAnalysis acts as a query-by-example filter for
		// LoadCollectionBE. The first element of the filled collection is returned, so with
		// several stored results the one returned follows the collection's load order.
		GapAnalysis f = new GapAnalysis(MainFrm, MainFrm.IMDB);
		f.setIDEMP(new IDVariant(Employee));
		IDCollection coll = new IDCollection();
		f.LoadCollectionBE(coll);
		coll.MoveFirst();
		return (GapAnalysis)coll.GetAt();
	}

	// LoadFromDB(1) loads an active employee with its active functions only; an inactive employee is not found
	@Test
	public void loadsActiveEmployeeWithActiveFunctions() throws Exception
	{
		employee(1, "2020-01-15", 100);
		// Function 101 has ATTIVA 'N' and is linked to employee 1. The single function expected
		// below is 100, the one passed to employee, so inactive functions are left out.
		sql("insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA) values (101, 'F101', 'Vecchia', 'N')");
		sql("insert into MSQ_PERS_FUNZIONI (ID_DIPENDENTE, ID_FUNZIONE) values (1, 101)");
		employee(2, "2020-01-15", 100);
		// STATO '2' makes employee 2 the inactive case checked at the end.
		sql("update PER_ANAGRAFICA set STATO = '2' where ID_DIPENDENTE = 2");

		Employee e = loadEmployee(1);
		assertEquals("Rossi1", e.getCOGNOME().stringValue());
		assertEquals("2020-01-15", day(e.getDATAASSUNZIO()));
		assertEquals(1, e.FUNZIONI.Count());
		e.FUNZIONI.MoveFirst();
		assertEquals(100, ((Funzione)e.FUNZIONI.GetAt()).getIDFUNZIONE().intValue());

		// Loading the inactive employee must throw; any exception type is accepted.
		try
		{
			loadEmployee(2);
			fail("an employee with STATO 2 was loaded");
		}
		catch (Exception expected)
		{
		}
	}

	// computeGapForSingleEmployee stores one result per computable title, with the update periods, and none for an inactive employee
	@Test
	public void computesAndStoresTheGap() throws Exception
	{
		employee(1, months(-24), 100);
		// Title 10 has its full 8 hours done a year ago, so it stores status 4 and its LASTDATE is
		// that training day.
		title(10, 0, 8, null, null, 100);
		training(1, 10, months(-12), 8);
		// Title 20 has no training, so its stored status is 0.
		title(20, 2, 8, null, 30, 100);
		title(30, 1, 4, 12, null, 100);
		// Reference type 23 links title 30 to title 10 as its initial title. Its 4-hour training
		// two months ago gives exactly one QGAP_PERIODS row holding 4 hours.
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL, ATTIVO) values (23, 'N', 30, 10, 1)");
		training(1, 30, months(-2), 4);
		// Title 40 is set up like 30 but has no initial-title link. It is expected to be listed in
		// MainFrm.WRONGTF by its code T40 and to store no result.
		title(40, 1, 4, 12, null, 100);
		title(50, 3, 8, 12, null, 100);

		assertEquals(0, loadEmployee(1).computeGapForSingleEmployee());

		assertEquals(4, value("select GAPRESULSTAT from QGAP_RESULTS where GAPRESUIDEMP = 1 and GAPRESULIDTF = 10").intValue());
		assertEquals(months(-12), day(value("select GAPRESLASDAT from QGAP_RESULTS where GAPRESULIDTF = 10")));
		assertEquals(0, value("select GAPRESULSTAT from QGAP_RESULTS where GAPRESUIDEMP = 1 and GAPRESULIDTF = 20").intValue());
		// GAPRESULTID of the title-30 result is the key its QGAP_PERIODS rows carry in
		// PERIGAPRESID.
		IDVariant update = value("select GAPRESULTID from QGAP_RESULTS where GAPRESUIDEMP = 1 and GAPRESULIDTF = 30");
		assertFalse(update.stringValue().isEmpty());
		assertEquals(1, value("select count(*) from QGAP_PERIODS where PERIGAPRESID = ?", update).intValue());
		assertEquals(4, value("select PERIODHOURS from QGAP_PERIODS where PERIGAPRESID = ?", update).intValue());
		assertTrue(MainFrm.WRONGTF.FindValue(new IDVariant("T40"), true).intValue() >= 0);
		assertEquals(0, value("select count(*) from QGAP_RESULTS where GAPRESULIDTF = 40").intValue());
		assertEquals(1, value("select count(*) from QGAP_RESULTS where GAPRESULIDTF = 50").intValue());

		sql("update PER_ANAGRAFICA set STATO = '2' where ID_DIPENDENTE = 1");
		// The Employee is built by hand with STATO '2' because loading an inactive employee
		// throws. Afterwards no result or period of employee 1 may remain, so a run for an
		// inactive employee clears the rows stored by the first run.
		Employee inactive = new Employee(MainFrm, MainFrm.IMDB);
		inactive.setID(new IDVariant(1));
		inactive.setSTATO(new IDVariant("2"));
		assertEquals(0, inactive.computeGapForSingleEmployee());
		assertEquals(0, value("select count(*) from QGAP_RESULTS where GAPRESUIDEMP = 1").intValue());
		assertEquals(0, value("select count(*) from QGAP_PERIODS").intValue());
	}

	// getPicture puts the employee's stored photo in FOTO
	@Test
	public void loadsThePicture() throws Exception
	{
		employee(1, "2020-01-15", 100);
		// A sample string is stored in FOTO. getPicture returns 0 and copies it unchanged into the
		// FOTO property.
		sql("update PER_ANAGRAFICA set FOTO = 'iVBORw0KGgo' where ID_DIPENDENTE = 1");
		Employee e = loadEmployee(1);

		assertEquals(0, e.getPicture());
		assertEquals("iVBORw0KGgo", e.getFOTO().stringValue());
	}

	// the calendar entries of a gap: one for the employee, one per active user holding PERS2
	@Test
	public void createsCalendarEntries() throws Exception
	{
		employee(1, months(-24), 100);
		title(10, 2, 8, null, 30, 100);
		// Users 2 to 4 are also employees with application-5 privileges. User 2 is active with
		// PERS2, user 3 has only PERS1 and user 4 is inactive, so only user 2 gets a calendar row.
		for (int user = 2; user <= 4; user++)
		{
			employee(user, "2020-01-15", 100);
			sql("insert into NGT_UTENTI (ID_UTENTE, ATTIVO) values (?, ?)", user, user == 4 ? "N" : "Y");
			sql("insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, COD_PRIVILEGIO) values (?, 5, ?)", user, user == 3 ? "PERS1" : "PERS2");
		}
		Employee e = loadEmployee(1);
		assertEquals(0, e.computeGapForSingleEmployee());
		GapAnalysis ga = storedResult(1);
		// Title 10 was given 30 as its fifth argument, so the expected due date is the hire date
		// plus 30 days.
		String expiry = LocalDate.parse(months(-24)).plusDays(30).toString();

		// One QAPP_DATA row is expected, keyed to the employee (MAIN_ID 1), with KORD_ID 7, the
		// title in DETAIL and the due date in DATA.
		assertEquals(0, e.createCollegamentiDatum(ga));
		assertEquals(1, value("select count(*) from QAPP_DATA").intValue());
		assertEquals(1, value("select MAIN_ID from QAPP_DATA").intValue());
		assertEquals(7, value("select KORD_ID from QAPP_DATA").intValue());
		assertEquals("Titolo coinvolto: Titolo 10", value("select DETAIL from QAPP_DATA").stringValue());
		assertEquals(expiry, day(value("select DATA from QAPP_DATA")));

		// The KORD_ID <> 7 filter keeps the row from the previous call out of these checks.
		// Exactly one new row appears, for user 2, with PRIVATE_DATA '1', the employee's surname
		// and name in DESCRIPTION, and the same detail and date.
		assertEquals(0, e.createCalendarData(ga));
		assertEquals(1, value("select count(*) from QAPP_DATA where KORD_ID <> 7").intValue());
		assertEquals(2, value("select MAIN_ID from QAPP_DATA where KORD_ID <> 7").intValue());
		assertEquals(2, value("select ID_RESPONSABILE from QAPP_DATA where KORD_ID <> 7").intValue());
		assertEquals("1", value("select PRIVATE_DATA from QAPP_DATA where KORD_ID <> 7").stringValue());
		assertEquals("Scadenza Gap Rossi1 Mario", value("select DESCRIPTION from QAPP_DATA where KORD_ID <> 7").stringValue());
		assertEquals("Titolo coinvolto: Titolo 10", value("select DETAIL from QAPP_DATA where KORD_ID <> 7").stringValue());
		assertEquals(expiry, day(value("select DATA from QAPP_DATA where KORD_ID <> 7")));
	}

	// createCollegamentiDatum for a result of a missing title reports the error, returns -1 and stores nothing
	@Test
	public void calendarEntryOfMissingTitleFails() throws Exception
	{
		employee(1, months(-24), 100);
		Employee e = loadEmployee(1);
		GapAnalysis ga = new GapAnalysis(MainFrm, MainFrm.IMDB);
		ga.setIDEMP(new IDVariant(1));
		// Title 999 does not exist. The method must return -1, leave its name in LastError and
		// write no QAPP_DATA row.
		ga.setIDTF(new IDVariant(999));

		assertEquals(-1, e.createCollegamentiDatum(ga));
		assertTrue(MainFrm.ErrObj.LastError, MainFrm.ErrObj.LastError.contains("Employee.createCollegamentiDatum"));
		assertEquals(0, value("select count(*) from QAPP_DATA").intValue());
	}
}

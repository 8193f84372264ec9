package SolvoBex;

import static org.junit.Assert.*;

import QappCore.Funzione;

import com.progamma.IDL;
import com.progamma.IDVariant;

import org.junit.Test;

public class GapAnalysisTest extends DBTestCase
{
	/** CalculateGap of a loaded employee for a loaded title through the function. */
	private GapAnalysis gap(int Employee, int Title, int Function) throws Exception
	{
		TitoloFormativo tf = loadTitle(Title);
		tf.loadCollections();
		Funzione f = new Funzione(MainFrm.QappCoreObject, MainFrm.QappCoreObject.IMDB);
		f.setIDFUNZIONE(new IDVariant(Function));
		f.LoadFromDB(0);
		return loadEmployee(Employee).CalculateGap(tf, f);
	}

	/** Employee 1 with initial title 10 done Initial months ago, and update title 30 of it recurring yearly. */
	private void updateTitle(int Hours, int Initial) throws Exception
	{
		employee(1, months(-36), 100);
		title(10, 0, 8, null, null, 100);
		training(1, 10, months(Initial), 8);
		title(30, 1, Hours, 12, null, 100);
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL, ATTIVO) values (23, 'N', 30, 10, 1)");
	}

	/** Computes and stores the gap of employee 1. */
	private void compute() throws Exception
	{
		assertEquals(0, loadEmployee(1).computeGapForSingleEmployee());
	}

	/** Column of the stored result of title 30 for employee 1. */
	private IDVariant update(String Column) throws Exception
	{
		return value("select " + Column + " from QGAP_RESULTS where GAPRESUIDEMP = 1 and GAPRESULIDTF = 30");
	}

	/** The hours of the stored periods, oldest first, as "h1,h2,...". */
	private String periodHours() throws Exception
	{
		return value("select listagg(cast(PERIODHOURS as int), ',') within group (order by PERISTADATE) from QGAP_PERIODS").stringValue();
	}

	// status and missing hours of a unique title: 4 done, 3 programmed, 2 incomplete, 0 expired, 1 to do
	@Test
	public void statusOfInitialOrUniqueTitle() throws Exception
	{
		employee(1, months(-12), 100);
		for (int t = 1; t <= 5; t++) title(t, 2, 8, null, t == 4 ? 30 : null, 100);
		training(1, 1, months(-1), 8);
		training(1, 2, months(-1), 3);
		training(1, 2, months(1), 5);
		training(1, 3, months(-1), 3);
		training(1, 3, months(1), 2);

		int[][] expected = { { 4, 0 }, { 3, 0 }, { 2, 3 }, { 0, 8 }, { 1, 8 } };
		for (int t = 1; t <= 5; t++)
		{
			GapAnalysis ga = gap(1, t, 100);
			assertEquals("status of title " + t, expected[t - 1][0], ga.getGAPSTATUS().intValue());
			assertEquals("missing hours of title " + t, expected[t - 1][1], ga.getMISSINGHOURS().intValue());
		}
	}

	// update periods: a training RICORRENZA months or more after the period start opens a new one; the last one's hours and the programmed ones make the result
	@Test
	public void updatePeriodsByRecurrence() throws Exception
	{
		updateTitle(11, -12);
		training(1, 30, months(-30), 4);
		training(1, 30, months(-20), 2);
		training(1, 30, months(-18), 1);
		training(1, 30, months(-5), 5);
		training(1, 30, months(-3), 3);
		training(1, 30, months(2), 1);
		training(1, 30, months(1), 2);

		compute();
		assertEquals(3, update("GAPRESULSTAT").intValue());
		assertEquals(8, update("GAPRESUHOURS").intValue());
		assertEquals(3, update("GAPRESPROHOU").intValue());
		assertEquals(0, update("GAPRESMISHOU").intValue());
		assertEquals(months(1), day(update("GAPRESNEXDAT")));
		assertEquals(months(7), day(update("GAPRESEXPDAT")));
		assertEquals("6,1,8", periodHours());
		assertEquals(months(-30), day(value("select min(PERISTADATE) from QGAP_PERIODS")));
		assertEquals(months(-5), day(value("select max(PERISTADATE) from QGAP_PERIODS")));
	}

	// method '0 - da data Formazione Iniziale': back-to-back periods from the initial training date up to the one holding today
	@Test
	public void updatePeriodsFromInitialTraining() throws Exception
	{
		MainFrm.CFG.setDEFACALCMETH(new IDVariant("0 - da data Formazione Iniziale"));
		updateTitle(4, -25);
		training(1, 30, months(-10), 4);

		compute();
		assertEquals(0, update("GAPRESUHOURS").intValue());
		assertEquals(months(11), day(update("GAPRESEXPDAT")));
		assertEquals(1, update("GAPRESULSTAT").intValue());
		assertEquals(3, value("select count(*) from QGAP_PERIODS").intValue());
		assertEquals("0,4,0", periodHours());
		assertEquals(months(-25), day(value("select min(PERISTADATE) from QGAP_PERIODS")));
		assertEquals(months(-1), day(value("select max(PERISTADATE) from QGAP_PERIODS")));
	}

	// with no update training the period starts on the initial training date, not the hire date; LASTDATE is the last training done
	@Test
	public void firstUpdatePeriodStartsOnInitialTraining() throws Exception
	{
		updateTitle(8, -25);
		sql("update CDATA_INTEGER_VALUES set VALUE = 30 where ID_CDATA_FLD = 2 and ID_MODULE_REC_ID = 30");
		title(31, 1, 8, 12, null, 100);
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL, ATTIVO) values (23, 'N', 31, 10, 1)");
		training(1, 31, months(-3), 2);
		training(1, 31, months(-2), 2);

		compute();
		assertEquals(1, update("GAPRESULSTAT").intValue());
		assertEquals(months(5), day(update("GAPRESEXPDAT")));
		assertTrue(IDL.IsNull(update("GAPRESLASDAT")));
		assertEquals(months(-2), day(value("select GAPRESLASDAT from QGAP_RESULTS where GAPRESULIDTF = 31")));
	}

	// method '0 - da data Formazione Iniziale': a period that fell due short of hours makes the open one expired, from its start
	@Test
	public void missedUpdatePeriodExpires() throws Exception
	{
		MainFrm.CFG.setDEFACALCMETH(new IDVariant("0 - da data Formazione Iniziale"));
		updateTitle(4, -25);

		compute();
		assertEquals("0,0,0", periodHours());
		assertEquals(0, update("GAPRESULSTAT").intValue());
		assertEquals(months(-1), day(update("GAPRESEXPDAT")));
	}

	// a forced OK date makes an expired update title complete
	@Test
	public void forcedOkDateCompletesUpdateTitle() throws Exception
	{
		updateTitle(8, -13);

		compute();
		assertEquals(0, update("GAPRESULSTAT").intValue());
		sql("insert into QGAP_FORCED_OK (FORCOKIDEMP, FORCOKIDTF, FORCOKDATE) values (1, 30, ?)", months(-1));
		compute();
		assertEquals(4, update("GAPRESULSTAT").intValue());
	}

	// a type-3 title without recurrence keeps its initial result, stored once
	@Test
	public void initialAndRecurringTitleWithoutRecurrenceKeepsInitialResult() throws Exception
	{
		employee(1, months(-12), 100);
		title(50, 3, 8, null, null, 100);
		training(1, 50, months(-1), 8);

		GapAnalysis ga = gap(1, 50, 100);
		assertNotNull(ga);
		assertFalse(ga.Deleted());
		assertEquals(4, ga.getGAPSTATUS().intValue());

		assertEquals(0, loadEmployee(1).computeGapForSingleEmployee());
		assertEquals(1, value("select count(*) from QGAP_RESULTS where GAPRESULIDTF = 50").intValue());
		assertEquals(4, value("select GAPRESULSTAT from QGAP_RESULTS where GAPRESULIDTF = 50").intValue());
	}

	// programmed hours of an update title: all with IDCDATREFALL 0, only trainees ('Allievo', any case) above 0
	@Test
	public void programmedHoursFollowTheSettings() throws Exception
	{
		updateTitle(10, -12);
		training(1, 30, months(1), 2);
		training(1, 30, months(2), 3);
		sql("update EVA_REFERENCES set TIPO_PERSONALE = 'allievo' where ID_EVA_REFERENCE_TYPES = 22 and DATA = ?", months(1));
		sql("update EVA_REFERENCES set TIPO_PERSONALE = 'Docente' where ID_EVA_REFERENCE_TYPES = 22 and DATA = ?", months(2));

		compute();
		assertEquals(5, update("GAPRESPROHOU").intValue());
		MainFrm.CFG.setIDCDATREFALL(new IDVariant(1L));
		compute();
		assertEquals(2, update("GAPRESPROHOU").intValue());
	}
}

package SolvoBex;

import com.progamma.IDCachedRowSet;
import com.progamma.IDDatabase;
import com.progamma.IDVariant;

import java.time.LocalDate;

import org.junit.Before;

/**
 * Each test gets a new in-memory H2 database made from schema.sql, holding the settings row, and
 * an application on it. The helpers put in the rows a test needs.
 */
public abstract class DBTestCase
{
	private static int Count = 0;

	protected MyWebEntryPoint MainFrm;

	@Before
	public void setUp() throws Exception
	{
		String URL = "jdbc:h2:mem:test" + (++Count) + ";MODE=MSSQLServer;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

		// Custom-data fields: 1 minimum hours, 2 recurrence, 3 days after hiring, 4 method,
		// 5 title type. Reference types: 20 event-title, 21 title-function, 22 participant,
		// 23 update title-initial title. Training events are of class 10.
		new IDDatabase(URL).DBO().Execute("insert into TAB_PARAMETRI_1 (CDOREMINIME, CDRICORRENZA, CDENTRONGG, CDMETHOD, IDCDTIPOLOGI, CDOREMINIFLO, ALLOPERTFMET, DEFACALCMETH, IDCDATREFALL, IDCLASSFORMA, IDRIFADDETIT, IDRIFTITOFUN, IDRIFPARTECI, IDRIFTITTIT, IDAPPGAPFORM, IDTIPOCESPTF) values (1, 2, 3, 4, 5, 0, 0, '1 - da ultima formazione', 0, 10, 20, 21, 22, 23, 30, 7)");
		MainFrm = new MyWebEntryPoint(URL);
	}

	protected void sql(String SQL, Object... Params) throws Exception
	{
		MainFrm.QualibusDBObject.DBO().Execute(SQL, Variants(Params));
	}

	/**
	 * The first column of the first row, or a null variant.
	 */
	protected IDVariant value(String SQL, Object... Params) throws Exception
	{
		IDCachedRowSet RS = MainFrm.QualibusDBObject.DBO().OpenRS("select (" + SQL + ") as V", Variants(Params));
		RS.MoveNext();
		return RS.Get("V");
	}

	protected int count(String From, Object... Params) throws Exception
	{
		return value("select count(*) from " + From, Params).intValue();
	}

	/**
	 * The first day of the month Months from this one, as 'yyyy-MM-dd': past for Months < 0,
	 * future for Months > 0.
	 */
	protected static String months(int Months)
	{
		return LocalDate.now().withDayOfMonth(1).plusMonths(Months).toString();
	}

	/**
	 * The 'yyyy-MM-dd' day of a date variant.
	 */
	protected static String day(IDVariant Date)
	{
		return Date.stringValue().substring(0, 10).replace('/', '-');
	}

	private static IDVariant[] Variants(Object[] Params)
	{
		IDVariant[] v = new IDVariant[Params.length];
		for (int i = 0; i < Params.length; i++) v[i] = Params[i] instanceof IDVariant ? (IDVariant)Params[i] : new IDVariant(Params[i].toString());
		return v;
	}

	/**
	 * An employee with STATO '1' (active) holding the function, and the function, active.
	 */
	protected void employee(int ID, String HireDate, int Funzione) throws Exception
	{
		sql("insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, DATA_ASSUNZIONE, PROF_ID, ID_UTENTE) values (?, 1, '1', ?, 'Mario', ?, 0, ?)", ID, "Rossi" + ID, HireDate == null ? new IDVariant() : HireDate, ID);
		sql("merge into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA) key (ID_FUNZIONE) values (?, ?, 'Funzione', 'Y')", Funzione, "F" + Funzione);
		sql("insert into MSQ_PERS_FUNZIONI (ID_DIPENDENTE, ID_FUNZIONE) values (?, ?)", ID, Funzione);
	}

	/**
	 * A valid title (state 1) of the function, with its type, minimum hours, recurrence in months
	 * and days allowed after hiring as custom data (a null is left out).
	 */
	protected void title(int ID, int Tipo, int Ore, Integer Ricorrenza, Integer Entro, int Funzione) throws Exception
	{
		sql("insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, ID_TIPO_CESPITE, ID_STATO_CESPITE, PROF_ID, BENE_USATO, IMMATERIALE, TAGAPPSYNC, TAGAPPDOCSYNC) values (?, ?, ?, 7, 1, 0, 'N', 'Y', 'N', 'N')", ID, "T" + ID, "Titolo " + ID);
		sql("insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE, ISMODELLO) values (5, ?, ?, 'N'), (1, ?, ?, 'N')", ID, Tipo, ID, Ore);
		if (Ricorrenza != null) sql("insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE, ISMODELLO) values (2, ?, ?, 'N')", ID, Ricorrenza);
		if (Entro != null) sql("insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE, ISMODELLO) values (3, ?, ?, 'N')", ID, Entro);
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL) values (21, 'N', ?, ?)", ID, Funzione);
	}

	/**
	 * A training event of the title on the date, the employee taking part for the hours.
	 */
	protected void training(int Employee, int Title, String Date, int Hours) throws Exception
	{
		sql("insert into EVA_TESTATA_EVENTO (ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, DATA_EVENTO, COSTO_FISSO, COSTO_TOTALE) values (10, 1, 1, 1, ?, 0, 0)", Date);
		IDVariant Event = value("select max(ID_EVENTO) from EVA_TESTATA_EVENTO");
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL, DATA) values (20, 'N', ?, ?, ?)", Event, Title, Date);
		sql("insert into EVA_REFERENCES (ID_EVA_REFERENCE_TYPES, IS_MODELLO, ID_EVENTO, ID_FOR_ALL, DATA, ORE_FORMAZIONE) values (22, 'N', ?, ?, ?, ?)", Event, Employee, Date, Hours);
	}

	protected Employee loadEmployee(int ID) throws Exception
	{
		Employee E = new Employee(MainFrm, MainFrm.IMDB);
		E.setID(new IDVariant(ID));
		E.LoadFromDB(1);
		return E;
	}

	protected TitoloFormativo loadTitle(int ID) throws Exception
	{
		TitoloFormativo TF = new TitoloFormativo(MainFrm, MainFrm.IMDB);
		TF.setID(new IDVariant(ID));
		TF.LoadFromDB();
		return TF;
	}
}

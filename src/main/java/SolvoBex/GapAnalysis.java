package SolvoBex;

import QappCore.Funzione;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ListIterator;

/**
 * Document for one row of QGAP_RESULTS: the training gap of an employee for a title, reached
 * through one of the employee's functions. Statuses: 0 expired, 1 to do, 2 incomplete,
 * 3 programmed, 4 complete.
 */
public class GapAnalysis extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * The title and the employee this result is computed for.
	 */
	TitoloFormativo TF;
	Employee EMPLOYEE;

	public static int GAPANALYSIS_IDGAPRESULT = 1;
	public static int GAPANALYSIS_IDEMP = 2;
	public static int GAPANALYSIS_IDTF = 3;
	public static int GAPANALYSIS_IDFUNZIONE = 4;
	public static int GAPANALYSIS_GAPSTATUS = 5;
	public static int GAPANALYSIS_LASTDATE = 6;
	public static int GAPANALYSIS_EXPIRATIDATE = 7;
	public static int GAPANALYSIS_HOURS = 8;
	public static int GAPANALYSIS_PROGRAMHOURS = 9;
	public static int GAPANALYSIS_MISSINGHOURS = 10;
	public static int GAPANALYSIS_NEXTDATEFORM = 11;
	public static int GAPANALYSIS_PERIODFORMAT = 1;
	public static int MAX_VARS = 11;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * The periods of an update title, oldest first; only the last one is open.
	 */
	public IDCollection PERIODFORMAT = new IDCollection();

	public IDVariant getIDGAPRESULT() { return GetPropDirect(GAPANALYSIS_IDGAPRESULT); }
	public void setIDGAPRESULT(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_IDGAPRESULT, NewValue, false); }
	public IDVariant getIDEMP() { return GetPropDirect(GAPANALYSIS_IDEMP); }
	public void setIDEMP(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_IDEMP, NewValue, false); }
	public IDVariant getIDTF() { return GetPropDirect(GAPANALYSIS_IDTF); }
	public void setIDTF(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_IDTF, NewValue, false); }
	public IDVariant getIDFUNZIONE() { return GetPropDirect(GAPANALYSIS_IDFUNZIONE); }
	public void setIDFUNZIONE(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_IDFUNZIONE, NewValue, false); }
	public IDVariant getGAPSTATUS() { return GetPropDirect(GAPANALYSIS_GAPSTATUS); }
	public void setGAPSTATUS(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_GAPSTATUS, NewValue, false); }
	public IDVariant getLASTDATE() { return GetPropDirect(GAPANALYSIS_LASTDATE); }
	public void setLASTDATE(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_LASTDATE, NewValue, false); }
	public IDVariant getEXPIRATIDATE() { return GetPropDirect(GAPANALYSIS_EXPIRATIDATE); }
	public void setEXPIRATIDATE(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_EXPIRATIDATE, NewValue, false); }
	public IDVariant getHOURS() { return GetPropDirect(GAPANALYSIS_HOURS); }
	public void setHOURS(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_HOURS, NewValue, false); }
	public IDVariant getPROGRAMHOURS() { return GetPropDirect(GAPANALYSIS_PROGRAMHOURS); }
	public void setPROGRAMHOURS(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_PROGRAMHOURS, NewValue, false); }
	public IDVariant getMISSINGHOURS() { return GetPropDirect(GAPANALYSIS_MISSINGHOURS); }
	public void setMISSINGHOURS(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_MISSINGHOURS, NewValue, false); }
	public IDVariant getNEXTDATEFORM() { return GetPropDirect(GAPANALYSIS_NEXTDATEFORM); }
	public void setNEXTDATEFORM(IDVariant NewValue) { ChangePropDirect(GAPANALYSIS_NEXTDATEFORM, NewValue, false); }

	public GapAnalysis()
	{
	}

	public GapAnalysis(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			PERIODFORMAT.set_MainFrm(MainFrm);
			PERIODFORMAT.set_imdb(imdb);
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public Object GetIMDB()
	{
		return IMDB;
	}

	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return Open ? MainFrm.CustomQualibusObject.DBO() : MainFrm.CustomQualibusObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	private static DOMDObj MDOGapAnalysis = null;

	public static synchronized DOMDObj GetDOMD_GapAnalysis()
	{
		DOMDProp MDP;
		DOMDColl MDC;

		if (MDOGapAnalysis != null) return MDOGapAnalysis;
		MDOGapAnalysis = new DOMDObj();
		MDOGapAnalysis.ObjTag = "GapAnalysis";
		MDOGapAnalysis.DBCode = "QGAP_RESULTS";
		MDOGapAnalysis.SetNumProp(11);

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_IDGAPRESULT, MDP);
		MDP.ObjTag = "IDGAPRESULT";
		MDP.DataType = 1;
		MDP.DBCode = "GAPRESULTID";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_IDEMP, MDP);
		MDP.ObjTag = "IDEMP";
		MDP.DataType = 1;
		MDP.DBCode = "GAPRESUIDEMP";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_IDTF, MDP);
		MDP.ObjTag = "IDTF";
		MDP.DataType = 1;
		MDP.DBCode = "GAPRESULIDTF";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_IDFUNZIONE, MDP);
		MDP.ObjTag = "IDFUNZIONE";
		MDP.DataType = 1;
		MDP.DBCode = "GAPRESIDFUNZ";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_GAPSTATUS, MDP);
		MDP.ObjTag = "GAPSTATUS";
		MDP.DataType = 1;
		MDP.DBCode = "GAPRESULSTAT";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_LASTDATE, MDP);
		MDP.ObjTag = "LASTDATE";
		MDP.DataType = 8;
		MDP.DBCode = "GAPRESLASDAT";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_EXPIRATIDATE, MDP);
		MDP.ObjTag = "EXPIRATIDATE";
		MDP.DataType = 8;
		MDP.DBCode = "GAPRESEXPDAT";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_HOURS, MDP);
		MDP.ObjTag = "HOURS";
		MDP.DataType = 2;
		MDP.DBCode = "GAPRESUHOURS";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_PROGRAMHOURS, MDP);
		MDP.ObjTag = "PROGRAMHOURS";
		MDP.DataType = 2;
		MDP.DBCode = "GAPRESPROHOU";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_MISSINGHOURS, MDP);
		MDP.ObjTag = "MISSINGHOURS";
		MDP.DataType = 2;
		MDP.DBCode = "GAPRESMISHOU";

		MDP = new DOMDProp();
		MDOGapAnalysis.SetProp(GAPANALYSIS_NEXTDATEFORM, MDP);
		MDP.ObjTag = "NEXTDATEFORM";
		MDP.DataType = 8;
		MDP.DBCode = "GAPRESNEXDAT";

		MDOGapAnalysis.SetNumColl(1);
		MDC = new DOMDColl();
		MDOGapAnalysis.SetColl(GAPANALYSIS_PERIODFORMAT, MDC);
		MDC.Index = 1;
		MDC.Name = "PeriodFormat";
		MDC.ChildrenName = "Periodo";
		MDC.Transient = true;

		return MDOGapAnalysis;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_GapAnalysis();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		if (Idx == GAPANALYSIS_PERIODFORMAT + BASE_COLLS) return PERIODFORMAT;
		return super.GetCollByIndex(Idx);
	}

	/**
	 * A new result of the title for the employee through the function, in status 1 (to do); null
	 * after reporting an error.
	 */
	public static GapAnalysis create(TitoloFormativo TF, Employee Employee, Funzione Funzione, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			GapAnalysis v_GA = new GapAnalysis(MainFrm, IMDB);
			v_GA.Init();
			v_GA.TF = TF;
			v_GA.EMPLOYEE = Employee;
			v_GA.setIDEMP(new IDVariant(Employee.getID()));
			v_GA.setIDTF(new IDVariant(TF.getID()));
			v_GA.setIDFUNZIONE(new IDVariant(Funzione.getIDFUNZIONE()));
			v_GA.setGAPSTATUS(new IDVariant(1L));
			return v_GA;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("GapAnalysis", "create", _e);
			return null;
		}
	}

	/**
	 * The employee's participations in the events of the title, earliest first: with Done the
	 * ones dated up to today, else the ones programmed after today.
	 */
	private IDCollection GetTrainings(boolean Done) throws Exception
	{
		IDCollection v_TRAININGS = new IDCollection();

		TF.loadCollections();
		if (!EMPLOYEE.COLLEGFORMAZ.Loaded())
		{
			EMPLOYEE.COLLEGFORMAZ = InfoPartecipante.LoadCollectionForEmployee(EMPLOYEE.getID(), MainFrm, IMDB);
		}
		for (ListIterator L2 = EMPLOYEE.COLLEGFORMAZ.GetLoopCollection().listIterator(); L2.hasNext(); )
		{
			InfoPartecipante C2_COLLEGFORMAZ = (InfoPartecipante)L2.next();
			for (ListIterator L3 = TF.COLLEGADDEST.GetLoopCollection().listIterator(); L3.hasNext(); )
			{
				RiferimentoFormazioneTF C3_COLLEGADDEST = (RiferimentoFormazioneTF)L3.next();
				if (C3_COLLEGADDEST.getIDEVENTO().equals(C2_COLLEGFORMAZ.getIDEVENTO(), true) && (C2_COLLEGFORMAZ.getDATA().compareTo(IDL.Today(), true) <= 0) == Done)
				{
					v_TRAININGS.Add(C2_COLLEGFORMAZ);
					break;
				}
			}
		}
		v_TRAININGS.SortBy(InfoPartecipante.INFOPARTECIP_DATA);
		v_TRAININGS.EnableSort();
		return v_TRAININGS;
	}

	/**
	 * HOURS and LASTDATE come from the trainings done, PROGRAMHOURS and NEXTDATEFORM (the
	 * earliest) from the programmed ones. Missing hours count as 0.
	 */
	public int ComputeInfo()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			setHOURS(new IDVariant(0, 2));
			setPROGRAMHOURS(new IDVariant(0, 2));
			for (ListIterator L2 = GetTrainings(true).GetLoopCollection().listIterator(); L2.hasNext(); )
			{
				InfoPartecipante C2_DONE = (InfoPartecipante)L2.next();
				setHOURS(IDL.Add(getHOURS(), IDL.NullValue(C2_DONE.getTRAININHOURS(), new IDVariant(0L))));
				setLASTDATE(C2_DONE.getDATA());
			}
			for (ListIterator L3 = GetTrainings(false).GetLoopCollection().listIterator(); L3.hasNext(); )
			{
				InfoPartecipante C3_PROGRAMMED = (InfoPartecipante)L3.next();
				setPROGRAMHOURS(IDL.Add(getPROGRAMHOURS(), IDL.NullValue(C3_PROGRAMMED.getTRAININHOURS(), new IDVariant(0L))));
				if (IDL.IsNull(getNEXTDATEFORM())) setNEXTDATEFORM(C3_PROGRAMMED.getDATA());
			}
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("GapAnalysis", "ComputeInfo", _e);
			return -1;
		}
	}

	/**
	 * The expiration is the hire date plus the title's ENTRO days. Without a positive ENTRO or a
	 * hire date there is none.
	 */
	public int computeExpiration()
	{
		if (TF.getENTRO().compareTo(new IDVariant(0L), true) > 0 && !IDL.IsNull(EMPLOYEE.getDATAASSUNZIO()))
			setEXPIRATIDATE(AddToDate(EMPLOYEE.getDATAASSUNZIO(), 0, TF.getENTRO().intValue()));
		else
			setEXPIRATIDATE(new IDVariant(new IDVariant(), 3));
		return 0;
	}

	/**
	 * MISSINGHOURS is OREMINIME minus the hours done and programmed. The status is 4 when the
	 * hours done reach OREMINIME, 3 when the programmed ones make up the rest, 2 when some are
	 * done, 0 when the expiration is past, else 1.
	 */
	public int ComputeStatus()
	{
		setMISSINGHOURS(IDL.Sub(IDL.Sub(TF.getOREMINIME(), getHOURS()), getPROGRAMHOURS()));
		if (getHOURS().compareTo(TF.getOREMINIME(), true) >= 0)
			setGAPSTATUS(new IDVariant(4L));
		else if (IDL.Add(getHOURS(), getPROGRAMHOURS()).compareTo(TF.getOREMINIME(), true) >= 0)
			setGAPSTATUS(new IDVariant(3L));
		else if (getHOURS().compareTo(new IDVariant(0L), true) > 0)
			setGAPSTATUS(new IDVariant(2L));
		else if (!IDL.IsNull(getEXPIRATIDATE()) && getEXPIRATIDATE().compareTo(IDL.Today(), true) < 0)
			setGAPSTATUS(new IDVariant(0L));
		else
			setGAPSTATUS(new IDVariant(1L));
		return 0;
	}

	/**
	 * The latest date in QGAP_FORCED_OK on which the employee was declared trained for the title,
	 * or null.
	 */
	public IDVariant getForcedOKDdate()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDVariant v_FORCEDOKDATE = new IDVariant();
			SQL.append("select ");
			SQL.append("  MAX(A.FORCOKDATE) as FORCOKDATE ");
			SQL.append("from ");
			SQL.append("  QGAP_FORCED_OK A ");
			SQL.append("where (A.FORCOKIDEMP = ?) ");
			SQL.append("and   (A.FORCOKIDTF = ?) ");
			IDCachedRowSet QV = MainFrm.CustomQualibusObject.DBO().OpenRS(SQL, getIDEMP(), getIDTF());
			if (!QV.EOF()) QV.MoveNext();
			if (!QV.EOF())
			{
				v_FORCEDOKDATE = QV.Get("FORCOKDATE", 3);
			}
			QV.Close();
			return v_FORCEDOKDATE;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("GapAnalysis", "getForcedOKDdate", _e);
			return new IDVariant();
		}
	}

	/**
	 * Only a title that recurs (RICORRENZAME above 0) has update periods.
	 */
	public boolean mustComputeAggiornamento()
	{
		return TF.getRICORRENZAME().compareTo(new IDVariant(0L), true) > 0;
	}

	/**
	 * Fills PERIODFORMAT from the trainings done, in date order: the first opens a period on its
	 * date, a later one opens a new period once the current one is RICORRENZAME months old, else
	 * adds its hours to it; LASTDATE is the date of the last one. With none done, one period
	 * starts on the date of the employee's initial training, else the hire date, else today.
	 * Returns the programmed trainings, earliest first.
	 */
	public IDCollection ParseTrainings()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			Periodo v_PERIOD = null;
			PERIODFORMAT.Clear();
			for (ListIterator L2 = GetTrainings(true).GetLoopCollection().listIterator(); L2.hasNext(); )
			{
				InfoPartecipante C2_DONE = (InfoPartecipante)L2.next();
				if (v_PERIOD == null || C2_DONE.getDATA().compareTo(v_PERIOD.ComputeScadenza(), true) >= 0)
				{
					v_PERIOD = NewPeriod(C2_DONE.getDATA());
				}
				v_PERIOD.setHOURS(IDL.Add(v_PERIOD.getHOURS(), IDL.NullValue(C2_DONE.getTRAININHOURS(), new IDVariant(0L))));
				setLASTDATE(C2_DONE.getDATA());
			}
			if (v_PERIOD == null)
			{
				NewPeriod(IDL.NullValue(GetInitialTrainingDate(), IDL.NullValue(EMPLOYEE.getDATAASSUNZIO(), IDL.Today())));
			}
			return GetTrainings(false);
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("GapAnalysis", "ParseTrainings", _e);
			return null;
		}
	}

	/**
	 * For the computation method "0 - da data Formazione Iniziale": PERIODFORMAT becomes back to
	 * back periods of RICORRENZAME months from the date of the employee's initial training (the
	 * first period's start when none is stored) up to the period that holds today, each training
	 * done counted in the period of its date.
	 */
	public int CreateMissingPeriods()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			PERIODFORMAT.MoveFirst();
			IDVariant v_START = IDL.NullValue(GetInitialTrainingDate(), ((Periodo)PERIODFORMAT.GetAt()).getSTARTDATE());

			PERIODFORMAT.Clear();
			Periodo v_PERIOD = NewPeriod(v_START);
			while (v_PERIOD.ComputeScadenza().compareTo(IDL.Today(), true) <= 0)
			{
				v_PERIOD = NewPeriod(v_PERIOD.ComputeScadenza());
			}
			for (ListIterator L2 = GetTrainings(true).GetLoopCollection().listIterator(); L2.hasNext(); )
			{
				InfoPartecipante C2_DONE = (InfoPartecipante)L2.next();
				for (ListIterator L3 = PERIODFORMAT.GetLoopCollection().listIterator(); L3.hasNext(); )
				{
					Periodo C3_PERIODFORMAT = (Periodo)L3.next();
					if (C2_DONE.getDATA().compareTo(C3_PERIODFORMAT.getSTARTDATE(), true) >= 0 && C2_DONE.getDATA().compareTo(C3_PERIODFORMAT.ComputeScadenza(), true) < 0)
					{
						C3_PERIODFORMAT.setHOURS(IDL.Add(C3_PERIODFORMAT.getHOURS(), IDL.NullValue(C2_DONE.getTRAININHOURS(), new IDVariant(0L))));
					}
				}
			}
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("GapAnalysis", "CreateMissingPeriods", _e);
			return -1;
		}
	}

	/**
	 * The date of the employee's initial training: GAPRESLASDAT of the result stored for the
	 * initial title of this one, or null.
	 */
	private IDVariant GetInitialTrainingDate() throws Exception
	{
		StringBuffer SQL = new StringBuffer();
		IDVariant v_DATE = new IDVariant();
		SQL.append("select ");
		SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT ");
		SQL.append("from ");
		SQL.append("  QGAP_RESULTS A ");
		SQL.append("where (A.GAPRESUIDEMP = ?) ");
		SQL.append("and   (A.GAPRESULIDTF = ?) ");
		IDCachedRowSet QV = MainFrm.CustomQualibusObject.DBO().OpenRS(SQL, EMPLOYEE.getID(), TF.GetTFInizialeFor(EMPLOYEE));
		if (!QV.EOF()) QV.MoveNext();
		if (!QV.EOF())
		{
			v_DATE = QV.Get("GAPRESLASDAT", 3);
		}
		QV.Close();
		return v_DATE;
	}

	/**
	 * Adds to PERIODFORMAT a new period of this result starting on the date, with no hours yet.
	 */
	private Periodo NewPeriod(IDVariant StartDate) throws Exception
	{
		Periodo v_PERIOD = new Periodo(MainFrm, IMDB);
		v_PERIOD.Init();
		v_PERIOD.GAPANALYSIS = this;
		v_PERIOD.setSTARTDATE(new IDVariant(StartDate));
		v_PERIOD.setENDDATE(v_PERIOD.ComputeScadenza());
		v_PERIOD.setHOURS(new IDVariant(0, 2));
		PERIODFORMAT.Add(v_PERIOD);
		return v_PERIOD;
	}

	/**
	 * The date plus months and days. Dates are read and written in the "yyyy/MM/dd HH:mm:ss" form
	 * that variants of type 3 take.
	 */
	static IDVariant AddToDate(IDVariant Date, int Months, int Days)
	{
		DateTimeFormatter Format = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

		if (IDL.IsNull(Date)) return new IDVariant(new IDVariant(), 3);
		return new IDVariant(LocalDateTime.parse(Date.stringValue(), Format).plusMonths(Months).plusDays(Days).format(Format), 3);
	}
}

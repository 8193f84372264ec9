package SolvoBex;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

import java.util.List;

/**
 * Document for one row of QGAP_PERIODS: a training period of a gap result, RICORRENZAME months
 * of its title long, with the hours done (HOURS) and programmed (PROG) in it.
 */
public class Periodo extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * The result this period belongs to; it gives the title and, once saved, IDGAPRESULT.
	 */
	GapAnalysis GAPANALYSIS;

	public static int PERIODO_IDPERIODO = 1;
	public static int PERIODO_IDGAPRESULT = 2;
	public static int PERIODO_STARTDATE = 3;
	public static int PERIODO_ENDDATE = 4;
	public static int PERIODO_HOURS = 5;
	public static int PERIODO_PROG = 6;
	public static int PERIODO_STATUS = 7;
	public static int MAX_VARS = 7;
	public static int BASE_VARS = 0;

	public IDVariant getIDPERIODO() { return GetPropDirect(PERIODO_IDPERIODO); }
	public void setIDPERIODO(IDVariant NewValue) { ChangePropDirect(PERIODO_IDPERIODO, NewValue, false); }
	public IDVariant getIDGAPRESULT() { return GetPropDirect(PERIODO_IDGAPRESULT); }
	public void setIDGAPRESULT(IDVariant NewValue) { ChangePropDirect(PERIODO_IDGAPRESULT, NewValue, false); }
	public IDVariant getSTARTDATE() { return GetPropDirect(PERIODO_STARTDATE); }
	public void setSTARTDATE(IDVariant NewValue) { ChangePropDirect(PERIODO_STARTDATE, NewValue, false); }
	public IDVariant getENDDATE() { return GetPropDirect(PERIODO_ENDDATE); }
	public void setENDDATE(IDVariant NewValue) { ChangePropDirect(PERIODO_ENDDATE, NewValue, false); }
	public IDVariant getHOURS() { return GetPropDirect(PERIODO_HOURS); }
	public void setHOURS(IDVariant NewValue) { ChangePropDirect(PERIODO_HOURS, NewValue, false); }
	public IDVariant getPROG() { return GetPropDirect(PERIODO_PROG); }
	public void setPROG(IDVariant NewValue) { ChangePropDirect(PERIODO_PROG, NewValue, false); }
	public IDVariant getSTATUS() { return GetPropDirect(PERIODO_STATUS); }
	public void setSTATUS(IDVariant NewValue) { ChangePropDirect(PERIODO_STATUS, NewValue, false); }

	public Periodo()
	{
	}

	public Periodo(MyWebEntryPoint w, IMDBObj imdb)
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

	private static DOMDObj MDOPeriodo = null;

	public static synchronized DOMDObj GetDOMD_Periodo()
	{
		DOMDProp MDP;

		if (MDOPeriodo != null) return MDOPeriodo;
		MDOPeriodo = new DOMDObj();
		MDOPeriodo.ObjTag = "Periodo";
		MDOPeriodo.DBCode = "QGAP_PERIODS";
		MDOPeriodo.SetNumProp(7);

		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_IDPERIODO, MDP);
		MDP.ObjTag = "IDPERIODO";
		MDP.DataType = 1;
		MDP.DBCode = "PERIODID";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_IDGAPRESULT, MDP);
		MDP.ObjTag = "IDGAPRESULT";
		MDP.DataType = 1;
		MDP.DBCode = "PERIGAPRESID";

		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_STARTDATE, MDP);
		MDP.ObjTag = "STARTDATE";
		MDP.DataType = 8;
		MDP.DBCode = "PERISTADATE";

		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_ENDDATE, MDP);
		MDP.ObjTag = "ENDDATE";
		MDP.DataType = 8;
		MDP.DBCode = "PERIENDDATE";

		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_HOURS, MDP);
		MDP.ObjTag = "HOURS";
		MDP.DataType = 2;
		MDP.DBCode = "PERIODHOURS";

		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_PROG, MDP);
		MDP.ObjTag = "PROG";
		MDP.DataType = 2;
		MDP.DBCode = "PERIODPROG";

		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_STATUS, MDP);
		MDP.ObjTag = "STATUS";
		MDP.DataType = 1;
		MDP.DBCode = "PERIODSTATUS";

		return MDOPeriodo;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Periodo();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * The period's due date: STARTDATE plus the title's RICORRENZAME months.
	 */
	public IDVariant ComputeScadenza()
	{
		return GapAnalysis.AddToDate(getSTARTDATE(), GAPANALYSIS.TF.getRICORRENZAME().intValue(), 0);
	}

	/**
	 * Status of the open period: 4 (complete) when forced or when its hours reach OREMINIME, 3
	 * (programmed) when the programmed hours make up the rest, 0 (expired) when it ended before
	 * today or when the period before it, the last one that fell due, has fewer hours than
	 * OREMINIME, else the status of the result.
	 */
	public int ComputeStatusForOpenPeriod(IDVariant GapStatus, IDVariant ForceOk)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDVariant v_HOURS = IDL.NullValue(getHOURS(), new IDVariant(0L));
			IDVariant v_OREMINIME = GAPANALYSIS.TF.getOREMINIME();
			List v_PERIODS = GAPANALYSIS.PERIODFORMAT.GetLoopCollection();
			int v_INDEX = v_PERIODS.indexOf(this);
			Periodo v_DUE = v_INDEX > 0 ? (Periodo)v_PERIODS.get(v_INDEX - 1) : null;

			if (ForceOk.booleanValue() || v_HOURS.compareTo(v_OREMINIME, true) >= 0)
				setSTATUS(new IDVariant(4L));
			else if (IDL.Add(v_HOURS, IDL.NullValue(getPROG(), new IDVariant(0L))).compareTo(v_OREMINIME, true) >= 0)
				setSTATUS(new IDVariant(3L));
			else if ((!IDL.IsNull(getENDDATE()) && getENDDATE().compareTo(IDL.Today(), true) < 0) || (v_DUE != null && IDL.NullValue(v_DUE.getHOURS(), new IDVariant(0L)).compareTo(v_OREMINIME, true) < 0))
				setSTATUS(new IDVariant(0L));
			else
				setSTATUS(new IDVariant(GapStatus));
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Periodo", "ComputeStatusForOpenPeriod", _e);
			return -1;
		}
	}

	/**
	 * QGAP_PERIODS rows point to their QGAP_RESULTS row, which is saved first, so a new period
	 * takes its result's ID here.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		if (Inserted())
		{
			setIDGAPRESULT(GAPANALYSIS.getIDGAPRESULT());
		}
	}
}

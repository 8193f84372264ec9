package SolvoBex;

import com.progamma.IDArray;
import com.progamma.IDDatabase;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.is.WebEntryPoint;

/**
 * The application object of a session, created by the host on the database URL: the database
 * objects, the settings, the sibling components and the lists the gap computation keeps.
 */
public class MyWebEntryPoint extends WebEntryPoint
{
	public IDDatabase QualibusDBObject;
	/**
	 * Holds the QGAP_ tables of the gap analysis.
	 */
	public IDDatabase CustomQualibusObject;
	/**
	 * The application itself, which holds CFG and ALLOWFLOATOR.
	 */
	public MyWebEntryPoint MainFrm;
	public Configurazione CFG;
	/**
	 * True when minimum hours are kept as floats, that is when CFG.CDOREMINIFLO is above 0.
	 */
	public IDVariant ALLOWFLOATOR;
	public QappCore.MyWebEntryPoint QappCoreObject;
	public NESToolbox.MyWebEntryPoint NESToolboxObject;
	/**
	 * One "<employee ID> <title ID>" per initial-training calculation.
	 */
	public IDArray INIZIALI = new IDArray();
	/**
	 * Codes of titles without an initial title or without functions, each once.
	 */
	public IDArray WRONGTF = new IDArray();
	/**
	 * Loaded titles with IDSTATOCESPI 1, by ID.
	 */
	public IDMap VALIDTITLES = new IDMap();

	/**
	 * The settings are read from the row of TAB_PARAMETRI_1; without it the application cannot
	 * start.
	 */
	public MyWebEntryPoint(String DBUrl) throws Exception
	{
		QualibusDBObject = new IDDatabase(DBUrl);
		CustomQualibusObject = new IDDatabase(DBUrl);
		MainFrm = this;
		QappCoreObject = new QappCore.MyWebEntryPoint(DBUrl);
		NESToolboxObject = new NESToolbox.MyWebEntryPoint();
		RegisterComponent(QappCoreObject);
		RegisterComponent(NESToolboxObject);
		CFG = new Configurazione(this, IMDB);
		CFG.LoadFromDB();
		ALLOWFLOATOR = new IDVariant(CFG.getCDOREMINIFLO().compareTo(new IDVariant(0L), true) > 0);
	}

	/**
	 * The calendar application of the gap entries.
	 */
	public IDVariant getGapFormativoAppID()
	{
		return CFG.getIDAPPGAPFORM();
	}
}

/*
 * Describes one MSQ_FUNZIONI row as a document of thirteen numbered properties, each read and
 * written through a getter and setter pair keyed by its FUNZIONE_ index. SetMainFrm binds the
 * instance to its component and in-memory database, and allocates the inherited aVars slots when
 * none exist yet. Column names, tags and the key flag come from one metadata object that is built
 * on first request and shared by all instances. GetMD hands that object out after IOTConnector has
 * initialized it for this instance's component, and GetDBObj takes connections from the
 * component's QualibusDBObject.
 */
package QappCore;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Document for one row of MSQ_FUNZIONI: a function (role) that employees hold.
 */
public class Funzione extends IDDocument
{
	/**
	 * Set by the first SetMainFrm call that runs its body; later calls never replace it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced whenever SetMainFrm is given a database with a larger DBSize, or when none is held
	 * yet.
	 */
	private IMDBObj IMDB;

	public static int FUNZIONE_IDFUNZIONE = 1;
	public static int FUNZIONE_CODFUNZIONE = 2;
	public static int FUNZIONE_DESCRFUNZION = 3;
	public static int FUNZIONE_COLORE = 4;
	public static int FUNZIONE_FORMA = 5;
	public static int FUNZIONE_TEAM = 6;
	public static int FUNZIONE_VISUALMEMBRI = 7;
	public static int FUNZIONE_NOTE = 8;
	public static int FUNZIONE_ATTIVA = 9;
	public static int FUNZIONE_PROFID = 10;
	public static int FUNZIONE_IDTEMPLATE = 11;
	public static int FUNZIONE_TEMPLATE = 12;
	public static int FUNZIONE_IDPARETEMREM = 13;
	/**
	 * Equals the highest property index, 13, and the count passed to SetNumProp. Adding a property
	 * means raising these together and adding a SetProp block and an accessor pair.
	 */
	public static int MAX_VARS = 13;
	public static int BASE_VARS = 0;

	/**
	 * Every getter returns slot FUNZIONE_x through GetPropDirect, and every setter writes it
	 * through ChangePropDirect with false as the third argument. Renumbering a constant therefore
	 * moves the accessor and the metadata entry together.
	 */
	public IDVariant getIDFUNZIONE() { return GetPropDirect(FUNZIONE_IDFUNZIONE); }
	public void setIDFUNZIONE(IDVariant NewValue) { ChangePropDirect(FUNZIONE_IDFUNZIONE, NewValue, false); }
	public IDVariant getCODFUNZIONE() { return GetPropDirect(FUNZIONE_CODFUNZIONE); }
	public void setCODFUNZIONE(IDVariant NewValue) { ChangePropDirect(FUNZIONE_CODFUNZIONE, NewValue, false); }
	public IDVariant getDESCRFUNZION() { return GetPropDirect(FUNZIONE_DESCRFUNZION); }
	public void setDESCRFUNZION(IDVariant NewValue) { ChangePropDirect(FUNZIONE_DESCRFUNZION, NewValue, false); }
	public IDVariant getCOLORE() { return GetPropDirect(FUNZIONE_COLORE); }
	public void setCOLORE(IDVariant NewValue) { ChangePropDirect(FUNZIONE_COLORE, NewValue, false); }
	public IDVariant getFORMA() { return GetPropDirect(FUNZIONE_FORMA); }
	public void setFORMA(IDVariant NewValue) { ChangePropDirect(FUNZIONE_FORMA, NewValue, false); }
	public IDVariant getTEAM() { return GetPropDirect(FUNZIONE_TEAM); }
	public void setTEAM(IDVariant NewValue) { ChangePropDirect(FUNZIONE_TEAM, NewValue, false); }
	public IDVariant getVISUALMEMBRI() { return GetPropDirect(FUNZIONE_VISUALMEMBRI); }
	public void setVISUALMEMBRI(IDVariant NewValue) { ChangePropDirect(FUNZIONE_VISUALMEMBRI, NewValue, false); }
	public IDVariant getNOTE() { return GetPropDirect(FUNZIONE_NOTE); }
	public void setNOTE(IDVariant NewValue) { ChangePropDirect(FUNZIONE_NOTE, NewValue, false); }
	public IDVariant getATTIVA() { return GetPropDirect(FUNZIONE_ATTIVA); }
	public void setATTIVA(IDVariant NewValue) { ChangePropDirect(FUNZIONE_ATTIVA, NewValue, false); }
	public IDVariant getPROFID() { return GetPropDirect(FUNZIONE_PROFID); }
	public void setPROFID(IDVariant NewValue) { ChangePropDirect(FUNZIONE_PROFID, NewValue, false); }
	public IDVariant getIDTEMPLATE() { return GetPropDirect(FUNZIONE_IDTEMPLATE); }
	public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(FUNZIONE_IDTEMPLATE, NewValue, false); }
	public IDVariant getTEMPLATE() { return GetPropDirect(FUNZIONE_TEMPLATE); }
	public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(FUNZIONE_TEMPLATE, NewValue, false); }
	public IDVariant getIDPARETEMREM() { return GetPropDirect(FUNZIONE_IDPARETEMREM); }
	public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(FUNZIONE_IDPARETEMREM, NewValue, false); }

	/**
	 * Leaves MainFrm, IMDB and aVars unset until SetMainFrm is called.
	 */
	public Funzione()
	{
	}

	public Funzione(MyWebEntryPoint w, IMDBObj imdb)
	{
		// A null component binds nothing, so the instance stays as the no-argument constructor
		// leaves it.
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * Binds on the first call, then rebinds only to a larger database. Example: holding a database
	 * of DBSize 5, a call with one of size 8 replaces IMDB and calls super again, while one of
	 * size 5 or 3 does nothing. MainFrm keeps its first value either way. A null imdb never counts
	 * as a change, but on a first call it still leaves IMDB null. The cast throws
	 * ClassCastException for a component of any other type.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// aVars is created only once, so rebinding does not recreate the value slots.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				for (int i = 0; i < aVars.length; i++) aVars[i] = new IDVariant();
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
			// Open picks DBO() over GetDB() on the component's database object. Any exception,
			// including the NullPointerException from an unbound MainFrm, falls back to the
			// inherited connection.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Shared by all instances, and null until the first GetDOMD_Funzione call.
	 */
	private static DOMDObj MDOFunzione = null;

	/**
	 * Builds the metadata once and returns the same object on every later call. The method is
	 * synchronized, so concurrent first calls wait instead of building two copies. Only IDFUNZIONE
	 * is flagged as key.
	 */
	public static synchronized DOMDObj GetDOMD_Funzione()
	{
		DOMDProp MDP;

		if (MDOFunzione != null) return MDOFunzione;
		MDOFunzione = new DOMDObj();
		MDOFunzione.ObjTag = "Funzione";
		MDOFunzione.DBCode = "MSQ_FUNZIONI";
		// Equal to MAX_VARS, so each index from 1 to 13 gets a property.
		MDOFunzione.SetNumProp(13);

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_IDFUNZIONE, MDP);
		MDP.ObjTag = "IDFUNZIONE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_FUNZIONE";
		MDP.PK = true;

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_CODFUNZIONE, MDP);
		MDP.ObjTag = "CODFUNZIONE";
		MDP.DataType = 5;
		MDP.DBCode = "COD_FUNZIONE";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_DESCRFUNZION, MDP);
		MDP.ObjTag = "DESCRFUNZION";
		MDP.DataType = 5;
		MDP.DBCode = "DESCR_FUNZIONE";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_COLORE, MDP);
		MDP.ObjTag = "COLORE";
		MDP.DataType = 1;
		MDP.DBCode = "COLORE";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_FORMA, MDP);
		MDP.ObjTag = "FORMA";
		MDP.DataType = 1;
		MDP.DBCode = "FORMA";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_TEAM, MDP);
		MDP.ObjTag = "TEAM";
		MDP.DataType = 12;
		MDP.DBCode = "TEAM";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_VISUALMEMBRI, MDP);
		MDP.ObjTag = "VISUALMEMBRI";
		MDP.DataType = 12;
		// Here the tag and the column name differ, as they do for DESCRFUNZION and IDPARETEMREM,
		// so renaming one does not rename the other.
		MDP.DBCode = "VISUALIZZA_MEMBRI";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_NOTE, MDP);
		MDP.ObjTag = "NOTE";
		MDP.DataType = 9;
		MDP.DBCode = "NOTE";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_ATTIVA, MDP);
		MDP.ObjTag = "ATTIVA";
		MDP.DataType = 12;
		MDP.DBCode = "ATTIVA";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_PROFID, MDP);
		MDP.ObjTag = "PROFID";
		MDP.DataType = 1;
		MDP.DBCode = "PROF_ID";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_IDTEMPLATE, MDP);
		MDP.ObjTag = "IDTEMPLATE";
		MDP.DataType = 1;
		MDP.DBCode = "ID_TEMPLATE";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_TEMPLATE, MDP);
		MDP.ObjTag = "TEMPLATE";
		MDP.DataType = 5;
		MDP.DBCode = "TEMPLATE";

		MDP = new DOMDProp();
		MDOFunzione.SetProp(FUNZIONE_IDPARETEMREM, MDP);
		MDP.ObjTag = "IDPARETEMREM";
		MDP.DataType = 1;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

		return MDOFunzione;
	}

	public DOMDObj GetMD()
	{
		// IOTConnector.InitMetadata runs on the shared object on every call, with this instance's
		// component, which is null while the instance is unbound.
		DOMDObj md = GetDOMD_Funzione();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}

package SolvoBex;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document whose extra properties are stored outside its own row, in the CDATA_*_VALUES tables,
 * keyed by this record's ID and a field ID taken from MainFrm.MainFrm.CFG.
 */
public class TitoloFormativo extends IDDocument {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Property indexes passed to GetPropOrigValue to read a property's value as loaded. They must
	 * match the document's property positions.
	 */
	public static int TITOLOFORMAT_TIPOTITOFORM = 40;
	public static int TITOLOFORMAT_OREMINIME = 41;
	public static int TITOLOFORMAT_RICORRENZAME = 42;
	public static int TITOLOFORMAT_ENTRO = 43;
	public static int TITOLOFORMAT_COMPUTMETHOD = 44;
	public IDCollection RIFERIFUNZIO = new IDCollection();
	public IDCollection RIFERIMTFAGG = new IDCollection();
	public IDCollection RIFERTFINIZI = new IDCollection();

	public void OnEndTrans() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			MainFrm.DTTObj.Add(getDESCRIZIONE().stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

			MainFrm.DTTObj.Add(getTIPOTITOFORM().stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

			MainFrm.DTTObj.Add(getOREMINIME().stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

			MainFrm.DTTObj.Add(getRICORRENZAME().stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

			IDVariant v_ISVALID = null; /* Boolean */

			// Extra properties and child collections are saved only when Validate() passes; an
			// invalid document writes nothing beyond its own row.
			v_ISVALID = new IDVariant(
					Validate());
			if (v_ISVALID.booleanValue())
			{
				SaveAdditionalProp(); 
				SaveCollections(); 
				// Only a document whose IDSTATOCESPI equals 1 is registered in VALIDTITLES under
				// its ID. Other states do not remove an existing entry here.
				if (getIDSTATOCESPI().equals(new IDVariant(1L), true)) {
					MainFrm.VALIDTITLES.set_Object(getID(), this); 
				}
			}
		}
		catch(Exception _e) {
			// Errors are reported through ErrObj and not rethrown, so the caller sees no failure.
			MainFrm.ErrObj.ProcError("TitoloFormativo", "OnEndTransaction", _e);
		}
	}

	/**
	 * Copies this document's Deleted flag to every item currently in the three child collections,
	 * then drops the document from VALIDTITLES.
	 */
	public void OnDeleting() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			for (ListIterator L2 = RIFERIFUNZIO.GetLoopCollection().listIterator(); L2.hasNext();) {
				RiferimentoTFFunzione C2_RIFERIFUNZIO = (RiferimentoTFFunzione) L2.next();
				C2_RIFERIFUNZIO.set_Deleted(Deleted());
			}
			for (ListIterator L3 = RIFERIMTFAGG.GetLoopCollection().listIterator(); L3.hasNext();) {
				RiferimentoTFTF C3_RIFERIMTFAGG = (RiferimentoTFTF) L3.next();
				C3_RIFERIMTFAGG.set_Deleted(Deleted());
			}
			for (ListIterator L4 = RIFERTFINIZI.GetLoopCollection().listIterator(); L4.hasNext();) {
				RiferimentoTFTF C4_RIFERTFINIZI = (RiferimentoTFTF) L4.next();
				C4_RIFERTFINIZI.set_Deleted(Deleted());
			}
			MainFrm.VALIDTITLES.Remove(getID());
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "OnDeleting", _e);
		}

	}

	/**
	 * Returns the distinct employees with STATO '1' who hold any function referenced in
	 * RIFERIFUNZIO. With no references the result is empty and the record's CODICE is added to
	 * WRONGTF once. Returns null after an error.
	 */
	public IDCollection GetEmployees() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			IDCollection v_VPERSONALE = new IDCollection(); 

			// The references are loaded lazily, replacing the collection field with the loaded
			// one.
			if (!RIFERIFUNZIO.Loaded())
			{
				RIFERIFUNZIO = RiferimentoTFFunzione.LoadCollectionForTF(getID(), MainFrm, IMDB); 
			}
			if (new IDVariant(RIFERIFUNZIO.Count()).compareTo(new IDVariant(0L), true) > 0)
			{
				IDVariant v_IDLIST = null; /* String */

				v_IDLIST = new IDVariant("");
				// The IDs are joined with ", " and spliced as-is into the IN (...) clause below.
				for (ListIterator L3 = RIFERIFUNZIO.GetLoopCollection().listIterator(); L3.hasNext();) {
					RiferimentoTFFunzione C3_RIFERIFUNZIO = (RiferimentoTFFunzione) L3.next();
					v_IDLIST = QappCore.Tools.Concatenate(v_IDLIST, IDL.ToString(C3_RIFERIFUNZIO.getIDFORALL()), new IDVariant(", "), MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
				}
				v_VPERSONALE.Clear(); 
				v_VPERSONALE.ClearSort(); 
				SQL = new StringBuffer();
				SQL.append("select distinct ");
				SQL.append("  B.ID_DIPENDENTE as ID, ");
				SQL.append("  B.ID_TIPO_ANAGR as IDTIPOANAGR, ");
				SQL.append("  B.NRO_MATRICOLA as NROMATRICOLA, ");
				SQL.append("  B.STATO as STATO, ");
				SQL.append("  B.COGNOME as COGNOME, ");
				SQL.append("  B.NOME as NOME, ");
				SQL.append("  B.INDIRIZZO as EMPLOYINDIRI, ");
				SQL.append("  B.CAP as EMPLOYEECAP, ");
				SQL.append("  B.COMUNE as EMPLOYCOMUNE, ");
				SQL.append("  B.COD_PROVINCIA as EMPLOCODPROV, ");
				SQL.append("  B.TELEFONO as EMPLOYTELEFO, ");
				SQL.append("  B.CELLULARE as EMPLOYCELLUL, ");
				SQL.append("  B.E_MAIL as EMPLOYEEMAIL, ");
				SQL.append("  B.ID_UTENTE as EMPLOIDUTENT, ");
				SQL.append("  B.DATA_NASCITA as EMPLDATANASC, ");
				SQL.append("  B.LUOGO_NASCITA as EMPLLUOGNASC, ");
				SQL.append("  B.SESSO as EMPLOYESESSO, ");
				SQL.append("  B.STATO_CIVILE as EMPLSTATCIVI, ");
				SQL.append("  B.SERVIZIO_MILITARE as EMPLSERVMILI, ");
				SQL.append("  B.CODICE_FISCALE as EMPLCODIFISC, ");
				SQL.append("  B.ID_TIPO_RAPPORTO as EMPLIDTIPRAP, ");
				SQL.append("  B.PART_TIME as EMPLPARTTIME, ");
				SQL.append("  B.DATA_ASSUNZIONE as DATAASSUNZIO, ");
				SQL.append("  B.DATA_CESSAZIONE as EMPLDATACESS, ");
				SQL.append("  B.DATA_SCADENZA_PROVA as EMPDATSCAPRO, ");
				SQL.append("  B.NOTE as EMPLOYEENOTE, ");
				SQL.append("  B.FOTO as FOTO, ");
				SQL.append("  B.COSTO_ORARIO as EMPLCOSTORAR, ");
				SQL.append("  B.ADDEBITO_ORARIO as EMPLADDEORAR, ");
				SQL.append("  B.EXT_CODE as EMPLOEXTCODE, ");
				SQL.append("  B.COD_STATO as EMPLOCODSTAT, ");
				SQL.append("  B.COD_STATO_NASCITA as EMPCODSTANAS, ");
				SQL.append("  B.COD_PROVINCIA_NASCITA as EMPCODPRONAS, ");
				SQL.append("  B.PROF_ID as PROFID, ");
				SQL.append("  B.EMAIL_SECONDARIA as EMPLEMAISECO, ");
				SQL.append("  B.ID_TITOLO_DI_STUDIO as EMPIDTITDIST, ");
				SQL.append("  B.TELEFONO_AZ as EMPLOTELEFAZ, ");
				SQL.append("  B.CELLULARE_AZ as EMPLOCELLUAZ ");
				SQL.append("from ");
				SQL.append("  MSQ_PERS_FUNZIONI A, ");
				SQL.append("  PER_ANAGRAFICA B ");
				SQL.append("where B.ID_DIPENDENTE = A.ID_DIPENDENTE ");
				SQL.append("and   (A.ID_FUNZIONE IN ("+v_IDLIST+")) ");
				SQL.append("and   (B.STATO = '1') ");
				IDCachedRowSet _rs = MainFrm.QualibusDBObject
						.DBO().OpenRS(SQL);
				if (!_rs.EOF()) _rs.MoveNext();
				Employee _doc = new Employee(MainFrm, IMDB);
				_doc.LoadCollectionRS(v_VPERSONALE, _rs, 0);
			}
			else if (MainFrm.WRONGTF.FindValue(getCODICE(), new IDVariant(-1L).booleanValue()).equals(new IDVariant(-1L), true))
			{
				MainFrm.WRONGTF.add_Value(getCODICE()); 
			}
			return v_VPERSONALE ;
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "GetEmployees", _e);
			return null;
		}
	}

	/**
	 * Type 1: returns the IDFORALL of the first RIFERTFINIZI reference whose key is found in
	 * INIZIALI. The key is the employee ID and the reference ID joined by a space, for example
	 * employee 12 and reference 5 give "12 5". Type 3: returns this document's own ID. Any other
	 * type, or no match, returns 0. An error returns an empty IDVariant.
	 */
	public IDVariant GetTFInizialeFor(Employee Employee) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			switch (getTIPOTITOFORM().intValue()) {
			case 1:
				for (ListIterator L4 = RIFERTFINIZI.GetLoopCollection().listIterator(); L4.hasNext();) {
					RiferimentoTFTF C4_RIFERTFINIZI = (RiferimentoTFTF) L4.next();
					// FindValue returns -1 when the key is absent, so a result above -1 means a
					// match.
					if (MainFrm.INIZIALI.FindValue(IDL.Add(IDL.Add(IDL.ToString(Employee.getID()), new IDVariant(" ")), IDL.ToString(C4_RIFERTFINIZI.getIDFORALL())), new IDVariant(-1L).booleanValue()).compareTo(new IDVariant(-1L), true) > 0)
					{
						return C4_RIFERTFINIZI.getIDFORALL();
					}
				}
				break;
			case 3:
				return getID();
			}
			return new IDVariant(0L);
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "GetTFInizialeFor", _e);
			return new IDVariant();
		}
	}

	/**
	 * For each extra property, a row is rewritten only when the value differs from the loaded one
	 * or the record is new. The old (record ID, field ID) row is deleted first and a new one
	 * inserted only for a non-null value, so each pair has at most one row and clearing a value
	 * leaves none. Returns 0 on success and -1 after reporting an error; OnEndTrans ignores the
	 * result.
	 */
	private int SaveAdditionalProp() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			if (getOREMINIME().compareTo(this.GetPropOrigValue(TITOLOFORMAT_OREMINIME), true) != 0 || this.Inserted())
			{
				// The flag picks both the table and the field ID (float table with CDOREMINIFLO,
				// integer table with CDOREMINIME). Only the chosen table is touched on each save.
				if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue())
				{
					SQL = new StringBuffer();
					SQL.append("delete from CDATA_FLOAT_VALUES ");
					SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIFLO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
					if (!IDL.IsNull(getOREMINIME()))
					{
						SQL = new StringBuffer();
						SQL.append("insert into CDATA_FLOAT_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIFLO(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getOREMINIME(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  'N' ");
						SQL.append(") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
				}
				else
				{
					SQL = new StringBuffer();
					SQL.append("delete from CDATA_INTEGER_VALUES ");
					SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(), 1, MainFrm.QualibusDBObject.DBO())+") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
					if (!IDL.IsNull(getOREMINIME()))
					{
						SQL = new StringBuffer();
						SQL.append("insert into CDATA_INTEGER_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getOREMINIME(), 1, MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  'N' ");
						SQL.append(") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
				}
			}
			if (getRICORRENZAME().compareTo(this.GetPropOrigValue(TITOLOFORMAT_RICORRENZAME), true) != 0 || this.Inserted())
			{
				SQL = new StringBuffer();
				SQL.append("delete from CDATA_INTEGER_VALUES ");
				SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				if (!IDL.IsNull(getRICORRENZAME()))
				{
					SQL = new StringBuffer();
					SQL.append("insert into CDATA_INTEGER_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getRICORRENZAME(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  'N' ");
					SQL.append(") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
				}
			}
			if (getENTRO().compareTo(this.GetPropOrigValue(TITOLOFORMAT_ENTRO), true) != 0 || this.Inserted())
			{
				SQL = new StringBuffer();
				SQL.append("delete from CDATA_INTEGER_VALUES ");
				SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDENTRONGG(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				if (!IDL.IsNull(getENTRO()))
				{
					SQL = new StringBuffer();
					SQL.append("insert into CDATA_INTEGER_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDENTRONGG(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getENTRO(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  'N' ");
					SQL.append(") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
				}
			}
			if (getTIPOTITOFORM().compareTo(this.GetPropOrigValue(TITOLOFORMAT_TIPOTITOFORM), true) != 0 || this.Inserted())
			{
				SQL = new StringBuffer();
				SQL.append("delete from CDATA_INTEGER_VALUES ");
				SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getIDCDTIPOLOGI(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				if (!IDL.IsNull(getTIPOTITOFORM()))
				{
					SQL = new StringBuffer();
					SQL.append("insert into CDATA_INTEGER_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getIDCDTIPOLOGI(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getTIPOTITOFORM(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  'N' ");
					SQL.append(") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
				}
			}
			// Unlike the properties above, this one is compared only with its loaded value;
			// Inserted() is not consulted here.
			if (getCOMPUTMETHOD().compareTo(this.GetPropOrigValue(TITOLOFORMAT_COMPUTMETHOD), true) != 0)
			{
				SQL = new StringBuffer();
				SQL.append("delete from CDATA_COMBO_VALUES ");
				SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDMETHOD(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				if (!IDL.IsNull(getCOMPUTMETHOD()))
				{
					SQL = new StringBuffer();
					SQL.append("insert into CDATA_COMBO_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CFG.getCDMETHOD(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getCOMPUTMETHOD(), 0, MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  'N' ");
					SQL.append(") ");
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
				}
			}
			return 0;
		}
		catch(Exception _e) {
			MainFrm.ErrObj.ProcError("TitoloFormativo", "SaveAdditionalProp", _e);
			return -1;
		}
	}

}

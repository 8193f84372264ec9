package SolvoBex;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Training title stored as an asset; its ID comes from the CESN_ID_CESPITE sequence and is kept
 * aligned with CES_ANAGRAFICA.
 */
public class TitoloFormativo extends IDDocument
{

	private MyWebEntryPoint MainFrm = null;

	/**
	 * Property indexes passed to SetPropError, so each message is attached to its field.
	 */
	public static int TITOLOFORMAT_TIPOTITOFORM = 40;
	public static int TITOLOFORMAT_OREMINIME = 41;
	public static int TITOLOFORMAT_RICORRENZAME = 42;
	public static int TITOLOFORMAT_ENTRO = 43;
	public IDCollection RIFERIFUNZIO = new IDCollection();
	public IDCollection RIFERIMTFAGG = new IDCollection();
	/**
	 * RIFERIMTFAGG and RIFERTFINIZI hold RiferimentoTFTF items; RIFERIFUNZIO holds
	 * RiferimentoTFFunzione items.
	 */
	public IDCollection RIFERTFINIZI = new IDCollection();
	public IDCollection COLLEGADDEST = new IDCollection();
	/**
	 * Holds TitoloFormativo instances, cast as such in OnValidate.
	 */
	public IDCollection TFTHATARECOV = new IDCollection();

	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
		IDVariant v_VOREMINIME;
		IDVariant v_OREMINIMINTE;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;

			// per un titolo di aggiornamento senza metodo di calcolo imposto quello di default
			if (getTIPOTITOFORM().equals(new IDVariant(1L), true))
			{
				if (IDL.IsNull(getCOMPUTMETHOD()))
				{
					setCOMPUTMETHOD(MainFrm.MainFrm.CFG.getDEFACALCMETH());

				}
			}

			// se non abbiamo ancora individuato una tipologia la calcoliamo
			if (IDL.IsNull(getTIPOTITOFORM()))
			{
				ComputeTipologia();
			}

			// Minimum hours are read from the float values table or the integer values table,
			// depending on ALLOWFLOATOR.
			if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue())
			{
				v_VOREMINIME = new IDVariant(0, 2);

				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.VALUE as CDFLOAVALVAL ");
				SQL.append("from ");
				SQL.append("  CDATA_FLOAT_VALUES A ");
				SQL.append("where (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) +
				") ");
				SQL.append("and   (A.ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIFLO(), 1, MainFrm.QualibusDBObject.DBO()) +
				") ");
				QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				// If no value row exists, the default 0 stays, and OnValidate then rejects the
				// minimum hours.
				if (!(QV.EOF())) QV.MoveNext();
				if (!(QV.EOF()))
				{
					v_VOREMINIME = QV.Get("CDFLOAVALVAL", 2);
				}
				QV.Close();
				setOREMINIME(new IDVariant(v_VOREMINIME));
			}
			else
			{
				// rimetto le ore minime nel campo float leggendole dal valore intero
				v_OREMINIMINTE = new IDVariant(0, 1);

				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.VALUE as CDINTEVALVAL ");
				SQL.append("from ");
				SQL.append("  CDATA_INTEGER_VALUES A ");
				SQL.append("where (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) +
				") ");
				SQL.append("and   (A.ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(), 1, MainFrm.QualibusDBObject.DBO()) +
				") ");
				QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!(QV.EOF())) QV.MoveNext();
				if (!(QV.EOF()))
				{
					v_OREMINIMINTE = QV.Get("CDINTEVALVAL", 1);
				}
				QV.Close();
				// Converts the integer value to a type-2 variant, so 8 is stored as 8.0; both
				// branches leave OREMINIME as type 2.
				setOREMINIME(new IDVariant(new IDVariant(v_OREMINIMINTE), 2));
			}

			// Only titles with state 1 are registered, so only they are served from VALIDTITLES by
			// BeforeLoad.
			if (getIDSTATOCESPI().equals(new IDVariant(1L), true))
			{
				// se risulta essere un titolo valido lo metto nel circuito.
				MainFrm.VALIDTITLES.set_Object(getID(), this);
			}

			// inizializzo l'ordinamento in base alla descrizione
			if (IDL.Find(getDESCRIZIONE(), new IDVariant("Lavoratori Formazione"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
			{
				// Sort ranks: "Lavoratori Formazione" gives 0 to 4, "Antincendio" gives 5 to 9,
				// anything else gives 10. Level words are tested in order, so a description with
				// both "Basso" and "Alto" gets the "Basso" rank.
				if (getTIPOTITOFORM().equals(new IDVariant(2L), true))
				{
					// titolo unico
					setORDINASPECIA(new IDVariant(0L));
				}
				else
				{
					if (IDL.Find(getDESCRIZIONE(), new IDVariant("Basso"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
					{
						setORDINASPECIA(new IDVariant(1L));
					}
					else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Medio"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
					{
						setORDINASPECIA(new IDVariant(2L));
					}
					else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Alto"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
					{
						setORDINASPECIA(new IDVariant(3L));
					}
					else
					{
						setORDINASPECIA(new IDVariant(4L));
					}
				}
			}
			else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Antincendio"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
			{
				if (IDL.Find(getDESCRIZIONE(), new IDVariant("Basso"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
				{
					setORDINASPECIA(new IDVariant(5L));
				}
				else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Medio"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
				{
					setORDINASPECIA(new IDVariant(6L));
				}
				else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Alto"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
				{
					setORDINASPECIA(new IDVariant(7L));
				}
				else if (IDL.Find(getDESCRIZIONE(), new IDVariant("Vigile del Fuoco"), new IDVariant(1L)).compareTo(new IDVariant(0L), true) > 0)
				{
					setORDINASPECIA(new IDVariant(8L));
				}
				else
				{
					setORDINASPECIA(new IDVariant(9L));
				}
			}
			else
			{
				setORDINASPECIA(new IDVariant(10L));
			}

			// An initial title (type 0) points to the event of its first active update reference;
			// the break keeps the first match.
			if (getTIPOTITOFORM().equals(new IDVariant(0L), true))
			{
				ListIterator riferimentoAggIterator = 
					RIFERIMTFAGG.GetLoopCollection().listIterator();
				while (riferimentoAggIterator.hasNext())
				{
					RiferimentoTFTF riferimentoAgg = 
						(RiferimentoTFTF)riferimentoAggIterator.next();
					if (riferimentoAgg.getATTIVO().equals(new IDVariant(1L), true))
					{
						setIDTITOLAGGIO(riferimentoAgg.getIDEVENTO());
						break;
					}
				}  // end loop

				// A null or zero link falls back to the title's own ID, so IDTITOLAGGIO is never
				// left null or zero.
				if (IDL.IsNull(getIDTITOLAGGIO()) ||
				getIDTITOLAGGIO().equals(new IDVariant(0L), true))
				{
					// tanto per avere qualcosa; se non ho un titolo di aggiornamento assegnato allora titolo iniziale e di aggiornamento coincidono
					setIDTITOLAGGIO(new IDVariant(getID()));
				}
			}
			else   // non sono un titolo iniziale: il mio id titolo aggiornato diventa il mio stesso!
			{
				setIDTITOLAGGIO(new IDVariant(getID()));
			}

			// inizializzo la collezione dei titoli coperti
			computeCoveringTFCollection();

			{
			  IDVariant v_ATLEAONETFCO = null;

				// True when at least one covered title is present.
				v_ATLEAONETFCO = new IDVariant(
				new IDVariant(TFTHATARECOV.Count()).compareTo(new IDVariant(0L), true) > 0
				);
				setCOVERSTITLES(new IDVariant(v_ATLEAONETFCO));
			}
			// memorizzo lo stato originale
			SetOriginal();
		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "AfterLoad", e);}
	}

	public void BeforeLoad(IDVariant Skip)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			// A title that AfterLoad registered in VALIDTITLES is copied from that instance, and
			// Skip is set to -1 in place of the normal load.
			if (MainFrm.VALIDTITLES.ContainsKey(getID())) 
			{
				Skip.set(new IDVariant(-1L));
				TitoloFormativo v_TF  = null;
				v_TF = (TitoloFormativo)MainFrm.VALIDTITLES.get_Object(getID());
				CopyFrom(v_TF);
			}
		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "BeforeLoad", e);}
	}

	public void AfterSave(IDVariant  Cancel)
	{
		IDVariant v_VMAX;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			// se sono una insert devo riallineare il sequencer dei cespiti..
			if (Inserted())
			{
				v_VMAX = new IDVariant(0, 1);

				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  MAX(A.ID_CESPITE) as MAXCESPITEID ");
				SQL.append("from ");
				SQL.append("  CES_ANAGRAFICA A ");
				QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!(QV.EOF())) QV.MoveNext();
				if (!(QV.EOF()))
				{
					v_VMAX = QV.Get("MAXCESPITEID", 1);
				}
				QV.Close();

				SQL = new StringBuffer();
				SQL.append("update SW9_SEQUENCES set ");
				SQL.append("  LAST_ID = " + IDL.CSql(v_VMAX, 1, MainFrm.QualibusDBObject.DBO()) +
				" ");
				SQL.append("where (SEQ_NAME = 'CESN_ID_CESPITE') ");
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
			}

			storeTfThatAreCovered();

			// Covered titles are stored before EndTrans, after the sequence update.
			EndTrans();
			return ;
		}
		catch (Exception Err) {
			throw new RuntimeException("AfterSave - " + Err.getMessage(), Err);}
	}

	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		IDVariant v_VLAST;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			if (Inserted())
			{
				// IDs are assigned only for inserts and only in phase 1, as LAST_ID of the
				// CESN_ID_CESPITE sequence plus one: LAST_ID 120 gives ID 121, and a missing
				// sequence row gives 1. The sequence row is not advanced here; AfterSave realigns
				// it.
				if (Phase.equals(new IDVariant(1L), true))
				{
					v_VLAST = new IDVariant(0, 1);

					SQL = new StringBuffer();
					SQL.append("select ");
					SQL.append("  A.LAST_ID as SEQUENLASTID ");
					SQL.append("from ");
					SQL.append("  SW9_SEQUENCES A ");
					SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");
					QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					if (!(QV.EOF())) QV.MoveNext();
					if (!(QV.EOF()))
					{
						v_VLAST = QV.Get("SEQUENLASTID", 1);
					}
					QV.Close();
					setID(IDL.Add(v_VLAST, new IDVariant(1L)));
				}

			}
    
			return ;
		}
		catch (Exception Err) {
			throw new RuntimeException("BeforeSave - " + Err.getMessage(), Err);}
	}

	public void OnDuplicate(IDDocument SourceDocument)
	{
		TitoloFormativo v_ORIGINALTF;
		IDVariant v_VLAST;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			// Links to destinations are not carried into the copy.
			COLLEGADDEST.Clear();
			v_VLAST = new IDVariant(0, 1);

			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.LAST_ID as SEQUENLASTID ");
			SQL.append("from ");
			SQL.append("  SW9_SEQUENCES A ");
			SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");
			QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!(QV.EOF())) QV.MoveNext();
			if (!(QV.EOF()))
			{
				v_VLAST = QV.Get("SEQUENLASTID", 1);
			}
			QV.Close();
			setID(IDL.Add(v_VLAST, new IDVariant(1L)));


			v_ORIGINALTF = null;
			v_ORIGINALTF = (TitoloFormativo)SourceDocument;

			// Code and description get a suffix: "ABC" becomes "ABC - COPIA".
			setCODICE(IDL.Add(v_ORIGINALTF.getCODICE(), new IDVariant(" - COPIA")));
			setDESCRIZIONE(IDL.Add(v_ORIGINALTF.getDESCRIZIONE(), new IDVariant(" - COPIA")));
			// setto le ore minime
			setOREMINIME(v_ORIGINALTF.getOREMINIME());
			setRICORRENZAME(v_ORIGINALTF.getRICORRENZAME());
			setENTRO(v_ORIGINALTF.getENTRO());

			setTIPOTITOFORM(v_ORIGINALTF.getTIPOTITOFORM());
			SetTag(new IDVariant("Duplicate"), new IDVariant(1L));

			ListIterator funzioneIterator = 
				RIFERIFUNZIO.GetLoopCollection().listIterator();
			while (funzioneIterator.hasNext())
			{
				RiferimentoTFFunzione riferimentoFunzione = 
					(RiferimentoTFFunzione)funzioneIterator.next();

				// Function references are repointed to the new ID through IDEVENTO.
				riferimentoFunzione.setIDEVENTO(new IDVariant(getID()));
			}  // end loop

			ListIterator iniziIterator = 
				v_ORIGINALTF.RIFERTFINIZI.GetLoopCollection().listIterator();
			while (iniziIterator.hasNext())
			{
				RiferimentoTFTF riferimentoIniziale = 
					(RiferimentoTFTF)iniziIterator.next();

				riferimentoIniziale.setIDEVENTO(new IDVariant(getID()));
			}  // end loop


			ListIterator aggiornamentoIterator = 
				v_ORIGINALTF.RIFERIMTFAGG.GetLoopCollection().listIterator();
			while (aggiornamentoIterator.hasNext())
			{
				RiferimentoTFTF riferimentoAgg = 
					(RiferimentoTFTF)aggiornamentoIterator.next();

				// In update references this title is the IDFORALL side, so that field is set
				// instead of IDEVENTO.
				riferimentoAgg.setIDFORALL(new IDVariant(getID()));
			}  // end loop

		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "OnDuplicate", e);}
	}

	public void OnValidate(IDVariant Reason,IDVariant  Error,IDVariant  Skip)
	{
		TitoloFormativo tfCoperto;
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			if (!Deleted())
			{
				// Null, zero and negative minimum hours are all rejected.
				if (IDL.IsNull(getOREMINIME()) || getOREMINIME().compareTo(new IDVariant(0L), true) <= 0)
				{
					SetPropError(new IDVariant(TITOLOFORMAT_OREMINIME).intValue(),
					new IDVariant("Le Ore minime devono essere maggiori di zero").stringValue());
					Error.set(new IDVariant(-1L));
				}

				// Types: 0 initial, 1 update, 2 unique, 3 periodic. Unique and initial titles must
				// not have a positive recurrence; periodic and update titles need a positive one.
				if (getTIPOTITOFORM().equals(new IDVariant(2L), true) &&
				getRICORRENZAME().compareTo(new IDVariant(0L), true) > 0)
				{
					AddDocError(
					new IDVariant("Un titolo Unico non può avere un valore positivo della Ricorrenza").stringValue());
					Error.set(new IDVariant(-1L));
				}

				if (getTIPOTITOFORM().equals(new IDVariant(3L), true) &&
				(IDL.IsNull(getRICORRENZAME()) || getRICORRENZAME().compareTo(new IDVariant(0L), true) <= 0))
				{
					SetPropError(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue(),
					new IDVariant("La Ricorrenza per un Titolo Periodico deve essere indicata").stringValue());
					Error.set(new IDVariant(-1L));
				}

				if (getTIPOTITOFORM().equals(new IDVariant(1L), true))
				{
					if ((IDL.IsNull(getRICORRENZAME()) || getRICORRENZAME().compareTo(new IDVariant(0L), true) <= 0))
					{
						SetPropError(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue(),
						new IDVariant("La Ricorrenza per un Titolo di Aggiornamento deve essere indicata").stringValue());
						Error.set(new IDVariant(-1L));
					}

					// An update title must not have a positive ENTRO.
					if (getENTRO().compareTo(new IDVariant(0L), true) > 0)
					{
						SetPropError(new IDVariant(TITOLOFORMAT_ENTRO).intValue(),
						new IDVariant("Un titolo di Aggiornamento non può avere un limite di attuazione").stringValue());
						Error.set(new IDVariant(-1L));
					}

					if (new IDVariant(RIFERTFINIZI.Count()).equals(new IDVariant(0L), true))
					{
						// Severity is always 3 here, and Error is left untouched, so a missing
						// linked title is reported without setting Error to -1.
						SetPropError(new IDVariant(TITOLOFORMAT_TIPOTITOFORM).intValue(),
						new IDVariant("Un titolo di aggiornamento dovrebbe avere un titolo iniziale collegato").stringValue(),
						new IDVariant(0L).booleanValue() ? 2 : 3);
					}
				}

				if (getTIPOTITOFORM().equals(new IDVariant(0L), true))
				{
					if (getRICORRENZAME().compareTo(new IDVariant(0L), true) > 0)
					{
						MainFrm.DTTObj.Add(getID().stringValue(), new IDVariant(754L).intValue(), new IDVariant(2L).intValue());
						AddDocError(
						new IDVariant("Un titolo Iniziale non può avere un valore positivo della Ricorrenza").stringValue());
						Error.set(new IDVariant(-1L));

					}

					if (new IDVariant(RIFERIMTFAGG.Count()).equals(new IDVariant(0L), true))
					{
						SetPropError(new IDVariant(TITOLOFORMAT_TIPOTITOFORM).intValue(),
						new IDVariant("Un titolo iniziale dovrebbe avere un Aggiornamento collegato").stringValue(),
						new IDVariant(0L).booleanValue() ? 2 : 3);
					}
				}
			}

			// Runs for deleted documents too; only the first self-reference is reported.
			ListIterator coperturaIterator = 
				TFTHATARECOV.GetLoopCollection().listIterator();
			while (coperturaIterator.hasNext())
			{
				tfCoperto = (TitoloFormativo)coperturaIterator.next();
				if (tfCoperto.getID().equals(getID(), true))
				{
					this.AddDocError(
					IDL.FormatMessage(new IDVariant("Un titolo non può coprire se stesso: è necessario rimuovere '|1' dalla lista dei titoli coperti"),
					getCODICE()).stringValue());
					break;
				}
			}  // end loop    
		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "OnValidate", e);}
	}

	public void OnInit()
	{
		IDVariant v_VLAST;
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;

			// valori di default
			setBENEUSATO(new IDVariant("N"));
			setIMMATERIALE(new IDVariant("Y"));
			setTAGAPPSYNC(new IDVariant("N"));
			setTAGAPPDOCSYN(new IDVariant("N"));

			v_VLAST = new IDVariant(0, 1);

			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.LAST_ID as SEQUENLASTID ");
			SQL.append("from ");
			SQL.append("  SW9_SEQUENCES A ");
			SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");
			QV =MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!(QV.EOF())) QV.MoveNext();
			if (!(QV.EOF()))
			{
				v_VLAST = QV.Get("SEQUENLASTID", 1);
			}
			QV.Close();
			// The same sequence lookup as BeforeSave; BeforeSave assigns the ID again at insert.
			setID(IDL.Add(v_VLAST, new IDVariant(1L)));


			// imposto il tipo cespite dei titoli formativi

			setIDTIPOCESPIT(MainFrm.MainFrm.CFG.getIDTIPOCESPTF());
			setPROFID(new IDVariant(0L));

			// se configurato, imposto il cespite padre di default
			if (MainFrm.MainFrm.CFG.getIDCESPPADRTF().compareTo(new IDVariant(0L), true) > 0)
			{
				setIDPADRE(MainFrm.MainFrm.CFG.getIDCESPPADRTF());
			}

			setISLOCKED(new IDVariant("N"));
			setMARCATURACE(new IDVariant("N"));
			setIDRESPONSABI(MainFrm.MainFrm.CFG.getIDRESPONSATF());
			setIDUTENTREFER(MainFrm.MainFrm.CFG.getIDREFERENTTF());

		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "OnInit", e);}
	}

	public void OnGetName(IDVariant Name,IDVariant  NameType,
	IDCollection  CallerCollection,IDVariant  CallerForm,IDVariant  CallerFrame)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			Name.set(new IDVariant("Titoli Formativi"));
		}
		catch (Exception e) {MainFrm.ErrObj.ProcError("TitoloFormativo", "OnGetName", e);}
	}
}

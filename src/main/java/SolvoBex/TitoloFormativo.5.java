package SolvoBex;
import com.progamma.is.Glb;

public class TitoloFormativo extends com.progamma.doc.IDDocument
{
	private MyWebEntryPoint MainFrm;

	private com.progamma.IMDBObj IMDB;

	/**
	 * When set, the factory creates this class name instead of TitoloFormativo.
	 */
	private static String ClassName = null;

	/**
	 * Cache of named property values by name, filled by the getter and the setter.
	 */
	private com.progamma.IDMap NAMEDPROPERT = new com.progamma.IDMap();

    public com.progamma.doc.IDCollection RIFERIMTFAGG = new com.progamma.doc.IDCollection();
	public static TitoloFormativo CreateTitoloFormativo(Object mainfrm,Object imdb,Object mainfrmCF)
	{
		TitoloFormativo newobj = null;
		// With no class name set, the object is built directly. Otherwise the application's
		// document factory builds the configured class.
		if (ClassName == null)
			newobj = new TitoloFormativo((MyWebEntryPoint)mainfrm,(com.progamma.IMDBObj)imdb);
		else
		{
			// Falls back to mainfrmCF. If both are null, null is returned.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
				// For a dotted name the part before the last dot is the component namespace and
				// the rest is the document name. For example, "Comp.Doc" looks up component "Comp"
				// and creates "Doc".
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (TitoloFormativo)app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace =  ClassName.substring(0,ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (TitoloFormativo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
					{
						// The missing component is logged and the method returns null.
						app.getDTTObj().AddMsg(1,"",191,"CreateTitoloFormativo","Can't find component "+CompNameSpace+" while handling TitoloFormativo class factory");
						app.getDTTObj().AddParameter("","","ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	public static  synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	public static void SetPropertyConcept(com.progamma.IDVariant PropIdx,com.progamma.IDVariant Concept)
	{
		com.progamma.doc.DOMDObj MD = GetDOMD_TitoloFormativo();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locks the shared property metadata so concurrent writers do not interleave.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		com.progamma.doc.DOMDObj MD = GetMD();
		com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
		// OnShow may change the form name. An empty name opens no form and returns null.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),(com.progamma.IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		else
			return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		 return obj instanceof TitoloFormativo;
	}
	public static String GetClassName(boolean FullName)
	{
		// The short name drops the package and its dot. For example, "SolvoBex.TitoloFormativo"
		// becomes "TitoloFormativo", the package length of 7 plus 1 being cut.
		return FullName ? TitoloFormativo.class.getName():(Glb.ClassWithPackage(TitoloFormativo.class) ? TitoloFormativo.class.getName().substring(TitoloFormativo.class.getPackage().getName().length()+1):TitoloFormativo.class.getName());
	}
	public void OnGetNamedPropertyValue(com.progamma.IDVariant PropertyName,com.progamma.IDVariant PropertyValue)
	{
        StringBuffer SQL= new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{


			TransCount = 0;

			// Cached values are served first, so each property queries the database at most once
			// per document, unless its value equals an empty variant, which is never served from
			// the cache and is read again.
			if (NAMEDPROPERT.get_Value(PropertyName).compareTo(new com.progamma.IDVariant(),true) != 0)
			{
				PropertyValue.set(NAMEDPROPERT.get_Value(PropertyName));
				return;
			}
			if (PropertyName.equals(new com.progamma.IDVariant("TIPOLOGIA"),true))
			{
                com.progamma.IDVariant v_TIPOLOGIA = null;
                v_TIPOLOGIA = new com.progamma.IDVariant();
                com.progamma.IDVariant v_RICORRENZA = null;
                v_RICORRENZA = new com.progamma.IDVariant();
                v_RICORRENZA = getRICORRENZAME();
                // A positive recurrence gives type 1. Otherwise the type is 0 when the document
                // has linked update references, or 2 when it has none.
                if (v_RICORRENZA.compareTo(new com.progamma.IDVariant(0L), true) > 0)
                {
                    v_TIPOLOGIA = new com.progamma.IDVariant(1L);
                }
                else
                {
                    // The update references are loaded once and kept in RIFERIMTFAGG, so later
                    // reads do not reload them until the collection reports it is not loaded.
                    if (!RIFERIMTFAGG.Loaded())
                    {
                        RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF(getID(),MainFrm,IMDB);
                    }
                    if ((new com.progamma.IDVariant(RIFERIMTFAGG.Count())).compareTo(new com.progamma.IDVariant(0L), true) > 0)
                    {
                        v_TIPOLOGIA = new com.progamma.IDVariant(0L);
                    }
                    else
                    {
                        v_TIPOLOGIA = new com.progamma.IDVariant(2L);
                    }
                }
                PropertyValue.set(v_TIPOLOGIA);
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("ORE"),true))
			{
				com.progamma.IDVariant v_VOREMINIME = null;
				v_VOREMINIME = new com.progamma.IDVariant();
                // The same flag selects the float table here and data type 2 in
                // OnGetNamedPropertyDefinition, so both places must change together.
                if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue())
                {
	                SQL= new StringBuffer();
	                SQL.append("select ");
	                SQL.append("  A.VALUE as CDFLOAVALVAL ");
	                SQL.append("from ");
	                SQL.append("  CDATA_FLOAT_VALUES A ");
	                SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
	                SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIFLO(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
	                com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	                if (!QV.EOF())
                        QV.MoveNext();
	                if (!QV.EOF())
		                v_VOREMINIME = QV.Get("CDFLOAVALVAL",2);
	                QV.Close();
                }
                else
                {
	                SQL= new StringBuffer();
	                SQL.append("select ");
	                SQL.append("  A.VALUE as CDINTEVALVAL ");
	                SQL.append("from ");
	                SQL.append("  CDATA_INTEGER_VALUES A ");
	                SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
	                SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
	                com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	                if (!QV.EOF())
                        QV.MoveNext();
	                if (!QV.EOF())
		                v_VOREMINIME = QV.Get("CDINTEVALVAL",2);
	                QV.Close();
                }
				PropertyValue.set(v_VOREMINIME);
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("RICORRENZA"),true))
			{
				com.progamma.IDVariant v_VRICORRENZA = null;
				v_VRICORRENZA = new com.progamma.IDVariant();
                SQL= new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.VALUE as CDINTEVALVAL ");
                SQL.append("from ");
                SQL.append("  CDATA_INTEGER_VALUES A ");
                SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!QV.EOF())
                    QV.MoveNext();
                if (!QV.EOF())
                   v_VRICORRENZA = QV.Get("CDINTEVALVAL",1);
                QV.Close();
				PropertyValue.set(v_VRICORRENZA);
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("ENTRONGG"),true))
			{
				com.progamma.IDVariant v_VENTRO = null;				
				v_VENTRO = new com.progamma.IDVariant();
                SQL= new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.VALUE as CDINTEVALVAL ");
                SQL.append("from ");
                SQL.append("  CDATA_INTEGER_VALUES A ");
                SQL.append("where (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDENTRONGG(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!QV.EOF())
                    QV.MoveNext();
                if (!QV.EOF())
                    v_VENTRO = QV.Get("CDINTEVALVAL",1);
                QV.Close();
				PropertyValue.set(v_VENTRO);								
			}
			
			// Stores the result under any property name, including names none of the branches
			// handle, for which PropertyValue keeps whatever the caller passed in.
			NAMEDPROPERT.set_Value(PropertyName,PropertyValue);
		}
		catch (Exception e)
		{
			// Errors are reported and swallowed, so PropertyValue may be left unset and nothing is
			// cached.
			MainFrm.ErrObj.ProcError("TitoloFormativo","OnGetNamedPropertyValue",e);
		}
	}
	public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName,com.progamma.doc.DOMDProp PropertyDefinition)
	{
        StringBuffer SQL= new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{


			TransCount = 0;
			if (PropertyName.equals(new com.progamma.IDVariant("ORE"),true))
			{
				// Must match the table OnGetNamedPropertyValue reads for ORE: 2 when float hours
				// are allowed, otherwise 1.
				PropertyDefinition.DataType = (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue() ? new com.progamma.IDVariant(2L):new com.progamma.IDVariant(1L)).intValue();
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("RICORRENZA"),true))
			{
				PropertyDefinition.DataType = new com.progamma.IDVariant(1L).intValue();
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("TIPOLOGIA"),true))
			{
				PropertyDefinition.DataType = new com.progamma.IDVariant(1L).intValue();
			}
			else if (PropertyName.equals(new com.progamma.IDVariant("ENTRONGG"),true))
			{
				PropertyDefinition.DataType = new com.progamma.IDVariant(1L).intValue();
			}			
		}
		catch (Exception e)
		{
			// Errors are reported and swallowed, leaving DataType as it was. Unknown names also
			// leave it unchanged.
			MainFrm.ErrObj.ProcError("TitoloFormativo","OnGetNamedPropertyDefinition",e);
		}
	}
	public void OnSetNamedPropertyValue(com.progamma.IDVariant PropertyName,com.progamma.IDVariant PropertyValue)
	{
        StringBuffer SQL= new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{


			TransCount = 0;
			// Only a loaded document writes anything. Otherwise the value is neither stored nor
			// cached.
			if (Loaded())
			{
				if (PropertyName.equals(new com.progamma.IDVariant("ORE"),true))
				{
					com.progamma.IDVariant v_ALREADYTHERE = new com.progamma.IDVariant(0,1);
					com.progamma.IDVariant v_VID = new com.progamma.IDVariant(0,1);

                    SQL= new StringBuffer();
                    SQL.append("select ");
                    SQL.append("  A.ID_CDATA_INTEGER as CDINVAIDCDIN ");
                    SQL.append("from ");
                    SQL.append("  CDATA_INTEGER_VALUES A ");
                    SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                    com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                    if (!QV.EOF())
                        QV.MoveNext();
                    // Decides between update and insert, so each property keeps a single row per
                    // record and field.
                    v_ALREADYTHERE = QV.RecordCount() != 0 ? com.progamma.IDVariant.TRUE:com.progamma.IDVariant.FALSE;
                    if (!QV.EOF())
                       v_VID = QV.Get("CDINVAIDCDIN",1);
                    QV.Close();
					if (v_ALREADYTHERE.booleanValue())
					{
						SQL= new StringBuffer();
						SQL.append("update CDATA_INTEGER_VALUES set ");
						SQL.append("  VALUE = CONVERT(int, " + com.progamma.IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO()) + ") ");
						SQL.append("where (ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
						SQL.append("and   (ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
					else
					{
						SQL= new StringBuffer();
						SQL.append("insert into CDATA_INTEGER_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(),1,MainFrm.QualibusDBObject.DBO()) + ", ");
						SQL.append("  " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ", ");
						SQL.append("  CONVERT(int, " + com.progamma.IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO()) + "), ");
						// New rows are always stored with ISMODELLO set to 'N'.
						SQL.append("  'N' ");
						SQL.append(") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
				}
				else if (PropertyName.equals(new com.progamma.IDVariant("RICORRENZA"),true))
				{
					com.progamma.IDVariant v_VID = new com.progamma.IDVariant(0,1);
					com.progamma.IDVariant v_ALREADYTHERE = new com.progamma.IDVariant(0,1);

                    SQL= new StringBuffer();
                    SQL.append("select ");
                    SQL.append("  A.ID_CDATA_INTEGER as CDINVAIDCDIN ");
                    SQL.append("from ");
                    SQL.append("  CDATA_INTEGER_VALUES A ");
                    SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                    com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                    if (!QV.EOF())
                        QV.MoveNext();
                    v_ALREADYTHERE = QV.RecordCount() != 0 ? com.progamma.IDVariant.TRUE:com.progamma.IDVariant.FALSE;
                    if (!QV.EOF())
                       v_VID = QV.Get("CDINVAIDCDIN",1);
                    QV.Close();
					if (v_ALREADYTHERE.booleanValue())
					{
						SQL= new StringBuffer();
						SQL.append("update CDATA_INTEGER_VALUES set ");
						SQL.append("  VALUE = CONVERT(int, " + com.progamma.IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO()) + ") ");
						SQL.append("where (ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
						SQL.append("and   (ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
					else
					{
						SQL= new StringBuffer();
						SQL.append("insert into CDATA_INTEGER_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  " + com.progamma.IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO()) + ", ");
						SQL.append("  " + com.progamma.IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ", ");
						SQL.append("  CONVERT(int, " + com.progamma.IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO()) + "), ");
						SQL.append("  'N' ");
						SQL.append(") ");
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
					}
				}
				// Updating the cache after the write lets later reads return this value without
				// querying. Names other than ORE and RICORRENZA are cached here but not saved to
				// the database.
				NAMEDPROPERT.set_Value(PropertyName,PropertyValue);
			}
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("TitoloFormativo","OnSetNamedPropertyValue",e);
		}
	}

}

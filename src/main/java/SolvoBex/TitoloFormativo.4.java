package SolvoBex;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import java.util.LinkedList;

/**
 * Document for one CES_ANAGRAFICA row, aliased A in every query it builds. Property indexes map to
 * column expressions through GetDBExpr.
 */
public class TitoloFormativo extends IDDocument {

    private MyWebEntryPoint         MainFrm;

/**
 * Both short overloads pass null for every omitted argument to the three-argument factory.
 */
static public TitoloFormativo CreateTitoloFormativo()
   {return CreateTitoloFormativo(null,null);};
static public TitoloFormativo CreateTitoloFormativo(Object mainfrm,Object imdb)
   {return CreateTitoloFormativo(mainfrm,imdb,null);};

    /**
     * Property indexes run from 1 to 44. GetValueSource and GetDBExpr both match on these numbers,
     * so renumbering one changes which column a property reads.
     */
    public static int TITOLOFORMAT_ID = 1;
    public static int TITOLOFORMAT_CODICE = 2;
    public static int TITOLOFORMAT_DESCRIZIONE = 3;
    public static int TITOLOFORMAT_NOTE = 4;
    public static int TITOLOFORMAT_IDPADRE = 5;
    public static int TITOLOFORMAT_IDTIPOCESPIT = 6;
    public static int TITOLOFORMAT_IDSTATOCESPI = 7;
    public static int TITOLOFORMAT_PROFID = 8;
    public static int TITOLOFORMAT_IDRESPONSABI = 9;
    public static int TITOLOFORMAT_IDTEMPLATE = 10;
    public static int TITOLOFORMAT_TEMPLATE = 11;
    public static int TITOLOFORMAT_IDPARETEMREM = 12;
    public static int TITOLOFORMAT_IDPARENTEMPL = 13;
    public static int TITOLOFORMAT_ISLOCKED = 14;
    public static int TITOLOFORMAT_MARCA = 15;
    public static int TITOLOFORMAT_MODELLO = 16;
    public static int TITOLOFORMAT_MARCATURACE = 17;
    public static int TITOLOFORMAT_ANNOCOSTRUZI = 18;
    public static int TITOLOFORMAT_MATRICCOSTRU = 19;
    public static int TITOLOFORMAT_COSTRUTTORE = 20;
    public static int TITOLOFORMAT_IDCONTOFORNI = 21;
    public static int TITOLOFORMAT_IDUBICAZIONE = 22;
    public static int TITOLOFORMAT_DATASCADGARA = 23;
    public static int TITOLOFORMAT_CAMPOMISURA = 24;
    public static int TITOLOFORMAT_CRITERIACC = 25;
    public static int TITOLOFORMAT_RISOLUZIONE = 26;
    public static int TITOLOFORMAT_IDUSOSTRUMEN = 27;
    public static int TITOLOFORMAT_IDUTENTREFER = 28;
    public static int TITOLOFORMAT_FOTO = 29;
    public static int TITOLOFORMAT_DATAACQUISTO = 30;
    public static int TITOLOFORMAT_DATAENTRFUNZ = 31;
    public static int TITOLOFORMAT_DATADISMISSI = 32;
    public static int TITOLOFORMAT_NROIDENTIFIC = 33;
    public static int TITOLOFORMAT_IDCONTOPROPR = 34;
    public static int TITOLOFORMAT_NOTETXT = 35;
    public static int TITOLOFORMAT_BENEUSATO = 36;
    public static int TITOLOFORMAT_IMMATERIALE = 37;
    public static int TITOLOFORMAT_TAGAPPSYNC = 38;
    public static int TITOLOFORMAT_TAGAPPDOCSYN = 39;
    public static int TITOLOFORMAT_TIPOTITOFORM = 40;
    public static int TITOLOFORMAT_OREMINIME = 41;
    public static int TITOLOFORMAT_RICORRENZAME = 42;
    public static int TITOLOFORMAT_ENTRO = 43;
    public static int TITOLOFORMAT_COMPUTMETHOD = 44;

    /**
     * GetValueSource recognises this collection by reference, not by content.
     */
    public IDCollection TFTHATARECOV = new IDCollection();

    /**
     * Builds the SELECT for TFTHATARECOV. Any other collection falls through to the base
     * implementation. Slots 0 to 5 hold select, from, where and three further clauses, joined in
     * that order.
     */
    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
    {
      String[] SqlText = new String[6];

      // Only this branch fills SqlText. For any other Coll, slot 0 stays null and the method
      // defers to super.
      if (Coll==TFTHATARECOV)
      {
        StringBuffer SQL=new StringBuffer();
        // Columns are read by position. The order here must match the ColAssignment list below
        // item for item, or values land in the wrong properties.
        SQL.append("select ");
        SQL.append("  A.ID_CESPITE as CESPITEID, ");
        SQL.append("  A.COD_CESPITE as CESPITECODE, ");
        SQL.append("  A.DESCR_CESPITE as CESPITDESCRI, ");
        SQL.append("  A.IMMATERIALE as CESPITIMMATE, ");
        SQL.append("  A.DATA_ACQUISTO as CESPDATAACQU, ");
        SQL.append("  A.DATA_ENTRATA_FUNZIONE as CESDATENTFUN, ");
        SQL.append("  A.DATA_DISMISSIONE as CESPDATADISM, ");
        SQL.append("  A.BENE_USATO as CESPBENEUSAT, ");
        SQL.append("  A.ID_UBICAZIONE as CESPIIDUBICA, ");
        SQL.append("  A.NRO_IDENTIFICAZIONE as CESPINROIDEN, ");
        SQL.append("  A.MARCA as CESPITEMARCA, ");
        SQL.append("  A.MODELLO as CESPITMODELL, ");
        SQL.append("  A.MARCATURA_CE as CESPIMARCACE, ");
        SQL.append("  A.ANNO_COSTRUZIONE as CESPANNOCOST, ");
        SQL.append("  A.MATRICOLA_COSTRUTTORE as CESPMATRCOST, ");
        SQL.append("  A.COSTRUTTORE as CESPITCOSTRU, ");
        SQL.append("  A.ID_CONTO_FORNITORE as CESPIDCONFOR, ");
        SQL.append("  A.NOTE as CESPITENOTE, ");
        SQL.append("  A.ID_CESPITE_PADRE as CESPIIDPADRE, ");
        SQL.append("  A.ID_TIPO_CESPITE as IDTIPOCESPIT, ");
        SQL.append("  A.ID_STATO_CESPITE as IDSTATOCESPI, ");
        SQL.append("  A.ID_CONTO_PROPRIETA as CESPIDCONPRO, ");
        SQL.append("  A.ID_RESPONSABILE as CESPIIDRESPO, ");
        SQL.append("  A.DATA_SCAD_GARANZIA as CESDATSCAGAR, ");
        SQL.append("  A.CAMPO_MISURA as CESPCAMPMISU, ");
        SQL.append("  A.CRITERI_ACC as CESPICRITACC, ");
        SQL.append("  A.RISOLUZIONE as CESPITRISOLU, ");
        SQL.append("  A.ID_USO_STRUMENTO as CESPIDUSOSTR, ");
        SQL.append("  A.ID_REFERENTE as CESPIDUTEREF, ");
        SQL.append("  A.FOTO as CESPITEFOTO, ");
        SQL.append("  A.PROF_ID as CESPITPROFID, ");
        SQL.append("  A.ID_TEMPLATE as CESPIIDTEMPL, ");
        SQL.append("  A.TEMPLATE as CESPITTEMPLA, ");
        SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as CESIDPARTERE, ");
        SQL.append("  A.ID_PARENT_TEMPLATE as CESPIDPARTEM, ");
        SQL.append("  A.ISLOCKED as CESPITISLOCK, ");
        SQL.append("  A.TAGAPPSYNC as CESPITTAGAP1, ");
        SQL.append("  A.TAGAPPDOCSYNC as CESPITTAGAPP, ");
        SQL.append("  A.NOTE_TXT as CESPINOTETXT ");
        SqlText[ 0] = SQL.toString();

        SQL=new StringBuffer();
        SQL.append("from ");
        SQL.append("  CES_ANAGRAFICA A ");
        SqlText[ 1] = SQL.toString();

        SQL=new StringBuffer();
        // The record id is rendered through IDL.CSql against the current database object. MainFrm
        // must be non-null here, otherwise this line throws.
        SQL.append("where (A.ID_CESPITE = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
        SqlText[ 2] = SQL.toString();

        // Slots 3 to 5 are empty, so they add nothing to the statement.
        SQL=new StringBuffer();
        SqlText[ 3] = SQL.toString();

        SQL=new StringBuffer();
        SqlText[ 4] = SQL.toString();

        SQL=new StringBuffer();
        SqlText[ 5] = SQL.toString();

        // Same order as the select list: the first entry is paired with the first column, and so
        // on. The computed properties 40 to 44 are not loaded here.
        ColAssignment.add(new Integer(TITOLOFORMAT_ID));
        ColAssignment.add(new Integer(TITOLOFORMAT_CODICE));
        ColAssignment.add(new Integer(TITOLOFORMAT_DESCRIZIONE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IMMATERIALE));
        ColAssignment.add(new Integer(TITOLOFORMAT_DATAACQUISTO));
        ColAssignment.add(new Integer(TITOLOFORMAT_DATAENTRFUNZ));
        ColAssignment.add(new Integer(TITOLOFORMAT_DATADISMISSI));
        ColAssignment.add(new Integer(TITOLOFORMAT_BENEUSATO));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDUBICAZIONE));
        ColAssignment.add(new Integer(TITOLOFORMAT_NROIDENTIFIC));
        ColAssignment.add(new Integer(TITOLOFORMAT_MARCA));
        ColAssignment.add(new Integer(TITOLOFORMAT_MODELLO));
        ColAssignment.add(new Integer(TITOLOFORMAT_MARCATURACE));
        ColAssignment.add(new Integer(TITOLOFORMAT_ANNOCOSTRUZI));
        ColAssignment.add(new Integer(TITOLOFORMAT_MATRICCOSTRU));
        ColAssignment.add(new Integer(TITOLOFORMAT_COSTRUTTORE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDCONTOFORNI));
        ColAssignment.add(new Integer(TITOLOFORMAT_NOTE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDPADRE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDTIPOCESPIT));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDSTATOCESPI));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDCONTOPROPR));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDRESPONSABI));
        ColAssignment.add(new Integer(TITOLOFORMAT_DATASCADGARA));
        ColAssignment.add(new Integer(TITOLOFORMAT_CAMPOMISURA));
        ColAssignment.add(new Integer(TITOLOFORMAT_CRITERIACC));
        ColAssignment.add(new Integer(TITOLOFORMAT_RISOLUZIONE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDUSOSTRUMEN));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDUTENTREFER));
        ColAssignment.add(new Integer(TITOLOFORMAT_FOTO));
        ColAssignment.add(new Integer(TITOLOFORMAT_PROFID));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDTEMPLATE));
        ColAssignment.add(new Integer(TITOLOFORMAT_TEMPLATE));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDPARETEMREM));
        ColAssignment.add(new Integer(TITOLOFORMAT_IDPARENTEMPL));
        ColAssignment.add(new Integer(TITOLOFORMAT_ISLOCKED));
        ColAssignment.add(new Integer(TITOLOFORMAT_TAGAPPSYNC));
        ColAssignment.add(new Integer(TITOLOFORMAT_TAGAPPDOCSYN));
        ColAssignment.add(new Integer(TITOLOFORMAT_NOTETXT));

      }

      // A null slot 0 means this class has no query for Coll.
      if (SqlText[0]==null)
      {
        super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
        return;
      }

      StringBuffer SQL=new StringBuffer();
      // Slots are appended in index order. Null slots are skipped, and empty ones add nothing.
      for (int i=0;i<=5;i++)
       if (SqlText[i]!=null)
       {
         SQL.append(SqlText[i]);
         // After the where slot, DummyDoc may supply an extra condition through OnSQLQuery. The
         // condition is spliced in before any later clauses.
         if (i==2)
         {
           IDVariant AddWC=new IDVariant();
           DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);

           if (AddWC.stringValue().length()>0)
            {
             // An empty where slot needs its own keyword. Here slot 2 always holds a where clause,
             // so the extra condition is joined with " and ".
             if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
             SQL.append(AddWC);
            }
         }
       }

      SQLStmt.set(new IDVariant(SQL.toString()));
    };

    /**
     * Validation is handled entirely by MDOInit for this document.
     */
    public void InternalValidate(int Reason,IDVariant bError)
    {
        MDOInit.InternalValidate(this,Reason,bError);
    }

    /**
     * Returns the SQL expression for a property index, for use in queries that alias
     * CES_ANAGRAFICA as A. Any index without a mapping yields an empty string.
     */
    public String GetDBExpr(int PropIdx)
    {
        if (PropIdx==TITOLOFORMAT_ID) return "A.ID_CESPITE";
        if (PropIdx==TITOLOFORMAT_CODICE) return "A.COD_CESPITE";
        if (PropIdx==TITOLOFORMAT_DESCRIZIONE) return "A.DESCR_CESPITE";
        if (PropIdx==TITOLOFORMAT_NOTE) return "A.NOTE";
        if (PropIdx==TITOLOFORMAT_IDPADRE) return "A.ID_CESPITE_PADRE";
        if (PropIdx==TITOLOFORMAT_IDTIPOCESPIT) return "A.ID_TIPO_CESPITE";
        if (PropIdx==TITOLOFORMAT_IDSTATOCESPI) return "A.ID_STATO_CESPITE";
        if (PropIdx==TITOLOFORMAT_PROFID) return "A.PROF_ID";
        if (PropIdx==TITOLOFORMAT_IDRESPONSABI) return "A.ID_RESPONSABILE";
        if (PropIdx==TITOLOFORMAT_IDTEMPLATE) return "A.ID_TEMPLATE";
        if (PropIdx==TITOLOFORMAT_TEMPLATE) return "A.TEMPLATE";
        if (PropIdx==TITOLOFORMAT_IDPARETEMREM) return "A.ID_PARENT_TEMPLATE_REMOTE";
        if (PropIdx==TITOLOFORMAT_IDPARENTEMPL) return "A.ID_PARENT_TEMPLATE";
        if (PropIdx==TITOLOFORMAT_ISLOCKED) return "A.ISLOCKED";
        if (PropIdx==TITOLOFORMAT_MARCA) return "A.MARCA";
        if (PropIdx==TITOLOFORMAT_MODELLO) return "A.MODELLO";
        if (PropIdx==TITOLOFORMAT_MARCATURACE) return "A.MARCATURA_CE";
        if (PropIdx==TITOLOFORMAT_ANNOCOSTRUZI) return "A.ANNO_COSTRUZIONE";
        if (PropIdx==TITOLOFORMAT_MATRICCOSTRU) return "A.MATRICOLA_COSTRUTTORE";
        if (PropIdx==TITOLOFORMAT_COSTRUTTORE) return "A.COSTRUTTORE";
        if (PropIdx==TITOLOFORMAT_IDCONTOFORNI) return "A.ID_CONTO_FORNITORE";
        if (PropIdx==TITOLOFORMAT_IDUBICAZIONE) return "A.ID_UBICAZIONE";
        if (PropIdx==TITOLOFORMAT_DATASCADGARA) return "A.DATA_SCAD_GARANZIA";
        if (PropIdx==TITOLOFORMAT_CAMPOMISURA) return "A.CAMPO_MISURA";
        if (PropIdx==TITOLOFORMAT_CRITERIACC) return "A.CRITERI_ACC";
        if (PropIdx==TITOLOFORMAT_RISOLUZIONE) return "A.RISOLUZIONE";
        if (PropIdx==TITOLOFORMAT_IDUSOSTRUMEN) return "A.ID_USO_STRUMENTO";
        if (PropIdx==TITOLOFORMAT_IDUTENTREFER) return "A.ID_REFERENTE";
        if (PropIdx==TITOLOFORMAT_FOTO) return "A.FOTO";
        if (PropIdx==TITOLOFORMAT_DATAACQUISTO) return "A.DATA_ACQUISTO";
        if (PropIdx==TITOLOFORMAT_DATAENTRFUNZ) return "A.DATA_ENTRATA_FUNZIONE";
        if (PropIdx==TITOLOFORMAT_DATADISMISSI) return "A.DATA_DISMISSIONE";
        if (PropIdx==TITOLOFORMAT_NROIDENTIFIC) return "A.NRO_IDENTIFICAZIONE";
        if (PropIdx==TITOLOFORMAT_IDCONTOPROPR) return "A.ID_CONTO_PROPRIETA";
        if (PropIdx==TITOLOFORMAT_NOTETXT) return "A.NOTE_TXT";
        if (PropIdx==TITOLOFORMAT_BENEUSATO) return "A.BENE_USATO";
        if (PropIdx==TITOLOFORMAT_IMMATERIALE) return "A.IMMATERIALE";
        if (PropIdx==TITOLOFORMAT_TAGAPPSYNC) return "A.TAGAPPSYNC";
        if (PropIdx==TITOLOFORMAT_TAGAPPDOCSYN) return "A.TAGAPPDOCSYNC";
        // Properties 40 to 44 have no column of their own. Each is a correlated subquery on
        // A.ID_CESPITE, so it is valid only inside a query that defines alias A.
        if (PropIdx==TITOLOFORMAT_TIPOTITOFORM)
          {
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            // "top 1" is SQL Server syntax. With no order by, the row picked is unspecified when
            // several values exist for the same field and record. When none exist, the expression
            // yields NULL.
            SQL.append("select top 1 ");
            SQL.append("  C.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES C ");
            // The custom-data field id comes from the configuration reached through
            // MainFrm.MainFrm.CFG. Both MainFrm levels must be set.
            SQL.append("where (C.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getIDCDTIPOLOGI(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (C.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          };
        if (PropIdx==TITOLOFORMAT_OREMINIME)
          {
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  F.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES F ");
            SQL.append("where (F.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDOREMINIME(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (F.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          };
        if (PropIdx==TITOLOFORMAT_RICORRENZAME)
          {
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  E.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES E ");
            SQL.append("where (E.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDRICORRENZA(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (E.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          }  
        
        if (PropIdx==TITOLOFORMAT_ENTRO)
          {
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  D.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES D ");
            SQL.append("where (D.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDENTRONGG(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (D.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          };
          
        // Unlike the four integer fields above, this value is read from CDATA_COMBO_VALUES.
        if (PropIdx==TITOLOFORMAT_COMPUTMETHOD)
          { 
            StringBuffer SQL=new StringBuffer();
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  B.VALUE ");
            SQL.append("from ");
            SQL.append("  CDATA_COMBO_VALUES B ");
            SQL.append("where (B.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CFG.getCDMETHOD(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (B.ID_MODULE_REC_ID = A.ID_CESPITE) ");
            SQL.append(")");
            return SQL.toString();
          }
        // Callers get "" rather than null for an unknown index.
        return "";
    }


}

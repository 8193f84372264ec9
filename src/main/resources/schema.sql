-- Database schema of SolvoBex for H2 (MODE=MSSQLServer): only the tables and columns that the
-- code reads and writes. Run at every connection (INIT=RUNSCRIPT), so each table is created only if missing.

-- The CDATA_*_VALUES tables have a column named VALUE, a keyword in H2; the setting lasts one session.
SET NON_KEYWORDS VALUE;

-- Employees and functions
create table if not exists PER_ANAGRAFICA (
  ID_DIPENDENTE int not null primary key,
  ID_TIPO_ANAGR int not null,
  NRO_MATRICOLA varchar(20),
  STATO char(1),
  COGNOME varchar(50),
  NOME varchar(50),
  DATA_ASSUNZIONE datetime,
  FOTO varchar(max),
  PROF_ID int not null,
  ID_UTENTE int,
  INDIRIZZO varchar(255),
  CAP varchar(255),
  COMUNE varchar(255),
  COD_PROVINCIA varchar(255),
  TELEFONO varchar(255),
  CELLULARE varchar(255),
  E_MAIL varchar(255),
  DATA_NASCITA datetime,
  LUOGO_NASCITA varchar(255),
  SESSO varchar(255),
  STATO_CIVILE varchar(255),
  SERVIZIO_MILITARE varchar(255),
  CODICE_FISCALE varchar(255),
  ID_TIPO_RAPPORTO int,
  PART_TIME varchar(255),
  DATA_CESSAZIONE datetime,
  DATA_SCADENZA_PROVA datetime,
  NOTE varchar(max),
  COSTO_ORARIO float,
  ADDEBITO_ORARIO float,
  EXT_CODE varchar(255),
  COD_STATO varchar(255),
  COD_STATO_NASCITA varchar(255),
  COD_PROVINCIA_NASCITA varchar(255),
  EMAIL_SECONDARIA varchar(255),
  ID_TITOLO_DI_STUDIO int,
  TELEFONO_AZ varchar(255),
  CELLULARE_AZ varchar(255)
);

create table if not exists MSQ_FUNZIONI (
  ID_FUNZIONE int primary key,
  COD_FUNZIONE varchar(20),
  DESCR_FUNZIONE varchar(80),
  COLORE int,
  FORMA int,
  TEAM char(1),
  VISUALIZZA_MEMBRI char(1),
  NOTE varchar(max),
  ATTIVA char(1),
  PROF_ID int,
  ID_TEMPLATE int,
  TEMPLATE varchar(25),
  ID_PARENT_TEMPLATE_REMOTE int
);

create table if not exists MSQ_PERS_FUNZIONI (
  ID_DIPENDENTE int,
  ID_FUNZIONE int,
  primary key (ID_DIPENDENTE, ID_FUNZIONE)
);

-- Training titles (TitoloFormativo)
create table if not exists CES_ANAGRAFICA (
  ID_CESPITE int not null primary key,
  COD_CESPITE varchar(50),
  DESCR_CESPITE varchar(250) not null,
  NOTE varchar(max),
  ID_CESPITE_PADRE int,
  ID_TIPO_CESPITE int not null,
  ID_STATO_CESPITE int not null,
  PROF_ID int not null,
  ID_RESPONSABILE int,
  ID_TEMPLATE int,
  TEMPLATE varchar(25),
  ID_PARENT_TEMPLATE_REMOTE int,
  ID_PARENT_TEMPLATE int,
  ISLOCKED char(1),
  MARCA varchar(50),
  MODELLO varchar(50),
  MARCATURA_CE char(1),
  ANNO_COSTRUZIONE int,
  MATRICOLA_COSTRUTTORE varchar(50),
  COSTRUTTORE varchar(80),
  ID_CONTO_FORNITORE int,
  ID_UBICAZIONE int,
  DATA_SCAD_GARANZIA datetime,
  CAMPO_MISURA varchar(80),
  CRITERI_ACC varchar(80),
  RISOLUZIONE varchar(80),
  ID_USO_STRUMENTO int,
  ID_REFERENTE int,
  FOTO varchar(max),
  DATA_ACQUISTO datetime,
  DATA_ENTRATA_FUNZIONE datetime,
  DATA_DISMISSIONE datetime,
  NRO_IDENTIFICAZIONE varchar(50),
  ID_CONTO_PROPRIETA int,
  NOTE_TXT varchar(max),
  BENE_USATO char(1) not null,
  IMMATERIALE char(1) not null,
  TAGAPPSYNC char(1) not null,
  TAGAPPDOCSYNC char(1) not null
);

-- Event templates and events (ModelloEvento, Formazione)
create table if not exists EVA_TEMPL_TESTATA (
  ID_TEMPLATE_EVENTO int not null primary key,
  DESCR_TEMPLATE varchar(80) not null,
  ID_CLASSE int not null,
  ID_AMBITO int,
  ID_TIPOLOGIA int,
  ID_UTENTE_RESP int,
  DESCR_EVENTO varchar(max),
  COSTO_FISSO decimal(19,4) not null,
  ATTIVO char(1) not null,
  INSTRUCTIONS varchar(max),
  DESCR_TITOLO varchar(200),
  IS_FUNCTION char(1) not null,
  ID_TEMPLATE int,
  TEMPLATE varchar(25),
  ID_PARENT_TEMPLATE_REMOTE int,
  WORKFLOW_TYPE char(1) not null,
  WKFDIAGRAM varchar(max)
);

create table if not exists EVA_TESTATA_EVENTO (
  ID_EVENTO int identity primary key,
  NRO_EVENTO varchar(20),
  ID_CLASSE int not null,
  ID_AMBITO int not null,
  ID_TIPOLOGIA int not null,
  ID_STATO_EVENTO int,
  ID_DIP_AVVIO int,
  ID_UTENTE_INS int,
  ID_UTENTE_RESP int,
  ID_UTENTE_CHIUS int,
  DATA_CHIUSURA datetime,
  RIFERIMENTI varchar(255),
  ID_CONTO_CLIENTE int,
  ID_CONTO_FORNITORE int,
  ID_CESPITE int,
  ID_DIPENDENTE int,
  ID_ARTICOLO int,
  QTA_ARTICOLO decimal(19,4),
  DATA_EVENTO datetime,
  DESCR_EVENTO varchar(max),
  COSTO_FISSO decimal(19,4) not null,
  COSTO_TOTALE decimal(19,4) not null,
  ID_PROGETTO int,
  ID_TEMPLATE_EVENTO int,
  ID_GRAVITA int,
  ID_CITTADINI int,
  LOTTO varchar(50),
  ID_FUNZIONE int,
  ID_CONTATTO_CLIENTE int,
  ID_CONTATTO_FORNITORE int,
  DATA_CREAZIONE datetime,
  PROF_ID int,
  DESCR_TITOLO varchar(512),
  CROSS_COMPANY char(1),
  INSTRUCTIONS varchar(max),
  PREVIEW_ON_CALENDAR char(1),
  WORKFLOW_TYPE char(1)
);

-- Activities, documents and references of templates and events
create table if not exists EVA_TEMPL_ATTIVITA (
  ID_TEMPL_ATTIVITA int primary key,
  ID_TEMPLATE_EVENTO int,
  ID_TIPO_ATTIVITA int,
  NRO_RIGA int,
  DESCR_ATTIVITA varchar(255),
  GG_DA_INS_EVENTO int,
  ID_RESP_ATTIVITA int,
  ORARIO_PREVISTA float,
  ORARIO_FINE float,
  ORE float,
  STATO_CKL char(1),
  IS_FUNCTION char(1),
  NOTIFICA char(1),
  ID_PARENT_TEMPLATE_REMOTE int,
  NOTIFY_RESPONSIBLE char(1),
  NOTIFY_EXECUTOR char(1),
  NOTIFY_OTHERS char(1),
  NOTIFY_INADVANCE char(1),
  NOTIFY_ADVANCE_DAYS int,
  NOTIFY_ONEXECUTION char(1),
  NOTIFY_ONCLOSE char(1),
  NOTIFY_DELAYS char(1),
  NOTIFY_DELAYS_DAYS int,
  DELAY_DAYS int,
  NOTIFY_INS_USER char(1),
  NOTIFY_DELAYS_CONTINUE char(1),
  NOTIFY_DELAYS_CONTINUE_DAYS int
);

create table if not exists EVA_ATTIVITA (
  ID_ATTIVITA int primary key,
  ID_EVENTO int,
  ID_TIPO_ATTIVITA int,
  NRO_RIGA int,
  DESCR_ATTIVITA varchar(255),
  DATA_PREVISTA datetime,
  ID_RESP_ATTIVITA int,
  ID_RESP_EVENTO int,
  ORARIO_DA float,
  ORARIO_A float,
  ID_UTENTE_INS int,
  DATA_INS datetime,
  ID_UTENTE_ULT_MOD int,
  DATA_ULTIMA_MOD datetime,
  ORA_PREVISTA float,
  ORARIO_FINE float,
  ORE float,
  NOTIFICA char(1),
  IS_FUNCTION char(1),
  STATO_CKL char(1),
  NOTIFY_RESPONSIBLE char(1),
  NOTIFY_EXECUTOR char(1),
  NOTIFY_OTHERS char(1),
  NOTIFY_INADVANCE char(1),
  NOTIFY_ADVANCE_DAYS int,
  NOTIFY_ONEXECUTION char(1),
  NOTIFY_ONCLOSE char(1),
  NOTIFY_DELAYS char(1),
  NOTIFY_DELAYS_DAYS int,
  DELAY_DAYS int,
  NOTIFY_INS_USER char(1),
  NOTIFY_DELAYS_CONTINUE char(1),
  NOTIFY_DELAYS_CONTINUE_DAYS int
);

create table if not exists EVA_TEMPL_DOCUMENTI (
  ID_TEMPLATE_EVENTO int,
  ID_DOCUMENTO int,
  NOTE varchar(max)
);

create table if not exists EVA_DOCUMENTI (
  ID_EVENTO int,
  ID_DOCUMENTO int,
  NOTE varchar(max)
);

create table if not exists EVA_REFERENCES (
  ID_REFERENCE int identity primary key,
  ID_EVA_REFERENCE_TYPES int not null,
  IS_MODELLO char(1) not null,
  ID_EVENTO int,
  ID_FOR_ALL int,
  RIF varchar(50),
  TITOLO varchar(512),
  DATA datetime,
  ATTIVO int,
  TIPO_PERSONALE varchar(50),
  ORE_FORMAZIONE float
);

create table if not exists NTF_STATUS (
  ID_RECIPIENT int,
  NOTIFICATION_TYPE char(1),
  STATUS int
);

create table if not exists SW9_SEQUENCES (
  SEQ_NAME varchar(50) primary key,
  LAST_ID int
);

-- The sequences of new titles and activities, added once: a row that exists keeps its LAST_ID
merge into SW9_SEQUENCES using (values ('CESN_ID_CESPITE'), ('EVAN_ID_ATTIVITA')) S (SEQ_NAME)
  on SW9_SEQUENCES.SEQ_NAME = S.SEQ_NAME
  when not matched then insert (SEQ_NAME, LAST_ID) values (S.SEQ_NAME, 0);

-- Custom data: definitions and values
create table if not exists CDATA_SECTIONS (
  ID_CDATA_SEC int primary key,
  KORD_APP int,
  IS_COMMON char(1),
  ATTIVO char(1)
);

create table if not exists CDATA_MODULE_TYPE (
  ID_CDATA_SEC int,
  ID_TIPO int,
  primary key (ID_CDATA_SEC, ID_TIPO)
);

create table if not exists CDATA_FIELDS (
  ID_CDATA_FLD int primary key,
  ID_CDATA_SEC int,
  CDATA_TYPE int,
  ATTIVO char(1)
);

create table if not exists CDATA_INTEGER_VALUES (
  ID_CDATA_INTEGER int identity primary key,
  ID_CDATA_FLD int,
  ID_MODULE_REC_ID int,
  ISMODELLO char(1),
  VALUE int
);

create table if not exists CDATA_FLOAT_VALUES (
  ID_CDATA_FLOAT int identity primary key,
  ID_CDATA_FLD int,
  ID_MODULE_REC_ID int,
  ISMODELLO char(1),
  VALUE float
);

create table if not exists CDATA_BOOLEAN_VALUES (
  ID_CDATA_BOOLEAN int identity primary key,
  ID_CDATA_FLD int,
  ID_MODULE_REC_ID int,
  ISMODELLO char(1),
  VALUE varchar(5)
);

create table if not exists CDATA_COMBO_VALUES (
  ID_CDATA_COMBO int identity primary key,
  ID_CDATA_FLD int,
  ID_MODULE_REC_ID int,
  ISMODELLO char(1),
  VALUE varchar(max)
);

create table if not exists CDATA_TEXT_VALUES (
  ID_CDATA_TEXT int identity primary key,
  ID_CDATA_FLD int,
  ID_MODULE_REC_ID int,
  ISMODELLO char(1),
  VALUE varchar(max)
);

create table if not exists CDATA_MEMO_VALUES (
  ID_CDATA_MEMO int identity primary key,
  ID_CDATA_FLD int,
  ID_MODULE_REC_ID int,
  ISMODELLO char(1),
  VALUE varchar(max)
);

create table if not exists CDATA_DATE_VALUES (
  ID_CDATA_DATE int identity primary key,
  ID_CDATA_FLD int,
  ID_MODULE_REC_ID int,
  ISMODELLO char(1),
  VALUE datetime
);

-- Gap analysis
create table if not exists QGAP_RESULTS (
  GAPRESULTID int identity primary key,
  GAPRESUIDEMP int,
  GAPRESULIDTF int,
  GAPRESIDFUNZ int,
  GAPRESULSTAT int,
  GAPRESLASDAT datetime,
  GAPRESEXPDAT datetime,
  GAPRESUHOURS float,
  GAPRESPROHOU float,
  GAPRESMISHOU float,
  GAPRESNEXDAT datetime
);

create table if not exists QGAP_PERIODS (
  PERIODID int identity primary key,
  PERIGAPRESID int,
  PERISTADATE datetime,
  PERIENDDATE datetime,
  PERIODHOURS float,
  PERIODPROG float,
  PERIODSTATUS int
);

create table if not exists QGAP_FORCED_OK (
  FORCOKIDEMP int,
  FORCOKIDTF int,
  FORCOKDATE datetime
);

create table if not exists QGAP_COVERING_TF (
  ID int identity primary key,
  ID_COVERING_TF varchar(20),
  ID_COVERED_TF varchar(20)
);

-- Users, privileges, calendar data and settings
create table if not exists NGT_UTENTI (
  ID_UTENTE int primary key,
  ATTIVO char(1)
);

create table if not exists NGT_PRIVILEGI (
  ID_UTENTE int,
  ID_APPLICAZIONE int,
  COD_PRIVILEGIO varchar(20)
);

create table if not exists QAPP_DATA (
  ID_DATA int identity primary key,
  ID_APPLICAZIONE int,
  MAIN_ID int,
  DATA datetime,
  START_TIME datetime,
  END_TIME datetime,
  ACTIVE char(1),
  KORD_ID int,
  DESCRIPTION varchar(255),
  DETAIL varchar(max),
  ID_RESPONSABILE int,
  PRIVATE_DATA varchar(max)
);

create table if not exists TAB_PARAMETRI_1 (
  ALLOPERTFMET int,
  CDENTRONGG int,
  CDMETHOD int,
  CDOREMINIFLO int,
  CDOREMINIME int,
  CDRICORRENZA int,
  DEFACALCMETH varchar(max),
  IDCDATREFALL int,
  IDCDTIPOLOGI int,
  IDCESPPADRTF int,
  IDCLASSFORMA int,
  IDREFERENTTF int,
  IDRESPONSATF int,
  IDRIFADDETIT int,
  IDRIFTITOFUN int,
  IDTIPOCESPTF int,
  IDRIFPARTECI int,
  IDRIFTITTIT int,
  IDAPPGAPFORM int
);

package com.ibm.bpe.observer.model.util;

/**
 * Specifies all DDL statements to create the observer database schema of a specific type.
 */
final class CreateSchemaOperations
{
   /**
    * The four int values passed last (0, 1, 2, 4 and 8) are used the same way in every array: each
    * CREATE TABLE carries 1, each CREATE INDEX carries 2, each ALTER TABLE carries 4, the version
    * INSERT and the SLICES_T INSERT carry 8, and the remaining statements carry 0. A new statement
    * should take the value used by its existing neighbours of the same kind.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";
   
  
   // DB2 UDB; @SCHEMA@ is the placeholder for the schema name
   static final ObserverDDLOperation[] DB2UDB_OPERATIONS =
   {
        new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OBSERVER_VERSION ( "
         + "OBSERVER_VERSION INTEGER NOT NULL , DATA_MIGRATION SMALLINT NOT NULL , "
         + "PRIMARY KEY ( OBSERVER_VERSION ) )", 1)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.OBSERVER_VERSION "
         + "(OBSERVER_VERSION, DATA_MIGRATION) VALUES( " + 610 + ", "
         + -1 + " ) ", 8)
         
   // INSTANCE DATA TABLE
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_PRC_T ( "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PRC_TEMPL_NAME VARCHAR(254) NOT NULL , "
         + "VALID_FROM TIMESTAMP NOT NULL , "
         + "PRC_DELETED TIMESTAMP , PTID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PRC_STARTED TIMESTAMP , PRC_COMPLETED TIMESTAMP , "
         + "PRC_EVENT_CNT INTEGER NOT NULL , PRC_WORK_TIME INTEGER NOT NULL , "
         + "PRC_ACT_CNT INTEGER NOT NULL , PRC_ACT_EVENT_CNT INTEGER NOT NULL , "
         + "PRC_LAST_USER VARCHAR(128) , "
         + "PRIMARY KEY ( PIID ) )", 1)   
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.INST_PRC_T VOLATILE", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PIPTID ON @SCHEMA@.INST_PRC_T ( PIID, PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PITEMPL ON @SCHEMA@.INST_PRC_T ( PIID, PRC_TEMPL_NAME, VALID_FROM, PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PITIMES ON @SCHEMA@.INST_PRC_T ( PIID, PRC_COMPLETED, PRC_STARTED, VALID_FROM, PRC_TEMPL_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTPIID ON @SCHEMA@.INST_PRC_T ( PTID, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTID ON @SCHEMA@.INST_PRC_T ( PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_STARTED ON @SCHEMA@.INST_PRC_T ( PRC_STARTED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_COMPLET ON @SCHEMA@.INST_PRC_T ( PRC_COMPLETED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_DELETE ON @SCHEMA@.INST_PRC_T ( PRC_DELETED )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_ACT_T ( "
         + "ACT_NAME VARCHAR(254) , ACT_KIND INTEGER NOT NULL , "
         + "ATID CHAR(16) FOR BIT DATA NOT NULL , AIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , ACT_STARTED TIMESTAMP , "
         + "ACT_COMPLETED TIMESTAMP , "
         + "ACT_EVENT_CNT INTEGER NOT NULL , ACT_LAST_USER VARCHAR(128) , "
         + "PRIMARY KEY ( AIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.INST_ACT_T VOLATILE", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AIATID ON @SCHEMA@.INST_ACT_T ( AIID, ATID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AIPIID ON @SCHEMA@.INST_ACT_T ( AIID, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AITIMES ON @SCHEMA@.INST_ACT_T ( AIID, ACT_NAME, ACT_STARTED, ACT_COMPLETED, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_NAME ON @SCHEMA@.INST_ACT_T ( ACT_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_ATID ON @SCHEMA@.INST_ACT_T ( ATID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_PIID ON @SCHEMA@.INST_ACT_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_STARTED ON @SCHEMA@.INST_ACT_T ( ACT_STARTED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_COMPLET ON @SCHEMA@.INST_ACT_T ( ACT_COMPLETED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.ATID_NAME_AIID ON @SCHEMA@.INST_ACT_T ( ATID, ACT_NAME, AIID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_PRC_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , "
         + "PRC_EVENT INTEGER NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "EXCEPTION_TEXT CLOB(" + 4096 + ") , "
         + "USER_NAME VARCHAR(128) , PRC_STATE INTEGER NOT NULL , "
         + "PRIMARY KEY ( EVENT_TIME, PIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.EVENT_PRC_T VOLATILE", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_PRC_TIMEPI ON @SCHEMA@.EVENT_PRC_T ( EVENT_TIME, PIID, PRC_STATE )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_EVTIME ON @SCHEMA@.EVENT_PRC_T ( PRC_EVENT, EVENT_TIME, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_PIID ON @SCHEMA@.EVENT_PRC_T ( PIID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_ACT_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , ACT_EVENT INTEGER NOT NULL , "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , AIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "ACT_STATE INTEGER NOT NULL , EXCEPTION_TEXT CLOB(" + 4096 + ") , "
         + "USER_NAME VARCHAR(128) , PRIMARY KEY ( EVENT_TIME, AIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.EVENT_ACT_T VOLATILE", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_TIMEAI ON @SCHEMA@.EVENT_ACT_T ( EVENT_TIME, AIID, ACT_STATE )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_AITIME ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_AIEVTI ON @SCHEMA@.EVENT_ACT_T ( AIID, ACT_EVENT, EVENT_TIME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.AIID_TIME_EVNT ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME, ACT_EVENT )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_PIID ON @SCHEMA@.EVENT_ACT_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_USER ON @SCHEMA@.EVENT_ACT_T ( USER_NAME )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.QUERY_T ( "
         + "ID INTEGER NOT NULL , "
         + "LAST_UPD TIMESTAMP NOT NULL , DISPLAY_NAME VARCHAR(" + 254 + ") NOT NULL , "
         + "TYPE SMALLINT NOT NULL , TEXT CLOB(" + 1000000 + ") NOT NULL , "
         + "PRIMARY KEY ( ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_TYPE_NAME ON @SCHEMA@.QUERY_T ( TYPE, DISPLAY_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_DISPLAY_NAME ON @SCHEMA@.QUERY_T ( DISPLAY_NAME )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.SLICES_T ( ID INTEGER NOT NULL , PRIMARY KEY ( ID ) )", 1)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OPEN_EVENTS_T ( "
         + "GLOBAL_ID VARCHAR(64) NOT NULL "
         + ", SEQUENCE INTEGER NOT NULL "
         + ", EVENT_TIME_UTC TIMESTAMP NOT NULL " // UTC
         + ", AUDIT_EVENT INTEGER NOT NULL "
         + ", PTID CHAR(16) FOR BIT DATA " // allow NULL
         + ", PIID CHAR(16) FOR BIT DATA NOT NULL " // never NULL
         + ", PROCESS_TEMPL_NAME VARCHAR(" + 254 + ") " // allow NULL
         + ", VALID_FROM_UTC TIMESTAMP " // allow NULL
         + ", ATID CHAR(16) FOR BIT DATA " // allow NULL
         + ", AIID CHAR(16) FOR BIT DATA " // allow NULL
         + ", ACTIVITY_NAME VARCHAR(" + 254 + ") " // allow NULL
         + ", ACTIVITY_KIND INTEGER " // allow NULL
         + ", ACTIVITY_STATE INTEGER " // allow NULL
         + ", EXCEPTION_TEXT CLOB(" + 4096 + ") " // allow NULL
         + ", PROCESS_STATE INTEGER " // allow NULL
         + ", USER_NAME VARCHAR(" + 128 + ") " // allow NULL
         + ", EXTENSION_NAME VARCHAR(128) " // allow NULL
         + ", PRIMARY KEY ( GLOBAL_ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.OPEN_EVENTS_T VOLATILE", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.OPEN_EVNTS_PIID_TS ON @SCHEMA@.OPEN_EVENTS_T ( PIID, EVENT_TIME_UTC )", 2)
   
   // Functions:
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.INTERVALIN (INTERVAL INT, TS_START TIMESTAMP, TS_END TIMESTAMP) "
            + "RETURNS INTEGER LANGUAGE SQL READS SQL DATA NO EXTERNAL ACTION DETERMINISTIC"
            + " RETURN TIMESTAMPDIFF(INTERVAL,CHAR(TS_END - TS_START))", 0)
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.INTERVALIN (INTERVAL INT, TS_START TIMESTAMP, VC_END VARCHAR(26)) "
            + "RETURNS INTEGER LANGUAGE SQL CONTAINS SQL NO EXTERNAL ACTION DETERMINISTIC "
            + "RETURN TIMESTAMPDIFF(INTERVAL,CHAR(CAST(VC_END AS TIMESTAMP) - TS_START))", 0)
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.INTERVALIN (INTERVAL INT, VC_START VARCHAR(26), TS_END TIMESTAMP) "
            + "RETURNS INTEGER LANGUAGE SQL READS SQL DATA NO EXTERNAL ACTION DETERMINISTIC "
            + "RETURN TIMESTAMPDIFF(INTERVAL,CHAR(TS_END - CAST(VC_START AS TIMESTAMP)))", 0)
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.INTERVALIN (INTERVAL INT, VC_START VARCHAR(26), VC_END VARCHAR(26)) "
            + "RETURNS INTEGER LANGUAGE SQL READS SQL DATA NO EXTERNAL ACTION DETERMINISTIC "
            + "RETURN TIMESTAMPDIFF(INTERVAL,CHAR(CAST(VC_END AS TIMESTAMP) - CAST(VC_START AS TIMESTAMP)))", 0)
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.OBSVR_JAR_ACTIVE () "
            + "RETURNS INTEGER LANGUAGE SQL NO EXTERNAL ACTION DETERMINISTIC"
            + " RETURN 0", 0)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.SLICES_T VALUES( ?)", 8)
   ,  new ObserverDDLOperation(null, null,"UPDATE @SCHEMA@.OBSERVER_VERSION SET DATA_MIGRATION = "
         + 0 + " WHERE OBSERVER_VERSION = " + 610, 0)
   };
   
   // DB2 iSeries
   static final ObserverDDLOperation[] DB2ISERIES_OPERATIONS =
   {
        new ObserverDDLOperation(null, null,"CREATE COLLECTION @SCHEMA@", 0)
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OBSERVER_VERSION ( "
         + "OBSERVER_VERSION INTEGER NOT NULL , DATA_MIGRATION SMALLINT NOT NULL , "
         + "PRIMARY KEY ( OBSERVER_VERSION ) )", 1)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.OBSERVER_VERSION "
         + "(OBSERVER_VERSION, DATA_MIGRATION) VALUES( " + 610 + ", "
         + -1 + " ) ", 8)
         
   // INSTANCE DATA TABLE
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_PRC_T ( "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PRC_TEMPL_NAME VARCHAR(254) CCSID 1208 NOT NULL , "
         + "VALID_FROM TIMESTAMP NOT NULL , "
         + "PRC_DELETED TIMESTAMP , PTID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PRC_STARTED TIMESTAMP , PRC_COMPLETED TIMESTAMP , "
         + "PRC_EVENT_CNT INTEGER NOT NULL , PRC_WORK_TIME INTEGER NOT NULL , "
         + "PRC_ACT_CNT INTEGER NOT NULL , PRC_ACT_EVENT_CNT INTEGER NOT NULL , "
         + "PRC_LAST_USER VARCHAR(128) CCSID 1208 , "
         + "PRIMARY KEY ( PIID ) )", 1)   
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PIPTID ON @SCHEMA@.INST_PRC_T ( PIID, PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PITEMPL ON @SCHEMA@.INST_PRC_T ( PIID, PRC_TEMPL_NAME, VALID_FROM, PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PITIMES ON @SCHEMA@.INST_PRC_T ( PIID, PRC_COMPLETED, PRC_STARTED, VALID_FROM, PRC_TEMPL_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTPIID ON @SCHEMA@.INST_PRC_T ( PTID, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTID ON @SCHEMA@.INST_PRC_T ( PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_STARTED ON @SCHEMA@.INST_PRC_T ( PRC_STARTED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_COMPLET ON @SCHEMA@.INST_PRC_T ( PRC_COMPLETED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_DELETE ON @SCHEMA@.INST_PRC_T ( PRC_DELETED )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_ACT_T ( "
         + "ACT_NAME VARCHAR(254) CCSID 1208 , ACT_KIND INTEGER NOT NULL , "
         + "ATID CHAR(16) FOR BIT DATA NOT NULL , AIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , ACT_STARTED TIMESTAMP , "
         + "ACT_COMPLETED TIMESTAMP , "
         + "ACT_EVENT_CNT INTEGER NOT NULL , ACT_LAST_USER VARCHAR(128) CCSID 1208 , "
         + "PRIMARY KEY ( AIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AIATID ON @SCHEMA@.INST_ACT_T ( AIID, ATID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AIPIID ON @SCHEMA@.INST_ACT_T ( AIID, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AITIMES ON @SCHEMA@.INST_ACT_T ( AIID, ACT_NAME, ACT_STARTED, ACT_COMPLETED, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_NAME ON @SCHEMA@.INST_ACT_T ( ACT_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_ATID ON @SCHEMA@.INST_ACT_T ( ATID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_PIID ON @SCHEMA@.INST_ACT_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_STARTED ON @SCHEMA@.INST_ACT_T ( ACT_STARTED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_COMPLET ON @SCHEMA@.INST_ACT_T ( ACT_COMPLETED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.ATID_NAME_AIID ON @SCHEMA@.INST_ACT_T ( ATID, ACT_NAME, AIID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_PRC_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , "
         + "PRC_EVENT INTEGER NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "EXCEPTION_TEXT CLOB(" + 4096 + ") CCSID 1208 , "
         + "USER_NAME VARCHAR(128) CCSID 1208 , PRC_STATE INTEGER NOT NULL , "
         + "PRIMARY KEY ( EVENT_TIME, PIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_PRC_TIMEPI ON @SCHEMA@.EVENT_PRC_T ( EVENT_TIME, PIID, PRC_STATE )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_EVTIME ON @SCHEMA@.EVENT_PRC_T ( PRC_EVENT, EVENT_TIME, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_PIID ON @SCHEMA@.EVENT_PRC_T ( PIID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_ACT_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , ACT_EVENT INTEGER NOT NULL , "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , AIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "ACT_STATE INTEGER NOT NULL , EXCEPTION_TEXT CLOB(" + 4096 + ") CCSID 1208 , "
         + "USER_NAME VARCHAR(128) CCSID 1208 , PRIMARY KEY ( EVENT_TIME, AIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_TIMEAI ON @SCHEMA@.EVENT_ACT_T ( EVENT_TIME, AIID, ACT_STATE )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_AITIME ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_AIEVTI ON @SCHEMA@.EVENT_ACT_T ( AIID, ACT_EVENT, EVENT_TIME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.AIID_TIME_EVNT ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME, ACT_EVENT )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_PIID ON @SCHEMA@.EVENT_ACT_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_USER ON @SCHEMA@.EVENT_ACT_T ( USER_NAME )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.QUERY_T ( "
         + "ID INTEGER NOT NULL , "
         + "LAST_UPD TIMESTAMP NOT NULL , DISPLAY_NAME VARCHAR(" + 254 + ") CCSID 1208 NOT NULL , "
         + "TYPE SMALLINT NOT NULL , TEXT CLOB(" + 1000000 + ") CCSID 1208 NOT NULL , "
         + "PRIMARY KEY ( ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_TYPE_NAME ON @SCHEMA@.QUERY_T ( TYPE, DISPLAY_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_DISPLAY_NAME ON @SCHEMA@.QUERY_T ( DISPLAY_NAME )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.SLICES_T ( ID INTEGER NOT NULL , PRIMARY KEY ( ID ) )", 1)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OPEN_EVENTS_T ( "
         + "GLOBAL_ID VARCHAR(64) CCSID 1208 NOT NULL "
         + ", SEQUENCE INTEGER NOT NULL "
         + ", EVENT_TIME_UTC TIMESTAMP NOT NULL " // UTC
         + ", AUDIT_EVENT INTEGER NOT NULL "
         + ", PTID CHAR(16) FOR BIT DATA " // allow NULL
         + ", PIID CHAR(16) FOR BIT DATA NOT NULL " // never NULL
         + ", PROCESS_TEMPL_NAME VARCHAR(" + 254 + ") CCSID 1208 " // allow NULL
         + ", VALID_FROM_UTC TIMESTAMP " // allow NULL
         + ", ATID CHAR(16) FOR BIT DATA " // allow NULL
         + ", AIID CHAR(16) FOR BIT DATA " // allow NULL
         + ", ACTIVITY_NAME VARCHAR(" + 254 + ") CCSID 1208 " // allow NULL
         + ", ACTIVITY_KIND INTEGER " // allow NULL
         + ", ACTIVITY_STATE INTEGER " // allow NULL
         + ", EXCEPTION_TEXT CLOB(" + 4096 + ") CCSID 1208 " // allow NULL
         + ", PROCESS_STATE INTEGER " // allow NULL
         + ", USER_NAME VARCHAR(" + 128 + ") CCSID 1208 " // allow NULL
         + ", EXTENSION_NAME VARCHAR(128) CCSID 1208 " // allow NULL
         + ", PRIMARY KEY ( GLOBAL_ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.OPEN_EVNTS_PIID_TS ON @SCHEMA@.OPEN_EVENTS_T ( PIID, EVENT_TIME_UTC )", 2)
   
   // Functions:
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.INTERVALIN (INTERVAL INT, TS_START TIMESTAMP, TS_END TIMESTAMP) "
            + "RETURNS INTEGER LANGUAGE SQL READS SQL DATA NO EXTERNAL ACTION DETERMINISTIC"
            + " RETURN TIMESTAMPDIFF(INTERVAL,CHAR(TS_END - TS_START))", 0)
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.INTERVALIN (INTERVAL INT, TS_START TIMESTAMP, VC_END VARCHAR(26)) "
            + "RETURNS INTEGER LANGUAGE SQL CONTAINS SQL NO EXTERNAL ACTION DETERMINISTIC "
            + "RETURN TIMESTAMPDIFF(INTERVAL,CHAR(CAST(VC_END AS TIMESTAMP) - TS_START))", 0)
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.INTERVALIN (INTERVAL INT, VC_START VARCHAR(26), TS_END TIMESTAMP) "
            + "RETURNS INTEGER LANGUAGE SQL READS SQL DATA NO EXTERNAL ACTION DETERMINISTIC "
            + "RETURN TIMESTAMPDIFF(INTERVAL,CHAR(TS_END - CAST(VC_START AS TIMESTAMP)))", 0)
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.INTERVALIN (INTERVAL INT, VC_START VARCHAR(26), VC_END VARCHAR(26)) "
            + "RETURNS INTEGER LANGUAGE SQL READS SQL DATA NO EXTERNAL ACTION DETERMINISTIC "
            + "RETURN TIMESTAMPDIFF(INTERVAL,CHAR(CAST(VC_END AS TIMESTAMP) - CAST(VC_START AS TIMESTAMP)))", 0)
   ,  new ObserverDDLOperation(null, null,
            "CREATE FUNCTION @SCHEMA@.OBSVR_JAR_ACTIVE () "
            + "RETURNS INTEGER LANGUAGE SQL NO EXTERNAL ACTION DETERMINISTIC"
            + " RETURN 0", 0)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.SLICES_T VALUES( ?)", 8)
   ,  new ObserverDDLOperation(null, null,"UPDATE @SCHEMA@.OBSERVER_VERSION SET DATA_MIGRATION = "
         + 0 + " WHERE OBSERVER_VERSION = " + 610, 0)
   };
   
   // Cloudscape
   static final ObserverDDLOperation[] CLOUDSCAPE_OPERATIONS =
   {
        new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OBSERVER_VERSION ( "
         + "OBSERVER_VERSION INTEGER NOT NULL , DATA_MIGRATION SMALLINT NOT NULL , "
         + "PRIMARY KEY ( OBSERVER_VERSION ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.OBSERVER_VERSIONP ON @SCHEMA@.OBSERVER_VERSION ( OBSERVER_VERSION )", 2)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.OBSERVER_VERSION "
         + "(OBSERVER_VERSION, DATA_MIGRATION) VALUES( " + 610 + ", "
         + -1 + " ) ", 8)
         
   // INSTANCE DATA TABLE
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_PRC_T ( "
         + "PIID BIT(128) NOT NULL , "
         + "PRC_TEMPL_NAME VARCHAR(254) NOT NULL , "
         + "VALID_FROM TIMESTAMP NOT NULL , "
         + "PRC_DELETED TIMESTAMP , PTID BIT(128) NOT NULL , "
         + "PRC_STARTED TIMESTAMP , PRC_COMPLETED TIMESTAMP , "
         + "PRC_EVENT_CNT INTEGER NOT NULL , PRC_WORK_TIME INTEGER NOT NULL , "
         + "PRC_ACT_CNT INTEGER NOT NULL , PRC_ACT_EVENT_CNT INTEGER NOT NULL , "
         + "PRC_LAST_USER VARCHAR(128) , "
         + "PRIMARY KEY ( PIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_TP ON @SCHEMA@.INST_PRC_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PIPTID ON @SCHEMA@.INST_PRC_T ( PIID, PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PITEMPL ON @SCHEMA@.INST_PRC_T ( PIID, PRC_TEMPL_NAME, VALID_FROM, PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PITIMES ON @SCHEMA@.INST_PRC_T ( PIID, PRC_COMPLETED, PRC_STARTED, VALID_FROM, PRC_TEMPL_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTPIID ON @SCHEMA@.INST_PRC_T ( PTID, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTID ON @SCHEMA@.INST_PRC_T ( PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_STARTED ON @SCHEMA@.INST_PRC_T ( PRC_STARTED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_COMPLET ON @SCHEMA@.INST_PRC_T ( PRC_COMPLETED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_DELETE ON @SCHEMA@.INST_PRC_T ( PRC_DELETED )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_ACT_T ( "
         + "ACT_NAME VARCHAR(254) , ACT_KIND INTEGER NOT NULL , "
         + "ATID BIT(128) NOT NULL , AIID BIT(128) NOT NULL , "
         + "PIID BIT(128) NOT NULL , ACT_STARTED TIMESTAMP , "
         + "ACT_COMPLETED TIMESTAMP , "
         + "ACT_EVENT_CNT INTEGER NOT NULL , ACT_LAST_USER VARCHAR(128) , "
         + "PRIMARY KEY ( AIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_TP ON @SCHEMA@.INST_ACT_T ( AIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AIATID ON @SCHEMA@.INST_ACT_T ( AIID, ATID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AIPIID ON @SCHEMA@.INST_ACT_T ( AIID, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AITIMES ON @SCHEMA@.INST_ACT_T ( AIID, ACT_NAME, ACT_STARTED, ACT_COMPLETED, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_NAME ON @SCHEMA@.INST_ACT_T ( ACT_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_ATID ON @SCHEMA@.INST_ACT_T ( ATID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_PIID ON @SCHEMA@.INST_ACT_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_STARTED ON @SCHEMA@.INST_ACT_T ( ACT_STARTED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_COMPLET ON @SCHEMA@.INST_ACT_T ( ACT_COMPLETED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.ATID_NAME_AIID ON @SCHEMA@.INST_ACT_T ( ATID, ACT_NAME, AIID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_PRC_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , "
         + "PRC_EVENT INTEGER NOT NULL , PIID BIT(128) NOT NULL , "
         + "EXCEPTION_TEXT VARCHAR(" + 4096 + ") , "
         + "USER_NAME VARCHAR(128) , PRC_STATE INTEGER NOT NULL , "
         + "PRIMARY KEY ( EVENT_TIME, PIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_TP ON @SCHEMA@.EVENT_PRC_T ( EVENT_TIME, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_PRC_TIMEPI ON @SCHEMA@.EVENT_PRC_T ( EVENT_TIME, PIID, PRC_STATE )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_EVTIME ON @SCHEMA@.EVENT_PRC_T ( PRC_EVENT, EVENT_TIME, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_PIID ON @SCHEMA@.EVENT_PRC_T ( PIID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_ACT_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , ACT_EVENT INTEGER NOT NULL , "
         + "PIID BIT(128) NOT NULL , AIID BIT(128) NOT NULL , "
         + "ACT_STATE INTEGER NOT NULL , EXCEPTION_TEXT VARCHAR(" + 4096 + ") , "
         + "USER_NAME VARCHAR(128) , PRIMARY KEY ( EVENT_TIME, AIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_TP ON @SCHEMA@.EVENT_ACT_T ( EVENT_TIME, AIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_TIMEAI ON @SCHEMA@.EVENT_ACT_T ( EVENT_TIME, AIID, ACT_STATE )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_AITIME ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_AIEVTI ON @SCHEMA@.EVENT_ACT_T ( AIID, ACT_EVENT, EVENT_TIME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.AIID_TIME_EVNT ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME, ACT_EVENT )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_PIID ON @SCHEMA@.EVENT_ACT_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_USER ON @SCHEMA@.EVENT_ACT_T ( USER_NAME )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.QUERY_T ( "
         + "ID INTEGER NOT NULL , "
         + "LAST_UPD TIMESTAMP NOT NULL , DISPLAY_NAME VARCHAR(" + 254 + ") NOT NULL , "
         + "TYPE SMALLINT NOT NULL , TEXT VARCHAR(" + 1000000 + ") NOT NULL , "
         + "PRIMARY KEY ( ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_TP ON @SCHEMA@.QUERY_T ( ID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_TYPE_NAME ON @SCHEMA@.QUERY_T ( TYPE, DISPLAY_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_DISPLAY_NAME ON @SCHEMA@.QUERY_T ( DISPLAY_NAME )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.SLICES_T ( ID INTEGER NOT NULL , PRIMARY KEY ( ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.SLICES_TP ON @SCHEMA@.SLICES_T ( ID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OPEN_EVENTS_T ( "
         + "GLOBAL_ID VARCHAR(64) NOT NULL "
         + ", SEQUENCE INTEGER NOT NULL "
         + ", EVENT_TIME_UTC TIMESTAMP NOT NULL " // UTC
         + ", AUDIT_EVENT INTEGER NOT NULL "
         + ", PTID BIT(128) " // allow NULL
         + ", PIID BIT(128) NOT NULL " // never NULL
         + ", PROCESS_TEMPL_NAME VARCHAR(" + 254 + ") " // allow NULL
         + ", VALID_FROM_UTC TIMESTAMP " // allow NULL
         + ", ATID BIT(128) " // allow NULL
         + ", AIID BIT(128) " // allow NULL
         + ", ACTIVITY_NAME VARCHAR(" + 254 + ") " // allow NULL
         + ", ACTIVITY_KIND INTEGER " // allow NULL
         + ", ACTIVITY_STATE INTEGER " // allow NULL
         + ", EXCEPTION_TEXT VARCHAR(" + 4096 + ") " // allow NULL
         + ", PROCESS_STATE INTEGER " // allow NULL
         + ", USER_NAME VARCHAR(" + 128 + ") " // allow NULL
         + ", EXTENSION_NAME VARCHAR(128) " // allow NULL
         + ", PRIMARY KEY ( GLOBAL_ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.OPEN_EVENTS_TP ON @SCHEMA@.OPEN_EVENTS_T ( GLOBAL_ID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.OPEN_EVNTS_PIID_TS ON @SCHEMA@.OPEN_EVENTS_T ( PIID, EVENT_TIME_UTC )", 2)
   
   // Functions:
   ,  new ObserverDDLOperation(null, null, 
            "CREATE METHOD ALIAS INTERVALIN FOR com.ibm.bpe.observer.dbutil.TimestampUtil.intervalinLocal", 0)
   ,  new ObserverDDLOperation(null, null, 
            "CREATE METHOD ALIAS MY_COALESCE FOR com.ibm.bpe.observer.dbutil.TimestampUtil.my_coalesce", 0)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.SLICES_T VALUES( ?)", 8)
   ,  new ObserverDDLOperation(null, null,"UPDATE @SCHEMA@.OBSERVER_VERSION SET DATA_MIGRATION = "
         + 0 + " WHERE OBSERVER_VERSION = " + 610, 0)
   };
   
   // Derby: uses Java functions instead of the Cloudscape method aliases
   static final ObserverDDLOperation[] DERBY_OPERATIONS =
   {
        new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OBSERVER_VERSION ( "
         + "OBSERVER_VERSION INTEGER NOT NULL , DATA_MIGRATION SMALLINT NOT NULL , "
         + "PRIMARY KEY ( OBSERVER_VERSION ) )", 1)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.OBSERVER_VERSION "
         + "(OBSERVER_VERSION, DATA_MIGRATION) VALUES( " + 610 + ", "
         + -1 + " ) ", 8)
         
   // INSTANCE DATA TABLE
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_PRC_T ( "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PRC_TEMPL_NAME VARCHAR(254) NOT NULL , "
         + "VALID_FROM TIMESTAMP NOT NULL , "
         + "PRC_DELETED TIMESTAMP , PTID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PRC_STARTED TIMESTAMP , PRC_COMPLETED TIMESTAMP , "
         + "PRC_EVENT_CNT INTEGER NOT NULL , PRC_WORK_TIME INTEGER NOT NULL , "
         + "PRC_ACT_CNT INTEGER NOT NULL , PRC_ACT_EVENT_CNT INTEGER NOT NULL , "
         + "PRC_LAST_USER VARCHAR(128) , "
         + "PRIMARY KEY ( PIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PIPTID ON @SCHEMA@.INST_PRC_T ( PIID, PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PITEMPL ON @SCHEMA@.INST_PRC_T ( PIID, PRC_TEMPL_NAME, VALID_FROM, PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_PRC_PITIMES ON @SCHEMA@.INST_PRC_T ( PIID, PRC_COMPLETED, PRC_STARTED, VALID_FROM, PRC_TEMPL_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTPIID ON @SCHEMA@.INST_PRC_T ( PTID, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTID ON @SCHEMA@.INST_PRC_T ( PTID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_STARTED ON @SCHEMA@.INST_PRC_T ( PRC_STARTED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_COMPLET ON @SCHEMA@.INST_PRC_T ( PRC_COMPLETED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_DELETE ON @SCHEMA@.INST_PRC_T ( PRC_DELETED )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_ACT_T ( "
         + "ACT_NAME VARCHAR(254) , ACT_KIND INTEGER NOT NULL , "
         + "ATID CHAR(16) FOR BIT DATA NOT NULL , AIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , ACT_STARTED TIMESTAMP , "
         + "ACT_COMPLETED TIMESTAMP , "
         + "ACT_EVENT_CNT INTEGER NOT NULL , ACT_LAST_USER VARCHAR(128) , "
         + "PRIMARY KEY ( AIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AIATID ON @SCHEMA@.INST_ACT_T ( AIID, ATID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AIPIID ON @SCHEMA@.INST_ACT_T ( AIID, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.INST_ACT_AITIMES ON @SCHEMA@.INST_ACT_T ( AIID, ACT_NAME, ACT_STARTED, ACT_COMPLETED, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_NAME ON @SCHEMA@.INST_ACT_T ( ACT_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_ATID ON @SCHEMA@.INST_ACT_T ( ATID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_PIID ON @SCHEMA@.INST_ACT_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_STARTED ON @SCHEMA@.INST_ACT_T ( ACT_STARTED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_COMPLET ON @SCHEMA@.INST_ACT_T ( ACT_COMPLETED )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.ATID_NAME_AIID ON @SCHEMA@.INST_ACT_T ( ATID, ACT_NAME, AIID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_PRC_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , "
         + "PRC_EVENT INTEGER NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "EXCEPTION_TEXT VARCHAR(" + 4096 + ") , "
         + "USER_NAME VARCHAR(128) , PRC_STATE INTEGER NOT NULL , "
         + "PRIMARY KEY ( EVENT_TIME, PIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_PRC_TIMEPI ON @SCHEMA@.EVENT_PRC_T ( EVENT_TIME, PIID, PRC_STATE )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_EVTIME ON @SCHEMA@.EVENT_PRC_T ( PRC_EVENT, EVENT_TIME, PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_PIID ON @SCHEMA@.EVENT_PRC_T ( PIID )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_ACT_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , ACT_EVENT INTEGER NOT NULL , "
         + "PIID CHAR(16) FOR BIT DATA NOT NULL , AIID CHAR(16) FOR BIT DATA NOT NULL , "
         + "ACT_STATE INTEGER NOT NULL , EXCEPTION_TEXT VARCHAR(" + 4096 + ") , "
         + "USER_NAME VARCHAR(128) , PRIMARY KEY ( EVENT_TIME, AIID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_TIMEAI ON @SCHEMA@.EVENT_ACT_T ( EVENT_TIME, AIID, ACT_STATE )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_AITIME ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.EVENT_ACT_AIEVTI ON @SCHEMA@.EVENT_ACT_T ( AIID, ACT_EVENT, EVENT_TIME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.AIID_TIME_EVNT ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME, ACT_EVENT )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_PIID ON @SCHEMA@.EVENT_ACT_T ( PIID )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_USER ON @SCHEMA@.EVENT_ACT_T ( USER_NAME )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.QUERY_T ( "
         + "ID INTEGER NOT NULL , "
         + "LAST_UPD TIMESTAMP NOT NULL , DISPLAY_NAME VARCHAR(" + 254 + ") NOT NULL , "
         + "TYPE SMALLINT NOT NULL , TEXT CLOB(" + 1000000 + ") NOT NULL , "
         + "PRIMARY KEY ( ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_TYPE_NAME ON @SCHEMA@.QUERY_T ( TYPE, DISPLAY_NAME )", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_DISPLAY_NAME ON @SCHEMA@.QUERY_T ( DISPLAY_NAME )", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.SLICES_T ( ID INTEGER NOT NULL , PRIMARY KEY ( ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OPEN_EVENTS_T ( "
         + "GLOBAL_ID VARCHAR(64) NOT NULL "
         + ", SEQUENCE INTEGER NOT NULL "
         + ", EVENT_TIME_UTC TIMESTAMP NOT NULL " // UTC
         + ", AUDIT_EVENT INTEGER NOT NULL "
         + ", PTID CHAR(16) FOR BIT DATA " // allow NULL
         + ", PIID CHAR(16) FOR BIT DATA NOT NULL " // never NULL
         + ", PROCESS_TEMPL_NAME VARCHAR(" + 254 + ") " // allow NULL
         + ", VALID_FROM_UTC TIMESTAMP " // allow NULL
         + ", ATID CHAR(16) FOR BIT DATA " // allow NULL
         + ", AIID CHAR(16) FOR BIT DATA " // allow NULL
         + ", ACTIVITY_NAME VARCHAR(" + 254 + ") " // allow NULL
         + ", ACTIVITY_KIND INTEGER " // allow NULL
         + ", ACTIVITY_STATE INTEGER " // allow NULL
         + ", EXCEPTION_TEXT VARCHAR(" + 4096 + ") " // allow NULL
         + ", PROCESS_STATE INTEGER " // allow NULL
         + ", USER_NAME VARCHAR(" + 128 + ") " // allow NULL
         + ", EXTENSION_NAME VARCHAR(128) " // allow NULL
         + ", PRIMARY KEY ( GLOBAL_ID ) )", 1)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.OPEN_EVNTS_PIID_TS ON @SCHEMA@.OPEN_EVENTS_T ( PIID, EVENT_TIME_UTC )", 2)

   // Functions:
   ,  new ObserverDDLOperation(null, null, 
            "CREATE FUNCTION @SCHEMA@.INTERVALIN"
            + "( INTERVALUNIT INT, TS_START TIMESTAMP, TS_END TIMESTAMP) "
            + "RETURNS INT "
            + "LANGUAGE JAVA "
            + "PARAMETER STYLE JAVA "
            + "NO SQL "
            + "EXTERNAL NAME 'com.ibm.bpe.observer.dbutil.TimestampUtil.intervalinInt'", 0)
   ,  new ObserverDDLOperation(null, null, 
            "CREATE FUNCTION @SCHEMA@.MY_COALESCE"
            + "( PARM1 TIMESTAMP, PARM2 TIMESTAMP) "
            + "RETURNS TIMESTAMP "
            + "LANGUAGE JAVA "
            + "PARAMETER STYLE JAVA "
            + "NO SQL "
            + "EXTERNAL NAME 'com.ibm.bpe.observer.dbutil.TimestampUtil.my_coalesce'", 0)
   ,  new ObserverDDLOperation(null, null, 
            "CREATE FUNCTION @SCHEMA@.OBSVR_JAR_ACTIVE"
            + "() "
            + "RETURNS INTEGER "
            + "LANGUAGE JAVA "
            + "PARAMETER STYLE JAVA "
            + "NO SQL "
            + "EXTERNAL NAME 'com.ibm.bpe.observer.dbutil.TimestampUtil.isJarImplementation'", 0)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.SLICES_T VALUES( ?)", 8)
   ,  new ObserverDDLOperation(null, null,"UPDATE @SCHEMA@.OBSERVER_VERSION SET DATA_MIGRATION = "
         + 0 + " WHERE OBSERVER_VERSION = " + 610, 0)
   };
   
   // Oracle
   static final ObserverDDLOperation[] ORACLE_OPERATIONS =
   {
        new ObserverDDLOperation(null, null,
            "CREATE TABLE @SCHEMA@.OBSERVER_VERSION ( "
            + "OBSERVER_VERSION NUMBER(10,0) NOT NULL ," + " DATA_MIGRATION NUMBER(5,0) NOT NULL )"
         + " LOGGING", 1),
        new ObserverDDLOperation(null, null,
            "ALTER TABLE @SCHEMA@.OBSERVER_VERSION ADD( PRIMARY KEY ( OBSERVER_VERSION ) )",
         4),
        new ObserverDDLOperation(null, null,
         "INSERT INTO @SCHEMA@.OBSERVER_VERSION "
         + "(OBSERVER_VERSION, DATA_MIGRATION) VALUES( " + 610 + ", "
         + -1 + " ) ", 8)
         // INSTANCE DATA TABLE
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_PRC_T ( "
         + "PIID RAW(16) NOT NULL , "
         + "PRC_TEMPL_NAME VARCHAR2(254) NOT NULL , "
         + "VALID_FROM TIMESTAMP NOT NULL , " + "PRC_DELETED TIMESTAMP , "
         + "PTID RAW(16) NOT NULL , " + "PRC_STARTED TIMESTAMP , "
         + "PRC_COMPLETED TIMESTAMP , " + "PRC_EVENT_CNT NUMBER(10,0) NOT NULL , "
         + "PRC_WORK_TIME NUMBER(10,0) NOT NULL , "
         + "PRC_ACT_CNT NUMBER(10,0) NOT NULL , "
         + "PRC_ACT_EVENT_CNT NUMBER(10,0) NOT NULL , "
         + "PRC_LAST_USER VARCHAR2(128) ) LOGGING", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.INST_PRC_T ADD( PRIMARY KEY ( PIID ) )", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_PTID ON @SCHEMA@.INST_PRC_T ( PTID ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_STARTED ON @SCHEMA@.INST_PRC_T ( PRC_STARTED ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_COMPLET ON @SCHEMA@.INST_PRC_T ( PRC_COMPLETED ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_PRC_DELETE ON @SCHEMA@.INST_PRC_T ( PRC_DELETED ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.INST_ACT_T ( "
         + "ACT_NAME VARCHAR2(254) , ACT_KIND NUMBER(10,0) NOT NULL , "
         + "ATID RAW(16) NOT NULL , AIID RAW(16) NOT NULL , "
         + "PIID RAW(16) NOT NULL , ACT_STARTED TIMESTAMP , "
         + "ACT_COMPLETED TIMESTAMP , "
         + "ACT_EVENT_CNT NUMBER(10,0) NOT NULL , ACT_LAST_USER VARCHAR2(128) ) LOGGING", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.INST_ACT_T ADD( PRIMARY KEY ( AIID ) )", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_NAME ON @SCHEMA@.INST_ACT_T ( ACT_NAME ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_ATID ON @SCHEMA@.INST_ACT_T ( ATID ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_PIID ON @SCHEMA@.INST_ACT_T ( PIID ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_STARTED ON @SCHEMA@.INST_ACT_T ( ACT_STARTED ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.INST_ACT_COMPLET ON @SCHEMA@.INST_ACT_T ( ACT_COMPLETED ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.ATID_NAME_AIID ON @SCHEMA@.INST_ACT_T ( ATID, ACT_NAME, AIID ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_PRC_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , "
         + "PRC_EVENT NUMBER(10,0) NOT NULL , PIID RAW(16) NOT NULL , "
         + "EXCEPTION_TEXT CLOB , "
         + "USER_NAME VARCHAR2(128) , PRC_STATE NUMBER(10,0) NOT NULL ) LOGGING", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.EVENT_PRC_T ADD( PRIMARY KEY ( EVENT_TIME, PIID ) )", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_PRC_PIID ON @SCHEMA@.EVENT_PRC_T ( PIID ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.EVENT_ACT_T ( "
         + "EVENT_TIME TIMESTAMP NOT NULL , ACT_EVENT NUMBER(10,0) NOT NULL , "
         + "PIID RAW(16) NOT NULL , AIID RAW(16) NOT NULL , "
         + "ACT_STATE NUMBER(10,0) NOT NULL , EXCEPTION_TEXT CLOB , "
         + "USER_NAME VARCHAR2(128) ) LOGGING", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.EVENT_ACT_T ADD( PRIMARY KEY ( EVENT_TIME, AIID ) )", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE UNIQUE INDEX @SCHEMA@.AIID_TIME_EVNT ON @SCHEMA@.EVENT_ACT_T ( AIID, EVENT_TIME, ACT_EVENT ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_PIID ON @SCHEMA@.EVENT_ACT_T ( PIID ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.EVENT_ACT_USER ON @SCHEMA@.EVENT_ACT_T ( USER_NAME ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.QUERY_T ( "
         + "ID NUMBER(10,0) NOT NULL , "
         + "LAST_UPD TIMESTAMP NOT NULL , DISPLAY_NAME VARCHAR2(254) NOT NULL , "
         + "TYPE NUMBER(5,0) NOT NULL , TEXT CLOB NOT NULL ) LOGGING", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.QUERY_T ADD( PRIMARY KEY ( ID ) )", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_TYPE_NAME ON @SCHEMA@.QUERY_T ( TYPE, DISPLAY_NAME ) LOGGING", 2)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.QUERY_DISPLAY_NAME ON @SCHEMA@.QUERY_T ( DISPLAY_NAME ) LOGGING", 2)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.SLICES_T ( ID NUMBER(10,0) NOT NULL ) LOGGING", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.SLICES_T ADD( PRIMARY KEY ( ID ) )", 4)
   
   ,  new ObserverDDLOperation(null, null,"CREATE TABLE @SCHEMA@.OPEN_EVENTS_T ( "
         + "GLOBAL_ID VARCHAR2(64) NOT NULL "
         + ", SEQUENCE NUMBER(10,0) NOT NULL "
         + ", EVENT_TIME_UTC TIMESTAMP NOT NULL " // UTC
         + ", AUDIT_EVENT NUMBER(10,0) NOT NULL "
         + ", PTID RAW(16) " // allow NULL
         + ", PIID RAW(16) NOT NULL " // never NULL
         + ", PROCESS_TEMPL_NAME VARCHAR2(" + 254 + ") " // allow NULL
         + ", VALID_FROM_UTC TIMESTAMP " // allow NULL
         + ", ATID RAW(16) " // allow NULL
         + ", AIID RAW(16) " // allow NULL
         + ", ACTIVITY_NAME VARCHAR2(" + 254 + ") " // allow NULL
         + ", ACTIVITY_KIND NUMBER(10,0) " // allow NULL
         + ", ACTIVITY_STATE NUMBER(10,0) " // allow NULL
         + ", EXCEPTION_TEXT CLOB " // allow NULL
         + ", PROCESS_STATE NUMBER(10,0) " // allow NULL
         + ", USER_NAME VARCHAR2(" + 128 + ") " // allow NULL
         + ", EXTENSION_NAME VARCHAR2(" + 128 + ") " // allow NULL
         + ")"
         + " LOGGING", 1)
   ,  new ObserverDDLOperation(null, null,"ALTER TABLE @SCHEMA@.OPEN_EVENTS_T ADD( PRIMARY KEY ( GLOBAL_ID ) )", 4)
   ,  new ObserverDDLOperation(null, null,"CREATE INDEX @SCHEMA@.OPEN_EVNTS_PIID_TS ON @SCHEMA@.OPEN_EVENTS_T ( PIID, EVENT_TIME_UTC ) LOGGING", 2)
   
   // Functions:
   ,  new ObserverDDLOperation(null, null,
         "CREATE OR REPLACE FUNCTION @SCHEMA@.INTERVALIN"
         + "(INTERVALUNIT NUMBER, TS1 TIMESTAMP, TS2 TIMESTAMP) RETURN NUMBER "
         + "IS intervalValue NUMBER;"
         + "duration INTERVAL DAY(6) TO SECOND;" + "BEGIN " + " duration := ts2 - ts1;"
         + "CASE "
         // 1:milliseconds, 2:seconds, 4:minutes, 8:hours, 16:days, 32:weeks, 64:months,
         // 128:quarters, 256:years
         + " WHEN intervalunit=1 THEN " + " intervalValue:="
         + "extract(day FROM duration) * 86400000 +"
         + "extract(hour FROM duration) * 3600000 +"
         + "extract(minute FROM duration) * 60000 +"
         + "extract(second FROM duration) * 1000;"
         + "WHEN intervalunit=2 THEN " + " intervalValue:="
         + "extract(day FROM duration) * 86400 +"
         + "extract(hour FROM duration) * 3600 +"
         + "extract(minute FROM duration) * 60 +"
         + "extract(second FROM duration) ;"
         + "WHEN intervalunit=4 THEN " + " intervalValue:="
         + "extract(day FROM duration) * 1440 +"
         + "extract(hour FROM duration) * 60 +"
         + "extract(minute FROM duration);"
         + "WHEN intervalunit=8 THEN " + " intervalValue:="
         + "extract(day FROM duration) * 24 +" + "extract(hour FROM duration);"
         + "WHEN intervalunit=16 THEN " + " intervalValue:="
         + "extract(day FROM duration);"
         + "WHEN intervalunit=32 THEN " + " intervalValue:="
         + "extract(day FROM duration)/7;"
         + "WHEN intervalunit=64 THEN " + " intervalValue:="
         + "extract(day FROM duration)/30;" // approximation
         + "WHEN intervalunit=128 THEN " + " intervalValue:="
         + "extract(day FROM duration)/90;" // approximation
         + "WHEN intervalunit=256 THEN " + " intervalValue:="
         + "extract(day FROM duration)/365;" // approximation
         + "ELSE " + " intervalValue:=0;" + "END CASE;"
         + "RETURN TRUNC(intervalValue);" // to integer values
         + "END INTERVALIN;", 0),
      new ObserverDDLOperation(null, null, "CREATE OR REPLACE FUNCTION @SCHEMA@.OBSVR_JAR_ACTIVE "
         + "RETURN NUMBER " + "IS " + "BEGIN " + "RETURN 0;" + "END OBSVR_JAR_ACTIVE;", 0)
   ,  new ObserverDDLOperation(null, null,"INSERT INTO @SCHEMA@.SLICES_T VALUES( ?)", 8)
   ,  new ObserverDDLOperation(null, null,"UPDATE @SCHEMA@.OBSERVER_VERSION SET DATA_MIGRATION = " + 0
            + " WHERE OBSERVER_VERSION = " + 610, 0)
   };
   
}

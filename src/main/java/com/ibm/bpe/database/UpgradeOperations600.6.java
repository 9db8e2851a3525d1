package com.ibm.bpe.database;

/**
 * Holds the Oracle statements of this schema upgrade step. Each TomDDLOperation carries the SQL
 * text, a tablespace name, an alternative statement and a phase number. Nothing else is declared
 * here, so the class only adds the Oracle operation list to what UpgradeOperations provides.
 */
final class UpgradeOperations600
   extends UpgradeOperations

{

   // Oracle DDL operations of the schema upgrade; the last argument of each
   // operation is its upgrade phase.
   TomDDLOperation[] getORACLEOperations()
   {
      TomDDLOperation[] _ddlOperations = new TomDDLOperation[]
      {
         // First of all we drop the views. Most of them are
         // re-created once all schema changes have been applied.
         //--------------------------------------------------
         //clean up: drop of views and indices
         //--------------------------------------------------
            // PROCESS_TEMPLATE_B_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE",
                     null, null,
                     6),
            // PROCESS_INSTANCE_ATTRIBUTE_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE",
                     null, null,
                     6),
            // PROCESS_INSTANCE_B_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE",
                     null, null,
                     6),
            // ACTIVITY_INSTANCE_ATTR_B_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE",
                     null, null,
                     6),
            // ACTIVITY_INSTANCE_B_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY",
                     null, null,
                     6),
            // EVENT_INSTANCE_B_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT",
                     null, null,
                     6),
            // WORK_ITEM_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM",
                     null, null,
                     6),
            // EVENT_INSTANCE_B_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",
                     null, null,
                     6),
            // AUDIT_LOG_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG",
                     null, null,
                     6),
           new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B",
                     null, null,
                     6),
            // APPLICATION_COMPONENT_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP",
                     null, null,
                     6),
            // TASK_INSTANCE_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.TASK",
                     null, null,
                     6),
            // TASK_TEMPLATE_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL",
                     null, null,
                     6),
            // ESCALATION_INSTANCE_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION",
                     null, null,
                     6),
            // ESCALATION_TEMPLATE_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL",
                     null, null,
                     6),
            // ESC_TEMPL_LDESC_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC",
                     null, null,
                     6),
            // TASK_TEMPL_CPROP_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP",
                     null, null,
                     6),
            // ESC_TEMPL_CPROP_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP",
                     null, null,
                     6),
            // TASK_TEMPL_LDESC_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC",
                     null, null,
                     6),
            // TASK_INST_CPROP_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP",
                     null, null,
                     6),
            // ESC_INST_CPROP_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP",
                     null, null,
                     6),
            // TASK_INST_LDESC_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC",
                     null, null,
                     6),
            // ESC_INST_LDESC_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC",
                     null, null,
                     6),
           new TomDDLOperation("DROP VIEW @SCHEMA@.CUSTOM_PROPERTY",
                     null, null,
                     6),
           new TomDDLOperation("DROP VIEW @SCHEMA@.DESCRIPTION",
                     null, null,
                     6),
            // TASK_AUDIT_LOG_T
           new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG",
                     null, null,
                     6),

            // SCOPE_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PI_ST_EH_STATE",
                     null, null,
                     7),
            // SCOPE_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PI_ST_EH_ACT",
                     null, null,
                     7),
            // SCOPE_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PARCOMP_STATE",
                     null, null,
                     7),
            // ACTIVITY_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.AIB_ATID_PIID_EHID",
                     null, null,
                     7),
            // SCOPED_VARIABLE_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.SVI_PIID_CTID_EHID",
                     null, null,
                     7),
            // SCOPED_VARIABLE_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.SVI_SIID",
                     null, null,
                     7),
            // EVENT_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.EI_PIID_VTID",
                     null, null,
                     7),
            // EVENT_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.EI_STATE_VTID",
                     null, null,
                     7),
            // CROSSING_LINK_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.CL_PI_TAT_EH_SAT",
                     null, null,
                     7),
            // EVENT_HANDLER_INSTANCE_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.EHI_SIID",
                     null, null,
                     7),
            // COMP_WORK_PENDING_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.CWP_PI_AT_CSCO_EHI",
                     null, null,
                     7),
            // AWAITED_INVOCATION_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.AWI_PIID",
                     null, null,
                     7),
            // WORK_ITEM_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_REASON",
                     null, null,
                     7),
            // WORK_ITEM_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_QIID",
                     null, null,
                     7),
            // ACTIVITY_INSTANCE_ATTR_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.AIA_PIID",
                     null, null,
                     7),
            // ACTIVITY_INSTANCE_ATTR_B_T
           new TomDDLOperation("DROP INDEX @SCHEMA@.AIA_VALUE",
                     null, null,
                     7),
            // DBQI_T
         new TomDDLOperation("DROP INDEX @SCHEMA@.DBQI_SEL",
                     null, null,
                     7),
           // create new table PROCESS_TEMPLATE_ATTRIBUTE_B_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( PTID RAW(16) NOT NULL , ATTR_KEY VARCHAR2(220) NOT NULL , VALUE VARCHAR2(254) ) TABLESPACE TEMPLATE LOGGING",
                     "TEMPLATE",
                     "CREATE TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( PTID RAW(16) NOT NULL , ATTR_KEY VARCHAR2(220) NOT NULL , VALUE VARCHAR2(254) )  LOGGING",
                     1),
           // add constraint and index to table PROCESS_TEMPLATE_ATTRIBUTE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ADD( PRIMARY KEY ( PTID, ATTR_KEY ) USING INDEX TABLESPACE TEMPLATE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PTAB_PTID ON @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",
                     null, null,
                     2),
           // create new table ACTIVITY_TEMPLATE_ATTR_B_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( ATID RAW(16) NOT NULL , ATTR_KEY VARCHAR2(192) NOT NULL , ATTR_VALUE VARCHAR2(254) , PTID RAW(16) NOT NULL ) TABLESPACE TEMPLATE LOGGING",
                     "TEMPLATE",
                     "CREATE TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( ATID RAW(16) NOT NULL , ATTR_KEY VARCHAR2(192) NOT NULL , ATTR_VALUE VARCHAR2(254) , PTID RAW(16) NOT NULL )  LOGGING",
                     1),
           // add constraint and index to table ACTIVITY_TEMPLATE_ATTR_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ADD( PRIMARY KEY ( ATID, ATTR_KEY ) USING INDEX TABLESPACE TEMPLATE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.ATAB_PTID ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.ATAB_VALUE ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( ATTR_VALUE ) TABLESPACE TEMPLATE LOGGING",
                     null, null,
                     2),
           // create new table FOR_EACH_TEMPLATE_B_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( ATID RAW(16) NOT NULL , PTID RAW(16) NOT NULL , COUNTER_CTID RAW(16) NOT NULL , SUCCESSFUL_BRANCHES_ONLY NUMBER(5,0) NOT NULL , START_COUNTER_LANGUAGE NUMBER(10,0) NOT NULL , FINAL_COUNTER_LANGUAGE NUMBER(10,0) NOT NULL , COMPLETION_CONDITION_LANGUAGE NUMBER(10,0) NOT NULL , START_COUNTER_EXPRESSION BLOB , FINAL_COUNTER_EXPRESSION BLOB , COMPLETION_COND_EXPRESSION BLOB , FOR_EACH_METHOD VARCHAR2(254) , START_COUNTER_EXPRESSION_MAP BLOB , FINAL_COUNTER_EXPRESSION_MAP BLOB , COMPLETION_COND_EXPRESSION_MAP BLOB ) TABLESPACE TEMPLATE LOGGING",
                     "TEMPLATE",
                     "CREATE TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( ATID RAW(16) NOT NULL , PTID RAW(16) NOT NULL , COUNTER_CTID RAW(16) NOT NULL , SUCCESSFUL_BRANCHES_ONLY NUMBER(5,0) NOT NULL , START_COUNTER_LANGUAGE NUMBER(10,0) NOT NULL , FINAL_COUNTER_LANGUAGE NUMBER(10,0) NOT NULL , COMPLETION_CONDITION_LANGUAGE NUMBER(10,0) NOT NULL , START_COUNTER_EXPRESSION BLOB , FINAL_COUNTER_EXPRESSION BLOB , COMPLETION_COND_EXPRESSION BLOB , FOR_EACH_METHOD VARCHAR2(254) , START_COUNTER_EXPRESSION_MAP BLOB , FINAL_COUNTER_EXPRESSION_MAP BLOB , COMPLETION_COND_EXPRESSION_MAP BLOB )  LOGGING",
                     1),
           // add constraint and index to table FOR_EACH_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD( PRIMARY KEY ( ATID ) USING INDEX TABLESPACE TEMPLATE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.FET_PTID ON @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",
                     null, null,
                     2),
           // create new table GRAPHICAL_PROCESS_MODEL_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.GRAPHICAL_PROCESS_MODEL_T ( PTID RAW(16) NOT NULL , SOURCE VARCHAR2(100) NOT NULL , KIND VARCHAR2(100) NOT NULL , GRAPHICAL_DATA BLOB , ID_MAPPING BLOB ) TABLESPACE TEMPLATE LOGGING",
                     "TEMPLATE",
                     "CREATE TABLE @SCHEMA@.GRAPHICAL_PROCESS_MODEL_T ( PTID RAW(16) NOT NULL , SOURCE VARCHAR2(100) NOT NULL , KIND VARCHAR2(100) NOT NULL , GRAPHICAL_DATA BLOB , ID_MAPPING BLOB )  LOGGING",
                     1),
           // add constraint to table GRAPHICAL_PROCESS_MODEL_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.GRAPHICAL_PROCESS_MODEL_T ADD( PRIMARY KEY ( PTID, SOURCE, KIND ) USING INDEX TABLESPACE TEMPLATE )",
                     null, null,
                     4),
           // create new table QUERYABLE_VARIABLE_TEMPLATE_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( PKID RAW(16) NOT NULL , CTID RAW(16) NOT NULL , PAID RAW(16) NOT NULL , PTID RAW(16) NOT NULL , QUERY_TYPE NUMBER(10,0) NOT NULL ) TABLESPACE TEMPLATE LOGGING",
                     "TEMPLATE",
                     "CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( PKID RAW(16) NOT NULL , CTID RAW(16) NOT NULL , PAID RAW(16) NOT NULL , PTID RAW(16) NOT NULL , QUERY_TYPE NUMBER(10,0) NOT NULL )  LOGGING",
                     1),
           // add constraint and index to table QUERYABLE_VARIABLE_TEMPLATE_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE TEMPLATE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVT_PTID ON @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( PTID ) TABLESPACE TEMPLATE LOGGING",
                     null, null,
                     2),
           // create new table INVOKE_RESULT2_B_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.INVOKE_RESULT2_B_T ( IRID RAW(16) NOT NULL , PIID RAW(16) NOT NULL , ATID RAW(16) NOT NULL , EHIID RAW(16) , FEIID RAW(16) , STATE NUMBER(10,0) NOT NULL , INVOKE_RESULT BLOB , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.INVOKE_RESULT2_B_T ( IRID RAW(16) NOT NULL , PIID RAW(16) NOT NULL , ATID RAW(16) NOT NULL , EHIID RAW(16) , FEIID RAW(16) , STATE NUMBER(10,0) NOT NULL , INVOKE_RESULT BLOB , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
           // add constraint and index to table INVOKE_RESULT2_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.INVOKE_RESULT2_B_T ADD( PRIMARY KEY ( IRID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.IR2_PI_AT_EH_FE ON @SCHEMA@.INVOKE_RESULT2_B_T ( PIID, ATID, EHIID, FEIID ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // create new table PROGRESS_COUNTER_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.PROGRESS_COUNTER_T ( PIID RAW(16) NOT NULL , COUNTER NUMBER(20,0) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.PROGRESS_COUNTER_T ( PIID RAW(16) NOT NULL , COUNTER NUMBER(20,0) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
           // add constraint to table PROGRESS_COUNTER_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROGRESS_COUNTER_T ADD( PRIMARY KEY ( PIID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
           // create new table RELEVANT_SCOPE_ATASK_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( SIID RAW(16) NOT NULL , TKIID RAW(16) NOT NULL , PIID RAW(16) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( SIID RAW(16) NOT NULL , TKIID RAW(16) NOT NULL , PIID RAW(16) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
           // add constraint to table RELEVANT_SCOPE_ATASK_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ADD( PRIMARY KEY ( SIID, TKIID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
           // create new table CONFIG_INFO_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER VARCHAR2(64) NOT NULL , DESCRIPTION VARCHAR2(128) , PROPERTY NUMBER(10,0) , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER VARCHAR2(64) NOT NULL , DESCRIPTION VARCHAR2(128) , PROPERTY NUMBER(10,0) , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
           // add constraint to table CONFIG_INFO_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.CONFIG_INFO_T ADD( PRIMARY KEY ( IDENTIFIER ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
           // create new table ACTIVITY_INSTANCE_ATTR_B_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( PKID RAW(16) NOT NULL , PIID RAW(16) NOT NULL , ATID RAW(16) NOT NULL , EHIID RAW(16) , FEIID RAW(16) , AIID RAW(16) , ATTR_KEY VARCHAR2(189) NOT NULL , ATTR_VALUE VARCHAR2(254) , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( PKID RAW(16) NOT NULL , PIID RAW(16) NOT NULL , ATID RAW(16) NOT NULL , EHIID RAW(16) , FEIID RAW(16) , AIID RAW(16) , ATTR_KEY VARCHAR2(189) NOT NULL , ATTR_VALUE VARCHAR2(254) , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
           // add constraint and index to table ACTIVITY_INSTANCE_ATTR_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AIA_UNIQUE ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( PIID, ATID, EHIID, FEIID, ATTR_KEY ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_AIID ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( AIID ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_VALUE ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( ATTR_VALUE ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // create new table STORED_QUERY_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.STORED_QUERY_T ( SQID RAW(16) NOT NULL , KIND NUMBER(10,0) NOT NULL , NAME VARCHAR2(64) NOT NULL , OWNER_ID VARCHAR2(128) NOT NULL , SELECT_CLAUSE CLOB NOT NULL , WHERE_CLAUSE CLOB , ORDER_CLAUSE VARCHAR2(254) , THRESHOLD NUMBER(10,0) , TIMEZONE VARCHAR2(63) , CREATOR VARCHAR2(128) , TYPE VARCHAR2(128) , PROPERTY BLOB , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING LOB (SELECT_CLAUSE) STORE AS ( TABLESPACE INSTANCE ENABLE STORAGE IN ROW NOCACHE ) LOB (WHERE_CLAUSE) STORE AS ( TABLESPACE INSTANCE ENABLE STORAGE IN ROW NOCACHE )",
                     null, null,
                     1),
           // add constraint and index to table STORED_QUERY_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.STORED_QUERY_T ADD( PRIMARY KEY ( SQID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.SQ_NAME ON @SCHEMA@.STORED_QUERY_T ( KIND, OWNER_ID, NAME ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // create new table FOR_EACH_INSTANCE_B_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.FOR_EACH_INSTANCE_B_T ( FEIID RAW(16) NOT NULL , PARENT_FEIID RAW(16) , PIID RAW(16) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.FOR_EACH_INSTANCE_B_T ( FEIID RAW(16) NOT NULL , PARENT_FEIID RAW(16) , PIID RAW(16) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
           // add constraint and index to table FOR_EACH_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_INSTANCE_B_T ADD( PRIMARY KEY ( FEIID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.FEI_PIID ON @SCHEMA@.FOR_EACH_INSTANCE_B_T ( PIID ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // create new table QUERYABLE_VARIABLE_INSTANCE_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PKID RAW(16) NOT NULL , CTID RAW(16) NOT NULL , PIID RAW(16) NOT NULL , PAID RAW(16) NOT NULL , VARIABLE_NAME VARCHAR2(254) NOT NULL , PROPERTY_NAME VARCHAR2(255) NOT NULL , PROPERTY_NAMESPACE VARCHAR2(254) NOT NULL , TYPE NUMBER(10,0) NOT NULL , GENERIC_VALUE VARCHAR2(512) , STRING_VALUE VARCHAR2(512) , NUMBER_VALUE NUMBER(20,0) , DECIMAL_VALUE NUMBER , TIMESTAMP_VALUE TIMESTAMP , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PKID RAW(16) NOT NULL , CTID RAW(16) NOT NULL , PIID RAW(16) NOT NULL , PAID RAW(16) NOT NULL , VARIABLE_NAME VARCHAR2(254) NOT NULL , PROPERTY_NAME VARCHAR2(255) NOT NULL , PROPERTY_NAMESPACE VARCHAR2(254) NOT NULL , TYPE NUMBER(10,0) NOT NULL , GENERIC_VALUE VARCHAR2(512) , STRING_VALUE VARCHAR2(512) , NUMBER_VALUE NUMBER(20,0) , DECIMAL_VALUE NUMBER , TIMESTAMP_VALUE TIMESTAMP , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
           // add constraint and index to table QUERYABLE_VARIABLE_INSTANCE_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_CT_PA ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, CTID, PAID ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_VARNAME ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, VARIABLE_NAME ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_PROPNAME ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, PROPERTY_NAME ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_NAMESPACE ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, PROPERTY_NAMESPACE ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_GEN_VALUE ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, GENERIC_VALUE ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_STR_VALUE ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, STRING_VALUE ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_NUM ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, NUMBER_VALUE ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_DEC ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, DECIMAL_VALUE ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_TIME ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, TIMESTAMP_VALUE ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // create new table SYNC_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.SYNC_T ( IDENTIFIER VARCHAR2(254) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.SYNC_T ( IDENTIFIER VARCHAR2(254) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
            // add constraint to table SYNC_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SYNC_T ADD( PRIMARY KEY ( IDENTIFIER ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
           // create new table MV_CTR_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.MV_CTR_T ( ID NUMBER(10,0) NOT NULL , SELECT_CLAUSE VARCHAR2(1024) NOT NULL , WHERE_CLAUSE VARCHAR2(1024) , ORDER_CLAUSE VARCHAR2(512) , TBL_SPACE VARCHAR2(32) NOT NULL , UPDATED TIMESTAMP NOT NULL , UPD_STARTED TIMESTAMP , AVG_UPD_TIME NUMBER(20,0) , UPD_INTERVAL NUMBER(20,0) NOT NULL , IS_UPDATING NUMBER(5,0) NOT NULL , ACTIVE_MV NUMBER(5,0) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.MV_CTR_T ( ID NUMBER(10,0) NOT NULL , SELECT_CLAUSE VARCHAR2(1024) NOT NULL , WHERE_CLAUSE VARCHAR2(1024) , ORDER_CLAUSE VARCHAR2(512) , TBL_SPACE VARCHAR2(32) NOT NULL , UPDATED TIMESTAMP NOT NULL , UPD_STARTED TIMESTAMP , AVG_UPD_TIME NUMBER(20,0) , UPD_INTERVAL NUMBER(20,0) NOT NULL , IS_UPDATING NUMBER(5,0) NOT NULL , ACTIVE_MV NUMBER(5,0) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
            // add constraint to table MV_CTR_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.MV_CTR_T ADD( PRIMARY KEY ( ID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
           // create new table MV_MODS_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.MV_MODS_T ( PKID RAW(16) NOT NULL , OID RAW(16) NOT NULL , MODIFIED TIMESTAMP NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.MV_MODS_T ( PKID RAW(16) NOT NULL , OID RAW(16) NOT NULL , MODIFIED TIMESTAMP NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
            // add constraint to table MV_MODS_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.MV_MODS_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
           // create new table SAVED_ENGINE_MESSAGE_B_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( PKID RAW(16) NOT NULL , PIID RAW(16) , CREATION_TIME TIMESTAMP NOT NULL , REASON NUMBER(10,0) NOT NULL , ENGINE_MESSAGE_S RAW(2000) , ENGINE_MESSAGE_L BLOB , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( PKID RAW(16) NOT NULL , PIID RAW(16) , CREATION_TIME TIMESTAMP NOT NULL , REASON NUMBER(10,0) NOT NULL , ENGINE_MESSAGE_S RAW(2000) , ENGINE_MESSAGE_L BLOB , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
            // add constraint and index to table SAVED_ENGINE_MESSAGE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_PIID ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( PIID ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_REAS ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( REASON ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // create new table NAVIGATION_CLEANUP_TIMER_B_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T ( PKID RAW(16) NOT NULL , SCHEDULED_TIME TIMESTAMP NOT NULL , SCHEDULER_ID VARCHAR2(254) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T ( PKID RAW(16) NOT NULL , SCHEDULED_TIME TIMESTAMP NOT NULL , SCHEDULER_ID VARCHAR2(254) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
            // add constraint to table NAVIGATION_CLEANUP_TIMER_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
           // create new table SCHEDULER_ACTION_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.SCHEDULER_ACTION_T ( SCHEDULER_ID VARCHAR2(254) NOT NULL , OID RAW(16) NOT NULL , ACTION_OBJECT BLOB , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.SCHEDULER_ACTION_T ( SCHEDULER_ID VARCHAR2(254) NOT NULL , OID RAW(16) NOT NULL , ACTION_OBJECT BLOB , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
            // add constraint and index to table SCHEDULER_ACTION_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCHEDULER_ACTION_T ADD( PRIMARY KEY ( SCHEDULER_ID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SCEACT_OID ON @SCHEMA@.SCHEDULER_ACTION_T ( OID ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // create new table TMAIL_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.TMAIL_T ( MNTID RAW(16) NOT NULL , FROM_STATE NUMBER(10,0) NOT NULL , TO_STATE NUMBER(10,0) NOT NULL , LOCALE VARCHAR2(32) NOT NULL , HASH_CODE NUMBER(10,0) NOT NULL , SUBJECT VARCHAR2(254) NOT NULL , BODY_TEXT CLOB ) TABLESPACE TEMPLATE LOGGING LOB (BODY_TEXT) STORE AS ( TABLESPACE TEMPLATE ENABLE STORAGE IN ROW NOCACHE )",
                     null, null,
                     1),
            // add constraint and index to table TMAIL_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TMAIL_T ADD( PRIMARY KEY ( MNTID, FROM_STATE, TO_STATE, LOCALE ) USING INDEX TABLESPACE TEMPLATE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.EMT_HC ON @SCHEMA@.TMAIL_T ( HASH_CODE ) TABLESPACE TEMPLATE LOGGING",
                     null, null,
                     2),
           // create new table TASK_CONTEXT_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_CONTEXT_T ( TKIID RAW(16) NOT NULL , CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , SERVICE_CONTEXT BLOB , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.TASK_CONTEXT_T ( TKIID RAW(16) NOT NULL , CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , SERVICE_CONTEXT BLOB , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
            // add constraint and index to table TASK_CONTEXT_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_CONTEXT_T ADD( PRIMARY KEY ( TKIID ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TC_CCID ON @SCHEMA@.TASK_CONTEXT_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // create new table TASK_TIMER_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_TIMER_T ( OID RAW(16) NOT NULL , KIND NUMBER(10,0) NOT NULL , SCHEDULER_ID VARCHAR2(254) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                     "INSTANCE",
                     "CREATE TABLE @SCHEMA@.TASK_TIMER_T ( OID RAW(16) NOT NULL , KIND NUMBER(10,0) NOT NULL , SCHEDULER_ID VARCHAR2(254) NOT NULL , VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                     1),
            // add constraint to table TASK_TIMER_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TIMER_T ADD( PRIMARY KEY ( OID, KIND ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
           // create new table IMAIL_T
         new TomDDLOperation("CREATE TABLE @SCHEMA@.IMAIL_T ( OBJECT_ID RAW(16) NOT NULL , FROM_STATE NUMBER(10,0) NOT NULL , TO_STATE NUMBER(10,0) NOT NULL , LOCALE VARCHAR2(32) NOT NULL , CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , SUBJECT VARCHAR2(254) NOT NULL , URI VARCHAR2(254) , BODY_TEXT CLOB , VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING LOB (BODY_TEXT) STORE AS ( TABLESPACE INSTANCE ENABLE STORAGE IN ROW NOCACHE )",
                     null, null,
                     1),
            // add constraint and index to table IMAIL_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.IMAIL_T ADD( PRIMARY KEY ( OBJECT_ID, FROM_STATE, TO_STATE, LOCALE ) USING INDEX TABLESPACE INSTANCE )",
                     null, null,
                     4),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.IMN_CTX ON @SCHEMA@.IMAIL_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",
                     null, null,
                     2),
           // changed table PROCESS_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD IS_AD_HOC NUMBER(5,0) DEFAULT 0 NOT NULL ADD EXTENDED_AUTO_DELETE NUMBER(10,0) DEFAULT 2 NOT NULL ADD CONTINUE_ON_ERROR NUMBER(5,0) DEFAULT 1 NOT NULL ADD IGNORE_MISSING_DATA NUMBER(10,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table SCOPE_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD FOR_EACH_ATID RAW(16) ADD A_TKTID RAW(16) ",
                     null, null, 4),
           // changed table ACTIVITY_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ENCLOSING_FOR_EACH_ATID RAW(16) ADD IS_END_ACTIVITY NUMBER(5,0) DEFAULT 0 NOT NULL ADD PARENT_ATID RAW(16) ADD HAS_CROSSING_LINK NUMBER(5,0) ADD EXPRESSION_MAP BLOB ",
                     null, null, 4),
           // changed table ALARM_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB ADD REPEAT_EXPRESSION_MAP BLOB ",
                     null, null, 4),
           // changed table LINK_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD ENCLOSING_FOR_EACH_ATID RAW(16) ADD EXPRESSION_MAP BLOB ",
                     null, null, 4),
           // changed table RESET_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.RESET_TEMPLATE_B_T ADD KIND NUMBER(10,0) DEFAULT 1 NOT NULL ",
                     null, null, 4),
           // changed table VARIABLE_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_SPEC NUMBER(10,0) DEFAULT 0 NOT NULL ADD IS_QUERYABLE NUMBER(5,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table ASSIGN_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BLOB ADD TO_EXPRESSION_MAP BLOB ",
                     null, null, 4),
           // changed table PROPERTY_ALIAS_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD MSG_TYPE_KIND NUMBER(10,0) DEFAULT 1 NOT NULL ADD PROPERTY_TYPE_UTID RAW(16) ADD PROPERTY_TYPE_NAME VARCHAR2(255) ADD IS_DEFINED_INLINE NUMBER(5,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table EHALARM_TEMPLATE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB ADD REPEAT_EXPRESSION_MAP BLOB ",
                     null, null, 4),
           // changed table STAFF_QUERY_TEMPLATE_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD SUBSTITUTION_POLICY NUMBER(10,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table PROCESS_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SCHEDULER_TASK_ID VARCHAR2(254) ADD RESUMES TIMESTAMP ADD PENDING_SKIP_REQUEST NUMBER(5,0) DEFAULT 0 NOT NULL ADD UNHANDLED_EXCEPTION BLOB ",
                     null, null, 4),
           // changed table SCOPE_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD ENCLOSING_FEIID RAW(16) ADD ENCLOSING_FOR_EACH_END_AIID RAW(16) ADD IS_TERMINATION_FROM_FOR_EACH NUMBER(5,0) DEFAULT 0 NOT NULL ADD A_TKIID RAW(16) ",
                     null, null, 4),
           // changed table ACTIVITY_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ENCLOSING_FEIID RAW(16) ADD STOP_REASON NUMBER(10,0) DEFAULT 1 NOT NULL ADD FOR_EACH_START_COUNTER_VALUE NUMBER(20,0) ADD FOR_EACH_FINAL_COUNTER_VALUE NUMBER(20,0) ADD FOR_EACH_CURRENT_COUNTER_VALUE NUMBER(20,0) ADD FOR_EACH_COMPLETED_BRANCHES NUMBER(20,0) ADD FOR_EACH_FAILED_BRANCHES NUMBER(20,0) ADD FOR_EACH_MAX_COMPL_BRANCHES NUMBER(20,0) ADD FOR_EACH_AWAITED_BRANCHES NUMBER(20,0) ADD MAY_HAVE_SUBPROCESS NUMBER(5,0) ADD SKIP_REQUESTED NUMBER(5,0) DEFAULT 0 NOT NULL ADD JUMP_TARGET_ATID RAW(16) ",
                     null, null, 4),
           // changed table SCOPED_VARIABLE_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ADD FEIID RAW(16) ADD IS_QUERYABLE NUMBER(5,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table EVENT_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD IS_PRIMARY_EVENT_INSTANCE NUMBER(5,0) DEFAULT 1 NOT NULL ADD NEXT_POSTED_EVENT RAW(16) ADD LAST_POSTED_EVENT RAW(16) ADD POST_COUNT NUMBER(10,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table REQUEST_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.REQUEST_INSTANCE_B_T ADD FEIID RAW(16) ",
                     null, null, 4),
           // changed table CROSSING_LINK_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.CROSSING_LINK_INSTANCE_B_T ADD FEIID RAW(16) ",
                     null, null, 4),
           // changed table EVENT_HANDLER_INSTANCE_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T ADD FEIID RAW(16) ",
                     null, null, 4),
           // changed table UNDO_ACTION_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.UNDO_ACTION_B_T ADD PARENT_FEIID RAW(16) ",
                     null, null, 4),
           // changed table COMP_WORK_PENDING_B_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_WORK_PENDING_B_T ADD PARENT_FEIID RAW(16) ",
                     null, null, 4),
           // changed table PROCESS_CONTEXT_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD STARTER_EXPIRES TIMESTAMP ",
                     null, null, 4),
           // changed table AUDIT_LOG_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD AIID RAW(16) ",
                     null, null, 4),
           // changed table WORK_ITEM_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID RAW(16) ADD AUTH_INFO NUMBER(10,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table STAFF_QUERY_INSTANCE_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD IS_SHAREABLE NUMBER(5,0) DEFAULT 1 NOT NULL ADD IS_TRANSFERRED NUMBER(5,0) DEFAULT 0 NOT NULL ADD SR_HASH_CODE NUMBER(10,0) ADD GROUP_NAME VARCHAR2(128) ",
                     null, null, 4),
           // changed table APPLICATION_COMPONENT_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.APPLICATION_COMPONENT_T ADD SUPPORTS_FOLLOW_ON_TASK NUMBER(5,0) DEFAULT 1 NOT NULL ADD SUBSTITUTION_POLICY NUMBER(10,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table ESCALATION_TEMPLATE_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_TEMPLATE_T ADD MNTID RAW(16) ",
                     null, null, 4),
           // changed table TASK_TEMPLATE_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTO_DELETE_MODE NUMBER(10,0) DEFAULT 2 NOT NULL ADD SUPPORTS_FOLLOW_ON_TASK NUMBER(5,0) DEFAULT 1 NOT NULL ADD DEFAULT_LOCALE VARCHAR2(32) ADD PRIORITY_DEFINITION VARCHAR2(254) ADD SUBSTITUTION_POLICY NUMBER(10,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table ESCALATION_INSTANCE_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD MNTID RAW(16) ",
                     null, null, 4),
           // changed table TASK_INSTANCE_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD AUTO_DELETE_MODE NUMBER(10,0) DEFAULT 2 NOT NULL ADD HIERARCHY_POSITION NUMBER(10,0) DEFAULT 0 NOT NULL ADD SUPPORTS_FOLLOW_ON_TASK NUMBER(5,0) DEFAULT 1 NOT NULL ADD DEFAULT_LOCALE VARCHAR2(32) ADD RESUMES TIMESTAMP ADD SUBSTITUTION_POLICY NUMBER(10,0) DEFAULT 0 NOT NULL ",
                     null, null, 4),
           // changed table TASK_AUDIT_LOG_T
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD FAULT_TYPE_NAME VARCHAR2(220) ",
                     null, null, 4),
           // new indices
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PI_ST_EH_STA_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID, ENCLOSING_FEIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PI_ST_EH_ACT_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID, ENCLOSING_FEIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_ST ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, STID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_PI_ATID_EH_FE ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( PIID, ATID, EHIID, ENCLOSING_FEIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SVI_PI_CT_EH_FE ON @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID, FEIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SVI_CT_SI_EH_AC ON @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID, IS_ACTIVE, EHIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_PIID_PRIM ON @SCHEMA@.EVENT_INSTANCE_B_T ( PIID, IS_PRIMARY_EVENT_INSTANCE, STATE ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_PIID_VTID ON @SCHEMA@.EVENT_INSTANCE_B_T ( PIID, VTID, IS_PRIMARY_EVENT_INSTANCE ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_STATE_VTID ON @SCHEMA@.EVENT_INSTANCE_B_T ( VTID, STATE, EIID, AIID, PIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.CL_PI_TAT_EH_FE_SA ON @SCHEMA@.CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, EHIID, FEIID, SOURCE_ATID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.EHI_SIID_EHTID ON @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T ( SIID, EHTID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.CWP_PI_AT_CS_EH_FE ON @SCHEMA@.COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID, PARENT_FEIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.AWI_PIID ON @SCHEMA@.AWAITED_INVOCATION_T ( PIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),

           // new indices on the work item tables
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_L ON @SCHEMA@.WORK_ITEM_T ( EVERYBODY, GROUP_NAME, OWNER_ID, QIID ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_S ON @SCHEMA@.WORK_ITEM_T ( EVERYBODY, GROUP_NAME, OWNER_ID ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, REASON, OWNER_ID ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, OWNER_ID ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T ( OBJECT_TYPE, OBJECT_ID, REASON ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_WI_QI ON @SCHEMA@.WORK_ITEM_T ( WIID, QIID ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T ( WIID ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T ( QIID ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T ( OWNER_ID, QIID DESC ) TABLESPACE WORKITEM LOGGING",
                     null, null, 2),
         // new indices on STAFF_QUERY_INSTANCE_T
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QIIDGN ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( QIID, GROUP_NAME ) TABLESPACE STAFFQRY LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QIIDTREX ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( QIID, IS_TRANSFERRED, EXPIRES ) TABLESPACE STAFFQRY LOGGING",
                     null, null, 2),
           // new indices on the task tables
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T ( KIND, IS_INLINE, VALID_FROM ) TABLESPACE TEMPLATE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T ( TKTID, LOCALE DESC ) TABLESPACE TEMPLATE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_EST_ESI ON @SCHEMA@.ESCALATION_INSTANCE_T ( ESTID, ESIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_TT_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, TKTID, KIND, STATE ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STATE ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ORIG ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, ORIGINATOR ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_STRT ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STARTER ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_ORIG_KND ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, ORIGINATOR, KIND ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_PAR_KND ON @SCHEMA@.TASK_INSTANCE_T ( PARENT_CONTEXT_ID, KIND ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_KND_TOP_TI ON @SCHEMA@.TASK_INSTANCE_T ( KIND, TOP_TKIID, TKIID ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_PRI_ATM_KND ON @SCHEMA@.TASK_INSTANCE_T ( PRIORITY, ACTIVATION_TIME DESC, KIND ) TABLESPACE INSTANCE LOGGING",
                     null, null, 2),

           // recreate views
         // PROCESS_TEMPLATE_B_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE"
                             + "(PTID, NAME, DISPLAY_NAME, VALID_FROM, "
                             + "TARGET_NAMESPACE, APPLICATION_NAME, VERSION, "
                             + "CREATED, STATE, EXECUTION_MODE, DESCRIPTION, "
                             + "CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, "
                             + "CONTINUE_ON_ERROR ) "
                             + "AS SELECT "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR "
                             + "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T",
                     null, null,
                     3),

            // PROCESS_TEMPLATE_ATTRIBUTE_B_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR"
                             + "(PTID, NAME, VALUE ) AS SELECT "
                             + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE "
                             + "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
                     null, null,
                     3),

            // PROCESS_INSTANCE_B_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE"
                             + "(PTID, PIID, NAME, STATE, CREATED, STARTED, "
                             + "COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, "
                             + "PARENT_PIID, TOP_LEVEL_PIID, STARTER, "
                             + "DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, "
                             + "RESUMES, CONTINUE_ON_ERROR ) "
                             + "AS SELECT "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.PTID, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.PIID, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.NAME, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.STATE, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, "
                             + "@SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR "
                             + "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T "
                             + "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = "
                             + "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
                     null, null,
                     3),

            // PROCESS_INSTANCE_ATTRIBUTE_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE"
                             + "(PIID, NAME, VALUE ) AS SELECT "
                             + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, "
                             + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, "
                             + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE "
                             + "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
                     null, null,
                     3),

            // ACTIVITY_INSTANCE_B_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY"
                             + "(PIID, AIID, PTID, ATID, SIID, STID, EHIID, "
                             + "ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, "
                             + "FIRST_ACTIVATED, STARTED, STATE, STOP_REASON, OWNER, DESCRIPTION, "
                             + "EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, "
                             + "BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR ) "
                             + "AS SELECT "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, "
                             + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, "
                             + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, "
                             + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, "
                             + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, "
                             + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR "
                             + "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, "
                             + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T "
                             + "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = "
                             + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
                     null, null,
                     3),

            // ACTIVITY_INSTANCE_ATTR_B_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE"
                             + "(AIID, NAME, VALUE ) AS SELECT "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, "
                             + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE "
                             + "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
                     null, null,
                     3),

            // EVENT_INSTANCE_B_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT"
                             + "(EIID, AIID, PIID, EHTID, SIID, NAME ) AS SELECT "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.EHTID, "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, "
                             + "@SCHEMA@.SERVICE_TEMPLATE_B_T.NAME "
                             + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, "
                             + "@SCHEMA@.SERVICE_TEMPLATE_B_T "
                             + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 "
                             + "AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = "
                             + "@SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
                     null, null,
                     3),

            // WORK_ITEM_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM"
                             + "(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, "
                             + "OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, "
                             + "ASSOC_OID, REASON, CREATION_TIME, QIID, "
                             + "KIND ) AS SELECT "
                             + "@SCHEMA@.WORK_ITEM_T.WIID, "
                             + "@SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                             + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, "
                             + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                             + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, "
                             + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                             + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                             + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
                             + "@SCHEMA@.WORK_ITEM_T.REASON, "
                             + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
                             + "@SCHEMA@.WORK_ITEM_T.QIID, "
                             + "@SCHEMA@.WORK_ITEM_T.KIND "
                             + "FROM @SCHEMA@.WORK_ITEM_T "
                             + "WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL "
                             + "OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 "
                             + "UNION ALL "
                             + "SELECT "
                             + "@SCHEMA@.WORK_ITEM_T.WIID, "
                             + "@SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                             + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, "
                             + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                             + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, "
                             + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, "
                             + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                             + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
                             + "@SCHEMA@.WI_ASSOC_OID_T.REASON, "
                             + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
                             + "@SCHEMA@.WORK_ITEM_T.QIID, "
                             + "@SCHEMA@.WORK_ITEM_T.KIND "
                             + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T "
                             + "WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID "
                             + "AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL "
                             + "OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) "
                             + "UNION ALL "
                             + "SELECT "
                             + "@SCHEMA@.WORK_ITEM_T.WIID, "
                             + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
                             + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, "
                             + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                             + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, "
                             + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                             + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                             + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
                             + "@SCHEMA@.WORK_ITEM_T.REASON, "
                             + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
                             + "@SCHEMA@.WORK_ITEM_T.QIID, "
                             + "@SCHEMA@.WORK_ITEM_T.KIND "
                             + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "
                             + "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                             + "UNION ALL "
                             + "SELECT "
                             + "@SCHEMA@.WORK_ITEM_T.WIID, "
                             + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
                             + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, "
                             + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                             + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, "
                             + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, "
                             + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                             + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
                             + "@SCHEMA@.WI_ASSOC_OID_T.REASON, "
                             + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
                             + "@SCHEMA@.WORK_ITEM_T.QIID, "
                             + "@SCHEMA@.WORK_ITEM_T.KIND "
                             + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T "
                             + "WHERE "
                             + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                             + "AND @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID",
                     null, null,
                     3),

            // EVENT_INSTANCE_B_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE"
                             + "(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION ) "
                             + "AS SELECT "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
                             + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID, "
                             + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME,"
                             + "@SCHEMA@.URI_TEMPLATE_B_T.URI, "
                             + "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME "
                             + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
                             + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 "
                             + "AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID "
                             + "= @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID "
                             + "AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID "
                             + "= @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                     null, null,
                     3),

            // QUERYABLE_VARIABLE_INSTANCE_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY"
                             + "(PIID, VARIABLE_NAME, NAME, NAMESPACE, "
                             + "GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, "
                             + "DECIMAL_VALUE, TIMESTAMP_VALUE ) "
                             + "AS SELECT "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE "
                             + "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
                     null, null,
                     3),

            // QUERYABLE_VARIABLE_TEMPLATE_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL"
                             + "(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) "
                             + "AS SELECT "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, "
                             + "@SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, "
                             + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, "
                             + "@SCHEMA@.URI_TEMPLATE_B_T.URI, "
                             + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, "
                             + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE "
                             + "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
                             + "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID "
                             + "= @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID "
                             + "AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID "
                             + "= @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID "
                             + "AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID "
                             + "= @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                     null, null,
                     3),

            // AUDIT_LOG_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG"
                             + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, "
                             + "PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, "
                             + "PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, "
                             + "PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
                             + "ACTIVITY_NAME, ACTIVITY_KIND, "
                             + "ACTIVITY_STATE, CONTROL_LINK_NAME, "
                             + "IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, "
                             + "EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, "
                             + "USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) "
                             + "AS SELECT "
                             + "@SCHEMA@.AUDIT_LOG_T.ALID,"
                             + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME,"
                             + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC,"
                             + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT,"
                             + "@SCHEMA@.AUDIT_LOG_T.PTID,"
                             + "@SCHEMA@.AUDIT_LOG_T.PIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.AIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.SIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
                             + "@SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM,"
                             + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
                             + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND,"
                             + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE,"
                             + "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
                             + "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA,"
                             + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT,"
                             + "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION,"
                             + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO,"
                             + "@SCHEMA@.AUDIT_LOG_T.USER_NAME, "
                             + "@SCHEMA@.AUDIT_LOG_T.ATID, "
                             + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
                             + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE "
                             + "FROM @SCHEMA@.AUDIT_LOG_T",
                     null, null,
                     3),

            // AUDIT_LOG_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B"
                             + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, "
                             + "PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, "
                             + "TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
                             + "ATID, ACTIVITY_NAME, ACTIVITY_KIND, "
                             + "ACTIVITY_STATE, CONTROL_LINK_NAME, "
                             + "PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, "
                             + "CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) "
                             + "AS SELECT "
                             + "@SCHEMA@.AUDIT_LOG_T.ALID,"
                             + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME,"
                             + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC,"
                             + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT,"
                             + "@SCHEMA@.AUDIT_LOG_T.PTID,"
                             + "@SCHEMA@.AUDIT_LOG_T.PIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.AIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.SIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
                             + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID,"
                             + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM,"
                             + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC,"
                             + "@SCHEMA@.AUDIT_LOG_T.ATID, "
                             + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND,"
                             + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE,"
                             + "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME,"
                             + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
                             + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA,"
                             + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT,"
                             + "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION,"
                             + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO,"
                             + "@SCHEMA@.AUDIT_LOG_T.USER_NAME, "
                             + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO "
                             + "FROM @SCHEMA@.AUDIT_LOG_T "
                             + "WHERE "
                             + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
                     null, null,
                     3),

            // APPLICATION_COMPONENT_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP"
                     + "(ACOID, BUSINESS_RELEVANCE, NAME, "
                     + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, "
                     + "SUPPORT_DELEGATION, "
                     + "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT "
                     + "@SCHEMA@.APPLICATION_COMPONENT_T.ACOID, "
                     + "@SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
                     + "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, "
                     + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
                     + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, "
                     + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
                     + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, "
                     + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK "
                     + "FROM @SCHEMA@.APPLICATION_COMPONENT_T",
                     null, null,
                     3),

            // TASK_INSTANCE_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK"
                     + "(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
                     + "BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, "
                     + "CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, "
                     + "FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
                     + "IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, "
                     + "LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, "
                     + "PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, "
                     + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, "
                     + "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, "
                     + "SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES ) AS SELECT "
                     + "@SCHEMA@.TASK_INSTANCE_T.TKIID, "
                     + "@SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, "
                     + "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, "
                     + "@SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, "
                     + "@SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, "
                     + "@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, "
                     + "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, "
                     + "@SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, "
                     + "@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, "
                     + "@SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, "
                     + "@SCHEMA@.TASK_INSTANCE_T.KIND, "
                     + "@SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.NAME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, "
                     + "@SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, "
                     + "@SCHEMA@.TASK_INSTANCE_T.OWNER, "
                     + "@SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, "
                     + "@SCHEMA@.TASK_INSTANCE_T.PRIORITY, "
                     + "@SCHEMA@.TASK_INSTANCE_T.START_TIME, "
                     + "@SCHEMA@.TASK_INSTANCE_T.STARTER, "
                     + "@SCHEMA@.TASK_INSTANCE_T.STATE, "
                     + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, "
                     + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, "
                     + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, "
                     + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, "
                     + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, "
                     + "@SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, "
                     + "@SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, "
                     + "@SCHEMA@.TASK_INSTANCE_T.TKTID, "
                     + "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, "
                     + "@SCHEMA@.TASK_INSTANCE_T.TYPE, "
                     + "@SCHEMA@.TASK_INSTANCE_T.RESUMES "
                     + "FROM @SCHEMA@.TASK_INSTANCE_T",
                     null, null,
                     3),

            // TASK_TEMPLATE_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL"
                     + "(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
                     + "BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, "
                     + "CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, "
                     + "IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, "
                     + "STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, "
                     + "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, "
                     + "TYPE, VALID_FROM ) AS SELECT "
                     + "@SCHEMA@.TASK_TEMPLATE_T.TKTID, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.KIND, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.NAME, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.PRIORITY, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.STATE, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.TYPE, "
                     + "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM "
                     + "FROM @SCHEMA@.TASK_TEMPLATE_T",
                     null, null,
                     3),

            // ESCALATION_INSTANCE_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION"
                     + "(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, "
                     + "AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, "
                     + "INCREASE_PRIORITY, NAME, STATE, TKIID ) AS SELECT "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.ESIID, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTION, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.STATE, "
                     + "@SCHEMA@.ESCALATION_INSTANCE_T.TKIID "
                     + "FROM @SCHEMA@.ESCALATION_INSTANCE_T",
                     null, null,
                     3),

            // ESCALATION_TEMPLATE_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL"
                     + "(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, "
                     + "CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, "
                     + "AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.NAME, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, "
                     + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION "
                     + "FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
                     null, null,
                     3),

           // ESC_TEMPL_LDESC_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC"
                     + "(ESTID, LOCALE, TKTID, DISPLAY_NAME, "
                     + "DESCRIPTION ) AS SELECT "
                     + "@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, "
                     + "@SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, "
                     + "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, "
                     + "@SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, "
                     + "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION "
                     + "FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
                     null, null,
                     3),

           // TASK_TEMPL_CPROP_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP"
                     + "(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT "
                     + "@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, "
                     + "@SCHEMA@.TASK_TEMPL_CPROP_T.NAME, "
                     + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, "
                     + "@SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
                     + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
                     null, null,
                     3),

           // ESC_TEMPL_CPROP_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP"
                     + "(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT "
                     + "@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, "
                     + "@SCHEMA@.ESC_TEMPL_CPROP_T.NAME, "
                     + "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, "
                     + "@SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, "
                     + "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE "
                     + "FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
                     null, null,
                     3),

           // TASK_TEMPL_LDESC_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC"
                     + "(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT "
                     + "@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, "
                     + "@SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, "
                     + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, "
                     + "@SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
                     + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
                     null, null,
                     3),

           // TASK_INST_CPROP_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP"
                     + "(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT "
                     + "@SCHEMA@.TASK_INST_CPROP_T.TKIID, "
                     + "@SCHEMA@.TASK_INST_CPROP_T.NAME, "
                     + "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, "
                     + "@SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE "
                     + "FROM @SCHEMA@.TASK_INST_CPROP_T",
                     null, null,
                     3),

           // TASK_INST_LDESC_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC"
                     + "(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT "
                     + "@SCHEMA@.TASK_INST_LDESC_T.TKIID, "
                     + "@SCHEMA@.TASK_INST_LDESC_T.LOCALE, "
                     + "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, "
                     + "@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME "
                     + "FROM @SCHEMA@.TASK_INST_LDESC_T",
                     null, null,
                     3),

           // ESC_INST_CPROP_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP"
                     + "(ESIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT "
                     + "@SCHEMA@.ESC_INST_CPROP_T.ESIID, "
                     + "@SCHEMA@.ESC_INST_CPROP_T.NAME, "
                     + "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, "
                     + "@SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE "
                     + "FROM @SCHEMA@.ESC_INST_CPROP_T",
                     null, null,
                     3),

           // ESC_INST_LDESC_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC"
                     + "(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT "
                     + "@SCHEMA@.ESC_INST_LDESC_T.ESIID, "
                     + "@SCHEMA@.ESC_INST_LDESC_T.LOCALE, "
                     + "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, "
                     + "@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME "
                     + "FROM @SCHEMA@.ESC_INST_LDESC_T",
                     null, null,
                     3),

            // TASK_AUDIT_LOG_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG"
                     + "(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, "
                     + "EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, "
                     + "NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, "
                     + "PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, "
                     + "PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, "
                     + "VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, "
                     + "MESSAGE_DATA ) AS SELECT "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.ALID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.ESIID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.NAME, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.TKIID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.USERS, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, "
                     + "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA "
                     + "FROM @SCHEMA@.TASK_AUDIT_LOG_T",
                     null, null,
                     3),
      };

      // A new array is built on every call, so a caller that changes the array it gets back does
      // not affect later calls.
      return _ddlOperations;

   }
}

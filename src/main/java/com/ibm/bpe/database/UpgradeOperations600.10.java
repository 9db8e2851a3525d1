package com.ibm.bpe.database;

/**
 * Supplies the Microsoft SQL Server upgrade operations: view and index drops,
 * new tables with their indexes and page lock options, new columns, new indexes
 * and the recreated views.
 */
final class UpgradeOperations600 extends UpgradeOperations
{
   /**
    * Returns the DDL operations for Microsoft SQL Server in the order in which they are run.
    * The last constructor argument of each operation is its operation kind.
    */
   TomDDLOperation[] getMSSQLOperations()
   {
      TomDDLOperation[] ops = new TomDDLOperation[]
      {
         // drop the views that are recreated at the end
         new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.CUSTOM_PROPERTY ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.DESCRIPTION ", null, null, 6),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG ", null, null, 6),

         // drop indexes that are obsolete or redefined further down
         new TomDDLOperation("DROP INDEX @SCHEMA@.SCOPE_INSTANCE_B_T.SI_PI_ST_EH_STATE ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.SCOPE_INSTANCE_B_T.SI_PI_ST_EH_ACT ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.SCOPE_INSTANCE_B_T.SI_PARCOMP_STATE ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIB_ATID_PIID_EHID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T.SVI_PIID_CTID_EHID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T.SVI_SIID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.EVENT_INSTANCE_B_T.EI_PIID_VTID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.EVENT_INSTANCE_B_T.EI_STATE_VTID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.CROSSING_LINK_INSTANCE_B_T.CL_PI_TAT_EH_SAT ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T.EHI_SIID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.COMP_WORK_PENDING_B_T.CWP_PI_AT_CSCO_EHI ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.AWAITED_INVOCATION_T.AWI_PIID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_ASSOBJ_REASON ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_ASSOBJ_QIID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.ACTIVITY_INSTANCE_ATTRIBUTE_T.AIA_PIID ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.ACTIVITY_INSTANCE_ATTRIBUTE_T.AIA_VALUE ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.DB_QUEUE.DBQI_SEL ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.CUSTOM_STMT_TEMPLATE_B_T.CST_PTID_NS_LN_P ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.CUSTOM_STMT_INSTANCE_B_T.CSI_PIID_NS_LN_P ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.CUSTOM_STMT_INSTANCE_B_T.CSI_SVIID_NS_LN_P ", null, null, 7),
         new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_TEMPLATE_T.TT_NAME_VF_NS ", null, null, 7),

         // define new table to store process template attributes
         new TomDDLOperation("CREATE TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T (" +
            " PTID BINARY(16) NOT NULL ," +
            " ATTR_KEY VARCHAR(220) NOT NULL ," +
            " VALUE VARCHAR(254) NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PTID, ATTR_KEY ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX PROCESS_TEMPLATE_ATTRIBUTE_B_P" +
            " ON @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( PTID, ATTR_KEY ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX PTAB_PTID" +
            " ON @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( PTID ) ", null, null, 2),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T (" +
            " ATID BINARY(16) NOT NULL ," +
            " ATTR_KEY VARCHAR(192) NOT NULL ," +
            " ATTR_VALUE VARCHAR(254) NULL ," +
            " PTID BINARY(16) NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( ATID, ATTR_KEY ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX ACTIVITY_TEMPLATE_ATTR_B_P" +
            " ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( ATID, ATTR_KEY ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX ATAB_PTID" +
            " ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( PTID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX ATAB_VALUE" +
            " ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( ATTR_VALUE ) ", null, null, 2),

         // define new table to hold the templates of for-each activities
         new TomDDLOperation("CREATE TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T (" +
            " ATID BINARY(16) NOT NULL ," +
            " PTID BINARY(16) NOT NULL ," +
            " COUNTER_CTID BINARY(16) NOT NULL ," +
            " SUCCESSFUL_BRANCHES_ONLY SMALLINT NOT NULL ," +
            " START_COUNTER_LANGUAGE INTEGER NOT NULL ," +
            " FINAL_COUNTER_LANGUAGE INTEGER NOT NULL ," +
            " COMPLETION_CONDITION_LANGUAGE INTEGER NOT NULL ," +
            " START_COUNTER_EXPRESSION IMAGE NULL ," +
            " FINAL_COUNTER_EXPRESSION IMAGE NULL ," +
            " COMPLETION_COND_EXPRESSION IMAGE NULL ," +
            " FOR_EACH_METHOD VARCHAR(254) NULL ," +
            " START_COUNTER_EXPRESSION_MAP IMAGE NULL ," +
            " FINAL_COUNTER_EXPRESSION_MAP IMAGE NULL ," +
            " COMPLETION_COND_EXPRESSION_MAP IMAGE NULL ," +
            " PRIMARY KEY NONCLUSTERED ( ATID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX FOR_EACH_TEMPLATE_B_P" +
            " ON @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( ATID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX FET_PTID" +
            " ON @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( PTID ) ", null, null, 2),

         // define new table to hold the graphical model of processes
         new TomDDLOperation("CREATE TABLE @SCHEMA@.GRAPHICAL_PROCESS_MODEL_T (" +
            " PTID BINARY(16) NOT NULL ," +
            " SOURCE VARCHAR(100) NOT NULL ," +
            " KIND VARCHAR(100) NOT NULL ," +
            " GRAPHICAL_DATA IMAGE NULL ," +
            " ID_MAPPING IMAGE NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PTID, SOURCE, KIND ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX GRAPHICAL_PROCESS_MODEL_P" +
            " ON @SCHEMA@.GRAPHICAL_PROCESS_MODEL_T ( PTID, SOURCE, KIND ) ", null, null, 2),

         // define new table to store queryable variable templates
         new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T (" +
            " PKID BINARY(16) NOT NULL ," +
            " CTID BINARY(16) NOT NULL ," +
            " PAID BINARY(16) NOT NULL ," +
            " PTID BINARY(16) NOT NULL ," +
            " QUERY_TYPE INTEGER NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PKID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX QUERYABLE_VARIABLE_TEMPLATE_P" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( PKID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVT_PTID" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( PTID ) ", null, null, 2),

         // define new table to store invoke results
         new TomDDLOperation("CREATE TABLE @SCHEMA@.INVOKE_RESULT2_B_T (" +
            " IRID BINARY(16) NOT NULL ," +
            " PIID BINARY(16) NOT NULL ," +
            " ATID BINARY(16) NOT NULL ," +
            " EHIID BINARY(16) NULL ," +
            " FEIID BINARY(16) NULL ," +
            " STATE INTEGER NOT NULL ," +
            " INVOKE_RESULT IMAGE NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( IRID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX INVOKE_RESULT2_B_P" +
            " ON @SCHEMA@.INVOKE_RESULT2_B_T ( IRID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX IR2_PI_AT_EH_FE" +
            " ON @SCHEMA@.INVOKE_RESULT2_B_T ( PIID, ATID, EHIID, FEIID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.INVOKE_RESULT2_B_T', 'AllowPageLocks', FALSE ", null, null, 0),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.PROGRESS_COUNTER_T (" +
            " PIID BINARY(16) NOT NULL ," +
            " COUNTER BIGINT NOT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PIID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX PROGRESS_COUNTER_P" +
            " ON @SCHEMA@.PROGRESS_COUNTER_T ( PIID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.PROGRESS_COUNTER_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T (" +
            " SIID BINARY(16) NOT NULL ," +
            " TKIID BINARY(16) NOT NULL ," +
            " PIID BINARY(16) NOT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( SIID, TKIID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX RELEVANT_SCOPE_ATASK_P" +
            " ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( SIID, TKIID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.RELEVANT_SCOPE_ATASK_T', 'AllowPageLocks', FALSE ", null, null, 0),

         // define new table to store configuration information
         new TomDDLOperation("CREATE TABLE @SCHEMA@.CONFIG_INFO_T (" +
            " IDENTIFIER VARCHAR(64) NOT NULL ," +
            " DESCRIPTION VARCHAR(128) NULL ," +
            " PROPERTY INTEGER NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( IDENTIFIER ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX CONFIG_INFO_P" +
            " ON @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.CONFIG_INFO_T', 'AllowPageLocks', FALSE ", null, null, 0),

         // define new table to hold the attributes of activity instances
         new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T (" +
            " PKID BINARY(16) NOT NULL ," +
            " PIID BINARY(16) NOT NULL ," +
            " ATID BINARY(16) NOT NULL ," +
            " EHIID BINARY(16) NULL ," +
            " FEIID BINARY(16) NULL ," +
            " AIID BINARY(16) NULL ," +
            " ATTR_KEY VARCHAR(189) NOT NULL ," +
            " ATTR_VALUE VARCHAR(254) NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PKID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX ACTIVITY_INSTANCE_ATTR_B_P ON" +
            " @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( PKID ) ", null, null, 2),
         // at most one attribute with a given key per activity, event handler and for-each instance
         new TomDDLOperation("CREATE UNIQUE INDEX AIA_UNIQUE ON" +
            " @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T" +
            " ( PIID, ATID, EHIID, FEIID, ATTR_KEY ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX AIA_AIID ON" +
            " @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( AIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX AIA_VALUE ON" +
            " @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( ATTR_VALUE ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T', 'AllowPageLocks', FALSE ", null, null, 0),

         // define new table to persist stored queries
         new TomDDLOperation("CREATE TABLE @SCHEMA@.STORED_QUERY_T (" +
            " SQID BINARY(16) NOT NULL ," +
            " KIND INTEGER NOT NULL ," +
            " NAME VARCHAR(64) NOT NULL ," +
            " OWNER_ID VARCHAR(128) NOT NULL ," +
            " SELECT_CLAUSE TEXT NOT NULL ," +
            " WHERE_CLAUSE TEXT NULL ," +
            " ORDER_CLAUSE VARCHAR(254) NULL ," +
            " THRESHOLD INTEGER NULL ," +
            " TIMEZONE VARCHAR(63) NULL ," +
            " CREATOR VARCHAR(128) NULL ," +
            " TYPE VARCHAR(128) NULL ," +
            " PROPERTY IMAGE NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( SQID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX STORED_QUERY_P ON" +
            " @SCHEMA@.STORED_QUERY_T ( SQID ) ", null, null, 2),
         new TomDDLOperation("CREATE UNIQUE INDEX SQ_NAME ON" +
            " @SCHEMA@.STORED_QUERY_T ( KIND, OWNER_ID, NAME ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.STORED_QUERY_T', 'AllowPageLocks', FALSE ", null, null, 0),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.FOR_EACH_INSTANCE_B_T (" +
            " FEIID BINARY(16) NOT NULL ," +
            " PARENT_FEIID BINARY(16) NULL ," +
            " PIID BINARY(16) NOT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( FEIID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX FOR_EACH_INSTANCE_B_P ON" +
            " @SCHEMA@.FOR_EACH_INSTANCE_B_T ( FEIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX FEI_PIID ON" +
            " @SCHEMA@.FOR_EACH_INSTANCE_B_T ( PIID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.FOR_EACH_INSTANCE_B_T', 'AllowPageLocks', FALSE ", null, null, 0),

         // define new table to hold the query properties of variables
         new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T (" +
            " PKID BINARY(16) NOT NULL ," +
            " CTID BINARY(16) NOT NULL ," +
            " PIID BINARY(16) NOT NULL ," +
            " PAID BINARY(16) NOT NULL ," +
            " VARIABLE_NAME VARCHAR(254) NOT NULL ," +
            " PROPERTY_NAME VARCHAR(255) NOT NULL ," +
            " PROPERTY_NAMESPACE VARCHAR(254) NOT NULL ," +
            " TYPE INTEGER NOT NULL ," +
            " GENERIC_VALUE VARCHAR(512) NULL ," +
            " STRING_VALUE VARCHAR(512) NULL ," +
            " NUMBER_VALUE BIGINT NULL ," +
            " DECIMAL_VALUE FLOAT(53) NULL ," +
            " TIMESTAMP_VALUE DATETIME NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PKID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX QUERYABLE_VARIABLE_INSTANCE_P" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PKID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_CT_PA" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, CTID, PAID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_VARNAME" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, VARIABLE_NAME ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_PROPNAME" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, PROPERTY_NAME ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_NAMESPACE" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, PROPERTY_NAMESPACE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_GEN_VALUE" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, GENERIC_VALUE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_STR_VALUE" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, STRING_VALUE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_NUM" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, NUMBER_VALUE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_DEC" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, DECIMAL_VALUE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX QVI_PI_TIME" +
            " ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, TIMESTAMP_VALUE ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.SYNC_T (" +
            " IDENTIFIER VARCHAR(254) NOT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( IDENTIFIER ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX SYNC_P ON" +
            " @SCHEMA@.SYNC_T ( IDENTIFIER ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.SYNC_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.MV_CTR_T (" +
            " ID INTEGER NOT NULL ," +
            " SELECT_CLAUSE VARCHAR(1024) NOT NULL ," +
            " WHERE_CLAUSE VARCHAR(1024) NULL ," +
            " ORDER_CLAUSE VARCHAR(512) NULL ," +
            " TBL_SPACE VARCHAR(32) NOT NULL ," +
            " UPDATED DATETIME NOT NULL ," +
            " UPD_STARTED DATETIME NULL ," +
            " AVG_UPD_TIME BIGINT NULL ," +
            " UPD_INTERVAL BIGINT NOT NULL ," +
            " IS_UPDATING SMALLINT NOT NULL ," +
            " ACTIVE_MV SMALLINT NOT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( ID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX MV_CTR_P ON" +
            " @SCHEMA@.MV_CTR_T ( ID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.MV_CTR_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.MV_MODS_T (" +
            " PKID BINARY(16) NOT NULL ," +
            " OID BINARY(16) NOT NULL ," +
            " MODIFIED DATETIME NOT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PKID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX MV_MODS_P ON" +
            " @SCHEMA@.MV_MODS_T ( PKID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.MV_MODS_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T (" +
            " PKID BINARY(16) NOT NULL ," +
            " PIID BINARY(16) NULL ," +
            " CREATION_TIME DATETIME NOT NULL ," +
            " REASON INTEGER NOT NULL ," +
            " ENGINE_MESSAGE_S VARBINARY(2000) NULL ," +
            " ENGINE_MESSAGE_L IMAGE NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PKID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX SAVED_ENGINE_MESSAGE_B_P ON" +
            " @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( PKID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SEM_PIID ON" +
            " @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( PIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SEM_REAS ON" +
            " @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( REASON ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.SAVED_ENGINE_MESSAGE_B_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T (" +
            " PKID BINARY(16) NOT NULL ," +
            " SCHEDULED_TIME DATETIME NOT NULL ," +
            " SCHEDULER_ID VARCHAR(254) NOT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( PKID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX NAVIGATION_CLEANUP_TIMER_B_P ON" +
            " @SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T ( PKID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.SCHEDULER_ACTION_T (" +
            " SCHEDULER_ID VARCHAR(254) NOT NULL ," +
            " OID BINARY(16) NOT NULL ," +
            " ACTION_OBJECT IMAGE NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( SCHEDULER_ID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX SCHEDULER_ACTION_P ON" +
            " @SCHEMA@.SCHEDULER_ACTION_T ( SCHEDULER_ID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SCEACT_OID ON" +
            " @SCHEMA@.SCHEDULER_ACTION_T ( OID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.SCHEDULER_ACTION_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.TMAIL_T (" +
            " MNTID BINARY(16) NOT NULL ," +
            " FROM_STATE INTEGER NOT NULL ," +
            " TO_STATE INTEGER NOT NULL ," +
            " LOCALE VARCHAR(32) NOT NULL ," +
            " HASH_CODE INTEGER NOT NULL ," +
            " SUBJECT VARCHAR(254) NOT NULL ," +
            " BODY_TEXT TEXT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( MNTID, FROM_STATE, TO_STATE, LOCALE ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX TMAIL_P ON" +
            " @SCHEMA@.TMAIL_T ( MNTID, FROM_STATE, TO_STATE, LOCALE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX EMT_HC ON" +
            " @SCHEMA@.TMAIL_T ( HASH_CODE ) ", null, null, 2),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_CONTEXT_T (" +
            " TKIID BINARY(16) NOT NULL ," +
            " CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL ," +
            " SERVICE_CONTEXT IMAGE NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( TKIID ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX TASK_CONTEXT_P ON" +
            " @SCHEMA@.TASK_CONTEXT_T ( TKIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TC_CCID ON" +
            " @SCHEMA@.TASK_CONTEXT_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.TASK_CONTEXT_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_TIMER_T (" + 
            " OID BINARY(16) NOT NULL ," +
            " KIND INTEGER NOT NULL ," +
            " SCHEDULER_ID VARCHAR(254) NOT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( OID, KIND ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX TASK_TIMER_P" +
            " ON @SCHEMA@.TASK_TIMER_T ( OID, KIND ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.TASK_TIMER_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         new TomDDLOperation("CREATE TABLE @SCHEMA@.IMAIL_T (" +  
            " OBJECT_ID BINARY(16) NOT NULL ," +
            " FROM_STATE INTEGER NOT NULL ," +
            " TO_STATE INTEGER NOT NULL ," +
            " LOCALE VARCHAR(32) NOT NULL ," +
            " CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL ," +
            " SUBJECT VARCHAR(254) NOT NULL ," +
            " URI VARCHAR(254) NULL ," +
            " BODY_TEXT TEXT NULL ," +
            " VERSION_ID SMALLINT NOT NULL ," +
            " PRIMARY KEY NONCLUSTERED ( OBJECT_ID, FROM_STATE, TO_STATE, LOCALE ) ) ", null, null, 1),
         new TomDDLOperation("CREATE INDEX IMAIL_P ON" +
            " @SCHEMA@.IMAIL_T ( OBJECT_ID, FROM_STATE, TO_STATE, LOCALE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX IMN_CTX ON" +
            " @SCHEMA@.IMAIL_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2),
         new TomDDLOperation("sp_indexoption '@SCHEMA@.IMAIL_T', 'AllowPageLocks', FALSE ", null, null, 0),
         
         // new columns on existing tables
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD IS_AD_HOC SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EXTENDED_AUTO_DELETE INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD IGNORE_MISSING_DATA INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD FOR_EACH_ATID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ENCLOSING_FOR_EACH_ATID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD PARENT_ATID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD HAS_CROSSING_LINK SMALLINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXPRESSION_MAP IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD ENCLOSING_FOR_EACH_ATID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.RESET_TEMPLATE_B_T ADD KIND INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_SPEC INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD IS_QUERYABLE SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD TO_EXPRESSION_MAP IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD MSG_TYPE_KIND INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD PROPERTY_TYPE_UTID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD PROPERTY_TYPE_NAME VARCHAR(255) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD IS_DEFINED_INLINE SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SCHEDULER_TASK_ID VARCHAR(254) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD RESUMES DATETIME NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD PENDING_SKIP_REQUEST SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD UNHANDLED_EXCEPTION IMAGE NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD ENCLOSING_FEIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD ENCLOSING_FOR_EACH_END_AIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD IS_TERMINATION_FROM_FOR_EACH SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ENCLOSING_FEIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_START_COUNTER_VALUE BIGINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_FINAL_COUNTER_VALUE BIGINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_CURRENT_COUNTER_VALUE BIGINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_COMPLETED_BRANCHES BIGINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_FAILED_BRANCHES BIGINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_MAX_COMPL_BRANCHES BIGINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_AWAITED_BRANCHES BIGINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAY_HAVE_SUBPROCESS SMALLINT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD JUMP_TARGET_ATID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ADD FEIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ADD IS_QUERYABLE SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD IS_PRIMARY_EVENT_INSTANCE SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD NEXT_POSTED_EVENT BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD LAST_POSTED_EVENT BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD POST_COUNT INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.REQUEST_INSTANCE_B_T ADD FEIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.CROSSING_LINK_INSTANCE_B_T ADD FEIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T ADD FEIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.UNDO_ACTION_B_T ADD PARENT_FEIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_WORK_PENDING_B_T ADD PARENT_FEIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD STARTER_EXPIRES DATETIME NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD AIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD IS_SHAREABLE SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD IS_TRANSFERRED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD SR_HASH_CODE INTEGER NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD GROUP_NAME VARCHAR(128) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.APPLICATION_COMPONENT_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.APPLICATION_COMPONENT_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_TEMPLATE_T ADD MNTID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTO_DELETE_MODE INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEFAULT_LOCALE VARCHAR(32) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PRIORITY_DEFINITION VARCHAR(254) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD MNTID BINARY(16) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD AUTO_DELETE_MODE INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HIERARCHY_POSITION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DEFAULT_LOCALE VARCHAR(32) NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD RESUMES DATETIME NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD FAULT_TYPE_NAME VARCHAR(220) NULL ", null, null, 4),

         // new and redefined indexes on existing tables
         new TomDDLOperation("CREATE INDEX CST_PTID ON @SCHEMA@.CUSTOM_STMT_TEMPLATE_B_T ( PTID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX CSI_PIID_NS ON @SCHEMA@.CUSTOM_STMT_INSTANCE_B_T ( PIID, NAMESPACE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX CSI_SVIID_NS ON @SCHEMA@.CUSTOM_STMT_INSTANCE_B_T ( SVIID, NAMESPACE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TT_NAME_VF ON @SCHEMA@.TASK_TEMPLATE_T ( NAME, VALID_FROM ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SI_PI_ST_EH_STA_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID, ENCLOSING_FEIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SI_PI_ST_EH_ACT_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID, ENCLOSING_FEIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SI_PARCOMP_STA_ST ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, STID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX AIB_PI_ATID_EH_FE ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( PIID, ATID, EHIID, ENCLOSING_FEIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SVI_PI_CT_EH_FE ON @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID, FEIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SVI_CT_SI_EH_AC ON @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID, IS_ACTIVE, EHIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX EI_PIID_PRIM ON @SCHEMA@.EVENT_INSTANCE_B_T ( PIID, IS_PRIMARY_EVENT_INSTANCE, STATE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX EI_PIID_VTID ON @SCHEMA@.EVENT_INSTANCE_B_T ( PIID, VTID, IS_PRIMARY_EVENT_INSTANCE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX EI_STATE_VTID ON @SCHEMA@.EVENT_INSTANCE_B_T ( VTID, STATE, EIID, AIID, PIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX CL_PI_TAT_EH_FE_SA ON @SCHEMA@.CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, EHIID, FEIID, SOURCE_ATID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX EHI_SIID_EHTID ON @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T ( SIID, EHTID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX CWP_PI_AT_CS_EH_FE ON @SCHEMA@.COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID, PARENT_FEIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX AWI_PIID ON @SCHEMA@.AWAITED_INVOCATION_T ( PIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX WI_AUTH_L ON @SCHEMA@.WORK_ITEM_T ( EVERYBODY, GROUP_NAME, OWNER_ID, QIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX WI_AUTH_S ON @SCHEMA@.WORK_ITEM_T ( EVERYBODY, GROUP_NAME, OWNER_ID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, REASON, OWNER_ID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, OWNER_ID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T ( OBJECT_TYPE, OBJECT_ID, REASON ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX WI_WI_QI ON @SCHEMA@.WORK_ITEM_T ( WIID, QIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T ( WIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T ( QIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T ( OWNER_ID, QIID DESC ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SQI_QIIDGN ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( QIID, GROUP_NAME ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX SQI_QIIDTREX ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( QIID, IS_TRANSFERRED, EXPIRES ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T ( KIND, IS_INLINE, VALID_FROM ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T ( TKTID, LOCALE DESC ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX ESI_EST_ESI ON @SCHEMA@.ESCALATION_INSTANCE_T ( ESTID, ESIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_TI_TT_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, TKTID, KIND, STATE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STATE ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_TI_KND_ORIG ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, ORIGINATOR ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_TI_KND_STRT ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STARTER ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_TI_ORIG_KND ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, ORIGINATOR, KIND ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_TI_KND ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_PAR_KND ON @SCHEMA@.TASK_INSTANCE_T ( PARENT_CONTEXT_ID, KIND ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_KND_TOP_TI ON @SCHEMA@.TASK_INSTANCE_T ( KIND, TOP_TKIID, TKIID ) ", null, null, 2),
         new TomDDLOperation("CREATE INDEX TI_PRI_ATM_KND ON @SCHEMA@.TASK_INSTANCE_T ( PRIORITY, ACTIVATION_TIME DESC, KIND ) ", null, null, 2),

         // recreate the views
         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE" +
            "(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, " +
            "STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR ) " +
            "AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR FROM @SCHEMA@.PROCESS_TEMPLATE_B_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR" +
            "(PTID, NAME, VALUE ) " +
            "AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, " +
            "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE" +
            "(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, " +
            "PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, " +
            "RESUMES, CONTINUE_ON_ERROR ) " +
            "AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, " +
            "@SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, " +
            "@SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, " +
            "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, " +
            "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, " +
            "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, " +
            "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, " +
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR " +
            "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T " +
            "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE" +
            "(PIID, NAME, VALUE ) " +
            "AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, " +
            "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY" +
            "(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, " +
            "STARTED, STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, " +
            "SKIP_REQUESTED, CONTINUE_ON_ERROR ) " +
            "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, " +
            "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, " +
            "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, " +
            "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR " +
            "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T " +
            "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE" +
            "(AIID, NAME, VALUE ) " +
            "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, " +
            "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ", null, null, 3),

         // EVENT is restricted on EVENT_INSTANCE_B_T.STATE = 2
         new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT" +
            "(EIID, AIID, PIID, EHTID, SIID, NAME ) " +
            "AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, " +
            "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, " +
            "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME " +
            "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T " +
            "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID ", null, null, 3),

         // union of direct work items and those reached through WI_ASSOC_OID_T and RETRIEVED_USER_T
         new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM" +
            "(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, " +
            "REASON, CREATION_TIME, QIID, KIND ) " +
            "AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
            "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
            "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
            "FROM @SCHEMA@.WORK_ITEM_T " +
            "WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 " +
            "UNION ALL " +
            "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
            "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, " +
            "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
            "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T " +
            "WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID AND " +
            "(@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) " +
            "UNION ALL " +
            "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
            "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
            "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
            "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " +
            "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +
            "UNION ALL " +
            "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
            "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
            "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, " +
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
            "@SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
            "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T " +
            "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND " +
            "@SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE" +
            "(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION ) " +
            "AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, " +
            "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, " +
            "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME," +
            "@SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME " +
            "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
            "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND " +
            "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND " +
            "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY" +
            "(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, " +
            "NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE ) " +
            "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, " +
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, " +
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, " +
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, " +
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE " +
            "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ", null, null, 3),
         // needs the URI_TEMPLATE_B_T to get the property namespace
         new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL" +
            "(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) " +
            "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, " +
            "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " +
            "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE " +
            "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, " +
            "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
            "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND " +
            "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND " +
            "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ", null, null, 3),

         // the view column SCOPE_NAME is mapped to AUDIT_LOG_T.VARIABLE_NAME
         new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG" +
            "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, " +
            "SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, " +
            "PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, " +
            "CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, " +
            "CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) " +
            "AS SELECT " +
            "@SCHEMA@.AUDIT_LOG_T.ALID," +
            "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME," +
            "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC," +
            "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT," +
            "@SCHEMA@.AUDIT_LOG_T.PTID," +
            "@SCHEMA@.AUDIT_LOG_T.PIID," +
            "@SCHEMA@.AUDIT_LOG_T.AIID," +
            "@SCHEMA@.AUDIT_LOG_T.SIID," +
            "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, " +
            "@SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID," +
            "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID," +
            "@SCHEMA@.AUDIT_LOG_T.VALID_FROM," +
            "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, " +
            "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND," +
            "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE," +
            "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, " +
            "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA," +
            "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT," +
            "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION," +
            "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO," +
            "@SCHEMA@.AUDIT_LOG_T.USER_NAME, " +
            "@SCHEMA@.AUDIT_LOG_T.ATID, " +
            "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, " +
            "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE " +
            "FROM @SCHEMA@.AUDIT_LOG_T ", null, null, 3),

         // AUDIT_LOG_B shows only the audit log entries with OBJECT_META_TYPE = 1 and omits that column
         new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B" +
            "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, " +
            "VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, " +
            "PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, " +
            "CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, " +
            "CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) " +
            "AS SELECT " +
            "@SCHEMA@.AUDIT_LOG_T.ALID," +
            "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME," +
            "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC," +
            "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT," +
            "@SCHEMA@.AUDIT_LOG_T.PTID," +
            "@SCHEMA@.AUDIT_LOG_T.PIID," +
            "@SCHEMA@.AUDIT_LOG_T.AIID," +
            "@SCHEMA@.AUDIT_LOG_T.SIID," +
            "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, " +
            "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID," +
            "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID," +
            "@SCHEMA@.AUDIT_LOG_T.VALID_FROM," +
            "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC," +
            "@SCHEMA@.AUDIT_LOG_T.ATID, " +
            "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND," +
            "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE," +
            "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME," +
            "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, " +
            "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA," +
            "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT," +
            "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION," +
            "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO," +
            "@SCHEMA@.AUDIT_LOG_T.USER_NAME, " +
            "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO " +
            "FROM @SCHEMA@.AUDIT_LOG_T " +
            "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1 ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP" +
            "(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " +
            "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) " +
            "AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, " +
            "@SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, " +
            "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, " +
            "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, " +
            "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, " +
            "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, " +
            "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, " +
            "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM " +
            "@SCHEMA@.APPLICATION_COMPONENT_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK" +
            "(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, " +
            "CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, " +
            "IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, " +
            "LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, " +
            "PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " +
            "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, " +
            "SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES ) " +
            "AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, " +
            "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, " +
            "@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, " +
            "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, " +
            "@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, " +
            "@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, " +
            "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, " +
            "@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, " +
            "@SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, " +
            "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, " +
            "@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, " +
            "@SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, " +
            "@SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, " +
            "@SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, " +
            "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, " +
            "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, " +
            "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, " +
            "@SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, " +
            "@SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, " +
            "@SCHEMA@.TASK_INSTANCE_T.RESUMES " +
            "FROM @SCHEMA@.TASK_INSTANCE_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL" +
            "(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, " +
            "CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, " +
            "IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " +
            "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM ) " +
            "AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, " +
            "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, " +
            "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, " +
            "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, " +
            "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, " +
            "@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, " +
            "@SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, " +
            "@SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, " +
            "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, " +
            "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, " +
            "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, " +
            "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM " +
            "FROM @SCHEMA@.TASK_TEMPLATE_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION" +
            "(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, " +
            "ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID ) " +
            "AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, " +
            "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, " +
            "@SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, " +
            "@SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, " +
            "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, " +
            "@SCHEMA@.ESCALATION_INSTANCE_T.TKIID " +
            "FROM @SCHEMA@.ESCALATION_INSTANCE_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL" +
            "(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, " +
            "NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) " +
            "AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, " +
            "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, " +
            "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, " +
            "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, " +
            "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION " +
            "FROM @SCHEMA@.ESCALATION_TEMPLATE_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC" +
            "(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) " +
            "AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, " +
            "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, " +
            "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION " +
            "FROM @SCHEMA@.ESC_TEMPL_LDESC_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP" +
            "(TKTID, NAME, DATA_TYPE, STRING_VALUE ) " +
            "AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, " +
            "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE " +
            "FROM @SCHEMA@.TASK_TEMPL_CPROP_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP" +
            "(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) " +
            "AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, " +
            "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, " +
            "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE " +
            "FROM @SCHEMA@.ESC_TEMPL_CPROP_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC" +
            "(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " +
            "AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, " +
            "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME " +
            "FROM @SCHEMA@.TASK_TEMPL_LDESC_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP" +
            "(TKIID, NAME, DATA_TYPE, STRING_VALUE ) " +
            "AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, " +
            "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE " +
            "FROM @SCHEMA@.TASK_INST_CPROP_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC" +
            "(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " +
            "AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, " +
            "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME " +
            "FROM @SCHEMA@.TASK_INST_LDESC_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP" +
            "(ESIID, NAME, DATA_TYPE, STRING_VALUE ) " +
            "AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, " +
            "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE " +
            "FROM @SCHEMA@.ESC_INST_CPROP_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC" +
            "(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " +
            "AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, " +
            "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME " +
            "FROM @SCHEMA@.ESC_INST_LDESC_T ", null, null, 3),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG" +
            "(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, " +
            "FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, " +
            "NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, " +
            "PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, " +
            "VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA ) " +
            "AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA " +
            "FROM @SCHEMA@.TASK_AUDIT_LOG_T ", null, null, 3)
      };
      // A new array is built on every call, so changes a caller makes to the returned array or its
      // order do not carry into later calls. The array is never empty and holds no null entries.
      return ops;
   }

}

package com.ibm.bpe.database;

final class UpgradeOperations600 extends UpgradeOperations
{

  // DB2 on iSeries: drops the old views and indexes, creates the new tables and indexes,
  // adds the new columns and recreates the views
  TomDDLOperation[] getDB2ISERIESOperations() {
    // The array order is the execution order, and each block depends on the one before it. Views
    // are dropped first because they select from tables that are altered later. Indexes are
    // dropped next so that names such as EI_PIID_VTID, EI_STATE_VTID, AWI_PIID, WI_ASSOBJ_REASON
    // and AIA_VALUE are free again when they are created further down. Without those drops the
    // later CREATE INDEX statements would fail on a duplicate name. New tables follow, each with
    // its own indexes, then the ALTER TABLE column additions. Next come the indexes that use those
    // new columns, for example ENCLOSING_FEIID, FEIID, PARENT_FEIID, IS_PRIMARY_EVENT_INSTANCE,
    // PARENT_WIID and GROUP_NAME. The views come last, since they read both the new tables and the
    // new columns. Moving any entry ahead of the object it names makes that statement fail.
    return new TomDDLOperation[] {
     // Drop the old views

     new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B", null, null, 6),

     new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.TASK", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.CUSTOM_PROPERTY", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.DESCRIPTION", null, null, 6),
     new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6),
     
     // Drop the indexes on tables which are modified

     new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PI_ST_EH_STATE", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PI_ST_EH_ACT", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PARCOMP_STATE", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.AIB_ATID_PIID_EHID", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.SVI_PIID_CTID_EHID", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.SVI_SIID", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.EI_PIID_VTID", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.EI_STATE_VTID", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.CL_PI_TAT_EH_SAT", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.EHI_SIID", null, null, 7),     // Event Handler Instance
     new TomDDLOperation("DROP INDEX @SCHEMA@.CWP_PI_AT_CSCO_EHI", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.AWI_PIID", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_REASON", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_QIID", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.AIA_PIID", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.AIA_VALUE", null, null, 7),
     new TomDDLOperation("DROP INDEX @SCHEMA@.DBQI_SEL", null, null, 7),


     // Create the new tables and their indexes

     new TomDDLOperation("CREATE TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( "+
                         "PTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "ATTR_KEY VARCHAR(220) NOT NULL , "+
                         "VALUE VARCHAR(254) , "+
                         "PRIMARY KEY ( PTID, ATTR_KEY ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.PTAB_PTID ON @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( "+
                         "PTID "+
                         ")", null, null, 2),
                         
     new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( "+
                         "ATID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "ATTR_KEY VARCHAR(192) NOT NULL , "+
                         "ATTR_VALUE VARCHAR(254) , "+
                         "PTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PRIMARY KEY ( ATID, ATTR_KEY ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.ATAB_PTID ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( "+
                         "PTID "+
                         ")", null, null, 2),
     
     new TomDDLOperation("CREATE INDEX @SCHEMA@.ATAB_VALUE ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( "+
                         "ATTR_VALUE "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( "+
                         "ATID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "COUNTER_CTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "SUCCESSFUL_BRANCHES_ONLY SMALLINT NOT NULL , "+
                         "START_COUNTER_LANGUAGE INTEGER NOT NULL , "+
                         "FINAL_COUNTER_LANGUAGE INTEGER NOT NULL , "+
                         "COMPLETION_CONDITION_LANGUAGE INTEGER NOT NULL , "+
                         "START_COUNTER_EXPRESSION BLOB(3900K) , "+
                         "FINAL_COUNTER_EXPRESSION BLOB(3900K) , "+
                         "COMPLETION_COND_EXPRESSION BLOB(3900K) , "+
                         "FOR_EACH_METHOD VARCHAR(254) , "+
                         "START_COUNTER_EXPRESSION_MAP BLOB(3900K) , "+
                         "FINAL_COUNTER_EXPRESSION_MAP BLOB(3900K) , "+
                         "COMPLETION_COND_EXPRESSION_MAP BLOB(3900K) , "+
                         "PRIMARY KEY ( ATID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.FET_PTID ON @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( "+
                         "PTID "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.GRAPHICAL_PROCESS_MODEL_T ( "+
                         "PTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "SOURCE VARCHAR(100) NOT NULL , "+
                         "KIND VARCHAR(100) NOT NULL , "+
                         "GRAPHICAL_DATA BLOB(10000K) , "+
                         "ID_MAPPING BLOB(10000K) , "+
                         "PRIMARY KEY ( PTID, SOURCE, KIND ) "+
                         ")", null, null, 1),

     
     new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( "+
                         "PKID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "CTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PAID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "QUERY_TYPE INTEGER NOT NULL , "+
                         "PRIMARY KEY ( PKID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVT_PTID ON @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( "+
                         "PTID "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.INVOKE_RESULT2_B_T ( "+
                         "IRID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "ATID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "EHIID CHAR(16) FOR BIT DATA , "+
                         "FEIID CHAR(16) FOR BIT DATA , "+
                         "STATE INTEGER NOT NULL , "+
                         "INVOKE_RESULT BLOB(1073741823) , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( IRID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.IR2_PI_AT_EH_FE ON @SCHEMA@.INVOKE_RESULT2_B_T ( "+
                         "PIID, ATID, EHIID, FEIID "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.PROGRESS_COUNTER_T ( "+
                         "PIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "COUNTER BIGINT NOT NULL , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( PIID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( "+
                         "SIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "TKIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( SIID, TKIID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( "+
                         "IDENTIFIER VARCHAR(64) NOT NULL , "+
                         "DESCRIPTION VARCHAR(128) , "+
                         "PROPERTY INTEGER , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( IDENTIFIER ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( "+
                         "PKID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "ATID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "EHIID CHAR(16) FOR BIT DATA , "+
                         "FEIID CHAR(16) FOR BIT DATA , "+
                         "AIID CHAR(16) FOR BIT DATA , "+
                         "ATTR_KEY VARCHAR(189) NOT NULL , "+
                         "ATTR_VALUE VARCHAR(254) , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( PKID ) "+
                         ")", null, null, 1),
                                                  
     new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AIA_UNIQUE ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( "+
                         "PIID, ATID, EHIID, FEIID, ATTR_KEY "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_AIID ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( "+
                         "AIID "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_VALUE ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( "+
                         "ATTR_VALUE "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.STORED_QUERY_T ( "+
                         "SQID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "KIND INTEGER NOT NULL , "+
                         "NAME VARCHAR(64) NOT NULL , "+
                         "OWNER_ID VARCHAR(128) NOT NULL , "+
                         "SELECT_CLAUSE CLOB(20K) NOT NULL , "+
                         "WHERE_CLAUSE CLOB(20K) , "+
                         "ORDER_CLAUSE VARCHAR(254) , "+
                         "THRESHOLD INTEGER , "+
                         "TIMEZONE VARCHAR(63) , "+
                         "CREATOR VARCHAR(128) , "+
                         "TYPE VARCHAR(128) , "+
                         "PROPERTY BLOB(3900K) , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( SQID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.SQ_NAME ON @SCHEMA@.STORED_QUERY_T ( "+
                         "KIND, OWNER_ID, NAME "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.FOR_EACH_INSTANCE_B_T ( "+
                         "FEIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PARENT_FEIID CHAR(16) FOR BIT DATA , "+
                         "PIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( FEIID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.FEI_PIID ON @SCHEMA@.FOR_EACH_INSTANCE_B_T ( "+
                         "PIID "+
                         ")", null, null, 2),

          
     new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PKID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "CTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PAID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "VARIABLE_NAME VARCHAR(254) NOT NULL , "+
                         "PROPERTY_NAME VARCHAR(255) NOT NULL , "+
                         "PROPERTY_NAMESPACE VARCHAR(254) NOT NULL , "+
                         "TYPE INTEGER NOT NULL , "+
                         "GENERIC_VALUE VARCHAR(512) , "+
                         "STRING_VALUE VARCHAR(512) , "+
                         "NUMBER_VALUE BIGINT , "+
                         "DECIMAL_VALUE DOUBLE , "+
                         "TIMESTAMP_VALUE TIMESTAMP , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( PKID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_CT_PA ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, CTID, PAID "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_VARNAME ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, VARIABLE_NAME "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_PROPNAME ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, PROPERTY_NAME "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_NAMESPACE ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, PROPERTY_NAMESPACE "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_GEN_VALUE ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, GENERIC_VALUE "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_STR_VALUE ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, STRING_VALUE "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_NUM ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, NUMBER_VALUE "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_DEC ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, DECIMAL_VALUE "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_TIME ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( "+
                         "PIID, TIMESTAMP_VALUE "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.SYNC_T ( "+
                         "IDENTIFIER VARCHAR(254) NOT NULL , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( IDENTIFIER ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.MV_CTR_T ( "+
                         "ID INTEGER NOT NULL , "+
                         "SELECT_CLAUSE VARCHAR(1024) NOT NULL , "+
                         "WHERE_CLAUSE VARCHAR(1024) , "+
                         "ORDER_CLAUSE VARCHAR(512) , "+
                         "TBL_SPACE VARCHAR(32) NOT NULL , "+
                         "UPDATED TIMESTAMP NOT NULL , "+
                         "UPD_STARTED TIMESTAMP , "+
                         "AVG_UPD_TIME BIGINT , "+
                         "UPD_INTERVAL BIGINT NOT NULL , "+
                         "IS_UPDATING SMALLINT NOT NULL , "+
                         "ACTIVE_MV SMALLINT NOT NULL , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( ID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.MV_MODS_T ( "+
                         "PKID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "OID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "MODIFIED TIMESTAMP NOT NULL , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( PKID ) "+
                         ")", null, null, 1),
     
     new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( "+
                         "PKID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "PIID CHAR(16) FOR BIT DATA , "+
                         "CREATION_TIME TIMESTAMP NOT NULL , "+
                         "REASON INTEGER NOT NULL , "+
                         "ENGINE_MESSAGE_S VARCHAR(2000) FOR BIT DATA , "+
                         "ENGINE_MESSAGE_L BLOB(1073741823) , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( PKID ) "+
                         ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_PIID ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( "+
                         "PIID "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_REAS ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( "+
                         "REASON "+
                         ")", null, null, 2),
  
     new TomDDLOperation("CREATE TABLE @SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T ( "+
                          "PKID CHAR(16) FOR BIT DATA NOT NULL , "+
                          "SCHEDULED_TIME TIMESTAMP NOT NULL , "+
                          "SCHEDULER_ID VARCHAR(254) NOT NULL , "+
                          "VERSION_ID SMALLINT NOT NULL , "+
                          "PRIMARY KEY ( PKID ) "+ 
                          ")", null, null, 1),
                  
     new TomDDLOperation("CREATE TABLE @SCHEMA@.SCHEDULER_ACTION_T ( "+
                          "SCHEDULER_ID VARCHAR(254) NOT NULL , "+
                          "OID CHAR(16) FOR BIT DATA NOT NULL , "+
                          "ACTION_OBJECT BLOB(3900k) , "+
                          "VERSION_ID SMALLINT NOT NULL , "+
                          "PRIMARY KEY ( SCHEDULER_ID ) "+
                          ")", null, null, 1),

     new TomDDLOperation("CREATE INDEX @SCHEMA@.SCEACT_OID ON @SCHEMA@.SCHEDULER_ACTION_T ( "+
                         "OID "+
                         ")", null, null, 2),

     new TomDDLOperation("CREATE TABLE @SCHEMA@.TMAIL_T ( "+
                         "MNTID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "FROM_STATE INTEGER NOT NULL , "+
                         "TO_STATE INTEGER NOT NULL , "+
                         "LOCALE VARCHAR(32) NOT NULL , "+
                         "HASH_CODE INTEGER NOT NULL , "+
                         "SUBJECT VARCHAR(254) NOT NULL , "+
                         "BODY_TEXT CLOB(4096) , "+
                         "PRIMARY KEY ( MNTID, FROM_STATE, TO_STATE, LOCALE ) "+
                         ")", null, null, 1),
      
     new TomDDLOperation("CREATE INDEX @SCHEMA@.EMT_HC ON @SCHEMA@.TMAIL_T ( "+
                         "HASH_CODE "+
                         ")", null, null, 2),
     
     new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_CONTEXT_T ( "+
                         "TKIID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "SERVICE_CONTEXT BLOB(3900K) , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( TKIID ) "+
                         ")", null, null, 1),
                         
     new TomDDLOperation("CREATE INDEX @SCHEMA@.TC_CCID ON @SCHEMA@.TASK_CONTEXT_T ( "+
                         "CONTAINMENT_CONTEXT_ID "+
                         ")", null, null, 2),
     
     new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_TIMER_T ( "+
                         "OID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "KIND INTEGER NOT NULL , "+
                         "SCHEDULER_ID VARCHAR(254) NOT NULL , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( OID, KIND ) "+
                         ")", null, null, 1),
      
     new TomDDLOperation("CREATE TABLE @SCHEMA@.IMAIL_T ( "+
                         "OBJECT_ID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "FROM_STATE INTEGER NOT NULL , "+
                         "TO_STATE INTEGER NOT NULL , "+
                         "LOCALE VARCHAR(32) NOT NULL , "+
                         "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "+
                         "SUBJECT VARCHAR(254) NOT NULL , "+
                         "URI VARCHAR(254) , "+
                         "BODY_TEXT CLOB(4096) , "+
                         "VERSION_ID SMALLINT NOT NULL , "+
                         "PRIMARY KEY ( OBJECT_ID, FROM_STATE, TO_STATE, LOCALE ) "+
                         ")", null, null, 1),
      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IMN_CTX ON @SCHEMA@.IMAIL_T ( "+
                           "CONTAINMENT_CONTEXT_ID "+
                           ")", null, null, 2),

      // Alter existing tables by adding new columns; PROCESS_TEMPLATE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD IS_AD_HOC SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EXTENDED_AUTO_DELETE INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD IGNORE_MISSING_DATA INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

      // SCOPE_TEMPLATE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD FOR_EACH_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ", null, null, 4),

      // ACTIVITY_TEMPLATE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ENCLOSING_FOR_EACH_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD PARENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD HAS_CROSSING_LINK SMALLINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD ENCLOSING_FOR_EACH_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),

      // RESET_TEMPLATE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.RESET_TEMPLATE_B_T ADD KIND INTEGER DEFAULT 1 NOT NULL ", null, null, 4),

      // VARIABLE_TEMPLATE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_SPEC INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD IS_QUERYABLE SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),

      // ASSIGN_TEMPLATE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD TO_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),

      // PROPERTY_ALIAS_TEMPLATE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD MSG_TYPE_KIND INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD PROPERTY_TYPE_UTID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD PROPERTY_TYPE_NAME VARCHAR(255) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD IS_DEFINED_INLINE SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),

      // EHALARM_TEMPLATE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),

      // STAFF_QUERY_TEMPLATE_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

      // PROCESS_INSTANCE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SCHEDULER_TASK_ID VARCHAR(254) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD RESUMES TIMESTAMP ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD PENDING_SKIP_REQUEST SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD UNHANDLED_EXCEPTION BLOB(1073741823) ", null, null, 4),

      // SCOPE_INSTANCE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD ENCLOSING_FEIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD ENCLOSING_FOR_EACH_END_AIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD IS_TERMINATION_FROM_FOR_EACH SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID CHAR(16) FOR BIT DATA ", null, null, 4),

      // ACTIVITY_INSTANCE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ENCLOSING_FEIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_START_COUNTER_VALUE BIGINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_FINAL_COUNTER_VALUE BIGINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_CURRENT_COUNTER_VALUE BIGINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_COMPLETED_BRANCHES BIGINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_FAILED_BRANCHES BIGINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_MAX_COMPL_BRANCHES BIGINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_AWAITED_BRANCHES BIGINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAY_HAVE_SUBPROCESS SMALLINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD JUMP_TARGET_ATID CHAR(16) FOR BIT DATA ", null, null, 4),

      // SCOPED_VARIABLE_INSTANCE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ADD FEIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ADD IS_QUERYABLE SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),

      // EVENT_INSTANCE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD IS_PRIMARY_EVENT_INSTANCE SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD NEXT_POSTED_EVENT CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD LAST_POSTED_EVENT CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD POST_COUNT INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

      // REQUEST_INSTANCE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.REQUEST_INSTANCE_B_T ADD FEIID CHAR(16) FOR BIT DATA ", null, null, 4),

      // CROSSING_LINK_INSTANCE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.CROSSING_LINK_INSTANCE_B_T ADD FEIID CHAR(16) FOR BIT DATA ", null, null, 4),

      // EVENT_HANDLER_INSTANCE_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T ADD FEIID CHAR(16) FOR BIT DATA ", null, null, 4),

      // UNDO_ACTION_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.UNDO_ACTION_B_T ADD PARENT_FEIID CHAR(16) FOR BIT DATA ", null, null, 4),

      // COMP_WORK_PENDING_B_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_WORK_PENDING_B_T ADD PARENT_FEIID CHAR(16) FOR BIT DATA ", null, null, 4),

      // PROCESS_CONTEXT_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD STARTER_EXPIRES TIMESTAMP ", null, null, 4),

      // AUDIT_LOG_T
      new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD AIID CHAR(16) FOR BIT DATA ", null, null, 4),

	     // WORK_ITEM_T
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID CHAR(16) FOR BIT DATA ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

	     // STAFF_QUERY_INSTANCE_T
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD IS_SHAREABLE SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD IS_TRANSFERRED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD SR_HASH_CODE INTEGER ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD GROUP_NAME VARCHAR(128) ", null, null, 4),

	     // APPLICATION_COMPONENT_T, ESCALATION_TEMPLATE_T, TASK_TEMPLATE_T,
	     // ESCALATION_INSTANCE_T, TASK_INSTANCE_T, TASK_AUDIT_LOG_T
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.APPLICATION_COMPONENT_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.APPLICATION_COMPONENT_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

	     new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_TEMPLATE_T ADD MNTID CHAR(16) FOR BIT DATA ", null, null, 4),

	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTO_DELETE_MODE INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEFAULT_LOCALE VARCHAR(32) ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PRIORITY_DEFINITION VARCHAR(254) ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

	     new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD MNTID CHAR(16) FOR BIT DATA ", null, null, 4),

	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD AUTO_DELETE_MODE INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HIERARCHY_POSITION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DEFAULT_LOCALE VARCHAR(32) ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD RESUMES TIMESTAMP ", null, null, 4),
	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

	     new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD FAULT_TYPE_NAME VARCHAR(220) ", null, null, 4),

	     // Recreate the indexes on the altered tables
	     new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PI_ST_EH_STA_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T ( "+
		     "PIID, STID, STATE, EHIID, ENCLOSING_FEIID "+
		     ")", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PI_ST_EH_ACT_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T ( "+
	     "PIID, STID, IS_ACTIVE, EHIID, ENCLOSING_FEIID "+
	     ")", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_ST ON @SCHEMA@.SCOPE_INSTANCE_B_T ( "+
	     "PARENT_COMP_SIID, STATE, STID "+
	     ")", null, null, 2),
	     
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_PI_ATID_EH_FE ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( "+
	     "PIID, ATID, EHIID, ENCLOSING_FEIID "+
	     ")", null, null, 2),

      // SCOPED_VARIABLE_INSTANCE_B_T
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SVI_PI_CT_EH_FE ON @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( "+
	      "PIID, CTID, IS_ACTIVE, EHIID, FEIID "+
	      ")", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SVI_CT_SI_EH_AC ON @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( "+
	      "SIID, CTID, IS_ACTIVE, EHIID "+
	      ")", null, null, 2),
	     
      new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_PIID_PRIM ON @SCHEMA@.EVENT_INSTANCE_B_T ( "+
	     "PIID, IS_PRIMARY_EVENT_INSTANCE, STATE "+
	     ")", null, null, 2),

      new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_PIID_VTID ON @SCHEMA@.EVENT_INSTANCE_B_T ( "+
   	     "PIID, VTID, IS_PRIMARY_EVENT_INSTANCE "+
   	     ")", null, null, 2),

      new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_STATE_VTID ON @SCHEMA@.EVENT_INSTANCE_B_T ( "+
	       "VTID, STATE, EIID, AIID, PIID "+
	       ")", null, null, 2),

      new TomDDLOperation("CREATE INDEX @SCHEMA@.CL_PI_TAT_EH_FE_SA ON @SCHEMA@.CROSSING_LINK_INSTANCE_B_T ( "+
	     "PIID, TARGET_ATID, EHIID, FEIID, SOURCE_ATID "+
	     ")", null, null, 2),

	 // EVENT_HANDLER_INSTANCE_B_T
      new TomDDLOperation("CREATE INDEX @SCHEMA@.EHI_SIID_EHTID ON @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T ( "+
		 "SIID, EHTID "+
		 ")", null, null, 2),
		 
      // COMP_WORK_PENDING_B_T
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CWP_PI_AT_CS_EH_FE ON @SCHEMA@.COMP_WORK_PENDING_B_T ( "+
	    "PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID, PARENT_FEIID "+
	    ")", null, null, 2),
       
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AWI_PIID ON @SCHEMA@.AWAITED_INVOCATION_T ( "+
		 "PIID "+
		 ")", null, null, 2),
       
	 // WORK_ITEM_T
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T ( "+
		 "ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID "+
		 ")", null, null, 2),
       
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_L ON @SCHEMA@.WORK_ITEM_T ( "+
		 "EVERYBODY, GROUP_NAME, OWNER_ID, QIID "+
		 ")", null, null, 2),
       
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_S ON @SCHEMA@.WORK_ITEM_T ( "+
		 "EVERYBODY, GROUP_NAME, OWNER_ID "+
		 ")", null, null, 2),
       
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T ( "+
		 "QIID, OBJECT_ID, REASON, OWNER_ID "+
		 ")", null, null, 2),
       
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T ( "+
		 "QIID, OBJECT_ID, OWNER_ID "+
		 ")", null, null, 2),
       
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T ( "+
      	 "OBJECT_TYPE, OBJECT_ID, REASON "+
      	 ")", null, null, 2),
      	 
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_WI_QI ON @SCHEMA@.WORK_ITEM_T ( "+
		 "WIID, QIID "+
		 ")", null, null, 2),
     
      // WI_ASSOC_OID_T
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T ( "+
		 "WIID "+
		 ")", null, null, 2),

      // RETRIEVED_USER_T
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T ( "+
		 "QIID "+
		 ")", null, null, 2),
     
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T ( "+
		 "OWNER_ID, QIID DESC "+
		 ")", null, null, 2),
     
      // STAFF_QUERY_INSTANCE_T
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QIIDGN ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( "+
		 "QIID, GROUP_NAME "+
		 ")", null, null, 2),
   
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QIIDTREX ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( "+
		 "QIID, IS_TRANSFERRED, EXPIRES "+
		 ")", null, null, 2),

      new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T ( "+
		 "KIND, IS_INLINE, VALID_FROM "+
		 ")", null, null, 2),
   
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T ( "+
		 "TKTID, LOCALE DESC "+
		 ")", null, null, 2),

      new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_EST_ESI ON @SCHEMA@.ESCALATION_INSTANCE_T ( "+
		 "ESTID, ESIID "+
		 ")", null, null, 2),

   // TASK_INSTANCE_T
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_TT_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "TKIID, TKTID, KIND, STATE "+
		 ")", null, null, 2),
   
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "TKIID, KIND, STATE "+
		 ")", null, null, 2),
   
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ORIG ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "TKIID, KIND, ORIGINATOR "+
		 ")", null, null, 2),
     
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_STRT ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "TKIID, KIND, STARTER "+
		 ")", null, null, 2),
     
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_ORIG_KND ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "TKIID, ORIGINATOR, KIND "+
		 ")", null, null, 2),
     
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "TKIID, KIND "+
		 ")", null, null, 2),

      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_PAR_KND ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "PARENT_CONTEXT_ID, KIND "+
		 ")", null, null, 2),
     
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_KND_TOP_TI ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "KIND, TOP_TKIID, TKIID "+
		 ")", null, null, 2),
     
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_PRI_ATM_KND ON @SCHEMA@.TASK_INSTANCE_T ( "+
		 "PRIORITY, ACTIVATION_TIME DESC, KIND "+
		 ")", null, null, 2),

     // Recreate the views
     
     //***   PROCESS_TEMPLATE
     new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE" +
                     "(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, " +
                     "APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, " +
                     "DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, " +
                     "CONTINUE_ON_ERROR ) " +
                     "AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR " +
                     "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T",
		 					   null, null, 3),

 //***   PROCESS_TEMPL_ATTR
	  new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR" +
			  "(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE " +
			  "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
			  null, null, 3 ),

//***   PROCESS_INSTANCE
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE" +
					 "(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, " +
					 "PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, " +
					 "STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, " +
					 "CONTINUE_ON_ERROR ) " +
					 "AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, " +
					 "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, " +
					 "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, " +
					 "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR " +
					 "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T " +
					 "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
						null, null, 3),

//***   PROCESS_ATTRIBUTE
	  new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE" +
			  "(PIID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE " +
			  "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
			  null, null, 3),

//***   ACTIVITY
	  new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY" +
			  "(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, " +
			  "FIRST_ACTIVATED, STARTED, STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, " +
			  "TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR ) " +
			  "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, " +
			  "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, " +
			  "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, " +
			  "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, " +
			  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR " +
			  "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T " +
			  "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
			  null, null, 3),


//***   ACTIVITY_ATTRIBUTE
	  new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE" +
			  "(AIID, NAME, VALUE ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE " +
			  "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
			  null, null, 3),

//***   EVENT
	  new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT" +
			  "(EIID, AIID, PIID, EHTID, SIID, NAME " +
			  ") AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, " +
			  "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID," +
			  " @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID," +
			  " @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME " +
			  "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T " +
			  "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 " +
			  "AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
			  null, null, 3),

			//***   WORK_ITEM
				  new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM" +
						  "(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, " +
						  "ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) " +
						  "AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " +
						  "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY," +
						  " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID," +
						  " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
						  "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, " +
						  "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
						  "@SCHEMA@.WORK_ITEM_T.KIND " +
						  "FROM @SCHEMA@.WORK_ITEM_T " +
						  "WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 " + // work for everybody or for admin
						  "UNION ALL " +
						  // one row per associated object
						  "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " +
						  "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY," +
						  " @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID," +
						  " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
						  "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, " +
						  "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
						  "@SCHEMA@.WORK_ITEM_T.KIND " +
						  "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T " +
						  "WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID " +
						  "AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) " +  // work for everybody or for admin
						  "UNION ALL " +
						  // one row per retrieved user
						  "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
						  "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY," +
						  " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID," +
						  " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
						  "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, " +
						  "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
						  "@SCHEMA@.WORK_ITEM_T.KIND " +
						  "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " +
						  "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +
						  "UNION ALL " +
						  // one row per retrieved user and associated object
						  "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
						  "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY," +
						  " @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID," +
						  " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
						  "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, " +
						  "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
						  "@SCHEMA@.WORK_ITEM_T.KIND " +
						  "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T " +
						  "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +
						  "AND @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID",
						  null, null, 3),

	//***   ACTIVITY_SERVICE
			  new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE" +
					  "(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION " +
				  ") AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID," +
				  			" @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, " +
				  			"@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME," +
				  			"@SCHEMA@.URI_TEMPLATE_B_T.URI, " +
				  			"@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME " +
				  "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
				  "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID " +
				  "AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
				  null, null, 3),

		//***   QUERY_PROPERTY
				  new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY" +
						  "(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, " +
						  "NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE " +
						  ") AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME," +
						  			" @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, " +
						  			"@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, " +
						  			"@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, " +
						  			"@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, " +
						  			"@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, " +
						  			"@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, " +
						  			"@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE " +
						  "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
						  null, null, 3),

 //***   QUERY_PROP_TEMPL
     new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL" +
					 "(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) " +
					 "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE " +
					 "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
	             "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID " +
				 "AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID " +
				 "AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
						null, null, 3),

	//***   AUDIT_LOG
	  new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG" +
	    "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, " +
	    "SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, " +
	    "TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, " +
	    "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, " +
	    "IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, " +
	    "EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, " +
	    "ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) " +
	    "AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID," +
	    "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME," +
	    "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC," +
	    "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT," +
	    "@SCHEMA@.AUDIT_LOG_T.PTID," +
	    "@SCHEMA@.AUDIT_LOG_T.PIID," +
	    "@SCHEMA@.AUDIT_LOG_T.AIID," +
	    "@SCHEMA@.AUDIT_LOG_T.SIID," +
	    "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME," + // SCOPE_NAME - this column resides in VARIABLE_NAME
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
	    "FROM @SCHEMA@.AUDIT_LOG_T",
	    null, null, 3),
	   
		//***   AUDIT_LOG_B
		new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B" +
			"(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, " +
			"VARIABLE_NAME, PROCESS_TEMPL_NAME, " +
			"TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, " +
            "ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, " +
            "PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, " +
            "USER_NAME, ADDITIONAL_INFO ) " +
	      "AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID," +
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
	      "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
	      null, null, 3),

		//***   APPLICATION_COMP
		new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP" +
			"(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " +
			"SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) " +
			"AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, " +
			"@SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, " +
			"@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, " +
			"@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK " +
			"FROM @SCHEMA@.APPLICATION_COMPONENT_T",
			null, null, 3),

			      //***   TASK
			    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK" +
                        "(TKIID, "+
                        "ACTIVATED, "+
                        "APPLIC_DEFAULTS_ID, "+
                        "APPLIC_NAME, "+
                        "BUSINESS_RELEVANCE, "+
                        "COMPLETED, "+
                        "CONTAINMENT_CTX_ID, "+
                        "CTX_AUTHORIZATION, "+
                        "DUE, "+
                        "EXPIRES, "+
                        "FIRST_ACTIVATED, "+
                        "FOLLOW_ON_TKIID, "+
                        "IS_AD_HOC, "+
                        "IS_ESCALATED, "+
                        "IS_INLINE, "+
                        "IS_WAIT_FOR_SUB_TK, "+
                        "KIND, "+
                        "LAST_MODIFIED, "+
                        "LAST_STATE_CHANGE, "+
                        "NAME, "+
                        "NAME_SPACE, "+
                        "ORIGINATOR, "+
                        "OWNER, "+
                        "PARENT_CONTEXT_ID, "+
                        "PRIORITY, "+
                        "STARTED, "+
                        "STARTER, "+
                        "STATE, "+
                        "SUPPORT_AUTOCLAIM, "+
                        "SUPPORT_CLAIM_SUSP, "+
                        "SUPPORT_DELEGATION, "+
                        "SUPPORT_SUB_TASK, "+
                        "SUPPORT_FOLLOW_ON, "+
                        "HIERARCHY_POSITION, "+
                        "SUSPENDED, "+
                        "TKTID, "+
                        "TOP_TKIID, "+
                        "TYPE, "+
                        "RESUMES "+
                        ") AS SELECT "+
                        "@SCHEMA@.TASK_INSTANCE_T.TKIID, "+
                        "@SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, "+
                        "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, "+
                        "@SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, "+
                        "@SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, "+
                        "@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, "+
                        "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, "+
                        "@SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, "+
                        "@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, "+
                        "@SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, "+
                        "@SCHEMA@.TASK_INSTANCE_T.KIND, "+
                        "@SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.NAME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, "+
                        "@SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, "+
                        "@SCHEMA@.TASK_INSTANCE_T.OWNER, "+
                        "@SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, "+
                        "@SCHEMA@.TASK_INSTANCE_T.PRIORITY, "+
                        "@SCHEMA@.TASK_INSTANCE_T.START_TIME, "+
                        "@SCHEMA@.TASK_INSTANCE_T.STARTER, "+
                        "@SCHEMA@.TASK_INSTANCE_T.STATE, "+
                        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, "+
                        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, "+
                        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, "+
                        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, "+
                        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, "+
                        "@SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, "+
                        "@SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, "+
                        "@SCHEMA@.TASK_INSTANCE_T.TKTID, "+
                        "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, "+
                        "@SCHEMA@.TASK_INSTANCE_T.TYPE, "+
                        "@SCHEMA@.TASK_INSTANCE_T.RESUMES "+
						"FROM @SCHEMA@.TASK_INSTANCE_T",
					null, null, 3),

		      //***   TASK_TEMPL
	    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL" +
                        "(TKTID, "+
                        "APPLIC_DEFAULTS_ID, "+
                        "APPLIC_NAME, "+
                        "BUSINESS_RELEVANCE, "+
                        "CONTAINMENT_CTX_ID, "+
                        "CTX_AUTHORIZATION, "+
                        "DEFINITION_NAME, "+
                        "DEFINITION_NS, "+
                        "IS_AD_HOC, "+
                        "IS_INLINE, "+
                        "KIND, "+
                        "NAME, "+
                        "NAMESPACE, "+
                        "PRIORITY, "+
                        "STATE, "+
                        "SUPPORT_AUTOCLAIM, "+
                        "SUPPORT_CLAIM_SUSP, "+
                        "SUPPORT_DELEGATION, "+
                        "SUPPORT_SUB_TASK, "+
                        "SUPPORT_FOLLOW_ON, "+
                        "TYPE, "+
                        "VALID_FROM "+
                        ") AS SELECT "+
                        "@SCHEMA@.TASK_TEMPLATE_T.TKTID, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.KIND, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.NAME, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.PRIORITY, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.STATE, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.TYPE, "+
                        "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM "+
						"FROM @SCHEMA@.TASK_TEMPLATE_T",
					null, null, 3),

					// ESCALATION
				    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION" +
											 	"(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, " +
											 	"ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID " +
												") AS SELECT " +
						/* ESIID */					"@SCHEMA@.ESCALATION_INSTANCE_T.ESIID, " +
						/* ACTION */				"@SCHEMA@.ESCALATION_INSTANCE_T.ACTION, " +
						/* ACTIVATION_STATE */		"@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, " +
						/* ACTIVATION_TIME */		"@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, " +
						/* AT_LEAST_EXP_STATE */	"@SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, " +
			  			/* ESTID */					"@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, " +
			  			/* FIRST_ESIID */			"@SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, " +
			  			/* INCREASE_PRIORITY */		"@SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, " +
			  			/* NAME */					"@SCHEMA@.ESCALATION_INSTANCE_T.NAME, " +
			  			/* STATE */					"@SCHEMA@.ESCALATION_INSTANCE_T.STATE, " +
			  			/* TKIID */					"@SCHEMA@.ESCALATION_INSTANCE_T.TKIID " +
			 			"FROM @SCHEMA@.ESCALATION_INSTANCE_T",
						null, null, 3),
					    
					// ESC_TEMPL
				    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL" +
									 	"(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, " +
									 	"CONTAINMENT_CTX_ID, NAME, " +
									 	"ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION " +
									 		") AS SELECT " +
				/* ESTID */			"@SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, " +
		  		/* FIRST_ESTID */	"@SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, " +
		  		/* PREVIOUS_ESTID */"@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, " +
		  		/* TKTID */			"@SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, " +
		  		/* CNTXT_CTXT_ID */	"@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, " +
		  		/* NAME */			"@SCHEMA@.ESCALATION_TEMPLATE_T.NAME, " +
		  		/* ACT_STATE */		"@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, " +
		  		/* EXPCTD_STATE */	"@SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, " +
		  		/* INC_PRIO */		"@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, " +
		  		/* ACTION */		"@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION " +
							        "FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
							    null, null, 3),
					    
		      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC" +
						 "(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) " +
						 "AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, " +
						 "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, " +
						 "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION " +
						 "FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
						 null, null, 3),

		      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP" +
						 "(TKTID, NAME, DATA_TYPE, STRING_VALUE ) " +
						 "AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, " +
						 "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE " +
						 "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
						 null, null, 3),

		      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP" +
						 "(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) " +
						 "AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, " +
						 "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, " +
						 "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE " +
						 "FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
						 null, null, 3),

	    		 new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC" +
						 "(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " +
						 "AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, " +
						 "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME " +
						 "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
						 null, null, 3),

			  new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP" +
						 "(TKIID, NAME, DATA_TYPE, STRING_VALUE ) " +
						 "AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, " +
						 "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE " +
						 "FROM @SCHEMA@.TASK_INST_CPROP_T",
						 null, null, 3),

		      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC" +
						 "(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " +
						 "AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, " +
						 "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME " +
						 "FROM @SCHEMA@.TASK_INST_LDESC_T",
						 null, null, 3),

					new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP" +
									 "(ESIID, NAME, DATA_TYPE, STRING_VALUE ) " +
									 "AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, " +
									 "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE " +
									 "FROM @SCHEMA@.ESC_INST_CPROP_T",
									 null, null, 3),

					    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC" +
									 "(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " +
									 "AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, " +
									 "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME " +
									 "FROM @SCHEMA@.ESC_INST_LDESC_T",
									 null, null, 3),

						 new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG" +
						 	"(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME," +
						 	" FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER," +
						 	" OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID," +
						 	" PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON," +
						 	" USERS, DESCRIPTION, MESSAGE_DATA ) " +
							"AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.ESIID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.NAME, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.TKIID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.USERS, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, " +
							"@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA " +
							"FROM @SCHEMA@.TASK_AUDIT_LOG_T",
						null, null, 3)
					};
  }
}

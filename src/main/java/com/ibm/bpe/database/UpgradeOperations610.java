package com.ibm.bpe.database;

// Supplies the DB2 UDB upgrade operations: the ordered list of DDL operations
// (drops, table and index creation, alterations and new views) that the upgrade runs.
final class UpgradeOperations610 extends UpgradeOperations{
  @Override
  TomDDLOperation[] getDB2UDBOperations() {
    final TomDDLOperation[] $result = new TomDDLOperation[] {
//       D R O P    T H E    V I E W S
//
// ==============================================================================
//
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6),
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
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6),
//
// ==============================================================================
//                 D R O P    T H E    I N D I C E S
//
// ==============================================================================
//
      new TomDDLOperation("DROP INDEX @SCHEMA@.SEM_REAS", null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_REASON", null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WI_EVERYBODY", null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_QIID", null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.COS_PIID", null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.CP_COORDHOME", null, null, 7),
//
// ==============================================================================
//           D R O P    T H E    O B S O L E T E    T A B L E S
//
// ==============================================================================
//
      new TomDDLOperation("DROP TABLE @SCHEMA@.CORR_SET_B_T", null, null, 5),
      new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T", null, null, 5),
      new TomDDLOperation("DROP TABLE @SCHEMA@.COORDINATOR", null, null, 5),
//
// ==============================================================================
//               C R E A T E    T H E    T A B L E S
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.PC_VERSION_TEMPLATE_T ( "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SNAPSHOT_ID VARCHAR(254) NOT NULL , "
          + "SNAPSHOT_NAME VARCHAR(254) , "
          + "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , "
          + "TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , "
          + "TRACK_NAME VARCHAR(254) , "
          + "PROCESS_APP_NAME VARCHAR(254) , "
          + "PROCESS_APP_ACRONYM VARCHAR(7) , "
          + "TOOLKIT_SNAPSHOT_ID VARCHAR(254) , "
          + "TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , "
          + "TOOLKIT_NAME VARCHAR(254) , "
          + "TOOLKIT_ACRONYM VARCHAR(7) , "
          + "IS_TIP SMALLINT NOT NULL , "
          + "PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.PC_VERSION_TEMPLATE_T ( "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SNAPSHOT_ID VARCHAR(254) NOT NULL , "
          + "SNAPSHOT_NAME VARCHAR(254) , "
          + "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , "
          + "TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , "
          + "TRACK_NAME VARCHAR(254) , "
          + "PROCESS_APP_NAME VARCHAR(254) , "
          + "PROCESS_APP_ACRONYM VARCHAR(7) , "
          + "TOOLKIT_SNAPSHOT_ID VARCHAR(254) , "
          + "TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , "
          + "TOOLKIT_NAME VARCHAR(254) , "
          + "TOOLKIT_ACRONYM VARCHAR(7) , "
          + "IS_TIP SMALLINT NOT NULL , "
          + "PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T VOLATILE", null, null, 4), 
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
            + "( SNAPSHOT_ID )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
            + "( PROCESS_APP_NAME )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
            + "( PROCESS_APP_ACRONYM )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
            + "( TOP_LEVEL_TOOLKIT_ACRONYM )", null, null, 2),
     
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TYPE INTEGER NOT NULL , "
          + "PRIMARY KEY ( MPTID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TYPE INTEGER NOT NULL , "
          + "PRIMARY KEY ( MPTID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.MPT_PTIDS ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
            + "( SOURCE_PTID, TARGET_PTID )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.MPT_TPTID ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
            + "( TARGET_PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.IDMAPPING_TEMPLATE_T ( "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( MPTID, SOURCE_OID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.IDMAPPING_TEMPLATE_T ( "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( MPTID, SOURCE_OID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IDMT_PTID ON @SCHEMA@.IDMAPPING_TEMPLATE_T "
            + "( SOURCE_PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( "
          + "CGTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MANDATORY SMALLINT NOT NULL , "
          + "CHANGES CLOB(3900K) NOT NULL , "
          + "PRIMARY KEY ( CGTID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( "
          + "CGTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MANDATORY SMALLINT NOT NULL , "
          + "CHANGES CLOB(3900K) NOT NULL , "
          + "PRIMARY KEY ( CGTID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_MT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T "
            + "( MPTID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_PT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T "
            + "( SOURCE_PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( "
          + "CGTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "RELATIONSHIP INTEGER NOT NULL , "
          + "PRIMARY KEY ( CGTID, SOURCE_ATID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( "
          + "CGTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "RELATIONSHIP INTEGER NOT NULL , "
          + "PRIMARY KEY ( CGTID, SOURCE_ATID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGIT_MT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T "
            + "( MPTID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGIT_PT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T "
            + "( SOURCE_PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_CTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_STID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( MPTID, TARGET_CTID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_CTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_STID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( MPTID, TARGET_CTID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.MPVT_PT ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T "
            + "( SOURCE_PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.REGION_TEMPLATE_T ( "
          + "RTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "BEGIN_ATID CHAR(16) FOR BIT DATA , "
          + "END_ATID CHAR(16) FOR BIT DATA , "
          + "REGION_TYPE INTEGER NOT NULL , "
          + "BEGIN_ORDER_NUMBER INTEGER NOT NULL , "
          + "PARENT_RTID CHAR(16) FOR BIT DATA , "
          + "PRIMARY KEY ( RTID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.REGION_TEMPLATE_T ( "
          + "RTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "BEGIN_ATID CHAR(16) FOR BIT DATA , "
          + "END_ATID CHAR(16) FOR BIT DATA , "
          + "REGION_TYPE INTEGER NOT NULL , "
          + "BEGIN_ORDER_NUMBER INTEGER NOT NULL , "
          + "PARENT_RTID CHAR(16) FOR BIT DATA , "
          + "PRIMARY KEY ( RTID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RGT_PTID ON @SCHEMA@.REGION_TEMPLATE_T "
            + "( PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.REGION_CONTENT_TEMPLATE_T ( "
          + "RTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINED_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( RTID, CONTAINED_ATID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.REGION_CONTENT_TEMPLATE_T ( "
          + "RTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINED_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( RTID, CONTAINED_ATID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RCT_PTID ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T "
            + "( PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.CHANGE_TEMPLATE_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PROPERTY INTEGER NOT NULL , "
          + "DISPLAY_ID_EXT VARCHAR(32) NOT NULL , "
          + "CHANGE_TYPE INTEGER NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.CHANGE_TEMPLATE_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PROPERTY INTEGER NOT NULL , "
          + "DISPLAY_ID_EXT VARCHAR(32) NOT NULL , "
          + "CHANGE_TYPE INTEGER NOT NULL , "
          + "SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.CT_MTPDIS ON @SCHEMA@.CHANGE_TEMPLATE_T "
            + "( MPTID, PROPERTY, DISPLAY_ID_EXT )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_PTID ON @SCHEMA@.CHANGE_TEMPLATE_T "
            + "( SOURCE_PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , "
          + "SOURCE_REF_CTID CHAR(16) FOR BIT DATA , "
          + "TARGET_REF_CTID CHAR(16) FOR BIT DATA , "
          + "FROM_EXPRESSION BLOB(1073741823) , "
          + "FROM_EXPRESSION_MAP BLOB(1073741823) , "
          + "TO_EXPRESSION BLOB(1073741823) , "
          + "TO_EXPRESSION_MAP BLOB(1073741823) , "
          + "PRIMARY KEY ( PKID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , "
          + "SOURCE_REF_CTID CHAR(16) FOR BIT DATA , "
          + "TARGET_REF_CTID CHAR(16) FOR BIT DATA , "
          + "FROM_EXPRESSION BLOB(1073741823) , "
          + "FROM_EXPRESSION_MAP BLOB(1073741823) , "
          + "TO_EXPRESSION BLOB(1073741823) , "
          + "TO_EXPRESSION_MAP BLOB(1073741823) , "
          + "PRIMARY KEY ( PKID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
            + "( PTID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
            + "( ATID, DATA_ASSOCIATION_TYPE )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( "
          + "VSID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "NAME VARCHAR(255) NOT NULL , "
          + "PRIMARY KEY ( VSID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( "
          + "VSID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "NAME VARCHAR(255) NOT NULL , "
          + "PRIMARY KEY ( VSID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T "
            + "( PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.LOOP_CHAR_TEMPLATE_T ( "
          + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "LOOP_TYPE INTEGER NOT NULL , "
          + "CONDITION BLOB(1073741823) , "
          + "CONDITION_PREFIX_MAP BLOB(1073741823) , "
          + "LOOP_MAXIMUM INTEGER , "
          + "PRIMARY KEY ( ATID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.LOOP_CHAR_TEMPLATE_T ( "
          + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "LOOP_TYPE INTEGER NOT NULL , "
          + "CONDITION BLOB(1073741823) , "
          + "CONDITION_PREFIX_MAP BLOB(1073741823) , "
          + "LOOP_MAXIMUM INTEGER , "
          + "PRIMARY KEY ( ATID ) "
          + ") ", 
          1),           
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COUNTER_ID CLOB(3900K) NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COUNTER_ID CLOB(3900K) NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T "
            + "( SOURCE_ATID, TARGET_ATID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T "
            + "( PTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.ERROR_EVENT_TEMPLATE_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ERROR_NAME VARCHAR(254) , "
          + "ERROR_NAME_UTID CHAR(16) FOR BIT DATA , "
          + "ERROR_MESSAGE_DEFINITION BLOB(3900K) , "
          + "CTID CHAR(16) FOR BIT DATA , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.ERROR_EVENT_TEMPLATE_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ERROR_NAME VARCHAR(254) , "
          + "ERROR_NAME_UTID CHAR(16) FOR BIT DATA , "
          + "ERROR_MESSAGE_DEFINITION BLOB(3900K) , "
          + "CTID CHAR(16) FOR BIT DATA , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") ", 
          1),           
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.RELEVANT_SCOPE_ATASK_T ( "
          + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( SIID, TKIID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.RELEVANT_SCOPE_ATASK_T ( "
          + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( SIID, TKIID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RSAT_PIID ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T "
            + "( PIID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.CONFIG_INFO_T ( "
          + "IDENTIFIER VARCHAR(64) NOT NULL , "
          + "DESCRIPTION VARCHAR(128) , "
          + "PROPERTY INTEGER , "
          + "COUNTER BIGINT , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( IDENTIFIER ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.CONFIG_INFO_T ( "
          + "IDENTIFIER VARCHAR(64) NOT NULL , "
          + "DESCRIPTION VARCHAR(128) , "
          + "PROPERTY INTEGER , "
          + "COUNTER BIGINT , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( IDENTIFIER ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.CONFIG_INFO_T VOLATILE", null, null, 4),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.QUERY_TABLE_T ( "
          + "NAME VARCHAR(32) NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "TYPE INTEGER NOT NULL , "
          + "VERSION INTEGER NOT NULL , "
          + "LAST_UPDATED TIMESTAMP NOT NULL , "
          + "PRIMARY_VIEW VARCHAR(32) , "
          + "DEFINITION BLOB(1073741823) NOT NULL , "
          + "VV_CFG BLOB(1073741823) , "
          + "DV_CFG BLOB(1073741823) , "
          + "MV_CFG BLOB(1073741823) , "
          + "MT_CFG BLOB(1073741823) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( NAME ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.QUERY_TABLE_T ( "
          + "NAME VARCHAR(32) NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "TYPE INTEGER NOT NULL , "
          + "VERSION INTEGER NOT NULL , "
          + "LAST_UPDATED TIMESTAMP NOT NULL , "
          + "PRIMARY_VIEW VARCHAR(32) , "
          + "DEFINITION BLOB(1073741823) NOT NULL , "
          + "VV_CFG BLOB(1073741823) , "
          + "DV_CFG BLOB(1073741823) , "
          + "MV_CFG BLOB(1073741823) , "
          + "MT_CFG BLOB(1073741823) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( NAME ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERY_TABLE_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.QT_KI ON @SCHEMA@.QUERY_TABLE_T "
            + "( KIND )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.QT_TY ON @SCHEMA@.QUERY_TABLE_T "
            + "( TYPE )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.QUERY_TABLE_REF_T ( "
          + "REFEREE VARCHAR(32) NOT NULL , "
          + "SOURCE VARCHAR(32) NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( REFEREE, SOURCE ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.QUERY_TABLE_REF_T ( "
          + "REFEREE VARCHAR(32) NOT NULL , "
          + "SOURCE VARCHAR(32) NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( REFEREE, SOURCE ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERY_TABLE_REF_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.QTR_SRC ON @SCHEMA@.QUERY_TABLE_REF_T "
            + "( SOURCE )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.MIGRATION_FRONT_T ( "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "AIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "STATE INTEGER NOT NULL , "
          + "SUB_STATE INTEGER NOT NULL , "
          + "STOP_REASON INTEGER NOT NULL , "
          + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MIGRATION_TIME TIMESTAMP NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PIID, MPTID, AIID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.MIGRATION_FRONT_T ( "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MPTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "AIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "STATE INTEGER NOT NULL , "
          + "SUB_STATE INTEGER NOT NULL , "
          + "STOP_REASON INTEGER NOT NULL , "
          + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "MIGRATION_TIME TIMESTAMP NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PIID, MPTID, AIID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.MIGRATION_FRONT_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.MGF_MPTID ON @SCHEMA@.MIGRATION_FRONT_T "
            + "( MPTID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( "
          + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COUNTER BIGINT , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( SIID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( "
          + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COUNTER BIGINT , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( SIID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SCC_PIID ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T "
            + "( PIID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
          + "ICIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "STARTED_WITH_AIID CHAR(16) FOR BIT DATA , "
          + "PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( ICIID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
          + "ICIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "STARTED_WITH_AIID CHAR(16) FOR BIT DATA , "
          + "PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( ICIID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T "
            + "( PIID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.IORCOUNTER_T ( "
          + "GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COUNTER CLOB(3900) NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( GATEWAY_AIID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.IORCOUNTER_T ( "
          + "GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COUNTER CLOB(3900) NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( GATEWAY_AIID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T "
            + "( PIID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.RETRIEVED_GROUP_T ( "
          + "QIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "GROUP_NAME VARCHAR(128) NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( QIID, GROUP_NAME ) "
          + ") IN WORKITEM",
          "WORKITEM",
          "CREATE TABLE "
          + "@SCHEMA@.RETRIEVED_GROUP_T ( "
          + "QIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "GROUP_NAME VARCHAR(128) NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( QIID, GROUP_NAME ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T "
            + "( GROUP_NAME )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.WIS_META_DATA_T ( "
          + "WSID CHAR(16) FOR BIT DATA NOT NULL , "
          + "HASH_CODE INTEGER NOT NULL , "
          + "OBJECT_TYPE INTEGER NOT NULL , "
          + "LAST_CHECK TIMESTAMP NOT NULL , "
          + "UNUSED SMALLINT NOT NULL , "
          + "AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL , "
          + "AUTH_INFO_OWNER_ID SMALLINT NOT NULL , "
          + "AUTH_INFO_EVERYBODY SMALLINT NOT NULL , "
          + "AUTH_INFO_GROUP SMALLINT NOT NULL , "
          + "AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL , "
          + "AUTH_INFO_EMPTY SMALLINT NOT NULL , "
          + "SHARING_PATTERN INTEGER NOT NULL , "
          + "REASONS CHAR(32) FOR BIT DATA NOT NULL , "
          + "PARAMETER_A INTEGER , "
          + "PARAMETER_B INTEGER , "
          + "PARAMETER_C INTEGER , "
          + "PARAMETER_D CHAR(16) FOR BIT DATA , "
          + "PARAMETER_E TIMESTAMP , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( WSID ) "
          + ") IN WORKITEM",
          "WORKITEM",
          "CREATE TABLE "
          + "@SCHEMA@.WIS_META_DATA_T ( "
          + "WSID CHAR(16) FOR BIT DATA NOT NULL , "
          + "HASH_CODE INTEGER NOT NULL , "
          + "OBJECT_TYPE INTEGER NOT NULL , "
          + "LAST_CHECK TIMESTAMP NOT NULL , "
          + "UNUSED SMALLINT NOT NULL , "
          + "AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL , "
          + "AUTH_INFO_OWNER_ID SMALLINT NOT NULL , "
          + "AUTH_INFO_EVERYBODY SMALLINT NOT NULL , "
          + "AUTH_INFO_GROUP SMALLINT NOT NULL , "
          + "AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL , "
          + "AUTH_INFO_EMPTY SMALLINT NOT NULL , "
          + "SHARING_PATTERN INTEGER NOT NULL , "
          + "REASONS CHAR(32) FOR BIT DATA NOT NULL , "
          + "PARAMETER_A INTEGER , "
          + "PARAMETER_B INTEGER , "
          + "PARAMETER_C INTEGER , "
          + "PARAMETER_D CHAR(16) FOR BIT DATA , "
          + "PARAMETER_E TIMESTAMP , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( WSID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WIS_META_DATA_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T "
            + "( HASH_CODE )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.E_SWI_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WSID CHAR(16) FOR BIT DATA NOT NULL , "
          + "HASH_CODE INTEGER NOT NULL , "
          + "WIS_HASH_CODE INTEGER , "
          + "PARENT_WIID CHAR(16) FOR BIT DATA , "
          + "REASON INTEGER NOT NULL , "
          + "INHERITED SMALLINT , "
          + "QIID CHAR(16) FOR BIT DATA , "
          + "OBJECT_TYPE INTEGER NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "SHARING_PATTERN INTEGER NOT NULL , "
          + "ACCESS_KEY INTEGER NOT NULL , "
          + "TEMPLATE_ID CHAR(16) FOR BIT DATA , "
          + "PARAMETER_A INTEGER , "
          + "PARAMETER_B INTEGER , "
          + "PARAMETER_C INTEGER , "
          + "PARAMETER_D CHAR(16) FOR BIT DATA , "
          + "PARAMETER_E TIMESTAMP , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") IN WORKITEM",
          "WORKITEM",
          "CREATE TABLE "
          + "@SCHEMA@.E_SWI_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WSID CHAR(16) FOR BIT DATA NOT NULL , "
          + "HASH_CODE INTEGER NOT NULL , "
          + "WIS_HASH_CODE INTEGER , "
          + "PARENT_WIID CHAR(16) FOR BIT DATA , "
          + "REASON INTEGER NOT NULL , "
          + "INHERITED SMALLINT , "
          + "QIID CHAR(16) FOR BIT DATA , "
          + "OBJECT_TYPE INTEGER NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "SHARING_PATTERN INTEGER NOT NULL , "
          + "ACCESS_KEY INTEGER NOT NULL , "
          + "TEMPLATE_ID CHAR(16) FOR BIT DATA , "
          + "PARAMETER_A INTEGER , "
          + "PARAMETER_B INTEGER , "
          + "PARAMETER_C INTEGER , "
          + "PARAMETER_D CHAR(16) FOR BIT DATA , "
          + "PARAMETER_E TIMESTAMP , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.E_SWI_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_WSID ON @SCHEMA@.E_SWI_T "
            + "( WSID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_HASHCODE ON @SCHEMA@.E_SWI_T "
            + "( HASH_CODE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_WIID ON @SCHEMA@.E_SWI_T "
            + "( WIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_QIID ON @SCHEMA@.E_SWI_T "
            + "( QIID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.SWI_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARENT_WIID CHAR(16) FOR BIT DATA , "
          + "OWNER_ID VARCHAR(128) , "
          + "GROUP_NAME VARCHAR(128) , "
          + "EVERYBODY SMALLINT NOT NULL , "
          + "QIID CHAR(16) FOR BIT DATA , "
          + "OBJECT_TYPE INTEGER NOT NULL , "
          + "REASON INTEGER NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "AUTH_INFO INTEGER NOT NULL , "
          + "SHARING_PATTERN INTEGER NOT NULL , "
          + "ACCESS_KEY INTEGER NOT NULL , "
          + "WSID CHAR(16) FOR BIT DATA NOT NULL , "
          + "HASH_CODE INTEGER NOT NULL , "
          + "WIS_HASH_CODE INTEGER , "
          + "INHERITED SMALLINT , "
          + "TEMPLATE_ID CHAR(16) FOR BIT DATA , "
          + "PARAMETER_A INTEGER , "
          + "PARAMETER_B INTEGER , "
          + "PARAMETER_C INTEGER , "
          + "PARAMETER_D CHAR(16) FOR BIT DATA , "
          + "PARAMETER_E TIMESTAMP , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") IN WORKITEM",
          "WORKITEM",
          "CREATE TABLE "
          + "@SCHEMA@.SWI_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARENT_WIID CHAR(16) FOR BIT DATA , "
          + "OWNER_ID VARCHAR(128) , "
          + "GROUP_NAME VARCHAR(128) , "
          + "EVERYBODY SMALLINT NOT NULL , "
          + "QIID CHAR(16) FOR BIT DATA , "
          + "OBJECT_TYPE INTEGER NOT NULL , "
          + "REASON INTEGER NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "AUTH_INFO INTEGER NOT NULL , "
          + "SHARING_PATTERN INTEGER NOT NULL , "
          + "ACCESS_KEY INTEGER NOT NULL , "
          + "WSID CHAR(16) FOR BIT DATA NOT NULL , "
          + "HASH_CODE INTEGER NOT NULL , "
          + "WIS_HASH_CODE INTEGER , "
          + "INHERITED SMALLINT , "
          + "TEMPLATE_ID CHAR(16) FOR BIT DATA , "
          + "PARAMETER_A INTEGER , "
          + "PARAMETER_B INTEGER , "
          + "PARAMETER_C INTEGER , "
          + "PARAMETER_D CHAR(16) FOR BIT DATA , "
          + "PARAMETER_E TIMESTAMP , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SWI_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_WSID ON @SCHEMA@.SWI_T "
            + "( WSID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_HASHCODE ON @SCHEMA@.SWI_T "
            + "( HASH_CODE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_OTRPD ON @SCHEMA@.SWI_T "
            + "( OBJECT_TYPE, REASON, TEMPLATE_ID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_WIID ON @SCHEMA@.SWI_T "
            + "( WIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_QIID ON @SCHEMA@.SWI_T "
            + "( QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_OWN ON @SCHEMA@.SWI_T "
            + "( OWNER_ID, ACCESS_KEY, WSID, REASON )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_GRP ON @SCHEMA@.SWI_T "
            + "( GROUP_NAME, ACCESS_KEY, WSID, REASON )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK1 ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, REASON, WSID, QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK2 ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, REASON, QIID, WSID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK3 ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, REASON, OWNER_ID, WSID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK4 ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, REASON, WSID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK5 ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, OWNER_ID, REASON, WSID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK6 ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, GROUP_NAME, REASON, WSID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.COMPLETION_TEMPLATE_T ( "
          + "CMTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COMPL_CONDITION BLOB(3900K) , "
          + "CRITERION_FOR VARCHAR(254) , "
          + "COMPLETION_NAME VARCHAR(220) , "
          + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
          + "PREFIX_MAP BLOB(3900K) , "
          + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , "
          + "PRIMARY KEY ( CMTID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.COMPLETION_TEMPLATE_T ( "
          + "CMTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COMPL_CONDITION BLOB(3900K) , "
          + "CRITERION_FOR VARCHAR(254) , "
          + "COMPLETION_NAME VARCHAR(220) , "
          + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
          + "PREFIX_MAP BLOB(3900K) , "
          + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , "
          + "PRIMARY KEY ( CMTID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPT_TKTID_ORDER ON @SCHEMA@.COMPLETION_TEMPLATE_T "
            + "( TKTID, ORDER_NUMBER )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPT_CCID ON @SCHEMA@.COMPLETION_TEMPLATE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
          + "RATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "CMTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "AGGR_PART VARCHAR(254) , "
          + "AGGR_LOCATION BLOB(3900K) , "
          + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
          + "AGGR_CONDITION BLOB(3900K) , "
          + "PREFIX_MAP BLOB(3900K) , "
          + "PRIMARY KEY ( RATID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
          + "RATID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "CMTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "AGGR_PART VARCHAR(254) , "
          + "AGGR_LOCATION BLOB(3900K) , "
          + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
          + "AGGR_CONDITION BLOB(3900K) , "
          + "PREFIX_MAP BLOB(3900K) , "
          + "PRIMARY KEY ( RATID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGT_CMTID_ORD_TT ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T "
            + "( CMTID, ORDER_NUMBER, TKTID )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGT_CCID ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
          + "PRRTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "REASON INTEGER NOT NULL , "
          + "PRID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARAMETER_BINDINGS BLOB(3900K) , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( PRRTID ) "
          + ") IN TEMPLATE",
          "TEMPLATE",
          "CREATE TABLE "
          + "@SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
          + "PRRTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "REASON INTEGER NOT NULL , "
          + "PRID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARAMETER_BINDINGS BLOB(3900K) , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRIMARY KEY ( PRRTID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
            + "( PRID )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "VALUE VARCHAR(254) , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( TKIID, KIND ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "VALUE VARCHAR(254) , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( TKIID, KIND ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.TASK_HISTORY_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "EVENT INTEGER NOT NULL , "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARENT_TKIID CHAR(16) FOR BIT DATA , "
          + "ESIID CHAR(16) FOR BIT DATA , "
          + "REASON INTEGER NOT NULL , "
          + "EVENT_TIME TIMESTAMP NOT NULL , "
          + "NEXT_TIME TIMESTAMP , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "PRINCIPAL VARCHAR(128) NOT NULL , "
          + "WORK_ITEM_KIND INTEGER NOT NULL , "
          + "FROM_ID VARCHAR(128) , "
          + "TO_ID VARCHAR(128) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.TASK_HISTORY_T ( "
          + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
          + "EVENT INTEGER NOT NULL , "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARENT_TKIID CHAR(16) FOR BIT DATA , "
          + "ESIID CHAR(16) FOR BIT DATA , "
          + "REASON INTEGER NOT NULL , "
          + "EVENT_TIME TIMESTAMP NOT NULL , "
          + "NEXT_TIME TIMESTAMP , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "PRINCIPAL VARCHAR(128) NOT NULL , "
          + "WORK_ITEM_KIND INTEGER NOT NULL , "
          + "FROM_ID VARCHAR(128) , "
          + "TO_ID VARCHAR(128) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PKID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_HISTORY_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TH_TKIID ON @SCHEMA@.TASK_HISTORY_T "
            + "( TKIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TH_CTXID ON @SCHEMA@.TASK_HISTORY_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.COMPLETION_INSTANCE_T ( "
          + "CMIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COMPL_CONDITION BLOB(3900K) , "
          + "CRITERION_FOR VARCHAR(254) , "
          + "CRITERION_FOR_TIME TIMESTAMP , "
          + "COMPLETION_NAME VARCHAR(220) , "
          + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
          + "PREFIX_MAP BLOB(3900K) , "
          + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , "
          + "SCHEDULER_ID VARCHAR(254) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( CMIID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.COMPLETION_INSTANCE_T ( "
          + "CMIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "COMPL_CONDITION BLOB(3900K) , "
          + "CRITERION_FOR VARCHAR(254) , "
          + "CRITERION_FOR_TIME TIMESTAMP , "
          + "COMPLETION_NAME VARCHAR(220) , "
          + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
          + "PREFIX_MAP BLOB(3900K) , "
          + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , "
          + "SCHEDULER_ID VARCHAR(254) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( CMIID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPI_TKIID_ORDER ON @SCHEMA@.COMPLETION_INSTANCE_T "
            + "( TKIID, ORDER_NUMBER )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPI_CCID ON @SCHEMA@.COMPLETION_INSTANCE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
          + "RAIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "CMIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "AGGR_PART VARCHAR(254) , "
          + "AGGR_LOCATION BLOB(3900K) , "
          + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
          + "AGGR_CONDITION BLOB(3900K) , "
          + "PREFIX_MAP BLOB(3900K) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( RAIID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
          + "RAIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , "
          + "CMIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "AGGR_PART VARCHAR(254) , "
          + "AGGR_LOCATION BLOB(3900K) , "
          + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
          + "AGGR_CONDITION BLOB(3900K) , "
          + "PREFIX_MAP BLOB(3900K) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( RAIID ) "
          + ") ", 
          1),           
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGI_CMIID_ORDER ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T "
            + "( CMIID, ORDER_NUMBER )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGI_CCID ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.SAVED_TASK_MESSAGE_T ( "
          + "STMID CHAR(16) FOR BIT DATA NOT NULL , "
          + "RELATED_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "SCHEDULER_ID VARCHAR(254) , "
          + "CREATION_TIME TIMESTAMP NOT NULL , "
          + "EXPECTED_ARRIVAL_TIME TIMESTAMP NOT NULL , "
          + "MESSAGE BLOB(1073741823) , "
          + "MESSAGE_IL VARCHAR(3000) FOR BIT DATA , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( STMID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.SAVED_TASK_MESSAGE_T ( "
          + "STMID CHAR(16) FOR BIT DATA NOT NULL , "
          + "RELATED_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "KIND INTEGER NOT NULL , "
          + "SCHEDULER_ID VARCHAR(254) , "
          + "CREATION_TIME TIMESTAMP NOT NULL , "
          + "EXPECTED_ARRIVAL_TIME TIMESTAMP NOT NULL , "
          + "MESSAGE BLOB(1073741823) , "
          + "MESSAGE_IL VARCHAR(3000) FOR BIT DATA , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( STMID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SAVED_TASK_MESSAGE_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T "
            + "( RELATED_OID, KIND )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_SID ON @SCHEMA@.SAVED_TASK_MESSAGE_T "
            + "( SCHEDULER_ID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_CTXID ON @SCHEMA@.SAVED_TASK_MESSAGE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
          + "PRRIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRRTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARAMETER_VALUES BLOB(3900K) , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PRRIID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
          + "PRRIID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PRRTID CHAR(16) FOR BIT DATA NOT NULL , "
          + "INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARAMETER_VALUES BLOB(3900K) , "
          + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PRRIID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
            + "( INSTANCE_OID )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.PEOPLE_RESOURCE_T ( "
          + "PRID CHAR(16) FOR BIT DATA NOT NULL , "
          + "NAMESPACE VARCHAR(254) NOT NULL , "
          + "NAME VARCHAR(254) NOT NULL , "
          + "PARAMETERS BLOB(3900K) , "
          + "BINDING_TYPE INTEGER NOT NULL , "
          + "BINDING_OID CHAR(16) FOR BIT DATA , "
          + "BINDING_DETAILS BLOB(3900K) , "
          + "APPLICATION_NAME VARCHAR(220) , "
          + "LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , "
          + "EAR_VERSION INTEGER NOT NULL , "
          + "SCHEMA_VERSION INTEGER NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PRID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.PEOPLE_RESOURCE_T ( "
          + "PRID CHAR(16) FOR BIT DATA NOT NULL , "
          + "NAMESPACE VARCHAR(254) NOT NULL , "
          + "NAME VARCHAR(254) NOT NULL , "
          + "PARAMETERS BLOB(3900K) , "
          + "BINDING_TYPE INTEGER NOT NULL , "
          + "BINDING_OID CHAR(16) FOR BIT DATA , "
          + "BINDING_DETAILS BLOB(3900K) , "
          + "APPLICATION_NAME VARCHAR(220) , "
          + "LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , "
          + "EAR_VERSION INTEGER NOT NULL , "
          + "SCHEMA_VERSION INTEGER NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PRID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T "
            + "( BINDING_OID )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON @SCHEMA@.PEOPLE_RESOURCE_T "
            + "( APPLICATION_NAME, NAMESPACE, NAME )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.PEOPLE_QUERY_T ( "
          + "PQID CHAR(16) FOR BIT DATA NOT NULL , "
          + "NAME VARCHAR(254) NOT NULL , "
          + "NAMESPACE VARCHAR(254) NOT NULL , "
          + "TYPE INTEGER NOT NULL , "
          + "QUERY_DEFINITION BLOB(3900K) , "
          + "APPLICATION_NAME VARCHAR(220) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PQID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.PEOPLE_QUERY_T ( "
          + "PQID CHAR(16) FOR BIT DATA NOT NULL , "
          + "NAME VARCHAR(254) NOT NULL , "
          + "NAMESPACE VARCHAR(254) NOT NULL , "
          + "TYPE INTEGER NOT NULL , "
          + "QUERY_DEFINITION BLOB(3900K) , "
          + "APPLICATION_NAME VARCHAR(220) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PQID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PEOPLE_QUERY_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T "
            + "( APPLICATION_NAME )", null, null, 2),      
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
          + "PRRID CHAR(16) FOR BIT DATA NOT NULL , "
          + "RELATED_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "RELATED_TYPE INTEGER NOT NULL , "
          + "CONTEXT_DATA BLOB(1073741823) , "
          + "CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA , "
          + "CONTEXT_HASH_CODE INTEGER , "
          + "PARENT_PRRID CHAR(16) FOR BIT DATA , "
          + "EXPIRATION_TIME TIMESTAMP , "
          + "QIID4_UG CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PRRID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
          + "PRRID CHAR(16) FOR BIT DATA NOT NULL , "
          + "RELATED_OID CHAR(16) FOR BIT DATA NOT NULL , "
          + "RELATED_TYPE INTEGER NOT NULL , "
          + "CONTEXT_DATA BLOB(1073741823) , "
          + "CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA , "
          + "CONTEXT_HASH_CODE INTEGER , "
          + "PARENT_PRRID CHAR(16) FOR BIT DATA , "
          + "EXPIRATION_TIME TIMESTAMP , "
          + "QIID4_UG CHAR(16) FOR BIT DATA NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PRRID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
            + "( RELATED_OID, CONTEXT_HASH_CODE )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
            + "( QIID4_UG )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.WORK_BASKET_T ( "
          + "WBID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "NAME VARCHAR(254) NOT NULL , "
          + "TYPE INTEGER NOT NULL , "
          + "OWNER VARCHAR(128) , "
          + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
          + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
          + "DEFAULT_QUERY_TABLE VARCHAR(32) , "
          + "CUSTOM_TEXT1 VARCHAR(254) , "
          + "CUSTOM_TEXT2 VARCHAR(254) , "
          + "CUSTOM_TEXT3 VARCHAR(254) , "
          + "CUSTOM_TEXT4 VARCHAR(254) , "
          + "CUSTOM_TEXT5 VARCHAR(254) , "
          + "CUSTOM_TEXT6 VARCHAR(254) , "
          + "CUSTOM_TEXT7 VARCHAR(254) , "
          + "CUSTOM_TEXT8 VARCHAR(254) , "
          + "EXTENDED_DATA BLOB(3900K) , "
          + "CREATION_TIME TIMESTAMP NOT NULL , "
          + "LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , "
          + "CREATED_WITH_VERSION INTEGER NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( WBID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.WORK_BASKET_T ( "
          + "WBID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "NAME VARCHAR(254) NOT NULL , "
          + "TYPE INTEGER NOT NULL , "
          + "OWNER VARCHAR(128) , "
          + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
          + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
          + "DEFAULT_QUERY_TABLE VARCHAR(32) , "
          + "CUSTOM_TEXT1 VARCHAR(254) , "
          + "CUSTOM_TEXT2 VARCHAR(254) , "
          + "CUSTOM_TEXT3 VARCHAR(254) , "
          + "CUSTOM_TEXT4 VARCHAR(254) , "
          + "CUSTOM_TEXT5 VARCHAR(254) , "
          + "CUSTOM_TEXT6 VARCHAR(254) , "
          + "CUSTOM_TEXT7 VARCHAR(254) , "
          + "CUSTOM_TEXT8 VARCHAR(254) , "
          + "EXTENDED_DATA BLOB(3900K) , "
          + "CREATION_TIME TIMESTAMP NOT NULL , "
          + "LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , "
          + "CREATED_WITH_VERSION INTEGER NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( WBID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_BASKET_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_NAME ON @SCHEMA@.WORK_BASKET_T "
            + "( NAME )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_TYPE ON @SCHEMA@.WORK_BASKET_T "
            + "( TYPE )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_WSID1 ON @SCHEMA@.WORK_BASKET_T "
            + "( WSID_1 )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_WSID2 ON @SCHEMA@.WORK_BASKET_T "
            + "( WSID_2 )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.WORK_BASKET_LDESC_T ( "
          + "WBID CHAR(16) FOR BIT DATA NOT NULL , "
          + "LOCALE VARCHAR(32) NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "DISPLAY_NAME VARCHAR(64) , "
          + "DESCRIPTION VARCHAR(254) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( WBID, LOCALE ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.WORK_BASKET_LDESC_T ( "
          + "WBID CHAR(16) FOR BIT DATA NOT NULL , "
          + "LOCALE VARCHAR(32) NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "DISPLAY_NAME VARCHAR(64) , "
          + "DESCRIPTION VARCHAR(254) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( WBID, LOCALE ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_BASKET_LDESC_T VOLATILE", null, null, 4),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T ( "
          + "SOURCE_WBID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_WBID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( SOURCE_WBID, TARGET_WBID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T ( "
          + "SOURCE_WBID CHAR(16) FOR BIT DATA NOT NULL , "
          + "TARGET_WBID CHAR(16) FOR BIT DATA NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( SOURCE_WBID, TARGET_WBID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_BASKET_DIST_TARGET_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBDT_TWB ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T "
            + "( TARGET_WBID )", null, null, 2),      
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.BUSINESS_CATEGORY_T ( "
          + "BCID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARENT_BCID CHAR(16) FOR BIT DATA , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "NAME VARCHAR(254) NOT NULL , "
          + "PRIORITY INTEGER , "
          + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
          + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
          + "DEFAULT_QUERY_TABLE VARCHAR(32) , "
          + "CUSTOM_TEXT1 VARCHAR(254) , "
          + "CUSTOM_TEXT2 VARCHAR(254) , "
          + "CUSTOM_TEXT3 VARCHAR(254) , "
          + "CUSTOM_TEXT4 VARCHAR(254) , "
          + "CUSTOM_TEXT5 VARCHAR(254) , "
          + "CUSTOM_TEXT6 VARCHAR(254) , "
          + "CUSTOM_TEXT7 VARCHAR(254) , "
          + "CUSTOM_TEXT8 VARCHAR(254) , "
          + "EXTENDED_DATA BLOB(3900K) , "
          + "CREATION_TIME TIMESTAMP NOT NULL , "
          + "LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , "
          + "CREATED_WITH_VERSION INTEGER NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( BCID ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.BUSINESS_CATEGORY_T ( "
          + "BCID CHAR(16) FOR BIT DATA NOT NULL , "
          + "PARENT_BCID CHAR(16) FOR BIT DATA , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "NAME VARCHAR(254) NOT NULL , "
          + "PRIORITY INTEGER , "
          + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
          + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
          + "DEFAULT_QUERY_TABLE VARCHAR(32) , "
          + "CUSTOM_TEXT1 VARCHAR(254) , "
          + "CUSTOM_TEXT2 VARCHAR(254) , "
          + "CUSTOM_TEXT3 VARCHAR(254) , "
          + "CUSTOM_TEXT4 VARCHAR(254) , "
          + "CUSTOM_TEXT5 VARCHAR(254) , "
          + "CUSTOM_TEXT6 VARCHAR(254) , "
          + "CUSTOM_TEXT7 VARCHAR(254) , "
          + "CUSTOM_TEXT8 VARCHAR(254) , "
          + "EXTENDED_DATA BLOB(3900K) , "
          + "CREATION_TIME TIMESTAMP NOT NULL , "
          + "LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , "
          + "CREATED_WITH_VERSION INTEGER NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( BCID ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.BUSINESS_CATEGORY_T VOLATILE", null, null, 4),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_PARENTBCID ON @SCHEMA@.BUSINESS_CATEGORY_T "
            + "( PARENT_BCID )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_NAME ON @SCHEMA@.BUSINESS_CATEGORY_T "
            + "( NAME )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_WSID1 ON @SCHEMA@.BUSINESS_CATEGORY_T "
            + "( WSID_1 )", null, null, 2),      
      new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_WSID2 ON @SCHEMA@.BUSINESS_CATEGORY_T "
            + "( WSID_2 )", null, null, 2),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE TABLE "
          + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( "
          + "BCID CHAR(16) FOR BIT DATA NOT NULL , "
          + "LOCALE VARCHAR(32) NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "DISPLAY_NAME VARCHAR(64) , "
          + "DESCRIPTION VARCHAR(254) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( BCID, LOCALE ) "
          + ") IN INSTANCE",
          "INSTANCE",
          "CREATE TABLE "
          + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( "
          + "BCID CHAR(16) FOR BIT DATA NOT NULL , "
          + "LOCALE VARCHAR(32) NOT NULL , "
          + "WSID_1 CHAR(16) FOR BIT DATA , "
          + "WSID_1_HC INTEGER , "
          + "WSID_2 CHAR(16) FOR BIT DATA , "
          + "WSID_2_HC INTEGER , "
          + "DISPLAY_NAME VARCHAR(64) , "
          + "DESCRIPTION VARCHAR(254) , "
          + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( BCID, LOCALE ) "
          + ") ", 
          1),           
      new TomDDLOperation("ALTER TABLE @SCHEMA@.BUSINESS_CATEGORY_LDESC_T VOLATILE", null, null, 4),
//
// ==============================================================================
//
//      A L T E R    T H E    T A B L E S
//
// ==============================================================================
//
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST VARCHAR(20) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD IS_IMPLICIT SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD HAS_COMPENSATION_HANDLER SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_SERVICE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_NAME VARCHAR(254) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_EXECUTE_AT INTEGER DEFAULT 3 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD SOURCES_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD TARGETS_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD PARENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD HAS_CROSSING_LINK SMALLINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION CLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_IN_GFLOW SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_REGION_BEGIN SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD CORRESPONDING_IORATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_GFLOW SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_SOURCE_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_TARGET_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD RTID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD SEQUENCE_NUMBER INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_VARIABLE_CTID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER2 VARCHAR(254) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3 BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PARTNER_LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD TO_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.CORRELATION_SET_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD START_COUNTER_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD FINAL_COUNTER_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD COMPLETION_COND_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD STAFF_VERB BLOB(3900K) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SHARED_PC_ID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD PENDING_SKIP_REQUEST SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD IS_MIGRATED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD UNHANDLED_EXCEPTION BLOB(1073741823) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD HAS_COMPENSATION_WORK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_ID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD JUMP_TARGET_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SUB_STATE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PENDING_REQUEST_DATA BLOB(1073741823) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD XTID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD EXPIRATION_COUNTER INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_EXPIRATION_DATE TIMESTAMP ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD TARGET_IORAIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAX_COMPENSATION_NUMBER BIGINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD HAS_WORK_ITEM SMALLINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ADD DATA_IL VARCHAR(3000) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD ATID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD COMPENSATE_AIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA_TYPE VARCHAR(254) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA BLOB(1073741823) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD SHARED SMALLINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA_TYPE VARCHAR(254) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA BLOB(1073741823) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.NAVIGATION_EXCEPTION_T ADD PIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WI_ASSOC_OID_T ADD MIGRATED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD NORMALIZED SMALLINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD DENORMALIZED SMALLINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTONOMY INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SCHEMA_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD ESCALATION_TIME TIMESTAMP ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_CHILD SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HAS_ESCALATIONS SMALLINT ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DELETION_TIME TIMESTAMP ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_ID CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_READ SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_TRANSFERRED_TO_WORK_BASKET SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2_HC INTEGER ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) ", null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, null, 4),
//
// ==============================================================================
//
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PTB_SBLKN ON @SCHEMA@.PROCESS_TEMPLATE_B_T "
          + "( S_BEAN60_LOOKUP_NAME )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PIB_WSID1 ON @SCHEMA@.PROCESS_INSTANCE_B_T "
          + "( WSID_1, STATE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PIB_WSID2 ON @SCHEMA@.PROCESS_INSTANCE_B_T "
          + "( WSID_2, STATE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T "
          + "( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_PI_EH_FE_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
          + "( PIID, EHIID, ENCLOSING_FEIID, ATID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
          + "( ICIID, PIID, ATID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_ATID_STAT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
          + "( ATID, STATE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_WSID1 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
          + "( WSID_1, STATE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_WSID2 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
          + "( WSID_2, STATE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_WSID1 ON @SCHEMA@.EVENT_INSTANCE_B_T "
          + "( WSID_1 )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_WSID2 ON @SCHEMA@.EVENT_INSTANCE_B_T "
          + "( WSID_2 )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PIA_DATY ON @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T "
          + "( DATA_TYPE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T "
          + "( FEIID, EHIID, ATID, PIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_DATY ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T "
          + "( DATA_TYPE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.NE_PIID ON @SCHEMA@.NAVIGATION_EXCEPTION_T "
          + "( PIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AWI_AIID ON @SCHEMA@.AWAITED_INVOCATION_T "
          + "( AIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_REAS ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T "
          + "( REASON, CREATION_TIME )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T "
          + "( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_L ON @SCHEMA@.WORK_ITEM_T "
          + "( EVERYBODY, GROUP_NAME, OWNER_ID, QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_U ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_O ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, OWNER_ID DESC )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_G ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, GROUP_NAME )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_E ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, EVERYBODY )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_R ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, REASON DESC )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T "
          + "( QIID, OBJECT_ID, REASON, OWNER_ID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T "
          + "( QIID, OBJECT_ID, OWNER_ID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T "
          + "( OBJECT_TYPE, OBJECT_ID, REASON )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_WI_QI ON @SCHEMA@.WORK_ITEM_T "
          + "( WIID, QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PWIID_OID ON @SCHEMA@.WORK_ITEM_T "
          + "( PARENT_WIID, OBJECT_ID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PWIID_QIID ON @SCHEMA@.WORK_ITEM_T "
          + "( PARENT_WIID, QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_GR_O_E ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, GROUP_NAME, OWNER_ID, EVERYBODY )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PD1 ON @SCHEMA@.WORK_ITEM_T "
          + "( OWNER_ID, AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PD2 ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID, QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T "
          + "( WIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_MIG ON @SCHEMA@.WI_ASSOC_OID_T "
          + "( MIGRATED, WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T "
          + "( QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T "
          + "( OWNER_ID, QIID DESC )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T "
          + "( IS_SHAREABLE, QIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T "
          + "( GROUP_NAME )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T "
          + "( KIND, IS_INLINE, VALID_FROM )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T "
          + "( TKTID, LOCALE DESC )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_EST_ESI ON @SCHEMA@.ESCALATION_INSTANCE_T "
          + "( ESTID, ESIID )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_WSID1 ON @SCHEMA@.ESCALATION_INSTANCE_T "
          + "( WSID_1 )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_WSID2 ON @SCHEMA@.ESCALATION_INSTANCE_T "
          + "( WSID_2 )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T "
          + "( TKIID, KIND, STATE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TYPE ON @SCHEMA@.TASK_INSTANCE_T "
          + "( TYPE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1 ON @SCHEMA@.TASK_INSTANCE_T "
          + "( WSID_1, KIND )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2 ON @SCHEMA@.TASK_INSTANCE_T "
          + "( WSID_2, KIND )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1S ON @SCHEMA@.TASK_INSTANCE_T "
          + "( WSID_1, KIND, STATE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2S ON @SCHEMA@.TASK_INSTANCE_T "
          + "( WSID_2, KIND, STATE )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_Q1 ON @SCHEMA@.TASK_INSTANCE_T "
          + "( KIND, PRIORITY, OWNER, STARTER, ORIGINATOR )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TILD_PD1 ON @SCHEMA@.TASK_INST_LDESC_T "
          + "( LOCALE, TKIID, DESCRIPTION )", null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TILD_PD2 ON @SCHEMA@.TASK_INST_LDESC_T "
          + "( LOCALE, TKIID, DISPLAY_NAME )", null, null, 2),
//
// ==============================================================================
//
//             C R E A T E    T H E    N E W   V I E W S
//
// ==============================================================================
//
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR"
          + "(PTID, NAME, VALUE ) "
          + "AS SELECT "
          + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, "
          + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, "
          + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE "
          + "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE"
          + "(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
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
          + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, "
          + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 "
          + "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T "
          + "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE"
          + "(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, "
          + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, "
          + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, "
          + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, "
          + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, "
          + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 "
          + "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY"
          + "(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) "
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
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, "
          + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, "
          + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, "
          + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 "
          + "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T "
          + "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE"
          + "(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, "
          + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 "
          + "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT"
          + "(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.EHTID, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, "
          + "@SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
          + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T "
          + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 "
          + "AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM"
          + "(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) "
          + "AS SELECT "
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
          + "WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 "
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
          + "AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) "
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
          + "FROM @SCHEMA@.WORK_ITEM_T, "
          + "@SCHEMA@.RETRIEVED_USER_T, "
          + "@SCHEMA@.WI_ASSOC_OID_T "
          + "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
          + "AND @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM"
          + "(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) "
          + "AS SELECT "
          + "@SCHEMA@.SWI_T.WSID, "
          + "@SCHEMA@.SWI_T.OWNER_ID, "
          + "@SCHEMA@.SWI_T.GROUP_NAME, "
          + "@SCHEMA@.SWI_T.EVERYBODY, "
          + "@SCHEMA@.SWI_T.REASON "
          + "FROM @SCHEMA@.SWI_T "
          + "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) "
          + "UNION ALL "
          + "SELECT "
          + "@SCHEMA@.SWI_T.WSID, "
          + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
          + "@SCHEMA@.SWI_T.GROUP_NAME, "
          + "@SCHEMA@.SWI_T.EVERYBODY, "
          + "@SCHEMA@.SWI_T.REASON "
          + "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T "
          + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
          + "AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) "
          + "UNION ALL "
          + "SELECT "
          + "@SCHEMA@.SWI_T.WSID, "
          + "@SCHEMA@.SWI_T.OWNER_ID, "
          + "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, "
          + "@SCHEMA@.SWI_T.EVERYBODY, "
          + "@SCHEMA@.SWI_T.REASON "
          + "FROM @SCHEMA@.SWI_T, "
          + "@SCHEMA@.RETRIEVED_GROUP_T "
          + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID "
          + "AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE"
          + "(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID, "
          + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, "
          + "@SCHEMA@.URI_TEMPLATE_B_T.URI, "
          + "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, "
          + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
          + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
          + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 "
          + "AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID "
          + "AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY"
          + "(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 "
          + "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL"
          + "(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) "
          + "AS SELECT "
          + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, "
          + "@SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, "
          + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, "
          + "@SCHEMA@.URI_TEMPLATE_B_T.URI, "
          + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, "
          + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE "
          + "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, "
          + "@SCHEMA@.VARIABLE_TEMPLATE_B_T, "
          + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, "
          + "@SCHEMA@.URI_TEMPLATE_B_T "
          + "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID "
          + "AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID "
          + "AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT"
          + "(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.MIGRATION_FRONT_T.PIID, "
          + "@SCHEMA@.MIGRATION_FRONT_T.AIID, "
          + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, "
          + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, "
          + "@SCHEMA@.MIGRATION_FRONT_T.STATE, "
          + "@SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, "
          + "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, "
          + "@SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, "
          + "@SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, "
          + "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, "
          + "@SCHEMA@.MIGRATION_FRONT_T.WSID_1, "
          + "@SCHEMA@.MIGRATION_FRONT_T.WSID_2 "
          + "FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
          + "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG"
          + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) "
          + "AS SELECT "
          + "@SCHEMA@.AUDIT_LOG_T.ALID, "
          + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, "
          + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
          + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, "
          + "@SCHEMA@.AUDIT_LOG_T.PTID, "
          + "@SCHEMA@.AUDIT_LOG_T.PIID, "
          + "@SCHEMA@.AUDIT_LOG_T.AIID, "
          + "@SCHEMA@.AUDIT_LOG_T.SIID, "
          + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
          + "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
          + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, "
          + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
          + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
          + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, "
          + "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
          + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
          + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, "
          + "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
          + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, "
          + "@SCHEMA@.AUDIT_LOG_T.USER_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.ATID, "
          + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
          + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE "
          + "FROM @SCHEMA@.AUDIT_LOG_T", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B"
          + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) "
          + "AS SELECT "
          + "@SCHEMA@.AUDIT_LOG_T.ALID, "
          + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, "
          + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
          + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, "
          + "@SCHEMA@.AUDIT_LOG_T.PTID, "
          + "@SCHEMA@.AUDIT_LOG_T.PIID, "
          + "@SCHEMA@.AUDIT_LOG_T.AIID, "
          + "@SCHEMA@.AUDIT_LOG_T.SIID, "
          + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
          + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
          + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, "
          + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
          + "@SCHEMA@.AUDIT_LOG_T.ATID, "
          + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
          + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, "
          + "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
          + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
          + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, "
          + "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
          + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, "
          + "@SCHEMA@.AUDIT_LOG_T.USER_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
          + "@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, "
          + "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, "
          + "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM "
          + "FROM @SCHEMA@.AUDIT_LOG_T "
          + "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP"
          + "(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) "
          + "AS SELECT "
          + "@SCHEMA@.APPLICATION_COMPONENT_T.ACOID, "
          + "@SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
          + "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, "
          + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
          + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, "
          + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
          + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, "
          + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK "
          + "FROM @SCHEMA@.APPLICATION_COMPONENT_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION"
          + "(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.ESIID, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTION, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.STATE, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.TKIID, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, "
          + "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 "
          + "FROM @SCHEMA@.ESCALATION_INSTANCE_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL"
          + "(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) "
          + "AS SELECT "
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
          + "FROM @SCHEMA@.ESCALATION_TEMPLATE_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC"
          + "(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) "
          + "AS SELECT "
          + "@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, "
          + "@SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, "
          + "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, "
          + "@SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, "
          + "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION "
          + "FROM @SCHEMA@.ESC_TEMPL_LDESC_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP"
          + "(TKTID, NAME, DATA_TYPE, STRING_VALUE ) "
          + "AS SELECT "
          + "@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, "
          + "@SCHEMA@.TASK_TEMPL_CPROP_T.NAME, "
          + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, "
          + "@SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
          + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP"
          + "(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) "
          + "AS SELECT "
          + "@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, "
          + "@SCHEMA@.ESC_TEMPL_CPROP_T.NAME, "
          + "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, "
          + "@SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, "
          + "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE "
          + "FROM @SCHEMA@.ESC_TEMPL_CPROP_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC"
          + "(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) "
          + "AS SELECT "
          + "@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, "
          + "@SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, "
          + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, "
          + "@SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
          + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP"
          + "(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.TASK_INST_CPROP_T.TKIID, "
          + "@SCHEMA@.TASK_INST_CPROP_T.NAME, "
          + "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, "
          + "@SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, "
          + "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, "
          + "@SCHEMA@.TASK_INST_CPROP_T.WSID_2 "
          + "FROM @SCHEMA@.TASK_INST_CPROP_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC"
          + "(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.TASK_INST_LDESC_T.TKIID, "
          + "@SCHEMA@.TASK_INST_LDESC_T.LOCALE, "
          + "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, "
          + "@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, "
          + "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, "
          + "@SCHEMA@.TASK_INST_LDESC_T.WSID_2 "
          + "FROM @SCHEMA@.TASK_INST_LDESC_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP"
          + "(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.ESC_INST_CPROP_T.ESIID, "
          + "@SCHEMA@.ESC_INST_CPROP_T.NAME, "
          + "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, "
          + "@SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, "
          + "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, "
          + "@SCHEMA@.ESC_INST_CPROP_T.WSID_2 "
          + "FROM @SCHEMA@.ESC_INST_CPROP_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY"
          + "(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.TASK_HISTORY_T.TKIID, "
          + "@SCHEMA@.TASK_HISTORY_T.ESIID, "
          + "@SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, "
          + "@SCHEMA@.TASK_HISTORY_T.EVENT, "
          + "@SCHEMA@.TASK_HISTORY_T.REASON, "
          + "@SCHEMA@.TASK_HISTORY_T.EVENT_TIME, "
          + "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, "
          + "@SCHEMA@.TASK_HISTORY_T.PRINCIPAL, "
          + "@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, "
          + "@SCHEMA@.TASK_HISTORY_T.FROM_ID, "
          + "@SCHEMA@.TASK_HISTORY_T.TO_ID, "
          + "@SCHEMA@.TASK_HISTORY_T.WSID_1, "
          + "@SCHEMA@.TASK_HISTORY_T.WSID_2 "
          + "FROM @SCHEMA@.TASK_HISTORY_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC"
          + "(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.ESC_INST_LDESC_T.ESIID, "
          + "@SCHEMA@.ESC_INST_LDESC_T.LOCALE, "
          + "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, "
          + "@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, "
          + "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, "
          + "@SCHEMA@.ESC_INST_LDESC_T.WSID_2 "
          + "FROM @SCHEMA@.ESC_INST_LDESC_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG"
          + "(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) "
          + "AS SELECT "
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
          + "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, "
          + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, "
          + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, "
          + "@SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM "
          + "FROM @SCHEMA@.TASK_AUDIT_LOG_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET"
          + "(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.WORK_BASKET_T.WBID, "
          + "@SCHEMA@.WORK_BASKET_T.NAME, "
          + "@SCHEMA@.WORK_BASKET_T.TYPE, "
          + "@SCHEMA@.WORK_BASKET_T.OWNER, "
          + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, "
          + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
          + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
          + "@SCHEMA@.WORK_BASKET_T.WSID_1, "
          + "@SCHEMA@.WORK_BASKET_T.WSID_2 "
          + "FROM @SCHEMA@.WORK_BASKET_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC"
          + "(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.WORK_BASKET_LDESC_T.WBID, "
          + "@SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, "
          + "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, "
          + "@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, "
          + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, "
          + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 "
          + "FROM @SCHEMA@.WORK_BASKET_LDESC_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET"
          + "(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, "
          + "@SCHEMA@.WORK_BASKET_T.NAME, "
          + "@SCHEMA@.WORK_BASKET_T.TYPE, "
          + "@SCHEMA@.WORK_BASKET_T.OWNER, "
          + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, "
          + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
          + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
          + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, "
          + "@SCHEMA@.WORK_BASKET_T.WSID_1, "
          + "@SCHEMA@.WORK_BASKET_T.WSID_2 "
          + "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, "
          + "@SCHEMA@.WORK_BASKET_T "
          + "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY"
          + "(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.BCID, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, "
          + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 "
          + "FROM @SCHEMA@.BUSINESS_CATEGORY_T", null, null, 3), 
      new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC"
          + "(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) "
          + "AS SELECT "
          + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, "
          + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, "
          + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, "
          + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, "
          + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, "
          + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 "
          + "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T", null, null, 3)           
    };
    return $result;
  }


  @Override
  TomDDLOperation[] getCLOUDSCAPEOperations() {
    return new TomDDLOperation[] {
        // drop old views
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC",
            null, null, 6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null, null, 6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP",
            null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC",
            null, null, 6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6),

        // drop old indices
        new TomDDLOperation("DROP INDEX @SCHEMA@.SEM_REAS",
            null,
            null, 7),
        new TomDDLOperation(
            "DROP INDEX @SCHEMA@.WI_ASSOBJ_REASON", null, null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.WI_EVERYBODY",
            null,
            null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_QIID",
            null,
            null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.COS_PIID",
            null,
            null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.CP_COORDHOME",
            null,
            null, 7),

        // drop tables
        new TomDDLOperation("DROP TABLE @SCHEMA@.CORR_SET_B_T", null,
            null, 5),
        new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T", null,
            null, 5),
        new TomDDLOperation("DROP TABLE @SCHEMA@.COORDINATOR", null,
            null, 5),

        // create new tables and their indices
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL"
                +
                " , SNAPSHOT_ID VARCHAR(254) NOT NULL , SNAPSHOT_NAME VARCHAR(254) , TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , TRACK_NAME VARCHAR(254) , PROCESS_APP_NAME VARCHAR(254)"
                +
                " , PROCESS_APP_ACRONYM VARCHAR(7) , TOOLKIT_SNAPSHOT_ID VARCHAR(254) , TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , TOOLKIT_NAME VARCHAR(254) , TOOLKIT_ACRONYM VARCHAR(7) , IS_TIP"
                +
                " SMALLINT NOT NULL , PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PC_VERSION_TEMPLATE_TP ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( TOP_LEVEL_TOOLKIT_ACRONYM )",
            null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( MPTID BIT(128) NOT NULL , SOURCE_PTID BIT(128) NOT NULL , TARGET_PTID BIT(128) NOT NULL , TYPE INTEGER NOT NULL , PRIMARY KEY ( MPTID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.MIGRATION_PLAN_TEMPLATE_TP ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( MPTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE UNIQUE INDEX @SCHEMA@.MPT_PTIDS ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( SOURCE_PTID, TARGET_PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.MPT_TPTID ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( TARGET_PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.IDMAPPING_TEMPLATE_T ( MPTID BIT(128) NOT NULL"
                + " , SOURCE_OID BIT(128) NOT NULL , TARGET_OID BIT(128) NOT NULL , SOURCE_PTID BIT(128) NOT NULL , PRIMARY KEY ( MPTID, SOURCE_OID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.IDMAPPING_TEMPLATE_TP ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( MPTID, SOURCE_OID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.IDMT_PTID ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( SOURCE_PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( CGTID BIT(128) NOT NULL"
                + " , MPTID BIT(128) NOT NULL , SOURCE_PTID BIT(128) NOT NULL , MANDATORY SMALLINT NOT NULL , CHANGES VARCHAR(3993600) NOT NULL , PRIMARY KEY ( CGTID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CHANGE_GROUP_TEMPLATE_TP ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( CGTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CGT_MT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( MPTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CGT_PT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( SOURCE_PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( CGTID BIT(128) NOT NULL"
                + " , SOURCE_ATID BIT(128) NOT NULL , MPTID BIT(128) NOT NULL ,"
                + " SOURCE_PTID BIT(128) NOT NULL , RELATIONSHIP INTEGER NOT NULL , PRIMARY KEY ( CGTID, SOURCE_ATID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_TP ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( CGTID, SOURCE_ATID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CGIT_MT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( MPTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CGIT_PT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( SOURCE_PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( MPTID BIT(128) NOT NULL ,"
                + " TARGET_CTID BIT(128) NOT NULL , TARGET_STID BIT(128) NOT NULL ,"
                + " SOURCE_PTID BIT(128) NOT NULL , PRIMARY KEY ( MPTID, TARGET_CTID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_TP ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( MPTID, TARGET_CTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.MPVT_PT ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( SOURCE_PTID )",
            null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.REGION_TEMPLATE_T ( RTID BIT(128) NOT NULL , PTID BIT(128) NOT NULL"
                + " , BEGIN_ATID BIT(128) , END_ATID BIT(128) , REGION_TYPE INTEGER NOT NULL"
                + " , BEGIN_ORDER_NUMBER INTEGER NOT NULL , PARENT_RTID BIT(128) , PRIMARY KEY ( RTID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.REGION_TEMPLATE_TP ON @SCHEMA@.REGION_TEMPLATE_T ( RTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RGT_PTID ON @SCHEMA@.REGION_TEMPLATE_T ( PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( RTID BIT(128) NOT NULL"
                + " , CONTAINED_ATID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , PRIMARY KEY ( RTID, CONTAINED_ATID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.REGION_CONTENT_TEMPLATE_TP ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( RTID, CONTAINED_ATID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RCT_PTID ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.CHANGE_TEMPLATE_T ( PKID BIT(128) NOT NULL ,"
                + " MPTID BIT(128) NOT NULL , PROPERTY INTEGER NOT NULL ,"
                + " DISPLAY_ID_EXT VARCHAR(32) NOT NULL , CHANGE_TYPE INTEGER NOT NULL , SOURCE_PTID BIT(128) NOT NULL , PRIMARY KEY ( PKID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CHANGE_TEMPLATE_TP ON @SCHEMA@.CHANGE_TEMPLATE_T ( PKID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE UNIQUE INDEX @SCHEMA@.CT_MTPDIS ON @SCHEMA@.CHANGE_TEMPLATE_T ( MPTID, PROPERTY, DISPLAY_ID_EXT )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CGT_PTID ON @SCHEMA@.CHANGE_TEMPLATE_T ( SOURCE_PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID BIT(128) NOT NULL ,"
                +
                " ATID BIT(128) NOT NULL , ORDER_NUMBER INTEGER NOT NULL , PTID BIT(128) NOT NULL ,"
                +
                " DATA_ASSOCIATION_TYPE INTEGER NOT NULL , SOURCE_REF_CTID BIT(128) , TARGET_REF_CTID BIT(128) ,"
                +
                " FROM_EXPRESSION BIT VARYING(2147483647) , FROM_EXPRESSION_MAP BIT VARYING(2147483647) ,"
                +
                " TO_EXPRESSION BIT VARYING(2147483647) , TO_EXPRESSION_MAP BIT VARYING(2147483647) , PRIMARY KEY ( PKID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_TP ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, DATA_ASSOCIATION_TYPE )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID BIT(128) NOT NULL ,"
                +
                " PTID BIT(128) NOT NULL , CTID BIT(128) NOT NULL , ATID BIT(128) NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.DATA_VISIBILITY_TEMPLATE_TP ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID BIT(128) NOT NULL , PTID BIT(128) NOT NULL" +
                " , LOOP_TYPE INTEGER NOT NULL , CONDITION BIT VARYING(2147483647) , CONDITION_PREFIX_MAP BIT VARYING(2147483647)" +
                " , LOOP_MAXIMUM INTEGER , PRIMARY KEY ( ATID ) )",
            null,
            null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.LOOP_CHAR_TEMPLATE_TP ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID BIT(128) NOT NULL , SOURCE_ATID BIT(128) NOT NULL" +
                " , TARGET_ATID BIT(128) NOT NULL , GATEWAY_ATID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , COUNTER_ID VARCHAR(3993600) NOT NULL" +
                " , PRIMARY KEY ( PKID ) )",
            null, null,
            1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.IORCOUNTER_TEMPLATE_TP ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, TARGET_ATID )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , ATID BIT(128) NOT NULL" +
                " , ERROR_NAME VARCHAR(254) , ERROR_NAME_UTID BIT(128) , ERROR_MESSAGE_DEFINITION BIT VARYING(31948800)" +
                " , CTID BIT(128) , ORDER_NUMBER INTEGER NOT NULL , PRIMARY KEY ( PKID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.ERROR_EVENT_TEMPLATE_TP ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( SIID BIT(128) NOT NULL , TKIID BIT(128) NOT NULL" +
                " , PIID BIT(128) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SIID, TKIID ) )",
            null,
            null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RELEVANT_SCOPE_ATASK_TP ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( SIID, TKIID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RSAT_PIID ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( PIID )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER VARCHAR(64) NOT NULL , DESCRIPTION VARCHAR(128) , PROPERTY INTEGER , COUNTER BIGINT" +
            " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( IDENTIFIER ) )",
            null,
            null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CONFIG_INFO_TP ON @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER )"
            , null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.QUERY_TABLE_T ( NAME VARCHAR(32) NOT NULL , KIND INTEGER NOT NULL , TYPE INTEGER NOT NULL"
                + " , VERSION INTEGER NOT NULL , LAST_UPDATED TIMESTAMP NOT NULL , PRIMARY_VIEW VARCHAR(32)"
                + " , DEFINITION BIT VARYING(2147483647) NOT NULL , VV_CFG BIT VARYING(2147483647) , DV_CFG BIT VARYING(2147483647)"
                + " , MV_CFG BIT VARYING(2147483647) , MT_CFG BIT VARYING(2147483647) , VERSION_ID SMALLINT NOT NULL"
                + " , PRIMARY KEY ( NAME ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.QUERY_TABLE_TP ON @SCHEMA@.QUERY_TABLE_T ( NAME )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.QT_KI ON @SCHEMA@.QUERY_TABLE_T ( KIND )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.QT_TY ON @SCHEMA@.QUERY_TABLE_T ( TYPE )", null, null,
            2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.QUERY_TABLE_REF_T ( REFEREE VARCHAR(32) NOT NULL"
                + " , SOURCE VARCHAR(32) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( REFEREE, SOURCE ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.QUERY_TABLE_REF_TP ON @SCHEMA@.QUERY_TABLE_REF_T ( REFEREE, SOURCE )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.QTR_SRC ON @SCHEMA@.QUERY_TABLE_REF_T ( SOURCE )",
            null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.MIGRATION_FRONT_T ( PIID BIT(128) NOT NULL , MPTID BIT(128) NOT NULL , AIID BIT(128) NOT NULL" +
                " , STATE INTEGER NOT NULL , SUB_STATE INTEGER NOT NULL , STOP_REASON INTEGER NOT NULL , SOURCE_ATID BIT(128) NOT NULL" +
                " , TARGET_ATID BIT(128) NOT NULL , MIGRATION_TIME TIMESTAMP NOT NULL , WSID_1 BIT(128) , WSID_1_HC INTEGER , WSID_2 BIT(128) , WSID_2_HC INTEGER" +
                " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, MPTID, AIID ) )",
            null,
            null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.MIGRATION_FRONT_TP ON @SCHEMA@.MIGRATION_FRONT_T ( PIID, MPTID, AIID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.MGF_MPTID ON @SCHEMA@.MIGRATION_FRONT_T ( MPTID )",
            null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( SIID BIT(128) NOT NULL , PIID BIT(128) NOT NULL" +
                " , COUNTER BIGINT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SIID ) )",
            null, null,
            1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SCOPE_COMPLETION_COUNTER_TP ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( SIID )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SCC_PIID ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( PIID )",
            null,
            null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID BIT(128) NOT NULL , PIID BIT(128) NOT NULL" +
                " , STARTED_WITH_AIID BIT(128) , PARENT_ICIID BIT(128) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ICIID ) )",
            null, null,
            1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.ITERATION_COUNTER_INSTANCE_TP ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID )",
            null,
            null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID BIT(128) NOT NULL , PIID BIT(128) NOT NULL" +
                " , COUNTER VARCHAR(3900) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( GATEWAY_AIID ) )",
            null, null,
            1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.IORCOUNTER_TP ON @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID )", null, null,
            2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.RETRIEVED_GROUP_T ( QIID BIT(128) NOT NULL , GROUP_NAME VARCHAR(128)" +
                " NOT NULL , KIND INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( QIID, GROUP_NAME ) )",
            null,
            null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RETRIEVED_GROUP_TP ON @SCHEMA@.RETRIEVED_GROUP_T ( QIID, GROUP_NAME )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME )", null, null,
            2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.WIS_META_DATA_T ( WSID BIT(128) NOT NULL , HASH_CODE INTEGER NOT NULL"
                + " , OBJECT_TYPE INTEGER NOT NULL , LAST_CHECK TIMESTAMP NOT NULL , UNUSED SMALLINT NOT NULL"
                + " , AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL , AUTH_INFO_OWNER_ID SMALLINT NOT NULL"
                + " , AUTH_INFO_EVERYBODY SMALLINT NOT NULL , AUTH_INFO_GROUP SMALLINT NOT NULL"
                + " , AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL , AUTH_INFO_EMPTY SMALLINT NOT NULL"
                + " , SHARING_PATTERN INTEGER NOT NULL , REASONS BIT(256) NOT NULL"
                + " , PARAMETER_A INTEGER , PARAMETER_B INTEGER , PARAMETER_C INTEGER , PARAMETER_D BIT(128)"
                + " , PARAMETER_E TIMESTAMP , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( WSID ) )",
            null,
            null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WIS_META_DATA_TP ON @SCHEMA@.WIS_META_DATA_T ( WSID )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )", null,
            null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.E_SWI_T ( PKID BIT(128) NOT NULL , WIID BIT(128) NOT NULL"
                + " , WSID BIT(128) NOT NULL , HASH_CODE INTEGER NOT NULL , WIS_HASH_CODE INTEGER"
                + " , PARENT_WIID BIT(128) , REASON INTEGER NOT NULL , INHERITED SMALLINT"
                + " , QIID BIT(128) , OBJECT_TYPE INTEGER NOT NULL , KIND INTEGER NOT NULL , SHARING_PATTERN INTEGER NOT NULL"
                + " , ACCESS_KEY INTEGER NOT NULL , TEMPLATE_ID BIT(128) , PARAMETER_A INTEGER , PARAMETER_B INTEGER"
                + " , PARAMETER_C INTEGER , PARAMETER_D BIT(128) , PARAMETER_E TIMESTAMP"
                + " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )",
            null,
            null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.E_SWI_TP ON @SCHEMA@.E_SWI_T ( PKID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WE_WSID ON @SCHEMA@.E_SWI_T ( WSID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WE_HASHCODE ON @SCHEMA@.E_SWI_T ( HASH_CODE )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WE_WIID ON @SCHEMA@.E_SWI_T ( WIID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WE_QIID ON @SCHEMA@.E_SWI_T ( QIID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.SWI_T ( PKID BIT(128) NOT NULL , WIID BIT(128) NOT NULL"
                + " , PARENT_WIID BIT(128) , OWNER_ID VARCHAR(128) , GROUP_NAME VARCHAR(128)"
                + " , EVERYBODY SMALLINT NOT NULL , QIID BIT(128) , OBJECT_TYPE INTEGER NOT NULL"
                + " , REASON INTEGER NOT NULL , KIND INTEGER NOT NULL , AUTH_INFO INTEGER NOT NULL"
                + " , SHARING_PATTERN INTEGER NOT NULL , ACCESS_KEY INTEGER NOT NULL , WSID BIT(128) NOT NULL"
                + " , HASH_CODE INTEGER NOT NULL , WIS_HASH_CODE INTEGER , INHERITED SMALLINT"
                + " , TEMPLATE_ID BIT(128) , PARAMETER_A INTEGER , PARAMETER_B INTEGER , PARAMETER_C INTEGER"
                + " , PARAMETER_D BIT(128) , PARAMETER_E TIMESTAMP , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )",
            null,
            null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_TP ON @SCHEMA@.SWI_T ( PKID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_WSID ON @SCHEMA@.SWI_T ( WSID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_HASHCODE ON @SCHEMA@.SWI_T ( HASH_CODE )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_OTRPD ON @SCHEMA@.SWI_T ( OBJECT_TYPE, REASON, TEMPLATE_ID )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_WIID ON @SCHEMA@.SWI_T ( WIID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_QIID ON @SCHEMA@.SWI_T ( QIID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_OWN ON @SCHEMA@.SWI_T ( OWNER_ID, ACCESS_KEY, WSID, REASON )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_GRP ON @SCHEMA@.SWI_T ( GROUP_NAME, ACCESS_KEY, WSID, REASON )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_ACCK1 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, WSID, QIID )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_ACCK2 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, QIID, WSID )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_ACCK3 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, OWNER_ID, WSID )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_ACCK4 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, WSID )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_ACCK5 ON @SCHEMA@.SWI_T ( ACCESS_KEY, OWNER_ID, REASON, WSID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SWI_ACCK6 ON @SCHEMA@.SWI_T ( ACCESS_KEY, GROUP_NAME, REASON, WSID )",
            null, null, 2),

            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.COMPLETION_TEMPLATE_T ( CMTID BIT(128) NOT NULL , ORDER_NUMBER INTEGER NOT NULL"
                    + " , TKTID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , COMPL_CONDITION BIT VARYING(31948800)"
                    + " , CRITERION_FOR VARCHAR(254) , COMPLETION_NAME VARCHAR(220) , IS_DEFAULT_COMPLETION SMALLINT NOT NULL"
                    + " , PREFIX_MAP BIT VARYING(31948800) , USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL"
                    + " , PRIMARY KEY ( CMTID ) )",
                null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.COMPLETION_TEMPLATE_TP ON @SCHEMA@.COMPLETION_TEMPLATE_T ( CMTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CMPT_TKTID_ORDER ON @SCHEMA@.COMPLETION_TEMPLATE_T ( TKTID, ORDER_NUMBER )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CMPT_CCID ON @SCHEMA@.COMPLETION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( RATID BIT(128) NOT NULL , ORDER_NUMBER INTEGER NOT NULL"
                + " , CMTID BIT(128) NOT NULL , TKTID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL"
                + " , AGGR_PART VARCHAR(254) , AGGR_LOCATION BIT VARYING(31948800) , AGGR_FUNCTION VARCHAR(254) NOT NULL"
                + " , AGGR_CONDITION BIT VARYING(31948800) , PREFIX_MAP BIT VARYING(31948800) , PRIMARY KEY ( RATID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_TP ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( RATID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RAGT_CMTID_ORD_TT ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( CMTID, ORDER_NUMBER, TKTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RAGT_CCID ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID BIT(128) NOT NULL , TEMPLATE_OID BIT(128) NOT NULL"
                + " , REASON INTEGER NOT NULL , PRID BIT(128) NOT NULL , PARAMETER_BINDINGS BIT VARYING(31948800)"
                + " , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , PRIMARY KEY ( PRRTID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_TP ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID BIT(128) NOT NULL , KIND INTEGER NOT NULL"
                + " , VALUE VARCHAR(254) , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , VERSION_ID SMALLINT NOT NULL"
                + " , PRIMARY KEY ( TKIID, KIND ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.TASK_INSTANCE_EXT_ATTR_TP ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID, KIND )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.TASK_HISTORY_T ( PKID BIT(128) NOT NULL , EVENT INTEGER NOT NULL"
                + " , TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , PARENT_TKIID BIT(128)"
                + " , ESIID BIT(128) , REASON INTEGER NOT NULL , EVENT_TIME TIMESTAMP NOT NULL"
                + " , NEXT_TIME TIMESTAMP , WSID_1 BIT(128) , WSID_1_HC INTEGER , WSID_2 BIT(128)"
                + " , WSID_2_HC INTEGER , PRINCIPAL VARCHAR(128) NOT NULL , WORK_ITEM_KIND INTEGER NOT NULL"
                + " , FROM_ID VARCHAR(128) , TO_ID VARCHAR(128) , VERSION_ID SMALLINT NOT NULL"
                + " , PRIMARY KEY ( PKID ) )",
            null,
            null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.TASK_HISTORY_TP ON @SCHEMA@.TASK_HISTORY_T ( PKID )", null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.TH_TKIID ON @SCHEMA@.TASK_HISTORY_T ( TKIID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.TH_CTXID ON @SCHEMA@.TASK_HISTORY_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.COMPLETION_INSTANCE_T ( CMIID BIT(128) NOT NULL , ORDER_NUMBER INTEGER NOT NULL"
                + " , TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , COMPL_CONDITION BIT VARYING(31948800)"
                + " , CRITERION_FOR VARCHAR(254) , CRITERION_FOR_TIME TIMESTAMP , COMPLETION_NAME VARCHAR(220)"
                + " , IS_DEFAULT_COMPLETION SMALLINT NOT NULL , PREFIX_MAP BIT VARYING(31948800)"
                + " , USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , SCHEDULER_ID VARCHAR(254)"
                + " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( CMIID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.COMPLETION_INSTANCE_TP ON @SCHEMA@.COMPLETION_INSTANCE_T ( CMIID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CMPI_TKIID_ORDER ON @SCHEMA@.COMPLETION_INSTANCE_T ( TKIID, ORDER_NUMBER )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.CMPI_CCID ON @SCHEMA@.COMPLETION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( RAIID BIT(128) NOT NULL , ORDER_NUMBER INTEGER NOT NULL"
                + " , CMIID BIT(128) NOT NULL , TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL"
                + " , AGGR_PART VARCHAR(254) , AGGR_LOCATION BIT VARYING(31948800) , AGGR_FUNCTION VARCHAR(254) NOT NULL"
                + " , AGGR_CONDITION BIT VARYING(31948800) , PREFIX_MAP BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL"
                + " , PRIMARY KEY ( RAIID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RESULT_AGGREGATION_INSTANCE_TP ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( RAIID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RAGI_CMIID_ORDER ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( CMIID, ORDER_NUMBER )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RAGI_CCID ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.SAVED_TASK_MESSAGE_T ( STMID BIT(128) NOT NULL , RELATED_OID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL"
                + " , KIND INTEGER NOT NULL , SCHEDULER_ID VARCHAR(254) , CREATION_TIME TIMESTAMP NOT NULL , EXPECTED_ARRIVAL_TIME TIMESTAMP NOT NULL"
                + " , MESSAGE BIT VARYING(2147483647) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( STMID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SAVED_TASK_MESSAGE_TP ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( STMID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, KIND )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.STM_SID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( SCHEDULER_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.STM_CTXID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID BIT(128) NOT NULL , PRRTID BIT(128) NOT NULL"
                + " , INSTANCE_OID BIT(128) NOT NULL , PARAMETER_VALUES BIT VARYING(31948800) , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL"
                + " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRIID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_TP ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( INSTANCE_OID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( PRID BIT(128) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL"
                + " , NAME VARCHAR(254) NOT NULL , PARAMETERS BIT VARYING(31948800) , BINDING_TYPE INTEGER NOT NULL"
                + " , BINDING_OID BIT(128) , BINDING_DETAILS BIT VARYING(31948800) , APPLICATION_NAME VARCHAR(220)"
                + " , LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , EAR_VERSION INTEGER NOT NULL"
                + " , SCHEMA_VERSION INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL"
                + " , PRIMARY KEY ( PRID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PEOPLE_RESOURCE_TP ON @SCHEMA@.PEOPLE_RESOURCE_T ( PRID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME, NAMESPACE, NAME )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( PQID BIT(128) NOT NULL , NAME VARCHAR(254) NOT NULL"
                + " , NAMESPACE VARCHAR(254) NOT NULL , TYPE INTEGER NOT NULL , QUERY_DEFINITION BIT VARYING(31948800)"
                + " , APPLICATION_NAME VARCHAR(220) , VERSION_ID SMALLINT NOT NULL"
                + " , PRIMARY KEY ( PQID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PEOPLE_QUERY_TP ON @SCHEMA@.PEOPLE_QUERY_T ( PQID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME )", null,
            null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID BIT(128) NOT NULL , RELATED_OID BIT(128) NOT NULL"
                + " , RELATED_TYPE INTEGER NOT NULL , CONTEXT_DATA BIT VARYING(2147483647) , CONTEXT_HASH_CODE INTEGER"
                + " , PARENT_PRRID BIT(128) , EXPIRATION_TIME TIMESTAMP , QIID4_UG BIT(128) NOT NULL"
                + " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PEOPLE_RESOLUTION_RESULT_TP ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.WORK_BASKET_T ( WBID BIT(128) NOT NULL , WSID_1 BIT(128) , WSID_1_HC INTEGER"
                + " , WSID_2 BIT(128) , WSID_2_HC INTEGER , NAME VARCHAR(254) NOT NULL"
                + " , TYPE INTEGER NOT NULL , OWNER VARCHAR(128) , SUBSTITUTION_POLICY INTEGER NOT NULL"
                + " , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , DEFAULT_QUERY_TABLE VARCHAR(32)"
                + " , CUSTOM_TEXT1 VARCHAR(254) , CUSTOM_TEXT2 VARCHAR(254) , CUSTOM_TEXT3 VARCHAR(254)"
                + " , CUSTOM_TEXT4 VARCHAR(254) , CUSTOM_TEXT5 VARCHAR(254) , CUSTOM_TEXT6 VARCHAR(254)"
                + " , CUSTOM_TEXT7 VARCHAR(254) , CUSTOM_TEXT8 VARCHAR(254) , EXTENDED_DATA BIT VARYING(31948800)"
                + " , CREATION_TIME TIMESTAMP NOT NULL , LAST_MODIFICATION_TIME TIMESTAMP NOT NULL"
                + " , CREATED_WITH_VERSION INTEGER NOT NULL"
                + " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( WBID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WORK_BASKET_TP ON @SCHEMA@.WORK_BASKET_T ( WBID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WBK_NAME ON @SCHEMA@.WORK_BASKET_T ( NAME )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WBK_TYPE ON @SCHEMA@.WORK_BASKET_T ( TYPE )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WBK_WSID1 ON @SCHEMA@.WORK_BASKET_T ( WSID_1 )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WBK_WSID2 ON @SCHEMA@.WORK_BASKET_T ( WSID_2 )", null, null,
            2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.WORK_BASKET_LDESC_T ( WBID BIT(128) NOT NULL , LOCALE VARCHAR(32) NOT NULL"
                + " , WSID_1 BIT(128) , WSID_1_HC INTEGER , WSID_2 BIT(128) , WSID_2_HC INTEGER"
                + " , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL"
                + " , PRIMARY KEY ( WBID, LOCALE ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WORK_BASKET_LDESC_TP ON @SCHEMA@.WORK_BASKET_LDESC_T ( WBID, LOCALE )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( SOURCE_WBID BIT(128) NOT NULL , TARGET_WBID BIT(128) NOT NULL"
                + " , WSID_1 BIT(128) , WSID_1_HC INTEGER , WSID_2 BIT(128) , WSID_2_HC INTEGER"
                + " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SOURCE_WBID, TARGET_WBID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WORK_BASKET_DIST_TARGET_TP ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( SOURCE_WBID, TARGET_WBID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WBDT_TWB ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( TARGET_WBID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_T ( BCID BIT(128) NOT NULL , PARENT_BCID BIT(128)"
                + " , WSID_1 BIT(128) , WSID_1_HC INTEGER , WSID_2 BIT(128) , WSID_2_HC INTEGER"
                + " , NAME VARCHAR(254) NOT NULL , PRIORITY INTEGER , SUBSTITUTION_POLICY INTEGER NOT NULL"
                + " , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , DEFAULT_QUERY_TABLE VARCHAR(32)"
                + " , CUSTOM_TEXT1 VARCHAR(254) , CUSTOM_TEXT2 VARCHAR(254) , CUSTOM_TEXT3 VARCHAR(254)"
                + " , CUSTOM_TEXT4 VARCHAR(254) , CUSTOM_TEXT5 VARCHAR(254) , CUSTOM_TEXT6 VARCHAR(254)"
                + " , CUSTOM_TEXT7 VARCHAR(254) , CUSTOM_TEXT8 VARCHAR(254) , EXTENDED_DATA BIT VARYING(31948800)"
                + " , CREATION_TIME TIMESTAMP NOT NULL , LAST_MODIFICATION_TIME TIMESTAMP NOT NULL"
                + " , CREATED_WITH_VERSION INTEGER NOT NULL"
                + " , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( BCID ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.BUSINESS_CATEGORY_TP ON @SCHEMA@.BUSINESS_CATEGORY_T ( BCID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.BCG_PARENTBCID ON @SCHEMA@.BUSINESS_CATEGORY_T ( PARENT_BCID )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.BCG_NAME ON @SCHEMA@.BUSINESS_CATEGORY_T ( NAME )", null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.BCG_WSID1 ON @SCHEMA@.BUSINESS_CATEGORY_T ( WSID_1 )", null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.BCG_WSID2 ON @SCHEMA@.BUSINESS_CATEGORY_T ( WSID_2 )", null,
            null, 2),
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( BCID BIT(128) NOT NULL , LOCALE VARCHAR(32) NOT NULL"
                + " , WSID_1 BIT(128) , WSID_1_HC INTEGER , WSID_2 BIT(128) , WSID_2_HC INTEGER"
                + " , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL"
                + " , PRIMARY KEY ( BCID, LOCALE ) )",
            null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.BUSINESS_CATEGORY_LDESC_TP ON @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( BCID, LOCALE )",
            null, null, 2),

        // add new columns to existing tables
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST BIT VARYING(160) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD IS_IMPLICIT SMALLINT DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD HAS_COMPENSATION_HANDLER SMALLINT DEFAULT 1 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_SERVICE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION INTEGER DEFAULT 1 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_NAME VARCHAR(254) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_EXECUTE_AT INTEGER DEFAULT 3 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD SOURCES_TYPE INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD TARGETS_TYPE INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD PARENT_ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD HAS_CROSSING_LINK SMALLINT ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION VARCHAR(3993600) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_IN_GFLOW SMALLINT DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_REGION_BEGIN SMALLINT DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD CORRESPONDING_IORATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_GFLOW SMALLINT DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_SOURCE_ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_TARGET_ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD RTID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD SEQUENCE_NUMBER INTEGER DEFAULT 1 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_VARIABLE_CTID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER2 VARCHAR(254) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3 BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PARTNER_LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD TO_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.CORRELATION_SET_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.EVENT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD START_COUNTER_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD FINAL_COUNTER_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD COMPLETION_COND_EXPRESSION_MAP BIT VARYING(31948800) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD STAFF_VERB BIT VARYING(31948800) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SHARED_PC_ID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD PENDING_SKIP_REQUEST SMALLINT DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD IS_MIGRATED SMALLINT DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD UNHANDLED_EXCEPTION BIT VARYING(2147483647) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1 BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1_HC INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2 BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2_HC INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD HAS_COMPENSATION_WORK SMALLINT DEFAULT 1 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_ID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD JUMP_TARGET_ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SUB_STATE INTEGER DEFAULT 0 NOT NULL ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PENDING_REQUEST_DATA BIT VARYING(2147483647) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD XTID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD EXPIRATION_COUNTER INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_EXPIRATION_DATE TIMESTAMP ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD TARGET_IORAIID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAX_COMPENSATION_NUMBER BIGINT ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD HAS_WORK_ITEM SMALLINT ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1 BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1_HC INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2 BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2_HC INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1 BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1_HC INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2 BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2_HC INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD ATID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD COMPENSATE_AIID BIT(128) ",
            null, null, 4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA_TYPE VARCHAR(254) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA BIT VARYING(2147483647) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1 BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1_HC INTEGER ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2 BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2_HC INTEGER ",
            null, null, 4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD SHARED SMALLINT ",
            null, null,
            4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA_TYPE VARCHAR(254) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA BIT VARYING(2147483647) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1 BIT(128) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1_HC INTEGER ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2 BIT(128) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2_HC INTEGER ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.NAVIGATION_EXCEPTION_T ADD PIID BIT(128) ", null, null,
            4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1 BIT(128) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1_HC INTEGER ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2 BIT(128) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2_HC INTEGER ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.WI_ASSOC_OID_T ADD MIGRATED SMALLINT DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD NORMALIZED SMALLINT ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD DENORMALIZED SMALLINT ",
            null, null,
            4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTONOMY INTEGER DEFAULT 1 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD NATIVE_LOOKUP_NAME VARCHAR(254) ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD WORK_BASKET VARCHAR(254) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SCHEMA_VERSION INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null,
            null, 4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD ESCALATION_TIME TIMESTAMP ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2_HC INTEGER ", null, null,
            4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_CHILD SMALLINT DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HAS_ESCALATIONS SMALLINT ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DELETION_TIME TIMESTAMP ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_ID BIT(128) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WORK_BASKET VARCHAR(254) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_READ SMALLINT DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_TRANSFERRED_TO_WORK_BASKET SMALLINT DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL ",
            null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null,
            null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1_HC INTEGER ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2 BIT(128) ", null, null,
            4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2_HC INTEGER ", null, null,
            4),

        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) ",
            null, null, 4),
        new TomDDLOperation(
            "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ",
            null, null, 4),

        // create indices on existing tables
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PTB_SBLKN ON @SCHEMA@.PROCESS_TEMPLATE_B_T ( S_BEAN60_LOOKUP_NAME )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PIB_WSID1 ON @SCHEMA@.PROCESS_INSTANCE_B_T ( WSID_1, STATE )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PIB_WSID2 ON @SCHEMA@.PROCESS_INSTANCE_B_T ( WSID_2, STATE )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.AIB_PI_EH_FE_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( PIID, EHIID, ENCLOSING_FEIID, ATID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ICIID, PIID, ATID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.AIB_ATID_STAT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ATID, STATE )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.AIB_WSID1 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( WSID_1, STATE )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.AIB_WSID2 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( WSID_2, STATE )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_WSID1 ON @SCHEMA@.EVENT_INSTANCE_B_T ( WSID_1 )",
            null,
            null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_WSID2 ON @SCHEMA@.EVENT_INSTANCE_B_T ( WSID_2 )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PIA_DATY ON @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ( DATA_TYPE )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( FEIID, EHIID, ATID, PIID )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.AIA_DATY ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( DATA_TYPE )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.NE_PIID ON @SCHEMA@.NAVIGATION_EXCEPTION_T ( PIID )",
            null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.AWI_AIID ON @SCHEMA@.AWAITED_INVOCATION_T ( AIID )", null,
            null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_REAS ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( REASON, CREATION_TIME )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID )",
                null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_L ON @SCHEMA@.WORK_ITEM_T ( EVERYBODY, GROUP_NAME, OWNER_ID, QIID )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_U ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, QIID )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_O ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OWNER_ID DESC )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_G ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, GROUP_NAME )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_E ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, EVERYBODY )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_R ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, REASON DESC )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, REASON, OWNER_ID )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, OWNER_ID )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T ( OBJECT_TYPE, OBJECT_ID, REASON )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_WI_QI ON @SCHEMA@.WORK_ITEM_T ( WIID, QIID )",
            null, null,
            2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PWIID_OID ON @SCHEMA@.WORK_ITEM_T ( PARENT_WIID, OBJECT_ID )",
            null,
            null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PWIID_QIID ON @SCHEMA@.WORK_ITEM_T ( PARENT_WIID, QIID )",
            null,
            null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_GR_O_E ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, GROUP_NAME, OWNER_ID, EVERYBODY )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PD1 ON @SCHEMA@.WORK_ITEM_T ( OWNER_ID, AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PD2 ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID, QIID )",
                null,
                null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T ( WIID )",
            null, null,
            2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_MIG ON @SCHEMA@.WI_ASSOC_OID_T ( MIGRATED, WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON )",
                null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T ( QIID )",
            null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T ( OWNER_ID, QIID DESC )",
            null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, QIID )",
            null, null,
            2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME )",
            null, null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T ( KIND, IS_INLINE, VALID_FROM )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_NATLOOK_ADHOC ON @SCHEMA@.TASK_TEMPLATE_T ( NATIVE_LOOKUP_NAME, IS_AD_HOC )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T ( TKTID, LOCALE DESC )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_EST_ESI ON @SCHEMA@.ESCALATION_INSTANCE_T ( ESTID, ESIID )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_WSID1 ON @SCHEMA@.ESCALATION_INSTANCE_T ( WSID_1 )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_WSID2 ON @SCHEMA@.ESCALATION_INSTANCE_T ( WSID_2 )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STATE )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WOBA ON @SCHEMA@.TASK_INSTANCE_T ( WORK_BASKET )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TYPE ON @SCHEMA@.TASK_INSTANCE_T ( TYPE )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1 ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2 ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1S ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND, STATE )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2S ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND, STATE )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_Q1 ON @SCHEMA@.TASK_INSTANCE_T ( KIND, PRIORITY, OWNER, STARTER, ORIGINATOR )",
                null,
                null, 2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.TILD_PD1 ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DESCRIPTION )",
                null,
                null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.TILD_PD2 ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DISPLAY_NAME )",
            null, null, 2),

        // create views
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE"
                    + ", APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE"
                    + ", DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE"
                    + ", CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM"
                    + ", TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM"
                    + ", TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM"
                    + ", IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3"
                    + ", CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7"
                    + ", CUSTOM_TEXT8"
                    + " ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + ".NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + ".VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + ".APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + ".CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + ".EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + ".CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + ".COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@"
                    + ".PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T"
                    + ".SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@"
                    + ".PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T"
                    + ".TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@"
                    + ".PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T"
                    + ".TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@"
                    + ".PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@"
                    + ".PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1"
                    + ", @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3"
                    + ", @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5"
                    + ", @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7"
                    + ", @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + " LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T"
                    + ".CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
                null, null, 3),
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT"
                    + " @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T"
                    + ".ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@"
                    + ".PROCESS_TEMPLATE_ATTRIBUTE_B_T",
                null, null, 3),
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED"
                    + ", STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID"
                    + ", TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR"
                    + ", RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2"
                    + ", CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4"
                    + ", CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@"
                    + ".PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@"
                    + ".PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@."
                    + "PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED"
                    + ", @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + ".NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T"
                    + ".CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T"
                    + " WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
                null, null, 3),
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE"
                    + ", WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@"
                    + ".PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@"
                    + ".PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@"
                    + ".PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
                null, null, 3),
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID"
                    + ", STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED"
                    + ", ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE"
                    + ", STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME"
                    + ", TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR"
                    + ", INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, "
                    + "HAS_WORK_ITEM, WSID_1, WSID_2 )"
                    + " AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID,"
                    + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T"
                    + ".ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T"
                    + ".PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND"
                    + ", @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T"
                    + ".FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T"
                    + ".SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T"
                    + ".DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@"
                    + ".ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T"
                    + ".DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T"
                    + ".CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T"
                    + ".PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2"
                    + " FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@"
                    + ".ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID"
                    + " = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
                null, null, 3),
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1"
                    + ", WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T"
                    + ".ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1"
                    + ", @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@"
                    + ".ACTIVITY_INSTANCE_ATTR_B_T",
                null, null, 3),

            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT"
                    + " @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T"
                    + ".PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME"
                    + ", @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T"
                    + ", @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2"
                    + " AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
                null, null, 3),

            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE"
                    + ", OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME"
                    + ", QIID, KIND ) AS SELECT "
                    + "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@"
                    + ".WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@"
                    + ".WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@"
                    + ".WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID"
                    + ", @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@"
                    + ".WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@"
                    + ".WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL "
                    + "OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 UNION ALL SELECT @SCHEMA@"
                    + ".WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T"
                    + ".GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T"
                    + ".OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T"
                    + ".ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@"
                    + ".WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@"
                    + ".WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T"
                    + ", @SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.WIID"
                    + " = @SCHEMA@.WI_ASSOC_OID_T.WIID AND (@SCHEMA@.WORK_ITEM_T.QIID"
                    + " IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) "
                    + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T"
                    + ".OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T"
                    + ".EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T"
                    + ".OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@"
                    + ".WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@"
                    + ".WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@"
                    + ".WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T"
                    + " WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                    + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T"
                    + ".OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T"
                    + ".EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@"
                    + ".WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE"
                    + ", @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@"
                    + ".WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@"
                    + ".WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T"
                    + ", @SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.QIID"
                    + " = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.WORK_ITEM_T"
                    + ".WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY,"
                + " REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME"
                + ", @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE "
                + "@SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@"
                + ".SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T"
                + ".GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON"
                + " FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@"
                + ".SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T"
                + ".AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@"
                + ".SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@"
                + ".SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@"
                + ".RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T"
                + ".QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)",
                null, null, 3),

            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE"
                    + ", NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@"
                    + ".EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@"
                    + ".EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@"
                    + ".SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T"
                    + ".URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T"
                    + ".WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T"
                    + ", @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T"
                    + ".VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T"
                    + ".PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE,"
                + " GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1,"
                + " WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T"
                + ".VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T"
                + ".PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T"
                + ".STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T"
                + ".DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T"
                + ".WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@"
                + ".QUERYABLE_VARIABLE_INSTANCE_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME,"
                + " URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T"
                + ".PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T"
                + ".PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T"
                + ".QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@"
                + ".QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@"
                + ".PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@"
                + ".QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T"
                + ".CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T"
                + ".PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID"
                + " = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                null, null,
                3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID,"
                + " TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME,"
                + " WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T"
                + ".AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T"
                + ".TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T"
                + ".SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T"
                + ".SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T"
                + ".MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T"
                + ".WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T"
                + " WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T"
                + ".MPTID",
                null, null,
                3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, "
                + "AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, "
                + "TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
                + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, "
                + "TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, "
                + "ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@"
                + ".AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@"
                + ".AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, "
                + "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T"
                + ".VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T"
                + ".PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T"
                + ".TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T"
                + ".PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
                + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@"
                + ".AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@"
                + ".AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T"
                + ".IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T"
                + ".EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T"
                + ".CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, "
                + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T"
                + ".OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, "
                + "AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, "
                + "PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, "
                + "ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, "
                + "DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, "
                + "PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, "
                + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@"
                + ".AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, "
                + "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T"
                + ".VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T"
                + ".TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T"
                + ".VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, "
                + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@"
                + ".AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@"
                + ".AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@"
                + ".AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T"
                + ".CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T"
                + ".ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME"
                + ", @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE "
                + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
                null, null, 3),
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME"
                    + ", SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK"
                    + ", SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID"
                    + ", @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@"
                    + ".APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T"
                    + ".SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED"
                    + ", @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@"
                    + ".APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T"
                    + ".SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID"
                + ", APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID"
                + ", CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED"
                + ", FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK"
                + ", KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE"
                + ", ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED"
                + ", STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP"
                + ", SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION"
                + ", IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE"
                + ", RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID"
                + ", INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET"
                + ", WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2"
                + ", CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6"
                + ", CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID"
                + ", @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T"
                + ".APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@"
                + ".TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@"
                + ".TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T"
                + ".CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T"
                + ".EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T"
                + ".FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T"
                + ".IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T"
                + ".IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T"
                + ".LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, "
                + "@SCHEMA@.TASK_INSTANCE_T"
                + ".NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T"
                + ".ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T"
                + ".PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T"
                + ".START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T"
                + ".STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T"
                + ".SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, "
                + "@SCHEMA@.TASK_INSTANCE_T"
                + ".SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@"
                + ".TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@"
                + ".TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T"
                + ".TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T"
                + ".RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T"
                + ".INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T"
                + ".INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T"
                + ".IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T"
                + ".WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T"
                + ".CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T"
                + ".CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T"
                + ".CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T"
                + ".CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID"
                + ", APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID"
                + ", CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC"
                + ", IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE"
                + ", SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION"
                + ", SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE"
                + ", VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH"
                + ", WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM"
                + ", TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM"
                + ", TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM"
                + ", IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3"
                + ", CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7"
                + ", CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@"
                + ".TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T"
                + ".APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@"
                + ".TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T"
                + ".CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@"
                + ".TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@"
                + ".TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@"
                + ".TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@"
                + ".TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@"
                + ".TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T"
                + ".SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@"
                + ".TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK"
                + ", @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@"
                + ".TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@"
                + ".TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@"
                + ".PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T"
                + ".SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@"
                + ".PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T"
                + ".TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T"
                + ".PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T"
                + ".TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@"
                + ".PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T"
                + ".IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T"
                + ".CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T"
                + ".CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T"
                + ".CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T"
                + ".CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@"
                + ".PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID"
                + " = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE"
                + ", ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID"
                + ", FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE"
                + ", TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID"
                + ", @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T"
                + ".ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@"
                + ".ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T"
                + ".AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@"
                + ".ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T"
                + ".INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@"
                + ".ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@"
                + ".ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T"
                + ".WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID"
                + ", TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE"
                + ", AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@"
                + ".ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@"
                + ".ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T"
                + ".TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@"
                + ".ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@"
                + ".ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T"
                + ".INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION"
                + " FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID"
                + ", DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T"
                + ".ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T"
                + ".TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T"
                + ".DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE"
                + ", STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@"
                + ".TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@"
                + ".TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE"
                + ", VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@"
                + ".ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@"
                + ".ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE"
                + " FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION"
                + ", DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@"
                + ".TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@"
                + ".TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE"
                + ", STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T"
                + ".TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T"
                + ".DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T"
                + ".WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME"
                + ", WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID"
                + ", @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T"
                + ".DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T"
                + ".WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE"
                + ", STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T"
                + ".ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T"
                + ".DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T"
                + ".WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T",
                null, null,
                3),
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT"
                    + ", REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL"
                    + ", WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1"
                    + ", WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID"
                    + ", @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T"
                    + ".PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@"
                    + ".TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@"
                    + ".TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@"
                    + ".TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@"
                    + ".TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@"
                    + ".TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION"
                + ", DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T"
                + ".ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T"
                + ".DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T"
                + ".WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT"
                + ", CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME"
                + ", FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID"
                + ", NAME, NAMESPACE, NEW_USER, OLD_USER"
                + ", PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID"
                + ", PRINCIPAL, TASK_KIND, TASK_STATE, TKIID"
                + ", TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON"
                + ", USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID"
                + ", SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@"
                + ".TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@"
                + ".TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID"
                + ", @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC"
                + ", @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@"
                + ".TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE"
                + ", @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID"
                + ", @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID"
                + ", @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID"
                + ", @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON"
                + ", @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION"
                + ", @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T"
                + ".PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE"
                + ", OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2"
                + ", CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6"
                + ", CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED"
                + ", WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@"
                + ".WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T"
                + ".OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T"
                + ".CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T"
                + ".CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T"
                + ".CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T"
                + ".CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T"
                + ".CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME"
                + ", @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2"
                + " FROM @SCHEMA@.WORK_BASKET_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME"
                + ", DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T"
                + ".WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T"
                + ".DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T"
                + ".WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE"
                + ", OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2"
                + ", CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6"
                + ", CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED"
                + ", SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@"
                + ".WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME"
                + ", @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER"
                + ", @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T"
                + ".CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T"
                + ".CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T"
                + ".CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T"
                + ".CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T"
                + ".CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@"
                + ".WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@"
                + ".WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@"
                + ".WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@"
                + ".WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID"
                + ", NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2"
                + ", CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6"
                + ", CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED"
                + ", WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@"
                + ".BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME"
                + ", @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T"
                + ".DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1"
                + ", @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2"
                + ", @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T"
                + ".CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5"
                + ", @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6"
                + ", @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T"
                + ".CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@"
                + ".BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1"
                + ", @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T",
                null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME"
                + ", DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T"
                + ".BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T"
                + ".DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION"
                + ", @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1"
                + ", @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@"
                + ".BUSINESS_CATEGORY_LDESC_T",
                null, null, 3),
    };
  }
  /**
   * Returns the Derby DDL operations of this upgrade: dropping views, indexes and tables,
   * creating new tables and indexes, adding columns to existing tables, and then creating
   * indexes and views.
   *
   * @return operations to be performed by the schema upgrade procedure.
   */
  @Override
  TomDDLOperation[] getDERBYOperations()
  {
    return new TomDDLOperation[]
    {
        /*
         * DROP EXISTING VIEWS
         */
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6),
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
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6),

        /*
         * DROP EXISTING INDEXES
         */
        new TomDDLOperation("DROP INDEX @SCHEMA@.SEM_REAS", null, null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_REASON", null, null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.WI_EVERYBODY", null, null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_QIID", null, null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.COS_PIID", null, null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.CP_COORDHOME", null, null, 7),

        /*
         * DROP EXISTING TABLES
         */
        new TomDDLOperation("DROP TABLE @SCHEMA@.CORR_SET_B_T", null, null, 5),
        new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T", null, null, 5),
        new TomDDLOperation("DROP TABLE @SCHEMA@.COORDINATOR", null, null, 5),

        /*
         * CREATE NEW TABLES
         */
        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T (" + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " SNAPSHOT_ID VARCHAR(254) NOT NULL ," + " SNAPSHOT_NAME VARCHAR(254) ,"
            + " TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) ," + " TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) ,"
            + " TRACK_NAME VARCHAR(254) ," + " PROCESS_APP_NAME VARCHAR(254) ," + " PROCESS_APP_ACRONYM VARCHAR(7) ,"
            + " TOOLKIT_SNAPSHOT_ID VARCHAR(254) ," + " TOOLKIT_SNAPSHOT_NAME VARCHAR(254) ,"
            + " TOOLKIT_NAME VARCHAR(254) ," + " TOOLKIT_ACRONYM VARCHAR(7) ," + " IS_TIP SMALLINT NOT NULL ,"
            + " PRIMARY KEY ( CONTAINMENT_CONTEXT_ID )" + " )", null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_SPID" + " ON @SCHEMA@.PC_VERSION_TEMPLATE_T " + "( SNAPSHOT_ID )", null, null,
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_PAN" + " ON @SCHEMA@.PC_VERSION_TEMPLATE_T " + "( PROCESS_APP_NAME )", null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_PAA" + " ON @SCHEMA@.PC_VERSION_TEMPLATE_T " + "( PROCESS_APP_ACRONYM )", null,
            null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_TLTA" + " ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                + "( TOP_LEVEL_TOOLKIT_ACRONYM )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T (" + " MPTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL ," + " TARGET_PTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " TYPE INTEGER NOT NULL ," + " PRIMARY KEY ( MPTID )" + " )", null, null, 1),
        new TomDDLOperation(
            "CREATE UNIQUE INDEX @SCHEMA@.MPT_PTIDS"
                + " ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( SOURCE_PTID, TARGET_PTID )", null, null, 2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.MPT_TPTID" + " ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T " + "( TARGET_PTID )", null,
            null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.IDMAPPING_TEMPLATE_T (" + " MPTID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " SOURCE_OID CHAR(16) FOR BIT DATA NOT NULL ," + " TARGET_OID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL ," + " PRIMARY KEY ( MPTID, SOURCE_OID )" + " )", null,
            null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IDMT_PTID" + " ON @SCHEMA@.IDMAPPING_TEMPLATE_T " + "( SOURCE_PTID )",
            null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.CHANGE_GROUP_TEMPLATE_T (" + " CGTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " MPTID CHAR(16) FOR BIT DATA NOT NULL ," + " SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " MANDATORY SMALLINT NOT NULL ," + " CHANGES CLOB(3900K) NOT NULL ," + " PRIMARY KEY ( CGTID )"
                + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_MT" + " ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T " + "( MPTID )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_PT" + " ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T "
            + "( SOURCE_PTID )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T (" + " CGTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL ," + " MPTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL ," + " RELATIONSHIP INTEGER NOT NULL ,"
                + " PRIMARY KEY ( CGTID, SOURCE_ATID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CGIT_MT" + " ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T "
            + "( MPTID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CGIT_PT" + " ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T "
            + "( SOURCE_PTID )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T (" + " MPTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " TARGET_CTID CHAR(16) FOR BIT DATA NOT NULL ," + " TARGET_STID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL ," + " PRIMARY KEY ( MPTID, TARGET_CTID )" + " )",
            null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.MPVT_PT" + " ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T "
            + "( SOURCE_PTID )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_TEMPLATE_T (" + " RTID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PTID CHAR(16) FOR BIT DATA NOT NULL ," + " BEGIN_ATID CHAR(16) FOR BIT DATA ,"
            + " END_ATID CHAR(16) FOR BIT DATA ," + " REGION_TYPE INTEGER NOT NULL ,"
            + " BEGIN_ORDER_NUMBER INTEGER NOT NULL ," + " PARENT_RTID CHAR(16) FOR BIT DATA ,"
            + " PRIMARY KEY ( RTID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RGT_PTID" + " ON @SCHEMA@.REGION_TEMPLATE_T " + "( PTID )", null,
            null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_CONTENT_TEMPLATE_T (" + " RTID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " CONTAINED_ATID CHAR(16) FOR BIT DATA NOT NULL ," + " PTID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PRIMARY KEY ( RTID, CONTAINED_ATID )" + " )", null, null, 1),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RCT_PTID" + " ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T " + "( PTID )", null, null,
            2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_TEMPLATE_T (" + " PKID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " MPTID CHAR(16) FOR BIT DATA NOT NULL ," + " PROPERTY INTEGER NOT NULL ,"
            + " DISPLAY_ID_EXT VARCHAR(32) NOT NULL ," + " CHANGE_TYPE INTEGER NOT NULL ,"
            + " SOURCE_PTID CHAR(16) FOR BIT DATA NOT NULL ," + " PRIMARY KEY ( PKID )" + " )", null, null,
            1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.CT_MTPDIS" + " ON @SCHEMA@.CHANGE_TEMPLATE_T "
            + "( MPTID, PROPERTY, DISPLAY_ID_EXT )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_PTID" + " ON @SCHEMA@.CHANGE_TEMPLATE_T " + "( SOURCE_PTID )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T (" + " PKID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " ATID CHAR(16) FOR BIT DATA NOT NULL ," + " ORDER_NUMBER INTEGER NOT NULL ,"
            + " PTID CHAR(16) FOR BIT DATA NOT NULL ," + " DATA_ASSOCIATION_TYPE INTEGER NOT NULL ,"
            + " SOURCE_REF_CTID CHAR(16) FOR BIT DATA ," + " TARGET_REF_CTID CHAR(16) FOR BIT DATA ,"
            + " FROM_EXPRESSION BLOB(1073741823) ," + " FROM_EXPRESSION_MAP BLOB(1073741823) ,"
            + " TO_EXPRESSION BLOB(1073741823) ," + " TO_EXPRESSION_MAP BLOB(1073741823) ,"
            + " PRIMARY KEY ( PKID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID" + " ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T " + "( PTID )",
            null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_ATID_DATA" + " ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
            + "( ATID, DATA_ASSOCIATION_TYPE )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T (" + " VSID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PTID CHAR(16) FOR BIT DATA NOT NULL ," + " CTID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " ATID CHAR(16) FOR BIT DATA NOT NULL ," + " NAME VARCHAR(255) NOT NULL ," + " PRIMARY KEY ( VSID )"
            + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DVT_PTID" + " ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T " + "( PTID )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T (" + " ATID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PTID CHAR(16) FOR BIT DATA NOT NULL ," + " LOOP_TYPE INTEGER NOT NULL ,"
            + " CONDITION BLOB(1073741823) ," + " CONDITION_PREFIX_MAP BLOB(1073741823) ,"
            + " LOOP_MAXIMUM INTEGER ," + " PRIMARY KEY ( ATID )" + " )", null, null, 1),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T (" + " PKID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL ," + " TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL ," + " PTID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " COUNTER_ID CLOB(3900K) NOT NULL ," + " PRIMARY KEY ( PKID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT" + " ON @SCHEMA@.IORCOUNTER_TEMPLATE_T "
            + "( SOURCE_ATID, TARGET_ATID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID" + " ON @SCHEMA@.IORCOUNTER_TEMPLATE_T " + "( PTID )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T (" + " PKID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PTID CHAR(16) FOR BIT DATA NOT NULL ," + " ATID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " ERROR_NAME VARCHAR(254) ," + " ERROR_NAME_UTID CHAR(16) FOR BIT DATA ,"
            + " ERROR_MESSAGE_DEFINITION BLOB(3900K) ," + " CTID CHAR(16) FOR BIT DATA ,"
            + " ORDER_NUMBER INTEGER NOT NULL ," + " PRIMARY KEY ( PKID )" + " )", null, null, 1),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T (" + " SIID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " TKIID CHAR(16) FOR BIT DATA NOT NULL ," + " PIID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( SIID, TKIID )" + " )", null, null,
            1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RSAT_PIID" + " ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T " + "( PIID )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.CONFIG_INFO_T (" + " IDENTIFIER VARCHAR(64) NOT NULL ,"
            + " DESCRIPTION VARCHAR(128) ," + " PROPERTY INTEGER ," + " COUNTER BIGINT ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( IDENTIFIER )" + " )", null, null, 1),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_T (" + " NAME VARCHAR(32) NOT NULL ,"
            + " KIND INTEGER NOT NULL ," + " TYPE INTEGER NOT NULL ," + " VERSION INTEGER NOT NULL ,"
            + " LAST_UPDATED TIMESTAMP NOT NULL ," + " PRIMARY_VIEW VARCHAR(32) ,"
            + " DEFINITION BLOB(1073741823) NOT NULL ," + " VV_CFG BLOB(1073741823) ," + " DV_CFG BLOB(1073741823) ,"
            + " MV_CFG BLOB(1073741823) ," + " MT_CFG BLOB(1073741823) ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( NAME )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.QT_KI" + " ON @SCHEMA@.QUERY_TABLE_T " + "( KIND )", null, null,
            2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.QT_TY" + " ON @SCHEMA@.QUERY_TABLE_T " + "( TYPE )", null, null,
            2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_REF_T (" + " REFEREE VARCHAR(32) NOT NULL ,"
            + " SOURCE VARCHAR(32) NOT NULL ," + " VERSION_ID SMALLINT NOT NULL ,"
            + " PRIMARY KEY ( REFEREE, SOURCE )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.QTR_SRC" + " ON @SCHEMA@.QUERY_TABLE_REF_T " + "( SOURCE )", null,
            null, 2),
        
        new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_FRONT_T (" 
            + " PIID CHAR(16) FOR BIT DATA NOT NULL ," 
            + " MPTID CHAR(16) FOR BIT DATA NOT NULL ," 
            + " AIID CHAR(16) FOR BIT DATA NOT NULL ," 
            + " STATE INTEGER NOT NULL ," 
            + " SUB_STATE INTEGER NOT NULL ," 
            + " STOP_REASON INTEGER NOT NULL ," 
            + " SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL ," 
            + " TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL ," 
            + " MIGRATION_TIME TIMESTAMP NOT NULL ,"
            + " WSID_1 CHAR(16) FOR BIT DATA ," 
            + " WSID_1_HC INTEGER ," 
            + " WSID_2 CHAR(16) FOR BIT DATA ,"
            + " WSID_2_HC INTEGER ," 
            + " VERSION_ID SMALLINT NOT NULL ," 
            + " PRIMARY KEY ( PIID, MPTID, AIID )" 
            + " )", 
            null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.MGF_MPTID" + " ON @SCHEMA@.MIGRATION_FRONT_T " + "( MPTID )",
            null, null, 2),
            

        new TomDDLOperation("CREATE TABLE @SCHEMA@.SCOPE_COMPLETION_COUNTER_T (" + " SIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PIID CHAR(16) FOR BIT DATA NOT NULL ," + " COUNTER BIGINT ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( SIID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SCC_PIID" + " ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T " + "( PIID )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T (" + " ICIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PIID CHAR(16) FOR BIT DATA NOT NULL ," + " STARTED_WITH_AIID CHAR(16) FOR BIT DATA ,"
            + " PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL ," + " VERSION_ID SMALLINT NOT NULL ,"
            + " PRIMARY KEY ( ICIID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ICI_PIID" + " ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T " + "( PIID )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T (" + " GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PIID CHAR(16) FOR BIT DATA NOT NULL ," + " COUNTER VARCHAR(3900) NOT NULL ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( GATEWAY_AIID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOC_PIID" + " ON @SCHEMA@.IORCOUNTER_T " + "( PIID )", null, null,
            2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.RETRIEVED_GROUP_T (" + " QIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " GROUP_NAME VARCHAR(128) NOT NULL ," + " KIND INTEGER NOT NULL ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( QIID, GROUP_NAME )" + " )", null, null,
            1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RGR_GN" + " ON @SCHEMA@.RETRIEVED_GROUP_T " + "( GROUP_NAME )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.WIS_META_DATA_T (" + " WSID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " HASH_CODE INTEGER NOT NULL ," + " OBJECT_TYPE INTEGER NOT NULL ," + " LAST_CHECK TIMESTAMP NOT NULL ,"
            + " UNUSED SMALLINT NOT NULL ," + " AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL ,"
            + " AUTH_INFO_OWNER_ID SMALLINT NOT NULL ," + " AUTH_INFO_EVERYBODY SMALLINT NOT NULL ,"
            + " AUTH_INFO_GROUP SMALLINT NOT NULL ," + " AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL ,"
            + " AUTH_INFO_EMPTY SMALLINT NOT NULL ," + " SHARING_PATTERN INTEGER NOT NULL ,"
            + " REASONS CHAR(32) FOR BIT DATA NOT NULL ," + " PARAMETER_A INTEGER ," + " PARAMETER_B INTEGER ,"
            + " PARAMETER_C INTEGER ," + " PARAMETER_D CHAR(16) FOR BIT DATA ," + " PARAMETER_E TIMESTAMP ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( WSID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC" + " ON @SCHEMA@.WIS_META_DATA_T " + "( HASH_CODE )",
            null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.E_SWI_T (" + " PKID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " WIID CHAR(16) FOR BIT DATA NOT NULL ," + " WSID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " HASH_CODE INTEGER NOT NULL ," + " WIS_HASH_CODE INTEGER ," + " PARENT_WIID CHAR(16) FOR BIT DATA ,"
            + " REASON INTEGER NOT NULL ," + " INHERITED SMALLINT ," + " QIID CHAR(16) FOR BIT DATA ,"
            + " OBJECT_TYPE INTEGER NOT NULL ," + " KIND INTEGER NOT NULL ," + " SHARING_PATTERN INTEGER NOT NULL ,"
            + " ACCESS_KEY INTEGER NOT NULL ," + " TEMPLATE_ID CHAR(16) FOR BIT DATA ," + " PARAMETER_A INTEGER ,"
            + " PARAMETER_B INTEGER ," + " PARAMETER_C INTEGER ," + " PARAMETER_D CHAR(16) FOR BIT DATA ,"
            + " PARAMETER_E TIMESTAMP ," + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( PKID )" + " )", null,
            null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_WSID" + " ON @SCHEMA@.E_SWI_T " + "( WSID )", null, null,
            2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_HASHCODE" + " ON @SCHEMA@.E_SWI_T " + "( HASH_CODE )", null,
            null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_WIID" + " ON @SCHEMA@.E_SWI_T " + "( WIID )", null, null,
            2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_QIID" + " ON @SCHEMA@.E_SWI_T " + "( QIID )", null, null,
            2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.SWI_T (" + " PKID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " WIID CHAR(16) FOR BIT DATA NOT NULL ," + " PARENT_WIID CHAR(16) FOR BIT DATA ,"
            + " OWNER_ID VARCHAR(128) ," + " GROUP_NAME VARCHAR(128) ," + " EVERYBODY SMALLINT NOT NULL ,"
            + " QIID CHAR(16) FOR BIT DATA ," + " OBJECT_TYPE INTEGER NOT NULL ," + " REASON INTEGER NOT NULL ,"
            + " KIND INTEGER NOT NULL ," + " AUTH_INFO INTEGER NOT NULL ," + " SHARING_PATTERN INTEGER NOT NULL ,"
            + " ACCESS_KEY INTEGER NOT NULL ," + " WSID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " HASH_CODE INTEGER NOT NULL ," + " WIS_HASH_CODE INTEGER ," + " INHERITED SMALLINT ,"
            + " TEMPLATE_ID CHAR(16) FOR BIT DATA ," + " PARAMETER_A INTEGER ," + " PARAMETER_B INTEGER ,"
            + " PARAMETER_C INTEGER ," + " PARAMETER_D CHAR(16) FOR BIT DATA ," + " PARAMETER_E TIMESTAMP ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( PKID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_WSID" + " ON @SCHEMA@.SWI_T " + "( WSID )", null, null,
            2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_HASHCODE" + " ON @SCHEMA@.SWI_T " + "( HASH_CODE )", null,
            null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_OTRPD" + " ON @SCHEMA@.SWI_T "
            + "( OBJECT_TYPE, REASON, TEMPLATE_ID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_WIID" + " ON @SCHEMA@.SWI_T " + "( WIID )", null, null,
            2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_QIID" + " ON @SCHEMA@.SWI_T " + "( QIID )", null, null,
            2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_OWN" + " ON @SCHEMA@.SWI_T "
            + "( OWNER_ID, ACCESS_KEY, WSID, REASON )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_GRP" + " ON @SCHEMA@.SWI_T "
            + "( GROUP_NAME, ACCESS_KEY, WSID, REASON )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK1" + " ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, REASON, WSID, QIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK2" + " ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, REASON, QIID, WSID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK3" + " ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, REASON, OWNER_ID, WSID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK4" + " ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, REASON, WSID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK5" + " ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, OWNER_ID, REASON, WSID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK6" + " ON @SCHEMA@.SWI_T "
            + "( ACCESS_KEY, GROUP_NAME, REASON, WSID )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.COMPLETION_TEMPLATE_T (" + " CMTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " ORDER_NUMBER INTEGER NOT NULL ," + " TKTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " COMPL_CONDITION BLOB(3900K) ," + " CRITERION_FOR VARCHAR(254) ,"
                + " COMPLETION_NAME VARCHAR(220) ," + " IS_DEFAULT_COMPLETION SMALLINT NOT NULL ,"
                + " PREFIX_MAP BLOB(3900K) ," + " USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL ,"
                + " PRIMARY KEY ( CMTID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPT_TKTID_ORDER" + " ON @SCHEMA@.COMPLETION_TEMPLATE_T "
            + "( TKTID, ORDER_NUMBER )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPT_CCID" + " ON @SCHEMA@.COMPLETION_TEMPLATE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T (" + " RATID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " ORDER_NUMBER INTEGER NOT NULL ," + " CMTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " TKTID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " AGGR_PART VARCHAR(254) ," + " AGGR_LOCATION BLOB(3900K) ,"
                + " AGGR_FUNCTION VARCHAR(254) NOT NULL ," + " AGGR_CONDITION BLOB(3900K) ,"
                + " PREFIX_MAP BLOB(3900K) ," + " PRIMARY KEY ( RATID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGT_CMTID_ORD_TT" + " ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T "
            + "( CMTID, ORDER_NUMBER, TKTID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGT_CCID" + " ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ("
            + " PRRTID CHAR(16) FOR BIT DATA NOT NULL ," + " TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " REASON INTEGER NOT NULL ," + " PRID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PARAMETER_BINDINGS BLOB(3900K) ,"
            + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PRIMARY KEY ( PRRTID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID" + " ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
            + "( PRID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID" + " ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T (" + " TKIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " KIND INTEGER NOT NULL ," + " VALUE VARCHAR(254) ,"
            + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( TKIID, KIND )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID" + " ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_HISTORY_T (" + " PKID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " EVENT INTEGER NOT NULL ," + " TKIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " PARENT_TKIID CHAR(16) FOR BIT DATA ," + " ESIID CHAR(16) FOR BIT DATA ,"
            + " REASON INTEGER NOT NULL ," + " EVENT_TIME TIMESTAMP NOT NULL ," + " NEXT_TIME TIMESTAMP ,"
            + " WSID_1 CHAR(16) FOR BIT DATA ," + " WSID_1_HC INTEGER ," + " WSID_2 CHAR(16) FOR BIT DATA ,"
            + " WSID_2_HC INTEGER ," + " PRINCIPAL VARCHAR(128) NOT NULL ," + " WORK_ITEM_KIND INTEGER NOT NULL ,"
            + " FROM_ID VARCHAR(128) ," + " TO_ID VARCHAR(128) ," + " VERSION_ID SMALLINT NOT NULL ,"
            + " PRIMARY KEY ( PKID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TH_TKIID" + " ON @SCHEMA@.TASK_HISTORY_T " + "( TKIID )", null,
            null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TH_CTXID" + " ON @SCHEMA@.TASK_HISTORY_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.COMPLETION_INSTANCE_T (" + " CMIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " ORDER_NUMBER INTEGER NOT NULL ," + " TKIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " COMPL_CONDITION BLOB(3900K) ," + " CRITERION_FOR VARCHAR(254) ,"
            + " CRITERION_FOR_TIME TIMESTAMP ," + " COMPLETION_NAME VARCHAR(220) ,"
            + " IS_DEFAULT_COMPLETION SMALLINT NOT NULL ," + " PREFIX_MAP BLOB(3900K) ,"
            + " USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL ,"
            + " SCHEDULER_ID VARCHAR(254) ," + " VERSION_ID SMALLINT NOT NULL ,"
            + " PRIMARY KEY ( CMIID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPI_TKIID_ORDER" + " ON @SCHEMA@.COMPLETION_INSTANCE_T "
            + "( TKIID, ORDER_NUMBER )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPI_CCID" + " ON @SCHEMA@.COMPLETION_INSTANCE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T (" + " RAIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " ORDER_NUMBER INTEGER NOT NULL ," + " CMIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " TKIID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " AGGR_PART VARCHAR(254) ," + " AGGR_LOCATION BLOB(3900K) ," + " AGGR_FUNCTION VARCHAR(254) NOT NULL ,"
            + " AGGR_CONDITION BLOB(3900K) ," + " PREFIX_MAP BLOB(3900K) ," + " VERSION_ID SMALLINT NOT NULL ,"
            + " PRIMARY KEY ( RAIID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGI_CMIID_ORDER" + " ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T "
            + "( CMIID, ORDER_NUMBER )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGI_CCID" + " ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_TASK_MESSAGE_T (" + " STMID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " RELATED_OID CHAR(16) FOR BIT DATA NOT NULL ," + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " KIND INTEGER NOT NULL ," + " SCHEDULER_ID VARCHAR(254) ,"
            + " CREATION_TIME TIMESTAMP NOT NULL ," + " EXPECTED_ARRIVAL_TIME TIMESTAMP NOT NULL ,"
            + " MESSAGE BLOB(1073741823) ," + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( STMID )" + " )",
            null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_ROIDKIND" + " ON @SCHEMA@.SAVED_TASK_MESSAGE_T "
            + "( RELATED_OID, KIND )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_SID" + " ON @SCHEMA@.SAVED_TASK_MESSAGE_T "
            + "( SCHEDULER_ID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_CTXID" + " ON @SCHEMA@.SAVED_TASK_MESSAGE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ("
            + " PRRIID CHAR(16) FOR BIT DATA NOT NULL ," + " PRRTID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL ," + " PARAMETER_VALUES BLOB(3900K) ,"
            + " CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( PRRIID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID" + " ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
            + "( INSTANCE_OID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID" + " ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
            + "( CONTAINMENT_CONTEXT_ID )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T (" + " PRID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " NAMESPACE VARCHAR(254) NOT NULL ," + " NAME VARCHAR(254) NOT NULL ,"
                + " PARAMETERS BLOB(3900K) ," + " BINDING_TYPE INTEGER NOT NULL ,"
                + " BINDING_OID CHAR(16) FOR BIT DATA ," + " BINDING_DETAILS BLOB(3900K) ,"
                + " APPLICATION_NAME VARCHAR(220) ," + " LAST_MODIFICATION_TIME TIMESTAMP NOT NULL ,"
                + " EAR_VERSION INTEGER NOT NULL ," + " SCHEMA_VERSION INTEGER NOT NULL ,"
                + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( PRID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID" + " ON @SCHEMA@.PEOPLE_RESOURCE_T "
            + "( BINDING_OID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME" + " ON @SCHEMA@.PEOPLE_RESOURCE_T "
            + "( APPLICATION_NAME, NAMESPACE, NAME )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T (" + " PQID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " NAME VARCHAR(254) NOT NULL ," + " NAMESPACE VARCHAR(254) NOT NULL ," + " TYPE INTEGER NOT NULL ,"
            + " QUERY_DEFINITION BLOB(3900K) ," + " APPLICATION_NAME VARCHAR(220) ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( PQID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PQ_APPNAME" + " ON @SCHEMA@.PEOPLE_QUERY_T "
            + "( APPLICATION_NAME )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T (" + " PRRID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " RELATED_OID CHAR(16) FOR BIT DATA NOT NULL ," + " RELATED_TYPE INTEGER NOT NULL ,"
            + " CONTEXT_DATA BLOB(1073741823) ," + " CONTEXT_HASH_CODE INTEGER ,"
            + " PARENT_PRRID CHAR(16) FOR BIT DATA ," + " EXPIRATION_TIME TIMESTAMP ,"
            + " QIID4_UG CHAR(16) FOR BIT DATA NOT NULL ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( PRRID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC" + " ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
            + "( RELATED_OID, CONTEXT_HASH_CODE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG" + " ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
            + "( QIID4_UG )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.WORK_BASKET_T (" + " WBID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " WSID_1 CHAR(16) FOR BIT DATA ," + " WSID_1_HC INTEGER ," + " WSID_2 CHAR(16) FOR BIT DATA ,"
                + " WSID_2_HC INTEGER ," + " NAME VARCHAR(254) NOT NULL ," + " TYPE INTEGER NOT NULL ,"
                + " OWNER VARCHAR(128) ," + " SUBSTITUTION_POLICY INTEGER NOT NULL ,"
                + " JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL ,"
                + " DEFAULT_QUERY_TABLE VARCHAR(32) ," + " CUSTOM_TEXT1 VARCHAR(254) ,"
                + " CUSTOM_TEXT2 VARCHAR(254) ," + " CUSTOM_TEXT3 VARCHAR(254) ,"
                + " CUSTOM_TEXT4 VARCHAR(254) ," + " CUSTOM_TEXT5 VARCHAR(254) ,"
                + " CUSTOM_TEXT6 VARCHAR(254) ," + " CUSTOM_TEXT7 VARCHAR(254) ,"
                + " CUSTOM_TEXT8 VARCHAR(254) ," + " EXTENDED_DATA BLOB(3900K) ,"
                + " CREATION_TIME TIMESTAMP NOT NULL ," + " LAST_MODIFICATION_TIME TIMESTAMP NOT NULL ,"
                + " CREATED_WITH_VERSION INTEGER NOT NULL ," + " VERSION_ID SMALLINT NOT NULL ,"
                + " PRIMARY KEY ( WBID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_NAME" + " ON @SCHEMA@.WORK_BASKET_T "
            + "( NAME )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_TYPE" + " ON @SCHEMA@.WORK_BASKET_T "
            + "( TYPE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_WSID1" + " ON @SCHEMA@.WORK_BASKET_T "
            + "( WSID_1 )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_WSID2" + " ON @SCHEMA@.WORK_BASKET_T "
            + "( WSID_2 )", null, null, 2),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_LDESC_T (" + " WBID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " LOCALE VARCHAR(32) NOT NULL ," + " WSID_1 CHAR(16) FOR BIT DATA ," + " WSID_1_HC INTEGER ,"
            + " WSID_2 CHAR(16) FOR BIT DATA ," + " WSID_2_HC INTEGER ," + " DISPLAY_NAME VARCHAR(64) ,"
            + " DESCRIPTION VARCHAR(254) ," + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( WBID, LOCALE )"
            + " )", null, null, 1),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_DIST_TARGET_T (" + " SOURCE_WBID CHAR(16) FOR BIT DATA NOT NULL ,"
            + " TARGET_WBID CHAR(16) FOR BIT DATA NOT NULL ," + " WSID_1 CHAR(16) FOR BIT DATA ,"
            + " WSID_1_HC INTEGER ," + " WSID_2 CHAR(16) FOR BIT DATA ," + " WSID_2_HC INTEGER ,"
            + " VERSION_ID SMALLINT NOT NULL ," + " PRIMARY KEY ( SOURCE_WBID, TARGET_WBID )" + " )", null, null,
            1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WBDT_TWB" + " ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T "
            + "( TARGET_WBID )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_T (" + " BCID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " PARENT_BCID CHAR(16) FOR BIT DATA ," + " WSID_1 CHAR(16) FOR BIT DATA ," + " WSID_1_HC INTEGER ,"
                + " WSID_2 CHAR(16) FOR BIT DATA ," + " WSID_2_HC INTEGER ," + " NAME VARCHAR(254) NOT NULL ,"
                + " PRIORITY INTEGER ," + " SUBSTITUTION_POLICY INTEGER NOT NULL ,"
                + " JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL ,"
                + " DEFAULT_QUERY_TABLE VARCHAR(32) ," + " CUSTOM_TEXT1 VARCHAR(254) ,"
                + " CUSTOM_TEXT2 VARCHAR(254) ," + " CUSTOM_TEXT3 VARCHAR(254) ,"
                + " CUSTOM_TEXT4 VARCHAR(254) ," + " CUSTOM_TEXT5 VARCHAR(254) ,"
                + " CUSTOM_TEXT6 VARCHAR(254) ," + " CUSTOM_TEXT7 VARCHAR(254) ,"
                + " CUSTOM_TEXT8 VARCHAR(254) ," + " EXTENDED_DATA BLOB(3900K) ,"
                + " CREATION_TIME TIMESTAMP NOT NULL ," + " LAST_MODIFICATION_TIME TIMESTAMP NOT NULL ,"
                + " CREATED_WITH_VERSION INTEGER NOT NULL ," + " VERSION_ID SMALLINT NOT NULL ,"
                + " PRIMARY KEY ( BCID )" + " )", null, null, 1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_PARENTBCID" + " ON @SCHEMA@.BUSINESS_CATEGORY_T "
            + "( PARENT_BCID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_NAME" + " ON @SCHEMA@.BUSINESS_CATEGORY_T " + "( NAME )", null,
            null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_WSID1" + " ON @SCHEMA@.BUSINESS_CATEGORY_T "
            + "( WSID_1 )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_WSID2" + " ON @SCHEMA@.BUSINESS_CATEGORY_T "
            + "( WSID_2 )", null, null, 2),

        new TomDDLOperation(
            "CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_LDESC_T (" + " BCID CHAR(16) FOR BIT DATA NOT NULL ,"
                + " LOCALE VARCHAR(32) NOT NULL ," + " WSID_1 CHAR(16) FOR BIT DATA ," + " WSID_1_HC INTEGER ,"
                + " WSID_2 CHAR(16) FOR BIT DATA ," + " WSID_2_HC INTEGER ," + " DISPLAY_NAME VARCHAR(64) ,"
                + " DESCRIPTION VARCHAR(254) ," + " VERSION_ID SMALLINT NOT NULL ,"
                + " PRIMARY KEY ( BCID, LOCALE )" + " )", null, null, 1),

        /*
         * ALTER TABLE STATEMENTS
         */
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST VARCHAR(20) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),        

        new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD IS_IMPLICIT SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD HAS_COMPENSATION_HANDLER SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_SERVICE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_NAME VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_EXECUTE_AT INTEGER DEFAULT 3 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD SOURCES_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD TARGETS_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD PARENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD HAS_CROSSING_LINK SMALLINT ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION CLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_IN_GFLOW SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_REGION_BEGIN SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD CORRESPONDING_IORATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_GFLOW SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_SOURCE_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_TARGET_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD RTID CHAR(16) FOR BIT DATA ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD SEQUENCE_NUMBER INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_VARIABLE_CTID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER2 VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3 BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID CHAR(16) FOR BIT DATA ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.PARTNER_LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD TO_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.CORRELATION_SET_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD START_COUNTER_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD FINAL_COUNTER_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD COMPLETION_COND_EXPRESSION_MAP BLOB(3900K) ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD STAFF_VERB BLOB(3900K) ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SHARED_PC_ID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD PENDING_SKIP_REQUEST SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD IS_MIGRATED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD UNHANDLED_EXCEPTION BLOB(1073741823) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD HAS_COMPENSATION_WORK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_ID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD JUMP_TARGET_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SUB_STATE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PENDING_REQUEST_DATA BLOB(1073741823) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD XTID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD EXPIRATION_COUNTER INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_EXPIRATION_DATE TIMESTAMP ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD TARGET_IORAIID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAX_COMPENSATION_NUMBER BIGINT ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD HAS_WORK_ITEM SMALLINT ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2_HC INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD ATID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD COMPENSATE_AIID CHAR(16) FOR BIT DATA ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA_TYPE VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA BLOB(1073741823) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2_HC INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD SHARED SMALLINT ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA_TYPE VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA BLOB(1073741823) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2_HC INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.NAVIGATION_EXCEPTION_T ADD PIID CHAR(16) FOR BIT DATA ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2_HC INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.WI_ASSOC_OID_T ADD MIGRATED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD NORMALIZED SMALLINT ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD DENORMALIZED SMALLINT ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTONOMY INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD NATIVE_LOOKUP_NAME VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD WORK_BASKET VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SCHEMA_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),
            
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD ESCALATION_TIME TIMESTAMP ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2_HC INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2_HC INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_CHILD SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HAS_ESCALATIONS SMALLINT ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DELETION_TIME TIMESTAMP ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_ID CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WORK_BASKET VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_READ SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_TRANSFERRED_TO_WORK_BASKET SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2_HC INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1_HC INTEGER ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2 CHAR(16) FOR BIT DATA ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2_HC INTEGER ", null, null, 4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, null, 4),
        
        /*
         * CREATE INDEXES ON EXISTING TABLES
         */
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PTB_SBLKN"
            + " ON @SCHEMA@.PROCESS_TEMPLATE_B_T ( S_BEAN60_LOOKUP_NAME )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PIB_WSID1"
            + " ON @SCHEMA@.PROCESS_INSTANCE_B_T ( WSID_1, STATE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PIB_WSID2"
            + " ON @SCHEMA@.PROCESS_INSTANCE_B_T ( WSID_2, STATE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN"
            + " ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_PI_EH_FE_AT"
            + " ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( PIID, EHIID, ENCLOSING_FEIID, ATID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_IC_PI_AT"
            + " ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ICIID, PIID, ATID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_ATID_STAT"
            + " ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ATID, STATE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_WSID1"
            + " ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( WSID_1, STATE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_WSID2"
                + " ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( WSID_2, STATE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_WSID1"
            + " ON @SCHEMA@.EVENT_INSTANCE_B_T ( WSID_1 )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_WSID2"
            + " ON @SCHEMA@.EVENT_INSTANCE_B_T ( WSID_2 )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PIA_DATY"
            + " ON @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ( DATA_TYPE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_FEEIATPI"
            + " ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( FEIID, EHIID, ATID, PIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_DATY"
                + " ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( DATA_TYPE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.NE_PIID"
                + " ON @SCHEMA@.NAVIGATION_EXCEPTION_T ( PIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AWI_AIID"
                + " ON @SCHEMA@.AWAITED_INVOCATION_T ( AIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_REAS"
            + " ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( REASON, CREATION_TIME )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_ASSOBJ_REASON"
            + " ON @SCHEMA@.WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_L"
            + " ON @SCHEMA@.WORK_ITEM_T ( EVERYBODY, GROUP_NAME, OWNER_ID, QIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_U"
            + " ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, QIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_O"
            + " ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OWNER_ID DESC )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_G"
            + " ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, GROUP_NAME )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_E"
            + " ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, EVERYBODY )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_R"
            + " ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, REASON DESC )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_RS_OWN"
            + " ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, REASON, OWNER_ID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_OWN"
            + " ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, OWNER_ID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_OT_OID_RS"
            + " ON @SCHEMA@.WORK_ITEM_T ( OBJECT_TYPE, OBJECT_ID, REASON )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_WI_QI"
            + " ON @SCHEMA@.WORK_ITEM_T ( WIID, QIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PWIID_OID"
            + " ON @SCHEMA@.WORK_ITEM_T ( PARENT_WIID, OBJECT_ID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PWIID_QIID"
            + " ON @SCHEMA@.WORK_ITEM_T ( PARENT_WIID, QIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_GR_O_E"
            + " ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, GROUP_NAME, OWNER_ID, EVERYBODY )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PD1"
            + " ON @SCHEMA@.WORK_ITEM_T ( OWNER_ID, AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PD2"
            + " ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID, QIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_WI"
            + " ON @SCHEMA@.WI_ASSOC_OID_T ( WIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_MIG"
            + " ON @SCHEMA@.WI_ASSOC_OID_T ( MIGRATED, WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_QIID"
            + " ON @SCHEMA@.RETRIEVED_USER_T ( QIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_OWN_QIDESC"
            + " ON @SCHEMA@.RETRIEVED_USER_T ( OWNER_ID, QIID DESC )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH"
            + " ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, QIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP"
            + " ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL"
            + " ON @SCHEMA@.TASK_TEMPLATE_T ( KIND, IS_INLINE, VALID_FROM )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_NATLOOK_ADHOC"
            + " ON @SCHEMA@.TASK_TEMPLATE_T ( NATIVE_LOOKUP_NAME, IS_AD_HOC )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TTLD_TT_LOC"
            + " ON @SCHEMA@.TASK_TEMPL_LDESC_T ( TKTID, LOCALE DESC )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_EST_ESI"
            + " ON @SCHEMA@.ESCALATION_INSTANCE_T ( ESTID, ESIID )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_WSID1"
            + " ON @SCHEMA@.ESCALATION_INSTANCE_T ( WSID_1 )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_WSID2"
            + " ON @SCHEMA@.ESCALATION_INSTANCE_T ( WSID_2 )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ST"
            + " ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STATE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WOBA"
            + " ON @SCHEMA@.TASK_INSTANCE_T ( WORK_BASKET )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TYPE"
            + " ON @SCHEMA@.TASK_INSTANCE_T ( TYPE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1"
            + " ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2"
            + " ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1S"
            + " ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND, STATE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2S"
            + " ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND, STATE )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_Q1"
            + " ON @SCHEMA@.TASK_INSTANCE_T ( KIND, PRIORITY, OWNER, STARTER, ORIGINATOR )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TILD_PD1"
            + " ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DESCRIPTION )", null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TILD_PD2"
            + " ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DISPLAY_NAME )", null, null, 2),
            
        /*
         * CREATE VIEWS
         */
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 " +
                "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T " +
                    "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T", null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)", null, null, 3),
        new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T", null, null, 3),
        new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T", null, null, 3),
        new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T", null, null, 3),
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T", null, null, 3),
        new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID", null, null, 3),
        new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T", null, null, 3),
        new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T", null, null, 3),
    };
  }

  // DDL statements that upgrade a Sybase schema: drops, new tables and indexes,
  // column additions and view re-creation.
  @Override
  TomDDLOperation[] getSYBASEOperations() {

    TomDDLOperation[] ret = {

      // drop views
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY ", null, null, 6),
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
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC ", null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG ", null, null, 6),


      // drop indexes and tables
      new TomDDLOperation("DROP INDEX @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T.SEM_REAS ", null, null,
          7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_ASSOBJ_REASON ", null, null,
          7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_EVERYBODY ", null, null,
          7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_ASSOBJ_QIID ", null, null,
          7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.CORR_SET_B_T.COS_PIID ", null, null,
          7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.CONTEXTUALPROCLET.CP_COORDHOME ", null, null,
          7),

      new TomDDLOperation("DROP TABLE @SCHEMA@.CORR_SET_B_T ", null, null, 5),
      new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T ", null, null, 5),
      new TomDDLOperation("DROP TABLE @SCHEMA@.COORDINATOR ", null, null, 5),

      // create tables
      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
              + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , "
              + "SNAPSHOT_ID VARCHAR(254) NOT NULL , "
              + "SNAPSHOT_NAME VARCHAR(254) NULL , "
              + "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) NULL , "
              + "TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) NULL , "
              + "TRACK_NAME VARCHAR(254) NULL , " + "PROCESS_APP_NAME VARCHAR(254) NULL , "
              + "PROCESS_APP_ACRONYM VARCHAR(7) NULL , "
              + "TOOLKIT_SNAPSHOT_ID VARCHAR(254) NULL , "
              + "TOOLKIT_SNAPSHOT_NAME VARCHAR(254) NULL , " + "TOOLKIT_NAME VARCHAR(254) NULL , "
              + "TOOLKIT_ACRONYM VARCHAR(7) NULL , " + "IS_TIP SMALLINT NOT NULL , "
              + "PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) ) LOCK DATAROWS ", null,
          null, 1),

      new TomDDLOperation(
          "CREATE INDEX PC_VERSION_TEMPLATE_P ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
              + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
              + "SNAPSHOT_ID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
              + "PROCESS_APP_NAME ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
              + "PROCESS_APP_ACRONYM ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
              + "TOP_LEVEL_TOOLKIT_ACRONYM ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( MPTID BINARY(16) NOT NULL , "
              + "SOURCE_PTID BINARY(16) NOT NULL , " + "TARGET_PTID BINARY(16) NOT NULL , "
              + "TYPE INTEGER NOT NULL , PRIMARY KEY ( MPTID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX MIGRATION_PLAN_TEMPLATE_P ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( "
              + "MPTID ) ", null, null, 2),

      new TomDDLOperation("CREATE UNIQUE INDEX MPT_PTIDS ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( "
          + "SOURCE_PTID, TARGET_PTID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX MPT_TPTID ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( "
          + "TARGET_PTID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.IDMAPPING_TEMPLATE_T ( "
              + "MPTID BINARY(16) NOT NULL , "
              + "SOURCE_OID BINARY(16) NOT NULL , " + "TARGET_OID BINARY(16) NOT NULL , "
              + "SOURCE_PTID BINARY(16) NOT NULL , "
              + "PRIMARY KEY ( MPTID, SOURCE_OID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation("CREATE INDEX IDMAPPING_TEMPLATE_P ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( "
          + "MPTID, SOURCE_OID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX IDMT_PTID ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( "
          + "SOURCE_PTID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( "
              + "CGTID BINARY(16) NOT NULL , "
              + "MPTID BINARY(16) NOT NULL , "
              + "SOURCE_PTID BINARY(16) NOT NULL , "
              + "MANDATORY SMALLINT NOT NULL , "
              + "CHANGES TEXT NOT NULL , "
              + "PRIMARY KEY ( CGTID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX CHANGE_GROUP_TEMPLATE_P ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( "
              + "CGTID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX CGT_MT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( " + "MPTID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE INDEX CGT_PT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( "
          + "SOURCE_PTID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( "
              + "CGTID BINARY(16) NOT NULL , "
              + "SOURCE_ATID BINARY(16) NOT NULL , "
              + "MPTID BINARY(16) NOT NULL , "
              + "SOURCE_PTID BINARY(16) NOT NULL , "
              + "RELATIONSHIP INTEGER NOT NULL , "
              + "PRIMARY KEY ( CGTID, SOURCE_ATID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX CHANGE_GROUP_IMPACT_TEMPLATE_P ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( "
              + "CGTID, SOURCE_ATID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX CGIT_MT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( " + "MPTID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX CGIT_PT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( " + "SOURCE_PTID ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( " + "MPTID BINARY(16) NOT NULL , "
              + "TARGET_CTID BINARY(16) NOT NULL , " + "TARGET_STID BINARY(16) NOT NULL , "
              + "SOURCE_PTID BINARY(16) NOT NULL , "
              + "PRIMARY KEY ( MPTID, TARGET_CTID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX MIGRATION_PLAN_VAR_TEMPLATE_P ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( "
              + "MPTID, TARGET_CTID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX MPVT_PT ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( " + "SOURCE_PTID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_TEMPLATE_T ( " + "RTID BINARY(16) NOT NULL , "
          + "PTID BINARY(16) NOT NULL , " + "BEGIN_ATID BINARY(16) NULL , "
          + "END_ATID BINARY(16) NULL , " + "REGION_TYPE INTEGER NOT NULL , "
          + "BEGIN_ORDER_NUMBER INTEGER NOT NULL , " + "PARENT_RTID BINARY(16) NULL , "
          + "PRIMARY KEY ( RTID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX REGION_TEMPLATE_P ON @SCHEMA@.REGION_TEMPLATE_T ( " + "RTID ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX RGT_PTID ON @SCHEMA@.REGION_TEMPLATE_T ( " + "PTID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( "
          + "RTID BINARY(16) NOT NULL , " + "CONTAINED_ATID BINARY(16) NOT NULL , "
          + "PTID BINARY(16) NOT NULL , " + "PRIMARY KEY ( RTID, CONTAINED_ATID ) ) LOCK DATAROWS ",
          null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX REGION_CONTENT_TEMPLATE_P ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( "
              + "RTID, CONTAINED_ATID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX RCT_PTID ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( " + "PTID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.CHANGE_TEMPLATE_T ( "
              + "PKID BINARY(16) NOT NULL , "
              + "MPTID BINARY(16) NOT NULL , "
              + "PROPERTY INTEGER NOT NULL , "
              + "DISPLAY_ID_EXT VARCHAR(32) NOT NULL , "
              + "CHANGE_TYPE INTEGER NOT NULL , "
              + "SOURCE_PTID BINARY(16) NOT NULL , " + "PRIMARY KEY ( PKID ) ) LOCK DATAROWS ", null,
          null, 1),

      new TomDDLOperation("CREATE INDEX CHANGE_TEMPLATE_P ON @SCHEMA@.CHANGE_TEMPLATE_T ( " + "PKID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE UNIQUE INDEX CT_MTPDIS ON @SCHEMA@.CHANGE_TEMPLATE_T ( "
          + "MPTID, PROPERTY, DISPLAY_ID_EXT ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX CGT_PTID ON @SCHEMA@.CHANGE_TEMPLATE_T ( " + "SOURCE_PTID ) ", null, null,
          2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( "
          + "PKID BINARY(16) NOT NULL , " + "ATID BINARY(16) NOT NULL , "
          + "ORDER_NUMBER INTEGER NOT NULL , " + "PTID BINARY(16) NOT NULL , "
          + "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , " + "SOURCE_REF_CTID BINARY(16) NULL , "
          + "TARGET_REF_CTID BINARY(16) NULL , " + "FROM_EXPRESSION IMAGE NULL , "
          + "FROM_EXPRESSION_MAP IMAGE NULL , " + "TO_EXPRESSION IMAGE NULL , "
          + "TO_EXPRESSION_MAP IMAGE NULL , " + "PRIMARY KEY ( PKID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX DATA_ASSIGNMENT_TEMPLATE_P ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( "
              + "PKID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " + "PTID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( "
              + "ATID, DATA_ASSOCIATION_TYPE ) ", null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( "
          + "VSID BINARY(16) NOT NULL , " + "PTID BINARY(16) NOT NULL , "
          + "CTID BINARY(16) NOT NULL , " + "ATID BINARY(16) NOT NULL , "
          + "NAME VARCHAR(255) NOT NULL , " + "PRIMARY KEY ( VSID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX DATA_VISIBILITY_TEMPLATE_P ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( "
              + "VSID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " + "PTID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " + "ATID BINARY(16) NOT NULL , "
              + "PTID BINARY(16) NOT NULL , " + "LOOP_TYPE INTEGER NOT NULL , "
              + "CONDITION IMAGE NULL , " + "CONDITION_PREFIX_MAP IMAGE NULL , "
              + "LOOP_MAXIMUM INTEGER NULL , " + "PRIMARY KEY ( ATID ) ) LOCK DATAROWS ", null,
          null, 1),

      new TomDDLOperation(
          "CREATE INDEX LOOP_CHAR_TEMPLATE_P ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " + "ATID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " + "PKID BINARY(16) NOT NULL , "
              + "SOURCE_ATID BINARY(16) NOT NULL , " + "TARGET_ATID BINARY(16) NOT NULL , "
              + "GATEWAY_ATID BINARY(16) NOT NULL , " + "PTID BINARY(16) NOT NULL , "
              + "COUNTER_ID TEXT NOT NULL , " + "PRIMARY KEY ( PKID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX IORCOUNTER_TEMPLATE_P ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " + "PKID ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
              + "SOURCE_ATID, TARGET_ATID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " + "PTID ) ", null, null,
          2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( "
          + "PKID BINARY(16) NOT NULL , " + "PTID BINARY(16) NOT NULL , "
          + "ATID BINARY(16) NOT NULL , " + "ERROR_NAME VARCHAR(254) NULL , "
          + "ERROR_NAME_UTID BINARY(16) NULL , " + "ERROR_MESSAGE_DEFINITION IMAGE NULL , "
          + "CTID BINARY(16) NULL , " + "ORDER_NUMBER INTEGER NOT NULL , "
          + "PRIMARY KEY ( PKID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX ERROR_EVENT_TEMPLATE_P ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " + "PKID ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( " + "SIID BINARY(16) NOT NULL , "
              + "TKIID BINARY(16) NOT NULL , " + "PIID BINARY(16) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( SIID, TKIID ) ) LOCK DATAROWS ",
          null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX RELEVANT_SCOPE_ATASK_P ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( "
              + "SIID, TKIID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX RSAT_PIID ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( " + "PIID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( " + "IDENTIFIER VARCHAR(64) NOT NULL , "
              + "DESCRIPTION VARCHAR(128) NULL , " + "PROPERTY INTEGER NULL , "
              + "COUNTER NUMERIC(19) NULL , " + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( IDENTIFIER ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX CONFIG_INFO_P ON @SCHEMA@.CONFIG_INFO_T ( " + "IDENTIFIER ) ", null, null,
          2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_T ( " + "NAME VARCHAR(32) NOT NULL , "
          + "KIND INTEGER NOT NULL , " + "TYPE INTEGER NOT NULL , " + "VERSION INTEGER NOT NULL , "
          + "LAST_UPDATED DATETIME NOT NULL , " + "PRIMARY_VIEW VARCHAR(32) NULL , "
          + "DEFINITION IMAGE NOT NULL , " + "VV_CFG IMAGE NULL , " + "DV_CFG IMAGE NULL , "
          + "MV_CFG IMAGE NULL , " + "MT_CFG IMAGE NULL , " + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( NAME ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX QUERY_TABLE_P ON @SCHEMA@.QUERY_TABLE_T ( " + "NAME ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX QT_KI ON @SCHEMA@.QUERY_TABLE_T ( " + "KIND ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX QT_TY ON @SCHEMA@.QUERY_TABLE_T ( " + "TYPE ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.QUERY_TABLE_REF_T ( " + "REFEREE VARCHAR(32) NOT NULL , "
              + "SOURCE VARCHAR(32) NOT NULL , " + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( REFEREE, SOURCE ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX QUERY_TABLE_REF_P ON @SCHEMA@.QUERY_TABLE_REF_T ( " + "REFEREE, SOURCE ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX QTR_SRC ON @SCHEMA@.QUERY_TABLE_REF_T ( " + "SOURCE ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.MIGRATION_FRONT_T ( " + "PIID BINARY(16) NOT NULL , "
              + "MPTID BINARY(16) NOT NULL , " + "AIID BINARY(16) NOT NULL , "
              + "STATE INTEGER NOT NULL , " + "SUB_STATE INTEGER NOT NULL , "
              + "STOP_REASON INTEGER NOT NULL , " + "SOURCE_ATID BINARY(16) NOT NULL , "
              + "TARGET_ATID BINARY(16) NOT NULL , "
              + "MIGRATION_TIME DATETIME NOT NULL , " + "WSID_1 BINARY(16) NULL , "
              + "WSID_1_HC INTEGER NULL , " + "WSID_2 BINARY(16) NULL , "
              + "WSID_2_HC INTEGER NULL , " + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( PIID, MPTID, AIID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX MIGRATION_FRONT_P ON @SCHEMA@.MIGRATION_FRONT_T ( "
              + "PIID, MPTID, AIID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX MGF_MPTID ON @SCHEMA@.MIGRATION_FRONT_T ( " + "MPTID ) ", null, null,
          2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( "
          + "SIID BINARY(16) NOT NULL , " + "PIID BINARY(16) NOT NULL , "
          + "COUNTER NUMERIC(19) NULL , " + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( SIID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX SCOPE_COMPLETION_COUNTER_P ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( "
              + "SIID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX SCC_PIID ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( " + "PIID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
              + "ICIID BINARY(16) NOT NULL , " + "PIID BINARY(16) NOT NULL , "
              + "STARTED_WITH_AIID BINARY(16) NULL , " + "PARENT_ICIID BINARY(16) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( ICIID ) ) LOCK DATAROWS ", null,
          null, 1),

      new TomDDLOperation(
          "CREATE INDEX ITERATION_COUNTER_INSTANCE_P ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
              + "ICIID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " + "PIID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( " + "GATEWAY_AIID BINARY(16) NOT NULL , "
              + "PIID BINARY(16) NOT NULL , " + "COUNTER TEXT NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( GATEWAY_AIID ) ) LOCK DATAROWS ",
          null, null, 1),

      new TomDDLOperation("CREATE INDEX IORCOUNTER_P ON @SCHEMA@.IORCOUNTER_T ( " + "GATEWAY_AIID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE INDEX IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( " + "PIID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.RETRIEVED_GROUP_T ( " + "QIID BINARY(16) NOT NULL , "
              + "GROUP_NAME VARCHAR(128) NOT NULL , " + "KIND INTEGER NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( QIID, GROUP_NAME ) ) "
              + "LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX RETRIEVED_GROUP_P ON @SCHEMA@.RETRIEVED_GROUP_T ( " + "QIID, GROUP_NAME ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( " + "GROUP_NAME ) ", null, null,
          2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.WIS_META_DATA_T ( " + "WSID BINARY(16) NOT NULL , "
          + "HASH_CODE INTEGER NOT NULL , " + "OBJECT_TYPE INTEGER NOT NULL , "
          + "LAST_CHECK DATETIME NOT NULL , " + "UNUSED SMALLINT NOT NULL , "
          + "AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL , "
          + "AUTH_INFO_OWNER_ID SMALLINT NOT NULL , "
          + "AUTH_INFO_EVERYBODY SMALLINT NOT NULL , " + "AUTH_INFO_GROUP SMALLINT NOT NULL , "
          + "AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL , "
          + "AUTH_INFO_EMPTY SMALLINT NOT NULL , " + "SHARING_PATTERN INTEGER NOT NULL , "
          + "REASONS BINARY(32) NOT NULL , " + "PARAMETER_A INTEGER NULL , "
          + "PARAMETER_B INTEGER NULL , " + "PARAMETER_C INTEGER NULL , "
          + "PARAMETER_D BINARY(16) NULL , " + "PARAMETER_E DATETIME NULL , "
          + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( WSID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation("CREATE INDEX WIS_META_DATA_P ON @SCHEMA@.WIS_META_DATA_T ( " + "WSID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE INDEX WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( " + "HASH_CODE ) ",
          null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.E_SWI_T ( " + "PKID BINARY(16) NOT NULL , "
          + "WIID BINARY(16) NOT NULL , " + "WSID BINARY(16) NOT NULL , "
          + "HASH_CODE INTEGER NOT NULL , " + "WIS_HASH_CODE INTEGER NULL , "
          + "PARENT_WIID BINARY(16) NULL , " + "REASON INTEGER NOT NULL , "
          + "INHERITED SMALLINT NULL , " + "QIID BINARY(16) NULL , "
          + "OBJECT_TYPE INTEGER NOT NULL , " + "KIND INTEGER NOT NULL , "
          + "SHARING_PATTERN INTEGER NOT NULL , " + "ACCESS_KEY INTEGER NOT NULL , "
          + "TEMPLATE_ID BINARY(16) NULL , " + "PARAMETER_A INTEGER NULL , "
          + "PARAMETER_B INTEGER NULL , " + "PARAMETER_C INTEGER NULL , "
          + "PARAMETER_D BINARY(16) NULL , " + "PARAMETER_E DATETIME NULL , "
          + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( PKID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation("CREATE INDEX E_SWI_P ON @SCHEMA@.E_SWI_T ( " + "PKID ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX WE_WSID ON @SCHEMA@.E_SWI_T ( " + "WSID ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX WE_HASHCODE ON @SCHEMA@.E_SWI_T ( " + "HASH_CODE ) ", null,
          null, 2),

      new TomDDLOperation("CREATE INDEX WE_WIID ON @SCHEMA@.E_SWI_T ( " + "WIID ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX WE_QIID ON @SCHEMA@.E_SWI_T ( " + "QIID ) ", null, null,
          2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.SWI_T ( " + "PKID BINARY(16) NOT NULL , "
          + "WIID BINARY(16) NOT NULL , " + "PARENT_WIID BINARY(16) NULL , "
          + "OWNER_ID VARCHAR(128) NULL , " + "GROUP_NAME VARCHAR(128) NULL , "
          + "EVERYBODY SMALLINT NOT NULL , " + "QIID BINARY(16) NULL , "
          + "OBJECT_TYPE INTEGER NOT NULL , " + "REASON INTEGER NOT NULL , "
          + "KIND INTEGER NOT NULL , " + "AUTH_INFO INTEGER NOT NULL , "
          + "SHARING_PATTERN INTEGER NOT NULL , " + "ACCESS_KEY INTEGER NOT NULL , "
          + "WSID BINARY(16) NOT NULL , " + "HASH_CODE INTEGER NOT NULL , "
          + "WIS_HASH_CODE INTEGER NULL , " + "INHERITED SMALLINT NULL , "
          + "TEMPLATE_ID BINARY(16) NULL , " + "PARAMETER_A INTEGER NULL , "
          + "PARAMETER_B INTEGER NULL , " + "PARAMETER_C INTEGER NULL , "
          + "PARAMETER_D BINARY(16) NULL , " + "PARAMETER_E DATETIME NULL , "
          + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( PKID ) ) LOCK DATAROWS ", null, null,
          1), new TomDDLOperation("CREATE INDEX SWI_P ON @SCHEMA@.SWI_T ( "
          + "PKID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_WSID ON @SCHEMA@.SWI_T ( " + "WSID ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX SWI_HASHCODE ON @SCHEMA@.SWI_T ( " + "HASH_CODE ) ", null,
          null, 2),

      new TomDDLOperation("CREATE INDEX SWI_OTRPD ON @SCHEMA@.SWI_T ( "
          + "OBJECT_TYPE, REASON, TEMPLATE_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_WIID ON @SCHEMA@.SWI_T ( " + "WIID ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX SWI_QIID ON @SCHEMA@.SWI_T ( " + "QIID ) ", null, null,
          2),

      new TomDDLOperation("CREATE INDEX SWI_OWN ON @SCHEMA@.SWI_T ( "
          + "OWNER_ID, ACCESS_KEY, WSID, REASON ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_GRP ON @SCHEMA@.SWI_T ( "
          + "GROUP_NAME, ACCESS_KEY, WSID, REASON ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_ACCK1 ON @SCHEMA@.SWI_T ( "
          + "ACCESS_KEY, REASON, WSID, QIID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_ACCK2 ON @SCHEMA@.SWI_T ( "
          + "ACCESS_KEY, REASON, QIID, WSID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_ACCK3 ON @SCHEMA@.SWI_T ( "
          + "ACCESS_KEY, REASON, OWNER_ID, WSID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_ACCK4 ON @SCHEMA@.SWI_T ( "
          + "ACCESS_KEY, REASON, WSID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_ACCK5 ON @SCHEMA@.SWI_T ( "
          + "ACCESS_KEY, OWNER_ID, REASON, WSID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX SWI_ACCK6 ON @SCHEMA@.SWI_T ( "
          + "ACCESS_KEY, GROUP_NAME, REASON, WSID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.COMPLETION_TEMPLATE_T ( " + "CMTID BINARY(16) NOT NULL , "
              + "ORDER_NUMBER INTEGER NOT NULL , " + "TKTID BINARY(16) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , "
              + "COMPL_CONDITION IMAGE NULL , " + "CRITERION_FOR VARCHAR(254) NULL , "
              + "COMPLETION_NAME VARCHAR(220) NULL , " + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
              + "PREFIX_MAP IMAGE NULL , " + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , "
              + "PRIMARY KEY ( CMTID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX COMPLETION_TEMPLATE_P ON @SCHEMA@.COMPLETION_TEMPLATE_T ( " + "CMTID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE INDEX CMPT_TKTID_ORDER ON @SCHEMA@.COMPLETION_TEMPLATE_T ( "
          + "TKTID, ORDER_NUMBER ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX CMPT_CCID ON @SCHEMA@.COMPLETION_TEMPLATE_T ( "
          + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
              + "RATID BINARY(16) NOT NULL , "
              + "ORDER_NUMBER INTEGER NOT NULL , " + "CMTID BINARY(16) NOT NULL , "
              + "TKTID BINARY(16) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + "AGGR_PART VARCHAR(254) NULL , "
              + "AGGR_LOCATION IMAGE NULL , " + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
              + "AGGR_CONDITION IMAGE NULL , " + "PREFIX_MAP IMAGE NULL , "
              + "PRIMARY KEY ( RATID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX RESULT_AGGREGATION_TEMPLATE_P ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
              + "RATID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX RAGT_CMTID_ORD_TT ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
              + "CMTID, ORDER_NUMBER, TKTID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX RAGT_CCID ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
              + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
              + "PRRTID BINARY(16) NOT NULL , "
              + "TEMPLATE_OID BINARY(16) NOT NULL , " + "REASON INTEGER NOT NULL , "
              + "PRID BINARY(16) NOT NULL , " + "PARAMETER_BINDINGS IMAGE NULL , "
              + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + "PRIMARY KEY ( PRRTID ) ) "
              + "LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX PEOPLE_RESOURCE_REF_TEMPLATE_P "
              + "ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " + "PRRTID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " + "PRID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
              + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
          + "TKIID BINARY(16) NOT NULL , " + "KIND INTEGER NOT NULL , "
          + "VALUE VARCHAR(254) NULL , " + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , "
          + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( TKIID, KIND ) ) LOCK DATAROWS ", null,
          null, 1),

      new TomDDLOperation(
          "CREATE INDEX TASK_INSTANCE_EXT_ATTR_P ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
              + "TKIID, KIND ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
              + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_HISTORY_T ( "
          + "PKID BINARY(16) NOT NULL , " + "EVENT INTEGER NOT NULL , "
          + "TKIID BINARY(16) NOT NULL , " + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , "
          + "PARENT_TKIID BINARY(16) NULL , " + "ESIID BINARY(16) NULL , "
          + "REASON INTEGER NOT NULL , " + "EVENT_TIME DATETIME NOT NULL , "
          + "NEXT_TIME DATETIME NULL , " + "WSID_1 BINARY(16) NULL , " + "WSID_1_HC INTEGER NULL , "
          + "WSID_2 BINARY(16) NULL , " + "WSID_2_HC INTEGER NULL , "
          + "PRINCIPAL VARCHAR(128) NOT NULL , " + "WORK_ITEM_KIND INTEGER NOT NULL , "
          + "FROM_ID VARCHAR(128) NULL , " + "TO_ID VARCHAR(128) NULL , "
          + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( PKID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation("CREATE INDEX TASK_HISTORY_P ON @SCHEMA@.TASK_HISTORY_T ( " + "PKID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE INDEX TH_TKIID ON @SCHEMA@.TASK_HISTORY_T ( " + "TKIID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX TH_CTXID ON @SCHEMA@.TASK_HISTORY_T ( " + "CONTAINMENT_CONTEXT_ID ) ", null,
          null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.COMPLETION_INSTANCE_T ( "
          + "CMIID BINARY(16) NOT NULL , " + "ORDER_NUMBER INTEGER NOT NULL , "
          + "TKIID BINARY(16) NOT NULL , " + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , "
          + "COMPL_CONDITION IMAGE NULL , " + "CRITERION_FOR VARCHAR(254) NULL , "
          + "CRITERION_FOR_TIME DATETIME NULL , " + "COMPLETION_NAME VARCHAR(220) NULL , "
          + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , " + "PREFIX_MAP IMAGE NULL , "
          + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , " + "SCHEDULER_ID VARCHAR(254) NULL , "
          + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( CMIID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX COMPLETION_INSTANCE_P ON @SCHEMA@.COMPLETION_INSTANCE_T ( " + "CMIID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE INDEX CMPI_TKIID_ORDER ON @SCHEMA@.COMPLETION_INSTANCE_T ( "
          + "TKIID, ORDER_NUMBER ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX CMPI_CCID ON @SCHEMA@.COMPLETION_INSTANCE_T ( "
          + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
              + "RAIID BINARY(16) NOT NULL , "
              + "ORDER_NUMBER INTEGER NOT NULL , " + "CMIID BINARY(16) NOT NULL , "
              + "TKIID BINARY(16) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + "AGGR_PART VARCHAR(254) NULL , "
              + "AGGR_LOCATION IMAGE NULL , " + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
              + "AGGR_CONDITION IMAGE NULL , " + "PREFIX_MAP IMAGE NULL , "
              + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( RAIID ) ) LOCK DATAROWS ", null,
          null, 1),

      new TomDDLOperation(
          "CREATE INDEX RESULT_AGGREGATION_INSTANCE_P "
              + "ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( " + "RAIID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX RAGI_CMIID_ORDER ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
              + "CMIID, ORDER_NUMBER ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX RAGI_CCID ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
              + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_TASK_MESSAGE_T ( "
          + "STMID BINARY(16) NOT NULL , " + "RELATED_OID BINARY(16) NOT NULL , "
          + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + "KIND INTEGER NOT NULL , "
          + "SCHEDULER_ID VARCHAR(254) NULL , " + "CREATION_TIME DATETIME NOT NULL , "
          + "EXPECTED_ARRIVAL_TIME DATETIME NOT NULL , " + "MESSAGE IMAGE NULL , "
          + "VERSION_ID SMALLINT NOT NULL , " + "PRIMARY KEY ( STMID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX SAVED_TASK_MESSAGE_P ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( " + "STMID ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( "
              + "RELATED_OID, KIND ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX STM_SID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( " + "SCHEDULER_ID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX STM_CTXID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( "
              + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
          + "PRRIID BINARY(16) NOT NULL , " + "PRRTID BINARY(16) NOT NULL , "
          + "INSTANCE_OID BINARY(16) NOT NULL , " + "PARAMETER_VALUES IMAGE NULL , "
          + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PRRIID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX PEOPLE_RESOURCE_REF_INSTANCE_P "
              + "ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " + "PRRIID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
              + "INSTANCE_OID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
              + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( " + "PRID BINARY(16) NOT NULL , "
          + "NAMESPACE VARCHAR(254) NOT NULL , " + "NAME VARCHAR(254) NOT NULL , "
          + "PARAMETERS IMAGE NULL , " + "BINDING_TYPE INTEGER NOT NULL , "
          + "BINDING_OID BINARY(16) NULL , " + "BINDING_DETAILS IMAGE NULL , "
          + "APPLICATION_NAME VARCHAR(220) NULL , "
          + "LAST_MODIFICATION_TIME DATETIME NOT NULL , " + "EAR_VERSION INTEGER NOT NULL , "
          + "SCHEMA_VERSION INTEGER NOT NULL , " + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PRID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX PEOPLE_RESOURCE_P ON @SCHEMA@.PEOPLE_RESOURCE_T ( " + "PRID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( " + "BINDING_OID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX PR_APPNAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( " + "APPLICATION_NAME ) ", null,
          null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( " + "PQID BINARY(16) NOT NULL , "
          + "NAME VARCHAR(254) NOT NULL , " + "NAMESPACE VARCHAR(254) NOT NULL , "
          + "TYPE INTEGER NOT NULL , " + "QUERY_DEFINITION IMAGE NULL , "
          + "APPLICATION_NAME VARCHAR(220) NULL , " + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( PQID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation("CREATE INDEX PEOPLE_QUERY_P ON @SCHEMA@.PEOPLE_QUERY_T ( " + "PQID ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( " + "APPLICATION_NAME ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " + "PRRID BINARY(16) NOT NULL , "
              + "RELATED_OID BINARY(16) NOT NULL , " + "RELATED_TYPE INTEGER NOT NULL , "
              + "CONTEXT_DATA IMAGE NULL , " + "CONTEXT_HASH_CODE INTEGER NULL , "
              + "PARENT_PRRID BINARY(16) NULL , " + "EXPIRATION_TIME DATETIME NULL , "
              + "QIID4_UG BINARY(16) NOT NULL , " + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( PRRID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX PEOPLE_RESOLUTION_RESULT_P ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
              + "PRRID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
              + "RELATED_OID, CONTEXT_HASH_CODE ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " + "QIID4_UG ) ", null,
          null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_T ( " + "WBID BINARY(16) NOT NULL , "
          + "WSID_1 BINARY(16) NULL , " + "WSID_1_HC INTEGER NULL , " + "WSID_2 BINARY(16) NULL , "
          + "WSID_2_HC INTEGER NULL , " + "NAME VARCHAR(254) NOT NULL , "
          + "TYPE INTEGER NOT NULL , " + "OWNER VARCHAR(128) NULL , "
          + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
          + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
          + "DEFAULT_QUERY_TABLE VARCHAR(32) NULL , " + "CUSTOM_TEXT1 VARCHAR(254) NULL , "
          + "CUSTOM_TEXT2 VARCHAR(254) NULL , " + "CUSTOM_TEXT3 VARCHAR(254) NULL , "
          + "CUSTOM_TEXT4 VARCHAR(254) NULL , " + "CUSTOM_TEXT5 VARCHAR(254) NULL , "
          + "CUSTOM_TEXT6 VARCHAR(254) NULL , " + "CUSTOM_TEXT7 VARCHAR(254) NULL , "
          + "CUSTOM_TEXT8 VARCHAR(254) NULL , " + "EXTENDED_DATA IMAGE NULL , "
          + "CREATION_TIME DATETIME NOT NULL , " + "LAST_MODIFICATION_TIME DATETIME NOT NULL , "
          + "CREATED_WITH_VERSION INTEGER NOT NULL , " + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( WBID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation("CREATE INDEX WORK_BASKET_P ON @SCHEMA@.WORK_BASKET_T ( " + "WBID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE INDEX WBK_NAME ON @SCHEMA@.WORK_BASKET_T ( " + "NAME ) ", null,
          null, 2),

      new TomDDLOperation("CREATE INDEX WBK_TYPE ON @SCHEMA@.WORK_BASKET_T ( " + "TYPE ) ", null,
          null, 2),

      new TomDDLOperation("CREATE INDEX WBK_WSID1 ON @SCHEMA@.WORK_BASKET_T ( " + "WSID_1 ) ", null,
          null, 2),

      new TomDDLOperation("CREATE INDEX WBK_WSID2 ON @SCHEMA@.WORK_BASKET_T ( " + "WSID_2 ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.WORK_BASKET_LDESC_T ( " + "WBID BINARY(16) NOT NULL , "
              + "LOCALE VARCHAR(32) NOT NULL , " + "WSID_1 BINARY(16) NULL , "
              + "WSID_1_HC INTEGER NULL , " + "WSID_2 BINARY(16) NULL , "
              + "WSID_2_HC INTEGER NULL , " + "DISPLAY_NAME VARCHAR(64) NULL , "
              + "DESCRIPTION VARCHAR(254) NULL , " + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( WBID, LOCALE ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation(
          "CREATE INDEX WORK_BASKET_LDESC_P ON @SCHEMA@.WORK_BASKET_LDESC_T ( " + "WBID, LOCALE ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( "
              + "SOURCE_WBID BINARY(16) NOT NULL , " + "TARGET_WBID BINARY(16) NOT NULL , "
              + "WSID_1 BINARY(16) NULL , " + "WSID_1_HC INTEGER NULL , "
              + "WSID_2 BINARY(16) NULL , " + "WSID_2_HC INTEGER NULL , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( SOURCE_WBID, TARGET_WBID ) ) LOCK DATAROWS ", null, null,
          1),

      new TomDDLOperation(
          "CREATE INDEX WORK_BASKET_DIST_TARGET_P "
              + "ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( " + "SOURCE_WBID, TARGET_WBID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX WBDT_TWB ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( " + "TARGET_WBID ) ", null,
          null, 2),

      new TomDDLOperation("CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_T ( "
          + "BCID BINARY(16) NOT NULL , " + "PARENT_BCID BINARY(16) NULL , "
          + "WSID_1 BINARY(16) NULL , " + "WSID_1_HC INTEGER NULL , "
          + "WSID_2 BINARY(16) NULL , " + "WSID_2_HC INTEGER NULL , "
          + "NAME VARCHAR(254) NOT NULL , " + "PRIORITY INTEGER NULL , "
          + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
          + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
          + "DEFAULT_QUERY_TABLE VARCHAR(32) NULL , " + "CUSTOM_TEXT1 VARCHAR(254) NULL , "
          + "CUSTOM_TEXT2 VARCHAR(254) NULL , " + "CUSTOM_TEXT3 VARCHAR(254) NULL , "
          + "CUSTOM_TEXT4 VARCHAR(254) NULL , " + "CUSTOM_TEXT5 VARCHAR(254) NULL , "
          + "CUSTOM_TEXT6 VARCHAR(254) NULL , " + "CUSTOM_TEXT7 VARCHAR(254) NULL , "
          + "CUSTOM_TEXT8 VARCHAR(254) NULL , " + "EXTENDED_DATA IMAGE NULL , "
          + "CREATION_TIME DATETIME NOT NULL , " + "LAST_MODIFICATION_TIME DATETIME NOT NULL , "
          + "CREATED_WITH_VERSION INTEGER NOT NULL , " + "VERSION_ID SMALLINT NOT NULL , "
          + "PRIMARY KEY ( BCID ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation("CREATE INDEX BUSINESS_CATEGORY_P ON @SCHEMA@.BUSINESS_CATEGORY_T ( "
          + "BCID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX BCG_PARENTBCID ON @SCHEMA@.BUSINESS_CATEGORY_T ( " + "PARENT_BCID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX BCG_NAME ON @SCHEMA@.BUSINESS_CATEGORY_T ( " + "NAME ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX BCG_WSID1 ON @SCHEMA@.BUSINESS_CATEGORY_T ( " + "WSID_1 ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX BCG_WSID2 ON @SCHEMA@.BUSINESS_CATEGORY_T ( " + "WSID_2 ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( " + "BCID BINARY(16) NOT NULL , "
              + "LOCALE VARCHAR(32) NOT NULL , " + "WSID_1 BINARY(16) NULL , "
              + "WSID_1_HC INTEGER NULL , " + "WSID_2 BINARY(16) NULL , "
              + "WSID_2_HC INTEGER NULL , " + "DISPLAY_NAME VARCHAR(64) NULL , "
              + "DESCRIPTION VARCHAR(254) NULL , " + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( BCID, LOCALE ) ) LOCK DATAROWS ", null, null, 1),

      new TomDDLOperation("CREATE INDEX BUSINESS_CATEGORY_LDESC_P "
          + "ON @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( " + "BCID, LOCALE ) ", null, null,
          2),

      // add columns to existing tables
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T " + "ADD DISPLAY_ID_EXT "
          + "VARCHAR(32) NULL " + "ADD BPMN_UTID " + "BINARY(16) NULL "
          + "ADD CONTINUE_ON_ERROR " + "SMALLINT DEFAULT 1 NOT NULL " + "ADD EAR_VERSION "
          + "INTEGER DEFAULT 0 NOT NULL " + "ADD LANGUAGE_TYPE " + "INTEGER DEFAULT 1 NOT NULL "
          + "ADD DEPLOY_TYPE " + "INTEGER DEFAULT 0 NOT NULL " + "ADD MESSAGE_DIGEST "
          + "VARBINARY(20) NULL " + "ADD CUSTOM_TEXT1 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT2 "
          + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT3 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT4 "
          + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT5 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT6 "
          + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT7 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT8 "
          + "VARCHAR(64) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T " + "ADD DISPLAY_ID_EXT "
              + "VARCHAR(32) NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T " + "ADD DISPLAY_ID_EXT "
          + "VARCHAR(32) NULL " + "ADD A_TKTID " + "BINARY(16) NULL " + "ADD IS_IMPLICIT "
          + "SMALLINT DEFAULT 0 NOT NULL " + "ADD HAS_COMPENSATION_HANDLER "
          + "SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.ACTIVITY_SERVICE_TEMPLATE_B_T " + "ADD DISPLAY_ID_EXT "
              + "VARCHAR(32) NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T " + "ADD EXIT_CONDITION "
          + "INTEGER DEFAULT 1 NOT NULL " + "ADD EXIT_CONDITION_NAME " + "VARCHAR(254) NULL "
          + "ADD EXIT_CONDITION_EXECUTE_AT " + "INTEGER DEFAULT 3 NOT NULL " + "ADD SOURCES_TYPE "
          + "INTEGER DEFAULT 0 NOT NULL " + "ADD TARGETS_TYPE " + "INTEGER DEFAULT 0 NOT NULL "
          + "ADD PARENT_ATID " + "BINARY(16) NULL " + "ADD HAS_CROSSING_LINK "
          + "SMALLINT NULL " + "ADD DISPLAY_ID_EXT " + "VARCHAR(32) NULL " + "ADD EXIT_EXPRESSION "
          + "TEXT NULL " + "ADD COMPENSATION_ATID " + "BINARY(16) NULL " + "ADD IS_IN_GFLOW "
          + "SMALLINT DEFAULT 0 NOT NULL " + "ADD IS_REGION_BEGIN "
          + "SMALLINT DEFAULT 0 NOT NULL " + "ADD CORRESPONDING_IORATID " + "BINARY(16) NULL "
          + "ADD IS_GFLOW " + "SMALLINT DEFAULT 0 NOT NULL " + "ADD EXPRESSION_MAP " + "IMAGE NULL "
          + "ADD EXIT_EXPRESSION_MAP " + "IMAGE NULL " + "ADD GENERATED_BY " + "VARCHAR(220) NULL "
          + "ADD GATEWAY_DIRECTION " + "INTEGER DEFAULT 0 NOT NULL " + "ADD IS_INTERRUPTING "
          + "SMALLINT DEFAULT 0 NOT NULL " + "ADD ORDER_NUMBER "
          + "INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T " + "ADD EXPRESSION_MAP " + "IMAGE NULL "
              + "ADD REPEAT_EXPRESSION_MAP " + "IMAGE NULL " + "ADD DISPLAY_ID_EXT "
              + "VARCHAR(32) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T " + "ADD FAULT_LINK_SOURCE_ATID "
              + "BINARY(16) NULL " + "ADD FAULT_LINK_TARGET_ATID " + "BINARY(16) NULL "
              + "ADD DISPLAY_ID_EXT " + "VARCHAR(32) NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T " + "ADD DISPLAY_ID_EXT "
          + "VARCHAR(32) NULL " + "ADD EXPRESSION_MAP " + "IMAGE NULL " + "ADD GENERATED_BY "
          + "VARCHAR(220) NULL " + "ADD RTID " + "BINARY(16) NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T " + "ADD DISPLAY_ID_EXT "
          + "VARCHAR(32) NULL " + "ADD GENERATED_BY " + "VARCHAR(220) NULL "
          + "ADD SEQUENCE_NUMBER " + "INTEGER DEFAULT 1 NOT NULL " + "ADD FROM_VARIABLE_CTID "
          + "BINARY(16) NULL " + "ADD FROM_PARAMETER2 " + "VARCHAR(254) NULL "
          + "ADD FROM_PARAMETER3 " + "IMAGE NULL " + "ADD FROM_PARAMETER3_LANGUAGE "
          + "INTEGER DEFAULT 1 NOT NULL " + "ADD FROM_EXPRESSION_MAP " + "IMAGE NULL "
          + "ADD ATID " + "BINARY(16) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.PARTNER_LINK_TEMPLATE_B_T " + "ADD DISPLAY_ID_EXT "
              + "VARCHAR(32) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T " + "ADD FROM_EXPRESSION_MAP " + "IMAGE NULL "
              + "ADD TO_EXPRESSION_MAP " + "IMAGE NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.CORRELATION_SET_TEMPLATE_B_T " + "ADD DISPLAY_ID_EXT "
              + "VARCHAR(32) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.EVENT_HANDLER_TEMPLATE_B_T " + "ADD DISPLAY_ID_EXT "
              + "VARCHAR(32) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T " + "ADD EXPRESSION_MAP " + "IMAGE NULL "
              + "ADD REPEAT_EXPRESSION_MAP " + "IMAGE NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T " + "ADD DISPLAY_ID_EXT "
              + "VARCHAR(32) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T " + "ADD START_COUNTER_EXPRESSION_MAP "
              + "IMAGE NULL " + "ADD FINAL_COUNTER_EXPRESSION_MAP " + "IMAGE NULL "
              + "ADD COMPLETION_COND_EXPRESSION_MAP " + "IMAGE NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T " + "ADD STAFF_VERB " + "IMAGE NULL ", null,
          null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T " + "ADD SHARED_PC_ID " + "BINARY(16) NULL "
              + "ADD PENDING_SKIP_REQUEST " + "SMALLINT DEFAULT 0 NOT NULL " + "ADD IS_MIGRATED "
              + "SMALLINT DEFAULT 0 NOT NULL " + "ADD UNHANDLED_EXCEPTION " + "IMAGE NULL "
              + "ADD ERROR_EVENT_ATID " + "BINARY(16) NULL " + "ADD CREATED_WITH_VERSION "
              + "INTEGER DEFAULT 0 NOT NULL " + "ADD WSID_1 " + "BINARY(16) NULL " + "ADD WSID_1_HC "
              + "INTEGER NULL " + "ADD WSID_2 " + "BINARY(16) NULL " + "ADD WSID_2_HC "
              + "INTEGER NULL " + "ADD CUSTOM_TEXT1 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT2 "
              + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT3 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT4 "
              + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT5 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT6 "
              + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT7 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT8 "
              + "VARCHAR(64) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T " + "ADD A_TKIID " + "BINARY(16) NULL "
              + "ADD HAS_COMPENSATION_WORK " + "SMALLINT DEFAULT 1 NOT NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T " + "ADD ICIID "
          + "BINARY(16) NULL " + "ADD PARENT_AIID " + "BINARY(16) NULL " + "ADD ERROR_EVENT_ATID "
          + "BINARY(16) NULL " + "ADD INVOKED_INSTANCE_ID " + "BINARY(16) NULL "
          + "ADD INVOKED_INSTANCE_TYPE " + "INTEGER DEFAULT 0 NOT NULL " + "ADD BPMN_STATE "
          + "INTEGER DEFAULT 0 NOT NULL " + "ADD STOP_REASON "
          + "INTEGER DEFAULT 1 NOT NULL " + "ADD PREVIOUS_STATE " + "INTEGER NULL "
          + "ADD SKIP_REQUESTED " + "SMALLINT DEFAULT 0 NOT NULL " + "ADD JUMP_TARGET_ATID "
          + "BINARY(16) NULL " + "ADD SUB_STATE " + "INTEGER DEFAULT 0 NOT NULL "
          + "ADD PENDING_REQUEST_DATA " + "IMAGE NULL " + "ADD XTID " + "BINARY(16) NULL "
          + "ADD EXPIRATION_COUNTER " + "INTEGER NULL " + "ADD PREVIOUS_EXPIRATION_DATE "
          + "DATETIME NULL " + "ADD TARGET_IORAIID " + "BINARY(16) NULL "
          + "ADD DISPLAY_ID_EXT " + "VARCHAR(32) NULL " + "ADD MAX_COMPENSATION_NUMBER "
          + "NUMERIC(19) NULL " + "ADD HAS_WORK_ITEM " + "SMALLINT NULL " + "ADD WSID_1 "
          + "BINARY(16) NULL " + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 "
          + "BINARY(16) NULL " + "ADD WSID_2_HC " + "INTEGER NULL " + "ADD LOOP_COUNTER "
          + "INTEGER NULL " + "ADD AWAITED_ACTIVITIES "
          + "INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T " + "ADD WSID_1 " + "BINARY(16) NULL "
              + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 " + "BINARY(16) NULL "
              + "ADD WSID_2_HC " + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T " + "ADD ATID " + "BINARY(16) NULL "
              + "ADD COMPENSATE_AIID " + "BINARY(16) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T " + "ADD DATA_TYPE "
              + "VARCHAR(254) NULL " + "ADD DATA " + "IMAGE NULL " + "ADD WSID_1 "
              + "BINARY(16) NULL " + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 "
              + "BINARY(16) NULL " + "ADD WSID_2_HC " + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T " + "ADD SHARED "
          + "SMALLINT NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T " + "ADD DATA_TYPE "
              + "VARCHAR(254) NULL " + "ADD DATA " + "IMAGE NULL " + "ADD WSID_1 "
              + "BINARY(16) NULL " + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 "
              + "BINARY(16) NULL " + "ADD WSID_2_HC " + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.NAVIGATION_EXCEPTION_T " + "ADD PIID " + "BINARY(16) NULL ", null,
          null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T " + "ADD WSID_1 "
          + "BINARY(16) NULL " + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 "
          + "BINARY(16) NULL " + "ADD WSID_2_HC " + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.AUDIT_LOG_T " + "ADD SNAPSHOT_ID " + "VARCHAR(254) NULL "
              + "ADD PROCESS_APP_ACRONYM " + "VARCHAR(7) NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T " + "ADD PARENT_WIID " + "BINARY(16) NULL "
          + "ADD AUTH_INFO " + "INTEGER DEFAULT 0 NOT NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.WI_ASSOC_OID_T " + "ADD MIGRATED "
              + "SMALLINT DEFAULT 0 NOT NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.RETRIEVED_USER_T " + "ADD KIND " + "INTEGER DEFAULT 0 NOT NULL ",
          null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T " + "ADD NORMALIZED "
          + "SMALLINT NULL " + "ADD DENORMALIZED " + "SMALLINT NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T " + "ADD AUTONOMY "
          + "INTEGER DEFAULT 1 NOT NULL " + "ADD ASSIGNMENT_TYPE "
          + "INTEGER DEFAULT 0 NOT NULL " + "ADD INHERITED_AUTH "
          + "INTEGER DEFAULT 2 NOT NULL " + "ADD PARALLEL_INHERITED_AUTH "
          + "INTEGER DEFAULT 2 NOT NULL " + "ADD NATIVE_LOOKUP_NAME " + "VARCHAR(254) NULL "
          + "ADD WORK_BASKET " + "VARCHAR(254) NULL " + "ADD EAR_VERSION "
          + "INTEGER DEFAULT 0 NOT NULL " + "ADD SCHEMA_VERSION "
          + "INTEGER DEFAULT 0 NOT NULL " + "ADD LANGUAGE_TYPE "
          + "INTEGER DEFAULT 1 NOT NULL " + "ADD DEPLOY_TYPE "
          + "INTEGER DEFAULT 0 NOT NULL " + "ADD CUSTOM_TEXT1 " + "VARCHAR(64) NULL "
          + "ADD CUSTOM_TEXT2 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT3 " + "VARCHAR(64) NULL "
          + "ADD CUSTOM_TEXT4 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT5 " + "VARCHAR(64) NULL "
          + "ADD CUSTOM_TEXT6 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT7 " + "VARCHAR(64) NULL "
          + "ADD CUSTOM_TEXT8 " + "VARCHAR(64) NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T " + "ADD WSID_1 " + "BINARY(16) NULL "
              + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 " + "BINARY(16) NULL "
              + "ADD WSID_2_HC " + "INTEGER NULL " + "ADD ESCALATION_TIME " + "DATETIME NULL ",
          null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T " + "ADD WSID_1 " + "BINARY(16) NULL "
              + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 " + "BINARY(16) NULL "
              + "ADD WSID_2_HC " + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T " + "ADD WSID_1 " + "BINARY(16) NULL "
              + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 " + "BINARY(16) NULL "
              + "ADD WSID_2_HC " + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T " + "ADD IS_CHILD "
          + "SMALLINT DEFAULT 0 NOT NULL " + "ADD HAS_ESCALATIONS " + "SMALLINT NULL "
          + "ADD DELETION_TIME " + "DATETIME NULL " + "ADD ASSIGNMENT_TYPE "
          + "INTEGER DEFAULT 0 NOT NULL " + "ADD INHERITED_AUTH "
          + "INTEGER DEFAULT 2 NOT NULL " + "ADD PARALLEL_INHERITED_AUTH "
          + "INTEGER DEFAULT 2 NOT NULL " + "ADD INVOKED_INSTANCE_ID " + "BINARY(16) NULL "
          + "ADD INVOKED_INSTANCE_TYPE " + "INTEGER DEFAULT 0 NOT NULL " + "ADD WORK_BASKET "
          + "VARCHAR(254) NULL " + "ADD IS_READ " + "SMALLINT DEFAULT 0 NOT NULL "
          + "ADD IS_TRANSFERRED_TO_WORK_BASKET " + "SMALLINT DEFAULT 0 NOT NULL "
          + "ADD CREATED_WITH_VERSION " + "INTEGER DEFAULT 0 NOT NULL " + "ADD WSID_1 "
          + "BINARY(16) NULL " + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 "
          + "BINARY(16) NULL " + "ADD WSID_2_HC " + "INTEGER NULL " + "ADD CUSTOM_TEXT1 "
          + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT2 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT3 "
          + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT4 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT5 "
          + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT6 " + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT7 "
          + "VARCHAR(64) NULL " + "ADD CUSTOM_TEXT8 " + "VARCHAR(64) NULL " + "ADD EXT_ATTR "
          + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T " + "ADD WSID_1 " + "BINARY(16) NULL "
              + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 " + "BINARY(16) NULL "
              + "ADD WSID_2_HC " + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T " + "ADD WSID_1 " + "BINARY(16) NULL "
              + "ADD WSID_1_HC " + "INTEGER NULL " + "ADD WSID_2 " + "BINARY(16) NULL "
              + "ADD WSID_2_HC " + "INTEGER NULL ", null, null, 4),

      new TomDDLOperation(
          "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T " + "ADD SNAPSHOT_ID " + "VARCHAR(254) NULL "
              + "ADD SNAPSHOT_NAME " + "VARCHAR(254) NULL " + "ADD PROCESS_APP_ACRONYM "
              + "VARCHAR(7) NULL ", null, null, 4),

      // create indexes on existing tables
      new TomDDLOperation(
          "CREATE INDEX PTB_SBLKN ON @SCHEMA@.PROCESS_TEMPLATE_B_T " + "( S_BEAN60_LOOKUP_NAME ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX PIB_WSID1 ON @SCHEMA@.PROCESS_INSTANCE_B_T " + "( WSID_1, STATE ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX PIB_WSID2 ON @SCHEMA@.PROCESS_INSTANCE_B_T " + "( WSID_2, STATE ) ", null,
          null, 2),

      new TomDDLOperation("CREATE INDEX SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T "
          + "( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX AIB_PI_EH_FE_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
              + "( PIID, EHIID, ENCLOSING_FEIID, ATID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
              + "( ICIID, PIID, ATID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX AIB_ATID_STAT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T " + "( ATID, STATE ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX AIB_WSID1 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T " + "( WSID_1, STATE ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX AIB_WSID2 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T " + "( WSID_2, STATE ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX EI_WSID1 ON @SCHEMA@.EVENT_INSTANCE_B_T " + "( WSID_1 ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX EI_WSID2 ON @SCHEMA@.EVENT_INSTANCE_B_T " + "( WSID_2 ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX PIA_DATY ON @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T " + "( DATA_TYPE ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T "
              + "( FEIID, EHIID, ATID, PIID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX AIA_DATY ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T " + "( DATA_TYPE ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX NE_PIID ON @SCHEMA@.NAVIGATION_EXCEPTION_T " + "( PIID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX AWI_AIID ON @SCHEMA@.AWAITED_INVOCATION_T " + "( AIID ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX SEM_REAS ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T "
              + "( REASON, CREATION_TIME ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T "
          + "( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_AUTH_L ON @SCHEMA@.WORK_ITEM_T "
          + "( EVERYBODY, GROUP_NAME, OWNER_ID, QIID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_AUTH_U ON @SCHEMA@.WORK_ITEM_T " + "( AUTH_INFO, QIID ) ",
          null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_AUTH_O ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, OWNER_ID DESC ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX WI_AUTH_G ON @SCHEMA@.WORK_ITEM_T " + "( AUTH_INFO, GROUP_NAME ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX WI_AUTH_E ON @SCHEMA@.WORK_ITEM_T " + "( AUTH_INFO, EVERYBODY ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX WI_AUTH_R ON @SCHEMA@.WORK_ITEM_T " + "( AUTH_INFO, REASON DESC ) ", null,
          null, 2),

      new TomDDLOperation("CREATE INDEX WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T "
          + "( QIID, OBJECT_ID, REASON, OWNER_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T "
          + "( QIID, OBJECT_ID, OWNER_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T "
          + "( OBJECT_TYPE, OBJECT_ID, REASON ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX WI_WI_QI ON @SCHEMA@.WORK_ITEM_T " + "( WIID, QIID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_PWIID_OID ON @SCHEMA@.WORK_ITEM_T "
          + "( PARENT_WIID, OBJECT_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_PWIID_QIID ON @SCHEMA@.WORK_ITEM_T "
          + "( PARENT_WIID, QIID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_AUTH_GR_O_E ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, GROUP_NAME, OWNER_ID, EVERYBODY ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_PD1 ON @SCHEMA@.WORK_ITEM_T "
          + "( OWNER_ID, AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WI_PD2 ON @SCHEMA@.WORK_ITEM_T "
          + "( AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID, QIID ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T " + "( WIID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX WIASS_MIG ON @SCHEMA@.WI_ASSOC_OID_T "
          + "( MIGRATED, WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T " + "( QIID ) ", null, null, 2),

      new TomDDLOperation("CREATE INDEX RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T "
          + "( OWNER_ID, QIID DESC ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T " + "( IS_SHAREABLE, QIID ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T " + "( GROUP_NAME ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T "
              + "( KIND, IS_INLINE, VALID_FROM ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX TT_NATLOOK_ADHOC ON @SCHEMA@.TASK_TEMPLATE_T "
              + "( NATIVE_LOOKUP_NAME, IS_AD_HOC ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T " + "( TKTID, LOCALE DESC ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX ESI_EST_ESI ON @SCHEMA@.ESCALATION_INSTANCE_T " + "( ESTID, ESIID ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX ESI_WSID1 ON @SCHEMA@.ESCALATION_INSTANCE_T " + "( WSID_1 ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX ESI_WSID2 ON @SCHEMA@.ESCALATION_INSTANCE_T " + "( WSID_2 ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T " + "( TKIID, KIND, STATE ) ",
          null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX TI_WOBA ON @SCHEMA@.TASK_INSTANCE_T " + "( WORK_BASKET ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX TI_TYPE ON @SCHEMA@.TASK_INSTANCE_T " + "( TYPE ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX TI_WSID1 ON @SCHEMA@.TASK_INSTANCE_T " + "( WSID_1, KIND ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX TI_WSID2 ON @SCHEMA@.TASK_INSTANCE_T " + "( WSID_2, KIND ) ", null, null,
          2),

      new TomDDLOperation(
          "CREATE INDEX TI_WSID1S ON @SCHEMA@.TASK_INSTANCE_T " + "( WSID_1, KIND, STATE ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX TI_WSID2S ON @SCHEMA@.TASK_INSTANCE_T " + "( WSID_2, KIND, STATE ) ", null,
          null, 2),

      new TomDDLOperation(
          "CREATE INDEX TI_Q1 ON @SCHEMA@.TASK_INSTANCE_T "
              + "( KIND, PRIORITY, OWNER, STARTER, ORIGINATOR ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX TILD_PD1 ON @SCHEMA@.TASK_INST_LDESC_T "
              + "( LOCALE, TKIID, DESCRIPTION ) ", null, null, 2),

      new TomDDLOperation(
          "CREATE INDEX TILD_PD2 ON @SCHEMA@.TASK_INST_LDESC_T "
              + "( LOCALE, TKIID, DISPLAY_NAME ) ", null, null, 2),

      // create views
      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, "
              + "TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, "
              + "DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, "
              + "SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, "
              + "TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, "
              + "TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, "
              + "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, "
              + "CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T "
              + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID "
              + "= @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID) ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS "
              + "SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, "
              + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, "
              + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM "
              + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, "
              + "PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, "
              + "TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, "
              + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, "
              + "CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, "
              + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 "
              + "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE "
              + "@SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID ",
          null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS "
              + "SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, "
              + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, "
              + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, "
              + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, "
              + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, "
              + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 "
              + "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, "
              + "KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, "
              + "OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, "
              + "SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, "
              + "PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T."
              + "ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@."
              + "ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T."
              + "STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T."
              + "SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T."
              + "OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T."
              + "EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T."
              + "DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T."
              + "CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T."
              + "WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@." + "ACTIVITY_INSTANCE_B_T, "
              + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID "
              + "= @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) "
              + "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, "
              + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 "
              + "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS "
              + "SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
              + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, "
              + "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, "
              + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
              + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T "
              + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID "
              + "= @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, "
              + "OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS "
              + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
              + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
              + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
              + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
              + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
              + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
              + "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T "
              + "WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 "
              + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
              + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
              + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, "
              + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
              + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, "
              + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
              + "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T "
              + "WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID "
              + "AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) "
              + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
              + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
              + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
              + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
              + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
              + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
              + "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "
              + "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
              + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
              + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
              + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, "
              + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
              + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, "
              + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
              + "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, "
              + "@SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.QIID = "
              + "@SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.WORK_ITEM_T.WIID = "
              + "@SCHEMA@.WI_ASSOC_OID_T.WIID ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) "
              + "AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, "
              + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T "
              + "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, "
              + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, "
              + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, "
              + "@SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = "
              + "@SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL "
              + "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, "
              + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, "
              + "@SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = "
              + "@SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6) ", null,
          null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, "
              + "OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, "
              + "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
              + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID, "
              + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, "
              + "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, "
              + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, "
              + "@SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
              + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND "
              + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID "
              + "AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ",
          null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, "
              + "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS "
              + "SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM "
              + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) "
              + "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, "
              + "@SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, "
              + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, "
              + "@SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, "
              + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM "
              + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, "
              + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE "
              + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@."
              + "VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = "
              + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = "
              + "@SCHEMA@.URI_TEMPLATE_B_T.UTID ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, "
              + "SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) "
              + "AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, "
              + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, "
              + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, "
              + "@SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, "
              + "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, "
              + "@SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, "
              + "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, "
              + "@SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, "
              + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = "
              + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, "
              + "AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, "
              + "TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
              + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, "
              + "PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, "
              + "USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, "
              + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
              + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, "
              + "@SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, "
              + "@SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
              + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, "
              + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
              + "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
              + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
              + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
              + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
              + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
              + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
              + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
              + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, "
              + "@SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
              + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T ", null,
          null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, "
              + "AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, "
              + "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, "
              + "CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, "
              + "USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT "
              + "@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, "
              + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, "
              + "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, "
              + "@SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
              + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
              + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, "
              + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, "
              + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
              + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
              + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
              + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
              + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, "
              + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, "
              + "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM "
              + "@SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1 ", null,
          null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, "
              + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, "
              + "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, "
              + "@SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
              + "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, "
              + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
              + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, "
              + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
              + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, "
              + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM "
              + "@SCHEMA@.APPLICATION_COMPONENT_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
              + "BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, "
              + "EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
              + "IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, "
              + "ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, "
              + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, "
              + "SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, "
              + "RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, "
              + "INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, "
              + "WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
              + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
              + "AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, "
              + "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, "
              + "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, "
              + "@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, "
              + "@SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, "
              + "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, "
              + "@SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, "
              + "@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, "
              + "@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, "
              + "@SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, "
              + "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, "
              + "@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, "
              + "@SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, "
              + "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, "
              + "@SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, "
              + "@SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, "
              + "@SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, "
              + "@SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, "
              + "@SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, "
              + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, "
              + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, "
              + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, "
              + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, "
              + "@SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, "
              + "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, "
              + "@SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, "
              + "@SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, "
              + "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, "
              + "@SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, "
              + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, "
              + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, "
              + "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, "
              + "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, "
              + "@SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, "
              + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, "
              + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, "
              + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, "
              + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 "
              + "FROM @SCHEMA@.TASK_INSTANCE_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
              + "BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, "
              + "DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, "
              + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, "
              + "SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, "
              + "WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, "
              + "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, "
              + "TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, "
              + "IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
              + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
              + "AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, "
              + "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, "
              + "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, "
              + "@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, "
              + "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, "
              + "@SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, "
              + "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, "
              + "@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, "
              + "@SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, "
              + "@SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, "
              + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, "
              + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, "
              + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, "
              + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, "
              + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@."
              + "TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, "
              + "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, "
              + "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, "
              + "@SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, "
              + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN "
              + "@SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID "
              + "= @SCHEMA@.TASK_TEMPLATE_T.TKTID) ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, "
              + "ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, "
              + "NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, "
              + "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T ", null,
          null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, "
          + "CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) "
          + "AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.NAME, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, "
          + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION " + "FROM @SCHEMA@.ESCALATION_TEMPLATE_T ", null,
          null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) "
              + "AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, "
              + "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@."
              + "ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T ", null, null,
          3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) "
              + "AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, "
              + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
              + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) "
              + "AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, "
              + "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, "
              + "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T ", null,
          null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) "
              + "AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, "
              + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
              + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T ", null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, "
          + "WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, "
          + "@SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, "
          + "@SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, "
          + "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 "
          + "FROM @SCHEMA@.TASK_INST_CPROP_T ", null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, "
          + "WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, "
          + "@SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, "
          + "@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, "
          + "@SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T ", null,
          null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, "
          + "WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, "
          + "@SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, "
          + "@SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, "
          + "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 "
          + "FROM @SCHEMA@.ESC_INST_CPROP_T ", null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, "
          + "REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, "
          + "WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, "
          + "@SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, "
          + "@SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, "
          + "@SCHEMA@.TASK_HISTORY_T.EVENT_TIME, "
          + "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, "
          + "@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, "
          + "@SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, "
          + "@SCHEMA@.TASK_HISTORY_T.WSID_1, "
          + "@SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T ", null, null,
          3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, "
          + "DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, "
          + "@SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, "
          + "@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, "
          + "@SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T ", null, null,
          3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, "
              + "ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, "
              + "FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, "
              + "PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, "
              + "TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, "
              + "DESCRIPTION, MESSAGE_DATA, "
              + "SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) "
              + "AS SELECT "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, "
              + "@SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM "
              + "@SCHEMA@.TASK_AUDIT_LOG_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, "
              + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, "
              + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) "
              + "AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, "
              + "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, "
              + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
              + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, "
              + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, "
              + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
              + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, "
              + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
              + "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM "
              + "@SCHEMA@.WORK_BASKET_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, "
              + "WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, "
              + "@SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, "
              + "@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, "
              + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T ", null,
          null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, "
          + "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
          + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, "
          + "SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, "
          + "@SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, "
          + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, "
          + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
          + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
          + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, "
          + "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM "
          + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE "
          + "@SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID ", null,
          null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, "
              + "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
              + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, "
              + "WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, "
              + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM "
              + "@SCHEMA@.BUSINESS_CATEGORY_T ", null, null, 3),

      new TomDDLOperation(
          "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, "
              + "WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, "
              + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, "
              + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, "
              + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, "
              + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, "
              + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 " + "FROM "
              + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T ", null, null, 3)

    };

    return ret;
  }

  @Override
  TomDDLOperation[] getINFORMIXOperations()
  {
    return new TomDDLOperation[] {

      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC"
      , null, null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG"
      , null, null, 6),

      new TomDDLOperation("DROP INDEX @SCHEMA@.SEM_REAS"
      , null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_REASON"
      , null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WI_EVERYBODY"
      , null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_QIID"
      , null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.COS_PIID"
      , null, null, 7),
      new TomDDLOperation("DROP INDEX @SCHEMA@.CP_COORDHOME"
      , null, null, 7),

      new TomDDLOperation("DROP TABLE @SCHEMA@.CORR_SET_B_T"
      , null, null, 5),

      new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T"
      , null, null, 5),

      new TomDDLOperation("DROP TABLE @SCHEMA@.COORDINATOR"
      , null, null, 5),

      // new table PC_VERSION_TEMPLATE_T

      new TomDDLOperation("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
        + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL PRIMARY KEY, " + "SNAPSHOT_ID VARCHAR(254) NOT NULL , "
        + "SNAPSHOT_NAME VARCHAR(254) , " + "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , "
        + "TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , " + "TRACK_NAME VARCHAR(254) , "
        + "PROCESS_APP_NAME VARCHAR(254) , " + "PROCESS_APP_ACRONYM VARCHAR(7) , "
        + "TOOLKIT_SNAPSHOT_ID VARCHAR(254) , "
        + "TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , " + "TOOLKIT_NAME VARCHAR(254) , " + "TOOLKIT_ACRONYM VARCHAR(7) , "
        + "IS_TIP SMALLINT NOT NULL ) IN TEMPLATE LOCK MODE ROW"
      , "TEMPLATE", "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
        + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL PRIMARY KEY, " + "SNAPSHOT_ID VARCHAR(254) NOT NULL , "
        + "SNAPSHOT_NAME VARCHAR(254) , " + "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , "
        + "TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , " + "TRACK_NAME VARCHAR(254) , "
        + "PROCESS_APP_NAME VARCHAR(254) , " + "PROCESS_APP_ACRONYM VARCHAR(7) , "
        + "TOOLKIT_SNAPSHOT_ID VARCHAR(254) , "
        + "TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , " + "TOOLKIT_NAME VARCHAR(254) , " + "TOOLKIT_ACRONYM VARCHAR(7) , "
        + "IS_TIP SMALLINT NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( TOP_LEVEL_TOOLKIT_ACRONYM )"
      , null, null, 2),

      // new table MIGRATION_PLAN_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( "
              + "MPTID CHAR(24) NOT NULL PRIMARY KEY, SOURCE_PTID CHAR(24) NOT NULL , "
              + "TARGET_PTID CHAR(24) NOT NULL , "
              + "TYPE INTEGER NOT NULL ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( "
              + "MPTID CHAR(24) NOT NULL PRIMARY KEY, SOURCE_PTID CHAR(24) NOT NULL , "
              + "TARGET_PTID CHAR(24) NOT NULL , "
              + "TYPE INTEGER NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.MPT_PTIDS ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( "
              + "SOURCE_PTID, TARGET_PTID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.MPT_TPTID ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( TARGET_PTID )"
      , null, null, 2),

      // new table IDMAPPING_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.IDMAPPING_TEMPLATE_T ( "
              + "MPTID CHAR(24) NOT NULL , SOURCE_OID CHAR(24) NOT NULL , "
              + "TARGET_OID CHAR(24) NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL , "
              + "PRIMARY KEY ( MPTID, SOURCE_OID ) ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.IDMAPPING_TEMPLATE_T ( "
              + "MPTID CHAR(24) NOT NULL , SOURCE_OID CHAR(24) NOT NULL , "
              + "TARGET_OID CHAR(24) NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL , "
              + "PRIMARY KEY ( MPTID, SOURCE_OID ) )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IDMT_PTID ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( SOURCE_PTID )"
      , null, null, 2),

      // new table CHANGE_GROUP_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( "
              + "CGTID CHAR(24) NOT NULL PRIMARY KEY, MPTID CHAR(24) NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL , "
              + "MANDATORY SMALLINT NOT NULL , "
              + "CHANGES TEXT NOT NULL ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( "
              + "CGTID CHAR(24) NOT NULL PRIMARY KEY, MPTID CHAR(24) NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL , "
              + "MANDATORY SMALLINT NOT NULL , "
              + "CHANGES TEXT NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_MT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( MPTID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_PT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( SOURCE_PTID )"
      , null, null, 2),

      // new table CHANGE_GROUP_IMPACT_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( "
              + "CGTID CHAR(24) NOT NULL , SOURCE_ATID CHAR(24) NOT NULL , "
              + "MPTID CHAR(24) NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL , "
              + "RELATIONSHIP INTEGER NOT NULL , "
              + "PRIMARY KEY ( CGTID, SOURCE_ATID ) ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( "
              + "CGTID CHAR(24) NOT NULL , SOURCE_ATID CHAR(24) NOT NULL , "
              + "MPTID CHAR(24) NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL , "
              + "RELATIONSHIP INTEGER NOT NULL , "
              + "PRIMARY KEY ( CGTID, SOURCE_ATID ) )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGIT_MT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( MPTID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGIT_PT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( SOURCE_PTID )"
      , null, null, 2),

      // new table MIGRATION_PLAN_VAR_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( "
              + "MPTID CHAR(24) NOT NULL , TARGET_CTID CHAR(24) NOT NULL , "
              + "TARGET_STID CHAR(24) NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL , "
              + "PRIMARY KEY ( MPTID, TARGET_CTID ) ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( "
              + "MPTID CHAR(24) NOT NULL , TARGET_CTID CHAR(24) NOT NULL , "
              + "TARGET_STID CHAR(24) NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL , "
              + "PRIMARY KEY ( MPTID, TARGET_CTID ) )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.MPVT_PT ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( SOURCE_PTID )"
      , null, null, 2),

      // new table REGION_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_TEMPLATE_T ( "
              + "RTID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , "
              + "BEGIN_ATID CHAR(24) , "
              + "END_ATID CHAR(24) , "
              + "REGION_TYPE INTEGER NOT NULL , "
              + "BEGIN_ORDER_NUMBER INTEGER NOT NULL , "
              + "PARENT_RTID CHAR(24) ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.REGION_TEMPLATE_T ( "
              + "RTID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , "
              + "BEGIN_ATID CHAR(24) , "
              + "END_ATID CHAR(24) , "
              + "REGION_TYPE INTEGER NOT NULL , "
              + "BEGIN_ORDER_NUMBER INTEGER NOT NULL , "
              + "PARENT_RTID CHAR(24) )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RGT_PTID ON @SCHEMA@.REGION_TEMPLATE_T ( PTID )"
      , null, null, 2),

      // new table REGION_CONTENT_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( "
              + "RTID CHAR(24) NOT NULL , CONTAINED_ATID CHAR(24) NOT NULL , "
              + "PTID CHAR(24) NOT NULL , "
              + "PRIMARY KEY ( RTID, CONTAINED_ATID ) ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( "
              + "RTID CHAR(24) NOT NULL , CONTAINED_ATID CHAR(24) NOT NULL , "
              + "PTID CHAR(24) NOT NULL , "
              + "PRIMARY KEY ( RTID, CONTAINED_ATID ) )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RCT_PTID ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( PTID )"
      , null, null, 2),

      // new table CHANGE_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_TEMPLATE_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, MPTID CHAR(24) NOT NULL , "
              + "PROPERTY INTEGER NOT NULL , "
              + "DISPLAY_ID_EXT VARCHAR(32) NOT NULL , "
              + "CHANGE_TYPE INTEGER NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.CHANGE_TEMPLATE_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, MPTID CHAR(24) NOT NULL , "
              + "PROPERTY INTEGER NOT NULL , "
              + "DISPLAY_ID_EXT VARCHAR(32) NOT NULL , "
              + "CHANGE_TYPE INTEGER NOT NULL , "
              + "SOURCE_PTID CHAR(24) NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.CT_MTPDIS ON @SCHEMA@.CHANGE_TEMPLATE_T ( "
              + "MPTID, PROPERTY, DISPLAY_ID_EXT )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CGT_PTID ON @SCHEMA@.CHANGE_TEMPLATE_T ( SOURCE_PTID )"
      , null, null, 2),

      // new table DATA_ASSIGNMENT_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, ATID CHAR(24) NOT NULL , "
              + "ORDER_NUMBER INTEGER NOT NULL , "
              + "PTID CHAR(24) NOT NULL , "
              + "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , "
              + "SOURCE_REF_CTID CHAR(24) , "
              + "TARGET_REF_CTID CHAR(24) , "
              + "FROM_EXPRESSION BYTE , "
              + "FROM_EXPRESSION_MAP BYTE , "
              + "TO_EXPRESSION BYTE , "
              + "TO_EXPRESSION_MAP BYTE ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, ATID CHAR(24) NOT NULL , "
              + "ORDER_NUMBER INTEGER NOT NULL , "
              + "PTID CHAR(24) NOT NULL , "
              + "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , "
              + "SOURCE_REF_CTID CHAR(24) , "
              + "TARGET_REF_CTID CHAR(24) , "
              + "FROM_EXPRESSION BYTE , "
              + "FROM_EXPRESSION_MAP BYTE , "
              + "TO_EXPRESSION BYTE , "
              + "TO_EXPRESSION_MAP BYTE )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, "
              + "DATA_ASSOCIATION_TYPE )"
      , null, null, 2),

      // new table DATA_VISIBILITY_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( "
              + "VSID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , "
              + "CTID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , NAME LVARCHAR NOT NULL ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( "
              + "VSID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , "
              + "CTID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , NAME LVARCHAR NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID )"
      , null, null, 2),

      // new table LOOP_CHAR_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( "
              + "ATID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , "
              + "LOOP_TYPE INTEGER NOT NULL , "
              + "CONDITION BYTE , "
              + "CONDITION_PREFIX_MAP BYTE , "
              + "LOOP_MAXIMUM INTEGER ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( "
              + "ATID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , "
              + "LOOP_TYPE INTEGER NOT NULL , "
              + "CONDITION BYTE , "
              + "CONDITION_PREFIX_MAP BYTE , "
              + "LOOP_MAXIMUM INTEGER )  LOCK MODE ROW"
      , 1),

      // new table IORCOUNTER_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, SOURCE_ATID CHAR(24) NOT NULL , "
              + "TARGET_ATID CHAR(24) NOT NULL , "
              + "GATEWAY_ATID CHAR(24) NOT NULL , "
              + "PTID CHAR(24) NOT NULL , "
              + "COUNTER_ID TEXT NOT NULL ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, SOURCE_ATID CHAR(24) NOT NULL , "
              + "TARGET_ATID CHAR(24) NOT NULL , "
              + "GATEWAY_ATID CHAR(24) NOT NULL , "
              + "PTID CHAR(24) NOT NULL , "
              + "COUNTER_ID TEXT NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, "
              + "TARGET_ATID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID )"
      , null, null, 2),

      // new table ERROR_EVENT_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , "
              + "ATID CHAR(24) NOT NULL , "
              + "ERROR_NAME VARCHAR(254) , "
              + "ERROR_NAME_UTID CHAR(24) , "
              + "ERROR_MESSAGE_DEFINITION BYTE , "
              + "CTID CHAR(24) , "
              + "ORDER_NUMBER INTEGER NOT NULL ) IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , "
              + "ATID CHAR(24) NOT NULL , "
              + "ERROR_NAME VARCHAR(254) , "
              + "ERROR_NAME_UTID CHAR(24) , "
              + "ERROR_MESSAGE_DEFINITION BYTE , "
              + "CTID CHAR(24) , "
              + "ORDER_NUMBER INTEGER NOT NULL )  LOCK MODE ROW"
      , 1),

      // new table RELEVANT_SCOPE_ATASK_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( "
              + "SIID CHAR(24) NOT NULL , TKIID CHAR(24) NOT NULL , "
              + "PIID CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( SIID, TKIID ) ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( "
              + "SIID CHAR(24) NOT NULL , TKIID CHAR(24) NOT NULL , "
              + "PIID CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( SIID, TKIID ) )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RSAT_PIID ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( PIID )"
      , null, null, 2),

      // new table CONFIG_INFO_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( "
              + "IDENTIFIER VARCHAR(64) NOT NULL PRIMARY KEY, DESCRIPTION VARCHAR(128) , "
              + "PROPERTY INTEGER , "
              + "COUNTER INT8 , "
              + "VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( "
              + "IDENTIFIER VARCHAR(64) NOT NULL PRIMARY KEY, DESCRIPTION VARCHAR(128) , "
              + "PROPERTY INTEGER , "
              + "COUNTER INT8 , "
              + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
      , 1),

      // new table QUERY_TABLE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_T ( "
              + "NAME VARCHAR(32) NOT NULL PRIMARY KEY, KIND INTEGER NOT NULL , "
              + "TYPE INTEGER NOT NULL , "
              + "VERSION INTEGER NOT NULL , "
              + "LAST_UPDATED DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "PRIMARY_VIEW VARCHAR(32) , "
              + "DEFINITION BYTE NOT NULL , "
              + "VV_CFG BYTE , DV_CFG BYTE , MV_CFG BYTE , MT_CFG BYTE , "
              + "VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.QUERY_TABLE_T ( "
              + "NAME VARCHAR(32) NOT NULL PRIMARY KEY, KIND INTEGER NOT NULL , "
              + "TYPE INTEGER NOT NULL , "
              + "VERSION INTEGER NOT NULL , "
              + "LAST_UPDATED DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "PRIMARY_VIEW VARCHAR(32) , "
              + "DEFINITION BYTE NOT NULL , "
              + "VV_CFG BYTE , "
              + "DV_CFG BYTE , "
              + "MV_CFG BYTE , "
              + "MT_CFG BYTE , "
              + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.QT_KI ON @SCHEMA@.QUERY_TABLE_T ( KIND )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.QT_TY ON @SCHEMA@.QUERY_TABLE_T ( TYPE )"
      , null, null, 2),

      // new table QUERY_TABLE_REF_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_REF_T ( "
              + "REFEREE VARCHAR(32) NOT NULL , SOURCE VARCHAR(32) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( REFEREE, SOURCE ) ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.QUERY_TABLE_REF_T ( "
              + "REFEREE VARCHAR(32) NOT NULL , SOURCE VARCHAR(32) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( REFEREE, SOURCE ) ) "
              + " LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.QTR_SRC ON @SCHEMA@.QUERY_TABLE_REF_T ( SOURCE )"
      , null, null, 2),

      // new table MIGRATION_FRONT_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_FRONT_T ( "
              + "PIID CHAR(24) NOT NULL , MPTID CHAR(24) NOT NULL , "
              + "AIID CHAR(24) NOT NULL , "
              + "STATE INTEGER NOT NULL , "
              + "SUB_STATE INTEGER NOT NULL , "
              + "STOP_REASON INTEGER NOT NULL , "
              + "SOURCE_ATID CHAR(24) NOT NULL , "
              + "TARGET_ATID CHAR(24) NOT NULL , "
              + "MIGRATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "WSID_1 CHAR(24) , WSID_1_HC INTEGER , "
              + "WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( PIID, MPTID, AIID ) ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.MIGRATION_FRONT_T ( "
              + "PIID CHAR(24) NOT NULL , MPTID CHAR(24) NOT NULL , "
              + "AIID CHAR(24) NOT NULL , "
              + "STATE INTEGER NOT NULL , "
              + "SUB_STATE INTEGER NOT NULL , "
              + "STOP_REASON INTEGER NOT NULL , "
              + "SOURCE_ATID CHAR(24) NOT NULL , "
              + "TARGET_ATID CHAR(24) NOT NULL , "
              + "MIGRATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "WSID_1 CHAR(24) , WSID_1_HC INTEGER , "
              + "WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( PIID, MPTID, AIID ) )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.MGF_MPTID ON @SCHEMA@.MIGRATION_FRONT_T ( MPTID )"
      , null, null, 2),

      // new table SCOPE_COMPLETION_COUNTER_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( "
              + "SIID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , "
              + "COUNTER INT8 , "
              + "VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( "
              + "SIID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , "
              + "COUNTER INT8 , "
              + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SCC_PIID ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( PIID )"
      , null, null, 2),

      // new table ITERATION_COUNTER_INSTANCE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
              + "ICIID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , "
              + "STARTED_WITH_AIID CHAR(24) , "
              + "PARENT_ICIID CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
              + "ICIID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , "
              + "STARTED_WITH_AIID CHAR(24) , "
              + "PARENT_ICIID CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID )"
      , null, null, 2),

      // new table IORCOUNTER_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T ( "
              + "GATEWAY_AIID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , "
              + "COUNTER TEXT NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( "
              + "GATEWAY_AIID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , "
              + "COUNTER TEXT NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID )"
      , null, null, 2),

      // new table RETRIEVED_GROUP_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.RETRIEVED_GROUP_T ( "
              + "QIID CHAR(24) NOT NULL , GROUP_NAME VARCHAR(128) NOT NULL , "
              + "KIND INTEGER NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( QIID, GROUP_NAME ) ) IN WORKITEM LOCK MODE ROW"
              , "WORKITEM", "CREATE TABLE @SCHEMA@.RETRIEVED_GROUP_T ( "
              + "QIID CHAR(24) NOT NULL , GROUP_NAME VARCHAR(128) NOT NULL , "
              + "KIND INTEGER NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( QIID, GROUP_NAME ) )  LOCK MODE ROW"
      , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME )"
      , null, null, 2),

      // new table WIS_META_DATA_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.WIS_META_DATA_T ( "
              + "WSID CHAR(24) NOT NULL PRIMARY KEY, HASH_CODE INTEGER NOT NULL , "
              + "OBJECT_TYPE INTEGER NOT NULL , "
              + "LAST_CHECK DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "UNUSED SMALLINT NOT NULL , "
              + "AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL , "
              + "AUTH_INFO_OWNER_ID SMALLINT NOT NULL , "
              + "AUTH_INFO_EVERYBODY SMALLINT NOT NULL , "
              + "AUTH_INFO_GROUP SMALLINT NOT NULL , "
              + "AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL , "
              + "AUTH_INFO_EMPTY SMALLINT NOT NULL , "
              + "SHARING_PATTERN INTEGER NOT NULL , "
              + "REASONS CHAR(44) NOT NULL , "
              + "PARAMETER_A INTEGER , PARAMETER_B INTEGER , PARAMETER_C INTEGER , PARAMETER_D CHAR(24) , "
              + "PARAMETER_E DATETIME YEAR TO FRACTION(3) , "
              + "VERSION_ID SMALLINT NOT NULL ) IN WORKITEM LOCK MODE ROW"
              , "WORKITEM", "CREATE TABLE @SCHEMA@.WIS_META_DATA_T ( "
                + "WSID CHAR(24) NOT NULL PRIMARY KEY, HASH_CODE INTEGER NOT NULL , "
                + "OBJECT_TYPE INTEGER NOT NULL , "
                + "LAST_CHECK DATETIME YEAR TO FRACTION(3) NOT NULL , "
                + "UNUSED SMALLINT NOT NULL , "
                + "AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL , "
                + "AUTH_INFO_OWNER_ID SMALLINT NOT NULL , "
                + "AUTH_INFO_EVERYBODY SMALLINT NOT NULL , "
                + "AUTH_INFO_GROUP SMALLINT NOT NULL , "
                + "AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL , "
                + "AUTH_INFO_EMPTY SMALLINT NOT NULL , "
                + "SHARING_PATTERN INTEGER NOT NULL , "
                + "REASONS CHAR(44) NOT NULL , "
                + "PARAMETER_A INTEGER , PARAMETER_B INTEGER , PARAMETER_C INTEGER , PARAMETER_D CHAR(24) , "
                + "PARAMETER_E DATETIME YEAR TO FRACTION(3) , "
                + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )"
      , null, null, 2),

      // new table E_SWI_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.E_SWI_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, WIID CHAR(24) NOT NULL , "
              + "WSID CHAR(24) NOT NULL , "
              + "HASH_CODE INTEGER NOT NULL , "
              + "WIS_HASH_CODE INTEGER , "
              + "PARENT_WIID CHAR(24) , "
              + "REASON INTEGER NOT NULL , "
              + "INHERITED SMALLINT , "
              + "QIID CHAR(24) , "
              + "OBJECT_TYPE INTEGER NOT NULL , "
              + "KIND INTEGER NOT NULL , "
              + "SHARING_PATTERN INTEGER NOT NULL , "
              + "ACCESS_KEY INTEGER NOT NULL , "
              + "TEMPLATE_ID CHAR(24) , "
              + "PARAMETER_A INTEGER , PARAMETER_B INTEGER , PARAMETER_C INTEGER , PARAMETER_D CHAR(24) , "
              + "PARAMETER_E DATETIME YEAR TO FRACTION(3) , "
              + "VERSION_ID SMALLINT NOT NULL ) IN WORKITEM LOCK MODE ROW"
              , "WORKITEM", "CREATE TABLE @SCHEMA@.E_SWI_T ( "
                + "PKID CHAR(24) NOT NULL PRIMARY KEY, WIID CHAR(24) NOT NULL , "
                + "WSID CHAR(24) NOT NULL , "
                + "HASH_CODE INTEGER NOT NULL , "
                + "WIS_HASH_CODE INTEGER , "
                + "PARENT_WIID CHAR(24) , "
                + "REASON INTEGER NOT NULL , "
                + "INHERITED SMALLINT , "
                + "QIID CHAR(24) , "
                + "OBJECT_TYPE INTEGER NOT NULL , "
                + "KIND INTEGER NOT NULL , "
                + "SHARING_PATTERN INTEGER NOT NULL , "
                + "ACCESS_KEY INTEGER NOT NULL , "
                + "TEMPLATE_ID CHAR(24) , "
                + "PARAMETER_A INTEGER , PARAMETER_B INTEGER , PARAMETER_C INTEGER , PARAMETER_D CHAR(24) , "
                + "PARAMETER_E DATETIME YEAR TO FRACTION(3) , "
                + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_WSID ON @SCHEMA@.E_SWI_T ( WSID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_HASHCODE ON @SCHEMA@.E_SWI_T ( HASH_CODE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_WIID ON @SCHEMA@.E_SWI_T ( WIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_QIID ON @SCHEMA@.E_SWI_T ( QIID )"
      , null, null, 2),

      // new table SWI_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.SWI_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, WIID CHAR(24) NOT NULL , "
              + "PARENT_WIID CHAR(24) , "
              + "OWNER_ID VARCHAR(128) , "
              + "GROUP_NAME VARCHAR(128) , "
              + "EVERYBODY SMALLINT NOT NULL , "
              + "QIID CHAR(24) , "
              + "OBJECT_TYPE INTEGER NOT NULL , "
              + "REASON INTEGER NOT NULL , "
              + "KIND INTEGER NOT NULL , "
              + "AUTH_INFO INTEGER NOT NULL , "
              + "SHARING_PATTERN INTEGER NOT NULL , "
              + "ACCESS_KEY INTEGER NOT NULL , "
              + "WSID CHAR(24) NOT NULL , "
              + "HASH_CODE INTEGER NOT NULL , "
              + "WIS_HASH_CODE INTEGER , "
              + "INHERITED SMALLINT , "
              + "TEMPLATE_ID CHAR(24) , "
              + "PARAMETER_A INTEGER , PARAMETER_B INTEGER , PARAMETER_C INTEGER , PARAMETER_D CHAR(24) , "
              + "PARAMETER_E DATETIME YEAR TO FRACTION(3) , "
              + "VERSION_ID SMALLINT NOT NULL ) IN WORKITEM LOCK MODE ROW"
              , "WORKITEM", "CREATE TABLE @SCHEMA@.SWI_T ( "
                + "PKID CHAR(24) NOT NULL PRIMARY KEY, WIID CHAR(24) NOT NULL , "
                + "PARENT_WIID CHAR(24) , "
                + "OWNER_ID VARCHAR(128) , "
                + "GROUP_NAME VARCHAR(128) , "
                + "EVERYBODY SMALLINT NOT NULL , "
                + "QIID CHAR(24) , "
                + "OBJECT_TYPE INTEGER NOT NULL , "
                + "REASON INTEGER NOT NULL , "
                + "KIND INTEGER NOT NULL , "
                + "AUTH_INFO INTEGER NOT NULL , "
                + "SHARING_PATTERN INTEGER NOT NULL , "
                + "ACCESS_KEY INTEGER NOT NULL , "
                + "WSID CHAR(24) NOT NULL , "
                + "HASH_CODE INTEGER NOT NULL , "
                + "WIS_HASH_CODE INTEGER , "
                + "INHERITED SMALLINT , "
                + "TEMPLATE_ID CHAR(24) , "
                + "PARAMETER_A INTEGER , PARAMETER_B INTEGER , PARAMETER_C INTEGER , PARAMETER_D CHAR(24) , "
                + "PARAMETER_E DATETIME YEAR TO FRACTION(3) , "
                + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_WSID ON @SCHEMA@.SWI_T ( WSID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_HASHCODE ON @SCHEMA@.SWI_T ( HASH_CODE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_OTRPD ON @SCHEMA@.SWI_T ( OBJECT_TYPE, REASON, TEMPLATE_ID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_WIID ON @SCHEMA@.SWI_T ( WIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_QIID ON @SCHEMA@.SWI_T ( QIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_OWN ON @SCHEMA@.SWI_T ( OWNER_ID, ACCESS_KEY, WSID, REASON )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_GRP ON @SCHEMA@.SWI_T ( GROUP_NAME, ACCESS_KEY, WSID, REASON )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK1 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, WSID, QIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK2 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, QIID, WSID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK3 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, OWNER_ID, WSID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK4 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, WSID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK5 ON @SCHEMA@.SWI_T ( ACCESS_KEY, OWNER_ID, REASON, WSID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK6 ON @SCHEMA@.SWI_T ( ACCESS_KEY, GROUP_NAME, REASON, WSID )"
      , null, null, 2),

      // new table COMPLETION_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.COMPLETION_TEMPLATE_T ( "
              + "CMTID CHAR(24) NOT NULL PRIMARY KEY, ORDER_NUMBER INTEGER NOT NULL , "
              + "TKTID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "COMPL_CONDITION BYTE , "
              + "CRITERION_FOR VARCHAR(254) , "
              + "COMPLETION_NAME VARCHAR(220) , "
              + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
              + "PREFIX_MAP BYTE , "
              + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL "
              + ") IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.COMPLETION_TEMPLATE_T ( "
              + "CMTID CHAR(24) NOT NULL PRIMARY KEY, ORDER_NUMBER INTEGER NOT NULL , "
              + "TKTID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "COMPL_CONDITION BYTE , "
              + "CRITERION_FOR VARCHAR(254) , "
              + "COMPLETION_NAME VARCHAR(220) , "
              + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
              + "PREFIX_MAP BYTE , "
              + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPT_TKTID_ORDER ON @SCHEMA@.COMPLETION_TEMPLATE_T ( TKTID, "
              + "ORDER_NUMBER )"
              , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPT_CCID ON @SCHEMA@.COMPLETION_TEMPLATE_T ( "
              + "CONTAINMENT_CONTEXT_ID )"
      , null, null, 2),

      // new table RESULT_AGGREGATION_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
              + "RATID CHAR(24) NOT NULL PRIMARY KEY, ORDER_NUMBER INTEGER NOT NULL , "
              + "CMTID CHAR(24) NOT NULL , "
              + "TKTID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "AGGR_PART VARCHAR(254) , "
              + "AGGR_LOCATION BYTE , "
              + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
              + "AGGR_CONDITION BYTE , "
              + "PREFIX_MAP BYTE "
              + ") IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
              + "RATID CHAR(24) NOT NULL PRIMARY KEY, ORDER_NUMBER INTEGER NOT NULL , "
              + "CMTID CHAR(24) NOT NULL , "
              + "TKTID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "AGGR_PART VARCHAR(254) , "
              + "AGGR_LOCATION BYTE , "
              + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
              + "AGGR_CONDITION BYTE , "
              + "PREFIX_MAP BYTE "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGT_CMTID_ORD_TT ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
              + "CMTID, ORDER_NUMBER, TKTID )"
              , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGT_CCID ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( "
              + "CONTAINMENT_CONTEXT_ID )"
              , null, null, 2),

      // new table PEOPLE_RESOURCE_REF_TEMPLATE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
              + "PRRTID CHAR(24) NOT NULL PRIMARY KEY, TEMPLATE_OID CHAR(24) NOT NULL , "
              + "REASON INTEGER NOT NULL , "
              + "PRID CHAR(24) NOT NULL , "
              + "PARAMETER_BINDINGS BYTE , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL "
              + ") IN TEMPLATE LOCK MODE ROW"
              , "TEMPLATE", "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
              + "PRRTID CHAR(24) NOT NULL PRIMARY KEY, TEMPLATE_OID CHAR(24) NOT NULL , "
              + "REASON INTEGER NOT NULL , "
              + "PRID CHAR(24) NOT NULL , "
              + "PARAMETER_BINDINGS BYTE , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
              + "CONTAINMENT_CONTEXT_ID )"
              , null, null, 2),

      // new table TASK_INSTANCE_EXT_ATTR_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
              + "TKIID CHAR(24) NOT NULL , KIND INTEGER NOT NULL , "
              + "VALUE VARCHAR(254) , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, KIND ) ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
              + "TKIID CHAR(24) NOT NULL , KIND INTEGER NOT NULL , "
              + "VALUE VARCHAR(254) , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, KIND ) )  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
              + "CONTAINMENT_CONTEXT_ID )"
              , null, null, 2),

      // new table TASK_HISTORY_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_HISTORY_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, EVENT INTEGER NOT NULL , "
              + "TKIID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "PARENT_TKIID CHAR(24) , "
              + "ESIID CHAR(24) , "
              + "REASON INTEGER NOT NULL , "
              + "EVENT_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "NEXT_TIME DATETIME YEAR TO FRACTION(3) , "
              + "WSID_1 CHAR(24) , WSID_1_HC INTEGER , "
              + "WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "PRINCIPAL VARCHAR(128) NOT NULL , "
              + "WORK_ITEM_KIND INTEGER NOT NULL , "
              + "FROM_ID VARCHAR(128) , "
              + "TO_ID VARCHAR(128) , "
              + "VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.TASK_HISTORY_T ( "
              + "PKID CHAR(24) NOT NULL PRIMARY KEY, EVENT INTEGER NOT NULL , "
              + "TKIID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "PARENT_TKIID CHAR(24) , "
              + "ESIID CHAR(24) , "
              + "REASON INTEGER NOT NULL , "
              + "EVENT_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "NEXT_TIME DATETIME YEAR TO FRACTION(3) , "
              + "WSID_1 CHAR(24) , WSID_1_HC INTEGER , "
              + "WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "PRINCIPAL VARCHAR(128) NOT NULL , "
              + "WORK_ITEM_KIND INTEGER NOT NULL , "
              + "FROM_ID VARCHAR(128) , "
              + "TO_ID VARCHAR(128) , "
              + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TH_TKIID ON @SCHEMA@.TASK_HISTORY_T ( TKIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TH_CTXID ON @SCHEMA@.TASK_HISTORY_T ( CONTAINMENT_CONTEXT_ID )"
      , null, null, 2),

      // new table COMPLETION_INSTANCE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.COMPLETION_INSTANCE_T ( "
              + "CMIID CHAR(24) NOT NULL PRIMARY KEY, ORDER_NUMBER INTEGER NOT NULL , "
              + "TKIID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "COMPL_CONDITION BYTE , "
              + "CRITERION_FOR VARCHAR(254) , "
              + "CRITERION_FOR_TIME DATETIME YEAR TO FRACTION(3) , "
              + "COMPLETION_NAME VARCHAR(220) , "
              + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
              + "PREFIX_MAP BYTE , "
              + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , "
              + "SCHEDULER_ID VARCHAR(254) , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ") IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.COMPLETION_INSTANCE_T ( "
              + "CMIID CHAR(24) NOT NULL PRIMARY KEY, ORDER_NUMBER INTEGER NOT NULL , "
              + "TKIID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "COMPL_CONDITION BYTE , "
              + "CRITERION_FOR VARCHAR(254) , "
              + "CRITERION_FOR_TIME DATETIME YEAR TO FRACTION(3) , "
              + "COMPLETION_NAME VARCHAR(220) , "
              + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , "
              + "PREFIX_MAP BYTE , "
              + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , "
              + "SCHEDULER_ID VARCHAR(254) , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPI_TKIID_ORDER ON @SCHEMA@.COMPLETION_INSTANCE_T ( TKIID, "
              + "ORDER_NUMBER )"
              , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.CMPI_CCID ON @SCHEMA@.COMPLETION_INSTANCE_T ( "
              + "CONTAINMENT_CONTEXT_ID )"
              , null, null, 2),

      // new table RESULT_AGGREGATION_INSTANCE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
              + "RAIID CHAR(24) NOT NULL PRIMARY KEY, ORDER_NUMBER INTEGER NOT NULL , "
              + "CMIID CHAR(24) NOT NULL , "
              + "TKIID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "AGGR_PART VARCHAR(254) , "
              + "AGGR_LOCATION BYTE , "
              + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
              + "AGGR_CONDITION BYTE , "
              + "PREFIX_MAP BYTE , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ") IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
              + "RAIID CHAR(24) NOT NULL PRIMARY KEY, ORDER_NUMBER INTEGER NOT NULL , "
              + "CMIID CHAR(24) NOT NULL , "
              + "TKIID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "AGGR_PART VARCHAR(254) , "
              + "AGGR_LOCATION BYTE , "
              + "AGGR_FUNCTION VARCHAR(254) NOT NULL , "
              + "AGGR_CONDITION BYTE , "
              + "PREFIX_MAP BYTE , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGI_CMIID_ORDER ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
              + "CMIID, ORDER_NUMBER )"
              , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RAGI_CCID ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( "
              + "CONTAINMENT_CONTEXT_ID )"
              , null, null, 2),

      // new table SAVED_TASK_MESSAGE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_TASK_MESSAGE_T ( "
              + "STMID CHAR(24) NOT NULL PRIMARY KEY, RELATED_OID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "KIND INTEGER NOT NULL , "
              + "SCHEDULER_ID VARCHAR(254) , "
              + "CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "EXPECTED_ARRIVAL_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "MESSAGE BYTE , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ") IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.SAVED_TASK_MESSAGE_T ( "
              + "STMID CHAR(24) NOT NULL PRIMARY KEY, RELATED_OID CHAR(24) NOT NULL , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "KIND INTEGER NOT NULL , "
              + "SCHEDULER_ID VARCHAR(254) , "
              + "CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "EXPECTED_ARRIVAL_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "MESSAGE BYTE , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, "
              + "KIND )"
              , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_SID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( SCHEDULER_ID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_CTXID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( "
              + "CONTAINMENT_CONTEXT_ID )"
              , null, null, 2),

      // new table PEOPLE_RESOURCE_REF_INSTANCE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
              + "PRRIID CHAR(24) NOT NULL PRIMARY KEY, PRRTID CHAR(24) NOT NULL , "
              + "INSTANCE_OID CHAR(24) NOT NULL , "
              + "PARAMETER_VALUES BYTE , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ") IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
              + "PRRIID CHAR(24) NOT NULL PRIMARY KEY, PRRTID CHAR(24) NOT NULL , "
              + "INSTANCE_OID CHAR(24) NOT NULL , "
              + "PARAMETER_VALUES BYTE , "
              + "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
              + "INSTANCE_OID )"
              , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
              + "CONTAINMENT_CONTEXT_ID )"
              , null, null, 2),

      // new table PEOPLE_RESOURCE_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( "
              + "PRID CHAR(24) NOT NULL PRIMARY KEY, NAMESPACE VARCHAR(254) NOT NULL , "
              + "NAME VARCHAR(254) NOT NULL , "
              + "PARAMETERS BYTE , "
              + "BINDING_TYPE INTEGER NOT NULL , "
              + "BINDING_OID CHAR(24) , "
              + "BINDING_DETAILS BYTE , "
              + "APPLICATION_NAME VARCHAR(220) , "
              + "LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "EAR_VERSION INTEGER NOT NULL , "
              + "SCHEMA_VERSION INTEGER NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ") IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( "
              + "PRID CHAR(24) NOT NULL PRIMARY KEY, NAMESPACE VARCHAR(254) NOT NULL , "
              + "NAME VARCHAR(254) NOT NULL , "
              + "PARAMETERS BYTE , "
              + "BINDING_TYPE INTEGER NOT NULL , "
              + "BINDING_OID CHAR(24) , "
              + "BINDING_DETAILS BYTE , "
              + "APPLICATION_NAME VARCHAR(220) , "
              + "LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "EAR_VERSION INTEGER NOT NULL , "
              + "SCHEMA_VERSION INTEGER NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME )"
      , null, null, 2),

      // new table PEOPLE_QUERY_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( "
              + "PQID CHAR(24) NOT NULL PRIMARY KEY, NAME VARCHAR(254) NOT NULL , "
              + "NAMESPACE VARCHAR(254) NOT NULL , "
              + "TYPE INTEGER NOT NULL , "
              + "QUERY_DEFINITION BYTE , "
              + "APPLICATION_NAME VARCHAR(220) , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ") IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( "
              + "PQID CHAR(24) NOT NULL PRIMARY KEY, NAME VARCHAR(254) NOT NULL , "
              + "NAMESPACE VARCHAR(254) NOT NULL , "
              + "TYPE INTEGER NOT NULL , "
              + "QUERY_DEFINITION BYTE , "
              + "APPLICATION_NAME VARCHAR(220) , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME )"
              , null, null, 2),

      // new table PEOPLE_RESOLUTION_RESULT_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
              + "PRRID CHAR(24) NOT NULL PRIMARY KEY, RELATED_OID CHAR(24) NOT NULL , "
              + "RELATED_TYPE INTEGER NOT NULL , "
              + "CONTEXT_DATA BYTE , "
              + "CONTEXT_HASH_CODE INTEGER , "
              + "PARENT_PRRID CHAR(24) , "
              + "EXPIRATION_TIME DATETIME YEAR TO FRACTION(3) , "
              + "QIID4_UG CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ") IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
              + "PRRID CHAR(24) NOT NULL PRIMARY KEY, RELATED_OID CHAR(24) NOT NULL , "
              + "RELATED_TYPE INTEGER NOT NULL , "
              + "CONTEXT_DATA BYTE , "
              + "CONTEXT_HASH_CODE INTEGER , "
              + "PARENT_PRRID CHAR(24) , "
              + "EXPIRATION_TIME DATETIME YEAR TO FRACTION(3) , "
              + "QIID4_UG CHAR(24) NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL "
              + ")  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, "
              + "CONTEXT_HASH_CODE )"
              , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG )"
      , null, null, 2),

      // new table WORK_BASKET_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_T ( "
              + "WBID CHAR(24) NOT NULL PRIMARY KEY, WSID_1 CHAR(24) , "
              + "WSID_1_HC INTEGER , WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "NAME VARCHAR(254) NOT NULL , "
              + "TYPE INTEGER NOT NULL , "
              + "OWNER VARCHAR(128) , "
              + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
              + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
              + "DEFAULT_QUERY_TABLE VARCHAR(32) , "
              + "CUSTOM_TEXT1 VARCHAR(254) , CUSTOM_TEXT2 VARCHAR(254) , CUSTOM_TEXT3 VARCHAR(254) , "
              + "CUSTOM_TEXT4 VARCHAR(254) , CUSTOM_TEXT5 VARCHAR(254) , CUSTOM_TEXT6 VARCHAR(254) , "
              + "CUSTOM_TEXT7 VARCHAR(254) , CUSTOM_TEXT8 VARCHAR(254) , "
              + "EXTENDED_DATA BYTE , "
              + "CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "CREATED_WITH_VERSION INTEGER NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.WORK_BASKET_T ( "
                + "WBID CHAR(24) NOT NULL PRIMARY KEY, WSID_1 CHAR(24) , "
                + "WSID_1_HC INTEGER , WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
                + "NAME VARCHAR(254) NOT NULL , "
                + "TYPE INTEGER NOT NULL , "
                + "OWNER VARCHAR(128) , "
                + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
                + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
                + "DEFAULT_QUERY_TABLE VARCHAR(32) , "
                + "CUSTOM_TEXT1 VARCHAR(254) , CUSTOM_TEXT2 VARCHAR(254) , CUSTOM_TEXT3 VARCHAR(254) , "
                + "CUSTOM_TEXT4 VARCHAR(254) , CUSTOM_TEXT5 VARCHAR(254) , CUSTOM_TEXT6 VARCHAR(254) , "
                + "CUSTOM_TEXT7 VARCHAR(254) , CUSTOM_TEXT8 VARCHAR(254) , "
                + "EXTENDED_DATA BYTE , "
                + "CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
                + "LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
                + "CREATED_WITH_VERSION INTEGER NOT NULL , "
                + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_NAME ON @SCHEMA@.WORK_BASKET_T ( NAME )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_TYPE ON @SCHEMA@.WORK_BASKET_T ( TYPE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_WSID1 ON @SCHEMA@.WORK_BASKET_T ( WSID_1 )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBK_WSID2 ON @SCHEMA@.WORK_BASKET_T ( WSID_2 )"
      , null, null, 2),

      // new table WORK_BASKET_LDESC_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_LDESC_T ( "
              + "WBID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , "
              + "WSID_1 CHAR(24) , "
              + "WSID_1_HC INTEGER , "
              + "WSID_2 CHAR(24) , "
              + "WSID_2_HC INTEGER , "
              + "DISPLAY_NAME VARCHAR(64) , "
              + "DESCRIPTION VARCHAR(254) , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( WBID, LOCALE ) ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.WORK_BASKET_LDESC_T ( "
              + "WBID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , "
              + "WSID_1 CHAR(24) , WSID_1_HC INTEGER , WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT "
              + "NOT NULL , PRIMARY KEY ( WBID, LOCALE ) )  LOCK MODE ROW"
              , 1),

      // new table WORK_BASKET_DIST_TARGET_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( "
              + "SOURCE_WBID CHAR(24) NOT NULL , TARGET_WBID CHAR(24) NOT NULL , "
              + "WSID_1 CHAR(24) , WSID_1_HC INTEGER , "
              + "WSID_2 CHAR(24) , "
              + "WSID_2_HC INTEGER , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( SOURCE_WBID, TARGET_WBID ) ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( "
              + "SOURCE_WBID CHAR(24) NOT NULL , TARGET_WBID CHAR(24) NOT NULL , "
              + "WSID_1 CHAR(24) , "
              + "WSID_1_HC INTEGER , "
              + "WSID_2 CHAR(24) , "
              + "WSID_2_HC INTEGER , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( SOURCE_WBID, TARGET_WBID ) )  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WBDT_TWB ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( TARGET_WBID )"
      , null, null, 2),

      // new table BUSINESS_CATEGORY_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_T ( "
              + "BCID CHAR(24) NOT NULL PRIMARY KEY, PARENT_BCID CHAR(24) , "
              + "WSID_1 CHAR(24) , "
              + "WSID_1_HC INTEGER , WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "NAME VARCHAR(254) NOT NULL , "
              + "PRIORITY INTEGER , "
              + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
              + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
              + "DEFAULT_QUERY_TABLE VARCHAR(32) , "
              + "CUSTOM_TEXT1 VARCHAR(254) , CUSTOM_TEXT2 VARCHAR(254) , CUSTOM_TEXT3 VARCHAR(254) , "
              + "CUSTOM_TEXT4 VARCHAR(254) , CUSTOM_TEXT5 VARCHAR(254) , CUSTOM_TEXT6 VARCHAR(254) , "
              + "CUSTOM_TEXT7 VARCHAR(254) , CUSTOM_TEXT8 VARCHAR(254) , "
              + "EXTENDED_DATA BYTE , "
              + "CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "CREATED_WITH_VERSION INTEGER NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_T ( "
              + "BCID CHAR(24) NOT NULL PRIMARY KEY, PARENT_BCID CHAR(24) , "
              + "WSID_1 CHAR(24) , WSID_1_HC INTEGER , WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "NAME VARCHAR(254) NOT NULL , "
              + "PRIORITY INTEGER , "
              + "SUBSTITUTION_POLICY INTEGER NOT NULL , "
              + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
              + "DEFAULT_QUERY_TABLE VARCHAR(32) , "
              + "CUSTOM_TEXT1 VARCHAR(254) , CUSTOM_TEXT2 VARCHAR(254) , CUSTOM_TEXT3 VARCHAR(254) , "
              + "CUSTOM_TEXT4 VARCHAR(254) , CUSTOM_TEXT5 VARCHAR(254) , CUSTOM_TEXT6 VARCHAR(254) , "
              + "CUSTOM_TEXT7 VARCHAR(254) , CUSTOM_TEXT8 VARCHAR(254) , "
              + "EXTENDED_DATA BYTE , "
              + "CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , "
              + "CREATED_WITH_VERSION INTEGER NOT NULL , "
              + "VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW"
              , 1),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_PARENTBCID ON @SCHEMA@.BUSINESS_CATEGORY_T ( PARENT_BCID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_NAME ON @SCHEMA@.BUSINESS_CATEGORY_T ( NAME )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_WSID1 ON @SCHEMA@.BUSINESS_CATEGORY_T ( WSID_1 )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.BCG_WSID2 ON @SCHEMA@.BUSINESS_CATEGORY_T ( WSID_2 )"
      , null, null, 2),

      // new table BUSINESS_CATEGORY_LDESC_T
      new TomDDLOperation("CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( "
              + "BCID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , "
              + "WSID_1 CHAR(24) , "
              + "WSID_1_HC INTEGER , "
              + "WSID_2 CHAR(24) , "
              + "WSID_2_HC INTEGER , "
              + "DISPLAY_NAME VARCHAR(64) , "
              + "DESCRIPTION VARCHAR(254) , "
              + "VERSION_ID SMALLINT NOT NULL , "
              + "PRIMARY KEY ( BCID, LOCALE ) ) IN INSTANCE LOCK MODE ROW"
              , "INSTANCE", "CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( "
              + "BCID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , "
              + "WSID_1 CHAR(24) , WSID_1_HC INTEGER , WSID_2 CHAR(24) , WSID_2_HC INTEGER , "
              + "DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT "
              + "NOT NULL , PRIMARY KEY ( BCID, LOCALE ) )  LOCK MODE ROW"
          , 1),

      // ----------------------------------------
      // alter table PROCESS_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST CHAR(28) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) "
      , null, null, 4),

      // ----------------------------------------
      // alter table PROCESS_TEMPLATE_ATTRIBUTE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),

      // ----------------------------------------
      // alter table SCOPE_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD IS_IMPLICIT SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD HAS_COMPENSATION_HANDLER SMALLINT DEFAULT 1 NOT NULL"
      , null, null, 4),

      // ----------------------------------------
      // alter table ACTIVITY_SERVICE_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_SERVICE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),

      // ----------------------------------------
      // alter table ACTIVITY_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION INTEGER DEFAULT 1 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_NAME VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_EXECUTE_AT INTEGER DEFAULT 3 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD SOURCES_TYPE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD TARGETS_TYPE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD PARENT_ATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD HAS_CROSSING_LINK SMALLINT "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION TEXT "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_ATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_IN_GFLOW SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_REGION_BEGIN SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD CORRESPONDING_IORATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_GFLOW SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),

      // ----------------------------------------
      // alter table ALARM_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),

      // ----------------------------------------
      // alter table FAULT_HANDLER_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_SOURCE_ATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_TARGET_ATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),

      // ----------------------------------------
      // alter table LINK_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD RTID CHAR(24) "
      , null, null, 4),

      // ----------------------------------------
      // alter table VARIABLE_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD SEQUENCE_NUMBER INTEGER DEFAULT 1 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_VARIABLE_CTID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER2 VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3 BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID CHAR(24) "
      , null, null, 4),

      // ----------------------------------------
      // alter table PARTNER_LINK_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PARTNER_LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),

      // ----------------------------------------
      // alter table ASSIGN_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD TO_EXPRESSION_MAP BYTE "
      , null, null, 4),

      // ----------------------------------------
      // alter table CORRELATION_SET_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.CORRELATION_SET_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),

      // ----------------------------------------
      // alter table EVENT_HANDLER_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),

      // ----------------------------------------
      // alter table EHALARM_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BYTE "
      , null, null, 4),

      // ----------------------------------------
      // alter table ACTIVITY_TEMPLATE_ATTR_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),

      // ----------------------------------------
      // alter table FOR_EACH_TEMPLATE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD START_COUNTER_EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD FINAL_COUNTER_EXPRESSION_MAP BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD COMPLETION_COND_EXPRESSION_MAP BYTE "
      , null, null, 4),

      // ----------------------------------------
      // alter table STAFF_QUERY_TEMPLATE_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD STAFF_VERB BYTE "
      , null, null, 4),

      // ----------------------------------------
      // alter table PROCESS_INSTANCE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SHARED_PC_ID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD PENDING_SKIP_REQUEST SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD IS_MIGRATED SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD UNHANDLED_EXCEPTION BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) "
      , null, null, 4),

      // ----------------------------------------
      // alter table SCOPE_INSTANCE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD HAS_COMPENSATION_WORK SMALLINT DEFAULT 1 NOT NULL"
      , null, null, 4),

      // ----------------------------------------
      // alter table ACTIVITY_INSTANCE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_ID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD JUMP_TARGET_ATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SUB_STATE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PENDING_REQUEST_DATA BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD XTID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD EXPIRATION_COUNTER INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_EXPIRATION_DATE DATETIME YEAR TO FRACTION(3) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD TARGET_IORAIID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAX_COMPENSATION_NUMBER INT8 "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD HAS_WORK_ITEM SMALLINT "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),

      // ----------------------------------------
      // alter table EVENT_INSTANCE_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2_HC INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table COMP_PARENT_ACTIVITY_INST_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD ATID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD COMPENSATE_AIID CHAR(24) "
      , null, null, 4),

      // ----------------------------------------
      // alter table PROCESS_INSTANCE_ATTRIBUTE_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA_TYPE VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2_HC INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table PROCESS_CONTEXT_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD SHARED SMALLINT "
      , null, null, 4),

      // ----------------------------------------
      // alter table ACTIVITY_INSTANCE_ATTR_B_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA_TYPE VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA BYTE "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2_HC INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table NAVIGATION_EXCEPTION_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.NAVIGATION_EXCEPTION_T ADD PIID CHAR(24) "
      , null, null, 4),

      // ----------------------------------------
      // alter table QUERYABLE_VARIABLE_INSTANCE_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2_HC INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table AUDIT_LOG_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) "
      , null, null, 4),

      // ----------------------------------------
      // alter table WORK_ITEM_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),

      // ----------------------------------------
      // alter table WI_ASSOC_OID_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.WI_ASSOC_OID_T ADD MIGRATED SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),

      // ----------------------------------------
      // alter table RETRIEVED_USER_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),

      // ----------------------------------------
      // alter table STAFF_QUERY_INSTANCE_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD NORMALIZED SMALLINT "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD DENORMALIZED SMALLINT "
      , null, null, 4),

      // ----------------------------------------
      // alter table TASK_TEMPLATE_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTONOMY INTEGER DEFAULT 1 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD NATIVE_LOOKUP_NAME VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD WORK_BASKET VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SCHEMA_VERSION INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) "
      , null, null, 4),

      // ----------------------------------------
      // alter table ESCALATION_INSTANCE_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD ESCALATION_TIME DATETIME YEAR TO FRACTION(3) "
      , null, null, 4),

      // ----------------------------------------
      // alter table ESC_INST_CPROP_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2_HC INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table ESC_INST_LDESC_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2_HC INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table TASK_INSTANCE_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_CHILD SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HAS_ESCALATIONS SMALLINT "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DELETION_TIME DATETIME YEAR TO FRACTION(3) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_ID CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WORK_BASKET VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_READ SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_TRANSFERRED_TO_WORK_BASKET SMALLINT DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL"
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table TASK_INST_CPROP_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2_HC INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table TASK_INST_LDESC_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1_HC INTEGER "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2 CHAR(24) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2_HC INTEGER "
      , null, null, 4),

      // ----------------------------------------
      // alter table TASK_AUDIT_LOG_T
      // ----------------------------------------
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) "
      , null, null, 4),
      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) "
      , null, null, 4),

      // indexes

      new TomDDLOperation("CREATE INDEX @SCHEMA@.PTB_SBLKN "
        + "ON @SCHEMA@.PROCESS_TEMPLATE_B_T ( S_BEAN60_LOOKUP_NAME )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PIB_WSID1 "
        + "ON @SCHEMA@.PROCESS_INSTANCE_B_T ( WSID_1, STATE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PIB_WSID2 "
        + "ON @SCHEMA@.PROCESS_INSTANCE_B_T ( WSID_2, STATE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN "
        + "ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_PI_EH_FE_AT "
        + "ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( PIID, EHIID, ENCLOSING_FEIID, ATID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_IC_PI_AT "
        + "ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ICIID, PIID, ATID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_ATID_STAT "
        + "ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ATID, STATE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_WSID1 "
        + "ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( WSID_1, STATE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_WSID2 "
        + "ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( WSID_2, STATE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_WSID1 "
        + "ON @SCHEMA@.EVENT_INSTANCE_B_T ( WSID_1 )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_WSID2 "
        + "ON @SCHEMA@.EVENT_INSTANCE_B_T ( WSID_2 )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.PIA_DATY "
        + "ON @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ( DATA_TYPE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_FEEIATPI "
        + "ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( FEIID, EHIID, ATID, PIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_DATY "
        + "ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( DATA_TYPE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.NE_PIID "
        + "ON @SCHEMA@.NAVIGATION_EXCEPTION_T ( PIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.AWI_AIID "
        + "ON @SCHEMA@.AWAITED_INVOCATION_T ( AIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_REAS "
        + "ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( REASON, CREATION_TIME )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_ASSOBJ_REASON "
        + "ON @SCHEMA@.WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_U "
        + "ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, QIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_O "
        + "ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OWNER_ID DESC )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_G "
        + "ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, GROUP_NAME )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_E "
        + "ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, EVERYBODY )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_AUTH_R "
        + "ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, REASON DESC )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_RS_OWN "
        + "ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, REASON, OWNER_ID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_OWN "
        + "ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, OWNER_ID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_OT_OID_RS "
        + "ON @SCHEMA@.WORK_ITEM_T ( OBJECT_TYPE, OBJECT_ID, REASON )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_WI_QI "
        + "ON @SCHEMA@.WORK_ITEM_T ( WIID, QIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PWIID_OID "
        + "ON @SCHEMA@.WORK_ITEM_T ( PARENT_WIID, OBJECT_ID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PWIID_QIID "
        + "ON @SCHEMA@.WORK_ITEM_T ( PARENT_WIID, QIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PD1 "
        + "ON @SCHEMA@.WORK_ITEM_T ( OWNER_ID, AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_PD2 "
        + "ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID, QIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_WI "
        + "ON @SCHEMA@.WI_ASSOC_OID_T ( WIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_MIG "
        + "ON @SCHEMA@.WI_ASSOC_OID_T ( MIGRATED, WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_QIID "
        + "ON @SCHEMA@.RETRIEVED_USER_T ( QIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_OWN_QIDESC "
        + "ON @SCHEMA@.RETRIEVED_USER_T ( OWNER_ID, QIID DESC )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH "
        + "ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, QIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP "
        + "ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL "
        + "ON @SCHEMA@.TASK_TEMPLATE_T ( KIND, IS_INLINE, VALID_FROM )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_NATLOOK "
        + "ON @SCHEMA@.TASK_TEMPLATE_T ( NATIVE_LOOKUP_NAME )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TTLD_TT_LOC "
        + "ON @SCHEMA@.TASK_TEMPL_LDESC_T ( TKTID, LOCALE DESC )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_EST_ESI "
        + "ON @SCHEMA@.ESCALATION_INSTANCE_T ( ESTID, ESIID )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_WSID1 "
        + "ON @SCHEMA@.ESCALATION_INSTANCE_T ( WSID_1 )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_WSID2 "
        + "ON @SCHEMA@.ESCALATION_INSTANCE_T ( WSID_2 )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ST "
        + "ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STATE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WOBA "
        + "ON @SCHEMA@.TASK_INSTANCE_T ( WORK_BASKET )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TYPE "
        + "ON @SCHEMA@.TASK_INSTANCE_T ( TYPE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1 "
        + "ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2 "
        + "ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1S "
        + "ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND, STATE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2S "
        + "ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND, STATE )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_Q1IF "
        + "ON @SCHEMA@.TASK_INSTANCE_T ( KIND, PRIORITY, OWNER )"
      , null, null, 2),
      new TomDDLOperation("CREATE INDEX @SCHEMA@.TILD_PD2 "
        + "ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DISPLAY_NAME )"
      , null, null, 2),

      // recreate views
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, "
        + "VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, "
        + "DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, "
        + "SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, "
        + "PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, "
        + "IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, "
        + "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, "
        + "CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "
        + "SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 "
        + "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T "
        + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON "
        + "(@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS "
        + "SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, "
        + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, "
        + "CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, "
        + "DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, "
        + "WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, "
        + "CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "
        + "SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, "
        + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 "
        + "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T "
        + "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, "
        + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, "
        + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 "
        + "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, "
        + "ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, "
        + "STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, "
        + "SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, "
        + "HAS_WORK_ITEM, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, "
        + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, "
        + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 "
        + "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T "
        + "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 "
        + "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
        + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T "
        + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, "
        + "OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS "
        + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
        + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
        + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
        + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
        + "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
        + "@SCHEMA@.WORK_ITEM_T.KIND "
        + "FROM @SCHEMA@.WORK_ITEM_T "
        + "WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 "
        + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
        + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
        + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, "
        + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
        + "@SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
        + "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
        + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T "
        + "WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID AND "
        + "(@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) "
        + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
        + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
        + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
        + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
        + "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
        + "@SCHEMA@.WORK_ITEM_T.KIND "
        + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "
        + "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
        + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
        + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
        + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, "
        + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
        + "@SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
        + "@SCHEMA@.WORK_ITEM_T.KIND "
        + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T "
        + "WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND "
        + "@SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS "
        + "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, "
        + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "
        + "FROM @SCHEMA@.SWI_T "
        + "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) "
        + "UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
        + "@SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "
        + "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T "
        + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) "
        + "UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, "
        + "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "
        + "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T "
        + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, "
        + "NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, "
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, "
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
        + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
        + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = "
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = "
        + "@SCHEMA@.URI_TEMPLATE_B_T.UTID"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, "
        + "GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, "
        + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, "
        + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, "
        + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, "
        + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, "
        + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, "
        + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 "
        + "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, "
        + "QUERY_TYPE, JAVA_TYPE ) AS "
        + "SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, "
        + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, "
        + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE "
        + "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, "
        + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
        + "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND "
        + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND "
        + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, "
        + "STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, "
        + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, "
        + "@SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, "
        + "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, "
        + "@SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, "
        + "@SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 "
        + "FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
        + "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, "
        + "PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, "
        + "PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
        + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, "
        + "VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, "
        + "ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS "
        + "SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
        + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, "
        + "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
        + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, "
        + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
        + "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, "
        + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
        + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
        + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, "
        + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
        + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, "
        + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE "
        + "FROM @SCHEMA@.AUDIT_LOG_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, "
        + "PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, "
        + "VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, "
        + "PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, "
        + "SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS "
        + "SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
        + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, "
        + "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
        + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
        + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
        + "@SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
        + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
        + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
        + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
        + "@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM "
        + "FROM @SCHEMA@.AUDIT_LOG_T "
        + "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, "
        + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, "
        + "SUPPORT_FOLLOW_ON ) AS "
        + "SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK "
        + "FROM @SCHEMA@.APPLICATION_COMPONENT_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
        + "BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, "
        + "FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, "
        + "LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, "
        + "PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, "
        + "SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, "
        + "IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, "
        + "INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, "
        + "WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, "
        + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "
        + "SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, "
        + "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, "
        + "@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, "
        + "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, "
        + "@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, "
        + "@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, "
        + "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, "
        + "@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, "
        + "@SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, "
        + "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, "
        + "@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, "
        + "@SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, "
        + "@SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, "
        + "@SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, "
        + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, "
        + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, "
        + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, "
        + "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, "
        + "@SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, "
        + "@SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, "
        + "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, "
        + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, "
        + "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, "
        + "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, "
        + "@SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 "
        + "FROM @SCHEMA@.TASK_INSTANCE_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
        + "BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, "
        + "IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, "
        + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, "
        + "TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, "
        + "SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, "
        + "PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, "
        + "TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, "
        + "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "
        + "SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, "
        + "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, "
        + "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, "
        + "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, "
        + "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, "
        + "@SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, "
        + "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, "
        + "@SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, "
        + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, "
        + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, "
        + "@SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, "
        + "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, "
        + "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, "
        + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, "
        + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, "
        + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, "
        + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 "
        + "FROM @SCHEMA@.TASK_TEMPLATE_T "
        + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON "
        + "(@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, "
        + "ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, "
        + "TKIID, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, "
        + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
        + "@SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, "
        + "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, "
        + "@SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, "
        + "@SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, "
        + "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 "
        + "FROM @SCHEMA@.ESCALATION_INSTANCE_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, "
        + "CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS "
        + "SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION "
        + "FROM @SCHEMA@.ESCALATION_TEMPLATE_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, "
        + "DESCRIPTION ) AS "
        + "SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, "
        + "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, "
        + "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS "
        + "SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, "
        + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
        + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS "
        + "SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, "
        + "@SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE "
        + "FROM @SCHEMA@.ESC_TEMPL_CPROP_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS "
        + "SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, "
        + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
        + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, "
        + "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, "
        + "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 "
        + "FROM @SCHEMA@.TASK_INST_CPROP_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, "
        + "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, "
        + "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 "
        + "FROM @SCHEMA@.TASK_INST_LDESC_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, "
        + "WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, "
        + "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, "
        + "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 "
        + "FROM @SCHEMA@.ESC_INST_CPROP_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, "
        + "REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, "
        + "@SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, "
        + "@SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, "
        + "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, "
        + "@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, "
        + "@SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 "
        + "FROM @SCHEMA@.TASK_HISTORY_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, "
        + "WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, "
        + "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, "
        + "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 "
        + "FROM @SCHEMA@.ESC_INST_LDESC_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, "
        + "ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, "
        + "NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, "
        + "PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, "
        + "WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS "
        + "SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, "
        + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM "
        + "FROM @SCHEMA@.TASK_AUDIT_LOG_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, "
        + "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
        + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, "
        + "@SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
        + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, "
        + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, "
        + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
        + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, "
        + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
        + "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, "
        + "DESCRIPTION, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, "
        + "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, "
        + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 "
        + "FROM @SCHEMA@.WORK_BASKET_LDESC_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, "
        + "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, "
        + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, "
        + "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, "
        + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
        + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
        + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
        + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, "
        + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
        + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, "
        + "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 "
        + "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T "
        + "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, "
        + "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
        + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, "
        + "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, "
        + "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, "
        + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, "
        + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, "
        + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, "
        + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, "
        + "@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, "
        + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T"
      , null, null, 3),
      new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, "
        + "DESCRIPTION, WSID_1, WSID_2 ) AS "
        + "SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, "
        + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, "
        + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 "
        + "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T"
      , null, null, 3)
    };
  }

  @Override
  TomDDLOperation[] getMSSQLUNICODEOperations()
  {
    // DROP VIEW SQL statements for all new and changed views
    TomDDLOperation view_statement00 = new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE ", null, null, 6);
    TomDDLOperation view_statement01 = new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR ", null, null, 6);
    TomDDLOperation view_statement02 = new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE ", null, null, 6);
    TomDDLOperation view_statement03 = new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE ", null, null, 6);
    TomDDLOperation view_statement04 = new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY ", null, null, 6);
    TomDDLOperation view_statement05 = new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE ", null, null, 6);
    TomDDLOperation view_statement06 = new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT ", null, null, 6);
    TomDDLOperation view_statement07 = new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM ", null, null, 6);
    TomDDLOperation view_statement10 = new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE ", null, null, 6);
    TomDDLOperation view_statement11 = new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY ", null, null, 6);
    TomDDLOperation view_statement12 = new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG ", null, null, 6);
    TomDDLOperation view_statement13 = new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B ", null, null, 6);
    TomDDLOperation view_statement14 = new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP ", null, null, 6);
    TomDDLOperation view_statement15 = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK ", null, null, 6);
    TomDDLOperation view_statement16 = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL ", null, null, 6);
    TomDDLOperation view_statement17 = new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION ", null, null, 6);
    TomDDLOperation view_statement18 = new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL ", null, null, 6);
    TomDDLOperation view_statement19 = new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC ", null, null, 6);
    TomDDLOperation view_statement20 = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP ", null, null, 6);
    TomDDLOperation view_statement21 = new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP ", null, null, 6);
    TomDDLOperation view_statement22 = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC ", null, null, 6);
    TomDDLOperation view_statement23 = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP ", null, null, 6);
    TomDDLOperation view_statement24 = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC ", null, null, 6);
    TomDDLOperation view_statement25 = new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP ", null, null, 6);
    TomDDLOperation view_statement26 = new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC ", null, null, 6);
    TomDDLOperation view_statement27 = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG ", null, null, 6);

    // DROP statements for all new and changed indices
    TomDDLOperation index_statement00 = new TomDDLOperation("DROP INDEX @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T.SEM_REAS ", null, null, 7);
    TomDDLOperation index_statement01 = new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_ASSOBJ_REASON ", null, null, 7);
    TomDDLOperation index_statement02 = new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_EVERYBODY ", null, null, 7);
    TomDDLOperation index_statement03 = new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_ASSOBJ_QIID ", null, null, 7);
    TomDDLOperation index_statement04 = new TomDDLOperation("DROP INDEX @SCHEMA@.CORR_SET_B_T.COS_PIID ", null, null, 7);
    TomDDLOperation index_statement05 = new TomDDLOperation("DROP INDEX @SCHEMA@.CONTEXTUALPROCLET.CP_COORDHOME ", null, null, 7);

    // Drop statements for old tables
    TomDDLOperation table_drop_statement00 = new TomDDLOperation("DROP TABLE @SCHEMA@.CORR_SET_B_T ", null, null, 5);
    TomDDLOperation table_drop_statement01 = new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T ", null, null, 5);
    TomDDLOperation table_drop_statement02 = new TomDDLOperation("DROP TABLE @SCHEMA@.COORDINATOR ", null, null, 5);

    // Create statements for all new tables
    TomDDLOperation table_create_statement10 = new TomDDLOperation("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T " + 
                "( " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "SNAPSHOT_ID NVARCHAR(254) NOT NULL , " + 
                "SNAPSHOT_NAME NVARCHAR(254) NULL , " + 
                "TOP_LEVEL_TOOLKIT_ACRONYM NVARCHAR(7) NULL , " + 
                "TOP_LEVEL_TOOLKIT_NAME NVARCHAR(254) NULL , " + 
                "TRACK_NAME NVARCHAR(254) NULL , " + 
                "PROCESS_APP_NAME NVARCHAR(254) NULL , " + 
                "PROCESS_APP_ACRONYM NVARCHAR(7) NULL , " + 
                "TOOLKIT_SNAPSHOT_ID NVARCHAR(254) NULL , " + 
                "TOOLKIT_SNAPSHOT_NAME NVARCHAR(254) NULL , " + 
                "TOOLKIT_NAME NVARCHAR(254) NULL , " + 
                "TOOLKIT_ACRONYM NVARCHAR(7) NULL , " + 
                "IS_TIP SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( CONTAINMENT_CONTEXT_ID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement10 = new TomDDLOperation("CREATE INDEX PC_VERSION_TEMPLATE_P ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation index_create_statement11 = new TomDDLOperation("CREATE INDEX PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID ) ", null, null, 2);
    TomDDLOperation index_create_statement12 = new TomDDLOperation("CREATE INDEX PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) ", null, null, 2);
    TomDDLOperation index_create_statement13 = new TomDDLOperation("CREATE INDEX PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM ) ", null, null, 2);
    TomDDLOperation index_create_statement14 = new TomDDLOperation("CREATE INDEX PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( TOP_LEVEL_TOOLKIT_ACRONYM ) ", null, null, 2);
    TomDDLOperation table_create_statement20 = new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T " + 
                "( " + 
                "MPTID BINARY(16) NOT NULL , " + 
                "SOURCE_PTID BINARY(16) NOT NULL , " + 
                "TARGET_PTID BINARY(16) NOT NULL , " + 
                "TYPE INTEGER NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( MPTID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement20 = new TomDDLOperation("CREATE INDEX MIGRATION_PLAN_TEMPLATE_P ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( MPTID ) ", null, null, 2);
    TomDDLOperation index_create_statement21 = new TomDDLOperation("CREATE UNIQUE INDEX MPT_PTIDS ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( SOURCE_PTID, TARGET_PTID ) ", null, null, 2);
    TomDDLOperation index_create_statement22 = new TomDDLOperation("CREATE INDEX MPT_TPTID ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( TARGET_PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement30 = new TomDDLOperation("CREATE TABLE @SCHEMA@.IDMAPPING_TEMPLATE_T " + 
                "( " + 
                "MPTID BINARY(16) NOT NULL , " + 
                "SOURCE_OID BINARY(16) NOT NULL , " + 
                "TARGET_OID BINARY(16) NOT NULL , " + 
                "SOURCE_PTID BINARY(16) NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( MPTID, SOURCE_OID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement30 = new TomDDLOperation("CREATE INDEX IDMAPPING_TEMPLATE_P ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( MPTID, SOURCE_OID ) ", null, null, 2);
    TomDDLOperation index_create_statement31 = new TomDDLOperation("CREATE INDEX IDMT_PTID ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( SOURCE_PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement40 = new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_GROUP_TEMPLATE_T " + 
                "( " + 
                "CGTID BINARY(16) NOT NULL , " + 
                "MPTID BINARY(16) NOT NULL , " + 
                "SOURCE_PTID BINARY(16) NOT NULL , " + 
                "MANDATORY SMALLINT NOT NULL , " + 
                "CHANGES NTEXT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( CGTID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement40 = new TomDDLOperation("CREATE INDEX CHANGE_GROUP_TEMPLATE_P ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( CGTID ) ", null, null, 2);
    TomDDLOperation index_create_statement41 = new TomDDLOperation("CREATE INDEX CGT_MT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( MPTID ) ", null, null, 2);
    TomDDLOperation index_create_statement42 = new TomDDLOperation("CREATE INDEX CGT_PT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( SOURCE_PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement50 = new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T " + 
                "( " + 
                "CGTID BINARY(16) NOT NULL , " + 
                "SOURCE_ATID BINARY(16) NOT NULL , " + 
                "MPTID BINARY(16) NOT NULL , " + 
                "SOURCE_PTID BINARY(16) NOT NULL , " + 
                "RELATIONSHIP INTEGER NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( CGTID, SOURCE_ATID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement50 = new TomDDLOperation("CREATE INDEX CHANGE_GROUP_IMPACT_TEMPLATE_P ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( CGTID, SOURCE_ATID ) ", null, null, 2);
    TomDDLOperation index_create_statement51 = new TomDDLOperation("CREATE INDEX CGIT_MT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( MPTID ) ", null, null, 2);
    TomDDLOperation index_create_statement52 = new TomDDLOperation("CREATE INDEX CGIT_PT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( SOURCE_PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement60 = new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T " + 
                "( " + 
                "MPTID BINARY(16) NOT NULL , " + 
                "TARGET_CTID BINARY(16) NOT NULL , " + 
                "TARGET_STID BINARY(16) NOT NULL , " + 
                "SOURCE_PTID BINARY(16) NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( MPTID, TARGET_CTID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement60 = new TomDDLOperation("CREATE INDEX MIGRATION_PLAN_VAR_TEMPLATE_P ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( MPTID, TARGET_CTID ) ", null, null, 2);
    TomDDLOperation index_create_statement61 = new TomDDLOperation("CREATE INDEX MPVT_PT ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( SOURCE_PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement70 = new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_TEMPLATE_T " + 
                "( " + 
                "RTID BINARY(16) NOT NULL , " + 
                "PTID BINARY(16) NOT NULL , " + 
                "BEGIN_ATID BINARY(16) NULL , " + 
                "END_ATID BINARY(16) NULL , " + 
                "REGION_TYPE INTEGER NOT NULL , " + 
                "BEGIN_ORDER_NUMBER INTEGER NOT NULL , " + 
                "PARENT_RTID BINARY(16) NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( RTID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement70 = new TomDDLOperation("CREATE INDEX REGION_TEMPLATE_P ON @SCHEMA@.REGION_TEMPLATE_T ( RTID ) ", null, null, 2);
    TomDDLOperation index_create_statement71 = new TomDDLOperation("CREATE INDEX RGT_PTID ON @SCHEMA@.REGION_TEMPLATE_T ( PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement80 = new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_CONTENT_TEMPLATE_T " + 
                "( " + 
                "RTID BINARY(16) NOT NULL , " + 
                "CONTAINED_ATID BINARY(16) NOT NULL , " + 
                "PTID BINARY(16) NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( RTID, CONTAINED_ATID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement80 = new TomDDLOperation("CREATE INDEX REGION_CONTENT_TEMPLATE_P ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( RTID, CONTAINED_ATID ) ", null, null, 2);
    TomDDLOperation index_create_statement81 = new TomDDLOperation("CREATE INDEX RCT_PTID ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement90 = new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_TEMPLATE_T " + 
                "( " + 
                "PKID BINARY(16) NOT NULL , " + 
                "MPTID BINARY(16) NOT NULL , " + 
                "PROPERTY INTEGER NOT NULL , " + 
                "DISPLAY_ID_EXT NVARCHAR(32) NOT NULL , " + 
                "CHANGE_TYPE INTEGER NOT NULL , " + 
                "SOURCE_PTID BINARY(16) NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PKID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement90 = new TomDDLOperation("CREATE INDEX CHANGE_TEMPLATE_P ON @SCHEMA@.CHANGE_TEMPLATE_T ( PKID ) ", null, null, 2);
    TomDDLOperation index_create_statement91 = new TomDDLOperation("CREATE UNIQUE INDEX CT_MTPDIS ON @SCHEMA@.CHANGE_TEMPLATE_T ( MPTID, PROPERTY, DISPLAY_ID_EXT ) ", null, null, 2);
    TomDDLOperation index_create_statement92 = new TomDDLOperation("CREATE INDEX CGT_PTID ON @SCHEMA@.CHANGE_TEMPLATE_T ( SOURCE_PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement100 = new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T " + 
                "( " + 
                "PKID BINARY(16) NOT NULL , " + 
                "ATID BINARY(16) NOT NULL , " + 
                "ORDER_NUMBER INTEGER NOT NULL , " + 
                "PTID BINARY(16) NOT NULL , " + 
                "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , " + 
                "SOURCE_REF_CTID BINARY(16) NULL , " + 
                "TARGET_REF_CTID BINARY(16) NULL , " + 
                "FROM_EXPRESSION IMAGE NULL , " + 
                "FROM_EXPRESSION_MAP IMAGE NULL , " + 
                "TO_EXPRESSION IMAGE NULL , " + 
                "TO_EXPRESSION_MAP IMAGE NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PKID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement100 = new TomDDLOperation("CREATE INDEX DATA_ASSIGNMENT_TEMPLATE_P ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID ) ", null, null, 2);
    TomDDLOperation index_create_statement101 = new TomDDLOperation("CREATE INDEX DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID ) ", null, null, 2);
    TomDDLOperation index_create_statement102 = new TomDDLOperation("CREATE INDEX DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, DATA_ASSOCIATION_TYPE ) ", null, null, 2);
    TomDDLOperation table_create_statement110 = new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T " + 
                "( " + 
                "VSID BINARY(16) NOT NULL , " + 
                "PTID BINARY(16) NOT NULL , " + 
                "CTID BINARY(16) NOT NULL , " + 
                "ATID BINARY(16) NOT NULL , " + 
                "NAME NVARCHAR(255) NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( VSID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement110 = new TomDDLOperation("CREATE INDEX DATA_VISIBILITY_TEMPLATE_P ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID ) ", null, null, 2);
    TomDDLOperation index_create_statement111 = new TomDDLOperation("CREATE INDEX DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement120 = new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T " + 
                "( " + 
                "ATID BINARY(16) NOT NULL , " + 
                "PTID BINARY(16) NOT NULL , " + 
                "LOOP_TYPE INTEGER NOT NULL , " + 
                "CONDITION IMAGE NULL , " + 
                "CONDITION_PREFIX_MAP IMAGE NULL , " + 
                "LOOP_MAXIMUM INTEGER NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( ATID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement120 = new TomDDLOperation("CREATE INDEX LOOP_CHAR_TEMPLATE_P ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID ) ", null, null, 2);
    TomDDLOperation table_create_statement130 = new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T " + 
                "( " + 
                "PKID BINARY(16) NOT NULL , " + 
                "SOURCE_ATID BINARY(16) NOT NULL , " + 
                "TARGET_ATID BINARY(16) NOT NULL , " + 
                "GATEWAY_ATID BINARY(16) NOT NULL , " + 
                "PTID BINARY(16) NOT NULL , " + 
                "COUNTER_ID NTEXT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PKID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement130 = new TomDDLOperation("CREATE INDEX IORCOUNTER_TEMPLATE_P ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID ) ", null, null, 2);
    TomDDLOperation index_create_statement131 = new TomDDLOperation("CREATE INDEX IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, TARGET_ATID ) ", null, null, 2);
    TomDDLOperation index_create_statement132 = new TomDDLOperation("CREATE INDEX IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID ) ", null, null, 2);
    TomDDLOperation table_create_statement140 = new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T " + 
                "( " + 
                "PKID BINARY(16) NOT NULL , " + 
                "PTID BINARY(16) NOT NULL , " + 
                "ATID BINARY(16) NOT NULL , " + 
                "ERROR_NAME NVARCHAR(254) NULL , " + 
                "ERROR_NAME_UTID BINARY(16) NULL , " + 
                "ERROR_MESSAGE_DEFINITION IMAGE NULL , " + 
                "CTID BINARY(16) NULL , " + 
                "ORDER_NUMBER INTEGER NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PKID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement140 = new TomDDLOperation("CREATE INDEX ERROR_EVENT_TEMPLATE_P ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID ) ", null, null, 2);
    TomDDLOperation table_create_statement150 = new TomDDLOperation("CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T " + 
                "( " + 
                "SIID BINARY(16) NOT NULL , " + 
                "TKIID BINARY(16) NOT NULL , " + 
                "PIID BINARY(16) NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( SIID, TKIID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement150 = new TomDDLOperation("CREATE INDEX RELEVANT_SCOPE_ATASK_P ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( SIID, TKIID ) ", null, null, 2);
    TomDDLOperation index_create_statement151 = new TomDDLOperation("CREATE INDEX RSAT_PIID ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( PIID ) ", null, null, 2);
    TomDDLOperation option_create_statement152 = new TomDDLOperation("sp_indexoption '@SCHEMA@.RELEVANT_SCOPE_ATASK_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement160 = new TomDDLOperation("CREATE TABLE @SCHEMA@.CONFIG_INFO_T " + 
                "( " + 
                "IDENTIFIER NVARCHAR(64) NOT NULL , " + 
                "DESCRIPTION NVARCHAR(128) NULL , " + 
                "PROPERTY INTEGER NULL , " + 
                "COUNTER BIGINT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( IDENTIFIER ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement160 = new TomDDLOperation("CREATE INDEX CONFIG_INFO_P ON @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER ) ", null, null, 2);
    TomDDLOperation option_create_statement161 = new TomDDLOperation("sp_indexoption '@SCHEMA@.CONFIG_INFO_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement170 = new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_T " + 
                "( " + 
                "NAME NVARCHAR(32) NOT NULL , " + 
                "KIND INTEGER NOT NULL , " + 
                "TYPE INTEGER NOT NULL , " + 
                "VERSION INTEGER NOT NULL , " + 
                "LAST_UPDATED DATETIME NOT NULL , " + 
                "PRIMARY_VIEW NVARCHAR(32) NULL , " + 
                "DEFINITION IMAGE NOT NULL , " + 
                "VV_CFG IMAGE NULL , " + 
                "DV_CFG IMAGE NULL , " + 
                "MV_CFG IMAGE NULL , " + 
                "MT_CFG IMAGE NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( NAME ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement170 = new TomDDLOperation("CREATE INDEX QUERY_TABLE_P ON @SCHEMA@.QUERY_TABLE_T ( NAME ) ", null, null, 2);
    TomDDLOperation index_create_statement171 = new TomDDLOperation("CREATE INDEX QT_KI ON @SCHEMA@.QUERY_TABLE_T ( KIND ) ", null, null, 2);
    TomDDLOperation index_create_statement172 = new TomDDLOperation("CREATE INDEX QT_TY ON @SCHEMA@.QUERY_TABLE_T ( TYPE ) ", null, null, 2);
    TomDDLOperation option_create_statement173 = new TomDDLOperation("sp_indexoption '@SCHEMA@.QUERY_TABLE_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement180 = new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_REF_T " + 
                "( " + 
                "REFEREE NVARCHAR(32) NOT NULL , " + 
                "SOURCE NVARCHAR(32) NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( REFEREE, SOURCE ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement180 = new TomDDLOperation("CREATE INDEX QUERY_TABLE_REF_P ON @SCHEMA@.QUERY_TABLE_REF_T ( REFEREE, SOURCE ) ", null, null, 2);
    TomDDLOperation index_create_statement181 = new TomDDLOperation("CREATE INDEX QTR_SRC ON @SCHEMA@.QUERY_TABLE_REF_T ( SOURCE ) ", null, null, 2);
    TomDDLOperation option_create_statement182 = new TomDDLOperation("sp_indexoption '@SCHEMA@.QUERY_TABLE_REF_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement190 = new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_FRONT_T " + 
                "( " + 
                "PIID BINARY(16) NOT NULL , " + 
                "MPTID BINARY(16) NOT NULL , " + 
                "AIID BINARY(16) NOT NULL , " + 
                "STATE INTEGER NOT NULL , " + 
                "SUB_STATE INTEGER NOT NULL , " + 
                "STOP_REASON INTEGER NOT NULL , " + 
                "SOURCE_ATID BINARY(16) NOT NULL , " + 
                "TARGET_ATID BINARY(16) NOT NULL , " + 
                "MIGRATION_TIME DATETIME NOT NULL , " + 
                "WSID_1 BINARY(16) NULL , " + 
                "WSID_1_HC INTEGER NULL , " + 
                "WSID_2 BINARY(16) NULL , " + 
                "WSID_2_HC INTEGER NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PIID, MPTID, AIID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement190 = new TomDDLOperation("CREATE INDEX MIGRATION_FRONT_P ON @SCHEMA@.MIGRATION_FRONT_T ( PIID, MPTID, AIID ) ", null, null, 2);
    TomDDLOperation index_create_statement191 = new TomDDLOperation("CREATE INDEX MGF_MPTID ON @SCHEMA@.MIGRATION_FRONT_T ( MPTID ) ", null, null, 2);
    TomDDLOperation option_create_statement192 = new TomDDLOperation("sp_indexoption '@SCHEMA@.MIGRATION_FRONT_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement200 = new TomDDLOperation("CREATE TABLE @SCHEMA@.SCOPE_COMPLETION_COUNTER_T " + 
                "( " + 
                "SIID BINARY(16) NOT NULL , " + 
                "PIID BINARY(16) NOT NULL , " + 
                "COUNTER BIGINT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( SIID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement200 = new TomDDLOperation("CREATE INDEX SCOPE_COMPLETION_COUNTER_P ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( SIID ) ", null, null, 2);
    TomDDLOperation index_create_statement201 = new TomDDLOperation("CREATE INDEX SCC_PIID ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( PIID ) ", null, null, 2);
    TomDDLOperation option_create_statement202 = new TomDDLOperation("sp_indexoption '@SCHEMA@.SCOPE_COMPLETION_COUNTER_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement210 = new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T " + 
                "( " + 
                "ICIID BINARY(16) NOT NULL , " + 
                "PIID BINARY(16) NOT NULL , " + 
                "STARTED_WITH_AIID BINARY(16) NULL , " + 
                "PARENT_ICIID BINARY(16) NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( ICIID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement210 = new TomDDLOperation("CREATE INDEX ITERATION_COUNTER_INSTANCE_P ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID ) ", null, null, 2);
    TomDDLOperation index_create_statement211 = new TomDDLOperation("CREATE INDEX ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID ) ", null, null, 2);
    TomDDLOperation option_create_statement212 = new TomDDLOperation("sp_indexoption '@SCHEMA@.ITERATION_COUNTER_INSTANCE_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement220 = new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T " + 
                "( " + 
                "GATEWAY_AIID BINARY(16) NOT NULL , " + 
                "PIID BINARY(16) NOT NULL , " + 
                "COUNTER NTEXT NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( GATEWAY_AIID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement220 = new TomDDLOperation("CREATE INDEX IORCOUNTER_P ON @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID ) ", null, null, 2);
    TomDDLOperation index_create_statement221 = new TomDDLOperation("CREATE INDEX IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID ) ", null, null, 2);
    TomDDLOperation option_create_statement222 = new TomDDLOperation("sp_indexoption '@SCHEMA@.IORCOUNTER_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement230 = new TomDDLOperation("CREATE TABLE @SCHEMA@.RETRIEVED_GROUP_T " + 
                "( " + 
                "QIID BINARY(16) NOT NULL , " + 
                "GROUP_NAME NVARCHAR(128) NOT NULL , " + 
                "KIND INTEGER NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( QIID, GROUP_NAME ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement230 = new TomDDLOperation("CREATE INDEX RETRIEVED_GROUP_P ON @SCHEMA@.RETRIEVED_GROUP_T ( QIID, GROUP_NAME ) ", null, null, 2);
    TomDDLOperation index_create_statement231 = new TomDDLOperation("CREATE INDEX RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME ) ", null, null, 2);
    TomDDLOperation option_create_statement232 = new TomDDLOperation("sp_indexoption '@SCHEMA@.RETRIEVED_GROUP_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement240 = new TomDDLOperation("CREATE TABLE @SCHEMA@.WIS_META_DATA_T " + 
                "( " + 
                "WSID BINARY(16) NOT NULL , " + 
                "HASH_CODE INTEGER NOT NULL , " + 
                "OBJECT_TYPE INTEGER NOT NULL , " + 
                "LAST_CHECK DATETIME NOT NULL , " + 
                "UNUSED SMALLINT NOT NULL , " + 
                "AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL , " + 
                "AUTH_INFO_OWNER_ID SMALLINT NOT NULL , " + 
                "AUTH_INFO_EVERYBODY SMALLINT NOT NULL , " + 
                "AUTH_INFO_GROUP SMALLINT NOT NULL , " + 
                "AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL , " + 
                "AUTH_INFO_EMPTY SMALLINT NOT NULL , " + 
                "SHARING_PATTERN INTEGER NOT NULL , " + 
                "REASONS BINARY(32) NOT NULL , " + 
                "PARAMETER_A INTEGER NULL , " + 
                "PARAMETER_B INTEGER NULL , " + 
                "PARAMETER_C INTEGER NULL , " + 
                "PARAMETER_D BINARY(16) NULL , " + 
                "PARAMETER_E DATETIME NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( WSID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement240 = new TomDDLOperation("CREATE INDEX WIS_META_DATA_P ON @SCHEMA@.WIS_META_DATA_T ( WSID ) ", null, null, 2);
    TomDDLOperation index_create_statement241 = new TomDDLOperation("CREATE INDEX WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) ", null, null, 2);
    TomDDLOperation option_create_statement242 = new TomDDLOperation("sp_indexoption '@SCHEMA@.WIS_META_DATA_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement250 = new TomDDLOperation("CREATE TABLE @SCHEMA@.E_SWI_T " + 
                "( " + 
                "PKID BINARY(16) NOT NULL , " + 
                "WIID BINARY(16) NOT NULL , " + 
                "WSID BINARY(16) NOT NULL , " + 
                "HASH_CODE INTEGER NOT NULL , " + 
                "WIS_HASH_CODE INTEGER NULL , " + 
                "PARENT_WIID BINARY(16) NULL , " + 
                "REASON INTEGER NOT NULL , " + 
                "INHERITED SMALLINT NULL , " + 
                "QIID BINARY(16) NULL , " + 
                "OBJECT_TYPE INTEGER NOT NULL , " + 
                "KIND INTEGER NOT NULL , " + 
                "SHARING_PATTERN INTEGER NOT NULL , " + 
                "ACCESS_KEY INTEGER NOT NULL , " + 
                "TEMPLATE_ID BINARY(16) NULL , " + 
                "PARAMETER_A INTEGER NULL , " + 
                "PARAMETER_B INTEGER NULL , " + 
                "PARAMETER_C INTEGER NULL , " + 
                "PARAMETER_D BINARY(16) NULL , " + 
                "PARAMETER_E DATETIME NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PKID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement250 = new TomDDLOperation("CREATE INDEX E_SWI_P ON @SCHEMA@.E_SWI_T ( PKID ) ", null, null, 2);
    TomDDLOperation index_create_statement251 = new TomDDLOperation("CREATE INDEX WE_WSID ON @SCHEMA@.E_SWI_T ( WSID ) ", null, null, 2);
    TomDDLOperation index_create_statement252 = new TomDDLOperation("CREATE INDEX WE_HASHCODE ON @SCHEMA@.E_SWI_T ( HASH_CODE ) ", null, null, 2);
    TomDDLOperation index_create_statement253 = new TomDDLOperation("CREATE INDEX WE_WIID ON @SCHEMA@.E_SWI_T ( WIID ) ", null, null, 2);
    TomDDLOperation index_create_statement254 = new TomDDLOperation("CREATE INDEX WE_QIID ON @SCHEMA@.E_SWI_T ( QIID ) ", null, null, 2);
    TomDDLOperation option_create_statement255 = new TomDDLOperation("sp_indexoption '@SCHEMA@.E_SWI_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement260 = new TomDDLOperation("CREATE TABLE @SCHEMA@.SWI_T " + 
                "( " + 
                "PKID BINARY(16) NOT NULL , " + 
                "WIID BINARY(16) NOT NULL , " + 
                "PARENT_WIID BINARY(16) NULL , " + 
                "OWNER_ID NVARCHAR(128) NULL , " + 
                "GROUP_NAME NVARCHAR(128) NULL , " + 
                "EVERYBODY SMALLINT NOT NULL , " + 
                "QIID BINARY(16) NULL , " + 
                "OBJECT_TYPE INTEGER NOT NULL , " + 
                "REASON INTEGER NOT NULL , " + 
                "KIND INTEGER NOT NULL , " + 
                "AUTH_INFO INTEGER NOT NULL , " + 
                "SHARING_PATTERN INTEGER NOT NULL , " + 
                "ACCESS_KEY INTEGER NOT NULL , " + 
                "WSID BINARY(16) NOT NULL , " + 
                "HASH_CODE INTEGER NOT NULL , " + 
                "WIS_HASH_CODE INTEGER NULL , " + 
                "INHERITED SMALLINT NULL , " + 
                "TEMPLATE_ID BINARY(16) NULL , " + 
                "PARAMETER_A INTEGER NULL , " + 
                "PARAMETER_B INTEGER NULL , " + 
                "PARAMETER_C INTEGER NULL , " + 
                "PARAMETER_D BINARY(16) NULL , " + 
                "PARAMETER_E DATETIME NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PKID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement260 = new TomDDLOperation("CREATE INDEX SWI_P ON @SCHEMA@.SWI_T ( PKID ) ", null, null, 2);
    TomDDLOperation index_create_statement261 = new TomDDLOperation("CREATE INDEX SWI_WSID ON @SCHEMA@.SWI_T ( WSID ) ", null, null, 2);
    TomDDLOperation index_create_statement262 = new TomDDLOperation("CREATE INDEX SWI_HASHCODE ON @SCHEMA@.SWI_T ( HASH_CODE ) ", null, null, 2);
    TomDDLOperation index_create_statement263 = new TomDDLOperation("CREATE INDEX SWI_OTRPD ON @SCHEMA@.SWI_T ( OBJECT_TYPE, REASON, TEMPLATE_ID ) ", null, null, 2);
    TomDDLOperation index_create_statement264 = new TomDDLOperation("CREATE INDEX SWI_WIID ON @SCHEMA@.SWI_T ( WIID ) ", null, null, 2);
    TomDDLOperation index_create_statement265 = new TomDDLOperation("CREATE INDEX SWI_QIID ON @SCHEMA@.SWI_T ( QIID ) ", null, null, 2);
    TomDDLOperation index_create_statement266 = new TomDDLOperation("CREATE INDEX SWI_OWN ON @SCHEMA@.SWI_T ( OWNER_ID, ACCESS_KEY, WSID, REASON ) ", null, null, 2);
    TomDDLOperation index_create_statement267 = new TomDDLOperation("CREATE INDEX SWI_GRP ON @SCHEMA@.SWI_T ( GROUP_NAME, ACCESS_KEY, WSID, REASON ) ", null, null, 2);
    TomDDLOperation index_create_statement268 = new TomDDLOperation("CREATE INDEX SWI_ACCK1 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, WSID, QIID ) ", null, null, 2);
    TomDDLOperation index_create_statement269 = new TomDDLOperation("CREATE INDEX SWI_ACCK2 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, QIID, WSID ) ", null, null, 2);
    TomDDLOperation index_create_statement26a = new TomDDLOperation("CREATE INDEX SWI_ACCK3 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, OWNER_ID, WSID ) ", null, null, 2);
    TomDDLOperation index_create_statement26b = new TomDDLOperation("CREATE INDEX SWI_ACCK4 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, WSID ) ", null, null, 2);
    TomDDLOperation index_create_statement26c = new TomDDLOperation("CREATE INDEX SWI_ACCK5 ON @SCHEMA@.SWI_T ( ACCESS_KEY, OWNER_ID, REASON, WSID ) ", null, null, 2);
    TomDDLOperation index_create_statement26d = new TomDDLOperation("CREATE INDEX SWI_ACCK6 ON @SCHEMA@.SWI_T ( ACCESS_KEY, GROUP_NAME, REASON, WSID ) ", null, null, 2);
    TomDDLOperation option_create_statement26e = new TomDDLOperation("sp_indexoption '@SCHEMA@.SWI_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement270 = new TomDDLOperation("CREATE TABLE @SCHEMA@.COMPLETION_TEMPLATE_T " + 
                "( " + 
                "CMTID BINARY(16) NOT NULL , " + 
                "ORDER_NUMBER INTEGER NOT NULL , " + 
                "TKTID BINARY(16) NOT NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "COMPL_CONDITION IMAGE NULL , " + 
                "CRITERION_FOR NVARCHAR(254) NULL , " + 
                "COMPLETION_NAME NVARCHAR(220) NULL , " + 
                "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , " + 
                "PREFIX_MAP IMAGE NULL , " + 
                "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( CMTID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement270 = new TomDDLOperation("CREATE INDEX COMPLETION_TEMPLATE_P ON @SCHEMA@.COMPLETION_TEMPLATE_T ( CMTID ) ", null, null, 2);
    TomDDLOperation index_create_statement271 = new TomDDLOperation("CREATE INDEX CMPT_TKTID_ORDER ON @SCHEMA@.COMPLETION_TEMPLATE_T ( TKTID, ORDER_NUMBER ) ", null, null, 2);
    TomDDLOperation index_create_statement272 = new TomDDLOperation("CREATE INDEX CMPT_CCID ON @SCHEMA@.COMPLETION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation table_create_statement280 = new TomDDLOperation("CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T " + 
                "( " + 
                "RATID BINARY(16) NOT NULL , " + 
                "ORDER_NUMBER INTEGER NOT NULL , " + 
                "CMTID BINARY(16) NOT NULL , " + 
                "TKTID BINARY(16) NOT NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "AGGR_PART NVARCHAR(254) NULL , " + 
                "AGGR_LOCATION IMAGE NULL , " + 
                "AGGR_FUNCTION NVARCHAR(254) NOT NULL , " + 
                "AGGR_CONDITION IMAGE NULL , " + 
                "PREFIX_MAP IMAGE NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( RATID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement280 = new TomDDLOperation("CREATE INDEX RESULT_AGGREGATION_TEMPLATE_P ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( RATID ) ", null, null, 2);
    TomDDLOperation index_create_statement281 = new TomDDLOperation("CREATE INDEX RAGT_CMTID_ORD_TT ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( CMTID, ORDER_NUMBER, TKTID ) ", null, null, 2);
    TomDDLOperation index_create_statement282 = new TomDDLOperation("CREATE INDEX RAGT_CCID ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation table_create_statement290 = new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T " + 
                "( " + 
                "PRRTID BINARY(16) NOT NULL , " + 
                "TEMPLATE_OID BINARY(16) NOT NULL , " + 
                "REASON INTEGER NOT NULL , " + 
                "PRID BINARY(16) NOT NULL , " + 
                "PARAMETER_BINDINGS IMAGE NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PRRTID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement290 = new TomDDLOperation("CREATE INDEX PEOPLE_RESOURCE_REF_TEMPLATE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID ) ", null, null, 2);
    TomDDLOperation index_create_statement291 = new TomDDLOperation("CREATE INDEX PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID ) ", null, null, 2);
    TomDDLOperation index_create_statement292 = new TomDDLOperation("CREATE INDEX PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation table_create_statement2a0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T " + 
                "( " + 
                "TKIID BINARY(16) NOT NULL , " + 
                "KIND INTEGER NOT NULL , " + 
                "VALUE NVARCHAR(254) NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( TKIID, KIND ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2a0 = new TomDDLOperation("CREATE INDEX TASK_INSTANCE_EXT_ATTR_P ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID, KIND ) ", null, null, 2);
    TomDDLOperation index_create_statement2a1 = new TomDDLOperation("CREATE INDEX TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation option_create_statement2a2 = new TomDDLOperation("sp_indexoption '@SCHEMA@.TASK_INSTANCE_EXT_ATTR_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2b0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_HISTORY_T " + 
                "( " + 
                "PKID BINARY(16) NOT NULL , " + 
                "EVENT INTEGER NOT NULL , " + 
                "TKIID BINARY(16) NOT NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "PARENT_TKIID BINARY(16) NULL , " + 
                "ESIID BINARY(16) NULL , " + 
                "REASON INTEGER NOT NULL , " + 
                "EVENT_TIME DATETIME NOT NULL , " + 
                "NEXT_TIME DATETIME NULL , " + 
                "WSID_1 BINARY(16) NULL , " + 
                "WSID_1_HC INTEGER NULL , " + 
                "WSID_2 BINARY(16) NULL , " + 
                "WSID_2_HC INTEGER NULL , " + 
                "PRINCIPAL NVARCHAR(128) NOT NULL , " + 
                "WORK_ITEM_KIND INTEGER NOT NULL , " + 
                "FROM_ID NVARCHAR(128) NULL , " + 
                "TO_ID NVARCHAR(128) NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PKID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2b0 = new TomDDLOperation("CREATE INDEX TASK_HISTORY_P ON @SCHEMA@.TASK_HISTORY_T ( PKID ) ", null, null, 2);
    TomDDLOperation index_create_statement2b1 = new TomDDLOperation("CREATE INDEX TH_TKIID ON @SCHEMA@.TASK_HISTORY_T ( TKIID ) ", null, null, 2);
    TomDDLOperation index_create_statement2b2 = new TomDDLOperation("CREATE INDEX TH_CTXID ON @SCHEMA@.TASK_HISTORY_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation option_create_statement2b3 = new TomDDLOperation("sp_indexoption '@SCHEMA@.TASK_HISTORY_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2c0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.COMPLETION_INSTANCE_T " + 
                "( " + 
                "CMIID BINARY(16) NOT NULL , " + 
                "ORDER_NUMBER INTEGER NOT NULL , " + 
                "TKIID BINARY(16) NOT NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "COMPL_CONDITION IMAGE NULL , " + 
                "CRITERION_FOR NVARCHAR(254) NULL , " + 
                "CRITERION_FOR_TIME DATETIME NULL , " + 
                "COMPLETION_NAME NVARCHAR(220) NULL , " + 
                "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , " + 
                "PREFIX_MAP IMAGE NULL , " + 
                "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , " + 
                "SCHEDULER_ID NVARCHAR(254) NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( CMIID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2c0 = new TomDDLOperation("CREATE INDEX COMPLETION_INSTANCE_P ON @SCHEMA@.COMPLETION_INSTANCE_T ( CMIID ) ", null, null, 2);
    TomDDLOperation index_create_statement2c1 = new TomDDLOperation("CREATE INDEX CMPI_TKIID_ORDER ON @SCHEMA@.COMPLETION_INSTANCE_T ( TKIID, ORDER_NUMBER ) ", null, null, 2);
    TomDDLOperation index_create_statement2c2 = new TomDDLOperation("CREATE INDEX CMPI_CCID ON @SCHEMA@.COMPLETION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation option_create_statement2c3 = new TomDDLOperation("sp_indexoption '@SCHEMA@.COMPLETION_INSTANCE_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2d0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T " + 
                "( " + 
                "RAIID BINARY(16) NOT NULL , " + 
                "ORDER_NUMBER INTEGER NOT NULL , " + 
                "CMIID BINARY(16) NOT NULL , " + 
                "TKIID BINARY(16) NOT NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "AGGR_PART NVARCHAR(254) NULL , " + 
                "AGGR_LOCATION IMAGE NULL , " + 
                "AGGR_FUNCTION NVARCHAR(254) NOT NULL , " + 
                "AGGR_CONDITION IMAGE NULL , " + 
                "PREFIX_MAP IMAGE NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( RAIID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2d0 = new TomDDLOperation("CREATE INDEX RESULT_AGGREGATION_INSTANCE_P ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( RAIID ) ", null, null, 2);
    TomDDLOperation index_create_statement2d1 = new TomDDLOperation("CREATE INDEX RAGI_CMIID_ORDER ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( CMIID, ORDER_NUMBER ) ", null, null, 2);
    TomDDLOperation index_create_statement2d2 = new TomDDLOperation("CREATE INDEX RAGI_CCID ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation option_create_statement2d3 = new TomDDLOperation("sp_indexoption '@SCHEMA@.RESULT_AGGREGATION_INSTANCE_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2e0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_TASK_MESSAGE_T " + 
                "( " + 
                "STMID BINARY(16) NOT NULL , " + 
                "RELATED_OID BINARY(16) NOT NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "KIND INTEGER NOT NULL , " + 
                "SCHEDULER_ID NVARCHAR(254) NULL , " + 
                "CREATION_TIME DATETIME NOT NULL , " + 
                "EXPECTED_ARRIVAL_TIME DATETIME NOT NULL , " + 
                "MESSAGE IMAGE NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( STMID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2e0 = new TomDDLOperation("CREATE INDEX SAVED_TASK_MESSAGE_P ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( STMID ) ", null, null, 2);
    TomDDLOperation index_create_statement2e1 = new TomDDLOperation("CREATE INDEX STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, KIND ) ", null, null, 2);
    TomDDLOperation index_create_statement2e2 = new TomDDLOperation("CREATE INDEX STM_SID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( SCHEDULER_ID ) ", null, null, 2);
    TomDDLOperation index_create_statement2e3 = new TomDDLOperation("CREATE INDEX STM_CTXID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation option_create_statement2e4 = new TomDDLOperation("sp_indexoption '@SCHEMA@.SAVED_TASK_MESSAGE_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2f0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T " + 
                "( " + 
                "PRRIID BINARY(16) NOT NULL , " + 
                "PRRTID BINARY(16) NOT NULL , " + 
                "INSTANCE_OID BINARY(16) NOT NULL , " + 
                "PARAMETER_VALUES IMAGE NULL , " + 
                "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PRRIID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2f0 = new TomDDLOperation("CREATE INDEX PEOPLE_RESOURCE_REF_INSTANCE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID ) ", null, null, 2);
    TomDDLOperation index_create_statement2f1 = new TomDDLOperation("CREATE INDEX PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( INSTANCE_OID ) ", null, null, 2);
    TomDDLOperation index_create_statement2f2 = new TomDDLOperation("CREATE INDEX PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2);
    TomDDLOperation option_create_statement2f3 = new TomDDLOperation("sp_indexoption '@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2g0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T " + 
                "( " + 
                "PRID BINARY(16) NOT NULL , " + 
                "NAMESPACE NVARCHAR(254) NOT NULL , " + 
                "NAME NVARCHAR(254) NOT NULL , " + 
                "PARAMETERS IMAGE NULL , " + 
                "BINDING_TYPE INTEGER NOT NULL , " + 
                "BINDING_OID BINARY(16) NULL , " + 
                "BINDING_DETAILS IMAGE NULL , " + 
                "APPLICATION_NAME NVARCHAR(220) NULL , " + 
                "LAST_MODIFICATION_TIME DATETIME NOT NULL , " + 
                "EAR_VERSION INTEGER NOT NULL , " + 
                "SCHEMA_VERSION INTEGER NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PRID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2g0 = new TomDDLOperation("CREATE INDEX PEOPLE_RESOURCE_P ON @SCHEMA@.PEOPLE_RESOURCE_T ( PRID ) ", null, null, 2);
    TomDDLOperation index_create_statement2g1 = new TomDDLOperation("CREATE INDEX PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID ) ", null, null, 2);
    TomDDLOperation index_create_statement2g2 = new TomDDLOperation("CREATE INDEX PR_APPNAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME ) ", null, null, 2);
    TomDDLOperation option_create_statement2g3 = new TomDDLOperation("sp_indexoption '@SCHEMA@.PEOPLE_RESOURCE_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2h0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T " + 
                "( " + 
                "PQID BINARY(16) NOT NULL , " + 
                "NAME NVARCHAR(254) NOT NULL , " + 
                "NAMESPACE NVARCHAR(254) NOT NULL , " + 
                "TYPE INTEGER NOT NULL , " + 
                "QUERY_DEFINITION IMAGE NULL , " + 
                "APPLICATION_NAME NVARCHAR(220) NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PQID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2h0 = new TomDDLOperation("CREATE INDEX PEOPLE_QUERY_P ON @SCHEMA@.PEOPLE_QUERY_T ( PQID ) ", null, null, 2);
    TomDDLOperation index_create_statement2h1 = new TomDDLOperation("CREATE INDEX PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME ) ", null, null, 2);
    TomDDLOperation option_create_statement2h2 = new TomDDLOperation("sp_indexoption '@SCHEMA@.PEOPLE_QUERY_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2i0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T " + 
                "( " + 
                "PRRID BINARY(16) NOT NULL , " + 
                "RELATED_OID BINARY(16) NOT NULL , " + 
                "RELATED_TYPE INTEGER NOT NULL , " + 
                "CONTEXT_DATA IMAGE NULL , " + 
                "CONTEXT_HASH_CODE INTEGER NULL , " + 
                "PARENT_PRRID BINARY(16) NULL , " + 
                "EXPIRATION_TIME DATETIME NULL , " + 
                "QIID4_UG BINARY(16) NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( PRRID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2i0 = new TomDDLOperation("CREATE INDEX PEOPLE_RESOLUTION_RESULT_P ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID ) ", null, null, 2);
    TomDDLOperation index_create_statement2i1 = new TomDDLOperation("CREATE INDEX PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE ) ", null, null, 2);
    TomDDLOperation index_create_statement2i2 = new TomDDLOperation("CREATE INDEX PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG ) ", null, null, 2);
    TomDDLOperation option_create_statement2i3 = new TomDDLOperation("sp_indexoption '@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2j0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_T " + 
                "( " + 
                "WBID BINARY(16) NOT NULL , " + 
                "WSID_1 BINARY(16) NULL , " + 
                "WSID_1_HC INTEGER NULL , " + 
                "WSID_2 BINARY(16) NULL , " + 
                "WSID_2_HC INTEGER NULL , " + 
                "NAME NVARCHAR(254) NOT NULL , " + 
                "TYPE INTEGER NOT NULL , " + 
                "OWNER NVARCHAR(128) NULL , " + 
                "SUBSTITUTION_POLICY INTEGER NOT NULL , " + 
                "JNDI_NAME_STAFF_PROVIDER NVARCHAR(254) NOT NULL , " + 
                "DEFAULT_QUERY_TABLE NVARCHAR(32) NULL , " + 
                "CUSTOM_TEXT1 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT2 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT3 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT4 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT5 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT6 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT7 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT8 NVARCHAR(254) NULL , " + 
                "EXTENDED_DATA IMAGE NULL , " + 
                "CREATION_TIME DATETIME NOT NULL , " + 
                "LAST_MODIFICATION_TIME DATETIME NOT NULL , " + 
                "CREATED_WITH_VERSION INTEGER NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( WBID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2j0 = new TomDDLOperation("CREATE INDEX WORK_BASKET_P ON @SCHEMA@.WORK_BASKET_T ( WBID ) ", null, null, 2);
    TomDDLOperation index_create_statement2j1 = new TomDDLOperation("CREATE INDEX WBK_NAME ON @SCHEMA@.WORK_BASKET_T ( NAME ) ", null, null, 2);
    TomDDLOperation index_create_statement2j2 = new TomDDLOperation("CREATE INDEX WBK_TYPE ON @SCHEMA@.WORK_BASKET_T ( TYPE ) ", null, null, 2);
    TomDDLOperation index_create_statement2j3 = new TomDDLOperation("CREATE INDEX WBK_WSID1 ON @SCHEMA@.WORK_BASKET_T ( WSID_1 ) ", null, null, 2);
    TomDDLOperation index_create_statement2j4 = new TomDDLOperation("CREATE INDEX WBK_WSID2 ON @SCHEMA@.WORK_BASKET_T ( WSID_2 ) ", null, null, 2);
    TomDDLOperation option_create_statement2j5 = new TomDDLOperation("sp_indexoption '@SCHEMA@.WORK_BASKET_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2k0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_LDESC_T " + 
                "( " + 
                "WBID BINARY(16) NOT NULL , " + 
                "LOCALE NVARCHAR(32) NOT NULL , " + 
                "WSID_1 BINARY(16) NULL , " + 
                "WSID_1_HC INTEGER NULL , " + 
                "WSID_2 BINARY(16) NULL , " + 
                "WSID_2_HC INTEGER NULL , " + 
                "DISPLAY_NAME NVARCHAR(64) NULL , " + 
                "DESCRIPTION NVARCHAR(254) NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( WBID, LOCALE ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2k0 = new TomDDLOperation("CREATE INDEX WORK_BASKET_LDESC_P ON @SCHEMA@.WORK_BASKET_LDESC_T ( WBID, LOCALE ) ", null, null, 2);
    TomDDLOperation option_create_statement2k1 = new TomDDLOperation("sp_indexoption '@SCHEMA@.WORK_BASKET_LDESC_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2l0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_DIST_TARGET_T " + 
                "( " + 
                "SOURCE_WBID BINARY(16) NOT NULL , " + 
                "TARGET_WBID BINARY(16) NOT NULL , " + 
                "WSID_1 BINARY(16) NULL , " + 
                "WSID_1_HC INTEGER NULL , " + 
                "WSID_2 BINARY(16) NULL , " + 
                "WSID_2_HC INTEGER NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( SOURCE_WBID, TARGET_WBID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2l0 = new TomDDLOperation("CREATE INDEX WORK_BASKET_DIST_TARGET_P ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( SOURCE_WBID, TARGET_WBID ) ", null, null, 2);
    TomDDLOperation index_create_statement2l1 = new TomDDLOperation("CREATE INDEX WBDT_TWB ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( TARGET_WBID ) ", null, null, 2);
    TomDDLOperation option_create_statement2l2 = new TomDDLOperation("sp_indexoption '@SCHEMA@.WORK_BASKET_DIST_TARGET_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2m0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_T " + 
                "( " + 
                "BCID BINARY(16) NOT NULL , " + 
                "PARENT_BCID BINARY(16) NULL , " + 
                "WSID_1 BINARY(16) NULL , " + 
                "WSID_1_HC INTEGER NULL , " + 
                "WSID_2 BINARY(16) NULL , " + 
                "WSID_2_HC INTEGER NULL , " + 
                "NAME NVARCHAR(254) NOT NULL , " + 
                "PRIORITY INTEGER NULL , " + 
                "SUBSTITUTION_POLICY INTEGER NOT NULL , " + 
                "JNDI_NAME_STAFF_PROVIDER NVARCHAR(254) NOT NULL , " + 
                "DEFAULT_QUERY_TABLE NVARCHAR(32) NULL , " + 
                "CUSTOM_TEXT1 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT2 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT3 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT4 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT5 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT6 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT7 NVARCHAR(254) NULL , " + 
                "CUSTOM_TEXT8 NVARCHAR(254) NULL , " + 
                "EXTENDED_DATA IMAGE NULL , " + 
                "CREATION_TIME DATETIME NOT NULL , " + 
                "LAST_MODIFICATION_TIME DATETIME NOT NULL , " + 
                "CREATED_WITH_VERSION INTEGER NOT NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( BCID ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2m0 = new TomDDLOperation("CREATE INDEX BUSINESS_CATEGORY_P ON @SCHEMA@.BUSINESS_CATEGORY_T ( BCID ) ", null, null, 2);
    TomDDLOperation index_create_statement2m1 = new TomDDLOperation("CREATE INDEX BCG_PARENTBCID ON @SCHEMA@.BUSINESS_CATEGORY_T ( PARENT_BCID ) ", null, null, 2);
    TomDDLOperation index_create_statement2m2 = new TomDDLOperation("CREATE INDEX BCG_NAME ON @SCHEMA@.BUSINESS_CATEGORY_T ( NAME ) ", null, null, 2);
    TomDDLOperation index_create_statement2m3 = new TomDDLOperation("CREATE INDEX BCG_WSID1 ON @SCHEMA@.BUSINESS_CATEGORY_T ( WSID_1 ) ", null, null, 2);
    TomDDLOperation index_create_statement2m4 = new TomDDLOperation("CREATE INDEX BCG_WSID2 ON @SCHEMA@.BUSINESS_CATEGORY_T ( WSID_2 ) ", null, null, 2);
    TomDDLOperation option_create_statement2m5 = new TomDDLOperation("sp_indexoption '@SCHEMA@.BUSINESS_CATEGORY_T', 'AllowPageLocks', FALSE ", null, null, 0);
    TomDDLOperation table_create_statement2n0 = new TomDDLOperation("CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_LDESC_T " + 
                "( " + 
                "BCID BINARY(16) NOT NULL , " + 
                "LOCALE NVARCHAR(32) NOT NULL , " + 
                "WSID_1 BINARY(16) NULL , " + 
                "WSID_1_HC INTEGER NULL , " + 
                "WSID_2 BINARY(16) NULL , " + 
                "WSID_2_HC INTEGER NULL , " + 
                "DISPLAY_NAME NVARCHAR(64) NULL , " + 
                "DESCRIPTION NVARCHAR(254) NULL , " + 
                "VERSION_ID SMALLINT NOT NULL , " + 
                "PRIMARY KEY NONCLUSTERED ( BCID, LOCALE ) " + 
                ") ", null, null, 1);
    TomDDLOperation index_create_statement2n0 = new TomDDLOperation("CREATE INDEX BUSINESS_CATEGORY_LDESC_P ON @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( BCID, LOCALE ) ", null, null, 2);
    TomDDLOperation option_create_statement2n1 = new TomDDLOperation("sp_indexoption '@SCHEMA@.BUSINESS_CATEGORY_LDESC_T', 'AllowPageLocks', FALSE ", null, null, 0);

    // Alter statements for existing tables
    TomDDLOperation table_alter_statement00 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement01 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement02 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement03 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement04 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement05 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement06 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST VARBINARY(20) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement07 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement08 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement09 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement0a = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement0b = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement0c = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement0d = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement0e = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement0f = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement10 = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement11 = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement12 = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD IS_IMPLICIT SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement13 = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD HAS_COMPENSATION_HANDLER SMALLINT DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement14 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_SERVICE_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement15 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION INTEGER DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement16 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_NAME NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement17 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_EXECUTE_AT INTEGER DEFAULT 3 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement18 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD SOURCES_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement19 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD TARGETS_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement1a = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD PARENT_ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement1b = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD HAS_CROSSING_LINK SMALLINT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement1c = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement1d = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION NTEXT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement1e = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement1f = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_IN_GFLOW SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement20 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_REGION_BEGIN SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement21 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD CORRESPONDING_IORATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement22 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_GFLOW SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement23 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement24 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement25 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GENERATED_BY NVARCHAR(220) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement26 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement27 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement28 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement29 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement2a = new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement2b = new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement2c = new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_SOURCE_ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement2d = new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_TARGET_ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement2e = new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement2f = new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement30 = new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement31 = new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD GENERATED_BY NVARCHAR(220) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement32 = new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD RTID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement33 = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement34 = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD GENERATED_BY NVARCHAR(220) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement35 = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD SEQUENCE_NUMBER INTEGER DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement36 = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_VARIABLE_CTID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement37 = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER2 NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement38 = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3 IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement39 = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement3a = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement3b = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement3c = new TomDDLOperation("ALTER TABLE @SCHEMA@.PARTNER_LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement3d = new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement3e = new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD TO_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement3f = new TomDDLOperation("ALTER TABLE @SCHEMA@.CORRELATION_SET_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement40 = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement41 = new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement42 = new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement43 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement44 = new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD START_COUNTER_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement45 = new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD FINAL_COUNTER_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement46 = new TomDDLOperation("ALTER TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ADD COMPLETION_COND_EXPRESSION_MAP IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement47 = new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD STAFF_VERB IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement48 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SHARED_PC_ID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement49 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD PENDING_SKIP_REQUEST SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement4a = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD IS_MIGRATED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement4b = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD UNHANDLED_EXCEPTION IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement4c = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement4d = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement4e = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement4f = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement50 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement51 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement52 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement53 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement54 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement55 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement56 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement57 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement58 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement59 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement5a = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement5b = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD HAS_COMPENSATION_WORK SMALLINT DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement5c = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement5d = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement5e = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement5f = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_ID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement60 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement61 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement62 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement63 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement64 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement65 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD JUMP_TARGET_ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement66 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SUB_STATE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement67 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PENDING_REQUEST_DATA IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement68 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD XTID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement69 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD EXPIRATION_COUNTER INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement6a = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_EXPIRATION_DATE DATETIME NULL ", null, null, 4);
    TomDDLOperation table_alter_statement6b = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD TARGET_IORAIID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement6c = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD DISPLAY_ID_EXT NVARCHAR(32) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement6d = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAX_COMPENSATION_NUMBER BIGINT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement6e = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD HAS_WORK_ITEM SMALLINT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement6f = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement70 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement71 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement72 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement73 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement74 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement75 = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement76 = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement77 = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement78 = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement79 = new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD ATID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement7a = new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD COMPENSATE_AIID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement7b = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA_TYPE NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement7c = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement7d = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement7e = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement7f = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement80 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement81 = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD SHARED SMALLINT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement82 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA_TYPE NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement83 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA IMAGE NULL ", null, null, 4);
    TomDDLOperation table_alter_statement84 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement85 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement86 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement87 = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement88 = new TomDDLOperation("ALTER TABLE @SCHEMA@.NAVIGATION_EXCEPTION_T ADD PIID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement89 = new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement8a = new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement8b = new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement8c = new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement8d = new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement8e = new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM NVARCHAR(7) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement8f = new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement90 = new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement91 = new TomDDLOperation("ALTER TABLE @SCHEMA@.WI_ASSOC_OID_T ADD MIGRATED SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement92 = new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement93 = new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD NORMALIZED SMALLINT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement94 = new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD DENORMALIZED SMALLINT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement95 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTONOMY INTEGER DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement96 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement97 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement98 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement99 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD NATIVE_LOOKUP_NAME NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9a = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD WORK_BASKET NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9b = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9c = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SCHEMA_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9d = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9e = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9f = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9g = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9h = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9i = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9j = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9k = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9l = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9m = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9n = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9o = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9p = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9q = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9r = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD ESCALATION_TIME DATETIME NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9s = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9t = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9u = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9v = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9w = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9x = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9y = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statement9z = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa0 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_CHILD SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa1 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HAS_ESCALATIONS SMALLINT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa2 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DELETION_TIME DATETIME NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa3 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa4 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa5 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa6 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_ID BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa7 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa8 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WORK_BASKET NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementa9 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_READ SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementaa = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_TRANSFERRED_TO_WORK_BASKET SMALLINT DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementab = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL ", null, null, 4);
    TomDDLOperation table_alter_statementac = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementad = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statementae = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementaf = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb0 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb1 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb2 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb3 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb4 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb5 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb6 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb7 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 NVARCHAR(64) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb8 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statementb9 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementba = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statementbb = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementbc = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statementbd = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementbe = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statementbf = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2 BINARY(16) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementc0 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2_HC INTEGER NULL ", null, null, 4);
    TomDDLOperation table_alter_statementc1 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementc2 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME NVARCHAR(254) NULL ", null, null, 4);
    TomDDLOperation table_alter_statementc3 = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM NVARCHAR(7) NULL ", null, null, 4);

    // Create index statements for new indexes
    TomDDLOperation index_create_statementc4 = new TomDDLOperation("CREATE INDEX PTB_SBLKN ON @SCHEMA@.PROCESS_TEMPLATE_B_T ( S_BEAN60_LOOKUP_NAME ) ", null, null, 2);
    TomDDLOperation index_create_statementc5 = new TomDDLOperation("CREATE INDEX PIB_WSID1 ON @SCHEMA@.PROCESS_INSTANCE_B_T ( WSID_1, STATE ) ", null, null, 2);
    TomDDLOperation index_create_statementc6 = new TomDDLOperation("CREATE INDEX PIB_WSID2 ON @SCHEMA@.PROCESS_INSTANCE_B_T ( WSID_2, STATE ) ", null, null, 2);
    TomDDLOperation index_create_statementc7 = new TomDDLOperation("CREATE INDEX SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER ) ", null, null, 2);
    TomDDLOperation index_create_statementc8 = new TomDDLOperation("CREATE INDEX AIB_PI_EH_FE_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( PIID, EHIID, ENCLOSING_FEIID, ATID ) ", null, null, 2);
    TomDDLOperation index_create_statementc9 = new TomDDLOperation("CREATE INDEX AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ICIID, PIID, ATID ) ", null, null, 2);
    TomDDLOperation index_create_statementca = new TomDDLOperation("CREATE INDEX AIB_ATID_STAT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ATID, STATE ) ", null, null, 2);
    TomDDLOperation index_create_statementcb = new TomDDLOperation("CREATE INDEX AIB_WSID1 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( WSID_1, STATE ) ", null, null, 2);
    TomDDLOperation index_create_statementcc = new TomDDLOperation("CREATE INDEX AIB_WSID2 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( WSID_2, STATE ) ", null, null, 2);
    TomDDLOperation index_create_statementcd = new TomDDLOperation("CREATE INDEX EI_WSID1 ON @SCHEMA@.EVENT_INSTANCE_B_T ( WSID_1 ) ", null, null, 2);
    TomDDLOperation index_create_statementce = new TomDDLOperation("CREATE INDEX EI_WSID2 ON @SCHEMA@.EVENT_INSTANCE_B_T ( WSID_2 ) ", null, null, 2);
    TomDDLOperation index_create_statementcf = new TomDDLOperation("CREATE INDEX PIA_DATY ON @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ( DATA_TYPE ) ", null, null, 2);
    TomDDLOperation index_create_statementd0 = new TomDDLOperation("CREATE INDEX AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( FEIID, EHIID, ATID, PIID ) ", null, null, 2);
    TomDDLOperation index_create_statementd1 = new TomDDLOperation("CREATE INDEX AIA_DATY ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( DATA_TYPE ) ", null, null, 2);
    TomDDLOperation index_create_statementd2 = new TomDDLOperation("CREATE INDEX NE_PIID ON @SCHEMA@.NAVIGATION_EXCEPTION_T ( PIID ) ", null, null, 2);
    TomDDLOperation index_create_statementd3 = new TomDDLOperation("CREATE INDEX AWI_AIID ON @SCHEMA@.AWAITED_INVOCATION_T ( AIID ) ", null, null, 2);
    TomDDLOperation index_create_statementd4 = new TomDDLOperation("CREATE INDEX SEM_REAS ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( REASON, CREATION_TIME ) ", null, null, 2);
    TomDDLOperation index_create_statementd5 = new TomDDLOperation("CREATE INDEX WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID ) ", null, null, 2);
    TomDDLOperation index_create_statementd6 = new TomDDLOperation("CREATE INDEX WI_AUTH_L ON @SCHEMA@.WORK_ITEM_T ( EVERYBODY, GROUP_NAME, OWNER_ID, QIID ) ", null, null, 2);
    TomDDLOperation index_create_statementd7 = new TomDDLOperation("CREATE INDEX WI_AUTH_U ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, QIID ) ", null, null, 2);
    TomDDLOperation index_create_statementd8 = new TomDDLOperation("CREATE INDEX WI_AUTH_O ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OWNER_ID DESC ) ", null, null, 2);
    TomDDLOperation index_create_statementd9 = new TomDDLOperation("CREATE INDEX WI_AUTH_G ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, GROUP_NAME ) ", null, null, 2);
    TomDDLOperation index_create_statementda = new TomDDLOperation("CREATE INDEX WI_AUTH_E ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, EVERYBODY ) ", null, null, 2);
    TomDDLOperation index_create_statementdb = new TomDDLOperation("CREATE INDEX WI_AUTH_R ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, REASON DESC ) ", null, null, 2);
    TomDDLOperation index_create_statementdc = new TomDDLOperation("CREATE INDEX WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, REASON, OWNER_ID ) ", null, null, 2);
    TomDDLOperation index_create_statementdd = new TomDDLOperation("CREATE INDEX WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, OWNER_ID ) ", null, null, 2);
    TomDDLOperation index_create_statementde = new TomDDLOperation("CREATE INDEX WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T ( OBJECT_TYPE, OBJECT_ID, REASON ) ", null, null, 2);
    TomDDLOperation index_create_statementdf = new TomDDLOperation("CREATE INDEX WI_WI_QI ON @SCHEMA@.WORK_ITEM_T ( WIID, QIID ) ", null, null, 2);
    TomDDLOperation index_create_statemente0 = new TomDDLOperation("CREATE INDEX WI_PWIID_OID ON @SCHEMA@.WORK_ITEM_T ( PARENT_WIID, OBJECT_ID ) ", null, null, 2);
    TomDDLOperation index_create_statemente1 = new TomDDLOperation("CREATE INDEX WI_PWIID_QIID ON @SCHEMA@.WORK_ITEM_T ( PARENT_WIID, QIID ) ", null, null, 2);
    TomDDLOperation index_create_statemente2 = new TomDDLOperation("CREATE INDEX WI_AUTH_GR_O_E ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, GROUP_NAME, OWNER_ID, EVERYBODY ) ", null, null, 2);
    TomDDLOperation index_create_statemente3 = new TomDDLOperation("CREATE INDEX WI_PD1 ON @SCHEMA@.WORK_ITEM_T ( OWNER_ID, AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID ) ", null, null, 2);
    TomDDLOperation index_create_statemente4 = new TomDDLOperation("CREATE INDEX WI_PD2 ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID, QIID ) ", null, null, 2);
    TomDDLOperation index_create_statemente5 = new TomDDLOperation("CREATE INDEX WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T ( WIID ) ", null, null, 2);
    TomDDLOperation index_create_statemente6 = new TomDDLOperation("CREATE INDEX WIASS_MIG ON @SCHEMA@.WI_ASSOC_OID_T ( MIGRATED, WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON ) ", null, null, 2);
    TomDDLOperation index_create_statemente7 = new TomDDLOperation("CREATE INDEX RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T ( QIID ) ", null, null, 2);
    TomDDLOperation index_create_statemente8 = new TomDDLOperation("CREATE INDEX RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T ( OWNER_ID, QIID DESC ) ", null, null, 2);
    TomDDLOperation index_create_statemente9 = new TomDDLOperation("CREATE INDEX SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, QIID ) ", null, null, 2);
    TomDDLOperation index_create_statementea = new TomDDLOperation("CREATE INDEX SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME ) ", null, null, 2);
    TomDDLOperation index_create_statementeb = new TomDDLOperation("CREATE INDEX TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T ( KIND, IS_INLINE, VALID_FROM ) ", null, null, 2);
    TomDDLOperation index_create_statementec = new TomDDLOperation("CREATE INDEX TT_NATLOOK_ADHOC ON @SCHEMA@.TASK_TEMPLATE_T ( NATIVE_LOOKUP_NAME, IS_AD_HOC ) ", null, null, 2);
    TomDDLOperation index_create_statemented = new TomDDLOperation("CREATE INDEX TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T ( TKTID, LOCALE DESC ) ", null, null, 2);
    TomDDLOperation index_create_statementee = new TomDDLOperation("CREATE INDEX ESI_EST_ESI ON @SCHEMA@.ESCALATION_INSTANCE_T ( ESTID, ESIID ) ", null, null, 2);
    TomDDLOperation index_create_statementef = new TomDDLOperation("CREATE INDEX ESI_WSID1 ON @SCHEMA@.ESCALATION_INSTANCE_T ( WSID_1 ) ", null, null, 2);
    TomDDLOperation index_create_statementf0 = new TomDDLOperation("CREATE INDEX ESI_WSID2 ON @SCHEMA@.ESCALATION_INSTANCE_T ( WSID_2 ) ", null, null, 2);
    TomDDLOperation index_create_statementf1 = new TomDDLOperation("CREATE INDEX TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STATE ) ", null, null, 2);
    TomDDLOperation index_create_statementf2 = new TomDDLOperation("CREATE INDEX TI_WOBA ON @SCHEMA@.TASK_INSTANCE_T ( WORK_BASKET ) ", null, null, 2);
    TomDDLOperation index_create_statementf3 = new TomDDLOperation("CREATE INDEX TI_TYPE ON @SCHEMA@.TASK_INSTANCE_T ( TYPE ) ", null, null, 2);
    TomDDLOperation index_create_statementf4 = new TomDDLOperation("CREATE INDEX TI_WSID1 ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND ) ", null, null, 2);
    TomDDLOperation index_create_statementf5 = new TomDDLOperation("CREATE INDEX TI_WSID2 ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND ) ", null, null, 2);
    TomDDLOperation index_create_statementf6 = new TomDDLOperation("CREATE INDEX TI_WSID1S ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND, STATE ) ", null, null, 2);
    TomDDLOperation index_create_statementf7 = new TomDDLOperation("CREATE INDEX TI_WSID2S ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND, STATE ) ", null, null, 2);
    TomDDLOperation index_create_statementf8 = new TomDDLOperation("CREATE INDEX TI_Q1 ON @SCHEMA@.TASK_INSTANCE_T ( KIND, PRIORITY, OWNER, STARTER, ORIGINATOR ) ", null, null, 2);
    TomDDLOperation index_create_statementf9 = new TomDDLOperation("CREATE INDEX TILD_PD1 ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DESCRIPTION ) ", null, null, 2);
    TomDDLOperation index_create_statementfa = new TomDDLOperation("CREATE INDEX TILD_PD2 ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DISPLAY_NAME ) ", null, null, 2);
    
    // Create statements for altered or new views
    TomDDLOperation view_statementfb = new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID) ", null, null, 3);
    TomDDLOperation view_statementfc = new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ", null, null, 3);
    TomDDLOperation view_statementfd = new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID ", null, null, 3);
    TomDDLOperation view_statementfe = new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ", null, null, 3);
    TomDDLOperation view_statementff = new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID ", null, null, 3);
    TomDDLOperation view_statementgb = new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ", null, null, 3);
    TomDDLOperation view_statementgc = new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID ", null, null, 3);
    TomDDLOperation view_statementgd = new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1) UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID ", null, null, 3);
    TomDDLOperation view_statementge = new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6) ", null, null, 3);
    TomDDLOperation view_statementgf = new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ", null, null, 3);
    TomDDLOperation view_statementgg = new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ", null, null, 3);
    TomDDLOperation view_statementgh = new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ", null, null, 3);
    TomDDLOperation view_statementgi = new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID ", null, null, 3);
    
    TomDDLOperation view_statementgj = new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T ", null, null, 3);
    TomDDLOperation view_statementgk = new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1 ", null, null, 3);
    TomDDLOperation view_statementgl = new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T ", null, null, 3);
    TomDDLOperation view_statementgm = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T ", null, null, 3);
    TomDDLOperation view_statementgn = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID) ", null, null, 3);
    TomDDLOperation view_statementgo = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T ", null, null, 3);
    TomDDLOperation view_statementgp = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T ", null, null, 3);
    TomDDLOperation view_statementgq = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T ", null, null, 3);
    TomDDLOperation view_statementgr = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T ", null, null, 3);
    TomDDLOperation view_statementgs = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T ", null, null, 3);
    TomDDLOperation view_statementgt = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T ", null, null, 3);
    TomDDLOperation view_statementgu = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T ", null, null, 3);
    TomDDLOperation view_statementgv = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T ", null, null, 3);
    TomDDLOperation view_statementgw = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T ", null, null, 3);
    TomDDLOperation view_statementgx = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T ", null, null, 3);
    TomDDLOperation view_statementgy = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T ", null, null, 3);
    TomDDLOperation view_statementgz = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T ", null, null, 3);
    TomDDLOperation view_statementha = new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T ", null, null, 3);
    TomDDLOperation view_statementhb = new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T ", null, null, 3);
    TomDDLOperation view_statementhc = new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID ", null, null, 3);
    TomDDLOperation view_statementhd = new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T ", null, null, 3);
    TomDDLOperation view_statementhe = new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ", null, null, 3);

    return new TomDDLOperation[] {
        // DELETE OLD VIEWS
        view_statement00, view_statement01, view_statement02, view_statement03,
        view_statement04, view_statement05, view_statement06, view_statement07,
        view_statement10, view_statement11, view_statement12, view_statement13,
        view_statement14, view_statement15, view_statement16, view_statement17,
        view_statement18, view_statement19, view_statement20, view_statement21,
        view_statement22, view_statement23, view_statement24, view_statement25,
        view_statement26, view_statement27,

        // DELETE OLD INDICES
        index_statement00, index_statement01, index_statement02, index_statement03,
        index_statement04, index_statement05,

        // DELETE OLD TABLES
        table_drop_statement00, table_drop_statement01, table_drop_statement02,

        // CREATE NEW TABLES
        table_create_statement10, index_create_statement10, index_create_statement11, index_create_statement12, index_create_statement13, index_create_statement14,
        table_create_statement20, index_create_statement20, index_create_statement21, index_create_statement22,
        table_create_statement30, index_create_statement30, index_create_statement31,
        table_create_statement40, index_create_statement40, index_create_statement41, index_create_statement42,
        table_create_statement50, index_create_statement50, index_create_statement51, index_create_statement52,
        table_create_statement60, index_create_statement60, index_create_statement61,
        table_create_statement70, index_create_statement70, index_create_statement71,
        table_create_statement80, index_create_statement80, index_create_statement81,
        table_create_statement90, index_create_statement90, index_create_statement91, index_create_statement92,
        table_create_statement100, index_create_statement100, index_create_statement101, index_create_statement102,
        table_create_statement110, index_create_statement110, index_create_statement111,
        table_create_statement120, index_create_statement120,
        table_create_statement130, index_create_statement130, index_create_statement131, index_create_statement132,
        table_create_statement140, index_create_statement140,
        table_create_statement150, index_create_statement150, index_create_statement151, option_create_statement152,
        table_create_statement160, index_create_statement160, option_create_statement161,
        table_create_statement170, index_create_statement170, index_create_statement171, index_create_statement172, option_create_statement173,
        table_create_statement180, index_create_statement180, index_create_statement181, option_create_statement182,
        table_create_statement190, index_create_statement190, index_create_statement191, option_create_statement192,
        table_create_statement200, index_create_statement200, index_create_statement201, option_create_statement202,
        table_create_statement210, index_create_statement210, index_create_statement211, option_create_statement212,
        table_create_statement220, index_create_statement220, index_create_statement221, option_create_statement222,
        table_create_statement230, index_create_statement230, index_create_statement231, option_create_statement232,
        table_create_statement240, index_create_statement240, index_create_statement241, option_create_statement242,
        table_create_statement250, index_create_statement250, index_create_statement251, index_create_statement252,
        index_create_statement253, index_create_statement254, option_create_statement255,
        table_create_statement260, index_create_statement260, index_create_statement261, index_create_statement262,
        index_create_statement263, index_create_statement264, index_create_statement265, index_create_statement266,
        index_create_statement267, index_create_statement268, index_create_statement269, index_create_statement26a,
        index_create_statement26b, index_create_statement26c, index_create_statement26d, option_create_statement26e,
        table_create_statement270, index_create_statement270, index_create_statement271, index_create_statement272,
        table_create_statement280, index_create_statement280, index_create_statement281, index_create_statement282,
        table_create_statement290, index_create_statement290, index_create_statement291, index_create_statement292,
        table_create_statement2a0, index_create_statement2a0, index_create_statement2a1, option_create_statement2a2,
        table_create_statement2b0, index_create_statement2b0, index_create_statement2b1, index_create_statement2b2, option_create_statement2b3,
        table_create_statement2c0, index_create_statement2c0, index_create_statement2c1, index_create_statement2c2, option_create_statement2c3,
        table_create_statement2d0, index_create_statement2d0, index_create_statement2d1, index_create_statement2d2, option_create_statement2d3,
        table_create_statement2e0, index_create_statement2e0, index_create_statement2e1, index_create_statement2e2, index_create_statement2e3, option_create_statement2e4,
        table_create_statement2f0, index_create_statement2f0, index_create_statement2f1, index_create_statement2f2, option_create_statement2f3,
        table_create_statement2g0, index_create_statement2g0, index_create_statement2g1, index_create_statement2g2, option_create_statement2g3,
        table_create_statement2h0, index_create_statement2h0, index_create_statement2h1, option_create_statement2h2,
        table_create_statement2i0, index_create_statement2i0, index_create_statement2i1, index_create_statement2i2, option_create_statement2i3,
        table_create_statement2j0, index_create_statement2j0, index_create_statement2j1, index_create_statement2j2, index_create_statement2j3, index_create_statement2j4, option_create_statement2j5,
        table_create_statement2k0, index_create_statement2k0, option_create_statement2k1,
        table_create_statement2l0, index_create_statement2l0, index_create_statement2l1, option_create_statement2l2,
        table_create_statement2m0, index_create_statement2m0, index_create_statement2m1, index_create_statement2m2, index_create_statement2m3, index_create_statement2m4, option_create_statement2m5,
        table_create_statement2n0, index_create_statement2n0, option_create_statement2n1,

        // ALTER EXISTING TABLES AND CREATE INDICES ON THEM
        table_alter_statement00, table_alter_statement01, table_alter_statement02, table_alter_statement03,
        table_alter_statement04, table_alter_statement05, table_alter_statement06, table_alter_statement07,
        table_alter_statement08, table_alter_statement09, table_alter_statement0a, table_alter_statement0b,
        table_alter_statement0c, table_alter_statement0d, table_alter_statement0e, table_alter_statement0f,
        table_alter_statement10, table_alter_statement11, table_alter_statement12, table_alter_statement13,
        table_alter_statement14, table_alter_statement15, table_alter_statement16, table_alter_statement17,
        table_alter_statement18, table_alter_statement19, table_alter_statement1a, table_alter_statement1b,
        table_alter_statement1c, table_alter_statement1d, table_alter_statement1e, table_alter_statement1f,
        table_alter_statement20, table_alter_statement21, table_alter_statement22, table_alter_statement23,
        table_alter_statement24, table_alter_statement25, table_alter_statement26, table_alter_statement27,
        table_alter_statement28, table_alter_statement29, table_alter_statement2a, table_alter_statement2b,
        table_alter_statement2c, table_alter_statement2d, table_alter_statement2e, table_alter_statement2f,
        table_alter_statement30, table_alter_statement31, table_alter_statement32, table_alter_statement33,
        table_alter_statement34, table_alter_statement35, table_alter_statement36, table_alter_statement37,
        table_alter_statement38, table_alter_statement39, table_alter_statement3a, table_alter_statement3b,
        table_alter_statement3c, table_alter_statement3d, table_alter_statement3e, table_alter_statement3f,
        table_alter_statement40, table_alter_statement41, table_alter_statement42, table_alter_statement43,
        table_alter_statement44, table_alter_statement45, table_alter_statement46, table_alter_statement47,
        table_alter_statement48, table_alter_statement49, table_alter_statement4a, table_alter_statement4b,
        table_alter_statement4c, table_alter_statement4d, table_alter_statement4e, table_alter_statement4f,
        table_alter_statement50, table_alter_statement51, table_alter_statement52, table_alter_statement53,
        table_alter_statement54, table_alter_statement55, table_alter_statement56, table_alter_statement57,
        table_alter_statement58, table_alter_statement59, table_alter_statement5a, table_alter_statement5b,
        table_alter_statement5c, table_alter_statement5d, table_alter_statement5e, table_alter_statement5f,
        table_alter_statement60, table_alter_statement61, table_alter_statement62, table_alter_statement63,
        table_alter_statement64, table_alter_statement65, table_alter_statement66, table_alter_statement67,
        table_alter_statement68, table_alter_statement69, table_alter_statement6a, table_alter_statement6b,
        table_alter_statement6c, table_alter_statement6d, table_alter_statement6e, table_alter_statement6f,
        table_alter_statement70, table_alter_statement71, table_alter_statement72, table_alter_statement73,
        table_alter_statement74, table_alter_statement75, table_alter_statement76, table_alter_statement77,
        table_alter_statement78, table_alter_statement79, table_alter_statement7a, table_alter_statement7b,
        table_alter_statement7c, table_alter_statement7d, table_alter_statement7e, table_alter_statement7f,
        table_alter_statement80, table_alter_statement81, table_alter_statement82, table_alter_statement83,
        table_alter_statement84, table_alter_statement85, table_alter_statement86, table_alter_statement87,
        table_alter_statement88, table_alter_statement89, table_alter_statement8a, table_alter_statement8b,
        table_alter_statement8c, table_alter_statement8d, table_alter_statement8e, table_alter_statement8f,
        table_alter_statement90, table_alter_statement91, table_alter_statement92, table_alter_statement93,
        table_alter_statement94, table_alter_statement95, table_alter_statement96, table_alter_statement97,
        table_alter_statement98, table_alter_statement99, table_alter_statement9a, table_alter_statement9b,
        table_alter_statement9c, table_alter_statement9d, table_alter_statement9e, table_alter_statement9f,
        table_alter_statement9g, table_alter_statement9h, table_alter_statement9i, table_alter_statement9j,
        table_alter_statement9k, table_alter_statement9l, table_alter_statement9m, table_alter_statement9n,
        table_alter_statement9o, table_alter_statement9p, table_alter_statement9q, table_alter_statement9r,
        table_alter_statement9s, table_alter_statement9t, table_alter_statement9u, table_alter_statement9v,
        table_alter_statement9w, table_alter_statement9x, table_alter_statement9y, table_alter_statement9z,
        table_alter_statementa0, table_alter_statementa1, table_alter_statementa2, table_alter_statementa3,
        table_alter_statementa4, table_alter_statementa5, table_alter_statementa6, table_alter_statementa7,
        table_alter_statementa8, table_alter_statementa9, table_alter_statementaa, table_alter_statementab,
        table_alter_statementac, table_alter_statementad, table_alter_statementae, table_alter_statementaf,
        table_alter_statementb0, table_alter_statementb1, table_alter_statementb2, table_alter_statementb3,
        table_alter_statementb4, table_alter_statementb5, table_alter_statementb6, table_alter_statementb7,
        table_alter_statementb8, table_alter_statementb9, table_alter_statementba, table_alter_statementbb,
        table_alter_statementbc, table_alter_statementbd, table_alter_statementbe, table_alter_statementbf,
        table_alter_statementc0, table_alter_statementc1, table_alter_statementc2, table_alter_statementc3,
        index_create_statementc4, index_create_statementc5, index_create_statementc6, index_create_statementc7,
        index_create_statementc8, index_create_statementc9, index_create_statementca, index_create_statementcb,
        index_create_statementcc, index_create_statementcd, index_create_statementce, index_create_statementcf,
        index_create_statementd0, index_create_statementd1, index_create_statementd2, index_create_statementd3,
        index_create_statementd4, index_create_statementd5, index_create_statementd6, index_create_statementd7,
        index_create_statementd8, index_create_statementd9, index_create_statementda, index_create_statementdb,
        index_create_statementdc, index_create_statementdd, index_create_statementde, index_create_statementdf,
        index_create_statemente0, index_create_statemente1, index_create_statemente2, index_create_statemente3,
        index_create_statemente4, index_create_statemente5, index_create_statemente6, index_create_statemente7,
        index_create_statemente8, index_create_statemente9, index_create_statementea, index_create_statementeb,
        index_create_statementec, index_create_statemented, index_create_statementee, index_create_statementef,
        index_create_statementf0, index_create_statementf1, index_create_statementf2, index_create_statementf3,
        index_create_statementf4, index_create_statementf5, index_create_statementf6, index_create_statementf7,
        index_create_statementf8, index_create_statementf9, index_create_statementfa,

        // CREATE VIEWS
        view_statementfb, view_statementfc, view_statementfd, view_statementfe,
        view_statementff, view_statementgb, view_statementgc, view_statementgd,
        view_statementge, view_statementgf, view_statementgg, view_statementgh,
        view_statementgi, 
        view_statementgj, view_statementgk, view_statementgl, view_statementgm,
        view_statementgn, view_statementgo, view_statementgp, view_statementgq,
        view_statementgr, view_statementgs, view_statementgt, view_statementgu,
        view_statementgv, view_statementgw, view_statementgx, view_statementgy,
        view_statementgz, view_statementha, view_statementhb, view_statementhc, 
        view_statementhd, view_statementhe,
    };
  }

  // No part holds the 6.1 operations for these systems; null yields no operations.
  TomDDLOperation[] getDB2ZOSV7Operations() { return null; }
  TomDDLOperation[] getDB2ZOSV8Operations() { return null; }
  TomDDLOperation[] getDB2ISERIESOperations() { return null; }
  TomDDLOperation[] getORACLEOperations() { return null; }
  TomDDLOperation[] getMSSQLOperations() { return null; }
}

package com.ibm.bpe.database;

/*
 * Supplies the Microsoft SQL Server statements for this database upgrade step,
 * as a single array of operations.
 */
final class UpgradeOperations612 extends UpgradeOperations {

   @Override
   TomDDLOperation[] getMSSQLOperations() {
      return new TomDDLOperation[]{new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG ", null, null, 6), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T.SEM_REAS ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_AUTH_S ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.WORK_ITEM_T.WI_EVERYBODY ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_T.TI_TI_TT_KND_ST ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_T.TI_TI_KND_ORIG ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_T.TI_TI_KND_STRT ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_T.TI_TI_ORIG_KND ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_T.TI_TI_KND ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_T.TI_PAR_KND ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_T.TI_KND_TOP_TI ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_T.TI_PRI_ATM_KND ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.CORR_SET_B_T.COS_PIID ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP INDEX @SCHEMA@.CONTEXTUALPROCLET.CP_COORDHOME ", null, null, 7), //$NON-NLS-1$
            new TomDDLOperation("DROP TABLE @SCHEMA@.CORR_SET_B_T ", null, null, 5), //$NON-NLS-1$
            new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T ", null, null, 5), //$NON-NLS-1$
            new TomDDLOperation("DROP TABLE @SCHEMA@.COORDINATOR ", null, null, 5), //$NON-NLS-1$

            new TomDDLOperation("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SNAPSHOT_ID VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "SNAPSHOT_NAME VARCHAR(254) NULL , " //$NON-NLS-1$
            + "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) NULL , " //$NON-NLS-1$
            + "TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) NULL , " //$NON-NLS-1$
            + "TRACK_NAME VARCHAR(254) NULL , " //$NON-NLS-1$
            + "PROCESS_APP_NAME VARCHAR(254) NULL , " //$NON-NLS-1$
            + "PROCESS_APP_ACRONYM VARCHAR(7) NULL , " //$NON-NLS-1$
            + "TOOLKIT_SNAPSHOT_ID VARCHAR(254) NULL , " //$NON-NLS-1$
            + "TOOLKIT_SNAPSHOT_NAME VARCHAR(254) NULL , " //$NON-NLS-1$
            + "TOOLKIT_NAME VARCHAR(254) NULL , " //$NON-NLS-1$
            + "TOOLKIT_ACRONYM VARCHAR(7) NULL , " //$NON-NLS-1$
            + "IS_TIP SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( CONTAINMENT_CONTEXT_ID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX PC_VERSION_TEMPLATE_P ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( " //$NON-NLS-1$
            + "SNAPSHOT_ID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( " //$NON-NLS-1$
            + "PROCESS_APP_NAME ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( " //$NON-NLS-1$
            + "PROCESS_APP_ACRONYM ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( " //$NON-NLS-1$
            + "TOP_LEVEL_TOOLKIT_ACRONYM ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SOURCE_PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TARGET_PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( MPTID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX MIGRATION_PLAN_TEMPLATE_P ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE UNIQUE INDEX MPT_PTIDS ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( " //$NON-NLS-1$
            + "SOURCE_PTID, TARGET_PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX MPT_TPTID ON @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ( " //$NON-NLS-1$
            + "TARGET_PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.IDMAPPING_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SOURCE_OID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TARGET_OID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SOURCE_PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( MPTID, SOURCE_OID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX IDMAPPING_TEMPLATE_P ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID, SOURCE_OID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX IDMT_PTID ON @SCHEMA@.IDMAPPING_TEMPLATE_T ( " //$NON-NLS-1$
            + "SOURCE_PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( " //$NON-NLS-1$
            + "CGTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "MPTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SOURCE_PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "MANDATORY SMALLINT NOT NULL , " //$NON-NLS-1$
            + "CHANGES TEXT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( CGTID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX CHANGE_GROUP_TEMPLATE_P ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( " //$NON-NLS-1$
            + "CGTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX CGT_MT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX CGT_PT ON @SCHEMA@.CHANGE_GROUP_TEMPLATE_T ( " //$NON-NLS-1$
            + "SOURCE_PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( " //$NON-NLS-1$
            + "CGTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SOURCE_ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "MPTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SOURCE_PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "RELATIONSHIP INTEGER NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( CGTID, SOURCE_ATID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX CHANGE_GROUP_IMPACT_TEMPLATE_P ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( " //$NON-NLS-1$
            + "CGTID, SOURCE_ATID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX CGIT_MT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX CGIT_PT ON @SCHEMA@.CHANGE_GROUP_IMPACT_TEMPLATE_T ( " //$NON-NLS-1$
            + "SOURCE_PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TARGET_CTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TARGET_STID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SOURCE_PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( MPTID, TARGET_CTID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX MIGRATION_PLAN_VAR_TEMPLATE_P ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID, TARGET_CTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX MPVT_PT ON @SCHEMA@.MIGRATION_PLAN_VAR_TEMPLATE_T ( " //$NON-NLS-1$
            + "SOURCE_PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_TEMPLATE_T ( " //$NON-NLS-1$
            + "RTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "BEGIN_ATID BINARY(16) NULL , " //$NON-NLS-1$
            + "END_ATID BINARY(16) NULL , " //$NON-NLS-1$
            + "REGION_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "BEGIN_ORDER_NUMBER INTEGER NOT NULL , " //$NON-NLS-1$
            + "PARENT_RTID BINARY(16) NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( RTID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX REGION_TEMPLATE_P ON @SCHEMA@.REGION_TEMPLATE_T ( " //$NON-NLS-1$
            + "RTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX RGT_PTID ON @SCHEMA@.REGION_TEMPLATE_T ( " //$NON-NLS-1$
            + "PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "RTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "CONTAINED_ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( RTID, CONTAINED_ATID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX REGION_CONTENT_TEMPLATE_P ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "RTID, CONTAINED_ATID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX RCT_PTID ON @SCHEMA@.REGION_CONTENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.CHANGE_TEMPLATE_T ( " //$NON-NLS-1$
            + "PKID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "MPTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PROPERTY INTEGER NOT NULL , " //$NON-NLS-1$
            + "DISPLAY_ID_EXT VARCHAR(32) NOT NULL , " //$NON-NLS-1$
            + "CHANGE_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "SOURCE_PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX CHANGE_TEMPLATE_P ON @SCHEMA@.CHANGE_TEMPLATE_T ( " //$NON-NLS-1$
            + "PKID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE UNIQUE INDEX CT_MTPDIS ON @SCHEMA@.CHANGE_TEMPLATE_T ( " //$NON-NLS-1$
            + "MPTID, PROPERTY, DISPLAY_ID_EXT ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX CGT_PTID ON @SCHEMA@.CHANGE_TEMPLATE_T ( " //$NON-NLS-1$
            + "SOURCE_PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "PKID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ORDER_NUMBER INTEGER NOT NULL , " //$NON-NLS-1$
            + "PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "SOURCE_REF_CTID BINARY(16) NULL , " //$NON-NLS-1$
            + "TARGET_REF_CTID BINARY(16) NULL , " //$NON-NLS-1$
            + "FROM_EXPRESSION IMAGE NULL , " //$NON-NLS-1$
            + "FROM_EXPRESSION_MAP IMAGE NULL , " //$NON-NLS-1$
            + "TO_EXPRESSION IMAGE NULL , " //$NON-NLS-1$
            + "TO_EXPRESSION_MAP IMAGE NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX DATA_ASSIGNMENT_TEMPLATE_P ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "PKID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "ATID, DATA_ASSOCIATION_TYPE ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " //$NON-NLS-1$
            + "VSID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "CTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "NAME VARCHAR(255) NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( VSID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX DATA_VISIBILITY_TEMPLATE_P ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " //$NON-NLS-1$
            + "VSID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " //$NON-NLS-1$
            + "PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " //$NON-NLS-1$
            + "ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "LOOP_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "CONDITION IMAGE NULL , " //$NON-NLS-1$
            + "CONDITION_PREFIX_MAP IMAGE NULL , " //$NON-NLS-1$
            + "LOOP_MAXIMUM INTEGER NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( ATID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX LOOP_CHAR_TEMPLATE_P ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " //$NON-NLS-1$
            + "ATID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " //$NON-NLS-1$
            + "PKID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "SOURCE_ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TARGET_ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "GATEWAY_ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "COUNTER_ID TEXT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX IORCOUNTER_TEMPLATE_P ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " //$NON-NLS-1$
            + "PKID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " //$NON-NLS-1$
            + "SOURCE_ATID, TARGET_ATID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE INDEX IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " //$NON-NLS-1$
            + "PTID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "PKID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ERROR_NAME VARCHAR(254) NULL , " //$NON-NLS-1$
            + "ERROR_NAME_UTID BINARY(16) NULL , " //$NON-NLS-1$
            + "ERROR_MESSAGE_DEFINITION IMAGE NULL , " //$NON-NLS-1$
            + "CTID BINARY(16) NULL , " //$NON-NLS-1$
            + "ORDER_NUMBER INTEGER NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX ERROR_EVENT_TEMPLATE_P ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " //$NON-NLS-1$
            + "PKID ) ", //$NON-NLS-1$
            null, null, 2),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_T ( " //$NON-NLS-1$
            + "NAME VARCHAR(32) NOT NULL , " //$NON-NLS-1$
            + "KIND INTEGER NOT NULL , " //$NON-NLS-1$
            + "TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "VERSION INTEGER NOT NULL , " //$NON-NLS-1$
            + "LAST_UPDATED DATETIME NOT NULL , " //$NON-NLS-1$
            + "PRIMARY_VIEW VARCHAR(32) NULL , " //$NON-NLS-1$
            + "DEFINITION IMAGE NOT NULL , " //$NON-NLS-1$
            + "VV_CFG IMAGE NULL , " //$NON-NLS-1$
            + "DV_CFG IMAGE NULL , " //$NON-NLS-1$
            + "MV_CFG IMAGE NULL , " //$NON-NLS-1$
            + "MT_CFG IMAGE NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( NAME ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX QUERY_TABLE_P ON @SCHEMA@.QUERY_TABLE_T ( " //$NON-NLS-1$
            + "NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX QT_KI ON @SCHEMA@.QUERY_TABLE_T ( " //$NON-NLS-1$
            + "KIND ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX QT_TY ON @SCHEMA@.QUERY_TABLE_T ( " //$NON-NLS-1$
            + "TYPE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.QUERY_TABLE_T', 'AllowPageLocks', FALSE ", //$NON-NLS-1$
            null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERY_TABLE_REF_T ( " //$NON-NLS-1$
            + "REFEREE VARCHAR(32) NOT NULL , " //$NON-NLS-1$
            + "SOURCE VARCHAR(32) NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( REFEREE, SOURCE ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX QUERY_TABLE_REF_P ON @SCHEMA@.QUERY_TABLE_REF_T ( " //$NON-NLS-1$
            + "REFEREE, SOURCE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX QTR_SRC ON @SCHEMA@.QUERY_TABLE_REF_T ( " //$NON-NLS-1$
            + "SOURCE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.QUERY_TABLE_REF_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.MIGRATION_FRONT_T ( " //$NON-NLS-1$
            + "PIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "MPTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "AIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "STATE INTEGER NOT NULL , " //$NON-NLS-1$
            + "SUB_STATE INTEGER NOT NULL , " //$NON-NLS-1$
            + "STOP_REASON INTEGER NOT NULL , " //$NON-NLS-1$
            + "SOURCE_ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TARGET_ATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "MIGRATION_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "WSID_1 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_1_HC INTEGER NULL , " //$NON-NLS-1$
            + "WSID_2 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_2_HC INTEGER NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PIID, MPTID, AIID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX MIGRATION_FRONT_P ON @SCHEMA@.MIGRATION_FRONT_T ( " //$NON-NLS-1$
            + "PIID, MPTID, AIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX MGF_MPTID ON @SCHEMA@.MIGRATION_FRONT_T ( " //$NON-NLS-1$
            + "MPTID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.MIGRATION_FRONT_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( " //$NON-NLS-1$
            + "SIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "COUNTER BIGINT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( SIID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX SCOPE_COMPLETION_COUNTER_P ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( " //$NON-NLS-1$
            + "SIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SCC_PIID ON @SCHEMA@.SCOPE_COMPLETION_COUNTER_T ( " //$NON-NLS-1$
            + "PIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.SCOPE_COMPLETION_COUNTER_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " //$NON-NLS-1$
            + "ICIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "STARTED_WITH_AIID BINARY(16) NULL , " //$NON-NLS-1$
            + "PARENT_ICIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( ICIID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX ITERATION_COUNTER_INSTANCE_P ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " //$NON-NLS-1$
            + "ICIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " //$NON-NLS-1$
            + "PIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.ITERATION_COUNTER_INSTANCE_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T ( " //$NON-NLS-1$
            + "GATEWAY_AIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "COUNTER TEXT NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( GATEWAY_AIID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX IORCOUNTER_P ON @SCHEMA@.IORCOUNTER_T ( " //$NON-NLS-1$
            + "GATEWAY_AIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( " //$NON-NLS-1$
            + "PIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.IORCOUNTER_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.RETRIEVED_GROUP_T ( " //$NON-NLS-1$
            + "QIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "GROUP_NAME VARCHAR(128) NOT NULL , " //$NON-NLS-1$
            + "KIND INTEGER NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( QIID, GROUP_NAME ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX RETRIEVED_GROUP_P ON @SCHEMA@.RETRIEVED_GROUP_T ( " //$NON-NLS-1$
            + "QIID, GROUP_NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( " //$NON-NLS-1$
            + "GROUP_NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.RETRIEVED_GROUP_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.WIS_META_DATA_T ( " //$NON-NLS-1$
            + "WSID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "HASH_CODE INTEGER NOT NULL , " //$NON-NLS-1$
            + "OBJECT_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "LAST_CHECK DATETIME NOT NULL , " //$NON-NLS-1$
            + "UNUSED SMALLINT NOT NULL , " //$NON-NLS-1$
            + "AUTH_INFO_RETRIEVED_USER SMALLINT NOT NULL , " //$NON-NLS-1$
            + "AUTH_INFO_OWNER_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "AUTH_INFO_EVERYBODY SMALLINT NOT NULL , " //$NON-NLS-1$
            + "AUTH_INFO_GROUP SMALLINT NOT NULL , " //$NON-NLS-1$
            + "AUTH_INFO_RETRIEVED_GROUP SMALLINT NOT NULL , " //$NON-NLS-1$
            + "AUTH_INFO_EMPTY SMALLINT NOT NULL , " //$NON-NLS-1$
            + "SHARING_PATTERN INTEGER NOT NULL , " //$NON-NLS-1$
            + "REASONS BINARY(32) NOT NULL , " //$NON-NLS-1$
            + "PARAMETER_A INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_B INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_C INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_D BINARY(16) NULL , " //$NON-NLS-1$
            + "PARAMETER_E DATETIME NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( WSID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX WIS_META_DATA_P ON @SCHEMA@.WIS_META_DATA_T ( " //$NON-NLS-1$
            + "WSID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( " //$NON-NLS-1$
            + "HASH_CODE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.WIS_META_DATA_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.E_SWI_T ( " //$NON-NLS-1$
            + "PKID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "WIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "WSID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "HASH_CODE INTEGER NOT NULL , " //$NON-NLS-1$
            + "WIS_HASH_CODE INTEGER NULL , " //$NON-NLS-1$
            + "PARENT_WIID BINARY(16) NULL , " //$NON-NLS-1$
            + "REASON INTEGER NOT NULL , " //$NON-NLS-1$
            + "INHERITED SMALLINT NULL , " //$NON-NLS-1$
            + "QIID BINARY(16) NULL , " //$NON-NLS-1$
            + "OBJECT_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "KIND INTEGER NOT NULL , " //$NON-NLS-1$
            + "SHARING_PATTERN INTEGER NOT NULL , " //$NON-NLS-1$
            + "ACCESS_KEY INTEGER NOT NULL , " //$NON-NLS-1$
            + "TEMPLATE_ID BINARY(16) NULL , " //$NON-NLS-1$
            + "PARAMETER_A INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_B INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_C INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_D BINARY(16) NULL , " //$NON-NLS-1$
            + "PARAMETER_E DATETIME NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX E_SWI_P ON @SCHEMA@.E_SWI_T ( " //$NON-NLS-1$
            + "PKID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WE_WSID ON @SCHEMA@.E_SWI_T ( " //$NON-NLS-1$
            + "WSID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WE_HASHCODE ON @SCHEMA@.E_SWI_T ( " //$NON-NLS-1$
            + "HASH_CODE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WE_WIID ON @SCHEMA@.E_SWI_T ( " //$NON-NLS-1$
            + "WIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WE_QIID ON @SCHEMA@.E_SWI_T ( " //$NON-NLS-1$
            + "QIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.E_SWI_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "PKID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "WIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PARENT_WIID BINARY(16) NULL , " //$NON-NLS-1$
            + "OWNER_ID VARCHAR(128) NULL , " //$NON-NLS-1$
            + "GROUP_NAME VARCHAR(128) NULL , " //$NON-NLS-1$
            + "EVERYBODY SMALLINT NOT NULL , " //$NON-NLS-1$
            + "QIID BINARY(16) NULL , " //$NON-NLS-1$
            + "OBJECT_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "REASON INTEGER NOT NULL , " //$NON-NLS-1$
            + "KIND INTEGER NOT NULL , " //$NON-NLS-1$
            + "AUTH_INFO INTEGER NOT NULL , " //$NON-NLS-1$
            + "SHARING_PATTERN INTEGER NOT NULL , " //$NON-NLS-1$
            + "ACCESS_KEY INTEGER NOT NULL , " //$NON-NLS-1$
            + "WSID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "HASH_CODE INTEGER NOT NULL , " //$NON-NLS-1$
            + "WIS_HASH_CODE INTEGER NULL , " //$NON-NLS-1$
            + "INHERITED SMALLINT NULL , " //$NON-NLS-1$
            + "TEMPLATE_ID BINARY(16) NULL , " //$NON-NLS-1$
            + "PARAMETER_A INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_B INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_C INTEGER NULL , " //$NON-NLS-1$
            + "PARAMETER_D BINARY(16) NULL , " //$NON-NLS-1$
            + "PARAMETER_E DATETIME NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX SWI_P ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "PKID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_WSID ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "WSID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_HASHCODE ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "HASH_CODE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_OTRPD ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "OBJECT_TYPE, REASON, TEMPLATE_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_WIID ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "WIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_QIID ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "QIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_OWN ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "OWNER_ID, ACCESS_KEY, WSID, REASON ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_GRP ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "GROUP_NAME, ACCESS_KEY, WSID, REASON ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_ACCK1 ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "ACCESS_KEY, REASON, WSID, QIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_ACCK2 ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "ACCESS_KEY, REASON, QIID, WSID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_ACCK3 ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "ACCESS_KEY, REASON, OWNER_ID, WSID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_ACCK4 ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "ACCESS_KEY, REASON, WSID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_ACCK5 ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "ACCESS_KEY, OWNER_ID, REASON, WSID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SWI_ACCK6 ON @SCHEMA@.SWI_T ( " //$NON-NLS-1$
            + "ACCESS_KEY, GROUP_NAME, REASON, WSID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.SWI_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.COMPLETION_TEMPLATE_T ( " //$NON-NLS-1$
            + "CMTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ORDER_NUMBER INTEGER NOT NULL , " //$NON-NLS-1$
            + "TKTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "COMPL_CONDITION IMAGE NULL , " //$NON-NLS-1$
            + "CRITERION_FOR VARCHAR(254) NULL , " //$NON-NLS-1$
            + "COMPLETION_NAME VARCHAR(220) NULL , " //$NON-NLS-1$
            + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PREFIX_MAP IMAGE NULL , " //$NON-NLS-1$
            + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( CMTID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX COMPLETION_TEMPLATE_P ON @SCHEMA@.COMPLETION_TEMPLATE_T ( " //$NON-NLS-1$
            + "CMTID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX CMPT_TKTID_ORDER ON @SCHEMA@.COMPLETION_TEMPLATE_T ( " //$NON-NLS-1$
            + "TKTID, ORDER_NUMBER ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX CMPT_CCID ON @SCHEMA@.COMPLETION_TEMPLATE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( " //$NON-NLS-1$
            + "RATID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ORDER_NUMBER INTEGER NOT NULL , " //$NON-NLS-1$
            + "CMTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TKTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "AGGR_PART VARCHAR(254) NULL , " //$NON-NLS-1$
            + "AGGR_LOCATION IMAGE NULL , " //$NON-NLS-1$
            + "AGGR_FUNCTION VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "AGGR_CONDITION IMAGE NULL , " //$NON-NLS-1$
            + "PREFIX_MAP IMAGE NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( RATID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX RESULT_AGGREGATION_TEMPLATE_P ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( " //$NON-NLS-1$
            + "RATID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX RAGT_CMTID_ORD_TT ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( " //$NON-NLS-1$
            + "CMTID, ORDER_NUMBER, TKTID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX RAGT_CCID ON @SCHEMA@.RESULT_AGGREGATION_TEMPLATE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " //$NON-NLS-1$
            + "PRRTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TEMPLATE_OID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "REASON INTEGER NOT NULL , " //$NON-NLS-1$
            + "PRID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PARAMETER_BINDINGS IMAGE NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PRRTID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX PEOPLE_RESOURCE_REF_TEMPLATE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " //$NON-NLS-1$
            + "PRRTID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " //$NON-NLS-1$
            + "PRID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " //$NON-NLS-1$
            + "TKIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "KIND INTEGER NOT NULL , " //$NON-NLS-1$
            + "VALUE VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( TKIID, KIND ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX TASK_INSTANCE_EXT_ATTR_P ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " //$NON-NLS-1$
            + "TKIID, KIND ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.TASK_INSTANCE_EXT_ATTR_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_HISTORY_T ( " //$NON-NLS-1$
            + "PKID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "EVENT INTEGER NOT NULL , " //$NON-NLS-1$
            + "TKIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PARENT_TKIID BINARY(16) NULL , " //$NON-NLS-1$
            + "ESIID BINARY(16) NULL , " //$NON-NLS-1$
            + "REASON INTEGER NOT NULL , " //$NON-NLS-1$
            + "EVENT_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "NEXT_TIME DATETIME NULL , " //$NON-NLS-1$
            + "WSID_1 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_1_HC INTEGER NULL , " //$NON-NLS-1$
            + "WSID_2 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_2_HC INTEGER NULL , " //$NON-NLS-1$
            + "PRINCIPAL VARCHAR(128) NOT NULL , " //$NON-NLS-1$
            + "WORK_ITEM_KIND INTEGER NOT NULL , " //$NON-NLS-1$
            + "FROM_ID VARCHAR(128) NULL , " //$NON-NLS-1$
            + "TO_ID VARCHAR(128) NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX TASK_HISTORY_P ON @SCHEMA@.TASK_HISTORY_T ( " //$NON-NLS-1$
            + "PKID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TH_TKIID ON @SCHEMA@.TASK_HISTORY_T ( " //$NON-NLS-1$
            + "TKIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TH_CTXID ON @SCHEMA@.TASK_HISTORY_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.TASK_HISTORY_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.COMPLETION_INSTANCE_T ( " //$NON-NLS-1$
            + "CMIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ORDER_NUMBER INTEGER NOT NULL , " //$NON-NLS-1$
            + "TKIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "COMPL_CONDITION IMAGE NULL , " //$NON-NLS-1$
            + "CRITERION_FOR VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CRITERION_FOR_TIME DATETIME NULL , " //$NON-NLS-1$
            + "COMPLETION_NAME VARCHAR(220) NULL , " //$NON-NLS-1$
            + "IS_DEFAULT_COMPLETION SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PREFIX_MAP IMAGE NULL , " //$NON-NLS-1$
            + "USE_DEFAULT_RESULT_CONSTRUCT SMALLINT NOT NULL , " //$NON-NLS-1$
            + "SCHEDULER_ID VARCHAR(254) NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( CMIID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX COMPLETION_INSTANCE_P ON @SCHEMA@.COMPLETION_INSTANCE_T ( " //$NON-NLS-1$
            + "CMIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX CMPI_TKIID_ORDER ON @SCHEMA@.COMPLETION_INSTANCE_T ( " //$NON-NLS-1$
            + "TKIID, ORDER_NUMBER ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX CMPI_CCID ON @SCHEMA@.COMPLETION_INSTANCE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.COMPLETION_INSTANCE_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( " //$NON-NLS-1$
            + "RAIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "ORDER_NUMBER INTEGER NOT NULL , " //$NON-NLS-1$
            + "CMIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TKIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "AGGR_PART VARCHAR(254) NULL , " //$NON-NLS-1$
            + "AGGR_LOCATION IMAGE NULL , " //$NON-NLS-1$
            + "AGGR_FUNCTION VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "AGGR_CONDITION IMAGE NULL , " //$NON-NLS-1$
            + "PREFIX_MAP IMAGE NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( RAIID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX RESULT_AGGREGATION_INSTANCE_P ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( " //$NON-NLS-1$
            + "RAIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX RAGI_CMIID_ORDER ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( " //$NON-NLS-1$
            + "CMIID, ORDER_NUMBER ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX RAGI_CCID ON @SCHEMA@.RESULT_AGGREGATION_INSTANCE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.RESULT_AGGREGATION_INSTANCE_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_TASK_MESSAGE_T ( " //$NON-NLS-1$
            + "STMID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "RELATED_OID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "KIND INTEGER NOT NULL , " //$NON-NLS-1$
            + "SCHEDULER_ID VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CREATION_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "EXPECTED_ARRIVAL_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "MESSAGE IMAGE NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( STMID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX SAVED_TASK_MESSAGE_P ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( " //$NON-NLS-1$
            + "STMID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( " //$NON-NLS-1$
            + "RELATED_OID, KIND ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX STM_SID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( " //$NON-NLS-1$
            + "SCHEDULER_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX STM_CTXID ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.SAVED_TASK_MESSAGE_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " //$NON-NLS-1$
            + "PRRIID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PRRTID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "INSTANCE_OID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PARAMETER_VALUES IMAGE NULL , " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PRRIID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX PEOPLE_RESOURCE_REF_INSTANCE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " //$NON-NLS-1$
            + "PRRIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " //$NON-NLS-1$
            + "INSTANCE_OID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " //$NON-NLS-1$
            + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( " //$NON-NLS-1$
            + "PRID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "NAMESPACE VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "NAME VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "PARAMETERS IMAGE NULL , " //$NON-NLS-1$
            + "BINDING_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "BINDING_OID BINARY(16) NULL , " //$NON-NLS-1$
            + "BINDING_DETAILS IMAGE NULL , " //$NON-NLS-1$
            + "APPLICATION_NAME VARCHAR(220) NULL , " //$NON-NLS-1$
            + "LAST_MODIFICATION_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "EAR_VERSION INTEGER NOT NULL , " //$NON-NLS-1$
            + "SCHEMA_VERSION INTEGER NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PRID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX PEOPLE_RESOURCE_P ON @SCHEMA@.PEOPLE_RESOURCE_T ( " //$NON-NLS-1$
            + "PRID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( " //$NON-NLS-1$
            + "BINDING_OID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PR_APPNAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( " //$NON-NLS-1$
            + "APPLICATION_NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.PEOPLE_RESOURCE_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( " //$NON-NLS-1$
            + "PQID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "NAME VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "NAMESPACE VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "QUERY_DEFINITION IMAGE NULL , " //$NON-NLS-1$
            + "APPLICATION_NAME VARCHAR(220) NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PQID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX PEOPLE_QUERY_P ON @SCHEMA@.PEOPLE_QUERY_T ( " //$NON-NLS-1$
            + "PQID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( " //$NON-NLS-1$
            + "APPLICATION_NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.PEOPLE_QUERY_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " //$NON-NLS-1$
            + "PRRID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "RELATED_OID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "RELATED_TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "CONTEXT_DATA IMAGE NULL , " //$NON-NLS-1$
            + "CONTEXT_HASH_CODE INTEGER NULL , " //$NON-NLS-1$
            + "PARENT_PRRID BINARY(16) NULL , " //$NON-NLS-1$
            + "EXPIRATION_TIME DATETIME NULL , " //$NON-NLS-1$
            + "QIID4_UG BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( PRRID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX PEOPLE_RESOLUTION_RESULT_P ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " //$NON-NLS-1$
            + "PRRID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " //$NON-NLS-1$
            + "RELATED_OID, CONTEXT_HASH_CODE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " //$NON-NLS-1$
            + "QIID4_UG ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_T ( " //$NON-NLS-1$
            + "WBID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "WSID_1 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_1_HC INTEGER NULL , " //$NON-NLS-1$
            + "WSID_2 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_2_HC INTEGER NULL , " //$NON-NLS-1$
            + "NAME VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "TYPE INTEGER NOT NULL , " //$NON-NLS-1$
            + "OWNER VARCHAR(128) NULL , " //$NON-NLS-1$
            + "SUBSTITUTION_POLICY INTEGER NOT NULL , " //$NON-NLS-1$
            + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "DEFAULT_QUERY_TABLE VARCHAR(32) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT1 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT2 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT3 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT4 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT5 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT6 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT7 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT8 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "EXTENDED_DATA IMAGE NULL , " //$NON-NLS-1$
            + "CREATION_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "LAST_MODIFICATION_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "CREATED_WITH_VERSION INTEGER NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( WBID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX WORK_BASKET_P ON @SCHEMA@.WORK_BASKET_T ( " //$NON-NLS-1$
            + "WBID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WBK_NAME ON @SCHEMA@.WORK_BASKET_T ( " //$NON-NLS-1$
            + "NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WBK_TYPE ON @SCHEMA@.WORK_BASKET_T ( " //$NON-NLS-1$
            + "TYPE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WBK_WSID1 ON @SCHEMA@.WORK_BASKET_T ( " //$NON-NLS-1$
            + "WSID_1 ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WBK_WSID2 ON @SCHEMA@.WORK_BASKET_T ( " //$NON-NLS-1$
            + "WSID_2 ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.WORK_BASKET_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_LDESC_T ( " //$NON-NLS-1$
            + "WBID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "LOCALE VARCHAR(32) NOT NULL , " //$NON-NLS-1$
            + "WSID_1 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_1_HC INTEGER NULL , " //$NON-NLS-1$
            + "WSID_2 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_2_HC INTEGER NULL , " //$NON-NLS-1$
            + "DISPLAY_NAME VARCHAR(64) NULL , " //$NON-NLS-1$
            + "DESCRIPTION VARCHAR(254) NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( WBID, LOCALE ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX WORK_BASKET_LDESC_P ON @SCHEMA@.WORK_BASKET_LDESC_T ( " //$NON-NLS-1$
            + "WBID, LOCALE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.WORK_BASKET_LDESC_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( " //$NON-NLS-1$
            + "SOURCE_WBID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "TARGET_WBID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "WSID_1 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_1_HC INTEGER NULL , " //$NON-NLS-1$
            + "WSID_2 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_2_HC INTEGER NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( SOURCE_WBID, TARGET_WBID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX WORK_BASKET_DIST_TARGET_P ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( " //$NON-NLS-1$
            + "SOURCE_WBID, TARGET_WBID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WBDT_TWB ON @SCHEMA@.WORK_BASKET_DIST_TARGET_T ( " //$NON-NLS-1$
            + "TARGET_WBID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.WORK_BASKET_DIST_TARGET_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_T ( " //$NON-NLS-1$
            + "BCID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "PARENT_BCID BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_1 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_1_HC INTEGER NULL , " //$NON-NLS-1$
            + "WSID_2 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_2_HC INTEGER NULL , " //$NON-NLS-1$
            + "NAME VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "PRIORITY INTEGER NULL , " //$NON-NLS-1$
            + "SUBSTITUTION_POLICY INTEGER NOT NULL , " //$NON-NLS-1$
            + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , " //$NON-NLS-1$
            + "DEFAULT_QUERY_TABLE VARCHAR(32) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT1 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT2 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT3 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT4 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT5 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT6 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT7 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "CUSTOM_TEXT8 VARCHAR(254) NULL , " //$NON-NLS-1$
            + "EXTENDED_DATA IMAGE NULL , " //$NON-NLS-1$
            + "CREATION_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "LAST_MODIFICATION_TIME DATETIME NOT NULL , " //$NON-NLS-1$
            + "CREATED_WITH_VERSION INTEGER NOT NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( BCID ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX BUSINESS_CATEGORY_P ON @SCHEMA@.BUSINESS_CATEGORY_T ( " //$NON-NLS-1$
            + "BCID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX BCG_PARENTBCID ON @SCHEMA@.BUSINESS_CATEGORY_T ( " //$NON-NLS-1$
            + "PARENT_BCID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX BCG_NAME ON @SCHEMA@.BUSINESS_CATEGORY_T ( " //$NON-NLS-1$
            + "NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX BCG_WSID1 ON @SCHEMA@.BUSINESS_CATEGORY_T ( " //$NON-NLS-1$
            + "WSID_1 ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX BCG_WSID2 ON @SCHEMA@.BUSINESS_CATEGORY_T ( " //$NON-NLS-1$
            + "WSID_2 ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.BUSINESS_CATEGORY_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("CREATE TABLE @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( " //$NON-NLS-1$
            + "BCID BINARY(16) NOT NULL , " //$NON-NLS-1$
            + "LOCALE VARCHAR(32) NOT NULL , " //$NON-NLS-1$
            + "WSID_1 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_1_HC INTEGER NULL , " //$NON-NLS-1$
            + "WSID_2 BINARY(16) NULL , " //$NON-NLS-1$
            + "WSID_2_HC INTEGER NULL , " //$NON-NLS-1$
            + "DISPLAY_NAME VARCHAR(64) NULL , " //$NON-NLS-1$
            + "DESCRIPTION VARCHAR(254) NULL , " //$NON-NLS-1$
            + "VERSION_ID SMALLINT NOT NULL , " //$NON-NLS-1$
            + "PRIMARY KEY NONCLUSTERED ( BCID, LOCALE ) ) ", //$NON-NLS-1$
            null, null, 1),

            new TomDDLOperation("CREATE INDEX BUSINESS_CATEGORY_LDESC_P ON @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ( " //$NON-NLS-1$
            + "BCID, LOCALE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("sp_indexoption '@SCHEMA@.BUSINESS_CATEGORY_LDESC_T', 'AllowPageLocks', FALSE " //$NON-NLS-1$
            , null, null, 0),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST VARBINARY(20) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD IS_IMPLICIT SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD HAS_COMPENSATION_HANDLER SMALLINT DEFAULT 1 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_SERVICE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION INTEGER DEFAULT 1 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_NAME VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_CONDITION_EXECUTE_AT INTEGER DEFAULT 3 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD SOURCES_TYPE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD TARGETS_TYPE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION TEXT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_ATID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_IN_GFLOW SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_REGION_BEGIN SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD CORRESPONDING_IORATID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_GFLOW SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXIT_EXPRESSION_MAP IMAGE NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_SOURCE_ATID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD FAULT_LINK_TARGET_ATID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.FAULT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD RTID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD GENERATED_BY VARCHAR(220) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD SEQUENCE_NUMBER INTEGER DEFAULT 1 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_VARIABLE_CTID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER2 VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3 IMAGE NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP IMAGE NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PARTNER_LINK_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.CORRELATION_SET_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_TEMPLATE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD STAFF_VERB IMAGE NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SHARED_PC_ID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD IS_MIGRATED SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD HAS_COMPENSATION_WORK SMALLINT DEFAULT 1 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_ID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SUB_STATE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PENDING_REQUEST_DATA IMAGE NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD XTID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD EXPIRATION_COUNTER INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PREVIOUS_EXPIRATION_DATE DATETIME NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD TARGET_IORAIID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD DISPLAY_ID_EXT VARCHAR(32) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAX_COMPENSATION_NUMBER BIGINT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD HAS_WORK_ITEM SMALLINT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD ATID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_PARENT_ACTIVITY_INST_B_T ADD COMPENSATE_AIID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.CONFIG_INFO_T ADD COUNTER BIGINT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA_TYPE VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD DATA IMAGE NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD SHARED SMALLINT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA_TYPE VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD DATA IMAGE NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.NAVIGATION_EXCEPTION_T ADD PIID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.WI_ASSOC_OID_T ADD MIGRATED SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD NORMALIZED SMALLINT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD DENORMALIZED SMALLINT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTONOMY INTEGER DEFAULT 1 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD NATIVE_LOOKUP_NAME VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD WORK_BASKET VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD EAR_VERSION INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SCHEMA_VERSION INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD ESCALATION_TIME DATETIME NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_CPROP_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.ESC_INST_LDESC_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_CHILD SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HAS_ESCALATIONS SMALLINT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DELETION_TIME DATETIME NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD ASSIGNMENT_TYPE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD PARALLEL_INHERITED_AUTH INTEGER DEFAULT 2 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_ID BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD INVOKED_INSTANCE_TYPE INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WORK_BASKET VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_READ SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD IS_TRANSFERRED_TO_WORK_BASKET SMALLINT DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CREATED_WITH_VERSION INTEGER DEFAULT 0 NOT NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_CPROP_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_1_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2 BINARY(16) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INST_LDESC_T ADD WSID_2_HC INTEGER NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) NULL " //$NON-NLS-1$
            , null, null, 4),

            new TomDDLOperation("CREATE INDEX PTB_SBLKN ON @SCHEMA@.PROCESS_TEMPLATE_B_T ( " //$NON-NLS-1$
            + "S_BEAN60_LOOKUP_NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PIB_WSID1 ON @SCHEMA@.PROCESS_INSTANCE_B_T ( " //$NON-NLS-1$
            + "WSID_1, STATE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PIB_WSID2 ON @SCHEMA@.PROCESS_INSTANCE_B_T ( " //$NON-NLS-1$
            + "WSID_2, STATE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( " //$NON-NLS-1$
            + "PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX AIB_PI_EH_FE_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( " //$NON-NLS-1$
            + "PIID, EHIID, ENCLOSING_FEIID, ATID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( " //$NON-NLS-1$
            + "ICIID, PIID, ATID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX AIB_ATID_STAT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( " //$NON-NLS-1$
            + "ATID, STATE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX AIB_WSID1 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( " //$NON-NLS-1$
            + "WSID_1, STATE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX AIB_WSID2 ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( " //$NON-NLS-1$
            + "WSID_2, STATE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX EI_WSID1 ON @SCHEMA@.EVENT_INSTANCE_B_T ( " //$NON-NLS-1$
            + "WSID_1 ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX EI_WSID2 ON @SCHEMA@.EVENT_INSTANCE_B_T ( " //$NON-NLS-1$
            + "WSID_2 ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX RSAT_PIID ON @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( " //$NON-NLS-1$
            + "PIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX PIA_DATY ON @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ( " //$NON-NLS-1$
            + "DATA_TYPE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( " //$NON-NLS-1$
            + "FEIID, EHIID, ATID, PIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX AIA_DATY ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( " //$NON-NLS-1$
            + "DATA_TYPE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX NE_PIID ON @SCHEMA@.NAVIGATION_EXCEPTION_T ( " //$NON-NLS-1$
            + "PIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX AWI_AIID ON @SCHEMA@.AWAITED_INVOCATION_T ( " //$NON-NLS-1$
            + "AIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SEM_REAS ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( " //$NON-NLS-1$
            + "REASON, CREATION_TIME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_AUTH_U ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "AUTH_INFO, QIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_AUTH_O ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "AUTH_INFO, OWNER_ID DESC ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_AUTH_G ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "AUTH_INFO, GROUP_NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_AUTH_E ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "AUTH_INFO, EVERYBODY ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_AUTH_R ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "AUTH_INFO, REASON DESC ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_PWIID_OID ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "PARENT_WIID, OBJECT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_PWIID_QIID ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "PARENT_WIID, QIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_AUTH_GR_O_E ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "AUTH_INFO, GROUP_NAME, OWNER_ID, EVERYBODY ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_PD1 ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "OWNER_ID, AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WI_PD2 ON @SCHEMA@.WORK_ITEM_T ( " //$NON-NLS-1$
            + "AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID, QIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX WIASS_MIG ON @SCHEMA@.WI_ASSOC_OID_T ( " //$NON-NLS-1$
            + "MIGRATED, WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( " //$NON-NLS-1$
            + "IS_SHAREABLE, QIID ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( " //$NON-NLS-1$
            + "GROUP_NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TT_NATLOOK_ADHOC ON @SCHEMA@.TASK_TEMPLATE_T ( " //$NON-NLS-1$
            + "NATIVE_LOOKUP_NAME, IS_AD_HOC ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX ESI_WSID1 ON @SCHEMA@.ESCALATION_INSTANCE_T ( " //$NON-NLS-1$
            + "WSID_1 ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX ESI_WSID2 ON @SCHEMA@.ESCALATION_INSTANCE_T ( " //$NON-NLS-1$
            + "WSID_2 ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TI_WOBA ON @SCHEMA@.TASK_INSTANCE_T ( " //$NON-NLS-1$
            + "WORK_BASKET ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TI_TYPE ON @SCHEMA@.TASK_INSTANCE_T ( " //$NON-NLS-1$
            + "TYPE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TI_WSID1 ON @SCHEMA@.TASK_INSTANCE_T ( " //$NON-NLS-1$
            + "WSID_1, KIND ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TI_WSID2 ON @SCHEMA@.TASK_INSTANCE_T ( " //$NON-NLS-1$
            + "WSID_2, KIND ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TI_WSID1S ON @SCHEMA@.TASK_INSTANCE_T ( " //$NON-NLS-1$
            + "WSID_1, KIND, STATE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TI_WSID2S ON @SCHEMA@.TASK_INSTANCE_T ( " //$NON-NLS-1$
            + "WSID_2, KIND, STATE ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TI_Q1 ON @SCHEMA@.TASK_INSTANCE_T ( " //$NON-NLS-1$
            + "KIND, PRIORITY, OWNER, STARTER, ORIGINATOR ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TILD_PD1 ON @SCHEMA@.TASK_INST_LDESC_T ( " //$NON-NLS-1$
            + "LOCALE, TKIID, DESCRIPTION ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE INDEX TILD_PD2 ON @SCHEMA@.TASK_INST_LDESC_T ( " //$NON-NLS-1$
            + "LOCALE, TKIID, DISPLAY_NAME ) ", null, null, 2), //$NON-NLS-1$

            new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(" //$NON-NLS-1$
            + "PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, " //$NON-NLS-1$
            + "VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, " //$NON-NLS-1$
            + "CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, " //$NON-NLS-1$
            + "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, " //$NON-NLS-1$
            + "TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, " //$NON-NLS-1$
            + "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8" //$NON-NLS-1$
            + " FROM @SCHEMA@.PROCESS_TEMPLATE_B_T" //$NON-NLS-1$
            + " LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T" //$NON-NLS-1$
            + " ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID) " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(" //$NON-NLS-1$
            + "PTID, NAME, VALUE )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE" //$NON-NLS-1$
            + " FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(" //$NON-NLS-1$
            + "PTID, PIID, NAME, STATE, CREATED, STARTED, " //$NON-NLS-1$
            + "COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, " //$NON-NLS-1$
            + "DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, " //$NON-NLS-1$
            + "IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, " //$NON-NLS-1$
            + "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " //$NON-NLS-1$
            + "CUSTOM_TEXT8 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8" //$NON-NLS-1$
            + " FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(" //$NON-NLS-1$
            + "PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(" //$NON-NLS-1$
            + "PIID, AIID, PTID, ATID, SIID, " //$NON-NLS-1$
            + "STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, " //$NON-NLS-1$
            + "ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, " //$NON-NLS-1$
            + "STOP_REASON, OWNER, DESCRIPTION, EXPIRES, " //$NON-NLS-1$
            + "TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, " //$NON-NLS-1$
            + "INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, " //$NON-NLS-1$
            + "WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(" //$NON-NLS-1$
            + "AIID, NAME, VALUE, DATA_TYPE, WSID_1, " //$NON-NLS-1$
            + "WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(" //$NON-NLS-1$
            + "EIID, AIID, PIID, EHTID, SIID, " //$NON-NLS-1$
            + "NAME, WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, " //$NON-NLS-1$
            + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, " //$NON-NLS-1$
            + "@SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2" //$NON-NLS-1$
            + " AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(" //$NON-NLS-1$
            + "WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, " //$NON-NLS-1$
            + "OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, " //$NON-NLS-1$
            + "QIID, KIND )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND" //$NON-NLS-1$
            + " FROM @SCHEMA@.WORK_ITEM_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL" //$NON-NLS-1$
            + " OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1" //$NON-NLS-1$
            + " UNION ALL" //$NON-NLS-1$
            + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND" //$NON-NLS-1$
            + " FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID" //$NON-NLS-1$
            + " AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1)" //$NON-NLS-1$
            + " UNION ALL" //$NON-NLS-1$
            + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND" //$NON-NLS-1$
            + " FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID" //$NON-NLS-1$
            + " UNION ALL" //$NON-NLS-1$
            + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND" //$NON-NLS-1$
            + " FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID" //$NON-NLS-1$
            + " AND @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(" //$NON-NLS-1$
            + "WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, " //$NON-NLS-1$
            + "@SCHEMA@.SWI_T.REASON" //$NON-NLS-1$
            + " FROM @SCHEMA@.SWI_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 )" //$NON-NLS-1$
            + " UNION ALL" //$NON-NLS-1$
            + " SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, " //$NON-NLS-1$
            + "@SCHEMA@.SWI_T.REASON" //$NON-NLS-1$
            + " FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID" //$NON-NLS-1$
            + " AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4)" //$NON-NLS-1$
            + " UNION ALL" //$NON-NLS-1$
            + " SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, " //$NON-NLS-1$
            + "@SCHEMA@.SWI_T.REASON" //$NON-NLS-1$
            + " FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID" //$NON-NLS-1$
            + " AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6) " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(" //$NON-NLS-1$
            + "EIID, AIID, PIID, VTID, PORT_TYPE, " //$NON-NLS-1$
            + "NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, " //$NON-NLS-1$
            + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2" //$NON-NLS-1$
            + " AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID" //$NON-NLS-1$
            + " AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(" //$NON-NLS-1$
            + "PIID, VARIABLE_NAME, NAME, NAMESPACE, " //$NON-NLS-1$
            + "GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, " //$NON-NLS-1$
            + "TIMESTAMP_VALUE, WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, " //$NON-NLS-1$
            + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, " //$NON-NLS-1$
            + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, " //$NON-NLS-1$
            + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, " //$NON-NLS-1$
            + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(" //$NON-NLS-1$
            + "PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, " //$NON-NLS-1$
            + "JAVA_TYPE )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " //$NON-NLS-1$
            + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE" //$NON-NLS-1$
            + " FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID" //$NON-NLS-1$
            + " AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID" //$NON-NLS-1$
            + " AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(" //$NON-NLS-1$
            + "PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, " //$NON-NLS-1$
            + "SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, " //$NON-NLS-1$
            + "WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, " //$NON-NLS-1$
            + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, " //$NON-NLS-1$
            + "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, " //$NON-NLS-1$
            + "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(" //$NON-NLS-1$
            + "ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, " //$NON-NLS-1$
            + "PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, " //$NON-NLS-1$
            + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, " //$NON-NLS-1$
            + "USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE" //$NON-NLS-1$
            + " FROM @SCHEMA@.AUDIT_LOG_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(" //$NON-NLS-1$
            + "ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, " //$NON-NLS-1$
            + "PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, " //$NON-NLS-1$
            + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, " //$NON-NLS-1$
            + "USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, " //$NON-NLS-1$
            + "PROCESS_APP_ACRONYM )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM" //$NON-NLS-1$
            + " FROM @SCHEMA@.AUDIT_LOG_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1 " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(" //$NON-NLS-1$
            + "ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " //$NON-NLS-1$
            + "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, " //$NON-NLS-1$
            + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK" //$NON-NLS-1$
            + " FROM @SCHEMA@.APPLICATION_COMPONENT_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(" //$NON-NLS-1$
            + "TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, " //$NON-NLS-1$
            + "COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, " //$NON-NLS-1$
            + "FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, " //$NON-NLS-1$
            + "IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, " //$NON-NLS-1$
            + "NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, " //$NON-NLS-1$
            + "STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " //$NON-NLS-1$
            + "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, " //$NON-NLS-1$
            + "SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, " //$NON-NLS-1$
            + "ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, " //$NON-NLS-1$
            + "IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, " //$NON-NLS-1$
            + "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " //$NON-NLS-1$
            + "CUSTOM_TEXT7, CUSTOM_TEXT8 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8" //$NON-NLS-1$
            + " FROM @SCHEMA@.TASK_INSTANCE_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(" //$NON-NLS-1$
            + "TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, " //$NON-NLS-1$
            + "CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, " //$NON-NLS-1$
            + "IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, " //$NON-NLS-1$
            + "STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, " //$NON-NLS-1$
            + "SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, " //$NON-NLS-1$
            + "INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, " //$NON-NLS-1$
            + "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, " //$NON-NLS-1$
            + "TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, " //$NON-NLS-1$
            + "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8" //$NON-NLS-1$
            + " FROM @SCHEMA@.TASK_TEMPLATE_T" //$NON-NLS-1$
            + " LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T" //$NON-NLS-1$
            + " ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID) " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(" //$NON-NLS-1$
            + "ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, " //$NON-NLS-1$
            + "AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, " //$NON-NLS-1$
            + "STATE, TKIID, WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, " //$NON-NLS-1$
            + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, " //$NON-NLS-1$
            + "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, " //$NON-NLS-1$
            + "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, " //$NON-NLS-1$
            + "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.ESCALATION_INSTANCE_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(" //$NON-NLS-1$
            + "ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, " //$NON-NLS-1$
            + "NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, " //$NON-NLS-1$
            + "@SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, " //$NON-NLS-1$
            + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION" //$NON-NLS-1$
            + " FROM @SCHEMA@.ESCALATION_TEMPLATE_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(" //$NON-NLS-1$
            + "ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, " //$NON-NLS-1$
            + "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION" //$NON-NLS-1$
            + " FROM @SCHEMA@.ESC_TEMPL_LDESC_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(" //$NON-NLS-1$
            + "TKTID, NAME, DATA_TYPE, STRING_VALUE )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE" //$NON-NLS-1$
            + " FROM @SCHEMA@.TASK_TEMPL_CPROP_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(" //$NON-NLS-1$
            + "ESTID, NAME, TKTID, DATA_TYPE, VALUE )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE" //$NON-NLS-1$
            + " FROM @SCHEMA@.ESC_TEMPL_CPROP_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(" //$NON-NLS-1$
            + "TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME" //$NON-NLS-1$
            + " FROM @SCHEMA@.TASK_TEMPL_LDESC_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(" //$NON-NLS-1$
            + "TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, " //$NON-NLS-1$
            + "WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.TASK_INST_CPROP_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(" //$NON-NLS-1$
            + "TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, " //$NON-NLS-1$
            + "WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.TASK_INST_LDESC_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(" //$NON-NLS-1$
            + "ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, " //$NON-NLS-1$
            + "WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.ESC_INST_CPROP_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(" //$NON-NLS-1$
            + "TKIID, ESIID, PARENT_TKIID, EVENT, REASON, " //$NON-NLS-1$
            + "EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, " //$NON-NLS-1$
            + "TO_ID, WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.TASK_HISTORY_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(" //$NON-NLS-1$
            + "ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, " //$NON-NLS-1$
            + "WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, " //$NON-NLS-1$
            + "@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.ESC_INST_LDESC_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(" //$NON-NLS-1$
            + "ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, " //$NON-NLS-1$
            + "EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, " //$NON-NLS-1$
            + "NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, " //$NON-NLS-1$
            + "PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, " //$NON-NLS-1$
            + "TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, " //$NON-NLS-1$
            + "WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, " //$NON-NLS-1$
            + "SNAPSHOT_NAME, PROCESS_APP_ACRONYM )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, " //$NON-NLS-1$
            + "@SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM" //$NON-NLS-1$
            + " FROM @SCHEMA@.TASK_AUDIT_LOG_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(" //$NON-NLS-1$
            + "WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, " //$NON-NLS-1$
            + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " //$NON-NLS-1$
            + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, " //$NON-NLS-1$
            + "WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.WORK_BASKET_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(" //$NON-NLS-1$
            + "WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, " //$NON-NLS-1$
            + "WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.WORK_BASKET_LDESC_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(" //$NON-NLS-1$
            + "WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, " //$NON-NLS-1$
            + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " //$NON-NLS-1$
            + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, " //$NON-NLS-1$
            + "SOURCE_WBID, WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, " //$NON-NLS-1$
            + "@SCHEMA@.WORK_BASKET_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T" //$NON-NLS-1$
            + " WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(" //$NON-NLS-1$
            + "BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, " //$NON-NLS-1$
            + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " //$NON-NLS-1$
            + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, " //$NON-NLS-1$
            + "WSID_1, WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.BUSINESS_CATEGORY_T " //$NON-NLS-1$
            , null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(" //$NON-NLS-1$
            + "BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, " //$NON-NLS-1$
            + "WSID_2 )" //$NON-NLS-1$
            + " AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, " //$NON-NLS-1$
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2" //$NON-NLS-1$
            + " FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T " //$NON-NLS-1$
            , null, null, 3)

      };
   }
}

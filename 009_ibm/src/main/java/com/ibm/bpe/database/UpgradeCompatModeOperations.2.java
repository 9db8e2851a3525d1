package com.ibm.bpe.database;

/**
 * Holds the database DDL operations used when upgrading in compatibility mode. This array
 * lists the DB2 UDB steps that run after tablespace migration: new columns, indexes and views.
 */
final class UpgradeCompatModeOperations {
    static final TomDDLOperation[] DB2UDB_POST_TABSPACE_MIG_OPERATIONS = {new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD NATIVE_LOOKUP_NAME VARCHAR(254) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD WORK_BASKET VARCHAR(254) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WORK_BASKET VARCHAR(254) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1_HC INTEGER ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2_HC INTEGER ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ", 4),

        // indexes
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PTB_NAME_VALID ON " + "@SCHEMA@.PROCESS_TEMPLATE_B_T ( NAME, VALID_FROM )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PTB_NAME_VF_STATE ON " + "@SCHEMA@.PROCESS_TEMPLATE_B_T ( NAME, VALID_FROM, STATE, PTID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PTB_TOP_APP ON " + "@SCHEMA@.PROCESS_TEMPLATE_B_T ( APPLICATION_NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PTB_STATE_PTID ON " + "@SCHEMA@.PROCESS_TEMPLATE_B_T ( STATE, PTID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PTB_NAME ON " + "@SCHEMA@.PROCESS_TEMPLATE_B_T ( PTID, NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PTB_SBLKN ON " + "@SCHEMA@.PROCESS_TEMPLATE_B_T ( S_BEAN60_LOOKUP_NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ATB_PTID ON " + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T ( PTID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ATB_NAME ON " + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T ( NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ATB_KIND_BR_NAME ON " + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T ( KIND, BUSINESS_RELEVANCE, NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SVI_PI_CT_EH_FE ON " + "@SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID, FEIID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SVI_CT_SI_EH_AC ON " + "@SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID, IS_ACTIVE, EHIID )", 2),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.CSIB_HASH_PN ON @SCHEMA@.CORRELATION_SET_INSTANCE_B_T ( HASH_CODE, PROCESS_NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.CSIB_PIID ON @SCHEMA@.CORRELATION_SET_INSTANCE_B_T ( PIID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QTID ON " + "@SCHEMA@.STAFF_QUERY_INSTANCE_T ( QTID, HASH_CODE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ASSOCID ON " + "@SCHEMA@.STAFF_QUERY_INSTANCE_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QIIDGN ON " + "@SCHEMA@.STAFF_QUERY_INSTANCE_T ( QIID, GROUP_NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QIIDTREX ON " + "@SCHEMA@.STAFF_QUERY_INSTANCE_T ( QIID, IS_TRANSFERRED, EXPIRES )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH ON " + "@SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, QIID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP ON " + "@SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME )", 2),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.TT_NAME_VF_NS ON " + "@SCHEMA@.TASK_TEMPLATE_T ( NAME, VALID_FROM, NAMESPACE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_CCID_STATE ON " + "@SCHEMA@.TASK_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID, STATE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL ON " + "@SCHEMA@.TASK_TEMPLATE_T ( KIND, IS_INLINE, VALID_FROM )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_NATLOOK_ADHOC ON " + "@SCHEMA@.TASK_TEMPLATE_T ( NATIVE_LOOKUP_NAME, IS_AD_HOC )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_PARENT ON " + "@SCHEMA@.TASK_INSTANCE_T ( PARENT_CONTEXT_ID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_ACOID ON " + "@SCHEMA@.TASK_INSTANCE_T ( APPLICATION_DEFAULTS_ID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_NAME ON " + "@SCHEMA@.TASK_INSTANCE_T ( NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_STATE ON " + "@SCHEMA@.TASK_INSTANCE_T ( STATE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_SERVICET ON " + "@SCHEMA@.TASK_INSTANCE_T ( SERVICE_TICKET )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_CCID ON " + "@SCHEMA@.TASK_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TK_TOPTK ON " + "@SCHEMA@.TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TOPTKIID ON " + "@SCHEMA@.TASK_INSTANCE_T ( TOP_TKIID )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ST ON " + "@SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STATE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_ST_KND_TI_NAME ON " + "@SCHEMA@.TASK_INSTANCE_T ( STATE, KIND, TKIID, NAME )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TT_KND ON " + "@SCHEMA@.TASK_INSTANCE_T ( TKTID, KIND )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WOBA ON " + "@SCHEMA@.TASK_INSTANCE_T ( WORK_BASKET )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TYPE ON " + "@SCHEMA@.TASK_INSTANCE_T ( TYPE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1 ON " + "@SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2 ON " + "@SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID1S ON " + "@SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND, STATE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WSID2S ON " + "@SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND, STATE )", 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_Q1 ON " + "@SCHEMA@.TASK_INSTANCE_T ( KIND, PRIORITY, OWNER, STARTER, ORIGINATOR )", 2),
        
        // PROCESS_INSTANCE view
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(" +
                "PTID, " +
                "PIID, " +
                "NAME, " +
                "STATE, " +
                "CREATED, " +
                "STARTED, " +
                "COMPLETED, " +
                "PARENT_NAME, " +
                "TOP_LEVEL_NAME, " +
                "PARENT_PIID, " +
                "TOP_LEVEL_PIID, " +
                "STARTER, " +
                "DESCRIPTION, " +
                "TEMPLATE_NAME, " +
                "TEMPLATE_DESCR, " +
                "RESUMES, " +
                "CONTINUE_ON_ERROR, " +
                "IS_MIGRATED, " +
                "WSID_1, " +
                "WSID_2, " +
                "CUSTOM_TEXT1, " +
                "CUSTOM_TEXT2, " +
                "CUSTOM_TEXT3, " +
                "CUSTOM_TEXT4, " +
                "CUSTOM_TEXT5, " +
                "CUSTOM_TEXT6, " +
                "CUSTOM_TEXT7, " +
                "CUSTOM_TEXT8 " +
                ") AS " +
                "SELECT " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.PTID, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.PIID, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.NAME, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.STATE, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, " + 
                "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, " + 
                "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " + 
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, " + 
                "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 " +
                "FROM " +  
                "@SCHEMA@.PROCESS_INSTANCE_B_T, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T " +
                "WHERE " +
                "@SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID", 3),

        // ACTIVITY view
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(" +
                "PIID, " +
                "AIID, " +
                "PTID, " +
                "ATID, " +
                "SIID, " +
                "STID, " +
                "EHIID, " +
                "ENCLOSING_FEIID, " +
                "KIND, " +
                "COMPLETED, " +
                "ACTIVATED, " +
                "FIRST_ACTIVATED, " +
                "STARTED, " +
                "STATE, " +
                "SUB_STATE, " +
                "STOP_REASON, " +
                "OWNER, " +
                "DESCRIPTION, " +
                "EXPIRES, " +
                "TEMPLATE_NAME, " +
                "TEMPLATE_DESCR, " +
                "BUSINESS_RELEVANCE, " +
                "SKIP_REQUESTED, " +
                "CONTINUE_ON_ERROR, " +
                "INVOKED_INST_ID, " +
                "INVOKED_INST_TYPE, " +
                "PREVIOUS_EXPIRATION_TIME, " +
                "HAS_WORK_ITEM, " + 
                "WSID_1, " + 
                "WSID_2 " +
                ") AS " +
                "SELECT " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, " +
                "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, " +
                "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, " +
                "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, " +
                "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, " +
                "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, " + 
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, " + 
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, " + 
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, " + 
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, " + 
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 " +
                "FROM " +  
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T, " +
                "@SCHEMA@.ACTIVITY_TEMPLATE_B_T " +
                "WHERE " +
                "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID", 3),

        // Process Template view with versioning 
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(" +
                "PTID, " +
                "NAME, " +
                "DISPLAY_NAME, " +
                "VALID_FROM, " +
                "TARGET_NAMESPACE, " +
                "APPLICATION_NAME, " +
                "VERSION, " +
                "CREATED, " +
                "STATE, " +
                "EXECUTION_MODE, " +
                "DESCRIPTION, " +
                "CAN_RUN_SYNC, " +
                "CAN_RUN_INTERRUP, " +
                "COMP_SPHERE, " +
                "CONTINUE_ON_ERROR, " +
                "SNAPSHOT_ID, " +
                "SNAPSHOT_NAME, " +
                "TOP_LEVEL_TOOLKIT_ACRONYM, " +
                "TOP_LEVEL_TOOLKIT_NAME, " +
                "TRACK_NAME, " +
                "PROCESS_APP_NAME, " +
                "PROCESS_APP_ACRONYM, " +
                "TOOLKIT_SNAPSHOT_ID, " +
                "TOOLKIT_SNAPSHOT_NAME, " +
                "TOOLKIT_NAME, " +
                "TOOLKIT_ACRONYM, " +
                "IS_TIP, " +
                "CUSTOM_TEXT1, " +
                "CUSTOM_TEXT2, " +
                "CUSTOM_TEXT3, " +
                "CUSTOM_TEXT4, " +
                "CUSTOM_TEXT5, "+
                "CUSTOM_TEXT6, "+
                "CUSTOM_TEXT7, "+
                "CUSTOM_TEXT8 "+
                ") AS " +
                "SELECT " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " + 
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " + 
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, "+
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, "+
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 " +
                "FROM " +
                "@SCHEMA@.PROCESS_TEMPLATE_B_T " +
                "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (" +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)", 3),
                            
        // TASK view, dependent on TASK_INSTANCE_T
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(" +
                "TKIID, " +
                "ACTIVATED, " +
                "APPLIC_DEFAULTS_ID, " +
                "APPLIC_NAME, " +
                "BUSINESS_RELEVANCE, " +
                "COMPLETED, " +
                "CONTAINMENT_CTX_ID, " +
                "CTX_AUTHORIZATION, " +
                "DUE, " +
                "EXPIRES, " +
                "FIRST_ACTIVATED, " +
                "FOLLOW_ON_TKIID, " +
                "IS_AD_HOC, " +
                "IS_ESCALATED, " +
                "IS_INLINE, " +
                "IS_WAIT_FOR_SUB_TK, " +
                "KIND, " +
                "LAST_MODIFIED, " +
                "LAST_STATE_CHANGE, " +
                "NAME, " +
                "NAME_SPACE, " +
                "ORIGINATOR, " +
                "OWNER, " +
                "PARENT_CONTEXT_ID, " +
                "PRIORITY, " +
                "STARTED, " +
                "STARTER, " +
                "STATE, " +
                "SUPPORT_AUTOCLAIM, " +
                "SUPPORT_CLAIM_SUSP, " +
                "SUPPORT_DELEGATION, " +
                "SUPPORT_SUB_TASK, " +
                "SUPPORT_FOLLOW_ON, " +
                "HIERARCHY_POSITION, " +
                "IS_CHILD, " +
                "SUSPENDED, " +
                "TKTID, " +
                "TOP_TKIID, " +
                "TYPE, " +
                "RESUMES, " +
                "ASSIGNMENT_TYPE, " +
                "INHERITED_AUTH, " +
                "INVOKED_INSTANCE_ID, " +
                "INVOKED_INSTANCE_TYPE, " +
                "WORK_BASKET, " +
                "IS_READ, " +
                "IS_TRANSFERRED_TO_WORK_BASKET, " +
                "WSID_1, " +
                "WSID_2, " +
                "CUSTOM_TEXT1, " +
                "CUSTOM_TEXT2, " +
                "CUSTOM_TEXT3, " +
                "CUSTOM_TEXT4, " +
                "CUSTOM_TEXT5, " +
                "CUSTOM_TEXT6, " +
                "CUSTOM_TEXT7, " +
                "CUSTOM_TEXT8 " +
                ") AS " +
                "SELECT " +
                "@SCHEMA@.TASK_INSTANCE_T.TKIID, " +
                "@SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, " +
                "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, " +
                "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, " +
                "@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, " +
                "@SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, " +
                "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, " +
                "@SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, " +
                "@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, " +
                "@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, " +
                "@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, " +
                "@SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, " +
                "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, " +
                "@SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, " +
                "@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, " +
                "@SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, " +
                "@SCHEMA@.TASK_INSTANCE_T.KIND, " +
                "@SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, " +
                "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, " +
                "@SCHEMA@.TASK_INSTANCE_T.NAME, " +
                "@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, " +
                "@SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, " +
                "@SCHEMA@.TASK_INSTANCE_T.OWNER, " +
                "@SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, " +
                "@SCHEMA@.TASK_INSTANCE_T.PRIORITY, " +
                "@SCHEMA@.TASK_INSTANCE_T.START_TIME, " +
                "@SCHEMA@.TASK_INSTANCE_T.STARTER, " +
                "@SCHEMA@.TASK_INSTANCE_T.STATE, " +
                "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, " +
                "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, " +
                "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, " +
                "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, " +
                "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, " +                 
                "@SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, " +
                "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, " +
                "@SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, " +
                "@SCHEMA@.TASK_INSTANCE_T.TKTID, " +
                "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, " +
                "@SCHEMA@.TASK_INSTANCE_T.TYPE, " +
                "@SCHEMA@.TASK_INSTANCE_T.RESUMES, " +
                "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, " +
                "@SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, " +
                "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, " +
                "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, " +
                "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, " +
                "@SCHEMA@.TASK_INSTANCE_T.IS_READ, " +
                "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, " + 
                "@SCHEMA@.TASK_INSTANCE_T.WSID_1, " +
                "@SCHEMA@.TASK_INSTANCE_T.WSID_2, " +
                "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, " +
                "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, " +
                "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, " +
                "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, " +
                "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, " +
                "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, " +
                "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, " +
                "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 " +
                "FROM @SCHEMA@.TASK_INSTANCE_T", 3),

        // TASK_TEMPlATE view, dependent on TASK_TEMPLATE_T and PC_VERSION_TEMPLATE_T
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(" +
                "TKTID, " +
                "APPLIC_DEFAULTS_ID, " +
                "APPLIC_NAME, " +
                "BUSINESS_RELEVANCE, " +
                "CONTAINMENT_CTX_ID, " +
                "CTX_AUTHORIZATION, " +
                "DEFINITION_NAME, " +
                "DEFINITION_NS, " +
                "IS_AD_HOC, " +
                "IS_INLINE, " +
                "KIND, " +
                "NAME, " +
                "NAMESPACE, " +
                "PRIORITY, " +
                "STATE, " +
                "SUPPORT_AUTOCLAIM, " +
                "SUPPORT_CLAIM_SUSP, " +
                "SUPPORT_DELEGATION, " +
                "SUPPORT_SUB_TASK, " +
                "SUPPORT_FOLLOW_ON, " +                
                "TYPE, " +
                "VALID_FROM, " +
                "AUTONOMY, " +
                "ASSIGNMENT_TYPE, " +
                "INHERITED_AUTH, " +
                "WORK_BASKET, " +
                "SNAPSHOT_ID, " +
                "SNAPSHOT_NAME, " +
                "TOP_LEVEL_TOOLKIT_ACRONYM, " +
                "TOP_LEVEL_TOOLKIT_NAME, " +
                "TRACK_NAME, " +
                "PROCESS_APP_NAME, " +
                "PROCESS_APP_ACRONYM, " +
                "TOOLKIT_SNAPSHOT_ID, " +
                "TOOLKIT_SNAPSHOT_NAME, " +
                "TOOLKIT_NAME, " +
                "TOOLKIT_ACRONYM, " +
                "IS_TIP, " +
                "CUSTOM_TEXT1, " +
                "CUSTOM_TEXT2, " +
                "CUSTOM_TEXT3, " +
                "CUSTOM_TEXT4, " +
                "CUSTOM_TEXT5, "+
                "CUSTOM_TEXT6, " +
                "CUSTOM_TEXT7, " +
                "CUSTOM_TEXT8 " +
                ") AS " +
                "SELECT " +
                "@SCHEMA@.TASK_TEMPLATE_T.TKTID, " +
                "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, " +
                "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, " +
                "@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, " +
                "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, " +
                "@SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, " +
                "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, " +
                "@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, " +
                "@SCHEMA@.TASK_TEMPLATE_T.KIND, " +
                "@SCHEMA@.TASK_TEMPLATE_T.NAME, " +
                "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, " +
                "@SCHEMA@.TASK_TEMPLATE_T.PRIORITY, " +
                "@SCHEMA@.TASK_TEMPLATE_T.STATE, " +
                "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, " +
                "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, " +
                "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, " +
                "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, " +
                "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, " +                 
                "@SCHEMA@.TASK_TEMPLATE_T.TYPE, " +
                "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, " +
                "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, " +
                "@SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, " +
                "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, " +
                "@SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, " +
                "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 " +
                "FROM @SCHEMA@.TASK_TEMPLATE_T " +
                "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (" +
                "@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)", 3),

        };
}

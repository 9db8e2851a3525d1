package com.ibm.bpe.database;

final class UpgradeOperations7003 extends UpgradeOperations {

    @Override
    TomDDLOperation[] getDB2UDBOperations() {
        return new TomDDLOperation[]{ new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT", null, null, 6), 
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
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", null, null, 6), 
                                      new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", null, null, 6), 
                                      new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, null, 7), 
                                      new TomDDLOperation("DROP INDEX @SCHEMA@.STM_ROID", null, null, 7), 
                                      new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T", null, null, 5), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , SNAPSHOT_ID VARCHAR(254) NOT NULL , SNAPSHOT_NAME VARCHAR(254) , TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , TRACK_NAME VARCHAR(254) , PROCESS_APP_NAME VARCHAR(254) , PROCESS_APP_ACRONYM VARCHAR(7) , TOOLKIT_SNAPSHOT_ID VARCHAR(254) , TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , TOOLKIT_NAME VARCHAR(254) , TOOLKIT_ACRONYM VARCHAR(7) , IS_TIP SMALLINT NOT NULL , PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) ) IN TEMPLATE", 
                                                          "TEMPLATE", 
                                                          "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , SNAPSHOT_ID VARCHAR(254) NOT NULL , SNAPSHOT_NAME VARCHAR(254) , TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , TRACK_NAME VARCHAR(254) , PROCESS_APP_NAME VARCHAR(254) , PROCESS_APP_ACRONYM VARCHAR(7) , TOOLKIT_SNAPSHOT_ID VARCHAR(254) , TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , TOOLKIT_NAME VARCHAR(254) , TOOLKIT_ACRONYM VARCHAR(7) , IS_TIP SMALLINT NOT NULL , PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T VOLATILE", null, null, 4), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID )", null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )", null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM )", null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( TOP_LEVEL_TOOLKIT_ACRONYM )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , ORDER_NUMBER INTEGER NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , DATA_ASSOCIATION_TYPE INTEGER NOT NULL , SOURCE_REF_CTID CHAR(16) FOR BIT DATA , TARGET_REF_CTID CHAR(16) FOR BIT DATA , FROM_EXPRESSION BLOB(1073741823) , FROM_EXPRESSION_MAP BLOB(1073741823) , TO_EXPRESSION BLOB(1073741823) , TO_EXPRESSION_MAP BLOB(1073741823) , PRIMARY KEY ( PKID ) ) IN TEMPLATE", 
                                                          "TEMPLATE", 
                                                          "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , ORDER_NUMBER INTEGER NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , DATA_ASSOCIATION_TYPE INTEGER NOT NULL , SOURCE_REF_CTID CHAR(16) FOR BIT DATA , TARGET_REF_CTID CHAR(16) FOR BIT DATA , FROM_EXPRESSION BLOB(1073741823) , FROM_EXPRESSION_MAP BLOB(1073741823) , TO_EXPRESSION BLOB(1073741823) , TO_EXPRESSION_MAP BLOB(1073741823) , PRIMARY KEY ( PKID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T VOLATILE", null, null, 4), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, DATA_ASSOCIATION_TYPE )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , CTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) ) IN TEMPLATE", 
                                                          "TEMPLATE", 
                                                          "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , CTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , LOOP_TYPE INTEGER NOT NULL , CONDITION BLOB(1073741823) , CONDITION_PREFIX_MAP BLOB(1073741823) , LOOP_MAXIMUM INTEGER , PRIMARY KEY ( ATID ) ) IN TEMPLATE", 
                                                          "TEMPLATE", 
                                                          "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , LOOP_TYPE INTEGER NOT NULL , CONDITION BLOB(1073741823) , CONDITION_PREFIX_MAP BLOB(1073741823) , LOOP_MAXIMUM INTEGER , PRIMARY KEY ( ATID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , COUNTER_ID CLOB(3900K) NOT NULL , PRIMARY KEY ( PKID ) ) IN TEMPLATE", 
                                                          "TEMPLATE", 
                                                          "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , COUNTER_ID CLOB(3900K) NOT NULL , PRIMARY KEY ( PKID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, TARGET_ATID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , ERROR_NAME VARCHAR(254) , ERROR_NAME_UTID CHAR(16) FOR BIT DATA , ERROR_MESSAGE_DEFINITION BLOB(3900K) , CTID CHAR(16) FOR BIT DATA , ORDER_NUMBER INTEGER NOT NULL , PRIMARY KEY ( PKID ) ) IN TEMPLATE", 
                                                          "TEMPLATE", 
                                                          "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , ERROR_NAME VARCHAR(254) , ERROR_NAME_UTID CHAR(16) FOR BIT DATA , ERROR_MESSAGE_DEFINITION BLOB(3900K) , CTID CHAR(16) FOR BIT DATA , ORDER_NUMBER INTEGER NOT NULL , PRIMARY KEY ( PKID ) ) ", 
                                                          1), 
                                      // new table ITERATION_COUNTER_INSTANCE_T 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , STARTED_WITH_AIID CHAR(16) FOR BIT DATA , PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ICIID ) ) IN INSTANCE", 
                                                          "INSTANCE", 
                                                          "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , STARTED_WITH_AIID CHAR(16) FOR BIT DATA , PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ICIID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID )", 
                                                          null, null, 2), 
                                      // new table IORCOUNTER_T 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , COUNTER CLOB(3900) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( GATEWAY_AIID ) ) IN INSTANCE", 
                                                          "INSTANCE", 
                                                          "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , COUNTER CLOB(3900) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( GATEWAY_AIID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID CHAR(16) FOR BIT DATA NOT NULL , TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL , REASON INTEGER NOT NULL , PRID CHAR(16) FOR BIT DATA NOT NULL , PARAMETER_BINDINGS BLOB(3900K) , CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , PRIMARY KEY ( PRRTID ) ) IN TEMPLATE", 
                                                          "TEMPLATE", 
                                                          "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID CHAR(16) FOR BIT DATA NOT NULL , TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL , REASON INTEGER NOT NULL , PRID CHAR(16) FOR BIT DATA NOT NULL , PARAMETER_BINDINGS BLOB(3900K) , CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , PRIMARY KEY ( PRRTID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , KIND INTEGER NOT NULL , VALUE VARCHAR(254) , CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, KIND ) ) IN INSTANCE", 
                                                          "INSTANCE", 
                                                          "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , KIND INTEGER NOT NULL , VALUE VARCHAR(254) , CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, KIND ) ) ", 
                                                          1), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T VOLATILE", null, null, 4), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( CONTAINMENT_CONTEXT_ID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID CHAR(16) FOR BIT DATA NOT NULL , PRRTID CHAR(16) FOR BIT DATA NOT NULL , INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL , PARAMETER_VALUES BLOB(3900K) , CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRIID ) ) IN INSTANCE", 
                                                          "INSTANCE", 
                                                          "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID CHAR(16) FOR BIT DATA NOT NULL , PRRTID CHAR(16) FOR BIT DATA NOT NULL , INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL , PARAMETER_VALUES BLOB(3900K) , CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRIID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T VOLATILE", null, null, 4), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( INSTANCE_OID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( PRID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , NAME VARCHAR(254) NOT NULL , PARAMETERS BLOB(3900K) , BINDING_TYPE INTEGER NOT NULL , BINDING_OID CHAR(16) FOR BIT DATA , BINDING_DETAILS BLOB(3900K) , APPLICATION_NAME VARCHAR(220) , LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , EAR_VERSION INTEGER NOT NULL , SCHEMA_VERSION INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRID ) ) IN INSTANCE", 
                                                          "INSTANCE", 
                                                          "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( PRID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , NAME VARCHAR(254) NOT NULL , PARAMETERS BLOB(3900K) , BINDING_TYPE INTEGER NOT NULL , BINDING_OID CHAR(16) FOR BIT DATA , BINDING_DETAILS BLOB(3900K) , APPLICATION_NAME VARCHAR(220) , LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , EAR_VERSION INTEGER NOT NULL , SCHEMA_VERSION INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_T VOLATILE", null, null, 4), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME, NAMESPACE, NAME )", 
                                                          null, null, 2), 
                                      // new table PEOPLE_QUERY_T 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( PQID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TYPE INTEGER NOT NULL , QUERY_DEFINITION BLOB(3900K) , APPLICATION_NAME VARCHAR(220) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PQID ) ) IN INSTANCE", 
                                                          "INSTANCE", 
                                                          "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( PQID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TYPE INTEGER NOT NULL , QUERY_DEFINITION BLOB(3900K) , APPLICATION_NAME VARCHAR(220) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PQID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PEOPLE_QUERY_T VOLATILE", null, null, 4), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME )", 
                                                          null, null, 2), 
                                      // new table PEOPLE_RESOLUTION_RESULT_T 
                                      new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID CHAR(16) FOR BIT DATA NOT NULL , RELATED_OID CHAR(16) FOR BIT DATA NOT NULL , RELATED_TYPE INTEGER NOT NULL , CONTEXT_DATA BLOB(1073741823) , CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA , CONTEXT_HASH_CODE INTEGER , PARENT_PRRID CHAR(16) FOR BIT DATA , EXPIRATION_TIME TIMESTAMP , QIID4_UG CHAR(16) FOR BIT DATA NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRID ) ) IN INSTANCE", 
                                                          "INSTANCE", 
                                                          "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID CHAR(16) FOR BIT DATA NOT NULL , RELATED_OID CHAR(16) FOR BIT DATA NOT NULL , RELATED_TYPE INTEGER NOT NULL , CONTEXT_DATA BLOB(1073741823) , CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA , CONTEXT_HASH_CODE INTEGER , PARENT_PRRID CHAR(16) FOR BIT DATA , EXPIRATION_TIME TIMESTAMP , QIID4_UG CHAR(16) FOR BIT DATA NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRID ) ) ", 
                                                          1), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T VOLATILE", null, null, 4), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG )", 
                                                          null, null, 2), 
                                      // PROCESS_TEMPLATE_B_T: BPMN_UTID, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM TEXTS 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID CHAR(16) FOR BIT DATA ", 
                                                          null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 "
                                          + "NOT NULL ", null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT "
                                          + "NULL ", null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST VARCHAR(20) FOR BIT "
                                          + "DATA ", null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      // ACTIVITY_TEMPLATE_B_T: GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT "
                                          + "0 NOT NULL ", null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT "
                                          + "0 NOT NULL ", null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 "
                                          + "NOT NULL ", null, null, 4), 
                                      // VARIABLE_TEMPLATE_B_T: ATID 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID CHAR(16) FOR BIT DATA ", 
                                                          null, null, 4), 
                                      // MIGRATION_PLAN_TEMPLATE_T: TYPE 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ADD TYPE INTEGER DEFAULT 0 NOT "
                                          + "NULL ", null, null, 4), 
                                      // PROCESS_INSTANCE_B_T: ERROR_EVENT_ATID, CUSTOM TEXTS 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT "
                                          + "DATA ", null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, 
                                                          null, 4), 
                                      // ACTIVITY_INSTANCE_B_T: ICIID, PARENT_AIID, ERROR_EVENT_ATID, BPMN_STATE, LOOP_COUNTER 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID CHAR(16) FOR BIT DATA ", 
                                                          null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID CHAR(16) FOR BIT DATA ", 
                                                          null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT "
                                          + "DATA ", null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT "
                                          + "NULL ", null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER ", null, 
                                                          null, 4), 
                                      // ACTIVITY_INSTANCE_B_T: AWAITED_ACTIVITIES 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT "
                                          + "0 NOT NULL ", null, null, 4), 
                                      // AUDIT_LOG_T: SNAPSHOT_ID, PROCESS_APP_ACRONYM 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL ", 
                                                          null, null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND INTEGER DEFAULT 0 NOT NULL ", 
                                                          null, null, 4), 
                                      // TASK_TEMPLATE_T: LANGUAGE_TYPE 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT "
                                          + "NULL ", null, null, 4), 
                                      // TASK_TEMPLATE_T: DEPLOY_TYPE 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", 
                                                          null, null, 4), 
                                      // TASK_TEMPLATE_T: CUSTOM TEXTS 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 
                                                          4), 
                                      // TASK_INSTANCE_T: CUSTOM TEXTS 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 
                                                          4), 
                                      // TASK_INSTANCE_T: EXT_ATTR 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ", null, null, 4), 
                                      // TASK_AUDIT_LOG_T: SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 
                                                          4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) ", null, 
                                                          null, 4), 
                                      new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, 
                                                          null, 4), 
                                      // new INDEX SI_PARCOMP_STA_SCN on SCOPE_INSTANCE_B_T 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, "
                                                          + "STATE, SCOPE_COMPL_NUMBER )", null, null, 2), 
                                      // new INDEX AIB_IC_PI_AT on ACTIVITY_INSTANCE_B_T 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ICIID, "
                                                          + "PIID, ATID )", null, null, 2), 
                                      // new INDEX AIA_FEEIATPI on ACTIVITY_INSTANCE_ATTR_B_T 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( "
                                                          + "FEIID, EHIID, ATID, PIID )", null, null, 2), 
                                      // new indexes on RETRIEVED_GROUP_T, WIS_META_DATA_T, STAFF_QUERY_INSTANCE_T 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME )", 
                                                          null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )", null, 
                                                          null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, "
                                                          + "QIID )", null, null, 2), 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME )", 
                                                          null, null, 2), 
                                      // new INDEX STM_ROIDKIND on SAVED_TASK_MESSAGE_T 
                                      new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, "
                                                          + "KIND )", null, null, 2), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T", 
                                                          null, null, 3), 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T", 
                                                          null, null, 3), 
                                      // table based view WORK_BASKET 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T", 
                                                          null, null, 3), 
                                      // table based view WORK_BASKET_LDESC 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T", 
                                                          null, null, 3), 
                                      // table based view WORK_BASKET_DIST_TARGET 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID", 
                                                          null, null, 3), 
                                      // table based view BUSINESS_CATEGORY 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T", 
                                                          null, null, 3), 
                                      // table based view BUSINESS_CATEGORY_LDESC 
                                      new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T", 
                                                          null, null, 3)
        };
    }


	// DB2 for z/OS upgrade statements, executed in array order
    @Override
	TomDDLOperation[] getDB2ZOSV7Operations() {
    	
		return new TomDDLOperation[] { 
				
				// DATA_ASSIGNMENT_TEMPLATE_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a2E LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),
				
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a2F LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),
				
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a30 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),

				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a31 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),
				
				// LOOP_CHAR_TEMPLATE_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a32 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),

				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a33 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),

				// IORCOUNTER_TEMPLATE_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a34 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),

				// ERROR_EVENT_TEMPLATE_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a35 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),
				
				// IORCOUNTER_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a60 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),
				
				// PEOPLE_RESOURCE_REF_TEMPLATE_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a73 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),

				// PEOPLE_RESOURCE_REF_INSTANCE_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a88 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),

				// PEOPLE_RESOURCE_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a89 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),

				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a8A LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),
								
				// PEOPLE_QUERY_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a8B LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),

				// PEOPLE_RESOLUTION_RESULT_T
				new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a8C LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@", null, null, 0),
				
				
				// drop views
				
				new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT", null, null, 6),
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
				new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null, null, 6),

								
				new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", null, null, 6),

				new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", null, null, 6),
				new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", null, null, 6),
				
				
				// drop indexes:
				new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, null, 7),
				
				new TomDDLOperation("DROP INDEX @SCHEMA@.STM_ROID", null, null, 7),
				
				// drop tables

				new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T", null, null, 5),
				// commit
				new TomDDLOperation("COMMIT", null, null, 0),
								
				new TomDDLOperation("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( " +
						"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , " +
						"SNAPSHOT_ID VARCHAR(254) NOT NULL , " + 
						"SNAPSHOT_NAME VARCHAR(254) , " +
						"TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , " + 
						"TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , " + 
						"TRACK_NAME VARCHAR(254) , " + 
						"PROCESS_APP_NAME VARCHAR(254) , " +
						"PROCESS_APP_ACRONYM VARCHAR(7) , " +
						"TOOLKIT_SNAPSHOT_ID VARCHAR(254) , " +
						"TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , " + 
						"TOOLKIT_NAME VARCHAR(254) , " + 
						"TOOLKIT_ACRONYM VARCHAR(7) , " +
						"IS_TIP SMALLINT NOT NULL , " + 
						"PRIMARY KEY (CONTAINMENT_CONTEXT_ID) ) " + 
						"IN @DB_NAME@.TEMPLATE",
						"@DB_NAME@.TEMPLATE",
						"CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( " +
						"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , " +
						"SNAPSHOT_ID VARCHAR(254) NOT NULL , " + 
						"SNAPSHOT_NAME VARCHAR(254) , " +
						"TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , " + 
						"TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , " + 
						"TRACK_NAME VARCHAR(254) , " + 
						"PROCESS_APP_NAME VARCHAR(254) , " +
						"PROCESS_APP_ACRONYM VARCHAR(7) , " +
						"TOOLKIT_SNAPSHOT_ID VARCHAR(254) , " +
						"TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , " + 
						"TOOLKIT_NAME VARCHAR(254) , " + 
						"TOOLKIT_ACRONYM VARCHAR(7) , " +
						"IS_TIP SMALLINT NOT NULL , " + 
						"PRIMARY KEY (CONTAINMENT_CONTEXT_ID) ) ",
						1),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PC_VERSION_TEMPLATE_P ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) USING STOGROUP @STOGRP@", null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID ) USING STOGROUP @STOGRP@", null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) USING STOGROUP @STOGRP@", null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM ) USING STOGROUP @STOGRP@", null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( " +
						"TOP_LEVEL_TOOLKIT_ACRONYM ) USING STOGROUP @STOGRP@", null, null, 2),
						
				// end template for process app
						
				new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " +
						"PKID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ATID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ORDER_NUMBER INTEGER NOT NULL , " +
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"DATA_ASSOC_TYPE INTEGER NOT NULL , " +
						"SOURCE_REF_CTID CHAR(16) FOR BIT DATA , " +
						"TARGET_REF_CTID CHAR(16) FOR BIT DATA , " +
						"FROM_EXPRESSION BLOB(1073741823) , " +
						"FROM_EXPR_MAP BLOB(1073741823) , " +
						"TO_EXPRESSION BLOB(1073741823) , " +
						"TO_EXPR_MAP BLOB(1073741823) , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (PKID) ) " +
						"IN @DB_NAME@.TEMPLATE",
						"@DB_NAME@.TEMPLATE",
						"CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " +
						"PKID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ATID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ORDER_NUMBER INTEGER NOT NULL , " +
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"DATA_ASSOC_TYPE INTEGER NOT NULL , " +
						"SOURCE_REF_CTID CHAR(16) FOR BIT DATA , " +
						"TARGET_REF_CTID CHAR(16) FOR BIT DATA , " +
						"FROM_EXPRESSION BLOB(1073741823) , " +
						"FROM_EXPR_MAP BLOB(1073741823) , " +
						"TO_EXPRESSION BLOB(1073741823) , " +
						"TO_EXPR_MAP BLOB(1073741823) , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (PKID) ) ",
						1),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_P ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID ) USING STOGROUP" +
						" @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a2E IN @DB_NAME@.AS1f4a2E STORES @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN FROM_EXPRESSION", null, null, 0),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a2EI ON @SCHEMA@.AT1f4a2E USING STOGROUP @STOGRP@", 
						null, null, 2),

				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a2F IN @DB_NAME@.AS1f4a2F STORES @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN FROM_EXPR_MAP", null, null, 0),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a2FI ON @SCHEMA@.AT1f4a2F USING STOGROUP @STOGRP@", 
						null, null, 2),

				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a30 IN @DB_NAME@.AS1f4a30 STORES @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN TO_EXPRESSION", null, null, 0),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a30I ON @SCHEMA@.AT1f4a30 USING STOGROUP @STOGRP@", 
						null, null, 2),

				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a31 IN @DB_NAME@.AS1f4a31 STORES @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN TO_EXPR_MAP", null, null, 0),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a31I ON @SCHEMA@.AT1f4a31 USING STOGROUP @STOGRP@", 
						null, null, 2),

				new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, DATA_ASSOC_TYPE ) USING STOGROUP @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " +
						"VSID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"CTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ATID CHAR(16) FOR BIT DATA NOT NULL , " +
						"NAME VARCHAR(255) NOT NULL , " + 
						"PRIMARY KEY (VSID) ) " +
						"IN @DB_NAME@.TEMPLATE",		
						"@DB_NAME@.TEMPLATE",
						"CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " +
						"VSID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"CTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ATID CHAR(16) FOR BIT DATA NOT NULL , " +
						"NAME VARCHAR(255) NOT NULL , " + 
						"PRIMARY KEY (VSID) ) ",
						1),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.DATA_VISIBILITY_TEMPLATE_P ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T " +
						"( VSID ) USING STOGROUP @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " + 
						"ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"LOOP_TYPE INTEGER NOT NULL , " + 
						"CONDITION BLOB(1073741823) , " + 
						"COND_MAP BLOB(1073741823) , " + 
						"LOOP_MAXIMUM INTEGER , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " + 
						"PRIMARY KEY (ATID) ) " +
						"IN @DB_NAME@.TEMPLATE",		
						"@DB_NAME@.TEMPLATE",
						"CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " + 
						"ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"LOOP_TYPE INTEGER NOT NULL , " + 
						"CONDITION BLOB(1073741823) , " + 
						"COND_MAP BLOB(1073741823) , " + 
						"LOOP_MAXIMUM INTEGER , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " + 
						"PRIMARY KEY (ATID) ) ",
						1),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LOOP_CHAR_TEMPLATE_P ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID ) USING STOGROUP @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a32 IN @DB_NAME@.AS1f4a32 STORES @SCHEMA@.LOOP_CHAR_TEMPLATE_T COLUMN CONDITION", null, null, 0),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a32I ON @SCHEMA@.AT1f4a32 USING STOGROUP @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a33 IN @DB_NAME@.AS1f4a33 STORES @SCHEMA@.LOOP_CHAR_TEMPLATE_T COLUMN COND_MAP", 
						null, null, 0),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a33I ON @SCHEMA@.AT1f4a33 USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " +
						"PKID CHAR(16) FOR BIT DATA NOT NULL , " +
						"SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"COUNTER_ID CLOB(3900K) NOT NULL , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " + 
						"PRIMARY KEY (PKID) ) " +
						"IN @DB_NAME@.TEMPLATE",		
						"@DB_NAME@.TEMPLATE",
						"CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " +
						"PKID CHAR(16) FOR BIT DATA NOT NULL , " +
						"SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"COUNTER_ID CLOB(3900K) NOT NULL , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " + 
						"PRIMARY KEY (PKID) ) ",
						1),

				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.IORCOUNTER_TEMPLATE_P ON @SCHEMA@.IORCOUNTER_TEMPLATE_T " +
						"( PKID ) USING STOGROUP @STOGRP@", null, null, 2),
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a34 IN @DB_NAME@.AS1f4a34 STORES @SCHEMA@.IORCOUNTER_TEMPLATE_T COLUMN COUNTER_ID", 
						null, null, 0),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a34I ON @SCHEMA@.AT1f4a34 USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, TARGET_ATID ) USING STOGROUP" +
						" @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " + 
						"PKID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"ERROR_NAME VARCHAR(254) , " +
						"ERROR_NAME_UTID CHAR(16) FOR BIT DATA , " +
						"ERROR_MESSAGE_DEFINITION BLOB(3900K) , " +
						"CTID CHAR(16) FOR BIT DATA , " + 
						"ORDER_NUMBER INTEGER NOT NULL , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " + 
						"PRIMARY KEY (PKID) ) " +
						"IN @DB_NAME@.TEMPLATE",		
						"@DB_NAME@.TEMPLATE",				
						"CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " + 
						"PKID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ATID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"ERROR_NAME VARCHAR(254) , " +
						"ERROR_NAME_UTID CHAR(16) FOR BIT DATA , " +
						"ERROR_MESSAGE_DEFINITION BLOB(3900K) , " +
						"CTID CHAR(16) FOR BIT DATA , " + 
						"ORDER_NUMBER INTEGER NOT NULL , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " + 
						"PRIMARY KEY (PKID) ) ",
						1),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.ERROR_EVENT_TEMPLATE_P ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a35 IN @DB_NAME@.AS1f4a35 STORES @SCHEMA@.ERROR_EVENT_TEMPLATE_T COLUMN ERROR_MESSAGE_DEFINITION", 
						null, null, 0),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a35I ON @SCHEMA@.AT1f4a35 USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " +
						"ICIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PIID CHAR(16) FOR BIT DATA NOT NULL , "+
						"STARTED_WITH_AIID CHAR(16) FOR BIT DATA , " +
						"PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"VERSION_ID SMALLINT NOT NULL , " +
						"PRIMARY KEY (ICIID) ) " +
						"IN @DB_NAME@.INSTANCE",		
						"@DB_NAME@.INSTANCE",		
						"CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " +
						"ICIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PIID CHAR(16) FOR BIT DATA NOT NULL , "+
						"STARTED_WITH_AIID CHAR(16) FOR BIT DATA , " +
						"PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"VERSION_ID SMALLINT NOT NULL , " +
						"PRIMARY KEY (ICIID) ) ",
						1),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.ITERATION_COUNTER_INSTANCE_P ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T " +
						"( ICIID ) USING STOGROUP @STOGRP@", 
				null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T ( " + 
						"GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"COUNTER CLOB(3900) NOT NULL , " +
						"VERSION_ID SMALLINT NOT NULL , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (GATEWAY_AIID) ) " +
						"IN @DB_NAME@.INSTANCE",		
						"@DB_NAME@.INSTANCE",		
						"CREATE TABLE @SCHEMA@.IORCOUNTER_T ( " + 
						"GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"COUNTER CLOB(3900) NOT NULL , " +
						"VERSION_ID SMALLINT NOT NULL , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (GATEWAY_AIID) ) ",
						1),
						
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.IORCOUNTER_P ON @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID ) USING" +
						" STOGROUP @STOGRP@", null, null, 2),
						
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a60 IN @DB_NAME@.AS1f4a60 STORES @SCHEMA@.IORCOUNTER_T COLUMN COUNTER", null, null, 0),
				
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a60I ON @SCHEMA@.AT1f4a60 USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " + 
						"PRRTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL , " +
						"REASON INTEGER NOT NULL , " + 
						"PRID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PARAMETER_BINDINGS BLOB(3900K) , " +
						"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (PRRTID) ) " +
						"IN @DB_NAME@.TEMPLATE",		
						"@DB_NAME@.TEMPLATE",		
						"CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " + 
						"PRRTID CHAR(16) FOR BIT DATA NOT NULL , " +
						"TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL , " +
						"REASON INTEGER NOT NULL , " + 
						"PRID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PARAMETER_BINDINGS BLOB(3900K) , " +
						"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (PRRTID) ) ",
						1),						
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T " +
						"( PRRTID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
						
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a73 IN @DB_NAME@.AS1f4a73 STORES @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T " +
						"COLUMN PARAMETER_BINDINGS", 
						null, null, 0),
						
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a73I ON @SCHEMA@.AT1f4a73 USING STOGROUP @STOGRP@", 
						null, null, 2),
						
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
						
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
						
				new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " +
						"TKIID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"KIND INTEGER NOT NULL , " + 
						"VALUE VARCHAR(254) , " + 
						"CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"VERSION_ID SMALLINT NOT NULL , " + 
						"PRIMARY KEY (TKIID, KIND) ) " +
						"IN @DB_NAME@.INSTANCE",		
						"@DB_NAME@.INSTANCE",					
						"CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " + 
						"TKIID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"KIND INTEGER NOT NULL , " + 
						"VALUE VARCHAR(254) , " + 
						"CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , " + 
						"VERSION_ID SMALLINT NOT NULL , " + 
						"PRIMARY KEY (TKIID, KIND) ) ",
						1),
						
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.TASK_INSTANCE_EXT_ATTR_P ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID, KIND ) USING" +
						" STOGROUP @STOGRP@", 
						null, null, 2),
						
				new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( CONTAINMENT_CTX_ID ) USING" +
						" STOGROUP @STOGRP@", 
						null, null, 2 ),
						
				new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " + 
						"PRRIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PRRTID CHAR(16) FOR BIT DATA NOT NULL , "+
						"INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PARAMETER_VALUES BLOB(3900K) , " +
						"CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , " +
						"VERSION_ID SMALLINT NOT NULL , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (PRRIID) ) " +
						"IN @DB_NAME@.INSTANCE",		
						"@DB_NAME@.INSTANCE",						
						"CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " + 
						"PRRIID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PRRTID CHAR(16) FOR BIT DATA NOT NULL , "+
						"INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL , " +
						"PARAMETER_VALUES BLOB(3900K) , " +
						"CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , " +
						"VERSION_ID SMALLINT NOT NULL , " +
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (PRRIID) ) ",
						1),
						
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T" +
						" ( PRRIID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a88 IN @DB_NAME@.AS1f4a88 STORES @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T" +
						" COLUMN PARAMETER_VALUES", 
						null, null, 0 ),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a88I ON @SCHEMA@.AT1f4a88 USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( INSTANCE_OID ) USING" +
						" STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( CONTAINMENT_CTX_ID ) USING" +
						" STOGROUP @STOGRP@", 
						null, null, 2),
						
				new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( " + 
						"PRID CHAR(16) FOR BIT DATA NOT NULL , " +
						"NAMESPACE VARCHAR(254) NOT NULL , "+
						"NAME VARCHAR(254) NOT NULL , " + 
						"PARAMETERS BLOB(3900K) , " +
						"BINDING_TYPE INTEGER NOT NULL , " +
						"BINDING_OID CHAR(16) FOR BIT DATA , " +
						"BINDING_DETAILS BLOB(3900K) , " +
						"APPLICATION_NAME VARCHAR(220) , " +
						"LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , " + 
						"EAR_VERSION INTEGER NOT NULL , " + 
						"SCHEMA_VERSION INTEGER NOT NULL , " + 
						"VERSION_ID SMALLINT NOT NULL , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (PRID) ) " +
						"IN @DB_NAME@.INSTANCE",		
						"@DB_NAME@.INSTANCE",								
						"CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( " + 
						"PRID CHAR(16) FOR BIT DATA NOT NULL , " +
						"NAMESPACE VARCHAR(254) NOT NULL , "+
						"NAME VARCHAR(254) NOT NULL , " + 
						"PARAMETERS BLOB(3900K) , " +
						"BINDING_TYPE INTEGER NOT NULL , " +
						"BINDING_OID CHAR(16) FOR BIT DATA , " +
						"BINDING_DETAILS BLOB(3900K) , " +
						"APPLICATION_NAME VARCHAR(220) , " +
						"LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , " + 
						"EAR_VERSION INTEGER NOT NULL , " + 
						"SCHEMA_VERSION INTEGER NOT NULL , " + 
						"VERSION_ID SMALLINT NOT NULL , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, " +
						"PRIMARY KEY (PRID) ) ",
						1),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_P ON @SCHEMA@.PEOPLE_RESOURCE_T ( PRID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a89 IN @DB_NAME@.AS1f4a89 STORES @SCHEMA@.PEOPLE_RESOURCE_T COLUMN PARAMETERS", 
						null, null, 0 ),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a89I ON @SCHEMA@.AT1f4a89 USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a8A IN @DB_NAME@.AS1f4a8A STORES @SCHEMA@.PEOPLE_RESOURCE_T" +
						" COLUMN BINDING_DETAILS", 
						null, null, 0 ),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8AI ON @SCHEMA@.AT1f4a8A USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME, NAMESPACE, NAME ) " +
						"USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( " + 
						"PQID CHAR(16) FOR BIT DATA NOT NULL , " +
						"NAME VARCHAR(254) NOT NULL , " +
						"NAMESPACE VARCHAR(254) NOT NULL , " +
						"TYPE INTEGER NOT NULL , " +
						"QUERY_DEFINITION BLOB(3900K) , " +
						"APPLICATION_NAME VARCHAR(220) , " +
						"VERSION_ID SMALLINT NOT NULL , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, "+
						"PRIMARY KEY (PQID) ) " +
						"IN @DB_NAME@.INSTANCE",				
						"@DB_NAME@.INSTANCE",				
						"CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( " + 
						"PQID CHAR(16) FOR BIT DATA NOT NULL , " +
						"NAME VARCHAR(254) NOT NULL , " +
						"NAMESPACE VARCHAR(254) NOT NULL , " +
						"TYPE INTEGER NOT NULL , " +
						"QUERY_DEFINITION BLOB(3900K) , " +
						"APPLICATION_NAME VARCHAR(220) , " +
						"VERSION_ID SMALLINT NOT NULL , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, "+
						"PRIMARY KEY (PQID) ) ",
						1),
						
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_QUERY_P ON @SCHEMA@.PEOPLE_QUERY_T ( PQID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a8B IN @DB_NAME@.AS1f4a8B STORES @SCHEMA@.PEOPLE_QUERY_T COLUMN QUERY_DEFINITION", 
						null, null, 0 ),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8BI ON @SCHEMA@.AT1f4a8B USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " + 
						"PRRID CHAR(16) FOR BIT DATA NOT NULL , " +
						"RELATED_OID CHAR(16) FOR BIT DATA NOT NULL , " +
						"RELATED_TYPE INTEGER NOT NULL , " +
						"CONTEXT_DATA BLOB(1073741823) , " +
						"CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA , " +
						"CONTEXT_HASH_CODE INTEGER , " +
						"PARENT_PRRID CHAR(16) FOR BIT DATA , " +
						"EXPIRATION_TIME TIMESTAMP , " +
						"QIID4_UG CHAR(16) FOR BIT DATA NOT NULL , " + 
						"VERSION_ID SMALLINT NOT NULL , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, "+
						"PRIMARY KEY (PRRID) ) " +
						"IN @DB_NAME@.INSTANCE",				
						
						"@DB_NAME@.INSTANCE",				
						
						"CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " + 
						"PRRID CHAR(16) FOR BIT DATA NOT NULL , " +
						"RELATED_OID CHAR(16) FOR BIT DATA NOT NULL , " +
						"RELATED_TYPE INTEGER NOT NULL , " +
						"CONTEXT_DATA BLOB(1073741823) , " +
						"CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA , " +
						"CONTEXT_HASH_CODE INTEGER , " +
						"PARENT_PRRID CHAR(16) FOR BIT DATA , " +
						"EXPIRATION_TIME TIMESTAMP , " +
						"QIID4_UG CHAR(16) FOR BIT DATA NOT NULL , " + 
						"VERSION_ID SMALLINT NOT NULL , " + 
						"ROW_ID ROWID NOT NULL GENERATED ALWAYS, "+
						"PRIMARY KEY (PRRID) ) ",
						
						1),
						
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOLUTION_RESULT_P ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID ) USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a8C IN @DB_NAME@.AS1f4a8C STORES @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T COLUMN CONTEXT_DATA", 
						null, null, 0 ),
				new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8CI ON @SCHEMA@.AT1f4a8C USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE ) " +
						"USING STOGROUP @STOGRP@", 
						null, null, 2),
				new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG ) USING STOGROUP @STOGRP@", 
						null, null, 2),
			
				// add new table columns
				// columns for PROCESS_TEMPL_B_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD BPMN_UTID CHAR(16) FOR BIT DATA ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD MESSAGE_DIGEST VARCHAR(20) FOR BIT DATA ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),

				// columns for ACTIVITY_TEMPL_B_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL", null, null, 4),				
				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL", null, null, 4),				
				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL", null, null, 4),				

				// columns for VAR_TEMPL_B_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.VAR_TEMPL_B_T ADD ATID CHAR(16) FOR BIT DATA ", null, null, 4),
				
				// columns for MIGRATION_PLAN_TEMPLATE_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ADD TYPE INTEGER DEFAULT 0 NOT NULL", null, null, 4),
				
				// columns for PROCESS_INST_B_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),

				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD ICIID CHAR(16) FOR BIT DATA ", null, null, 4),				
				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD PARENT_AIID CHAR(16) FOR BIT DATA ", null, null, 4),				
				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4),				
				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL", null, null, 4),				
				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD LOOP_COUNTER INTEGER ", null, null, 4),				
				new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL", null, null, 4),
				
				// columns for AUDIT_LOG_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, null, 4),				

				new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4),
				
				new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4),

				// columns for TASK_TEMPLATE_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),

				// columns for TASK_INSTANCE_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),	
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ", null, null, 4),
				// columns for TASK_AUDIT_LOG_T
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) ", null, null, 4),
				new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, null, 4),


				// end of adding columns
				new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, " +
									"SCOPE_COMPL_NUMBER ) USING STOGROUP @STOGRP@", null, null, 2),

				new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INST_B_T ( ICIID, PIID, ATID ) USING STOGROUP @STOGRP@", null, null, 2),								
																									
				new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACT_INST_ATTR_B_T ( FEIID, EHIID, ATID, PIID ) USING STOGROUP @STOGRP@", null, null, 2),
	
				new TomDDLOperation("CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME ) USING STOGROUP @STOGRP@", null, null, 2),	
				
				new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) USING STOGROUP @STOGRP@", null, null, 2),				
																																							
				new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INST_T ( IS_SHAREABLE, QIID ) USING STOGROUP @STOGRP@", null, null, 2),
				
				new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INST_T ( GROUP_NAME ) USING STOGROUP @STOGRP@" , null, null, 2),
				
				new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, KIND ) USING STOGROUP @STOGRP@", null, null, 2),
		
				new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE" +
						"(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, " +
						"VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, " +
						"CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, " +
						"SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, " +
						"TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, " +
						"TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, " +
						"CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
						"AS SELECT " +
						"@SCHEMA@.PROCESS_TEMPL_B_T.PTID, @SCHEMA@.PROCESS_TEMPL_B_T.NAME, @SCHEMA@.PROCESS_TEMPL_B_T.DISPLAY_NAME, " +
						"@SCHEMA@.PROCESS_TEMPL_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPL_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPL_B_T.APPLICATION_NAME, " +
						"@SCHEMA@.PROCESS_TEMPL_B_T.VERSION, " +
						"@SCHEMA@.PROCESS_TEMPL_B_T.CREATED, @SCHEMA@.PROCESS_TEMPL_B_T.STATE, @SCHEMA@.PROCESS_TEMPL_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPL_B_T.DESCRIPTION, " +
						"@SCHEMA@.PROCESS_TEMPL_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPL_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPL_B_T.COMP_SPHERE, @SCHEMA@.PROCESS_TEMPL_B_T.CONTINUE_ON_ERROR, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " +
						"@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT4, " +
						"@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT8 " +
						"FROM @SCHEMA@.PROCESS_TEMPL_B_T " +
						"LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T " +
						"ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPL_B_T.PTID)", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR" +
						"(PTID, NAME, VALUE ) " +
						"AS SELECT @SCHEMA@.PROC_TEMPL_ATTR_T.PTID, @SCHEMA@.PROC_TEMPL_ATTR_T.ATTR_KEY, @SCHEMA@.PROC_TEMPL_ATTR_T.VALUE " +
						"FROM @SCHEMA@.PROC_TEMPL_ATTR_T", null, null, 3),
						new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE" +
						"(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, " +
						"STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, " +
						"CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
						"AS SELECT " +
						"@SCHEMA@.PROCESS_INST_B_T.PTID, @SCHEMA@.PROCESS_INST_B_T.PIID, @SCHEMA@.PROCESS_INST_B_T.NAME, " +
						"@SCHEMA@.PROCESS_INST_B_T.STATE, @SCHEMA@.PROCESS_INST_B_T.CREATED, @SCHEMA@.PROCESS_INST_B_T.STARTED, @SCHEMA@.PROCESS_INST_B_T.COMPLETED, " +
						"@SCHEMA@.PROCESS_INST_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INST_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INST_B_T.PARENT_PIID, " +
						"@SCHEMA@.PROCESS_INST_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INST_B_T.STARTER, @SCHEMA@.PROCESS_INST_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPL_B_T.NAME, " +
						"@SCHEMA@.PROCESS_TEMPL_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INST_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPL_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INST_B_T.IS_MIGRATED, " +
						"@SCHEMA@.PROCESS_INST_B_T.WSID_1, @SCHEMA@.PROCESS_INST_B_T.WSID_2, " +
						"@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT4, " +
						"@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT8 " +
						"FROM @SCHEMA@.PROCESS_INST_B_T, @SCHEMA@.PROCESS_TEMPL_B_T " +
						"WHERE @SCHEMA@.PROCESS_INST_B_T.PTID = @SCHEMA@.PROCESS_TEMPL_B_T.PTID", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE" +
						"(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.PROC_INST_ATTRIB_T.PIID, @SCHEMA@.PROC_INST_ATTRIB_T.ATTR_KEY, " +
						"@SCHEMA@.PROC_INST_ATTRIB_T.VALUE, @SCHEMA@.PROC_INST_ATTRIB_T.DATA_TYPE, " +
						"@SCHEMA@.PROC_INST_ATTRIB_T.WSID_1, @SCHEMA@.PROC_INST_ATTRIB_T.WSID_2 " +
						"FROM @SCHEMA@.PROC_INST_ATTRIB_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY" +
						"(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, " +
						"STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, " +
						"SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.ACTIVITY_INST_B_T.PIID, @SCHEMA@.ACTIVITY_INST_B_T.AIID, @SCHEMA@.ACTIVITY_INST_B_T.PTID, @SCHEMA@.ACTIVITY_INST_B_T.ATID, " +
						"@SCHEMA@.ACTIVITY_INST_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPL_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INST_B_T.EHIID, @SCHEMA@.ACTIVITY_INST_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPL_B_T.KIND, " +
						"@SCHEMA@.ACTIVITY_INST_B_T.FINISHED, @SCHEMA@.ACTIVITY_INST_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INST_B_T.FIRST_ACTIVATED, " +
						"@SCHEMA@.ACTIVITY_INST_B_T.STARTED, @SCHEMA@.ACTIVITY_INST_B_T.STATE, @SCHEMA@.ACTIVITY_INST_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INST_B_T.STOP_REASON, " +
						"@SCHEMA@.ACTIVITY_INST_B_T.OWNER, @SCHEMA@.ACTIVITY_INST_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INST_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPL_B_T.NAME, " +
						"@SCHEMA@.ACTIVITY_TEMPL_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPL_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INST_B_T.SKIP_REQUESTED, " +
						"@SCHEMA@.ACTIVITY_INST_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INST_B_T.INVOKED_INST_ID, @SCHEMA@.ACTIVITY_INST_B_T.INVOKED_INST_TYPE, @SCHEMA@.ACTIVITY_INST_B_T.PREVIOUS_EXPIRATION_DATE, " +
						"@SCHEMA@.ACTIVITY_INST_B_T.HAS_WORK_ITEM, " +
						"@SCHEMA@.ACTIVITY_INST_B_T.WSID_1, @SCHEMA@.ACTIVITY_INST_B_T.WSID_2 " +
						"FROM @SCHEMA@.ACTIVITY_INST_B_T, @SCHEMA@.ACTIVITY_TEMPL_B_T " +
						"WHERE @SCHEMA@.ACTIVITY_INST_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPL_B_T.ATID", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE" +
						"(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.ACT_INST_ATTR_B_T.AIID, @SCHEMA@.ACT_INST_ATTR_B_T.ATTR_KEY, " +
						"@SCHEMA@.ACT_INST_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACT_INST_ATTR_B_T.DATA_TYPE, " +
						"@SCHEMA@.ACT_INST_ATTR_B_T.WSID_1, @SCHEMA@.ACT_INST_ATTR_B_T.WSID_2 " +
						"FROM @SCHEMA@.ACT_INST_ATTR_B_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT" +
						"(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.EVENT_INST_B_T.EIID, @SCHEMA@.EVENT_INST_B_T.AIID, " +
						"@SCHEMA@.EVENT_INST_B_T.PIID, @SCHEMA@.EVENT_INST_B_T.EHTID, " +
						"@SCHEMA@.EVENT_INST_B_T.SIID, " +
						"@SCHEMA@.SERVICE_TEMPL_B_T.NAME, " +
						"@SCHEMA@.EVENT_INST_B_T.WSID_1, @SCHEMA@.EVENT_INST_B_T.WSID_2 " +
						"FROM @SCHEMA@.EVENT_INST_B_T, @SCHEMA@.SERVICE_TEMPL_B_T " +
						"WHERE @SCHEMA@.EVENT_INST_B_T.STATE = 2 " +
						"AND @SCHEMA@.EVENT_INST_B_T.VTID = @SCHEMA@.SERVICE_TEMPL_B_T.VTID", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM" +
						"(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, " +
						"CREATION_TIME, QIID, KIND ) " +
						"AS SELECT " +
						"@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
						"@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
						"@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOC_OID, " +
						"@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
						"FROM @SCHEMA@.WORK_ITEM_T " +
						"WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (1,2,3) " +
						"UNION ALL " +
						"SELECT " +
						"@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
						"@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
						"@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOC_OID, " +
						"@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
						"FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " +
						"WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (0,6) " +
						"AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +
						"UNION ALL " +
						"SELECT " +
						"@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
						"@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
						"@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOC_OID, " +
						"@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
						"FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T " +
						"WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (4,6) " +
						"AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID", null, null, 3), 

						new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM" +
						"(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) " +
						"AS SELECT " +
						"@SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, " +
						"@SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, " +
						"@SCHEMA@.SWI_T.REASON " +
						"FROM @SCHEMA@.SWI_T " +
						"WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) " +
						"UNION ALL " +
						"SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " +
						"FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T " +
						"WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +
						"AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) " +
						"UNION ALL " +
						"SELECT " +
						"@SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " +
						"FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T " +
						"WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID " +
						"AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE" +
						"(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.EVENT_INST_B_T.EIID, @SCHEMA@.EVENT_INST_B_T.AIID, " +
						"@SCHEMA@.EVENT_INST_B_T.PIID, @SCHEMA@.EVENT_INST_B_T.VTID, " +
						"@SCHEMA@.SERVICE_TEMPL_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " +
						"@SCHEMA@.SERVICE_TEMPL_B_T.OPERATION_NAME, " +
						"@SCHEMA@.EVENT_INST_B_T.WSID_1, @SCHEMA@.EVENT_INST_B_T.WSID_2 " +
						"FROM @SCHEMA@.EVENT_INST_B_T, @SCHEMA@.SERVICE_TEMPL_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
						"WHERE @SCHEMA@.EVENT_INST_B_T.STATE = 2 " +
						"AND @SCHEMA@.EVENT_INST_B_T.VTID = @SCHEMA@.SERVICE_TEMPL_B_T.VTID " +
						"AND @SCHEMA@.SERVICE_TEMPL_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY" +
						"(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, " +
						"WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.QUERY_VAR_INST_T.PIID, @SCHEMA@.QUERY_VAR_INST_T.VARIABLE_NAME, " +
						"@SCHEMA@.QUERY_VAR_INST_T.PROPERTY_NAME, @SCHEMA@.QUERY_VAR_INST_T.PROPERTY_NAMESPACE, " +
						"@SCHEMA@.QUERY_VAR_INST_T.GENERIC_VALUE, @SCHEMA@.QUERY_VAR_INST_T.STRING_VALUE, @SCHEMA@.QUERY_VAR_INST_T.NUMBER_VALUE, @SCHEMA@.QUERY_VAR_INST_T.DECIMAL_VALUE, " +
						"@SCHEMA@.QUERY_VAR_INST_T.TIMESTAMP_VALUE, " +
						"@SCHEMA@.QUERY_VAR_INST_T.WSID_1, @SCHEMA@.QUERY_VAR_INST_T.WSID_2 " +
						"FROM @SCHEMA@.QUERY_VAR_INST_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL" +
						"(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) " +
						"AS SELECT " +
						"@SCHEMA@.QUERY_VAR_TEMPL_T.PTID, @SCHEMA@.VAR_TEMPL_B_T.NAME, " +
						"@SCHEMA@.PRP_ALIAS_TEMP_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " +
						"@SCHEMA@.QUERY_VAR_TEMPL_T.QUERY_TYPE, @SCHEMA@.PRP_ALIAS_TEMP_B_T.JAVA_TYPE " +
						"FROM @SCHEMA@.QUERY_VAR_TEMPL_T, @SCHEMA@.VAR_TEMPL_B_T, @SCHEMA@.PRP_ALIAS_TEMP_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
						"WHERE @SCHEMA@.QUERY_VAR_TEMPL_T.CTID = @SCHEMA@.VAR_TEMPL_B_T.CTID " +
						"AND @SCHEMA@.QUERY_VAR_TEMPL_T.PAID = @SCHEMA@.PRP_ALIAS_TEMP_B_T.PAID " +
						"AND @SCHEMA@.PRP_ALIAS_TEMP_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT" +
						"(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, " +
						"SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, " +
						"@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, " +
						"@SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, " +
						"@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, " +
						"@SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, " +
						"@SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 " +
						"FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T " +
						"WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG" +
						"(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, " +
						"PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, " +
						"ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " +
						"VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) " +
						"AS SELECT " +
						"@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, " +
						"@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, " +
						"@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " +
						"@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, " +
						"@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, " +
						"@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, " +
						"@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, " +
						"@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, " +
						"@SCHEMA@.AUDIT_LOG_T.CONTR_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, " +
						"@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, " +
						"@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, " +
						"@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, " +
						"@SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, " +
						"@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE " +
						"FROM @SCHEMA@.AUDIT_LOG_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B" +
						"(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, " +
						"PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, " +
						"ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, " +
						"EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, " +
						"SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) " +
						"AS SELECT " +
						"@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, " +
						"@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, " +
						"@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " +
						"@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, " +
						"@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, " +
						"@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, " +
						"@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTR_LINK_NAME, " +
						"@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, " +
						"@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, " +
						"@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, " +
						"@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM " +
						"FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP" +
						"(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) " +
						"AS SELECT " +
						"@SCHEMA@.APP_COMPONENT_T.ACOID, @SCHEMA@.APP_COMPONENT_T.BUSINESS_RELEVANCE, " +
						"@SCHEMA@.APP_COMPONENT_T.NAME, " +
						"@SCHEMA@.APP_COMPONENT_T.SUPP_AUTO_CLAIM, " +
						"@SCHEMA@.APP_COMPONENT_T.SUPP_CLAIM_SUSP, " +
						"@SCHEMA@.APP_COMPONENT_T.SUPP_DELEGATION, " +
						"@SCHEMA@.APP_COMPONENT_T.SUPPORTS_SUB_TASK, " +
						"@SCHEMA@.APP_COMPONENT_T.SUPP_FOLLOW_ON " +
						"FROM @SCHEMA@.APP_COMPONENT_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK" +
						"(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, " +
						"BUSINESS_RELEVANCE, COMPLETED, " +
						"CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, " +
						"FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, " +
						"KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, " +
						"ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, " +
						"STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, " +
						"SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, " +
						"SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, " +
						"HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, " +
						"RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, " +
						"INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, " +
						"WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, " +
						"CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
						"AS SELECT " +
						"@SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, " +
						"@SCHEMA@.TASK_INSTANCE_T.APP_DEF_ID, " +
						"@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, " +
						"@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, " +
						"@SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, " +
						"@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CTX_ID, " +
						"@SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTH, " +
						"@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, " +
						"@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATED, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, " +
						"@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, " +
						"@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAIT_FOR_SUBT, " +
						"@SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIF_TIME, " +
						"@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE, @SCHEMA@.TASK_INSTANCE_T.NAME, " +
						"@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, " +
						"@SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, " +
						"@SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, " +
						"@SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, " +
						"@SCHEMA@.TASK_INSTANCE_T.SUPP_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPP_CLAIM_SUSP, " +
						"@SCHEMA@.TASK_INSTANCE_T.DELEGATION_SUPP, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, " +
						"@SCHEMA@.TASK_INSTANCE_T.SUPP_FOLLOW_ON, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, " +
						"@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, " +
						"@SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, " +
						"@SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, " +
						"@SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, " +
						"@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, " +
						"@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, " +
						"@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, " +
						"@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, " +
						"@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, " +
						"@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 " +
						"FROM @SCHEMA@.TASK_INSTANCE_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL" +
						"(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, " +
						"CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, " +
						"IS_AD_HOC, IS_INLINE, KIND, NAME, " +
						"NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, " +
						"SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, " +
						"TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, " +
						"WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, " +
						"TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, " +
						"TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, " +
						"IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
						"AS SELECT " +
						"@SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APP_DEF_ID, " +
						"@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, " +
						"@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, " +
						"@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CTX, " +
						"@SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTH, " +
						"@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, " +
						"@SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, " +
						"@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, " +
						"@SCHEMA@.TASK_TEMPLATE_T.KIND, " +
						"@SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, " +
						"@SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPP_AUTO_CLAIM, " +
						"@SCHEMA@.TASK_TEMPLATE_T.SUPP_CLAIM_SUSP, @SCHEMA@.TASK_TEMPLATE_T.SUPP_DELEGATION, " +
						"@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPP_FOLLOW_ON, " +
						"@SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, " +
						"@SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, " +
						"@SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " +
						"@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " +
						"@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, " +
						"@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, " +
						"@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 " +
						"FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T " +
						"ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION" +
						"(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, " +
						"ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.ESCALATION_INST_T.ESIID, @SCHEMA@.ESCALATION_INST_T.ACTION, " +
						"@SCHEMA@.ESCALATION_INST_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INST_T.ACTIVATION_TIME, " +
						"@SCHEMA@.ESCALATION_INST_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INST_T.AT_LEAST_EXP_STATE, " +
						"@SCHEMA@.ESCALATION_INST_T.ESTID, @SCHEMA@.ESCALATION_INST_T.FIRST_ESIID, " +
						"@SCHEMA@.ESCALATION_INST_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INST_T.NAME, " +
						"@SCHEMA@.ESCALATION_INST_T.STATE, @SCHEMA@.ESCALATION_INST_T.TKIID, " +
						"@SCHEMA@.ESCALATION_INST_T.WSID_1, @SCHEMA@.ESCALATION_INST_T.WSID_2 " +
						"FROM @SCHEMA@.ESCALATION_INST_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL" +
						"(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, " +
						"AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) " +
						"AS SELECT " +
						"@SCHEMA@.ESCALATION_TEMPL_T.ESTID, @SCHEMA@.ESCALATION_TEMPL_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPL_T.PREVIOUS_ESTID, " +
						"@SCHEMA@.ESCALATION_TEMPL_T.TKTID, " +
						"@SCHEMA@.ESCALATION_TEMPL_T.CONTAINMENT_CTX_ID, " +
						"@SCHEMA@.ESCALATION_TEMPL_T.NAME, @SCHEMA@.ESCALATION_TEMPL_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPL_T.AT_LEAST_EXP_STATE, " +
						"@SCHEMA@.ESCALATION_TEMPL_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPL_T.ACTION " +
						"FROM @SCHEMA@.ESCALATION_TEMPL_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC" +
						"(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) " +
						"AS SELECT " +
						"@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, " +
						"@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, " +
						"@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION " +
						"FROM @SCHEMA@.ESC_TEMPL_LDESC_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP" +
						"(TKTID, NAME, DATA_TYPE, STRING_VALUE ) " +
						"AS SELECT " +
						"@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, " +
						"@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE " +
						"FROM @SCHEMA@.TASK_TEMPL_CPROP_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP" +
						"(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) " +
						"AS SELECT " +
						"@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, " +
						"@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, " +
						"@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE " +
						"FROM @SCHEMA@.ESC_TEMPL_CPROP_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC" +
						"(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " +
						"AS SELECT " +
						"@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, " +
						"@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME " +
						"FROM @SCHEMA@.TASK_TEMPL_LDESC_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP" +
						"(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, " +
						"@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, " +
						"@SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 " +
						"FROM @SCHEMA@.TASK_INST_CPROP_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC" +
						"(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, " +
						"@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, " +
						"@SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 " +
						"FROM @SCHEMA@.TASK_INST_LDESC_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP" +
						"(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, " +
						"@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, " +
						"@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 " +
						"FROM @SCHEMA@.ESC_INST_CPROP_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY" +
						"(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, " +
						"NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, " +
						"@SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, " +
						"@SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, " +
						"@SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, " +
						"@SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 " +
						"FROM @SCHEMA@.TASK_HISTORY_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC" +
						"(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, " +
						"@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, " +
						"@SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 " +
						"FROM @SCHEMA@.ESC_INST_LDESC_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG" +
						"(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, " +
						"FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, " +
						"PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, " +
						"TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, " +
						"USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) " +
						"AS SELECT " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CTX, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CTX, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NS, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, " +
						"@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM " +
						"FROM @SCHEMA@.TASK_AUDIT_LOG_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET" +
						"(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
						"CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, " +
						"@SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, " +
						"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " +
						"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, " +
						"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, " +
						"@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 " +
						"FROM @SCHEMA@.WORK_BASKET_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC" +
						"(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.WORK_BASKET_LDESC_T.WBID, " +
						"@SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, " +
						"@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, " +
						"@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, " +
						"@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 " +
						"FROM @SCHEMA@.WORK_BASKET_LDESC_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET" +
						"(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
						"CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) " +
						"AS SELECT " +
						"@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, " +
						"@SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, " +
						"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " +
						"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, " +
						"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, " +
						"@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, " +
						"@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 " +
						"FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T " +
						"WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID", null, null, 3),

						new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY" +
							"(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, " +
							"CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, " +
							"CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS " +
							"SELECT " +
							"@SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, " +
							"@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, " +
							"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, " +
							"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, " +
							"@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 " +
							"FROM @SCHEMA@.BUSINESS_CATEGORY_T", null, null, 3),
						
						new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC" +
							"(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS " +
							"SELECT " +
							"@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, " +
							"@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 " +
							"FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T", null, null, 3)
		};
	}

  @Override
  TomDDLOperation[] getDB2ZOSV8Operations() {
    return new TomDDLOperation[] {

        // Tablespaces

        new TomDDLOperation("CREATE TABLESPACE "
                                                 + "TEMPL64 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                 + "SEGSIZE 64 COMPRESS YES LOCKMAX SYSTEM "
                                                 + "LOCKSIZE ROW DEFINE NO CCSID UNICODE", null,
                                             null, 1), new TomDDLOperation("CREATE TABLESPACE "
                                                                                            + "TEMPL58 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                                                            + "SEGSIZE 64 COMPRESS YES LOCKMAX SYSTEM "
                                                                                            + "LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                                                           null, null, 1),
        new TomDDLOperation("CREATE TABLESPACE "
                                                 + "TEMPL59 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                 + "SEGSIZE 32 LOCKMAX SYSTEM LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                             null, null, 1), new TomDDLOperation("CREATE TABLESPACE "
                                                                                                     + "TEMPL60 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                                                                     + "SEGSIZE 32 LOCKMAX SYSTEM "
                                                                                                     + "LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                                                                    null, null, 1),
        new TomDDLOperation("CREATE TABLESPACE "
                                                 + "TEMPL61 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                 + "SEGSIZE 32 LOCKMAX SYSTEM LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                             null, null, 1), new TomDDLOperation("CREATE TABLESPACE "
                                                                                                     + "TEMPL62 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                                                                     + "SEGSIZE 32 LOCKMAX SYSTEM "
                                                                                                     + "LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                                                                    null, null, 1),
        new TomDDLOperation("CREATE TABLESPACE "
                                                 + "INSTA80 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                 + "SEGSIZE 32 LOCKMAX SYSTEM LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                             null, null, 1), new TomDDLOperation(
                                                                                 "CREATE TABLESPACE INSTA81 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                                                                           + "SEGSIZE 32 LOCKMAX SYSTEM "
                                                                                                           + "LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                                                                 null, null, 1),
        new TomDDLOperation("CREATE TABLESPACE "
                                                 + "TEMPL57 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                 + "SEGSIZE 32 LOCKMAX SYSTEM LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                             null, null, 1), new TomDDLOperation("CREATE TABLESPACE "
                                                                                                     + "INSTA82 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                                                                     + "SEGSIZE 64 COMPRESS YES LOCKMAX SYSTEM "
                                                                                                     + "LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                                                                    null, null, 1),
        new TomDDLOperation(
                            "CREATE TABLESPACE INSTA76 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                  + "SEGSIZE 64 COMPRESS YES LOCKMAX SYSTEM "
                                                  + "LOCKSIZE ROW DEFINE NO CCSID UNICODE", null,
                            null, 1), new TomDDLOperation(
                                                          "CREATE TABLESPACE INSTA77 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                                      + "SEGSIZE 64 COMPRESS YES LOCKMAX SYSTEM "
                                                                      + "LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                                          null, null, 1),
        new TomDDLOperation("CREATE TABLESPACE "
                                                 + "INSTA78 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                 + "SEGSIZE 64 COMPRESS YES LOCKMAX SYSTEM LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                             null, null, 1), new TomDDLOperation("CREATE TABLESPACE "
                                                                                                     + "INSTA79 IN @DB_NAME@ USING STOGROUP @STOGRP@ "
                                                                                                     + "SEGSIZE 64 COMPRESS YES LOCKMAX SYSTEM "
                                                                                                     + "LOCKSIZE ROW DEFINE NO CCSID UNICODE",
                                                                                    null, null, 1),

        // LOB tablespaces

        new TomDDLOperation("CREATE LOB TABLESPACE AS1f4a2E LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                            null, null, 0), new TomDDLOperation(
                                                                "CREATE LOB TABLESPACE AS1f4a2F LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                                                                null, null, 0),
        new TomDDLOperation(
                            "CREATE LOB TABLESPACE AS1f4a30 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                            null, null, 0), new TomDDLOperation(
                                                                "CREATE LOB TABLESPACE AS1f4a31 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                                                                null, null, 0),
        new TomDDLOperation(
                            "CREATE LOB TABLESPACE AS1f4a32 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                            null, null, 0), new TomDDLOperation(
                                                                "CREATE LOB TABLESPACE AS1f4a33 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                                                                null, null, 0),
        new TomDDLOperation(
                            "CREATE LOB TABLESPACE AS1f4a34 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                            null, null, 0), new TomDDLOperation(
                                                                "CREATE LOB TABLESPACE AS1f4a35 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                                                                null, null, 0),
        new TomDDLOperation(
                            "CREATE LOB TABLESPACE AS1f4a60 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                            null, null, 0), new TomDDLOperation(
                                                                "CREATE LOB TABLESPACE AS1f4a73 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                                                                null, null, 0),
        new TomDDLOperation(
                            "CREATE LOB TABLESPACE AS1f4a88 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                            null, null, 0), new TomDDLOperation(
                                                                "CREATE LOB TABLESPACE AS1f4a89 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                                                                null, null, 0),
        new TomDDLOperation(
                            "CREATE LOB TABLESPACE AS1f4a8A LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                            null, null, 0), new TomDDLOperation(
                                                                "CREATE LOB TABLESPACE AS1f4a8B LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                                                                null, null, 0),
        new TomDDLOperation(
                            "CREATE LOB TABLESPACE AS1f4a8C LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
                            null, null, 0),

        // Delete all views

        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM",
                            null, null, 6), new TomDDLOperation(
                                                                "DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",
                                                                null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null,
                            null, 6), new TomDDLOperation(
                                                          "DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL",
                                                          null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT", null,
                            null, 6), new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG", null,
                                                          null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET", null, null,
                            6), new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null,
                                                    null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET",
                            null, null, 6), new TomDDLOperation(
                                                                "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY",
                                                                null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC",
                            null, null, 6),

        // Delete indexes
        new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, null,
                            7), new TomDDLOperation("DROP INDEX @SCHEMA@.STM_ROID", null,
                                                    null, 7),

        // Drop table MV_MODS_T

        new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T", null, null, 5),

        // Commit

        new TomDDLOperation("COMMIT", null, null, 0),

        //**************** New Tables ************************************************

        /* Table: PC_VERSION_TEMPLATE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                  + "( CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", SNAPSHOT_ID VARCHAR(254) NOT NULL "
                                                  + ", SNAPSHOT_NAME VARCHAR(254) "
                                                  + ", TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) "
                                                  + ", TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) "
                                                  + ", TRACK_NAME VARCHAR(254) "
                                                  + ", PROCESS_APP_NAME VARCHAR(254) "
                                                  + ", PROCESS_APP_ACRONYM VARCHAR(7) "
                                                  + ", TOOLKIT_SNAPSHOT_ID VARCHAR(254) "
                                                  + ", TOOLKIT_SNAPSHOT_NAME VARCHAR(254) "
                                                  + ", TOOLKIT_NAME VARCHAR(254) "
                                                  + ", TOOLKIT_ACRONYM VARCHAR(7) "
                                                  + ", IS_TIP SMALLINT NOT NULL "
                                                  + ", PRIMARY KEY (CONTAINMENT_CONTEXT_ID) ) "
                                                  + "IN @DB_NAME@.TEMPL64",
                                              "@DB_NAME@.TEMPL64", "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                                                   + "( CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL "
                                                                                   + ", SNAPSHOT_ID VARCHAR(254) NOT NULL "
                                                                                   + ", SNAPSHOT_NAME VARCHAR(254) "
                                                                                   + ", TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) "
                                                                                   + ", TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) "
                                                                                   + ", TRACK_NAME VARCHAR(254) "
                                                                                   + ", PROCESS_APP_NAME VARCHAR(254) "
                                                                                   + ", PROCESS_APP_ACRONYM VARCHAR(7) "
                                                                                   + ", TOOLKIT_SNAPSHOT_ID VARCHAR(254) "
                                                                                   + ", TOOLKIT_SNAPSHOT_NAME VARCHAR(254) "
                                                                                   + ", TOOLKIT_NAME VARCHAR(254) "
                                                                                   + ", TOOLKIT_ACRONYM VARCHAR(7) "
                                                                                   + ", IS_TIP SMALLINT NOT NULL "
                                                                                   + ", PRIMARY KEY (CONTAINMENT_CONTEXT_ID) ) ",
                                              1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PC_VERSION_TEMPLATE_P ON "
                                                 + "@SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                 + "( CONTAINMENT_CONTEXT_ID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_SPID ON "
                                                 + "@SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                 + "( SNAPSHOT_ID ) NOT PADDED USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON "
                                                 + "@SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                 + "( PROCESS_APP_NAME ) NOT PADDED USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAA ON "
                                                 + "@SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                 + "( PROCESS_APP_ACRONYM ) NOT PADDED USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_TLTA ON "
                                                 + "@SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                 + "( TOP_LEVEL_TOOLKIT_ACRONYM ) NOT PADDED USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: DATA_ASSIGNMENT_TEMPLATE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                                                  + "( PKID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", ORDER_NUMBER INTEGER NOT NULL "
                                                  + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", DATA_ASSOCIATION_TYPE INTEGER NOT NULL "
                                                  + ", SOURCE_REF_CTID CHAR(16) FOR BIT DATA "
                                                  + ", TARGET_REF_CTID CHAR(16) FOR BIT DATA "
                                                  + ", FROM_EXPRESSION BLOB(1073741823) "
                                                  + ", FROM_EXPRESSION_MAP BLOB(1073741823) "
                                                  + ", TO_EXPRESSION BLOB(1073741823) "
                                                  + ", TO_EXPRESSION_MAP BLOB(1073741823) "
                                                  + ", PRIMARY KEY (PKID) ) IN @DB_NAME@.TEMPL58",
                                              "@DB_NAME@.TEMPL58", "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                                                                                   + "( PKID CHAR(16) FOR BIT DATA NOT NULL "
                                                                                   + ", ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                                                   + ", ORDER_NUMBER INTEGER NOT NULL "
                                                                                   + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                                                   + ", DATA_ASSOCIATION_TYPE INTEGER NOT NULL "
                                                                                   + ", SOURCE_REF_CTID CHAR(16) FOR BIT DATA "
                                                                                   + ", TARGET_REF_CTID CHAR(16) FOR BIT DATA "
                                                                                   + ", FROM_EXPRESSION BLOB(1073741823) "
                                                                                   + ", FROM_EXPRESSION_MAP BLOB(1073741823) "
                                                                                   + ", TO_EXPRESSION BLOB(1073741823) "
                                                                                   + ", TO_EXPRESSION_MAP BLOB(1073741823) "
                                                                                   + ", PRIMARY KEY (PKID) ) ",
                                              1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_P "
                                                 + "ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                                                 + "( PKID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a2E IN @DB_NAME@.AS1f4a2E STORES "
                                                 + "@SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN FROM_EXPRESSION",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a2EI ON "
                                                 + "@SCHEMA@.AT1f4a2E USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a2F IN @DB_NAME@.AS1f4a2F STORES "
                                                 + "@SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN FROM_EXPRESSION_MAP",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a2FI ON "
                                                 + "@SCHEMA@.AT1f4a2F USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a30 IN @DB_NAME@.AS1f4a30 STORES "
                                                 + "@SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN TO_EXPRESSION",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a30I ON "
                                                 + "@SCHEMA@.AT1f4a30 USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a31 IN @DB_NAME@.AS1f4a31 STORES "
                                                 + "@SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN TO_EXPRESSION_MAP",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a31I ON "
                                                 + "@SCHEMA@.AT1f4a31 USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID ON "
                                                 + "@SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                                                 + "( PTID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON "
                                                 + "@SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                                                 + "( ATID, DATA_ASSOCIATION_TYPE ) USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: DATA_VISIBILITY_TEMPLATE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T "
                                                  + "( VSID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", CTID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", NAME VARCHAR(255) NOT NULL "
                                                  + ", PRIMARY KEY (VSID) ) IN @DB_NAME@.TEMPL59",
                                              "@DB_NAME@.TEMPL59",
                                              "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T "
                                                            + "( VSID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", CTID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", NAME VARCHAR(255) NOT NULL "
                                                            + ", PRIMARY KEY (VSID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.DATA_VISIBILITY_TEMPLATE_P ON "
                                                 + "@SCHEMA@.DATA_VISIBILITY_TEMPLATE_T "
                                                 + "( VSID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DVT_PTID ON "
                                                 + "@SCHEMA@.DATA_VISIBILITY_TEMPLATE_T "
                                                 + "( PTID ) USING STOGROUP @STOGRP@", null, null,
                                             2),

        /* New table: LOOP_CHAR_TEMPLATE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T "
                                                  + "( ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", LOOP_TYPE INTEGER NOT NULL "
                                                  + ", CONDITION BLOB(1073741823) "
                                                  + ", CONDITION_PREFIX_MAP BLOB(1073741823) "
                                                  + ", LOOP_MAXIMUM INTEGER "
                                                  + ", PRIMARY KEY (ATID) ) IN @DB_NAME@.TEMPL60",
                                              "@DB_NAME@.TEMPL60",
                                              "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T "
                                                            + "( ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", LOOP_TYPE INTEGER NOT NULL "
                                                            + ", CONDITION BLOB(1073741823) "
                                                            + ", CONDITION_PREFIX_MAP BLOB(1073741823) "
                                                            + ", LOOP_MAXIMUM INTEGER "
                                                            + ", PRIMARY KEY (ATID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LOOP_CHAR_TEMPLATE_P ON "
                                                 + "@SCHEMA@.LOOP_CHAR_TEMPLATE_T "
                                                 + "( ATID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a32 IN @DB_NAME@.AS1f4a32 STORES "
                                                 + "@SCHEMA@.LOOP_CHAR_TEMPLATE_T COLUMN CONDITION",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a32I ON "
                                                 + "@SCHEMA@.AT1f4a32 USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a33 IN @DB_NAME@.AS1f4a33 STORES "
                + "@SCHEMA@.LOOP_CHAR_TEMPLATE_T COLUMN CONDITION_PREFIX_MAP", null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a33I ON @SCHEMA@.AT1f4a33 USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: IORCOUNTER_TEMPLATE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T "
                                                  + "( PKID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", COUNTER_ID CLOB(3900K) NOT NULL "
                                                  + ", PRIMARY KEY (PKID) ) IN @DB_NAME@.TEMPL61",
                                              "@DB_NAME@.TEMPL61",
                                              "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T "
                                                            + "( PKID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", COUNTER_ID CLOB(3900K) NOT NULL "
                                                            + ", PRIMARY KEY (PKID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.IORCOUNTER_TEMPLATE_P ON "
                                                 + "@SCHEMA@.IORCOUNTER_TEMPLATE_T "
                                                 + "( PKID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a34 IN @DB_NAME@.AS1f4a34 STORES "
                                                 + "@SCHEMA@.IORCOUNTER_TEMPLATE_T COLUMN COUNTER_ID",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a34I ON "
                                                 + "@SCHEMA@.AT1f4a34 USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON "
                                                 + "@SCHEMA@.IORCOUNTER_TEMPLATE_T "
                                                 + "( SOURCE_ATID, TARGET_ATID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON "
                                                 + "@SCHEMA@.IORCOUNTER_TEMPLATE_T "
                                                 + "( PTID ) USING STOGROUP @STOGRP@", null, null,
                                             2),

        /* New table: ERROR_EVENT_TEMPLATE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T "
                                                  + "( PKID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", ERROR_NAME VARCHAR(254) "
                                                  + ", ERROR_NAME_UTID CHAR(16) FOR BIT DATA "
                                                  + ", ERROR_MESSAGE_DEFINITION BLOB(3900K) "
                                                  + ", CTID CHAR(16) FOR BIT DATA "
                                                  + ", ORDER_NUMBER INTEGER NOT NULL "
                                                  + ", PRIMARY KEY (PKID) ) IN @DB_NAME@.TEMPL62",
                                              "@DB_NAME@.TEMPL62",
                                              "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T "
                                                            + "( PKID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PTID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", ATID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", ERROR_NAME VARCHAR(254) "
                                                            + ", ERROR_NAME_UTID CHAR(16) FOR BIT DATA "
                                                            + ", ERROR_MESSAGE_DEFINITION BLOB(3900K) "
                                                            + ", CTID CHAR(16) FOR BIT DATA "
                                                            + ", ORDER_NUMBER INTEGER NOT NULL "
                                                            + ", PRIMARY KEY (PKID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.ERROR_EVENT_TEMPLATE_P ON "
                                                 + "@SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a35 IN @DB_NAME@.AS1f4a35 STORES "
                + "@SCHEMA@.ERROR_EVENT_TEMPLATE_T COLUMN ERROR_MESSAGE_DEFINITION", null, null,
                                             0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a35I ON @SCHEMA@.AT1f4a35 USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: ITERATION_COUNTER_INSTANCE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T "
                                                  + "( ICIID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PIID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", STARTED_WITH_AIID CHAR(16) FOR BIT DATA "
                                                  + ", PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", VERSION_ID SMALLINT NOT NULL "
                                                  + ", PRIMARY KEY (ICIID) ) IN @DB_NAME@.INSTA80",
                                              "@DB_NAME@.INSTA80",
                                              "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T "
                                                            + "( ICIID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PIID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", STARTED_WITH_AIID CHAR(16) FOR BIT DATA "
                                                            + ", PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", VERSION_ID SMALLINT NOT NULL "
                                                            + ", PRIMARY KEY (ICIID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.ITERATION_COUNTER_INSTANCE_P ON "
                                                 + "@SCHEMA@.ITERATION_COUNTER_INSTANCE_T "
                                                 + "( ICIID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation(
                            "CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID ) USING STOGROUP @STOGRP@",
                            null, null, 2),

        /* New table: IORCOUNTER_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T "
                                                  + "( GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PIID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", COUNTER CLOB(3900) NOT NULL "
                                                  + ", VERSION_ID SMALLINT NOT NULL "
                                                  + ", PRIMARY KEY (GATEWAY_AIID) ) IN @DB_NAME@.INSTA81",
                                              "@DB_NAME@.INSTA81", "CREATE TABLE @SCHEMA@.IORCOUNTER_T "
                                                                                   + "( GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL "
                                                                                   + ", PIID CHAR(16) FOR BIT DATA NOT NULL "
                                                                                   + ", COUNTER CLOB(3900) NOT NULL "
                                                                                   + ", VERSION_ID SMALLINT NOT NULL "
                                                                                   + ", PRIMARY KEY (GATEWAY_AIID) ) ",
                                              1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.IORCOUNTER_P ON @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a60 IN @DB_NAME@.AS1f4a60 STORES "
                                                 + "@SCHEMA@.IORCOUNTER_T COLUMN COUNTER", null,
                                             null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a60I ON "
                                                 + "@SCHEMA@.AT1f4a60 USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOC_PIID ON "
                                                 + "@SCHEMA@.IORCOUNTER_T ( PIID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: PEOPLE_RESOURCE_REF_TEMPLATE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                                                  + "( PRRTID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", REASON INTEGER NOT NULL "
                                                  + ", PRID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PARAMETER_BINDINGS BLOB(3900K) "
                                                  + ", CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PRIMARY KEY (PRRTID) ) IN @DB_NAME@.TEMPL57",
                                              "@DB_NAME@.TEMPL57",
                                              "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                                                            + "( PRRTID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", REASON INTEGER NOT NULL "
                                                            + ", PRID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PARAMETER_BINDINGS BLOB(3900K) "
                                                            + ", CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PRIMARY KEY (PRRTID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_P ON "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                                                 + "( PRRTID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a73 IN @DB_NAME@.AS1f4a73 STORES "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T COLUMN PARAMETER_BINDINGS",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a73I ON "
                                                 + "@SCHEMA@.AT1f4a73 USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID ON "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                                                 + "( PRID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID ON "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                                                 + "( CONTAINMENT_CONTEXT_ID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: TASK_INSTANCE_EXT_ATTR_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T "
                                                  + "( TKIID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", KIND INTEGER NOT NULL "
                                                  + ", VALUE VARCHAR(254) "
                                                  + ", CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", VERSION_ID SMALLINT NOT NULL "
                                                  + ", PRIMARY KEY (TKIID, KIND) ) IN @DB_NAME@.INSTA82",
                                              "@DB_NAME@.INSTA82",
                                              "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T "
                                                            + "( TKIID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", KIND INTEGER NOT NULL "
                                                            + ", VALUE VARCHAR(254) "
                                                            + ", CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", VERSION_ID SMALLINT NOT NULL "
                                                            + ", PRIMARY KEY (TKIID, KIND) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.TASK_INSTANCE_EXT_ATTR_P ON "
                                                 + "@SCHEMA@.TASK_INSTANCE_EXT_ATTR_T "
                                                 + "( TKIID, KIND ) USING STOGROUP @STOGRP@", null,
                                             null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID ON "
                                                 + "@SCHEMA@.TASK_INSTANCE_EXT_ATTR_T "
                                                 + "( CONTAINMENT_CONTEXT_ID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: PEOPLE_RESOURCE_REF_INSTANCE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                                                  + "( PRRIID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PRRTID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", PARAMETER_VALUES BLOB(3900K) "
                                                  + ", CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", VERSION_ID SMALLINT NOT NULL "
                                                  + ", PRIMARY KEY (PRRIID) ) IN @DB_NAME@.INSTA76",
                                              "@DB_NAME@.INSTA76",
                                              "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                                                            + "( PRRIID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PRRTID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", PARAMETER_VALUES BLOB(3900K) "
                                                            + ", CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", VERSION_ID SMALLINT NOT NULL "
                                                            + ", PRIMARY KEY (PRRIID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_P ON "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                                                 + "( PRRIID ) USING STOGROUP @STOGRP@", null, null,
                                             2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a88 IN @DB_NAME@.AS1f4a88 STORES "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T COLUMN PARAMETER_VALUES",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a88I ON "
                                                 + "@SCHEMA@.AT1f4a88 USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID ON "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                                                 + "( INSTANCE_OID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID ON "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                                                 + "( CONTAINMENT_CONTEXT_ID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: PEOPLE_RESOURCE_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T "
                                                  + "( PRID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", NAMESPACE VARCHAR(254) NOT NULL "
                                                  + ", NAME VARCHAR(254) NOT NULL "
                                                  + ", PARAMETERS BLOB(3900K) "
                                                  + ", BINDING_TYPE INTEGER NOT NULL "
                                                  + ", BINDING_OID CHAR(16) FOR BIT DATA "
                                                  + ", BINDING_DETAILS BLOB(3900K) "
                                                  + ", APPLICATION_NAME VARCHAR(220) "
                                                  + ", LAST_MODIFICATION_TIME TIMESTAMP NOT NULL "
                                                  + ", EAR_VERSION INTEGER NOT NULL "
                                                  + ", SCHEMA_VERSION INTEGER NOT NULL "
                                                  + ", VERSION_ID SMALLINT NOT NULL "
                                                  + ", PRIMARY KEY (PRID) ) IN @DB_NAME@.INSTA77",
                                              "@DB_NAME@.INSTA77",
                                              "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T "
                                                            + "( PRID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", NAMESPACE VARCHAR(254) NOT NULL "
                                                            + ", NAME VARCHAR(254) NOT NULL "
                                                            + ", PARAMETERS BLOB(3900K) "
                                                            + ", BINDING_TYPE INTEGER NOT NULL "
                                                            + ", BINDING_OID CHAR(16) FOR BIT DATA "
                                                            + ", BINDING_DETAILS BLOB(3900K) "
                                                            + ", APPLICATION_NAME VARCHAR(220) "
                                                            + ", LAST_MODIFICATION_TIME TIMESTAMP NOT NULL "
                                                            + ", EAR_VERSION INTEGER NOT NULL "
                                                            + ", SCHEMA_VERSION INTEGER NOT NULL "
                                                            + ", VERSION_ID SMALLINT NOT NULL "
                                                            + ", PRIMARY KEY (PRID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_P ON "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_T ( PRID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a89 IN @DB_NAME@.AS1f4a89 STORES "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_T COLUMN PARAMETERS",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a89I ON "
                                                 + "@SCHEMA@.AT1f4a89 USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a8A IN @DB_NAME@.AS1f4a8A STORES "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_T COLUMN BINDING_DETAILS",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8AI ON "
                                                 + "@SCHEMA@.AT1f4a8A USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON "
                                                 + "@SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME, NAMESPACE, NAME ) NOT PADDED USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: PEOPLE_QUERY_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T "
                                                  + "( PQID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", NAME VARCHAR(254) NOT NULL "
                                                  + ", NAMESPACE VARCHAR(254) NOT NULL "
                                                  + ", TYPE INTEGER NOT NULL "
                                                  + ", QUERY_DEFINITION BLOB(3900K) "
                                                  + ", APPLICATION_NAME VARCHAR(220) "
                                                  + ", VERSION_ID SMALLINT NOT NULL "
                                                  + ", PRIMARY KEY (PQID) ) IN @DB_NAME@.INSTA78",
                                              "@DB_NAME@.INSTA78", "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T "
                                                                                   + "( PQID CHAR(16) FOR BIT DATA NOT NULL "
                                                                                   + ", NAME VARCHAR(254) NOT NULL "
                                                                                   + ", NAMESPACE VARCHAR(254) NOT NULL "
                                                                                   + ", TYPE INTEGER NOT NULL "
                                                                                   + ", QUERY_DEFINITION BLOB(3900K) "
                                                                                   + ", APPLICATION_NAME VARCHAR(220) "
                                                                                   + ", VERSION_ID SMALLINT NOT NULL "
                                                                                   + ", PRIMARY KEY (PQID) ) ",
                                              1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_QUERY_P ON @SCHEMA@.PEOPLE_QUERY_T ( PQID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a8B IN @DB_NAME@.AS1f4a8B STORES "
                                                 + "@SCHEMA@.PEOPLE_QUERY_T COLUMN QUERY_DEFINITION",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8BI ON "
                                                 + "@SCHEMA@.AT1f4a8B USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME ) NOT PADDED USING STOGROUP @STOGRP@",
                                             null, null, 2),

        /* New table: PEOPLE_RESOLUTION_RESULT_T */

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
                                                  + "( PRRID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", RELATED_OID CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", RELATED_TYPE INTEGER NOT NULL "
                                                  + ", CONTEXT_DATA BLOB(1073741823) "
                                                  + ", CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA "
                                                  + ", CONTEXT_HASH_CODE INTEGER "
                                                  + ", PARENT_PRRID CHAR(16) FOR BIT DATA "
                                                  + ", EXPIRATION_TIME TIMESTAMP "
                                                  + ", QIID4_UG CHAR(16) FOR BIT DATA NOT NULL "
                                                  + ", VERSION_ID SMALLINT NOT NULL "
                                                  + ", PRIMARY KEY (PRRID) ) IN @DB_NAME@.INSTA79",
                                              "@DB_NAME@.INSTA79",
                                              "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
                                                            + "( PRRID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", RELATED_OID CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", RELATED_TYPE INTEGER NOT NULL "
                                                            + ", CONTEXT_DATA BLOB(1073741823) "
                                                            + ", CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA "
                                                            + ", CONTEXT_HASH_CODE INTEGER "
                                                            + ", PARENT_PRRID CHAR(16) FOR BIT DATA "
                                                            + ", EXPIRATION_TIME TIMESTAMP "
                                                            + ", QIID4_UG CHAR(16) FOR BIT DATA NOT NULL "
                                                            + ", VERSION_ID SMALLINT NOT NULL "
                                                            + ", PRIMARY KEY (PRRID) ) ", 1),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOLUTION_RESULT_P ON "
                                                 + "@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.AT1f4a8C IN @DB_NAME@.AS1f4a8C STORES "
                                                 + "@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T COLUMN CONTEXT_DATA",
                                             null, null, 0),
        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8CI ON "
                                                 + "@SCHEMA@.AT1f4a8C USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC ON "
                                                 + "@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG ON "
                                                 + "@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG ) USING STOGROUP @STOGRP@",
                                             null, null, 2),

        //***************** Alter Templates Tables *********************************

        /* Table: PROCESS_TEMPLATE_B_T */

        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD BPMN_UTID CHAR(16) FOR BIT DATA ", null,
                                              null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL",
                                              null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL",
                                              null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD MESSAGE_DIGEST VARCHAR(20) FOR BIT DATA ",
                                              null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),

        /* Table: ACTIVITY_TEMPLATE_B_T */

        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL",
                            null, null, 4), new TomDDLOperation(
                                                                "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL",
                                                                null, null, 4),
        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL",
                            null, null, 4),

        /* Table: VARIABLE_TEMPLATE_B_T */

        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T "
                                                  + "ADD ATID CHAR(16) FOR BIT DATA ", null, null,
                                              4),

        /* Table: MIGRATION_PLAN_TEMPLATE_T */

        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ADD TYPE INTEGER DEFAULT 0 NOT NULL",
                            null, null, 4),

        /* Table: PROCESS_INSTANCE_B_T */

        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ",
                                              null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T "
                                                  + "ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),

        /* Table: ACTIVITY_INSTANCE_B_T */

        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID CHAR(16) FOR BIT DATA ",
                            null, null, 4), new TomDDLOperation(
                                                                "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID CHAR(16) FOR BIT DATA ",
                                                                null, null, 4),
        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ",
                            null, null, 4), new TomDDLOperation(
                                                                "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL",
                                                                null, null, 4),
        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER ",
                            null, null, 4), new TomDDLOperation(
                                                                "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL",
                                                                null, null, 4),

        /* Table: AUDIT_LOG_T */

        new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T "
                                                  + "ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T "
                                                  + "ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null,
                                              null, 4),

        /* Table: RETRIEVED_USER_T */

        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL",
                            null, null, 4),

        /* Table: RETRIEVED_GROUP_T */

        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND INTEGER DEFAULT 0 NOT NULL",
                            null, null, 4),

        /* Table: TASK_TEMPLATE_T */

        new TomDDLOperation(
                            "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL",
                            null, null, 4), new TomDDLOperation(
                                                                "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL",
                                                                null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),

        //********************* Alter Instance Tables ***************************

        /* Table: TASK_INSTANCE_T */

        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T "
                                                  + "ADD EXT_ATTR INTEGER ", null, null, 4),

        /* Table: TASK_AUDIT_LOG_T */

        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T "
                                                  + "ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T "
                                                  + "ADD SNAPSHOT_NAME VARCHAR(254) ", null, null,
                                              4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T "
                                                  + "ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null,
                                              null, 4),

        //New Indices

        new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON "
                                                 + "@SCHEMA@.SCOPE_INSTANCE_B_T "
                                                 + "( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON "
                                                 + "@SCHEMA@.ACTIVITY_INSTANCE_B_T "
                                                 + "( ICIID, PIID, ATID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON "
                                                 + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T "
                                                 + "( FEIID, EHIID, ATID, PIID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RGR_GN ON "
                                                 + "@SCHEMA@.RETRIEVED_GROUP_T "
                                                 + "( GROUP_NAME ) NOT PADDED USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH ON "
                                                 + "@SCHEMA@.STAFF_QUERY_INSTANCE_T "
                                                 + "( IS_SHAREABLE, QIID ) USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP ON "
                                                 + "@SCHEMA@.STAFF_QUERY_INSTANCE_T "
                                                 + "( GROUP_NAME ) NOT PADDED USING STOGROUP @STOGRP@",
                                             null, null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_ROIDKIND ON "
                                                 + "@SCHEMA@.SAVED_TASK_MESSAGE_T "
                                                 + "( RELATED_OID, KIND ) USING STOGROUP @STOGRP@",
                                             null, null, 2),

        //********************* Create Views ***************************

        /* PROCESS_TEMPLATE */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE"
                                                  + "(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, "
                                                  + "APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, "
                                                  + "CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, "
                                                  + "SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, "
                                                  + "TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, "
                                                  + "TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, "
                                                  + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
                                                  + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "
                                                  + "SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 "
                                                  + "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T "
                                                  + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                  + "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
                                              null, null, 3),

        /* PROCESS_TEMPL_ATTR */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR"
                                                  + "(PTID, NAME, VALUE ) AS "
                                                  + "SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE "
                                                  + "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
                                              null, null, 3),

        /* PROCESS_INSTANCE */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE"
                                                  + "(PTID, PIID, NAME, STATE, CREATED, STARTED, "
                                                  + "COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, "
                                                  + "TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, "
                                                  + "TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, "
                                                  + "WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, "
                                                  + "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, "
                                                  + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
                                                  + "AS SELECT "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, "
                                                  + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, "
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
                                                  + "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
                                              null, null, 3),

        /* PROCESS_ATTRIBUTE */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE"
                                                  + "(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, "
                                                  + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 "
                                                  + "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
                                              null, null, 3),

        /* ACTIVITY */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY"
                                                  + "(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, "
                                                  + "ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, "
                                                  + "EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, "
                                                  + "CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, "
                                                  + "HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, "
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
                                                  + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM "
                                                  + "@SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T "
                                                  + "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
                                              null, null, 3),

        /* ACTIVITY_ATTRIBUTE */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE"
                                                  + "(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, "
                                                  + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, "
                                                  + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM "
                                                  + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
                                              null, null, 3),

        /* EVENT */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT"
                                                  + "(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
                                                  + "@SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, "
                                                  + "@SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
                                                  + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T "
                                                  + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
                                              null, null, 3),

        /* WORK_ITEM */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM"
                                                  + "(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, "
                                                  + "ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT "
                                                  + "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, "
                                                  + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                                                  + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
                                                  + "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
                                                  + "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T "
                                                  + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (1,2,3) "
                                                  + "UNION ALL "
                                                  + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
                                                  + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, "
                                                  + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                                                  + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                                                  + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                                                  + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "
                                                  + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (0,6) AND "
                                                  + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                                                  + "UNION ALL "
                                                  + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                                                  + "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, "
                                                  + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                                                  + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                                                  + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
                                                  + "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T "
                                                  + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (4,6) AND "
                                                  + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
                                              null, null, 3),

        /* SHARED_WORK_ITEM */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM"
                                                  + "(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT "
                                                  + "@SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, "
                                                  + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T "
                                                  + "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) "
                                                  + "UNION ALL "
                                                  + "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
                                                  + "@SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, "
                                                  + "@SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T "
                                                  + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND "
                                                  + "@SCHEMA@.SWI_T.AUTH_INFO IN (0,4) "
                                                  + "UNION ALL "
                                                  + "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, "
                                                  + "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, "
                                                  + "@SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T "
                                                  + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND "
                                                  + "@SCHEMA@.SWI_T.AUTH_INFO IN (4,6)",
                                              null, null, 3),

        /* ACTIVITY_SERVICE */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE"
                                                  + "(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, "
                                                  + "WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
                                                  + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, "
                                                  + "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
                                                  + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE "
                                                  + "@SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND "
                                                  + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                                              null, null, 3),

        /* QUERY_PROPERTY */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY"
                                                  + "(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, "
                                                  + "NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 "
                                                  + "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
                                              null, null, 3),

        /* QUERY_PROP_TEMPL */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL"
                                                  + "(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) "
                                                  + "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, "
                                                  + "@SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, "
                                                  + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, "
                                                  + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, "
                                                  + "@SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
                                                  + "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND "
                                                  + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND "
                                                  + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                                              null, null, 3),

        /* MIGRATION_FRONT */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT"
                                                  + "(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, "
                                                  + "SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, "
                                                  + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, "
                                                  + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, "
                                                  + "@SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, "
                                                  + "@SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, "
                                                  + "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, "
                                                  + "@SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
                                                  + "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID",
                                              null, null, 3),

        /* AUDIT_LOG */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG"
                                                  + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, "
                                                  + "PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, "
                                                  + "PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, "
                                                  + "CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, "
                                                  + "DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT "
                                                  + "@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T",
                                              null, null, 3),

        /* AUDIT_LOG_B */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B"
                                                  + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, "
                                                  + "PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, "
                                                  + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, "
                                                  + "EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, "
                                                  + "SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT "
                                                  + "@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, "
                                                  + "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T "
                                                  + "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
                                              null, null, 3),

        /* APPLICATION_COMP */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP"
                                                  + "(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, "
                                                  + "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT "
                                                  + "@SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
                                                  + "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
                                                  + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
                                                  + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK "
                                                  + "FROM @SCHEMA@.APPLICATION_COMPONENT_T",
                                              null, null, 3),

        /* TASK */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK"
                                                  + "(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, "
                                                  + "CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, "
                                                  + "IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, "
                                                  + "NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, "
                                                  + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, "
                                                  + "HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, "
                                                  + "INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, "
                                                  + "IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, "
                                                  + "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "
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
                                                  + "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, "
                                                  + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 "
                                                  + "FROM @SCHEMA@.TASK_INSTANCE_T",
                                              null, null, 3),

        /* TASK_TEMPL */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL"
                                                  + "(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, "
                                                  + "CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, "
                                                  + "NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, "
                                                  + "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, "
                                                  + "WORK_BASKET, SNAPSHOT_ID, "
                                                  + "SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, "
                                                  + "PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, "
                                                  + "TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
                                                  + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, "
                                                  + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, "
                                                  + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 "
                                                  + "FROM @SCHEMA@.TASK_TEMPLATE_T "
                                                  + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T "
                                                  + "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
                                              null, null, 3),

        /* ESCALATION */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION"
                                                  + "(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, "
                                                  + "ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, "
                                                  + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
                                                  + "@SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, "
                                                  + "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, "
                                                  + "@SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, "
                                                  + "@SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, "
                                                  + "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 "
                                                  + "FROM @SCHEMA@.ESCALATION_INSTANCE_T",
                                              null, null, 3),

        /* ESC_TEMPL */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL"
                                                  + "(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, "
                                                  + "ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT "
                                                  + "@SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, "
                                                  + "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, "
                                                  + "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, "
                                                  + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, "
                                                  + "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION "
                                                  + "FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
                                              null, null, 3),

        /* ESC_TEMPL_DESC */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC"
                                                  + "(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT "
                                                  + "@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, "
                                                  + "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, "
                                                  + "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
                                              null, null, 3),

        /* TASK_TEMPL_CPROP */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP"
                                                  + "(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT "
                                                  + "@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, "
                                                  + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
                                                  + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
                                              null, null, 3),

        /* ESC_TEMPL_CPROP */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP"
                                                  + "(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT "
                                                  + "@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, "
                                                  + "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, "
                                                  + "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
                                              null, null, 3),

        /* TASK_TEMPL_DESC */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC"
                                                  + "(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT "
                                                  + "@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, "
                                                  + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
                                                  + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
                                              null, null, 3),

        /* TASK_CPROP */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP"
                                                  + "(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, "
                                                  + "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, "
                                                  + "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T",
                                              null, null, 3),

        /* TASK_DESC */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC"
                                                  + "(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, "
                                                  + "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, "
                                                  + "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T",
                                              null, null, 3),

        /* ESCALATION_CPROP */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP"
                                                  + "(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, "
                                                  + "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, "
                                                  + "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 "
                                                  + "FROM @SCHEMA@.ESC_INST_CPROP_T",
                                              null, null, 3),

        /* TASK_HISTORY */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY"
                                                  + "(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, "
                                                  + "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, "
                                                  + "@SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, "
                                                  + "@SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, "
                                                  + "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, "
                                                  + "@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, "
                                                  + "@SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 "
                                                  + "FROM @SCHEMA@.TASK_HISTORY_T",
                                              null, null, 3),

        /* ESCALATION_DESC */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC"
                                                  + "(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, "
                                                  + "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, "
                                                  + "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T",
                                              null, null, 3),

        /* TASK_AUDIT_LOG */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG"
                                                  + "(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, "
                                                  + "FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, "
                                                  + "OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, "
                                                  + "PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, "
                                                  + "USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM "
                                                  + ") AS SELECT "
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
                                                  + "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, "
                                                  + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM "
                                                  + "FROM @SCHEMA@.TASK_AUDIT_LOG_T",
                                              null, null, 3),

        /* WORK_BASKET */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET"
                                                  + "(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, "
                                                  + "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, "
                                                  + "CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, "
                                                  + "@SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
                                                  + "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T",
                                              null, null, 3),

        /* WORK_BASKET_LDESC */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC"
                                                  + "(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, "
                                                  + "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, "
                                                  + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T",
                                              null, null, 3),

        /* WORK_BASKET_DIST_TARGET */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET"
                                                  + "(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, "
                                                  + "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, "
                                                  + "SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, "
                                                  + "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, "
                                                  + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, "
                                                  + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
                                                  + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, "
                                                  + "@SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T "
                                                  + "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
                                              null, null, 3),

        /* BUSINESS_CATEGORY */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY"
                                                  + "(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, "
                                                  + "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, "
                                                  + "CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T",
                                              null, null, 3),

        /* BUSINESS_CATEGORY_LDESC */

        new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC"
                                                  + "(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, "
                                                  + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 "
                                                  + "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T",
                                              null, null, 3)

    };
  }
  /**
   * Returns the operations that upgrade a CLOUDSCAPE schema.
   */
  @Override
  TomDDLOperation[] getCLOUDSCAPEOperations()
  {
    return new TomDDLOperation[] {
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT", null, null, 6),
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
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", null, null, 6),

        // index
        new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, null, 7),
        new TomDDLOperation("DROP INDEX @SCHEMA@.STM_ROID", null, null, 7),

        new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T", null, null, 5),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , SNAPSHOT_ID VARCHAR(254) NOT NULL , SNAPSHOT_NAME VARCHAR(254) , TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , TRACK_NAME VARCHAR(254) , PROCESS_APP_NAME VARCHAR(254) , PROCESS_APP_ACRONYM VARCHAR(7) , TOOLKIT_SNAPSHOT_ID VARCHAR(254) , TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , TOOLKIT_NAME VARCHAR(254) , TOOLKIT_ACRONYM VARCHAR(7) , IS_TIP SMALLINT NOT NULL , PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PC_VERSION_TEMPLATE_TP ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( TOP_LEVEL_TOOLKIT_ACRONYM )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID BIT(128) NOT NULL , ATID BIT(128) NOT NULL , ORDER_NUMBER INTEGER NOT NULL , PTID BIT(128) NOT NULL , DATA_ASSOCIATION_TYPE INTEGER NOT NULL , SOURCE_REF_CTID BIT(128) , TARGET_REF_CTID BIT(128) , FROM_EXPRESSION BIT VARYING(2147483647) , FROM_EXPRESSION_MAP BIT VARYING(2147483647) , TO_EXPRESSION BIT VARYING(2147483647) , TO_EXPRESSION_MAP BIT VARYING(2147483647) , PRIMARY KEY ( PKID ) )",
                null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_TP ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, DATA_ASSOCIATION_TYPE )",null,null,2),
        // visibility setting
        new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , CTID BIT(128) NOT NULL , ATID BIT(128) NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATA_VISIBILITY_TEMPLATE_TP ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , LOOP_TYPE INTEGER NOT NULL , CONDITION BIT VARYING(2147483647) , CONDITION_PREFIX_MAP BIT VARYING(2147483647) , LOOP_MAXIMUM INTEGER , PRIMARY KEY ( ATID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.LOOP_CHAR_TEMPLATE_TP ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID BIT(128) NOT NULL , SOURCE_ATID BIT(128) NOT NULL , TARGET_ATID BIT(128) NOT NULL , GATEWAY_ATID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , COUNTER_ID VARCHAR(3993600) NOT NULL , PRIMARY KEY ( PKID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IORCOUNTER_TEMPLATE_TP ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, TARGET_ATID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , ATID BIT(128) NOT NULL , ERROR_NAME VARCHAR(254) , ERROR_NAME_UTID BIT(128) , ERROR_MESSAGE_DEFINITION BIT VARYING(31948800) , CTID BIT(128) , ORDER_NUMBER INTEGER NOT NULL , PRIMARY KEY ( PKID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ERROR_EVENT_TEMPLATE_TP ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , STARTED_WITH_AIID BIT(128) , PARENT_ICIID BIT(128) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ICIID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ITERATION_COUNTER_INSTANCE_TP ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , COUNTER VARCHAR(3900) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( GATEWAY_AIID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IORCOUNTER_TP ON @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID BIT(128) NOT NULL , TEMPLATE_OID BIT(128) NOT NULL , REASON INTEGER NOT NULL , PRID BIT(128) NOT NULL , PARAMETER_BINDINGS BIT VARYING(31948800) , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , PRIMARY KEY ( PRRTID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_TP ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID BIT(128) NOT NULL , KIND INTEGER NOT NULL , VALUE VARCHAR(254) , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, KIND ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TASK_INSTANCE_EXT_ATTR_TP ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID, KIND )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( CONTAINMENT_CONTEXT_ID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID BIT(128) NOT NULL , PRRTID BIT(128) NOT NULL , INSTANCE_OID BIT(128) NOT NULL , PARAMETER_VALUES BIT VARYING(31948800) , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRIID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_TP ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( INSTANCE_OID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( PRID BIT(128) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , NAME VARCHAR(254) NOT NULL , PARAMETERS BIT VARYING(31948800) , BINDING_TYPE INTEGER NOT NULL , BINDING_OID BIT(128) , BINDING_DETAILS BIT VARYING(31948800) , APPLICATION_NAME VARCHAR(220) , LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , EAR_VERSION INTEGER NOT NULL , SCHEMA_VERSION INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PEOPLE_RESOURCE_TP ON @SCHEMA@.PEOPLE_RESOURCE_T ( PRID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME, NAMESPACE, NAME )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( PQID BIT(128) NOT NULL , NAME VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TYPE INTEGER NOT NULL , QUERY_DEFINITION BIT VARYING(31948800) , APPLICATION_NAME VARCHAR(220) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PQID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PEOPLE_QUERY_TP ON @SCHEMA@.PEOPLE_QUERY_T ( PQID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME )",null,null,2),
        new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID BIT(128) NOT NULL , RELATED_OID BIT(128) NOT NULL , RELATED_TYPE INTEGER NOT NULL , CONTEXT_DATA BIT VARYING(2147483647) , CONTEXT_HASH_CODE INTEGER , PARENT_PRRID BIT(128) , EXPIRATION_TIME TIMESTAMP , QIID4_UG BIT(128) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRID ) )",
                                        null,null,1),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PEOPLE_RESOLUTION_RESULT_TP ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG )",null,null,2),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID BIT(128) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST BIT VARYING(160) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID BIT(128) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ADD TYPE INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID BIT(128) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID BIT(128) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID BIT(128) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID BIT(128) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) ",null,null,4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ",null,null,4),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ICIID, PIID, ATID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( FEIID, EHIID, ATID, PIID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, QIID )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME )",null,null,2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, KIND )",null,null,2),
        // View section
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
                null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
                null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T",
                                          null,null,3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T",
                                          null,null,3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T",
                                          null,null,3),
    };
  }
    /**
     * Oracle DDL for this upgrade: drops the views, creates the new tables and indexes,
     * adds the new columns and then recreates the views.
     */
    @Override
    TomDDLOperation[] getORACLEOperations() {
        return new TomDDLOperation[] {
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.PROCESS_TEMPLATE",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.PROCESS_INSTANCE",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ACTIVITY",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.EVENT",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.WORK_ITEM",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.SHARED_WORK_ITEM",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.QUERY_PROPERTY",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.MIGRATION_FRONT",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.AUDIT_LOG",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.AUDIT_LOG_B",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.APPLICATION_COMP",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.TASK",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.TASK_TEMPL",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ESCALATION",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ESC_TEMPL",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ESC_TEMPL_DESC",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.TASK_TEMPL_DESC",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.TASK_CPROP",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.TASK_DESC",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ESCALATION_CPROP",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.TASK_HISTORY",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.ESCALATION_DESC",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.TASK_AUDIT_LOG",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.WORK_BASKET",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.WORK_BASKET_LDESC",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC",
                null,
                null,
                6),
            new TomDDLOperation(
                "DROP INDEX @SCHEMA@.WMD_HCUNU",
                null,
                null,
                7),
            new TomDDLOperation(
                "DROP INDEX @SCHEMA@.STM_ROID",
                null,
                null,
                7),
            new TomDDLOperation(
                "DROP TABLE @SCHEMA@.MV_MODS_T",
                null,
                null,
                5),

            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( " +
                "CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
                "SNAPSHOT_ID VARCHAR2(254) NOT NULL , " +
                "SNAPSHOT_NAME VARCHAR2(254) , " +
                "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR2(7) , " +
                "TOP_LEVEL_TOOLKIT_NAME VARCHAR2(254) , " +
                "TRACK_NAME VARCHAR2(254) , " +
                "PROCESS_APP_NAME VARCHAR2(254) , " +
                "PROCESS_APP_ACRONYM VARCHAR2(7) , " +
                "TOOLKIT_SNAPSHOT_ID VARCHAR2(254) , " +
                "TOOLKIT_SNAPSHOT_NAME VARCHAR2(254) , " +
                "TOOLKIT_NAME VARCHAR2(254) , " +
                "TOOLKIT_ACRONYM VARCHAR2(7) , " +
                "IS_TIP NUMBER(5,0) NOT NULL ) TABLESPACE TEMPLATE LOGGING",
                "TEMPLATE",
                "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( " +
                "CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
                "SNAPSHOT_ID VARCHAR2(254) NOT NULL , " +
                "SNAPSHOT_NAME VARCHAR2(254) , " +
                "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR2(7) , " +
                "TOP_LEVEL_TOOLKIT_NAME VARCHAR2(254) , " +
                "TRACK_NAME VARCHAR2(254) , " +
                "PROCESS_APP_NAME VARCHAR2(254) , " +
                "PROCESS_APP_ACRONYM VARCHAR2(7) , " +
                "TOOLKIT_SNAPSHOT_ID VARCHAR2(254) , " +
                "TOOLKIT_SNAPSHOT_NAME VARCHAR2(254) , " +
                "TOOLKIT_NAME VARCHAR2(254) , " +
                "TOOLKIT_ACRONYM VARCHAR2(7) , " +
                "IS_TIP NUMBER(5,0) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ADD( PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ADD( PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) )",
                4),

            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "( SNAPSHOT_ID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "( SNAPSHOT_ID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "( PROCESS_APP_NAME ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "( PROCESS_APP_NAME ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "( PROCESS_APP_ACRONYM ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "( PROCESS_APP_ACRONYM ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "( TOP_LEVEL_TOOLKIT_ACRONYM ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "( TOP_LEVEL_TOOLKIT_ACRONYM ) LOGGING",
                2),

            // create new DATA_ASSIGNMENT_TEMPLATE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " +
                "PKID RAW(16) NOT NULL , " +
                "ATID RAW(16) NOT NULL , " +
                "ORDER_NUMBER NUMBER(10,0) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "DATA_ASSOCIATION_TYPE NUMBER(10,0) NOT NULL , " +
                "SOURCE_REF_CTID RAW(16) , " +
                "TARGET_REF_CTID RAW(16) , " +
                "FROM_EXPRESSION BLOB , " +
                "FROM_EXPRESSION_MAP BLOB , " +
                "TO_EXPRESSION BLOB , " +
                "TO_EXPRESSION_MAP BLOB ) TABLESPACE TEMPLATE LOGGING",
                "TEMPLATE",
                "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " +
                "PKID RAW(16) NOT NULL , " +
                "ATID RAW(16) NOT NULL , " +
                "ORDER_NUMBER NUMBER(10,0) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "DATA_ASSOCIATION_TYPE NUMBER(10,0) NOT NULL , " +
                "SOURCE_REF_CTID RAW(16) , " +
                "TARGET_REF_CTID RAW(16) , " +
                "FROM_EXPRESSION BLOB , " +
                "FROM_EXPRESSION_MAP BLOB , " +
                "TO_EXPRESSION BLOB , " +
                "TO_EXPRESSION_MAP BLOB )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ADD( PRIMARY KEY ( PKID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                    + "( PTID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                    + "( PTID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                    + "( ATID, DATA_ASSOCIATION_TYPE ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T "
                    + "( ATID, DATA_ASSOCIATION_TYPE ) LOGGING",
                2),
            // create new DATA_VISIBILITY_TEMPLATE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " +
                "VSID RAW(16) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "CTID RAW(16) NOT NULL , " +
                "ATID RAW(16) NOT NULL , " +
                "NAME VARCHAR2(255) NOT NULL ) TABLESPACE TEMPLATE LOGGING",
                "TEMPLATE",
                "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " +
                "VSID RAW(16) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "CTID RAW(16) NOT NULL , " +
                "ATID RAW(16) NOT NULL , " +
                "NAME VARCHAR2(255) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ADD( PRIMARY KEY ( VSID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ADD( PRIMARY KEY ( VSID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T "
                    + "( PTID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T "
                    + "( PTID ) LOGGING",
                2),

            // create new LOOP_CHAR_TEMPLATE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " +
                "ATID RAW(16) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "LOOP_TYPE NUMBER(10,0) NOT NULL , " +
                "CONDITION BLOB , " +
                "CONDITION_PREFIX_MAP BLOB , " +
                "LOOP_MAXIMUM NUMBER(10,0) ) TABLESPACE TEMPLATE LOGGING",
                "TEMPLATE",
                "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " +
                "ATID RAW(16) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "LOOP_TYPE NUMBER(10,0) NOT NULL , " +
                "CONDITION BLOB , " +
                "CONDITION_PREFIX_MAP BLOB , " +
                "LOOP_MAXIMUM NUMBER(10,0) )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ADD( PRIMARY KEY ( ATID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ADD( PRIMARY KEY ( ATID ) )",
                4),

            // create IORCOUNTER_TEMPLATE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " +
                "PKID RAW(16) NOT NULL , " +
                "SOURCE_ATID RAW(16) NOT NULL , " +
                "TARGET_ATID RAW(16) NOT NULL , " +
                "GATEWAY_ATID RAW(16) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "COUNTER_ID CLOB NOT NULL ) TABLESPACE TEMPLATE LOGGING LOB (COUNTER_ID) STORE AS ( " +
                "TABLESPACE LOBTS ENABLE STORAGE IN ROW NOCACHE )",
                "TEMPLATE",
                "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " +
                "PKID RAW(16) NOT NULL , " +
                "SOURCE_ATID RAW(16) NOT NULL , " +
                "TARGET_ATID RAW(16) NOT NULL , " +
                "GATEWAY_ATID RAW(16) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "COUNTER_ID CLOB NOT NULL )  LOGGING LOB (COUNTER_ID) STORE AS (  " +
                "ENABLE STORAGE IN ROW NOCACHE )",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ADD( PRIMARY KEY ( PKID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T "
                    + "( SOURCE_ATID, TARGET_ATID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T "
                    + "( SOURCE_ATID, TARGET_ATID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T "
                    + "( PTID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T "
                    + "( PTID ) LOGGING",
                2),

            // create ERROR_EVENT_TEMPLATE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " +
                "PKID RAW(16) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "ATID RAW(16) NOT NULL , " +
                "ERROR_NAME VARCHAR2(254) , " +
                "ERROR_NAME_UTID RAW(16) , " +
                "ERROR_MESSAGE_DEFINITION BLOB , " +
                "CTID RAW(16) , " +
                "ORDER_NUMBER NUMBER(10,0) NOT NULL ) TABLESPACE TEMPLATE LOGGING",
                "TEMPLATE",
                "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " +
                "PKID RAW(16) NOT NULL , " +
                "PTID RAW(16) NOT NULL , " +
                "ATID RAW(16) NOT NULL , " +
                "ERROR_NAME VARCHAR2(254) , " +
                "ERROR_NAME_UTID RAW(16) , " +
                "ERROR_MESSAGE_DEFINITION BLOB , " +
                "CTID RAW(16) , " +
                "ORDER_NUMBER NUMBER(10,0) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ADD( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ADD( PRIMARY KEY ( PKID ) )",
                4),

            // create ITERATION_COUNTER_INSTANCE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " +
                "ICIID RAW(16) NOT NULL , " +
                "PIID RAW(16) NOT NULL , " +
                "STARTED_WITH_AIID RAW(16) , " +
                "PARENT_ICIID RAW(16) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                "INSTANCE",
                "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " +
                "ICIID RAW(16) NOT NULL , " +
                "PIID RAW(16) NOT NULL , " +
                "STARTED_WITH_AIID RAW(16) , " +
                "PARENT_ICIID RAW(16) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ADD( PRIMARY KEY ( ICIID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ADD( PRIMARY KEY ( ICIID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T "
                    + "( PIID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T "
                    + "( PIID ) LOGGING",
                2),

            // create IORCOUNTER_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( " +
                "GATEWAY_AIID RAW(16) NOT NULL , " +
                "PIID RAW(16) NOT NULL , " +
                "COUNTER CLOB NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING LOB (COUNTER) STORE AS ( " +
                "TABLESPACE LOBTS ENABLE STORAGE IN ROW NOCACHE )",
                "INSTANCE",
                "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( " +
                "GATEWAY_AIID RAW(16) NOT NULL , " +
                "PIID RAW(16) NOT NULL , " +
                "COUNTER CLOB NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING LOB (COUNTER) STORE AS (  " +
                "ENABLE STORAGE IN ROW NOCACHE )",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.IORCOUNTER_T ADD( PRIMARY KEY ( GATEWAY_AIID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.IORCOUNTER_T ADD( PRIMARY KEY ( GATEWAY_AIID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T "
                    + "( PIID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T "
                    + "( PIID ) LOGGING",
                2),

            // create PEOPLE_RESOURCE_REF_TEMPLATE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " +
                "PRRTID RAW(16) NOT NULL , " +
                "TEMPLATE_OID RAW(16) NOT NULL , " +
                "REASON NUMBER(10,0) NOT NULL , " +
                "PRID RAW(16) NOT NULL , " +
                "PARAMETER_BINDINGS BLOB , " +
                "CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL ) TABLESPACE TEMPLATE LOGGING",
                "TEMPLATE",
                "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " +
                "PRRTID RAW(16) NOT NULL , " +
                "TEMPLATE_OID RAW(16) NOT NULL , " +
                "REASON NUMBER(10,0) NOT NULL , " +
                "PRID RAW(16) NOT NULL , " +
                "PARAMETER_BINDINGS BLOB , " +
                "CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ADD( PRIMARY KEY ( PRRTID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ADD( PRIMARY KEY ( PRRTID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                    + "( PRID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                    + "( PRID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                    + "( CONTAINMENT_CONTEXT_ID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T "
                    + "( CONTAINMENT_CONTEXT_ID ) LOGGING",
                2),

            // create TASK_INSTANCE_EXT_ATTR_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " +
                "TKIID RAW(16) NOT NULL , " +
                "KIND NUMBER(10,0) NOT NULL , " +
                "VALUE VARCHAR2(254) , " +
                "CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                "INSTANCE",
                "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " +
                "TKIID RAW(16) NOT NULL , " +
                "KIND NUMBER(10,0) NOT NULL , " +
                "VALUE VARCHAR2(254) , " +
                "CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ADD( PRIMARY KEY ( TKIID, KIND ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ADD( PRIMARY KEY ( TKIID, KIND ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T "
                    + "( CONTAINMENT_CONTEXT_ID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T "
                    + "( CONTAINMENT_CONTEXT_ID ) LOGGING",
                2),

            // create PEOPLE_RESOURCE_REF_INSTANCE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " +
                "PRRIID RAW(16) NOT NULL , " +
                "PRRTID RAW(16) NOT NULL , " +
                "INSTANCE_OID RAW(16) NOT NULL , " +
                "PARAMETER_VALUES BLOB , " +
                "CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                "INSTANCE",
                "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " +
                "PRRIID RAW(16) NOT NULL , " +
                "PRRTID RAW(16) NOT NULL , " +
                "INSTANCE_OID RAW(16) NOT NULL , " +
                "PARAMETER_VALUES BLOB , " +
                "CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ADD( PRIMARY KEY ( PRRIID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ADD( PRIMARY KEY ( PRRIID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                    + "( INSTANCE_OID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                    + "( INSTANCE_OID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                    + "( CONTAINMENT_CONTEXT_ID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T "
                    + "( CONTAINMENT_CONTEXT_ID ) LOGGING",
                2),

            // create PEOPLE_RESOURCE_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( " +
                "PRID RAW(16) NOT NULL , " +
                "NAMESPACE VARCHAR2(254) NOT NULL , " +
                "NAME VARCHAR2(254) NOT NULL , " +
                "PARAMETERS BLOB , " +
                "BINDING_TYPE NUMBER(10,0) NOT NULL , " +
                "BINDING_OID RAW(16) , " +
                "BINDING_DETAILS BLOB , " +
                "APPLICATION_NAME VARCHAR2(220) , " +
                "LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , " +
                "EAR_VERSION NUMBER(10,0) NOT NULL , " +
                "SCHEMA_VERSION NUMBER(10,0) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                "INSTANCE",
                "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( " +
                "PRID RAW(16) NOT NULL , " +
                "NAMESPACE VARCHAR2(254) NOT NULL , " +
                "NAME VARCHAR2(254) NOT NULL , " +
                "PARAMETERS BLOB , " +
                "BINDING_TYPE NUMBER(10,0) NOT NULL , " +
                "BINDING_OID RAW(16) , " +
                "BINDING_DETAILS BLOB , " +
                "APPLICATION_NAME VARCHAR2(220) , " +
                "LAST_MODIFICATION_TIME TIMESTAMP NOT NULL , " +
                "EAR_VERSION NUMBER(10,0) NOT NULL , " +
                "SCHEMA_VERSION NUMBER(10,0) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_T ADD( PRIMARY KEY ( PRID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.PEOPLE_RESOURCE_T ADD( PRIMARY KEY ( PRID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T "
                    + "( BINDING_OID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T "
                    + "( BINDING_OID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON @SCHEMA@.PEOPLE_RESOURCE_T "
                    + "( APPLICATION_NAME, NAMESPACE, NAME ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON @SCHEMA@.PEOPLE_RESOURCE_T "
                    + "( APPLICATION_NAME, NAMESPACE, NAME ) LOGGING",
                2),

            // create PEOPLE_QUERY_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( " +
                "PQID RAW(16) NOT NULL , " +
                "NAME VARCHAR2(254) NOT NULL , " +
                "NAMESPACE VARCHAR2(254) NOT NULL , " +
                "TYPE NUMBER(10,0) NOT NULL , " +
                "QUERY_DEFINITION BLOB , " +
                "APPLICATION_NAME VARCHAR2(220) , " +
                "VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                "INSTANCE",
                "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( " +
                "PQID RAW(16) NOT NULL , " +
                "NAME VARCHAR2(254) NOT NULL , " +
                "NAMESPACE VARCHAR2(254) NOT NULL , " +
                "TYPE NUMBER(10,0) NOT NULL , " +
                "QUERY_DEFINITION BLOB , " +
                "APPLICATION_NAME VARCHAR2(220) , " +
                "VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.PEOPLE_QUERY_T ADD( PRIMARY KEY ( PQID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.PEOPLE_QUERY_T ADD( PRIMARY KEY ( PQID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T "
                    + "( APPLICATION_NAME ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T "
                    + "( APPLICATION_NAME ) LOGGING",
                2),

            // create PEOPLE_RESOLUTION_RESULT_T
            new TomDDLOperation(
                "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " +
                "PRRID RAW(16) NOT NULL , " +
                "RELATED_OID RAW(16) NOT NULL , " +
                "RELATED_TYPE NUMBER(10,0) NOT NULL , " +
                "CONTEXT_DATA BLOB , " +
                "CONTEXT_HASH_CODE NUMBER(10,0) , " +
                "PARENT_PRRID RAW(16) , " +
                "EXPIRATION_TIME TIMESTAMP , " +
                "QIID4_UG RAW(16) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL ) TABLESPACE INSTANCE LOGGING",
                "INSTANCE",
                "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " +
                "PRRID RAW(16) NOT NULL , " +
                "RELATED_OID RAW(16) NOT NULL , " +
                "RELATED_TYPE NUMBER(10,0) NOT NULL , " +
                "CONTEXT_DATA BLOB , " +
                "CONTEXT_HASH_CODE NUMBER(10,0) , " +
                "PARENT_PRRID RAW(16) , " +
                "EXPIRATION_TIME TIMESTAMP , " +
                "QIID4_UG RAW(16) NOT NULL , " +
                "VERSION_ID NUMBER(5,0) NOT NULL )  LOGGING",
                1),
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ADD( PRIMARY KEY ( PRRID ) USING INDEX TABLESPACE INDEXTS )",
                "INDEXTS",
                "ALTER TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ADD( PRIMARY KEY ( PRRID ) )",
                4),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
                    + "( RELATED_OID, CONTEXT_HASH_CODE ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
                    + "( RELATED_OID, CONTEXT_HASH_CODE ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
                    + "( QIID4_UG ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T "
                    + "( QIID4_UG ) LOGGING",
                2),

            // add new columns

            // new columns added to table PROCESS_TEMPLATE_B_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID RAW(16) ADD LANGUAGE_TYPE NUMBER(10,0) DEFAULT 1 NOT NULL ADD "
                    + "DEPLOY_TYPE NUMBER(10,0) DEFAULT 0 NOT NULL ADD MESSAGE_DIGEST RAW(20) ADD CUSTOM_TEXT1 VARCHAR2(64) ADD "
                    + "CUSTOM_TEXT2 VARCHAR2(64) ADD CUSTOM_TEXT3 VARCHAR2(64) ADD CUSTOM_TEXT4 VARCHAR2(64) ADD CUSTOM_TEXT5 VARCHAR2(64) ADD "
                    + "CUSTOM_TEXT6 VARCHAR2(64) ADD CUSTOM_TEXT7 VARCHAR2(64) ADD CUSTOM_TEXT8 VARCHAR2(64) ",
                null,
                null,
                4),

            // new columns added to table ACTIVITY_TEMPLATE_B_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION NUMBER(10,0) DEFAULT 0 NOT NULL "
                    + "ADD IS_INTERRUPTING NUMBER(5,0) DEFAULT 0 NOT NULL ADD ORDER_NUMBER NUMBER(10,0) DEFAULT 0 "
                    + "NOT NULL ",
                null,
                null,
                4),

            // new columns added to table VARIABLE_TEMPLATE_B_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID RAW(16) ",
                null,
                null,
                4),

            // new columns added to table MIGRATION_PLAN_TEMPLATE_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ADD TYPE NUMBER(10,0) DEFAULT 0 NOT NULL ",
                null,
                null,
                4),

            // new columns added to table PROCESS_INSTANCE_B_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID RAW(16) "
                    + "ADD CUSTOM_TEXT1 VARCHAR2(64) "
                    + "ADD CUSTOM_TEXT2 VARCHAR2(64) "
                    + "ADD CUSTOM_TEXT3 VARCHAR2(64) "
                    + "ADD CUSTOM_TEXT4 VARCHAR2(64) "
                    + "ADD CUSTOM_TEXT5 VARCHAR2(64) "
                    + "ADD CUSTOM_TEXT6 VARCHAR2(64) "
                    + "ADD CUSTOM_TEXT7 VARCHAR2(64) "
                    + "ADD CUSTOM_TEXT8 VARCHAR2(64) ",
                null,
                null,
                4),

            // new columns added to table ACTIVITY_INSTANCE_B_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID RAW(16) ADD "
                    + "PARENT_AIID RAW(16) ADD ERROR_EVENT_ATID RAW(16) ADD BPMN_STATE NUMBER(10,0) DEFAULT 0 NOT NULL ADD "
                    + "LOOP_COUNTER NUMBER(10,0) ADD AWAITED_ACTIVITIES NUMBER(10,0) DEFAULT 0 NOT NULL ",
                null,
                null,
                4),

            // new columns added to table AUDIT_LOG_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR2(254) ADD PROCESS_APP_ACRONYM VARCHAR2(7) ",
                null,
                null,
                4),

            // new columns added to table RETRIEVED_USER_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND NUMBER(10,0) DEFAULT 0 NOT NULL ",
                null,
                null,
                4),

            // new columns added to table RETRIEVED_GROUP_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND NUMBER(10,0) DEFAULT 0 NOT NULL ",
                null,
                null,
                4),

            // new columns added to table TASK_TEMPLATE_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE NUMBER(10,0) DEFAULT 1 NOT NULL ADD DEPLOY_TYPE NUMBER(10,0) DEFAULT 0 NOT NULL "
                    + "ADD CUSTOM_TEXT1 VARCHAR2(64) ADD CUSTOM_TEXT2 VARCHAR2(64) ADD CUSTOM_TEXT3 VARCHAR2(64) ADD CUSTOM_TEXT4 VARCHAR2(64) ADD "
                    + "CUSTOM_TEXT5 VARCHAR2(64) ADD CUSTOM_TEXT6 VARCHAR2(64) ADD CUSTOM_TEXT7 VARCHAR2(64) ADD CUSTOM_TEXT8 VARCHAR2(64) ",
                null,
                null,
                4),

            // new columns added to table TASK_INSTANCE_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR2(64) ADD CUSTOM_TEXT2 VARCHAR2(64) ADD "
                    + "CUSTOM_TEXT3 VARCHAR2(64) ADD CUSTOM_TEXT4 VARCHAR2(64) ADD CUSTOM_TEXT5 VARCHAR2(64) ADD CUSTOM_TEXT6 VARCHAR2(64) "
                    + "ADD CUSTOM_TEXT7 VARCHAR2(64) ADD CUSTOM_TEXT8 VARCHAR2(64) ADD EXT_ATTR NUMBER(10,0) ",
                null,
                null,
                4),

            // new columns added to table TASK_AUDIT_LOG_T
            new TomDDLOperation(
                "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR2(254) "
                    + "ADD SNAPSHOT_NAME VARCHAR2(254) "
                    + "ADD PROCESS_APP_ACRONYM VARCHAR2(7) ",
                null,
                null,
                4),

            // new indexes
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T "
                    + "( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER "
                    + ") TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T "
                    + "( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER "
                    + ") LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
                    + "( ICIID, PIID, ATID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T "
                    + "( ICIID, PIID, ATID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T "
                    + "( FEIID, EHIID, ATID, PIID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T "
                    + "( FEIID, EHIID, ATID, PIID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T "
                    + "( GROUP_NAME ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T "
                    + "( GROUP_NAME ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T "
                    + "( HASH_CODE ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T "
                    + "( HASH_CODE ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T "
                    + "( IS_SHAREABLE, QIID ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T "
                    + "( IS_SHAREABLE, QIID ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T "
                    + "( GROUP_NAME ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T "
                    + "( GROUP_NAME ) LOGGING",
                2),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T "
                    + "( RELATED_OID, KIND ) TABLESPACE INDEXTS LOGGING",
                "INDEXTS",
                "CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T "
                    + "( RELATED_OID, KIND ) LOGGING",
                2),

            // create view changes

            // PROCESS_TEMPLATE
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE"
                    + "(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, "
                    + "STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, "
                    + "SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, "
                    + "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, "
                    + "TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, "
                    + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
                    + "AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, "
                    +
                    "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, "
                    +
                    "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, "
                    +
                    "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 "
                    + "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T "
                    + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID "
                    + "= @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
                null,
                null,
                3),

            // PROCESS_TEMPL_ATTR
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT "
                    + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
                null,
                null,
                3),

            // PROCESS_INSTANCE
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE"
                    + "(PTID, PIID, NAME, STATE, CREATED, STARTED, "
                    + "COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, "
                    + "PARENT_PIID, TOP_LEVEL_PIID, STARTER, "
                    + "DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, "
                    + "RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, "
                    + "WSID_1, WSID_2"
                    + ", CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 "
                    + ") AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, "
                    + "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2"
                    + ", @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, "
                    + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 "
                    + "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T "
                    + "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
                null,
                null,
                3),

            // PROCESS_ATTRIBUTE
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, "
                    + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, "
                    + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 "
                    + "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
                null,
                null,
                3),

            // ACTIVITY
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ACTIVITY"
                    + "(PIID, AIID, PTID, ATID, SIID, STID, EHIID, "
                    + "ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, "
                    + "FIRST_ACTIVATED, STARTED, STATE, "
                    + "SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, "
                    + "TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, "
                    + "PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 "
                    + ") "
                    + "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, "
                    + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, "
                    + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, "
                    + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, "
                    + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, "
                    + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 "
                    + "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, "
                    + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T "
                    + "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = "
                    + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
                null,
                null,
                3),

            // ACTIVITY_ATTRIBUTE
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE"
                    + "(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, "
                    + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 "
                    + "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
                null,
                null,
                3),

            // EVENT
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
                    + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T "
                    + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
                null,
                null,
                3),

            // WORK_ITEM
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.WORK_ITEM"
                    + "(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, "
                    + "OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, "
                    + "CREATION_TIME, QIID, KIND "
                    + ") AS SELECT "
                    + "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                    + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                    + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                    + "FROM @SCHEMA@.WORK_ITEM_T "
                    + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 "
                    + "UNION ALL "
                    + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                    + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                    + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                    + "FROM @SCHEMA@.WORK_ITEM_T "
                    + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 "
                    + "UNION ALL "
                    + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                    + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                    + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                    + "FROM @SCHEMA@.WORK_ITEM_T "
                    + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 "
                    + "UNION ALL "
                    + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                    + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                    + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                    + "FROM @SCHEMA@.WORK_ITEM_T, "
                    + "@SCHEMA@.RETRIEVED_USER_T "
                    + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND "
                    + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                    + "UNION ALL "
                    + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                    + "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                    + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                    + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                    + "FROM @SCHEMA@.WORK_ITEM_T, "
                    + "@SCHEMA@.RETRIEVED_GROUP_T "
                    + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND "
                    + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID "
                    + "UNION ALL "
                    + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                    + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                    + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                    + "FROM @SCHEMA@.WORK_ITEM_T, "
                    + "@SCHEMA@.RETRIEVED_USER_T "
                    + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND "
                    + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                    + "UNION ALL "
                    + "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                    + "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                    + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                    + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                    + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                    + "FROM @SCHEMA@.WORK_ITEM_T, "
                    + "@SCHEMA@.RETRIEVED_GROUP_T "
                    + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND "
                    + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
                null,
                null,
                3),

            //SHARED_WORK_ITEM

            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM"
                    + "(WSID, OWNER_ID,"
                    + " GROUP_NAME, EVERYBODY, REASON "
                    + ") AS SELECT @SCHEMA@.SWI_T.WSID, "
                    + "@SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, "
                    + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "
                    + "FROM @SCHEMA@.SWI_T "
                    + "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) "
                    + "UNION ALL "
                    + "SELECT @SCHEMA@.SWI_T.WSID, "
                    + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, "
                    + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "
                    + "FROM @SCHEMA@.SWI_T, "
                    + "@SCHEMA@.RETRIEVED_USER_T "
                    + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                    + "AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) "
                    + "UNION ALL "
                    + "SELECT @SCHEMA@.SWI_T.WSID, "
                    + "@SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, "
                    + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "
                    + "FROM @SCHEMA@.SWI_T, "
                    + "@SCHEMA@.RETRIEVED_GROUP_T "

                    + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID "
                    + "AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)",
                null,
                null,

                3),

            // ACTIVITY_SERVICE
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) "
                    + "AS "
                    + "SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID, "
                    + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, "
                    + "@SCHEMA@.URI_TEMPLATE_B_T.URI, "
                    + "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
                    + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, "
                    + "@SCHEMA@.SERVICE_TEMPLATE_B_T, "
                    + "@SCHEMA@.URI_TEMPLATE_B_T "
                    + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND "
                    + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND "
                    + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = "
                    + "@SCHEMA@.URI_TEMPLATE_B_T.UTID",
                null,
                null,
                3),

            // QUERY_PROPERTY
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, "
                    + "NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS "
                    + "SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 "
                    + "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
                null,
                null,
                3),

            // QUERY_PROP_TEMPL
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL"
                    + "(PTID, NAME, PROPERTY_NAME, URI, "
                    + "QUERY_TYPE, JAVA_TYPE ) AS SELECT "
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
                    + "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = "
                    + "@SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND "
                    + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = "
                    + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND "
                    + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = "
                    + "@SCHEMA@.URI_TEMPLATE_B_T.UTID",
                null,
                null,
                3),

            // MIGRATION_FRONT
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.MIGRATION_FRONT"
                    + "(PIID, AIID, SOURCE_PTID, TARGET_PTID, "
                    + "STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, "
                    + "TARGET_ATID, MIGRATION_TIME, "
                    + "WSID_1, WSID_2 "
                    + ") AS SELECT "
                    + "@SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, "
                    + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, "
                    + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, "
                    + "@SCHEMA@.MIGRATION_FRONT_T.STATE, "
                    + "@SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, "
                    + "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, "
                    + "@SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, "
                    + "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, "
                    + "@SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 "
                    + "FROM @SCHEMA@.MIGRATION_FRONT_T, "
                    + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
                    + "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = "
                    + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID",
                null,
                null,
                3),

            // AUDIT_LOG
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.AUDIT_LOG"
                    + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, "
                    + "PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, "
                    + "PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, "
                    + "PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
                    + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, "
                    + "CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, "
                    + "TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, "
                    + "DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, "
                    + "ADDITIONAL_INFO, OBJECT_META_TYPE "
                    + ") AS SELECT "
                    + "@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, "
                    + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, "
                    + "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, "
                    + "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, "
                    + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
                    + "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
                    + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
                    + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
                    + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
                    //terminal name is stored as impl name as well!
                    + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
                    + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
                    + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
                    + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T",
                null,
                null,

                3),

            // AUDIT_LOG_B

            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.AUDIT_LOG_B"
                    + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, "
                    + "PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, "
                    + "TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
                    + "ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, "
                    + "CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, "
                    + "DESCRIPTION, CORR_SET_INFO, USER_NAME, "
                    + "ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM "
                    + ") AS SELECT "
                    + "@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, "
                    + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, "
                    + "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, "
                    + "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, "
                    + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
                    + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
                    + "@SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
                    + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
                    + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
                    + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, "
                    + "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, "
                    + "@SCHEMA@.AUDIT_LOG_T.USER_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
                    + "@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, "
                    // the snapshot name is kept in the TERMINAL_NAME column
                    + "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, "
                    + "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM "
                    + "FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
                null,
                null,

                3),

            // APPLICATION_COMP
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.APPLICATION_COMP"
                    + "(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, "
                    + "SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON "
                    + ") AS SELECT "
                    + "@SCHEMA@.APPLICATION_COMPONENT_T.ACOID, "
                    + "@SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
                    + "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, "
                    + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
                    + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, "
                    + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
                    + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, "
                    + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK "
                    + "FROM @SCHEMA@.APPLICATION_COMPONENT_T",
                null,
                null,
                3),

            // TASK
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK"
                    + "(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
                    + "BUSINESS_RELEVANCE, "
                    + "COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, "
                    + "DUE, EXPIRES, FIRST_ACTIVATED, "
                    + "FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
                    + "IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, "
                    + "NAME, NAME_SPACE, ORIGINATOR, OWNER, "
                    + "PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, "
                    + "STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, "
                    + "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, "
                    + "HIERARCHY_POSITION, IS_CHILD, "
                    + "SUSPENDED, TKTID, TOP_TKIID, TYPE, "
                    + "RESUMES, "
                    + "ASSIGNMENT_TYPE, INHERITED_AUTH, "
                    + "INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, "
                    + "WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, "
                    + "WSID_1, WSID_2"
                    + ", CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, "
                    + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 "
                    + ") AS SELECT "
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
                    + "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, "
                    + "@SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, "
                    + "@SCHEMA@.TASK_INSTANCE_T.TKTID, "
                    + "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, "
                    + "@SCHEMA@.TASK_INSTANCE_T.TYPE, "
                    + "@SCHEMA@.TASK_INSTANCE_T.RESUMES, "
                    + "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, "
                    + "@SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, "
                    + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, "
                    + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, "
                    + "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, "
                    + "@SCHEMA@.TASK_INSTANCE_T.IS_READ, "
                    + "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, "
                    + "@SCHEMA@.TASK_INSTANCE_T.WSID_1, "
                    + "@SCHEMA@.TASK_INSTANCE_T.WSID_2"
                    + ", @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, "
                    + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, "
                    + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, "
                    + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 "
                    + "FROM @SCHEMA@.TASK_INSTANCE_T",
                null,
                null,
                3),

            // TASK_TEMPL
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_TEMPL"
                    + "(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
                    + "BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, "
                    + "CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, "
                    + "IS_AD_HOC, IS_INLINE, KIND, NAME, "
                    + "NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, "
                    + "SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, "
                    + "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, "
                    + "TYPE, VALID_FROM, AUTONOMY, "
                    + "ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET"
                    + ", SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM"
                    + ", TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME"
                    + ", PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP"
                    + ", CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, "
                    + "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 "
                    + ") AS SELECT "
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
                    + "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, "
                    + "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, "
                    + "@SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, "
                    + "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, "
                    + "@SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET"
                    + ", @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, "
                    + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
                    + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, "
                    + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, "
                    + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, "
                    + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 "
                    + "FROM @SCHEMA@.TASK_TEMPLATE_T "
                    + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T "
                    + "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID "
                    + "= @SCHEMA@.TASK_TEMPLATE_T.TKTID)",

                null,
                null,

                3),

            // ESCALATION
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ESCALATION"
                    + "(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, "
                    + "ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, "
                    + "INCREASE_PRIORITY, NAME, STATE, TKIID, "
                    + "WSID_1, WSID_2 "
                    + ") AS SELECT "
                    + "@SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, "
                    + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
                    + "@SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, "
                    + "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, "
                    + "@SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, "
                    + "@SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, "
                    + "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 "
                    + "FROM @SCHEMA@.ESCALATION_INSTANCE_T",
                null,
                null,
                3),

            // ESC_TEMPL
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ESC_TEMPL"
                    + "(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, "
                    + "NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, "
                    + "INCREASE_PRIORITY, ACTION ) AS SELECT "
                    + "@SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, "
                    + "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, "
                    + "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, "
                    + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, "
                    + "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION "
                    + "FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
                null,
                null,

                3),

            // ESC_TEMPL_DESC
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC"
                    + "(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT "
                    + "@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, "
                    + "@SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION "
                    + "FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
                null,
                null,

                3),

            // TASK_TEMPL_CPROP
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP"
                    + "(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT "
                    + "@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, "
                    + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
                    + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
                null,
                null,
                3),

            // ESC_TEMPL_CPROP
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP"
                    + "(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT "
                    + "@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, "
                    + "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, "
                    + "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE "
                    + "FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
                null,
                null,

                3),

            // TASK_TEMPL_DESC
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC"
                    + "(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT "
                    + "@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, "
                    + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
                    + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
                null,
                null,

                3),

            // TASK_CPROP
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_CPROP"
                    + "(TKIID, NAME, DATA_TYPE, STRING_VALUE, "
                    + "WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, "
                    + "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, "
                    + "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 "
                    + "FROM @SCHEMA@.TASK_INST_CPROP_T",
                null,
                null,

                3),

            // TASK_DESC
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_DESC"
                    + "(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, "
                    + "WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, "
                    + "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, "
                    + "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 "
                    + "FROM @SCHEMA@.TASK_INST_LDESC_T",
                null,
                null,

                3),

            // ESCALATION_CPROP
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, "
                    + "WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, "
                    + "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, "
                    + "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 "
                    + "FROM @SCHEMA@.ESC_INST_CPROP_T",
                null,
                null,
                3),

            // TASK_HISTORY
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_HISTORY"
                    + "(TKIID, ESIID, PARENT_TKIID, EVENT, "
                    + "REASON, EVENT_TIME, NEXT_TIME, "
                    + "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, "
                    + "@SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, "
                    + "@SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, "
                    + "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, "
                    + "@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, "
                    + "@SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 "
                    + "FROM @SCHEMA@.TASK_HISTORY_T",
                null,
                null,
                3),

            // ESCALATION_DESC
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.ESCALATION_DESC"
                    + "(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, "
                    + "WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, "
                    + "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, "
                    + "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 "
                    + "FROM @SCHEMA@.ESC_INST_LDESC_T",
                null,
                null,
                3),

            // TASK_AUDIT_LOG
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG"
                    + "(ALID, AUDIT_EVENT, "
                    + "CONTAINMENT_CTX_ID, ESIID, ESTID, "
                    + "EVENT_TIME, FAULT_NAME, "
                    + "FAULT_TYPE_NAME, FAULT_NAME_SPACE, "
                    + "FOLLOW_ON_TKIID, NAME, NAMESPACE, "
                    + "NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, "
                    + "PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, "
                    + "TASK_STATE, TKIID, TKTID, TOP_TKIID, "
                    + "VAILD_FROM, WORK_ITEM_REASON, "
                    + "USERS, DESCRIPTION, MESSAGE_DATA, "
                    + "SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM "
                    + ") AS SELECT "
                    + "@SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, "
                    + "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, "
                    + "@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, "
                    + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, "
                    + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, "
                    + "@SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, "
                    + "@SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, "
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
                    + "FROM @SCHEMA@.TASK_AUDIT_LOG_T",
                null,
                null,

                3),

            // WORK_BASKET
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.WORK_BASKET"
                    + "(WBID, NAME, TYPE, OWNER, "
                    + "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, "
                    + "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
                    + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, "
                    + "CUSTOM_TEXT8, CREATED, LAST_MODIFIED, "
                    + "WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, "
                    + "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, "
                    + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
                    + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
                    + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
                    + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, "
                    + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
                    + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
                    + "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 "
                    + "FROM @SCHEMA@.WORK_BASKET_T",
                null,
                null,
                3),

            // WORK_BASKET_LDESC
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC"
                    + "(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, "
                    + "WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, "
                    + "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, "
                    + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 "
                    + "FROM @SCHEMA@.WORK_BASKET_LDESC_T",
                null,
                null,
                3),

            // WORK_BASKET_DIST_TARGET
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET"
                    + "(WBID, NAME, TYPE, OWNER, "
                    + "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, "
                    + "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
                    + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, "
                    + "CUSTOM_TEXT8, CREATED, LAST_MODIFIED, "
                    + "SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, "
                    + "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, "
                    + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
                    + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
                    + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
                    + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, "
                    + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
                    + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, "
                    + "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 "
                    + "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE "
                    + "@SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
                null,
                null,
                3),

            // BUSINESS_CATEGORY
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY"
                    + "(BCID, PARENT_BCID, NAME, PRIORITY, "
                    + "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, "
                    + "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
                    + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, "
                    + "CUSTOM_TEXT8, CREATED, LAST_MODIFIED, "
                    + "WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 "
                    + "FROM @SCHEMA@.BUSINESS_CATEGORY_T",
                null,
                null,

                3),

            // BUSINESS_CATEGORY_LDESC
            new TomDDLOperation(
                "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC"
                    + "(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, "
                    + "WSID_1, WSID_2 ) AS SELECT "
                    + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, "
                    + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 "
                    + "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T",
                null,
                null,
                3), };
    }

	/**
	 * Get SYBASE operations.
	 */
	@Override
	TomDDLOperation[] getSYBASEOperations() {
	    TomDDLOperation[] ops = new TomDDLOperation[] {

	            // drop the views that are recreated at the end
	            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT ", null, null, 6),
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
	            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY ", null, null, 6),
	            new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC ", null, null, 6),

	            // drop old indexes; their replacements are created further below
	            new TomDDLOperation("DROP INDEX @SCHEMA@.WIS_META_DATA_T.WMD_HCUNU ", null, null, 7),
	            new TomDDLOperation("DROP INDEX @SCHEMA@.SAVED_TASK_MESSAGE_T.STM_ROID ", null, null, 7),
	            new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T ", null, null, 5),

	            // new tables and their indexes
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , SNAPSHOT_ID VARCHAR(254) NOT NULL , SNAPSHOT_NAME VARCHAR(254) NULL , TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) NULL , TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) NULL , TRACK_NAME VARCHAR(254) NULL , PROCESS_APP_NAME VARCHAR(254) NULL , PROCESS_APP_ACRONYM VARCHAR(7) NULL , TOOLKIT_SNAPSHOT_ID VARCHAR(254) NULL , TOOLKIT_SNAPSHOT_NAME VARCHAR(254) NULL , TOOLKIT_NAME VARCHAR(254) NULL , TOOLKIT_ACRONYM VARCHAR(7) NULL , IS_TIP SMALLINT NOT NULL , PRIMARY KEY ( CONTAINMENT_CONTEXT_ID ) ) LOCK DATAROWS ",
	                    null, null, 1),

	            new TomDDLOperation("CREATE INDEX PC_VERSION_TEMPLATE_P ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) ",
	                    null, null, 2),

	            // indexes for the new table PC_VERSION_TEMPLATE_T
	            new TomDDLOperation("CREATE INDEX PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( TOP_LEVEL_TOOLKIT_ACRONYM ) ",
	                    null, null, 2),

	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID BINARY(16) NOT NULL , ATID BINARY(16) NOT NULL , ORDER_NUMBER INTEGER NOT NULL , PTID BINARY(16) NOT NULL , DATA_ASSOCIATION_TYPE INTEGER NOT NULL , SOURCE_REF_CTID BINARY(16) NULL , TARGET_REF_CTID BINARY(16) NULL , FROM_EXPRESSION IMAGE NULL , FROM_EXPRESSION_MAP IMAGE NULL , TO_EXPRESSION IMAGE NULL , TO_EXPRESSION_MAP IMAGE NULL , PRIMARY KEY ( PKID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation(
	                    "CREATE INDEX DATA_ASSIGNMENT_TEMPLATE_P ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, DATA_ASSOCIATION_TYPE ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , CTID BINARY(16) NOT NULL , ATID BINARY(16) NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation(
	                    "CREATE INDEX DATA_VISIBILITY_TEMPLATE_P ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , LOOP_TYPE INTEGER NOT NULL , CONDITION IMAGE NULL , CONDITION_PREFIX_MAP IMAGE NULL , LOOP_MAXIMUM INTEGER NULL , PRIMARY KEY ( ATID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation("CREATE INDEX LOOP_CHAR_TEMPLATE_P ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID BINARY(16) NOT NULL , SOURCE_ATID BINARY(16) NOT NULL , TARGET_ATID BINARY(16) NOT NULL , GATEWAY_ATID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , COUNTER_ID TEXT NOT NULL , PRIMARY KEY ( PKID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation("CREATE INDEX IORCOUNTER_TEMPLATE_P ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, TARGET_ATID ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , ATID BINARY(16) NOT NULL , ERROR_NAME VARCHAR(254) NULL , ERROR_NAME_UTID BINARY(16) NULL , ERROR_MESSAGE_DEFINITION IMAGE NULL , CTID BINARY(16) NULL , ORDER_NUMBER INTEGER NOT NULL , PRIMARY KEY ( PKID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation("CREATE INDEX ERROR_EVENT_TEMPLATE_P ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , STARTED_WITH_AIID BINARY(16) NULL , PARENT_ICIID BINARY(16) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ICIID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation(
	                    "CREATE INDEX ITERATION_COUNTER_INSTANCE_P ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , COUNTER TEXT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( GATEWAY_AIID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation("CREATE INDEX IORCOUNTER_P ON @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID BINARY(16) NOT NULL , TEMPLATE_OID BINARY(16) NOT NULL , REASON INTEGER NOT NULL , PRID BINARY(16) NOT NULL , PARAMETER_BINDINGS IMAGE NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , PRIMARY KEY ( PRRTID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation(
	                    "CREATE INDEX PEOPLE_RESOURCE_REF_TEMPLATE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID BINARY(16) NOT NULL , KIND INTEGER NOT NULL , VALUE VARCHAR(254) NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, KIND ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation(
	                    "CREATE INDEX TASK_INSTANCE_EXT_ATTR_P ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID, KIND ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( CONTAINMENT_CONTEXT_ID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID BINARY(16) NOT NULL , PRRTID BINARY(16) NOT NULL , INSTANCE_OID BINARY(16) NOT NULL , PARAMETER_VALUES IMAGE NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRIID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation(
	                    "CREATE INDEX PEOPLE_RESOURCE_REF_INSTANCE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( INSTANCE_OID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( PRID BINARY(16) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , NAME VARCHAR(254) NOT NULL , PARAMETERS IMAGE NULL , BINDING_TYPE INTEGER NOT NULL , BINDING_OID BINARY(16) NULL , BINDING_DETAILS IMAGE NULL , APPLICATION_NAME VARCHAR(220) NULL , LAST_MODIFICATION_TIME DATETIME NOT NULL , EAR_VERSION INTEGER NOT NULL , SCHEMA_VERSION INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation("CREATE INDEX PEOPLE_RESOURCE_P ON @SCHEMA@.PEOPLE_RESOURCE_T ( PRID ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX PR_APPNAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( PQID BINARY(16) NOT NULL , NAME VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TYPE INTEGER NOT NULL , QUERY_DEFINITION IMAGE NULL , APPLICATION_NAME VARCHAR(220) NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PQID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation("CREATE INDEX PEOPLE_QUERY_P ON @SCHEMA@.PEOPLE_QUERY_T ( PQID ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID BINARY(16) NOT NULL , RELATED_OID BINARY(16) NOT NULL , RELATED_TYPE INTEGER NOT NULL , CONTEXT_DATA IMAGE NULL , CONTEXT_HASH_CODE INTEGER NULL , PARENT_PRRID BINARY(16) NULL , EXPIRATION_TIME DATETIME NULL , QIID4_UG BINARY(16) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PRRID ) ) LOCK DATAROWS ",
	                    null, null, 1),
	            new TomDDLOperation(
	                    "CREATE INDEX PEOPLE_RESOLUTION_RESULT_P ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                    "CREATE INDEX PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE ) ",
	                    null, null, 2),
	            new TomDDLOperation("CREATE INDEX PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG ) ",
	                    null, null, 2),

	            // new columns in existing tables
	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ")
	                    	.append("ADD BPMN_UTID BINARY(16) NULL ")
	                        .append("ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ")
	                        .append("ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ")
	                        .append("ADD MESSAGE_DIGEST VARBINARY(20) NULL ")
	                        .append("ADD CUSTOM_TEXT1 VARCHAR(64) NULL ")
	                        .append("ADD CUSTOM_TEXT2 VARCHAR(64) NULL ")
	                        .append("ADD CUSTOM_TEXT3 VARCHAR(64) NULL ")
	                        .append("ADD CUSTOM_TEXT4 VARCHAR(64) NULL ")
	                        .append("ADD CUSTOM_TEXT5 VARCHAR(64) NULL ")
	                        .append("ADD CUSTOM_TEXT6 VARCHAR(64) NULL ")
	                        .append("ADD CUSTOM_TEXT7 VARCHAR(64) NULL ")
	                        .append("ADD CUSTOM_TEXT8 VARCHAR(64) NULL ")
	                    .toString(),
	                    null, null, 4),

	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ")
	                        .append("ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL ")
	                        .append("ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL ")
	                        .append("ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ")
	                    .toString(),
	                    null, null, 4),

	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ")
	                    	.append("ADD ATID BINARY(16) NULL ")
	                    .toString(),
	                    null, null, 4),

	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ")
	                    	.append("ADD TYPE INTEGER DEFAULT 0 NOT NULL ")
	                    .toString(),
	                    null, null, 4),

	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ")
	                    	.append("ADD ERROR_EVENT_ATID BINARY(16) NULL ")
	                    	.append("ADD CUSTOM_TEXT1 VARCHAR(64) NULL ")
	                    	.append("ADD CUSTOM_TEXT2 VARCHAR(64) NULL ")
	                    	.append("ADD CUSTOM_TEXT3 VARCHAR(64) NULL ")
	                    	.append("ADD CUSTOM_TEXT4 VARCHAR(64) NULL ")
	                    	.append("ADD CUSTOM_TEXT5 VARCHAR(64) NULL ")
	                    	.append("ADD CUSTOM_TEXT6 VARCHAR(64) NULL ")
	                    	.append("ADD CUSTOM_TEXT7 VARCHAR(64) NULL ")
	                    	.append("ADD CUSTOM_TEXT8 VARCHAR(64) NULL ")
	                    .toString(),
	                    null, null, 4),

	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ")
	                    	.append("ADD ICIID BINARY(16) NULL ")
	                    	.append("ADD PARENT_AIID BINARY(16) NULL ")
	                    	.append("ADD ERROR_EVENT_ATID BINARY(16) NULL ")
	                    	.append("ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL ")
	                    	.append("ADD LOOP_COUNTER INTEGER NULL ")
	                    	.append("ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL ")
	                    .toString(),
	                    null, null, 4),

	            // add columns SNAPSHOT_ID, PROCESS_APP_ACRONYM to AUDIT_LOG_T table
	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ")
	                    .append("ADD SNAPSHOT_ID VARCHAR(254) NULL ")
	                    .append("ADD PROCESS_APP_ACRONYM VARCHAR(7) NULL ")
	                    .toString(),
	                    null, null, 4),
	            // add column KIND to RETRIEVED_USER_T table
	            new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",
	                    null, null, 4),

	            // add column KIND to RETRIEVED_GROUP_T table
	            new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",
	                    null, null, 4),

	            // add columns LANGUAGE_TYPE, DEPLOY_TYPE and CUSTOM_TEXT1 - 8 to TASK_TEMPLATE_T table
	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ")
	                            .append("ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ")
	                            .append("ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ")
	                            .append("ADD CUSTOM_TEXT1 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT2 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT3 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT4 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT5 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT6 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT7 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT8 VARCHAR(64) NULL ")
	                            .toString(),
	                    null, null, 4),
	            // add columns CUSTOM_TEXT1 - 8 and EXT_ATTR to TASK_INSTANCE_T table
	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ")
	                            .append("ADD CUSTOM_TEXT1 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT2 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT3 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT4 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT5 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT6 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT7 VARCHAR(64) NULL ")
	                            .append("ADD CUSTOM_TEXT8 VARCHAR(64) NULL ")
	                            .append("ADD EXT_ATTR INTEGER NULL ")
	                            .toString(),
	                    null, null, 4),
	            // add columns SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM to TASK_AUDIT_LOG_T table
	            new TomDDLOperation(
	                    new StringBuffer().append("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ")
	                    .append("ADD SNAPSHOT_ID VARCHAR(254) NULL ")
	                    .append("ADD SNAPSHOT_NAME VARCHAR(254) NULL ")
	                    .append("ADD PROCESS_APP_ACRONYM VARCHAR(7) NULL ")
	                    .toString(),
	                    null, null, 4),

	            // new indexes on existing tables
	            new TomDDLOperation(
	                "CREATE INDEX SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                "CREATE INDEX AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ICIID, PIID, ATID ) ",
	                    null, null, 2),
	            new TomDDLOperation(
	                "CREATE INDEX AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( FEIID, EHIID, ATID, PIID ) ",
	                    null, null, 2),

	            new TomDDLOperation(
	                "CREATE INDEX RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME ) ",
	                    null, null, 2),

	            // replaces the dropped index WMD_HCUNU
	            new TomDDLOperation(
	                "CREATE INDEX WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) ",
	                    null, null, 2),

	            new TomDDLOperation(
	                "CREATE INDEX SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, QIID ) ",
	                    null, null, 2),

	            new TomDDLOperation(
	                "CREATE INDEX SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME ) ",
	                    null, null, 2),

	            // replaces the dropped index STM_ROID
	            new TomDDLOperation("CREATE INDEX STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, KIND ) ",
	                    null, null, 2),

	            // recreate the views dropped at the beginning
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID) ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6) ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1 ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID) ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T ",
	                       null, null, 3),
	            new TomDDLOperation(
	            "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ",
	                       null, null, 3),
	    };

	    return ops;
	}

   // ----------------------------------------------------------------------
   //                           INFORMIX UPDATES
   // ----------------------------------------------------------------------

   @Override
   TomDDLOperation[] getINFORMIXOperations() {
      return new TomDDLOperation[] {
         new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", null, null, 6 ),
         new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", null, null, 6 ),

         // drop old indexes
         new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, null, 7 ),
         new TomDDLOperation("DROP INDEX @SCHEMA@.STM_ROID",null,null, 7 ),

         // drop old tables
         new TomDDLOperation("DROP TABLE @SCHEMA@.MV_MODS_T", null, null, 5 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( " +
                             "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "SNAPSHOT_ID VARCHAR(254) NOT NULL , " +
                             "SNAPSHOT_NAME VARCHAR(254) , " +
                             "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , " +
                             "TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , " +
                             "TRACK_NAME VARCHAR(254) , " +
                             "PROCESS_APP_NAME VARCHAR(254) , " +
                             "PROCESS_APP_ACRONYM VARCHAR(7) , " +
                             "TOOLKIT_SNAPSHOT_ID VARCHAR(254) , " +
                             "TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , " +
                             "TOOLKIT_NAME VARCHAR(254) , " +
                             "TOOLKIT_ACRONYM VARCHAR(7) , " +
                             "IS_TIP SMALLINT NOT NULL )" +
                             " IN TEMPLATE LOCK MODE ROW",
              "TEMPLATE", "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( " +
                          "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "SNAPSHOT_ID VARCHAR(254) NOT NULL , " +
                          "SNAPSHOT_NAME VARCHAR(254) , " +
                          "TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) , " +
                          "TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) , " +
                          "TRACK_NAME VARCHAR(254) , " +
                          "PROCESS_APP_NAME VARCHAR(254) , " +
                          "PROCESS_APP_ACRONYM VARCHAR(7) , " +
                          "TOOLKIT_SNAPSHOT_ID VARCHAR(254) , " +
                          "TOOLKIT_SNAPSHOT_NAME VARCHAR(254) , " +
                          "TOOLKIT_NAME VARCHAR(254) , " +
                          "TOOLKIT_ACRONYM VARCHAR(7) , " +
                          "IS_TIP SMALLINT NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( TOP_LEVEL_TOOLKIT_ACRONYM )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " +
                             "PKID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "ATID CHAR(24) NOT NULL , " +
                             "ORDER_NUMBER INTEGER NOT NULL , " +
                             "PTID CHAR(24) NOT NULL , " +
                             "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , " +
                             "SOURCE_REF_CTID CHAR(24) , " +
                             "TARGET_REF_CTID CHAR(24) , " +
                             "FROM_EXPRESSION BYTE , " +
                             "FROM_EXPRESSION_MAP BYTE , " +
                             "TO_EXPRESSION BYTE , " +
                             "TO_EXPRESSION_MAP BYTE ) " +
                             "IN TEMPLATE LOCK MODE ROW",
              "TEMPLATE", "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( " +
                          "PKID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "ATID CHAR(24) NOT NULL , " +
                          "ORDER_NUMBER INTEGER NOT NULL , " +
                          "PTID CHAR(24) NOT NULL , " +
                          "DATA_ASSOCIATION_TYPE INTEGER NOT NULL , " +
                          "SOURCE_REF_CTID CHAR(24) , " +
                          "TARGET_REF_CTID CHAR(24) , " +
                          "FROM_EXPRESSION BYTE , " +
                          "FROM_EXPRESSION_MAP BYTE , " +
                          "TO_EXPRESSION BYTE , " +
                          "TO_EXPRESSION_MAP BYTE ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, DATA_ASSOCIATION_TYPE )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " +
                             "VSID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "PTID CHAR(24) NOT NULL , " +
                             "CTID CHAR(24) NOT NULL , " +
                             "ATID CHAR(24) NOT NULL , " +
                             "NAME LVARCHAR NOT NULL ) " +
                             "IN TEMPLATE LOCK MODE ROW",
              "TEMPLATE", "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( " +
                          "VSID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "PTID CHAR(24) NOT NULL , " +
                          "CTID CHAR(24) NOT NULL , " +
                          "ATID CHAR(24) NOT NULL , " +
                          "NAME LVARCHAR NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " +
                             "ATID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "PTID CHAR(24) NOT NULL , " +
                             "LOOP_TYPE INTEGER NOT NULL , " +
                             "CONDITION BYTE , " +
                             "CONDITION_PREFIX_MAP BYTE , " +
                             "LOOP_MAXIMUM INTEGER ) " +
                             "IN TEMPLATE LOCK MODE ROW",
              "TEMPLATE", "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( " +
                          "ATID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "PTID CHAR(24) NOT NULL , " +
                          "LOOP_TYPE INTEGER NOT NULL , " +
                          "CONDITION BYTE , " +
                          "CONDITION_PREFIX_MAP BYTE , " +
                          "LOOP_MAXIMUM INTEGER ) " +
                          " LOCK MODE ROW", 1 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " +
                             "PKID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "SOURCE_ATID CHAR(24) NOT NULL , " +
                             "TARGET_ATID CHAR(24) NOT NULL , " +
                             "GATEWAY_ATID CHAR(24) NOT NULL , " +
                             "PTID CHAR(24) NOT NULL , " +
                             "COUNTER_ID TEXT NOT NULL ) " +
                             "IN TEMPLATE LOCK MODE ROW",
              "TEMPLATE", "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( " +
                          "PKID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "SOURCE_ATID CHAR(24) NOT NULL , " +
                          "TARGET_ATID CHAR(24) NOT NULL , " +
                          "GATEWAY_ATID CHAR(24) NOT NULL , " +
                          "PTID CHAR(24) NOT NULL , " +
                          "COUNTER_ID TEXT NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, TARGET_ATID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID )", null, null, 2 ),

         // error events
         new TomDDLOperation("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " +
                             "PKID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "PTID CHAR(24) NOT NULL , " +
                             "ATID CHAR(24) NOT NULL , " +
                             "ERROR_NAME VARCHAR(254) , " +
                             "ERROR_NAME_UTID CHAR(24) , " +
                             "ERROR_MESSAGE_DEFINITION BYTE , " +
                             "CTID CHAR(24) , " +
                             "ORDER_NUMBER INTEGER NOT NULL ) " +
                             "IN TEMPLATE LOCK MODE ROW",
             "TEMPLATE", "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( " +
                         "PKID CHAR(24) NOT NULL PRIMARY KEY, " +
                         "PTID CHAR(24) NOT NULL , " +
                         "ATID CHAR(24) NOT NULL , " +
                         "ERROR_NAME VARCHAR(254) , " +
                         "ERROR_NAME_UTID CHAR(24) , " +
                         "ERROR_MESSAGE_DEFINITION BYTE , " +
                         "CTID CHAR(24) , " +
                         "ORDER_NUMBER INTEGER NOT NULL ) " +
                         " LOCK MODE ROW", 1 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " +
                             "ICIID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "PIID CHAR(24) NOT NULL , " +
                             "STARTED_WITH_AIID CHAR(24) , " +
                             "PARENT_ICIID CHAR(24) NOT NULL , " +
                             "VERSION_ID SMALLINT NOT NULL ) " +
                             "IN INSTANCE LOCK MODE ROW",
              "INSTANCE", "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( " +
                          "ICIID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "PIID CHAR(24) NOT NULL , " +
                          "STARTED_WITH_AIID CHAR(24) , " +
                          "PARENT_ICIID CHAR(24) NOT NULL , " +
                          "VERSION_ID SMALLINT NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.IORCOUNTER_T ( " +
                             "GATEWAY_AIID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "PIID CHAR(24) NOT NULL , " +
                             "COUNTER TEXT NOT NULL , " +
                             "VERSION_ID SMALLINT NOT NULL ) " +
                             "IN INSTANCE LOCK MODE ROW",
              "INSTANCE", "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( " +
                          "GATEWAY_AIID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "PIID CHAR(24) NOT NULL , " +
                          "COUNTER TEXT NOT NULL , " +
                          "VERSION_ID SMALLINT NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " +
                             "PRRTID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "TEMPLATE_OID CHAR(24) NOT NULL , " +
                             "REASON INTEGER NOT NULL , " +
                             "PRID CHAR(24) NOT NULL , " +
                             "PARAMETER_BINDINGS BYTE , " +
                             "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL ) " +
                             "IN TEMPLATE LOCK MODE ROW",
              "TEMPLATE", "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( " +
                          "PRRTID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "TEMPLATE_OID CHAR(24) NOT NULL , " +
                          "REASON INTEGER NOT NULL , " +
                          "PRID CHAR(24) NOT NULL , " +
                          "PARAMETER_BINDINGS BYTE , " +
                          "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " +
                             "TKIID CHAR(24) NOT NULL , " +
                             "KIND INTEGER NOT NULL , " +
                             "VALUE VARCHAR(254) , " +
                             "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , " +
                             "VERSION_ID SMALLINT NOT NULL , " +
                             "PRIMARY KEY ( TKIID, KIND ) ) " +
                             "IN INSTANCE LOCK MODE ROW",
              "INSTANCE", "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( " +
                          "TKIID CHAR(24) NOT NULL , " +
                          "KIND INTEGER NOT NULL , " +
                          "VALUE VARCHAR(254) , " +
                          "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , " +
                          "VERSION_ID SMALLINT NOT NULL , " +
                          "PRIMARY KEY ( TKIID, KIND ) ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " +
                             "PRRIID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "PRRTID CHAR(24) NOT NULL , " +
                             "INSTANCE_OID CHAR(24) NOT NULL , " +
                             "PARAMETER_VALUES BYTE , " +
                             "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , " +
                             "VERSION_ID SMALLINT NOT NULL ) " +
                             "IN INSTANCE LOCK MODE ROW",
              "INSTANCE", "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( " +
                          "PRRIID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "PRRTID CHAR(24) NOT NULL , " +
                          "INSTANCE_OID CHAR(24) NOT NULL , " +
                          "PARAMETER_VALUES BYTE , " +
                          "CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , " +
                          "VERSION_ID SMALLINT NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( INSTANCE_OID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( " +
                             "PRID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "NAMESPACE VARCHAR(254) NOT NULL , " +
                             "NAME VARCHAR(254) NOT NULL , " +
                             "PARAMETERS BYTE , " +
                             "BINDING_TYPE INTEGER NOT NULL , " +
                             "BINDING_OID CHAR(24) , " +
                             "BINDING_DETAILS BYTE , " +
                             "APPLICATION_NAME VARCHAR(220) , " +
                             "LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , " +
                             "EAR_VERSION INTEGER NOT NULL , " +
                             "SCHEMA_VERSION INTEGER NOT NULL , " +
                             "VERSION_ID SMALLINT NOT NULL ) " +
                             "IN INSTANCE LOCK MODE ROW",
              "INSTANCE", "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( " +
                          "PRID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "NAMESPACE VARCHAR(254) NOT NULL , " +
                          "NAME VARCHAR(254) NOT NULL , " +
                          "PARAMETERS BYTE , " +
                          "BINDING_TYPE INTEGER NOT NULL , " +
                          "BINDING_OID CHAR(24) , " +
                          "BINDING_DETAILS BYTE , " +
                          "APPLICATION_NAME VARCHAR(220) , " +
                          "LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , " +
                          "EAR_VERSION INTEGER NOT NULL , " +
                          "SCHEMA_VERSION INTEGER NOT NULL , " +
                          "VERSION_ID SMALLINT NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( " +
                             "PQID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "NAME VARCHAR(254) NOT NULL , " +
                             "NAMESPACE VARCHAR(254) NOT NULL , " +
                             "TYPE INTEGER NOT NULL , " +
                             "QUERY_DEFINITION BYTE , " +
                             "APPLICATION_NAME VARCHAR(220) , " +
                             "VERSION_ID SMALLINT NOT NULL ) " +
                             "IN INSTANCE LOCK MODE ROW",
              "INSTANCE", "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( " +
                          "PQID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "NAME VARCHAR(254) NOT NULL , " +
                          "NAMESPACE VARCHAR(254) NOT NULL , " +
                          "TYPE INTEGER NOT NULL , " +
                          "QUERY_DEFINITION BYTE , " +
                          "APPLICATION_NAME VARCHAR(220) , " +
                          "VERSION_ID SMALLINT NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME )", null, null, 2 ),

         new TomDDLOperation("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " +
                             "PRRID CHAR(24) NOT NULL PRIMARY KEY, " +
                             "RELATED_OID CHAR(24) NOT NULL , " +
                             "RELATED_TYPE INTEGER NOT NULL , " +
                             "CONTEXT_DATA BYTE , " +
                             "CONTEXT_HASH_CODE INTEGER , " +
                             "PARENT_PRRID CHAR(24) , " +
                             "EXPIRATION_TIME DATETIME YEAR TO FRACTION(3) , " +
                             "QIID4_UG CHAR(24) NOT NULL , " +
                             "VERSION_ID SMALLINT NOT NULL ) " +
                             "IN INSTANCE LOCK MODE ROW",
              "INSTANCE", "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( " +
                          "PRRID CHAR(24) NOT NULL PRIMARY KEY, " +
                          "RELATED_OID CHAR(24) NOT NULL , " +
                          "RELATED_TYPE INTEGER NOT NULL , " +
                          "CONTEXT_DATA BYTE , " +
                          "CONTEXT_HASH_CODE INTEGER , " +
                          "PARENT_PRRID CHAR(24) , " +
                          "EXPIRATION_TIME DATETIME YEAR TO FRACTION(3) , " +
                          "QIID4_UG CHAR(24) NOT NULL , " +
                          "VERSION_ID SMALLINT NOT NULL ) " +
                          " LOCK MODE ROW", 1 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG )", null, null, 2 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID CHAR(24) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST CHAR(28) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID CHAR(24) ", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ADD TYPE INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(24) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID CHAR(24) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID CHAR(24) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID CHAR(24) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER ", null, null, 4 ), //nullable !
         new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ", null, null, 4 ),

         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) ", null, null, 4 ),
         new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ", null, null, 4 ),

         new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( ICIID, PIID, ATID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( FEIID, EHIID, ATID, PIID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( IS_SHAREABLE, QIID )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( GROUP_NAME )", null, null, 2 ),
         new TomDDLOperation("CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, KIND )", null, null, 2 ),


         // recreate the views

         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, " +
                             "TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, " +
                             "DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, " +
                             "SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, " +
                             "TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, " +
                             "TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, " +
                             "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 " +
                             ") AS " +
                             "SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T." +
                             "DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, " +
                             "@SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T." +
                             "CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T." +
                             "DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T." +
                             "COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " +
                             "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, " +
                             "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 " +
                             "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T " +
                             "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE " +
                             ") AS " +
                             "SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE " +
                             "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, " +
                             "COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, " +
                             "DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, " +
                             "WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS " +
                             "SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T." +
                             "NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T." +
                             "STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T." +
                             "TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T." +
                             "STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T." +
                             "DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T." +
                             "IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, " +
                             "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, " +
                             "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 " +
                             "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, " +
                             "WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, " +
                             "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 " +
                             "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, " +
                             "KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, " +
                             "EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, " +
                             "INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 " +
                             ") AS " +
                             "SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T." +
                             "ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T." +
                             "ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, " +
                             "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, " +
                             "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, " +
                             "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T." +
                             "DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, " +
                             "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, " +
                             "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 " +
                             "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, " +
                             "WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, " +
                             "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, " +
                             "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 " +
                             "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, " +
                             "WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T." +
                             "EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, " +
                             "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " +
                             "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T " +
                             "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
                             null, null, 3 ),



         new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, " +
                             "OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, " +
                             "REASON, CREATION_TIME, QIID, KIND ) AS " +
                             "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
                             "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                             "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
                             "FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 " +
                             "UNION ALL " +
                             "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
                             "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                             "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
                             "FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 " +
                             "UNION ALL " +
                             "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
                             "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                             "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
                             "FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 " +
                             "UNION ALL " +
                             "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
                             "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
                             "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "  + "@SCHEMA@.WORK_ITEM_T.REASON, " +
                             "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, " +
                             "@SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +
                             "UNION ALL " +
                             "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
                             "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
                             "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
                             "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND " +
                             "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID " +
                             "UNION ALL " +
                             "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
                             "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
                             "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
                             "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " +
                             "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +
                             "UNION ALL " +
                             "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
                             "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
                             "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
                             "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T " +
                             "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS " +
                             "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " +
                             "FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) " +
                             "UNION ALL " +
                             "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " +
                             "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND " +
                             "@SCHEMA@.SWI_T.AUTH_INFO IN (0,4) " +
                             "UNION ALL " +
                             "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " +
                             "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND " +
                             "@SCHEMA@.SWI_T.AUTH_INFO IN (4,6)",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, " +
                             "WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T." +
                             "VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " +
                             "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " +
                             "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
                             "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID " +
                             "AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, " +
                             "GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, " +
                             "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, " +
                             "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, " +
                             "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, " +
                             "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, " +
                             "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 " +
                             "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS " +
                             "SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, " +
                             "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " +
                             "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE " +
                             "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, " +
                             "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
                             "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID " +
                             "AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID " +
                             "AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, " +
                             "STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, " +
                             "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, " +
                             "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, " +
                             "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 " +
                             "FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T " +
                             "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, " +
                             "AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, " +
                             "PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, " +
                             "CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, " +
                             "CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS " +
                             "SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, " +
                             "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, " +
                             "@SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, " +
                             "@SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, " +
                             "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, " +
                             "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, " +
                             "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, " +
                             "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, " +
                             "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, " +
                             "@SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE " +
                             "FROM @SCHEMA@.AUDIT_LOG_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, " +
                             "AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, " +
                             "VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, " +
                             "PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, " +
                             "ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS " +
                             "SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, " +
                             "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, " +
                             "@SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, " +
                             "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, " +
                             "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, " +
                             "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, " +
                             "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, " +
                             "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, " +
                             "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, " +
                             "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM " +
                             "FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, " +
                             "SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS " +
                             "SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, " +
                             "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, " +
                             "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, " +
                             "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK " +
                             "FROM @SCHEMA@.APPLICATION_COMPONENT_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, " +
                             "BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, " +
                             "FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, " +
                             "KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, " +
                             "PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, " +
                             "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, " +
                             "TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, " +
                             "WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, " +
                             "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS " +
                             "SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, " +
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
                             "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, " +
                             "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, " +
                             "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, " +
                             "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, " +
                             "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, " +
                             "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, " +
                             "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 " +
                             "FROM @SCHEMA@.TASK_INSTANCE_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, " +
                             "BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, " +
                             "DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, " +
                             "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, " +
                             "SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, " +
                             "SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, " +
                             "TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, " +
                             "TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, " +
                             "IS_TIP, " +
                             "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 " +
                             ") AS " +
                             "SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " +
                             "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, " +
                             "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 " +
                             "FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T " +
                             "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, " +
                             "ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, " +
                             "NAME, STATE, TKIID, WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, " +
                             "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, " +
                             "@SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, " +
                             "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, " +
                             "@SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, " +
                             "@SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, " +
                             "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 " +
                             "FROM @SCHEMA@.ESCALATION_INSTANCE_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, " +
                             "CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) " +
                             "AS " +
                             "SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, " +
                             "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, " +
                             "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, " +
                             "@SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, " +
                             "@SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, " +
                             "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, " +
                             "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION " +
                             "FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, " +
                             "DISPLAY_NAME, DESCRIPTION ) AS " +
                             "SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, " +
                             "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, " +
                             "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION " +
                             "FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, " +
                             "STRING_VALUE ) AS " +
                             "SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, " +
                             "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE " +
                             "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, " +
                             "VALUE ) AS " +
                             "SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, " +
                             "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, " +
                             "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE " +
                             "FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, " +
                             "DISPLAY_NAME ) AS " +
                             "SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, " +
                             "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME " +
                             "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, " +
                             "WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, " +
                             "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, " +
                             "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 " +
                             "FROM @SCHEMA@.TASK_INST_CPROP_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, " +
                             "DISPLAY_NAME, WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, " +
                             "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, " +
                             "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 " +
                             "FROM @SCHEMA@.TASK_INST_LDESC_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, " +
                             "STRING_VALUE, WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, " +
                             "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, " +
                             "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 " +
                             "FROM @SCHEMA@.ESC_INST_CPROP_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, " +
                             "REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, " +
                             "TO_ID, WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, " +
                             "@SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, " +
                             "@SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, " +
                             "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, " +
                             "@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, " +
                             "@SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, " +
                             "@SCHEMA@.TASK_HISTORY_T.WSID_2 " +
                             "FROM @SCHEMA@.TASK_HISTORY_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, " +
                             "DISPLAY_NAME, WSID_1, WSID_2 ) AS " +
                             "SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, " +
                             "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, " +
                             "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 " +
                             "FROM @SCHEMA@.ESC_INST_LDESC_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, " +
                             "ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, " +
                             "NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, " +
                             "PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, " +
                             "TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, " +
                             "SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS " +
                             "SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, " +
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
                             "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, " +
                             "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM " +
                             "FROM @SCHEMA@.TASK_AUDIT_LOG_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, " +
                             "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, " +
                             "CREATED, LAST_MODIFIED, WSID_1, WSID_2 " +
                             ") AS " +
                             "SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, " +
                             "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, " +
                             "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " +
                             "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, " +
                             "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, " +
                             "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 " +
                             "FROM @SCHEMA@.WORK_BASKET_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, " +
                             "WSID_1, WSID_2 " +
                             ") AS " +
                             "SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, " +
                             "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, " +
                             "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 " +
                             "FROM @SCHEMA@.WORK_BASKET_LDESC_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, " +
                             "OWNER, DEFAULT_QUERY_TABLE, " +
                             "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, " +
                             "CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 " +
                             ") AS " +
                             "SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, " +
                             "@SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, " +
                             "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " +
                             "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, " +
                             "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, " +
                             "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 " +
                             "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T " +
                             "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, " +
                             "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, " +
                             "CREATED, LAST_MODIFIED, WSID_1, WSID_2 " +
                             ") AS " +
                             "SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, " +
                             "@SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, " +
                             "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, " +
                             "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, " +
                             "@SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, " +
                             "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 " +
                             "FROM @SCHEMA@.BUSINESS_CATEGORY_T",
                             null, null, 3 ),

         new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, " +
                             "WSID_1, WSID_2 " +
                             ") AS " +
                             "SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, " +
                             "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, " +
                             "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 " +
                             "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T",
                             null, null, 3 )
      };
   }  
  /**
   * <p> Upgrade operations for a Derby database: the Cloudscape ones (same SQL dialect). </p>
   *
   * @return Array of operations.
   */
  TomDDLOperation[] getDERBYOperations()
  {
    return getCLOUDSCAPEOperations();
  }

  /**
   * <p> Upgrade operations for a DB2 iSeries database: this upgrade has none. </p>
   *
   * @return Array of operations.
   */
  TomDDLOperation[] getDB2ISERIESOperations()
  {
    return new TomDDLOperation[0];
  }

  /**
   * <p> Upgrade operations for an MSSQL database of the non-UNICODE type: this upgrade has none. </p>
   *
   * @return Array of operations.
   */
  TomDDLOperation[] getMSSQLOperations()
  {
    return new TomDDLOperation[0];
  }

  /**
   * <p> Upgrade operations for an MSSQL database of the UNICODE type. </p>
   *
   * @return Array of operations.
   */
  @Override
  TomDDLOperation[] getMSSQLUNICODEOperations()
  {
    final TomDDLOperation[] SQL_UPGRADE =
    {
      /////////////////////////////////////////////////
      // DROP VIEWS
      /////////////////////////////////////////////////
      new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_TEMPLATE ", null, null,
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR ", null, null,
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_INSTANCE ", null, null,
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE ", null, null,
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.EVENT ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.WORK_ITEM ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.SHARED_WORK_ITEM ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY_SERVICE ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.QUERY_PROPERTY ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.MIGRATION_FRONT ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.AUDIT_LOG ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.AUDIT_LOG_B ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.APPLICATION_COMP ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_TEMPL ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.ESCALATION ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_HISTORY ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.ESCALATION_DESC ", null, null, 
        6 ),
      new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_AUDIT_LOG ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY ", null, null, 
        6 ),
      new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC ", null, null, 
        6 ),

      // drops & reconstruct indices on wis_meta_data_t
      new TomDDLOperation( "DROP INDEX @SCHEMA@.WIS_META_DATA_T.WMD_HCUNU ", null, null, 
        7 ),
     
      new TomDDLOperation( "DROP INDEX @SCHEMA@.SAVED_TASK_MESSAGE_T.STM_ROID ", null, null, 
        7 ),  
      
      new TomDDLOperation( "DROP TABLE @SCHEMA@.MV_MODS_T ", null, null, 
        5 ),  
      
   
     //////////////////////////////////////////////
     // CREATE NEW TABLES
      //////////////////////////////////////////////

      // Creates pc_version_template_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ("
        + " CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL ,"
        + " SNAPSHOT_ID NVARCHAR(254) NOT NULL ,"
        + " SNAPSHOT_NAME NVARCHAR(254) NULL ,"
        + " TOP_LEVEL_TOOLKIT_ACRONYM NVARCHAR(7) NULL ,"
        + " TOP_LEVEL_TOOLKIT_NAME NVARCHAR(254) NULL ,"
        + " TRACK_NAME NVARCHAR(254) NULL ,"
        + " PROCESS_APP_NAME NVARCHAR(254) NULL ,"
        + " PROCESS_APP_ACRONYM NVARCHAR(7) NULL ,"
        + " TOOLKIT_SNAPSHOT_ID NVARCHAR(254) NULL ,"
        + " TOOLKIT_SNAPSHOT_NAME NVARCHAR(254) NULL ,"
        + " TOOLKIT_NAME NVARCHAR(254) NULL ,"
        + " TOOLKIT_ACRONYM NVARCHAR(7) NULL ,"
        + " IS_TIP SMALLINT NOT NULL ,"
        + " PRIMARY KEY NONCLUSTERED ( CONTAINMENT_CONTEXT_ID ) ) ",
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX PC_VERSION_TEMPLATE_P ON @SCHEMA@.PC_VERSION_TEMPLATE_T ("
        + " CONTAINMENT_CONTEXT_ID ) ", 
        null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ("
        + " SNAPSHOT_ID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ("
        + " PROCESS_APP_NAME ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ("
        + " PROCESS_APP_ACRONYM ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ("
        + " TOP_LEVEL_TOOLKIT_ACRONYM ) ", null, null, 2 ),

      // Creates data_assignment_template_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ("
        + " PKID BINARY(16) NOT NULL , ATID BINARY(16) NOT NULL ,"
        + " ORDER_NUMBER INTEGER NOT NULL , PTID BINARY(16) NOT NULL ,"
        + " DATA_ASSOCIATION_TYPE INTEGER NOT NULL ,"
        + " SOURCE_REF_CTID BINARY(16) NULL ,"
        + " TARGET_REF_CTID BINARY(16) NULL ,"
        + " FROM_EXPRESSION IMAGE NULL ,"
        + " FROM_EXPRESSION_MAP IMAGE NULL ,"
        + " TO_EXPRESSION IMAGE NULL ,"
        + " TO_EXPRESSION_MAP IMAGE NULL ,"
        + " PRIMARY KEY NONCLUSTERED ( PKID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX DATA_ASSIGNMENT_TEMPLATE_P ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ("
        + " PKID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID ) ",
        null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ("
        + " ATID, DATA_ASSOCIATION_TYPE ) ", null, null, 2 ),

      // Creates data_visibility_template_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( "
        + "VSID BINARY(16) NOT NULL , "
        + "PTID BINARY(16) NOT NULL , "
        + "CTID BINARY(16) NOT NULL , "
        + "ATID BINARY(16) NOT NULL , "
        + "NAME NVARCHAR(255) NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( VSID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX DATA_VISIBILITY_TEMPLATE_P ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( "
        + "VSID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID ) ",
         null, null, 2 ),

      // Creates loop_char_template_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( "
        + "ATID BINARY(16) NOT NULL , "
        + "PTID BINARY(16) NOT NULL , "
        + "LOOP_TYPE INTEGER NOT NULL , "
        + "CONDITION IMAGE NULL , "
        + "CONDITION_PREFIX_MAP IMAGE NULL , "
        + "LOOP_MAXIMUM INTEGER NULL , "
        + "PRIMARY KEY NONCLUSTERED ( ATID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX LOOP_CHAR_TEMPLATE_P ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( "
        + "ATID ) ", null, null, 2 ),

      // Creates iorcounter_template_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
        + "PKID BINARY(16) NOT NULL , "
        + "SOURCE_ATID BINARY(16) NOT NULL , "
        + "TARGET_ATID BINARY(16) NOT NULL , "
        + "GATEWAY_ATID BINARY(16) NOT NULL , "
        + "PTID BINARY(16) NOT NULL , "
        + "COUNTER_ID NTEXT NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX IORCOUNTER_TEMPLATE_P ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
        + "PKID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
        + "SOURCE_ATID, TARGET_ATID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( "
        + "PTID ) ", null, null, 2 ),

      // Creates error_event_template_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( "
        + "PKID BINARY(16) NOT NULL , "
        + "PTID BINARY(16) NOT NULL , "
        + "ATID BINARY(16) NOT NULL , "
        + "ERROR_NAME NVARCHAR(254) NULL , "
        + "ERROR_NAME_UTID BINARY(16) NULL , "
        + "ERROR_MESSAGE_DEFINITION IMAGE NULL , "
        + "CTID BINARY(16) NULL , "
        + "ORDER_NUMBER INTEGER NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( PKID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX ERROR_EVENT_TEMPLATE_P ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( "
        + "PKID ) ", null, null, 2 ),

      // Creates iteration_counter_instance_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
        + "ICIID BINARY(16) NOT NULL , "
        + "PIID BINARY(16) NOT NULL , "
        + "STARTED_WITH_AIID BINARY(16) NULL , "
        + "PARENT_ICIID BINARY(16) NOT NULL , "
        + "VERSION_ID SMALLINT NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( ICIID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX ITERATION_COUNTER_INSTANCE_P ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
        + "ICIID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( "
        + "PIID ) ", null, null, 2 ),
      // Turn off page locks.
      new TomDDLOperation(
        "sp_indexoption '@SCHEMA@.ITERATION_COUNTER_INSTANCE_T', 'AllowPageLocks', FALSE ", 
        null, null, 0 ),

      // Creates iorcounter_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.IORCOUNTER_T ( "
        + "GATEWAY_AIID BINARY(16) NOT NULL , "
        + "PIID BINARY(16) NOT NULL , "
        + "COUNTER NTEXT NOT NULL , "
        + "VERSION_ID SMALLINT NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( GATEWAY_AIID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX IORCOUNTER_P ON @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID ) ", 
        null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( "
        + "PIID ) ", null, null, 2 ),
      // Turn off page locks.
      new TomDDLOperation(
        "sp_indexoption '@SCHEMA@.IORCOUNTER_T', 'AllowPageLocks', FALSE ", 
         null, null, 0 ),

      // Creates people_resource_ref_template_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
        + "PRRTID BINARY(16) NOT NULL , "
        + "TEMPLATE_OID BINARY(16) NOT NULL , "
        + "REASON INTEGER NOT NULL , "
        + "PRID BINARY(16) NOT NULL , "
        + "PARAMETER_BINDINGS IMAGE NULL , "
        + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( PRRTID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX PEOPLE_RESOURCE_REF_TEMPLATE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
        + "PRRTID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
        + "PRID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( "
        + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2 ),

      // Creates task_instance_ext_attr_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
        + "TKIID BINARY(16) NOT NULL , "
        + "KIND INTEGER NOT NULL , "
        + "VALUE NVARCHAR(254) NULL , "
        + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , "
        + "VERSION_ID SMALLINT NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( TKIID, KIND ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX TASK_INSTANCE_EXT_ATTR_P ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
        + "TKIID, KIND ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( "
        + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2 ),
      // Turn off page locks.
      new TomDDLOperation(
        "sp_indexoption '@SCHEMA@.TASK_INSTANCE_EXT_ATTR_T', 'AllowPageLocks', FALSE ", 
         null, null, 0 ),

      // Creates people_resource_ref_instance_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
        + "PRRIID BINARY(16) NOT NULL , "
        + "PRRTID BINARY(16) NOT NULL , "
        + "INSTANCE_OID BINARY(16) NOT NULL , "
        + "PARAMETER_VALUES IMAGE NULL , "
        + "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , "
        + "VERSION_ID SMALLINT NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( PRRIID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX PEOPLE_RESOURCE_REF_INSTANCE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
        + "PRRIID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
        + "INSTANCE_OID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( "
        + "CONTAINMENT_CONTEXT_ID ) ", null, null, 2 ),
      // Turn off page locks.
      new TomDDLOperation(
        "sp_indexoption '@SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T', 'AllowPageLocks', FALSE ", 
         null, null, 0 ),

      // Creates people_resource_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( "
        + "PRID BINARY(16) NOT NULL , "
        + "NAMESPACE NVARCHAR(254) NOT NULL , "
        + "NAME NVARCHAR(254) NOT NULL , "
        + "PARAMETERS IMAGE NULL , "
        + "BINDING_TYPE INTEGER NOT NULL , "
        + "BINDING_OID BINARY(16) NULL , "
        + "BINDING_DETAILS IMAGE NULL , "
        + "APPLICATION_NAME NVARCHAR(220) NULL , "
        + "LAST_MODIFICATION_TIME DATETIME NOT NULL , "
        + "EAR_VERSION INTEGER NOT NULL , "
        + "SCHEMA_VERSION INTEGER NOT NULL , "
        + "VERSION_ID SMALLINT NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( PRID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX PEOPLE_RESOURCE_P ON @SCHEMA@.PEOPLE_RESOURCE_T ( "
        + "PRID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( "
        + "BINDING_OID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PR_APPNAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( "
        + "APPLICATION_NAME ) ", null, null, 2 ),
      // Turn off page locks.
      new TomDDLOperation(
        "sp_indexoption '@SCHEMA@.PEOPLE_RESOURCE_T', 'AllowPageLocks', FALSE ", 
         null, null, 0 ),

      // Creates people_query_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( "
        + "PQID BINARY(16) NOT NULL , "
        + "NAME NVARCHAR(254) NOT NULL , "
        + "NAMESPACE NVARCHAR(254) NOT NULL , "
        + "TYPE INTEGER NOT NULL , "
        + "QUERY_DEFINITION IMAGE NULL , "
        + "APPLICATION_NAME NVARCHAR(220) NULL , "
        + "VERSION_ID SMALLINT NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( PQID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX PEOPLE_QUERY_P ON @SCHEMA@.PEOPLE_QUERY_T ( "
        + "PQID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( "
        + "APPLICATION_NAME ) ", null, null, 2 ),
      // Turn off page locks.
      new TomDDLOperation(
        "sp_indexoption '@SCHEMA@.PEOPLE_QUERY_T', 'AllowPageLocks', FALSE ", 
         null, null, 0 ),

      // Creates people_resolution_result_t.
      new TomDDLOperation(
        "CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
        + "PRRID BINARY(16) NOT NULL , "
        + "RELATED_OID BINARY(16) NOT NULL , "
        + "RELATED_TYPE INTEGER NOT NULL , "
        + "CONTEXT_DATA IMAGE NULL , "
        + "CONTEXT_HASH_CODE INTEGER NULL , "
        + "PARENT_PRRID BINARY(16) NULL , "
        + "EXPIRATION_TIME DATETIME NULL , "
        + "QIID4_UG BINARY(16) NOT NULL , "
        + "VERSION_ID SMALLINT NOT NULL , "
        + "PRIMARY KEY NONCLUSTERED ( PRRID ) ) ", 
        null, null, 1 ),
      new TomDDLOperation(
        "CREATE INDEX PEOPLE_RESOLUTION_RESULT_P ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
        + "PRRID ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
        + "RELATED_OID, CONTEXT_HASH_CODE ) ", null, null, 2 ),
      new TomDDLOperation(
        "CREATE INDEX PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( "
        + "QIID4_UG ) ", null, null, 2 ),
      // Turn off page locks.
      new TomDDLOperation(
        "sp_indexoption '@SCHEMA@.PEOPLE_RESOLUTION_RESULT_T', 'AllowPageLocks', FALSE ", 
         null, null, 0 ),

      //////////////////////////////////////////////
      // ALTER TABLES
      //////////////////////////////////////////////
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD BPMN_UTID BINARY(16) NULL ", 
        null, null, 4 ),

      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ", 
        null, null, 4 ),      

      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD MESSAGE_DIGEST VARBINARY(20) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 NVARCHAR(64) NULL ", 
        null, null, 4 ),

      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ", 
        null, null, 4 ),

      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD ATID BINARY(16) NULL ", 
        null, null, 4 ),

      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ADD TYPE INTEGER DEFAULT 0 NOT NULL ", 
        null, null, 4 ),

      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD ERROR_EVENT_ATID BINARY(16) NULL ", 
       null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT1 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT2 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT3 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT4 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT5 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT6 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT7 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD CUSTOM_TEXT8 NVARCHAR(64) NULL ", 
         null, null, 4 ),

      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ICIID BINARY(16) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD PARENT_AIID BINARY(16) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ERROR_EVENT_ATID BINARY(16) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD LOOP_COUNTER INTEGER NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL ", 
        null, null, 4 ),

      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID NVARCHAR(254) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM NVARCHAR(7) NULL ", 
        null, null, 4 ),

      new TomDDLOperation(
        "ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",
        null, null, 4 ),
        
      new TomDDLOperation(
        "ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",
        null, null, 4 ),
      
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL ", 
        null, null, 4 ),      
        
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL ", 
        null, null, 4 ),      
        
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 NVARCHAR(64) NULL ",
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 NVARCHAR(64) NULL ", 
        null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 NVARCHAR(64) NULL ", 
        null, null, 4 ),      
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER NULL ",
        null, null, 4 ),
      
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID NVARCHAR(254) NULL ", 
         null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME NVARCHAR(254) NULL ", 
         null, null, 4 ),
      new TomDDLOperation( 
        "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM NVARCHAR(7) NULL ", 
         null, null, 4 ),

      //////////////////////////////////////////////
      // CREATE NEW INDEXES
      //////////////////////////////////////////////
      new TomDDLOperation("CREATE INDEX SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( "
                          + "PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER ) ",
                          null, null, 2),
      /* Index on the columns ICIID, PIID and ATID */
      new TomDDLOperation( "CREATE INDEX AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( "
                          + "ICIID, PIID, ATID ) ", 
                           null, null, 2),
      new TomDDLOperation( "CREATE INDEX AIA_FEEIATPI ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( " 
                          + "FEIID, EHIID, ATID, PIID ) ", 
                          null, null, 2 ),
      //  Create new index
      new TomDDLOperation( "CREATE INDEX RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( "
                          + "GROUP_NAME ) ", 
                          null, null, 2 ),
      // Create new non unique hash code index.
      new TomDDLOperation( "CREATE INDEX WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( "
                          + "HASH_CODE ) ", 
                          null, null, 2 ),
      //  Create new index
      new TomDDLOperation( "CREATE INDEX SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( " 
                          + "IS_SHAREABLE, QIID ) ", 
                          null, null, 2 ),
      //  Create new index
      new TomDDLOperation( "CREATE INDEX SQI_GRP ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( " 
                          + "GROUP_NAME ) ", 
                           null, null, 2 ),
      //  Create new index.
      new TomDDLOperation( "CREATE INDEX STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( "
                           + "RELATED_OID, KIND ) ", 
                          null, null, 2 ),

      //////////////////////////////////////////////
      // CREATE VIEWS
      //////////////////////////////////////////////
      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, "
        + "VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, "
        + "CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, "
        + "TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, "
        + "TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
        + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
        + "AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, "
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
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, "        
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 "
        + "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T "
        + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T "
        + "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = "
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID) ",
        null, null, 3),

      new TomDDLOperation(
       "CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) "
       + "AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, "
       + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, "
       + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE "
       + "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ",
       null, null, 3),

      new TomDDLOperation( 
        "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, "
        + "PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, "
        + "TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, "
        + "DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, "
        + "CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, "
        + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, "
        + "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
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
        + "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = " 
        + "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID ", 
        null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, " +
          "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, " +
          "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, " +
          "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, " +
          "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, " +
          "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 " 
        + "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ",
         null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, " +
       "SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, " +
       "FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, " +
       "DESCRIPTION, EXPIRES, " +
       "TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, " +
       "SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, " +
       "PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, " +
          "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, " +
          "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, "
        + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, " +
          "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, "
        +  "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, "
        +  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, "
        + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, " +
          "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 " 
        + "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, " +
          "@SCHEMA@.ACTIVITY_TEMPLATE_B_T "
        + "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = " +
          "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID ", 
         null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, " +
         "VALUE, DATA_TYPE, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, " 
        + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, " 
        + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, " 
        + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, " 
        + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, " 
        + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 " 
        + "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ", 
        null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, " 
        + "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, " 
        + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, " 
        + "@SCHEMA@.EVENT_INSTANCE_B_T.EHTID, " 
        + "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, " 
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, " 
        + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, " 
        + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " 
        + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, " 
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T " 
        + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND " 
        + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = " 
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T.VTID ", 
        null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, " +
        "OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, " +
        "CREATION_TIME, QIID, KIND ) AS " +
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, " +
        "@SCHEMA@.WORK_ITEM_T.OWNER_ID, " +
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
        "@SCHEMA@.WORK_ITEM_T.REASON, " +
        "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
        "@SCHEMA@.WORK_ITEM_T.QIID, " +
        "@SCHEMA@.WORK_ITEM_T.KIND " +
        "FROM @SCHEMA@.WORK_ITEM_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 " +
        "UNION ALL " +
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, " +
        "@SCHEMA@.WORK_ITEM_T.OWNER_ID, " +
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
        "@SCHEMA@.WORK_ITEM_T.REASON, " +
        "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
        "@SCHEMA@.WORK_ITEM_T.QIID, " +
        "@SCHEMA@.WORK_ITEM_T.KIND " +
        "FROM @SCHEMA@.WORK_ITEM_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 " +
        "UNION ALL " +
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, " +
        "@SCHEMA@.WORK_ITEM_T.OWNER_ID, " +
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
        "@SCHEMA@.WORK_ITEM_T.REASON, " +
        "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
        "@SCHEMA@.WORK_ITEM_T.QIID, " +
        "@SCHEMA@.WORK_ITEM_T.KIND " +
        "FROM @SCHEMA@.WORK_ITEM_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 " +
        "UNION ALL " +
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, " +
        "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
        "@SCHEMA@.WORK_ITEM_T.REASON, " +
        "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
        "@SCHEMA@.WORK_ITEM_T.QIID, " +
        "@SCHEMA@.WORK_ITEM_T.KIND " +
        "FROM @SCHEMA@.WORK_ITEM_T, " +
        "@SCHEMA@.RETRIEVED_USER_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND " +
        "@SCHEMA@.WORK_ITEM_T.QIID = " +
        "@SCHEMA@.RETRIEVED_USER_T.QIID " +
        "UNION ALL " +        
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, " +
        "@SCHEMA@.WORK_ITEM_T.OWNER_ID, " +
        "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, " +
        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
        "@SCHEMA@.WORK_ITEM_T.REASON, " +
        "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
        "@SCHEMA@.WORK_ITEM_T.QIID, " +
        "@SCHEMA@.WORK_ITEM_T.KIND " +
        "FROM @SCHEMA@.WORK_ITEM_T, " +
        "@SCHEMA@.RETRIEVED_GROUP_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND " +
        "@SCHEMA@.WORK_ITEM_T.QIID = " +
        "@SCHEMA@.RETRIEVED_GROUP_T.QIID " +
        "UNION ALL " +
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, " +
        "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
        "@SCHEMA@.WORK_ITEM_T.REASON, " +
        "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
        "@SCHEMA@.WORK_ITEM_T.QIID, " +
        "@SCHEMA@.WORK_ITEM_T.KIND " +
        "FROM @SCHEMA@.WORK_ITEM_T, " +
        "@SCHEMA@.RETRIEVED_USER_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND " +
        "@SCHEMA@.WORK_ITEM_T.QIID = " +
        "@SCHEMA@.RETRIEVED_USER_T.QIID " +
        "UNION ALL " +        
        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, " +
        "@SCHEMA@.WORK_ITEM_T.OWNER_ID, " +
        "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, " +
        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
        "@SCHEMA@.WORK_ITEM_T.REASON, " +
        "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
        "@SCHEMA@.WORK_ITEM_T.QIID, " +
        "@SCHEMA@.WORK_ITEM_T.KIND " +
        "FROM @SCHEMA@.WORK_ITEM_T, " +
        "@SCHEMA@.RETRIEVED_GROUP_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND " +
        "@SCHEMA@.WORK_ITEM_T.QIID = " +
        "@SCHEMA@.RETRIEVED_GROUP_T.QIID ",
         null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, " + 
                                               "GROUP_NAME, EVERYBODY, REASON ) " +
        "AS SELECT @SCHEMA@.SWI_T.WSID, " +
        "@SCHEMA@.SWI_T.OWNER_ID, " +
        "@SCHEMA@.SWI_T.GROUP_NAME, " +
        "@SCHEMA@.SWI_T.EVERYBODY, " +
        "@SCHEMA@.SWI_T.REASON " +
        "FROM @SCHEMA@.SWI_T " + 
        "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) " +
        "UNION ALL " +
          "SELECT @SCHEMA@.SWI_T.WSID, " +
        "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
        "@SCHEMA@.SWI_T.GROUP_NAME, " +
        "@SCHEMA@.SWI_T.EVERYBODY, " +
        "@SCHEMA@.SWI_T.REASON " +
        "FROM @SCHEMA@.SWI_T, " +
        "@SCHEMA@.RETRIEVED_USER_T " + 
        "WHERE @SCHEMA@.SWI_T.QIID = " +
        "@SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) " +
        "UNION ALL " +
          "SELECT @SCHEMA@.SWI_T.WSID, " +
        "@SCHEMA@.SWI_T.OWNER_ID, " +
        "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, " +
        "@SCHEMA@.SWI_T.EVERYBODY, " +
        "@SCHEMA@.SWI_T.REASON " +
        "FROM @SCHEMA@.SWI_T, " +
        "@SCHEMA@.RETRIEVED_GROUP_T " + 
        "WHERE @SCHEMA@.SWI_T.QIID = " +
        "@SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6) ",
         null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, " +
         "PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, " +
         "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, " +
         "@SCHEMA@.EVENT_INSTANCE_B_T.VTID, "
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, "
        + "@SCHEMA@.URI_TEMPLATE_B_T.URI, " +
         "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, " +
          "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " 
        + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, "
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T, " 
        + "@SCHEMA@.URI_TEMPLATE_B_T " 
        + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND "
        + "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = " +
          "@SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND "
        + "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = "
        + "@SCHEMA@.URI_TEMPLATE_B_T.UTID ", 
        null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, " +
        "GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, " +
        "WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, "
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
        + "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T " ,
        null, null, 3),

      // Check if this view needs to be modified in case of a changed data model.
      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) "
        + "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, "
        + "@SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, "
        + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, "
        + "@SCHEMA@.URI_TEMPLATE_B_T.URI, "
        + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, "
        + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE "
        + "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, "
        + "@SCHEMA@.VARIABLE_TEMPLATE_B_T, "
        + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, "
        + "@SCHEMA@.URI_TEMPLATE_B_T "
        + "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = "
        + "@SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND "
        + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = "
        + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND "
        + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = "
        + "@SCHEMA@.URI_TEMPLATE_B_T.UTID ",
        null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, " +
        "SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, " 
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
        + "FROM @SCHEMA@.MIGRATION_FRONT_T, "
        + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
        + "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = "
        + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID ",
        null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, "
        + "EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, " +
         "AIID, SIID, " 
        + "SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, "
        + "TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
        + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, "
        + "IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, "
        + "EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, "
        + "ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) "
        + "AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, "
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
        + "FROM @SCHEMA@.AUDIT_LOG_T ",
           null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, "
        + "EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, " +
         "AIID, SIID, " 
        + "VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, "
        + "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, "
        + "ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, "
        + "EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, "
        + "ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) "
        + "AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, "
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
        + "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, " // SNAPSHOT_NAME
        + "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM "
        + "FROM @SCHEMA@.AUDIT_LOG_T "
        + "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1 ",
           null, null, 3 ),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, " +
        "BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, " +
        "SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, " +
        "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) "
        + "AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, "
        + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK "
        + "FROM @SCHEMA@.APPLICATION_COMPONENT_T ",
         null, null, 3),

      new TomDDLOperation( 
        "CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, " +
        "APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, " +
        "CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, " +
        "EXPIRES, FIRST_ACTIVATED, " +
        "FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, " +
        "IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, " +
        "LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, " +
        "OWNER, PARENT_CONTEXT_ID, PRIORITY, " +
        "STARTED, STARTER, STATE, " +
        "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " +
        "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, " +
        "SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, " +
        "SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, " +
        "ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, " +
        "WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, " +
        "WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
        "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
        + "AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, "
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
        + "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, "
        + "@SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, "
        + "@SCHEMA@.TASK_INSTANCE_T.TKTID, "
        + "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, "
        + "@SCHEMA@.TASK_INSTANCE_T.TYPE, "
        + "@SCHEMA@.TASK_INSTANCE_T.RESUMES, "        
        + "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, "
        + "@SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, "
        + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, "
        + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, "
        + "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, "
        + "@SCHEMA@.TASK_INSTANCE_T.IS_READ, "
        + "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, "
        + "@SCHEMA@.TASK_INSTANCE_T.WSID_1, "
        +  "@SCHEMA@.TASK_INSTANCE_T.WSID_2, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, "
        +  "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, "
        +  "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, "
        +  "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, "
        + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 "
        + "FROM @SCHEMA@.TASK_INSTANCE_T ",
        null, null, 3),

      new TomDDLOperation( 
        "CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, " +
        "APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, " +
        "CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, " +
        "DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, " +
        "IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, " +
        "STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " +
        "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, " +
        "SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, " + 
        "WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, " +
        "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, " +
        "TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, " +
        "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
        "CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
        + "AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, "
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
        + "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, "
        + "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, " 
        + "@SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, "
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
        + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 "
        + "FROM @SCHEMA@.TASK_TEMPLATE_T "
        + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T "
        + "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = "
        + "@SCHEMA@.TASK_TEMPLATE_T.TKTID) ", 
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, " +
        "ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, " +
        "ESTID, FIRST_ESIID, " +
        "INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, "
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
        + "FROM @SCHEMA@.ESCALATION_INSTANCE_T ",
          null, null, 3),
        
      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, " +
        "CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, " +
        "INCREASE_PRIORITY, ACTION ) "
        + "AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.NAME, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, "
        + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION "
        + "FROM @SCHEMA@.ESCALATION_TEMPLATE_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, " +
        "DISPLAY_NAME, DESCRIPTION ) "
        + "AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, "
        + "@SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, "
        + "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, "
        + "@SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, "
        + "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION "
        + "FROM @SCHEMA@.ESC_TEMPL_LDESC_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, " +
        "NAME, DATA_TYPE, STRING_VALUE ) "
        + "AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, "
        + "@SCHEMA@.TASK_TEMPL_CPROP_T.NAME, "
        + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, "
        + "@SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
        + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, " +
        "DATA_TYPE, VALUE ) "
        + "AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, "
        + "@SCHEMA@.ESC_TEMPL_CPROP_T.NAME, "
        + "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, "
        + "@SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, "
        + "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE "
        + "FROM @SCHEMA@.ESC_TEMPL_CPROP_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, " +
        "DESCRIPTION, DISPLAY_NAME ) "
        + "AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, "
        + "@SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, "
        + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, "
        + "@SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
        + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, " +
        "DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, "
        + "@SCHEMA@.TASK_INST_CPROP_T.NAME, "
        + "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, "
        + "@SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, "
        + "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, "
        + "@SCHEMA@.TASK_INST_CPROP_T.WSID_2 "
        + "FROM @SCHEMA@.TASK_INST_CPROP_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, " +
        "DESCRIPTION, DISPLAY_NAME, WSID_1, " +
        "WSID_2 ) "
        + "AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, "
        + "@SCHEMA@.TASK_INST_LDESC_T.LOCALE, "
        + "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, "
        + "@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, "
        + "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, "
        + "@SCHEMA@.TASK_INST_LDESC_T.WSID_2 "
        + "FROM @SCHEMA@.TASK_INST_LDESC_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, " +
        "NAME, DATA_TYPE, STRING_VALUE, WSID_1, " +
        "WSID_2 ) "
        + "AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, "
        + "@SCHEMA@.ESC_INST_CPROP_T.NAME, "
        + "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, "
        + "@SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, "
        + "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, "
        + "@SCHEMA@.ESC_INST_CPROP_T.WSID_2 "
        + "FROM @SCHEMA@.ESC_INST_CPROP_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, " +
        "PARENT_TKIID, EVENT, REASON, EVENT_TIME, " +
        "NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, " +
        "FROM_ID, TO_ID, WSID_1, WSID_2 ) "
        + "AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, "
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
        + "FROM @SCHEMA@.TASK_HISTORY_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, " +
        "DESCRIPTION, DISPLAY_NAME, WSID_1, " +
        "WSID_2 ) "
        + "AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, "
        + "@SCHEMA@.ESC_INST_LDESC_T.LOCALE, "
        + "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, "
        + "@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, "
        + "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, "
        + "@SCHEMA@.ESC_INST_LDESC_T.WSID_2 "
        + "FROM @SCHEMA@.ESC_INST_LDESC_T ",
          null, null, 3),

      new TomDDLOperation(
        "CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(" +
            "ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, " +
            "FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, " +
            "NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, " +
            "PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, " +
            "TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, " +
            "DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) "
        + "AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, "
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
        + "FROM @SCHEMA@.TASK_AUDIT_LOG_T ",
        null, null, 3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, " +
            "TYPE, OWNER, DEFAULT_QUERY_TABLE, " +
            "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
            "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, " +
            "CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) "
            + "AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, "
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
            + "FROM @SCHEMA@.WORK_BASKET_T ",
            null, null, 3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, " +
            "DISPLAY_NAME, DESCRIPTION, WSID_1, " +
            "WSID_2 ) "
            + "AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 "
            + "FROM @SCHEMA@.WORK_BASKET_LDESC_T ",
            null, null, 3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, " +
            "TYPE, OWNER, DEFAULT_QUERY_TABLE, " +
            "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
            "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, " +
            "CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) "
            + "AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, "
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
            + "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID ",
            null, null, 3),
            
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, " +
            "NAME, PRIORITY, DEFAULT_QUERY_TABLE, " +
            "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
            "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, " +
            "CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) "
            + "AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, "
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
            + "FROM @SCHEMA@.BUSINESS_CATEGORY_T ",
            null, null, 3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, " +
            "DISPLAY_NAME, DESCRIPTION, WSID_1, " +
            "WSID_2 ) "
            + "AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 "
            + "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ",
            null, null, 3 ),
    };
    
    return SQL_UPGRADE;
  }
}

package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the ordered list of schema changes that upgrade a Cloudscape database to this schema
 * level. The list order is the run order: views are dropped first, then old indexes, then new
 * tables with their indexes, then added columns, then indexes on existing tables, and the views
 * are created last. Moving an entry ahead of something it depends on makes the statement fail,
 * because the table, column or index it names does not exist yet.
 */
class TomUpgradeOperations510 extends AbstractSchemaUpgradeOperations {

  // The last constructor argument is the operation kind: 1 create table, 2 create index,
  // 3 create view, 4 add column, 6 drop view, 7 drop index.
  public final List getUpgradeOperationsCloudscape() {
    // A new list is built on each call, so a caller that changes the returned list does not affect
    // later calls.
    List operations = new ArrayList();

    // All views over the base tables are dropped before any of those tables is altered. Each one
    // is re-created at the end with a column list that names columns added further down, such as
    // FIRST_ACTIVATED, GROUP_NAME, KIND and ADDITIONAL_INFO. The two null arguments are unused by
    // every entry in this list; only the statement and the operation kind vary.
    operations.add(new TomUpgradeOperation("DROP VIEW PROCESS_TEMPLATE", null, null, 6));

    operations.add(new TomUpgradeOperation("DROP VIEW PROCESS_INSTANCE", null, null, 6));

    operations.add(new TomUpgradeOperation("DROP VIEW ACTIVITY", null, null, 6));

    operations.add(new TomUpgradeOperation("DROP VIEW EVENT", null, null, 6));

    operations.add(new TomUpgradeOperation("DROP VIEW WORK_ITEM", null, null, 6));

    operations.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG", null, null, 6));

    operations.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG_B", null, null, 6));

    // These indexes are dropped so that replacements can be built with other columns.
    // SI_PIID_PARSI is created again later under the same name on ( PIID, PARENT_SIID, IS_ACTIVE
    // ), so this drop has to run before that create or the name clashes. The others are replaced
    // by indexes with new names.
    operations.add(new TomUpgradeOperation("DROP INDEX PTB_STATE", null, null, 7));

    // SI_PIID_PARSI is re-created near the end of the list with IS_ACTIVE as a third column.
    // IS_ACTIVE only exists after the SCOPE_INSTANCE_B_T column additions have run.
    operations.add(new TomUpgradeOperation("DROP INDEX SI_PIID_PARSI", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX SI_PI_ST", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX SI_PIID_state", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX AIB_PIID_ATID", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX AIB_PIID_state", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX RI_PIID_VTID", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX SN_PIID", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX FIA_PIID", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX AIA_AIID_PIID", null, null, 7));

    operations.add(new TomUpgradeOperation("DROP INDEX WI_ASSOBJ", null, null, 7));

    // Each new table is created first and then gets a "_TP" index on exactly its primary key
    // columns. Most tables also get one or more lookup indexes on other columns. A table has to
    // exist before any index on it, so each group keeps the CREATE TABLE as its first entry.
    operations.add(new TomUpgradeOperation("CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( PTID BIT(128) NOT NULL , VTID BIT(128) NOT NULL , MODULE_NAME VARCHAR(220) NOT NULL , EXPORT_NAME VARCHAR(4096) , COMPONENT_NAME VARCHAR(4096) NOT NULL , PRIMARY KEY ( PTID, VTID ) )", null, null,
                                           1));

    operations.add(new TomUpgradeOperation("CREATE INDEX SERVICE_LOCATION_TEMPLATE_B_TP ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID, VTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SLT_PTID ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID )", null, null, 2));

    // MESSAGE_DEFINITION is NOT NULL, so every row written to this table must carry a message
    // definition.
    operations.add(new TomUpgradeOperation("CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( VTID BIT(128) NOT NULL , FAULT_NAME VARCHAR(220) NOT NULL , PTID BIT(128) NOT NULL , MESSAGE_DEFINITION BIT VARYING(31948800) NOT NULL , PRIMARY KEY ( VTID, FAULT_NAME ) )", null, null,
                                           1));

    operations.add(new TomUpgradeOperation("CREATE INDEX SERVICE_FAULT_TEMPLATE_B_TP ON SERVICE_FAULT_TEMPLATE_B_T ( VTID, FAULT_NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SFT_PTID ON SERVICE_FAULT_TEMPLATE_B_T ( PTID )", null, null, 2));

    // The primary key is the triple ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ), so the same link
    // can appear once per boundary.
    operations.add(new TomUpgradeOperation("CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID BIT(128) NOT NULL , TARGET_ATID BIT(128) NOT NULL , BOUNDARY_STID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , IS_OUTMOST_BOUNDARY SMALLINT NOT NULL , PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX LINK_BOUNDARY_TEMPLATE_B_TP ON LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID )", null, null,
                                           2));

    operations.add(new TomUpgradeOperation("CREATE INDEX BND_PTID ON LINK_BOUNDARY_TEMPLATE_B_T ( PTID )", null, null, 2));

    // The five-column primary key allows one PARAMETER per combination of template, activity,
    // variable and source and target container. VMT_TCTID below covers lookups that leave out
    // SOURCE_CTID.
    operations.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( PTID BIT(128) NOT NULL , ATID BIT(128) NOT NULL , VTID BIT(128) NOT NULL , SOURCE_CTID BIT(128) NOT NULL , TARGET_CTID BIT(128) NOT NULL , PARAMETER VARCHAR(254) NOT NULL , PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX VARIABLE_MAPPING_TEMPLATE_B_TP ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID )", null, null,
                                           2));

    operations.add(new TomUpgradeOperation("CREATE INDEX VMT_TCTID ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, TARGET_CTID )", null, null,
                                           2));

    operations.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( VSID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , CTID BIT(128) NOT NULL , STID BIT(128) NOT NULL , FTID BIT(128) , EHTID BIT(128) , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) )", null, null,
                                           1));

    operations.add(new TomUpgradeOperation("CREATE INDEX VARIABLE_STACK_TEMPLATE_B_TP ON VARIABLE_STACK_TEMPLATE_B_T ( VSID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX VS_PTID ON VARIABLE_STACK_TEMPLATE_B_T ( PTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( COID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , STID BIT(128) NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( COID ) )", null, null,
                                           1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_TEMPLATE_B_TP ON CORRELATION_SET_TEMPLATE_B_T ( COID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CSTB_PTID ON CORRELATION_SET_TEMPLATE_B_T ( PTID )", null, null, 2));

    // IS_FOR_EVENT_HANDLER is part of the key, so the same activity, variable and correlation set
    // can have one row for the event-handler case and one for the other case.
    operations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_TEMPLATE_B_T ( ATID BIT(128) NOT NULL , VTID BIT(128) NOT NULL , COID BIT(128) NOT NULL , IS_FOR_EVENT_HANDLER SMALLINT NOT NULL , PTID BIT(128) NOT NULL , INITIATE INTEGER NOT NULL , PATTERN INTEGER NOT NULL , PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) )", null, null,
                                           1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_TEMPLATE_B_TP ON CORRELATION_TEMPLATE_B_T ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER )", null, null,
                                           2));

    operations.add(new TomUpgradeOperation("CREATE INDEX COID_PTID ON CORRELATION_TEMPLATE_B_T ( PTID )", null, null, 2));

    // PART and QUERY are the only nullable text columns in this table. QUERY_LANGUAGE is still
    // required even when QUERY is null.
    operations.add(new TomUpgradeOperation("CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( PAID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , COID BIT(128) NOT NULL , SEQUENCE_NUMBER INTEGER NOT NULL , PROPERTY_UTID BIT(128) NOT NULL , PROPERTY_NAME VARCHAR(255) NOT NULL , JAVA_TYPE VARCHAR(255) NOT NULL , MSG_TYPE_UTID BIT(128) NOT NULL , MSG_TYPE_NAME VARCHAR(255) NOT NULL , PART VARCHAR(255) , QUERY VARCHAR(255) , QUERY_LANGUAGE INTEGER NOT NULL , PRIMARY KEY ( PAID ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX PROPERTY_ALIAS_TEMPLATE_B_TP ON PROPERTY_ALIAS_TEMPLATE_B_T ( PAID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX PATB_COID_UTID ON PROPERTY_ALIAS_TEMPLATE_B_T ( COID, MSG_TYPE_UTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX PATB_PTID_UTIDS ON PROPERTY_ALIAS_TEMPLATE_B_T ( PTID, MSG_TYPE_UTID, PROPERTY_UTID )", null, null, 2));

    // VTID, INPUT_CTID and TKTID are nullable, so an event handler row need not reference a
    // service, an input container or a task template.
    operations.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( EHTID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , STID BIT(128) NOT NULL , IMPL_ATID BIT(128) NOT NULL , VTID BIT(128) , INPUT_CTID BIT(128) , TKTID BIT(128) , KIND INTEGER NOT NULL , PRIMARY KEY ( EHTID ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX EVENT_HANDLER_TEMPLATE_B_TP ON EVENT_HANDLER_TEMPLATE_B_T ( EHTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EHT_PTID ON EVENT_HANDLER_TEMPLATE_B_T ( PTID )", null, null, 2));

    // Every repeat column is nullable except REPEAT_KIND, which is always set.
    operations.add(new TomUpgradeOperation("CREATE TABLE EHALARM_TEMPLATE_B_T ( EHTID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , KIND INTEGER NOT NULL , EXPRESSION BIT VARYING(31948800) , EXPRESSION_NAME VARCHAR(254) , DURATION VARCHAR(254) , CALENDAR VARCHAR(254) , CALENDAR_JNDI_NAME VARCHAR(254) , REPEAT_KIND INTEGER NOT NULL , REPEAT_EXPRESSION BIT VARYING(31948800) , REPEAT_EXP_NAME VARCHAR(254) , REPEAT_DURATION VARCHAR(254) , REPEAT_CALENDAR VARCHAR(254) , REPEAT_CALENDAR_JNDI_NAME VARCHAR(254) , PRIMARY KEY ( EHTID ) )", null, null,
                                           1));

    operations.add(new TomUpgradeOperation("CREATE INDEX EHALARM_TEMPLATE_B_TP ON EHALARM_TEMPLATE_B_T ( EHTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EXT_PTID ON EHALARM_TEMPLATE_B_T ( PTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( PKID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , TEMPLATE_INFO BIT VARYING(31948800) , INSTANCE_INFO BIT VARYING(31948800) , PRIMARY KEY ( PKID ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_EXT_TEMPLATE_B_TP ON CUSTOM_EXT_TEMPLATE_B_T ( PKID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CETB_PTID ON CUSTOM_EXT_TEMPLATE_B_T ( PTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( PKID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BIT VARYING(31948800) , PRIMARY KEY ( PKID ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_STMT_TEMPLATE_B_TP ON CUSTOM_STMT_TEMPLATE_B_T ( PKID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE INDEX CST_PTID_NS_LN_P ON CUSTOM_STMT_TEMPLATE_B_T ( PTID, NAMESPACE, LOCALNAME, PURPOSE )", null, null, 2));

    // The key ( PTID, CELL ) allows a template to be mapped to many cells, but to each cell only
    // once.
    operations.add(new TomUpgradeOperation("CREATE TABLE PROCESS_CELL_MAP_T ( PTID BIT(128) NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( PTID, CELL ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX PROCESS_CELL_MAP_TP ON PROCESS_CELL_MAP_T ( PTID, CELL )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( SVIID BIT(128) NOT NULL , CTID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , SIID BIT(128) NOT NULL , EHIID BIT(128) , DATA BIT VARYING(31948800) , IS_ACTIVE SMALLINT NOT NULL , IS_INITIALIZED SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SVIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX SCOPED_VARIABLE_INSTANCE_B_TP ON SCOPED_VARIABLE_INSTANCE_B_T ( SVIID )", null, null, 2));

    // The index order ( PIID, CTID, IS_ACTIVE, EHIID ) serves lookups by instance and container
    // that then filter on activity state and event handler.
    operations.add(new TomUpgradeOperation("CREATE INDEX SVI_PIID_CTID_EHID ON SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SVI_SIID ON SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( PKID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , ENGINE_MESSAGE BIT VARYING(31948800) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX SUSPENDED_MESSAGE_INSTANCE_B_TP ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PKID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX PIID ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PIID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( PKID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , SOURCE_ATID BIT(128) NOT NULL , TARGET_ATID BIT(128) NOT NULL , EHIID BIT(128) , CONDITION_VALUE INTEGER NOT NULL , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CROSSING_LINK_INSTANCE_B_TP ON CROSSING_LINK_INSTANCE_B_T ( PKID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CL_PI_TAT_EH_SAT ON CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, SOURCE_ATID, EHIID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE INVOKE_RESULT_B_T ( PIID BIT(128) NOT NULL , ATID BIT(128) NOT NULL , STATE INTEGER NOT NULL , INVOKE_RESULT BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, ATID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX INVOKE_RESULT_B_TP ON INVOKE_RESULT_B_T ( PIID, ATID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( EHIID BIT(128) NOT NULL , EHTID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , SIID BIT(128) NOT NULL , PARENT_EHIID BIT(128) , SCHEDULER_TASK_ID VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( EHIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX EVENT_HANDLER_INSTANCE_B_TP ON EVENT_HANDLER_INSTANCE_B_T ( EHIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EHI_PIID_EHTID ON EVENT_HANDLER_INSTANCE_B_T ( PIID, EHTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EHI_SIID ON EVENT_HANDLER_INSTANCE_B_T ( SIID )", null, null, 2));

    // CSIB_HASH_PN below is UNIQUE on ( HASH_CODE, PROCESS_NAME ). An insert that repeats a hash
    // code for the same process name is rejected, even when PIID, COID and SIID differ.
    operations
        .add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( PIID BIT(128) NOT NULL , COID BIT(128) NOT NULL , SIID BIT(128) NOT NULL , PROCESS_NAME VARCHAR(220) NOT NULL , PTID BIT(128) NOT NULL , STATUS INTEGER NOT NULL , HASH_CODE BIT(128) NOT NULL , DATA VARCHAR(3072) , DATA_LONG VARCHAR(3993600) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, COID, SIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_INSTANCE_B_TP ON CORRELATION_SET_INSTANCE_B_T ( PIID, COID, SIID )", null, null, 2));

    // This is a uniqueness rule, not only a lookup index. Existing data cannot violate it because
    // the table is new here.
    operations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX CSIB_HASH_PN ON CORRELATION_SET_INSTANCE_B_T ( HASH_CODE, PROCESS_NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CSIB_PIID ON CORRELATION_SET_INSTANCE_B_T ( PIID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( PIID BIT(128) NOT NULL , COID BIT(128) NOT NULL , SIID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , DATA BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, COID, SIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_PROPERTIES_B_TP ON CORRELATION_SET_PROPERTIES_B_T ( PIID, COID, SIID )", null, null, 2));

    // UNDO_ACTION_B_T gets six secondary indexes, more than any other new table in this list, each
    // with a different leading column. Changing one of its columns means checking all of them.
    operations
        .add(new TomUpgradeOperation("CREATE TABLE UNDO_ACTION_B_T ( PKID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , ATID BIT(128) NOT NULL , PARENT_ATID BIT(128) , PARENT_PIID BIT(128) , PARENT_AIID BIT(128) , PARENT_EHIID BIT(128) , PROCESS_NAME VARCHAR(220) NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , UUID VARCHAR(100) NOT NULL , COMP_CREATION_TIME TIMESTAMP NOT NULL , DO_OP_WAS_TXNAL SMALLINT NOT NULL , STATE INTEGER NOT NULL , INPUT_DATA BIT VARYING(31948800) NOT NULL , FAULT_DATA BIT VARYING(31948800) , CREATED INTEGER NOT NULL , PROCESS_ADMIN VARCHAR(128) NOT NULL , IS_VISIBLE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX UNDO_ACTION_B_TP ON UNDO_ACTION_B_T ( PKID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_DOOP_UUID ON UNDO_ACTION_B_T ( CSCOPE_ID, DO_OP_WAS_TXNAL, UUID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_STATE_CCT ON UNDO_ACTION_B_T ( CSCOPE_ID, STATE, UUID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX UA_STATE_ISV ON UNDO_ACTION_B_T ( STATE, IS_VISIBLE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX UA_AIID_STATE_UUID ON UNDO_ACTION_B_T ( PARENT_AIID, STATE, UUID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX UA_PIID ON UNDO_ACTION_B_T ( PARENT_PIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX UA_PT_AT_CS_UU_CCT ON UNDO_ACTION_B_T ( PTID, ATID, CSCOPE_ID, UUID, COMP_CREATION_TIME )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( PKID BIT(128) NOT NULL , PTID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , SVIID BIT(128) , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_STMT_INSTANCE_B_TP ON CUSTOM_STMT_INSTANCE_B_T ( PKID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE INDEX CSI_PIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( PIID, NAMESPACE, LOCALNAME, PURPOSE )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE INDEX CSI_SVIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( SVIID, NAMESPACE, LOCALNAME, PURPOSE )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE COMP_WORK_PENDING_B_T ( PKID BIT(128) NOT NULL , PARENT_PIID BIT(128) NOT NULL , PARENT_ATID BIT(128) NOT NULL , PARENT_EHIID BIT(128) , STATE INTEGER NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX COMP_WORK_PENDING_B_TP ON COMP_WORK_PENDING_B_T ( PKID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_CSCO_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, PARENT_EHIID )", null, null, 2));

    // COMPLETION_NUMBER is BIGINT, while the other counters in this table are INTEGER or SMALLINT.
    operations
        .add(new TomUpgradeOperation("CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( AIID BIT(128) NOT NULL , SIID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , COMPLETION_NUMBER BIGINT NOT NULL , STATE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( AIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX COMP_PARENT_ACTIVITY_INST_B_TP ON COMP_PARENT_ACTIVITY_INST_B_T ( AIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CPAI_SI_S_CN_AI_PI ON COMP_PARENT_ACTIVITY_INST_B_T ( SIID, STATE, COMPLETION_NUMBER, AIID, PIID )", null, null,
                                           2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CPAI_PIID ON COMP_PARENT_ACTIVITY_INST_B_T ( PIID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE RESTART_EVENT_B_T ( PKID BIT(128) NOT NULL , PIID BIT(128) NOT NULL , PORT_TYPE VARCHAR(254) NOT NULL , OPERATION VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , INPUT_MESSAGE BIT VARYING(31948800) , REPLY_CTX BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX RESTART_EVENT_B_TP ON RESTART_EVENT_B_T ( PKID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX REB_PIID ON RESTART_EVENT_B_T ( PIID )", null, null, 2));

    // The key includes REASON, so one work item can hold several associations to the same object,
    // one per reason. The WORK_ITEM view further down joins this table, so it must be created
    // before that view.
    operations
        .add(new TomUpgradeOperation("CREATE TABLE WI_ASSOC_OID_T ( WIID BIT(128) NOT NULL , OBJECT_ID BIT(128) NOT NULL , OBJECT_TYPE INTEGER NOT NULL , ASSOCIATED_OID BIT(128) NOT NULL , REASON INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( WIID, OBJECT_ID, REASON ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOC_OID_TP ON WI_ASSOC_OID_T ( WIID, OBJECT_ID, REASON )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WIASS_OIDR ON WI_ASSOC_OID_T ( OBJECT_ID, REASON, OBJECT_TYPE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WIASS_ASSOC ON WI_ASSOC_OID_T ( ASSOCIATED_OID )", null, null, 2));

    // The key ( QTID, HASH_CODE ) gives one lock row per query id and hash code. VERSION_ID is the
    // only other column.
    operations.add(new TomUpgradeOperation("CREATE TABLE STAFF_LOCK_T ( QTID BIT(128) NOT NULL , HASH_CODE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( QTID, HASH_CODE ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX STAFF_LOCK_TP ON STAFF_LOCK_T ( QTID, HASH_CODE )", null, null, 2));

    // The message can be held in MSG, of up to 25165824 bits, or in MSG2K, of up to 16000 bits.
    // Both are nullable. SERVER_NAME and SELECTED are indexed together in DBQI_SEL for lookups by
    // server.
    operations
        .add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE ( MSGID BIGINT NOT NULL , MSG BIT VARYING(25165824) , MSG2K BIT VARYING(16000) , SELECTED SMALLINT NOT NULL , SERVER_NAME VARCHAR(64) , THREAD_NUMBER INTEGER , PRIMARY KEY ( MSGID ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX DB_QUEUEP ON DB_QUEUE ( MSGID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX DBQI_SEL ON DB_QUEUE ( SERVER_NAME, SELECTED )", null, null, 2));

    // One heartbeat row per server name, keyed by SERVER_NAME. LAST_SIGNAL is a BIGINT.
    operations.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE_HBEAT ( SERVER_NAME VARCHAR(64) NOT NULL , LAST_SIGNAL BIGINT NOT NULL , PRIMARY KEY ( SERVER_NAME ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX DB_QUEUE_HBEATP ON DB_QUEUE_HBEAT ( SERVER_NAME )", null, null, 2));

    // The TASK view near the end joins this table by NAME = 'BFM'. It must therefore exist before
    // that view is created.
    operations
        .add(new TomUpgradeOperation("CREATE TABLE APPLICATION_COMPONENT_T ( ACOID BIT(128) NOT NULL , NAME VARCHAR(64) NOT NULL , CALENDAR_NAME VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , DURATION_UNTIL_DELETED VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , INSTANCE_CREATOR_QTID BIT(128) , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , BUSINESS_RELEVANCE SMALLINT NOT NULL , PRIMARY KEY ( ACOID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX APPLICATION_COMPONENT_TP ON APPLICATION_COMPONENT_T ( ACOID )", null, null, 2));

    // NAME is unique. In the TASK view join this means at most one component row matches each
    // activity row, so the join cannot repeat a row.
    operations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX ACO_NAME ON APPLICATION_COMPONENT_T ( NAME )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE ESCALATION_TEMPLATE_T ( ESTID BIT(128) NOT NULL , FIRST_ESTID BIT(128) , PREVIOUS_ESTID BIT(128) , TKTID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , NAME VARCHAR(220) , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , DURATION_UNTIL_ESCALATION VARCHAR(254) , DURATION_UNTIL_REPEATS VARCHAR(254) , INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , ESCALATION_RECEIVER_QTID BIT(128) , RECEIVER_EMAIL_QTID BIT(128) , PRIMARY KEY ( ESTID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESCALATION_TEMPLATE_TP ON ESCALATION_TEMPLATE_T ( ESTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ET_TKTID ON ESCALATION_TEMPLATE_T ( TKTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ET_CCID ON ESCALATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_CPROP_T ( ESTID BIT(128) NOT NULL , NAME VARCHAR(220) NOT NULL , TKTID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , STRING_VALUE VARCHAR(254) , DATA_TYPE VARCHAR(254) , DATA BIT VARYING(31948800) , PRIMARY KEY ( ESTID, NAME ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESC_TEMPL_CPROP_TP ON ESC_TEMPL_CPROP_T ( ESTID, NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ETCP_TKTID ON ESC_TEMPL_CPROP_T ( TKTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ETCP_CCID ON ESC_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_LDESC_T ( ESTID BIT(128) NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKTID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , DOCUMENTATION VARCHAR(4096) , PRIMARY KEY ( ESTID, LOCALE ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESC_TEMPL_LDESC_TP ON ESC_TEMPL_LDESC_T ( ESTID, LOCALE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ETLD_TKTID ON ESC_TEMPL_LDESC_T ( TKTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ETLD_CCID ON ESC_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( TMTID BIT(128) NOT NULL , TKTID BIT(128) , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , KIND INTEGER NOT NULL , FAULT_NAME VARCHAR(254) , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BIT VARYING(31948800) , PRIMARY KEY ( TMTID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TTASK_MESSAGE_DEFINITION_TP ON TTASK_MESSAGE_DEFINITION_T ( TMTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TTMD_TKTID ON TTASK_MESSAGE_DEFINITION_T ( TKTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TTMD_CCID ON TTASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    // TT_NAME_VF_NS below makes ( NAME, VALID_FROM, NAMESPACE ) unique across task templates.
    operations
        .add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPLATE_T ( TKTID BIT(128) NOT NULL , NAME VARCHAR(220) NOT NULL , DEFINITION_NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TARGET_NAMESPACE VARCHAR(254) NOT NULL , VALID_FROM TIMESTAMP NOT NULL , APPLICATION_NAME VARCHAR(220) , APPLICATION_DEFAULTS_ID BIT(128) , CONTAINMENT_CONTEXT_ID BIT(128) , SVTID BIT(128) , KIND INTEGER NOT NULL , STATE INTEGER NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SHARED SMALLINT NOT NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , CONTEXT_AUTHORIZATION INTEGER NOT NULL , ADMIN_QTID BIT(128) , EDITOR_QTID BIT(128) , INSTANCE_CREATOR_QTID BIT(128) , POTENTIAL_STARTER_QTID BIT(128) , POTENTIAL_OWNER_QTID BIT(128) , READER_QTID BIT(128) , CALENDAR_NAME VARCHAR(254) , DURATION_UNTIL_DELETED VARCHAR(254) , DURATION_UNTIL_DUE VARCHAR(254) , DURATION_UNTIL_EXPIRES VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , TYPE VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , PRIORITY INTEGER , BUSINESS_RELEVANCE SMALLINT NOT NULL , CONTACTS_QTIDS BIT VARYING(31948800) , UI_SETTINGS BIT VARYING(31948800) , PRIMARY KEY ( TKTID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPLATE_TP ON TASK_TEMPLATE_T ( TKTID )", null, null, 2));

    // Because this index is UNIQUE, two templates with the same name and namespace must differ in
    // VALID_FROM.
    operations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX TT_NAME_VF_NS ON TASK_TEMPLATE_T ( NAME, VALID_FROM, NAMESPACE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TT_CCID_STATE ON TASK_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID, STATE )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_CPROP_T ( TKTID BIT(128) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , DATA_TYPE VARCHAR(254) , STRING_VALUE VARCHAR(254) , DATA BIT VARYING(31948800) , PRIMARY KEY ( TKTID, NAME ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPL_CPROP_TP ON TASK_TEMPL_CPROP_T ( TKTID, NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TTCP_TKTID ON TASK_TEMPL_CPROP_T ( TKTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TTCP_CCID ON TASK_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_LDESC_T ( TKTID BIT(128) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , DOCUMENTATION VARCHAR(4096) , PRIMARY KEY ( TKTID, LOCALE ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPL_LDESC_TP ON TASK_TEMPL_LDESC_T ( TKTID, LOCALE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TTLD_TKTID ON TASK_TEMPL_LDESC_T ( TKTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TTLD_CCID ON TASK_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TSERVICE_DESCRIPTION_T ( SVTID BIT(128) NOT NULL , TKTID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254) , OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254) , PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254) , SERVICE VARCHAR(254) , PRIMARY KEY ( SVTID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TSERVICE_DESCRIPTION_TP ON TSERVICE_DESCRIPTION_T ( SVTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TSD_TKTID ON TSERVICE_DESCRIPTION_T ( TKTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TSD_CCID ON TSERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_CELL_MAP_T ( TKTID BIT(128) NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( TKTID, CELL ) )", null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_CELL_MAP_TP ON TASK_CELL_MAP_T ( TKTID, CELL )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE ESCALATION_INSTANCE_T ( ESIID BIT(128) NOT NULL , ESTID BIT(128) , FIRST_ESIID BIT(128) , PREVIOUS_ESIID BIT(128) , TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , NAME VARCHAR(220) , STATE INTEGER NOT NULL , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , ACTIVATION_TIME TIMESTAMP , DURATION_UNTIL_ESCALATION VARCHAR(254) , DURATION_UNTIL_REPEATS VARCHAR(254) , INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , ESCALATION_RECEIVER_QTID BIT(128) , RECEIVER_EMAIL_QTID BIT(128) , SCHEDULER_ID VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESCALATION_INSTANCE_TP ON ESCALATION_INSTANCE_T ( ESIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_FIRST ON ESCALATION_INSTANCE_T ( FIRST_ESIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_ASTATE ON ESCALATION_INSTANCE_T ( TKIID, ACTIVATION_STATE, STATE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_STATE ON ESCALATION_INSTANCE_T ( TKIID, STATE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_PREV ON ESCALATION_INSTANCE_T ( PREVIOUS_ESIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_ESTID ON ESCALATION_INSTANCE_T ( ESTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_CCID ON ESCALATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE ESC_INST_CPROP_T ( ESIID BIT(128) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , STRING_VALUE VARCHAR(254) , DATA_TYPE VARCHAR(254) , DATA BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, NAME ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESC_INST_CPROP_TP ON ESC_INST_CPROP_T ( ESIID, NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EICP_CCID ON ESC_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE ESC_INST_LDESC_T ( ESIID BIT(128) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, LOCALE ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX ESC_INST_LDESC_TP ON ESC_INST_LDESC_T ( ESIID, LOCALE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EILD_CCID ON ESC_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE EIDOCUMENTATION_T ( ESIID BIT(128) NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , DOCUMENTATION VARCHAR(4096) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, LOCALE ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX EIDOCUMENTATION_TP ON EIDOCUMENTATION_T ( ESIID, LOCALE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EIDOC_CCID ON EIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations.add(new TomUpgradeOperation(
        "CREATE TABLE ISERVICE_DESCRIPTION_T ( SVTID BIT(128) NOT NULL , TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254) , OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254) , PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254) , SERVICE VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SVTID ) )",
        null, null, 1));

    operations.add(new TomUpgradeOperation("CREATE INDEX ISERVICE_DESCRIPTION_TP ON ISERVICE_DESCRIPTION_T ( SVTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ISD_TKIID ON ISERVICE_DESCRIPTION_T ( TKIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ISD_CCID ON ISERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    // TASK_INSTANCE_T feeds the first branch of the TASK view. Adding or removing a column that
    // the view selects means the view text has to change with it.
    operations
        .add(new TomUpgradeOperation("CREATE TABLE TASK_INSTANCE_T ( TKIID BIT(128) NOT NULL , NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TKTID BIT(128) , TOP_TKIID BIT(128) NOT NULL , FOLLOW_ON_TKIID BIT(128) , APPLICATION_NAME VARCHAR(220) , APPLICATION_DEFAULTS_ID BIT(128) , CONTAINMENT_CONTEXT_ID BIT(128) , PARENT_CONTEXT_ID BIT(128) , STATE INTEGER NOT NULL , KIND INTEGER NOT NULL , TYPE VARCHAR(254) , SVTID BIT(128) , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_ESCALATED SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SUSPENDED SMALLINT NOT NULL , IS_WAITING_FOR_SUBTASK SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , START_TIME TIMESTAMP , ACTIVATION_TIME TIMESTAMP , LAST_MODIFICATION_TIME TIMESTAMP , LAST_STATE_CHANGE_TIME TIMESTAMP , COMPLETION_TIME TIMESTAMP , DUE_TIME TIMESTAMP , EXPIRATION_TIME TIMESTAMP , FIRST_ACTIVATION_TIME TIMESTAMP , DURATION_UNTIL_DELETED VARCHAR(254) , DURATION_UNTIL_DUE VARCHAR(254) , DURATION_UNTIL_EXPIRES VARCHAR(254) , CALENDAR_NAME VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) , CONTEXT_AUTHORIZATION INTEGER NOT NULL , ORIGINATOR VARCHAR(128) , STARTER VARCHAR(128) , OWNER VARCHAR(128) , ADMIN_QTID BIT(128) , EDITOR_QTID BIT(128) , POTENTIAL_OWNER_QTID BIT(128) , POTENTIAL_STARTER_QTID BIT(128) , READER_QTID BIT(128) , PRIORITY INTEGER , SCHEDULER_ID VARCHAR(254) , SERVICE_TICKET VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , BUSINESS_RELEVANCE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_INSTANCE_TP ON TASK_INSTANCE_T ( TKIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TI_PARENT ON TASK_INSTANCE_T ( PARENT_CONTEXT_ID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TI_ACOID ON TASK_INSTANCE_T ( APPLICATION_DEFAULTS_ID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TI_NAME ON TASK_INSTANCE_T ( NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TI_STATE ON TASK_INSTANCE_T ( STATE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TI_SERVICET ON TASK_INSTANCE_T ( SERVICE_TICKET )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TI_CCID ON TASK_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TI_TK_TOPTK ON TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TI_TOPTKIID ON TASK_INSTANCE_T ( TOP_TKIID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE CONTACT_QUERIES_T ( TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , CONTACTS_QTIDS BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX CONTACT_QUERIES_TP ON CONTACT_QUERIES_T ( TKIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX CQ_CCID ON CONTACT_QUERIES_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE UISETTINGS_T ( TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , UI_SETTINGS BIT VARYING(31948800) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX UISETTINGS_TP ON UISETTINGS_T ( TKIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX UIS_CCID ON UISETTINGS_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE REPLY_HANDLER_T ( TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , REPLY_HANDLER BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX REPLY_HANDLER_TP ON REPLY_HANDLER_T ( TKIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX RH_CCID ON REPLY_HANDLER_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TASK_INST_CPROP_T ( TKIID BIT(128) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , DATA_TYPE VARCHAR(254) , STRING_VALUE VARCHAR(254) , DATA BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, NAME ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_INST_CPROP_TP ON TASK_INST_CPROP_T ( TKIID, NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TICP_CCID ON TASK_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TASK_INST_LDESC_T ( TKIID BIT(128) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, LOCALE ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_INST_LDESC_TP ON TASK_INST_LDESC_T ( TKIID, LOCALE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TILD_CCID ON TASK_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TIDOCUMENTATION_T ( TKIID BIT(128) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , DOCUMENTATION VARCHAR(4096) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, LOCALE ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TIDOCUMENTATION_TP ON TIDOCUMENTATION_T ( TKIID, LOCALE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TIDOC_CCID ON TIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( TMTID BIT(128) NOT NULL , TKIID BIT(128) , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , FAULT_NAME VARCHAR(254) , KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TMTID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX ITASK_MESSAGE_DEFINITION_TP ON ITASK_MESSAGE_DEFINITION_T ( TMTID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE INDEX ITMD_IDKINSTYPE ON ITASK_MESSAGE_DEFINITION_T ( TKIID, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, KIND )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ITMD_TKIIDKINDFN ON ITASK_MESSAGE_DEFINITION_T ( TKIID, KIND, FAULT_NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ITMD_CCID ON ITASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TASK_MESSAGE_INSTANCE_T ( TMIID BIT(128) NOT NULL , TMTID BIT(128) , TKIID BIT(128) NOT NULL , CONTAINMENT_CONTEXT_ID BIT(128) NOT NULL , FAULT_NAME VARCHAR(254) , KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , DATA BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TMIID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_MESSAGE_INSTANCE_TP ON TASK_MESSAGE_INSTANCE_T ( TMIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TMI_TI_K ON TASK_MESSAGE_INSTANCE_T ( TKIID, KIND )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TMI_TMTID ON TASK_MESSAGE_INSTANCE_T ( TMTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX TMI_CCID ON TASK_MESSAGE_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    operations
        .add(new TomUpgradeOperation("CREATE TABLE TASK_AUDIT_LOG_T ( ALID BIT(128) NOT NULL , AUDIT_EVENT INTEGER NOT NULL , TKIID BIT(128) , TKTID BIT(128) , ESIID BIT(128) , ESTID BIT(128) , TOP_TKIID BIT(128) , FOLLOW_ON_TKIID BIT(128) , PARENT_TKIID BIT(128) , PARENT_CONTEXT_ID BIT(128) , CONTAINMENT_CONTEXT_ID BIT(128) , WI_REASON INTEGER , NAME VARCHAR(254) , NAMESPACE VARCHAR(254) , VALID_FROM_UTC TIMESTAMP , EVENT_TIME_UTC TIMESTAMP , PARENT_TASK_NAME VARCHAR(254) , PARENT_TASK_NAMESPACE VARCHAR(254) , TASK_KIND INTEGER , TASK_STATE INTEGER , FAULT_NAMESPACE VARCHAR(220) , FAULT_NAME VARCHAR(220) , NEW_USER VARCHAR(128) , OLD_USER VARCHAR(128) , PRINCIPAL VARCHAR(128) , USERS VARCHAR(8192) , DESCRIPTION VARCHAR(8192) , MESSAGE_DATA BIT VARYING(31948800) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ALID ) )", null, null,
                                     1));

    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_AUDIT_LOG_TP ON TASK_AUDIT_LOG_T ( ALID )", null, null, 2));

    // Each added column that is NOT NULL carries a DEFAULT, so the rows already in the table get a
    // value. Without the default the ALTER is rejected on a table that already holds rows. Added
    // columns without NOT NULL are left null in existing rows.
    operations.add(new TomUpgradeOperation("ALTER TABLE SCHEMA_VERSION ADD DATA_MIGRATION SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    // Column additions must run before the indexes and views below that name these columns.
    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DEFINITION_NAME VARCHAR(220) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD IS_SHARED SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD S_BEAN60_LOOKUP_NAME VARCHAR(254) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTIDFOR_ACTS BIT(128) ", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD COMP_HANDLER_ATID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD ISOLATED SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    // The default here is 1 rather than 0. Existing scopes come out compensable after the upgrade.
    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IS_COMPENSABLE SMALLINT DEFAULT 1 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IMPLEMENTS_EHTID BIT(128) ", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE SERVICE_TEMPLATE_B_T ADD TRANSACTION_BEHAVIOR INTEGER DEFAULT 0 NOT NULL", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD TKTID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD UNDO_MSG_TEMPLATE BIT VARYING(31948800) ", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IMPLEMENTS_EHTID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IS_EVENT_HANDLER_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD ENCLOSED_FTID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD EXPRESSION VARCHAR(3993600) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD HAS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_STID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD A_TKTID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD CUSTOM_IMPLEMENTATION BIT VARYING(31948800) ", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION BIT VARYING(31948800) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXP_NAME VARCHAR(254) ", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE FAULT_HANDLER_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD FLOW_BEGIN_ATID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD EXPRESSION VARCHAR(3993600) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD IS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD OUTBOUND_ATID BIT(128) ", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD EHTID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DERIVED SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD STID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD FTID BIT(128) ", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD PROCESS_NAME VARCHAR(220) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_IMPL BIT VARYING(31948800) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_LOCALNAME VARCHAR(220) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_NAMESPACE VARCHAR(220) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_IMPL BIT VARYING(31948800) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_LOCALNAME VARCHAR(220) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_NAMESPACE VARCHAR(220) ", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3 BIT VARYING(31948800) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL", null, null, 4));


    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD TKIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD EXECUTING_ISOLATED_SCOPE SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD EHIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD RUNNING_EVENT_HANDLERS INTEGER DEFAULT 0 NOT NULL", null, null, 4));

    // The default 1 marks every existing scope instance as active.
    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD IS_ACTIVE SMALLINT DEFAULT 1 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD INITIATED_COMP SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD COMPENSATE_AIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD TOTAL_COMPL_NUMBER BIGINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD SCOPE_COMPL_NUMBER BIGINT DEFAULT 0 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD PARENT_COMP_SIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD LAST_COMP_SIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD EHIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD P_TKIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD A_TKIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD FIRST_ACTIVATED TIMESTAMP ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD INVOCATION_COUNTER INTEGER DEFAULT 0 NOT NULL", null, null, 4));

    // The default 1 marks every activity instance that exists at upgrade time as 1 in
    // IS51_ACTIVITY. The TASK, TASK_CPROP, TASK_DESC, CUSTOM_PROPERTY and DESCRIPTION views select
    // only activity rows with IS51_ACTIVITY = 1, so this default decides which of them those views
    // show.
    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD IS51_ACTIVITY SMALLINT DEFAULT 1 NOT NULL", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD EHTID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD SIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD TKIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD EHIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD TKIID BIT(128) ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD EVENT_TIME_UTC TIMESTAMP ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD VALID_FROM_UTC TIMESTAMP ", null, null, 4));

    operations.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD ADDITIONAL_INFO VARCHAR(4096) ", null, null, 4));

    // WI_GROUP_NAME further down indexes this column, and the WORK_ITEM view selects it.
    operations.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD GROUP_NAME VARCHAR(128) ", null, null, 4));

    // KIND is selected by the re-created WORK_ITEM view.
    operations.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4));

    // RUT_ASSOC further down indexes this column, so this addition must come first.
    operations.add(new TomUpgradeOperation("ALTER TABLE RETRIEVED_USER_T ADD ASSOCIATED_OID BIT(128) ", null, null, 4));

    // The indexes from here on are on tables that existed before the upgrade. Several of them use
    // columns added just above, such as EHIID, IS_ACTIVE, PARENT_COMP_SIID, LAST_COMP_SIID and
    // GROUP_NAME, so they must stay after the column additions.
    operations.add(new TomUpgradeOperation("CREATE INDEX PTB_NAME_VF_STATE ON PROCESS_TEMPLATE_B_T ( NAME, VALID_FROM, STATE, PTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX PTB_STATE_PTID ON PROCESS_TEMPLATE_B_T ( STATE, PTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX VT_VTID_PTUTID ON SERVICE_TEMPLATE_B_T ( VTID, PORT_TYPE_UTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX ATB_KIND_BR_NAME ON ACTIVITY_TEMPLATE_B_T ( KIND, BUSINESS_RELEVANCE, NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX UT_UTID_URI ON URI_TEMPLATE_B_T ( UTID, URI )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_STATE ON PROCESS_INSTANCE_B_T ( PIID, STATE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX PIB_STATE ON PROCESS_INSTANCE_B_T ( STATE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_PTID_STAT ON PROCESS_INSTANCE_B_T ( PIID, PTID, STATE, STARTER, STARTED )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_STATE ON SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_ACT ON SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID )", null, null, 2));

    // This is the same name that was dropped at the start of the list, now with the added
    // IS_ACTIVE column.
    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_PARSI ON SCOPE_INSTANCE_B_T ( PIID, PARENT_SIID, IS_ACTIVE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PARCOMP_STATE ON SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_STATE ON SCOPE_INSTANCE_B_T ( PIID, STATE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SI_LAST_COMPSIID ON SCOPE_INSTANCE_B_T ( LAST_COMP_SIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX AIB_ATID_PIID_EHID ON ACTIVITY_INSTANCE_B_T ( ATID, PIID, EHIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX AIB_PTID ON ACTIVITY_INSTANCE_B_T ( PTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX AIB_PIID_STAT_AIID ON ACTIVITY_INSTANCE_B_T ( PIID, STATE, AIID, ACTIVATED )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX AIB_AI_AT_STAT_PI ON ACTIVITY_INSTANCE_B_T ( AIID, ATID, STATE, PIID, OWNER, ACTIVATED )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EI_AIID ON EVENT_INSTANCE_B_T ( AIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX EI_STATE_VTID ON EVENT_INSTANCE_B_T ( STATE, VTID, EIID, AIID, PIID )", null, null, 2));

    // The name ends in EHIID, but the columns are only ( PIID, VTID ). The name and the column
    // list are kept as they stand.
    operations.add(new TomUpgradeOperation("CREATE INDEX RI_PIID_VTID_EHIID ON REQUEST_INSTANCE_B_T ( PIID, VTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX SN_PIID_CTID ON VARIABLE_SNAPSHOT_B_T ( PIID, CTID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX PIA_VALUE ON PROCESS_INSTANCE_ATTRIBUTE_T ( VALUE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX AIA_PIID ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( PIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX AIA_VALUE ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( VALUE )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WI_GROUP_NAME ON WORK_ITEM_T ( GROUP_NAME )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WI_EVERYBODY ON WORK_ITEM_T ( EVERYBODY )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WI_REASON ON WORK_ITEM_T ( REASON )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_QIID ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, QIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_REAS ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, REASON )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_QIID ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, QIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_REASON ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX RUT_OWN_QIID ON RETRIEVED_USER_T ( OWNER_ID, QIID )", null, null, 2));

    operations.add(new TomUpgradeOperation("CREATE INDEX RUT_ASSOC ON RETRIEVED_USER_T ( ASSOCIATED_OID )", null, null, 2));

    // The views are created last, after every table and column they read exists. Each view's
    // column list must have as many entries as its SELECT has values, or the create fails.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW PROCESS_TEMPLATE(PTID, NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE ) AS SELECT PROCESS_TEMPLATE_B_T.PTID, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.VALID_FROM, PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, PROCESS_TEMPLATE_B_T.APPLICATION_NAME, PROCESS_TEMPLATE_B_T.VERSION, PROCESS_TEMPLATE_B_T.CREATED, PROCESS_TEMPLATE_B_T.STATE, PROCESS_TEMPLATE_B_T.EXECUTION_MODE, PROCESS_TEMPLATE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.CAN_CALL, PROCESS_TEMPLATE_B_T.CAN_INITIATE, PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE FROM PROCESS_TEMPLATE_B_T",
                null, null, 3));

    // Inner join on PTID, so a process instance whose template row is missing does not appear in
    // this view.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR ) AS SELECT PROCESS_INSTANCE_B_T.PTID, PROCESS_INSTANCE_B_T.PIID, PROCESS_INSTANCE_B_T.NAME, PROCESS_INSTANCE_B_T.STATE, PROCESS_INSTANCE_B_T.CREATED, PROCESS_INSTANCE_B_T.STARTED, PROCESS_INSTANCE_B_T.COMPLETED, PROCESS_INSTANCE_B_T.PARENT_NAME, PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, PROCESS_INSTANCE_B_T.STARTER, PROCESS_INSTANCE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.DESCRIPTION FROM PROCESS_INSTANCE_B_T, PROCESS_TEMPLATE_B_T WHERE PROCESS_INSTANCE_B_T.PTID = PROCESS_TEMPLATE_B_T.PTID",
                null, null, 3));

    // The view column COMPLETED is taken from ACTIVITY_INSTANCE_B_T.FINISHED. Instances without a
    // matching activity template row are left out by the join.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW ACTIVITY(PIID, AIID, PTID, ATID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE ) AS SELECT ACTIVITY_INSTANCE_B_T.PIID, ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.PTID, ACTIVITY_INSTANCE_B_T.ATID, ACTIVITY_TEMPLATE_B_T.KIND, ACTIVITY_INSTANCE_B_T.FINISHED, ACTIVITY_INSTANCE_B_T.ACTIVATED, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, ACTIVITY_INSTANCE_B_T.STARTED, ACTIVITY_INSTANCE_B_T.STATE, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.DESCRIPTION, ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_TEMPLATE_B_T.NAME, ACTIVITY_TEMPLATE_B_T.DESCRIPTION, ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.ATID = ACTIVITY_TEMPLATE_B_T.ATID",
                null, null, 3));

    // Only event instances with STATE = 2 are listed.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW EVENT(EIID, AIID, PIID, EHTID, SIID, NAME ) AS SELECT EVENT_INSTANCE_B_T.EIID, EVENT_INSTANCE_B_T.AIID, EVENT_INSTANCE_B_T.PIID, EVENT_INSTANCE_B_T.EHTID, EVENT_INSTANCE_B_T.SIID, SERVICE_TEMPLATE_B_T.NAME FROM EVENT_INSTANCE_B_T, SERVICE_TEMPLATE_B_T WHERE EVENT_INSTANCE_B_T.STATE = 2 AND EVENT_INSTANCE_B_T.VTID = SERVICE_TEMPLATE_B_T.VTID",
                null, null, 3));

    // Four UNION ALL branches, each selecting the same twelve values in the same order. The first
    // two branches take work items with no QIID, or with EVERYBODY = 1, either directly or once
    // per WI_ASSOC_OID_T row. The last two take work items whose QIID matches RETRIEVED_USER_T,
    // and use the owner id from that table. Because UNION ALL does not remove duplicates, one work
    // item can appear in more than one branch. In the association branches, OBJECT_TYPE, OBJECT_ID
    // and REASON come from WI_ASSOC_OID_T instead of WORK_ITEM_T.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T WHERE WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1 UNION ALL SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID AND (WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1) UNION ALL SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID UNION ALL SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID AND WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID",
                null, null, 3));

    // The view column SCOPE_NAME is filled from AUDIT_LOG_T.VARIABLE_NAME. The view depends on
    // EVENT_TIME_UTC, VALID_FROM_UTC and ADDITIONAL_INFO, which are added earlier in the list.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.PROCESS_INST_NAME,AUDIT_LOG_T.TOP_LEVEL_PI_NAME,AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PI_NAME,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC, AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.IMPL_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.TERMINAL_NAME,AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, AUDIT_LOG_T.ATID, AUDIT_LOG_T.ADDITIONAL_INFO, AUDIT_LOG_T.OBJECT_META_TYPE FROM AUDIT_LOG_T",
                null, null, 3));

    // Same source table as AUDIT_LOG, limited to rows with OBJECT_META_TYPE = 1 and with fewer
    // columns.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC,AUDIT_LOG_T.ATID, AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, AUDIT_LOG_T.ADDITIONAL_INFO FROM AUDIT_LOG_T WHERE AUDIT_LOG_T.OBJECT_META_TYPE = 1",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK ) AS SELECT APPLICATION_COMPONENT_T.ACOID, APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, APPLICATION_COMPONENT_T.NAME, APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK FROM APPLICATION_COMPONENT_T",
                null, null, 3));

    // The second branch presents activity instances as tasks. Only rows with IS51_ACTIVITY = 1 and
    // template KIND = 43 are included. Literals fill the 36 columns that an activity row has no
    // value for: '' for text, 0 for numbers, and CAST(NULL AS TIMESTAMP) for DUE, so the types
    // line up with the first branch. The join to APPLICATION_COMPONENT_T on NAME = 'BFM' supplies
    // APPLIC_DEFAULTS_ID. If that component row does not exist, this branch returns no rows at
    // all. The PARENT_CONTEXT_ID column carries the activity's PIID.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUSPENDED, TKTID, TOP_TKIID, TYPE ) AS SELECT TASK_INSTANCE_T.TKIID, TASK_INSTANCE_T.ACTIVATION_TIME, TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, TASK_INSTANCE_T.APPLICATION_NAME, TASK_INSTANCE_T.BUSINESS_RELEVANCE, TASK_INSTANCE_T.COMPLETION_TIME, TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, TASK_INSTANCE_T.DUE_TIME, TASK_INSTANCE_T.EXPIRATION_TIME, TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, TASK_INSTANCE_T.FOLLOW_ON_TKIID, TASK_INSTANCE_T.IS_AD_HOC, TASK_INSTANCE_T.IS_ESCALATED, TASK_INSTANCE_T.IS_INLINE, TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, TASK_INSTANCE_T.KIND, TASK_INSTANCE_T.LAST_MODIFICATION_TIME, TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, TASK_INSTANCE_T.NAME, TASK_INSTANCE_T.NAMESPACE, TASK_INSTANCE_T.ORIGINATOR, TASK_INSTANCE_T.OWNER, TASK_INSTANCE_T.PARENT_CONTEXT_ID, TASK_INSTANCE_T.PRIORITY, TASK_INSTANCE_T.START_TIME, TASK_INSTANCE_T.STARTER, TASK_INSTANCE_T.STATE, TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_INSTANCE_T.SUPPORTS_DELEGATION, TASK_INSTANCE_T.SUPPORTS_SUB_TASK, TASK_INSTANCE_T.IS_SUSPENDED, TASK_INSTANCE_T.TKTID, TASK_INSTANCE_T.TOP_TKIID, TASK_INSTANCE_T.TYPE FROM TASK_INSTANCE_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.ACTIVATED, APPLICATION_COMPONENT_T.ACOID, 'BFM', 0, ACTIVITY_INSTANCE_B_T.FINISHED, '', 0, CAST(NULL AS TIMESTAMP), ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, '', 0, 0, 1, 0, 102, ACTIVITY_INSTANCE_B_T.LAST_MODIFIED, ACTIVITY_INSTANCE_B_T.LAST_STATE_CHANGE, ACTIVITY_TEMPLATE_B_T.NAME, '', PROCESS_INSTANCE_B_T.STARTER, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.PIID, 0, ACTIVITY_INSTANCE_B_T.STARTED, '', ACTIVITY_INSTANCE_B_T.STATE, 0, 0, 0, 0, 0, '', '', '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T, PROCESS_INSTANCE_B_T, APPLICATION_COMPONENT_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_INSTANCE_B_T.PIID=PROCESS_INSTANCE_B_T.PIID AND ACTIVITY_TEMPLATE_B_T.KIND=43 AND APPLICATION_COMPONENT_T.NAME = 'BFM'",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, TYPE, VALID_FROM ) AS SELECT TASK_TEMPLATE_T.TKTID, TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, TASK_TEMPLATE_T.APPLICATION_NAME, TASK_TEMPLATE_T.BUSINESS_RELEVANCE, TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, TASK_TEMPLATE_T.IS_AD_HOC, TASK_TEMPLATE_T.IS_INLINE, TASK_TEMPLATE_T.KIND, TASK_TEMPLATE_T.NAME, TASK_TEMPLATE_T.NAMESPACE, TASK_TEMPLATE_T.PRIORITY, TASK_TEMPLATE_T.STATE, TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_TEMPLATE_T.SUPPORTS_DELEGATION, TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, TASK_TEMPLATE_T.TYPE, TASK_TEMPLATE_T.VALID_FROM FROM TASK_TEMPLATE_T",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID ) AS SELECT ESCALATION_INSTANCE_T.ESIID, ESCALATION_INSTANCE_T.ACTION, ESCALATION_INSTANCE_T.ACTIVATION_STATE, ESCALATION_INSTANCE_T.ACTIVATION_TIME, ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_INSTANCE_T.ESTID, ESCALATION_INSTANCE_T.FIRST_ESIID, ESCALATION_INSTANCE_T.INCREASE_PRIORITY, ESCALATION_INSTANCE_T.NAME, ESCALATION_INSTANCE_T.STATE, ESCALATION_INSTANCE_T.TKIID FROM ESCALATION_INSTANCE_T",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT ESCALATION_TEMPLATE_T.ESTID, ESCALATION_TEMPLATE_T.FIRST_ESTID, ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, ESCALATION_TEMPLATE_T.TKTID, ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, ESCALATION_TEMPLATE_T.NAME, ESCALATION_TEMPLATE_T.ACTIVATION_STATE, ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, ESCALATION_TEMPLATE_T.ACTION FROM ESCALATION_TEMPLATE_T",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT ESC_TEMPL_LDESC_T.ESTID, ESC_TEMPL_LDESC_T.LOCALE, ESC_TEMPL_LDESC_T.TKTID, ESC_TEMPL_LDESC_T.DISPLAY_NAME, ESC_TEMPL_LDESC_T.DESCRIPTION FROM ESC_TEMPL_LDESC_T",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT TASK_TEMPL_CPROP_T.TKTID, TASK_TEMPL_CPROP_T.NAME, TASK_TEMPL_CPROP_T.DATA_TYPE, TASK_TEMPL_CPROP_T.STRING_VALUE FROM TASK_TEMPL_CPROP_T",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT ESC_TEMPL_CPROP_T.ESTID, ESC_TEMPL_CPROP_T.NAME, ESC_TEMPL_CPROP_T.TKTID, ESC_TEMPL_CPROP_T.DATA_TYPE, ESC_TEMPL_CPROP_T.STRING_VALUE FROM ESC_TEMPL_CPROP_T",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_TEMPL_LDESC_T.TKTID, TASK_TEMPL_LDESC_T.LOCALE, TASK_TEMPL_LDESC_T.DESCRIPTION, TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM TASK_TEMPL_LDESC_T",
                null, null, 3));

    // The activity branch uses the attribute key as NAME and '' for DATA_TYPE. It has the same
    // IS51_ACTIVITY and KIND filters as the TASK view, so both views cover the same activities.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT ESC_INST_CPROP_T.ESIID, ESC_INST_CPROP_T.NAME, ESC_INST_CPROP_T.DATA_TYPE, ESC_INST_CPROP_T.STRING_VALUE FROM ESC_INST_CPROP_T",
                null, null, 3));

    // Activity rows get '' for LOCALE and DISPLAY_NAME. Only DESCRIPTION carries a value from the
    // activity instance.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, TASK_INST_LDESC_T.DESCRIPTION, TASK_INST_LDESC_T.DISPLAY_NAME FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
                null, null, 3));

    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT ESC_INST_LDESC_T.ESIID, ESC_INST_LDESC_T.LOCALE, ESC_INST_LDESC_T.DESCRIPTION, ESC_INST_LDESC_T.DISPLAY_NAME FROM ESC_INST_LDESC_T",
                null, null, 3));

    // OWNER_TYPE separates the sources: 1 for task instance properties and 3 for activity
    // attributes.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW CUSTOM_PROPERTY(OWNER_ID, OWNER_TYPE, NAME, DATA_TYPE, VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, 1, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, 3, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
                null, null, 3));

    // OWNER_TYPE uses the same values as CUSTOM_PROPERTY: 1 for task descriptions and 3 for
    // activity descriptions.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW DESCRIPTION(OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, 1, TASK_INST_LDESC_T.DESCRIPTION, TASK_INST_LDESC_T.DISPLAY_NAME FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', 3, ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
                null, null, 3));

    // The view's EVENT_TIME comes from EVENT_TIME_UTC, and its VAILD_FROM comes from
    // VALID_FROM_UTC. The view column names are spelled as they stand, and queries against the
    // view use those names.
    operations
        .add(new TomUpgradeOperation(
                "CREATE VIEW TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON ) AS SELECT TASK_AUDIT_LOG_T.ALID, TASK_AUDIT_LOG_T.AUDIT_EVENT, TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, TASK_AUDIT_LOG_T.ESIID, TASK_AUDIT_LOG_T.ESTID, TASK_AUDIT_LOG_T.EVENT_TIME_UTC, TASK_AUDIT_LOG_T.FAULT_NAME, TASK_AUDIT_LOG_T.FAULT_NAMESPACE, TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, TASK_AUDIT_LOG_T.NAME, TASK_AUDIT_LOG_T.NAMESPACE, TASK_AUDIT_LOG_T.NEW_USER, TASK_AUDIT_LOG_T.OLD_USER, TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, TASK_AUDIT_LOG_T.PARENT_TASK_NAME, TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, TASK_AUDIT_LOG_T.PARENT_TKIID, TASK_AUDIT_LOG_T.PRINCIPAL, TASK_AUDIT_LOG_T.TASK_KIND, TASK_AUDIT_LOG_T.TASK_STATE, TASK_AUDIT_LOG_T.TKIID, TASK_AUDIT_LOG_T.TKTID, TASK_AUDIT_LOG_T.TOP_TKIID, TASK_AUDIT_LOG_T.VALID_FROM_UTC, TASK_AUDIT_LOG_T.WI_REASON FROM TASK_AUDIT_LOG_T",
                null, null, 3));

    // The caller runs the entries in list order.
    return operations;
  }

}

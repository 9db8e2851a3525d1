package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the ordered list of schema changes for the Informix 9 upgrade. Each entry is a
 * TomUpgradeOperation whose last constructor argument matches the STEP number in the section
 * banners below. The list is built in the order 6, 7, 1 (with 2s mixed in), 4, 2, 3, which is not
 * numeric step order.
 */
class TomUpgradeOperations510 extends AbstractSchemaUpgradeOperations {

  /**
   * Schema upgrade operations for Informix 9, in this order:
   *
   * - Old views are dropped first.
   * - Old indexes are dropped next.
   * - New tables are added before new indexes.
   * - New indexes are added before new views.
   */
  public final List getUpgradeOperationsInformix9() {
    // Reused for every entry. Each entry is added to the list right after it is built, so
    // reassigning the variable never loses an operation.
    TomUpgradeOperation operation;
    // queue for database operations
    final List schemaUpgrades = new ArrayList();

    ////////////////////////////////////////////
    // STEP 6: DROP OLD VIEW
    ////////////////////////////////////////////
    operation = new TomUpgradeOperation("DROP VIEW PROCESS_TEMPLATE", null, null, 6);
    // The views are dropped before any index, column or table change. They select from
    // PROCESS_TEMPLATE_B_T, ACTIVITY_INSTANCE_B_T, AUDIT_LOG_T and WORK_ITEM_T, which are altered
    // later, and step 3 recreates all seven views under the same names. If a drop is removed, the
    // matching CREATE VIEW at the end hits a name that already exists.
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("DROP VIEW PROCESS_INSTANCE", null, null, 6);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("DROP VIEW ACTIVITY", null, null, 6);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("DROP VIEW EVENT", null, null, 6);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("DROP VIEW WORK_ITEM", null, null, 6);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("DROP VIEW AUDIT_LOG", null, null, 6);
    schemaUpgrades.add(operation);

    // AUDIT_LOG_B is dropped as well as AUDIT_LOG. Both are recreated at the end with the new
    // EVENT_TIME_UTC, VALID_FROM_UTC and ADDITIONAL_INFO columns.
    operation = new TomUpgradeOperation("DROP VIEW AUDIT_LOG_B", null, null, 6);
    schemaUpgrades.add(operation);

    ////////////////////////////////////////////
    // STEP 7: DELETE OLD INDEXES
    ////////////////////////////////////////////
    operation = new TomUpgradeOperation("DROP INDEX PTB_STATE", null, null, 7);
    // Old indexes are dropped here, before the step 2 creates. Some names are reused with
    // different columns, so those creates depend on these drops running first.
    schemaUpgrades.add(operation);

    // SI_PIID_PARSI is recreated in step 2 with the same name but a different column list (PIID,
    // PARENT_SIID, IS_ACTIVE). Without this drop, that CREATE INDEX collides with the old index.
    operation = new TomUpgradeOperation("DROP INDEX SI_PIID_PARSI", null, null, 7);
    schemaUpgrades.add(operation);

    // SI_PI_ST is not recreated under that name. The step 2 indexes SI_PI_ST_EH_STATE and
    // SI_PI_ST_EH_ACT cover the same leading columns PIID, STID, and add EHIID.
    operation = new TomUpgradeOperation("DROP INDEX SI_PI_ST", null, null, 7);
    schemaUpgrades.add(operation);

    // SI_PIID_state is dropped under its mixed-case name. The step 2 index SI_PIID_STATE on (
    // PIID, STATE ) replaces it.
    operation = new TomUpgradeOperation("DROP INDEX SI_PIID_state", null, null, 7);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("DROP INDEX AIB_PIID_ATID", null, null, 7);
    schemaUpgrades.add(operation);

    // AIB_PIID_state is dropped under its mixed-case name. The step 2 index AIB_PIID_STAT_AIID
    // begins with the same PIID, STATE columns.
    operation = new TomUpgradeOperation("DROP INDEX AIB_PIID_state", null, null, 7);
    schemaUpgrades.add(operation);

    // RI_PIID_VTID is dropped. The step 2 index RI_PIID_VTID_EHIID on REQUEST_INSTANCE_B_T takes
    // its place.
    operation = new TomUpgradeOperation("DROP INDEX RI_PIID_VTID", null, null, 7);
    schemaUpgrades.add(operation);

    // SN_PIID is dropped. The step 2 index SN_PIID_CTID on VARIABLE_SNAPSHOT_B_T begins with the
    // same PIID column.
    operation = new TomUpgradeOperation("DROP INDEX SN_PIID", null, null, 7);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("DROP INDEX FIA_PIID", null, null, 7);
    schemaUpgrades.add(operation);

    // AIA_AIID_PIID is dropped. Step 2 adds AIA_PIID and AIA_VALUE as separate single-column
    // indexes.
    operation = new TomUpgradeOperation("DROP INDEX AIA_AIID_PIID", null, null, 7);
    schemaUpgrades.add(operation);

    // WI_ASSOBJ is dropped. Step 2 adds WI_ASSOBJ_QIID and WI_ASSOBJ_REASON, which extend it with
    // QIID or REASON.
    operation = new TomUpgradeOperation("DROP INDEX WI_ASSOBJ", null, null, 7);
    schemaUpgrades.add(operation);

    ////////////////////////////////////////////
    // STEP 1: CREATE NEW TABLES
    ////////////////////////////////////////////

    // TABLE SERVICE_LOCATION_TEMPLATE_B_T
    final String CREATE_SERVICE_LOCATION_TEMPLATE_B_T =
        "CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( PTID CHAR(24) NOT NULL , VTID CHAR(24) NOT NULL , MODULE_NAME VARCHAR(220) NOT NULL , EXPORT_NAME TEXT , COMPONENT_NAME TEXT NOT NULL , PRIMARY KEY ( PTID, VTID ) ) IN TEMPLATE LOCK MODE ROW";
    // The first argument places the table in the TEMPLATE dbspace through its IN clause, and the
    // second argument names that same dbspace. The third argument is the same statement with the
    // IN clause removed. Every CREATE TABLE below follows this pattern, so if the DDL changes, all
    // three must be kept in step.
    operation = new TomUpgradeOperation(CREATE_SERVICE_LOCATION_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( PTID CHAR(24) NOT NULL , VTID CHAR(24) NOT NULL , MODULE_NAME VARCHAR(220) NOT NULL , EXPORT_NAME TEXT , COMPONENT_NAME TEXT NOT NULL , PRIMARY KEY ( PTID, VTID ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // A table's own indexes are added right after its CREATE TABLE and tagged step 2. Each such
    // index must follow the table it names, because it needs that table to exist.
    operation = new TomUpgradeOperation("CREATE INDEX SLT_PTID ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE SERVICE_FAULT_TEMPLATE_B_T
    final String CREATE_SERVICE_FAULT_TEMPLATE_B_T =
        "CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( VTID CHAR(24) NOT NULL , FAULT_NAME VARCHAR(220) NOT NULL , PTID CHAR(24) NOT NULL , MESSAGE_DEFINITION BYTE NOT NULL , PRIMARY KEY ( VTID, FAULT_NAME ) ) IN TEMPLATE LOCK MODE ROW";
    // The key ( VTID, FAULT_NAME ) allows one row per fault name per VTID. A second row with the
    // same pair is rejected.
    operation = new TomUpgradeOperation(CREATE_SERVICE_FAULT_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( VTID CHAR(24) NOT NULL , FAULT_NAME VARCHAR(220) NOT NULL , PTID CHAR(24) NOT NULL , MESSAGE_DEFINITION BYTE NOT NULL , PRIMARY KEY ( VTID, FAULT_NAME ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX SFT_PTID ON SERVICE_FAULT_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE LINK_BOUNDARY_TEMPLATE_B_T
    final String CREATE_LINK_BOUNDARY_TEMPLATE_B_T =
        "CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID CHAR(24) NOT NULL , TARGET_ATID CHAR(24) NOT NULL , BOUNDARY_STID CHAR(24) NOT NULL , PTID CHAR(24) NOT NULL , IS_OUTMOST_BOUNDARY SMALLINT NOT NULL , PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) ) IN TEMPLATE LOCK MODE ROW";
    // The three-column key allows a given source/target ATID pair to appear once for each
    // BOUNDARY_STID, but not twice for the same one.
    operation = new TomUpgradeOperation(CREATE_LINK_BOUNDARY_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID CHAR(24) NOT NULL , TARGET_ATID CHAR(24) NOT NULL , BOUNDARY_STID CHAR(24) NOT NULL , PTID CHAR(24) NOT NULL , IS_OUTMOST_BOUNDARY SMALLINT NOT NULL , PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX BND_PTID ON LINK_BOUNDARY_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE VARIABLE_MAPPING_TEMPLATE_B_T
    final String CREATE_VARIABLE_MAPPING_TEMPLATE_B_T =
        "CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( PTID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , VTID CHAR(24) NOT NULL , SOURCE_CTID CHAR(24) NOT NULL , TARGET_CTID CHAR(24) NOT NULL , PARAMETER VARCHAR(254) NOT NULL , PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) ) IN TEMPLATE LOCK MODE ROW";
    // The five-column key makes PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID unique together. The
    // step 2 index VMT_TCTID is this key with SOURCE_CTID left out.
    operation = new TomUpgradeOperation(CREATE_VARIABLE_MAPPING_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( PTID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , VTID CHAR(24) NOT NULL , SOURCE_CTID CHAR(24) NOT NULL , TARGET_CTID CHAR(24) NOT NULL , PARAMETER VARCHAR(254) NOT NULL , PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX VMT_TCTID ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, TARGET_CTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE VARIABLE_STACK_TEMPLATE_B_T
    final String CREATE_VARIABLE_STACK_TEMPLATE_B_T =
        "CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( VSID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , CTID CHAR(24) NOT NULL , STID CHAR(24) NOT NULL , FTID CHAR(24) , EHTID CHAR(24) , NAME LVARCHAR NOT NULL ) IN TEMPLATE LOCK MODE ROW";
    // FTID and EHTID are the only nullable id columns here. Every other id column is NOT NULL.
    operation = new TomUpgradeOperation(CREATE_VARIABLE_STACK_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( VSID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , CTID CHAR(24) NOT NULL , STID CHAR(24) NOT NULL , FTID CHAR(24) , EHTID CHAR(24) , NAME LVARCHAR NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX VS_PTID ON VARIABLE_STACK_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CORRELATION_SET_TEMPLATE_B_T
    final String CREATE_CORRELATION_SET_TEMPLATE_B_T =
        "CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( COID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , STID CHAR(24) NOT NULL , NAME LVARCHAR NOT NULL ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_CORRELATION_SET_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( COID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , STID CHAR(24) NOT NULL , NAME LVARCHAR NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CSTB_PTID ON CORRELATION_SET_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CORRELATION_TEMPLATE_B_T
    final String CREATE_CORRELATION_TEMPLATE_B_T =
        "CREATE TABLE CORRELATION_TEMPLATE_B_T ( ATID CHAR(24) NOT NULL , VTID CHAR(24) NOT NULL , COID CHAR(24) NOT NULL , IS_FOR_EVENT_HANDLER SMALLINT NOT NULL , PTID CHAR(24) NOT NULL , INITIATE INTEGER NOT NULL , PATTERN INTEGER NOT NULL , PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) ) IN TEMPLATE LOCK MODE ROW";
    // IS_FOR_EVENT_HANDLER is part of the primary key. The same ATID, VTID, COID can therefore be
    // stored twice, once for each flag value.
    operation = new TomUpgradeOperation(CREATE_CORRELATION_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE CORRELATION_TEMPLATE_B_T ( ATID CHAR(24) NOT NULL , VTID CHAR(24) NOT NULL , COID CHAR(24) NOT NULL , IS_FOR_EVENT_HANDLER SMALLINT NOT NULL , PTID CHAR(24) NOT NULL , INITIATE INTEGER NOT NULL , PATTERN INTEGER NOT NULL , PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX COID_PTID ON CORRELATION_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE PROPERTY_ALIAS_TEMPLATE_B_T
    final String CREATE_PROPERTY_ALIAS_TEMPLATE_B_T =
        "CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( PAID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , COID CHAR(24) NOT NULL , SEQUENCE_NUMBER INTEGER NOT NULL , PROPERTY_UTID CHAR(24) NOT NULL , PROPERTY_NAME LVARCHAR NOT NULL , JAVA_TYPE LVARCHAR NOT NULL , MSG_TYPE_UTID CHAR(24) NOT NULL , MSG_TYPE_NAME LVARCHAR NOT NULL , PART LVARCHAR , QUERY LVARCHAR , QUERY_LANGUAGE INTEGER NOT NULL ) IN TEMPLATE LOCK MODE ROW";
    // PART and QUERY are nullable, but QUERY_LANGUAGE is NOT NULL, so a row always needs a
    // language value even when it has no query.
    operation = new TomUpgradeOperation(CREATE_PROPERTY_ALIAS_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( PAID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , COID CHAR(24) NOT NULL , SEQUENCE_NUMBER INTEGER NOT NULL , PROPERTY_UTID CHAR(24) NOT NULL , PROPERTY_NAME LVARCHAR NOT NULL , JAVA_TYPE LVARCHAR NOT NULL , MSG_TYPE_UTID CHAR(24) NOT NULL , MSG_TYPE_NAME LVARCHAR NOT NULL , PART LVARCHAR , QUERY LVARCHAR , QUERY_LANGUAGE INTEGER NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // Two indexes are created for this table. One leads with COID and the other with PTID, each
    // followed by the UTID columns.
    operation = new TomUpgradeOperation("CREATE INDEX PATB_COID_UTID ON PROPERTY_ALIAS_TEMPLATE_B_T ( COID, MSG_TYPE_UTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX PATB_PTID_UTIDS ON PROPERTY_ALIAS_TEMPLATE_B_T ( PTID, MSG_TYPE_UTID, PROPERTY_UTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE EVENT_HANDLER_TEMPLATE_B_T
    final String CREATE_EVENT_HANDLER_TEMPLATE_B_T =
        "CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( EHTID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , STID CHAR(24) NOT NULL , IMPL_ATID CHAR(24) NOT NULL , VTID CHAR(24) , INPUT_CTID CHAR(24) , TKTID CHAR(24) , KIND INTEGER NOT NULL ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_EVENT_HANDLER_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( EHTID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , STID CHAR(24) NOT NULL , IMPL_ATID CHAR(24) NOT NULL , VTID CHAR(24) , INPUT_CTID CHAR(24) , TKTID CHAR(24) , KIND INTEGER NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EHT_PTID ON EVENT_HANDLER_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE EHALARM_TEMPLATE_B_T
    final String CREATE_EHALARM_TEMPLATE_B_T =
        "CREATE TABLE EHALARM_TEMPLATE_B_T ( EHTID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , KIND INTEGER NOT NULL , EXPRESSION BYTE , EXPRESSION_NAME VARCHAR(254) , DURATION VARCHAR(254) , CALENDAR VARCHAR(254) , CALENDAR_JNDI_NAME VARCHAR(254) , REPEAT_KIND INTEGER NOT NULL , REPEAT_EXPRESSION BYTE , REPEAT_EXP_NAME VARCHAR(254) , REPEAT_DURATION VARCHAR(254) , REPEAT_CALENDAR VARCHAR(254) , REPEAT_CALENDAR_JNDI_NAME VARCHAR(254) ) IN TEMPLATE LOCK MODE ROW";
    // REPEAT_KIND is NOT NULL, while every REPEAT_* detail column is nullable. A row with no
    // repeat still needs a REPEAT_KIND value.
    operation = new TomUpgradeOperation(CREATE_EHALARM_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE EHALARM_TEMPLATE_B_T ( EHTID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , KIND INTEGER NOT NULL , EXPRESSION BYTE , EXPRESSION_NAME VARCHAR(254) , DURATION VARCHAR(254) , CALENDAR VARCHAR(254) , CALENDAR_JNDI_NAME VARCHAR(254) , REPEAT_KIND INTEGER NOT NULL , REPEAT_EXPRESSION BYTE , REPEAT_EXP_NAME VARCHAR(254) , REPEAT_DURATION VARCHAR(254) , REPEAT_CALENDAR VARCHAR(254) , REPEAT_CALENDAR_JNDI_NAME VARCHAR(254) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EXT_PTID ON EHALARM_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CUSTOM_EXT_TEMPLATE_B_T
    final String CREATE_CUSTOM_EXT_TEMPLATE_B_T =
        "CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , TEMPLATE_INFO BYTE , INSTANCE_INFO BYTE ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_CUSTOM_EXT_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , TEMPLATE_INFO BYTE , INSTANCE_INFO BYTE )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CETB_PTID ON CUSTOM_EXT_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CUSTOM_STMT_TEMPLATE_B_T
    final String CREATE_CUSTOM_STMT_TEMPLATE_B_T =
        "CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BYTE ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_CUSTOM_STMT_TEMPLATE_B_T, "TEMPLATE",
        "CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BYTE )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CST_PTID ON CUSTOM_STMT_TEMPLATE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE PROCESS_CELL_MAP_T
    final String CREATE_PROCESS_CELL_MAP_T =
        "CREATE TABLE PROCESS_CELL_MAP_T ( PTID CHAR(24) NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( PTID, CELL ) ) IN TEMPLATE LOCK MODE ROW";
    // This table gets no separate index. Its composite primary key ( PTID, CELL ) is its only key.
    operation = new TomUpgradeOperation(CREATE_PROCESS_CELL_MAP_T, "TEMPLATE",
        "CREATE TABLE PROCESS_CELL_MAP_T ( PTID CHAR(24) NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( PTID, CELL ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // TABLE SCOPED_VARIABLE_INSTANCE_B_T
    final String CREATE_SCOPED_VARIABLE_INSTANCE_B_T =
        "CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( SVIID CHAR(24) NOT NULL PRIMARY KEY, CTID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , SIID CHAR(24) NOT NULL , EHIID CHAR(24) , DATA BYTE , IS_ACTIVE SMALLINT NOT NULL , IS_INITIALIZED SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    // This is the first INSTANCE table. From here the second argument and the IN clause switch
    // from TEMPLATE to INSTANCE, and the two must match.
    operation = new TomUpgradeOperation(CREATE_SCOPED_VARIABLE_INSTANCE_B_T, "INSTANCE",
        "CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( SVIID CHAR(24) NOT NULL PRIMARY KEY, CTID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , SIID CHAR(24) NOT NULL , EHIID CHAR(24) , DATA BYTE , IS_ACTIVE SMALLINT NOT NULL , IS_INITIALIZED SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // The index column order PIID, CTID, IS_ACTIVE, EHIID matters. Queries have to bind the
    // leading columns to use it.
    operation = new TomUpgradeOperation("CREATE INDEX SVI_PIID_CTID_EHID ON SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX SVI_SIID ON SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE SUSPENDED_MESSAGE_INSTANCE_B_T
    final String CREATE_SUSPENDED_MESSAGE_INSTANCE_B_T =
        "CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , ENGINE_MESSAGE BYTE NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_SUSPENDED_MESSAGE_INSTANCE_B_T, "INSTANCE",
        "CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , ENGINE_MESSAGE BYTE NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // The index is named just PIID, the same as its column. Index names must be unique across the
    // database, so this bare name cannot be reused for an index on another table.
    operation = new TomUpgradeOperation("CREATE INDEX PIID ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CROSSING_LINK_INSTANCE_B_T
    final String CREATE_CROSSING_LINK_INSTANCE_B_T =
        "CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , SOURCE_ATID CHAR(24) NOT NULL , TARGET_ATID CHAR(24) NOT NULL , EHIID CHAR(24) , CONDITION_VALUE INTEGER NOT NULL , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_CROSSING_LINK_INSTANCE_B_T, "INSTANCE",
        "CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , SOURCE_ATID CHAR(24) NOT NULL , TARGET_ATID CHAR(24) NOT NULL , EHIID CHAR(24) , CONDITION_VALUE INTEGER NOT NULL , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CL_PI_TAT_EH_SAT ON CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, SOURCE_ATID, EHIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE INVOKE_RESULT_B_T
    final String CREATE_INVOKE_RESULT_B_T =
        "CREATE TABLE INVOKE_RESULT_B_T ( PIID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , STATE INTEGER NOT NULL , INVOKE_RESULT BYTE , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, ATID ) ) IN INSTANCE LOCK MODE ROW";
    // This table gets no separate index. Lookups use the primary key ( PIID, ATID ).
    operation = new TomUpgradeOperation(CREATE_INVOKE_RESULT_B_T, "INSTANCE",
        "CREATE TABLE INVOKE_RESULT_B_T ( PIID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , STATE INTEGER NOT NULL , INVOKE_RESULT BYTE , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, ATID ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // TABLE EVENT_HANDLER_INSTANCE_B_T
    final String CREATE_EVENT_HANDLER_INSTANCE_B_T =
        "CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( EHIID CHAR(24) NOT NULL PRIMARY KEY, EHTID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , SIID CHAR(24) NOT NULL , PARENT_EHIID CHAR(24) , SCHEDULER_TASK_ID VARCHAR(254) , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_EVENT_HANDLER_INSTANCE_B_T, "INSTANCE",
        "CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( EHIID CHAR(24) NOT NULL PRIMARY KEY, EHTID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , SIID CHAR(24) NOT NULL , PARENT_EHIID CHAR(24) , SCHEDULER_TASK_ID VARCHAR(254) , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EHI_PIID_EHTID ON EVENT_HANDLER_INSTANCE_B_T ( PIID, EHTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EHI_SIID ON EVENT_HANDLER_INSTANCE_B_T ( SIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CORRELATION_SET_INSTANCE_B_T
    final String CREATE_CORRELATION_SET_INSTANCE_B_T =
        "CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( PIID CHAR(24) NOT NULL , COID CHAR(24) NOT NULL , SIID CHAR(24) NOT NULL , PROCESS_NAME VARCHAR(220) NOT NULL , PTID CHAR(24) NOT NULL , STATUS INTEGER NOT NULL , HASH_CODE CHAR(24) NOT NULL , DATA TEXT , DATA_LONG TEXT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, COID, SIID ) ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_CORRELATION_SET_INSTANCE_B_T, "INSTANCE",
        "CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( PIID CHAR(24) NOT NULL , COID CHAR(24) NOT NULL , SIID CHAR(24) NOT NULL , PROCESS_NAME VARCHAR(220) NOT NULL , PTID CHAR(24) NOT NULL , STATUS INTEGER NOT NULL , HASH_CODE CHAR(24) NOT NULL , DATA TEXT , DATA_LONG TEXT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, COID, SIID ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // The unique index rejects a second row with the same HASH_CODE and PROCESS_NAME. If
    // duplicates already exist, the index build fails. The table is created empty here, so the
    // upgrade itself does not produce any.
    operation = new TomUpgradeOperation("CREATE UNIQUE INDEX CSIB_HASH_PN ON CORRELATION_SET_INSTANCE_B_T ( HASH_CODE, PROCESS_NAME )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CSIB_PIID ON CORRELATION_SET_INSTANCE_B_T ( PIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CORRELATION_SET_PROPERTIES_B_T
    final String CREATE_CORRELATION_SET_PROPERTIES_B_T =
        "CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( PIID CHAR(24) NOT NULL , COID CHAR(24) NOT NULL , SIID CHAR(24) NOT NULL , PTID CHAR(24) NOT NULL , DATA BYTE , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, COID, SIID ) ) IN INSTANCE LOCK MODE ROW";
    // This table gets no separate index. It shares the key shape ( PIID, COID, SIID ) with
    // CORRELATION_SET_INSTANCE_B_T.
    operation = new TomUpgradeOperation(CREATE_CORRELATION_SET_PROPERTIES_B_T, "INSTANCE",
        "CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( PIID CHAR(24) NOT NULL , COID CHAR(24) NOT NULL , SIID CHAR(24) NOT NULL , PTID CHAR(24) NOT NULL , DATA BYTE , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, COID, SIID ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // TABLE UNDO_ACTION_B_T
    final String CREATE_UNDO_ACTION_B_T =
        "CREATE TABLE UNDO_ACTION_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , PARENT_ATID CHAR(24) , PARENT_PIID CHAR(24) , PARENT_AIID CHAR(24) , PARENT_EHIID CHAR(24) , PROCESS_NAME VARCHAR(220) NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , UUID VARCHAR(100) NOT NULL , COMP_CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , DO_OP_WAS_TXNAL SMALLINT NOT NULL , STATE INTEGER NOT NULL , INPUT_DATA BYTE NOT NULL , FAULT_DATA BYTE , CREATED INTEGER NOT NULL , PROCESS_ADMIN VARCHAR(128) NOT NULL , IS_VISIBLE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    // COMP_CREATION_TIME keeps millisecond precision through FRACTION(3). UA_PT_AT_CS_UU_CCT
    // includes it as the last index column.
    operation = new TomUpgradeOperation(CREATE_UNDO_ACTION_B_T, "INSTANCE",
        "CREATE TABLE UNDO_ACTION_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , PARENT_ATID CHAR(24) , PARENT_PIID CHAR(24) , PARENT_AIID CHAR(24) , PARENT_EHIID CHAR(24) , PROCESS_NAME VARCHAR(220) NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , UUID VARCHAR(100) NOT NULL , COMP_CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , DO_OP_WAS_TXNAL SMALLINT NOT NULL , STATE INTEGER NOT NULL , INPUT_DATA BYTE NOT NULL , FAULT_DATA BYTE , CREATED INTEGER NOT NULL , PROCESS_ADMIN VARCHAR(128) NOT NULL , IS_VISIBLE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // UNDO_ACTION_B_T gets six indexes, several leading with CSCOPE_ID. Adding more slows inserts
    // further on a table that already has many indexes.
    operation = new TomUpgradeOperation("CREATE INDEX UA_CSID_DOOP_UUID ON UNDO_ACTION_B_T ( CSCOPE_ID, DO_OP_WAS_TXNAL, UUID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX UA_CSID_STATE_CCT ON UNDO_ACTION_B_T ( CSCOPE_ID, STATE, UUID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX UA_STATE_ISV ON UNDO_ACTION_B_T ( STATE, IS_VISIBLE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX UA_AIID_STATE_UUID ON UNDO_ACTION_B_T ( PARENT_AIID, STATE, UUID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX UA_PIID ON UNDO_ACTION_B_T ( PARENT_PIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX UA_PT_AT_CS_UU_CCT ON UNDO_ACTION_B_T ( PTID, ATID, CSCOPE_ID, UUID, COMP_CREATION_TIME )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CUSTOM_STMT_INSTANCE_B_T
    final String CREATE_CUSTOM_STMT_INSTANCE_B_T =
        "CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , SVIID CHAR(24) , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_CUSTOM_STMT_INSTANCE_B_T, "INSTANCE",
        "CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , SVIID CHAR(24) , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CSI_PIID_NS ON CUSTOM_STMT_INSTANCE_B_T ( PIID, NAMESPACE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CSI_SVIID_NS ON CUSTOM_STMT_INSTANCE_B_T ( SVIID, NAMESPACE )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE COMP_WORK_PENDING_B_T
    final String CREATE_COMP_WORK_PENDING_B_T =
        "CREATE TABLE COMP_WORK_PENDING_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PARENT_PIID CHAR(24) NOT NULL , PARENT_ATID CHAR(24) NOT NULL , PARENT_EHIID CHAR(24) , STATE INTEGER NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_COMP_WORK_PENDING_B_T, "INSTANCE",
        "CREATE TABLE COMP_WORK_PENDING_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PARENT_PIID CHAR(24) NOT NULL , PARENT_ATID CHAR(24) NOT NULL , PARENT_EHIID CHAR(24) , STATE INTEGER NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_CSCO_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, PARENT_EHIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE COMP_PARENT_ACTIVITY_INST_B_T
    final String CREATE_COMP_PARENT_ACTIVITY_INST_B_T =
        "CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( AIID CHAR(24) NOT NULL PRIMARY KEY, SIID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , COMPLETION_NUMBER INT8 NOT NULL , STATE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    // COMPLETION_NUMBER is INT8, matching the INT8 TOTAL_COMPL_NUMBER and SCOPE_COMPL_NUMBER
    // columns added to SCOPE_INSTANCE_B_T in step 4.
    operation = new TomUpgradeOperation(CREATE_COMP_PARENT_ACTIVITY_INST_B_T, "INSTANCE",
        "CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( AIID CHAR(24) NOT NULL PRIMARY KEY, SIID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , COMPLETION_NUMBER INT8 NOT NULL , STATE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CPAI_SI_S_CN_AI_PI ON COMP_PARENT_ACTIVITY_INST_B_T ( SIID, STATE, COMPLETION_NUMBER, AIID, PIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CPAI_PIID ON COMP_PARENT_ACTIVITY_INST_B_T ( PIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE RESTART_EVENT_B_T
    final String CREATE_RESTART_EVENT_B_T =
        "CREATE TABLE RESTART_EVENT_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , PORT_TYPE VARCHAR(254) NOT NULL , OPERATION VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , INPUT_MESSAGE BYTE , REPLY_CTX BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_RESTART_EVENT_B_T, "INSTANCE",
        "CREATE TABLE RESTART_EVENT_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , PORT_TYPE VARCHAR(254) NOT NULL , OPERATION VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , INPUT_MESSAGE BYTE , REPLY_CTX BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX REB_PIID ON RESTART_EVENT_B_T ( PIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE WI_ASSOC_OID_T
    final String CREATE_WI_ASSOC_OID_T =
        "CREATE TABLE WI_ASSOC_OID_T ( WIID CHAR(24) NOT NULL , OBJECT_ID CHAR(24) NOT NULL , OBJECT_TYPE INTEGER NOT NULL , ASSOCIATED_OID CHAR(24) NOT NULL , REASON INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( WIID, OBJECT_ID, REASON ) ) IN WORKITEM LOCK MODE ROW";
    // This table goes to the WORKITEM dbspace. The second argument and the IN clause both say
    // WORKITEM.
    operation = new TomUpgradeOperation(CREATE_WI_ASSOC_OID_T, "WORKITEM",
        "CREATE TABLE WI_ASSOC_OID_T ( WIID CHAR(24) NOT NULL , OBJECT_ID CHAR(24) NOT NULL , OBJECT_TYPE INTEGER NOT NULL , ASSOCIATED_OID CHAR(24) NOT NULL , REASON INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( WIID, OBJECT_ID, REASON ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX WIASS_OIDR ON WI_ASSOC_OID_T ( OBJECT_ID, REASON, OBJECT_TYPE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX WIASS_ASSOC ON WI_ASSOC_OID_T ( ASSOCIATED_OID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE STAFF_LOCK_T
    final String CREATE_STAFF_LOCK_T =
        "CREATE TABLE STAFF_LOCK_T ( QTID CHAR(24) NOT NULL , HASH_CODE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( QTID, HASH_CODE ) ) IN STAFFQRY LOCK MODE ROW";
    // This table goes to the STAFFQRY dbspace. The second argument and the IN clause must stay
    // matched.
    operation = new TomUpgradeOperation(CREATE_STAFF_LOCK_T, "STAFFQRY",
        "CREATE TABLE STAFF_LOCK_T ( QTID CHAR(24) NOT NULL , HASH_CODE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( QTID, HASH_CODE ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // TABLE DB_QUEUE
    final String CREATE_DB_QUEUE =
        "CREATE TABLE DB_QUEUE ( MSGID INT8 NOT NULL PRIMARY KEY, MSG BYTE , MSG2K CHAR(2668) , SELECTED SMALLINT NOT NULL , SERVER_NAME VARCHAR(64) , THREAD_NUMBER INTEGER ) IN INSTANCE LOCK MODE ROW";
    // MSGID is INT8 so message ids have 64-bit range. MSG2K is a fixed CHAR(2668) column kept next
    // to the BYTE column MSG.
    operation = new TomUpgradeOperation(CREATE_DB_QUEUE, "INSTANCE",
        "CREATE TABLE DB_QUEUE ( MSGID INT8 NOT NULL PRIMARY KEY, MSG BYTE , MSG2K CHAR(2668) , SELECTED SMALLINT NOT NULL , SERVER_NAME VARCHAR(64) , THREAD_NUMBER INTEGER )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // The index leads with SERVER_NAME and then SELECTED, matching a lookup of one server's rows
    // by their SELECTED flag.
    operation = new TomUpgradeOperation("CREATE INDEX DBQI_SEL ON DB_QUEUE ( SERVER_NAME, SELECTED )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE DB_QUEUE_HBEAT
    final String CREATE_DB_QUEUE_HBEAT =
        "CREATE TABLE DB_QUEUE_HBEAT ( SERVER_NAME VARCHAR(64) NOT NULL PRIMARY KEY, LAST_SIGNAL INT8 NOT NULL ) IN INSTANCE LOCK MODE ROW";
    // One row per server, since SERVER_NAME is the primary key. LAST_SIGNAL is INT8.
    operation = new TomUpgradeOperation(CREATE_DB_QUEUE_HBEAT, "INSTANCE",
        "CREATE TABLE DB_QUEUE_HBEAT ( SERVER_NAME VARCHAR(64) NOT NULL PRIMARY KEY, LAST_SIGNAL INT8 NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // TABLE APPLICATION_COMPONENT_T
    final String CREATE_APPLICATION_COMPONENT_T =
        "CREATE TABLE APPLICATION_COMPONENT_T ( ACOID CHAR(24) NOT NULL PRIMARY KEY, NAME VARCHAR(64) NOT NULL , CALENDAR_NAME VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , DURATION_UNTIL_DELETED VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , INSTANCE_CREATOR_QTID CHAR(24) , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , BUSINESS_RELEVANCE SMALLINT NOT NULL ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_APPLICATION_COMPONENT_T, "TEMPLATE",
        "CREATE TABLE APPLICATION_COMPONENT_T ( ACOID CHAR(24) NOT NULL PRIMARY KEY, NAME VARCHAR(64) NOT NULL , CALENDAR_NAME VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , DURATION_UNTIL_DELETED VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , INSTANCE_CREATOR_QTID CHAR(24) , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , BUSINESS_RELEVANCE SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // The unique NAME index allows at most one row named 'BFM'. The TASK view joins this table
    // with only NAME = 'BFM' as its condition, so this keeps that join from multiplying rows.
    operation = new TomUpgradeOperation("CREATE UNIQUE INDEX ACO_NAME ON APPLICATION_COMPONENT_T ( NAME )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE ESCALATION_TEMPLATE_T
    final String CREATE_ESCALATION_TEMPLATE_T =
        "CREATE TABLE ESCALATION_TEMPLATE_T ( ESTID CHAR(24) NOT NULL PRIMARY KEY, FIRST_ESTID CHAR(24) , PREVIOUS_ESTID CHAR(24) , TKTID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , NAME VARCHAR(220) , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , DURATION_UNTIL_ESCALATION VARCHAR(254) , DURATION_UNTIL_REPEATS VARCHAR(254) , INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , ESCALATION_RECEIVER_QTID CHAR(24) , RECEIVER_EMAIL_QTID CHAR(24) ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_ESCALATION_TEMPLATE_T, "TEMPLATE",
        "CREATE TABLE ESCALATION_TEMPLATE_T ( ESTID CHAR(24) NOT NULL PRIMARY KEY, FIRST_ESTID CHAR(24) , PREVIOUS_ESTID CHAR(24) , TKTID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , NAME VARCHAR(220) , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , DURATION_UNTIL_ESCALATION VARCHAR(254) , DURATION_UNTIL_REPEATS VARCHAR(254) , INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , ESCALATION_RECEIVER_QTID CHAR(24) , RECEIVER_EMAIL_QTID CHAR(24) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ET_TKTID ON ESCALATION_TEMPLATE_T ( TKTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ET_CCID ON ESCALATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE ESC_TEMPL_CPROP_T
    final String CREATE_ESC_TEMPL_CPROP_T =
        "CREATE TABLE ESC_TEMPL_CPROP_T ( ESTID CHAR(24) NOT NULL , NAME VARCHAR(220) NOT NULL , TKTID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , STRING_VALUE VARCHAR(254) , DATA_TYPE VARCHAR(254) , DATA BYTE , PRIMARY KEY ( ESTID, NAME ) ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_ESC_TEMPL_CPROP_T, "TEMPLATE",
        "CREATE TABLE ESC_TEMPL_CPROP_T ( ESTID CHAR(24) NOT NULL , NAME VARCHAR(220) NOT NULL , TKTID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , STRING_VALUE VARCHAR(254) , DATA_TYPE VARCHAR(254) , DATA BYTE , PRIMARY KEY ( ESTID, NAME ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ETCP_TKTID ON ESC_TEMPL_CPROP_T ( TKTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ETCP_CCID ON ESC_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE ESC_TEMPL_LDESC_T
    final String CREATE_ESC_TEMPL_LDESC_T =
        "CREATE TABLE ESC_TEMPL_LDESC_T ( ESTID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKTID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , DOCUMENTATION TEXT , PRIMARY KEY ( ESTID, LOCALE ) ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_ESC_TEMPL_LDESC_T, "TEMPLATE",
        "CREATE TABLE ESC_TEMPL_LDESC_T ( ESTID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKTID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , DOCUMENTATION TEXT , PRIMARY KEY ( ESTID, LOCALE ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ETLD_TKTID ON ESC_TEMPL_LDESC_T ( TKTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ETLD_CCID ON ESC_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TTASK_MESSAGE_DEFINITION_T
    final String CREATE_TTASK_MESSAGE_DEFINITION_T =
        "CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( TMTID CHAR(24) NOT NULL PRIMARY KEY, TKTID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , KIND INTEGER NOT NULL , FAULT_NAME VARCHAR(254) , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BYTE ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TTASK_MESSAGE_DEFINITION_T, "TEMPLATE",
        "CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( TMTID CHAR(24) NOT NULL PRIMARY KEY, TKTID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , KIND INTEGER NOT NULL , FAULT_NAME VARCHAR(254) , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BYTE )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TTMD_TKTID ON TTASK_MESSAGE_DEFINITION_T ( TKTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TTMD_CCID ON TTASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_TEMPLATE_T
    final String CREATE_TASK_TEMPLATE_T =
        "CREATE TABLE TASK_TEMPLATE_T ( TKTID CHAR(24) NOT NULL PRIMARY KEY, NAME VARCHAR(220) NOT NULL , DEFINITION_NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TARGET_NAMESPACE VARCHAR(254) NOT NULL , VALID_FROM DATETIME YEAR TO FRACTION(3) NOT NULL , APPLICATION_NAME VARCHAR(220) , APPLICATION_DEFAULTS_ID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) , SVTID CHAR(24) , KIND INTEGER NOT NULL , STATE INTEGER NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SHARED SMALLINT NOT NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , CONTEXT_AUTHORIZATION INTEGER NOT NULL , ADMIN_QTID CHAR(24) , EDITOR_QTID CHAR(24) , INSTANCE_CREATOR_QTID CHAR(24) , POTENTIAL_STARTER_QTID CHAR(24) , POTENTIAL_OWNER_QTID CHAR(24) , READER_QTID CHAR(24) , CALENDAR_NAME VARCHAR(254) , DURATION_UNTIL_DELETED VARCHAR(254) , DURATION_UNTIL_DUE VARCHAR(254) , DURATION_UNTIL_EXPIRES VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , TYPE VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , PRIORITY INTEGER , BUSINESS_RELEVANCE SMALLINT NOT NULL , CONTACTS_QTIDS BYTE , UI_SETTINGS BYTE ) IN TEMPLATE LOCK MODE ROW";
    // TASK_TEMPLATE_T is created after the tables that reference TKTID (escalation, message
    // definition, property and description templates). None of these statements declares a foreign
    // key, so creation order is not enforced by the database.
    operation = new TomUpgradeOperation(CREATE_TASK_TEMPLATE_T, "TEMPLATE",
        "CREATE TABLE TASK_TEMPLATE_T ( TKTID CHAR(24) NOT NULL PRIMARY KEY, NAME VARCHAR(220) NOT NULL , DEFINITION_NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TARGET_NAMESPACE VARCHAR(254) NOT NULL , VALID_FROM DATETIME YEAR TO FRACTION(3) NOT NULL , APPLICATION_NAME VARCHAR(220) , APPLICATION_DEFAULTS_ID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) , SVTID CHAR(24) , KIND INTEGER NOT NULL , STATE INTEGER NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SHARED SMALLINT NOT NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , CONTEXT_AUTHORIZATION INTEGER NOT NULL , ADMIN_QTID CHAR(24) , EDITOR_QTID CHAR(24) , INSTANCE_CREATOR_QTID CHAR(24) , POTENTIAL_STARTER_QTID CHAR(24) , POTENTIAL_OWNER_QTID CHAR(24) , READER_QTID CHAR(24) , CALENDAR_NAME VARCHAR(254) , DURATION_UNTIL_DELETED VARCHAR(254) , DURATION_UNTIL_DUE VARCHAR(254) , DURATION_UNTIL_EXPIRES VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , TYPE VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , PRIORITY INTEGER , BUSINESS_RELEVANCE SMALLINT NOT NULL , CONTACTS_QTIDS BYTE , UI_SETTINGS BYTE )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // NAME plus VALID_FROM indexes lookups of a template by name and validity time.
    operation = new TomUpgradeOperation("CREATE INDEX TT_NAME_VF ON TASK_TEMPLATE_T ( NAME, VALID_FROM )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TT_CCID_STATE ON TASK_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID, STATE )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_TEMPL_CPROP_T
    final String CREATE_TASK_TEMPL_CPROP_T =
        "CREATE TABLE TASK_TEMPL_CPROP_T ( TKTID CHAR(24) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DATA_TYPE VARCHAR(254) , STRING_VALUE VARCHAR(254) , DATA BYTE , PRIMARY KEY ( TKTID, NAME ) ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TASK_TEMPL_CPROP_T, "TEMPLATE",
        "CREATE TABLE TASK_TEMPL_CPROP_T ( TKTID CHAR(24) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DATA_TYPE VARCHAR(254) , STRING_VALUE VARCHAR(254) , DATA BYTE , PRIMARY KEY ( TKTID, NAME ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TTCP_TKTID ON TASK_TEMPL_CPROP_T ( TKTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TTCP_CCID ON TASK_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_TEMPL_LDESC_T
    final String CREATE_TASK_TEMPL_LDESC_T =
        "CREATE TABLE TASK_TEMPL_LDESC_T ( TKTID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , DOCUMENTATION TEXT , PRIMARY KEY ( TKTID, LOCALE ) ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TASK_TEMPL_LDESC_T, "TEMPLATE",
        "CREATE TABLE TASK_TEMPL_LDESC_T ( TKTID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , DOCUMENTATION TEXT , PRIMARY KEY ( TKTID, LOCALE ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TTLD_TKTID ON TASK_TEMPL_LDESC_T ( TKTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TTLD_CCID ON TASK_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TSERVICE_DESCRIPTION_T
    final String CREATE_TSERVICE_DESCRIPTION_T =
        "CREATE TABLE TSERVICE_DESCRIPTION_T ( SVTID CHAR(24) NOT NULL PRIMARY KEY, TKTID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254) , OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254) , PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254) , SERVICE VARCHAR(254) ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TSERVICE_DESCRIPTION_T, "TEMPLATE",
        "CREATE TABLE TSERVICE_DESCRIPTION_T ( SVTID CHAR(24) NOT NULL PRIMARY KEY, TKTID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254) , OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254) , PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254) , SERVICE VARCHAR(254) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TSD_TKTID ON TSERVICE_DESCRIPTION_T ( TKTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TSD_CCID ON TSERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_CELL_MAP_T
    final String CREATE_TASK_CELL_MAP_T =
        "CREATE TABLE TASK_CELL_MAP_T ( TKTID CHAR(24) NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( TKTID, CELL ) ) IN TEMPLATE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TASK_CELL_MAP_T, "TEMPLATE",
        "CREATE TABLE TASK_CELL_MAP_T ( TKTID CHAR(24) NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( TKTID, CELL ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    // TABLE ESCALATION_INSTANCE_T
    final String CREATE_ESCALATION_INSTANCE_T =
        "CREATE TABLE ESCALATION_INSTANCE_T ( ESIID CHAR(24) NOT NULL PRIMARY KEY, ESTID CHAR(24) , FIRST_ESIID CHAR(24) , PREVIOUS_ESIID CHAR(24) , TKIID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , NAME VARCHAR(220) , STATE INTEGER NOT NULL , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , ACTIVATION_TIME DATETIME YEAR TO FRACTION(3) , DURATION_UNTIL_ESCALATION VARCHAR(254) , DURATION_UNTIL_REPEATS VARCHAR(254) , INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , ESCALATION_RECEIVER_QTID CHAR(24) , RECEIVER_EMAIL_QTID CHAR(24) , SCHEDULER_ID VARCHAR(254) , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    // ESTID is nullable here, while TKIID and CONTAINMENT_CONTEXT_ID are NOT NULL.
    operation = new TomUpgradeOperation(CREATE_ESCALATION_INSTANCE_T, "INSTANCE",
        "CREATE TABLE ESCALATION_INSTANCE_T ( ESIID CHAR(24) NOT NULL PRIMARY KEY, ESTID CHAR(24) , FIRST_ESIID CHAR(24) , PREVIOUS_ESIID CHAR(24) , TKIID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , NAME VARCHAR(220) , STATE INTEGER NOT NULL , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , ACTIVATION_TIME DATETIME YEAR TO FRACTION(3) , DURATION_UNTIL_ESCALATION VARCHAR(254) , DURATION_UNTIL_REPEATS VARCHAR(254) , INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , ESCALATION_RECEIVER_QTID CHAR(24) , RECEIVER_EMAIL_QTID CHAR(24) , SCHEDULER_ID VARCHAR(254) , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ESI_FIRST ON ESCALATION_INSTANCE_T ( FIRST_ESIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ESI_TKIID_ASTATE ON ESCALATION_INSTANCE_T ( TKIID, ACTIVATION_STATE, STATE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ESI_TKIID_STATE ON ESCALATION_INSTANCE_T ( TKIID, STATE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ESI_PREV ON ESCALATION_INSTANCE_T ( PREVIOUS_ESIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ESI_ESTID ON ESCALATION_INSTANCE_T ( ESTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ESI_CCID ON ESCALATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE ESC_INST_CPROP_T
    final String CREATE_ESC_INST_CPROP_T =
        "CREATE TABLE ESC_INST_CPROP_T ( ESIID CHAR(24) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , STRING_VALUE VARCHAR(254) , DATA_TYPE VARCHAR(254) , DATA BYTE , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, NAME ) ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_ESC_INST_CPROP_T, "INSTANCE",
        "CREATE TABLE ESC_INST_CPROP_T ( ESIID CHAR(24) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , STRING_VALUE VARCHAR(254) , DATA_TYPE VARCHAR(254) , DATA BYTE , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, NAME ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EICP_CCID ON ESC_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE ESC_INST_LDESC_T
    final String CREATE_ESC_INST_LDESC_T =
        "CREATE TABLE ESC_INST_LDESC_T ( ESIID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, LOCALE ) ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_ESC_INST_LDESC_T, "INSTANCE",
        "CREATE TABLE ESC_INST_LDESC_T ( ESIID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, LOCALE ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EILD_CCID ON ESC_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE EIDOCUMENTATION_T
    final String CREATE_EIDOCUMENTATION_T =
        "CREATE TABLE EIDOCUMENTATION_T ( ESIID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKIID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DOCUMENTATION TEXT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, LOCALE ) ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_EIDOCUMENTATION_T, "INSTANCE",
        "CREATE TABLE EIDOCUMENTATION_T ( ESIID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKIID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DOCUMENTATION TEXT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, LOCALE ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EIDOC_CCID ON EIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE ISERVICE_DESCRIPTION_T
    final String CREATE_ISERVICE_DESCRIPTION_T =
        "CREATE TABLE ISERVICE_DESCRIPTION_T ( SVTID CHAR(24) NOT NULL PRIMARY KEY, TKIID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254) , OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254) , PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254) , SERVICE VARCHAR(254) , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_ISERVICE_DESCRIPTION_T, "INSTANCE",
        "CREATE TABLE ISERVICE_DESCRIPTION_T ( SVTID CHAR(24) NOT NULL PRIMARY KEY, TKIID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254) , OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254) , PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254) , SERVICE VARCHAR(254) , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ISD_TKIID ON ISERVICE_DESCRIPTION_T ( TKIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ISD_CCID ON ISERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_INSTANCE_T
    final String CREATE_TASK_INSTANCE_T =
        "CREATE TABLE TASK_INSTANCE_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TKTID CHAR(24) , TOP_TKIID CHAR(24) NOT NULL , FOLLOW_ON_TKIID CHAR(24) , APPLICATION_NAME VARCHAR(220) , APPLICATION_DEFAULTS_ID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) , PARENT_CONTEXT_ID CHAR(24) , STATE INTEGER NOT NULL , KIND INTEGER NOT NULL , TYPE VARCHAR(254) , SVTID CHAR(24) , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_ESCALATED SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SUSPENDED SMALLINT NOT NULL , IS_WAITING_FOR_SUBTASK SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , START_TIME DATETIME YEAR TO FRACTION(3) , ACTIVATION_TIME DATETIME YEAR TO FRACTION(3) , LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) , LAST_STATE_CHANGE_TIME DATETIME YEAR TO FRACTION(3) , COMPLETION_TIME DATETIME YEAR TO FRACTION(3) , DUE_TIME DATETIME YEAR TO FRACTION(3) , EXPIRATION_TIME DATETIME YEAR TO FRACTION(3) , FIRST_ACTIVATION_TIME DATETIME YEAR TO FRACTION(3) , DURATION_UNTIL_DELETED VARCHAR(254) , DURATION_UNTIL_DUE VARCHAR(254) , DURATION_UNTIL_EXPIRES VARCHAR(254) , CALENDAR_NAME VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) , CONTEXT_AUTHORIZATION INTEGER NOT NULL , ORIGINATOR VARCHAR(128) , STARTER VARCHAR(128) , OWNER VARCHAR(128) , ADMIN_QTID CHAR(24) , EDITOR_QTID CHAR(24) , POTENTIAL_OWNER_QTID CHAR(24) , POTENTIAL_STARTER_QTID CHAR(24) , READER_QTID CHAR(24) , PRIORITY INTEGER , SCHEDULER_ID VARCHAR(254) , SERVICE_TICKET VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , BUSINESS_RELEVANCE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    // TKTID is nullable, but TOP_TKIID is NOT NULL, so every task instance row needs a TOP_TKIID
    // value.
    operation = new TomUpgradeOperation(CREATE_TASK_INSTANCE_T, "INSTANCE",
        "CREATE TABLE TASK_INSTANCE_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TKTID CHAR(24) , TOP_TKIID CHAR(24) NOT NULL , FOLLOW_ON_TKIID CHAR(24) , APPLICATION_NAME VARCHAR(220) , APPLICATION_DEFAULTS_ID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) , PARENT_CONTEXT_ID CHAR(24) , STATE INTEGER NOT NULL , KIND INTEGER NOT NULL , TYPE VARCHAR(254) , SVTID CHAR(24) , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_ESCALATED SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SUSPENDED SMALLINT NOT NULL , IS_WAITING_FOR_SUBTASK SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , START_TIME DATETIME YEAR TO FRACTION(3) , ACTIVATION_TIME DATETIME YEAR TO FRACTION(3) , LAST_MODIFICATION_TIME DATETIME YEAR TO FRACTION(3) , LAST_STATE_CHANGE_TIME DATETIME YEAR TO FRACTION(3) , COMPLETION_TIME DATETIME YEAR TO FRACTION(3) , DUE_TIME DATETIME YEAR TO FRACTION(3) , EXPIRATION_TIME DATETIME YEAR TO FRACTION(3) , FIRST_ACTIVATION_TIME DATETIME YEAR TO FRACTION(3) , DURATION_UNTIL_DELETED VARCHAR(254) , DURATION_UNTIL_DUE VARCHAR(254) , DURATION_UNTIL_EXPIRES VARCHAR(254) , CALENDAR_NAME VARCHAR(254) , JNDI_NAME_CALENDAR VARCHAR(254) , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) , CONTEXT_AUTHORIZATION INTEGER NOT NULL , ORIGINATOR VARCHAR(128) , STARTER VARCHAR(128) , OWNER VARCHAR(128) , ADMIN_QTID CHAR(24) , EDITOR_QTID CHAR(24) , POTENTIAL_OWNER_QTID CHAR(24) , POTENTIAL_STARTER_QTID CHAR(24) , READER_QTID CHAR(24) , PRIORITY INTEGER , SCHEDULER_ID VARCHAR(254) , SERVICE_TICKET VARCHAR(254) , EVENT_HANDLER_NAME VARCHAR(64) , BUSINESS_RELEVANCE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TI_PARENT ON TASK_INSTANCE_T ( PARENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TI_ACOID ON TASK_INSTANCE_T ( APPLICATION_DEFAULTS_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TI_NAME ON TASK_INSTANCE_T ( NAME )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TI_STATE ON TASK_INSTANCE_T ( STATE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TI_SERVICET ON TASK_INSTANCE_T ( SERVICE_TICKET )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TI_CCID ON TASK_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TI_TK_TOPTK leads with TKTID. The separate TI_TOPTKIID index covers lookups by TOP_TKIID
    // alone.
    operation = new TomUpgradeOperation("CREATE INDEX TI_TK_TOPTK ON TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TI_TOPTKIID ON TASK_INSTANCE_T ( TOP_TKIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE CONTACT_QUERIES_T
    final String CREATE_CONTACT_QUERIES_T =
        "CREATE TABLE CONTACT_QUERIES_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , CONTACTS_QTIDS BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_CONTACT_QUERIES_T, "INSTANCE",
        "CREATE TABLE CONTACT_QUERIES_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , CONTACTS_QTIDS BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX CQ_CCID ON CONTACT_QUERIES_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE UISETTINGS_T
    final String CREATE_UISETTINGS_T =
        "CREATE TABLE UISETTINGS_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , UI_SETTINGS BYTE NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_UISETTINGS_T, "INSTANCE",
        "CREATE TABLE UISETTINGS_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , UI_SETTINGS BYTE NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX UIS_CCID ON UISETTINGS_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE REPLY_HANDLER_T
    final String CREATE_REPLY_HANDLER_T =
        "CREATE TABLE REPLY_HANDLER_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , REPLY_HANDLER BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_REPLY_HANDLER_T, "INSTANCE",
        "CREATE TABLE REPLY_HANDLER_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , REPLY_HANDLER BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX RH_CCID ON REPLY_HANDLER_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_INST_CPROP_T
    final String CREATE_TASK_INST_CPROP_T =
        "CREATE TABLE TASK_INST_CPROP_T ( TKIID CHAR(24) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DATA_TYPE VARCHAR(254) , STRING_VALUE VARCHAR(254) , DATA BYTE , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, NAME ) ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TASK_INST_CPROP_T, "INSTANCE",
        "CREATE TABLE TASK_INST_CPROP_T ( TKIID CHAR(24) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DATA_TYPE VARCHAR(254) , STRING_VALUE VARCHAR(254) , DATA BYTE , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, NAME ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TICP_CCID ON TASK_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_INST_LDESC_T
    final String CREATE_TASK_INST_LDESC_T =
        "CREATE TABLE TASK_INST_LDESC_T ( TKIID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, LOCALE ) ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TASK_INST_LDESC_T, "INSTANCE",
        "CREATE TABLE TASK_INST_LDESC_T ( TKIID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DISPLAY_NAME VARCHAR(64) , DESCRIPTION VARCHAR(254) , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, LOCALE ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TILD_CCID ON TASK_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TIDOCUMENTATION_T
    final String CREATE_TIDOCUMENTATION_T =
        "CREATE TABLE TIDOCUMENTATION_T ( TKIID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DOCUMENTATION TEXT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, LOCALE ) ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TIDOCUMENTATION_T, "INSTANCE",
        "CREATE TABLE TIDOCUMENTATION_T ( TKIID CHAR(24) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , DOCUMENTATION TEXT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, LOCALE ) )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TIDOC_CCID ON TIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE ITASK_MESSAGE_DEFINITION_T
    final String CREATE_ITASK_MESSAGE_DEFINITION_T =
        "CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( TMTID CHAR(24) NOT NULL PRIMARY KEY, TKIID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , FAULT_NAME VARCHAR(254) , KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_ITASK_MESSAGE_DEFINITION_T, "INSTANCE",
        "CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( TMTID CHAR(24) NOT NULL PRIMARY KEY, TKIID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , FAULT_NAME VARCHAR(254) , KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ITMD_IDKITYPE ON ITASK_MESSAGE_DEFINITION_T ( TKIID, MESSAGE_TYPE_NAME, KIND )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ITMD_TKIIDKIND ON ITASK_MESSAGE_DEFINITION_T ( TKIID, KIND )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ITMD_CCID ON ITASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_MESSAGE_INSTANCE_T
    final String CREATE_TASK_MESSAGE_INSTANCE_T =
        "CREATE TABLE TASK_MESSAGE_INSTANCE_T ( TMIID CHAR(24) NOT NULL PRIMARY KEY, TMTID CHAR(24) , TKIID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , FAULT_NAME VARCHAR(254) , KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , DATA BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW";
    operation = new TomUpgradeOperation(CREATE_TASK_MESSAGE_INSTANCE_T, "INSTANCE",
        "CREATE TABLE TASK_MESSAGE_INSTANCE_T ( TMIID CHAR(24) NOT NULL PRIMARY KEY, TMTID CHAR(24) , TKIID CHAR(24) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , FAULT_NAME VARCHAR(254) , KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , DATA BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TMI_TI_K ON TASK_MESSAGE_INSTANCE_T ( TKIID, KIND )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TMI_TMTID ON TASK_MESSAGE_INSTANCE_T ( TMTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX TMI_CCID ON TASK_MESSAGE_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    schemaUpgrades.add(operation);

    // TABLE TASK_AUDIT_LOG_T
    final String CREATE_TASK_AUDIT_LOG_T =
        "CREATE TABLE TASK_AUDIT_LOG_T ( ALID CHAR(24) NOT NULL PRIMARY KEY, AUDIT_EVENT INTEGER NOT NULL , TKIID CHAR(24) , TKTID CHAR(24) , ESIID CHAR(24) , ESTID CHAR(24) , TOP_TKIID CHAR(24) , FOLLOW_ON_TKIID CHAR(24) , PARENT_TKIID CHAR(24) , PARENT_CONTEXT_ID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) , WI_REASON INTEGER , NAME VARCHAR(254) , NAMESPACE VARCHAR(254) , VALID_FROM_UTC DATETIME YEAR TO FRACTION(3) , EVENT_TIME_UTC DATETIME YEAR TO FRACTION(3) , PARENT_TASK_NAME VARCHAR(254) , PARENT_TASK_NAMESPACE VARCHAR(254) , TASK_KIND INTEGER , TASK_STATE INTEGER , FAULT_NAMESPACE VARCHAR(220) , FAULT_NAME VARCHAR(220) , NEW_USER VARCHAR(128) , OLD_USER VARCHAR(128) , PRINCIPAL VARCHAR(128) , USERS TEXT , DESCRIPTION TEXT , MESSAGE_DATA BYTE , VERSION_ID SMALLINT NOT NULL ) IN AUDITLOG LOCK MODE ROW";
    // This table goes to the AUDITLOG dbspace. The second argument and the IN clause both say
    // AUDITLOG.
    operation = new TomUpgradeOperation(CREATE_TASK_AUDIT_LOG_T, "AUDITLOG",
        "CREATE TABLE TASK_AUDIT_LOG_T ( ALID CHAR(24) NOT NULL PRIMARY KEY, AUDIT_EVENT INTEGER NOT NULL , TKIID CHAR(24) , TKTID CHAR(24) , ESIID CHAR(24) , ESTID CHAR(24) , TOP_TKIID CHAR(24) , FOLLOW_ON_TKIID CHAR(24) , PARENT_TKIID CHAR(24) , PARENT_CONTEXT_ID CHAR(24) , CONTAINMENT_CONTEXT_ID CHAR(24) , WI_REASON INTEGER , NAME VARCHAR(254) , NAMESPACE VARCHAR(254) , VALID_FROM_UTC DATETIME YEAR TO FRACTION(3) , EVENT_TIME_UTC DATETIME YEAR TO FRACTION(3) , PARENT_TASK_NAME VARCHAR(254) , PARENT_TASK_NAMESPACE VARCHAR(254) , TASK_KIND INTEGER , TASK_STATE INTEGER , FAULT_NAMESPACE VARCHAR(220) , FAULT_NAME VARCHAR(220) , NEW_USER VARCHAR(128) , OLD_USER VARCHAR(128) , PRINCIPAL VARCHAR(128) , USERS TEXT , DESCRIPTION TEXT , MESSAGE_DATA BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW", 1);
    schemaUpgrades.add(operation);

    ////////////////////////////////////////////
    // STEP 4: ALTER TABLE (ADD COLUMN)
    ////////////////////////////////////////////

    // TABLE SCHEMA_VERSION
    operation = new TomUpgradeOperation("ALTER TABLE SCHEMA_VERSION ADD DATA_MIGRATION SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    // Adding a NOT NULL column to a table that already has rows needs the DEFAULT, so existing
    // rows get a value. Every NOT NULL column added in step 4 carries one; the nullable ones do
    // not need it.
    schemaUpgrades.add(operation);

    // TABLE PROCESS_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DEFINITION_NAME VARCHAR(220) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD IS_SHARED SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD S_BEAN60_LOOKUP_NAME VARCHAR(254) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTIDFOR_ACTS CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE SCOPE_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD COMP_HANDLER_ATID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD ISOLATED SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // IS_COMPENSABLE defaults to 1, not 0, so existing scope templates start out marked with 1.
    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IS_COMPENSABLE SMALLINT DEFAULT 1 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IMPLEMENTS_EHTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE SERVICE_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE SERVICE_TEMPLATE_B_T ADD TRANSACTION_BEHAVIOR INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE ACTIVITY_SERVICE_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD TKTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD UNDO_MSG_TEMPLATE BYTE ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE ACTIVITY_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IMPLEMENTS_EHTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IS_EVENT_HANDLER_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD ENCLOSED_FTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD EXPRESSION TEXT ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD HAS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_STID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD A_TKTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD CUSTOM_IMPLEMENTATION BYTE ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE ALARM_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION BYTE ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXP_NAME VARCHAR(254) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE FAULT_HANDLER_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE FAULT_HANDLER_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE LINK_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD FLOW_BEGIN_ATID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD EXPRESSION TEXT ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD IS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD OUTBOUND_ATID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE VARIABLE_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD EHTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DERIVED SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD STID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD FTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE PARTNER_LINK_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD PROCESS_NAME VARCHAR(220) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_IMPL BYTE ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_LOCALNAME VARCHAR(220) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_NAMESPACE VARCHAR(220) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_IMPL BYTE ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_LOCALNAME VARCHAR(220) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_NAMESPACE VARCHAR(220) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE ASSIGN_TEMPLATE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3 BYTE ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE PROCESS_INSTANCE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD TKIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD EXECUTING_ISOLATED_SCOPE SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE SCOPE_INSTANCE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD EHIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD RUNNING_EVENT_HANDLERS INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // IS_ACTIVE defaults to 1, so existing scope instances start with IS_ACTIVE = 1.
    // SI_PI_ST_EH_ACT and SI_PIID_PARSI, created below, index this column.
    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD IS_ACTIVE SMALLINT DEFAULT 1 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD INITIATED_COMP SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD COMPENSATE_AIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    // INT8 defaults of 0 give existing scopes a starting completion count of zero.
    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD TOTAL_COMPL_NUMBER INT8 DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD SCOPE_COMPL_NUMBER INT8 DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD PARENT_COMP_SIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD LAST_COMP_SIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE ACTIVITY_INSTANCE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD EHIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD P_TKIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD A_TKIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD FIRST_ACTIVATED DATETIME YEAR TO FRACTION(3) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD INVOCATION_COUNTER INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // IS51_ACTIVITY defaults to 1 for every existing activity instance. The TASK, TASK_CPROP,
    // TASK_DESC, CUSTOM_PROPERTY and DESCRIPTION views select activities only when IS51_ACTIVITY =
    // 1.
    operation = new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD IS51_ACTIVITY SMALLINT DEFAULT 1 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE EVENT_INSTANCE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD EHTID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD SIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD TKIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE REQUEST_INSTANCE_B_T
    operation = new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD EHIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD TKIID CHAR(24) ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE AUDIT_LOG_T
    operation = new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD EVENT_TIME_UTC DATETIME YEAR TO FRACTION(3) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD VALID_FROM_UTC DATETIME YEAR TO FRACTION(3) ", null, null, 4);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD ADDITIONAL_INFO TEXT ", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE WORK_ITEM_T
    operation = new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD GROUP_NAME VARCHAR(128) ", null, null, 4);
    schemaUpgrades.add(operation);

    // WORK_ITEM_T.KIND defaults to 0 for existing work items. The recreated WORK_ITEM view exposes
    // KIND in all four branches.
    operation = new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    schemaUpgrades.add(operation);

    // TABLE RETRIEVED_USER_T
    operation = new TomUpgradeOperation("ALTER TABLE RETRIEVED_USER_T ADD ASSOCIATED_OID CHAR(24) ", null, null, 4);
    // RUT_ASSOC is created on this new column below, so this ALTER must run before that index.
    schemaUpgrades.add(operation);

    ////////////////////////////////////////////
    // STEP 2: CREATE NEW INDEXES
    ////////////////////////////////////////////
    operation = new TomUpgradeOperation("CREATE INDEX PTB_NAME_VF_STATE ON PROCESS_TEMPLATE_B_T ( NAME, VALID_FROM, STATE, PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX PTB_STATE_PTID ON PROCESS_TEMPLATE_B_T ( STATE, PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX VT_VTID_PTUTID ON SERVICE_TEMPLATE_B_T ( VTID, PORT_TYPE_UTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX ATB_KIND_BR_NAME ON ACTIVITY_TEMPLATE_B_T ( KIND, BUSINESS_RELEVANCE, NAME )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX UT_UTID_URI ON URI_TEMPLATE_B_T ( UTID, URI )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX PIB_PIID_STATE ON PROCESS_INSTANCE_B_T ( PIID, STATE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX PIB_STATE ON PROCESS_INSTANCE_B_T ( STATE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation =
        new TomUpgradeOperation("CREATE INDEX PIB_PIID_PTID_STAT ON PROCESS_INSTANCE_B_T ( PIID, PTID, STATE, STARTER, STARTED )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_STATE ON SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_ACT ON SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID )", null, null, 2);
    schemaUpgrades.add(operation);

    // Same name as the index dropped in step 7, now with IS_ACTIVE as a third column. The step 7
    // drop must run before this create.
    operation = new TomUpgradeOperation("CREATE INDEX SI_PIID_PARSI ON SCOPE_INSTANCE_B_T ( PIID, PARENT_SIID, IS_ACTIVE )", null, null, 2);
    schemaUpgrades.add(operation);

    // PARENT_COMP_SIID only exists after the step 4 ALTER on SCOPE_INSTANCE_B_T.
    operation = new TomUpgradeOperation("CREATE INDEX SI_PARCOMP_STATE ON SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX SI_PIID_STATE ON SCOPE_INSTANCE_B_T ( PIID, STATE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX SI_LAST_COMPSIID ON SCOPE_INSTANCE_B_T ( LAST_COMP_SIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX AIB_ATID_PIID_EHID ON ACTIVITY_INSTANCE_B_T ( ATID, PIID, EHIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX AIB_PTID ON ACTIVITY_INSTANCE_B_T ( PTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation =
        new TomUpgradeOperation("CREATE INDEX AIB_PIID_STAT_AIID ON ACTIVITY_INSTANCE_B_T ( PIID, STATE, AIID, ACTIVATED )", null, null, 2);
    schemaUpgrades.add(operation);

    operation =
        new TomUpgradeOperation("CREATE INDEX AIB_AI_AT_STAT_PI ON ACTIVITY_INSTANCE_B_T ( AIID, ATID, STATE, PIID, OWNER, ACTIVATED )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EI_AIID ON EVENT_INSTANCE_B_T ( AIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX EI_STATE_VTID ON EVENT_INSTANCE_B_T ( STATE, VTID, EIID, AIID, PIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX RI_PIID_VTID_EHIID ON REQUEST_INSTANCE_B_T ( PIID, VTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX SN_PIID_CTID ON VARIABLE_SNAPSHOT_B_T ( PIID, CTID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX PIA_VALUE ON PROCESS_INSTANCE_ATTRIBUTE_T ( VALUE )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX AIA_PIID ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( PIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX AIA_VALUE ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( VALUE )", null, null, 2);
    schemaUpgrades.add(operation);

    // GROUP_NAME is a step 4 column, so this index depends on the ALTER of WORK_ITEM_T.
    operation = new TomUpgradeOperation("CREATE INDEX WI_GROUP_NAME ON WORK_ITEM_T ( GROUP_NAME )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX WI_EVERYBODY ON WORK_ITEM_T ( EVERYBODY )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX WI_REASON ON WORK_ITEM_T ( REASON )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_QIID ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, QIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_REAS ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, REASON )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_QIID ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, QIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_REASON ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX RUT_OWN_QIID ON RETRIEVED_USER_T ( OWNER_ID, QIID )", null, null, 2);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE INDEX RUT_ASSOC ON RETRIEVED_USER_T ( ASSOCIATED_OID )", null, null, 2);
    schemaUpgrades.add(operation);

    ////////////////////////////////////////////
    // STEP 3: CREATE NEW VIEWS
    ////////////////////////////////////////////
    operation =
        new TomUpgradeOperation("CREATE VIEW PROCESS_TEMPLATE(PTID, NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE ) AS SELECT PROCESS_TEMPLATE_B_T.PTID, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.VALID_FROM, PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, PROCESS_TEMPLATE_B_T.APPLICATION_NAME, PROCESS_TEMPLATE_B_T.VERSION, PROCESS_TEMPLATE_B_T.CREATED, PROCESS_TEMPLATE_B_T.STATE, PROCESS_TEMPLATE_B_T.EXECUTION_MODE, PROCESS_TEMPLATE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.CAN_CALL, PROCESS_TEMPLATE_B_T.CAN_INITIATE, PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE FROM PROCESS_TEMPLATE_B_T",
            null, null, 3);
    schemaUpgrades.add(operation);

    operation =
        new TomUpgradeOperation("CREATE VIEW PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR ) AS SELECT PROCESS_INSTANCE_B_T.PTID, PROCESS_INSTANCE_B_T.PIID, PROCESS_INSTANCE_B_T.NAME, PROCESS_INSTANCE_B_T.STATE, PROCESS_INSTANCE_B_T.CREATED, PROCESS_INSTANCE_B_T.STARTED, PROCESS_INSTANCE_B_T.COMPLETED, PROCESS_INSTANCE_B_T.PARENT_NAME, PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, PROCESS_INSTANCE_B_T.STARTER, PROCESS_INSTANCE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.DESCRIPTION FROM PROCESS_INSTANCE_B_T, PROCESS_TEMPLATE_B_T WHERE PROCESS_INSTANCE_B_T.PTID = PROCESS_TEMPLATE_B_T.PTID",
            null, null, 3);
    schemaUpgrades.add(operation);

    // The view's COMPLETED column is read from ACTIVITY_INSTANCE_B_T.FINISHED. FIRST_ACTIVATED is
    // a step 4 column.
    operation =
        new TomUpgradeOperation("CREATE VIEW ACTIVITY(PIID, AIID, PTID, ATID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE ) AS SELECT ACTIVITY_INSTANCE_B_T.PIID, ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.PTID, ACTIVITY_INSTANCE_B_T.ATID, ACTIVITY_TEMPLATE_B_T.KIND, ACTIVITY_INSTANCE_B_T.FINISHED, ACTIVITY_INSTANCE_B_T.ACTIVATED, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, ACTIVITY_INSTANCE_B_T.STARTED, ACTIVITY_INSTANCE_B_T.STATE, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.DESCRIPTION, ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_TEMPLATE_B_T.NAME, ACTIVITY_TEMPLATE_B_T.DESCRIPTION, ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.ATID = ACTIVITY_TEMPLATE_B_T.ATID",
            null, null, 3);
    schemaUpgrades.add(operation);

    // The view shows only events with STATE = 2, joined to SERVICE_TEMPLATE_B_T on VTID. EHTID and
    // SIID are step 4 columns.
    operation =
        new TomUpgradeOperation("CREATE VIEW EVENT(EIID, AIID, PIID, EHTID, SIID, NAME ) AS SELECT EVENT_INSTANCE_B_T.EIID, EVENT_INSTANCE_B_T.AIID, EVENT_INSTANCE_B_T.PIID, EVENT_INSTANCE_B_T.EHTID, EVENT_INSTANCE_B_T.SIID, SERVICE_TEMPLATE_B_T.NAME FROM EVENT_INSTANCE_B_T, SERVICE_TEMPLATE_B_T WHERE EVENT_INSTANCE_B_T.STATE = 2 AND EVENT_INSTANCE_B_T.VTID = SERVICE_TEMPLATE_B_T.VTID",
            null, null, 3);
    schemaUpgrades.add(operation);

    // Four branches joined with UNION ALL: direct items, items through WI_ASSOC_OID_T, items
    // through RETRIEVED_USER_T, and items through both. UNION ALL keeps duplicates, so a work item
    // can appear in more than one branch.
    operation =
        new TomUpgradeOperation("CREATE VIEW WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T WHERE WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1 UNION ALL SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID AND (WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1) UNION ALL SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID UNION ALL SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID AND WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID",
            null, null, 3);
    schemaUpgrades.add(operation);

    // SCOPE_NAME in this view reads AUDIT_LOG_T.VARIABLE_NAME. The select list is positional, so
    // the header and the select must have the same length and order.
    operation =
        new TomUpgradeOperation("CREATE VIEW AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.PROCESS_INST_NAME,AUDIT_LOG_T.TOP_LEVEL_PI_NAME,AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PI_NAME,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC, AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.IMPL_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.TERMINAL_NAME,AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, AUDIT_LOG_T.ATID, AUDIT_LOG_T.ADDITIONAL_INFO, AUDIT_LOG_T.OBJECT_META_TYPE FROM AUDIT_LOG_T",
            null, null, 3);
    schemaUpgrades.add(operation);

    // AUDIT_LOG_B shows only rows with OBJECT_META_TYPE = 1 and leaves out the instance-name
    // columns that AUDIT_LOG includes.
    operation = new TomUpgradeOperation("CREATE VIEW AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC,AUDIT_LOG_T.ATID, AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, AUDIT_LOG_T.ADDITIONAL_INFO FROM AUDIT_LOG_T WHERE AUDIT_LOG_T.OBJECT_META_TYPE = 1",
        null, null, 3);
    schemaUpgrades.add(operation);

    operation =
        new TomUpgradeOperation("CREATE VIEW APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK ) AS SELECT APPLICATION_COMPONENT_T.ACOID, APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, APPLICATION_COMPONENT_T.NAME, APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK FROM APPLICATION_COMPONENT_T",
            null, null, 3);
    schemaUpgrades.add(operation);

    // The second UNION ALL branch fills every TASK column from activity data or a literal. Each
    // literal's position must match the header; shifting one value misaligns every column after
    // it.
    operation =
        new TomUpgradeOperation("CREATE VIEW TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUSPENDED, TKTID, TOP_TKIID, TYPE ) AS SELECT TASK_INSTANCE_T.TKIID, TASK_INSTANCE_T.ACTIVATION_TIME, TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, TASK_INSTANCE_T.APPLICATION_NAME, TASK_INSTANCE_T.BUSINESS_RELEVANCE, TASK_INSTANCE_T.COMPLETION_TIME, TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, TASK_INSTANCE_T.DUE_TIME, TASK_INSTANCE_T.EXPIRATION_TIME, TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, TASK_INSTANCE_T.FOLLOW_ON_TKIID, TASK_INSTANCE_T.IS_AD_HOC, TASK_INSTANCE_T.IS_ESCALATED, TASK_INSTANCE_T.IS_INLINE, TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, TASK_INSTANCE_T.KIND, TASK_INSTANCE_T.LAST_MODIFICATION_TIME, TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, TASK_INSTANCE_T.NAME, TASK_INSTANCE_T.NAMESPACE, TASK_INSTANCE_T.ORIGINATOR, TASK_INSTANCE_T.OWNER, TASK_INSTANCE_T.PARENT_CONTEXT_ID, TASK_INSTANCE_T.PRIORITY, TASK_INSTANCE_T.START_TIME, TASK_INSTANCE_T.STARTER, TASK_INSTANCE_T.STATE, TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_INSTANCE_T.SUPPORTS_DELEGATION, TASK_INSTANCE_T.SUPPORTS_SUB_TASK, TASK_INSTANCE_T.IS_SUSPENDED, TASK_INSTANCE_T.TKTID, TASK_INSTANCE_T.TOP_TKIID, TASK_INSTANCE_T.TYPE FROM TASK_INSTANCE_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.ACTIVATED, APPLICATION_COMPONENT_T.ACOID, 'BFM', 0, ACTIVITY_INSTANCE_B_T.FINISHED, '', 0, CAST( NULL AS DATETIME YEAR TO FRACTION(3)), ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, '', 0, 0, 1, 0, 102, ACTIVITY_INSTANCE_B_T.LAST_MODIFIED, ACTIVITY_INSTANCE_B_T.LAST_STATE_CHANGE, ACTIVITY_TEMPLATE_B_T.NAME, '', PROCESS_INSTANCE_B_T.STARTER, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.PIID, 0, ACTIVITY_INSTANCE_B_T.STARTED, '', ACTIVITY_INSTANCE_B_T.STATE, 0, 0, 0, 0, 0, '', '', '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T, PROCESS_INSTANCE_B_T, APPLICATION_COMPONENT_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_INSTANCE_B_T.PIID=PROCESS_INSTANCE_B_T.PIID AND ACTIVITY_TEMPLATE_B_T.KIND=43 AND APPLICATION_COMPONENT_T.NAME = 'BFM'",
            null, null, 3);
    schemaUpgrades.add(operation);

    operation =
        new TomUpgradeOperation("CREATE VIEW TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, TYPE, VALID_FROM ) AS SELECT TASK_TEMPLATE_T.TKTID, TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, TASK_TEMPLATE_T.APPLICATION_NAME, TASK_TEMPLATE_T.BUSINESS_RELEVANCE, TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, TASK_TEMPLATE_T.IS_AD_HOC, TASK_TEMPLATE_T.IS_INLINE, TASK_TEMPLATE_T.KIND, TASK_TEMPLATE_T.NAME, TASK_TEMPLATE_T.NAMESPACE, TASK_TEMPLATE_T.PRIORITY, TASK_TEMPLATE_T.STATE, TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_TEMPLATE_T.SUPPORTS_DELEGATION, TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, TASK_TEMPLATE_T.TYPE, TASK_TEMPLATE_T.VALID_FROM FROM TASK_TEMPLATE_T",
            null, null, 3);
    schemaUpgrades.add(operation);

    operation =
        new TomUpgradeOperation("CREATE VIEW ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID ) AS SELECT ESCALATION_INSTANCE_T.ESIID, ESCALATION_INSTANCE_T.ACTION, ESCALATION_INSTANCE_T.ACTIVATION_STATE, ESCALATION_INSTANCE_T.ACTIVATION_TIME, ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_INSTANCE_T.ESTID, ESCALATION_INSTANCE_T.FIRST_ESIID, ESCALATION_INSTANCE_T.INCREASE_PRIORITY, ESCALATION_INSTANCE_T.NAME, ESCALATION_INSTANCE_T.STATE, ESCALATION_INSTANCE_T.TKIID FROM ESCALATION_INSTANCE_T",
            null, null, 3);
    schemaUpgrades.add(operation);

    operation =
        new TomUpgradeOperation("CREATE VIEW ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT ESCALATION_TEMPLATE_T.ESTID, ESCALATION_TEMPLATE_T.FIRST_ESTID, ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, ESCALATION_TEMPLATE_T.TKTID, ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, ESCALATION_TEMPLATE_T.NAME, ESCALATION_TEMPLATE_T.ACTIVATION_STATE, ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, ESCALATION_TEMPLATE_T.ACTION FROM ESCALATION_TEMPLATE_T",
            null, null, 3);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE VIEW ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT ESC_TEMPL_LDESC_T.ESTID, ESC_TEMPL_LDESC_T.LOCALE, ESC_TEMPL_LDESC_T.TKTID, ESC_TEMPL_LDESC_T.DISPLAY_NAME, ESC_TEMPL_LDESC_T.DESCRIPTION FROM ESC_TEMPL_LDESC_T",
        null, null, 3);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE VIEW TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT TASK_TEMPL_CPROP_T.TKTID, TASK_TEMPL_CPROP_T.NAME, TASK_TEMPL_CPROP_T.DATA_TYPE, TASK_TEMPL_CPROP_T.STRING_VALUE FROM TASK_TEMPL_CPROP_T",
        null, null, 3);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE VIEW ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT ESC_TEMPL_CPROP_T.ESTID, ESC_TEMPL_CPROP_T.NAME, ESC_TEMPL_CPROP_T.TKTID, ESC_TEMPL_CPROP_T.DATA_TYPE, ESC_TEMPL_CPROP_T.STRING_VALUE FROM ESC_TEMPL_CPROP_T",
        null, null, 3);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE VIEW TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_TEMPL_LDESC_T.TKTID, TASK_TEMPL_LDESC_T.LOCALE, TASK_TEMPL_LDESC_T.DESCRIPTION, TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM TASK_TEMPL_LDESC_T",
        null, null, 3);
    schemaUpgrades.add(operation);

    // Activity attributes are added to the task properties through UNION ALL, with ATTR_KEY as
    // NAME and an empty string as DATA_TYPE. The same KIND = 43 and IS51_ACTIVITY = 1 filter as
    // the TASK view applies.
    operation =
        new TomUpgradeOperation("CREATE VIEW TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
            null, null, 3);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE VIEW ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT ESC_INST_CPROP_T.ESIID, ESC_INST_CPROP_T.NAME, ESC_INST_CPROP_T.DATA_TYPE, ESC_INST_CPROP_T.STRING_VALUE FROM ESC_INST_CPROP_T",
        null, null, 3);
    schemaUpgrades.add(operation);

    // Activity rows get an empty LOCALE and DISPLAY_NAME. Only DESCRIPTION comes from
    // ACTIVITY_INSTANCE_B_T.
    operation =
        new TomUpgradeOperation("CREATE VIEW TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, TASK_INST_LDESC_T.DESCRIPTION, TASK_INST_LDESC_T.DISPLAY_NAME FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
            null, null, 3);
    schemaUpgrades.add(operation);

    operation = new TomUpgradeOperation("CREATE VIEW ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT ESC_INST_LDESC_T.ESIID, ESC_INST_LDESC_T.LOCALE, ESC_INST_LDESC_T.DESCRIPTION, ESC_INST_LDESC_T.DISPLAY_NAME FROM ESC_INST_LDESC_T",
        null, null, 3);
    schemaUpgrades.add(operation);

    // OWNER_TYPE is a literal per branch: 1 for task instance properties and 3 for activity
    // attributes. Readers tell the two sources apart only by this value.
    operation =
        new TomUpgradeOperation("CREATE VIEW CUSTOM_PROPERTY(OWNER_ID, OWNER_TYPE, NAME, DATA_TYPE, VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, 1, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, 3, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
            null, null, 3);
    schemaUpgrades.add(operation);

    // Uses the same OWNER_TYPE literals as CUSTOM_PROPERTY: 1 for task descriptions and 3 for
    // activity descriptions.
    operation = new TomUpgradeOperation("CREATE VIEW DESCRIPTION(OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, 1, TASK_INST_LDESC_T.DESCRIPTION, TASK_INST_LDESC_T.DISPLAY_NAME FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', 3, ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
        null, null, 3);
    schemaUpgrades.add(operation);

    // EVENT_TIME and VAILD_FROM in this view read the _UTC columns of TASK_AUDIT_LOG_T. VAILD_FROM
    // is the view's column name as written, so queries must use that exact spelling.
    operation =
        new TomUpgradeOperation("CREATE VIEW TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON ) AS SELECT TASK_AUDIT_LOG_T.ALID, TASK_AUDIT_LOG_T.AUDIT_EVENT, TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, TASK_AUDIT_LOG_T.ESIID, TASK_AUDIT_LOG_T.ESTID, TASK_AUDIT_LOG_T.EVENT_TIME_UTC, TASK_AUDIT_LOG_T.FAULT_NAME, TASK_AUDIT_LOG_T.FAULT_NAMESPACE, TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, TASK_AUDIT_LOG_T.NAME, TASK_AUDIT_LOG_T.NAMESPACE, TASK_AUDIT_LOG_T.NEW_USER, TASK_AUDIT_LOG_T.OLD_USER, TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, TASK_AUDIT_LOG_T.PARENT_TASK_NAME, TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, TASK_AUDIT_LOG_T.PARENT_TKIID, TASK_AUDIT_LOG_T.PRINCIPAL, TASK_AUDIT_LOG_T.TASK_KIND, TASK_AUDIT_LOG_T.TASK_STATE, TASK_AUDIT_LOG_T.TKIID, TASK_AUDIT_LOG_T.TKTID, TASK_AUDIT_LOG_T.TOP_TKIID, TASK_AUDIT_LOG_T.VALID_FROM_UTC, TASK_AUDIT_LOG_T.WI_REASON FROM TASK_AUDIT_LOG_T",
            null, null, 3);
    schemaUpgrades.add(operation);

    // Returns a new list on every call, so changes a caller makes to it do not affect later calls.
    return schemaUpgrades;
  }
}

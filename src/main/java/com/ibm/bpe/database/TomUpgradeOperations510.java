package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list of schema upgrade operations for the DB2 database.
 */
class TomUpgradeOperations510 extends AbstractSchemaUpgradeOperations
{
   public static final String COPYRIGHT
      = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";


   /**
    * Create the upgrade statements for DB2
    */
   public final List getUpgradeOperationsDb2()
   {
      List list = new ArrayList();

      // Drop the views that are re-created at the end.
      list.add(new TomUpgradeOperation("DROP VIEW PROCESS_TEMPLATE", null, null, 6));
      list.add(new TomUpgradeOperation("DROP VIEW PROCESS_INSTANCE", null, null, 6));
      list.add(new TomUpgradeOperation("DROP VIEW ACTIVITY", null, null, 6));
      list.add(new TomUpgradeOperation("DROP VIEW EVENT", null, null, 6));
      list.add(new TomUpgradeOperation("DROP VIEW WORK_ITEM", null, null, 6));
      list.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG", null, null, 6));
      list.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG_B", null, null, 6));

      // Drop old indexes.
      list.add(new TomUpgradeOperation("DROP INDEX PTB_STATE", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX SI_PIID_PARSI", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX SI_PI_ST", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX SI_PIID_state", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX AIB_PIID_ATID", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX AIB_PIID_state", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX RI_PIID_VTID", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX SN_PIID", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX FIA_PIID", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX AIA_AIID_PIID", null, null, 7));
      list.add(new TomUpgradeOperation("DROP INDEX WI_ASSOBJ", null, null, 7));

      // New tables.
      list.add(new TomUpgradeOperation("CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , MODULE_NAME VARCHAR(220) NOT NULL , EXPORT_NAME CLOB(4096) , COMPONENT_NAME CLOB(4096) NOT NULL , PRIMARY KEY ( PTID, VTID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , MODULE_NAME VARCHAR(220) NOT NULL , EXPORT_NAME CLOB(4096) , COMPONENT_NAME CLOB(4096) NOT NULL , PRIMARY KEY ( PTID, VTID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX SLT_PTID ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( VTID CHAR(16) FOR BIT DATA NOT NULL , FAULT_NAME VARCHAR(220) NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , MESSAGE_DEFINITION BLOB(3900K) NOT NULL , PRIMARY KEY ( VTID, FAULT_NAME ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( VTID CHAR(16) FOR BIT DATA NOT NULL , FAULT_NAME VARCHAR(220) NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , MESSAGE_DEFINITION BLOB(3900K) NOT NULL , PRIMARY KEY ( VTID, FAULT_NAME ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX SFT_PTID ON SERVICE_FAULT_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , BOUNDARY_STID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , IS_OUTMOST_BOUNDARY SMALLINT NOT NULL , PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , BOUNDARY_STID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , IS_OUTMOST_BOUNDARY SMALLINT NOT NULL , PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX BND_PTID ON LINK_BOUNDARY_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , SOURCE_CTID CHAR(16) FOR BIT DATA NOT NULL , TARGET_CTID CHAR(16) FOR BIT DATA NOT NULL , PARAMETER VARCHAR(254) NOT NULL , PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , SOURCE_CTID CHAR(16) FOR BIT DATA NOT NULL , TARGET_CTID CHAR(16) FOR BIT DATA NOT NULL , PARAMETER VARCHAR(254) NOT NULL , PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX VMT_TCTID ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, TARGET_CTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( VSID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , CTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , FTID CHAR(16) FOR BIT DATA , EHTID CHAR(16) FOR BIT DATA , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( VSID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , CTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , FTID CHAR(16) FOR BIT DATA , EHTID CHAR(16) FOR BIT DATA , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX VS_PTID ON VARIABLE_STACK_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( COID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( COID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( COID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( COID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX CSTB_PTID ON CORRELATION_SET_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_TEMPLATE_B_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , IS_FOR_EVENT_HANDLER SMALLINT NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , INITIATE INTEGER NOT NULL , PATTERN INTEGER NOT NULL , PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE CORRELATION_TEMPLATE_B_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , IS_FOR_EVENT_HANDLER SMALLINT NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , INITIATE INTEGER NOT NULL , PATTERN INTEGER NOT NULL , PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX COID_PTID ON CORRELATION_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( PAID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , SEQUENCE_NUMBER INTEGER NOT NULL , PROPERTY_UTID CHAR(16) FOR BIT DATA NOT NULL , PROPERTY_NAME VARCHAR(255) NOT NULL , JAVA_TYPE VARCHAR(255) NOT NULL , MSG_TYPE_UTID CHAR(16) FOR BIT DATA NOT NULL , MSG_TYPE_NAME VARCHAR(255) NOT NULL , PART VARCHAR(255) , QUERY VARCHAR(255) , QUERY_LANGUAGE INTEGER NOT NULL , PRIMARY KEY ( PAID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( PAID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , SEQUENCE_NUMBER INTEGER NOT NULL , PROPERTY_UTID CHAR(16) FOR BIT DATA NOT NULL , PROPERTY_NAME VARCHAR(255) NOT NULL , JAVA_TYPE VARCHAR(255) NOT NULL , MSG_TYPE_UTID CHAR(16) FOR BIT DATA NOT NULL , MSG_TYPE_NAME VARCHAR(255) NOT NULL , PART VARCHAR(255) , QUERY VARCHAR(255) , QUERY_LANGUAGE INTEGER NOT NULL , PRIMARY KEY ( PAID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX PATB_COID_UTID ON PROPERTY_ALIAS_TEMPLATE_B_T ( COID, MSG_TYPE_UTID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX PATB_PTID_UTIDS ON PROPERTY_ALIAS_TEMPLATE_B_T ( PTID, MSG_TYPE_UTID, PROPERTY_UTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( EHTID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , IMPL_ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA , INPUT_CTID CHAR(16) FOR BIT DATA , TKTID CHAR(16) FOR BIT DATA , KIND INTEGER NOT NULL , PRIMARY KEY ( EHTID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( EHTID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , IMPL_ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA , INPUT_CTID CHAR(16) FOR BIT DATA , TKTID CHAR(16) FOR BIT DATA , KIND INTEGER NOT NULL , PRIMARY KEY ( EHTID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX EHT_PTID ON EVENT_HANDLER_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE EHALARM_TEMPLATE_B_T ( EHTID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , KIND INTEGER NOT NULL , EXPRESSION BLOB(3900K) , EXPRESSION_NAME VARCHAR(254) , DURATION VARCHAR(254) , CALENDAR VARCHAR(254) , CALENDAR_JNDI_NAME VARCHAR(254) , REPEAT_KIND INTEGER NOT NULL , REPEAT_EXPRESSION BLOB(3900K) , REPEAT_EXP_NAME VARCHAR(254) , REPEAT_DURATION VARCHAR(254) , REPEAT_CALENDAR VARCHAR(254) , REPEAT_CALENDAR_JNDI_NAME VARCHAR(254) , PRIMARY KEY ( EHTID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE EHALARM_TEMPLATE_B_T ( EHTID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , KIND INTEGER NOT NULL , EXPRESSION BLOB(3900K) , EXPRESSION_NAME VARCHAR(254) , DURATION VARCHAR(254) , CALENDAR VARCHAR(254) , CALENDAR_JNDI_NAME VARCHAR(254) , REPEAT_KIND INTEGER NOT NULL , REPEAT_EXPRESSION BLOB(3900K) , REPEAT_EXP_NAME VARCHAR(254) , REPEAT_DURATION VARCHAR(254) , REPEAT_CALENDAR VARCHAR(254) , REPEAT_CALENDAR_JNDI_NAME VARCHAR(254) , PRIMARY KEY ( EHTID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX EXT_PTID ON EHALARM_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , TEMPLATE_INFO BLOB(3900K) , INSTANCE_INFO BLOB(3900K) , PRIMARY KEY ( PKID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , TEMPLATE_INFO BLOB(3900K) , INSTANCE_INFO BLOB(3900K) , PRIMARY KEY ( PKID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX CETB_PTID ON CUSTOM_EXT_TEMPLATE_B_T ( PTID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BLOB(3900K) , PRIMARY KEY ( PKID ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BLOB(3900K) , PRIMARY KEY ( PKID ) ) ", 1));
      list.add(new TomUpgradeOperation("CREATE INDEX CST_PTID_NS_LN_P ON CUSTOM_STMT_TEMPLATE_B_T ( PTID, NAMESPACE, LOCALNAME, PURPOSE )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE PROCESS_CELL_MAP_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( PTID, CELL ) ) IN TEMPLATE", "TEMPLATE", "CREATE TABLE PROCESS_CELL_MAP_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( PTID, CELL ) ) ", 1));

      list.add(new TomUpgradeOperation("CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( "
            + "SVIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "EHIID CHAR(16) FOR BIT DATA , "
            + "DATA BLOB(3900k) , "
            + "IS_ACTIVE SMALLINT NOT NULL , "
            + "IS_INITIALIZED SMALLINT NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( SVIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( "
            + "SVIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "EHIID CHAR(16) FOR BIT DATA , "
            + "DATA BLOB(3900k) , "
            + "IS_ACTIVE SMALLINT NOT NULL , "
            + "IS_INITIALIZED SMALLINT NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( SVIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPED_VARIABLE_INSTANCE_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX SVI_PIID_CTID_EHID ON SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX SVI_SIID ON SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ENGINE_MESSAGE BLOB(3900K) NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ENGINE_MESSAGE BLOB(3900K) NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE SUSPENDED_MESSAGE_INSTANCE_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX PIID ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PIID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "EHIID CHAR(16) FOR BIT DATA , "
            + "CONDITION_VALUE INTEGER NOT NULL , "
            + "DESCRIPTION VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "EHIID CHAR(16) FOR BIT DATA , "
            + "CONDITION_VALUE INTEGER NOT NULL , "
            + "DESCRIPTION VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE CROSSING_LINK_INSTANCE_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX CL_PI_TAT_EH_SAT ON CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, SOURCE_ATID, EHIID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE INVOKE_RESULT_B_T ( "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "INVOKE_RESULT BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PIID, ATID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE INVOKE_RESULT_B_T ( "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "INVOKE_RESULT BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PIID, ATID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE INVOKE_RESULT_B_T VOLATILE",
            null, null, 4));

      list.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( "
            + "EHIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "EHTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_EHIID CHAR(16) FOR BIT DATA , "
            + "SCHEDULER_TASK_ID VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( EHIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( "
            + "EHIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "EHTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_EHIID CHAR(16) FOR BIT DATA , "
            + "SCHEDULER_TASK_ID VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( EHIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE EVENT_HANDLER_INSTANCE_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX EHI_PIID_EHTID ON EVENT_HANDLER_INSTANCE_B_T ( PIID, EHTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX EHI_SIID ON EVENT_HANDLER_INSTANCE_B_T ( SIID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "COID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PROCESS_NAME VARCHAR(220) NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STATUS INTEGER NOT NULL , "
            + "HASH_CODE CHAR(16) FOR BIT DATA NOT NULL , "
            + "DATA VARCHAR(3072) , "
            + "DATA_LONG CLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PIID, COID, SIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "COID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PROCESS_NAME VARCHAR(220) NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STATUS INTEGER NOT NULL , "
            + "HASH_CODE CHAR(16) FOR BIT DATA NOT NULL , "
            + "DATA VARCHAR(3072) , "
            + "DATA_LONG CLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PIID, COID, SIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE CORRELATION_SET_INSTANCE_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX CSIB_HASH_PN ON CORRELATION_SET_INSTANCE_B_T ( HASH_CODE, PROCESS_NAME )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX CSIB_PIID ON CORRELATION_SET_INSTANCE_B_T ( PIID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "COID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DATA BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PIID, COID, SIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "COID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DATA BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PIID, COID, SIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE CORRELATION_SET_PROPERTIES_B_T VOLATILE",
            null, null, 4));

      list.add(new TomUpgradeOperation("CREATE TABLE UNDO_ACTION_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_ATID CHAR(16) FOR BIT DATA , "
            + "PARENT_PIID CHAR(16) FOR BIT DATA , "
            + "PARENT_AIID CHAR(16) FOR BIT DATA , "
            + "PARENT_EHIID CHAR(16) FOR BIT DATA , "
            + "PROCESS_NAME VARCHAR(220) NOT NULL , "
            + "CSCOPE_ID VARCHAR(100) NOT NULL , "
            + "UUID VARCHAR(100) NOT NULL , "
            + "COMP_CREATION_TIME TIMESTAMP NOT NULL , "
            + "DO_OP_WAS_TXNAL SMALLINT NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "INPUT_DATA BLOB(3900K) NOT NULL , "
            + "FAULT_DATA BLOB(3900K) , "
            + "CREATED INTEGER NOT NULL , "
            + "PROCESS_ADMIN VARCHAR(128) NOT NULL , "
            + "IS_VISIBLE SMALLINT NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE UNDO_ACTION_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_ATID CHAR(16) FOR BIT DATA , "
            + "PARENT_PIID CHAR(16) FOR BIT DATA , "
            + "PARENT_AIID CHAR(16) FOR BIT DATA , "
            + "PARENT_EHIID CHAR(16) FOR BIT DATA , "
            + "PROCESS_NAME VARCHAR(220) NOT NULL , "
            + "CSCOPE_ID VARCHAR(100) NOT NULL , "
            + "UUID VARCHAR(100) NOT NULL , "
            + "COMP_CREATION_TIME TIMESTAMP NOT NULL , "
            + "DO_OP_WAS_TXNAL SMALLINT NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "INPUT_DATA BLOB(3900K) NOT NULL , "
            + "FAULT_DATA BLOB(3900K) , "
            + "CREATED INTEGER NOT NULL , "
            + "PROCESS_ADMIN VARCHAR(128) NOT NULL , "
            + "IS_VISIBLE SMALLINT NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE UNDO_ACTION_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_DOOP_UUID ON UNDO_ACTION_B_T ( CSCOPE_ID, DO_OP_WAS_TXNAL, UUID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_STATE_CCT ON UNDO_ACTION_B_T ( CSCOPE_ID, STATE, UUID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX UA_STATE_ISV ON UNDO_ACTION_B_T ( STATE, IS_VISIBLE )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX UA_AIID_STATE_UUID ON UNDO_ACTION_B_T ( PARENT_AIID, STATE, UUID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX UA_PIID ON UNDO_ACTION_B_T ( PARENT_PIID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX UA_PT_AT_CS_UU_CCT ON UNDO_ACTION_B_T ( PTID, ATID, CSCOPE_ID, UUID, COMP_CREATION_TIME )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SVIID CHAR(16) FOR BIT DATA , "
            + "NAMESPACE VARCHAR(220) NOT NULL , "
            + "LOCALNAME VARCHAR(220) NOT NULL , "
            + "PURPOSE VARCHAR(220) NOT NULL , "
            + "STATEMENT BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SVIID CHAR(16) FOR BIT DATA , "
            + "NAMESPACE VARCHAR(220) NOT NULL , "
            + "LOCALNAME VARCHAR(220) NOT NULL , "
            + "PURPOSE VARCHAR(220) NOT NULL , "
            + "STATEMENT BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX CSI_PIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( PIID, NAMESPACE, LOCALNAME, PURPOSE )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX CSI_SVIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( SVIID, NAMESPACE, LOCALNAME, PURPOSE )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE COMP_WORK_PENDING_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_EHIID CHAR(16) FOR BIT DATA , "
            + "STATE INTEGER NOT NULL , "
            + "CSCOPE_ID VARCHAR(100) NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE COMP_WORK_PENDING_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PARENT_EHIID CHAR(16) FOR BIT DATA , "
            + "STATE INTEGER NOT NULL , "
            + "CSCOPE_ID VARCHAR(100) NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE COMP_WORK_PENDING_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_CSCO_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, PARENT_EHIID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( "
            + "AIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "COMPLETION_NUMBER BIGINT NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( AIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( "
            + "AIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "COMPLETION_NUMBER BIGINT NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( AIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE COMP_PARENT_ACTIVITY_INST_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX CPAI_SI_S_CN_AI_PI ON COMP_PARENT_ACTIVITY_INST_B_T ( SIID, STATE, COMPLETION_NUMBER, AIID, PIID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX CPAI_PIID ON COMP_PARENT_ACTIVITY_INST_B_T ( PIID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE RESTART_EVENT_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PORT_TYPE VARCHAR(254) NOT NULL , "
            + "OPERATION VARCHAR(254) NOT NULL , "
            + "NAMESPACE VARCHAR(254) NOT NULL , "
            + "INPUT_MESSAGE BLOB(3900k) , "
            + "REPLY_CTX BLOB(3900k) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE RESTART_EVENT_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PORT_TYPE VARCHAR(254) NOT NULL , "
            + "OPERATION VARCHAR(254) NOT NULL , "
            + "NAMESPACE VARCHAR(254) NOT NULL , "
            + "INPUT_MESSAGE BLOB(3900k) , "
            + "REPLY_CTX BLOB(3900k) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE RESTART_EVENT_B_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX REB_PIID ON RESTART_EVENT_B_T ( PIID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE WI_ASSOC_OID_T ( "
            + "WIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "OBJECT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "OBJECT_TYPE INTEGER NOT NULL , "
            + "ASSOCIATED_OID CHAR(16) FOR BIT DATA NOT NULL , "
            + "REASON INTEGER NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( WIID, OBJECT_ID, REASON ) "
            + ") IN WORKITEM",
            "WORKITEM", "CREATE TABLE WI_ASSOC_OID_T ( "
            + "WIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "OBJECT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "OBJECT_TYPE INTEGER NOT NULL , "
            + "ASSOCIATED_OID CHAR(16) FOR BIT DATA NOT NULL , "
            + "REASON INTEGER NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( WIID, OBJECT_ID, REASON ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX WIASS_OIDR ON WI_ASSOC_OID_T ( OBJECT_ID, REASON, OBJECT_TYPE )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX WIASS_ASSOC ON WI_ASSOC_OID_T ( ASSOCIATED_OID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE STAFF_LOCK_T ( "
            + "QTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "HASH_CODE INTEGER NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( QTID, HASH_CODE ) "
            + ") IN STAFFQRY",
            "STAFFQRY", "CREATE TABLE STAFF_LOCK_T ( "
            + "QTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "HASH_CODE INTEGER NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( QTID, HASH_CODE ) "
            + ") ",
            1));

      list.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE ( "
            + "MSGID BIGINT NOT NULL , "
            + "MSG BLOB(3M) , "
            + "MSG2K VARCHAR(2000) FOR BIT DATA , "
            + "SELECTED SMALLINT NOT NULL , "
            + "SERVER_NAME VARCHAR(64) , "
            + "THREAD_NUMBER INTEGER , "
            + "PRIMARY KEY ( MSGID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE DB_QUEUE ( "
            + "MSGID BIGINT NOT NULL , "
            + "MSG BLOB(3M) , "
            + "MSG2K VARCHAR(2000) FOR BIT DATA , "
            + "SELECTED SMALLINT NOT NULL , "
            + "SERVER_NAME VARCHAR(64) , "
            + "THREAD_NUMBER INTEGER , "
            + "PRIMARY KEY ( MSGID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX DBQI_SEL ON DB_QUEUE ( SERVER_NAME, SELECTED )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE_HBEAT ( "
            + "SERVER_NAME VARCHAR(64) NOT NULL , "
            + "LAST_SIGNAL BIGINT NOT NULL , "
            + "PRIMARY KEY ( SERVER_NAME ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE DB_QUEUE_HBEAT ( "
            + "SERVER_NAME VARCHAR(64) NOT NULL , "
            + "LAST_SIGNAL BIGINT NOT NULL , "
            + "PRIMARY KEY ( SERVER_NAME ) "
            + ") ",
            1));

      list.add(new TomUpgradeOperation("CREATE TABLE APPLICATION_COMPONENT_T ( "
            + "ACOID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(64) NOT NULL , "
            + "CALENDAR_NAME VARCHAR(254) , "
            + "JNDI_NAME_CALENDAR VARCHAR(254) , "
            + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
            + "DURATION_UNTIL_DELETED VARCHAR(254) , "
            + "EVENT_HANDLER_NAME VARCHAR(64) , "
            + "INSTANCE_CREATOR_QTID CHAR(16) FOR BIT DATA , "
            + "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            + "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            + "SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            + "SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            + "BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ACOID ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE APPLICATION_COMPONENT_T ( "
            + "ACOID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(64) NOT NULL , "
            + "CALENDAR_NAME VARCHAR(254) , "
            + "JNDI_NAME_CALENDAR VARCHAR(254) , "
            + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
            + "DURATION_UNTIL_DELETED VARCHAR(254) , "
            + "EVENT_HANDLER_NAME VARCHAR(64) , "
            + "INSTANCE_CREATOR_QTID CHAR(16) FOR BIT DATA , "
            + "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            + "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            + "SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            + "SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            + "BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ACOID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX ACO_NAME ON APPLICATION_COMPONENT_T ( NAME )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE ESCALATION_TEMPLATE_T ( "
            + "ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "FIRST_ESTID CHAR(16) FOR BIT DATA , "
            + "PREVIOUS_ESTID CHAR(16) FOR BIT DATA , "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) , "
            + "ACTIVATION_STATE INTEGER NOT NULL , "
            + "AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , "
            + "DURATION_UNTIL_ESCALATION VARCHAR(254) , "
            + "DURATION_UNTIL_REPEATS VARCHAR(254) , "
            + "INCREASE_PRIORITY INTEGER NOT NULL , "
            + "ACTION INTEGER NOT NULL , "
            + "ESCALATION_RECEIVER_QTID CHAR(16) FOR BIT DATA , "
            + "RECEIVER_EMAIL_QTID CHAR(16) FOR BIT DATA , "
            + "PRIMARY KEY ( ESTID ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE ESCALATION_TEMPLATE_T ( "
            + "ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "FIRST_ESTID CHAR(16) FOR BIT DATA , "
            + "PREVIOUS_ESTID CHAR(16) FOR BIT DATA , "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) , "
            + "ACTIVATION_STATE INTEGER NOT NULL , "
            + "AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , "
            + "DURATION_UNTIL_ESCALATION VARCHAR(254) , "
            + "DURATION_UNTIL_REPEATS VARCHAR(254) , "
            + "INCREASE_PRIORITY INTEGER NOT NULL , "
            + "ACTION INTEGER NOT NULL , "
            + "ESCALATION_RECEIVER_QTID CHAR(16) FOR BIT DATA , "
            + "RECEIVER_EMAIL_QTID CHAR(16) FOR BIT DATA , "
            + "PRIMARY KEY ( ESTID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX ET_TKTID ON ESCALATION_TEMPLATE_T ( TKTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ET_CCID ON ESCALATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_CPROP_T ( "
            + "ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STRING_VALUE VARCHAR(254) , "
            + "DATA_TYPE VARCHAR(254) , "
            + "DATA BLOB(3900K) , "
            + "PRIMARY KEY ( ESTID, NAME ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE ESC_TEMPL_CPROP_T ( "
            + "ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STRING_VALUE VARCHAR(254) , "
            + "DATA_TYPE VARCHAR(254) , "
            + "DATA BLOB(3900K) , "
            + "PRIMARY KEY ( ESTID, NAME ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX ETCP_TKTID ON ESC_TEMPL_CPROP_T ( TKTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ETCP_CCID ON ESC_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_LDESC_T ( "
            + "ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DISPLAY_NAME VARCHAR(64) , "
            + "DESCRIPTION VARCHAR(254) , "
            + "DOCUMENTATION CLOB(4096) , "
            + "PRIMARY KEY ( ESTID, LOCALE ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE ESC_TEMPL_LDESC_T ( "
            + "ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DISPLAY_NAME VARCHAR(64) , "
            + "DESCRIPTION VARCHAR(254) , "
            + "DOCUMENTATION CLOB(4096) , "
            + "PRIMARY KEY ( ESTID, LOCALE ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX ETLD_TKTID ON ESC_TEMPL_LDESC_T ( TKTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ETLD_CCID ON ESC_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( "
            + "TMTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "KIND INTEGER NOT NULL , "
            + "FAULT_NAME VARCHAR(254) , "
            + "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            + "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            + "MESSAGE_DEFINITION BLOB(3900K) , "
            + "PRIMARY KEY ( TMTID ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( "
            + "TMTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "KIND INTEGER NOT NULL , "
            + "FAULT_NAME VARCHAR(254) , "
            + "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            + "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            + "MESSAGE_DEFINITION BLOB(3900K) , "
            + "PRIMARY KEY ( TMTID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX TTMD_TKTID ON TTASK_MESSAGE_DEFINITION_T ( TKTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TTMD_CCID ON TTASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPLATE_T ( "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "DEFINITION_NAME VARCHAR(220) NOT NULL , "
            + "NAMESPACE VARCHAR(254) NOT NULL , "
            + "TARGET_NAMESPACE VARCHAR(254) NOT NULL , "
            + "VALID_FROM TIMESTAMP NOT NULL , "
            + "APPLICATION_NAME VARCHAR(220) , "
            + "APPLICATION_DEFAULTS_ID CHAR(16) FOR BIT DATA , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            + "SVTID CHAR(16) FOR BIT DATA , "
            + "KIND INTEGER NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "IS_AD_HOC SMALLINT NOT NULL , "
            + "IS_INLINE SMALLINT NOT NULL , "
            + "IS_SHARED SMALLINT NOT NULL , "
            + "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            + "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            + "SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            + "SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            + "CONTEXT_AUTHORIZATION INTEGER NOT NULL , "
            + "ADMIN_QTID CHAR(16) FOR BIT DATA , "
            + "EDITOR_QTID CHAR(16) FOR BIT DATA , "
            + "INSTANCE_CREATOR_QTID CHAR(16) FOR BIT DATA , "
            + "POTENTIAL_STARTER_QTID CHAR(16) FOR BIT DATA , "
            + "POTENTIAL_OWNER_QTID CHAR(16) FOR BIT DATA , "
            + "READER_QTID CHAR(16) FOR BIT DATA , "
            + "CALENDAR_NAME VARCHAR(254) , "
            + "DURATION_UNTIL_DELETED VARCHAR(254) , "
            + "DURATION_UNTIL_DUE VARCHAR(254) , "
            + "DURATION_UNTIL_EXPIRES VARCHAR(254) , "
            + "JNDI_NAME_CALENDAR VARCHAR(254) , "
            + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
            + "TYPE VARCHAR(254) , "
            + "EVENT_HANDLER_NAME VARCHAR(64) , "
            + "PRIORITY INTEGER , "
            + "BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            + "CONTACTS_QTIDS BLOB(3900k) , "
            + "UI_SETTINGS BLOB(3900k) , "
            + "PRIMARY KEY ( TKTID ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE TASK_TEMPLATE_T ( "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "DEFINITION_NAME VARCHAR(220) NOT NULL , "
            + "NAMESPACE VARCHAR(254) NOT NULL , "
            + "TARGET_NAMESPACE VARCHAR(254) NOT NULL , "
            + "VALID_FROM TIMESTAMP NOT NULL , "
            + "APPLICATION_NAME VARCHAR(220) , "
            + "APPLICATION_DEFAULTS_ID CHAR(16) FOR BIT DATA , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            + "SVTID CHAR(16) FOR BIT DATA , "
            + "KIND INTEGER NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "IS_AD_HOC SMALLINT NOT NULL , "
            + "IS_INLINE SMALLINT NOT NULL , "
            + "IS_SHARED SMALLINT NOT NULL , "
            + "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            + "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            + "SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            + "SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            + "CONTEXT_AUTHORIZATION INTEGER NOT NULL , "
            + "ADMIN_QTID CHAR(16) FOR BIT DATA , "
            + "EDITOR_QTID CHAR(16) FOR BIT DATA , "
            + "INSTANCE_CREATOR_QTID CHAR(16) FOR BIT DATA , "
            + "POTENTIAL_STARTER_QTID CHAR(16) FOR BIT DATA , "
            + "POTENTIAL_OWNER_QTID CHAR(16) FOR BIT DATA , "
            + "READER_QTID CHAR(16) FOR BIT DATA , "
            + "CALENDAR_NAME VARCHAR(254) , "
            + "DURATION_UNTIL_DELETED VARCHAR(254) , "
            + "DURATION_UNTIL_DUE VARCHAR(254) , "
            + "DURATION_UNTIL_EXPIRES VARCHAR(254) , "
            + "JNDI_NAME_CALENDAR VARCHAR(254) , "
            + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
            + "TYPE VARCHAR(254) , "
            + "EVENT_HANDLER_NAME VARCHAR(64) , "
            + "PRIORITY INTEGER , "
            + "BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            + "CONTACTS_QTIDS BLOB(3900k) , "
            + "UI_SETTINGS BLOB(3900k) , "
            + "PRIMARY KEY ( TKTID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX TT_NAME_VF_NS ON TASK_TEMPLATE_T ( NAME, VALID_FROM, NAMESPACE )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TT_CCID_STATE ON TASK_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID, STATE )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_CPROP_T ( "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DATA_TYPE VARCHAR(254) , "
            + "STRING_VALUE VARCHAR(254) , "
            + "DATA BLOB(3900K) , "
            + "PRIMARY KEY ( TKTID, NAME ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE TASK_TEMPL_CPROP_T ( "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DATA_TYPE VARCHAR(254) , "
            + "STRING_VALUE VARCHAR(254) , "
            + "DATA BLOB(3900K) , "
            + "PRIMARY KEY ( TKTID, NAME ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX TTCP_TKTID ON TASK_TEMPL_CPROP_T ( TKTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TTCP_CCID ON TASK_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_LDESC_T ( "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DISPLAY_NAME VARCHAR(64) , "
            + "DESCRIPTION VARCHAR(254) , "
            + "DOCUMENTATION CLOB(4096) , "
            + "PRIMARY KEY ( TKTID, LOCALE ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE TASK_TEMPL_LDESC_T ( "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DISPLAY_NAME VARCHAR(64) , "
            + "DESCRIPTION VARCHAR(254) , "
            + "DOCUMENTATION CLOB(4096) , "
            + "PRIMARY KEY ( TKTID, LOCALE ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX TTLD_TKTID ON TASK_TEMPL_LDESC_T ( TKTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TTLD_CCID ON TASK_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TSERVICE_DESCRIPTION_T ( "
            + "SVTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "IS_ONE_WAY SMALLINT NOT NULL , "
            + "SERVICE_REF_NAME VARCHAR(254) , "
            + "OPERATION VARCHAR(254) NOT NULL , "
            + "PORT VARCHAR(254) , "
            + "PORT_TYPE_NS VARCHAR(254) NOT NULL , "
            + "PORT_TYPE_NAME VARCHAR(254) NOT NULL , "
            + "S_BEAN_JNDI_NAME VARCHAR(254) , "
            + "SERVICE VARCHAR(254) , "
            + "PRIMARY KEY ( SVTID ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE TSERVICE_DESCRIPTION_T ( "
            + "SVTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "IS_ONE_WAY SMALLINT NOT NULL , "
            + "SERVICE_REF_NAME VARCHAR(254) , "
            + "OPERATION VARCHAR(254) NOT NULL , "
            + "PORT VARCHAR(254) , "
            + "PORT_TYPE_NS VARCHAR(254) NOT NULL , "
            + "PORT_TYPE_NAME VARCHAR(254) NOT NULL , "
            + "S_BEAN_JNDI_NAME VARCHAR(254) , "
            + "SERVICE VARCHAR(254) , "
            + "PRIMARY KEY ( SVTID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("CREATE INDEX TSD_TKTID ON TSERVICE_DESCRIPTION_T ( TKTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TSD_CCID ON TSERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TASK_CELL_MAP_T ( "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CELL VARCHAR(220) NOT NULL , "
            + "PRIMARY KEY ( TKTID, CELL ) "
            + ") IN TEMPLATE",
            "TEMPLATE", "CREATE TABLE TASK_CELL_MAP_T ( "
            + "TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CELL VARCHAR(220) NOT NULL , "
            + "PRIMARY KEY ( TKTID, CELL ) "
            + ") ",
            1));

      list.add(new TomUpgradeOperation("CREATE TABLE ESCALATION_INSTANCE_T ( "
            + "ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ESTID CHAR(16) FOR BIT DATA , "
            + "FIRST_ESIID CHAR(16) FOR BIT DATA , "
            + "PREVIOUS_ESIID CHAR(16) FOR BIT DATA , "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) , "
            + "STATE INTEGER NOT NULL , "
            + "ACTIVATION_STATE INTEGER NOT NULL , "
            + "AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , "
            + "ACTIVATION_TIME TIMESTAMP , "
            + "DURATION_UNTIL_ESCALATION VARCHAR(254) , "
            + "DURATION_UNTIL_REPEATS VARCHAR(254) , "
            + "INCREASE_PRIORITY INTEGER NOT NULL , "
            + "ACTION INTEGER NOT NULL , "
            + "ESCALATION_RECEIVER_QTID CHAR(16) FOR BIT DATA , "
            + "RECEIVER_EMAIL_QTID CHAR(16) FOR BIT DATA , "
            + "SCHEDULER_ID VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ESIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE ESCALATION_INSTANCE_T ( "
            + "ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ESTID CHAR(16) FOR BIT DATA , "
            + "FIRST_ESIID CHAR(16) FOR BIT DATA , "
            + "PREVIOUS_ESIID CHAR(16) FOR BIT DATA , "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) , "
            + "STATE INTEGER NOT NULL , "
            + "ACTIVATION_STATE INTEGER NOT NULL , "
            + "AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , "
            + "ACTIVATION_TIME TIMESTAMP , "
            + "DURATION_UNTIL_ESCALATION VARCHAR(254) , "
            + "DURATION_UNTIL_REPEATS VARCHAR(254) , "
            + "INCREASE_PRIORITY INTEGER NOT NULL , "
            + "ACTION INTEGER NOT NULL , "
            + "ESCALATION_RECEIVER_QTID CHAR(16) FOR BIT DATA , "
            + "RECEIVER_EMAIL_QTID CHAR(16) FOR BIT DATA , "
            + "SCHEDULER_ID VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ESIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE ESCALATION_INSTANCE_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX ESI_FIRST ON ESCALATION_INSTANCE_T ( FIRST_ESIID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_ASTATE ON ESCALATION_INSTANCE_T ( TKIID, ACTIVATION_STATE, STATE )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_STATE ON ESCALATION_INSTANCE_T ( TKIID, STATE )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ESI_PREV ON ESCALATION_INSTANCE_T ( PREVIOUS_ESIID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ESI_ESTID ON ESCALATION_INSTANCE_T ( ESTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ESI_CCID ON ESCALATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE ESC_INST_CPROP_T ( "
            + "ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STRING_VALUE VARCHAR(254) , "
            + "DATA_TYPE VARCHAR(254) , "
            + "DATA BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ESIID, NAME ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE ESC_INST_CPROP_T ( "
            + "ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STRING_VALUE VARCHAR(254) , "
            + "DATA_TYPE VARCHAR(254) , "
            + "DATA BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ESIID, NAME ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE ESC_INST_CPROP_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX EICP_CCID ON ESC_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE ESC_INST_LDESC_T ( "
            + "ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DISPLAY_NAME VARCHAR(64) , "
            + "DESCRIPTION VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ESIID, LOCALE ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE ESC_INST_LDESC_T ( "
            + "ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DISPLAY_NAME VARCHAR(64) , "
            + "DESCRIPTION VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ESIID, LOCALE ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE ESC_INST_LDESC_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX EILD_CCID ON ESC_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE EIDOCUMENTATION_T ( "
            + "ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DOCUMENTATION CLOB(4096) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ESIID, LOCALE ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE EIDOCUMENTATION_T ( "
            + "ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DOCUMENTATION CLOB(4096) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ESIID, LOCALE ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE EIDOCUMENTATION_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX EIDOC_CCID ON EIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE ISERVICE_DESCRIPTION_T ( "
            + "SVTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "IS_ONE_WAY SMALLINT NOT NULL , "
            + "SERVICE_REF_NAME VARCHAR(254) , "
            + "OPERATION VARCHAR(254) NOT NULL , "
            + "PORT VARCHAR(254) , "
            + "PORT_TYPE_NS VARCHAR(254) NOT NULL , "
            + "PORT_TYPE_NAME VARCHAR(254) NOT NULL , "
            + "S_BEAN_JNDI_NAME VARCHAR(254) , "
            + "SERVICE VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( SVTID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE ISERVICE_DESCRIPTION_T ( "
            + "SVTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "IS_ONE_WAY SMALLINT NOT NULL , "
            + "SERVICE_REF_NAME VARCHAR(254) , "
            + "OPERATION VARCHAR(254) NOT NULL , "
            + "PORT VARCHAR(254) , "
            + "PORT_TYPE_NS VARCHAR(254) NOT NULL , "
            + "PORT_TYPE_NAME VARCHAR(254) NOT NULL , "
            + "S_BEAN_JNDI_NAME VARCHAR(254) , "
            + "SERVICE VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( SVTID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE ISERVICE_DESCRIPTION_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX ISD_TKIID ON ISERVICE_DESCRIPTION_T ( TKIID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ISD_CCID ON ISERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TASK_INSTANCE_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "NAMESPACE VARCHAR(254) NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA , "
            + "TOP_TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , "
            + "APPLICATION_NAME VARCHAR(220) , "
            + "APPLICATION_DEFAULTS_ID CHAR(16) FOR BIT DATA , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            + "PARENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            + "STATE INTEGER NOT NULL , "
            + "KIND INTEGER NOT NULL , "
            + "TYPE VARCHAR(254) , "
            + "SVTID CHAR(16) FOR BIT DATA , "
            + "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            + "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            + "IS_AD_HOC SMALLINT NOT NULL , "
            + "IS_ESCALATED SMALLINT NOT NULL , "
            + "IS_INLINE SMALLINT NOT NULL , "
            + "IS_SUSPENDED SMALLINT NOT NULL , "
            + "IS_WAITING_FOR_SUBTASK SMALLINT NOT NULL , "
            + "SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            + "SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            + "START_TIME TIMESTAMP , "
            + "ACTIVATION_TIME TIMESTAMP , "
            + "LAST_MODIFICATION_TIME TIMESTAMP , "
            + "LAST_STATE_CHANGE_TIME TIMESTAMP , "
            + "COMPLETION_TIME TIMESTAMP , "
            + "DUE_TIME TIMESTAMP , "
            + "EXPIRATION_TIME TIMESTAMP , "
            + "FIRST_ACTIVATION_TIME TIMESTAMP , "
            + "DURATION_UNTIL_DELETED VARCHAR(254) , "
            + "DURATION_UNTIL_DUE VARCHAR(254) , "
            + "DURATION_UNTIL_EXPIRES VARCHAR(254) , "
            + "CALENDAR_NAME VARCHAR(254) , "
            + "JNDI_NAME_CALENDAR VARCHAR(254) , "
            + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) , "
            + "CONTEXT_AUTHORIZATION INTEGER NOT NULL , "
            + "ORIGINATOR VARCHAR(128) , "
            + "STARTER VARCHAR(128) , "
            + "OWNER VARCHAR(128) , "
            + "ADMIN_QTID CHAR(16) FOR BIT DATA , "
            + "EDITOR_QTID CHAR(16) FOR BIT DATA , "
            + "POTENTIAL_OWNER_QTID CHAR(16) FOR BIT DATA , "
            + "POTENTIAL_STARTER_QTID CHAR(16) FOR BIT DATA , "
            + "READER_QTID CHAR(16) FOR BIT DATA , "
            + "PRIORITY INTEGER , "
            + "SCHEDULER_ID VARCHAR(254) , "
            + "SERVICE_TICKET VARCHAR(254) , "
            + "EVENT_HANDLER_NAME VARCHAR(64) , "
            + "BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE TASK_INSTANCE_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "NAMESPACE VARCHAR(254) NOT NULL , "
            + "TKTID CHAR(16) FOR BIT DATA , "
            + "TOP_TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , "
            + "APPLICATION_NAME VARCHAR(220) , "
            + "APPLICATION_DEFAULTS_ID CHAR(16) FOR BIT DATA , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            + "PARENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            + "STATE INTEGER NOT NULL , "
            + "KIND INTEGER NOT NULL , "
            + "TYPE VARCHAR(254) , "
            + "SVTID CHAR(16) FOR BIT DATA , "
            + "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            + "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            + "IS_AD_HOC SMALLINT NOT NULL , "
            + "IS_ESCALATED SMALLINT NOT NULL , "
            + "IS_INLINE SMALLINT NOT NULL , "
            + "IS_SUSPENDED SMALLINT NOT NULL , "
            + "IS_WAITING_FOR_SUBTASK SMALLINT NOT NULL , "
            + "SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            + "SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            + "START_TIME TIMESTAMP , "
            + "ACTIVATION_TIME TIMESTAMP , "
            + "LAST_MODIFICATION_TIME TIMESTAMP , "
            + "LAST_STATE_CHANGE_TIME TIMESTAMP , "
            + "COMPLETION_TIME TIMESTAMP , "
            + "DUE_TIME TIMESTAMP , "
            + "EXPIRATION_TIME TIMESTAMP , "
            + "FIRST_ACTIVATION_TIME TIMESTAMP , "
            + "DURATION_UNTIL_DELETED VARCHAR(254) , "
            + "DURATION_UNTIL_DUE VARCHAR(254) , "
            + "DURATION_UNTIL_EXPIRES VARCHAR(254) , "
            + "CALENDAR_NAME VARCHAR(254) , "
            + "JNDI_NAME_CALENDAR VARCHAR(254) , "
            + "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) , "
            + "CONTEXT_AUTHORIZATION INTEGER NOT NULL , "
            + "ORIGINATOR VARCHAR(128) , "
            + "STARTER VARCHAR(128) , "
            + "OWNER VARCHAR(128) , "
            + "ADMIN_QTID CHAR(16) FOR BIT DATA , "
            + "EDITOR_QTID CHAR(16) FOR BIT DATA , "
            + "POTENTIAL_OWNER_QTID CHAR(16) FOR BIT DATA , "
            + "POTENTIAL_STARTER_QTID CHAR(16) FOR BIT DATA , "
            + "READER_QTID CHAR(16) FOR BIT DATA , "
            + "PRIORITY INTEGER , "
            + "SCHEDULER_ID VARCHAR(254) , "
            + "SERVICE_TICKET VARCHAR(254) , "
            + "EVENT_HANDLER_NAME VARCHAR(64) , "
            + "BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE TASK_INSTANCE_T VOLATILE", null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX TI_PARENT ON TASK_INSTANCE_T ( PARENT_CONTEXT_ID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TI_ACOID ON TASK_INSTANCE_T ( APPLICATION_DEFAULTS_ID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TI_NAME ON TASK_INSTANCE_T ( NAME )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TI_STATE ON TASK_INSTANCE_T ( STATE )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TI_SERVICET ON TASK_INSTANCE_T ( SERVICE_TICKET )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TI_CCID ON TASK_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TI_TK_TOPTK ON TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TI_TOPTKIID ON TASK_INSTANCE_T ( TOP_TKIID )", null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE CONTACT_QUERIES_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTACTS_QTIDS BLOB(3900k) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE CONTACT_QUERIES_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTACTS_QTIDS BLOB(3900k) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE CONTACT_QUERIES_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX CQ_CCID ON CONTACT_QUERIES_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));
      
      list.add(new TomUpgradeOperation("CREATE TABLE UISETTINGS_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "UI_SETTINGS BLOB(3900k) NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE UISETTINGS_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "UI_SETTINGS BLOB(3900k) NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE UISETTINGS_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX UIS_CCID ON UISETTINGS_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));
      
      list.add(new TomUpgradeOperation("CREATE TABLE REPLY_HANDLER_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "REPLY_HANDLER BLOB(3900k) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE REPLY_HANDLER_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "REPLY_HANDLER BLOB(3900k) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE REPLY_HANDLER_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX RH_CCID ON REPLY_HANDLER_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));
      
      list.add(new TomUpgradeOperation("CREATE TABLE TASK_INST_CPROP_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DATA_TYPE VARCHAR(254) , "
            + "STRING_VALUE VARCHAR(254) , "
            + "DATA BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID, NAME ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE TASK_INST_CPROP_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAME VARCHAR(220) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DATA_TYPE VARCHAR(254) , "
            + "STRING_VALUE VARCHAR(254) , "
            + "DATA BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID, NAME ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE TASK_INST_CPROP_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX TICP_CCID ON TASK_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TASK_INST_LDESC_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DISPLAY_NAME VARCHAR(64) , "
            + "DESCRIPTION VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID, LOCALE ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE TASK_INST_LDESC_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DISPLAY_NAME VARCHAR(64) , "
            + "DESCRIPTION VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID, LOCALE ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE TASK_INST_LDESC_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX TILD_CCID ON TASK_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TIDOCUMENTATION_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DOCUMENTATION CLOB(4096) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID, LOCALE ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE TIDOCUMENTATION_T ( "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "LOCALE VARCHAR(32) NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "DOCUMENTATION CLOB(4096) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TKIID, LOCALE ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE TIDOCUMENTATION_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX TIDOC_CCID ON TIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( "
            + "TMTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TKIID CHAR(16) FOR BIT DATA , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "FAULT_NAME VARCHAR(254) , "
            + "KIND INTEGER NOT NULL , "
            + "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            + "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            + "MESSAGE_DEFINITION BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TMTID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( "
            + "TMTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TKIID CHAR(16) FOR BIT DATA , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "FAULT_NAME VARCHAR(254) , "
            + "KIND INTEGER NOT NULL , "
            + "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            + "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            + "MESSAGE_DEFINITION BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TMTID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE ITASK_MESSAGE_DEFINITION_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX ITMD_IDKINSTYPE ON ITASK_MESSAGE_DEFINITION_T ( TKIID, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, KIND )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ITMD_TKIIDKINDFN ON ITASK_MESSAGE_DEFINITION_T ( TKIID, KIND, FAULT_NAME )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ITMD_CCID ON ITASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TASK_MESSAGE_INSTANCE_T ( "
            + "TMIID CHAR(16) FOR BIT DATA NOT NULL , " 
            + "TMTID CHAR(16) FOR BIT DATA , "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "FAULT_NAME VARCHAR(254) , "
            + "KIND INTEGER NOT NULL , "
            + "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            + "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            + "DATA BLOB(3900k) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TMIID ) "
            + ") IN INSTANCE",
            "INSTANCE", "CREATE TABLE TASK_MESSAGE_INSTANCE_T ( "
            + "TMIID CHAR(16) FOR BIT DATA NOT NULL , " 
            + "TMTID CHAR(16) FOR BIT DATA , "
            + "TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            + "FAULT_NAME VARCHAR(254) , "
            + "KIND INTEGER NOT NULL , "
            + "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            + "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            + "DATA BLOB(3900k) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( TMIID ) "
            + ") ",
            1));
      list.add(new TomUpgradeOperation("ALTER TABLE TASK_MESSAGE_INSTANCE_T VOLATILE",
            null, null, 4));
      list.add(new TomUpgradeOperation("CREATE INDEX TMI_TI_K ON TASK_MESSAGE_INSTANCE_T ( TKIID, KIND )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TMI_TMTID ON TASK_MESSAGE_INSTANCE_T ( TMTID )",
            null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX TMI_CCID ON TASK_MESSAGE_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",
            null, null, 2));

      list.add(new TomUpgradeOperation("CREATE TABLE TASK_AUDIT_LOG_T ( "
            + "ALID CHAR(16) FOR BIT DATA NOT NULL , "
            + "AUDIT_EVENT INTEGER NOT NULL , "
            + "TKIID CHAR(16) FOR BIT DATA , "
            + "TKTID CHAR(16) FOR BIT DATA , "
            + "ESIID CHAR(16) FOR BIT DATA , "
            + "ESTID CHAR(16) FOR BIT DATA , "
            + "TOP_TKIID CHAR(16) FOR BIT DATA , "
            + "FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , "
            + "PARENT_TKIID CHAR(16) FOR BIT DATA , " 
            + "PARENT_CONTEXT_ID CHAR(16) FOR BIT DATA , " 
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , " 
            + "WI_REASON INTEGER , "
            + "NAME VARCHAR(254) , "
            + "NAMESPACE VARCHAR(254) , "
            + "VALID_FROM_UTC TIMESTAMP , "
            + "EVENT_TIME_UTC TIMESTAMP , "
            + "PARENT_TASK_NAME VARCHAR(254) , "
            + "PARENT_TASK_NAMESPACE VARCHAR(254) , "
            + "TASK_KIND INTEGER , "
            + "TASK_STATE INTEGER , "
            + "FAULT_NAMESPACE VARCHAR(220) , "
            + "FAULT_NAME VARCHAR(220) , "
            + "NEW_USER VARCHAR(128) , "
            + "OLD_USER VARCHAR(128) , "
            + "PRINCIPAL VARCHAR(128) , "
            + "USERS CLOB(8192) , "
            + "DESCRIPTION CLOB(8192) , "
            + "MESSAGE_DATA BLOB(3900K) , "  
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ALID ) "
            + ") IN AUDITLOG",

            "AUDITLOG", "CREATE TABLE TASK_AUDIT_LOG_T ( "
            + "ALID CHAR(16) FOR BIT DATA NOT NULL , "
            + "AUDIT_EVENT INTEGER NOT NULL , "
            + "TKIID CHAR(16) FOR BIT DATA , "
            + "TKTID CHAR(16) FOR BIT DATA , "
            + "ESIID CHAR(16) FOR BIT DATA , "
            + "ESTID CHAR(16) FOR BIT DATA , "
            + "TOP_TKIID CHAR(16) FOR BIT DATA , "
            + "FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , "
            + "PARENT_TKIID CHAR(16) FOR BIT DATA , " 
            + "PARENT_CONTEXT_ID CHAR(16) FOR BIT DATA , " 
            + "CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , " 
            + "WI_REASON INTEGER , "
            + "NAME VARCHAR(254) , "
            + "NAMESPACE VARCHAR(254) , "
            + "VALID_FROM_UTC TIMESTAMP , "
            + "EVENT_TIME_UTC TIMESTAMP , "
            + "PARENT_TASK_NAME VARCHAR(254) , "
            + "PARENT_TASK_NAMESPACE VARCHAR(254) , "
            + "TASK_KIND INTEGER , "
            + "TASK_STATE INTEGER , "
            + "FAULT_NAMESPACE VARCHAR(220) , "
            + "FAULT_NAME VARCHAR(220) , "
            + "NEW_USER VARCHAR(128) , "
            + "OLD_USER VARCHAR(128) , "
            + "PRINCIPAL VARCHAR(128) , "
            + "USERS CLOB(8192) , "
            + "DESCRIPTION CLOB(8192) , "
            + "MESSAGE_DATA BLOB(3900K) , "  
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( ALID ) "
            + ") ",
            1));

      // New columns in existing tables.
      list.add(new TomUpgradeOperation("ALTER TABLE SCHEMA_VERSION ADD DATA_MIGRATION SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DEFINITION_NAME VARCHAR(220) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD IS_SHARED SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD S_BEAN60_LOOKUP_NAME VARCHAR(254) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTIDFOR_ACTS CHAR(16) FOR BIT DATA ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD COMP_HANDLER_ATID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD ISOLATED SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IS_COMPENSABLE SMALLINT DEFAULT 1 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IMPLEMENTS_EHTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE SERVICE_TEMPLATE_B_T ADD TRANSACTION_BEHAVIOR INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD TKTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD UNDO_MSG_TEMPLATE BLOB(3900K) ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IMPLEMENTS_EHTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IS_EVENT_HANDLER_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD ENCLOSED_FTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD EXPRESSION CLOB(3900K) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD HAS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_STID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD CUSTOM_IMPLEMENTATION BLOB(3900K) ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_KIND INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION BLOB(3900K) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXP_NAME VARCHAR(254) ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE FAULT_HANDLER_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD FLOW_BEGIN_ATID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD EXPRESSION CLOB(3900K) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD IS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD OUTBOUND_ATID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD EHTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DERIVED SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD STID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD FTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD PROCESS_NAME VARCHAR(220) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_IMPL BLOB(3900K) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_LOCALNAME VARCHAR(220) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_NAMESPACE VARCHAR(220) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_IMPL BLOB(3900K) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_LOCALNAME VARCHAR(220) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_NAMESPACE VARCHAR(220) ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3 BLOB(3900K) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD TKIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD EXECUTING_ISOLATED_SCOPE SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD EHIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD RUNNING_EVENT_HANDLERS INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD IS_ACTIVE SMALLINT DEFAULT 1 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD INITIATED_COMP SMALLINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD COMPENSATE_AIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD TOTAL_COMPL_NUMBER BIGINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD SCOPE_COMPL_NUMBER BIGINT DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD PARENT_COMP_SIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD LAST_COMP_SIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD EHIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD P_TKIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD A_TKIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD FIRST_ACTIVATED TIMESTAMP ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD INVOCATION_COUNTER INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD IS51_ACTIVITY SMALLINT DEFAULT 1 NOT NULL ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD EHTID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD SIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD TKIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD EHIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD TKIID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD EVENT_TIME_UTC TIMESTAMP ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD VALID_FROM_UTC TIMESTAMP ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD ADDITIONAL_INFO CLOB(4096) ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD GROUP_NAME VARCHAR(128) ",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",
                                       null, null, 4));

      list.add(new TomUpgradeOperation("ALTER TABLE RETRIEVED_USER_T ADD ASSOCIATED_OID CHAR(16) FOR BIT DATA ",
                                       null, null, 4));

      // Volatile settings for existing tables.
      list.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_INSTANCE_B_T VOLATILE",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE STAFF_MESSAGE_INSTANCE_B_T VOLATILE",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_INSTANCE_B_T VOLATILE",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_SNAPSHOT_B_T VOLATILE",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_ATTRIBUTE_T VOLATILE",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE PROCESS_CONTEXT_T VOLATILE",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_ATTRIBUTE_T VOLATILE",
                                       null, null, 4));
      list.add(new TomUpgradeOperation("ALTER TABLE RETRIEVED_USER_T VOLATILE",
                                       null, null, 4));

      // New indexes on existing tables.
      list.add(new TomUpgradeOperation("CREATE INDEX PTB_NAME_VF_STATE ON PROCESS_TEMPLATE_B_T ( NAME, VALID_FROM, STATE, PTID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX PTB_STATE_PTID ON PROCESS_TEMPLATE_B_T ( STATE, PTID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX VT_VTID_PTUTID ON SERVICE_TEMPLATE_B_T ( VTID, PORT_TYPE_UTID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX ATB_KIND_BR_NAME ON ACTIVITY_TEMPLATE_B_T ( KIND, BUSINESS_RELEVANCE, NAME )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX UT_UTID_URI ON URI_TEMPLATE_B_T ( UTID, URI )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_STATE ON PROCESS_INSTANCE_B_T ( PIID, STATE )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX PIB_STATE ON PROCESS_INSTANCE_B_T ( STATE )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_PTID_STAT ON PROCESS_INSTANCE_B_T ( PIID, PTID, STATE, STARTER, STARTED )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_STATE ON SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_ACT ON SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_PARSI ON SCOPE_INSTANCE_B_T ( PIID, PARENT_SIID, IS_ACTIVE )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX SI_PARCOMP_STATE ON SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_STATE ON SCOPE_INSTANCE_B_T ( PIID, STATE )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX SI_LAST_COMPSIID ON SCOPE_INSTANCE_B_T ( LAST_COMP_SIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX AIB_ATID_PIID_EHID ON ACTIVITY_INSTANCE_B_T ( ATID, PIID, EHIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX AIB_PTID ON ACTIVITY_INSTANCE_B_T ( PTID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX AIB_PIID_STAT_AIID ON ACTIVITY_INSTANCE_B_T ( PIID, STATE, AIID, ACTIVATED )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX AIB_AI_AT_STAT_PI ON ACTIVITY_INSTANCE_B_T ( AIID, ATID, STATE, PIID, OWNER, ACTIVATED )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX EI_AIID ON EVENT_INSTANCE_B_T ( AIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX EI_STATE_VTID ON EVENT_INSTANCE_B_T ( STATE, VTID, EIID, AIID, PIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX RI_PIID_VTID_EHIID ON REQUEST_INSTANCE_B_T ( PIID, VTID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX SN_PIID_CTID ON VARIABLE_SNAPSHOT_B_T ( PIID, CTID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX PIA_VALUE ON PROCESS_INSTANCE_ATTRIBUTE_T ( VALUE )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX AIA_PIID ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( PIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX AIA_VALUE ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( VALUE )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX WI_GROUP_NAME ON WORK_ITEM_T ( GROUP_NAME )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX WI_EVERYBODY ON WORK_ITEM_T ( EVERYBODY )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX WI_REASON ON WORK_ITEM_T ( REASON )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_QIID ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, QIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_REAS ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, REASON )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_QIID ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, QIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_REASON ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX RUT_OWN_QIID ON RETRIEVED_USER_T ( OWNER_ID, QIID )", null, null, 2));
      list.add(new TomUpgradeOperation("CREATE INDEX RUT_ASSOC ON RETRIEVED_USER_T ( ASSOCIATED_OID )", null, null, 2));

      // Views.
      list.add(new TomUpgradeOperation(
              "CREATE VIEW PROCESS_TEMPLATE(PTID, NAME, VALID_FROM, "
            + "TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, "
            + "STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, "
            + "CAN_RUN_INTERRUP, COMP_SPHERE ) AS "
            + "SELECT PROCESS_TEMPLATE_B_T.PTID, "
            + "PROCESS_TEMPLATE_B_T.NAME, "
            + "PROCESS_TEMPLATE_B_T.VALID_FROM, "
            + "PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, "
            + "PROCESS_TEMPLATE_B_T.APPLICATION_NAME, "
            + "PROCESS_TEMPLATE_B_T.VERSION, "
            + "PROCESS_TEMPLATE_B_T.CREATED, "
            + "PROCESS_TEMPLATE_B_T.STATE, "
            + "PROCESS_TEMPLATE_B_T.EXECUTION_MODE, "
            + "PROCESS_TEMPLATE_B_T.DESCRIPTION, "
            + "PROCESS_TEMPLATE_B_T.CAN_CALL, "
            + "PROCESS_TEMPLATE_B_T.CAN_INITIATE, "
            + "PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE "
            + "FROM PROCESS_TEMPLATE_B_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW PROCESS_INSTANCE(PTID, PIID, NAME, STATE, "
            + "CREATED, STARTED, COMPLETED, PARENT_NAME, "
            + "TOP_LEVEL_NAME, STARTER, DESCRIPTION, "
            + "TEMPLATE_NAME, TEMPLATE_DESCR ) AS "
            + "SELECT PROCESS_INSTANCE_B_T.PTID, "
            + "PROCESS_INSTANCE_B_T.PIID, "
            + "PROCESS_INSTANCE_B_T.NAME, "
            + "PROCESS_INSTANCE_B_T.STATE, "
            + "PROCESS_INSTANCE_B_T.CREATED, "
            + "PROCESS_INSTANCE_B_T.STARTED, "
            + "PROCESS_INSTANCE_B_T.COMPLETED, "
            + "PROCESS_INSTANCE_B_T.PARENT_NAME, "
            + "PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, "
            + "PROCESS_INSTANCE_B_T.STARTER, "
            + "PROCESS_INSTANCE_B_T.DESCRIPTION, "
            + "PROCESS_TEMPLATE_B_T.NAME, "
            + "PROCESS_TEMPLATE_B_T.DESCRIPTION "
            + "FROM PROCESS_INSTANCE_B_T, PROCESS_TEMPLATE_B_T "
            + "WHERE "
            + "PROCESS_INSTANCE_B_T.PTID = PROCESS_TEMPLATE_B_T.PTID",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW ACTIVITY(PIID, AIID, PTID, ATID, "
            + "KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, "
            + "STARTED, STATE, OWNER, DESCRIPTION, EXPIRES, "
            + "TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE ) AS "
            + "SELECT ACTIVITY_INSTANCE_B_T.PIID, "
            + "ACTIVITY_INSTANCE_B_T.AIID, "
            + "ACTIVITY_INSTANCE_B_T.PTID, "
            + "ACTIVITY_INSTANCE_B_T.ATID, "
            + "ACTIVITY_TEMPLATE_B_T.KIND, "
            + "ACTIVITY_INSTANCE_B_T.FINISHED, "
            + "ACTIVITY_INSTANCE_B_T.ACTIVATED, "
            + "ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, "
            + "ACTIVITY_INSTANCE_B_T.STARTED, "
            + "ACTIVITY_INSTANCE_B_T.STATE, "
            + "ACTIVITY_INSTANCE_B_T.OWNER, "
            + "ACTIVITY_INSTANCE_B_T.DESCRIPTION, "
            + "ACTIVITY_INSTANCE_B_T.EXPIRES, "
            + "ACTIVITY_TEMPLATE_B_T.NAME, "
            + "ACTIVITY_TEMPLATE_B_T.DESCRIPTION, "
            + "ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE "
            + "FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T "
            + "WHERE "
            + "ACTIVITY_INSTANCE_B_T.ATID = ACTIVITY_TEMPLATE_B_T.ATID",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW EVENT(EIID, AIID, PIID, "
            + "EHTID, SIID, NAME ) AS "
            + "SELECT EVENT_INSTANCE_B_T.EIID, "
            + "EVENT_INSTANCE_B_T.AIID, "
            + "EVENT_INSTANCE_B_T.PIID, "
            + "EVENT_INSTANCE_B_T.EHTID, "
            + "EVENT_INSTANCE_B_T.SIID, "
            + "SERVICE_TEMPLATE_B_T.NAME "
            + "FROM EVENT_INSTANCE_B_T, SERVICE_TEMPLATE_B_T "
            + "WHERE EVENT_INSTANCE_B_T.STATE = 2 "
            + "AND "
            + "EVENT_INSTANCE_B_T.VTID = SERVICE_TEMPLATE_B_T.VTID",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, "
            + "OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, "
            + "CREATION_TIME, QIID, KIND ) AS "
            + "SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, "
            + "WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, "
            + "WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, "
            + "WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, "
            + "WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, "
            + "WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T "
            + "WHERE "
            + "WORK_ITEM_T.QIID IS NULL "
            + "OR "
            + "WORK_ITEM_T.EVERYBODY = 1 "
            + "UNION ALL "
            + "SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, "
            + "WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, "
            + "WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, "
            + "WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, "
            + "WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, "
            + "WORK_ITEM_T.QIID, WORK_ITEM_T.KIND "
            + "FROM WORK_ITEM_T, WI_ASSOC_OID_T "
            + "WHERE "
            + "WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID "
            + "AND "
            + "(WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1) "
            + "UNION ALL "
            + "SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, "
            + "WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, "
            + "WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, "
            + "WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, "
            + "WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, "
            + "WORK_ITEM_T.QIID, WORK_ITEM_T.KIND "
            + "FROM WORK_ITEM_T, RETRIEVED_USER_T "
            + "WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID "
            + "UNION ALL "
            + "SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, "
            + "WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, "
            + "WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, "
            + "WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, "
            + "WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, "
            + "WORK_ITEM_T.QIID, WORK_ITEM_T.KIND "
            + "FROM WORK_ITEM_T, RETRIEVED_USER_T, WI_ASSOC_OID_T "
            + "WHERE "
            + "WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID "
            + "AND "
            + "WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, "
            + "PTID, PIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, "
            + "PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, "
            + "PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
            + "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, "
            + "IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, "
            + "EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, "
            + "ADDITIONAL_INFO, OBJECT_META_TYPE ) AS "
            + "SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,"
            + "AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,"
            + "AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
            + "AUDIT_LOG_T.PROCESS_INST_NAME,AUDIT_LOG_T.TOP_LEVEL_PI_NAME,AUDIT_LOG_T.TOP_LEVEL_PIID,"
            + "AUDIT_LOG_T.PARENT_PI_NAME,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC, "
            + "AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,"
            + "AUDIT_LOG_T.IMPL_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.TERMINAL_NAME,AUDIT_LOG_T.VARIABLE_DATA,"
            + "AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, "
            + "AUDIT_LOG_T.ATID, AUDIT_LOG_T.ADDITIONAL_INFO, AUDIT_LOG_T.OBJECT_META_TYPE "
            + "FROM AUDIT_LOG_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, " 
            + "PTID, PIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, "
            + "TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
            + "ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, "
            + "PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, "
            + "ADDITIONAL_INFO ) AS SELECT "
            + "AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,"
            + "AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,"
            + "AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
            + "AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC,"
            + "AUDIT_LOG_T.ATID, "
            + "AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,"
            + "AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, "
            + "AUDIT_LOG_T.ADDITIONAL_INFO "
            + "FROM "
            + "AUDIT_LOG_T WHERE AUDIT_LOG_T.OBJECT_META_TYPE = 1",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, "
            + "NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, "
            + "SUPPORT_DELEGATION, SUPPORT_SUB_TASK ) AS "
            + "SELECT APPLICATION_COMPONENT_T.ACOID, "
            + "APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
            + "APPLICATION_COMPONENT_T.NAME, "
            + "APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
            + "APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, "
            + "APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
            + "APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK "
            + "FROM APPLICATION_COMPONENT_T",
            null, null, 3));

      // Task instances together with the matching process activities.
      list.add(new TomUpgradeOperation(
              "CREATE VIEW TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, "
            + "APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, "
            + "CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, "
            + "IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, "
            + "LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, "
            + "OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, "
            + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, "
            + "SUPPORT_SUB_TASK, SUSPENDED, TKTID, TOP_TKIID, TYPE ) AS "
            + "SELECT TASK_INSTANCE_T.TKIID, "
            + "TASK_INSTANCE_T.ACTIVATION_TIME, "
            + "TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, "
            + "TASK_INSTANCE_T.APPLICATION_NAME, "
            + "TASK_INSTANCE_T.BUSINESS_RELEVANCE, "
            + "TASK_INSTANCE_T.COMPLETION_TIME, "
            + "TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, "
            + "TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, "
            + "TASK_INSTANCE_T.DUE_TIME, "
            + "TASK_INSTANCE_T.EXPIRATION_TIME, "
            + "TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, "
            + "TASK_INSTANCE_T.FOLLOW_ON_TKIID, "
            + "TASK_INSTANCE_T.IS_AD_HOC, "
            + "TASK_INSTANCE_T.IS_ESCALATED, "
            + "TASK_INSTANCE_T.IS_INLINE, "
            + "TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, "
            + "TASK_INSTANCE_T.KIND, "
            + "TASK_INSTANCE_T.LAST_MODIFICATION_TIME, "
            + "TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, "
            + "TASK_INSTANCE_T.NAME, "
            + "TASK_INSTANCE_T.NAMESPACE, "
            + "TASK_INSTANCE_T.ORIGINATOR, "
            + "TASK_INSTANCE_T.OWNER, "
            + "TASK_INSTANCE_T.PARENT_CONTEXT_ID, "
            + "TASK_INSTANCE_T.PRIORITY, "
            + "TASK_INSTANCE_T.START_TIME, "
            + "TASK_INSTANCE_T.STARTER, "
            + "TASK_INSTANCE_T.STATE, "
            + "TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, "
            + "TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, "
            + "TASK_INSTANCE_T.SUPPORTS_DELEGATION, "
            + "TASK_INSTANCE_T.SUPPORTS_SUB_TASK, "
            + "TASK_INSTANCE_T.IS_SUSPENDED, "
            + "TASK_INSTANCE_T.TKTID, "
            + "TASK_INSTANCE_T.TOP_TKIID, "
            + "TASK_INSTANCE_T.TYPE "
            + "FROM TASK_INSTANCE_T "
            + "UNION ALL "
            + "SELECT ACTIVITY_INSTANCE_B_T.AIID, "
            + "ACTIVITY_INSTANCE_B_T.ACTIVATED, "
            + "APPLICATION_COMPONENT_T.ACOID, "
            + "'BFM', "
            + "0, " // BUSINESS_RELEVANCE
            + "ACTIVITY_INSTANCE_B_T.FINISHED, "
            + "'', " // CONTAINMENT_CTX_ID
            + "0, " // CTX_AUTHORIZATION
            + "CAST(NULL AS TIMESTAMP), " // DUE
            + "ACTIVITY_INSTANCE_B_T.EXPIRES, "
            + "ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, "
            + "'', " // FOLLOW_ON_TKIID
            + "0, " // IS_AD_HOC
            + "0, " // IS_ESCALATED
            + "1, " // IS_INLINE
            + "0, " // IS_WAIT_FOR_SUB_TK
            + "102, " // KIND
            + "ACTIVITY_INSTANCE_B_T.LAST_MODIFIED, "
            + "ACTIVITY_INSTANCE_B_T.LAST_STATE_CHANGE, "
            + "ACTIVITY_TEMPLATE_B_T.NAME, "
            + "'', "   // NAME_SPACE
            + "PROCESS_INSTANCE_B_T.STARTER, "
            + "ACTIVITY_INSTANCE_B_T.OWNER, "
            + "ACTIVITY_INSTANCE_B_T.PIID, "
            + "0, "    // PRIORITY
            + "ACTIVITY_INSTANCE_B_T.STARTED, "
            + "'', "   // STARTER
            + "ACTIVITY_INSTANCE_B_T.STATE, "
            + "0, "    // SUPPORT_AUTOCLAIM
            + "0, "    // SUPPORT_CLAIM_SUSP
            + "0, "    // SUPPORT_DELEGATION
            + "0, "    // SUPPORT_SUB_TASK
            + "0, "    // SUSPENDED
            + "'', "   // TKTID
            + "'', "   // TOP_TKIID
            + "''"    // TYPE
            + " FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T, PROCESS_INSTANCE_B_T, "
            + "APPLICATION_COMPONENT_T WHERE "
            + "ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "
            + "ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
            + "ACTIVITY_INSTANCE_B_T.PIID=PROCESS_INSTANCE_B_T.PIID AND "
            + "ACTIVITY_TEMPLATE_B_T.KIND=43 AND "
            + "APPLICATION_COMPONENT_T.NAME = 'BFM'",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
            + "BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, "
            + "IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, "
            + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, "
            + "SUPPORT_SUB_TASK, TYPE, VALID_FROM ) AS "
            + "SELECT TASK_TEMPLATE_T.TKTID, "
            + "TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, "
            + "TASK_TEMPLATE_T.APPLICATION_NAME, "
            + "TASK_TEMPLATE_T.BUSINESS_RELEVANCE, "
            + "TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
            + "TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, "
            + "TASK_TEMPLATE_T.IS_AD_HOC, "
            + "TASK_TEMPLATE_T.IS_INLINE, "
            + "TASK_TEMPLATE_T.KIND, "
            + "TASK_TEMPLATE_T.NAME, "
            + "TASK_TEMPLATE_T.NAMESPACE, "
            + "TASK_TEMPLATE_T.PRIORITY, "
            + "TASK_TEMPLATE_T.STATE, "
            + "TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, "
            + "TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, "
            + "TASK_TEMPLATE_T.SUPPORTS_DELEGATION, "
            + "TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, "
            + "TASK_TEMPLATE_T.TYPE, "
            + "TASK_TEMPLATE_T.VALID_FROM "
            + "FROM TASK_TEMPLATE_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW ESCALATION(ESIID, ACTION, ACTIVATION_STATE, "
            + "ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, "
            + "INCREASE_PRIORITY, NAME, STATE, TKIID ) AS "
            + "SELECT ESCALATION_INSTANCE_T.ESIID, "
            + "ESCALATION_INSTANCE_T.ACTION, "
            + "ESCALATION_INSTANCE_T.ACTIVATION_STATE, "
            + "ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
            + "ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, "
            + "ESCALATION_INSTANCE_T.ESTID, "
            + "ESCALATION_INSTANCE_T.FIRST_ESIID, "
            + "ESCALATION_INSTANCE_T.INCREASE_PRIORITY, "
            + "ESCALATION_INSTANCE_T.NAME, "
            + "ESCALATION_INSTANCE_T.STATE, "
            + "ESCALATION_INSTANCE_T.TKIID "
            + "FROM ESCALATION_INSTANCE_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID,"
            + " TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE,"
            + " AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS"
            + " SELECT ESCALATION_TEMPLATE_T.ESTID, "
            + "ESCALATION_TEMPLATE_T.FIRST_ESTID, "
            + "ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, "
            + "ESCALATION_TEMPLATE_T.TKTID, "
            + "ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
            + "ESCALATION_TEMPLATE_T.NAME, "
            + "ESCALATION_TEMPLATE_T.ACTIVATION_STATE, "
            + "ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, "
            + "ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, "
            + "ESCALATION_TEMPLATE_T.ACTION "
            + "FROM ESCALATION_TEMPLATE_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, "
            + "DISPLAY_NAME, DESCRIPTION ) AS SELECT "
            + "ESC_TEMPL_LDESC_T.ESTID, "
            + "ESC_TEMPL_LDESC_T.LOCALE, "
            + "ESC_TEMPL_LDESC_T.TKTID, "
            + "ESC_TEMPL_LDESC_T.DISPLAY_NAME, "
            + "ESC_TEMPL_LDESC_T.DESCRIPTION "
            + "FROM ESC_TEMPL_LDESC_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS "
            + "SELECT TASK_TEMPL_CPROP_T.TKTID, "
            + "TASK_TEMPL_CPROP_T.NAME, "
            + "TASK_TEMPL_CPROP_T.DATA_TYPE, "
            + "TASK_TEMPL_CPROP_T.STRING_VALUE "
            + "FROM TASK_TEMPL_CPROP_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT "
            + "ESC_TEMPL_CPROP_T.ESTID, "
            + "ESC_TEMPL_CPROP_T.NAME, "
            + "ESC_TEMPL_CPROP_T.TKTID, "
            + "ESC_TEMPL_CPROP_T.DATA_TYPE, "
            + "ESC_TEMPL_CPROP_T.STRING_VALUE "
            + "FROM ESC_TEMPL_CPROP_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT "
            + "TASK_TEMPL_LDESC_T.TKTID, "
            + "TASK_TEMPL_LDESC_T.LOCALE, "
            + "TASK_TEMPL_LDESC_T.DESCRIPTION, "
            + "TASK_TEMPL_LDESC_T.DISPLAY_NAME "
            + "FROM TASK_TEMPL_LDESC_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT "
            + "TASK_INST_CPROP_T.TKIID, "
            + "TASK_INST_CPROP_T.NAME, "
            + "TASK_INST_CPROP_T.DATA_TYPE, "
            + "TASK_INST_CPROP_T.STRING_VALUE "
            + "FROM TASK_INST_CPROP_T "
            + "UNION ALL "
            + "SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, "
            + "ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, "
            + "'', " // DATA_TYPE 
            + "ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE "
            + "FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T "
            + "WHERE "
            + "ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND "
            + "ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "
            + "ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
            + "ACTIVITY_TEMPLATE_B_T.KIND=43",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, "
            + "STRING_VALUE ) AS SELECT "
            + "ESC_INST_CPROP_T.ESIID, "
            + "ESC_INST_CPROP_T.NAME, "
            + "ESC_INST_CPROP_T.DATA_TYPE, "
            + "ESC_INST_CPROP_T.STRING_VALUE "
            + "FROM ESC_INST_CPROP_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW TASK_DESC(TKIID, LOCALE, DESCRIPTION, "
            + "DISPLAY_NAME ) AS SELECT "
            + "TASK_INST_LDESC_T.TKIID, "
            + "TASK_INST_LDESC_T.LOCALE, "
            + "TASK_INST_LDESC_T.DESCRIPTION, "
            + "TASK_INST_LDESC_T.DISPLAY_NAME "
            + "FROM TASK_INST_LDESC_T "
            + "UNION ALL "
            + "SELECT ACTIVITY_INSTANCE_B_T.AIID, "
            + "'', "  // LOCALE
            + "ACTIVITY_INSTANCE_B_T.DESCRIPTION, "
            + "'' "  // DISPLAY_NAME
            + "FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE "
            + "ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "
            + "ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
            + "ACTIVITY_TEMPLATE_B_T.KIND=43",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, "
            + "DISPLAY_NAME ) AS SELECT "
            + "ESC_INST_LDESC_T.ESIID, "
            + "ESC_INST_LDESC_T.LOCALE, "
            + "ESC_INST_LDESC_T.DESCRIPTION, "
            + "ESC_INST_LDESC_T.DISPLAY_NAME "
            + "FROM ESC_INST_LDESC_T",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW CUSTOM_PROPERTY(OWNER_ID, OWNER_TYPE, NAME, "
            + "DATA_TYPE, VALUE ) AS "
            + "SELECT TASK_INST_CPROP_T.TKIID, "
            + "1, "
            + "TASK_INST_CPROP_T.NAME, "
            + "TASK_INST_CPROP_T.DATA_TYPE, "
            + "TASK_INST_CPROP_T.STRING_VALUE "
            + "FROM TASK_INST_CPROP_T "
            + "UNION ALL "
            + "SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, "
            + "3, "
            + "ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, "
            + "'', " // DATA_TYPE 
            + "ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE "
            + "FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T "
            + "WHERE "
            + "ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND "
            + "ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "
            + "ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
            + "ACTIVITY_TEMPLATE_B_T.KIND=43",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW DESCRIPTION(OWNER_ID, LOCALE, OWNER_TYPE, "
            + "DESCRIPTION, DISPLAY_NAME ) AS SELECT "
            + "TASK_INST_LDESC_T.TKIID, "
            + "TASK_INST_LDESC_T.LOCALE, "
            + "1, "
            + "TASK_INST_LDESC_T.DESCRIPTION, "
            + "TASK_INST_LDESC_T.DISPLAY_NAME "
            + "FROM TASK_INST_LDESC_T "
            + "UNION ALL "
            + "SELECT ACTIVITY_INSTANCE_B_T.AIID, "
            + "'', "  // LOCALE
            + "3, "
            + "ACTIVITY_INSTANCE_B_T.DESCRIPTION, "
            + "'' "  // DISPLAY_NAME
            + "FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE "
            + "ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "
            + "ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
            + "ACTIVITY_TEMPLATE_B_T.KIND=43",
            null, null, 3));

      list.add(new TomUpgradeOperation(
              "CREATE VIEW TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, "
            + "EVENT_TIME, FAULT_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, "
            + "NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, "
            + "PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, "
            + "VAILD_FROM, WORK_ITEM_REASON ) AS "
            + "SELECT TASK_AUDIT_LOG_T.ALID, "
            + "TASK_AUDIT_LOG_T.AUDIT_EVENT, "
            + "TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, "
            + "TASK_AUDIT_LOG_T.ESIID, "
            + "TASK_AUDIT_LOG_T.ESTID, "
            + "TASK_AUDIT_LOG_T.EVENT_TIME_UTC, "
            + "TASK_AUDIT_LOG_T.FAULT_NAME, "
            + "TASK_AUDIT_LOG_T.FAULT_NAMESPACE, "
            + "TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, "
            + "TASK_AUDIT_LOG_T.NAME, "
            + "TASK_AUDIT_LOG_T.NAMESPACE, "
            + "TASK_AUDIT_LOG_T.NEW_USER, "
            + "TASK_AUDIT_LOG_T.OLD_USER, "
            + "TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, "
            + "TASK_AUDIT_LOG_T.PARENT_TASK_NAME, "
            + "TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, "
            + "TASK_AUDIT_LOG_T.PARENT_TKIID, "
            + "TASK_AUDIT_LOG_T.PRINCIPAL, "
            + "TASK_AUDIT_LOG_T.TASK_KIND, "
            + "TASK_AUDIT_LOG_T.TASK_STATE, "
            + "TASK_AUDIT_LOG_T.TKIID, "
            + "TASK_AUDIT_LOG_T.TKTID, "
            + "TASK_AUDIT_LOG_T.TOP_TKIID, "
            + "TASK_AUDIT_LOG_T.VALID_FROM_UTC, "
            + "TASK_AUDIT_LOG_T.WI_REASON "
            + "FROM TASK_AUDIT_LOG_T",
            null, null, 3));

      return list;
   }
}

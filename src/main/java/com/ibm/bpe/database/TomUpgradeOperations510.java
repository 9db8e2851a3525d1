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

    // Builds the Oracle 9 upgrade operations: dropped views and indexes, new tables with their keys and indexes,
    // new columns of existing tables, new indexes on existing tables and the recreated views.
    public final List getUpgradeOperationsOracle9()
    {
	// Order matters in this list. The views are dropped first because they read from tables that
	// change below. Indexes are dropped before indexes of the same name are created again. Each
	// table is created before its primary key and indexes. New columns are added before the
	// indexes and views that read them. The views come last, since several of them read columns
	// and tables that only exist once the earlier steps have run.
	final List upgradeOperationsCurrentVersion_ = new ArrayList();

	    // The views are dropped here and recreated at the end.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP VIEW PROCESS_TEMPLATE", null, null, 6));
	    // CREATE VIEW without OR REPLACE fails while a view of that name exists, so every view
	    // that is created again at the end is dropped first.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP VIEW PROCESS_INSTANCE", null, null, 6));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP VIEW ACTIVITY", null, null, 6));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP VIEW EVENT", null, null, 6));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP VIEW WORK_ITEM", null, null, 6));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG", null, null, 6));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG_B", null, null, 6));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX PTB_STATE", null, null, 7));
	    // SI_PIID_PARSI is created again further down with IS_ACTIVE as a third column, and
	    // IS_ACTIVE is only added to SCOPE_INSTANCE_B_T by the column step. The old index must be
	    // gone first, because an index name cannot be created twice.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX SI_PIID_PARSI", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX SI_PI_ST", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX SI_PIID_state", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX AIB_PIID_ATID", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX AIB_PIID_state", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX RI_PIID_VTID", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX SN_PIID", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX FIA_PIID", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX AIA_AIID_PIID", null, null, 7));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation("DROP INDEX WI_ASSOBJ", null, null, 7));

	    //
	    // New tables with their primary keys and indexes
	    //

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( " +
			"PTID RAW(16) NOT NULL , " +
			"VTID RAW(16) NOT NULL , " +
			"MODULE_NAME VARCHAR2(220) NOT NULL , " +
			"EXPORT_NAME CLOB , " +
			"COMPONENT_NAME CLOB NOT NULL " +
			") TABLESPACE TEMPLATE " +
			"LOGGING " +
		"LOB (EXPORT_NAME) STORE AS ( " +
				"TABLESPACE TEMPLATE ENABLE STORAGE IN ROW NOCACHE" +
		" ) " +		
		"LOB (COMPONENT_NAME) STORE AS ( " +
				"TABLESPACE TEMPLATE ENABLE STORAGE IN ROW NOCACHE" +
		" )",		
	    		null, null, 1));
	    // The primary key is added in its own statement after the table exists. USING INDEX
	    // TABLESPACE puts the index that backs the key into the same tablespace as the table. If
	    // the table creation failed, this step fails too.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE SERVICE_LOCATION_TEMPLATE_B_T ADD ( PRIMARY KEY ( PTID, VTID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX SLT_PTID ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    // The second argument names the tablespace used in the first statement. The third argument
	    // is the same statement without the TABLESPACE clause. All other table creations that have
	    // no LOB STORE clause follow the same pattern.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( " +
	    			"VTID RAW(16) NOT NULL , " +
	    			"FAULT_NAME VARCHAR2(220) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"MESSAGE_DEFINITION BLOB NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",
	    		"CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( " +
	    			"VTID RAW(16) NOT NULL , " +
	    			"FAULT_NAME VARCHAR2(220) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"MESSAGE_DEFINITION BLOB NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE SERVICE_FAULT_TEMPLATE_B_T ADD ( PRIMARY KEY ( VTID, FAULT_NAME ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX SFT_PTID ON SERVICE_FAULT_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( " +
	    			"SOURCE_ATID RAW(16) NOT NULL , " +
	    			"TARGET_ATID RAW(16) NOT NULL , " +
	    			"BOUNDARY_STID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"IS_OUTMOST_BOUNDARY NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",
	    		"CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( " +
	    			"SOURCE_ATID RAW(16) NOT NULL , " +
	    			"TARGET_ATID RAW(16) NOT NULL , " +
	    			"BOUNDARY_STID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"IS_OUTMOST_BOUNDARY NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE LINK_BOUNDARY_TEMPLATE_B_T ADD ( PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX BND_PTID ON LINK_BOUNDARY_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    // The primary key of VARIABLE_MAPPING_TEMPLATE_B_T spans five RAW columns. A row that
	    // differs only in PARAMETER is rejected as a duplicate.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( " +
		    		"PTID RAW(16) NOT NULL , " +
		    		"ATID RAW(16) NOT NULL , " +
		    		"VTID RAW(16) NOT NULL , " +
		    		"SOURCE_CTID RAW(16) NOT NULL , " +
		    		"TARGET_CTID RAW(16) NOT NULL , " +
		    		"PARAMETER VARCHAR2(254) NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",
	    		"CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( " +
		    		"PTID RAW(16) NOT NULL , " +
		    		"ATID RAW(16) NOT NULL , " +
		    		"VTID RAW(16) NOT NULL , " +
		    		"SOURCE_CTID RAW(16) NOT NULL , " +
		    		"TARGET_CTID RAW(16) NOT NULL , " +
		    		"PARAMETER VARCHAR2(254) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE VARIABLE_MAPPING_TEMPLATE_B_T ADD ( PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    // Provide an index to search the mapping entry via its target CTID
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX VMT_TCTID ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, TARGET_CTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( " +
	    			"VSID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"CTID RAW(16) NOT NULL , " +
	    			"STID RAW(16) NOT NULL , " +
	    			"FTID RAW(16) , " +
	    			"EHTID RAW(16) , " +
	    			"NAME VARCHAR2(255) NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",
	    		"CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( " +
	    			"VSID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"CTID RAW(16) NOT NULL , " +
	    			"STID RAW(16) NOT NULL , " +
	    			"FTID RAW(16) , " +
	    			"EHTID RAW(16) , " +
	    			"NAME VARCHAR2(255) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE VARIABLE_STACK_TEMPLATE_B_T ADD ( PRIMARY KEY ( VSID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX VS_PTID ON VARIABLE_STACK_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( " +
	    			"COID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"STID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(255) NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",
	    		"CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( " +
	    			"COID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"STID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(255) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE CORRELATION_SET_TEMPLATE_B_T ADD ( PRIMARY KEY ( COID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CSTB_PTID ON CORRELATION_SET_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE CORRELATION_TEMPLATE_B_T ( " +
	    			"ATID RAW(16) NOT NULL , " +
	    			"VTID RAW(16) NOT NULL , " +
	    			"COID RAW(16) NOT NULL , " +
	    			"IS_FOR_EVENT_HANDLER NUMBER(5,0) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"INITIATE NUMBER(10,0) NOT NULL , " +
	    			"PATTERN NUMBER(10,0) NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",
	    		"CREATE TABLE CORRELATION_TEMPLATE_B_T ( " +
	    			"ATID RAW(16) NOT NULL , " +
	    			"VTID RAW(16) NOT NULL , " +
	    			"COID RAW(16) NOT NULL , " +
	    			"IS_FOR_EVENT_HANDLER NUMBER(5,0) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"INITIATE NUMBER(10,0) NOT NULL , " +
	    			"PATTERN NUMBER(10,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    // The key includes IS_FOR_EVENT_HANDLER, so the same ATID, VTID and COID can appear twice
	    // if that flag differs.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE CORRELATION_TEMPLATE_B_T ADD ( PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX COID_PTID ON CORRELATION_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( " +
	    			"PAID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"COID RAW(16) NOT NULL , " +
	    			"SEQUENCE_NUMBER NUMBER(10,0) NOT NULL , " +
	    			"PROPERTY_UTID RAW(16) NOT NULL , " +
	    			"PROPERTY_NAME VARCHAR2(255) NOT NULL , " +
	    			"JAVA_TYPE VARCHAR2(255) NOT NULL , " +
	    			"MSG_TYPE_UTID RAW(16) NOT NULL , " +
	    			"MSG_TYPE_NAME VARCHAR2(255) NOT NULL , " +
	    			"PART VARCHAR2(255) , " +
	    			"QUERY VARCHAR2(255) , " +
	    			"QUERY_LANGUAGE NUMBER(10,0) NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	
	    		"CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( " +
		    	"PAID RAW(16) NOT NULL , " +
		    	"PTID RAW(16) NOT NULL , " +
		    	"COID RAW(16) NOT NULL , " +
		    	"SEQUENCE_NUMBER NUMBER(10,0) NOT NULL , " +
		    	"PROPERTY_UTID RAW(16) NOT NULL , " +
		    	"PROPERTY_NAME VARCHAR2(255) NOT NULL , " +
		    	"JAVA_TYPE VARCHAR2(255) NOT NULL , " +
		    	"MSG_TYPE_UTID RAW(16) NOT NULL , " +
		    	"MSG_TYPE_NAME VARCHAR2(255) NOT NULL , " +
		    	"PART VARCHAR2(255) , " +
		    	"QUERY VARCHAR2(255) , " +
		    	"QUERY_LANGUAGE NUMBER(10,0) NOT NULL " +
		    	") " +
		    	" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE PROPERTY_ALIAS_TEMPLATE_B_T ADD ( PRIMARY KEY ( PAID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX PATB_COID_UTID ON PROPERTY_ALIAS_TEMPLATE_B_T ( COID, MSG_TYPE_UTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX PATB_PTID_UTIDS ON PROPERTY_ALIAS_TEMPLATE_B_T ( PTID, MSG_TYPE_UTID, PROPERTY_UTID ) TABLESPACE TEMPLATE " +
		"LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( " +
	    			"EHTID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"STID RAW(16) NOT NULL , " +
	    			"IMPL_ATID RAW(16) NOT NULL , " +
	    			"VTID RAW(16) , " +
	    			"INPUT_CTID RAW(16) , " +
	    			"TKTID RAW(16) , " +
	    			"KIND NUMBER(10,0) NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",
	    		"CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( " +
	    			"EHTID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"STID RAW(16) NOT NULL , " +
	    			"IMPL_ATID RAW(16) NOT NULL , " +
	    			"VTID RAW(16) , " +
	    			"INPUT_CTID RAW(16) , " +
	    			"TKTID RAW(16) , " +
	    			"KIND NUMBER(10,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE EVENT_HANDLER_TEMPLATE_B_T ADD ( PRIMARY KEY ( EHTID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX EHT_PTID ON EVENT_HANDLER_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE EHALARM_TEMPLATE_B_T ( " +
	    			"EHTID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"EXPRESSION BLOB , " +
	    			"EXPRESSION_NAME VARCHAR2(254) , " +
	    			"DURATION VARCHAR2(254) , " +
	    			"CALENDAR VARCHAR2(254) , " +
	    			"CALENDAR_JNDI_NAME VARCHAR2(254) , " +
	    			"REPEAT_KIND NUMBER(10,0) NOT NULL , " +
	    			"REPEAT_EXPRESSION BLOB , " +
	    			"REPEAT_EXP_NAME VARCHAR2(254) , " +
	    			"REPEAT_DURATION VARCHAR2(254) , " +
	    			"REPEAT_CALENDAR VARCHAR2(254) , " +
	    			"REPEAT_CALENDAR_JNDI_NAME VARCHAR2(254) " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	
	    		"CREATE TABLE EHALARM_TEMPLATE_B_T ( " +
			    "EHTID RAW(16) NOT NULL , " +
			    "PTID RAW(16) NOT NULL , " +
			    "KIND NUMBER(10,0) NOT NULL , " +
			    "EXPRESSION BLOB , " +
			    "EXPRESSION_NAME VARCHAR2(254) , " +
			    "DURATION VARCHAR2(254) , " +
			    "CALENDAR VARCHAR2(254) , " +
			    "CALENDAR_JNDI_NAME VARCHAR2(254) , " +
			    "REPEAT_KIND NUMBER(10,0) NOT NULL , " +
			    "REPEAT_EXPRESSION BLOB , " +
			    "REPEAT_EXP_NAME VARCHAR2(254) , " +
			    "REPEAT_DURATION VARCHAR2(254) , " +
			    "REPEAT_CALENDAR VARCHAR2(254) , " +
			    "REPEAT_CALENDAR_JNDI_NAME VARCHAR2(254) " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE EHALARM_TEMPLATE_B_T ADD ( PRIMARY KEY ( EHTID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX EXT_PTID ON EHALARM_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"NAMESPACE VARCHAR2(220) NOT NULL , " +
	    			"LOCALNAME VARCHAR2(220) NOT NULL , " +
	    			"TEMPLATE_INFO BLOB , " +
	    			"INSTANCE_INFO BLOB " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	
	    		"CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"NAMESPACE VARCHAR2(220) NOT NULL , " +
	    			"LOCALNAME VARCHAR2(220) NOT NULL , " +
	    			"TEMPLATE_INFO BLOB , " +
	    			"INSTANCE_INFO BLOB " +
	    			") " +
	    			" LOGGING",	
	    		1));	
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE CUSTOM_EXT_TEMPLATE_B_T ADD ( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CETB_PTID ON CUSTOM_EXT_TEMPLATE_B_T ( PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    			"CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( " +
    				"PKID RAW(16) NOT NULL , " +
    				"PTID RAW(16) NOT NULL , " +
    				"NAMESPACE VARCHAR2(220) NOT NULL , " +
    				"LOCALNAME VARCHAR2(220) NOT NULL , " +
    				"PURPOSE VARCHAR2(220) NOT NULL , " +
    				"STATEMENT BLOB " +
    				") TABLESPACE TEMPLATE LOGGING",	
    			"TEMPLATE",	      		
    			"CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( " +
    				"PKID RAW(16) NOT NULL , " +
    				"PTID RAW(16) NOT NULL , " +
    				"NAMESPACE VARCHAR2(220) NOT NULL , " +
    				"LOCALNAME VARCHAR2(220) NOT NULL , " +
    				"PURPOSE VARCHAR2(220) NOT NULL , " +
    				"STATEMENT BLOB " +
    				") " +
    				" LOGGING",	
			1));		    
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"ALTER TABLE CUSTOM_STMT_TEMPLATE_B_T ADD ( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE TEMPLATE )",	
    			null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE INDEX CST_PTID_NS_LN_P ON CUSTOM_STMT_TEMPLATE_B_T ( PTID, NAMESPACE, LOCALNAME, PURPOSE ) TABLESPACE " +
                "TEMPLATE LOGGING",	
    			null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE PROCESS_CELL_MAP_T ( PTID RAW(16) NOT NULL , " +
				"CELL VARCHAR2(220) NOT NULL ) " +
				"TABLESPACE TEMPLATE LOGGING",
	    		"TEMPLATE",	
	    		"CREATE TABLE PROCESS_CELL_MAP_T ( PTID RAW(16) NOT NULL , " +
				"CELL VARCHAR2(220) NOT NULL ) " +
				" LOGGING",
	    		1));
	    // PROCESS_CELL_MAP_T has no columns other than the key, so each PTID and CELL pair can
	    // appear only once. TASK_CELL_MAP_T does the same with TKTID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
				"ALTER TABLE PROCESS_CELL_MAP_T ADD ( PRIMARY KEY ( PTID, CELL ) USING INDEX TABLESPACE TEMPLATE )",	
		    		null, null, 4));
	    
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( " +
	    			"SVIID RAW(16) NOT NULL , " +
	    			"CTID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"EHIID RAW(16) , " +
	    			"DATA BLOB , " +
	    			"IS_ACTIVE NUMBER(5,0) NOT NULL , " +
	    			"IS_INITIALIZED NUMBER(5,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",
	    		"CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( " +
	    			"SVIID RAW(16) NOT NULL , " +
	    			"CTID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"EHIID RAW(16) , " +
	    			"DATA BLOB , " +
	    			"IS_ACTIVE NUMBER(5,0) NOT NULL , " +
	    			"IS_INITIALIZED NUMBER(5,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE SCOPED_VARIABLE_INSTANCE_B_T ADD ( PRIMARY KEY ( SVIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    // SVI_PIID_CTID_EHID ends in EHIID, a nullable column.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX SVI_PIID_CTID_EHID ON SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID ) TABLESPACE INSTANCE " +
		"LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX SVI_SIID ON SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"ENGINE_MESSAGE BLOB NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"ENGINE_MESSAGE BLOB NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ADD ( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    // This index is named PIID, the same as the column it covers, on
	    // SUSPENDED_MESSAGE_INSTANCE_B_T.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX PIID ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"SOURCE_ATID RAW(16) NOT NULL , " +
	    			"TARGET_ATID RAW(16) NOT NULL , " +
	    			"EHIID RAW(16) , " +
	    			"CONDITION_VALUE NUMBER(10,0) NOT NULL , " +
	    			"DESCRIPTION VARCHAR2(254) , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",
	    		"CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"SOURCE_ATID RAW(16) NOT NULL , " +
	    			"TARGET_ATID RAW(16) NOT NULL , " +
	    			"EHIID RAW(16) , " +
	    			"CONDITION_VALUE NUMBER(10,0) NOT NULL , " +
	    			"DESCRIPTION VARCHAR2(254) , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE CROSSING_LINK_INSTANCE_B_T ADD ( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    // CL_PI_TAT_EH_SAT orders TARGET_ATID before SOURCE_ATID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CL_PI_TAT_EH_SAT ON CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, SOURCE_ATID, EHIID ) TABLESPACE " +
                "INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE INVOKE_RESULT_B_T ( " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"ATID RAW(16) NOT NULL , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"INVOKE_RESULT BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE INVOKE_RESULT_B_T ( " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"ATID RAW(16) NOT NULL , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"INVOKE_RESULT BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE INVOKE_RESULT_B_T ADD ( PRIMARY KEY ( PIID, ATID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( " +
	    			"EHIID RAW(16) NOT NULL , " +
	    			"EHTID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"PARENT_EHIID RAW(16) , " +
	    			"SCHEDULER_TASK_ID VARCHAR2(254) , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",
	    		"CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( " +
	    			"EHIID RAW(16) NOT NULL , " +
	    			"EHTID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"PARENT_EHIID RAW(16) , " +
	    			"SCHEDULER_TASK_ID VARCHAR2(254) , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE EVENT_HANDLER_INSTANCE_B_T ADD ( PRIMARY KEY ( EHIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX EHI_PIID_EHTID ON EVENT_HANDLER_INSTANCE_B_T ( PIID, EHTID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX EHI_SIID ON EVENT_HANDLER_INSTANCE_B_T ( SIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"COID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"PROCESS_NAME VARCHAR2(220) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"STATUS NUMBER(10,0) NOT NULL , " +
	    			"HASH_CODE RAW(16) NOT NULL , " +
	    			"DATA VARCHAR2(3072) , " +
	    			"DATA_LONG CLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING " +
					"LOB (DATA_LONG) STORE AS ( "+
						"TABLESPACE INSTANCE ENABLE STORAGE IN ROW NOCACHE"+
					" )",	
	    		null,
	    		null,
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE CORRELATION_SET_INSTANCE_B_T ADD ( PRIMARY KEY ( PIID, COID, SIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    // As a unique index, CSIB_HASH_PN makes a second row with the same HASH_CODE and
	    // PROCESS_NAME fail on insert. Such a row is rejected even when PIID, COID and SIID
	    // differ.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE UNIQUE INDEX CSIB_HASH_PN ON CORRELATION_SET_INSTANCE_B_T ( HASH_CODE, PROCESS_NAME ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CSIB_PIID ON CORRELATION_SET_INSTANCE_B_T ( PIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"COID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"DATA BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"COID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"DATA BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE CORRELATION_SET_PROPERTIES_B_T ADD ( PRIMARY KEY ( PIID, COID, SIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));

	    // UNDO_ACTION_B_T requires INPUT_DATA and COMP_CREATION_TIME. The six indexes below
	    // combine CSCOPE_ID, STATE, UUID and the parent ids.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE UNDO_ACTION_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"ATID RAW(16) NOT NULL , " +
	    			"PARENT_ATID RAW(16) , " +
	    			"PARENT_PIID RAW(16) , " +
	    			"PARENT_AIID RAW(16) , " +
	    			"PARENT_EHIID RAW(16) , " +
	    			"PROCESS_NAME VARCHAR2(220) NOT NULL , " +
	    			"CSCOPE_ID VARCHAR2(100) NOT NULL , " +
	    			"UUID VARCHAR2(100) NOT NULL , " +
	    			"COMP_CREATION_TIME TIMESTAMP NOT NULL , " +
				"DO_OP_WAS_TXNAL NUMBER(5,0) NOT NULL , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"INPUT_DATA BLOB NOT NULL , " +
	    			"FAULT_DATA BLOB , " +
	    			"CREATED NUMBER(10,0) NOT NULL , " +
	    			"PROCESS_ADMIN VARCHAR2(128) NOT NULL , " +
				"IS_VISIBLE NUMBER(5,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",
	    		"CREATE TABLE UNDO_ACTION_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"ATID RAW(16) NOT NULL , " +
	    			"PARENT_ATID RAW(16) , " +
	    			"PARENT_PIID RAW(16) , " +
	    			"PARENT_AIID RAW(16) , " +
	    			"PARENT_EHIID RAW(16) , " +
	    			"PROCESS_NAME VARCHAR2(220) NOT NULL , " +
	    			"CSCOPE_ID VARCHAR2(100) NOT NULL , " +
	    			"UUID VARCHAR2(100) NOT NULL , " +
	    			"COMP_CREATION_TIME TIMESTAMP NOT NULL , " +
				"DO_OP_WAS_TXNAL NUMBER(5,0) NOT NULL , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"INPUT_DATA BLOB NOT NULL , " +
	    			"FAULT_DATA BLOB , " +
	    			"CREATED NUMBER(10,0) NOT NULL , " +
	    			"PROCESS_ADMIN VARCHAR2(128) NOT NULL , " +
				"IS_VISIBLE NUMBER(5,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE UNDO_ACTION_B_T ADD ( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX UA_CSID_DOOP_UUID ON UNDO_ACTION_B_T ( CSCOPE_ID, DO_OP_WAS_TXNAL, UUID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX UA_CSID_STATE_CCT ON UNDO_ACTION_B_T ( CSCOPE_ID, STATE, UUID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX UA_STATE_ISV ON UNDO_ACTION_B_T ( STATE, IS_VISIBLE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX UA_AIID_STATE_UUID ON UNDO_ACTION_B_T ( PARENT_AIID, STATE, UUID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX UA_PIID ON UNDO_ACTION_B_T ( PARENT_PIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX UA_PT_AT_CS_UU_CCT ON UNDO_ACTION_B_T ( PTID, ATID, CSCOPE_ID, UUID, COMP_CREATION_TIME ) TABLESPACE " +
		"INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"SVIID RAW(16) , " +
	    			"NAMESPACE VARCHAR2(220) NOT NULL , " +
	    			"LOCALNAME VARCHAR2(220) NOT NULL , " +
	    			"PURPOSE VARCHAR2(220) NOT NULL , " +
	    			"STATEMENT BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	      		
	    		"CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PTID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"SVIID RAW(16) , " +
	    			"NAMESPACE VARCHAR2(220) NOT NULL , " +
	    			"LOCALNAME VARCHAR2(220) NOT NULL , " +
	    			"PURPOSE VARCHAR2(220) NOT NULL , " +
	    			"STATEMENT BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));	
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE CUSTOM_STMT_INSTANCE_B_T ADD ( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CSI_PIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( PIID, NAMESPACE, LOCALNAME, PURPOSE ) TABLESPACE INSTANCE " +
		"LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CSI_SVIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( SVIID, NAMESPACE, LOCALNAME, PURPOSE ) TABLESPACE INSTANCE " +
		"LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE COMP_WORK_PENDING_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PARENT_PIID RAW(16) NOT NULL , " +
	    			"PARENT_ATID RAW(16) NOT NULL , " +
	    			"PARENT_EHIID RAW(16) , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"CSCOPE_ID VARCHAR2(100) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE COMP_WORK_PENDING_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PARENT_PIID RAW(16) NOT NULL , " +
	    			"PARENT_ATID RAW(16) NOT NULL , " +
	    			"PARENT_EHIID RAW(16) , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"CSCOPE_ID VARCHAR2(100) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE COMP_WORK_PENDING_B_T ADD ( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CWP_PI_AT_CSCO_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID ) " +
                "TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
            // CWP_PI_AT_EHI is the same as CWP_PI_AT_CSCO_EHI but without CSCOPE_ID, for lookups
            // that do not know the scope id.
            upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE INDEX CWP_PI_AT_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, PARENT_EHIID ) "+
                "TABLESPACE INSTANCE LOGGING",
    		    null,null,2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( " +
	    			"AIID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"COMPLETION_NUMBER NUMBER(20,0) NOT NULL , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( " +
	    			"AIID RAW(16) NOT NULL , " +
	    			"SIID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"COMPLETION_NUMBER NUMBER(20,0) NOT NULL , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE COMP_PARENT_ACTIVITY_INST_B_T ADD ( PRIMARY KEY ( AIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    // CPAI_SI_S_CN_AI_PI includes COMPLETION_NUMBER, a NUMBER(20,0) column, after SIID and
	    // STATE.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CPAI_SI_S_CN_AI_PI ON COMP_PARENT_ACTIVITY_INST_B_T ( SIID, STATE, COMPLETION_NUMBER, AIID, PIID ) " +
		"TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CPAI_PIID ON COMP_PARENT_ACTIVITY_INST_B_T ( PIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE RESTART_EVENT_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"PORT_TYPE VARCHAR2(254) NOT NULL , " +
	    			"OPERATION VARCHAR2(254) NOT NULL , " +
	    			"NAMESPACE VARCHAR2(254) NOT NULL , " +
	    			"INPUT_MESSAGE BLOB , " +
	    			"REPLY_CTX BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE RESTART_EVENT_B_T ( " +
	    			"PKID RAW(16) NOT NULL , " +
	    			"PIID RAW(16) NOT NULL , " +
	    			"PORT_TYPE VARCHAR2(254) NOT NULL , " +
	    			"OPERATION VARCHAR2(254) NOT NULL , " +
	    			"NAMESPACE VARCHAR2(254) NOT NULL , " +
	    			"INPUT_MESSAGE BLOB , " +
	    			"REPLY_CTX BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE RESTART_EVENT_B_T ADD ( PRIMARY KEY ( PKID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX REB_PIID ON RESTART_EVENT_B_T ( PIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE WI_ASSOC_OID_T ( " +
	    			"WIID RAW(16) NOT NULL , " +
	    			"OBJECT_ID RAW(16) NOT NULL , " +
	    			"OBJECT_TYPE NUMBER(10,0) NOT NULL , " +
	    			"ASSOCIATED_OID RAW(16) NOT NULL , " +
	    			"REASON NUMBER(10,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE WORKITEM LOGGING",	
	    		"WORKITEM",	
	    		"CREATE TABLE WI_ASSOC_OID_T ( " +
	    			"WIID RAW(16) NOT NULL , " +
	    			"OBJECT_ID RAW(16) NOT NULL , " +
	    			"OBJECT_TYPE NUMBER(10,0) NOT NULL , " +
	    			"ASSOCIATED_OID RAW(16) NOT NULL , " +
	    			"REASON NUMBER(10,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE WI_ASSOC_OID_T ADD ( PRIMARY KEY ( WIID, OBJECT_ID, REASON ) USING INDEX TABLESPACE WORKITEM )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX WIASS_OIDR ON WI_ASSOC_OID_T ( OBJECT_ID, REASON, OBJECT_TYPE ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX WIASS_ASSOC ON WI_ASSOC_OID_T ( ASSOCIATED_OID ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));

	    // STAFF_LOCK_T allows one row per QTID and HASH_CODE pair. A second insert with the same
	    // pair fails on the primary key.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE STAFF_LOCK_T ( " +
	    			"QTID RAW(16) NOT NULL , " +
	    			"HASH_CODE NUMBER(10,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE STAFFQRY LOGGING",	
	    		"STAFFQRY",	
	    		"CREATE TABLE STAFF_LOCK_T ( " +
	    			"QTID RAW(16) NOT NULL , " +
	    			"HASH_CODE NUMBER(10,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE STAFF_LOCK_T ADD ( PRIMARY KEY ( QTID, HASH_CODE ) USING INDEX TABLESPACE STAFFQRY )",	
	    		null, null, 4));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE DB_QUEUE ( " +
	    			"MSGID NUMBER(20,0) NOT NULL , " +
	    			"MSG BLOB , " +
	    			"MSG2K RAW(2000) , " +
	    			"SELECTED NUMBER(5,0) NOT NULL , " +
	    			"SERVER_NAME VARCHAR2(64) , " +
	    			"THREAD_NUMBER NUMBER(10,0) " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE DB_QUEUE ( " +
	    			"MSGID NUMBER(20,0) NOT NULL , " +
	    			"MSG BLOB , " +
	    			"MSG2K RAW(2000) , " +
	    			"SELECTED NUMBER(5,0) NOT NULL , " +
	    			"SERVER_NAME VARCHAR2(64) , " +
	    			"THREAD_NUMBER NUMBER(10,0) " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    // MSGID is the primary key of DB_QUEUE, so duplicate message ids are rejected. DBQI_SEL
	    // covers SERVER_NAME and SELECTED, and both columns may be null.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE DB_QUEUE ADD ( PRIMARY KEY ( MSGID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX DBQI_SEL ON DB_QUEUE ( SERVER_NAME, SELECTED ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE DB_QUEUE_HBEAT ( " +
	    			"SERVER_NAME VARCHAR2(64) NOT NULL , " +
	    			"LAST_SIGNAL NUMBER(20,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE DB_QUEUE_HBEAT ( " +
	    			"SERVER_NAME VARCHAR2(64) NOT NULL , " +
	    			"LAST_SIGNAL NUMBER(20,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    // DB_QUEUE_HBEAT is keyed by SERVER_NAME, so it holds at most one row per server name.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE DB_QUEUE_HBEAT ADD ( PRIMARY KEY ( SERVER_NAME ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE APPLICATION_COMPONENT_T ( " +
	    			"ACOID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(64) NOT NULL , " +
	    			"CALENDAR_NAME VARCHAR2(254) , " +
	    			"JNDI_NAME_CALENDAR VARCHAR2(254) , " +
	    			"JNDI_NAME_STAFF_PROVIDER VARCHAR2(254) NOT NULL , " +
	    			"DURATION_UNTIL_DELETED VARCHAR2(254) , " +
	    			"EVENT_HANDLER_NAME VARCHAR2(64) , " +
	    			"INSTANCE_CREATOR_QTID RAW(16) , " +
	    			"SUPPORTS_AUTO_CLAIM NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_CLAIM_SUSPENDED NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_DELEGATION NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_SUB_TASK NUMBER(5,0) NOT NULL , " +
	    			"BUSINESS_RELEVANCE NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	
	    		"CREATE TABLE APPLICATION_COMPONENT_T ( " +
	    			"ACOID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(64) NOT NULL , " +
	    			"CALENDAR_NAME VARCHAR2(254) , " +
	    			"JNDI_NAME_CALENDAR VARCHAR2(254) , " +
	    			"JNDI_NAME_STAFF_PROVIDER VARCHAR2(254) NOT NULL , " +
	    			"DURATION_UNTIL_DELETED VARCHAR2(254) , " +
	    			"EVENT_HANDLER_NAME VARCHAR2(64) , " +
	    			"INSTANCE_CREATOR_QTID RAW(16) , " +
	    			"SUPPORTS_AUTO_CLAIM NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_CLAIM_SUSPENDED NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_DELEGATION NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_SUB_TASK NUMBER(5,0) NOT NULL , " +
	    			"BUSINESS_RELEVANCE NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE APPLICATION_COMPONENT_T ADD ( PRIMARY KEY ( ACOID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    // As a unique index, ACO_NAME makes an insert with a NAME that already exists fail. The
	    // TASK view joins on NAME = 'BFM' and depends on that row being unique.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE UNIQUE INDEX ACO_NAME ON APPLICATION_COMPONENT_T ( NAME ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE ESCALATION_TEMPLATE_T ( " +
	    			"ESTID RAW(16) NOT NULL , " +
	    			"FIRST_ESTID RAW(16) , " +
	    			"PREVIOUS_ESTID RAW(16) , " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) , " +
	    			"ACTIVATION_STATE NUMBER(10,0) NOT NULL , " +
	    			"AT_LEAST_EXPECTED_STATE NUMBER(10,0) NOT NULL , " +
	    			"DURATION_UNTIL_ESCALATION VARCHAR2(254) , " +
	    			"DURATION_UNTIL_REPEATS VARCHAR2(254) , " +
	    			"INCREASE_PRIORITY NUMBER(10,0) NOT NULL , " +
	    			"ACTION NUMBER(10,0) NOT NULL , " +
	    			"ESCALATION_RECEIVER_QTID RAW(16) , " +
	    			"RECEIVER_EMAIL_QTID RAW(16) " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	
	    		"CREATE TABLE ESCALATION_TEMPLATE_T ( " +
	    			"ESTID RAW(16) NOT NULL , " +
	    			"FIRST_ESTID RAW(16) , " +
	    			"PREVIOUS_ESTID RAW(16) , " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) , " +
	    			"ACTIVATION_STATE NUMBER(10,0) NOT NULL , " +
	    			"AT_LEAST_EXPECTED_STATE NUMBER(10,0) NOT NULL , " +
	    			"DURATION_UNTIL_ESCALATION VARCHAR2(254) , " +
	    			"DURATION_UNTIL_REPEATS VARCHAR2(254) , " +
	    			"INCREASE_PRIORITY NUMBER(10,0) NOT NULL , " +
	    			"ACTION NUMBER(10,0) NOT NULL , " +
	    			"ESCALATION_RECEIVER_QTID RAW(16) , " +
	    			"RECEIVER_EMAIL_QTID RAW(16) " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ESCALATION_TEMPLATE_T ADD ( PRIMARY KEY ( ESTID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ET_TKTID ON ESCALATION_TEMPLATE_T ( TKTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ET_CCID ON ESCALATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE ESC_TEMPL_CPROP_T ( " +
	    			"ESTID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"STRING_VALUE VARCHAR2(254) , " +
	    			"DATA_TYPE VARCHAR2(254) , " +
	    			"DATA BLOB " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	  		
	    		"CREATE TABLE ESC_TEMPL_CPROP_T ( " +
	    			"ESTID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"STRING_VALUE VARCHAR2(254) , " +
	    			"DATA_TYPE VARCHAR2(254) , " +
	    			"DATA BLOB " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ESC_TEMPL_CPROP_T ADD ( PRIMARY KEY ( ESTID, NAME ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ETCP_TKTID ON ESC_TEMPL_CPROP_T ( TKTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ETCP_CCID ON ESC_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE ESC_TEMPL_LDESC_T ( " +
	    			"ESTID RAW(16) NOT NULL , " +
	    			"LOCALE VARCHAR2(32) NOT NULL , " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DISPLAY_NAME VARCHAR2(64) , " +
	    			"DESCRIPTION VARCHAR2(254) , " +
	    			"DOCUMENTATION CLOB " +
	    			") TABLESPACE TEMPLATE LOGGING "+
					"LOB (DOCUMENTATION) STORE AS ( "+
						"TABLESPACE TEMPLATE ENABLE STORAGE IN ROW NOCACHE"+
					" )",	
	    		null,
	    		null,
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ESC_TEMPL_LDESC_T ADD ( PRIMARY KEY ( ESTID, LOCALE ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ETLD_TKTID ON ESC_TEMPL_LDESC_T ( TKTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ETLD_CCID ON ESC_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( " +
	    			"TMTID RAW(16) NOT NULL , " +
	    			"TKTID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"FAULT_NAME VARCHAR2(254) , " +
	    			"MESSAGE_TYPE_NS VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_TYPE_NAME VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_DEFINITION BLOB " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",		
	    		"CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( " +
	    			"TMTID RAW(16) NOT NULL , " +
	    			"TKTID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"FAULT_NAME VARCHAR2(254) , " +
	    			"MESSAGE_TYPE_NS VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_TYPE_NAME VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_DEFINITION BLOB " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TTASK_MESSAGE_DEFINITION_T ADD ( PRIMARY KEY ( TMTID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TTMD_TKTID ON TTASK_MESSAGE_DEFINITION_T ( TKTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TTMD_CCID ON TTASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    // Unlike TASK_INSTANCE_T, TASK_TEMPLATE_T requires JNDI_NAME_STAFF_PROVIDER and VALID_FROM
	    // to be filled in.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_TEMPLATE_T ( " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"DEFINITION_NAME VARCHAR2(220) NOT NULL , " +
	    			"NAMESPACE VARCHAR2(254) NOT NULL , " +
	    			"TARGET_NAMESPACE VARCHAR2(254) NOT NULL , " +
	    			"VALID_FROM TIMESTAMP NOT NULL , " +
	    			"APPLICATION_NAME VARCHAR2(220) , " +
	    			"APPLICATION_DEFAULTS_ID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) , " +
	    			"SVTID RAW(16) , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"IS_AD_HOC NUMBER(5,0) NOT NULL , " +
	    			"IS_INLINE NUMBER(5,0) NOT NULL , " +
	    			"IS_SHARED NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_CLAIM_SUSPENDED NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_AUTO_CLAIM NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_DELEGATION NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_SUB_TASK NUMBER(5,0) NOT NULL , " +
	    			"CONTEXT_AUTHORIZATION NUMBER(10,0) NOT NULL , " +
	    			"ADMIN_QTID RAW(16) , " +
	    			"EDITOR_QTID RAW(16) , " +
	    			"INSTANCE_CREATOR_QTID RAW(16) , " +
	    			"POTENTIAL_STARTER_QTID RAW(16) , " +
	    			"POTENTIAL_OWNER_QTID RAW(16) , " +
	    			"READER_QTID RAW(16) , " +
	    			"CALENDAR_NAME VARCHAR2(254) , " +
	    			"DURATION_UNTIL_DELETED VARCHAR2(254) , " +
	    			"DURATION_UNTIL_DUE VARCHAR2(254) , " +
	    			"DURATION_UNTIL_EXPIRES VARCHAR2(254) , " +
	    			"JNDI_NAME_CALENDAR VARCHAR2(254) , " +
	    			"JNDI_NAME_STAFF_PROVIDER VARCHAR2(254) NOT NULL , " +
	    			"TYPE VARCHAR2(254) , " +
	    			"EVENT_HANDLER_NAME VARCHAR2(64) , " +
	    			"PRIORITY NUMBER(10,0) , " +
	    			"BUSINESS_RELEVANCE NUMBER(5,0) NOT NULL , " +
	    			"CONTACTS_QTIDS BLOB , " +
				"UI_SETTINGS BLOB " +

	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	
	    		"CREATE TABLE TASK_TEMPLATE_T ( " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"DEFINITION_NAME VARCHAR2(220) NOT NULL , " +
	    			"NAMESPACE VARCHAR2(254) NOT NULL , " +
	    			"TARGET_NAMESPACE VARCHAR2(254) NOT NULL , " +
	    			"VALID_FROM TIMESTAMP NOT NULL , " +
	    			"APPLICATION_NAME VARCHAR2(220) , " +
	    			"APPLICATION_DEFAULTS_ID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) , " +
	    			"SVTID RAW(16) , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"IS_AD_HOC NUMBER(5,0) NOT NULL , " +
	    			"IS_INLINE NUMBER(5,0) NOT NULL , " +
	    			"IS_SHARED NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_CLAIM_SUSPENDED NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_AUTO_CLAIM NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_DELEGATION NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_SUB_TASK NUMBER(5,0) NOT NULL , " +
	    			"CONTEXT_AUTHORIZATION NUMBER(10,0) NOT NULL , " +
	    			"ADMIN_QTID RAW(16) , " +
	    			"EDITOR_QTID RAW(16) , " +
	    			"INSTANCE_CREATOR_QTID RAW(16) , " +
	    			"POTENTIAL_STARTER_QTID RAW(16) , " +
	    			"POTENTIAL_OWNER_QTID RAW(16) , " +
	    			"READER_QTID RAW(16) , " +
	    			"CALENDAR_NAME VARCHAR2(254) , " +
	    			"DURATION_UNTIL_DELETED VARCHAR2(254) , " +
	    			"DURATION_UNTIL_DUE VARCHAR2(254) , " +
	    			"DURATION_UNTIL_EXPIRES VARCHAR2(254) , " +
	    			"JNDI_NAME_CALENDAR VARCHAR2(254) , " +
	    			"JNDI_NAME_STAFF_PROVIDER VARCHAR2(254) NOT NULL , " +
	    			"TYPE VARCHAR2(254) , " +
	    			"EVENT_HANDLER_NAME VARCHAR2(64) , " +
	    			"PRIORITY NUMBER(10,0) , " +
	    			"BUSINESS_RELEVANCE NUMBER(5,0) NOT NULL , " +
	    			"CONTACTS_QTIDS BLOB , " +
			    "UI_SETTINGS BLOB " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TASK_TEMPLATE_T ADD ( PRIMARY KEY ( TKTID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    // As a unique index, TT_NAME_VF_NS rejects a second task template that has the same NAME,
	    // VALID_FROM and NAMESPACE.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE UNIQUE INDEX TT_NAME_VF_NS ON TASK_TEMPLATE_T ( NAME, VALID_FROM, NAMESPACE ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TT_CCID_STATE ON TASK_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID, STATE ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_TEMPL_CPROP_T ( " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DATA_TYPE VARCHAR2(254) , " +
	    			"STRING_VALUE VARCHAR2(254) , " +
	    			"DATA BLOB " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	
	    		"CREATE TABLE TASK_TEMPL_CPROP_T ( " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DATA_TYPE VARCHAR2(254) , " +
	    			"STRING_VALUE VARCHAR2(254) , " +
	    			"DATA BLOB " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TASK_TEMPL_CPROP_T ADD ( PRIMARY KEY ( TKTID, NAME ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TTCP_TKTID ON TASK_TEMPL_CPROP_T ( TKTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TTCP_CCID ON TASK_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    // TASK_TEMPL_LDESC_T and ESC_TEMPL_LDESC_T keep DOCUMENTATION as a CLOB in the same row,
	    // so they use a LOB STORE clause and pass null for the tablespace arguments.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_TEMPL_LDESC_T ( " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"LOCALE VARCHAR2(32) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DISPLAY_NAME VARCHAR2(64) , " +
	    			"DESCRIPTION VARCHAR2(254) , " +
	    			"DOCUMENTATION CLOB " +
	    			") TABLESPACE TEMPLATE LOGGING "+
					"LOB (DOCUMENTATION) STORE AS ( "+
						"TABLESPACE TEMPLATE ENABLE STORAGE IN ROW NOCACHE"+
					" )",
					null,
					null,
					1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TASK_TEMPL_LDESC_T ADD ( PRIMARY KEY ( TKTID, LOCALE ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TTLD_TKTID ON TASK_TEMPL_LDESC_T ( TKTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TTLD_CCID ON TASK_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TSERVICE_DESCRIPTION_T ( " +
	    			"SVTID RAW(16) NOT NULL , " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"IS_ONE_WAY NUMBER(5,0) NOT NULL , " +
	    			"SERVICE_REF_NAME VARCHAR2(254) , " +
	    			"OPERATION VARCHAR2(254) NOT NULL , " +
	    			"PORT VARCHAR2(254) , " +
	    			"PORT_TYPE_NS VARCHAR2(254) NOT NULL , " +
	    			"PORT_TYPE_NAME VARCHAR2(254) NOT NULL , " +
	    			"S_BEAN_JNDI_NAME VARCHAR2(254) , " +
	    			"SERVICE VARCHAR2(254) " +
	    			") TABLESPACE TEMPLATE LOGGING",	
	    		"TEMPLATE",	
	    		"CREATE TABLE TSERVICE_DESCRIPTION_T ( " +
	    			"SVTID RAW(16) NOT NULL , " +
	    			"TKTID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"IS_ONE_WAY NUMBER(5,0) NOT NULL , " +
	    			"SERVICE_REF_NAME VARCHAR2(254) , " +
	    			"OPERATION VARCHAR2(254) NOT NULL , " +
	    			"PORT VARCHAR2(254) , " +
	    			"PORT_TYPE_NS VARCHAR2(254) NOT NULL , " +
	    			"PORT_TYPE_NAME VARCHAR2(254) NOT NULL , " +
	    			"S_BEAN_JNDI_NAME VARCHAR2(254) , " +
	    			"SERVICE VARCHAR2(254) " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TSERVICE_DESCRIPTION_T ADD ( PRIMARY KEY ( SVTID ) USING INDEX TABLESPACE TEMPLATE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TSD_TKTID ON TSERVICE_DESCRIPTION_T ( TKTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TSD_CCID ON TSERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_CELL_MAP_T ( TKTID RAW(16) NOT NULL , " +
				"CELL VARCHAR2(220) NOT NULL ) " +
				"TABLESPACE TEMPLATE LOGGING",
	    		"TEMPLATE",
	    		"CREATE TABLE TASK_CELL_MAP_T ( TKTID RAW(16) NOT NULL , " +
				"CELL VARCHAR2(220) NOT NULL ) " +
				" LOGGING",
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
				"ALTER TABLE TASK_CELL_MAP_T ADD ( PRIMARY KEY ( TKTID, CELL ) USING INDEX TABLESPACE TEMPLATE )",	
		    		null, null, 4));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE ESCALATION_INSTANCE_T ( " +
	    			"ESIID RAW(16) NOT NULL , " +
	    			"ESTID RAW(16) , " +
	    			"FIRST_ESIID RAW(16) , " +
	    			"PREVIOUS_ESIID RAW(16) , " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"ACTIVATION_STATE NUMBER(10,0) NOT NULL , " +
	    			"AT_LEAST_EXPECTED_STATE NUMBER(10,0) NOT NULL , " +
	    			"ACTIVATION_TIME TIMESTAMP , " +
	    			"DURATION_UNTIL_ESCALATION VARCHAR2(254) , " +
	    			"DURATION_UNTIL_REPEATS VARCHAR2(254) , " +
	    			"INCREASE_PRIORITY NUMBER(10,0) NOT NULL , " +
	    			"ACTION NUMBER(10,0) NOT NULL , " +
	    			"ESCALATION_RECEIVER_QTID RAW(16) , " +
	    			"RECEIVER_EMAIL_QTID RAW(16) , " +
	    			"SCHEDULER_ID VARCHAR2(254) , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE ESCALATION_INSTANCE_T ( " +
	    			"ESIID RAW(16) NOT NULL , " +
	    			"ESTID RAW(16) , " +
	    			"FIRST_ESIID RAW(16) , " +
	    			"PREVIOUS_ESIID RAW(16) , " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"ACTIVATION_STATE NUMBER(10,0) NOT NULL , " +
	    			"AT_LEAST_EXPECTED_STATE NUMBER(10,0) NOT NULL , " +
	    			"ACTIVATION_TIME TIMESTAMP , " +
	    			"DURATION_UNTIL_ESCALATION VARCHAR2(254) , " +
	    			"DURATION_UNTIL_REPEATS VARCHAR2(254) , " +
	    			"INCREASE_PRIORITY NUMBER(10,0) NOT NULL , " +
	    			"ACTION NUMBER(10,0) NOT NULL , " +
	    			"ESCALATION_RECEIVER_QTID RAW(16) , " +
	    			"RECEIVER_EMAIL_QTID RAW(16) , " +
	    			"SCHEDULER_ID VARCHAR2(254) , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ESCALATION_INSTANCE_T ADD ( PRIMARY KEY ( ESIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    // ESCALATION_INSTANCE_T has separate indexes on the FIRST_ESIID and PREVIOUS_ESIID chain
	    // columns, and two indexes led by TKIID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ESI_FIRST ON ESCALATION_INSTANCE_T ( FIRST_ESIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ESI_TKIID_ASTATE ON ESCALATION_INSTANCE_T ( TKIID, ACTIVATION_STATE, STATE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ESI_TKIID_STATE ON ESCALATION_INSTANCE_T ( TKIID, STATE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ESI_PREV ON ESCALATION_INSTANCE_T ( PREVIOUS_ESIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ESI_ESTID ON ESCALATION_INSTANCE_T ( ESTID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ESI_CCID ON ESCALATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE ESC_INST_CPROP_T ( " +
	    			"ESIID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"STRING_VALUE VARCHAR2(254) , " +
	    			"DATA_TYPE VARCHAR2(254) , " +
	    			"DATA BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE ESC_INST_CPROP_T ( " +
	    			"ESIID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"STRING_VALUE VARCHAR2(254) , " +
	    			"DATA_TYPE VARCHAR2(254) , " +
	    			"DATA BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ESC_INST_CPROP_T ADD ( PRIMARY KEY ( ESIID, NAME ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX EICP_CCID ON ESC_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE ESC_INST_LDESC_T ( " +
	    			"ESIID RAW(16) NOT NULL , " +
	    			"LOCALE VARCHAR2(32) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DISPLAY_NAME VARCHAR2(64) , " +
	    			"DESCRIPTION VARCHAR2(254) , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE ESC_INST_LDESC_T ( " +
	    			"ESIID RAW(16) NOT NULL , " +
	    			"LOCALE VARCHAR2(32) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DISPLAY_NAME VARCHAR2(64) , " +
	    			"DESCRIPTION VARCHAR2(254) , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ESC_INST_LDESC_T ADD ( PRIMARY KEY ( ESIID, LOCALE ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX EILD_CCID ON ESC_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    // EIDOCUMENTATION_T keeps the CLOB documentation apart from ESC_INST_LDESC_T, which has no
	    // LOB column. The same split is used for TIDOCUMENTATION_T and TASK_INST_LDESC_T.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE EIDOCUMENTATION_T ( " +
	    			"ESIID RAW(16) NOT NULL , " +
	    			"LOCALE VARCHAR2(32) NOT NULL , " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DOCUMENTATION CLOB , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING " +
					"LOB (DOCUMENTATION) STORE AS ( "+
						"TABLESPACE INSTANCE ENABLE STORAGE IN ROW NOCACHE"+
					" )",
					null,
					null,
					1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE EIDOCUMENTATION_T ADD ( PRIMARY KEY ( ESIID, LOCALE ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX EIDOC_CCID ON EIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE ISERVICE_DESCRIPTION_T ( " +
	    			"SVTID RAW(16) NOT NULL , " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"IS_ONE_WAY NUMBER(5,0) NOT NULL , " +
	    			"SERVICE_REF_NAME VARCHAR2(254) , " +
	    			"OPERATION VARCHAR2(254) NOT NULL , " +
	    			"PORT VARCHAR2(254) , " +
	    			"PORT_TYPE_NS VARCHAR2(254) NOT NULL , " +
	    			"PORT_TYPE_NAME VARCHAR2(254) NOT NULL , " +
	    			"S_BEAN_JNDI_NAME VARCHAR2(254) , " +
	    			"SERVICE VARCHAR2(254) , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE ISERVICE_DESCRIPTION_T ( " +
	    			"SVTID RAW(16) NOT NULL , " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"IS_ONE_WAY NUMBER(5,0) NOT NULL , " +
	    			"SERVICE_REF_NAME VARCHAR2(254) , " +
	    			"OPERATION VARCHAR2(254) NOT NULL , " +
	    			"PORT VARCHAR2(254) , " +
	    			"PORT_TYPE_NS VARCHAR2(254) NOT NULL , " +
	    			"PORT_TYPE_NAME VARCHAR2(254) NOT NULL , " +
	    			"S_BEAN_JNDI_NAME VARCHAR2(254) , " +
	    			"SERVICE VARCHAR2(254) , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ISERVICE_DESCRIPTION_T ADD ( PRIMARY KEY ( SVTID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ISD_TKIID ON ISERVICE_DESCRIPTION_T ( TKIID ) TABLESPACE INSTANCE LOGGING",
				null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ISD_CCID ON ISERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    // Only NAME, NAMESPACE, TOP_TKIID, STATE, KIND, CONTEXT_AUTHORIZATION, BUSINESS_RELEVANCE,
	    // VERSION_ID and the boolean flag columns are NOT NULL. The TASK view reads most of these
	    // columns.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_INSTANCE_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"NAMESPACE VARCHAR2(254) NOT NULL , " +
	    			"TKTID RAW(16) , " +
	    			"TOP_TKIID RAW(16) NOT NULL , " +
	    			"FOLLOW_ON_TKIID RAW(16) , " +
	    			"APPLICATION_NAME VARCHAR2(220) , " +
	    			"APPLICATION_DEFAULTS_ID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) , " +
	    			"PARENT_CONTEXT_ID RAW(16) , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"TYPE VARCHAR2(254) , " +
	    			"SVTID RAW(16) , " +
	    			"SUPPORTS_CLAIM_SUSPENDED NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_AUTO_CLAIM NUMBER(5,0) NOT NULL , " +
	    			"IS_AD_HOC NUMBER(5,0) NOT NULL , " +
	    			"IS_ESCALATED NUMBER(5,0) NOT NULL , " +
	    			"IS_INLINE NUMBER(5,0) NOT NULL , " +
	    			"IS_SUSPENDED NUMBER(5,0) NOT NULL , " +
	    			"IS_WAITING_FOR_SUBTASK NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_DELEGATION NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_SUB_TASK NUMBER(5,0) NOT NULL , " +
	    			"START_TIME TIMESTAMP , " +
	    			"ACTIVATION_TIME TIMESTAMP , " +
	    			"LAST_MODIFICATION_TIME TIMESTAMP , " +
	    			"LAST_STATE_CHANGE_TIME TIMESTAMP , " +
	    			"COMPLETION_TIME TIMESTAMP , " +
	    			"DUE_TIME TIMESTAMP , " +
	    			"EXPIRATION_TIME TIMESTAMP , " +
	    			"FIRST_ACTIVATION_TIME TIMESTAMP , " +
	    			"DURATION_UNTIL_DELETED VARCHAR2(254) , " +
	    			"DURATION_UNTIL_DUE VARCHAR2(254) , " +
	    			"DURATION_UNTIL_EXPIRES VARCHAR2(254) , " +
	    			"CALENDAR_NAME VARCHAR2(254) , " +
	    			"JNDI_NAME_CALENDAR VARCHAR2(254) , " +
	    			"JNDI_NAME_STAFF_PROVIDER VARCHAR2(254) , " +
	    			"CONTEXT_AUTHORIZATION NUMBER(10,0) NOT NULL , " +
	    			"ORIGINATOR VARCHAR2(128) , " +
	    			"STARTER VARCHAR2(128) , " +
	    			"OWNER VARCHAR2(128) , " +
	    			"ADMIN_QTID RAW(16) , " +
	    			"EDITOR_QTID RAW(16) , " +
	    			"POTENTIAL_OWNER_QTID RAW(16) , " +
	    			"POTENTIAL_STARTER_QTID RAW(16) , " +
	    			"READER_QTID RAW(16) , " +
	    			"PRIORITY NUMBER(10,0) , " +
	    			"SCHEDULER_ID VARCHAR2(254) , " +
	    			"SERVICE_TICKET VARCHAR2(254) , " +
	    			"EVENT_HANDLER_NAME VARCHAR2(64) , " +
	    			"BUSINESS_RELEVANCE NUMBER(5,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE TASK_INSTANCE_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"NAMESPACE VARCHAR2(254) NOT NULL , " +
	    			"TKTID RAW(16) , " +
	    			"TOP_TKIID RAW(16) NOT NULL , " +
	    			"FOLLOW_ON_TKIID RAW(16) , " +
	    			"APPLICATION_NAME VARCHAR2(220) , " +
	    			"APPLICATION_DEFAULTS_ID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) , " +
	    			"PARENT_CONTEXT_ID RAW(16) , " +
	    			"STATE NUMBER(10,0) NOT NULL , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"TYPE VARCHAR2(254) , " +
	    			"SVTID RAW(16) , " +
	    			"SUPPORTS_CLAIM_SUSPENDED NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_AUTO_CLAIM NUMBER(5,0) NOT NULL , " +
	    			"IS_AD_HOC NUMBER(5,0) NOT NULL , " +
	    			"IS_ESCALATED NUMBER(5,0) NOT NULL , " +
	    			"IS_INLINE NUMBER(5,0) NOT NULL , " +
	    			"IS_SUSPENDED NUMBER(5,0) NOT NULL , " +
	    			"IS_WAITING_FOR_SUBTASK NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_DELEGATION NUMBER(5,0) NOT NULL , " +
	    			"SUPPORTS_SUB_TASK NUMBER(5,0) NOT NULL , " +
	    			"START_TIME TIMESTAMP , " +
	    			"ACTIVATION_TIME TIMESTAMP , " +
	    			"LAST_MODIFICATION_TIME TIMESTAMP , " +
	    			"LAST_STATE_CHANGE_TIME TIMESTAMP , " +
	    			"COMPLETION_TIME TIMESTAMP , " +
	    			"DUE_TIME TIMESTAMP , " +
	    			"EXPIRATION_TIME TIMESTAMP , " +
	    			"FIRST_ACTIVATION_TIME TIMESTAMP , " +
	    			"DURATION_UNTIL_DELETED VARCHAR2(254) , " +
	    			"DURATION_UNTIL_DUE VARCHAR2(254) , " +
	    			"DURATION_UNTIL_EXPIRES VARCHAR2(254) , " +
	    			"CALENDAR_NAME VARCHAR2(254) , " +
	    			"JNDI_NAME_CALENDAR VARCHAR2(254) , " +
	    			"JNDI_NAME_STAFF_PROVIDER VARCHAR2(254) , " +
	    			"CONTEXT_AUTHORIZATION NUMBER(10,0) NOT NULL , " +
	    			"ORIGINATOR VARCHAR2(128) , " +
	    			"STARTER VARCHAR2(128) , " +
	    			"OWNER VARCHAR2(128) , " +
	    			"ADMIN_QTID RAW(16) , " +
	    			"EDITOR_QTID RAW(16) , " +
	    			"POTENTIAL_OWNER_QTID RAW(16) , " +
	    			"POTENTIAL_STARTER_QTID RAW(16) , " +
	    			"READER_QTID RAW(16) , " +
	    			"PRIORITY NUMBER(10,0) , " +
	    			"SCHEDULER_ID VARCHAR2(254) , " +
	    			"SERVICE_TICKET VARCHAR2(254) , " +
	    			"EVENT_HANDLER_NAME VARCHAR2(64) , " +
	    			"BUSINESS_RELEVANCE NUMBER(5,0) NOT NULL , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TASK_INSTANCE_T ADD ( PRIMARY KEY ( TKIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TI_PARENT ON TASK_INSTANCE_T ( PARENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TI_ACOID ON TASK_INSTANCE_T ( APPLICATION_DEFAULTS_ID ) TABLESPACE INSTANCE LOGGING",
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX TI_NAME ON TASK_INSTANCE_T ( NAME ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX TI_STATE ON TASK_INSTANCE_T ( STATE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX TI_SERVICET ON TASK_INSTANCE_T ( SERVICE_TICKET ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TI_CCID ON TASK_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TI_TK_TOPTK ON TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TI_TOPTKIID ON TASK_INSTANCE_T ( TOP_TKIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    // CONTACT_QUERIES_T, UISETTINGS_T and REPLY_HANDLER_T are keyed by TKIID alone, so each
	    // holds at most one row per task instance.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE CONTACT_QUERIES_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"CONTACTS_QTIDS BLOB , " +
				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE CONTACT_QUERIES_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"CONTACTS_QTIDS BLOB , " +
				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
				" LOGGING",
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE CONTACT_QUERIES_T ADD ( PRIMARY KEY ( TKIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX CQ_CCID ON CONTACT_QUERIES_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE UISETTINGS_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"UI_SETTINGS BLOB NOT NULL , " +
				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE UISETTINGS_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"UI_SETTINGS BLOB NOT NULL , " +
				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
				" LOGGING",
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE UISETTINGS_T ADD ( PRIMARY KEY ( TKIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX UIS_CCID ON UISETTINGS_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE REPLY_HANDLER_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"REPLY_HANDLER BLOB , " +
				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE REPLY_HANDLER_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"REPLY_HANDLER BLOB , " +
				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
				" LOGGING",
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE REPLY_HANDLER_T ADD ( PRIMARY KEY ( TKIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX RH_CCID ON REPLY_HANDLER_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_INST_CPROP_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DATA_TYPE VARCHAR2(254) , " +
	    			"STRING_VALUE VARCHAR2(254) , " +
	    			"DATA BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE TASK_INST_CPROP_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"NAME VARCHAR2(220) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DATA_TYPE VARCHAR2(254) , " +
	    			"STRING_VALUE VARCHAR2(254) , " +
	    			"DATA BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TASK_INST_CPROP_T ADD ( PRIMARY KEY ( TKIID, NAME ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TICP_CCID ON TASK_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_INST_LDESC_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"LOCALE VARCHAR2(32) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DISPLAY_NAME VARCHAR2(64) , " +
	    			"DESCRIPTION VARCHAR2(254) , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
    		"INSTANCE",	
	    		"CREATE TABLE TASK_INST_LDESC_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"LOCALE VARCHAR2(32) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DISPLAY_NAME VARCHAR2(64) , " +
	    			"DESCRIPTION VARCHAR2(254) , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TASK_INST_LDESC_T ADD ( PRIMARY KEY ( TKIID, LOCALE ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TILD_CCID ON TASK_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TIDOCUMENTATION_T ( " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"LOCALE VARCHAR2(32) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"DOCUMENTATION CLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING "+
					"LOB (DOCUMENTATION) STORE AS ( "+
						"TABLESPACE INSTANCE ENABLE STORAGE IN ROW NOCACHE"+
					" )",
					null,
					null,
					1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TIDOCUMENTATION_T ADD ( PRIMARY KEY ( TKIID, LOCALE ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TIDOC_CCID ON TIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( " +
	    			"TMTID RAW(16) NOT NULL , " +
	    			"TKIID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"FAULT_NAME VARCHAR2(254) , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"MESSAGE_TYPE_NS VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_TYPE_NAME VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_DEFINITION BLOB , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( " +
	    			"TMTID RAW(16) NOT NULL , " +
	    			"TKIID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"FAULT_NAME VARCHAR2(254) , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"MESSAGE_TYPE_NS VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_TYPE_NAME VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_DEFINITION BLOB , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ITASK_MESSAGE_DEFINITION_T ADD ( PRIMARY KEY ( TMTID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    // Both ITMD indexes lead with TKIID. One continues with the message type, the other with
	    // KIND and FAULT_NAME.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ITMD_IDKINSTYPE ON ITASK_MESSAGE_DEFINITION_T ( TKIID, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, KIND ) TABLESPACE " +
                "INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ITMD_TKIIDKINDFN ON ITASK_MESSAGE_DEFINITION_T ( TKIID, KIND, FAULT_NAME ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX ITMD_CCID ON ITASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_MESSAGE_INSTANCE_T ( " +
	    			"TMIID RAW(16) NOT NULL , " +
	    			"TMTID RAW(16) , " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"FAULT_NAME VARCHAR2(254) , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"MESSAGE_TYPE_NS VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_TYPE_NAME VARCHAR2(220) NOT NULL , " +
	    			"DATA BLOB , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE INSTANCE LOGGING",	
	    		"INSTANCE",	
	    		"CREATE TABLE TASK_MESSAGE_INSTANCE_T ( " +
	    			"TMIID RAW(16) NOT NULL , " +
	    			"TMTID RAW(16) , " +
	    			"TKIID RAW(16) NOT NULL , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) NOT NULL , " +
	    			"FAULT_NAME VARCHAR2(254) , " +
	    			"KIND NUMBER(10,0) NOT NULL , " +
	    			"MESSAGE_TYPE_NS VARCHAR2(220) NOT NULL , " +
	    			"MESSAGE_TYPE_NAME VARCHAR2(220) NOT NULL , " +
	    			"DATA BLOB , " +
	    				"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") " +
	    			" LOGGING",	
	    		1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TASK_MESSAGE_INSTANCE_T ADD ( PRIMARY KEY ( TMIID ) USING INDEX TABLESPACE INSTANCE )",	
	    		null, null, 4));
	    // TMI_TI_K and TMI_TMTID cover task message instances by task and kind, and by template
	    // id.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TMI_TI_K ON TASK_MESSAGE_INSTANCE_T ( TKIID, KIND ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TMI_TMTID ON TASK_MESSAGE_INSTANCE_T ( TMTID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX TMI_CCID ON TASK_MESSAGE_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    // TASK_AUDIT_LOG_T has two CLOB columns, and each has its own LOB STORE clause in
	    // AUDITLOG. It is the only table in this list placed in that tablespace.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE TABLE TASK_AUDIT_LOG_T ( " +
	    			"ALID RAW(16) NOT NULL , " +
	    			"AUDIT_EVENT NUMBER(10,0) NOT NULL , " +
	    			"TKIID RAW(16) , " +
	    			"TKTID RAW(16) , " +
	    			"ESIID RAW(16) , " +
	    			"ESTID RAW(16) , " +
	    			"TOP_TKIID RAW(16) , " +
	    			"FOLLOW_ON_TKIID RAW(16) , " +
	    			"PARENT_TKIID RAW(16) , " +
	    			"PARENT_CONTEXT_ID RAW(16) , " +
	    			"CONTAINMENT_CONTEXT_ID RAW(16) , " +
	    			"WI_REASON NUMBER(10,0) , " +
	    			"NAME VARCHAR2(254) , " +
	    			"NAMESPACE VARCHAR2(254) , " +
	    			"VALID_FROM_UTC TIMESTAMP , " +
	    			"EVENT_TIME_UTC TIMESTAMP , " +
	    			"PARENT_TASK_NAME VARCHAR2(254) , " +
	    			"PARENT_TASK_NAMESPACE VARCHAR2(254) , " +
	    			"TASK_KIND NUMBER(10,0) , " +
	    			"TASK_STATE NUMBER(10,0) , " +
	    			"FAULT_NAMESPACE VARCHAR2(220) , " +
	    			"FAULT_NAME VARCHAR2(220) , " +
	    			"NEW_USER VARCHAR2(128) , " +
	    			"OLD_USER VARCHAR2(128) , " +
	    			"PRINCIPAL VARCHAR2(128) , " +
	    			"USERS CLOB , " +
	    			"DESCRIPTION CLOB , " +
	    			"MESSAGE_DATA BLOB , " +
	    			"VERSION_ID NUMBER(5,0) NOT NULL " +
	    			") TABLESPACE AUDITLOG LOGGING "+
	    			"LOB (USERS) STORE AS ( "+
					"TABLESPACE AUDITLOG ENABLE STORAGE IN ROW NOCACHE"+
	    			" ) LOB (DESCRIPTION) STORE AS ( "+
				"TABLESPACE AUDITLOG ENABLE STORAGE IN ROW NOCACHE"+
			" )",
					null,
					null,
					1));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE TASK_AUDIT_LOG_T ADD ( PRIMARY KEY ( ALID ) USING INDEX TABLESPACE AUDITLOG )",	
	    		null, null, 4));


	    // Add new columns of already existing tables.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE SCHEMA_VERSION ADD DATA_MIGRATION NUMBER(5,0) DEFAULT 0 NOT NULL ",	
	    		null, null, 4));
	    // Several ADD clauses sit in one ALTER TABLE statement, so the columns of this table are
	    // added together in one operation. Every NOT NULL column here carries a DEFAULT. Oracle
	    // rejects a NOT NULL column without a default on a table that already holds rows, and the
	    // default fills every existing row.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE PROCESS_TEMPLATE_B_T ADD " +
	    	    "DEFINITION_NAME VARCHAR2(220) " +
		"ADD DISPLAY_ID NUMBER(10,0) DEFAULT 0 NOT NULL " +
		"ADD IS_SHARED NUMBER(5,0) DEFAULT 0 NOT NULL " +
		"ADD TARGET_NAMESPACE VARCHAR2(250) " +
		    	    "ADD S_BEAN60_LOOKUP_NAME VARCHAR2(254) " +
		    	    "ADD A_TKTID RAW(16) " +
		    	    "ADD A_TKTIDFOR_ACTS RAW(16) " +
		    	    "",	
	    		null, null, 4));
	    // IS_COMPENSABLE defaults to 1, not 0, so scopes that already exist are marked 1. ISOLATED
	    // and DISPLAY_ID default to 0.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE SCOPE_TEMPLATE_B_T ADD " +
	    	    "COMP_HANDLER_ATID RAW(16) " +
		    	    "ADD DISPLAY_ID NUMBER(10,0) DEFAULT 0 NOT NULL " +
		    	    "ADD ISOLATED NUMBER(5,0) DEFAULT 0 NOT NULL " +
		    	    "ADD IS_COMPENSABLE NUMBER(5,0) DEFAULT 1 NOT NULL " +
		    	    "ADD IMPLEMENTS_EHTID RAW(16) " +
		    	    "",	
	    		null, null, 4));
	    // TRANSACTION_BEHAVIOR is filled with 0 on every existing service template.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE SERVICE_TEMPLATE_B_T ADD " +
	    	    "TRANSACTION_BEHAVIOR NUMBER(10,0) DEFAULT 0 NOT NULL " +
		    	    "",	
	    		null, null, 4));
	    // TKTID and UNDO_MSG_TEMPLATE are nullable and stay null on existing rows.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD " +
	    	    "TKTID RAW(16) " +
	    		    "ADD UNDO_MSG_TEMPLATE BLOB " +
		    	    "",	
	    		null, null, 4));
	    // HAS_INBOUND_LINK and IS_EVENT_HANDLER_END_ACTIVITY default to 0 on existing rows.
	    // EXPRESSION and CUSTOM_IMPLEMENTATION are nullable LOB columns and stay null on existing
	    // rows.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD " +
	    	    "IMPLEMENTS_EHTID RAW(16) " +
		    "ADD IS_EVENT_HANDLER_END_ACTIVITY NUMBER(5,0) DEFAULT 0 NOT NULL "
		    	    + "ADD ENCLOSED_FTID RAW(16) " +
		    "ADD EXPRESSION CLOB " +
		    "ADD HAS_INBOUND_LINK NUMBER(5,0) DEFAULT 0 NOT NULL " +
		    "ADD COMPENSATION_STID RAW(16) " +
		    "ADD A_TKTID RAW(16) " +
		    "ADD CUSTOM_IMPLEMENTATION BLOB " +
		    	    "",	
	    		null, null, 4));
	    // REPEAT_KIND defaults to 0 on existing alarm templates. The repeat expression columns
	    // stay null.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE ALARM_TEMPLATE_B_T ADD " +
	    	    "REPEAT_KIND NUMBER(10,0) DEFAULT 0 NOT NULL " +
	    	    "ADD REPEAT_EXPRESSION BLOB " +
	    	    "ADD REPEAT_EXP_NAME VARCHAR2(254) " +
	    	    "",	
	    		null, null, 4));
	    // ORDER_NUMBER is filled with 0 on every existing fault handler, so all existing handlers
	    // share that value.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	        "ALTER TABLE FAULT_HANDLER_TEMPLATE_B_T ADD " +
	            "ORDER_NUMBER NUMBER(10,0) DEFAULT 0 NOT NULL " +
	            "",	
	        null, null, 4));
	    // DISPLAY_ID and IS_INBOUND_LINK default to 0. The other new link columns stay null.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"ALTER TABLE LINK_TEMPLATE_B_T ADD " +
	    	    "FLOW_BEGIN_ATID RAW(16) " +
	    	    "ADD DISPLAY_ID NUMBER(10,0) DEFAULT 0 NOT NULL " +
	    	    "ADD EXPRESSION CLOB "+
	    	    "ADD IS_INBOUND_LINK NUMBER(5,0) DEFAULT 0 NOT NULL "+
	    	    "ADD OUTBOUND_ATID RAW(16) "+
	    	    "",	
	    		null, null, 4));
	    // DERIVED and DISPLAY_ID are filled with 0. EHTID, STID and FTID stay null on existing
	    // variables.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE VARIABLE_TEMPLATE_B_T ADD " +
	    	    "EHTID RAW(16) " +
			"ADD DERIVED NUMBER(5,0) DEFAULT 0 NOT NULL " +
			"ADD DISPLAY_ID NUMBER(10,0) DEFAULT 0 NOT NULL "+
			"ADD STID RAW(16) "+
			"ADD FTID RAW(16) "+
	    	    "",	
	    		null, null, 4));
	    // All partner link columns added here are nullable, so existing rows keep null in each of
	    // them.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD " +
	    	    "PROCESS_NAME VARCHAR2(220) " +
	    	    "ADD TARGET_NAMESPACE VARCHAR2(250) " +
	    	    "ADD MY_ROLE_IMPL BLOB " +
	    	    "ADD MY_ROLE_LOCALNAME VARCHAR2(220) " +
	    	    "ADD MY_ROLE_NAMESPACE VARCHAR2(220) " +
	    	    "ADD THEIR_ROLE_IMPL BLOB " +
	    	    "ADD THEIR_ROLE_LOCALNAME VARCHAR2(220) " +
	    	    "ADD THEIR_ROLE_NAMESPACE VARCHAR2(220) " +
	    		"",	
	    		null, null, 4));
	    // FROM_PARAMETER3_LANGUAGE and TO_PARAMETER3_LANGUAGE default to 1 on existing rows.
	    // TO_PARAMETER3 stays null.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE ASSIGN_TEMPLATE_B_T ADD " +
	    	    "FROM_PARAMETER3_LANGUAGE NUMBER(10,0) DEFAULT 1 NOT NULL " +
	    	    "ADD TO_PARAMETER3 BLOB " +
	    	    "ADD TO_PARAMETER3_LANGUAGE NUMBER(10,0) DEFAULT 1 NOT NULL " +
	    	    "",	
	    		null, null, 4));
	    // PREVIOUS_STATE has no default and stays null on existing process instances.
	    // EXECUTING_ISOLATED_SCOPE is filled with 0.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE PROCESS_INSTANCE_B_T ADD " +
	    	    "TKIID RAW(16) " +
	    	    "ADD PREVIOUS_STATE NUMBER(10,0) " +
	    	    "ADD EXECUTING_ISOLATED_SCOPE NUMBER(5,0) DEFAULT 0 NOT NULL " +
	    	    "",	
	    		null, null, 4));
	    // IS_ACTIVE defaults to 1 for scope instances that already exist. The new SI_PI_ST_EH_ACT
	    // and SI_PIID_PARSI indexes read it, so those indexes must come after this statement.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE SCOPE_INSTANCE_B_T ADD " +
	    	    "EHIID RAW(16) " +
	    	    "ADD RUNNING_EVENT_HANDLERS NUMBER(10,0) DEFAULT 0 NOT NULL " +
	    	    "ADD IS_ACTIVE NUMBER(5,0) DEFAULT 1 NOT NULL " +
	    	    "ADD INITIATED_COMP NUMBER(5,0) DEFAULT 0 NOT NULL " +
	    	    "ADD COMPENSATE_AIID RAW(16) " +
	    	    "ADD TOTAL_COMPL_NUMBER NUMBER(20,0) DEFAULT 0 NOT NULL " +
	    	    "ADD SCOPE_COMPL_NUMBER NUMBER(20,0) DEFAULT 0 NOT NULL " +
	    	    "ADD PARENT_COMP_SIID RAW(16) " +
	    	    "ADD LAST_COMP_SIID RAW(16) " +
	    	    "",	
	    		null, null, 4));
	    // IS51_ACTIVITY is added with DEFAULT 1, so every activity instance row that exists before
	    // the upgrade gets 1. The TASK, TASK_CPROP, TASK_DESC, CUSTOM_PROPERTY and DESCRIPTION
	    // views only take activity rows where IS51_ACTIVITY = 1. FIRST_ACTIVATED, also added here,
	    // is read by the ACTIVITY view and the TASK view.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE ACTIVITY_INSTANCE_B_T ADD " +
	    	    "EHIID RAW(16) " +
	    	    "ADD P_TKIID RAW(16) " +
	    	    "ADD A_TKIID RAW(16) " +
	    	    "ADD FIRST_ACTIVATED TIMESTAMP "+
	    	    "ADD INVOCATION_COUNTER NUMBER(10,0) DEFAULT 0 NOT NULL "+
	    	    "ADD IS51_ACTIVITY NUMBER(5,0) DEFAULT 1 NOT NULL "+
	    		"",	
	    		null, null, 4));
	    // The three columns are nullable and have no defaults, so existing event instances keep
	    // null in EHTID, SIID and TKIID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE EVENT_INSTANCE_B_T ADD " +
	    	    "EHTID RAW(16) " +
	    	    "ADD SIID RAW(16) " +
	    	    "ADD TKIID RAW(16) " +
	    		"",	
	    		null, null, 4));
	    // Both columns are nullable and stay null on existing request instances.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE REQUEST_INSTANCE_B_T ADD " +
	    	    "EHIID RAW(16) " +
	    	    "ADD TKIID RAW(16) " +
	    		"",	
	    		null, null, 4));
	    // EVENT_TIME_UTC, VALID_FROM_UTC and ADDITIONAL_INFO are nullable. Existing audit rows
	    // show null in the matching view columns of AUDIT_LOG and AUDIT_LOG_B.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE AUDIT_LOG_T ADD " +
	    	    "EVENT_TIME_UTC TIMESTAMP " +
	    	    "ADD VALID_FROM_UTC TIMESTAMP " +
	    	    "ADD ADDITIONAL_INFO CLOB " +
	    		"",	
	    		null, null, 4));
	    // KIND defaults to 0 on work items that already exist. GROUP_NAME stays null until it is
	    // written. The WORK_ITEM view and the WI_GROUP_NAME index read both columns, so they must
	    // come after this step.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE WORK_ITEM_T ADD " +
	    	    "GROUP_NAME VARCHAR2(128) " +
	    	    "ADD KIND NUMBER(10,0) DEFAULT 0 NOT NULL " +
	    		"",	
	    		null, null, 4));
	    // ASSOCIATED_OID is nullable and has no default, so retrieved users that already exist
	    // keep null here. The RUT_ASSOC index covers it.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    "ALTER TABLE RETRIEVED_USER_T ADD " +
	    	    "ASSOCIATED_OID RAW(16) " +
	    		"",	
	    		null, null, 4));

	    //
	    // New indexes on existing tables
	    //
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX PTB_NAME_VF_STATE ON PROCESS_TEMPLATE_B_T ( NAME, VALID_FROM, STATE, PTID ) TABLESPACE TEMPLATE " +
		"LOGGING",	
	    		null, null, 2));
	    // PTB_STATE_PTID follows the dropped PTB_STATE index and adds PTID. PTB_NAME_VF_STATE
	    // covers NAME, VALID_FROM, STATE and PTID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX PTB_STATE_PTID ON PROCESS_TEMPLATE_B_T ( STATE, PTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    // VT_VTID_PTUTID covers VTID together with PORT_TYPE_UTID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX VT_VTID_PTUTID ON SERVICE_TEMPLATE_B_T ( VTID, PORT_TYPE_UTID ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));
	    // ATB_KIND_BR_NAME leads with KIND, the column that the task-related views filter on with
	    // KIND=43.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX ATB_KIND_BR_NAME ON ACTIVITY_TEMPLATE_B_T ( KIND, BUSINESS_RELEVANCE, NAME ) TABLESPACE TEMPLATE " +
		"LOGGING",	
			null, null, 2));
	    // UT_UTID_URI covers both columns, so a lookup by UTID can read the URI from the index.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX UT_UTID_URI ON URI_TEMPLATE_B_T ( UTID, URI ) TABLESPACE TEMPLATE LOGGING",	
	    		null, null, 2));

	    // PIB_PIID_STATE and PIB_STATE are indexes on process instance state, one of them led by
	    // PIID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX PIB_PIID_STATE ON PROCESS_INSTANCE_B_T ( PIID, STATE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX PIB_STATE ON PROCESS_INSTANCE_B_T ( STATE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    // This index covers PIID, PTID, STATE, STARTER and STARTED, so a lookup on these columns
	    // can be answered from the index alone.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX PIB_PIID_PTID_STAT ON PROCESS_INSTANCE_B_T "+ 
		"( PIID, PTID, STATE, STARTER, STARTED ) TABLESPACE INSTANCE LOGGING", 	
			null, null, 2));
	    // SI_PI_ST_EH_STATE and SI_PI_ST_EH_ACT read EHIID, IS_ACTIVE and PARENT_COMP_SIID, which
	    // the column step adds to SCOPE_INSTANCE_B_T.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX SI_PI_ST_EH_STATE ON SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE INDEX SI_PI_ST_EH_ACT ON SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID ) TABLESPACE INSTANCE LOGGING",	
    			null, null, 2));
	    // This is the index dropped at the top, now built with IS_ACTIVE. It can only be created
	    // after both the drop and the column step have run.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX SI_PIID_PARSI ON SCOPE_INSTANCE_B_T ( PIID, PARENT_SIID, IS_ACTIVE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE INDEX SI_PARCOMP_STATE ON SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE ) TABLESPACE INSTANCE LOGGING",	
    			null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX SI_PIID_STATE ON SCOPE_INSTANCE_B_T ( PIID, STATE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE INDEX SI_LAST_COMPSIID ON SCOPE_INSTANCE_B_T ( LAST_COMP_SIID ) TABLESPACE INSTANCE LOGGING",	
    			null, null, 2));

	    // AIB_ATID_PIID_EHID reads EHIID, which is added to ACTIVITY_INSTANCE_B_T by the column
	    // step further up.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX AIB_ATID_PIID_EHID ON ACTIVITY_INSTANCE_B_T ( ATID, PIID, EHIID ) TABLESPACE INSTANCE LOGGING",	
	    			null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX AIB_PTID ON ACTIVITY_INSTANCE_B_T ( PTID ) TABLESPACE INSTANCE LOGGING",	
	    			null, null, 2));
	    // The wider indexes on ACTIVITY_INSTANCE_B_T end in ACTIVATED and OWNER, so a query that
	    // filters on the leading columns can read those values from the index.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE INDEX AIB_PIID_STAT_AIID ON ACTIVITY_INSTANCE_B_T ( PIID, STATE, AIID, ACTIVATED ) TABLESPACE INSTANCE LOGGING",
    			null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE INDEX AIB_AI_AT_STAT_PI ON ACTIVITY_INSTANCE_B_T "
    			+ "( AIID, ATID, STATE, PIID, OWNER, ACTIVATED ) TABLESPACE INSTANCE LOGGING",	
    			null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX EI_AIID ON EVENT_INSTANCE_B_T ( AIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    // EI_STATE_VTID leads with STATE and VTID, which matches the filter and join columns of
	    // the EVENT view.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX EI_STATE_VTID ON EVENT_INSTANCE_B_T ( STATE, VTID, EIID, AIID, PIID ) TABLESPACE INSTANCE " +
		"LOGGING",	
			null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX RI_PIID_VTID_EHIID ON REQUEST_INSTANCE_B_T ( PIID, VTID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    // SN_PIID_CTID follows the dropped SN_PIID index and adds CTID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX SN_PIID_CTID ON VARIABLE_SNAPSHOT_B_T ( PIID, CTID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    // PIA_VALUE indexes the attribute value column of process instance attributes.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX PIA_VALUE ON PROCESS_INSTANCE_ATTRIBUTE_T ( VALUE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    // AIA_PIID and AIA_VALUE follow the dropped AIA_AIID_PIID index. AIA_VALUE indexes the
	    // attribute value that the TASK_CPROP and CUSTOM_PROPERTY views expose.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX AIA_PIID ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( PIID ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX AIA_VALUE ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( VALUE ) TABLESPACE INSTANCE LOGGING",	
	    		null, null, 2));

	    // WI_GROUP_NAME depends on GROUP_NAME, which the column step adds.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX WI_GROUP_NAME ON WORK_ITEM_T ( GROUP_NAME ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX WI_EVERYBODY ON WORK_ITEM_T ( EVERYBODY ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX WI_REASON ON WORK_ITEM_T ( REASON ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));

	    // These WORK_ITEM_T indexes lead with OBJECT_ID or ASSOCIATED_OID together with the type,
	    // followed by QIID or REASON. They replace WI_ASSOC, which is dropped at the top.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX WI_OBJID_TYPE_QIID ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, QIID ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX WI_OBJID_TYPE_REAS ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, REASON ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX WI_ASSOBJ_QIID ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, QIID ) TABLESPACE " +
                    "WORKITEM LOGGING",	
	    		null, null, 2));

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE INDEX WI_ASSOBJ_REASON ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON ) TABLESPACE " +
                    "WORKITEM LOGGING",	
	    		null, null, 2));

	    // The indexes on RETRIEVED_USER_T back the joins on QIID in the third and fourth WORK_ITEM
	    // view branches.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX RUT_OWN_QIID ON RETRIEVED_USER_T ( OWNER_ID, QIID ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE INDEX RUT_ASSOC ON RETRIEVED_USER_T ( ASSOCIATED_OID ) TABLESPACE WORKITEM LOGGING",	
	    		null, null, 2));

	    //
	    // Views
	    //

	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE VIEW PROCESS_TEMPLATE(" +
		    	    "PTID, NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, " +
		    	    "DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE " +
		    	    ") AS SELECT " +
		    	    "PROCESS_TEMPLATE_B_T.PTID, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.VALID_FROM, " +
		    	    "PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, PROCESS_TEMPLATE_B_T.APPLICATION_NAME, PROCESS_TEMPLATE_B_T.VERSION, " +
		    	    "PROCESS_TEMPLATE_B_T.CREATED, PROCESS_TEMPLATE_B_T.STATE, PROCESS_TEMPLATE_B_T.EXECUTION_MODE, " +
		    	    "PROCESS_TEMPLATE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.CAN_CALL, PROCESS_TEMPLATE_B_T.CAN_INITIATE, " +
		    	    "PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE " +
		    	    "FROM PROCESS_TEMPLATE_B_T",
	    null, null, 3));

	    // This is an inner join on PTID, so a process instance without a matching template row
	    // does not appear. TEMPLATE_NAME and TEMPLATE_DESCR are taken from the template table.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW PROCESS_INSTANCE(" +
	    		"PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, " +
	    		"TOP_LEVEL_NAME, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR " +
	    		") AS SELECT " +
	    		"PROCESS_INSTANCE_B_T.PTID, PROCESS_INSTANCE_B_T.PIID, PROCESS_INSTANCE_B_T.NAME, PROCESS_INSTANCE_B_T.STATE, " +
	    		"PROCESS_INSTANCE_B_T.CREATED, PROCESS_INSTANCE_B_T.STARTED, PROCESS_INSTANCE_B_T.COMPLETED, PROCESS_INSTANCE_B_T.PARENT_NAME, " +
	    		"PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, PROCESS_INSTANCE_B_T.STARTER, PROCESS_INSTANCE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.DESCRIPTION " +
	    		"FROM PROCESS_INSTANCE_B_T, PROCESS_TEMPLATE_B_T " +
	    		"WHERE PROCESS_INSTANCE_B_T.PTID = PROCESS_TEMPLATE_B_T.PTID",
	    null, null, 3));
	
	    // The view column COMPLETED reads ACTIVITY_INSTANCE_B_T.FINISHED, and the view column KIND
	    // comes from the template. An activity instance without a template row with the same ATID
	    // is left out.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW ACTIVITY(" +
	    		"PIID, AIID, PTID, ATID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, " +
	    		"STATE, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE " +
	    		") AS SELECT " +
	    		"ACTIVITY_INSTANCE_B_T.PIID, ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.PTID, ACTIVITY_INSTANCE_B_T.ATID, " +
	    		"ACTIVITY_TEMPLATE_B_T.KIND, ACTIVITY_INSTANCE_B_T.FINISHED, ACTIVITY_INSTANCE_B_T.ACTIVATED, " +
	    		"ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, ACTIVITY_INSTANCE_B_T.STARTED, ACTIVITY_INSTANCE_B_T.STATE, " +
	    		"ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.DESCRIPTION, ACTIVITY_INSTANCE_B_T.EXPIRES, " +
	    		"ACTIVITY_TEMPLATE_B_T.NAME, ACTIVITY_TEMPLATE_B_T.DESCRIPTION, ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE " +
	    		"FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T " +
	    		"WHERE " +
		    "ACTIVITY_INSTANCE_B_T.ATID = ACTIVITY_TEMPLATE_B_T.ATID",	
	    null, null, 3));

	    // Only event instances with STATE = 2 appear. Because the join to SERVICE_TEMPLATE_B_T is
	    // an inner join, an event whose VTID has no template row is left out as well. EHTID and
	    // SIID come from columns added to EVENT_INSTANCE_B_T further up.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW EVENT(" +
	    		"EIID, AIID, PIID, EHTID, SIID, NAME " +
	    		") AS SELECT " +
	    		"EVENT_INSTANCE_B_T.EIID, EVENT_INSTANCE_B_T.AIID, EVENT_INSTANCE_B_T.PIID, EVENT_INSTANCE_B_T.EHTID, " +
	    		"EVENT_INSTANCE_B_T.SIID, SERVICE_TEMPLATE_B_T.NAME " +
	    		"FROM EVENT_INSTANCE_B_T, SERVICE_TEMPLATE_B_T " +
	    		"WHERE EVENT_INSTANCE_B_T.STATE = 2 AND " +
	    		"EVENT_INSTANCE_B_T.VTID = SERVICE_TEMPLATE_B_T.VTID",
	    null, null, 3));

	    // The view joins four sources with UNION ALL, which keeps duplicate rows. A work item with
	    // a null QIID and rows in WI_ASSOC_OID_T appears once from the first branch and once per
	    // associated row from the second. It needs GROUP_NAME and KIND, which are added to
	    // WORK_ITEM_T further up, and WI_ASSOC_OID_T, which is created further up.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW WORK_ITEM(" +
	    		"WIID, OWNER_ID, GROUP_NAME, EVERYBODY, " +
	    		"OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND " +
	    		") AS SELECT " +

	    		"WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, " +
                "WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
                "WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, " +
                "WORK_ITEM_T.KIND " +

	    		"FROM WORK_ITEM_T WHERE WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1 " +

			// work items with an associated object relation
	    		"UNION ALL SELECT " +
	    		"WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, " +

		// possible object overwrite:
	    		"WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, " +

				// these remain constant:
				    		  "WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
				    		  "WORK_ITEM_T.ASSOCIATED_OID, " +

				// possible reason overwrite:
				    		  "WI_ASSOC_OID_T.REASON, " +

				// constant:
	    		"WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND " +

	    		"FROM WORK_ITEM_T, WI_ASSOC_OID_T " +
	    		"WHERE WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID AND " +
                	"(WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1) " +

			// work items of retrieved users
	    		"UNION ALL SELECT " +
	    		"WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, " +
				// constant:
				    		  "WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
				    		  "WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, " +
				    		  "WORK_ITEM_T.QIID, WORK_ITEM_T.KIND " +
	    		"FROM WORK_ITEM_T, RETRIEVED_USER_T " +
	    		"WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID " +

			// work items of retrieved users with an associated object relation
	    		"UNION ALL SELECT " +
	    		"WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, " +

		// possible object overwrite:
	    		"WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, " +

				// these remain constant:
				    		  "WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, " +
				    		  "WORK_ITEM_T.ASSOCIATED_OID, " +

				// possible reason overwrite:
				    		  "WI_ASSOC_OID_T.REASON, " +

				// constant:
	    		"WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND " +

	    		"FROM WORK_ITEM_T, RETRIEVED_USER_T, WI_ASSOC_OID_T " +
	    		"WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID AND " +
                	"WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID",
	    null, null, 3));

	    // AUDIT_LOG
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
		"CREATE VIEW AUDIT_LOG(" +
	    	    "ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, " +
	    	    "PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, " +
	    	    "VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, " +
	    	    "IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, " +
	    	    "DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE " +
	    	    ") AS SELECT " +
		
		    "AUDIT_LOG_T.ALID,"+
                "AUDIT_LOG_T.EVENT_TIME,"+
                "AUDIT_LOG_T.EVENT_TIME_UTC,"+
                "AUDIT_LOG_T.AUDIT_EVENT,"+
                "AUDIT_LOG_T.PTID,"+
                "AUDIT_LOG_T.PIID,"+
                "AUDIT_LOG_T.SIID,"+
                "AUDIT_LOG_T.VARIABLE_NAME,"+
                "AUDIT_LOG_T.PROCESS_TEMPL_NAME, "+
                "AUDIT_LOG_T.PROCESS_INST_NAME,"+
                "AUDIT_LOG_T.TOP_LEVEL_PI_NAME,"+
                "AUDIT_LOG_T.TOP_LEVEL_PIID,"+
                "AUDIT_LOG_T.PARENT_PI_NAME,"+
                "AUDIT_LOG_T.PARENT_PIID,"+
                "AUDIT_LOG_T.VALID_FROM,"+
                "AUDIT_LOG_T.VALID_FROM_UTC, "+
                "AUDIT_LOG_T.ACTIVITY_NAME,"+
                "AUDIT_LOG_T.ACTIVITY_KIND,"+
                "AUDIT_LOG_T.ACTIVITY_STATE,"+
                "AUDIT_LOG_T.CONTROL_LINK_NAME,"+
                "AUDIT_LOG_T.IMPL_NAME,"+
                "AUDIT_LOG_T.PRINCIPAL, "+
                "AUDIT_LOG_T.TERMINAL_NAME,"+
                "AUDIT_LOG_T.VARIABLE_DATA,"+
                "AUDIT_LOG_T.EXCEPTION_TEXT,"+
                "AUDIT_LOG_T.DESCRIPTION,"+
                "AUDIT_LOG_T.CORR_SET_INFO,"+
                "AUDIT_LOG_T.USER_NAME, "+
                "AUDIT_LOG_T.ATID, "+
                "AUDIT_LOG_T.ADDITIONAL_INFO, "+
                "AUDIT_LOG_T.OBJECT_META_TYPE "+
		"FROM AUDIT_LOG_T",
	    null, null, 3));

	    // AUDIT_LOG_B only shows rows with OBJECT_META_TYPE = 1. Unlike AUDIT_LOG, it leaves out
	    // the instance and parent name columns and IMPL_NAME and TERMINAL_NAME.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW AUDIT_LOG_B(" +
	    	    "ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, " +
	    	    "TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, " +
	    	    "ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, " +
	    	    "DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO " +
	    	    ") AS SELECT " +
	    	    "AUDIT_LOG_T.ALID,"+
	    	    "AUDIT_LOG_T.EVENT_TIME,"+
	    	    "AUDIT_LOG_T.EVENT_TIME_UTC,"+
	    	    "AUDIT_LOG_T.AUDIT_EVENT,"+
	    	    "AUDIT_LOG_T.PTID,"+
	    	    "AUDIT_LOG_T.PIID,"+
	    	    "AUDIT_LOG_T.SIID,"+
	    	    "AUDIT_LOG_T.VARIABLE_NAME,"+
	    	    "AUDIT_LOG_T.PROCESS_TEMPL_NAME, "+
	    	    "AUDIT_LOG_T.TOP_LEVEL_PIID,"+
	    	    "AUDIT_LOG_T.PARENT_PIID,"+
	    	    "AUDIT_LOG_T.VALID_FROM,"+
	    	    "AUDIT_LOG_T.VALID_FROM_UTC,"+
	    	    "AUDIT_LOG_T.ATID, "+
	    	    "AUDIT_LOG_T.ACTIVITY_NAME,"+
	    	    "AUDIT_LOG_T.ACTIVITY_KIND,"+
	    	    "AUDIT_LOG_T.ACTIVITY_STATE,"+
	    	    "AUDIT_LOG_T.CONTROL_LINK_NAME,"+
	    	    "AUDIT_LOG_T.PRINCIPAL, "+
	    	    "AUDIT_LOG_T.VARIABLE_DATA,"+
	    	    "AUDIT_LOG_T.EXCEPTION_TEXT,"+
	    	    "AUDIT_LOG_T.DESCRIPTION,"+
	    	    "AUDIT_LOG_T.CORR_SET_INFO,"+
	    	    "AUDIT_LOG_T.USER_NAME, "+
	    	    "AUDIT_LOG_T.ADDITIONAL_INFO "+
	    		"FROM AUDIT_LOG_T WHERE AUDIT_LOG_T.OBJECT_META_TYPE = 1",
	    null, null, 3));

	    // Application component related views.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	        "CREATE VIEW APPLICATION_COMP(" +
	        "ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK " +
	        ") AS SELECT " +
	        "APPLICATION_COMPONENT_T.ACOID, APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, APPLICATION_COMPONENT_T.NAME, " +
	        "APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, " +
	        "APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK " +
	        "FROM APPLICATION_COMPONENT_T", 
	    null, null, 3));	   

	    // TASK view: the task instances united with the inline activities of kind 43 of the business flow manager.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE VIEW TASK(" +
    		    "TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, " +
    		    "CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, " +
    		    "FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, " +
    		    "KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, " +
    		    "ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, " +
    		    "STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, " +
    		    "SUPPORT_SUB_TASK, SUSPENDED, TKTID, TOP_TKIID, TYPE " +
		") AS SELECT " +
		    "TASK_INSTANCE_T.TKIID, TASK_INSTANCE_T.ACTIVATION_TIME, " +
		    "TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, TASK_INSTANCE_T.APPLICATION_NAME, " +
		    "TASK_INSTANCE_T.BUSINESS_RELEVANCE, TASK_INSTANCE_T.COMPLETION_TIME, TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, " +
		    "TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, TASK_INSTANCE_T.DUE_TIME, TASK_INSTANCE_T.EXPIRATION_TIME, " +
		    "TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, TASK_INSTANCE_T.FOLLOW_ON_TKIID, TASK_INSTANCE_T.IS_AD_HOC, "+
		    "TASK_INSTANCE_T.IS_ESCALATED, TASK_INSTANCE_T.IS_INLINE, "+
		    "TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, TASK_INSTANCE_T.KIND, "+
		    "TASK_INSTANCE_T.LAST_MODIFICATION_TIME, TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, TASK_INSTANCE_T.NAME, "+
		    "TASK_INSTANCE_T.NAMESPACE, TASK_INSTANCE_T.ORIGINATOR, TASK_INSTANCE_T.OWNER, TASK_INSTANCE_T.PARENT_CONTEXT_ID, "+
		    "TASK_INSTANCE_T.PRIORITY, TASK_INSTANCE_T.START_TIME, TASK_INSTANCE_T.STARTER, TASK_INSTANCE_T.STATE, "+
		    "TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, "+
		    "TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_INSTANCE_T.SUPPORTS_DELEGATION, "+
		    "TASK_INSTANCE_T.SUPPORTS_SUB_TASK, "+
		    "TASK_INSTANCE_T.IS_SUSPENDED, TASK_INSTANCE_T.TKTID, "+
		    "TASK_INSTANCE_T.TOP_TKIID, TASK_INSTANCE_T.TYPE "+
		"FROM TASK_INSTANCE_T " +
	"UNION ALL SELECT "+
		"ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.ACTIVATED, "+
                                "APPLICATION_COMPONENT_T.ACOID, 'BFM', "+
				"0, ACTIVITY_INSTANCE_B_T.FINISHED, CAST(NULL AS RAW(16)), 0, CAST(NULL AS TIMESTAMP), "+
				"ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, "+
				"CAST(NULL AS RAW(16)), 0, 0, 1, "+
				"0, 102, ACTIVITY_INSTANCE_B_T.LAST_MODIFIED, "+
				"ACTIVITY_INSTANCE_B_T.LAST_STATE_CHANGE, ACTIVITY_TEMPLATE_B_T.NAME, "+
				"'', PROCESS_INSTANCE_B_T.STARTER, ACTIVITY_INSTANCE_B_T.OWNER, "+
				"ACTIVITY_INSTANCE_B_T.PIID, 0, ACTIVITY_INSTANCE_B_T.STARTED, "+
				"'', ACTIVITY_INSTANCE_B_T.STATE, 0, "+
				"0, 0, 0, "+
				"0, CAST(NULL AS RAW(16)), "+
				"CAST(NULL AS RAW(16)), '' "+
		"FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T, PROCESS_INSTANCE_B_T, APPLICATION_COMPONENT_T " +
	"WHERE "+
	    "ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "+
		"ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "+
		"ACTIVITY_INSTANCE_B_T.PIID=PROCESS_INSTANCE_B_T.PIID AND "+
		"ACTIVITY_TEMPLATE_B_T.KIND=43 AND "+
		"APPLICATION_COMPONENT_T.NAME = 'BFM'",
		null, null, 3));

	    // TASK_TEMPL exposes a selection of TASK_TEMPLATE_T columns under shorter names.
	    // APPLIC_DEFAULTS_ID, for example, reads APPLICATION_DEFAULTS_ID.
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW TASK_TEMPL(" +
	    		"TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, " +
	    		"CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, IS_AD_HOC, IS_INLINE, " +
	    		"KIND, NAME, NAMESPACE, PRIORITY, STATE, " +
	    		"SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, " +
	    		"TYPE, VALID_FROM " +
	    		") AS SELECT " +
	    		"TASK_TEMPLATE_T.TKTID, TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, TASK_TEMPLATE_T.APPLICATION_NAME, TASK_TEMPLATE_T.BUSINESS_RELEVANCE, " +
	    		"TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, TASK_TEMPLATE_T.IS_AD_HOC, TASK_TEMPLATE_T.IS_INLINE, " +
	    		"TASK_TEMPLATE_T.KIND, TASK_TEMPLATE_T.NAME, TASK_TEMPLATE_T.NAMESPACE, TASK_TEMPLATE_T.PRIORITY, TASK_TEMPLATE_T.STATE, " +
	    		"TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_TEMPLATE_T.SUPPORTS_DELEGATION, TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, " +
	    		"TASK_TEMPLATE_T.TYPE, TASK_TEMPLATE_T.VALID_FROM " +
	    		"FROM TASK_TEMPLATE_T", 
	    null, null, 3));

	    /*
	     * ESCALATION view created
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW ESCALATION(" +
	    		"ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, " +
	    		"INCREASE_PRIORITY, NAME, STATE, TKIID " +
	    		") AS SELECT " +
	    		"ESCALATION_INSTANCE_T.ESIID, ESCALATION_INSTANCE_T.ACTION, ESCALATION_INSTANCE_T.ACTIVATION_STATE, " +
	    		"ESCALATION_INSTANCE_T.ACTIVATION_TIME, ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, " +
	    		"ESCALATION_INSTANCE_T.ESTID, ESCALATION_INSTANCE_T.FIRST_ESIID, ESCALATION_INSTANCE_T.INCREASE_PRIORITY, " +
	    		"ESCALATION_INSTANCE_T.NAME, ESCALATION_INSTANCE_T.STATE, ESCALATION_INSTANCE_T.TKIID " +
	    		"FROM ESCALATION_INSTANCE_T",
	    null, null, 3));	


	    /*
	     * ESC_TEMPL view created
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW ESC_TEMPL(" +
	    		"ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, " +
	    		"ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION " +
	    		") AS SELECT " +
	    		"ESCALATION_TEMPLATE_T.ESTID, ESCALATION_TEMPLATE_T.FIRST_ESTID, ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, " +
	    		"ESCALATION_TEMPLATE_T.TKTID, ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, ESCALATION_TEMPLATE_T.NAME, " +
	    		"ESCALATION_TEMPLATE_T.ACTIVATION_STATE, ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, " +
	    		"ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, ESCALATION_TEMPLATE_T.ACTION " +
	    		"FROM ESCALATION_TEMPLATE_T",
	    null, null, 3));


	    /*
	     * ESC_TEMPL_DESC view created
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW ESC_TEMPL_DESC(" +
	    		"ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION " +
	    		") AS SELECT " +
	    		"ESC_TEMPL_LDESC_T.ESTID, ESC_TEMPL_LDESC_T.LOCALE, ESC_TEMPL_LDESC_T.TKTID, "+
			"ESC_TEMPL_LDESC_T.DISPLAY_NAME, ESC_TEMPL_LDESC_T.DESCRIPTION "+
		"FROM ESC_TEMPL_LDESC_T",
	    null, null, 3));

	    /*
	     * Creates the view TASK_TEMPL_CPROP view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE VIEW TASK_TEMPL_CPROP(" +
    		"TKTID, NAME, DATA_TYPE, STRING_VALUE " +
    		") AS SELECT " +
    		"TASK_TEMPL_CPROP_T.TKTID, TASK_TEMPL_CPROP_T.NAME, TASK_TEMPL_CPROP_T.DATA_TYPE, "+
		    "TASK_TEMPL_CPROP_T.STRING_VALUE "+
		"FROM TASK_TEMPL_CPROP_T",
		
	    null, null, 3));

	    /*
	     * Creates the view ESC_TEMPL_CPROP view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE VIEW ESC_TEMPL_CPROP(" +
    		"ESTID, NAME, TKTID, DATA_TYPE, VALUE " +
    		") AS SELECT " +
    		"ESC_TEMPL_CPROP_T.ESTID, ESC_TEMPL_CPROP_T.NAME, "+
		"ESC_TEMPL_CPROP_T.TKTID, ESC_TEMPL_CPROP_T.DATA_TYPE, "+
		"ESC_TEMPL_CPROP_T.STRING_VALUE "+
		"FROM ESC_TEMPL_CPROP_T",
	    null, null, 3));



	    /*
	     * Creates the view TASK_TEMPL_DESC view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE VIEW TASK_TEMPL_DESC(" +
    		"TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME " +
    		") AS SELECT " +
    		"TASK_TEMPL_LDESC_T.TKTID, TASK_TEMPL_LDESC_T.LOCALE, "+
			"TASK_TEMPL_LDESC_T.DESCRIPTION, TASK_TEMPL_LDESC_T.DISPLAY_NAME "+
		"FROM TASK_TEMPL_LDESC_T",
	    null, null, 3));

	    /*
	     * Creates the view TASK_CPROP view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW TASK_CPROP(" +
	    		"TKIID, NAME, DATA_TYPE, STRING_VALUE " +
	    		") AS SELECT " +
	    		"TASK_INST_CPROP_T.TKIID, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, " +
	    		"TASK_INST_CPROP_T.STRING_VALUE " +
	    		"FROM TASK_INST_CPROP_T " +



					"UNION ALL SELECT "+
	    		"ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', " +
				"ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, "+
		"ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T "+
		"WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND "+
				"ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "+
				"ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "+
				"ACTIVITY_TEMPLATE_B_T.KIND=43",
	    null, null, 3));

	    /*
	     * Creates the view ESCALATION_CPROP view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE VIEW ESCALATION_CPROP(" +
    		"ESIID, NAME, DATA_TYPE, STRING_VALUE " +
    		") AS SELECT " +
    		"ESC_INST_CPROP_T.ESIID, ESC_INST_CPROP_T.NAME, ESC_INST_CPROP_T.DATA_TYPE, "+
    			"ESC_INST_CPROP_T.STRING_VALUE FROM ESC_INST_CPROP_T",
	    null, null, 3));

	    /*
	     * Creates the view TASK_DESC view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW TASK_DESC(" +
	    		"TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME " +
	    		") AS SELECT " +
	    		"TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, TASK_INST_LDESC_T.DESCRIPTION, " +
	    		"TASK_INST_LDESC_T.DISPLAY_NAME " +
	    		"FROM TASK_INST_LDESC_T "+


					"UNION ALL SELECT"+
	    		" ACTIVITY_INSTANCE_B_T.AIID,"+
	    		" '',"+
	    		" ACTIVITY_INSTANCE_B_T.DESCRIPTION,"+
	    		" ''"+
	    		" FROM ACTIVITY_INSTANCE_B_T,"+
	    		" ACTIVITY_TEMPLATE_B_T"+
	    		" WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND"+
				" ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND"+
	    		" ACTIVITY_TEMPLATE_B_T.KIND=43",


	    null, null, 3));

	    /*
	     * Creates the view ESCALATION_DESC view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE VIEW ESCALATION_DESC(" +
    		"ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME " +
    		") AS SELECT " +
    		"ESC_INST_LDESC_T.ESIID, ESC_INST_LDESC_T.LOCALE, ESC_INST_LDESC_T.DESCRIPTION, "+
			"ESC_INST_LDESC_T.DISPLAY_NAME "+
		"FROM ESC_INST_LDESC_T",
	    null, null, 3));

	    /*
	     * Creates the view CUSTOM_PROPERTY view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE VIEW CUSTOM_PROPERTY(" +
    		"OWNER_ID, OWNER_TYPE, NAME, DATA_TYPE, VALUE " +
		// owner type: 1 = task, 3 = activity
    		") AS SELECT " +
    		"TASK_INST_CPROP_T.TKIID, 1, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, "+
			    "TASK_INST_CPROP_T.STRING_VALUE "+
    		"FROM TASK_INST_CPROP_T "+

					"UNION ALL SELECT "+
		"ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, 3, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', "+
		    				"ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, "+
		"ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T "+
		"WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND "+
		"ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "+
		"ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "+
		"ACTIVITY_TEMPLATE_B_T.KIND=43",
	    null, null, 3));

	    /*
	     * Creates the view DESCRIPTION view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
	    		"CREATE VIEW DESCRIPTION("+
	    		"OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME "+
	    		") AS SELECT "+
	    		"TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, 1, TASK_INST_LDESC_T.DESCRIPTION, "+
				"TASK_INST_LDESC_T.DISPLAY_NAME "+
				"FROM TASK_INST_LDESC_T "+

					"UNION ALL SELECT "+
	    		"ACTIVITY_INSTANCE_B_T.AIID, '', 3, ACTIVITY_INSTANCE_B_T.DESCRIPTION, "+
			"'' FROM ACTIVITY_INSTANCE_B_T, "+
			"ACTIVITY_TEMPLATE_B_T "+
			"WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "+
				"ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "+
				"ACTIVITY_TEMPLATE_B_T.KIND=43",
	    null, null, 3));

	    /*
	     * Creates the view TASK_AUDIT_LOG view
	     */
	    upgradeOperationsCurrentVersion_.add(new TomUpgradeOperation(
    		"CREATE VIEW TASK_AUDIT_LOG(" +
    			    "ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, " +
    			    "FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, " +
    			    "OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, " +
    			    "PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, " +
    			    "TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON " +
    			") AS SELECT " +
    			    "TASK_AUDIT_LOG_T.ALID, TASK_AUDIT_LOG_T.AUDIT_EVENT, TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, " +
    			    "TASK_AUDIT_LOG_T.ESIID, TASK_AUDIT_LOG_T.ESTID, TASK_AUDIT_LOG_T.EVENT_TIME_UTC, " +
    			    "TASK_AUDIT_LOG_T.FAULT_NAME, TASK_AUDIT_LOG_T.FAULT_NAMESPACE, TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, " +
    			    "TASK_AUDIT_LOG_T.NAME, TASK_AUDIT_LOG_T.NAMESPACE, TASK_AUDIT_LOG_T.NEW_USER, " +
                    "TASK_AUDIT_LOG_T.OLD_USER, TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, " +
                    "TASK_AUDIT_LOG_T.PARENT_TASK_NAME, TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, TASK_AUDIT_LOG_T.PARENT_TKIID, " +
                    "TASK_AUDIT_LOG_T.PRINCIPAL, TASK_AUDIT_LOG_T.TASK_KIND, " +
                    "TASK_AUDIT_LOG_T.TASK_STATE, TASK_AUDIT_LOG_T.TKIID, " +
                    "TASK_AUDIT_LOG_T.TKTID, TASK_AUDIT_LOG_T.TOP_TKIID, " +
                    "TASK_AUDIT_LOG_T.VALID_FROM_UTC, TASK_AUDIT_LOG_T.WI_REASON " +
                    "FROM TASK_AUDIT_LOG_T",	    		
	    null, null, 3));	   

	    // The caller receives the list in the order shown above.
	    return upgradeOperationsCurrentVersion_;
    }

  /**
   * Builds the list of schema upgrade operations for DB2 on iSeries, which
   * drops old views and indexes and then creates or alters tables, indexes
   * and views.
   */
  public final List getUpgradeOperationsDb2iSeries() {

    // The last constructor argument follows the statement kind throughout this list: 6 for DROP
    // VIEW, 7 for DROP INDEX, 1 for CREATE TABLE, 2 for CREATE INDEX, 4 for ALTER TABLE and 3 for
    // CREATE VIEW. A new entry should use the value matching its statement kind.
    List upgradeList = new ArrayList();

    // drop the old views
    upgradeList.add(new TomUpgradeOperation("DROP VIEW PROCESS_TEMPLATE", null, null, 6));
    // Every view recreated at the end of the list must be dropped here first. Otherwise its CREATE
    // VIEW fails because the name already exists, or it keeps selecting from the old column set.
    upgradeList.add(new TomUpgradeOperation("DROP VIEW PROCESS_INSTANCE", null, null, 6));
    upgradeList.add(new TomUpgradeOperation("DROP VIEW ACTIVITY", null, null, 6));
    upgradeList.add(new TomUpgradeOperation("DROP VIEW EVENT", null, null, 6));
    upgradeList.add(new TomUpgradeOperation("DROP VIEW WORK_ITEM", null, null, 6));
    upgradeList.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG", null, null, 6));
    upgradeList.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG_B", null, null, 6));

    // drop the old indexes
    upgradeList.add(new TomUpgradeOperation("DROP INDEX PTB_STATE", null, null, 7));
    // SI_PIID_PARSI is dropped here and created again further down on ( PIID, PARENT_SIID,
    // IS_ACTIVE ). The new definition needs the IS_ACTIVE column from the SCOPE_INSTANCE_B_T
    // ALTER, so the recreate must stay after that ALTER.
    upgradeList.add(new TomUpgradeOperation("DROP INDEX SI_PIID_PARSI", null, null, 7));
    upgradeList.add(new TomUpgradeOperation("DROP INDEX SI_PI_ST", null, null, 7));
    upgradeList.add(new TomUpgradeOperation("DROP INDEX SI_PIID_state", null, null, 7));
    upgradeList.add(new TomUpgradeOperation("DROP INDEX AIB_PIID_ATID", null, null, 7));
    upgradeList.add(new TomUpgradeOperation("DROP INDEX AIB_PIID_state", null, null, 7));
    upgradeList.add(new TomUpgradeOperation("DROP INDEX RI_PIID_VTID", null, null, 7));
    upgradeList.add(new TomUpgradeOperation("DROP INDEX SN_PIID", null, null, 7));
    upgradeList.add(new TomUpgradeOperation("DROP INDEX FIA_PIID", null, null, 7));
    upgradeList.add(new TomUpgradeOperation("DROP INDEX AIA_AIID_PIID", null, null, 7));
    // WI_ASSOBJ is dropped and not recreated under that name. WI_ASSOBJ_QIID and WI_ASSOBJ_REASON
    // are created on WORK_ITEM_T further down instead.
    upgradeList.add(new TomUpgradeOperation("DROP INDEX WI_ASSOBJ", null, null, 7));

    // create the new tables
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"VTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"MODULE_NAME VARCHAR(220) NOT NULL , "
            +"EXPORT_NAME CLOB(4096) , "
            +"COMPONENT_NAME CLOB(4096) NOT NULL , "
            +"PRIMARY KEY ( PTID, VTID ) )", null, null, 1));
    // Each template table below gets an index on PTID, so rows belonging to one process template
    // can be found without a full scan.
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SLT_PTID ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( "
            +"VTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"FAULT_NAME VARCHAR(220) NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"MESSAGE_DEFINITION BLOB(3900K) NOT NULL , "
            +"PRIMARY KEY ( VTID, FAULT_NAME ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SFT_PTID ON SERVICE_FAULT_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( "
            +"SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            +"TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            +"BOUNDARY_STID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"IS_OUTMOST_BOUNDARY SMALLINT NOT NULL , "
            +"PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX BND_PTID ON LINK_BOUNDARY_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    // The primary key spans five columns. VMT_TCTID covers the same leading columns but has
    // TARGET_CTID in place of SOURCE_CTID, so lookups by target need no scan.
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"ATID CHAR(16) FOR BIT DATA NOT NULL , "
            +"VTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"SOURCE_CTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"TARGET_CTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PARAMETER VARCHAR(254) NOT NULL , "
            +"PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX VMT_TCTID ON VARIABLE_MAPPING_TEMPLATE_B_T "
                                             +"( PTID, ATID, VTID, TARGET_CTID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( "
            +"VSID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"STID CHAR(16) FOR BIT DATA NOT NULL , "
            +"FTID CHAR(16) FOR BIT DATA , "
            +"EHTID CHAR(16) FOR BIT DATA , "
            +"NAME VARCHAR(255) NOT NULL , "
            +"PRIMARY KEY ( VSID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX VS_PTID ON VARIABLE_STACK_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( "
            +"COID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"STID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(255) NOT NULL , "
            +"PRIMARY KEY ( COID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CSTB_PTID ON CORRELATION_SET_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_TEMPLATE_B_T ( "
            +"ATID CHAR(16) FOR BIT DATA NOT NULL , "
            +"VTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"COID CHAR(16) FOR BIT DATA NOT NULL , "
            +"IS_FOR_EVENT_HANDLER SMALLINT NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"INITIATE INTEGER NOT NULL , "
            +"PATTERN INTEGER NOT NULL , "
            +"PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX COID_PTID ON CORRELATION_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( "
            +"PAID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"COID CHAR(16) FOR BIT DATA NOT NULL , "
            +"SEQUENCE_NUMBER INTEGER NOT NULL , "
            +"PROPERTY_UTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PROPERTY_NAME VARCHAR(255) NOT NULL , "
            +"JAVA_TYPE VARCHAR(255) NOT NULL , "
            +"MSG_TYPE_UTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"MSG_TYPE_NAME VARCHAR(255) NOT NULL , "
            +"PART VARCHAR(255) , "
            +"QUERY VARCHAR(255) , "
            +"QUERY_LANGUAGE INTEGER NOT NULL , "
            +"PRIMARY KEY ( PAID ) )", null, null, 1));
    // Two indexes on this table serve different leading keys: one starts with COID and the other
    // with PTID.
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PATB_COID_UTID ON PROPERTY_ALIAS_TEMPLATE_B_T ( COID, MSG_TYPE_UTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PATB_PTID_UTIDS ON PROPERTY_ALIAS_TEMPLATE_B_T ( PTID, MSG_TYPE_UTID, PROPERTY_UTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( "
            +"EHTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"STID CHAR(16) FOR BIT DATA NOT NULL , "
            +"IMPL_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            +"VTID CHAR(16) FOR BIT DATA , "
            +"INPUT_CTID CHAR(16) FOR BIT DATA , "
            +"TKTID CHAR(16) FOR BIT DATA , "
            +"KIND INTEGER NOT NULL , "
            +"PRIMARY KEY ( EHTID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EHT_PTID ON EVENT_HANDLER_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE EHALARM_TEMPLATE_B_T ( "
            +"EHTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"KIND INTEGER NOT NULL , "
            +"EXPRESSION BLOB(3900K) , "
            +"EXPRESSION_NAME VARCHAR(254) , "
            +"DURATION VARCHAR(254) , "
            +"CALENDAR VARCHAR(254) , "
            +"CALENDAR_JNDI_NAME VARCHAR(254) , "
            +"REPEAT_KIND INTEGER NOT NULL , "
            +"REPEAT_EXPRESSION BLOB(3900K) , "
            +"REPEAT_EXP_NAME VARCHAR(254) , "
            +"REPEAT_DURATION VARCHAR(254) , "
            +"REPEAT_CALENDAR VARCHAR(254) , "
            +"REPEAT_CALENDAR_JNDI_NAME VARCHAR(254) , "
            +"PRIMARY KEY ( EHTID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EXT_PTID ON EHALARM_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAMESPACE VARCHAR(220) NOT NULL , "
            + "LOCALNAME VARCHAR(220) NOT NULL , "
            + "TEMPLATE_INFO BLOB(3900K) , "
            + "INSTANCE_INFO BLOB(3900K) , "
            + "PRIMARY KEY ( PKID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CETB_PTID ON CUSTOM_EXT_TEMPLATE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "NAMESPACE VARCHAR(220) NOT NULL , "
            + "LOCALNAME VARCHAR(220) NOT NULL , "
            + "PURPOSE VARCHAR(220) NOT NULL , "
            + "STATEMENT BLOB(3900K) , "
            + "PRIMARY KEY ( PKID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CST_PTID_NS_LN_P ON CUSTOM_STMT_TEMPLATE_B_T ( PTID, NAMESPACE, LOCALNAME, PURPOSE )",
                                            null, null, 2));
    // PROCESS_CELL_MAP_T gets no secondary index. Its primary key ( PTID, CELL ) already leads
    // with PTID.
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE PROCESS_CELL_MAP_T ( "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "CELL VARCHAR(220) NOT NULL , "
            + "PRIMARY KEY ( PTID, CELL ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( "
            +"SVIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"SIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"EHIID CHAR(16) FOR BIT DATA , "
            +"DATA BLOB(3900k) , "
            +"IS_ACTIVE SMALLINT NOT NULL , "
            +"IS_INITIALIZED SMALLINT NOT NULL , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( SVIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SVI_PIID_CTID_EHID ON SCOPED_VARIABLE_INSTANCE_B_T "
                                            +"( PIID, CTID, IS_ACTIVE, EHIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SVI_SIID ON SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ENGINE_MESSAGE BLOB(3900K) NOT NULL , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) )", null, null, 1));
    // This index takes the column name PIID as its own name. Any later index called PIID in the
    // same schema would collide with it.
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PIID ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PIID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "EHIID CHAR(16) FOR BIT DATA , "
            + "CONDITION_VALUE INTEGER NOT NULL , "
            + "DESCRIPTION VARCHAR(254) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CL_PI_TAT_EH_SAT ON CROSSING_LINK_INSTANCE_B_T "
            + "( PIID, TARGET_ATID, SOURCE_ATID, EHIID )", null, null, 2));

    // INVOKE_RESULT_B_T has no secondary index. Lookups go through its primary key ( PIID, ATID ).
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE INVOKE_RESULT_B_T ( "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "ATID CHAR(16) FOR BIT DATA NOT NULL , "
            + "STATE INTEGER NOT NULL , "
            + "INVOKE_RESULT BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PIID, ATID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( "
            +"EHIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"EHTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"SIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PARENT_EHIID CHAR(16) FOR BIT DATA , "
            +"SCHEDULER_TASK_ID VARCHAR(254) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( EHIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EHI_PIID_EHTID ON EVENT_HANDLER_INSTANCE_B_T ( PIID, EHTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EHI_SIID ON EVENT_HANDLER_INSTANCE_B_T ( SIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( "
            +"PIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"COID CHAR(16) FOR BIT DATA NOT NULL , "
            +"SIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PROCESS_NAME VARCHAR(220) NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"STATUS INTEGER NOT NULL , "
            +"HASH_CODE CHAR(16) FOR BIT DATA NOT NULL , "
            +"DATA VARCHAR(3072) , "
            +"DATA_LONG CLOB(3900K) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( PIID, COID, SIID ) )", null, null, 1));
    // This index is UNIQUE, so a second row with the same HASH_CODE and PROCESS_NAME pair is
    // rejected by the database. Index creation also fails if such duplicates already exist.
    upgradeList.add(new TomUpgradeOperation("CREATE UNIQUE INDEX CSIB_HASH_PN ON CORRELATION_SET_INSTANCE_B_T ( HASH_CODE, PROCESS_NAME )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CSIB_PIID ON CORRELATION_SET_INSTANCE_B_T ( PIID )",
                                            null, null, 2));
    // This table shares its primary key ( PIID, COID, SIID ) with CORRELATION_SET_INSTANCE_B_T, so
    // each correlation set instance has at most one property row.
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( "
            +"PIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"COID CHAR(16) FOR BIT DATA NOT NULL , "
            +"SIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DATA BLOB(3900K) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( PIID, COID, SIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE UNDO_ACTION_B_T ( "
            +"PKID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"ATID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PARENT_ATID CHAR(16) FOR BIT DATA , "
            +"PARENT_PIID CHAR(16) FOR BIT DATA , "
            +"PARENT_AIID CHAR(16) FOR BIT DATA , "
            +"PARENT_EHIID CHAR(16) FOR BIT DATA , "
            +"PROCESS_NAME VARCHAR(220) NOT NULL , "
            +"CSCOPE_ID VARCHAR(100) NOT NULL , "
            +"UUID VARCHAR(100) NOT NULL , "
            +"COMP_CREATION_TIME TIMESTAMP NOT NULL , "
            +"DO_OP_WAS_TXNAL SMALLINT NOT NULL , "
            +"STATE INTEGER NOT NULL , "
            +"INPUT_DATA BLOB(3900K) NOT NULL , "
            +"FAULT_DATA BLOB(3900K) , "
            +"CREATED INTEGER NOT NULL , "
            +"PROCESS_ADMIN VARCHAR(128) NOT NULL , "
            +"IS_VISIBLE SMALLINT NOT NULL , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( PKID ) )", null, null, 1));
    // Six indexes follow on UNDO_ACTION_B_T, each leading with a different column: CSCOPE_ID
    // twice, STATE, PARENT_AIID, PARENT_PIID and PTID. Each one serves a different access path.
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_DOOP_UUID ON UNDO_ACTION_B_T "
            +"( CSCOPE_ID, DO_OP_WAS_TXNAL, UUID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_STATE_CCT ON UNDO_ACTION_B_T "
            +"( CSCOPE_ID, STATE, UUID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX UA_STATE_ISV ON UNDO_ACTION_B_T "
            +"( STATE, IS_VISIBLE )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX UA_AIID_STATE_UUID ON UNDO_ACTION_B_T "
            +"( PARENT_AIID, STATE, UUID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX UA_PIID ON UNDO_ACTION_B_T ( PARENT_PIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX UA_PT_AT_CS_UU_CCT ON UNDO_ACTION_B_T "
            +"( PTID, ATID, CSCOPE_ID, UUID, COMP_CREATION_TIME )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( "
            + "PKID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PTID CHAR(16) FOR BIT DATA NOT NULL , "
            + "PIID CHAR(16) FOR BIT DATA NOT NULL , "
            + "SVIID CHAR(16) FOR BIT DATA , "
            + "NAMESPACE VARCHAR(220) NOT NULL , "
            + "LOCALNAME VARCHAR(220) NOT NULL , "
            + "PURPOSE VARCHAR(220) NOT NULL , "
            + "STATEMENT BLOB(3900K) , "
            + "VERSION_ID SMALLINT NOT NULL , "
            + "PRIMARY KEY ( PKID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CSI_PIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( PIID, NAMESPACE, LOCALNAME, PURPOSE )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CSI_SVIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( SVIID, NAMESPACE, LOCALNAME, PURPOSE )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE COMP_WORK_PENDING_B_T ( "
            +"PKID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PARENT_PIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PARENT_ATID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PARENT_EHIID CHAR(16) FOR BIT DATA , "
            +"STATE INTEGER NOT NULL , "
            +"CSCOPE_ID VARCHAR(100) NOT NULL , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( PKID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_CSCO_EHI ON COMP_WORK_PENDING_B_T "
            +"( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_EHI ON COMP_WORK_PENDING_B_T "
            +"( PARENT_PIID, PARENT_ATID, PARENT_EHIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( "
            +"AIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"SIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"COMPLETION_NUMBER BIGINT NOT NULL , "
            +"STATE INTEGER NOT NULL , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( AIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CPAI_SI_S_CN_AI_PI ON COMP_PARENT_ACTIVITY_INST_B_T "
            +"( SIID, STATE, COMPLETION_NUMBER, AIID, PIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CPAI_PIID ON COMP_PARENT_ACTIVITY_INST_B_T ( PIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE RESTART_EVENT_B_T ( "
            +"PKID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"PORT_TYPE VARCHAR(254) NOT NULL , "
            +"OPERATION VARCHAR(254) NOT NULL , "
            +"NAMESPACE VARCHAR(254) NOT NULL , "
            +"INPUT_MESSAGE BLOB(3900k) , "
            +"REPLY_CTX BLOB(3900k) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( PKID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX REB_PIID ON RESTART_EVENT_B_T ( PIID )",
                                            null, null, 2));

    // WI_ASSOC_OID_T must exist before the WORK_ITEM view is recreated, because two UNION branches
    // of that view join to it.
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE WI_ASSOC_OID_T ( "
            +"WIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"OBJECT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"OBJECT_TYPE INTEGER NOT NULL , "
            +"ASSOCIATED_OID CHAR(16) FOR BIT DATA NOT NULL , "
            +"REASON INTEGER NOT NULL , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( WIID, OBJECT_ID, REASON ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WIASS_OIDR ON WI_ASSOC_OID_T "
            +"( OBJECT_ID, REASON, OBJECT_TYPE )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WIASS_ASSOC ON WI_ASSOC_OID_T ( ASSOCIATED_OID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE STAFF_LOCK_T ( "
            +"QTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"HASH_CODE INTEGER NOT NULL , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( QTID, HASH_CODE ) )", null, null, 1));
    // DB_QUEUE and DB_QUEUE_HBEAT are keyed by MSGID and SERVER_NAME. DBQI_SEL indexes (
    // SERVER_NAME, SELECTED ) on the queue table.
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE ( "
            +"MSGID BIGINT NOT NULL , "
            +"MSG BLOB(3M) , "
            +"MSG2K VARCHAR(2000) FOR BIT DATA , "
            +"SELECTED SMALLINT NOT NULL , "
            +"SERVER_NAME VARCHAR(64) , "
            +"THREAD_NUMBER INTEGER , "
            +"PRIMARY KEY ( MSGID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX DBQI_SEL ON DB_QUEUE ( SERVER_NAME, SELECTED )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE_HBEAT ( "
            +"SERVER_NAME VARCHAR(64) NOT NULL , "
            +"LAST_SIGNAL BIGINT NOT NULL , "
            +"PRIMARY KEY ( SERVER_NAME ) )", null, null, 1));

    // APPLICATION_COMPONENT_T must exist before the TASK view. The second branch of that view
    // joins to it and filters on NAME = 'BFM'.
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE APPLICATION_COMPONENT_T ( "
            +"ACOID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(64) NOT NULL , "
            +"CALENDAR_NAME VARCHAR(254) , "
            +"JNDI_NAME_CALENDAR VARCHAR(254) , "
            +"JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
            +"DURATION_UNTIL_DELETED VARCHAR(254) , "
            +"EVENT_HANDLER_NAME VARCHAR(64) , "
            +"INSTANCE_CREATOR_QTID CHAR(16) FOR BIT DATA , "
            +"SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            +"SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            +"SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            +"SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            +"BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            +"PRIMARY KEY ( ACOID ) )", null, null, 1));
    // ACO_NAME is UNIQUE, so at most one component row matches the TASK view's NAME = 'BFM'
    // filter. That branch therefore yields at most one row for each qualifying activity.
    upgradeList.add(new TomUpgradeOperation("CREATE UNIQUE INDEX ACO_NAME ON APPLICATION_COMPONENT_T ( NAME )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE ESCALATION_TEMPLATE_T ( "
            +"ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"FIRST_ESTID CHAR(16) FOR BIT DATA , "
            +"PREVIOUS_ESTID CHAR(16) FOR BIT DATA , "
            +"TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(220) , "
            +"ACTIVATION_STATE INTEGER NOT NULL , "
            +"AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , "
            +"DURATION_UNTIL_ESCALATION VARCHAR(254) , "
            +"DURATION_UNTIL_REPEATS VARCHAR(254) , "
            +"INCREASE_PRIORITY INTEGER NOT NULL , "
            +"ACTION INTEGER NOT NULL , "
            +"ESCALATION_RECEIVER_QTID CHAR(16) FOR BIT DATA , "
            +"RECEIVER_EMAIL_QTID CHAR(16) FOR BIT DATA , "
            +"PRIMARY KEY ( ESTID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ET_TKTID ON ESCALATION_TEMPLATE_T ( TKTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ET_CCID ON ESCALATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_CPROP_T ( "
            +"ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(220) NOT NULL , "
            +"TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"STRING_VALUE VARCHAR(254) , "
            +"DATA_TYPE VARCHAR(254) , "
            +"DATA BLOB(3900K) , "
            +"PRIMARY KEY ( ESTID, NAME ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ETCP_TKTID ON ESC_TEMPL_CPROP_T ( TKTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ETCP_CCID ON ESC_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_LDESC_T ( "
            +"ESTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"LOCALE VARCHAR(32) NOT NULL , "
            +"TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DISPLAY_NAME VARCHAR(64) , "
            +"DESCRIPTION VARCHAR(254) , "
            +"DOCUMENTATION CLOB(4096) , "
            +"PRIMARY KEY ( ESTID, LOCALE ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ETLD_TKTID ON ESC_TEMPL_LDESC_T ( TKTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ETLD_CCID ON ESC_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( "
            +"TMTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"TKTID CHAR(16) FOR BIT DATA , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"KIND INTEGER NOT NULL , "
            +"FAULT_NAME VARCHAR(254) , "
            +"MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            +"MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            +"MESSAGE_DEFINITION BLOB(3900K) , "
            +"PRIMARY KEY ( TMTID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TTMD_TKTID ON TTASK_MESSAGE_DEFINITION_T ( TKTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TTMD_CCID ON TTASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPLATE_T ( "
            +"TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(220) NOT NULL , "
            +"DEFINITION_NAME VARCHAR(220) NOT NULL , "
            +"NAMESPACE VARCHAR(254) NOT NULL , "
            +"TARGET_NAMESPACE VARCHAR(254) NOT NULL , "
            +"VALID_FROM TIMESTAMP NOT NULL , "
            +"APPLICATION_NAME VARCHAR(220) , "
            +"APPLICATION_DEFAULTS_ID CHAR(16) FOR BIT DATA , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            +"SVTID CHAR(16) FOR BIT DATA , "
            +"KIND INTEGER NOT NULL , "
            +"STATE INTEGER NOT NULL , "
            +"IS_AD_HOC SMALLINT NOT NULL , "
            +"IS_INLINE SMALLINT NOT NULL , "
            +"IS_SHARED SMALLINT NOT NULL , "
            +"SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            +"SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            +"SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            +"SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            +"CONTEXT_AUTHORIZATION INTEGER NOT NULL , "
            +"ADMIN_QTID CHAR(16) FOR BIT DATA , "
            +"EDITOR_QTID CHAR(16) FOR BIT DATA , "
            +"INSTANCE_CREATOR_QTID CHAR(16) FOR BIT DATA , "
            +"POTENTIAL_STARTER_QTID CHAR(16) FOR BIT DATA , "
            +"POTENTIAL_OWNER_QTID CHAR(16) FOR BIT DATA , "
            +"READER_QTID CHAR(16) FOR BIT DATA , "
            +"CALENDAR_NAME VARCHAR(254) , "
            +"DURATION_UNTIL_DELETED VARCHAR(254) , "
            +"DURATION_UNTIL_DUE VARCHAR(254) , "
            +"DURATION_UNTIL_EXPIRES VARCHAR(254) , "
            +"JNDI_NAME_CALENDAR VARCHAR(254) , "
            +"JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , "
            +"TYPE VARCHAR(254) , "
            +"EVENT_HANDLER_NAME VARCHAR(64) , "
            +"PRIORITY INTEGER , "
            +"BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            +"CONTACTS_QTIDS BLOB(3900k) , "
            +"UI_SETTINGS BLOB(3900k) , "
            +"PRIMARY KEY ( TKTID ) )", null, null, 1));
    // TT_NAME_VF_NS is UNIQUE. Two task templates may share NAME and NAMESPACE only if their
    // VALID_FROM values differ.
    upgradeList.add(new TomUpgradeOperation("CREATE UNIQUE INDEX TT_NAME_VF_NS ON TASK_TEMPLATE_T "
            +"( NAME, VALID_FROM, NAMESPACE )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TT_CCID_STATE ON TASK_TEMPLATE_T "
            +"( CONTAINMENT_CONTEXT_ID, STATE )", null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_CPROP_T ( "
            +"TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(220) NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DATA_TYPE VARCHAR(254) , "
            +"STRING_VALUE VARCHAR(254) , "
            +"DATA BLOB(3900K) , "
            +"PRIMARY KEY ( TKTID, NAME ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TTCP_TKTID ON TASK_TEMPL_CPROP_T ( TKTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TTCP_CCID ON TASK_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_LDESC_T ( "
            +"TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"LOCALE VARCHAR(32) NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DISPLAY_NAME VARCHAR(64) , "
            +"DESCRIPTION VARCHAR(254) , "
            +"DOCUMENTATION CLOB(4096) , "
            +"PRIMARY KEY ( TKTID, LOCALE ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TTLD_TKTID ON TASK_TEMPL_LDESC_T ( TKTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TTLD_CCID ON TASK_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TSERVICE_DESCRIPTION_T ( "
            +"SVTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"IS_ONE_WAY SMALLINT NOT NULL , "
            +"SERVICE_REF_NAME VARCHAR(254) , "
            +"OPERATION VARCHAR(254) NOT NULL , "
            +"PORT VARCHAR(254) , "
            +"PORT_TYPE_NS VARCHAR(254) NOT NULL , "
            +"PORT_TYPE_NAME VARCHAR(254) NOT NULL , "
            +"S_BEAN_JNDI_NAME VARCHAR(254) , "
            +"SERVICE VARCHAR(254) , "
            +"PRIMARY KEY ( SVTID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TSD_TKTID ON TSERVICE_DESCRIPTION_T ( TKTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TSD_CCID ON TSERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_CELL_MAP_T ( "
            +"TKTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CELL VARCHAR(220) NOT NULL , "
            +"PRIMARY KEY ( TKTID, CELL ) )", null, null, 1));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE ESCALATION_INSTANCE_T ( "
            +"ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"ESTID CHAR(16) FOR BIT DATA , "
            +"FIRST_ESIID CHAR(16) FOR BIT DATA , "
            +"PREVIOUS_ESIID CHAR(16) FOR BIT DATA , "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(220) , "
            +"STATE INTEGER NOT NULL , "
            +"ACTIVATION_STATE INTEGER NOT NULL , "
            +"AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , "
            +"ACTIVATION_TIME TIMESTAMP , "
            +"DURATION_UNTIL_ESCALATION VARCHAR(254) , "
            +"DURATION_UNTIL_REPEATS VARCHAR(254) , "
            +"INCREASE_PRIORITY INTEGER NOT NULL , "
            +"ACTION INTEGER NOT NULL , "
            +"ESCALATION_RECEIVER_QTID CHAR(16) FOR BIT DATA , "
            +"RECEIVER_EMAIL_QTID CHAR(16) FOR BIT DATA , "
            +"SCHEDULER_ID VARCHAR(254) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( ESIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ESI_FIRST ON ESCALATION_INSTANCE_T ( FIRST_ESIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_ASTATE ON ESCALATION_INSTANCE_T "
                                             +"( TKIID, ACTIVATION_STATE, STATE )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_STATE ON ESCALATION_INSTANCE_T "
                                             +"( TKIID, STATE )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ESI_PREV ON ESCALATION_INSTANCE_T ( PREVIOUS_ESIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ESI_ESTID ON ESCALATION_INSTANCE_T ( ESTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ESI_CCID ON ESCALATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE ESC_INST_CPROP_T ( "
            +"ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(220) NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"STRING_VALUE VARCHAR(254) , "
            +"DATA_TYPE VARCHAR(254) , "
            +"DATA BLOB(3900K) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( ESIID, NAME ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EICP_CCID ON ESC_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE ESC_INST_LDESC_T ( "
            +"ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"LOCALE VARCHAR(32) NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DISPLAY_NAME VARCHAR(64) , "
            +"DESCRIPTION VARCHAR(254) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( ESIID, LOCALE ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EILD_CCID ON ESC_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE EIDOCUMENTATION_T ( "
            +"ESIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"LOCALE VARCHAR(32) NOT NULL , "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DOCUMENTATION CLOB(4096) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( ESIID, LOCALE ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EIDOC_CCID ON EIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE ISERVICE_DESCRIPTION_T ( "
            +"SVTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"IS_ONE_WAY SMALLINT NOT NULL , "
            +"SERVICE_REF_NAME VARCHAR(254) , "
            +"OPERATION VARCHAR(254) NOT NULL , "
            +"PORT VARCHAR(254) , "
            +"PORT_TYPE_NS VARCHAR(254) NOT NULL , "
            +"PORT_TYPE_NAME VARCHAR(254) NOT NULL , "
            +"S_BEAN_JNDI_NAME VARCHAR(254) , "
            +"SERVICE VARCHAR(254) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( SVTID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ISD_TKIID ON ISERVICE_DESCRIPTION_T ( TKIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ISD_CCID ON ISERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    // TASK_INSTANCE_T must exist before the TASK view. The view's first branch selects from it
    // directly.
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_INSTANCE_T ( "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(220) NOT NULL , "
            +"NAMESPACE VARCHAR(254) NOT NULL , "
            +"TKTID CHAR(16) FOR BIT DATA , "
            +"TOP_TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , "
            +"APPLICATION_NAME VARCHAR(220) , "
            +"APPLICATION_DEFAULTS_ID CHAR(16) FOR BIT DATA , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            +"PARENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            +"STATE INTEGER NOT NULL , "
            +"KIND INTEGER NOT NULL , "
            +"TYPE VARCHAR(254) , "
            +"SVTID CHAR(16) FOR BIT DATA , "
            +"SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , "
            +"SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , "
            +"IS_AD_HOC SMALLINT NOT NULL , "
            +"IS_ESCALATED SMALLINT NOT NULL , "
            +"IS_INLINE SMALLINT NOT NULL , "
            +"IS_SUSPENDED SMALLINT NOT NULL , "
            +"IS_WAITING_FOR_SUBTASK SMALLINT NOT NULL , "
            +"SUPPORTS_DELEGATION SMALLINT NOT NULL , "
            +"SUPPORTS_SUB_TASK SMALLINT NOT NULL , "
            +"START_TIME TIMESTAMP , "
            +"ACTIVATION_TIME TIMESTAMP , "
            +"LAST_MODIFICATION_TIME TIMESTAMP , "
            +"LAST_STATE_CHANGE_TIME TIMESTAMP , "
            +"COMPLETION_TIME TIMESTAMP , "
            +"DUE_TIME TIMESTAMP , "
            +"EXPIRATION_TIME TIMESTAMP , "
            +"FIRST_ACTIVATION_TIME TIMESTAMP , "
            +"DURATION_UNTIL_DELETED VARCHAR(254) , "
            +"DURATION_UNTIL_DUE VARCHAR(254) , "
            +"DURATION_UNTIL_EXPIRES VARCHAR(254) , "
            +"CALENDAR_NAME VARCHAR(254) , "
            +"JNDI_NAME_CALENDAR VARCHAR(254) , "
            +"JNDI_NAME_STAFF_PROVIDER VARCHAR(254) , "
            +"CONTEXT_AUTHORIZATION INTEGER NOT NULL , "
            +"ORIGINATOR VARCHAR(128) , "
            +"STARTER VARCHAR(128) , "
            +"OWNER VARCHAR(128) , "
            +"ADMIN_QTID CHAR(16) FOR BIT DATA , "
            +"EDITOR_QTID CHAR(16) FOR BIT DATA , "
            +"POTENTIAL_OWNER_QTID CHAR(16) FOR BIT DATA , "
            +"POTENTIAL_STARTER_QTID CHAR(16) FOR BIT DATA , "
            +"READER_QTID CHAR(16) FOR BIT DATA , "
            +"PRIORITY INTEGER , "
            +"SCHEDULER_ID VARCHAR(254) , "
            +"SERVICE_TICKET VARCHAR(254) , "
            +"EVENT_HANDLER_NAME VARCHAR(64) , "
            +"BUSINESS_RELEVANCE SMALLINT NOT NULL , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TKIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TI_PARENT ON TASK_INSTANCE_T ( PARENT_CONTEXT_ID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TI_ACOID ON TASK_INSTANCE_T ( APPLICATION_DEFAULTS_ID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TI_NAME ON TASK_INSTANCE_T ( NAME )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TI_STATE ON TASK_INSTANCE_T ( STATE )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TI_SERVICET ON TASK_INSTANCE_T ( SERVICE_TICKET )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TI_CCID ON TASK_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TI_TK_TOPTK ON TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TI_TOPTKIID ON TASK_INSTANCE_T ( TOP_TKIID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE CONTACT_QUERIES_T ( "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTACTS_QTIDS BLOB(3900k) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TKIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX CQ_CCID ON CONTACT_QUERIES_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE UISETTINGS_T ( "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"UI_SETTINGS BLOB(3900k) NOT NULL , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TKIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX UIS_CCID ON UISETTINGS_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE REPLY_HANDLER_T ( "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"REPLY_HANDLER BLOB(3900k) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TKIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX RH_CCID ON REPLY_HANDLER_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_INST_CPROP_T ( "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"NAME VARCHAR(220) NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DATA_TYPE VARCHAR(254) , "
            +"STRING_VALUE VARCHAR(254) , "
            +"DATA BLOB(3900K) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TKIID, NAME ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TICP_CCID ON TASK_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_INST_LDESC_T ( "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"LOCALE VARCHAR(32) NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DISPLAY_NAME VARCHAR(64) , "
            +"DESCRIPTION VARCHAR(254) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TKIID, LOCALE ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TILD_CCID ON TASK_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TIDOCUMENTATION_T ( "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"LOCALE VARCHAR(32) NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"DOCUMENTATION CLOB(4096) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TKIID, LOCALE ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TIDOC_CCID ON TIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( "
            +"TMTID CHAR(16) FOR BIT DATA NOT NULL , "
            +"TKIID CHAR(16) FOR BIT DATA , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"FAULT_NAME VARCHAR(254) , "
            +"KIND INTEGER NOT NULL , "
            +"MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            +"MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            +"MESSAGE_DEFINITION BLOB(3900K) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TMTID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ITMD_IDKINSTYPE ON ITASK_MESSAGE_DEFINITION_T "
            +"( TKIID, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, KIND )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ITMD_TKIIDKINDFN ON ITASK_MESSAGE_DEFINITION_T "
            +"( TKIID, KIND, FAULT_NAME )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ITMD_CCID ON ITASK_MESSAGE_DEFINITION_T "
            +"( CONTAINMENT_CONTEXT_ID )", null, null, 2));

    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_MESSAGE_INSTANCE_T ( "
            +"TMIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"TMTID CHAR(16) FOR BIT DATA , "
            +"TKIID CHAR(16) FOR BIT DATA NOT NULL , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL , "
            +"FAULT_NAME VARCHAR(254) , "
            +"KIND INTEGER NOT NULL , "
            +"MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , "
            +"MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , "
            +"DATA BLOB(3900k) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( TMIID ) )", null, null, 1));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TMI_TI_K ON TASK_MESSAGE_INSTANCE_T ( TKIID, KIND )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TMI_TMTID ON TASK_MESSAGE_INSTANCE_T ( TMTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX TMI_CCID ON TASK_MESSAGE_INSTANCE_T ( CONTAINMENT_CONTEXT_ID )",
                                            null, null, 2));

    // TASK_AUDIT_LOG_T has no secondary index here. Its view reads every row by ALID through the
    // primary key.
    upgradeList.add(new TomUpgradeOperation("CREATE TABLE TASK_AUDIT_LOG_T ( "
            +"ALID CHAR(16) FOR BIT DATA NOT NULL , "
            +"AUDIT_EVENT INTEGER NOT NULL , "
            +"TKIID CHAR(16) FOR BIT DATA , "
            +"TKTID CHAR(16) FOR BIT DATA , "
            +"ESIID CHAR(16) FOR BIT DATA , "
            +"ESTID CHAR(16) FOR BIT DATA , "
            +"TOP_TKIID CHAR(16) FOR BIT DATA , "
            +"FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , "
            +"PARENT_TKIID CHAR(16) FOR BIT DATA , "
            +"PARENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            +"CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA , "
            +"WI_REASON INTEGER , "
            +"NAME VARCHAR(254) , "
            +"NAMESPACE VARCHAR(254) , "
            +"VALID_FROM_UTC TIMESTAMP , "
            +"EVENT_TIME_UTC TIMESTAMP , "
            +"PARENT_TASK_NAME VARCHAR(254) , "
            +"PARENT_TASK_NAMESPACE VARCHAR(254) , "
            +"TASK_KIND INTEGER , "
            +"TASK_STATE INTEGER , "
            +"FAULT_NAMESPACE VARCHAR(220) , "
            +"FAULT_NAME VARCHAR(220) , "
            +"NEW_USER VARCHAR(128) , "
            +"OLD_USER VARCHAR(128) , "
            +"PRINCIPAL VARCHAR(128) , "
            +"USERS CLOB(8192) , "
            +"DESCRIPTION CLOB(8192) , "
            +"MESSAGE_DATA BLOB(3900K) , "
            +"VERSION_ID SMALLINT NOT NULL , "
            +"PRIMARY KEY ( ALID ) )", null, null, 1));

    // alter existing tables by adding columns
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCHEMA_VERSION ADD DATA_MIGRATION SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    // The ALTER section adds columns to tables that already hold data. Columns declared NOT NULL
    // carry a DEFAULT, so the existing rows get that value. Columns without NOT NULL stay null in
    // existing rows.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DEFINITION_NAME VARCHAR(220) ",
                                            null, null, 4));
    // DISPLAY_ID defaults to 0 for existing templates here and on the scope, link and variable
    // template tables below.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD IS_SHARED SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD S_BEAN60_LOOKUP_NAME VARCHAR(254) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTIDFOR_ACTS CHAR(16) FOR BIT DATA ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD COMP_HANDLER_ATID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD ISOLATED SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    // IS_COMPENSABLE defaults to 1 rather than 0, so existing scope templates start out with the
    // value 1.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IS_COMPENSABLE SMALLINT DEFAULT 1 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IMPLEMENTS_EHTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SERVICE_TEMPLATE_B_T ADD TRANSACTION_BEHAVIOR INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD TKTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD UNDO_MSG_TEMPLATE BLOB(3900K) ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IMPLEMENTS_EHTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IS_EVENT_HANDLER_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD ENCLOSED_FTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD EXPRESSION CLOB(3900K) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD HAS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_STID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD CUSTOM_IMPLEMENTATION BLOB(3900K) ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_KIND INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION BLOB(3900K) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXP_NAME VARCHAR(254) ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE FAULT_HANDLER_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD FLOW_BEGIN_ATID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD EXPRESSION CLOB(3900K) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD IS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD OUTBOUND_ATID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD EHTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DERIVED SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD STID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD FTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD PROCESS_NAME VARCHAR(220) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_IMPL BLOB(3900K) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_LOCALNAME VARCHAR(220) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_NAMESPACE VARCHAR(220) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_IMPL BLOB(3900K) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_LOCALNAME VARCHAR(220) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_NAMESPACE VARCHAR(220) ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3 BLOB(3900K) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD TKIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD EXECUTING_ISOLATED_SCOPE SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));

    // SCOPE_INSTANCE_B_T gets EHIID, IS_ACTIVE, PARENT_COMP_SIID and LAST_COMP_SIID here. The new
    // scope instance indexes further down cover these columns, so these ALTERs must run before
    // them.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD EHIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD RUNNING_EVENT_HANDLERS INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    // IS_ACTIVE defaults to 1, so every scope instance that already exists reads as 1 in the
    // recreated SI_PIID_PARSI and SI_PI_ST_EH_ACT indexes.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD IS_ACTIVE SMALLINT DEFAULT 1 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD INITIATED_COMP SMALLINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD COMPENSATE_AIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    // Both completion number columns are BIGINT defaulting to 0. Existing scope instances
    // therefore start counting from zero.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD TOTAL_COMPL_NUMBER BIGINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD SCOPE_COMPL_NUMBER BIGINT DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD PARENT_COMP_SIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD LAST_COMP_SIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD EHIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD P_TKIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD A_TKIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD FIRST_ACTIVATED TIMESTAMP ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD INVOCATION_COUNTER INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));
    // IS51_ACTIVITY defaults to 1, so every activity instance already present has the value 1. The
    // TASK, TASK_CPROP, TASK_DESC, CUSTOM_PROPERTY and DESCRIPTION views include activity rows
    // only where IS51_ACTIVITY = 1. Changing this default changes which existing activities those
    // views show.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD IS51_ACTIVITY SMALLINT DEFAULT 1 NOT NULL ",
                                            null, null, 4));

    // EVENT_INSTANCE_B_T gains EHTID and SIID here, which the recreated EVENT view selects. The
    // view would fail to create if it came before this step.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD EHTID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD SIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD TKIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));

    upgradeList.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD EHIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD TKIID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));

    // AUDIT_LOG_T gains EVENT_TIME_UTC, VALID_FROM_UTC and ADDITIONAL_INFO here. Both audit log
    // views select all three, and these columns are null for log rows written before the upgrade.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD EVENT_TIME_UTC TIMESTAMP ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD VALID_FROM_UTC TIMESTAMP ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD ADDITIONAL_INFO CLOB(4096) ",
                                            null, null, 4));

    // GROUP_NAME and KIND on WORK_ITEM_T are needed by the WORK_ITEM view and by the WI_GROUP_NAME
    // index below. KIND defaults to 0 for existing work items.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD GROUP_NAME VARCHAR(128) ",
                                            null, null, 4));
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD KIND INTEGER DEFAULT 0 NOT NULL ",
                                            null, null, 4));

    // ASSOCIATED_OID on RETRIEVED_USER_T must exist before the RUT_ASSOC index is created.
    upgradeList.add(new TomUpgradeOperation("ALTER TABLE RETRIEVED_USER_T ADD ASSOCIATED_OID CHAR(16) FOR BIT DATA ",
                                            null, null, 4));

    // create the new indexes on existing tables
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PTB_NAME_VF_STATE ON PROCESS_TEMPLATE_B_T "
                                             +"( NAME, VALID_FROM, STATE, PTID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PTB_STATE_PTID ON PROCESS_TEMPLATE_B_T ( STATE, PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX VT_VTID_PTUTID ON SERVICE_TEMPLATE_B_T "
                                             +"( VTID, PORT_TYPE_UTID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX ATB_KIND_BR_NAME ON ACTIVITY_TEMPLATE_B_T "
                                             +"( KIND, BUSINESS_RELEVANCE, NAME )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX UT_UTID_URI ON URI_TEMPLATE_B_T ( UTID, URI )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_STATE ON PROCESS_INSTANCE_B_T "
                                             +"( PIID, STATE )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PIB_STATE ON PROCESS_INSTANCE_B_T ( STATE )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_PTID_STAT ON PROCESS_INSTANCE_B_T "
                                             +"( PIID, PTID, STATE, STARTER, STARTED )", null, null, 2));
    // EHIID and IS_ACTIVE, used in these two indexes, are both columns added by the
    // SCOPE_INSTANCE_B_T ALTERs above.
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_STATE ON SCOPE_INSTANCE_B_T "
                                             +"( PIID, STID, STATE, EHIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_ACT ON SCOPE_INSTANCE_B_T "
                                             +"( PIID, STID, IS_ACTIVE, EHIID )", null, null, 2));
    // This recreates the name dropped at the top of the list, now with IS_ACTIVE as a third key
    // column.
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_PARSI ON SCOPE_INSTANCE_B_T "
                                             +"( PIID, PARENT_SIID, IS_ACTIVE )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SI_PARCOMP_STATE ON SCOPE_INSTANCE_B_T "
                                             +"( PARENT_COMP_SIID, STATE )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_STATE ON SCOPE_INSTANCE_B_T ( PIID, STATE )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SI_LAST_COMPSIID ON SCOPE_INSTANCE_B_T ( LAST_COMP_SIID )",
                                            null, null, 2));
    // EHIID comes from the ACTIVITY_INSTANCE_B_T ALTER above.
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX AIB_ATID_PIID_EHID ON ACTIVITY_INSTANCE_B_T "
                                             +"( ATID, PIID, EHIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX AIB_PTID ON ACTIVITY_INSTANCE_B_T ( PTID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX AIB_PIID_STAT_AIID ON ACTIVITY_INSTANCE_B_T "
                                             +"( PIID, STATE, AIID, ACTIVATED )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX AIB_AI_AT_STAT_PI ON ACTIVITY_INSTANCE_B_T "
                                             +"( AIID, ATID, STATE, PIID, OWNER, ACTIVATED )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EI_AIID ON EVENT_INSTANCE_B_T ( AIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX EI_STATE_VTID ON EVENT_INSTANCE_B_T "
                                             +"( STATE, VTID, EIID, AIID, PIID )", null, null, 2));
    // The index name ends in EHIID, but the key is only ( PIID, VTID ).
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX RI_PIID_VTID_EHIID ON REQUEST_INSTANCE_B_T "
                                             +"( PIID, VTID )", null, null, 2));
    // This replaces the dropped SN_PIID index, adding CTID as a second key column.
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX SN_PIID_CTID ON VARIABLE_SNAPSHOT_B_T "
                                             +"( PIID, CTID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX PIA_VALUE ON PROCESS_INSTANCE_ATTRIBUTE_T ( VALUE )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX AIA_PIID ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( PIID )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX AIA_VALUE ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( VALUE )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WI_GROUP_NAME ON WORK_ITEM_T ( GROUP_NAME )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WI_EVERYBODY ON WORK_ITEM_T ( EVERYBODY )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WI_REASON ON WORK_ITEM_T ( REASON )",
                                            null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_QIID ON WORK_ITEM_T "
        +"( OBJECT_ID, OBJECT_TYPE, QIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_REAS ON WORK_ITEM_T "
        +"( OBJECT_ID, OBJECT_TYPE, REASON )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_QIID ON WORK_ITEM_T "
        +"( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, QIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_REASON ON WORK_ITEM_T "
        +"( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX RUT_OWN_QIID ON RETRIEVED_USER_T "
        +"( OWNER_ID, QIID )", null, null, 2));
    upgradeList.add(new TomUpgradeOperation("CREATE INDEX RUT_ASSOC ON RETRIEVED_USER_T ( ASSOCIATED_OID )",
                                            null, null, 2));

    // create the views
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW PROCESS_TEMPLATE(PTID, NAME, VALID_FROM, "
        +"TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, "
        +"EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE ) AS SELECT "
        +"PROCESS_TEMPLATE_B_T.PTID, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.VALID_FROM, "
        +"PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, PROCESS_TEMPLATE_B_T.APPLICATION_NAME, "
        +"PROCESS_TEMPLATE_B_T.VERSION, PROCESS_TEMPLATE_B_T.CREATED, "
        +"PROCESS_TEMPLATE_B_T.STATE, PROCESS_TEMPLATE_B_T.EXECUTION_MODE, PROCESS_TEMPLATE_B_T.DESCRIPTION, "
        +"PROCESS_TEMPLATE_B_T.CAN_CALL, PROCESS_TEMPLATE_B_T.CAN_INITIATE, PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE "
        +"FROM PROCESS_TEMPLATE_B_T",
        null, null, 3));
    // This is an inner join on PTID, so a process instance whose template row is missing does not
    // appear in the view.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW PROCESS_INSTANCE(PTID, PIID, NAME, STATE, "
        +"CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, STARTER, DESCRIPTION, "
        +"TEMPLATE_NAME, TEMPLATE_DESCR ) AS SELECT PROCESS_INSTANCE_B_T.PTID, PROCESS_INSTANCE_B_T.PIID, "
        +"PROCESS_INSTANCE_B_T.NAME, PROCESS_INSTANCE_B_T.STATE, PROCESS_INSTANCE_B_T.CREATED, "
        +"PROCESS_INSTANCE_B_T.STARTED, PROCESS_INSTANCE_B_T.COMPLETED, "
        +"PROCESS_INSTANCE_B_T.PARENT_NAME, PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, PROCESS_INSTANCE_B_T.STARTER, "
        +"PROCESS_INSTANCE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.DESCRIPTION "
        +"FROM PROCESS_INSTANCE_B_T, PROCESS_TEMPLATE_B_T WHERE PROCESS_INSTANCE_B_T.PTID = PROCESS_TEMPLATE_B_T.PTID",
        null, null, 3));
    // COMPLETED comes from ACTIVITY_INSTANCE_B_T.FINISHED. FIRST_ACTIVATED depends on the column
    // added by the ALTER above.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW ACTIVITY(PIID, AIID, PTID, ATID, KIND, "
        +"COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, OWNER, DESCRIPTION, EXPIRES, "
        +"TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE ) AS SELECT "
        +"ACTIVITY_INSTANCE_B_T.PIID, ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.PTID, "
        +"ACTIVITY_INSTANCE_B_T.ATID, ACTIVITY_TEMPLATE_B_T.KIND, ACTIVITY_INSTANCE_B_T.FINISHED, "
        +"ACTIVITY_INSTANCE_B_T.ACTIVATED, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, "
        +"ACTIVITY_INSTANCE_B_T.STARTED, ACTIVITY_INSTANCE_B_T.STATE, ACTIVITY_INSTANCE_B_T.OWNER, "
        +"ACTIVITY_INSTANCE_B_T.DESCRIPTION, ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_TEMPLATE_B_T.NAME, "
        +"ACTIVITY_TEMPLATE_B_T.DESCRIPTION, ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE "
        +"FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T "
        +"WHERE ACTIVITY_INSTANCE_B_T.ATID = ACTIVITY_TEMPLATE_B_T.ATID",
        null, null, 3));
    // Only event instances with STATE = 2 are shown. Each one is joined to its service template
    // through VTID to supply NAME.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW EVENT(EIID, AIID, PIID, EHTID, "
        +"SIID, NAME ) AS SELECT EVENT_INSTANCE_B_T.EIID, EVENT_INSTANCE_B_T.AIID, "
        +"EVENT_INSTANCE_B_T.PIID, EVENT_INSTANCE_B_T.EHTID, EVENT_INSTANCE_B_T.SIID, "
        +"SERVICE_TEMPLATE_B_T.NAME FROM EVENT_INSTANCE_B_T, SERVICE_TEMPLATE_B_T "
        +"WHERE EVENT_INSTANCE_B_T.STATE = 2 AND EVENT_INSTANCE_B_T.VTID = SERVICE_TEMPLATE_B_T.VTID",
        null, null, 3));
    // The view is a UNION ALL of four branches. The first two cover work items with QIID null or
    // EVERYBODY = 1, directly and through WI_ASSOC_OID_T. The last two cover work items whose QIID
    // matches RETRIEVED_USER_T, directly and through WI_ASSOC_OID_T. The association branches take
    // OBJECT_TYPE, OBJECT_ID and REASON from WI_ASSOC_OID_T instead of WORK_ITEM_T. All four
    // branches must list the same twelve columns in the same order.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, "
        +"OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS "
        +"SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, "
        +"WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
        +"WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, "
        +"WORK_ITEM_T.KIND "
        +"FROM WORK_ITEM_T WHERE WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1 UNION ALL "
        +"SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, "
        +"WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
        +"WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, "
        +"WORK_ITEM_T.KIND "
        +"FROM WORK_ITEM_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID "
        +"AND (WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1) UNION ALL "
        +"SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, "
        +"WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
        +"WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, "
        +"WORK_ITEM_T.KIND "
        +"FROM WORK_ITEM_T, RETRIEVED_USER_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID UNION ALL "
        +"SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, "
        +"WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
        +"WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, "
        +"WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T, WI_ASSOC_OID_T "
        +"WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID AND WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID",
        null, null, 3));
    // SCOPE_NAME in this view is filled from AUDIT_LOG_T.VARIABLE_NAME. AUDIT_LOG_B below keeps
    // the name VARIABLE_NAME for the same column.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, "
        +"AUDIT_EVENT, PTID, PIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, "
        +"TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, "
        +"ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, "
        +"TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, "
        +"ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,"
        +"AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,"
        +"AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.PROCESS_INST_NAME,AUDIT_LOG_T.TOP_LEVEL_PI_NAME,"
        +"AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PI_NAME,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,"
        +"AUDIT_LOG_T.VALID_FROM_UTC, AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,"
        +"AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.IMPL_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.TERMINAL_NAME,"
        +"AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,"
        +"AUDIT_LOG_T.USER_NAME, AUDIT_LOG_T.ATID, AUDIT_LOG_T.ADDITIONAL_INFO, AUDIT_LOG_T.OBJECT_META_TYPE "
        +"FROM AUDIT_LOG_T",
        null, null, 3));
    // This view includes only audit rows with OBJECT_META_TYPE = 1, and it leaves out some columns
    // that AUDIT_LOG exposes.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, "
        +"PTID, PIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, "
        +"VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, "
        +"VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) AS "
        +"SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,"
        +"AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,"
        +"AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,"
        +"AUDIT_LOG_T.VALID_FROM_UTC,AUDIT_LOG_T.ATID, AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,"
        +"AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.VARIABLE_DATA,"
        +"AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, "
        +"AUDIT_LOG_T.ADDITIONAL_INFO "
        +"FROM AUDIT_LOG_T WHERE AUDIT_LOG_T.OBJECT_META_TYPE = 1",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, "
        +"SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK ) AS "
        +"SELECT APPLICATION_COMPONENT_T.ACOID, APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
        +"APPLICATION_COMPONENT_T.NAME, APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
        +"APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
        +"APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK "
        +"FROM APPLICATION_COMPONENT_T",
        null, null, 3));
    // The second UNION ALL branch adds activity instances to the task rows. It must supply all 36
    // view columns in order with compatible types. Hence the literal 0s and empty strings, and
    // CAST(NULL AS TIMESTAMP) in the DUE position, where an untyped NULL would not give the branch
    // a type. Activity rows appear only when IS51_ACTIVITY = 1, ACTIVITY_TEMPLATE_B_T.KIND = 43
    // and a component named 'BFM' exists. Without that component row, the branch returns nothing.
    // PARENT_CONTEXT_ID is filled from the activity's PIID, and the TKIID position carries the
    // AIID.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, "
        +"BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, "
        +"FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, "
        +"LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, "
        +"STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, "
        +"SUSPENDED, TKTID, TOP_TKIID, TYPE ) AS SELECT TASK_INSTANCE_T.TKIID, TASK_INSTANCE_T.ACTIVATION_TIME, "
        +"TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, TASK_INSTANCE_T.APPLICATION_NAME, "
        +"TASK_INSTANCE_T.BUSINESS_RELEVANCE, TASK_INSTANCE_T.COMPLETION_TIME, "
        +"TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, "
        +"TASK_INSTANCE_T.DUE_TIME, TASK_INSTANCE_T.EXPIRATION_TIME, TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, "
        +"TASK_INSTANCE_T.FOLLOW_ON_TKIID, TASK_INSTANCE_T.IS_AD_HOC, TASK_INSTANCE_T.IS_ESCALATED, "
        +"TASK_INSTANCE_T.IS_INLINE, TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, TASK_INSTANCE_T.KIND, "
        +"TASK_INSTANCE_T.LAST_MODIFICATION_TIME, TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, "
        +"TASK_INSTANCE_T.NAME, TASK_INSTANCE_T.NAMESPACE, TASK_INSTANCE_T.ORIGINATOR, "
        +"TASK_INSTANCE_T.OWNER, TASK_INSTANCE_T.PARENT_CONTEXT_ID, TASK_INSTANCE_T.PRIORITY, "
        +"TASK_INSTANCE_T.START_TIME, TASK_INSTANCE_T.STARTER, TASK_INSTANCE_T.STATE, "
        +"TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, "
        +"TASK_INSTANCE_T.SUPPORTS_DELEGATION, TASK_INSTANCE_T.SUPPORTS_SUB_TASK, "
        +"TASK_INSTANCE_T.IS_SUSPENDED, TASK_INSTANCE_T.TKTID, TASK_INSTANCE_T.TOP_TKIID, TASK_INSTANCE_T.TYPE "
        +"FROM TASK_INSTANCE_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, "
        +"ACTIVITY_INSTANCE_B_T.ACTIVATED, APPLICATION_COMPONENT_T.ACOID, 'BFM', 0, "
        +"ACTIVITY_INSTANCE_B_T.FINISHED, '', 0, CAST(NULL AS TIMESTAMP), ACTIVITY_INSTANCE_B_T.EXPIRES, "
        +"ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, '', 0, 0, 1, 0, 102, "
        +"ACTIVITY_INSTANCE_B_T.LAST_MODIFIED, ACTIVITY_INSTANCE_B_T.LAST_STATE_CHANGE, "
        +"ACTIVITY_TEMPLATE_B_T.NAME, '', "
        +"PROCESS_INSTANCE_B_T.STARTER, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.PIID, "
        +"0, ACTIVITY_INSTANCE_B_T.STARTED, "
        +"'', ACTIVITY_INSTANCE_B_T.STATE, "
        +"0, 0, 0, 0, 0, '', '', '' "
        +"FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T, PROCESS_INSTANCE_B_T, "
        +"APPLICATION_COMPONENT_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "
        +"ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
        +"ACTIVITY_INSTANCE_B_T.PIID=PROCESS_INSTANCE_B_T.PIID AND ACTIVITY_TEMPLATE_B_T.KIND=43 AND "
        +"APPLICATION_COMPONENT_T.NAME = 'BFM'",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, "
        +"CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, "
        +"STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, TYPE, VALID_FROM ) "
        +"AS SELECT TASK_TEMPLATE_T.TKTID, TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, TASK_TEMPLATE_T.APPLICATION_NAME, "
        +"TASK_TEMPLATE_T.BUSINESS_RELEVANCE, TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
        +"TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, TASK_TEMPLATE_T.IS_AD_HOC, TASK_TEMPLATE_T.IS_INLINE, "
        +"TASK_TEMPLATE_T.KIND, TASK_TEMPLATE_T.NAME, TASK_TEMPLATE_T.NAMESPACE, TASK_TEMPLATE_T.PRIORITY, "
        +"TASK_TEMPLATE_T.STATE, TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, "
        +"TASK_TEMPLATE_T.SUPPORTS_DELEGATION, TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, TASK_TEMPLATE_T.TYPE, "
        +"TASK_TEMPLATE_T.VALID_FROM "
        +"FROM TASK_TEMPLATE_T",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW ESCALATION(ESIID, ACTION, ACTIVATION_STATE, "
        +"ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID ) AS "
        +"SELECT ESCALATION_INSTANCE_T.ESIID, ESCALATION_INSTANCE_T.ACTION, "
        +"ESCALATION_INSTANCE_T.ACTIVATION_STATE, ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
        +"ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_INSTANCE_T.ESTID, "
        +"ESCALATION_INSTANCE_T.FIRST_ESIID, ESCALATION_INSTANCE_T.INCREASE_PRIORITY, "
        +"ESCALATION_INSTANCE_T.NAME, ESCALATION_INSTANCE_T.STATE, ESCALATION_INSTANCE_T.TKIID "
        +"FROM ESCALATION_INSTANCE_T",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, "
        +"CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS "
        +"SELECT ESCALATION_TEMPLATE_T.ESTID, ESCALATION_TEMPLATE_T.FIRST_ESTID, ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, "
        +"ESCALATION_TEMPLATE_T.TKTID, ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
        +"ESCALATION_TEMPLATE_T.NAME, ESCALATION_TEMPLATE_T.ACTIVATION_STATE, "
        +"ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, "
        +"ESCALATION_TEMPLATE_T.ACTION "
        +"FROM ESCALATION_TEMPLATE_T",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, "
        +"DISPLAY_NAME, DESCRIPTION ) AS SELECT ESC_TEMPL_LDESC_T.ESTID, ESC_TEMPL_LDESC_T.LOCALE, "
        +"ESC_TEMPL_LDESC_T.TKTID, ESC_TEMPL_LDESC_T.DISPLAY_NAME, ESC_TEMPL_LDESC_T.DESCRIPTION "
        +"FROM ESC_TEMPL_LDESC_T",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS "
        +"SELECT TASK_TEMPL_CPROP_T.TKTID, TASK_TEMPL_CPROP_T.NAME, TASK_TEMPL_CPROP_T.DATA_TYPE, "
        +"TASK_TEMPL_CPROP_T.STRING_VALUE "
        +"FROM TASK_TEMPL_CPROP_T",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, "
        +"VALUE ) AS SELECT ESC_TEMPL_CPROP_T.ESTID, ESC_TEMPL_CPROP_T.NAME, ESC_TEMPL_CPROP_T.TKTID, "
        +"ESC_TEMPL_CPROP_T.DATA_TYPE, ESC_TEMPL_CPROP_T.STRING_VALUE "
        +"FROM ESC_TEMPL_CPROP_T",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, "
        +"DISPLAY_NAME ) AS SELECT TASK_TEMPL_LDESC_T.TKTID, TASK_TEMPL_LDESC_T.LOCALE, "
        +"TASK_TEMPL_LDESC_T.DESCRIPTION, TASK_TEMPL_LDESC_T.DISPLAY_NAME "
        +"FROM TASK_TEMPL_LDESC_T",
        null, null, 3));
    // This view uses the same activity filter as the TASK view, so the two stay consistent.
    // DATA_TYPE is an empty string for activity attributes.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS "
        +"SELECT TASK_INST_CPROP_T.TKIID, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, "
        +"TASK_INST_CPROP_T.STRING_VALUE "
        +"FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, "
        +"ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE "
        +"FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, "
        +"ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND "
        +"ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND "
        +"ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, "
        +"STRING_VALUE ) AS SELECT ESC_INST_CPROP_T.ESIID, ESC_INST_CPROP_T.NAME, "
        +"ESC_INST_CPROP_T.DATA_TYPE, ESC_INST_CPROP_T.STRING_VALUE "
        +"FROM ESC_INST_CPROP_T",
        null, null, 3));
    // Activity rows carry an empty LOCALE and DISPLAY_NAME, and take DESCRIPTION from the activity
    // instance.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS "
        +"SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, TASK_INST_LDESC_T.DESCRIPTION, "
        +"TASK_INST_LDESC_T.DISPLAY_NAME "
        +"FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', "
        +"ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' "
        +"FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE "
        +"ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
        +"ACTIVITY_TEMPLATE_B_T.KIND=43",
        null, null, 3));
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, "
        +"DISPLAY_NAME ) AS SELECT ESC_INST_LDESC_T.ESIID, ESC_INST_LDESC_T.LOCALE, "
        +"ESC_INST_LDESC_T.DESCRIPTION, ESC_INST_LDESC_T.DISPLAY_NAME "
        +"FROM ESC_INST_LDESC_T",
        null, null, 3));
    // OWNER_TYPE is the literal 1 for task properties and 3 for activity attributes. Readers can
    // tell the two UNION branches apart only by this value.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW CUSTOM_PROPERTY(OWNER_ID, OWNER_TYPE, NAME, DATA_TYPE, "
        +"VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, 1, "
        +"TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE "
        +"FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, 3, "
        +"ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE "
        +"FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T "
        +"WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND "
        +"ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
        +"ACTIVITY_TEMPLATE_B_T.KIND=43",
        null, null, 3));

    // OWNER_TYPE uses the same 1 and 3 literals as CUSTOM_PROPERTY, and the activity branch
    // applies the same IS51_ACTIVITY and KIND = 43 filter.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW DESCRIPTION(OWNER_ID, LOCALE, OWNER_TYPE, "
        +"DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, "
        +"1, TASK_INST_LDESC_T.DESCRIPTION, "
        +"TASK_INST_LDESC_T.DISPLAY_NAME "
        +"FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', 3, "
        +"ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' "
        +"FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE "
        +"ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND "
        +"ACTIVITY_TEMPLATE_B_T.KIND=43",
        null, null, 3));
    // EVENT_TIME in this view is filled from EVENT_TIME_UTC, and VAILD_FROM from VALID_FROM_UTC.
    // The view column names are kept exactly as spelled here, since queries refer to them by these
    // names.
    upgradeList.add(new TomUpgradeOperation("CREATE VIEW TASK_AUDIT_LOG(ALID, AUDIT_EVENT, "
        +"CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, "
        +"NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, "
        +"PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, "
        +"WORK_ITEM_REASON ) AS SELECT TASK_AUDIT_LOG_T.ALID, TASK_AUDIT_LOG_T.AUDIT_EVENT, "
        +"TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, TASK_AUDIT_LOG_T.ESIID, TASK_AUDIT_LOG_T.ESTID, "
        +"TASK_AUDIT_LOG_T.EVENT_TIME_UTC, TASK_AUDIT_LOG_T.FAULT_NAME, TASK_AUDIT_LOG_T.FAULT_NAMESPACE, "
        +"TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, TASK_AUDIT_LOG_T.NAME, TASK_AUDIT_LOG_T.NAMESPACE, "
        +"TASK_AUDIT_LOG_T.NEW_USER, TASK_AUDIT_LOG_T.OLD_USER, TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, "
        +"TASK_AUDIT_LOG_T.PARENT_TASK_NAME, TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, "
        +"TASK_AUDIT_LOG_T.PARENT_TKIID, TASK_AUDIT_LOG_T.PRINCIPAL, TASK_AUDIT_LOG_T.TASK_KIND, "
        +"TASK_AUDIT_LOG_T.TASK_STATE, TASK_AUDIT_LOG_T.TKIID, TASK_AUDIT_LOG_T.TKTID, "
        +"TASK_AUDIT_LOG_T.TOP_TKIID, TASK_AUDIT_LOG_T.VALID_FROM_UTC, TASK_AUDIT_LOG_T.WI_REASON "
        +"FROM TASK_AUDIT_LOG_T",
        null, null, 3));
    // The statements are returned but not executed here. The caller runs them in list order.
    return upgradeList;
  }

  /**
   * Builds the list of schema upgrade operations for Sybase 12.5: dropping old views and
   * indexes, then creating tables and indexes, altering existing tables and recreating the views.
   */
  public final List getUpgradeOperationsSybase125() {
    // The list is built fresh on every call and returned to the caller. Entries are appended in
    // dependency order: the views created at the end read tables made in step 3 and columns added
    // in step 4. Moving any group earlier would make later statements refer to objects that do not
    // exist yet.
    List operations = new ArrayList();
    
    // 1. drop the views that are recreated at the end
    operations.add(new TomUpgradeOperation("DROP VIEW PROCESS_TEMPLATE ", null, null, 6));
    // The views are dropped before any table is altered, because each one is rebuilt at the end
    // with a different column list. Keeping the old definitions would leave them out of step with
    // the altered tables.
    operations.add(new TomUpgradeOperation("DROP VIEW PROCESS_INSTANCE ", null, null, 6));
    // ACTIVITY is rebuilt later to read FIRST_ACTIVATED, which only exists after the ALTER of
    // ACTIVITY_INSTANCE_B_T in step 4.
    operations.add(new TomUpgradeOperation("DROP VIEW ACTIVITY ", null, null, 6));
    // EVENT is rebuilt later to read EHTID and SIID, which are added to EVENT_INSTANCE_B_T in step
    // 4.
    operations.add(new TomUpgradeOperation("DROP VIEW EVENT ", null, null, 6));
    // WORK_ITEM is rebuilt later over WI_ASSOC_OID_T and WORK_ITEM_T.KIND. Both exist only after
    // steps 3 and 4.
    operations.add(new TomUpgradeOperation("DROP VIEW WORK_ITEM ", null, null, 6));
    // AUDIT_LOG is rebuilt later with EVENT_TIME_UTC, VALID_FROM_UTC and ADDITIONAL_INFO, which
    // are added to AUDIT_LOG_T in step 4.
    operations.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG ", null, null, 6));
    // AUDIT_LOG_B is rebuilt from AUDIT_LOG_T like AUDIT_LOG, and needs the same new columns.
    operations.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG_B ", null, null, 6));
    
    // 2. drop the old indices
    operations.add(new TomUpgradeOperation("DROP INDEX PROCESS_TEMPLATE_B_T.PTB_STATE ", null, null, 7));
    // Sybase names an index as table.index in DROP INDEX. An index called SI_PIID_PARSI is created
    // again in step 5 with IS_ACTIVE added, so the old one has to go first or the create would
    // clash on the name.
    operations.add(new TomUpgradeOperation("DROP INDEX SCOPE_INSTANCE_B_T.SI_PIID_PARSI ", null, null, 7));
    // SCOPE_INSTANCE_B_T gets its indexes again in step 5, keyed with EHIID and IS_ACTIVE, which
    // step 4 adds to the table.
    operations.add(new TomUpgradeOperation("DROP INDEX SCOPE_INSTANCE_B_T.SI_PI_ST ", null, null, 7));
    // The index name uses lower-case "state" here and must match the name as it exists in the
    // database. Step 5 creates SI_PIID_STATE on (PIID, STATE) instead.
    operations.add(new TomUpgradeOperation("DROP INDEX SCOPE_INSTANCE_B_T.SI_PIID_state ", null, null, 7));
    // ACTIVITY_INSTANCE_B_T gets its indexes again in step 5, including AIB_ATID_PIID_EHID on the
    // EHIID column added in step 4.
    operations.add(new TomUpgradeOperation("DROP INDEX ACTIVITY_INSTANCE_B_T.AIB_PIID_ATID ", null, null, 7));
    // Lower-case "state" in the name must match the existing index name as stored.
    operations.add(new TomUpgradeOperation("DROP INDEX ACTIVITY_INSTANCE_B_T.AIB_PIID_state ", null, null, 7));
    // Replaced in step 5 by RI_PIID_VTID_EHIID.
    operations.add(new TomUpgradeOperation("DROP INDEX REQUEST_INSTANCE_B_T.RI_PIID_VTID ", null, null, 7));
    // Replaced in step 5 by SN_PIID_CTID, which adds CTID to the key.
    operations.add(new TomUpgradeOperation("DROP INDEX VARIABLE_SNAPSHOT_B_T.SN_PIID ", null, null, 7));
    // PROCESS_INSTANCE_ATTRIBUTE_T gets PIA_VALUE in step 5.
    operations.add(new TomUpgradeOperation("DROP INDEX PROCESS_INSTANCE_ATTRIBUTE_T.FIA_PIID ", null, null, 7));
    // ACTIVITY_INSTANCE_ATTRIBUTE_T gets AIA_PIID and AIA_VALUE in step 5 instead of this combined
    // index.
    operations.add(new TomUpgradeOperation("DROP INDEX ACTIVITY_INSTANCE_ATTRIBUTE_T.AIA_AIID_PIID ", null, null, 7));
    // Replaced in step 5 by WI_ASSOBJ_QIID and WI_ASSOBJ_REASON, which extend the
    // associated-object key with QIID or REASON.
    operations.add(new TomUpgradeOperation("DROP INDEX WORK_ITEM_T.WI_ASSOBJ ", null, null, 7));
    
    
    // 3. create the new tables
    
    //-----------------------------------------------------------------
    
    // SERVICE_LOCATION_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( " +
    		"PTID BINARY(16) NOT NULL , " +
    		"VTID BINARY(16) NOT NULL , " +
    		"MODULE_NAME VARCHAR(220) NOT NULL , " +
    		"EXPORT_NAME TEXT NULL , " +
    		"COMPONENT_NAME TEXT NOT NULL , " +
    		"PRIMARY KEY ( PTID, VTID )" + 
    		" ) LOCK DATAROWS ", null, null, 1));
   
    
    // [0] (PTID, VTID)
    // [1] (PTID) 
    
    operations.add(new TomUpgradeOperation("CREATE INDEX SERVICE_LOCATION_TEMPLATE_B_P ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID, VTID ) ", null, null, 2));
    // This index covers the leading PTID column of the primary key on its own, so lookups by PTID
    // alone can use it.
    operations.add(new TomUpgradeOperation("CREATE INDEX SLT_PTID ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
        
    // SERVICE_FAULT_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( " +
    		"VTID BINARY(16) NOT NULL , " +
    		"FAULT_NAME VARCHAR(220) NOT NULL , " +
    		"PTID BINARY(16) NOT NULL , " +
    		"MESSAGE_DEFINITION IMAGE NOT NULL , " +
    		"PRIMARY KEY ( VTID, FAULT_NAME )" + 
    		" ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (VTID, FAULT_NAME)
    // [1] (PTID) 
    
    operations.add(new TomUpgradeOperation("CREATE INDEX SERVICE_FAULT_TEMPLATE_B_P " +
    		"ON SERVICE_FAULT_TEMPLATE_B_T ( VTID, FAULT_NAME ) ", null, null, 2));
    // Rows are keyed by (VTID, FAULT_NAME), so a separate PTID index is what serves lookups by
    // process template.
    operations.add(new TomUpgradeOperation("CREATE INDEX SFT_PTID ON SERVICE_FAULT_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // LINK_BOUNDARY_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( " +
    		"SOURCE_ATID BINARY(16) NOT NULL , " +
    		"TARGET_ATID BINARY(16) NOT NULL , " +
    		"BOUNDARY_STID BINARY(16) NOT NULL , " +
    		"PTID BINARY(16) NOT NULL , " +
            "IS_OUTMOST_BOUNDARY SMALLINT NOT NULL , " +
            "PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (SOURCE_ATID, TARGET_ATID, BOUNDARY_STID)
    // [1] (PTID) 
    
    operations.add(new TomUpgradeOperation("CREATE INDEX LINK_BOUNDARY_TEMPLATE_B_P " +
            "ON LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) ", null, null, 2));
    // The three-part primary key does not start with PTID, so this index is needed for
    // per-template access.
    operations.add(new TomUpgradeOperation("CREATE INDEX BND_PTID ON LINK_BOUNDARY_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // VARIABLE_MAPPING_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( " +
            "PTID BINARY(16) NOT NULL , " +
            "ATID BINARY(16) NOT NULL , " +
            "VTID BINARY(16) NOT NULL , " +
            "SOURCE_CTID BINARY(16) NOT NULL , " +
            "TARGET_CTID BINARY(16) NOT NULL , " +
            "PARAMETER VARCHAR(254) NOT NULL , " +
            "PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID )
    // [1] (PTID, ATID, VTID, TARGET_CTID ) 
    
    operations.add(new TomUpgradeOperation("CREATE INDEX VARIABLE_MAPPING_TEMPLATE_B_P " +
            "ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) ", null, null, 2));
    // This index leaves SOURCE_CTID out of the key so that it matches lookups by target without a
    // source.
    operations.add(new TomUpgradeOperation("CREATE INDEX VMT_TCTID ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, TARGET_CTID ) ", null, null, 2));

    //-----------------------------------------------------------------
    
    // VARIABLE_STACK_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( " +
            "VSID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "CTID BINARY(16) NOT NULL , " +
            "STID BINARY(16) NOT NULL , " +
            "FTID BINARY(16) NULL , " +
            "EHTID BINARY(16) NULL , " +
            "NAME VARCHAR(255) NOT NULL , " + 
            "PRIMARY KEY ( VSID ) " + 
            ") LOCK DATAROWS ", null, null, 1));
    
    // This index repeats the single-column primary key VSID in the same shape as the other *_B_P
    // indexes created here.
    operations.add(new TomUpgradeOperation("CREATE INDEX VARIABLE_STACK_TEMPLATE_B_P " +
            "ON VARIABLE_STACK_TEMPLATE_B_T ( VSID ) ", null, null, 2));
    // VS_PTID serves lookups of every stack entry of one process template.
    operations.add(new TomUpgradeOperation("CREATE INDEX VS_PTID ON VARIABLE_STACK_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // CORRELATION_SET_TEMPLATE_B_T.
    // correlation sets
    operations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( " +
            "COID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "STID BINARY(16) NOT NULL , " +
            "NAME VARCHAR(255) NOT NULL , " + 
            "PRIMARY KEY ( COID ) " + 
            ") LOCK DATAROWS ", null, null, 1));
    
    // [0] (COID)
    // not unique [1] (PTID) 
    
    operations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_TEMPLATE_B_P " +
            "ON CORRELATION_SET_TEMPLATE_B_T ( COID ) ", null, null, 2));
    // Several correlation sets can share a PTID, so this index is not unique.
    operations.add(new TomUpgradeOperation("CREATE INDEX CSTB_PTID ON CORRELATION_SET_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // CORRELATION_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_TEMPLATE_B_T ( " +
            "ATID BINARY(16) NOT NULL , " +
            "VTID BINARY(16) NOT NULL , " +
            "COID BINARY(16) NOT NULL , " +
            "IS_FOR_EVENT_HANDLER SMALLINT NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "INITIATE INTEGER NOT NULL , " +
            "PATTERN INTEGER NOT NULL , " +
            "PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (ATID, VTID, COID, IS_FOR_EVENT_HANDLER)
    // [1] (PTID) 
    
    operations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_TEMPLATE_B_P " +
            "ON CORRELATION_TEMPLATE_B_T ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) ", null, null, 2));
    // The primary key starts with ATID, so PTID lookups need their own index.
    operations.add(new TomUpgradeOperation("CREATE INDEX COID_PTID ON CORRELATION_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // PROPERTY_ALIAS_TEMPLATE_B_T.
    // property alias in correlation set
    operations.add(new TomUpgradeOperation("CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( " +
            "PAID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "COID BINARY(16) NOT NULL , " +
            "SEQUENCE_NUMBER INTEGER NOT NULL , " +
            "PROPERTY_UTID BINARY(16) NOT NULL , " +
            "PROPERTY_NAME VARCHAR(255) NOT NULL , " +
            "JAVA_TYPE VARCHAR(255) NOT NULL , " +
            "MSG_TYPE_UTID BINARY(16) NOT NULL , " +
            "MSG_TYPE_NAME VARCHAR(255) NOT NULL , " +
            "PART VARCHAR(255) NULL , " +
            "QUERY VARCHAR(255) NULL , " +
            "QUERY_LANGUAGE INTEGER NOT NULL , " +
            "PRIMARY KEY ( PAID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PAID)
    // not unique [1] (COID, MSG_TYPE_UTID) 
    // [2] (PTID, MSG_TYPE_UTID, PROPERTY_UTID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX PROPERTY_ALIAS_TEMPLATE_B_P " +
            "ON PROPERTY_ALIAS_TEMPLATE_B_T ( PAID ) ", null, null, 2));
    // Several aliases may share (COID, MSG_TYPE_UTID), so this index is not unique.
    operations.add(new TomUpgradeOperation("CREATE INDEX PATB_COID_UTID " +
            "ON PROPERTY_ALIAS_TEMPLATE_B_T ( COID, MSG_TYPE_UTID ) ", null, null, 2));
    // This index is keyed by template, then message type, then property.
    operations.add(new TomUpgradeOperation("CREATE INDEX PATB_PTID_UTIDS " +
            "ON PROPERTY_ALIAS_TEMPLATE_B_T ( PTID, MSG_TYPE_UTID, PROPERTY_UTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // EVENT_HANDLER_TEMPLATE_B_T
    // event handler template
    operations.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( " +
            "EHTID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "STID BINARY(16) NOT NULL , " +
            "IMPL_ATID BINARY(16) NOT NULL , " +
            "VTID BINARY(16) NULL , " +
            "INPUT_CTID BINARY(16) NULL , " +
            "TKTID BINARY(16) NULL , " +
            "KIND INTEGER NOT NULL , " +
            "PRIMARY KEY ( EHTID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (EHTID)
    // [1] (PTID) 
    
    operations.add(new TomUpgradeOperation("CREATE INDEX EVENT_HANDLER_TEMPLATE_B_P " +
            "ON EVENT_HANDLER_TEMPLATE_B_T ( EHTID ) ", null, null, 2));
    // EHT_PTID serves lookups of all event handlers of one process template.
    operations.add(new TomUpgradeOperation("CREATE INDEX EHT_PTID ON EVENT_HANDLER_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // EHALARM_TEMPLATE_B_T.
    // event handler alarm
    operations.add(new TomUpgradeOperation("CREATE TABLE EHALARM_TEMPLATE_B_T ( " +
        "EHTID BINARY(16) NOT NULL , " +
        "PTID BINARY(16) NOT NULL , " +
        "KIND INTEGER NOT NULL , " +
        "EXPRESSION IMAGE NULL , " +
        "EXPRESSION_NAME VARCHAR(254) NULL , " +
        "DURATION VARCHAR(254) NULL , " +
        "CALENDAR VARCHAR(254) NULL , " +
        "CALENDAR_JNDI_NAME VARCHAR(254) NULL , " +
        "REPEAT_KIND INTEGER NOT NULL , " +
        "REPEAT_EXPRESSION IMAGE NULL , " +
        "REPEAT_EXP_NAME VARCHAR(254) NULL , " +
        "REPEAT_DURATION VARCHAR(254) NULL , " +
        "REPEAT_CALENDAR VARCHAR(254) NULL , " +
        "REPEAT_CALENDAR_JNDI_NAME VARCHAR(254) NULL , " +
        "PRIMARY KEY ( EHTID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // [0] (EHTID)
    // [2] (PTID)

    operations.add(new TomUpgradeOperation("CREATE INDEX EHALARM_TEMPLATE_B_P " +
        "ON EHALARM_TEMPLATE_B_T ( EHTID ) ", null, null, 2));
    // There is one alarm row per EHTID. This index serves lookups by process template.
    operations.add(new TomUpgradeOperation("CREATE INDEX EXT_PTID ON EHALARM_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE CUSTOM_EXT_TEMPLATE_B_T for Custom Extensions
    operations.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( " +
            "PKID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "NAMESPACE VARCHAR(220) NOT NULL , " +
            "LOCALNAME VARCHAR(220) NOT NULL , " +
            "TEMPLATE_INFO IMAGE NULL , " +
            "INSTANCE_INFO IMAGE NULL , " +
            "PRIMARY KEY ( PKID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PKID)
    // [2] (PTID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_EXT_TEMPLATE_B_P " +
            "ON CUSTOM_EXT_TEMPLATE_B_T ( PKID ) ", null, null, 2));
    // CETB_PTID serves lookups of all custom extensions of one process template.
    operations.add(new TomUpgradeOperation("CREATE INDEX CETB_PTID ON CUSTOM_EXT_TEMPLATE_B_T ( PTID ) ", null, null, 2));       
    
    // new TABLE CUSTOM_STMT_TEMPLATE_B_T for Custom Statements
    operations.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( " +
            "PKID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "NAMESPACE VARCHAR(220) NOT NULL , " +
            "LOCALNAME VARCHAR(220) NOT NULL , " +
            "PURPOSE VARCHAR(220) NOT NULL , " +
            "STATEMENT IMAGE NULL , " +
            "PRIMARY KEY ( PKID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PKID)
    // [2] (PTID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_STMT_TEMPLATE_B_P " +
            "ON CUSTOM_STMT_TEMPLATE_B_T ( PKID ) ", null, null, 2));
    // CST_PTID serves lookups of all custom statements of one process template.
    operations.add(new TomUpgradeOperation("CREATE INDEX CST_PTID ON CUSTOM_STMT_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE PROCESS_CELL_MAP_T mapping cells with processes
    operations.add(new TomUpgradeOperation("CREATE TABLE PROCESS_CELL_MAP_T ( " +
            "PTID BINARY(16) NOT NULL , " +
            "CELL VARCHAR(220) NOT NULL , " +
            "PRIMARY KEY ( PTID, CELL )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PTID, CELL)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX PROCESS_CELL_MAP_P " +
            "ON PROCESS_CELL_MAP_T ( PTID, CELL ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // SCOPED_VARIABLE_INSTANCE_B_T
    // scoped variable instance
    operations.add(new TomUpgradeOperation("CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( " +
            "SVIID BINARY(16) NOT NULL , " +
            "CTID BINARY(16) NOT NULL , " +
            "PIID BINARY(16) NOT NULL , " +
            "SIID BINARY(16) NOT NULL , " +
            "EHIID BINARY(16) NULL , " +
            "DATA IMAGE NULL , " +
            "IS_ACTIVE SMALLINT NOT NULL , " +
            "IS_INITIALIZED SMALLINT NOT NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( SVIID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (SVIID)
    // [1] (PIID, CTID, IS_ACTIVE, EHIID)
    // [2] (SIID, CTID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX SCOPED_VARIABLE_INSTANCE_B_P " +
            "ON SCOPED_VARIABLE_INSTANCE_B_T ( SVIID ) ", null, null, 2));
    // The leading columns PIID and CTID are shared with lookups that also filter on IS_ACTIVE and
    // EHIID. EHIID is nullable, so its rows fall under the NULL value for instances outside an
    // event handler.
    operations.add(new TomUpgradeOperation("CREATE INDEX SVI_PIID_CTID_EHID " +
            "ON SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID ) ", null, null, 2));
    // SVI_SIID serves lookups by scope instance and variable template.
    operations.add(new TomUpgradeOperation("CREATE INDEX SVI_SIID " +
            "ON SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE SUSPENDED_MESSAGE_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( " +
            "PKID BINARY(16) NOT NULL , " +
            "PIID BINARY(16) NOT NULL , " +
            "ENGINE_MESSAGE IMAGE NOT NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PKID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PKID)
    // [2] (PIID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX SUSPENDED_MESSAGE_INSTANCE_B_P " +
            "ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PKID ) ", null, null, 2));
    // This index is named just PIID, the same as the column. Sybase index names only need to be
    // unique per table.
    operations.add(new TomUpgradeOperation("CREATE INDEX PIID ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PIID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE CROSSING_LINK_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( " +
            "PKID BINARY(16) NOT NULL , " +
            "PIID BINARY(16) NOT NULL , " +
            "SOURCE_ATID BINARY(16) NOT NULL , " +
            "TARGET_ATID BINARY(16) NOT NULL , " +
            "EHIID BINARY(16) NULL , " +
            "CONDITION_VALUE INTEGER NOT NULL , " +
            "DESCRIPTION VARCHAR(254) NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PKID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PKID)
    // [2] (PIID, TARGET_ATID, SOURCE_ATID, EHIID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX CROSSING_LINK_INSTANCE_B_P " +
            "ON CROSSING_LINK_INSTANCE_B_T ( PKID ) ", null, null, 2));
    // The column order is PIID, TARGET_ATID, SOURCE_ATID, EHIID, with the target before the
    // source.
    operations.add(new TomUpgradeOperation("CREATE INDEX CL_PI_TAT_EH_SAT " +
            "ON CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, SOURCE_ATID, EHIID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE INVOKE_RESULT_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE INVOKE_RESULT_B_T ( " +
            "PIID BINARY(16) NOT NULL , " +
            "ATID BINARY(16) NOT NULL , " +
            "STATE INTEGER NOT NULL , " +
            "INVOKE_RESULT IMAGE NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PIID, ATID )" + 
            " ) LOCK DATAROWS ", null, null, 1));

    // [0] (PIID, ATID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX INVOKE_RESULT_B_P " +
            "ON INVOKE_RESULT_B_T ( PIID, ATID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE EVENT_HANDLER_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( " +
            "EHIID BINARY(16) NOT NULL , " +
            "EHTID BINARY(16) NOT NULL , " +
            "PIID BINARY(16) NOT NULL , " +
            "SIID BINARY(16) NOT NULL , " +
            "PARENT_EHIID BINARY(16) NULL , " +
            "SCHEDULER_TASK_ID VARCHAR(254) NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( EHIID )" +
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (EHIID)
    // [2] (PIID, EHTID)
    // [3] (SIID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX EVENT_HANDLER_INSTANCE_B_P " +
            "ON EVENT_HANDLER_INSTANCE_B_T ( EHIID ) ", null, null, 2));
    // EHI_PIID_EHTID serves lookups of the handler instances of one template inside a process
    // instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX EHI_PIID_EHTID " +
            "ON EVENT_HANDLER_INSTANCE_B_T ( PIID, EHTID ) ", null, null, 2));
    // EHI_SIID serves lookups of the handler instances attached to one scope instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX EHI_SIID " +
            "ON EVENT_HANDLER_INSTANCE_B_T ( SIID ) ", null, null, 2));

    //-----------------------------------------------------------------
    
    // new TABLE CORRELATION_SET_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( " +
            "PIID BINARY(16) NOT NULL , " +
            "COID BINARY(16) NOT NULL , " +
            "SIID BINARY(16) NOT NULL , " +
            "PROCESS_NAME VARCHAR(220) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "STATUS INTEGER NOT NULL , " +
            "HASH_CODE BINARY(16) NOT NULL , " +
            "DATA VARCHAR(3072) NULL , " +
            "DATA_LONG TEXT NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PIID, COID, SIID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PIID, COID, SIID)
    // unique [2] (HASH_CODE, PROCESS_NAME)
    // [3] (PIID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_INSTANCE_B_P " +
            "ON CORRELATION_SET_INSTANCE_B_T ( PIID, COID, SIID ) ", null, null, 2));
    // Being unique, this index rejects a second row with the same HASH_CODE and PROCESS_NAME, even
    // under different PIIDs. An insert of such a duplicate fails.
    operations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX CSIB_HASH_PN " +
            "ON CORRELATION_SET_INSTANCE_B_T ( HASH_CODE, PROCESS_NAME ) ", null, null, 2));
    // CSIB_PIID serves lookups of all correlation set instances of one process instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX CSIB_PIID " +
            "ON CORRELATION_SET_INSTANCE_B_T ( PIID ) ", null, null, 2));
    
    //-----------------------------------------------------------------

    // new TABLE CORRELATION_SET_PROPERTIES_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( " +
            "PIID BINARY(16) NOT NULL , " +
            "COID BINARY(16) NOT NULL , " +
            "SIID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "DATA IMAGE NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PIID, COID, SIID ) " +
            ") LOCK DATAROWS ", null, null, 1));
    
    // [0] (PIID, COID, SIID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_PROPERTIES_B_P " +
            "ON CORRELATION_SET_PROPERTIES_B_T ( PIID, COID, SIID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE UNDO_ACTION_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE UNDO_ACTION_B_T ( " +
            "PKID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "ATID BINARY(16) NOT NULL , " +
            "PARENT_ATID BINARY(16) NULL , " +
            "PARENT_PIID BINARY(16) NULL , " +
            "PARENT_AIID BINARY(16) NULL , " +
            "PARENT_EHIID BINARY(16) NULL , " +
            "PROCESS_NAME VARCHAR(220) NOT NULL , " +
            "CSCOPE_ID VARCHAR(100) NOT NULL , " +
            "UUID VARCHAR(100) NOT NULL , " +
            "COMP_CREATION_TIME DATETIME NOT NULL , " +
            "DO_OP_WAS_TXNAL SMALLINT NOT NULL , " +
            "STATE INTEGER NOT NULL , " +
            "INPUT_DATA IMAGE NOT NULL , " +
            "FAULT_DATA IMAGE NULL , " +
            "CREATED INTEGER NOT NULL , " +
            "PROCESS_ADMIN VARCHAR(128) NOT NULL , " +
            "IS_VISIBLE SMALLINT NOT NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PKID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PKID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX UNDO_ACTION_B_P " +
            "ON UNDO_ACTION_B_T ( PKID ) ", null, null, 2));
    // UA_CSID_DOOP_UUID serves lookups by compensation scope, then by transactional flag and UUID.
    operations.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_DOOP_UUID " +
            "ON UNDO_ACTION_B_T ( CSCOPE_ID, DO_OP_WAS_TXNAL, UUID ) ", null, null, 2));
    // Despite the CCT in its name, this index is keyed on CSCOPE_ID, STATE and UUID.
    operations.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_STATE_CCT " +
            "ON UNDO_ACTION_B_T ( CSCOPE_ID, STATE, UUID ) ", null, null, 2));
    // UA_STATE_ISV serves lookups by STATE filtered by visibility.
    operations.add(new TomUpgradeOperation("CREATE INDEX UA_STATE_ISV " +
            "ON UNDO_ACTION_B_T ( STATE, IS_VISIBLE ) ", null, null, 2));
    // PARENT_AIID is nullable, so its rows all share the NULL key value here.
    operations.add(new TomUpgradeOperation("CREATE INDEX UA_AIID_STATE_UUID " +
            "ON UNDO_ACTION_B_T ( PARENT_AIID, STATE, UUID ) ", null, null, 2));
    // UA_PIID serves lookups of undo actions by parent process instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX UA_PIID " +
            "ON UNDO_ACTION_B_T ( PARENT_PIID ) ", null, null, 2));
    // COMP_CREATION_TIME is the last key column, so rows with the same other keys are ordered by
    // creation time.
    operations.add(new TomUpgradeOperation("CREATE INDEX UA_PT_AT_CS_UU_CCT " +
            "ON UNDO_ACTION_B_T ( PTID, ATID, CSCOPE_ID, UUID, COMP_CREATION_TIME ) ", null, null, 2));
    
    //-----------------------------------------------------------------

    // new TABLE CUSTOM_STMT_INSTANCE_B_T for Custom Statement Instances
    operations.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( " +
            "PKID BINARY(16) NOT NULL , " +
            "PTID BINARY(16) NOT NULL , " +
            "PIID BINARY(16) NOT NULL , " +
            "SVIID BINARY(16) NULL , " +
            "NAMESPACE VARCHAR(220) NOT NULL , " +
            "LOCALNAME VARCHAR(220) NOT NULL , " +
            "PURPOSE VARCHAR(220) NOT NULL , " +
            "STATEMENT IMAGE NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PKID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PKID)
    // [2] (PIID, NAMESPACE)
    // [3] (SVIID, NAMESPACE)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_STMT_INSTANCE_B_P " +
            "ON CUSTOM_STMT_INSTANCE_B_T ( PKID ) ", null, null, 2));
    // CSI_PIID_NS serves lookups of custom statement instances by process instance and namespace.
    operations.add(new TomUpgradeOperation("CREATE INDEX CSI_PIID_NS ON CUSTOM_STMT_INSTANCE_B_T ( PIID, NAMESPACE ) ", null, null, 2));
    // SVIID is nullable, so statements not tied to a scoped variable share the NULL key value.
    operations.add(new TomUpgradeOperation("CREATE INDEX CSI_SVIID_NS ON CUSTOM_STMT_INSTANCE_B_T ( SVIID, NAMESPACE ) ", null, null, 2));
    
    //-----------------------------------------------------------------

    // new TABLE COMP_WORK_PENDING_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE COMP_WORK_PENDING_B_T ( " +
            "PKID BINARY(16) NOT NULL , " +
            "PARENT_PIID BINARY(16) NOT NULL , " +
            "PARENT_ATID BINARY(16) NOT NULL , " +
            "PARENT_EHIID BINARY(16) NULL , " +
            "STATE INTEGER NOT NULL , " +
            "CSCOPE_ID VARCHAR(100) NOT NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PKID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PKID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX COMP_WORK_PENDING_B_P " +
            "ON COMP_WORK_PENDING_B_T ( PKID ) ", null, null, 2));
    // This index and CWP_PI_AT_EHI share the same leading columns. They differ only in whether
    // CSCOPE_ID comes before PARENT_EHIID.
    operations.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_CSCO_EHI " +
            "ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID ) ", null, null, 2));
    // CWP_PI_AT_EHI covers lookups that do not give CSCOPE_ID.
    operations.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_EHI " +
            "ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, PARENT_EHIID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE COMP_PARENT_ACTIVITY_INST_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( " +
            "AIID BINARY(16) NOT NULL , " +
            "SIID BINARY(16) NOT NULL , " +
            "PIID BINARY(16) NOT NULL , " +
            "COMPLETION_NUMBER NUMERIC(19) NOT NULL , " +
            "STATE INTEGER NOT NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( AIID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (AIID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX COMP_PARENT_ACTIVITY_INST_B_P " +
            "ON COMP_PARENT_ACTIVITY_INST_B_T ( AIID ) ", null, null, 2));
    // COMPLETION_NUMBER follows SIID and STATE in the key, so rows of one scope in one state are
    // ordered by completion number.
    operations.add(new TomUpgradeOperation("CREATE INDEX CPAI_SI_S_CN_AI_PI " +
            "ON COMP_PARENT_ACTIVITY_INST_B_T ( SIID, STATE, COMPLETION_NUMBER, AIID, PIID ) ", null, null, 2));
    // CPAI_PIID serves lookups by process instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX CPAI_PIID " +
            "ON COMP_PARENT_ACTIVITY_INST_B_T ( PIID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE RESTART_EVENT_B_T
    operations.add(new TomUpgradeOperation("CREATE TABLE RESTART_EVENT_B_T ( " +
            "PKID BINARY(16) NOT NULL , " +
            "PIID BINARY(16) NOT NULL , " +
            "PORT_TYPE VARCHAR(254) NOT NULL , " +
            "OPERATION VARCHAR(254) NOT NULL , " +
            "NAMESPACE VARCHAR(254) NOT NULL , " +
            "INPUT_MESSAGE IMAGE NULL , " +
            "REPLY_CTX IMAGE NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( PKID )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (PKID)
    // [1] (PIID)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX RESTART_EVENT_B_P " +
            "ON RESTART_EVENT_B_T ( PKID ) ", null, null, 2));
    // REB_PIID serves lookups of restart events by process instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX REB_PIID " +
            "ON RESTART_EVENT_B_T ( PIID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE WI_ASSOC_OID_T
    operations.add(new TomUpgradeOperation("CREATE TABLE WI_ASSOC_OID_T ( " +
            "WIID BINARY(16) NOT NULL , " +
            "OBJECT_ID BINARY(16) NOT NULL , " +
            "OBJECT_TYPE INTEGER NOT NULL , " +
            "ASSOCIATED_OID BINARY(16) NOT NULL , " +
            "REASON INTEGER NOT NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( WIID, OBJECT_ID, REASON )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // [0] (WIID, OBJECT_ID, REASON)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOC_OID_P " +
            "ON WI_ASSOC_OID_T ( WIID, OBJECT_ID, REASON ) ", null, null, 2));
    // This index is keyed by object first, for lookups from the object side rather than the work
    // item side.
    operations.add(new TomUpgradeOperation("CREATE INDEX WIASS_OIDR " +
            "ON WI_ASSOC_OID_T ( OBJECT_ID, REASON, OBJECT_TYPE ) ", null, null, 2));
    // WIASS_ASSOC serves lookups by associated object id.
    operations.add(new TomUpgradeOperation("CREATE INDEX WIASS_ASSOC " +
            "ON WI_ASSOC_OID_T ( ASSOCIATED_OID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE STAFF_LOCK_T
    operations.add(new TomUpgradeOperation("CREATE TABLE STAFF_LOCK_T ( " +
            "QTID BINARY(16) NOT NULL , " +
            "HASH_CODE INTEGER NOT NULL , " +
            "VERSION_ID SMALLINT NOT NULL , " +
            "PRIMARY KEY ( QTID, HASH_CODE )" + 
            " ) LOCK DATAROWS ", null, null, 1));
    
    // not unique [0] (QTID, HASH_CODE)
    
    operations.add(new TomUpgradeOperation("CREATE INDEX STAFF_LOCK_P " +
            "ON STAFF_LOCK_T ( QTID, HASH_CODE ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE DB_QUEUE
    operations.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE ( " +
        "MSGID NUMERIC(19) NOT NULL , " +
        "MSG IMAGE NULL , " +
        "MSG2K VARBINARY(2000) NULL , " +
        "SELECTED SMALLINT NOT NULL , " +
        "SERVER_NAME VARCHAR(64) NULL , " +
        "THREAD_NUMBER INTEGER NULL , " +
        "PRIMARY KEY ( MSGID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: MSGID
    operations.add(new TomUpgradeOperation("CREATE INDEX DB_QUEUEP " +
        "ON DB_QUEUE ( MSGID ) ", null, null, 2));
    // DBQI_SEL serves lookups by server and selection flag. SERVER_NAME is nullable, so rows with
    // no server share the NULL key value.
    operations.add(new TomUpgradeOperation("CREATE INDEX DBQI_SEL " +
        "ON DB_QUEUE ( SERVER_NAME, SELECTED ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE DB_QUEUE_HBEAT
    operations.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE_HBEAT ( " +
        "SERVER_NAME VARCHAR(64) NOT NULL , " +
        "LAST_SIGNAL NUMERIC(19) NOT NULL , " +
        "PRIMARY KEY ( SERVER_NAME )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: SERVER_NAME
    operations.add(new TomUpgradeOperation("CREATE INDEX DB_QUEUE_HBEATP " +
        "ON DB_QUEUE_HBEAT ( SERVER_NAME ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE APPLICATION_COMPONENT_T
    operations.add(new TomUpgradeOperation("CREATE TABLE APPLICATION_COMPONENT_T ( " +
        "ACOID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(64) NOT NULL , " +
        "CALENDAR_NAME VARCHAR(254) NULL , " +
        "JNDI_NAME_CALENDAR VARCHAR(254) NULL , " +
        "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , " +
        "DURATION_UNTIL_DELETED VARCHAR(254) NULL , " +
        "EVENT_HANDLER_NAME VARCHAR(64) NULL , " +
        "INSTANCE_CREATOR_QTID BINARY(16) NULL , " +
        "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , " +
        "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , " +
        "SUPPORTS_DELEGATION SMALLINT NOT NULL , " +
        "SUPPORTS_SUB_TASK SMALLINT NOT NULL , " +
        "BUSINESS_RELEVANCE SMALLINT NOT NULL , " +
        "PRIMARY KEY ( ACOID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ACOID
    // [1] unique (NAME)
    operations.add(new TomUpgradeOperation("CREATE INDEX APPLICATION_COMPONENT_P " +
        "ON APPLICATION_COMPONENT_T ( ACOID ) ", null, null, 2));
    // The TASK view created at the end joins this table on NAME = 'BFM'. This unique index keeps
    // that join from turning one activity row into several.
    operations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX ACO_NAME " +
        "ON APPLICATION_COMPONENT_T ( NAME ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE ESCALATION_TEMPLATE_T
    operations.add(new TomUpgradeOperation("CREATE TABLE ESCALATION_TEMPLATE_T ( " +
        "ESTID BINARY(16) NOT NULL , " +
        "FIRST_ESTID BINARY(16) NULL , " +
        "PREVIOUS_ESTID BINARY(16) NULL , " +
        "TKTID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(220) NULL , " +
        "ACTIVATION_STATE INTEGER NOT NULL , " +
        "AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , " +
        "DURATION_UNTIL_ESCALATION VARCHAR(254) NULL , " +
        "DURATION_UNTIL_REPEATS VARCHAR(254) NULL , " +
        "INCREASE_PRIORITY INTEGER NOT NULL , " +
        "ACTION INTEGER NOT NULL , " +
        "ESCALATION_RECEIVER_QTID BINARY(16) NULL , " +
        "RECEIVER_EMAIL_QTID BINARY(16) NULL , " +
        "PRIMARY KEY ( ESTID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ESTID
    operations.add(new TomUpgradeOperation("CREATE INDEX ESCALATION_TEMPLATE_P " +
        "ON ESCALATION_TEMPLATE_T ( ESTID ) ", null, null, 2));
    // ET_TKTID serves lookups of escalation templates by task template.
    operations.add(new TomUpgradeOperation("CREATE INDEX ET_TKTID " +
        "ON ESCALATION_TEMPLATE_T ( TKTID ) ", null, null, 2));
    // ET_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX ET_CCID " +
            "ON ESCALATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE ESC_TEMPL_CPROP_T
    operations.add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_CPROP_T ( " +
        "ESTID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(220) NOT NULL , " +
        "TKTID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "STRING_VALUE VARCHAR(254) NULL , " +
        "DATA_TYPE VARCHAR(254) NULL , " +
        "DATA IMAGE NULL , " +
        "PRIMARY KEY ( ESTID, NAME )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ESTID, NAME
    operations.add(new TomUpgradeOperation("CREATE INDEX ESC_TEMPL_CPROP_P " +
        "ON ESC_TEMPL_CPROP_T ( ESTID, NAME ) ", null, null, 2));
    // ETCP_TKTID serves lookups of escalation template properties by task template.
    operations.add(new TomUpgradeOperation("CREATE INDEX ETCP_TKTID " +
        "ON ESC_TEMPL_CPROP_T ( TKTID ) ", null, null, 2));
    // ETCP_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX ETCP_CCID " +
            "ON ESC_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE ESC_TEMPL_LDESC_T
    operations.add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_LDESC_T ( " +
        "ESTID BINARY(16) NOT NULL , " +
        "LOCALE VARCHAR(32) NOT NULL , " +
        "TKTID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "DISPLAY_NAME VARCHAR(64) NULL , " +
        "DESCRIPTION VARCHAR(254) NULL , " +
        "DOCUMENTATION TEXT NULL , " +
        "PRIMARY KEY ( ESTID, LOCALE )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ESTID, LOCALE
    operations.add(new TomUpgradeOperation("CREATE INDEX ESC_TEMPL_LDESC_P " +
        "ON ESC_TEMPL_LDESC_T ( ESTID, LOCALE ) ", null, null, 2));
    // ETLD_TKTID serves lookups by task template.
    operations.add(new TomUpgradeOperation("CREATE INDEX ETLD_TKTID " +
            "ON ESC_TEMPL_LDESC_T ( TKTID ) ", null, null, 2));
    // ETLD_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX ETLD_CCID " +
            "ON ESC_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TTASK_MESSAGE_DEFINITION_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( " +
        "TMTID BINARY(16) NOT NULL , " +
        "TKTID BINARY(16) NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "KIND INTEGER NOT NULL , " +
        "FAULT_NAME VARCHAR(254) NULL , " +
        "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , " +
        "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , " +
        "MESSAGE_DEFINITION IMAGE NULL , " +
        "PRIMARY KEY ( TMTID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TMTID
    operations.add(new TomUpgradeOperation("CREATE INDEX TTASK_MESSAGE_DEFINITION_P " +
        "ON TTASK_MESSAGE_DEFINITION_T ( TMTID ) ", null, null, 2));
    // TKTID is nullable here, so rows without a task template share the NULL key value.
    operations.add(new TomUpgradeOperation("CREATE INDEX TTMD_TKTID " +
        "ON TTASK_MESSAGE_DEFINITION_T ( TKTID ) ", null, null, 2));
    // TTMD_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TTMD_CCID " +
            "ON TTASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_TEMPLATE_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPLATE_T ( " +
        "TKTID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(220) NOT NULL , " +
        "DEFINITION_NAME VARCHAR(220) NOT NULL , " +
        "NAMESPACE VARCHAR(254) NOT NULL , " +
        "TARGET_NAMESPACE VARCHAR(254) NOT NULL , " +
        "VALID_FROM DATETIME NOT NULL , " +
        "APPLICATION_NAME VARCHAR(220) NULL , " +
        "APPLICATION_DEFAULTS_ID BINARY(16) NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NULL , " +
        "SVTID BINARY(16) NULL , " +
        "KIND INTEGER NOT NULL , " +
        "STATE INTEGER NOT NULL , " +
        "IS_AD_HOC SMALLINT NOT NULL , " +
        "IS_INLINE SMALLINT NOT NULL , " +
        "IS_SHARED SMALLINT NOT NULL , " +
        "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , " +
        "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , " +
        "SUPPORTS_DELEGATION SMALLINT NOT NULL , " +
        "SUPPORTS_SUB_TASK SMALLINT NOT NULL , " +
        "CONTEXT_AUTHORIZATION INTEGER NOT NULL , " +
        "ADMIN_QTID BINARY(16) NULL , " +
        "EDITOR_QTID BINARY(16) NULL , " +
        "INSTANCE_CREATOR_QTID BINARY(16) NULL , " +
        "POTENTIAL_STARTER_QTID BINARY(16) NULL , " +
        "POTENTIAL_OWNER_QTID BINARY(16) NULL , " +
        "READER_QTID BINARY(16) NULL , " +
        "CALENDAR_NAME VARCHAR(254) NULL , " +
        "DURATION_UNTIL_DELETED VARCHAR(254) NULL , " +
        "DURATION_UNTIL_DUE VARCHAR(254) NULL , " +
        "DURATION_UNTIL_EXPIRES VARCHAR(254) NULL , " +
        "JNDI_NAME_CALENDAR VARCHAR(254) NULL , " +
        "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , " +
        "TYPE VARCHAR(254) NULL , " +
        "EVENT_HANDLER_NAME VARCHAR(64) NULL , " +
        "PRIORITY INTEGER NULL , " + 
        "BUSINESS_RELEVANCE SMALLINT NOT NULL , " +
        "CONTACTS_QTIDS IMAGE NULL , " +
        "UI_SETTINGS IMAGE NULL , " +
        "PRIMARY KEY ( TKTID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKTID
    // [1] unique (NAME, VALID_FROM, NAMESPACE)
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPLATE_P " +
        "ON TASK_TEMPLATE_T ( TKTID ) ", null, null, 2));
    // Being unique, this index rejects a second template with the same NAME, VALID_FROM and
    // NAMESPACE.
    operations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX TT_NAME_VF_NS " +
        "ON TASK_TEMPLATE_T ( NAME, VALID_FROM, NAMESPACE ) ", null, null, 2));
    // TT_CCID_STATE serves lookups by containment context and state.
    operations.add(new TomUpgradeOperation("CREATE INDEX TT_CCID_STATE " +
            "ON TASK_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID, STATE ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_TEMPL_CPROP_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_CPROP_T ( " +
        "TKTID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(220) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "DATA_TYPE VARCHAR(254) NULL , " +
        "STRING_VALUE VARCHAR(254) NULL , " +
        "DATA IMAGE NULL , " +
        "PRIMARY KEY ( TKTID, NAME )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKTID, NAME
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPL_CPROP_P " +
        "ON TASK_TEMPL_CPROP_T ( TKTID, NAME ) ", null, null, 2));
    // TKTID already leads the primary key. This extra index keys on TKTID alone.
    operations.add(new TomUpgradeOperation("CREATE INDEX TTCP_TKTID " +
        "ON TASK_TEMPL_CPROP_T ( TKTID ) ", null, null, 2));
    // TTCP_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TTCP_CCID " +
            "ON TASK_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_TEMPL_LDESC_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_LDESC_T ( " +
        "TKTID BINARY(16) NOT NULL , " +
        "LOCALE VARCHAR(32) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "DISPLAY_NAME VARCHAR(64) NULL , " +
        "DESCRIPTION VARCHAR(254) NULL , " +
        "DOCUMENTATION TEXT NULL , " +
        "PRIMARY KEY ( TKTID, LOCALE )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKTID, LOCALE
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPL_LDESC_P " +
        "ON TASK_TEMPL_LDESC_T ( TKTID, LOCALE ) ", null, null, 2));
    // TKTID already leads the primary key. This extra index keys on TKTID alone.
    operations.add(new TomUpgradeOperation("CREATE INDEX TTLD_TKTID " +
        "ON TASK_TEMPL_LDESC_T ( TKTID ) ", null, null, 2));
    // TTLD_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TTLD_CCID " +
            "ON TASK_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TSERVICE_DESCRIPTION_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TSERVICE_DESCRIPTION_T ( " +
        "SVTID BINARY(16) NOT NULL , " +
        "TKTID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "IS_ONE_WAY SMALLINT NOT NULL , " +
        "SERVICE_REF_NAME VARCHAR(254) NULL , " +
        "OPERATION VARCHAR(254) NOT NULL , " +
        "PORT VARCHAR(254) NULL , " +
        "PORT_TYPE_NS VARCHAR(254) NOT NULL , " +
        "PORT_TYPE_NAME VARCHAR(254) NOT NULL , " +
        "S_BEAN_JNDI_NAME VARCHAR(254) NULL , " +
        "SERVICE VARCHAR(254) NULL , " +
        "PRIMARY KEY ( SVTID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: SVTID
    operations.add(new TomUpgradeOperation("CREATE INDEX TSERVICE_DESCRIPTION_P " +
        "ON TSERVICE_DESCRIPTION_T ( SVTID ) ", null, null, 2));
    // TSD_TKTID serves lookups of service descriptions by task template.
    operations.add(new TomUpgradeOperation("CREATE INDEX TSD_TKTID " +
        "ON TSERVICE_DESCRIPTION_T ( TKTID ) ", null, null, 2));
    // TSD_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TSD_CCID " +
            "ON TSERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_CELL_MAP_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_CELL_MAP_T ( " +
        "TKTID BINARY(16) NOT NULL , " +
        "CELL VARCHAR(220) NOT NULL , " +
        "PRIMARY KEY ( TKTID, CELL )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKTID, CELL
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_CELL_MAP_P " +
        "ON TASK_CELL_MAP_T ( TKTID, CELL ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE ESCALATION_INSTANCE_T
    operations.add(new TomUpgradeOperation("CREATE TABLE ESCALATION_INSTANCE_T ( " +
        "ESIID BINARY(16) NOT NULL , " +
        "ESTID BINARY(16) NULL , " +
        "FIRST_ESIID BINARY(16) NULL , " +
        "PREVIOUS_ESIID BINARY(16) NULL , " +
        "TKIID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(220) NULL , " +
        "STATE INTEGER NOT NULL , " +
        "ACTIVATION_STATE INTEGER NOT NULL , " +
        "AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , " +
        "ACTIVATION_TIME DATETIME NULL , " +
        "DURATION_UNTIL_ESCALATION VARCHAR(254) NULL , " +
        "DURATION_UNTIL_REPEATS VARCHAR(254) NULL , " +
        "INCREASE_PRIORITY INTEGER NOT NULL , " +
        "ACTION INTEGER NOT NULL , " +
        "ESCALATION_RECEIVER_QTID BINARY(16) NULL , " +
        "RECEIVER_EMAIL_QTID BINARY(16) NULL , " +
        "SCHEDULER_ID VARCHAR(254) NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( ESIID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ESIID
    // [1] (TKIID, ACTIVATION_STATE, STATE)
    operations.add(new TomUpgradeOperation("CREATE INDEX ESCALATION_INSTANCE_P " +
        "ON ESCALATION_INSTANCE_T ( ESIID ) ", null, null, 2));
    // FIRST_ESIID is nullable, so escalations without a first entry share the NULL key value.
    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_FIRST " +
        "ON ESCALATION_INSTANCE_T ( FIRST_ESIID ) ", null, null, 2));
    // ESI_TKIID_ASTATE serves lookups by task instance, activation state and state.
    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_ASTATE " +
        "ON ESCALATION_INSTANCE_T ( TKIID, ACTIVATION_STATE, STATE ) ", null, null, 2));
    // ESI_TKIID_STATE serves lookups by task instance and state only.
    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_STATE " +
        "ON ESCALATION_INSTANCE_T ( TKIID, STATE ) ", null, null, 2));
    // ESI_PREV serves lookups by the previous escalation instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_PREV " +
        "ON ESCALATION_INSTANCE_T ( PREVIOUS_ESIID ) ", null, null, 2));
    // ESI_ESTID serves lookups by escalation template.
    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_ESTID " +
        "ON ESCALATION_INSTANCE_T ( ESTID ) ", null, null, 2));
    // ESI_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX ESI_CCID " +
            "ON ESCALATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE ESC_INST_CPROP_T
    operations.add(new TomUpgradeOperation("CREATE TABLE ESC_INST_CPROP_T ( " +
        "ESIID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(220) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "STRING_VALUE VARCHAR(254) NULL , " +
        "DATA_TYPE VARCHAR(254) NULL , " +
        "DATA IMAGE NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( ESIID, NAME )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ESIID, NAME
    operations.add(new TomUpgradeOperation("CREATE INDEX ESC_INST_CPROP_P " +
        "ON ESC_INST_CPROP_T ( ESIID, NAME ) ", null, null, 2));
    // EICP_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX EICP_CCID " +
            "ON ESC_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE ESC_INST_LDESC_T
    operations.add(new TomUpgradeOperation("CREATE TABLE ESC_INST_LDESC_T ( " +
        "ESIID BINARY(16) NOT NULL , " +
        "LOCALE VARCHAR(32) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "DISPLAY_NAME VARCHAR(64) NULL , " +
        "DESCRIPTION VARCHAR(254) NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( ESIID, LOCALE )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ESIID, LOCALE
    operations.add(new TomUpgradeOperation("CREATE INDEX ESC_INST_LDESC_P " +
        "ON ESC_INST_LDESC_T ( ESIID, LOCALE ) ", null, null, 2));
    // EILD_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX EILD_CCID " +
            "ON ESC_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE EIDOCUMENTATION_T
    operations.add(new TomUpgradeOperation("CREATE TABLE EIDOCUMENTATION_T ( " +
        "ESIID BINARY(16) NOT NULL , " +
        "LOCALE VARCHAR(32) NOT NULL , " +
        "TKIID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "DOCUMENTATION TEXT NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( ESIID, LOCALE )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ESIID, LOCALE
    operations.add(new TomUpgradeOperation("CREATE INDEX EIDOCUMENTATION_P " +
        "ON EIDOCUMENTATION_T ( ESIID, LOCALE ) ", null, null, 2));
    // EIDOC_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX EIDOC_CCID " +
            "ON EIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE ISERVICE_DESCRIPTION_T
    operations.add(new TomUpgradeOperation("CREATE TABLE ISERVICE_DESCRIPTION_T ( " +
        "SVTID BINARY(16) NOT NULL , " +
        "TKIID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "IS_ONE_WAY SMALLINT NOT NULL , " +
        "SERVICE_REF_NAME VARCHAR(254) NULL , " +
        "OPERATION VARCHAR(254) NOT NULL , " +
        "PORT VARCHAR(254) NULL , " +
        "PORT_TYPE_NS VARCHAR(254) NOT NULL , " +
        "PORT_TYPE_NAME VARCHAR(254) NOT NULL , " +
        "S_BEAN_JNDI_NAME VARCHAR(254) NULL , " +
        "SERVICE VARCHAR(254) NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( SVTID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: SVTID
    operations.add(new TomUpgradeOperation("CREATE INDEX ISERVICE_DESCRIPTION_P " +
        "ON ISERVICE_DESCRIPTION_T ( SVTID ) ", null, null, 2));
    // ISD_TKIID serves lookups of service descriptions by task instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX ISD_TKIID " +
        "ON ISERVICE_DESCRIPTION_T ( TKIID ) ", null, null, 2));
    // ISD_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX ISD_CCID " +
            "ON ISERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_INSTANCE_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_INSTANCE_T ( " +
        "TKIID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(220) NOT NULL , " +
        "NAMESPACE VARCHAR(254) NOT NULL , " +
        "TKTID BINARY(16) NULL , " +
        "TOP_TKIID BINARY(16) NOT NULL , " +
        "FOLLOW_ON_TKIID BINARY(16) NULL , " +
        "APPLICATION_NAME VARCHAR(220) NULL , " +
        "APPLICATION_DEFAULTS_ID BINARY(16) NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NULL , " +
        "PARENT_CONTEXT_ID BINARY(16) NULL , " +
        "STATE INTEGER NOT NULL , " +
        "KIND INTEGER NOT NULL , " +
        "TYPE VARCHAR(254) NULL , " +
        "SVTID BINARY(16) NULL , " +
        "SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , " +
        "SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , " +
        "IS_AD_HOC SMALLINT NOT NULL , " +
        "IS_ESCALATED SMALLINT NOT NULL , " +
        "IS_INLINE SMALLINT NOT NULL , " +
        "IS_SUSPENDED SMALLINT NOT NULL , " +
        "IS_WAITING_FOR_SUBTASK SMALLINT NOT NULL , " +
        "SUPPORTS_DELEGATION SMALLINT NOT NULL , " +
        "SUPPORTS_SUB_TASK SMALLINT NOT NULL , " +
        "START_TIME DATETIME NULL , " +
        "ACTIVATION_TIME DATETIME NULL , " +
        "LAST_MODIFICATION_TIME DATETIME NULL , " +
        "LAST_STATE_CHANGE_TIME DATETIME NULL , " +
        "COMPLETION_TIME DATETIME NULL , " +
        "DUE_TIME DATETIME NULL , " +
        "EXPIRATION_TIME DATETIME NULL , " +
        "FIRST_ACTIVATION_TIME DATETIME NULL , " +
        "DURATION_UNTIL_DELETED VARCHAR(254) NULL , " +
        "DURATION_UNTIL_DUE VARCHAR(254) NULL , " +
        "DURATION_UNTIL_EXPIRES VARCHAR(254) NULL , " +
        "CALENDAR_NAME VARCHAR(254) NULL , " +
        "JNDI_NAME_CALENDAR VARCHAR(254) NULL , " +
        "JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NULL , " +
        "CONTEXT_AUTHORIZATION INTEGER NOT NULL , " +
        "ORIGINATOR VARCHAR(128) NULL , " +
        "STARTER VARCHAR(128) NULL , " +
        "OWNER VARCHAR(128) NULL , " +
        "ADMIN_QTID BINARY(16) NULL , " +
        "EDITOR_QTID BINARY(16) NULL , " +
        "POTENTIAL_OWNER_QTID BINARY(16) NULL , " +
        "POTENTIAL_STARTER_QTID BINARY(16) NULL , " +
        "READER_QTID BINARY(16) NULL , " +
        "PRIORITY INTEGER NULL , " +
        "SCHEDULER_ID VARCHAR(254) NULL , " +
        "SERVICE_TICKET VARCHAR(254) NULL , " +
        "EVENT_HANDLER_NAME VARCHAR(64) NULL , " +
        "BUSINESS_RELEVANCE SMALLINT NOT NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TKIID )" +
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKIID
    // [1] (PARENT_CONTEXT_ID)
    // [2] (APPLICATION_DEFAULTS_ID)
    // [3] (NAME)
    // [4] (STATE)
    // [5] (SERVICE_TICKET)
    // [6] (CONTAINMENT_CONTEXT_ID)
    // [7] (TKTID, TKIID, TOP_TKIID)
    // [8] (TOP_TKIID)
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_INSTANCE_P " +
        "ON TASK_INSTANCE_T ( TKIID ) ", null, null, 2));
    // TI_PARENT serves lookups by parent context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TI_PARENT " +
        "ON TASK_INSTANCE_T ( PARENT_CONTEXT_ID ) ", null, null, 2));
    // The ACOID in the name refers to the APPLICATION_DEFAULTS_ID column.
    operations.add(new TomUpgradeOperation("CREATE INDEX TI_ACOID " +
        "ON TASK_INSTANCE_T ( APPLICATION_DEFAULTS_ID ) ", null, null, 2));
    // TI_NAME serves lookups by task name.
    operations.add(new TomUpgradeOperation("CREATE INDEX TI_NAME " +
        "ON TASK_INSTANCE_T ( NAME ) ", null, null, 2));
    // TI_STATE serves lookups by task state.
    operations.add(new TomUpgradeOperation("CREATE INDEX TI_STATE " +
        "ON TASK_INSTANCE_T ( STATE ) ", null, null, 2));
    // TI_SERVICET serves lookups by service ticket.
    operations.add(new TomUpgradeOperation("CREATE INDEX TI_SERVICET " +
        "ON TASK_INSTANCE_T ( SERVICE_TICKET ) ", null, null, 2));
    // TI_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TI_CCID " +
            "ON TASK_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    // TI_TK_TOPTK serves lookups by task template, task instance and top-level task.
    operations.add(new TomUpgradeOperation("CREATE INDEX TI_TK_TOPTK " +
        "ON TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID ) ", null, null, 2));
    // TI_TOPTKIID serves lookups by top-level task instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX TI_TOPTKIID " +
        "ON TASK_INSTANCE_T ( TOP_TKIID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE CONTACT_QUERIES_T
    operations.add(new TomUpgradeOperation("CREATE TABLE CONTACT_QUERIES_T ( " +
        "TKIID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "CONTACTS_QTIDS IMAGE NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TKIID )" +
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKIID
    operations.add(new TomUpgradeOperation("CREATE INDEX CONTACT_QUERIES_P " +
        "ON CONTACT_QUERIES_T ( TKIID ) ", null, null, 2));
    // CQ_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX CQ_CCID " +
            "ON CONTACT_QUERIES_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE UISETTINGS_T
    operations.add(new TomUpgradeOperation("CREATE TABLE UISETTINGS_T ( " +
        "TKIID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "UI_SETTINGS IMAGE NOT NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TKIID )" +
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKIID
    operations.add(new TomUpgradeOperation("CREATE INDEX UISETTINGS_P " +
        "ON UISETTINGS_T ( TKIID ) ", null, null, 2));
    // UIS_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX UIS_CCID " +
            "ON UISETTINGS_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE REPLY_HANDLER_T
    operations.add(new TomUpgradeOperation("CREATE TABLE REPLY_HANDLER_T ( " +
        "TKIID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "REPLY_HANDLER IMAGE NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TKIID )" +
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKIID
    operations.add(new TomUpgradeOperation("CREATE INDEX REPLY_HANDLER_P " +
        "ON REPLY_HANDLER_T ( TKIID ) ", null, null, 2));
    // RH_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX RH_CCID " +
            "ON REPLY_HANDLER_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_INST_CPROP_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_INST_CPROP_T ( " +
        "TKIID BINARY(16) NOT NULL , " +
        "NAME VARCHAR(220) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "DATA_TYPE VARCHAR(254) NULL , " +
        "STRING_VALUE VARCHAR(254) NULL , " +
        "DATA IMAGE NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TKIID, NAME )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKIID, NAME
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_INST_CPROP_P " +
        "ON TASK_INST_CPROP_T ( TKIID, NAME ) ", null, null, 2));
    // TICP_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TICP_CCID " +
            "ON TASK_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_INST_LDESC_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_INST_LDESC_T ( " +
        "TKIID BINARY(16) NOT NULL , " +
        "LOCALE VARCHAR(32) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "DISPLAY_NAME VARCHAR(64) NULL , " +
        "DESCRIPTION VARCHAR(254) NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TKIID, LOCALE )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKIID, LOCALE
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_INST_LDESC_P " +
        "ON TASK_INST_LDESC_T ( TKIID, LOCALE ) ", null, null, 2));
    // TILD_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TILD_CCID " +
            "ON TASK_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TIDOCUMENTATION_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TIDOCUMENTATION_T ( " +
        "TKIID BINARY(16) NOT NULL , " +
        "LOCALE VARCHAR(32) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "DOCUMENTATION TEXT NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TKIID, LOCALE )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TKIID, LOCALE
    operations.add(new TomUpgradeOperation("CREATE INDEX TIDOCUMENTATION_P " +
        "ON TIDOCUMENTATION_T ( TKIID, LOCALE ) ", null, null, 2));
    // TIDOC_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TIDOC_CCID " +
            "ON TIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE ITASK_MESSAGE_DEFINITION_T
    operations.add(new TomUpgradeOperation("CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( " +
        "TMTID BINARY(16) NOT NULL , " +
        "TKIID BINARY(16) NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "FAULT_NAME VARCHAR(254) NULL , " +
        "KIND INTEGER NOT NULL , " +
        "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , " +
        "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , " +
        "MESSAGE_DEFINITION IMAGE NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TMTID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TMTID
    // [1] (TKIID, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, KIND)
    // [2] (TKIID, KIND, FAULT_NAME)
    operations.add(new TomUpgradeOperation("CREATE INDEX ITASK_MESSAGE_DEFINITION_P " +
        "ON ITASK_MESSAGE_DEFINITION_T ( TMTID ) ", null, null, 2));
    // ITMD_IDKINSTYPE serves lookups by task instance, message type namespace and name, and kind.
    operations.add(new TomUpgradeOperation("CREATE INDEX ITMD_IDKINSTYPE " +
        "ON ITASK_MESSAGE_DEFINITION_T ( TKIID, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, KIND ) ", null, null, 2));
    // ITMD_TKIIDKINDFN serves lookups by task instance, kind and fault name.
    operations.add(new TomUpgradeOperation("CREATE INDEX ITMD_TKIIDKINDFN " +
        "ON ITASK_MESSAGE_DEFINITION_T ( TKIID, KIND, FAULT_NAME ) ", null, null, 2));
    // ITMD_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX ITMD_CCID " +
            "ON ITASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_MESSAGE_INSTANCE_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_MESSAGE_INSTANCE_T ( " +
        "TMIID BINARY(16) NOT NULL , " +
        "TMTID BINARY(16) NULL , " +
        "TKIID BINARY(16) NOT NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , " +
        "FAULT_NAME VARCHAR(254) NULL , " +
        "KIND INTEGER NOT NULL , " +
        "MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , " +
        "MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , " +
        "DATA IMAGE NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( TMIID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: TMIID
    // [1] (TKIID, KIND)
    // [2] (TMTID)
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_MESSAGE_INSTANCE_P " +
        "ON TASK_MESSAGE_INSTANCE_T ( TMIID ) ", null, null, 2));
    // TMI_TI_K serves lookups by task instance and kind.
    operations.add(new TomUpgradeOperation("CREATE INDEX TMI_TI_K " +
        "ON TASK_MESSAGE_INSTANCE_T ( TKIID, KIND ) ", null, null, 2));
    // TMTID is nullable, so message instances without a template share the NULL key value.
    operations.add(new TomUpgradeOperation("CREATE INDEX TMI_TMTID " +
            "ON TASK_MESSAGE_INSTANCE_T ( TMTID ) ", null, null, 2));
    // TMI_CCID serves lookups by containment context.
    operations.add(new TomUpgradeOperation("CREATE INDEX TMI_CCID " +
            "ON TASK_MESSAGE_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // new TABLE TASK_AUDIT_LOG_T
    operations.add(new TomUpgradeOperation("CREATE TABLE TASK_AUDIT_LOG_T ( " +
        "ALID BINARY(16) NOT NULL , " +
        "AUDIT_EVENT INTEGER NOT NULL , " +
        "TKIID BINARY(16) NULL , " +
        "TKTID BINARY(16) NULL , " +
        "ESIID BINARY(16) NULL , " +
        "ESTID BINARY(16) NULL , " +
        "TOP_TKIID BINARY(16) NULL , " +
        "FOLLOW_ON_TKIID BINARY(16) NULL , " +
        "PARENT_TKIID BINARY(16) NULL , " +
        "PARENT_CONTEXT_ID BINARY(16) NULL , " +
        "CONTAINMENT_CONTEXT_ID BINARY(16) NULL , " +
        "WI_REASON INTEGER NULL , " +
        "NAME VARCHAR(254) NULL , " +
        "NAMESPACE VARCHAR(254) NULL , " +
        "VALID_FROM_UTC DATETIME NULL , " +
        "EVENT_TIME_UTC DATETIME NULL , " +
        "PARENT_TASK_NAME VARCHAR(254) NULL , " +
        "PARENT_TASK_NAMESPACE VARCHAR(254) NULL , " +
        "TASK_KIND INTEGER NULL , " +
        "TASK_STATE INTEGER NULL , " +
        "FAULT_NAMESPACE VARCHAR(220) NULL , " +
        "FAULT_NAME VARCHAR(220) NULL , " +
        "NEW_USER VARCHAR(128) NULL , " +
        "OLD_USER VARCHAR(128) NULL , " +
        "PRINCIPAL VARCHAR(128) NULL , " +
        "USERS TEXT NULL , " +
        "DESCRIPTION TEXT NULL , " +
        "MESSAGE_DATA IMAGE NULL , " +
        "VERSION_ID SMALLINT NOT NULL , " +
        "PRIMARY KEY ( ALID )" + 
        " ) LOCK DATAROWS ", null, null, 1));

    // primary key: ALID
    operations.add(new TomUpgradeOperation("CREATE INDEX TASK_AUDIT_LOG_P " +
        "ON TASK_AUDIT_LOG_T ( ALID ) ", null, null, 2));
    
    //----------------------------------------------------------------------
    
    // 4. adapt the existing tables
    
    //-----------------------------------------------------------------
    
    // SCHEMA_VERSION
    operations.add(new TomUpgradeOperation("ALTER TABLE SCHEMA_VERSION " +
            "ADD DATA_MIGRATION SMALLINT DEFAULT 0 NOT NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // PROCESS_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T " +
            "ADD DEFINITION_NAME VARCHAR(220) NULL " +
            "ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL " +
            "ADD IS_SHARED SMALLINT DEFAULT 0 NOT NULL " +
            "ADD TARGET_NAMESPACE VARCHAR(250) NULL " +
            "ADD S_BEAN60_LOOKUP_NAME VARCHAR(254) NULL " +
            "ADD A_TKTID BINARY(16) NULL " +
            "ADD A_TKTIDFOR_ACTS BINARY(16) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // SCOPE_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T " +
            "ADD COMP_HANDLER_ATID BINARY(16) NULL " +
            "ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL " +
            "ADD ISOLATED SMALLINT DEFAULT 0 NOT NULL " +
            "ADD IS_COMPENSABLE SMALLINT DEFAULT 1 NOT NULL " +
            "ADD IMPLEMENTS_EHTID BINARY(16) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // SERVICE_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE SERVICE_TEMPLATE_B_T " +
            "ADD TRANSACTION_BEHAVIOR INTEGER DEFAULT 0 NOT NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // ACTIVITY_SERVICE_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T " +
            "ADD TKTID BINARY(16) NULL " +
            "ADD UNDO_MSG_TEMPLATE IMAGE NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // ACTIVITY_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T " +
            "ADD IMPLEMENTS_EHTID BINARY(16) NULL " +
            "ADD IS_EVENT_HANDLER_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL " +
            "ADD ENCLOSED_FTID BINARY(16) NULL " +
            "ADD EXPRESSION TEXT NULL " +
            "ADD HAS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL " +
            "ADD COMPENSATION_STID BINARY(16) NULL " +
            "ADD A_TKTID BINARY(16) NULL " +
            "ADD CUSTOM_IMPLEMENTATION IMAGE NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // ALARM_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T " +
            "ADD REPEAT_KIND INTEGER DEFAULT 0 NOT NULL " +
            "ADD REPEAT_EXPRESSION IMAGE NULL " +
            "ADD REPEAT_EXP_NAME VARCHAR(254) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // FAULT_HANDLER_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE FAULT_HANDLER_TEMPLATE_B_T " +
            "ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // LINK_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T " +
            "ADD FLOW_BEGIN_ATID BINARY(16) NULL " +
            "ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL " +
            "ADD EXPRESSION TEXT NULL " +
            "ADD IS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL " +
            "ADD OUTBOUND_ATID BINARY(16) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // VARIABLE_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T " +
            "ADD EHTID BINARY(16) NULL " +
            "ADD DERIVED SMALLINT DEFAULT 0 NOT NULL " +
            "ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL " +
            "ADD STID BINARY(16) NULL " +
            "ADD FTID BINARY(16) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // PARTNER_LINK_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T " +
            "ADD PROCESS_NAME VARCHAR(220) NULL " +
            "ADD TARGET_NAMESPACE VARCHAR(250) NULL " +
            "ADD MY_ROLE_IMPL IMAGE NULL " +
            "ADD MY_ROLE_LOCALNAME VARCHAR(220) NULL " +
            "ADD MY_ROLE_NAMESPACE VARCHAR(220) NULL " +
            "ADD THEIR_ROLE_IMPL IMAGE NULL " +
            "ADD THEIR_ROLE_LOCALNAME VARCHAR(220) NULL " +
            "ADD THEIR_ROLE_NAMESPACE VARCHAR(220) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // ASSIGN_TEMPLATE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T " +
            "ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL " +
            "ADD TO_PARAMETER3 IMAGE NULL " +
            "ADD TO_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // PROCESS_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T " +
            "ADD TKIID BINARY(16) NULL " +
            "ADD PREVIOUS_STATE INTEGER NULL " +
            "ADD EXECUTING_ISOLATED_SCOPE SMALLINT DEFAULT 0 NOT NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // SCOPE_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T " +
            "ADD EHIID BINARY(16) NULL " +
            "ADD RUNNING_EVENT_HANDLERS INTEGER DEFAULT 0 NOT NULL " +
            "ADD IS_ACTIVE SMALLINT DEFAULT 1 NOT NULL " +
            "ADD INITIATED_COMP SMALLINT DEFAULT 0 NOT NULL " +
            "ADD COMPENSATE_AIID BINARY(16) NULL " +
            "ADD TOTAL_COMPL_NUMBER NUMERIC(19) DEFAULT 0 NOT NULL " +
            "ADD SCOPE_COMPL_NUMBER NUMERIC(19) DEFAULT 0 NOT NULL " +
            "ADD PARENT_COMP_SIID BINARY(16) NULL " +
            "ADD LAST_COMP_SIID BINARY(16) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // ACTIVITY_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T " +
            "ADD EHIID BINARY(16) NULL " +
            "ADD P_TKIID BINARY(16) NULL " +
            "ADD A_TKIID BINARY(16) NULL " +
            "ADD FIRST_ACTIVATED DATETIME NULL " +
            "ADD INVOCATION_COUNTER INTEGER DEFAULT 0 NOT NULL " +
            "ADD IS51_ACTIVITY SMALLINT DEFAULT 1 NOT NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // EVENT_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T " +
            "ADD EHTID BINARY(16) NULL " +
            "ADD SIID BINARY(16) NULL " +
            "ADD TKIID BINARY(16) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // REQUEST_INSTANCE_B_T
    operations.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T " +
            "ADD EHIID BINARY(16) NULL " +
            "ADD TKIID BINARY(16) NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // AUDIT_LOG_T
    operations.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T " +
            "ADD EVENT_TIME_UTC DATETIME NULL " +
            "ADD VALID_FROM_UTC DATETIME NULL " +
            "ADD ADDITIONAL_INFO TEXT NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // WORK_ITEM_T
    operations.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T " +
            "ADD GROUP_NAME VARCHAR(128) NULL " +
            "ADD KIND INTEGER DEFAULT 0 NOT NULL ", null, null, 4));
    
    //-----------------------------------------------------------------
    
    // RETRIEVED_USER_T
    operations.add(new TomUpgradeOperation("ALTER TABLE RETRIEVED_USER_T " +
            "ADD ASSOCIATED_OID BINARY(16) NULL ", null, null, 4));
    
    //----------------------------------------------------------------------
    
    // 5. create the new indices
    
    //-----------------------------------------------------------------
    
//    [0] (NAME, VALID_FROM, STATE, PTID)
//    [1] (STATE, PTID)
    operations.add(new TomUpgradeOperation("CREATE INDEX PTB_NAME_VF_STATE ON " +
            "PROCESS_TEMPLATE_B_T ( NAME, VALID_FROM, STATE, PTID ) ", null, null, 2));
    // This index replaces PTB_STATE, which was dropped in step 2, and adds PTID to the key.
    operations.add(new TomUpgradeOperation("CREATE INDEX PTB_STATE_PTID ON " +
            "PROCESS_TEMPLATE_B_T ( STATE, PTID ) ", null, null, 2));
    
//    [1] (VTID, PORT_TYPE_UTID)
    operations.add(new TomUpgradeOperation("CREATE INDEX VT_VTID_PTUTID ON " +
            "SERVICE_TEMPLATE_B_T ( VTID, PORT_TYPE_UTID ) ", null, null, 2));
    
//    [2] (KIND, BUSINESS_RELEVANCE, NAME)
    operations.add(new TomUpgradeOperation("CREATE INDEX ATB_KIND_BR_NAME ON " +
            "ACTIVITY_TEMPLATE_B_T ( KIND, BUSINESS_RELEVANCE, NAME ) ", null, null, 2));
    
//    [1] (UTID, URI)
    operations.add(new TomUpgradeOperation("CREATE INDEX UT_UTID_URI ON " +
            "URI_TEMPLATE_B_T ( UTID, URI ) ", null, null, 2));
    
//    [1] (PIID, STATE)
//    [2] (STATE)
//    [3] (PIID, PTID, STATE, STARTER, STARTED)
    operations.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_STATE ON " +
            "PROCESS_INSTANCE_B_T ( PIID, STATE ) ", null, null, 2));
    // PIB_STATE serves lookups by process instance state.
    operations.add(new TomUpgradeOperation("CREATE INDEX PIB_STATE ON " +
            "PROCESS_INSTANCE_B_T ( STATE ) ", null, null, 2));
    // PIB_PIID_PTID_STAT serves lookups by process instance, template, state, starter and start
    // time.
    operations.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_PTID_STAT ON " +
            "PROCESS_INSTANCE_B_T ( PIID, PTID, STATE, STARTER, STARTED ) ", null, null, 2));
    
//    [1] (PIID, STID, STATE, EHIID)
//    [2] (PIID, STID, IS_ACTIVE, EHIID)
//    [3] (PIID, PARENT_SIID, IS_ACTIVE)
//    [4] (PARENT_COMP_SIID, STATE)
//    [5] (PIID, STATE)
//    [6] (LAST_COMP_SIID)
    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_STATE ON " +
            "SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID ) ", null, null, 2));
    // This index and those below read EHIID, IS_ACTIVE, PARENT_COMP_SIID and LAST_COMP_SIID. Those
    // columns are added by the SCOPE_INSTANCE_B_T ALTER, so these creates must come after step 4.
    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_ACT ON " +
            "SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID ) ", null, null, 2));
    // This reuses the name dropped in step 2, with IS_ACTIVE as a new third column. Creating it
    // before that drop would fail on the duplicate name.
    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_PARSI ON " +
            "SCOPE_INSTANCE_B_T ( PIID, PARENT_SIID, IS_ACTIVE ) ", null, null, 2));
    // PARENT_COMP_SIID is nullable, so scopes without a parent compensation scope share the NULL
    // key value.
    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PARCOMP_STATE ON " +
            "SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE ) ", null, null, 2));
    // This replaces SI_PIID_state, which was dropped in step 2.
    operations.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_STATE ON " +
            "SCOPE_INSTANCE_B_T ( PIID, STATE ) ", null, null, 2));
    // SI_LAST_COMPSIID serves lookups by the last compensated scope instance.
    operations.add(new TomUpgradeOperation("CREATE INDEX SI_LAST_COMPSIID ON " +
            "SCOPE_INSTANCE_B_T ( LAST_COMP_SIID ) ", null, null, 2));
    
//    [1] (ATID, PIID, EHIID)
//    [2] (PTID)
//    [3] (PIID, STATE, AIID, ACTIVATED)
//    [4] (AIID, ATID, STATE, PIID, OWNER, ACTIVATED)
    operations.add(new TomUpgradeOperation("CREATE INDEX AIB_ATID_PIID_EHID ON " +
            "ACTIVITY_INSTANCE_B_T ( ATID, PIID, EHIID ) ", null, null, 2));
    // AIB_PTID serves lookups by process template.
    operations.add(new TomUpgradeOperation("CREATE INDEX AIB_PTID ON " +
            "ACTIVITY_INSTANCE_B_T ( PTID ) ", null, null, 2));
    // AIB_PIID_STAT_AIID serves lookups by process instance, state, activity instance and
    // activation time.
    operations.add(new TomUpgradeOperation("CREATE INDEX AIB_PIID_STAT_AIID ON " +
            "ACTIVITY_INSTANCE_B_T ( PIID, STATE, AIID, ACTIVATED ) ", null, null, 2));
    // AIB_AI_AT_STAT_PI serves lookups by activity instance, template, state, process instance,
    // owner and activation time.
    operations.add(new TomUpgradeOperation("CREATE INDEX AIB_AI_AT_STAT_PI ON " +
            "ACTIVITY_INSTANCE_B_T ( AIID, ATID, STATE, PIID, OWNER, ACTIVATED ) ", null, null, 2));
    
//    [1] (AIID)
//    [2] (STATE, VTID, EIID, AIID, PIID)
    operations.add(new TomUpgradeOperation("CREATE INDEX EI_AIID ON " +
            "EVENT_INSTANCE_B_T ( AIID ) ", null, null, 2));
    // The key leads with STATE, which matches the EVENT view's filter on EVENT_INSTANCE_B_T.STATE.
    operations.add(new TomUpgradeOperation("CREATE INDEX EI_STATE_VTID ON " +
            "EVENT_INSTANCE_B_T ( STATE, VTID, EIID, AIID, PIID ) ", null, null, 2));
    
//    [1] (PIID, VTID)
    operations.add(new TomUpgradeOperation("CREATE INDEX RI_PIID_VTID_EHIID " +
            "ON REQUEST_INSTANCE_B_T ( PIID, VTID ) ", null, null, 2));
    
//    [1] (PIID, CTID)
    operations.add(new TomUpgradeOperation("CREATE INDEX SN_PIID_CTID " +
            "ON VARIABLE_SNAPSHOT_B_T ( PIID, CTID ) ", null, null, 2));
    
//    [1] (VALUE)
    operations.add(new TomUpgradeOperation("CREATE INDEX PIA_VALUE ON " +
            "PROCESS_INSTANCE_ATTRIBUTE_T ( VALUE ) ", null, null, 2));
    
//    [2] (PIID)
//    [3] (VALUE)
    operations.add(new TomUpgradeOperation("CREATE INDEX AIA_PIID ON " +
            "ACTIVITY_INSTANCE_ATTRIBUTE_T ( PIID ) ", null, null, 2));
    
    // This index and AIA_PIID replace AIA_AIID_PIID, which was dropped in step 2.
    operations.add(new TomUpgradeOperation("CREATE INDEX AIA_VALUE ON " +
            "ACTIVITY_INSTANCE_ATTRIBUTE_T ( VALUE ) ", null, null, 2));
    
//    [1] (GROUP_NAME)
//    [2] (EVERYBODY)
//    [3] (REASON)
//    [4] (OBJECT_ID, OBJECT_TYPE, QIID)
//    [5] (OBJECT_ID, OBJECT_TYPE, REASON)
//    [6] (ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, QIID)
//    [7] (ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON)
    operations.add(new TomUpgradeOperation("CREATE INDEX WI_GROUP_NAME ON " +
            "WORK_ITEM_T ( GROUP_NAME ) ", null, null, 2));
    // WI_EVERYBODY backs the EVERYBODY = 1 test in the WORK_ITEM view.
    operations.add(new TomUpgradeOperation("CREATE INDEX WI_EVERYBODY ON " +
            "WORK_ITEM_T ( EVERYBODY ) ", null, null, 2));
    // WI_REASON serves lookups by reason.
    operations.add(new TomUpgradeOperation("CREATE INDEX WI_REASON ON " +
            "WORK_ITEM_T ( REASON ) ", null, null, 2));
    // WI_OBJID_TYPE_QIID serves lookups by object id, object type and QIID.
    operations.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_QIID ON " +
            "WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, QIID ) ", null, null, 2));
    // WI_OBJID_TYPE_REAS serves lookups by object id, object type and reason.
    operations.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_REAS ON " +
            "WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, REASON ) ", null, null, 2));
    // This index and WI_ASSOBJ_REASON replace WI_ASSOBJ, which was dropped in step 2.
    operations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_QIID ON " +
            "WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, QIID ) ", null, null, 2));
    // WI_ASSOBJ_REASON serves lookups by associated object id, associated object type and reason.
    operations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_REASON ON " +
            "WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON ) ", null, null, 2));
    
//    [1] (OWNER_ID, QIID)
    operations.add(new TomUpgradeOperation("CREATE INDEX RUT_OWN_QIID ON " +
            "RETRIEVED_USER_T ( OWNER_ID, QIID ) ", null, null, 2));
    
//    [1] (ASSOCIATED_OID)
    operations.add(new TomUpgradeOperation("CREATE INDEX RUT_ASSOC ON " +
            "RETRIEVED_USER_T ( ASSOCIATED_OID ) ", null, null, 2));
    
    //-----------------------------------------------------------------
    
    // 6. create the views, replacing those dropped at the beginning
    
    operations.add(new TomUpgradeOperation("CREATE VIEW PROCESS_TEMPLATE(PTID, NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE ) AS SELECT PROCESS_TEMPLATE_B_T.PTID, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.VALID_FROM, PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, PROCESS_TEMPLATE_B_T.APPLICATION_NAME, PROCESS_TEMPLATE_B_T.VERSION, PROCESS_TEMPLATE_B_T.CREATED, PROCESS_TEMPLATE_B_T.STATE, PROCESS_TEMPLATE_B_T.EXECUTION_MODE, PROCESS_TEMPLATE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.CAN_CALL, PROCESS_TEMPLATE_B_T.CAN_INITIATE, PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE FROM PROCESS_TEMPLATE_B_T ", null, null, 3));
    // Each instance is joined to its template on PTID. An instance whose PTID has no template row
    // does not appear in this view.
    operations.add(new TomUpgradeOperation("CREATE VIEW PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR ) AS SELECT PROCESS_INSTANCE_B_T.PTID, PROCESS_INSTANCE_B_T.PIID, PROCESS_INSTANCE_B_T.NAME, PROCESS_INSTANCE_B_T.STATE, PROCESS_INSTANCE_B_T.CREATED, PROCESS_INSTANCE_B_T.STARTED, PROCESS_INSTANCE_B_T.COMPLETED, PROCESS_INSTANCE_B_T.PARENT_NAME, PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, PROCESS_INSTANCE_B_T.STARTER, PROCESS_INSTANCE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.DESCRIPTION FROM PROCESS_INSTANCE_B_T, PROCESS_TEMPLATE_B_T WHERE PROCESS_INSTANCE_B_T.PTID = PROCESS_TEMPLATE_B_T.PTID ", null, null, 3));
    // The view exposes FINISHED as COMPLETED and reads FIRST_ACTIVATED. It can only be created
    // after step 4 has added that column.
    operations.add(new TomUpgradeOperation("CREATE VIEW ACTIVITY(PIID, AIID, PTID, ATID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE ) AS SELECT ACTIVITY_INSTANCE_B_T.PIID, ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.PTID, ACTIVITY_INSTANCE_B_T.ATID, ACTIVITY_TEMPLATE_B_T.KIND, ACTIVITY_INSTANCE_B_T.FINISHED, ACTIVITY_INSTANCE_B_T.ACTIVATED, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, ACTIVITY_INSTANCE_B_T.STARTED, ACTIVITY_INSTANCE_B_T.STATE, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.DESCRIPTION, ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_TEMPLATE_B_T.NAME, ACTIVITY_TEMPLATE_B_T.DESCRIPTION, ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.ATID = ACTIVITY_TEMPLATE_B_T.ATID ", null, null, 3));
    // Only event instances with STATE = 2 and a matching service template appear in this view.
    operations.add(new TomUpgradeOperation("CREATE VIEW EVENT(EIID, AIID, PIID, EHTID, SIID, NAME ) AS SELECT EVENT_INSTANCE_B_T.EIID, EVENT_INSTANCE_B_T.AIID, EVENT_INSTANCE_B_T.PIID, EVENT_INSTANCE_B_T.EHTID, EVENT_INSTANCE_B_T.SIID, SERVICE_TEMPLATE_B_T.NAME FROM EVENT_INSTANCE_B_T, SERVICE_TEMPLATE_B_T WHERE EVENT_INSTANCE_B_T.STATE = 2 AND EVENT_INSTANCE_B_T.VTID = SERVICE_TEMPLATE_B_T.VTID ", null, null, 3));
    // There are four UNION ALL branches. The first two cover items with QIID null or EVERYBODY =
    // 1, once plain and once for each WI_ASSOC_OID_T row. The last two expand QIID items into one
    // row per RETRIEVED_USER_T owner, again plain and with association rows. UNION ALL keeps
    // duplicates, so one work item can appear several times.
    operations.add(new TomUpgradeOperation("CREATE VIEW WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T WHERE WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1 UNION ALL SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID AND (WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1) UNION ALL SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID UNION ALL SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID AND WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID ", null, null, 3));
    // The view exposes the VARIABLE_NAME column as SCOPE_NAME. The view column list and the select
    // list are matched by position, so both must change together.
    operations.add(new TomUpgradeOperation("CREATE VIEW AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME," +
            "AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.PROCESS_INST_NAME,AUDIT_LOG_T.TOP_LEVEL_PI_NAME,AUDIT_LOG_T.TOP_LEVEL_PIID," +
            "AUDIT_LOG_T.PARENT_PI_NAME,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC, " +
            "AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.IMPL_NAME,AUDIT_LOG_T.PRINCIPAL, " +
            "AUDIT_LOG_T.TERMINAL_NAME,AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, " +
            "AUDIT_LOG_T.ATID, AUDIT_LOG_T.ADDITIONAL_INFO, AUDIT_LOG_T.OBJECT_META_TYPE " +
            "FROM AUDIT_LOG_T ", null, null, 3));
    // This view is AUDIT_LOG limited to rows with OBJECT_META_TYPE = 1, and it keeps VARIABLE_NAME
    // under that name.
    operations.add(new TomUpgradeOperation("CREATE VIEW AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME," +
            "AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC,AUDIT_LOG_T.ATID, " +
            "AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.PRINCIPAL, " +
            "AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, " +
            "AUDIT_LOG_T.ADDITIONAL_INFO " +
            "FROM AUDIT_LOG_T " +
            "WHERE AUDIT_LOG_T.OBJECT_META_TYPE = 1 ", null, null, 3));
    // This view renames the SUPPORTS_* columns to the shorter SUPPORT_* names.
    operations.add(new TomUpgradeOperation("CREATE VIEW APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK ) AS SELECT APPLICATION_COMPONENT_T.ACOID, APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, APPLICATION_COMPONENT_T.NAME, APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK FROM APPLICATION_COMPONENT_T ", null, null, 3));
    // The second branch maps activity instances with IS51_ACTIVITY = 1 and template KIND = 43 into
    // task rows. Its select list must line up with the 36 view columns by position, so empty
    // strings and zeros fill the columns that have no source. CONVERT(DATETIME, NULL) gives the
    // DUE column a typed null that matches DUE_TIME in the first branch. The join needs exactly
    // one APPLICATION_COMPONENT_T row named 'BFM'. If that row is missing, the branch yields no
    // rows.
    operations.add(new TomUpgradeOperation("CREATE VIEW TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUSPENDED, TKTID, TOP_TKIID, TYPE ) AS " +
            "SELECT TASK_INSTANCE_T.TKIID, TASK_INSTANCE_T.ACTIVATION_TIME, TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, TASK_INSTANCE_T.APPLICATION_NAME, TASK_INSTANCE_T.BUSINESS_RELEVANCE, TASK_INSTANCE_T.COMPLETION_TIME, TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, TASK_INSTANCE_T.DUE_TIME, TASK_INSTANCE_T.EXPIRATION_TIME, TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, TASK_INSTANCE_T.FOLLOW_ON_TKIID, TASK_INSTANCE_T.IS_AD_HOC, TASK_INSTANCE_T.IS_ESCALATED, TASK_INSTANCE_T.IS_INLINE, TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, TASK_INSTANCE_T.KIND, TASK_INSTANCE_T.LAST_MODIFICATION_TIME, TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, TASK_INSTANCE_T.NAME, TASK_INSTANCE_T.NAMESPACE, TASK_INSTANCE_T.ORIGINATOR, TASK_INSTANCE_T.OWNER, TASK_INSTANCE_T.PARENT_CONTEXT_ID, TASK_INSTANCE_T.PRIORITY, TASK_INSTANCE_T.START_TIME, TASK_INSTANCE_T.STARTER, TASK_INSTANCE_T.STATE, TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_INSTANCE_T.SUPPORTS_DELEGATION, TASK_INSTANCE_T.SUPPORTS_SUB_TASK, TASK_INSTANCE_T.IS_SUSPENDED, TASK_INSTANCE_T.TKTID, TASK_INSTANCE_T.TOP_TKIID, TASK_INSTANCE_T.TYPE " +
            "FROM TASK_INSTANCE_T " +
            "UNION ALL " +
            "SELECT ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.ACTIVATED, APPLICATION_COMPONENT_T.ACOID, 'BFM', 0, ACTIVITY_INSTANCE_B_T.FINISHED, '', 0, CONVERT(DATETIME, NULL), ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, '', 0, 0, 1, 0, 102, ACTIVITY_INSTANCE_B_T.LAST_MODIFIED, ACTIVITY_INSTANCE_B_T.LAST_STATE_CHANGE, ACTIVITY_TEMPLATE_B_T.NAME, '', PROCESS_INSTANCE_B_T.STARTER, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.PIID, 0, ACTIVITY_INSTANCE_B_T.STARTED, '', ACTIVITY_INSTANCE_B_T.STATE, 0, 0, 0, 0, 0, '', '', '' " +
            "FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T, PROCESS_INSTANCE_B_T, APPLICATION_COMPONENT_T " +
            "WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 " +
            "AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID " +
            "AND ACTIVITY_INSTANCE_B_T.PIID=PROCESS_INSTANCE_B_T.PIID " +
            "AND ACTIVITY_TEMPLATE_B_T.KIND=43 " +
            "AND APPLICATION_COMPONENT_T.NAME = 'BFM' ", null, null, 3));
    // TASK_TEMPL is a plain projection of TASK_TEMPLATE_T and renames CONTEXT_AUTHORIZATION to
    // CTX_AUTHORIZATION.
    operations.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, TYPE, VALID_FROM ) AS SELECT TASK_TEMPLATE_T.TKTID, TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, TASK_TEMPLATE_T.APPLICATION_NAME, TASK_TEMPLATE_T.BUSINESS_RELEVANCE, TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, TASK_TEMPLATE_T.IS_AD_HOC, TASK_TEMPLATE_T.IS_INLINE, TASK_TEMPLATE_T.KIND, TASK_TEMPLATE_T.NAME, TASK_TEMPLATE_T.NAMESPACE, TASK_TEMPLATE_T.PRIORITY, TASK_TEMPLATE_T.STATE, TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_TEMPLATE_T.SUPPORTS_DELEGATION, TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, TASK_TEMPLATE_T.TYPE, TASK_TEMPLATE_T.VALID_FROM FROM TASK_TEMPLATE_T ", null, null, 3));
    // ESCALATION is a plain projection of ESCALATION_INSTANCE_T and renames
    // AT_LEAST_EXPECTED_STATE to AT_LEAST_EXP_STATE.
    operations.add(new TomUpgradeOperation("CREATE VIEW ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID ) AS SELECT ESCALATION_INSTANCE_T.ESIID, ESCALATION_INSTANCE_T.ACTION, ESCALATION_INSTANCE_T.ACTIVATION_STATE, ESCALATION_INSTANCE_T.ACTIVATION_TIME, ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_INSTANCE_T.ESTID, ESCALATION_INSTANCE_T.FIRST_ESIID, ESCALATION_INSTANCE_T.INCREASE_PRIORITY, ESCALATION_INSTANCE_T.NAME, ESCALATION_INSTANCE_T.STATE, ESCALATION_INSTANCE_T.TKIID FROM ESCALATION_INSTANCE_T ", null, null, 3));
    // ESC_TEMPL is a plain projection of ESCALATION_TEMPLATE_T with the same shortened column
    // names.
    operations.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT ESCALATION_TEMPLATE_T.ESTID, ESCALATION_TEMPLATE_T.FIRST_ESTID, ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, ESCALATION_TEMPLATE_T.TKTID, ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, ESCALATION_TEMPLATE_T.NAME, ESCALATION_TEMPLATE_T.ACTIVATION_STATE, ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, ESCALATION_TEMPLATE_T.ACTION FROM ESCALATION_TEMPLATE_T ", null, null, 3));
    // The DOCUMENTATION column of ESC_TEMPL_LDESC_T is not exposed by this view.
    operations.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT ESC_TEMPL_LDESC_T.ESTID, ESC_TEMPL_LDESC_T.LOCALE, ESC_TEMPL_LDESC_T.TKTID, ESC_TEMPL_LDESC_T.DISPLAY_NAME, ESC_TEMPL_LDESC_T.DESCRIPTION FROM ESC_TEMPL_LDESC_T ", null, null, 3));
    // The DATA image column is left out, so only the string form of each property is visible.
    operations.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT TASK_TEMPL_CPROP_T.TKTID, TASK_TEMPL_CPROP_T.NAME, TASK_TEMPL_CPROP_T.DATA_TYPE, TASK_TEMPL_CPROP_T.STRING_VALUE FROM TASK_TEMPL_CPROP_T ", null, null, 3));
    // STRING_VALUE is exposed here under the name VALUE.
    operations.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT ESC_TEMPL_CPROP_T.ESTID, ESC_TEMPL_CPROP_T.NAME, ESC_TEMPL_CPROP_T.TKTID, ESC_TEMPL_CPROP_T.DATA_TYPE, ESC_TEMPL_CPROP_T.STRING_VALUE FROM ESC_TEMPL_CPROP_T ", null, null, 3));
    // The view column order lists DESCRIPTION before DISPLAY_NAME, and the select list follows
    // that order.
    operations.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_TEMPL_LDESC_T.TKTID, TASK_TEMPL_LDESC_T.LOCALE, TASK_TEMPL_LDESC_T.DESCRIPTION, TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM TASK_TEMPL_LDESC_T ", null, null, 3));
    // Activity attributes are added as properties, with ATTR_KEY as the name and an empty
    // DATA_TYPE. This applies only to activities with IS51_ACTIVITY = 1 and template KIND = 43.
    operations.add(new TomUpgradeOperation("CREATE VIEW TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43 ", null, null, 3));
    
    // The DATA image column is left out of this view.
    operations.add(new TomUpgradeOperation("CREATE VIEW ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT ESC_INST_CPROP_T.ESIID, ESC_INST_CPROP_T.NAME, ESC_INST_CPROP_T.DATA_TYPE, ESC_INST_CPROP_T.STRING_VALUE FROM ESC_INST_CPROP_T ", null, null, 3));
    // Qualifying activities contribute one row each, with an empty LOCALE and DISPLAY_NAME and the
    // activity DESCRIPTION.
    operations.add(new TomUpgradeOperation("CREATE VIEW TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, TASK_INST_LDESC_T.DESCRIPTION, TASK_INST_LDESC_T.DISPLAY_NAME FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43 ", null, null, 3));
    // ESCALATION_DESC is a plain projection of ESC_INST_LDESC_T.
    operations.add(new TomUpgradeOperation("CREATE VIEW ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT ESC_INST_LDESC_T.ESIID, ESC_INST_LDESC_T.LOCALE, ESC_INST_LDESC_T.DESCRIPTION, ESC_INST_LDESC_T.DISPLAY_NAME FROM ESC_INST_LDESC_T ", null, null, 3));
    // OWNER_TYPE shows which branch a row came from: 1 for task instance properties and 3 for
    // activity attributes.
    operations.add(new TomUpgradeOperation("CREATE VIEW CUSTOM_PROPERTY(OWNER_ID, OWNER_TYPE, NAME, DATA_TYPE, VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, 1, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, 3, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43 ", null, null, 3));
    // OWNER_TYPE uses the same 1 and 3 split as CUSTOM_PROPERTY.
    operations.add(new TomUpgradeOperation("CREATE VIEW DESCRIPTION(OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, 1, TASK_INST_LDESC_T.DESCRIPTION, TASK_INST_LDESC_T.DISPLAY_NAME FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', 3, ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43 ", null, null, 3));
    // The view reads EVENT_TIME_UTC as EVENT_TIME, VALID_FROM_UTC under the view's own column
    // name, and WI_REASON as WORK_ITEM_REASON.
    operations.add(new TomUpgradeOperation("CREATE VIEW TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON ) AS SELECT TASK_AUDIT_LOG_T.ALID, TASK_AUDIT_LOG_T.AUDIT_EVENT, TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, TASK_AUDIT_LOG_T.ESIID, TASK_AUDIT_LOG_T.ESTID, TASK_AUDIT_LOG_T.EVENT_TIME_UTC, TASK_AUDIT_LOG_T.FAULT_NAME, TASK_AUDIT_LOG_T.FAULT_NAMESPACE, TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, TASK_AUDIT_LOG_T.NAME, TASK_AUDIT_LOG_T.NAMESPACE, TASK_AUDIT_LOG_T.NEW_USER, TASK_AUDIT_LOG_T.OLD_USER, TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, TASK_AUDIT_LOG_T.PARENT_TASK_NAME, TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, TASK_AUDIT_LOG_T.PARENT_TKIID, TASK_AUDIT_LOG_T.PRINCIPAL, TASK_AUDIT_LOG_T.TASK_KIND, TASK_AUDIT_LOG_T.TASK_STATE, TASK_AUDIT_LOG_T.TKIID, TASK_AUDIT_LOG_T.TKTID, TASK_AUDIT_LOG_T.TOP_TKIID, TASK_AUDIT_LOG_T.VALID_FROM_UTC, TASK_AUDIT_LOG_T.WI_REASON " +
            "FROM TASK_AUDIT_LOG_T ", null, null, 3));
    
    // Returns the complete ordered list. It is never null or empty.
    return operations;
  }

  // Builds the MS SQL 2000 upgrade steps: dropped views and indexes, new tables and indexes,
  // added columns and recreated views.
  public final List getUpgradeOperationsMsSql2000() {
    List upgradeOperations = new ArrayList();
    // Every view that is recreated at the end of this list is dropped here first. A CREATE VIEW
    // for a name that still exists fails, so each name that is recreated later needs its drop
    // before it.
    upgradeOperations.add(new TomUpgradeOperation("DROP VIEW PROCESS_TEMPLATE ", null, null, 6));
    upgradeOperations.add(new TomUpgradeOperation("DROP VIEW PROCESS_INSTANCE ", null, null, 6));
    upgradeOperations.add(new TomUpgradeOperation("DROP VIEW ACTIVITY ", null, null, 6));
    upgradeOperations.add(new TomUpgradeOperation("DROP VIEW EVENT ", null, null, 6));
    upgradeOperations.add(new TomUpgradeOperation("DROP VIEW WORK_ITEM ", null, null, 6));
    upgradeOperations.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG ", null, null, 6));
    upgradeOperations.add(new TomUpgradeOperation("DROP VIEW AUDIT_LOG_B ", null, null, 6));
    // SQL Server 2000 names an index in DROP INDEX as table.index, which is why each drop here
    // carries its table prefix.
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX PROCESS_TEMPLATE_B_T.PTB_STATE ", null, null, 7));
    // This index is created again further down under the same name, now with IS_ACTIVE added. That
    // new column only exists after the ALTER TABLE phase. The drop has to come first, or the later
    // CREATE INDEX fails on a duplicate name.
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX SCOPE_INSTANCE_B_T.SI_PIID_PARSI ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX SCOPE_INSTANCE_B_T.SI_PI_ST ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX SCOPE_INSTANCE_B_T.SI_PIID_state ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX ACTIVITY_INSTANCE_B_T.AIB_PIID_ATID ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX ACTIVITY_INSTANCE_B_T.AIB_PIID_state ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX REQUEST_INSTANCE_B_T.RI_PIID_VTID ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX VARIABLE_SNAPSHOT_B_T.SN_PIID ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX PROCESS_INSTANCE_ATTRIBUTE_T.FIA_PIID ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX ACTIVITY_INSTANCE_ATTRIBUTE_T.AIA_AIID_PIID ", null, null, 7));
    upgradeOperations.add(new TomUpgradeOperation("DROP INDEX WORK_ITEM_T.WI_ASSOBJ ", null, null, 7));
    // From here to the first ALTER TABLE, each new table is followed straight away by its indexes.
    // An index can only be created on a table that already exists. Each table's first index
    // repeats its primary-key columns, named with a _P suffix.
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE SERVICE_LOCATION_TEMPLATE_B_T ( PTID BINARY(16) NOT NULL , VTID BINARY(16) NOT NULL , MODULE_NAME VARCHAR(220) NOT NULL , EXPORT_NAME TEXT NULL , COMPONENT_NAME TEXT NOT NULL , PRIMARY KEY ( PTID, VTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SERVICE_LOCATION_TEMPLATE_B_P ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID, VTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SLT_PTID ON SERVICE_LOCATION_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE SERVICE_FAULT_TEMPLATE_B_T ( VTID BINARY(16) NOT NULL , FAULT_NAME VARCHAR(220) NOT NULL , PTID BINARY(16) NOT NULL , MESSAGE_DEFINITION IMAGE NOT NULL , PRIMARY KEY ( VTID, FAULT_NAME ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SERVICE_FAULT_TEMPLATE_B_P ON SERVICE_FAULT_TEMPLATE_B_T ( VTID, FAULT_NAME ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SFT_PTID ON SERVICE_FAULT_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID BINARY(16) NOT NULL , TARGET_ATID BINARY(16) NOT NULL , BOUNDARY_STID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , IS_OUTMOST_BOUNDARY SMALLINT NOT NULL , PRIMARY KEY ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX LINK_BOUNDARY_TEMPLATE_B_P ON LINK_BOUNDARY_TEMPLATE_B_T ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX BND_PTID ON LINK_BOUNDARY_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_MAPPING_TEMPLATE_B_T ( PTID BINARY(16) NOT NULL , ATID BINARY(16) NOT NULL , VTID BINARY(16) NOT NULL , SOURCE_CTID BINARY(16) NOT NULL , TARGET_CTID BINARY(16) NOT NULL , PARAMETER VARCHAR(254) NOT NULL , PRIMARY KEY ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX VARIABLE_MAPPING_TEMPLATE_B_P ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX VMT_TCTID ON VARIABLE_MAPPING_TEMPLATE_B_T ( PTID, ATID, VTID, TARGET_CTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE VARIABLE_STACK_TEMPLATE_B_T ( VSID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , CTID BINARY(16) NOT NULL , STID BINARY(16) NOT NULL , FTID BINARY(16) NULL , EHTID BINARY(16) NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( VSID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX VARIABLE_STACK_TEMPLATE_B_P ON VARIABLE_STACK_TEMPLATE_B_T ( VSID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX VS_PTID ON VARIABLE_STACK_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_TEMPLATE_B_T ( COID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , STID BINARY(16) NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY ( COID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_TEMPLATE_B_P ON CORRELATION_SET_TEMPLATE_B_T ( COID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CSTB_PTID ON CORRELATION_SET_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_TEMPLATE_B_T ( ATID BINARY(16) NOT NULL , VTID BINARY(16) NOT NULL , COID BINARY(16) NOT NULL , IS_FOR_EVENT_HANDLER SMALLINT NOT NULL , PTID BINARY(16) NOT NULL , INITIATE INTEGER NOT NULL , PATTERN INTEGER NOT NULL , PRIMARY KEY ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_TEMPLATE_B_P ON CORRELATION_TEMPLATE_B_T ( ATID, VTID, COID, IS_FOR_EVENT_HANDLER ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX COID_PTID ON CORRELATION_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE PROPERTY_ALIAS_TEMPLATE_B_T ( PAID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , COID BINARY(16) NOT NULL , SEQUENCE_NUMBER INTEGER NOT NULL , PROPERTY_UTID BINARY(16) NOT NULL , PROPERTY_NAME VARCHAR(255) NOT NULL , JAVA_TYPE VARCHAR(255) NOT NULL , MSG_TYPE_UTID BINARY(16) NOT NULL , MSG_TYPE_NAME VARCHAR(255) NOT NULL , PART VARCHAR(255) NULL , QUERY VARCHAR(255) NULL , QUERY_LANGUAGE INTEGER NOT NULL , PRIMARY KEY ( PAID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PROPERTY_ALIAS_TEMPLATE_B_P ON PROPERTY_ALIAS_TEMPLATE_B_T ( PAID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PATB_COID_UTID ON PROPERTY_ALIAS_TEMPLATE_B_T ( COID, MSG_TYPE_UTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PATB_PTID_UTIDS ON PROPERTY_ALIAS_TEMPLATE_B_T ( PTID, MSG_TYPE_UTID, PROPERTY_UTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_TEMPLATE_B_T ( EHTID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , STID BINARY(16) NOT NULL , IMPL_ATID BINARY(16) NOT NULL , VTID BINARY(16) NULL , INPUT_CTID BINARY(16) NULL , TKTID BINARY(16) NULL , KIND INTEGER NOT NULL , PRIMARY KEY ( EHTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EVENT_HANDLER_TEMPLATE_B_P ON EVENT_HANDLER_TEMPLATE_B_T ( EHTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EHT_PTID ON EVENT_HANDLER_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE EHALARM_TEMPLATE_B_T ( EHTID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , KIND INTEGER NOT NULL , EXPRESSION IMAGE NULL , EXPRESSION_NAME VARCHAR(254) NULL , DURATION VARCHAR(254) NULL , CALENDAR VARCHAR(254) NULL , CALENDAR_JNDI_NAME VARCHAR(254) NULL , REPEAT_KIND INTEGER NOT NULL , REPEAT_EXPRESSION IMAGE NULL , REPEAT_EXP_NAME VARCHAR(254) NULL , REPEAT_DURATION VARCHAR(254) NULL , REPEAT_CALENDAR VARCHAR(254) NULL , REPEAT_CALENDAR_JNDI_NAME VARCHAR(254) NULL , PRIMARY KEY ( EHTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EHALARM_TEMPLATE_B_P ON EHALARM_TEMPLATE_B_T ( EHTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EXT_PTID ON EHALARM_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_EXT_TEMPLATE_B_T ( PKID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , TEMPLATE_INFO IMAGE NULL , INSTANCE_INFO IMAGE NULL , PRIMARY KEY ( PKID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_EXT_TEMPLATE_B_P ON CUSTOM_EXT_TEMPLATE_B_T ( PKID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CETB_PTID ON CUSTOM_EXT_TEMPLATE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_TEMPLATE_B_T ( PKID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT IMAGE NULL , PRIMARY KEY ( PKID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_STMT_TEMPLATE_B_P ON CUSTOM_STMT_TEMPLATE_B_T ( PKID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CST_PTID_NS_LN_P ON CUSTOM_STMT_TEMPLATE_B_T ( PTID, NAMESPACE, LOCALNAME, PURPOSE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE PROCESS_CELL_MAP_T ( PTID BINARY(16) NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( PTID, CELL ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PROCESS_CELL_MAP_P ON PROCESS_CELL_MAP_T ( PTID, CELL ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE SCOPED_VARIABLE_INSTANCE_B_T ( SVIID BINARY(16) NOT NULL , CTID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , SIID BINARY(16) NOT NULL , EHIID BINARY(16) NULL , DATA IMAGE NULL , IS_ACTIVE SMALLINT NOT NULL , IS_INITIALIZED SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SVIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SCOPED_VARIABLE_INSTANCE_B_P ON SCOPED_VARIABLE_INSTANCE_B_T ( SVIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SVI_PIID_CTID_EHID ON SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SVI_SIID ON SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE SUSPENDED_MESSAGE_INSTANCE_B_T ( PKID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , ENGINE_MESSAGE IMAGE NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SUSPENDED_MESSAGE_INSTANCE_B_P ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PKID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PIID ON SUSPENDED_MESSAGE_INSTANCE_B_T ( PIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CROSSING_LINK_INSTANCE_B_T ( PKID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , SOURCE_ATID BINARY(16) NOT NULL , TARGET_ATID BINARY(16) NOT NULL , EHIID BINARY(16) NULL , CONDITION_VALUE INTEGER NOT NULL , DESCRIPTION VARCHAR(254) NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CROSSING_LINK_INSTANCE_B_P ON CROSSING_LINK_INSTANCE_B_T ( PKID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CL_PI_TAT_EH_SAT ON CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, SOURCE_ATID, EHIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE INVOKE_RESULT_B_T ( PIID BINARY(16) NOT NULL , ATID BINARY(16) NOT NULL , STATE INTEGER NOT NULL , INVOKE_RESULT IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, ATID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX INVOKE_RESULT_B_P ON INVOKE_RESULT_B_T ( PIID, ATID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE EVENT_HANDLER_INSTANCE_B_T ( EHIID BINARY(16) NOT NULL , EHTID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , SIID BINARY(16) NOT NULL , PARENT_EHIID BINARY(16) NULL , SCHEDULER_TASK_ID VARCHAR(254) NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( EHIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EVENT_HANDLER_INSTANCE_B_P ON EVENT_HANDLER_INSTANCE_B_T ( EHIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EHI_PIID_EHTID ON EVENT_HANDLER_INSTANCE_B_T ( PIID, EHTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EHI_SIID ON EVENT_HANDLER_INSTANCE_B_T ( SIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_INSTANCE_B_T ( PIID BINARY(16) NOT NULL , COID BINARY(16) NOT NULL , SIID BINARY(16) NOT NULL , PROCESS_NAME VARCHAR(220) NOT NULL , PTID BINARY(16) NOT NULL , STATUS INTEGER NOT NULL , HASH_CODE BINARY(16) NOT NULL , DATA VARCHAR(3072) NULL , DATA_LONG TEXT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, COID, SIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_INSTANCE_B_P ON CORRELATION_SET_INSTANCE_B_T ( PIID, COID, SIID ) ",
      null, null, 2));
    // This is a unique index on (HASH_CODE, PROCESS_NAME). Any insert that repeats a pair already
    // present is rejected. The table is created empty just above, so the index itself always
    // builds.
    upgradeOperations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX CSIB_HASH_PN ON CORRELATION_SET_INSTANCE_B_T ( HASH_CODE, PROCESS_NAME ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CSIB_PIID ON CORRELATION_SET_INSTANCE_B_T ( PIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CORRELATION_SET_PROPERTIES_B_T ( PIID BINARY(16) NOT NULL , COID BINARY(16) NOT NULL , SIID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , DATA IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PIID, COID, SIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CORRELATION_SET_PROPERTIES_B_P ON CORRELATION_SET_PROPERTIES_B_T ( PIID, COID, SIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE UNDO_ACTION_B_T ( PKID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , ATID BINARY(16) NOT NULL , PARENT_ATID BINARY(16) NULL , PARENT_PIID BINARY(16) NULL , PARENT_AIID BINARY(16) NULL , PARENT_EHIID BINARY(16) NULL , PROCESS_NAME VARCHAR(220) NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , UUID VARCHAR(100) NOT NULL , COMP_CREATION_TIME DATETIME NOT NULL , DO_OP_WAS_TXNAL SMALLINT NOT NULL , STATE INTEGER NOT NULL , INPUT_DATA IMAGE NOT NULL , FAULT_DATA IMAGE NULL , CREATED INTEGER NOT NULL , PROCESS_ADMIN VARCHAR(128) NOT NULL , IS_VISIBLE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UNDO_ACTION_B_P ON UNDO_ACTION_B_T ( PKID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_DOOP_UUID ON UNDO_ACTION_B_T ( CSCOPE_ID, DO_OP_WAS_TXNAL, UUID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UA_CSID_STATE_CCT ON UNDO_ACTION_B_T ( CSCOPE_ID, STATE, UUID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UA_STATE_ISV ON UNDO_ACTION_B_T ( STATE, IS_VISIBLE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UA_AIID_STATE_UUID ON UNDO_ACTION_B_T ( PARENT_AIID, STATE, UUID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UA_PIID ON UNDO_ACTION_B_T ( PARENT_PIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UA_PT_AT_CS_UU_CCT ON UNDO_ACTION_B_T ( PTID, ATID, CSCOPE_ID, UUID, COMP_CREATION_TIME ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CUSTOM_STMT_INSTANCE_B_T ( PKID BINARY(16) NOT NULL , PTID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , SVIID BINARY(16) NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CUSTOM_STMT_INSTANCE_B_P ON CUSTOM_STMT_INSTANCE_B_T ( PKID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CSI_PIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( PIID, NAMESPACE, LOCALNAME, PURPOSE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CSI_SVIID_NS_LN_P ON CUSTOM_STMT_INSTANCE_B_T ( SVIID, NAMESPACE, LOCALNAME, PURPOSE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE COMP_WORK_PENDING_B_T ( PKID BINARY(16) NOT NULL , PARENT_PIID BINARY(16) NOT NULL , PARENT_ATID BINARY(16) NOT NULL , PARENT_EHIID BINARY(16) NULL , STATE INTEGER NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX COMP_WORK_PENDING_B_P ON COMP_WORK_PENDING_B_T ( PKID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_CSCO_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CWP_PI_AT_EHI ON COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, PARENT_EHIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE COMP_PARENT_ACTIVITY_INST_B_T ( AIID BINARY(16) NOT NULL , SIID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , COMPLETION_NUMBER BIGINT NOT NULL , STATE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( AIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX COMP_PARENT_ACTIVITY_INST_B_P ON COMP_PARENT_ACTIVITY_INST_B_T ( AIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CPAI_SI_S_CN_AI_PI ON COMP_PARENT_ACTIVITY_INST_B_T ( SIID, STATE, COMPLETION_NUMBER, AIID, PIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CPAI_PIID ON COMP_PARENT_ACTIVITY_INST_B_T ( PIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE RESTART_EVENT_B_T ( PKID BINARY(16) NOT NULL , PIID BINARY(16) NOT NULL , PORT_TYPE VARCHAR(254) NOT NULL , OPERATION VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , INPUT_MESSAGE IMAGE NULL , REPLY_CTX IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX RESTART_EVENT_B_P ON RESTART_EVENT_B_T ( PKID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX REB_PIID ON RESTART_EVENT_B_T ( PIID ) ", null, null, 2));
    // The WORK_ITEM view, rebuilt at the end of this list, joins this table in two of its four
    // branches. It must therefore exist before that view is created.
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE WI_ASSOC_OID_T ( WIID BINARY(16) NOT NULL , OBJECT_ID BINARY(16) NOT NULL , OBJECT_TYPE INTEGER NOT NULL , ASSOCIATED_OID BINARY(16) NOT NULL , REASON INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( WIID, OBJECT_ID, REASON ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOC_OID_P ON WI_ASSOC_OID_T ( WIID, OBJECT_ID, REASON ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WIASS_OIDR ON WI_ASSOC_OID_T ( OBJECT_ID, REASON, OBJECT_TYPE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WIASS_ASSOC ON WI_ASSOC_OID_T ( ASSOCIATED_OID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE STAFF_LOCK_T ( QTID BINARY(16) NOT NULL , HASH_CODE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( QTID, HASH_CODE ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX STAFF_LOCK_P ON STAFF_LOCK_T ( QTID, HASH_CODE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE ( MSGID BIGINT NOT NULL , MSG IMAGE NULL , MSG2K VARBINARY(2000) NULL , SELECTED SMALLINT NOT NULL , SERVER_NAME VARCHAR(64) NULL , THREAD_NUMBER INTEGER NULL , PRIMARY KEY ( MSGID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX DB_QUEUEP ON DB_QUEUE ( MSGID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX DBQI_SEL ON DB_QUEUE ( SERVER_NAME, SELECTED ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE DB_QUEUE_HBEAT ( SERVER_NAME VARCHAR(64) NOT NULL , LAST_SIGNAL BIGINT NOT NULL , PRIMARY KEY ( SERVER_NAME ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX DB_QUEUE_HBEATP ON DB_QUEUE_HBEAT ( SERVER_NAME ) ", null, null, 2));
    // The TASK view joins this table and filters on NAME = 'BFM'. If no row has that name, the
    // activity branch of that view returns no rows. The unique index ACO_NAME below allows at most
    // one such row, so the join cannot repeat activity rows.
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE APPLICATION_COMPONENT_T ( ACOID BINARY(16) NOT NULL , NAME VARCHAR(64) NOT NULL , CALENDAR_NAME VARCHAR(254) NULL , JNDI_NAME_CALENDAR VARCHAR(254) NULL , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , DURATION_UNTIL_DELETED VARCHAR(254) NULL , EVENT_HANDLER_NAME VARCHAR(64) NULL , INSTANCE_CREATOR_QTID BINARY(16) NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , BUSINESS_RELEVANCE SMALLINT NOT NULL , PRIMARY KEY ( ACOID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX APPLICATION_COMPONENT_P ON APPLICATION_COMPONENT_T ( ACOID ) ",
      null, null, 2));
    // This unique NAME index allows at most one row per component name. That is what keeps the
    // 'BFM' join in the TASK view from repeating rows.
    upgradeOperations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX ACO_NAME ON APPLICATION_COMPONENT_T ( NAME ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE ESCALATION_TEMPLATE_T ( ESTID BINARY(16) NOT NULL , FIRST_ESTID BINARY(16) NULL , PREVIOUS_ESTID BINARY(16) NULL , TKTID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , NAME VARCHAR(220) NULL , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , DURATION_UNTIL_ESCALATION VARCHAR(254) NULL , DURATION_UNTIL_REPEATS VARCHAR(254) NULL , INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , ESCALATION_RECEIVER_QTID BINARY(16) NULL , RECEIVER_EMAIL_QTID BINARY(16) NULL , PRIMARY KEY ( ESTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESCALATION_TEMPLATE_P ON ESCALATION_TEMPLATE_T ( ESTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ET_TKTID ON ESCALATION_TEMPLATE_T ( TKTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ET_CCID ON ESCALATION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_CPROP_T ( ESTID BINARY(16) NOT NULL , NAME VARCHAR(220) NOT NULL , TKTID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , STRING_VALUE VARCHAR(254) NULL , DATA_TYPE VARCHAR(254) NULL , DATA IMAGE NULL , PRIMARY KEY ( ESTID, NAME ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESC_TEMPL_CPROP_P ON ESC_TEMPL_CPROP_T ( ESTID, NAME ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ETCP_TKTID ON ESC_TEMPL_CPROP_T ( TKTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ETCP_CCID ON ESC_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE ESC_TEMPL_LDESC_T ( ESTID BINARY(16) NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKTID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , DISPLAY_NAME VARCHAR(64) NULL , DESCRIPTION VARCHAR(254) NULL , DOCUMENTATION TEXT NULL , PRIMARY KEY ( ESTID, LOCALE ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESC_TEMPL_LDESC_P ON ESC_TEMPL_LDESC_T ( ESTID, LOCALE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ETLD_TKTID ON ESC_TEMPL_LDESC_T ( TKTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ETLD_CCID ON ESC_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TTASK_MESSAGE_DEFINITION_T ( TMTID BINARY(16) NOT NULL , TKTID BINARY(16) NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , KIND INTEGER NOT NULL , FAULT_NAME VARCHAR(254) NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION IMAGE NULL , PRIMARY KEY ( TMTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TTASK_MESSAGE_DEFINITION_P ON TTASK_MESSAGE_DEFINITION_T ( TMTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TTMD_TKTID ON TTASK_MESSAGE_DEFINITION_T ( TKTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TTMD_CCID ON TTASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPLATE_T ( TKTID BINARY(16) NOT NULL , NAME VARCHAR(220) NOT NULL , DEFINITION_NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TARGET_NAMESPACE VARCHAR(254) NOT NULL , VALID_FROM DATETIME NOT NULL , APPLICATION_NAME VARCHAR(220) NULL , APPLICATION_DEFAULTS_ID BINARY(16) NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NULL , SVTID BINARY(16) NULL , KIND INTEGER NOT NULL , STATE INTEGER NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SHARED SMALLINT NOT NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , CONTEXT_AUTHORIZATION INTEGER NOT NULL , ADMIN_QTID BINARY(16) NULL , EDITOR_QTID BINARY(16) NULL , INSTANCE_CREATOR_QTID BINARY(16) NULL , POTENTIAL_STARTER_QTID BINARY(16) NULL , POTENTIAL_OWNER_QTID BINARY(16) NULL , READER_QTID BINARY(16) NULL , CALENDAR_NAME VARCHAR(254) NULL , DURATION_UNTIL_DELETED VARCHAR(254) NULL , DURATION_UNTIL_DUE VARCHAR(254) NULL , DURATION_UNTIL_EXPIRES VARCHAR(254) NULL , JNDI_NAME_CALENDAR VARCHAR(254) NULL , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NOT NULL , TYPE VARCHAR(254) NULL , EVENT_HANDLER_NAME VARCHAR(64) NULL , PRIORITY INTEGER NULL , BUSINESS_RELEVANCE SMALLINT NOT NULL , CONTACTS_QTIDS IMAGE NULL , UI_SETTINGS IMAGE NULL , PRIMARY KEY ( TKTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPLATE_P ON TASK_TEMPLATE_T ( TKTID ) ", null, null, 2));
    // This unique index on (NAME, VALID_FROM, NAMESPACE) rejects a second template with the same
    // name, namespace and valid-from time.
    upgradeOperations.add(new TomUpgradeOperation("CREATE UNIQUE INDEX TT_NAME_VF_NS ON TASK_TEMPLATE_T ( NAME, VALID_FROM, NAMESPACE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TT_CCID_STATE ON TASK_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID, STATE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_CPROP_T ( TKTID BINARY(16) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , DATA_TYPE VARCHAR(254) NULL , STRING_VALUE VARCHAR(254) NULL , DATA IMAGE NULL , PRIMARY KEY ( TKTID, NAME ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPL_CPROP_P ON TASK_TEMPL_CPROP_T ( TKTID, NAME ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TTCP_TKTID ON TASK_TEMPL_CPROP_T ( TKTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TTCP_CCID ON TASK_TEMPL_CPROP_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_TEMPL_LDESC_T ( TKTID BINARY(16) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , DISPLAY_NAME VARCHAR(64) NULL , DESCRIPTION VARCHAR(254) NULL , DOCUMENTATION TEXT NULL , PRIMARY KEY ( TKTID, LOCALE ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_TEMPL_LDESC_P ON TASK_TEMPL_LDESC_T ( TKTID, LOCALE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TTLD_TKTID ON TASK_TEMPL_LDESC_T ( TKTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TTLD_CCID ON TASK_TEMPL_LDESC_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TSERVICE_DESCRIPTION_T ( SVTID BINARY(16) NOT NULL , TKTID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254) NULL , OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254) NULL , PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254) NULL , SERVICE VARCHAR(254) NULL , PRIMARY KEY ( SVTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TSERVICE_DESCRIPTION_P ON TSERVICE_DESCRIPTION_T ( SVTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TSD_TKTID ON TSERVICE_DESCRIPTION_T ( TKTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TSD_CCID ON TSERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_CELL_MAP_T ( TKTID BINARY(16) NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY ( TKTID, CELL ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_CELL_MAP_P ON TASK_CELL_MAP_T ( TKTID, CELL ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE ESCALATION_INSTANCE_T ( ESIID BINARY(16) NOT NULL , ESTID BINARY(16) NULL , FIRST_ESIID BINARY(16) NULL , PREVIOUS_ESIID BINARY(16) NULL , TKIID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , NAME VARCHAR(220) NULL , STATE INTEGER NOT NULL , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXPECTED_STATE INTEGER NOT NULL , ACTIVATION_TIME DATETIME NULL , DURATION_UNTIL_ESCALATION VARCHAR(254) NULL , DURATION_UNTIL_REPEATS VARCHAR(254) NULL , INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , ESCALATION_RECEIVER_QTID BINARY(16) NULL , RECEIVER_EMAIL_QTID BINARY(16) NULL , SCHEDULER_ID VARCHAR(254) NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESCALATION_INSTANCE_P ON ESCALATION_INSTANCE_T ( ESIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESI_FIRST ON ESCALATION_INSTANCE_T ( FIRST_ESIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_ASTATE ON ESCALATION_INSTANCE_T ( TKIID, ACTIVATION_STATE, STATE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESI_TKIID_STATE ON ESCALATION_INSTANCE_T ( TKIID, STATE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESI_PREV ON ESCALATION_INSTANCE_T ( PREVIOUS_ESIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESI_ESTID ON ESCALATION_INSTANCE_T ( ESTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESI_CCID ON ESCALATION_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE ESC_INST_CPROP_T ( ESIID BINARY(16) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , STRING_VALUE VARCHAR(254) NULL , DATA_TYPE VARCHAR(254) NULL , DATA IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, NAME ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESC_INST_CPROP_P ON ESC_INST_CPROP_T ( ESIID, NAME ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EICP_CCID ON ESC_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE ESC_INST_LDESC_T ( ESIID BINARY(16) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , DISPLAY_NAME VARCHAR(64) NULL , DESCRIPTION VARCHAR(254) NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, LOCALE ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ESC_INST_LDESC_P ON ESC_INST_LDESC_T ( ESIID, LOCALE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EILD_CCID ON ESC_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE EIDOCUMENTATION_T ( ESIID BINARY(16) NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKIID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , DOCUMENTATION TEXT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ESIID, LOCALE ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EIDOCUMENTATION_P ON EIDOCUMENTATION_T ( ESIID, LOCALE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EIDOC_CCID ON EIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE ISERVICE_DESCRIPTION_T ( SVTID BINARY(16) NOT NULL , TKIID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254) NULL , OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254) NULL , PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254) NULL , SERVICE VARCHAR(254) NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SVTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ISERVICE_DESCRIPTION_P ON ISERVICE_DESCRIPTION_T ( SVTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ISD_TKIID ON ISERVICE_DESCRIPTION_T ( TKIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ISD_CCID ON ISERVICE_DESCRIPTION_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_INSTANCE_T ( TKIID BINARY(16) NOT NULL , NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TKTID BINARY(16) NULL , TOP_TKIID BINARY(16) NOT NULL , FOLLOW_ON_TKIID BINARY(16) NULL , APPLICATION_NAME VARCHAR(220) NULL , APPLICATION_DEFAULTS_ID BINARY(16) NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NULL , PARENT_CONTEXT_ID BINARY(16) NULL , STATE INTEGER NOT NULL , KIND INTEGER NOT NULL , TYPE VARCHAR(254) NULL , SVTID BINARY(16) NULL , SUPPORTS_CLAIM_SUSPENDED SMALLINT NOT NULL , SUPPORTS_AUTO_CLAIM SMALLINT NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_ESCALATED SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SUSPENDED SMALLINT NOT NULL , IS_WAITING_FOR_SUBTASK SMALLINT NOT NULL , SUPPORTS_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , START_TIME DATETIME NULL , ACTIVATION_TIME DATETIME NULL , LAST_MODIFICATION_TIME DATETIME NULL , LAST_STATE_CHANGE_TIME DATETIME NULL , COMPLETION_TIME DATETIME NULL , DUE_TIME DATETIME NULL , EXPIRATION_TIME DATETIME NULL , FIRST_ACTIVATION_TIME DATETIME NULL , DURATION_UNTIL_DELETED VARCHAR(254) NULL , DURATION_UNTIL_DUE VARCHAR(254) NULL , DURATION_UNTIL_EXPIRES VARCHAR(254) NULL , CALENDAR_NAME VARCHAR(254) NULL , JNDI_NAME_CALENDAR VARCHAR(254) NULL , JNDI_NAME_STAFF_PROVIDER VARCHAR(254) NULL , CONTEXT_AUTHORIZATION INTEGER NOT NULL , ORIGINATOR VARCHAR(128) NULL , STARTER VARCHAR(128) NULL , OWNER VARCHAR(128) NULL , ADMIN_QTID BINARY(16) NULL , EDITOR_QTID BINARY(16) NULL , POTENTIAL_OWNER_QTID BINARY(16) NULL , POTENTIAL_STARTER_QTID BINARY(16) NULL , READER_QTID BINARY(16) NULL , PRIORITY INTEGER NULL , SCHEDULER_ID VARCHAR(254) NULL , SERVICE_TICKET VARCHAR(254) NULL , EVENT_HANDLER_NAME VARCHAR(64) NULL , BUSINESS_RELEVANCE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_INSTANCE_P ON TASK_INSTANCE_T ( TKIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TI_PARENT ON TASK_INSTANCE_T ( PARENT_CONTEXT_ID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TI_ACOID ON TASK_INSTANCE_T ( APPLICATION_DEFAULTS_ID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TI_NAME ON TASK_INSTANCE_T ( NAME ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TI_STATE ON TASK_INSTANCE_T ( STATE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TI_SERVICET ON TASK_INSTANCE_T ( SERVICE_TICKET ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TI_CCID ON TASK_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TI_TK_TOPTK ON TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TI_TOPTKIID ON TASK_INSTANCE_T ( TOP_TKIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE CONTACT_QUERIES_T ( TKIID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , CONTACTS_QTIDS IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CONTACT_QUERIES_P ON CONTACT_QUERIES_T ( TKIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX CQ_CCID ON CONTACT_QUERIES_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE UISETTINGS_T ( TKIID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , UI_SETTINGS IMAGE NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UISETTINGS_P ON UISETTINGS_T ( TKIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UIS_CCID ON UISETTINGS_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE REPLY_HANDLER_T ( TKIID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , REPLY_HANDLER IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX REPLY_HANDLER_P ON REPLY_HANDLER_T ( TKIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX RH_CCID ON REPLY_HANDLER_T ( CONTAINMENT_CONTEXT_ID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_INST_CPROP_T ( TKIID BINARY(16) NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , DATA_TYPE VARCHAR(254) NULL , STRING_VALUE VARCHAR(254) NULL , DATA IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, NAME ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_INST_CPROP_P ON TASK_INST_CPROP_T ( TKIID, NAME ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TICP_CCID ON TASK_INST_CPROP_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_INST_LDESC_T ( TKIID BINARY(16) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , DISPLAY_NAME VARCHAR(64) NULL , DESCRIPTION VARCHAR(254) NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, LOCALE ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_INST_LDESC_P ON TASK_INST_LDESC_T ( TKIID, LOCALE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TILD_CCID ON TASK_INST_LDESC_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TIDOCUMENTATION_T ( TKIID BINARY(16) NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , DOCUMENTATION TEXT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TKIID, LOCALE ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TIDOCUMENTATION_P ON TIDOCUMENTATION_T ( TKIID, LOCALE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TIDOC_CCID ON TIDOCUMENTATION_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE ITASK_MESSAGE_DEFINITION_T ( TMTID BINARY(16) NOT NULL , TKIID BINARY(16) NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , FAULT_NAME VARCHAR(254) NULL , KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TMTID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ITASK_MESSAGE_DEFINITION_P ON ITASK_MESSAGE_DEFINITION_T ( TMTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ITMD_IDKINSTYPE ON ITASK_MESSAGE_DEFINITION_T ( TKIID, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, KIND ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ITMD_TKIIDKINDFN ON ITASK_MESSAGE_DEFINITION_T ( TKIID, KIND, FAULT_NAME ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ITMD_CCID ON ITASK_MESSAGE_DEFINITION_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_MESSAGE_INSTANCE_T ( TMIID BINARY(16) NOT NULL , TMTID BINARY(16) NULL , TKIID BINARY(16) NOT NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NOT NULL , FAULT_NAME VARCHAR(254) NULL , KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , DATA IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( TMIID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_MESSAGE_INSTANCE_P ON TASK_MESSAGE_INSTANCE_T ( TMIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TMI_TI_K ON TASK_MESSAGE_INSTANCE_T ( TKIID, KIND ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TMI_TMTID ON TASK_MESSAGE_INSTANCE_T ( TMTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TMI_CCID ON TASK_MESSAGE_INSTANCE_T ( CONTAINMENT_CONTEXT_ID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE TABLE TASK_AUDIT_LOG_T ( ALID BINARY(16) NOT NULL , AUDIT_EVENT INTEGER NOT NULL , TKIID BINARY(16) NULL , TKTID BINARY(16) NULL , ESIID BINARY(16) NULL , ESTID BINARY(16) NULL , TOP_TKIID BINARY(16) NULL , FOLLOW_ON_TKIID BINARY(16) NULL , PARENT_TKIID BINARY(16) NULL , PARENT_CONTEXT_ID BINARY(16) NULL , CONTAINMENT_CONTEXT_ID BINARY(16) NULL , WI_REASON INTEGER NULL , NAME VARCHAR(254) NULL , NAMESPACE VARCHAR(254) NULL , VALID_FROM_UTC DATETIME NULL , EVENT_TIME_UTC DATETIME NULL , PARENT_TASK_NAME VARCHAR(254) NULL , PARENT_TASK_NAMESPACE VARCHAR(254) NULL , TASK_KIND INTEGER NULL , TASK_STATE INTEGER NULL , FAULT_NAMESPACE VARCHAR(220) NULL , FAULT_NAME VARCHAR(220) NULL , NEW_USER VARCHAR(128) NULL , OLD_USER VARCHAR(128) NULL , PRINCIPAL VARCHAR(128) NULL , USERS TEXT NULL , DESCRIPTION TEXT NULL , MESSAGE_DATA IMAGE NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( ALID ) ) ",
      null, null, 1));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX TASK_AUDIT_LOG_P ON TASK_AUDIT_LOG_T ( ALID ) ", null, null, 2));

    // From here on, each column that is added as NOT NULL carries a DEFAULT. SQL Server fills that
    // default into the rows that already exist, so the ALTER works on tables that have data.
    // Nullable columns added without a default start as NULL in the existing rows.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCHEMA_VERSION ADD DATA_MIGRATION SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DEFINITION_NAME VARCHAR(220) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD IS_SHARED SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD S_BEAN60_LOOKUP_NAME VARCHAR(254) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_TEMPLATE_B_T ADD A_TKTIDFOR_ACTS BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD COMP_HANDLER_ATID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD ISOLATED SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    // Existing scope templates take the value 1 here, not 0 like most of the flags added in this
    // list.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IS_COMPENSABLE SMALLINT DEFAULT 1 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_TEMPLATE_B_T ADD IMPLEMENTS_EHTID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SERVICE_TEMPLATE_B_T ADD TRANSACTION_BEHAVIOR INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD TKTID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_SERVICE_TEMPLATE_B_T ADD UNDO_MSG_TEMPLATE IMAGE NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IMPLEMENTS_EHTID BINARY(16) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD IS_EVENT_HANDLER_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD ENCLOSED_FTID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD EXPRESSION TEXT NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD HAS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD COMPENSATION_STID BINARY(16) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD A_TKTID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_TEMPLATE_B_T ADD CUSTOM_IMPLEMENTATION IMAGE NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_KIND INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION IMAGE NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ALARM_TEMPLATE_B_T ADD REPEAT_EXP_NAME VARCHAR(254) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE FAULT_HANDLER_TEMPLATE_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));

    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD FLOW_BEGIN_ATID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD EXPRESSION TEXT NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD IS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE LINK_TEMPLATE_B_T ADD OUTBOUND_ATID BINARY(16) NULL ", null, null, 4));

    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD EHTID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DERIVED SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD STID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE VARIABLE_TEMPLATE_B_T ADD FTID BINARY(16) NULL ", null, null, 4));

    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD PROCESS_NAME VARCHAR(220) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD TARGET_NAMESPACE VARCHAR(250) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_IMPL IMAGE NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_LOCALNAME VARCHAR(220) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD MY_ROLE_NAMESPACE VARCHAR(220) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_IMPL IMAGE NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_LOCALNAME VARCHAR(220) NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PARTNER_LINK_TEMPLATE_B_T ADD THEIR_ROLE_NAMESPACE VARCHAR(220) NULL ",
      null, null, 4));

    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD FROM_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3 IMAGE NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ASSIGN_TEMPLATE_B_T ADD TO_PARAMETER3_LANGUAGE INTEGER DEFAULT 1 NOT NULL ",
      null, null, 4));

    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD TKIID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD PREVIOUS_STATE INTEGER NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE PROCESS_INSTANCE_B_T ADD EXECUTING_ISOLATED_SCOPE SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));

    // EHIID must be added before the index SI_PI_ST_EH_STATE further down, which names it.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD EHIID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD RUNNING_EVENT_HANDLERS INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));
    // Existing scope instances get IS_ACTIVE = 1. The new indexes SI_PIID_PARSI and
    // SI_PI_ST_EH_ACT include this column, so old rows are indexed as active.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD IS_ACTIVE SMALLINT DEFAULT 1 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD INITIATED_COMP SMALLINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD COMPENSATE_AIID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD TOTAL_COMPL_NUMBER BIGINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD SCOPE_COMPL_NUMBER BIGINT DEFAULT 0 NOT NULL ",
      null, null, 4));
    // PARENT_COMP_SIID and LAST_COMP_SIID are indexed further down, by SI_PARCOMP_STATE and
    // SI_LAST_COMPSIID. Those indexes need these columns to exist first.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD PARENT_COMP_SIID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE SCOPE_INSTANCE_B_T ADD LAST_COMP_SIID BINARY(16) NULL ", null, null, 4));

    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD EHIID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD P_TKIID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD A_TKIID BINARY(16) NULL ", null, null, 4));
    // The recreated ACTIVITY view selects FIRST_ACTIVATED. That view can only be built after this
    // column exists.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD FIRST_ACTIVATED DATETIME NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD INVOCATION_COUNTER INTEGER DEFAULT 0 NOT NULL ",
      null, null, 4));
    // Existing activity instances get IS51_ACTIVITY = 1. The TASK, TASK_CPROP, TASK_DESC,
    // CUSTOM_PROPERTY and DESCRIPTION views all filter on IS51_ACTIVITY = 1. Because of this
    // default, activity rows that existed before the upgrade are included in those views.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE ACTIVITY_INSTANCE_B_T ADD IS51_ACTIVITY SMALLINT DEFAULT 1 NOT NULL ",
      null, null, 4));

    // The recreated EVENT view selects EHTID and SIID. Both are added here, before the view is
    // built.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD EHTID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD SIID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE EVENT_INSTANCE_B_T ADD TKIID BINARY(16) NULL ", null, null, 4));

    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD EHIID BINARY(16) NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE REQUEST_INSTANCE_B_T ADD TKIID BINARY(16) NULL ", null, null, 4));

    // The AUDIT_LOG and AUDIT_LOG_B views select EVENT_TIME_UTC, VALID_FROM_UTC and
    // ADDITIONAL_INFO. All three are added here, before those views are built.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD EVENT_TIME_UTC DATETIME NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD VALID_FROM_UTC DATETIME NULL ", null, null, 4));
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE AUDIT_LOG_T ADD ADDITIONAL_INFO TEXT NULL ", null, null, 4));

    // The WORK_ITEM view selects GROUP_NAME and KIND, and the index WI_GROUP_NAME is built on
    // GROUP_NAME. Each of these needs the column first.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD GROUP_NAME VARCHAR(128) NULL ", null, null, 4));
    // Existing work items get KIND = 0.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE WORK_ITEM_T ADD KIND INTEGER DEFAULT 0 NOT NULL ", null, null, 4));

    // RUT_ASSOC indexes this column further down.
    upgradeOperations.add(new TomUpgradeOperation("ALTER TABLE RETRIEVED_USER_T ADD ASSOCIATED_OID BINARY(16) NULL ", null, null, 4));

    // The indexes from here to the views may name columns added above. They must stay after the
    // ALTER TABLE phase.
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PTB_NAME_VF_STATE ON PROCESS_TEMPLATE_B_T ( NAME, VALID_FROM, STATE, PTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PTB_STATE_PTID ON PROCESS_TEMPLATE_B_T ( STATE, PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX VT_VTID_PTUTID ON SERVICE_TEMPLATE_B_T ( VTID, PORT_TYPE_UTID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX ATB_KIND_BR_NAME ON ACTIVITY_TEMPLATE_B_T ( KIND, BUSINESS_RELEVANCE, NAME ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX UT_UTID_URI ON URI_TEMPLATE_B_T ( UTID, URI ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_STATE ON PROCESS_INSTANCE_B_T ( PIID, STATE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PIB_STATE ON PROCESS_INSTANCE_B_T ( STATE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PIB_PIID_PTID_STAT ON PROCESS_INSTANCE_B_T ( PIID, PTID, STATE, STARTER, STARTED ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_STATE ON SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SI_PI_ST_EH_ACT ON SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID ) ",
      null, null, 2));
    // This recreates the name dropped at the top of the list, now with a third column, IS_ACTIVE.
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_PARSI ON SCOPE_INSTANCE_B_T ( PIID, PARENT_SIID, IS_ACTIVE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SI_PARCOMP_STATE ON SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SI_PIID_STATE ON SCOPE_INSTANCE_B_T ( PIID, STATE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SI_LAST_COMPSIID ON SCOPE_INSTANCE_B_T ( LAST_COMP_SIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX AIB_ATID_PIID_EHID ON ACTIVITY_INSTANCE_B_T ( ATID, PIID, EHIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX AIB_PTID ON ACTIVITY_INSTANCE_B_T ( PTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX AIB_PIID_STAT_AIID ON ACTIVITY_INSTANCE_B_T ( PIID, STATE, AIID, ACTIVATED ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX AIB_AI_AT_STAT_PI ON ACTIVITY_INSTANCE_B_T ( AIID, ATID, STATE, PIID, OWNER, ACTIVATED ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EI_AIID ON EVENT_INSTANCE_B_T ( AIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX EI_STATE_VTID ON EVENT_INSTANCE_B_T ( STATE, VTID, EIID, AIID, PIID ) ",
      null, null, 2));
    // This index is named after EHIID but covers only (PIID, VTID).
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX RI_PIID_VTID_EHIID ON REQUEST_INSTANCE_B_T ( PIID, VTID ) ",
      null, null, 2));

    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX SN_PIID_CTID ON VARIABLE_SNAPSHOT_B_T ( PIID, CTID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX PIA_VALUE ON PROCESS_INSTANCE_ATTRIBUTE_T ( VALUE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX AIA_PIID ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( PIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX AIA_VALUE ON ACTIVITY_INSTANCE_ATTRIBUTE_T ( VALUE ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WI_GROUP_NAME ON WORK_ITEM_T ( GROUP_NAME ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WI_EVERYBODY ON WORK_ITEM_T ( EVERYBODY ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WI_REASON ON WORK_ITEM_T ( REASON ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_QIID ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, QIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WI_OBJID_TYPE_REAS ON WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, REASON ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_QIID ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, QIID ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX WI_ASSOBJ_REASON ON WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON ) ",
      null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX RUT_OWN_QIID ON RETRIEVED_USER_T ( OWNER_ID, QIID ) ", null, null, 2));
    upgradeOperations.add(new TomUpgradeOperation("CREATE INDEX RUT_ASSOC ON RETRIEVED_USER_T ( ASSOCIATED_OID ) ", null, null, 2));

    // The views from here on are rebuilt against the altered tables. Each select list must match
    // its declared column list in count and order; here that is 13 names for 13 expressions.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW PROCESS_TEMPLATE(PTID, NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE ) AS SELECT PROCESS_TEMPLATE_B_T.PTID, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.VALID_FROM, PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, PROCESS_TEMPLATE_B_T.APPLICATION_NAME, PROCESS_TEMPLATE_B_T.VERSION, PROCESS_TEMPLATE_B_T.CREATED, PROCESS_TEMPLATE_B_T.STATE, PROCESS_TEMPLATE_B_T.EXECUTION_MODE, PROCESS_TEMPLATE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.CAN_CALL, PROCESS_TEMPLATE_B_T.CAN_INITIATE, PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE FROM PROCESS_TEMPLATE_B_T ",
      null, null, 3));

    // This is an inner join on PTID. A process instance whose template row is missing does not
    // appear in this view.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR ) AS SELECT PROCESS_INSTANCE_B_T.PTID, PROCESS_INSTANCE_B_T.PIID, PROCESS_INSTANCE_B_T.NAME, PROCESS_INSTANCE_B_T.STATE, PROCESS_INSTANCE_B_T.CREATED, PROCESS_INSTANCE_B_T.STARTED, PROCESS_INSTANCE_B_T.COMPLETED, PROCESS_INSTANCE_B_T.PARENT_NAME, PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, PROCESS_INSTANCE_B_T.STARTER, PROCESS_INSTANCE_B_T.DESCRIPTION, PROCESS_TEMPLATE_B_T.NAME, PROCESS_TEMPLATE_B_T.DESCRIPTION FROM PROCESS_INSTANCE_B_T, PROCESS_TEMPLATE_B_T WHERE PROCESS_INSTANCE_B_T.PTID = PROCESS_TEMPLATE_B_T.PTID ",
      null, null, 3));

    // COMPLETED is taken from the FINISHED column of the activity instance. Activity instances
    // without a matching template row are left out by the join.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW ACTIVITY(PIID, AIID, PTID, ATID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE ) AS SELECT ACTIVITY_INSTANCE_B_T.PIID, ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.PTID, ACTIVITY_INSTANCE_B_T.ATID, ACTIVITY_TEMPLATE_B_T.KIND, ACTIVITY_INSTANCE_B_T.FINISHED, ACTIVITY_INSTANCE_B_T.ACTIVATED, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, ACTIVITY_INSTANCE_B_T.STARTED, ACTIVITY_INSTANCE_B_T.STATE, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.DESCRIPTION, ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_TEMPLATE_B_T.NAME, ACTIVITY_TEMPLATE_B_T.DESCRIPTION, ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.ATID = ACTIVITY_TEMPLATE_B_T.ATID ",
      null, null, 3));

    // Only event instances with STATE = 2 and a matching service template appear in this view.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW EVENT(EIID, AIID, PIID, EHTID, SIID, NAME ) AS SELECT EVENT_INSTANCE_B_T.EIID, EVENT_INSTANCE_B_T.AIID, EVENT_INSTANCE_B_T.PIID, EVENT_INSTANCE_B_T.EHTID, EVENT_INSTANCE_B_T.SIID, SERVICE_TEMPLATE_B_T.NAME FROM EVENT_INSTANCE_B_T, SERVICE_TEMPLATE_B_T WHERE EVENT_INSTANCE_B_T.STATE = 2 AND EVENT_INSTANCE_B_T.VTID = SERVICE_TEMPLATE_B_T.VTID ",
      null, null, 3));

    // Four UNION ALL branches: plain work items where QIID is null or EVERYBODY = 1, the same
    // items joined to WI_ASSOC_OID_T, and items resolved through RETRIEVED_USER_T with and without
    // WI_ASSOC_OID_T. The associated branches take OBJECT_TYPE, OBJECT_ID and REASON from
    // WI_ASSOC_OID_T. UNION ALL keeps duplicates. A work item that matches more than one branch
    // therefore appears once per match.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T WHERE WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1 UNION ALL SELECT WORK_ITEM_T.WIID, WORK_ITEM_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID AND (WORK_ITEM_T.QIID IS NULL OR WORK_ITEM_T.EVERYBODY = 1) UNION ALL SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WORK_ITEM_T.OBJECT_TYPE, WORK_ITEM_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WORK_ITEM_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID UNION ALL SELECT WORK_ITEM_T.WIID, RETRIEVED_USER_T.OWNER_ID, WORK_ITEM_T.GROUP_NAME, WORK_ITEM_T.EVERYBODY, WI_ASSOC_OID_T.OBJECT_TYPE, WI_ASSOC_OID_T.OBJECT_ID, WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, WORK_ITEM_T.ASSOCIATED_OID, WI_ASSOC_OID_T.REASON, WORK_ITEM_T.CREATION_TIME, WORK_ITEM_T.QIID, WORK_ITEM_T.KIND FROM WORK_ITEM_T, RETRIEVED_USER_T, WI_ASSOC_OID_T WHERE WORK_ITEM_T.QIID = RETRIEVED_USER_T.QIID AND WORK_ITEM_T.WIID = WI_ASSOC_OID_T.WIID ",
      null, null, 3));

    // SCOPE_NAME in this view is read from AUDIT_LOG_T.VARIABLE_NAME.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.PROCESS_INST_NAME,AUDIT_LOG_T.TOP_LEVEL_PI_NAME,AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PI_NAME,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC, AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.IMPL_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.TERMINAL_NAME,AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, AUDIT_LOG_T.ATID, AUDIT_LOG_T.ADDITIONAL_INFO, AUDIT_LOG_T.OBJECT_META_TYPE FROM AUDIT_LOG_T ",
      null, null, 3));

    // This view keeps only rows with OBJECT_META_TYPE = 1, and it exposes VARIABLE_NAME under its
    // own name.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) AS SELECT AUDIT_LOG_T.ALID,AUDIT_LOG_T.EVENT_TIME,AUDIT_LOG_T.EVENT_TIME_UTC,AUDIT_LOG_T.AUDIT_EVENT,AUDIT_LOG_T.PTID,AUDIT_LOG_T.PIID,AUDIT_LOG_T.SIID,AUDIT_LOG_T.VARIABLE_NAME,AUDIT_LOG_T.PROCESS_TEMPL_NAME, AUDIT_LOG_T.TOP_LEVEL_PIID,AUDIT_LOG_T.PARENT_PIID,AUDIT_LOG_T.VALID_FROM,AUDIT_LOG_T.VALID_FROM_UTC,AUDIT_LOG_T.ATID, AUDIT_LOG_T.ACTIVITY_NAME,AUDIT_LOG_T.ACTIVITY_KIND,AUDIT_LOG_T.ACTIVITY_STATE,AUDIT_LOG_T.CONTROL_LINK_NAME,AUDIT_LOG_T.PRINCIPAL, AUDIT_LOG_T.VARIABLE_DATA,AUDIT_LOG_T.EXCEPTION_TEXT,AUDIT_LOG_T.DESCRIPTION,AUDIT_LOG_T.CORR_SET_INFO,AUDIT_LOG_T.USER_NAME, AUDIT_LOG_T.ADDITIONAL_INFO FROM AUDIT_LOG_T WHERE AUDIT_LOG_T.OBJECT_META_TYPE = 1 ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK ) AS SELECT APPLICATION_COMPONENT_T.ACOID, APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, APPLICATION_COMPONENT_T.NAME, APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK FROM APPLICATION_COMPONENT_T ",
      null, null, 3));

    // The second branch maps qualifying activity instances onto the 36 task columns. Constants and
    // typed NULLs fill the columns that have no source. CONVERT(DATETIME, NULL) gives the DUE
    // column a DATETIME type, matching DUE_TIME in the first branch. Only activities whose
    // template KIND is 43 and whose IS51_ACTIVITY is 1 are included. The join to
    // APPLICATION_COMPONENT_T on NAME = 'BFM' supplies APPLIC_DEFAULTS_ID. If that row is absent,
    // the branch returns nothing.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUSPENDED, TKTID, TOP_TKIID, TYPE ) AS SELECT TASK_INSTANCE_T.TKIID, TASK_INSTANCE_T.ACTIVATION_TIME, TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, TASK_INSTANCE_T.APPLICATION_NAME, TASK_INSTANCE_T.BUSINESS_RELEVANCE, TASK_INSTANCE_T.COMPLETION_TIME, TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, TASK_INSTANCE_T.DUE_TIME, TASK_INSTANCE_T.EXPIRATION_TIME, TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, TASK_INSTANCE_T.FOLLOW_ON_TKIID, TASK_INSTANCE_T.IS_AD_HOC, TASK_INSTANCE_T.IS_ESCALATED, TASK_INSTANCE_T.IS_INLINE, TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, TASK_INSTANCE_T.KIND, TASK_INSTANCE_T.LAST_MODIFICATION_TIME, TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, TASK_INSTANCE_T.NAME, TASK_INSTANCE_T.NAMESPACE, TASK_INSTANCE_T.ORIGINATOR, TASK_INSTANCE_T.OWNER, TASK_INSTANCE_T.PARENT_CONTEXT_ID, TASK_INSTANCE_T.PRIORITY, TASK_INSTANCE_T.START_TIME, TASK_INSTANCE_T.STARTER, TASK_INSTANCE_T.STATE, TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_INSTANCE_T.SUPPORTS_DELEGATION, TASK_INSTANCE_T.SUPPORTS_SUB_TASK, TASK_INSTANCE_T.IS_SUSPENDED, TASK_INSTANCE_T.TKTID, TASK_INSTANCE_T.TOP_TKIID, TASK_INSTANCE_T.TYPE FROM TASK_INSTANCE_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, ACTIVITY_INSTANCE_B_T.ACTIVATED, APPLICATION_COMPONENT_T.ACOID, 'BFM', 0, ACTIVITY_INSTANCE_B_T.FINISHED, '', 0, CONVERT(DATETIME, NULL), ACTIVITY_INSTANCE_B_T.EXPIRES, ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, '', 0, 0, 1, 0, 102, ACTIVITY_INSTANCE_B_T.LAST_MODIFIED, ACTIVITY_INSTANCE_B_T.LAST_STATE_CHANGE, ACTIVITY_TEMPLATE_B_T.NAME, '', PROCESS_INSTANCE_B_T.STARTER, ACTIVITY_INSTANCE_B_T.OWNER, ACTIVITY_INSTANCE_B_T.PIID, 0, ACTIVITY_INSTANCE_B_T.STARTED, '', ACTIVITY_INSTANCE_B_T.STATE, 0, 0, 0, 0, 0, '', '', '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T, PROCESS_INSTANCE_B_T, APPLICATION_COMPONENT_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_INSTANCE_B_T.PIID=PROCESS_INSTANCE_B_T.PIID AND ACTIVITY_TEMPLATE_B_T.KIND=43 AND APPLICATION_COMPONENT_T.NAME = 'BFM' ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, TYPE, VALID_FROM ) AS SELECT TASK_TEMPLATE_T.TKTID, TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, TASK_TEMPLATE_T.APPLICATION_NAME, TASK_TEMPLATE_T.BUSINESS_RELEVANCE, TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, TASK_TEMPLATE_T.IS_AD_HOC, TASK_TEMPLATE_T.IS_INLINE, TASK_TEMPLATE_T.KIND, TASK_TEMPLATE_T.NAME, TASK_TEMPLATE_T.NAMESPACE, TASK_TEMPLATE_T.PRIORITY, TASK_TEMPLATE_T.STATE, TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, TASK_TEMPLATE_T.SUPPORTS_DELEGATION, TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, TASK_TEMPLATE_T.TYPE, TASK_TEMPLATE_T.VALID_FROM FROM TASK_TEMPLATE_T ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID ) AS SELECT ESCALATION_INSTANCE_T.ESIID, ESCALATION_INSTANCE_T.ACTION, ESCALATION_INSTANCE_T.ACTIVATION_STATE, ESCALATION_INSTANCE_T.ACTIVATION_TIME, ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_INSTANCE_T.ESTID, ESCALATION_INSTANCE_T.FIRST_ESIID, ESCALATION_INSTANCE_T.INCREASE_PRIORITY, ESCALATION_INSTANCE_T.NAME, ESCALATION_INSTANCE_T.STATE, ESCALATION_INSTANCE_T.TKIID FROM ESCALATION_INSTANCE_T ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT ESCALATION_TEMPLATE_T.ESTID, ESCALATION_TEMPLATE_T.FIRST_ESTID, ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, ESCALATION_TEMPLATE_T.TKTID, ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, ESCALATION_TEMPLATE_T.NAME, ESCALATION_TEMPLATE_T.ACTIVATION_STATE, ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, ESCALATION_TEMPLATE_T.ACTION FROM ESCALATION_TEMPLATE_T ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT ESC_TEMPL_LDESC_T.ESTID, ESC_TEMPL_LDESC_T.LOCALE, ESC_TEMPL_LDESC_T.TKTID, ESC_TEMPL_LDESC_T.DISPLAY_NAME, ESC_TEMPL_LDESC_T.DESCRIPTION FROM ESC_TEMPL_LDESC_T ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT TASK_TEMPL_CPROP_T.TKTID, TASK_TEMPL_CPROP_T.NAME, TASK_TEMPL_CPROP_T.DATA_TYPE, TASK_TEMPL_CPROP_T.STRING_VALUE FROM TASK_TEMPL_CPROP_T ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT ESC_TEMPL_CPROP_T.ESTID, ESC_TEMPL_CPROP_T.NAME, ESC_TEMPL_CPROP_T.TKTID, ESC_TEMPL_CPROP_T.DATA_TYPE, ESC_TEMPL_CPROP_T.STRING_VALUE FROM ESC_TEMPL_CPROP_T ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_TEMPL_LDESC_T.TKTID, TASK_TEMPL_LDESC_T.LOCALE, TASK_TEMPL_LDESC_T.DESCRIPTION, TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM TASK_TEMPL_LDESC_T ",
      null, null, 3));

    // The activity branch has no data type of its own, so it fills DATA_TYPE with an empty string.
    // ATTR_KEY serves as NAME.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43 ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT ESC_INST_CPROP_T.ESIID, ESC_INST_CPROP_T.NAME, ESC_INST_CPROP_T.DATA_TYPE, ESC_INST_CPROP_T.STRING_VALUE FROM ESC_INST_CPROP_T ",
      null, null, 3));

    // Activity rows have no locale or display name, so this branch fills both with empty strings.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, TASK_INST_LDESC_T.DESCRIPTION, TASK_INST_LDESC_T.DISPLAY_NAME FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43 ",
      null, null, 3));

    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT ESC_INST_LDESC_T.ESIID, ESC_INST_LDESC_T.LOCALE, ESC_INST_LDESC_T.DESCRIPTION, ESC_INST_LDESC_T.DISPLAY_NAME FROM ESC_INST_LDESC_T ",
      null, null, 3));

    // OWNER_TYPE is 1 for task properties and 3 for activity attributes. Callers use it to tell
    // the two sources apart.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW CUSTOM_PROPERTY(OWNER_ID, OWNER_TYPE, NAME, DATA_TYPE, VALUE ) AS SELECT TASK_INST_CPROP_T.TKIID, 1, TASK_INST_CPROP_T.NAME, TASK_INST_CPROP_T.DATA_TYPE, TASK_INST_CPROP_T.STRING_VALUE FROM TASK_INST_CPROP_T UNION ALL SELECT ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID, 3, ACTIVITY_INSTANCE_ATTRIBUTE_T.ATTR_KEY, '', ACTIVITY_INSTANCE_ATTRIBUTE_T.VALUE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T, ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_ATTRIBUTE_T.AIID = ACTIVITY_INSTANCE_B_T.AIID AND ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43 ",
      null, null, 3));

    // This uses the same OWNER_TYPE codes as CUSTOM_PROPERTY: 1 for task rows and 3 for activity
    // rows.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW DESCRIPTION(OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME ) AS SELECT TASK_INST_LDESC_T.TKIID, TASK_INST_LDESC_T.LOCALE, 1, TASK_INST_LDESC_T.DESCRIPTION, TASK_INST_LDESC_T.DISPLAY_NAME FROM TASK_INST_LDESC_T UNION ALL SELECT ACTIVITY_INSTANCE_B_T.AIID, '', 3, ACTIVITY_INSTANCE_B_T.DESCRIPTION, '' FROM ACTIVITY_INSTANCE_B_T, ACTIVITY_TEMPLATE_B_T WHERE ACTIVITY_INSTANCE_B_T.IS51_ACTIVITY = 1 AND ACTIVITY_INSTANCE_B_T.ATID=ACTIVITY_TEMPLATE_B_T.ATID AND ACTIVITY_TEMPLATE_B_T.KIND=43 ",
      null, null, 3));

    // The view's EVENT_TIME column is read from EVENT_TIME_UTC, and VAILD_FROM is read from
    // VALID_FROM_UTC.
    upgradeOperations.add(new TomUpgradeOperation("CREATE VIEW TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON ) AS SELECT TASK_AUDIT_LOG_T.ALID, TASK_AUDIT_LOG_T.AUDIT_EVENT, TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, TASK_AUDIT_LOG_T.ESIID, TASK_AUDIT_LOG_T.ESTID, TASK_AUDIT_LOG_T.EVENT_TIME_UTC, TASK_AUDIT_LOG_T.FAULT_NAME, TASK_AUDIT_LOG_T.FAULT_NAMESPACE, TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, TASK_AUDIT_LOG_T.NAME, TASK_AUDIT_LOG_T.NAMESPACE, TASK_AUDIT_LOG_T.NEW_USER, TASK_AUDIT_LOG_T.OLD_USER, TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, TASK_AUDIT_LOG_T.PARENT_TASK_NAME, TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, TASK_AUDIT_LOG_T.PARENT_TKIID, TASK_AUDIT_LOG_T.PRINCIPAL, TASK_AUDIT_LOG_T.TASK_KIND, TASK_AUDIT_LOG_T.TASK_STATE, TASK_AUDIT_LOG_T.TKIID, TASK_AUDIT_LOG_T.TKTID, TASK_AUDIT_LOG_T.TOP_TKIID, TASK_AUDIT_LOG_T.VALID_FROM_UTC, TASK_AUDIT_LOG_T.WI_REASON FROM TASK_AUDIT_LOG_T ",
      null, null, 3));

    // The list is returned in build order. Running it in any other order breaks the dependencies
    // noted above.
    return upgradeOperations;
  }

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

/**
 * Returns the whole upgrade as one ordered list. Callers are expected to run it front to back,
 * because later entries depend on objects that earlier entries create or drop. Each call builds a
 * fresh list, so changes a caller makes to it do not carry into the next call. The kind value
 * passed last follows the statement type throughout: 0 for LOB tablespaces, aux tables and COMMIT;
 * 1 for CREATE TABLE; 2 for CREATE INDEX; 3 for CREATE VIEW; 4 for ALTER TABLE; 6 for DROP VIEW; 7
 * for DROP INDEX. A new entry must use the kind of its group, or it is handled as another kind of
 * statement.
 */
public final List getUpgradeOperationsDb2V7zOs()
{
// Entries are only ever appended. List position is execution order, so moving a line changes when
// its statement runs.
final List list = new ArrayList();

    // The LOB tablespaces come first because every later CREATE AUX TABLE names one of them in its
    // IN clause (AS25802 here is used by AT25802 further down). Each tablespace here is used by
    // exactly one aux table. A new LOB column needs its own tablespace added to this block, with
    // the same suffix in its aux table statement.
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25802 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25803 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25804 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25805 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25807 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25808 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2580A IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2580C IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2580F IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25810 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25813 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25814 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25815 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25816 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25817 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25818 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2581D IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25825 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25826 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25827 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25828 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25829 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2582A IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2582B IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2582C IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2582D IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25836 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2583B IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2583D IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2583E IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2583F IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25840 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25841 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25842 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25843 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25844 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25845 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25846 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25847 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25848 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS25849 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2584A IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2584B IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2584C IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2584D IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2584E IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );
    list.add(new TomUpgradeOperation("CREATE LOB TABLESPACE AS2584F IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0) );

    // ----------------------------------------------------------------------------
    // Drop the views; they are recreated at the end.
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("DROP VIEW @_SQLID@.PROCESS_TEMPLATE", null, null, 6));

    // All views that read the tables altered below are dropped before any ALTER. Several recreated
    // views select columns that only exist after the ALTERs, such as FIRST_ACTIVATED,
    // IS51_ACTIVITY and WORK_ITEM_T.KIND. So the drops must stay ahead of the alterations and the
    // CREATE VIEW block must stay at the very end.
    list.add(new TomUpgradeOperation("DROP VIEW @_SQLID@.PROCESS_INSTANCE", null, null, 6));

    list.add(new TomUpgradeOperation("DROP VIEW @_SQLID@.ACTIVITY", null, null, 6));

    list.add(new TomUpgradeOperation("DROP VIEW @_SQLID@.EVENT", null, null, 6));

    list.add(new TomUpgradeOperation("DROP VIEW @_SQLID@.WORK_ITEM", null, null, 6));

    list.add(new TomUpgradeOperation("DROP VIEW @_SQLID@.AUDIT_LOG", null, null, 6));

    list.add(new TomUpgradeOperation("DROP VIEW @_SQLID@.AUDIT_LOG_B", null, null, 6));

    // ----------------------------------------------------------------------------
    // Drop the indices.
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.PTB_STATE", null, null, 7));
    // SI_PIID_PARSI is dropped here and created again later with IS_ACTIVE as an added key column.
    // IS_ACTIVE is only added to SCOPE_INSTANCE_B_T by an ALTER in between, so the recreate must
    // stay after that ALTER. The other dropped indexes are replaced by differently named indexes
    // in the new-index block.
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.SI_PIID_PARSI", null, null, 7));
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.SI_PI_ST", null, null, 7));
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.SI_PIID_state", null, null, 7));
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.AIB_PIID_ATID", null, null, 7));
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.AIB_PIID_state", null, null, 7));
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.RI_PIID_VTID", null, null, 7));
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.SN_PIID", null, null, 7));
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.FIA_PIID", null, null, 7));
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.AIA_AIID_PIID", null, null, 7));
    // Dropping WI_ASSOBJ leaves WORK_ITEM_T's ASSOC_OID access to the two WI_ASSOBJ_* indexes
    // created near the end. Until those run, queries on that column have no index.
    list.add(new TomUpgradeOperation("DROP INDEX @_SQLID@.WI_ASSOBJ", null, null, 7));

    // ----------------------------------------------------------------------------
    // Commit before starting with table creation
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("COMMIT", null, null, 0));

    // ----------------------------------------------------------------------------
    // Table SVC_LOC_TEMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.SVC_LOC_TEMPL_B_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , MODULE_NAME VARCHAR(220) NOT NULL , EXPORT_NAME CLOB(4096), COMPONENT_NAME CLOB(4096) NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PTID, VTID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.SVC_LOC_TEMPL_B_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , MODULE_NAME VARCHAR(220) NOT NULL , EXPORT_NAME CLOB(4096), COMPONENT_NAME CLOB(4096) NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PTID, VTID) ) ", 1));
    // Every new table gets a unique index on exactly its primary key columns, created straight
    // after the table. On DB2 for z/OS a table whose primary key has no enforcing unique index is
    // left incomplete and cannot be used. Keep the column list identical to the PRIMARY KEY
    // clause.
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.SVC_LOC_TEMPL_B_P ON @_SQLID@.SVC_LOC_TEMPL_B_T ( PTID, VTID ) USING STOGROUP @STOGRP@", null, null, 2));
    // An aux table stores one LOB column of its base table and must live in its own LOB
    // tablespace. This one stores EXPORT_NAME in AS25803. The base table already carries ROW_ID
    // ROWID GENERATED ALWAYS, which DB2 for z/OS requires on any table with LOB columns.
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25803 IN @DBNAME@.AS25803 STORES @_SQLID@.SVC_LOC_TEMPL_B_T COLUMN EXPORT_NAME", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25803I ON @_SQLID@.AT25803 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25804 IN @DBNAME@.AS25804 STORES @_SQLID@.SVC_LOC_TEMPL_B_T COLUMN COMPONENT_NAME", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25804I ON @_SQLID@.AT25804 USING STOGROUP @STOGRP@", null, null, 2));
    // The extra PTID index serves lookups by PTID alone. The primary key index does not cover
    // that, because its leading column set is (PTID, VTID) used together as the key.
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SLT_PTID ON @_SQLID@.SVC_LOC_TEMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table SVC_FLT_TEMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.SVC_FLT_TEMPL_B_T ( VTID CHAR(16) FOR BIT DATA NOT NULL , FAULT_NAME VARCHAR(220) NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , MESSAGE_DEFINITION BLOB(3900K) NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (VTID, FAULT_NAME) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.SVC_FLT_TEMPL_B_T ( VTID CHAR(16) FOR BIT DATA NOT NULL , FAULT_NAME VARCHAR(220) NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , MESSAGE_DEFINITION BLOB(3900K) NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (VTID, FAULT_NAME) ) ", 1));
    // MESSAGE_DEFINITION is NOT NULL and BLOB(3900K). Every row needs a value, and the value is
    // stored through the aux table AT25805 created next.
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.SVC_FLT_TEMPL_B_P ON @_SQLID@.SVC_FLT_TEMPL_B_T ( VTID, FAULT_NAME ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25805 IN @DBNAME@.AS25805 STORES @_SQLID@.SVC_FLT_TEMPL_B_T COLUMN MESSAGE_DEFINITION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25805I ON @_SQLID@.AT25805 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SFT_PTID ON @_SQLID@.SVC_FLT_TEMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table LINK_BND_TMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.LINK_BND_TMPL_B_T ( SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , BOUNDARY_STID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , IS_OUTMOST_BND SMALLINT NOT NULL , PRIMARY KEY (SOURCE_ATID, TARGET_ATID, BOUNDARY_STID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.LINK_BND_TMPL_B_T ( SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , BOUNDARY_STID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , IS_OUTMOST_BND SMALLINT NOT NULL , PRIMARY KEY (SOURCE_ATID, TARGET_ATID, BOUNDARY_STID) ) ", 1));
    // LINK_BND_TMPL_B_T has no LOB column, so it has no ROW_ID and no aux table. Only the primary
    // key index and the PTID index follow.
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.LINK_BND_TMPL_B_P ON @_SQLID@.LINK_BND_TMPL_B_T ( SOURCE_ATID, TARGET_ATID, BOUNDARY_STID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.BND_PTID ON @_SQLID@.LINK_BND_TMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table VAR_MAP_TEMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.VAR_MAP_TEMPL_B_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , SOURCE_CTID CHAR(16) FOR BIT DATA NOT NULL , TARGET_CTID CHAR(16) FOR BIT DATA NOT NULL , PARAMETER VARCHAR(254) NOT NULL , PRIMARY KEY (PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.VAR_MAP_TEMPL_B_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , SOURCE_CTID CHAR(16) FOR BIT DATA NOT NULL , TARGET_CTID CHAR(16) FOR BIT DATA NOT NULL , PARAMETER VARCHAR(254) NOT NULL , PRIMARY KEY (PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.VAR_MAP_TEMPL_B_P ON @_SQLID@.VAR_MAP_TEMPL_B_T ( PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID ) USING STOGROUP @STOGRP@", null, null, 2));
    // VMT_TCTID repeats the first three primary key columns and then skips SOURCE_CTID. Lookups by
    // target context then need no source value.
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.VMT_TCTID ON @_SQLID@.VAR_MAP_TEMPL_B_T ( PTID, ATID, VTID, TARGET_CTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table VAR_STK_TEMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.VAR_STK_TEMPL_B_T ( VSID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , CTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , FTID CHAR(16) FOR BIT DATA , EHTID CHAR(16) FOR BIT DATA , NAME VARCHAR(255) NOT NULL , PRIMARY KEY (VSID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.VAR_STK_TEMPL_B_T ( VSID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , CTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , FTID CHAR(16) FOR BIT DATA , EHTID CHAR(16) FOR BIT DATA , NAME VARCHAR(255) NOT NULL , PRIMARY KEY (VSID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.VAR_STK_TEMPL_B_P ON @_SQLID@.VAR_STK_TEMPL_B_T ( VSID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.VS_PTID ON @_SQLID@.VAR_STK_TEMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CORR_SET_TEMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CORR_SET_TEMPL_B_T ( COID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY (COID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.CORR_SET_TEMPL_B_T ( COID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(255) NOT NULL , PRIMARY KEY (COID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CORR_SET_TEMPL_B_P ON @_SQLID@.CORR_SET_TEMPL_B_T ( COID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CSTB_PTID ON @_SQLID@.CORR_SET_TEMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CORR_TEMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CORR_TEMPL_B_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , IS_FOR_EVENT_HDL SMALLINT NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , INITIATE INTEGER NOT NULL , PATTERN INTEGER NOT NULL , PRIMARY KEY (ATID, VTID, COID, IS_FOR_EVENT_HDL) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.CORR_TEMPL_B_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , IS_FOR_EVENT_HDL SMALLINT NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , INITIATE INTEGER NOT NULL , PATTERN INTEGER NOT NULL , PRIMARY KEY (ATID, VTID, COID, IS_FOR_EVENT_HDL) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CORR_TEMPL_B_P ON @_SQLID@.CORR_TEMPL_B_T ( ATID, VTID, COID, IS_FOR_EVENT_HDL ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.COID_PTID ON @_SQLID@.CORR_TEMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table PRP_ALIAS_TEMP_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.PRP_ALIAS_TEMP_B_T ( PAID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , SEQUENCE_NUMBER INTEGER NOT NULL , PROPERTY_UTID CHAR(16) FOR BIT DATA NOT NULL , PROPERTY_NAME VARCHAR(255) NOT NULL , JAVA_TYPE VARCHAR(255) NOT NULL , MSG_TYPE_UTID CHAR(16) FOR BIT DATA NOT NULL , MSG_TYPE_NAME VARCHAR(255) NOT NULL , PART VARCHAR(255), QUERY VARCHAR(255), QUERY_LANGUAGE INTEGER NOT NULL , PRIMARY KEY (PAID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.PRP_ALIAS_TEMP_B_T ( PAID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , SEQUENCE_NUMBER INTEGER NOT NULL , PROPERTY_UTID CHAR(16) FOR BIT DATA NOT NULL , PROPERTY_NAME VARCHAR(255) NOT NULL , JAVA_TYPE VARCHAR(255) NOT NULL , MSG_TYPE_UTID CHAR(16) FOR BIT DATA NOT NULL , MSG_TYPE_NAME VARCHAR(255) NOT NULL , PART VARCHAR(255), QUERY VARCHAR(255), QUERY_LANGUAGE INTEGER NOT NULL , PRIMARY KEY (PAID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.PRP_ALIAS_TEMP_B_P ON @_SQLID@.PRP_ALIAS_TEMP_B_T ( PAID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PATB_COID_UTID ON @_SQLID@.PRP_ALIAS_TEMP_B_T ( COID, MSG_TYPE_UTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PATB_PTID_UTIDS ON @_SQLID@.PRP_ALIAS_TEMP_B_T ( PTID, MSG_TYPE_UTID, PROPERTY_UTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table EVENT_HDL_TEMP_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.EVENT_HDL_TEMP_B_T ( EHTID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , IMPL_ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA , INPUT_CTID CHAR(16) FOR BIT DATA , TKTID CHAR(16) FOR BIT DATA , KIND INTEGER NOT NULL , PRIMARY KEY (EHTID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.EVENT_HDL_TEMP_B_T ( EHTID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STID CHAR(16) FOR BIT DATA NOT NULL , IMPL_ATID CHAR(16) FOR BIT DATA NOT NULL , VTID CHAR(16) FOR BIT DATA , INPUT_CTID CHAR(16) FOR BIT DATA , TKTID CHAR(16) FOR BIT DATA , KIND INTEGER NOT NULL , PRIMARY KEY (EHTID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.EVENT_HDL_TEMP_B_P ON @_SQLID@.EVENT_HDL_TEMP_B_T ( EHTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EHT_PTID ON @_SQLID@.EVENT_HDL_TEMP_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table EHALARM_TEMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.EHALARM_TEMPL_B_T ( EHTID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , KIND INTEGER NOT NULL , EXPRESSION BLOB(3900K), EXPRESSION_NAME VARCHAR(254), DURATION VARCHAR(254), CALENDAR VARCHAR(254), CALENDAR_JNDI_NAME VARCHAR(254), REPEAT_KIND INTEGER NOT NULL , REPEAT_EXPRESSION BLOB(3900K), REPEAT_EXP_NAME VARCHAR(254), REPEAT_DURATION VARCHAR(254), REPEAT_CALENDAR VARCHAR(254), REP_CAL_JNDI_NAME VARCHAR(254), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (EHTID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.EHALARM_TEMPL_B_T ( EHTID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , KIND INTEGER NOT NULL , EXPRESSION BLOB(3900K), EXPRESSION_NAME VARCHAR(254), DURATION VARCHAR(254), CALENDAR VARCHAR(254), CALENDAR_JNDI_NAME VARCHAR(254), REPEAT_KIND INTEGER NOT NULL , REPEAT_EXPRESSION BLOB(3900K), REPEAT_EXP_NAME VARCHAR(254), REPEAT_DURATION VARCHAR(254), REPEAT_CALENDAR VARCHAR(254), REP_CAL_JNDI_NAME VARCHAR(254), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (EHTID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.EHALARM_TEMPL_B_P ON @_SQLID@.EHALARM_TEMPL_B_T ( EHTID ) USING STOGROUP @STOGRP@", null, null, 2));
    // EHALARM_TEMPL_B_T has two LOB columns, EXPRESSION and REPEAT_EXPRESSION, so it gets two aux
    // tables (AT25814, AT25815) in two separate LOB tablespaces.
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25814 IN @DBNAME@.AS25814 STORES @_SQLID@.EHALARM_TEMPL_B_T COLUMN EXPRESSION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25814I ON @_SQLID@.AT25814 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25815 IN @DBNAME@.AS25815 STORES @_SQLID@.EHALARM_TEMPL_B_T COLUMN REPEAT_EXPRESSION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25815I ON @_SQLID@.AT25815 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EXT_PTID ON @_SQLID@.EHALARM_TEMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CUST_EXT_TEMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CUST_EXT_TEMPL_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , TEMPLATE_INFO BLOB(3900K), INSTANCE_INFO BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.CUST_EXT_TEMPL_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , TEMPLATE_INFO BLOB(3900K), INSTANCE_INFO BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CUST_EXT_TEMPL_B_P ON @_SQLID@.CUST_EXT_TEMPL_B_T ( PKID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25816 IN @DBNAME@.AS25816 STORES @_SQLID@.CUST_EXT_TEMPL_B_T COLUMN TEMPLATE_INFO", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25816I ON @_SQLID@.AT25816 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25817 IN @DBNAME@.AS25817 STORES @_SQLID@.CUST_EXT_TEMPL_B_T COLUMN INSTANCE_INFO", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25817I ON @_SQLID@.AT25817 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CETB_PTID ON @_SQLID@.CUST_EXT_TEMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CUST_STMT_TMPL_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CUST_STMT_TMPL_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.CUST_STMT_TMPL_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CUST_STMT_TMPL_B_P ON @_SQLID@.CUST_STMT_TMPL_B_T ( PKID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25818 IN @DBNAME@.AS25818 STORES @_SQLID@.CUST_STMT_TMPL_B_T COLUMN STATEMENT", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25818I ON @_SQLID@.AT25818 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CST_PTID ON @_SQLID@.CUST_STMT_TMPL_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table PROCESS_CELL_MAP_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.PROCESS_CELL_MAP_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY (PTID, CELL) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.PROCESS_CELL_MAP_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY (PTID, CELL) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.PROCESS_CELL_MAP_P ON @_SQLID@.PROCESS_CELL_MAP_T ( PTID, CELL ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table SVARIABLE_INST_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.SVARIABLE_INST_B_T ( SVIID CHAR(16) FOR BIT DATA NOT NULL , CTID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , EHIID CHAR(16) FOR BIT DATA , DATA BLOB(3900k), IS_ACTIVE SMALLINT NOT NULL , IS_INITIALIZED SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (SVIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.SVARIABLE_INST_B_T ( SVIID CHAR(16) FOR BIT DATA NOT NULL , CTID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , EHIID CHAR(16) FOR BIT DATA , DATA BLOB(3900k), IS_ACTIVE SMALLINT NOT NULL , IS_INITIALIZED SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (SVIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.SVARIABLE_INST_B_P ON @_SQLID@.SVARIABLE_INST_B_T ( SVIID ) USING STOGROUP @STOGRP@", null, null, 2));
    // The aux table for DATA is created only after SVARIABLE_INST_B_P. On DB2 for z/OS that order
    // is allowed, because a table becomes complete only once both the primary key index and all
    // LOB aux objects exist.
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2581D IN @DBNAME@.AS2581D STORES @_SQLID@.SVARIABLE_INST_B_T COLUMN DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2581DI ON @_SQLID@.AT2581D USING STOGROUP @STOGRP@", null, null, 2));
    // SVI_PIID_CTID_EHID puts IS_ACTIVE before EHIID, so a lookup must fix PIID, CTID and
    // IS_ACTIVE to use the EHIID part.
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SVI_PIID_CTID_EHID ON @_SQLID@.SVARIABLE_INST_B_T ( PIID, CTID, IS_ACTIVE, EHIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SVI_SIID ON @_SQLID@.SVARIABLE_INST_B_T ( SIID, CTID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table SUSP_MSG_INST_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.SUSP_MSG_INST_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , ENGINE_MESSAGE BLOB(3900K) NOT NULL , VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.SUSP_MSG_INST_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , ENGINE_MESSAGE BLOB(3900K) NOT NULL , VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.SUSP_MSG_INST_B_P ON @_SQLID@.SUSP_MSG_INST_B_T ( PKID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25825 IN @DBNAME@.AS25825 STORES @_SQLID@.SUSP_MSG_INST_B_T COLUMN ENGINE_MESSAGE", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25825I ON @_SQLID@.AT25825 USING STOGROUP @STOGRP@", null, null, 2));
    // This index is named plainly PIID in schema @_SQLID@. Another index with that name in the
    // same schema would make this CREATE fail.
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PIID ON @_SQLID@.SUSP_MSG_INST_B_T ( PIID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CROSS_LNK_INST_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CROSS_LNK_INST_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , EHIID CHAR(16) FOR BIT DATA , CONDITION_VALUE INTEGER NOT NULL , DESCRIPTION VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (PKID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.CROSS_LNK_INST_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL , TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL , EHIID CHAR(16) FOR BIT DATA , CONDITION_VALUE INTEGER NOT NULL , DESCRIPTION VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (PKID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CROSS_LNK_INST_B_P ON @_SQLID@.CROSS_LNK_INST_B_T ( PKID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CL_PI_TAT_EH_SAT ON @_SQLID@.CROSS_LNK_INST_B_T ( PIID, TARGET_ATID, SOURCE_ATID, EHIID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table INVOKE_RESULT_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.INVOKE_RESULT_B_T ( PIID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , STATE INTEGER NOT NULL , INVOKE_RESULT BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PIID, ATID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.INVOKE_RESULT_B_T ( PIID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , STATE INTEGER NOT NULL , INVOKE_RESULT BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PIID, ATID) ) ", 1));
    // INVOKE_RESULT_B_T is keyed by (PIID, ATID), so at most one result row exists per process
    // instance and activity template.
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.INVOKE_RESULT_B_P ON @_SQLID@.INVOKE_RESULT_B_T ( PIID, ATID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25826 IN @DBNAME@.AS25826 STORES @_SQLID@.INVOKE_RESULT_B_T COLUMN INVOKE_RESULT", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25826I ON @_SQLID@.AT25826 USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table EVENT_HDL_INST_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.EVENT_HDL_INST_B_T ( EHIID CHAR(16) FOR BIT DATA NOT NULL , EHTID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , PARENT_EHIID CHAR(16) FOR BIT DATA , SCHEDULER_TASK_ID VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (EHIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.EVENT_HDL_INST_B_T ( EHIID CHAR(16) FOR BIT DATA NOT NULL , EHTID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , PARENT_EHIID CHAR(16) FOR BIT DATA , SCHEDULER_TASK_ID VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (EHIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.EVENT_HDL_INST_B_P ON @_SQLID@.EVENT_HDL_INST_B_T ( EHIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EHI_PIID_EHTID ON @_SQLID@.EVENT_HDL_INST_B_T ( PIID, EHTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EHI_SIID ON @_SQLID@.EVENT_HDL_INST_B_T ( SIID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CORR_SET_INST_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CORR_SET_INST_B_T ( PIID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , PROCESS_NAME VARCHAR(220) NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STATUS INTEGER NOT NULL , HASH_CODE CHAR(16) FOR BIT DATA NOT NULL , DATA VARCHAR(3072), DATA_LONG CLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PIID, COID, SIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.CORR_SET_INST_B_T ( PIID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , PROCESS_NAME VARCHAR(220) NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , STATUS INTEGER NOT NULL , HASH_CODE CHAR(16) FOR BIT DATA NOT NULL , DATA VARCHAR(3072), DATA_LONG CLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PIID, COID, SIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CORR_SET_INST_B_P ON @_SQLID@.CORR_SET_INST_B_T ( PIID, COID, SIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25827 IN @DBNAME@.AS25827 STORES @_SQLID@.CORR_SET_INST_B_T COLUMN DATA_LONG", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25827I ON @_SQLID@.AT25827 USING STOGROUP @STOGRP@", null, null, 2));
    // CSIB_HASH_PN is a second unique index. Two correlation set rows with the same HASH_CODE and
    // PROCESS_NAME are rejected even when their primary keys differ.
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CSIB_HASH_PN ON @_SQLID@.CORR_SET_INST_B_T ( HASH_CODE, PROCESS_NAME ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CSIB_PIID ON @_SQLID@.CORR_SET_INST_B_T ( PIID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CORR_SET_PROP_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CORR_SET_PROP_B_T ( PIID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , DATA BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PIID, COID, SIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.CORR_SET_PROP_B_T ( PIID CHAR(16) FOR BIT DATA NOT NULL , COID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , DATA BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PIID, COID, SIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CORR_SET_PROP_B_P ON @_SQLID@.CORR_SET_PROP_B_T ( PIID, COID, SIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25828 IN @DBNAME@.AS25828 STORES @_SQLID@.CORR_SET_PROP_B_T COLUMN DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25828I ON @_SQLID@.AT25828 USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table UNDO_ACTION_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.UNDO_ACTION_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , PARENT_ATID CHAR(16) FOR BIT DATA , PARENT_PIID CHAR(16) FOR BIT DATA , PARENT_AIID CHAR(16) FOR BIT DATA , PARENT_EHIID CHAR(16) FOR BIT DATA , PROCESS_NAME VARCHAR(220) NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , UUID VARCHAR(100) NOT NULL , COMP_CREATION_TIME TIMESTAMP NOT NULL , DO_OP_WAS_TXNAL SMALLINT NOT NULL , STATE INTEGER NOT NULL , INPUT_DATA BLOB(3900K) NOT NULL , FAULT_DATA BLOB(3900K), CREATED INTEGER NOT NULL , PROCESS_ADMIN VARCHAR(128) NOT NULL , IS_VISIBLE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.UNDO_ACTION_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , ATID CHAR(16) FOR BIT DATA NOT NULL , PARENT_ATID CHAR(16) FOR BIT DATA , PARENT_PIID CHAR(16) FOR BIT DATA , PARENT_AIID CHAR(16) FOR BIT DATA , PARENT_EHIID CHAR(16) FOR BIT DATA , PROCESS_NAME VARCHAR(220) NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , UUID VARCHAR(100) NOT NULL , COMP_CREATION_TIME TIMESTAMP NOT NULL , DO_OP_WAS_TXNAL SMALLINT NOT NULL , STATE INTEGER NOT NULL , INPUT_DATA BLOB(3900K) NOT NULL , FAULT_DATA BLOB(3900K), CREATED INTEGER NOT NULL , PROCESS_ADMIN VARCHAR(128) NOT NULL , IS_VISIBLE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.UNDO_ACTION_B_P ON @_SQLID@.UNDO_ACTION_B_T ( PKID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25829 IN @DBNAME@.AS25829 STORES @_SQLID@.UNDO_ACTION_B_T COLUMN INPUT_DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25829I ON @_SQLID@.AT25829 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2582A IN @DBNAME@.AS2582A STORES @_SQLID@.UNDO_ACTION_B_T COLUMN FAULT_DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2582AI ON @_SQLID@.AT2582A USING STOGROUP @STOGRP@", null, null, 2));
    // The next six UNDO_ACTION_B_T indexes overlap on CSCOPE_ID, STATE and UUID in different
    // orders. Each one serves a different leading column, so merging them changes which lookups
    // are indexed.
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.UA_CSID_DOOP_UUID ON @_SQLID@.UNDO_ACTION_B_T ( CSCOPE_ID, DO_OP_WAS_TXNAL, UUID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.UA_CSID_STATE_CCT ON @_SQLID@.UNDO_ACTION_B_T ( CSCOPE_ID, STATE, UUID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.UA_STATE_ISV ON @_SQLID@.UNDO_ACTION_B_T ( STATE, IS_VISIBLE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.UA_AIID_STATE_UUID ON @_SQLID@.UNDO_ACTION_B_T ( PARENT_AIID, STATE, UUID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.UA_PIID ON @_SQLID@.UNDO_ACTION_B_T ( PARENT_PIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.UA_PT_AT_CS_UU_CCT ON @_SQLID@.UNDO_ACTION_B_T ( PTID, ATID, CSCOPE_ID, UUID, COMP_CREATION_TIME ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CUST_STMT_INST_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CUST_STMT_INST_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , SVIID CHAR(16) FOR BIT DATA , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.CUST_STMT_INST_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , SVIID CHAR(16) FOR BIT DATA , NAMESPACE VARCHAR(220) NOT NULL , LOCALNAME VARCHAR(220) NOT NULL , PURPOSE VARCHAR(220) NOT NULL , STATEMENT BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CUST_STMT_INST_B_P ON @_SQLID@.CUST_STMT_INST_B_T ( PKID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2582B IN @DBNAME@.AS2582B STORES @_SQLID@.CUST_STMT_INST_B_T COLUMN STATEMENT", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2582BI ON @_SQLID@.AT2582B USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CSI_PIID_NS ON @_SQLID@.CUST_STMT_INST_B_T ( PIID, NAMESPACE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CSI_SVIID_NS ON @_SQLID@.CUST_STMT_INST_B_T ( SVIID, NAMESPACE ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table COMP_WORK_PEND_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.COMP_WORK_PEND_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PARENT_PIID CHAR(16) FOR BIT DATA NOT NULL , PARENT_ATID CHAR(16) FOR BIT DATA NOT NULL , PARENT_EHIID CHAR(16) FOR BIT DATA , STATE INTEGER NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (PKID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.COMP_WORK_PEND_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PARENT_PIID CHAR(16) FOR BIT DATA NOT NULL , PARENT_ATID CHAR(16) FOR BIT DATA NOT NULL , PARENT_EHIID CHAR(16) FOR BIT DATA , STATE INTEGER NOT NULL , CSCOPE_ID VARCHAR(100) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (PKID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.COMP_WORK_PEND_B_P ON @_SQLID@.COMP_WORK_PEND_B_T ( PKID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CWP_PI_AT_CSCO_EHI ON @_SQLID@.COMP_WORK_PEND_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CWP_PI_AT_EHI ON @_SQLID@.COMP_WORK_PEND_B_T ( PARENT_PIID, PARENT_ATID, PARENT_EHIID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table COMP_PARENT_AIB_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.COMP_PARENT_AIB_T ( AIID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , COMPLETION_NUMBER NUMERIC(20) NOT NULL , STATE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (AIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.COMP_PARENT_AIB_T ( AIID CHAR(16) FOR BIT DATA NOT NULL , SIID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , COMPLETION_NUMBER NUMERIC(20) NOT NULL , STATE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (AIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.COMP_PARENT_AIB_P ON @_SQLID@.COMP_PARENT_AIB_T ( AIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CPAI_SI_S_CN_AI_PI ON @_SQLID@.COMP_PARENT_AIB_T ( SIID, STATE, COMPLETION_NUMBER, AIID, PIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CPAI_PIID ON @_SQLID@.COMP_PARENT_AIB_T ( PIID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table RESTART_EVENT_B_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.RESTART_EVENT_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , PORT_TYPE VARCHAR(254) NOT NULL , OPERATION VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , INPUT_MESSAGE BLOB(3900k), REPLY_CTX BLOB(3900k), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.RESTART_EVENT_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , PORT_TYPE VARCHAR(254) NOT NULL , OPERATION VARCHAR(254) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , INPUT_MESSAGE BLOB(3900k), REPLY_CTX BLOB(3900k), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (PKID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.RESTART_EVENT_B_P ON @_SQLID@.RESTART_EVENT_B_T ( PKID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2582C IN @DBNAME@.AS2582C STORES @_SQLID@.RESTART_EVENT_B_T COLUMN INPUT_MESSAGE", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2582CI ON @_SQLID@.AT2582C USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2582D IN @DBNAME@.AS2582D STORES @_SQLID@.RESTART_EVENT_B_T COLUMN REPLY_CTX", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2582DI ON @_SQLID@.AT2582D USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.REB_PIID ON @_SQLID@.RESTART_EVENT_B_T ( PIID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table WI_ASSOC_OID_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.WI_ASSOC_OID_T ( WIID CHAR(16) FOR BIT DATA NOT NULL , OBJECT_ID CHAR(16) FOR BIT DATA NOT NULL , OBJECT_TYPE INTEGER NOT NULL , ASSOC_OID CHAR(16) FOR BIT DATA NOT NULL , REASON INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (WIID, OBJECT_ID, REASON) ) IN @DBNAME@.WORKITEM", "@DBNAME@.WORKITEM", "CREATE TABLE @_SQLID@.WI_ASSOC_OID_T ( WIID CHAR(16) FOR BIT DATA NOT NULL , OBJECT_ID CHAR(16) FOR BIT DATA NOT NULL , OBJECT_TYPE INTEGER NOT NULL , ASSOC_OID CHAR(16) FOR BIT DATA NOT NULL , REASON INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (WIID, OBJECT_ID, REASON) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.WI_ASSOC_OID_P ON @_SQLID@.WI_ASSOC_OID_T ( WIID, OBJECT_ID, REASON ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WIASS_OIDR ON @_SQLID@.WI_ASSOC_OID_T ( OBJECT_ID, REASON, OBJECT_TYPE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WIASS_ASSOC ON @_SQLID@.WI_ASSOC_OID_T ( ASSOC_OID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table STAFF_LOCK_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.STAFF_LOCK_T ( QTID CHAR(16) FOR BIT DATA NOT NULL , HASH_CODE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (QTID, HASH_CODE) ) IN @DBNAME@.STAFFQRY", "@DBNAME@.STAFFQRY", "CREATE TABLE @_SQLID@.STAFF_LOCK_T ( QTID CHAR(16) FOR BIT DATA NOT NULL , HASH_CODE INTEGER NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (QTID, HASH_CODE) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.STAFF_LOCK_P ON @_SQLID@.STAFF_LOCK_T ( QTID, HASH_CODE ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table DB_QUEUE
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.DB_QUEUE ( MSGID NUMERIC(20) NOT NULL , MSG BLOB(3M), MSG2K VARCHAR(2000) FOR BIT DATA , SELECTED SMALLINT NOT NULL , SERVER_NAME VARCHAR(64), THREAD_NUMBER INTEGER, ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (MSGID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.DB_QUEUE ( MSGID NUMERIC(20) NOT NULL , MSG BLOB(3M), MSG2K VARCHAR(2000) FOR BIT DATA , SELECTED SMALLINT NOT NULL , SERVER_NAME VARCHAR(64), THREAD_NUMBER INTEGER, ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (MSGID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.DB_P ON @_SQLID@.DB_QUEUE ( MSGID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2583B IN @DBNAME@.AS2583B STORES @_SQLID@.DB_QUEUE COLUMN MSG", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2583BI ON @_SQLID@.AT2583B USING STOGROUP @STOGRP@", null, null, 2));
    // DBQI_SEL leads with SERVER_NAME, so lookups that give SELECTED without a server name do not
    // use it.
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.DBQI_SEL ON @_SQLID@.DB_QUEUE ( SERVER_NAME, SELECTED ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table DB_QUEUE_HBEAT
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.DB_QUEUE_HBEAT ( SERVER_NAME VARCHAR(64) NOT NULL , LAST_SIGNAL NUMERIC(20) NOT NULL , PRIMARY KEY (SERVER_NAME) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.DB_QUEUE_HBEAT ( SERVER_NAME VARCHAR(64) NOT NULL , LAST_SIGNAL NUMERIC(20) NOT NULL , PRIMARY KEY (SERVER_NAME) ) ", 1));
    // This unique index on DB_QUEUE_HBEAT is named DB_QUEUE_P while DB_QUEUE's own key index is
    // DB_P. Keep the names as they are, because index names are schema-wide.
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.DB_QUEUE_P ON @_SQLID@.DB_QUEUE_HBEAT ( SERVER_NAME ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table APP_COMPONENT_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.APP_COMPONENT_T ( ACOID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(64) NOT NULL , CAL_NAME VARCHAR(254), JNDI_CALENDAR VARCHAR(254), JNDI_STAFF_PROV VARCHAR(254) NOT NULL , DELETE_DURATION VARCHAR(254), EVENT_HANDLER_NAME VARCHAR(64), INST_CREATOR_QTID CHAR(16) FOR BIT DATA , SUPP_AUTO_CLAIM SMALLINT NOT NULL , SUPP_CLAIM_SUSP SMALLINT NOT NULL , SUPP_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , BUSINESS_RELEVANCE SMALLINT NOT NULL , PRIMARY KEY (ACOID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.APP_COMPONENT_T ( ACOID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(64) NOT NULL , CAL_NAME VARCHAR(254), JNDI_CALENDAR VARCHAR(254), JNDI_STAFF_PROV VARCHAR(254) NOT NULL , DELETE_DURATION VARCHAR(254), EVENT_HANDLER_NAME VARCHAR(64), INST_CREATOR_QTID CHAR(16) FOR BIT DATA , SUPP_AUTO_CLAIM SMALLINT NOT NULL , SUPP_CLAIM_SUSP SMALLINT NOT NULL , SUPP_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , BUSINESS_RELEVANCE SMALLINT NOT NULL , PRIMARY KEY (ACOID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.APP_COMPONENT_P ON @_SQLID@.APP_COMPONENT_T ( ACOID ) USING STOGROUP @STOGRP@", null, null, 2));
    // ACO_NAME makes APP_COMPONENT_T.NAME unique. The TASK view joins on NAME = 'BFM' and relies
    // on this to match at most one row.
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ACO_NAME ON @_SQLID@.APP_COMPONENT_T ( NAME ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table ESCALATION_TEMPL_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.ESCALATION_TEMPL_T ( ESTID CHAR(16) FOR BIT DATA NOT NULL , FIRST_ESTID CHAR(16) FOR BIT DATA , PREVIOUS_ESTID CHAR(16) FOR BIT DATA , TKTID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220), ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXP_STATE INTEGER NOT NULL , DUR_UNTIL_ESC VARCHAR(254), DUR_UNTIL_REPEATS VARCHAR(254), INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , RECEIVER_QTID CHAR(16) FOR BIT DATA , E_MAIL_QTID CHAR(16) FOR BIT DATA , PRIMARY KEY (ESTID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.ESCALATION_TEMPL_T ( ESTID CHAR(16) FOR BIT DATA NOT NULL , FIRST_ESTID CHAR(16) FOR BIT DATA , PREVIOUS_ESTID CHAR(16) FOR BIT DATA , TKTID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220), ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXP_STATE INTEGER NOT NULL , DUR_UNTIL_ESC VARCHAR(254), DUR_UNTIL_REPEATS VARCHAR(254), INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , RECEIVER_QTID CHAR(16) FOR BIT DATA , E_MAIL_QTID CHAR(16) FOR BIT DATA , PRIMARY KEY (ESTID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ESCALATION_TEMPL_P ON @_SQLID@.ESCALATION_TEMPL_T ( ESTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ET_TKTID ON @_SQLID@.ESCALATION_TEMPL_T ( TKTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ET_CCID ON @_SQLID@.ESCALATION_TEMPL_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table ESC_TEMPL_CPROP_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.ESC_TEMPL_CPROP_T ( ESTID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , TKTID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , STRING_VALUE VARCHAR(254), DATA_TYPE VARCHAR(254), DATA BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ESTID, NAME) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.ESC_TEMPL_CPROP_T ( ESTID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , TKTID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , STRING_VALUE VARCHAR(254), DATA_TYPE VARCHAR(254), DATA BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ESTID, NAME) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ESC_TEMPL_CPROP_P ON @_SQLID@.ESC_TEMPL_CPROP_T ( ESTID, NAME ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2583D IN @DBNAME@.AS2583D STORES @_SQLID@.ESC_TEMPL_CPROP_T COLUMN DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2583DI ON @_SQLID@.AT2583D USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ETCP_TKTID ON @_SQLID@.ESC_TEMPL_CPROP_T ( TKTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ETCP_CCID ON @_SQLID@.ESC_TEMPL_CPROP_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table ESC_TEMPL_LDESC_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.ESC_TEMPL_LDESC_T ( ESTID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKTID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DISPLAY_NAME VARCHAR(64), DESCRIPTION VARCHAR(254), DOCUMENTATION CLOB(4096), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ESTID, LOCALE) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.ESC_TEMPL_LDESC_T ( ESTID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKTID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DISPLAY_NAME VARCHAR(64), DESCRIPTION VARCHAR(254), DOCUMENTATION CLOB(4096), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ESTID, LOCALE) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ESC_TEMPL_LDESC_P ON @_SQLID@.ESC_TEMPL_LDESC_T ( ESTID, LOCALE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2583E IN @DBNAME@.AS2583E STORES @_SQLID@.ESC_TEMPL_LDESC_T COLUMN DOCUMENTATION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2583EI ON @_SQLID@.AT2583E USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ETLD_TKTID ON @_SQLID@.ESC_TEMPL_LDESC_T ( TKTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ETLD_CCID ON @_SQLID@.ESC_TEMPL_LDESC_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TTASK_MSG_DEF_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TTASK_MSG_DEF_T ( TMTID CHAR(16) FOR BIT DATA NOT NULL , TKTID CHAR(16) FOR BIT DATA , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , KIND INTEGER NOT NULL , FAULT_NAME VARCHAR(254), MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TMTID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.TTASK_MSG_DEF_T ( TMTID CHAR(16) FOR BIT DATA NOT NULL , TKTID CHAR(16) FOR BIT DATA , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , KIND INTEGER NOT NULL , FAULT_NAME VARCHAR(254), MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TMTID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TTASK_MSG_DEF_P ON @_SQLID@.TTASK_MSG_DEF_T ( TMTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2583F IN @DBNAME@.AS2583F STORES @_SQLID@.TTASK_MSG_DEF_T COLUMN MESSAGE_DEFINITION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2583FI ON @_SQLID@.AT2583F USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TTMD_TKTID ON @_SQLID@.TTASK_MSG_DEF_T ( TKTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TTMD_CCID ON @_SQLID@.TTASK_MSG_DEF_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_TEMPLATE_T
    // ----------------------------------------------------------------------------
    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_TEMPLATE_T ( TKTID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , DEFINITION_NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TARGET_NAMESPACE VARCHAR(254) NOT NULL , VALID_FROM TIMESTAMP NOT NULL , APPLICATION_NAME VARCHAR(220), APP_DEF_ID CHAR(16) FOR BIT DATA , CONTAINMENT_CTX CHAR(16) FOR BIT DATA , SVTID CHAR(16) FOR BIT DATA , KIND INTEGER NOT NULL , STATE INTEGER NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SHARED SMALLINT NOT NULL , SUPP_CLAIM_SUSP SMALLINT NOT NULL , SUPP_AUTO_CLAIM SMALLINT NOT NULL , SUPP_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , CONTEXT_AUTH INTEGER NOT NULL , ADMIN_QTID CHAR(16) FOR BIT DATA , EDITOR_QTID CHAR(16) FOR BIT DATA , INST_CREATOR_QTID CHAR(16) FOR BIT DATA , POT_STARTER_QTID CHAR(16) FOR BIT DATA , POT_OWNER_QTID CHAR(16) FOR BIT DATA , READER_QTID CHAR(16) FOR BIT DATA , CAL_NAME VARCHAR(254), DELETE_DURATION VARCHAR(254), DUE_DURATION VARCHAR(254), EXPIRE_DURATION VARCHAR(254), JNDI_CALENDAR VARCHAR(254), JNDI_STAFF_PROV VARCHAR(254) NOT NULL , TYPE VARCHAR(254), EVENT_HANDLER_NAME VARCHAR(64), PRIORITY INTEGER, BUSINESS_RELEVANCE SMALLINT NOT NULL , CONTACTS_QTIDS BLOB(3900k), UI_SETTINGS BLOB(3900k), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKTID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.TASK_TEMPLATE_T ( TKTID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , DEFINITION_NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TARGET_NAMESPACE VARCHAR(254) NOT NULL , VALID_FROM TIMESTAMP NOT NULL , APPLICATION_NAME VARCHAR(220), APP_DEF_ID CHAR(16) FOR BIT DATA , CONTAINMENT_CTX CHAR(16) FOR BIT DATA , SVTID CHAR(16) FOR BIT DATA , KIND INTEGER NOT NULL , STATE INTEGER NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SHARED SMALLINT NOT NULL , SUPP_CLAIM_SUSP SMALLINT NOT NULL , SUPP_AUTO_CLAIM SMALLINT NOT NULL , SUPP_DELEGATION SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , CONTEXT_AUTH INTEGER NOT NULL , ADMIN_QTID CHAR(16) FOR BIT DATA , EDITOR_QTID CHAR(16) FOR BIT DATA , INST_CREATOR_QTID CHAR(16) FOR BIT DATA , POT_STARTER_QTID CHAR(16) FOR BIT DATA , POT_OWNER_QTID CHAR(16) FOR BIT DATA , READER_QTID CHAR(16) FOR BIT DATA , CAL_NAME VARCHAR(254), DELETE_DURATION VARCHAR(254), DUE_DURATION VARCHAR(254), EXPIRE_DURATION VARCHAR(254), JNDI_CALENDAR VARCHAR(254), JNDI_STAFF_PROV VARCHAR(254) NOT NULL , TYPE VARCHAR(254), EVENT_HANDLER_NAME VARCHAR(64), PRIORITY INTEGER, BUSINESS_RELEVANCE SMALLINT NOT NULL , CONTACTS_QTIDS BLOB(3900k), UI_SETTINGS BLOB(3900k), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKTID) ) ", 1));
    // TASK_TEMPLATE_T's two LOB columns, CONTACTS_QTIDS and UI_SETTINGS, each get their own aux
    // table, AT25840 and AT25841.
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_TEMPLATE_P ON @_SQLID@.TASK_TEMPLATE_T ( TKTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25840 IN @DBNAME@.AS25840 STORES @_SQLID@.TASK_TEMPLATE_T COLUMN CONTACTS_QTIDS", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25840I ON @_SQLID@.AT25840 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25841 IN @DBNAME@.AS25841 STORES @_SQLID@.TASK_TEMPLATE_T COLUMN UI_SETTINGS", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25841I ON @_SQLID@.AT25841 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TT_NAME_VF ON @_SQLID@.TASK_TEMPLATE_T ( NAME, VALID_FROM ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TT_CCID_STATE ON @_SQLID@.TASK_TEMPLATE_T ( CONTAINMENT_CTX, STATE ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_TEMPL_CPROP_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_TEMPL_CPROP_T ( TKTID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DATA_TYPE VARCHAR(254), STRING_VALUE VARCHAR(254), DATA BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKTID, NAME) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.TASK_TEMPL_CPROP_T ( TKTID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DATA_TYPE VARCHAR(254), STRING_VALUE VARCHAR(254), DATA BLOB(3900K), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKTID, NAME) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_TEMPL_CPROP_P ON @_SQLID@.TASK_TEMPL_CPROP_T ( TKTID, NAME ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25842 IN @DBNAME@.AS25842 STORES @_SQLID@.TASK_TEMPL_CPROP_T COLUMN DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25842I ON @_SQLID@.AT25842 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TTCP_TKTID ON @_SQLID@.TASK_TEMPL_CPROP_T ( TKTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TTCP_CCID ON @_SQLID@.TASK_TEMPL_CPROP_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_TEMPL_LDESC_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_TEMPL_LDESC_T ( TKTID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DISPLAY_NAME VARCHAR(64), DESCRIPTION VARCHAR(254), DOCUMENTATION CLOB(4096), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKTID, LOCALE) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.TASK_TEMPL_LDESC_T ( TKTID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DISPLAY_NAME VARCHAR(64), DESCRIPTION VARCHAR(254), DOCUMENTATION CLOB(4096), ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKTID, LOCALE) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_TEMPL_LDESC_P ON @_SQLID@.TASK_TEMPL_LDESC_T ( TKTID, LOCALE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25843 IN @DBNAME@.AS25843 STORES @_SQLID@.TASK_TEMPL_LDESC_T COLUMN DOCUMENTATION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25843I ON @_SQLID@.AT25843 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TTLD_TKTID ON @_SQLID@.TASK_TEMPL_LDESC_T ( TKTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TTLD_CCID ON @_SQLID@.TASK_TEMPL_LDESC_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TSERVICE_DESCR_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TSERVICE_DESCR_T ( SVTID CHAR(16) FOR BIT DATA NOT NULL , TKTID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254), OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254), PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254), SERVICE VARCHAR(254), PRIMARY KEY (SVTID) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.TSERVICE_DESCR_T ( SVTID CHAR(16) FOR BIT DATA NOT NULL , TKTID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254), OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254), PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254), SERVICE VARCHAR(254), PRIMARY KEY (SVTID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TSERVICE_DESCR_P ON @_SQLID@.TSERVICE_DESCR_T ( SVTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TSD_TKTID ON @_SQLID@.TSERVICE_DESCR_T ( TKTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TSD_CCID ON @_SQLID@.TSERVICE_DESCR_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_CELL_MAP_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_CELL_MAP_T ( TKTID CHAR(16) FOR BIT DATA NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY (TKTID, CELL) ) IN @DBNAME@.TEMPLATE", "@DBNAME@.TEMPLATE", "CREATE TABLE @_SQLID@.TASK_CELL_MAP_T ( TKTID CHAR(16) FOR BIT DATA NOT NULL , CELL VARCHAR(220) NOT NULL , PRIMARY KEY (TKTID, CELL) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_CELL_MAP_P ON @_SQLID@.TASK_CELL_MAP_T ( TKTID, CELL ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table ESCALATION_INST_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.ESCALATION_INST_T ( ESIID CHAR(16) FOR BIT DATA NOT NULL , ESTID CHAR(16) FOR BIT DATA , FIRST_ESIID CHAR(16) FOR BIT DATA , PREVIOUS_ESIID CHAR(16) FOR BIT DATA , TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220), STATE INTEGER NOT NULL , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXP_STATE INTEGER NOT NULL , ACTIVATION_TIME TIMESTAMP, DUR_UNTIL_ESC VARCHAR(254), DUR_UNTIL_REPEATS VARCHAR(254), INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , RECEIVER_QTID CHAR(16) FOR BIT DATA , E_MAIL_QTID CHAR(16) FOR BIT DATA , SCHEDULER_ID VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (ESIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.ESCALATION_INST_T ( ESIID CHAR(16) FOR BIT DATA NOT NULL , ESTID CHAR(16) FOR BIT DATA , FIRST_ESIID CHAR(16) FOR BIT DATA , PREVIOUS_ESIID CHAR(16) FOR BIT DATA , TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220), STATE INTEGER NOT NULL , ACTIVATION_STATE INTEGER NOT NULL , AT_LEAST_EXP_STATE INTEGER NOT NULL , ACTIVATION_TIME TIMESTAMP, DUR_UNTIL_ESC VARCHAR(254), DUR_UNTIL_REPEATS VARCHAR(254), INCREASE_PRIORITY INTEGER NOT NULL , ACTION INTEGER NOT NULL , RECEIVER_QTID CHAR(16) FOR BIT DATA , E_MAIL_QTID CHAR(16) FOR BIT DATA , SCHEDULER_ID VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (ESIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ESCALATION_INST_P ON @_SQLID@.ESCALATION_INST_T ( ESIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ESI_FIRST ON @_SQLID@.ESCALATION_INST_T ( FIRST_ESIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ESI_TKIID_ASTATE ON @_SQLID@.ESCALATION_INST_T ( TKIID, ACTIVATION_STATE, STATE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ESI_TKIID_STATE ON @_SQLID@.ESCALATION_INST_T ( TKIID, STATE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ESI_PREV ON @_SQLID@.ESCALATION_INST_T ( PREVIOUS_ESIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ESI_ESTID ON @_SQLID@.ESCALATION_INST_T ( ESTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ESI_CCID ON @_SQLID@.ESCALATION_INST_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table ESC_INST_CPROP_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.ESC_INST_CPROP_T ( ESIID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , STRING_VALUE VARCHAR(254), DATA_TYPE VARCHAR(254), DATA BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ESIID, NAME) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.ESC_INST_CPROP_T ( ESIID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , STRING_VALUE VARCHAR(254), DATA_TYPE VARCHAR(254), DATA BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ESIID, NAME) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ESC_INST_CPROP_P ON @_SQLID@.ESC_INST_CPROP_T ( ESIID, NAME ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25844 IN @DBNAME@.AS25844 STORES @_SQLID@.ESC_INST_CPROP_T COLUMN DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25844I ON @_SQLID@.AT25844 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EICP_CCID ON @_SQLID@.ESC_INST_CPROP_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table ESC_INST_LDESC_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.ESC_INST_LDESC_T ( ESIID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DISPLAY_NAME VARCHAR(64), DESCRIPTION VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (ESIID, LOCALE) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.ESC_INST_LDESC_T ( ESIID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DISPLAY_NAME VARCHAR(64), DESCRIPTION VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (ESIID, LOCALE) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ESC_INST_LDESC_P ON @_SQLID@.ESC_INST_LDESC_T ( ESIID, LOCALE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EILD_CCID ON @_SQLID@.ESC_INST_LDESC_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table EIDOCUMENTATION_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.EIDOCUMENTATION_T ( ESIID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DOCUMENTATION CLOB(4096), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ESIID, LOCALE) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.EIDOCUMENTATION_T ( ESIID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DOCUMENTATION CLOB(4096), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ESIID, LOCALE) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.EIDOCUMENTATION_P ON @_SQLID@.EIDOCUMENTATION_T ( ESIID, LOCALE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25845 IN @DBNAME@.AS25845 STORES @_SQLID@.EIDOCUMENTATION_T COLUMN DOCUMENTATION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25845I ON @_SQLID@.AT25845 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EIDOC_CCID ON @_SQLID@.EIDOCUMENTATION_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table ISERVICE_DESCR_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.ISERVICE_DESCR_T ( SVTID CHAR(16) FOR BIT DATA NOT NULL , TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254), OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254), PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254), SERVICE VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (SVTID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.ISERVICE_DESCR_T ( SVTID CHAR(16) FOR BIT DATA NOT NULL , TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , IS_ONE_WAY SMALLINT NOT NULL , SERVICE_REF_NAME VARCHAR(254), OPERATION VARCHAR(254) NOT NULL , PORT VARCHAR(254), PORT_TYPE_NS VARCHAR(254) NOT NULL , PORT_TYPE_NAME VARCHAR(254) NOT NULL , S_BEAN_JNDI_NAME VARCHAR(254), SERVICE VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (SVTID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ISERVICE_DESCR_P ON @_SQLID@.ISERVICE_DESCR_T ( SVTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ISD_TKIID ON @_SQLID@.ISERVICE_DESCR_T ( TKIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ISD_CCID ON @_SQLID@.ISERVICE_DESCR_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_INSTANCE_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_INSTANCE_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TKTID CHAR(16) FOR BIT DATA , TOP_TKIID CHAR(16) FOR BIT DATA NOT NULL , FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , APPLICATION_NAME VARCHAR(220), APP_DEF_ID CHAR(16) FOR BIT DATA , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA , PARENT_CONTEXT_ID CHAR(16) FOR BIT DATA , STATE INTEGER NOT NULL , KIND INTEGER NOT NULL , TYPE VARCHAR(254), SVTID CHAR(16) FOR BIT DATA , SUPP_CLAIM_SUSP SMALLINT NOT NULL , SUPP_AUTO_CLAIM SMALLINT NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_ESCALATED SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SUSPENDED SMALLINT NOT NULL , IS_WAIT_FOR_SUBT SMALLINT NOT NULL , DELEGATION_SUPP SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , START_TIME TIMESTAMP, ACTIVATION_TIME TIMESTAMP, LAST_MODIF_TIME TIMESTAMP, LAST_STATE_CHANGE TIMESTAMP, COMPLETION_TIME TIMESTAMP, DUE_TIME TIMESTAMP, EXPIRATION_TIME TIMESTAMP, FIRST_ACTIVATED TIMESTAMP, DELETE_DURATION VARCHAR(254), DUE_DURATION VARCHAR(254), EXPIRE_DURATION VARCHAR(254), CAL_NAME VARCHAR(254), JNDI_CALENDAR VARCHAR(254), JNDI_STAFF_PROV VARCHAR(254), CONTEXT_AUTH INTEGER NOT NULL , ORIGINATOR VARCHAR(128), STARTER VARCHAR(128), OWNER VARCHAR(128), ADMIN_QTID CHAR(16) FOR BIT DATA , EDITOR_QTID CHAR(16) FOR BIT DATA , POT_OWNER_QTID CHAR(16) FOR BIT DATA , POT_STARTER_QTID CHAR(16) FOR BIT DATA , READER_QTID CHAR(16) FOR BIT DATA , PRIORITY INTEGER, SCHEDULER_ID VARCHAR(254), SERVICE_TICKET VARCHAR(254), EVENT_HANDLER_NAME VARCHAR(64), BUSINESS_RELEVANCE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (TKIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.TASK_INSTANCE_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , NAMESPACE VARCHAR(254) NOT NULL , TKTID CHAR(16) FOR BIT DATA , TOP_TKIID CHAR(16) FOR BIT DATA NOT NULL , FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , APPLICATION_NAME VARCHAR(220), APP_DEF_ID CHAR(16) FOR BIT DATA , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA , PARENT_CONTEXT_ID CHAR(16) FOR BIT DATA , STATE INTEGER NOT NULL , KIND INTEGER NOT NULL , TYPE VARCHAR(254), SVTID CHAR(16) FOR BIT DATA , SUPP_CLAIM_SUSP SMALLINT NOT NULL , SUPP_AUTO_CLAIM SMALLINT NOT NULL , IS_AD_HOC SMALLINT NOT NULL , IS_ESCALATED SMALLINT NOT NULL , IS_INLINE SMALLINT NOT NULL , IS_SUSPENDED SMALLINT NOT NULL , IS_WAIT_FOR_SUBT SMALLINT NOT NULL , DELEGATION_SUPP SMALLINT NOT NULL , SUPPORTS_SUB_TASK SMALLINT NOT NULL , START_TIME TIMESTAMP, ACTIVATION_TIME TIMESTAMP, LAST_MODIF_TIME TIMESTAMP, LAST_STATE_CHANGE TIMESTAMP, COMPLETION_TIME TIMESTAMP, DUE_TIME TIMESTAMP, EXPIRATION_TIME TIMESTAMP, FIRST_ACTIVATED TIMESTAMP, DELETE_DURATION VARCHAR(254), DUE_DURATION VARCHAR(254), EXPIRE_DURATION VARCHAR(254), CAL_NAME VARCHAR(254), JNDI_CALENDAR VARCHAR(254), JNDI_STAFF_PROV VARCHAR(254), CONTEXT_AUTH INTEGER NOT NULL , ORIGINATOR VARCHAR(128), STARTER VARCHAR(128), OWNER VARCHAR(128), ADMIN_QTID CHAR(16) FOR BIT DATA , EDITOR_QTID CHAR(16) FOR BIT DATA , POT_OWNER_QTID CHAR(16) FOR BIT DATA , POT_STARTER_QTID CHAR(16) FOR BIT DATA , READER_QTID CHAR(16) FOR BIT DATA , PRIORITY INTEGER, SCHEDULER_ID VARCHAR(254), SERVICE_TICKET VARCHAR(254), EVENT_HANDLER_NAME VARCHAR(64), BUSINESS_RELEVANCE SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (TKIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_INSTANCE_P ON @_SQLID@.TASK_INSTANCE_T ( TKIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TI_PARENT ON @_SQLID@.TASK_INSTANCE_T ( PARENT_CONTEXT_ID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TI_ACOID ON @_SQLID@.TASK_INSTANCE_T ( APP_DEF_ID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TI_NAME ON @_SQLID@.TASK_INSTANCE_T ( NAME ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TI_STATE ON @_SQLID@.TASK_INSTANCE_T ( STATE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TI_SERVICET ON @_SQLID@.TASK_INSTANCE_T ( SERVICE_TICKET ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TI_CCID ON @_SQLID@.TASK_INSTANCE_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TI_TK_TOPTK ON @_SQLID@.TASK_INSTANCE_T ( TKTID, TKIID, TOP_TKIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TI_TOPTKIID ON @_SQLID@.TASK_INSTANCE_T ( TOP_TKIID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table CONTACT_QUERIES_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.CONTACT_QUERIES_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , CONTACTS_QTIDS BLOB(3900k), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.CONTACT_QUERIES_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , CONTACTS_QTIDS BLOB(3900k), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.CONTACT_QUERIES_P ON @_SQLID@.CONTACT_QUERIES_T ( TKIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25846 IN @DBNAME@.AS25846 STORES @_SQLID@.CONTACT_QUERIES_T COLUMN CONTACTS_QTIDS", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25846I ON @_SQLID@.AT25846 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.CQ_CCID ON @_SQLID@.CONTACT_QUERIES_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table UISETTINGS_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.UISETTINGS_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , UI_SETTINGS BLOB(3900k) NOT NULL , VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.UISETTINGS_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , UI_SETTINGS BLOB(3900k) NOT NULL , VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.UISETTINGS_P ON @_SQLID@.UISETTINGS_T ( TKIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25847 IN @DBNAME@.AS25847 STORES @_SQLID@.UISETTINGS_T COLUMN UI_SETTINGS", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25847I ON @_SQLID@.AT25847 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.UIS_CCID ON @_SQLID@.UISETTINGS_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table REPLY_HANDLER_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.REPLY_HANDLER_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , REPLY_HANDLER BLOB(3900k), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.REPLY_HANDLER_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , REPLY_HANDLER BLOB(3900k), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.REPLY_HANDLER_P ON @_SQLID@.REPLY_HANDLER_T ( TKIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25848 IN @DBNAME@.AS25848 STORES @_SQLID@.REPLY_HANDLER_T COLUMN REPLY_HANDLER", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25848I ON @_SQLID@.AT25848 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.RH_CCID ON @_SQLID@.REPLY_HANDLER_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_INST_CPROP_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_INST_CPROP_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DATA_TYPE VARCHAR(254), STRING_VALUE VARCHAR(254), DATA BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID, NAME) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.TASK_INST_CPROP_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , NAME VARCHAR(220) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DATA_TYPE VARCHAR(254), STRING_VALUE VARCHAR(254), DATA BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID, NAME) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_INST_CPROP_P ON @_SQLID@.TASK_INST_CPROP_T ( TKIID, NAME ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT25849 IN @DBNAME@.AS25849 STORES @_SQLID@.TASK_INST_CPROP_T COLUMN DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT25849I ON @_SQLID@.AT25849 USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TICP_CCID ON @_SQLID@.TASK_INST_CPROP_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_INST_LDESC_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_INST_LDESC_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DISPLAY_NAME VARCHAR(64), DESCRIPTION VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (TKIID, LOCALE) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.TASK_INST_LDESC_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DISPLAY_NAME VARCHAR(64), DESCRIPTION VARCHAR(254), VERSION_ID SMALLINT NOT NULL , PRIMARY KEY (TKIID, LOCALE) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_INST_LDESC_P ON @_SQLID@.TASK_INST_LDESC_T ( TKIID, LOCALE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TILD_CCID ON @_SQLID@.TASK_INST_LDESC_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TIDOCUMENTATION_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TIDOCUMENTATION_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DOCUMENTATION CLOB(4096), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID, LOCALE) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.TIDOCUMENTATION_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , DOCUMENTATION CLOB(4096), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TKIID, LOCALE) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TIDOCUMENTATION_P ON @_SQLID@.TIDOCUMENTATION_T ( TKIID, LOCALE ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2584A IN @DBNAME@.AS2584A STORES @_SQLID@.TIDOCUMENTATION_T COLUMN DOCUMENTATION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2584AI ON @_SQLID@.AT2584A USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TIDOC_CCID ON @_SQLID@.TIDOCUMENTATION_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table ITASK_MSG_DEF_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.ITASK_MSG_DEF_T ( TMTID CHAR(16) FOR BIT DATA NOT NULL , TKIID CHAR(16) FOR BIT DATA , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , FAULT_NAME VARCHAR(254), KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TMTID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.ITASK_MSG_DEF_T ( TMTID CHAR(16) FOR BIT DATA NOT NULL , TKIID CHAR(16) FOR BIT DATA , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , FAULT_NAME VARCHAR(254), KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , MESSAGE_DEFINITION BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TMTID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.ITASK_MSG_DEF_P ON @_SQLID@.ITASK_MSG_DEF_T ( TMTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2584B IN @DBNAME@.AS2584B STORES @_SQLID@.ITASK_MSG_DEF_T COLUMN MESSAGE_DEFINITION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2584BI ON @_SQLID@.AT2584B USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ITMD_IDKITYPE ON @_SQLID@.ITASK_MSG_DEF_T ( TKIID, MESSAGE_TYPE_NAME, KIND ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ITMD_TKIIDKIND ON @_SQLID@.ITASK_MSG_DEF_T ( TKIID, KIND ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ITMD_CCID ON @_SQLID@.ITASK_MSG_DEF_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_MSG_INST_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_MSG_INST_T ( TMIID CHAR(16) FOR BIT DATA NOT NULL , TMTID CHAR(16) FOR BIT DATA , TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , FAULT_NAME VARCHAR(254), KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , DATA BLOB(3900k), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TMIID) ) IN @DBNAME@.INSTANCE", "@DBNAME@.INSTANCE", "CREATE TABLE @_SQLID@.TASK_MSG_INST_T ( TMIID CHAR(16) FOR BIT DATA NOT NULL , TMTID CHAR(16) FOR BIT DATA , TKIID CHAR(16) FOR BIT DATA NOT NULL , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL , FAULT_NAME VARCHAR(254), KIND INTEGER NOT NULL , MESSAGE_TYPE_NS VARCHAR(220) NOT NULL , MESSAGE_TYPE_NAME VARCHAR(220) NOT NULL , DATA BLOB(3900k), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (TMIID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_MSG_INST_P ON @_SQLID@.TASK_MSG_INST_T ( TMIID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2584C IN @DBNAME@.AS2584C STORES @_SQLID@.TASK_MSG_INST_T COLUMN DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2584CI ON @_SQLID@.AT2584C USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TMI_TI_K ON @_SQLID@.TASK_MSG_INST_T ( TKIID, KIND ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TMI_TMTID ON @_SQLID@.TASK_MSG_INST_T ( TMTID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.TMI_CCID ON @_SQLID@.TASK_MSG_INST_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Table TASK_AUDIT_LOG_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("CREATE TABLE @_SQLID@.TASK_AUDIT_LOG_T ( ALID CHAR(16) FOR BIT DATA NOT NULL , AUDIT_EVENT INTEGER NOT NULL , TKIID CHAR(16) FOR BIT DATA , TKTID CHAR(16) FOR BIT DATA , ESIID CHAR(16) FOR BIT DATA , ESTID CHAR(16) FOR BIT DATA , TOP_TKIID CHAR(16) FOR BIT DATA , FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , PARENT_TKIID CHAR(16) FOR BIT DATA , PARENT_CTX CHAR(16) FOR BIT DATA , CONTAINMENT_CTX CHAR(16) FOR BIT DATA , WI_REASON INTEGER, NAME VARCHAR(254), NAMESPACE VARCHAR(254), VALID_FROM_UTC TIMESTAMP, EVENT_TIME_UTC TIMESTAMP, PARENT_TASK_NAME VARCHAR(254), PARENT_TASK_NS VARCHAR(254), TASK_KIND INTEGER, TASK_STATE INTEGER, FAULT_NAMESPACE VARCHAR(220), FAULT_NAME VARCHAR(220), NEW_USER VARCHAR(128), OLD_USER VARCHAR(128), PRINCIPAL VARCHAR(128), USERS CLOB(8192), DESCRIPTION CLOB(8192), MESSAGE_DATA BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ALID) ) IN @DBNAME@.AUDITLOG", "@DBNAME@.AUDITLOG", "CREATE TABLE @_SQLID@.TASK_AUDIT_LOG_T ( ALID CHAR(16) FOR BIT DATA NOT NULL , AUDIT_EVENT INTEGER NOT NULL , TKIID CHAR(16) FOR BIT DATA , TKTID CHAR(16) FOR BIT DATA , ESIID CHAR(16) FOR BIT DATA , ESTID CHAR(16) FOR BIT DATA , TOP_TKIID CHAR(16) FOR BIT DATA , FOLLOW_ON_TKIID CHAR(16) FOR BIT DATA , PARENT_TKIID CHAR(16) FOR BIT DATA , PARENT_CTX CHAR(16) FOR BIT DATA , CONTAINMENT_CTX CHAR(16) FOR BIT DATA , WI_REASON INTEGER, NAME VARCHAR(254), NAMESPACE VARCHAR(254), VALID_FROM_UTC TIMESTAMP, EVENT_TIME_UTC TIMESTAMP, PARENT_TASK_NAME VARCHAR(254), PARENT_TASK_NS VARCHAR(254), TASK_KIND INTEGER, TASK_STATE INTEGER, FAULT_NAMESPACE VARCHAR(220), FAULT_NAME VARCHAR(220), NEW_USER VARCHAR(128), OLD_USER VARCHAR(128), PRINCIPAL VARCHAR(128), USERS CLOB(8192), DESCRIPTION CLOB(8192), MESSAGE_DATA BLOB(3900K), VERSION_ID SMALLINT NOT NULL , ROW_ID ROWID NOT NULL GENERATED ALWAYS, PRIMARY KEY (ALID) ) ", 1));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.TASK_AUDIT_LOG_P ON @_SQLID@.TASK_AUDIT_LOG_T ( ALID ) USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2584D IN @DBNAME@.AS2584D STORES @_SQLID@.TASK_AUDIT_LOG_T COLUMN USERS", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2584DI ON @_SQLID@.AT2584D USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2584E IN @DBNAME@.AS2584E STORES @_SQLID@.TASK_AUDIT_LOG_T COLUMN DESCRIPTION", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2584EI ON @_SQLID@.AT2584E USING STOGROUP @STOGRP@", null, null, 2));
    list.add(new TomUpgradeOperation("CREATE AUX TABLE @_SQLID@.AT2584F IN @DBNAME@.AS2584F STORES @_SQLID@.TASK_AUDIT_LOG_T COLUMN MESSAGE_DATA", null, null, 0));
    list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX @_SQLID@.AT2584FI ON @_SQLID@.AT2584F USING STOGROUP @STOGRP@", null, null, 2));

    // ----------------------------------------------------------------------------
    // Alter the existing tables to add the new lob and data columns.
    // ----------------------------------------------------------------------------

    // ----------------------------------------------------------------------------
    // Table SCHEMA_VERSION
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCHEMA_VERSION ADD DATA_MIGRATION SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

    // ----------------------------------------------------------------------------
    // Table PROCESS_TEMPL_B_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_TEMPL_B_T ADD DEFINITION_NAME VARCHAR(220) ", null, null, 4));
    // DISPLAY_ID defaults to 0 on every altered table, so existing rows all share display id 0
    // until data migration sets them.
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_TEMPL_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4));
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_TEMPL_B_T ADD IS_SHARED SMALLINT DEFAULT 0 NOT NULL", null, null, 4));
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_TEMPL_B_T ADD TARGET_NAMESPACE VARCHAR(250) ", null, null, 4));
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_TEMPL_B_T ADD S_BEAN60_NAME VARCHAR(254) ", null, null, 4));
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_TEMPL_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ", null, null, 4));
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_TEMPL_B_T ADD A_TKTIDFOR_ACTS CHAR(16) FOR BIT DATA ", null, null, 4));

    // ----------------------------------------------------------------------------
    // Table SCOPE_TEMPLATE_B_T
    // ----------------------------------------------------------------------------

    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_TEMPLATE_B_T ADD COMP_HANDLER_ATID CHAR(16) FOR BIT DATA ", null, null, 4));
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4));
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_TEMPLATE_B_T ADD ISOLATED SMALLINT DEFAULT 0 NOT NULL", null, null, 4));
    // IS_COMPENSABLE defaults to 1, not 0, so existing scopes are treated as compensable.
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_TEMPLATE_B_T ADD IS_COMPENSABLE SMALLINT DEFAULT 1 NOT NULL", null, null, 4));
    list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_TEMPLATE_B_T ADD IMPLEMENTS_EHTID CHAR(16) FOR BIT DATA ", null, null, 4));

    // ----------------------------------------------------------------------------
    // Table SERVICE_TEMPL_B_T
    // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SERVICE_TEMPL_B_T ADD TRANS_BEHAV INTEGER DEFAULT 0 NOT NULL", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table ACT_SVC_TEMPL_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACT_SVC_TEMPL_B_T ADD ROW_ID ROWID NOT NULL GENERATED ALWAYS", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACT_SVC_TEMPL_B_T ADD TKTID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACT_SVC_TEMPL_B_T ADD UNDO_MSG_TEMPLATE BLOB(3900K) ", null, null, 4));

   // This aux table and the other aux tables in the ALTER section are written without the @_SQLID@
   // qualifier. They resolve under the current SQLID of the session that runs them.
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT25802 IN @DBNAME@.AS25802 STORES ACT_SVC_TEMPL_B_T COLUMN UNDO_MSG_TEMPLATE", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT25802I ON AT25802 USING STOGROUP @STOGRP@", null, null, 2));

   // ----------------------------------------------------------------------------
   // Table ACTIVITY_TEMPL_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_TEMPL_B_T ADD IMPLEMENTS_EHTID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_TEMPL_B_T ADD IS_EVT_HDL_END_ACT SMALLINT DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_TEMPL_B_T ADD ENCLOSED_FTID CHAR(16) FOR BIT DATA ", null, null, 4));

   // Each LOB column added by ALTER is followed straight away by its aux table and aux index, here
   // AT25807 in AS25807. This keeps the table complete before the next column is added.
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_TEMPL_B_T ADD EXPRESSION CLOB(3900K) ", null, null, 4));
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT25807 IN @DBNAME@.AS25807 STORES ACTIVITY_TEMPL_B_T COLUMN EXPRESSION", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT25807I ON AT25807 USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_TEMPL_B_T ADD HAS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_TEMPL_B_T ADD COMPENSATION_STID CHAR(16) FOR BIT DATA ", null, null, 4));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_TEMPL_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ", null, null, 4));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_TEMPL_B_T ADD CUSTOM_IMPL BLOB(3900K) ", null, null, 4));
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT25808 IN @DBNAME@.AS25808 STORES ACTIVITY_TEMPL_B_T COLUMN CUSTOM_IMPL", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT25808I ON AT25808 USING STOGROUP @STOGRP@", null, null, 2));

   // ----------------------------------------------------------------------------
   // Table ALARM_TEMPLATE_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ALARM_TEMPLATE_B_T ADD REPEAT_KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4));
   // REPEAT_EXPRESSION is stored in AT2580A in AS2580A. REPEAT_KIND was added just before it with
   // default 0.
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION BLOB(3900K) ", null, null, 4));
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT2580A IN @DBNAME@.AS2580A STORES ALARM_TEMPLATE_B_T COLUMN REPEAT_EXPRESSION", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT2580AI ON AT2580A USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ALARM_TEMPLATE_B_T ADD REPEAT_EXP_NAME VARCHAR(254) ", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table FAULT_HANDLER_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.FAULT_HANDLER_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table LINK_TEMPLATE_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.LINK_TEMPLATE_B_T ADD FLOW_BEGIN_ATID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.LINK_TEMPLATE_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.LINK_TEMPLATE_B_T ADD EXPRESSION CLOB(3900K) ", null, null, 4));
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT2580C IN @DBNAME@.AS2580C STORES LINK_TEMPLATE_B_T COLUMN EXPRESSION", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT2580CI ON AT2580C USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.LINK_TEMPLATE_B_T ADD IS_INBOUND_LINK SMALLINT DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.LINK_TEMPLATE_B_T ADD OUTBOUND_ATID CHAR(16) FOR BIT DATA ", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table VAR_TEMPL_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.VAR_TEMPL_B_T ADD EHTID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.VAR_TEMPL_B_T ADD DERIVED SMALLINT DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.VAR_TEMPL_B_T ADD DISPLAY_ID INTEGER DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.VAR_TEMPL_B_T ADD STID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.VAR_TEMPL_B_T ADD FTID CHAR(16) FOR BIT DATA ", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table PLINK_TEMPL_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD ROW_ID ROWID NOT NULL GENERATED ALWAYS", null, null, 4));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD PROCESS_NAME VARCHAR(220) ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD TARGET_NAMESPACE VARCHAR(250) ", null, null, 4));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD MY_ROLE_IMPL BLOB(3900K) ", null, null, 4));
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT2580F IN @DBNAME@.AS2580F STORES PLINK_TEMPL_B_T COLUMN MY_ROLE_IMPL", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT2580FI ON AT2580F USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD MY_ROLE_LOCALNAME VARCHAR(220) ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD MY_ROLE_NAMESPACE VARCHAR(220) ", null, null, 4));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD THEIR_ROLE_IMPL BLOB(3900K) ", null, null, 4));
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT25810 IN @DBNAME@.AS25810 STORES PLINK_TEMPL_B_T COLUMN THEIR_ROLE_IMPL", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT25810I ON AT25810 USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD THEIR_ROLE_LOCALN VARCHAR(220) ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PLINK_TEMPL_B_T ADD THEIR_ROLE_NAMESP VARCHAR(220) ", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table ASSIGN_TEMPL_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ASSIGN_TEMPL_B_T ADD FROM_PARM3_LANG INTEGER DEFAULT 1 NOT NULL", null, null, 4));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ASSIGN_TEMPL_B_T ADD TO_PARAMETER3 BLOB(3900K) ", null, null, 4));
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT25813 IN @DBNAME@.AS25813 STORES ASSIGN_TEMPL_B_T COLUMN TO_PARAMETER3", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT25813I ON AT25813 USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ASSIGN_TEMPL_B_T ADD TO_PARM3_LANG INTEGER DEFAULT 1 NOT NULL", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table PROCESS_INST_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_INST_B_T ADD TKIID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_INST_B_T ADD PREVIOUS_STATE INTEGER ", null, null, 4));

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.PROCESS_INST_B_T ADD EXEC_ISO_SCOPE SMALLINT DEFAULT 0 NOT NULL", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table SCOPE_INSTANCE_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD EHIID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD RUNNING_EVT_HDLS INTEGER DEFAULT 0 NOT NULL", null, null, 4));
   // IS_ACTIVE defaults to 1, so every existing scope instance counts as active. SI_PIID_PARSI and
   // SI_PI_ST_EH_ACT are built on this column further down.
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD IS_ACTIVE SMALLINT DEFAULT 1 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD INITIATED_COMP SMALLINT DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD COMPENSATE_AIID CHAR(16) FOR BIT DATA ", null, null, 4));
   // Both completion counters are NUMERIC(20) DEFAULT 0, which matches COMPLETION_NUMBER in
   // COMP_PARENT_AIB_T.
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD TOTAL_COMPL_NUMBER NUMERIC(20) DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD SCOPE_COMPL_NUMBER NUMERIC(20) DEFAULT 0 NOT NULL", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD PARENT_COMP_SIID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.SCOPE_INSTANCE_B_T ADD LAST_COMP_SIID CHAR(16) FOR BIT DATA ", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table ACTIVITY_INST_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_INST_B_T ADD EHIID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_INST_B_T ADD P_TKIID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_INST_B_T ADD A_TKIID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_INST_B_T ADD FIRST_ACTIVATED TIMESTAMP ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_INST_B_T ADD INVOCATION_COUNTER INTEGER DEFAULT 0 NOT NULL", null, null, 4));

   // IS51_ACTIVITY defaults to 1, so all existing activity instances match the IS51_ACTIVITY = 1
   // filter in the TASK, TASK_CPROP, TASK_DESC, CUSTOM_PROPERTY and DESCRIPTION views.
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.ACTIVITY_INST_B_T ADD IS51_ACTIVITY SMALLINT DEFAULT 1 NOT NULL", null,null, 4));

   // ----------------------------------------------------------------------------
   // Table EVENT_INST_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.EVENT_INST_B_T ADD EHTID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.EVENT_INST_B_T ADD SIID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.EVENT_INST_B_T ADD TKIID CHAR(16) FOR BIT DATA ", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table REQ_INST_B_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.REQ_INST_B_T ADD EHIID CHAR(16) FOR BIT DATA ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.REQ_INST_B_T ADD TKIID CHAR(16) FOR BIT DATA ", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table AUDIT_LOG_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.AUDIT_LOG_T ADD EVENT_TIME_UTC TIMESTAMP ", null, null, 4));
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.AUDIT_LOG_T ADD VALID_FROM_UTC TIMESTAMP ", null, null, 4));

   // ADDITIONAL_INFO is a CLOB(4096) LOB column, so it gets aux table AT25836 in AS25836. The
   // AUDIT_LOG views recreated later select it.
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.AUDIT_LOG_T ADD ADDITIONAL_INFO CLOB(4096) ", null, null, 4));
   list.add(new TomUpgradeOperation("CREATE AUX TABLE AT25836 IN @DBNAME@.AS25836 STORES AUDIT_LOG_T COLUMN ADDITIONAL_INFO", null, null, 0));
   list.add(new TomUpgradeOperation("CREATE UNIQUE INDEX AT25836I ON AT25836 USING STOGROUP @STOGRP@", null, null, 2));

   // ----------------------------------------------------------------------------
   // Table WORK_ITEM_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.WORK_ITEM_T ADD GROUP_NAME VARCHAR(128) ", null, null, 4));
   // KIND defaults to 0 on existing work items. The recreated WORK_ITEM view exposes it in every
   // branch.
   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.WORK_ITEM_T ADD KIND INTEGER DEFAULT 0 NOT NULL", null, null, 4));

   // ----------------------------------------------------------------------------
   // Table RETRIEVED_USER_T
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("ALTER TABLE @_SQLID@.RETRIEVED_USER_T ADD ASSOC_OID CHAR(16) FOR BIT DATA ", null, null, 4));

   // ----------------------------------------------------------------------------
   // Create new indexes on existing tables.
   // ----------------------------------------------------------------------------

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PTB_NAME_VF_STATE ON @_SQLID@.PROCESS_TEMPL_B_T ( NAME, VALID_FROM, STATE, PTID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PTB_STATE_PTID ON @_SQLID@.PROCESS_TEMPL_B_T ( STATE, PTID ) USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.VT_VTID_PTUTID ON @_SQLID@.SERVICE_TEMPL_B_T ( VTID, PORT_TYPE_UTID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.ATB_KIND_BR_NAME ON @_SQLID@.ACTIVITY_TEMPL_B_T ( KIND, BUSINESS_RELEVANCE, NAME ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.UT_UTID_URI ON @_SQLID@.URI_TEMPLATE_B_T ( UTID, URI ) USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PIB_PIID_STATE ON @_SQLID@.PROCESS_INST_B_T ( PIID, STATE ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PIB_STATE ON @_SQLID@.PROCESS_INST_B_T ( STATE ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PIB_PIID_PTID_STAT ON @_SQLID@.PROCESS_INST_B_T ( PIID, PTID, STATE, STARTER, STARTED ) USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SI_PI_ST_EH_STATE ON @_SQLID@.SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SI_PI_ST_EH_ACT ON @_SQLID@.SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID ) USING STOGROUP @STOGRP@", null, null, 2));
   // This recreates the index dropped at the start with IS_ACTIVE appended. It reuses the old
   // name, so the drop must have run first or this CREATE fails on the existing name.
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SI_PIID_PARSI ON @_SQLID@.SCOPE_INSTANCE_B_T ( PIID, PARENT_SIID, IS_ACTIVE ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SI_PARCOMP_STATE ON @_SQLID@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SI_PIID_STATE ON @_SQLID@.SCOPE_INSTANCE_B_T ( PIID, STATE ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SI_LAST_COMPSIID ON @_SQLID@.SCOPE_INSTANCE_B_T ( LAST_COMP_SIID ) USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.AIB_ATID_PIID_EHID ON @_SQLID@.ACTIVITY_INST_B_T ( ATID, PIID, EHIID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.AIB_PTID ON @_SQLID@.ACTIVITY_INST_B_T ( PTID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.AIB_PIID_STAT_AIID ON @_SQLID@.ACTIVITY_INST_B_T ( PIID, STATE, AIID, ACTIVATED ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.AIB_AI_AT_STAT_PI ON @_SQLID@.ACTIVITY_INST_B_T ( AIID, ATID, STATE, PIID, OWNER, ACTIVATED ) USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EI_AIID ON @_SQLID@.EVENT_INST_B_T ( AIID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.EI_STATE_VTID ON @_SQLID@.EVENT_INST_B_T ( STATE, VTID, EIID, AIID, PIID ) USING STOGROUP @STOGRP@", null, null, 2));

   // The name ends in EHIID, but the key is only (PIID, VTID).
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.RI_PIID_VTID_EHIID ON @_SQLID@.REQ_INST_B_T ( PIID, VTID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.SN_PIID_CTID ON @_SQLID@.VAR_SNAPSHOT_B_T ( PIID, CTID ) USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.PIA_VALUE ON @_SQLID@.PROC_INST_ATTRIB_T ( VALUE ) USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.AIA_PIID ON @_SQLID@.ACT_INST_ATTRIB_T ( PIID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.AIA_VALUE ON @_SQLID@.ACT_INST_ATTRIB_T ( VALUE ) USING STOGROUP @STOGRP@", null, null, 2));

   // WI_GROUP_NAME indexes the GROUP_NAME column added to WORK_ITEM_T above, so it must run after
   // that ALTER.
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WI_GROUP_NAME ON @_SQLID@.WORK_ITEM_T ( GROUP_NAME ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WI_EVERYBODY ON @_SQLID@.WORK_ITEM_T ( EVERYBODY ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WI_REASON ON @_SQLID@.WORK_ITEM_T ( REASON ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WI_OBJID_TYPE_QIID ON @_SQLID@.WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, QIID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WI_OBJID_TYPE_REAS ON @_SQLID@.WORK_ITEM_T ( OBJECT_ID, OBJECT_TYPE, REASON ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WI_ASSOBJ_QIID ON @_SQLID@.WORK_ITEM_T ( ASSOC_OID, ASSOC_OBJECT_TYPE, QIID ) USING STOGROUP @STOGRP@", null, null, 2));
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.WI_ASSOBJ_REASON ON @_SQLID@.WORK_ITEM_T ( ASSOC_OID, ASSOC_OBJECT_TYPE, REASON ) USING STOGROUP @STOGRP@", null, null, 2));

   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.RUT_OWN_QIID ON @_SQLID@.RETRIEVED_USER_T ( OWNER_ID, QIID ) USING STOGROUP @STOGRP@", null, null, 2));
   // RUT_ASSOC indexes the ASSOC_OID column added to RETRIEVED_USER_T above.
   list.add(new TomUpgradeOperation("CREATE INDEX @_SQLID@.RUT_ASSOC ON @_SQLID@.RETRIEVED_USER_T ( ASSOC_OID ) USING STOGROUP @STOGRP@", null, null, 2));

   // ----------------------------------------------------------------------------
   // Recreate the dropped views and create the new ones.
   // ----------------------------------------------------------------------------

    // PROCESS_TEMPLATE view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.PROCESS_TEMPLATE(PTID, NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE ) AS SELECT @_SQLID@.PROCESS_TEMPL_B_T.PTID, @_SQLID@.PROCESS_TEMPL_B_T.NAME, @_SQLID@.PROCESS_TEMPL_B_T.VALID_FROM, @_SQLID@.PROCESS_TEMPL_B_T.TARGET_NAMESPACE, @_SQLID@.PROCESS_TEMPL_B_T.APPLICATION_NAME, @_SQLID@.PROCESS_TEMPL_B_T.VERSION, @_SQLID@.PROCESS_TEMPL_B_T.CREATED, @_SQLID@.PROCESS_TEMPL_B_T.STATE, @_SQLID@.PROCESS_TEMPL_B_T.EXECUTION_MODE, @_SQLID@.PROCESS_TEMPL_B_T.DESCRIPTION, @_SQLID@.PROCESS_TEMPL_B_T.CAN_CALL, @_SQLID@.PROCESS_TEMPL_B_T.CAN_INITIATE, @_SQLID@.PROCESS_TEMPL_B_T.COMP_SPHERE FROM @_SQLID@.PROCESS_TEMPL_B_T", null, null, 3));

    // PROCESS_INSTANCE view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR ) AS SELECT @_SQLID@.PROCESS_INST_B_T.PTID, @_SQLID@.PROCESS_INST_B_T.PIID, @_SQLID@.PROCESS_INST_B_T.NAME, @_SQLID@.PROCESS_INST_B_T.STATE, @_SQLID@.PROCESS_INST_B_T.CREATED, @_SQLID@.PROCESS_INST_B_T.STARTED, @_SQLID@.PROCESS_INST_B_T.COMPLETED, @_SQLID@.PROCESS_INST_B_T.PARENT_NAME, @_SQLID@.PROCESS_INST_B_T.TOP_LEVEL_NAME, @_SQLID@.PROCESS_INST_B_T.STARTER, @_SQLID@.PROCESS_INST_B_T.DESCRIPTION, @_SQLID@.PROCESS_TEMPL_B_T.NAME, @_SQLID@.PROCESS_TEMPL_B_T.DESCRIPTION FROM @_SQLID@.PROCESS_INST_B_T, @_SQLID@.PROCESS_TEMPL_B_T WHERE @_SQLID@.PROCESS_INST_B_T.PTID = @_SQLID@.PROCESS_TEMPL_B_T.PTID", null, null, 3));

    // ACTIVITY view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.ACTIVITY(PIID, AIID, PTID, ATID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE ) AS SELECT @_SQLID@.ACTIVITY_INST_B_T.PIID, @_SQLID@.ACTIVITY_INST_B_T.AIID, @_SQLID@.ACTIVITY_INST_B_T.PTID, @_SQLID@.ACTIVITY_INST_B_T.ATID, @_SQLID@.ACTIVITY_TEMPL_B_T.KIND, @_SQLID@.ACTIVITY_INST_B_T.FINISHED, @_SQLID@.ACTIVITY_INST_B_T.ACTIVATED, @_SQLID@.ACTIVITY_INST_B_T.FIRST_ACTIVATED, @_SQLID@.ACTIVITY_INST_B_T.STARTED, @_SQLID@.ACTIVITY_INST_B_T.STATE, @_SQLID@.ACTIVITY_INST_B_T.OWNER, @_SQLID@.ACTIVITY_INST_B_T.DESCRIPTION, @_SQLID@.ACTIVITY_INST_B_T.EXPIRES, @_SQLID@.ACTIVITY_TEMPL_B_T.NAME, @_SQLID@.ACTIVITY_TEMPL_B_T.DESCRIPTION, @_SQLID@.ACTIVITY_TEMPL_B_T.BUSINESS_RELEVANCE FROM @_SQLID@.ACTIVITY_INST_B_T, @_SQLID@.ACTIVITY_TEMPL_B_T WHERE @_SQLID@.ACTIVITY_INST_B_T.ATID = @_SQLID@.ACTIVITY_TEMPL_B_T.ATID", null, null, 3));

    // EVENT view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME ) AS SELECT @_SQLID@.EVENT_INST_B_T.EIID, @_SQLID@.EVENT_INST_B_T.AIID, @_SQLID@.EVENT_INST_B_T.PIID, @_SQLID@.EVENT_INST_B_T.EHTID, @_SQLID@.EVENT_INST_B_T.SIID, @_SQLID@.SERVICE_TEMPL_B_T.NAME FROM @_SQLID@.EVENT_INST_B_T, @_SQLID@.SERVICE_TEMPL_B_T WHERE @_SQLID@.EVENT_INST_B_T.STATE = 2 AND @_SQLID@.EVENT_INST_B_T.VTID = @_SQLID@.SERVICE_TEMPL_B_T.VTID", null, null, 3));

    // WORK_ITEM view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @_SQLID@.WORK_ITEM_T.WIID, @_SQLID@.WORK_ITEM_T.OWNER_ID, @_SQLID@.WORK_ITEM_T.GROUP_NAME, @_SQLID@.WORK_ITEM_T.EVERYBODY, @_SQLID@.WORK_ITEM_T.OBJECT_TYPE, @_SQLID@.WORK_ITEM_T.OBJECT_ID, @_SQLID@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, @_SQLID@.WORK_ITEM_T.ASSOC_OID, @_SQLID@.WORK_ITEM_T.REASON, @_SQLID@.WORK_ITEM_T.CREATION_TIME, @_SQLID@.WORK_ITEM_T.QIID, @_SQLID@.WORK_ITEM_T.KIND FROM @_SQLID@.WORK_ITEM_T WHERE @_SQLID@.WORK_ITEM_T.QIID IS NULL OR @_SQLID@.WORK_ITEM_T.EVERYBODY = 1 UNION ALL SELECT @_SQLID@.WORK_ITEM_T.WIID, @_SQLID@.WORK_ITEM_T.OWNER_ID, @_SQLID@.WORK_ITEM_T.GROUP_NAME, @_SQLID@.WORK_ITEM_T.EVERYBODY, @_SQLID@.WI_ASSOC_OID_T.OBJECT_TYPE, @_SQLID@.WI_ASSOC_OID_T.OBJECT_ID, @_SQLID@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, @_SQLID@.WORK_ITEM_T.ASSOC_OID, @_SQLID@.WI_ASSOC_OID_T.REASON, @_SQLID@.WORK_ITEM_T.CREATION_TIME, @_SQLID@.WORK_ITEM_T.QIID, @_SQLID@.WORK_ITEM_T.KIND FROM @_SQLID@.WORK_ITEM_T, @_SQLID@.WI_ASSOC_OID_T WHERE @_SQLID@.WORK_ITEM_T.WIID = @_SQLID@.WI_ASSOC_OID_T.WIID AND (@_SQLID@.WORK_ITEM_T.QIID IS NULL OR @_SQLID@.WORK_ITEM_T.EVERYBODY = 1) UNION ALL SELECT @_SQLID@.WORK_ITEM_T.WIID, @_SQLID@.RETRIEVED_USER_T.OWNER_ID, @_SQLID@.WORK_ITEM_T.GROUP_NAME, @_SQLID@.WORK_ITEM_T.EVERYBODY, @_SQLID@.WORK_ITEM_T.OBJECT_TYPE, @_SQLID@.WORK_ITEM_T.OBJECT_ID, @_SQLID@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, @_SQLID@.WORK_ITEM_T.ASSOC_OID, @_SQLID@.WORK_ITEM_T.REASON, @_SQLID@.WORK_ITEM_T.CREATION_TIME, @_SQLID@.WORK_ITEM_T.QIID, @_SQLID@.WORK_ITEM_T.KIND FROM @_SQLID@.WORK_ITEM_T, @_SQLID@.RETRIEVED_USER_T WHERE @_SQLID@.WORK_ITEM_T.QIID = @_SQLID@.RETRIEVED_USER_T.QIID UNION ALL SELECT @_SQLID@.WORK_ITEM_T.WIID, @_SQLID@.RETRIEVED_USER_T.OWNER_ID, @_SQLID@.WORK_ITEM_T.GROUP_NAME, @_SQLID@.WORK_ITEM_T.EVERYBODY, @_SQLID@.WI_ASSOC_OID_T.OBJECT_TYPE, @_SQLID@.WI_ASSOC_OID_T.OBJECT_ID, @_SQLID@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, @_SQLID@.WORK_ITEM_T.ASSOC_OID, @_SQLID@.WI_ASSOC_OID_T.REASON, @_SQLID@.WORK_ITEM_T.CREATION_TIME, @_SQLID@.WORK_ITEM_T.QIID, @_SQLID@.WORK_ITEM_T.KIND FROM @_SQLID@.WORK_ITEM_T, @_SQLID@.RETRIEVED_USER_T, @_SQLID@.WI_ASSOC_OID_T WHERE @_SQLID@.WORK_ITEM_T.QIID = @_SQLID@.RETRIEVED_USER_T.QIID AND @_SQLID@.WORK_ITEM_T.WIID = @_SQLID@.WI_ASSOC_OID_T.WIID", null, null, 3));

    // AUDIT_LOG view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @_SQLID@.AUDIT_LOG_T.ALID,@_SQLID@.AUDIT_LOG_T.EVENT_TIME, @_SQLID@.AUDIT_LOG_T.EVENT_TIME_UTC,@_SQLID@.AUDIT_LOG_T.AUDIT_EVENT, @_SQLID@.AUDIT_LOG_T.PTID,@_SQLID@.AUDIT_LOG_T.PIID, @_SQLID@.AUDIT_LOG_T.SIID,@_SQLID@.AUDIT_LOG_T.VARIABLE_NAME, @_SQLID@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @_SQLID@.AUDIT_LOG_T.PROCESS_INST_NAME, @_SQLID@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @_SQLID@.AUDIT_LOG_T.TOP_LEVEL_PIID, @_SQLID@.AUDIT_LOG_T.PARENT_PI_NAME,@_SQLID@.AUDIT_LOG_T.PARENT_PIID, @_SQLID@.AUDIT_LOG_T.VALID_FROM,@_SQLID@.AUDIT_LOG_T.VALID_FROM_UTC, @_SQLID@.AUDIT_LOG_T.ACTIVITY_NAME,@_SQLID@.AUDIT_LOG_T.ACTIVITY_KIND, @_SQLID@.AUDIT_LOG_T.ACTIVITY_STATE, @_SQLID@.AUDIT_LOG_T.CONTR_LINK_NAME,@_SQLID@.AUDIT_LOG_T.IMPL_NAME, @_SQLID@.AUDIT_LOG_T.PRINCIPAL, @_SQLID@.AUDIT_LOG_T.TERMINAL_NAME,@_SQLID@.AUDIT_LOG_T.VARIABLE_DATA, @_SQLID@.AUDIT_LOG_T.EXCEPTION_TEXT,@_SQLID@.AUDIT_LOG_T.DESCRIPTION, @_SQLID@.AUDIT_LOG_T.CORR_SET_INFO,@_SQLID@.AUDIT_LOG_T.USER_NAME, @_SQLID@.AUDIT_LOG_T.ATID, @_SQLID@.AUDIT_LOG_T.ADDITIONAL_INFO, @_SQLID@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @_SQLID@.AUDIT_LOG_T", null, null, 3));

    // AUDIT_LOG_B view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) AS SELECT @_SQLID@.AUDIT_LOG_T.ALID,@_SQLID@.AUDIT_LOG_T.EVENT_TIME, @_SQLID@.AUDIT_LOG_T.EVENT_TIME_UTC,@_SQLID@.AUDIT_LOG_T.AUDIT_EVENT, @_SQLID@.AUDIT_LOG_T.PTID,@_SQLID@.AUDIT_LOG_T.PIID, @_SQLID@.AUDIT_LOG_T.SIID,@_SQLID@.AUDIT_LOG_T.VARIABLE_NAME, @_SQLID@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @_SQLID@.AUDIT_LOG_T.TOP_LEVEL_PIID,@_SQLID@.AUDIT_LOG_T.PARENT_PIID, @_SQLID@.AUDIT_LOG_T.VALID_FROM,@_SQLID@.AUDIT_LOG_T.VALID_FROM_UTC, @_SQLID@.AUDIT_LOG_T.ATID, @_SQLID@.AUDIT_LOG_T.ACTIVITY_NAME,@_SQLID@.AUDIT_LOG_T.ACTIVITY_KIND, @_SQLID@.AUDIT_LOG_T.ACTIVITY_STATE, @_SQLID@.AUDIT_LOG_T.CONTR_LINK_NAME,@_SQLID@.AUDIT_LOG_T.PRINCIPAL, @_SQLID@.AUDIT_LOG_T.VARIABLE_DATA, @_SQLID@.AUDIT_LOG_T.EXCEPTION_TEXT,@_SQLID@.AUDIT_LOG_T.DESCRIPTION, @_SQLID@.AUDIT_LOG_T.CORR_SET_INFO,@_SQLID@.AUDIT_LOG_T.USER_NAME, @_SQLID@.AUDIT_LOG_T.ADDITIONAL_INFO FROM @_SQLID@.AUDIT_LOG_T WHERE @_SQLID@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3));

    // APPLICATION_COMP view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK ) AS SELECT @_SQLID@.APP_COMPONENT_T.ACOID, @_SQLID@.APP_COMPONENT_T.BUSINESS_RELEVANCE, @_SQLID@.APP_COMPONENT_T.NAME, @_SQLID@.APP_COMPONENT_T.SUPP_AUTO_CLAIM, @_SQLID@.APP_COMPONENT_T.SUPP_CLAIM_SUSP, @_SQLID@.APP_COMPONENT_T.SUPP_DELEGATION, @_SQLID@.APP_COMPONENT_T.SUPPORTS_SUB_TASK FROM @_SQLID@.APP_COMPONENT_T", null, null, 3));

    // TASK view: task instances plus inline activities of kind 43
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUSPENDED, TKTID, TOP_TKIID, TYPE ) AS SELECT @_SQLID@.TASK_INSTANCE_T.TKIID, @_SQLID@.TASK_INSTANCE_T.ACTIVATION_TIME, @_SQLID@.TASK_INSTANCE_T.APP_DEF_ID, @_SQLID@.TASK_INSTANCE_T.APPLICATION_NAME, @_SQLID@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @_SQLID@.TASK_INSTANCE_T.COMPLETION_TIME, @_SQLID@.TASK_INSTANCE_T.CONTAINMENT_CTX_ID, @_SQLID@.TASK_INSTANCE_T.CONTEXT_AUTH, @_SQLID@.TASK_INSTANCE_T.DUE_TIME, @_SQLID@.TASK_INSTANCE_T.EXPIRATION_TIME, @_SQLID@.TASK_INSTANCE_T.FIRST_ACTIVATED, @_SQLID@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @_SQLID@.TASK_INSTANCE_T.IS_AD_HOC, @_SQLID@.TASK_INSTANCE_T.IS_ESCALATED, @_SQLID@.TASK_INSTANCE_T.IS_INLINE, @_SQLID@.TASK_INSTANCE_T.IS_WAIT_FOR_SUBT, @_SQLID@.TASK_INSTANCE_T.KIND, @_SQLID@.TASK_INSTANCE_T.LAST_MODIF_TIME, @_SQLID@.TASK_INSTANCE_T.LAST_STATE_CHANGE, @_SQLID@.TASK_INSTANCE_T.NAME, @_SQLID@.TASK_INSTANCE_T.NAMESPACE, @_SQLID@.TASK_INSTANCE_T.ORIGINATOR, @_SQLID@.TASK_INSTANCE_T.OWNER, @_SQLID@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @_SQLID@.TASK_INSTANCE_T.PRIORITY, @_SQLID@.TASK_INSTANCE_T.START_TIME, @_SQLID@.TASK_INSTANCE_T.STARTER, @_SQLID@.TASK_INSTANCE_T.STATE, @_SQLID@.TASK_INSTANCE_T.SUPP_AUTO_CLAIM, @_SQLID@.TASK_INSTANCE_T.SUPP_CLAIM_SUSP, @_SQLID@.TASK_INSTANCE_T.DELEGATION_SUPP, @_SQLID@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @_SQLID@.TASK_INSTANCE_T.IS_SUSPENDED, @_SQLID@.TASK_INSTANCE_T.TKTID, @_SQLID@.TASK_INSTANCE_T.TOP_TKIID, @_SQLID@.TASK_INSTANCE_T.TYPE FROM @_SQLID@.TASK_INSTANCE_T UNION ALL SELECT @_SQLID@.ACTIVITY_INST_B_T.AIID, @_SQLID@.ACTIVITY_INST_B_T.ACTIVATED, @_SQLID@.APP_COMPONENT_T.ACOID, 'BFM', 0, @_SQLID@.ACTIVITY_INST_B_T.FINISHED, ' ', 0, CAST(NULL AS TIMESTAMP), @_SQLID@.ACTIVITY_INST_B_T.EXPIRES, @_SQLID@.ACTIVITY_INST_B_T.FIRST_ACTIVATED, ' ', 0, 0, 1, 0, 102, @_SQLID@.ACTIVITY_INST_B_T.LAST_MODIFIED, @_SQLID@.ACTIVITY_INST_B_T.LAST_STATE_CHANGE, @_SQLID@.ACTIVITY_TEMPL_B_T.NAME, ' ', @_SQLID@.PROCESS_INST_B_T.STARTER, @_SQLID@.ACTIVITY_INST_B_T.OWNER, @_SQLID@.ACTIVITY_INST_B_T.PIID, 0, @_SQLID@.ACTIVITY_INST_B_T.STARTED, ' ', @_SQLID@.ACTIVITY_INST_B_T.STATE, 0, 0, 0, 0, 0, ' ', ' ', ' ' FROM @_SQLID@.ACTIVITY_INST_B_T, @_SQLID@.ACTIVITY_TEMPL_B_T, @_SQLID@.PROCESS_INST_B_T, @_SQLID@.APP_COMPONENT_T WHERE @_SQLID@.ACTIVITY_INST_B_T.IS51_ACTIVITY = 1 AND @_SQLID@.ACTIVITY_INST_B_T.ATID=@_SQLID@.ACTIVITY_TEMPL_B_T.ATID AND @_SQLID@.ACTIVITY_INST_B_T.PIID=@_SQLID@.PROCESS_INST_B_T.PIID AND @_SQLID@.ACTIVITY_TEMPL_B_T.KIND=43 AND @_SQLID@.APP_COMPONENT_T.NAME = 'BFM'", null, null, 3));

    // TASK_TEMPL view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, TYPE, VALID_FROM ) AS SELECT @_SQLID@.TASK_TEMPLATE_T.TKTID, @_SQLID@.TASK_TEMPLATE_T.APP_DEF_ID, @_SQLID@.TASK_TEMPLATE_T.APPLICATION_NAME, @_SQLID@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @_SQLID@.TASK_TEMPLATE_T.CONTAINMENT_CTX, @_SQLID@.TASK_TEMPLATE_T.CONTEXT_AUTH, @_SQLID@.TASK_TEMPLATE_T.IS_AD_HOC, @_SQLID@.TASK_TEMPLATE_T.IS_INLINE, @_SQLID@.TASK_TEMPLATE_T.KIND, @_SQLID@.TASK_TEMPLATE_T.NAME, @_SQLID@.TASK_TEMPLATE_T.NAMESPACE, @_SQLID@.TASK_TEMPLATE_T.PRIORITY, @_SQLID@.TASK_TEMPLATE_T.STATE, @_SQLID@.TASK_TEMPLATE_T.SUPP_AUTO_CLAIM, @_SQLID@.TASK_TEMPLATE_T.SUPP_CLAIM_SUSP, @_SQLID@.TASK_TEMPLATE_T.SUPP_DELEGATION, @_SQLID@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @_SQLID@.TASK_TEMPLATE_T.TYPE, @_SQLID@.TASK_TEMPLATE_T.VALID_FROM FROM @_SQLID@.TASK_TEMPLATE_T", null, null, 3));

    // ESCALATION view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID ) AS SELECT @_SQLID@.ESCALATION_INST_T.ESIID, @_SQLID@.ESCALATION_INST_T.ACTION, @_SQLID@.ESCALATION_INST_T.ACTIVATION_STATE, @_SQLID@.ESCALATION_INST_T.ACTIVATION_TIME, @_SQLID@.ESCALATION_INST_T.AT_LEAST_EXP_STATE, @_SQLID@.ESCALATION_INST_T.ESTID, @_SQLID@.ESCALATION_INST_T.FIRST_ESIID, @_SQLID@.ESCALATION_INST_T.INCREASE_PRIORITY, @_SQLID@.ESCALATION_INST_T.NAME, @_SQLID@.ESCALATION_INST_T.STATE, @_SQLID@.ESCALATION_INST_T.TKIID FROM @_SQLID@.ESCALATION_INST_T", null, null, 3));

    // ESC_TEMPL view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @_SQLID@.ESCALATION_TEMPL_T.ESTID, @_SQLID@.ESCALATION_TEMPL_T.FIRST_ESTID, @_SQLID@.ESCALATION_TEMPL_T.PREVIOUS_ESTID, @_SQLID@.ESCALATION_TEMPL_T.TKTID, @_SQLID@.ESCALATION_TEMPL_T.CONTAINMENT_CTX_ID, @_SQLID@.ESCALATION_TEMPL_T.NAME, @_SQLID@.ESCALATION_TEMPL_T.ACTIVATION_STATE, @_SQLID@.ESCALATION_TEMPL_T.AT_LEAST_EXP_STATE, @_SQLID@.ESCALATION_TEMPL_T.INCREASE_PRIORITY, @_SQLID@.ESCALATION_TEMPL_T.ACTION FROM @_SQLID@.ESCALATION_TEMPL_T", null, null, 3));

    // ESC_TEMPL_DESC view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @_SQLID@.ESC_TEMPL_LDESC_T.ESTID, @_SQLID@.ESC_TEMPL_LDESC_T.LOCALE, @_SQLID@.ESC_TEMPL_LDESC_T.TKTID, @_SQLID@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @_SQLID@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @_SQLID@.ESC_TEMPL_LDESC_T", null, null, 3));

    // TASK_TEMPL_CPROP view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @_SQLID@.TASK_TEMPL_CPROP_T.TKTID, @_SQLID@.TASK_TEMPL_CPROP_T.NAME, @_SQLID@.TASK_TEMPL_CPROP_T.DATA_TYPE, @_SQLID@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @_SQLID@.TASK_TEMPL_CPROP_T", null, null, 3));

    // ESC_TEMPL_CPROP view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @_SQLID@.ESC_TEMPL_CPROP_T.ESTID, @_SQLID@.ESC_TEMPL_CPROP_T.NAME, @_SQLID@.ESC_TEMPL_CPROP_T.TKTID, @_SQLID@.ESC_TEMPL_CPROP_T.DATA_TYPE, @_SQLID@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @_SQLID@.ESC_TEMPL_CPROP_T", null, null, 3));

    // TASK_TEMPL_DESC view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @_SQLID@.TASK_TEMPL_LDESC_T.TKTID, @_SQLID@.TASK_TEMPL_LDESC_T.LOCALE, @_SQLID@.TASK_TEMPL_LDESC_T.DESCRIPTION, @_SQLID@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @_SQLID@.TASK_TEMPL_LDESC_T", null, null, 3));

    // TASK_CPROP view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @_SQLID@.TASK_INST_CPROP_T.TKIID, @_SQLID@.TASK_INST_CPROP_T.NAME, @_SQLID@.TASK_INST_CPROP_T.DATA_TYPE, @_SQLID@.TASK_INST_CPROP_T.STRING_VALUE FROM @_SQLID@.TASK_INST_CPROP_T UNION ALL SELECT @_SQLID@.ACT_INST_ATTRIB_T.AIID, @_SQLID@.ACT_INST_ATTRIB_T.ATTR_KEY, ' ', @_SQLID@.ACT_INST_ATTRIB_T.VALUE FROM @_SQLID@.ACT_INST_ATTRIB_T, @_SQLID@.ACTIVITY_INST_B_T, @_SQLID@.ACTIVITY_TEMPL_B_T WHERE @_SQLID@.ACT_INST_ATTRIB_T.AIID = @_SQLID@.ACTIVITY_INST_B_T.AIID AND @_SQLID@.ACTIVITY_INST_B_T.IS51_ACTIVITY = 1 AND @_SQLID@.ACTIVITY_INST_B_T.ATID=@_SQLID@.ACTIVITY_TEMPL_B_T.ATID AND @_SQLID@.ACTIVITY_TEMPL_B_T.KIND=43", null, null, 3));

    // ESCALATION_CPROP view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @_SQLID@.ESC_INST_CPROP_T.ESIID, @_SQLID@.ESC_INST_CPROP_T.NAME, @_SQLID@.ESC_INST_CPROP_T.DATA_TYPE, @_SQLID@.ESC_INST_CPROP_T.STRING_VALUE FROM @_SQLID@.ESC_INST_CPROP_T", null, null, 3));

    // TASK_DESC view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @_SQLID@.TASK_INST_LDESC_T.TKIID, @_SQLID@.TASK_INST_LDESC_T.LOCALE, @_SQLID@.TASK_INST_LDESC_T.DESCRIPTION, @_SQLID@.TASK_INST_LDESC_T.DISPLAY_NAME FROM @_SQLID@.TASK_INST_LDESC_T UNION ALL SELECT @_SQLID@.ACTIVITY_INST_B_T.AIID, ' ', @_SQLID@.ACTIVITY_INST_B_T.DESCRIPTION, ' ' FROM @_SQLID@.ACTIVITY_INST_B_T, @_SQLID@.ACTIVITY_TEMPL_B_T WHERE @_SQLID@.ACTIVITY_INST_B_T.IS51_ACTIVITY = 1 AND @_SQLID@.ACTIVITY_INST_B_T.ATID=@_SQLID@.ACTIVITY_TEMPL_B_T.ATID AND @_SQLID@.ACTIVITY_TEMPL_B_T.KIND=43", null, null, 3));

    // ESCALATION_DESC view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @_SQLID@.ESC_INST_LDESC_T.ESIID, @_SQLID@.ESC_INST_LDESC_T.LOCALE, @_SQLID@.ESC_INST_LDESC_T.DESCRIPTION, @_SQLID@.ESC_INST_LDESC_T.DISPLAY_NAME FROM @_SQLID@.ESC_INST_LDESC_T", null, null, 3));

    // CUSTOM_PROPERTY view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.CUSTOM_PROPERTY(OWNER_ID, OWNER_TYPE, NAME, DATA_TYPE, VALUE ) AS SELECT @_SQLID@.TASK_INST_CPROP_T.TKIID, 1, @_SQLID@.TASK_INST_CPROP_T.NAME, @_SQLID@.TASK_INST_CPROP_T.DATA_TYPE, @_SQLID@.TASK_INST_CPROP_T.STRING_VALUE FROM @_SQLID@.TASK_INST_CPROP_T UNION ALL SELECT @_SQLID@.ACT_INST_ATTRIB_T.AIID, 3, @_SQLID@.ACT_INST_ATTRIB_T.ATTR_KEY, ' ', @_SQLID@.ACT_INST_ATTRIB_T.VALUE FROM @_SQLID@.ACT_INST_ATTRIB_T, @_SQLID@.ACTIVITY_INST_B_T, @_SQLID@.ACTIVITY_TEMPL_B_T WHERE @_SQLID@.ACT_INST_ATTRIB_T.AIID = @_SQLID@.ACTIVITY_INST_B_T.AIID AND @_SQLID@.ACTIVITY_INST_B_T.IS51_ACTIVITY = 1 AND @_SQLID@.ACTIVITY_INST_B_T.ATID=@_SQLID@.ACTIVITY_TEMPL_B_T.ATID AND @_SQLID@.ACTIVITY_TEMPL_B_T.KIND=43", null, null, 3));

    // DESCRIPTION view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.DESCRIPTION(OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @_SQLID@.TASK_INST_LDESC_T.TKIID, @_SQLID@.TASK_INST_LDESC_T.LOCALE, 1, @_SQLID@.TASK_INST_LDESC_T.DESCRIPTION, @_SQLID@.TASK_INST_LDESC_T.DISPLAY_NAME FROM @_SQLID@.TASK_INST_LDESC_T UNION ALL SELECT @_SQLID@.ACTIVITY_INST_B_T.AIID, ' ', 3, @_SQLID@.ACTIVITY_INST_B_T.DESCRIPTION, ' ' FROM @_SQLID@.ACTIVITY_INST_B_T, @_SQLID@.ACTIVITY_TEMPL_B_T WHERE @_SQLID@.ACTIVITY_INST_B_T.IS51_ACTIVITY = 1 AND @_SQLID@.ACTIVITY_INST_B_T.ATID=@_SQLID@.ACTIVITY_TEMPL_B_T.ATID AND @_SQLID@.ACTIVITY_TEMPL_B_T.KIND=43", null, null, 3));

    // TASK_AUDIT_LOG view
    list.add(new TomUpgradeOperation("CREATE VIEW @_SQLID@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON ) AS SELECT @_SQLID@.TASK_AUDIT_LOG_T.ALID, @_SQLID@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @_SQLID@.TASK_AUDIT_LOG_T.CONTAINMENT_CTX, @_SQLID@.TASK_AUDIT_LOG_T.ESIID, @_SQLID@.TASK_AUDIT_LOG_T.ESTID, @_SQLID@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @_SQLID@.TASK_AUDIT_LOG_T.FAULT_NAME, @_SQLID@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @_SQLID@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @_SQLID@.TASK_AUDIT_LOG_T.NAME, @_SQLID@.TASK_AUDIT_LOG_T.NAMESPACE, @_SQLID@.TASK_AUDIT_LOG_T.NEW_USER, @_SQLID@.TASK_AUDIT_LOG_T.OLD_USER, @_SQLID@.TASK_AUDIT_LOG_T.PARENT_CTX, @_SQLID@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @_SQLID@.TASK_AUDIT_LOG_T.PARENT_TASK_NS, @_SQLID@.TASK_AUDIT_LOG_T.PARENT_TKIID, @_SQLID@.TASK_AUDIT_LOG_T.PRINCIPAL, @_SQLID@.TASK_AUDIT_LOG_T.TASK_KIND, @_SQLID@.TASK_AUDIT_LOG_T.TASK_STATE, @_SQLID@.TASK_AUDIT_LOG_T.TKIID, @_SQLID@.TASK_AUDIT_LOG_T.TKTID, @_SQLID@.TASK_AUDIT_LOG_T.TOP_TKIID, @_SQLID@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @_SQLID@.TASK_AUDIT_LOG_T.WI_REASON FROM @_SQLID@.TASK_AUDIT_LOG_T", null, null, 3));

// The list now ends with the views. Anything appended after this point runs after views that may
// depend on it.
return list;
}

  // No part holds the 5.1 operations for these systems: they upgrade nothing.
  public final List getUpgradeOperationsDerby() { return new ArrayList(); }
  public final List getUpgradeOperationsMsSql2000Unicode() { return new ArrayList(); }
  public final List getUpgradeOperationsDb2V8zOs() { return new ArrayList(); }
}

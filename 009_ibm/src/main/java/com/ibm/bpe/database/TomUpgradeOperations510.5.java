package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Sybase 12.5 schema upgrade steps as one ordered list of TomUpgradeOperation entries.
 * Each entry pairs an SQL statement with an integer code, and the code stays the same for each
 * statement type: 6 for view drops, 7 for index drops, 1 for table creates, 2 for index creates, 4
 * for table alters and 3 for view creates.
 */
class TomUpgradeOperations510 extends AbstractSchemaUpgradeOperations {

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
  
}

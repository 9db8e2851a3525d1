package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of schema upgrade statements for this schema step. Each statement is wrapped in a
 * TomUpgradeOperation whose last argument groups it by kind. In this list, 6 is used for view
 * drops, 7 for index drops, 1 for table creation, 4 for ALTER TABLE, 2 for index creation and 3
 * for view creation.
 */
class TomUpgradeOperations510 extends AbstractSchemaUpgradeOperations {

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
}

package com.ibm.bpe.database;

final class UpgradeOperations600 extends UpgradeOperations
{
  /**
   * Returns the DDL operations that upgrade an INFORMIX database.
   * Each operation carries its statement, the tablespace it uses, the same statement
   * without the tablespace, and the kind of the statement.
   */
  TomDDLOperation[] getINFORMIXOperations()
  {
    // The array length must be at least the number of ops[i++] assignments below. One assignment
    // too many throws ArrayIndexOutOfBoundsException. Any slot left unfilled stays null in the
    // returned array. Change this size whenever a statement is added or removed.
    final TomDDLOperation[] ops = new TomDDLOperation[231];
    
    // i always points at the next free slot. Every statement is appended with ops[i++], so the
    // array order is the order the statements are listed in. Moving a line changes where it sits
    // relative to the drops, alters and creates it depends on.
    int i = 0;
    
    /* 
     * Drop the views
     */
    
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6);
    // The views are dropped first because the later ALTER TABLE statements change tables they
    // select from. Several views are also recreated further down with new column lists. A view
    // cannot be recreated under a name that still exists.
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6);
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.CUSTOM_PROPERTY", null, null, 6);
    // CUSTOM_PROPERTY and DESCRIPTION are only dropped. No CREATE VIEW for either name appears
    // later in this list.
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.DESCRIPTION", null, null, 6);
    
    // TASK_AUDIT_LOG is recreated at the end so it can expose FAULT_TYPE_NAME. That column is
    // added to TASK_AUDIT_LOG_T in the alter section.
    ops[i++] = new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6);
    
    /* 
     * Drop the indices
     */
    
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PI_ST_EH_STATE", null, null, 7);
    // This and the neighbouring index drops make room for indices that are rebuilt later with
    // extra columns, often under new names. For example, SI_PI_ST_EH_STATE gives way to
    // SI_PI_ST_EH_STA_FE, which adds ENCLOSING_FEIID.
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PI_ST_EH_ACT", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.SI_PARCOMP_STATE", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.AIB_ATID_PIID_EHID", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.SVI_PIID_CTID_EHID", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.SVI_SIID", null, null, 7);
    // EI_PIID_VTID is recreated under the same name with IS_PRIMARY_EVENT_INSTANCE added. The drop
    // has to run before that create, or the create fails because the name is already in use.
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.EI_PIID_VTID", null, null, 7);
    // EI_STATE_VTID is also recreated under the same name, now with the columns (VTID, STATE,
    // EIID, AIID, PIID). The drop must precede it.
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.EI_STATE_VTID", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.CL_PI_TAT_EH_SAT", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.EHI_SIID", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.CWP_PI_AT_CSCO_EHI", null, null, 7);
    // AWI_PIID is recreated later on AWAITED_INVOCATION_T with the same name and column. Dropping
    // it first keeps that create from colliding with the existing index.
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.AWI_PIID", null, null, 7);
    // WI_ASSOBJ_REASON is rebuilt later with PARENT_WIID appended. That column only exists after
    // the WORK_ITEM_T alter, so the new index must come after it.
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_REASON", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.WI_ASSOBJ_QIID", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.AIA_PIID", null, null, 7);
    // The name AIA_VALUE is reused for an index on the new ACTIVITY_INSTANCE_ATTR_B_T. This drop
    // has to run before that create.
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.AIA_VALUE", null, null, 7);
    ops[i++] = new TomDDLOperation("DROP INDEX @SCHEMA@.DBQI_SEL", null, null, 7);
    
    /* 
     * Create new tables
     */
    
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( PTID CHAR(24) NOT NULL , ATTR_KEY VARCHAR(220) NOT NULL , VALUE VARCHAR(254) , PRIMARY KEY ( PTID, ATTR_KEY ) ) IN TEMPLATE LOCK MODE ROW",
        "TEMPLATE",
        "CREATE TABLE @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( PTID CHAR(24) NOT NULL , ATTR_KEY VARCHAR(220) NOT NULL , VALUE VARCHAR(254) , PRIMARY KEY ( PTID, ATTR_KEY ) )  LOCK MODE ROW",
        1);
    // Creating tables always follows the same shape. The first argument places the table in a
    // named tablespace. The second names that tablespace. The third is the same statement with the
    // IN clause removed, which leaves two spaces before LOCK MODE. The last argument is the
    // statement kind; in this method it is 1 for tables, 2 for indices, 3 for views, 4 for alters,
    // 6 for view drops and 7 for index drops. Keep the first and third statements identical apart
    // from the IN clause.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.PTAB_PTID ON @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ( PTID )", null, null, 2);
    
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( ATID CHAR(24) NOT NULL , ATTR_KEY VARCHAR(192) NOT NULL , ATTR_VALUE VARCHAR(254) , PTID CHAR(24) NOT NULL , PRIMARY KEY ( ATID, ATTR_KEY ) ) IN TEMPLATE LOCK MODE ROW",
        "TEMPLATE",
        "CREATE TABLE @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( ATID CHAR(24) NOT NULL , ATTR_KEY VARCHAR(192) NOT NULL , ATTR_VALUE VARCHAR(254) , PTID CHAR(24) NOT NULL , PRIMARY KEY ( ATID, ATTR_KEY ) )  LOCK MODE ROW",
        1);
    // Index statements pass null for both the tablespace and the alternative statement. They are
    // placed wherever the engine defaults to.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.ATAB_PTID ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( PTID )", null, null, 2);
    // ATAB_VALUE indexes the nullable ATTR_VALUE column. It supports lookups by value, not by
    // owner.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.ATAB_VALUE ON @SCHEMA@.ACTIVITY_TEMPLATE_ATTR_B_T ( ATTR_VALUE )", null, null, 2);
    
    // ATID is the primary key here, so each template activity has at most one row in this table.
    // PTID gets its own index below.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( ATID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , COUNTER_CTID CHAR(24) NOT NULL , SUCCESSFUL_BRANCHES_ONLY SMALLINT NOT NULL , START_COUNTER_LANGUAGE INTEGER NOT NULL , FINAL_COUNTER_LANGUAGE INTEGER NOT NULL , COMPLETION_CONDITION_LANGUAGE INTEGER NOT NULL , START_COUNTER_EXPRESSION BYTE , FINAL_COUNTER_EXPRESSION BYTE , COMPLETION_COND_EXPRESSION BYTE , FOR_EACH_METHOD VARCHAR(254) , START_COUNTER_EXPRESSION_MAP BYTE , FINAL_COUNTER_EXPRESSION_MAP BYTE , COMPLETION_COND_EXPRESSION_MAP BYTE ) IN TEMPLATE LOCK MODE ROW",
        "TEMPLATE",
        "CREATE TABLE @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( ATID CHAR(24) NOT NULL PRIMARY KEY, PTID CHAR(24) NOT NULL , COUNTER_CTID CHAR(24) NOT NULL , SUCCESSFUL_BRANCHES_ONLY SMALLINT NOT NULL , START_COUNTER_LANGUAGE INTEGER NOT NULL , FINAL_COUNTER_LANGUAGE INTEGER NOT NULL , COMPLETION_CONDITION_LANGUAGE INTEGER NOT NULL , START_COUNTER_EXPRESSION BYTE , FINAL_COUNTER_EXPRESSION BYTE , COMPLETION_COND_EXPRESSION BYTE , FOR_EACH_METHOD VARCHAR(254) , START_COUNTER_EXPRESSION_MAP BYTE , FINAL_COUNTER_EXPRESSION_MAP BYTE , COMPLETION_COND_EXPRESSION_MAP BYTE )  LOCK MODE ROW",
        1);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.FET_PTID ON @SCHEMA@.FOR_EACH_TEMPLATE_B_T ( PTID )", null, null, 2);
    
    // The composite key (PTID, SOURCE, KIND) allows several graphical models per process template,
    // one for each source and kind pair.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.GRAPHICAL_PROCESS_MODEL_T ( PTID CHAR(24) NOT NULL , SOURCE VARCHAR(100) NOT NULL , KIND VARCHAR(100) NOT NULL , GRAPHICAL_DATA BYTE , ID_MAPPING BYTE , PRIMARY KEY ( PTID, SOURCE, KIND ) ) IN TEMPLATE LOCK MODE ROW",
        "TEMPLATE",
        "CREATE TABLE @SCHEMA@.GRAPHICAL_PROCESS_MODEL_T ( PTID CHAR(24) NOT NULL , SOURCE VARCHAR(100) NOT NULL , KIND VARCHAR(100) NOT NULL , GRAPHICAL_DATA BYTE , ID_MAPPING BYTE , PRIMARY KEY ( PTID, SOURCE, KIND ) )  LOCK MODE ROW",
        1);
    
    // Template-level tables go to the TEMPLATE tablespace. Instance-level tables go to INSTANCE.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, CTID CHAR(24) NOT NULL , PAID CHAR(24) NOT NULL , PTID CHAR(24) NOT NULL , QUERY_TYPE INTEGER NOT NULL ) IN TEMPLATE LOCK MODE ROW",
        "TEMPLATE",
        "CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, CTID CHAR(24) NOT NULL , PAID CHAR(24) NOT NULL , PTID CHAR(24) NOT NULL , QUERY_TYPE INTEGER NOT NULL )  LOCK MODE ROW",
        1);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.QVT_PTID ON @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T ( PTID )", null, null, 2);
    
    // new table to persist invoke results
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.INVOKE_RESULT2_B_T ( IRID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , EHIID CHAR(24) , FEIID CHAR(24) , STATE INTEGER NOT NULL , INVOKE_RESULT BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.INVOKE_RESULT2_B_T ( IRID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , EHIID CHAR(24) , FEIID CHAR(24) , STATE INTEGER NOT NULL , INVOKE_RESULT BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    // EHIID and FEIID are nullable in this table, so index lookups on this key have to match null
    // columns explicitly.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.IR2_PI_AT_EH_FE ON @SCHEMA@.INVOKE_RESULT2_B_T ( PIID, ATID, EHIID, FEIID )", null, null, 2);
    
    // new table to persist progress counters
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.PROGRESS_COUNTER_T ( PIID CHAR(24) NOT NULL PRIMARY KEY, COUNTER INT8 NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.PROGRESS_COUNTER_T ( PIID CHAR(24) NOT NULL PRIMARY KEY, COUNTER INT8 NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);

    // The primary key (SIID, TKIID) allows one row for each scope and task pair. A duplicate pair
    // is rejected.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( SIID CHAR(24) NOT NULL , TKIID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SIID, TKIID ) ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.RELEVANT_SCOPE_ATASK_T ( SIID CHAR(24) NOT NULL , TKIID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( SIID, TKIID ) )  LOCK MODE ROW",
        1); 

    // table to store some meta data about the configuration
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER VARCHAR(64) NOT NULL PRIMARY KEY, DESCRIPTION VARCHAR(128) , PROPERTY INTEGER , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER VARCHAR(64) NOT NULL PRIMARY KEY, DESCRIPTION VARCHAR(128) , PROPERTY INTEGER , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);

    // ACTIVITY_INSTANCE_ATTR_B_T gets a surrogate PKID key because EHIID, FEIID and AIID are
    // nullable and cannot be part of a primary key. Uniqueness of the attribute is enforced by
    // AIA_UNIQUE instead.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , EHIID CHAR(24) , FEIID CHAR(24) , AIID CHAR(24) , ATTR_KEY VARCHAR(189) NOT NULL , ATTR_VALUE VARCHAR(254) , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) NOT NULL , ATID CHAR(24) NOT NULL , EHIID CHAR(24) , FEIID CHAR(24) , AIID CHAR(24) , ATTR_KEY VARCHAR(189) NOT NULL , ATTR_VALUE VARCHAR(254) , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    // AIA_UNIQUE rejects a second row for the same (PIID, ATID, EHIID, FEIID, ATTR_KEY)
    // combination.
    ops[i++] = new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.AIA_UNIQUE ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( PIID, ATID, EHIID, FEIID, ATTR_KEY )", null, null, 2);
    // AIA_AIID backs the recreated ACTIVITY_ATTRIBUTE view, which reads rows by AIID.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_AIID ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( AIID )", null, null, 2);
    // This reuses the index name dropped earlier, now on the new attribute table.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.AIA_VALUE ON @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ( ATTR_VALUE )", null, null, 2);

    // SELECT_CLAUSE and WHERE_CLAUSE are TEXT, so stored queries are not limited by a VARCHAR
    // length.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.STORED_QUERY_T ( SQID CHAR(24) NOT NULL PRIMARY KEY, KIND INTEGER NOT NULL , NAME VARCHAR(64) NOT NULL , OWNER_ID VARCHAR(128) NOT NULL , SELECT_CLAUSE TEXT NOT NULL , WHERE_CLAUSE TEXT , ORDER_CLAUSE VARCHAR(254) , THRESHOLD INTEGER , TIMEZONE VARCHAR(63) , CREATOR VARCHAR(128) , TYPE VARCHAR(128) , PROPERTY BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.STORED_QUERY_T ( SQID CHAR(24) NOT NULL PRIMARY KEY, KIND INTEGER NOT NULL , NAME VARCHAR(64) NOT NULL , OWNER_ID VARCHAR(128) NOT NULL , SELECT_CLAUSE TEXT NOT NULL , WHERE_CLAUSE TEXT , ORDER_CLAUSE VARCHAR(254) , THRESHOLD INTEGER , TIMEZONE VARCHAR(63) , CREATOR VARCHAR(128) , TYPE VARCHAR(128) , PROPERTY BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    // SQ_NAME makes a query name unique for each kind and owner. Two owners may use the same name.
    ops[i++] = new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.SQ_NAME ON @SCHEMA@.STORED_QUERY_T ( KIND, OWNER_ID, NAME )", null, null, 2);

    // PARENT_FEIID is nullable, so a row without a parent can exist alongside nested rows.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.FOR_EACH_INSTANCE_B_T ( FEIID CHAR(24) NOT NULL PRIMARY KEY, PARENT_FEIID CHAR(24) , PIID CHAR(24) NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.FOR_EACH_INSTANCE_B_T ( FEIID CHAR(24) NOT NULL PRIMARY KEY, PARENT_FEIID CHAR(24) , PIID CHAR(24) NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    // FEI_PIID supports reading all rows that belong to one process instance.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.FEI_PIID ON @SCHEMA@.FOR_EACH_INSTANCE_B_T ( PIID )", null, null, 2);

    // This table has one typed value column per type: STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE
    // and TIMESTAMP_VALUE. TYPE selects which of them applies.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, CTID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , PAID CHAR(24) NOT NULL , VARIABLE_NAME VARCHAR(254) NOT NULL , PROPERTY_NAME LVARCHAR NOT NULL , PROPERTY_NAMESPACE VARCHAR(254) NOT NULL , TYPE INTEGER NOT NULL , GENERIC_VALUE LVARCHAR , STRING_VALUE LVARCHAR , NUMBER_VALUE INT8 , DECIMAL_VALUE DOUBLE PRECISION , TIMESTAMP_VALUE DATETIME YEAR TO FRACTION(3) , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, CTID CHAR(24) NOT NULL , PIID CHAR(24) NOT NULL , PAID CHAR(24) NOT NULL , VARIABLE_NAME VARCHAR(254) NOT NULL , PROPERTY_NAME LVARCHAR NOT NULL , PROPERTY_NAMESPACE VARCHAR(254) NOT NULL , TYPE INTEGER NOT NULL , GENERIC_VALUE LVARCHAR , STRING_VALUE LVARCHAR , NUMBER_VALUE INT8 , DECIMAL_VALUE DOUBLE PRECISION , TIMESTAMP_VALUE DATETIME YEAR TO FRACTION(3) , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_CT_PA ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, CTID, PAID )", null, null, 2);
    // This index and the next two pair PIID with one typed value column each. That lets range
    // queries on a single type use an index.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_NUM ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, NUMBER_VALUE )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_DEC ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, DECIMAL_VALUE )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.QVI_PI_TIME ON @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ( PIID, TIMESTAMP_VALUE )", null, null, 2);

    // SYNC_T holds only an identifier and a version. Its primary key rejects a duplicate
    // identifier.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.SYNC_T ( IDENTIFIER VARCHAR(254) NOT NULL PRIMARY KEY, VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.SYNC_T ( IDENTIFIER VARCHAR(254) NOT NULL PRIMARY KEY, VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    // MV_CTR_T stores the SELECT, WHERE and ORDER clauses together with timing columns. UPDATED
    // and UPD_INTERVAL are mandatory. UPD_STARTED and AVG_UPD_TIME may stay null.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.MV_CTR_T ( ID INTEGER NOT NULL PRIMARY KEY, SELECT_CLAUSE LVARCHAR NOT NULL , WHERE_CLAUSE LVARCHAR , ORDER_CLAUSE LVARCHAR , TBL_SPACE VARCHAR(32) NOT NULL , UPDATED DATETIME YEAR TO FRACTION(3) NOT NULL , UPD_STARTED DATETIME YEAR TO FRACTION(3) , AVG_UPD_TIME INT8 , UPD_INTERVAL INT8 NOT NULL , IS_UPDATING SMALLINT NOT NULL , ACTIVE_MV SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.MV_CTR_T ( ID INTEGER NOT NULL PRIMARY KEY, SELECT_CLAUSE LVARCHAR NOT NULL , WHERE_CLAUSE LVARCHAR , ORDER_CLAUSE LVARCHAR , TBL_SPACE VARCHAR(32) NOT NULL , UPDATED DATETIME YEAR TO FRACTION(3) NOT NULL , UPD_STARTED DATETIME YEAR TO FRACTION(3) , AVG_UPD_TIME INT8 , UPD_INTERVAL INT8 NOT NULL , IS_UPDATING SMALLINT NOT NULL , ACTIVE_MV SMALLINT NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    // MV_MODS_T records a modification time for each OID under its own PKID. The same OID may
    // therefore appear more than once.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.MV_MODS_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, OID CHAR(24) NOT NULL , MODIFIED DATETIME YEAR TO FRACTION(3) NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.MV_MODS_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, OID CHAR(24) NOT NULL , MODIFIED DATETIME YEAR TO FRACTION(3) NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    // There are two message columns: a fixed CHAR(2668) column and a BYTE column for longer
    // content. Both are nullable. PIID is also nullable here.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) , CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , REASON INTEGER NOT NULL , ENGINE_MESSAGE_S CHAR(2668) , ENGINE_MESSAGE_L BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, PIID CHAR(24) , CREATION_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , REASON INTEGER NOT NULL , ENGINE_MESSAGE_S CHAR(2668) , ENGINE_MESSAGE_L BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_PIID ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( PIID )", null, null, 2);
    // SEM_REAS supports selecting saved messages by REASON alone.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SEM_REAS ON @SCHEMA@.SAVED_ENGINE_MESSAGE_B_T ( REASON )", null, null, 2);

    // SCHEDULED_TIME and SCHEDULER_ID are both mandatory for every timer row.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, SCHEDULED_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , SCHEDULER_ID VARCHAR(254) NOT NULL , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.NAVIGATION_CLEANUP_TIMER_B_T ( PKID CHAR(24) NOT NULL PRIMARY KEY, SCHEDULED_TIME DATETIME YEAR TO FRACTION(3) NOT NULL , SCHEDULER_ID VARCHAR(254) NOT NULL , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);

    // SCHEDULER_ID is the primary key, so one scheduler entry maps to exactly one row. SCEACT_OID
    // gives the reverse lookup by OID.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.SCHEDULER_ACTION_T ( SCHEDULER_ID VARCHAR(254) NOT NULL PRIMARY KEY, OID CHAR(24) NOT NULL , ACTION_OBJECT BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
        "INSTANCE",
        "CREATE TABLE @SCHEMA@.SCHEDULER_ACTION_T ( SCHEDULER_ID VARCHAR(254) NOT NULL PRIMARY KEY, OID CHAR(24) NOT NULL , ACTION_OBJECT BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
        1);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SCEACT_OID ON @SCHEMA@.SCHEDULER_ACTION_T ( OID )", null, null, 2);

    // TMAIL_T is keyed per state transition and locale, so each locale can carry its own subject
    // and body. HASH_CODE is indexed separately.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.TMAIL_T ( MNTID CHAR(24) NOT NULL , FROM_STATE INTEGER NOT NULL , TO_STATE INTEGER NOT NULL , LOCALE VARCHAR(32) NOT NULL , HASH_CODE INTEGER NOT NULL , SUBJECT VARCHAR(254) NOT NULL , BODY_TEXT TEXT , PRIMARY KEY ( MNTID, FROM_STATE, TO_STATE, LOCALE ) ) IN TEMPLATE LOCK MODE ROW",
            "TEMPLATE",
            "CREATE TABLE @SCHEMA@.TMAIL_T ( MNTID CHAR(24) NOT NULL , FROM_STATE INTEGER NOT NULL , TO_STATE INTEGER NOT NULL , LOCALE VARCHAR(32) NOT NULL , HASH_CODE INTEGER NOT NULL , SUBJECT VARCHAR(254) NOT NULL , BODY_TEXT TEXT , PRIMARY KEY ( MNTID, FROM_STATE, TO_STATE, LOCALE ) )  LOCK MODE ROW",
            1);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.EMT_HC ON @SCHEMA@.TMAIL_T ( HASH_CODE )", null, null, 2);
    
    // TKIID is the primary key, which allows at most one context row per task. TC_CCID supports
    // lookups by containment context.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_CONTEXT_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , SERVICE_CONTEXT BYTE , VERSION_ID SMALLINT NOT NULL ) IN INSTANCE LOCK MODE ROW",
            "INSTANCE",
            "CREATE TABLE @SCHEMA@.TASK_CONTEXT_T ( TKIID CHAR(24) NOT NULL PRIMARY KEY, CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , SERVICE_CONTEXT BYTE , VERSION_ID SMALLINT NOT NULL )  LOCK MODE ROW",
            1);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TC_CCID ON @SCHEMA@.TASK_CONTEXT_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    
    // The key (OID, KIND) allows one timer for each kind per object.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_TIMER_T ( OID CHAR(24) NOT NULL , KIND INTEGER NOT NULL , SCHEDULER_ID VARCHAR(254) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( OID, KIND ) ) IN INSTANCE LOCK MODE ROW",
            "INSTANCE",
            "CREATE TABLE @SCHEMA@.TASK_TIMER_T ( OID CHAR(24) NOT NULL , KIND INTEGER NOT NULL , SCHEDULER_ID VARCHAR(254) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( OID, KIND ) )  LOCK MODE ROW",
            1);
    
    // IMAIL_T uses the same transition-and-locale key as TMAIL_T, but keyed by OBJECT_ID. It is
    // stored in the INSTANCE tablespace.
    ops[i++] = new TomDDLOperation("CREATE TABLE @SCHEMA@.IMAIL_T ( OBJECT_ID CHAR(24) NOT NULL , FROM_STATE INTEGER NOT NULL , TO_STATE INTEGER NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , SUBJECT VARCHAR(254) NOT NULL , URI VARCHAR(254) , BODY_TEXT TEXT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( OBJECT_ID, FROM_STATE, TO_STATE, LOCALE ) ) IN INSTANCE LOCK MODE ROW",
            "INSTANCE",
            "CREATE TABLE @SCHEMA@.IMAIL_T ( OBJECT_ID CHAR(24) NOT NULL , FROM_STATE INTEGER NOT NULL , TO_STATE INTEGER NOT NULL , LOCALE VARCHAR(32) NOT NULL , CONTAINMENT_CONTEXT_ID CHAR(24) NOT NULL , SUBJECT VARCHAR(254) NOT NULL , URI VARCHAR(254) , BODY_TEXT TEXT , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( OBJECT_ID, FROM_STATE, TO_STATE, LOCALE ) )  LOCK MODE ROW",
            1);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.IMN_CTX ON @SCHEMA@.IMAIL_T ( CONTAINMENT_CONTEXT_ID )", null, null, 2);
    
    /* 
     * Modify existing tables
     */

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD IS_AD_HOC SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    // A NOT NULL column added to a table that already has rows needs a DEFAULT. The existing rows
    // take that value; here EXTENDED_AUTO_DELETE becomes 2.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD EXTENDED_AUTO_DELETE INTEGER DEFAULT 2 NOT NULL", null, null, 4);
    // Existing process templates get CONTINUE_ON_ERROR = 1, so their stored behaviour after the
    // upgrade matches the trailing comment.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL", null, null, 4); // default: true
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD IGNORE_MISSING_DATA INTEGER DEFAULT 0 NOT NULL", null, null, 4);

    // Columns added without DEFAULT and NOT NULL stay null in every existing row. Code reading
    // them must cope with null.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD FOR_EACH_ATID CHAR(24) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID CHAR(24) ", null, null, 4);
    
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD ENCLOSING_FOR_EACH_ATID CHAR(24) ", null, null, 4);
    // Every existing activity template gets IS_END_ACTIVITY = 0.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD IS_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD PARENT_ATID CHAR(24) ", null, null, 4);
    // HAS_CROSSING_LINK is nullable with no default, so existing rows read as null rather than 0.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD HAS_CROSSING_LINK SMALLINT ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPLATE_B_T ADD EXPRESSION_MAP BYTE ", null, null, 4);

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BYTE ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BYTE ", null, null, 4);

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD ENCLOSING_FOR_EACH_ATID CHAR(24) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP BYTE ", null, null, 4);

    // Existing reset templates get KIND = 1.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.RESET_TEMPLATE_B_T ADD KIND INTEGER DEFAULT 1 NOT NULL", null, null, 4);

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD FROM_SPEC INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.VARIABLE_TEMPLATE_B_T ADD IS_QUERYABLE SMALLINT DEFAULT 0 NOT NULL", null, null, 4); // default: false
    
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD FROM_EXPRESSION_MAP BYTE ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ASSIGN_TEMPLATE_B_T ADD TO_EXPRESSION_MAP BYTE ", null, null, 4);
    
    // Existing property aliases get MSG_TYPE_KIND = 1. PROPERTY_TYPE_UTID and PROPERTY_TYPE_NAME
    // stay null for them.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD MSG_TYPE_KIND INTEGER DEFAULT 1 NOT NULL", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD PROPERTY_TYPE_UTID CHAR(24) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD PROPERTY_TYPE_NAME LVARCHAR ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T ADD IS_DEFINED_INLINE SMALLINT DEFAULT 0 NOT NULL", null, null, 4); // default: false

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BYTE ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.EHALARM_TEMPLATE_B_T ADD REPEAT_EXPRESSION_MAP BYTE ", null, null, 4);

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_TEMPLATE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL", null, null, 4);

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD SCHEDULER_TASK_ID VARCHAR(254) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD RESUMES DATETIME YEAR TO FRACTION(3) ", null, null, 4);
    // PENDING_SKIP_REQUEST defaults to 0 for every existing process instance.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD PENDING_SKIP_REQUEST SMALLINT DEFAULT 0 NOT NULL", null, null, 4); // default: false
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_INSTANCE_B_T ADD UNHANDLED_EXCEPTION BYTE ", null, null, 4);

    // ENCLOSING_FEIID must exist before the new SI_PI_ST_EH_STA_FE and SI_PI_ST_EH_ACT_FE indices
    // are created. That is why all alters run before the index section.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD ENCLOSING_FEIID CHAR(24) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD ENCLOSING_FOR_EACH_END_AIID CHAR(24) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD IS_TERMINATION_FROM_FOR_EACH SMALLINT DEFAULT 0 NOT NULL", null, null, 4); // default: false
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID CHAR(24) ", null, null, 4);
    
    // ENCLOSING_FEIID on activity instances is used both by the AIB_PI_ATID_EH_FE index and by the
    // recreated ACTIVITY view.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD ENCLOSING_FEIID CHAR(24) ", null, null, 4);
    // Existing activity instances get STOP_REASON = 1. The recreated ACTIVITY view exposes this
    // column.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL", null, null, 4);
    // The FOR_EACH_* counters are nullable INT8 columns. They stay null for existing rows.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_START_COUNTER_VALUE INT8 ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_FINAL_COUNTER_VALUE INT8 ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_CURRENT_COUNTER_VALUE INT8 ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_COMPLETED_BRANCHES INT8 ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_FAILED_BRANCHES INT8 ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_MAX_COMPL_BRANCHES INT8 ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD FOR_EACH_AWAITED_BRANCHES INT8 ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD MAY_HAVE_SUBPROCESS SMALLINT ", null, null, 4);
    // SKIP_REQUESTED is selected by the recreated ACTIVITY view, so it must be added before that
    // view is created.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL", null, null, 4); // false
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_INSTANCE_B_T ADD JUMP_TARGET_ATID CHAR(24) ", null, null, 4);

    // FEIID is needed before SVI_PI_CT_EH_FE is created further down.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ADD FEIID CHAR(24) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ADD IS_QUERYABLE SMALLINT DEFAULT 0 NOT NULL", null, null, 4); // default: false
    
    // Existing event instances become primary instances, because of DEFAULT 1. The EI_PIID_PRIM
    // and EI_PIID_VTID indices include this column.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD IS_PRIMARY_EVENT_INSTANCE SMALLINT DEFAULT 1 NOT NULL", null, null, 4); // default: true
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD NEXT_POSTED_EVENT CHAR(24) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD LAST_POSTED_EVENT CHAR(24) ", null, null, 4);
    // POST_COUNT starts at 0 for rows that already exist.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_INSTANCE_B_T ADD POST_COUNT INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.REQUEST_INSTANCE_B_T ADD FEIID CHAR(24) ", null, null, 4);

    // CL_PI_TAT_EH_FE_SA indexes this FEIID column, so the alter must come first.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.CROSSING_LINK_INSTANCE_B_T ADD FEIID CHAR(24) ", null, null, 4);
    
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T ADD FEIID CHAR(24) ", null, null, 4);
    
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.UNDO_ACTION_B_T ADD PARENT_FEIID CHAR(24) ", null, null, 4);
    // PARENT_FEIID is the last column of the CWP_PI_AT_CS_EH_FE index.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.COMP_WORK_PENDING_B_T ADD PARENT_FEIID CHAR(24) ", null, null, 4);

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD STARTER_EXPIRES DATETIME YEAR TO FRACTION(3) ", null, null, 4);
    
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD AIID CHAR(24) ", null, null, 4);

    // PARENT_WIID is appended to the rebuilt WI_ASSOBJ_REASON index.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID CHAR(24) ", null, null, 4);
    // Existing work items get AUTH_INFO = 0.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL", null, null, 4);

    // Existing staff query instances become shareable (1) and not transferred (0).
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD IS_SHAREABLE SMALLINT DEFAULT 1 NOT NULL", null, null, 4); // default: true
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD IS_TRANSFERRED SMALLINT DEFAULT 0 NOT NULL", null, null, 4);  // default: false
    // SR_HASH_CODE is nullable and has no default.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD SR_HASH_CODE INTEGER ", null, null, 4);
    // GROUP_NAME is indexed by SQI_QIIDGN. IS_TRANSFERRED is indexed by SQI_QIIDTREX.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INSTANCE_T ADD GROUP_NAME VARCHAR(128) ", null, null, 4);

    // SUPPORTS_FOLLOW_ON_TASK feeds the SUPPORT_FOLLOW_ON column of the recreated APPLICATION_COMP
    // view.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.APPLICATION_COMPONENT_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL", null, null, 4); // default: true
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.APPLICATION_COMPONENT_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_TEMPLATE_T ADD MNTID CHAR(24) ", null, null, 4);

    // Existing task templates get AUTO_DELETE_MODE = 2, the same value used for task instances
    // below.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTO_DELETE_MODE INTEGER DEFAULT 2 NOT NULL", null, null, 4);
    // TASK_TEMPL exposes this column as SUPPORT_FOLLOW_ON, so it must exist before that view is
    // created.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL", null, null, 4); // default: true
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEFAULT_LOCALE VARCHAR(32) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PRIORITY_DEFINITION VARCHAR(254) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL", null, null, 4);

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.ESCALATION_INSTANCE_T ADD MNTID CHAR(24) ", null, null, 4);

    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD AUTO_DELETE_MODE INTEGER DEFAULT 2 NOT NULL", null, null, 4);
    // Existing task instances get HIERARCHY_POSITION = 0. The recreated TASK view selects this
    // column, together with RESUMES and SUPPORTS_FOLLOW_ON_TASK.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HIERARCHY_POSITION INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD SUPPORTS_FOLLOW_ON_TASK SMALLINT DEFAULT 1 NOT NULL", null, null, 4); // default: true
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DEFAULT_LOCALE VARCHAR(32) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD RESUMES DATETIME YEAR TO FRACTION(3) ", null, null, 4);
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD SUBSTITUTION_POLICY INTEGER DEFAULT 0 NOT NULL", null, null, 4);
    
    // FAULT_TYPE_NAME is selected by the recreated TASK_AUDIT_LOG view.
    ops[i++] = new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD FAULT_TYPE_NAME VARCHAR(220) ", null, null, 4);
    
    
    /* 
     * Create new indices
     */
    
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PI_ST_EH_STA_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PIID, STID, STATE, EHIID, ENCLOSING_FEIID )", null, null, 2);
    // The new indices run after the alters because many of them include freshly added columns.
    // Creating them earlier fails on an unknown column.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PI_ST_EH_ACT_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PIID, STID, IS_ACTIVE, EHIID, ENCLOSING_FEIID )", null, null, 2);
    // SI_PARCOMP_STA_ST replaces the dropped SI_PARCOMP_STATE index.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_ST ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, STID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.AIB_PI_ATID_EH_FE ON @SCHEMA@.ACTIVITY_INSTANCE_B_T ( PIID, ATID, EHIID, ENCLOSING_FEIID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SVI_PI_CT_EH_FE ON @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( PIID, CTID, IS_ACTIVE, EHIID, FEIID )", null, null, 2);
    // SVI_CT_SI_EH_AC replaces the dropped SVI_SIID index. It leads with SIID, so lookups by SIID
    // alone can still use it.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SVI_CT_SI_EH_AC ON @SCHEMA@.SCOPED_VARIABLE_INSTANCE_B_T ( SIID, CTID, IS_ACTIVE, EHIID )", null, null, 2);
    // EI_PIID_PRIM relies on IS_PRIMARY_EVENT_INSTANCE, which was added above.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_PIID_PRIM ON @SCHEMA@.EVENT_INSTANCE_B_T ( PIID, IS_PRIMARY_EVENT_INSTANCE, STATE )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_PIID_VTID ON @SCHEMA@.EVENT_INSTANCE_B_T ( PIID, VTID, IS_PRIMARY_EVENT_INSTANCE )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.EI_STATE_VTID ON @SCHEMA@.EVENT_INSTANCE_B_T ( VTID, STATE, EIID, AIID, PIID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.CL_PI_TAT_EH_FE_SA ON @SCHEMA@.CROSSING_LINK_INSTANCE_B_T ( PIID, TARGET_ATID, EHIID, FEIID, SOURCE_ATID )", null, null, 2);
    // EHI_SIID_EHTID replaces the dropped EHI_SIID index and still leads with SIID.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.EHI_SIID_EHTID ON @SCHEMA@.EVENT_HANDLER_INSTANCE_B_T ( SIID, EHTID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.CWP_PI_AT_CS_EH_FE ON @SCHEMA@.COMP_WORK_PENDING_B_T ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID, PARENT_FEIID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.AWI_PIID ON @SCHEMA@.AWAITED_INVOCATION_T ( PIID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T ( ASSOCIATED_OID, ASSOCIATED_OBJECT_TYPE, REASON, PARENT_WIID )", null, null, 2);
    // WI_QI_OID_RS_OWN and WI_QI_OID_OWN both lead with QIID. They cover lookups that the dropped
    // WI_ASSOBJ_QIID index no longer serves.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, REASON, OWNER_ID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T ( QIID, OBJECT_ID, OWNER_ID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T ( OBJECT_TYPE, OBJECT_ID, REASON )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.WI_WI_QI ON @SCHEMA@.WORK_ITEM_T ( WIID, QIID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T ( WIID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T ( QIID )", null, null, 2);
    // QIID DESC sets the sort direction of this index for each owner.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T ( OWNER_ID, QIID DESC )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QIIDGN ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( QIID, GROUP_NAME )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.SQI_QIIDTREX ON @SCHEMA@.STAFF_QUERY_INSTANCE_T ( QIID, IS_TRANSFERRED, EXPIRES )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T ( KIND, IS_INLINE, VALID_FROM )", null, null, 2);
    // LOCALE DESC sets the sort direction of this index for each task template.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T ( TKTID, LOCALE DESC )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.ESI_EST_ESI ON @SCHEMA@.ESCALATION_INSTANCE_T ( ESTID, ESIID )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_TT_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, TKTID, KIND, STATE )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STATE )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_ORIG ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, ORIGINATOR )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND_STRT ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND, STARTER )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_ORIG_KND ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, ORIGINATOR, KIND )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_TI_KND ON @SCHEMA@.TASK_INSTANCE_T ( TKIID, KIND )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_PAR_KND ON @SCHEMA@.TASK_INSTANCE_T ( PARENT_CONTEXT_ID, KIND )", null, null, 2);
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_KND_TOP_TI ON @SCHEMA@.TASK_INSTANCE_T ( KIND, TOP_TKIID, TKIID )", null, null, 2);
    // ACTIVATION_TIME DESC orders by newest activation within each priority.
    ops[i++] = new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_PRI_ATM_KND ON @SCHEMA@.TASK_INSTANCE_T ( PRIORITY, ACTIVATION_TIME DESC, KIND )", null, null, 2);

    /* 
     * Create views again
     */
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR FROM @SCHEMA@.PROCESS_TEMPLATE_B_T",
        null,
        null,
        3);

    // PROCESS_TEMPL_ATTR is a new view name, so no drop exists for it. It reads from a table
    // created earlier in this method, so it must come after that create.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
        null,
        null,
        3);

    // PROCESS_INSTANCE joins instance and template by PTID. An instance without a matching
    // template row does not appear in this view. RESUMES and CONTINUE_ON_ERROR come from columns
    // added in the alter section.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
        null,
        null,
        3);

    // This view still reads PROCESS_INSTANCE_ATTRIBUTE_T, a table that none of the statements in
    // this list changes.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
        null,
        null,
        3);

    // ACTIVITY is an inner join on ATID. Its STID column comes from the template's PARENT_STID,
    // and its COMPLETED column from the instance's FINISHED.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
        null,
        null,
        3);

    // ACTIVITY_ATTRIBUTE now reads the new ACTIVITY_INSTANCE_ATTR_B_T table. Rows with a null AIID
    // appear with a null AIID.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
        null,
        null,
        3);

    // EVENT lists only event instances with STATE = 2 that have a matching service template on
    // VTID.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
        null,
        null,
        3);
    
    // WORK_ITEM is built from four branches. The first two cover items where QIID is null or
    // EVERYBODY = 1: one takes the object columns from WORK_ITEM_T, the other takes them from
    // WI_ASSOC_OID_T. The last two cover items reached through RETRIEVED_USER_T by QIID, and take
    // OWNER_ID from that table. UNION ALL keeps duplicate rows, so one work item can appear
    // several times.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1"
        + " UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1)"
        + " UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID"
        + " UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE, @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WI_ASSOC_OID_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID",
        null,
        null,
        3);

    // ACTIVITY_SERVICE takes NAME_SPACE_URI from URI_TEMPLATE_B_T through PORT_TYPE_UTID. It
    // applies the same STATE = 2 filter as EVENT.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME,@SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
        null,
        null,
        3);
    
    // QUERY_PROPERTY is a new view over the queryable variable instance table. It renames
    // PROPERTY_NAME to NAME and PROPERTY_NAMESPACE to NAMESPACE.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
        null,
        null,
        3);

    // QUERY_PROP_TEMPL is an inner join of four tables. A queryable variable row without a
    // matching variable template, property alias or URI row is left out.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
        null,
        null,
        3);
    
    // In AUDIT_LOG the SCOPE_NAME column comes from AUDIT_LOG_T.VARIABLE_NAME. The AIID column
    // relies on the column added by the AUDIT_LOG_T alter above.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID,@SCHEMA@.AUDIT_LOG_T.EVENT_TIME,@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC,@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT,@SCHEMA@.AUDIT_LOG_T.PTID,@SCHEMA@.AUDIT_LOG_T.PIID,@SCHEMA@.AUDIT_LOG_T.AIID,@SCHEMA@.AUDIT_LOG_T.SIID,@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME,@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME,@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME,@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID,@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME,@SCHEMA@.AUDIT_LOG_T.PARENT_PIID,@SCHEMA@.AUDIT_LOG_T.VALID_FROM,@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME,@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND,@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE,@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME,@SCHEMA@.AUDIT_LOG_T.IMPL_NAME,@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME,@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA,@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT,@SCHEMA@.AUDIT_LOG_T.DESCRIPTION,@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO,@SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T",
        null,
        null,
        3);
    
    // AUDIT_LOG_B shows only rows with OBJECT_META_TYPE = 1. It exposes VARIABLE_NAME under its
    // own name.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID,@SCHEMA@.AUDIT_LOG_T.EVENT_TIME,@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC,@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT,@SCHEMA@.AUDIT_LOG_T.PTID,@SCHEMA@.AUDIT_LOG_T.PIID,@SCHEMA@.AUDIT_LOG_T.AIID,@SCHEMA@.AUDIT_LOG_T.SIID,@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME,@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID,@SCHEMA@.AUDIT_LOG_T.PARENT_PIID,@SCHEMA@.AUDIT_LOG_T.VALID_FROM,@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC,@SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME,@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND,@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE,@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME,@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA,@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT,@SCHEMA@.AUDIT_LOG_T.DESCRIPTION,@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO,@SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
        null,
        null,
        3);
    
    // APPLICATION_COMP maps the SUPPORTS_* columns to shorter SUPPORT_* view column names.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T",
        null,
        null,
        3);
    
    // TASK renames many columns, for example ACTIVATION_TIME to ACTIVATED and IS_SUSPENDED to
    // SUSPENDED. Clients of this view see only the renamed names.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES FROM @SCHEMA@.TASK_INSTANCE_T",
        null,
        null,
        3);
    
    // TASK_TEMPL exposes TARGET_NAMESPACE as DEFINITION_NS and also exposes the separate NAMESPACE
    // column.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM FROM @SCHEMA@.TASK_TEMPLATE_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID FROM @SCHEMA@.ESCALATION_INSTANCE_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
        null,
        null,
        3);
    
    // ESC_TEMPL_CPROP exposes STRING_VALUE under the column name VALUE. The other custom property
    // views keep the name STRING_VALUE.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_INST_CPROP_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_INST_LDESC_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_INST_CPROP_T",
        null,
        null,
        3);
    
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.ESC_INST_LDESC_T",
        null,
        null,
        3);
    
    // The VAILD_FROM column name is spelled as shown in the view definition. Queries must use that
    // exact spelling. EVENT_TIME and VAILD_FROM are taken from the *_UTC columns.
    ops[i++] = new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA FROM @SCHEMA@.TASK_AUDIT_LOG_T",
        null,
        null,
        3);
    
    // The caller receives the array in the order it was built, which is the dependency order
    // described above.
    return ops;
  }
}

package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;

// Builds and returns the list of DB2 z/OS upgrade operations: LOB tablespace creation,
// view and index drops, table, index and aux table creation, column additions and view creation.
// The last constructor argument of each TomUpgradeOperation selects the kind of operation.
class TomUpgradeOperations510 extends AbstractSchemaUpgradeOperations {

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
}

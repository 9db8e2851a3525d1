package com.ibm.bpe.database;

final class UpgradeOperations700 extends UpgradeOperations {


    /* zOS operations to upgrade the database schema to version 700 */
    @Override
    TomDDLOperation[] getDB2ZOSV7Operations() {
        TomDDLOperation[] upgradeOperations = new TomDDLOperation[] {
            /* Create LOB Tablespaces. */
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a2E LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a2F LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a30 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a31 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a32 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a33 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a34 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a35 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a60 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a73 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a88 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a89 LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a8A LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a8B LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            new TomDDLOperation(
            "CREATE LOB TABLESPACE AS1f4a8C LOCKMAX SYSTEM IN @DB_NAME@ USING STOGROUP @STOGRP@ BUFFERPOOL @BPLOB4K@",
               null, null, 0 ),
            /* Drop the views; they are recreated at the end */
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.PROCESS_TEMPLATE",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.PROCESS_INSTANCE",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ACTIVITY",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.EVENT",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.WORK_ITEM",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.QUERY_PROPERTY",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.MIGRATION_FRONT",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.AUDIT_LOG",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.AUDIT_LOG_B",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.APPLICATION_COMP",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_TEMPL",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESCALATION",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESC_TEMPL",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESC_TEMPL_DESC",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_TEMPL_DESC",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_CPROP",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_DESC",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESCALATION_CPROP",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_HISTORY",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESCALATION_DESC",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_AUDIT_LOG",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.WORK_BASKET",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.WORK_BASKET_LDESC",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY",
               null, null, 6 ),
            new TomDDLOperation(
            "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC",
               null, null, 6 ),
            /* Drop index. */
            new TomDDLOperation(
              "DROP INDEX @SCHEMA@.STM_ROID",
                 null, null, 7 ),
                 /* Drop tables. */
                      new TomDDLOperation(
                        "DROP TABLE @SCHEMA@.WIS_EMPTY_T",
                           null, null, 5 ),
                      new TomDDLOperation(
                        "DROP TABLE @SCHEMA@.SHARED_WORK_ITEM_T",
                           null, null, 5 ),
                     new TomDDLOperation(
                       "DROP TABLE @SCHEMA@.MV_MODS_T",
                           null, null, 5 ),
                 /* Commit the preceding changes */
                 new TomDDLOperation(
                   "COMMIT",
                     null, null, 0 ),
            /* CREATE NEW TABLES */
            new TomDDLOperation(
                new StringBuffer(
                            "CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", SNAPSHOT_ID VARCHAR(254) NOT NULL ").append(", SNAPSHOT_NAME VARCHAR(254) ")
                .append(", TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) ").append(", TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) ")
                .append(", TRACK_NAME VARCHAR(254) ").append(", PROCESS_APP_NAME VARCHAR(254) ")
                .append(", PROCESS_APP_ACRONYM VARCHAR(7) ").append(", TOOLKIT_SNAPSHOT_ID VARCHAR(254) ")
                .append(", TOOLKIT_SNAPSHOT_NAME VARCHAR(254) ").append(", TOOLKIT_NAME VARCHAR(254) ")
                .append(", TOOLKIT_ACRONYM VARCHAR(7) ").append(", IS_TIP SMALLINT NOT NULL ")
                .append(", PRIMARY KEY (CONTAINMENT_CONTEXT_ID) ) IN @DB_NAME@.TEMPLATE").toString(),
                "@DB_NAME@.TEMPLATE",
                new StringBuffer("CREATE TABLE @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", SNAPSHOT_ID VARCHAR(254) NOT NULL ").append(", SNAPSHOT_NAME VARCHAR(254) ")
                .append(", TOP_LEVEL_TOOLKIT_ACRONYM VARCHAR(7) ").append(", TOP_LEVEL_TOOLKIT_NAME VARCHAR(254) ")
                .append(", TRACK_NAME VARCHAR(254) ").append(", PROCESS_APP_NAME VARCHAR(254) ")
                .append(", PROCESS_APP_ACRONYM VARCHAR(7) ").append(", TOOLKIT_SNAPSHOT_ID VARCHAR(254) ")
                .append(", TOOLKIT_SNAPSHOT_NAME VARCHAR(254) ").append(", TOOLKIT_NAME VARCHAR(254) ")
                .append(", TOOLKIT_ACRONYM VARCHAR(7) ").append(", IS_TIP SMALLINT NOT NULL ")
                .append(", PRIMARY KEY (CONTAINMENT_CONTEXT_ID) ) ").toString(),
                1 ),
                new TomDDLOperation(
                                "CREATE UNIQUE INDEX @SCHEMA@.PC_VERSION_TEMPLATE_P ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) USING STOGROUP @STOGRP@",
                                   null, null, 2 ),
                                new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_SPID ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( SNAPSHOT_ID ) USING STOGROUP @STOGRP@",
                                                            null, null, 2 ),
                new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) USING STOGROUP @STOGRP@",
	                                                            		null, null, 2 ),
	            new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_ACRONYM ) USING STOGROUP @STOGRP@",
	                             	                                                            null, null, 2 ),
                new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_TLTA ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( TOP_LEVEL_TOOLKIT_ACRONYM ) USING STOGROUP @STOGRP@",
	                                                        null, null, 2 ),
            new TomDDLOperation(
                new StringBuffer(
                "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", ATID CHAR(16) FOR BIT DATA NOT NULL ").append(", ORDER_NUMBER INTEGER NOT NULL ")
                .append(", PTID CHAR(16) FOR BIT DATA NOT NULL ").append(", DATA_ASSOC_TYPE INTEGER NOT NULL ")
                .append(", SOURCE_REF_CTID CHAR(16) FOR BIT DATA ").append(", TARGET_REF_CTID CHAR(16) FOR BIT DATA ")
                .append(", FROM_EXPRESSION BLOB(1073741823) ").append(", FROM_EXPR_MAP BLOB(1073741823) ")
                .append(", TO_EXPRESSION BLOB(1073741823) ").append(", TO_EXPR_MAP BLOB(1073741823) ")
                .append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
                .append(", PRIMARY KEY (PKID) ) IN @DB_NAME@.TEMPLATE").toString(),
                "@DB_NAME@.TEMPLATE",
                new StringBuffer(
                "CREATE TABLE @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", ATID CHAR(16) FOR BIT DATA NOT NULL ").append(", ORDER_NUMBER INTEGER NOT NULL ")
                .append(", PTID CHAR(16) FOR BIT DATA NOT NULL ").append(", DATA_ASSOC_TYPE INTEGER NOT NULL ")
                .append(", SOURCE_REF_CTID CHAR(16) FOR BIT DATA ").append(", TARGET_REF_CTID CHAR(16) FOR BIT DATA ")
                .append(", FROM_EXPRESSION BLOB(1073741823) ").append(", FROM_EXPR_MAP BLOB(1073741823) ")
                .append(", TO_EXPRESSION BLOB(1073741823) ").append(", TO_EXPR_MAP BLOB(1073741823) ")
                .append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
                .append(", PRIMARY KEY (PKID) ) ").toString(),
                1 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_P ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PKID ) USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
              "CREATE AUX TABLE @SCHEMA@.AT1f4a2E IN @DB_NAME@.AS1f4a2E STORES @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN FROM_EXPRESSION",
                 null, null, 0 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a2EI ON @SCHEMA@.AT1f4a2E USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
              "CREATE AUX TABLE @SCHEMA@.AT1f4a2F IN @DB_NAME@.AS1f4a2F STORES @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN FROM_EXPR_MAP",
                 null, null, 0 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a2FI ON @SCHEMA@.AT1f4a2F USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
              "CREATE AUX TABLE @SCHEMA@.AT1f4a30 IN @DB_NAME@.AS1f4a30 STORES @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN TO_EXPRESSION",
                 null, null, 0 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a30I ON @SCHEMA@.AT1f4a30 USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
              "CREATE AUX TABLE @SCHEMA@.AT1f4a31 IN @DB_NAME@.AS1f4a31 STORES @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T COLUMN TO_EXPR_MAP",
                 null, null, 0 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a31I ON @SCHEMA@.AT1f4a31 USING STOGROUP @STOGRP@",
                 null, null, 2 ),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.DATB_PTID ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( PTID ) USING STOGROUP @STOGRP@",
                                   null, null, 2 ),
            new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.DATB_ATID_DATA ON @SCHEMA@.DATA_ASSIGNMENT_TEMPLATE_T ( ATID, DATA_ASSOC_TYPE ) USING STOGROUP @STOGRP@",
                                   null, null, 2 ),
            new TomDDLOperation(
                new StringBuffer("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", PTID CHAR(16) FOR BIT DATA NOT NULL ").append(", CTID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", ATID CHAR(16) FOR BIT DATA NOT NULL ").append(", NAME VARCHAR(255) NOT NULL ")
                .append(", PRIMARY KEY (VSID) ) IN @DB_NAME@.TEMPLATE").toString(),
                "@DB_NAME@.TEMPLATE",
                new StringBuffer("CREATE TABLE @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", PTID CHAR(16) FOR BIT DATA NOT NULL ").append(", CTID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", ATID CHAR(16) FOR BIT DATA NOT NULL ").append(", NAME VARCHAR(255) NOT NULL ")
                .append(", PRIMARY KEY (VSID) ) ").toString(),
                1 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.DATA_VISIBILITY_TEMPLATE_P ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( VSID ) USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
              "CREATE INDEX @SCHEMA@.DVT_PTID ON @SCHEMA@.DATA_VISIBILITY_TEMPLATE_T ( PTID ) USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
                new StringBuffer("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", PTID CHAR(16) FOR BIT DATA NOT NULL ").append(", LOOP_TYPE INTEGER NOT NULL ")
                .append(", CONDITION BLOB(1073741823) ").append(", COND_MAP BLOB(1073741823) ")
                .append(", LOOP_MAXIMUM INTEGER ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
                .append(", PRIMARY KEY (ATID) ) IN @DB_NAME@.TEMPLATE").toString(),
                "@DB_NAME@.TEMPLATE",
                new StringBuffer("CREATE TABLE @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", PTID CHAR(16) FOR BIT DATA NOT NULL ").append(", LOOP_TYPE INTEGER NOT NULL ")
                .append(", CONDITION BLOB(1073741823) ").append(", COND_MAP BLOB(1073741823) ")
                .append(", LOOP_MAXIMUM INTEGER ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
                .append(", PRIMARY KEY (ATID) ) ").toString(),
                1 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.LOOP_CHAR_TEMPLATE_P ON @SCHEMA@.LOOP_CHAR_TEMPLATE_T ( ATID ) USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
              "CREATE AUX TABLE @SCHEMA@.AT1f4a32 IN @DB_NAME@.AS1f4a32 STORES @SCHEMA@.LOOP_CHAR_TEMPLATE_T COLUMN CONDITION",
                 null, null, 0 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a32I ON @SCHEMA@.AT1f4a32 USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
              "CREATE AUX TABLE @SCHEMA@.AT1f4a33 IN @DB_NAME@.AS1f4a33 STORES @SCHEMA@.LOOP_CHAR_TEMPLATE_T COLUMN COND_MAP",
                 null, null, 0 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a33I ON @SCHEMA@.AT1f4a33 USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
              new StringBuffer("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
                 .append(", SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL ").append(", TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL ")
                 .append(", GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL ").append(", PTID CHAR(16) FOR BIT DATA NOT NULL ")
                 .append(", COUNTER_ID CLOB(3900K) NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
                 .append(", PRIMARY KEY (PKID) ) IN @DB_NAME@.TEMPLATE").toString(),
                 "@DB_NAME@.TEMPLATE",
                 new StringBuffer("CREATE TABLE @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
                 .append(", SOURCE_ATID CHAR(16) FOR BIT DATA NOT NULL ").append(", TARGET_ATID CHAR(16) FOR BIT DATA NOT NULL ")
                 .append(", GATEWAY_ATID CHAR(16) FOR BIT DATA NOT NULL ").append(", PTID CHAR(16) FOR BIT DATA NOT NULL ")
                 .append(", COUNTER_ID CLOB(3900K) NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
                 .append(", PRIMARY KEY (PKID) ) ").toString(),
                 1 ),
              new TomDDLOperation(
                "CREATE UNIQUE INDEX @SCHEMA@.IORCOUNTER_TEMPLATE_P ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PKID ) USING STOGROUP @STOGRP@",
                   null, null, 2 ),
              new TomDDLOperation(
              "CREATE AUX TABLE @SCHEMA@.AT1f4a34 IN @DB_NAME@.AS1f4a34 STORES @SCHEMA@.IORCOUNTER_TEMPLATE_T COLUMN COUNTER_ID",
                 null, null, 0 ),
              new TomDDLOperation(
                "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a34I ON @SCHEMA@.AT1f4a34 USING STOGROUP @STOGRP@",
                   null, null, 2 ),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_SRC_TRGT ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( SOURCE_ATID, TARGET_ATID ) USING STOGROUP @STOGRP@",
                                               null, null, 2 ),
	        new TomDDLOperation("CREATE INDEX @SCHEMA@.IOR_CNT_PTID ON @SCHEMA@.IORCOUNTER_TEMPLATE_T ( PTID ) USING STOGROUP @STOGRP@",
	                                   null, null, 2 ),
			new TomDDLOperation(
                    new StringBuffer("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
                    .append(", PTID CHAR(16) FOR BIT DATA NOT NULL ").append(", ATID CHAR(16) FOR BIT DATA NOT NULL ")
                    .append(", ERROR_NAME VARCHAR(254) ").append(", ERROR_NAME_UTID CHAR(16) FOR BIT DATA ")
                    .append(", ERROR_MESSAGE_DEFINITION BLOB(3900K) ").append(", CTID CHAR(16) FOR BIT DATA ")
                    .append(", ORDER_NUMBER INTEGER NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
                    .append(", PRIMARY KEY (PKID) ) IN @DB_NAME@.TEMPLATE").toString(),
                    "@DB_NAME@.TEMPLATE",
                    new StringBuffer("CREATE TABLE @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
                    .append(", PTID CHAR(16) FOR BIT DATA NOT NULL ").append(", ATID CHAR(16) FOR BIT DATA NOT NULL ")
                    .append(", ERROR_NAME VARCHAR(254) ").append(", ERROR_NAME_UTID CHAR(16) FOR BIT DATA ")
                    .append(", ERROR_MESSAGE_DEFINITION BLOB(3900K) ").append(", CTID CHAR(16) FOR BIT DATA ")
                    .append(", ORDER_NUMBER INTEGER NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
                    .append(", PRIMARY KEY (PKID) ) ").toString(),
                    1 ),
                new TomDDLOperation(
                        "CREATE UNIQUE INDEX @SCHEMA@.ERROR_EVENT_TEMPLATE_P ON @SCHEMA@.ERROR_EVENT_TEMPLATE_T ( PKID ) USING STOGROUP @STOGRP@",
                           null, null, 2 ),
                        new TomDDLOperation(
                          "CREATE AUX TABLE @SCHEMA@.AT1f4a35 IN @DB_NAME@.AS1f4a35 STORES @SCHEMA@.ERROR_EVENT_TEMPLATE_T COLUMN ERROR_MESSAGE_DEFINITION",
                             null, null, 0 ),
                        new TomDDLOperation(
                          "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a35I ON @SCHEMA@.AT1f4a35 USING STOGROUP @STOGRP@",
                             null, null, 2 ),
            new TomDDLOperation(
                new StringBuffer("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", PIID CHAR(16) FOR BIT DATA NOT NULL ").append(", STARTED_WITH_AIID CHAR(16) FOR BIT DATA ")
                .append(", PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL ").append(", VERSION_ID SMALLINT NOT NULL ")
                .append(", PRIMARY KEY (ICIID) ) IN @DB_NAME@.INSTANCE").toString(),
                "@DB_NAME@.INSTANCE",
                new StringBuffer("CREATE TABLE @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID CHAR(16) FOR BIT DATA NOT NULL ")
                .append(", PIID CHAR(16) FOR BIT DATA NOT NULL ").append(", STARTED_WITH_AIID CHAR(16) FOR BIT DATA ")
                .append(", PARENT_ICIID CHAR(16) FOR BIT DATA NOT NULL ").append(", VERSION_ID SMALLINT NOT NULL ")
                .append(", PRIMARY KEY (ICIID) ) ").toString(),
                1 ),
            new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.ITERATION_COUNTER_INSTANCE_P ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( ICIID ) USING STOGROUP @STOGRP@",
                 null, null, 2 ),
            new TomDDLOperation(
                    "CREATE INDEX @SCHEMA@.ICI_PIID ON @SCHEMA@.ITERATION_COUNTER_INSTANCE_T ( PIID ) USING STOGROUP @STOGRP@",
                       null, null, 2 ),
        new TomDDLOperation(
            new StringBuffer("CREATE TABLE @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", PIID CHAR(16) FOR BIT DATA NOT NULL ").append(", COUNTER CLOB(3900) NOT NULL ")
            .append(", VERSION_ID SMALLINT NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
            .append(", PRIMARY KEY (GATEWAY_AIID) ) IN @DB_NAME@.INSTANCE").toString(),
            "@DB_NAME@.INSTANCE",
            new StringBuffer("CREATE TABLE @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", PIID CHAR(16) FOR BIT DATA NOT NULL ").append(", COUNTER CLOB(3900) NOT NULL ")
            .append(", VERSION_ID SMALLINT NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
            .append(", PRIMARY KEY (GATEWAY_AIID) ) ").toString(),
            1 ),
            new TomDDLOperation(
                            "CREATE UNIQUE INDEX @SCHEMA@.IORCOUNTER_P ON @SCHEMA@.IORCOUNTER_T ( GATEWAY_AIID ) USING STOGROUP @STOGRP@",
                               null, null, 2 ),
        new TomDDLOperation(
              "CREATE AUX TABLE @SCHEMA@.AT1f4a60 IN @DB_NAME@.AS1f4a60 STORES @SCHEMA@.IORCOUNTER_T COLUMN COUNTER",
                 null, null, 0 ),
        new TomDDLOperation(
              "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a60I ON @SCHEMA@.AT1f4a60 USING STOGROUP @STOGRP@",
                 null, null, 2 ),
        new TomDDLOperation(
                "CREATE INDEX @SCHEMA@.IOC_PIID ON @SCHEMA@.IORCOUNTER_T ( PIID ) USING STOGROUP @STOGRP@",
                   null, null, 2 ),
        new TomDDLOperation(
            new StringBuffer(
                        "CREATE TABLE @SCHEMA@.E_SWI_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", WIID CHAR(16) FOR BIT DATA NOT NULL ").append(", WSID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", HASH_CODE INTEGER NOT NULL ").append(", WIS_HASH_CODE INTEGER ")
            .append(", PARENT_WIID CHAR(16) FOR BIT DATA ").append(", REASON INTEGER NOT NULL ")
            .append(", INHERITED SMALLINT ").append(", QIID CHAR(16) FOR BIT DATA ")
            .append(", OBJECT_TYPE INTEGER NOT NULL ").append(", KIND INTEGER NOT NULL ")
            .append(", SHARING_PATTERN INTEGER NOT NULL ").append(", ACCESS_KEY INTEGER NOT NULL ")
            .append(", TEMPLATE_ID CHAR(16) FOR BIT DATA ").append(", PARAMETER_A INTEGER ")
            .append(", PARAMETER_B INTEGER ").append(", PARAMETER_C INTEGER ")
            .append(", PARAMETER_D CHAR(16) FOR BIT DATA ").append(", PARAMETER_E TIMESTAMP ")
            .append(", VERSION_ID SMALLINT NOT NULL ").append(", PRIMARY KEY (PKID) ) IN @DB_NAME@.WORKITEM").toString(),
            "@DB_NAME@.WORKITEM",
            new StringBuffer(
                        "CREATE TABLE @SCHEMA@.E_SWI_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", WIID CHAR(16) FOR BIT DATA NOT NULL ").append(", WSID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", HASH_CODE INTEGER NOT NULL ").append(", WIS_HASH_CODE INTEGER ")
            .append(", PARENT_WIID CHAR(16) FOR BIT DATA ").append(", REASON INTEGER NOT NULL ")
            .append(", INHERITED SMALLINT ").append(", QIID CHAR(16) FOR BIT DATA ")
            .append(", OBJECT_TYPE INTEGER NOT NULL ").append(", KIND INTEGER NOT NULL ")
            .append(", SHARING_PATTERN INTEGER NOT NULL ").append(", ACCESS_KEY INTEGER NOT NULL ")
            .append(", TEMPLATE_ID CHAR(16) FOR BIT DATA ").append(", PARAMETER_A INTEGER ")
            .append(", PARAMETER_B INTEGER ").append(", PARAMETER_C INTEGER ")
            .append(", PARAMETER_D CHAR(16) FOR BIT DATA ").append(", PARAMETER_E TIMESTAMP ")
            .append(", VERSION_ID SMALLINT NOT NULL ").append(", PRIMARY KEY (PKID) ) ").toString(),
            1 ),
                      new TomDDLOperation(
                        "CREATE UNIQUE INDEX @SCHEMA@.E_SWI_P ON @SCHEMA@.E_SWI_T ( PKID ) USING STOGROUP @STOGRP@",
                           null, null, 2 ),
                     new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_WSID ON @SCHEMA@.E_SWI_T ( WSID ) USING STOGROUP @STOGRP@",
                                                 null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_HASHCODE ON @SCHEMA@.E_SWI_T ( HASH_CODE ) USING STOGROUP @STOGRP@",
                                                null, null, 2 ),
	            new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_WIID ON @SCHEMA@.E_SWI_T ( WIID ) USING STOGROUP @STOGRP@",
	                                   null, null, 2 ),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WE_QIID ON @SCHEMA@.E_SWI_T ( QIID ) USING STOGROUP @STOGRP@",
                                           null, null, 2 ),
	        new TomDDLOperation(
	            new StringBuffer("CREATE TABLE @SCHEMA@.SWI_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
	            .append(", WIID CHAR(16) FOR BIT DATA NOT NULL ").append(", PARENT_WIID CHAR(16) FOR BIT DATA ")
	            .append(", OWNER_ID VARCHAR(128) ").append(", GROUP_NAME VARCHAR(128) ").append(", EVERYBODY SMALLINT NOT NULL ")
	            .append(", QIID CHAR(16) FOR BIT DATA ").append(", OBJECT_TYPE INTEGER NOT NULL ").append(", REASON INTEGER NOT NULL ")
	            .append(", KIND INTEGER NOT NULL ").append(", AUTH_INFO INTEGER NOT NULL ").append(", SHARING_PATTERN INTEGER NOT NULL ")
	            .append(", ACCESS_KEY INTEGER NOT NULL ").append(", WSID CHAR(16) FOR BIT DATA NOT NULL ")
	            .append(", HASH_CODE INTEGER NOT NULL ").append(", WIS_HASH_CODE INTEGER ")
	            .append(", INHERITED SMALLINT ").append(", TEMPLATE_ID CHAR(16) FOR BIT DATA ")
	            .append(", PARAMETER_A INTEGER ").append(", PARAMETER_B INTEGER ").append(", PARAMETER_C INTEGER ")
	            .append(", PARAMETER_D CHAR(16) FOR BIT DATA ").append(", PARAMETER_E TIMESTAMP ").append(", VERSION_ID SMALLINT NOT NULL ")
	            .append(", PRIMARY KEY (PKID) ) IN @DB_NAME@.WORKITEM").toString(),
	                      "@DB_NAME@.WORKITEM",
	                      new StringBuffer("CREATE TABLE @SCHEMA@.SWI_T ( PKID CHAR(16) FOR BIT DATA NOT NULL ")
	                      .append(", WIID CHAR(16) FOR BIT DATA NOT NULL ").append(", PARENT_WIID CHAR(16) FOR BIT DATA ")
	                      .append(", OWNER_ID VARCHAR(128) ").append(", GROUP_NAME VARCHAR(128) ").append(", EVERYBODY SMALLINT NOT NULL ")
	                      .append(", QIID CHAR(16) FOR BIT DATA ").append(", OBJECT_TYPE INTEGER NOT NULL ").append(", REASON INTEGER NOT NULL ")
	                      .append(", KIND INTEGER NOT NULL ").append(", AUTH_INFO INTEGER NOT NULL ").append(", SHARING_PATTERN INTEGER NOT NULL ")
	                      .append(", ACCESS_KEY INTEGER NOT NULL ").append(", WSID CHAR(16) FOR BIT DATA NOT NULL ")
	                      .append(", HASH_CODE INTEGER NOT NULL ").append(", WIS_HASH_CODE INTEGER ")
	                      .append(", INHERITED SMALLINT ").append(", TEMPLATE_ID CHAR(16) FOR BIT DATA ")
	                      .append(", PARAMETER_A INTEGER ").append(", PARAMETER_B INTEGER ").append(", PARAMETER_C INTEGER ")
	                      .append(", PARAMETER_D CHAR(16) FOR BIT DATA ").append(", PARAMETER_E TIMESTAMP ").append(", VERSION_ID SMALLINT NOT NULL ")
	                      .append(", PRIMARY KEY (PKID) ) ").toString(),
	                 1 ),
	                      new TomDDLOperation(
		                        "CREATE UNIQUE INDEX @SCHEMA@.SWI_P ON @SCHEMA@.SWI_T ( PKID ) USING STOGROUP @STOGRP@",
		                           null, null, 2 ),
                        	    new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_WSID ON @SCHEMA@.SWI_T ( WSID ) USING STOGROUP @STOGRP@",
                                        null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_HASHCODE ON @SCHEMA@.SWI_T ( HASH_CODE ) USING STOGROUP @STOGRP@",
                                null, null, 2 ),
     	    new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_OTRPD ON @SCHEMA@.SWI_T ( OBJECT_TYPE, REASON, TEMPLATE_ID ) USING STOGROUP @STOGRP@",
	                                      null, null, 2 ),
	        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_WIID ON @SCHEMA@.SWI_T ( WIID ) USING STOGROUP @STOGRP@",
	                               null, null, 2 ),
	        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_QIID ON @SCHEMA@.SWI_T ( QIID ) USING STOGROUP @STOGRP@",
	                           null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_OWN ON @SCHEMA@.SWI_T ( OWNER_ID, ACCESS_KEY, WSID, REASON ) USING STOGROUP @STOGRP@",
                           null, null, 2 ),
	        new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_GRP ON @SCHEMA@.SWI_T ( GROUP_NAME, ACCESS_KEY, WSID, REASON ) USING STOGROUP @STOGRP@",
	                               null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK1 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, WSID, QIID ) USING STOGROUP @STOGRP@",
                               null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK2 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, QIID, WSID ) USING STOGROUP @STOGRP@",
                               null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK3 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, OWNER_ID, WSID ) USING STOGROUP @STOGRP@",
                               null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK4 ON @SCHEMA@.SWI_T ( ACCESS_KEY, REASON, WSID ) USING STOGROUP @STOGRP@",
                               null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK5 ON @SCHEMA@.SWI_T ( ACCESS_KEY, OWNER_ID, REASON, WSID ) USING STOGROUP @STOGRP@",
                               null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.SWI_ACCK6 ON @SCHEMA@.SWI_T ( ACCESS_KEY, GROUP_NAME, REASON, WSID ) USING STOGROUP @STOGRP@",
                               null, null, 2 ),
        new TomDDLOperation(
            new StringBuffer(
                        "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL ").append(", REASON INTEGER NOT NULL ")
            .append(", PRID CHAR(16) FOR BIT DATA NOT NULL ").append(", PARAMETER_BINDINGS BLOB(3900K) ")
            .append(", CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS").append(", PRIMARY KEY (PRRTID) ) IN @DB_NAME@.TEMPLATE").toString(),
            "@DB_NAME@.TEMPLATE",
            new StringBuffer(
                        "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", TEMPLATE_OID CHAR(16) FOR BIT DATA NOT NULL ").append(", REASON INTEGER NOT NULL ")
            .append(", PRID CHAR(16) FOR BIT DATA NOT NULL ").append(", PARAMETER_BINDINGS BLOB(3900K) ")
            .append(", CONTAINMENT_CONTEXT_ID CHAR(16) FOR BIT DATA NOT NULL ")
            .append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS").append(", PRIMARY KEY (PRRTID) ) ").toString(),
            1 ),
                      new TomDDLOperation(
                          "CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRRTID ) USING STOGROUP @STOGRP@",
                             null, null, 2 ),
                     new TomDDLOperation(
                         "CREATE AUX TABLE @SCHEMA@.AT1f4a73 IN @DB_NAME@.AS1f4a73 STORES @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T COLUMN PARAMETER_BINDINGS",
                            null, null, 0 ),
                     new TomDDLOperation(
                         "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a73I ON @SCHEMA@.AT1f4a73 USING STOGROUP @STOGRP@",
                            null, null, 2 ),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_PRID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( PRID ) USING STOGROUP @STOGRP@",
                                               null, null, 2 ),
	              new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRT_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_TEMPLATE_T ( CONTAINMENT_CONTEXT_ID ) USING STOGROUP @STOGRP@",
	                                                 null, null, 2 ),
	            new TomDDLOperation(
	                new StringBuffer("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL ")
	                .append(", KIND INTEGER NOT NULL ").append(", VALUE VARCHAR(254) ")
	                .append(", CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL ").append(", VERSION_ID SMALLINT NOT NULL ")
	                .append(", PRIMARY KEY (TKIID, KIND) ) IN @DB_NAME@.INSTANCE").toString(),
	                "@DB_NAME@.INSTANCE",
	                new StringBuffer("CREATE TABLE @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL ")
	                .append(", KIND INTEGER NOT NULL ").append(", VALUE VARCHAR(254) ")
	                .append(", CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL ").append(", VERSION_ID SMALLINT NOT NULL ")
	                .append(", PRIMARY KEY (TKIID, KIND) ) ").toString(),
	                1 ),
	            new TomDDLOperation(
		                "CREATE UNIQUE INDEX @SCHEMA@.TASK_INSTANCE_EXT_ATTR_P ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( TKIID, KIND ) USING STOGROUP @STOGRP@",
		                   null, null, 2 ),
		        new TomDDLOperation("CREATE INDEX @SCHEMA@.TIEA_CTXID ON @SCHEMA@.TASK_INSTANCE_EXT_ATTR_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@",
	                                                     null, null, 2 ),
	            new TomDDLOperation(
	                new StringBuffer(
		                    "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID CHAR(16) FOR BIT DATA NOT NULL ")
	            .append(", PRRTID CHAR(16) FOR BIT DATA NOT NULL ").append(", INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL ")
	            .append(", PARAMETER_VALUES BLOB(3900K) ").append(", CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL ")
	            .append(", VERSION_ID SMALLINT NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
	            .append(", PRIMARY KEY (PRRIID) ) IN @DB_NAME@.INSTANCE").toString(),
	                      "@DB_NAME@.INSTANCE",
	                      new StringBuffer(
		                    "CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID CHAR(16) FOR BIT DATA NOT NULL ")
	                      .append(", PRRTID CHAR(16) FOR BIT DATA NOT NULL ").append(", INSTANCE_OID CHAR(16) FOR BIT DATA NOT NULL ")
	                      .append(", PARAMETER_VALUES BLOB(3900K) ").append(", CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL ")
	                      .append(", VERSION_ID SMALLINT NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
	                      .append(", PRIMARY KEY (PRRIID) ) ").toString(),
	                 1 ),
	                      new TomDDLOperation(
		                        "CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_P ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( PRRIID ) USING STOGROUP @STOGRP@",
		                           null, null, 2 ),
		                     new TomDDLOperation(
		                         "CREATE AUX TABLE @SCHEMA@.AT1f4a88 IN @DB_NAME@.AS1f4a88 STORES @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T COLUMN PARAMETER_VALUES",
		                            null, null, 0 ),
		                      new TomDDLOperation(
		                          "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a88I ON @SCHEMA@.AT1f4a88 USING STOGROUP @STOGRP@",
		                             null, null, 2 ),
	            new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_INSTOID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( INSTANCE_OID ) USING STOGROUP @STOGRP@",
	                                               null, null, 2 ),
		              new TomDDLOperation("CREATE INDEX @SCHEMA@.PRRI_ccID ON @SCHEMA@.PEOPLE_RESOURCE_REF_INSTANCE_T ( CONTAINMENT_CTX_ID ) USING STOGROUP @STOGRP@",
		                                                  null, null, 2 ),
		            new TomDDLOperation(
		                new StringBuffer("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( PRID CHAR(16) FOR BIT DATA NOT NULL ")
		                .append(", NAMESPACE VARCHAR(254) NOT NULL ").append(", NAME VARCHAR(254) NOT NULL ")
		                .append(", PARAMETERS BLOB(3900K) ").append(", BINDING_TYPE INTEGER NOT NULL ")
		                .append(", BINDING_OID CHAR(16) FOR BIT DATA ").append(", BINDING_DETAILS BLOB(3900K) ")
		                .append(", APPLICATION_NAME VARCHAR(220) ").append(", LAST_MODIFICATION_TIME TIMESTAMP NOT NULL ")
		                .append(", EAR_VERSION INTEGER NOT NULL ").append(", SCHEMA_VERSION INTEGER NOT NULL ")
		                .append(", VERSION_ID SMALLINT NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
		                .append(", PRIMARY KEY (PRID) ) IN @DB_NAME@.INSTANCE").toString(),
		                      "@DB_NAME@.INSTANCE",
		                      new StringBuffer("CREATE TABLE @SCHEMA@.PEOPLE_RESOURCE_T ( PRID CHAR(16) FOR BIT DATA NOT NULL ")
		                      .append(", NAMESPACE VARCHAR(254) NOT NULL ").append(", NAME VARCHAR(254) NOT NULL ")
		                      .append(", PARAMETERS BLOB(3900K) ").append(", BINDING_TYPE INTEGER NOT NULL ")
		                      .append(", BINDING_OID CHAR(16) FOR BIT DATA ").append(", BINDING_DETAILS BLOB(3900K) ")
		                      .append(", APPLICATION_NAME VARCHAR(220) ").append(", LAST_MODIFICATION_TIME TIMESTAMP NOT NULL ")
		                      .append(", EAR_VERSION INTEGER NOT NULL ").append(", SCHEMA_VERSION INTEGER NOT NULL ")
		                      .append(", VERSION_ID SMALLINT NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
		                      .append(", PRIMARY KEY (PRID) ) ").toString(),
		                 1 ),
		                      new TomDDLOperation(
			                        "CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOURCE_P ON @SCHEMA@.PEOPLE_RESOURCE_T ( PRID ) USING STOGROUP @STOGRP@",
			                           null, null, 2 ),
			                     new TomDDLOperation(
			                         "CREATE AUX TABLE @SCHEMA@.AT1f4a89 IN @DB_NAME@.AS1f4a89 STORES @SCHEMA@.PEOPLE_RESOURCE_T COLUMN PARAMETERS",
			                            null, null, 0 ),
			                      new TomDDLOperation(
			                          "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a89I ON @SCHEMA@.AT1f4a89 USING STOGROUP @STOGRP@",
			                             null, null, 2 ),
		            new TomDDLOperation(
		                             "CREATE AUX TABLE @SCHEMA@.AT1f4a8A IN @DB_NAME@.AS1f4a8A STORES @SCHEMA@.PEOPLE_RESOURCE_T COLUMN BINDING_DETAILS",
		                                null, null, 0 ),
		                          new TomDDLOperation(
		                        		  "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8AI ON @SCHEMA@.AT1f4a8A USING STOGROUP @STOGRP@",
		                             null, null, 2 ),
		                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_BOID ON @SCHEMA@.PEOPLE_RESOURCE_T ( BINDING_OID ) USING STOGROUP @STOGRP@",
		                                                      null, null, 2 ),
		                        new TomDDLOperation("CREATE INDEX @SCHEMA@.PR_APPNAME_NS_NAME ON @SCHEMA@.PEOPLE_RESOURCE_T ( APPLICATION_NAME, NAMESPACE, NAME ) USING STOGROUP @STOGRP@",
		                                                            null, null, 2),
		              new TomDDLOperation(
	                new StringBuffer("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( PQID CHAR(16) FOR BIT DATA NOT NULL ")
	                .append(", NAME VARCHAR(254) NOT NULL ").append(", NAMESPACE VARCHAR(254) NOT NULL ")
	                .append(", TYPE INTEGER NOT NULL ").append(", QUERY_DEFINITION BLOB(3900K) ")
	                .append(", APPLICATION_NAME VARCHAR(220) ").append(", VERSION_ID SMALLINT NOT NULL ")
	                .append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS").append(", PRIMARY KEY (PQID) ) IN @DB_NAME@.INSTANCE").toString(),
	                      "@DB_NAME@.INSTANCE",
	                      new StringBuffer("CREATE TABLE @SCHEMA@.PEOPLE_QUERY_T ( PQID CHAR(16) FOR BIT DATA NOT NULL ")
	                      .append(", NAME VARCHAR(254) NOT NULL ").append(", NAMESPACE VARCHAR(254) NOT NULL ")
	                      .append(", TYPE INTEGER NOT NULL ").append(", QUERY_DEFINITION BLOB(3900K) ")
	                      .append(", APPLICATION_NAME VARCHAR(220) ").append(", VERSION_ID SMALLINT NOT NULL ")
	                      .append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS").append(", PRIMARY KEY (PQID) ) ").toString(),
	                 1 ),
	                                new TomDDLOperation(
	                        "CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_QUERY_P ON @SCHEMA@.PEOPLE_QUERY_T ( PQID ) USING STOGROUP @STOGRP@",
	                           null, null, 2 ),
	        new TomDDLOperation(
	                      "CREATE AUX TABLE @SCHEMA@.AT1f4a8B IN @DB_NAME@.AS1f4a8B STORES @SCHEMA@.PEOPLE_QUERY_T COLUMN QUERY_DEFINITION",
	                         null, null, 0 ),
	        new TomDDLOperation(
  	                          "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8BI ON @SCHEMA@.AT1f4a8B USING STOGROUP @STOGRP@",
  	                             null, null, 2 ),
	                     new TomDDLOperation(
		                        "CREATE INDEX @SCHEMA@.PQ_APPNAME ON @SCHEMA@.PEOPLE_QUERY_T ( APPLICATION_NAME ) USING STOGROUP @STOGRP@",
		                           null, null, 2 ),
		            new TomDDLOperation(
		                new StringBuffer("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID CHAR(16) FOR BIT DATA NOT NULL ")
		                .append(", RELATED_OID CHAR(16) FOR BIT DATA NOT NULL ").append(", RELATED_TYPE INTEGER NOT NULL ")
		                .append(", CONTEXT_DATA BLOB(1073741823) ").append(", CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA ")
		                .append(", CONTEXT_HASH_CODE INTEGER ").append(", PARENT_PRRID CHAR(16) FOR BIT DATA ")
		                .append(", EXPIRATION_TIME TIMESTAMP ").append(", QIID4_UG CHAR(16) FOR BIT DATA NOT NULL ")
		                .append(", VERSION_ID SMALLINT NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
		                .append(", PRIMARY KEY (PRRID) ) IN @DB_NAME@.INSTANCE").toString(),
		                      "@DB_NAME@.INSTANCE",
		                      new StringBuffer("CREATE TABLE @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID CHAR(16) FOR BIT DATA NOT NULL ")
		                      .append(", RELATED_OID CHAR(16) FOR BIT DATA NOT NULL ").append(", RELATED_TYPE INTEGER NOT NULL ")
		                      .append(", CONTEXT_DATA BLOB(1073741823) ").append(", CONTEXT_DATA_IL VARCHAR(1000) FOR BIT DATA ")
		                      .append(", CONTEXT_HASH_CODE INTEGER ").append(", PARENT_PRRID CHAR(16) FOR BIT DATA ")
		                      .append(", EXPIRATION_TIME TIMESTAMP ").append(", QIID4_UG CHAR(16) FOR BIT DATA NOT NULL ")
		                      .append(", VERSION_ID SMALLINT NOT NULL ").append(", ROW_ID ROWID NOT NULL GENERATED ALWAYS")
		                      .append(", PRIMARY KEY (PRRID) ) ").toString(),
		                 1 ),
		                      new TomDDLOperation(
  		                        "CREATE UNIQUE INDEX @SCHEMA@.PEOPLE_RESOLUTION_RESULT_P ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( PRRID ) USING STOGROUP @STOGRP@",
  		                           null, null, 2 ),
  		                     new TomDDLOperation(
  	                          "CREATE AUX TABLE @SCHEMA@.AT1f4a8C IN @DB_NAME@.AS1f4a8C STORES @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T COLUMN CONTEXT_DATA",
  	                             null, null, 0 ),
  	                      new TomDDLOperation(
  	                          "CREATE UNIQUE INDEX @SCHEMA@.AT1f4a8CI ON @SCHEMA@.AT1f4a8C USING STOGROUP @STOGRP@",
  	                             null, null, 2 ),
		                      new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_RE_HC ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( RELATED_OID, CONTEXT_HASH_CODE ) USING STOGROUP @STOGRP@",
		                                                     null, null, 2 ),
		                       new TomDDLOperation("CREATE INDEX @SCHEMA@.PRR_QIID4UG ON @SCHEMA@.PEOPLE_RESOLUTION_RESULT_T ( QIID4_UG ) USING STOGROUP @STOGRP@",
		                    		                null, null, 2 ),
      /* Addition of columns to existing tables */
      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD BPMN_UTID CHAR(16) FOR BIT DATA ",
              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL",
                      null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD MESSAGE_DIGEST VARCHAR(20) FOR BIT DATA ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD GATEWAY_DIRECTION INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD IS_INTERRUPTING SMALLINT DEFAULT 0 NOT NULL",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD ORDER_NUMBER INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
             new TomDDLOperation( "ALTER TABLE @SCHEMA@.VAR_TEMPL_B_T ADD ATID CHAR(16) FOR BIT DATA ",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ADD TYPE INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ",
                              null, null, 4 ),
                      new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ",
                              null, null, 4 ),
             new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD ICIID CHAR(16) FOR BIT DATA ",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD PARENT_AIID CHAR(16) FOR BIT DATA ",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD ERROR_EVENT_ATID CHAR(16) FOR BIT DATA ",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD BPMN_STATE INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD LOOP_COUNTER INTEGER ",
                              null, null, 4 ),
              new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD AWAITED_ACTIVITIES INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.RETRIEVED_USER_T ADD KIND INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.RETRIEVED_GROUP_T ADD KIND INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD LANGUAGE_TYPE INTEGER DEFAULT 1 NOT NULL",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEPLOY_TYPE INTEGER DEFAULT 0 NOT NULL",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_ID VARCHAR(254) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD SNAPSHOT_NAME VARCHAR(254) ",
                              null, null, 4 ),
            new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD PROCESS_APP_ACRONYM VARCHAR(7) ",
                              null, null, 4 ),
            /* Additional indexes on existing tables */
            new TomDDLOperation(
                           "CREATE INDEX @SCHEMA@.PIB_WSID1 ON @SCHEMA@.PROCESS_INST_B_T ( WSID_1, STATE ) USING STOGROUP @STOGRP@",
                              null, null, 2 ),
                        new TomDDLOperation(
                          "CREATE INDEX @SCHEMA@.PIB_WSID2 ON @SCHEMA@.PROCESS_INST_B_T ( WSID_2, STATE ) USING STOGROUP @STOGRP@",
                             null, null, 2 ),
                       new TomDDLOperation(
                      "CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_SCN ON @SCHEMA@.SCOPE_INSTANCE_B_T ( PARENT_COMP_SIID, STATE, SCOPE_COMPL_NUMBER ) USING STOGROUP @STOGRP@",
                      null, null, 2 ),
          new TomDDLOperation(
                  "CREATE INDEX @SCHEMA@.AIB_PI_EH_FE_AT ON @SCHEMA@.ACTIVITY_INST_B_T ( PIID, EHIID, ENCLOSING_FEIID, ATID ) USING STOGROUP @STOGRP@",
                  null, null, 2 ),
          new TomDDLOperation(
                  "CREATE INDEX @SCHEMA@.AIB_IC_PI_AT ON @SCHEMA@.ACTIVITY_INST_B_T ( ICIID, PIID, ATID ) USING STOGROUP @STOGRP@",
                  null, null, 2 ),
          new TomDDLOperation(
                    "CREATE INDEX @SCHEMA@.AIB_WSID1 ON @SCHEMA@.ACTIVITY_INST_B_T ( WSID_1, STATE ) USING STOGROUP @STOGRP@",
                       null, null, 2 ),
                 new TomDDLOperation(
                   "CREATE INDEX @SCHEMA@.AIB_WSID2 ON @SCHEMA@.ACTIVITY_INST_B_T ( WSID_2, STATE ) USING STOGROUP @STOGRP@",
                      null, null, 2 ),
                      new TomDDLOperation(
                        "CREATE INDEX @SCHEMA@.EI_WSID1 ON @SCHEMA@.EVENT_INST_B_T ( WSID_1 ) USING STOGROUP @STOGRP@",
                           null, null, 2 ),
                      new TomDDLOperation(
                        "CREATE INDEX @SCHEMA@.EI_WSID2 ON @SCHEMA@.EVENT_INST_B_T ( WSID_2 ) USING STOGROUP @STOGRP@",
                           null, null, 2 ),
                      new TomDDLOperation(
                              "CREATE INDEX @SCHEMA@.AIA_FEEIATPI ON @SCHEMA@.ACT_INST_ATTR_B_T ( FEIID, EHIID, ATID, PIID ) USING STOGROUP @STOGRP@",
                                 null, null, 2 ),
                      new TomDDLOperation(
                              "CREATE INDEX @SCHEMA@.WI_PD1 ON @SCHEMA@.WORK_ITEM_T ( OWNER_ID, AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID ) USING STOGROUP @STOGRP@",
                                 null, null, 2 ),
                      new TomDDLOperation(
                              "CREATE INDEX @SCHEMA@.WI_PD2 ON @SCHEMA@.WORK_ITEM_T ( AUTH_INFO, OBJECT_TYPE, REASON, OBJECT_ID, QIID ) USING STOGROUP @STOGRP@",
                                 null, null, 2 ),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.RGR_GN ON @SCHEMA@.RETRIEVED_GROUP_T ( GROUP_NAME ) USING STOGROUP @STOGRP@",
               null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.SQI_ISSH ON @SCHEMA@.STAFF_QUERY_INST_T ( IS_SHAREABLE, QIID ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.SQI_GRP ON @SCHEMA@.STAFF_QUERY_INST_T ( GROUP_NAME ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.ESI_WSID1 ON @SCHEMA@.ESCALATION_INST_T ( WSID_1 ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.ESI_WSID2 ON @SCHEMA@.ESCALATION_INST_T ( WSID_2 ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.TI_WSID1 ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.TI_WSID2 ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.TI_WSID1S ON @SCHEMA@.TASK_INSTANCE_T ( WSID_1, KIND, STATE ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
      "CREATE INDEX @SCHEMA@.TI_WSID2S ON @SCHEMA@.TASK_INSTANCE_T ( WSID_2, KIND, STATE ) USING STOGROUP @STOGRP@",
         null, null, 2 ),
  new TomDDLOperation(
       "CREATE INDEX @SCHEMA@.TI_Q1 ON @SCHEMA@.TASK_INSTANCE_T ( KIND, PRIORITY, OWNER, STARTER, ORIGINATOR ) USING STOGROUP @STOGRP@",
           null, null, 2 ),
  new TomDDLOperation(
       "CREATE INDEX @SCHEMA@.TILD_PD1 ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DESCRIPTION ) USING STOGROUP @STOGRP@",
           null, null, 2 ),
  new TomDDLOperation(
       "CREATE INDEX @SCHEMA@.TILD_PD2 ON @SCHEMA@.TASK_INST_LDESC_T ( LOCALE, TKIID, DISPLAY_NAME ) USING STOGROUP @STOGRP@",
           null, null, 2 ),
   new TomDDLOperation(
       "CREATE INDEX @SCHEMA@.STM_ROIDKIND ON @SCHEMA@.SAVED_TASK_MESSAGE_T ( RELATED_OID, KIND ) USING STOGROUP @STOGRP@",
          null, null, 2 ),
  new TomDDLOperation(
        "CREATE INDEX @SCHEMA@.WBK_WSID1 ON @SCHEMA@.WORK_BASKET_T ( WSID_1 ) USING STOGROUP @STOGRP@",
           null, null, 2 ),
  new TomDDLOperation(
       "CREATE INDEX @SCHEMA@.WBK_WSID2 ON @SCHEMA@.WORK_BASKET_T ( WSID_2 ) USING STOGROUP @STOGRP@",
          null, null, 2  ),
  new TomDDLOperation(
        "CREATE INDEX @SCHEMA@.BCG_WSID1 ON @SCHEMA@.BUSINESS_CATEGORY_T ( WSID_1 ) USING STOGROUP @STOGRP@",
           null, null, 2 ),
  new TomDDLOperation(
       "CREATE INDEX @SCHEMA@.BCG_WSID2 ON @SCHEMA@.BUSINESS_CATEGORY_T ( WSID_2 ) USING STOGROUP @STOGRP@",
          null, null, 2  ),
    /* Recreate the views */
    new TomDDLOperation(
                    new StringBuffer("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, ")
                    .append("NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, ")
                    .append("VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, ")
                    .append("CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, ")
                    .append("SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, ")
                    .append("TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, ")
                    .append("TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, ")
                    .append("IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, ")
                    .append("CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS ").append("SELECT ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.PTID, ").append("@SCHEMA@.PROCESS_TEMPL_B_T.NAME, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.DISPLAY_NAME, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.VALID_FROM, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.TARGET_NAMESPACE, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.APPLICATION_NAME, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.VERSION, @SCHEMA@.PROCESS_TEMPL_B_T.CREATED, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.STATE, @SCHEMA@.PROCESS_TEMPL_B_T.EXECUTION_MODE, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPL_B_T.CAN_CALL, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPL_B_T.COMP_SPHERE, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.CONTINUE_ON_ERROR, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, ")
                    .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT2, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT4, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT6, ")
                    .append("@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT8 ")
                    .append("FROM @SCHEMA@.PROCESS_TEMPL_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON ")
                    .append("(@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPL_B_T.PTID)")
                    .toString(), null, null, 3 ),
         new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT ")
                        .append("@SCHEMA@.PROC_TEMPL_ATTR_T.PTID, ").append("@SCHEMA@.PROC_TEMPL_ATTR_T.ATTR_KEY, ")
                        .append("@SCHEMA@.PROC_TEMPL_ATTR_T.VALUE ")
                        .append("FROM @SCHEMA@.PROC_TEMPL_ATTR_T").toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, ")
                        .append("STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, ")
                        .append("DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, ")
                        .append("WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, ")
                        .append("CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.PTID, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.PIID, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.NAME, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.STATE, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CREATED, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.STARTED, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.COMPLETED, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.PARENT_NAME, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.TOP_LEVEL_NAME, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.PARENT_PIID, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.TOP_LEVEL_PIID, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.STARTER, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.DESCRIPTION, ")
                        .append("@SCHEMA@.PROCESS_TEMPL_B_T.NAME, ")
                        .append("@SCHEMA@.PROCESS_TEMPL_B_T.DESCRIPTION, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.RESUMES, ")
                        .append("@SCHEMA@.PROCESS_TEMPL_B_T.CONTINUE_ON_ERROR, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.IS_MIGRATED, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.WSID_1, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.WSID_2, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT1, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT2, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT3, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT4, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT5, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT6, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT7, ")
                        .append("@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT8 ")
                        .append("FROM @SCHEMA@.PROCESS_INST_B_T, @SCHEMA@.PROCESS_TEMPL_B_T ")
                        .append("WHERE @SCHEMA@.PROCESS_INST_B_T.PTID = @SCHEMA@.PROCESS_TEMPL_B_T.PTID")
                        .toString(), null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.PROC_INST_ATTRIB_T.PIID, ")
                        .append("@SCHEMA@.PROC_INST_ATTRIB_T.ATTR_KEY, ")
                        .append("@SCHEMA@.PROC_INST_ATTRIB_T.VALUE, ")
                        .append("@SCHEMA@.PROC_INST_ATTRIB_T.DATA_TYPE, ")
                        .append("@SCHEMA@.PROC_INST_ATTRIB_T.WSID_1, ")
                        .append("@SCHEMA@.PROC_INST_ATTRIB_T.WSID_2 ")
                        .append("FROM @SCHEMA@.PROC_INST_ATTRIB_T").toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, ")
                        .append("STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, ")
                        .append("FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, ")
                        .append("OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, ")
                        .append("BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, ")
                        .append("INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, ")
                        .append("HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.PIID, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.AIID, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.PTID, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.ATID, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.SIID, ")
                        .append("@SCHEMA@.ACTIVITY_TEMPL_B_T.PARENT_STID, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.EHIID, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.ENCLOSING_FEIID, ")
                        .append("@SCHEMA@.ACTIVITY_TEMPL_B_T.KIND, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.FINISHED, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.ACTIVATED, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.FIRST_ACTIVATED, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.STARTED, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.STATE, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.SUB_STATE, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.STOP_REASON, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.OWNER, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.DESCRIPTION, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.EXPIRES, ")
                        .append("@SCHEMA@.ACTIVITY_TEMPL_B_T.NAME, ")
                        .append("@SCHEMA@.ACTIVITY_TEMPL_B_T.DESCRIPTION, ")
                        .append("@SCHEMA@.ACTIVITY_TEMPL_B_T.BUSINESS_RELEVANCE, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.SKIP_REQUESTED, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.CONTINUE_ON_ERROR, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.INVOKED_INST_ID, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.INVOKED_INST_TYPE, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.PREVIOUS_EXPIRATION_DATE, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.HAS_WORK_ITEM, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.WSID_1, ")
                        .append("@SCHEMA@.ACTIVITY_INST_B_T.WSID_2 ")
                        .append("FROM @SCHEMA@.ACTIVITY_INST_B_T, @SCHEMA@.ACTIVITY_TEMPL_B_T ")
                        .append("WHERE @SCHEMA@.ACTIVITY_INST_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPL_B_T.ATID")
                        .toString(), null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, ")
                        .append("NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.ACT_INST_ATTR_B_T.AIID, ")
                        .append("@SCHEMA@.ACT_INST_ATTR_B_T.ATTR_KEY, ")
                        .append("@SCHEMA@.ACT_INST_ATTR_B_T.ATTR_VALUE, ")
                        .append("@SCHEMA@.ACT_INST_ATTR_B_T.DATA_TYPE, ")
                        .append("@SCHEMA@.ACT_INST_ATTR_B_T.WSID_1, ")
                        .append("@SCHEMA@.ACT_INST_ATTR_B_T.WSID_2 ")
                        .append("FROM @SCHEMA@.ACT_INST_ATTR_B_T").toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, ")
                        .append("SIID, NAME, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.EVENT_INST_B_T.EIID, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.AIID, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.PIID, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.EHTID, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.SIID, ")
                        .append("@SCHEMA@.SERVICE_TEMPL_B_T.NAME, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.WSID_1, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.WSID_2 ")
                        .append("FROM @SCHEMA@.EVENT_INST_B_T, @SCHEMA@.SERVICE_TEMPL_B_T ")
                        .append("WHERE @SCHEMA@.EVENT_INST_B_T.STATE = 2 AND ")
                        .append("@SCHEMA@.EVENT_INST_B_T.VTID = @SCHEMA@.SERVICE_TEMPL_B_T.VTID")
                        .toString(), null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, ").append("GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ")
                        .append("ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, ")
                        .append("CREATION_TIME, QIID, KIND ) AS SELECT ")
                        .append("@SCHEMA@.WORK_ITEM_T.WIID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.OWNER_ID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.GROUP_NAME, ")
                        .append("@SCHEMA@.WORK_ITEM_T.EVERYBODY, ")
                        .append("@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, ")
                        .append("@SCHEMA@.WORK_ITEM_T.OBJECT_ID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, ")
                        .append("@SCHEMA@.WORK_ITEM_T.ASSOC_OID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.REASON, ")
                        .append("@SCHEMA@.WORK_ITEM_T.CREATION_TIME, ")
                        .append("@SCHEMA@.WORK_ITEM_T.QIID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.KIND ")
                        .append("FROM @SCHEMA@.WORK_ITEM_T ")
                        .append("WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (1,2,3) ")
                        .append("UNION ALL SELECT ")
                        .append("@SCHEMA@.WORK_ITEM_T.WIID, ")
                        .append("@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.GROUP_NAME, ")
                        .append("@SCHEMA@.WORK_ITEM_T.EVERYBODY, ")
                        .append("@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, ")
                        .append("@SCHEMA@.WORK_ITEM_T.OBJECT_ID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, ")
                        .append("@SCHEMA@.WORK_ITEM_T.ASSOC_OID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.REASON, ")
                        .append("@SCHEMA@.WORK_ITEM_T.CREATION_TIME, ")
                        .append("@SCHEMA@.WORK_ITEM_T.QIID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.KIND ")
                        .append("FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T ")
                        .append("WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (0,6) ")
                        .append("AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID ")
                        .append("UNION ALL SELECT ")
                        .append("@SCHEMA@.WORK_ITEM_T.WIID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.OWNER_ID, ")
                        .append("@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, ")
                        .append("@SCHEMA@.WORK_ITEM_T.EVERYBODY, ")
                        .append("@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, ")
                        .append("@SCHEMA@.WORK_ITEM_T.OBJECT_ID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, ")
                        .append("@SCHEMA@.WORK_ITEM_T.ASSOC_OID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.REASON, ")
                        .append("@SCHEMA@.WORK_ITEM_T.CREATION_TIME, ")
                        .append("@SCHEMA@.WORK_ITEM_T.QIID, ")
                        .append("@SCHEMA@.WORK_ITEM_T.KIND ")
                        .append("FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T ")
                        .append("WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (4,6) ")
                        .append("AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID")
                        .toString(), null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, ")
                        .append("EVERYBODY, REASON ) AS SELECT ")
                        .append("@SCHEMA@.SWI_T.WSID, ")
                        .append("@SCHEMA@.SWI_T.OWNER_ID, ")
                        .append("@SCHEMA@.SWI_T.GROUP_NAME, ")
                        .append("@SCHEMA@.SWI_T.EVERYBODY, ")
                        .append("@SCHEMA@.SWI_T.REASON ")
                        .append("FROM @SCHEMA@.SWI_T ")
                        .append("WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) ")
                        .append("UNION ALL SELECT ")
                        .append("@SCHEMA@.SWI_T.WSID, ")
                        .append("@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, ")
                        .append("@SCHEMA@.SWI_T.GROUP_NAME, ")
                        .append("@SCHEMA@.SWI_T.EVERYBODY, ")
                        .append("@SCHEMA@.SWI_T.REASON ")
                        .append("FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T ")
                        .append("WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID ")
                        .append("AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) ")
                        .append("UNION ALL SELECT ")
                        .append("@SCHEMA@.SWI_T.WSID, ")
                        .append("@SCHEMA@.SWI_T.OWNER_ID, ")
                        .append("@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, ")
                        .append("@SCHEMA@.SWI_T.EVERYBODY, ")
                        .append("@SCHEMA@.SWI_T.REASON ")
                        .append("FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T ")
                        .append("WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID ")
                        .append("AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, ")
                        .append("VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.EVENT_INST_B_T.EIID, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.AIID, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.PIID, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.VTID, ")
                        .append("@SCHEMA@.SERVICE_TEMPL_B_T.PORT_TYPE_NAME, ")
                        .append("@SCHEMA@.URI_TEMPLATE_B_T.URI, ")
                        .append("@SCHEMA@.SERVICE_TEMPL_B_T.OPERATION_NAME, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.WSID_1, ")
                        .append("@SCHEMA@.EVENT_INST_B_T.WSID_2 ")
                        .append("FROM @SCHEMA@.EVENT_INST_B_T, @SCHEMA@.SERVICE_TEMPL_B_T, ")
                        .append("@SCHEMA@.URI_TEMPLATE_B_T ")
                        .append("WHERE @SCHEMA@.EVENT_INST_B_T.STATE = 2 AND ")
                        .append("@SCHEMA@.EVENT_INST_B_T.VTID = @SCHEMA@.SERVICE_TEMPL_B_T.VTID AND ")
                        .append("@SCHEMA@.SERVICE_TEMPL_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID")
                        .toString(), null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, ")
                        .append("NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, ")
                        .append("DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.PIID, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.VARIABLE_NAME, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.PROPERTY_NAME, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.PROPERTY_NAMESPACE, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.GENERIC_VALUE, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.STRING_VALUE, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.NUMBER_VALUE, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.DECIMAL_VALUE, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.TIMESTAMP_VALUE, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.WSID_1, ")
                        .append("@SCHEMA@.QUERY_VAR_INST_T.WSID_2 ")
                        .append("FROM @SCHEMA@.QUERY_VAR_INST_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, ")
                        .append("URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT ")
                        .append("@SCHEMA@.QUERY_VAR_TEMPL_T.PTID, ")
                        .append("@SCHEMA@.VAR_TEMPL_B_T.NAME, ")
                        .append("@SCHEMA@.PRP_ALIAS_TEMP_B_T.PROPERTY_NAME, ")
                        .append("@SCHEMA@.URI_TEMPLATE_B_T.URI, ")
                        .append("@SCHEMA@.QUERY_VAR_TEMPL_T.QUERY_TYPE, ")
                        .append("@SCHEMA@.PRP_ALIAS_TEMP_B_T.JAVA_TYPE ")
                        .append("FROM @SCHEMA@.QUERY_VAR_TEMPL_T, @SCHEMA@.VAR_TEMPL_B_T, ")
                        .append("@SCHEMA@.PRP_ALIAS_TEMP_B_T, @SCHEMA@.URI_TEMPLATE_B_T ")
                        .append("WHERE @SCHEMA@.QUERY_VAR_TEMPL_T.CTID = @SCHEMA@.VAR_TEMPL_B_T.CTID AND ")
                        .append("@SCHEMA@.QUERY_VAR_TEMPL_T.PAID = @SCHEMA@.PRP_ALIAS_TEMP_B_T.PAID AND ")
                        .append("@SCHEMA@.PRP_ALIAS_TEMP_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, ")
                        .append("TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, ")
                        .append("TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.PIID, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.AIID, ")
                        .append("@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, ")
                        .append("@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.STATE, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.WSID_1, ")
                        .append("@SCHEMA@.MIGRATION_FRONT_T.WSID_2 ")
                        .append("FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T ")
                        .append("WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, ")
                        .append("EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, ")
                        .append("SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, ")
                        .append("TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, ")
                        .append("PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ")
                        .append("ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, ")
                        .append("IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, ")
                        .append("EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, ")
                        .append("USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ALID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PTID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.AIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.SIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.VALID_FROM, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.CONTR_LINK_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.USER_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ATID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE ")
                        .append("FROM @SCHEMA@.AUDIT_LOG_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, ")
                        .append("EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, ")
                        .append("VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, ")
                        .append("VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ")
                        .append("ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, ")
                        .append("VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, ")
                        .append("USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ALID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PTID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.AIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.SIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.VALID_FROM, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ATID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.CONTR_LINK_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.USER_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, ")
                        .append("@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM ")
                        .append("FROM @SCHEMA@.AUDIT_LOG_T ")
                        .append("WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, ")
                        .append("SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, ")
                        .append("SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT ")
                        .append("@SCHEMA@.APP_COMPONENT_T.ACOID, ")
                        .append("@SCHEMA@.APP_COMPONENT_T.BUSINESS_RELEVANCE, ")
                        .append("@SCHEMA@.APP_COMPONENT_T.NAME, ")
                        .append("@SCHEMA@.APP_COMPONENT_T.SUPP_AUTO_CLAIM, ")
                        .append("@SCHEMA@.APP_COMPONENT_T.SUPP_CLAIM_SUSP, ")
                        .append("@SCHEMA@.APP_COMPONENT_T.SUPP_DELEGATION, ")
                        .append("@SCHEMA@.APP_COMPONENT_T.SUPPORTS_SUB_TASK, ")
                        .append("@SCHEMA@.APP_COMPONENT_T.SUPP_FOLLOW_ON ")
                        .append("FROM @SCHEMA@.APP_COMPONENT_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, ")
                        .append("APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, ")
                        .append("CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, ")
                        .append("FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
                        .append("IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, ")
                        .append("NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, ")
                        .append("PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, ")
                        .append("SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, ")
                        .append("SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, ")
                        .append("TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, ")
                        .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, ")
                        .append("IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, ")
                        .append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, ")
                        .append("CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.TKIID, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.APP_DEF_ID, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CTX_ID, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTH, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATED, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.IS_WAIT_FOR_SUBT, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.KIND, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.LAST_MODIF_TIME, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.NAME, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.OWNER, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.PRIORITY, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.START_TIME, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.STARTER, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.STATE, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.SUPP_AUTO_CLAIM, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.SUPP_CLAIM_SUSP, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.DELEGATION_SUPP, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.SUPP_FOLLOW_ON, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.TKTID, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.TYPE, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.RESUMES, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.IS_READ, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.WSID_1, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.WSID_2, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, ")
                        .append("@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 ")
                        .append("FROM @SCHEMA@.TASK_INSTANCE_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, ")
                        .append("APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, ")
                        .append("CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, ")
                        .append("KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, ")
                        .append("SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, ")
                        .append("SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, ")
                        .append("INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, ")
                        .append("TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, ")
                        .append("PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, ")
                        .append("TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, ")
                        .append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, ")
                        .append("CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.TKTID, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.APP_DEF_ID, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CTX, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTH, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.KIND, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.NAME, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.PRIORITY, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.STATE, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.SUPP_AUTO_CLAIM, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.SUPP_CLAIM_SUSP, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.SUPP_DELEGATION, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.SUPP_FOLLOW_ON, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.TYPE, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, ")
                        .append("@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, ")
                        .append("@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 ")
                        .append("FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON ")
                        .append("(@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ")
                        .append("ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, ")
                        .append("AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, ")
                        .append("NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.ESCALATION_INST_T.ESIID, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.ACTION, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.ACTIVATION_STATE, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.ACTIVATION_TIME, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.ESCALATION_TIME, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.AT_LEAST_EXP_STATE, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.ESTID, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.FIRST_ESIID, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.INCREASE_PRIORITY, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.NAME, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.STATE, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.TKIID, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.WSID_1, ")
                        .append("@SCHEMA@.ESCALATION_INST_T.WSID_2 ")
                        .append("FROM @SCHEMA@.ESCALATION_INST_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, ")
                        .append("TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                        .append("INCREASE_PRIORITY, ACTION ) AS SELECT ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.ESTID, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.FIRST_ESTID, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.PREVIOUS_ESTID, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.TKTID, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.CONTAINMENT_CTX_ID, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.NAME, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.ACTIVATION_STATE, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.AT_LEAST_EXP_STATE, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.INCREASE_PRIORITY, ")
                        .append("@SCHEMA@.ESCALATION_TEMPL_T.ACTION ")
                        .append("FROM @SCHEMA@.ESCALATION_TEMPL_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, ")
                        .append("DISPLAY_NAME, DESCRIPTION ) AS SELECT ")
                        .append("@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, ")
                        .append("@SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, ")
                        .append("@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, ")
                        .append("@SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, ")
                        .append("@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION ")
                        .append("FROM @SCHEMA@.ESC_TEMPL_LDESC_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, ")
                        .append("STRING_VALUE ) AS SELECT ")
                        .append("@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, ")
                        .append("@SCHEMA@.TASK_TEMPL_CPROP_T.NAME, ")
                        .append("@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, ")
                        .append("@SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE ")
                        .append("FROM @SCHEMA@.TASK_TEMPL_CPROP_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, ")
                        .append("TKTID, DATA_TYPE, VALUE ) AS SELECT ")
                        .append("@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, ")
                        .append("@SCHEMA@.ESC_TEMPL_CPROP_T.NAME, ")
                        .append("@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, ")
                        .append("@SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, ")
                        .append("@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE ")
                        .append("FROM @SCHEMA@.ESC_TEMPL_CPROP_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, ")
                        .append("DESCRIPTION, DISPLAY_NAME ) AS SELECT ")
                        .append("@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, ")
                        .append("@SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, ")
                        .append("@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, ")
                        .append("@SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME ")
                        .append("FROM @SCHEMA@.TASK_TEMPL_LDESC_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, ")
                        .append("STRING_VALUE, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.TASK_INST_CPROP_T.TKIID, ")
                        .append("@SCHEMA@.TASK_INST_CPROP_T.NAME, ")
                        .append("@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, ")
                        .append("@SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, ")
                        .append("@SCHEMA@.TASK_INST_CPROP_T.WSID_1, ")
                        .append("@SCHEMA@.TASK_INST_CPROP_T.WSID_2 ")
                        .append("FROM @SCHEMA@.TASK_INST_CPROP_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, ")
                        .append("DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.TASK_INST_LDESC_T.TKIID, ")
                        .append("@SCHEMA@.TASK_INST_LDESC_T.LOCALE, ")
                        .append("@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, ")
                        .append("@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, ")
                        .append("@SCHEMA@.TASK_INST_LDESC_T.WSID_1, ")
                        .append("@SCHEMA@.TASK_INST_LDESC_T.WSID_2 ")
                        .append("FROM @SCHEMA@.TASK_INST_LDESC_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, ")
                        .append("STRING_VALUE, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.ESC_INST_CPROP_T.ESIID, ")
                        .append("@SCHEMA@.ESC_INST_CPROP_T.NAME, ")
                        .append("@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, ")
                        .append("@SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, ")
                        .append("@SCHEMA@.ESC_INST_CPROP_T.WSID_1, ")
                        .append("@SCHEMA@.ESC_INST_CPROP_T.WSID_2 ")
                        .append("FROM @SCHEMA@.ESC_INST_CPROP_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, ")
                        .append("PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, ")
                        .append("WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.TASK_HISTORY_T.TKIID, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.ESIID, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.EVENT, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.REASON, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.EVENT_TIME, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.PRINCIPAL, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.FROM_ID, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.TO_ID, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.WSID_1, ")
                        .append("@SCHEMA@.TASK_HISTORY_T.WSID_2 ")
                        .append("FROM @SCHEMA@.TASK_HISTORY_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, ")
                        .append("DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.ESC_INST_LDESC_T.ESIID, ")
                        .append("@SCHEMA@.ESC_INST_LDESC_T.LOCALE, ")
                        .append("@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, ")
                        .append("@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, ")
                        .append("@SCHEMA@.ESC_INST_LDESC_T.WSID_1, ")
                        .append("@SCHEMA@.ESC_INST_LDESC_T.WSID_2 ")
                        .append("FROM @SCHEMA@.ESC_INST_LDESC_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, ")
                        .append("CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, ")
                        .append("FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, ")
                        .append("OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, ")
                        .append("PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, ")
                        .append("TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, ")
                        .append("MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.ALID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CTX, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.ESIID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.NAME, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CTX, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NS, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.TKIID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.USERS, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, ")
                        .append("@SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM ")
                        .append("FROM @SCHEMA@.TASK_AUDIT_LOG_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, ")
                        .append("TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, ")
                        .append("CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, ")
                        .append("CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.WORK_BASKET_T.WBID, ")
                        .append("@SCHEMA@.WORK_BASKET_T.NAME, ")
                        .append("@SCHEMA@.WORK_BASKET_T.TYPE, ")
                        .append("@SCHEMA@.WORK_BASKET_T.OWNER, ")
                        .append("@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CREATION_TIME, ")
                        .append("@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, ")
                        .append("@SCHEMA@.WORK_BASKET_T.WSID_1, ")
                        .append("@SCHEMA@.WORK_BASKET_T.WSID_2 ")
                        .append("FROM @SCHEMA@.WORK_BASKET_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, ")
                        .append("LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.WORK_BASKET_LDESC_T.WBID, ")
                        .append("@SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, ")
                        .append("@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, ")
                        .append("@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, ")
                        .append("@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, ")
                        .append("@SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 ")
                        .append("FROM @SCHEMA@.WORK_BASKET_LDESC_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, ")
                        .append("NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, ")
                        .append("CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, ")
                        .append("CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, ")
                        .append("WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, ")
                        .append("@SCHEMA@.WORK_BASKET_T.NAME, ")
                        .append("@SCHEMA@.WORK_BASKET_T.TYPE, ")
                        .append("@SCHEMA@.WORK_BASKET_T.OWNER, ")
                        .append("@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, ")
                        .append("@SCHEMA@.WORK_BASKET_T.CREATION_TIME, ")
                        .append("@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, ")
                        .append("@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, ")
                        .append("@SCHEMA@.WORK_BASKET_T.WSID_1, ")
                        .append("@SCHEMA@.WORK_BASKET_T.WSID_2 ")
                        .append("FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T ")
                        .append("WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, ")
                        .append("PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, ")
                        .append("CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, ")
                        .append("CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, ")
                        .append("LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.BCID, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.NAME, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 ")
                        .append("FROM @SCHEMA@.BUSINESS_CATEGORY_T")
                        .toString(),
                           null, null, 3 ),
                 new TomDDLOperation(new StringBuffer("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, ")
                        .append("LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, ")
                        .append("@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 ")
                        .append("FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T")
                        .toString(),
                           null, null, 3 ),};
        // Each call builds a new array with new TomDDLOperation objects, so a caller can reorder
        // or drop entries in what it receives without changing what a later call returns. The
        // trailing comma after the last view entry is legal Java and adds no element, so the array
        // holds no null slots. Its order is the order the dependencies above require, and it is
        // the only sequencing information this method hands back.
        return upgradeOperations;
    }
}

package com.ibm.bpe.database;

final class UpgradeOperations600 extends UpgradeOperations
{
    /*
     * Returns the DDL operations that upgrade the schema on DB2 for z/OS.
     * The last argument of each operation is its kind: 0 LOB table space, auxiliary table or commit,
     * 1 create table, 2 create index, 3 create view, 4 alter table, 6 drop view, 7 drop index.
     */
    TomDDLOperation[] getDB2ZOSV7Operations()
    {
       return new TomDDLOperation[] { 
        // create LOB table spaces
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26409 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS2640C IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS2640D IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26410 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26418 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26419 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS2641C IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS2641D IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26421 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26422 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26423 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26424 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26425 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26426 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26427 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26428 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS2642A IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26438 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26445 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26446 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26447 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26448 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26449 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS2645A IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS2645D IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        new TomDDLOperation( "CREATE LOB TABLESPACE AS26468 IN @DBNAME@ USING STOGROUP @STOGRP@", null, null, 0 ), 
        
        // drop views  
        new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_TEMPLATE",   null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE",  null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_INSTANCE",   null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6 ),
        
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY",          null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.EVENT",             null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.WORK_ITEM",         null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",  null, null, 6 ),
        
        new TomDDLOperation( "DROP VIEW @SCHEMA@.AUDIT_LOG",         null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.AUDIT_LOG_B",       null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.APPLICATION_COMP",  null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK",              null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_TEMPL",        null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ESCALATION",        null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ESC_TEMPL",         null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ESC_TEMPL_DESC",    null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP",  null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP",   null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_TEMPL_DESC",   null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_CPROP",        null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ESCALATION_CPROP",  null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_DESC",         null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.ESCALATION_DESC",   null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.CUSTOM_PROPERTY",   null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.DESCRIPTION",       null, null, 6 ),
        new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_AUDIT_LOG",    null, null, 6 ),
        
        // drop indexes  
        new TomDDLOperation( "DROP INDEX @SCHEMA@.SI_PI_ST_EH_STATE",  null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.SI_PI_ST_EH_ACT",    null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.SI_PARCOMP_STATE",   null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.AIB_ATID_PIID_EHID", null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.SVI_PIID_CTID_EHID", null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.SVI_SIID",           null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.EI_PIID_VTID",       null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.EI_STATE_VTID",      null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.CL_PI_TAT_EH_SAT",   null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.EHI_SIID",           null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.CWP_PI_AT_CSCO_EHI", null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.AWI_PIID",           null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.WI_ASSOBJ_REASON",   null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.WI_ASSOBJ_QIID",     null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.AIA_PIID",           null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.AIA_VALUE",          null, null, 7 ),
        new TomDDLOperation( "DROP INDEX @SCHEMA@.DBQI_SEL",           null, null, 7 ),
        
        // commit the drop operations  
        new TomDDLOperation( "COMMIT", null, null, 0 ), 
        
        // create PROC_TEMPL_ATTR_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.PROC_TEMPL_ATTR_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , ATTR_KEY VARCHAR(220) NOT NULL , VALUE VARCHAR(254)"
                                                                        + " , PRIMARY KEY (PTID, ATTR_KEY)"
                                                                        + " ) IN @DBNAME@.TEMPLATE"
                , "@DBNAME@.TEMPLATE", "CREATE TABLE @SCHEMA@.PROC_TEMPL_ATTR_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , ATTR_KEY VARCHAR(220) NOT NULL , VALUE VARCHAR(254)"
                                                                                        + " , PRIMARY KEY (PTID, ATTR_KEY)"
                                                                                        + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.PROC_TEMPL_ATTR_P ON @SCHEMA@.PROC_TEMPL_ATTR_T"
                             + " ( PTID, ATTR_KEY )" + " USING STOGROUP @STOGRP@", null, null, 2 ),
        new TomDDLOperation( "CREATE INDEX @SCHEMA@.PTAB_PTID ON @SCHEMA@.PROC_TEMPL_ATTR_T"
                             + " ( PTID )" + " USING STOGROUP @STOGRP@", null, null, 2 ),

        // create ACT_TEMPL_ATTR_B_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.ACT_TEMPL_ATTR_B_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , ATTR_KEY VARCHAR(192) NOT NULL , ATTR_VALUE VARCHAR(254)"
                                                                              + " , PTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                              + " , PRIMARY KEY "
                                                                              + "(ATID, ATTR_KEY)"
                                                                              + " ) IN @DBNAME@.TEMPLATE"
                , "@DBNAME@.TEMPLATE", "CREATE TABLE @SCHEMA@.ACT_TEMPL_ATTR_B_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , ATTR_KEY VARCHAR(192) NOT NULL , ATTR_VALUE VARCHAR(254)"
                                                                                          + " , PTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                          + " , PRIMARY KEY "
                                                                                          + "(ATID, ATTR_KEY)"
                                                                                          + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.ACT_TEMPL_ATTR_B_P ON @SCHEMA@.ACT_TEMPL_ATTR_B_T"
                             + " ( ATID, ATTR_KEY )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
        new TomDDLOperation( "CREATE INDEX @SCHEMA@.ATAB_PTID ON @SCHEMA@.ACT_TEMPL_ATTR_B_T"
                             + " ( PTID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
        new TomDDLOperation( "CREATE INDEX @SCHEMA@.ATAB_VALUE ON @SCHEMA@.ACT_TEMPL_ATTR_B_T"
                             + " ( ATTR_VALUE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create FOR_EACH_TEMPL_B_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.FOR_EACH_TEMPL_B_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                             + " , COUNTER_CTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                             + " , SUCCESS_BRN_ONLY SMALLINT NOT NULL"
                                                                             + " , START_CNT_LANGUAGE INTEGER NOT NULL"
                                                                             + " , FINAL_CNT_LANGUAGE INTEGER NOT NULL"
                                                                             + " , COMPL_COND_LANG INTEGER NOT NULL"
                                                                             + " , START_CNT_EXPR BLOB(3900K)"
                                                                             + " , FINAL_CNT_EXPR BLOB(3900K)"
                                                                             + " , COMPL_COND_EXPR BLOB(3900K)"
                                                                             + " , FOR_EACH_METHOD VARCHAR(254)"
                                                                             + " , START_CNT_EXPR_MAP BLOB(3900K)"
                                                                             + " , FINAL_CNT_EXPR_MAP BLOB(3900K)"
                                                                             + " , CMPL_COND_EXPR_MAP BLOB(3900K)"
                                                                             + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                             + ", PRIMARY KEY (ATID)"
                                                                             + " ) IN @DBNAME@.TEMPLATE"
                , "@DBNAME@.TEMPLATE", "CREATE TABLE @SCHEMA@.FOR_EACH_TEMPL_B_T ( ATID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                        + " , COUNTER_CTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                        + " , SUCCESS_BRN_ONLY SMALLINT NOT NULL"
                                                                                        + " , START_CNT_LANGUAGE INTEGER NOT NULL"
                                                                                        + " , FINAL_CNT_LANGUAGE INTEGER NOT NULL"
                                                                                        + " , COMPL_COND_LANG INTEGER NOT NULL"
                                                                                        + " , START_CNT_EXPR BLOB(3900K)"
                                                                                        + " , FINAL_CNT_EXPR BLOB(3900K)"
                                                                                        + " , COMPL_COND_EXPR BLOB(3900K)"
                                                                                        + " , FOR_EACH_METHOD VARCHAR(254)"
                                                                                        + " , START_CNT_EXPR_MAP BLOB(3900K)"
                                                                                        + " , FINAL_CNT_EXPR_MAP BLOB(3900K)"
                                                                                        + " , CMPL_COND_EXPR_MAP BLOB(3900K)"
                                                                                        + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                        + ", PRIMARY KEY (ATID)"
                                                                                        + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.FOR_EACH_TEMPL_B_P ON @SCHEMA@.FOR_EACH_TEMPL_B_T"
                             + " ( ATID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26421 IN @DBNAME@.AS26421"
                             + " STORES @SCHEMA@.FOR_EACH_TEMPL_B_T COLUMN START_CNT_EXPR", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26421I ON @SCHEMA@.AT26421"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26422 IN @DBNAME@.AS26422"
                             + " STORES @SCHEMA@.FOR_EACH_TEMPL_B_T COLUMN FINAL_CNT_EXPR", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26422I ON @SCHEMA@.AT26422"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26423 IN @DBNAME@.AS26423"
                             + " STORES @SCHEMA@.FOR_EACH_TEMPL_B_T COLUMN COMPL_COND_EXPR", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26423I ON @SCHEMA@.AT26423"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26424 IN @DBNAME@.AS26424"
                             + " STORES @SCHEMA@.FOR_EACH_TEMPL_B_T COLUMN START_CNT_EXPR_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26424I ON @SCHEMA@.AT26424"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26425 IN @DBNAME@.AS26425"
                             + " STORES @SCHEMA@.FOR_EACH_TEMPL_B_T COLUMN FINAL_CNT_EXPR_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26425I ON @SCHEMA@.AT26425"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26426 IN @DBNAME@.AS26426"
                             + " STORES @SCHEMA@.FOR_EACH_TEMPL_B_T COLUMN CMPL_COND_EXPR_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26426I ON @SCHEMA@.AT26426"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.FET_PTID ON @SCHEMA@.FOR_EACH_TEMPL_B_T"
                             + " ( PTID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
        
        // create GRAPH_PROC_MODEL_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.GRAPH_PROC_MODEL_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , SOURCE VARCHAR(100) NOT NULL"
                                                                                  + " , KIND VARCHAR(100) NOT NULL"
                                                                                  + " , GRAPHICAL_DATA BLOB(10000K)"
                                                                                  + " , ID_MAPPING BLOB(10000K)"
                                                                                  + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                  + ", PRIMARY KEY (PTID, SOURCE, KIND)"
                                                                                  + " ) IN @DBNAME@.TEMPLATE"
                , "@DBNAME@.TEMPLATE", "CREATE TABLE @SCHEMA@.GRAPH_PROC_MODEL_T ( PTID CHAR(16) FOR BIT DATA NOT NULL , SOURCE VARCHAR(100) NOT NULL"
                                                                                          + " , KIND VARCHAR(100) NOT NULL"
                                                                                          + " , GRAPHICAL_DATA BLOB(10000K)"
                                                                                          + " , ID_MAPPING BLOB(10000K)"
                                                                                          + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                          + ", PRIMARY KEY (PTID, SOURCE, KIND)"
                                                                                          + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.GRAPH_PROC_MODEL_P ON @SCHEMA@.GRAPH_PROC_MODEL_T"
                             + " ( PTID, SOURCE, KIND )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26427 IN @DBNAME@.AS26427"
                             + " STORES @SCHEMA@.GRAPH_PROC_MODEL_T COLUMN GRAPHICAL_DATA", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26427I ON @SCHEMA@.AT26427"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26428 IN @DBNAME@.AS26428"
                             + " STORES @SCHEMA@.GRAPH_PROC_MODEL_T COLUMN ID_MAPPING", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26428I ON @SCHEMA@.AT26428"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create QUERY_VAR_TEMPL_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.QUERY_VAR_TEMPL_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , CTID CHAR(16) FOR BIT DATA NOT NULL , PAID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , QUERY_TYPE INTEGER NOT NULL"
                                                                                 + " , PRIMARY KEY (PKID)"
                                                                                 + " ) IN @DBNAME@.TEMPLATE"
                , "@DBNAME@.TEMPLATE", "CREATE TABLE @SCHEMA@.QUERY_VAR_TEMPL_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , CTID CHAR(16) FOR BIT DATA NOT NULL , PAID CHAR(16) FOR BIT DATA NOT NULL , PTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , QUERY_TYPE INTEGER NOT NULL"
                                                                                         + " , PRIMARY KEY (PKID)"
                                                                                         + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.QUERY_VAR_TEMPL_P ON @SCHEMA@.QUERY_VAR_TEMPL_T"
                             + " ( PKID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
        new TomDDLOperation( "CREATE INDEX @SCHEMA@.QVT_PTID ON @SCHEMA@.QUERY_VAR_TEMPL_T"
                             + " ( PTID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create INVOKE_RESULT2_B_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.INVOKE_RESULT2_B_T ( IRID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                + " , ATID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                + " , EHIID CHAR(16) FOR BIT DATA"
                                                                                + " , FEIID CHAR(16) FOR BIT DATA"
                                                                                + " , STATE INTEGER NOT NULL"
                                                                                + " , INVOKE_RESULT BLOB(1073741823)"
                                                                                + " , VERSION_ID SMALLINT NOT NULL"
                                                                                + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                + ", PRIMARY KEY (IRID)"
                                                                                + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.INVOKE_RESULT2_B_T ( IRID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                        + " , ATID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                        + " , EHIID CHAR(16) FOR BIT DATA"
                                                                                        + " , FEIID CHAR(16) FOR BIT DATA"
                                                                                        + " , STATE INTEGER NOT NULL"
                                                                                        + " , INVOKE_RESULT BLOB(1073741823)"
                                                                                        + " , VERSION_ID SMALLINT NOT NULL"
                                                                                        + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                        + ", PRIMARY KEY (IRID)"
                                                                                        + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.INVOKE_RESULT2_B_P ON @SCHEMA@.INVOKE_RESULT2_B_T"
                             + " ( IRID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26438 IN @DBNAME@.AS26438"
                             + " STORES @SCHEMA@.INVOKE_RESULT2_B_T COLUMN INVOKE_RESULT", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26438I ON @SCHEMA@.AT26438"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "CREATE INDEX @SCHEMA@.IR2_PI_AT_EH_FE ON @SCHEMA@.INVOKE_RESULT2_B_T"
                             + " ( PIID, ATID, EHIID, FEIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create PROGRESS_COUNTER_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.PROGRESS_COUNTER_T ( PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , COUNTER NUMERIC(20) NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (PIID)"
                                                                                 + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.PROGRESS_COUNTER_T ( PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , COUNTER NUMERIC(20) NOT NULL"
                                                                                         + " , VERSION_ID SMALLINT NOT NULL"
                                                                                         + " , PRIMARY KEY (PIID)"
                                                                                         + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.PROGRESS_COUNTER_P ON @SCHEMA@.PROGRESS_COUNTER_T"
                             + " ( PIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create REL_SCOPE_ATASK_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.REL_SCOPE_ATASK_T ( SIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , TKIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (SIID, TKIID)"
                                                                                 + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.REL_SCOPE_ATASK_T ( SIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , TKIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , VERSION_ID SMALLINT NOT NULL"
                                                                                         + " , PRIMARY KEY (SIID, TKIID)"
                                                                                         + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.REL_SCOPE_ATASK_P ON @SCHEMA@.REL_SCOPE_ATASK_T"
                             + " ( SIID, TKIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
        
        // create CONFIG_INFO_T table  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER VARCHAR(64) NOT NULL"
                                                                                 + " , DESCRIPTION VARCHAR(128)"
                                                                                 + " , PROPERTY INTEGER"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (IDENTIFIER)"
                                                                                 + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.CONFIG_INFO_T ( IDENTIFIER VARCHAR(64) NOT NULL"
                                                                                         + " , DESCRIPTION VARCHAR(128)"
                                                                                         + " , PROPERTY INTEGER"
                                                                                         + " , VERSION_ID SMALLINT NOT NULL"
                                                                                         + " , PRIMARY KEY (IDENTIFIER)"
                                                                                         + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.CONFIG_INFO_P ON @SCHEMA@.CONFIG_INFO_T"
                             + " ( IDENTIFIER )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create ACT_INST_ATTR_B_T  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.ACT_INST_ATTR_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                              + " , PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                              + " , ATID CHAR(16) FOR BIT DATA NOT NULL"
                                                                              + " , EHIID CHAR(16) FOR BIT DATA"
                                                                              + " , FEIID CHAR(16) FOR BIT DATA"
                                                                              + " , AIID CHAR(16) FOR BIT DATA"
                                                                              + " , ATTR_KEY VARCHAR(189) NOT NULL"
                                                                              + " , ATTR_VALUE VARCHAR(254)"
                                                                              + " , VERSION_ID SMALLINT NOT NULL"
                                                                              + " , PRIMARY KEY "
                                                                              + "(PKID)"
                                                                              + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.ACT_INST_ATTR_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                          + " , PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                          + " , ATID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                          + " , EHIID CHAR(16) FOR BIT DATA"
                                                                                          + " , FEIID CHAR(16) FOR BIT DATA"
                                                                                          + " , AIID CHAR(16) FOR BIT DATA"
                                                                                          + " , ATTR_KEY VARCHAR(189) NOT NULL"
                                                                                          + " , ATTR_VALUE VARCHAR(254)"
                                                                                          + " , VERSION_ID SMALLINT NOT NULL"
                                                                                          + " , PRIMARY KEY "
                                                                                          + "(PKID)"
                                                                                          + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.ACT_INST_ATTR_B_P ON @SCHEMA@.ACT_INST_ATTR_B_T"
                             + " ( PKID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AIA_UNIQUE ON @SCHEMA@.ACT_INST_ATTR_B_T"
                             + " ( PIID, ATID, EHIID, FEIID, ATTR_KEY )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 


        new TomDDLOperation( "CREATE INDEX @SCHEMA@.AIA_AIID ON @SCHEMA@.ACT_INST_ATTR_B_T"
                             + " ( AIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.AIA_VALUE ON @SCHEMA@.ACT_INST_ATTR_B_T"
                             + " ( ATTR_VALUE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create STORED_QUERY_T table   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.STORED_QUERY_T ( SQID CHAR(16) FOR BIT DATA NOT NULL"
                                                                              + " , KIND INTEGER NOT NULL"
                                                                              + " , NAME VARCHAR(64) NOT NULL"
                                                                              + " , OWNER_ID VARCHAR(128) NOT NULL"
                                                                              + " , SELECT_CLAUSE CLOB(20K) NOT NULL"
                                                                              + " , WHERE_CLAUSE CLOB(20K)"
                                                                              + " , ORDER_CLAUSE VARCHAR(254)"
                                                                              + " , THRESHOLD INTEGER"
                                                                              + " , TIMEZONE VARCHAR(63)"
                                                                              + " , CREATOR VARCHAR(128)"
                                                                              + " , TYPE VARCHAR(128)"
                                                                              + " , PROPERTY BLOB(3900K)"
                                                                              + " , VERSION_ID SMALLINT NOT NULL"
                                                                              + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                              + ", PRIMARY KEY "
                                                                              + "(SQID)"
                                                                              + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.STORED_QUERY_T ( SQID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                      + " , KIND INTEGER NOT NULL"
                                                                                      + " , NAME VARCHAR(64) NOT NULL"
                                                                                      + " , OWNER_ID VARCHAR(128) NOT NULL"
                                                                                      + " , SELECT_CLAUSE CLOB(20K) NOT NULL"
                                                                                      + " , WHERE_CLAUSE CLOB(20K)"
                                                                                      + " , ORDER_CLAUSE VARCHAR(254)"
                                                                                      + " , THRESHOLD INTEGER"
                                                                                      + " , TIMEZONE VARCHAR(63)"
                                                                                      + " , CREATOR VARCHAR(128)"
                                                                                      + " , TYPE VARCHAR(128)"
                                                                                      + " , PROPERTY BLOB(3900K)"
                                                                                      + " , VERSION_ID SMALLINT NOT NULL"
                                                                                      + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                      + ", PRIMARY KEY "
                                                                                      + "(SQID)"
                                                                                      + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.STORED_QUERY_P ON @SCHEMA@.STORED_QUERY_T"
                             + " ( SQID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26445 IN @DBNAME@.AS26445"
                             + " STORES @SCHEMA@.STORED_QUERY_T COLUMN SELECT_CLAUSE", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26445I ON @SCHEMA@.AT26445"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26446 IN @DBNAME@.AS26446"
                             + " STORES @SCHEMA@.STORED_QUERY_T COLUMN WHERE_CLAUSE", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26446I ON @SCHEMA@.AT26446"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26447 IN @DBNAME@.AS26447"
                             + " STORES @SCHEMA@.STORED_QUERY_T COLUMN PROPERTY", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26447I ON @SCHEMA@.AT26447"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
        
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.SQ_NAME ON @SCHEMA@.STORED_QUERY_T"
                             + " ( KIND, OWNER_ID, NAME )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 


        // create FOR_EACH_INST_B_T  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.FOR_EACH_INST_B_T ( FEIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                              + " , PARENT_FEIID CHAR(16) FOR BIT DATA"
                                                                              + " , PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                              + " , VERSION_ID SMALLINT NOT NULL"
                                                                              + " , PRIMARY KEY "
                                                                              + "(FEIID)"
                                                                              + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.FOR_EACH_INST_B_T ( FEIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                        + " , PARENT_FEIID CHAR(16) FOR BIT DATA"
                                                                                        + " , PIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                        + " , VERSION_ID SMALLINT NOT NULL"
                                                                                        + " , PRIMARY KEY "
                                                                                        + "(FEIID)"
                                                                                        + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.FOR_EACH_INST_B_P ON @SCHEMA@.FOR_EACH_INST_B_T"
                             + " ( FEIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ),

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.FEI_PIID ON @SCHEMA@.FOR_EACH_INST_B_T"
                             + " ( PIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create QUERY_VAR_INST_T   
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.QUERY_VAR_INST_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , CTID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , PAID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , VARIABLE_NAME VARCHAR(254) NOT NULL , PROPERTY_NAME VARCHAR(255) NOT NULL , PROPERTY_NAMESPACE VARCHAR(254) NOT NULL"
                                                                                 + " , TYPE INTEGER NOT NULL"
                                                                                 + " , GENERIC_VALUE VARCHAR(512)" 
                                                                                 + " , STRING_VALUE VARCHAR(512)"
                                                                                 + " , NUMBER_VALUE NUMERIC(20)" 
                                                                                 + " , DECIMAL_VALUE DOUBLE"
                                                                                 + " , TIMESTAMP_VALUE TIMESTAMP"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (PKID)"
                                                                                 + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.QUERY_VAR_INST_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , CTID CHAR(16) FOR BIT DATA NOT NULL , PIID CHAR(16) FOR BIT DATA NOT NULL , PAID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , VARIABLE_NAME VARCHAR(254) NOT NULL , PROPERTY_NAME VARCHAR(255) NOT NULL , PROPERTY_NAMESPACE VARCHAR(254) NOT NULL"
                                                                                         + " , TYPE INTEGER NOT NULL"
                                                                                         + " , GENERIC_VALUE VARCHAR(512)" 
                                                                                         + " , STRING_VALUE VARCHAR(512)"
                                                                                         + " , NUMBER_VALUE NUMERIC(20)"
                                                                                         + " , DECIMAL_VALUE DOUBLE"
                                                                                         + " , TIMESTAMP_VALUE TIMESTAMP"
                                                                                         + " , VERSION_ID SMALLINT NOT NULL"
                                                                                         + " , PRIMARY KEY (PKID)"
                                                                                         + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.QUERY_VAR_INST_P ON @SCHEMA@.QUERY_VAR_INST_T"
                             + " ( PKID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.QVI_PI_CT_PA ON @SCHEMA@.QUERY_VAR_INST_T"
                             + " ( PIID, CTID, PAID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.QVI_PI_NUM ON @SCHEMA@.QUERY_VAR_INST_T"
                             + " ( PIID, NUMBER_VALUE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.QVI_PI_DEC ON @SCHEMA@.QUERY_VAR_INST_T"
                             + " ( PIID, DECIMAL_VALUE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.QVI_PI_TIME ON @SCHEMA@.QUERY_VAR_INST_T"
                             + " ( PIID, TIMESTAMP_VALUE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
         

        // create SYNC_T table  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.SYNC_T ( IDENTIFIER VARCHAR(254) NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (IDENTIFIER)"
                                                                                 + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.SYNC_T ( IDENTIFIER VARCHAR(254) NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (IDENTIFIER)"
                                                                                 + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.SYNC_P ON @SCHEMA@.SYNC_T"
                             + " ( IDENTIFIER )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create MV_CTR_T table  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.MV_CTR_T ( ID INTEGER NOT NULL"
                                                                                 + " , SELECT_CLAUSE VARCHAR(1024) NOT NULL , WHERE_CLAUSE VARCHAR(1024) , ORDER_CLAUSE VARCHAR(512)"
                                                                                 + " , TBL_SPACE VARCHAR(32) NOT NULL"
                                                                                 + " , UPDATED TIMESTAMP NOT NULL , UPD_STARTED TIMESTAMP"
                                                                                 + " , AVG_UPD_TIME NUMERIC(20) , UPD_INTERVAL NUMERIC(20) NOT NULL"
                                                                                 + " , IS_UPDATING SMALLINT NOT NULL , ACTIVE_MV SMALLINT NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (ID)"
                                                                                 + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.MV_CTR_T ( ID INTEGER NOT NULL"
                                                                                 + " , SELECT_CLAUSE VARCHAR(1024) NOT NULL , WHERE_CLAUSE VARCHAR(1024) , ORDER_CLAUSE VARCHAR(512)"
                                                                                 + " , TBL_SPACE VARCHAR(32) NOT NULL"
                                                                                 + " , UPDATED TIMESTAMP NOT NULL , UPD_STARTED TIMESTAMP"
                                                                                 + " , AVG_UPD_TIME NUMERIC(20) , UPD_INTERVAL NUMERIC(20) NOT NULL"
                                                                                 + " , IS_UPDATING SMALLINT NOT NULL , ACTIVE_MV SMALLINT NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (ID)"
                                                                                 + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.MV_CTR_P ON @SCHEMA@.MV_CTR_T"
                             + " ( ID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create MV_MODS_T table  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.MV_MODS_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , OID CHAR(16) FOR BIT DATA NOT NULL , MODIFIED TIMESTAMP NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (PKID)"
                                                                                 + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.MV_MODS_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , OID CHAR(16) FOR BIT DATA NOT NULL , MODIFIED TIMESTAMP NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (PKID)"
                                                                                 + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.MV_MODS_P ON @SCHEMA@.MV_MODS_T"
                             + " ( PKID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create SV_ENG_MSG_B_T  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.SV_ENG_MSG_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                   + " , PIID CHAR(16) FOR BIT DATA"
                                                                                   + " , CREATION_TIME TIMESTAMP NOT NULL"
                                                                                   + " , REASON INTEGER NOT NULL"
                                                                                   + " , ENGINE_MESSAGE_S VARCHAR(2000) FOR BIT DATA"
                                                                                   + " , ENGINE_MESSAGE_L BLOB(1073741823)"
                                                                                   + " , VERSION_ID SMALLINT NOT NULL"
                                                                                   + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                   + ", PRIMARY KEY "
                                                                                   + "(PKID)"
                                                                                   + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.SV_ENG_MSG_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                           + " , PIID CHAR(16) FOR BIT DATA"
                                                                                           + " , CREATION_TIME TIMESTAMP NOT NULL"
                                                                                           + " , REASON INTEGER NOT NULL"
                                                                                           + " , ENGINE_MESSAGE_S VARCHAR(2000) FOR BIT DATA"
                                                                                           + " , ENGINE_MESSAGE_L BLOB(1073741823)"
                                                                                           + " , VERSION_ID SMALLINT NOT NULL"
                                                                                           + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                           + ", PRIMARY KEY "
                                                                                           + "(PKID)"
                                                                                           + " ) ", 1 ), 


        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.SV_ENG_MSG_B_P ON @SCHEMA@.SV_ENG_MSG_B_T"
                             + " ( PKID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26448 IN @DBNAME@.AS26448"
                             + " STORES @SCHEMA@.SV_ENG_MSG_B_T COLUMN ENGINE_MESSAGE_L", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26448I ON @SCHEMA@.AT26448"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SEM_PIID ON @SCHEMA@.SV_ENG_MSG_B_T"
                             + " ( PIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SEM_REAS ON @SCHEMA@.SV_ENG_MSG_B_T"
                             + " ( REASON )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
        
        // create NAV_CLP_TM_B_T  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.NAV_CLP_TM_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                    + " , SCHEDULED_TIME TIMESTAMP NOT NULL"
                                                                                    + " , SCHEDULER_ID VARCHAR(254) NOT NULL"
                                                                                    + " , VERSION_ID SMALLINT NOT NULL"
                                                                                    + " , PRIMARY KEY "
                                                                                    + "(PKID)"
                                                                                    + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.NAV_CLP_TM_B_T ( PKID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                            + " , SCHEDULED_TIME TIMESTAMP NOT NULL"
                                                                                            + " , SCHEDULER_ID VARCHAR(254) NOT NULL"
                                                                                            + " , VERSION_ID SMALLINT NOT NULL"
                                                                                            + " , PRIMARY KEY "
                                                                                            + "(PKID)"
                                                                                            + " ) ", 1 ), 


        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.NAV_CLP_TM_B_P ON @SCHEMA@.NAV_CLP_TM_B_T"
                             + " ( PKID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create SCHEDULER_ACTION_T 
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.SCHEDULER_ACTION_T ( SCHEDULER_ID VARCHAR(254) NOT NULL"
                                                                                   + " , OID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                   + " , ACTION_OBJECT BLOB(3900k)"
                                                                                   + " , VERSION_ID SMALLINT NOT NULL"
                                                                                   + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                   + ", PRIMARY KEY "
                                                                                   + "(SCHEDULER_ID)"
                                                                                   + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.SCHEDULER_ACTION_T ( SCHEDULER_ID VARCHAR(254) NOT NULL"
                                                                                           + " , OID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                           + " , ACTION_OBJECT BLOB(3900k)"
                                                                                           + " , VERSION_ID SMALLINT NOT NULL"
                                                                                           + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                           + ", PRIMARY KEY "
                                                                                           + "(SCHEDULER_ID)"
                                                                                           + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.SCHEDULER_ACTION_P ON @SCHEMA@.SCHEDULER_ACTION_T"
                             + " ( SCHEDULER_ID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26449 IN @DBNAME@.AS26449"
                             + " STORES @SCHEMA@.SCHEDULER_ACTION_T COLUMN ACTION_OBJECT", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26449I ON @SCHEMA@.AT26449"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SCEACT_OID ON @SCHEMA@.SCHEDULER_ACTION_T"
                             + " ( OID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create TMAIL_T table  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.TMAIL_T ( MNTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                         + " , FROM_STATE INTEGER NOT NULL"
                                                                         + " , TO_STATE INTEGER NOT NULL"
                                                                         + " , LOCALE VARCHAR(32) NOT NULL"
                                                                         + " , HASH_CODE INTEGER NOT NULL"
                                                                         + " , SUBJECT VARCHAR(254) NOT NULL"
                                                                         + " , BODY_TEXT CLOB(4096)" 
                                                                         + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                         + ", PRIMARY KEY (MNTID, FROM_STATE, TO_STATE, LOCALE)"
                                                                         + " ) IN @DBNAME@.TEMPLATE"
                , "@DBNAME@.TEMPLATE", "CREATE TABLE @SCHEMA@.TMAIL_T ( MNTID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , FROM_STATE INTEGER NOT NULL"
                                                                                 + " , TO_STATE INTEGER NOT NULL"
                                                                                 + " , LOCALE VARCHAR(32) NOT NULL"
                                                                                 + " , HASH_CODE INTEGER NOT NULL"
                                                                                 + " , SUBJECT VARCHAR(254) NOT NULL"
                                                                                 + " , BODY_TEXT CLOB(4096)" 
                                                                                 + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                 + ", PRIMARY KEY (MNTID, FROM_STATE, TO_STATE, LOCALE)"
                                                                                 + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.TMAIL_P ON @SCHEMA@.TMAIL_T"
                             + " ( MNTID, FROM_STATE, TO_STATE, LOCALE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT2645A IN @DBNAME@.AS2645A"
                             + " STORES @SCHEMA@.TMAIL_T COLUMN BODY_TEXT", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT2645AI ON @SCHEMA@.AT2645A"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.EMT_HC ON @SCHEMA@.TMAIL_T"
                             + " ( HASH_CODE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create TASK_CONTEXT_T table  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.TASK_CONTEXT_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                   + " , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                   + " , SERVICE_CONTEXT BLOB(3900K)"
                                                                                   + " , VERSION_ID SMALLINT NOT NULL"
                                                                                   + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                   + ", PRIMARY KEY (TKIID)"
                                                                                   + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.TASK_CONTEXT_T ( TKIID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                           + " , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                           + " , SERVICE_CONTEXT BLOB(3900K)"
                                                                                           + " , VERSION_ID SMALLINT NOT NULL"
                                                                                           + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                           + ", PRIMARY KEY (TKIID)"
                                                                                           + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.TASK_CONTEXT_P ON @SCHEMA@.TASK_CONTEXT_T"
                             + " ( TKIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT2645D IN @DBNAME@.AS2645D"
                             + " STORES @SCHEMA@.TASK_CONTEXT_T COLUMN SERVICE_CONTEXT", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT2645DI ON @SCHEMA@.AT2645D"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TC_CCID ON @SCHEMA@.TASK_CONTEXT_T"
                             + " ( CONTAINMENT_CTX_ID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create TASK_TIMER_T table  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.TASK_TIMER_T ( OID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , KIND INTEGER NOT NULL"
                                                                                 + " , SCHEDULER_ID VARCHAR(254) NOT NULL"
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , PRIMARY KEY (OID, KIND)"
                                                                                 + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.TASK_TIMER_T ( OID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                         + " , KIND INTEGER NOT NULL"
                                                                                         + " , SCHEDULER_ID VARCHAR(254) NOT NULL"
                                                                                         + " , VERSION_ID SMALLINT NOT NULL"
                                                                                         + " , PRIMARY KEY (OID, KIND)"
                                                                                         + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.TASK_TIMER_P ON @SCHEMA@.TASK_TIMER_T"
                             + " ( OID, KIND )" + " USING STOGROUP @STOGRP@", null, null, 2 ),
                             
        // create IMAIL_T table  
        new TomDDLOperation( "CREATE TABLE @SCHEMA@.IMAIL_T ( OBJECT_ID CHAR(16) FOR BIT DATA NOT NULL"
                                                                         + " , FROM_STATE INTEGER NOT NULL"
                                                                         + " , TO_STATE INTEGER NOT NULL"
                                                                         + " , LOCALE VARCHAR(32) NOT NULL"
                                                                         + " , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL"
                                                                         + " , SUBJECT VARCHAR(254) NOT NULL"
                                                                         + " , URI VARCHAR(254)" 
                                                                         + " , BODY_TEXT CLOB(4096)" 
                                                                         + " , VERSION_ID SMALLINT NOT NULL"
                                                                         + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                         + ", PRIMARY KEY (OBJECT_ID, FROM_STATE, TO_STATE, LOCALE)"
                                                                         + " ) IN @DBNAME@.INSTANCE"
                , "@DBNAME@.INSTANCE", "CREATE TABLE @SCHEMA@.IMAIL_T ( OBJECT_ID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , FROM_STATE INTEGER NOT NULL"
                                                                                 + " , TO_STATE INTEGER NOT NULL"
                                                                                 + " , LOCALE VARCHAR(32) NOT NULL"
                                                                                 + " , CONTAINMENT_CTX_ID CHAR(16) FOR BIT DATA NOT NULL"
                                                                                 + " , SUBJECT VARCHAR(254) NOT NULL"
                                                                                 + " , URI VARCHAR(254)" 
                                                                                 + " , BODY_TEXT CLOB(4096)" 
                                                                                 + " , VERSION_ID SMALLINT NOT NULL"
                                                                                 + " , ROW_ID ROWID NOT NULL GENERATED ALWAYS"
                                                                                 + ", PRIMARY KEY (OBJECT_ID, FROM_STATE, TO_STATE, LOCALE)"
                                                                                 + " ) ", 1 ), 

        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.IMAIL_P ON @SCHEMA@.IMAIL_T"
                             + " ( OBJECT_ID, FROM_STATE, TO_STATE, LOCALE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26468 IN @DBNAME@.AS26468"
                             + " STORES @SCHEMA@.IMAIL_T COLUMN BODY_TEXT", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26468I ON @SCHEMA@.AT26468"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // create IMN_CTX index  
        new TomDDLOperation( "CREATE INDEX @SCHEMA@.IMN_CTX ON @SCHEMA@.IMAIL_T"
                             + " ( CONTAINMENT_CTX_ID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        // add new columns to existing tables  
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD IS_AD_HOC SMALLINT DEFAULT 0 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD EXT_AUTO_DELETE INTEGER DEFAULT 2 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD CONTINUE_ON_ERROR SMALLINT DEFAULT 1 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD IGNORE_MIS_DATA INTEGER DEFAULT 0 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD FOR_EACH_ATID CHAR(16) FOR BIT DATA ", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SCOPE_TEMPLATE_B_T ADD A_TKTID CHAR(16) FOR BIT DATA ", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD ENCL_FOR_EACH_ATID CHAR(16) FOR BIT DATA ", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD IS_END_ACTIVITY SMALLINT DEFAULT 0 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD PARENT_ATID CHAR(16) FOR BIT DATA ", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD HAS_CROSSING_LINK SMALLINT " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD EXPRESSION_MAP BLOB(3900K) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26409 IN @DBNAME@.AS26409"
                             + " STORES @SCHEMA@.ACTIVITY_TEMPL_B_T COLUMN EXPRESSION_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26409I ON @SCHEMA@.AT26409"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT2640C IN @DBNAME@.AS2640C"
                             + " STORES @SCHEMA@.ALARM_TEMPLATE_B_T COLUMN EXPRESSION_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT2640CI ON @SCHEMA@.AT2640C"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ALARM_TEMPLATE_B_T ADD REPEAT_EXPR_MAP BLOB(3900K) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT2640D IN @DBNAME@.AS2640D"
                             + " STORES @SCHEMA@.ALARM_TEMPLATE_B_T COLUMN REPEAT_EXPR_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT2640DI ON @SCHEMA@.AT2640D"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD FOR_EACH_ATID CHAR(16) FOR BIT DATA ", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.LINK_TEMPLATE_B_T ADD EXPRESSION_MAP BLOB(3900K) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26410 IN @DBNAME@.AS26410"
                             + " STORES @SCHEMA@.LINK_TEMPLATE_B_T COLUMN EXPRESSION_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26410I ON @SCHEMA@.AT26410"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.RESET_TEMPLATE_B_T ADD KIND INTEGER DEFAULT 1 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.VAR_TEMPL_B_T ADD FROM_SPEC INTEGER DEFAULT 0 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.VAR_TEMPL_B_T ADD IS_QUERYABLE SMALLINT DEFAULT 0 NOT NULL" , null, null, 4 ), 
                             
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ASSIGN_TEMPL_B_T ADD FROM_EXPR_MAP BLOB(3900K) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26418 IN @DBNAME@.AS26418"
                             + " STORES @SCHEMA@.ASSIGN_TEMPL_B_T COLUMN FROM_EXPR_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26418I ON @SCHEMA@.AT26418"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ASSIGN_TEMPL_B_T ADD TO_EXPR_MAP BLOB(3900K) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT26419 IN @DBNAME@.AS26419"
                             + " STORES @SCHEMA@.ASSIGN_TEMPL_B_T COLUMN TO_EXPR_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT26419I ON @SCHEMA@.AT26419"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PRP_ALIAS_TEMP_B_T ADD MSG_TYPE_KIND INTEGER DEFAULT 1 NOT NULL", null, null, 4 ),  
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PRP_ALIAS_TEMP_B_T ADD PROPERTY_TYPE_UTID CHAR(16) FOR BIT DATA ", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PRP_ALIAS_TEMP_B_T ADD PROPERTY_TYPE_NAME VARCHAR(255) ", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PRP_ALIAS_TEMP_B_T ADD IS_DEFINED_INLINE SMALLINT DEFAULT 0 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.EHALARM_TEMPL_B_T ADD EXPRESSION_MAP BLOB(3900K) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT2641C IN @DBNAME@.AS2641C"
                             + " STORES @SCHEMA@.EHALARM_TEMPL_B_T COLUMN EXPRESSION_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT2641CI ON @SCHEMA@.AT2641C"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.EHALARM_TEMPL_B_T ADD REPEAT_EXPR_MAP BLOB(3900K) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT2641D IN @DBNAME@.AS2641D"
                             + " STORES @SCHEMA@.EHALARM_TEMPL_B_T COLUMN REPEAT_EXPR_MAP", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT2641DI ON @SCHEMA@.AT2641D"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.STAFF_QRY_TEMPL_T ADD SUBST_POLICY INTEGER DEFAULT 0 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD ROW_ID ROWID NOT NULL GENERATED ALWAYS", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD SCHEDULER_TASK_ID VARCHAR(254) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD RESUMES TIMESTAMP " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD PENDING_SKIP_REQ SMALLINT DEFAULT 0 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_INST_B_T ADD UNHANDLED_EXC BLOB(1073741823) " , null, null, 4 ), 
        new TomDDLOperation( "CREATE AUX TABLE @SCHEMA@.AT2642A IN @DBNAME@.AS2642A"
                             + " STORES @SCHEMA@.PROCESS_INST_B_T COLUMN UNHANDLED_EXC", null, null, 0 ), 
        new TomDDLOperation( "CREATE UNIQUE INDEX @SCHEMA@.AT2642AI ON @SCHEMA@.AT2642A"
                             + " USING STOGROUP @STOGRP@", null, null, 2 ), 
                             
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD ENCLOSING_FEIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD FOR_EACH_END_AIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD TERM_FROM_FOR_EACH SMALLINT DEFAULT 0 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SCOPE_INSTANCE_B_T ADD A_TKIID CHAR(16) FOR BIT DATA ", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD ENCLOSING_FEIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD STOP_REASON INTEGER DEFAULT 1 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD FOR_EACH_START_CNT NUMERIC(20) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD FOR_EACH_FINAL_CNT NUMERIC(20) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD FOR_EACH_CURR_CNT NUMERIC(20) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD FOR_EACH_COMPL_BRN NUMERIC(20) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD FOR_EACH_FAIL_BRN NUMERIC(20) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD FOR_EACH_MAX_COMPL NUMERIC(20) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD FOR_EACH_AWAIT_BRN NUMERIC(20) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD MAY_HAVE_SUB_PROC SMALLINT " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD SKIP_REQUESTED SMALLINT DEFAULT 0 NOT NULL" , null, null, 4 ),  
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ACTIVITY_INST_B_T ADD JUMP_TARGET_ATID CHAR(16) FOR BIT DATA ", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SVARIABLE_INST_B_T ADD FEIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SVARIABLE_INST_B_T ADD DATA_IL VARCHAR(3000) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.SVARIABLE_INST_B_T ADD IS_QUERYABLE SMALLINT DEFAULT 0 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.EVENT_INST_B_T ADD IS_PRIMARY_EV_INST SMALLINT DEFAULT 1 NOT NULL" , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.EVENT_INST_B_T ADD NEXT_POSTED_EVENT CHAR(16) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.EVENT_INST_B_T ADD LAST_POSTED_EVENT CHAR(16) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.EVENT_INST_B_T ADD POST_COUNT INTEGER DEFAULT 0 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.REQ_INST_B_T ADD FEIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.CROSS_LNK_INST_B_T ADD FEIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.EVENT_HDL_INST_B_T ADD FEIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.UNDO_ACTION_B_T ADD PARENT_FEIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.COMP_WORK_PEND_B_T ADD PARENT_FEIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.PROCESS_CONTEXT_T ADD STARTER_EXPIRES TIMESTAMP " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.AUDIT_LOG_T ADD AIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD PARENT_WIID CHAR(16) FOR BIT DATA " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.WORK_ITEM_T ADD AUTH_INFO INTEGER DEFAULT 0 NOT NULL" , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.STAFF_QUERY_INST_T ADD IS_SHAREABLE SMALLINT DEFAULT 1 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.STAFF_QUERY_INST_T ADD IS_TRANSFERRED SMALLINT DEFAULT 0 NOT NULL", null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.STAFF_QUERY_INST_T ADD SR_HASH_CODE INTEGER " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.STAFF_QUERY_INST_T ADD GROUP_NAME VARCHAR(128) " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.APP_COMPONENT_T ADD SUPP_FOLLOW_ON SMALLINT DEFAULT 1 NOT NULL" , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.APP_COMPONENT_T ADD SUBST_POLICY INTEGER DEFAULT 0 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ESCALATION_TEMPL_T ADD MNTID CHAR(16) FOR BIT DATA " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD AUTO_DELETE_MODE INTEGER DEFAULT 2 NOT NULL" , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SUPP_FOLLOW_ON SMALLINT DEFAULT 1 NOT NULL" , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD DEFAULT_LOCALE VARCHAR(32) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PRIORITY_DEF VARCHAR(254) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD SUBST_POLICY INTEGER DEFAULT 0 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.ESCALATION_INST_T ADD MNTID CHAR(16) FOR BIT DATA " , null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD AUTO_DELETE_MODE INTEGER DEFAULT 2 NOT NULL" , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD HIERARCHY_POSITION INTEGER DEFAULT 0 NOT NULL" , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD SUPP_FOLLOW_ON SMALLINT DEFAULT 1 NOT NULL" , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD DEFAULT_LOCALE VARCHAR(32) " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD RESUMES TIMESTAMP " , null, null, 4 ), 
        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD SUBST_POLICY INTEGER DEFAULT 0 NOT NULL", null, null, 4 ), 

        new TomDDLOperation( "ALTER TABLE @SCHEMA@.TASK_AUDIT_LOG_T ADD FAULT_TYPE_NAME VARCHAR(220) " , null, null, 4 ), 

        // new index definitions  
        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SI_PI_ST_EH_STA_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T"
                             + " ( PIID, STID, STATE, EHIID, ENCLOSING_FEIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SI_PI_ST_EH_ACT_FE ON @SCHEMA@.SCOPE_INSTANCE_B_T"
                             + " ( PIID, STID, IS_ACTIVE, EHIID, ENCLOSING_FEIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SI_PARCOMP_STA_ST ON @SCHEMA@.SCOPE_INSTANCE_B_T"
                             + " ( PARENT_COMP_SIID, STATE, STID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.AIB_PI_ATID_EH_FE ON @SCHEMA@.ACTIVITY_INST_B_T"
                             + " ( PIID, ATID, EHIID, ENCLOSING_FEIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SVI_PI_CT_EH_FE ON @SCHEMA@.SVARIABLE_INST_B_T"
                             + " ( PIID, CTID, IS_ACTIVE, EHIID, FEIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SVI_CT_SI_EH_AC ON @SCHEMA@.SVARIABLE_INST_B_T"
                             + " ( SIID, CTID, IS_ACTIVE, EHIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.EI_PIID_PRIM ON @SCHEMA@.EVENT_INST_B_T"
                             + " ( PIID, IS_PRIMARY_EV_INST, STATE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.EI_PIID_VTID ON @SCHEMA@.EVENT_INST_B_T"
                             + " ( PIID, VTID, IS_PRIMARY_EV_INST )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.EI_STATE_VTID ON @SCHEMA@.EVENT_INST_B_T"
                             + " ( VTID, STATE, EIID, AIID, PIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.CL_PI_TAT_EH_FE_SA ON @SCHEMA@.CROSS_LNK_INST_B_T"
                             + " ( PIID, TARGET_ATID, EHIID, FEIID, SOURCE_ATID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.EHI_SIID_EHTID ON @SCHEMA@.EVENT_HDL_INST_B_T"
                             + " ( SIID, EHTID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.CWP_PI_AT_CS_EH_FE ON @SCHEMA@.COMP_WORK_PEND_B_T"
                             + " ( PARENT_PIID, PARENT_ATID, CSCOPE_ID, PARENT_EHIID, PARENT_FEIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.AWI_PIID ON @SCHEMA@.AWAITED_INVOC_T"
                             + " ( PIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.WI_ASSOBJ_REASON ON @SCHEMA@.WORK_ITEM_T"
                             + " ( ASSOC_OID, ASSOC_OBJECT_TYPE, REASON, PARENT_WIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.WI_AUTH_L ON @SCHEMA@.WORK_ITEM_T"
                             + " ( EVERYBODY, GROUP_NAME, OWNER_ID, QIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.WI_AUTH_S ON @SCHEMA@.WORK_ITEM_T"
                             + " ( EVERYBODY, GROUP_NAME, OWNER_ID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.WI_QI_OID_RS_OWN ON @SCHEMA@.WORK_ITEM_T"
                             + " ( QIID, OBJECT_ID, REASON, OWNER_ID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.WI_QI_OID_OWN ON @SCHEMA@.WORK_ITEM_T"
                             + " ( QIID, OBJECT_ID, OWNER_ID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.WI_OT_OID_RS ON @SCHEMA@.WORK_ITEM_T"
                             + " ( OBJECT_TYPE, OBJECT_ID, REASON )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.WI_WI_QI ON @SCHEMA@.WORK_ITEM_T"
                             + " ( WIID, QIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.WIASS_WI ON @SCHEMA@.WI_ASSOC_OID_T"
                             + " ( WIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.RUT_QIID ON @SCHEMA@.RETRIEVED_USER_T"
                             + " ( QIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.RUT_OWN_QIDESC ON @SCHEMA@.RETRIEVED_USER_T"
                             + " ( OWNER_ID, QIID DESC )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SQI_QIIDGN ON @SCHEMA@.STAFF_QUERY_INST_T"
                             + " ( QIID, GROUP_NAME )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.SQI_QIIDTREX ON @SCHEMA@.STAFF_QUERY_INST_T"
                             + " ( QIID, IS_TRANSFERRED, EXPIRES )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TT_KND_INLN_VAL ON @SCHEMA@.TASK_TEMPLATE_T"
                             + " ( KIND, IS_INLINE, VALID_FROM )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TTLD_TT_LOC ON @SCHEMA@.TASK_TEMPL_LDESC_T"
                             + " ( TKTID, LOCALE DESC )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.ESI_EST_ESI ON @SCHEMA@.ESCALATION_INST_T"
                             + " ( ESTID, ESIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_TI_TT_KND_ST ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( TKIID, TKTID, KIND, STATE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_TI_KND_ST ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( TKIID, KIND, STATE )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_TI_KND_ORIG ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( TKIID, KIND, ORIGINATOR )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_TI_KND_STRT ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( TKIID, KIND, STARTER )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_TI_ORIG_KND ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( TKIID, ORIGINATOR, KIND )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_TI_KND ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( TKIID, KIND )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_PAR_KND ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( PARENT_CONTEXT_ID, KIND )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_KND_TOP_TI ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( KIND, TOP_TKIID, TKIID )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        new TomDDLOperation( "CREATE INDEX @SCHEMA@.TI_PRI_ATM_KND ON @SCHEMA@.TASK_INSTANCE_T"
                             + " ( PRIORITY, ACTIVATION_TIME DESC, KIND )" + " USING STOGROUP @STOGRP@", null, null, 2 ), 

        // new view definitions  
        
        // new view PROCESS_TEMPLATE  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE"
            + "(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE"
            +", EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR ) AS"
            +" SELECT"        
            +" @SCHEMA@.PROCESS_TEMPL_B_T.PTID,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.NAME,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.DISPLAY_NAME,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.VALID_FROM,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.TARGET_NAMESPACE,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.APPLICATION_NAME,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.VERSION,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.CREATED,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.STATE,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.EXECUTION_MODE,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.DESCRIPTION,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.CAN_CALL,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.CAN_INITIATE,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.COMP_SPHERE,"
            +" @SCHEMA@.PROCESS_TEMPL_B_T.CONTINUE_ON_ERROR"
            +" FROM @SCHEMA@.PROCESS_TEMPL_B_T", null, null, 3 ),  

        // new view PROCESS_TEMPL_ATTR  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR"
            + "(PTID, NAME, VALUE ) AS"
            + " SELECT"        
            + " @SCHEMA@.PROC_TEMPL_ATTR_T.PTID,"
            + " @SCHEMA@.PROC_TEMPL_ATTR_T.ATTR_KEY,"  
            + " @SCHEMA@.PROC_TEMPL_ATTR_T.VALUE"
            + " FROM @SCHEMA@.PROC_TEMPL_ATTR_T", null, null, 3 ),  

        // new view PROCESS_INSTANCE  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE"
            + "(PTID, PIID, NAME, STATE, CREATED,"
            + " STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID,"
            + " TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR ) AS"
            + " SELECT"
            + " @SCHEMA@.PROCESS_INST_B_T.PTID,"
            + " @SCHEMA@.PROCESS_INST_B_T.PIID,"
            + " @SCHEMA@.PROCESS_INST_B_T.NAME,"
            + " @SCHEMA@.PROCESS_INST_B_T.STATE,"
            + " @SCHEMA@.PROCESS_INST_B_T.CREATED,"
            + " @SCHEMA@.PROCESS_INST_B_T.STARTED,"
            + " @SCHEMA@.PROCESS_INST_B_T.COMPLETED,"
            + " @SCHEMA@.PROCESS_INST_B_T.PARENT_NAME,"
            + " @SCHEMA@.PROCESS_INST_B_T.TOP_LEVEL_NAME,"
            + " @SCHEMA@.PROCESS_INST_B_T.PARENT_PIID,"
            + " @SCHEMA@.PROCESS_INST_B_T.TOP_LEVEL_PIID,"
            + " @SCHEMA@.PROCESS_INST_B_T.STARTER,"
            + " @SCHEMA@.PROCESS_INST_B_T.DESCRIPTION,"
            + " @SCHEMA@.PROCESS_TEMPL_B_T.NAME,"
            + " @SCHEMA@.PROCESS_TEMPL_B_T.DESCRIPTION,"
            + " @SCHEMA@.PROCESS_INST_B_T.RESUMES,"
            + " @SCHEMA@.PROCESS_TEMPL_B_T.CONTINUE_ON_ERROR"
            + " FROM @SCHEMA@.PROCESS_INST_B_T, @SCHEMA@.PROCESS_TEMPL_B_T WHERE @SCHEMA@.PROCESS_INST_B_T.PTID = @SCHEMA@.PROCESS_TEMPL_B_T.PTID", null, null, 3 ),  

        // new view PROCESS_ATTRIBUTE  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE"
            + "(PIID, NAME, VALUE ) AS"      
            + " SELECT"
            + " @SCHEMA@.PROC_INST_ATTRIB_T.PIID,"
            + " @SCHEMA@.PROC_INST_ATTRIB_T.ATTR_KEY,"  
            + " @SCHEMA@.PROC_INST_ATTRIB_T.VALUE"
            + " FROM @SCHEMA@.PROC_INST_ATTRIB_T", null, null, 3 ),  

        // new view ACTIVITY  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ACTIVITY"
            + "(PIID, AIID, PTID, ATID, SIID, STID,"
            + " EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE,"
            + " STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR,"
            + " BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR ) AS"
            
            + " SELECT"
            + " @SCHEMA@.ACTIVITY_INST_B_T.PIID,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.AIID,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.PTID,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.ATID,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.SIID,"
            + " @SCHEMA@.ACTIVITY_TEMPL_B_T.PARENT_STID,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.EHIID,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.ENCLOSING_FEIID,"      
            + " @SCHEMA@.ACTIVITY_TEMPL_B_T.KIND,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.FINISHED,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.ACTIVATED,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.FIRST_ACTIVATED,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.STARTED,"   
            + " @SCHEMA@.ACTIVITY_INST_B_T.STATE,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.STOP_REASON,"    
            + " @SCHEMA@.ACTIVITY_INST_B_T.OWNER,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.DESCRIPTION,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.EXPIRES,"
            + " @SCHEMA@.ACTIVITY_TEMPL_B_T.NAME,"      
            + " @SCHEMA@.ACTIVITY_TEMPL_B_T.DESCRIPTION,"
            + " @SCHEMA@.ACTIVITY_TEMPL_B_T.BUSINESS_RELEVANCE,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.SKIP_REQUESTED,"
            + " @SCHEMA@.ACTIVITY_INST_B_T.CONTINUE_ON_ERROR"      
            + " FROM @SCHEMA@.ACTIVITY_INST_B_T, @SCHEMA@.ACTIVITY_TEMPL_B_T"
            + " WHERE @SCHEMA@.ACTIVITY_INST_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPL_B_T.ATID", null, null, 3 ),  

        // new view ACTIVITY_ATTRIBUTE  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE"
            + "(AIID, NAME, VALUE ) AS"      
            + " SELECT"
            + " @SCHEMA@.ACT_INST_ATTR_B_T.AIID,"
            + " @SCHEMA@.ACT_INST_ATTR_B_T.ATTR_KEY,"  
            + " @SCHEMA@.ACT_INST_ATTR_B_T.ATTR_VALUE"
            + " FROM @SCHEMA@.ACT_INST_ATTR_B_T", null, null, 3 ),  

        // new view EVENT  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.EVENT"
            + "(EIID, AIID, PIID, EHTID, SIID,"
            + " NAME ) AS"
            
            + " SELECT"
            + " @SCHEMA@.EVENT_INST_B_T.EIID,"
            + " @SCHEMA@.EVENT_INST_B_T.AIID,"
            + " @SCHEMA@.EVENT_INST_B_T.PIID,"
            + " @SCHEMA@.EVENT_INST_B_T.EHTID,"
            + " @SCHEMA@.EVENT_INST_B_T.SIID,"
            + " @SCHEMA@.SERVICE_TEMPL_B_T.NAME"
            + " FROM @SCHEMA@.EVENT_INST_B_T, @SCHEMA@.SERVICE_TEMPL_B_T"
            + " WHERE @SCHEMA@.EVENT_INST_B_T.STATE = 2" 
            + " AND @SCHEMA@.EVENT_INST_B_T.VTID = @SCHEMA@.SERVICE_TEMPL_B_T.VTID", null, null, 3 ),  

        // new view WORK_ITEM  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.WORK_ITEM"
            + "(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE,"
            + " OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON,"
            + " CREATION_TIME, QIID, KIND ) AS"      
            
            + " SELECT @SCHEMA@.WORK_ITEM_T.WIID,"
            + " @SCHEMA@.WORK_ITEM_T.OWNER_ID,"
            + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME,"
            + " @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
            + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE,"
            + " @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
            + " @SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE,"
            + " @SCHEMA@.WORK_ITEM_T.ASSOC_OID,"      
            + " @SCHEMA@.WORK_ITEM_T.REASON,"
            + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME,"
            + " @SCHEMA@.WORK_ITEM_T.QIID,"
            + " @SCHEMA@.WORK_ITEM_T.KIND"
            + " FROM @SCHEMA@.WORK_ITEM_T"
            + " WHERE @SCHEMA@.WORK_ITEM_T.QIID IS NULL"
            + " OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1"
            
            + " UNION ALL"
            
            + " SELECT"
            + " @SCHEMA@.WORK_ITEM_T.WIID,"
            + " @SCHEMA@.WORK_ITEM_T.OWNER_ID,"
            + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME,"
            + " @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
            + " @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE,"
            + " @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID,"
            + " @SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE,"
            + " @SCHEMA@.WORK_ITEM_T.ASSOC_OID,"      
            + " @SCHEMA@.WI_ASSOC_OID_T.REASON,"
            + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME,"
            + " @SCHEMA@.WORK_ITEM_T.QIID,"
            + " @SCHEMA@.WORK_ITEM_T.KIND"
            + " FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.WI_ASSOC_OID_T"
            + " WHERE @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID"
            + " AND (@SCHEMA@.WORK_ITEM_T.QIID IS NULL"
            + " OR @SCHEMA@.WORK_ITEM_T.EVERYBODY = 1)"
            
            + " UNION ALL"      
            
            + " SELECT"
            + " @SCHEMA@.WORK_ITEM_T.WIID,"
            + " @SCHEMA@.RETRIEVED_USER_T.OWNER_ID,"
            + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME,"
            + " @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
            + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE,"
            + " @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
            + " @SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE,"
            + " @SCHEMA@.WORK_ITEM_T.ASSOC_OID,"   
            + " @SCHEMA@.WORK_ITEM_T.REASON,"
            + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME,"      
            + " @SCHEMA@.WORK_ITEM_T.QIID,"
            + " @SCHEMA@.WORK_ITEM_T.KIND"
            + " FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T"
            + " WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID"
            
            + " UNION ALL"
            
            + " SELECT"
            + " @SCHEMA@.WORK_ITEM_T.WIID,"
            + " @SCHEMA@.RETRIEVED_USER_T.OWNER_ID,"
            + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME,"
            + " @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
            + " @SCHEMA@.WI_ASSOC_OID_T.OBJECT_TYPE,"
            + " @SCHEMA@.WI_ASSOC_OID_T.OBJECT_ID,"
            + " @SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE,"
            + " @SCHEMA@.WORK_ITEM_T.ASSOC_OID,"   
            + " @SCHEMA@.WI_ASSOC_OID_T.REASON,"
            + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME,"      
            + " @SCHEMA@.WORK_ITEM_T.QIID,"
            + " @SCHEMA@.WORK_ITEM_T.KIND"
            + " FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T, @SCHEMA@.WI_ASSOC_OID_T"
            + " WHERE @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID"
            + " AND @SCHEMA@.WORK_ITEM_T.WIID = @SCHEMA@.WI_ASSOC_OID_T.WIID", null, null, 3 ),  

        // new view ACTIVITY_SERVICE  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE"
            + "(EIID, AIID, PIID, VTID, PORT_TYPE,"
            + " NAME_SPACE_URI, OPERATION ) AS"      
            + " SELECT"
            + " @SCHEMA@.EVENT_INST_B_T.EIID,"
            + " @SCHEMA@.EVENT_INST_B_T.AIID,"
            + " @SCHEMA@.EVENT_INST_B_T.PIID,"
            + " @SCHEMA@.EVENT_INST_B_T.VTID,"
            + " @SCHEMA@.SERVICE_TEMPL_B_T.PORT_TYPE_NAME,"
            + " @SCHEMA@.URI_TEMPLATE_B_T.URI,"
            + " @SCHEMA@.SERVICE_TEMPL_B_T.OPERATION_NAME"
            + " FROM @SCHEMA@.EVENT_INST_B_T, @SCHEMA@.SERVICE_TEMPL_B_T, @SCHEMA@.URI_TEMPLATE_B_T"
            + " WHERE @SCHEMA@.EVENT_INST_B_T.STATE = 2"
            + " AND @SCHEMA@.EVENT_INST_B_T.VTID = @SCHEMA@.SERVICE_TEMPL_B_T.VTID"
            + " AND @SCHEMA@.SERVICE_TEMPL_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3 ),  

        // new view QUERY_PROPERTY  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.QUERY_PROPERTY"
            + "(PIID, VARIABLE_NAME, NAME, NAMESPACE,"
            + " GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE ) AS"      
            + " SELECT @SCHEMA@.QUERY_VAR_INST_T.PIID,"
            + " @SCHEMA@.QUERY_VAR_INST_T.VARIABLE_NAME,"
            + " @SCHEMA@.QUERY_VAR_INST_T.PROPERTY_NAME,"
            + " @SCHEMA@.QUERY_VAR_INST_T.PROPERTY_NAMESPACE,"      
            + " @SCHEMA@.QUERY_VAR_INST_T.GENERIC_VALUE,"
            + " @SCHEMA@.QUERY_VAR_INST_T.STRING_VALUE,"
            + " @SCHEMA@.QUERY_VAR_INST_T.NUMBER_VALUE,"
            + " @SCHEMA@.QUERY_VAR_INST_T.DECIMAL_VALUE,"
            + " @SCHEMA@.QUERY_VAR_INST_T.TIMESTAMP_VALUE"
            + " FROM @SCHEMA@.QUERY_VAR_INST_T", null, null, 3 ),  

        // new view QUERY_PROP_TEMPL  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL"
            + "(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE,"
            + " JAVA_TYPE ) AS"      
            + " SELECT @SCHEMA@.QUERY_VAR_TEMPL_T.PTID,"
            + " @SCHEMA@.VAR_TEMPL_B_T.NAME,"
            + " @SCHEMA@.PRP_ALIAS_TEMP_B_T.PROPERTY_NAME,"
            + " @SCHEMA@.URI_TEMPLATE_B_T.URI,"      
            + " @SCHEMA@.QUERY_VAR_TEMPL_T.QUERY_TYPE,"
            + " @SCHEMA@.PRP_ALIAS_TEMP_B_T.JAVA_TYPE"
            + " FROM @SCHEMA@.QUERY_VAR_TEMPL_T, @SCHEMA@.VAR_TEMPL_B_T, @SCHEMA@.PRP_ALIAS_TEMP_B_T, @SCHEMA@.URI_TEMPLATE_B_T"
            + " WHERE @SCHEMA@.QUERY_VAR_TEMPL_T.CTID = @SCHEMA@.VAR_TEMPL_B_T.CTID"
            + " AND @SCHEMA@.QUERY_VAR_TEMPL_T.PAID = @SCHEMA@.PRP_ALIAS_TEMP_B_T.PAID"
            + " AND @SCHEMA@.PRP_ALIAS_TEMP_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3 ),  

        // new view AUDIT_LOG  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.AUDIT_LOG"
            + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID,"
            + " PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME,"
            + " PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID,"
            + " VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE,"
            + " CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA,"
            + " EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO,"
            + " OBJECT_META_TYPE ) AS"      
            + " SELECT @SCHEMA@.AUDIT_LOG_T.ALID,@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC,@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT,"      
            + " @SCHEMA@.AUDIT_LOG_T.PTID,@SCHEMA@.AUDIT_LOG_T.PIID,"
            + " @SCHEMA@.AUDIT_LOG_T.AIID,@SCHEMA@.AUDIT_LOG_T.SIID,"
            + " @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME,"
            + " @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME,"      
            + " @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME,"
            + " @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME,"
            + " @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID,"
            + " @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME,@SCHEMA@.AUDIT_LOG_T.PARENT_PIID,"      
            + " @SCHEMA@.AUDIT_LOG_T.VALID_FROM,@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC,"
            + " @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME,@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND,"
            + " @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE,"
            + " @SCHEMA@.AUDIT_LOG_T.CONTR_LINK_NAME,@SCHEMA@.AUDIT_LOG_T.IMPL_NAME,"
            + " @SCHEMA@.AUDIT_LOG_T.PRINCIPAL,"
            + " @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME,@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA,"
            + " @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT,@SCHEMA@.AUDIT_LOG_T.DESCRIPTION,"
            + " @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO,@SCHEMA@.AUDIT_LOG_T.USER_NAME,"
            + " @SCHEMA@.AUDIT_LOG_T.ATID,"
            + " @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO,"
            + " @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE"
            + " FROM @SCHEMA@.AUDIT_LOG_T", null, null, 3 ),  

        // new view AUDIT_LOG_B  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.AUDIT_LOG_B"
            + "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID,"
            + " PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME,"
            + " TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID,"
            + " ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME,"
            + " PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO,"
            + " USER_NAME, ADDITIONAL_INFO ) AS"      
            + " SELECT @SCHEMA@.AUDIT_LOG_T.ALID,@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC,@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT,"      
            + " @SCHEMA@.AUDIT_LOG_T.PTID,@SCHEMA@.AUDIT_LOG_T.PIID,"
            + " @SCHEMA@.AUDIT_LOG_T.AIID,@SCHEMA@.AUDIT_LOG_T.SIID,"
            + " @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME,"
            + " @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME,"      
            + " @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID,@SCHEMA@.AUDIT_LOG_T.PARENT_PIID,"
            + " @SCHEMA@.AUDIT_LOG_T.VALID_FROM,@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC,"
            + " @SCHEMA@.AUDIT_LOG_T.ATID,"
            + " @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME,@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND,"
            + " @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE,"
            + " @SCHEMA@.AUDIT_LOG_T.CONTR_LINK_NAME,@SCHEMA@.AUDIT_LOG_T.PRINCIPAL,"
            + " @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA,"
            + " @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT,@SCHEMA@.AUDIT_LOG_T.DESCRIPTION,"
            + " @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO,@SCHEMA@.AUDIT_LOG_T.USER_NAME,"
            + " @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO"
            + " FROM @SCHEMA@.AUDIT_LOG_T"
            + " WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3 ),  

        // new view APPLICATION_COMP  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.APPLICATION_COMP"
            + "(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM,"
            + " SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS"      
            + " SELECT @SCHEMA@.APP_COMPONENT_T.ACOID,"
            + " @SCHEMA@.APP_COMPONENT_T.BUSINESS_RELEVANCE,"
            + " @SCHEMA@.APP_COMPONENT_T.NAME,"      
            + " @SCHEMA@.APP_COMPONENT_T.SUPP_AUTO_CLAIM,"
            + " @SCHEMA@.APP_COMPONENT_T.SUPP_CLAIM_SUSP,"
            + " @SCHEMA@.APP_COMPONENT_T.SUPP_DELEGATION,"
            + " @SCHEMA@.APP_COMPONENT_T.SUPPORTS_SUB_TASK,"
            + " @SCHEMA@.APP_COMPONENT_T.SUPP_FOLLOW_ON"
            + " FROM @SCHEMA@.APP_COMPONENT_T", null, null, 3 ),  

        // new view TASK  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.TASK"
            + "(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE,"
            + " COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES,"
            + " FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE,"
            + " IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME,"
            + " NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY,"
            + " STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP,"
            + " SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, SUSPENDED,"
            + " TKTID, TOP_TKIID, TYPE, RESUMES ) AS"      
            
            + " SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID,"
            + " @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME,"
            + " @SCHEMA@.TASK_INSTANCE_T.APP_DEF_ID,"
            + " @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME,"
            + " @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE,"
            + " @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME,"
            + " @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CTX_ID,"
            + " @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTH,"
            + " @SCHEMA@.TASK_INSTANCE_T.DUE_TIME,"
            + " @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME,"
            + " @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATED,"
            + " @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID,"
            + " @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC,"
            + " @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED,"
            + " @SCHEMA@.TASK_INSTANCE_T.IS_INLINE,"
            + " @SCHEMA@.TASK_INSTANCE_T.IS_WAIT_FOR_SUBT,"
            + " @SCHEMA@.TASK_INSTANCE_T.KIND,"
            + " @SCHEMA@.TASK_INSTANCE_T.LAST_MODIF_TIME,"
            + " @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE,"
            + " @SCHEMA@.TASK_INSTANCE_T.NAME,"
            + " @SCHEMA@.TASK_INSTANCE_T.NAMESPACE,"
            + " @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR,"
            + " @SCHEMA@.TASK_INSTANCE_T.OWNER,"
            + " @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID,"
            + " @SCHEMA@.TASK_INSTANCE_T.PRIORITY,"
            + " @SCHEMA@.TASK_INSTANCE_T.START_TIME,"
            + " @SCHEMA@.TASK_INSTANCE_T.STARTER,"
            + " @SCHEMA@.TASK_INSTANCE_T.STATE,"
            + " @SCHEMA@.TASK_INSTANCE_T.SUPP_AUTO_CLAIM,"
            + " @SCHEMA@.TASK_INSTANCE_T.SUPP_CLAIM_SUSP,"
            + " @SCHEMA@.TASK_INSTANCE_T.DELEGATION_SUPP,"
            + " @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK,"
            + " @SCHEMA@.TASK_INSTANCE_T.SUPP_FOLLOW_ON,"
            + " @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION,"
            + " @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED,"      
            + " @SCHEMA@.TASK_INSTANCE_T.TKTID,"
            + " @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID,"
            + " @SCHEMA@.TASK_INSTANCE_T.TYPE,"
            + " @SCHEMA@.TASK_INSTANCE_T.RESUMES"
            + " FROM @SCHEMA@.TASK_INSTANCE_T", null, null, 3 ),  

        // new view TASK_TEMPL  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.TASK_TEMPL"
            + "(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID," 
            + " CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE," 
            + " KIND, NAME, NAMESPACE, PRIORITY, STATE," 
            + " SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON," 
            + " TYPE, VALID_FROM ) AS"      
            + " SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID,"
            + " @SCHEMA@.TASK_TEMPLATE_T.APP_DEF_ID,"
            + " @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME,"
            + " @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE,"
            + " @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CTX,"
            + " @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTH,"
            + " @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME,"
            + " @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE,"
            + " @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC,"
            + " @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE,"
            + " @SCHEMA@.TASK_TEMPLATE_T.KIND,"
            + " @SCHEMA@.TASK_TEMPLATE_T.NAME,"
            + " @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE,"
            + " @SCHEMA@.TASK_TEMPLATE_T.PRIORITY,"
            + " @SCHEMA@.TASK_TEMPLATE_T.STATE,"
            + " @SCHEMA@.TASK_TEMPLATE_T.SUPP_AUTO_CLAIM,"
            + " @SCHEMA@.TASK_TEMPLATE_T.SUPP_CLAIM_SUSP,"
            + " @SCHEMA@.TASK_TEMPLATE_T.SUPP_DELEGATION,"
            + " @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK,"
            + " @SCHEMA@.TASK_TEMPLATE_T.SUPP_FOLLOW_ON,"
            + " @SCHEMA@.TASK_TEMPLATE_T.TYPE,"
            + " @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM"
            + " FROM @SCHEMA@.TASK_TEMPLATE_T", null, null, 3 ),  

        // new view ESCALATION  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ESCALATION"
            + "(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, AT_LEAST_EXP_STATE,"
            + " ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE,"       
            + " TKIID ) AS"      
            + " SELECT @SCHEMA@.ESCALATION_INST_T.ESIID,"
            + " @SCHEMA@.ESCALATION_INST_T.ACTION,"
            + " @SCHEMA@.ESCALATION_INST_T.ACTIVATION_STATE,"
            + " @SCHEMA@.ESCALATION_INST_T.ACTIVATION_TIME,"
            + " @SCHEMA@.ESCALATION_INST_T.AT_LEAST_EXP_STATE,"
            + " @SCHEMA@.ESCALATION_INST_T.ESTID,"      
            + " @SCHEMA@.ESCALATION_INST_T.FIRST_ESIID,"      
            + " @SCHEMA@.ESCALATION_INST_T.INCREASE_PRIORITY,"
            + " @SCHEMA@.ESCALATION_INST_T.NAME,"      
            + " @SCHEMA@.ESCALATION_INST_T.STATE,"  
            + " @SCHEMA@.ESCALATION_INST_T.TKIID"
            + " FROM @SCHEMA@.ESCALATION_INST_T", null, null, 3 ),  

        // new view ESC_TEMPL  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ESC_TEMPL"
            + "(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID," 
            + " NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS"      
            + " SELECT @SCHEMA@.ESCALATION_TEMPL_T.ESTID,"
            + " @SCHEMA@.ESCALATION_TEMPL_T.FIRST_ESTID,"
            + " @SCHEMA@.ESCALATION_TEMPL_T.PREVIOUS_ESTID,"
            + " @SCHEMA@.ESCALATION_TEMPL_T.TKTID,"
            + " @SCHEMA@.ESCALATION_TEMPL_T.CONTAINMENT_CTX_ID,"
            + " @SCHEMA@.ESCALATION_TEMPL_T.NAME,"
            + " @SCHEMA@.ESCALATION_TEMPL_T.ACTIVATION_STATE,"      
            + " @SCHEMA@.ESCALATION_TEMPL_T.AT_LEAST_EXP_STATE,"
            + " @SCHEMA@.ESCALATION_TEMPL_T.INCREASE_PRIORITY,"
            + " @SCHEMA@.ESCALATION_TEMPL_T.ACTION"
            + " FROM @SCHEMA@.ESCALATION_TEMPL_T", null, null, 3 ),  

        // new view ESC_TEMPL_DESC  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC"
            + "(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS"
            
            + " SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID,"
            + " @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE,"
            + " @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID,"
            + " @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME,"
            + " @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION"
            + " FROM @SCHEMA@.ESC_TEMPL_LDESC_T", null, null, 3 ),  

        // new view TASK_TEMPL_CPROP  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP"
            + "(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS"      
            + " SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID,"
            + " @SCHEMA@.TASK_TEMPL_CPROP_T.NAME,"
            + " @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE,"
            + " @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE"      
            + " FROM @SCHEMA@.TASK_TEMPL_CPROP_T", null, null, 3 ),  

        // new view ESC_TEMPL_CPROP  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP"
            + "(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS"      
            + " SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID,"
            + " @SCHEMA@.ESC_TEMPL_CPROP_T.NAME,"
            + " @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID,"
            + " @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE,"
            + " @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE"      
            + " FROM @SCHEMA@.ESC_TEMPL_CPROP_T", null, null, 3 ),  

        // new view TASK_TEMPL_DESC  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC"
            + "(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS"
            
            + " SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID,"
            + " @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE,"
            + " @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION,"
            + " @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME"
            + " FROM @SCHEMA@.TASK_TEMPL_LDESC_T", null, null, 3 ),  

        // new view TASK_CPROP  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.TASK_CPROP"
            + "(TKIID, NAME, DATA_TYPE, STRING_VALUE ) AS"      
            + " SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID,"
            + " @SCHEMA@.TASK_INST_CPROP_T.NAME,"
            + " @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE,"
            + " @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE"      
            + " FROM @SCHEMA@.TASK_INST_CPROP_T", null, null, 3 ),  

        // new view TASK_DESC  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.TASK_DESC"
            + "(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS"
            
            + " SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID,"
            + " @SCHEMA@.TASK_INST_LDESC_T.LOCALE,"
            + " @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION,"
            + " @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME"
            + " FROM @SCHEMA@.TASK_INST_LDESC_T", null, null, 3 ),  

        // new view ESCALATION_CPROP  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ESCALATION_CPROP"
            + "(ESIID, NAME, DATA_TYPE, STRING_VALUE ) AS"      
            + " SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID,"
            + " @SCHEMA@.ESC_INST_CPROP_T.NAME,"
            + " @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE,"
            + " @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE"      
            + " FROM @SCHEMA@.ESC_INST_CPROP_T", null, null, 3 ),  

        // new view ESCALATION_DESC  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.ESCALATION_DESC"
            + "(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS"
            
            + " SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID,"
            + " @SCHEMA@.ESC_INST_LDESC_T.LOCALE,"
            + " @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION,"
            + " @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME"
            + " FROM @SCHEMA@.ESC_INST_LDESC_T", null, null, 3 ),  

        // new view TASK_AUDIT_LOG  
        new TomDDLOperation( "CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG"
            + "(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID," 
            + " ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID," 
            + " NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID," 
            + " PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND," 
            + " TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM," 
            + " WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA ) AS"      
            
            + " SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CTX,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.ESIID,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.ESTID,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.NAME,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CTX,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NS,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.TKIID,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.TKTID,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.USERS,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION,"
            + " @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA"      
            + " FROM @SCHEMA@.TASK_AUDIT_LOG_T", null, null, 3 ) 
        };      
    }

}

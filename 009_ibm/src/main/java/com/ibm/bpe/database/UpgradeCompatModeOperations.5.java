package com.ibm.bpe.database;

final class UpgradeCompatModeOperations {

    /**
     * PreTableSpaceMig DB2 for z/OS V7 Operations.
     *
     * These DDL statements drop the views, the indexes and the primary keys of each table,
     * rename the original table to xxx_O and create an identical table xxx_T like it in the
     * BPETS8K tablespace. Primary keys are then added again to both tables, and auxiliary
     * tables are created in their own LOB tablespaces for the LOB columns of each xxx_T table.
     */
    static final TomDDLOperation[] DB2ZOSV7_PRE_TABSPACE_MIG_OPERATIONS = {

        /*==============================================================*/
        /* DROP VIEWS */
        /*==============================================================*/

        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE",
            6),

        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY",
            6),

        /*==============================================================*/
        /* PROCESS_TEMPL_B_T */
        /*==============================================================*/

        new TomDDLOperation("DROP INDEX @SCHEMA@.PTB_NAME_VALID",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.PTB_NAME_VF_STATE",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.PTB_TOP_APP",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.PTB_STATE_PTID",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.PTB_NAME",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.PTB_SBLKN",
            7),

        // DROP PRIMARY KEY INDEX

        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T DROP PRIMARY KEY",
            4),

        new TomDDLOperation("DROP INDEX @SCHEMA@.PROCESS_TEMPL_B_P",
            7),

        /*==============================================================*/
        /* ACTIVITY_TEMPL_B_T */
        /*==============================================================*/

        new TomDDLOperation("DROP INDEX @SCHEMA@.ATB_PTID",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.ATB_NAME",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.ATB_KIND_BR_NAME",
            7),

        // DROP PRIMARY KEY INDEX

        new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T DROP PRIMARY KEY",
            4),

        new TomDDLOperation("DROP INDEX @SCHEMA@.ACTIVITY_TEMPL_B_P",
            7),

        /*==============================================================*/
        /* SVARIABLE_INST_B_T */
        /*==============================================================*/

        new TomDDLOperation("DROP INDEX @SCHEMA@.SVI_PI_CT_EH_FE",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.SVI_CT_SI_EH_AC",
            7),

        // DROP PRIMARY KEY INDEX

        new TomDDLOperation("ALTER TABLE @SCHEMA@.SVARIABLE_INST_B_T DROP PRIMARY KEY",
            4),

        new TomDDLOperation("DROP INDEX @SCHEMA@.SVARIABLE_INST_B_P",
            7),

        /*==============================================================*/
        /* CORR_SET_INST_B_T */
        /*==============================================================*/

        new TomDDLOperation("DROP INDEX @SCHEMA@.CSIB_HASH_PN",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.CSIB_PIID",
            7),

        // DROP PRIMARY KEY INDEX

        new TomDDLOperation("ALTER TABLE @SCHEMA@.CORR_SET_INST_B_T DROP PRIMARY KEY",
            4),

        new TomDDLOperation("DROP INDEX @SCHEMA@.CORR_SET_INST_B_P",
            7),

        /*==============================================================*/
        /* STAFF_QUERY_INST_T */
        /*==============================================================*/

        new TomDDLOperation("DROP INDEX @SCHEMA@.SQI_QTID",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.SQI_ASSOCID",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.SQI_QIIDGN",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.SQI_QIIDTREX",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.SQI_ISSH",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.SQI_GRP",
            7),

        // DROP PRIMARY KEY INDEX

        new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INST_T DROP PRIMARY KEY",
            4),

        new TomDDLOperation("DROP INDEX @SCHEMA@.STAFF_QUERY_INST_P",
            7),

        /*==============================================================*/
        /* TASK_TEMPLATE_T */
        /*==============================================================*/

        new TomDDLOperation("DROP INDEX @SCHEMA@.TT_NAME_VF",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TT_CCID_STATE",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TT_KND_INLN_VAL",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TT_NATLOOK",
            7),

        // DROP PRIMARY KEY INDEX

        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T DROP PRIMARY KEY",
            4),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_TEMPLATE_P",
            7),

        /*==============================================================*/
        /* TASK_INSTANCE_T */
        /*==============================================================*/

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_PARENT",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_ACOID",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_NAME",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_STATE",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_SERVICET",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_CCID",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_TK_TOPTK",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_TOPTKIID",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_TI_KND_ST",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_ST_KND_TI_NAME",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_TT_KND",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_WOBA",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_TYPE",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_WSID1",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_WSID2",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_WSID1S",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_WSID2S",
            7),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TI_Q1",
            7),

        // DROP PRIMARY KEY INDEX

        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T DROP PRIMARY KEY",
            4),

        new TomDDLOperation("DROP INDEX @SCHEMA@.TASK_INSTANCE_P",
            7),

        /*==============================================================*/
        /* PROCESS_TEMPL_B_T */
        /*==============================================================*/

        new TomDDLOperation("RENAME @SCHEMA@.PROCESS_TEMPL_B_T TO PROCESS_TEMPL_B_O",
            0),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.PROCESS_TEMPL_B_T "  +
               "LIKE @SCHEMA@.PROCESS_TEMPL_B_O " +
               "IN @DB_NAME@.BPETS8K",
            1),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PROCESS_TEMPL_B_O_Q " +
               "ON @SCHEMA@.PROCESS_TEMPL_B_O ( PTID ) " +
               "USING STOGROUP @STOGRP@",
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_O ADD PRIMARY KEY (PTID)",
            4),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.PROCESS_TEMPL_B_P " +
               "ON @SCHEMA@.PROCESS_TEMPL_B_T ( PTID ) " +
               "USING STOGROUP @STOGRP@",
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPL_B_T ADD PRIMARY KEY (PTID)",
            4),

        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216601 " +
               "IN @DB_NAME@.LS216601 " +
               "STORES @SCHEMA@.PROCESS_TEMPL_B_T " +
               "COLUMN DOCUMENTATION",
            0),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216601I " +
               "ON @SCHEMA@.LT216601 " +
               "USING STOGROUP @STOGRP@",
            2),

        /*==============================================================*/
        /* ACTIVITY_TEMPL_B_T */
        /*==============================================================*/

        new TomDDLOperation("RENAME @SCHEMA@.ACTIVITY_TEMPL_B_T TO ACTIVITY_TEMPL_B_O",
            0),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T " +
               "LIKE @SCHEMA@.ACTIVITY_TEMPL_B_O " +
               "IN @DB_NAME@.BPETS8K",
            1),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.ACTIVITY_TEMPL_B_O_Q " +
               "ON @SCHEMA@.ACTIVITY_TEMPL_B_O ( ATID ) " +
               "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_O ADD PRIMARY KEY (ATID)",
            4),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.ACTIVITY_TEMPL_B_P " +
               "ON @SCHEMA@.ACTIVITY_TEMPL_B_T ( ATID ) " +
               "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("ALTER TABLE @SCHEMA@.ACTIVITY_TEMPL_B_T ADD PRIMARY KEY (ATID)",
            4),

       new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216605 " +
               "IN @DB_NAME@.LS216605 " +
               "STORES @SCHEMA@.ACTIVITY_TEMPL_B_T " +
               "COLUMN CUSTOM_IMPL",
            0),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216605I " +
               "ON @SCHEMA@.LT216605 " +
               "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216602 " +
               "IN @DB_NAME@.LS216602 " +
               "STORES @SCHEMA@.ACTIVITY_TEMPL_B_T " +
               "COLUMN DOCUMENTATION",
            0),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216602I " +
               "ON @SCHEMA@.LT216602 " +
               "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216604 " +
               "IN @DB_NAME@.LS216604 " +
               "STORES @SCHEMA@.ACTIVITY_TEMPL_B_T " +
               "COLUMN EXIT_EXPRESSION",
            0),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216604I " +
               "ON @SCHEMA@.LT216604 " +
               "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216607 " +
               "IN @DB_NAME@.LS216607 " +
               "STORES @SCHEMA@.ACTIVITY_TEMPL_B_T " +
               "COLUMN EXIT_EXP_MAP",
            0),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216607I " +
               "ON @SCHEMA@.LT216607 " +
               "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216603 " +
               "IN @DB_NAME@.LS216603 " +
               "STORES @SCHEMA@.ACTIVITY_TEMPL_B_T " +
               "COLUMN EXPRESSION",
            0),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216603I " +
               "ON @SCHEMA@.LT216603 " +
               "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216606 " +
               "IN @DB_NAME@.LS216606 " +
               "STORES @SCHEMA@.ACTIVITY_TEMPL_B_T " +
               "COLUMN EXPRESSION_MAP",
            0),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216606I " +
               "ON @SCHEMA@.LT216606 " +
               "USING STOGROUP @STOGRP@",
            2),

        /*==============================================================*/
        /* SVARIABLE_INST_B_T */
        /*==============================================================*/

        new TomDDLOperation("RENAME @SCHEMA@.SVARIABLE_INST_B_T TO SVARIABLE_INST_B_O",
            0),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.SVARIABLE_INST_B_T " +
               "LIKE @SCHEMA@.SVARIABLE_INST_B_O " +
               "IN @DB_NAME@.BPETS8K",
            1),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.SVARIABLE_INST_B_O_Q " +
               "ON @SCHEMA@.SVARIABLE_INST_B_O ( SVIID ) " +
               "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("ALTER TABLE @SCHEMA@.SVARIABLE_INST_B_O ADD PRIMARY KEY (SVIID)",
            4),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.SVARIABLE_INST_B_P " +
              "ON @SCHEMA@.SVARIABLE_INST_B_T ( SVIID ) " +
              "USING STOGROUP @STOGRP@",
            2),

       new TomDDLOperation("ALTER TABLE @SCHEMA@.SVARIABLE_INST_B_T ADD PRIMARY KEY (SVIID)",
            4),

       new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216608 " +
                 "IN @DB_NAME@.LS216608 " +
                 "STORES @SCHEMA@.SVARIABLE_INST_B_T " +
                 "COLUMN DATA",
            0),

       new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216608I " +
            "ON @SCHEMA@.LT216608 " +
            "USING STOGROUP @STOGRP@",
              2),

        /*==============================================================*/
        /* CORR_SET_INST_B_T */
        /*==============================================================*/

        new TomDDLOperation("RENAME @SCHEMA@.CORR_SET_INST_B_T TO CORR_SET_INST_B_O",
            0),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.CORR_SET_INST_B_T " +
               "LIKE @SCHEMA@.CORR_SET_INST_B_O " +
               "IN @DB_NAME@.BPETS8K",
            1),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.CORR_SET_INST_B_O_Q " +
               "ON @SCHEMA@.CORR_SET_INST_B_O ( PIID, COID, SIID ) " +
               "USING STOGROUP @STOGRP@",
            2),

            new TomDDLOperation("ALTER TABLE @SCHEMA@.CORR_SET_INST_B_O ADD PRIMARY KEY (PIID, COID, SIID)",
            4),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.CORR_SET_INST_B_P " +
               "ON @SCHEMA@.CORR_SET_INST_B_T ( PIID, COID, SIID ) " +
               "USING STOGROUP @STOGRP@",
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.CORR_SET_INST_B_T ADD PRIMARY KEY (PIID, COID, SIID)",
            4),

        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT216609 " +
               "IN @DB_NAME@.LS216609 " +
               "STORES @SCHEMA@.CORR_SET_INST_B_T " +
               "COLUMN DATA_LONG",
            0),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT216609I " +
                 "ON @SCHEMA@.LT216609 " +
                 "USING STOGROUP @STOGRP@",
            2),

        /*==============================================================*/
        /* STAFF_QUERY_INST_T */
        /*==============================================================*/

        new TomDDLOperation("RENAME @SCHEMA@.STAFF_QUERY_INST_T TO STAFF_QUERY_INST_O",
            0),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.STAFF_QUERY_INST_T " +
               "LIKE @SCHEMA@.STAFF_QUERY_INST_O " +
               "IN @DB_NAME@.BPETS8K",
            1),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.STAFF_QUERY_INST_O_Q " +
               "ON @SCHEMA@.STAFF_QUERY_INST_O ( QIID ) " +
               "USING STOGROUP @STOGRP@" ,
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INST_O ADD PRIMARY KEY (QIID)",
            4),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.STAFF_QUERY_INST_P " +
            "ON @SCHEMA@.STAFF_QUERY_INST_T ( QIID ) " +
            "USING STOGROUP @STOGRP@" ,
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.STAFF_QUERY_INST_T ADD PRIMARY KEY (QIID)",
            4),

        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT21660A " +
               "IN @DB_NAME@.LS21660A " +
               "STORES @SCHEMA@.STAFF_QUERY_INST_T " +
               "COLUMN CONTEXT_VAL_LONG",
            0),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT21660AI " +
               "ON @SCHEMA@.LT21660A " +
               "USING STOGROUP @STOGRP@",
            2),

        /*==============================================================*/
        /* TASK_TEMPLATE_T */
        /*==============================================================*/

        new TomDDLOperation("RENAME @SCHEMA@.TASK_TEMPLATE_T TO TASK_TEMPLATE_O",
            0),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_TEMPLATE_T " +
               "LIKE @SCHEMA@.TASK_TEMPLATE_O " +
               "IN @DB_NAME@.BPETS8K",
            1),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.TASK_TEMPLATE_O_Q " +
               "ON @SCHEMA@.TASK_TEMPLATE_O ( TKTID ) " +
               "USING STOGROUP @STOGRP@" ,
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_O ADD PRIMARY KEY (TKTID)",
            4),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.TASK_TEMPLATE_P " +
               "ON @SCHEMA@.TASK_TEMPLATE_T ( TKTID ) " +
               "USING STOGROUP @STOGRP@" ,
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD PRIMARY KEY (TKTID)",
            4),

        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT21660B " +
               "IN @DB_NAME@.LS21660B " +
               "STORES @SCHEMA@.TASK_TEMPLATE_T " +
               "COLUMN CONTACTS_QTIDS",
            0),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT21660BI " +
               "ON @SCHEMA@.LT21660B " +
               "USING STOGROUP @STOGRP@",
            2),

        new TomDDLOperation("CREATE AUX TABLE @SCHEMA@.LT21660C " +
               "IN @DB_NAME@.LS21660C " +
               "STORES @SCHEMA@.TASK_TEMPLATE_T " +
               "COLUMN UI_SETTINGS",
            0),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.LT21660CI " +
               "ON @SCHEMA@.LT21660C " +
               "USING STOGROUP @STOGRP@",
            2),

        /*==============================================================*/
        /* TASK_INSTANCE_T */
        /*==============================================================*/

        new TomDDLOperation("RENAME @SCHEMA@.TASK_INSTANCE_T TO TASK_INSTANCE_O",
            0),

        new TomDDLOperation("CREATE TABLE @SCHEMA@.TASK_INSTANCE_T " +
               "LIKE @SCHEMA@.TASK_INSTANCE_O " +
               "IN @DB_NAME@.BPETS8K",
            1),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.TASK_INSTANCE_O_Q " +
               "ON @SCHEMA@.TASK_INSTANCE_O ( TKIID ) " +
               "USING STOGROUP @STOGRP@" ,
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_O ADD PRIMARY KEY (TKIID)",
            4),

        new TomDDLOperation("CREATE UNIQUE INDEX @SCHEMA@.TASK_INSTANCE_P " +
               "ON @SCHEMA@.TASK_INSTANCE_T ( TKIID ) " +
               "USING STOGROUP @STOGRP@" ,
            2),

        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD PRIMARY KEY (TKIID)",
            4)
    };

}

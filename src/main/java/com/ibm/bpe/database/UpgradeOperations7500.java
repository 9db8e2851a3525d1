package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;
/**
 * Supplies the DB2 UDB DDL operations of the upgrade: drops and recreates the views of the
 * process engine schema and adjusts its indexes.
 */
final class UpgradeOperations7500 extends UpgradeOperations {
    @Override
    TomDDLOperation[] getDB2UDBOperations() {
        return new TomDDLOperation[] 
        {
                                                          new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.TASK",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY",
                                       null, null, 6)
            , new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC",
                                       null, null, 6)
            , new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU",
                                       null, null, 7)
            , new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )",
                                       null, null, 2)
            , new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )",
                                       null, null, 2)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
                        "AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, " +
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " + 
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 " +
                        "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T " +
                        "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T " + 
                        "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) " +
                        "AS SELECT " +
                        "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE " +
                        "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, " +
                        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, " +
                        "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, " +
                    	"@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, " +
                    	"@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, " +
                    	"@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, " +
                    	"@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 " +
                        "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T " +
                        "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, " +
                        "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, " +
                        "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 " +
                        "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, " +
                        "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, " +
                        "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 " +
                        "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T " +
                        "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, " +
                        "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 " +
                        "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, " +
                        "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, " +
                        "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, " +
                        "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " +
                        "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T " +
                        "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND " +
                        "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) " +
                        "AS SELECT " +
                        "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
                        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
                        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
                        "@SCHEMA@.WORK_ITEM_T.KIND " +
                        "FROM @SCHEMA@.WORK_ITEM_T " +
                        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 " +

                        "UNION ALL " +

                        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
                        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
                        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
                        "@SCHEMA@.WORK_ITEM_T.KIND " +
                        "FROM @SCHEMA@.WORK_ITEM_T " +
                        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 " +

                        "UNION ALL " +

                        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
                        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
                        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
                        "@SCHEMA@.WORK_ITEM_T.KIND " +
                        "FROM @SCHEMA@.WORK_ITEM_T " +
                        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 " +

                        "UNION ALL " +

                        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
                        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, " +
                        "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
                        "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " +
                        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +

                        "UNION ALL " +

                        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, " +
                        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
                        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                        "@SCHEMA@.WORK_ITEM_T.REASON, " +
                        "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, " +
                        "@SCHEMA@.WORK_ITEM_T.QIID, " +
                        "@SCHEMA@.WORK_ITEM_T.KIND " +
                        "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T " +
                        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID " +

                        "UNION ALL " +

                        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, " +
                        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
                        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
                        "@SCHEMA@.WORK_ITEM_T.KIND " +
                        "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " +
                        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +

                        "UNION ALL " +

                        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, " +
                        "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
                        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " +
                        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, " +
                        "@SCHEMA@.WORK_ITEM_T.KIND " +
                        "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T " +
                        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) " +
                        "AS SELECT " +
                        "@SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, " +
                        "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " +
                        "FROM @SCHEMA@.SWI_T " +
                        "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) " +

                        "UNION ALL " +

                        "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " +
                        "@SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, " +
                        "@SCHEMA@.SWI_T.REASON " +
                        "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T " +
                        "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " +
                        "AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) " +

                        "UNION ALL " +

                        "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, " +
                        "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " +
                        "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T " +
                        "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID " +
                        "AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, " +
                        "NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, " +
                        "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, " +
                        "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " +
                        "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, " +
                        "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " +
                        "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
                        "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 " +
                        "AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID " +
                        "AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, " +
                        "NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, " +
                        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, " +
                        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, " +
                        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, " +
                        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, " +
                        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 " +
                        "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) " +
                        "AS SELECT " +
                        "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, " +
                        "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " +
                        "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, " +
                        "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE " +
                        "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, " +
                        "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " +
                        "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID " +
                        "AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID " +
                        "AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, " +
                        "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, " +
                        "@SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, " +
                        "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, " +
                        "@SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, " +
                        "@SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 " +
                        "FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T " +
                        "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) " +
                        "AS SELECT " +
                        "@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, " +
                        "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, " +
                        "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, " +
                        "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, " +
                        "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, " +
                        "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, " +
                        "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, " +
                        "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, " +
                        "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, " +
                        "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, " +
                        "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, " +
                        "@SCHEMA@.AUDIT_LOG_T.USER_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.ATID, " +
                        "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, " +
                        "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE " +
                        "FROM @SCHEMA@.AUDIT_LOG_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) " +
                        "AS SELECT " +
                        "@SCHEMA@.AUDIT_LOG_T.ALID, " +
                        "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, " +
                        "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, " +
                        "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, " +
                        "@SCHEMA@.AUDIT_LOG_T.PTID, " +
                        "@SCHEMA@.AUDIT_LOG_T.PIID, " +
                        "@SCHEMA@.AUDIT_LOG_T.AIID, " +
                        "@SCHEMA@.AUDIT_LOG_T.SIID, " +
                        "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, " +
                        "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, " +
                        "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, " +
                        "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, " +
                        "@SCHEMA@.AUDIT_LOG_T.ATID, " +
                        "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, " +
                        "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, " +
                        "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, " +
                        "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, " +
                        "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, " +
                        "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, " +
                        "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, " +
                        "@SCHEMA@.AUDIT_LOG_T.USER_NAME, " +
                        "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, " +
                        "@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, " + 
                        "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, " + 
                        "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM " + 
                        "FROM @SCHEMA@.AUDIT_LOG_T " +
                        "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) " +
                        "AS SELECT " +
                        "@SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, " +
                        "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, " +
                        "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, " +
                        "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK " +
                        "FROM @SCHEMA@.APPLICATION_COMPONENT_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, " +
                        "CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, " +
                        "IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, " +
                        "ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, " +
                        "SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, " +
                        "IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, " +
                        "INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, " +
            			"CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, " +
                        "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, " +
                        "@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, " +
                        "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, " +
                        "@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, " +
                        "@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, " +
                        "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, " +
                        "@SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, " +
                        "@SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, " +
                        "@SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, " +
                        "@SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, " +
                        "@SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, " +
                        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, " +
                        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, " +
                        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, " +
                        "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, " +
                        "@SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, " +
                        "@SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, " +
                        "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, " +
                        "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, " +
                        "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, " +
                        "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, " +
                        "@SCHEMA@.TASK_INSTANCE_T.WSID_2, " +
                    	"@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, " +
                    	"@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, " +
                    	"@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, " +
                    	"@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 " +
                        "FROM @SCHEMA@.TASK_INSTANCE_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, " +
                        "DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, " +
                        "PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, " +
                        "SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, " +
                        "SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, " + 
            			"PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, " + 
            			"CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, " +                        
                        "@SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, " +
                        "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, " +
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " + 
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " + 
                    	"@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, " +
                    	"@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, " +
                    	"@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, " +
                    	"@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 " +
                        "FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T " + 
                        "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, " +
                        "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, " +
                        "@SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, " +
                        "@SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, " +
                        "@SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, " +
                        "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, " +
                        "@SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, " +
                        "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 " +
                        "FROM @SCHEMA@.ESCALATION_INSTANCE_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) " +
                        "AS SELECT " +
                        "@SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, " +
                        "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, " +
                        "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, " +
                        "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, " +
                        "@SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, " +
                        "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, " +
                        "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION " +
                        "FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) " +
                        "AS SELECT " +
                        "@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, " +
                        "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, " +
                        "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION " +
                        "FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) " +
                        "AS SELECT " +
                        "@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, " +
                        "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE " +
                        "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) " +
                        "AS SELECT " +
                        "@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, " +
                        "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, " +
                        "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE " +
                        "FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " +
                        "AS SELECT " +
                        "@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, " +
                        "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME " +
                        "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, " +
                        "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, " +
                        "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 " +
                        "FROM @SCHEMA@.TASK_INST_CPROP_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, " +
                        "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, " +
                        "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 " +
                        "FROM @SCHEMA@.TASK_INST_LDESC_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, " +
                        "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, " +
                        "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 " +
                        "FROM @SCHEMA@.ESC_INST_CPROP_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, " +
                        "@SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, " +
                        "@SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, " +
                        "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, " +
                        "@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, " +
                        "@SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, " +
                        "@SCHEMA@.TASK_HISTORY_T.WSID_2 " +
                        "FROM @SCHEMA@.TASK_HISTORY_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) " +
                        "AS SELECT " +
                        "@SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, " +
                        "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, " +
                        "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 " +
                        "FROM @SCHEMA@.ESC_INST_LDESC_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, " +
                        "ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, " +
                        "FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, " +
                        "PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, " +
                        "TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, " +
                        "DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) " +
                        "AS SELECT " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, " +
                        "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM " +
                        "FROM @SCHEMA@.TASK_AUDIT_LOG_T",
                                       null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) " +
                      	"AS SELECT " +
		                "@SCHEMA@.WORK_BASKET_T.WBID, " +
		                "@SCHEMA@.WORK_BASKET_T.NAME, " +
		                "@SCHEMA@.WORK_BASKET_T.TYPE, " +
                        "@SCHEMA@.WORK_BASKET_T.OWNER, " +
		                "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, " +
		                "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, " +
                    	"@SCHEMA@.WORK_BASKET_T.CREATION_TIME, " +
                    	"@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, " +
                    	"@SCHEMA@.WORK_BASKET_T.WSID_1, " +
                        "@SCHEMA@.WORK_BASKET_T.WSID_2 " +
                        "FROM @SCHEMA@.WORK_BASKET_T",
                        null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) " +
                      	"AS SELECT " +
		                "@SCHEMA@.WORK_BASKET_LDESC_T.WBID, " +
		                "@SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, " +
		                "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, " +
		                "@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, " +
		                "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, " +
                        "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 " +
                        "FROM @SCHEMA@.WORK_BASKET_LDESC_T",
                        null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) " +
                      	"AS SELECT " +
		                "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, " +
		                "@SCHEMA@.WORK_BASKET_T.NAME, " +
		                "@SCHEMA@.WORK_BASKET_T.TYPE, " +
                        "@SCHEMA@.WORK_BASKET_T.OWNER, " +
		                "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, " +
		                "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, " +
                    	"@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, " +
                    	"@SCHEMA@.WORK_BASKET_T.CREATION_TIME, " +
                    	"@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, " +
                    	"@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, " +
                    	"@SCHEMA@.WORK_BASKET_T.WSID_1, " +
                        "@SCHEMA@.WORK_BASKET_T.WSID_2 " +
                        "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T " +
                        "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
                        null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) " +
                      	"AS SELECT " +
		                "@SCHEMA@.BUSINESS_CATEGORY_T.BCID, " +
		                "@SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, " +
                        "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, " +
                        "@SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, " +
		                "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, " +
		                "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, " +
                    	"@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, " +
                        "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 " +
                        "FROM @SCHEMA@.BUSINESS_CATEGORY_T",
                        null, null, 3)
            , new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) " +
                      	"AS SELECT " +
		                "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, " +
		                "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, " +
		                "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, " +
		                "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, " +
		                "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, " +
                        "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 " +
                        "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T",
                        null, null, 3)
          
        };
    }


  @Override
  TomDDLOperation[] getDB2ZOSV7Operations() {
    return new TomDDLOperation[] {
        // drop views
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", null, null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", null, null, 6),
        new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, null, 7),
        new TomDDLOperation("COMMIT", null, null, 0),

        // create indexes
        new TomDDLOperation("CREATE "
            + "INDEX @SCHEMA@.PCV_PAN "
            + "ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( "
            + "PROCESS_APP_NAME "
            + ") USING STOGROUP @STOGRP@", null, null, 2),

        new TomDDLOperation("CREATE "
            + "INDEX @SCHEMA@.WMD_HC "
            + "ON @SCHEMA@.WIS_META_DATA_T ( "
            + "HASH_CODE "
            + ") USING STOGROUP @STOGRP@", null, null, 2),

        // recreate views
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE("
            + "PTID, "
            + "NAME, "
            + "DISPLAY_NAME, "
            + "VALID_FROM, "
            + "TARGET_NAMESPACE, "
            + "APPLICATION_NAME, "
            + "VERSION, "
            + "CREATED, "
            + "STATE, "
            + "EXECUTION_MODE, "
            + "DESCRIPTION, "
            + "CAN_RUN_SYNC, "
            + "CAN_RUN_INTERRUP, "
            + "COMP_SPHERE, "
            + "CONTINUE_ON_ERROR, "
            + "SNAPSHOT_ID, "
            + "SNAPSHOT_NAME, "
            + "TOP_LEVEL_TOOLKIT_ACRONYM, "
            + "TOP_LEVEL_TOOLKIT_NAME, "
            + "TRACK_NAME, "
            + "PROCESS_APP_NAME, "
            + "PROCESS_APP_ACRONYM, "
            + "TOOLKIT_SNAPSHOT_ID, "
            + "TOOLKIT_SNAPSHOT_NAME, "
            + "TOOLKIT_NAME, "
            + "TOOLKIT_ACRONYM, "
            + "IS_TIP, "
            + "CUSTOM_TEXT1, "
            + "CUSTOM_TEXT2, "
            + "CUSTOM_TEXT3, "
            + "CUSTOM_TEXT4, "
            + "CUSTOM_TEXT5, "
            + "CUSTOM_TEXT6, "
            + "CUSTOM_TEXT7, "
            + "CUSTOM_TEXT8 "
            + ") AS SELECT "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.PTID, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.NAME, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.DISPLAY_NAME, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.VALID_FROM, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.TARGET_NAMESPACE, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.APPLICATION_NAME, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.VERSION, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CREATED, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.STATE, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.EXECUTION_MODE, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.DESCRIPTION, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CAN_CALL, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CAN_INITIATE, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.COMP_SPHERE, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CONTINUE_ON_ERROR, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT1, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT2, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT3, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT4, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT5, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT6, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT7, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CUSTOM_TEXT8 "
            + "FROM @SCHEMA@.PROCESS_TEMPL_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON ("
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.PTID)", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR("
            + "PTID, "
            + "NAME, "
            + "VALUE "
            + ") AS SELECT "
            + "@SCHEMA@.PROC_TEMPL_ATTR_T.PTID, "
            + "@SCHEMA@.PROC_TEMPL_ATTR_T.ATTR_KEY, "
            + "@SCHEMA@.PROC_TEMPL_ATTR_T.VALUE "
            + "FROM @SCHEMA@.PROC_TEMPL_ATTR_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE("
            + "PTID, "
            + "PIID, "
            + "NAME, "
            + "STATE, "
            + "CREATED, "
            + "STARTED, "
            + "COMPLETED, "
            + "PARENT_NAME, "
            + "TOP_LEVEL_NAME, "
            + "PARENT_PIID, "
            + "TOP_LEVEL_PIID, "
            + "STARTER, "
            + "DESCRIPTION, "
            + "TEMPLATE_NAME, "
            + "TEMPLATE_DESCR, "
            + "RESUMES, "
            + "CONTINUE_ON_ERROR, "
            + "IS_MIGRATED, "
            + "WSID_1, "
            + "WSID_2, "
            + "CUSTOM_TEXT1, "
            + "CUSTOM_TEXT2, "
            + "CUSTOM_TEXT3, "
            + "CUSTOM_TEXT4, "
            + "CUSTOM_TEXT5, "
            + "CUSTOM_TEXT6, "
            + "CUSTOM_TEXT7, "
            + "CUSTOM_TEXT8 "
            + ") AS SELECT "
            + "@SCHEMA@.PROCESS_INST_B_T.PTID, "
            + "@SCHEMA@.PROCESS_INST_B_T.PIID, "
            + "@SCHEMA@.PROCESS_INST_B_T.NAME, "
            + "@SCHEMA@.PROCESS_INST_B_T.STATE, "
            + "@SCHEMA@.PROCESS_INST_B_T.CREATED, "
            + "@SCHEMA@.PROCESS_INST_B_T.STARTED, "
            + "@SCHEMA@.PROCESS_INST_B_T.COMPLETED, "
            + "@SCHEMA@.PROCESS_INST_B_T.PARENT_NAME, "
            + "@SCHEMA@.PROCESS_INST_B_T.TOP_LEVEL_NAME, "
            + "@SCHEMA@.PROCESS_INST_B_T.PARENT_PIID, "
            + "@SCHEMA@.PROCESS_INST_B_T.TOP_LEVEL_PIID, "
            + "@SCHEMA@.PROCESS_INST_B_T.STARTER, "
            + "@SCHEMA@.PROCESS_INST_B_T.DESCRIPTION, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.NAME, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.DESCRIPTION, "
            + "@SCHEMA@.PROCESS_INST_B_T.RESUMES, "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.CONTINUE_ON_ERROR, "
            + "@SCHEMA@.PROCESS_INST_B_T.IS_MIGRATED, "
            + "@SCHEMA@.PROCESS_INST_B_T.WSID_1, "
            + "@SCHEMA@.PROCESS_INST_B_T.WSID_2, "
            + "@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT1, "
            + "@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT2, "
            + "@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT3, "
            + "@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT4, "
            + "@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT5, "
            + "@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT6, "
            + "@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT7, "
            + "@SCHEMA@.PROCESS_INST_B_T.CUSTOM_TEXT8 "
            + "FROM @SCHEMA@.PROCESS_INST_B_T, @SCHEMA@.PROCESS_TEMPL_B_T "
            + "WHERE @SCHEMA@.PROCESS_INST_B_T.PTID = "
            + "@SCHEMA@.PROCESS_TEMPL_B_T.PTID", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE("
            + "PIID, "
            + "NAME, "
            + "VALUE, "
            + "DATA_TYPE, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.PROC_INST_ATTRIB_T.PIID, "
            + "@SCHEMA@.PROC_INST_ATTRIB_T.ATTR_KEY, "
            + "@SCHEMA@.PROC_INST_ATTRIB_T.VALUE, "
            + "@SCHEMA@.PROC_INST_ATTRIB_T.DATA_TYPE, "
            + "@SCHEMA@.PROC_INST_ATTRIB_T.WSID_1, "
            + "@SCHEMA@.PROC_INST_ATTRIB_T.WSID_2 "
            + "FROM @SCHEMA@.PROC_INST_ATTRIB_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY("
            + "PIID, "
            + "AIID, "
            + "PTID, "
            + "ATID, "
            + "SIID, "
            + "STID, "
            + "EHIID, "
            + "ENCLOSING_FEIID, "
            + "KIND, "
            + "COMPLETED, "
            + "ACTIVATED, "
            + "FIRST_ACTIVATED, "
            + "STARTED, "
            + "STATE, "
            + "SUB_STATE, "
            + "STOP_REASON, "
            + "OWNER, "
            + "DESCRIPTION, "
            + "EXPIRES, "
            + "TEMPLATE_NAME, "
            + "TEMPLATE_DESCR, "
            + "BUSINESS_RELEVANCE, "
            + "SKIP_REQUESTED, "
            + "CONTINUE_ON_ERROR, "
            + "INVOKED_INST_ID, "
            + "INVOKED_INST_TYPE, "
            + "PREVIOUS_EXPIRATION_TIME, "
            + "HAS_WORK_ITEM, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.ACTIVITY_INST_B_T.PIID, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.AIID, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.PTID, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.ATID, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.SIID, "
            + "@SCHEMA@.ACTIVITY_TEMPL_B_T.PARENT_STID, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.EHIID, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.ENCLOSING_FEIID, "
            + "@SCHEMA@.ACTIVITY_TEMPL_B_T.KIND, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.FINISHED, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.ACTIVATED, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.FIRST_ACTIVATED, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.STARTED, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.STATE, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.SUB_STATE, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.STOP_REASON, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.OWNER, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.DESCRIPTION, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.EXPIRES, "
            + "@SCHEMA@.ACTIVITY_TEMPL_B_T.NAME, "
            + "@SCHEMA@.ACTIVITY_TEMPL_B_T.DESCRIPTION, "
            + "@SCHEMA@.ACTIVITY_TEMPL_B_T.BUSINESS_RELEVANCE, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.SKIP_REQUESTED, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.CONTINUE_ON_ERROR, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.INVOKED_INST_ID, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.INVOKED_INST_TYPE, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.PREVIOUS_EXPIRATION_DATE, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.HAS_WORK_ITEM, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.WSID_1, "
            + "@SCHEMA@.ACTIVITY_INST_B_T.WSID_2 "
            + "FROM @SCHEMA@.ACTIVITY_INST_B_T, @SCHEMA@.ACTIVITY_TEMPL_B_T "
            + "WHERE @SCHEMA@.ACTIVITY_INST_B_T.ATID = "
            + "@SCHEMA@.ACTIVITY_TEMPL_B_T.ATID", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE("
            + "AIID, "
            + "NAME, "
            + "VALUE, "
            + "DATA_TYPE, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.ACT_INST_ATTR_B_T.AIID, "
            + "@SCHEMA@.ACT_INST_ATTR_B_T.ATTR_KEY, "
            + "@SCHEMA@.ACT_INST_ATTR_B_T.ATTR_VALUE, "
            + "@SCHEMA@.ACT_INST_ATTR_B_T.DATA_TYPE, "
            + "@SCHEMA@.ACT_INST_ATTR_B_T.WSID_1, "
            + "@SCHEMA@.ACT_INST_ATTR_B_T.WSID_2 "
            + "FROM @SCHEMA@.ACT_INST_ATTR_B_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT("
            + "EIID, "
            + "AIID, "
            + "PIID, "
            + "EHTID, "
            + "SIID, "
            + "NAME, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.EVENT_INST_B_T.EIID, "
            + "@SCHEMA@.EVENT_INST_B_T.AIID, "
            + "@SCHEMA@.EVENT_INST_B_T.PIID, "
            + "@SCHEMA@.EVENT_INST_B_T.EHTID, "
            + "@SCHEMA@.EVENT_INST_B_T.SIID, "
            + "@SCHEMA@.SERVICE_TEMPL_B_T.NAME, "
            + "@SCHEMA@.EVENT_INST_B_T.WSID_1, "
            + "@SCHEMA@.EVENT_INST_B_T.WSID_2 "
            + "FROM @SCHEMA@.EVENT_INST_B_T, @SCHEMA@.SERVICE_TEMPL_B_T "
            + "WHERE @SCHEMA@.EVENT_INST_B_T.STATE = 2 AND "
            + "@SCHEMA@.EVENT_INST_B_T.VTID = "
            + "@SCHEMA@.SERVICE_TEMPL_B_T.VTID", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM("
            + "WIID, "
            + "OWNER_ID, "
            + "GROUP_NAME, "
            + "EVERYBODY, "
            + "OBJECT_TYPE, "
            + "OBJECT_ID, "
            + "ASSOC_OBJECT_TYPE, "
            + "ASSOC_OID, "
            + "REASON, "
            + "CREATION_TIME, "
            + "QIID, "
            + "KIND "
            + ") AS SELECT "
            + "@SCHEMA@.WORK_ITEM_T.WIID, "
            + "@SCHEMA@.WORK_ITEM_T.OWNER_ID, "
            + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, "
            + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, "
            + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, "
            + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
            + "@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, "
            + "@SCHEMA@.WORK_ITEM_T.ASSOC_OID, "
            + "@SCHEMA@.WORK_ITEM_T.REASON, "
            + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
            + "@SCHEMA@.WORK_ITEM_T.QIID, "
            + "@SCHEMA@.WORK_ITEM_T.KIND "
            + "FROM @SCHEMA@.WORK_ITEM_T "
            + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (1,2,3) "
            + "UNION ALL "
            + "SELECT "
            + "@SCHEMA@.WORK_ITEM_T.WIID, "
            + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
            + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, "
            + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, "
            + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, "
            + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
            + "@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, "
            + "@SCHEMA@.WORK_ITEM_T.ASSOC_OID, "
            + "@SCHEMA@.WORK_ITEM_T.REASON, "
            + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
            + "@SCHEMA@.WORK_ITEM_T.QIID, "
            + "@SCHEMA@.WORK_ITEM_T.KIND "
            + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "
            + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (0,6) AND "
            + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
            + "UNION ALL "
            + "SELECT "
            + "@SCHEMA@.WORK_ITEM_T.WIID, "
            + "@SCHEMA@.WORK_ITEM_T.OWNER_ID, "
            + "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, "
            + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, "
            + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, "
            + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
            + "@SCHEMA@.WORK_ITEM_T.ASSOC_OBJECT_TYPE, "
            + "@SCHEMA@.WORK_ITEM_T.ASSOC_OID, "
            + "@SCHEMA@.WORK_ITEM_T.REASON, "
            + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
            + "@SCHEMA@.WORK_ITEM_T.QIID, "
            + "@SCHEMA@.WORK_ITEM_T.KIND "
            + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T "
            + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (4,6) AND "
            + "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
            null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM("
            + "WSID, "
            + "OWNER_ID, "
            + "GROUP_NAME, "
            + "EVERYBODY, "
            + "REASON "
            + ") AS SELECT "
            + "@SCHEMA@.SWI_T.WSID, "
            + "@SCHEMA@.SWI_T.OWNER_ID, "
            + "@SCHEMA@.SWI_T.GROUP_NAME, "
            + "@SCHEMA@.SWI_T.EVERYBODY, "
            + "@SCHEMA@.SWI_T.REASON "
            + "FROM @SCHEMA@.SWI_T "
            + "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) "
            + "UNION ALL "
            + "SELECT "
            + "@SCHEMA@.SWI_T.WSID, "
            + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, "
            + "@SCHEMA@.SWI_T.GROUP_NAME, "
            + "@SCHEMA@.SWI_T.EVERYBODY, "
            + "@SCHEMA@.SWI_T.REASON "
            + "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T "
            + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND "
            + "@SCHEMA@.SWI_T.AUTH_INFO IN (0,4) "
            + "UNION ALL "
            + "SELECT "
            + "@SCHEMA@.SWI_T.WSID, "
            + "@SCHEMA@.SWI_T.OWNER_ID, "
            + "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, "
            + "@SCHEMA@.SWI_T.EVERYBODY, "
            + "@SCHEMA@.SWI_T.REASON "
            + "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T "
            + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND "
            + "@SCHEMA@.SWI_T.AUTH_INFO IN (4,6)", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE("
            + "EIID, "
            + "AIID, "
            + "PIID, "
            + "VTID, "
            + "PORT_TYPE, "
            + "NAME_SPACE_URI, "
            + "OPERATION, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.EVENT_INST_B_T.EIID, "
            + "@SCHEMA@.EVENT_INST_B_T.AIID, "
            + "@SCHEMA@.EVENT_INST_B_T.PIID, "
            + "@SCHEMA@.EVENT_INST_B_T.VTID, "
            + "@SCHEMA@.SERVICE_TEMPL_B_T.PORT_TYPE_NAME, "
            + "@SCHEMA@.URI_TEMPLATE_B_T.URI, "
            + "@SCHEMA@.SERVICE_TEMPL_B_T.OPERATION_NAME, "
            + "@SCHEMA@.EVENT_INST_B_T.WSID_1, "
            + "@SCHEMA@.EVENT_INST_B_T.WSID_2 "
            + "FROM @SCHEMA@.EVENT_INST_B_T, @SCHEMA@.SERVICE_TEMPL_B_T, "
            + "@SCHEMA@.URI_TEMPLATE_B_T "
            + "WHERE @SCHEMA@.EVENT_INST_B_T.STATE = 2 AND "
            + "@SCHEMA@.EVENT_INST_B_T.VTID = "
            + "@SCHEMA@.SERVICE_TEMPL_B_T.VTID AND "
            + "@SCHEMA@.SERVICE_TEMPL_B_T.PORT_TYPE_UTID = "
            + "@SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY("
            + "PIID, "
            + "VARIABLE_NAME, "
            + "NAME, "
            + "NAMESPACE, "
            + "GENERIC_VALUE, "
            + "STRING_VALUE, "
            + "NUMBER_VALUE, "
            + "DECIMAL_VALUE, "
            + "TIMESTAMP_VALUE, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.QUERY_VAR_INST_T.PIID, "
            + "@SCHEMA@.QUERY_VAR_INST_T.VARIABLE_NAME, "
            + "@SCHEMA@.QUERY_VAR_INST_T.PROPERTY_NAME, "
            + "@SCHEMA@.QUERY_VAR_INST_T.PROPERTY_NAMESPACE, "
            + "@SCHEMA@.QUERY_VAR_INST_T.GENERIC_VALUE, "
            + "@SCHEMA@.QUERY_VAR_INST_T.STRING_VALUE, "
            + "@SCHEMA@.QUERY_VAR_INST_T.NUMBER_VALUE, "
            + "@SCHEMA@.QUERY_VAR_INST_T.DECIMAL_VALUE, "
            + "@SCHEMA@.QUERY_VAR_INST_T.TIMESTAMP_VALUE, "
            + "@SCHEMA@.QUERY_VAR_INST_T.WSID_1, "
            + "@SCHEMA@.QUERY_VAR_INST_T.WSID_2 "
            + "FROM @SCHEMA@.QUERY_VAR_INST_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL("
            + "PTID, "
            + "NAME, "
            + "PROPERTY_NAME, "
            + "URI, "
            + "QUERY_TYPE, "
            + "JAVA_TYPE "
            + ") AS SELECT "
            + "@SCHEMA@.QUERY_VAR_TEMPL_T.PTID, "
            + "@SCHEMA@.VAR_TEMPL_B_T.NAME, "
            + "@SCHEMA@.PRP_ALIAS_TEMP_B_T.PROPERTY_NAME, "
            + "@SCHEMA@.URI_TEMPLATE_B_T.URI, "
            + "@SCHEMA@.QUERY_VAR_TEMPL_T.QUERY_TYPE, "
            + "@SCHEMA@.PRP_ALIAS_TEMP_B_T.JAVA_TYPE "
            + "FROM @SCHEMA@.QUERY_VAR_TEMPL_T, @SCHEMA@.VAR_TEMPL_B_T, "
            + "@SCHEMA@.PRP_ALIAS_TEMP_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
            + "WHERE @SCHEMA@.QUERY_VAR_TEMPL_T.CTID = "
            + "@SCHEMA@.VAR_TEMPL_B_T.CTID AND "
            + "@SCHEMA@.QUERY_VAR_TEMPL_T.PAID = "
            + "@SCHEMA@.PRP_ALIAS_TEMP_B_T.PAID AND "
            + "@SCHEMA@.PRP_ALIAS_TEMP_B_T.PROPERTY_UTID "
            + "= @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT("
            + "PIID, "
            + "AIID, "
            + "SOURCE_PTID, "
            + "TARGET_PTID, "
            + "STATE, "
            + "SUB_STATE, "
            + "STOP_REASON, "
            + "SOURCE_ATID, "
            + "TARGET_ATID, "
            + "MIGRATION_TIME, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.MIGRATION_FRONT_T.PIID, "
            + "@SCHEMA@.MIGRATION_FRONT_T.AIID, "
            + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, "
            + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, "
            + "@SCHEMA@.MIGRATION_FRONT_T.STATE, "
            + "@SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, "
            + "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, "
            + "@SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, "
            + "@SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, "
            + "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, "
            + "@SCHEMA@.MIGRATION_FRONT_T.WSID_1, "
            + "@SCHEMA@.MIGRATION_FRONT_T.WSID_2 "
            + "FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
            + "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = "
            + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG("
            + "ALID, "
            + "EVENT_TIME, "
            + "EVENT_TIME_UTC, "
            + "AUDIT_EVENT, "
            + "PTID, "
            + "PIID, "
            + "AIID, "
            + "SIID, "
            + "SCOPE_NAME, "
            + "PROCESS_TEMPL_NAME, "
            + "PROCESS_INST_NAME, "
            + "TOP_LEVEL_PI_NAME, "
            + "TOP_LEVEL_PIID, "
            + "PARENT_PI_NAME, "
            + "PARENT_PIID, "
            + "VALID_FROM, "
            + "VALID_FROM_UTC, "
            + "ACTIVITY_NAME, "
            + "ACTIVITY_KIND, "
            + "ACTIVITY_STATE, "
            + "CONTROL_LINK_NAME, "
            + "IMPL_NAME, "
            + "PRINCIPAL, "
            + "TERMINAL_NAME, "
            + "VARIABLE_DATA, "
            + "EXCEPTION_TEXT, "
            + "DESCRIPTION, "
            + "CORR_SET_INFO, "
            + "USER_NAME, "
            + "ATID, "
            + "ADDITIONAL_INFO, "
            + "OBJECT_META_TYPE "
            + ") AS SELECT "
            + "@SCHEMA@.AUDIT_LOG_T.ALID, "
            + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, "
            + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
            + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, "
            + "@SCHEMA@.AUDIT_LOG_T.PTID, "
            + "@SCHEMA@.AUDIT_LOG_T.PIID, "
            + "@SCHEMA@.AUDIT_LOG_T.AIID, "
            + "@SCHEMA@.AUDIT_LOG_T.SIID, "
            + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
            + "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
            + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, "
            + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
            + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
            + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, "
            + "@SCHEMA@.AUDIT_LOG_T.CONTR_LINK_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
            /* IMPL_NAME also fills the TERMINAL_NAME column */
            + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
            + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, "
            + "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
            + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, "
            + "@SCHEMA@.AUDIT_LOG_T.USER_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.ATID, "
            + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
            + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE "
            + "FROM @SCHEMA@.AUDIT_LOG_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B("
            + "ALID, "
            + "EVENT_TIME, "
            + "EVENT_TIME_UTC, "
            + "AUDIT_EVENT, "
            + "PTID, "
            + "PIID, "
            + "AIID, "
            + "SIID, "
            + "VARIABLE_NAME, "
            + "PROCESS_TEMPL_NAME, "
            + "TOP_LEVEL_PIID, "
            + "PARENT_PIID, "
            + "VALID_FROM, "
            + "VALID_FROM_UTC, "
            + "ATID, "
            + "ACTIVITY_NAME, "
            + "ACTIVITY_KIND, "
            + "ACTIVITY_STATE, "
            + "CONTROL_LINK_NAME, "
            + "PRINCIPAL, "
            + "VARIABLE_DATA, "
            + "EXCEPTION_TEXT, "
            + "DESCRIPTION, "
            + "CORR_SET_INFO, "
            + "USER_NAME, "
            + "ADDITIONAL_INFO, "
            + "SNAPSHOT_ID, "
            + "SNAPSHOT_NAME, "
            + "PROCESS_APP_ACRONYM "
            + ") AS SELECT "
            + "@SCHEMA@.AUDIT_LOG_T.ALID, "
            + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME, "
            + "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
            + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, "
            + "@SCHEMA@.AUDIT_LOG_T.PTID, "
            + "@SCHEMA@.AUDIT_LOG_T.PIID, "
            + "@SCHEMA@.AUDIT_LOG_T.AIID, "
            + "@SCHEMA@.AUDIT_LOG_T.SIID, "
            + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, "
            + "@SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
            + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, "
            + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, "
            + "@SCHEMA@.AUDIT_LOG_T.ATID, "
            + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, "
            + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, "
            + "@SCHEMA@.AUDIT_LOG_T.CONTR_LINK_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
            + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, "
            + "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, "
            + "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
            + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, "
            + "@SCHEMA@.AUDIT_LOG_T.USER_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
            + "@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, "
            + "@SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, "
            + "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM "
            + "FROM @SCHEMA@.AUDIT_LOG_T "
            + "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP("
            + "ACOID, "
            + "BUSINESS_RELEVANCE, "
            + "NAME, "
            + "SUPPORT_AUTOCLAIM, "
            + "SUPPORT_CLAIM_SUSP, "
            + "SUPPORT_DELEGATION, "
            + "SUPPORT_SUB_TASK, "
            + "SUPPORT_FOLLOW_ON "
            + ") AS SELECT "
            + "@SCHEMA@.APP_COMPONENT_T.ACOID, "
            + "@SCHEMA@.APP_COMPONENT_T.BUSINESS_RELEVANCE, "
            + "@SCHEMA@.APP_COMPONENT_T.NAME, "
            + "@SCHEMA@.APP_COMPONENT_T.SUPP_AUTO_CLAIM, "
            + "@SCHEMA@.APP_COMPONENT_T.SUPP_CLAIM_SUSP, "
            + "@SCHEMA@.APP_COMPONENT_T.SUPP_DELEGATION, "
            + "@SCHEMA@.APP_COMPONENT_T.SUPPORTS_SUB_TASK, "
            + "@SCHEMA@.APP_COMPONENT_T.SUPP_FOLLOW_ON "
            + "FROM @SCHEMA@.APP_COMPONENT_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK("
            + "TKIID, "
            + "ACTIVATED, "
            + "APPLIC_DEFAULTS_ID, "
            + "APPLIC_NAME, "
            + "BUSINESS_RELEVANCE, "
            + "COMPLETED, "
            + "CONTAINMENT_CTX_ID, "
            + "CTX_AUTHORIZATION, "
            + "DUE, "
            + "EXPIRES, "
            + "FIRST_ACTIVATED, "
            + "FOLLOW_ON_TKIID, "
            + "IS_AD_HOC, "
            + "IS_ESCALATED, "
            + "IS_INLINE, "
            + "IS_WAIT_FOR_SUB_TK, "
            + "KIND, "
            + "LAST_MODIFIED, "
            + "LAST_STATE_CHANGE, "
            + "NAME, "
            + "NAME_SPACE, "
            + "ORIGINATOR, "
            + "OWNER, "
            + "PARENT_CONTEXT_ID, "
            + "PRIORITY, "
            + "STARTED, "
            + "STARTER, "
            + "STATE, "
            + "SUPPORT_AUTOCLAIM, "
            + "SUPPORT_CLAIM_SUSP, "
            + "SUPPORT_DELEGATION, "
            + "SUPPORT_SUB_TASK, "
            + "SUPPORT_FOLLOW_ON, "
            + "HIERARCHY_POSITION, "
            + "IS_CHILD, "
            + "SUSPENDED, "
            + "TKTID, "
            + "TOP_TKIID, "
            + "TYPE, "
            + "RESUMES, "
            + "ASSIGNMENT_TYPE, "
            + "INHERITED_AUTH, "
            + "INVOKED_INSTANCE_ID, "
            + "INVOKED_INSTANCE_TYPE, "
            + "WORK_BASKET, "
            + "IS_READ, "
            + "IS_TRANSFERRED_TO_WORK_BASKET, "
            + "WSID_1, "
            + "WSID_2, "
            + "CUSTOM_TEXT1, "
            + "CUSTOM_TEXT2, "
            + "CUSTOM_TEXT3, "
            + "CUSTOM_TEXT4, "
            + "CUSTOM_TEXT5, "
            + "CUSTOM_TEXT6, "
            + "CUSTOM_TEXT7, "
            + "CUSTOM_TEXT8 "
            + ") AS SELECT "
            + "@SCHEMA@.TASK_INSTANCE_T.TKIID, "
            + "@SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, "
            + "@SCHEMA@.TASK_INSTANCE_T.APP_DEF_ID, "
            + "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, "
            + "@SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, "
            + "@SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, "
            + "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CTX_ID, "
            + "@SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTH, "
            + "@SCHEMA@.TASK_INSTANCE_T.DUE_TIME, "
            + "@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, "
            + "@SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATED, "
            + "@SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, "
            + "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, "
            + "@SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, "
            + "@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, "
            + "@SCHEMA@.TASK_INSTANCE_T.IS_WAIT_FOR_SUBT, "
            + "@SCHEMA@.TASK_INSTANCE_T.KIND, "
            + "@SCHEMA@.TASK_INSTANCE_T.LAST_MODIF_TIME, "
            + "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE, "
            + "@SCHEMA@.TASK_INSTANCE_T.NAME, "
            + "@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, "
            + "@SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, "
            + "@SCHEMA@.TASK_INSTANCE_T.OWNER, "
            + "@SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, "
            + "@SCHEMA@.TASK_INSTANCE_T.PRIORITY, "
            + "@SCHEMA@.TASK_INSTANCE_T.START_TIME, "
            + "@SCHEMA@.TASK_INSTANCE_T.STARTER, "
            + "@SCHEMA@.TASK_INSTANCE_T.STATE, "
            + "@SCHEMA@.TASK_INSTANCE_T.SUPP_AUTO_CLAIM, "
            + "@SCHEMA@.TASK_INSTANCE_T.SUPP_CLAIM_SUSP, "
            + "@SCHEMA@.TASK_INSTANCE_T.DELEGATION_SUPP, "
            + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, "
            + "@SCHEMA@.TASK_INSTANCE_T.SUPP_FOLLOW_ON, "
            + "@SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, "
            + "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, "
            + "@SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, "
            + "@SCHEMA@.TASK_INSTANCE_T.TKTID, "
            + "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, "
            + "@SCHEMA@.TASK_INSTANCE_T.TYPE, "
            + "@SCHEMA@.TASK_INSTANCE_T.RESUMES, "
            + "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, "
            + "@SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, "
            + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, "
            + "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, "
            + "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, "
            + "@SCHEMA@.TASK_INSTANCE_T.IS_READ, "
            + "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, "
            + "@SCHEMA@.TASK_INSTANCE_T.WSID_1, "
            + "@SCHEMA@.TASK_INSTANCE_T.WSID_2, "
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, "
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, "
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, "
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, "
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, "
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, "
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, "
            + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 "
            + "FROM @SCHEMA@.TASK_INSTANCE_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL("
            + "TKTID, "
            + "APPLIC_DEFAULTS_ID, "
            + "APPLIC_NAME, "
            + "BUSINESS_RELEVANCE, "
            + "CONTAINMENT_CTX_ID, "
            + "CTX_AUTHORIZATION, "
            + "DEFINITION_NAME, "
            + "DEFINITION_NS, "
            + "IS_AD_HOC, "
            + "IS_INLINE, "
            + "KIND, "
            + "NAME, "
            + "NAMESPACE, "
            + "PRIORITY, "
            + "STATE, "
            + "SUPPORT_AUTOCLAIM, "
            + "SUPPORT_CLAIM_SUSP, "
            + "SUPPORT_DELEGATION, "
            + "SUPPORT_SUB_TASK, "
            + "SUPPORT_FOLLOW_ON, "
            + "TYPE, "
            + "VALID_FROM, "
            + "AUTONOMY, "
            + "ASSIGNMENT_TYPE, "
            + "INHERITED_AUTH, "
            + "WORK_BASKET, "
            + "SNAPSHOT_ID, "
            + "SNAPSHOT_NAME, "
            + "TOP_LEVEL_TOOLKIT_ACRONYM, "
            + "TOP_LEVEL_TOOLKIT_NAME, "
            + "TRACK_NAME, "
            + "PROCESS_APP_NAME, "
            + "PROCESS_APP_ACRONYM, "
            + "TOOLKIT_SNAPSHOT_ID, "
            + "TOOLKIT_SNAPSHOT_NAME, "
            + "TOOLKIT_NAME, "
            + "TOOLKIT_ACRONYM, "
            + "IS_TIP, "
            + "CUSTOM_TEXT1, "
            + "CUSTOM_TEXT2, "
            + "CUSTOM_TEXT3, "
            + "CUSTOM_TEXT4, "
            + "CUSTOM_TEXT5, "
            + "CUSTOM_TEXT6, "
            + "CUSTOM_TEXT7, "
            + "CUSTOM_TEXT8 "
            + ") AS SELECT "
            + "@SCHEMA@.TASK_TEMPLATE_T.TKTID, "
            + "@SCHEMA@.TASK_TEMPLATE_T.APP_DEF_ID, "
            + "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, "
            + "@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CTX, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTH, "
            + "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, "
            + "@SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, "
            + "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, "
            + "@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, "
            + "@SCHEMA@.TASK_TEMPLATE_T.KIND, "
            + "@SCHEMA@.TASK_TEMPLATE_T.NAME, "
            + "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, "
            + "@SCHEMA@.TASK_TEMPLATE_T.PRIORITY, "
            + "@SCHEMA@.TASK_TEMPLATE_T.STATE, "
            + "@SCHEMA@.TASK_TEMPLATE_T.SUPP_AUTO_CLAIM, "
            + "@SCHEMA@.TASK_TEMPLATE_T.SUPP_CLAIM_SUSP, "
            + "@SCHEMA@.TASK_TEMPLATE_T.SUPP_DELEGATION, "
            + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, "
            + "@SCHEMA@.TASK_TEMPLATE_T.SUPP_FOLLOW_ON, "
            + "@SCHEMA@.TASK_TEMPLATE_T.TYPE, "
            + "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, "
            + "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, "
            + "@SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, "
            + "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, "
            + "@SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, "
            + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 "
            + "FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON ("
            + "@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = "
            + "@SCHEMA@.TASK_TEMPLATE_T.TKTID)", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION("
            + "ESIID, "
            + "ACTION, "
            + "ACTIVATION_STATE, "
            + "ACTIVATION_TIME, "
            + "ESCALATION_TIME, "
            + "AT_LEAST_EXP_STATE, "
            + "ESTID, "
            + "FIRST_ESIID, "
            + "INCREASE_PRIORITY, "
            + "NAME, "
            + "STATE, "
            + "TKIID, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.ESCALATION_INST_T.ESIID, "
            + "@SCHEMA@.ESCALATION_INST_T.ACTION, "
            + "@SCHEMA@.ESCALATION_INST_T.ACTIVATION_STATE, "
            + "@SCHEMA@.ESCALATION_INST_T.ACTIVATION_TIME, "
            + "@SCHEMA@.ESCALATION_INST_T.ESCALATION_TIME, "
            + "@SCHEMA@.ESCALATION_INST_T.AT_LEAST_EXP_STATE, "
            + "@SCHEMA@.ESCALATION_INST_T.ESTID, "
            + "@SCHEMA@.ESCALATION_INST_T.FIRST_ESIID, "
            + "@SCHEMA@.ESCALATION_INST_T.INCREASE_PRIORITY, "
            + "@SCHEMA@.ESCALATION_INST_T.NAME, "
            + "@SCHEMA@.ESCALATION_INST_T.STATE, "
            + "@SCHEMA@.ESCALATION_INST_T.TKIID, "
            + "@SCHEMA@.ESCALATION_INST_T.WSID_1, "
            + "@SCHEMA@.ESCALATION_INST_T.WSID_2 "
            + "FROM @SCHEMA@.ESCALATION_INST_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL("
            + "ESTID, "
            + "FIRST_ESTID, "
            + "PREVIOUS_ESTID, "
            + "TKTID, "
            + "CONTAINMENT_CTX_ID, "
            + "NAME, "
            + "ACTIVATION_STATE, "
            + "AT_LEAST_EXP_STATE, "
            + "INCREASE_PRIORITY, "
            + "ACTION "
            + ") AS SELECT "
            + "@SCHEMA@.ESCALATION_TEMPL_T.ESTID, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.FIRST_ESTID, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.PREVIOUS_ESTID, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.TKTID, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.CONTAINMENT_CTX_ID, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.NAME, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.ACTIVATION_STATE, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.AT_LEAST_EXP_STATE, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.INCREASE_PRIORITY, "
            + "@SCHEMA@.ESCALATION_TEMPL_T.ACTION "
            + "FROM @SCHEMA@.ESCALATION_TEMPL_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC("
            + "ESTID, "
            + "LOCALE, "
            + "TKTID, "
            + "DISPLAY_NAME, "
            + "DESCRIPTION "
            + ") AS SELECT "
            + "@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, "
            + "@SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, "
            + "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, "
            + "@SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, "
            + "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION "
            + "FROM @SCHEMA@.ESC_TEMPL_LDESC_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP("
            + "TKTID, "
            + "NAME, "
            + "DATA_TYPE, "
            + "STRING_VALUE "
            + ") AS SELECT "
            + "@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, "
            + "@SCHEMA@.TASK_TEMPL_CPROP_T.NAME, "
            + "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, "
            + "@SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
            + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP("
            + "ESTID, "
            + "NAME, "
            + "TKTID, "
            + "DATA_TYPE, "
            + "VALUE "
            + ") AS SELECT "
            + "@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, "
            + "@SCHEMA@.ESC_TEMPL_CPROP_T.NAME, "
            + "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, "
            + "@SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, "
            + "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE "
            + "FROM @SCHEMA@.ESC_TEMPL_CPROP_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC("
            + "TKTID, "
            + "LOCALE, "
            + "DESCRIPTION, "
            + "DISPLAY_NAME "
            + ") AS SELECT "
            + "@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, "
            + "@SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, "
            + "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, "
            + "@SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
            + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP("
            + "TKIID, "
            + "NAME, "
            + "DATA_TYPE, "
            + "STRING_VALUE, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.TASK_INST_CPROP_T.TKIID, "
            + "@SCHEMA@.TASK_INST_CPROP_T.NAME, "
            + "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, "
            + "@SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, "
            + "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, "
            + "@SCHEMA@.TASK_INST_CPROP_T.WSID_2 "
            + "FROM @SCHEMA@.TASK_INST_CPROP_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC("
            + "TKIID, "
            + "LOCALE, "
            + "DESCRIPTION, "
            + "DISPLAY_NAME, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.TASK_INST_LDESC_T.TKIID, "
            + "@SCHEMA@.TASK_INST_LDESC_T.LOCALE, "
            + "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, "
            + "@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, "
            + "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, "
            + "@SCHEMA@.TASK_INST_LDESC_T.WSID_2 "
            + "FROM @SCHEMA@.TASK_INST_LDESC_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP("
            + "ESIID, "
            + "NAME, "
            + "DATA_TYPE, "
            + "STRING_VALUE, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.ESC_INST_CPROP_T.ESIID, "
            + "@SCHEMA@.ESC_INST_CPROP_T.NAME, "
            + "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, "
            + "@SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, "
            + "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, "
            + "@SCHEMA@.ESC_INST_CPROP_T.WSID_2 "
            + "FROM @SCHEMA@.ESC_INST_CPROP_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY("
            + "TKIID, "
            + "ESIID, "
            + "PARENT_TKIID, "
            + "EVENT, "
            + "REASON, "
            + "EVENT_TIME, "
            + "NEXT_TIME, "
            + "PRINCIPAL, "
            + "WORK_ITEM_KIND, "
            + "FROM_ID, "
            + "TO_ID, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.TASK_HISTORY_T.TKIID, "
            + "@SCHEMA@.TASK_HISTORY_T.ESIID, "
            + "@SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, "
            + "@SCHEMA@.TASK_HISTORY_T.EVENT, "
            + "@SCHEMA@.TASK_HISTORY_T.REASON, "
            + "@SCHEMA@.TASK_HISTORY_T.EVENT_TIME, "
            + "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, "
            + "@SCHEMA@.TASK_HISTORY_T.PRINCIPAL, "
            + "@SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, "
            + "@SCHEMA@.TASK_HISTORY_T.FROM_ID, "
            + "@SCHEMA@.TASK_HISTORY_T.TO_ID, "
            + "@SCHEMA@.TASK_HISTORY_T.WSID_1, "
            + "@SCHEMA@.TASK_HISTORY_T.WSID_2 "
            + "FROM @SCHEMA@.TASK_HISTORY_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC("
            + "ESIID, "
            + "LOCALE, "
            + "DESCRIPTION, "
            + "DISPLAY_NAME, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.ESC_INST_LDESC_T.ESIID, "
            + "@SCHEMA@.ESC_INST_LDESC_T.LOCALE, "
            + "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, "
            + "@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, "
            + "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, "
            + "@SCHEMA@.ESC_INST_LDESC_T.WSID_2 "
            + "FROM @SCHEMA@.ESC_INST_LDESC_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG("
            + "ALID, "
            + "AUDIT_EVENT, "
            + "CONTAINMENT_CTX_ID, "
            + "ESIID, "
            + "ESTID, "
            + "EVENT_TIME, "
            + "FAULT_NAME, "
            + "FAULT_TYPE_NAME, "
            + "FAULT_NAME_SPACE, "
            + "FOLLOW_ON_TKIID, "
            + "NAME, "
            + "NAMESPACE, "
            + "NEW_USER, "
            + "OLD_USER, "
            + "PARENT_CONTEXT_ID, "
            + "PARENT_TASK_NAME, "
            + "PARENT_TASK_NAMESP, "
            + "PARENT_TKIID, "
            + "PRINCIPAL, "
            + "TASK_KIND, "
            + "TASK_STATE, "
            + "TKIID, "
            + "TKTID, "
            + "TOP_TKIID, "
            + "VAILD_FROM, "
            + "WORK_ITEM_REASON, "
            + "USERS, "
            + "DESCRIPTION, "
            + "MESSAGE_DATA, "
            + "SNAPSHOT_ID, "
            + "SNAPSHOT_NAME, "
            + "PROCESS_APP_ACRONYM "
            + ") AS SELECT "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.ALID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CTX, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.ESIID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.NAME, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CTX, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NS, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.TKIID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.USERS, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, "
            + "@SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM "
            + "FROM @SCHEMA@.TASK_AUDIT_LOG_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET("
            + "WBID, "
            + "NAME, "
            + "TYPE, "
            + "OWNER, "
            + "DEFAULT_QUERY_TABLE, "
            + "CUSTOM_TEXT1, "
            + "CUSTOM_TEXT2, "
            + "CUSTOM_TEXT3, "
            + "CUSTOM_TEXT4, "
            + "CUSTOM_TEXT5, "
            + "CUSTOM_TEXT6, "
            + "CUSTOM_TEXT7, "
            + "CUSTOM_TEXT8, "
            + "CREATED, "
            + "LAST_MODIFIED, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.WORK_BASKET_T.WBID, "
            + "@SCHEMA@.WORK_BASKET_T.NAME, "
            + "@SCHEMA@.WORK_BASKET_T.TYPE, "
            + "@SCHEMA@.WORK_BASKET_T.OWNER, "
            + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, "
            + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
            + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
            + "@SCHEMA@.WORK_BASKET_T.WSID_1, "
            + "@SCHEMA@.WORK_BASKET_T.WSID_2 "
            + "FROM @SCHEMA@.WORK_BASKET_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC("
            + "WBID, "
            + "LOCALE, "
            + "DISPLAY_NAME, "
            + "DESCRIPTION, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.WBID, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, "
            + "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 "
            + "FROM @SCHEMA@.WORK_BASKET_LDESC_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET("
            + "WBID, "
            + "NAME, "
            + "TYPE, "
            + "OWNER, "
            + "DEFAULT_QUERY_TABLE, "
            + "CUSTOM_TEXT1, "
            + "CUSTOM_TEXT2, "
            + "CUSTOM_TEXT3, "
            + "CUSTOM_TEXT4, "
            + "CUSTOM_TEXT5, "
            + "CUSTOM_TEXT6, "
            + "CUSTOM_TEXT7, "
            + "CUSTOM_TEXT8, "
            + "CREATED, "
            + "LAST_MODIFIED, "
            + "SOURCE_WBID, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, "
            + "@SCHEMA@.WORK_BASKET_T.NAME, "
            + "@SCHEMA@.WORK_BASKET_T.TYPE, "
            + "@SCHEMA@.WORK_BASKET_T.OWNER, "
            + "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, "
            + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, "
            + "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
            + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, "
            + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, "
            + "@SCHEMA@.WORK_BASKET_T.WSID_1, "
            + "@SCHEMA@.WORK_BASKET_T.WSID_2 "
            + "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T "
            + "WHERE @SCHEMA@.WORK_BASKET_T.WBID = "
            + "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY("
            + "BCID, "
            + "PARENT_BCID, "
            + "NAME, "
            + "PRIORITY, "
            + "DEFAULT_QUERY_TABLE, "
            + "CUSTOM_TEXT1, "
            + "CUSTOM_TEXT2, "
            + "CUSTOM_TEXT3, "
            + "CUSTOM_TEXT4, "
            + "CUSTOM_TEXT5, "
            + "CUSTOM_TEXT6, "
            + "CUSTOM_TEXT7, "
            + "CUSTOM_TEXT8, "
            + "CREATED, "
            + "LAST_MODIFIED, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.BCID, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, "
            + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 "
            + "FROM @SCHEMA@.BUSINESS_CATEGORY_T", null, null, 3),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC("
            + "BCID, "
            + "LOCALE, "
            + "DISPLAY_NAME, "
            + "DESCRIPTION, "
            + "WSID_1, "
            + "WSID_2 "
            + ") AS SELECT "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, "
            + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 "
            + "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T", null, null, 3) };
  };

    /**
     * Returns the database specific DDL required to perform the upgrade
     * @return The SQL DDL as an array of TOM DDL operations
     */
    @Override
    TomDDLOperation[] getDB2ZOSV8Operations()
    {
        return new TomDDLOperation[] {
            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B",null,null,6),

            new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG",null,null,6),

            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY",null,null,6),
            new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC",null,null,6),

            new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, null,  7),
            new TomDDLOperation("COMMIT", null, null,  0),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) NOT PADDED USING STOGROUP @STOGRP@", null, null,  2),
            new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) USING STOGROUP @STOGRP@", null, null,  2),

            new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)", null, null,  3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T", null, null,  3),

            new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID", null, null,  3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T", null, null,  3),

            new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T", null, null,  3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID", null, null,  3),

            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (1,2,3) UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (0,6) AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO IN (4,6) AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID", null, null,  3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)", null, null,  3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null,  3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null,  3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID", null, null,  3),

            new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3),

            new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T", null, null, 3),

            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T", null, null, 3),
            new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T", null, null, 3),
        };
    }

  @Override
  TomDDLOperation[] getCLOUDSCAPEOperations() {

    TomDDLOperation[] tomDDLOperations = {
       
          // drop the views
          new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.TASK", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", null, null, 6),
          new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", null, null, 6),
          // drop and create indexes
          new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, null, 7),
          new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )", null, null,
                              2),
          new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )", null, null, 2),
    
          // reinstall views
          new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)", null, null, 3),

          new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T", null, null, 3),

          new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID", null, null, 3),

          new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T", null, null, 3),

          new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID", null, null, 3),

          new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T", null, null, 3),

          new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID", null, null, 3),
          new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID", null, null, 3),
    
          // same as for wi
          new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T", null, null, 3),
          new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T", null, null, 3),

          new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T", null, null, 3),
    
          new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T", null, null, 3)

    };
    
    return tomDDLOperations;
  }

  /**
   * Returns all TomDDLOperations that have to be executed for DERBY: the existing views and
   * an index are dropped, then the replacement indexes and views are created.
   * 
   * @return TomDDLOperation array
   */
  @Override
  TomDDLOperation[] getDERBYOperations() {
    TomDDLOperation[] TomDDLOperations = {
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", null, 
        		null, 6),        		
        new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", null, 
        		null, 6),
        new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", null, 
        		null, 6),

        new TomDDLOperation("DROP INDEX @SCHEMA@.WMD_HCUNU", null, 
        		null, 7),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )", null, 
        		null, 2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )", null, 
        		null, 2),

        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(" + 
            "PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, " +
            "CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, " +
            "COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, " + 
            "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, " + 
            "TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, " + 
            "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " + 
            "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 " + 
            "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T " + 
            "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T " +
            "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(" + 
            "PTID, NAME, VALUE " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE " + 
            "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(" + 
            "PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, " + 
            "PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, " + 
            "RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, " + 
            "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " + 
            "CUSTOM_TEXT7, CUSTOM_TEXT8 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, " + 
            "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, " + 
            "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 " + 
            "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T " + 
            "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(" + 
            "PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, " + 
            "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, " + 
            "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 " + 
            "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(" + 
            "PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, " + 
            "ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, " + 
            "EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, " + 
            "INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, " + 
            "WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 " + 
            "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T " + 
            "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(" + 
            "AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, " + 
            "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 " + 
            "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(" + 
            "EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, " + 
            "@SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, " + 
            "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " + 
            "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T " + 
            "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND " + 
            "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(" + 
            "WIID, OWNER_ID, GROUP_NAME, EVERYBODY, " + 
            "OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, " + 
            "REASON, CREATION_TIME, QIID, KIND " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " +  
            "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
            "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
            "FROM @SCHEMA@.WORK_ITEM_T " + 
            "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 " + 
            "UNION ALL " + 
            "SELECT " + 
            "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
            "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
            "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
            "FROM @SCHEMA@.WORK_ITEM_T " + 
            "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 " + 
            "UNION ALL " + 
            "SELECT " + 
            "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
            "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
            "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
            "FROM @SCHEMA@.WORK_ITEM_T " + 
            "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 " + 
            "UNION ALL " + 
            "SELECT " + 
            "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
            "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
            "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
            "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " + 
            "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND " + 
            "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " + 
            "UNION ALL " + 
            "SELECT " + 
            "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
            "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
            "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
            "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
            "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T " + 
            "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND " + 
            "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID " +
            "UNION ALL " + 
            "SELECT " + 
            "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
            "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
            "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
            "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " + 
            "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 " + 
            "AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " + 
            "UNION ALL " + 
            "SELECT " + 
            "@SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
            "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
            "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
            "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
            "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
            "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
            "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T " + 
            "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 " + 
            "AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(" + 
            "WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, " + 
            "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " + 
            "FROM @SCHEMA@.SWI_T " + 
            "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( " + "1" + "," +
            "2" + "," + "3" +
            " ) " + 
            "UNION ALL " + 
            "SELECT " + 
            "@SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, " + 
            "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " + 
            "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T " + 
            "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND " + 
            "@SCHEMA@.SWI_T.AUTH_INFO IN (" + "0" + "," + 
            "4" + ") " + 
            "UNION ALL " + 
            "SELECT " + 
            "@SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, " + 
            "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " + 
            "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T " + 
            "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND " + 
            "@SCHEMA@.SWI_T.AUTH_INFO IN (" + "4" + "," + 
            "6" + ")",
            null, null,
            3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(" + 
            "EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, " + 
            "@SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, " + 
            "@SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, " + 
            "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " + 
            "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, " + 
            "@SCHEMA@.URI_TEMPLATE_B_T " + 
            "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND " + 
            "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND " + 
            "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(" + 
            "PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, " + 
            "NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, " + 
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, " + 
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, " + 
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, " + 
            "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 " + 
            "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(" + 
            "PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, " + 
            "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, " + 
            "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE " + 
            "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, " + 
            "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " + 
            "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND " + 
            "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND " + 
            "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
            null, null, 3),        		
        new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(" + 
            "PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, " + 
            "STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, " + 
            "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, " + 
            "@SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, " +
            "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 " + 
            "FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T " + 
            "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(" + 
            "ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, " + 
            "PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, " + 
            "PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, " + 
            "CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, " + 
            "EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, " + 
            "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " + 
            "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, " + 
            "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, " + 
            "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, " + 
            "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, " + 
            "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, " + 
            "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE " + 
            "FROM @SCHEMA@.AUDIT_LOG_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(" + 
            "ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, " + 
            "AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, " + 
            "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, " + 
            "CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, " + 
            "CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, " + 
            "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " + 
            "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, " + 
            "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, " + 
            "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, " + 
            "@SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, " + 
            "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, " +
            "@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM " + 
            "FROM @SCHEMA@.AUDIT_LOG_T " + 
            "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(" + 
            "ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " + 
            "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, " + 
            "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, " + 
            "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, " + 
            "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK " + 
            "FROM @SCHEMA@.APPLICATION_COMPONENT_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(" + 
            "TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, " + 
            "COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, " + 
            "FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, " + 
            "IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, " + 
            "NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, " + 
            "STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, " + 
            "SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, " + 
            "SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE," + 
            " INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, " + 
            "IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, " + 
            "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " + 
            "CUSTOM_TEXT8 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, " + 
            "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, " + 
            "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, " + 
            "@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, " + 
            "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, " + 
            "@SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, " + 
            "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, " + 
            "@SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, " + 
            "@SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, " + 
            "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, " + 
            "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, " + 
            "@SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, " + 
            "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, " + 
            "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, " + 
            "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, " + 
            "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, " + 
            "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, " + 
            "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 " + 
            "FROM @SCHEMA@.TASK_INSTANCE_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(" + 
            "TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, " + 
            "CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, " + 
            "KIND, NAME, NAMESPACE, PRIORITY, STATE, " + 
            "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, " + 
            "TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, " + 
            "WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, " + 
            "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, " + 
            "TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, " + 
            "IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " + 
            "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " + 
            "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, " + 
            "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 " + 
            "FROM @SCHEMA@.TASK_TEMPLATE_T " +
            "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T " +
            "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(" + 
            "ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, " + 
            "AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, " + 
            "STATE, TKIID, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, " + 
            "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, " + 
            "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, " + 
            "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, " + 
            "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 " + 
            "FROM @SCHEMA@.ESCALATION_INSTANCE_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(" + 
            "ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, " + 
            "NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, " + 
            "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, " + 
            "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, " + 
            "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, " + 
            "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION " + 
            "FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(" + 
            "ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, " + 
            "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, " + 
            "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION " + 
            "FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(" + 
            "TKTID, NAME, DATA_TYPE, STRING_VALUE " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, " + 
            "@SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE " + 
            "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(" + 
            "ESTID, NAME, TKTID, DATA_TYPE, VALUE " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, " + 
            "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, " + 
            "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE " + 
            "FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(" + 
            "TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, " + 
            "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME " + 
            "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(" + 
            "TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, " + 
            "WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, " + 
            "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, " + 
            "@SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 " + 
            "FROM @SCHEMA@.TASK_INST_CPROP_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(" + 
            "TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, " + 
            "WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, " + 
            "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, " + 
            "@SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 " + 
            "FROM @SCHEMA@.TASK_INST_LDESC_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(" + 
            "ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, " + 
            "WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, " + 
            "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, " + 
            "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 " + 
            "FROM @SCHEMA@.ESC_INST_CPROP_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(" + 
            "TKIID, ESIID, PARENT_TKIID, EVENT, REASON, " + 
            "EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, " + 
            "TO_ID, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, " + 
            "@SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, " + 
            "@SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, " + 
            "@SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 " + 
            "FROM @SCHEMA@.TASK_HISTORY_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(" + 
            "ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, " + 
            "WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, " + 
            "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, " + 
            "@SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 " + 
            "FROM @SCHEMA@.ESC_INST_LDESC_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(" + 
            "ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, " + 
            "EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, " + 
            "NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, " + 
            "PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, " + 
            "TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, " + 
            "WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, " + 
            "@SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, " +
            "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM " + 
            "FROM @SCHEMA@.TASK_AUDIT_LOG_T",
            null, null, 3),
        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(" + 
            "WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, " + 
            "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " + 
            "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, " + 
            "WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, " + 
            "@SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, " + 
            "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " + 
            "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, " + 
            "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, " + 
            "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 " + 
            "FROM @SCHEMA@.WORK_BASKET_T",
            null, null, 3),
            
        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(" + 
            "WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, " + 
            "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, " + 
            "@SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 " + 
            "FROM @SCHEMA@.WORK_BASKET_LDESC_T",
            null, null, 3),            
        new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(" + 
            "WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, " + 
            "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " + 
            "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, " + 
            "SOURCE_WBID, WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, " + 
            "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, " + 
            "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, " + 
            "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, " + 
            "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, " + 
            "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, " + 
            "@SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, " + 
            "@SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, " + 
            "@SCHEMA@.WORK_BASKET_T.WSID_2 " + 
            "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T " + 
            "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
            null, null, 3),            
        new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(" + 
            "BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, " + 
            "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " + 
            "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, " + 
            "WSID_1, WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, " + 
            "@SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, " + 
            "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, " + 
            "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, " + 
            "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, " + 
            "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 " + 
            "FROM @SCHEMA@.BUSINESS_CATEGORY_T",
            null, null, 3),            
        new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(" + 
            "BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, " + 
            "WSID_2 " + 
            ") AS " + 
            "SELECT " + 
            "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, " + 
            "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, " + 
            "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 " + 
            "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T",
            null, null, 3)
    };
    return TomDDLOperations;
  }

  @Override
  TomDDLOperation[] getORACLEOperations()
  {
    return new TomDDLOperation[] {

        // delete existing views
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.PROCESS_TEMPLATE",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.PROCESS_INSTANCE",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ACTIVITY",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.EVENT",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.WORK_ITEM",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.SHARED_WORK_ITEM",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ACTIVITY_SERVICE",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.QUERY_PROPERTY",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.MIGRATION_FRONT",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.AUDIT_LOG",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.AUDIT_LOG_B",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.APPLICATION_COMP",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_TEMPL",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESCALATION",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESC_TEMPL",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESC_TEMPL_DESC",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_TEMPL_DESC",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_CPROP",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_DESC",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESCALATION_CPROP",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_HISTORY",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.ESCALATION_DESC",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.TASK_AUDIT_LOG",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.WORK_BASKET",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.WORK_BASKET_LDESC",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC",
            null,
            null,
            6),
        new TomDDLOperation(
            "DROP INDEX @SCHEMA@.WMD_HCUNU",
            null,
            null,
            7),



        // create indices with new schema
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) TABLESPACE INDEXTS LOGGING",
            "INDEXTS",
            "CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) LOGGING",
            2),
        new TomDDLOperation(
            "CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) TABLESPACE INDEXTS LOGGING",
            "INDEXTS",
            "CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) LOGGING",
            2),



        // create views with new schema
        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, "
                + "APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, "
                + "CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, "
                + "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, "
                + "TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, "
                + "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, "
                + "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T "
                + "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID ="
                + " @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, "
                + "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE "
                + "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
            null,
            null,
            3),


        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, "
                + "TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, "
                + "RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, "
                + "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, "
                + "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T "
                + "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, "
                + "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 "
                + "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, "
                + "ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, "
                + "TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, "
                + "INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, "
                + "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 "
                + "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T "
                + "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, "
                + "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 "
                + "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, "
                + "@SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, "
                + "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
                + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T "
                + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, "
                + "ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, "
                + "@SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
                + "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T "
                + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, "
                + "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, "
                + "@SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, "
                + "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, "
                + "@SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 "
                + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, "
                + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                + "FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, "
                + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
                + "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "
                + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, "
                + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 "
                + "AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, "
                + "@SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, "
                + "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, "
                + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, "
                + "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "
                + "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "
                + "UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, "
                + "@SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, "
                + "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, "
                + "@SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "
                + "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 "
                + "AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS "
                + "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, "
                + "@SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) "
                + "UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, "
                + "@SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T "
                + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) "
                + "UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, "
                + "@SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T "
                + "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, "
                + "WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, "
                + "@SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, "
                + "@SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "
                + "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "
                + "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID "
                + "AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, "
                + "NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, "
                + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, "
                + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, "
                + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, "
                + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, "
                + "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 "
                + "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT "
                + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, "
                + "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, "
                + "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE "
                + "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, "
                + "@SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID "
                + "AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID "
                + "AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, "
                + "SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) "
                + "AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, "
                + "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, "
                + "@SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, "
                + "@SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, "
                + "@SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "
                + "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, "
                + "SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, "
                + "PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, "
                + "ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, "
                + "EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) "
                + "AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
                + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, "
                + "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
                + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, "
                + "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
                + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, "
                + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, "
                + "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, "
                + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
                + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
                + "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, "
                + "PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, "
                + "ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, "
                + "DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) "
                + "AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, "
                + "@SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, "
                + "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, "
                + "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, "
                + "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, "
                + "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, "
                + "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, "
                + "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, "
                + "@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM "
                + "FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, "
                + "SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT "
                + "@SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, "
                + "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, "
                + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, "
                + "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK "
                + "FROM @SCHEMA@.APPLICATION_COMPONENT_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, "
                + "COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, "
                + "IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, "
                + "NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, "
                + "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, "
                + "HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, "
                + "ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, "
                + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
                + "AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, "
                + "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, "
                + "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, "
                + "@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, "
                + "@SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, "
                + "@SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, "
                + "@SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, "
                + "@SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, "
                + "@SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, "
                + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, "
                + "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, "
                + "@SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, "
                + "@SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, "
                + "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, "
                + "@SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, "
                + "@SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, "
                + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, "
                + "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, "
                + "CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, "
                + "NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, "
                + "VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, "
                + "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, "
                + "TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) "
                + "AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, "
                + "@SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
                + "@SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, "
                + "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, "
                + "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, "
                + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, "
                + "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, "
                + "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, "
                + "@SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, "
                + "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, "
                + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, "
                + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, "
                + "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 "
                + "FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, "
                + "AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS "
                + "SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, "
                + "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, "
                + "@SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, "
                + "@SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, "
                + "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, "
                + "@SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 "
                + "FROM @SCHEMA@.ESCALATION_INSTANCE_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, "
                + "ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT "
                + "@SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, "
                + "@SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, "
                + "@SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, "
                + "@SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, "
                + "@SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, "
                + "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT "
                + "@SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, "
                + "@SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION "
                + "FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT "
                + "@SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, "
                + "@SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "
                + "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT "
                + "@SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, "
                + "@SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE "
                + "FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT "
                + "@SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, "
                + "@SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "
                + "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, "
                + "@SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 "
                + "FROM @SCHEMA@.TASK_INST_CPROP_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, "
                + "@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 "
                + "FROM @SCHEMA@.TASK_INST_LDESC_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, "
                + "@SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 "
                + "FROM @SCHEMA@.ESC_INST_CPROP_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, "
                + "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, "
                + "@SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, "
                + "@SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, "
                + "@SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 "
                + "FROM @SCHEMA@.TASK_HISTORY_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, "
                + "@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 "
                + "FROM @SCHEMA@.ESC_INST_LDESC_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, "
                + "FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, "
                + "PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, "
                + "TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, "
                + "SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) "
                + "AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, "
                + "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM "
                + "FROM @SCHEMA@.TASK_AUDIT_LOG_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, "
                + "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) "
                + "AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, "
                + "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
                + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
                + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
                + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
                + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 "
                + "FROM @SCHEMA@.WORK_BASKET_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, "
                + "@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 "
                + "FROM @SCHEMA@.WORK_BASKET_LDESC_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, "
                + "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) "
                + "AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, "
                + "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, "
                + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, "
                + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, "
                + "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, "
                + "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 "
                + "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T "
                + "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, "
                + "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, "
                + "WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, "
                + "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, "
                + "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, "
                + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, "
                + "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, "
                + "@SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, "
                + "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T",
            null,
            null,
            3),

        new TomDDLOperation(
            "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT "
                + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, "
                + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, "
                + "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 "
                + "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T",
            null,
            null,
            3)
    };
  }
    /**
     * The views are dropped first and recreated after the index changes.
     * 
     * @see com.ibm.bpe.database.UpgradeOperations#getDB2ISERIESOperations()
     */
    @Override
    TomDDLOperation[] getDB2ISERIESOperations()
    {
        List ops = new ArrayList();
        
        /* drop the views so that they can be recreated below */
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_INSTANCE", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.EVENT", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.WORK_ITEM", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.QUERY_PROPERTY", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.MIGRATION_FRONT", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.AUDIT_LOG", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.AUDIT_LOG_B", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.APPLICATION_COMP", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_TEMPL", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ESCALATION", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ESC_TEMPL", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_CPROP", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_DESC", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ESCALATION_CPROP", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_HISTORY", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.ESCALATION_DESC", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.WORK_BASKET", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", null, null, 6 ));
        ops.add( new TomDDLOperation( "DROP INDEX @SCHEMA@.WMD_HCUNU", null, null, 7 ));
        
        ops.add( new TomDDLOperation( "CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )", 
                null, null, 2 ));        
        ops.add( new TomDDLOperation( "CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )", 
                null, null, 2 ));

        /* recreate the views */
    	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT OUTER JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)", null, null, 3 ));            
    	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T", null, null, 3 ));            
    	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE FROM @SCHEMA@.AUDIT_LOG_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1", null, null, 3 ));                       
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK FROM @SCHEMA@.APPLICATION_COMPONENT_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T LEFT OUTER JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 FROM @SCHEMA@.ESCALATION_INSTANCE_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION FROM @SCHEMA@.ESC_TEMPL_LDESC_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.TASK_TEMPL_CPROP_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE FROM @SCHEMA@.ESC_TEMPL_CPROP_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME FROM @SCHEMA@.TASK_TEMPL_LDESC_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 FROM @SCHEMA@.TASK_INST_CPROP_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 FROM @SCHEMA@.TASK_INST_LDESC_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 FROM @SCHEMA@.ESC_INST_CPROP_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 FROM @SCHEMA@.TASK_HISTORY_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 FROM @SCHEMA@.ESC_INST_LDESC_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM FROM @SCHEMA@.TASK_AUDIT_LOG_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_LDESC_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_T", null, null, 3 ));            
      	ops.add(new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T", null, null, 3 ));            
        return (TomDDLOperation[])ops.toArray( new TomDDLOperation[ ops.size() ] );
    }
  
  // SYBASE upgrade operations: drops the views and an index, creates new indexes and recreates the views.
  @Override
  TomDDLOperation[] getSYBASEOperations()
  {
    return new TomDDLOperation[] {

    new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.TASK ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY ", null, null, 6),
    new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC ", null, null, 6),
    new TomDDLOperation("DROP INDEX @SCHEMA@.WIS_META_DATA_T.WMD_HCUNU ", null, null, 7),
    new TomDDLOperation("CREATE INDEX PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) ",
                        null, null, 2),
    new TomDDLOperation("CREATE INDEX WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) ",
                        null, null, 2),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE," +
                        " APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC," +
                        " CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME," +
                        " TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME," +
                        " PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME," +
                        " TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4," +
                        " CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 )" +
                        " AS SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 FROM @SCHEMA@.PROCESS_TEMPLATE_B_T" +
                        " LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (" +
                        "@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID) ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS SELECT" +
                        " @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY," +
                        " @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED," +
                        " PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME," +
                        " TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1," +
                        " CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 )" +
                        " AS SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES," +
                        " @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6," +
                        " @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8" +
                        " FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T" +
                        " WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 )"
                        + " AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY,"
                        + " @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE,"
                        + " @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2"
                        + " FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID,"
                        + " EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION,"
                        + " EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID,"
                        + " INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES,"
                        + " @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T,"
                        + " @SCHEMA@.ACTIVITY_TEMPLATE_B_T WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 )"
                        + " AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE,"
                        + " @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2"
                        + " FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 )"
                        + " AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID,"
                        + " @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID,"
                        + " @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2"
                        + " FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2"
                        + " AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE,"
                        + " OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND )"
                        + " AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
                        + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON,"
                        + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID,"
                        + " @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T"
                        + " WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 UNION ALL"
                        + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
                        + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON,"
                        + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID,"
                        + " @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T"
                        + " WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 UNION ALL"
                        + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
                        + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON,"
                        + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID,"
                        + " @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T"
                        + " WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 UNION ALL"
                        + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
                        + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON,"
                        + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID,"
                        + " @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T,"
                        + " @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0"
                        + " AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL"
                        + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID,"
                        + " @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
                        + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON,"
                        + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID,"
                        + " @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T,"
                        + " @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4"
                        + " AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID UNION ALL"
                        + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
                        + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON,"
                        + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID,"
                        + " @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T,"
                        + " @SCHEMA@.RETRIEVED_USER_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6"
                        + " AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID UNION ALL"
                        + " SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID,"
                        + " @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY,"
                        + " @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE,"
                        + " @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON,"
                        + " @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID,"
                        + " @SCHEMA@.WORK_ITEM_T.KIND FROM @SCHEMA@.WORK_ITEM_T,"
                        + " @SCHEMA@.RETRIEVED_GROUP_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6"
                        + " AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON )"
                        + " AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME,"
                        + " @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T"
                        + " WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) UNION ALL SELECT @SCHEMA@.SWI_T.WSID,"
                        + " @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY,"
                        + " @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T"
                        + " WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4)"
                        + " UNION ALL SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID,"
                        + " @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY,"
                        + " @SCHEMA@.SWI_T.REASON FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T"
                        + " WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID"
                        + " AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6) ", null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI,"
                        + " OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID,"
                        + " @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID,"
                        + " @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME,"
                        + " @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME,"
                        + " @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2"
                        + " FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T,"
                        + " @SCHEMA@.URI_TEMPLATE_B_T WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND"
                        + " @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND"
                        + " @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE,"
                        + " STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS SELECT"
                        + " @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME,"
                        + " @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE,"
                        + " @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE,"
                        + " @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE,"
                        + " @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1,"
                        + " @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2"
                        + " FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE )"
                        + " AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME,"
                        + " @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI,"
                        + " @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE"
                        + " FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T,"
                        + " @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T"
                        + " WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID"
                        + " AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID"
                        + " AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE,"
                        + " SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 )"
                        + " AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID,"
                        + " @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID,"
                        + " @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE,"
                        + " @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID,"
                        + " @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME,"
                        + " @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2"
                        + " FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T"
                        + " WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID," +
                        " SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID," +
                        " PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND," +
                        " ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA," +
                        " EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE )" +
                        " AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC," +
                        " @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID," +
                        " @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME," +
                        " @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME," +
                        " @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID," +
                        " @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID," +
                        " @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC," +
                        " @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND," +
                        " @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME," +
                        " @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME," +
                        " @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT," +
                        " @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO," +
                        " @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID," +
                        " @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE" +
                        " FROM @SCHEMA@.AUDIT_LOG_T ", null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT," +
                        " PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID," +
                        " PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND," +
                        " ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT," +
                        " DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME," +
                        " PROCESS_APP_ACRONYM )" +
                        " AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC," +
                        " @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID," +
                        " @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME," +
                        " @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID," +
                        " @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC," +
                        " @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND," +
                        " @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME," +
                        " @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA," +
                        " @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION," +
                        " @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME," +
                        " @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID," +
                        " @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM" +
                        " FROM @SCHEMA@.AUDIT_LOG_T WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1 ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME," +
                        " SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK," +
                        " SUPPORT_FOLLOW_ON )" +
                        " AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE," +
                        " @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM," +
                        " @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION," +
                        " @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK" +
                        " FROM @SCHEMA@.APPLICATION_COMPONENT_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME," +
                        " BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE," +
                        " EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE," +
                        " IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE," +
                        " ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE," +
                        " SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK," +
                        " SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID," +
                        " TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID," +
                        " INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2," +
                        " CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3," +
                        " CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7," +
                        " CUSTOM_TEXT8 )" +
                        " AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME," +
                        " @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME," +
                        " @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME," +
                        " @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION," +
                        " @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME," +
                        " @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME,"
                        + " @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED," +
                        " @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND," +
                        " @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME,"
                        + " @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR," +
                        " @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY," +
                        " @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE," +
                        " @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED," +
                        " @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK," +
                        " @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED," +
                        " @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE," +
                        " @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH," +
                        " @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET," +
                        " @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2," +
                        " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3," +
                        " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6," +
                        " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_INSTANCE_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE," +
                        " CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC," +
                        " IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP," +
                        " SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY," +
                        " ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM," +
                        " TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM," +
                        " TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP," +
                        " CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6," +
                        " CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID," +
                        " @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME," +
                        " @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID," +
                        " @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME," +
                        " @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE," +
                        " @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE," +
                        " @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM," +
                        " @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION," +
                        " @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK," +
                        " @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY," +
                        " @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME," +
                        " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP," +
                        " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3," +
                        " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6," +
                        " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 FROM @SCHEMA@.TASK_TEMPLATE_T" +
                        " LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID) ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME," +
                        " ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME," +
                        " STATE, TKIID, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID," +
                        " @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE," +
                        " @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME," +
                        " @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID," +
                        " @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY," +
                        " @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE," +
                        " @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2" +
                        " FROM @SCHEMA@.ESCALATION_INSTANCE_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID," +
                        " CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY," +
                        " ACTION ) AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID," +
                        " @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID," +
                        " @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME," +
                        " @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE," +
                        " @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION" +
                        " FROM @SCHEMA@.ESCALATION_TEMPLATE_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION )" +
                        " AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID," +
                        " @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION" +
                        " FROM @SCHEMA@.ESC_TEMPL_LDESC_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, STRING_VALUE" +
                        " ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME," +
                        " @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE" +
                        " FROM @SCHEMA@.TASK_TEMPL_CPROP_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE )" +
                        " AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID," +
                        " @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE" +
                        " FROM @SCHEMA@.ESC_TEMPL_CPROP_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME )" +
                        " AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE," +
                        " @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME" +
                        " FROM @SCHEMA@.TASK_TEMPL_LDESC_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1," +
                        " WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME," +
                        " @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE," +
                        " @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2" +
                        " FROM @SCHEMA@.TASK_INST_CPROP_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME," +
                        " WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE," +
                        " @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME," +
                        " @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2" +
                        " FROM @SCHEMA@.TASK_INST_LDESC_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE," +
                        " WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME," +
                        " @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE," +
                        " @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2" +
                        " FROM @SCHEMA@.ESC_INST_CPROP_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, REASON," +
                        " EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID," +
                        " WSID_1, WSID_2 ) AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID," +
                        " @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON," +
                        " @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL," +
                        " @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID," +
                        " @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2" +
                        " FROM @SCHEMA@.TASK_HISTORY_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME," +
                        " WSID_1, WSID_2 ) AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE," +
                        " @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME," +
                        " @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2" +
                        " FROM @SCHEMA@.ESC_INST_LDESC_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID," +
                        " ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID," +
                        " NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP," +
                        " PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM," +
                        " WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM )" +
                        " AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID," +
                        " @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM" +
                        " FROM @SCHEMA@.TASK_AUDIT_LOG_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE," +
                        " CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6," +
                        " CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 )" +
                        " AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE," +
                        " @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1," +
                        " @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4," +
                        " @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7," +
                        " @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME," +
                        " @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2" +
                        " FROM @SCHEMA@.WORK_BASKET_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION," +
                        " WSID_1, WSID_2 )" +
                        " AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE," +
                        " @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION," +
                        " @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2" +
                        " FROM @SCHEMA@.WORK_BASKET_LDESC_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER," +
                        " DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5," +
                        " CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 )" +
                        " AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE," +
                        " @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1," +
                        " @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4," +
                        " @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7," +
                        " @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME," +
                        " @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID," +
                        " @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2" +
                        " FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T" +
                        " WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY," +
                        " DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4," +
                        " CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 )" +
                        " AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME," +
                        " @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1," +
                        " @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4," +
                        " @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7," +
                        " @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME," +
                        " @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2" +
                        " FROM @SCHEMA@.BUSINESS_CATEGORY_T ",
                        null, null, 3),
    new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 )" +
                        " AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE," +
                        " @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION," +
                        " @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2" +
                        " FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ",
                        null, null, 3)
                        };
  }

  // -- UPGRADE OPERATIONS FOR INFORMIX

  @Override
  TomDDLOperation[] getINFORMIXOperations()
  {

    TomDDLOperation[] operations = null;

    TomDDLOperation operations01 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.PROCESS_TEMPLATE", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations02 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations03 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.PROCESS_INSTANCE", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations04 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations05 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ACTIVITY", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations06 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations07 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.EVENT", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations08 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.WORK_ITEM", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations09 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.SHARED_WORK_ITEM", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations10 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ACTIVITY_SERVICE", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations11 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.QUERY_PROPERTY", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations12 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations13 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.MIGRATION_FRONT", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations14 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.AUDIT_LOG", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations15 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.AUDIT_LOG_B", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations16 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.APPLICATION_COMP", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations17 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.TASK", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations18 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.TASK_TEMPL", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations19 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ESCALATION", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations20 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ESC_TEMPL", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations21 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ESC_TEMPL_DESC", 
                  null,
                  null, 
                  6);                  
    TomDDLOperation operations22 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP", 
                  null,
                  null, 
                  6);                  
    TomDDLOperation operations23 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations24 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.TASK_TEMPL_DESC", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations25 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.TASK_CPROP", 
                  null,
                  null, 
                  6);                  
    TomDDLOperation operations26 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.TASK_DESC", 
                  null,
                  null, 
                  6);                  
    TomDDLOperation operations27 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ESCALATION_CPROP", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations28 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.TASK_HISTORY", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations29 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.ESCALATION_DESC", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations30 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.TASK_AUDIT_LOG", 
                  null,
                  null, 
                  6);                  
    TomDDLOperation operations31 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.WORK_BASKET", 
                  null,
                  null, 
                  6); 
    TomDDLOperation operations32 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.WORK_BASKET_LDESC", 
                  null,
                  null, 
                  6);                                                     
    TomDDLOperation operations33 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations34 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY", 
                  null,
                  null, 
                  6);
    TomDDLOperation operations35 =
                new TomDDLOperation(
                  "DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC", 
                  null,
                  null, 
                  6);
                  
    TomDDLOperation operations36 =
                new TomDDLOperation(
                  "DROP INDEX @SCHEMA@.WMD_HCUNU", 
                  null,
                  null, 
                  7);
    
    TomDDLOperation operations37 =
                new TomDDLOperation(
                  "CREATE INDEX @SCHEMA@.PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME )", 
                  null,
                  null, 
                  2);
                  
    TomDDLOperation operations38 =
                new TomDDLOperation(
                  "CREATE INDEX @SCHEMA@.WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE )", 
                  null,
                  null, 
                  2);

    // --- NEW VERSIONS OF DB VIEWS ---

    TomDDLOperation operation50 = new TomDDLOperation(
      

      "CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE(PTID, NAME, DISPLAY_NAME, " + 
      "VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, " + 
      "STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, " +
      "COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, " +
      "TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, " + 
      "TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, " +  
      "IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
      "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
      "AS SELECT " +
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, " +  
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, " +
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, " +  
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, " +
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, " +
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " +
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " +  
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " 
        + "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, " + 
        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, " + 
        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, " + 
        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, " + 
        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, " + 
        "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 " + 
      "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON " + 
      "(@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",
      
      null,
      null, 
      3);

    TomDDLOperation operation51 = new TomDDLOperation(
      

      "CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) " + 
      "AS SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, " + 
      "@SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T",
      
      null,
      null, 
      3);

    TomDDLOperation operation52 = new TomDDLOperation(
      

        "CREATE VIEW @SCHEMA@.PROCESS_INSTANCE(PTID, PIID, NAME, STATE, CREATED, STARTED, " + 
        "COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, " + 
        "STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, " + 
        "CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, " + 
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " + 
        "CUSTOM_TEXT8 ) AS " + 
                
        "SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, " + 
        "@SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, " + 
        "@SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 " + 
        "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T " + 
        "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID",
        
      null,
      null, 
      3);

    TomDDLOperation operation53 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) " + 
  "AS SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, " + 
  "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, " + 
  "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, " + 
  "@SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T",
      
      null,
      null, 
  3);

    TomDDLOperation operation54 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.ACTIVITY(PIID, AIID, PTID, ATID, SIID, STID, EHIID, " + 
  "ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, " + 
        "STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, " + 
        "TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, " + 
        "CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, " + 
        "PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) " + 


  "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, " + 
  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, " + 
  "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, " + 
        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, " + 
  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, " + 
  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, " + 
        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, " + 
        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, " + 
        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, " + 
        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, " + 
        "@SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, " + 
  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, " + 
        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, " + 
  "@SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, " + 
        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, " +
        "@SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 " + 
        "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T " + 
  "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID",
      
      null,
      null, 
  3);

    TomDDLOperation operation55 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) " + 
  "AS SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, " + 
  "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, " + 
  "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, " + 
  "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, " + 
        "@SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 " + 
        "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T",
      
      null,
      null, 
  3);

    TomDDLOperation operation56 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) " + 
  "AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, " + 
  "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, " + 
  "@SCHEMA@.EVENT_INSTANCE_B_T.EHTID, " + 
  "@SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, " + 
        "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "+ 
        "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T " + 
  "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND " + 
  "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID",
      
      null,
      null, 
  3);

    TomDDLOperation operation57 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.WORK_ITEM(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, " + 
  "OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, " +
        "CREATION_TIME, QIID, KIND ) " + 
        "AS SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " +
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
        "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " +
        "FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 " + 
        "UNION ALL " + 
        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
        "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
        "FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 " + 
        "UNION ALL " + 
        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
        "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
        "FROM @SCHEMA@.WORK_ITEM_T WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 " + 
        "UNION ALL " + 
        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
        "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
        "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 AND " + 
        "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " + 
        "UNION ALL " + 
        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
        "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
        "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
        "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND " + 
        "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID " + 
        "UNION ALL " + 
        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
        "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
        "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND " + 
        "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID " + 
        "UNION ALL " + 
        "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, " + 
        "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, " + 
        "@SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, " + 
        "@SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, " + 
        "@SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, " + 
        "@SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND " + 
        "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T " + 
        "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND " + 
        "@SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID",
      
      null,
      null, 
  3);

    TomDDLOperation operation58 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) " + 
  "AS SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, " + 
  "@SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " + 
  "FROM @SCHEMA@.SWI_T WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) " + 
  "UNION ALL " + 
  "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, " + 
  "@SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " + 
  "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T " + 
  "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) " + 
  "UNION ALL " + 
  "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, " + 
  "@SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON " + 
  "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T " + 
  "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6)",
      
      null,
      null, 
  3);

    TomDDLOperation operation59 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE(EIID, AIID, PIID, VTID, PORT_TYPE, " + 
  "NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, " + 
  "@SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, " + 
  "@SCHEMA@.EVENT_INSTANCE_B_T.VTID, " + 
  "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, " + 
  "@SCHEMA@.URI_TEMPLATE_B_T.URI, " + 
  "@SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, "+ 
        "@SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 " + 
        "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " + 
  "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 AND " + 
  "@SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID AND " + 
  "@SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
      
      null,
      null, 
  3);

    TomDDLOperation operation60 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, " + 
  "GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, " + 
        "WSID_1, WSID_2 ) " + 

  "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, " + 
  "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, " + 
        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, " + 
        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, " + 
  "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, " + 
        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, " + 
        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, " + 
        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, " + 
  "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, " + 
        "@SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 " + 
        "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T",
      
      null,
      null, 
  3);

    TomDDLOperation operation61 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) " + 
  "AS SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, " + 
  "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, " + 
  "@SCHEMA@.URI_TEMPLATE_B_T.URI, " + 
  "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, " + 
  "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE " + 
  "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, " + 
  "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T " + 
  "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID AND " + 
  "@SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID AND " + 
  "@SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID",
      
      null,
      null, 
  3);

    TomDDLOperation operation62 = new TomDDLOperation(
      

          "CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, " + 
          "STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, " + 
          "MIGRATION_TIME, WSID_1, WSID_2 ) " + 

  "AS SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, " + 
        "@SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, " + 
        "@SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, " + 
        "@SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, " + 
        "@SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, " + 
        "@SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, " +
        "@SCHEMA@.MIGRATION_FRONT_T.WSID_2 " + 
        "FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T " + 
  "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID",
      
      null,
      null, 
  3);

    TomDDLOperation operation63 = new TomDDLOperation(
      

        "CREATE VIEW @SCHEMA@.AUDIT_LOG(ALID, EVENT_TIME, EVENT_TIME_UTC, " + 
        "AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, " + 
        "PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, " + 
        "PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, " + 
        "ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, " + 
        "TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, " + 
        "CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) " + 
      "AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, " + 
      "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, " + 
      "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, " + 
          "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " + 
          "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, " + 
      "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, " + 
      "@SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, " + 
      "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, " + 
          "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, " + 
          "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, " + 
          "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, " + 
          "@SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, " + 
          "@SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, " + 
          "@SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, " + 
          "@SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, " + 
          "@SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE " +
          "FROM @SCHEMA@.AUDIT_LOG_T",
      
      null,
      null, 
      3);

    TomDDLOperation operation64 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.AUDIT_LOG_B(ALID, EVENT_TIME, EVENT_TIME_UTC, " + 
  "AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, " + 
        "TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, " + 
        "ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, " + 
        "PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, " + 
        "USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) " + 
  "AS SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, " + 
  "@SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, " + 
  "@SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, " + 
        "@SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, " + 
        "@SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, " + 
  "@SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, " + 
        "@SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, " + 
        "@SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, " + 
        "@SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, " + 
        "@SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, " + 
        "@SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, " + 
        "@SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, " + 
        "@SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, " + 
        "@SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, " + 
        "@SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM " + 
        "FROM @SCHEMA@.AUDIT_LOG_T " + 
  "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1",
      
      null,
      null, 
  3);

    TomDDLOperation operation65 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, " + 
  "SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, " + 
        "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, " + 
  "@SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, " + 
  "@SCHEMA@.APPLICATION_COMPONENT_T.NAME, " + 
  "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, " + 
  "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, " + 
  "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, " + 
  "@SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK " + 
  "FROM @SCHEMA@.APPLICATION_COMPONENT_T",
      
      null,
      null, 
  3);
  
    TomDDLOperation operation66 = new TomDDLOperation(
      

    "CREATE VIEW @SCHEMA@.TASK(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, " + 
        "COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, " + 
        "FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, " + 
        "LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, " + 
        "PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, " + 
        "SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, " + 
        "HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, " + 
        "ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, " + 
        "WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, " + 
        "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " + 
        "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " +
        "AS SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, " +
        "@SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, " +
        "@SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, " +
        "@SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, " +
        "@SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, " +
        "@SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, " +
        "@SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, " +
        "@SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, " +
        "@SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, " +
        "@SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, " +
        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, " +
        "@SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, " +
        "@SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, " +
        "@SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, " +
        "@SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, " +
        "@SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, " +
        "@SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, " +
        "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, " +
        "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, " +
        "@SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 " +
        "FROM @SCHEMA@.TASK_INSTANCE_T",
      
      null,
      null, 
      3);
  
    TomDDLOperation operation67 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.TASK_TEMPL(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, " + 
  "BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, " + 
        "DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, " + 
        "PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, " + 
        "SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, " + 
        "ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, "  + 

  "TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, " + 

        "PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, " +
        "TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, " +
        "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " + 
        "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) " + 
  "AS SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, " + 
        "@SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, "+ 
  "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, " + 
  "@SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, " + 

  "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, " + 
  "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, " + 
  "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, " + 


      "@SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, " + 
      "@SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, " +
        "@SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, " + 
        "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, " + 
        "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, " + 
        "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, " + 
  "@SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 " + 
        "FROM @SCHEMA@.TASK_TEMPLATE_T LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T ON " + 
      "(@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
      
      null,
      null, 
      3);
  
    TomDDLOperation operation68 = new TomDDLOperation(
      

    "CREATE VIEW @SCHEMA@.ESCALATION(ESIID, ACTION, ACTIVATION_STATE, " + 
        "ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, " + 
        "INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) " + 

        "AS SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, " + 
        "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, " + 
  "@SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, " + 
  "@SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, " + 
  "@SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, " + 
  "@SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, " + 
  "@SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 " +
        "FROM @SCHEMA@.ESCALATION_INSTANCE_T",
      
      null,
      null, 
      3);
  
    TomDDLOperation operation69 = new TomDDLOperation(
      

    "CREATE VIEW @SCHEMA@.ESC_TEMPL(ESTID, FIRST_ESTID, PREVIOUS_ESTID, " + 
        "TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, " + 
        "INCREASE_PRIORITY, ACTION ) " + 

  "AS SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, " + 
  "@SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, " + 
  "@SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, " + 
  "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, " + 
  "@SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, " + 
        "@SCHEMA@.ESCALATION_TEMPLATE_T.ACTION FROM @SCHEMA@.ESCALATION_TEMPLATE_T",
      
      null,
      null, 
      3);
  
    TomDDLOperation operation70 = new TomDDLOperation(
      

    "CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC(ESTID, LOCALE, TKTID, DISPLAY_NAME, " + 
        "DESCRIPTION ) " + 

  "AS SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, " + 
  "@SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, " + 
        "@SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION " + 
        "FROM @SCHEMA@.ESC_TEMPL_LDESC_T",
      
      null,
      null, 
      3);
  
    TomDDLOperation operation71 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP(TKTID, NAME, DATA_TYPE, " + 
  "STRING_VALUE ) AS SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, " + 
  "@SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, " + 
  "@SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE " + 
  "FROM @SCHEMA@.TASK_TEMPL_CPROP_T",
      
      null,
      null, 
      3);
      
    TomDDLOperation operation72 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) " + 
  "AS SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, " + 
  "@SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, " + 
  "@SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, " + 
        "@SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE " + 
        "FROM @SCHEMA@.ESC_TEMPL_CPROP_T",
      
      null,
      null, 
      3);
      
    TomDDLOperation operation73 = new TomDDLOperation(
      

    "CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) " + 
  "AS SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, " + 
  "@SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, " + 
  "@SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME " + 
        "FROM @SCHEMA@.TASK_TEMPL_LDESC_T",
      
      null,
      null, 
      3);
      
    TomDDLOperation operation74 = new TomDDLOperation(
      

    "CREATE VIEW @SCHEMA@.TASK_CPROP(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) " + 
        "AS SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, " + 
        "@SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 " + 
        "FROM @SCHEMA@.TASK_INST_CPROP_T",
      
      null,
      null, 
      3);
      
    TomDDLOperation operation75 = new TomDDLOperation(
      

    "CREATE VIEW @SCHEMA@.TASK_DESC(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) " + 
        "AS SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, " + 
        "@SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, " + 
        "@SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 " + 
        "FROM @SCHEMA@.TASK_INST_LDESC_T",
      
      null,
      null, 
      3);
      
    TomDDLOperation operation76 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.ESCALATION_CPROP(ESIID, NAME, DATA_TYPE, STRING_VALUE, " + 
        "WSID_1, WSID_2 ) " + 
  "AS SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, " +  
  "@SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, " + 
        "@SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 " + 
        "FROM @SCHEMA@.ESC_INST_CPROP_T",
      
      null,
      null, 
      3);
      
    TomDDLOperation operation77 = new TomDDLOperation(
      

          "CREATE VIEW @SCHEMA@.TASK_HISTORY(TKIID, ESIID, PARENT_TKIID, EVENT, " + 
          "REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, " + 
        "WSID_1, WSID_2 ) " + 
  "AS SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, " + 
  "@SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, " + 
  "@SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, " + 
  "@SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, " + 
  "@SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, " +
        "@SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 " + 
        "FROM @SCHEMA@.TASK_HISTORY_T",
      
      null,
      null, 
      3);
  
    TomDDLOperation operation78 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.ESCALATION_DESC(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, " + 
        "WSID_1, WSID_2 ) " + 

  "AS SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, " + 
        "@SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, " + 
  "@SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 " +
        "FROM @SCHEMA@.ESC_INST_LDESC_T",
      
      null,
      null, 
      3);
      
    TomDDLOperation operation79 = new TomDDLOperation(
      

    "CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, " + 
        "ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, " + 
        "FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, " + 
        "PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, " + 
        "TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, " + 
        "USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, " + 
        "PROCESS_APP_ACRONYM ) " + 
  "AS SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, " + 
        "@SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, " + 
  "@SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, " + 
        "@SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, " + 
        "@SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, " +
        "@SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, " + 
        "@SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM " + 
        "FROM @SCHEMA@.TASK_AUDIT_LOG_T",
      
      null,
      null, 
      3);
                  

    TomDDLOperation operation80 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.WORK_BASKET(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, " + 
        "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " + 
        "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) " + 
  "AS SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, " +
  "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, " + 
  "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, " + 
  "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, " + 
  "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, " + 
  "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, " + 
  "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, " + 
      "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 " + 
  "FROM @SCHEMA@.WORK_BASKET_T",
      
      null,
      null, 
      3);

    TomDDLOperation operation81 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) " + 
        "AS SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, " + 
  "@SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, " + 
        "@SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 " +  
  "FROM @SCHEMA@.WORK_BASKET_LDESC_T",
      
      null,
      null, 
      3);

    TomDDLOperation operation82 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET(WBID, NAME, TYPE, OWNER, " + 
        "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " + 
        "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, " + 
        "LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) " + 
  "AS SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, " + 
  "@SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, " + 
  "@SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, " + 
  "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, " + 
  "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, " + 
  "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, " + 
  "@SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, " + 
  "@SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, " + 
  "@SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 " + 
  "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T " + 
  "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID",
      
      null,
      null, 
      3);
  
    TomDDLOperation operation83 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY(BCID, PARENT_BCID, NAME, PRIORITY, " + 
        "DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " + 
        "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) " + 
  "AS SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, " + 
  "@SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, " + 
  "@SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, " + 
  "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, " + 
  "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, " + 
  "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, " + 
      "@SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, " + 
  "@SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, " + 
  "@SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 " + 
  "FROM @SCHEMA@.BUSINESS_CATEGORY_T",
      
      null,
      null, 
      3);
      
    TomDDLOperation operation84 = new TomDDLOperation(
      

  "CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) " + 
        "AS SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, " + 
  "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, " + 
        "@SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 " + 
  "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T",
      
      null,
      null, 
      3);
      
    // all operations must be added to the list below ...
    operations =
      new TomDDLOperation[] {operations01, operations02, operations03, 
                             operations04, operations05, operations06,
                             operations07, operations08, operations09, 
                             operations10, operations11, operations12,
                             operations13, operations14, operations15, 
                             operations16, operations17, operations18,
                             operations19, operations20, operations21, 
                             operations22, operations23, operations24, 
                             operations25, operations26, operations27,
                             operations28, operations29, operations30,
                             operations31, operations32, operations33,
                             operations34, operations35, operations36,
                             operations37, operations38,
                             operation50, operation51, operation52,  
                             operation53, operation54, operation55,
                             operation56, operation57, operation58,
                             operation59, operation60, operation61,
                             operation62, operation63, operation64,
                             operation65, operation66, operation67,
                             operation68, operation69, operation70,
                             operation71, operation72, operation73,
                             operation74, operation75, operation76,
                             operation77, operation78, operation79,
                             operation80, operation81, operation82,
                             operation83, operation84};

    return operations;
  }
  /**
   * Returns the Microsoft SQL Server operations: drops the views and the WMD_HCUNU index,
   * creates the PCV_PAN and WMD_HC indexes and recreates the views.
   * The schema name is left as the @SCHEMA@ placeholder.
   */
  @Override
  TomDDLOperation[] getMSSQLOperations()
  {
    TomDDLOperation[] ops = new TomDDLOperation[]{

      // Drop VIEWs from BPC
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPLATE ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_TEMPL_ATTR ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_INSTANCE ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.PROCESS_ATTRIBUTE ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.EVENT ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_ITEM ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.SHARED_WORK_ITEM ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ACTIVITY_SERVICE ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROPERTY ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.QUERY_PROP_TEMPL ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.MIGRATION_FRONT ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.AUDIT_LOG_B ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.APPLICATION_COMP ",null,null, 6),
      
      // Drop Views for Human Tasks
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION ",null,null, 6),

      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_DESC ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_CPROP ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESC_TEMPL_CPROP ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_TEMPL_DESC ",null,null, 6),

      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_CPROP ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_DESC ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_CPROP ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_HISTORY ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.ESCALATION_DESC ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.TASK_AUDIT_LOG ",null,null, 6),

      // Drop Views for Work Basket
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_LDESC ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET ",null,null, 6),

      // Drop Views for Business Category
      new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY ",null,null, 6),
      new TomDDLOperation("DROP VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC ",null,null, 6),

      // Drop the old index on WIS_META_DATA_T
      new TomDDLOperation("DROP INDEX @SCHEMA@.WIS_META_DATA_T.WMD_HCUNU ",null,null, 7),

      // Add All indexes
      new TomDDLOperation("CREATE INDEX PCV_PAN ON @SCHEMA@.PC_VERSION_TEMPLATE_T ( PROCESS_APP_NAME ) ", null,null, 2),
      new TomDDLOperation("CREATE INDEX WMD_HC ON @SCHEMA@.WIS_META_DATA_T ( HASH_CODE ) ", null,null, 2),

      // Add All Views
      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE"+
                          "(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED, STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, COMP_SPHERE, CONTINUE_ON_ERROR, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "+
          "SELECT @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM, @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE, @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED, @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL, @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE, @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8 "+
          "FROM @SCHEMA@.PROCESS_TEMPLATE_B_T "+
          "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T "+
          "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID) ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPL_ATTR(PTID, NAME, VALUE ) AS "+
          "SELECT @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.PTID, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.ATTR_KEY, @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T.VALUE "+
          "FROM @SCHEMA@.PROCESS_TEMPLATE_ATTRIBUTE_B_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_INSTANCE"+
                          "(PTID, PIID, NAME, STATE, CREATED, STARTED, COMPLETED, PARENT_NAME, TOP_LEVEL_NAME, PARENT_PIID, TOP_LEVEL_PIID, STARTER, DESCRIPTION, TEMPLATE_NAME, TEMPLATE_DESCR, RESUMES, CONTINUE_ON_ERROR, IS_MIGRATED, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "+
          "SELECT @SCHEMA@.PROCESS_INSTANCE_B_T.PTID, @SCHEMA@.PROCESS_INSTANCE_B_T.PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.STATE, @SCHEMA@.PROCESS_INSTANCE_B_T.CREATED, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTED, @SCHEMA@.PROCESS_INSTANCE_B_T.COMPLETED, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_NAME, @SCHEMA@.PROCESS_INSTANCE_B_T.PARENT_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.TOP_LEVEL_PIID, @SCHEMA@.PROCESS_INSTANCE_B_T.STARTER, @SCHEMA@.PROCESS_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME, @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.PROCESS_INSTANCE_B_T.RESUMES, @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.PROCESS_INSTANCE_B_T.IS_MIGRATED, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_B_T.WSID_2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT1, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT2, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT3, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT4, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT5, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT6, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT7, @SCHEMA@.PROCESS_INSTANCE_B_T.CUSTOM_TEXT8 "+
          "FROM @SCHEMA@.PROCESS_INSTANCE_B_T, @SCHEMA@.PROCESS_TEMPLATE_B_T "+
          "WHERE @SCHEMA@.PROCESS_INSTANCE_B_T.PTID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_ATTRIBUTE(PIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.PIID, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.ATTR_KEY, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.VALUE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.DATA_TYPE, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_1, @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T.WSID_2 "+
          "FROM @SCHEMA@.PROCESS_INSTANCE_ATTRIBUTE_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY"+
                          "(PIID, AIID, PTID, ATID, SIID, STID, EHIID, ENCLOSING_FEIID, KIND, COMPLETED, ACTIVATED, FIRST_ACTIVATED, STARTED, STATE, SUB_STATE, STOP_REASON, OWNER, DESCRIPTION, EXPIRES, TEMPLATE_NAME, TEMPLATE_DESCR, BUSINESS_RELEVANCE, SKIP_REQUESTED, CONTINUE_ON_ERROR, INVOKED_INST_ID, INVOKED_INST_TYPE, PREVIOUS_EXPIRATION_TIME, HAS_WORK_ITEM, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.ACTIVITY_INSTANCE_B_T.PIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PTID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.PARENT_STID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EHIID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ENCLOSING_FEIID, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.KIND, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FINISHED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.FIRST_ACTIVATED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STARTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SUB_STATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.STOP_REASON, @SCHEMA@.ACTIVITY_INSTANCE_B_T.OWNER, @SCHEMA@.ACTIVITY_INSTANCE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_INSTANCE_B_T.EXPIRES, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.NAME, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.DESCRIPTION, @SCHEMA@.ACTIVITY_TEMPLATE_B_T.BUSINESS_RELEVANCE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.SKIP_REQUESTED, @SCHEMA@.ACTIVITY_INSTANCE_B_T.CONTINUE_ON_ERROR, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_ID, @SCHEMA@.ACTIVITY_INSTANCE_B_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.PREVIOUS_EXPIRATION_DATE, @SCHEMA@.ACTIVITY_INSTANCE_B_T.HAS_WORK_ITEM, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_B_T.WSID_2 "+
          "FROM @SCHEMA@.ACTIVITY_INSTANCE_B_T, @SCHEMA@.ACTIVITY_TEMPLATE_B_T "+
          "WHERE @SCHEMA@.ACTIVITY_INSTANCE_B_T.ATID = @SCHEMA@.ACTIVITY_TEMPLATE_B_T.ATID ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_ATTRIBUTE(AIID, NAME, VALUE, DATA_TYPE, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.AIID, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_KEY, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.ATTR_VALUE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.DATA_TYPE, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_1, @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T.WSID_2 "+
          "FROM @SCHEMA@.ACTIVITY_INSTANCE_ATTR_B_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.EVENT(EIID, AIID, PIID, EHTID, SIID, NAME, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.EHTID, @SCHEMA@.EVENT_INSTANCE_B_T.SIID, @SCHEMA@.SERVICE_TEMPLATE_B_T.NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "+
          "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T "+
          "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 "+
          "AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_ITEM"+
                          "(WIID, OWNER_ID, GROUP_NAME, EVERYBODY, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, QIID, KIND ) AS "+
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "+
          "FROM @SCHEMA@.WORK_ITEM_T "+
          "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 1 "+
          "UNION ALL "+
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "+
          "FROM @SCHEMA@.WORK_ITEM_T "+
          "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 2 "+
          "UNION ALL "+
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "+
          "FROM @SCHEMA@.WORK_ITEM_T "+
          "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 3 "+
          "UNION ALL "+
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "+
          "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "+
          "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 0 "+
          "AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "+
          "UNION ALL "+
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "+
          "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T "+
          "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 4 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID "+
          "UNION ALL "+
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.WORK_ITEM_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "+
          "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_USER_T "+
          "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID "+
          "UNION ALL "+
          "SELECT @SCHEMA@.WORK_ITEM_T.WIID, @SCHEMA@.WORK_ITEM_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.WORK_ITEM_T.EVERYBODY, @SCHEMA@.WORK_ITEM_T.OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.OBJECT_ID, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OBJECT_TYPE, @SCHEMA@.WORK_ITEM_T.ASSOCIATED_OID, @SCHEMA@.WORK_ITEM_T.REASON, @SCHEMA@.WORK_ITEM_T.CREATION_TIME, @SCHEMA@.WORK_ITEM_T.QIID, @SCHEMA@.WORK_ITEM_T.KIND "+
          "FROM @SCHEMA@.WORK_ITEM_T, @SCHEMA@.RETRIEVED_GROUP_T "+
          "WHERE @SCHEMA@.WORK_ITEM_T.AUTH_INFO = 6 AND @SCHEMA@.WORK_ITEM_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.SHARED_WORK_ITEM(WSID, OWNER_ID, GROUP_NAME, EVERYBODY, REASON ) AS "+
          "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "+
          "FROM @SCHEMA@.SWI_T "+
          "WHERE @SCHEMA@.SWI_T.AUTH_INFO IN ( 1,2,3 ) "+
          "UNION ALL "+
          "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.RETRIEVED_USER_T.OWNER_ID, @SCHEMA@.SWI_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "+
          "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_USER_T "+
          "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_USER_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (0,4) "+
          "UNION ALL "+
          "SELECT @SCHEMA@.SWI_T.WSID, @SCHEMA@.SWI_T.OWNER_ID, @SCHEMA@.RETRIEVED_GROUP_T.GROUP_NAME, @SCHEMA@.SWI_T.EVERYBODY, @SCHEMA@.SWI_T.REASON "+
          "FROM @SCHEMA@.SWI_T, @SCHEMA@.RETRIEVED_GROUP_T "+
          "WHERE @SCHEMA@.SWI_T.QIID = @SCHEMA@.RETRIEVED_GROUP_T.QIID AND @SCHEMA@.SWI_T.AUTH_INFO IN (4,6) ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ACTIVITY_SERVICE"+
                          "(EIID, AIID, PIID, VTID, PORT_TYPE, NAME_SPACE_URI, OPERATION, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.EVENT_INSTANCE_B_T.EIID, @SCHEMA@.EVENT_INSTANCE_B_T.AIID, @SCHEMA@.EVENT_INSTANCE_B_T.PIID, @SCHEMA@.EVENT_INSTANCE_B_T.VTID, @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.SERVICE_TEMPLATE_B_T.OPERATION_NAME, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_1, @SCHEMA@.EVENT_INSTANCE_B_T.WSID_2 "+
          "FROM @SCHEMA@.EVENT_INSTANCE_B_T, @SCHEMA@.SERVICE_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "+
          "WHERE @SCHEMA@.EVENT_INSTANCE_B_T.STATE = 2 "+
          "AND @SCHEMA@.EVENT_INSTANCE_B_T.VTID = @SCHEMA@.SERVICE_TEMPLATE_B_T.VTID "+
          "AND @SCHEMA@.SERVICE_TEMPLATE_B_T.PORT_TYPE_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROPERTY(PIID, VARIABLE_NAME, NAME, NAMESPACE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PIID, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.VARIABLE_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAME, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.PROPERTY_NAMESPACE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.GENERIC_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.STRING_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.NUMBER_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.DECIMAL_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.TIMESTAMP_VALUE, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_1, @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T.WSID_2 "+
          "FROM @SCHEMA@.QUERYABLE_VARIABLE_INSTANCE_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.QUERY_PROP_TEMPL(PTID, NAME, PROPERTY_NAME, URI, QUERY_TYPE, JAVA_TYPE ) AS "+
          "SELECT @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PTID, @SCHEMA@.VARIABLE_TEMPLATE_B_T.NAME, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_NAME, @SCHEMA@.URI_TEMPLATE_B_T.URI, @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.QUERY_TYPE, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.JAVA_TYPE "+
          "FROM @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T, @SCHEMA@.VARIABLE_TEMPLATE_B_T, @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T, @SCHEMA@.URI_TEMPLATE_B_T "+
          "WHERE @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.CTID = @SCHEMA@.VARIABLE_TEMPLATE_B_T.CTID "+
          "AND @SCHEMA@.QUERYABLE_VARIABLE_TEMPLATE_T.PAID = @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PAID "+
          "AND @SCHEMA@.PROPERTY_ALIAS_TEMPLATE_B_T.PROPERTY_UTID = @SCHEMA@.URI_TEMPLATE_B_T.UTID ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.MIGRATION_FRONT(PIID, AIID, SOURCE_PTID, TARGET_PTID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.MIGRATION_FRONT_T.PIID, @SCHEMA@.MIGRATION_FRONT_T.AIID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.SOURCE_PTID, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.TARGET_PTID, @SCHEMA@.MIGRATION_FRONT_T.STATE, @SCHEMA@.MIGRATION_FRONT_T.SUB_STATE, @SCHEMA@.MIGRATION_FRONT_T.STOP_REASON, @SCHEMA@.MIGRATION_FRONT_T.SOURCE_ATID, @SCHEMA@.MIGRATION_FRONT_T.TARGET_ATID, @SCHEMA@.MIGRATION_FRONT_T.MIGRATION_TIME, @SCHEMA@.MIGRATION_FRONT_T.WSID_1, @SCHEMA@.MIGRATION_FRONT_T.WSID_2 "+
          "FROM @SCHEMA@.MIGRATION_FRONT_T, @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T "+
          "WHERE @SCHEMA@.MIGRATION_FRONT_T.MPTID = @SCHEMA@.MIGRATION_PLAN_TEMPLATE_T.MPTID ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG"+
                          "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, SCOPE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ATID, ADDITIONAL_INFO, OBJECT_META_TYPE ) AS "+
          "SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_INST_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PI_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PI_NAME, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.IMPL_NAME, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE "+
          "FROM @SCHEMA@.AUDIT_LOG_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.AUDIT_LOG_B"+
                          "(ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, TOP_LEVEL_PIID, PARENT_PIID, VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, PRINCIPAL, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS "+
          "SELECT @SCHEMA@.AUDIT_LOG_T.ALID, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME, @SCHEMA@.AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.AUDIT_LOG_T.PTID, @SCHEMA@.AUDIT_LOG_T.PIID, @SCHEMA@.AUDIT_LOG_T.AIID, @SCHEMA@.AUDIT_LOG_T.SIID, @SCHEMA@.AUDIT_LOG_T.VARIABLE_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_TEMPL_NAME, @SCHEMA@.AUDIT_LOG_T.TOP_LEVEL_PIID, @SCHEMA@.AUDIT_LOG_T.PARENT_PIID, @SCHEMA@.AUDIT_LOG_T.VALID_FROM, @SCHEMA@.AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.AUDIT_LOG_T.ATID, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_NAME, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_KIND, @SCHEMA@.AUDIT_LOG_T.ACTIVITY_STATE, @SCHEMA@.AUDIT_LOG_T.CONTROL_LINK_NAME, @SCHEMA@.AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.AUDIT_LOG_T.VARIABLE_DATA, @SCHEMA@.AUDIT_LOG_T.EXCEPTION_TEXT, @SCHEMA@.AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.AUDIT_LOG_T.CORR_SET_INFO, @SCHEMA@.AUDIT_LOG_T.USER_NAME, @SCHEMA@.AUDIT_LOG_T.ADDITIONAL_INFO, @SCHEMA@.AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.AUDIT_LOG_T.TERMINAL_NAME, @SCHEMA@.AUDIT_LOG_T.PROCESS_APP_ACRONYM "+
          "FROM @SCHEMA@.AUDIT_LOG_T "+
          "WHERE @SCHEMA@.AUDIT_LOG_T.OBJECT_META_TYPE = 1 ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.APPLICATION_COMP(ACOID, BUSINESS_RELEVANCE, NAME, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON ) AS "+
          "SELECT @SCHEMA@.APPLICATION_COMPONENT_T.ACOID, @SCHEMA@.APPLICATION_COMPONENT_T.BUSINESS_RELEVANCE, @SCHEMA@.APPLICATION_COMPONENT_T.NAME, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_DELEGATION, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_SUB_TASK, @SCHEMA@.APPLICATION_COMPONENT_T.SUPPORTS_FOLLOW_ON_TASK "+
          "FROM @SCHEMA@.APPLICATION_COMPONENT_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK"+
                          "(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED, FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE, NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID, PRIORITY, STARTED, STARTER, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, HIERARCHY_POSITION, IS_CHILD, SUSPENDED, TKTID, TOP_TKIID, TYPE, RESUMES, ASSIGNMENT_TYPE, INHERITED_AUTH, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "+
          "SELECT @SCHEMA@.TASK_INSTANCE_T.TKIID, @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME, @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME, @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_INSTANCE_T.DUE_TIME, @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME, @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC, @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED, @SCHEMA@.TASK_INSTANCE_T.IS_INLINE, @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK, @SCHEMA@.TASK_INSTANCE_T.KIND, @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME, @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME, @SCHEMA@.TASK_INSTANCE_T.NAME, @SCHEMA@.TASK_INSTANCE_T.NAMESPACE, @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR, @SCHEMA@.TASK_INSTANCE_T.OWNER, @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_INSTANCE_T.PRIORITY, @SCHEMA@.TASK_INSTANCE_T.START_TIME, @SCHEMA@.TASK_INSTANCE_T.STARTER, @SCHEMA@.TASK_INSTANCE_T.STATE, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION, @SCHEMA@.TASK_INSTANCE_T.IS_CHILD, @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED, @SCHEMA@.TASK_INSTANCE_T.TKTID, @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID, @SCHEMA@.TASK_INSTANCE_T.TYPE, @SCHEMA@.TASK_INSTANCE_T.RESUMES, @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID, @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE, @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.IS_READ, @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET, @SCHEMA@.TASK_INSTANCE_T.WSID_1, @SCHEMA@.TASK_INSTANCE_T.WSID_2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8 "+
          "FROM @SCHEMA@.TASK_INSTANCE_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL"+
                          "(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE, CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME, DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE, PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP, SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON, TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH, WORK_BASKET, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) AS "+
          "SELECT @SCHEMA@.TASK_TEMPLATE_T.TKTID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID, @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME, @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE, @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION, @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME, @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC, @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE, @SCHEMA@.TASK_TEMPLATE_T.KIND, @SCHEMA@.TASK_TEMPLATE_T.NAME, @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE, @SCHEMA@.TASK_TEMPLATE_T.PRIORITY, @SCHEMA@.TASK_TEMPLATE_T.STATE, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK, @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK, @SCHEMA@.TASK_TEMPLATE_T.TYPE, @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM, @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY, @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE, @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH, @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME, @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM, @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7, @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8 "+
          "FROM @SCHEMA@.TASK_TEMPLATE_T "+
          "LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T "+
          "ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID) ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION"+
                          "(ESIID, ACTION, ACTIVATION_STATE, ACTIVATION_TIME, ESCALATION_TIME, AT_LEAST_EXP_STATE, ESTID, FIRST_ESIID, INCREASE_PRIORITY, NAME, STATE, TKIID, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.ESCALATION_INSTANCE_T.ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.ACTION, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ACTIVATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.ESCALATION_TIME, @SCHEMA@.ESCALATION_INSTANCE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_INSTANCE_T.ESTID, @SCHEMA@.ESCALATION_INSTANCE_T.FIRST_ESIID, @SCHEMA@.ESCALATION_INSTANCE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_INSTANCE_T.NAME, @SCHEMA@.ESCALATION_INSTANCE_T.STATE, @SCHEMA@.ESCALATION_INSTANCE_T.TKIID, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_1, @SCHEMA@.ESCALATION_INSTANCE_T.WSID_2 "+
          "FROM @SCHEMA@.ESCALATION_INSTANCE_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL"+
                          "(ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, NAME, ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY, ACTION ) AS "+
          "SELECT @SCHEMA@.ESCALATION_TEMPLATE_T.ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.FIRST_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.PREVIOUS_ESTID, @SCHEMA@.ESCALATION_TEMPLATE_T.TKTID, @SCHEMA@.ESCALATION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.ESCALATION_TEMPLATE_T.NAME, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTIVATION_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.AT_LEAST_EXPECTED_STATE, @SCHEMA@.ESCALATION_TEMPLATE_T.INCREASE_PRIORITY, @SCHEMA@.ESCALATION_TEMPLATE_T.ACTION "+
          "FROM @SCHEMA@.ESCALATION_TEMPLATE_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_DESC"+
                          "(ESTID, LOCALE, TKTID, DISPLAY_NAME, DESCRIPTION ) AS "+
          "SELECT @SCHEMA@.ESC_TEMPL_LDESC_T.ESTID, @SCHEMA@.ESC_TEMPL_LDESC_T.LOCALE, @SCHEMA@.ESC_TEMPL_LDESC_T.TKTID, @SCHEMA@.ESC_TEMPL_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_TEMPL_LDESC_T.DESCRIPTION "+
          "FROM @SCHEMA@.ESC_TEMPL_LDESC_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_CPROP"+
                          "(TKTID, NAME, DATA_TYPE, STRING_VALUE ) AS "+
          "SELECT @SCHEMA@.TASK_TEMPL_CPROP_T.TKTID, @SCHEMA@.TASK_TEMPL_CPROP_T.NAME, @SCHEMA@.TASK_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_TEMPL_CPROP_T.STRING_VALUE "+
          "FROM @SCHEMA@.TASK_TEMPL_CPROP_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESC_TEMPL_CPROP"+
                          "(ESTID, NAME, TKTID, DATA_TYPE, VALUE ) AS "+
          "SELECT @SCHEMA@.ESC_TEMPL_CPROP_T.ESTID, @SCHEMA@.ESC_TEMPL_CPROP_T.NAME, @SCHEMA@.ESC_TEMPL_CPROP_T.TKTID, @SCHEMA@.ESC_TEMPL_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_TEMPL_CPROP_T.STRING_VALUE "+
          "FROM @SCHEMA@.ESC_TEMPL_CPROP_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL_DESC"+
                          "(TKTID, LOCALE, DESCRIPTION, DISPLAY_NAME ) AS "+
          "SELECT @SCHEMA@.TASK_TEMPL_LDESC_T.TKTID, @SCHEMA@.TASK_TEMPL_LDESC_T.LOCALE, @SCHEMA@.TASK_TEMPL_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_TEMPL_LDESC_T.DISPLAY_NAME "+
          "FROM @SCHEMA@.TASK_TEMPL_LDESC_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_CPROP"+
                          "(TKIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.TASK_INST_CPROP_T.TKIID, @SCHEMA@.TASK_INST_CPROP_T.NAME, @SCHEMA@.TASK_INST_CPROP_T.DATA_TYPE, @SCHEMA@.TASK_INST_CPROP_T.STRING_VALUE, @SCHEMA@.TASK_INST_CPROP_T.WSID_1, @SCHEMA@.TASK_INST_CPROP_T.WSID_2 "+
          "FROM @SCHEMA@.TASK_INST_CPROP_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_DESC"+
                          "(TKIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.TASK_INST_LDESC_T.TKIID, @SCHEMA@.TASK_INST_LDESC_T.LOCALE, @SCHEMA@.TASK_INST_LDESC_T.DESCRIPTION, @SCHEMA@.TASK_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.TASK_INST_LDESC_T.WSID_1, @SCHEMA@.TASK_INST_LDESC_T.WSID_2 "+
          "FROM @SCHEMA@.TASK_INST_LDESC_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_CPROP"+
                          "(ESIID, NAME, DATA_TYPE, STRING_VALUE, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.ESC_INST_CPROP_T.ESIID, @SCHEMA@.ESC_INST_CPROP_T.NAME, @SCHEMA@.ESC_INST_CPROP_T.DATA_TYPE, @SCHEMA@.ESC_INST_CPROP_T.STRING_VALUE, @SCHEMA@.ESC_INST_CPROP_T.WSID_1, @SCHEMA@.ESC_INST_CPROP_T.WSID_2 "+
          "FROM @SCHEMA@.ESC_INST_CPROP_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_HISTORY"+
                          "(TKIID, ESIID, PARENT_TKIID, EVENT, REASON, EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.TASK_HISTORY_T.TKIID, @SCHEMA@.TASK_HISTORY_T.ESIID, @SCHEMA@.TASK_HISTORY_T.PARENT_TKIID, @SCHEMA@.TASK_HISTORY_T.EVENT, @SCHEMA@.TASK_HISTORY_T.REASON, @SCHEMA@.TASK_HISTORY_T.EVENT_TIME, @SCHEMA@.TASK_HISTORY_T.NEXT_TIME, @SCHEMA@.TASK_HISTORY_T.PRINCIPAL, @SCHEMA@.TASK_HISTORY_T.WORK_ITEM_KIND, @SCHEMA@.TASK_HISTORY_T.FROM_ID, @SCHEMA@.TASK_HISTORY_T.TO_ID, @SCHEMA@.TASK_HISTORY_T.WSID_1, @SCHEMA@.TASK_HISTORY_T.WSID_2 "+
          "FROM @SCHEMA@.TASK_HISTORY_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.ESCALATION_DESC"+
                          "(ESIID, LOCALE, DESCRIPTION, DISPLAY_NAME, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.ESC_INST_LDESC_T.ESIID, @SCHEMA@.ESC_INST_LDESC_T.LOCALE, @SCHEMA@.ESC_INST_LDESC_T.DESCRIPTION, @SCHEMA@.ESC_INST_LDESC_T.DISPLAY_NAME, @SCHEMA@.ESC_INST_LDESC_T.WSID_1, @SCHEMA@.ESC_INST_LDESC_T.WSID_2 "+
          "FROM @SCHEMA@.ESC_INST_LDESC_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_AUDIT_LOG"+
                          "(ALID, AUDIT_EVENT, CONTAINMENT_CTX_ID, ESIID, ESTID, EVENT_TIME, FAULT_NAME, FAULT_TYPE_NAME, FAULT_NAME_SPACE, FOLLOW_ON_TKIID, NAME, NAMESPACE, NEW_USER, OLD_USER, PARENT_CONTEXT_ID, PARENT_TASK_NAME, PARENT_TASK_NAMESP, PARENT_TKIID, PRINCIPAL, TASK_KIND, TASK_STATE, TKIID, TKTID, TOP_TKIID, VAILD_FROM, WORK_ITEM_REASON, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM ) AS "+
          "SELECT @SCHEMA@.TASK_AUDIT_LOG_T.ALID, @SCHEMA@.TASK_AUDIT_LOG_T.AUDIT_EVENT, @SCHEMA@.TASK_AUDIT_LOG_T.CONTAINMENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.ESIID, @SCHEMA@.TASK_AUDIT_LOG_T.ESTID, @SCHEMA@.TASK_AUDIT_LOG_T.EVENT_TIME_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_TYPE_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.FAULT_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.FOLLOW_ON_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.NAME, @SCHEMA@.TASK_AUDIT_LOG_T.NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.NEW_USER, @SCHEMA@.TASK_AUDIT_LOG_T.OLD_USER, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_CONTEXT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TASK_NAMESPACE, @SCHEMA@.TASK_AUDIT_LOG_T.PARENT_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.PRINCIPAL, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_KIND, @SCHEMA@.TASK_AUDIT_LOG_T.TASK_STATE, @SCHEMA@.TASK_AUDIT_LOG_T.TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.TKTID, @SCHEMA@.TASK_AUDIT_LOG_T.TOP_TKIID, @SCHEMA@.TASK_AUDIT_LOG_T.VALID_FROM_UTC, @SCHEMA@.TASK_AUDIT_LOG_T.WI_REASON, @SCHEMA@.TASK_AUDIT_LOG_T.USERS, @SCHEMA@.TASK_AUDIT_LOG_T.DESCRIPTION, @SCHEMA@.TASK_AUDIT_LOG_T.MESSAGE_DATA, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_ID, @SCHEMA@.TASK_AUDIT_LOG_T.SNAPSHOT_NAME, @SCHEMA@.TASK_AUDIT_LOG_T.PROCESS_APP_ACRONYM "+
          "FROM @SCHEMA@.TASK_AUDIT_LOG_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET"+
                          "(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.WORK_BASKET_T.WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 "+
          "FROM @SCHEMA@.WORK_BASKET_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_LDESC"+
                          "(WBID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.WORK_BASKET_LDESC_T.WBID, @SCHEMA@.WORK_BASKET_LDESC_T.LOCALE, @SCHEMA@.WORK_BASKET_LDESC_T.DISPLAY_NAME, @SCHEMA@.WORK_BASKET_LDESC_T.DESCRIPTION, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_1, @SCHEMA@.WORK_BASKET_LDESC_T.WSID_2 "+
          "FROM @SCHEMA@.WORK_BASKET_LDESC_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.WORK_BASKET_DIST_TARGET"+
                          "(WBID, NAME, TYPE, OWNER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, SOURCE_WBID, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID, @SCHEMA@.WORK_BASKET_T.NAME, @SCHEMA@.WORK_BASKET_T.TYPE, @SCHEMA@.WORK_BASKET_T.OWNER, @SCHEMA@.WORK_BASKET_T.DEFAULT_QUERY_TABLE, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT1, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT2, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT3, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT4, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT5, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT6, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT7, @SCHEMA@.WORK_BASKET_T.CUSTOM_TEXT8, @SCHEMA@.WORK_BASKET_T.CREATION_TIME, @SCHEMA@.WORK_BASKET_T.LAST_MODIFICATION_TIME, @SCHEMA@.WORK_BASKET_DIST_TARGET_T.SOURCE_WBID, @SCHEMA@.WORK_BASKET_T.WSID_1, @SCHEMA@.WORK_BASKET_T.WSID_2 "+
          "FROM @SCHEMA@.WORK_BASKET_DIST_TARGET_T, @SCHEMA@.WORK_BASKET_T "+
          "WHERE @SCHEMA@.WORK_BASKET_T.WBID = @SCHEMA@.WORK_BASKET_DIST_TARGET_T.TARGET_WBID ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY"+
                          "(BCID, PARENT_BCID, NAME, PRIORITY, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, CREATED, LAST_MODIFIED, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.BUSINESS_CATEGORY_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_T.PARENT_BCID, @SCHEMA@.BUSINESS_CATEGORY_T.NAME, @SCHEMA@.BUSINESS_CATEGORY_T.PRIORITY, @SCHEMA@.BUSINESS_CATEGORY_T.DEFAULT_QUERY_TABLE, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT1, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT2, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT3, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT4, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT5, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT6, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT7, @SCHEMA@.BUSINESS_CATEGORY_T.CUSTOM_TEXT8, @SCHEMA@.BUSINESS_CATEGORY_T.CREATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.LAST_MODIFICATION_TIME, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_T.WSID_2 "+
          "FROM @SCHEMA@.BUSINESS_CATEGORY_T ",null, null, 3),

      new TomDDLOperation("CREATE VIEW @SCHEMA@.BUSINESS_CATEGORY_LDESC"+
                          "(BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, WSID_1, WSID_2 ) AS "+
          "SELECT @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.BCID, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.LOCALE, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DISPLAY_NAME, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.DESCRIPTION, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_1, @SCHEMA@.BUSINESS_CATEGORY_LDESC_T.WSID_2 "+
          "FROM @SCHEMA@.BUSINESS_CATEGORY_LDESC_T ",null, null, 3),

    };

    return ops;
  }
}

package com.ibm.bpe.database;

final class UpgradeCompatModeOperations {

    
    /**
     * This table contains the table names and column lists used to migrate the DB2ZOSV7 tables.
     * Table[x][0]: name of migration source table (old data)
     * Table[x][1]: name of migration destination table (new data)
     * Table[x][2]: primary key columns
     * Table[x][3]: columns to migrate
     */
    static final String[][] DB2ZOSV7_TABLES_MIG = {                 
                            {
                            "PROCESS_TEMPL_B_O",
                            "PROCESS_TEMPL_B_T",
                            "PTID",
                            "PTID,NAME,DEFINITION_NAME,DISPLAY_NAME,APPLICATION_NAME,DISPLAY_ID,DISPLAY_ID_EXT,DESCRIPTION,DOCUMENTATION," +
                            "EXECUTION_MODE,IS_SHARED,IS_AD_HOC,STATE,VALID_FROM,TARGET_NAMESPACE,CREATED,AUTO_DELETE,EXT_AUTO_DELETE,VERSION," +
                            "SCHEMA_VERSION,ABSTRACT_BASE_NAME,S_BEAN_LOOKUP_NAME,S_BEAN60_NAME,E_BEAN_LOOKUP_NAME,PROCESS_BASE_NAME,S_BEAN_HOME_NAME," +
                            "E_BEAN_HOME_NAME,BPEWS_UTID,WPC_UTID,BPMN_UTID,BUSINESS_RELEVANCE,ADMINISTRATOR_QTID,READER_QTID,A_TKTID,A_TKTIDFOR_ACTS," +
                            "COMP_SPHERE,AUTONOMY,CAN_CALL,CAN_INITIATE,CONTINUE_ON_ERROR,IGNORE_MIS_DATA,EAR_VERSION,LANGUAGE_TYPE,DEPLOY_TYPE," +
                            "MESSAGE_DIGEST"
                            },
                            {
                            "ACTIVITY_TEMPL_B_O",
                            "ACTIVITY_TEMPL_B_T",
                            "ATID",
                            "ATID,PARENT_STID,IMPLEMENTS_STID,PTID,IMPLEMENTS_EHTID,ENCL_FOR_EACH_ATID,IS_EVT_HDL_END_ACT,KIND,NAME,DISPLAY_NAME," + 
                            "JOIN_CONDITION,JOIN_COND_NAME,EXIT_CONDITION,EXIT_COND_NAME,EXIT_COND_EXC_AT,NUMBER_OF_LINKS,SUP_JOIN_FAILURE," + 
                            "SOURCES_TYPE,TARGETS_TYPE,CREATE_INSTANCE,IS_END_ACTIVITY,FAULT_NAME,OWN_FAULT_HANDLER,COMPLEX_BEGIN_ATID,END_ATID," + 
                            "PARENT_ATID,HAS_CROSSING_LINK,SCRIPT_NAME,AFFILIATION,TRANS_BEHAV,DESCRIPTION,DOCUMENTATION,BUSINESS_RELEVANCE," + 
                            "FAULT_NAME_UTID,FAULT_CTID,DISPLAY_ID,DISPLAY_ID_EXT,IS_TRANSACTIONAL,CONTINUE_ON_ERROR,ENCLOSED_FTID,EXPRESSION," + 
                            "EXIT_EXPRESSION,HAS_INBOUND_LINK,COMPENSATION_STID,COMPENSATION_ATID,A_TKTID,IS_IN_GFLOW,IS_REGION_BEGIN," + 
                            "CORRESPONDING_IORATID,IS_GFLOW,CUSTOM_IMPL,EXPRESSION_MAP,EXIT_EXP_MAP,GENERATED_BY,GATEWAY_DIRECTION," + 
                            "IS_INTERRUPTING,ORDER_NUMBER"
                            },
                            
                            {
                            "SVARIABLE_INST_B_O",
                            "SVARIABLE_INST_B_T",
                            "SVIID",
                            "SVIID,CTID,PIID,SIID,EHIID,FEIID,DATA,DATA_IL,IS_ACTIVE,IS_INITIALIZED,IS_QUERYABLE,VERSION_ID"
                            },
                            
                            {
                            "CORR_SET_INST_B_O",
                            "CORR_SET_INST_B_T",
                            "PIID, COID, SIID",
                            "PIID,COID,SIID,PROCESS_NAME,PTID,STATUS,HASH_CODE,DATA,DATA_LONG,VERSION_ID"
                            },
                               
                            {
                            "STAFF_QUERY_INST_O",
                            "STAFF_QUERY_INST_T",
                            "QIID",
                            "QIID,QTID,EVERYBODY,NOBODY,IS_SHAREABLE,IS_TRANSFERRED,SR_HASH_CODE,GROUP_NAME,CONTEXT_VALUES,CONTEXT_VAL_LONG," + 
                            "HASH_CODE,EXPIRES,ASSOC_OBJECT_TYPE,ASSOC_OID,NORMALIZED,DENORMALIZED,VERSION_ID"
                            },
                            
                            {
                            "TASK_TEMPLATE_O",
                            "TASK_TEMPLATE_T",
                            "TKTID",
                            "TKTID,NAME,DEFINITION_NAME,NAMESPACE,TARGET_NAMESPACE,VALID_FROM,APPLICATION_NAME,APP_DEF_ID,CONTAINMENT_CTX," + 
                            "SVTID,KIND,STATE,AUTO_DELETE_MODE,IS_AD_HOC,IS_INLINE,IS_SHARED,SUPP_CLAIM_SUSP,SUPP_AUTO_CLAIM," + 
                            "SUPP_FOLLOW_ON,SUPP_DELEGATION,SUPPORTS_SUB_TASK,CONTEXT_AUTH,AUTONOMY,ADMIN_QTID,EDITOR_QTID," + 
                            "INST_CREATOR_QTID,POT_STARTER_QTID,POT_OWNER_QTID,READER_QTID,DEFAULT_LOCALE,CAL_NAME,DELETE_DURATION," + 
                            "DUE_DURATION,EXPIRE_DURATION,JNDI_CALENDAR,JNDI_STAFF_PROV,TYPE,EVENT_HANDLER_NAME,PRIORITY,PRIORITY_DEF," + 
                            "BUSINESS_RELEVANCE,SUBST_POLICY,CONTACTS_QTIDS,UI_SETTINGS,ASSIGNMENT_TYPE,INHERITED_AUTH," +
                            "PARALLEL_INHERITED_AUTH,EAR_VERSION,SCHEMA_VERSION,LANGUAGE_TYPE,DEPLOY_TYPE"
                            },
                            
                            {
                            "TASK_INSTANCE_O",
                            "TASK_INSTANCE_T",
                            "TKIID",
                            "TKIID,NAME,NAMESPACE,TKTID,TOP_TKIID,FOLLOW_ON_TKIID,APPLICATION_NAME,APP_DEF_ID,CONTAINMENT_CTX_ID," + 
                            "PARENT_CONTEXT_ID,STATE,KIND,AUTO_DELETE_MODE,HIERARCHY_POSITION,TYPE,SVTID,SUPP_CLAIM_SUSP," + 
                            "SUPP_AUTO_CLAIM,SUPP_FOLLOW_ON,IS_AD_HOC,IS_ESCALATED,IS_INLINE,IS_SUSPENDED,IS_WAIT_FOR_SUBT," + 
                            "DELEGATION_SUPP,SUPPORTS_SUB_TASK,IS_CHILD,HAS_ESCALATIONS,START_TIME,ACTIVATION_TIME,LAST_MODIF_TIME," + 
                            "LAST_STATE_CHANGE,COMPLETION_TIME,DUE_TIME,EXPIRATION_TIME,FIRST_ACTIVATED,DEFAULT_LOCALE,DELETE_DURATION," + 
                            "DUE_DURATION,EXPIRE_DURATION,CAL_NAME,JNDI_CALENDAR,JNDI_STAFF_PROV,CONTEXT_AUTH,ORIGINATOR,STARTER," + 
                            "OWNER,ADMIN_QTID,EDITOR_QTID,POT_OWNER_QTID,POT_STARTER_QTID,READER_QTID,PRIORITY,SCHEDULER_ID,SERVICE_TICKET," + 
                            "EVENT_HANDLER_NAME,BUSINESS_RELEVANCE,RESUMES," +
                            "SUBST_POLICY,DELETION_TIME,ASSIGNMENT_TYPE," + 
                            "INHERITED_AUTH,PARALLEL_INHERITED_AUTH,INVOKED_INSTANCE_ID,INVOKED_INSTANCE_TYPE,IS_READ," + 
                            "IS_TRANSFERRED_TO_WORK_BASKET,CREATED_WITH_VERSION,WSID_1,WSID_2,VERSION_ID"
                            }
    };    
    
}

package com.ibm.bpe.database;

/**
 * Holds the database upgrade operations for compatibility mode.
 */
final class UpgradeCompatModeOperations  {
    
    /**
     * DDL operations which should be run for upgrade after the tablespace migration on z/OS
     * This is only relevant in compatibility mode.
     */
    static final TomDDLOperation[] DB2ZOSV8_POST_TABSPACE_MIG_SKIP_OPERATIONS = {
        // SCOPE = TEMPLATE_MODEL
        // adding custom attributes as strings (Process: PROCESS_TEMPLATE_B_T)
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT1 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT2 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT3 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT4 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT5 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT6 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT7 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.PROCESS_TEMPLATE_B_T ADD CUSTOM_TEXT8 VARCHAR(64) ", 
        														4),
        // SCOPE = TEMPLATE_MODEL
        // adding custom attributes as strings (Task/Activity)
        // adding NATIVE_LOOKUP_NAME and WORK_BASKET (Task/Activity)
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD NATIVE_LOOKUP_NAME VARCHAR(254) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD WORK_BASKET VARCHAR(254) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_TEMPLATE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", 
        														4),
        // SCOPE = TASK
        // adding WORK_BASKET
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WORK_BASKET VARCHAR(254) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_1_HC INTEGER ", 
																4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD WSID_2_HC INTEGER ", 
        														4),
        // adding custom attributes as strings (Task/Activity)
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT1 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT2 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT3 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT4 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT5 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT6 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT7 VARCHAR(64) ", 
        														4),
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD CUSTOM_TEXT8 VARCHAR(64) ", 
        														4),
        
        new TomDDLOperation("ALTER TABLE @SCHEMA@.TASK_INSTANCE_T ADD EXT_ATTR INTEGER ", 
				4),
        
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TT_NATLOOK_ADHOC ON @SCHEMA@.TASK_TEMPLATE_T ( NATIVE_LOOKUP_NAME, IS_AD_HOC ) NOT PADDED USING STOGROUP @STOGRP@", 
        														2),
        new TomDDLOperation("CREATE INDEX @SCHEMA@.TI_WOBA ON @SCHEMA@.TASK_INSTANCE_T ( WORK_BASKET ) NOT PADDED USING STOGROUP @STOGRP@", 
        														2),
        
        //                                                                                  
        // define the views
        //
        
        // SCOPE = TEMPLATE_MODEL
        new TomDDLOperation("CREATE VIEW @SCHEMA@.PROCESS_TEMPLATE"
														+ "(PTID, NAME, DISPLAY_NAME, VALID_FROM, TARGET_NAMESPACE, APPLICATION_NAME, VERSION, CREATED,"
														+ " STATE, EXECUTION_MODE, DESCRIPTION, CAN_RUN_SYNC, CAN_RUN_INTERRUP,"
														+ " COMP_SPHERE, CONTINUE_ON_ERROR,"
														+ " SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME,"
														+ " TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM,"
														+ " TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP,"
														+ " CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3,"
														+ " CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7,"
														+ " CUSTOM_TEXT8"
														+ " ) AS SELECT"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.NAME,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.DISPLAY_NAME,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.VALID_FROM,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.TARGET_NAMESPACE,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.APPLICATION_NAME,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.VERSION,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CREATED,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.STATE,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.EXECUTION_MODE,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.DESCRIPTION,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_CALL,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CAN_INITIATE,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.COMPENSATION_SPHERE,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CONTINUE_ON_ERROR,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT1,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT2,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT3,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT4,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT5,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT6,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT7,"
															+ " @SCHEMA@.PROCESS_TEMPLATE_B_T.CUSTOM_TEXT8"
														+ " FROM @SCHEMA@.PROCESS_TEMPLATE_B_T"
															+ " LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T" 
															+ " ON " + "(@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.PROCESS_TEMPLATE_B_T.PTID)",   
														3),
        // SCOPE = TASK
        new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK"
														+ "(TKIID, ACTIVATED, APPLIC_DEFAULTS_ID, APPLIC_NAME,"
														+ " BUSINESS_RELEVANCE, COMPLETED, CONTAINMENT_CTX_ID,"
														+ " CTX_AUTHORIZATION, DUE, EXPIRES, FIRST_ACTIVATED,"
														+ " FOLLOW_ON_TKIID, IS_AD_HOC, IS_ESCALATED, IS_INLINE,"
														+ " IS_WAIT_FOR_SUB_TK, KIND, LAST_MODIFIED, LAST_STATE_CHANGE,"
														+ " NAME, NAME_SPACE, ORIGINATOR, OWNER, PARENT_CONTEXT_ID,"
														+ " PRIORITY, STARTED, STARTER, STATE,"
														+ " SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP,"
														+ " SUPPORT_DELEGATION, SUPPORT_SUB_TASK,"
														+ " SUPPORT_FOLLOW_ON,"
														+ " HIERARCHY_POSITION, IS_CHILD, SUSPENDED,"
														+ " TKTID, TOP_TKIID, TYPE, RESUMES,"
														+ " ASSIGNMENT_TYPE, INHERITED_AUTH,"
														+ " INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, WORK_BASKET,"
														+ " IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, WSID_1, WSID_2,"
														+ " CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3,"
														+ " CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7,"
														+ " CUSTOM_TEXT8"
														+ " ) AS SELECT"
															+ " @SCHEMA@.TASK_INSTANCE_T.TKIID,"
															+ " @SCHEMA@.TASK_INSTANCE_T.ACTIVATION_TIME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.APPLICATION_DEFAULTS_ID,"
															+ " @SCHEMA@.TASK_INSTANCE_T.APPLICATION_NAME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.BUSINESS_RELEVANCE,"
															+ " @SCHEMA@.TASK_INSTANCE_T.COMPLETION_TIME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CONTAINMENT_CONTEXT_ID,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CONTEXT_AUTHORIZATION,"
															+ " @SCHEMA@.TASK_INSTANCE_T.DUE_TIME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.EXPIRATION_TIME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.FIRST_ACTIVATION_TIME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.FOLLOW_ON_TKIID,"
															+ " @SCHEMA@.TASK_INSTANCE_T.IS_AD_HOC,"
															+ " @SCHEMA@.TASK_INSTANCE_T.IS_ESCALATED,"
															+ " @SCHEMA@.TASK_INSTANCE_T.IS_INLINE,"
															+ " @SCHEMA@.TASK_INSTANCE_T.IS_WAITING_FOR_SUBTASK,"
															+ " @SCHEMA@.TASK_INSTANCE_T.KIND,"
															+ " @SCHEMA@.TASK_INSTANCE_T.LAST_MODIFICATION_TIME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.LAST_STATE_CHANGE_TIME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.NAME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.NAMESPACE,"
															+ " @SCHEMA@.TASK_INSTANCE_T.ORIGINATOR,"
															+ " @SCHEMA@.TASK_INSTANCE_T.OWNER,"
															+ " @SCHEMA@.TASK_INSTANCE_T.PARENT_CONTEXT_ID,"
															+ " @SCHEMA@.TASK_INSTANCE_T.PRIORITY,"
															+ " @SCHEMA@.TASK_INSTANCE_T.START_TIME,"
															+ " @SCHEMA@.TASK_INSTANCE_T.STARTER,"
															+ " @SCHEMA@.TASK_INSTANCE_T.STATE,"
															+ " @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_AUTO_CLAIM,"
															+ " @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_CLAIM_SUSPENDED,"
															+ " @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_DELEGATION,"
															+ " @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_SUB_TASK,"
															+ " @SCHEMA@.TASK_INSTANCE_T.SUPPORTS_FOLLOW_ON_TASK,"
															+ " @SCHEMA@.TASK_INSTANCE_T.HIERARCHY_POSITION,"
															+ " @SCHEMA@.TASK_INSTANCE_T.IS_CHILD,"
															+ " @SCHEMA@.TASK_INSTANCE_T.IS_SUSPENDED,"
															+ " @SCHEMA@.TASK_INSTANCE_T.TKTID,"
															+ " @SCHEMA@.TASK_INSTANCE_T.TOP_TKIID,"
															+ " @SCHEMA@.TASK_INSTANCE_T.TYPE,"
															+ " @SCHEMA@.TASK_INSTANCE_T.RESUMES,"
															+ " @SCHEMA@.TASK_INSTANCE_T.ASSIGNMENT_TYPE,"
															+ " @SCHEMA@.TASK_INSTANCE_T.INHERITED_AUTH,"
															+ " @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_ID,"
															+ " @SCHEMA@.TASK_INSTANCE_T.INVOKED_INSTANCE_TYPE,"
															+ " @SCHEMA@.TASK_INSTANCE_T.WORK_BASKET,"
															+ " @SCHEMA@.TASK_INSTANCE_T.IS_READ,"
															+ " @SCHEMA@.TASK_INSTANCE_T.IS_TRANSFERRED_TO_WORK_BASKET,"
															+ " @SCHEMA@.TASK_INSTANCE_T.WSID_1,"
															+ " @SCHEMA@.TASK_INSTANCE_T.WSID_2,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT1,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT2,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT3,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT4,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT5,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT6,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT7,"
															+ " @SCHEMA@.TASK_INSTANCE_T.CUSTOM_TEXT8"
														+ " FROM @SCHEMA@.TASK_INSTANCE_T",                       
														3),
		// SCOPE = TEMPLATE_MODEL
		new TomDDLOperation("CREATE VIEW @SCHEMA@.TASK_TEMPL"
														+ "(TKTID, APPLIC_DEFAULTS_ID, APPLIC_NAME, BUSINESS_RELEVANCE,"
														+ " CONTAINMENT_CTX_ID, CTX_AUTHORIZATION, DEFINITION_NAME,"
														+ " DEFINITION_NS, IS_AD_HOC, IS_INLINE, KIND, NAME, NAMESPACE,"
														+ " PRIORITY, STATE, SUPPORT_AUTOCLAIM, SUPPORT_CLAIM_SUSP,"
														+ " SUPPORT_DELEGATION, SUPPORT_SUB_TASK, SUPPORT_FOLLOW_ON,"
														+ " TYPE, VALID_FROM, AUTONOMY, ASSIGNMENT_TYPE, INHERITED_AUTH,"
														+ " WORK_BASKET,"
														+ " SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM,"
														+ " TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME,"
														+ " PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME,"
														+ " TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP,"
														+ " CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3,"
														+ " CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6,"
														+ " CUSTOM_TEXT7, CUSTOM_TEXT8"
														+ " ) AS SELECT" 
															+ " @SCHEMA@.TASK_TEMPLATE_T.TKTID,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_DEFAULTS_ID,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.APPLICATION_NAME,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.BUSINESS_RELEVANCE,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CONTAINMENT_CONTEXT_ID,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CONTEXT_AUTHORIZATION,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.DEFINITION_NAME,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.TARGET_NAMESPACE,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.IS_AD_HOC,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.IS_INLINE,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.KIND,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.NAME,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.NAMESPACE,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.PRIORITY,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.STATE,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_AUTO_CLAIM,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_CLAIM_SUSPENDED,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_DELEGATION,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_SUB_TASK,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.SUPPORTS_FOLLOW_ON_TASK,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.TYPE,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.VALID_FROM,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.AUTONOMY,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.ASSIGNMENT_TYPE,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.INHERITED_AUTH,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.WORK_BASKET,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_ID,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.SNAPSHOT_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_ACRONYM,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOP_LEVEL_TOOLKIT_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TRACK_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.PROCESS_APP_ACRONYM,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_ID,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_SNAPSHOT_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_NAME,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.TOOLKIT_ACRONYM,"
															+ " @SCHEMA@.PC_VERSION_TEMPLATE_T.IS_TIP,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT1,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT2,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT3,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT4,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT5,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT6,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT7,"
															+ " @SCHEMA@.TASK_TEMPLATE_T.CUSTOM_TEXT8"
														+ " FROM @SCHEMA@.TASK_TEMPLATE_T"
															+ " LEFT JOIN @SCHEMA@.PC_VERSION_TEMPLATE_T"
															+ " ON (@SCHEMA@.PC_VERSION_TEMPLATE_T.CONTAINMENT_CONTEXT_ID = @SCHEMA@.TASK_TEMPLATE_T.TKTID)",
														3)
		};

}

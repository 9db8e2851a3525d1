/*
 * Holds two matching sets of string constants: event names as they appear in the model, and
 * numeric event codes, stored as text, for building trigger predicates. Each code constant has the
 * same stem as its name constant plus a _CODE suffix. The interface has no methods, so callers
 * only read these fields. LocationMapper picks code constants for each kind of location (process
 * start or end, before or after an activity starts or finishes) and builds one trigger per code.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

/**
 * An interface that holds the event names and event codes of the process events.
 * Events names are the names of the events as they appear in the model.
 * Event codes are the codes needed to compose the trigger predicate.
 */
public interface IEventsList {
		
		/**
		 * Interface fields are implicitly public, static and final, so any implementing class
		 * inherits this field along with the event constants.
		 */
		public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";	
	
		// Events names

		public static final String PROCESS_STARTED_EVENT = "Process_Started";		
		/**
		 * LocationMapper builds its triggers from the _CODE constants, not from these names.
		 */
		public static final String PROCESS_ENDED_NORMALLY = "Process_Ended_Normally";
		public static final String ACTIVITY_IS_READY = "Activity_Ready";
		public static final String ACTIVITY_STARTED = "Activity_Started";
		public static final String ACTIVITY_ENDED_NORMALLY = "Activity_Ended_Normally";
		public static final String ACTIVITY_FORCE_FINISHED = "Activity_Force_Finished";
		public static final String ACTIVITY_MANUALLY_RESTARTED = "Activity_Manually_Restarted";
		public static final String ACTIVITY_EXIT_MANUALLY = "Activity_Exit_Manually";
		public static final String BLOCK_ACTIVITY_STARTED = "Block_Activity_Started";
		/**
		 * When the mapped process is a block, LocationMapper uses the block start and end codes in
		 * place of the process start and end codes.
		 */
		public static final String BLOCK_ACTIVITY_ENDED = "Block_Activity_Ended";		
		
		public static final String PROCESS_CREATED_AND_STARTED = "Process_Created_And_Started";
		public static final String PROCESS_RESTARTED = "Process_Restarted";
		public static final String ACTIVITY_CHECKOUT = "Activity_Checkout";
		public static final String ACTIVITY_CHECKIN = "Activity_Checkin";		
		
		public static final String PROCESS_ENDED_NORMALLY_AND_WAS_DELETED = "Process_Ended_Normally_And_Deleted";
		public static final String ACTIVITY_FORCE_RESTARTED = "Activity_Force_Restarted";
		public static final String AUTOMATIC_RESTART = "Automatic_Restart";
		/**
		 * The constant name and its value differ. The value describes a block ending its loop
		 * because its exit condition was false, and LocationMapper adds the matching code as a
		 * second block-start event next to BLOCK_ACTIVITY_STARTED.
		 */
		public static final String BLOCK_RESTARTED = "Block_Ended_Loop_Cause_Exit_Condition_False";		
		
		public static final String PROCESS_SUSPENDED = "Process_Suspended";
		public static final String PROCESS_RESUMED = "Process_Resumed";
		public static final String PROCESS_NOTIFICATION_SENT = "Process_Notification_Sent";
		public static final String PROCESS_TERMINATED = "Process_Terminated";
		public static final String FIRST_ACTIVITY_NOTIFICATION_SENT = "First_Activity_Notification_Sent";
		public static final String WORKITEM_TRANSFERRED = "Workitem_Transferred";
		public static final String WORKITEM_CREATED = "Workitem_Created";		
		
		public static final String PROCESS_CREATED = "Process_Created";
		public static final String PROCESS_DELETED = "Process_Deleted";
		public static final String ACTIVITY_CHECKOUT_CANCELLED = "Activity_Checkout_Canceled";
		public static final String SECOND_ACTIVITY_NOTIFICATION_SENT = "Second_Activity_Notification_Sent";		
				
		public static final String PROCESS_TERMINATED_AND_DELETED = "Process_Terminated_And_Deleted";
		public static final String ACTIVITY_TERMINATED = "Activity_Terminated";
		public static final String WORKITEM_DELETED = "Workitem_Deleted";		
		
		public static final String ACTIVITY_IMPLEMENTATION_COMPLETED = "Activity_Implementation_Completed";

		/**
		 * The lowercase x is part of each literal value, so any comparison against model names
		 * must match that case exactly.
		 */
		public static final String USER_X_CALLED_SUSPEND_PROCESS_INSTANCE = "User_x_called_suspend_process_instance";
		public static final String USER_X_CALLED_TERMINATE_PROCESS_INSTANCE = "User_x_called_terminate_process_instance";
		public static final String USER_X_CALLED_EXECUTE_PROCESS_INSTANCE = "User_x_called_execute_process_instance";
		public static final String USER_X_CALLED_RESUME_PROCESS_INSTANCE = "User_x_called_resume_process_instance";
		public static final String USER_X_CALLED_TERMINATE_ACTIVITY_INSTANCE = "User_x_called_terminate_activity_instance";	

		public static final String PROCESS_INSTANCE_IMPORTED = "Process_Instance_Imported";
		public static final String ACTIVITY_INSTANCE_IMPORTED = "Activity_Instance_Imported";

		public static final String ACTIVITY_IN_ERROR = "Activity_In_error_Activity_Implementation_Failed";
		public static final String ACTIVITY_EXPIRED = "Activity_Expired";

		// Events codes
		
		public static final String PROCESS_STARTED_EVENT_CODE = "21000";		
		/**
		 * Codes are Strings, and LocationMapper casts each list item back to String, so changing
		 * these to numbers would make those casts fail at runtime.
		 */
		public static final String PROCESS_ENDED_NORMALLY_CODE = "21004";
		/**
		 * A before-start location, for one activity or for all activities, maps to this code
		 * alone.
		 */
		public static final String ACTIVITY_IS_READY_CODE = "21006";
		/**
		 * An after-start location adds this code and ACTIVITY_CHECKOUT_CODE. Each activity
		 * therefore gets two triggers, one for each code.
		 */
		public static final String ACTIVITY_STARTED_CODE = "21007";
		/**
		 * An after-finish location maps to ACTIVITY_IMPLEMENTATION_COMPLETED_CODE, not to this
		 * code.
		 */
		public static final String ACTIVITY_ENDED_NORMALLY_CODE = "21011";
		public static final String ACTIVITY_FORCE_FINISHED_CODE = "21012";
		public static final String ACTIVITY_MANUALLY_RESTARTED_CODE = "21013";
		public static final String ACTIVITY_EXIT_MANUALLY_CODE = "21014";
		public static final String BLOCK_ACTIVITY_STARTED_CODE = "21015";
		public static final String BLOCK_ACTIVITY_ENDED_CODE = "21016";		
		
		/**
		 * For a non-block process, a process-start location adds PROCESS_STARTED_EVENT_CODE and
		 * this code, which gives two process triggers.
		 */
		public static final String PROCESS_CREATED_AND_STARTED_CODE = "21018";
		public static final String PROCESS_RESTARTED_CODE = "21019";
		public static final String ACTIVITY_CHECKOUT_CODE = "21022";
		/**
		 * A before-finish location maps to this code alone.
		 */
		public static final String ACTIVITY_CHECKIN_CODE = "21023";		
		
		/**
		 * For a non-block process, a process-end location adds PROCESS_ENDED_NORMALLY_CODE and
		 * this code. A block adds only BLOCK_ACTIVITY_ENDED_CODE.
		 */
		public static final String PROCESS_ENDED_NORMALLY_AND_WAS_DELETED_CODE = "21025";
		public static final String ACTIVITY_FORCE_RESTARTED_CODE = "21031";
		public static final String AUTOMATIC_RESTART_CODE = "21041";
		public static final String BLOCK_RESTARTED_CODE = "21056";		
		
		/**
		 * From here on the codes are grouped by kind rather than in numeric order; for example,
		 * 21001 comes after 21056. A check for duplicate values must therefore cover every group.
		 */
		public static final String PROCESS_SUSPENDED_CODE = "21001";
		public static final String PROCESS_RESUMED_CODE = "21002";
		public static final String PROCESS_NOTIFICATION_SENT_CODE = "21003";
		public static final String PROCESS_TERMINATED_CODE = "21005";
		public static final String FIRST_ACTIVITY_NOTIFICATION_SENT_CODE = "21008";
		public static final String WORKITEM_TRANSFERRED_CODE = "21009";
		public static final String WORKITEM_CREATED_CODE = "21010";	
		
		public static final String PROCESS_CREATED_CODE = "21017";
		public static final String PROCESS_DELETED_CODE = "21020";
		public static final String ACTIVITY_CHECKOUT_CANCELLED_CODE = "21021";
		public static final String SECOND_ACTIVITY_NOTIFICATION_SENT_CODE = "21024";
							
		public static final String PROCESS_TERMINATED_AND_DELETED_CODE = "21026";
		public static final String ACTIVITY_TERMINATED_CODE = "21027";
		public static final String WORKITEM_DELETED_CODE = "21030";		
		
		/**
		 * This code serves after-finish locations, both for a single activity and for all
		 * activities of a process.
		 */
		public static final String ACTIVITY_IMPLEMENTATION_COMPLETED_CODE = "21032";

		public static final String USER_X_CALLED_SUSPEND_PROCESS_INSTANCE_CODE = "21037";
		public static final String USER_X_CALLED_TERMINATE_PROCESS_INSTANCE_CODE = "21038";
		public static final String USER_X_CALLED_EXECUTE_PROCESS_INSTANCE_CODE = "21039";
		public static final String USER_X_CALLED_RESUME_PROCESS_INSTANCE_CODE = "21040";
		public static final String USER_X_CALLED_TERMINATE_ACTIVITY_INSTANCE_CODE = "21044";	

		public static final String PROCESS_INSTANCE_IMPORTED_CODE = "21052";
		public static final String ACTIVITY_INSTANCE_IMPORTED_CODE = "21053";	

		public static final String ACTIVITY_IN_ERROR_CODE = "21080";
		/**
		 * The last two codes are outside the 21000 to 21056 range used above. They are still plain
		 * strings and are handled exactly like the others.
		 */
		public static final String ACTIVITY_EXPIRED_CODE = "21081";

	}

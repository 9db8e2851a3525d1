/*
 * Supplies Hebrew display text, written as Unicode escapes, for task, task-template and escalation
 * values, keyed by dotted group.attribute.value names, to Java's ResourceBundle lookup.
 * getContents hands the static key/value table to ListResourceBundle, which reads it into its own
 * map on the first lookup. getString then finds a value by its exact key. A key absent here is
 * sought in the parent bundle that ResourceBundle.getBundle chains in, and a key found nowhere
 * raises MissingResourceException.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * The _he suffix is what lets ResourceBundle.getBundle pick this class for a Hebrew locale under
 * the shared base name, so renaming the class or moving its package breaks that match.
 */
public class htmPIINonMessages_he extends ListResourceBundle {

   /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
	  // Returns the shared static array itself, not a copy, so callers must treat it as read-only.
	  // ListResourceBundle expects each row to be a two-element key/value pair.
	  return resources;
	}

    /**
     * Several keys carry identical escape sequences, such as the CLAIMED, READY and RUNNING states
     * under both ESCALATION.ACT_STATE and TASK.STATE, so a change in wording must be made in each
     * row. A null key or value makes loading throw NullPointerException, and a repeated key would
     * keep only its later value.
     */
    private static final Object[][] resources = {
    	{ "ESCALATION.ACT_STATE.CLAIMED",
		  "\u05E0\u05E7\u05DC\u05D8\u05D4 \u05DC\u05E2\u05D9\u05D1\u05D5\u05D3" }, 
	    { "ESCALATION.ACT_STATE.READY",
		  "\u05DE\u05D5\u05DB\u05E0\u05D4" }, 
	    { "ESCALATION.ACT_STATE.RUNNING", 
		  "\u05D1\u05D1\u05D9\u05E6\u05D5\u05E2" }, 
	    { "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK",
		  "\u05D4\u05DE\u05EA\u05E0\u05D4 \u05DC\u05EA\u05EA-\u05DE\u05E9\u05D9\u05DE\u05D4" },
	    { "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED",
		  "\u05E0\u05E7\u05DC\u05D8\u05D4 \u05DC\u05E2\u05D9\u05D1\u05D5\u05D3" }, 
	    { "ESCALATION.LEAST_EXPECTED_STATE.ENDED",
		  "\u05D4\u05E1\u05EA\u05D9\u05D9\u05DE\u05D4" },
	    { "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", 
		  "\u05DB\u05DC \u05D4\u05EA\u05EA-\u05DE\u05E9\u05D9\u05DE\u05D5\u05EA \u05D4\u05D5\u05E9\u05DC\u05DE\u05D5" },
	    { "ESCALATION.STATE.ESCALATED",
		  "\u05D4\u05D5\u05E1\u05DC\u05DE\u05D4" },
	    { "ESCALATION.STATE.INACTIVE",
		  "\u05DC\u05D0 \u05E4\u05E2\u05D9\u05DC\u05D4" }, 
	    { "ESCALATION.STATE.SUPERFLUOUS", 
		  "\u05DE\u05D9\u05D5\u05EA\u05E8\u05EA" },
	    { "ESCALATION.STATE.WAITING",
		  "\u05DE\u05DE\u05EA\u05D9\u05E0\u05D4" },  
	    { "TASK.HIERARCHY.FOLLOWONTASK", 
		  "\u05DE\u05E9\u05D9\u05DE\u05EA \u05DE\u05E2\u05E7\u05D1" },
	    { "TASK.HIERARCHY.SUBTASK",
		  "\u05EA\u05EA-\u05DE\u05E9\u05D9\u05DE\u05D4" }, 
	    { "TASK.HIERARCHY.TOPLEVELTASK",
		  "\u05DE\u05E9\u05D9\u05DE\u05D4 \u05E2\u05DC\u05D9\u05D5\u05E0\u05D4" }, 
	    { "TASK.KIND.ADMINISTRATIVE",
		  "\u05DE\u05E0\u05D4\u05DC\u05D9\u05EA" }, 
	    { "TASK.KIND.HUMAN", 
		  "\u05DE\u05E9\u05D9\u05DE\u05EA \u05D0\u05D3\u05DD" }, 
	    { "TASK.KIND.ORIGINATING", 
		  "\u05DE\u05E7\u05D5\u05E8\u05D9\u05EA" }, 
	    { "TASK.KIND.PARTICIPATING", 
		  "\u05DE\u05E9\u05EA\u05EA\u05E4\u05EA" }, 
	    { "TASK.KIND.WPC_STAFF_ACTIVITY", 
		  "\u05E4\u05E2\u05D9\u05DC\u05D5\u05EA \u05E1\u05D2\u05DC (5.x)" }, 
	    { "TASK.STATE.CLAIMED", 
		  "\u05E0\u05E7\u05DC\u05D8\u05D4 \u05DC\u05E2\u05D9\u05D1\u05D5\u05D3" }, 
	    { "TASK.STATE.EXPIRED", 
		  "\u05D4\u05EA\u05D5\u05E7\u05E3 \u05E4\u05D2" }, 
	    { "TASK.STATE.FAILED", 
		  "\u05E0\u05DB\u05E9\u05DC\u05D4" }, 
	    { "TASK.STATE.FINISHED", 
		  "\u05D4\u05E1\u05EA\u05D9\u05D9\u05DE\u05D4" },
	    { "TASK.STATE.FORWARDED", 
		  "\u05D4\u05D5\u05E2\u05D1\u05E8\u05D4" }, 
	    { "TASK.STATE.INACTIVE",
		  "\u05DC\u05D0 \u05E4\u05E2\u05D9\u05DC\u05D4" }, 
	    { "TASK.STATE.READY", 
		  "\u05DE\u05D5\u05DB\u05E0\u05D4" }, 
	    { "TASK.STATE.RUNNING", 
		  "\u05D1\u05D1\u05D9\u05E6\u05D5\u05E2" }, 
	    { "TASK.STATE.TERMINATED",
		  "\u05D4\u05D5\u05E4\u05E1\u05E7\u05D4" },  
	    { "TASKTEMPLATE.KIND.ADMINISTRATIVE", 
		  "\u05DE\u05E0\u05D4\u05DC\u05D9\u05EA" }, 
	    { "TASKTEMPLATE.KIND.HUMAN", 
		  "\u05DE\u05E9\u05D9\u05DE\u05EA \u05D0\u05D3\u05DD" }, 
	    { "TASKTEMPLATE.KIND.ORIGINATING",
		  "\u05DE\u05E7\u05D5\u05E8\u05D9\u05EA" }, 
	    { "TASKTEMPLATE.KIND.PARTICIPATING", 
		  "\u05DE\u05E9\u05EA\u05EA\u05E4\u05EA" }, 
	    { "TASKTEMPLATE.STATE.STARTED", 
		  "\u05D4\u05EA\u05D7\u05D9\u05DC\u05D4" }, 
	    { "TASKTEMPLATE.STATE.STOPPED", 
		  "\u05E0\u05E2\u05E6\u05E8\u05D4" }	
      };

}

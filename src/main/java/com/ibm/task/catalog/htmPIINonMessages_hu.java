/*
 * Supplies Hungarian display text for the same task, task-template and escalation keys, in the
 * same order, as the Hebrew bundle in this package, and serves them through ListResourceBundle in
 * the same way. Non-ASCII letters are written as Unicode escapes, which keeps the source
 * ASCII-only.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * The _hu suffix ties this class to Hungarian locales during ResourceBundle.getBundle lookup.
 */
public class htmPIINonMessages_hu extends ListResourceBundle {

   /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
	  // Returns the static table itself, not a copy, so it must be treated as read-only.
	  return resources;
	}

    /**
     * Some keys share one text. For example, the CLAIMED, READY and RUNNING states repeat between
     * ESCALATION.ACT_STATE and TASK.STATE, and the KIND values repeat between TASK and
     * TASKTEMPLATE, so a wording change must be made in each occurrence. Every row needs a
     * non-null key and value.
     */
    private static final Object[][] resources = {
    	{ "ESCALATION.ACT_STATE.CLAIMED", 
		  "Felv\u00e9ve" }, 
	    { "ESCALATION.ACT_STATE.READY", 
		  "K\u00e9sz" },
	    { "ESCALATION.ACT_STATE.RUNNING", 
		  "Fut" }, 
	    { "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", 
		  "V\u00e1rakoz\u00e1s r\u00e9szfeladatokra" },
	    { "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED",
		  "Felv\u00e9ve" }, 
	    { "ESCALATION.LEAST_EXPECTED_STATE.ENDED", 
		  "Befejezve" }, 
	    { "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", 
		  "Minden r\u00e9szfeladat k\u00e9sz" },
	    { "ESCALATION.STATE.ESCALATED", 
		  "Kiterjesztve" },  
	    { "ESCALATION.STATE.INACTIVE", 
		  "Inakt\u00edv" }, 
	    { "ESCALATION.STATE.SUPERFLUOUS", 
		  "Felesleges" }, 
	    { "ESCALATION.STATE.WAITING", 
		  "V\u00e1rakozik" },  
	    { "TASK.HIERARCHY.FOLLOWONTASK", 
		  "Folytat\u00e1s feladat" },
	    { "TASK.HIERARCHY.SUBTASK", 
		  "R\u00e9sz-feladat" }, 
	    { "TASK.HIERARCHY.TOPLEVELTASK", 
		  "Fels\u0151 szint\u0171 feladat" }, 
	    { "TASK.KIND.ADMINISTRATIVE", 
		  "Adminisztr\u00e1tori" }, 
	    { "TASK.KIND.HUMAN", 
		  "Emberi" }, 
	    { "TASK.KIND.ORIGINATING", 
		  "L\u00e9trehoz\u00e1s" }, 
	    { "TASK.KIND.PARTICIPATING", 
		  "R\u00e9szv\u00e9tel" }, 
	    { "TASK.KIND.WPC_STAFF_ACTIVITY", 
		  "Szem\u00e9lyzet tev\u00e9kenys\u00e9g (5.x)" }, 
	    { "TASK.STATE.CLAIMED", 
		  "Felv\u00e9ve" }, 
	    { "TASK.STATE.EXPIRED", 
		  "Lej\u00e1rt" }, 
	    { "TASK.STATE.FAILED", 
		  "Sikertelen" }, 
	    { "TASK.STATE.FINISHED", 
		  "Befejezve" }, 
	    { "TASK.STATE.FORWARDED", 
		  "Tov\u00e1bb\u00edtva" }, 
	    { "TASK.STATE.INACTIVE",
		  "Inakt\u00edv" }, 
	    { "TASK.STATE.READY", 
		  "K\u00e9sz" }, 
	    { "TASK.STATE.RUNNING", 
		  "Fut" }, 
	    { "TASK.STATE.TERMINATED",
		  "Lez\u00e1rva" }, 
	    { "TASKTEMPLATE.KIND.ADMINISTRATIVE", 
		  "Adminisztr\u00e1tori" }, 
	    { "TASKTEMPLATE.KIND.HUMAN", 
		  "Emberi" }, 
	    { "TASKTEMPLATE.KIND.ORIGINATING", 
		  "L\u00e9trehoz\u00e1s" }, 
	    { "TASKTEMPLATE.KIND.PARTICIPATING", 
		  "R\u00e9szv\u00e9tel" }, 
	    { "TASKTEMPLATE.STATE.STARTED", 
		  "Elind\u00edtva" }, 
	    { "TASKTEMPLATE.STATE.STOPPED", 
		  "Le\u00e1ll\u00edtva" }	
      };

}

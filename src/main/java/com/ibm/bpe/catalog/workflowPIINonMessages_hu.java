/*
 * Supplies Hungarian display text for the same activity-state, activity-kind and process-state
 * keys as a ListResourceBundle, chosen by ResourceBundle.getBundle for a Hungarian locale. Lookups
 * go through the inherited methods, which read the static table via getContents. Accented letters
 * are written as Unicode escapes that the Java compiler turns into real characters, so the source
 * stays ASCII. Kind values are translated, except that ACTIVITY.KIND.WHILE and its END key keep
 * the English word.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * PIINonMessage resources for a process or activity 
 *
 */
public class workflowPIINonMessages_hu extends ListResourceBundle
{
  /**
   * Invoked by ListResourceBundle to fill its key map. A key absent from this table falls through
   * to the parent bundle rather than producing an error at this level.
   */
  public Object[][] getContents()  
  { 
    return resources; 
  } 

  /**
   * Message catalog for workflow activity kinds, activity states and
   * process states.
   * 
   */
  private static final Object[][] resources =  
	{
	  // Activity states
	  {
	    "ACTIVITY.STATE.CLAIMED",          "Felv\u00e9ve"
	  },
	  {
	    "ACTIVITY.STATE.EXPIRED",          "Lej\u00e1rt"
	  },
	  {
	    "ACTIVITY.STATE.FAILED",           "Sikertelen"
	  },
	  {
	    "ACTIVITY.STATE.FAILING",          "Hib\u00e1s"
	  },
	  {
	    "ACTIVITY.STATE.FINISHED",         "Befejezve"
	  },
	  {
	    "ACTIVITY.STATE.IN.ERROR",         "Hib\u00e1s"
	  },
      {
        "ACTIVITY.STATE.INACTIVE",         "Inakt\u00edv"
      },
      {
        "ACTIVITY.STATE.READY",            "K\u00e9sz"
      },
	  {
	    "ACTIVITY.STATE.RUNNING",          "Fut"
	  },
	  {
	    "ACTIVITY.STATE.SKIPPED",          "Kihagyva"
	  },
	  {
	    "ACTIVITY.STATE.STOPPED",          "Le\u00e1ll\u00edtva"
	  },
	  {
	    "ACTIVITY.STATE.TERMINATED",       "Lez\u00e1rva"
	  },
	  {
	    "ACTIVITY.STATE.TERMINATING",      "Lez\u00e1r\u00e1s"
	  },
	  {
	    "ACTIVITY.STATE.WAITING",          "V\u00e1rakozik"
	  },	  
	  // Activity kind
	  {
	    "ACTIVITY.KIND.ASSIGN",            "Hozz\u00e1rendel\u00e9s"
	  },
	  {
	    "ACTIVITY.KIND.COMPENSATE",        "Kompenz\u00e1l\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.CUSTOM",            "Egy\u00e9ni"
	  },
	  {
	    "ACTIVITY.KIND.EMPTY",             "\u00dcres"
	  },
	  {
	    "ACTIVITY.KIND.FLOW",              "Folyam"
	  },
	  {
	    "ACTIVITY.KIND.FLOW.END",          "Folyam"
	  },
	  {
	    "ACTIVITY.KIND.INVOKE",            "Megh\u00edv\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.INVOKE.END",        "Megh\u00edv\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.PICK",              "Kezd\u00e9s"
	  },
	  {
	    "ACTIVITY.KIND.PICK.END",          "Felv\u00e9tel"
	  },
	  {
	    "ACTIVITY.KIND.RECEIVE",           "Fogad\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.REPLY",             "V\u00e1lasz"
	  },
	  {
	    "ACTIVITY.KIND.RETHROW",           "\u00dajradob\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.SCOPE",             "Hat\u00f3k\u00f6r"
	  },
	  {
	    "ACTIVITY.KIND.SCOPE.END",         "Hat\u00f3k\u00f6r"
	  },
	  {
	    "ACTIVITY.KIND.SCRIPT",            "Parancsf\u00e1jl"
	  },
	  {
	    "ACTIVITY.KIND.SEQUENCE",          "Sorozat"
	  },
	  {
	    "ACTIVITY.KIND.SEQUENCE.END",      "Sorozat"
	  },
	  {
	    "ACTIVITY.KIND.STAFF",             "Szem\u00e9lyzet"
	  },
	  {
	    "ACTIVITY.KIND.SWITCH",            "V\u00e1lt\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.SWITCH.END",        "V\u00e1lt\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.TERMINATE",         "Lez\u00e1r\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.THROW",             "Dob\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.WAIT",              "V\u00e1rakoz\u00e1s"
	  },
	  {
	    "ACTIVITY.KIND.WHILE",             "While"
	  },
	  {
	    "ACTIVITY.KIND.WHILE.END",         "While"
	  },	  	  
	  // Process states
	  {
	    "PROCESS.STATE.COMPENSATED",       "Kompenz\u00e1lva"
	  },
	  {
	    "PROCESS.STATE.COMPENSATING",      "Kompenz\u00e1l\u00e1s"
	  },
	  {
	    "PROCESS.STATE.COMPENSATION.FAILED","Sikertelen"
	  },
	  {
	    "PROCESS.STATE.FAILED",            "Sikertelen"
	  },
	  {
	    "PROCESS.STATE.FAILING",           "Hib\u00e1s"
	  },
	  {
	    "PROCESS.STATE.FINISHED",          "Befejezve"
	  },
	  {
	    "PROCESS.STATE.IN.ERROR",          "Hib\u00e1s"
	  },	
	  {
	    "PROCESS.STATE.INDOUBT",           "K\u00e9ts\u00e9ges"
	  },
	  {
	    "PROCESS.STATE.READY",             "K\u00e9sz"
	  },
	  {
	    "PROCESS.STATE.RUNNING",           "Fut"
	  },
	  {
	    "PROCESS.STATE.SUSPENDED",         "Felf\u00fcggesztve"
	  },
	  {
	    "PROCESS.STATE.TERMINATED",        "Lez\u00e1rva"
	  },
	  {
	    "PROCESS.STATE.TERMINATING",       "Lez\u00e1r\u00e1s"
	  }	  
	};
}

/*
 * Supplies French-locale display text for workflow activity kinds, activity states, activity stop
 * reasons and process states, keyed by dotted constant names. The class is a ListResourceBundle.
 * ResourceBundle.getBundle picks it when the requested locale matches the _fr class-name suffix,
 * calls getContents once, and answers later getString lookups from a map built from the returned
 * pairs. Activity-kind rows carry English labels, while the state and stop-reason rows carry
 * French text. A key that is missing here is looked up in the parent bundle chain that getBundle
 * attaches.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * The class declares no constructor, so it has the implicit public no-argument one. getBundle
 * creates the bundle through that constructor by reflection, so the class and the constructor must
 * stay public.
 */
public class workflowPIINonMessages_fr extends ListResourceBundle
{
  /**
   * Each inner array is one {key, value} pair: ListResourceBundle reads element 0 as the String
   * key and element 1 as the value, and a null in either slot makes the first lookup throw
   * NullPointerException. Values may repeat across keys. ACTIVITY.KIND.FLOW and
   * ACTIVITY.KIND.FLOW.END both map to "Flow", and PROCESS.STATE.FAILED and
   * PROCESS.STATE.COMPENSATION.FAILED both map to "Echoué". For example,
   * getString("ACTIVITY.STATE.READY") returns "Prêt".
   */
  private static final Object[][] resources =
  { { "ACTIVITY.KIND.ABSTRACT.TASK", "Abstract Task" }, 
    { "ACTIVITY.KIND.ASSIGN", "Assign" }, 
    { "ACTIVITY.KIND.CALL.ACTIVITY", "Call Activity" },
    { "ACTIVITY.KIND.COMPENSATE", "Compensate" }, 
    { "ACTIVITY.KIND.COMPENSATION.END.EVENT", "Compensation End Event" },
    { "ACTIVITY.KIND.COMPENSATION.INTERRUPTING.SUBPROCESS.START.EVENT", "Compensation Interrupting Subprocess Start Event"},
    { "ACTIVITY.KIND.COMPENSATION.THROW.EVENT", "Compensation Intermediate Throw Event"},     
    { "ACTIVITY.KIND.CUSTOM", "Custom" },
    { "ACTIVITY.KIND.EMPTY", "Empty" }, 
    { "ACTIVITY.KIND.ERROR.END.EVENT", "Error End Event" },
    { "ACTIVITY.KIND.ERROR.INTERRUPTING.BOUNDARY.EVENT", "Error Interrupting Boundary Event"},
    { "ACTIVITY.KIND.ERROR.INTERRUPTING.SUBPROCESS.START.EVENT", "Error Interrupting Subprocess Start Event"},
    { "ACTIVITY.KIND.EVENT.BASED.GATEWAY", "Event Based Gateway"}, 
    { "ACTIVITY.KIND.EVENT.SUBPROCESS.ACTIVITY", "Event Subprocess Activity"}, 
    { "ACTIVITY.KIND.FLOW", "Flow" },
    { "ACTIVITY.KIND.FLOW.END", "Flow" }, 
    { "ACTIVITY.KIND.FOR.EACH.PARALLEL", "ForEach" },
    { "ACTIVITY.KIND.FOR.EACH.PARALLEL.END", "ForEach" }, 
    { "ACTIVITY.KIND.FOR.EACH.SERIAL", "ForEach" },
    { "ACTIVITY.KIND.FOR.EACH.SERIAL.END", "ForEach" }, 
    { "ACTIVITY.KIND.INVOKE", "Invoke" },
    { "ACTIVITY.KIND.INVOKE.END", "Invoke" }, 
    { "ACTIVITY.KIND.IOR.GATEWAY", "Inclusive Gateway"},
    { "ACTIVITY.KIND.MESSAGE.CATCH.EVENT", "Message Intermeditate Catch Event"},              
    { "ACTIVITY.KIND.MESSAGE.END.EVENT", "Message End Event"}, 
    { "ACTIVITY.KIND.MESSAGE.NONINTERRUPTING.SUBPROCESS.START.EVENT", "Message Non-interrupting Subprocess Start Event"},
    { "ACTIVITY.KIND.MESSAGE.START.EVENT", "Message Start Event"},              
    { "ACTIVITY.KIND.MESSAGE.THROW.EVENT", "Message Intermediate Throw Event"},
    { "ACTIVITY.KIND.NONE.END.EVENT", "None End Event"},
    { "ACTIVITY.KIND.NONE.START.EVENT", "None Start Event"},     
    { "ACTIVITY.KIND.PARALLEL.GATEWAY", "Parallel Gateway"}, 
    { "ACTIVITY.KIND.PICK", "Pick" },
    { "ACTIVITY.KIND.PICK.END", "Pick" }, 
    { "ACTIVITY.KIND.RECEIVE", "Receive" },
    { "ACTIVITY.KIND.RECEIVE.TASK", "Receive Task" }, 
    { "ACTIVITY.KIND.REPEAT.UNTIL", "RepeatUntil" },
    { "ACTIVITY.KIND.REPEAT.UNTIL.END", "RepeatUntil" }, 
    { "ACTIVITY.KIND.REPLY", "Reply" },
    { "ACTIVITY.KIND.RETHROW", "Rethrow" }, 
    { "ACTIVITY.KIND.SCOPE", "Scope" },
    { "ACTIVITY.KIND.SCOPE.END", "Scope" }, 
    { "ACTIVITY.KIND.SCRIPT", "Script" },
    { "ACTIVITY.KIND.SCRIPT.TASK", "Script Task" },
    { "ACTIVITY.KIND.SEND.TASK", "Send Task" },
    { "ACTIVITY.KIND.SEQUENCE", "Sequence" },
    { "ACTIVITY.KIND.SEQUENCE.END", "Sequence" },
    { "ACTIVITY.KIND.SERVICE.TASK", "Service Task" },
    { "ACTIVITY.KIND.STAFF", "Staff" },
    { "ACTIVITY.KIND.SUBPROCESS.ACTIVITY", "Subprocess Activity" },
    { "ACTIVITY.KIND.SWITCH", "Switch" }, 
    { "ACTIVITY.KIND.SWITCH.END", "Switch" },
    { "ACTIVITY.KIND.TERMINATE", "Terminate"},
    { "ACTIVITY.KIND.TERMINATE.END.EVENT", "Terminate End Event"},              
    { "ACTIVITY.KIND.THROW", "Throw" }, 
    { "ACTIVITY.KIND.TIMER.CATCH.EVENT", "Timer Intermeditate Catch Event"},
    { "ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT", "Timer Interrupting Boundary Event"},
    { "ACTIVITY.KIND.TIMER.NONINTERRUPTING.SUBPROCESS.START.EVENT", "Timer Non-interrupting Subprocess Start Event"},
    { "ACTIVITY.KIND.USER.TASK", "User Task" },
    { "ACTIVITY.KIND.WAIT", "Wait" },
    { "ACTIVITY.KIND.WHILE", "While" },
    { "ACTIVITY.KIND.WHILE.END", "While" },
    { "ACTIVITY.KIND.XOR.GATEWAY", "Exclusive Gateway"}, 
        
    { "ACTIVITY.STATE.CLAIMED", "Réclamé" },
    { "ACTIVITY.STATE.EXPIRED", "Expiré" }, 
    { "ACTIVITY.STATE.FAILED", "Echoué" }, 
    { "ACTIVITY.STATE.FAILING", "Echoué en cours" },
    { "ACTIVITY.STATE.FINISHED", "Fini" }, 
    { "ACTIVITY.STATE.IN.ERROR", "Erreur" },
    { "ACTIVITY.STATE.INACTIVE", "Inactif" }, 
    { "ACTIVITY.STATE.READY", "Prêt" },
    { "ACTIVITY.STATE.RUNNING", "En cours d'exécution" }, 
    { "ACTIVITY.STATE.SKIPPED", "Ignoré" },
    { "ACTIVITY.STATE.STOPPED", "Arrêté" },
    { "ACTIVITY.STATE.TERMINATED", "Clos" }, 
    { "ACTIVITY.STATE.TERMINATING", "Clôture en cours" },
    { "ACTIVITY.STATE.WAITING", "En attente" }, 
        
    { "ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "L'activation a échoué" },
    { "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "La navigation de suivi a échoué" }, 
    { "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "L'implémentation a échoué" },
    { "ACTIVITY.STOP.REASON.UNSPECIFIED", "Non spécifié" }, 
        
    { "PROCESS.STATE.COMPENSATED", "Compensé" }, 
    { "PROCESS.STATE.COMPENSATING", "Compensation en cours" },
    { "PROCESS.STATE.COMPENSATION.FAILED", "Echoué" }, 
    { "PROCESS.STATE.FAILED", "Echoué" }, 
    { "PROCESS.STATE.FAILING", "Echoué en cours" },
    { "PROCESS.STATE.FINISHED", "Fini" }, 
    { "PROCESS.STATE.IN.ERROR", "Erreur" },
    { "PROCESS.STATE.INDOUBT", "En attente de validation" }, 
    { "PROCESS.STATE.READY", "Prêt" },
    { "PROCESS.STATE.RUNNING", "En cours d'exécution" }, 
    { "PROCESS.STATE.SUSPENDED", "Mis en suspens" },
    { "PROCESS.STATE.TERMINATED", "Clos" }, 
    { "PROCESS.STATE.TERMINATING", "Clôture en cours" }
  };

  /**
   * ListResourceBundle calls this the first time any key is requested and copies the pairs into
   * its own lookup map at that point. Row order therefore does not change which value a key
   * returns, unless a key is listed twice, in which case the later row wins.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every call hands back the same
    // rows.
    return resources;
  }

}

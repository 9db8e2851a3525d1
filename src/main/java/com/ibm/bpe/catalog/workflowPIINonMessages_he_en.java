/*
 * Supplies display text under the he_en class-name suffix for four key families: activity kinds,
 * activity states, activity stop reasons and process states. As a ListResourceBundle, it is
 * located by ResourceBundle.getBundle through that suffix. getBundle calls getContents once and
 * answers getString lookups from a map built from the returned pairs. Activity-kind rows hold
 * plain English labels, while every state and stop-reason value is written entirely as Java
 * Unicode escapes. Keys absent here fall through to the parent bundle chain that getBundle sets
 * up.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * The class stays public and relies on the implicit public no-argument constructor, because
 * getBundle creates the bundle by reflection.
 */
public class workflowPIINonMessages_he_en extends ListResourceBundle
{
  /**
   * Rows are {key, value} pairs that ListResourceBundle reads as the String key at index 0 and the
   * value at index 1; a null in either slot makes the first lookup throw NullPointerException.
   * Java resolves Unicode escapes when it reads the source, so each value already holds the final
   * characters, and getString returns them without further decoding; to edit a value, replace its
   * escape sequence as a whole. Identical sequences are reused across keys: ACTIVITY.STATE.FAILED,
   * PROCESS.STATE.FAILED and PROCESS.STATE.COMPENSATION.FAILED share one value, as do the two
   * TERMINATING keys.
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
   
    { "ACTIVITY.STATE.CLAIMED", "\u00AD\u00B8\u00FD\u00DE" },
    { "ACTIVITY.STATE.EXPIRED", "\u00F5\u00B7\u00D5\u00B8\u00BE \u00B6\u00D4" }, 
    { "ACTIVITY.STATE.FAILED", "\u00AD\u00D9\u00A8\u00FD" }, 
    { "ACTIVITY.STATE.FAILING", "\u00D9\u00D5\u00A8\u00FD" },
    { "ACTIVITY.STATE.FINISHED", "\u00F5\u00B1\u00B7\u00DA\u00DA\u00DD" }, 
    { "ACTIVITY.STATE.IN.ERROR", "\u00A8\u00D4\u00DA\u00D3\u00F5" },
    { "ACTIVITY.STATE.INACTIVE", "\u00FD\u00D3 \u00B6\u2017\u00DA\u00FD\u00F5" }, 
    { "ACTIVITY.STATE.READY", "\u00AF\u00D5\u00D9\u00B4" },
    { "ACTIVITY.STATE.RUNNING", "\u00DF\u00DF\u00DA\u00F7\u00D5\u2017" }, 
    { "ACTIVITY.STATE.SKIPPED", "\u00DF\u00D5\u00F7\u2017 \u00D2\u00DA\u00FD\u00D5\u00D4" },
    { "ACTIVITY.STATE.STOPPED", "\u00AD\u2017\u00F7\u00B0" },
    { "ACTIVITY.STATE.TERMINATED", "\u00F5\u00D5\u00B6\u00B1\u00B8" }, 
    { "ACTIVITY.STATE.TERMINATING", "\u00DF\u00B7\u00F5\u00FD\u00DA\u00DB \u00F5\u00B6\u00B1\u00B8\u00F5" },
    { "ACTIVITY.STATE.WAITING", "\u00AF\u00AF\u00B7\u00DA\u00B4" }, 
   
    { "ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "\u00F5\u00F5\u00B6\u2017\u00FD\u00F5 \u00AD\u00D9\u00A8\u00FD\u00F5" },
    { "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "\u00AD\u00DA\u00D5\u00D5\u00DE \u00F5\u00AF\u2017\u00B8\u00DF \u00AD\u00D9\u00A8\u00FD"  }, 
    { "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "\u00F5\u00AF\u00DA\u00AF\u00D5\u00A8 \u00AD\u00D9\u00A8\u00FD" },
    { "ACTIVITY.STOP.REASON.UNSPECIFIED", "\u00FD\u00D3 \u00F7\u00D5\u00DA\u00B4" }, 
   
    { "PROCESS.STATE.COMPENSATED", "\u00DF\u00D5\u00F7\u2017 \u00B6\u00DA\u00F7\u00D5\u00DA" }, 
    { "PROCESS.STATE.COMPENSATING", "\u00DF\u00B7\u00F5\u00FD\u00DA\u00DB \u00B6\u00DA\u00F7\u00D5\u00DA" },
    { "PROCESS.STATE.COMPENSATION.FAILED", "\u00AD\u00D9\u00A8\u00FD" }, 
    { "PROCESS.STATE.FAILED", "\u00AD\u00D9\u00A8\u00FD" }, 
    { "PROCESS.STATE.FAILING", "\u00D9\u00D5\u00A8\u00FD" },
    { "PROCESS.STATE.FINISHED", "\u00F5\u00B1\u00B7\u00DA\u00DA\u00DD" }, 
    { "PROCESS.STATE.IN.ERROR", "\u00A8\u00D4\u00DA\u00D3\u00F5" },
    { "PROCESS.STATE.INDOUBT", "\u00DF\u00B1\u00B6\u00B8" }, 
    { "PROCESS.STATE.READY", "\u00AF\u00D5\u00D9\u00B4" },
    { "PROCESS.STATE.RUNNING", "\u00DF\u00DF\u00DA\u00F7\u00D5\u2017" }, 
    { "PROCESS.STATE.SUSPENDED", "\u00F5\u00D5\u00A8\u2017\u00F5" },
    { "PROCESS.STATE.TERMINATED", "\u00F5\u00D5\u00B6\u00B1\u00B8" }, 
    { "PROCESS.STATE.TERMINATING", "\u00DF\u00B7\u00F5\u00FD\u00DA\u00DB \u00F5\u00B6\u00B1\u00B8\u00F5" }
  };

  /**
   * ListResourceBundle calls this once, inside its synchronized lookup loading, the first time a
   * key is requested, and copies the pairs into a map. If a key were listed twice, it would
   * resolve to the later row.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so each call returns the same rows;
    // lookups after the first are served from the copied map, not from this array.
    return resources;
  }

}

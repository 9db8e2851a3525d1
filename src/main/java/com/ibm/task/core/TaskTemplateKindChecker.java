/*
 * Decides whether a task template's integer kind, and for some actions its inline and ad-hoc
 * flags, allows a given template action. isValidKind is the public entry point: it checks its
 * arguments, dispatches on the action to a helper for that group of actions, and traces why a kind
 * was rejected. The helpers only read the template and keep no state, so calls can come in any
 * order.
 */
package com.ibm.task.core;

import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.util.TraceLog;

/**
 * 
 * This class serves to decide if the kind of a Task will be suitable for a special operation.
 * 
 * 
 */
public class TaskTemplateKindChecker {

  /** copyright statement */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  /**
   * check if the kind of the given task template is valid for the given action.
   * 
   * @param parTaskTemplate
   *          the task template to check
   * @param parAction
   *          the action to check with given task template
   * @return true if the kind of the task template is valid for the action
   */
  public static boolean isValidKind(TaskTemplate parTaskTemplate, final ETaskTemplateAction parAction) {
    // The asserts run only when an argument is null, so the usual path skips both checks.
    if (parTaskTemplate == null || parAction == null) {
      Assert.precondition(parTaskTemplate != null, "taskTemplate is null.");
      Assert.precondition(parAction != null, "action is null");
    }

    // The entry trace reads the template name, so it relies on the template being non-null past
    // the preconditions.
    if (TraceLog.isTracing) {
      TraceLog.entry(parTaskTemplate.getName(), parAction);
    }

    // Starts as false, so an action that reaches the default branch returns false if the assertion
    // does not stop the call.
    boolean isKindValid = false;

    switch (parAction) {
    case COMPLETEWITHNEWFOLLOWONTASK:
      isKindValid = isKindValidForCompleteWithFollowOnTask(parTaskTemplate);
      break;

    case CREATEANDCALLTASK:
      isKindValid = isKindValidForCreateAndCallTask(parTaskTemplate);
      break;

    case CREATEANDSTARTTASKASSUBTASK:
      isKindValid = isKindValidForCreateAndStartTaskAsSubTask(parTaskTemplate);
      break;

    // The three message actions share one rule: any kind except 106 is accepted.
    case CREATEINPUTMESSAGE:
      // FALL-THROUGH
    case CREATEOUTPUTMESSAGE:
      // FALL-THROUGH
    case CREATEFAULTMESSAGE:
      isKindValid = isKindValidForCreateXXXMessage(parTaskTemplate);
      break;

    case CREATETASK:
      // FALL-THROUGH
    case CREATEANDSTARTTASK:
      isKindValid = isKindValidForCreateTask(parTaskTemplate);
      break;

    case DELETETEMPLATE:
      isKindValid = isKindValidForDeleteTemplate(parTaskTemplate);
      break;

    case STARTTEMPLATE:
      // FALL-THROUGH
    case STOPTEMPLATE:
      isKindValid = isKindValidForStartStopTemplate(parTaskTemplate);
      break;

    case GETFAULTNAMES:
      isKindValid = isKindValidForGetFaultNames(parTaskTemplate);
      break;

    // These read-only actions are allowed for every kind, and the template is not inspected.
    case GETCUSTOMPROPERTY:
      // FALL-THROUGH
    case GETDOCUMENTATION:
      // FALL-THROUGH
    case GETROLEINFO:
      // FALL-THROUGH
    case GETTEMPLATE:
      // FALL-THROUGH
    case GETUISETTINGS:
      isKindValid = true;
      break;

    // Reached only for enum constants not listed above.
    default:
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid action " + parAction);
      }
      Assert.assertion(false, "Invalid action " + parAction);
      break;
    }

    if (TraceLog.isTracing) {
      // The inline and ad-hoc flags are traced as well because several helpers reject a template
      // on those flags and not on its kind alone.
      if (isKindValid == false) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task Template kind '" + parTaskTemplate.getKindAsString()
            + "' is not valid for action '" + parAction + "'!!");
        TraceLog.trace(TraceLogger.LEVEL_FINER, "inline = " + parTaskTemplate.getIsInline() + " - ad-hoc = "
            + parTaskTemplate.getIsAdHoc());
      }
      TraceLog.exit();
    }

    return isKindValid;
  }

  private static boolean isKindValidForCompleteWithFollowOnTask(final TaskTemplate parTaskTemplate) {
    // Only kinds 101 and 103 pass; the inline and ad-hoc flags are ignored.
    final int curTaskKind = parTaskTemplate.getKind();
    boolean isKindValid = false;

    switch (curTaskKind) {
    case 101:
      // FALL-THROUGH
    case 103:
      isKindValid = true;
      break;

    default:
      break;
    }
    return isKindValid;
  }

  private static boolean isKindValidForCreateAndCallTask(final TaskTemplate parTaskTemplate) {
    // Kind 103 is the only accepted kind.
    final int curTaskKind = parTaskTemplate.getKind();
    boolean isKindValid = false;

    switch (curTaskKind) {
    case 103:
      isKindValid = true;
      break;

    default:
      break;
    }
    return isKindValid;
  }

  /**
   * checks whether the kind of the task template allows creating and starting a sub-task;
   * inline task templates are not allowed.
   * @param parTaskTemplate the task template
   * @return kind valid
   */
  static boolean isKindValidForCreateAndStartTaskAsSubTask(final TaskTemplate parTaskTemplate) {

    boolean isKindValid = false;

    switch (parTaskTemplate.getKind()) {
    case 101:
      // FALL-THROUGH
    case 103:
      // For kind 101 or 103, an inline template is rejected; for example, kind 103 with inline
      // true returns false, while a non-inline one returns true. The break inside the if leaves
      // the switch.
      if (parTaskTemplate.getIsInline()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Inline task templates may not be used for sub-tasks");
        }
        isKindValid = false;
        break;
      }
      isKindValid = true;
      break;

    default:
      break;
    }
    return isKindValid;
  }

  private static boolean isKindValidForCreateXXXMessage(final TaskTemplate parTaskTemplate) {
    // Works by exclusion, so any kind other than 106 is accepted, including values no other helper
    // lists.
    if (parTaskTemplate.getKind() == 106) {
      return false;
    }
    return true;
  }

  private static boolean isKindValidForCreateTask(final TaskTemplate parTaskTemplate) {
    final int curTaskKind = parTaskTemplate.getKind();
    boolean isKindValid = false;

    switch (curTaskKind) {
    case 101:
      // FALL-THROUGH
    case 105:
      // FALL-THROUGH
    case 106:
      // Kinds 101, 105 and 106 also need a non-inline template, while kind 103 passes either way;
      // for example, an inline kind 106 gives false and an inline kind 103 gives true.
      if (parTaskTemplate.getIsInline() == false) {
        isKindValid = true;
      }
      break;
    case 103:
      isKindValid = true;
      break;

    default:
      break;
    }
    return isKindValid;
  }

  private static boolean isKindValidForDeleteTemplate(final TaskTemplate parTaskTemplate) {
    final int curTaskKind = parTaskTemplate.getKind();
    boolean isKindValid = false;

    switch (curTaskKind) {
    case 101:
      // FALL-THROUGH
    case 103:
      // FALL-THROUGH
    case 105:
      // Both conditions must hold: a non-inline kind 101 template that is not ad-hoc still returns
      // false.
      if (parTaskTemplate.getIsInline() == false && parTaskTemplate.getIsAdHoc() == true) {
        isKindValid = true;
      }
      break;

    default:
      break;
    }
    return isKindValid;
  }

  private static boolean isKindValidForStartStopTemplate(final TaskTemplate parTaskTemplate) {
    // Uses the same rule as template deletion: kind 101, 103 or 105, not inline and ad-hoc.
    final int curTaskKind = parTaskTemplate.getKind();
    boolean isKindValid = false;

    switch (curTaskKind) {
    case 101:
      // FALL-THROUGH
    case 103:
      // FALL-THROUGH
    case 105:
      if (parTaskTemplate.getIsInline() == false && parTaskTemplate.getIsAdHoc() == true) {
        isKindValid = true;
      }
      break;

    default:
      break;
    }
    return isKindValid;
  }

  private static boolean isKindValidForGetFaultNames(final TaskTemplate parTaskTemplate) {
    // Uses the same exclusion as message creation: every kind except 106 is accepted.
    if (parTaskTemplate.getKind() == 106) {
      return false;
    }
    return true;
  }

}

package com.ibm.task.core;

import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.util.TraceLog;

/**
 * Decides if the state of a task template is suitable for a special operation.
 * 
 * <pre>
 * 
 *  Rules:  
 *          1. only stopped templates can be started or deleted
 *          2. only started templates can be stopped
 *          3. tasks and messages can only be created from started templates
 * </pre>
 */
public class TaskTemplateStateManager {

  /** copyright statement */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * check if the state of the given task template is valid for the given action.
   * 
   * @param parTaskTemplate
   *          the task template to check
   * @param parAction
   *          the action to check with given task template
   * @return true if the state of the task template is valid for the action
   */
  protected static boolean isValidState(final TaskTemplate parTaskTemplate, final int parAction)
      throws InvalidApplicationStateException {

    // The template must not be null; the trace entry below reads its name.
    Assert.precondition(parTaskTemplate != null, "task template is null.");

    if (TraceLog.isTracing) {
      TraceLog.entry(parTaskTemplate.getName());
    }

    boolean isStateValid;

    // The actions are plain int codes. Each case group maps its codes to one state rule.
    switch (parAction) {
    case 10001:
      // FALL-THROUGH
    case 10002:
      // FALL-THROUGH
    case 10007:
      // FALL-THROUGH
    case 10009:
      // FALL-THROUGH
    case 10012:
      // FALL-THROUGH
    case 10019:
      // These actions do not depend on the template state, so any state is accepted.
      isStateValid = true;
      break;

    case 10003:
      // FALL-THROUGH
    case 10004:
      // FALL-THROUGH
    case 10005:
      // FALL-THROUGH
    case 10006:
      // FALL-THROUGH
    case 10014:
      // Besides the state check, this can throw InvalidApplicationStateException when the
      // template's application is not active.
      isStateValid = isStateValidForCreateTask(parTaskTemplate);
      break;

    case 10011:
      isStateValid = isStateValidForDeleteTemplate(parTaskTemplate);
      break;

    case 10013:
      // FALL_THROUGH
    case 10017:
      // FALL_THROUGH
    case 10018:
      isStateValid = isStateValidForCreateMessage(parTaskTemplate);
      break;

    case 10015:
      isStateValid = isStateValidForStartTemplate(parTaskTemplate);
      break;

    case 10016:
      isStateValid = isStateValidForStopTemplate(parTaskTemplate);
      break;

    // Reached only by an unlisted code; the assertion reports it, and if it returns, the result is
    // false.
    default:
      final String curExcptText = "Invalid action " + String.valueOf(parAction);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, curExcptText);
      }
      Assert.assertion(false, "InvalidBranchError: " + curExcptText);
      isStateValid = false;
      break;
    }

    if (TraceLog.isTracing) {
      if (!isStateValid) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task Template state '" + parTaskTemplate.getStateAsString()
            + "' is not valid for action '" + String.valueOf(parAction) + "'!!");
        TraceLog.trace(TraceLogger.LEVEL_FINER, "inline = " + parTaskTemplate.getIsInline() + " - ad-hoc = "
            + parTaskTemplate.getIsAdHoc());
      }
      TraceLog.exit();
    }

    return isStateValid;
  }

  /**
   * valid for state started; also checks if the application is active
   * 
   * @param parTaskTemplate
   *          the task template
   * @return true if state is started, otherwise false
   */
  private static boolean isStateValidForCreateTask(final TaskTemplate parTaskTemplate)
      throws InvalidApplicationStateException {
    
    // check if the application will be active
    if ((parTaskTemplate.getApplicationName() != null)
        && (ApplicationClassLoaders.contains(parTaskTemplate.getApplicationName()) == false)) {
      // application isn't active
      throw new InvalidApplicationStateException(null);
    }

    // State 1 is treated as started, following the rules in the class comment.
    if (parTaskTemplate.getState() == 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * valid for state started
   * 
   * @param parTaskTemplate
   *          the task template
   * @return true if state is started, otherwise false
   */
  private static boolean isStateValidForCreateMessage(final TaskTemplate parTaskTemplate) {
    if (parTaskTemplate.getState() == 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * valid for state stopped
   * 
   * @param parTaskTemplate
   *          the task template
   * @return true if state is valid, otherwise false
   */
  private static boolean isStateValidForDeleteTemplate(final TaskTemplate parTaskTemplate) {
    final int curTaskState = parTaskTemplate.getState();
    boolean isStateValid = false;

    switch (curTaskState) {
    // State 2 is treated as stopped; only a stopped template may be deleted.
    case 2:
      isStateValid = true;
      break;

    default:
      break;
    }
    return isStateValid;
  }

  /**
   * valid for state stopped
   * 
   * @param parTaskTemplate
   *          the task template
   * @return true if state is valid, otherwise false
   */
  private static boolean isStateValidForStartTemplate(final TaskTemplate parTaskTemplate) {
    final int curTaskState = parTaskTemplate.getState();
    boolean isStateValid = false;

    switch (curTaskState) {
    // Only a stopped template (state 2) can be started.
    case 2:
      isStateValid = true;
      break;

    default:
      break;
    }
    return isStateValid;
  }

  /**
   * valid for state started
   * 
   * @param parTaskTemplate
   *          the task template
   * @return true if state is valid, otherwise false
   */
  private static boolean isStateValidForStopTemplate(final TaskTemplate parTaskTemplate) {
    final int curTaskState = parTaskTemplate.getState();
    boolean isStateValid = false;

    switch (curTaskState) {
    // Only a started template (state 1) can be stopped.
    case 1:
      isStateValid = true;
      break;

    default:
      break;
    }
    return isStateValid;
  }

  /**
   * starts the given task template
   * 
   * @param parTaskTemplate
   *          the task template
   * @param parCallContext
   *          the CallContext
   */
  public static void startTemplate(final TaskTemplate parTaskTemplate, final CallContext parCallContext) {

    Assert.precondition(parTaskTemplate != null, "task template is null.");
    Assert.precondition(parCallContext != null, "CallContext is null.");

    if (TraceLog.isTracing) {
      TraceLog.entry(parTaskTemplate.getName());
    }

    // Starting a template that is already started does nothing, so repeated calls are harmless.
    if (parTaskTemplate.getState() != 1) {

      // templates not yet started are started
      final Tom curTom = parCallContext.getTom();
      // The template is identified by name, namespace and valid-from date.
      curTom.startTaskTemplate(parTaskTemplate.getName(), parTaskTemplate.getNamespace(), parTaskTemplate
          .getValidFrom());
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("task template started.");
    }
  }

  /**
   * stops the given task template
   * 
   * @param parTaskTemplate
   *          the task template to stop
   * @param parCallContext
   *          the CallContext
   */
  public static void stopTemplate(final TaskTemplate parTaskTemplate, final CallContext parCallContext) {

    Assert.precondition(parTaskTemplate != null, "task template is null.");
    Assert.precondition(parCallContext != null, "CallContext is null.");

    if (TraceLog.isTracing) {
      TraceLog.entry(parTaskTemplate.getName());
    }

    // Stopping a template that is already stopped does nothing; otherwise it is stopped by name,
    // namespace and valid-from date.
    if (parTaskTemplate.getState() != 2) {

      final Tom curTom = parCallContext.getTom();
      curTom.stopTaskTemplate(parTaskTemplate.getName(), parTaskTemplate.getNamespace(), parTaskTemplate
          .getValidFrom());
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("task template stopped.");
    }
  }

}

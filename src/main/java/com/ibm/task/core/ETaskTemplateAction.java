package com.ibm.task.core;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * This enumeration specifies the allowed actions for task templates.
 * 
 * <UL>
 * <LI>GETCUSTOMPROPERTY defines whether custom properties of a task template may
 * be read</LI>
 * <LI>GETUISETTINGS defines whether UI settings of a task template may be read</LI>
 * <LI>GETROLEINFO defines whether role info of a task template may be read</LI>
 * <LI>DELETETEMPLATE defines whether the TaskTemplate may be deleted</LI>
 * </UL>
 */
public enum ETaskTemplateAction {

  // IMPORTANT NOTE: Do NOT change the order of the enums below.

  /**
   * gives permission to read task template custom property
   */
  GETCUSTOMPROPERTY(10001),

  /**
   * gives permission to read task template UI settings
   */
  GETUISETTINGS(10002),

  /**
   * gives permission to create task from a template
   */
  CREATETASK(10003),

  /**
   * gives permission to create and start task from a template
   */
  CREATEANDSTARTTASK(10004),

  /**
   * gives permission to create a task from a template and use it to replace an
   * existing task on which the caller has the logical ownership
   */
  COMPLETEWITHNEWFOLLOWONTASK(10005),

  /**
   * gives permission to create and start task from a template as a subtask
   * depending on a running parent task from a template
   */
  CREATEANDSTARTTASKASSUBTASK(10006),

  /**
   * gives permission to read task template's role information
   */
  GETROLEINFO(10007),

  /**
   * gives permission to read the task template documentation
   */
  GETDOCUMENTATION(10009),

  /**
   * gives permission to delete task template
   */
  DELETETEMPLATE(10011),

  /**
   * gives permission to read the basic information of a task template
   */
  GETTEMPLATE(10012),

  /**
   * gives permission to create the input message for creating a task from a
   * template
   */
  CREATEINPUTMESSAGE(10013),

  /**
   * gives permission to create and call a task from a template as a synchronous
   * request
   */
  CREATEANDCALLTASK(10014),

  /**
   * gives permission to start task template
   */
  STARTTEMPLATE(10015),

  /**
   * gives permission to stop task template
   */
  STOPTEMPLATE(10016),

  /**
   * gives permission to create the output message of a task instance
   */
  CREATEOUTPUTMESSAGE(10017),

  /**
   * gives permission to create a fault message of a task template
   */
  CREATEFAULTMESSAGE(10018),

  /**
   * gives permission to get the fault names of a task template
   */
  GETFAULTNAMES(10019);

  /* The copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";

  /**
   * generated serial version uid
   */
  private static final long serialVersionUID = 1L;

  /** Caches the value of this ETaskTemplateAction */
  private int _value;

  /**
   * Creates a new value object.
   * 
   * No Javadoc necessary for private constructors.
   */
  ETaskTemplateAction(int value) {
    // Caches the value of this ETaskTemplateAction
    _value = value;

  }

  /**
   * Returns the integer value.
   */
  public int getTaskTemplateActionsValue() {
    return _value;
  }

  /**
   * Returns the ETaskTemplateAction object for the given integer value.
   * 
   * @param value
   *          task template action
   * @return task template action
   */
  public static ETaskTemplateAction valueOf(int value) {
    // Stays null when the value is unknown, so a caller can get null back if the assertion below
    // does not end the call.
    ETaskTemplateAction result = null;

    // The cases must match the constructor arguments above. The numbers have gaps (10008 and 10010
    // are not used), so an int cannot be turned into an ordinal.
    switch (value) {
    case 10001:
      result = GETCUSTOMPROPERTY;
      break;
    case 10002:
      result = GETUISETTINGS;
      break;
    case 10003:
      result = CREATETASK;
      break;
    case 10004:
      result = CREATEANDSTARTTASK;
      break;
    case 10005:
      result = COMPLETEWITHNEWFOLLOWONTASK;
      break;
    case 10006:
      result = CREATEANDSTARTTASKASSUBTASK;
      break;
    case 10007:
      result = GETROLEINFO;
      break;
    case 10009:
      result = GETDOCUMENTATION;
      break;
    case 10011:
      result = DELETETEMPLATE;
      break;
    case 10012:
      result = GETTEMPLATE;
      break;
    case 10013:
      result = CREATEINPUTMESSAGE;
      break;
    case 10014:
      result = CREATEANDCALLTASK;
      break;
    case 10015:
      result = STARTTEMPLATE;
      break;
    case 10016:
      result = STOPTEMPLATE;
      break;
    case 10017:
      result = CREATEOUTPUTMESSAGE;
      break;
    case 10018:
      result = CREATEFAULTMESSAGE;
      break;
    case 10019:
      result = GETFAULTNAMES;
      break;
    default:
      // The message gives the raw number so an unmapped code can be traced back to its source.
      Assert.assertion(false, "TaskTemplateAction '" + Integer.toString(value) + "' is unknown");
    }

    // Each known code maps to exactly one constant, so valueOf(x.getTaskTemplateActionsValue())
    // returns x for every constant.
    return result;
  }

  /**
   * Converts the given array of integers into a collection of
   * ETaskTemplateAction.
   * 
   * @param actions
   *          The array of integer for actions
   * @return The according collection of ETaskTemplateActions
   */
  public static Collection<ETaskTemplateAction> convertFromActions(int[] actions) {
    // A null array is rejected on purpose; callers pass an empty array to mean "no actions". If
    // the precondition does not stop the call, the loop below fails on null.
    if (actions == null) {
      Assert.precondition(false, "actions is null => use empty instead");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(actions));
    }
    // A TreeSet of enum constants is ordered by declaration order, which is why the constants must
    // not be reordered. Duplicate codes collapse, so {10002, 10001, 10002} gives
    // [GETCUSTOMPROPERTY, GETUISETTINGS].
    Collection<ETaskTemplateAction> taskTemplateActions = new TreeSet<ETaskTemplateAction>();
    for (int action : actions) {
      // An unknown code goes through valueOf, so the assertion fires there. If valueOf returns
      // null, TreeSet.add rejects it.
      taskTemplateActions.add(valueOf(action));
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(taskTemplateActions);
    }
    return taskTemplateActions;
  }

  /**
   * Converts the given set of ETaskTemplateAction into an array of integers.
   * 
   * @param taskTemplateActions
   *          The set of ETaskTemplateAction for actions
   * @return The according sorted array of actions
   */
  public static int[] convertToActions(Set<ETaskTemplateAction> taskTemplateActions) {
    // Unlike convertFromActions, there is no empty-input convention here; an empty set simply
    // gives an empty array.
    if (taskTemplateActions == null) {
      Assert.precondition(false, "taskTemplateActions is null");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(taskTemplateActions);
    }
    // The array is sized from the set, so it holds one slot per distinct action and no duplicates.
    int actions[] = new int[taskTemplateActions.size()];
    int pos = 0;
    for (ETaskTemplateAction action : taskTemplateActions) {
      actions[pos++] = action.getTaskTemplateActionsValue();
    }
    // Sorting makes the result independent of the set's iteration order, for example a HashSet of
    // {GETROLEINFO, CREATETASK} always gives [10003, 10007].
    Arrays.sort(actions);
    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(actions));
    }
    return actions;
  }
}

package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * <p>
 * Enumeration of the actions a requesting user can perform on a task template.
 * </p>
 */
public enum ETaskTemplateAction {
  /**
   * Codes run from 10001 to 10019 with 10008 and 10010 unused; each code must also appear in
   * valueOf(int), or converting it back fails.
   */
  GETCUSTOMPROPERTY              (10001),

  GETUISETTINGS                  (10002),

  CREATETASK                     (10003),

  CREATEANDSTARTTASK             (10004),

  COMPLETEWITHNEWFOLLOWONTASK    (10005),

  CREATEANDSTARTTASKASSUBTASK    (10006),

  GETROLEINFO                    (10007),

  GETDOCUMENTATION               (10009),

  DELETETEMPLATE                 (10011),

  GETTEMPLATE                    (10012),

  CREATEINPUTMESSAGE             (10013),

  CREATEANDCALLTASK              (10014),
  
  STARTTEMPLATE                  (10015),
  
  STOPTEMPLATE                   (10016),
  
  CREATEOUTPUTMESSAGE            (10017),
  
  CREATEFAULTMESSAGE             (10018),

  GETFAULTNAMES                  (10019);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
  private static final long  serialVersionUID = 1L;

  private int _value;

  private ETaskTemplateAction(final int intValue) {
    _value = intValue;
  }

  /**
   * Gets the int value of a task template action.
   * 
   * @return actions value.
   */
  public int getTaskTemplateActionsValue() {
    return _value;
  }

  /**
   * Converts the int value from a task template action into its matching enumeration value.
   * 
   * @param value
   *          int value of task template acton.
   * @return {@link ETaskTemplateAction task template action enumeration value} matching the given int value.
   */
  public static ETaskTemplateAction valueOf(final int value) {
    ETaskTemplateAction taskTemplateAction = null;
    // Every enum constant needs a matching case here, otherwise a value produced by
    // convertToActions cannot be read back.
    switch (value) {
      case 10001:
        taskTemplateAction = ETaskTemplateAction.GETCUSTOMPROPERTY;
        break;

      case 10002:
        taskTemplateAction = ETaskTemplateAction.GETUISETTINGS;
        break;

      case 10003:
        taskTemplateAction = ETaskTemplateAction.CREATETASK;
        break;

      case 10004:
        taskTemplateAction = ETaskTemplateAction.CREATEANDSTARTTASK;
        break;

      case 10005:
        taskTemplateAction = ETaskTemplateAction.COMPLETEWITHNEWFOLLOWONTASK;
        break;

      case 10006:
        taskTemplateAction = ETaskTemplateAction.CREATEANDSTARTTASKASSUBTASK;
        break;

      case 10007:
        taskTemplateAction = ETaskTemplateAction.GETROLEINFO;
        break;

      case 10009:
        taskTemplateAction = ETaskTemplateAction.GETDOCUMENTATION;
        break;

      case 10011:
        taskTemplateAction = ETaskTemplateAction.DELETETEMPLATE;
        break;

      case 10012:
        taskTemplateAction = ETaskTemplateAction.GETTEMPLATE;
        break;

      case 10013:
        taskTemplateAction = ETaskTemplateAction.CREATEINPUTMESSAGE;
        break;

      case 10014:
        taskTemplateAction = ETaskTemplateAction.CREATEANDCALLTASK;
        break;

      case 10015:
        taskTemplateAction = ETaskTemplateAction.STARTTEMPLATE;
        break;

      case 10016:
        taskTemplateAction = ETaskTemplateAction.STOPTEMPLATE;
        break;
        
      case 10017:
        taskTemplateAction = ETaskTemplateAction.CREATEOUTPUTMESSAGE;
        break;
      
      case 10018:
        taskTemplateAction = ETaskTemplateAction.CREATEFAULTMESSAGE;
        break;

      case 10019:
        taskTemplateAction = ETaskTemplateAction.GETFAULTNAMES;
        break;
        
      // An unknown value reaches Assert.assertion, and null is returned if that call comes back.
      default:
        Assert.assertion(false, "TaskTemplateAction '" + Integer.toString(value) + "' is unknown");
        break;

    }//switch

    return taskTemplateAction;
  }

  /**
   * Converts from int values to their corresponding TaskTemplateAction object.
   * 
   * @param values
   *          int array having the task template values, to convert.
   * @return Collection possibly empty having task template actions, which are allowed for the requesting user.
   */
  public static Collection<ETaskTemplateAction> convertFromActions (final int[] values) {
    // Null is rejected through Assert.precondition; an empty array yields an empty collection.
    if(null == values) {
      Assert.precondition(false, "actions is null => use empty instead");
    } //if
    
    if(TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(values));
    }
    
    // The TreeSet drops repeated values and orders actions by declaration order, which here
    // matches ascending value.
    Collection<ETaskTemplateAction> actionValuesCollection = new TreeSet<ETaskTemplateAction>();
    for(int value : values) {
      actionValuesCollection.add(valueOf(value));
    } //for
    
    if(TraceLog.isTracing) {
      TraceLog.exit(actionValuesCollection);
    }

    return actionValuesCollection;
  }

  /**
   * Converts task template actions to their int values.
   * 
   * @param taskTemplateActions Set having the task template objects, to convert, eventually an empty set.
   * @return array of int values matching the given task template actions.
   */
  public static int[] convertToActions(final Set<ETaskTemplateAction> taskTemplateActions) {
    if (null == taskTemplateActions) {
      Assert.precondition(false, "taskTemplateActions is null"); 
    }

    if(TraceLog.isTracing) {
      TraceLog.entry(taskTemplateActions);
    }
    
    // The array size equals the set size because every constant has a distinct value, so no slot
    // stays unused.
    final int[] values = new int[taskTemplateActions.size()];
    int i=0;
    for(ETaskTemplateAction taskTemplateAction : taskTemplateActions ) {
      values[i++] = taskTemplateAction.getTaskTemplateActionsValue();
    } //for
    
    // The caller's set may iterate in any order, so the values are sorted to give a stable
    // ascending array. Example: {GETTEMPLATE, CREATETASK} gives [10003, 10012].
    Arrays.sort(values);

    if(TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(values));
    }

    return values;
  }
}

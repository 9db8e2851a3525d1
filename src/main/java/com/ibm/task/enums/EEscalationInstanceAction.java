/*
 * Numbers the actions on an escalation instance with codes from 10401 to 10416 and converts
 * between these codes and constants. convertToActions turns a set of constants into an ascending
 * code array, and valueOf(int) maps a single code back to its constant.
 */
package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

public enum EEscalationInstanceAction {

  CREATEWORKITEM(10401),

  GETDOCUMENTATION(10404),

  GETCUSTOMPROPERTY(10406),
  
  SETCUSTOMPROPERTY(10407), 
  
  GETESCALATION(10408),

  UPDATE(10409),
  
  GETESCALATIONTEMPLATE(10410),

  DELETEWORKITEM(10412),
  
  TRANSFERWORKITEM(10414),

  GETROLEINFO(10415),

  TRIGGERESCALATION(10416);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  //this number must not be changed!!!
  private static final long serialVersionUID = 1L;

  /**
   * Each constant's code is fixed at declaration. The values leave gaps, so 10402, 10403, 10405,
   * 10411 and 10413 belong to no constant.
   */
  private int _escalationActionsValue;

  EEscalationInstanceAction(int escalationActionsValue) {
    this._escalationActionsValue = escalationActionsValue;
  }

  public int getEscalationActionsValue() {
    return this._escalationActionsValue;
  }

  public static int[] convertToActions(final Set<EEscalationInstanceAction> escalationInstanceActions){

    //check method arguments
    if (escalationInstanceActions == null) {
      Assert.precondition(false, "escalationInstanceActions is null");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstanceActions);
    }

    // The array is sized from the set, and a set holds no duplicates, so each element fills
    // exactly one slot.
    final int[] escalationActions = new int[escalationInstanceActions.size()];
    int index = 0;
    for(EEscalationInstanceAction action : escalationInstanceActions){
      escalationActions[index++] = action.getEscalationActionsValue();
    }
    // Unlike EBusinessCategoryAction.convertToActions, this method sorts, so {UPDATE,
    // CREATEWORKITEM} gives [10401, 10409] in any iteration order.
    Arrays.sort(escalationActions);

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(escalationActions));
    }
    return escalationActions;
  }

  /**
   * Each of the eleven constants has a case. A gap code such as 10402, or any value outside the
   * range, fails the assertion in the default branch and leaves the result null.
   */
  public static EEscalationInstanceAction valueOf(final int escalationActionsValue) {

    EEscalationInstanceAction action = null;

    switch (escalationActionsValue ) {
      case 10401:
        action = EEscalationInstanceAction.CREATEWORKITEM;
        break;
      case 10412:
        action = EEscalationInstanceAction.DELETEWORKITEM;
        break;
      case 10406:
        action = EEscalationInstanceAction.GETCUSTOMPROPERTY;
        break;
      case 10407:
        action = EEscalationInstanceAction.SETCUSTOMPROPERTY;
        break;
      case 10404:
        action = EEscalationInstanceAction.GETDOCUMENTATION;
        break;
      case 10408:
        action = EEscalationInstanceAction.GETESCALATION;
        break;
      case 10410:
        action = EEscalationInstanceAction.GETESCALATIONTEMPLATE;
        break;
      case 10415:
        action = EEscalationInstanceAction.GETROLEINFO;
        break;
      case 10414:
        action = EEscalationInstanceAction.TRANSFERWORKITEM;
        break;
      case 10416:
        action = EEscalationInstanceAction.TRIGGERESCALATION;
        break;
      case 10409:
        action = EEscalationInstanceAction.UPDATE;
        break;
      default:
        Assert.assertion(false, "Unknown EscalationActions: '"+Integer.toString(escalationActionsValue));
        break;
    }
    return action;
  }

}

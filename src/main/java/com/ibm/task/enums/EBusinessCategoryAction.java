/*
 * Numbers the actions on a business category with the codes 13000 to 13005 and converts between
 * these codes and constants. convertToActions turns a set of constants into a code array, and
 * valueOf(int) maps a single code back to its constant.
 */
package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

public enum EBusinessCategoryAction {

  GETBUSINESSCATEGORY(13000),

  GETROLEINFO(13001),

  GETBUSINESSCATEGORYDEFINITION(13002),

  CREATEBUSINESSCATEGORY(13003),

  UPDATE(13004),

  DELETEBUSINESSCATEGORY(13005);

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  //this number must not be changed!!!
  private static final long serialVersionUID = 1L;

  /**
   * The action's numeric value, returned by getValue and matched in valueOf(int).
   */
  private final int _value;

  private EBusinessCategoryAction(int value) {
    this._value = value;
  }

  public int getValue() {
    return this._value;
  }

  public static int[] convertToActions(final Set<EBusinessCategoryAction> businessCategoryActions){

    //check method arguments
    if (businessCategoryActions == null) {
      Assert.precondition(false, "businessCategoryActions is null");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryActions);
    }

    // The array keeps the set's iteration order. An EnumSet or TreeSet iterates in declaration
    // order, which here is also ascending code order because the codes rise with each declaration.
    final int[] actions = new int[businessCategoryActions.size()];
    int index = 0;
    for(EBusinessCategoryAction action : businessCategoryActions){
      actions[index++] = action.getValue();
    }
    //not sorted, the iteration order of the set is kept

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(actions));
    }
    return actions;
  }

  /**
   * The switch lists all six constants. A code outside 13000 to 13005 fails the assertion and
   * leaves the result null.
   */
  public static EBusinessCategoryAction valueOf(final int actionValue) {

    EBusinessCategoryAction action = null;

    switch (actionValue) {
      case 13003:
        action = EBusinessCategoryAction.CREATEBUSINESSCATEGORY;
        break;
      case 13005:
        action = EBusinessCategoryAction.DELETEBUSINESSCATEGORY;
        break;
      case 13000:
        action = EBusinessCategoryAction.GETBUSINESSCATEGORY;
        break;
      case 13002:
        action = EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION;
        break;
      case 13001:
        action = EBusinessCategoryAction.GETROLEINFO;
        break;
      case 13004:
        action = EBusinessCategoryAction.UPDATE;
        break;
      default:
        Assert.assertion(false, "BusinessCategoryActions '"+Integer.toString(actionValue)+"' is not supported.");
        break;
    }
    return action;
  }

}

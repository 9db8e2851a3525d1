/*
 * Maps work basket actions to integer codes and back. Each constant stores its code, read by
 * getValue. convertToActions turns a set of actions into an ascending array of codes, and
 * valueOf(int) turns one code back into its constant through a switch. Codes run consecutively in
 * declaration order, from 12000 to 12030: the twenty custom actions take 12000 to 12019 and the
 * fixed operations 12020 to 12030.
 */
package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

/**
 * <p>
 * Enumeration to get the assigned actions from a WorkBasket.
 * </p>
 */
public enum EWorkBasketAction {
  /**
   * A custom action n carries code 12000 + n - 1, so CUSTOMACTION1 is 12000.
   */
  CUSTOMACTION1   (12000),

  CUSTOMACTION2   (12001),

  CUSTOMACTION3   (12002),

  CUSTOMACTION4   (12003),

  CUSTOMACTION5   (12004),

  CUSTOMACTION6   (12005),

  CUSTOMACTION7   (12006),

  CUSTOMACTION8   (12007),

  CUSTOMACTION9   (12008),

  /**
   * Following the same rule, CUSTOMACTION10 is 12000 + 10 - 1 = 12009.
   */
  CUSTOMACTION10  (12009),

  CUSTOMACTION11  (12010),

  CUSTOMACTION12  (12011),

  CUSTOMACTION13  (12012),

  CUSTOMACTION14  (12013),

  CUSTOMACTION15  (12014),

  CUSTOMACTION16  (12015),

  CUSTOMACTION17  (12016),

  CUSTOMACTION18  (12017),

  CUSTOMACTION19  (12018),

  /**
   * The last custom code is 12019; the fixed operations continue directly after it.
   */
  CUSTOMACTION20  (12019),

  /**
   * The first fixed operation takes 12020, right after the custom range.
   */
  GETWORKBASKET   (12020),

  GETROLEINFO     (12021),

  GETDISTRIBUTIONTARGETS  (12022),

  DISTRIBUTE      (12023),

  TRANSFERFROMWORKBASKET  (12024),

  TRANSFERTOWORKBASKET    (12025),
  
  GETWORKBASKETDEFINITION (12026),
  
  CREATEWORKBASKET        (12027),
  
  UPDATE                  (12028),
  
  DELETEWORKBASKET        (12029),
  
  /**
   * Highest code in use; a new constant needs its own case in valueOf, because the switch there
   * has no generic lookup by value.
   */
  OPEN                    (12030);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
  private static final long  serialVersionUID = 1L;

  /**
   * Final and set only in the constructor, so a constant's code cannot change at run time.
   */
  private final int _value;

  private EWorkBasketAction(final int value) {
    _value = value;
  }
  
  /**
   * @return the value
   */
  public int getValue() {
    return _value;
  }

  /**
   * Converts a set of WorkBasketAction objects into there int values
   * 
   * @param workBasketActionsSet The set that should be converted to an array of int
   * @return The corresponding array of int of the input set
   */
  public static int[] convertToActions(Set<EWorkBasketAction> workBasketActionsSet) {
    // A null set fails the precondition; an empty set gives an empty array.
    if (null == workBasketActionsSet) {
      Assert.precondition(false, "workBasketActions is null");
    }
    if(TraceLog.isTracing) {
      TraceLog.entry(workBasketActionsSet);
    }

    // The array length equals the set size, so each action fills exactly one slot.
    int[] values = new int[workBasketActionsSet.size()];
    int i=0;
    // Iteration order depends on the Set implementation the caller passes, which is why the codes
    // are sorted afterwards.
    for( EWorkBasketAction workBasketAction : workBasketActionsSet ) {
        values[i++] = workBasketAction.getValue();
    }
    
    // For example, a set holding OPEN and GETWORKBASKET may iterate either way, but the result is
    // always [12020, 12030].
    Arrays.sort(values);
    
    if(TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(values));
    }
    return values;
  }
  
  /**
   * Converts from int value to its corresponding WorkBasket action
   * 
   * @param value The int value that should be converted to a WorkBasket action
   * @return The corresponding WorkBasket action
   */
  public static EWorkBasketAction valueOf(final int value) {
    // Stays null unless a case below matches.
    EWorkBasketAction workBasketAction = null;
    // Each case mirrors the code given to the constant in its declaration, so the two lists must
    // be kept in step.
    switch (value) {
      case 12000:
        workBasketAction = EWorkBasketAction.CUSTOMACTION1;
        break;

      case 12001:
        workBasketAction = EWorkBasketAction.CUSTOMACTION2;
        break;

      case 12002:
        workBasketAction = EWorkBasketAction.CUSTOMACTION3;
        break;

      case 12003:
        workBasketAction = EWorkBasketAction.CUSTOMACTION4;
        break;

      case 12004:
        workBasketAction = EWorkBasketAction.CUSTOMACTION5;
        break;

      case 12005:
        workBasketAction = EWorkBasketAction.CUSTOMACTION6;
        break;

      case 12006:
        workBasketAction = EWorkBasketAction.CUSTOMACTION7;
        break;

      case 12007:
        workBasketAction = EWorkBasketAction.CUSTOMACTION8;
        break;

      case 12008:
        workBasketAction = EWorkBasketAction.CUSTOMACTION9;
        break;

      case 12009:
        workBasketAction = EWorkBasketAction.CUSTOMACTION10;
        break;

      case 12010:
        workBasketAction = EWorkBasketAction.CUSTOMACTION11;
        break;

      case 12011:
        workBasketAction = EWorkBasketAction.CUSTOMACTION12;
        break;

      case 12012:
        workBasketAction = EWorkBasketAction.CUSTOMACTION13;
        break;

      case 12013:
        workBasketAction = EWorkBasketAction.CUSTOMACTION14;
        break;

      case 12014:
        workBasketAction = EWorkBasketAction.CUSTOMACTION15;
        break;

      case 12015:
        workBasketAction = EWorkBasketAction.CUSTOMACTION16;
        break;

      case 12016:
        workBasketAction = EWorkBasketAction.CUSTOMACTION17;
        break;

      case 12017:
        workBasketAction = EWorkBasketAction.CUSTOMACTION18;
        break;

      case 12018:
        workBasketAction = EWorkBasketAction.CUSTOMACTION19;
        break;

      case 12019:
        workBasketAction = EWorkBasketAction.CUSTOMACTION20;
        break;

      case 12020:
        workBasketAction = EWorkBasketAction.GETWORKBASKET;
        break;

      case 12021:
        workBasketAction = EWorkBasketAction.GETROLEINFO;
        break;

      case 12022:
        workBasketAction = EWorkBasketAction.GETDISTRIBUTIONTARGETS;
        break;

      case 12023:
        workBasketAction = EWorkBasketAction.DISTRIBUTE;
        break;

      case 12024:
        workBasketAction = EWorkBasketAction.TRANSFERFROMWORKBASKET;
        break;

      case 12025:
        workBasketAction = EWorkBasketAction.TRANSFERTOWORKBASKET;
        break;
        
      case 12026:
        workBasketAction = EWorkBasketAction.GETWORKBASKETDEFINITION;
        break;
        
      case 12027:
        workBasketAction = EWorkBasketAction.CREATEWORKBASKET;
        break;
        
      case 12028:
        workBasketAction = EWorkBasketAction.UPDATE;
        break;
        
      case 12029:
        workBasketAction = EWorkBasketAction.DELETEWORKBASKET;
        break;
        
      case 12030:
        workBasketAction = EWorkBasketAction.OPEN;
        break;
        
      default:
        // Codes outside 12000 to 12030, such as 11999 or 12031, reach this branch.
        Assert.assertion(false, "WorkBasketActions action '" + value + "' is unknown.");
        break;

    }//switch

    
    // Null is returned only when no case matched and the assertion did not stop execution.
    return workBasketAction;
  }
}

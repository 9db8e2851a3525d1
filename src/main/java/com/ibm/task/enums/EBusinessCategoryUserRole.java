/*
 * Maps the roles a user can hold on a business category to work-item reason codes. READER carries
 * code 3, and SYSTEM_ADMINISTRATOR carries -1 to mark that it has no reason code. As a result,
 * convertToReasons drops it and valueOf(int) never produces it.
 */
package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

public enum EBusinessCategoryUserRole {

  READER(3),

  SYSTEM_ADMINISTRATOR(-1);

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  //this number must not be changed!!!
  private static final long serialVersionUID = 1L;

  private final int _value;

  private EBusinessCategoryUserRole(int value) {
    this._value = value;
  }

  public int getWorkItemReasonCode() {
    return this._value;
  }

  public static Set<EBusinessCategoryUserRole> convertFromReasons(
    final int[] reasons) 
  {
    // check method precondition
    if (reasons == null) {
      Assert.precondition(false, "reasons is null => should be empty instead");
    }
    // and the conversion
    final Set<EBusinessCategoryUserRole> userRoles =
       new TreeSet<EBusinessCategoryUserRole>();
    // Duplicates collapse in the set, so [3, 3] yields {READER}. Any code other than 3 goes to the
    // default branch in valueOf.
    for (int reason : reasons) {
      userRoles.add(EBusinessCategoryUserRole.valueOf(reason));
    }
    
    return userRoles; 

    
  }
  
  public static int[] convertToReasons(final Set<EBusinessCategoryUserRole> roles) {
    //check method precondition
    if (roles == null) {
      Assert.precondition(false, "roles is null");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(roles);
    }

    // remove system administrator, it has no work item reason
    final Set<EBusinessCategoryUserRole> reasonSet = new TreeSet<EBusinessCategoryUserRole>(roles);
    // Removing from a copy leaves the caller's set unchanged. {READER, SYSTEM_ADMINISTRATOR} gives
    // [3], and {SYSTEM_ADMINISTRATOR} alone gives an empty array.
    reasonSet.remove(EBusinessCategoryUserRole.SYSTEM_ADMINISTRATOR);

    // now fill the array with the roles reasons
    final int[] reasons = new int[reasonSet.size()];
    int index = 0;
    for(EBusinessCategoryUserRole role : reasonSet){
      reasons[index++] = role.getWorkItemReasonCode();
    }
    // sort the array of reasons
    Arrays.sort(reasons);

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(reasons));
    }

    return reasons;    
  }
  
  /**
   * Only code 3 is accepted. The value -1 and every other code fail the assertion in the default
   * branch and leave the result null.
   */
  public static EBusinessCategoryUserRole valueOf(final int reason) {
    EBusinessCategoryUserRole userRole = null;
    switch (reason) {
      case 3:
        userRole = READER;
        break;
      default:
        Assert.assertion(false, "Unsupported business category role of "+WorkItem.getReasonAsString(reason));
    }
    return userRole;
  }

  
}

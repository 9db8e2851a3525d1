/*
 * Maps work-item reason codes to the smaller set of roles this enum covers, using the same
 * conversion pair as EAssignmentReason: convertFromReasons builds a set through valueOf(int), and
 * convertToReasons returns the codes sorted in ascending order. It accepts code 11
 * (POTENTIAL_INSTANCE_CREATOR), which EAssignmentReason rejects, and leaves out codes such as 10
 * and 12 that EAssignmentReason accepts.
 */
package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;

public enum EAssignmentTargetRole {
  ADMINISTRATOR(7),
  EDITOR(2),
  ORIGINATOR(9),
  OWNER(4),
  POTENTIAL_INSTANCE_CREATOR(11),
  POTENTIAL_OWNER(1),
  POTENTIAL_STARTER(5),
  READER(3),
  STARTER(6);

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  //this number must not be changed!!!
  private static final long serialVersionUID = 1L;

  private int _workItemReasonCode;

  EAssignmentTargetRole(int workItemReasonCode){
    this._workItemReasonCode = workItemReasonCode; 
  }

  public static Collection<EAssignmentTargetRole> convertFromReasons(final int[] reasons){

    //check method precondition
    if (reasons == null) {
      Assert.precondition(false, "reasons is null => use empty instead");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(reasons));
    }

    // The TreeSet orders constants by declaration order, which is alphabetical by name here, so
    // codes [1, 7] come back as {ADMINISTRATOR, POTENTIAL_OWNER}.
    Collection<EAssignmentTargetRole> userRoles = new TreeSet<EAssignmentTargetRole>();
    for(int reason : reasons){
      userRoles.add(EAssignmentTargetRole.valueOf(reason));
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(userRoles);
    }
    return userRoles; 
  }

  public static int[] convertToReasons(final Collection<EAssignmentTargetRole> userRoles){

    //check method arguments
    if (userRoles == null) {
      Assert.precondition(false, "userRoles is null => use empty instead");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(userRoles);
    }

    final int[] reasons = new int[userRoles.size()];
    int index = 0;
    for(EAssignmentTargetRole userRole : userRoles){
      reasons[index++] = userRole.getWorkItemReasonCode();
    }
    // The ascending sort by code means that set converts back to [1, 7] whatever order the input
    // collection iterates in.
    Arrays.sort(reasons);

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(reasons));
    }
    return reasons;
  }

  public int getWorkItemReasonCode() {
    return this._workItemReasonCode;
  }

  /**
   * Only the nine codes 1 to 7, 9 and 11 match. Any other code fails the assertion in the default
   * branch and leaves the result null.
   */
  public static EAssignmentTargetRole valueOf(int reason) {
    EAssignmentTargetRole userRole = null;
    switch (reason)
    {
      case 7:
        userRole = ADMINISTRATOR;
        break;

      case 2:
        userRole = EDITOR;
        break;

      case 9:
        userRole = ORIGINATOR;
        break;

      case 4:
        userRole = OWNER;
        break;

      case 11:
        userRole = POTENTIAL_INSTANCE_CREATOR;
        break;

      case 1:
        userRole = POTENTIAL_OWNER;
        break;

      case 5:
        userRole = POTENTIAL_STARTER;
        break;

      case 3:
        userRole = READER;
        break;

      case 6:
        userRole = STARTER;
        break;

      default:
        Assert.assertion(false, "Invalid assignment reason for task instance: "+WorkItem.getReasonAsString(reason));
        break;
    }
    return userRole;
  }  
}

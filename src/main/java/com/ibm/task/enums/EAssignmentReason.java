/*
 * Maps the integer assignment-reason codes stored on work items to enum constants and back.
 * convertFromReasons turns a code array into a set of constants through valueOf(int), and
 * convertToReasons turns a collection of constants into a sorted code array through
 * getWorkItemReasonCode. The two methods are inverses for codes that valueOf accepts, apart from
 * order and duplicates. The constants are declared in alphabetical order of name, not in order of
 * code, and that decides the iteration order of the sets built here.
 */
package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;

public enum EAssignmentReason {
  ADMINISTRATOR(7),
  APPENDER(15),
  CUSTOMROLE1(201),
  CUSTOMROLE2(202),
  CUSTOMROLE3(203),
  CUSTOMROLE4(204),
  CUSTOMROLE5(205),
  CUSTOMROLE6(206),
  CUSTOMROLE7(207),
  CUSTOMROLE8(208),
  CUSTOMROLE9(209),
  CUSTOMROLE10(210),
  CUSTOMROLE11(211),
  CUSTOMROLE12(212),
  CUSTOMROLE13(213),
  CUSTOMROLE14(214),
  CUSTOMROLE15(215),
  CUSTOMROLE16(216),
  CUSTOMROLE17(217),
  CUSTOMROLE18(218),
  CUSTOMROLE19(219),
  CUSTOMROLE20(220),
  DISTRIBUTOR(13),
  EDITOR(2),
  ESCALATION_RECEIVER(10),
  INHERITANCE_ADMINISTRATOR(107),
  INHERITANCE_EDITOR(102),
  INHERITANCE_POTENTIAL_OWNER(101),
  INHERITANCE_READER(103),
  OPENER(12),
  ORIGINATOR(9),
  OWNER(4),
  POTENTIAL_OWNER(1),
  POTENTIAL_STARTER(5),
  READER(3),
  STARTER(6),
  TRANSFER_INITIATOR(14);

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  //this number must not be changed!!!
  private static final long serialVersionUID = 1L;

  /**
   * Each constant's code is fixed at declaration. valueOf(int) must list the same code in its
   * switch, or that constant cannot be read back from a code array.
   */
  private int _workItemReasonCode;

  EAssignmentReason(int workItemReasonCode){
    this._workItemReasonCode = workItemReasonCode; 
  }

  public static Collection<EAssignmentReason> convertFromReasons(final int[] reasons){

    //check method precondition
    if (reasons == null) {
      Assert.precondition(false, "reasons is null => use empty instead");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(reasons));
    }

    // A TreeSet of enum constants orders them by declaration order and drops duplicates, so the
    // input [4, 1, 4] yields the two-element set {OWNER, POTENTIAL_OWNER}.
    Collection<EAssignmentReason> userRoles = new TreeSet<EAssignmentReason>();
    for(int reason : reasons){
      // Each code goes through valueOf(int), and an unknown code ends in the default branch there.
      userRoles.add(EAssignmentReason.valueOf(reason));
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(userRoles);
    }
    return userRoles; 
  }

  public static int[] convertToReasons(final Collection<EAssignmentReason> assignmentReasons){

    //check method arguments
    if (assignmentReasons == null) {
      Assert.precondition(false, "assignmentReasons is null => use empty instead");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(assignmentReasons);
    }

    // The array is sized from the collection, so a collection that holds a constant twice, such as
    // a List, yields its code twice.
    final int[] reasons = new int[assignmentReasons.size()];
    int index = 0;
    for(EAssignmentReason userRole : assignmentReasons){
      reasons[index++] = userRole.getWorkItemReasonCode();
    }
    // Sorting by numeric code makes the result independent of the collection's iteration order:
    // {READER, OWNER} and {OWNER, READER} both give [3, 4].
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
   * Overloads the enum's built-in valueOf(String) by parameter type and looks up a constant by its
   * reason code. For a code with no case, such as 8 or 11, the default branch fails an assertion,
   * and if Assert.assertion returns, null is returned.
   */
  public static EAssignmentReason valueOf(final int reason) {
    EAssignmentReason userRole = null;
    switch (reason)
    {
      case 7:
        userRole = ADMINISTRATOR;
        break;

      case 15:
        userRole = APPENDER;
        break;

      case 201:
        userRole = CUSTOMROLE1;
        break;

      case 202:
        userRole = CUSTOMROLE2;
        break;

      case 203:
        userRole = CUSTOMROLE3;
        break;

      case 204:
        userRole = CUSTOMROLE4;
        break;

      case 205:
        userRole = CUSTOMROLE5;
        break;

      case 206:
        userRole = CUSTOMROLE6;
        break;

      case 207:
        userRole = CUSTOMROLE7;
        break;

      case 208:
        userRole = CUSTOMROLE8;
        break;

      case 209:
        userRole = CUSTOMROLE9;
        break;

      case 210:
        userRole = CUSTOMROLE10;
        break;

      case 211:
        userRole = CUSTOMROLE11;
        break;

      case 212:
        userRole = CUSTOMROLE12;
        break;

      case 213:
        userRole = CUSTOMROLE13;
        break;

      case 214:
        userRole = CUSTOMROLE14;
        break;

      case 215:
        userRole = CUSTOMROLE15;
        break;

      case 216:
        userRole = CUSTOMROLE16;
        break;

      case 217:
        userRole = CUSTOMROLE17;
        break;

      case 218:
        userRole = CUSTOMROLE18;
        break;

      case 219:
        userRole = CUSTOMROLE19;
        break;

      case 220:
        userRole = CUSTOMROLE20;
        break;

      case 13:
        userRole = DISTRIBUTOR;
        break;

      case 2:
        userRole = EDITOR;
        break;

      case 10:
        userRole = ESCALATION_RECEIVER;
        break;

      case 107:
        userRole = INHERITANCE_ADMINISTRATOR;
        break;

      case 102:
        userRole = INHERITANCE_EDITOR;
        break;

      case 101:
        userRole = INHERITANCE_POTENTIAL_OWNER;
        break;

      case 103:
        userRole = INHERITANCE_READER;
        break;

      case 12:
        userRole = OPENER;
        break;

      case 9:
        userRole = ORIGINATOR;
        break;

      case 4:
        userRole = OWNER;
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

      case 14:
        userRole = TRANSFER_INITIATOR;
        break;

      default:
        // WorkItem.getReasonAsString renders the rejected code for the assertion message.
        Assert.assertion(false, "Invalid assignment reason: "+WorkItem.getReasonAsString(reason));
        break;
    }
    return userRole;
  }  
}

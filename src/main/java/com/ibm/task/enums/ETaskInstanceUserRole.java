/*
 * Maps task instance user roles to and from the integer reason codes that work items carry.
 * convertFromReasons turns an array of codes into a set of roles by calling valueOf(int) for each
 * code, and convertToReasons turns a role set back into an ascending array of codes, dropping the
 * two system roles whose code is -1. Both conversions reject null input through
 * Assert.precondition and write trace entry and exit records only while TraceLog.isTracing is set.
 */
package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * <p>
 * Enumeration to define user roles at task instances.
 * </p>
 */
public enum ETaskInstanceUserRole {
  ADMINISTRATOR(7),

  EDITOR(2),

  ORIGINATOR(9),

  OWNER(4),

  POTENTIAL_OWNER(1),

  POTENTIAL_STARTER(5),

  READER(3),

  STARTER(6),

  // Not represented as work item roles in the database
  SYSTEM_ADMINISTRATOR(-1), SYSTEM_MONITOR(-1);

  public static final String COPYRIGHT                = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
  private static final long serialVersionUID          = 1L;

  /**
   * The -1 start value is always replaced by the constructor argument; -1 stays only on the two
   * system roles, and valueOf(int) has no case for it.
   */
  private int               _workItemReasonCode  = -1;

  private ETaskInstanceUserRole(final int workItemReasonCode) {
    _workItemReasonCode = workItemReasonCode;
  }

  /**
   * Converts work item assignment reasons into task instance user roles.
   * 
   * @param taskInstanceReasons
   * @return
   */
  public static Set<ETaskInstanceUserRole> convertFromReasons(final int[] taskInstanceReasons) {
    // A null array fails the precondition; an empty array yields an empty set.
    if (null == taskInstanceReasons) {
      Assert.precondition(false, "reasons is null => use empty instead");
    } //if
    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(taskInstanceReasons));
    }
    // A TreeSet drops duplicates and iterates in declaration order, so reasons {4, 1, 4} give
    // [OWNER, POTENTIAL_OWNER].
    final Set<ETaskInstanceUserRole> taskInstanceRoles = new TreeSet<ETaskInstanceUserRole>();
    for (int reason : taskInstanceReasons) {
      // If the assertion in valueOf lets an unknown code through, null is added, which a naturally
      // ordered TreeSet rejects with NullPointerException.
      taskInstanceRoles.add(valueOf(reason));
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(taskInstanceRoles);
    }
    return taskInstanceRoles;
  }

  /**
   * Converts task instance user roles into sorted work item assignment reasons, skipping the system roles.
   * 
   * @param taskInstanceRoles
   */
  public static int[] convertToReasons(final Set<ETaskInstanceUserRole> taskInstanceRoles) {
    if (null == taskInstanceRoles) {
      Assert.precondition(false, "taskInstanceRoles is null => use empty instead");
    } //if
    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstanceRoles);
    }
    // Working on a copy leaves the caller's set untouched by the removals below.
    final Set<ETaskInstanceUserRole> helpSet = new TreeSet<ETaskInstanceUserRole>(taskInstanceRoles);
    helpSet.remove(SYSTEM_ADMINISTRATOR);
    helpSet.remove(SYSTEM_MONITOR);
    // The array is sized after the system roles are removed, so no -1 slot remains.
    final int[] assignmentReasons = new int[helpSet.size()];
    int index = 0;
    for (ETaskInstanceUserRole role : helpSet) {
      assignmentReasons[index++] = role.getWorkItemReasonCode();
    }
    // Declaration order differs from code order: {ADMINISTRATOR, EDITOR, OWNER} iterate as 7, 2, 4
    // and sort to [2, 4, 7].
    Arrays.sort(assignmentReasons);
    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(assignmentReasons));
    } //if
    return assignmentReasons;
  }

  /**
   * @return the workItemReasonCode
   */
  public int getWorkItemReasonCode() {
    return _workItemReasonCode;
  }

  /**
   * Returns the assignement reason as ETaskInstanceUserRole
   * 
   * @param reason
   * @return null if no matching found
   */
  public static ETaskInstanceUserRole valueOf(final int reason) {
    ETaskInstanceUserRole userRole = null;
    switch (reason) {
      case 7 :
        userRole = ETaskInstanceUserRole.ADMINISTRATOR;
        break;
      case 9 :
        userRole = ETaskInstanceUserRole.ORIGINATOR;
        break;
      case 1 :
        userRole = ETaskInstanceUserRole.POTENTIAL_OWNER;
        break;
      case 4 :
        userRole = ETaskInstanceUserRole.OWNER;
        break;
      case 2 :
        userRole = ETaskInstanceUserRole.EDITOR;
        break;
      case 3 :
        userRole = ETaskInstanceUserRole.READER;
        break;
      case 5 :
        userRole = ETaskInstanceUserRole.POTENTIAL_STARTER;
        break;
      case 6 :
        userRole = ETaskInstanceUserRole.STARTER;
        break;
      default:
        // Unknown codes, including -1, end here; the method returns null only if the assertion
        // does not stop execution.
        Assert.assertion(false,
            "Invalid assignment reason for task instance: " + WorkItem.getReasonAsString(reason));
    } //switch
    return userRole;
  }
}

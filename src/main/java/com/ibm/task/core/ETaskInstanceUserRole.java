package com.ibm.task.core;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * defines the constants for all task instance user roles where the user roles correspond to 
 * the column <code>REASON</code> in the table <code>WORKITEM</code>. These integer
 * values are BPC work-item reason codes.
 */
public enum ETaskInstanceUserRole {

/**
 * Declaration order sets the TreeSet order of convertFromReasons results. The two system roles
 * carry the placeholder -1 and never come out of valueOf.
 */
ADMINISTRATOR(7),
EDITOR(2),
ORIGINATOR(9),
OWNER(4),
POTENTIAL_OWNER(1),
POTENTIAL_STARTER(5),
READER(3),
STARTER(6),
SYSTEM_ADMINISTRATOR(-1),
SYSTEM_MONITOR(-1)
;

public static final String   COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
private static final long serialVersionUID = 1L;

// if engine code will be changed, see EAssignmentTargetRole 
// for same information
private int _workItemReasonCode;

ETaskInstanceUserRole(int workItemReasonCode) {
    _workItemReasonCode = workItemReasonCode;
}

/**
 * Converts BPC work-item reason codes (int) into {@link ETaskInstanceUserRole}s. The reason
 * codes must specify a valid BPC work-item reason code. See {@link WorkItem} for details.
 * The {@link ETaskInstanceUserRole#SYSTEM_ADMINISTRATOR} and 
 * {@link ETaskInstanceUserRole#SYSTEM_MONITOR} systems may not be converted.
 * @param reasons one or more BPC work-item reason codes.
 * 
 * @return a set of corresponding task instance user roles, never null. may be empty
 */
public static Set<ETaskInstanceUserRole> convertFromReasons(int[] reasons) {
    if (reasons == null) {
        Assert.precondition(false, "reasons is null => use empty instead");
    }
    
    if (TraceLog.isTracing) {
        TraceLog.entry(java.util.Arrays.toString(reasons));
    }
    
    // Duplicate reasons collapse into one role. Unknown codes and 11, which maps to a role only in
    // EAssignmentTargetRole, make valueOf return null if the assertion does not throw, and adding
    // null to a TreeSet throws.
    Set<ETaskInstanceUserRole> taskInstanceRolesSet = new TreeSet<ETaskInstanceUserRole>();
    for (int reason : reasons) {
        taskInstanceRolesSet.add(ETaskInstanceUserRole.valueOf(reason));
    }
    if (TraceLog.isTracing) {
        TraceLog.exit(taskInstanceRolesSet);
    }
    return taskInstanceRolesSet;
}

/**
 * Converts {@link ETaskInstanceUserRole}s into BPC work-item reason codes (int).
 * The {@link ETaskInstanceUserRole#SYSTEM_ADMINISTRATOR} and 
 * {@link ETaskInstanceUserRole#SYSTEM_MONITOR} systems may not be converted.
 * 
 * @param taskInstanceRoles a set of {@link ETaskInstanceUserRole}s, may be empty
 * 
 * @return an array of corresponding BPC work-item reason codes. See the
 *         {@link WorkItem} class for details. never null. may be empty
 */
public static int[] convertToReasons(Set<ETaskInstanceUserRole> taskInstanceRoles) {
    if (taskInstanceRoles == null) {
        Assert.precondition(false, "taskInstanceRoles is null => use empty instead");
    }

    if (TraceLog.isTracing) {
        TraceLog.entry(taskInstanceRoles);
    }
    // Copying first keeps the caller's set unchanged when the system roles are removed.
    Set<ETaskInstanceUserRole> taskInstanceRolesSet = new TreeSet<ETaskInstanceUserRole>(taskInstanceRoles);
    // Both system roles must be removed before sizing the array; otherwise their -1 codes would be
    // returned.
    taskInstanceRolesSet.remove(SYSTEM_ADMINISTRATOR);
    taskInstanceRolesSet.remove(SYSTEM_MONITOR);
    
    
    int i = 0;
    int[] rolesArray = new int[taskInstanceRolesSet.size()];
    for (ETaskInstanceUserRole role : taskInstanceRolesSet) {
        rolesArray[i++] = role.getWorkItemReasonCode();
    }
    // E.g. {STARTER, POTENTIAL_OWNER, SYSTEM_ADMINISTRATOR} gives [1, 6].
    Arrays.sort(rolesArray);
    if (TraceLog.isTracing) {
        TraceLog.exit(java.util.Arrays.toString(rolesArray));
    }
    return rolesArray;
}

/**
 * Returns the BPC work-item reason code 
 * 
 * @return the BPC work-item reason code
 */
public int getWorkItemReasonCode() {
    return _workItemReasonCode;
}

/**
 * Returns the {@link ETaskInstanceUserRole} that matches the given BPC work-item reasonCode. 
 * 
 * @param reasonCode a BPC work-item reason code
 * 
 * @return the matching {@link ETaskInstanceUserRole}, or null for an unknown reason code
 */
public static ETaskInstanceUserRole valueOf(int reasonCode) {
    ETaskInstanceUserRole role = null;
    
    // Unlike the escalation roles, negative codes are not checked first; -1 simply falls to the
    // default assertion.
    switch (reasonCode) {
    case 1: 
        role = ETaskInstanceUserRole.POTENTIAL_OWNER;
        break;
    case 2: 
        role = ETaskInstanceUserRole.EDITOR;
        break;
    case 3: 
        role = ETaskInstanceUserRole.READER;
        break;
    case 4: 
        role = ETaskInstanceUserRole.OWNER;
        break;
    case 5:
        role = ETaskInstanceUserRole.POTENTIAL_STARTER;
        break;
    case 6:
        role = ETaskInstanceUserRole.STARTER;
        break;
    case 7: 
        role = ETaskInstanceUserRole.ADMINISTRATOR;
        break;
    case 9:
        role = ETaskInstanceUserRole.ORIGINATOR;
        break;
    default: 
        Assert.assertion(false, "Invalid assignment reason for task instance: " + WorkItem.getReasonAsString(reasonCode));
    } // switch
    
    return role;
} // valueOf
}

package com.ibm.task.core;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * defines the constants for all escalation instance user roles where the user roles correspond to 
 * the column <code>REASON</code> in the table <code>WORKITEM</code>.
 */
public enum EEscalationInstanceUserRole {

/**
 * SYSTEM_ADMINISTRATOR and SYSTEM_MONITOR share the placeholder code -1, which has no work-item
 * reason, so valueOf never returns them and convertToReasons removes them.
 */
ADMINISTRATOR(7)
,ESCALATION_RECEIVER(10) 
,READER(3)
,SYSTEM_ADMINISTRATOR(-1)
,SYSTEM_MONITOR(-1)
;

public static final String   COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
private static final long serialVersionUID = 1L;

// if engine code will be changed, see ETaskInstanceUserRole and 
// EAssignmentTargetRole for for same information
private int _workItemReasonCode;

EEscalationInstanceUserRole(int workItemReasonCode) {
   _workItemReasonCode = workItemReasonCode;
}

/**
 * Converts BPC work-item reason codes (int) into {@link EEscalationInstanceUserRole}s
 * The {@link EEscalationInstanceUserRole#SYSTEM_ADMINISTRATOR} and 
 * {@link EEscalationInstanceUserRole#SYSTEM_MONITOR} systems may not be converted.
 * @param reasons never null
 * 
 * @return never null
 */
public static Set<EEscalationInstanceUserRole> convertFromReasons(int[] reasons) {
   if (reasons == null) {
       Assert.precondition(false, "reasons is null => use empty instead");
   }
   if (TraceLog.isTracing) {
      TraceLog.entry(java.util.Arrays.toString(reasons));
   }
   // Duplicate reasons collapse into one role. A code other than 3, 7 or 10 makes valueOf return
   // null if the assertion does not throw, and TreeSet.add(null) then throws.
   Set<EEscalationInstanceUserRole> userRolesSet = new TreeSet<EEscalationInstanceUserRole>();
   for (int i : reasons) {
      userRolesSet.add(valueOf(i));
   }
   if (TraceLog.isTracing) {
      TraceLog.exit(userRolesSet);
   }
   return userRolesSet;
}

/**
 * Converts {@link EEscalationInstanceUserRole}s into BPC work-item reason codes (int)
 * The {@link EEscalationInstanceUserRole#SYSTEM_ADMINISTRATOR} and 
 * {@link EEscalationInstanceUserRole#SYSTEM_MONITOR} systems may not be converted.
 * 
 * @param userRoles never null
 * @return never null
 */
public static int[] convertToReasons(Set<EEscalationInstanceUserRole> userRoles) {
   if (userRoles == null) {
       Assert.precondition(false, "userRoles is null => use empty instead");
   }
   if (TraceLog.isTracing) {
      TraceLog.entry(userRoles);
   }
   // Copying first keeps the caller's set unchanged when the system roles are removed.
   Set<EEscalationInstanceUserRole> userRolesSet = new TreeSet<EEscalationInstanceUserRole>(userRoles);
   // Both system roles must be removed before sizing the array; otherwise -1 would appear in the
   // result, and twice if both were present.
   userRolesSet.remove(SYSTEM_ADMINISTRATOR);
   userRolesSet.remove(SYSTEM_MONITOR);
   
   
   int i = 0;
   int[] tmp = new int[userRolesSet.size()];
   for (EEscalationInstanceUserRole role : userRolesSet) {
      tmp[i++] = role.getWorkItemReasonCode();
   }
   // E.g. {READER, ADMINISTRATOR, SYSTEM_MONITOR} gives [3, 7].
   Arrays.sort(tmp);
   if (TraceLog.isTracing) {
      TraceLog.exit(java.util.Arrays.toString(tmp));
   }
   return tmp;
}

/**
 * Returns this enum's underlying BPC work-item reason code
 * 
 * @return the work-item reason code. See also {@link WorkItem} for details
 */
public int getWorkItemReasonCode() {
   return _workItemReasonCode;
}

/**
 * Returns the {@link EEscalationInstanceUserRole} that matches the given BPC work-item reasonCode. 
 * 
 * @param reasonCode a BPC work-item reason code. See {@link WorkItem} for details
 * 
 * @return an instance of {@link EEscalationInstanceUserRole} or null if there is no such matching enum member.
 */
public static EEscalationInstanceUserRole valueOf(int reasonCode) {
   EEscalationInstanceUserRole role = null;
   
   // Negative codes, including the -1 of the system roles, are rejected before the lookup.
   if (reasonCode < 0) {
       Assert.precondition(false, "workItemReasonCode is invalid");
   }
   if (TraceLog.isTracing) {
      TraceLog.entry(WorkItem.getReasonAsString(reasonCode));
   }
   switch (reasonCode) {
   case 7:
       role = EEscalationInstanceUserRole.ADMINISTRATOR;
       break;
   case 10:
       role = EEscalationInstanceUserRole.ESCALATION_RECEIVER;
       break;
   case 3:
       role = EEscalationInstanceUserRole.READER;
       break;
   default: 
       Assert.assertion(false, "Invalid assignment reason for escalation instance: " + WorkItem.getReasonAsString(reasonCode));
   } // switch
   
   if (TraceLog.isTracing) {
      TraceLog.exit(role);
   }
   return role;
} // valueOf
}

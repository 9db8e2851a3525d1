package com.ibm.task.core;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

/**
 * defines the constants for all escalation template user roles where the user roles correspond to 
 * the column <code>REASON</code> in the table <code>WORKITEM</code>.
 */
public enum EEscalationTemplateUserRole {

/**
 * The system roles carry the placeholder -1, so valueOf never produces them; no conversion method
 * here strips them.
 */
ADMINISTRATOR(7)
,POTENTIAL_INSTANCE_CREATOR(11)
,READER(3)
,SYSTEM_ADMINISTRATOR(-1)
,SYSTEM_MONITOR(-1)
;

public static final String   COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
private static final long serialVersionUID = 1L;

// if engine code will be changed, see ETaskInstanceUserRole and 
// EAssignmentTargetRole for for same information
private int _workItemReasonCode;

EEscalationTemplateUserRole(int workItemReasonCode) {
   _workItemReasonCode = workItemReasonCode;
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
 * Returns the {@link EEscalationTemplateUserRole} that matches the given BPC work-item reasonCode. 
 * 
 * @param reasonCode a BPC work-item reason code. See {@link WorkItem} for details
 * 
 * @return an instance of {@link EEscalationTemplateUserRole} or null if there is no such matching enum member.
 */
public static EEscalationTemplateUserRole valueOf(int reasonCode) {
   EEscalationTemplateUserRole role = null;
   
   // Negative codes, including the system roles' -1, are rejected before the lookup.
   if (reasonCode < 0) {
       Assert.precondition(false, "workItemReasonCode is invalid");
   }
   if (TraceLog.isTracing) {
      TraceLog.entry(WorkItem.getReasonAsString(reasonCode));
   }
   // Only 3, 7 and 11 map to a role; any other code such as 10 falls to the assertion and leaves
   // role null.
   switch (reasonCode) {
   case 7: 
       role = EEscalationTemplateUserRole.ADMINISTRATOR;
       break;
   case 11: 
       role = EEscalationTemplateUserRole.POTENTIAL_INSTANCE_CREATOR;
       break;
   case 3: 
       role = EEscalationTemplateUserRole.READER;
       break;
   default: 
       Assert.assertion(false, "Invalid assignment reason for escalation template: " + WorkItem.getReasonAsString(reasonCode));
   } // switch
   
   if (TraceLog.isTracing) {
      TraceLog.exit(role);
   }
   return role;
} // valueOf
}

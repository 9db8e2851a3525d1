package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

/** This enumeration contains all privileges relevant for regular users when working with
 * escalation templates.
 */
public enum EEscalationTemplateUserRole {

    /**
     * Users assigned by this reason can see all different aspects of the escalation template held in the 
     * database.
     */
    ADMINISTRATOR(7), 

    /**
     * Users assigned by this reason can instantiate an escalation instance from the given template.
     */
    POTENTIAL_INSTANCE_CREATOR(11), 
    
    /**
     * Users assigned by this reason can see all different aspects of the escalation template held in the 
     * database except the auxiliary tables and the attached documents.
     */
    READER(3), 

    /**
     * Users assigned by this reason can perform actions on an escalation template.
     */
    SYSTEM_ADMINISTRATOR(-1), 

    /**
     * Users assigned by this reason can see all different aspects of the escalation template held in the 
     * database except the auxiliary tables and the attached documents.
     */
    SYSTEM_MONITOR(-1);

    public static final String COPYRIGHT = 
        "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";

    private static final long serialVersionUID = 1L;
    
    /**
     * A code of -1 marks the system roles, which have no reason code; valueOf rejects negative
     * codes, so these roles can never be looked up from a code.
     */
    private int _workItemReasonCode;
    
    private EEscalationTemplateUserRole(int workItemReasonCode_) {
        
        _workItemReasonCode = workItemReasonCode_;
    }
    
    /**
     * @return the value of the corresponding reason in the task container
     */
    public int getWorkItemReasonCode() {
        return _workItemReasonCode;
    }
    
    /**
     * Returns the corresponding EEscalationTemplateUserRole for the specified identifier.
     * 
     * @param workItemReasonCode_ the identifier
     * 
     * @return the corresponding EEscalationTemplateUserRole, or <code>null</code> if the given user role
     *         is not supported
     */
    public static EEscalationTemplateUserRole valueOf(int workItemReasonCode_) {
        
        // Negative codes, including the system roles' -1, fail the precondition.
        if (workItemReasonCode_ < 0) {
            Assert.precondition(false, "workItemReasonCode is invalid");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(WorkItem.getReasonAsString(workItemReasonCode_));
        }
        
        EEscalationTemplateUserRole result = null;
        
        // Only 3, 7 and 11 are accepted here; the escalation receiver's code 10 belongs to
        // instances only and is rejected for templates.
        switch (workItemReasonCode_) {
            
            case 7:
                result = ADMINISTRATOR; break;
                
            case 3:
                result = READER; break;
             
            case 11:
                result = POTENTIAL_INSTANCE_CREATOR; break;
                
            // If the assertion returns instead of throwing, null is returned.
            default : 
                Assert.assertion(false, 
                    "Invalid assignment reason for escalation template: " + 
                        WorkItem.getReasonAsString(workItemReasonCode_));
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        
        return result;
    }
}

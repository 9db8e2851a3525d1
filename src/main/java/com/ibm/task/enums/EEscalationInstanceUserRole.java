package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/** This enumeration contains all privileges relevant for regular users when working with
 * escalation instances.
 */
public enum EEscalationInstanceUserRole {

    /**
     * Users assigned by this reason can see all different aspects of the escalation instance held in the 
     * database.
     */
    ADMINISTRATOR(7), 

    /**
     * Users assigned by this reason can receive notification when the escalation instance they are 
     * assigned to has been escalated.
     */
    ESCALATION_RECEIVER(10), 
    
    /**
     * Users assigned by this reason can see all different aspects of the escalation instance held in the 
     * database except the auxiliary tables and the attached documents.
     */
    READER(3), 

    /**
     * Users assigned by this reason can perform actions on an escalation instance.
     */
    SYSTEM_ADMINISTRATOR(-1), 

    /**
     * Users assigned by this reason can see all different aspects of the escalation instance held in the 
     * database except the auxiliary tables and the attached documents.
     */
    SYSTEM_MONITOR(-1);

    public static final String COPYRIGHT = 
        "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";

    private static final long serialVersionUID = 1L;
    
    /**
     * A code of -1 marks the system roles, which have no reason code of their own;
     * convertToReasons drops them and valueOf rejects negative codes.
     */
    private int _workItemReasonCode;
    
    private EEscalationInstanceUserRole(int workItemReasonCode_) {
        
        _workItemReasonCode = workItemReasonCode_;
    }
    
    /**
     * Converts the specified reasons to a set of EEscalationInstanceUserRole
     * @param reasons_ int array representing the reasons to be converted
     * @return sorted set containing the EEscalationInstanceUserRoles based on the passed reasons.
     * An empty set is returned if the passed reasons are empty.
     */
    public static Set<EEscalationInstanceUserRole> convertFromReasons(int[] reasons_) {
        
        // A null array is rejected; callers pass an empty array to get an empty set.
        if (reasons_ == null) {
            Assert.precondition(false, "reasons is null => use empty instead");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(Arrays.toString(reasons_));
        }
        
        // TreeSet orders roles by declaration order, not by reason code, and folds duplicate
        // reasons into one entry.
        Set<EEscalationInstanceUserRole> result = 
            new TreeSet<EEscalationInstanceUserRole>();
        
        for (int reason : reasons_) {
            
            // Every reason must be 3, 7 or 10; any other code trips the assertion in valueOf, and
            // if that returns, null is added and the TreeSet throws a NullPointerException.
            result.add(EEscalationInstanceUserRole.valueOf(reason));
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        
        return result;
        
    }
    
    /**
     * Converts the specified EEscalationInstanceUserRoles to reasons.
     * @param userRoles_ EEscalationInstanceUserRoles which shall be converted to reasons
     * @return int array containing the reasons based on the passed EEscalationInstanceUserRoles. The 
     * resulting array contains no duplicate values and is sorted into ascending order.
     * An empty array is returned if the passed user roles are empty or only contain system roles 
     * (system administrator or system monitor)
     */
    public static int[] convertToReasons(Set<EEscalationInstanceUserRole> userRoles_) {
        
        if (userRoles_ == null) {
            Assert.precondition(false, "userRoles is null => use empty instead");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(userRoles_);
        }
        
        // The copy leaves the caller's set untouched by the removals below and also removes
        // duplicates.
        Set<EEscalationInstanceUserRole> _userRoles = 
            new TreeSet<EEscalationInstanceUserRole>(userRoles_);
        
        // The system roles are removed before sizing the array so that no -1 code ends up in the
        // result.
        _userRoles.remove(SYSTEM_ADMINISTRATOR);
        _userRoles.remove(SYSTEM_MONITOR);
        
        // The array is sized after the removals, so every slot gets filled.
        int[] result = new int[_userRoles.size()];
        
        int i = 0;
        for (EEscalationInstanceUserRole userRole : _userRoles) {
            
            result[i++] = userRole.getWorkItemReasonCode();
        }
        
        // Sorting is needed because the TreeSet orders by declaration, not by code. For example,
        // {READER, ADMINISTRATOR, ESCALATION_RECEIVER} iterates as 7, 10, 3 and comes out as [3,
        // 7, 10].
        Arrays.sort(result);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(result));
        }
        
        return result;
    }

    /**
     * @return the value of the corresponding reason in the task container
     */
    public int getWorkItemReasonCode() {
        return _workItemReasonCode;
    }
    
    /**
     * Returns the corresponding EEscalationInstanceUserRole for the specified identifier.
     * 
     * @param workItemReasonCode_ the identifier
     * 
     * @return the corresponding EEscalationInstanceUserRole, or <code>null</code> if the given user role
     *         is not supported
     */
    public static EEscalationInstanceUserRole valueOf(int workItemReasonCode_) {
        
        // Negative codes, which include the system roles' -1, fail the precondition before the
        // switch is reached.
        if (workItemReasonCode_ < 0) {
            Assert.precondition(false, "workItemReasonCode is invalid");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(WorkItem.getReasonAsString(workItemReasonCode_));
        }
        
        EEscalationInstanceUserRole result = null;
        
        switch (workItemReasonCode_) {
            
            case 7:
                result = ADMINISTRATOR; break;
                
            case 3:
                result = READER; break;
             
            case 10:
                result = ESCALATION_RECEIVER; break;
                
            // Any other non-negative code trips the assertion; if that returns, null is returned.
            default : 
                Assert.assertion(false, 
                    "Invalid assignment reason for escalation instance: " + 
                        WorkItem.getReasonAsString(workItemReasonCode_));
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        
        return result;
    }
}

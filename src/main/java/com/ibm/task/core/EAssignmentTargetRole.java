package com.ibm.task.core;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;

/**
 * Defines the roles that may be the target of a work-item assignment. The values are
 * BPC work-item reason codes.
 */
public enum EAssignmentTargetRole {

    /**
     * Declaration order sets the TreeSet iteration order used by convertFromReasons, so reordering
     * these constants changes the order of returned sets; it does not follow the numeric codes.
     */
    ADMINISTRATOR  (7)
    ,EDITOR         (2)
    ,ORIGINATOR     (9)
    ,OWNER          (4)
    ,POTENTIAL_INSTANCE_CREATOR(11)
    ,POTENTIAL_OWNER(1)
    ,POTENTIAL_STARTER(5)
    ,READER         (3)
    ,STARTER        (6)

    ;

    public static final String  COPYRIGHT   =           "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    private static final long   serialVersionUID = 1L;
    
    // if engine code will be changed, see ETaskInstanceUserRole for same information
    private int _workItemReasonCode;
    
    EAssignmentTargetRole(int workItemReasonCode ) {
        _workItemReasonCode = workItemReasonCode;
    }
    
    /**
     * Converts BPC work-item reason codes (int) into {@link EAssignmentTargetRole}s
     * 
     * @param reasons
     * @return the sorted set of matching roles
     */
    public static Collection<EAssignmentTargetRole> convertFromReasons(int[] reasons) {
        if (reasons == null) {
            Assert.precondition(false, "reasons is null => use empty instead");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(java.util.Arrays.toString(reasons));
        }
        
        // A TreeSet drops duplicate reason codes and orders roles by declaration order. An unknown
        // code makes valueOf return null if the assertion does not throw, and adding null to a
        // TreeSet throws NullPointerException.
        Collection<EAssignmentTargetRole> targetsSet = new TreeSet<EAssignmentTargetRole>();
        for (int i : reasons) {
            targetsSet.add(valueOf(i));
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(targetsSet);
        }
        return targetsSet;
    }
    
    /**
     * Converts {@link EAssignmentTargetRole}s into sorted BPC work-item reason codes (int)
     * 
     * @param targets
     * @return the sorted reason codes
     */
    public static int[] convertToReasons(Collection<EAssignmentTargetRole> targets) {
        if (targets == null) {
            Assert.precondition(false, "userRoles is null => use empty instead");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(targets);
        }
        
        // The array is sized from the collection, so a collection holding the same role twice
        // yields the same code twice; only a Set guarantees unique codes.
        int[] tmp = new int[targets.size()];
        int i = 0;
        for (EAssignmentTargetRole role : targets) {
            tmp[i++] = role.getWorkItemReasonCode();
        }
        // Sorting makes the result independent of the collection's iteration order, e.g. {OWNER,
        // EDITOR} gives [2, 4].
        Arrays.sort(tmp);
        if (TraceLog.isTracing) {
            TraceLog.exit(java.util.Arrays.toString(tmp));
        }
        return tmp;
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
     * Returns the {@link EAssignmentTargetRole} that matches the given BPC work-item reasonCode
     * 
     * @param reasonCode a BPC work-item reason code
     * @return the matching {@link EAssignmentTargetRole}, or null for an unknown reason code
     */
    public static EAssignmentTargetRole valueOf(int reasonCode) {
        // Stays null when no case matches, so an unknown code such as 8 or 10 returns null if the
        // assertion does not throw.
        EAssignmentTargetRole role = null;
        
        switch (reasonCode) {
        case 1: 
            role = POTENTIAL_OWNER;
            break;
        case 2: 
            role = EDITOR;
            break;
        case 3: 
            role = READER;
            break;
        case 4: 
            role = OWNER;
            break;
        case 5:
            role = POTENTIAL_STARTER;
            break;
        case 6:
            role = STARTER;
            break;
        case 7: 
            role = ADMINISTRATOR;
            break;
        case 9:
            role = ORIGINATOR;
            break;
        case 11: 
            role = POTENTIAL_INSTANCE_CREATOR;
            break;
        default: 
            Assert.assertion(false, "Invalid assignment reason for task instance: " + WorkItem.getReasonAsString(reasonCode));
        } // switch
        
        return role;
    } // valueOf
}

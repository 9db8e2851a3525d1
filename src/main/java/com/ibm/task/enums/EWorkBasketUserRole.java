package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * Each role carries the work item reason code it maps to. valueOf(int) switches over the same
 * codes, so a role added here also needs a case there, or converting its reason code fails the
 * assertion.
 */
public enum EWorkBasketUserRole {
	
	// *************** work basket usage roles ***************
	
	APPENDER                    (15),
	
    CUSTOMROLE1                 (201),
    CUSTOMROLE2                 (202),
    CUSTOMROLE3                 (203),
    CUSTOMROLE4                 (204),
    CUSTOMROLE5                 (205),
    CUSTOMROLE6                 (206),
    CUSTOMROLE7                 (207),
    CUSTOMROLE8                 (208),
    CUSTOMROLE9                 (209),
    CUSTOMROLE10                 (210),
    CUSTOMROLE11                 (211),
    CUSTOMROLE12                 (212),
    CUSTOMROLE13                 (213),
    CUSTOMROLE14                 (214),
    CUSTOMROLE15                 (215),
    CUSTOMROLE16                 (216),
    CUSTOMROLE17                 (217),
    CUSTOMROLE18                 (218),
    CUSTOMROLE19                 (219),
    CUSTOMROLE20                 (220),

	/**
	 * Constants are ordered by name, not by code. TreeSet orders roles by declaration order, so
	 * the role sets built below follow this order rather than the numeric codes.
	 */
	DISTRIBUTOR                 (13),
    INHERITANCE_ADMINISTRATOR   (107),
    INHERITANCE_EDITOR          (102),
    INHERITANCE_POTENTIAL_OWNER (101),
    INHERITANCE_READER          (103),
	OPENER                      (12),
	READER                      (3),
	TRANSFER_INITIATOR          (14),
    
    // this role has no work item reason code; it represents the
	// system administrator property of a work basket
	SYSTEM_ADMINISTRATOR(-1);
	
	
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";
	
    /*
     * private serial version UID, implements Serializable
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor disallowed from the outside.
     * 
     * @param workItemReasonCode
     */
    private EWorkBasketUserRole(int workItemReasonCode)
    {
        // Fixed at construction; SYSTEM_ADMINISTRATOR is the only role with -1, which no valueOf
        // case returns.
        _workItemReasonCode = workItemReasonCode;
    }

    /**
     * Returns the work item reason code assigned to this work basket usage role.
     * 
     * @return the work item reason code.
     */
	public int getWorkItemReasonCode() {
		return _workItemReasonCode;
	}
	
    /**
     * Converts the work item reasons integer array provided by the work item 
     * implementation for the current user to a set of work basket user roles.
     * 
     * @param reasons
     * @return A Set of work basket user roles.
     */
    public static Set<EWorkBasketUserRole> convertFromReasons(int[] reasons)
    {
        // A null array is a caller error, while an empty array is valid and yields an empty set.
        if(reasons == null)
        {
            Assert.precondition(false, "reasons is null => should be empty instead");
        }
        // Duplicate reason codes collapse into one role, so the set can be smaller than the array.
        Set<EWorkBasketUserRole> userRoles = new TreeSet<EWorkBasketUserRole>();
        for (int reason : reasons)
            userRoles.add(EWorkBasketUserRole.valueOf(reason));
        return userRoles;
    }
    
    /**
     * Converts a given work basket user role to an an integer array of actual work
     * item reasons. See convertFromReasons(...). 
     * 
     * @param workBasketRoles
     * @return the converted work basket user roles as actual work item reasons.
     */
    public static int[] convertToReasons(
        Set<EWorkBasketUserRole> workBasketRoles)
    {
        if(workBasketRoles == null)
        {
            Assert.precondition(false, "workBasketRoles is null");
        }
        if (TraceLog.isTracing)
            TraceLog.entry(workBasketRoles);
        
        // iterate through roles
        Set<EWorkBasketUserRole> reasonSet = new TreeSet<EWorkBasketUserRole>(workBasketRoles);
        // filter the system administrator role which does not have a work item
        // reason code (code -1)
        reasonSet.remove(EWorkBasketUserRole.SYSTEM_ADMINISTRATOR);
        
        // Sized after the removal, so a set holding only SYSTEM_ADMINISTRATOR gives an empty
        // array.
        int[] reasons = new int[reasonSet.size()];
        
        int index = 0;
        for (EWorkBasketUserRole role : reasonSet)
            reasons[index++] = role.getWorkItemReasonCode();
        // The set iterates in declaration order, so the codes are sorted numerically, e.g.
        // {APPENDER, READER} gives [3, 15].
        Arrays.sort(reasons);
        
        if (TraceLog.isTracing)
            TraceLog.exit(Arrays.toString(reasons));
        
        return reasons;
    }
    
    /**
     * @param reason
     * @return the work basket user role for the given WorkItem reason.
     */
    public static EWorkBasketUserRole valueOf(int reason)
    {
        // Stays null for an unknown code, which is what is returned if the assertion below does
        // not throw.
        EWorkBasketUserRole userRole = null;
        switch(reason)
        {
            case 15                    :
                userRole = EWorkBasketUserRole.APPENDER; break;
            case 201                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE1; break;
            case 202                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE2; break;
            case 203                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE3; break;
            case 204                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE4; break;
            case 205                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE5; break;
            case 206                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE6; break;
            case 207                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE7; break;
            case 208                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE8; break;
            case 209                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE9; break;
            case 210                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE10; break;
            case 211                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE11; break;
            case 212                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE12; break;
            case 213                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE13; break;
            case 214                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE14; break;
            case 215                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE15; break;
            case 216                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE16; break;
            case 217                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE17; break;
            case 218                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE18; break;
            case 219                   :
                userRole = EWorkBasketUserRole.CUSTOMROLE19; break;
            case 220                    :
                userRole = EWorkBasketUserRole.CUSTOMROLE20; break;
            case 13                 :
                userRole = EWorkBasketUserRole.DISTRIBUTOR; break;
            case 107   :
                userRole = EWorkBasketUserRole.INHERITANCE_ADMINISTRATOR; break;
            case 102          :
                userRole = EWorkBasketUserRole.INHERITANCE_EDITOR; break;
            case 101 :
                userRole = EWorkBasketUserRole.INHERITANCE_POTENTIAL_OWNER; break;
            case 103          :
                userRole = EWorkBasketUserRole.INHERITANCE_READER; break;
            case 12                      :
                userRole = EWorkBasketUserRole.OPENER; break;
            case 3                      :
                userRole = EWorkBasketUserRole.READER; break;
            case 14          :
                userRole = EWorkBasketUserRole.TRANSFER_INITIATOR; break;
            default:
                // SYSTEM_ADMINISTRATOR (-1) also lands here, so convertFromReasons cannot return
                // that role.
                Assert.assertion(false, "Unknown work basket user role: " + WorkItem.getReasonAsString(reason)); 
        }
        return userRole;
    }

    /**
	 * The work item reason code assigned to this work basket user role. 
	 */
	private final int _workItemReasonCode;
}

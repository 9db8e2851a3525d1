package com.ibm.task.spi;

import com.ibm.bpe.api.UTCDate;

import java.util.Collection;
import java.util.Map;

/**
 * This interface represents a staff assignment for a human task.
 * 
  */
public interface StaffQueryResult {
    
    public static final String COPYRIGHT = 
    	"\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";
    
    /** does not specify any principal for task assignment */
    public static final int RESULT_TYPE_NOBODY = 0;
   
    /** everybody, that is all available principals, should be assigned for the human task */
	public static final int RESULT_TYPE_EVERYBODY = 1;
   
    /** is a combination of a list of principals (user and/or group logins)
     * that should be assigned for the human task */
	public static final int RESULT_TYPE_USERIDS = 3;
   
    /** corresponds to the list of group logins, not the members, of these groups, that
     * should be assigned to the human task */
    public static final int RESULT_TYPE_GROUPIDS = 4;
    
    /** a combination of groupIDs and userIDs
     * RESULT_TYPE_USERIDS_AND_GROUPIDS is for task staff assignment only, it indicates that the hard assignment list is found in table
     * TASK and the potential ownership in table TASKOWNER. For work item staff assignment specifies, that hard assignment and potential ownership
     * are retrieved from table AUDIT_LOG, property AUDITLOGMessageStaffResolutionResult. */
     public static final int RESULT_TYPE_USERIDS_AND_GROUPIDS = 5;
        
    /**
     * @return an array of all groupIDs in this result, might be null, if resultType is
     * RESULT_TYPE_EVERYBODY  
     */
    public String[] getGroupIDs();
 
    /**
     * @return the date until this staff assignment is valid.
     */
    public UTCDate getValidUntilDate();
    
    /** 
     * @return the resultType after the staff query has processed the staff rule, one of
     * the RESULT_TYPE_* constants.
     */
    public int getResultType();
    
    /**
     * @return a collection with users who are authorized to work with this task.
     */
    public Collection getUserData();
    
    /**
     * @return a map with user ids as key and user data as values.
     */
    public Map getUserDataMap();
       

}

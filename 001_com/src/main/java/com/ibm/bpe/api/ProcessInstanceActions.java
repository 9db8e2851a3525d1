/*
 * Gives each process instance action a numeric code in a block starting at 2000. Every code is
 * written as an offset from FORCETERMINATE, so changing that base moves the whole block together.
 * These codes do not match the dense indices in ProcessInstanceActionIndex for the same names, so
 * a value from one interface cannot stand in for the other.
 */
package com.ibm.bpe.api;

/**
 * ProcessInstance actions, used in access checks to be able to check 
 * access rights for single ProcessInstance actions, special actions 
 * can be mapped to special rights
 */
public interface ProcessInstanceActions {
    // Copyright
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

    // ProcessInstance actions
    public static final int FORCETERMINATE = 2000;

    public static final int GETINPUTMESSAGE = FORCETERMINATE + 1;

    public static final int GETOUTPUTMESSAGE = FORCETERMINATE + 2;
    
    public static final int GETFAULTMESSAGE = FORCETERMINATE + 3;
    
    public static final int GETVARIABLE = FORCETERMINATE + 4;
       
    public static final int GETCUSTOMATTRIBUTE = FORCETERMINATE + 5;

    /**
     * Alias carrying the same value, 2005, as GETCUSTOMATTRIBUTE. A check against either name
     * therefore compares against one code.
     */
    public static final int GETCUSTOMPROPERTY = GETCUSTOMATTRIBUTE;
    
    public static final int SETCUSTOMATTRIBUTE = FORCETERMINATE + 6;

    /**
     * Alias carrying the same value, 2006, as SETCUSTOMATTRIBUTE.
     */
    public static final int SETCUSTOMPROPERTY = SETCUSTOMATTRIBUTE;
    
    public static final int DELETE = FORCETERMINATE + 7;
    
    public static final int GETPROCESSINSTANCE = FORCETERMINATE + 8;

    public static final int GETUISETTINGS = FORCETERMINATE + 9;
    
    /**
     * SENDEVENT (2010) has no matching entry in ProcessInstanceActionIndex.
     */
    public static final int SENDEVENT = FORCETERMINATE + 10;
    
    public static final int GETALLWORKITEMS = FORCETERMINATE + 11;
    
    public static final int GETALLACTIVITIES = FORCETERMINATE + 12;
    
    public static final int CREATEMESSAGE = FORCETERMINATE + 13;
    
    /**
     * Offset 14 is skipped. CREATEMESSAGE is 2013 and this is 2015, so no constant here has the
     * value 2014.
     */
    public static final int CREATEWORKITEM = FORCETERMINATE + 15;

    public static final int DELETEWORKITEM = FORCETERMINATE + 16;

    public static final int TRANSFERWORKITEM = FORCETERMINATE + 17;

    public static final int SETVARIABLE = FORCETERMINATE + 18;

    public static final int GETWORKITEMS = FORCETERMINATE + 19;

    public static final int FORCETERMINATEANDCOMPENSATE = FORCETERMINATE + 20;

    public static final int SUSPEND = FORCETERMINATE + 21;

    public static final int RESUME = FORCETERMINATE + 22;
    
    /**
     * GETACTIVITYINSTANCE (2023) likewise has no matching entry in ProcessInstanceActionIndex.
     */
    public static final int GETACTIVITYINSTANCE = FORCETERMINATE + 23;

    public static final int RESTART = FORCETERMINATE + 24;

    public static final int GETACTIVEEVENTHANDLER = FORCETERMINATE + 25;
    
    public static final int GETALLVARIABLENAMES = FORCETERMINATE + 26;

    public static final int GETINITIALVARIABLEVALUE = FORCETERMINATE + 27;
    
    public static final int CLAIMPROCESSOWNERSHIP = FORCETERMINATE + 28;
    
    public static final int GETCUSTOMPROPERTYNAMES = FORCETERMINATE + 29;

    public static final int GETCORRELATIONSETINSTANCES = FORCETERMINATE + 30;

    public static final int INITIALIZECORRELATIONSET = FORCETERMINATE + 31;

    public static final int UNINITIALIZECORRELATIONSET = FORCETERMINATE + 32;
    
    public static final int MIGRATE = FORCETERMINATE + 33;

    /**
     * Highest code in the block, 2034. Across 2000 to 2034, 2014 is the only value not assigned;
     * the two aliases reuse 2005 and 2006.
     */
    public static final int GETROLEINFO = FORCETERMINATE + 34;
    
}

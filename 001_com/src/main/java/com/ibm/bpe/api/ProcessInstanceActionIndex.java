/*
 * Gives each process instance action a dense index from 0 to 31 with no gaps, so an index can
 * address a slot in an array of per-action rights. MAX_COUNT is the number of indices. The values
 * are independent of the codes in ProcessInstanceActions for the same names; there, for example,
 * DELETE is 2007, here it is 2.
 */
package com.ibm.bpe.api;

/**
 * ProcessInstance actions, used in access checks to be able to check 
 * access rights for single ProcessInstance actions, special actions 
 * can be mapped to special rights
 */
public interface ProcessInstanceActionIndex {
    // Copyright
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

    // ProcessInstance actions
    public static final int CREATEMESSAGE = 0;

    public static final int CREATEWORKITEM = 1;

    public static final int DELETE = 2;

    public static final int DELETEWORKITEM = 3;

    public static final int FORCETERMINATE = 4;

    public static final int FORCETERMINATEANDCOMPENSATE = 5;

    public static final int GETACTIVEEVENTHANDLER = 6;

    public static final int GETALLACTIVITIES = 7;

    public static final int GETALLWORKITEMS = 8;

    public static final int GETCUSTOMPROPERTY = 9;

    public static final int GETFAULTMESSAGE = 10;

    public static final int GETINPUTMESSAGE = 11;

    public static final int GETOUTPUTMESSAGE = 12;

    public static final int GETPROCESSINSTANCE = 13;

    public static final int GETUISETTINGS = 14;

    public static final int GETVARIABLE = 15;

    public static final int GETWORKITEMS = 16;

    public static final int RESTART = 17;

    public static final int RESUME = 18;

    public static final int SETCUSTOMPROPERTY = 19;

    public static final int SETVARIABLE = 20;

    public static final int SUSPEND = 21;

    public static final int TRANSFERWORKITEM = 22;
    
    /**
     * Indices 0 through 22 follow the alphabetical order of the action names. From 23 on, new
     * actions take the next number in sequence regardless of name.
     */
    public static final int GETALLVARIABLENAMES = 23;

    public static final int GETINITIALVARIABLEVALUE = 24;
    
    public static final int CLAIMPROCESSOWNERSHIP = 25;
    
    public static final int GETCUSTOMPROPERTYNAMES = 26;

    public static final int GETCORRELATIONSETINSTANCES = 27;
    
    public static final int INITIALIZECORRELATIONSET = 28;
    
    public static final int UNINITIALIZECORRELATIONSET = 29;

    public static final int MIGRATE = 30;
    
    public static final int GETROLEINFO = 31;

    /**
     * One past the highest index, 31, so it equals the count of actions above. An array sized with
     * it has room for every index. An action added at 32 needs this raised to 33, or its slot
     * falls outside such an array.
     */
    public static final int MAX_COUNT = 32;
}

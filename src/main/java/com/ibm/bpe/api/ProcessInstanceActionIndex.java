/*
 * Gives each action that can be performed on a process instance a fixed int index. The values run
 * from 0 to 32 with no gaps or duplicates, so every index fits a table or bit set of MAX_COUNT
 * slots.
 */
package com.ibm.bpe.api;

/**
 * Defines the index of an action of a process instance.
 */
public interface ProcessInstanceActionIndex
{
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";
    /**
     * Indexes 0 to 22 follow the alphabetical order of the names, but 23 onward do not, so don't
     * infer an index from where a name would sort.
     */
    public final static int CREATEMESSAGE = 0;
    public final static int CREATEWORKITEM = 1;
    public final static int DELETE = 2;
    public final static int DELETEWORKITEM = 3;
    public final static int FORCETERMINATE = 4;
    public final static int FORCETERMINATEANDCOMPENSATE = 5;
    public final static int GETACTIVEEVENTHANDLER = 6;
    public final static int GETALLACTIVITIES = 7;
    public final static int GETALLWORKITEMS = 8;
    public final static int GETCUSTOMPROPERTY = 9;
    public final static int GETFAULTMESSAGE = 10;
    public final static int GETINPUTMESSAGE = 11;
    public final static int GETOUTPUTMESSAGE = 12;
    public final static int GETPROCESSINSTANCE = 13;
    public final static int GETUISETTINGS = 14;
    public final static int GETVARIABLE = 15;
    public final static int GETWORKITEMS = 16;
    public final static int RESTART = 17;
    public final static int RESUME = 18;
    public final static int SETCUSTOMPROPERTY = 19;
    public final static int SETVARIABLE = 20;
    public final static int SUSPEND = 21;
    public final static int TRANSFERWORKITEM = 22;
    /**
     * Later entries continue the count; a new action needs the next number, 33, and MAX_COUNT
     * raised to 34 so the count stays one past the highest index.
     */
    public final static int GETALLVARIABLENAMES = 23;
    public final static int GETINITIALVARIABLEVALUE = 24;
    public final static int CLAIMPROCESSOWNERSHIP = 25;
    public final static int GETCUSTOMPROPERTYNAMES = 26;
    public final static int GETCORRELATIONSETINSTANCES = 27;
    public final static int INITIALIZECORRELATIONSET = 28;
    public final static int UNINITIALIZECORRELATIONSET = 29;
    public final static int MIGRATE = 30;
    public final static int GETROLEINFO = 31;
    /**
     * Highest index in use, 32, which is one less than MAX_COUNT.
     */
    public final static int TESTMIGRATION = 32;
   
    /** Number of action indexes. */
    public final static int MAX_COUNT = 33;
}

/*
 * Assigns each task action a numeric identifier in the 3000 range, and every name declared in
 * TaskActionIndex also appears here, alongside GETTASKINSTANCE. The numbers are sparse and not
 * ordered by declaration, so they suit equality checks and switch labels rather than array
 * indexing. As compile-time constants, they are inlined into the code that uses them.
 */
package com.ibm.task.api;

/**
 * The internal task action identifiers.
 * 
 * @ibm-internal
 */
public interface TaskActions {
	/**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

	/* ---------------------------------------------------------------
	 * Task actions
	 * ---------------------------------------------------------------
	 */

    public final static int CLAIM = 3000;
    public final static int COMPLETE = 3001;
    public final static int CANCELCLAIM = 3002;
    public final static int SETOUTPUTMESSAGE = 3003;
    public final static int SETCUSTOMPROPERTY = 3006;
    public final static int GETOUTPUTMESSAGE = 3008;
    public final static int GETINPUTMESSAGE = 3009;
    public final static int GETFAULTMESSAGE = 3010;
    public final static int GETCUSTOMPROPERTY = 3011;
    public final static int GETTASKINSTANCE = 3012;
    public final static int GETUISETTINGS = 3014;
    public final static int SETFAULTMESSAGE = 3015;
    public final static int CREATEMESSAGE = 3022;
    public final static int CREATEWORKITEM = 3023;
    public final static int DELETEWORKITEM = 3024;
    public final static int TRANSFERWORKITEM = 3025;
    public final static int GETFAULTNAMES = 3026;
    public final static int CALLTASK = 3029;
    public final static int CREATEFAULTMESSAGE = 3033;
    public final static int CREATEINPUTMESSAGE = 3034;
    public final static int CREATEOUTPUTMESSAGE = 3035;
    public final static int DELETE = 3037;
    public final static int GETDOCUMENTATION = 3045;

	/**
	 * GETTASK shares the value 3012 with GETTASKINSTANCE, so the two compare equal and cannot both
	 * appear as case labels in one switch statement.
	 */
	public final static int GETTASK = 3012;
	/**
	 * The values from here on continue at 3051 rather than filling the gaps left between 3000 and
	 * 3045.
	 */
	public final static int STARTTASK = 3051;
	public final static int RESTARTTASK = 3052;
	public final static int RESUME = 3053;
	public final static int COMPLETEWITHFOLLOWONTASK = 3055;
	public final static int STARTTASKASSUBTASK = 3056;
	public final static int SUSPEND = 3057;
	public final static int TERMINATE = 3058;
	public final static int UPDATE = 3059;
	public final static int GETROLEINFO = 3060;
	public final static int UPDATEINACTIVETASK = 3061;
	public final static int SUSPENDWITHCANCELCLAIM = 3062;
	public final static int SETINPUTMESSAGE = 3063;
	public final static int TRANSFERTOWORKBASKET = 3064;
	public final static int SETTASKREAD = 3065;
}

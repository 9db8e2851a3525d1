/*
 * Defines small integer slots for task actions, from 0 up to 46, with MAX_COUNT as the bound for
 * anything indexed by them. The values are compile-time constants, so code that uses them inlines
 * the numbers and must be recompiled after a value changes.
 */
package com.ibm.task.api;

/**
 * The internal task action index.
 * 
 * @ibm-internal
 */
public interface TaskActionIndex {
	/**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

	/* ---------------------------------------------------------------
	 * Task action index constants
	 * ---------------------------------------------------------------
	 */
	public static final int GETTASK  = 0;
	public static final int CLAIM    = 1;
	public static final int COMPLETE = 2;
	public static final int CANCELCLAIM = 3;
	public static final int GETOUTPUTMESSAGE = 4;
	public static final int SETOUTPUTMESSAGE = 5;
	public static final int GETINPUTMESSAGE = 6;
	public static final int GETFAULTNAMES = 7;
	public static final int GETFAULTMESSAGE = 8;
	public static final int SETFAULTMESSAGE = 9;
	public static final int CREATEMESSAGE = 10;
	public static final int CREATEINPUTMESSAGE = 11;
	public static final int CREATEOUTPUTMESSAGE = 12;
	public static final int CREATEFAULTMESSAGE = 13;
	public static final int GETCUSTOMPROPERTY = 14;
	public static final int SETCUSTOMPROPERTY = 15;
	public static final int GETUISETTINGS = 16;
	public static final int GETDOCUMENTATION = 17;
	public static final int DELETE = 18;
	public static final int CALLTASK = 19;
	public static final int STARTTASK = 20;
	public static final int RESTARTTASK = 21;
	public static final int SUSPEND = 22;
	public static final int RESUME = 23;
	public static final int TERMINATE = 24;
	public static final int UPDATE = 25;
	public static final int UPDATEINACTIVETASK = 26;
	/**
	 * The numbering skips 27 here and later skips 29 and 34 through 41, so an array of MAX_COUNT
	 * entries keeps slots at those positions that no named action uses.
	 */
	public static final int COMPLETEWITHFOLLOWONTASK = 28;
	public static final int STARTTASKASSUBTASK = 30;
	public static final int CREATEWORKITEM = 31;
	public static final int DELETEWORKITEM = 32;
	public static final int TRANSFERWORKITEM = 33;
	public static final int GETROLEINFO = 42;
	public static final int SUSPENDWITHCANCELCLAIM = 43;
	public static final int SETINPUTMESSAGE = 44;
	public static final int TRANSFERTOWORKBASKET = 45;
	public static final int SETTASKREAD = 46;
	
	/**
	 * One more than the largest index, 46, so an array of this length has a slot for each index
	 * from 0 through 46; an index of 47 or above would fall outside such an array.
	 */
	public static final int MAX_COUNT = 47;
}

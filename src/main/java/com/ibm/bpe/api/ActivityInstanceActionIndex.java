/*
 * Gives each activity instance action a dense, zero-based array position, running from 0 through
 * 33 with no gaps or repeats, so a caller can size an array with MAX_COUNT and index it directly
 * by these constants.
 */
package com.ibm.bpe.api;

/**
 * Positions of the activity instance actions in an array of available actions.
 * MAX_COUNT is the number of positions.
 */
public interface ActivityInstanceActionIndex {

	/** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";
	
	int  CANCELCLAIM = 0;
	int  CLAIM = 1;
	int  COMPLETE = 2;
	int  CREATEMESSAGE = 3;
	int  CREATEWORKITEM = 4;
	int  DELETEWORKITEM = 5;
	int  FORCECOMPLETE = 6;
	int  FORCERETRY = 7;
	int  GETACTIVITYINSTANCE = 8;
	int  GETALLWORKITEMS = 9;
	int  GETCUSTOMPROPERTY = 10;
	int  GETCUSTOMPROPERTYNAMES = 11;
	int  GETFAULTMESSAGE = 12;
	int  GETFAULTNAMES = 13;
	int  GETINPUTMESSAGE = 14;
	int  GETOUTPUTMESSAGE = 15;
	int  GETUISETTINGS = 16;
	int  GETVARIABLE = 17;
	int  GETWORKITEMS = 18;
	int  SETCUSTOMPROPERTY = 19;
	int  SETFAULTMESSAGE = 20;
	int  SETOUTPUTMESSAGE = 21;
	int  SETVARIABLE = 22;
	int  TRANSFERWORKITEM = 23;
	 
	/**
	 * Later entries continue from 24, so the sequence stays gap-free after the first block.
	 */
	int  GETINPUTVARIABLENAMES = 24;
	int  GETOUTPUTVARIABLENAMES = 25;
	int  GETVARIABLENAMES = 26;
	
	int  SKIP = 27;
	int  CANCELSKIPREQUEST = 28;
	int  SKIPANDJUMP = 29;
	int  COMPLETEANDJUMP = 30;
	int  FORCECOMPLETEANDJUMP = 31;
	
	int  GETALLVARIABLENAMES = 32;
	
	int  GETINITIALVARIABLEVALUE = 33;

	/**
	 * Derived from the highest position, so MAX_COUNT is 34; any new last constant must replace
	 * GETINITIALVARIABLEVALUE here, or its slot falls outside the array.
	 */
	int  MAX_COUNT = GETINITIALVARIABLEVALUE + 1;
}

/*
 * Numeric action codes for activity instances, all in the 3000 range; unlike the array positions,
 * these are identifiers, and subtracting 3000 does not give the position, since CLAIM is 3000 here
 * but 1 in ActivityInstanceActionIndex.
 */
package com.ibm.bpe.api;

/**
 * This interface defines the codes of the actions that can be performed
 * on an activity instance.
 */
public interface ActivityInstanceActions {

    /** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";

	int  CLAIM = 3000;
	int  COMPLETE = 3001;
	int  CANCELCLAIM = 3002;
	int  SETOUTPUTMESSAGE = 3003;
	/**
	 * Codes 3004 and 3007 are unassigned, so the codes are not contiguous.
	 */
	int  SETUSERINPUT = 3005;
	int  SETCUSTOMATTRIBUTE = 3006;
	/**
	 * SETCUSTOMPROPERTY and SETCUSTOMATTRIBUTE share 3006, so a switch over codes cannot list both
	 * as separate cases.
	 */
	int  SETCUSTOMPROPERTY = SETCUSTOMATTRIBUTE;
	int  GETOUTPUTMESSAGE = 3008;
	int  GETINPUTMESSAGE = 3009;
	int  GETFAULTMESSAGE = 3010;
	int  GETCUSTOMATTRIBUTE = 3011;
	/**
	 * Likewise GETCUSTOMPROPERTY shares 3011 with GETCUSTOMATTRIBUTE.
	 */
	int  GETCUSTOMPROPERTY = GETCUSTOMATTRIBUTE;
	int  GETACTIVITYINSTANCE = 3012;
	int  GETUSERINPUT = 3013;
	int  GETUISETTINGS = 3014;
	int  SETFAULTMESSAGE = 3015;
	int  SENDEVENT =  3016;
	int  FORCECOMPLETE = 3017;
	int  FORCERETRY = 3018;
	int  GETEVENTOUTPUTMESSAGE = 3019;
	int  SETEVENTOUTPUTMESSAGE = 3020;
	int  GETALLWORKITEMS = 3021;
	int  CREATEMESSAGE = 3022;
	int  CREATEWORKITEM = 3023;
	int  DELETEWORKITEM = 3024;
	int  TRANSFERWORKITEM = 3025;
	int  GETFAULTNAMES = 3026;
	int  GETWORKITEMS = 3027;
	int  GETVARIABLE = 3028;
	int  SETVARIABLE = 3029;
	int  GETCUSTOMPROPERTYNAMES = 3030;
	
	int  GETINPUTVARIABLENAMES = 3031;
	int  GETOUTPUTVARIABLENAMES = 3032;
	int  GETVARIABLENAMES = 3033;
	
	int  SKIP = 3034;
	int  CANCELSKIPREQUEST = 3035;
	int  SKIPANDJUMP = 3036;
	int  COMPLETEANDJUMP = 3037;
	int  FORCECOMPLETEANDJUMP = 3038;
	
	int  GETALLVARIABLENAMES = 3039;
	
	int  GETINITIALVARIABLEVALUE = 3040;
}

package com.ibm.bpe.api;

/**
* This interface defines the set of actions, which can be permitted by an ActivityServiceTemplate.
 * 
 */
public interface ActivityServiceTemplateActions {

	/** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2007.\n\n";

	
	/**
	 * Codes use their own 7000 range, separate from the activity instance action codes.
	 */
	int  SENDMESSAGE = 7000;
	int  GETACTIVITYSERVICETEMPLATE = 7001;
	int  CREATEMESSAGE = 7002;
    int  GETUISETTINGS = 7003;
    int  CALL = 7004;
    int  INITIATE = 7005;
}

/*
 * Holds WCCM data in a static field; once preDeploy sets it, StaffSupportServicePlugin builds
 * wrappers from it instead of doing server lookups.
 */
package com.ibm.ws.staffsupport;

import java.util.HashMap;

public class WSADPreDeploymentInterface {
	static final String COPYRIGHT = "" + "\n\n" + "(C) Copyright Sample Vendor 2002, 2006.\n\n" + "";
	
	static HashMap _Data = null;
	
	public static void preDeploy(HashMap wccmData) {
		_Data = wccmData;
	}									
	
	public static void main(String[] args) {
	}
}

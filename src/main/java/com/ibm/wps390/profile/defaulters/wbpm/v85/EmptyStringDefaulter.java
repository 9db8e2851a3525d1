package com.ibm.wps390.profile.defaulters.wbpm.v85;

import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

/**
 * DEFAULTER: EmptyStringDefaulter
 * 
 * This defaulter supplies the empty string as the default value.
 *
 */
public class EmptyStringDefaulter extends GenericDefaulter {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2013.\n\n";

	/**
	 * The default characterization of this defaulter.
	 * 
	 * @return A value of true is returned to indicate that the defaulter should
	 *         run.
	 */
	public boolean doIRun() {
		return true;
	}

	/**
	 * This method is driven to initiate execution of this defaulter when server
	 * connectivity does not exist.
	 * 
	 * @return This method indicates to the caller if it successfully
	 *         initialized the defaulter in the disconnected mode.
	 * @throws Exception
	 */
	protected boolean runDefaulterDisconnected() throws Exception {
		return runDefaulter();
	}

	/**
	 * This method is driven to initiate execution of this defaulter.
	 * 
	 * This defaulter supports both connected and disconnected modes.
	 * 
	 * @return This method indicates to the caller if it successfully
	 *         initialized the defaulter in the connected and disconnected
	 *         modes.
	 * @throws Exception
	 */
	public boolean runDefaulter() throws Exception {
		// Disconnected mode delegates here, so both modes always yield an empty string rather than
		// null, and neither ever reports failure.
		sDefaultedValue = "";
		return true;
	}

}

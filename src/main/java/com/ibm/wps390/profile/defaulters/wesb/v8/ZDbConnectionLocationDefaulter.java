/*
 * Sets the default database connection location to a fixed value, overriding the inherited
 * defaulter without reading dbType or any other property.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.DbConnectionLocationDefaulter;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

public class ZDbConnectionLocationDefaulter extends DbConnectionLocationDefaulter {

	private static final Logger LOGGER = LoggerFactory.createLogger(ZDbConnectionLocationDefaulter.class);
	
	private static final String S_CLASS_NAME = ZDbConnectionLocationDefaulter.class.getName();
	
	public boolean runDefaulter() {

		final String sMethod = "runDefaulter";
	
		LOGGER.entering(S_CLASS_NAME, sMethod);

		// The value is constant, and returning true reports success on every run.
		sDefaultedValue = "LOC1";
		
		LOGGER.exiting(S_CLASS_NAME, sMethod);

		return true;
	}
	
}

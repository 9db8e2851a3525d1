/*
 * Replaces the inherited database name default with a constant on every run, whatever the database
 * type, and always reports success.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.DbNameDefaulter;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

/**
 * For DB Name, set default value to CMNDB
 */
public class ZDbNameDefaulter extends DbNameDefaulter {

	private static final Logger LOGGER = LoggerFactory.createLogger(ZDbNameDefaulter.class);

	private static final String S_CLASS_NAME = ZDbNameDefaulter.class.getName();

	public boolean runDefaulter() {

		final String sMethod = "runDefaulter";

		LOGGER.entering(S_CLASS_NAME, sMethod);

		// No property is read here, so dbType has no effect, unlike in the port and driver type
		// defaulters.
		sDefaultedValue = "CMNDB";

		LOGGER.exiting(S_CLASS_NAME, sMethod);

		return true;
	}
}

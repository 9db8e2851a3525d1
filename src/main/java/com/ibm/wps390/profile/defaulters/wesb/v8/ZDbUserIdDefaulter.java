/*
 * Gives the database user ID a fixed default that replaces the inherited computation, without
 * reading any property.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.DbUserIdDefaulter;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

/**
 * For DB User ID, set default value to DBUSER
 */
public class ZDbUserIdDefaulter extends DbUserIdDefaulter {

	private static final Logger LOGGER = LoggerFactory.createLogger(ZDbUserIdDefaulter.class);

	private static final String S_CLASS_NAME = ZDbUserIdDefaulter.class.getName();

	public boolean runDefaulter() {

		final String sMethod = "runDefaulter";

		LOGGER.entering(S_CLASS_NAME, sMethod);

		sDefaultedValue = "DBUSER";

		LOGGER.exiting(S_CLASS_NAME, sMethod);

		// The method returns true unconditionally because it has no failure path.
		return true;
	}
}

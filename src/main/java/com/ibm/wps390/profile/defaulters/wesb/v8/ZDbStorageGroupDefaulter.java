package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.DbStorageGroupDefaulter;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

/**
 * Defaulter that populates the <code>db.storageGroup</code> property with the
 * Value SYSDEFLT. This Default populates fixed Storage Group Default Value
 */
public class ZDbStorageGroupDefaulter extends DbStorageGroupDefaulter {
	private static final Logger LOGGER = LoggerFactory.createLogger(ZDbStorageGroupDefaulter.class);

	private static final String S_CLASS_NAME = ZDbStorageGroupDefaulter.class.getName();

	public boolean runDefaulter() {

		final String sMethod = "runDefaulter";

		LOGGER.entering(S_CLASS_NAME, sMethod);

		// Fixed storage group name for every run.
		sDefaultedValue = "SYSDEFLT";

		LOGGER.exiting(S_CLASS_NAME, sMethod);

		return true;
	}
}

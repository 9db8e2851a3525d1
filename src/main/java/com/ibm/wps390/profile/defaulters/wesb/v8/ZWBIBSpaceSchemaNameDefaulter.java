package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.wps390.pmt.wesb.v8.config.ZWESBConfigConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBIBSpaceSchemaNameDefaulter extends GenericDefaulter {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
	private static final Logger LOGGER = LoggerFactory
			.createLogger(ZWBIBSpaceSchemaNameDefaulter.class);
	private static final String S_CLASS_NAME = ZWBIBSpaceSchemaNameDefaulter.class
			.getName();

	public ZWBIBSpaceSchemaNameDefaulter() {
		super();
	}

	public boolean runDefaulter() {

		final String sMethod = "runDefaulter";
		LOGGER.entering(S_CLASS_NAME, sMethod);

		final String sysZOsSchemaName = System
				.getProperty(ZWESBConfigConstants.S_COMMON_DB_SCHEMA_ARG);

		sDefaultedValue = "IBMBUSSP";
		// An unset cdbSchemaName keeps the fallback value above.
		if (sysZOsSchemaName == null) {
			LOGGER.exiting(S_CLASS_NAME, sMethod);
			return true;
		}
		String namePart = sysZOsSchemaName;
		int len = sysZOsSchemaName.length();

		// zOs: use 3 characters from current schema plus BS00 for the
		// name; shorter names are padded by repeating their last character.
		if (len >= 3) {
			namePart = sysZOsSchemaName.substring(0, 3);
			sDefaultedValue = namePart + "BS00";
		} else {
			// For example, "AB" becomes "ABB" and then "ABBBS00", and "X" becomes "XXXBS00". An
			// empty name makes the loop do nothing, giving "BS00".
			for (; (len < 3 && len > 0); len++) {
				namePart = namePart + namePart.charAt(len - 1);
			}
			sDefaultedValue = namePart + "BS00";
		}

		LOGGER.exiting(S_CLASS_NAME, sMethod);
		return true;
	}

	/**
	 * This defaulter only runs when the target DBType is zOS, it doesn't run
	 * for any other DB. Checking from System Property "dbType".
	 */
	public boolean doIRun() {

		final String sMethod = "doIRun";
		LOGGER.entering(S_CLASS_NAME, sMethod);
		final String db2zOsPrefix = "DB2UDBOS390";
		final String dbType = System.getProperty("dbType");
		// Prefix match, so any DB2 z/OS dbType variant enables this defaulter.
		if (dbType != null && dbType.startsWith(db2zOsPrefix)) {
			bDoIRun = true;
		} else {
			bDoIRun = false;
		}
		LOGGER.fine("bDoIRun in ZWBIBSpaceSchemaNameDefaulter:" + bDoIRun);
		LOGGER.exiting(S_CLASS_NAME, sMethod);
		return bDoIRun;
	}
}

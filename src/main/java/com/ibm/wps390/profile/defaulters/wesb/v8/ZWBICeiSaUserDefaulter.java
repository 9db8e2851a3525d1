/*
 * Sets the CEI database user default to "sa" when the dbType system property names Sybase or one
 * of three MS SQL Server types and database configuration is not delayed. doIRun makes that
 * decision from system properties, and runDefaulter then sets sDefaultedValue without further
 * checks.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.wps390.pmt.wesb.v8.config.ZWESBConfigConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBICeiSaUserDefaulter extends GenericDefaulter {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

	private static final Logger LOGGER = LoggerFactory
			.createLogger(ZWBICeiSaUserDefaulter.class);

	private static final String S_CLASS = ZWBICeiSaUserDefaulter.class
			.getName();

	public ZWBICeiSaUserDefaulter() {
		super();

	}

	public boolean runDefaulter() {
		final String sMethod = "runDefaulter";
		LOGGER.entering(S_CLASS, sMethod);

		sDefaultedValue = DEFAULT_VAL;

		LOGGER.exiting(S_CLASS, sMethod);
		return true;
	}

	public boolean doIRun() {
		final String sMethod = "doIRun";
		LOGGER.entering(S_CLASS, sMethod);
		// Reset first, so every path that does not match leaves the defaulter off.
		bDoIRun = false;

		String dbType = System.getProperty("dbType");

		// Boolean.getBoolean is true only for the value "true", ignoring case, so an unset
		// property counts as not delayed.
		boolean delayConfig = Boolean.getBoolean("dbDelayConfig");

		boolean nondelayConfig = !delayConfig;

		// Augmenting a profile whose CEI database is already configured turns the defaulter off,
		// whatever dbType is.
		if (WbiProfileUtils.isAugmentOnly()
				&& Boolean.getBoolean("ceiDbAlreadyConfigured")) {
			bDoIRun = false;
			LOGGER
					.fine("defaulter will not run since CEI DB already configured");
		} else {
			// When dbType is unset the defaulter does not run.
			if (dbType != null
					&& (dbType.equalsIgnoreCase(ZWESBConfigConstants.S_CEI_DB_SYBASE)
					|| dbType.equalsIgnoreCase("MSSQLSERVER_Embedded")
					|| dbType.equalsIgnoreCase("MSSQLSERVER_DataDirect")
					|| dbType.equalsIgnoreCase("MSSQLSERVER_MICROSOFT")))
				if (nondelayConfig) {
					// Matching ignores case, so "mssqlserver_embedded" also enables the defaulter.
					bDoIRun = true;
				}
		}
		LOGGER.exiting(S_CLASS, sMethod);
		return bDoIRun;
	}

	public static final String DEFAULT_VAL = "sa";
}

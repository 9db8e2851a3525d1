/*
 * Defaults the CEI event database name from the dbType system property. Oracle9i and Oracle10g map
 * to one name, the two iSeries DB2 types each get their own name, and every other type, including
 * an unset one, gets EVENT. doIRun skips the defaulter for augment-only runs when
 * ceiDbAlreadyConfigured is true.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBICeiDbNameDefaulter extends GenericDefaulter {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

	private static final Logger LOGGER = LoggerFactory
			.createLogger(ZWBICeiDbNameDefaulter.class);

	private static final String S_CLASS_NAME = ZWBICeiDbNameDefaulter.class
			.getName();

	public ZWBICeiDbNameDefaulter() {
		super();

	}

	public boolean runDefaulter() {

		final String sMethod = "runDefaulter";
		LOGGER.entering(S_CLASS_NAME, sMethod);

		boolean result = false;

		String dbType = System.getProperty("dbType");
		// An unset property is treated as DB2_Universal. That matches none of the named types, so
		// it ends in the EVENT default, and dbType is never null past this point.
		if (dbType == null) {
			dbType = "DB2_Universal";
		}
		LOGGER.fine("CEI dbType is detected as: " + dbType);

		if (dbType != null) {
			// Trimming before the case-insensitive comparisons lets a value such as " oracle10g "
			// match Oracle10g.
			dbType = dbType.trim();
			result = true;

			if ((dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX"))
					|| (dbType.equalsIgnoreCase("DB2UDBISERIES_NATIVE"))
					|| (dbType.equalsIgnoreCase("Oracle9i"))
					|| (dbType.equalsIgnoreCase("Oracle10g"))) {

				if (dbType.equalsIgnoreCase("Oracle9i")
						|| dbType.equalsIgnoreCase("Oracle10g")) {
					sDefaultedValue = "WPRCSDB";
				} else if (dbType.equalsIgnoreCase("DB2UDBISERIES_NATIVE")) {
					sDefaultedValue = "*LOCAL";
				} else if (dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX")) {
					sDefaultedValue = "*SYSBAS";
				} else {
					sDefaultedValue = "EVENT";
				}
			} else {
				sDefaultedValue = "EVENT";
			}
		}

		LOGGER.exiting(S_CLASS_NAME, sMethod);
		return result;
	}

	/**
	 * Skips this defaulter when only augmenting and the CEI database is
	 * already configured.
	 */
	public boolean doIRun() {

		bDoIRun = true;

		if (WbiProfileUtils.isAugmentOnly()
				&& Boolean.getBoolean("ceiDbAlreadyConfigured")) {
			bDoIRun = false;
			LOGGER
					.fine("defaulter will not run since CEI DB already configured");
		}
		return bDoIRun;
	}
}

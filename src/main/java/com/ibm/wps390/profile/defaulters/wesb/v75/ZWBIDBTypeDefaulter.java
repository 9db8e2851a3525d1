/*
 * Sets the database type default from the profile type that WbiProfileUtils derives from the
 * templatePath system property. The z/OS dmgr, appserver and managed types each yield
 * DB2_Universal, and the method returns true even when no branch matches.
 */
package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.wps390.pmt.wesb.v75.config.ZWESBConfigConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * Defaults the DB type to DB2_Universal for the z/OS dmgr, appserver
 * and managed profile types.
 * 
 */
public class ZWBIDBTypeDefaulter extends GenericDefaulter {

	private static final String S_CLASS_NAME = ZWBIDBTypeDefaulter.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIDBTypeDefaulter.class);

	/**
	 * {@inheritDoc}
	 */
	public boolean runDefaulter() throws Exception {

		LOGGER.entering(S_CLASS_NAME, "runDefaulter");
		boolean result = true;
		String templatePath = System.getProperty(ZWESBConfigConstants.S_TEMPLATE_PATH_ARG);
		String type = WbiProfileUtils.getProfileType(templatePath);
		// Matching ignores case; any other profile type leaves sDefaultedValue untouched, keeping
		// whatever value it held before this call.
		if (type.equalsIgnoreCase("zos-dmgr")) {
			sDefaultedValue ="DB2_Universal";
		}
		else if (type.equalsIgnoreCase("zos-appserver")) {
			sDefaultedValue = "DB2_Universal";
		}
		else if (type.equalsIgnoreCase("zos-managed")) {
			sDefaultedValue = "DB2_Universal";
		}

		LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
		return (result);
	}

}

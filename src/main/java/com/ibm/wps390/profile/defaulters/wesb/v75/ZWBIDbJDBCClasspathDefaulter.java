package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.bpm.db.profile.DbJDBCClasspathDefaulter;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <pre>
 * This defaulter computes the database jdbc classpath and, when it
 * starts with a ${...} variable, replaces that variable with the
 * configuration mount point and WAS server directory.
 * </pre>
 *
 */
public class ZWBIDbJDBCClasspathDefaulter extends DbJDBCClasspathDefaulter {

	private static final String CLASS_NAME = ZWBIDbJDBCClasspathDefaulter.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIDbJDBCClasspathDefaulter.class);

	/**
	 * {@inheritDoc}
	 */
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(CLASS_NAME, "runDefaulter");

		boolean result = super.runDefaulter();

		// A value prefixed with ${...} is resolved to an absolute path here.
		if( sDefaultedValue.startsWith("${") ) {
			Map values = PMTWizardDataCollector.collectData();
			String configMountPointAbsPath = (String) values
					.get("zConfigMountPoint");
			String wasServerDir = (String) values
			.get("zWasServerDir");

			//The ${...} prefix is replaced by <mount point>/<server dir>
			sDefaultedValue = configMountPointAbsPath
					+ "/" + wasServerDir + sDefaultedValue.substring(sDefaultedValue.indexOf("}") + 1);
			
			// Turns every backslash into a forward slash.
			sDefaultedValue = sDefaultedValue.replaceAll("\\\\","/");			
		}

		LOGGER.exiting(CLASS_NAME, "runDefaulter", result
				+ "");

		return (result);
	}
}

package com.ibm.ws.pmt.wbis.uiutilities;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Reads the properties files of the profile the wizard works on (its properties directory).
 */
public class WBISProfileProperties {

	private static final Logger LOGGER = LoggerFactory.createLogger(WBISProfileProperties.class);

	/**
	 * Returns the value of key in the profile's properties/fileName, or null when the file or
	 * the key is not there.
	 */
	public static String getProfilePropertyValue(String fileName, String key) {
		// The profile is the one named in the wizard's collected data at the time of the call.
		String profileName = (String) PMTWizardDataCollector.collectData().get("profileName");
		String profilePath = WBISUIUtilities.getProfilePath(profileName);
		if (profilePath == null) {
			return null;
		}
		File file = new File(new File(profilePath, "properties"), fileName);
		// A missing file or properties directory gives null without logging.
		if (!file.isFile()) {
			return null;
		}
		Properties properties = new Properties();
		// The stream is closed even when load fails. A read error is logged and gives null.
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		} catch (IOException e) {
			LogUtils.logException(LOGGER, e);
			return null;
		}
		return properties.getProperty(key);
	}
}

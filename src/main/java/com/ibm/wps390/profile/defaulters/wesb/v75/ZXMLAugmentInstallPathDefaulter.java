package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentInstallPathDefaulter;

import java.io.File;
import java.util.logging.Logger;

/**
 * Tweaks the value the superclass returns by manipulating the templatePath
 * system property since this is an augment profile.
 * 
 */
public class ZXMLAugmentInstallPathDefaulter extends ZAugmentInstallPathDefaulter {
	private static final String CLASS_NAME = ZXMLAugmentInstallPathDefaulter.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZXMLAugmentInstallPathDefaulter.class);

	/**
	 * 
	 * @see ZAugmentInstallPathDefaulter#runDefaulter()
	 */
	@Override
	public boolean runDefaulter() throws Exception {
		// Temporarily points the templatePath property at the sibling zos-appserver-xml template
		// so the superclass computes against it, then restores the previous value. A missing
		// property throws before anything is changed.
		LOGGER.entering(CLASS_NAME, "runDefaulter");

		// Save off the previous template path so we can set it back at the end
		String previousTemplatePath = System.getProperty("templatePath");

		// Set the system property to what we want
		String templatePath = previousTemplatePath.substring(0, previousTemplatePath.lastIndexOf(File.separator) + 1);
		// Keeps everything up to and including the last separator, so the new name replaces only
		// the final path segment.
		System.setProperty("templatePath", templatePath + "zos-appserver-xml");

		boolean result = super.runDefaulter();

		// If the superclass throws, this restore is skipped and the property keeps the altered
		// value.
		System.setProperty("templatePath", previousTemplatePath);
		LOGGER.exiting(CLASS_NAME, "runDefaulter");
		return result;
	}

}

/*
 * Resolves the intermediate symlink default against the zos-appserver-sdo-augment template;
 * templatePath is a JVM-wide system property, so it is switched only around the parent call and
 * then restored to its first value.
 */
package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentIntermediateSymlinkDefaulter;

import java.io.File;
import java.util.logging.Logger;

/**
 * <pre>
 * Changes templatePath temporarily to 
 * zos-appserver-sdo-augment, and makes the super call.
 * </pre>
 *
 */

public class ZSDOAugmentIntermediateSymlinkDefaulter  extends ZAugmentIntermediateSymlinkDefaulter {


	private static final String CLASS_NAME = ZSDOAugmentIntermediateSymlinkDefaulter.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZSDOAugmentIntermediateSymlinkDefaulter.class);

	public boolean runDefaulter()  throws Exception  {
		
		LOGGER.entering(CLASS_NAME, "runDefaulter");
		
		String origTemplatePath = System.getProperty("templatePath");
		// For example /t/zos-appserver yields /t/zos-appserver-sdo-augment; only the last path
		// element is replaced.
		String target = origTemplatePath.substring(0, origTemplatePath.lastIndexOf(File.separator)+1);
		System.setProperty("templatePath", target+"zos-appserver-sdo-augment");

		boolean result = super.runDefaulter();
		
		// Restored before returning so the temporary template does not stay visible to other code
		// reading the property.
		System.setProperty("templatePath", origTemplatePath);
		
		LOGGER.exiting(CLASS_NAME, "runDefaulter");

		return(result);
		
	}
	
}

//eof

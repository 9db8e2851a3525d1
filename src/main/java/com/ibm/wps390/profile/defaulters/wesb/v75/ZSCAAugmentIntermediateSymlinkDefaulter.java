/*
 * Computes the intermediate symlink default for the zos-appserver-sca template: templatePath is
 * pointed at that sibling directory, the parent defaulter runs, and the caller's templatePath is
 * reset before the parent's result is returned.
 */
package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentIntermediateSymlinkDefaulter;

import java.io.File;
import java.util.logging.Logger;

/**
 * Runs the intermediate symlink defaulter with the templatePath property
 * temporarily pointing at the zos-appserver-sca template.
 *
 */

public class ZSCAAugmentIntermediateSymlinkDefaulter  extends ZAugmentIntermediateSymlinkDefaulter {


	private static final String CLASS_NAME = ZSCAAugmentIntermediateSymlinkDefaulter.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZSCAAugmentIntermediateSymlinkDefaulter.class);

	public boolean runDefaulter()  throws Exception  {
		
		LOGGER.entering(CLASS_NAME, "runDefaulter");
		
		// templatePath must be set, as substring is called on it.
		String origTemplatePath = System.getProperty("templatePath");
		// A path with no separator gives lastIndexOf -1, so the prefix is empty and templatePath
		// becomes plain zos-appserver-sca.
		String target = origTemplatePath.substring(0, origTemplatePath.lastIndexOf(File.separator)+1);
		System.setProperty("templatePath", target+"zos-appserver-sca");

		boolean result = super.runDefaulter();
		
		System.setProperty("templatePath", origTemplatePath);
		
		LOGGER.exiting(CLASS_NAME, "runDefaulter");

		return(result);
		
	}
	
}

//eof

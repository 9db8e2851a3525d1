/*
 * Runs the inherited install path defaulter as if the zos-appserver-sca template were chosen, by
 * swapping the templatePath system property for the call and putting the original back afterwards,
 * so the result reflects that template.
 */
package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentInstallPathDefaulter;

import java.io.File;
import java.util.logging.Logger;

/**
 * Runs the install path defaulter with the templatePath property temporarily
 * pointing at the zos-appserver-sca template.
 *
 */

public class ZSCAAugmentInstallPathDefaulter  extends ZAugmentInstallPathDefaulter {


	private static final String CLASS_NAME = ZSCAAugmentInstallPathDefaulter.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZSCAAugmentInstallPathDefaulter.class);

	public boolean runDefaulter()  throws Exception  {
		
		LOGGER.entering(CLASS_NAME, "runDefaulter");
		
		String origTemplatePath = System.getProperty("templatePath");
		// Keeps the prefix through the last separator: /t/zos-appserver gives /t/, so the
		// temporary path is /t/zos-appserver-sca.
		String target = origTemplatePath.substring(0, origTemplatePath.lastIndexOf(File.separator)+1);
		System.setProperty("templatePath", target+"zos-appserver-sca");

		boolean result = super.runDefaulter();
		
		System.setProperty("templatePath", origTemplatePath);
		
		LOGGER.exiting(CLASS_NAME, "runDefaulter");

		return(result);
		
	}
	
}

//eof

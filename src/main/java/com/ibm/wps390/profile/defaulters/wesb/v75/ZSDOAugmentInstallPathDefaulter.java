package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentInstallPathDefaulter;

import java.io.File;
import java.util.logging.Logger;

/**
 * <pre>
 * Before calling super, sets the templatePath system property
 *  to zos-appserver-sdo-augment.
 * 
 * If the zScaSmpePath property has been supplied,
 * it is used as sDefaultedValue and the defaulter returns at once.
 * </pre>
 *
 */

public class ZSDOAugmentInstallPathDefaulter  extends ZAugmentInstallPathDefaulter {


	private static final String CLASS_NAME = ZSDOAugmentInstallPathDefaulter.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZSDOAugmentInstallPathDefaulter.class);

	public boolean runDefaulter()  throws Exception  {
		
		LOGGER.entering(CLASS_NAME, "runDefaulter");
		
		//Property. Default = empty string
		String zScaEntered = System.getProperty("zScaSmpePath", "");
		//If the user supplied zScaSmpePath
		if( !zScaEntered.equals("") ) {
			// An early return here leaves templatePath untouched and skips the exiting log entry.
			sDefaultedValue = zScaEntered;
			return true;
		}
		
		String origTemplatePath = System.getProperty("templatePath");
		// Replaces only the last segment, for example "/t/zos-appserver" becomes
		// "/t/zos-appserver-sdo-augment".
		String target = origTemplatePath.substring(0, origTemplatePath.lastIndexOf(File.separator)+1);
		System.setProperty("templatePath", target+"zos-appserver-sdo-augment");

		boolean result = super.runDefaulter();
		
		// Restore is needed because the property is global; an exception from super leaves the
		// sdo-augment path in place.
		System.setProperty("templatePath", origTemplatePath);
		
		LOGGER.exiting(CLASS_NAME, "runDefaulter");

		return(result);
		
	}
	
}

//eof

package com.ibm.wps390.profile.validators.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.ZFederationUseridFormatValidator;

import java.util.logging.Logger;

public class ZWBIUseridFormatValidator extends ZFederationUseridFormatValidator 
{
	private static final String CLASS_NAME=ZWBIUseridFormatValidator.class.getName();
	private static final Logger LOGGER=LoggerFactory.createLogger(ZWBIUseridFormatValidator.class);
	 /**
     * Argument used to check whether or not security was enabled. Where the value
     * is: true or false.
     */
    public static final String S_SECURITY_ARG = "zxdSecurityEnabled";
    
    @Override
	public boolean doIRun()
	{
    	LOGGER.entering(CLASS_NAME, "doIRun");
		 // validator runs by default
	    bDoIRun = true;
	    
	    // skip the validation unless security has been enabled
	    String securityEnabled = System.getProperty(S_SECURITY_ARG);
	    // Runs only when zxdSecurityEnabled is exactly "true". The comparison is case-sensitive,
	    // so "TRUE" or an absent property skips the format check.
	    if((securityEnabled == null) || (!securityEnabled.equals("true"))){
	      bDoIRun = false;	
	    }
	    LOGGER.exiting(CLASS_NAME, "doIRun", bDoIRun+"");
	    return bDoIRun;
	}
}

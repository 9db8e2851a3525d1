package com.ibm.wps390.profile.validators.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.ZFederationUseridLengthValidator;

import java.util.logging.Logger;

public class ZWBIUseridLengthValidator extends ZFederationUseridLengthValidator {
	private static final String CLASS_NAME=ZWBIUseridLengthValidator.class.getName();
	private static final Logger LOGGER=LoggerFactory.createLogger(ZWBIUseridLengthValidator.class);
	 /**
     * Argument used to check whether or not security was enabled. Where the value
     * is: true or false.
     */
    public static final String S_SECURITY_ARG = "zxdSecurityEnabled";
    
	public boolean doIRun()
	{
		LOGGER.entering(CLASS_NAME, "doIRun");
		// validator runs by default
	    bDoIRun = true;
	    
	    // skip the validation unless security has been enabled
	    String securityEnabled = System.getProperty(S_SECURITY_ARG);
	    // The comparison is case-sensitive, like the format validator, so the length check applies
	    // only when zxdSecurityEnabled is exactly "true". An absent property skips it.
	    if((securityEnabled == null) || (!securityEnabled.equals("true")))
	    {
	      bDoIRun = false;	
	    }
	    LOGGER.exiting(CLASS_NAME, "doIRun", bDoIRun+"");
	    return bDoIRun;
	}
}

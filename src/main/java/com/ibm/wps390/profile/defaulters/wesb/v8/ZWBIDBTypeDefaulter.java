/*
 * Works out the z/OS profile type from the templatePath system property and sets sDefaultedValue
 * to DB2UDBOS390 for deployment manager, application server and managed profiles. Any other
 * profile type leaves sDefaultedValue as it was. The method still returns true in that case.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * This class defaults the dbType property for the augment of z/OS profiles.
 */
public class ZWBIDBTypeDefaulter extends GenericDefaulter {
    
    private static final String S_CLASS_NAME = ZWBIDBTypeDefaulter.class.getName();
    
    /** Logger instance */
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIDBTypeDefaulter.class);
    
    @Override
    public boolean runDefaulter() throws Exception {
        
        LOGGER.entering(S_CLASS_NAME, "runDefaulter");
        
        // Stays true on every path, including profile types that match no branch.
        boolean iRan = true;

        String templatePath = System.getProperty("templatePath");
        // The result is dereferenced without a null check, so templatePath must resolve to a
        // profile type.
        String profileType = WbiProfileUtils.getProfileType(templatePath);
        
        //Check profile type. All z/OS profile types default dbType to DB2UDBOS390
        if (profileType.equalsIgnoreCase("zos-dmgr")) {
        	sDefaultedValue = "DB2UDBOS390";        	
        	
        } else if (profileType.equalsIgnoreCase("zos-appserver")) {
        	sDefaultedValue = "DB2UDBOS390";        	
        	
        } else if (profileType.equalsIgnoreCase("zos-managed")) {
        	sDefaultedValue = "DB2UDBOS390";        	
        }
        
        LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
        
        return iRan;
    }
}

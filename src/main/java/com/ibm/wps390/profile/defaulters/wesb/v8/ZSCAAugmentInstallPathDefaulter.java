package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentInstallPathDefaulter;

import java.io.File;
import java.util.logging.Logger;

public class ZSCAAugmentInstallPathDefaulter extends ZAugmentInstallPathDefaulter {

    private static final String CLASS_NAME = ZSCAAugmentInstallPathDefaulter.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZSCAAugmentInstallPathDefaulter.class);
    
    @Override
    public boolean runDefaulter() throws Exception {

        LOGGER.entering(CLASS_NAME, "runDefaulter");
        
        // templatePath currently should be: [something]\zos-appserver
        // Need to extract current path up to and including final separator
        String currentTemplatePath = System.getProperty("templatePath");
        String commonTemplatePath = currentTemplatePath.substring( 0, 
            currentTemplatePath.lastIndexOf(File.separator)+1);
        
        // and append the zos-appserver-sca
        System.setProperty("templatePath", commonTemplatePath+"zos-appserver-sca");
        
        // If super throws, the reset below is skipped and templatePath stays pointed at the sca
        // directory for later defaulters.
        boolean result = super.runDefaulter();
        
        // reset templatePath back to what it really is
        System.setProperty("templatePath", currentTemplatePath);
        
        LOGGER.exiting(CLASS_NAME, "runDefaulter");
        return result;
    }
}

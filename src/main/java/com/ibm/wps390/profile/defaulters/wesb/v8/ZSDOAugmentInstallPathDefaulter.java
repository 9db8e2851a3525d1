package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentInstallPathDefaulter;

import java.io.File;
import java.util.logging.Logger;

public class ZSDOAugmentInstallPathDefaulter extends ZAugmentInstallPathDefaulter {

    private static final String CLASS_NAME = ZSDOAugmentInstallPathDefaulter.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZSDOAugmentInstallPathDefaulter.class);
    
    @Override
    public boolean runDefaulter() throws Exception {

        LOGGER.entering(CLASS_NAME, "runDefaulter");
        
        // If zScaSmpePath is set use it and exit early, otherwise make call to super's class to do default work.
        // Super returns the answer in the class variable sDefaultedValue.
        String zScaSmpePath = System.getProperty("zScaSmpePath", "");
        if (!zScaSmpePath.equals("")) {
            sDefaultedValue = zScaSmpePath;
            return true;
        }
        
        // templatePath currently should be: [something]\zos-appserver
        // Need to extract current path up to and including final separator
        String currentTemplatePath = System.getProperty("templatePath");
        String commonTemplatePath = currentTemplatePath.substring( 0, 
            currentTemplatePath.lastIndexOf(File.separator)+1);
        
        // and append the zos-appserver-sdo-augment
        System.setProperty("templatePath", commonTemplatePath+"zos-appserver-sdo-augment");
        
        // If this throws, templatePath keeps the sdo-augment value.
        boolean result = super.runDefaulter();
        
        // reset templatePath back to what it really is
        System.setProperty("templatePath", currentTemplatePath);
        
        LOGGER.exiting(CLASS_NAME, "runDefaulter");
        return result;
    }
}

package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentIntermediateSymlinkDefaulter;

import java.io.File;
import java.util.logging.Logger;

/**
 * <p> Subclass of the ZAugmentIntermediateSymlinkDefaulter that runs the parent
 *     defaulter against the zos-appserver-xml template directory.
 */
public class ZXMLAugmentIntermediateSymlinkDefaulter extends ZAugmentIntermediateSymlinkDefaulter {
    
    private static final String CLASS_NAME = ZXMLAugmentIntermediateSymlinkDefaulter.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZXMLAugmentIntermediateSymlinkDefaulter.class);
    
    
    /**
     * Swaps the last segment of templatePath for zos-appserver-xml while the parent runs, for
     * example "/t/zos-appserver" becomes "/t/zos-appserver-xml". With no separator the whole path
     * becomes "zos-appserver-xml". If the parent throws, templatePath is not restored.
     */
    @Override
    public boolean runDefaulter() throws Exception {
        LOGGER.entering(CLASS_NAME, "runDefaulter");

        // grab the templatePath so we can change in for a while
        String templatePath = System.getProperty("templatePath");

        // point the templatePath at the zos-appserver-xml sibling directory
        String xmlTemplatePath = templatePath.substring(0, templatePath.lastIndexOf(File.separator) + 1) 
                        + "zos-appserver-xml";
        // The parent reads templatePath from system properties, so the swap has to happen before
        // the call and the original value is put back after it.
        System.setProperty("templatePath", xmlTemplatePath);
        
        // run the defaulter
        boolean iRan = super.runDefaulter();
        
        // reset the templatePath to be what it was originally
        System.setProperty("templatePath", templatePath);
        
        LOGGER.exiting(CLASS_NAME, "runDefaulter");
        return iRan;
    }

}

/*
 * Runs the inherited intermediate symlink defaulter as if the template were
 * zos-appserver-sdo-augment. It swaps the templatePath system property for a sibling path, calls
 * the superclass, then writes the saved value back. Because the property is shared across the JVM,
 * the swap and restore must bracket the super call.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentIntermediateSymlinkDefaulter;

import java.io.File;
import java.util.logging.Logger;

public class ZSDOAugmentIntermediateSymlinkDefaulter extends ZAugmentIntermediateSymlinkDefaulter {

    private static final String CLASS_NAME = ZSDOAugmentIntermediateSymlinkDefaulter.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZSDOAugmentIntermediateSymlinkDefaulter.class);
        
    @Override
    public boolean runDefaulter() throws Exception {

        LOGGER.entering(CLASS_NAME, "runDefaulter");
        
        // templatePath currently should be: (something)\zos-appserver
        // Need to extract current path up to and including final separator
        String currentTemplatePath = System.getProperty("templatePath");
        // Example: "/p/zos-appserver" has its last separator at index 2, so the prefix is "/p/"
        // and the new path is "/p/zos-appserver-sdo-augment". A path with no separator yields just
        // "zos-appserver-sdo-augment".
        String commonTemplatePath = currentTemplatePath.substring( 0, 
            currentTemplatePath.lastIndexOf(File.separator)+1);
        
        // and append the zos-appserver-sdo-augment
        System.setProperty("templatePath", commonTemplatePath+"zos-appserver-sdo-augment");
        
        // super.runDefaulter() runs while templatePath names the sdo-augment template. Restoring
        // the property afterwards stops the change from reaching later readers.
        boolean result = super.runDefaulter();

        // reset templatePath to real value
        System.setProperty("templatePath", currentTemplatePath);
        
        LOGGER.exiting(CLASS_NAME, "runDefaulter");
        return result;
    }
}

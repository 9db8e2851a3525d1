/*
 * Computes the intermediate symlink default against the zos-appserver-sca template instead of the
 * current one. It rewrites the JVM-wide templatePath system property to point at a sibling
 * directory, lets the superclass run, then restores the original value. Any code that reads
 * templatePath during the super call sees the rewritten path.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.defaulters.ZAugmentIntermediateSymlinkDefaulter;

import java.io.File;
import java.util.logging.Logger;

public class ZSCAAugmentIntermediateSymlinkDefaulter extends ZAugmentIntermediateSymlinkDefaulter {

    private static final String CLASS_NAME = ZSCAAugmentIntermediateSymlinkDefaulter.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZSCAAugmentIntermediateSymlinkDefaulter.class);
        
    @Override
    public boolean runDefaulter() throws Exception {

        LOGGER.entering(CLASS_NAME, "runDefaulter");
        
        // templatePath currently should be: (something)\zos-appserver
        // Need to extract current path up to and including final separator
        String currentTemplatePath = System.getProperty("templatePath");
        // Keeps everything up to and including the last separator, so "/t/zos-appserver" becomes
        // "/t/" and then "/t/zos-appserver-sca". With no separator, lastIndexOf returns -1, the
        // prefix is empty and the result is just "zos-appserver-sca". templatePath must already be
        // set.
        String commonTemplatePath = currentTemplatePath.substring( 0, 
            currentTemplatePath.lastIndexOf(File.separator)+1);
        
        // and append the zos-appserver-sca
        System.setProperty("templatePath", commonTemplatePath+"zos-appserver-sca");
        
        // The original path was saved in currentTemplatePath before the rewrite, so the restore
        // below puts back exactly what was there.
        boolean result = super.runDefaulter();

        // reset templatePath to real value
        System.setProperty("templatePath", currentTemplatePath);
        
        LOGGER.exiting(CLASS_NAME, "runDefaulter");
        return result;
    }
}

package com.ibm.bpe.api;

import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

/**
 * Helper class to set AL (Application Layer) Context for local calls at the server side.
 *
 */
public class ProcessResponseWrapperALHelper {

	// Copyright
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

    /**
     * Used when the "RALTemplateName" environment property is not set.
     */
    private static String _RALTemplateNameDefault = "BPC_CLIENT";
    
    /**
     * Set an AL Context for the application given.
     *  
     *  If no application name is passed in, this method is a no-op. 
     *  
     * @param applicationName the name of the 
     *  application within which the AL context will be set; can be null
     * @return boolean true if the AL context has been set, false in case of no application name
     *  passed in or setting the AL context has failed
     */
    public static boolean setALContext(final String applicationName) {
        if(TraceLog.isTracing) {
            TraceLog.entry("Application name: " + applicationName);
        }

        boolean alContextSet = false;   
        
        // An empty name is not treated as null here; it still tries to set a context.
        if (applicationName != null) {
            String  alTemplateName = Environment.getProperty("RALTemplateName");
            if (alTemplateName == null) {
                alTemplateName = _RALTemplateNameDefault;
            }                
            
            // Set/re-set the AL context for the application using the AL template
            try {
                // Success returns true. The caller has to pass that flag to unsetALContext, or the
                // context is left set.
                ALContext.setContext(alTemplateName, applicationName);
                alContextSet = true;
            } catch (InvalidConfigException e) {
                // Trace the real cause if available
                Throwable th = e.getCause();
                // A config failure is only traced, never thrown, and then false is returned. It is
                // traced without checking isTracing.
                if (th != null) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, th);
                } else {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                }

            }
        }
        
        return alContextSet;         
    }

    /**
     * Unset the AL Context for the application given.
     *
     * If the information passed in to the method indicates that an AL context is 
     * expected not to be unset, this method is a no-op.
     * 
     * @param applicationName the name of the 
     *  application within which the AL context is to be unset; can be null
     * @param alContextSet <code>true</code> if the AL Context has been set, <code>false</code> otherwise
     */
    public static void unsetALContext(final String applicationName,
            boolean alContextSet) {
        if(TraceLog.isTracing) {
            TraceLog.entry("Application name: " + applicationName);
        }

        // Unsets only what setALContext reported as set, so a failed or skipped set is never
        // undone.
        if (applicationName != null && alContextSet) {
            ALContext.unset();
        }
    }
}

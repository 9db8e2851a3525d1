/*
 * Sets and clears an application context (ALContext) for a named application, so that class
 * resolution during work such as ClientObjectWrapper's retried deserialization or business object
 * copy uses that application. Calls come in pairs: setALContext first, keeping its boolean, then
 * unsetALContext with that same boolean, typically in a finally block.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

public class ClientObjectWrapperALHelper {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Systems 2007, 2009.\n\n";

	/**
	 * Template name used when the environment property RALTemplateName is not set.
	 */
	private static String _RALTemplateNameDefault = "BPC_CLIENT";

    ///////////////////////////////////////////////////////////////////////////
    // constructor(s)
    ///////////////////////////////////////////////////////////////////////////

    public ClientObjectWrapperALHelper ()
    {
    }

    ///////////////////////////////////////////////////////////////////////////
    // setALContext
    ///////////////////////////////////////////////////////////////////////////
    public static boolean setALContext(String _applicationName) {
        if (TraceLog.isTracing) 
            TraceLog.entry("Application name: " + _applicationName);
        // A null name sets nothing and returns false, so the matching unsetALContext call also
        // does nothing.
        if (_applicationName != null) {
            boolean isALSet = false;
            String RALTemplateName = Environment.getProperty ("RALTemplateName");
            if (RALTemplateName == null)
                RALTemplateName = _RALTemplateNameDefault;
            try {
                ALContext.setContext(RALTemplateName, _applicationName);
                // Reached only when setContext returns normally; an InvalidConfigException leaves
                // the flag false and is traced, preferring its cause, instead of being thrown.
                isALSet = true;
            }
            catch (InvalidConfigException xcpt) {
                Throwable cause = xcpt.getCause();
                TraceLog.trace (TraceLogger.TYPE_EVENT, (cause != null ? cause : xcpt));
            }
            return isALSet;
        }
        else
            return false;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // unsetALContext
    ///////////////////////////////////////////////////////////////////////////
    public static void unsetALContext(String _applicationName, boolean isALSet) {
        if (TraceLog.isTracing) 
            TraceLog.entry("Application name: " + _applicationName);
        // Unsets only for a non-null name whose set call reported success; passing false leaves
        // any current context in place.
        if (_applicationName != null && isALSet)
            ALContext.unset();
    }
}

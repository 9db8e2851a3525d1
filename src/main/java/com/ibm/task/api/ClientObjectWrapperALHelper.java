package com.ibm.task.api;

import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

/**
 * Sets and clears the application context on the current thread around deserialization and BO
 * copying.
 */
public class ClientObjectWrapperALHelper
{

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

    private static String _RALTemplateNameDefault = "BPC_CLIENT";

    /**
     * Sets the application context of the current thread to the given
     * application.
     * 
     * @param _applicationName the application name, may be null
     * @return true if the context was set
     */
    public static boolean setALContext(String _applicationName)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Application name: " + _applicationName);
        }
        if (_applicationName != null)
        {
            String RALTemplateName = Environment.getProperty("RALTemplateName");
            if (RALTemplateName == null)
            {
                RALTemplateName = _RALTemplateNameDefault;
            }
            try
            {
                ALContext.setContext(RALTemplateName, _applicationName);
                return true;
            }
            catch (InvalidConfigException xcpt)
            {
                Throwable cause = xcpt.getCause();
                TraceLog.trace(TraceLogger.TYPE_EVENT,
                               cause != null ? cause : xcpt);
                // A configuration failure is traced and not propagated, so the caller continues
                // without the context.
                return false;
            }
        }
        return false;
    }

    /**
     * Unsets the application context of the current thread if it was set.
     * 
     * @param _applicationName the application name, may be null
     * @param set whether the context was set before
     */
    public static void unsetALContext(String _applicationName, boolean set)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Application name: " + _applicationName);
        }
        // Unsets only when a name is given and set is true, which mirrors when setALContext
        // returned true.
        if (_applicationName != null)
        {
            if (set)
            {
                ALContext.unset();
            }
        }
    }
}

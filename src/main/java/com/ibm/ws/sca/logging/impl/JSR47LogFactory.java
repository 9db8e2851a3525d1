/*
 * Supplies the single LogFactory whose logs write to java.util.logging loggers under the "SCA"
 * name, created once when INSTANCE initializes.
 */
package com.ibm.ws.sca.logging.impl;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

/**
 * This class is the JSR47-specific implementation of 
 * the <code>LogFactory</code> class.
 */
public final class JSR47LogFactory extends LogFactory
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    /**
     * The constructor is private, so setupLogger runs once, when this field is initialized.
     */
    public static final LogFactory INSTANCE = new JSR47LogFactory();

    public static final String SCA_LOG_NAME = "SCA";

    private JSR47LogFactory()
    {
        setupLogger(SCA_LOG_NAME, null, true);
    }

    // methods
    public Log createLog(Class caller, String resourceName)
    {
        // Each call returns a new log that writes to the "SCA.Core" and "SCA.FFDC" loggers.
        return new JSR47LogImpl(SCA_LOG_NAME, caller.getName(), resourceName);
    }

    protected String getLoggerName()
    {
        return SCA_LOG_NAME;
    }

    protected String getResourceBundleName()
    {
        return "com.ibm.ws.sca.logging.Messages";
    }

}

/*
 * Reads the trace debug option for this plug-in once, when the class is initialized, and exposes
 * it beside the logging methods inherited from AbstractLogFacility.
 */
package com.ibm.wbit.refactor.wsdl;

import com.ibm.adapter.plugin.AbstractLogFacility;

import org.eclipse.core.runtime.Platform;

/**
 * Subclass of AbstractLogFacility to initialize the trace flag.
 */
public class LogFacility extends AbstractLogFacility {
    private static final String copyright =
        "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

    /**
     * Boolean.valueOf returns false for a null (unset) option and for any text other than "true"
     * in any case, so tracing is off unless it is configured.
     */
    public static final boolean trace = Boolean.valueOf(Platform.getDebugOption("com.ibm.wbit.refactor.wsdl/debug/trace")).booleanValue();
    
    public static final String TRACE = "/debug/trace";
}

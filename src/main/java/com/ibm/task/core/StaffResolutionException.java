/*
 * Specialisation of PeopleResolutionException with the key "Core.StaffResolution" and the message
 * id "CWTKE0031E". The public constructors accept insert values but trace a debug message when any
 * are present. The package-private four-argument constructor forwards a different key and id for
 * subclasses and skips that check.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates a problem with the resolution of people during task action execution.
 */
public class StaffResolutionException extends PeopleResolutionException
{
	private static final long serialVersionUID = 1L;

	public static final java.lang.String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
    /**
     * Used only for the parameter-count trace in the constructor.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger(StaffResolutionException.class);

    /**
	 * Constructor for a new no-parameter object
	 */  
    public StaffResolutionException(Object[] vars)
    {
        // Passes a null cause so the parameter check is done in one place.
        this(vars, null);            
    }
    /**
	 * Constructor for a new no-parameter object
	 */
    public StaffResolutionException(Object[] vars, Throwable cause)
    {
        super("Core.StaffResolution",
              vars,
              "CWTKE0031E",
              cause);

        // Null and empty arrays are accepted silently. isLogging is consulted first, so the
        // message string is only built when tracing is on.
        if ((vars != null) && vars.length > 0)
        {
            if (_logger.isLogging(null))
            {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + vars.length);
            }
        }
    }
    
    StaffResolutionException(String key,
                                                                       Object[] vars,
                                                                       String id,
                                                                       Throwable cause)
    {
        super(key, vars, id, cause);
    }
}

/*
 * Exception built from the resource key "Core.RefreshStaffQueryDuplicate" and the message id
 * "CWTKE0074E", with optional insert values and an optional cause. The public constructors expect
 * no insert values, but a non-empty array is only written to the debug trace and is not rejected.
 * The package-private constructor passes a subclass's own key and id through without that check.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class RefreshStaffQueryDuplicateException extends TaskException
{
    private static final long serialVersionUID = 1L;

    public static final java.lang.String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger(RefreshStaffQueryDuplicateException.class);

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public RefreshStaffQueryDuplicateException(Object[] vars)
    {
        // Passes a null cause so both public constructors run the same parameter check.
        this(vars, null);            
    }
    
    public RefreshStaffQueryDuplicateException(Object[] vars, Throwable cause)
    {
        super("Core.RefreshStaffQueryDuplicate",
              vars,
              "CWTKE0074E",
              cause);

        // A null or empty array passes silently. An array of length 2 traces "expected: 0, got:
        // 2", and the exception is still built normally.
        if ((vars != null) && (vars.length > 0))
        {
            // isLogging is asked first, so the trace string is only concatenated when tracing is
            // on.
            if (_logger.isLogging(null))
            {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + vars.length);
            }
        }
    }
    
    // -----------------------------------------------------------------------
    // Constructor for subclass to set different key of the translation file
    // -----------------------------------------------------------------------
    RefreshStaffQueryDuplicateException(String key,
                                                 Object[] vars,
                                                 String id,
                                                 Throwable cause)
    {
        // Skips the parameter-count check that the public constructor makes.
        super(key, vars, id, cause);
    }
}

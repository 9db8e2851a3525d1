/*
 * Builds the validation exception for one fixed message key and code. A null cause is filled in by
 * the one-argument constructor, which delegates to the two-argument one. That constructor calls
 * the superclass and then tests for exactly one insert, reporting any mismatch through the class's
 * tracer instead of throwing.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * This namespace contains exceptions thrown during the SCDL Validation of Task plugins.
 *
 */
public class ValidationTaskSCDLRefTooManyIfsException extends TaskSCDLValidationException
{
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(

        ValidationTaskSCDLRefTooManyIfsException.class);
    private static final long serialVersionUID = 1L;

    // Copyright
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLRefTooManyIfsException(
        Object [] parms)
    {
        this(parms, null);
    }//ValidationTaskSCDLRefTooManyIfsException()


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLRefTooManyIfsException(
        Object [] parms,
        java.lang.Throwable t)
    {
        super("Validation.TaskSCDLRefTooManyIfs", parms, "CWTKS0105E", t);

        // trace the exception
        if (parms == null || parms.length != 1)
        {
            // The trace is written only if the logger is active. A null array is printed as got: 0
            // and four inserts as expected: 1, got: 4; construction completes in every case.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
            }
        }
    }//ValidationTaskSCDLRefTooManyIfsException()

    /**
     * Package-private constructor taking an explicit key and code, with no check on the number of
     * inserts.
     */
    ValidationTaskSCDLRefTooManyIfsException(
        String msgKey,
        Object [] parms,
        String msgCode,
        java.lang.Throwable t)
    {
        super(msgKey, parms, msgCode, t);
    } //ValidationTaskSCDLRefTooManyIfsException()
} //class ValidationTaskSCDLRefTooManyIfsException

/*
 * Builds the validation exception for one fixed message key and code, which expects four inserts.
 * The one-argument constructor delegates with a null cause to the two-argument one. That
 * constructor sends key, inserts, code and cause to the superclass before inspecting the array,
 * because the superclass call has to come first.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * This namespace contains exceptions thrown during the SCDL Validation of Task plugins.
 *
 */
public class ValidationTaskSCDLSummaryIsValidException extends TaskSCDLValidationException
{
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(

        ValidationTaskSCDLSummaryIsValidException.class);
    private static final long serialVersionUID = 1L;

    // Copyright
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLSummaryIsValidException(
        Object [] parms)
    {
        this(parms, null);
    }//ValidationTaskSCDLSummaryIsValidException()


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLSummaryIsValidException(
        Object [] parms,
        java.lang.Throwable t)
    {
        super("Validation.TaskSCDLSummaryIsValid", parms, "CWTKS0001I", t);

        // trace the exception
        if (parms == null || parms.length != 4)
        {
            // A wrong insert count is logged at debug level only while tracing is active, and is
            // otherwise ignored. Null shows got: 0, and two inserts show expected: 4, got: 2.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 4, got: " + (parms == null ? 0 : parms.length));
            }
        }
    }//ValidationTaskSCDLSummaryIsValidException()

    /**
     * Package-private path for a caller-chosen key and code; no insert count is checked.
     */
    ValidationTaskSCDLSummaryIsValidException(
        String msgKey,
        Object [] parms,
        String msgCode,
        java.lang.Throwable t)
    {
        super(msgKey, parms, msgCode, t);
    } //ValidationTaskSCDLSummaryIsValidException()
} //class ValidationTaskSCDLSummaryIsValidException

/*
 * Builds the validation exception for one fixed message key and code, which takes four message
 * inserts. The short constructor supplies a null cause and defers to the full one. The full
 * constructor initialises the superclass and then checks the insert count, only tracing a mismatch
 * so that the exception is always created.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * This namespace contains exceptions thrown during the SCDL Validation of Task plugins.
 *
 */
public class ValidationTaskSCDLSummaryIsNotValidException extends TaskSCDLValidationException
{
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(

        ValidationTaskSCDLSummaryIsNotValidException.class);
    private static final long serialVersionUID = 1L;

    // Copyright
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLSummaryIsNotValidException(
        Object [] parms)
    {
        this(parms, null);
    }//ValidationTaskSCDLSummaryIsNotValidException()


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLSummaryIsNotValidException(
        Object [] parms,
        java.lang.Throwable t)
    {
        super("Validation.TaskSCDLSummaryIsNotValid", parms, "CWTKS0002I", t);

        // trace the exception
        if (parms == null || parms.length != 4)
        {
            // Tracing happens only when the logger is active. A null array becomes got: 0 and
            // three inserts give expected: 4, got: 3; a five-element array is reported too,
            // because the check is for inequality.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 4, got: " + (parms == null ? 0 : parms.length));
            }
        }
    }//ValidationTaskSCDLSummaryIsNotValidException()

    /**
     * Allows same-package code to substitute its own key and code; the four-insert check is
     * skipped.
     */
    ValidationTaskSCDLSummaryIsNotValidException(
        String msgKey,
        Object [] parms,
        String msgCode,
        java.lang.Throwable t)
    {
        super(msgKey, parms, msgCode, t);
    } //ValidationTaskSCDLSummaryIsNotValidException()
} //class ValidationTaskSCDLSummaryIsNotValidException

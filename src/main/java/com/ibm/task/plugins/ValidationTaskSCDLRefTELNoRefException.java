/*
 * Builds the validation exception for one fixed message key and code, which expects two inserts.
 * The one-argument constructor adds a null cause and delegates. The two-argument constructor
 * passes key, inserts, code and cause upward before it validates the insert count, since the
 * superclass call has to come first.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * This namespace contains exceptions thrown during the SCDL Validation of Task plugins.
 *
 */
public class ValidationTaskSCDLRefTELNoRefException extends TaskSCDLValidationException
{
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(

        ValidationTaskSCDLRefTELNoRefException.class);
    private static final long serialVersionUID = 1L;

    // Copyright
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLRefTELNoRefException(
        Object [] parms)
    {
        this(parms, null);
    }//ValidationTaskSCDLRefTELNoRefException()


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLRefTELNoRefException(
        Object [] parms,
        java.lang.Throwable t)
    {
        super("Validation.TaskSCDLRefTELNoRef", parms, "CWTKS0202E", t);

        // trace the exception
        if (parms == null || parms.length != 2)
        {
            // The count is only reported, never enforced, and only while the logger is active. A
            // null array counts as 0, so it traces expected: 2, got: 0, and a single insert traces
            // got: 1.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 2, got: " + (parms == null ? 0 : parms.length));
            }
        }
    }//ValidationTaskSCDLRefTELNoRefException()

    /**
     * Lets same-package code reuse this type under another key and code, bypassing the two-insert
     * check.
     */
    ValidationTaskSCDLRefTELNoRefException(
        String msgKey,
        Object [] parms,
        String msgCode,
        java.lang.Throwable t)
    {
        super(msgKey, parms, msgCode, t);
    } //ValidationTaskSCDLRefTELNoRefException()
} //class ValidationTaskSCDLRefTELNoRefException

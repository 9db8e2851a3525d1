/*
 * Builds the validation exception for one fixed message key and code. The one-argument constructor
 * forwards with a null cause to the two-argument one. That constructor hands the key, inserts,
 * code and cause to the superclass, then checks that exactly one insert was given.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * This namespace contains exceptions thrown during the SCDL Validation of Task plugins.
 *
 */
public class ValidationTaskSCDLMultiIfsException extends TaskSCDLValidationException
{
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(

        ValidationTaskSCDLMultiIfsException.class);
    private static final long serialVersionUID = 1L;

    // Copyright
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLMultiIfsException(
        Object [] parms)
    {
        this(parms, null);
    }//ValidationTaskSCDLMultiIfsException()


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLMultiIfsException(
        Object [] parms,
        Throwable t)
    {
        super("Validation.TaskSCDLMultiIfs", parms, "CWTKS0101E", t);

        // trace the exception
        if (parms == null || parms.length != 1)
        {
            // A wrong count is only traced, never rejected, and only while the logger is active. A
            // null array reports got: 0, and two inserts report expected: 1, got: 2.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
            }
        }
    }//ValidationTaskSCDLMultiIfsException()

    /**
     * Package-private, so same-package code can pass its own key and code; no insert count check
     * runs here.
     */
    ValidationTaskSCDLMultiIfsException(
        String msgKey,
        Object [] parms,
        String msgCode,
        Throwable t)
    {
        super(msgKey, parms, msgCode, t);
    } //ValidationTaskSCDLMultiIfsException()
} //class ValidationTaskSCDLMultiIfsException

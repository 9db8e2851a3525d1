/*
 * Builds the validation exception for one fixed message key and code. The single-argument
 * constructor delegates with a null cause. The two-argument constructor first initialises the
 * superclass, as Java requires, and only afterwards compares the insert count against one.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * This namespace contains exceptions thrown during the SCDL Validation of Task plugins.
 *
 */
public class ValidationTaskSCDLMultiRefsException extends TaskSCDLValidationException
{
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(

        ValidationTaskSCDLMultiRefsException.class);
    private static final long serialVersionUID = 1L;

    // Copyright
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLMultiRefsException(
        Object [] parms)
    {
        this(parms, null);
    }//ValidationTaskSCDLMultiRefsException()


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLMultiRefsException(
        Object [] parms,
        java.lang.Throwable t)
    {
        super("Validation.TaskSCDLMultiRefs", parms, "CWTKS0102E", t);

        // trace the exception
        if (parms == null || parms.length != 1)
        {
            // The mismatch leaves the exception intact and is written only as a debug trace when
            // tracing is on. For example, a null array shows got: 0 and three inserts show
            // expected: 1, got: 3.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
            }
        }
    }//ValidationTaskSCDLMultiRefsException()

    /**
     * Lets callers inside the package supply a different key and code; it performs no insert count
     * check.
     */
    ValidationTaskSCDLMultiRefsException(
        String msgKey,
        Object [] parms,
        String msgCode,
        java.lang.Throwable t)
    {
        super(msgKey, parms, msgCode, t);
    } //ValidationTaskSCDLMultiRefsException()
} //class ValidationTaskSCDLMultiRefsException

/*
 * Builds the validation exception for one fixed message key and code. A null cause is supplied by
 * the short constructor, which routes to the full one. The full constructor passes everything to
 * the superclass and then checks the inserts: it expects exactly one and logs a discrepancy
 * instead of failing.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * This namespace contains exceptions thrown during the SCDL Validation of Task plugins.
 *
 */
public class ValidationTaskSCDLRefIfHasMultiOPsException extends TaskSCDLValidationException
{
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(

        ValidationTaskSCDLRefIfHasMultiOPsException.class);
    private static final long serialVersionUID = 1L;

    // Copyright
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLRefIfHasMultiOPsException(
        Object [] parms)
    {
        this(parms, null);
    }//ValidationTaskSCDLRefIfHasMultiOPsException()


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLRefIfHasMultiOPsException(
        Object [] parms,
        java.lang.Throwable t)
    {
        super("Validation.TaskSCDLRefIfHasMultiOPs", parms, "CWTKS0104E", t);

        // trace the exception
        if (parms == null || parms.length != 1)
        {
            // The debug trace is written only if the logger is active. An empty array yields
            // expected: 1, got: 0, the same text as a null array.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
            }
        }
    }//ValidationTaskSCDLRefIfHasMultiOPsException()

    /**
     * Same-package entry point taking an explicit key and code; the insert count is not checked on
     * this path.
     */
    ValidationTaskSCDLRefIfHasMultiOPsException(
        String msgKey,
        Object [] parms,
        String msgCode,
        java.lang.Throwable t)
    {
        super(msgKey, parms, msgCode, t);
    } //ValidationTaskSCDLRefIfHasMultiOPsException()
} //class ValidationTaskSCDLRefIfHasMultiOPsException

/*
 * Builds the validation exception for one fixed message key and code, which takes three message
 * inserts. Both public constructors end in the two-argument form, the shorter one supplying a null
 * cause. After the superclass is initialised, a count other than three is traced but still
 * produces a usable exception.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * This namespace contains exceptions thrown during the SCDL Validation of Task plugins.
 *
 */
public class ValidationTaskSCDLRefMissingException extends TaskSCDLValidationException
{
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(

        ValidationTaskSCDLRefMissingException.class);
    private static final long serialVersionUID = 1L;

    // Copyright
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLRefMissingException(
        Object [] parms)
    {
        this(parms, null);
    }//ValidationTaskSCDLRefMissingException()


    /**

     * Constructs a new TaskSCDLValidationException */
    public ValidationTaskSCDLRefMissingException(
        Object [] parms,
        java.lang.Throwable t)
    {
        super("Validation.TaskSCDLRefMissing", parms, "CWTKS0200E", t);

        // trace the exception
        if (parms == null || parms.length != 3)
        {
            // The trace is emitted only when the logger is active. For example, one insert gives
            // expected: 3, got: 1, and null gives got: 0.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 3, got: " + (parms == null ? 0 : parms.length));
            }
        }
    }//ValidationTaskSCDLRefMissingException()

    /**
     * Package-private route for a custom key and code; there is no count check here.
     */
    ValidationTaskSCDLRefMissingException(
        String msgKey,
        Object [] parms,
        String msgCode,
        java.lang.Throwable t)
    {
        super(msgKey, parms, msgCode, t);
    } //ValidationTaskSCDLRefMissingException()
} //class ValidationTaskSCDLRefMissingException

/*
 * Builds a task exception reporting that a search expression is not applicable in VMM, with the
 * message key "Core.VMMSearchExpressionNotApplicable" and the message id CWTKE0061E. The public
 * constructors expect exactly two message parameters, but a wrong count only writes a debug trace
 * and never stops construction. The package-private constructor passes any key and message id
 * straight to TaskException.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

/**
 * This exception is thrown if a search expression is not applicable in VMM.
 */
public class VMMSearchExpressionNotApplicableException extends TaskException {

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(VMMSearchExpressionNotApplicableException.class);

    public VMMSearchExpressionNotApplicableException(Object[] params) {
        // Delegates with a null cause, so this constructor also gets the two-parameter check
        // below.
        this(params, null);
    }

    public VMMSearchExpressionNotApplicableException(Object[] params, Throwable t) {
        super("Core." + "VMMSearchExpressionNotApplicable", 
              params, 
              "CWTKE0061E",
              t);

        // A null array, or one with one or three entries, is only traced at debug level; the
        // exception still carries the params as given.
        if (params == null || params.length != 2) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null
                                                                                                          ? 0
                                                                                                          : params.length));
            }
        }
    }

    /**
     * Used by same-package code to choose its own key and message id; this path skips the
     * parameter-count check.
     */
    VMMSearchExpressionNotApplicableException(String key,
                                              Object[] additionalInfo,
                                              String messageId,
                                              Throwable nestedThrowable) {
        super(key, additionalInfo, messageId, nestedThrowable);
    }
}

/*
 * Builds a task SCDL validation exception from a fixed resource key and message code,
 * caller-supplied substitution values and an optional cause. The public constructors only trace a
 * debug message on a wrong value count, so the exception is always created.
 */
package com.ibm.task.plugins;

/**
 * Task SCDL validation exception with the message code CWTKS0103E.
 * One substitution value is expected.
 */
public class ValidationTaskSCDLIfHasMultiOPsException extends TaskSCDLValidationException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
  
  private static final transient com.ibm.bpe.util.TraceLogger _logger = com.ibm.bpe.util.TraceLogger.newTraceLogger(ValidationTaskSCDLIfHasMultiOPsException.class);
  
  public ValidationTaskSCDLIfHasMultiOPsException(final java.lang.Object[] values) {
    // A null cause keeps this constructor on the same count check as the two-argument form.
    this(values, (java.lang.Throwable) null);
  }

  public ValidationTaskSCDLIfHasMultiOPsException(final java.lang.Object[] values, final java.lang.Throwable throwable) {
    super("Validation.TaskSCDLIfHasMultiOPs", values, "CWTKS0103E", throwable);

    // Null counts as zero values, e.g. an empty or null array traces "expected: 1, got: 0".
    if((values == null || values.length != 1) && _logger.isLogging(null))
      _logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (values == null ? 0 : values.length));

  }

  ValidationTaskSCDLIfHasMultiOPsException(final java.lang.String xmlid, final java.lang.Object[] values, final java.lang.String code, final java.lang.Throwable throwable) {
    super(xmlid, values, code, throwable);

  }


  private static final long serialVersionUID = 1L; 

}

package com.ibm.bpe.api;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.TraceLogger;

/**
 * DeploymentDuplicateBpmnProcessModel exceptions are raised
 * if a BPMN process model is a duplicate.
**/
public class DeploymentDuplicateBpmnProcessModelException extends ProcessDeploymentException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DeploymentDuplicateBpmnProcessModelException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DeploymentDuplicateBpmnProcessModelException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * Two parameters are expected; the key and message number are fixed for the public constructors.
   */
  public DeploymentDuplicateBpmnProcessModelException(Object[] problemData, Throwable nestedException) {
    super("Deployment.DuplicateBpmnProcessModel", problemData, "CWWBD0348E", nestedException);
    final int nbParam = 2;
    // Null is counted as 0, so both a missing array and one of the wrong length are reported.
    if (problemData == null || problemData.length != nbParam) {
      // A mismatch only writes a debug trace and never blocks the exception from being built.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  DeploymentDuplicateBpmnProcessModelException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private path that lets a caller choose the key and message number; it skips the
    // count check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentDuplicateBpmnProcessModelException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DeploymentDuplicateBpmnProcessModelException

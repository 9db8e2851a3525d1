package com.ibm.bpe.api;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.TraceLogger;

/**
 * DeploymentDuplicateBpmnProcessTargetNamespace exceptions are raised
 * if a BPMN process target namespace is a duplicate.
**/
public class DeploymentDuplicateBpmnProcessTargetNamespaceException extends ProcessDeploymentException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DeploymentDuplicateBpmnProcessTargetNamespaceException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DeploymentDuplicateBpmnProcessTargetNamespaceException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * The message expects two parameters; the key and message number are fixed for both public
   * constructors.
   */
  public DeploymentDuplicateBpmnProcessTargetNamespaceException(Object[] problemData, Throwable nestedException) {
    super("Deployment.DuplicateBpmnProcessTargetNamespace", problemData, "CWWBD0347E", nestedException);
    final int nbParam = 2;
    // A null array is traced as a count of 0; any length other than two is traced as well.
    if (problemData == null || problemData.length != nbParam) {
      // The trace only runs when logging is enabled, and construction always completes whatever
      // the count.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  DeploymentDuplicateBpmnProcessTargetNamespaceException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor for reuse with another key and message number; it runs no count
    // check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentDuplicateBpmnProcessTargetNamespaceException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DeploymentDuplicateBpmnProcessTargetNamespaceException

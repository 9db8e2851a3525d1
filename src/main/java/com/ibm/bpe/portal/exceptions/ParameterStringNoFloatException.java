package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception shows that a parameter value cannot be mapped to a
 * Float object.
 * 
 */
public class ParameterStringNoFloatException extends ProcessException {

  /**
   * Fixed at 1, so serialized instances stay compatible only while the field layout is unchanged;
   * change it when instance state is added.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Static and shared by all instances, so it is never written out with a serialized exception.
   */
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ParameterStringNoFloatException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

  /**
   * Constructor
   * 
   * @param vars
   *          The variables which will be used to message formatting.
   * 
   */
  public ParameterStringNoFloatException(Object[] vars) {
    // Delegates with a null cause, so both public constructors share the same key, message id and
    // argument check.
    this(vars, null);
  }

  /**
   * Constructor
   * 
   * @param vars
   *          The variables which will be used to message formatting.
   * @param throwable
   *          The initiating throwable
   * 
   */
  public ParameterStringNoFloatException(Object[] vars, Throwable throwable) {
    // The resource key and message id go to the superclass first; vars is passed on unchanged.
    super("portal.exceptions.ParameterStringNoFloat", vars, "CWWBU0017E", throwable);
    // The message takes no arguments. A null or empty array passes silently, and any entries are
    // only traced, never rejected.
    if (vars != null && vars.length > 0) {
      if (_logger.isLogging(null)) {
        // vars cannot be null here, so its length is read directly.
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: " + 0 + ", got: " + vars.length);
      }
    }
  }

  /**
   * Constructor
   * 
   * @param idx
   *          The predefined exception key to read the exception text from
   *          resource bundle
   * @param vars
   *          The variables which will be used to message formatting.
   * @param msgId
   *          The related message id
   * @param throwable
   *          The initiating throwable
   * 
   */
  ParameterStringNoFloatException(String idx, Object[] vars, String msgId, Throwable throwable) {
    // Package-private, so code in this package can choose another key and message id. No argument
    // count check is done here.
    super(idx, vars, msgId, throwable);
  }

}

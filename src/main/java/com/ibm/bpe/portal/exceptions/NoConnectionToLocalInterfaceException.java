package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception shows that no connection to the local interface could be
 * established.
 * 
 */
public class NoConnectionToLocalInterfaceException extends ProcessException {

  /**
   * Fixed at 1, so serialized instances stay compatible only while the field layout is unchanged;
   * change it when instance state is added.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Static and shared by all instances, so it is never written out with a serialized exception.
   */
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(NoConnectionToLocalInterfaceException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

  /**
   * Constructor
   * 
   * @param vars
   *          The variables which will be used to message formatting.
   * 
   */
  public NoConnectionToLocalInterfaceException(Object[] vars) {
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
  public NoConnectionToLocalInterfaceException(Object[] vars, Throwable throwable) {
    // The resource key and message id go to the superclass first; vars is passed as given, even
    // when null or the wrong size.
    super("portal.exceptions.NoConnectionToLocalInterface", vars, "CWWBU0024E", throwable);
    // The message takes exactly one argument. A mismatch is only traced and never stops
    // construction.
    if (vars == null || vars.length != 1) {
      if (_logger.isLogging(null)) {
        // A null array is reported as zero arguments, for example "expected: 1, got: 0".
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: " + 1 + ", got: " + (vars == null ? 0 : vars.length));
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
  NoConnectionToLocalInterfaceException(String idx, Object[] vars, String msgId, Throwable throwable) {
    // Package-private, so code in this package can choose another key and message id. No argument
    // count check is done here.
    super(idx, vars, msgId, throwable);
  }

}

package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The message for key CWWBB0618E takes exactly three placeholder values.
 */
public class WimInvalidStoredQueryArgumentListException extends ProcessException {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Labs 2010, 2012.\n\n";

  /**
   * Lets callers choose another bundle and key. No argument count check is made on this path.
   */
  WimInvalidStoredQueryArgumentListException(final String resourceBundle, final Object[] variables, final String messageKey, final Throwable cause) {
    super(resourceBundle, variables, messageKey, cause);
  }

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(WimInvalidStoredQueryArgumentListException.class);
  private static final long serialVersionUID = 1L;

  /**
   * The constructor.
   *
   * @param variables The replacement variables for the placeholder in the message text.
   */
  public WimInvalidStoredQueryArgumentListException(final Object[] variables) {
    this(variables, null);
  }

  /**
   * The constructor.
   *
   * @param variables The replacement variables for the placeholder in the message text.
   * @param cause The <code>Throwable</code>, which is the cause for this exception.
   */
  public WimInvalidStoredQueryArgumentListException(final Object[] variables, final Throwable cause) {
    // Any count other than three, including a null array, is only traced at debug level. The
    // exception is still built.
    super("Wim.InvalidStoredQueryArgumentList", variables, "CWWBB0618E", cause);

    if ((null == variables) || (3 != variables.length)) {
      if (_logger.isLogging(null)) _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (null == variables ? 0 : variables.length));
    }
  }
}

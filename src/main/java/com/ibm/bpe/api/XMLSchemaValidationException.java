package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The message for key CWWBA0159E expects exactly one placeholder value.
 */
public class XMLSchemaValidationException extends ProcessException {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Labs 2010, 2012.\n\n";

  /**
   * The constructor.
   *
   * @param variables The replacement variables for the placeholder in the message text.
   */
  public XMLSchemaValidationException(final Object[] variables) {
    this(variables, null);
  }

  /**
   * The constructor.
   *
   * @param variables The replacement variables for the placeholder in the message text.
   * @param cause The <code>Throwable</code>, which is the cause for this exception.
   */
  public XMLSchemaValidationException(final Object[] variables, final Throwable cause) {
    // The bundle name and key are fixed. The single variable fills the message placeholder.
    super("Api.XMLSchemaValidation", variables, "CWWBA0159E", cause);

    // A null array counts as zero arguments in the trace. A mismatch is logged at debug level but
    // does not stop construction.
    if ((null == variables) || (1 != variables.length)) {
      if (_logger.isLogging(null)) _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (null == variables ? 0 : variables.length));
    }
  }

  /**
   * The package-private constructor.
   *
   * @param resourceBundle The resource bundle for message text lookup.
   * @param variables The replacement variables for the placeholder in the message text.
   * @param messageKey The message key to identify the relevant message text.
   * @param cause The <code>Throwable</code>, which is the cause for this exception.
   */
  XMLSchemaValidationException(final String resourceBundle, final Object[] variables, final String messageKey, final Throwable cause) {
    // Lets callers choose another bundle and key. This path skips the argument count check.
    super(resourceBundle, variables, messageKey, cause);
  }

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(XMLSchemaValidationException.class);
  private static final long serialVersionUID = 1L;
  
}

package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * BPE API exception.
 */
public class ConfigurationUnableToReachArchiveMBeanException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Creates a <code>ConfigurationUnableToReachArchiveMBeanException</code>.
   * @param inserts is an array that holds the values for inserts contained in the message text. The inserts are filled into the message text at the
   *  location identified by placeholders. Placeholders are identified as $1, $2, $3, and so on. The inserts are inserted into the message sorted in
   *  ascending order according to the number of the placeholder. The type of each insert is <code>String</code>.<br>
   *  The inserts are ordered as follows:
   *  <ol start="1">
   *  </ol>
   */
  public ConfigurationUnableToReachArchiveMBeanException(Object[] inserts)
  {
    // Delegates with no cause, so both public constructors share the same message key, message
    // number and insert check.
    this(inserts, null);
  }

  /**
   * Creates a <code>ConfigurationUnableToReachArchiveMBeanException</code> chained with another exception.
   * @param inserts is an array that holds the values for inserts contained in the message text. The inserts are filled into the message text at the 
   *  location identified by placeholders. Placeholders are identified as $1, $2, $3, and so on. The inserts are inserted into the message sorted in 
   *  ascending order according to the number of the placeholder. The type of each insert is <code>String</code>.<br>
   *  The inserts are ordered as follows:
   *  <ol start="1">
   *  </ol>
   * @param cause is the chained exception.
   */
  public ConfigurationUnableToReachArchiveMBeanException(Object[] inserts, Throwable cause)
  {
    super("Configuration.UnableToReachArchiveMBean", inserts, "CWWBF0140E", cause);
    // A non-empty insert array is still accepted and passed on; the mismatch only shows up in
    // debug trace, so callers get no error for extra inserts. A null array counts as the expected
    // empty list.
    if (inserts != null && inserts.length != 0)
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + inserts.length);
  }

  /**
   * Package-private so subclasses can supply their own key and message number; this path skips the
   * insert-count check.
   */
  ConfigurationUnableToReachArchiveMBeanException(String key, Object[] inserts, String msgno, Throwable cause)
  {
    // Passed through unchanged, with no trace of a wrong insert count.
    super(key, inserts, msgno, cause);
  }

  // tracing
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ConfigurationUnableToReachArchiveMBeanException.class);

  // serialization
  private static final long serialVersionUID = 1L;
}

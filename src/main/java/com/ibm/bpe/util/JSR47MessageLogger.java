package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * JSR47MessageLogger sits on a logging facility for this package.
 * <p>
 * Based upon JSR47: Logging Specification.
 *  
 * @see MessageLogger
 */
final class JSR47MessageLogger
  extends MessageLogger
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

  /**
   * JSR47MessageLogger parametrized constructor.
   *
   * @param className String name of the current class.
   * @param resources name of the resource bundle to use.
   */
  public JSR47MessageLogger(final String className, final String resources)
  {
    // The logger lookup with a resource bundle runs with this class's privileges, so callers with
    // fewer permissions can still create one.
    _logger = (Logger)AccessController.doPrivileged(new PrivilegedAction()
                                                  {
                                                    public Object run()
                                                    {
                                                      return Logger.getLogger(className, resources);
                                                    }
                                                  }
                   );

    // The source class name is left empty in every log record, not set to the className argument.
    _className = "";
  } // JSR47MessageLogger

  /**
   * Add a logging file handler to the logger.
   * 
   * @param fileName Name of log file to use.
   */
  public void addFileHandler(String fileName)
  {
    try
    {
      // A log file that cannot be opened is ignored, and logging continues to the existing
      // handlers.
      FileHandler fileHandler = new FileHandler(fileName);

      fileHandler.setFormatter(new SimpleFormatter());

      _logger.addHandler(fileHandler);
    }
    catch (IOException ignored)
    {
    }
  } // addFileHandler

  /**
   * Specifies whether logging should be done.
   */
  public void setLogging(boolean shouldLog)
  {
    _logger.setLevel(shouldLog ? Level.ALL : Level.OFF);
  } // setLogging

  /**
   * Check if the specified message event type is being logged.
   *
   * @param type MessageEventType to check for.
   * @return boolean true if this type of events are being logged.
   */
  public boolean isLogging(MessageEventType type)
  {
    if (type == null)
      type = MessageLogger.LEVEL_SEVERE;

    return _logger.isLoggable(type.getLevel());
  } // isLogging

  /**
   * Log the message with the specified key and parameters.
   */
  public void message(MessageEventType type, String key, Object[] parms)
  {
    // Without parameters the key is logged without a parameter array, so it is not formatted with
    // placeholders.
    if (parms == null)
      _logger.logp(type.getLevel(), _className, "", key);
    else
      _logger.logp(type.getLevel(), _className, "", key, parms);
  } // message

  /**
   * Log any raw text.
   */
  public void text(MessageEventType type, String text)
  {
    message(type, text);
  } // text

  /**
   * Log a throwable. 
   */
  public void exception(MessageEventType type, Throwable exception)
  {
    // A throwable without a message is logged with an empty string; the throwable itself goes to
    // FFDC only.
    String message = exception.getMessage() != null ? exception.getMessage() : "";

    FFDCFilter.processException(exception, _className, "1");

    _logger.logp(type.getLevel(), _className, "", message);
  }

  /** JSR47 Logger to use for this logger. **/
  private final Logger _logger;

  /** <code>String</code> containing the source class name reported with each log record. **/
  private final String _className;

} // JSR47MessageLogger

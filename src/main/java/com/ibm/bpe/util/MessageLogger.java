package com.ibm.bpe.util;

import java.util.logging.Level;

/**
 * Simple logging for user catalog messages.
 */
public abstract class MessageLogger {
  
  public final static String COPYRIGHT = 
    "\n\n" +
    "(C) Copyright Sample Vendor 2001, 2005.\n" +
    "\n";

  /** 
   * Equivalent to java.util.logging.Level.INFO.
   */
  public static final MessageEventType LEVEL_INFO = new MessageEventType(Level.INFO);

  /** 
   * Same as MessageLogger.LEVEL_INFO.
   */
  public static final MessageEventType TYPE_INFO = LEVEL_INFO;

  /** 
   * Equivalent to java.util.logging.Level.WARNING.
   */
  public static final MessageEventType LEVEL_WARNING = new MessageEventType(Level.WARNING);

  /** 
   * Same as MessageLogger.LEVEL_WARNING.
   */
  public static final MessageEventType TYPE_WARNING = LEVEL_WARNING;


  /** 
   * Equivalent to java.util.logging.Level.SEVERE.
   */
  public static final MessageEventType LEVEL_SEVERE = new MessageEventType(Level.SEVERE);

  /** 
   * A log event with Level.SEVERE.
   */
  public static final MessageEventType TYPE_ERROR = LEVEL_SEVERE;

  /** 
   * Name of the message catalog used by the JSR47 implementation.
   */
  public static final String MSG_CATALOG = "com.ibm.bpe.catalog.Messages";

  /** 
   * Returns a message logger for the JSR47 implementation and the default message catalog.
   */
  public static MessageLogger newMessageLogger(String component) {
    return newMessageLogger(component, MSG_CATALOG);
  }

  /** 
   * Returns a message logger for the JSR47 implementation.
   */
  public static MessageLogger newMessageLogger(String component, String msgCatalogBundle) {
    return new JSR47MessageLogger(component, msgCatalogBundle);
  }

  /**
   * destroy runs when the object is finalized, so subclasses that release resources still do so if
   * no caller invokes destroy.
   */
  protected void finalize() throws Throwable {
    destroy();
    super.finalize();
  }

  /**
   * Release all resources.
   */
  public void destroy() {
  }

  /**
   * Log a message.
   * @param level a type of log events, such as TYPE_INFO, TYPE_WARNING or
   * TYPE_ERROR.
   * @param messageKey a messageKey as specified in the message catalog.
   * @param objs parameters for message formatting.
   */
  public abstract void message(MessageEventType level, String messageKey, Object[] objs);

  /**
   * Log a message.
   * @param type a type of log event, such as TYPE_INFO, TYPE_WARNING or
   * TYPE_ERROR.
   * @param messageKey a messageKey as specified in the message catalog.
   */
  public void message(MessageEventType type, String messageKey) {
    // The cast picks the Object[] overload instead of the single-Object one, so the catalog sees
    // no parameter array at all rather than an array holding one null.
    message(type, messageKey, (Object[]) null);
  }

  /**
   * Log a message.
   * @param type a type of log event, such as TYPE_INFO, TYPE_WARNING or
   * TYPE_ERROR.
   * @param messageKey a messageKey as specified in the message catalog.
   * @param param1 parameter for message formatting.
   */
  public void message(MessageEventType type, String messageKey, Object param1) {
    // The single parameter is wrapped in an array, so a null argument becomes one null parameter.
    message(type, messageKey, new Object[] {param1});
  }

  /**
   * Log a message.
   * @param type a type of log event, such as TYPE_INFO, TYPE_WARNING or
   * TYPE_ERROR.
   * @param messageKey to identify the text in the message catalog.
   * @param param1 parameter for message formatting.
   * @param param2 parameter for message formatting.
   */
  public void message(MessageEventType type, String messageKey, Object param1, Object param2) {
    message(type, messageKey, new Object[] {param1, param2});
  }

  /**
   * Send text to all the listeners.
   * @param type a type of log event, such as TYPE_INFO, TYPE_WARNING or TYPE_ERROR.
   * @param text the text to send.
   */
  public abstract void text(MessageEventType type, String text);

  /**
   * Send exception to all the listeners.
   * @param type a type of log event, such as TYPE_INFO, TYPE_WARNING or TYPE_ERROR.
   * @param exception an exception to send.
   */
  public abstract void exception(MessageEventType type, Throwable exception);

  /**
   * In addition to writing events to the message log, they can also be written to a trace log.
   * @param traceLogger a tracer that is used for the messaging logger.
   */
  public void addTraceLogger(TraceLogger traceLogger) {
    // This replaces any tracer set before; only one trace logger is kept.
    _logger = traceLogger;
  }

  /**
   * In addition to writing events to this message log, they can also be written to
   * a trace log file.
   * @param fileName the name of the file to write to.
   */
  public abstract void addFileHandler(String fileName);


  /** used to write traces */
  protected TraceLogger _logger = null;


}

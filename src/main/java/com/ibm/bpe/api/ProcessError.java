package com.ibm.bpe.api;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Error thrown by the Process Execution Engine API.
 * <p>
 * This class extends RuntimeException, so the client code need not catch 
 * exceptions of this type directly.
 * 
 */
public class ProcessError extends RuntimeException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2007.\n\n";
  
  /** The process error message */
  protected String _message;
  
  /** The key for an external errormessage */
  protected String _key;
  
  /** The id for an external errormessage */
  protected String _id;
  
  /** An optional message catalog */
  protected String _catalog;
  
  /** Message variables for substitution in messages */
  protected Object[] _vars;
    
  /** A cause, or null. */
  protected Throwable _cause;
	
  /**
   * Constructs a ProcessError with the specified detail message.
   * A detail message is a String that describes this particular exception.
   *
   * @param msg the detail message
   */
  public ProcessError(String msg) {
    this(msg, (Throwable)null);
  }
	
  /**
   * Constructs a ProcessError with the specified cause.
   *
   * @param t the cause
   */
  public ProcessError(Throwable t) {
    // The cast is needed here because a bare null would make the call ambiguous between the
    // (String, Throwable) and (String, Object[], String) constructors. This call is already typed,
    // since t is a Throwable.
    this(null, t);
  }
	
  /**
   * Constructs an ProcessError with the specified detail message and a cause.
   * A detail message is a String that describes this particular exception.
   *
   * @param msg the detail message
   * @param t the cause
   */
  public ProcessError(String msg, Throwable t) {
    // No key is set, so the message comes from msg alone.
    _message = msg;
    _cause = t;
  }

  /**
   * Constructs a ProcessError with the specified message
   * externalization key.
   * @param key  the message externalization key
   * @param vars the message variables
   * @param id the message id
   */
  public ProcessError(String key, Object[] vars, String id) {
    this(key, vars, id, null);
  }
	
  /**
   * Constructs an ProcessError with the specified message externalization key 
   * and a cause.
   *
   * @param key the message externalization key
   * @param vars the message variables
   * @param id the message id
   * @param t the cause
   */
  public ProcessError(String key, Object[] vars, String id, Throwable t) {
    // No plain text is set, so the message is resolved later from the key and vars. Nothing is
    // formatted here.
    _key = key;
    _vars = vars;
    _id = id;
    _cause = t;
  }
	
  /**
   * Constructs an ProcessError with the specified message externalization key 
   * and a cause.
   *
   * @param catalog the catalog to load the localized message from
   * @param key the message key
   * @param vars the message variables
   * @param id the message id
   * @param t the cause
   */
  public ProcessError(String catalog, String key, Object[] vars, String id, Throwable t) {
    _catalog = catalog;
    _key = key;
    _id = id;
    _vars = vars;
    _cause = t;
  }
	
  /**
   * Returns the detail message string of this throwable.
   *
   * @return the detail message string of this Throwable instance 
   *   (which may be null).
   */
  public final String getMessage() {
    return getMessage(null);
  }
	
  /**
   * Returns the detail message string of this throwable.
   * 
   * @param pLocale the locale for which this message is queried.
   *
   * @return the detail message string of this Throwable instance 
   *   (which may be null).
   */
  public String getMessage(Locale pLocale) {
    // The message is built on each call and not cached. The catalog overload is used only when a
    // catalog was given.
    return (_catalog == null) 
      ? ExceptionImpl.getMessage(pLocale, _message, _key, _vars)
      : ExceptionImpl.getMessage(_catalog, pLocale , _message, _key, _vars);
  }
	
  /**
   * @return the message key
   */
  public final String getMessageKey() {
    return _key;
  }
	
  /**
   * @return the message id, derived from the message if not set
   */
  public final String getMessageID() {
    // The id is computed lazily and then stored, so later calls return the first result without
    // resolving the message again.
    if (_id == null) {
      _id = ExceptionImpl.getIDFor(getMessage());
    }
    return _id;
  }
	
  /**
   * @return the message variables
   */
  public final Object[] getMessageVariables() {
    return _vars;
  }
	
  /**
   * @return a cause, which is normally a Throwable that was caught and 
   * 	that cause the current <i>ProcessError</i> to be thrown.
   */
  public final Throwable getCause() {
    // This returns the stored cause, not Throwable's own cause field, so initCause has no effect
    // here.
    return _cause;
  }
  
  /**
   * @return the root cause of this error. 
   */
  public final Throwable getRootCause() {
    return ExceptionImpl.getRootCause(this);
  }
	
  /**
   * Prints this Throwable and its backtrace to the standard error stream.
   */
  public final void printStackTrace() {
    // Autoflush is on so that the output appears right away, since this writer is never closed.
    printStackTrace(new PrintWriter(System.err, true));
  }
	
  /**
   * Prints this Throwable and its backtrace to the specified print stream.
   *
   * @param s PrintStream to use for output
   */
  public final void printStackTrace(PrintStream s) {
    printStackTrace(new PrintWriter(s, true));
  }
	
  /**
   * Prints this Throwable and its backtrace to the specified print writer.
   *
   * @param s PrintWriter to use for output
   */
  public final void printStackTrace(PrintWriter s) {
    ExceptionImpl.printStackTrace(s, this);
  }
  
  /**
   * @param s PrintWriter to use for output
   */
  public final void internPrintStackTrace(PrintWriter s) {
    // This bypasses the ExceptionImpl formatting, so ExceptionImpl can print the plain trace
    // without recursing back into printStackTrace(PrintWriter).
    super.printStackTrace(s);
  }
  
   /**
	 * Serial UID.
	 */
	private static final long serialVersionUID = -2192741246079627248L;
}

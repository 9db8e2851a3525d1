package com.ibm.task.api;

import com.ibm.bpe.api.ExceptionImpl;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * This is an unrecoverable error that has been captured by the task client
 * runtime.
 */
public class TaskError extends RuntimeException {
  /**
   * Public constant kept in the class file; no member of this class reads it.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

  /**
   * Fixed serialVersionUID so serialized instances stay compatible as long as the field layout is
   * kept.
   */
  private static final long serialVersionUID = -2192741246079627248L;

  /**
   * This stores an error message that was directly provided in the
   * constructor call.
   */
  private String _Message;
  /**
   * This stores an exception that has been captured.
   */
  private Throwable _Excpt;

  /**
   * Constructs a {@link TaskError} with a detail message.
   * 
   * @param parMessage the message that this instance shall carry on.
   */
  public TaskError (final String parMessage) {
    // The cast picks the (String, Throwable) constructor; a bare null would be ambiguous among the
    // overloads.
    this (parMessage, (Exception) null);
  }

  /**
   * Constructs a {@link TaskError} from an existing exception.
   * 
   * @param parExcpt the existing exception
   */
  public TaskError (final Exception parExcpt) {
    // Message stays null, so getMessage relies on the captured exception and message catalog
    // handling in ExceptionImpl.
    this (null, parExcpt);
  }

  /**
   * Constructs a {@link TaskError} from an existing exception.
   * The message is set by the caller.
   * 
   * @param parMessage the message that this instance shall carry on.
   * @param parExcpt the existing exception
   */
  public TaskError (final String parMessage,
                    final Throwable parExcpt) {
     // Direct-message mode: the key, identifier and variables are cleared so that only _Message
     // feeds getMessage.
     _Message = parMessage;
     _Excpt = parExcpt;
     // The explicit nulls document that the key-based mechanism must stay off for this
     // constructor.
     _MessageKey = null; // setting it explicitely to null even if unreachable
     _MessageID = null;  // to secure that the indirect message mechanism is turned off
     _MessageVarArr = null;
  }

  /**
   * Constructs a <code>TaskError</code> from an existing message key.
   * This constuctor provides the use of the <code>String.format</code>
   * limited set to <code>%s</code>. The variables can have their
   * formatted and localized values pasted into the parametrized message
   * found by the passed message key.
   * 
   * @param parKey the message key which is used to find the locale - independent
   *               parametrized error message text. This error message text
   *               corresponds to the passed message identifier
   * @param parMessageVarArr the runtime parameters which shall be filled into
   *                         the parametrized message text
   * @param parMessageID the message identifier which corresponds to the message
   *                     key
   */
  public TaskError (final String parKey,
                        final Object[] parMessageVarArr,
                        final String parMessageID) {
    // Delegates with no cause; all key-based constructors end in the four-argument form.
    this (parKey, parMessageVarArr, parMessageID, null);
  }

  /**
   * Constructs a <code>TaskError</code> from an existing message key.
   * This constuctor provides the use of the <code>String.format</code>
   * limited set to <code>%s</code>. The variables can have their
   * formatted and localized values pasted into the parametrized message
   * found by the passed message key.
   * 
   * @param parKey the message key which is used to find the locale - independent
   *               parametrized error message text. This error message text
   *               corresponds to the passed message identifier
   * @param parMessageVarArr the runtime parameters which shall be filled into
   *                         the parametrized message text
   * @param parMessageID the message identifier which corresponds to the message
   *                     key
   * @param parExcpt the incoming exception
   */
  public TaskError (final String parKey,
                        final Object[] parMessageVarArr,
                        final String parMessageID,
                        final Throwable parExcpt) {
    // Key-based mode: the text is resolved from the catalog by key and variables, and _Message
    // stays null.
    _MessageKey = parKey;
    _MessageVarArr = parMessageVarArr;
    _MessageID = parMessageID;
    // Stored in our own field rather than passed to super, so Throwable's cause chain is not used;
    // getCause is overridden to return it.
    _Excpt = parExcpt;
     // Keeping _Message null is what makes getMessage fall through to the catalog key.
     _Message = null; // has to be set to null even if unreachable
  }
  
  /**
   * Constructs a <code>TaskError</code> from an existing message key.
   * This constuctor provides the use of the <code>String.format</code>
   * limited set to <code>%s</code>. The variables can have their
   * formatted and localized values pasted into the parametrized message
   * found by the passed message key.
   * 
   * @param parKey the message key which is used to find the locale - independent
   *               parametrized error message text. This error message text
   *               corresponds to the message identifier
   * @param parMessageVarArr the runtime parameters which shall be filled into
   *                         the parametrized message text
   */
   public TaskError (final String parKey,
                         final Object[] parMessageVarArr) {
     // No identifier given; getMessageID computes it lazily from the resolved message.
     this (parKey, parMessageVarArr, null, null);
   }
   
   /**
    * Constructs a <code>TaskError</code> from an existing message key.
    * This constuctor provides the use of the <code>String.format</code>
    * limited set to <code>%s</code>. The variables can have their
    * formatted and localized values pasted into the parametrized message
    * found by the passed message key.
    * 
    * @param parKey the message key which is used to find the locale - independent
    *               parametrized error message text. This error message text
    *               corresponds to the message identifier
    * @param parMessageVarArr the runtime parameters which shall be filled into
    *                         the parametrized message text
    * @param parExcpt the exception which shall be covered
    */
   public TaskError (final String parKey,
                         final Object[] parMessageVarArr,
                         final Throwable parExcpt) {
     // Same as the key-only form but keeps the covered exception as cause.
     this (parKey, parMessageVarArr, null, parExcpt);
   }

  /**
   * This returns the error message that cannot be recoverd.
   * 
   * @return the detailing message of this exception
   */
  public final String getMessage () {
    // A null locale is passed on to ExceptionImpl, which picks the locale used for the default
    // text.
    return getMessage (null);
  }
  
  /**
   * This returns the error message that cannot be recoverd, for the
   * given locale.
   * 
   * @param parLocale the client's locale
   * @return the detailing message of this exception
   */
  public final String getMessage (final Locale parLocale) {
     // Passes both the direct message and the key triple; exactly one mode is filled by the
     // constructors, and the bundle name is fixed for all task errors.
     return ExceptionImpl.getMessage("com.ibm.task.catalog.Messages", parLocale, _Message, _MessageKey, _MessageVarArr);
  }
  
  /** 
   * Gets the locale independent key for the exception message.
   * 
   * @return locale independent key for the exception message
   */
  public final String getMessageKey() {
     // Null when the instance was built with a plain message.
     return _MessageKey;
  }
  
  /**
   * Gets the identifier for the exception message.
   * 
   * @return identifier for the exception message
   */
  public final  String getMessageID() {
     // Lazily computed and cached, so later calls return the first derived value even if the
     // locale changes. Not synchronized; concurrent first calls may compute it twice.
     if (_MessageID == null) {
        // Derived from the default-locale message text.
        _MessageID = ExceptionImpl.getIDFor(getMessage());
     } 
     return _MessageID;
  }
  
  /**
   * Gets the message's optionally contained variables.
   *
   * @return Object[] message's optionally contained variables
   */
  public final Object[] getMessageVariables () {
     // Returns the stored array itself, so changes by the caller show up in later messages.
     return _MessageVarArr;
  }
  
  /**
   * This provides the exception that is captured and could cause this error.
   * It can be <code>null</code>.
   * 
   * @return the captured exception, or <code>null</code>
   */
  public final Throwable getCause () {
    // Overrides Throwable.getCause to use the field set in the constructors; initCause on this
    // instance does not affect it.
    return _Excpt;
  }
  
  /**
   * Returns the most inner exception cause
   */
   public final Throwable getRootCause() {
     // Walks the chain through ExceptionImpl starting at this instance.
     return ExceptionImpl.getRootCause(this);
   }
    
/**
   * Writes this error and its backtrace to the standard error stream.
   */
  public final void printStackTrace ()  {
    // Autoflush writer so the trace appears without an explicit flush.
    printStackTrace (new PrintWriter (System.err, true));
  }

   /**
    * Writes this error and its backtrace to the specified print stream.
    * 
    * @param stream the print stream
    */
  public final void printStackTrace (final PrintStream stream)  {
    // Wraps the stream so every overload ends in the PrintWriter variant and shares one formatting
    // path.
    printStackTrace (new PrintWriter(stream, true));
  }
  
  /**
    * Writes this error and its backtrace to the specified print writer.
    * 
    * @param writer the print writer
    */
  public final void printStackTrace (final PrintWriter writer)  {
    // Formatting is delegated; ExceptionImpl can call internPrintStackTrace to reach Throwable's
    // own printing without recursing back here.
    ExceptionImpl.printStackTrace(writer, this);
  }
  
  /**
    * Prints the stack trace through the inherited Throwable implementation,
    * bypassing the overridden printStackTrace.
    *
    * @param writer the print writer
    */
  final void internPrintStackTrace(final PrintWriter writer) {
    // Package-private: calls Throwable's implementation directly and skips the final override
    // above, avoiding endless recursion.
    super.printStackTrace(writer);
  }
  
  
  /** 
  * the locale independent key for the exception message
  */
  private String _MessageKey;

  /**
   * the variables to paste into the parametrized message text
   */
  private Object[] _MessageVarArr;
  
  /** 
  * the identifier for the exception message
  */
  private String _MessageID;
  
}

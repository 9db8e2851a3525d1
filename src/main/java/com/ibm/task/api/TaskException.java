package com.ibm.task.api;

import com.ibm.bpe.api.ExceptionImpl;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

/**
  * This exception makes it possible to react on expected errors.
  */
public class TaskException extends Exception {
   /**
    * Public constant kept in the class file; no member of this class reads it.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n";

   /**
    * Constructs an exception with a detail message. The user can obtain this
    * message by calling the <code>getMessage()</code> method.
    * The message string should describe the error in a way that can be
    * just displayed to the user.
    *
    * @param message the freetext describing the exception
    */
   public TaskException (final String message) {
      // The cast selects the (String, Throwable) constructor among the overloads.
      this(message, (Throwable)null);
   }

   /**
    * Constructs an exception which has an encapsulated exception.
    * The user can get the encapsulated exception by calling the
    * <code>getCause()</code> method.
    *
    * @param cause the encapsulated exception
    */
   public TaskException (final Throwable cause) {
      // Message stays null; the text then comes from ExceptionImpl's handling of the cause.
      this(null, cause);
   }
   
   /**
   * Constructs an exception with a detail message the user can obtain this
   * message by calling the <code>getMessage()</code> method.
   * The message string should describe the error in a way that can be
   * just displayed to the user.
   * <br>
   *
   * @param message the freetext describing the exception
   * @param cause the encapsulated exception
   */
   public TaskException (final String message, final Throwable cause) {
      // Direct-message mode: the key fields are cleared so that getMessage uses only _message.
      _message = message;
      _cause = cause;
      // The explicit nulls keep the key-based lookup switched off.
      _key = null;      // setting it explicitely to null even if unreachable
      _id = null;       // to secure that the indirect message mechanism is turned off
      _vars = null;
   }

   
   /**
    * Constructs a <code>TaskException</code> from an existing message key.
    * This constuctor provides the use of the <code>String.format</code>
    * limited set to <code>%s</code>. The variables can have their
    * formatted and localized values pasted into the parametrized message
    * found by the passed message key.
    *
    * @param key the message key which is used to find the locale - independent
    *                parametrized error message text. This error message text
    *                corresponds to the passed message identifier
    * @param vars the runtime parameters which shall be filled into
    *                the parametrized message text
    * @param id the message identifier which corresponds to the message
    *                key
    */
   public TaskException (final String key, final Object[] vars, final String id) {
      // The cast to Throwable selects the four-argument constructor over the (key, vars, cause)
      // one.
      this(key, vars, id, (Throwable)null);
   }


   /**
   * Constructs a <code>TaskException</code> from an existing message key.
   * This constuctor provides the use of the <code>String.format</code>
   * limited set to <code>%s</code>. The variables can have their
   * formatted and localized values pasted into the parametrized message
   * found by the passed message key.
   * 
   * @param key the message key which is used to find the locale - independent
   *                parametrized error message text. This error message text
   *                corresponds to the passed message identifier
   * @param vars the runtime parameters which shall be filled into
   *                the parametrized message text
   * @param id the message identifier which corresponds to the message
   *                key
   * @param cause the action exception for this error
   */
   public TaskException(final String key, final Object[] vars, final String id,  final Throwable cause) {

      // Key-based mode: the text is resolved from the catalog by key and vars; _message stays
      // null.
      _key = key;
      _vars = vars;
      _id = id;
      // Kept in our own field, not given to super; getCause is overridden to return it.
      _cause = cause;
      // Leaving _message null makes getMessage use the catalog key.
      _message = null; // has to be set to null even if unreachable
   }
  
   /**
   * Constructs a <code>TaskException</code> from an existing message key.
   * This constuctor provides the use of the <code>String.format</code>
   * limited set to <code>%s</code>. The variables can have their
   * formatted and localized values pasted into the parametrized message
   * found by the passed message key.
   * 
   * @param key the message key which is used to find the locale - independent
   *               parametrized error message text. This error message text
   *               corresponds to the message identifier
   * @param vars the runtime parameters which shall be filled into
   *               the parametrized message text
   */
   public TaskException (final String key, final Object[] vars) {
     // Identifier left null; getMessageID derives it lazily.
     this (key, vars, null, null);
   }
   
   /**
    * Constructs a <code>TaskException</code> from an existing message key.
    * This constuctor provides the use of the <code>String.format</code>
    * limited set to <code>%s</code>. The variables can have their
    * formatted and localized values pasted into the parametrized message
    * found by the passed message key.
    * 
    * @param key the message key which is used to find the locale - independent
    *                parametrized error message text. This error message text
    *                corresponds to the message identifier
    * @param vars the runtime parameters which shall be filled into
    *                the parametrized message text
    * @param cause the exception which shall be covered
    */
   public TaskException(final String key, final Object[] vars, final Throwable cause) {
     // Identifier left null; the cause is kept.
     this (key, vars, null, cause);
   }

   /** 
    * This returns the error message of this exception.
    * 
    * @return the detailing message of this exception
    */
   public final String getMessage () {
     // A null locale is passed on for ExceptionImpl to resolve.
     return getMessage (null);
   }

   /**
    * This returns the error message of this exception for the given locale.
    * 
    * @param parLocale the client's locale
    * @return the detailing message of this exception
    */
   public final String getMessage (final Locale parLocale) {
      // Same fixed bundle name as TaskError; which mode applies depends on whether _message or
      // _key was filled.
      return ExceptionImpl.getMessage("com.ibm.task.catalog.Messages", parLocale, _message, _key, _vars);

   }

   /** 
   * Gets the locale independent key for the exception message.
   * 
   * @return locale independent key for the exception message
   */
   public final String getMessageKey() {
      // Null for instances built with a plain message.
      return _key;
   }
  
   /**
   * Gets the identifier for the exception message.
   * 
   * @return identifier for the exception message
   */
   public final  String getMessageID() {
      // Cached after the first call, computed from the default-locale message. Not synchronized.
      if (_id == null) { //lazy instantiation of _id
         _id = ExceptionImpl.getIDFor(getMessage());
      } 
      return _id;
   }
  
   /**
   * Gets the message's optionally contained variables.
   *
   * @return Object[] message's optionally contained variables
   */
   public final Object[] getMessageVariables () {
      // Returns the stored array itself; it is not copied.
      return _vars;
   }
  
   /**
    * This provides the exception that is captured and occured this error.
    * It can be <code>null</code>.
    * 
    * @return the encapsulated exception, or <code>null</code>
    */
   public final Throwable getCause () {
      // Overrides Throwable.getCause, so initCause has no effect on the returned value.
      return _cause;
   }
  
   /**
   * Returns the most inner exception cause
   *
   * @return Throwable the most inner exception cause or NULL
   */
   public final Throwable getRootCause() {
     // The chain is walked by ExceptionImpl starting at this instance.
     return ExceptionImpl.getRootCause(this);
   }
    

   /*
    * Prints the stack trace through the inherited Throwable implementation,
    * bypassing the overridden printStackTrace.
    *
    * @param s the print writer
    */
   final void internPrintStackTrace(final PrintWriter s) {
	   // Package-private way to reach Throwable's printing, so ExceptionImpl can use it without
	   // recursing into the final override.
	   super.printStackTrace(s);
   }

   /**
   * Writes this error and its backtrace to the standard error stream.
   */
   public final void printStackTrace () {
     // Autoflush so the output is written straight away.
     printStackTrace (new PrintWriter(System.err, true));
   }
  
   /**
   * Writes this error and its backtrace to the specified print stream.
   * 
   * @param stream the print stream
   */
   public final void printStackTrace (final PrintStream stream)  {
     // All overloads funnel into the PrintWriter variant.
     printStackTrace (new PrintWriter(stream, true));
   }
  
   /**
   * Writes this error and its backtrace to the specified print writer.
   * 
   * @param s the print writer
   */
   public final void printStackTrace (final PrintWriter s) {
	   // Formatting is delegated to ExceptionImpl.
	   ExceptionImpl.printStackTrace(s, this);
   }
  
   /**
    * error prompt for the client
    */
   private String _message;

   /** the optional exception to cover */
   private Throwable _cause;
  
   /** 
   * the locale independent key for the exception message
   */
   private String _key;
   
   /**
    * the variables to paste into the parametrized message text
    */
   private Object[] _vars;
  
   /** 
   * the identifier for the exception message
   */
   private String _id;

   /** here for svuid reasons */
   private static final long serialVersionUID = 211249044491192473L;

}

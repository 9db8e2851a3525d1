package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;

/**
 * The <code>ErrorBean</code> interface implementation.
 *
 */
public class ErrorBeanImpl implements ErrorBean {

  /**
   *  Copyright statement
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";
  
  
  /** The exception that is held by this ErrorBean. */
  private Exception exception;
  
  /** The locale that is used to build exception messages if available. */
  private Locale locale = new Locale("en", "us");
  
  /** Error text keys */
  protected static final String NO_NESTED_EXCEPTION_KEY = "ERROR.NO_NESTED_EXCEPTION";
  /**
   * These keys are resolved through LocaleUtils with the bean's locale, not shown to the user
   * directly.
   */
  protected static final String NO_EXCEPTION_SET_KEY = "ERROR.NO_EXCEPTION_SET";
  protected static final String NO_NESTED_STACK_KEY = "ERROR.NO_NESTED_STACK";
  protected static final String NO_EXCEPTION_MESSAGE_KEY = "ERROR.NO_EXCEPTION_MESSAGE";  
  
  private static final String SEPARATOR_LINE = "--------------------------------------------------------\n";
  
  
  /**
   * Creates a new instance of this class.
   */
  public ErrorBeanImpl() {
    super();
  }

  //---------------------------------------------------- Exception handling ----------------

  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#getException()
   */
  public Exception getException() {
    return exception;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#setException(Exception)
   */
  public void setException(Exception ex) {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    exception = ex;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#setException(Exception, Locale)
   */
  public void setException(Exception ex, Locale locale) {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    setException(ex);
    // The locale is replaced even when null and is then passed on to LocaleUtils and to
    // getMessage(Locale).
    this.locale = locale;
  }

  /**
   * Returns the message of the exception held by this ErrorBean.
   * 
   * @return The exception message or a special error text if no exception is set.
   */
  public String getExceptionMessage() {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry(exception);
    
    if (exception != null) {
      return getExceptionMessage(exception);
    }
    
    return LocaleUtils.getLocalizedString(NO_EXCEPTION_SET_KEY, locale);
  }

  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#getNestedExceptionMessage()
   */
  public String getNestedExceptionMessage() {
    
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    if ( exception != null ) {
      Throwable cause = getCause(exception);
      if (cause != null)
        return getExceptionMessage(cause);
    }
    
    return LocaleUtils.getLocalizedString(NO_NESTED_EXCEPTION_KEY, locale);
  }

  
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#getRootExceptionMessage()
   */
  public String getRootExceptionMessage() {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    if (exception != null) {
      // getRootCause follows getCause to the end of the chain; with no cause the exception's own
      // message is returned.
      return getExceptionMessage(getRootCause(exception));
    }
    
    return LocaleUtils.getLocalizedString(NO_EXCEPTION_SET_KEY, locale);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#getAllExceptionMessages()
   */
  public String getAllExceptionMessages() {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry(exception);
    
    String retText;
    if (exception == null) {
      if (BPCClientTrace.isTracing) BPCClientTrace.exit(NO_EXCEPTION_SET_KEY);
      return LocaleUtils.getLocalizedString(NO_EXCEPTION_SET_KEY, locale);
    }
    
    retText = getExceptionMessage(exception);
    Throwable cause = getCause(exception);
    while (cause != null) {
      // Messages are joined from outer to inner, each one after a newline and a separator line.
      retText += "\n" + SEPARATOR_LINE + getExceptionMessage(cause);
      cause = getCause(cause);
    }
    if (BPCClientTrace.isTracing) BPCClientTrace.exit("Exception Messages:\n" + retText);
    return retText;
  }


  /**
   * Reads out the message text from a given exception. Checks whether there is support for a message in
   * the current locale and takes that message, if available. If the exception did not hold a message 
   * for the current locale, the default message is taken.
   * 
   * @param exc The exception the message should be read from.
   * @return The exception message.
   */
  private String getExceptionMessage(Throwable exc) {
    
    if (exc != null) {
      if (BPCClientTrace.isTracing) BPCClientTrace.entry(exc.getClass().getName());
      try {
        // The reflective lookup of getMessage(Locale) uses any localized message an exception type
        // offers; types without one get the class-name form below.
        Method getLocalizedMessage = exc.getClass().getMethod("getMessage", Locale.class);
        if (BPCClientTrace.isTracing) BPCClientTrace.exit((String)getLocalizedMessage.invoke(exc, locale));
        // On success getMessage(Locale) is invoked twice when tracing is on, once for the trace
        // and once for the result.
        return  (String)getLocalizedMessage.invoke(exc, locale);
      } catch (SecurityException e) {
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No 'getMessage(Locale)' Method found -> localized message not available");
      } catch (NoSuchMethodException e) {
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No 'getMessage(Locale)' Method found -> localized message not available");
      }  catch (IllegalArgumentException e) {
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No 'getMessage(Locale)' Method found -> localized message not available");
      }  catch (IllegalAccessException e) {
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No 'getMessage(Locale)' Method found -> localized message not available");
      } catch (InvocationTargetException e) {
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No 'getMessage(Locale)' Method found -> localized message not available");
      }
      // Fallback format, for example "java.io.IOException - disk full"; gives "... - null" when
      // the exception has no message.
      String message = exc.getClass().getName() + " - " + exc.getMessage();
      if (BPCClientTrace.isTracing) BPCClientTrace.exit(message);
      return message;
    }
    
    return LocaleUtils.getLocalizedString(NO_EXCEPTION_MESSAGE_KEY, locale);
  }
  
  /** 
   * Method to retrieve the NLS message key of an exception via its <code>getMessageID()</code> method.
   * @param exc The exception to retrieve the NLS message key for.
   * @return The NLS key for the given exception, or <code>null</code> if none is available.
   */
  public String getExceptionKey(Throwable exc) {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry(exc);
    String key = null;
    
    if (exc != null) {
      try {
        // Any failure, including a missing getMessageID method, is caught and leaves the key null.
        Method getLocalizedMessage = exc.getClass().getMethod("getMessageID", (Class[])null);
        key = (String)getLocalizedMessage.invoke(exc, (Object[])null);
      } catch (Exception e) {
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message key available.");
      } 
    }
    if (BPCClientTrace.isTracing) BPCClientTrace.exit(key);
    return key;
  }
 
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#getStack()
   */
  public String getStack() {
    
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    if ( exception != null ) {
      if (BPCClientTrace.isTracing) BPCClientTrace.exit();
      return getExceptionStack(exception);
    }

    if (BPCClientTrace.isTracing) BPCClientTrace.exit();
    return LocaleUtils.getLocalizedString(NO_EXCEPTION_SET_KEY, locale);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#getNestedExceptionStack()
   */
  public String getNestedExceptionStack() {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    if ( exception != null ) {
      Throwable cause = getCause(exception);
      if (cause != null) {
        if (BPCClientTrace.isTracing) BPCClientTrace.exit();
        return getExceptionStack(cause);
      }
    }
    
    if (BPCClientTrace.isTracing) BPCClientTrace.exit();
    return LocaleUtils.getLocalizedString(NO_NESTED_STACK_KEY, locale);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#getRootExceptionStack()
   */
  public String getRootExceptionStack() {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    // getRootCause(null) returns null, which leads to the no-exception text below.
    Throwable cause = getRootCause(exception);
    
    if (cause != null) {
      if (BPCClientTrace.isTracing) BPCClientTrace.exit();
      return getExceptionStack(cause);
    }

    if (BPCClientTrace.isTracing) BPCClientTrace.exit();
    return LocaleUtils.getLocalizedString(NO_EXCEPTION_SET_KEY, locale);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.ErrorBean#getAllExceptionStacks()
   */
  public String getAllExceptionStacks() {
    
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    if ( exception != null) {
      String retText = getExceptionStack(exception);
      Throwable cause = getCause(exception);
      while (cause != null) {
        // Unlike the message join, no newline is added before the separator, because every stack
        // text already ends in one.
        retText += SEPARATOR_LINE + getExceptionStack(cause);
        cause = getCause(cause);
      }
    

      if (BPCClientTrace.isTracing) BPCClientTrace.exit();
      return retText;
                         
    }

    if (BPCClientTrace.isTracing) BPCClientTrace.exit();
    return LocaleUtils.getLocalizedString(NO_EXCEPTION_SET_KEY, locale);
  }
  

  /**
   * Check whether this error bean contains a nested exception, that can be displayed.
   * @return <code>true</code> if this error bean holds a nested exception, <code>false</code> otherwise.
   */
  public boolean isNestedExceptionAvailable() {
    if ( exception != null ) {
      return getCause(exception) != null;
    }

    return false;
  }  

  /**
   * Returns the stack trace for an exception.
   * 
   * @param th The exception that's stack trace shall be rendered.
   * @return The textual representation of the given exception's stack trace.
   */
  private String getExceptionStack(Throwable th) {
    
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    if ( th == null ) {
      // Callers check for null first, so this throws only if a new caller passes null.
      throw new IllegalArgumentException();
    }
    String result = null;
    
    StackTraceElement[] elements = th.getStackTrace();
    if (elements != null) {
      result = "";
      for ( int i = 0; i < elements.length; i++ ) {
        // One frame per line; an empty stack trace gives an empty string, not null.
        result += elements[i].toString() + "\n";
      }
    }

    if (BPCClientTrace.isTracing) BPCClientTrace.exit(result);
    return result;
  }
  
  
  /**
   * Returns the root cause of the given exception.
   * 
   * @param th The exception whose root cause shall be returned.
   * @return The root cause exception.
   */
  public static Throwable getRootCause(Throwable th) {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    Throwable rootCause = th;
    
    Throwable cause = getCause(th);
    // Walks until getCause returns null; a chain that refers back to itself would never end this
    // loop.
    while (cause != null) {
      rootCause = cause;
      cause = getCause(cause);
    }
    
    if (BPCClientTrace.isTracing) BPCClientTrace.exit(rootCause);
    return rootCause;
  }
  
  /**
   * Returns the direct cause of the given exception (if there is one).
   * 
   * @param th The exception whose direct cause shall be returned.
   * @return The direct cause exception.
   */
  public static Throwable getCause(Throwable th) {
    if (th == null)
      return null;
    
    if (BPCClientTrace.isTracing) BPCClientTrace.entry(th.getClass().getName());
    
    Throwable cause = null;
    // JspException is checked before ServletException because it extends it; these types expose
    // their cause through getRootCause rather than getCause.
    if (th instanceof JspException)
      cause =  ((JspException)th).getRootCause();
    else if (th instanceof ServletException)
      cause = ((ServletException)th).getRootCause();
    else if (th instanceof NamingException)
         cause = ((NamingException)th).getRootCause();
    else 
      cause = th.getCause();
    
    if (BPCClientTrace.isTracing) { 
      if (cause == null) {
        BPCClientTrace.exit(cause);
      } else {
        BPCClientTrace.exit(cause.getClass().getName());
      }
    }
    
    return cause;
  }


  /**
   * These fields are public and not final, so any caller can change the severity values.
   */
  static public int SEVERITY_ERROR = 0;
  static public int SEVERITY_WARNING = 1;
  static public int SEVERITY_INFO = 2;

  /** 
   * Returns the message severity (<code>SEVERITY_ERROR</code>, <code>SEVERITY_WARNING</code>, <code>SEVERITY_INFO</code>)
   * of the given message string by checking the character before the first colon for "W" or "I".
   * @param msg
   * @return The message severity (error/warning/info) either as <code>SEVERITY_ERROR</code>, <code>SEVERITY_WARNING</code>, <code>SEVERITY_INFO</code>
   */
  public static int getMessageSeverity(String msg) {
    int result = SEVERITY_ERROR; 
    
    if (msg != null) {
       int posColon = msg.indexOf(":");
       // A colon at position 0 has no character before it and is treated as an error.
       if (posColon > 0) {
         // The severity is the single character just before the first colon; for example
         // "ABC1234W: text" gives SEVERITY_WARNING.
         String severity = msg.substring(posColon-1, posColon);
         
         if ("I".equals(severity)) {
           return  SEVERITY_INFO;
         } else if ("W".equals(severity)) {
           return  SEVERITY_WARNING;
         }
       }
    } 

    return result;
  }
}

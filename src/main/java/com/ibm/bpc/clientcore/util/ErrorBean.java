package com.ibm.bpc.clientcore.util;

import java.util.Locale;

/**
 * The ErrorBean interface holds an Exception object
 * and some convenience methods to access this object.
 *
 */
public interface ErrorBean {
  
  /**
   *  Copyright statement
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005.\n\n";
  
  
  /**
   * Returns the exception that is held by the ErrorBean.
   * 
   * @return Exception The exception object held by this ErrorBean
   */
  public Exception getException();

  /**
   * Sets the exception in this ErrorBean.
   * 
   * @param ex The exception that will be represented by this ErrorBean object.
   */
  public void setException(Exception ex);

  /**
   * Set the exception in this ErrorBean and set the locale for this ErrorBean.
   * 
   * @param ex  The exception to be set in this ErrorBean instance.
   * @param locale The locale to be set in this ErrorBean instance.
   */
  public void setException(Exception ex, Locale locale);

  /**
   * Returns the exception stack trace.
   * 
   * @return String The complete stack trace
   */
  public String getStack();
  
  /**
   * Method to get the message text of this ErrorBean's nested exception (i.e. the cause of the exception).
   *  
   * @return String The message of the nested exception (i.e. the cause of the exception).
   */
  public String getNestedExceptionMessage();
  
  /**
   * Returns the nested exception's stack trace.
   * 
   * @return String The stack trace of the nested exception.
   */
  public String getNestedExceptionStack();

  /**
   * Returns the exception message assigned to this ErrorBean.
   * If a nested exception is available the message of that exception is returned.
   * If there is a nested exception of that exception it will again be used
   * to retrieve the message and so on.
   * Finally, the message of the nested exception that does not have another
   * nested exception is returned.
   * If no exception is assigned to the ErrorBean a special error text will be
   * returned.
   * 
   * @return  The exception message of the exception's root cause or the nested exception.
   */
  public String getRootExceptionMessage();
  
  /**
   * Returns the stack trace of the exception's root cause or the nested exception.
   * If we don't have a nested exception the exception stack is returned.
   * If no exception is saved in this ErrorBean a special error text will be
   * returned.
   * 
   * @return The stack trace of the exception's root cause, the nested exception or the exception itself. 
   */
  public String getRootExceptionStack();

  /**
   * Returns all messages of this error bean's exception as a single string.
   * 
   * @return All messages of this exception bean. 
   */
  public String getAllExceptionMessages();

  /**
   * Returns all stack traces of this error bean's exception as a single string.
   * 
   * @return All stack traces of this error bean's exception.
   */
  public String getAllExceptionStacks();
  
}

package com.ibm.bpc.clientcore.util;

import com.ibm.bpc.clientcore.exception.CommunicationException;

/**
 * Extension of the ErrorBeanImpl class that shows only the top level
 * message for certain exceptions.
 *
 */
public class ErrorBeanImplExt extends ErrorBeanImpl {

  /**
   *  Copyright statement
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007.\n\n";
  
  /**
   * @see com.ibm.bpc.clientcore.util.ErrorBeanImpl#getRootExceptionMessage()
   */
  @Override
  public String getRootExceptionMessage() {
    
    // For a CommunicationException only its own top-level message is shown, not the message of its
    // root cause.
    if (showToplevelMessageOnly(getException())) {
      // Through getExceptionMessage this also gives the no-exception text when no exception is
      // set.
      return super.getExceptionMessage();
    }
    
    return super.getRootExceptionMessage();
  }

  
  /**
   * Method used to identify whether only the top level exception message shall be shown.
   * 
   * @param ex The exception to be analyzed.
   * @return true in case only the top level message shall be shown, false in case the root cause message is shown.
   */
  private boolean showToplevelMessageOnly(Exception ex) {
    boolean showTopLevelMsgOnly = false;

    // A null exception fails instanceof, so it takes the root-cause path.
    if (ex instanceof CommunicationException) {
      showTopLevelMsgOnly = true;
    }

    return showTopLevelMsgOnly;
  }

}

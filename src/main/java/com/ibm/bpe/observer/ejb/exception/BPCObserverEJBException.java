package com.ibm.bpe.observer.ejb.exception;

import com.ibm.bpe.api.ProcessException;

/**
 * Exception of the observer EJB, with its messages taken from the observer catalog
 */
public class BPCObserverEJBException extends ProcessException {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /**
   * Indicates if administrative action is required
   */
  protected boolean actionRequested = false;

  /**
   * catalog for logging
   */
  final static String CATALOG = "com.ibm.bpe.observer.ejb.resources.bpcobserverejbPIIMessages";

  /**
   * Serialization
   */
  private static final long serialVersionUID = 1L;
 
  /**
   * Create an observer EJB exception
   */
  public BPCObserverEJBException(String msgKey, Object[] msgArg, String msgId, Throwable originatorException) {
    // All messages of this hierarchy are resolved against the observer EJB catalog CATALOG.
    super (CATALOG, msgKey, msgArg, msgId, originatorException);
  }
 
  /**
   * Is any action required after this exception?
   * 
   * @return true if action is required
   */
  public boolean isActionRequested() {
    return actionRequested;
  }
  
  /**
   * Not set by any constructor; callers mark the exception after creating it.
   */
  public void setActionRequested( boolean actionRequested ) {
    this.actionRequested = actionRequested;
  }
}

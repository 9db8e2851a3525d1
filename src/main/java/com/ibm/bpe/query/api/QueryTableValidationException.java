package com.ibm.bpe.query.api;

/**
 * BPC exception class for Query Table API implementation for rules to create valid query tables.
 * 
 */
public class QueryTableValidationException extends QueryTableException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n"; //$NON-NLS-1$

  /** 
   * The exception serialVersionUID long constant. 
   */
  private static final long serialVersionUID = 1L;

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessException#ProcessException(java.lang.String)
   */
  public QueryTableValidationException(String msgID)
  {
    // No fixed key or variable check here; the caller supplies the message ID. Message lookup
    // falls back to the Query Table catalog inherited from the parent.
    super(msgID);
  }

  /* (non-Javadoc)
  * @see com.ibm.bpe.api.ProcessException(java.lang.Throwable)
  */
  public QueryTableValidationException(Throwable th)
  {
    // Wraps a cause only; the message text comes from the parent's handling of the throwable.
    super(th);
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessException#ProcessException(java.lang.String, java.lang.Throwable)
   */
  public QueryTableValidationException(String msgID, Throwable th)
  {
    super(msgID,th);
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessException#ProcessException(java.lang.String, java.lang.Object[], java.lang.String)
   */
  public QueryTableValidationException(String errID, Object[] vars, String msg)
  {
    super(errID, vars, msg);
  }

  /**
   * Constructor taking error ID, variables, message and cause.
   */
  public QueryTableValidationException(String errID, Object[] vars, String msg, Throwable th)
  {
    super(errID, vars, msg, th);
  }

  /**
   * Constructor taking error ID, message catalog, variables, message ID and cause.
   */
  public QueryTableValidationException(String errID, String catalog, Object[] vars, String msgID, Throwable th)
  {
    // An explicit catalog overrides the Query Table bundle in the inherited getMessage.
    super(errID, catalog, vars, msgID, th);
  }

}

package com.ibm.bpe.framework;

import com.ibm.bpe.util.Assert;

import javax.ejb.EJBContext;

/**
 * This class adapts a J2EE EJB Context to the TransactionalContext interface defined
 * in the Framework project.
 */
public class EJBContextDelegateTransactionalContext implements TransactionalContext
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

  /**
   * creates a EJBContextDelegateTransactionalContext
   *
   * @param context the J2EE EJB context to which this tranactional context delegates
   */
  public EJBContextDelegateTransactionalContext(EJBContext context)
  {
    // A null context is rejected here, so every delegating method below can call _context without
    // a null check.
    Assert.precondition(context != null, "context != null");

    _context = context;
  }

  /**
   * @see com.ibm.bpe.framework.TransactionalContext#isRollbackRequired()
   */
  public boolean isRollbackRequired()
  {
    // Reports the rollback-only mark of the current container transaction; it does not roll back
    // itself.
    return _context.getRollbackOnly();
  }


  /**
   * @see com.ibm.bpe.framework.TransactionalContext#setRollbackOnly()
   */
  public void setRollbackOnly()
  {
    _context.setRollbackOnly();
  }

  /**
   * @see com.ibm.bpe.framework.TransactionalContext#getExceptionType()
   */
  public int getExceptionType()
  {
    return _exType;
  }

  /**
   * Sets the type of exception that occoured when the transaction was to be ended
   *
   * @param newType the type of the exception
   */
  public void setExceptionType(int newType)
  {
    _exType = newType;
  }

  private EJBContext _context;
  /**
   * Stays 0 until setExceptionType is called; no other code in this class changes it.
   */
  private int _exType = 0;
} /* end class EJBContextDelegateTransactionalContext */

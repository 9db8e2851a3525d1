package com.ibm.bpe.framework;

import com.ibm.bpe.util.Assert;

import javax.ejb.EJBContext;

/**
 * This class delegates to a given ejb context the TransactionalContext functionality.
 */
public class EJBContextDelegateTransactionalContext implements TransactionalContext
{


  //
  // Constants
  //

  /**
   * Constant holding copyright statement.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";



  //
  // Data Members
  //

  /**
   * The ejb context to delegate to.
   */
  private EJBContext _context;



  //
  // Constructors
  //

  /**
   * Creates a new <code>EJBContextDelegateTransactionalContext</code>.
   * 
   * @param   context     the ejb context <code>_context</code> to delegate to
   */
  public EJBContextDelegateTransactionalContext(EJBContext context)
    {
      // Rejects a null context up front so the delegating methods never need their own null
      // checks.
      Assert.precondition(context != null, "context != null");
      _context = context;
    }



  //
  // Methods
  //

  public boolean isRollbackRequired()
  {
    // Reports only the state of the wrapped EJB context, so a rollback marked directly on that
    // context shows up here too.
    return _context.getRollbackOnly();
  }

  public void setRollbackOnly()
  {
    _context.setRollbackOnly();
  }
  
  /**
   * @return the exceptionType
   */
  public int getExceptionType() {
    // Holds 0 until setExceptionType is called; the value is stored here only and never passed to
    // the EJB context.
    return exceptionType;
  }

  /**
   * @param exceptionTypeArg the exceptionType to set
   */
  public void setExceptionType(int exceptionTypeArg) {
    this.exceptionType = exceptionTypeArg;
  }

  /** The exception type, 0 by default */
  private int exceptionType = 0;
}

package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.framework.TransactionalContext;

/**
 * This class contains the context for one global transaction.
 * 
 */
public class TransactionalContextFor1PCTx implements TransactionalContext
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010." + "\n\n";

  // set of flags applicable to a transaction:
  // -- roll back indicator
  //
  boolean rollbackOnlyFlag = false;

  /**
   * Zero until setExceptionType is called; this class gives the value no meaning of its own.
   */
  int exceptionType = 0;
  
  /**
   * Once set, the flag is never cleared, so a context marked rollback-only stays that way for its
   * lifetime.
   */
  public boolean isRollbackRequired() {
    return rollbackOnlyFlag;
  }

  public void setRollbackOnly() {
    this.rollbackOnlyFlag = true;
  }

  public int getExceptionType() {
	return this.exceptionType;
  }
    
  public void setExceptionType(int newType) { 
	this.exceptionType = newType;
  }

}

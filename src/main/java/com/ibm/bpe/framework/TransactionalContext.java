package com.ibm.bpe.framework;

/**
 * Interface that defines methods to propagate information about a rollback 
 * of the global transaction. A TrasactionalContext can be used by the
 * implementation of a business object operation to propagate the fact that the
 * global transaction has to be rolled back to the caller of the business operation. 
 * The transaction context to use need to be provided to the business operation
 * by the caller.
 */
public interface TransactionalContext
{
	// Constants
	
	/** Copyright statement */
	public final static String COPYRIGHT = 
	"\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";
	
	// Methods -----------------------------------------------------------------
	
	/**
	 * Call this method to indicate that the container must rollback the current
	 * global transaction.
	 */
	public void setRollbackOnly();
		
	/**
	 * Returns true if setRollbackOnly() was called before to indicate that
	 * the global transaction must be rolled back.
	 * @return true if setRollbackOnly() was called, otherwise false.
	 */
	public boolean isRollbackRequired();

	/**
	 * Returns the type of exception that occurred when the transaction was to be ended.
	 * @return the exception type, 0 if none was set.
	 */
	public int getExceptionType();

	/**
	 * Sets the type of exception that occurred when the transaction was to be ended.
	 * @param exceptionType the type of the exception
	 */
	public void setExceptionType(int exceptionType);
}

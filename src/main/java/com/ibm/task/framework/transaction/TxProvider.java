package com.ibm.task.framework.transaction;

import java.io.Serializable;

/**
 * Central interface which allows work to be executed in transactional contexts specific
 * to <code>LocalTask</code>.
 * 
 *
 */
public interface TxProvider {
    /**
     * Every method returns the work's result cast unchecked to the caller's T, so a mismatch
     * between T and the work's type fails only where the caller uses the value.
     */
    public final static String COPYRIGHT = 
        "\n\n" +
        "(C) Copyright IBM Corporation 2009.\n\n";
    
	/**
	 * This method is used to execute work in EJB-managed transaction context.
	 * 
     * @param tico
     *            takes a local task interface callable object
     * @return returns the result of the call method of local task interface call able object
     */
	public <T extends Serializable> T executeInTx(TxProviderWork<? extends Serializable> tico);
	
    /**
     * This method is used to execute work in EJB-managed transaction context.
     * Class TxProviderException would be thrown when an exception occurs
     * in execute work.
     * 
     * @param work
     *            takes a local task interface callable object
     * @return returns the result of the call method of local task interface callable object
     * @throws TxProviderException
     */
    public <T extends Serializable> T executeInTxWithException(TxProviderExceptionWork<? extends Serializable> work) throws TxProviderException;
    
	/**
     * This method is used to execute work within a newly created transaction.
     * 
     * @param work
     *            takes a local task interface callable object
     * @return returns the result of the call method of local task interface callable object
     */
    public <T extends Serializable> T executeInNewTx(TxProviderWork<? extends Serializable> work);
    
    /**
    * This method is used to execute work within a newly created transaction.
    * Class TxProviderException would be thrown when an exception occurs
    * in execute work.
    * 
    * @param work
    *            takes a local task interface callable object
    * @return returns the result of the call method of local task interface callable object
    * @throws TxProviderException
    */
   public <T extends Serializable> T executeInNewTxWithException(TxProviderExceptionWork<? extends Serializable> work) throws TxProviderException;

   /**
    * This method is used to execute work within a newly created local (1PC) transaction.
    *
    * @param work
    *            takes a local task interface callable object
    * @return returns the result of the call method of local task interface callable object
    */
   public <T extends Serializable> T executeInNew1PCTx(TxProviderWork<? extends Serializable> work);
   
   /**
   * This method is used to execute work within a newly created local (1PC) transaction.
   * Class TxProviderException would be thrown when a checked exception occurs
   * in execute work.
   *
   * @param work
   *            takes a local task interface callable object
   * @return returns the result of the call method of local task interface callable object
   * @throws TxProviderException
   */
   public <T extends Serializable> T executeInNew1PCTxWithException(TxProviderExceptionWork<? extends Serializable> work) throws TxProviderException;
}

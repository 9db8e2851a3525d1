package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.api.UnexpectedFailureException;

/**
 * Infrastructure services of the business flow manager (KIND_BFM) and the
 * human task manager (KIND_HTM): caller and role checks, rollback handling
 * and running runnables in specific contexts.
 */
public interface InfrastructureServices
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";     
	
   /**
    * These kind values select the JNDI name and the role names in InfrastructureServicesImpl;
    * InfrastructureServicesFactory rejects any other value with an IllegalArgumentException.
    */
   public static final int KIND_BFM = 1;
	   
	public static final int KIND_HTM = 2;


	/**
	 * This method returns the name of the caller.
	 * @return the caller principal name
	 */
	public String getCallerPrincipal();
	
	/**
	 * This method returns true, if the caller is in the system administrator role.
	 * @return
	 * @throws UnexpectedFailureException
	 */
	public boolean isSystemAdministrator() throws UnexpectedFailureException;
	
	/**
	 * This method returns true, if the caller is in the system monitor role.
	 * @return
	 * @throws UnexpectedFailureException
	 */
	public boolean isSystemMonitor() throws UnexpectedFailureException;


	/**
	 * This method returns true, if the caller is in the work basket system administrator role.
	 * @return
	 * @throws UnexpectedFailureException
	 */
	public boolean isWorkBasketSystemAdministrator() throws UnexpectedFailureException;

	/**
	 * This method returns true, if the caller is in the business category system administrator role.
	 * @return
	 * @throws UnexpectedFailureException
	 */
	public boolean isBusinessCategorySystemAdministrator() throws UnexpectedFailureException;
	

	/**
	 * This method sets up the invocation environment and the application contexts
	 * before invoking the runnable.  
	 */
	public <T> T runInAllContexts(	String baseContextValue, 
												String sameBaseContextApplicationValue, 
												Object pretendedResponseMessageBody,
												String contextTypeInformation,
												InfrastructureRunnable<T> runnable) throws UnexpectedFailureException;
	
	
	/**
	 * This method sets up the invocation environment and the application contexts
	 * before invoking the runnable.  
	 * This method has to be used for runnables, which could throw an exception.
	 */
	public <T> T runInAllContextsWithException(	String baseContextValue, 
												String sameBaseContextApplicationValue, 
												Object pretendedResponseMessageBody,
												String contextTypeInformation,
												InfrastructureRunnableWithException<T> runnable) 
																				throws InfrastructureRunnableException, UnexpectedFailureException;
	
	
   /**
    * This method sets up the transaction and class loader contexts
    * before invoking the runnable.  
    */
   public <T> T runInCScopeTxClassLoaderContexts(	String baseContextValue, 
												  InfrastructureRunnable<T> runnable) throws UnexpectedFailureException;
   
   
   /**
    * This method sets up the transaction and class loader contexts
    * before invoking the runnable.  
    * This method has to be used for runnables, which could throw an exception.
    */
   public <T> T runInCScopeTxClassLoaderContextsWithException(	String baseContextValue, 
														      InfrastructureRunnableWithException<T> runnable) 
																      throws InfrastructureRunnableException, UnexpectedFailureException;
   
		   
	/**
	 * This method runs the runnable in a new transaction context.
	 * @param baseContextValue
	 */
	public <T> T runInNewTxContext(	String baseContextValue, 
											    InfrastructureRunnable<T> runnable) throws UnexpectedFailureException;
	
	
	/**
	 * This method runs the runnable in a new transaction context.
	 * This method has to be used for runnables, which could throw an exception.
	 * @param baseContextValue
	 */
	public <T> T runInNewTxContextWithException(	String baseContextValue, 
							                            InfrastructureRunnableWithException<T> runnable) 
							                                      throws InfrastructureRunnableException, UnexpectedFailureException;
	/**
	 * This method behaves similar to runInNewTxContext, but runs the runnable in a new local (1PC) transaction.
	 * @param baseContextValue
	 * @param runnable
	 */
	public <T> T runInNew1PCTxContext(	String baseContextValue, 
								   	   InfrastructureRunnable<T> runnable) throws UnexpectedFailureException;
	
	
	/**
	 * This method behaves similar to runInNewTxContext, but runs the runnable in a new local (1PC) transaction.
	 * This method has to be used for runnables, which could throw an exception.
	 * @param baseContextValue
	 * @param runnable
	 */
	public <T> T runInNew1PCTxContextWithException(	String baseContextValue, 
									   			    InfrastructureRunnableWithException<T> runnable) 
									   			              throws InfrastructureRunnableException, UnexpectedFailureException;
	
	
	/**
	 * This method marks the current transaction as rollback only.
	 */
	public  void setRollbackOnly()  throws UnexpectedFailureException;
	
		
	/**
	 * Indicates, if the current transaction has to be rolled back. 
	 * @return
	 * @throws UnexpectedFailureException
	 */
	public boolean isRollbackRequired() throws UnexpectedFailureException;
}

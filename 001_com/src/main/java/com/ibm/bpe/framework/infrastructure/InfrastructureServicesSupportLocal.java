package com.ibm.bpe.framework.infrastructure;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for  InfrastructureServicesSupportBean.
 */
public interface InfrastructureServicesSupportLocal extends EJBLocalObject {
	
	/** Standard copyright statement. */
	String COPYRIGHT =
		"\n\n" 
		+ "(C) Copyright IBM Corporation 2009.\n\n";

	/** 
	 * boolean isCallerInRole(String roleName)
	 * 
	 * @see javax.ejb.SessionContext#isCallerInRole(String)
	 * 
	 * @param roleName the logical role to check
	 * @return <code>true</code> if the caller is in the requested role otherwise <code>false</code>
	 */
	public boolean isCallerInRole(String roleName);
	
	/**
	 * Mark the current transaction as rollback only.
	 */
	public void setRollbackOnly();

	/** 
	 * Is the current transaction marked as rollback only?
	 * 
	 * @return <code>true<code> if the current transaction is marked as rollback only otherwise <code>false</code>
	 */
	public boolean isRollbackRequired();
	
	/**
	 * This method allows to run client specific code with the proper process application
	 * classloader set as thread context classloader and in a new transactional context.
     * The classLoaderType is 1 for the BFM and 2 for the HTM application classloader.
	 * 
     * @param applicationName name of the application
     * @param classLoaderType the classloader type for the application
	 * @param runnable the Runnable to run
	 * @return result of the runnable 
	 */
	public Object runInNewTxContext(String applicationName, int classLoaderType,
			InfrastructureRunnable runnable); 

    /**
     * This method allows to run client specific code with the proper process application
     * classloader set as thread context classloader and in a new transactional context.
     * Exceptions thrown by the runnable will be propagated to the caller.
     * The classLoaderType is 1 for the BFM and 2 for the HTM application classloader.
     * 
     * @param applicationName name of the application
     * @param classLoaderType the classloader type for the application
     * @param runnable the Runnable to run
     * @return result of the runnable
     * @throws InfrastructureRunnableException wrapping any exception thrown by the runnable
     */
	public Object runInNewTxContextWithException(String applicationName, int classLoaderType,
            InfrastructureRunnableWithException runnable) throws
            InfrastructureRunnableException;
	
    
	/**
	 * This method allows to run client specific code with the proper process application
	 * classloader set as thread context classloader and in a new contxt runner context. That
	 * means all infrastructure services requested in the runnable will be based on the context
	 * runner context / transaction.
     * The classLoaderType is 1 for the BFM and 2 for the HTM application classloader.
	 * 
     * @param applicationName name of the application
     * @param classLoaderType the classloader type for the application
	 * @param runnable the Runnable to run
	 * @return result of the runnable 
	 */
	public Object runInCScopeTxClassLoaderContexts(String applicationName, int classLoaderType, 
			InfrastructureRunnable runnable) ;

    /**
     * This method allows to run client specific code with the proper process application
     * classloader set as thread context classloader and in a new contxt runner context. That
     * means all infrastructure services requested in the runnable will be based on the context
     * runner context / transaction. Exceptions thrown by the runnable
     * will be propagated to the caller.
     * The classLoaderType is 1 for the BFM and 2 for the HTM application classloader.
     * 
     * @param applicationName name of the application
     * @param classLoaderType the classloader type for the application
     * @param runnable the Runnable to run
     * @return result of the runnable
     * @throws InfrastructureRunnableException wrapping any exception thrown by the runnable
     */
	public Object runInCScopeTxClassLoaderContextsWithException(String applicationName, int classLoaderType,
            InfrastructureRunnableWithException runnable) throws 
            InfrastructureRunnableException ;

}

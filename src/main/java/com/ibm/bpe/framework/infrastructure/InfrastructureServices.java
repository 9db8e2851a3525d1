package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.api.ApplicationStoppedException;
import com.ibm.bpe.api.UnexpectedFailureException;

/**
 * Interface for infrastructure type services used a BPEL engine inside.
 */
public interface InfrastructureServices {
  /**
   * Implementations are looked up by kind, KIND_BFM or KIND_HTM, through
   * InfrastructureServicesFactory; any other kind value is rejected there.
   */
  final static public String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";

  /** Kind identifying the BFM infrastructure services. */
  public static final int KIND_BFM = 1;
  /** Kind identifying the HTM infrastructure services. */
  public static final int KIND_HTM = 2;

  /**
   * The caller principal and the role checks below are answered by the environment-specific
   * implementation; none of them change transaction state.
   */
  public String getCallerPrincipal();
  public boolean isSystemAdministrator() throws UnexpectedFailureException;
  public boolean isSystemMonitor() throws UnexpectedFailureException;
  public boolean isWorkBasketSystemAdministrator() throws UnexpectedFailureException;
  public boolean isBusinessCategorySystemAdministrator() throws UnexpectedFailureException;

  /** Marks the current transaction as rollback-only.
   * @throws UnexpectedFailureException
   */
  public void setRollbackOnly() throws UnexpectedFailureException;
  /**
   * 
   * @return true, if current transaction is marked as rollback-only. False otherwise.
   * @throws UnexpectedFailureException
   */
  public boolean isRollbackRequired() throws UnexpectedFailureException;

  /** Checks whether a global transaction is already active or not.
   * @return true, If a global transaction is already active. False otherwise.
   * @throws UnexpectedFailureException
   */
  public boolean isGlobalTransactionActive() throws UnexpectedFailureException;

  /**
   * Runs the given runnable within the following contexts:<br>
   * - A PI scaC scope based on the process instance identified<br>
   * by the given scaC key <br>
   * - Thread's context class loader set to the model class loader.<br>
   * - Under a transaction context: If there is already a global transaction
   *   active (e.g. within an EJB request), this one will be used. Otherwise
   *   a new separate transaction context will be created for the invocation.
   *   <br>
   * In addition the following information is setup in the <br> 
   * {@link LocalTransactionContextProvider}<br> 
   * of the PI:
   *   <br>- {@link com.ibm.bpe.framework.TransactionalContext}<br> 
   *   <br>- Thread's model class loader.<br>
   * <br>This allows e.g. an easy detection on which thread the request came in
   * and which transaction context to use. Detection is possible within the 
   * infrastructure layer. 
   * 
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param moduleName nullable module context name. must be not-null
   *        in case <param>applicationName</param> is not null. 
   * @param scopeKey the key
   * @param contextName  not null. String identifying the context raising the request.
   * @param runnable  the runnable to invoke.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   */  
  public <T> T runInScaCScopeTxClassLoaderContexts(String applicationName,
      String moduleName, Object scopeKey, String contextName,
      InfrastructureRunnable<T> runnable)
      throws ApplicationStoppedException, UnexpectedFailureException;

  /**
   * Runs the given runnable within the following contexts:<br>
   * - A PI scaC scope based on the process instance identified<br>
   * by the given scaC key <br>
   * - Thread's context class loader set to the model class loader.<br>
   * - Under a transaction context: If there is already a global transaction
   *   active (e.g. within an EJB request), this one will be used. Otherwise
   *   a new separate transaction context will be created for the invocation.
   *   <br>
   * In addition the following information is setup in the <br> 
   * {@link LocalTransactionContextProvider}<br> 
   * of the PI:
   *   <br>- {@link com.ibm.bpe.framework.TransactionalContext}<br> 
   *   <br>- Thread's model class loader.<br>
   * <br>This allows e.g. an easy detection on which thread the request came in
   * and which transaction context to use. Detection is possible within the 
   * infrastructure layer. 
   * 
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param moduleName nullable module context name. must be not-null
   *        in case <param>applicationName</param> is not null. 
   * @param scopeKey the key
   * @param contextName  not null. String identifying the context raising the request.
   * @param runnable  the runnable to invoke.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   * @throws InfrastructureRunnableException
   */  
  public <T> T runInScaCScopeTxClassLoaderContextsWithException(String applicationName,
      String moduleName, Object scopeKey, String contextName,
      InfrastructureRunnableWithException<T> runnable)
      throws InfrastructureRunnableException, ApplicationStoppedException, 
      UnexpectedFailureException;

  /**
   * Runs the given runnable within the following contexts:<br>
   * - A PI scaC scope based on the process instance identified<br>
   * by the given scaC key (just data structures => no transaction) <br>
   * - Thread's context class loader set to the model class loader based on the 
   * provided application name .<br>
   * - Under a transaction context: If there is no already a global transaction
   *   active (e.g. within a web container). Otherwise an existing transaction 
   *   contexts will be used.
   *   <br>
   * In addition the following information is setup in the <br> 
   * {@link LocalTransactionContextProvider}<br> 
   * of the PI:
   *   <br>- {@link com.ibm.bpe.framework.TransactionalContext}<br> 
   *   <br>- Thread's model class loader.<br>
   * <br>This allows e.g. an easy detection on which thread the request came in
   * and which transaction context to use. Detection is possible within the 
   * infrastructure layer. 
   * 
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param moduleName nullable module context name. must be not-null
   *        in case <param>applicationName</param> is not null. 
   * @param scopeKey the key
   * @param contextName  not null. String identifying the context raising the request.
   * @param runnable  the runnable to invoke.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   * @throws InfrastructureRunnableException
   */  
  public <T> T runInScaCScopeAsClassLoaderContextsWithException(String applicationName,
      String moduleName, Object scopeKey, String contextName,
      InfrastructureRunnableWithException<T> runnable)
      throws InfrastructureRunnableException, ApplicationStoppedException, 
      UnexpectedFailureException;

  /**
   * This method is analogously to {@link #runInScaCScopeTxClassLoaderContexts(String, String, Object, String, InfrastructureRunnable)} 
   * except that it has no collaboration scope functionality. 
   * @param <T>
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param runnable the runnable to invoke.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   */  
  public <T> T runInCScopeTxClassLoaderContexts(String applicationName,
        InfrastructureRunnable<T> runnable)
  throws ApplicationStoppedException, 
        UnexpectedFailureException;

  /**
   * Runs the given runnable with the model class loader and without collaboration
   * scope functionality, not within a global transaction.
   * @param <T>
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   */  
  public <T> T runInCScopeAsClassLoaderContexts(String applicationName,
          InfrastructureRunnable<T> runnable)
  throws ApplicationStoppedException, 
         UnexpectedFailureException;

  /**
   * This method is analogously to {@link #runInScaCScopeTxClassLoaderContextsWithException(String, String, Object, String, InfrastructureRunnableWithException)} 
   * except that it has no collaboration scope functionality.
   * @param <T>
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   * @throws InfrastructureRunnableException
   */  
  public <T> T runInCScopeTxClassLoaderContextsWithException(String applicationName,
          InfrastructureRunnableWithException<T> runnable)
  throws InfrastructureRunnableException, 
         ApplicationStoppedException, 
         UnexpectedFailureException;

  /**
   * This method is analogously to {@link #runInScaCScopeAsClassLoaderContextsWithException(String, String, Object, String, InfrastructureRunnableWithException)}
   * except that it has no collaboration scope functionality.
   * @param <T>
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   * @throws InfrastructureRunnableException
   */  
  public <T> T runInCScopeAsClassLoaderContextsWithException(String applicationName,
            InfrastructureRunnableWithException<T> runnable)
    throws InfrastructureRunnableException, 
           ApplicationStoppedException, 
           UnexpectedFailureException;

  /**
   * Runs the given runnable within a new transaction context.
   * @param <T>
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   */
  public <T> T runInNewTxContext(String applicationName,
                 InfrastructureRunnable<T> runnable)
  throws ApplicationStoppedException, 
      UnexpectedFailureException;

  /**
   * Same as {@link #runInNewTxContext(String, InfrastructureRunnable)} but specifying that the
   * invoked runnable can throw an {@link Exception}. If the run-Method encounters an {@link Exception}, the
   * method {@link InfrastructureRunnableException#getException()} of {@link InfrastructureRunnableException}
   * provides access to the thrown {@link Exception} at invocation of this method.
   * @param <T>
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return The return object of runnable.run()
   * @throws InfrastructureRunnableException
   * @throws ApplicationStoppedException
   * @throws UnexpectedFailureException
   */
  public <T> T runInNewTxContextWithException(String applicationName,
                 InfrastructureRunnableWithException<T> runnable)
  throws InfrastructureRunnableException, ApplicationStoppedException, 
      UnexpectedFailureException;
	
	
	/**
	 * Runs the given runnable within a new one-phase-commit transaction context.
	 * 
	 * @param <T>
	 * @param applicationName
	 *            nullable application context name. If null process
	 *            instance based scoping is used otherwise application
	 *            deployment based class-loader.
	 * @param runnable
	 *            the runnable to invoke. It will be invoked with a
	 *            {@link com.ibm.bpe.framework.TransactionalContext}.
	 * @return The return object of runnable.run()
	 * @throws ApplicationStoppedException
	 * @throws UnexpectedFailureException
	 */
	public <T> T runInNew1PCTxContext(String applicationName,
			InfrastructureRunnable<T> runnable)
			throws ApplicationStoppedException, UnexpectedFailureException;

	/**
	 * Same as {@link #runInNew1PCTxContext(String, InfrastructureRunnable)}
	 * but specifying that the invoked runnable can throw an {@link Exception}.
	 * If the run-Method encounters an {@link Exception}, the method
	 * {@link InfrastructureRunnableException#getException()} of
	 * {@link InfrastructureRunnableException} provides access to the thrown
	 * {@link Exception} at invocation of this method.
	 * 
	 * @param <T>
	 * @param applicationName
	 *            nullable application context name. If null process
	 *            instance based scoping is used otherwise application
	 *            deployment based class-loader.
	 * @param runnable
	 *            the runnable to invoke. It will be invoked with a
	 *            {@link com.ibm.bpe.framework.TransactionalContext}.
	 * @return The return object of runnable.run()
	 * @throws InfrastructureRunnableException
	 * @throws ApplicationStoppedException
	 * @throws UnexpectedFailureException
	 */
	public <T> T runInNew1PCTxContextWithException(String applicationName,
			InfrastructureRunnableWithException<T> runnable)
			throws InfrastructureRunnableException,
			ApplicationStoppedException, UnexpectedFailureException;
}

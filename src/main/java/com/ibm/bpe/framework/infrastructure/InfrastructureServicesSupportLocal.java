package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.api.ApplicationStoppedException;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the session bean to which requests that are expected
 * to run within a transaction context are delegated.
 *
 */

public interface InfrastructureServicesSupportLocal extends EJBLocalObject {

  /**
   * Each run method's kind argument selects BFM or HTM behaviour; the Tx methods run in a global
   * transaction and the As methods do not.
   */
  final static public String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";

  /** Checks whether the caller is in the given role.
   * 
   * @param roleName
   * @return boolean
   */ 
  public boolean isCallerInRole(String roleName);
    
  /** Marks the current transaction as rollback-only.
   */
  public void setRollbackOnly();
  /**
   * 
   * @return true, if the current transaction is marked as rollback-only. False otherwise.
   */
  public boolean	isRollbackRequired() ; 

  /**
   * Runs the given runnable within the following contexts:<br>
   * - A process collaboration scope based on the process instance identified
   *   by the given kind, using the thread's context model class loader and
   *   within a global transaction.
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param kind If kind is TYPE_BFM, the BFM-EJB will be invoked, if kind is TYPE_HTM the HTM-EJB 
   *        will be invoked.
   * @param runnable  the runnable to invoke.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException 
   */  
  public Object runInCScopeTxClassLoaderContexts(String applicationName,
      int kind, 
      InfrastructureRunnable runnable)
      throws ApplicationStoppedException;

  /**
   * Runs the given runnable within the following contexts:<br>
   * - A process collaboration scope based on the process instance identified
   *   by the given kind. The collaboration scope is based on a session
   *   bean only. No global transaction will be established. The model class
   *   loader will be set as thread's with context. 
   *   <br>
   * In addition the following information will be used to created 
   * and finally setup in the thread's local object via a 
   * {@link LocalTransactionContextProvider} in the PI:
   *   <br>- {@link com.ibm.bpe.framework.TransactionalContext}<br>
   *   - Thread's model class loader.<br>
   * <br>This allows e.g. an easy detection on which thread the request came in
   * and which transaction context to use. Detection is possible within the infrastructure layer. 
   * @param applicationName nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param kind If kind is TYPE_BFM, the BFM-EJB will be invoked, if kind is TYPE_HTM the HTM-EJB 
   *        will be invoked.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException 
   */  
  public Object runInCScopeAsClassLoaderContexts(String applicationName,
      int kind, 
      InfrastructureRunnable runnable)
      throws ApplicationStoppedException;

  /**
   * Runs the given runnable within the following contexts:<br>
   * - A process collaboration scope based on the process instance identified
   *   by the given kind, using the thread's context model class loader and
   *   within a global transaction.
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param kind If kind is TYPE_BFM, the BFM-EJB will be invoked, if kind is TYPE_HTM the HTM-EJB 
   *        will be invoked.
   * @param runnable  the runnable to invoke.
   * @return the return object of runnable.run()
   * @throws ApplicationStoppedException 
   * @throws InfrastructureRunnableException if an exception has been thrown from inside the runnable.
   */  
  public Object runInCScopeTxClassLoaderContextsWithException(String applicationName,
      int kind, 
      InfrastructureRunnableWithException runnable)
      throws ApplicationStoppedException, InfrastructureRunnableException;

  /**
   * Runs the given runnable within the following contexts:<br>
   * - A process collaboration scope based on the process instance identified
   *   by the given kind. The collaboration scope is based on a session
   *   bean only. No global transaction will be established. The model class
   *   loader will be set as thread's with context.
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param kind If kind is TYPE_BFM, the BFM-EJB will be invoked, if kind is TYPE_HTM the HTM-EJB 
   *        will be invoked.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws InfrastructureRunnableException if an exception has been thrown from inside the runnable.
   */  
  public Object runInCScopeAsClassLoaderContextsWithException(String applicationName,
      int kind, 
      InfrastructureRunnableWithException runnable)
      throws ApplicationStoppedException, InfrastructureRunnableException;

  /**
   * Runs the given runnable within a new transaction context.
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param kind If kind is TYPE_BFM, the BFM-EJB will be invoked, if kind is TYPE_HTM the HTM-EJB 
   *        will be invoked.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return The return object of runnable.run()
   * @throws ApplicationStoppedException
   */  
  public Object runInNewTxContext(String applicationName,
      int kind, 
      InfrastructureRunnable runnable)
      throws ApplicationStoppedException;

  /**
   * Runs the given runnable within a new transaction context.
   * @param applicationName  nullable application context name. If null
   *        process instance based scoping is used otherwise 
   *        application deployment based class-loader.
   * @param kind If kind is TYPE_BFM, the BFM-EJB will be invoked, if kind is TYPE_HTM the HTM-EJB 
   *        will be invoked.
   * @param runnable  the runnable to invoke. It will be invoked with a {@link com.ibm.bpe.framework.TransactionalContext}.
   * @return the return object of runnable.run()
   * @throws ApplicationStoppedException
   * @throws InfrastructureRunnableException if an exception has been thrown from inside the runnable.
   */  
  public Object runInNewTxContextWithException(String applicationName,
      int kind, 
      InfrastructureRunnableWithException runnable)
      throws ApplicationStoppedException, InfrastructureRunnableException;
}

/*
 * A session bean that runs infrastructure callbacks and answers role and rollback queries from the
 * container's SessionContext. Each run method follows the same order: switch the thread's context
 * class loader for the given kind and application, give the runnable a TransactionalContext, call
 * run, then restore the previous loader in finally. The Tx and NewTx variants pass a context
 * backed by the session context, so a rollback request marks the container transaction. The As
 * variants pass a TransactionalContextFor1PCTx and turn a rollback requested through it into a
 * RuntimeException after run. The WithException variants wrap whatever the runnable throws in
 * InfrastructureRunnableException.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.api.ApplicationStoppedException;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.task.util.TraceLog;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class InfrastructureServicesSupportBean implements SessionBean {

  final static public String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";
  
  private static final long serialVersionUID = 1L;
  
  /**
   * The container sets this through setSessionContext. Every role and rollback query reads it,
   * including those made by the inner context class.
   */
  private SessionContext sessionContext = null;
  
  public InfrastructureServicesSupportBean() {
    super();
  }

  public boolean isCallerInRole(String roleName) {
    if (TraceLog.isTracing) {
      TraceLog.entry(roleName);
    }
    // Held as a Boolean so that the finally block traces null when the session context call
    // throws.
    Boolean result = null;
    try {
      result = getSessionContext().isCallerInRole(roleName) ;
      return result.booleanValue();
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  public boolean isRollbackRequired() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Boolean result = null;
    try {
      result = getSessionContext().getRollbackOnly() ;
      return result.booleanValue();
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }    
  }

  public void setRollbackOnly() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try {
      getSessionContext().setRollbackOnly() ;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }    
  }
  
  /**
   * The runnable sees a SessionContextBasedTransactionalContext, so calling setRollbackOnly on it
   * marks the container transaction of this bean call. Whatever run throws propagates unchanged
   * once the loader has been restored.
   */
  public Object runInCScopeTxClassLoaderContexts(String applicationName,
      int kind, 
      InfrastructureRunnable runnable)
      throws ApplicationStoppedException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {applicationName, Integer.valueOf(kind), runnable } );
    }
    Object result = null;
    ClassLoader originalClassLoader = null;

    try {
      // Called inside the try so that the finally block can restore the loader. A null return
      // means no loader was switched, and then nothing is restored.
      originalClassLoader = InfrastructureServicesImpl.setupClassLoaderIfNeeded(kind, applicationName);

      runnable.setTransactionalContext(new SessionContextBasedTransactionalContext()); 
      result = runnable.run();

      return result;
    } finally {     
      if (originalClassLoader!=null) {
        // restore original class loader
        final ClassLoader finalClassLoader = originalClassLoader;
        // Restoring runs as a privileged action because, under a security manager, setting a
        // thread's context class loader is subject to a permission check.
        AccessController.<Object>doPrivileged(new PrivilegedAction<Object>() {
          public Object run() {  // no exception is thrown
            Thread.currentThread().setContextClassLoader(finalClassLoader);
            return null;
          }
        });
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }  
  }

  /* (non Javadoc)
   * @see com.ibm.bpe.framework.infrastructure.InfrastructureServicesSupportLocal#runInCScopeAsClassLoaderContexts(String, int, InfrastructureRunnable)
   */
  public Object runInCScopeAsClassLoaderContexts(String applicationName,
      int kind, 
      InfrastructureRunnable runnable)
      throws ApplicationStoppedException {
    
    // Unlike the Tx variant, exit is traced inside the try, before the finally block. So a failure
    // in run, or the rollback-triggered RuntimeException, leaves no exit trace.
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {applicationName, Integer.valueOf(kind), runnable } );
    }
    Object result = null;
    ClassLoader originalClassLoader = null;
    // Declared outside the try so that the finally block can check for a rollback request. It
    // stays null if class loader setup fails, which skips that check.
    TransactionalContextFor1PCTx txCtx = null;

    try {
      originalClassLoader = InfrastructureServicesImpl.setupClassLoaderIfNeeded(kind, applicationName);

      txCtx = new TransactionalContextFor1PCTx();
      runnable.setTransactionalContext(txCtx); 
      result = runnable.run();

      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      
      return result;
    } finally {     
      if (originalClassLoader!=null) {
        // restore original class loader
        final ClassLoader finalClassLoader = originalClassLoader;
        AccessController.<Object>doPrivileged(new PrivilegedAction<Object>() {
          public Object run() {  // no exception is thrown
            Thread.currentThread().setContextClassLoader(finalClassLoader);
            return null;
          }
        });
      }
    
      //
      // the runnable requested a rollback
      //
      if (txCtx!=null && txCtx.isRollbackRequired()) {
        // -> cause a session rollback
        final String errorMsg = "Trigger activity session rollback.";
        // Thrown from finally after the loader is restored, so it replaces the result being
        // returned or any exception from run. For example, a runnable that calls setRollbackOnly
        // on its context and then returns normally ends in this RuntimeException instead of its
        // result.
        throw new RuntimeException(errorMsg);
      }
    }  
  }

  /**
   * @see com.ibm.bpe.framework.infrastructure.InfrastructureServicesSupportLocal#runInCScopeTxClassLoaderContextsWithException(String, int, InfrastructureRunnableWithException)
   **/
  public Object runInCScopeTxClassLoaderContextsWithException(String applicationName,
      int kind, 
      InfrastructureRunnableWithException runnable)
      throws ApplicationStoppedException, InfrastructureRunnableException {
    // Only setTransactionalContext and run are inside the inner try, so an
    // ApplicationStoppedException from class loader setup passes through unwrapped.
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {applicationName, Integer.valueOf(kind), runnable } );
    }
    Object result = null;
    ClassLoader originalClassLoader = null;

    try {
      originalClassLoader = InfrastructureServicesImpl.setupClassLoaderIfNeeded(kind, applicationName);
      // Created before the inner try so the catch can read the exception type the runnable set
      // before throwing; if the runnable never set one, the wrapper carries 0.
      TransactionalContext txCtx = new SessionContextBasedTransactionalContext();
      try {
        runnable.setTransactionalContext(txCtx); 
        result = runnable.run();
      } catch(Exception e) {
        // Every Exception, checked or unchecked, is wrapped here; Errors are not caught and
        // propagate as they are.
        throw new InfrastructureRunnableException(e,txCtx.getExceptionType());
      }

      return result;
    } finally {     
      if (originalClassLoader!=null) {
        // restore original class loader
        final ClassLoader finalClassLoader = originalClassLoader;
        AccessController.<Object>doPrivileged(new PrivilegedAction<Object>() {
          public Object run() {  // no exception is thrown
            Thread.currentThread().setContextClassLoader(finalClassLoader);
            return null;
          }
        });
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }  
  }

  /** (non Javadoc)
   * @see com.ibm.bpe.framework.infrastructure.InfrastructureServicesSupportLocal#runInCScopeAsClassLoaderContextsWithException(String, int, InfrastructureRunnableWithException)
   */
  public Object runInCScopeAsClassLoaderContextsWithException(String applicationName,
      int kind, 
      InfrastructureRunnableWithException runnable)
      throws ApplicationStoppedException, InfrastructureRunnableException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {applicationName, Integer.valueOf(kind), runnable } );
    }
    Object result = null;
    ClassLoader originalClassLoader = null;
    TransactionalContextFor1PCTx txCtx = null;

    try {
      originalClassLoader = InfrastructureServicesImpl.setupClassLoaderIfNeeded(kind, applicationName);

      // The catch reads this same instance for the exception type, and the finally block reads it
      // for the rollback request.
      txCtx = new TransactionalContextFor1PCTx();
      try {
        runnable.setTransactionalContext(txCtx); 
        result = runnable.run();
        // Exit is traced only when run returns normally.
        if (TraceLog.isTracing) {
          TraceLog.exit(result);
        }
      } catch(Exception e) {
        throw new InfrastructureRunnableException(e, txCtx.getExceptionType());
      }
      
      return result;
    } finally {     
      if (originalClassLoader!=null) {
        // restore original class loader
        final ClassLoader finalClassLoader = originalClassLoader;
        AccessController.<Object>doPrivileged(new PrivilegedAction<Object>() {
          public Object run() {  // no exception is thrown
            Thread.currentThread().setContextClassLoader(finalClassLoader);
            return null;
          }
        });
      }
    
      //
      // the runnable requested a rollback
      //
      if (txCtx!=null && txCtx.isRollbackRequired()) {
        // -> cause a session/CMT rollback
        final String errorMsg = "Trigger activity session rollback.";
        // This also replaces an InfrastructureRunnableException from the catch above. A runnable
        // that requests a rollback and then throws therefore surfaces as this RuntimeException,
        // not as its wrapped exception.
        throw new RuntimeException(errorMsg);
      }
    }  
  }
  /**
   * The body matches runInCScopeTxClassLoaderContexts step for step; the code itself begins no
   * transaction.
   */
  public Object runInNewTxContext(String applicationName,
                                int kind, 
                                InfrastructureRunnable runnable)
      throws ApplicationStoppedException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {applicationName, Integer.valueOf(kind), runnable } );
    }
    Object result = null;
    ClassLoader originalClassLoader = null;

    try {
      originalClassLoader = InfrastructureServicesImpl.setupClassLoaderIfNeeded(kind, applicationName);

      runnable.setTransactionalContext(new SessionContextBasedTransactionalContext()); 
      result = runnable.run();

      return result;
    } finally {     
      if (originalClassLoader!=null) {
        // restore original class loader
        final ClassLoader finalClassLoader = originalClassLoader;
        AccessController.<Object>doPrivileged(new PrivilegedAction<Object>() {
          public Object run() {  // no exception is thrown
            Thread.currentThread().setContextClassLoader(finalClassLoader);
            return null;
          }
        });
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }  
  }

  /**
   * @see com.ibm.bpe.framework.infrastructure.InfrastructureServicesSupportLocal#runInNewTxContextWithException(String, int, InfrastructureRunnableWithException)
   **/
  public Object runInNewTxContextWithException(String applicationName,
      int kind, 
      InfrastructureRunnableWithException runnable)
      throws ApplicationStoppedException, InfrastructureRunnableException {
    // Same wrapping as runInCScopeTxClassLoaderContextsWithException: setup errors pass through,
    // and anything thrown by setTransactionalContext or run becomes
    // InfrastructureRunnableException carrying the context's exception type.
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {applicationName, Integer.valueOf(kind), runnable } );
    }
    Object result = null;
    ClassLoader originalClassLoader = null;

    try {
      originalClassLoader = InfrastructureServicesImpl.setupClassLoaderIfNeeded(kind, applicationName);
      TransactionalContext txCtx = new SessionContextBasedTransactionalContext();
      try {
        runnable.setTransactionalContext(txCtx); 
        result = runnable.run();
      } catch(Exception e) {
        throw new InfrastructureRunnableException(e,txCtx.getExceptionType());
      }

      return result;
    } finally {     
      if (originalClassLoader!=null) {
        // restore original class loader
        final ClassLoader finalClassLoader = originalClassLoader;
        AccessController.<Object>doPrivileged(new PrivilegedAction<Object>() {
          public Object run() {  // no exception is thrown
            Thread.currentThread().setContextClassLoader(finalClassLoader);
            return null;
          }
        });
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }  
  }

  /**
   * The lifecycle callbacks have no work to do, because the bean keeps no state besides the
   * session context.
   */
  public void ejbActivate() throws EJBException, RemoteException {
    // EJB specific
  }

  public void ejbPassivate() throws EJBException, RemoteException {
    // EJB specific
  }

  public void ejbCreate() throws CreateException {
    // EJB specific
  }

  public void ejbRemove() throws EJBException, RemoteException {
    // EJB specific
  }

  public void setSessionContext(SessionContext ctx) throws EJBException,
      RemoteException {
    this.sessionContext = ctx;
    // EJB specific, see SessionBean
  }

  /**
   * @return The session context.
   */
  private SessionContext getSessionContext() {
    return this.sessionContext;
  }
  
  /**
   * A non-static inner class, so it can reach the enclosing bean's session context. Rollback
   * queries and requests go straight to the container. The exception type lives only in this
   * object, starts at 0, and is read by the WithException variants when they wrap a failure.
   */
  class SessionContextBasedTransactionalContext implements TransactionalContext {

    private int exceptionType = 0;
    
    public boolean isRollbackRequired() {
      return getSessionContext().getRollbackOnly();
    }

    public void setRollbackOnly() {
      getSessionContext().setRollbackOnly();
    }
    
    public int getExceptionType() {
      return exceptionType;
    }

    public void setExceptionType(int newType) {
      this.exceptionType = newType;
    }

  }
}

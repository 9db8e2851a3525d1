package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.task.util.TraceLog;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * This class provides an infrastructure class that enables admin beans to 
 * delegate transaction and invocation context related tasks 
 * to the (PI related) infrastructure services.
 *  
 *
 */
public class InfrastructureServicesSupportBean implements SessionBean {

	/** The standard IBM copyright statement */
	public static final String COPYRIGHT =
		"\n\n" 
		+ "(C) Copyright IBM Corporation 2009.\n\n";
	
	/** Serial UID */
	private static final long serialVersionUID = 1L;
	
	/** The session context */
	private SessionContext sessionContext = null;
	
	/**
	 * Get the session context.
	 * 
	 * @return a SessionContext
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	private SessionContext getSessionContext() {
		return sessionContext;
	}
	
	/** 
	 * Is the caller in the requested role?
	 * 
	 * @param roleName the logical role to check
	 * @return <code>true</code> if the caller is in the requested role otherwise <code>false</code>
	 */
	public boolean isCallerInRole(String roleName) {
		if (TraceLog.isTracing) {
			TraceLog.entry(roleName);
		}
		// The result is boxed into a Boolean and kept null until the call succeeds, so the exit
		// trace logs null when isCallerInRole throws instead of a false value never returned.
		Boolean result = null;
		try {
			result = getSessionContext().isCallerInRole(roleName);
			return result;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(result);
			}
		}
	}

	/** 
	 * Is the current transaction marked as rollback only?
	 * 
	 * @return <code>true<code> if the current transaction is marked as rollback only otherwise <code>false</code>
	 */
	public boolean isRollbackRequired() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// The result stays null until getRollbackOnly returns, so a failing call is traced on exit
		// as null rather than false.
		Boolean result = null;
		try {
			result = getSessionContext().getRollbackOnly(); 
			return result;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(result);
			}
		}
	}

	/**
	 * Mark the current transaction as rollback only.
	 */
	public void setRollbackOnly() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// The finally block makes sure the exit trace is written even when setRollbackOnly throws,
		// for example outside a transaction.
		try {
			getSessionContext().setRollbackOnly();
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
	/**
	 * Implementation of a class that can be returned/provided by this bean
	 * adhering to the TransactionalContext interface to provide access to the transactional
	 * context within an InfrastructureRunnable.
	 */
	class SessionContextBasedTransactionalContext implements TransactionalContext {

        /**
         * Zero unless the runnable sets it; the WithException runners read this value after a
         * failure and copy it into the thrown InfrastructureRunnableException.
         */
        private int exceptionType = 0;
		
		/* (non-Javadoc)
		 * @see com.ibm.bpe.framework.TransactionalContext#isRollbackRequired()
		 */
		public boolean isRollbackRequired() {
			// Reads the bean's session context at call time, so the answer always reflects the
			// transaction the bean method is currently running in.
			return getSessionContext().getRollbackOnly();
		}

		/* (non-Javadoc)
		 * @see com.ibm.bpe.framework.TransactionalContext#setRollbackOnly()
		 */
		public void setRollbackOnly() {
			getSessionContext().setRollbackOnly();
		}

        /**
         * @return the exceptionType
         */
        @Override
        public int getExceptionType() {
            return exceptionType;
        }

        /**
         * @param exceptionType the exceptionType to set
         */
        @Override
        public void setExceptionType(int exceptionType) {
            this.exceptionType = exceptionType;
        }

	}
	
    /**
     * This method allows to run client specific code with the proper process application
     * classloader set as thread context classloader.
     * The classLoaderType is 1 for the BFM and 2 for the HTM application classloader;
     * other values leave the thread context classloader unchanged.
     * 
     * @param applicationName name of the application
     * @param classLoaderType the classloader type for the application
     * @param runnable the Runnable to run
     * @return result of the runnable
     */
    public Object runInCScopeTxClassLoaderContexts(final String applicationName, final int classLoaderType,
            final InfrastructureRunnable runnable) {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]{applicationName, Integer.valueOf(classLoaderType), runnable});
        }

        Object result = null;
        // Stays null when no classloader was switched, for a null application name or a type other
        // than 1 or 2, so the finally block restores nothing in that case.
        ClassLoader threadContextCLBackup = null;
        try
        {
            if (applicationName != null) {
                if (classLoaderType == 1) {
                    threadContextCLBackup = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
                }
                else if(classLoaderType == 2) {
                    threadContextCLBackup = ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
                }
            }

            // A fresh context per call, so an exception type set by one runnable never leaks into
            // another invocation.
            runnable.setTransactionalContext(new SessionContextBasedTransactionalContext());
            result = runnable.run();
            return result;

        }
        finally
        {
            // Restores the previous thread context classloader even when the runnable throws;
            // without this the pooled thread would keep the application classloader.
            if (threadContextCLBackup != null) {
                final ClassLoader clBackup = threadContextCLBackup;
                // Setting the context classloader can need a permission under a security manager,
                // so the restore runs privileged on this class's own rights.
                AccessController.doPrivileged(new PrivilegedAction<Object>() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(clBackup);
                        return null;
                    }
                });
            }


            if (TraceLog.isTracing)
            {
                TraceLog.exit(result);
            }
        }

    }

    /**
     * This method allows to run client specific code with the proper process application
     * classloader set as thread context classloader. Exceptions thrown by the runnable
     * will be propagated to the caller.
     * The classLoaderType is 1 for the BFM and 2 for the HTM application classloader;
     * other values leave the thread context classloader unchanged.
     * 
     * @param applicationName name of the application
     * @param classLoaderType the classloader type for the application
     * @param runnable the Runnable to run
     * @return result of the runnable
     * @throws InfrastructureRunnableException wrapping any exception thrown by the runnable
     */
    public Object runInCScopeTxClassLoaderContextsWithException(final String applicationName,
            final int classLoaderType, final InfrastructureRunnableWithException runnable)
            throws InfrastructureRunnableException {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]{applicationName, Integer.valueOf(classLoaderType), runnable});
        }

        Object result = null;
        // returnValue is only assigned after run completes, so a failing runnable leaves both it
        // and the traced result null.
        Object returnValue = null;
        ClassLoader threadContextCLBackup = null;
        try
        {
            if (applicationName != null) {
                if (classLoaderType == 1) {
                    threadContextCLBackup = ApplicationClassLoaders
                            .setBFMApplicationClassLoader(applicationName);
                } else if (classLoaderType == 2) {
                    threadContextCLBackup = ApplicationClassLoaders
                            .setHTMApplicationClassLoader(applicationName);
                }
            }

            // The context is kept in a local so the catch block can read the exception type the
            // runnable recorded before it failed.
            final TransactionalContext context = new SessionContextBasedTransactionalContext();
            try {
                runnable.setTransactionalContext(context);
                result = runnable.run();
                returnValue = result;
            } catch (Exception e) {
                // Every checked or unchecked Exception is wrapped with the runnable's exception
                // type; Errors are not caught and pass through unwrapped.
                throw new InfrastructureRunnableException(e, context.getExceptionType());
            }

            return returnValue;

        }
        finally
        {
            // Same restore as the other runners: only done when a classloader was actually
            // switched, and done on both normal return and exception.
            if (threadContextCLBackup != null) {
                final ClassLoader clBackup = threadContextCLBackup;
                AccessController.doPrivileged(new PrivilegedAction<Object>() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(clBackup);
                        return null;
                    }
                });
            }

            if (TraceLog.isTracing)
            {
                TraceLog.exit(result);
            }
        }

    }
	
	/**
	 * This method allows to run client specific code with the proper process application
	 * classloader set as thread context classloader and in a new transactional context.
     * The classLoaderType is 1 for the BFM and 2 for the HTM application classloader;
     * other values leave the thread context classloader unchanged.
	 * 
     * @param applicationName name of the application
     * @param classLoaderType the classloader type for the application
	 * @param runnable the Runnable to run
	 * @return result of the runnable 
	 */
	public Object runInNewTxContext(final String applicationName, final int classLoaderType, 
			final InfrastructureRunnable runnable) 
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {applicationName, Integer.valueOf(classLoaderType), runnable });
		} 
		
		Object result = null;
		// Null means nothing to restore; only types 1 and 2 with a non-null application name
		// switch the classloader.
		ClassLoader threadContextCLBackup = null;
		try {
		    if (applicationName != null) {
	            if (classLoaderType == 1) {
	                threadContextCLBackup = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
	            }
	            else if(classLoaderType == 2) {
	                threadContextCLBackup = ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
	            }	            
		    }
		
			// The body is identical to runInCScopeTxClassLoaderContexts; any difference in
			// transaction behavior between the two lies outside this code.
			runnable.setTransactionalContext(new SessionContextBasedTransactionalContext());
			result = runnable.run();
			return result;
		} finally {
			if (threadContextCLBackup != null) {
			    final ClassLoader clBackup = threadContextCLBackup;
                AccessController.doPrivileged(new PrivilegedAction<Object>() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(clBackup);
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
     * This method allows to run client specific code with the proper process application
     * classloader set as thread context classloader and in a new transactional context.
     * Exceptions thrown by the runnable will be propagated to the caller.
     * The classLoaderType is 1 for the BFM and 2 for the HTM application classloader;
     * other values leave the thread context classloader unchanged.
     * 
     * @param applicationName name of the application
     * @param classLoaderType the classloader type for the application
     * @param runnable the Runnable to run
     * @return result of the runnable
     * @throws InfrastructureRunnableException wrapping any exception thrown by the runnable
     */
	public Object runInNewTxContextWithException(final String applicationName, final int classLoaderType,
            final InfrastructureRunnableWithException runnable)
            throws InfrastructureRunnableException {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]{applicationName, Integer.valueOf(classLoaderType), runnable});
        }

        Object result = null;
        Object returnValue = null;
        ClassLoader threadContextCLBackup = null;
        try
        {
            if (applicationName != null) {
                if (classLoaderType == 1) {
                    threadContextCLBackup = ApplicationClassLoaders
                            .setBFMApplicationClassLoader(applicationName);
                } else if (classLoaderType == 2) {
                    threadContextCLBackup = ApplicationClassLoaders
                            .setHTMApplicationClassLoader(applicationName);
                }
            }

            // Kept in a local so its exception type is still readable in the catch block after run
            // fails.
            final TransactionalContext context = new SessionContextBasedTransactionalContext();
            try {
                runnable.setTransactionalContext(context);
                result = runnable.run();
                returnValue = result;
            } catch (Exception e) {
                // Any Exception from the runnable reaches the caller only wrapped, together with
                // the exception type it set; zero if it set none.
                throw new InfrastructureRunnableException(e, context.getExceptionType());
            }

            return returnValue;

        }
        finally
        {
            if (threadContextCLBackup != null) {
                final ClassLoader clBackup = threadContextCLBackup;
                AccessController.doPrivileged(new PrivilegedAction<Object>() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(clBackup);
                        return null;
                    }
                });
            }

            if (TraceLog.isTracing)
            {
                TraceLog.exit(result);
            }
        }

    }
    
	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() throws EJBException, RemoteException {
		// not used
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		// not used
	}

	public void ejbCreate() throws CreateException {
		// not used
	}

	public void ejbRemove() throws EJBException, RemoteException {
		// not used
	}
	
	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext sessionContext) throws EJBException, RemoteException {
		// Stored by the container before any business method runs; every method above depends on
		// this field being set.
		this.sessionContext = sessionContext;
	}

}

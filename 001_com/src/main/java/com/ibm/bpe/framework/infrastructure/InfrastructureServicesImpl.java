/*
 * Implements the infrastructure services once for both the business flow manager and the human
 * task manager, with the kind given at construction choosing the JNDI name and the role names.
 * Role checks, rollback queries and the non-1PC run methods delegate to a local support bean that
 * is looked up lazily and cached in a field shared by all methods. When a call on that bean fails
 * with EJBException, the cache is dropped and the call is made once more on a newly looked-up
 * bean. The runInAllContexts variants wrap the call in an invocation environment from a lazily
 * created provider, and that environment then re-enters the support bean path, while the 1PC
 * variants skip the bean and run the runnable directly inside a local transaction, switching and
 * restoring the thread's context class loader around it.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.plugins.InvocationEnvironmentProvider;
import com.ibm.bpe.plugins.InvocationEnvironmentProviderFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * Implementation for the interface InfrastructureServices
 *
 */
public class InfrastructureServicesImpl implements InfrastructureServices
{
      public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

      /** BFM: JNDI name to the EJB bean */
      public final static String JNDI_BFM= "com/ibm/bpe/framework/InfrastructureServicesLocalHome";
     
      /** BFM: name of the <strong>system administrator role</strong> */
      public final static String SYSTEMADMIN_BFM= "BPESystemAdministrator";

      /** BFM: name of the <strong>system monitor role</strong> */
      public final static String SYSTEMMONITOR_BFM= "BPESystemMonitor";
      
      /** HTM: JNDI name to the EJB bean */
      public final static String JNDI_HTM= "com/ibm/task/framework/InfrastructureServicesLocalHome";
      
      /** HTM: name of the <strong>system administrator role</strong> */
      public final static String SYSTEMADMIN_HTM= "TaskSystemAdministrator";
      
      /** HTM: name of the <strong>system monitor role</strong> */
      public final static String SYSTEMMONITOR_HTM= "TaskSystemMonitor";
      
      /** HTM: name of the <strong>work basket system administrator role</strong> */
      public final static String WBSYSTEMADMIN_HTM= "WorkBasketSystemAdministrator";
      
      /** HTM: name of the <strong>business category system administrator role</strong> */
      public final static String BCSYSTEMADMIN_HTM= "BusinessCategorySystemAdministrator";
      
      
      
      /**
       * The same implementation is used for BFM and HTM. If the
       * kind is KIND_BFM, the BFM JNDI names and roles are used. If the kind is KIND_HTM,
       * the HTM JNDI names and roles are used. 
       */
      private int kind = 0;

      /**
       * Support bean shared by every delegating method; null until the first lookup and set back
       * to null after an EJBException, so the following getInfrastructureServicesSupportBean call
       * looks it up and creates it anew.
       */
      private InfrastructureServicesSupportLocal cachedSupportLocal = null;

      /**
       * Lazily created invocation environment provider.
       */
      private InvocationEnvironmentProvider invEnvProvider = null;

      
      /**
       * The kind is stored unchecked; any value other than KIND_BFM selects the HTM JNDI name and
       * HTM role names in the ternaries below, while the work basket and business category checks
       * need exactly KIND_HTM.
       */
      public InfrastructureServicesImpl(int kind)
      {
        this.kind = kind;
      }

      /**
       * Returns the caller principal, or "UNAUTHENTICATED" if there is none.
       */
    	public String getCallerPrincipal() 
    	{
           // WSSubject gives null when there is no authenticated caller, which is mapped to the
           // fixed string so callers always get a non-null name.
           String result = WSSubject.getCallerPrincipal();
           if (result==null) 
              result = "UNAUTHENTICATED";
           return result;       
    	}


      /**
       * See API description.
       * @return
       */
      public boolean isRollbackRequired() throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry();
         boolean result = false;
         // Unlike the role checks, every Throwable is caught here, including a second EJBException
         // from the retry and an UnexpectedFailureException from the bean lookup, and each is
         // reported through FFDC before being wrapped into a new UnexpectedFailureException.
         try
         {
           InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
           try
           {
             // The first attempt uses the cached bean; on EJBException the cache is cleared and
             // one fresh bean is tried, and a failure of that retry is not retried again.
             result = bean.isRollbackRequired();
           }
           catch (EJBException ex)
           {
              // Reconnect to invoke the same method again.
              invalidateInfrastructureServicesSupportBean();
              result = getInfrastructureServicesSupportBean().isRollbackRequired();
           }
          
         }
         catch (Throwable t)
         {
            FFDCFilter.processException(t, InfrastructureServicesImpl.class.getName()+".isRollbackRequired()","89");
            throw new UnexpectedFailureException(null,t);
         }
         finally
         {
            // The exit trace also runs on the failure path and then logs false, the initial value,
            // because result was never assigned.
            if (TraceLog.isTracing)
               TraceLog.exit(new Boolean(result));
         }
         return result;
      }


      /**
       * See API description.
       * @return
       */
      public boolean isSystemAdministrator() throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry();
         boolean result = false;
         try
         {
            InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
            // Any kind other than KIND_BFM picks the HTM role, so an HTM instance asks for
            // TaskSystemAdministrator and a BFM instance for BPESystemAdministrator.
            String role = (kind==InfrastructureServices.KIND_BFM) ? SYSTEMADMIN_BFM : SYSTEMADMIN_HTM;
            try
            {
              // Here an EJBException from the retry, or an UnexpectedFailureException from the
              // lookup, leaves the method as it is; only the finally block runs on the way out.
              result = bean.isCallerInRole(role);
            }
            catch (EJBException ex)
            {
               // Reconnect to invoke the same method again.
               invalidateInfrastructureServicesSupportBean();
               result = getInfrastructureServicesSupportBean().isCallerInRole(role);
            }
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(new Boolean(result));
         }
         return result;
      }

      /**
       * See API description.
       * @return
       */
      public boolean isSystemMonitor() throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry();
         boolean result = false;
         try
         {
            InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
            // Same selection as for the administrator role: KIND_BFM gives BPESystemMonitor, every
            // other kind gives TaskSystemMonitor.
            String role = (kind==InfrastructureServices.KIND_BFM) ? SYSTEMMONITOR_BFM : SYSTEMMONITOR_HTM;
            try
            {
              result = bean.isCallerInRole(role);
            }
            catch (EJBException ex)
            {
               // Reconnect to invoke the same method again.
               invalidateInfrastructureServicesSupportBean();
               result = getInfrastructureServicesSupportBean().isCallerInRole(role);
            }
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(new Boolean(result));
         }
         return result;
      }


      /**
       * See API description.
       * @return
       */
      public boolean isWorkBasketSystemAdministrator() throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry();
         boolean result = false;
         try
         {
            // Work basket administration is checked only for HTM; any other instance returns false
            // without looking up the bean at all.
            if (kind==InfrastructureServices.KIND_HTM)
            {
              InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
              String role = WBSYSTEMADMIN_HTM;
              try
              {
                result = bean.isCallerInRole(role);
              }
              catch (EJBException ex)
              {
                 // Reconnect to invoke the same method again.
                 invalidateInfrastructureServicesSupportBean();
                 result = getInfrastructureServicesSupportBean().isCallerInRole(role);
              }
            }   
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(new Boolean(result));
         }
         return result;
      }

      /**
       * See API description.
       * @return
       */
      public boolean isBusinessCategorySystemAdministrator() throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry();
         boolean result = false;
         try
         {
            // As with the work basket role, only an HTM instance asks the container; every other
            // kind answers false without a bean lookup.
            if (kind==InfrastructureServices.KIND_HTM)
            {
              InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
              String role = BCSYSTEMADMIN_HTM;
              try
              {
                result = bean.isCallerInRole(role);
              }
              catch (EJBException ex)
              {
                 // Reconnect to invoke the same method again.
                 invalidateInfrastructureServicesSupportBean();
                 result = getInfrastructureServicesSupportBean().isCallerInRole(role);
              }
            }   
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(new Boolean(result));
         }
         return result;
      }

   
      /**
       * See API description.
       */
      public <T> T runInAllContexts(	final String nonIsolation, 
                                    final String isolation, 
                                    Object pretendedResponseMessageBody,
                                    String contextTypeInformation,
                                    final InfrastructureRunnable<T> finalRunnable)
                                                            throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{nonIsolation,isolation,pretendedResponseMessageBody,contextTypeInformation,finalRunnable});
         Object result = null;
         try
         {
            // The request wraps a runnable that, once the provider has set up the invocation
            // environment, passes the caller's runnable to runInCScopeTxClassLoaderContexts with
            // the isolation value as base context, so the transaction and class loader contexts
            // are nested inside the invocation environment.
            InvocationEnvironmentRequest req = 
               new InvocationEnvironmentRequest(new InvocationEnvironmentRunnable<T>(){

                  public T run() throws UnexpectedFailureException
                  {
                     return runInCScopeTxClassLoaderContexts(isolation,finalRunnable);
                  }
                  public Object getPretendedResponseMessageBody()
                  {
                     // The body is read from the caller's runnable each time the provider asks,
                     // rather than being fixed when the request is built, so a value set on the
                     // runnable afterwards is what the provider sees.
                     return finalRunnable.getPretendedResponseMessageBody();
                  }                  
               });
            // The provider receives the isolation value, the instance kind and the non-isolation
            // value together with the message body and type information; its result is returned
            // after an unchecked cast to T.
            result = getInvocationEnvironmentProvider().runInInvocationEnvironment(isolation,kind,nonIsolation,pretendedResponseMessageBody,contextTypeInformation,req);
         }
         catch (InfrastructureRunnableException e)
         {
            // This variant's runnable cannot declare checked exceptions, so an
            // InfrastructureRunnableException surfacing from the provider is turned into an
            // UnexpectedFailureException with it as cause.
            throw new UnexpectedFailureException(null,e);
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(result);
         }
         return (T) result;
      }
   
      /**
       * See API description.
       */
      public <T> T runInAllContextsWithException(final String nonIsolation, 
                                                 final String isolation, 
                                                 Object pretendedResponseMessageBody,
                                                 String contextTypeInformation,
                                                 final InfrastructureRunnableWithException<T> finalRunnable)
                                                                          throws InfrastructureRunnableException, UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{nonIsolation,isolation,pretendedResponseMessageBody,contextTypeInformation,finalRunnable});
         Object result = null;
         try
         {
            InvocationEnvironmentRequest req = 
               new InvocationEnvironmentRequest(new InvocationEnvironmentRunnable<T>(){

                  public T run() throws UnexpectedFailureException, InfrastructureRunnableException
                  {
                     return runInCScopeTxClassLoaderContextsWithException(isolation,finalRunnable);
                  }
                  public Object getPretendedResponseMessageBody()
                  {
                     return finalRunnable.getPretendedResponseMessageBody();
                  }                  
               });
            // Unlike the plain variant, an InfrastructureRunnableException coming out of the
            // provider or the nested call passes to the caller unchanged, as declared.
            result = getInvocationEnvironmentProvider().runInInvocationEnvironment(isolation,kind,nonIsolation,pretendedResponseMessageBody,contextTypeInformation,req);
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(result);
         }
         return (T) result;
      }
   
   
      /**
       * Delegates to the support bean, passing the kind so the bean can choose the BFM or HTM
       * contexts, with the same single retry on EJBException as the role checks; the bean's result
       * is cast to T unchecked.
       */
      public <T> T runInCScopeTxClassLoaderContexts(String baseContextValue,
                                                    InfrastructureRunnable<T> runnable)
                                                               throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry(baseContextValue,runnable);

         Object result = null;
         try
         {
            InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
            try
            {
              result = bean.runInCScopeTxClassLoaderContexts(baseContextValue,kind,runnable);
            }
            catch (EJBException ex)
            {  
              // Reconnect to invoke the same method again.
              invalidateInfrastructureServicesSupportBean();
              result = getInfrastructureServicesSupportBean().runInCScopeTxClassLoaderContexts(baseContextValue,kind,runnable);
            }   
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(result);
         }
		   
         return (T) result;
      }

      /**
       * See API description.
       */
      @SuppressWarnings("unchecked")
      public <T> T runInCScopeTxClassLoaderContextsWithException(String baseContextValue,
															    InfrastructureRunnableWithException<T> runnable)
																	  throws InfrastructureRunnableException, UnexpectedFailureException
      {
    	 if (TraceLog.isTracing)
            TraceLog.entry(baseContextValue,runnable);
		   
         Object result = null;
         try
         {
            InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
            try
            {   
              result = bean.runInCScopeTxClassLoaderContextsWithException(baseContextValue,kind,runnable);
            }
            catch (EJBException ex)
            {  
              // Reconnect to invoke the same method again.
              invalidateInfrastructureServicesSupportBean();
              result = getInfrastructureServicesSupportBean().runInCScopeTxClassLoaderContextsWithException(baseContextValue,kind,runnable);       
            }   
         }
         catch (InfrastructureRunnableException e)
         {
            // If the wrapped exception is a RuntimeException, it is thrown unwrapped.
            if (e.getException() instanceof RuntimeException)
               throw (RuntimeException) e.getException();
            // Checked exceptions stay wrapped so the caller can still read getExceptionType; for
            // example a wrapped IllegalStateException is rethrown bare by the check above, while a
            // wrapped IOException reaches the caller inside the InfrastructureRunnableException.
            throw e;
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(result);
         }
         return (T) result;
      }
   
      /**
       * Same delegation and single retry as runInCScopeTxClassLoaderContexts, but through the bean
       * method that runs the runnable in a new transaction context.
       */
      public <T> T runInNewTxContext(String baseContextValue,
                                  InfrastructureRunnable<T> runnable)
                                                    throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry(baseContextValue,runnable);
  
         
         Object result = null;
         try
         {
            InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
            try
            {
              result = bean.runInNewTxContext(baseContextValue,kind,runnable);
            }
            catch (EJBException ex)
            {  
              // Reconnect to invoke the same method again.
              invalidateInfrastructureServicesSupportBean();
              result = getInfrastructureServicesSupportBean().runInNewTxContext(baseContextValue,kind,runnable);
              
            }   
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit(result);
         }

         return (T) result;
      }

      /**
       * See API description.
       */
      @SuppressWarnings("unchecked")
      public <T> T runInNewTxContextWithException(String baseContextValue,
							                     InfrastructureRunnableWithException<T> runnable)
				                                 throws InfrastructureRunnableException, UnexpectedFailureException
      {
         if (TraceLog.isTracing)
        	TraceLog.entry(baseContextValue,runnable);
	
        Object result = null;
        try
        {
           InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
           try
           {
             result = bean.runInNewTxContextWithException(baseContextValue,kind,runnable);
           }
           catch (EJBException ex)
           {
             // Reconnect to invoke the same method again.
             invalidateInfrastructureServicesSupportBean();
             // The retry keeps the fresh bean in the local variable, which has the same effect as
             // the one-line retries in the other methods.
             bean = getInfrastructureServicesSupportBean();
             result = bean.runInNewTxContextWithException(baseContextValue,kind,runnable);
           }   
        }
        catch (InfrastructureRunnableException e)
        {
           // If the wrapped exception is a RuntimeException, it is thrown unwrapped.
           if (e.getException() instanceof RuntimeException)
              throw (RuntimeException) e.getException();
           // Unwrapping works as in runInCScopeTxClassLoaderContextsWithException: runtime
           // exceptions are rethrown bare, everything else stays wrapped.
           throw e;
        }
        finally
        {
           if (TraceLog.isTracing)
              TraceLog.exit(result);
        }
        return (T) result;
      }

      /**
       * Runs the runnable directly in a local transaction, using the application
       * class loader of the given context if one is given. The local transaction
       * is committed unless the runnable's transactional context was marked rollback only.
       */
      public <T> T runInNew1PCTxContext(String baseContextValue, InfrastructureRunnable<T> runnable) throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry(baseContextValue,runnable);
   
         Object result = null;
         ClassLoader oldClassLoader = null;
         // A fresh context per call, so the rollback flag of one call never carries into another;
         // the runnable receives it before run and may mark it rollback only.
         TransactionalContextFor1PCTx customTX = new TransactionalContextFor1PCTx();
         try
         {
            // The local transaction is opened before the class loader switch; if opening it fails
            // with TomFactoryException, the catch below reports it through FFDC and wraps it into
            // UnexpectedFailureException.
            TomFactory.getInstance().createLocalTom();
            // Without a base context the thread keeps its current class loader and oldClassLoader
            // stays null, so the finally block restores nothing; a kind that is neither BFM nor
            // HTM also leaves it null.
            if (baseContextValue != null)
            {
	            if (kind==InfrastructureServices.KIND_BFM)   
	               oldClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(baseContextValue);      
	            else if (kind==InfrastructureServices.KIND_HTM)
	               oldClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(baseContextValue);
            }
            // Set before run so the runnable can reach this call's context through
            // getTransactionalContext.
            runnable.setTransactionalContext(customTX);
            // Rollback can be requested from inside run: for example a runnable that calls
            // setRollbackOnly on its context and returns normally makes the finally block call
            // completeLocalTom(false), and its result is still returned.
            result = runnable.run();   
         }
         catch (TomFactoryException e)
         {
           FFDCFilter.processException(e,this.getClass().getName()+".runInNew1PCTxContext","353");
           throw new UnexpectedFailureException(null,e); 
         }
         catch (RuntimeException e)
         {
            // Runtime exceptions roll back the local transaction.
            customTX.setRollbackOnly();
            throw e;
         }
         catch (Error e)
         {
            // Errors roll back the local transaction.
            customTX.setRollbackOnly();      
            throw e;
         }
         finally
         {
           // Commit or rollback the resources
           TomFactory.getInstance().completeLocalTom(!customTX.isRollbackRequired());
           // Restore old class loader
           if (oldClassLoader != null)
           {
               // The restore goes through doPrivileged so that setting the context class loader is
               // checked against this code's own permissions when a security manager is active;
               // the copy into a final local lets the anonymous class capture it.
               final ClassLoader restoreClassloader = oldClassLoader;
               AccessController.doPrivileged(
                  new PrivilegedAction<Object>()
                  {
                     public Object run()
                     {
                        Thread.currentThread().setContextClassLoader(restoreClassloader);
                        return null;
                     }
                  }
               );       
            }         

            if (TraceLog.isTracing)
               TraceLog.exit(result);
         }      
         return (T) result;      
      }
   
   
      /**
       * See API description.
       */
      @SuppressWarnings("unchecked")
      public <T> T runInNew1PCTxContextWithException(String baseContextValue,
                                                     InfrastructureRunnableWithException<T> runnable)
                                                               throws InfrastructureRunnableException, UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry(baseContextValue,runnable);
	
         Object result = null;
        ClassLoader oldClassLoader = null;
        TransactionalContextFor1PCTx customTX = new TransactionalContextFor1PCTx();
        try
        {
           // Same sequence as runInNew1PCTxContext: open the local transaction, switch the class
           // loader for a non-null base context, attach the fresh context, then run.
           TomFactory.getInstance().createLocalTom();
           if (baseContextValue != null)
           {
	           if (kind==InfrastructureServices.KIND_BFM)   
	              oldClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(baseContextValue);      
	           else if (kind==InfrastructureServices.KIND_HTM)
	              oldClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(baseContextValue);
           }
           runnable.setTransactionalContext(customTX);
           result = runnable.run();   
        }
        catch (TomFactoryException e)
        {
          FFDCFilter.processException(e,this.getClass().getName()+".runInNew1PCTxContextWithException","401");
          throw new UnexpectedFailureException(null,e);
        }
        catch (Error e)
        {
          // Errors roll back the local transaction.
          customTX.setRollbackOnly();      
          throw e;
        }   
        catch (Exception e)
        {
          // In this variant every Exception other than a TomFactoryException, runtime ones
          // included, is wrapped with the exception type the runnable left in its context, 0 if it
          // set none; unlike an Error it does not mark the context rollback only, so the local
          // transaction commits unless the runnable itself requested rollback.
          throw new InfrastructureRunnableException(e,customTX.getExceptionType());
        }
        finally
        {
          // Commit or rollback the resources
          TomFactory.getInstance().completeLocalTom(!customTX.isRollbackRequired());
          // Restore old class loader
          if (oldClassLoader != null)
          {
              final ClassLoader restoreClassloader = oldClassLoader;
              AccessController.doPrivileged(
                 new PrivilegedAction<Object>()
                 {
                    public Object run()
                    {
                       Thread.currentThread().setContextClassLoader(restoreClassloader);
                       return null;
                    }
                 }
              );       
           }         
  
           if (TraceLog.isTracing)
              TraceLog.exit(result);
        }      
        return (T) result;
         
      } 
      
      /**
       * Marks the current transaction rollback only through the support bean, with one retry on a
       * fresh bean after EJBException; this does not touch the context objects that the 1PC
       * methods hand to their runnables.
       */
      public void setRollbackOnly() throws UnexpectedFailureException
      {
         if (TraceLog.isTracing)
            TraceLog.entry();
         try
         {
            InfrastructureServicesSupportLocal bean = getInfrastructureServicesSupportBean();
            try
            {
              bean.setRollbackOnly();
            }
            catch (EJBException ex)
            {
               // Reconnect to invoke the same method again.
               invalidateInfrastructureServicesSupportBean();
               getInfrastructureServicesSupportBean().setRollbackOnly();
            }
         }
         finally
         {
            if (TraceLog.isTracing)
               TraceLog.exit();
         }
      }


      /**
       * Invalidates the cached support bean, so that the next access looks it up again.
       */
      private void invalidateInfrastructureServicesSupportBean()
      {
         // Only called from the EJBException handlers, right before the single retry on a newly
         // looked-up bean.
         cachedSupportLocal = null;
      }
      
      
      /**
       * Looks up the local home under the JNDI name for this kind, KIND_BFM giving JNDI_BFM and
       * anything else JNDI_HTM, and creates one bean kept until invalidated; CreateException and
       * NamingException are reported through FFDC and wrapped into UnexpectedFailureException,
       * leaving the cache null so the next call tries again.
       */
      private InfrastructureServicesSupportLocal getInfrastructureServicesSupportBean() throws UnexpectedFailureException
      {
         if (cachedSupportLocal == null)
         {
            try
            {
              cachedSupportLocal = ((InfrastructureServicesSupportLocalHome)
                                               LocalHomeAccessor.lookup(
                                                   (kind==InfrastructureServices.KIND_BFM) ? JNDI_BFM : JNDI_HTM)
                                            ).create();
            }
            catch (CreateException e)
            {
              FFDCFilter.processException(e, InfrastructureServicesImpl.class.getName()+".getInfrastructureServicesSupportBean()","191");
              throw new UnexpectedFailureException(null,e);
            }
            catch (NamingException e)
            {
              FFDCFilter.processException(e, InfrastructureServicesImpl.class.getName()+".getInfrastructureServicesSupportBean()","194");
              throw new UnexpectedFailureException(null,e);
            }
         }
         return cachedSupportLocal;
      }
      
      /**
       * Created on first use through a new factory instance and kept for the life of this object,
       * shared by both runInAllContexts variants.
       */
      private InvocationEnvironmentProvider getInvocationEnvironmentProvider()
      {
         if (invEnvProvider == null)
            invEnvProvider = InvocationEnvironmentProviderFactory.newInstance().newInvocationEnvironmentProvider();
         return invEnvProvider;
      }
      
      
      
      /**
       * Transactional context passed to the runnables of the 1PC methods.
       * It records whether the local transaction has to be rolled back and
       * the exception type used when wrapping exceptions of the runnable.
       */
       class TransactionalContextFor1PCTx implements TransactionalContext
       {
         /**
          * Starts false and is set by setRollbackOnly, either from the runnable or from the Error
          * and RuntimeException handlers of the 1PC methods; those methods read it in their
          * finally blocks to decide between commit and rollback.
          */
         boolean rollbackOnlyFlag = false;
         /**
          * Starts at 0 and is copied into the InfrastructureRunnableException built by
          * runInNew1PCTxContextWithException, so a runnable sets it before throwing to tell the
          * caller how to treat the wrapped exception.
          */
         int exceptionType = 0;

         public TransactionalContextFor1PCTx()
         {
            
         }
      
         public boolean isRollbackRequired()
         {
            return rollbackOnlyFlag;
         }
      
         public void setRollbackOnly()
         {
             rollbackOnlyFlag = true;
         }
         
         public int getExceptionType()
         {
            return exceptionType;
         }

         public void setExceptionType(int newExceptionType)
         {
            exceptionType = newExceptionType;
         }         

      }   

}

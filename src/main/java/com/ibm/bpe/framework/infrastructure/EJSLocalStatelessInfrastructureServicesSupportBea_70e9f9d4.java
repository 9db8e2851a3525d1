/*
 * Local-interface wrapper that sends each InfrastructureServicesSupportLocal call through the
 * inherited container to an InfrastructureServicesSupportBean instance. Every method follows one
 * sequence: it borrows an EJSDeployedSupport from the container, packs the arguments into an
 * Object array if asked, and calls preInvoke to get the bean and run the matching bean method. It
 * then calls postInvoke and hands the support object back. Failures are recorded on the support
 * object instead of being thrown directly, except the declared InfrastructureRunnableException,
 * which is recorded and then rethrown. The integer given to preInvoke and postInvoke is fixed for
 * each method.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Methods are numbered 0 through 8 in declaration order, and each method passes the same number to
 * both preInvoke and postInvoke; changing one without the other would make the pair name different
 * methods.
 */
public class EJSLocalStatelessInfrastructureServicesSupportBea_70e9f9d4
   extends EJSLocalWrapper
   implements InfrastructureServicesSupportLocal
{

   /**
    * Delegates the role check for the given role name to the bean under method index 0; result
    * starts as false, so false is returned whenever the bean call does not complete and control
    * still reaches the return.
    */
   public boolean isCallerInRole(java.lang.String string)
   {
      // The support object carries per-call state between preInvoke, the exception setters and
      // postInvoke, and it is handed back with putEJSDeployedSupport once the call ends.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;
      boolean result = false;

      try
      {
         // Arguments are copied into objs only when the container reports that JACC needs them;
         // otherwise preInvoke receives null.
         if (container.doesJaccNeedsEJBArguments(this)){
            objs=new Object[1];
            objs[0]=string;
            
         }
         // preInvoke takes the wrapper, the method index, the support object and the argument
         // array, and returns the bean instance on which the real method is then called.
         result = ((InfrastructureServicesSupportBean) container.preInvoke(this, 0, s, objs)).isCallerInRole(string);
      }
      catch (RemoteException ex)
      {
         // A RemoteException is recorded on the same support object that postInvoke later
         // receives.
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         // Catching Throwable also covers errors and runtime exceptions thrown by preInvoke or by
         // the bean itself.
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Runs on both success and failure, with the same index 0 that was given to preInvoke.
            container.postInvoke(this, 0, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            // This sits in an inner finally so the support object goes back to the container even
            // if postInvoke throws something other than RemoteException.
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Asks the bean for its rollback-required flag under method index 1, returning false if the
    * call does not complete.
    */
   public boolean isRollbackRequired()
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;
      boolean result = false;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){
            // With no parameters the array is empty, so preInvoke still gets a non-null array
            // whenever the container asked for arguments.
            objs=new Object[0];
            
         }
         result = ((InfrastructureServicesSupportBean) container.preInvoke(this, 1, s, objs)).isRollbackRequired();
      }
      catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 1, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Passes the string, the int and the runnable to the bean's runInCScopeAsClassLoaderContexts
    * under method index 2, and returns its Object result, or null if the call did not complete.
    */
   public java.lang.Object runInCScopeAsClassLoaderContexts(java.lang.String string, int param1, com.ibm.bpe.framework.infrastructure.InfrastructureRunnable infrastructureRunnable)
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;
      java.lang.Object result = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){
            objs=new Object[3];
            objs[0]=string;
            // The int is boxed for the Object array, so 5 becomes Integer 5; the bean call itself
            // still receives the primitive.
            objs[1]= new Integer(param1);
            objs[2]=infrastructureRunnable;
            
         }
         result = ((InfrastructureServicesSupportBean) container.preInvoke(this, 2, s, objs)).runInCScopeAsClassLoaderContexts(string, param1, infrastructureRunnable);
      }
      catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 2, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Same flow as the method above, but under index 3, and the runnable may throw the declared
    * InfrastructureRunnableException.
    */
   public java.lang.Object runInCScopeAsClassLoaderContextsWithException(java.lang.String string, int param1, com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException infrastructureRunnableWithException) throws com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;
      java.lang.Object result = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){
            objs=new Object[3];
            objs[0]=string;
            objs[1]= new Integer(param1);
            objs[2]=infrastructureRunnableWithException;
            
         }
         result = ((InfrastructureServicesSupportBean) container.preInvoke(this, 3, s, objs)).runInCScopeAsClassLoaderContextsWithException(string, param1, infrastructureRunnableWithException);
      }
      catch (com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException ex)
      {
         // The declared exception is recorded as checked and rethrown unchanged; the finally block
         // still runs postInvoke and returns the support object before it propagates.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 3, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Delegates to runInCScopeTxClassLoaderContexts under method index 4, packing the same three
    * arguments as the index 2 method.
    */
   public java.lang.Object runInCScopeTxClassLoaderContexts(java.lang.String string, int param1, com.ibm.bpe.framework.infrastructure.InfrastructureRunnable infrastructureRunnable)
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;
      java.lang.Object result = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){
            objs=new Object[3];
            objs[0]=string;
            objs[1]= new Integer(param1);
            objs[2]=infrastructureRunnable;
            
         }
         result = ((InfrastructureServicesSupportBean) container.preInvoke(this, 4, s, objs)).runInCScopeTxClassLoaderContexts(string, param1, infrastructureRunnable);
      }
      catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 4, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Checked-exception variant under index 5: an InfrastructureRunnableException is recorded and
    * rethrown, while other failures are recorded as unchecked.
    */
   public java.lang.Object runInCScopeTxClassLoaderContextsWithException(java.lang.String string, int param1, com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException infrastructureRunnableWithException) throws com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;
      java.lang.Object result = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){
            objs=new Object[3];
            objs[0]=string;
            objs[1]= new Integer(param1);
            objs[2]=infrastructureRunnableWithException;
            
         }
         result = ((InfrastructureServicesSupportBean) container.preInvoke(this, 5, s, objs)).runInCScopeTxClassLoaderContextsWithException(string, param1, infrastructureRunnableWithException);
      }
      catch (com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 5, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Delegates to runInNewTxContext under method index 6 and returns the bean's result, or null
    * when the call does not complete.
    */
   public java.lang.Object runInNewTxContext(java.lang.String string, int param1, com.ibm.bpe.framework.infrastructure.InfrastructureRunnable infrastructureRunnable)
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;
      java.lang.Object result = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){
            objs=new Object[3];
            objs[0]=string;
            objs[1]= new Integer(param1);
            objs[2]=infrastructureRunnable;
            
         }
         result = ((InfrastructureServicesSupportBean) container.preInvoke(this, 6, s, objs)).runInNewTxContext(string, param1, infrastructureRunnable);
      }
      catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 6, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Index 7 variant that lets InfrastructureRunnableException reach the caller after it has been
    * recorded on the support object.
    */
   public java.lang.Object runInNewTxContextWithException(java.lang.String string, int param1, com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException infrastructureRunnableWithException) throws com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;
      java.lang.Object result = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){
            objs=new Object[3];
            objs[0]=string;
            objs[1]= new Integer(param1);
            objs[2]=infrastructureRunnableWithException;
            
         }
         result = ((InfrastructureServicesSupportBean) container.preInvoke(this, 7, s, objs)).runInNewTxContextWithException(string, param1, infrastructureRunnableWithException);
      }
      catch (com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 7, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Forwards setRollbackOnly to the bean under method index 8; the method returns nothing, so it
    * keeps no result variable.
    */
   public void setRollbackOnly()
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objs = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){
            objs=new Object[0];
            
         }
         ((InfrastructureServicesSupportBean) container.preInvoke(this, 8, s, objs)).setRollbackOnly();
      }
      catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Index 8 matches the preInvoke call above, as every method keeps its two indexes
            // equal.
            container.postInvoke(this, 8, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

   }
}

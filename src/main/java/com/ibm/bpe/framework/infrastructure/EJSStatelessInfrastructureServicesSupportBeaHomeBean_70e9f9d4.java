/*
 * Creates local wrappers for the stateless bean: create_Local gets one from the EJSHome superclass
 * and casts it to InfrastructureServicesSupportLocal. On failure a flag makes the finally block
 * call createFailure before the exception propagates.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessInfrastructureServicesSupportBeaHomeBean_70e9f9d4
   extends EJSHome
{
   /**
    * Serialization version kept fixed for this home class.
    */
   static final long serialVersionUID = 61L;

   public EJSStatelessInfrastructureServicesSupportBeaHomeBean_70e9f9d4() throws RemoteException
   {
      super();
   }

   public InfrastructureServicesSupportLocal create_Local() throws CreateException, RemoteException
   {
      BeanO bean = null;
      Object s = null;

      boolean createFailed = false;
      boolean postInvokeFailed = false;

      try
      {
         // createWrapper_Local receives null, and its result is returned as the local interface.
         com.ibm.bpe.framework.infrastructure.InfrastructureServicesSupportLocal result = (InfrastructureServicesSupportLocal)super.createWrapper_Local(null);
 
         return result;
      }
      catch (CreateException ce)
      {
         createFailed = true;
         throw ce;
      }
      catch (RemoteException ce)
      {
         createFailed = true;
         throw ce;
      }

      catch (Throwable ex)
      {
         createFailed = true;
         // Throwables other than the declared CreateException and RemoteException leave the method
         // wrapped in CreateFailureException.
         throw new CreateFailureException(ex);
      }
      finally
      {
         // Only the catch blocks set createFailed, so createFailure runs solely when creation
         // threw.
         if (createFailed)
         {
            super.createFailure(bean);
         }
      }

   }

}

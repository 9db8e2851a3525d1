package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Remote wrapper for the business flow manager bean. Each method gets a per-call support object
 * from the container, lets preInvoke pick the bean instance, calls that bean's method of the same
 * name, records any exception on the support object, and then runs postInvoke.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
   public EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d()
      throws java.rmi.RemoteException
   {
   }

   public boolean isBusinessProcessAdministrator()
      throws java.rmi.RemoteException
      , EJBException
   {
      // Each support object obtained here is handed back in the inner finally below, on every path
      // out of the method.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // The array stays null unless the container asks for the arguments.
      Object[] objArray = (Object[])null;

      boolean _EJS_result_ = false;
      try
      {
         // The argument array is built only when the container asks for bean arguments for its
         // authorization check. Otherwise it stays null, which saves an allocation on every call.
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] {};

         // The index 0 given to preInvoke must equal the one given to postInvoke below. Each
         // method has its own index, from 0 to 11 in the order the methods appear. Reusing or
         // reordering an index makes the container treat the call as a different method.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 0, s, objArray)).isBusinessProcessAdministrator();
      }
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         // Any other throwable, including runtime errors from the bean, is recorded and then
         // rethrown as a RemoteException. The original stays attached as the cause, because a
         // remote caller may only receive the declared exceptions.
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This index must match the 0 passed to preInvoke for this method.
            container.postInvoke(this, 0, s);
         }
         finally 
         {
            // This sits in a nested finally so the support object goes back to the container even
            // when postInvoke throws. If the two calls were merged into one block, a failing
            // postInvoke would skip this return.
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public boolean isBusinessProcessMonitor()
      throws java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      boolean _EJS_result_ = false;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] {};

         // Index 1 identifies this method to the container and has to match the postInvoke call
         // below.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 1, s, objArray)).isBusinessProcessMonitor();
      }
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This index must equal the 1 passed to preInvoke above.
            container.postInvoke(this, 1, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public boolean[][] getAvailableActionFlags(AIID[] aiids)
      throws EngineNotAuthorizedException
      , IdWrongFormatException
      , ObjectDoesNotExistException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      boolean[][] _EJS_result_ = (boolean[][])null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { aiids };

         // Index 2 identifies this overload. The PIID and String overloads use 3 and 4, so the
         // overloads stay distinct even though their names are the same.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 2, s, objArray)).getAvailableActionFlags(aiids);
      }
      catch (EngineNotAuthorizedException ex) {
         // Checked exceptions are recorded on the support object as application exceptions and
         // then rethrown unchanged, so callers see the exact declared type.
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         // RemoteException and EJBException are recorded as unchecked on the support object rather
         // than as application exceptions.
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 2 to match the preInvoke call for this overload.
            container.postInvoke(this, 2, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public boolean[][] getAvailableActionFlags(PIID[] piids)
      throws EngineNotAuthorizedException
      , IdWrongFormatException
      , ObjectDoesNotExistException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      boolean[][] _EJS_result_ = (boolean[][])null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { piids };

         // Index 3 identifies the PIID overload.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 3, s, objArray)).getAvailableActionFlags(piids);
      }
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 3 to match the preInvoke call for this overload.
            container.postInvoke(this, 3, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public boolean[][] getAvailableActionFlags(java.lang.String[] ids)
      throws IdWrongFormatException
      , IdWrongTypeException
      , EngineNotAuthorizedException
      , ObjectDoesNotExistException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      boolean[][] _EJS_result_ = (boolean[][])null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { ids };

         // Index 4 identifies the String overload.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 4, s, objArray)).getAvailableActionFlags(ids);
      }
      catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongTypeException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 4 to match the preInvoke call for this overload.
            container.postInvoke(this, 4, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public byte[] getGraphics(PTID ptid)
      throws EngineNotAuthorizedException
      , ObjectDoesNotExistException
      , ProcessException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      byte[] _EJS_result_ = (byte[])null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { ptid };

         // Index 5 identifies the PTID overload of getGraphics.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 5, s, objArray)).getGraphics(ptid);
      }
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ProcessException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 5 to match the preInvoke call for this overload.
            container.postInvoke(this, 5, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public byte[] getGraphics(java.lang.String id)
      throws EngineNotAuthorizedException
      , EngineParameterNullException
      , IdWrongTypeException
      , ObjectDoesNotExistException
      , ProcessException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      byte[] _EJS_result_ = (byte[])null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { id };

         // Index 6 identifies the String overload of getGraphics.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 6, s, objArray)).getGraphics(id);
      }
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineParameterNullException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongTypeException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ProcessException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 6 to match the preInvoke call for this overload.
            container.postInvoke(this, 6, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public byte[] getMappingToGraphics(PTID ptid)
      throws EngineNotAuthorizedException
      , ObjectDoesNotExistException
      , ProcessException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      byte[] _EJS_result_ = (byte[])null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { ptid };

         // Index 7 identifies the PTID overload of getMappingToGraphics.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 7, s, objArray)).getMappingToGraphics(ptid);
      }
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ProcessException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 7 to match the preInvoke call for this overload.
            container.postInvoke(this, 7, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public byte[] getMappingToGraphics(java.lang.String id)
      throws EngineNotAuthorizedException
      , EngineParameterNullException
      , IdWrongTypeException
      , ObjectDoesNotExistException
      , ProcessException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      byte[] _EJS_result_ = (byte[])null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { id };

         // Index 8 identifies the String overload of getMappingToGraphics.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 8, s, objArray)).getMappingToGraphics(id);
      }
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineParameterNullException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongTypeException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ProcessException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 8 to match the preInvoke call for this overload.
            container.postInvoke(this, 8, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public ActivityInstanceData claim(java.lang.String id, java.lang.String value, TimeZone timeZone)
      throws ArchiveUnsupportedOperationException
      , ApplicationVetoException
      , EngineCannotCreateWorkItemException
      , EngineNotAuthorizedException
      , UnexpectedFailureException
      , WorkItemManagerException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      ActivityInstanceData _EJS_result_ = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { id, value, timeZone };

         // Index 9 identifies claim to the container.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 9, s, objArray)).claim(id, value, timeZone);
      }
      catch (ArchiveUnsupportedOperationException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ApplicationVetoException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineCannotCreateWorkItemException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 9 to match the preInvoke call for claim.
            container.postInvoke(this, 9, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public ActivityInstanceData getActivityInstance(AIID aiid)
      throws EngineNotAuthorizedException
      , IdWrongFormatException
      , InvalidLengthException
      , ObjectDoesNotExistException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      ActivityInstanceData _EJS_result_ = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { aiid };

         // Index 10 identifies the AIID overload of getActivityInstance.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 10, s, objArray)).getActivityInstance(aiid);
      }
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (InvalidLengthException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 10 to match the preInvoke call for this overload.
            container.postInvoke(this, 10, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

   public ActivityInstanceData getActivityInstance(PIID piid, java.lang.String activityName)
      throws ActivityNameNotUniqueException
      , EngineNotAuthorizedException
      , EngineParameterNullException
      , EngineWrongKindException
      , EngineWrongStateException
      , IdWrongFormatException
      , IdWrongTypeException
      , InvalidLengthException
      , ObjectDoesNotExistException
      , UnexpectedFailureException
      , java.rmi.RemoteException
      , EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] objArray = (Object[])null;

      ActivityInstanceData _EJS_result_ = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
            objArray = new Object[] { piid, activityName };

         // Index 11 identifies the PIID and name overload of getActivityInstance. It is the
         // highest index in this wrapper.
         _EJS_result_ = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 11, s, objArray)).getActivityInstance(piid, activityName);
      }
      catch (ActivityNameNotUniqueException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineParameterNullException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineWrongKindException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineWrongStateException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongTypeException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (InvalidLengthException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (EJBException ex) {
         s.setUncheckedException(ex);
      } 
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } 
      finally 
      {
         try
         {
            // This must stay 11 to match the preInvoke call for this overload.
            container.postInvoke(this, 11, s);
         }
         finally 
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return _EJS_result_;
   }

}

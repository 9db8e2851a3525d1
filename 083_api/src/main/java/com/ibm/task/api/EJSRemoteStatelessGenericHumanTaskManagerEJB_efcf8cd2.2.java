/*
 * Exposes the human task manager operations to remote callers by handing each call to a
 * HumanTaskManagerBean that the container supplies. Every method runs the same bracket. It borrows
 * an EJSDeployedSupport and packages the arguments if the container asks for them. It then calls
 * preInvoke to get the bean, invokes the bean method of the same name and records any exception on
 * the support object. A finally block calls postInvoke and returns the support object. Within one
 * method, preInvoke and postInvoke get the same integer, and that integer differs from method to
 * method, running from 12 to 21. The container field and the per-call support object are the only
 * state the methods touch.
 */
package com.ibm.task.api;
import com.ibm.bpe.api.PIID;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

// Remote EJB wrapper that forwards HumanTaskManager calls to the bean through the container.
// Checked exceptions of the bean are recorded and rethrown; RemoteException and EJBException are
// only recorded, any other Throwable is recorded and wrapped in a RemoteException.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper
  implements HumanTaskManager

{
 
   /**
    * Get the process ID the task belongs to.
    * @param taskID The TKIID of the task for which the Process ID is returned.
    * @return PIID
    */
 
   public PIID getProcessID(TKIID taskID)
   throws com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      // The support object is taken before the try so that the finally block can hand it back on
      // every path out of the try. It also carries the exception recorded in a catch block through
      // to postInvoke.
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      // Stays null unless the container asks for the arguments, so in that case preInvoke receives
      // null instead of an array.
      Object[] methodArguments = null;
      // Holds null until the bean call returns a value; the method returns it only after the
      // finally block has finished.
      PIID _result_ = null;
      try {
         // Arguments are boxed into an array only when the container reports that its JACC
         // authorization needs the EJB arguments, so calls that don't need them skip the
         // allocation.
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            methodArguments = new Object[] {taskID};  }
         // preInvoke gets this method's own number, the support object and the optional arguments,
         // and returns the bean to call. A failed cast would be caught by the Throwable branch and
         // reach the caller as a RemoteException.
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 12, deployedSupport, methodArguments);      
         // The static type of taskID, TKIID, decides at compile time which bean overload runs.
         _result_ = target.getProcessID(taskID);
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         // Recording the checked exception before rethrowing lets postInvoke, which runs next in
         // the finally block, see how the call ended. The caller still receives the same exception
         // object.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         // This catch and the EJBException one must stay ahead of the Throwable catch. Java
         // rejects a subclass catch placed after its superclass, and inside the Throwable branch
         // these would be wrapped in a new RemoteException.
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         // Any other failure, such as a runtime exception from the bean or from preInvoke, is
         // recorded first. It is then rethrown as a RemoteException whose cause is the original,
         // so the caller can still reach the root failure.
         deployedSupport.setUncheckedException( e);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         // postInvoke runs on every exit from the try, normal or exceptional. It must get the same
         // number and support object that preInvoke received in this method, here 12.
         try {
            container.postInvoke(this, 12, deployedSupport);
         } finally {
            // The nested finally hands the support object back to the container even if postInvoke
            // itself throws; otherwise it would not be returned on that path.
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              

   /**
    * Get the process ID the task belongs to.
    * @param taskID The string form of the ID of the task for which the Process ID is returned.
    * @return PIID
    */
 
   public PIID getProcessID(String taskID)
   throws com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.IdWrongTypeException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      // Same bracket as the TKIID overload. A separate support object is taken for this call and
      // released in its own finally block.
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      PIID _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            methodArguments = new Object[] {taskID};  }
         // This overload uses 13 in both preInvoke and postInvoke; changing one without the other
         // would give the two container calls different numbers for a single invocation.
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 13, deployedSupport, methodArguments);      
         // The ID is passed on as a plain string. The wrapper does no parsing or checking, so
         // format and type errors come only from the bean.
         _result_ = target.getProcessID(taskID);
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.IdWrongTypeException e)
      {
         // IdWrongTypeException is caught only in the four overloads that take a string ID. It is
         // recorded and rethrown like the other checked exceptions.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         // Wrapping keeps the cause, so a caller that unwraps the RemoteException can reach the
         // original failure from the bean.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            // Number 13 again, matching the preInvoke call above.
            container.postInvoke(this, 13, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              

   /**
    * Get the application component instance for the given application component ID.
    * @param componentID The ACOID for which the ApplicationComponent is returned.
    * @return ApplicationComponent
    */
 
   public ApplicationComponent getApplicationComponent(ACOID componentID)
   throws com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      ApplicationComponent _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            // Only the ACOID is boxed, since it is the only argument; the array length always
            // matches the parameter count of the bean method called below.
            methodArguments = new Object[] {componentID};  }
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 14, deployedSupport, methodArguments);      
         // The static type ACOID selects the bean's ACOID overload; the string overload below uses
         // a different number, 15.
         _result_ = target.getApplicationComponent(componentID);
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            // Number 14 here must match the preInvoke call of this method, not the neighbouring
            // overloads.
            container.postInvoke(this, 14, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              

   /**
    * Get the application component instance for the given application component ID.
    * @param componentID The string form of the ACOID for which the ApplicationComponent is returned.
    * @return ApplicationComponent
    */
 
   public ApplicationComponent getApplicationComponent(String componentID)
   throws com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.IdWrongTypeException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      ApplicationComponent _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            methodArguments = new Object[] {componentID};  }
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 15, deployedSupport, methodArguments);      
         // The string ID reaches the bean unchanged, and an IdWrongTypeException or
         // IdWrongFormatException from the bean is passed on to the caller.
         _result_ = target.getApplicationComponent(componentID);
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.IdWrongTypeException e)
      {
         // Recorded before rethrow, like every other checked exception, so postInvoke sees it.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         // The message text is fixed; the caller tells failures apart through the attached cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            container.postInvoke(this, 15, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              

   /**
    * Retrieves a binary custom property of a business object.
    * @param businessObjectID The ID of a business object. 
    * @param name The name of the custom property.
    * @return The <code>BinaryCustomProperty</code> with the specified name.
    */
 
   public BinaryCustomProperty getBinaryCustomProperty(ESIID businessObjectID, String name)
   throws com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.ParameterNullException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      BinaryCustomProperty _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            // Both arguments go into the array in parameter order, matching the bean call below,
            // so an authorization check that reads arguments sees the ID first and the property
            // name second.
            methodArguments = new Object[] {businessObjectID, name};  }
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 16, deployedSupport, methodArguments);      
         // name is passed through without a null check here. Any ParameterNullException comes from
         // the bean and is handled by the catch below.
         _result_ = target.getBinaryCustomProperty(businessObjectID, name);
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ParameterNullException e)
      {
         // ParameterNullException is declared only by the three custom property lookups in this
         // file. Like the others, it is recorded and then rethrown unchanged.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            // Number 16 is used only by this ESIID overload.
            container.postInvoke(this, 16, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              
        
   /**
    * Retrieves a binary custom property of a task.
    * @param taskID The ID of the task. 
    * @param name The name of the custom property.
    * @return The <code>BinaryCustomProperty</code> with the specified name.
    */
 
   public BinaryCustomProperty getBinaryCustomProperty(TKIID taskID, String name)
   throws com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.ParameterNullException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      BinaryCustomProperty _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            // Same two-element layout as the ESIID overload: ID first, property name second.
            methodArguments = new Object[] {taskID, name};  }
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 17, deployedSupport, methodArguments);      
         // Differs from the ESIID overload only in the ID type and the number 17. The static type
         // TKIID picks the task overload of the bean.
         _result_ = target.getBinaryCustomProperty(taskID, name);
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ParameterNullException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            // Number 17, matching preInvoke in this overload.
            container.postInvoke(this, 17, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              
        
   /**
    * Retrieves a binary custom property of a business object given by its string ID.
    * @param businessObjectID The string form of the ID of a business object. 
    * @param name The name of the custom property.
    * @return The <code>BinaryCustomProperty</code> with the specified name.
    */
 
   public BinaryCustomProperty getBinaryCustomProperty(String businessObjectID, String name)
   throws com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.IdWrongTypeException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.ParameterNullException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      BinaryCustomProperty _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            // As in the other custom property lookups, the array mirrors the parameter order of
            // the bean call.
            methodArguments = new Object[] {businessObjectID, name};  }
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 18, deployedSupport, methodArguments);      
         // Because businessObjectID is typed String here, the call binds to the bean's string
         // overload whatever the string contains. Telling object IDs apart, and the
         // IdWrongTypeException that may result, is left to the bean.
         _result_ = target.getBinaryCustomProperty(businessObjectID, name);
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.IdWrongTypeException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ParameterNullException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            // Number 18 closes this invocation; the nested finally still returns the support
            // object if postInvoke fails.
            container.postInvoke(this, 18, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              
        
   /**
    * Calls the task with the given input.
    *
    * @param taskID identifies the task to be called.
    * @param input the input passed to the task.
    *
    * @return ClientObjectWrapper containing the result of the call.
    */
 
   public ClientObjectWrapper callTask(TKIID taskID, ClientObjectWrapper input)
   throws com.ibm.task.api.AdministratorCannotBeResolvedException
     , com.ibm.task.api.ApplicationVetoException
     , com.ibm.task.api.CannotCreateWorkItemException
     , com.ibm.task.api.FaultReplyException
     , com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.InvalidLengthException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.SCAServiceAccessFailureException
     , com.ibm.task.api.SCAServiceResultErrorException
     , com.ibm.task.api.WrongKindException
     , com.ibm.task.api.WrongMessageTypeException
     , com.ibm.task.api.WrongStateException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      ClientObjectWrapper _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            // input is boxed alongside taskID so that an authorization check needing arguments
            // sees both the task ID and its input.
            methodArguments = new Object[] {taskID, input};  }
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 19, deployedSupport, methodArguments);      
         // The bean result is returned as received; the wrapper adds nothing to the
         // ClientObjectWrapper before the return.
         _result_ = target.callTask(taskID, input);
      }
      catch( com.ibm.task.api.AdministratorCannotBeResolvedException e)
      {
         // callTask lists fourteen checked exception types, and each has its own catch only so it
         // can be recorded. Every branch does the same two steps, so the order among them does not
         // change the outcome.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ApplicationVetoException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.CannotCreateWorkItemException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.FaultReplyException e)
      {
         // A FaultReplyException is handled like the other checked exceptions: recorded, then
         // rethrown unchanged to the caller.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.InvalidLengthException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.SCAServiceAccessFailureException e)
      {
         // The two SCA service exceptions are passed on as they are, so the caller can tell a
         // failed service access from an error in the service result.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.SCAServiceResultErrorException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.WrongKindException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.WrongMessageTypeException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.WrongStateException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         // Any failure outside the fourteen declared types and the two exceptions already caught
         // above ends up here and reaches the caller as a RemoteException.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            // Number 19, the same as the preInvoke call in this method.
            container.postInvoke(this, 19, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              
        
   /**
    * Calls the task, given by its string ID, with the given input.
    *
    * @param taskID the string form of the ID of the task to be called.
    * @param input the input passed to the task.
    *
    * @return ClientObjectWrapper containing the result of the call.
    */
 
   public ClientObjectWrapper callTask(String taskID, ClientObjectWrapper input)
   throws com.ibm.task.api.AdministratorCannotBeResolvedException
     , com.ibm.task.api.ApplicationVetoException
     , com.ibm.task.api.CannotCreateWorkItemException
     , com.ibm.task.api.FaultReplyException
     , com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.IdWrongTypeException
     , com.ibm.task.api.InvalidLengthException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.SCAServiceAccessFailureException
     , com.ibm.task.api.SCAServiceResultErrorException
     , com.ibm.task.api.WrongKindException
     , com.ibm.task.api.WrongMessageTypeException
     , com.ibm.task.api.WrongStateException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      ClientObjectWrapper _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            // Same argument layout as the TKIID overload, with the ID kept as a string.
            methodArguments = new Object[] {taskID, input};  }
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 20, deployedSupport, methodArguments);      
         // This overload differs from the TKIID one by number 20 and by catching
         // IdWrongTypeException, giving fifteen checked types in all.
         _result_ = target.callTask(taskID, input);
      }
      catch( com.ibm.task.api.AdministratorCannotBeResolvedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ApplicationVetoException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.CannotCreateWorkItemException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.FaultReplyException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.IdWrongTypeException e)
      {
         // Sits between the format and length catches. Its position has no effect because every
         // checked branch records and rethrows in the same way.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.InvalidLengthException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.SCAServiceAccessFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.SCAServiceResultErrorException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.WrongKindException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.WrongMessageTypeException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.WrongStateException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         // Same wrapping as in the other methods; the original exception stays available as the
         // cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            // Number 20 must stay paired with the preInvoke call of this overload.
            container.postInvoke(this, 20, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      return _result_;
   } // End of generated method.
              
        
   /**
    * Claims the task.
    *
    * @param taskID identifies the task to be claimed.
    */
 
   public ClientObjectWrapper claim(TKIID taskID)
   throws com.ibm.task.api.ApplicationVetoException
     , com.ibm.task.api.CannotCreateWorkItemException
     , com.ibm.task.api.IdWrongFormatException
     , com.ibm.task.api.NotAuthorizedException
     , com.ibm.task.api.ObjectDoesNotExistException
     , com.ibm.task.api.WrongKindException
     , com.ibm.task.api.WrongStateException
     , com.ibm.task.api.UnexpectedFailureException
     , java.rmi.RemoteException
     , javax.ejb.EJBException
   {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] methodArguments = null;
      ClientObjectWrapper _result_ = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
            { 
            // The single task ID is the only argument boxed when the container needs arguments.
            methodArguments = new Object[] {taskID};  }
         HumanTaskManagerBean target =
            (HumanTaskManagerBean) container.preInvoke(this, 21, deployedSupport, methodArguments);      
         // claim returns the bean's ClientObjectWrapper result as it is, so any content of that
         // wrapper comes entirely from the bean.
         _result_ = target.claim(taskID);
      }
      catch( com.ibm.task.api.ApplicationVetoException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.CannotCreateWorkItemException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.IdWrongFormatException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.NotAuthorizedException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.ObjectDoesNotExistException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.WrongKindException e)
      {
         // WrongKindException and WrongStateException come from the bean and are passed on
         // unchanged after being recorded.
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.WrongStateException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( com.ibm.task.api.UnexpectedFailureException e)
      {
         deployedSupport.setCheckedException( e);
         throw e;
      }
      catch( java.rmi.RemoteException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( javax.ejb.EJBException e)
      {
         deployedSupport.setUncheckedException( e);
      }
      catch( java.lang.Throwable e)
      {
         deployedSupport.setUncheckedException( e);
         // Unchecked failures from claim are wrapped the same way as elsewhere, with the original
         // as the cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
      }
      finally
      {
         try {
            // Number 21 matches preInvoke here and is the highest number used in this file.
            container.postInvoke(this, 21, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
            }
      }
      // Reached with the bean's result after a normal call, once postInvoke has run and the
      // support object has been handed back.
      return _result_;
   } // End of generated method.
              
}

package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import javax.ejb.EJBException;

// Generated EJB wrapper. Each remote task-creation method forwards the call to the bean through
// the container and maps the declared exceptions onto the container's checked and unchecked paths.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements com.ibm.task.api.HumanTaskManager
{
    /**
     * Remote entry that creates and starts a task from a TaskModel. Id 63 names this overload to
     * the container, and preInvoke and postInvoke below must pass the same id.
     */
    public com.ibm.task.api.TKIID createAndStartTask(com.ibm.task.api.TaskModel taskModel, java.lang.String owner, java.lang.String contextId, com.ibm.task.api.ClientObjectWrapper correlationData, com.ibm.task.api.ReplyHandlerWrapper replyHandler) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, java.rmi.RemoteException, EJBException
    {
        // The support object s comes from the container for this call only. The inner finally
        // hands it back on every path out, including when postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Arguments are copied into an array only when the container says JACC needs them.
               // Otherwise preInvoke receives null. The slots follow the parameter order of the
               // bean method.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[5];
                    args[0] = taskModel;
                    args[1] = owner;
                    args[2] = contextId;
                    args[3] = correlationData;
                    args[4] = replyHandler;
               }
               // preInvoke runs inside the try and supplies the bean instance. If it throws, the
               // catches below still classify the exception and postInvoke still runs.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 63, s, args);
               returnValue = ((HumanTaskManagerBean)egbean).createAndStartTask(taskModel, owner, contextId, correlationData, replyHandler);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked on s and rethrown unchanged,
               // so the remote caller sees the bean's own exception type.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TaskDeploymentException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TELValidationException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // The nested try lets putEJSDeployedSupport run even when postInvoke itself throws.
               try
               {
                    container.postInvoke(this, 63, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Overload that names the task by interface and operation name instead of a TaskModel, with
     * container id 64. Unlike the TaskModel form, it declares InvalidApplicationStateException,
     * the SCA service exceptions, WrongKindException and WrongStateException. It does not declare
     * IdWrongTypeException, TaskDeploymentException or TELValidationException.
     */
    public com.ibm.task.api.TKIID createAndStartTask(java.lang.String interfaceName, java.lang.String operationName, com.ibm.task.api.ClientObjectWrapper correlationData, com.ibm.task.api.ReplyHandlerWrapper replyHandler) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Same rule as the other methods: the array is built only for JACC, with four slots
               // in parameter order.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = interfaceName;
                    args[1] = operationName;
                    args[2] = correlationData;
                    args[3] = replyHandler;
               }
               // Id 64 here must match the id given to postInvoke in this method's finally block.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 64, s, args);
               returnValue = ((HumanTaskManagerBean)egbean).createAndStartTask(interfaceName, operationName, correlationData, replyHandler);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Declared checked exceptions are rethrown as they are, after being marked as
               // checked on s.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidApplicationStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // postInvoke runs on success and on every exception path, and the support object is
               // returned even if postInvoke fails.
               try
               {
                    container.postInvoke(this, 64, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Creates and starts a task as a sub-task of the parent given as a TKIID, with container id
     * 65. Unlike the top-level forms, it takes no reply handler and forwards none. It adds
     * SubTasksNotSupportedException and IdWrongFormatException to the declared exceptions.
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel taskModel, java.lang.String owner, com.ibm.task.api.TKIID parentId, com.ibm.task.api.ClientObjectWrapper correlationData) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Four slots in parameter order, filled only when JACC needs the arguments.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = taskModel;
                    args[1] = owner;
                    args[2] = parentId;
                    args[3] = correlationData;
               }
               // Id 65 is shared with the postInvoke call below.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 65, s, args);
               returnValue = ((HumanTaskManagerBean)egbean).createAndStartTaskAsSubTask(taskModel, owner, parentId, correlationData);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongFormatException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SubTasksNotSupportedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TaskDeploymentException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TELValidationException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // The nested finally returns s to the container even if postInvoke throws.
               try
               {
                    container.postInvoke(this, 65, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Same as the TKIID sub-task form, but the parent id is a String, with container id 66. It
     * also declares IdWrongTypeException. Java picks between the two overloads by the static type
     * of parentId, so a bare null literal in that position does not compile without a cast.
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel taskModel, java.lang.String owner, java.lang.String parentId, com.ibm.task.api.ClientObjectWrapper correlationData) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // The String parent id goes into slot 2, the same slot as in the TKIID overload.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = taskModel;
                    args[1] = owner;
                    args[2] = parentId;
                    args[3] = correlationData;
               }
               // Id 66 is shared with the postInvoke call below.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 66, s, args);
               returnValue = ((HumanTaskManagerBean)egbean).createAndStartTaskAsSubTask(taskModel, owner, parentId, correlationData);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongFormatException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SubTasksNotSupportedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TaskDeploymentException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TELValidationException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // s is given back to the container even when postInvoke throws.
               try
               {
                    container.postInvoke(this, 66, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Sub-task form that names the task by interface and operation, with the parent as a TKIID and
     * container id 67. Its declared exceptions add InvalidApplicationStateException and drop
     * TaskDeploymentException and TELValidationException, compared with the TaskModel sub-task
     * forms.
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(java.lang.String interfaceName, java.lang.String operationName, com.ibm.task.api.TKIID parentId, com.ibm.task.api.ClientObjectWrapper correlationData) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Four slots in parameter order, filled only when JACC needs the arguments.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = interfaceName;
                    args[1] = operationName;
                    args[2] = parentId;
                    args[3] = correlationData;
               }
               // Id 67 is shared with the postInvoke call below.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 67, s, args);
               returnValue = ((HumanTaskManagerBean)egbean).createAndStartTaskAsSubTask(interfaceName, operationName, parentId, correlationData);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongFormatException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidApplicationStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SubTasksNotSupportedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // The nested finally returns s even if postInvoke throws.
               try
               {
                    container.postInvoke(this, 67, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Sub-task form with interface and operation names and a String parent id, container id 68. It
     * declares IdWrongTypeException in addition to the exceptions of the TKIID form. A null
     * literal for parentId matches both this method and the TKIID overload, so a caller must cast
     * it to pick one.
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(java.lang.String interfaceName, java.lang.String operationName, java.lang.String parentId, com.ibm.task.api.ClientObjectWrapper correlationData) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Four slots in parameter order, filled only when JACC needs the arguments.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = interfaceName;
                    args[1] = operationName;
                    args[2] = parentId;
                    args[3] = correlationData;
               }
               // Id 68 is shared with the postInvoke call below.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 68, s, args);
               returnValue = ((HumanTaskManagerBean)egbean).createAndStartTaskAsSubTask(interfaceName, operationName, parentId, correlationData);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongFormatException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidApplicationStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SubTasksNotSupportedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // s goes back to the container even if postInvoke throws.
               try
               {
                    container.postInvoke(this, 68, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    }

}

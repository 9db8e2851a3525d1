package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

// Remote wrappers that forward each call to the bean between the container's
// pre- and post-invocation hooks.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager 
{

    /**
     * Forwards completeWithFollowOnTask to the bean. Each wrapper in this class has the same
     * shape: borrow a support object, run preInvoke, call the bean, record any exception on the
     * support object, then run postInvoke and return the support object. A change to that sequence
     * in one method should be made in all of them.
     */
    public void completeWithFollowOnTask (String taskId, String followOnTaskId, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.SCAServiceAccessFailureException,
                    com.ibm.task.api.SCAServiceResultErrorException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        // This is taken outside the try, so the finally below always has a support object to
        // return. It is borrowed from the container and must go back through putEJSDeployedSupport
        // on every path.
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        // This stays null unless the container asks for the arguments. In that case preInvoke
        // receives null rather than an empty array.
        Object[] args = null;

        try
        {
            // The argument array is built only when this returns true, so a call that does not
            // need the arguments allocates nothing. The check runs inside the try, so a failure
            // here is handled by the catch blocks below and postInvoke still runs.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array length equals the parameter count, and the slots follow parameter
                // order. Adding, removing or reordering a parameter means changing this block too,
                // or the container sees mismatched values.
                args = new Object[3];
                args[0] = taskId;
                args[1] = followOnTaskId;
                args[2] = input;
            }

            // preInvoke returns Object, hence the cast. The value 147 must match the one passed to
            // postInvoke below. Each wrapper method has its own value, from 147 to 152 in this
            // class, so a copied method must get a new one.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 147, support, args);
            // The bean method returns nothing, so on success control falls straight through to the
            // finally block.
            _EJB.completeWithFollowOnTask (taskId, followOnTaskId, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            // Each declared exception is marked as checked on the support object and then rethrown
            // unchanged, so the caller gets the bean's own exception type. The catch list mirrors
            // the throws clause. A new declared exception on the bean method needs a matching
            // block here, or it falls into the Throwable branch and reaches the caller wrapped in
            // a RemoteException.
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException and EJBException are recorded as unchecked, unlike the application
            // exceptions above, even though RemoteException is a checked type in Java.
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // This branch must stay last. Placed above the specific catches, it would make them
            // unreachable and the class would not compile. Anything not caught above, including
            // runtime exceptions and errors from preInvoke or the bean, is recorded as unchecked.
            // It reaches the caller as a RemoteException that keeps the original as its cause.
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on success and on every exception path, even when preInvoke itself
            // threw. It is always paired with the preInvoke above.
            try
            {
                container.postInvoke(this, 147, support);
            }
            finally
            {
                // The inner finally makes sure the support object is returned even if postInvoke
                // throws. Without it, one failing postInvoke would keep the support object from
                // ever going back to the container.
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * This overload identifies the task by a TKIID and the follow-on task by a TaskModel plus an
     * application name. Unlike the String-id overloads, it does not declare IdWrongTypeException.
     * Like the other TaskModel overload, it declares TaskDeploymentException and
     * TELValidationException rather than the SCA service exceptions.
     */
    public void completeWithNewFollowOnTask (com.ibm.task.api.TKIID taskId, com.ibm.task.api.TaskModel taskModel, String applicationName, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    TaskDeploymentException,
                    TELValidationException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are four slots, in parameter order: id, model, application name, input.
                args = new Object[4];
                args[0] = taskId;
                args[1] = taskModel;
                args[2] = applicationName;
                args[3] = input;
            }

            // The value 148 belongs to this overload only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 148, support, args);
            _EJB.completeWithNewFollowOnTask (taskId, taskModel, applicationName, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            // TaskDeploymentException and TELValidationException come from the plugins package but
            // are handled exactly like the task API exceptions.
            support.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 148, the same value as preInvoke above.
                container.postInvoke(this, 148, support);
            }
            finally
            {
                // The support object is returned here whether or not postInvoke succeeded.
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * This overload identifies the task by a TKIID and the follow-on task by a template name and
     * namespace. It declares InvalidApplicationStateException and the two SCA service exceptions
     * instead of the deployment and validation exceptions of the TaskModel variants. It does not
     * declare IdWrongTypeException.
     */
    public void completeWithNewFollowOnTask (com.ibm.task.api.TKIID taskId, String templateName, String templateNamespace, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.InvalidApplicationStateException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.SCAServiceAccessFailureException,
                    com.ibm.task.api.SCAServiceResultErrorException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are four slots, in parameter order: id, template name, template namespace,
                // input.
                args = new Object[4];
                args[0] = taskId;
                args[1] = templateName;
                args[2] = templateNamespace;
                args[3] = input;
            }

            // The value 149 belongs to this overload only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 149, support, args);
            _EJB.completeWithNewFollowOnTask (taskId, templateName, templateNamespace, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 149, the same value as preInvoke above.
                container.postInvoke(this, 149, support);
            }
            finally
            {
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * This overload is the String-id counterpart of the TKIID and TaskModel variant. Because the
     * id arrives as a string, it also declares IdWrongTypeException alongside
     * IdWrongFormatException.
     */
    public void completeWithNewFollowOnTask (String taskId, com.ibm.task.api.TaskModel taskModel, String applicationName, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    TaskDeploymentException,
                    TELValidationException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The slot order matches the TKIID variant, with the string id in slot 0.
                args = new Object[4];
                args[0] = taskId;
                args[1] = taskModel;
                args[2] = applicationName;
                args[3] = input;
            }

            // The value 150 belongs to this overload only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 150, support, args);
            _EJB.completeWithNewFollowOnTask (taskId, taskModel, applicationName, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 150, the same value as preInvoke above.
                container.postInvoke(this, 150, support);
            }
            finally
            {
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * This overload is the String-id counterpart of the template variant. It has the widest throws
     * clause in the class: both id exceptions, InvalidApplicationStateException,
     * ParameterNullException and the SCA service exceptions.
     */
    public void completeWithNewFollowOnTask (String taskId, String templateName, String templateNamespace, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.InvalidApplicationStateException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.SCAServiceAccessFailureException,
                    com.ibm.task.api.SCAServiceResultErrorException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are four slots, in parameter order: id, template name, template namespace,
                // input.
                args = new Object[4];
                args[0] = taskId;
                args[1] = templateName;
                args[2] = templateNamespace;
                args[3] = input;
            }

            // The value 151 belongs to this overload only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 151, support, args);
            _EJB.completeWithNewFollowOnTask (taskId, templateName, templateNamespace, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 151, the same value as preInvoke above.
                container.postInvoke(this, 151, support);
            }
            finally
            {
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Forwards createStoredQuery to the bean. threshold is a boxed Integer, and both it and
     * timeZone are passed on as given, null included. No check is made here, so any null handling
     * is the bean's.
     */
    public void createStoredQuery (String name, String selectClause, String whereClause, String orderByClause, Integer threshold, java.util.TimeZone timeZone) throws
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.StoredQueryNameNotUniqueException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are six slots in parameter order. threshold goes in as the Integer object,
                // not an unboxed int, so a null threshold cannot fail here.
                args = new Object[6];
                args[0] = name;
                args[1] = selectClause;
                args[2] = whereClause;
                args[3] = orderByClause;
                args[4] = threshold;
                args[5] = timeZone;
            }

            // The value 152 belongs to this method only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 152, support, args);
            _EJB.createStoredQuery (name, selectClause, whereClause, orderByClause, threshold, timeZone);
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.StoredQueryNameNotUniqueException ex)
        {
            // StoredQueryNameNotUniqueException is specific to this method. It is rethrown like
            // the others so the caller can tell a duplicate name apart from other failures.
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 152, the same value as preInvoke above.
                container.postInvoke(this, 152, support);
            }
            finally
            {
                // The support object is returned here on every path, including when postInvoke
                // throws.
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

}

package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import javax.ejb.EJBException;

/**
 * Local-interface wrapper that hands each LocalHumanTaskManager call to a HumanTaskManagerBean
 * supplied by the container. Every method runs the same steps in the same order: take an
 * EJSDeployedSupport, call preInvoke with a method number, call the bean, record any exception on
 * the support, call postInvoke with the same number, and give the support back. A new method
 * should keep that order and use a number not taken by the others (63 to 68 here).
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager {


    /* ------------------------------------------------------------ */
    /* Local interface methods */
    /* ------------------------------------------------------------ */

  

    @Override
	public TKIID createAndStartTask(TaskModel taskModel, String localizedDisplayName, String interactionContext, ClientObjectWrapper clientObjectWrapper, ReplyHandlerWrapper replyHandlerWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongMessageTypeException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException {
        // This support object belongs to this call alone. It stays a local and is given back in
        // the innermost finally, so it is never held past the call.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the arguments. In that case preInvoke receives null
        // instead of an array.
        Object[] arrayOfObject = null;
        // Set only when the bean call returns. Any exception leaves it null.
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array holds one slot per parameter, in declaration order (five here). If the
                // signature changes, this array must change with it.
                arrayOfObject = new Object[5];
                arrayOfObject[0] = taskModel;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = interactionContext;
                arrayOfObject[3] = clientObjectWrapper;
                arrayOfObject[4] = replyHandlerWrapper;
            }
            // 63 names this method to the container and must match the number given to postInvoke
            // below. A ClassCastException from this cast is not declared, so it would reach the
            // Throwable branch.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 63, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTask(taskModel, localizedDisplayName, interactionContext, clientObjectWrapper, replyHandlerWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            // A declared checked exception is recorded as checked, then rethrown as the same
            // object. The caller sees the bean's own exception type, and the finally block still
            // runs before it leaves.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TELValidationException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        // Undeclared and unchecked failures are only recorded here, not rethrown by the shown
        // code. The method returns the still-null localTKIID only if setUncheckedLocalException
        // returns normally.
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        // Throwable must stay the last catch. Java rejects a catch for a type that an earlier,
        // broader catch already covers.
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Runs after success and after every exception path. The number must equal the one
                // given to preInvoke.
                container.postInvoke(this, 63, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the call
                // itself.
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Kept in an inner finally so the support goes back even if postInvoke throws
                // something other than RemoteException. Nothing may use the support after this
                // line.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Same steps as the TaskModel overload, but the task comes from a template name and the caller
     * passes its data directly. This overload has a different throws clause, so its catch list
     * differs too.
     */
    @Override
	public TKIID createAndStartTask(String taskTemplateName, String localizedDisplayName, ClientObjectWrapper taskData, ReplyHandlerWrapper replyHandlerWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, in the order of this overload's parameters.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskTemplateName;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = taskData;
                arrayOfObject[3] = replyHandlerWrapper;
            }

            // 64 is unique to this overload and must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 64, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTask(taskTemplateName, localizedDisplayName, taskData, replyHandlerWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            // The typed catches must match the throws clause one for one. A declared exception
            // left out here would reach the Throwable branch and be recorded as unchecked instead
            // of rethrown.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke. A mismatch would pair this call with another method's
                // setup.
                container.postInvoke(this, 64, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Creates and starts a task as a subtask of the given parent TKIID. The TaskModel and the
     * parent travel to the bean unchanged. This overload differs from the next one only in the
     * third parameter's type (TKIID instead of String). Java picks between them at compile time,
     * so a call with a null literal as the third argument needs a cast.
     */
    @Override
	public TKIID createAndStartTaskAsSubTask(TaskModel taskModel, String localizedDisplayName, TKIID parent, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots. The parent id takes slot 2, in parameter order.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskModel;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = parent;
                arrayOfObject[3] = clientObjectWrapper;
            }
            // 65 must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 65, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTaskAsSubTask(taskModel, localizedDisplayName, parent, clientObjectWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TELValidationException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke.
                container.postInvoke(this, 65, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Subtask variant that takes an interaction context string in place of a parent TKIID.
     * IdWrongTypeException is declared here but not in the TKIID overload, so only this catch list
     * handles it.
     */
    @Override
	public TKIID createAndStartTaskAsSubTask(TaskModel taskModel, String localizedDisplayName, String interactionContext, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots. The interaction context takes slot 2.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskModel;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = interactionContext;
                arrayOfObject[3] = clientObjectWrapper;
            }
            // 66 must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 66, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTaskAsSubTask(taskModel, localizedDisplayName, interactionContext, clientObjectWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TELValidationException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke.
                container.postInvoke(this, 66, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Subtask variant that names a template instead of passing a TaskModel, with the parent given
     * as a TKIID. It declares InvalidApplicationStateException but not the TaskDeployment or TEL
     * validation exceptions. The catch list follows that throws clause.
     */
    @Override
	public TKIID createAndStartTaskAsSubTask(String taskTemplateName, String localizedDisplayName, TKIID parent, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, in parameter order, with the parent id in slot 2.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskTemplateName;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = parent;
                arrayOfObject[3] = clientObjectWrapper;
            }
            // 67 must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 67, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTaskAsSubTask(taskTemplateName, localizedDisplayName, parent, clientObjectWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke.
                container.postInvoke(this, 67, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Template-name subtask variant that takes an interaction context string. Its throws clause is
     * the widest of the template overloads, with both IdWrongFormat and IdWrongType, so its catch
     * list is the longest of them.
     */
    @Override
	public TKIID createAndStartTaskAsSubTask(String taskTemplateName, String localizedDisplayName, String interactionContext, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots. The interaction context takes slot 2.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskTemplateName;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = interactionContext;
                arrayOfObject[3] = clientObjectWrapper;
            }
            // 68 must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 68, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTaskAsSubTask(taskTemplateName, localizedDisplayName, interactionContext, clientObjectWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke.
                container.postInvoke(this, 68, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

}

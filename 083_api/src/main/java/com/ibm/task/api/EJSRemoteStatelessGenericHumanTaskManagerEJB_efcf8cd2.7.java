package com.ibm.task.api;

import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

/**
 * Remote wrapper for HumanTaskManager whose methods all follow one pattern: take a support object
 * from the container, call preInvoke, call the matching HumanTaskManagerBean method, record any
 * exception on the support object, and finally call postInvoke and hand the support object back.
 * Each overload keeps the same steps in the same order and differs only in its method id, its
 * argument list and its checked exceptions.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends com.ibm.ejs.container.EJSWrapper
    implements com.ibm.task.api.HumanTaskManager {

    /**
    * Creates and starts a task with the given model by delegating to the bean
    * through the container.
    *
    * @param model The TaskModel object.
    * @param name Name of the task.
    * @param description Description of the task.
    * @param clientObject ClientObject for the task.
    * @param replyHandler ReplyHandler for handling reply from the task.
    * @return TKIID for the created task, or null if the bean call failed with an unchecked exception.
    */
    public com.ibm.task.api.TKIID createAndStartTask(
        com.ibm.task.api.TaskModel model,
        java.lang.String name,
        java.lang.String description,
        com.ibm.task.api.ClientObjectWrapper clientObject,
        com.ibm.task.api.ReplyHandlerWrapper replyHandler)
        throws AdministratorCannotBeResolvedException, 
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongMessageTypeException,
        UnexpectedFailureException,
        TaskDeploymentException,
        TELValidationException,
        java.rmi.RemoteException, javax.ejb.EJBException {

        // Get bean-specific Container API state.
        com.ibm.ejs.container.EJSDeployedSupport ivSupport =
            container.getEJSDeployedSupport(this);
        // This stays null unless the container reports that JACC needs the EJB arguments, so
        // preInvoke may receive either null or an array.
        Object[] ivAdditionalArgs = null;

        // The same id is passed to both preInvoke and postInvoke, so the two calls must always
        // agree. Each overload in this class uses its own id, 63 through 67, and copying a method
        // without changing the id would pair it with another method's id.
        final int methodId = 63;

        // Initialize the return value; it stays null if the bean call fails.
        com.ibm.task.api.TKIID result = null;
        try {

            // The array holds the arguments in the same order as the parameter list, five entries
            // here. A parameter added or reordered must be mirrored here as well.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArgs = new Object[5];
                {
                    ivAdditionalArgs[0] = model;
                    ivAdditionalArgs[1] = name;
                    ivAdditionalArgs[2] = description;
                    ivAdditionalArgs[3] = clientObject;
                    ivAdditionalArgs[4] = replyHandler;
                }

            }

            // preInvoke sits inside the try, so a failure there also goes through the catch chain
            // and the finally block. In that case the bean is never called and postInvoke still
            // runs.
            com.ibm.task.framework.HumanTaskManagerBean beanRef =
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(
                    this,
                    methodId,
                    ivSupport,
                    ivAdditionalArgs);

            // Invoke the business method.
            result = beanRef.createAndStartTask(
                    model,
                    name,
                    description,
                    clientObject,
                    replyHandler);
        } catch (AdministratorCannotBeResolvedException ex) {
            // Every declared checked exception is recorded with setCheckedException before it is
            // rethrown unchanged, so postInvoke in the finally block can see which exception ended
            // the call. A new checked exception on the bean method needs its own catch here, or it
            // falls through to the Throwable catch and reaches the caller as a RemoteException.
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (CannotCreateWorkItemException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }

        catch (java.rmi.RemoteException ex) {
            // This catch records the exception and does not rethrow it. Unless postInvoke throws,
            // control falls through to the return with result still null. Because RemoteException
            // and EJBException have their own catches ahead of the Throwable catch, they are never
            // wrapped.
            ivSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            // EJBException is a RuntimeException, so this catch must stay above the Throwable
            // catch. If it were placed below, it could not compile, and if it were removed,
            // EJBException would be wrapped instead.
            ivSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ivSupport.setUncheckedException(ex);
            // Any other Throwable, including runtime exceptions and errors, is recorded as
            // unchecked and then wrapped in a RemoteException with the original as its cause.
            // Callers of this remote method therefore see only the declared checked exceptions or
            // a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        finally {
            // Complete method processing and handle any resulting errors.
            try {
                // This runs on every exit path: a normal return, a rethrown checked exception, a
                // swallowed unchecked exception, and the wrapped Throwable. It relies on the
                // exception, if any, already being recorded on ivSupport by the catch blocks.
                container.postInvoke(this, methodId, ivSupport);
            } finally {
                // Always put back the support object.
                container.putEJSDeployedSupport(ivSupport);
            }
        }

        // Return the business method result.

        return result;

    } // createAndStartTask


    /**
    * Creates and starts a task by delegating to the bean through the container.
    *
    * @param name Name of the task.
    * @param description Description of the task.
    * @param clientObject ClientObject for the task.
    * @param replyHandler ReplyHandler for handling reply from the task.
    * @return TKIID for the created task, or null if the bean call failed with an unchecked exception.
    */
    public com.ibm.task.api.TKIID createAndStartTask(
        java.lang.String name,
        java.lang.String description,
        com.ibm.task.api.ClientObjectWrapper clientObject,
        com.ibm.task.api.ReplyHandlerWrapper replyHandler)
        throws AdministratorCannotBeResolvedException, 
        ApplicationVetoException,
        CannotCreateWorkItemException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException {

        // Get bean-specific Container API state.
        com.ibm.ejs.container.EJSDeployedSupport ivSupport =
            container.getEJSDeployedSupport(this);
        // This is null unless JACC needs the arguments.
        Object[] ivAdditionalArgs = null;

        // Id for the four-argument createAndStartTask without a model. It is distinct from 63 and
        // must match between preInvoke and postInvoke.
        final int methodId = 64;

        // Initialize the return value; it stays null if the bean call fails.
        com.ibm.task.api.TKIID result = null;
        try {

            // Four entries in parameter order: name, description, clientObject, replyHandler.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArgs = new Object[4];
                {
                    ivAdditionalArgs[0] = name;
                    ivAdditionalArgs[1] = description;
                    ivAdditionalArgs[2] = clientObject;
                    ivAdditionalArgs[3] = replyHandler;
                }

            }

            // A failure in preInvoke here is still handled by the catch chain and the finally
            // block.
            com.ibm.task.framework.HumanTaskManagerBean beanRef =
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(
                    this,
                    methodId,
                    ivSupport,
                    ivAdditionalArgs);

            // Invoke the business method.
            result = beanRef.createAndStartTask(
                    name,
                    description,
                    clientObject,
                    replyHandler);
        } catch (AdministratorCannotBeResolvedException ex) {
            // Checked exceptions are recorded and then rethrown as they are. This overload
            // declares InvalidApplicationStateException, SCA and state exceptions in place of the
            // model-related ones.
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (CannotCreateWorkItemException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }

        catch (java.rmi.RemoteException ex) {
            // This exception is recorded but not rethrown, so unless postInvoke throws, the caller
            // receives null.
            ivSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            ivSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ivSupport.setUncheckedException(ex);
            // An undeclared Throwable reaches the caller as a RemoteException whose cause is the
            // original.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        finally {
            // Complete method processing and handle any resulting errors.
            try {
                // This runs on every path, after the catch blocks have recorded any exception.
                container.postInvoke(this, methodId, ivSupport);
            } finally {
                // Always put back the support object.
                container.putEJSDeployedSupport(ivSupport);
            }
        }

        // Return the business method result.

        return result;

    } // createAndStartTask


    /**
    * Creates and starts a subtask of the given parent task with the given model
    * by delegating to the bean through the container.
    *
    * @param model The TaskModel object.
    * @param name Name of the task.
    * @param parentTkiid TKIID of the parent of the task being created.
    * @param clientObject ClientObject for the task.
    * @return TKIID for the created task, or null if the bean call failed with an unchecked exception.
    */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(
        com.ibm.task.api.TaskModel model,
        java.lang.String name,
        com.ibm.task.api.TKIID parentTkiid,
        com.ibm.task.api.ClientObjectWrapper clientObject)
        throws AdministratorCannotBeResolvedException, 
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SubTasksNotSupportedException,
        TaskDeploymentException,
        TELValidationException,
        WrongMessageTypeException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException {

        // Get bean-specific Container API state.
        com.ibm.ejs.container.EJSDeployedSupport ivSupport =
            container.getEJSDeployedSupport(this);
        // This stays null unless the container needs the arguments for JACC.
        Object[] ivAdditionalArgs = null;

        // Id for createAndStartTaskAsSubTask taking a model and a parentTkiid. It must be used for
        // both preInvoke and postInvoke.
        final int methodId = 65;

        // Initialize the return value; it stays null if the bean call fails.
        com.ibm.task.api.TKIID result = null;
        try {

            // Four entries in parameter order: model, name, parentTkiid, clientObject.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArgs = new Object[4];
                {
                    ivAdditionalArgs[0] = model;
                    ivAdditionalArgs[1] = name;
                    ivAdditionalArgs[2] = parentTkiid;
                    ivAdditionalArgs[3] = clientObject;
                }

            }

            // preInvoke is inside the try so that its failures still reach postInvoke through the
            // finally block.
            com.ibm.task.framework.HumanTaskManagerBean beanRef =
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(
                    this,
                    methodId,
                    ivSupport,
                    ivAdditionalArgs);

            // Invoke the business method.
            result = beanRef.createAndStartTaskAsSubTask(
                    model,
                    name,
                    parentTkiid,
                    clientObject);
        } catch (AdministratorCannotBeResolvedException ex) {
            // Each of the eighteen declared checked exceptions is recorded before it is rethrown.
            // A new one needs a catch placed above the Throwable catch.
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (CannotCreateWorkItemException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SubTasksNotSupportedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }

        catch (java.rmi.RemoteException ex) {
            // This is recorded only. With no rethrow, the method returns a null TKIID unless
            // postInvoke throws.
            ivSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            ivSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ivSupport.setUncheckedException(ex);
            // This wraps anything undeclared so the remote caller gets a RemoteException carrying
            // the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        finally {
            // Complete method processing and handle any resulting errors.
            try {
                // The support object is returned in the inner finally, even when postInvoke itself
                // throws.
                container.postInvoke(this, methodId, ivSupport);
            } finally {
                // Always put back the support object.
                container.putEJSDeployedSupport(ivSupport);
            }
        }

        // Return the business method result.

        return result;

    } // createAndStartTaskAsSubTask


    /**
    * Creates and starts a subtask with the given model by delegating to the bean
    * through the container.
    *
    * @param model The TaskModel object.
    * @param name Name of the task.
    * @param description Description of the task.
    * @param clientObject ClientObject for the task.
    * @return TKIID for the created task, or null if the bean call failed with an unchecked exception.
    */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(
        com.ibm.task.api.TaskModel model,
        java.lang.String name,
        java.lang.String description,
        com.ibm.task.api.ClientObjectWrapper clientObject)
        throws AdministratorCannotBeResolvedException, 
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SubTasksNotSupportedException,
        TaskDeploymentException,
        TELValidationException,
        WrongMessageTypeException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException {

        // Get bean-specific Container API state.
        com.ibm.ejs.container.EJSDeployedSupport ivSupport =
            container.getEJSDeployedSupport(this);
        // This is null unless JACC needs the arguments.
        Object[] ivAdditionalArgs = null;

        // Id for createAndStartTaskAsSubTask taking a model and a description. It shares a name
        // and arity with id 65, so only the id tells the two apart for the container.
        final int methodId = 66;

        // Initialize the return value; it stays null if the bean call fails.
        com.ibm.task.api.TKIID result = null;
        try {

            // Four entries in parameter order: model, name, description, clientObject.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArgs = new Object[4];
                {
                    ivAdditionalArgs[0] = model;
                    ivAdditionalArgs[1] = name;
                    ivAdditionalArgs[2] = description;
                    ivAdditionalArgs[3] = clientObject;
                }

            }

            // A failure here still passes through the catches and the finally block.
            com.ibm.task.framework.HumanTaskManagerBean beanRef =
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(
                    this,
                    methodId,
                    ivSupport,
                    ivAdditionalArgs);

            // Invoke the business method.
            result = beanRef.createAndStartTaskAsSubTask(
                    model,
                    name,
                    description,
                    clientObject);
        } catch (AdministratorCannotBeResolvedException ex) {
            // Checked exceptions are recorded and rethrown unchanged. This overload adds
            // IdWrongTypeException to the set declared by the parentTkiid variant.
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (CannotCreateWorkItemException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SubTasksNotSupportedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }

        catch (java.rmi.RemoteException ex) {
            // This is recorded without a rethrow, which leaves result null.
            ivSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            ivSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ivSupport.setUncheckedException(ex);
            // This wraps any other Throwable in a RemoteException that keeps the original as its
            // cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        finally {
            // Complete method processing and handle any resulting errors.
            try {
                // This runs on every exit path, and putEJSDeployedSupport follows it even if it
                // fails.
                container.postInvoke(this, methodId, ivSupport);
            } finally {
                // Always put back the support object.
                container.putEJSDeployedSupport(ivSupport);
            }
        }

        // Return the business method result.

        return result;

    } // createAndStartTaskAsSubTask


    /**
    * Creates and starts a subtask of the given parent task by delegating to the
    * bean through the container.
    *
    * @param name Name of the task.
    * @param description Description of the task.
    * @param parentTkiid TKIID of the parent of the task being created.
    * @param clientObject ClientObject for the task.
    * @return TKIID for the created task, or null if the bean call failed with an unchecked exception.
    */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(
        java.lang.String name,
        java.lang.String description,
        com.ibm.task.api.TKIID parentTkiid,
        com.ibm.task.api.ClientObjectWrapper clientObject)
        throws AdministratorCannotBeResolvedException, 
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SubTasksNotSupportedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException {

        // Get bean-specific Container API state.
        com.ibm.ejs.container.EJSDeployedSupport ivSupport =
            container.getEJSDeployedSupport(this);
        // This stays null unless the container needs the arguments for JACC.
        Object[] ivAdditionalArgs = null;

        // Id for createAndStartTaskAsSubTask without a model and with a parentTkiid. It must match
        // in both the preInvoke and postInvoke calls.
        final int methodId = 67;

        // Initialize the return value; it stays null if the bean call fails.
        com.ibm.task.api.TKIID result = null;
        try {

            // Four entries in parameter order: name, description, parentTkiid, clientObject.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArgs = new Object[4];
                {
                    ivAdditionalArgs[0] = name;
                    ivAdditionalArgs[1] = description;
                    ivAdditionalArgs[2] = parentTkiid;
                    ivAdditionalArgs[3] = clientObject;
                }

            }

            // preInvoke is kept inside the try so that its failures are recorded and the support
            // object is still put back.
            com.ibm.task.framework.HumanTaskManagerBean beanRef =
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(
                    this,
                    methodId,
                    ivSupport,
                    ivAdditionalArgs);

            // Invoke the business method.
            result = beanRef.createAndStartTaskAsSubTask(
                    name,
                    description,
                    parentTkiid,
                    clientObject);
        } catch (AdministratorCannotBeResolvedException ex) {
            // Checked exceptions are recorded before they are rethrown. This overload declares
            // InvalidApplicationStateException in place of the model-related exceptions.
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (CannotCreateWorkItemException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (SubTasksNotSupportedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        }

        catch (java.rmi.RemoteException ex) {
            // This is recorded only, so the method returns null unless postInvoke throws.
            ivSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            ivSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ivSupport.setUncheckedException(ex);
            // Any undeclared Throwable reaches the caller as a RemoteException with the original
            // as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        finally {
            // Complete method processing and handle any resulting errors.
            try {
                // This runs last on every path, and the nested finally returns the support object
                // even if it throws.
                container.postInvoke(this, methodId, ivSupport);
            } finally {
                // Always put back the support object.
                container.putEJSDeployedSupport(ivSupport);
            }
        }

        // Return the business method result.

        return result;

    } // createAndStartTaskAsSubTask


}

/*
 * Exposes the task manager's local business interface by forwarding each call to a bean instance
 * that the EJB container hands out, wrapped in the container's pre- and post-invocation steps.
 * Every method takes the same path: borrow an EJSDeployedSupport from the container, pack the
 * arguments only when JACC needs them, call preInvoke with a per-method index to obtain the bean,
 * and invoke the bean method of the same name and signature. Declared checked exceptions are
 * recorded on the support object and rethrown unchanged. EJBException, RemoteException and any
 * other Throwable are recorded as unchecked local exceptions instead. Nested finally blocks then
 * call postInvoke with the same index and give the support object back to the container, so that
 * object is released even when postInvoke fails.
 */
package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local Wrapper Class for Enterprise Bean: HumanTaskManagerBean
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
                extends EJSLocalWrapper
                implements LocalHumanTaskManager
{
    /**
     * Forwards the five-argument createAndStartTask to the bean under method index 63. This
     * overload takes a TaskModel, two strings and the client object and reply handler wrappers.
     * The result is whatever TKIID the bean returns. It stays null when the bean call ends in one
     * of the unchecked exceptions caught below, because those branches do not rethrow.
     */
    @Override
    public TKIID createAndStartTask(com.ibm.task.api.TaskModel p0, java.lang.String p1,
                                    java.lang.String p2, com.ibm.task.api.ClientObjectWrapper p3,
                                    com.ibm.task.api.ReplyHandlerWrapper p4) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, EJBException {

        // Borrowed for this call only. It carries the invocation state from preInvoke through the
        // exception setters to postInvoke, and the innermost finally hands it back through
        // putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless JACC needs the arguments. In that case no array is allocated and
        // preInvoke receives null.
        Object[] args = null;
        // Starts as null so that the final return is valid on paths where the bean call threw an
        // unchecked exception that was recorded and not rethrown.
        TKIID result = null;

        try
        {
            // Checked on every call. Only when it answers true are the parameters handed to
            // preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slot order mirrors the parameter order. For example, the TaskModel p0 goes in
                // slot 0 and the reply handler p4 in slot 4, so the array length must equal the
                // method's five parameters.
                Object[] _jacc_args=new Object[5];
                _jacc_args[0] = p0;
                _jacc_args[1] = p1;
                _jacc_args[2] = p2;
                _jacc_args[3] = p3;
                _jacc_args[4] = p4;
                args = _jacc_args;
            }
            // preInvoke runs before the bean and returns the instance to call. The cast through
            // Object turns that into HumanTaskManagerBean, and a wrong type would raise
            // ClassCastException, which the Throwable branch records. Index 63 must match the one
            // passed to postInvoke below.
            result =  ((HumanTaskManagerBean) (Object) container.preInvoke(this, 63, s, args)).createAndStartTask( p0 ,  p1 ,  p2 ,  p3 ,  p4);
        }

        catch (com.ibm.task.api.AdministratorCannotBeResolvedException e) {
            // Each declared checked exception has its own branch, so it is recorded on s and
            // rethrown with its original type. The finally block still runs before it reaches the
            // caller. Example: a NotAuthorizedException from the bean is stored on s,
            // postInvoke(this, 63, s) runs, s is returned, and the caller receives that same
            // NotAuthorizedException.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.plugins.TaskDeploymentException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.plugins.TELValidationException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e) {
            // EJBException is unchecked, so it is recorded as a local unchecked failure rather
            // than rethrown here. This branch must stay above the Throwable branch, because Java
            // rejects a catch for a subclass that comes after its superclass.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e) {
            // A RemoteException from preInvoke or the bean is handled the same way as the other
            // system failures for this local view.
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            // Catches everything not listed above, including runtime exceptions and errors. None
            // of the three unchecked branches rethrows, so control goes on to finally and, if that
            // completes, the method returns result, still null.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            // This inner try keeps a failure in postInvoke from skipping the release of s.
            try
            {
                // Closes the invocation that preInvoke opened, using the same index and support
                // object. It runs on success and on every exception path.
                container.postInvoke(this, 63, s);
            }
            catch (java.rmi.RemoteException e)
            {
                // A RemoteException from postInvoke is recorded on s rather than escaping the
                // finally block.
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Returns s to the container on every path, even when postInvoke throws something
                // other than RemoteException. The method must not use s after this call.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no checked exception was rethrown and both finally blocks completed.
        return result;
    }

    /**
     * Four-argument createAndStartTask whose first parameter is a String instead of a TaskModel,
     * forwarded under index 64. Compared with the TaskModel overload, its throws list drops
     * IdWrongTypeException and the two plugins exceptions. It adds
     * InvalidApplicationStateException, the two SCA service exceptions, WrongKindException and
     * WrongStateException, and each of these gets a catch branch below.
     */
    @Override
    public TKIID createAndStartTask(java.lang.String p0, java.lang.String p1,
                                    com.ibm.task.api.ClientObjectWrapper p2,
                                    com.ibm.task.api.ReplyHandlerWrapper p3)
                    throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        TKIID result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots for p0 to p3. If a parameter is added, this size, the slot
                // assignments and the bean call must change together.
                Object[] _jacc_args=new Object[4];
                _jacc_args[0] = p0;
                _jacc_args[1] = p1;
                _jacc_args[2] = p2;
                _jacc_args[3] = p3;
                args = _jacc_args;
            }
            // Uses index 64 in both preInvoke and postInvoke, which keeps this overload's
            // invocation separate from the five-argument one.
            result =  ((HumanTaskManagerBean) (Object) container.preInvoke(this, 64, s, args)).createAndStartTask( p0 ,  p1 ,  p2 ,  p3);
        }

        catch (com.ibm.task.api.AdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException e) {
            // Exceptions are caught one by one instead of through a shared supertype, so each
            // stays in the declared throws list and is recorded before being rethrown.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e) {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            // Any undeclared failure is recorded rather than thrown, and the method then returns
            // null if the finally blocks complete.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Runs even when a checked exception is on its way out, so the container sees the
                // end of every call it started.
                container.postInvoke(this, 64, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Releases s after postInvoke whatever the outcome.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards createAndStartTaskAsSubTask under index 65. This variant takes a TaskModel, a
     * String, a TKIID in third position and the client object wrapper, with no reply handler. Its
     * throws list adds IdWrongFormatException and SubTasksNotSupportedException and keeps the
     * plugins deployment and validation exceptions, and every entry is mirrored by a catch branch.
     */
    @Override
    public TKIID createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel p0, java.lang.String p1,
                                             com.ibm.task.api.TKIID p2,
                                             com.ibm.task.api.ClientObjectWrapper p3)
                    throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        TKIID result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The TKIID p2 occupies slot 2. The array is built only when the JACC check above
                // answers true.
                Object[] _jacc_args=new Object[4];
                _jacc_args[0] = p0;
                _jacc_args[1] = p1;
                _jacc_args[2] = p2;
                _jacc_args[3] = p3;
                args = _jacc_args;
            }
            // The bean overload is chosen at compile time by the static types of p0 to p3, here
            // TaskModel, String, TKIID and ClientObjectWrapper.
            result =  ((HumanTaskManagerBean) (Object) container.preInvoke(this, 65, s, args)).createAndStartTaskAsSubTask( p0 ,  p1 ,  p2 ,  p3);
        }

        catch (com.ibm.task.api.AdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SubTasksNotSupportedException e) {
            // SubTasksNotSupportedException is declared only by the subtask methods. Like the
            // other checked exceptions, it is recorded and rethrown unchanged.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.plugins.TaskDeploymentException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.plugins.TELValidationException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e) {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            // A ClassCastException from the cast above, or any runtime failure in the bean, ends
            // up here and is not rethrown.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // The index must stay 65 to match preInvoke. Mixing indexes between overloads
                // would pair the post step with the wrong method.
                container.postInvoke(this, 65, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Returning s in the innermost finally also covers failures thrown by postInvoke
                // itself.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Same as the TaskModel subtask variant, except that the third parameter is a String rather
     * than a TKIID, and it is forwarded under index 66. Because of that String, its throws list
     * also includes IdWrongTypeException alongside IdWrongFormatException.
     */
    @Override
    public TKIID createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel p0, java.lang.String p1,
                                             java.lang.String p2,
                                             com.ibm.task.api.ClientObjectWrapper p3)
                    throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        TKIID result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // For example, a call with a TaskModel, two strings and a wrapper fills slots 0 to
                // 3 with exactly those four objects in order.
                Object[] _jacc_args=new Object[4];
                _jacc_args[0] = p0;
                _jacc_args[1] = p1;
                _jacc_args[2] = p2;
                _jacc_args[3] = p3;
                args = _jacc_args;
            }
            // The two String parameters in positions 1 and 2 select the bean overload that takes
            // (TaskModel, String, String, ClientObjectWrapper).
            result =  ((HumanTaskManagerBean) (Object) container.preInvoke(this, 66, s, args)).createAndStartTaskAsSubTask( p0 ,  p1 ,  p2 ,  p3);
        }

        catch (com.ibm.task.api.AdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.IdWrongFormatException e) {
            // Both id-related exceptions, IdWrongFormatException here and IdWrongTypeException
            // next, are recorded and rethrown separately.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SubTasksNotSupportedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.plugins.TaskDeploymentException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.plugins.TELValidationException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e) {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            // After this branch the method continues through finally and returns null, since the
            // bean never produced a result.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Closes invocation 66 on every path.
                container.postInvoke(this, 66, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Returns s to the container after postInvoke, including when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

        // On success this is the TKIID from the bean. After a recorded unchecked failure it is
        // null.
        return result;
    }

    /**
     * Subtask variant with a String in place of the TaskModel and a TKIID as the third argument,
     * forwarded under index 67. It declares InvalidApplicationStateException but not the plugins
     * deployment and validation exceptions that the TaskModel variants declare.
     */
    @Override
    public TKIID createAndStartTaskAsSubTask(java.lang.String p0, java.lang.String p1,
                                             com.ibm.task.api.TKIID p2,
                                             com.ibm.task.api.ClientObjectWrapper p3)
                    throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        TKIID result = null;

        try
        {
            // The arguments are exposed to preInvoke only when the container says JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jacc_args=new Object[4];
                _jacc_args[0] = p0;
                _jacc_args[1] = p1;
                _jacc_args[2] = p2;
                _jacc_args[3] = p3;
                args = _jacc_args;
            }
            // Index 67 is paired with the postInvoke call in the finally block below.
            result =  ((HumanTaskManagerBean) (Object) container.preInvoke(this, 67, s, args)).createAndStartTaskAsSubTask( p0 ,  p1 ,  p2 ,  p3);
        }

        catch (com.ibm.task.api.AdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException e) {
            // InvalidApplicationStateException appears in the String-first overloads. Like the
            // other checked exceptions, it is recorded and then rethrown.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SubTasksNotSupportedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e) {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            // Catches every failure not declared above. The method then returns null if the
            // finally blocks complete.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // postInvoke must see the same support object that preInvoke filled in, so s is
                // passed through unchanged.
                container.postInvoke(this, 67, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Gives s back to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * All-String subtask variant, forwarded under index 68. Because the third argument is a
     * String, it declares IdWrongTypeException as well as IdWrongFormatException, together with
     * InvalidApplicationStateException and the SCA, kind and state exceptions.
     */
    @Override
    public TKIID createAndStartTaskAsSubTask(java.lang.String p0, java.lang.String p1,
                                             java.lang.String p2,
                                             com.ibm.task.api.ClientObjectWrapper p3)
                    throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        TKIID result = null;

        try
        {
            // The JACC argument array is built only on demand. Otherwise preInvoke receives null
            // for args.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jacc_args=new Object[4];
                _jacc_args[0] = p0;
                _jacc_args[1] = p1;
                _jacc_args[2] = p2;
                _jacc_args[3] = p3;
                args = _jacc_args;
            }
            // The static types String, String, String and ClientObjectWrapper select the matching
            // bean overload. Index 68 ties this invocation to its postInvoke.
            result =  ((HumanTaskManagerBean) (Object) container.preInvoke(this, 68, s, args)).createAndStartTaskAsSubTask( p0 ,  p1 ,  p2 ,  p3);
        }

        catch (com.ibm.task.api.AdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.IdWrongTypeException e) {
            // IdWrongTypeException is recorded and rethrown like the other declared exceptions.
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.SubTasksNotSupportedException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.task.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e) {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            // Catches any remaining failure and records it on s, with no rethrow here.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Closes invocation 68 before any rethrown checked exception leaves the method.
                container.postInvoke(this, 68, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // Releases s last. No code in the method uses it after this point.
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's TKIID, or null after a recorded unchecked failure.
        return result;
    }

}

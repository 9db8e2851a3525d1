package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.util.List;

// Remote EJB wrapper methods that set output messages, set substitutes and start tasks, each
// forwarding the call to the bean within the container's pre-invoke and post-invoke handling.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {

    /**
     * Remote entry for setOutputMessage with a TKIID. Method id 179 names this method to the
     * container and must be the same in preInvoke and postInvoke.
     */
    @Override
    public void setOutputMessage(TKIID taskId, ClientObjectWrapper outputMessage) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The support object is taken from the container for this one call and must go back
        // through putEJSDeployedSupport on every path, including failures.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments; otherwise preInvoke gets null. preInvoke returns the bean
            // instance, which is cast and called with the same arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = (new Object[]{taskId, outputMessage});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 179, _EJS_s, _EJS_args)).setOutputMessage(taskId, outputMessage);
        } catch (DataHandlingException ex) {
            // Each declared exception is recorded as checked on the support object before
            // postInvoke runs, then rethrown unchanged so the remote caller gets the exact
            // declared type.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException is marked unchecked, unlike the declared business exceptions
            // above, so postInvoke sees it as a different kind of outcome.
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            // EJBException is a RuntimeException, so this catch has to stay ahead of the Throwable
            // catch or it would be wrapped instead.
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other throwable, such as a runtime exception or an Error from the bean, is
            // recorded as unchecked. It reaches the caller as a RemoteException that keeps the
            // original as its cause.
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs in finally, so the container closes the call it opened in preInvoke
            // whether the bean returned or threw.
            try {
                container.postInvoke(this, 179, _EJS_s);
            } finally {
                // The nested finally hands the support object back even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Same call with the task id as a String, under method id 180. This form also declares
     * IdWrongTypeException, which the TKIID form does not.
     */
    @Override
    public void setOutputMessage(String taskId, ClientObjectWrapper outputMessage) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = (new Object[]{taskId, outputMessage});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 180, _EJS_s, _EJS_args)).setOutputMessage(taskId, outputMessage);
        } catch (DataHandlingException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Only the String-id form records and rethrows this exception; the TKIID form at id
            // 179 has no such branch.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Id 180 must match the preInvoke call above, or the container would close a
                // different method's call.
                container.postInvoke(this, 180, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets the substitutes for the named user under method id 181. The user name comes first in
     * the JACC argument array, as in the parameter list.
     */
    @Override
    public void setSubstitutes(String userName, List substitutes) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = (new Object[]{userName, substitutes});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 181, _EJS_s, _EJS_args)).setSubstitutes(userName, substitutes);
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceCannotAccessVMMException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceSubstitutionNotEnabledException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceRuntimeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SubstituteDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 181, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets substitutes without naming a user, under method id 182. The list is the only argument
     * passed on to the bean.
     */
    @Override
    public void setSubstitutes(List substitutes) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array, since this form takes only the list.
                _EJS_args = (new Object[]{substitutes});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 182, _EJS_s, _EJS_args)).setSubstitutes(substitutes);
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceCannotAccessVMMException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceSubstitutionNotEnabledException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceRuntimeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SubstituteDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Id 182 must match the preInvoke call above so the right method's call is closed.
                container.postInvoke(this, 182, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Starts a task given by TKIID under method id 183. The reply handler goes to the bean
     * unchanged and is part of the JACC argument array.
     */
    @Override
    public void startTask(TKIID taskId, ClientObjectWrapper input, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array order, task id then input then reply handler, follows the parameter
                // order.
                _EJS_args = (new Object[]{taskId, input, replyHandler});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 183, _EJS_s, _EJS_args)).startTask(taskId, input, replyHandler);
        } catch (AdministratorCannotBeResolvedException ex) {
            // This method declares more exceptions than the setters, and each needs its own
            // checked branch. A declared type without a branch would fall to the Throwable catch
            // and reach the caller wrapped in a RemoteException.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 183, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * String-id form of startTask under method id 184. It adds IdWrongTypeException to the
     * declared set of the TKIID form.
     */
    @Override
    public void startTask(String taskId, ClientObjectWrapper input, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = (new Object[]{taskId, input, replyHandler});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 184, _EJS_s, _EJS_args)).startTask(taskId, input, replyHandler);
        } catch (AdministratorCannotBeResolvedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // This is the extra branch that the TKIID form at id 183 does not have.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Id 184 must match the preInvoke call above.
                container.postInvoke(this, 184, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Starts a task as the subtask of a parent task under method id 185, with both given by TKIID.
     * It declares SubTasksNotSupportedException and InvalidApplicationStateException, which plain
     * startTask does not.
     */
    @Override
    public void startTaskAsSubTask(TKIID subTaskId, TKIID parentTaskId, ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The subtask id comes before the parent id, as in the parameter list and the bean
                // call.
                _EJS_args = (new Object[]{subTaskId, parentTaskId, input});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 185, _EJS_s, _EJS_args)).startTaskAsSubTask(subTaskId, parentTaskId, input);
        } catch (AdministratorCannotBeResolvedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidApplicationStateException ex) {
            // One of the two exceptions declared only by the subtask forms, recorded as checked
            // like the rest.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SubTasksNotSupportedException ex) {
            // The other subtask-only exception, recorded as checked and rethrown unchanged.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 185, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * String-id form of startTaskAsSubTask under method id 186. It also declares
     * IdWrongTypeException; both ids are Strings here.
     */
    @Override
    public void startTaskAsSubTask(String subTaskId, String parentTaskId, ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // As in the TKIID form, the subtask id precedes the parent id in the array.
                _EJS_args = (new Object[]{subTaskId, parentTaskId, input});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 186, _EJS_s, _EJS_args)).startTaskAsSubTask(subTaskId, parentTaskId, input);
        } catch (AdministratorCannotBeResolvedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Present only in the String-id subtask form, matching its throws clause.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidApplicationStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SubTasksNotSupportedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Id 186 must match the preInvoke call above. Every method in this class has its
                // own id, from 179 to 186.
                container.postInvoke(this, 186, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

}

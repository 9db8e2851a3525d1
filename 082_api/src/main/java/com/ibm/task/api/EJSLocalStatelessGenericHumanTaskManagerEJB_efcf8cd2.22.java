package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local-view wrapper that routes each LocalHumanTaskManager call through the EJB container to a
 * HumanTaskManagerBean instance. Every method follows the same sequence: obtain a per-call
 * EJSDeployedSupport, preInvoke, call the bean, record any exception on the support object, then
 * postInvoke and hand the support object back. Keep that order in any method added here.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager {
    /**
     * Terminates the task named by taskId through the bean's terminate. The container index for
     * this method is 206.
     */
    public void terminate(String taskId) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Per-call state taken from the container. It is handed back in the innermost finally, so
        // every path out of this method releases it.
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so preInvoke receives null in that
        // case and no array is built.
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            // Arguments are copied only when JACC authorization needs the EJB parameters. The
            // array order must match the parameter order of the bean method.
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[1];
                theArguments[0] = taskId;
            }
            // preInvoke returns the bean instance to call. The index passed here must equal the
            // one passed to postInvoke in the finally block, or the container would close an
            // invocation under a different method. A failing cast is caught by the Throwable
            // clause.
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 206, s, theArguments)
);
            beanRef.terminate(taskId);
        } catch (ApplicationVetoException ex) {
            // Declared checked exceptions are recorded on the support object and then rethrown
            // unchanged, so the caller gets the bean's own exception type. Java rejects a clause
            // for a subclass placed after a clause for its superclass, so keep the order valid
            // when adding types.
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            // Unchecked and container failures are recorded but not rethrown by this method.
            // Whatever the caller then sees comes from setUncheckedLocalException or postInvoke.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            // Catches everything not listed above, including Errors and runtime exceptions from
            // the bean, so no failure skips the recording step.
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Runs on success and on every failure, so the invocation opened by preInvoke is
                // always closed with the same index.
                container.postInvoke(this, 206, s);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded on the same support object instead
                // of propagating out of this block.
                s.setUncheckedLocalException(ex);
            } finally {
                // This nested finally returns the support object even when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Transfers a work item from one owner to another on the object named by an ESIID. The
     * container index is 207. The overloads below differ in id type, index and, for the String
     * form, one extra declared exception.
     */
    public void transferWorkItem(ESIID esiid, int assignmentReason, String fromOwner, String toOwner) throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[4];
                theArguments[0] = esiid;
                // The arguments array holds Objects, so the int reason is boxed here.
                theArguments[1] = new Integer(assignmentReason);
                theArguments[2] = fromOwner;
                theArguments[3] = toOwner;
            }
            // Index 207 belongs to this overload and must match the postInvoke call below.
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 207, s, theArguments)
);
            beanRef.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // The same 207 as in preInvoke.
                container.postInvoke(this, 207, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * TKIID form of transferWorkItem. The container index is 208.
     */
    public void transferWorkItem(TKIID tkiid, int assignmentReason, String fromOwner, String toOwner) throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[4];
                theArguments[0] = tkiid;
                theArguments[1] = new Integer(assignmentReason);
                theArguments[2] = fromOwner;
                theArguments[3] = toOwner;
            }
            // Index 208 is paired with the postInvoke call in this method's finally block.
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 208, s, theArguments)
);
            beanRef.transferWorkItem(tkiid, assignmentReason, fromOwner, toOwner);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 208, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id form of transferWorkItem. The container index is 209. Unlike the ESIID and TKIID
     * forms, it also declares IdWrongTypeException.
     */
    public void transferWorkItem(String taskId, int assignmentReason, String fromOwner, String toOwner) throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[4];
                theArguments[0] = taskId;
                theArguments[1] = new Integer(assignmentReason);
                theArguments[2] = fromOwner;
                theArguments[3] = toOwner;
            }
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 209, s, theArguments)
);
            beanRef.transferWorkItem(taskId, assignmentReason, fromOwner, toOwner);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // This clause appears only in the String-id transfer form, because only that form
            // declares IdWrongTypeException.
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Must stay 209 to match the preInvoke call in this method.
                container.postInvoke(this, 209, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Updates the task named by a TKIID from a TaskModel, two string values and a client object
     * wrapper. The container index is 210. This form and the String-id form also declare
     * TaskDeploymentException and TELValidationException, which come from the plugins package.
     */
    public void update(TKIID tkiid, TaskModel taskModel, String firstValue, String secondValue, ClientObjectWrapper wrapper) throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                // Five slots in parameter order, with the wrapper last.
                theArguments = new Object[5];
                theArguments[0] = tkiid;
                theArguments[1] = taskModel;
                theArguments[2] = firstValue;
                theArguments[3] = secondValue;
                theArguments[4] = wrapper;
            }
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 210, s, theArguments)
);
            beanRef.update(tkiid, taskModel, firstValue, secondValue, wrapper);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDeploymentException ex) {
            // Plugin-package exceptions are treated like the other declared exceptions: they are
            // recorded and rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (TELValidationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Must stay 210 to match the preInvoke call in this method.
                container.postInvoke(this, 210, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Updates from a Task object. The container index is 211. This is the only form here that
     * declares PropertyVetoException, and it does not declare the id-format or plugin exceptions.
     */
    public void update(Task task) throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                // A single slot holding the Task passed in.
                theArguments = new Object[1];
                theArguments[0] = task;
            }
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 211, s, theArguments)
);
            beanRef.update(task);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (PropertyVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Must stay 211 to match the preInvoke call in this method.
                container.postInvoke(this, 211, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id form of the five-argument update. The container index is 212. Its declared
     * exceptions are the same as those of the TKIID form.
     */
    public void update(String taskId, TaskModel taskModel, String firstValue, String secondValue, ClientObjectWrapper wrapper) throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[5];
                theArguments[0] = taskId;
                theArguments[1] = taskModel;
                theArguments[2] = firstValue;
                theArguments[3] = secondValue;
                theArguments[4] = wrapper;
            }
            // Index 212 is paired with the postInvoke call in this method's finally block.
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 212, s, theArguments)
);
            beanRef.update(taskId, taskModel, firstValue, secondValue, wrapper);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDeploymentException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TELValidationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 212, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

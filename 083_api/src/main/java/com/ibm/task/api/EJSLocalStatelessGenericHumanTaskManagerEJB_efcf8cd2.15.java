/*
 * Routes each task-completion call from a local client to a HumanTaskManagerBean instance supplied
 * by the container, wrapping the call in a fixed sequence of container steps. Every method borrows
 * an EJSDeployedSupport from the container and passes it to preInvoke, together with a per-method
 * integer and, only when the container asks for them, the call arguments. preInvoke returns the
 * bean that does the work. Exceptions are recorded on that same support object, and declared
 * checked exceptions are also rethrown to the caller unchanged. In a finally block, postInvoke
 * gets the same integer and support object, and the support object is handed back last, so both
 * run for every call that gets past getEJSDeployedSupport.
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
 * Local wrapper for the human task manager. The methods that complete tasks delegate to the
 * bean through the container's pre-invoke and post-invoke calls.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager {

    /**
     * Completes the task identified by the string arg0, with no output message. The checked
     * exceptions in the throws clause reach the caller as the same objects. Anything else thrown
     * inside the try is only recorded on s, and postInvoke receives it from there.
     */
    public void complete(java.lang.String arg0)
                    throws com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    javax.ejb.EJBException {
        // Obtained before the try so the finally block can always use it. It is the per-call
        // record that preInvoke, the catch blocks and postInvoke all share, and it must be given
        // back with putEJSDeployedSupport once the call ends.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Holds the same array, or null, that is passed to preInvoke as the argument list.
        Object[] __args = null;
        // Stays null if preInvoke throws. In that case the bean method is never reached, but the
        // finally block still runs postInvoke with s.
        HumanTaskManagerBean __tx0 = null;

        // The try covers both preInvoke and the bean call, so a failure in either goes through the
        // same catch blocks and still reaches postInvoke.
        try {
            // preInvoke receives this wrapper, the constant 149, the support object and either a
            // one-element array holding arg0 or null. The array is allocated only when
            // doesJaccNeedsEJBArguments(this) returns true. The same 149 is passed again to
            // postInvoke below. The result is cast to HumanTaskManagerBean, and a
            // ClassCastException here would fall to the Throwable catch.
            __tx0 = (HumanTaskManagerBean) container.preInvoke(this,
                            149,
                            s,
                            (container.doesJaccNeedsEJBArguments(this) ? __args = new Object[] { arg0 }
                                            : (__args = null)));
            // The completion work itself happens in the bean. Apart from the container steps
            // around it, this method adds no logic to the call.
            __tx0.complete(arg0);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // Each declared checked exception is first recorded on s with setCheckedException, so
            // postInvoke sees it, and is then rethrown as the same object. The finally block still
            // runs postInvoke before the exception leaves the method.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is recorded as an unchecked local exception. Unlike the checked cases,
            // this catch does not rethrow it; the recorded exception is what postInvoke receives
            // through s.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException raised inside the try takes the same path as EJBException: it is
            // recorded on s and not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // Catches every remaining Throwable, including runtime exceptions and Errors from
            // preInvoke or the bean. Catch clauses are matched top to bottom, so this one applies
            // only when none of the exception types above matched.
            s.setUncheckedLocalException(ex);
        }

        finally {
            try {
                // Runs on every exit from the try, normal or exceptional. It uses the constant 149
                // given to preInvoke and the same s, which by now carries any exception recorded
                // above.
                container.postInvoke(this, 149, s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s rather than propagated. Any
                // other exception from postInvoke propagates, but only after the inner finally has
                // run.
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally returns s to the container even when postInvoke throws. s is
                // not used again after this point.
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete

    /**
     * Completes the task named by the string id and passes message as its output. Compared with
     * the one-argument form, it also declares ParameterNullException and
     * WrongMessageTypeException; each is recorded on s and rethrown like the others.
     */
    @Override
    public void complete(java.lang.String id, com.ibm.task.api.ClientObjectWrapper message)
                    throws com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        HumanTaskManagerBean __tx0 = null;

        try {
            // Same container sequence as the one-argument complete, with constant 150 and a
            // two-element array {id, message} that is built only when the container needs the
            // arguments.
            __tx0 = (HumanTaskManagerBean) container.preInvoke(this,
                            150,
                            s,
                            (container.doesJaccNeedsEJBArguments(this) ? __args = new Object[] { id,
                                                            message }
                                            : (__args = null)));
            // Both arguments go to the bean unchanged; no null check on id or message happens in
            // this method.
            __tx0.complete(id, message);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // ParameterNullException is handled like every other declared checked exception: it is
            // recorded, then rethrown to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }

        finally {
            try {
                // Uses 150 again, the value given to preInvoke in this method.
                container.postInvoke(this, 150, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete

    /**
     * Completes the task and names a follow-up with followUpName, passing message. Among the three
     * complete methods, only this one declares InvalidQNameException, and it is recorded on s and
     * rethrown like the others.
     */
    @Override
    public void complete(java.lang.String id, java.lang.String followUpName, com.ibm.task.api.ClientObjectWrapper message)
                    throws com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.InvalidQNameException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        HumanTaskManagerBean __tx0 = null;

        try {
            // The argument array {id, followUpName, message} follows the parameter order. The
            // constant here is 151.
            __tx0 = (HumanTaskManagerBean) container.preInvoke(this,
                            151,
                            s,
                            (container.doesJaccNeedsEJBArguments(this) ? __args = new Object[] { id,
                                                            followUpName,
                                                            message }
                                            : (__args = null)));
            // followUpName goes to the bean as given; this method does not check it.
            __tx0.complete(id, followUpName, message);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidQNameException ex) {
            // InvalidQNameException is recorded on s and rethrown, like every other declared
            // exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }

        finally {
            try {
                // Uses 151 again, paired with the preInvoke call of this method.
                container.postInvoke(this, 151, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    } // complete

    /**
     * Completes the task identified by the TKIID id and links it to the existing follow-on task
     * followUpId, passing message. The throws list is wider than for complete. It adds work item
     * creation, message definition mismatches, unresolved administrators or users, invalid length
     * and SCA service failures, each recorded on s and rethrown unchanged.
     */
    @Override
    public void completeWithFollowOnTask(com.ibm.task.api.TKIID id,
                                         com.ibm.task.api.TKIID followUpId,
                                         com.ibm.task.api.ClientObjectWrapper message)
                    throws com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.UserDoesNotExistException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.SCAServiceAccessFailureException,
                    com.ibm.task.api.SCAServiceResultErrorException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        HumanTaskManagerBean __tx0 = null;

        try {
            // Constant 152 pairs this preInvoke with the postInvoke in the finally block. The
            // arguments enter the array as TKIID objects, not strings.
            __tx0 = (HumanTaskManagerBean) container.preInvoke(this,
                            152,
                            s,
                            (container.doesJaccNeedsEJBArguments(this) ? __args = new Object[] { id,
                                                            followUpId,
                                                            message }
                                            : (__args = null)));
            // The bean receives id, followUpId and message in the order given, and no check is
            // made here.
            __tx0.completeWithFollowOnTask(id, followUpId, message);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }

        finally {
            try {
                // Uses 152 again. The inner finally returns s even if this call throws.
                container.postInvoke(this, 152, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    } // completeWithFollowOnTask

    /**
     * Counterpart of the TKIID overload above that takes strings: the task is given by the string
     * id and the follow-on task by followUpName. It also declares IdWrongTypeException, which the
     * TKIID form does not declare; it is caught and rethrown the same way.
     */
    @Override
    public void completeWithFollowOnTask(java.lang.String id,
                                         java.lang.String followUpName,
                                         com.ibm.task.api.ClientObjectWrapper message)
                    throws com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.UserDoesNotExistException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.SCAServiceAccessFailureException,
                    com.ibm.task.api.SCAServiceResultErrorException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        HumanTaskManagerBean __tx0 = null;

        try {
            // Uses constant 153 and the three-element array {id, followUpName, message}, built
            // only on request.
            __tx0 = (HumanTaskManagerBean) container.preInvoke(this,
                            153,
                            s,
                            (container.doesJaccNeedsEJBArguments(this) ? __args = new Object[] { id,
                                                            followUpName,
                                                            message }
                                            : (__args = null)));
            // Calls the String overload of the bean's completeWithFollowOnTask, chosen by the
            // parameter types.
            __tx0.completeWithFollowOnTask(id, followUpName, message);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // IdWrongTypeException is specific to this String overload among the two follow-on
            // methods, and it is recorded and rethrown like the rest.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }

        finally {
            try {
                // Uses 153 again, paired with the preInvoke call above.
                container.postInvoke(this, 153, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    } // completeWithFollowOnTask

    /**
     * Completes the task identified by id and starts a new follow-on task built from
     * followupDefinition under the name followupTaskName, passing message. Unlike
     * completeWithFollowOnTask, it declares no SCA service exceptions. It adds
     * ParameterNullException and two exception types from the plugins package,
     * TaskDeploymentException and TELValidationException, all recorded on s and rethrown.
     */
    @Override
    public void completeWithNewFollowOnTask(com.ibm.task.api.TKIID id,
                                            com.ibm.task.api.TaskModel followupDefinition,
                                            java.lang.String followupTaskName,
                                            com.ibm.task.api.ClientObjectWrapper message)
                    throws com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.UserDoesNotExistException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.plugins.TaskDeploymentException,
                    com.ibm.task.plugins.TELValidationException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        HumanTaskManagerBean __tx0 = null;

        try {
            // Uses a four-element array with constant 154. The array holds the followupDefinition
            // reference itself, alongside id, followupTaskName and message.
            __tx0 = (HumanTaskManagerBean) container.preInvoke(this,
                            154,
                            s,
                            (container.doesJaccNeedsEJBArguments(this) ? __args = new Object[] { id,
                                                            followupDefinition,
                                                            followupTaskName,
                                                            message }
                                            : (__args = null)));
            // The bean receives all four arguments in parameter order; building the follow-on task
            // from the definition happens inside the bean.
            __tx0.completeWithNewFollowOnTask(id,
                            followupDefinition,
                            followupTaskName,
                            message);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            // The two plugins exceptions are caught by their fully qualified names and handled
            // exactly like the api exceptions: they are recorded on s, then rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TELValidationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked failures, including any raised while the bean creates the new follow-on
            // task, are recorded on s only.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }

        finally {
            try {
                // The last container pairing in the class, with constant 154. As in every method
                // here, s is returned in the inner finally, whatever postInvoke does.
                container.postInvoke(this, 154, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    } // completeWithNewFollowOnTask

}

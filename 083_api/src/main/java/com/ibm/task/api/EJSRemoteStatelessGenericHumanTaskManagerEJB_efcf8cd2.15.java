/*
 * Exposes seven completion operations of a human task manager to remote callers, and each one
 * hands its arguments unchanged to a HumanTaskManagerBean obtained from the container. Every
 * method follows the same sequence: borrow an EJSDeployedSupport from the container, optionally
 * pack the arguments into an array for the container's JACC check, call preInvoke to obtain the
 * bean, invoke the bean method of the same name and signature, then call postInvoke and hand the
 * support object back. Exceptions listed in a method's throws clause are marked as checked on the
 * support object and rethrown as they are, while other throwables are marked as unchecked. The
 * support object is per-call state shared by preInvoke, the catch blocks and postInvoke, and it is
 * returned to the container at the end of every call.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper that forwards human task manager calls to the bean. Each
 * forwarding method runs the bean call inside the container's pre-invoke and
 * post-invoke handling and records any exception raised.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements
        HumanTaskManager {

    /**
     * Forwards a TKIID, a message name and message data to the bean's complete method with the
     * same three parameters; it returns nothing, so a caller sees either a normal return or one of
     * the exceptions handled below.
     */
    public void complete(TKIID tkiid, String messageName, ClientObjectWrapper messageData)
            throws ApplicationVetoException, IdWrongFormatException, InvalidQNameException,
            NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, RemoteException, EJBException {
        // Borrowed before the try so that the finally block can always hand it back; if this call
        // itself throws, nothing has been borrowed and neither postInvoke nor
        // putEJSDeployedSupport runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, and in that case null is what
        // preInvoke receives.
        Object[] jaccArgs = null;
        try {
            // The arguments are copied only when the container reports that its JACC authorization
            // needs them; slot order follows parameter order, so index 0 is tkiid, 1 the message
            // name and 2 the message data.
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccArgs = new Object[3];
                jaccArgs[0] = tkiid;
                jaccArgs[1] = messageName;
                jaccArgs[2] = messageData;
            }
            // preInvoke takes this wrapper, an integer that is passed again to postInvoke below,
            // the support object and the optional argument array, and returns the bean instance to
            // call; each method in this class passes its own integer, 148 here, so a copied method
            // must change it in both places.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 148, s,
                    jaccArgs);
            // Any throwable from preInvoke or from this bean call falls into the catch chain
            // below, and postInvoke still runs afterwards in the finally block.
            beanRef.complete(tkiid, messageName, messageData);
        } catch (ApplicationVetoException e) {
            // Each declared exception is marked as checked on the support object before being
            // rethrown unchanged, so the caller receives the same exception object the bean
            // raised.
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (InvalidQNameException e) {
            s.setCheckedException(e);
            throw e;
        } catch (NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            // RemoteException is caught ahead of the Throwable clause, so it is marked as
            // unchecked and is not wrapped in a second RemoteException; this clause has no throw
            // of its own.
            s.setUncheckedException(e);
        } catch (EJBException e) {
            // EJBException is a RuntimeException; catching it here keeps it out of the Throwable
            // clause, so it is marked as unchecked without being wrapped.
            s.setUncheckedException(e);
        } catch (Throwable ex) {
            // Anything else, such as another runtime exception or an Error, is marked as unchecked
            // and then wrapped, with the original kept as the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke receives the same integer and support object as preInvoke, including any
            // exception marked above; the nested finally returns the support object to the
            // container even when postInvoke throws.
            try {
                container.postInvoke(this, 148, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Single-argument overload that names the target by an associated object ID string instead of
     * a TKIID; it declares IdWrongTypeException but not InvalidQNameException,
     * ParameterNullException or WrongMessageTypeException, and its catch chain mirrors exactly
     * that list.
     */
    public void complete(String associatedObjectID) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot only, holding the ID, because this overload has a single parameter.
                jaccArgs = new Object[1];
                jaccArgs[0] = associatedObjectID;
            }
            // Uses 149, which must match the postInvoke call in the finally block below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 149, s,
                    jaccArgs);
            beanRef.complete(associatedObjectID);
        } catch (ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // IdWrongTypeException is declared by the ID-string overloads and not by the TKIID
            // overload above, so each catch chain follows its own throws clause rather than a
            // shared list.
            s.setCheckedException(e);
            throw e;
        } catch (NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            // Same handling as in the first overload: marked as unchecked, not wrapped.
            s.setUncheckedException(e);
        } catch (EJBException e) {
            s.setUncheckedException(e);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Runs whether the bean returned normally or any catch clause fired.
                container.postInvoke(this, 149, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-argument variant taking an ID string and message data but no message name; compared with
     * the single-argument overload it adds ParameterNullException and WrongMessageTypeException
     * and forwards both values to the bean's matching method.
     */
    public void complete(String associatedObjectID, ClientObjectWrapper messageData)
            throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Index 0 is the ID and index 1 the message data, in parameter order.
                jaccArgs = new Object[2];
                jaccArgs[0] = associatedObjectID;
                jaccArgs[1] = messageData;
            }
            // Uses 150, repeated in the postInvoke call below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 150, s,
                    jaccArgs);
            beanRef.complete(associatedObjectID, messageData);
        } catch (ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedException(e);
        } catch (EJBException e) {
            s.setUncheckedException(e);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 150, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Three-argument ID-string variant, parallel to the TKIID form at the top but also declaring
     * IdWrongTypeException; it passes the ID, the message name and the data on in that order.
     */
    public void complete(String associatedObjectID, String messageName,
            ClientObjectWrapper messageData) throws ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException, InvalidQNameException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongKindException,
            WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
            RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: ID, message name, message data.
                jaccArgs = new Object[3];
                jaccArgs[0] = associatedObjectID;
                jaccArgs[1] = messageName;
                jaccArgs[2] = messageData;
            }
            // Uses 151, repeated in the postInvoke call below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 151, s,
                    jaccArgs);
            beanRef.complete(associatedObjectID, messageName, messageData);
        } catch (ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (InvalidQNameException e) {
            // In this class InvalidQNameException appears only in the two overloads that take a
            // messageName, this one and the TKIID form.
            s.setCheckedException(e);
            throw e;
        } catch (NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedException(e);
        } catch (EJBException e) {
            s.setUncheckedException(e);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 151, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards a TKIID, the TKIID of a follow-on task template and the follow-on parameters to the
     * bean's completeWithFollowOnTask; besides the exceptions of plain completion it declares
     * failures for the follow-on task, the administrator, the user, the length, message
     * definitions and SCA service calls.
     */
    public void completeWithFollowOnTask(TKIID tkiid, TKIID followOnTaskTemplateTKIID,
            ClientObjectWrapper followOnTaskParameters) throws AdministratorCannotBeResolvedException,
            ApplicationVetoException, CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
            IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException, SCAServiceAccessFailureException,
            SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException,
            WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slots follow parameter order: 0 the task, 1 the template TKIID, 2 the
                // parameters.
                jaccArgs = new Object[3];
                jaccArgs[0] = tkiid;
                jaccArgs[1] = followOnTaskTemplateTKIID;
                jaccArgs[2] = followOnTaskParameters;
            }
            // Uses 152, repeated in the postInvoke call below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 152, s,
                    jaccArgs);
            beanRef.completeWithFollowOnTask(tkiid, followOnTaskTemplateTKIID, followOnTaskParameters);
        } catch (AdministratorCannotBeResolvedException e) {
            // Each declared type gets its own clause with identical handling; the Throwable clause
            // further down sees only types outside this list, so a type added to the throws clause
            // without a clause here would reach the caller wrapped in a RemoteException.
            s.setCheckedException(e);
            throw e;
        } catch (ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        } catch (CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        } catch (FaultMessageDefinitionDoesNotMatchException e) {
            s.setCheckedException(e);
            throw e;
        } catch (FollowOnTasksNotSupportedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        } catch (NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (OutputMessageDefinitionDoesNotMatchException e) {
            s.setCheckedException(e);
            throw e;
        } catch (SCAServiceAccessFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (SCAServiceResultErrorException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedException(e);
        } catch (EJBException e) {
            s.setUncheckedException(e);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Uses the same fixed message as every other method here, keeping the original
            // throwable as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 152, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * ID-string counterpart of the method above: the task and the template are both given as
     * strings, and IdWrongTypeException joins the declared exceptions.
     */
    public void completeWithFollowOnTask(String associatedObjectID,
            String followOnTaskTemplateID, ClientObjectWrapper followOnTaskParameters)
            throws AdministratorCannotBeResolvedException, ApplicationVetoException,
            CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException,
            WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
            RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slots follow parameter order: ID, template ID, parameters.
                jaccArgs = new Object[3];
                jaccArgs[0] = associatedObjectID;
                jaccArgs[1] = followOnTaskTemplateID;
                jaccArgs[2] = followOnTaskParameters;
            }
            // Uses 153, repeated in the postInvoke call below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 153, s,
                    jaccArgs);
            beanRef.completeWithFollowOnTask(associatedObjectID, followOnTaskTemplateID,
                    followOnTaskParameters);
        } catch (AdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        } catch (CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        } catch (FaultMessageDefinitionDoesNotMatchException e) {
            s.setCheckedException(e);
            throw e;
        } catch (FollowOnTasksNotSupportedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // Caught here but not in the TKIID follow-on variant, matching the difference between
            // the two throws clauses.
            s.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        } catch (NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (OutputMessageDefinitionDoesNotMatchException e) {
            s.setCheckedException(e);
            throw e;
        } catch (SCAServiceAccessFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (SCAServiceResultErrorException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedException(e);
        } catch (EJBException e) {
            s.setUncheckedException(e);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 153, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes a TaskModel and a name for the follow-on task rather than an existing template, and
     * forwards all four arguments to the bean; its declared list adds ParameterNullException
     * together with TaskDeploymentException and TELValidationException, the two types imported
     * from the plugins package.
     */
    public void completeWithNewFollowOnTask(TKIID tkiid, TaskModel taskModel,
            String followOnTaskName, ClientObjectWrapper followOnTaskParameters)
            throws AdministratorCannotBeResolvedException, ApplicationVetoException,
            CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException, IdWrongFormatException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException, ParameterNullException,
            TaskDeploymentException, TELValidationException, WrongKindException,
            WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
            RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in parameter order: tkiid, taskModel, follow-on name and parameters.
                jaccArgs = new Object[4];
                jaccArgs[0] = tkiid;
                jaccArgs[1] = taskModel;
                jaccArgs[2] = followOnTaskName;
                jaccArgs[3] = followOnTaskParameters;
            }
            // Uses 154; across the class the integers run from 148 to 154, one per method with no
            // repeats.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 154, s,
                    jaccArgs);
            beanRef.completeWithNewFollowOnTask(tkiid, taskModel,
                    followOnTaskName, followOnTaskParameters);
        } catch (AdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ApplicationVetoException e) {
            s.setCheckedException(e);
            throw e;
        } catch (CannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        } catch (FaultMessageDefinitionDoesNotMatchException e) {
            s.setCheckedException(e);
            throw e;
        } catch (FollowOnTasksNotSupportedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        } catch (NotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (OutputMessageDefinitionDoesNotMatchException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (TaskDeploymentException e) {
            // TaskDeploymentException and TELValidationException are declared only by this method
            // in the class, so these two clauses are the only uses of the plugins imports at the
            // top.
            s.setCheckedException(e);
            throw e;
        } catch (TELValidationException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (WrongStateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedException(e);
        } catch (EJBException e) {
            s.setUncheckedException(e);
        } catch (Throwable ex) {
            // Reached by any throwable outside the declared list and outside RemoteException and
            // EJBException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Paired with the preInvoke call that used 154.
                container.postInvoke(this, 154, s);
            } finally {
                // Returned last and unconditionally, after postInvoke has finished or failed.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

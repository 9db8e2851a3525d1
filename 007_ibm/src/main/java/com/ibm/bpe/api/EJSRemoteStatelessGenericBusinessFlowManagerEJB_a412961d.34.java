package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote stateless wrapper that forwards business flow manager calls to the bean,
 * passing each call through the container's pre- and post-invoke steps and recording checked
 * and unchecked exceptions.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Overload keyed by a PIID plus an activity name. The container sees this call under method id
     * 293, and preInvoke and postInvoke below must both use that same id.
     */
    public void setCustomProperty(PIID piid, String activityName, String propertyName, String propertyValue) throws ArchiveUnsupportedOperationException,
            EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
            EJBException {
        // The deployed-support object is taken here and handed back to the container in the
        // innermost finally block, so every path through this method returns it exactly once.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so in the common case no array
        // is allocated.
        Object[] args = (Object[]) null;
        try {
            // The arguments are only collected when the authorization check needs them. The slots
            // follow the parameter order of the bean method, so 0 is piid and 3 is propertyValue.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The size must equal the parameter count of this overload. Here that is four:
                // piid, activityName, propertyName and propertyValue.
                args = new Object[4];
                args[0] = piid;
                args[1] = activityName;
                args[2] = propertyName;
                args[3] = propertyValue;
            }
            ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 293, ejsDeployedSupport, args))
                    .setCustomProperty(piid, activityName, propertyName, propertyValue);
        } catch (ArchiveUnsupportedOperationException e) {
            // Every declared checked exception is recorded as checked and rethrown as it is, so
            // the caller receives the same type the interface declares. A new declared exception
            // needs its own clause placed before the Throwable clause.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineAmbiguousActivityException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (EJBException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (Throwable e) {
            // Anything not declared by the interface ends here. Java requires this clause to come
            // last, because every more specific clause above it would otherwise be unreachable.
            ejsDeployedSupport.setUncheckedException(e);
            // The undeclared failure is recorded as unchecked and passed to the remote client as a
            // RemoteException, with the original kept as the cause.
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            // postInvoke runs on success and on every exception path, so the container's
            // post-invoke step always follows a preInvoke call.
            try {
                // The id must match the one given to preInvoke above, or the pre- and post-invoke
                // steps would refer to different methods.
                container.postInvoke(this, 293, ejsDeployedSupport);
            } finally {
                // Nested in its own finally so the deployed-support object is returned even when
                // postInvoke itself throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Overload keyed by a string identifier with no activity name, under method id 294. Unlike the
     * PIID form, it also declares IdWrongTypeException for an identifier of the wrong kind.
     */
    public void setCustomProperty(String identifier, String propertyName, String propertyValue) throws ArchiveUnsupportedOperationException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        // Taken here and returned in the innermost finally block below, matching the pattern of
        // every method in this wrapper.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots, one for each of identifier, propertyName and propertyValue, in that
                // order.
                args = new Object[3];
                args[0] = identifier;
                args[1] = propertyName;
                args[2] = propertyValue;
            }
            ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 294, ejsDeployedSupport, args))
                    .setCustomProperty(identifier, propertyName, propertyValue);
        } catch (ArchiveUnsupportedOperationException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // This clause exists because the string overload declares IdWrongTypeException, which
            // the PIID overload does not.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (EJBException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedException(e);
            // Undeclared failures reach the remote caller only as a RemoteException that wraps the
            // original.
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Uses 294, the same id given to preInvoke in this method.
                container.postInvoke(this, 294, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Overload keyed by a string identifier and an activity name, under method id 295. It declares
     * both the activity-lookup exceptions and IdWrongTypeException.
     */
    public void setCustomProperty(String identifier, String activityName, String propertyName, String propertyValue)
            throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException,
            EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
            EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots, ordered identifier, activityName, propertyName, propertyValue, as in
                // the bean call.
                args = new Object[4];
                args[0] = identifier;
                args[1] = activityName;
                args[2] = propertyName;
                args[3] = propertyValue;
            }
            ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 295, ejsDeployedSupport, args))
                    .setCustomProperty(identifier, activityName, propertyName, propertyValue);
        } catch (ArchiveUnsupportedOperationException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineAmbiguousActivityException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (EJBException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Uses 295, the same id given to preInvoke in this method.
                container.postInvoke(this, 295, ejsDeployedSupport);
            } finally {
                // Runs even if postInvoke throws, so the deployed-support object is always handed
                // back.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Sets a named fault message on an activity given by AIID, under method id 296. The message
     * content is passed as a ClientObjectWrapper.
     */
    public void setFaultMessage(AIID aiId, String name, ClientObjectWrapper input)
            throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
            EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots: aiId, name and input.
                args = new Object[3];
                args[0] = aiId;
                args[1] = name;
                args[2] = input;
            }
            ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 296, ejsDeployedSupport, args))
                    .setFaultMessage(aiId, name, input);
        } catch (ArchiveUnsupportedOperationException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            // Only the message-setting methods declare EngineWrongMessageTypeException, so only
            // they catch it.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (EJBException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedException(e);
            // The same wrapping applies here: undeclared failures reach the remote caller as a
            // RemoteException with the original as the cause.
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Uses 296, the same id given to preInvoke in this method.
                container.postInvoke(this, 296, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * String-identifier form of setFaultMessage, under method id 297. It adds IdWrongTypeException
     * to the AIID form's list.
     */
    public void setFaultMessage(String aiId, String name, ClientObjectWrapper input)
            throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: aiId, name and input.
                args = new Object[3];
                args[0] = aiId;
                args[1] = name;
                args[2] = input;
            }
            ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 297, ejsDeployedSupport, args))
                    .setFaultMessage(aiId, name, input);
        } catch (ArchiveUnsupportedOperationException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // This clause exists because the string overload declares IdWrongTypeException.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (EJBException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Uses 297, the same id given to preInvoke in this method.
                container.postInvoke(this, 297, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Sets an activity's output message by AIID, under method id 298. It takes no name argument,
     * so the array below has only two slots.
     */
    public void setOutputMessage(AIID aiId, ClientObjectWrapper output)
            throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
            EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: aiId and output.
                args = new Object[2];
                args[0] = aiId;
                args[1] = output;
            }
            ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 298, ejsDeployedSupport, args))
                    .setOutputMessage(aiId, output);
        } catch (ArchiveUnsupportedOperationException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (EJBException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Uses 298, the same id given to preInvoke in this method.
                container.postInvoke(this, 298, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * String-identifier form of setOutputMessage, under method id 299. It also declares
     * IdWrongTypeException.
     */
    public void setOutputMessage(String aiId, ClientObjectWrapper output)
            throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: aiId and output.
                args = new Object[2];
                args[0] = aiId;
                args[1] = output;
            }
            ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 299, ejsDeployedSupport, args))
                    .setOutputMessage(aiId, output);
        } catch (ArchiveUnsupportedOperationException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (EJBException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Uses 299, the same id given to preInvoke in this method.
                container.postInvoke(this, 299, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Sets a named variable on an activity given by AIID, under method id 300. This is the only
     * method here that declares EngineVariableDoesNotExistException.
     */
    public void setVariable(AIID aiId, String varName, ClientObjectWrapper input)
            throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: aiId, varName and input.
                args = new Object[3];
                args[0] = aiId;
                args[1] = varName;
                args[2] = input;
            }
            ((BusinessFlowManagerBean) (Object) container.preInvoke(this, 300, ejsDeployedSupport, args))
                    .setVariable(aiId, varName, input);
        } catch (ArchiveUnsupportedOperationException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineVariableDoesNotExistException e) {
            // This clause exists because setVariable declares EngineVariableDoesNotExistException.
            // It is recorded and rethrown like the other checked exceptions.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (EJBException e) {
            ejsDeployedSupport.setUncheckedException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedException(e);
            // Undeclared failures are wrapped in a RemoteException, keeping the original as the
            // cause.
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Uses 300, the same id given to preInvoke in this method.
                container.postInvoke(this, 300, ejsDeployedSupport);
            } finally {
                // Nested in its own finally so the deployed-support object is returned even when
                // postInvoke throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }
}

package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote stateless wrapper for the business flow manager. The wrapper methods
 * forward variable lookups, completion with successor claiming and client UI
 * settings calls to the bean, using the container's pre- and post-invoke hooks.
 * It relies on the inherited container field from EJSWrapper.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    public ClientObjectWrapper getVariable(PIID piid, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        // The deployed-support object taken here must be handed back through putEJSDeployedSupport
        // on every path. The nested finally at the end of this method is what guarantees that.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        ClientObjectWrapper __result = null;

        try {
            // The argument array is built only when the container asks for it. Otherwise preInvoke
            // receives null, so it cannot rely on seeing the arguments on every call.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[2];
                // Array slots follow the parameter order of the bean method: slot 0 is piid and
                // slot 1 is variableName.
                __args[0] = piid;
                __args[1] = variableName;
                // 59 = public abstract ClientObjectWrapper getVariable(PIID a,String b)
            }

            // The index 59 passed to preInvoke must be the same one passed to postInvoke below.
            // Both calls identify this method to the container, so changing one without the other
            // pairs the wrong method's post-processing with this call.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 59, __s, __args)).getVariable(piid, variableName);

        } catch (EngineNotAuthorizedException ex) {
            // Recording the checked exception before rethrowing lets postInvoke treat it as an
            // application exception. The caller still gets the original instance unchanged.
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            // Any other throwable is recorded as unchecked, so postInvoke handles it as a system
            // failure. It then reaches the remote caller wrapped in a RemoteException with the
            // original kept as the cause.
            __s.setUncheckedException(ex);
            // Because Throwable is caught last, every checked exception listed in the throws
            // clause must keep its own catch above. Otherwise it would arrive wrapped in a
            // RemoteException instead of as itself.
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            // postInvoke runs whether the bean call returned or threw. The inner finally returns
            // the support object to the container even if postInvoke itself throws.
            try {
                container.postInvoke(this, 59, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        // __result starts as null and is only assigned when the bean call returns normally.
        return __result;
    }

    /**
     * This overload names an activity as well as the process instance, which is why it adds the
     * ambiguous, unknown, not-visible and scope exceptions to its throws clause.
     */
    public ClientObjectWrapper getVariable(PIID piid, String activityName, String variableName) throws EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        ClientObjectWrapper __result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: piid, activityName, variableName.
                __args = new Object[3];
                __args[0] = piid;
                __args[1] = activityName;
                __args[2] = variableName;
                // 60 = public abstract ClientObjectWrapper getVariable(PIID a,String b,String c)
            }

            // Index 60 identifies this overload to the container and is reused unchanged in
            // postInvoke.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 60, __s, __args)).getVariable(piid, activityName, variableName);

        } catch (EngineAmbiguousActivityException ex) {
            // Each listed checked exception is recorded and rethrown unchanged, in the same way as
            // the two-argument lookup.
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineInitializingScopeNotReachedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableNotVisibleException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // Unchecked failures from the bean are wrapped in a RemoteException here. A remote
            // client therefore sees only the declared checked exceptions or a RemoteException.
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // The same index 60 used in preInvoke; the two must stay paired.
                container.postInvoke(this, 60, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * This overload takes the instance id as a String, so it also declares IdWrongTypeException
     * alongside IdWrongFormatException.
     */
    public ClientObjectWrapper getVariable(String id, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        ClientObjectWrapper __result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[2];
                __args[0] = id;
                __args[1] = variableName;
                // 61 = public abstract ClientObjectWrapper getVariable(String a,String b)
            }

            // Index 61 ties this String-id overload to its own entry; it must match the postInvoke
            // call below.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 61, __s, __args)).getVariable(id, variableName);

        } catch (EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Recorded as checked like the other declared exceptions, so postInvoke sees it as an
            // application outcome.
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Same pairing rule: 61 here must equal the index given to preInvoke.
                container.postInvoke(this, 61, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * String-id form of the activity-scoped lookup. It combines the activity exceptions with
     * IdWrongTypeException.
     */
    public ClientObjectWrapper getVariable(String id, String activityName, String variableName) throws EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        ClientObjectWrapper __result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[3];
                __args[0] = id;
                __args[1] = activityName;
                __args[2] = variableName;
                // 62 = public abstract ClientObjectWrapper getVariable(String a,String b,String c)
            }

            // Index 62 ties this overload to its entry and is repeated in postInvoke.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 62, __s, __args)).getVariable(id, activityName, variableName);

        } catch (EngineAmbiguousActivityException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineInitializingScopeNotReachedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableNotVisibleException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Must stay 62 to match preInvoke.
                container.postInvoke(this, 62, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Completes the activity instance with the given output and claims a successor in one call,
     * all under a single pre/post-invoke pair.
     */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(AIID aiid, ClientObjectWrapper output) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        CompleteAndClaimSuccessorResult __result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slot 0 is the activity instance id and slot 1 is the output wrapper, matching
                // the bean parameter order.
                __args = new Object[2];
                __args[0] = aiid;
                __args[1] = output;
                // 63 = public abstract CompleteAndClaimSuccessorResult completeAndClaimSuccessor(AIID a,ClientObjectWrapper b)
            }

            // Index 63 ties this overload to its entry. The same number must be passed to
            // postInvoke.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 63, __s, __args)).completeAndClaimSuccessor(aiid, output);

        } catch (ApplicationVetoException ex) {
            // The veto and the other declared exceptions are rethrown unchanged after being
            // recorded. Callers can then distinguish them from container failures, which arrive as
            // RemoteException.
            __s.setCheckedException(ex);
            throw ex;
        } catch (ArchiveUnsupportedOperationException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (DataHandlingException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Must stay 63 to match preInvoke.
                container.postInvoke(this, 63, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * String-id variant of completeAndClaimSuccessor. It additionally declares
     * IdWrongTypeException.
     */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(String aiid, ClientObjectWrapper output) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        CompleteAndClaimSuccessorResult __result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[2];
                __args[0] = aiid;
                __args[1] = output;
                // 64 = public abstract CompleteAndClaimSuccessorResult completeAndClaimSuccessor(String a,ClientObjectWrapper b)
            }

            // Index 64 is shared with the postInvoke call for this overload.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 64, __s, __args)).completeAndClaimSuccessor(aiid, output);

        } catch (ApplicationVetoException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ArchiveUnsupportedOperationException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (DataHandlingException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Must stay 64 to match preInvoke.
                container.postInvoke(this, 64, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Only this AIID overload of getClientUISettings declares ServiceNotUniqueException. The PIID
     * and PTID overloads do not.
     */
    public CustomClientSettings getClientUISettings(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        CustomClientSettings __result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single slot holds the activity instance id when the container requests
                // arguments.
                __args = new Object[1];
                __args[0] = aiid;
                // 65 = public abstract CustomClientSettings getClientUISettings(AIID a)
            }

            // Index 65 ties this overload to its entry and is repeated in postInvoke.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 65, __s, __args)).getClientUISettings(aiid);

        } catch (EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ServiceNotUniqueException ex) {
            // Recorded as checked before rethrowing, like the other declared exceptions of this
            // method.
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Must stay 65 to match preInvoke.
                container.postInvoke(this, 65, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Process-instance variant; same forwarding and cleanup pattern as the activity variant.
     */
    public CustomClientSettings getClientUISettings(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        CustomClientSettings __result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[1];
                __args[0] = piid;
                // 66 = public abstract CustomClientSettings getClientUISettings(PIID a)
            }

            // Index 66 ties this overload to its entry, paired with postInvoke below.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 66, __s, __args)).getClientUISettings(piid);

        } catch (EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Must stay 66 to match preInvoke.
                container.postInvoke(this, 66, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Process-template variant; same forwarding and cleanup pattern as the other
     * getClientUISettings overloads.
     */
    public CustomClientSettings getClientUISettings(PTID ptid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;

        CustomClientSettings __result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[1];
                __args[0] = ptid;
                // 67 = public abstract CustomClientSettings getClientUISettings(PTID a)
            }

            // Index 67 ties this overload to its entry, paired with postInvoke below.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 67, __s, __args)).getClientUISettings(ptid);

        } catch (EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            __s.setUncheckedException(ex);

        } catch (EJBException ex) {
            __s.setUncheckedException(ex);

        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // Must stay 67 to match preInvoke. The inner finally still returns the support
                // object if postInvoke throws.
                container.postInvoke(this, 67, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

}

/*
 * Forwards local calls for fault, input and output messages and for variables to a
 * BusinessFlowManagerBean obtained from the EJB container. Each of the nine methods follows the
 * same steps. It takes an EJSDeployedSupport from the container and builds an argument array only
 * when the container's JACC check asks for one. It then calls preInvoke with a per-method number
 * to get the bean and delegates to the bean method of the same name. Checked exceptions are
 * recorded and rethrown, other throwables are recorded as unchecked, postInvoke always runs, and
 * the support object is handed back to the container last.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper whose inherited container field drives every call. Any method added here should
 * keep the same getEJSDeployedSupport, preInvoke, postInvoke, putEJSDeployedSupport sequence so
 * that every support object taken from the container is returned, whether the call succeeds or
 * fails.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    /**
     * Delegates getFaultMessage(s) to the bean. The catch list mirrors the throws clause exactly,
     * and the order of steps is the template the other eight methods repeat.
     */
    public ClientObjectWrapper getFaultMessage(String s) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        // The support object taken here is the one handed to preInvoke, used by the catch blocks
        // to record exceptions, passed to postInvoke and finally returned in the inner finally.
        // All four uses must see the same instance.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the JACC check below asks for arguments, so preInvoke receives null in
        // the common case and no array is allocated.
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            // Argument values are only copied into an array when the container reports that its
            // JACC authorization needs them; the array order must match the parameter order of the
            // call.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = s;
            }

            // preInvoke returns the bean instance to call, and the cast assumes it is a
            // BusinessFlowManagerBean. The number 30 identifies this method to the container and
            // is passed again to postInvoke below; the two must stay identical.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 30, deployedSupport, args)).getFaultMessage(s);
        } catch (DataHandlingException e) {
            // Each declared checked exception is recorded on the support object before being
            // rethrown unchanged, so the caller sees the original type. A checked exception the
            // bean adds without a matching catch here would fall through to the Throwable branch
            // and be recorded as unchecked instead.
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // EJBException is caught before Throwable so it reaches this branch first. None of the
            // unchecked branches throws by itself, so anything that leaves the method in these
            // cases comes from setUncheckedLocalException or postInvoke; if neither throws, the
            // method returns result, which is still null.
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            // This catch compiles only because a call in the try body declares RemoteException. A
            // local caller never sees it as such; it is recorded through the same unchecked path
            // as EJBException.
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            // postInvoke runs on every path, including after a checked exception has been
            // rethrown. Any exception recorded on the support object above is therefore visible to
            // the container at this point.
            try {
                container.postInvoke(this, 30, deployedSupport);
            } catch (RemoteException e) {
                // A RemoteException from postInvoke is recorded rather than propagated directly,
                // mirroring the handling of the main call.
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                // The inner finally guarantees the support object goes back to the container even
                // when postInvoke throws something other than RemoteException. Skipping it would
                // leave a support object taken and never returned.
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        // Reached only when no checked exception was rethrown; holds the bean's return value, or
        // null when an unchecked failure was recorded and nothing was thrown.
        return result;
    }

    /**
     * Delegates getInputMessage by AIID, using method number 31 in both container calls. Unlike
     * the String overload it has no IdWrongTypeException branch, because its throws clause does
     * not declare that exception.
     */
    public ClientObjectWrapper getInputMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            // Same lazy argument array as in getFaultMessage, holding only the aiid.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = aiid;
            }

            // The bean overload chosen depends on the static type AIID, so the matching
            // getInputMessage(AIID) on the bean is called.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 31, deployedSupport, args)).getInputMessage(aiid);
        } catch (DataHandlingException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // Unchecked failures are recorded here and not rethrown from the catch itself; result
            // stays null on this path.
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // The number 31 must match the preInvoke call above for this method.
                container.postInvoke(this, 31, deployedSupport);
            } catch (RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                // Returns the support object whatever postInvoke did.
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return result;
    }

    /**
     * Delegates getInputMessage by PIID with number 32. Its throws clause omits
     * DataHandlingException, so the catch list starts at EngineNotAuthorizedException. If the bean
     * method begins throwing DataHandlingException, it would take the Throwable branch.
     */
    public ClientObjectWrapper getInputMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = piid;
            }

            // Resolves to the bean's getInputMessage(PIID) through the static argument type.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 32, deployedSupport, args)).getInputMessage(piid);
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            // The last-resort branch; it also catches Errors and runtime exceptions from the bean
            // and records them as unchecked.
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Same pairing rule: 32 here and in preInvoke.
                container.postInvoke(this, 32, deployedSupport);
            } catch (RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return result;
    }

    /**
     * Delegates getInputMessage by String with number 33. It declares both DataHandlingException
     * and IdWrongTypeException, so it has eight checked catch branches, matching getFaultMessage.
     */
    public ClientObjectWrapper getInputMessage(String s) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = s;
            }

            // The string is passed unchanged; any checks on its format belong to the bean, whose
            // IdWrongFormatException and IdWrongTypeException are rethrown below.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 33, deployedSupport, args)).getInputMessage(s);
        } catch (DataHandlingException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            // As in the other methods, this path ends in a null result unless the container
            // throws.
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // 33 must match the preInvoke call.
                container.postInvoke(this, 33, deployedSupport);
            } catch (RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return result;
    }

    /**
     * Delegates getOutputMessage by AIID with number 34. Its catch list matches
     * getInputMessage(AIID), without IdWrongTypeException.
     */
    public ClientObjectWrapper getOutputMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = aiid;
            }

            // Bean overload selected by the AIID parameter type.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 34, deployedSupport, args)).getOutputMessage(aiid);
        } catch (DataHandlingException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Keep 34 in step with preInvoke.
                container.postInvoke(this, 34, deployedSupport);
            } catch (RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return result;
    }

    /**
     * Delegates getOutputMessage by PIID with number 35. Like getInputMessage(PIID), it declares
     * no DataHandlingException.
     */
    public ClientObjectWrapper getOutputMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = piid;
            }

            // Calls the bean's PIID overload. A null piid is passed through as is, and this
            // wrapper adds no check of its own.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 35, deployedSupport, args)).getOutputMessage(piid);
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Keep 35 in step with preInvoke.
                container.postInvoke(this, 35, deployedSupport);
            } catch (RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return result;
    }

    /**
     * Delegates getOutputMessage by String with number 36, with the full eight checked exception
     * branches.
     */
    public ClientObjectWrapper getOutputMessage(String s) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = s;
            }

            // The string goes straight to the bean's String overload.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 36, deployedSupport, args)).getOutputMessage(s);
        } catch (DataHandlingException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Keep 36 in step with preInvoke.
                container.postInvoke(this, 36, deployedSupport);
            } catch (RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return result;
    }

    /**
     * Delegates getVariable for an AIID and a name with number 37. It adds
     * EngineParameterNullException and EngineVariableDoesNotExistException to the rethrown set but
     * declares neither DataHandlingException nor IdWrongTypeException.
     */
    public ClientObjectWrapper getVariable(AIID aiid, String s) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            // With two parameters the array has two slots, aiid first and the name second, in call
            // order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = aiid;
                args[1] = s;
            }

            // Both arguments are forwarded unchanged; a null name is not rejected here, but an
            // EngineParameterNullException from the bean is rethrown below as checked.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 37, deployedSupport, args)).getVariable(aiid, s);
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineVariableDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Keep 37 in step with preInvoke.
                container.postInvoke(this, 37, deployedSupport);
            } catch (RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return result;
    }

    /**
     * Delegates getVariable for a PIID and a name with number 38. Compared with the AIID form it
     * also lacks EngineWrongKindException and EngineWrongStateException, so those exceptions from
     * the bean would be recorded as unchecked through the Throwable branch.
     */
    public ClientObjectWrapper getVariable(PIID piid, String s) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        ClientObjectWrapper result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two-slot array in parameter order: piid, then the name.
                args = new Object[2];
                args[0] = piid;
                args[1] = s;
            }

            result = ((BusinessFlowManagerBean) container.preInvoke(this, 38, deployedSupport, args)).getVariable(piid, s);
        } catch (EngineNotAuthorizedException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineVariableDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            deployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            deployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Keep 38 in step with preInvoke; each method in this class uses its own value
                // from 30 to 38.
                container.postInvoke(this, 38, deployedSupport);
            } catch (RemoteException e) {
                deployedSupport.setUncheckedLocalException(e);
            } finally {
                // Last step for the final method as for all others: the support object is returned
                // even if postInvoke threw.
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        // Returns the bean's result, or null when an unchecked failure was recorded without a
        // throw.
        return result;
    }

}

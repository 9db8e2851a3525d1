package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote EJB wrapper that forwards calls to the business flow manager bean,
 * with the container's pre-invoke, post-invoke and exception handling.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSWrapper
        implements BusinessFlowManager {

    // Each wrapper method passes its method index to the container; the call arguments
    // are only collected when the container reports that JACC needs them.
    public void setVariable(PIID piid, String variableName, ClientObjectWrapper input) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The support object is taken before the try so that the finally block can always hand it
        // back, including when preInvoke fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so preInvoke receives either
        // null or all three call arguments.
        Object[] objArray = null;
        try {
            // The argument array is only built when JACC needs it, which spares an allocation on
            // every other call.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array slots follow the parameter order of this overload: piid, variableName,
                // input.
                objArray = new Object[3];
                objArray[0] = piid;
                objArray[1] = variableName;
                objArray[2] = input;
            }
            // Index 301 names this overload to the container and must be the same value passed to
            // postInvoke below; each wrapper method uses its own index.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 301, s, objArray);
            ejb.setVariable(piid, variableName, input);
        } catch (ArchiveUnsupportedOperationException ex) {
            // A declared exception is recorded as checked and rethrown unchanged, so the caller
            // sees the same type the bean threw.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // RemoteException and EJBException are only recorded as unchecked here; this block
            // does not rethrow them.
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other Throwable is recorded as unchecked before it is wrapped, so the container
            // sees the cause the bean raised.
            s.setUncheckedException(ex);
            // Wrapping keeps the original throwable as the cause, and the wrapper stays within
            // this method's throws clause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every path, whether the bean returned normally or threw.
            try {
                // The index matches the one given to preInvoke, so pre-invoke and post-invoke
                // handling refer to the same method.
                container.postInvoke(this, 301, s);
            } finally {
                // The inner finally returns the support object even if postInvoke itself throws;
                // otherwise it would never be handed back.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same pattern as the three-argument setVariable, under index 302, with activity template name
     * as an extra argument and two more declared exceptions.
     */
    public void setVariable(PIID piid, String activityTemplateName, String variableName, ClientObjectWrapper input) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in parameter order: piid, activityTemplateName, variableName, input.
                objArray = new Object[4];
                objArray[0] = piid;
                objArray[1] = activityTemplateName;
                objArray[2] = variableName;
                objArray[3] = input;
            }
            // Index 302 is used both here and in postInvoke.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 302, s, objArray);
            ejb.setVariable(piid, activityTemplateName, variableName, input);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineInitializingScopeNotReachedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableNotVisibleException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // Recorded without a rethrow, as in the other wrapper methods.
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Same wrapping as the other methods, with the cause kept.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 302, s);
            } finally {
                // Returned whether or not postInvoke completes normally.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same pattern under index 303; the process instance id comes as text, so IdWrongTypeException
     * is also declared and passed through.
     */
    public void setVariable(String idText, String variableName, ClientObjectWrapper input) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: idText, variableName, input.
                objArray = new Object[3];
                objArray[0] = idText;
                objArray[1] = variableName;
                objArray[2] = input;
            }
            // Index 303 is used both here and in postInvoke.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 303, s, objArray);
            ejb.setVariable(idText, variableName, input);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Only the text-id overloads declare this exception, so only they catch it.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 303, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same pattern under index 304 for the text id plus activity template name; this overload
     * declares the largest set of exceptions.
     */
    public void setVariable(String pIIdAsText, String activityTemplateName, String variableName, ClientObjectWrapper input) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in parameter order: pIIdAsText, activityTemplateName, variableName,
                // input.
                objArray = new Object[4];
                objArray[0] = pIIdAsText;
                objArray[1] = activityTemplateName;
                objArray[2] = variableName;
                objArray[3] = input;
            }
            // Index 304 is used both here and in postInvoke.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 304, s, objArray);
            ejb.setVariable(pIIdAsText, activityTemplateName, variableName, input);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineInitializingScopeNotReachedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableNotVisibleException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 304, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same pattern under index 305; the activity instance is named directly by its id.
     */
    public void skip(AIID aiid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding aiid.
                objArray = new Object[1];
                objArray[0] = aiid;
            }
            // Index 305 is used both here and in postInvoke.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 305, s, objArray);
            ejb.skip(aiid);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 305, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same pattern under index 306; the activity is found by process instance and template name,
     * so ambiguous, unknown-activity and null-parameter failures are also declared.
     */
    public void skip(PIID piid, String activityTemplateName) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: piid, activityTemplateName.
                objArray = new Object[2];
                objArray[0] = piid;
                objArray[1] = activityTemplateName;
            }
            // Index 306 is used both here and in postInvoke.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 306, s, objArray);
            ejb.skip(piid, activityTemplateName);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 306, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same pattern under index 307 with the id given as text; IdWrongTypeException is added for
     * that reason.
     */
    public void skip(String idText) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding idText.
                objArray = new Object[1];
                objArray[0] = idText;
            }
            // Index 307 is used both here and in postInvoke.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 307, s, objArray);
            ejb.skip(idText);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 307, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same pattern under index 308: text id plus activity template name, combining the exceptions
     * of the two previous skip overloads.
     */
    public void skip(String idText, String activityTemplateName) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: idText, activityTemplateName.
                objArray = new Object[2];
                objArray[0] = idText;
                objArray[1] = activityTemplateName;
            }
            // Index 308 is used both here and in postInvoke; indices 301 to 308 run in the order
            // the methods appear here.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 308, s, objArray);
            ejb.skip(idText, activityTemplateName);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 308, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

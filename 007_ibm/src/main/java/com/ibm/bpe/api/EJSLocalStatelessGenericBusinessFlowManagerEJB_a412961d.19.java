package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Generated local wrapper that forwards business flow manager queries (binary
 * custom property names, correlation set instances and custom properties) to
 * the bean, wrapping each call with container pre-invoke, post-invoke and
 * exception handling.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends
    EJSLocalWrapper implements LocalBusinessFlowManager{

    /**
     * Forwards to the bean's getBinaryCustomPropertyNames for one instance ID, bracketed by
     * container preInvoke and postInvoke under method index 163. The other methods in this class
     * follow the same pattern and differ only in index, argument list and the checked exceptions
     * they pass through.
     */
    public List getBinaryCustomPropertyNames(String wbaInstanceID)
        throws EngineNotAuthorizedException, EngineWrongKindException,
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // The deployed-support object is taken before the try block so that the innermost finally
        // can always hand it back through putEJSDeployedSupport, whatever happens in between.
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        // The argument array stays null unless the container asks for it, so no array is built for
        // calls that do not need the arguments.
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            // When the arguments are needed, the array holds them in the same order as the
            // parameter list.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[1];
                methodArgs[0] = wbaInstanceID;
            }
            // The bean instance comes from preInvoke, and the same method index must be passed to
            // postInvoke later; each method here has its own index, from 163 to 172.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           163,
                           ejsDS, methodArgs);
            // The result is held in bo and only returned after the finally block has run
            // postInvoke.
            bo = beanRef.getBinaryCustomPropertyNames(wbaInstanceID);
        }
        catch (EngineNotAuthorizedException ex) {
            // Each checked exception the interface declares is recorded on the deployed support
            // and then rethrown unchanged, so the caller sees the declared type and postInvoke
            // still runs in the finally block.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            // EJBException is unchecked and is handed to setUncheckedLocalException rather than
            // rethrown here; it must be caught before Throwable, or this clause would be
            // unreachable.
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            // Java only allows this clause because something in the try block can throw
            // RemoteException, such as preInvoke or the bean call; it is treated as an unchecked
            // failure, not passed through as a declared exception.
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            // Throwable comes last so that every more specific clause above it gets the first
            // match; any other failure, including Error, is recorded the same way.
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            // postInvoke runs on every path, including after a checked exception has been
            // rethrown.
            try {
                // The index must match the one given to preInvoke for this call.
                container.postInvoke(this, 163, ejsDS);
            }
            catch (RemoteException e) {
                // A RemoteException from postInvoke is recorded on the deployed support rather
                // than thrown from the finally block.
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                // The nested finally returns the deployed support even when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * Takes an activity name as well as the instance ID and uses index 164; in addition to the
     * one-argument form it passes through the ambiguous-activity, unknown-activity and
     * null-parameter exceptions.
     */
    public List getBinaryCustomPropertyNames(String wbaInstanceID,
        String activityName)
        throws EngineAmbiguousActivityException,
        EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException,
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            // Two arguments, in the order instance ID then activity name.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[2];
                methodArgs[0] = wbaInstanceID;
                methodArgs[1] = activityName;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           164,
                           ejsDS, methodArgs);
            bo = beanRef
                .getBinaryCustomPropertyNames(wbaInstanceID, activityName);
        }
        catch (EngineAmbiguousActivityException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineUnknownActivityException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 164.
                container.postInvoke(this, 164, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * Looks up correlation set instances by activity instance ID and set name under index 165; it
     * can also pass through the wrong-state and variable-does-not-exist exceptions.
     */
    public List getCorrelationSetInstances(AIID aiid,
        String csName)
        throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineVariableDoesNotExistException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            // Two arguments, in the order activity instance ID then set name.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[2];
                methodArgs[0] = aiid;
                methodArgs[1] = csName;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           165,
                           ejsDS, methodArgs);
            bo = beanRef.getCorrelationSetInstances(aiid, csName);
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 165.
                container.postInvoke(this, 165, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * Looks up correlation set instances by process instance ID under index 166; only four checked
     * exceptions are passed through.
     */
    public List getCorrelationSetInstances(PIID piid)
        throws EngineNotAuthorizedException, IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[1];
                methodArgs[0] = piid;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           166,
                           ejsDS, methodArgs);
            bo = beanRef.getCorrelationSetInstances(piid);
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 166.
                container.postInvoke(this, 166, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * Overload keyed by a string instance ID, index 167; unlike the PIID form it also passes
     * through IdWrongTypeException.
     */
    public List getCorrelationSetInstances(String wbaInstanceId)
        throws EngineNotAuthorizedException, IdWrongFormatException,
        IdWrongTypeException, ObjectDoesNotExistException,
        UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[1];
                methodArgs[0] = wbaInstanceId;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           167,
                           ejsDS, methodArgs);
            bo = beanRef.getCorrelationSetInstances(wbaInstanceId);
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 167.
                container.postInvoke(this, 167, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * String instance ID plus set name, index 168; it passes through the union of the exceptions
     * of the AIID-and-name form and IdWrongTypeException.
     */
    public List getCorrelationSetInstances(String wbaInstanceId, String csName)
        throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineVariableDoesNotExistException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            // Two arguments, in the order instance ID then set name.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[2];
                methodArgs[0] = wbaInstanceId;
                methodArgs[1] = csName;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           168,
                           ejsDS, methodArgs);
            bo = beanRef.getCorrelationSetInstances(wbaInstanceId, csName);
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 168.
                container.postInvoke(this, 168, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * Custom properties for an activity instance, index 169.
     */
    public List getCustomProperties(AIID aiid)
        throws EngineNotAuthorizedException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[1];
                methodArgs[0] = aiid;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           169,
                           ejsDS, methodArgs);
            bo = beanRef.getCustomProperties(aiid);
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 169.
                container.postInvoke(this, 169, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * Custom properties for a process instance, index 170; it passes through the same checked
     * exceptions as the activity-instance form.
     */
    public List getCustomProperties(PIID piId)
        throws EngineNotAuthorizedException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[1];
                methodArgs[0] = piId;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           170,
                           ejsDS, methodArgs);
            bo = beanRef.getCustomProperties(piId);
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 170.
                container.postInvoke(this, 170, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * Custom properties for a named activity within a process instance, index 171; this is the
     * widest exception list in the class.
     */
    public List getCustomProperties(PIID piId,
        String activityName)
        throws EngineAmbiguousActivityException,
        EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, EngineWrongStateException,
        EngineUnknownActivityException, IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            // Two arguments, in the order process instance ID then activity name.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[2];
                methodArgs[0] = piId;
                methodArgs[1] = activityName;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           171,
                           ejsDS, methodArgs);
            bo = beanRef.getCustomProperties(piId, activityName);
        }
        catch (EngineAmbiguousActivityException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (EngineUnknownActivityException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 171.
                container.postInvoke(this, 171, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

    /**
     * Custom properties for a process template, index 172; like getCorrelationSetInstances(PIID),
     * it passes through only four checked exceptions.
     */
    public List getCustomProperties(PTID ptId)
        throws EngineNotAuthorizedException, IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object[] methodArgs = (Object[])null;
        List bo = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[1];
                methodArgs[0] = ptId;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container
                .preInvoke(
                           this,
                           172,
                           ejsDS, methodArgs);
            bo = beanRef.getCustomProperties(ptId);
        }
        catch (EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same index as the preInvoke above, 172.
                container.postInvoke(this, 172, ejsDS);
            }
            catch (RemoteException e) {
                ejsDS.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return bo;
    }

}

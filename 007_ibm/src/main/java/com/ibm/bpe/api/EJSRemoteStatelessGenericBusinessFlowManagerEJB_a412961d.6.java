package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper that implements BusinessFlowManager. Each method follows the same pattern: take a
 * deployed-support object from the container, call preInvoke with a fixed method index, run the
 * matching method on BusinessFlowManagerBean, and always call postInvoke and return the support
 * object. Each method's index has to be the same in its preInvoke and postInvoke calls, and no two
 * methods share one.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
    /**
     * Forwards getInitialVariableValue(iapiName, iVarName) to the bean under container method
     * index 50. Each declared checked exception is recorded on the support object and then
     * rethrown unchanged.
     */
    public ClientObjectWrapper getInitialVariableValue(java.lang.String iapiName, java.lang.String iVarName) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The support object belongs to this one call. The inner finally always hands it back
        // through putEJSDeployedSupport, even when preInvoke, the bean or postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        // This stays null unless the bean call returns normally.
        ClientObjectWrapper ___result = null;

        try
        {
            // Arguments are packed only when the container says authorization needs them.
            // Otherwise stateObjects stays null and preInvoke gets no argument array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[2];
                // Array slots follow the parameter order, so index 0 is iapiName and index 1 is
                // iVarName. Reordering them would hand the authorization check mismatched values.
                stateObjects[0]= iapiName;
                stateObjects[1]= iVarName;
            }

            // preInvoke returns the bean instance that serves this call. The cast has to name the
            // bean class that has these methods.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 50, s, stateObjects);
            ___result = ___ejb.getInitialVariableValue(iapiName, iVarName);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Recording the exception as checked before rethrowing lets postInvoke tell an
            // application error from a system failure.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any other throwable, such as a RuntimeException or an Error, is recorded as
            // unchecked. The caller then gets it as a RemoteException with the original set as the
            // cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try/finally means a failure in postInvoke still lets the support object
            // go back to the container.
            try
            {
                // The index must match the 50 passed to preInvoke above.
                container.postInvoke(this, 50, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Three-argument overload under method index 51. It adds the ambiguous-activity,
     * initializing-scope and variable-visibility exceptions to the declared set.
     */
    public ClientObjectWrapper getInitialVariableValue(java.lang.String iActivityName, java.lang.String iPIId, java.lang.String iVarName) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineInitializingScopeNotReachedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineVariableNotVisibleException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        ClientObjectWrapper ___result = null;

        try
        {
            // Packed in parameter order: activity name, process instance id, then variable name.
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[3];
                stateObjects[0]= iActivityName;
                stateObjects[1]= iPIId;
                stateObjects[2]= iVarName;
            }

            // Index 51 pairs this call with its postInvoke below. The overload with two arguments
            // uses 50.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 51, s, stateObjects);
            ___result = ___ejb.getInitialVariableValue(iActivityName, iPIId, iVarName);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableNotVisibleException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Must repeat index 51 from preInvoke.
                container.postInvoke(this, 51, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Forwards getInputMessage for an activity id under index 52. Unlike the process-instance
     * overload, it can also raise DataHandlingException.
     */
    public ClientObjectWrapper getInputMessage(com.ibm.bpe.api.AIID iActivityId) throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        ClientObjectWrapper ___result = null;

        try
        {
            // A single argument still goes into a one-element array when authorization needs the
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[1];
                stateObjects[0]= iActivityId;
            }

            // Index 52 must match the postInvoke in the finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 52, s, stateObjects);
            ___result = ___ejb.getInputMessage(iActivityId);
        }
        catch (com.ibm.bpe.api.DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 52, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * getInputMessage for a process instance id, under index 53. DataHandlingException is not part
     * of this overload's declared exceptions.
     */
    public ClientObjectWrapper getInputMessage(com.ibm.bpe.api.PIID iPIId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        ClientObjectWrapper ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[1];
                stateObjects[0]= iPIId;
            }

            // Index 53 must match the postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 53, s, stateObjects);
            ___result = ___ejb.getInputMessage(iPIId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 53, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * getInputMessage by activity name, under index 54. This is the only input-message overload
     * that also declares IdWrongTypeException.
     */
    public ClientObjectWrapper getInputMessage(java.lang.String iActivityName) throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        ClientObjectWrapper ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[1];
                stateObjects[0]= iActivityName;
            }

            // Index 54 pairs with the postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 54, s, stateObjects);
            ___result = ___ejb.getInputMessage(iActivityName);
        }
        catch (com.ibm.bpe.api.DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 54, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * getOutputMessage for an activity id under index 55. It has the same exception set as the
     * activity-id form of getInputMessage.
     */
    public ClientObjectWrapper getOutputMessage(com.ibm.bpe.api.AIID iActivityId) throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        ClientObjectWrapper ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[1];
                stateObjects[0]= iActivityId;
            }

            // Index 55 must match postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 55, s, stateObjects);
            ___result = ___ejb.getOutputMessage(iActivityId);
        }
        catch (com.ibm.bpe.api.DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 55, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * getOutputMessage for a process instance id under index 56. Like its input counterpart, it
     * does not declare DataHandlingException.
     */
    public ClientObjectWrapper getOutputMessage(com.ibm.bpe.api.PIID iPIId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        ClientObjectWrapper ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[1];
                stateObjects[0]= iPIId;
            }

            // Index 56 pairs with the postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 56, s, stateObjects);
            ___result = ___ejb.getOutputMessage(iPIId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 56, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * getOutputMessage by activity name under index 57. It declares both DataHandlingException and
     * IdWrongTypeException.
     */
    public ClientObjectWrapper getOutputMessage(java.lang.String iActivityName) throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        ClientObjectWrapper ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[1];
                stateObjects[0]= iActivityName;
            }

            // Index 57 must match postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 57, s, stateObjects);
            ___result = ___ejb.getOutputMessage(iActivityName);
        }
        catch (com.ibm.bpe.api.DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 57, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * getVariable for an activity id and a variable name, under index 58. This is the highest
     * index in this wrapper.
     */
    public ClientObjectWrapper getVariable(com.ibm.bpe.api.AIID iActivityId, java.lang.String iVarName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] stateObjects = null;
        ClientObjectWrapper ___result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                stateObjects = new Object[2];
                // Slot 0 is the activity id and slot 1 is the variable name, in parameter order.
                stateObjects[0]= iActivityId;
                stateObjects[1]= iVarName;
            }

            // Index 58 must match the postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean ___ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 58, s, stateObjects);
            ___result = ___ejb.getVariable(iActivityId, iVarName);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 58, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }
}

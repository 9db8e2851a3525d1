package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper for BusinessFlowManager. Each method hands the call to the
 * BusinessFlowManagerBean returned by container.preInvoke, records how the call ended on the
 * EJSDeployedSupport, and always calls postInvoke and putEJSDeployedSupport at the end.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSWrapper implements com.ibm.bpe.api.BusinessFlowManager
{
    /**
     * Passes aid, branch, completed and finished to the bean under method index 250. finished is
     * an Integer, so it can be null, and it is passed on unchanged.
     */
    public void forceForEachCounterValues(java.lang.String aid, int branch, int completed, java.lang.Integer finished) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        // The support object is fetched before the try so the finally block can always reach it.
        // If this call throws, there is nothing yet to release, and postInvoke is not run.
        s = container.getEJSDeployedSupport(this);
        // This stays null unless the container asks for the arguments, so preInvoke may receive
        // null.
        Object[] _jacc_parms = null;
        try
        {
            // The argument array is built only when the container asks for it, so calls that do
            // not need it skip the boxing.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[4];
                _jacc_parms[0] = aid;
                // The ints are boxed because the array holds Objects. For example, branch 3
                // becomes Integer 3 in slot 1. Slot order matches the parameter order.
                _jacc_parms[1] = new Integer(branch);
                _jacc_parms[2] = new Integer(completed);
                // This is already an Integer, so it is stored as-is, null included.
                _jacc_parms[3] = finished;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 250, s, _jacc_parms)).forceForEachCounterValues(aid, branch, completed, finished);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            // Each checked exception the interface declares is recorded as checked and then
            // rethrown unchanged, so the caller sees the declared type. A declared exception that
            // lacks its own catch here would fall through to Throwable and reach the caller as a
            // RemoteException.
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (EngineInvalidMaxCompletedBranchesException _jacc_eimcbex)
        {
            s.setCheckedException(_jacc_eimcbex);
            throw _jacc_eimcbex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineWrongKindException _jacc_ewkex)
        {
            s.setCheckedException(_jacc_ewkex);
            throw _jacc_ewkex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (IdWrongTypeException _jacc_iwtex)
        {
            s.setCheckedException(_jacc_iwtex);
            throw _jacc_iwtex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            // This branch and the EJBException branch below only record the exception. They do not
            // rethrow, and control goes on to the finally block. Both must stay ahead of the
            // Throwable catch, or these exceptions would be wrapped in a new RemoteException.
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            // Anything not caught above is recorded as unchecked and wrapped in a RemoteException
            // with the original as its cause. This keeps the remote signature.
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            // The nested try makes sure the support object is returned even if postInvoke throws.
            try
            {
                // The method index must be the same one given to preInvoke (250 here). Otherwise
                // the post-call handling is applied against a different method.
                container.postInvoke(this, 250, s);
            }
            finally
            {
                // This runs last on every path, so s must not be used after this point.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes an AIID and a join flag, using method index 251. This overload declares no
     * IdWrongTypeException, unlike the String overload.
     */
    public void forceJoinCondition(com.ibm.bpe.api.AIID aiid, boolean join) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = aiid;
                // The boolean is boxed so it fits the Object array. For example, true becomes
                // Boolean.TRUE-equal in slot 1.
                _jacc_parms[1] = new Boolean(join);
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 251, s, _jacc_parms)).forceJoinCondition(aiid, join);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineWrongKindException _jacc_ewkex)
        {
            s.setCheckedException(_jacc_ewkex);
            throw _jacc_ewkex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            // Only recorded, not rethrown here; see the matching branch in
            // forceForEachCounterValues.
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            try
            {
                // This must match the 251 given to preInvoke above.
                container.postInvoke(this, 251, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id overload of forceJoinCondition, using method index 252. It also declares
     * IdWrongTypeException, which is caught and rethrown like the other checked types.
     */
    public void forceJoinCondition(java.lang.String aid, boolean join) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = aid;
                _jacc_parms[1] = new Boolean(join);
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 252, s, _jacc_parms)).forceJoinCondition(aid, join);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineWrongKindException _jacc_ewkex)
        {
            s.setCheckedException(_jacc_ewkex);
            throw _jacc_ewkex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (IdWrongTypeException _jacc_iwtex)
        {
            s.setCheckedException(_jacc_iwtex);
            throw _jacc_iwtex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            try
            {
                // This must match the 252 given to preInvoke above.
                container.postInvoke(this, 252, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes an AIID and a loop condition flag, using method index 253.
     */
    public void forceLoopCondition(com.ibm.bpe.api.AIID aiid, boolean loopcondition) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = aiid;
                _jacc_parms[1] = new Boolean(loopcondition);
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 253, s, _jacc_parms)).forceLoopCondition(aiid, loopcondition);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineWrongKindException _jacc_ewkex)
        {
            s.setCheckedException(_jacc_ewkex);
            throw _jacc_ewkex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            try
            {
                // This must match the 253 given to preInvoke above.
                container.postInvoke(this, 253, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id overload of forceLoopCondition, using method index 254. It adds
     * IdWrongTypeException to the checked types.
     */
    public void forceLoopCondition(java.lang.String aid, boolean loopcondition) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = aid;
                _jacc_parms[1] = new Boolean(loopcondition);
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 254, s, _jacc_parms)).forceLoopCondition(aid, loopcondition);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineWrongKindException _jacc_ewkex)
        {
            s.setCheckedException(_jacc_ewkex);
            throw _jacc_ewkex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (IdWrongTypeException _jacc_iwtex)
        {
            s.setCheckedException(_jacc_iwtex);
            throw _jacc_iwtex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            try
            {
                // This must match the 254 given to preInvoke above.
                container.postInvoke(this, 254, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes an AIID and a navigation iteration, using method index 255. It adds
     * InvalidParameterValueException to the checked types it passes through.
     */
    public void forceNavigate(com.ibm.bpe.api.AIID aiid, int navigationIteration) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = aiid;
                // The iteration count is boxed so it fits the Object array. For example, 2 becomes
                // Integer 2 in slot 1.
                _jacc_parms[1] = new Integer(navigationIteration);
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 255, s, _jacc_parms)).forceNavigate(aiid, navigationIteration);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineWrongKindException _jacc_ewkex)
        {
            s.setCheckedException(_jacc_ewkex);
            throw _jacc_ewkex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (InvalidParameterValueException _jacc_ipvex)
        {
            s.setCheckedException(_jacc_ipvex);
            throw _jacc_ipvex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            try
            {
                // This must match the 255 given to preInvoke above.
                container.postInvoke(this, 255, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes an AIID and an array of activity template ids, using method index 256. It declares
     * EngineParameterNullException and not EngineWrongKindException, so its catch list differs
     * from the int overload.
     */
    public void forceNavigate(com.ibm.bpe.api.AIID aiid, java.lang.String[] activityTemplateIds) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = aiid;
                // The array reference itself is stored, not its elements, so the container sees
                // the same array the bean receives.
                _jacc_parms[1] = activityTemplateIds;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 256, s, _jacc_parms)).forceNavigate(aiid, activityTemplateIds);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (InvalidParameterValueException _jacc_ipvex)
        {
            s.setCheckedException(_jacc_ipvex);
            throw _jacc_ipvex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineParameterNullException _jacc_epnex)
        {
            s.setCheckedException(_jacc_epnex);
            throw _jacc_epnex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            try
            {
                // This must match the 256 given to preInvoke above.
                container.postInvoke(this, 256, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id overload of forceNavigate with an iteration count, using method index 257.
     */
    public void forceNavigate(java.lang.String aid, int navigationIteration) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = aid;
                _jacc_parms[1] = new Integer(navigationIteration);
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 257, s, _jacc_parms)).forceNavigate(aid, navigationIteration);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineWrongKindException _jacc_ewkex)
        {
            s.setCheckedException(_jacc_ewkex);
            throw _jacc_ewkex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (IdWrongTypeException _jacc_iwtex)
        {
            s.setCheckedException(_jacc_iwtex);
            throw _jacc_iwtex;
        }
        catch (InvalidParameterValueException _jacc_ipvex)
        {
            s.setCheckedException(_jacc_ipvex);
            throw _jacc_ipvex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            try
            {
                // This must match the 257 given to preInvoke above.
                container.postInvoke(this, 257, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id overload of forceNavigate with template ids, using method index 258. It covers
     * both EngineParameterNullException and IdWrongTypeException.
     */
    public void forceNavigate(java.lang.String aid, java.lang.String[] activityTemplateIds) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = aid;
                // The same array reference is passed on here as well.
                _jacc_parms[1] = activityTemplateIds;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 258, s, _jacc_parms)).forceNavigate(aid, activityTemplateIds);
        }
        catch (ArchiveUnsupportedOperationException _jacc_ausex)
        {
            s.setCheckedException(_jacc_ausex);
            throw _jacc_ausex;
        }
        catch (InvalidParameterValueException _jacc_ipvex)
        {
            s.setCheckedException(_jacc_ipvex);
            throw _jacc_ipvex;
        }
        catch (EngineNotAuthorizedException _jacc_enaex)
        {
            s.setCheckedException(_jacc_enaex);
            throw _jacc_enaex;
        }
        catch (EngineParameterNullException _jacc_epnex)
        {
            s.setCheckedException(_jacc_epnex);
            throw _jacc_epnex;
        }
        catch (EngineWrongStateException _jacc_ewsex)
        {
            s.setCheckedException(_jacc_ewsex);
            throw _jacc_ewsex;
        }
        catch (IdWrongFormatException _jacc_iwfex)
        {
            s.setCheckedException(_jacc_iwfex);
            throw _jacc_iwfex;
        }
        catch (IdWrongTypeException _jacc_iwtex)
        {
            s.setCheckedException(_jacc_iwtex);
            throw _jacc_iwtex;
        }
        catch (ObjectDoesNotExistException _jacc_odneex)
        {
            s.setCheckedException(_jacc_odneex);
            throw _jacc_odneex;
        }
        catch (UnexpectedFailureException _jacc_ufex)
        {
            s.setCheckedException(_jacc_ufex);
            throw _jacc_ufex;
        }
        catch (RemoteException _jacc_rex)
        {
            s.setUncheckedException(_jacc_rex);
        }
        catch (EJBException _jacc_ejbex)
        {
            s.setUncheckedException(_jacc_ejbex);
        }
        catch (Throwable _jacc_ex)
        {
            s.setUncheckedException(_jacc_ex);
            throw new RemoteException("bean method raised unchecked exception", _jacc_ex);
        }
        finally
        {
            try
            {
                // This must match the 258 given to preInvoke above.
                container.postInvoke(this, 258, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

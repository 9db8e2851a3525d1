package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local stateless wrapper that forwards business flow manager calls to the bean,
 * wrapping each call in container pre-invoke and post-invoke handling.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
        implements LocalBusinessFlowManager {

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#cancelClaim(com.ibm.bpe.api.AIID)
     */
    public void cancelClaim(com.ibm.bpe.api.AIID claimedId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, EJBException {
        // The support object is taken before the try so the finally block can always hand it back.
        // Each call gets its own object and must return it exactly once, at line 79.
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
                                                                        
        // args stays null unless the JACC check below says the arguments are needed. preInvoke
        // must accept null in that case.
        Object[] args = null;
      
        try
        {
            // arguments are only passed on when the JACC provider needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = claimedId;
            }
            // 207 is this method's id for the container. Each wrapper method here uses its own id,
            // 207 to 214, and passes that same value to both preInvoke and postInvoke. args is
            // still null here when JACC does not ask for the arguments.
            BusinessFlowManagerBean localRef = (BusinessFlowManagerBean) container.preInvoke(this, 207, support, args);
            // The bean instance comes only from preInvoke, so the call can only happen after
            // preInvoke has returned without throwing.
            localRef.cancelClaim(claimedId);
            
        } catch (ApplicationVetoException e) {
            // Declared checked exceptions are recorded with setCheckedException and rethrown as
            // the same object, so the caller sees the exact type the bean threw. These clauses
            // must come before the Throwable clause, or the compiler rejects them as unreachable.
            support.setCheckedException(e);
            throw e;
        } catch (ArchiveUnsupportedOperationException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            support.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            support.setCheckedException(e);
            throw e;
        } catch (WorkItemManagerException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // EJBException, RemoteException and any other Throwable are not rethrown in this
            // method. They are recorded as unchecked local exceptions on the support, which
            // postInvoke then receives.
            support.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        } catch (Throwable e) {
            // This last clause catches everything not listed above, including errors, so no
            // throwable leaves the try without being recorded on the support.
            support.setUncheckedLocalException(e);
        } finally
        {
            try
            {
                // postInvoke runs in the outer finally, so it runs whether the bean returned,
                // threw a checked exception or threw anything else. It gets the same support
                // object that recorded the outcome. Its method id must match the one given to
                // preInvoke at line 34.
                container.postInvoke(this, 207, support);
            } catch (RemoteException e) {
                // A RemoteException from postInvoke is recorded on the support like one from the
                // bean, rather than rethrown here.
                support.setUncheckedLocalException(e);
            }  finally
            {
                // This sits in its own finally so the support is returned even when postInvoke
                // throws something other than RemoteException. Moving it into the catch or after
                // the try would leak it on those paths.
                container.putEJSDeployedSupport(support);
            }
        }
    }
    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#cancelClaim(com.ibm.bpe.api.AIID, boolean)
     */
    public void cancelClaim(com.ibm.bpe.api.AIID claimedId, boolean dontExecuteExit) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, EJBException {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
                                                                        
        Object[] args = null;
      
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length matches the parameter count, two here, and the elements keep
                // the declared parameter order.
                args = new Object[2];
                args[0] = claimedId;
                // args is an Object array, so the primitive flag is boxed. The order of the array
                // elements follows the parameter order of the method.
                args[1] = new Boolean(dontExecuteExit);
            }
            // 208 keeps this two-argument overload apart from the one-argument cancelClaim that
            // uses 207. The same value is passed to postInvoke at line 138.
            BusinessFlowManagerBean localRef = (BusinessFlowManagerBean) container.preInvoke(this, 208, support, args);
            localRef.cancelClaim(claimedId, dontExecuteExit);
            
        } catch (ApplicationVetoException e) {
            support.setCheckedException(e);
            throw e;
        } catch (ArchiveUnsupportedOperationException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            support.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            support.setCheckedException(e);
            throw e;
        } catch (WorkItemManagerException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            support.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        } catch (Throwable e) {
            support.setUncheckedLocalException(e);
        } finally
        {
            try
            {
                container.postInvoke(this, 208, support);
            } catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }  finally
            {
                // The support goes back to the container on every path, including a failing
                // postInvoke.
                container.putEJSDeployedSupport(support);
            }
        }
    }
    
    
    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#cancelClaim(java.lang.String)
     */
    public void cancelClaim(String claimedId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, EJBException {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
                                                                        
        Object[] args = null;
      
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = claimedId;
            }
            // 209 is the id for the String-keyed cancelClaim. It must stay the same at line 206.
            BusinessFlowManagerBean localRef = (BusinessFlowManagerBean) container.preInvoke(this, 209, support, args);
            localRef.cancelClaim(claimedId);
            
        } catch (ApplicationVetoException e) {
            support.setCheckedException(e);
            throw e;
        } catch (ArchiveUnsupportedOperationException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // The String-keyed overloads also declare IdWrongTypeException, so they catch and
            // rethrow it like the other checked exceptions. The AIID-keyed overloads do not catch
            // it.
            support.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            support.setCheckedException(e);
            throw e;
        } catch (WorkItemManagerException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            support.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        } catch (Throwable e) {
            support.setUncheckedLocalException(e);
        } finally
        {
            try
            {
                container.postInvoke(this, 209, support);
            } catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }  finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    
    
    
    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#cancelClaim(java.lang.String, boolean)
     */
    public void cancelClaim(String claimedId, boolean dontExecuteExit) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, EJBException {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
                                                                        
        Object[] args = null;
      
        try
        {
            // The same argument rule applies here: two elements, in parameter order, built only
            // when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = claimedId;
                // The flag is boxed so it fits in the Object array passed to preInvoke.
                args[1] = new Boolean(dontExecuteExit);
            }
            // 210 is used by this overload and again at line 277.
            BusinessFlowManagerBean localRef = (BusinessFlowManagerBean) container.preInvoke(this, 210, support, args);
            localRef.cancelClaim(claimedId, dontExecuteExit);
            
        } catch (ApplicationVetoException e) {
            support.setCheckedException(e);
            throw e;
        } catch (ArchiveUnsupportedOperationException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            support.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            support.setCheckedException(e);
            throw e;
        } catch (WorkItemManagerException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            support.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        } catch (Throwable e) {
            support.setUncheckedLocalException(e);
        } finally
        {
            try
            {
                container.postInvoke(this, 210, support);
            } catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }  finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    
    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#cancelSkipRequest(com.ibm.bpe.api.AIID)
     */
    public void cancelSkipRequest(com.ibm.bpe.api.AIID activityInstanceId) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
                                                                        
        Object[] args = null;
      
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = activityInstanceId;
            }
            // 211 is the id for cancelSkipRequest by AIID. It must match postInvoke at line 339.
            BusinessFlowManagerBean localRef = (BusinessFlowManagerBean) container.preInvoke(this, 211, support, args);
            localRef.cancelSkipRequest(activityInstanceId);
            
        } catch (ArchiveUnsupportedOperationException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            support.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            support.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        } catch (Throwable e) {
            support.setUncheckedLocalException(e);
        } finally
        {
            try
            {
                container.postInvoke(this, 211, support);
            } catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }  finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#cancelSkipRequest(com.ibm.bpe.api.PIID, java.lang.String)
     */
    public void cancelSkipRequest(com.ibm.bpe.api.PIID processInstanceId, String activityName) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineActivityDoesNotExistException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException  {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
                                                                        
        Object[] args = null;
      
        try
        {
            // The process id comes first and the activity name second, matching the parameter
            // order the bean receives.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = processInstanceId;
                args[1] = activityName;
            }
            // 212 is the id for the PIID and activity name overload. It must match postInvoke at
            // line 413.
            BusinessFlowManagerBean localRef = (BusinessFlowManagerBean) container.preInvoke(this, 212, support, args);
            localRef.cancelSkipRequest(processInstanceId, activityName);
            
        } catch (ArchiveUnsupportedOperationException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineActivityDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineAmbiguousActivityException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            // Overloads that take an activity name also declare EngineParameterNullException and
            // the activity lookup exceptions, so each gets its own rethrowing clause here.
            support.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            support.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            support.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        } catch (Throwable e) {
            support.setUncheckedLocalException(e);
        } finally
        {
            try
            {
                container.postInvoke(this, 212, support);
            } catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }  finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#cancelSkipRequest(java.lang.String)
     */

    public void cancelSkipRequest(String activityInstanceId) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
                                                                        
        Object[] args = null;
      
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = activityInstanceId;
            }
            // 213 is the id for the String activity instance overload, used again at line 479.
            BusinessFlowManagerBean localRef = (BusinessFlowManagerBean) container.preInvoke(this, 213, support, args);
            localRef.cancelSkipRequest(activityInstanceId);
            
        } catch (ArchiveUnsupportedOperationException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // IdWrongTypeException is caught here because this overload takes the id as a String.
            support.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            support.setCheckedException(e);
            throw e;
            
        } catch (EJBException e) {
            support.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        } catch (Throwable e) {
            support.setUncheckedLocalException(e);
        } finally
        {
            try
            {
                container.postInvoke(this, 213, support);
            } catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }  finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
    }
    
    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#cancelSkipRequest(java.lang.String, java.lang.String)
     */
    public void cancelSkipRequest(String processInstanceId, String activityName) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineActivityDoesNotExistException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
                                                                        
        Object[] args = null;
      
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = processInstanceId;
                args[1] = activityName;
            }
            // 214 is the id for the String process id and activity name overload. It must match
            // postInvoke at line 556.
            BusinessFlowManagerBean localRef = (BusinessFlowManagerBean) container.preInvoke(this, 214, support, args);
            localRef.cancelSkipRequest(processInstanceId, activityName);
            
        } catch (ArchiveUnsupportedOperationException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineActivityDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineAmbiguousActivityException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            support.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // The String process id can fail with IdWrongTypeException as well as
            // IdWrongFormatException, and both are rethrown unchanged.
            support.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            support.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            support.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // As in the other methods, unchecked failures are recorded on the support instead of
            // being rethrown here.
            support.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        } catch (Throwable e) {
            support.setUncheckedLocalException(e);
        } finally
        {
            try
            {
                container.postInvoke(this, 214, support);
            } catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }  finally
            {
                // This is the final step on every path, so the support is never kept past the end
                // of the call.
                container.putEJSDeployedSupport(support);
            }
        }
    }

}

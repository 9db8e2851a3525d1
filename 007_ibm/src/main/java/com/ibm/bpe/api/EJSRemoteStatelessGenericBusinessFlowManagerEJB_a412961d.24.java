package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * <p>
 * This class will contain WebSphere enterprise beans (EJBs)
 * container-specific code (such as stubs and skeletons) for the Remote
 * interface of one bean. <p>
 *
 * <p> This wrapper class implements the methods of the Remote.
 * These methods must have the same signatures and semantics as the
 * methods implemented in the bean class.
 *
 **/
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
	
    /**
     * Remote-interface entry point for cancelClaim by activity id. Every call runs in the same
     * frame: borrow an EJSDeployedSupport, preInvoke, call the bean, record any exception, then
     * postInvoke and return the support object. The method index 209 must be the same in preInvoke
     * and postInvoke, so the container pairs the start and end of this call with the same method.
     */
    public void cancelClaim(String activityId)
        throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {

        // This is taken from the container before the try block, so the finally below always has
        // an object to hand back. Nothing between here and the try can skip that return.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        // This stays null unless the container asks for the arguments, so the array is only
        // allocated when authorization checks need them.
        Object[] objs = null;

        try {
            // When this is true, the arguments are packed in declaration order. Their positions
            // must match the bean method's parameter list: 0 is activityId.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[1];
                objs[0] = activityId;

            }
            // preInvoke runs the container's pre-call work for method 209 and yields the bean
            // instance the call is sent to. If it throws, the call is never made, but the catch
            // and finally blocks below still run.
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 209, s, objs);
            beanRef.cancelClaim(activityId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            // Declared application exceptions are recorded as checked on the support object and
            // then rethrown unchanged, so the remote caller receives the same exception type the
            // bean threw.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            // Anything not listed above, such as a runtime exception or an error from the bean, is
            // recorded as unchecked. It is then surfaced to the caller as a RemoteException whose
            // cause is the original Throwable, so only types the interface declares leave this
            // method.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // postInvoke runs on every path, including after an exception, and uses the same
            // method index as preInvoke.
            try {
                container.postInvoke(this, 209, s);
            }
            finally {
                // This sits in an inner finally, so the support object is returned to the
                // container even if postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Overload of cancelClaim that takes a template name and a flag, with method index 210. It
     * follows the same invoke frame as the single-argument form.
     */
    public void cancelClaim(String processTemplateName,
                            boolean ignoreClaimFailure)
        throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {

        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] objs = null;

        try {
            // The arguments are packed in parameter order: 0 is processTemplateName and 1 is
            // ignoreClaimFailure.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[2];
                objs[0] = processTemplateName;
                // The primitive flag has to be boxed to fit in the Object array.
                objs[1] = new Boolean(ignoreClaimFailure);

            }
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 210, s, objs);
            beanRef.cancelClaim(processTemplateName,ignoreClaimFailure);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 210 must match the preInvoke call above.
                container.postInvoke(this, 210, s);
            }
            finally {
                // The inner finally returns the support object even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards cancelSkipRequest for an AIID with method index 211. Its checked exceptions differ
     * from cancelClaim: it adds EngineProcessWrongBuildVersionException and has no
     * IdWrongTypeException.
     */
    public void cancelSkipRequest(com.ibm.bpe.api.AIID activityInstanceId)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] objs = null;

        try {
            // Slot 0 holds activityInstanceId and is filled only when the container requests the
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[1];
                objs[0] = activityInstanceId;

            }
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 211, s, objs);
            beanRef.cancelSkipRequest(activityInstanceId);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            // The bean's build-version failure passes through as a checked exception, not as a
            // wrapped RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            // Undeclared throwables reach the caller only as a RemoteException that carries the
            // original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 211 must match the preInvoke call above.
                container.postInvoke(this, 211, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards cancelSkipRequest for a PIID plus an activity template name, with method index 212.
     * Activity lookup by name brings its own checked exceptions: does-not-exist, ambiguous,
     * unknown and parameter-null.
     */
    public void cancelSkipRequest(com.ibm.bpe.api.PIID          processInstanceId,
			    String activityTemplateName)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineActivityDoesNotExistException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] objs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[2];
                // Slot 0 holds processInstanceId and slot 1 holds activityTemplateName, in
                // parameter order.
                objs[0] = processInstanceId;
                objs[1] = activityTemplateName;

            }
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 212, s, objs);
            beanRef.cancelSkipRequest(processInstanceId,activityTemplateName);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineActivityDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            // An ambiguous activity name is reported to the caller as a checked exception of the
            // same type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            // A null-parameter failure from the bean is passed back as a checked exception, not
            // wrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 212 must match the preInvoke call above.
                container.postInvoke(this, 212, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id form of cancelSkipRequest with method index 213. Because the id arrives as text,
     * IdWrongTypeException is declared alongside IdWrongFormatException.
     */
    public void cancelSkipRequest(String id)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] objs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[1];
                // The string id is packed unchanged as the only argument.
                objs[0] = id;

            }
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 213, s, objs);
            beanRef.cancelSkipRequest(id);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // A string id of the wrong kind surfaces as IdWrongTypeException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 213 must match the preInvoke call above.
                container.postInvoke(this, 213, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-based form of the PIID plus template-name overload, with method index 214. It
     * declares every exception of the PIID form and adds IdWrongTypeException for the textual id.
     */
    public void cancelSkipRequest( String          processInstanceId,
			    String activityTemplateName)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineActivityDoesNotExistException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] objs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[2];
                // Slot 0 holds processInstanceId and slot 1 holds activityTemplateName, in
                // parameter order.
                objs[0] = processInstanceId;
                objs[1] = activityTemplateName;

            }
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 214, s, objs);
            beanRef.cancelSkipRequest(processInstanceId,activityTemplateName);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineActivityDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 214 must match the preInvoke call above.
                container.postInvoke(this, 214, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards claimProcessOwnership for a PIID with method index 215. HumanTaskManagerException
     * and WorkItemManagerException are declared here and rethrown as checked exceptions.
     */
    public void claimProcessOwnership(com.ibm.bpe.api.PIID processInstanceId)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] objs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[1];
                // Slot 0 holds processInstanceId.
                objs[0] = processInstanceId;

            }
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 215, s, objs);
            beanRef.claimProcessOwnership(processInstanceId);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            // HumanTaskManagerException from the bean keeps its type when passed to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 215 must match the preInvoke call above.
                container.postInvoke(this, 215, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id form of claimProcessOwnership with method index 216. It adds IdWrongTypeException
     * to the PIID form's list.
     */
    public void claimProcessOwnership(String processInstanceId)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] objs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[1];
                // The string id is packed unchanged as the only argument.
                objs[0] = processInstanceId;

            }
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 216, s, objs);
            beanRef.claimProcessOwnership(processInstanceId);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 216 must match the preInvoke call above.
                container.postInvoke(this, 216, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards complete for an AIID with method index 217. ApplicationVetoException is declared
     * here and rethrown unchanged.
     */
    public void complete(com.ibm.bpe.api.AIID activityInstanceId)
        throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] objs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objs = new Object[1];
                // Slot 0 holds activityInstanceId.
                objs[0] = activityInstanceId;

            }
            BusinessFlowManagerBean beanRef =  (BusinessFlowManagerBean) 
                container.preInvoke(this, 217, s, objs);
            beanRef.complete(activityInstanceId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            // A veto raised by the bean reaches the caller as ApplicationVetoException itself.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }                        
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }                        

        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 217 must match the preInvoke call above.
                container.postInvoke(this, 217, s);
            }
            finally {
                // The inner finally returns the support object even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

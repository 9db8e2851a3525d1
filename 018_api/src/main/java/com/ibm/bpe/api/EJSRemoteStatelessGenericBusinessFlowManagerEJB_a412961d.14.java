/*
 * Runs five remote entry points, overloads of callServiceWithReplyContext and
 * callWithReplyContext, on a BusinessFlowManagerBean that the container hands back, passing the
 * caller's arguments through unchanged. Each method follows the same sequence: take an
 * EJSDeployedSupport s from the container, build an argument array only if
 * doesJaccNeedsEJBArguments asks for one, call preInvoke to get the bean, then call the bean's
 * method of the same name. On the way out, postInvoke and putEJSDeployedSupport run in nested
 * finally blocks. The object s is the per-call state shared by these steps, and exceptions are
 * recorded on it before they leave. Each overload passes its own fixed number to both preInvoke
 * and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper that forwards calls to the bean, around container pre- and post-invocation
 * handling and checked and unchecked exception reporting.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
				extends EJSWrapper
				implements BusinessFlowManager {

    /**
     * Forwards the VTID and ATID object form of the call to the bean. Each checked exception in
     * the throws clause has its own catch that records it on s and rethrows the same object, so
     * the caller sees the bean's own type and stack trace. Both preInvoke and postInvoke receive
     * 133 here, and the two values are kept equal in every method of this class.
     */
    public void
    callServiceWithReplyContext(VTID vtid,
                                ATID atid,
                                String activityServiceID,
                                ClientObjectWrapper clientObjectWrapper,
                                ReplyContextWrapper replyContextWrapper,
                                int rcMinutes,
                                String rcEventConsumerName) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Obtained before the try, so if getEJSDeployedSupport itself throws, neither postInvoke
        // nor putEJSDeployedSupport runs. Once it returns, the finally block below gives s back on
        // every path.
        EJSDeployedSupport           s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, in which case preInvoke receives
        // null.
        Object[]                    args = null;
        try {
            // The array is built only when this returns true, so calls where the container needs
            // no arguments skip the allocation and the boxing.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Seven slots, one per parameter in declaration order. A change to the parameter
                // list must change this size and the indices below together.
                args = new Object[7];
                args[0] = vtid;
                args[1] = atid;
                args[2] = activityServiceID;
                args[3] = clientObjectWrapper;
                args[4] = replyContextWrapper;
                // rcMinutes is a primitive int, so it is boxed to fit the Object array; a value of
                // 30, for example, is stored as Integer 30 at index 5.
                args[5] = new Integer(rcMinutes);
                args[6] = rcEventConsumerName;
            }

            // preInvoke receives this wrapper, the number 133, s and args, and its result is the
            // bean the call runs on. If that result is not a BusinessFlowManagerBean, the cast
            // throws ClassCastException inside the try, and the Throwable branch turns it into a
            // RemoteException.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 133, s, args);
            // The method returns nothing, so success means simply falling through to the finally
            // block with no exception recorded on s.
            beanRef.callServiceWithReplyContext( vtid
                                                ,atid
                                                ,activityServiceID
                                                ,clientObjectWrapper
                                                ,replyContextWrapper
                                                ,rcMinutes
                                                ,rcEventConsumerName
            );
        }
        catch (CreateFailedException ex)
        {
            // The exception is recorded before it is rethrown so that s already carries it when
            // the finally block passes s to postInvoke.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // ProcessException comes last among the checked types. Java rejects a catch for a
            // subclass placed after one for its superclass, so any listed type that extends
            // ProcessException must keep its earlier position.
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
        catch (Throwable ex)
        {
            // Reached by any throwable not matched above, for example a NullPointerException or an
            // Error raised by the bean or by preInvoke. It is recorded as unchecked before being
            // wrapped.
            s.setUncheckedException(ex);
            // The original becomes the cause, so the caller can get it from getCause on the
            // RemoteException it receives.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws. In that
            // case the exception from postInvoke replaces any exception the try or catch blocks
            // were already throwing.
            try
			{
			   container.postInvoke(this, 133, s);
            }
			finally {
			   // s is handed back here as the last step, and nothing in the method reads it after
			   // this point.
			   container.putEJSDeployedSupport(s);
	        }
        }
    }

    /**
     * The same flow as the VTID and ATID overload, but the two ids arrive as strings and go to the
     * bean unparsed, using 134 for preInvoke and postInvoke. This wrapper does no format checking,
     * so an IdWrongFormatException can only come from the calls inside the try, and it is rethrown
     * as is.
     */
    public void
    callServiceWithReplyContext(java.lang.String vtidStr,
                                java.lang.String atidStr,
                                java.lang.String activityServiceID,
                                ClientObjectWrapper clientObjectWrapper,
                                ReplyContextWrapper replyContextWrapper,
                                int rcMinutes,
                                String rcEventConsumerName) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Taken outside the try like every s here, so a failure at this point bypasses the cleanup
        // in the finally block.
        EJSDeployedSupport           s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[]                    args = null;
        try {
            // Same condition as in the other overloads; when it is false, preInvoke gets null
            // args.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The order of the slots matches the parameters, and index 5 again holds the boxed
                // rcMinutes.
                args = new Object[7];
                args[0] = vtidStr;
                args[1] = atidStr;
                args[2] = activityServiceID;
                args[3] = clientObjectWrapper;
                args[4] = replyContextWrapper;
                args[5] = new Integer(rcMinutes);
                args[6] = rcEventConsumerName;
            }

            // The number 134 must match the one passed to postInvoke below, so that both calls
            // concern the same method.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 134, s, args);
            // The strings vtidStr and atidStr reach the bean exactly as the caller sent them,
            // including null.
            beanRef.callServiceWithReplyContext( vtidStr
                                                ,atidStr
                                                ,activityServiceID
                                                ,clientObjectWrapper
                                                ,replyContextWrapper
                                                ,rcMinutes
                                                ,rcEventConsumerName
            );
        }
        catch (CreateFailedException ex)
        {
            // Like the other checked branches, this one adds nothing to the exception beyond
            // recording it on s.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // Kept after the more specific catches for the same reason as in the first overload.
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
        catch (Throwable ex)
        {
            // The wrapping step turns any unexpected throwable into the RemoteException that the
            // remote interface declares.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke for 134 runs whether the bean call succeeded, rethrew a checked exception
            // or was wrapped.
            try
			{
			   container.postInvoke(this, 134, s);
            }
			finally {
			   // s is returned even if postInvoke fails, so it is not held past this call.
			   container.putEJSDeployedSupport(s);
	        }
        }
    }

    /**
     * The three-argument form, using 135. Its throws clause, and so its catch list, leaves out
     * IdWrongFormatException and EngineProcessInstanceNameNotUniqueException, which the two
     * overloads above declare.
     */
    public void
    callWithReplyContext(String activityServiceID,
                         ClientObjectWrapper clientObjectWrapper,
                         ReplyContextWrapper replyContextWrapper) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Fetched once per call and shared by preInvoke, the catch branches and postInvoke.
        EJSDeployedSupport           s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[]                    args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Only three slots, since this overload takes no rcMinutes or rcEventConsumerName,
                // and no boxing is needed.
                args = new Object[3];
                args[0] = activityServiceID;
                args[1] = clientObjectWrapper;
                args[2] = replyContextWrapper;
            }

            // The number 135 identifies this overload to preInvoke and is repeated in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 135, s, args);
            // The reply context wrapper passes straight through; any unwrapping failure surfaces
            // as the EngineCannotUnwrapReplyContextException caught below.
            beanRef.callWithReplyContext( activityServiceID
                                         ,clientObjectWrapper
                                         ,replyContextWrapper
            );
        }
        catch (CreateFailedException ex)
        {
            // The checked branches follow the throws clause of this overload, so each one matches
            // a type the method declares.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // As elsewhere, this broader type is caught after its listed neighbours.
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
        catch (Throwable ex)
        {
            // Anything unlisted, including runtime exceptions from the bean, is recorded as
            // unchecked and rethrown as a RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The postInvoke and release steps keep the same nesting as in the other methods.
            try
			{
			   container.postInvoke(this, 135, s);
            }
			finally {
			   // s goes back to the container even if postInvoke throws.
			   container.putEJSDeployedSupport(s);
	        }
        }
    }

    /**
     * The form with activityServiceID plus rcMinutes and rcEventConsumerName, using 136. Its
     * declared and caught exception types are the same as in the three-argument form.
     */
    public void
    callWithReplyContext(String activityServiceID,
                         ClientObjectWrapper clientObjectWrapper,
                         ReplyContextWrapper replyContextWrapper,
                         int rcMinutes,
                         String rcEventConsumerName) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Obtained before any argument handling; the finally block gives it back.
        EJSDeployedSupport           s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[]                    args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots in parameter order: activityServiceID, the two wrappers, the boxed
                // rcMinutes, then rcEventConsumerName.
                args = new Object[5];
                args[0] = activityServiceID;
                args[1] = clientObjectWrapper;
                args[2] = replyContextWrapper;
                // Boxed at index 3 here, unlike index 5 in the seven-argument forms, because the
                // two id parameters are absent.
                args[3] = new Integer(rcMinutes);
                args[4] = rcEventConsumerName;
            }

            // 136 is the number this overload shares with its postInvoke call.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 136, s, args);
            // rcMinutes passes as the primitive int; the boxed copy exists only in args.
            beanRef.callWithReplyContext( activityServiceID
                                         ,clientObjectWrapper
                                         ,replyContextWrapper
                                         ,rcMinutes
                                         ,rcEventConsumerName
            );
        }
        catch (CreateFailedException ex)
        {
            // The same object is rethrown after being noted on s.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // ProcessException stays after the listed specific types so that any subclass among
            // them keeps its own catch.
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
        catch (Throwable ex)
        {
            // An unmatched throwable is wrapped with itself as cause, so the caller still gets the
            // original failure.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Cleanup is nested so that a failing postInvoke cannot skip putEJSDeployedSupport.
            try
			{
			   container.postInvoke(this, 136, s);
            }
			finally {
			   // This is the final use of s in the method.
			   container.putEJSDeployedSupport(s);
	        }
        }
    }

    /**
     * Takes the ids as strings, with no activityServiceID and no reply context timing parameters,
     * using 137. It declares EngineProcessInstanceNameNotUniqueException but not
     * IdWrongFormatException, and the catches follow that list.
     */
    public void
    callWithReplyContext( String vtidStr,
                          String atidStr,
                          ClientObjectWrapper clientObjectWrapper,
                          ReplyContextWrapper replyContextWrapper) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Taken before the try, matching the other methods.
        EJSDeployedSupport           s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[]                    args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in parameter order, with no boxing because every parameter is already
                // an object.
                args = new Object[4];
                args[0] = vtidStr;
                args[1] = atidStr;
                args[2] = clientObjectWrapper;
                args[3] = replyContextWrapper;
            }

            // 137 pairs with the postInvoke call in the finally block below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 137, s, args);
            // Arguments reach the bean in the order received, with vtidStr and atidStr unparsed.
            beanRef.callWithReplyContext( vtidStr
                                         ,atidStr
                                         ,clientObjectWrapper
                                         ,replyContextWrapper
            );
        }
        catch (CreateFailedException ex)
        {
            // The branch records the exception first, so postInvoke sees it through s.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // This catch comes after the more specific exception types listed above it.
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
        catch (Throwable ex)
        {
            // Errors and runtime exceptions end here and leave the method as a RemoteException
            // with the original as cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every exit from the try and catch blocks above.
            try
			{
			   container.postInvoke(this, 137, s);
            }
			finally {
			   // s is released last, and even if postInvoke throws.
			   container.putEJSDeployedSupport(s);
	        }
        }
    }

}

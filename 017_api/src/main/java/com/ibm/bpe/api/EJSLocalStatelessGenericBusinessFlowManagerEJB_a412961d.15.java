/*
 * Forwards six local business-flow calls to a BusinessFlowManagerBean instance supplied by the
 * container: two variable-name lookups and four reply-context calls. Each method borrows an
 * EJSDeployedSupport, packs its arguments into an array only when the container reports that JACC
 * needs them, and calls preInvoke to get the bean. The bean call runs inside a try block. Declared
 * checked exceptions are recorded on the support object and rethrown, while EJBException,
 * RemoteException and any other Throwable go to setUncheckedLocalException. A finally block always
 * calls postInvoke with the same number given to preInvoke, then hands the support object back
 * through putEJSDeployedSupport.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

// Generated local wrapper class. Its methods look up variable names and send service calls with
// reply contexts, passing each call through the container's pre-invoke and post-invoke steps to
// the underlying bean.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

	//# getVariableNames(EHTID ehtid)
    /* (non-Javadoc)
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#getVariableNames(com.ibm.bpe.api.EHTID)
     */
    public java.util.List getVariableNames (EHTID ehtid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // The support object is borrowed for this call only. Every path out of the method, normal
        // or exceptional, hands it back in the inner finally block, and nothing here keeps a
        // reference to it afterwards.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, in which case preInvoke receives
        // an array instead of null.
        Object[] interceptorParms = null;
        // Starts as null and is replaced only when the bean call returns. If an
        // unchecked-exception handler completes normally, the method reaches the return with this
        // value still null.
        java.util.List returnValue = null;
        try {
            // Arguments are copied into the array only when the container says its JACC check
            // needs them, so calls that do not need them skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, matching the single parameter.
                interceptorParms = new Object[1];
                interceptorParms[0] = ehtid;
            }
            // preInvoke yields the bean instance to call and receives the number 139. The finally
            // block passes the same 139 to postInvoke, so the two must be changed together. If
            // preInvoke throws, the bean is never called, but postInvoke still runs.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 139, deployedSupport, interceptorParms);

            // Delegates with the EHTID unchanged, and the List comes straight from the bean.
            returnValue = ejb.getVariableNames( ehtid );
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each declared checked exception is recorded on the support object before being
            // rethrown unchanged. The record therefore exists when postInvoke runs in the finally
            // block, and the caller still sees the original exception type.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is not rethrown by this handler. It is passed to
            // setUncheckedLocalException, as are RemoteException and any other Throwable below.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // Catching this checked type is legal only because a call in the try block declares
            // RemoteException, so preInvoke or the bean method is its source.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catches every remaining Throwable, including runtime exceptions and errors not
            // matched above. Because it follows the specific handlers, the types they name never
            // reach it.
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
               // Runs after success and after every handler above, using the same number passed to
               // preInvoke.
               container.postInvoke(this, 139, deployedSupport);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke takes the same unchecked path as a failure in
                // the call itself.
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // The inner finally returns the support object even when postInvoke throws, and
                // only after postInvoke has finished with it.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // Reached after a normal call, or after an unchecked-exception handler finishes without
        // throwing.
        return returnValue;
    }

    //# getVariableNames(String processInstanceId)
    /* (non-Javadoc)
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#getVariableNames(java.lang.String)
     */
    public java.util.List getVariableNames (String processInstanceId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Follows the same borrow, invoke and return pattern as the EHTID overload, using the
        // number 140 at both preInvoke and postInvoke.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] interceptorParms = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                interceptorParms = new Object[1];
                // The string id goes into the single slot exactly as given.
                interceptorParms[0] = processInstanceId;
            }
            // The number 140 pairs with the postInvoke call in the finally block. Both must stay
            // equal if either is changed.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 140, deployedSupport, interceptorParms);

            // The parameter's static type is String, so this line binds to the bean's String
            // overload even when the value is null.
            returnValue = ejb.getVariableNames( processInstanceId );
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // This overload declares more checked exceptions than the EHTID one, adding wrong
            // kind, wrong state and wrong id type. Each is recorded and rethrown in the same way.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // As in the other overload, EJBException is routed to setUncheckedLocalException
            // rather than rethrown here.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
               // Must carry the same number, 140, as the preInvoke call above.
               container.postInvoke(this, 140, deployedSupport);
            } catch (java.rmi.RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Runs whether or not postInvoke threw, so the support object is always handed
                // back.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // Null unless the bean call completed normally.
        return returnValue;
    }

    //# callServiceWithReplyContext(VTID vtid, ATID atid, String processName, ClientObjectWrapper input, ReplyContextWrapper rcw, int replyContextPosition, String methodName)
    /* (non-Javadoc)
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#callServiceWithReplyContext(com.ibm.bpe.api.VTID, com.ibm.bpe.api.ATID, java.lang.String, com.ibm.bpe.api.ClientObjectWrapper, com.ibm.bpe.api.ReplyContextWrapper, int, java.lang.String)
     */
    public void callServiceWithReplyContext (VTID vtid, ATID atid, String processName, ClientObjectWrapper input, ReplyContextWrapper rcw, int replyContextPosition, String methodName) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // There is no return-value local because the bean method is void. Only side effects and
        // exceptions reach the caller.
        Object[] interceptorParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Seven slots in parameter order, from vtid at index 0 to methodName at index 6.
                interceptorParms = new Object[7];
                interceptorParms[0] = vtid;
                interceptorParms[1] = atid;
                interceptorParms[2] = processName;
                interceptorParms[3] = input;
                interceptorParms[4] = rcw;
                // The int position is boxed with new Integer because the array holds objects. The
                // bean call below still receives the primitive value.
                interceptorParms[5] = new Integer(replyContextPosition);
                interceptorParms[6] = methodName;
            }
            // The number 141 identifies this overload to the container at both preInvoke and
            // postInvoke.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 141, deployedSupport, interceptorParms);

            // All seven arguments pass through unchanged, with the position still an int.
            ejb.callServiceWithReplyContext( vtid, atid, processName, input, rcw, replyContextPosition, methodName );
        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            // Each handler in this chain follows one rule: record the exception on the support
            // object, then rethrow the same instance so the caller sees the declared type.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.MissingPartsException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.SendReplyErrorException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            // ProcessException is caught after the more specific types. If any of them extends it,
            // Java requires this placement, because an earlier catch would make the later handlers
            // unreachable.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked failures are handed to the container's local handling rather than rethrown
            // in this block.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
               // Same number, 141, as the preInvoke call above.
               container.postInvoke(this, 141, deployedSupport);
            } catch (java.rmi.RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Returns the support object after postInvoke, even if postInvoke threw.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    //# callServiceWithReplyContext(String processGroupName, String processVersion, String messageTypeName, ClientObjectWrapper input, ReplyContextWrapper rcw, int replyContextPosition, String methodName)
    /* (non-Javadoc)
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#callServiceWithReplyContext(java.lang.String, java.lang.String, java.lang.String, com.ibm.bpe.api.ClientObjectWrapper, com.ibm.bpe.api.ReplyContextWrapper, int, java.lang.String)
     */
    public void callServiceWithReplyContext (String processGroupName, String processVersion, String messageTypeName, ClientObjectWrapper input, ReplyContextWrapper rcw, int replyContextPosition, String methodName) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same flow as the VTID and ATID overload, but the target is named by process group,
        // version and message type, and the method number is 142.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] interceptorParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slot order mirrors the parameter list. The int position is boxed at index 5, as
                // in the other seven-argument overload.
                interceptorParms = new Object[7];
                interceptorParms[0] = processGroupName;
                interceptorParms[1] = processVersion;
                interceptorParms[2] = messageTypeName;
                interceptorParms[3] = input;
                interceptorParms[4] = rcw;
                interceptorParms[5] = new Integer(replyContextPosition);
                interceptorParms[6] = methodName;
            }
            // The number 142 must match the postInvoke call in the finally block.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 142, deployedSupport, interceptorParms);

            // The three leading String parameters select this bean overload rather than the VTID
            // and ATID variant.
            ejb.callServiceWithReplyContext( processGroupName, processVersion, messageTypeName, input, rcw, replyContextPosition, methodName );
        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            // Recorded on the support object, then rethrown unchanged, like every checked type in
            // this chain.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.MissingPartsException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.SendReplyErrorException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            // Placed after the more specific types for the same reason as in the other
            // callServiceWithReplyContext overload.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Not rethrown here. The support object receives the exception, as with
            // RemoteException and Throwable below.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
               // Paired with the 142 passed to preInvoke.
               container.postInvoke(this, 142, deployedSupport);
            } catch (java.rmi.RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Hands the support object back only after postInvoke has used it.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    //# callWithReplyContext(String operationName, ClientObjectWrapper input, ReplyContextWrapper rcw)
    /* (non-Javadoc)
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#callWithReplyContext(java.lang.String, com.ibm.bpe.api.ClientObjectWrapper, com.ibm.bpe.api.ReplyContextWrapper)
     */
    public void callWithReplyContext (String operationName, ClientObjectWrapper input, ReplyContextWrapper rcw) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // The three-argument form, with method number 143. It takes no reply-context position and
        // no method name.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] interceptorParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length of 3 tracks the parameter count, so adding a parameter means
                // resizing the array and filling the new slot.
                interceptorParms = new Object[3];
                interceptorParms[0] = operationName;
                interceptorParms[1] = input;
                interceptorParms[2] = rcw;
            }
            // The number 143 here and in postInvoke belong together.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 143, deployedSupport, interceptorParms);

            // Passes the operation name, input and reply context to the bean unchanged.
            ejb.callWithReplyContext( operationName, input, rcw );
        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            // Unlike the callServiceWithReplyContext overloads, this handler set has no
            // IdWrongFormatException or EngineProcessInstanceNameNotUniqueException. Otherwise the
            // record-then-rethrow rule is the same.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.MissingPartsException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.SendReplyErrorException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            // Kept last among the checked handlers so that any subtypes listed above are matched
            // first.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Routed to setUncheckedLocalException rather than rethrown in this block.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
               // Runs after success or after any handler, using the same 143.
               container.postInvoke(this, 143, deployedSupport);
            } catch (java.rmi.RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Always hands the support object back, even when postInvoke throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    //# callWithReplyContext(String processName, ClientObjectWrapper input, ReplyContextWrapper rcw, int replyContextPosition, String methodName)
    /* (non-Javadoc)
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#callWithReplyContext(java.lang.String, com.ibm.bpe.api.ClientObjectWrapper, com.ibm.bpe.api.ReplyContextWrapper, int, java.lang.String)
     */
    public void callWithReplyContext (String processName, ClientObjectWrapper input, ReplyContextWrapper rcw, int replyContextPosition, String methodName) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // The five-argument form, with method number 144. It adds the reply-context position and
        // method name to the three-argument form.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] interceptorParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Five slots in parameter order: processName, input, rcw, the boxed position and
                // methodName.
                interceptorParms = new Object[5];
                interceptorParms[0] = processName;
                interceptorParms[1] = input;
                interceptorParms[2] = rcw;
                // Boxing matters only for the array. For example, a position of 2 is stored as an
                // Integer holding 2, while the bean still gets the int 2.
                interceptorParms[3] = new Integer(replyContextPosition);
                interceptorParms[4] = methodName;
            }
            // The number 144 must match the one passed to postInvoke below.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 144, deployedSupport, interceptorParms);

            // Delegates with all five arguments unchanged.
            ejb.callWithReplyContext( processName, input, rcw, replyContextPosition, methodName );
        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            // The same exception set as the three-argument form, each type recorded and then
            // rethrown as the same instance.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.MissingPartsException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.SendReplyErrorException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            // After the specific handlers, in the same position as in the other reply-context
            // methods.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Handled by setUncheckedLocalException, not rethrown here, like the two handlers
            // after it.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
               // Paired with the 144 given to preInvoke.
               container.postInvoke(this, 144, deployedSupport);
            } catch (java.rmi.RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Returns the support object last, after postInvoke has finished with it.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

}

/*
 * Routes local calls on the business flow manager through the EJB container to a
 * BusinessFlowManagerBean instance. Each public method follows the same fixed order: it takes an
 * EJSDeployedSupport from the inherited container, builds the argument array only when the
 * container says JACC needs it, and calls preInvoke to get the bean. It then forwards the call
 * unchanged, records any exception on the support object, and finally calls postInvoke and hands
 * the support object back. Methods share no state except the container and the per-call support
 * object, and each method passes its own constant (187 through 192) to both preInvoke and
 * postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper that puts container processing around each LocalBusinessFlowManager call. The
 * container field it uses is inherited from EJSLocalWrapper, and each method delegates to the bean
 * that preInvoke returns rather than doing any business work of its own.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
                extends EJSLocalWrapper
                implements LocalBusinessFlowManager
{
    /**
     * Forwards the three-argument callWithReplyContext to the bean. It declares eighteen checked
     * exception types, and each one is caught, recorded on the support object and rethrown as the
     * same instance, so callers see exactly what the bean threw.
     */
    public void callWithReplyContext(java.lang.String modelName, com.ibm.bpe.api.ClientObjectWrapper cow,
                                     com.ibm.bpe.api.ReplyContextWrapper rcw) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        // Obtained before the try block, so if this call fails there is nothing to clean up; from
        // here on, the finally block guarantees that s is returned to the container on every path.
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the arguments, so the usual path passes null to
        // preInvoke and allocates no array.
        Object[] parms = null;

        try
        {
            // the arguments are passed to preInvoke only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Array length and slot order match the parameter list, so a JACC policy reading
                // parms[1] gets cow. Adding a parameter means growing this array and adding a slot
                // in the same position.
                parms = new Object[3];

                parms[0] = modelName;
                parms[1] = cow;
                parms[2] = rcw;
            }

            // The container returns the target bean here, and the cast assumes it is a
            // BusinessFlowManagerBean. The constant 187 must be the same one passed to postInvoke
            // below, or pre- and post-processing would be paired with different values. If
            // preInvoke throws, the bean is never called, but postInvoke and putEJSDeployedSupport
            // still run from the finally block.
            BusinessFlowManagerBean ivBuppee = (BusinessFlowManagerBean) container.preInvoke(this,
                            187,
                            s,
                            parms);

            // Passes the original references, not the parms array, so the bean sees the caller's
            // arguments whether or not JACC was consulted.
            ivBuppee.callWithReplyContext(modelName, cow, rcw);
        }
        catch (CreateFailedException ex)
        {
            // Records the checked exception on the support object before rethrowing, so postInvoke
            // in the finally block runs knowing the call ended with a declared exception.
            s.setCheckedException(ex);
            // Rethrows the same instance. The finally block still runs first, so postInvoke and
            // putEJSDeployedSupport happen before the caller sees the exception.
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
            // ProcessException is caught after the more specific types. Java rejects a catch for a
            // subclass placed after its superclass, so any listed type that extends
            // ProcessException has to stay above this block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Unlike the checked cases, this block does not rethrow. It hands the exception to
            // setUncheckedLocalException, and if that call returns normally, control goes on to
            // the finally block and the method returns without an exception.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Handles RemoteException the same way as other unchecked failures: it is recorded as
            // a local unchecked exception and is not rethrown by this block.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catch-all for anything the earlier blocks did not match, such as other runtime
            // exceptions or errors from doesJaccNeedsEJBArguments, preInvoke or the bean. It gets
            // the same unchecked handling.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // The nested try makes sure a RemoteException from postInvoke cannot skip returning
            // the support object to the container.
            try
            {
                // Runs on every exit from the outer try: normal return, a rethrown checked
                // exception, or a recorded unchecked one. It uses the same constant 187 as
                // preInvoke.
                container.postInvoke(this,
                                     187,
                                     s);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded as unchecked rather than rethrown.
                // If a checked exception was already being rethrown, that exception still leaves
                // the method.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Always returns s to the container, even if postInvoke throws something other
                // than RemoteException. In that case Java lets the new exception replace any
                // exception already in flight.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Overload that adds a timeout interval and a timeout action. It uses the same exception list
     * and handling as the three-argument form, with its own constant 188.
     */
    public void callWithReplyContext(java.lang.String modelName, com.ibm.bpe.api.ClientObjectWrapper cow,
                                     com.ibm.bpe.api.ReplyContextWrapper rcw, int timeoutActionInterval,
                                     java.lang.String timeoutAction) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            // the arguments are passed to preInvoke only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots, one per parameter, in declaration order.
                parms = new Object[5];

                parms[0] = modelName;
                parms[1] = cow;
                parms[2] = rcw;
                // The int is boxed because the array holds Objects. For example, an interval of 30
                // is stored as an Integer with value 30 at index 3, and the unboxed int still goes
                // to the bean.
                parms[3] = new java.lang.Integer(timeoutActionInterval);
                parms[4] = timeoutAction;
            }

            // Constant 188 is shared with the matching postInvoke call in this method only.
            BusinessFlowManagerBean ivBuppee = (BusinessFlowManagerBean) container.preInvoke(this,
                            188,
                            s,
                            parms);

            // The primitive timeoutActionInterval is passed directly, independent of the boxed
            // copy used for JACC.
            ivBuppee.callWithReplyContext(modelName, cow, rcw, timeoutActionInterval, timeoutAction);
        }
        catch (CreateFailedException ex)
        {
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
            // The same ordering rule applies here: this broad catch must stay below any of its
            // subclasses listed above.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Like the other unchecked handlers, this one records the exception without rethrowing
            // it.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this,
                                     188,
                                     s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Puts the support object back whether the call succeeded, threw a checked
                // exception, or failed in postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Owner-name variant of the four-argument call. Unlike the model-name-only forms, it also
     * declares and rethrows EngineProcessInstanceNameNotUniqueException.
     */
    public void callWithReplyContext(java.lang.String ownerName, java.lang.String modelName,
                                     com.ibm.bpe.api.ClientObjectWrapper cow, com.ibm.bpe.api.ReplyContextWrapper rcw) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            // the arguments are passed to preInvoke only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: ownerName first, then modelName, cow and rcw, in the same order as
                // the parameter list.
                parms = new Object[4];

                parms[0] = ownerName;
                parms[1] = modelName;
                parms[2] = cow;
                parms[3] = rcw;
            }

            // Constant 189 pairs this preInvoke with the postInvoke in this method.
            BusinessFlowManagerBean ivBuppee = (BusinessFlowManagerBean) container.preInvoke(this,
                            189,
                            s,
                            parms);

            ivBuppee.callWithReplyContext(ownerName, modelName, cow, rcw);
        }
        catch (CreateFailedException ex)
        {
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
            // This catch appears only in the two owner-name overloads. It records and rethrows the
            // exception the same way as the other checked types.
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
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catch-all that records any remaining throwable as unchecked, with no rethrow from
            // this block.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this,
                                     189,
                                     s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object on every path, as the other methods do.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The broadest overload, taking the owner name plus the timeout settings. It declares the same
     * nineteen checked exceptions as the four-argument owner variant and uses constant 190.
     */
    public void callWithReplyContext(java.lang.String ownerName, java.lang.String modelName,
                                     com.ibm.bpe.api.ClientObjectWrapper cow, com.ibm.bpe.api.ReplyContextWrapper rcw, int timeoutActionInterval,
                                     java.lang.String timeoutAction) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            // the arguments are passed to preInvoke only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots, matching the six parameters in order.
                parms = new Object[6];

                parms[0] = ownerName;
                parms[1] = modelName;
                parms[2] = cow;
                parms[3] = rcw;
                // The timeout interval is boxed into an Integer at index 4, and the action string
                // follows at index 5.
                parms[4] = new java.lang.Integer(timeoutActionInterval);
                parms[5] = timeoutAction;
            }

            // Constant 190 must match the postInvoke call at the end of this method.
            BusinessFlowManagerBean ivBuppee = (BusinessFlowManagerBean) container.preInvoke(this,
                            190,
                            s,
                            parms);

            ivBuppee.callWithReplyContext(ownerName, modelName, cow, rcw, timeoutActionInterval, timeoutAction);
        }
        catch (CreateFailedException ex)
        {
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
            // Name-uniqueness failure on this owner-name path, recorded and rethrown unchanged.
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
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Records anything not matched above as an unchecked local exception.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Always paired with the preInvoke above, using the same constant 190.
                container.postInvoke(this,
                                     190,
                                     s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards cancelClaim for one AIID. Its eight declared checked exceptions are recorded and
     * rethrown, and there is no ProcessException catch, so the rule about ordering a broad type
     * last does not apply here.
     */
    public void cancelClaim(AIID auditId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            // the arguments are passed to preInvoke only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding the id, used only when JACC asks for arguments.
                parms = new Object[1];

                parms[0] = auditId;
            }

            // Constant 191 must match the postInvoke in this method.
            BusinessFlowManagerBean ivBuppee = (BusinessFlowManagerBean) container.preInvoke(this,
                            191,
                            s,
                            parms);

            // Delegates with the caller's auditId as is. A null id reaches the bean unchanged,
            // because this wrapper does no checking of its own.
            ivBuppee.cancelClaim(auditId);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            // The last checked catch in this method. It records and rethrows the exception like
            // the others.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Handles any remaining throwable as unchecked, so the finally block can still call
            // postInvoke.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this,
                                     191,
                                     s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-argument cancelClaim that passes a boolean flag through to the bean. Its exception
     * handling matches the one-argument form, and it uses constant 192.
     */
    public void cancelClaim(AIID auditId, boolean decreaseActuallyPagerCount) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] parms = null;

        try
        {
            // the arguments are passed to preInvoke only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];

                parms[0] = auditId;
                // The boolean is boxed into a Boolean for the Object array. For example, true is
                // stored as a Boolean true at index 1, and the primitive value still goes to the
                // bean.
                parms[1] = new java.lang.Boolean(decreaseActuallyPagerCount);
            }

            // Constant 192 is used in both preInvoke and postInvoke in this method.
            BusinessFlowManagerBean ivBuppee = (BusinessFlowManagerBean) container.preInvoke(this,
                            192,
                            s,
                            parms);

            // Passes the primitive flag directly. The boxed copy exists only for the JACC argument
            // check.
            ivBuppee.cancelClaim(auditId, decreaseActuallyPagerCount);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catch-all with the same record-only handling as the other methods.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this,
                                     192,
                                     s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Final step of every call: the support object taken at the start is handed back
                // to the container.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}

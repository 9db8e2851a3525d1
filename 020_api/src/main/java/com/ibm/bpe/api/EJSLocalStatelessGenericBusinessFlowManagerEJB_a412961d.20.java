/*
 * Routes each call on the local business-flow-manager interface to a BusinessFlowManagerBean
 * through the EJB container, wrapping every call in the same bracket. Each method borrows an
 * EJSDeployedSupport from the container and builds an argument array for the JACC check only when
 * the container asks for one. It then calls preInvoke to get the bean instance, delegates to the
 * bean method of the same name, and always calls postInvoke before returning the
 * EJSDeployedSupport. Declared checked exceptions are recorded on the EJSDeployedSupport and
 * rethrown unchanged; any other throwable is recorded as an unchecked local exception instead of
 * being rethrown here. Apart from arguments and exception lists, the methods differ only in the
 * integer id they pass to preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Holds no state of its own: every method uses the container field inherited from EJSLocalWrapper,
 * and each call fetches the bean instance anew through preInvoke rather than keeping it in a
 * field.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
               extends EJSLocalWrapper
               implements LocalBusinessFlowManager
{
////////////////////////////////////////////////////////////////////////
//                      Business Methods                              //
////////////////////////////////////////////////////////////////////////

    public java.util.List getVariableNames(com.ibm.bpe.api.EHTID elementHandlerId) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException{
         
        // Taken from the container before the try block so the finally clause can always hand it
        // back; it carries exceptions recorded in the catch clauses on to postInvoke.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the EJB arguments, in which case preInvoke
        // receives an argument array instead of null.
        Object[] goStates = null;
        // Null until the bean call returns; if an unchecked exception is recorded and postInvoke
        // returns normally, this null is what the method returns.
        List _EJP_return = null;
        try {
            BusinessFlowManagerBean target;
            // Arguments are copied into goStates only when the container reports that JACC
            // authorization needs them, so no array is allocated otherwise; here the array holds
            // the single element elementHandlerId.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                goStates = new Object[1];
                goStates[0] = elementHandlerId;
            }
            // preInvoke receives this wrapper, method id 181, the deployed support and the
            // optional arguments, and returns the bean instance, which is cast to
            // BusinessFlowManagerBean; an exception here skips the bean call but still reaches the
            // finally clause.
            target = (BusinessFlowManagerBean)
                container.preInvoke(this,
                                    181,
                                    s, goStates);
            // Delegates to the bean overload that takes an EHTID; the result is assigned only when
            // that call returns normally.
            _EJP_return = 
                target.getVariableNames(elementHandlerId
                                        );
        } catch (EngineNotAuthorizedException checkedException) {
                // Recording the exception before rethrowing lets postInvoke, which runs afterwards
                // in the finally clause, see that the call ended with a declared application
                // exception; the caller still receives the same exception object.
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongFormatException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ObjectDoesNotExistException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (UnexpectedFailureException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (javax.ejb.EJBException uncheckedException) {
                // EJBException is not rethrown here; it is only recorded as an unchecked local
                // exception for postInvoke to handle.
                s.setUncheckedLocalException(uncheckedException);
        } catch (java.rmi.RemoteException rex) {
                // RemoteException is not in this method's throws clause, so it is recorded like
                // any other unchecked failure rather than propagated directly.
                s.setUncheckedLocalException(rex);
        } catch (Throwable uncheckedException) {
                // Catches every remaining throwable, including Errors and RuntimeExceptions, so
                // none escapes before postInvoke runs and the deployed support is returned.
                s.setUncheckedLocalException(uncheckedException);
        } finally {
            try {
                // Runs on every path (normal return, rethrown checked exception or recorded
                // unchecked one) with the same id 181 as preInvoke; keep the two ids paired if
                // either changes.
                container.postInvoke(this, 181, s);
            } catch (java.rmi.RemoteException rex) {
                // A RemoteException from postInvoke is recorded rather than thrown, which leaves
                // the inner finally free to run.
                s.setUncheckedLocalException(rex);
            } finally {
                // The nested finally hands the deployed support back even when postInvoke throws
                // something other than RemoteException, so each get is matched by exactly one put.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached after the finally block on every path that does not rethrow; the bean's list is
        // returned as is, with no copy made here.
        return _EJP_return;
    }

    /**
     * Uses the same bracket as the EHTID overload, with id 180 and an activity template id;
     * EngineWrongKindException and EngineWrongStateException join the checked exceptions that are
     * recorded and rethrown.
     */
    public java.util.List getVariableNames(com.ibm.bpe.api.AIID activityTemplateId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException{
         
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] goStates = null;
        List _EJP_return = null;
        try {
            BusinessFlowManagerBean target;
            // One-element argument array holding activityTemplateId.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                goStates = new Object[1];
                goStates[0] = activityTemplateId;
            }
            // Id 180 is used here and again in postInvoke below.
            target = (BusinessFlowManagerBean)
                container.preInvoke(this,
                                    180,
                                    s, goStates);
            // Overload resolution picks the bean method by the static type AIID of the argument.
            _EJP_return = 
                target.getVariableNames(activityTemplateId
                                        );
        } catch (EngineNotAuthorizedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineWrongKindException checkedException) {
                // Each extra declared exception needs its own catch so it is recorded as checked
                // before the rethrow; a declared exception without a catch would fall into the
                // Throwable clause and be recorded as unchecked instead.
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineWrongStateException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongFormatException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ObjectDoesNotExistException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (UnexpectedFailureException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (javax.ejb.EJBException uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
        } catch (Throwable uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } finally {
            try {
                // Uses the same id, 180, as the preInvoke call above.
                container.postInvoke(this, 180, s);
            } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJP_return;
    }

    /**
     * Looks up variable names by process instance id and activity name, using id 182; its two
     * arguments give the JACC array two slots.
     */
    public java.util.List getVariableNames(com.ibm.bpe.api.PIID processInstanceId, java.lang.String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException{
         
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] goStates = null;
        List _EJP_return = null;
        try {
            BusinessFlowManagerBean target;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slot order follows the parameter list, with processInstanceId at 0 and
                // activityName at 1; reordering them would change what the authorization check
                // receives.
                goStates = new Object[2];
                goStates[0] = processInstanceId;
                goStates[1] = activityName;
            }
            target = (BusinessFlowManagerBean)
                container.preInvoke(this,
                                    182,
                                    s, goStates);
            // No null check is made here; a null argument goes to preInvoke and the bean as is.
            _EJP_return = 
                target.getVariableNames(processInstanceId
                                        ,
                                        activityName
                                        );
        } catch (EngineAmbiguousActivityException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineNotAuthorizedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineParameterNullException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineUnknownActivityException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineWrongKindException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongFormatException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ObjectDoesNotExistException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (UnexpectedFailureException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (javax.ejb.EJBException uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
        } catch (Throwable uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } finally {
            try {
                // Paired with id 182 from preInvoke.
                container.postInvoke(this, 182, s);
            } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJP_return;
    }

    /**
     * Takes a single string argument and uses id 183; IdWrongTypeException joins the exceptions
     * that are recorded and rethrown.
     */
    public java.util.List getVariableNames(java.lang.String activityName) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException{
         
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] goStates = null;
        List _EJP_return = null;
        try {
            BusinessFlowManagerBean target;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One-element array holding activityName.
                goStates = new Object[1];
                goStates[0] = activityName;
            }
            target = (BusinessFlowManagerBean)
                container.preInvoke(this,
                                    183,
                                    s, goStates);
            // Resolves to the bean's single-String overload; since a two-String overload also
            // exists, the argument count decides which one is called.
            _EJP_return = 
                target.getVariableNames(activityName
                                        );
        } catch (EngineNotAuthorizedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineWrongKindException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineWrongStateException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongFormatException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongTypeException checkedException) {
                // Recorded before rethrow like every other declared exception, so postInvoke
                // treats it as an application exception.
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ObjectDoesNotExistException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (UnexpectedFailureException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (javax.ejb.EJBException uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
        } catch (Throwable uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } finally {
            try {
                // Id 183, matching preInvoke.
                container.postInvoke(this, 183, s);
            } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJP_return;
    }

    /**
     * Takes a process model name and an activity name and uses id 184; its checked exceptions are
     * those of the PIID overload plus IdWrongTypeException.
     */
    public java.util.List getVariableNames(java.lang.String processModelName, java.lang.String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException{
         
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] goStates = null;
        List _EJP_return = null;
        try {
            BusinessFlowManagerBean target;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // processModelName goes in slot 0 and activityName in slot 1, matching the
                // parameter order.
                goStates = new Object[2];
                goStates[0] = processModelName;
                goStates[1] = activityName;
            }
            target = (BusinessFlowManagerBean)
                container.preInvoke(this,
                                    184,
                                    s, goStates);
            // Both strings are passed in signature order; swapping them would still compile,
            // because both have the same type.
            _EJP_return = 
                target.getVariableNames(processModelName
                                        ,
                                        activityName
                                        );
        } catch (EngineAmbiguousActivityException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineNotAuthorizedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineParameterNullException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineUnknownActivityException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineWrongKindException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongFormatException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongTypeException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ObjectDoesNotExistException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (UnexpectedFailureException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (javax.ejb.EJBException uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
        } catch (Throwable uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } finally {
            try {
                // Id 184, matching preInvoke.
                container.postInvoke(this, 184, s);
            } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJP_return;
    }

    /**
     * A void operation with id 185 and seven arguments; because there is no return value, the
     * method simply returns when an unchecked failure is recorded and postInvoke returns normally.
     */
    public void callServiceWithReplyContext(com.ibm.bpe.api.VTID gateHandle, com.ibm.bpe.api.ATID instantiationJoinConnectorHandle, java.lang.String instantiationServiceName, com.ibm.bpe.api.ClientObjectWrapper instantiationInput, com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper, int errorHandling, java.lang.String processInstanceName) throws com.ibm.bpe.api.CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, UnexpectedFailureException, EJBException{
         
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] goStates = null;
        try {
            BusinessFlowManagerBean target;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Seven slots, in the same order as the parameters.
                goStates = new Object[7];
                goStates[0] = gateHandle;
                goStates[1] = instantiationJoinConnectorHandle;
                goStates[2] = instantiationServiceName;
                goStates[3] = instantiationInput;
                goStates[4] = replyContextWrapper;
                // Boxing is needed because goStates is an Object array; for example, errorHandling
                // 2 goes in as Integer 2, while the bean call below still receives the primitive
                // int.
                goStates[5] = new java.lang.Integer(errorHandling);
                goStates[6] = processInstanceName;
            }
            target = (BusinessFlowManagerBean)
                container.preInvoke(this,
                                    185,
                                    s, goStates);
            // Passes the seven arguments in the same order as the signature and the goStates
            // array.
            target.callServiceWithReplyContext(gateHandle
                                               ,
                                               instantiationJoinConnectorHandle
                                               ,
                                               instantiationServiceName
                                               ,
                                               instantiationInput
                                               ,
                                               replyContextWrapper
                                               ,
                                               errorHandling
                                               ,
                                               processInstanceName
                                               );
        } catch (CreateFailedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineAdministratorCannotBeResolvedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineCannotCreateWorkItemException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineCannotInitializeVariableException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineCannotOpenCompensationSphereException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineCannotUnwrapReplyContextException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineNotAuthorizedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineProcessInstanceNameNotUniqueException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineProcessModelDoesNotExistException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineProcessModelStoppedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineWrongMessageTypeException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (FaultReplyException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongFormatException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (InvalidLengthException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (MissingPartsException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ProcessInstanceNotUniqueException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (SendReplyErrorException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ServiceNotUniqueException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (UnexpectedFailureException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ProcessException checkedException) {
                // ProcessException is caught after all the other checked exceptions; if any of
                // them extends it, Java requires that catch to stay ahead of this one, or the
                // later clause becomes unreachable and will not compile.
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (javax.ejb.EJBException uncheckedException) {
                // As in the other methods, an EJBException is recorded rather than rethrown.
                s.setUncheckedLocalException(uncheckedException);
        } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
        } catch (Throwable uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } finally {
            try {
                // Id 185, matching preInvoke.
                container.postInvoke(this, 185, s);
            } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
            } finally {
                // Returns the deployed support even if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes string arguments moduleName, instantiationServiceName and
     * instantiationJoinConnectorHandle in place of the VTID and ATID handles, and uses id 186; its
     * throws list and catch order match the handle-based overload.
     */
    public void callServiceWithReplyContext(java.lang.String moduleName, java.lang.String instantiationServiceName, java.lang.String instantiationJoinConnectorHandle, com.ibm.bpe.api.ClientObjectWrapper instantiationInput, com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper, int errorHandling, java.lang.String processInstanceName) throws com.ibm.bpe.api.CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, UnexpectedFailureException, EJBException{
         
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object[] goStates = null;
        try {
            BusinessFlowManagerBean target;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slot order follows this overload's parameters, with the service name before the
                // connector handle, the reverse of the VTID overload, so the two arrays are not
                // interchangeable.
                goStates = new Object[7];
                goStates[0] = moduleName;
                goStates[1] = instantiationServiceName;
                goStates[2] = instantiationJoinConnectorHandle;
                goStates[3] = instantiationInput;
                goStates[4] = replyContextWrapper;
                // Boxed for the Object array, as in the handle-based overload.
                goStates[5] = new java.lang.Integer(errorHandling);
                goStates[6] = processInstanceName;
            }
            target = (BusinessFlowManagerBean)
                container.preInvoke(this,
                                    186,
                                    s, goStates);
            // The bean call receives the arguments in this overload's order, with the service name
            // second and the connector handle third.
            target.callServiceWithReplyContext(moduleName
                                               ,
                                               instantiationServiceName
                                               ,
                                               instantiationJoinConnectorHandle
                                               ,
                                               instantiationInput
                                               ,
                                               replyContextWrapper
                                               ,
                                               errorHandling
                                               ,
                                               processInstanceName
                                               );
        } catch (CreateFailedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineAdministratorCannotBeResolvedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineCannotCreateWorkItemException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineCannotInitializeVariableException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineCannotOpenCompensationSphereException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineCannotUnwrapReplyContextException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineNotAuthorizedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineProcessInstanceNameNotUniqueException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineProcessModelDoesNotExistException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineProcessModelStoppedException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (EngineWrongMessageTypeException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (FaultReplyException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (IdWrongFormatException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (InvalidLengthException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (MissingPartsException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ProcessInstanceNotUniqueException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (SendReplyErrorException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ServiceNotUniqueException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (UnexpectedFailureException checkedException) {
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (ProcessException checkedException) {
                // ProcessException stays last among the checked catches, for the same ordering
                // reason as in the handle-based overload.
                s.setCheckedException(checkedException);
                throw checkedException;
        } catch (javax.ejb.EJBException uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
        } catch (Throwable uncheckedException) {
                s.setUncheckedLocalException(uncheckedException);
        } finally {
            try {
                // Id 186, matching preInvoke.
                container.postInvoke(this, 186, s);
            } catch (java.rmi.RemoteException rex) {
                s.setUncheckedLocalException(rex);
            } finally {
                // Hands the deployed support back on every path out of this method.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

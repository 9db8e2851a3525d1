/*
 * Runs each local business call on the flow manager through the EJB container and forwards it to
 * BusinessFlowManagerBean with the same arguments. Each method borrows an EJSDeployedSupport
 * record from the container, packs its arguments into an array only when the container wants them
 * for its JACC check, and asks preInvoke for the bean instance to call. Declared checked
 * exceptions are recorded on the support record and rethrown unchanged, while EJBException,
 * RemoteException and any other Throwable go to setUncheckedLocalException. Every method then
 * calls postInvoke with the same method number it gave preInvoke and hands the record back, so
 * those three container calls must stay paired and in that order.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper behind LocalBusinessFlowManager. It declares no fields, so all per-call state
 * lives in locals and in the support record. All container work goes through the inherited
 * container field. Overloads that share a name each pass their own method number to the container,
 * and that number is how the container tells them apart.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
        implements LocalBusinessFlowManager {

    /**
     * Forwards call to the bean under method number 30. The five parameters are passed on in
     * declared order, and the JACC argument array uses that same order, so a change to the
     * signature must be made in both places. The result is whatever the bean returns. It is null
     * when an unchecked failure was recorded and the container calls after it returned normally.
     */
    @Override
    public ClientObjectWrapper call(java.lang.String address,
            java.lang.String operation, java.lang.String BPDMRepShortName,
            java.lang.String BERepShortName, ClientObjectWrapper businessParams)
            throws CreateFailedException,
            EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException,
            EngineCannotRunSynchronousException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            EngineWrongMessageTypeException, FaultReplyException,
            InvalidLengthException, ProcessException,
            ServiceNotUniqueException, UnexpectedFailureException,
            EJBException
    {
        // The support record is taken before the try so that the finally block can always give it
        // to postInvoke and putEJSDeployedSupport. It carries this call's state from preInvoke to
        // postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, which avoids building an array
        // on calls where JACC does not need them.
        Object[] args = null;

        // Starting at null is needed because the unchecked handlers below fall through to the
        // return without assigning result.
        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array size and slot order mirror the parameter list: five parameters give slots
                // 0 to 4.
                args = new Object[5];
                args[0] = address;
                args[1] = operation;
                args[2] = BPDMRepShortName;
                args[3] = BERepShortName;
                args[4] = businessParams;
            }
            // preInvoke returns the bean instance to run on. A failed cast or any failure inside
            // preInvoke lands in the Throwable handler below. The number 30 must be the same one
            // given to postInvoke.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 30, s, args)).call(
                    address, operation, BPDMRepShortName, BERepShortName, businessParams);
        } catch (CreateFailedException ex) {
            // Recording the checked exception on the support record before rethrowing lets
            // postInvoke, which receives the same record, see that the call ended with a declared
            // exception. The caller still gets the original exception object.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotRunSynchronousException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ProcessException ex) {
            // ProcessException is handled after the more specific types. In Java, a catch placed
            // after a catch for its supertype is unreachable and rejected, so any listed type that
            // extends it must stay above this handler.
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            // Unchecked and remote failures are not rethrown in this method. They are handed to
            // setUncheckedLocalException, and what the caller then sees depends on that call and
            // on postInvoke. If both return normally, the method returns null.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // This handler catches everything left over, including runtime errors from the bean
            // and from preInvoke, so no failure skips the recording step.
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs in finally so that it follows preInvoke on every path, including
            // after a checked exception has been rethrown. A RemoteException from postInvoke is
            // recorded like any other unchecked failure.
            try {
                container.postInvoke(this, 30, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Giving the record back in an inner finally returns it to the container even if
                // postInvoke throws something other than RemoteException. s must not be touched
                // after this point.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no checked exception was rethrown. It holds the bean's return value,
        // or null after a recorded unchecked failure.
        return result;

    }

    /**
     * Claims through the bean under method number 31 and passes the AIID through unchanged. It
     * follows the same record, forward, record-exception and postInvoke sequence as call, with its
     * own list of declared exceptions recorded and rethrown.
     */
    @Override
    public ClientObjectWrapper claim(com.ibm.bpe.api.AIID aiid)
            throws ApplicationVetoException,
            EngineCannotCreateWorkItemException,
            EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException,
            EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single parameter gives a one-slot argument array.
                args = new Object[1];
                args[0] = aiid;
            }
            // Number 31 distinguishes this overload from the String claim below, which uses 32,
            // and it must match the postInvoke call.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 31, s, args)).claim(aiid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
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
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            // As in call, these unchecked failures are only recorded here, and the method goes on
            // to return null if the container calls return normally.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke always uses the same method number as preInvoke, even when the call
                // failed before the bean was reached.
                container.postInvoke(this, 31, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    /**
     * String overload of claim under method number 32. The serialized id is forwarded exactly as
     * given, since no conversion happens in the wrapper. It also passes IdWrongTypeException
     * through, which the AIID overload does not declare.
     */
    @Override
    public ClientObjectWrapper claim(java.lang.String serializedAiid)
            throws ApplicationVetoException,
            EngineCannotCreateWorkItemException,
            EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = serializedAiid;
            }
            // The string goes to the bean's String overload of claim, so overload resolution here
            // depends on the static type of serializedAiid.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 32, s, args)).claim(serializedAiid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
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
            // This exception type is the only difference from the AIID overload's handler list and
            // must keep its own record-and-rethrow pair.
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This number has to stay 32 to match preInvoke, or the container would close out
                // a different method than it opened.
                container.postInvoke(this, 32, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    /**
     * createMessage for a message inside an activity instance, sent under method number 33. The
     * message name is passed through untouched. This overload and the serialized-id overload are
     * the only createMessage forms that declare EngineWrongKindException.
     */
    @Override
    public ClientObjectWrapper createMessage(
            com.ibm.bpe.api.AIID containingActivityInstance,
            java.lang.String messageRepShortName)
            throws EngineNotAuthorizedException, EngineWrongKindException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two parameters give two slots, ordered as in the signature: the containing id
                // first, then the message name.
                args = new Object[2];
                args[0] = containingActivityInstance;
                args[1] = messageRepShortName;
            }
            // The static type AIID picks the matching createMessage overload on the bean; another
            // id type would reach a different method.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 33, s, args)).createMessage(
                    containingActivityInstance, messageRepShortName);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 33, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    /**
     * createMessage keyed by an EHTID, sent under method number 34. Apart from the id type and the
     * method number, its flow matches the other createMessage overloads. It declares four checked
     * exceptions, all recorded and rethrown.
     */
    @Override
    public ClientObjectWrapper createMessage(
            com.ibm.bpe.api.EHTID containingEhtInstanceId,
            java.lang.String messageRepShortName)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = containingEhtInstanceId;
                args[1] = messageRepShortName;
            }
            // The EHTID overload on the bean receives the same two values that were placed in the
            // JACC array.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 34, s, args)).createMessage(
                    containingEhtInstanceId, messageRepShortName);
        } catch (EngineNotAuthorizedException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Paired with preInvoke under number 34.
                container.postInvoke(this, 34, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    /**
     * createMessage keyed by a process instance id, sent under method number 35, with the same
     * exception handling as the EHTID overload.
     */
    @Override
    public ClientObjectWrapper createMessage(
            com.ibm.bpe.api.PIID containingProcessInstance,
            java.lang.String messageRepShortName)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = containingProcessInstance;
                args[1] = messageRepShortName;
            }
            // Forwarded to the PIID overload on the bean, whose result is returned unchanged.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 35, s, args)).createMessage(
                    containingProcessInstance, messageRepShortName);
        } catch (EngineNotAuthorizedException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 35, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    /**
     * createMessage keyed by a process template id, sent under method number 36, with the same
     * exception handling as the EHTID and PIID overloads.
     */
    @Override
    public ClientObjectWrapper createMessage(
            com.ibm.bpe.api.PTID containingProcessTemplate,
            java.lang.String messageRepShortName)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = containingProcessTemplate;
                args[1] = messageRepShortName;
            }
            // Forwarded to the PTID overload on the bean.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 36, s, args)).createMessage(
                    containingProcessTemplate, messageRepShortName);
        } catch (EngineNotAuthorizedException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 36, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    /**
     * createMessage that needs both a service template and a port type to locate the message, sent
     * under method number 37. Three parameters reach the bean in declared order.
     */
    @Override
    public ClientObjectWrapper createMessage(
            com.ibm.bpe.api.VTID containingServiceTemplate,
            com.ibm.bpe.api.ATID containingPortType,
            java.lang.String messageRepShortName)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots: service template in slot 0, port type in slot 1, message name in
                // slot 2, matching the bean call.
                args = new Object[3];
                args[0] = containingServiceTemplate;
                args[1] = containingPortType;
                args[2] = messageRepShortName;
            }
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 37, s, args)).createMessage(
                    containingServiceTemplate, containingPortType, messageRepShortName);
        } catch (EngineNotAuthorizedException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Paired with preInvoke under number 37.
                container.postInvoke(this, 37, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    /**
     * createMessage with the containing object given as one serialized string, sent under method
     * number 38. It declares both EngineWrongKindException and IdWrongTypeException, the widest
     * exception list of the two-argument createMessage overloads. The string is not examined in
     * the wrapper.
     */
    @Override
    public ClientObjectWrapper createMessage(
            java.lang.String serializedContainingId,
            java.lang.String messageRepShortName)
            throws EngineNotAuthorizedException, EngineWrongKindException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = serializedContainingId;
                args[1] = messageRepShortName;
            }
            // Because both parameters are Strings, this call binds to the bean's two-String
            // overload.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 38, s, args)).createMessage(
                    serializedContainingId, messageRepShortName);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 38, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    /**
     * Three-String form of the service template and port type overload, sent under method number
     * 39. Both ids are passed as serialized strings and forwarded unchanged alongside the message
     * name.
     */
    @Override
    public ClientObjectWrapper createMessage(
            java.lang.String serializedContainingServiceTemplate,
            java.lang.String serializedContainingPortType,
            java.lang.String messageRepShortName)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper result = null;

        // Begin business method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = serializedContainingServiceTemplate;
                args[1] = serializedContainingPortType;
                args[2] = messageRepShortName;
            }
            // Argument order here must match the three slots filled above: service template, port
            // type, message name.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 39, s, args)).createMessage(
                    serializedContainingServiceTemplate, serializedContainingPortType,
                    messageRepShortName);
        } catch (EngineNotAuthorizedException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Paired with preInvoke under number 39, the last method in this wrapper.
                container.postInvoke(this, 39, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

}

package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated local stateless EJB wrapper. Each method forwards the call to the
 * bean through the container, records checked and unchecked exceptions, and
 * releases the invocation context.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
        implements LocalBusinessFlowManager {

    /**
     * Forwards to the bean's three-argument initiate under container id 88. Each checked exception
     * declared here is recorded and rethrown unchanged. Anything else the call throws is recorded
     * as an unchecked local exception and is not rethrown here, so the method falls through and
     * returns piid, which is still null.
     */
    public PIID initiate(String modelName, String instanceName, ClientObjectWrapper wrapper) throws ArchiveUnsupportedOperationException,
            CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException,
            EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException,
            InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException,
            ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {
        // The support object taken here is handed back in the innermost finally on every path, so
        // each call borrows exactly one and returns it.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container needs the arguments for a JACC check, in which case
        // preInvoke gets null.
        Object[] args = (Object[]) null;
        PIID piid = null;
        try {
            // Filled in parameter order: model name, instance name, wrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = modelName;
                args[1] = instanceName;
                args[2] = wrapper;
            }
            // preInvoke returns the bean as Object, hence the cast. The same id, 88, is passed to
            // postInvoke below, so both calls name the same method.
            piid = ((BusinessFlowManagerBean) container.preInvoke(this, 88, ejsDeployedSupport, args)).initiate(
                    modelName, instanceName, wrapper);
        } catch (ArchiveUnsupportedOperationException e) {
            // Recorded before the rethrow so the support object already holds it when the finally
            // block passes it to postInvoke.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (CreateFailedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineAdministratorCannotBeResolvedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotCreateWorkItemException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotInitializeVariableException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotOpenCompensationSphereException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotRunSynchronousException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessInstanceNameNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelStoppedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (FaultReplyException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidObjectNameException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (MissingPartsException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessInstanceNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ServiceNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            // Comes after the specific checked types. Java rejects a subclass catch placed after a
            // catch of its superclass, so any listed type that extends ProcessException must stay
            // above this one.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // Not rethrown here. Unless setUncheckedLocalException throws, control reaches the
            // return with piid still null.
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            // Catches whatever the clauses above miss, including Errors and checked types the bean
            // throws that are not listed here, so every failure is recorded.
            ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            // Runs on every path, after a checked rethrow as well as after success, so the call
            // begun in preInvoke is always ended.
            try {
                container.postInvoke(this, 88, ejsDeployedSupport);
            } catch (RemoteException e) {
                // Recorded instead of thrown, because this method does not declare
                // RemoteException.
                ejsDeployedSupport.setUncheckedLocalException(e);
            } finally {
                // Returns the support object even when postInvoke throws something other than
                // RemoteException.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Null when a failure was recorded as unchecked and nothing rethrew.
        return piid;
    }

    /**
     * Four-argument initiate with an owner name, under container id 89, with the same pattern as
     * the three-argument form. Its checked list differs: it adds the Id and lookup failures and
     * drops ServiceNotUniqueException. A checked type the bean throws but that is missing here
     * falls into the Throwable clause and is recorded as unchecked, not rethrown.
     */
    public PIID initiate(String modelName, String instanceName, String ownerName, ClientObjectWrapper wrapper)
            throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException,
            IdWrongTypeException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException,
            ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException,
            UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        PIID piid = null;
        try {
            // Four slots here, with the owner name third, matching the parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = modelName;
                args[1] = instanceName;
                args[2] = ownerName;
                args[3] = wrapper;
            }
            // Id 89 here must match the postInvoke call at the end of this method.
            piid = ((BusinessFlowManagerBean) container.preInvoke(this, 89, ejsDeployedSupport, args)).initiate(
                    modelName, instanceName, ownerName, wrapper);
        } catch (ArchiveUnsupportedOperationException e) {
            // Recorded before the rethrow so postInvoke in the finally block sees it.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (CreateFailedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessInstanceNameNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelStoppedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidObjectNameException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (MissingPartsException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (NoMacroFlowException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessInstanceNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            // Kept last among the checked catches for the same ordering rule as in the
            // three-argument initiate.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // Not rethrown. piid stays null and is returned unless the recording call throws.
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Always runs, so the container closes the call opened under id 89.
                container.postInvoke(this, 89, ejsDeployedSupport);
            } catch (RemoteException e) {
                // Recorded because RemoteException is not declared by this method.
                ejsDeployedSupport.setUncheckedLocalException(e);
            } finally {
                // Hands the support object back whatever postInvoke did.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return piid;
    }

    /**
     * Suspending variant addressed by VTID and ATID instead of a model name, under container id
     * 90. Its list adds EngineProcessWrongBuildVersionException and drops
     * EngineCannotRunSynchronousException compared with initiate. Unlisted failures are recorded
     * as unchecked and yield a null result.
     */
    public PIID initiateAndSuspend(VTID vtid, ATID atid, String instanceName, ClientObjectWrapper wrapper)
            throws ArchiveUnsupportedOperationException, CreateFailedException,
            EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
            EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException,
            IdWrongFormatException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException,
            ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException,
            ProcessException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        PIID piid = null;
        try {
            // Slots follow the parameters: vtid, atid, instance name, wrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = vtid;
                args[1] = atid;
                args[2] = instanceName;
                args[3] = wrapper;
            }
            // Id 90 is used again by postInvoke below.
            piid = ((BusinessFlowManagerBean) container.preInvoke(this, 90, ejsDeployedSupport, args))
                    .initiateAndSuspend(vtid, atid, instanceName, wrapper);
        } catch (ArchiveUnsupportedOperationException e) {
            // Recorded first so postInvoke receives the outcome through the support object.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (CreateFailedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineAdministratorCannotBeResolvedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotCreateWorkItemException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotInitializeVariableException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotOpenCompensationSphereException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessInstanceNameNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelStoppedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (FaultReplyException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidObjectNameException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (NoMacroFlowException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessInstanceNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            // Last of the checked catches so any listed subtype of ProcessException keeps its own
            // clause.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // No rethrow here, so the null piid is what reaches the caller if recording returns
            // normally.
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Runs after the catch blocks, including after a checked rethrow.
                container.postInvoke(this, 90, ejsDeployedSupport);
            } catch (RemoteException e) {
                // Absorbed into the support object, because RemoteException is not in this
                // method's throws clause.
                ejsDeployedSupport.setUncheckedLocalException(e);
            } finally {
                // The support object goes back to the container on every path.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return piid;
    }

    /**
     * Suspending variant addressed by model name, under container id 91. It is the only suspending
     * form that declares ServiceNotUniqueException, so only here is that type rethrown as checked.
     */
    public PIID initiateAndSuspend(String modelName, String instanceName, ClientObjectWrapper wrapper)
            throws ArchiveUnsupportedOperationException, CreateFailedException,
            EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
            EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException,
            InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException,
            ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, ProcessException,
            EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        PIID piid = null;
        try {
            // Three slots here, in the order model name, instance name, wrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = modelName;
                args[1] = instanceName;
                args[2] = wrapper;
            }
            // Id 91 must match the postInvoke call below.
            piid = ((BusinessFlowManagerBean) container.preInvoke(this, 91, ejsDeployedSupport, args))
                    .initiateAndSuspend(modelName, instanceName, wrapper);
        } catch (ArchiveUnsupportedOperationException e) {
            // Recorded before the rethrow, for the postInvoke in the finally block.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (CreateFailedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineAdministratorCannotBeResolvedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotCreateWorkItemException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotInitializeVariableException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotOpenCompensationSphereException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessInstanceNameNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelStoppedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (FaultReplyException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidObjectNameException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (NoMacroFlowException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessInstanceNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ServiceNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            // ProcessException stays after the specific checked types because of Java's
            // catch-ordering rule.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // Not rethrown. The method goes on to return the still-null piid.
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Ends the container call opened with id 91, on every path.
                container.postInvoke(this, 91, ejsDeployedSupport);
            } catch (RemoteException e) {
                // Kept on the support object because this method does not declare RemoteException.
                ejsDeployedSupport.setUncheckedLocalException(e);
            } finally {
                // Returns the support object even if postInvoke fails.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return piid;
    }

    /**
     * Suspending variant with an owner name, under container id 92. It declares both Id exceptions
     * but not ServiceNotUniqueException. Failures outside the list are recorded as unchecked and
     * end in a null result.
     */
    public PIID initiateAndSuspend(String modelName, String instanceName, String ownerName, ClientObjectWrapper wrapper)
            throws ArchiveUnsupportedOperationException, CreateFailedException,
            EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
            EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException,
            IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidObjectNameException,
            NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException,
            UnexpectedFailureException, ProcessException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        PIID piid = null;
        try {
            // Four slots here, with the owner name third, matching the parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = modelName;
                args[1] = instanceName;
                args[2] = ownerName;
                args[3] = wrapper;
            }
            // Id 92 is also passed to postInvoke at the end.
            piid = ((BusinessFlowManagerBean) container.preInvoke(this, 92, ejsDeployedSupport, args))
                    .initiateAndSuspend(modelName, instanceName, ownerName, wrapper);
        } catch (ArchiveUnsupportedOperationException e) {
            // Recorded first so the support object carries it into postInvoke.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (CreateFailedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineAdministratorCannotBeResolvedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotCreateWorkItemException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotInitializeVariableException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineCannotOpenCompensationSphereException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessInstanceNameNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessModelStoppedException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineProcessWrongBuildVersionException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EngineWrongMessageTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (FaultReplyException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidLengthException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (InvalidObjectNameException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (NoMacroFlowException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessInstanceNotUniqueException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            // Placed after the specific checked types so any listed subclass of ProcessException
            // is still reachable.
            ejsDeployedSupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // No rethrow here, so piid stays null and is returned if recording returns normally.
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } catch (Throwable e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
                // Always runs, closing the call opened with id 92.
                container.postInvoke(this, 92, ejsDeployedSupport);
            } catch (RemoteException e) {
                // Recorded rather than thrown, because RemoteException is not declared here.
                ejsDeployedSupport.setUncheckedLocalException(e);
            } finally {
                // The support object is handed back whatever postInvoke did.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return piid;
    }
}

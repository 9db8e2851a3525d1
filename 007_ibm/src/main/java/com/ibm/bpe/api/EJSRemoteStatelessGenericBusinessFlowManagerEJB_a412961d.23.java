package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * This is a remote stateless wrapper that forwards BusinessFlowManager calls to the bean through
 * container preInvoke/postInvoke. Each method has a fixed index, and the ones shown run 203 to
 * 208.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSWrapper
        implements BusinessFlowManager
{

    /**
     * This is the remote entry point for the three-argument call. It brackets the bean call
     * between preInvoke and postInvoke with method index 203 and maps the bean's failures onto the
     * remote contract.
     */
    public void callWithReplyContext(String processModelName, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper)
            throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        // s is obtained before the try block so that the finally block always has a non-null
        // object to pass to postInvoke and putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // objs stays null unless the container asks for the arguments. preInvoke must therefore
        // accept a null argument array.
        Object objs[] = null;
        try
        {
            // The argument array is built only when the JACC check needs the call's arguments. Its
            // order must match the parameter order: here the model name, the client wrapper, then
            // the reply context.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objs = new Object[3]; objs[0] = processModelName; objs[1] = clientObjectWrapper; objs[2] = replyContextWrapper;
            }
            ((BusinessFlowManagerBean) ((Object)container.preInvoke(this, 203, s, objs))).callWithReplyContext(processModelName, clientObjectWrapper, replyContextWrapper);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Each declared checked exception is recorded on the invocation state before being
            // rethrown unchanged. postInvoke, which runs in the finally block, can then tell an
            // application exception apart from a system failure.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException is the last checked catch. If any earlier type extends it, moving
            // this block above that type would make the narrower catch unreachable, and the class
            // would no longer compile.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // This block does not rethrow. Once the exception is recorded, control reaches the
            // finally block and then the return, so whether the caller sees a RemoteException
            // rests on setUncheckedException and postInvoke.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            // As with RemoteException above, nothing is rethrown here; only the recorded
            // EJBException can carry the failure past postInvoke.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything not named above, such as a RuntimeException or an Error from the bean, is
            // recorded and then wrapped in a RemoteException that keeps the original as its cause.
            // This keeps the remote signature's throws list intact.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try/finally returns s to the container even when postInvoke throws.
            // Without it, a failing postInvoke would leave the deployed-support object checked
            // out.
            try
            {
                // The index passed here must be the same 203 given to preInvoke above, so that the
                // container closes the same method's invocation.
                container.postInvoke(this, 203, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        // This line is reached after a normal bean return, and also after a RemoteException or
        // EJBException whose recording and postInvoke did not throw.
        return;
    }

    /**
     * This overload adds a participant id and a returned-type namespace. It uses method index 204
     * for both preInvoke and postInvoke.
     */
    public void callWithReplyContext(String processModelName, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper, int participantId, String returnedTypeNamespace)
            throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object objs[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // participantId is boxed to an Integer because the argument array only holds
                // objects. For example, a participant id of 3 is stored as Integer 3 at index 3.
                objs = new Object[5]; objs[0] = processModelName; objs[1] = clientObjectWrapper; objs[2] = replyContextWrapper; objs[3] = new Integer(participantId); objs[4] = returnedTypeNamespace;
            }
            ((BusinessFlowManagerBean) ((Object)container.preInvoke(this, 204, s, objs))).callWithReplyContext(processModelName, clientObjectWrapper, replyContextWrapper, participantId, returnedTypeNamespace);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException stays after all the more specific checked catches, for the same
            // compile-order reason as in the first overload.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // An unchecked failure from the bean is wrapped so that remote callers only ever see a
            // declared exception type.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 204 must match the preInvoke call of this method.
                container.postInvoke(this, 204, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return;
    }

    /**
     * This overload takes an instance name and can also report
     * EngineProcessInstanceNameNotUniqueException. It uses method index 205.
     */
    public void callWithReplyContext(String processModelName, String instanceName, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper)
            throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object objs[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The instance name is stored at index 1 here, which shifts the client wrapper and
                // reply context to indexes 2 and 3.
                objs = new Object[4]; objs[0] = processModelName; objs[1] = instanceName; objs[2] = clientObjectWrapper; objs[3] = replyContextWrapper;
            }
            ((BusinessFlowManagerBean) ((Object)container.preInvoke(this, 205, s, objs))).callWithReplyContext(processModelName, instanceName, clientObjectWrapper, replyContextWrapper);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException stays the last checked catch here as well.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 205 must match the preInvoke call of this method.
                container.postInvoke(this, 205, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return;
    }

    /**
     * This is the widest overload, with instance name, participant id and namespace. It uses
     * method index 206.
     */
    public void callWithReplyContext(String processModelName, String instanceName, ClientObjectWrapper clientObjectWrapper, com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper, int participantId, String returnedTypeNamespace)
            throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object objs[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots in parameter order; participantId is boxed at index 4 and the
                // namespace sits at index 5.
                objs = new Object[6]; objs[0] = processModelName; objs[1] = instanceName; objs[2] = clientObjectWrapper; objs[3] = replyContextWrapper; objs[4] = new Integer(participantId); objs[5] = returnedTypeNamespace;
            }
            ((BusinessFlowManagerBean) ((Object)container.preInvoke(this, 206, s, objs))).callWithReplyContext(processModelName, instanceName, clientObjectWrapper, replyContextWrapper, participantId, returnedTypeNamespace);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException stays the last checked catch here as well.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 206 must match the preInvoke call of this method.
                container.postInvoke(this, 206, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return;
    }

    /**
     * This is the remote wrapper for cancelClaim on a single work item, using method index 207. It
     * has its own, shorter set of declared checked exceptions.
     */
    public void cancelClaim(AIID workItemID)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object objs[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The only argument is the work item id, at index 0.
                objs = new Object[1]; objs[0] = workItemID;
            }
            ((BusinessFlowManagerBean) ((Object)container.preInvoke(this, 207, s, objs))).cancelClaim(workItemID);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            // Each checked exception of cancelClaim is recorded before being rethrown, so
            // postInvoke can treat it as an application outcome.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any undeclared failure becomes a RemoteException with the original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 207 must match the preInvoke call of this method.
                container.postInvoke(this, 207, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return;
    }

    /**
     * This overload of cancelClaim adds the forAllParticipants flag and uses method index 208.
     */
    public void cancelClaim(AIID workItemID, boolean forAllParticipants)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object objs[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The primitive flag is boxed to a Boolean so it fits the object array. For
                // example, true becomes Boolean.TRUE's value at index 1.
                objs = new Object[2]; objs[0] = workItemID; objs[1] = new Boolean(forAllParticipants);
            }
            ((BusinessFlowManagerBean) ((Object)container.preInvoke(this, 208, s, objs))).cancelClaim(workItemID, forAllParticipants);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 208 must match the preInvoke call of this method. A mismatch would close a
                // different method's invocation state.
                container.postInvoke(this, 208, s);
            }
            finally
            {
                // s is returned to the container here even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }

        }
        return;
    }
}

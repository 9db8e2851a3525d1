package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper for LocalBusinessFlowManager. Every method follows one pattern: take an
 * EJSDeployedSupport from the container, let preInvoke hand back the BusinessFlowManagerBean to
 * call, and forward the arguments unchanged. Any exception is recorded on the support object, then
 * postInvoke runs and the support object goes back to the container. Keep that bracket intact when
 * adding methods, since the container sees only what is recorded and the id passed to both calls.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
                implements LocalBusinessFlowManager
{

        /**
         * Uses method id 202 for both preInvoke and postInvoke. The two numbers must match, and no
         * other method here may use 202. This is the only method in this class that declares
         * IdWrongFormatException.
         */
        public void callServiceWithReplyContext(String first, String second, String third, ClientObjectWrapper input, ReplyContextWrapper replyContext, int intValue, String stringValue)
                throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
        {
                // Obtained before the try, so if this call fails there is nothing to hand back and
                // the finally block never runs for it.
                EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
                // Stays null unless the container asks for the arguments, so a call without that
                // need skips building the array and boxing the int.
                Object args[] = (Object[])null;
                try
                {
                        // The array is filled only when this check is true, so preInvoke must
                        // accept a null argument array.
                        if(container.doesJaccNeedsEJBArguments(this))
                        {
                                // Slot order follows the parameter order. A reader of the array
                                // finds the third string at index 2 and the int at index 5.
                                args = new Object[7];
                                args[0] = first;
                                args[1] = second;
                                args[2] = third;
                                args[3] = input;
                                args[4] = replyContext;
                                // An Object array cannot hold an int, so it is boxed: intValue 7
                                // becomes Integer 7 at index 5.
                                args[5] = new Integer(intValue);
                                args[6] = stringValue;
                        }
                        ((BusinessFlowManagerBean)container.preInvoke(this, 202, deployedSupport, args)).callServiceWithReplyContext(first, second, third, input, replyContext, intValue, stringValue);
                }
                catch(ArchiveUnsupportedOperationException ex)
                {
                        // Checked exceptions are recorded and then rethrown unchanged. The caller
                        // gets the declared exception, and postInvoke still learns that one
                        // occurred. Each catch below does the same for one declared type.
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(CreateFailedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineAdministratorCannotBeResolvedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotCreateWorkItemException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotInitializeVariableException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotOpenCompensationSphereException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotUnwrapReplyContextException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineNotAuthorizedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessInstanceNameNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelDoesNotExistException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelStoppedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineWrongMessageTypeException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(FaultReplyException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(IdWrongFormatException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(InvalidLengthException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(MissingPartsException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessInstanceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(SendReplyErrorException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ServiceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(UnexpectedFailureException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessException ex)
                {
                        // ProcessException is caught after the narrower types. Java rejects a
                        // catch for a subtype placed below one for its supertype. If any of those
                        // types extends ProcessException, moving this block up stops the class
                        // from compiling.
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EJBException ex)
                {
                        // Unlike the checked cases, this block does not rethrow. After the finally
                        // block the method returns normally unless setUncheckedLocalException or
                        // postInvoke throws. How the caller sees this failure therefore rests on
                        // those container calls.
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(RemoteException ex)
                {
                        // The method does not declare RemoteException, so it is recorded as
                        // unchecked rather than passed on. Java allows this catch only because
                        // something in the try can throw it. Removing it would leave a checked
                        // exception the method does not declare.
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(Throwable ex)
                {
                        // Catches everything else, including runtime exceptions and errors from
                        // the bean. It also catches a ClassCastException if preInvoke returns
                        // something other than a BusinessFlowManagerBean.
                        deployedSupport.setUncheckedLocalException(ex);
                }
                finally
                {
                        // Runs on every path, including after a checked exception was rethrown, so
                        // postInvoke always sees the outcome recorded above.
                        try
                        {
                                // Must use the same id as preInvoke, 202 here.
                                container.postInvoke(this, 202, deployedSupport);
                        }
                        catch(RemoteException ex)
                        {
                                // A failure in postInvoke is recorded the same way as a failure of
                                // the call itself.
                                deployedSupport.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                                // An inner finally, so the support object goes back to the
                                // container even when postInvoke throws something other than
                                // RemoteException.
                                container.putEJSDeployedSupport(deployedSupport);
                        }
                }
        }

        /**
         * Same pattern with id 203 and three arguments. Declares neither IdWrongFormatException
         * nor EngineProcessInstanceNameNotUniqueException.
         */
        public void callWithReplyContext(String templateName, ClientObjectWrapper input, ReplyContextWrapper replyContext)
                throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
        {
                EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
                Object args[] = (Object[])null;
                try
                {
                        if(container.doesJaccNeedsEJBArguments(this))
                        {
                                // Three slots: templateName, input and replyContext, in parameter
                                // order.
                                args = new Object[3];
                                args[0] = templateName;
                                args[1] = input;
                                args[2] = replyContext;
                        }
                        ((BusinessFlowManagerBean)container.preInvoke(this, 203, deployedSupport, args)).callWithReplyContext(templateName, input, replyContext);
                }
                catch(ArchiveUnsupportedOperationException ex)
                {
                        // The catch list mirrors this method's throws clause, not the one of the
                        // seven-argument method. Keep the two lists in step when either changes.
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(CreateFailedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineAdministratorCannotBeResolvedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotCreateWorkItemException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotInitializeVariableException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotOpenCompensationSphereException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotUnwrapReplyContextException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineNotAuthorizedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelDoesNotExistException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelStoppedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineWrongMessageTypeException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(FaultReplyException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(InvalidLengthException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(MissingPartsException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessInstanceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(SendReplyErrorException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ServiceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(UnexpectedFailureException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EJBException ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(RemoteException ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(Throwable ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                                // Same id as preInvoke, 203.
                                container.postInvoke(this, 203, deployedSupport);
                        }
                        catch(RemoteException ex)
                        {
                                deployedSupport.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                                container.putEJSDeployedSupport(deployedSupport);
                        }
                }
        }

        /**
         * Id 204. Declares the same exceptions as the three-argument overload and passes an int
         * and a string through as well.
         */
        public void callWithReplyContext(String templateName, ClientObjectWrapper input, ReplyContextWrapper replyContext, int intValue, String stringValue)
                throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
        {
                EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
                Object args[] = (Object[])null;
                try
                {
                        if(container.doesJaccNeedsEJBArguments(this))
                        {
                                args = new Object[5];
                                args[0] = templateName;
                                args[1] = input;
                                args[2] = replyContext;
                                // Boxed at index 3 here, not 5 as in the seven-argument method,
                                // because the slots follow this method's own parameter list.
                                args[3] = new Integer(intValue);
                                args[4] = stringValue;
                        }
                        ((BusinessFlowManagerBean)container.preInvoke(this, 204, deployedSupport, args)).callWithReplyContext(templateName, input, replyContext, intValue, stringValue);
                }
                catch(ArchiveUnsupportedOperationException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(CreateFailedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineAdministratorCannotBeResolvedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotCreateWorkItemException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotInitializeVariableException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotOpenCompensationSphereException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotUnwrapReplyContextException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineNotAuthorizedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelDoesNotExistException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelStoppedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineWrongMessageTypeException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(FaultReplyException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(InvalidLengthException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(MissingPartsException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessInstanceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(SendReplyErrorException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ServiceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(UnexpectedFailureException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EJBException ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(RemoteException ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(Throwable ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                                // Same id as preInvoke, 204.
                                container.postInvoke(this, 204, deployedSupport);
                        }
                        catch(RemoteException ex)
                        {
                                deployedSupport.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                                container.putEJSDeployedSupport(deployedSupport);
                        }
                }
        }

        /**
         * Id 205. Takes instanceName and declares EngineProcessInstanceNameNotUniqueException,
         * which the overloads without an instance name do not.
         */
        public void callWithReplyContext(String templateName, String instanceName, ClientObjectWrapper input, ReplyContextWrapper replyContext)
                throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
        {
                EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
                Object args[] = (Object[])null;
                try
                {
                        if(container.doesJaccNeedsEJBArguments(this))
                        {
                                // instanceName sits at index 1, which moves input and replyContext
                                // to indexes 2 and 3.
                                args = new Object[4];
                                args[0] = templateName;
                                args[1] = instanceName;
                                args[2] = input;
                                args[3] = replyContext;
                        }
                        ((BusinessFlowManagerBean)container.preInvoke(this, 205, deployedSupport, args)).callWithReplyContext(templateName, instanceName, input, replyContext);
                }
                catch(ArchiveUnsupportedOperationException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(CreateFailedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineAdministratorCannotBeResolvedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotCreateWorkItemException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotInitializeVariableException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotOpenCompensationSphereException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotUnwrapReplyContextException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineNotAuthorizedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessInstanceNameNotUniqueException ex)
                {
                        // This catch must stay in step with the throws clause. Without it, a
                        // declared checked type would skip setCheckedException and fall to the
                        // Throwable catch. There it would be recorded as unchecked and not
                        // rethrown.
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelDoesNotExistException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelStoppedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineWrongMessageTypeException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(FaultReplyException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(InvalidLengthException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(MissingPartsException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessInstanceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(SendReplyErrorException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ServiceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(UnexpectedFailureException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EJBException ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(RemoteException ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(Throwable ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                                // Same id as preInvoke, 205.
                                container.postInvoke(this, 205, deployedSupport);
                        }
                        catch(RemoteException ex)
                        {
                                deployedSupport.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                                container.putEJSDeployedSupport(deployedSupport);
                        }
                }
        }

        /**
         * Id 206, the widest overload: template and instance names, input, reply context, an int
         * and a string.
         */
        public void callWithReplyContext(String templateName, String instanceName, ClientObjectWrapper input, ReplyContextWrapper replyContext, int intValue, String stringValue)
                throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
        {
                EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
                Object args[] = (Object[])null;
                try
                {
                        if(container.doesJaccNeedsEJBArguments(this))
                        {
                                // Six slots, in parameter order, for the six parameters.
                                args = new Object[6];
                                args[0] = templateName;
                                args[1] = instanceName;
                                args[2] = input;
                                args[3] = replyContext;
                                // The int is boxed at index 4 for this parameter order, for
                                // example intValue 3 becomes Integer 3 in slot 4.
                                args[4] = new Integer(intValue);
                                args[5] = stringValue;
                        }
                        ((BusinessFlowManagerBean)container.preInvoke(this, 206, deployedSupport, args)).callWithReplyContext(templateName, instanceName, input, replyContext, intValue, stringValue);
                }
                catch(ArchiveUnsupportedOperationException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(CreateFailedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineAdministratorCannotBeResolvedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotCreateWorkItemException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotInitializeVariableException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotOpenCompensationSphereException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineCannotUnwrapReplyContextException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineNotAuthorizedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessInstanceNameNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelDoesNotExistException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineProcessModelStoppedException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EngineWrongMessageTypeException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(FaultReplyException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(InvalidLengthException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(MissingPartsException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessInstanceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(SendReplyErrorException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ServiceNotUniqueException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(UnexpectedFailureException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(ProcessException ex)
                {
                        deployedSupport.setCheckedException(ex);
                        throw ex;
                }
                catch(EJBException ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(RemoteException ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                catch(Throwable ex)
                {
                        deployedSupport.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                                // Same id as preInvoke, 206. A mismatch would pair this call's
                                // cleanup with a different method's setup.
                                container.postInvoke(this, 206, deployedSupport);
                        }
                        catch(RemoteException ex)
                        {
                                deployedSupport.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                                // Returned in an inner finally, as in the other methods, so a
                                // failing postInvoke does not keep the support object from the
                                // container.
                                container.putEJSDeployedSupport(deployedSupport);
                        }
                }
        }
}

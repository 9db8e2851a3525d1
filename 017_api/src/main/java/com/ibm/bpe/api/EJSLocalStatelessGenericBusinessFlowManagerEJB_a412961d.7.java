/*
 * Forwards each local call to a BusinessFlowManagerBean instance that the container hands out, and
 * wraps every call in the same fixed sequence. Each method takes an EJSDeployedSupport from the
 * inherited container field. It may pack its arguments into an array, calls preInvoke with a
 * per-method constant to get the bean, and calls the bean method of the same name with the
 * unchanged arguments. Declared checked exceptions are recorded on the support object and
 * rethrown, while any other failure is only recorded. postInvoke then runs with the same constant,
 * and the support object is handed back to the container last, on every path.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated local wrapper for the business flow manager. Each method forwards the call to the bean,
 * bracketing it with the container's pre-invoke, post-invoke and exception bookkeeping.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Forwards getActiveEventHandlers to the bean and returns the bean's array. If the bean call
     * fails with an exception that is only recorded, and postInvoke then returns normally, the
     * result is null.
     */
    public EventHandlerTemplateData[] getActiveEventHandlers(String serviceTemplateName) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        // The support object carries this call's state from preInvoke, through the exception
        // handlers, to postInvoke. It is taken before the try so that the finally block can always
        // give it back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for arguments, and in that case preInvoke receives null.
        Object[] args = null;
        // Keeps its null start value whenever the bean call does not complete.
        EventHandlerTemplateData[] _result = null;
        try {
            // Arguments are only passed on when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = serviceTemplateName;
            }

            // preInvoke gets the constant 61, and postInvoke below repeats it. The bean reference
            // it returns is used for this one call and is not stored in a field.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 61, s, args);
            _result = beanRef.getActiveEventHandlers(serviceTemplateName);
        } catch(EngineNotAuthorizedException e) {
            // The exception is recorded before it is rethrown, and the finally block runs after
            // the throw starts. So postInvoke sees that the call ended with a declared exception.
            s.setCheckedException(e);
            throw e;
        }
		catch(IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EJBException e) {
            // Unchecked failures are recorded on s and not rethrown here. If postInvoke then
            // returns normally, control falls through to the return with _result still null.
            s.setUncheckedLocalException(e);
        } catch(RemoteException e) {
            // preInvoke or the bean call can throw RemoteException, and this method does not
            // declare it. It is therefore recorded as an unchecked local exception like the
            // others.
            s.setUncheckedLocalException(e);
        } catch(Throwable e) {
            // Catches everything else, Errors included, so no failure leaves the try without being
            // recorded on s.
            s.setUncheckedLocalException(e);
        } finally {
            try {
                // Runs on the normal path and on every exceptional one, with the same constant
                // that was given to preInvoke.
                container.postInvoke(this, 61, s);
            } catch(RemoteException e) {
                // A RemoteException from postInvoke is recorded in the same way and not rethrown
                // from here.
                s.setUncheckedLocalException(e);
            } finally {
                // The nested finally returns s even when postInvoke throws. Each call therefore
                // takes one support object and gives back exactly that one.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached after a normal bean call, or after a recorded unchecked failure when postInvoke
        // does not throw. In the second case the value is null.
        return _result;
    }

    /**
     * Forwards the initiate variant keyed by the pid and aid identifiers, with a client id and the
     * wrapped client object. It uses constant 62 and otherwise follows the same wrapping steps as
     * getActiveEventHandlers.
     */
    public PIID initiate(VTID pid, ATID aid, String clientId, ClientObjectWrapper clientObjectWrapper) throws CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        PIID _result = null;
        try {
            // Arguments are only passed on when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array keeps parameter order, so index 0 is pid and index 3 is the client
                // object wrapper.
                args = new Object[4];
                args[0] = pid;
                args[1] = aid;
                args[2] = clientId;
                args[3] = clientObjectWrapper;
            }

            // Constant 62 is passed here and again to postInvoke. Every initiate overload uses its
            // own value.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 62, s, args);
            _result = beanRef.initiate(pid, aid, clientId, clientObjectWrapper);
        } catch(CreateFailedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessInstanceNameNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelStoppedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(InvalidObjectNameException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(MissingPartsException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(NoMacroFlowException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessInstanceNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessException e) {
            // ProcessException is caught after the more specific types. If any of those types
            // extends it, this order keeps their own handlers reachable, because Java rejects a
            // subclass catch placed after its superclass.
            s.setCheckedException(e);
            throw e;
        }
		catch(EJBException e) {
            // As in the other methods, an EJBException from the bean is only recorded. The PIID
            // returned in that case is null if postInvoke returns normally.
            s.setUncheckedLocalException(e);
        } catch(RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch(Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 62, s);
            } catch(RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * The overload taking only pa and the client object wrapper. It declares a wider set of engine
     * exceptions than the VTID form, such as EngineCannotCreateWorkItemException and
     * ServiceNotUniqueException, and uses constant 63.
     */
    public PIID initiate(String pa, ClientObjectWrapper clientObjectWrapper) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        PIID _result = null;
        try {
            // Arguments are only passed on when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: pa, then the wrapper.
                args = new Object[2];
                args[0] = pa;
                args[1] = clientObjectWrapper;
            }

            // Constant 63 must be the value that reaches postInvoke in the finally block below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 63, s, args);
            _result = beanRef.initiate(pa, clientObjectWrapper);
        } catch(CreateFailedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineAdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineCannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineCannotInitializeVariableException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineCannotOpenCompensationSphereException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineCannotRunSynchronousException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelStoppedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineWrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(FaultReplyException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(InvalidObjectNameException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(MissingPartsException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessInstanceNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ServiceNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessException e) {
            // ProcessException stays after every more specific handler here too, for the same
            // catch-ordering reason.
            s.setCheckedException(e);
            throw e;
        }
		catch(EJBException e) {
            // An unchecked failure of this overload is recorded and not rethrown, the same as in
            // the methods above.
            s.setUncheckedLocalException(e);
        } catch(RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch(Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 63, s);
            } catch(RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Same as the two-argument pa form plus a clientId. It additionally declares
     * EngineProcessInstanceNameNotUniqueException and uses constant 64.
     */
    public PIID initiate(String pa, String clientId, ClientObjectWrapper clientObjectWrapper) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        PIID _result = null;
        try {
            // Arguments are only passed on when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Index 1 holds clientId, between pa and the wrapper, in parameter order.
                args = new Object[3];
                args[0] = pa;
                args[1] = clientId;
                args[2] = clientObjectWrapper;
            }

            // Constant 64 sets this call apart from the other initiate overloads when it reaches
            // preInvoke and postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 64, s, args);
            _result = beanRef.initiate(pa, clientId, clientObjectWrapper);
        } catch(CreateFailedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineAdministratorCannotBeResolvedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineCannotCreateWorkItemException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineCannotInitializeVariableException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineCannotOpenCompensationSphereException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineCannotRunSynchronousException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessInstanceNameNotUniqueException e) {
            // The extra exception this overload declares beyond the two-argument form is recorded
            // and rethrown like the rest.
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelStoppedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineWrongMessageTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(FaultReplyException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(InvalidLengthException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(InvalidObjectNameException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(MissingPartsException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessInstanceNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ServiceNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EJBException e) {
            s.setUncheckedLocalException(e);
        } catch(RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch(Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                // The postInvoke call repeats constant 64.
                container.postInvoke(this, 64, s);
            } catch(RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * The pa form that also passes an administrator id or name. Its declared exceptions match the
     * VTID form plus IdWrongTypeException, and it uses constant 65.
     */
    public PIID initiate(String pa, String clientId, String administratorIdOrName, ClientObjectWrapper clientObjectWrapper) throws CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException, IdWrongTypeException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        PIID _result = null;
        try {
            // Arguments are only passed on when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in parameter order, with administratorIdOrName at index 2, just
                // before the wrapper.
                args = new Object[4];
                args[0] = pa;
                args[1] = clientId;
                args[2] = administratorIdOrName;
                args[3] = clientObjectWrapper;
            }

            // All four arguments reach the bean unchanged, whether or not the array above was
            // built.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 65, s, args);
            _result = beanRef.initiate(pa, clientId, administratorIdOrName, clientObjectWrapper);
        } catch(CreateFailedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessInstanceNameNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelStoppedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(InvalidObjectNameException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(MissingPartsException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(NoMacroFlowException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessInstanceNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EJBException e) {
            s.setUncheckedLocalException(e);
        } catch(RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch(Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                // Constant 65, matching preInvoke above.
                container.postInvoke(this, 65, s);
            } catch(RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Forwards sendMessage with the pid and aid identifiers and the wrapped client object, and
     * returns the PIID the bean gives back. It uses constant 66.
     */
    public PIID sendMessage(VTID pid, ATID aid, ClientObjectWrapper clientObjectWrapper) throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        PIID _result = null;
        try {
            // Arguments are only passed on when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: pid, aid, then the wrapper.
                args = new Object[3];
                args[0] = pid;
                args[1] = aid;
                args[2] = clientObjectWrapper;
            }

            // Constant 66 is the last of the values 61 to 66 used by this class's methods.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 66, s, args);
            _result = beanRef.sendMessage(pid, aid, clientObjectWrapper);
        } catch(CreateFailedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(EngineProcessModelStoppedException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(FaultReplyException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(MissingPartsException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessInstanceNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        }
		catch(ProcessException e) {
            // ProcessException is again the last checked handler, after the more specific types.
            s.setCheckedException(e);
            throw e;
        }
		catch(EJBException e) {
            s.setUncheckedLocalException(e);
        } catch(RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch(Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                // Constant 66 again, as given to preInvoke.
                container.postInvoke(this, 66, s);
            } catch(RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                // The support object goes back to the container here as well, even when postInvoke
                // fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }
}

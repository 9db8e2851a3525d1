/*
 * Forwards BusinessFlowManager calls to a BusinessFlowManagerBean that the container supplies from
 * preInvoke. These calls read initial variable values, read input and fault messages, and create
 * messages. Every method runs the same sequence: borrow an EJSDeployedSupport from the container,
 * pack the arguments into an array if the container asks for them, call preInvoke with a fixed
 * method number, and invoke the bean method. It then calls postInvoke with that same number and
 * hands the support object back. The EJSDeployedSupport is the per-call state shared between
 * wrapper and container, and it records any exception the bean raised before postInvoke runs.
 * Apart from the inherited container field, the methods share no state.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/*
 * Remote wrapper methods that forward calls to BusinessFlowManagerBean through the container,
 * recording checked and unchecked exceptions around each call. The container field is
 * inherited from EJSWrapper.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Reads an initial variable value through a process instance id (PIID) and returns whatever
     * the bean returns. Its sibling overloads for AIID and String ids follow the same steps with
     * different method numbers and, for the String form, one extra checked exception.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID piid, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        // The support object is fetched before the try block. If this call itself throws, neither
        // postInvoke nor putEJSDeployedSupport runs, because nothing has been borrowed yet.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            // The argument array is built only when the container reports that its JACC check
            // needs the EJB arguments. Otherwise ejbArgs stays null, and null is what preInvoke
            // receives.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The slots follow the parameter order, so slot 0 is piid and slot 1 is name.
                // Reordering them would hand the authorization check mismatched values.
                ejbArgs = new Object[2];
                ejbArgs[0] = piid;
                ejbArgs[1] = name;
            }
            // preInvoke returns the bean instance to call, and the result is cast to
            // BusinessFlowManagerBean. If the cast fails, the ClassCastException falls through to
            // the Throwable handler below and reaches the caller as a RemoteException. The number
            // 37 passed here is the same one passed to postInvoke, so any edit must change both
            // together.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 37, s, ejbArgs)).getInitialVariableValue(piid, name);
        } catch (EngineNotAuthorizedException ex) {
            // Each declared checked exception is first recorded on the support object as checked
            // and then rethrown unchanged. The caller therefore sees the same exception instance
            // that the bean threw.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            // This handler catches everything not caught above, such as runtime exceptions and
            // errors. It records the throwable as unchecked and wraps it in a RemoteException
            // whose cause is the original, so callers can get it back through getCause().
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally runs postInvoke on every path out of the try, normal or
            // exceptional. The inner finally returns the support object to the container even if
            // postInvoke itself throws.
            try {
                container.postInvoke(this, 37, s);
            } finally {
                // Handing s back here ends the wrapper's use of it, so it must not be touched
                // after this point.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * The activity instance id (AIID) overload of getInitialVariableValue. It uses method number
     * 36 and declares the same checked exceptions as the PIID form.
     */
    public ClientObjectWrapper getInitialVariableValue(AIID aiid, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // This overload also packs two slots, aiid first and name second, matching its
                // parameters.
                ejbArgs = new Object[2];
                ejbArgs[0] = aiid;
                ejbArgs[1] = name;
            }
            // Method number 36 here must stay equal to the value given to postInvoke in the
            // finally block of this method.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 36, s, ejbArgs)).getInitialVariableValue(aiid, name);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // The postInvoke call uses the same number, 36, as the preInvoke call above.
                container.postInvoke(this, 36, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * The String id overload of getInitialVariableValue, using method number 38. Unlike the PIID
     * and AIID forms, it also declares IdWrongTypeException.
     */
    public ClientObjectWrapper getInitialVariableValue(String id, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            // As in the other overloads, the arguments are packed only when the container's JACC
            // check asks for them. Slot 0 is the raw id string and slot 1 is name.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object[2];
                ejbArgs[0] = id;
                ejbArgs[1] = name;
            }
            // The raw id string is handed to the bean as is, and method number 38 is shared with
            // the postInvoke call below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 38, s, ejbArgs)).getInitialVariableValue(id, name);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // IdWrongTypeException is handled like the other declared exceptions: recorded as
            // checked, then rethrown as is. Only this String overload declares it.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This postInvoke call takes the same number, 38, that was given to preInvoke.
                container.postInvoke(this, 38, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the input message for an activity instance id (AIID), using method number 39. This
     * overload declares DataHandlingException and catches it before the other checked exceptions.
     */
    public ClientObjectWrapper getInputMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-slot array is enough here, since the method takes a single argument.
                ejbArgs = new Object[1];
                ejbArgs[0] = aiid;
            }
            // The bean is obtained from preInvoke with method number 39, which the finally block
            // repeats for postInvoke.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 39, s, ejbArgs)).getInputMessage(aiid);
        } catch (DataHandlingException ex) {
            // A DataHandlingException is recorded on the support object as checked and rethrown
            // unchanged, the same as every other declared exception.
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
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 39, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the input message for a process instance id (PIID), using method number 40. Its
     * throws clause leaves out DataHandlingException, so no handler for it appears below.
     */
    public ClientObjectWrapper getInputMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slot 0 holds piid, the only argument, when the container asks for arguments.
                ejbArgs = new Object[1];
                ejbArgs[0] = piid;
            }
            // Method number 40 is shared with the postInvoke call in the finally block.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 40, s, ejbArgs)).getInputMessage(piid);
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
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Same number as preInvoke; both must change together.
                container.postInvoke(this, 40, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the input message for a String id, using method number 41. Its throws clause covers
     * both DataHandlingException and IdWrongTypeException, the widest list among the
     * getInputMessage overloads.
     */
    public ClientObjectWrapper getInputMessage(String id) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object[1];
                ejbArgs[0] = id;
            }
            // The id string passes straight to the bean, and method number 41 matches the
            // postInvoke call below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 41, s, ejbArgs)).getInputMessage(id);
        } catch (DataHandlingException ex) {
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
            // IdWrongTypeException is recorded as checked and rethrown, as the String form's
            // signature declares.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 41, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the fault message for an activity instance id (AIID), using method number 33. It
     * declares the same exceptions as getInputMessage(AIID).
     */
    public ClientObjectWrapper getFaultMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object[1];
                ejbArgs[0] = aiid;
            }
            // Method number 33 is passed here and again to postInvoke, so both must stay the same.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 33, s, ejbArgs)).getFaultMessage(aiid);
        } catch (DataHandlingException ex) {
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
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes the call with the same number, 33, that opened it.
                container.postInvoke(this, 33, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the fault message for a process instance id (PIID), using method number 34. Like
     * getInputMessage(PIID), it declares no DataHandlingException.
     */
    public ClientObjectWrapper getFaultMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object[1];
                ejbArgs[0] = piid;
            }
            // The PIID is forwarded unchanged, and 34 is the method number shared with postInvoke.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 34, s, ejbArgs)).getFaultMessage(piid);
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
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Uses 34, the same number given to preInvoke.
                container.postInvoke(this, 34, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the fault message for a String id, using method number 35. It declares both
     * DataHandlingException and IdWrongTypeException, in line with the other String id overloads.
     */
    public ClientObjectWrapper getFaultMessage(String id) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object[1];
                ejbArgs[0] = id;
            }
            // The id string is forwarded as given, and number 35 is repeated in postInvoke below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 35, s, ejbArgs)).getFaultMessage(id);
        } catch (DataHandlingException ex) {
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
            // IdWrongTypeException is recorded as checked before being rethrown to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This postInvoke call reuses 35, the value passed to preInvoke.
                container.postInvoke(this, 35, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Asks the bean to build a message from a message type name, an operation name and a
     * structured message value, using method number 32. It is the only method here with three
     * parameters, and it declares no DataHandlingException or EngineVariableDoesNotExistException.
     */
    public ClientObjectWrapper createMessage(String messageTypeName, String operationName, String structuredMessageValue) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbArgs = null;
        ClientObjectWrapper _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots hold the arguments in parameter order: type name, operation name,
                // then structured value.
                ejbArgs = new Object[3];
                ejbArgs[0] = messageTypeName;
                ejbArgs[1] = operationName;
                ejbArgs[2] = structuredMessageValue;
            }
            // All three strings are forwarded unchanged, and method number 32 must match the
            // postInvoke call in the finally block.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 32, s, ejbArgs)).createMessage(messageTypeName, operationName, structuredMessageValue);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // IdWrongTypeException is recorded as checked and rethrown, as declared in this
            // method's signature.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Same number as preInvoke, 32; the nested finally below still returns s if this
                // call throws.
                container.postInvoke(this, 32, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
}

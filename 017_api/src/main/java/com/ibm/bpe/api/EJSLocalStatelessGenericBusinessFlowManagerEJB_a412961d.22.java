/*
 * Serves the local business interface of a stateless session bean by routing each call through the
 * EJB container instead of calling the bean directly. Every method follows the same sequence: take
 * a per-call EJSDeployedSupport from the container, package the arguments only when JACC
 * authorization asks for them, let preInvoke supply the bean instance, delegate to
 * BusinessFlowManagerBean, then run postInvoke and give the support object back. Exceptions named
 * in a method's throws clause, other than EJBException, are recorded on the support object and
 * rethrown unchanged. Any other throwable is recorded as an unchecked local exception. Each method
 * passes one integer, from 193 to 202 in declaration order, to both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own: the container used by every method is inherited from
 * EJSLocalWrapper. Per-call state lives only in the local EJSDeployedSupport object, so calls
 * share nothing held by this class.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    /**
     * Forwards to the bean's forceTerminate(PIID). Six exception types are rethrown to the caller;
     * everything else ends up recorded on the support object.
     */
    public void forceTerminate(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        // The support object carries this call's state from preInvoke through the catch blocks to
        // postInvoke. It is handed back in the innermost finally, so it is returned on every path,
        // including a failing postInvoke.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments. Otherwise null goes to preInvoke and no array is allocated.
            if (container.doesJaccNeedsEJBArguments(this)){
                _EJS_args = new Object[1];
                _EJS_args[0] = piid;
            }
            // 193 is the container's index of this method
            ((BusinessFlowManagerBean) container.preInvoke(this, 193, _EJS_s, _EJS_args)).forceTerminate(piid);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            // Recording comes before the rethrow so that postInvoke, which runs in the finally
            // block, can tell that the call ended with an exception the method declares.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongKindException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongStateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongFormatException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            // EJBException is unchecked, so it is recorded as an unchecked local exception. This
            // catch does not rethrow, so on this path any exception the caller sees must come from
            // setUncheckedLocalException or postInvoke.
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            // Java accepts this catch only because something in the try block, preInvoke or the
            // bean call, declares RemoteException. The method's own throws clause does not allow
            // it, so it is recorded rather than rethrown.
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            // This is the last catch, so it takes every runtime exception and error the clauses
            // above do not match, including a ClassCastException from the cast of preInvoke's
            // result.
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The index must equal the one given to preInvoke for this call. Because this runs
                // in finally, it runs after a normal return, after a rethrown declared exception
                // and after a recorded unchecked one.
                container.postInvoke(this, 193, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                // postInvoke itself declares RemoteException. A failure here is recorded the same
                // way as one from the bean call.
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                // The nested finally returns the support object to the container even if
                // postInvoke throws something that the RemoteException catch above does not match.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * Forwards to forceTerminate(PIID, int) with index 194. Besides the single-argument checks, it
     * also rethrows InvalidParameterValueException, as its throws clause lists it.
     */
    public void forceTerminate(PIID piid, int mode) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                _EJS_args = new Object[2];
                _EJS_args[0] = piid;
                // mode is boxed because the array holds objects. For example, a mode of 2 becomes
                // an Integer with value 2 at position 1, which keeps the array in parameter order.
                _EJS_args[1] = new Integer(mode);
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 194, _EJS_s, _EJS_args)).forceTerminate(piid, mode);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongKindException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongStateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongFormatException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (InvalidParameterValueException _EJS_ex) {
            // Only the overloads that take a mode declare and catch
            // InvalidParameterValueException. The overloads without mode do not list it.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The index 194 here must match the preInvoke call above, or the container would
                // pair this call with another method.
                container.postInvoke(this, 194, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * The String overload uses index 195 and catches IdWrongTypeException where the PIID overload
     * catches IdWrongFormatException. Otherwise its flow is the same.
     */
    public void forceTerminate(String id) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                _EJS_args = new Object[1];
                // The id string is stored as given, so a null id reaches preInvoke and the bean
                // unchanged.
                _EJS_args[0] = id;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 195, _EJS_s, _EJS_args)).forceTerminate(id);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongKindException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongStateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongTypeException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 195, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * This combines the String id of index 195 with the mode of index 194 under its own index,
     * 196. It catches IdWrongTypeException and InvalidParameterValueException together.
     */
    public void forceTerminate(String id, int mode) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                _EJS_args = new Object[2];
                _EJS_args[0] = id;
                // As in the PIID overload, mode is boxed into slot 1 so that the JACC arguments
                // keep parameter order.
                _EJS_args[1] = new Integer(mode);
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 196, _EJS_s, _EJS_args)).forceTerminate(id, mode);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongKindException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongStateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongTypeException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (InvalidParameterValueException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 196, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * Forwards newWorkList with index 197 and catches only the three exception types it declares.
     * Everything else goes through the unchecked path.
     */
    public void newWorkList(String firstValue, String secondValue, String thirdValue, String fourthValue, Integer numberValue, TimeZone timeZone) throws EngineNotAuthorizedException, InvalidLengthException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                // The six slots follow the parameter order. numberValue is already an Integer, so
                // it is stored without boxing and may be null, unlike the int mode of the
                // forceTerminate overloads.
                _EJS_args = new Object[6];
                _EJS_args[0] = firstValue;
                _EJS_args[1] = secondValue;
                _EJS_args[2] = thirdValue;
                _EJS_args[3] = fourthValue;
                _EJS_args[4] = numberValue;
                _EJS_args[5] = timeZone;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 197, _EJS_s, _EJS_args)).newWorkList(firstValue, secondValue, thirdValue, fourthValue, numberValue, timeZone);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (InvalidLengthException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // postInvoke gets 197, the same index this method passed to preInvoke.
                container.postInvoke(this, 197, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * Forwards restart(PIID) with index 198. Compared with forceTerminate, it also catches
     * EngineProcessModelStoppedException and ProcessException.
     */
    public void restart(PIID piid) throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                _EJS_args = new Object[1];
                _EJS_args[0] = piid;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 198, _EJS_s, _EJS_args)).restart(piid);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineProcessModelStoppedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongKindException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongStateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongFormatException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ProcessException _EJS_ex) {
            // ProcessException is caught after the other declared types. Java rejects a catch that
            // an earlier clause already covers, so ProcessException cannot be a subtype of any
            // type caught above.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 198, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * Index 199. Unlike forceTerminate(String), restart(String) declares and catches both
     * IdWrongFormatException and IdWrongTypeException.
     */
    public void restart(String id) throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                _EJS_args = new Object[1];
                _EJS_args[0] = id;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 199, _EJS_s, _EJS_args)).restart(id);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineProcessModelStoppedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongKindException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongStateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongFormatException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongTypeException _EJS_ex) {
            // This catch sits next to IdWrongFormatException, and both rethrow the exception after
            // recording it. The caller can therefore tell an id in the wrong format from an id of
            // the wrong type.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ProcessException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            // As in the PIID overload, ProcessException is rethrown only after the more specific
            // declared types have had their chance.
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 199, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * Forwards resume(PIID) with index 200. It catches the same six types as forceTerminate(PIID),
     * in the same order.
     */
    public void resume(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                _EJS_args = new Object[1];
                _EJS_args[0] = piid;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 200, _EJS_s, _EJS_args)).resume(piid);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongKindException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongStateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongFormatException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // postInvoke uses 200, matching the preInvoke call for this method.
                container.postInvoke(this, 200, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * The String overload of resume takes index 201 and, like restart(String), rethrows both
     * id-related exceptions.
     */
    public void resume(String id) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                _EJS_args = new Object[1];
                _EJS_args[0] = id;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 201, _EJS_s, _EJS_args)).resume(id);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongKindException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EngineWrongStateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongFormatException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongTypeException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The index 201 must stay equal to the preInvoke value above, or the container's
                // per-method bookkeeping would not match.
                container.postInvoke(this, 201, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
    /**
     * Forwards sendMessage with index 202, the highest in this class. It rethrows eight declared
     * exception types and records the rest as unchecked.
     */
    public void sendMessage(PIID piid, VTID vtid, ATID atid, ClientObjectWrapper message) throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                // The four slots hold piid, vtid, atid and message in parameter order. None of
                // them is boxed, since all four are already objects.
                _EJS_args = new Object[4];
                _EJS_args[0] = piid;
                _EJS_args[1] = vtid;
                _EJS_args[2] = atid;
                _EJS_args[3] = message;
            }
            ((BusinessFlowManagerBean) container.preInvoke(this, 202, _EJS_s, _EJS_args)).sendMessage(piid, vtid, atid, message);
        } catch (EngineNotAuthorizedException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdAndCorrelationSetMismatchException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IdWrongFormatException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (MissingPartsException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ObjectDoesNotExistException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ProcessInstanceNotUniqueException _EJS_ex) {
            // This catch comes before the ProcessException catch. That order lets a
            // ProcessInstanceNotUniqueException be matched here even if it were a ProcessException
            // subtype, and Java would reject the reverse order.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (UnexpectedFailureException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (ProcessException _EJS_ex) {
            // ProcessException is listed earlier in the throws clause but caught last. The order
            // of catch clauses, not the throws clause, decides which one runs.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The index 202 matches the preInvoke call of this method, as in every other
                // method.
                container.postInvoke(this, 202, _EJS_s);
            } catch (RemoteException _EJS_ex) {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            } finally {
                // This is the last step of the nested finally, so the support object taken at the
                // start of sendMessage is returned however the call ended.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}

/*
 * Every public method runs the same fixed sequence around one bean call. It borrows a
 * deployed-support object from the container and builds an argument array only if the container
 * asks for one. It then takes the bean instance from preInvoke, calls the bean method with the
 * same name and parameters, and in nested finally blocks runs postInvoke and hands the support
 * object back. The support object is the only state shared between these steps: each exception
 * branch records the outcome on it before postInvoke sees it. Declared checked exceptions reach
 * the caller unchanged, while other throwables are only handed to the support object.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.List;

import javax.ejb.EJBException;

/**
 * Generated local wrapper that forwards calls to the business flow manager bean.
 * Each method brackets the call with the container's pre-invoke and post-invoke
 * steps and routes checked and unchecked exceptions back to the container. The
 * container reference used here is inherited from the wrapper base class.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Passes the three query values straight to the bean's getCustomPropertyInfo and returns the
     * list reference the bean produced, without looking at its contents.
     */
    @Override
    public List getCustomPropertyInfo(int customProperty,
                                      String businessObjectType,
                                      Integer initialState)
        throws com.ibm.bpe.api.InvalidParameterValueException,
               com.ibm.bpe.api.WorkItemManagerException, UnexpectedFailureException,
               javax.ejb.EJBException {
        // The support object taken here belongs to this single call. It is passed to preInvoke, to
        // every exception branch and to postInvoke, and it goes back to the container only in the
        // innermost finally.
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        // Stays null unless the bean call below returns normally, so null is what the method
        // returns on any path where the call did not complete and no exception left the method.
        List _EJS_result = null;

        try {
            // A null array means the container receives no argument values; the array is built
            // only when the container reports that its JACC authorization check needs the EJB
            // arguments.
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = new Object[3];
                // The int parameter is boxed to fit the Object array. Slot order follows parameter
                // order: index 0 holds customProperty, 1 businessObjectType and 2 initialState,
                // which may itself be null because it is an Integer.
                _EJS_args[0] = new Integer(customProperty);
                _EJS_args[1] = businessObjectType;
                _EJS_args[2] = initialState;
            }

            // preInvoke receives the method index 159, the support object and the optional
            // arguments, and returns the bean instance to call. If it throws, the bean is never
            // reached and the result stays null. postInvoke below must get the same 159.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              159,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            // Calls the bean overload with exactly these three parameter types, so the bean's
            // result and exceptions come straight back into this try block.
            _EJS_result = _EJS_bean.getCustomPropertyInfo(customProperty,
                                                          businessObjectType,
                                                          initialState);
        } catch (com.ibm.bpe.api.InvalidParameterValueException e) {
            // Each declared checked exception is first recorded on the support object and then
            // rethrown as the same object, so the caller sees the exact type the bean raised;
            // postInvoke still runs in the finally block before it leaves.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.WorkItemManagerException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException ex) {
            // Unlike the checked branches, this branch does not rethrow by itself. Whatever the
            // caller sees on this path comes from setUncheckedLocalException or from the container
            // calls in the finally block.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            // A RemoteException from the try block goes through the same local unchecked path as
            // an EJBException rather than being rethrown as a checked exception.
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            // Catches every remaining throwable, including runtime exceptions, errors and a failed
            // cast of the preInvoke result. It must stay last, because Java rejects a catch clause
            // placed after one for a supertype.
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on every path, success or failure, with the same index as preInvoke and
                // with the support object that now holds any recorded exception.
                container.postInvoke(this, 159, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                // A RemoteException from postInvoke is recorded like one from the call itself; any
                // other exception from postInvoke leaves the method after the inner finally has
                // run.
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                // Sits in its own finally so the support object is handed back even when
                // postInvoke throws; without it the object taken at the start would never return
                // to the container.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Returns the bean's list, or null when the bean call did not complete and the failure was
        // only recorded on the support object.
        return _EJS_result;
    }

    /**
     * First of six getCustomPropertyNames overloads. Java picks among them by the static parameter
     * types, and each wrapper overload forwards to the bean overload with the same parameter list,
     * using its own index from 160 to 165.
     */
    @Override
    public List getCustomPropertyNames(com.ibm.bpe.api.AIID aiid)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException,
               javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            // A single slot holds the activity identifier object as passed in.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = new Object[1];
                _EJS_args[0] = aiid;
            }

            // Index 160 sits one above the previous method's 159. The same value appears in this
            // method's postInvoke call, and changing only one of the two would make them disagree.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              160,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            _EJS_result = _EJS_bean.getCustomPropertyNames(aiid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            // Four checked exception types are passed through. Each has its own catch so that the
            // rethrow keeps a type the throws clause declares.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException ex) {
            // As in the other methods, an EJBException raised by the bean is recorded on the
            // support object rather than thrown directly from this catch.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke with index 160 runs after the checked branches have rethrown, so the
                // caller's exception leaves only once the container's post-call step is complete.
                container.postInvoke(this, 160, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Same flow as the identifier overload above, but for a process instance identifier,
     * forwarding to the bean's PIID overload with index 161.
     */
    @Override
    public List getCustomPropertyNames(com.ibm.bpe.api.PIID piid)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException,
               javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = new Object[1];
                // Only the process instance identifier goes into the array; no other value is
                // given to the container for authorization.
                _EJS_args[0] = piid;
            }

            // Uses index 161; postInvoke in this method's finally block passes the same value.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              161,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            _EJS_result = _EJS_bean.getCustomPropertyNames(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            // Same four checked types as the activity-identifier overload, each recorded and
            // rethrown as is.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 161, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                // The support object is handed back here whether the call succeeded, threw a
                // checked exception or failed unchecked.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Narrows the process-instance query to one named element. Because the bean call can fail in
     * more ways, nine checked exception types are declared and passed through, each with its own
     * catch.
     */
    @Override
    public List getCustomPropertyNames(com.ibm.bpe.api.PIID piid,
                                       String processElementName)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.EngineUnknownActivityException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException,
               javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, filled in parameter order: the instance identifier first, then the
                // element name, which may be null in the array as passed.
                _EJS_args = new Object[2];
                _EJS_args[0] = piid;
                _EJS_args[1] = processElementName;
            }

            // Index 162 is given to both preInvoke and postInvoke in this method.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              162,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            _EJS_result = _EJS_bean.getCustomPropertyNames(piid, processElementName);
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException e) {
            // The nine checked catches come before the EJBException, RemoteException and Throwable
            // catches, so none of these types can be taken by the broader branches that do not
            // rethrow.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongStateException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Any exception recorded by the catches above is already on the support object
                // when postInvoke is called with index 162.
                container.postInvoke(this, 162, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * The short type names here resolve to the same types as the qualified names used elsewhere,
     * because the class sits in com.ibm.bpe.api and imports EJBException and EJSDeployedSupport.
     * This overload takes a process template identifier and uses index 163.
     */
    @Override
    public List getCustomPropertyNames(PTID ptid)
        throws EngineNotAuthorizedException, IdWrongFormatException,
               ObjectDoesNotExistException, UnexpectedFailureException,
               EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = new Object[1];
                // One slot holding the template identifier.
                _EJS_args[0] = ptid;
            }

            // preInvoke and postInvoke share index 163 for this overload.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              163,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            _EJS_result = _EJS_bean.getCustomPropertyNames(ptid);
        } catch (EngineNotAuthorizedException e) {
            // The same four checked types as the other single-identifier overloads, each recorded
            // and rethrown.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 163, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                // The support object borrowed at the start of this overload goes back to the
                // container here on every path.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Takes a business object type name as a plain String. It adds IdWrongTypeException to the
     * four checked types of the identifier overloads and uses index 164. Java tells it apart from
     * the two-String overload by argument count.
     */
    @Override
    public List getCustomPropertyNames(String businessObjectType)
        throws EngineNotAuthorizedException, IdWrongFormatException,
               IdWrongTypeException, ObjectDoesNotExistException,
               UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = new Object[1];
                // The type name is the only value offered to the authorization check.
                _EJS_args[0] = businessObjectType;
            }

            // Index 164 appears again in this method's postInvoke call.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              164,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            _EJS_result = _EJS_bean.getCustomPropertyNames(businessObjectType);
        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // IdWrongTypeException gets its own catch so it is rethrown rather than falling
            // through to the Throwable branch.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 164, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Looks up names by template name and element name. It declares the widest set in this class,
     * ten checked exception types, each passed through unchanged, and uses index 165.
     */
    @Override
    public List getCustomPropertyNames(String processTemplateName,
                                       String processElementName)
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException, EngineWrongStateException,
               EngineUnknownActivityException,
               IdWrongFormatException,
               IdWrongTypeException, ObjectDoesNotExistException,
               UnexpectedFailureException, EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: the template name at index 0 and the element name at index 1,
                // matching the parameter order.
                _EJS_args = new Object[2];
                _EJS_args[0] = processTemplateName;
                _EJS_args[1] = processElementName;
            }

            // preInvoke and postInvoke both receive 165 here.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              165,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            // Forwards to the bean overload that also takes two Strings, so argument order decides
            // which value the bean treats as the template name.
            _EJS_result = _EJS_bean.getCustomPropertyNames(processTemplateName,
                                                           processElementName);
        } catch (EngineAmbiguousActivityException e) {
            // Every checked type in the throws clause has a matching catch; leaving one out would
            // send that exception to the Throwable branch, which does not rethrow it.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineWrongStateException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke for index 165 runs with the support object, whatever the outcome of
                // the bean call.
                container.postInvoke(this, 165, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Forwards to the bean's getFaultNames for an activity identifier. It passes five checked
     * exception types through and uses index 166.
     */
    @Override
    public List getFaultNames(com.ibm.bpe.api.AIID aiid)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException,
               javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = new Object[1];
                // One slot for the activity identifier.
                _EJS_args[0] = aiid;
            }

            // Index 166 is shared with this method's postInvoke call.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              166,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            _EJS_result = _EJS_bean.getFaultNames(aiid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            // Besides the authorization, format and existence failures, this overload also passes
            // through wrong-kind and wrong-state exceptions unchanged.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongStateException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs with index 166 after any recorded exception, so the support object carries
                // the call's outcome to the container.
                container.postInvoke(this, 166, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Same as the identifier overload above but keyed by template name. It adds
     * IdWrongTypeException to the checked set, uses index 167, and the two getFaultNames overloads
     * are told apart by parameter type.
     */
    @Override
    public List getFaultNames(String processTemplateName)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException,
               javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = new Object[1];
                // The template name is the only array entry.
                _EJS_args[0] = processTemplateName;
            }

            // preInvoke and postInvoke both use 167.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              167,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            _EJS_result = _EJS_bean.getFaultNames(processTemplateName);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongStateException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // IdWrongTypeException is caught between the format and existence exceptions and
            // handled identically to them.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 167, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                // Returns the borrowed support object on every exit, including a RemoteException
                // from postInvoke.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Forwards to the bean's getInputVariableNames for an activity identifier, with five checked
     * types passed through and index 168.
     */
    @Override
    public List getInputVariableNames(com.ibm.bpe.api.AIID aiid)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException,
               javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = new Object[1];
                // One slot holding the activity identifier.
                _EJS_args[0] = aiid;
            }

            // Index 168 is reused in this method's postInvoke call.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              168,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            _EJS_result = _EJS_bean.getInputVariableNames(aiid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            // Each checked type is recorded on the support object before the rethrow so that
            // postInvoke can see it.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 168, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                // The support object goes back to the container here, after postInvoke for index
                // 168.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Looks up input variable names for one named element of a process instance. It passes eight
     * checked types through and uses index 169, the highest index in this class.
     */
    @Override
    public List getInputVariableNames(com.ibm.bpe.api.PIID piid,
                                      String processElementName)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineUnknownActivityException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException,
               javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        try {
            Object[] _EJS_args = null;

            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: the instance identifier, then the element name.
                _EJS_args = new Object[2];
                _EJS_args[0] = piid;
                _EJS_args[1] = processElementName;
            }

            // preInvoke and postInvoke in this method both receive 169.
            BusinessFlowManagerBean _EJS_bean = (BusinessFlowManagerBean) container.preInvoke(this,
                                                                                              169,
                                                                                              _EJS_s,
                                                                                              _EJS_args);

            // Both arguments go to the bean in the same order they were received.
            _EJS_result = _EJS_bean.getInputVariableNames(piid, processElementName);
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException e) {
            // The eight checked catches each record the exception and rethrow it; the order among
            // them has no effect on which one runs, because each catches a distinct declared type.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
            _EJS_s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke with index 169 runs on every exit path of this method.
                container.postInvoke(this, 169, _EJS_s);
            } catch (java.rmi.RemoteException re) {
                _EJS_s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Returns the bean's list, or null if the bean call never completed and no exception left
        // the method.
        return _EJS_result;
    }
}

package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.List;

/**
 * Generated local stateless wrapper for the business flow manager.
 * Each wrapper method forwards the call through the container's pre-invoke and post-invoke steps to the bean.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSLocalWrapper
        implements LocalBusinessFlowManager {

    /*
     * Returns a list of names of the basic activities for the given process instance ID.
     */
    public List getAllBasicActivityNames(PIID piid)

            throws IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This per-call support object is given back to the container in the innermost finally.
        // Every exit path returns it, even when postInvoke fails. It must not be used after that
        // point.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            // The argument array is built only when the container says its JACC check needs the
            // EJB arguments. The slots follow the method's parameter order. Otherwise preInvoke
            // gets null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[1];
                _EJB_parms[0] = piid;
            }

            // The number 152 identifies this method to the container. postInvoke below must get
            // the same number, and each method in this wrapper uses its own number, 152 through
            // 162. The call returns the bean the request is forwarded to. A failed cast would be
            // caught by the Throwable branch like any other undeclared failure.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 152, s, _EJB_parms);
            {
                _EJB_return = beanRef.getAllBasicActivityNames(piid);

            }
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            // Each declared business exception is first recorded as checked on s and then rethrown
            // unchanged, so the caller sees the bean's own exception. These catches come before
            // Throwable, so they never take the unchecked path.
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            // Undeclared and unchecked failures are handed to s, and this catch does not rethrow
            // them. How they reach the caller is up to s. On this path the bean's result is never
            // assigned.
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            // RemoteException gets its own catch even though Throwable would also cover it, and
            // the result on s is the same.
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            // postInvoke sits in finally, so it always follows the try. That holds whether the
            // bean returned, threw, or preInvoke itself threw.
            try {
                container.postInvoke(this, 152, s);
            } catch (java.rmi.RemoteException e) {
                // A RemoteException from postInvoke is recorded on s rather than thrown from the
                // finally block. Thrown there, it would replace any exception already in flight
                // from the try.
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        // This holds the bean's result only if the forwarded call finished normally. If it did
        // not, the variable keeps its initial null.
        return _EJB_return;
    }

    /*
     * Returns a list of names of the basic activities for the given ID string.
     */
    public List getAllBasicActivityNames(String identifier)
            throws IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This is the same flow as the PIID overload, using method number 153 in both preInvoke
        // and postInvoke. The identifier string is forwarded as given. IdWrongTypeException is one
        // more declared exception passed through unchanged.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            // A single slot holds the identifier string when the container asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[1];
                _EJB_parms[0] = identifier;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 153, s, _EJB_parms);
            {
                _EJB_return = beanRef.getAllBasicActivityNames(identifier);

            }
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 153, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns the query properties for the given name and type.
     */
    public java.util.List getAllQueryProperties(java.lang.String name, Integer type)

            throws WorkItemManagerException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This is the same pre-invoke, forward and post-invoke flow, using method number 154 for
        // both container calls. Only WorkItemManagerException and UnexpectedFailureException are
        // declared, so they are the only ones rethrown as checked.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            // There are two slots here, name at index 0 and type at index 1, matching the
            // parameter order of the method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[2];
                _EJB_parms[0] = name;
                _EJB_parms[1] = type;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 154, s, _EJB_parms);
            {
                _EJB_return = beanRef.getAllQueryProperties(name, type);

            }
        } catch (com.ibm.bpe.api.WorkItemManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 154, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns a list of names of the variables of an activity instance.
     */
    public List getAllVariableNames(AIID aiid)

            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This uses method number 154+1, that is 155, for both container calls. Five declared
        // exceptions are recorded as checked and rethrown, while everything else goes to the
        // unchecked path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[1];
                _EJB_parms[0] = aiid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 155, s, _EJB_parms);
            {
                _EJB_return = beanRef.getAllVariableNames(aiid);

            }
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 155, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns a list of names of the variables of a process instance.
     */
    public List getAllVariableNames(PIID piid)

            throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This PIID overload uses method number 156. EngineWrongKindException is not declared
        // here, so it would take the unchecked path if it arose.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[1];
                _EJB_parms[0] = piid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 156, s, _EJB_parms);
            {
                _EJB_return = beanRef.getAllVariableNames(piid);

            }
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 156, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns a list of names of the variables of an activity in the given process instance.
     */
    public List getAllVariableNames(PIID piid, String activityName)

            throws EngineAmbiguousActivityException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineUnknownActivityException,
            EngineWrongKindException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This uses method number 157 and has the longest list of declared exceptions so far. Each
        // one is recorded as checked and rethrown unchanged.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            // The process instance ID goes in slot 0 and the activity name in slot 1, the same
            // order the bean receives them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[2];
                _EJB_parms[0] = piid;
                _EJB_parms[1] = activityName;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 157, s, _EJB_parms);
            {
                _EJB_return = beanRef.getAllVariableNames(piid, activityName);

            }
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 157, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns a list of names of the variables for the given ID string.
     */
    public List getAllVariableNames(String identifier)

            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This uses method number 158. The identifier string is forwarded unchanged.
        // IdWrongTypeException is declared here as well as EngineWrongKindException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[1];
                _EJB_parms[0] = identifier;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 158, s, _EJB_parms);
            {
                _EJB_return = beanRef.getAllVariableNames(identifier);

            }
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 158, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns a list of names of the variables of an activity for the given ID string.
     */
    public List getAllVariableNames(
            String identifier,
            String activityName)

            throws EngineAmbiguousActivityException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineUnknownActivityException,
            EngineWrongKindException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This uses method number 159. It combines the string identifier with an activity name and
        // declares nine business exceptions, each rethrown unchanged.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            // The identifier goes in slot 0 and the activity name in slot 1, following the
            // parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[2];
                _EJB_parms[0] = identifier;
                _EJB_parms[1] = activityName;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 159, s, _EJB_parms);
            {
                _EJB_return = beanRef.getAllVariableNames(identifier, activityName);

            }
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 159, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns the names of the binary custom properties of the given activity instance.
     */
    public List getBinaryCustomPropertyNames(AIID aiid)

            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This uses method number 160 and forwards the activity instance ID. The exception
        // handling is the same as in the AIID overload of getAllVariableNames.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[1];
                _EJB_parms[0] = aiid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 160, s, _EJB_parms);
            {
                _EJB_return = beanRef.getBinaryCustomPropertyNames(aiid);

            }
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 160, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns the names of the binary custom properties for the given process instance.
     */
    public List getBinaryCustomPropertyNames(PIID piid)

            throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This uses method number 161. As with the other PIID-only overload,
        // EngineWrongKindException is not declared, so it would take the unchecked path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[1];
                _EJB_parms[0] = piid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 161, s, _EJB_parms);
            {
                _EJB_return = beanRef.getBinaryCustomPropertyNames(piid);

            }
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 161, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

    /**
     * Returns the names of the binary custom properties of the activity with the given name
     * in the given process instance.
     */
    public List getBinaryCustomPropertyNames(
            PIID piid,
            String activityName)

            throws EngineAmbiguousActivityException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineUnknownActivityException,
            EngineWrongKindException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            javax.ejb.EJBException {
        // This uses method number 162. The process instance ID and activity name are forwarded in
        // that order, and the declared exceptions match the PIID and activity-name overload of
        // getAllVariableNames.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _EJB_parms = (Object[]) null;
        List _EJB_return = null;

        try {
            // The process instance ID goes in slot 0 and the activity name in slot 1, matching
            // what the bean call below receives.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJB_parms = new Object[2];
                _EJB_parms[0] = piid;
                _EJB_parms[1] = activityName;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 162, s, _EJB_parms);
            {
                _EJB_return = beanRef.getBinaryCustomPropertyNames(piid, activityName);

            }
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            s.setUncheckedLocalException(e);
        } finally {
            try {
                container.postInvoke(this, 162, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_return;
    }

}

/*
 * Exposes the flow manager's lookup and call operations to remote clients by forwarding each
 * request to the bean instance that the inherited container returns from preInvoke. Every method
 * runs the same sequence: borrow an EJSDeployedSupport from the container, build the argument
 * array for a JACC authorization check only when one is needed, call preInvoke and then the bean
 * method, record any exception on the support object, and finally call postInvoke and hand the
 * support object back in nested finally blocks. The container field is the only state the methods
 * share; each call keeps its support object, result and argument array in locals. Each method
 * passes its own number, 12 through 21, to both preInvoke and postInvoke. Most operations come in
 * overload pairs that take either typed identifiers (VTID, ATID, PTID, PIID) or their String
 * forms.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper for the business flow manager bean. Each method routes its call through the
 * container's pre-invoke, post-invoke and exception handling.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
    /**
     * Looks up one activity instance from its String id and uses number 12. Each declared engine
     * exception is caught separately, recorded on the support object and then rethrown as the same
     * object.
     */
    public ActivityInstanceData getActivityInstance(String activityInstanceId)
            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        // Taken before the try block so that the finally clause can always reach it. The same
        // object then goes to preInvoke, to the exception recorders and to postInvoke, and is
        // returned to the container at the end.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityInstanceData __result = null;
        // A null array means no arguments are offered to the authorization check; preInvoke
        // receives this variable either way.
        Object[] ___EJS_SecurityArguments = null;
        try {
            // The array is allocated only when the container reports that JACC needs the EJB
            // arguments, so calls pay for it only then. Elements follow parameter order, which
            // here is just activityInstanceId.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_SecurityArguments = new Object[1];
                ___EJS_SecurityArguments[0] = activityInstanceId;
            }
            // preInvoke returns the target as an Object, so it is cast to BusinessFlowManagerBean
            // before the business method runs. If preInvoke throws, the bean method is skipped and
            // the exception goes through the same catch clauses as a bean failure. A failed cast
            // would be a ClassCastException and land in the Throwable branch.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 12, s, ___EJS_SecurityArguments)).getActivityInstance(activityInstanceId);
        } catch (EngineNotAuthorizedException ex) {
            // Recording before rethrowing lets postInvoke see the checked exception. For example,
            // an ObjectDoesNotExistException from the bean leaves this method as that same
            // ObjectDoesNotExistException.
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // The original throwable becomes the cause of the new RemoteException. For example, an
            // IllegalStateException from the bean reaches the caller as a RemoteException with
            // that message, and getCause() returns the IllegalStateException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every exit path, both normal and exceptional. It receives the
            // same number 12 and the same support object that preInvoke received.
            try {
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * Looks up an activity instance from an id combined with an activity template name, using
     * number 13. Compared with the single-id overload it also declares
     * ActivityNameNotUniqueException and EngineParameterNullException, and each has its own
     * record-and-rethrow clause.
     */
    public ActivityInstanceData getActivityInstance(String id,
            String activityTemplateName) throws ActivityNameNotUniqueException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException,
            javax.ejb.EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityInstanceData __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two elements: id at index 0 and activityTemplateName at index 1, in the same
                // order as the bean call.
                ___EJS_SecurityArguments = new Object[2];
                ___EJS_SecurityArguments[0] = id;
                ___EJS_SecurityArguments[1] = activityTemplateName;
            }
            // Forwards both arguments unchanged to the two-argument getActivityInstance on the
            // instance that preInvoke returned for number 13.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 13, s, ___EJS_SecurityArguments)).getActivityInstance(id, activityTemplateName);
        } catch (ActivityNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Unlisted throwables take the same path as in the single-id overload: they are marked
            // unchecked, then wrapped.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // The number here must match the 13 used in preInvoke above; copying a method
                // block without updating both places would pass mismatched numbers.
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * Returns an activity service template for typed VTID and ATID identifiers using number 14.
     * Unlike the String overload, it declares no IdWrongTypeException.
     */
    public ActivityServiceTemplateData getActivityServiceTemplate(
            VTID vtid, ATID atid) throws EngineNotAuthorizedException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException,
            javax.ejb.EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // vtid goes at index 0 and atid at index 1, matching the parameter order.
                ___EJS_SecurityArguments = new Object[2];
                ___EJS_SecurityArguments[0] = vtid;
                ___EJS_SecurityArguments[1] = atid;
            }
            // The typed identifiers are passed straight through; any format problem surfaces as
            // IdWrongFormatException from the bean and is rethrown below.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 14, s, ___EJS_SecurityArguments)).getActivityServiceTemplate(vtid, atid);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // A runtime failure in the bean during template lookup reaches the caller only as this
            // RemoteException, with the original kept as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * String-id overload of the template lookup, using number 15. It adds IdWrongTypeException to
     * the typed variant's list, so String ids that parse but name the wrong kind of object have
     * their own checked path.
     */
    public ActivityServiceTemplateData getActivityServiceTemplate(
            String vtid, String atid)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException,
            javax.ejb.EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The strings are stored as given; nothing in this method parses or checks them
                // before preInvoke.
                ___EJS_SecurityArguments = new Object[2];
                ___EJS_SecurityArguments[0] = vtid;
                ___EJS_SecurityArguments[1] = atid;
            }
            // The same method name resolves to the String overload on the bean because vtid and
            // atid are declared as String here.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 15, s, ___EJS_SecurityArguments)).getActivityServiceTemplate(vtid, atid);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Handled like the other checked exceptions; leaving this clause out would send
            // IdWrongTypeException into the Throwable branch and change its type for the caller.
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
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Pairs with the preInvoke call that uses number 15.
                container.postInvoke(this, 15, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * Returns the start activities for a typed process template identifier as an array, using
     * number 16.
     */
    public ActivityServiceTemplateData[] getStartActivities(PTID ptid)
            throws EngineNotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException,
            javax.ejb.EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData[] __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_SecurityArguments = new Object[1];
                // The single element is the PTID object itself, not a String form of it.
                ___EJS_SecurityArguments[0] = ptid;
            }
            // The array the bean returns is passed back as is; this method neither copies nor
            // inspects it.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 16, s, ___EJS_SecurityArguments)).getStartActivities(ptid);
        } catch (EngineNotAuthorizedException ex) {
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
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Wraps unexpected failures from the start-activities query in the same way as the
            // lookups above.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 16, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * String-id variant of the start-activities query, using number 17. It declares
     * IdWrongFormatException and IdWrongTypeException, which the PTID variant does not.
     */
    public ActivityServiceTemplateData[] getStartActivities(String id)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException,
            javax.ejb.EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData[] __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_SecurityArguments = new Object[1];
                ___EJS_SecurityArguments[0] = id;
            }
            // Calls the String overload of getStartActivities on the bean that preInvoke returned
            // for number 17.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 17, s, ___EJS_SecurityArguments)).getStartActivities(id);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Runs even when one of the checked exceptions above is being rethrown, because it
                // sits in finally.
                container.postInvoke(this, 17, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * Returns the waiting activities for a typed process instance identifier, using number 18.
     * Even though the id is typed, IdWrongFormatException is still declared and handled.
     */
    public ActivityServiceTemplateData[] getWaitingActivities(PIID piid)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            java.rmi.RemoteException, javax.ejb.EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData[] __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_SecurityArguments = new Object[1];
                // Only piid is offered to the authorization check.
                ___EJS_SecurityArguments[0] = piid;
            }
            // The bean result goes into the local result variable, which is returned after the
            // finally block has run.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 18, s, ___EJS_SecurityArguments)).getWaitingActivities(piid);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Bean failures outside the declared set are wrapped in the same way as elsewhere.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 18, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * String-id variant of the waiting-activities query, using number 19, with the added
     * IdWrongTypeException path.
     */
    public ActivityServiceTemplateData[] getWaitingActivities(String id)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException,
            javax.ejb.EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData[] __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_SecurityArguments = new Object[1];
                ___EJS_SecurityArguments[0] = id;
            }
            // preInvoke and postInvoke for this overload both use 19, distinct from the 18 used by
            // the PIID variant.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 19, s, ___EJS_SecurityArguments)).getWaitingActivities(id);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 19, s);
            } finally {
                // Returns the support object on every path, including when postInvoke itself
                // fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * Runs an activity of a process template with the given input and returns its reply wrapper,
     * using number 20. It has the widest set of checked exceptions among the typed-id methods,
     * including FaultReplyException and ProcessException.
     */
    public ClientObjectWrapper call(VTID vtid, ATID activityTemplateId,
            ClientObjectWrapper activityData) throws CreateFailedException,
            EngineCannotRunSynchronousException, EngineNotAuthorizedException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException, FaultReplyException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, ProcessException,
            UnexpectedFailureException, java.rmi.RemoteException,
            javax.ejb.EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three elements, vtid, activityTemplateId and activityData, so the authorization
                // check can see the input payload as well as the ids.
                ___EJS_SecurityArguments = new Object[3];
                ___EJS_SecurityArguments[0] = vtid;
                ___EJS_SecurityArguments[1] = activityTemplateId;
                ___EJS_SecurityArguments[2] = activityData;
            }
            // The ClientObjectWrapper input is handed to the bean as the same reference, and the
            // bean's ClientObjectWrapper result is returned as the same reference.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 20, s, ___EJS_SecurityArguments)).call(vtid, activityTemplateId, activityData);
        } catch (CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotRunSynchronousException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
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
        } catch (ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Any unchecked failure during call is wrapped so the caller receives a
            // RemoteException carrying the original cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 20, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    /**
     * Starts a process by name with processData and returns the reply wrapper, using number 21. It
     * declares the largest set of checked exceptions in the class.
     */
    public ClientObjectWrapper call(String name,
            ClientObjectWrapper processData)
            throws CreateFailedException,
            EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException,
            EngineCannotRunSynchronousException, EngineNotAuthorizedException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            EngineWrongMessageTypeException, FaultReplyException,
            InvalidLengthException, ProcessException,
            ServiceNotUniqueException, UnexpectedFailureException,
            java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper __result = null;
        Object[] ___EJS_SecurityArguments = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // name at index 0 and processData at index 1.
                ___EJS_SecurityArguments = new Object[2];
                ___EJS_SecurityArguments[0] = name;
                ___EJS_SecurityArguments[1] = processData;
            }
            // The two-argument call resolves to the String/ClientObjectWrapper overload on the
            // bean.
            __result = ((BusinessFlowManagerBean) container.preInvoke(this, 21, s, ___EJS_SecurityArguments)).call(name, processData);
        } catch (CreateFailedException ex) {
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
            // When a new checked exception is added to the bean method's signature, it needs a
            // clause like this one. Without it, the exception would fall through to the Throwable
            // branch and reach the caller wrapped in a RemoteException instead of as its own type.
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ProcessException ex) {
            // Kept last among the checked clauses for the same ordering reason as in the
            // three-argument call.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Runtime failures while starting a process by name reach the caller only as this
            // RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Matches the number 21 used in preInvoke, as in every method above.
                container.postInvoke(this, 21, s);
            } finally {
                // Last step on every path: the borrowed support object goes back to the container.
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
}

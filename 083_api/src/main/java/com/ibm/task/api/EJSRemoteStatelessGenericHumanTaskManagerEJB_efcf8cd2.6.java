/*
 * Exposes remote query, role-membership, staff-query and stored-query calls by wrapping each one
 * in the same container protocol around a call on a HumanTaskManagerBean. Each method takes a
 * deployed-support object s from the container, builds an argument array only when the container
 * asks for one, and calls preInvoke to get the bean. It then forwards its own arguments unchanged
 * and records any exception on s before postInvoke runs. The state they share is the inherited
 * container field plus the per-call s, which a nested finally always hands back through
 * putEJSDeployedSupport. Each method passes its own integer constant, the same value to preInvoke
 * and to postInvoke.
 */
package com.ibm.task.api;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.util.List;

// Remote query, user-in-role, staff-query and stored-query methods, each of which
// forwards its call to the bean through the container.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends com.ibm.ejs.container.EJSWrapper implements HumanTaskManager {

    /**
     * Runs the bean's five-argument query under the container protocol and returns the bean's
     * result unchanged. Thirteen exception types are caught ahead of RemoteException, and each is
     * recorded on s and passed back to the caller as is.
     */
    public com.ibm.task.api.QueryResultSet query(String arg0, String arg1, Integer arg2, Integer arg3, List arg4) throws IdWrongFormatException, InvalidStoredQueryParametersException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Fetched before the try so the finally blocks can always release it; s carries this
        // call's state from preInvoke through the exception setters to postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        // Stays null unless the container asks for the arguments, so preInvoke receives null in
        // the common case and no array is allocated.
        Object[] args = (Object[]) null;
        com.ibm.task.api.QueryResultSet returnValue = null;
        try {
            // Only when this check is true are the arguments copied, in declaration order, so
            // args[i] holds arg i; with five parameters the array has five slots.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[5];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
            }
            // preInvoke runs inside the try, so an exception it raises goes through the same catch
            // clauses as one from the bean. It yields the bean cast to HumanTaskManagerBean and
            // takes constant 52, which postInvoke below must repeat.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 52, s, args);
            // No checks happen here: a null argument reaches the bean as is, and the bean's return
            // value, null included, becomes the result.
            returnValue = beanRef.query(arg0, arg1, arg2, arg3, arg4);
        } catch (IdWrongFormatException ex) {
            // Each declared exception is recorded with setCheckedException and rethrown unchanged,
            // so the caller sees the bean's own type. Because these clauses come first, the
            // Throwable clause below only sees other types.
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // Recorded on s as unchecked, and this clause does not rethrow it. Control passes to
            // the finally, so what the caller then sees depends on postInvoke; if that returns
            // normally, returnValue is still null.
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            // EJBException takes the same path as RemoteException: it is recorded as unchecked and
            // not rethrown by this clause.
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            // Any other throwable, such as a RuntimeException or Error from preInvoke or the bean,
            // is recorded as unchecked. It is then rethrown wrapped in a RemoteException that
            // keeps it as the cause, so the declared throws clause still holds.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every path with the same constant 52. The inner finally returns s
            // to the container even if postInvoke itself throws.
            try {
                container.postInvoke(this, 52, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds the bean's result when the call completed, or the initial null if an exception was
        // only recorded above.
        return returnValue;
    }

    /**
     * Six-argument query overload ending in a TimeZone. It rethrows only three declared types,
     * caught in the order ParameterNull, UnexpectedFailure, WorkItemManager.
     */
    public com.ibm.task.api.QueryResultSet query(String arg0, String arg1, String arg2, Integer arg3, Integer arg4, java.util.TimeZone arg5) throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        com.ibm.task.api.QueryResultSet returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Six slots, one per parameter, with the TimeZone last at index 5.
                args = new Object[6];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
                args[5] = arg5;
            }
            // Constant 53 identifies this overload to preInvoke and must match the postInvoke call
            // in the finally below.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 53, s, args);
            // Resolves by parameter types to the bean's six-argument query, with both Integer
            // values passed as the same references.
            returnValue = beanRef.query(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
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
                // Paired with the preInvoke above by the shared constant 53; s is still released
                // if this call fails.
                container.postInvoke(this, 53, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * Five-argument query overload whose third parameter is a String and whose last is a TimeZone.
     * It has the same arity as the first query but different parameter types, so it keeps its own
     * constant, 54.
     */
    public com.ibm.task.api.QueryResultSet query(String arg0, String arg1, String arg2, Integer arg3, java.util.TimeZone arg4) throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        com.ibm.task.api.QueryResultSet returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[5];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
            }
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 54, s, args);
            // Resolves to the bean's String, String, String, Integer, TimeZone overload, not to
            // the first five-argument query, because the third and fifth arguments differ in type.
            returnValue = beanRef.query(arg0, arg1, arg2, arg3, arg4);
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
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
                // Same constant 54 as the preInvoke call, so the container can pair the two.
                container.postInvoke(this, 54, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * Same shape and parameters as the six-argument query, but it forwards to queryAll and also
     * rethrows NotAuthorizedException, which is caught first.
     */
    public com.ibm.task.api.QueryResultSet queryAll(String arg0, String arg1, String arg2, Integer arg3, Integer arg4, java.util.TimeZone arg5) throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        com.ibm.task.api.QueryResultSet returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[6];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
                args[5] = arg5;
            }
            // Constant 55 is this method's own value, distinct from the three query overloads
            // above.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 55, s, args);
            returnValue = beanRef.queryAll(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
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
                container.postInvoke(this, 55, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * Forwards a TKIID and an int to the bean's getUsersInRole and returns its StaffResultSet. The
     * TKTID and String overloads below follow the same pattern and differ in the id type and their
     * constants.
     */
    public com.ibm.task.api.StaffResultSet getUsersInRole(TKIID arg0, int arg1) throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        com.ibm.task.api.StaffResultSet returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                // The primitive int is boxed so it fits the Object array; for example, arg1 = 3
                // becomes Integer 3 in args[1], while the bean still receives the primitive.
                args[1] = new Integer(arg1);
            }
            // Constant 56 for the TKIID overload; the TKTID and String overloads use 57 and 58.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 56, s, args);
            returnValue = beanRef.getUsersInRole(arg0, arg1);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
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
                // Uses the same constant 56, so this cleanup matches the preInvoke of the TKIID
                // overload.
                container.postInvoke(this, 56, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * TKTID overload of getUsersInRole, with the same six rethrown types as the TKIID version.
     */
    public com.ibm.task.api.StaffResultSet getUsersInRole(TKTID arg0, int arg1) throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        com.ibm.task.api.StaffResultSet returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                // Boxed for the array only, as in the TKIID overload; a value of 0 is stored as
                // Integer 0, not as null.
                args[1] = new Integer(arg1);
            }
            // Constant 57 distinguishes this overload from the TKIID one, even though the two
            // signatures differ only in the id type.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 57, s, args);
            returnValue = beanRef.getUsersInRole(arg0, arg1);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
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
                container.postInvoke(this, 57, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * String-id overload. In addition to the types of the TKIID and TKTID versions, it rethrows
     * IdWrongTypeException, caught right after IdWrongFormatException.
     */
    public com.ibm.task.api.StaffResultSet getUsersInRole(String arg0, int arg1) throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        com.ibm.task.api.StaffResultSet returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = new Integer(arg1);
            }
            // Constant 58; the call resolves to the bean's String, int overload.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 58, s, args);
            returnValue = beanRef.getUsersInRole(arg0, arg1);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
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
                container.postInvoke(this, 58, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * Forwards two Strings, an int and a Map to the bean's resolveStaffQuery and returns its
     * StaffResultSet. The same Map reference is handed on, in both args and the bean call.
     */
    public com.ibm.task.api.StaffResultSet resolveStaffQuery(String arg0, String arg1, int arg2, java.util.Map arg3) throws InvalidParameterException, ParameterNullException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        com.ibm.task.api.StaffResultSet returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg0;
                args[1] = arg1;
                // Only the third parameter is primitive, so only args[2] is boxed; for example, 2
                // becomes Integer 2, and the Map fills slot 3 unchanged.
                args[2] = new Integer(arg2);
                args[3] = arg3;
            }
            // Constant 59 pairs this preInvoke with the postInvoke in the finally below.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 59, s, args);
            returnValue = beanRef.resolveStaffQuery(arg0, arg1, arg2, arg3);
        } catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceRuntimeException ex) {
            // StaffServiceRuntimeException is caught by name here, so it follows the checked path:
            // setCheckedException and rethrow as is, not wrapping.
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
                container.postInvoke(this, 59, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * Fetches a StoredQuery from the bean using an int and a String. The String-only and
     * two-String overloads below share this shape with constants 61 and 62.
     */
    public StoredQuery getStoredQuery(int arg0, String arg1) throws InvalidParameterException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        StoredQuery returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // The boxed int takes the first slot, because args follows parameter order,
                // whatever the argument types.
                args[0] = new Integer(arg0);
                args[1] = arg1;
            }
            // Constant 60 for this overload of getStoredQuery.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 60, s, args);
            returnValue = beanRef.getStoredQuery(arg0, arg1);
        } catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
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
                container.postInvoke(this, 60, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * Single-String overload. When the array is built it has one slot, and three types are
     * rethrown.
     */
    public StoredQuery getStoredQuery(String arg0) throws ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        StoredQuery returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }
            // Constant 61; the call resolves to the bean's one-argument getStoredQuery.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 61, s, args);
            returnValue = beanRef.getStoredQuery(arg0);
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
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
            // As in every method here, an exception outside the caught list reaches the caller
            // only as the cause of a RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 61, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    /**
     * Two-String overload. Unlike the single-String one, it also rethrows NotAuthorizedException,
     * caught first.
     */
    public StoredQuery getStoredQuery(String arg0, String arg1) throws NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef;
        Object[] args = (Object[]) null;
        StoredQuery returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = arg1;
            }
            // Constant 62, the last in the run from 52 used in this class.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 62, s, args);
            returnValue = beanRef.getStoredQuery(arg0, arg1);
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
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
                // Constant 62 again, pairing this postInvoke with the preInvoke above; s is
                // released in the inner finally either way.
                container.postInvoke(this, 62, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }
}

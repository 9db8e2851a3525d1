/*
 * Exposes HumanTaskManager operations to remote callers by forwarding each call to a
 * HumanTaskManagerBean obtained from the container. Every method follows the same sequence. It
 * borrows an EJSDeployedSupport, packs the arguments into an Object array only if the container
 * asks for them, and calls preInvoke to get the bean. It then invokes the matching bean method
 * and, in nested finally blocks, runs postInvoke and hands the support object back. The container
 * is the only state the methods share, and each call keeps its own support object in a local
 * variable. Declared checked exceptions are recorded and rethrown unchanged, while a Throwable
 * matched by no earlier clause is recorded and wrapped in a RemoteException.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Remote wrapper that forwards HumanTaskManager calls to the bean, wrapping each call
 * with the container's pre- and post-invoke handling.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {

    /**
     * Forwards a user-detail search to the bean under method number 138 and hands the bean's List
     * back to the caller; the three arguments reach the bean in the order they were received.
     */
    public List searchUserDetails(String workbasketName, String[] columns, Integer maxRecords) throws ParameterNullException,
            com.ibm.task.api.StaffServiceCannotAccessVMMException,
            com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            EJBException {
        // Borrows a per-call support object from the container. It is passed to preInvoke, to the
        // exception recorders and to postInvoke, and is given back in the innermost finally, so it
        // must not be kept or used after this method returns.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // This is what preInvoke receives when the container does not ask for the arguments, so in
        // that case no array is allocated at all.
        Object[] output = (Object[]) null;
        // Holds the bean's result and stays null until the bean call returns; it is returned only
        // after the finally block has run postInvoke and released the support object.
        List retVal = null;
        try {
            // The argument array is built only when doesJaccNeedsEJBArguments returns true for
            // this wrapper; the answer is asked for on every call rather than cached.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slots follow the parameter order: 0 is workbasketName, 1 is columns, 2 is
                // maxRecords, so a change to the signature must be mirrored here.
                Object[] input = new Object[3];
                input[0] = workbasketName;
                input[1] = columns;
                input[2] = maxRecords;
                output = input;
            }
            // preInvoke takes this wrapper, the method number, the support object and the optional
            // argument array, and its result is cast to the bean class; postInvoke below repeats
            // the same number 138, so the two values must change together.
            retVal = ((HumanTaskManagerBean) container.preInvoke(this, 138, s, output)).searchUserDetails(workbasketName, columns, maxRecords);
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // A checked exception from the declared list is recorded on the support object before
            // being rethrown unchanged, so postInvoke can see it and the remote caller still gets
            // the original type.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any Throwable not matched by an earlier clause, such as a runtime exception or an
            // Error, is recorded as unchecked before wrapping so that postInvoke sees the real
            // failure.
            s.setUncheckedException(ex);
            // Wrapping with the original as cause turns an undeclared failure into a
            // RemoteException, which the signature declares, while keeping the bean's stack trace
            // reachable.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs whether the bean returned or threw, including when preInvoke itself
            // threw, and it receives the support object with any recorded exception.
            try {
                container.postInvoke(this, 138, s);
            } finally {
                // The inner finally gives the support object back to the container even if
                // postInvoke throws, so a failing postInvoke cannot leak it.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's List is passed back as it came; this wrapper neither copies nor filters it.
        return retVal;
    }

    /**
     * Transfers work items identified by ESIID values, using method number 139 and four arguments;
     * the checked exceptions listed are each recorded and rethrown individually below.
     */
    public List transferWorkItem(ESIID[] esiid, int planObjectType, String reasonValue, String reasonType) throws com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.InvalidLengthException,
            ParameterNullException,
            com.ibm.task.api.WorkItemNotFoundException,
            com.ibm.task.api.WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException {
        // Support object for this call; it is released in the nested finally at the end of the
        // method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots, in parameter order: the ESIID array, the plan object type, the
                // reason value and the reason type.
                Object[] input = new Object[4];
                input[0] = esiid;
                // planObjectType is a primitive int, so it is boxed into an Integer to fit the
                // Object array; the bean call below still receives the primitive.
                input[1] = new Integer(planObjectType);
                input[2] = reasonValue;
                input[3] = reasonType;
                output = input;
            }
            // Method number 139 here must match the one passed to postInvoke; the overloads use
            // 139, 140 and 141, so each transferWorkItem variant is told apart by its number.
            retVal = ((HumanTaskManagerBean) container.preInvoke(this, 139, s, output)).transferWorkItem(esiid, planObjectType, reasonValue, reasonType);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Each declared checked exception gets its own clause that records it and rethrows the
            // same object, preserving its exact type for the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemNotFoundException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // A failure outside the declared exceptions is recorded first and then wrapped, so the
            // caller never sees a raw runtime exception from this overload.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Same number as in preInvoke; postInvoke closes the call that preInvoke opened.
                container.postInvoke(this, 139, s);
            } finally {
                // Releases the support object even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * TKIID variant of transferWorkItem with the same declared exceptions and wrapper steps as the
     * ESIID one; only the id array type and the method number 140 differ.
     */
    public List transferWorkItem(TKIID[] tkiid, int planObjectType, String reasonValue, String reasonType) throws com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.InvalidLengthException,
            ParameterNullException,
            com.ibm.task.api.WorkItemNotFoundException,
            com.ibm.task.api.WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] input = new Object[4];
                input[0] = tkiid;
                // Boxed into an Integer because the argument array holds objects only; slot 1
                // always carries the plan object type.
                input[1] = new Integer(planObjectType);
                input[2] = reasonValue;
                input[3] = reasonType;
                output = input;
            }
            // Forwards the TKIID array unchanged to the bean; the result becomes the return value
            // once postInvoke has run.
            retVal = ((HumanTaskManagerBean) container.preInvoke(this, 140, s, output)).transferWorkItem(tkiid, planObjectType, reasonValue, reasonType);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Recorded, then rethrown as the same object so the declared exception type reaches
            // the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemNotFoundException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // A Throwable matched by no earlier clause is recorded as unchecked before being
            // wrapped below.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke gets number 140 again, pairing it with the preInvoke call above.
                container.postInvoke(this, 140, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * String-id variant of transferWorkItem under method number 141; unlike the ESIID and TKIID
     * variants it also declares IdWrongTypeException, which has its own record-and-rethrow clause.
     */
    public List transferWorkItem(String[] id, int planObjectType, String reasonValue, String reasonType) throws com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WorkItemNotFoundException,
            com.ibm.task.api.WorkItemManagerException,
            com.ibm.task.api.UnexpectedFailureException,
            RemoteException,
            EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] input = new Object[4];
                input[0] = id;
                // The int argument is boxed for the array; the other three slots hold the caller's
                // references as received.
                input[1] = new Integer(planObjectType);
                input[2] = reasonValue;
                input[3] = reasonType;
                output = input;
            }
            // The String id array is passed to the bean as received; this wrapper does no
            // conversion or checking of the ids.
            retVal = ((HumanTaskManagerBean) container.preInvoke(this, 141, s, output)).transferWorkItem(id, planObjectType, reasonValue, reasonType);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // Declared only by the String-id overloads in this class and handled like the other
            // checked exceptions.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemNotFoundException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // The cause is kept on the wrapping RemoteException so the bean's failure stays
            // visible to the caller.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Paired with the preInvoke call through number 141.
                container.postInvoke(this, 141, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Cancels a claim on the task given by a TKIID under method number 142; being void, it keeps
     * no result variable and returns normally once postInvoke has run.
     */
    public void cancelClaim(com.ibm.task.api.TKIID tkiid) throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, since the bean method takes only the task id.
                Object[] input = new Object[1];
                input[0] = tkiid;
                output = input;
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 142, s, output)).cancelClaim(tkiid);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // Each of the seven declared checked exceptions is recorded and rethrown unchanged, in
            // the order the signature lists them.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Anything outside the declared exceptions comes back to the caller as a
            // RemoteException with the original as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke uses 142, the number given to preInvoke for this overload.
                container.postInvoke(this, 142, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Variant of cancelClaim taking an admin flag, under method number 143; the flag is forwarded
     * to the bean unchanged.
     */
    public void cancelClaim(com.ibm.task.api.TKIID tkiid, boolean admin) throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] input = new Object[2];
                input[0] = tkiid;
                // The primitive boolean is boxed into a Boolean for slot 1 so it can sit in the
                // Object array next to the id.
                input[1] = new Boolean(admin);
                output = input;
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 143, s, output)).cancelClaim(tkiid, admin);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // Recorded on the support object before rethrowing, like every declared exception in
            // this class.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
                // Paired with preInvoke through number 143.
                container.postInvoke(this, 143, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id variant of cancelClaim under method number 144; besides the exceptions of the
     * TKIID form it declares IdWrongTypeException.
     */
    public void cancelClaim(String tkiid) throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] input = new Object[1];
                // The id string goes into the array as received.
                input[0] = tkiid;
                output = input;
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 144, s, output)).cancelClaim(tkiid);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // Extra clause needed by the String-id form; recorded and rethrown like its
            // neighbours.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
                // Number 144 matches the preInvoke call for this overload.
                container.postInvoke(this, 144, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id cancelClaim with an admin flag, under method number 145; it combines the extra
     * IdWrongTypeException of the String form with the boxed admin argument.
     */
    public void cancelClaim(String tkiid, boolean admin) throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] input = new Object[2];
                input[0] = tkiid;
                // admin is boxed into a Boolean for slot 1; slot 0 keeps the id string.
                input[1] = new Boolean(admin);
                output = input;
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 145, s, output)).cancelClaim(tkiid, admin);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // Recorded, then rethrown so the String-id type error reaches the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
                // Paired with preInvoke through number 145.
                container.postInvoke(this, 145, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Completes the task given by a TKIID under method number 146, with the same seven declared
     * exceptions as the TKIID form of cancelClaim.
     */
    public void complete(com.ibm.task.api.TKIID tkiid) throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] input = new Object[1];
                // Single slot holding the task id.
                input[0] = tkiid;
                output = input;
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 146, s, output)).complete(tkiid);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // The same record-then-rethrow step as every other declared checked exception in this
            // class.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
                // Number 146 repeats the preInvoke value for this method.
                container.postInvoke(this, 146, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Completes a task and passes a message part to the bean under method number 147. It declares
     * two exceptions the single-argument form lacks, ParameterNullException and
     * WrongMessageTypeException, and each has its own clause.
     */
    public void complete(com.ibm.task.api.TKIID tkiid, ClientObjectWrapper messagePart) throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] output = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] input = new Object[2];
                input[0] = tkiid;
                // messagePart goes into slot 1 as received; the wrapper does not unwrap or check
                // it before preInvoke.
                input[1] = messagePart;
                output = input;
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 147, s, output)).complete(tkiid, messagePart);
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // Declared only by this overload of complete; recorded and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            // Also specific to the message-part overload and handled like the other declared
            // exceptions.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Any other failure, including one raised while the bean handles the message part, is
            // recorded and then wrapped in a RemoteException with the original as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Paired with preInvoke through number 147; it runs even when the bean or
                // preInvoke threw.
                container.postInvoke(this, 147, s);
            } finally {
                // Final step of every call: the support object goes back to the container whatever
                // happened above.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Remote wrapper for HumanTaskManager. Every method follows the same pattern: call preInvoke, call
 * the bean, call postInvoke. Each method has a fixed numeric id (103 to 115 here), and preInvoke
 * and postInvoke must both get that id and the same EJSDeployedSupport object. The container field
 * is inherited from EJSWrapper.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
extends EJSWrapper
implements HumanTaskManager
{
    /**
     * Returns the bean's stored query names for a query type. This uses id 103.
     */
    public String[] getStoredQueryNames(int arg_queryType) throws InvalidParameterException, UnexpectedFailureException, RemoteException, EJBException
    {
        // s carries this call's state from preInvoke, through the handlers, to postInvoke. It is
        // taken from the container here and handed back in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        String[] result = (String[]) null;
        try {
            // Arguments are packed into args only when the container reports that the JACC check
            // needs them; otherwise preInvoke gets null. For example, queryType 2 becomes args =
            // {Integer 2}. The int is boxed because args holds objects.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(arg_queryType);
            }
            // preInvoke returns the bean instance to call, cast to HumanTaskManagerBean. It sits
            // inside the try, so a failure in preInvoke goes through the same handlers and the
            // same postInvoke as a failure in the bean.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 103, s, args)).getStoredQueryNames(arg_queryType);
        }
        catch (InvalidParameterException ex) {
            // Declared checked exceptions are recorded on s and then rethrown unchanged, so the
            // caller gets the exact type the bean threw. Every checked handler in this class
            // follows this rule.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // This handler does not rethrow, unlike the checked handlers above. Unless
            // setUncheckedException ends the call itself, control runs through the finally block
            // and the method returns result, which is still null. The same holds for the
            // EJBException handler below and for every method in this class.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Any other Throwable, runtime exceptions and errors included, is recorded on s and
            // then wrapped in a RemoteException with the original as its cause. The caller
            // therefore only ever sees the declared types.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // postInvoke runs on every exit path, including after a rethrown checked exception
                // or a wrapped Throwable. If the id here differs from the one passed to preInvoke,
                // the container pairs the wrong method.
                container.postInvoke(this, 103, s);
            }
            finally {
                // This sits in a nested finally so that s goes back to the container even when
                // postInvoke throws. s is released once per call and must not be used after this
                // line.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Overload keyed by user id, using id 104. It has a different id from the int overload, so the
     * container can tell the two apart even though they share a name.
     */
    public String[] getStoredQueryNames(String arg_userId) throws NotAuthorizedException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        String[] result = (String[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The user id goes into args as given; a null is passed on as null.
                args[0] = arg_userId;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 104, s, args)).getStoredQueryNames(arg_userId);
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 104, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Transfers work items named by ESIID, using id 105. The bean's List is returned as is.
     */
    public List bulkTransferWorkItem(ESIID[] arg_IDs, int arg_option, String arg_newOwner, String arg_reason) throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                // The whole id array is one element of args, not one element per id. Four
                // parameters always give an array of length 4.
                args[0] = arg_IDs;
                // Only arg_option needs boxing; newOwner and reason go in as given, null included.
                args[1] = new Integer(arg_option);
                args[2] = arg_newOwner;
                args[3] = arg_reason;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 105, s, args)).bulkTransferWorkItem(arg_IDs, arg_option, arg_newOwner, arg_reason);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 105, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * TKIID overload of the bulk transfer, using id 106. It declares the same checked exceptions
     * as the ESIID overload.
     */
    public List bulkTransferWorkItem(TKIID[] arg_IDs, int arg_option, String arg_newOwner, String arg_reason) throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg_IDs;
                args[1] = new Integer(arg_option);
                args[2] = arg_newOwner;
                args[3] = arg_reason;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 106, s, args)).bulkTransferWorkItem(arg_IDs, arg_option, arg_newOwner, arg_reason);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 106, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * String overload of the bulk transfer, using id 107. Of the three bulkTransferWorkItem
     * overloads, this is the one that declares IdWrongTypeException.
     */
    public List bulkTransferWorkItem(String[] arg_IDs, int arg_option, String arg_newOwner, String arg_reason) throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg_IDs;
                args[1] = new Integer(arg_option);
                args[2] = arg_newOwner;
                args[3] = arg_reason;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 107, s, args)).bulkTransferWorkItem(arg_IDs, arg_option, arg_newOwner, arg_reason);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 107, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Cancels claims for TKIID ids, using id 108.
     */
    public List cancelClaim(TKIID[] arg_IDs) throws IdWrongFormatException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_IDs;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 108, s, args)).cancelClaim(arg_IDs);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 108, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Cancels claims for ids given as strings, using id 109. This overload adds
     * IdWrongTypeException.
     */
    public List cancelClaim(String[] arg_ActivityInstanceIDs) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_ActivityInstanceIDs;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 109, s, args)).cancelClaim(arg_ActivityInstanceIDs);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 109, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Claims tasks named by TKIID, using id 110. CannotCreateWorkItemException is passed through
     * like the other checked types.
     */
    public List claim(TKIID[] arg_IDs) throws CannotCreateWorkItemException, IdWrongFormatException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_IDs;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 110, s, args)).claim(arg_IDs);
        }
        catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 110, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Claims tasks named by string ids, using id 111. This overload adds IdWrongTypeException to
     * the TKIID overload's list.
     */
    public List claim(String[] arg_ActivityInstanceID) throws CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_ActivityInstanceID;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 111, s, args)).claim(arg_ActivityInstanceID);
        }
        catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 111, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Completes tasks named by TKIID, using id 112.
     */
    public List complete(TKIID[] arg_IDs) throws IdWrongFormatException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_IDs;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 112, s, args)).complete(arg_IDs);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 112, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Completes tasks named by string ids, using id 113. The parameter name has no arg_ prefix,
     * and it is both the value put in args and the value passed to the bean.
     */
    public List complete(String[] ActivityInstanceID) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = ActivityInstanceID;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 113, s, args)).complete(ActivityInstanceID);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 113, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Lists binary custom property names for one ESIID, using id 114. A single id, not an array,
     * goes into args.
     */
    public List getBinaryCustomPropertyNames(ESIID arg_ESIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_ESIID;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 114, s, args)).getBinaryCustomPropertyNames(arg_ESIID);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 114, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Lists binary custom property names for one TKIID, using id 115. Its checked exceptions match
     * the ESIID overload.
     */
    public List getBinaryCustomPropertyNames(TKIID arg_TKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_TKIID;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 115, s, args)).getBinaryCustomPropertyNames(arg_TKIID);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 115, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
}

/*
 * Forwards remote calls on the BusinessFlowManager interface to a BusinessFlowManagerBean that the
 * inherited container supplies. The calls cover stored queries, work items, work lists,
 * participating task IDs and work-list actions. Every method runs the same sequence: borrow an
 * EJSDeployedSupport s, build an argument array only if doesJaccNeedsEJBArguments asks for one,
 * call preInvoke with a fixed per-method number to get the bean, call the matching bean method,
 * then run postInvoke with that same number and hand s back through putEJSDeployedSupport. Checked
 * exceptions declared by the bean method are recorded on s and rethrown unchanged. RemoteException
 * and EJBException are recorded as unchecked, and any other Throwable is recorded and wrapped in a
 * RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.api.TKIID;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Extends EJSWrapper, which supplies the container field used by every method here. Implementing
 * BusinessFlowManager fixes each method's signature, including its declared exceptions, to that
 * interface.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Looks up stored query data by one string argument, using 87 for both preInvoke and
     * postInvoke.
     */
    public StoredQueryData getStoredQuery(String arg0) throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        // s is obtained before the try, so if this call itself fails, neither postInvoke nor
        // putEJSDeployedSupport runs. On every exit after it, the finally block below hands s
        // back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so in that case preInvoke
        // receives null rather than an array.
        Object[] enhancedArgs = null;
        StoredQueryData _EJS_result = null;
        try {
            // Only when this returns true is an array of the call's arguments built, in parameter
            // order, for preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // preInvoke returns the target instance, which is cast and called directly. The cast
            // is inside the try, so a ClassCastException would reach the Throwable handler and
            // leave as a RemoteException.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 87, s, enhancedArgs)).getStoredQuery(arg0);
        }
        catch (EngineParameterNullException ex) {
            // Checked exceptions declared by the interface are recorded on s as checked, then
            // rethrown unchanged, so the caller receives the bean's own exception object.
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
        catch (RemoteException ex) {
            // Recorded on s as unchecked. This block does not rethrow, so control moves to the
            // finally block and then to the return statement.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            // EJBException is a RuntimeException, but it is handled like the RemoteException
            // above: recorded, with no rethrow here.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Catches anything the earlier handlers miss, such as a NullPointerException from the
            // bean. The exception is recorded on s before it is wrapped.
            s.setUncheckedException(ex);
            // Turns any other failure into the RemoteException the method declares, with a fixed
            // message and the original throwable kept as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // Nested try so that putEJSDeployedSupport still runs if postInvoke throws. postInvoke
            // itself runs on every path out of the outer try, including the rethrows above.
            try {
                // Uses 87, the same number given to preInvoke for this method. Each method below
                // uses its own pair.
                container.postInvoke(this, 87, s);
            }
            finally {
                // Runs last, after postInvoke, so s goes back to the container only once the
                // call's bookkeeping is done.
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds the bean's return value when the call succeeded. On the paths where an exception
        // was only recorded, it still holds the initial null.
        return _EJS_result;
    }

    /**
     * Two-string overload of getStoredQuery. It adds EngineNotAuthorizedException to the rethrown
     * set and uses 88 for both container calls.
     */
    public StoredQueryData getStoredQuery(String arg0, String arg1) throws EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        // Borrowed the same way as in every method, so the finally block below must keep returning
        // it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        StoredQueryData _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0, arg1};
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 88, s, enhancedArgs)).getStoredQuery(arg0, arg1);
        }
        catch (EngineNotAuthorizedException ex) {
            // Same record-then-rethrow handling as in the one-argument overload, here for an
            // authorization failure.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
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
        catch (RemoteException ex) {
            // Recorded only. The method then falls through to the return of the result variable,
            // unless postInvoke throws.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Same wrapping as elsewhere: a fixed message, with the bean's throwable as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // 88 here matches the preInvoke call above. Changing one without the other would
                // give the container different numbers for the same call.
                container.postInvoke(this, 88, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns all work items for an AIID, using number 89. The rethrown set adds
     * UserRegistryException and WorkItemManagerException.
     */
    public WorkItemData[] getAllWorkItems(AIID arg0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        WorkItemData[] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // The static parameter type selects the bean overload at compile time, so an AIID
            // argument always reaches the bean's AIID variant.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 89, s, enhancedArgs)).getAllWorkItems(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) {
            // Registry and work-item-manager failures are passed back as checked exceptions, like
            // the identifier errors above.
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
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Runs even when a checked exception is being rethrown, so the container sees
                // every call end.
                container.postInvoke(this, 89, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * PIID variant of getAllWorkItems, using number 90. The exception handling is identical to the
     * AIID variant. Only the argument type and the number differ.
     */
    public WorkItemData[] getAllWorkItems(PIID arg0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        WorkItemData[] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // The PIID reaches the bean's PIID overload. Nothing here converts or checks it first.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 90, s, enhancedArgs)).getAllWorkItems(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) {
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
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Pairs with the 90 passed to preInvoke in this method.
                container.postInvoke(this, 90, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String variant of getAllWorkItems, using number 91. It also declares IdWrongTypeException,
     * which is recorded and rethrown like the other checked types.
     */
    public WorkItemData[] getAllWorkItems(String arg0) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        WorkItemData[] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // A String argument selects the bean's String overload, and that overload decides how
            // the value is handled.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 91, s, enhancedArgs)).getAllWorkItems(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            // Caught only in the String-argument variants of getAllWorkItems, getWorkItems and
            // getParticipatingTaskID. No method taking an AIID or PIID, and neither
            // getStoredQuery, handles it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) {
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
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Any other throwable still has to be recorded before the wrap, so s reflects the
            // failure when postInvoke runs.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 91, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * getWorkItems by AIID, using number 92. It has the same checked set as getAllWorkItems(AIID)
     * and calls getWorkItems on the bean instead.
     */
    public WorkItemData[] getWorkItems(AIID arg0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        WorkItemData[] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // Calls the bean's getWorkItems, not getAllWorkItems. The two share signatures, so
            // mixing them up would still compile.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 92, s, enhancedArgs)).getWorkItems(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) {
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
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Number 92, matching the preInvoke call for this method.
                container.postInvoke(this, 92, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * getWorkItems by PIID, using number 93. Otherwise it matches the AIID variant above.
     */
    public WorkItemData[] getWorkItems(PIID arg0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        WorkItemData[] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // The PIID overload on the bean is selected by the static type of arg0.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 93, s, enhancedArgs)).getWorkItems(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) {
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
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Number 93, matching the preInvoke call for this method.
                container.postInvoke(this, 93, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * getWorkItems by String, using number 94. Like the other String variants, it also rethrows
     * IdWrongTypeException.
     */
    public WorkItemData[] getWorkItems(String arg0) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        WorkItemData[] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // The String overload on the bean receives the argument unchanged.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 94, s, enhancedArgs)).getWorkItems(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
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
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) {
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
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Number 94, matching the preInvoke call for this method.
                container.postInvoke(this, 94, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Fetches work list data by name, using number 95. UnexpectedFailureException is the only
     * checked bean exception it passes through.
     */
    public WorkListData getWorkList(String arg0) throws UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        WorkListData _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // The argument is passed to the bean unchanged, and any null check is left to the
            // bean.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 95, s, enhancedArgs)).getWorkList(arg0);
        }
        catch (UnexpectedFailureException ex) {
            // Recorded as checked, then rethrown as is. Every other exception goes to the
            // unchecked handlers.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Number 95, matching the preInvoke call for this method.
                container.postInvoke(this, 95, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the TKIID linked to an AIID, using number 96. TKIID comes from the task API package
     * imported above.
     */
    public TKIID getParticipatingTaskID(AIID arg0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        TKIID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // The bean's AIID overload produces the result. This method does not inspect it.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 96, s, enhancedArgs)).getParticipatingTaskID(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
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
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Number 96, matching the preInvoke call for this method.
                container.postInvoke(this, 96, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String variant of getParticipatingTaskID, using number 97. It adds IdWrongTypeException to
     * the checked set.
     */
    public TKIID getParticipatingTaskID(String arg0) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        TKIID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {arg0};
            // The String overload on the bean is selected by the static type of arg0.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 97, s, enhancedArgs)).getParticipatingTaskID(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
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
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Number 97, matching the preInvoke call for this method.
                container.postInvoke(this, 97, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Takes no parameters and passes through no checked bean exceptions, so only the unchecked
     * handlers apply. It uses number 98.
     */
    public int[] getWorkListActions() throws RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] enhancedArgs = null;
        int[] _EJS_result = null;
        try {
            // With no arguments, the array built when the container asks for one is empty rather
            // than null.
            if (container.doesJaccNeedsEJBArguments(this))
                enhancedArgs = new Object[] {};
            // The returned int array is passed back as is, with no copy made here.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 98, s, enhancedArgs)).getWorkListActions();
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Still recorded before wrapping, as in the methods that declare checked exceptions.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Number 98, matching the preInvoke call for this method.
                container.postInvoke(this, 98, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds the bean's array on success, and null on the paths where an exception was only
        // recorded.
        return _EJS_result;
    }

}

/*
 * Forwards each LocalHumanTaskManager call to a HumanTaskManagerBean that the container hands out
 * through the inherited container field. Every method runs the same sequence. It borrows an
 * EJSDeployedSupport, packs the arguments into an Object array only when the container asks, and
 * calls preInvoke with a per-method id to get the bean. It then delegates and calls postInvoke
 * with the same id and support object. Last, it gives the support object back in an inner finally.
 * The support object is the only state shared across these steps, and it records whichever
 * exception escaped the delegated call before postInvoke runs.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import javax.ejb.EJBException;

// Generated local wrapper for the human task manager bean. These methods create and delete
// work items, tasks and stored queries. Each method brackets a call to the bean with
// container pre-invoke and post-invoke handling, and routes checked and unchecked
// exceptions back to the container.
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
     extends EJSLocalWrapper
     implements LocalHumanTaskManager
{
    /**
     * Creates a work item for the task named by the TKIID p0, passing p1 and p2 to the bean
     * unchanged. Nothing is returned, so a call that falls out of the finally block without an
     * exception is the only sign of success.
     */
    public void createWorkItem(com.ibm.task.api.TKIID p0, int p1, java.lang.String p2)
                                 throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        // Borrowed before the try so the finally block can hand it back on every path. If this
        // call itself throws, no try has been entered and there is nothing to hand back.
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so on that path preInvoke receives
        // null and no array is allocated.
        Object[] args = null;
        // Argument packing, preInvoke and the bean call all sit inside this try, so a failure in
        // any of them is recorded and still followed by postInvoke.
        try
        {
            // The arguments are copied only when the container reports that its JACC authorization
            // needs them; the array keeps the parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = p0;
                // The int is boxed because the array holds Objects: for p1 = 3 the array becomes
                // {p0, Integer 3, p2}.
                args[1] = new Integer(p1);
                args[2] = p2;
            }
            // preInvoke gets this wrapper, id 162, the support object and the argument array, and
            // returns the bean instance to call; the finally block passes the same 162 to
            // postInvoke. If preInvoke or the cast fails, a catch block below records it and
            // postInvoke still runs.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 162, s, args);
            // The only line that does the bean's own work; everything around it is container
            // bookkeeping.
            beanRef.createWorkItem(p0, p1, p2);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            // Each declared checked exception is first recorded on the support object with
            // setCheckedException and then rethrown as it is, so the caller sees the bean's own
            // exception type.
            s.setCheckedException(ex);
            // Rethrowing from inside the try means the finally block, and with it postInvoke, runs
            // before the caller receives the exception.
            throw ex;
        }
        catch (com.ibm.task.api.EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // An EJBException is recorded as an unchecked local exception; unlike the checked
            // cases, no throw follows, so control moves on to the finally block.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is not in this method's throws list, so it cannot be rethrown as it
            // is; it is recorded as unchecked like the EJBException case.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catch-all for anything the earlier blocks miss, such as a ClassCastException from
            // the cast of preInvoke's result or an Error. It has to stay last, because Java
            // rejects a catch that comes after a broader one.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // A nested try, so a failure in postInvoke cannot skip handing back the support
            // object.
            try
            {
                // Runs on success, on checked and unchecked failures, and also when preInvoke
                // itself threw. Whatever exception was recorded on s is present when it runs.
                container.postInvoke(this, 162, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the call;
                // any other exception from postInvoke leaves the method after the inner finally.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands the support object back to the container after postInvoke, whether or not
                // postInvoke threw.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same flow as the TKIID overload, but names the task by the String p0 and uses id 163. Its
     * throws list adds IdWrongTypeException, which gets its own catch below.
     */
    public void createWorkItem(java.lang.String p0, int p1, java.lang.String p2)
                                 throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // The container is asked on every call, so one call may pack arguments and the next
            // may not; only the String form of the id is captured.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = p0;
                args[1] = new Integer(p1);
                args[2] = p2;
            }
            // The finally block passes this same 163 to postInvoke; the two values have to be
            // edited together.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 163, s, args);
            // The String static type of p0 is what selects the bean's createWorkItem(String, int,
            // String) rather than the TKIID form.
            beanRef.createWorkItem(p0, p1, p2);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            // Only the String overload declares and catches IdWrongTypeException; it gets the same
            // record-then-rethrow treatment as the rest.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // No throw follows here, so for this case any exception the caller receives has to
            // come from the support object, postInvoke or putEJSDeployedSupport.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same id 163 that preInvoke received above.
                container.postInvoke(this, 163, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes by TKIID through id 164. Unlike the one-argument String form, its throws list has no
     * ChildTaskInstanceActiveException and no IdWrongTypeException, so neither is caught here.
     */
    public void delete(com.ibm.task.api.TKIID p0)
                                 throws ApplicationVetoException, IdWrongFormatException, IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single-element array, because the TKIID is the only argument.
                args = new Object[1];
                args[0] = p0;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 164, s, args);
            // Because p0 keeps its TKIID static type, the bean's delete(TKIID) is chosen; changing
            // the parameter type would route to a different overload.
            beanRef.delete(p0);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IsNotTopLevelTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // As in every method, the catch-all records the failure without rethrowing it.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 164, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes by TKTID with the boolean p1 through id 165. Its list includes IsNotAdHocException,
     * ObjectDoesNotExistException and RunningInstancesException, none of which the TKIID form
     * declares.
     */
    public void delete(com.ibm.task.api.TKTID p0, boolean p1)
                                 throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = p0;
                // The boolean is boxed to fit the Object array: for p1 = true, args is {p0,
                // Boolean true}.
                args[1] = new Boolean(p1);
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 165, s, args);
            // Both arguments pass through unchanged; what the flag does is left entirely to the
            // bean.
            beanRef.delete(p0, p1);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ChildTaskInstanceActiveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IsNotAdHocException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.RunningInstancesException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Id 165, matching the preInvoke call for this method.
                container.postInvoke(this, 165, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id form of the one-argument delete, using id 166. Beyond the TKIID form's exceptions,
     * it declares ChildTaskInstanceActiveException and IdWrongTypeException.
     */
    public void delete(java.lang.String p0)
                                 throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // Only the String id is captured; no boxing is needed.
                args[0] = p0;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 166, s, args);
            // The String type of p0 selects the bean's delete(String) over delete(TKIID).
            beanRef.delete(p0);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ChildTaskInstanceActiveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IsNotTopLevelTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Id 166, the same value preInvoke received.
                container.postInvoke(this, 166, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id form of the two-argument delete, using id 167. Its throws list is the TKTID form's
     * list plus IdWrongTypeException.
     */
    public void delete(java.lang.String p0, boolean p1)
                                 throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = p0;
                // Boxing example: for p1 = false the array is {p0, Boolean false}.
                args[1] = new Boolean(p1);
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 167, s, args);
            // Overload resolution on (String, boolean) picks the bean's matching two-argument
            // delete.
            beanRef.delete(p0, p1);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ChildTaskInstanceActiveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IsNotAdHocException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.RunningInstancesException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Id 167, paired with the preInvoke call above.
                container.postInvoke(this, 167, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even when postInvoke throws, so the borrowed object is always handed back.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a stored query named by the String p0 through id 168. Only three checked exceptions
     * are declared, so the catch list is short, but the unchecked handling and the finally block
     * match the other methods.
     */
    public void deleteStoredQuery(java.lang.String p0)
                                 throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // One-element array holding the String as it is.
                args[0] = p0;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 168, s, args);
            // A null p0 is not checked in this wrapper; it reaches preInvoke and the bean, and a
            // ParameterNullException from the bean is rethrown below.
            beanRef.deleteStoredQuery(p0);
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 168, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-String form of deleteStoredQuery, using id 169, with the same three declared exceptions
     * as the one-argument form.
     */
    public void deleteStoredQuery(java.lang.String p0, java.lang.String p1)
                                 throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = p0;
                // Both Strings go in as they are: for ("q", "u") args is {"q", "u"}.
                args[1] = p1;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 169, s, args);
            beanRef.deleteStoredQuery(p0, p1);
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Id 169, the same value given to preInvoke.
                container.postInvoke(this, 169, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Removes a work item for the ESIID p0 with p1 and p2, using id 170. It declares sixteen
     * checked types plus EJBException, as many as the String createWorkItem, and each has its own
     * record-then-rethrow catch.
     */
    public void deleteWorkItem(com.ibm.task.api.ESIID p0, int p1, java.lang.String p2)
                                 throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s =
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = p0;
                // Same packing as createWorkItem: for p1 = 2 the array is {p0, Integer 2, p2}.
                args[1] = new Integer(p1);
                args[2] = p2;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 170, s, args);
            beanRef.deleteWorkItem(p0, p1, p2);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.LastAdminWorkItemException ex)
        {
            // LastAdminWorkItemException and WorkItemDoesNotExistException appear only in this
            // method's list; they are handled like every other checked type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WorkItemDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catch-all for this method; the failure is recorded on s and control continues to
            // postInvoke.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Id 170, matching preInvoke for deleteWorkItem.
                container.postInvoke(this, 170, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Final step of the call: the support object goes back to the container whatever
                // happened before.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

/**
 * Local wrapper that brackets every call to HumanTaskManagerBean with the container:
 * getEJSDeployedSupport, preInvoke, the bean call, postInvoke, then putEJSDeployedSupport. Each
 * method passes one fixed method number to both preInvoke and postInvoke, and no two methods here
 * share a number. A new or copied method needs its own number, set the same in both places.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
        extends EJSLocalWrapper
        implements LocalHumanTaskManager
{
    /**
     * Creates a task from a TaskModel under the given name and originator. preInvoke and
     * postInvoke both use method number 69.
     */
    public com.ibm.task.api.TKIID createTask(com.ibm.task.api.TaskModel taskModel, java.lang.String taskName, java.lang.String originator)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, TaskDeploymentException, TELValidationException, javax.ejb.EJBException
    {
        // The support object taken here is handed back in the innermost finally, so it is returned
        // on every path, including a failing postInvoke.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKIID __result = null;

        try
        {

            // Arguments are packed only when the container reports that JACC needs them; otherwise
            // preInvoke gets null. The array must follow the parameter order: index 0 is
            // taskModel, 1 is taskName and 2 is originator.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[3]; 
                __params[0] = taskModel;
                __params[1] = taskName;
                __params[2] = originator;
            }
            // preInvoke returns the bean instance for this call. If it is not a
            // HumanTaskManagerBean, the ClassCastException lands in the Throwable clause below.
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 69, __s, __params);

            // __result is set only if the bean returns normally; on any failure it stays null.
            __result = __EJB.createTask(taskModel, taskName, originator);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            // Declared exceptions are recorded on __s and rethrown unchanged, so the caller sees
            // the application's own exception type. Java rejects a catch that follows one for its
            // supertype, so any new clause goes before the EJBException, RemoteException and
            // Throwable clauses.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures are recorded on __s but not rethrown here. If postInvoke then
            // returns normally, the method returns null.
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Java allows catching this checked type only because something in the try block can
            // throw it. If that declaration went away, this clause would no longer compile.
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Catch-all, so that any other failure, including an Error or a failed cast, goes
            // through the same recording path as EJBException.
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs even after a checked exception is rethrown. It gets the same
                // method number as preInvoke and the __s that holds any recorded exception.
                container.postInvoke(this, 69, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A failure in postInvoke is recorded the same way. Because this block does not
                // throw, a checked exception already rethrown from the try block still propagates.
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Reached only when nothing was rethrown. Null here means either that the bean returned
        // null or that an unchecked failure was recorded.
        return __result;
    }
    
    
    /**
     * Same bracket as the three-argument createTask, with method number 70 and the
     * ClientObjectWrapper as a fourth argument. It also passes WrongMessageTypeException through
     * unchanged.
     */
    public com.ibm.task.api.TKIID createTask(com.ibm.task.api.TaskModel taskModel, java.lang.String taskName, java.lang.String originator, com.ibm.task.api.ClientObjectWrapper caa)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.UnexpectedFailureException, TaskDeploymentException, TELValidationException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKIID __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four arguments in parameter order, with caa last.
                __params = new Object[4]; 
                __params[0] = taskModel;
                __params[1] = taskName;
                __params[2] = originator;
                __params[3] = caa;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 70, __s, __params);

            __result = __EJB.createTask(taskModel, taskName, originator, caa);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            // Only this overload rethrows WrongMessageTypeException. It must stay ahead of the
            // unchecked clauses.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 70 to match the preInvoke above.
                container.postInvoke(this, 70, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Creates a task by name only, using method number 71. Unlike the TaskModel overloads, it
     * rethrows InvalidApplicationStateException, WrongKindException and WrongStateException. It
     * does not rethrow TaskDeploymentException or TELValidationException.
     */
    public com.ibm.task.api.TKIID createTask(java.lang.String taskName, java.lang.String originator)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKIID __result = null;

        try
        {

            // Two arguments, taskName then originator.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[2]; 
                __params[0] = taskName;
                __params[1] = originator;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 71, __s, __params);

            __result = __EJB.createTask(taskName, originator);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 71, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Name-only createTask with a ClientObjectWrapper, using method number 72. Its checked
     * exceptions match the two-argument name-only overload.
     */
    public com.ibm.task.api.TKIID createTask(java.lang.String taskName, java.lang.String originator, com.ibm.task.api.ClientObjectWrapper caa)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKIID __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // caa is packed third, after taskName and originator.
                __params = new Object[3]; 
                __params[0] = taskName;
                __params[1] = originator;
                __params[2] = caa;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 72, __s, __params);

            __result = __EJB.createTask(taskName, originator, caa);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 72, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Creates a task template from a TaskModel, using method number 73. It returns a TKTID, which
     * stays null on an unchecked failure.
     */
    public com.ibm.task.api.TKTID createTaskTemplate(com.ibm.task.api.TaskModel taskModel, java.lang.String originator)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, TaskDeploymentException, TELValidationException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKTID __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // taskModel goes at index 0 and originator at index 1.
                __params = new Object[2]; 
                __params[0] = taskModel;
                __params[1] = originator;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 73, __s, __params);

            __result = __EJB.createTaskTemplate(taskModel, originator);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 73, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Claims by string id for the originator, using method number 74. Only
     * CannotCreateWorkItemException, WorkItemManagerException and UnexpectedFailureException are
     * rethrown as declared; anything else is recorded as unchecked.
     */
    public com.ibm.task.api.Task claim(java.lang.String id, java.lang.String originator, java.util.TimeZone originatorTimeZone)
            throws com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.Task __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[3]; 
                __params[0] = id;
                __params[1] = originator;
                // The time zone is packed third, matching its position in the signature.
                __params[2] = originatorTimeZone;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 74, __s, __params);

            __result = __EJB.claim(id, originator, originatorTimeZone);
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 74, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Fetches a task by TKIID, using method number 75.
     */
    public com.ibm.task.api.Task getTask(com.ibm.task.api.TKIID id)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.Task __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[1]; 
                __params[0] = id;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 75, __s, __params);

            __result = __EJB.getTask(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 75, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Fetches a task by string id, using method number 76. It also rethrows IdWrongTypeException,
     * which the TKIID overload does not declare.
     */
    public com.ibm.task.api.Task getTask(java.lang.String id)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.Task __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[1]; 
                __params[0] = id;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 76, __s, __params);

            __result = __EJB.getTask(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 76, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Fetches a template by TKTID, using method number 77.
     */
    public com.ibm.task.api.TaskTemplate getTaskTemplate(com.ibm.task.api.TKTID id)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TaskTemplate __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[1]; 
                __params[0] = id;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 77, __s, __params);

            __result = __EJB.getTaskTemplate(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 77, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Fetches a template by string id, using method number 78. As with getTask, only the string
     * overload declares IdWrongTypeException.
     */
    public com.ibm.task.api.TaskTemplate getTaskTemplate(java.lang.String id)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TaskTemplate __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[1]; 
                __params[0] = id;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 78, __s, __params);

            __result = __EJB.getTaskTemplate(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 78 to match the preInvoke above.
                container.postInvoke(this, 78, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
}

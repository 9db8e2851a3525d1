package com.ibm.task.api;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.util.Calendar;
import java.util.List;

/**
 * Forwards every call to _taskManager unchanged and adds two behaviours on top. When the target
 * reports that the object no longer exists, recreateHumanTaskManager() is called and the same call
 * is made once more with the same arguments. Transport failures (RemoteException and EJBException)
 * reach the caller as CommunicationException with the original as the cause. Every other exception
 * the service declares passes through untouched.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{
    /**
     * @see HumanTaskManagerService#suspendAndCancelClaim(String, Calendar, boolean)
     */
    public void suspendAndCancelClaim(String id, Calendar suspendUntilComponent, boolean suspendUntilActivated)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException
    {
        // The outer try encloses the inner catch blocks because an exception thrown from inside a
        // catch block can only be caught by an enclosing try. This nesting is what turns a failed
        // retry into a CommunicationException rather than letting a raw RemoteException or
        // EJBException escape.
        try
        {
            // NoSuchObjectException extends RemoteException and NoSuchObjectLocalException extends
            // EJBException, so these clauses have to run before the outer ones. Kept in the inner
            // try, they also leave the retry covered by the outer wrapping.
            try
            {
                // When this first call succeeds, neither catch runs and no second call is made.
                _taskManager.suspendAndCancelClaim(id, suspendUntilComponent, suspendUntilActivated);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                // The retry reads _taskManager again, so it reaches a different target only if
                // recreateHumanTaskManager() assigns that field. There is exactly one retry; if it
                // fails the same way, the outer catch wraps that failure.
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(id, suspendUntilComponent, suspendUntilActivated);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                // Local-interface counterpart of the remote case above, with the same single
                // retry.
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(id, suspendUntilComponent, suspendUntilActivated);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            // No message is given; the RemoteException is kept as the cause so the transport
            // detail is not lost.
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            // EJBException is unchecked, yet it is wrapped too, so callers see one checked
            // CommunicationException for both remote and local transport failures. Other runtime
            // exceptions, such as a NullPointerException, are not caught here and reach the caller
            // as thrown.
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#suspendAndCancelClaim(TKIID, Calendar, boolean)
     */
    public void suspendAndCancelClaim(TKIID id, Calendar suspendUntilComponent, boolean suspendUntilActivated)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException
    {
        // TKIID form, with the same forwarding, retry and wrapping as the String form. Unlike the
        // String form, it does not declare IdWrongTypeException.
        try
        {
            try
            {
                _taskManager.suspendAndCancelClaim(id, suspendUntilComponent, suspendUntilActivated);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(id, suspendUntilComponent, suspendUntilActivated);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(id, suspendUntilComponent, suspendUntilActivated);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }


    /**
     * @see HumanTaskManagerService#terminate(String)
     */
    public void terminate(String id)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException,
        WrongStateException, UnexpectedFailureException, CommunicationException
    {
        // Only the two missing-object exceptions trigger a second call. Application exceptions
        // such as WrongStateException or SchedulingFailedException come from the first attempt and
        // reach the caller directly.
        try
        {
            try
            {
                _taskManager.terminate(id);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.terminate(id);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.terminate(id);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#terminate(TKIID)
     */
    public void terminate(TKIID id)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        ParallelRoutingTaskException, SchedulingFailedException, WrongKindException,
        WrongStateException, UnexpectedFailureException, CommunicationException
    {
        // TKIID form of terminate, handled the same way as the String form.
        try
        {
            try
            {
                _taskManager.terminate(id);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.terminate(id);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.terminate(id);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#transferToWorkBasket(String[], String)
     */
    public java.util.List transferToWorkBasket(java.lang.String[] ids, java.lang.String workbasketName)
        throws IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
        InvalidParameterException, UnexpectedFailureException, CommunicationException
    {
        // The list from _taskManager is returned as received; this class neither inspects nor
        // copies it. A null or empty ids array is handed on as is, and any check on it is left to
        // the service.
        try
        {
            try
            {
                return _taskManager.transferToWorkBasket(ids, workbasketName);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferToWorkBasket(ids, workbasketName);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferToWorkBasket(ids, workbasketName);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#transferToWorkBasket(TKIID[], String)
     */
    public java.util.List transferToWorkBasket(TKIID[] ids, String workbasketName)
        throws IdWrongFormatException, InvalidLengthException,
        InvalidParameterException, UnexpectedFailureException, CommunicationException
    {
        // TKIID array form; it declares neither IdWrongTypeException nor a per-id type check of
        // its own.
        try
        {
            try
            {
                return _taskManager.transferToWorkBasket(ids, workbasketName);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferToWorkBasket(ids, workbasketName);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferToWorkBasket(ids, workbasketName);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#transferWorkItem(String, int, String, String)
     */
    public void transferWorkItem(String id, int assignmentType, String userId, String assignmentReason)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
        UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
        ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException,
        WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        // assignmentType is forwarded as a plain int with no range check here, so which values are
        // accepted is decided by the service. userId and assignmentReason are passed on unchanged,
        // including null.
        try
        {
            try
            {
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#transferWorkItem(ESIID, int, String, String)
     */
    public void transferWorkItem(ESIID id, int assignmentType, String userId, String assignmentReason)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException,
        InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
        UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
        ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException,
        WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        // ESIID form of the single-item transfer. Its declared exceptions are the same as the
        // String form's, minus IdWrongTypeException.
        try
        {
            try
            {
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#transferWorkItem(TKIID, int, String, String)
     */
    public void transferWorkItem(TKIID id, int assignmentType, String userId, String assignmentReason)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException,
        InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
        UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
        ParameterNullException, TaskDelegationNotSupportedException,
        WorkItemManagerException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException
    {
        // TKIID form of the single-item transfer, forwarded and retried the same way.
        try
        {
            try
            {
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.transferWorkItem(id, assignmentType, userId, assignmentReason);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#transferWorkItem(String[], int, String, String)
     */
    public java.util.List transferWorkItem(java.lang.String[] ids, int assignmentType, String userId, String assignmentReason)
        throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
        ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, 
        UnexpectedFailureException, CommunicationException
    {
        // Batch form: it returns a List and declares WorkItemNotFoundException, whereas the
        // single-item forms declare WorkItemDoesNotExistException and return nothing.
        try
        {
            try
            {
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#transferWorkItem(ESIID[], int, String, String)
     */
    public java.util.List transferWorkItem(ESIID[] ids, int assignmentType, String userId, String assignmentReason)
        throws IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
        ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, 
        UnexpectedFailureException, CommunicationException
    {
        // ESIID array form of the batch transfer. The list returned by the service is passed
        // straight back.
        try
        {
            try
            {
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#transferWorkItem(TKIID[], int, String, String)
     */
    public java.util.List transferWorkItem(TKIID[] ids, int assignmentType, String userId, String assignmentReason)
        throws IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException,
        WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, CommunicationException
    {
        // TKIID array form of the batch transfer, with the same retry and wrapping as the other
        // array forms.
        try
        {
            try
            {
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.transferWorkItem(ids, assignmentType, userId, assignmentReason);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#triggerEscalation(String)
     */
    public void triggerEscalation(String id)
        throws ApplicationVetoException, CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException,
        IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        SchedulingFailedException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        // The escalation is triggered through the service on the first attempt. A second call is
        // made only when that attempt ends in one of the two missing-object exceptions.
        try
        {
            try
            {
                _taskManager.triggerEscalation(id);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.triggerEscalation(id);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.triggerEscalation(id);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#triggerEscalation(ESIID)
     */
    public void triggerEscalation(ESIID id)
        throws ApplicationVetoException, CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException, 
        NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, 
        WrongStateException, UnexpectedFailureException, CommunicationException
    {
        // ESIID form of triggerEscalation, handled the same way as the String form.
        try
        {
            try
            {
                _taskManager.triggerEscalation(id);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.triggerEscalation(id);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.triggerEscalation(id);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#update(Task)
     */
    public void update(Task task)
        throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
        ParameterNullException, PropertyVetoException, WrongKindException, WrongStateException, 
        UnexpectedFailureException, CommunicationException
    {
        // On a retry the same Task instance is sent again; nothing here resets or re-reads it
        // between the two calls.
        try
        {
            try
            {
                _taskManager.update(task);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.update(task);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.update(task);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#update(String, TaskModel, String, String, ClientObjectWrapper)
     */
    public void update(String id, TaskModel inlineTaskModel, String operationName, String inputMessageTypeName, ClientObjectWrapper input)
        throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        TaskDeploymentException,
        TELValidationException,
        CommunicationException
    {
        // TaskDeploymentException and TELValidationException come from the plugins package, which
        // is why those two types are imported. Like every non-transport exception, they pass
        // through unwrapped.
        try
        {
            try
            {
                _taskManager.update(id, inlineTaskModel, operationName, inputMessageTypeName, input);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.update(id, inlineTaskModel, operationName, inputMessageTypeName, input);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.update(id, inlineTaskModel, operationName, inputMessageTypeName, input);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#update(TKIID, TaskModel, String, String, ClientObjectWrapper)
     */
    public void update(TKIID id, TaskModel inlineTaskModel, String operationName, String inputMessageTypeName, ClientObjectWrapper input)
        throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, 
        IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException
    {
        // TKIID form of the inline-model update; all five arguments are forwarded unchanged on
        // both attempts.
        try
        {
            try
            {
                _taskManager.update(id, inlineTaskModel, operationName, inputMessageTypeName, input);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.update(id, inlineTaskModel, operationName, inputMessageTypeName, input);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.update(id, inlineTaskModel, operationName, inputMessageTypeName, input);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#update(Escalation)
     */
    public void update(Escalation escalation)
        throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
        PropertyVetoException, WrongStateException,  UnexpectedFailureException, CommunicationException
    {
        // The same Escalation instance is used for the first call and the retry.
        try
        {
            try
            {
                _taskManager.update(escalation);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                _taskManager.update(escalation);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                _taskManager.update(escalation);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#findQueryTableMetaData(MetaDataOptions)
     */
    public List findQueryTableMetaData(MetaDataOptions options)
        throws UnexpectedFailureException, TaskException, CommunicationException
    {
        // Besides UnexpectedFailureException, this method declares the broader TaskException. Any
        // subtype of it thrown by the service reaches the caller unchanged.
        try
        {
            try
            {
                return _taskManager.findQueryTableMetaData(options);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.findQueryTableMetaData(options);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.findQueryTableMetaData(options);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#getQueryTableMetaData(String, java.util.Locale)
     */
    public QueryTableMetaData getQueryTableMetaData(String nameOfQueryTableTemplate, java.util.Locale locale)
        throws ParameterNullException, UnexpectedFailureException, TaskException, CommunicationException
    {
        // Neither the template name nor the locale is checked here. A null name is left to the
        // service, which declares ParameterNullException.
        try
        {
            try
            {
                return _taskManager.getQueryTableMetaData(nameOfQueryTableTemplate, locale);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.getQueryTableMetaData(nameOfQueryTableTemplate, locale);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.getQueryTableMetaData(nameOfQueryTableTemplate, locale);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#queryEntities(String, FilterOptions, AuthorizationOptions, List)
     */
    public EntityResultSet queryEntities(String nameOfQueryTableTemplate, FilterOptions filters,
        AuthorizationOptions authorizationOptions, List orderByColumns)
        throws InvalidParameterException, NotAuthorizedException, ParameterNullException, 
        UserDoesNotExistException, UserRegistryException, 
        UnexpectedFailureException, TaskException, CommunicationException
    {
        // The four query methods share one argument list and one error contract. They differ only
        // in what the service returns.
        try
        {
            try
            {
                return _taskManager.queryEntities(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.queryEntities(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.queryEntities(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#queryEntityCount(String, FilterOptions, AuthorizationOptions, List)
     */
    public int queryEntityCount(String nameOfQueryTableTemplate, FilterOptions filters,
        AuthorizationOptions authorizationOptions, List orderByColumns)
        throws InvalidParameterException, NotAuthorizedException, ParameterNullException, 
        UserDoesNotExistException, UserRegistryException, 
        UnexpectedFailureException, TaskException, CommunicationException
    {
        // The count comes back as a primitive int, so a failure never yields a default such as
        // zero; it always surfaces as an exception.
        try
        {
            try
            {
                return _taskManager.queryEntityCount(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.queryEntityCount(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.queryEntityCount(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#queryRows(String, FilterOptions, AuthorizationOptions, List)
     */
    public RowResultSet queryRows(String nameOfQueryTableTemplate, FilterOptions filters,
        AuthorizationOptions authorizationOptions, List orderByColumns)
        throws InvalidParameterException, NotAuthorizedException, ParameterNullException, 
        UserDoesNotExistException, UserRegistryException, 
        UnexpectedFailureException, TaskException, CommunicationException
    {
        // The RowResultSet is returned exactly as the service produced it.
        try
        {
            try
            {
                return _taskManager.queryRows(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.queryRows(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.queryRows(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * @see HumanTaskManagerService#queryRowCount(String, FilterOptions, AuthorizationOptions, List)
     */
    public int queryRowCount(String nameOfQueryTableTemplate, FilterOptions filters,
        AuthorizationOptions authorizationOptions, List orderByColumns)
        throws InvalidParameterException, NotAuthorizedException, ParameterNullException, 
        UserDoesNotExistException, UserRegistryException, 
        UnexpectedFailureException, TaskException, CommunicationException
    {
        // Same contract as queryEntityCount: a count is returned only when a call succeeds,
        // otherwise an exception is thrown.
        try
        {
            try
            {
                return _taskManager.queryRowCount(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                recreateHumanTaskManager();
                return _taskManager.queryRowCount(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
            catch (javax.ejb.NoSuchObjectLocalException e)
            {
                recreateHumanTaskManager();
                return _taskManager.queryRowCount(nameOfQueryTableTemplate, filters, authorizationOptions, orderByColumns);
            }
        }
        catch (java.rmi.RemoteException ex1)
        {
            throw new CommunicationException(null, ex1);
        }
        catch (javax.ejb.EJBException ex2)
        {
            throw new CommunicationException(null, ex2);
        }
    }

    /**
     * Starts as null. Any call made while it is still null throws a NullPointerException, which
     * neither catch clause handles, so it reaches the caller unwrapped.
     */
    private HumanTaskManagerService _taskManager = null;
}

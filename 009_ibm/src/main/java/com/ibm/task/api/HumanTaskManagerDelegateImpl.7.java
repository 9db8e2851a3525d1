package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Delegates calls to the underlying task manager service. When the service object no longer
 * exists, the service is recreated and the call is retried once; remote and EJB failures are
 * reported as CommunicationException.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {

    /**
     * The field is not final: every attempt reads it afresh, so a recreated service is what later
     * calls and retries use.
     */
    private HumanTaskManagerService _taskManager;

    /**
     * Returns the caller's group names as given by the service. User and registry failures pass
     * through unwrapped.
     */
    public String[] getGroupNames()
            throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException,
            CommunicationException
    {
        try {
            // This null is never returned by the method itself. Either an attempt assigns result
            // or an exception leaves the method, so a null result can only come from the service.
            String[] result = null;
            // The two catches sit in an inner try so they run before the outer RemoteException and
            // EJBException handlers. NoSuchObjectException is a RemoteException and
            // NoSuchObjectLocalException is an EJBException. Merged into one try, they would have
            // to be listed before their supertypes. Dropped, a vanished service object would go
            // straight to CommunicationException with no second attempt.
            try {
                result = _taskManager.getGroupNames();
            }
            catch (NoSuchObjectException nosoe) {
                // The retry reads _taskManager again after this call, so it reaches whatever
                // object recreateHumanTaskManager leaves in the field. Copying the service into a
                // local before the first attempt would make the retry go to the object that just
                // failed.
                recreateHumanTaskManager();
                // The retry runs inside the catch block, so the sibling catches do not see
                // anything it throws. A second NoSuchObjectException goes to the outer handlers
                // and becomes CommunicationException. So does a RemoteException or EJBException
                // from recreateHumanTaskManager. The call is therefore attempted at most twice.
                result = _taskManager.getGroupNames();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                result = _taskManager.getGroupNames();
            }
            return result;
        }
        catch (RemoteException re) {
            // The original failure is kept as the cause. Checked exceptions declared by the
            // service call, such as UserDoesNotExistException here, are not caught and reach the
            // caller unchanged. Only transport and EJB failures are translated.
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            // EJBException is unchecked, so without this handler it would leave the method
            // undeclared. NoSuchObjectLocalException from the retry also ends up here, because it
            // is an EJBException.
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Only CommunicationException is declared. So the service call can raise no checked exception
     * beyond RemoteException, and a caller sees either that wrapper or an unchecked exception.
     */
    public HtmConfiguration getHtmConfiguration()
            throws CommunicationException
    {
        try {
            HtmConfiguration config = null;
            try {
                config = _taskManager.getHtmConfiguration();
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                config = _taskManager.getHtmConfiguration();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                config = _taskManager.getHtmConfiguration();
            }
            return config;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Looks up a named inline custom property of the task given by a string ID. Only this form
     * declares IdWrongTypeException, which the TKTID and TKIID forms do not.
     */
    public InlineCustomProperty getInlineCustomProperty(String taskID, String propertyName)
            throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException,
            UnexpectedFailureException, CommunicationException
    {
        try {
            InlineCustomProperty property = null;
            try {
                property = _taskManager.getInlineCustomProperty(taskID, propertyName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(taskID, propertyName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(taskID, propertyName);
            }
            return property;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The same lookup keyed by a TKTID. The ID and property name go to both attempts unchanged.
     */
    public InlineCustomProperty getInlineCustomProperty(TKTID tktid, String propertyName)
            throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException,
        CommunicationException 
    {
        try {
            InlineCustomProperty property = null;
            try {
                property = _taskManager.getInlineCustomProperty(tktid, propertyName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(tktid, propertyName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(tktid, propertyName);
            }
            return property;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The same lookup keyed by a TKIID. Failures other than transport and EJB ones are those the
     * service declares.
     */
    public InlineCustomProperty getInlineCustomProperty(TKIID tkiid, String propertyName)
            throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
                   ParameterNullException, UnsupportedParameterValueException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            InlineCustomProperty property = null;
            try {
                property = _taskManager.getInlineCustomProperty(tkiid, propertyName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(tkiid, propertyName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(tkiid, propertyName);
            }
            return property;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches the input message wrapper for a task given by a string ID. WrongKindException and
     * WrongStateException come from the service and are not caught here.
     */
    public ClientObjectWrapper getInputMessage(String taskID)
            throws DataHandlingException, IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try {
            ClientObjectWrapper message = null;
            try {
                message = _taskManager.getInputMessage(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                message = _taskManager.getInputMessage(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                message = _taskManager.getInputMessage(taskID);
            }
            return message;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the input message lookup. It has the same retry and translation, without
     * IdWrongTypeException.
     */
    public ClientObjectWrapper getInputMessage(TKIID tkiid)
            throws DataHandlingException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try {
            ClientObjectWrapper message = null;
            try {
                message = _taskManager.getInputMessage(tkiid);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                message = _taskManager.getInputMessage(tkiid);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                message = _taskManager.getInputMessage(tkiid);
            }
            return message;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    public String getMessageTextOfException(Locale locale, String baseMessageId, Object[] params)
            throws ParameterNullException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException
    {
        try {
            String text = null;
            try {
                // The arguments are passed on without checks or copies, and the same references go
                // to the retry. A null reaches the service, which declares ParameterNullException
                // for that case.
                text = _taskManager.getMessageTextOfException(locale, baseMessageId, params);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                text = _taskManager.getMessageTextOfException(locale, baseMessageId, params);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                text = _taskManager.getMessageTextOfException(locale, baseMessageId, params);
            }
            return text;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the service's operation mode as a plain int; the translation here does not depend on
     * its value.
     */
    public int getOperationMode()
            throws CommunicationException
    {
        try {
            // The 0 is never returned by the wrapper on its own account. Every normal exit assigns
            // the value from a service call.
            int operationMode = 0;
            try {
                operationMode = _taskManager.getOperationMode();
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                operationMode = _taskManager.getOperationMode();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                operationMode = _taskManager.getOperationMode();
            }
            return operationMode;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches the output message wrapper for a task given by a string ID. The service's data and
     * state exceptions pass through unchanged.
     */
    public ClientObjectWrapper getOutputMessage(String taskID)
            throws DataHandlingException, IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try {
            ClientObjectWrapper message = null;
            try {
                message = _taskManager.getOutputMessage(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                message = _taskManager.getOutputMessage(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                message = _taskManager.getOutputMessage(taskID);
            }
            return message;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the output message lookup.
     */
    public ClientObjectWrapper getOutputMessage(TKIID tkiid)
            throws DataHandlingException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try {
            ClientObjectWrapper message = null;
            try {
                message = _taskManager.getOutputMessage(tkiid);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                message = _taskManager.getOutputMessage(tkiid);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                message = _taskManager.getOutputMessage(tkiid);
            }
            return message;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a stored query by name alone. A null name is left for the service to reject with
     * ParameterNullException.
     */
    public StoredQuery getStoredQuery(String queryName)
            throws ObjectDoesNotExistException, ParameterNullException, 
                   UnexpectedFailureException, CommunicationException
    {
        try {
            StoredQuery query = null;
            try {
                query = _taskManager.getStoredQuery(queryName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(queryName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(queryName);
            }
            return query;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a stored query owned by the given user. NotAuthorizedException comes from the
     * service, not from this class.
     */
    public StoredQuery getStoredQuery(String userID, String queryName)
            throws NotAuthorizedException, ObjectDoesNotExistException,
                   ParameterNullException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            StoredQuery query = null;
            try {
                query = _taskManager.getStoredQuery(userID, queryName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(userID, queryName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(userID, queryName);
            }
            return query;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * kind is forwarded without range checks. An unsupported value is reported by the service as
     * InvalidParameterException.
     */
    public StoredQuery getStoredQuery(int kind, String queryName)
            throws InvalidParameterException, ObjectDoesNotExistException,
                   ParameterNullException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            StoredQuery query = null;
            try {
                query = _taskManager.getStoredQuery(kind, queryName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(kind, queryName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(kind, queryName);
            }
            return query;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the stored query names. WorkItemManagerException is declared only by this form of
     * the name listing.
     */
    public String[] getStoredQueryNames()
            throws WorkItemManagerException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            String[] names = null;
            try {
                names = _taskManager.getStoredQueryNames();
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames();
            }
            return names;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Lists the stored query names for the given user. The user ID goes to both attempts
     * unchanged.
     */
    public String[] getStoredQueryNames(String userID)
            throws NotAuthorizedException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            String[] names = null;
            try {
                names = _taskManager.getStoredQueryNames(userID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames(userID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames(userID);
            }
            return names;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * kind is forwarded without range checks, as in getStoredQuery(int, String).
     */
    public String[] getStoredQueryNames(int kind)
            throws InvalidParameterException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            String[] names = null;
            try {
                names = _taskManager.getStoredQueryNames(kind);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames(kind);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames(kind);
            }
            return names;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns a raw List from the service. This class fixes no element type and does not copy the
     * list.
     */
    public List getSubTaskIDs(String parentTaskId)
            throws IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            List subtaskIDs = null;
            try {
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            return subtaskIDs;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the subtask ID lookup.
     */
    public List getSubTaskIDs(TKIID parentTaskId)
            throws IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            List subtaskIDs = null;
            try {
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            return subtaskIDs;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the substitutes as given by the service. Unlike the userID form, it declares neither
     * NotAuthorizedException nor ParameterNullException.
     */
    public List getSubstitutes()
            throws StaffServiceCannotAccessVMMException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceRuntimeException, UserDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            List substitutes = null;
            try {
                substitutes = _taskManager.getSubstitutes();
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                substitutes = _taskManager.getSubstitutes();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                substitutes = _taskManager.getSubstitutes();
            }
            return substitutes;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the substitutes of the given user. The staff-service exceptions reach the caller
     * unwrapped.
     */
    public List getSubstitutes(String userID)
            throws NotAuthorizedException, ParameterNullException,
                   StaffServiceCannotAccessVMMException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceRuntimeException, UserDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            List substitutes = null;
            try {
                substitutes = _taskManager.getSubstitutes(userID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                substitutes = _taskManager.getSubstitutes(userID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                substitutes = _taskManager.getSubstitutes(userID);
            }
            return substitutes;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a task by string ID. ID format and type errors are raised by the service.
     */
    public Task getTask(String taskID)
            throws IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            Task task = null;
            try {
                task = _taskManager.getTask(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                task = _taskManager.getTask(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                task = _taskManager.getTask(taskID);
            }
            return task;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a task by TKIID. IdWrongTypeException cannot arise in this form.
     */
    public Task getTask(TKIID id)
            throws IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            Task task = null;
            try {
                task = _taskManager.getTask(id);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                task = _taskManager.getTask(id);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                task = _taskManager.getTask(id);
            }
            return task;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a task and asks the service to mark it read. ApplicationVetoException and
     * ArchiveUnsupportedOperationException come from the service unchanged.
     */
    public Task getTaskAndMarkRead(String taskID)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException,
                   IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            Task task = null;
            try {
                // The retry repeats the whole call. After a NoSuchObjectException or
                // NoSuchObjectLocalException, the request to fetch and mark the task read is
                // therefore sent a second time, to the recreated service.
                task = _taskManager.getTaskAndMarkRead(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                task = _taskManager.getTaskAndMarkRead(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                task = _taskManager.getTaskAndMarkRead(taskID);
            }
            return task;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the fetch-and-mark-read call.
     */
    public Task getTaskAndMarkRead(TKIID taskId)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException,
                   IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            Task task = null;
            try {
                // As in the string form, a vanished service object causes the mark-read request to
                // be sent a second time.
                task = _taskManager.getTaskAndMarkRead(taskId);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                task = _taskManager.getTaskAndMarkRead(taskId);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                task = _taskManager.getTaskAndMarkRead(taskId);
            }
            return task;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the task history list from the service. WorkItemManagerException passes through
     * unwrapped.
     */
    public List getTaskHistory(String taskID)
            throws IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   WorkItemManagerException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            List taskHistory = null;
            try {
                taskHistory = _taskManager.getTaskHistory(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                taskHistory = _taskManager.getTaskHistory(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                taskHistory = _taskManager.getTaskHistory(taskID);
            }
            return taskHistory;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the history lookup.
     */
    public List getTaskHistory(TKIID tkiid)
            throws IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, WorkItemManagerException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            List taskHistory = null;
            try {
                taskHistory = _taskManager.getTaskHistory(tkiid);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                taskHistory = _taskManager.getTaskHistory(tkiid);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                taskHistory = _taskManager.getTaskHistory(tkiid);
            }
            return taskHistory;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the read flag reported by the service for a task given by a string ID.
     */
    public boolean getTaskRead(String taskID)
            throws IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            // As with the other defaults, false is returned only when the service reports false.
            boolean read = false;
            try {
                read = _taskManager.getTaskRead(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                read = _taskManager.getTaskRead(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                read = _taskManager.getTaskRead(taskID);
            }
            return read;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the read flag lookup. Its parameter is a TKIID despite being named taskID.
     */
    public boolean getTaskRead(TKIID taskID)
            throws IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            boolean read = false;
            try {
                read = _taskManager.getTaskRead(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                read = _taskManager.getTaskRead(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                read = _taskManager.getTaskRead(taskID);
            }
            return read;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

}

/*
 * Forwards task operations to a TaskManagerService bean found through JNDI, and hides from callers
 * the case where that bean no longer exists. The constructor looks up a home under the given name
 * and creates either a local or a remote bean from it. Each public method then passes its
 * arguments unchanged to that bean and hands back whatever the bean returns. When the bean reports
 * itself gone, the method calls recreateTaskManager, which looks the stored name up again and
 * builds a fresh bean, and then repeats the call exactly once. Remote and EJB failures not handled
 * that way reach the caller as CommunicationException.
 */
package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Each instance owns one bean reference in _taskManager and replaces it in place whenever a call
 * finds the bean gone. No method here synchronizes. Two threads that meet a lost bean at the same
 * moment may each create a replacement, and whichever assignment runs last is kept. Every public
 * method has the same shape: an inner try that calls, recreates and retries, nested inside an
 * outer try that turns RemoteException and EJBException into CommunicationException.
 */
class TaskManagerDelegateImpl implements TaskManagerDelegate
{

    /**
     * Any applicationContext other than 2, such as 0 or 1, takes the remote branch, which narrows
     * the home before creating the bean. CreateException and NamingException are declared rather
     * than caught. A missing name or a failed create therefore leaves the caller with no instance
     * at all.
     */
    public TaskManagerDelegateImpl(String jndiName, int applicationContext)
        throws CommunicationException, CreateException, NamingException
    {
        _taskManager = null;
        _jndiName = null;
        try
        {
            // The InitialContext is built with no properties, so it takes its environment from the
            // JVM or container.
            InitialContext initialContext = new InitialContext();
            // The name is used as given. A name that does not resolve throws NamingException
            // straight to the caller.
            Object home = initialContext.lookup(jndiName);
            // 2 selects the local home interface, anything else the remote one
            if(applicationContext == 2)
                _taskManager = ((LocalTaskManagerHome)home).create();
            else
                _taskManager = ((TaskManagerHome)PortableRemoteObject.narrow(home, taskManagerHomeClass != null ? taskManagerHomeClass : (taskManagerHomeClass = loadClass("com.ibm.task.api.TaskManagerHome")))).create();
            // _jndiName is set only after create has returned. recreateTaskManager depends on
            // this, because it looks up exactly this name again when the bean is lost.
            _jndiName = jndiName;
        }
        catch(RemoteException e)
        {
            // Only RemoteException is wrapped here. It is passed on as the second argument, with
            // null in the first.
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Runs the query held by an ExecutableQuery and stores the result back into that object
     * instead of returning it. A null executablequery fails with NullPointerException at the first
     * getter, before any bean call, and neither outer handler converts that exception. On the
     * retry the getters are read again, so the clauses sent the second time are whatever the query
     * object holds at that moment.
     */
    public void executeQuery(ExecutableQuery executablequery)
        throws CommunicationException, ParameterNullException, WorkItemManagerException, UnexpectedFailureException
    {
        try
        {
            try
            {
                // The select, where and order-by clauses, the threshold and the time zone are sent
                // as they are, with no checks in this class. setQueryResultSet runs only if the
                // bean call returns normally.
                executablequery.setQueryResultSet(_taskManager.query(executablequery.getSelectClause(), executablequery.getWhereClause(), executablequery.getOrderByClause(), executablequery.getThreshold(), executablequery.getTimezone()));
            }
            catch(NoSuchObjectException _ex)
            {
                // NoSuchObjectException is a RemoteException, so it must be caught in the inner
                // try. Otherwise the outer RemoteException handler would wrap it with no retry.
                // Only one retry follows. If the new bean is also lost, that exception leaves this
                // catch and the outer handler converts it.
                recreateTaskManager();
                executablequery.setQueryResultSet(_taskManager.query(executablequery.getSelectClause(), executablequery.getWhereClause(), executablequery.getOrderByClause(), executablequery.getThreshold(), executablequery.getTimezone()));
            }
            catch(NoSuchObjectLocalException _ex)
            {
                // NoSuchObjectLocalException is an EJBException and is the local-interface form of
                // the lost-bean case. It needs its own inner catch for the same reason as the
                // remote case: the outer EJBException handler would otherwise swallow it with no
                // recovery.
                recreateTaskManager();
                executablequery.setQueryResultSet(_taskManager.query(executablequery.getSelectClause(), executablequery.getWhereClause(), executablequery.getOrderByClause(), executablequery.getThreshold(), executablequery.getTimezone()));
            }
            // This is reached after either the first attempt or the retry has stored its result.
            return;
        }
        catch(RemoteException remoteexception)
        {
            // Any other remote failure ends up here, including a second NoSuchObjectException
            // thrown by the retry.
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            // Unchecked container failures from a local bean land here, including a repeated
            // NoSuchObjectLocalException from the retry.
            throw new CommunicationException(null, ejbexception);
        }
    }

    // Looks the home up again and creates a new bean of the same kind (local or remote) as the lost one.
    private void recreateTaskManager()
        throws CommunicationException
    {
        try
        {
            // A new InitialContext is built on every recovery; none is kept from the constructor.
            InitialContext initialContext = new InitialContext();
            // Uses the name stored by the constructor. If that name no longer resolves,
            // NamingException is raised and caught below.
            Object home = initialContext.lookup(_jndiName);
            // The kind of bean is read from the reference being replaced, because the
            // constructor's applicationContext is not stored. For a local bean the home is cast
            // straight to LocalTaskManagerHome. Any other reference takes the narrow-and-create
            // path, which also fills taskManagerHomeClass on first use.
            if(_taskManager instanceof LocalTaskManager)
                _taskManager = ((LocalTaskManagerHome)home).create();
            else
                _taskManager = ((TaskManagerHome)PortableRemoteObject.narrow(home, taskManagerHomeClass != null ? taskManagerHomeClass : (taskManagerHomeClass = loadClass("com.ibm.task.api.TaskManagerHome")))).create();
            // _taskManager now refers to the new bean, and every later call on this instance uses
            // it.
            return;
        }
        catch(CreateException e)
        {
            // Lookup, narrow and create failures are all reported as CommunicationException. Each
            // of them happens before _taskManager is assigned. The old, lost reference therefore
            // stays, and the next call on this instance will meet the lost bean and try recovery
            // again.
            throw new CommunicationException(null, e);
        }
        catch(NamingException e)
        {
            throw new CommunicationException(null, e);
        }
        catch(RemoteException e)
        {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Cancels the claim on a task named by the string form of its id. The string overloads declare
     * IdWrongTypeException and the TKIID overloads do not; since no code in this class checks ids,
     * such exceptions can only come from the bean. The call returns nothing, so the retry after
     * recreation simply repeats it.
     */
    public void cancelClaim(String tkiid)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                // tkiid is not checked here. A null id reaches the bean unchanged.
                _taskManager.cancelClaim(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                // Recreation happens before the retry, so the retry always goes to the new
                // reference. If recreation itself fails, its CommunicationException ends the
                // method and no retry is made.
                recreateTaskManager();
                _taskManager.cancelClaim(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.cancelClaim(tkiid);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Same forwarding as the String overload, but the id is already a TKIID object. Java picks
     * between the two overloads by the argument's static type at the call site, and the matching
     * bean method is called in turn.
     */
    public void cancelClaim(TKIID tkiid)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.cancelClaim(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.cancelClaim(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                // On the local path the retry below goes to a bean created from
                // LocalTaskManagerHome, because recreateTaskManager keeps the kind of the lost
                // reference.
                recreateTaskManager();
                _taskManager.cancelClaim(tkiid);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Claims the task and returns the ClientObjectWrapper that the bean produces, without
     * unwrapping or copying it here. Each path returns from inside the inner try or one of its
     * catches, so no statement follows them.
     */
    public ClientObjectWrapper claim(String tkiid)
        throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.claim(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                // The replacement bean is a new instance. The claim is sent to it from scratch,
                // and nothing from the failed first attempt is carried over.
                recreateTaskManager();
                return _taskManager.claim(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.claim(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of claim. It has the same retry-once behavior, and CannotCreateWorkItemException
     * is still declared even though no IdWrongTypeException is.
     */
    public ClientObjectWrapper claim(TKIID tkiid)
        throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.claim(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The retry's result is returned directly. If it throws, the exception passes
                // through the outer handlers as in the first attempt.
                return _taskManager.claim(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.claim(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Completes the task with no output or fault message. The overloads below that take a
     * ClientObjectWrapper, with or without a fault name, carry those.
     */
    public void complete(String tkiid)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.complete(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // Only the bean call is repeated; the method has no other state to reset before
                // retrying.
                _taskManager.complete(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID counterpart of the one-argument complete, forwarded and retried the same way.
     */
    public void complete(TKIID tkiid)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.complete(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Hands the caller's wrapper to the bean along with the id. Nothing here inspects the wrapper,
     * so ParameterNullException and WrongMessageTypeException in the signature can only arise from
     * the bean.
     */
    public void complete(String tkiid, ClientObjectWrapper clientobjectwrapper)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.complete(tkiid, clientobjectwrapper);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The same wrapper object is sent again on the retry. Any change the first attempt
                // made to it is therefore seen by the new bean.
                _taskManager.complete(tkiid, clientobjectwrapper);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid, clientobjectwrapper);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of complete with a message wrapper. It is identical apart from the id type and
     * the missing IdWrongTypeException.
     */
    public void complete(TKIID tkiid, ClientObjectWrapper clientobjectwrapper)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.complete(tkiid, clientobjectwrapper);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid, clientobjectwrapper);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid, clientobjectwrapper);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Completes the task with a named fault and its wrapper. faultName is forwarded untouched, so
     * any InvalidQNameException for a badly formed name comes from the bean.
     */
    public void complete(String tkiid, String faultName, ClientObjectWrapper clientobjectwrapper)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.complete(tkiid, faultName, clientobjectwrapper);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // Both faultName and the wrapper are repeated as given on the retry.
                _taskManager.complete(tkiid, faultName, clientobjectwrapper);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid, faultName, clientobjectwrapper);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of the fault completion. The overload is chosen at compile time by the static
     * type of the first argument.
     */
    public void complete(TKIID tkiid, String faultName, ClientObjectWrapper clientobjectwrapper)
        throws ApplicationVetoException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.complete(tkiid, faultName, clientobjectwrapper);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid, faultName, clientobjectwrapper);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.complete(tkiid, faultName, clientobjectwrapper);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Asks the bean for a new message object of the named type for this task and returns it as is.
     * messageTypeName is passed through without checks here.
     */
    public ClientObjectWrapper createMessage(String tkiid, String messageTypeName)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.createMessage(tkiid, messageTypeName);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // A fresh bean answers the retry, so the returned wrapper comes from the
                // replacement and not from the lost one.
                return _taskManager.createMessage(tkiid, messageTypeName);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.createMessage(tkiid, messageTypeName);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of createMessage, with the same single retry and exception translation.
     */
    public ClientObjectWrapper createMessage(TKIID tkiid, String messageTypeName)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.createMessage(tkiid, messageTypeName);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.createMessage(tkiid, messageTypeName);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.createMessage(tkiid, messageTypeName);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * reason and userId reach the bean unchanged. No range is enforced for reason here, so any
     * int, such as -1, is forwarded and any rejection is the bean's.
     */
    public void createWorkItem(String tkiid, int reason, String userId)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.createWorkItem(tkiid, reason, userId);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The retry uses the same three arguments. If the lost bean had acted before
                // failing, this class cannot tell.
                _taskManager.createWorkItem(tkiid, reason, userId);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.createWorkItem(tkiid, reason, userId);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of createWorkItem. Its long exception list is declared, not thrown, by this
     * method; only CommunicationException originates here.
     */
    public void createWorkItem(TKIID tkiid, int reason, String userId)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.createWorkItem(tkiid, reason, userId);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.createWorkItem(tkiid, reason, userId);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.createWorkItem(tkiid, reason, userId);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Removes a work item for userId. Like createWorkItem, it forwards reason unchecked, and it
     * additionally declares LastAdminWorkItemException and WorkItemDoesNotExistException from the
     * bean interface.
     */
    public void deleteWorkItem(String tkiid, int reason, String userId)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.deleteWorkItem(tkiid, reason, userId);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.deleteWorkItem(tkiid, reason, userId);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                // As in every method, the local lost-bean case is recovered in exactly the same
                // way as the remote one.
                _taskManager.deleteWorkItem(tkiid, reason, userId);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of deleteWorkItem, forwarded and retried the same way.
     */
    public void deleteWorkItem(TKIID tkiid, int reason, String userId)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.deleteWorkItem(tkiid, reason, userId);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.deleteWorkItem(tkiid, reason, userId);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.deleteWorkItem(tkiid, reason, userId);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Returns the int array from the bean directly. No copy is made and no empty array is
     * substituted, so whatever the bean returns, including null, reaches the caller.
     */
    public int[] getAvailableActions(String tkiid)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getAvailableActions(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The retried call's array is returned just as the first call's would have been.
                return _taskManager.getAvailableActions(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getAvailableActions(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of getAvailableActions. Note that it declares neither WrongKindException nor
     * WrongStateException.
     */
    public int[] getAvailableActions(TKIID tkiid)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getAvailableActions(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.getAvailableActions(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getAvailableActions(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Reads one named custom property of the task. Both arguments are forwarded as given, and a
     * null result from the bean is returned as null.
     */
    public String getCustomProperty(String tkiid, String propertyName)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getCustomProperty(tkiid, propertyName);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // If the property was read from the lost bean before it failed, nothing is cached;
                // the replacement is simply asked again.
                return _taskManager.getCustomProperty(tkiid, propertyName);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getCustomProperty(tkiid, propertyName);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of getCustomProperty.
     */
    public String getCustomProperty(TKIID tkiid, String propertyName)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getCustomProperty(tkiid, propertyName);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.getCustomProperty(tkiid, propertyName);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getCustomProperty(tkiid, propertyName);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Returns the task's fault message wrapper. DataHandlingException is declared, but the bean is
     * the only place it can come from, because this class handles no message data.
     */
    public ClientObjectWrapper getFaultMessage(String tkiid)
        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getFaultMessage(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The retry goes to the bean recreated from the same JNDI name the constructor
                // used.
                return _taskManager.getFaultMessage(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of getFaultMessage.
     */
    public ClientObjectWrapper getFaultMessage(TKIID tkiid)
        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getFaultMessage(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Returns the fault names as a raw List exactly as the bean returns it. The element type is
     * not checked here.
     */
    public List getFaultNames(String tkiid)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getFaultNames(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The retried list replaces nothing; it is returned straight to the caller.
                return _taskManager.getFaultNames(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getFaultNames(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of getFaultNames.
     */
    public List getFaultNames(TKIID tkiid)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getFaultNames(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.getFaultNames(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getFaultNames(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Returns the task's input message wrapper unchanged from the bean.
     */
    public ClientObjectWrapper getInputMessage(String tkiid)
        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getInputMessage(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // Reads are retried just like writes; a lost bean is recreated even for a pure
                // query.
                return _taskManager.getInputMessage(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getInputMessage(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of getInputMessage.
     */
    public ClientObjectWrapper getInputMessage(TKIID tkiid)
        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getInputMessage(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.getInputMessage(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getInputMessage(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Returns the task's output message wrapper. setOutputMessage further down is its write
     * counterpart.
     */
    public ClientObjectWrapper getOutputMessage(String tkiid)
        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getOutputMessage(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // Same recover-then-retry step as every other method.
                return _taskManager.getOutputMessage(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getOutputMessage(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of getOutputMessage.
     */
    public ClientObjectWrapper getOutputMessage(TKIID tkiid)
        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getOutputMessage(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.getOutputMessage(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getOutputMessage(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Fetches the Task object from the bean and returns it without change.
     */
    public Task getTask(String tkiid)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getTask(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // If the replacement bean is also gone, the NoSuchObjectException from this line
                // is converted by the outer RemoteException handler.
                return _taskManager.getTask(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getTask(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of getTask.
     */
    public Task getTask(TKIID tkiid)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getTask(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.getTask(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getTask(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Returns the CustomClientSettings the bean holds for this task.
     */
    public CustomClientSettings getUISettings(String tkiid)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getUISettings(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // Settings are read again from the new bean; nothing from the failed call is
                // reused.
                return _taskManager.getUISettings(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getUISettings(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of getUISettings. Its throws list orders the exceptions differently from the
     * String overload, but they are the same apart from IdWrongTypeException.
     */
    public CustomClientSettings getUISettings(TKIID tkiid)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.getUISettings(tkiid);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                return _taskManager.getUISettings(tkiid);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.getUISettings(tkiid);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Returns the QueryResultSet directly, unlike executeQuery, which writes it into a query
     * object. A null threshold or timezone is forwarded as null, with no default chosen here.
     */
    public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timezone)
        throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, CommunicationException
    {
        try
        {
            try
            {
                return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timezone);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The retry sends the same five values, so the query is identical on the new bean.
                return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timezone);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timezone);
            }
        }
        catch(RemoteException remoteexception)
        {
            // A remote failure during the query or its retry reaches the caller wrapped, with the
            // original exception inside.
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Writes one custom property. propertyName and value pass through unchecked, so any
     * InvalidLengthException for an over-long value comes from the bean.
     */
    public void setCustomProperty(String tkiid, String propertyName, String value)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.setCustomProperty(tkiid, propertyName, value);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The write is repeated on the new bean with the same three arguments.
                _taskManager.setCustomProperty(tkiid, propertyName, value);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.setCustomProperty(tkiid, propertyName, value);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of setCustomProperty.
     */
    public void setCustomProperty(TKIID tkiid, String propertyName, String value)
        throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.setCustomProperty(tkiid, propertyName, value);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.setCustomProperty(tkiid, propertyName, value);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.setCustomProperty(tkiid, propertyName, value);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Stores a named fault message on the task without completing it; the three-argument complete
     * overloads do both at once.
     */
    public void setFaultMessage(String tkiid, String faultName, ClientObjectWrapper clientobjectwrapper)
        throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.setFaultMessage(tkiid, faultName, clientobjectwrapper);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // faultName and the wrapper are repeated unchanged after recreation.
                _taskManager.setFaultMessage(tkiid, faultName, clientobjectwrapper);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.setFaultMessage(tkiid, faultName, clientobjectwrapper);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of setFaultMessage.
     */
    public void setFaultMessage(TKIID tkiid, String faultName, ClientObjectWrapper clientobjectwrapper)
        throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.setFaultMessage(tkiid, faultName, clientobjectwrapper);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.setFaultMessage(tkiid, faultName, clientobjectwrapper);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.setFaultMessage(tkiid, faultName, clientobjectwrapper);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Stores the output message on the task without completing it. The wrapper is handed to the
     * bean as the caller passed it.
     */
    public void setOutputMessage(String tkiid, ClientObjectWrapper clientobjectwrapper)
        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.setOutputMessage(tkiid, clientobjectwrapper);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The retry reuses the same wrapper reference.
                _taskManager.setOutputMessage(tkiid, clientobjectwrapper);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.setOutputMessage(tkiid, clientobjectwrapper);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of setOutputMessage.
     */
    public void setOutputMessage(TKIID tkiid, ClientObjectWrapper clientobjectwrapper)
        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.setOutputMessage(tkiid, clientobjectwrapper);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.setOutputMessage(tkiid, clientobjectwrapper);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.setOutputMessage(tkiid, clientobjectwrapper);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * Moves a work item from fromUserId to toUserId for the given reason. All four arguments are
     * forwarded unchecked, so a reason such as -1 or a null user id is left for the bean to
     * reject.
     */
    public void transferWorkItem(String tkiid, int reason, String fromUserId, String toUserId)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                _taskManager.transferWorkItem(tkiid, reason, fromUserId, toUserId);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                // The retry repeats the transfer in full on the recreated bean.
                _taskManager.transferWorkItem(tkiid, reason, fromUserId, toUserId);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.transferWorkItem(tkiid, reason, fromUserId, toUserId);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * TKIID form of transferWorkItem. It is the last method following the recover-once pattern.
     */
    public void transferWorkItem(TKIID tkiid, int reason, String fromUserId, String toUserId)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try
        {
            try
            {
                // Any exception here other than the two lost-bean kinds passes straight to the
                // outer handlers, with no recreation.
                _taskManager.transferWorkItem(tkiid, reason, fromUserId, toUserId);
            }
            catch(NoSuchObjectException _ex)
            {
                recreateTaskManager();
                _taskManager.transferWorkItem(tkiid, reason, fromUserId, toUserId);
            }
            catch(NoSuchObjectLocalException _ex)
            {
                recreateTaskManager();
                _taskManager.transferWorkItem(tkiid, reason, fromUserId, toUserId);
            }
            return;
        }
        catch(RemoteException remoteexception)
        {
            throw new CommunicationException(null, remoteexception);
        }
        catch(EJBException ejbexception)
        {
            throw new CommunicationException(null, ejbexception);
        }
    }

    /**
     * The constructor assigns this field and recreateTaskManager replaces it; its runtime type is
     * also what chooses the local or remote path during recovery. It is declared as
     * TaskManagerService so that either kind of bean fits.
     */
    private TaskManagerService _taskManager;
    /**
     * Set once by the constructor and read only by recreateTaskManager.
     */
    private String _jndiName;
    /**
     * Shared by all instances and package-private. It stays null until the first remote narrow,
     * which fills it through loadClass, and later narrows reuse it.
     */
    static Class taskManagerHomeClass;

    /**
     * Resolves a class by name through Class.forName. In this class it is only called for
     * TaskManagerHome.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException x) {
          // ClassNotFoundException is checked, so it is rethrown as a NoClassDefFoundError, an
          // Error that callers need not declare. initCause keeps the lookup failure as its cause.
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }

}

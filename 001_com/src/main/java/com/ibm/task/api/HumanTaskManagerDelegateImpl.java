/*
 * Wraps a cached human task manager bean reference, local or remote, and passes each task
 * operation to it, adding a single reconnect-and-retry step. The constructor looks the home
 * interface up in JNDI, creates the bean and remembers the JNDI name. Every forwarding method then
 * calls the shared _taskManager field. If the container reports that bean object gone
 * (NoSuchObjectException for remote, NoSuchObjectLocalException for local), the method calls
 * recreateHumanTaskManager, which replaces that field, and repeats the same call once. Remote and
 * EJB system failures, including a failing retry, are rethrown as CommunicationException, while
 * the declared business exceptions reach the caller untouched.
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
 * Delegates requests to the human task container. Recreates the human task manager if
 * necessary.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";

    // -----------------
    // private variables
    // -----------------
    // cached local or remote HumanTaskManager reference delegated to via this Java class
    private HumanTaskManagerService _taskManager = null;

    // JNDI name of the home interface, used to recreate the HumanTaskManager
    private String _jndiName = null;

    
    /**
     * Creates a local or remote human task manager delegate.
     * 
     * @param ejbHome JNDI name of the local LocalHumanTaskManagerHome home interface or remote HumanTaskManagerHome home interface.
     * @param persistenceType <code>2</code> selects the local home interface, any other value the remote one.
     * @exception CreateException the HumanTaskManager could not be created.
     * @exception NamingException the HumanTaskManager home interface could not be looked up in JNDI.
     * @exception CommunicationException the remote HumanTaskManager could not be reached.
     */
    public HumanTaskManagerDelegateImpl(String ejbHome, int persistenceType)
        throws CommunicationException, CreateException, NamingException {
        // Only RemoteException is translated here. CreateException and NamingException from the
        // lookup or create leave the constructor as declared, so a failed construction yields no
        // delegate at all.
        try {
            // A new InitialContext is built for the lookup, and the object it returns is cast or
            // narrowed below according to the caller's choice of home type.
            Object home = new InitialContext().lookup(ejbHome);
            // The literal 2 is the only value that selects the local home; 0, 1 or 3 all take the
            // remote branch. The kind chosen here persists, because recreateHumanTaskManager later
            // decides by the runtime type of the created reference, not by this parameter.
            if (persistenceType == 2) {
                _taskManager = ((LocalHumanTaskManagerHome) home).create();
            }
            else {
                // A remote home obtained from JNDI is narrowed with PortableRemoteObject before
                // the cast, as RMI-IIOP requires. create() on it can throw RemoteException, which
                // is the case the catch below handles.
                _taskManager = ((HumanTaskManagerHome) PortableRemoteObject.narrow(home, HumanTaskManagerHome.class)).create();
            }
            // The name is stored only after create succeeded, and it is the sole input
            // recreateHumanTaskManager needs to rebuild the reference later.
            _jndiName = ejbHome;
        } catch (RemoteException e) {
            // A remote creation failure becomes a CommunicationException with a null first
            // argument and the original exception as the second, the same mapping every method
            // below uses.
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Runs the query described by the ExecutableQuery and stores the result back into that same
     * object instead of returning it, so the caller reads the outcome from query after the call.
     * The five clause values are read from query again for the retry, so the second attempt sends
     * the same inputs.
     */
    public void executeQuery(ExecutableQuery query)
        throws CommunicationException, ParameterNullException, WorkItemManagerException, UnexpectedFailureException {
        // The outer try maps transport and container failures, and the inner try catches only the
        // two bean-is-gone subtypes so it can retry. NoSuchObjectException extends RemoteException
        // and NoSuchObjectLocalException extends EJBException. A failure thrown by the retry
        // inside an inner catch block therefore escapes to these outer handlers, which limits
        // recovery to one attempt.
        try {
            try {
                query.setQueryResultSet(_taskManager.query(query.getSelectClause(), query.getWhereClause(), query.getOrderByClause(),query.getThreshold(), query.getTimezone()));
            }
            catch (NoSuchObjectException e) {
                // Replaces _taskManager before the repeated call, so both the retry below and
                // every later call on this delegate go to the new instance.
                recreateHumanTaskManager();
                query.setQueryResultSet(_taskManager.query(query.getSelectClause(), query.getWhereClause(), query.getOrderByClause(), query.getThreshold(), query.getTimezone()));
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                query.setQueryResultSet(_taskManager.query(query.getSelectClause(), query.getWhereClause(), query.getOrderByClause(), query.getThreshold(), query.getTimezone()));
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }
    
    /**
     * Looks the home interface up again under the name saved by the constructor and creates a new
     * manager, choosing the local or remote path from the runtime type of the reference being
     * replaced. Every lookup, creation or transport failure becomes a CommunicationException. In
     * that case the assignment never happens, _taskManager keeps the old reference and the
     * caller's retry is not reached.
     */
    private void recreateHumanTaskManager() throws CommunicationException {
        try {
            Object taskManagerHome = new InitialContext().lookup(_jndiName);
            // The local/remote choice comes from the current reference, not a stored flag. A
            // manager created through the local home is expected to be a LocalHumanTaskManager and
            // takes this branch again; any other reference takes the remote branch.
            if (_taskManager instanceof LocalHumanTaskManager) {
                _taskManager = ((LocalHumanTaskManagerHome) taskManagerHome).create();
            } else {
                // Same narrowing as in the constructor, needed before the remote home can be cast
                // to HumanTaskManagerHome.
                _taskManager = ((HumanTaskManagerHome) PortableRemoteObject.narrow(taskManagerHome, HumanTaskManagerHome.class)).create();
            }
        } catch (CreateException e) {
            throw new CommunicationException(null, e);
        } catch (NamingException e) {
            throw new CommunicationException(null, e);
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } 
    }

    /**
     * Bulk transfer for String ids, returning the List the manager produces. The array and
     * strings, including null or empty ones, are passed on untouched for the manager to judge.
     */
    public List bulkTransferWorkItem(String[] ids, int transferOption, String administrator, String routingPattern)
        throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException,
               UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, CommunicationException {
        // Same two-level shape as executeQuery: one recreate and one repeated call, with a failure
        // of the repeat reaching the outer handlers.
        try {
            try {
                // The returned List is handed back as received. On the retry path the caller
                // cannot tell that a different manager instance produced it.
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * ESIID overload of the bulk transfer. Its throws clause lacks IdWrongTypeException, which the
     * String form declares, but the retry and mapping are the same.
     */
    public List bulkTransferWorkItem(ESIID[] ids, int transferOption, String administrator, String routingPattern)
        throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException,
               WorkItemManagerException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The static type of ids selects the ESIID[] method on the manager at compile
                // time, so even a null argument here reaches that overload.
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID overload, identical in flow to the two above. Only the static element type of ids
     * differs, and that alone decides which manager method runs.
     */
    public List bulkTransferWorkItem(TKIID[] ids, int transferOption, String administrator, String routingPattern)
        throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException,
               WorkItemManagerException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                // The retry reuses the very same arguments; no state from the failed first call is
                // carried over or cleared by this delegate.
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.bulkTransferWorkItem(ids, transferOption, administrator, routingPattern);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Forwards the call-task request for a String id with the wrapped input and returns the
     * wrapper the manager gives back. The same input wrapper object is passed to both the first
     * and the repeated call.
     */
    public ClientObjectWrapper callTask(String id, ClientObjectWrapper input)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException,
               IdWrongFormatException, IdWrongTypeException,InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
               SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
               WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.callTask(id, input);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.callTask(id, input);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.callTask(id, input);
            }
        } catch (RemoteException e) {
            // Of the many declared exceptions, only RemoteException and EJBException are
            // intercepted. Task-specific ones such as FaultReplyException or
            // SCAServiceResultErrorException reach the caller exactly as the manager threw them.
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of callTask. It omits IdWrongTypeException from its throws clause but otherwise
     * follows the same retry path.
     */
    public ClientObjectWrapper callTask(TKIID id, ClientObjectWrapper input)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException,
               IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
               SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
               WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.callTask(id, input);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.callTask(id, input);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.callTask(id, input);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Cancels the claim on the item with the given String id. Nothing is returned, so each branch
     * ends with a plain return after its call.
     */
    public void cancelClaim(String id)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
               ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.cancelClaim(id);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.cancelClaim(id);
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.cancelClaim(id);
                return;
            }
        } catch (RemoteException e) {
            // A RemoteException that is not NoSuchObjectException, for example a transport failure
            // on the first call, gets no retry and is wrapped at once.
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID overload of the single cancelClaim, with the same retry and mapping but without
     * IdWrongTypeException.
     */
    public void cancelClaim(TKIID id)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
               WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.cancelClaim(id);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.cancelClaim(id);
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.cancelClaim(id);
                return;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Variant taking forceRedeliveryOff, which is passed unchanged to both attempts; its effect is
     * decided entirely by the manager.
     */
    public void cancelClaim(String id, boolean forceRedeliveryOff)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
               ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.cancelClaim(id, forceRedeliveryOff);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.cancelClaim(id, forceRedeliveryOff);
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.cancelClaim(id, forceRedeliveryOff);
                return;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID counterpart of the forceRedeliveryOff variant, with the same narrower throws clause as
     * the other TKIID forms.
     */
    public void cancelClaim(TKIID id, boolean forceRedeliveryOff)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
               WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.cancelClaim(id, forceRedeliveryOff);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.cancelClaim(id, forceRedeliveryOff);  
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.cancelClaim(id, forceRedeliveryOff);  
                return;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Bulk cancelClaim on String ids. Unlike the single-id forms it returns the manager's List and
     * declares only id-format, id-type, unexpected and communication failures.
     */
    public List cancelClaim(String[] ids)
        throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.cancelClaim(ids);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.cancelClaim(ids);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.cancelClaim(ids);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID bulk form, declaring IdWrongFormatException but not IdWrongTypeException.
     */
    public List cancelClaim(TKIID[] ids)
        throws IdWrongFormatException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.cancelClaim(ids);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.cancelClaim(ids);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.cancelClaim(ids);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Claims one item by String id and returns the ClientObjectWrapper from the manager. If the
     * first call hit a vanished bean, that wrapper comes from the newly created instance.
     */
    public ClientObjectWrapper claim(String id)
        throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
               NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongKindException,
               WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.claim(id);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(id);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of the single claim, with the same result type and retry handling.
     */
    public ClientObjectWrapper claim(TKIID id)
        throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, NotAuthorizedException,
               ObjectDoesNotExistException, SchedulingFailedException, WrongKindException, WrongStateException,
               UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.claim(id);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(id);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Claim variant taking a version string and a TimeZone and returning a Task. It declares
     * WorkItemManagerException in place of the id, authorization and state exceptions listed by
     * the single-id forms.
     */
    public Task claim(String id, String version, TimeZone timeZone)
        throws CannotCreateWorkItemException, SchedulingFailedException, WorkItemManagerException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.claim(id, version, timeZone);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(id, version, timeZone);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(id, version, timeZone);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Claim with filter and authorization options, a list of excluded addresses and an expiration
     * in seconds, returning a ClaimResult. All five values go to the manager unchanged, so an
     * expiration of 0 or a negative value is interpreted there, not here.
     */
    public ClaimResult claim(String id, FilterOptions filterOption, AuthorizationOptions authorizationOption, List excludedEmail, int expirationTimeInSeconds)
        throws ApplicationVetoException, CannotCreateWorkItemException, InvalidParameterException,
               NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               SchedulingFailedException, WrongKindException, UnexpectedFailureException, TaskException, CommunicationException {
        try {
            try {
                return _taskManager.claim(id, filterOption, authorizationOption, excludedEmail, expirationTimeInSeconds); 
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(id, filterOption, authorizationOption, excludedEmail, expirationTimeInSeconds); 
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(id, filterOption, authorizationOption, excludedEmail, expirationTimeInSeconds); 
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Bulk claim on String ids, returning the manager's List. A recreation failure during the
     * retry surfaces as CommunicationException, like every other path here.
     */
    public List claim(String[] ids)
        throws CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, SchedulingFailedException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.claim(ids);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(ids);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(ids);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID bulk claim, otherwise the same as the String array form above.
     */
    public List claim(TKIID[] ids)
        throws CannotCreateWorkItemException, IdWrongFormatException, SchedulingFailedException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.claim(ids);
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(ids);
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.claim(ids);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Completes the item with the given String id without supplying output data.
     */
    public void complete(String id)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
               ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException,
               WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.complete(id);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id);
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id);
                return;
            }
        } catch (RemoteException e) {
            // Wrapping keeps the original RemoteException as the cause, so callers can still
            // inspect the underlying transport error.
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of complete without output.
     */
    public void complete(TKIID id)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
               ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException,
               UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.complete(id);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id);
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id);
                return;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Completes the String-id item with the given output wrapper. ParameterNullException and
     * WrongMessageTypeException, which appear here, are passed through as the manager throws them.
     */
    public void complete(String id, ClientObjectWrapper output)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
               ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
               WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.complete(id, output);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id, output);
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id, output);
                return;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of complete with output.
     */
    public void complete(TKIID id, ClientObjectWrapper output)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
               ParallelRoutingTaskException, ParameterNullException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
               WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.complete(id, output);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id, output);
                return;  
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id, output);
                return;  
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Completion that names a port as well as the output. InvalidQNameException in the throws
     * clause is passed through like the other business exceptions.
     */
    public void complete(String id, String port, ClientObjectWrapper output)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException,
               NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException,
               SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.complete(id, port, output);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id, port, output);
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id, port, output);
                return;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of complete with a port and output.
     */
    public void complete(TKIID id, String port, ClientObjectWrapper output)
        throws ApplicationVetoException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException,
               ParallelRoutingTaskException, ParameterNullException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
               WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.complete(id, port, output);
                return;
            }
            catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id, port, output);
                return;
            }
            catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                _taskManager.complete(id, port, output);
                return;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (javax.ejb.EJBException e) {
            // As in every forwarding method, a second missing-bean failure in a row ends in
            // CommunicationException rather than another recreate.
            throw new CommunicationException(null, e);
        }
    }

}

package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.util.Calendar;
import javax.ejb.EJBException;

/**
 * Delegate that forwards each operation to a HumanTaskManagerService and gives every one of them
 * the same recovery rule. When the service reference is no longer valid, it is recreated once and
 * the call is repeated once. Any other RemoteException or EJBException, including one raised by
 * the repeated call, reaches the caller as CommunicationException. Declared task exceptions such
 * as NotAuthorizedException or WrongStateException pass through unchanged and are never retried.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {

    /**
     * Must hold a service reference before any operation runs. The methods dereference it without
     * a check, and a NullPointerException is neither a RemoteException nor an EJBException, so it
     * would leave unwrapped. Every repeated call reads this field again after
     * recreateHumanTaskManager, so the repeat goes through whatever reference that call leaves
     * here.
     */
    private HumanTaskManagerService _taskManager = null;

    /**
     * Starts the given task instance, handing the client object and reply handler on as given;
     * recovery follows the class rule.
     */
    public void startTask(TKIID tkiid, ClientObjectWrapper clientObject, ReplyHandlerWrapper replyHandlerWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            // The inner try exists so that exceptions thrown inside its catch blocks still meet
            // the outer handlers. A catch block does not guard its sibling catches, so a second
            // failure of the repeated call goes to the outer catch and is wrapped; there is never
            // a third attempt.
            try {
			    _taskManager.startTask(tkiid, clientObject, replyHandlerWrapper);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                // These inner clauses must stay ahead of the outer ones, because
                // NoSuchObjectException is a RemoteException and NoSuchObjectLocalException is an
                // EJBException. With only the outer clauses, a stale reference would be reported
                // as CommunicationException with no recovery attempt.
                recreateHumanTaskManager();
                _taskManager.startTask(tkiid, clientObject, replyHandlerWrapper);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                // Local-interface form of the same stale-reference case, handled the same way.
                // Whatever the repeated call throws is not seen by the clause above; a
                // RemoteException or EJBException from it is wrapped by the outer handlers.
                recreateHumanTaskManager();
			    _taskManager.startTask(tkiid, clientObject, replyHandlerWrapper);
            }
        } catch (java.rmi.RemoteException e) {
            // Transport failures become CommunicationException, so callers deal with one declared
            // type for them; the original exception is passed along as e.
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            // EJBException is unchecked; wrapping it here turns container runtime failures into
            // the declared CommunicationException as well, instead of letting them escape
            // undeclared.
            throw new CommunicationException(null, e);
        }
	}

    /**
     * Starts a task as a sub task using string ids. Unlike the TKIID overload below, this form
     * also declares IdWrongTypeException.
     */
    public void startTaskAsSubTask(String actId, String parentId, ClientObjectWrapper clientObject) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
			    _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Typed-id form of the sub task start; same single retry and wrapping as the string form.
     */
    public void startTaskAsSubTask(TKIID actId, TKIID parentId, ClientObjectWrapper clientObject) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
			    _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Starts a task template named by a string id. This form declares IdWrongTypeException, which
     * the TKTID overload does not.
     */
    public void startTaskTemplate(String tktId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
			    _taskManager.startTaskTemplate(tktId);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.startTaskTemplate(tktId);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.startTaskTemplate(tktId);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Typed-id form of starting a task template; same recovery rule.
     */
    public void startTaskTemplate(TKTID tktId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.startTaskTemplate(tktId);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.startTaskTemplate(tktId);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.startTaskTemplate(tktId);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Stops a task template named by a string id; same recovery rule, and IdWrongTypeException is
     * declared only on this string form.
     */
    public void stopTaskTemplate(String tktId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.stopTaskTemplate(tktId);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.stopTaskTemplate(tktId);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.stopTaskTemplate(tktId);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Typed-id form of stopping a task template.
     */
    public void stopTaskTemplate(TKTID tktId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.stopTaskTemplate(tktId);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.stopTaskTemplate(tktId);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.stopTaskTemplate(tktId);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Suspends the task instance with no duration or date argument. The string id form declares
     * IdWrongTypeException in addition to the TKIID form.
     */
    public void suspend(String tkiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of the plain suspend.
	 */
	public void suspend(TKIID tkiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends for a duration given as a string, passed on unparsed. This form declares
	 * ParameterNullException.
	 */
	public void suspend(String tkiid, String duration) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, duration);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, duration);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, duration);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspend with a string duration.
	 */
	public void suspend(TKIID tkiid, String duration) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, duration);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, duration);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, duration);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends for a duration in milliseconds. An int caps this at 2,147,483,647 ms, about 24.8
	 * days (2,147,483,647 / 86,400,000 ms per day). This form declares InvalidParameterException
	 * instead of ParameterNullException, since an int cannot be null.
	 */
	public void suspend(String tkiid, int durationInMillis) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, durationInMillis);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, durationInMillis);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, durationInMillis);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspend with a millisecond duration; the same int limit of about 24.8 days
	 * applies.
	 */
	public void suspend(TKIID tkiid, int durationInMillis) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, durationInMillis);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, durationInMillis);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, durationInMillis);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends until the given calendar date, passed on as the same object. This form declares
	 * ParameterNullException.
	 */
	public void suspend(String tkiid, Calendar notBeforeDate) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, notBeforeDate);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, notBeforeDate);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, notBeforeDate);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspend with a calendar date.
	 */
	public void suspend(TKIID tkiid, Calendar notBeforeDate) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, notBeforeDate);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, notBeforeDate);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, notBeforeDate);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends and cancels the claim, with a string duration. The recursive flag is handed on
	 * unchanged, so its meaning rests with the service.
	 */
	public void suspendAndCancelClaim(String tkiid, String duration, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspendAndCancelClaim with a string duration.
	 */
	public void suspendAndCancelClaim(TKIID tkiid, String duration, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends and cancels the claim for a millisecond duration. The int limit of 2,147,483,647
	 * ms, about 24.8 days, applies, and InvalidParameterException replaces ParameterNullException.
	 */
	public void suspendAndCancelClaim(String tkiid, int durationInMillis, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspendAndCancelClaim with a millisecond duration.
	 */
	public void suspendAndCancelClaim(TKIID tkiid, int durationInMillis, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends and cancels the claim until the given calendar date; the recursive flag is handed
	 * on unchanged.
	 */
	public void suspendAndCancelClaim(String tkiid, Calendar notBeforeDate, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspendAndCancelClaim with a calendar date.
	 */
	public void suspendAndCancelClaim(TKIID tkiid, Calendar notBeforeDate, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Terminates the task instance. Unlike suspend, this form declares
	 * ParallelRoutingTaskException and SchedulingFailedException, which pass through without a
	 * retry.
	 */
	public void terminate(String tkiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.terminate(tkiid);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.terminate(tkiid);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.terminate(tkiid);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of terminate; same recovery rule and the same pass-through of task exceptions.
	 */
	public void terminate(TKIID tkiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.terminate(tkiid);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.terminate(tkiid);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.terminate(tkiid);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

}

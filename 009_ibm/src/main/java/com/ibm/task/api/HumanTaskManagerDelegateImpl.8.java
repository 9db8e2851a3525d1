package com.ibm.task.api;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Delegate methods that forward calls to the human task manager service, and
 * retry once after recreating that service when its remote or local object has
 * gone away. Remote and EJB failures, also those of the retry, become
 * CommunicationExceptions.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {
    /**
     * Every method dereferences this field without a null check, so it must refer to a live
     * service before the first call. A NullPointerException from it is neither retried nor
     * wrapped. Only recreateHumanTaskManager replaces it here, and each retry reads the field
     * again after that call so that the new reference is used.
     */
    private HumanTaskManagerService _taskManager = null;

	/**
	 * The String form declares IdWrongTypeException, which the TKTID overload does not. The string
	 * is passed on unparsed, so any format or type check happens in the service.
	 */
	public TaskTemplate getTaskTemplate(String tktid)
			throws IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		// call the get<Entity>Template
		try {
			// The inner try lets the retry run outside the catch clauses that triggered it. An
			// exception thrown by the retry, or by recreateHumanTaskManager, is not caught by a
			// sibling catch of the same try. It falls to the outer RemoteException and
			// EJBException handlers and becomes a CommunicationException rather than looping.
			// These two catches must also stay ahead of those broader handlers, because
			// NoSuchObjectException extends RemoteException and NoSuchObjectLocalException extends
			// EJBException.
			try {
				return _taskManager.getTaskTemplate(tktid);
			}
			catch (NoSuchObjectException e) {
				// There is exactly one retry. If the recreated service is also gone, the second
				// NoSuchObjectException goes to the outer handler and is wrapped, not retried
				// again.
				recreateHumanTaskManager();
				return _taskManager.getTaskTemplate(tktid);
			}
			catch (NoSuchObjectLocalException e) {
				// This is the local counterpart of the case above. NoSuchObjectLocalException is
				// unchecked, so without this catch a vanished local object would only reach the
				// outer EJBException handler and be wrapped with no retry.
				recreateHumanTaskManager();
				return _taskManager.getTaskTemplate(tktid);
			}
		} catch (RemoteException e) {
			// Any other remote failure, including one from the retry, is wrapped with the original
			// kept as its cause. Domain exceptions such as IdWrongFormatException or
			// NotAuthorizedException are never caught in these methods and reach the caller
			// unchanged.
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			// EJBException is unchecked. Wrapping it here gives callers one checked
			// CommunicationException for both remote and local transport failures.
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * Every method below has the same shape. A change to the retry or wrapping rules has to be
	 * repeated in each of them, or the methods will stop behaving alike.
	 */
	public TaskTemplate getTaskTemplate(TKTID tktid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			CommunicationException {
		// call the get<Entity>Template
		try {
			try {
				return _taskManager.getTaskTemplate(tktid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getTaskTemplate(tktid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getTaskTemplate(tktid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public AIID getActivityID(String tkiid) throws IdWrongFormatException,
			IdWrongTypeException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getActivityID(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getActivityID(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getActivityID(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public AIID getActivityID(TKIID tkiid) throws IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getActivityID(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getActivityID(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getActivityID(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public PIID getProcessID(String tkiid) throws IdWrongFormatException,
			IdWrongTypeException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getProcessID(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getProcessID(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getProcessID(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public PIID getProcessID(TKIID tkiid) throws IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getProcessID(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getProcessID(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getProcessID(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public CustomClientSettings getUISettings(String identifier)
			throws IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WrongKindException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getUISettings(identifier);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(identifier);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(identifier);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public CustomClientSettings getUISettings(TKTID tktid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			WrongKindException, CommunicationException {
		try {
			try {
				return _taskManager.getUISettings(tktid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tktid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tktid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public CustomClientSettings getUISettings(TKIID tkiid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			WrongKindException, CommunicationException {
		try {
			try {
				return _taskManager.getUISettings(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * Both arrays are handed over as given, and null handling belongs to the service, which
	 * declares ParameterNullException. A retry sends the same array references again.
	 */
	public List getUserDetails(String[] userIDs, String[] userProperties)
			throws ParameterNullException, StaffServiceCannotAccessVMMException,
			StaffServiceRuntimeException, UnexpectedFailureException,
			CommunicationException {

		try {
			try {
				return _taskManager.getUserDetails(userIDs, userProperties);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserDetails(userIDs, userProperties);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserDetails(userIDs, userProperties);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The role value is forwarded unchecked. An unsupported value is reported by the service,
	 * which declares InvalidAssignmentReasonException.
	 */
	public StaffResultSet getUsersInRole(String identifier, int role)
			throws IdWrongFormatException, IdWrongTypeException,
			InvalidAssignmentReasonException, NotAuthorizedException,
			ObjectDoesNotExistException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getUsersInRole(identifier, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(identifier, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(identifier, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public StaffResultSet getUsersInRole(TKTID tktid, int role)
			throws IdWrongFormatException, InvalidAssignmentReasonException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WorkItemManagerException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getUsersInRole(tktid, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(tktid, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(tktid, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public StaffResultSet getUsersInRole(TKIID tkiid, int role)
			throws IdWrongFormatException, InvalidAssignmentReasonException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WorkItemManagerException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getUsersInRole(tkiid, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(tkiid, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(tkiid, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The no-argument form passes no user, while the overload below takes an explicit userID and
	 * adds ParameterNullException.
	 */
	public UserSubstitutionDetail getUserSubstitutionDetail()
			throws NotAuthorizedException, StaffServiceCannotAccessVMMException,
			StaffServiceSubstitutionNotEnabledException,
			StaffServiceRuntimeException, UserDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getUserSubstitutionDetail();
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserSubstitutionDetail();
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserSubstitutionDetail();
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public UserSubstitutionDetail getUserSubstitutionDetail(String userID)
			throws NotAuthorizedException, ParameterNullException,
			StaffServiceCannotAccessVMMException,
			StaffServiceSubstitutionNotEnabledException,
			StaffServiceRuntimeException, UserDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getUserSubstitutionDetail(userID);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserSubstitutionDetail(userID);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserSubstitutionDetail(userID);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public WorkItem[] getWorkItems(String identifier)
			throws IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WorkItemManagerException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getWorkItems(identifier);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(identifier);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(identifier);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * This is the only overload taking an ESIID. It follows the same single-retry rule as the
	 * TKIID and String forms.
	 */
	public WorkItem[] getWorkItems(ESIID esiid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getWorkItems(esiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(esiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(esiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public WorkItem[] getWorkItems(TKIID tkiid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getWorkItems(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * No domain exceptions are declared here, so CommunicationException is the only checked
	 * failure a caller can see.
	 */
	public boolean isSystemAdministrator() throws CommunicationException {
		try {
			try {
				return _taskManager.isSystemAdministrator();
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isSystemAdministrator();
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isSystemAdministrator();
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public boolean isSystemMonitor() throws CommunicationException {
		try {
			try {
				return _taskManager.isSystemMonitor();
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isSystemMonitor();
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isSystemMonitor();
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The identifier, userID and role are all forwarded unchecked. The service declares
	 * ParameterNullException and UserDoesNotExistException for a missing or unknown user.
	 */
	public boolean isUserInRole(String identifier, String userID, int role)
			throws IdWrongFormatException, IdWrongTypeException,
			InvalidAssignmentReasonException, NotAuthorizedException,
			UserDoesNotExistException, ObjectDoesNotExistException,
			ParameterNullException, UserRegistryException,
			WorkItemManagerException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.isUserInRole(identifier, userID, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(identifier, userID, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(identifier, userID, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public boolean isUserInRole(TKTID tktid, String userID, int role)
			throws IdWrongFormatException, InvalidAssignmentReasonException,
			NotAuthorizedException, UserDoesNotExistException,
			ObjectDoesNotExistException, ParameterNullException,
			UserRegistryException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.isUserInRole(tktid, userID, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(tktid, userID, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(tktid, userID, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public boolean isUserInRole(TKIID tkiid, String userID, int role)
			throws IdWrongFormatException, InvalidAssignmentReasonException,
			NotAuthorizedException, UserDoesNotExistException,
			ObjectDoesNotExistException, ParameterNullException,
			UserRegistryException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.isUserInRole(tkiid, userID, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(tkiid, userID, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(tkiid, userID, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The threshold and timeZone arguments are passed through unchanged, nulls included. This
	 * overload takes no skipTuples, unlike the one below.
	 */
	public QueryResultSet query(String selectClause, String whereClause,
			String orderByClause, Integer threshold, TimeZone timeZone)
			throws ParameterNullException, UnexpectedFailureException,
			WorkItemManagerException, CommunicationException {
		try {
			try {
				return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timeZone);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timeZone);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timeZone);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The skipTuples and threshold values are boxed Integers and are forwarded as they are. Any
	 * null or range handling is left to the service.
	 */
	public QueryResultSet query(String selectClause, String whereClause,
			String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone)
			throws ParameterNullException, UnexpectedFailureException,
			WorkItemManagerException, CommunicationException {
		try {
			try {
				return _taskManager.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * In this stored-query form, the query-specific exceptions come from the service and are not
	 * wrapped. The skipTuples value is passed unchanged.
	 */
	public QueryResultSet query(String storedQueryName, Integer skipTuples)
			throws IdWrongFormatException, ObjectDoesNotExistException,
			ParameterNullException, QueryCannotJoinException,
			QueryInvalidOperandException, QueryInvalidTimestampException,
			QueryUndefinedParameterException, QueryUnknownColumnException,
			QueryUnknownOperatorException, QueryUnknownTableException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.query(storedQueryName, skipTuples);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.query(storedQueryName, skipTuples);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.query(storedQueryName, skipTuples);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The same List reference is passed on both the first attempt and the retry. The service
	 * reports unsuitable entries through InvalidStoredQueryParametersException.
	 */
	public QueryResultSet query(String storedQueryName, Integer skipTuples,
			List parameters) throws IdWrongFormatException,
			InvalidStoredQueryParametersException, ObjectDoesNotExistException,
			ParameterNullException, QueryCannotJoinException,
			QueryInvalidOperandException, QueryInvalidTimestampException,
			QueryUndefinedParameterException, QueryUnknownColumnException,
			QueryUnknownOperatorException, QueryUnknownTableException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.query(storedQueryName, skipTuples, parameters);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.query(storedQueryName, skipTuples, parameters);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.query(storedQueryName, skipTuples, parameters);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}
}

package com.ibm.task.api;
import com.ibm.task.plugins.TELValidationException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Delegate methods that forward task, work item, stored query and absence calls
 * to the underlying task manager service, and retry once after recreating it when the
 * remote object has gone away.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {
    /**
     * Starts null and every method dereferences it without a check, so it must be set before the
     * first delegated call. Each retry reads this field again after recreateHumanTaskManager
     * returns, so a retry reaches a new object only if that call replaced the field.
     */
    private HumanTaskManagerService _taskManager = null;

    /**
     * Every argument, including any null threshold, timeZone or storedQueryProperties, is
     * forwarded untouched to both attempts. This method adds no checks of its own, so
     * ParameterNullException and InvalidLengthException can only come from the service.
     */
    public void createStoredQuery(String userID, String storedQueryName, String selectClause, String whereClause,
            String orderByClause, Integer threshold, TimeZone timeZone, List storedQueryProperties, String clientType)
            throws InvalidLengthException, InvalidParameterException, NotAuthorizedException, ParameterNullException,
            StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException {
        try {
            // The inner try covers only the first call. The retries in its catch blocks still sit
            // inside the outer try, so a failure during a retry is also converted to
            // CommunicationException and never escapes as a raw RemoteException or EJBException.
            // Every method below follows this same shape.
            try {
                _taskManager.createStoredQuery(userID, storedQueryName, selectClause, whereClause, orderByClause,
                        threshold, timeZone, storedQueryProperties, clientType);
                return;
            } catch (NoSuchObjectException ne) {
                // NoSuchObjectException extends RemoteException, so it has to be caught in this
                // inner try. If the outer RemoteException handler caught it instead, the call
                // would fail with CommunicationException and never be retried.
                recreateHumanTaskManager();
                // Retried once only. A second NoSuchObjectException thrown here is not caught by
                // the sibling catch clauses and goes to the outer RemoteException handler. No
                // return follows because after a successful retry control leaves both try blocks
                // and the void method ends.
                _taskManager.createStoredQuery(userID, storedQueryName, selectClause, whereClause, orderByClause,
                        threshold, timeZone, storedQueryProperties, clientType);
            } catch (NoSuchObjectLocalException ne) {
                // NoSuchObjectLocalException extends EJBException, the unchecked local-view
                // failure, so it too must be caught here, ahead of the outer EJBException handler,
                // for the retry to happen at all.
                recreateHumanTaskManager();
                _taskManager.createStoredQuery(userID, storedQueryName, selectClause, whereClause, orderByClause,
                        threshold, timeZone, storedQueryProperties, clientType);
            }
        } catch (RemoteException re) {
            // Any other RemoteException, including one from the retry, is rethrown as
            // CommunicationException wrapping the original exception, with null as the first
            // argument.
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            // EJBException is unchecked, so converting it gives callers one checked
            // CommunicationException for both remote and local failures. Domain exceptions such as
            // NotAuthorizedException or WrongStateException are not caught anywhere in this class
            // and pass through unchanged from either attempt.
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The template is given as a String identifier here. Besides the exceptions of the TKTID
     * overload below, this one also declares IdWrongTypeException.
     */
    public TKIID createTask(String tktid, ClientObjectWrapper input) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
            IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                // On a NoSuchObject failure, the returns in the catch blocks hand back the result
                // of the single retry, not of the first attempt.
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same retry-once flow as the String overload. The template is passed as a TKTID, so
     * IdWrongTypeException is not declared.
     */
    public TKIID createTask(TKTID tktid, ClientObjectWrapper input) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
            InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Overload taking name and namespace. It declares ParameterNullException instead of the
     * identifier format exceptions.
     */
    public TKIID createTask(String name, String namespace) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidApplicationStateException,
            InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(name, namespace);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(name, namespace);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(name, namespace);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * As the name and namespace overload, but also passes input through unchanged to both the
     * first attempt and the retry.
     */
    public TKIID createTask(String name, String namespace, ClientObjectWrapper input)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
            InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(name, namespace, input);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(name, namespace, input);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(name, namespace, input);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * TaskDeploymentException and TELValidationException come from the task manager service
     * itself. They are not caught here, so they reach the caller as thrown, from either attempt.
     */
    public TKIID createTask(TaskModel taskModel, String applicationName, String parentContext)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
            IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException,
            TELValidationException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the TaskModel overload above, with input passed on as well, which adds
     * WrongMessageTypeException to the declared exceptions.
     */
    public TKIID createTask(TaskModel taskModel, String applicationName, String parentContext,
            ClientObjectWrapper input) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongMessageTypeException, UnexpectedFailureException,
            com.ibm.task.plugins.TaskDeploymentException, TELValidationException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext, input);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext, input);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext, input);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Returns the TKTID produced by whichever attempt succeeded. Deployment and validation
     * exceptions pass through unchanged.
     */
    public TKTID createTaskTemplate(TaskModel taskModel, String applicationName) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException,
            com.ibm.task.plugins.TaskDeploymentException, TELValidationException, CommunicationException {
        TKTID tktid_;
        try {
            try {
                tktid_ = _taskManager.createTaskTemplate(taskModel, applicationName);
                return tktid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tktid_ = _taskManager.createTaskTemplate(taskModel, applicationName);
                return tktid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tktid_ = _taskManager.createTaskTemplate(taskModel, applicationName);
                return tktid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The task is named by a String identifier, so this form alone among the three createWorkItem
     * overloads declares IdWrongTypeException. assignmentReason is forwarded as given; any check
     * on its range is left to the service and surfaces as InvalidAssignmentReasonException.
     */
    public void createWorkItem(String identifier, int assignmentReason, String userID) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.createWorkItem(identifier, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(identifier, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(identifier, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the task given as a TKIID. Both attempts receive the same
     * assignmentReason and userID.
     */
    public void createWorkItem(TKIID tkiid, int assignmentReason, String userID) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.createWorkItem(tkiid, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(tkiid, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(tkiid, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the target given as an ESIID.
     */
    public void createWorkItem(ESIID esiid, int assignmentReason, String userID) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.createWorkItem(esiid, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(esiid, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(esiid, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The String form declares ChildTaskInstanceActiveException and IdWrongTypeException, which
     * the TKIID overload below does not.
     */
    public void delete(String tkiid) throws ApplicationVetoException, ChildTaskInstanceActiveException,
            IdWrongFormatException, IdWrongTypeException, IsNotTopLevelTaskException, NotAuthorizedException,
            WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.delete(tkiid);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tkiid);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tkiid);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same retry-once flow as the String form, for a TKIID.
     */
    public void delete(TKIID tkiid) throws ApplicationVetoException, IdWrongFormatException,
            IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.delete(tkiid);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tkiid);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tkiid);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * deleteInstances is forwarded unchanged to both attempts. The service may reject the call
     * with RunningInstancesException or IsNotAdHocException, which pass through.
     */
    public void delete(String identifier, boolean deleteInstances) throws ApplicationVetoException,
            ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotAdHocException,
            NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.delete(identifier, deleteInstances);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(identifier, deleteInstances);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(identifier, deleteInstances);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the template given as a TKTID, so IdWrongTypeException is not
     * declared.
     */
    public void delete(TKTID tktid, boolean deleteInstances) throws ApplicationVetoException,
            ChildTaskInstanceActiveException, IdWrongFormatException, IsNotAdHocException, NotAuthorizedException,
            ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.delete(tktid, deleteInstances);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tktid, deleteInstances);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tktid, deleteInstances);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Overload without a userID. Only NotAuthorizedException, ParameterNullException and
     * UnexpectedFailureException can come back besides CommunicationException.
     */
    public void deleteStoredQuery(String storedQueryName) throws NotAuthorizedException, ParameterNullException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.deleteStoredQuery(storedQueryName);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteStoredQuery(storedQueryName);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteStoredQuery(storedQueryName);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the single-argument form, with an explicit userID forwarded to both attempts.
     */
    public void deleteStoredQuery(String userID, String storedQueryName) throws NotAuthorizedException,
            ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.deleteStoredQuery(userID, storedQueryName);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteStoredQuery(userID, storedQueryName);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteStoredQuery(userID, storedQueryName);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The String-identifier form of deleteWorkItem declares IdWrongTypeException as well.
     * LastAdminWorkItemException and WorkItemDoesNotExistException come from the service and pass
     * through unchanged.
     */
    public void deleteWorkItem(String identifier, int assignmentReason, String userID) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
            LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
            WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                _taskManager.deleteWorkItem(identifier, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(identifier, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(identifier, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the task given as a TKIID.
     */
    public void deleteWorkItem(TKIID tkiid, int assignmentReason, String userID)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
            GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
            LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
            WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                _taskManager.deleteWorkItem(tkiid, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(tkiid, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(tkiid, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the target given as an ESIID.
     */
    public void deleteWorkItem(ESIID esiid, int assignmentReason, String userID)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
            GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
            LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
            WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                _taskManager.deleteWorkItem(esiid, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(esiid, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(esiid, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Takes no user argument, unlike getAbsence(String), and so does not declare
     * NotAuthorizedException or ParameterNullException. Each of its branches returns its own
     * result, so nothing is carried out of the try blocks.
     */
    public boolean getAbsence() throws StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        boolean tempFlag;
        try {
            try {
                tempFlag = _taskManager.getAbsence();
                return tempFlag;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tempFlag = _taskManager.getAbsence();
                return tempFlag;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tempFlag = _taskManager.getAbsence();
                return tempFlag;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The boolean from whichever attempt succeeded is returned. A failure of the retry surfaces as
     * CommunicationException, never as a default value.
     */
    public boolean getAbsence(String userID) throws NotAuthorizedException, ParameterNullException,
            StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
        boolean tempFlag;
        try {
            try {
                tempFlag = _taskManager.getAbsence(userID);
                return tempFlag;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tempFlag = _taskManager.getAbsence(userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tempFlag = _taskManager.getAbsence(userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
        // Reached only after a retry succeeded in one of the catch blocks, because the first
        // attempt returns directly. The retry branches here assign tempFlag and fall through
        // instead of returning as getAbsence() does. This compiles because every path that reaches
        // this line has assigned tempFlag or thrown.
        return tempFlag;
    }

}

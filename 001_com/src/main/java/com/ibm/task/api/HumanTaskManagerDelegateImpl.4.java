package com.ibm.task.api;

import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Forwards calls to the task manager service. When the service reference has gone stale,
 * it rebuilds the reference and retries the call once.
 */
class HumanTaskManagerDelegateImpl
  implements HumanTaskManagerDelegate
{
  /**
   * Starts out null. No method here checks it before use, so it must hold a service reference
   * before the first call; otherwise a NullPointerException escapes, neither retried nor wrapped
   * in CommunicationException.
   */
  private HumanTaskManagerService _taskManager = null;

	/**
	 * Deletes a work item named by a TKIID. The service's checked exceptions pass through
	 * untouched; only stale-reference failures are retried, and only transport failures are
	 * wrapped.
	 */
	@Override
  public void deleteWorkItem(com.ibm.task.api.TKIID workItemId, int workItemState, String reason)
    throws ApplicationVetoException,
           EverybodyWorkItemException,
           GroupWorkItemException, 
           IdWrongFormatException,
           InvalidAssignmentReasonException,
           InvalidLengthException, 
           LastAdminWorkItemException,
           NotAuthorizedException, 
           WorkItemDoesNotExistException,
           ObjectDoesNotExistException,
           ParameterNullException,
           TaskDelegationNotSupportedException,
           WorkItemManagerException, 
           WrongKindException,
           WrongStateException,
           UnexpectedFailureException,
           CommunicationException
  {
    // The two try blocks are nested on purpose. The inner one catches only the two stale-reference
    // exceptions, and the retry runs inside its catch blocks, outside the inner try, so a second
    // failure cannot loop back into a retry and is handled by the outer catches instead.
    // java.rmi.NoSuchObjectException is a RemoteException and NoSuchObjectLocalException is an
    // EJBException, so in a single flat try the subclasses would have to come first, and a
    // RemoteException from the retry would escape uncaught.
    try {
      try {
        _taskManager.deleteWorkItem(workItemId, workItemState, reason);
      } catch (java.rmi.NoSuchObjectException ex) {
        // The retry happens exactly once. A RemoteException or EJBException thrown by
        // recreateHumanTaskManager() itself or by the repeated call lands in the outer catches and
        // becomes CommunicationException.
        recreateHumanTaskManager();
        // The delete is sent again with the same three arguments. Only the two stale-reference
        // exceptions lead here, so a checked service exception such as WrongStateException or
        // ApplicationVetoException never triggers a second delete; it passes straight to the
        // caller.
        _taskManager.deleteWorkItem(workItemId, workItemState, reason);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        _taskManager.deleteWorkItem(workItemId, workItemState, reason);
      }
    } catch (RemoteException ex) {
      // Every other RemoteException, including a second NoSuchObjectException from the retry,
      // reaches the caller as CommunicationException. The caught exception is handed along, with
      // null as the first argument.
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      // EJBException is unchecked. Wrapping it gives the caller the declared
      // CommunicationException rather than a runtime exception. This also catches a
      // NoSuchObjectLocalException thrown by the retry.
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * This is the ESIID form of the delete. It declares exactly the same exceptions as the TKIID
   * form, so a caller can treat both alike.
   */
  @Override
  public void deleteWorkItem(com.ibm.task.api.ESIID workItemId, int workItemState, String reason)
    throws ApplicationVetoException, 
           EverybodyWorkItemException, 
           GroupWorkItemException,
           IdWrongFormatException,
           InvalidAssignmentReasonException,
           InvalidLengthException, 
           LastAdminWorkItemException,
           NotAuthorizedException, 
           WorkItemDoesNotExistException,
           ObjectDoesNotExistException,
           ParameterNullException,
           TaskDelegationNotSupportedException,
           WorkItemManagerException,
           WrongKindException,
           WrongStateException,
           UnexpectedFailureException,
           CommunicationException
  {
    try {
      try {
        _taskManager.deleteWorkItem(workItemId, workItemState, reason);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        _taskManager.deleteWorkItem(workItemId, workItemState, reason);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        _taskManager.deleteWorkItem(workItemId, workItemState, reason);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * Reads the absence flag without naming a user. Unlike the overload that takes a user name, it
   * declares neither NotAuthorizedException nor ParameterNullException.
   */
  @Override
  public boolean getAbsence()
  throws StaffServiceCannotAccessVMMException,
         StaffServiceSubstitutionNotEnabledException,
         StaffServiceRuntimeException,
         UserDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    // Every method below follows the same pattern as deleteWorkItem: one retry on a stale
    // reference, and transport failures wrapped. For methods that return a value, the caller
    // receives the result of the retried call.
    try {
      try {
        return _taskManager.getAbsence();
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAbsence();
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAbsence();
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * userName is forwarded without a null or empty check. A null is left to the service, which
   * declares ParameterNullException for it.
   */
  @Override
  public boolean getAbsence(String userName)
  throws NotAuthorizedException,
         ParameterNullException,
         StaffServiceCannotAccessVMMException,
         StaffServiceSubstitutionNotEnabledException,
         StaffServiceRuntimeException,
         UserDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAbsence(userName);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAbsence(userName);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAbsence(userName);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * Of the getAllWorkItems overloads, only this String one declares IdWrongTypeException. The
   * ESIID and TKIID forms do not.
   */
  @Override
  public WorkItem[] getAllWorkItems(String activityInstanceId)
  throws IdWrongFormatException,
         IdWrongTypeException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         WorkItemManagerException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAllWorkItems(activityInstanceId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAllWorkItems(activityInstanceId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAllWorkItems(activityInstanceId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * activityInstanceId here has type ESIID and goes to the ESIID overload of the service, not the
   * String one.
   */
  @Override
  public WorkItem[] getAllWorkItems(com.ibm.task.api.ESIID activityInstanceId)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         WorkItemManagerException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAllWorkItems(activityInstanceId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAllWorkItems(activityInstanceId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAllWorkItems(activityInstanceId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public WorkItem[] getAllWorkItems(com.ibm.task.api.TKIID taskId)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         WorkItemManagerException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAllWorkItems(taskId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAllWorkItems(taskId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAllWorkItems(taskId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The id array is passed on as is. An empty array, a null array or duplicate ids are left to the
   * service, and the boolean[][] result is returned without change.
   */
  @Override
  public boolean[][] getAvailableActionFlags(String[] activityInstanceIds)
  throws IdWrongFormatException,
         IdWrongTypeException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAvailableActionFlags(activityInstanceIds);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActionFlags(activityInstanceIds);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActionFlags(activityInstanceIds);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * This typed form, like the TKIID one below, declares no IdWrongTypeException, unlike the
   * String[] form.
   */
  @Override
  public boolean[][] getAvailableActionFlags(com.ibm.task.api.ESIID[] activityInstanceIds)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAvailableActionFlags(activityInstanceIds);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActionFlags(activityInstanceIds);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActionFlags(activityInstanceIds);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public boolean[][] getAvailableActionFlags(com.ibm.task.api.TKIID[] taskIds)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAvailableActionFlags(taskIds);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActionFlags(taskIds);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActionFlags(taskIds);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The String form is the only getAvailableActions overload that declares IdWrongTypeException.
   */
  @Override
  public int[] getAvailableActions(String activityInstanceId)
  throws IdWrongFormatException,
         IdWrongTypeException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAvailableActions(activityInstanceId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(activityInstanceId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(activityInstanceId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The parameter is named activityInstanceId but has type ESTID, and overload resolution follows
   * the type.
   */
  @Override
  public int[] getAvailableActions(com.ibm.task.api.ESTID activityInstanceId)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAvailableActions(activityInstanceId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(activityInstanceId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(activityInstanceId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The ESIID form resolves to the service's ESIID overload. The int[] result is returned as
   * received.
   */
  @Override
  public int[] getAvailableActions(com.ibm.task.api.ESIID escalationInstanceId)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAvailableActions(escalationInstanceId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(escalationInstanceId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(escalationInstanceId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public int[] getAvailableActions(com.ibm.task.api.TKIID taskId)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAvailableActions(taskId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(taskId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(taskId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The TKTID form resolves to the service's TKTID overload, with the same exceptions as the other
   * typed forms.
   */
  @Override
  public int[] getAvailableActions(com.ibm.task.api.TKTID taskTemplateId)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getAvailableActions(taskTemplateId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(taskTemplateId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getAvailableActions(taskTemplateId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The String form additionally declares IdWrongTypeException. The ACOID form below does not.
   */
  @Override
  public ApplicationComponent getApplicationComponent(String activityInstanceId)
  throws IdWrongFormatException,
         IdWrongTypeException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getApplicationComponent(activityInstanceId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getApplicationComponent(activityInstanceId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getApplicationComponent(activityInstanceId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public ApplicationComponent getApplicationComponent(com.ibm.task.api.ACOID activityOccurrenceId)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getApplicationComponent(activityOccurrenceId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getApplicationComponent(activityOccurrenceId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getApplicationComponent(activityOccurrenceId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * Only this String form and the TKIID form declare WrongKindException and WrongStateException.
   * propertyName is forwarded without checks, and a null is left to the service, which declares
   * ParameterNullException.
   */
  @Override
  public String getCustomProperty(String objectId, String propertyName)
  throws IdWrongFormatException,
         IdWrongTypeException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParameterNullException,
         WrongKindException,
         WrongStateException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomProperty(objectId, propertyName);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(objectId, propertyName);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(objectId, propertyName);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The ESTID form declares ParameterNullException but neither WrongKindException nor
   * WrongStateException.
   */
  @Override
  public String getCustomProperty(com.ibm.task.api.ESTID escalationTemplateId, String propertyName)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParameterNullException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomProperty(escalationTemplateId, propertyName);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(escalationTemplateId, propertyName);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(escalationTemplateId, propertyName);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public String getCustomProperty(com.ibm.task.api.ESIID escalationInstanceId, String propertyName)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParameterNullException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomProperty(escalationInstanceId, propertyName);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(escalationInstanceId, propertyName);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(escalationInstanceId, propertyName);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public String getCustomProperty(com.ibm.task.api.TKTID taskTemplateId, String propertyName)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParameterNullException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomProperty(taskTemplateId, propertyName);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(taskTemplateId, propertyName);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(taskTemplateId, propertyName);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * Like the String form, the TKIID form declares WrongKindException and WrongStateException in
   * addition to the rest.
   */
  @Override
  public String getCustomProperty(com.ibm.task.api.TKIID taskId, String propertyName)
  throws IdWrongFormatException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParameterNullException,
         WrongKindException,
         WrongStateException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomProperty(taskId, propertyName);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(taskId, propertyName);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperty(taskId, propertyName);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * maxCount is a boxed Integer, so it can be null. It, objectType and propertyName are forwarded
   * unchecked, and the raw List comes back as the service returns it.
   */
  @Override
  public List getCustomPropertyInfo(int objectType, String propertyName, Integer maxCount)
  throws InvalidParameterException,
         WorkItemManagerException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomPropertyInfo(objectType, propertyName, maxCount);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyInfo(objectType, propertyName, maxCount);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyInfo(objectType, propertyName, maxCount);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The String form of getCustomPropertyNames is the only one declaring IdWrongTypeException.
   */
  @Override
  public List getCustomPropertyNames(String objectId)
  throws IdWrongFormatException,
         IdWrongTypeException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomPropertyNames(objectId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(objectId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(objectId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The typed forms below differ only in id type. Each resolves to the matching service overload
   * with identical exceptions.
   */
  @Override
  public List getCustomPropertyNames(com.ibm.task.api.ESTID escalationTemplateId)
  throws NotAuthorizedException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomPropertyNames(escalationTemplateId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(escalationTemplateId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(escalationTemplateId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public List getCustomPropertyNames(com.ibm.task.api.ESIID escalationInstanceId)
  throws NotAuthorizedException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomPropertyNames(escalationInstanceId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(escalationInstanceId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(escalationInstanceId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public List getCustomPropertyNames(com.ibm.task.api.TKTID taskTemplateId)
  throws NotAuthorizedException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomPropertyNames(taskTemplateId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(taskTemplateId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(taskTemplateId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  @Override
  public List getCustomPropertyNames(com.ibm.task.api.TKIID taskId)
  throws NotAuthorizedException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomPropertyNames(taskId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(taskId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomPropertyNames(taskId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }

  /**
   * The parameter is named taskTemplateId but typed as a plain String, and the method declares
   * IdWrongTypeException. The value is forwarded unchanged, and the raw List result is returned as
   * is.
   */
  @Override
  public List getCustomProperties(String taskTemplateId)
  throws IdWrongFormatException,
         IdWrongTypeException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         CommunicationException
  {
    try {
      try {
        return _taskManager.getCustomProperties(taskTemplateId);
      } catch (java.rmi.NoSuchObjectException ex) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperties(taskTemplateId);
      } catch (NoSuchObjectLocalException ex ) {
        recreateHumanTaskManager();
        return _taskManager.getCustomProperties(taskTemplateId);
      }
    } catch (RemoteException ex) {
      throw new CommunicationException(null, ex);
    } catch (EJBException ex ) {
      throw new CommunicationException(null, ex);
    }
  }
}

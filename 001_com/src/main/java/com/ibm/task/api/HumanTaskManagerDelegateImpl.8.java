package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/**
 * Forwards each call to _taskManager and retries it once when the target bean reference has gone
 * stale. A NoSuchObjectException from a remote stub or a NoSuchObjectLocalException from a local
 * reference triggers recreateHumanTaskManager and a single second call. Any other RemoteException
 * or EJBException, including a second stale-reference failure, is wrapped in
 * CommunicationException. Checked application exceptions from the service pass through unchanged.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{
  /**
   * Starts null and is dereferenced with no check in every method. It must hold a reference before
   * the first call, or a NullPointerException escapes unwrapped. Each retry reads the field again,
   * so it uses whatever recreateHumanTaskManager left here.
   */
  private HumanTaskManagerService _taskManager = null;

  public void restart( String workItemId, ClientObjectWrapper inputMessage, boolean keepOriginalData ) 
    throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
           CannotCreateWorkItemException, IdWrongFormatException,
           IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException,
           NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
           ParallelRoutingTaskException, SCAServiceAccessFailureException, 
           SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, 
           WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      // The inner try catches only the two stale-reference types, and the outer try catches their
      // supertypes. NoSuchObjectException is a RemoteException, and NoSuchObjectLocalException is
      // an EJBException. Without this nesting, a stale reference would go straight to
      // CommunicationException with no retry.
      try
      {
        _taskManager.restart(workItemId,inputMessage,keepOriginalData);
        // Returning here keeps a successful call from falling through into the retry below.
        // Otherwise the restart would be sent twice.
        return;
      }
      catch (NoSuchObjectException exc)
      {
        // Both stale-reference catches do the same thing and then leave the block. Control reaches
        // the retry only after one of them has run.
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      // The retry sits outside the inner try, so a second stale-reference failure is not caught
      // again. It surfaces as CommunicationException, which bounds the work to two attempts.
      _taskManager.restart(workItemId,inputMessage,keepOriginalData);
    }
    catch (RemoteException exc)
    {
      // The message is null and the original exception becomes the cause. Callers see only
      // CommunicationException for transport-level failures from either attempt.
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      // EJBException is unchecked, and wrapping it here turns container failures into the declared
      // CommunicationException. This also covers a NoSuchObjectLocalException thrown by the retry.
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * Typed-id overload of restart. Unlike the String overload, it does not declare
   * IdWrongTypeException. The same retry-once pattern applies.
   */
  public void restart( TKIID workItemId, ClientObjectWrapper inputMessage, boolean keepOriginalData ) 
    throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
           CannotCreateWorkItemException, IdWrongFormatException,
           InvalidApplicationStateException, InvalidLengthException,
           NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
           ParallelRoutingTaskException, SCAServiceAccessFailureException, 
           SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, 
           WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.restart(workItemId,inputMessage,keepOriginalData);
        return;
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.restart(workItemId,inputMessage,keepOriginalData);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * A successful first call returns at once, so resume reaches the service once, or twice only
   * after a stale-reference failure.
   */
  public void resume( String taskId )
    throws ApplicationVetoException, 
           IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.resume(taskId);
        return;
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.resume(taskId);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void resume( TKIID taskId )
    throws ApplicationVetoException, 
           IdWrongFormatException,
           NotAuthorizedException, ObjectDoesNotExistException,
           WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.resume(taskId);
        return;
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.resume(taskId);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * For methods that return a value, both the first call and the retry return the service's List
   * directly. The delegate neither inspects nor copies it.
   */
  public List searchGroupDetails( String namePattern, String[] propNames, String[] propValues, String[] requestedProps, Integer maxNrResults )
    throws ParameterNullException, StaffServiceCannotAccessVMMException, 
           StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        // A stale reference here skips this return, and the result comes from the retry below
        // instead.
        return _taskManager.searchGroupDetails(namePattern,propNames,propValues,requestedProps,maxNrResults);
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      return _taskManager.searchGroupDetails(namePattern,propNames,propValues,requestedProps,maxNrResults);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public List searchUserDetails( String namePattern, String[] requestedProps, Integer maxNrResults )
    throws ParameterNullException, StaffServiceCannotAccessVMMException, 
           StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.searchUserDetails(namePattern,requestedProps,maxNrResults);
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      return _taskManager.searchUserDetails(namePattern,requestedProps,maxNrResults);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * Sets absence for the caller's own user. The two-argument overload below targets a named user
   * and additionally declares NotAuthorizedException and ParameterNullException.
   */
  public void setAbsence( boolean unavailable )
    throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, 
           StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setAbsence(unavailable);
        return;
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.setAbsence(unavailable);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setAbsence( String userName, boolean unavailable )
    throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, 
           StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setAbsence(userName,unavailable);
        return;
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.setAbsence(userName,unavailable);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * The String-id form declares IdWrongTypeException, while the ESIID and TKIID forms below do
   * not. All three follow the same retry and wrapping rules.
   */
  public void setCustomProperty( String id, String name, String value )
    throws ApplicationVetoException, 
           IdWrongFormatException, IdWrongTypeException, 
           InvalidLengthException, NotAuthorizedException, 
           ObjectDoesNotExistException, ParameterNullException, 
           WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setCustomProperty(id,name,value);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setCustomProperty(id,name,value);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setCustomProperty( ESIID eventId, String name, String value )
    throws ApplicationVetoException, 
           IdWrongFormatException, 
           InvalidLengthException, NotAuthorizedException, 
           ObjectDoesNotExistException, ParameterNullException, 
           WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setCustomProperty(eventId,name,value);
        return;
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.setCustomProperty(eventId,name,value);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setCustomProperty( TKIID workItemId, String name, String value )
    throws ApplicationVetoException, 
           IdWrongFormatException, 
           InvalidLengthException, NotAuthorizedException, 
           ObjectDoesNotExistException, ParameterNullException, 
           WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setCustomProperty(workItemId,name,value);
        return;
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.setCustomProperty(workItemId,name,value);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * Bulk form over an array of ids that returns a List from the service. Unlike the single-id
   * forms, it does not declare NotAuthorizedException, ObjectDoesNotExistException or
   * WrongKindException.
   */
  public List setCustomProperty( String[] ids, String name, String value )
    throws IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ParameterNullException,
      UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.setCustomProperty(ids,name,value);
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      return _taskManager.setCustomProperty(ids,name,value);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * Bulk TKIID form. Its result is returned as-is from whichever attempt succeeds.
   */
  public List setCustomProperty( TKIID[] workItemIds, String name, String value ) 
    throws IdWrongFormatException,
      InvalidLengthException, ParameterNullException,
      UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.setCustomProperty(workItemIds,name,value);
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      return _taskManager.setCustomProperty(workItemIds,name,value);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * The properties list is handed to the service on both attempts. Anything the first attempt did
   * to it is what the retry receives.
   */
  public void setCustomProperties( String id, List properties )
    throws ApplicationVetoException,
           IdWrongFormatException, IdWrongTypeException,
           InvalidLengthException, NotAuthorizedException,
           ObjectDoesNotExistException, ParameterNullException,
           WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setCustomProperties(id,properties);
        return;
      }
      catch (NoSuchObjectException exc)
      {
         recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.setCustomProperties(id,properties);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setCustomProperties( TKIID workItemId, List properties )
    throws ApplicationVetoException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException,
      ObjectDoesNotExistException, ParameterNullException,
      WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setCustomProperties(workItemId,properties);
        return;
      }
      catch (NoSuchObjectException exc)
      {
        recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
        recreateHumanTaskManager();
      }
      _taskManager.setCustomProperties(workItemId,properties);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * Binary property counterpart of setCustomProperty. It has String, TKIID and ESIID overloads,
   * each with the same retry-once handling.
   */
  public void setBinaryCustomProperty( String id, BinaryCustomProperty customProperty )
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException,
           InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
           ParameterNullException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setBinaryCustomProperty(id,customProperty);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setBinaryCustomProperty(id,customProperty);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setBinaryCustomProperty( TKIID workItemId, BinaryCustomProperty customProperty )
    throws ApplicationVetoException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
      ParameterNullException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setBinaryCustomProperty(workItemId,customProperty);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setBinaryCustomProperty(workItemId,customProperty);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setBinaryCustomProperty( ESIID eventESIID, BinaryCustomProperty customProperty )
    throws ApplicationVetoException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
      ParameterNullException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setBinaryCustomProperty(eventESIID,customProperty);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setBinaryCustomProperty(eventESIID,customProperty);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * Forwards faultTypeName unchanged. Rejections such as InvalidQNameException come from the
   * service and are not wrapped.
   */
  public void setFaultMessage( String workItemId, String faultTypeName, ClientObjectWrapper faultMessage )
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException,
           NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
           WrongKindException, WrongMessageTypeException, WrongStateException,
           UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setFaultMessage(workItemId,faultTypeName,faultMessage);
        return;
      }
      catch (NoSuchObjectException exc)
      {
         recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
         recreateHumanTaskManager();
      }
      _taskManager.setFaultMessage(workItemId,faultTypeName,faultMessage);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setFaultMessage( TKIID workItemId, String faultTypeName, ClientObjectWrapper faultMessage )
    throws ApplicationVetoException, IdWrongFormatException, InvalidQNameException, 
           NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
           WrongKindException, WrongMessageTypeException, WrongStateException,
           UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setFaultMessage(workItemId,faultTypeName,faultMessage);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setFaultMessage(workItemId,faultTypeName,faultMessage);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * Only the String-id overload declares IdWrongTypeException. Both overloads declare
   * DataHandlingException, which passes through unchanged.
   */
  public void setInputMessage( String workItemId, ClientObjectWrapper inputMessage )
    throws ApplicationVetoException, DataHandlingException, IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
           WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setInputMessage(workItemId,inputMessage);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setInputMessage(workItemId,inputMessage);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setInputMessage( TKIID workItemId, ClientObjectWrapper inputMessage )
    throws ApplicationVetoException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, 
           ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
           WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setInputMessage(workItemId,inputMessage);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setInputMessage(workItemId,inputMessage);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setOutputMessage( String workItemId, ClientObjectWrapper outputMessage )
    throws ApplicationVetoException, DataHandlingException, IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
           WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setOutputMessage(workItemId,outputMessage);
        return;
      }
      catch (NoSuchObjectException exc)
      {
         recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
         recreateHumanTaskManager();
      }
      _taskManager.setOutputMessage(workItemId,outputMessage);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  public void setOutputMessage( TKIID workItemId, ClientObjectWrapper outputMessage )
    throws ApplicationVetoException, DataHandlingException, IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, ParameterNullException, WrongKindException,
           WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setOutputMessage(workItemId,outputMessage);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setOutputMessage(workItemId,outputMessage);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

  /**
   * Replaces the caller's substitutes with the given list. SubstituteDoesNotExistException and
   * UserDoesNotExistException from the service propagate unchanged, and only transport failures
   * become CommunicationException.
   */
  public void setSubstitutes( List users ) 
    throws ParameterNullException, StaffServiceCannotAccessVMMException,
           StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException,
           SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        _taskManager.setSubstitutes(users);
        return;
      }
      catch (NoSuchObjectException exc)
      {
          recreateHumanTaskManager();
      }
      catch (NoSuchObjectLocalException exc)
      {
          recreateHumanTaskManager();
      }
      _taskManager.setSubstitutes(users);
    }
    catch (RemoteException exc)
    {
      throw new CommunicationException(null,exc);
    }
    catch (EJBException exc)
    {
      throw new CommunicationException(null,exc);
    }
  }

}

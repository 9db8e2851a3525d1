package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/**
 * Forwards each HumanTaskManagerDelegate call to a HumanTaskManagerService, reached through either
 * a remote or a local view. Every method follows one pattern. It calls the service, and on a
 * vanished bean it calls recreateHumanTaskManager and repeats the call once. It then maps
 * transport errors to CommunicationException. The comments in setSubstitutes explain the pattern
 * step by step.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{  
  
  /**
   * Starts as null and is dereferenced without a null check in every method, so it must hold a
   * manager before the first delegated call.
   */
  private HumanTaskManagerService _taskManager = null;
  
  /**
   * userName and the substitutes list are passed through as given. Null or unsuitable values are
   * left to the service, which declares ParameterNullException and
   * SubstituteDoesNotExistException.
   */
  public void setSubstitutes( String userName, List substitutes ) 
  	throws NotAuthorizedException, ParameterNullException,
		   StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
		   StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException,
		   UnexpectedFailureException, CommunicationException
  {
    // NoSuchObjectException extends RemoteException and NoSuchObjectLocalException extends
    // EJBException. These outer catches would take the stale-reference cases too, so the inner try
    // must get to them first, or they would be reported without a retry.
    try
    {
        // This inner try covers only the first call. The retries in its catch blocks sit outside
        // it, so a failing retry falls to the outer catches. The manager is therefore recreated at
        // most once per call, and a second stale reference ends as a CommunicationException
        // instead of looping.
        try
        {
            _taskManager.setSubstitutes ( userName,substitutes ); 
        }
        catch ( NoSuchObjectException nsEx )
        {       
          // Remote view: the object behind this reference no longer exists on the server. The call
          // is repeated once, in full, with the same arguments.
          recreateHumanTaskManager ();
          // The field is read again here instead of being held in a local, so the retry sees any
          // reference recreateHumanTaskManager stores in _taskManager.
          _taskManager.setSubstitutes ( userName,substitutes );
        }
        catch ( NoSuchObjectLocalException nsEx )
        {       
          // Same recovery for the local view. There a vanished bean surfaces as the unchecked
          // NoSuchObjectLocalException, not as a RemoteException.
          recreateHumanTaskManager ();
          _taskManager.setSubstitutes ( userName,substitutes );
        }
    }
    catch( RemoteException remEx ) 		
    {
      // Transport failures become the checked CommunicationException, with the original exception
      // as cause. The declared task exceptions, such as NotAuthorizedException, are caught nowhere
      // in this class and reach the caller unchanged.
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      // EJBException is unchecked. Without this catch, container failures from the local view
      // would escape past the declared throws list.
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * The id arrives as a string. The service may reject it as malformed (IdWrongFormatException) or
   * as the wrong kind of id (IdWrongTypeException).
   */
  public void setTaskRead( String taskOrWorkItemId, boolean read )
		throws ApplicationVetoException, IdWrongFormatException,
		       IdWrongTypeException, NotAuthorizedException, 
		       ObjectDoesNotExistException, UnexpectedFailureException, 
		       CommunicationException
  {
    try
    {
        try
        {
            _taskManager.setTaskRead ( taskOrWorkItemId, read ); 
        }
        catch ( NoSuchObjectException nsEx )
        {       
          recreateHumanTaskManager ();
          _taskManager.setTaskRead ( taskOrWorkItemId, read );
        }
        catch ( NoSuchObjectLocalException nsEx )
        {       
          recreateHumanTaskManager ();
          _taskManager.setTaskRead ( taskOrWorkItemId, read );
        }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * TKIID form. Unlike the string form, it declares no IdWrongTypeException.
   */
  public void setTaskRead( TKIID id, boolean read )
		throws ApplicationVetoException, IdWrongFormatException,
		       NotAuthorizedException, ObjectDoesNotExistException, 
		       UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.setTaskRead ( id, read ); 
      }
      catch ( NoSuchObjectException nsEx )
      {       
        recreateHumanTaskManager ();
        _taskManager.setTaskRead ( id, read );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {       
        recreateHumanTaskManager ();
        _taskManager.setTaskRead ( id, read );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * This form names no user. The two-argument form passes substitutedUserId as well, and both
   * declare the same exceptions.
   */
  public void setUserSubstitutionDetail( UserSubstitutionDetail substitutionDetail )
		throws NotAuthorizedException, 
		       StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
		       StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, 
		       UserDoesNotExistException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.setUserSubstitutionDetail ( substitutionDetail ); 
      }
      catch ( NoSuchObjectException nsEx )
      {       
        recreateHumanTaskManager ();
        _taskManager.setUserSubstitutionDetail ( substitutionDetail );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {       
        recreateHumanTaskManager ();
        _taskManager.setUserSubstitutionDetail ( substitutionDetail );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 

  }

  /**
   * substitutedUserId goes to the service unchecked. A missing user comes back as
   * UserDoesNotExistException.
   */
  public void setUserSubstitutionDetail( String substitutedUserId, UserSubstitutionDetail substitutionDetail )
  		throws NotAuthorizedException, 
			   StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
			   StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, 
			   UserDoesNotExistException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.setUserSubstitutionDetail ( substitutedUserId,substitutionDetail ); 
      }
      catch ( NoSuchObjectException nsEx )
      {       
        recreateHumanTaskManager ();
        _taskManager.setUserSubstitutionDetail ( substitutedUserId,substitutionDetail );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {       
        recreateHumanTaskManager ();
        _taskManager.setUserSubstitutionDetail ( substitutedUserId,substitutionDetail );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * The retry repeats the whole call, so when the first attempt ends with a vanished-bean
   * exception, startTask is sent to the service a second time. The arguments are forwarded as
   * given.
   */
  public void startTask( String taskId, ClientObjectWrapper workObjectWrapper, ReplyHandlerWrapper replyHandlerWrapper )
		throws AdministratorCannotBeResolvedException, ApplicationVetoException,
		CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, 
		InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
		ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
		SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, 
		WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.startTask ( taskId, workObjectWrapper, replyHandlerWrapper );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTask ( taskId, workObjectWrapper, replyHandlerWrapper );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTask ( taskId, workObjectWrapper, replyHandlerWrapper );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }
  
  /**
   * TKIID form of startTask. Unlike the string form, it declares no IdWrongTypeException. Recovery
   * and error mapping match setSubstitutes.
   */
  public void startTask( TKIID id, ClientObjectWrapper workObjectWrapper, ReplyHandlerWrapper replyHandlerWrapper )
		throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
			   CannotCreateWorkItemException, IdWrongFormatException, 
			   InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
			   ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
			   SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, 
			   WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.startTask ( id,workObjectWrapper,replyHandlerWrapper );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTask ( id,workObjectWrapper,replyHandlerWrapper );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTask ( id,workObjectWrapper,replyHandlerWrapper );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * The parent id is forwarded first and the sub task id second, in the order the service method
   * takes them. The string form can also fail with IdWrongTypeException.
   */
  public void startTaskAsSubTask( String parentTaskId, String subTaskId, ClientObjectWrapper replyHandlerWrapper )
		throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
			   CannotCreateWorkItemException, IdWrongFormatException, 
			   IdWrongTypeException, InvalidApplicationStateException, 
			   InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
			   ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
			   SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
			   WrongKindException, WrongMessageTypeException, WrongStateException, 
			   UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.startTaskAsSubTask ( parentTaskId,subTaskId,replyHandlerWrapper );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTaskAsSubTask ( parentTaskId,subTaskId,replyHandlerWrapper );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTaskAsSubTask ( parentTaskId,subTaskId,replyHandlerWrapper );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * TKIID form of startTaskAsSubTask. SubTasksNotSupportedException and
   * InvalidApplicationStateException from the service pass straight through.
   */
  public void startTaskAsSubTask( TKIID parentTaskId, TKIID subTaskId, ClientObjectWrapper replyHandlerWrapper )
		throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			   CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException,
			   InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
			   ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
			   SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
			   WrongKindException, WrongMessageTypeException, WrongStateException, 
			   UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.startTaskAsSubTask ( parentTaskId,subTaskId,replyHandlerWrapper );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTaskAsSubTask ( parentTaskId,subTaskId,replyHandlerWrapper );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTaskAsSubTask ( parentTaskId,subTaskId,replyHandlerWrapper );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * The template id is a string, so IdWrongFormatException and IdWrongTypeException are possible.
   */
  public void startTaskTemplate( String taskTemplateId )
		throws ApplicationVetoException, IdWrongFormatException,
			   IdWrongTypeException, NotAuthorizedException, 
			   ObjectDoesNotExistException, WrongKindException,
			   WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.startTaskTemplate ( taskTemplateId );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTaskTemplate ( taskTemplateId );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTaskTemplate ( taskTemplateId );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * TKTID form. The id type is fixed by the parameter, and no IdWrongTypeException is declared.
   */
  public void startTaskTemplate( TKTID taskTemplateId )
		throws ApplicationVetoException, IdWrongFormatException,
			   NotAuthorizedException, ObjectDoesNotExistException,
			   WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.startTaskTemplate ( taskTemplateId );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTaskTemplate ( taskTemplateId );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.startTaskTemplate ( taskTemplateId );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * Counterpart of startTaskTemplate for a string id. It uses the same recovery and error mapping.
   */
  public void stopTaskTemplate(String taskTemplateId) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.api.CommunicationException {
    try
    {
      try
      {
          _taskManager.stopTaskTemplate ( taskTemplateId );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.stopTaskTemplate ( taskTemplateId );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.stopTaskTemplate ( taskTemplateId );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * TKTID form of stopTaskTemplate.
   */
  public void stopTaskTemplate(TKTID taskTemplateId) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.api.CommunicationException {
    try
    {
      try
      {
          _taskManager.stopTaskTemplate ( taskTemplateId );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.stopTaskTemplate ( taskTemplateId );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.stopTaskTemplate ( taskTemplateId );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * The suspend overloads differ only in how the end of the suspension is given: not at all, as a
   * string, as an int timeRequested or as a Calendar. None of these values is checked here. Range
   * and null errors come from the service as InvalidParameterException or ParameterNullException.
   */
  public void suspend( String taskOrWorkItemId )
		throws ApplicationVetoException, IdWrongFormatException,
		       IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
		       WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.suspend ( taskOrWorkItemId );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( taskOrWorkItemId );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( taskOrWorkItemId );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * TKIID form with no end given.
   */
  public void suspend( TKIID id )
		throws ApplicationVetoException, IdWrongFormatException,
		       NotAuthorizedException, ObjectDoesNotExistException,
		       WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.suspend ( id );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( id );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( id );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * until is a string and is passed unchanged. A null value is reported by the service as
   * ParameterNullException.
   */
  public void suspend(String taskOrWorkItemId, String until) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.api.CommunicationException {
    try
    {
      try
      {
          _taskManager.suspend ( taskOrWorkItemId,until );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( taskOrWorkItemId,until );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( taskOrWorkItemId,until );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * TKIID form with a string until.
   */
  public void suspend(TKIID id, String until) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.api.CommunicationException {
    try
    {
      try
      {
          _taskManager.suspend ( id,until );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( id,until );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( id,until );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * timeRequested is forwarded without a range check. Values the service refuses come back as
   * InvalidParameterException.
   */
  public void suspend( String taskOrWorkItemId, int timeRequested )
	throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException,
		   InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException,
		   WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException

  {
    try
    {
      try
      {
          _taskManager.suspend ( taskOrWorkItemId,timeRequested );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( taskOrWorkItemId,timeRequested );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( taskOrWorkItemId,timeRequested );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 

  }

  /**
   * TKIID form with an int timeRequested.
   */
  public void suspend( TKIID id, int timeRequested )
		throws ApplicationVetoException, IdWrongFormatException,
		       InvalidParameterException, NotAuthorizedException,
		       ObjectDoesNotExistException, WrongKindException,
		       WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.suspend ( id,timeRequested );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( id,timeRequested );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( id,timeRequested );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * The Calendar is handed over as is. Null is reported by the service as ParameterNullException.
   */
  public void suspend( String taskOrWorkItemId, Calendar until )
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
           WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.suspend ( taskOrWorkItemId,until );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( taskOrWorkItemId,until );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( taskOrWorkItemId,until );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * TKIID form with a Calendar until.
   */
  public void suspend(TKIID id, Calendar until)
    throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, ParameterNullException, WrongKindException,
           WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.suspend ( id,until );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( id,until );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspend ( id,until );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * Like suspend with a string until, plus cancelClaim, which is forwarded unchanged. What it
   * releases is decided by the service.
   */
  public void suspendAndCancelClaim( String taskOrWorkItemId, String until, boolean cancelClaim )
		throws ApplicationVetoException, IdWrongFormatException,
		       IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, 
		       ParameterNullException, WrongKindException, WrongStateException, 
		       UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.suspendAndCancelClaim ( taskOrWorkItemId,until,cancelClaim );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspendAndCancelClaim ( taskOrWorkItemId,until,cancelClaim );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspendAndCancelClaim ( taskOrWorkItemId,until,cancelClaim );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * TKIID form of suspendAndCancelClaim with a string until.
   */
  public void suspendAndCancelClaim( TKIID id, String until, boolean cancelClaim )
		throws ApplicationVetoException, IdWrongFormatException,
		       NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
		       WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
          _taskManager.suspendAndCancelClaim ( id,until,cancelClaim );
      }
      catch ( NoSuchObjectException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspendAndCancelClaim ( id,until,cancelClaim );
      }
      catch ( NoSuchObjectLocalException nsEx )
      {
        recreateHumanTaskManager ();
        _taskManager.suspendAndCancelClaim ( id,until,cancelClaim );
      }
    }
    catch( RemoteException remEx ) 		
    {
      throw new CommunicationException (null,remEx);
    }
    catch( EJBException ejbEx ) 		
    {
      throw new CommunicationException (null,ejbEx);
    } 
  }

  /**
   * int timeRequested variant. It declares InvalidParameterException instead of
   * ParameterNullException.
   */
  public void suspendAndCancelClaim( String taskOrWorkItemId, int timeRequested, boolean cancelClaim )
		throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException,
			   InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException,
			   WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
	  try
	  {
	      try
	      {
	          _taskManager.suspendAndCancelClaim ( taskOrWorkItemId,timeRequested,cancelClaim );
	      }
	      catch ( NoSuchObjectException nsEx )
	      {
	        recreateHumanTaskManager ();
	        _taskManager.suspendAndCancelClaim ( taskOrWorkItemId,timeRequested,cancelClaim );
	      }
	      catch ( NoSuchObjectLocalException nsEx )
	      {
	        recreateHumanTaskManager ();
	        _taskManager.suspendAndCancelClaim ( taskOrWorkItemId,timeRequested,cancelClaim );
	      }
	    }
	    catch( RemoteException remEx ) 		
	    {
	      throw new CommunicationException (null,remEx);
	    }
	    catch( EJBException ejbEx ) 		
	    {
	      throw new CommunicationException (null,ejbEx);
	    } 
  }

  /**
   * TKIID form with an int timeRequested.
   */
  public void suspendAndCancelClaim( TKIID id, int timeRequested, boolean cancelClaim )
		throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException,
			   NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
			   WrongStateException, UnexpectedFailureException, CommunicationException
  {
	  try
	  {
	      try
	      {
	          _taskManager.suspendAndCancelClaim ( id,timeRequested,cancelClaim );
	      }
	      catch ( NoSuchObjectException nsEx )
	      {
	        recreateHumanTaskManager ();
	        _taskManager.suspendAndCancelClaim ( id,timeRequested,cancelClaim );
	      }
	      catch ( NoSuchObjectLocalException nsEx )
	      {
	        recreateHumanTaskManager ();
	        _taskManager.suspendAndCancelClaim ( id,timeRequested,cancelClaim );
	      }
	    }
	    catch( RemoteException remEx ) 		
	    {
	      throw new CommunicationException (null,remEx);
	    }
	    catch( EJBException ejbEx ) 		
	    {
	      throw new CommunicationException (null,ejbEx);
	    } 
  }
}

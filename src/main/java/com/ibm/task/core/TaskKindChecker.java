package com.ibm.task.core;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskKindValidation;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

/**
 * Class holding methods to check the task kind.
 *
 */
public class TaskKindChecker
{

	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2005, 2011.\n\n"; 

	
	public static ETaskKindValidation checkKind( RequestCheckerTaskInstanceProperties props, ETaskInstanceAction action, CallContext callContext )
	{
	  // The assertions are reached only when an argument is null, so the common path pays for one
	  // comparison only.
	  if( props == null || action == null || callContext == null )
	  {
	    Assert.precondition(props != null, "props is null.");
	    Assert.precondition(action != null, "action is null");
	    Assert.precondition(callContext != null, "callContext is null");
	  }

	  if( TraceLog.isTracing )
	  {
	      TraceLog.entry( props.getTKIID(), action );
	  }

    ETaskKindValidation valid = ETaskKindValidation.VALID;

    switch( action )
    {
    case CALLTASK:
      valid = checkKindForCallTask( props );
      break;

    case CLAIM:
      valid = checkKindForClaim( props );
      break;

    case COMPLETEWITHFOLLOWONTASK:
      // A null follow-on task means only the kind of the task being completed is checked here. The
      // two-task overload also checks the follow-on task.
      valid = checkKindForCompleteWithFollowOnTask( props, null );
      break;

    case STARTTASK:
      valid = checkKindForStartTask( props );
      break;
      
    case RESTARTTASK:
        valid = checkKindForRestartTask( props );
        break;

    case STARTTASKASSUBTASK:
      // A null subtask means only the parent's kind is checked, together with the parent's
      // assignment-type rule.
      valid = checkKindForStartTaskAsSubTask( props, null );
      break;

    case COMPLETE:
      valid = checkKindForComplete( props );
      break;

    case TERMINATE:
      valid = checkKindForTerminateTask( props , callContext);
      break;

    case CANCELCLAIM:
      valid = checkKindForCancelClaim( props );
      break;

    case RESUME:
      valid = checkKindForResumeTask( props );
      break;

    case SETOUTPUTMESSAGE:
    case SETFAULTMESSAGE:
      valid = checkKindForSetOutputMessage( props );
      break;

    case SETINPUTMESSAGE:
      valid = checkKindForSetInputMessage( props );
      break;

    case SUSPEND:
      valid = checkKindForSuspendTask( props );
      break;

    // Both checks must pass. The cancel-claim check is skipped once the suspend check fails, so
    // the suspend reason is the one reported. At present both checks accept the same kinds, 101
    // and 105.
    case SUSPENDWITHCANCELCLAIM:
      valid = checkKindForSuspendTask( props );
      
      if( valid == ETaskKindValidation.VALID )
        valid = checkKindForCancelClaim( props );
      break;

    case CREATEFAULTMESSAGE:
    case CREATEINPUTMESSAGE:
    case CREATEMESSAGE:
    case CREATEOUTPUTMESSAGE:
      valid = checkKindForCreateMessage( props );
      break;

    case GETFAULTNAMES:
      valid = checkKindForGetFaultNames( props );
      break;

    case GETINPUTMESSAGE:
    case GETOUTPUTMESSAGE:
    case GETFAULTMESSAGE:
      valid = checkKindForGetFaultMessage( props );
      break;
      
    case DELETE:
      valid = checkKindForDeleteTask( props , callContext);
      break;

    case UPDATEINACTIVETASK:
      valid = checkKindForUpdateInactiveTask( props , callContext);
      break;

    case UPDATE:
      valid = checkKindForUpdateTask( props );
      break;

    /*
     * currently, these actions are always valid
     */
    case CREATEWORKITEM:
    case DELETEWORKITEM:
    case GETROLEINFO:
    case GETTASK:
    case GETCUSTOMPROPERTY:
    case GETDOCUMENTATION:
    case GETUISETTINGS:
    case SETCUSTOMPROPERTY:
    case TRANSFERWORKITEM:
    case TRANSFERTOWORKBASKET:
    case SETTASKREAD:
      valid = ETaskKindValidation.VALID;
      break;

    // An action that has no case here keeps the initial VALID result. A new action therefore
    // passes this check until a case is added for it.
    default:
      break;
    }

    if( TraceLog.isTracing )
    {
      TraceLog.exit( valid );
    }

    return valid;
  }
	
  /**
   * Checks whether the combination for the given task instances is valid for the given action. this method should be used
   * for actions where both, the action-performing task instance and the target task instance must be verified, e.g.
   * startTaskAsSubTask.
   * 
   * @param firstTaskProps the props of the first instance
   * @param secondTaskProps properties of the second instance. The first instance is always the task for which the
   *          operation is executed (performing task); the second instance is always the task which is the target (e.g.
   *          startTaskAsSubTask); the second can be null if the validity of task instance kind shall not be checked
   * @param action the action to check for
   * @return the kind validations
   */

  public static ETaskKindValidation checkKind( RequestCheckerTaskInstanceProperties firstTaskProps,  RequestCheckerTaskInstanceProperties secondTaskProps, ETaskInstanceAction action, CallContext parCallContext )
  {
    // action is not checked for null. A null action makes the switch throw a NullPointerException.
    if( firstTaskProps == null || parCallContext == null )
    {
      Assert.precondition(firstTaskProps != null, "firstTaskProps is null.");
      Assert.precondition(parCallContext != null, "Call context is null.");
    }
    
    if( TraceLog.isTracing )
    {
        TraceLog.entry( firstTaskProps, secondTaskProps );
    }

    // Starts as INVALID, unlike the single-task overload. An action not handled here returns
    // INVALID if the assertion returns.
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    switch( action )
    {
      case COMPLETEWITHFOLLOWONTASK:
        valid = checkKindForCompleteWithFollowOnTask( firstTaskProps, secondTaskProps );
        break;

      case STARTTASKASSUBTASK:
        valid = checkKindForStartTaskAsSubTask( firstTaskProps, secondTaskProps );
        break; 
        
      default:
        // assertion: invalid method called for this action
        Assert.assertion( false, "Invalid action '" + action + "' for this method" );
        break;
    }
    
    // Only COMPLETEWITHFOLLOWONTASK and STARTTASKASSUBTASK belong in this method. Other actions
    // use the single-task overload.
    if( TraceLog.isTracing )
    {
      TraceLog.exit( valid );
    }

    return valid;
  }

  public static ETaskKindValidation checkKindForWorkItems( TaskInstance taskInstance, ETaskInstanceAction action, EAssignmentReason assignmentReason )
  {
    if( taskInstance == null )
    {
      Assert.precondition(false, "taskInstance is null.");
    }
    
    if( TraceLog.isTracing )
    {
      TraceLog.entry(new Object[]{ taskInstance.getTKIID(), action, assignmentReason });
    }

    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;

    // work item actions [create/transfer/delete] ---------------------------------------------------------------
    switch( action )
    {
      case CREATEWORKITEM:
      case DELETEWORKITEM:
      case TRANSFERWORKITEM:
      {
        // Which work-item actions are allowed depends on both the assignment reason and the task
        // kind. An assignment reason not listed leaves the result INVALID, and a null reason makes
        // the switch throw.
        switch (assignmentReason)
        {
          case OWNER:
          case POTENTIAL_OWNER:
          case EDITOR:
          {
            switch (taskInstance.getKind())
            {
              case 101:
              case 105:
              {
                valid = ETaskKindValidation.VALID;
                break;
              }
              default:
                break;
            }
            break;
          }

          case STARTER:
          case POTENTIAL_STARTER:
          {
            switch (taskInstance.getKind())
            {
              case 103:
              {
                valid = ETaskKindValidation.VALID;
                break;
              }
              default:
                break;
            }
            break;
          }

          case ORIGINATOR:
          case ADMINISTRATOR:
          {
            switch (taskInstance.getKind())
            {
              case 101:
              case 103:
              case 105:
              case 106:
              {
                valid = ETaskKindValidation.VALID;
                break;
              }
              default:
                break;
            }
            break;
          }

          // allow anyone to read and receive escalations, regardless of task kind
          case ESCALATION_RECEIVER:
          case READER:
          {
            valid = ETaskKindValidation.VALID;
            break;
          }
          
          default:
            break;
        }
        
        break;
      }

      default:
        // assertion: illegal action, work item actions are the only ones expected.
        Assert.assertion(false, "Expected a work item action, received " + action);
        break;
    }

    // exit ---------------------------------------------------------------
    TraceLog.exit(valid);
    // Unlike the other methods, this one calls the exit trace without checking TraceLog.isTracing.
    return valid;
  }

  // /////////////////////////////////////////////////////////////////////////////////////////////
  // first level methods according to action
  // /////////////////////////////////////////////////////////////////////////////////////////////
  static ETaskKindValidation checkKindForCallTask(RequestCheckerTaskInstanceProperties props)
  {
    if( TraceLog.isTracing )
    {
      TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }

    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;

    // switch task kind ---------------------------------------------------------------
    if( ! props.getIsInline() )
    {
      switch( props.getKind() )
      {
        case 103:
        {
          valid = ETaskKindValidation.VALID;
          break;
        }
      }
      
    }
    
    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
      TraceLog.exit( valid );
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForCancelClaim(RequestCheckerTaskInstanceProperties props)
  { 
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }

    ETaskKindValidation valid = ETaskKindValidation.INVALID;

    switch( props.getKind() )
    {

      case 101:
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid );
    }

    return valid;
  }  

  
  static ETaskKindValidation checkKindForClaim(RequestCheckerTaskInstanceProperties props)
  { 
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }

    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch according to kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid );
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForComplete(RequestCheckerTaskInstanceProperties props)
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 105:
      case 106:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid );
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForCreateAdminOperationInputMessage( RequestCheckerTaskInstanceProperties props )
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 106:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid );
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForCreateMessage(RequestCheckerTaskInstanceProperties props)
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      // This check is inverted: every kind except 106 is accepted, including kinds no other check
      // accepts.
      case 106:
      {
        valid = ETaskKindValidation.INVALID;
        break;
      }
      default:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForDeleteTask(RequestCheckerTaskInstanceProperties props, CallContext context )
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 103:
      case 105:
      case 106:
      {
        // An autonomous caller may delete any of the four listed kinds. The inline, child and
        // top-level checks apply only to callers that are not autonomous, and they are tested in
        // that order, so the first one that matches gives the reported reason.
        boolean isAutonomousCaller = CoreHelper.isAutonomous(props, context); 
          
        if (isAutonomousCaller)
          valid = ETaskKindValidation.VALID;
        else if (props.getIsInline())
          valid = ETaskKindValidation.INVALID_INLINE;
        else if (props.getIsChild())
          valid = ETaskKindValidation.INVALID_CHILD;
        else if (!props.getTopTKIID().equals(props.getTKIID()))
          valid = ETaskKindValidation.INVALID_NOTTOPLEVEL;
        else
          valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForGetFaultMessage(RequestCheckerTaskInstanceProperties props)
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ));
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 103:   
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForGetFaultNames(RequestCheckerTaskInstanceProperties props)
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ));
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 103:   
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }
  
  static ETaskKindValidation checkKindForPerformAdminOperation( RequestCheckerTaskInstanceProperties props )
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ));
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 106:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForRestartTask( RequestCheckerTaskInstanceProperties props )
  {
      if( TraceLog.isTracing )
      {
          TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
      }
      
      // init valid as invalid ---------------------------------------------------------------
      ETaskKindValidation valid = ETaskKindValidation.INVALID;
      
      // switch task kind ---------------------------------------------------------------
      switch( props.getKind() )
      {
          case 101:
          {
              valid = ETaskKindValidation.VALID;
              break;
          }
          
          case 103:
          {
              // if a sub process is concerned, the task can not be restarted
              if (props.getContainmentContextID() instanceof PIID)
                  valid = ETaskKindValidation.INVALID;
              else
                  valid = ETaskKindValidation.VALID;
              break;
          }
          
          case 105:
          {
              // For kind 105, a task is rejected only when it is both inline and has assignment
              // type 1. Any other kind-105 task may be restarted.
              if( props.getIsInline() && props.getAssignmentType() == 1 )
              {
                  valid = ETaskKindValidation.INVALID_INLINE;

                  if( TraceLog.isTracing )
                  {
                      TraceLog.trace( TraceLogger.LEVEL_FINE, "inline to-do tasks with parallel ownership cannot be restarted" );
                  }        
              }
              else
              {
                  valid = ETaskKindValidation.VALID;
              }
              break;
          }

          // Kind 106 is always reported as INVALID_INLINE for restart, without checking
          // getIsInline.
          case 106:
          {
                  valid = ETaskKindValidation.INVALID_INLINE;
                  break;
          }


      }

      // exit ---------------------------------------------------------------
      if( TraceLog.isTracing )
      {
          TraceLog.exit( valid ); 
      }
      
      return valid;
  }
  
  static ETaskKindValidation checkKindForResumeTask( RequestCheckerTaskInstanceProperties props )
  {
      if( TraceLog.isTracing )
      {
          TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
      }
        
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
      
    return valid;
  }
  

  static ETaskKindValidation checkKindForSetInputMessage(RequestCheckerTaskInstanceProperties props )
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
      // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 103:   
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForSetOutputMessage(RequestCheckerTaskInstanceProperties props )
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
      // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }
  
  static ETaskKindValidation checkKindForStartTask( RequestCheckerTaskInstanceProperties props )
  {
      if( TraceLog.isTracing )
      {
          TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
      }

      // init valid as invalid ---------------------------------------------------------------
      ETaskKindValidation valid = ETaskKindValidation.INVALID;

      // switch task kind ---------------------------------------------------------------
      switch( props.getKind() )
      {
        case 101:
        case 105:
        {
          // Kinds 101 and 105 may not be started inline. Kinds 103 and 106 are accepted whether or
          // not they are inline.
          if( props.getIsInline() )
          {
            valid = ETaskKindValidation.INVALID_INLINE;
          }
          else
          {
            valid = ETaskKindValidation.VALID;
          }
          break;
        }
        
        case 103:
        case 106:  
        {
          valid = ETaskKindValidation.VALID;
          break;
        }        
      }
      
    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }

    return valid;
  }

  
  /**
   * Checks whether the combination for the given task instances is valid for
   * this combination of tasks. For this method, a previous task (the one which
   * is completed) and the follow-on task are tested
   * 
   * @param previousTaskProps
   *          the props of the task which is completed (previous task)
   * @param followOnTaskProps
   *          the props of the task to be started (follow on task,) can be null
   *          if the complete with followOnTask is called only to verify the
   *          kind of the previous task
   * @return the kind validations
   */
  static ETaskKindValidation checkKindForCompleteWithFollowOnTask(
      RequestCheckerTaskInstanceProperties previousTaskProps, RequestCheckerTaskInstanceProperties followOnTaskProps )
  {
    if( previousTaskProps == null )
    {
      Assert.precondition(false, "previousTaskProps is null");
    }
    
    if( TraceLog.isTracing )
    {
      TraceLog.entry( String.valueOf( previousTaskProps ), String
          .valueOf( followOnTaskProps ) );
    }

    // init valid as invalid ---------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;

    // first switch according to kind of previous task ---------------------------------------------------------------
    switch( previousTaskProps.getKind() )
    {
      case 101:
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // we have to check kind of follow on task ---------------------------------------------------------------
    if( ( valid == ETaskKindValidation.VALID ) && ( followOnTaskProps != null ) )
    {
      // Reset after the previous task passed, so the follow-on task's kind decides the outcome.
      // Only kinds 101 and 103 are accepted, and only if they are not inline. Kind 105 is accepted
      // as a subtask, but not as a follow-on task.
      valid = ETaskKindValidation.INVALID;
      
      // switch task kind ---------------------------------------------------------------
      switch( followOnTaskProps.getKind() )
      {
        case 101:
        case 103:
        {
          if( followOnTaskProps.getIsInline() )
          {
            valid = ETaskKindValidation.INVALID_INLINE;
          }
          else
          {
            valid = ETaskKindValidation.VALID;
          }
          
          break;
        }
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
      TraceLog.exit( valid );
    }

    return valid;
  }

  
  /**
   * Checks whether the combination for the given task instances is valid for this combination of tasks.
   * For this method, a parent task (the one from which the new task is started) and a sub task 
   * (the one to be started) are tested
   * 
   * @param parentTaskProps
   *          the props of the task from which the new task is started (parent task)
   * @param potentialSubTaskProps
   *          the props of the task to be started (sub task) can be null if the
   *          run as sub task is called only to verify the kind of the parent task
   * @return the kind validations
   */
  static ETaskKindValidation checkKindForStartTaskAsSubTask(
      RequestCheckerTaskInstanceProperties parentTaskProps, RequestCheckerTaskInstanceProperties potentialSubTaskProps)
  {
    if( parentTaskProps == null )
    {
      Assert.precondition(false, "parentTaskProps is null");
    }
    
    if( TraceLog.isTracing )
    {
      TraceLog.entry( String.valueOf( parentTaskProps ), String.valueOf( potentialSubTaskProps ) );
    }

    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // first switch according to kind of parent task ---------------------------------------------------------------
    switch( parentTaskProps.getKind() )
    {
      case 101:
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }
    
    // we have to check kind if the sub task ---------------------------------------------------------------
    if( valid == ETaskKindValidation.VALID && potentialSubTaskProps != null)
    {
      // Once the parent check has passed, the result is reset so that the subtask's kind alone
      // decides. A subtask of any kind other than 101, 103 or 105 leaves it INVALID.
      valid = ETaskKindValidation.INVALID;
      
       // switch task kind ---------------------------------------------------------------
      switch( potentialSubTaskProps.getKind() )
      {
        case 101:
        case 103:
        case 105:
        {
          if( potentialSubTaskProps.getIsInline() )
          {
            valid = ETaskKindValidation.INVALID_INLINE;
          }
          else
          {
            valid = ETaskKindValidation.VALID;
          }
          
          break;
        }

        /*
         * all other kinds are not allowed !
         */
      }
    }

    // check if routing task ---------------------------------------------------------------
    if( valid == ETaskKindValidation.VALID )
    {
      // This test runs only after both kind checks passed, so a kind failure is never reported as
      // INVALID_ROUTINGTASK. A parent whose assignment type is 1 cannot start a subtask.
      if( parentTaskProps.getAssignmentType() == 1 )
      {
        valid = ETaskKindValidation.INVALID_ROUTINGTASK;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
      TraceLog.exit( valid );
    }

    return valid;
  }
  
  static ETaskKindValidation checkKindForSuspendTask( RequestCheckerTaskInstanceProperties props )
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 105:
      {
        valid = ETaskKindValidation.VALID;
        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForTerminateTask(
      RequestCheckerTaskInstanceProperties props, CallContext callContext )
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }

    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;

    // head task instance : must be verified according to head task ---------------------------------------------------------------
    if( props.getHierarchyPosition() == 2 )
    {

      // for head tasks, we need to check the kind of the head task, not the child task that has been acted upon 
      TaskInstance taskInstance;
      try
      {
          taskInstance =  LockManager.getTask( props.getTKIID(), false, callContext );
          // Head-task rule: when the acted-on instance has hierarchy position 2, the head task's
          // kind decides, and the check recurses on the head task's properties rather than on the
          // instance that was passed in.
          TaskInstance headTask = CoreHelper.getHeadTask( taskInstance, false, 
          callContext.getTom() );
          // check the head task's kind recursively
          RequestCheckerTaskInstanceProperties taskInstanceProps = new RequestCheckerTaskInstanceProperties( headTask);
          // The recursion ends only if the head task's hierarchy position is not 2; if it were 2
          // as well, the check would recurse again.
          valid = checkKindForTerminateTask( taskInstanceProps , callContext);
      }
      catch (TaskDoesNotExistException e)
      {
          // If the task cannot be loaded, the exception is passed to FFDC and an assertion fails.
          // If the assertion returns, valid keeps its INVALID value, because the recursive check
          // never ran.
          FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForRestartTask",
              "1352", TaskStateManager.class);
          // should never happen, task must exist
          Assert.assertion(false, "Invalid exception");
      }

      // if head task is inline task, we have reached isInline=true, but the task cannot be removed
      // this means that the terminate must be invalidated
      if( valid == ETaskKindValidation.INVALID_INLINE )
      {
        valid = ETaskKindValidation.INVALID_HEADTASKISINLINE;
      }

    }
    else {
        // switch task kind ---------------------------------------------------------------
        switch( props.getKind() )
        {
          // Inline is tested before child, so an inline child task is reported as INVALID_INLINE.
          case 101:
          case 103: 
          case 105:
        {
          if( props.getIsInline() )
          {
            valid = ETaskKindValidation.INVALID_INLINE;
          }
          else if( props.getIsChild() )
          {
            valid = ETaskKindValidation.INVALID_CHILD;
          }
          else
          {
            valid = ETaskKindValidation.VALID;
          }
          break;
        }
        }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid );
    }

    return valid;
  }

  static ETaskKindValidation checkKindForUpdateInactiveTask(
      RequestCheckerTaskInstanceProperties props, CallContext callContext ) 
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 101:
      case 105:
      {
        // An ad-hoc instance is accepted straight away, without locking or loading the task.
        if( props.getIsAdHoc() )
        {
          valid = ETaskKindValidation.VALID;
        }
        else
        {
          TaskInstance taskInstance = null;
          try
          {
              taskInstance =  LockManager.getTask( props.getTKIID(), false, callContext );
          }
          catch (TaskDoesNotExistException e)
          {
	          FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForRestartTask",
	                "1352", TaskStateManager.class);
              // should never happen, task must exist
              Assert.assertion(false, "Invalid exception");
          }
            
          // for a task generated from an ad-hoc task template it must be checked whether
          // the template is truly ad-hoc or not 
          TaskTemplate taskTemplate = taskInstance.getTaskTemplate(callContext.getTom());
          
          // The assertion fires when the template is missing. If it returns, the next line throws
          // a NullPointerException.
          if (taskTemplate == null)
              Assert.assertion(false, "Task Template of non-ad-hoc task not found"); //$NON-NLS-1$
          
          // The instance itself is not ad-hoc, but it may have been created from an ad-hoc
          // template. Only such an instance may be updated while inactive; otherwise the result is
          // INVALID_NOTADHOC.
          if( taskTemplate.getIsAdHoc() )
          {
            valid = ETaskKindValidation.VALID;
          }
          else
          {
            valid = ETaskKindValidation.INVALID_NOTADHOC;
  
            if( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task Template is not ad-hoc: UPDATEINACTIVETASK is not allowed."); //$NON-NLS-1$
            }        
          }
        }

        break;
      }
    }

    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }

  static ETaskKindValidation checkKindForUpdateTask( RequestCheckerTaskInstanceProperties props )
  {
    if( TraceLog.isTracing )
    {
        TraceLog.entry( TaskInstance.getKindAsString( props.getKind() ) );
    }
    
    // init valid as invalid ---------------------------------------------------------------
    ETaskKindValidation valid = ETaskKindValidation.INVALID;
    
    // switch task kind ---------------------------------------------------------------
    switch( props.getKind() )
    {
      case 106:
      case 103:
      case 101:
      case 105:
      {
          valid = ETaskKindValidation.VALID;
          break;
      }
    }
    
    // exit ---------------------------------------------------------------
    if( TraceLog.isTracing )
    {
        TraceLog.exit( valid ); 
    }
    
    return valid;
  }	
  
}

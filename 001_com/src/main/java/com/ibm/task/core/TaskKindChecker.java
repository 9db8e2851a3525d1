package com.ibm.task.core;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

/**
 * This internal class provides methods verifying whether
 * rendered task operations are valid for a given task kind.
 */
public class TaskKindChecker {

  /** KIND_VALID */
  public static final int KIND_VALID = 0;
  
  /** KIND_INVALID */
  public static final int KIND_INVALID = 1;
  
  /** KIND_INVALID_INLINE */
  public static final int KIND_INVALID_INLINE = 2;

  /** KIND_INVALID_CHILD */
  public static final int KIND_INVALID_CHILD = 3;
 
  /** KIND_INVALID_NOTADHOC */
  public static final int KIND_INVALID_NOTADHOC = 4;
 
  /** KIND_INVALID_NOTTOPLEVEL */
  public static final int KIND_INVALID_NOTTOPLEVEL = 5;

  /** KIND_INVALID_ROUTINGTASK */
  public static final int KIND_INVALID_ROUTINGTASK = 6;

  /** KIND_INVALID_HEADTASKISINLINE */
  public static final int KIND_INVALID_HEADTASKISINLINE = 7;
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n";

  /**
   * checks if given action is valid for the task kind of the given task.
   * @param task the task to check
   * @param actionCode action code used for switch.
   * @param cContext call context
   * @return KIND_VALID if task check succeed, an error code otherwise.
   * 
   * @deprecated Use
   *             {@link #checkKind(TaskInstance, ETaskInstanceAction, CallContext)} instead.
   */
  @Deprecated
  protected static int checkKind(TaskInstance task, int actionCode,
      CallContext cContext)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(task.getTKIID(), Integer.toString(actionCode));
    }

    int adminKindCheck = KIND_VALID;
    // admin operation checks; an invalid kind is returned at once
    switch (actionCode) { 
      case 3038 : 
      case 3039 : 
      case 3040 : 
      case 3049 : 
        adminKindCheck = checkKindForPerformAdminOperation(task);
      break; 
      case 3028: 
        adminKindCheck = checkKindForCreateAdminOperationInputMessage(task);
      break;
      default : 
      break; 
    }
   
    if (adminKindCheck != KIND_VALID) {
      return adminKindCheck;
    }

    // valueOf maps the legacy int code onto the enum. An unmapped code reaches the enum overload
    // as null, or fails in valueOf itself, depending on how ETaskInstanceAction handles it.
    ETaskInstanceAction action = ETaskInstanceAction.valueOf(actionCode);
    return checkKind(task, action, cContext);
  }
  
  /**
   * Checks if the given action is valid for the task kind of the given task.
   * @param task the task to check
   * @param action action code used for switch.
   * @param cContext call context
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  public static int checkKind(TaskInstance task, ETaskInstanceAction action,
                              CallContext cContext)
  {
    // The outer test keeps the three Assert calls off the common path. If preconditions do not
    // throw, a null task or action leads to a NullPointerException further on.
    if (task == null || action == null || cContext == null) {
    	Assert.precondition( task != null  , "taskInstance is null." );
    	Assert.precondition( action != null, "action is null" );
    	Assert.precondition( cContext != null , "callContext is null" );
    }
    int errorCode = KIND_VALID;

    // The finally block makes the trace exit run even when a per-kind check throws, for example
    // when a template lookup fails.
    try {
    	if( TraceLog.isTracing ) {
				TraceLog.entry(task.getTKIID(), action);
			}

      switch (action) 
      {
        case CALLTASK:
          errorCode = checkKindForCallTask(task);
          break;

        case CLAIM:
          errorCode = checkKindForClaim(task);
          break;

        case COMPLETEWITHFOLLOWONTASK:
          // The follow-on task is not known here, so only the task being completed is checked; the
          // two-task overload checks both.
          errorCode = checkKindForCompleteWithFollowOnTask(task, null);
          break;

        case STARTTASK:
          errorCode = checkKindForStartTask(task);
          break;

       case RESTARTTASK:
         errorCode = checkKindForRestartTask(task);
         break;

        case STARTTASKASSUBTASK:
          // With a null child, only the parent's kind and its assignment type are checked.
          errorCode = checkKindForStartTaskAsSubTask(task, null);
          break;

        case COMPLETE:
          errorCode = checkKindForComplete(task);
          break;

        case TERMINATE:
          errorCode = checkKindForTerminateTask(task, cContext);
          break;

        case CANCELCLAIM:
          errorCode = checkKindForCancelClaim(task);
          break;

        case RESUME:
          errorCode = checkKindForResumeTask(task);
          break;

        case SETOUTPUTMESSAGE:
        case SETFAULTMESSAGE:

          errorCode = checkKindForSetOutputMessage(task);
          break;

        case SETINPUTMESSAGE:

          errorCode = checkKindForSetInputMessage(task);
          break;

        case SUSPENDWITHCANCELCLAIM:
          errorCode = checkKindForSuspendTask(task);
        // Suspend is checked first; cancel-claim is checked only if suspend passes, so a failure
        // reports the suspend error code.
        if( errorCode == KIND_VALID ) {
          errorCode = checkKindForCancelClaim(task);
        }
          break;

        case SUSPEND:
          errorCode = checkKindForSuspendTask(task);
          break;

       case CREATEFAULTMESSAGE:
       case CREATEINPUTMESSAGE:
       case CREATEMESSAGE:
       case CREATEOUTPUTMESSAGE:

          errorCode = checkKindForCreateMessage(task);
          break;

        case GETFAULTNAMES:
          errorCode = checkKindForGetFaultNames(task);
          break;

       case GETINPUTMESSAGE:
       case GETOUTPUTMESSAGE:
       case GETFAULTMESSAGE:
          // All three Get message actions share the fault-message rule: kinds 101, 103 and 105 are
          // allowed.
          errorCode = checkKindForGetFaultMessage(task);
          break;

        case DELETE:
          errorCode = checkKindForDeleteTask(task, cContext);
          break;

        case UPDATEINACTIVETASK:
          errorCode = checkKindForUpdateInactiveTask(task, cContext);
          break;

        case UPDATE:
          errorCode = checkKindForUpdateTask(task);
          break;

          // it's currently not necessary to make any task kind specific checks for the following actions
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

          errorCode = KIND_VALID;
          break;

        // Actions not listed here keep KIND_VALID, so a new action is allowed for every kind until
        // a case is added for it.
        default:
        break;
      }
    }
    finally
    {
      if( TraceLog.isTracing ) {
        if( errorCode != KIND_VALID ) {
          TraceLog.trace(TraceLogger.LEVEL_FINER,"Task kind '" +task.getKindAsString()
                         + "' is not valid for action '" + action + "'!!");
          TraceLog.trace(TraceLogger.LEVEL_FINER,"inline = " + task.getIsInline()
                         + " - ad-hoc = " + task.getIsAdHoc()
                                                          + " - child = " + task.getIsChild());
        }
        TraceLog.exit();
      }
    }
    return errorCode;
  }

  /**
   * checks if given action is valid for the task kind of two given tasks.
   * @param task1 first task to check
   * @param task2 second task to check
   * @param actionCode action code used for switch.
   * @param cContext call context
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  protected static int checkKind(TaskInstance task1, TaskInstance task2,
      int actionCode, CallContext cContext)
  {
    // If preconditions do not throw, the method returns KIND_INVALID for a null task1 or context.
    // task2 may be null and is then skipped by the helpers.
    if( task1 == null || cContext == null ) {
    	Assert.precondition( task1 != null  , "1st task instance is null." );
    	Assert.precondition( cContext != null, "Call context is null." );
    	return KIND_INVALID;
    }

    if( TraceLog.isTracing )
      TraceLog.entry(task1.getName());

    int errorCode = KIND_VALID;

    // Only codes 3055 and 3056 are supported; any other code trips an assertion and yields
    // KIND_INVALID.
    switch (actionCode) {
    case 3055:
      errorCode = checkKindForCompleteWithFollowOnTask(task1, task2);
      break;

    case 3056:
      errorCode = checkKindForStartTaskAsSubTask(task1, task2);
      break;

    default:
      //internal error - invalid action specified
      String actionIdentifier = "Invalid action " + String.valueOf(actionCode); 
      if( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.LEVEL_FINE,actionIdentifier);
      }
      Assert.assertion(
	    false,
	    "InvalidBranchError: " + actionIdentifier);
      errorCode = KIND_INVALID;
    }
    
    if( TraceLog.isTracing ) {
      if( errorCode != KIND_VALID ) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,"Task kind '" +task1.getKindAsString()
                          + "' of 1st task is not valid for action '" + String.valueOf(actionCode) +"'!!");
        TraceLog.trace(TraceLogger.LEVEL_FINER,"inline = " + task1.getIsInline()
                          + " - ad-hoc = " + task1.getIsAdHoc());
        if( task2 != null ) {
          TraceLog.trace(TraceLogger.LEVEL_FINER,"Task kind '" +task2.getKindAsString()
                            + "' of 2nd task is not valid for action '" + String.valueOf(actionCode) +"'!!");
          TraceLog.trace(TraceLogger.LEVEL_FINER,"inline = " + task2.getIsInline()
                            + " - ad-hoc = " + task2.getIsAdHoc());
        }
      }
      TraceLog.exit();
    }
    return errorCode;
  }

  /**
   * checks if task kind is valid for given assignment owner type.
   * @param task1 task to check.
   * @param actionCode action code.
   * @param assignmentOwnerType assignment owner type.
   * @return KIND_VALID if task kind is valid for assignment owner type.
   */
  protected static int checkKind(TaskInstance task1, int actionCode, int assignmentOwnerType)
  {
	if( task1 == null ) {
	  Assert.precondition(false, "task instance is null."); 
	  return KIND_INVALID;
	}
    // Access is decided in three levels: action code, then assignment owner type, then task kind.
    // Anything not matched stays KIND_INVALID.
    int taskKind = task1.getKind();
    int isAllowed = KIND_INVALID;

    switch (actionCode) {
      case 3023:
      case 3024:
      case 3025:
        switch( assignmentOwnerType ) {
          case 1:
          case 2:
          case 4:
            switch( taskKind ) {
              case 101:
              case 105:
                isAllowed = KIND_VALID;
                break;
              default:
            }
            break;
          // Owner types 3 and 10 are allowed for every task kind, with no kind check.
          case 3:
          case 10:
            isAllowed = KIND_VALID;
            break;
          case 5:
          case 6:
            switch( taskKind ) {
              case 103:
                isAllowed = KIND_VALID;
                break;
              default:
            }
            break;
          case 7:
          case 9:
            switch( taskKind ) {
              case 101:
              case 103:
              case 105:
              case 106:
                isAllowed = KIND_VALID;
                break;
              default:
            }
            break;
          default:
        }
        break;
      default:
        //internal error - invalid action specified
        String actionIdentifier = "Invalid action " + String.valueOf(actionCode); 
        if( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,actionIdentifier);
        }
        Assert.assertion(
	    false,
	    "InvalidBranchError: " + actionIdentifier);
	    isAllowed = KIND_INVALID;
    }
    
    if( TraceLog.isTracing ) {
      if( isAllowed != KIND_VALID ) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,"Task kind '" +task1.getKind()
                          + "' is not valid for action '" + String.valueOf(actionCode) +"'"
                          + " and AssignmentReason '" + String.valueOf(assignmentOwnerType) + "'!!");
      }
      TraceLog.exit();
    }
    return isAllowed;
  }

  /**
   * Task kind specific check for method CallTask.
   * @param task task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForCallTask(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();

    // Only a non-inline task of kind 103 may be called; every other task is rejected with plain
    // KIND_INVALID, not KIND_INVALID_INLINE.
    if( task.getIsInline() == false ) {
      switch( taskKind ) {
        case 103:
          errorCode = KIND_VALID;
          break;
        default:
      }
    }
    return errorCode;
  }

  /**
   * Task kind specific check for method CancelClaim.
   * @param task task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForCancelClaim(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 105:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode;
  }
  
  /**
   * Task kind specific check for method Claim.
   * @param task task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForClaim(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 105:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode;
  }
  
  /**
   * Task kind specific check for method Complete.
   * @param task task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForComplete(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 105:
      case 106:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode; 
  }


  /**
   * Task kind specific check for method CreateAdminOperationInputMessage.
   * @param task to check
   * @return KIND_VALID if action is allowed on the task, an error code otherwise.
   */
  static int checkKindForCreateAdminOperationInputMessage(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 106:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode; 
  }

  /**
   * Task kind specific check for Create<type>Message.
   * @param task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForCreateMessage(TaskInstance task) {
    int errorCode = KIND_VALID;
    // This check is inverted compared with the others: every kind is allowed except 106.
    if( task.getKind() == 106 ) {
      errorCode = KIND_INVALID;
    }
    return errorCode; 
  }

  /**
   * Task kind specific check for method DeleteTask.
   * @param task task to check
   * @param cContext call context
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForDeleteTask(TaskInstance task, CallContext cContext) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 103:
      case 105:
      case 106:
        // An autonomous task of these kinds may always be deleted. Otherwise the code reports the
        // most specific reason, checked in order: inline, then child, then not top-level.
        if (CoreHelper.isAutonomous (task, cContext)) {
          errorCode = KIND_VALID;
        } else {
          if( task.getIsInline() ) {
            errorCode = KIND_INVALID_INLINE;
          } else if( task.getIsChild() ) {
            errorCode = KIND_INVALID_CHILD;
          } else {
            // a non-autonomous top-level task keeps KIND_INVALID
            if( !task.getTopTKIID().equals(task.getTKIID()) ) {
              errorCode = KIND_INVALID_NOTTOPLEVEL;
            }
          }
        }
        break;
      default:
    }
    return errorCode; 
  }

  /**
   * Task kind specific check for method Get<type>Message.
   * @param task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForGetFaultMessage(TaskInstance task) {
    int errorCode = KIND_INVALID;

    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 103:
      case 105:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode;
  }

  /**
   * Task kind specific check for method GetFaultNames.
   * @param task task to check / top level task
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForGetFaultNames(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 103:
      case 105:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode;
  }
  
  /**
   * Task kind specific check for admin operation actions.
   * @param task task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForPerformAdminOperation(TaskInstance task) 
  {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 106:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode; 
  }

  /**
   * Task kind specific check for method RestartTask.
   * @param task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForRestartTask(TaskInstance task) {
    int errorCode = KIND_INVALID;
    switch (task.getKind()) {
    case 101:
        errorCode = KIND_VALID;
      break;
    case 103:
      // restartable only if the containment context is not a process instance
      if ((task.getContainmentContextID()) instanceof PIID) {
        errorCode = KIND_INVALID;
      } else {
          errorCode = KIND_VALID;
      }
      break;
      
    case 105:
        // A kind 105 task is rejected only when it is inline and has assignment type 1; an inline
        // task with any other assignment type, or a non-inline one, may restart.
        if( task.getIsInline() &&
            task.getAssignmentType() == 1) {
          if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.LEVEL_FINE,"inline to-do tasks with parallel ownership cannot be restarted");
          errorCode = KIND_INVALID_INLINE;
        } 
        else {
          errorCode = KIND_VALID;
        }
      break;
    case 106:
        // Kind 106 always reports KIND_INVALID_INLINE here, whatever its inline flag says.
        errorCode = KIND_INVALID_INLINE;
      break;
      default:
    }
    return errorCode;
  }

  /**
   * Task kind specific check to the task for resume.
   * @param task to check
   * @return - KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForResumeTask(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 105:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode;
  }

 /**
  * Task kind specific check for method SetInputMessage.
  * @param task to check
  * @return - KIND_VALID if task check succeed, an error code otherwise.
  */
  static int checkKindForSetInputMessage(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 103:
      case 105:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode;
  }


  /**
   * Task kind specific check for method SetOutputMessage.
   * @param task task to check / top level task
   * @return KIND_VALID if action is allowed on the task, an error code otherwise.
   */
  static int checkKindForSetOutputMessage(TaskInstance task) {
    int errorCode = KIND_INVALID;

    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 105:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode;
  }
  
  /**
   * Task kind specific check for method StartTask.
   * @param task task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForStartTask(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 103:
      case 106:
        errorCode = KIND_VALID;
        break;
      case 101:
      case 105:
        // Kinds 101 and 105 may start only when they are not inline, while 103 and 106 may start
        // regardless of the inline flag.
        if( task.getIsInline() ) {
          errorCode = KIND_INVALID_INLINE;
        } else {
          errorCode = KIND_VALID;
        }
        break;
      default:
    }
    return errorCode; 
  }

  /**
   * Task kind specific check for method CompleteWithFollowOnTask.
   * @param taskToComplete to check
   * @param followOnTask second task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForCompleteWithFollowOnTask(TaskInstance taskToComplete, TaskInstance followOnTask) {
    int errorCode = KIND_INVALID;

    // check first task
    int taskKind = taskToComplete.getKind();
    switch (taskKind) {
    case 101:
    case 105:
        errorCode = KIND_VALID;
      break;

    default:
      break;
    }

    // check second (follow-on) task if first one succeeded
    if (errorCode == KIND_VALID && followOnTask != null) {
      taskKind = followOnTask.getKind();
      // The result is reset so the follow-on task must prove itself valid. Only kinds 101 and 103
      // that are not inline qualify; kind 105 is not accepted as a follow-on task.
      errorCode = KIND_INVALID;
      switch (taskKind) {
        case 101:
        case 103:
          // check is inline?
          if (followOnTask.getIsInline()) {
            errorCode = KIND_INVALID_INLINE;
          } else {
              errorCode = KIND_VALID;
          }
          break;

        default:
      }
    }
    
    return errorCode;
  }

  /**
   * Task kind specific check for method StartTaskAsSubTask.
   * @param parent to check
   * @param child second task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForStartTaskAsSubTask(TaskInstance parent, TaskInstance child) {
    int errorCode = KIND_INVALID;

    // check parent task
    int taskKind = parent.getKind();
    switch (taskKind) {
      case 101:
      case 105:
        errorCode = KIND_VALID;
        break;

      default:
    }

    // check child task if parent succeeded
    if (errorCode == KIND_VALID && child != null) {
      // The child must be a non-inline task of kind 101, 103 or 105; a null child skips this check
      // entirely.
      errorCode = KIND_INVALID;
      taskKind = child.getKind();
      switch (taskKind) {
        case 101:
        case 103:
        case 105:
          // check is inline?
          if (child.getIsInline()) {
            errorCode = KIND_INVALID_INLINE;
          } else {
            errorCode = KIND_VALID;
          }
          break;

        default:

      }
    }
    // a parent with parallel assignment is rejected as routing task
    if ((errorCode == KIND_VALID) && (parent.getAssignmentType() == 1))
    {
    	errorCode = KIND_INVALID_ROUTINGTASK;
    }

    return errorCode;
  }


  /**
   * Task kind specific check for method SuspendTask.
   * @param task to check
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForSuspendTask(TaskInstance task) {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
    switch( taskKind ) {
      case 101:
      case 105:
        errorCode = KIND_VALID;
        break;
      default:
    }
    return errorCode;
  }
  
  /**
   * Task kind specific check for method TerminateTask.
   * @param task task to check
   * @param cContext call context
   * @return KIND_VALID if task check succeed, an error code otherwise.
   */
  static int checkKindForTerminateTask(TaskInstance task, CallContext cContext) {
    int errorCode = KIND_INVALID;


    // A task at hierarchy position 2 is not judged by its own kind; the verdict comes from its
    // head task, so the result tracks the head task's kind and inline flag rather than this
    // task's.
    if (2 == task.getHierarchyPosition()) {
      // ask head task
      TaskInstance head = CoreHelper.getHeadTask(task, false, cContext.getTom());
      errorCode = checkKindForTerminateTask(head, cContext);
      // An inline head task is reported as KIND_INVALID_HEADTASKISINLINE instead of
      // KIND_INVALID_INLINE, so callers can tell that the rejection came from the head task and
      // not from the task passed in.
      if (errorCode == KIND_INVALID_INLINE) {
        // inline case is owned by head task
        errorCode = KIND_INVALID_HEADTASKISINLINE;
      }
    } else {
      int taskKind = task.getKind();
      switch( taskKind )
      {
        case 101:
        case 103:
        case 105:
          // Inline is tested before child, so a task that is both inline and a child reports
          // KIND_INVALID_INLINE.
          if( task.getIsInline() ) {
            errorCode = KIND_INVALID_INLINE;
          } else {
            if( task.getIsChild() ) {
              errorCode = KIND_INVALID_CHILD;
            } else {
              errorCode = KIND_VALID;
            }
          }
          break;
        default:
      }
    }

    return errorCode; 
  }
 
  /**
   * Task kind specific check for method UpdateInactiveTask.
   * @param task to check
   * @param cContext call context
   * @return KIND_VALID if task check succeed. Start error code otherwise.
   */
  static int checkKindForUpdateInactiveTask(TaskInstance task, CallContext cContext)
  {
    int errorCode = KIND_INVALID;
    int taskKind = task.getKind(); 
    
    switch(taskKind) {
    case 101:
    case 105:
    	{
		// ad-hoc Tasks are always updateable
		if (task.getIsAdHoc()) {
	  		errorCode = KIND_VALID;
		} else {
	  		// Check Task Template whether this task is ad-hoc.
	  		TaskTemplate template = task.getTaskTemplate(cContext.getTom());
	  		
	  		// Assert.assertion is expected to throw when the template is missing; if it returned
	  		// instead, the next line would throw a NullPointerException.
	  		if (template == null) {
	      		Assert.assertion(false, "Task Template of " +
				  		"non-ad-hoc task not found");
	  		}
	  
	  		if (template.getIsAdHoc()) {
	      		errorCode = KIND_VALID;
	  		} else {
	     		errorCode = KIND_INVALID_NOTADHOC;
	      		if( TraceLog.isTracing ){
	        		TraceLog.trace(TraceLogger.LEVEL_FINEST, 
		     	    "Task Template is not ad-hoc: UPDATEINACTIVETASK is not allowed.");	
	      		}     
	  		}
		}

		break;
    }
    // Kinds 103 and 106 fall through to KIND_INVALID; the only difference from the default branch
    // is the trace message.
    case 103:
    case 106:
    	{
		if( TraceLog.isTracing ){
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
		       "Task kind '" + task.getKindAsString() + "' does not support UPDATEINACTIVETASK");	
		}
		break;
    }
    default:
    }

    return errorCode;
  }
  
  /**
	 * Task kind specific check for method UpdateTask.
	 * @param task to check
   	 * @return KIND_VALID if task check succeed. Start error code otherwise.
	 */
  static int checkKindForUpdateTask(TaskInstance task) {
  	int errorCode = KIND_INVALID;
    int taskKind = task.getKind();
  
    switch (taskKind) {
    case 101:
    case 103:
    case 105:
    case 106:
      errorCode = KIND_VALID;
      break;
    default:
    }
    return errorCode; 
  }
}

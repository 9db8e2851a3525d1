package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.invocation.InvocationResultBImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.admin.TaskRebaser;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskMigrationAdhocNotSupportedException;
import com.ibm.task.api.TaskMigrationNotSupportedException;
import com.ibm.task.api.TaskMigrationToAdhocNotSupportedException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TaskInstanceProperty;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

import javax.xml.namespace.QName;

/**
 * Internal class holding the callbacks for the BPEL flow manager.
 */
public class CallbackForBpelFlowManager {

/**
   * Reports the completion of a task to its callback handler. If the input is a BpelException, it is passed
   * on as a fault.
   * 
   * @param tkiid the Task Instance ID (TKIID) of the completed task.
   * @param input the result of the task, or the fault object.
   * @param faultQName the QName whose local part is passed along with the result.
   * @param context a reference to the context object.
   * @throws TaskDoesNotExistException Thrown when a task instance does not exist.
   */
  public static void oTaskCompleted( final TKIID tkiid, final java.io.Serializable input, final QName faultQName, CallContext context )
      throws ObjectDoesNotExistException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid, faultQName);

    // After failed assertions the method returns without reporting anything; a null faultQName is
    // not caught here and fails at getLocalPart below.
    if ((tkiid == null) || (context == null)) {
      Assert.assertion(tkiid != null, "tkiid != null");
      Assert.assertion(faultQName != null, "faultQName != null");
      Assert.assertion(context != null, "context != null");
      return;
    } // Endif.

    // The task instance is read with a lock, so the callback handler below works on a row that
    // other transactions cannot change at the same time.
    TaskInstance taskInst = context.getTom().getTaskInstance(tkiid, true);

    if (taskInst == null) {
      throw new TaskDoesNotExistException(new Object[] {tkiid});
    } // Endif.

    InvocationResultBImpl invocationResult = null;
    // A BpelException input is sent as a fault with result kind 30; any other input is sent with
    // kind 20. Both carry the local part of faultQName.
    if (input instanceof BpelException) {

      invocationResult = new InvocationResultBImpl(30,
                                                   input, faultQName.getLocalPart());
    } else {
      invocationResult =
          new InvocationResultBImpl(20, input, faultQName.getLocalPart());
    } // Endif.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINER, "Result is: " + invocationResult);

    OTaskCallbackHandler.onStartServiceResponse(taskInst, invocationResult, context);

    if (TraceLog.isTracing)
      TraceLog.exit();
  } // oTaskCompleted


  /**
   * Reports the completion of a task with a result to its callback handler.
   * 
   * @param tkiid the Task Instance ID (TKIID) of the completed task.
   * @param input the result of the task.
   * @param context a reference to the context object.
   * @throws TaskDoesNotExistException Thrown when a task instance does not exist.
   */
  public static void oTaskCompleted( final TKIID tkiid, final java.io.Serializable input, CallContext context )
      throws ObjectDoesNotExistException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    if ((tkiid == null) || (context == null)) {
      Assert.assertion(tkiid != null, "tkiid != null");
      Assert.assertion(context != null, "context != null");
      return;
    } // Endif.

    TaskInstance taskInst = context.getTom().getTaskInstance(tkiid, true);

    if (taskInst == null) {
      throw new TaskDoesNotExistException(new Object[] {tkiid});
    } // Endif.

    // A plain result uses kind 10 and carries no fault name, unlike the three-argument overload.
    InvocationResultBImpl invocationResultB = new InvocationResultBImpl(10, input);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINER, "Result is: " + invocationResultB);

    OTaskCallbackHandler.onStartServiceResponse(taskInst, invocationResultB, context);

    if (TraceLog.isTracing)
      TraceLog.exit();
  } // oTaskCompleted

  /**
   * Rebases an inline task instance to a new process template and sets its new application name and,
   * if given, its new description.
   * 
   * @param relocatingTaskInstanceId The task instance to rebase.
   * @param newTaskTemplateId The new task template, or <code>null</code> for an adhoc task.
   * @param newTaskInstanceDescription The new description, or <code>null</code> to keep the current one.
   * @param newApplicationName The name of the new application.
   * @param newProcessTemplateId The new process template.
   * @param context The call context.
   */
  public static void rebase( final TKIID relocatingTaskInstanceId, final TKTID newTaskTemplateId,
                              final String newTaskInstanceDescription, final String newApplicationName,
                              final PTID newProcessTemplateId, final CallContext context )
    throws com.ibm.task.api.InvalidLengthException, TaskDoesNotExistException, TaskTemplateDoesNotExistException,
    TaskMigrationNotSupportedException
  {
    // Check preconditions
    Assert.precondition( relocatingTaskInstanceId != null, "task instance != null" );
    Assert.precondition( newApplicationName != null, "new application name != null" );
    Assert.precondition( newProcessTemplateId != null, "new process template != null" );
    Assert.precondition( context != null, "call context != null" );

    if ( TraceLog.isTracing ) {
      TraceLog.entry( new Object[] { relocatingTaskInstanceId, newTaskTemplateId, newApplicationName, newProcessTemplateId } );
    } // endif

    TaskInstance oldTaskInstance = null;            // Old task instance.
    TaskTemplate oldTaskTemplate = null;            // Old task template (old process template)
    TaskTemplate newTaskTemplate = null;            // New task template (new process template)

    // Get the old task instance and template.
    oldTaskInstance = checkTaskForRebase( relocatingTaskInstanceId, newTaskTemplateId, context );

    // An adhoc task has no template of its own; in that case the rebaser is built without
    // templates below.
    if ( oldTaskInstance.getTKTID() != null )
    {
      oldTaskTemplate = checkTaskTemplateForRebase( oldTaskInstance.getTKTID(), context );
    }

    if ( newTaskTemplateId != null )
    {
      newTaskTemplate = checkTaskTemplateForRebase( newTaskTemplateId, context );
    }

    TaskRebaser rebaser;
    if ( oldTaskTemplate == null )
    {
      rebaser = new TaskRebaser( oldTaskInstance, newProcessTemplateId, context );
    }
    else
    {
      rebaser = new TaskRebaser( oldTaskInstance, oldTaskTemplate, newTaskTemplate, newProcessTemplateId, context );
    }
    // The description and application name are set only after rebase() has run, so they are
    // written to the rebased task.
    rebaser.rebase();

    // A null description keeps the current one; the application name is always overwritten.
    if (newTaskInstanceDescription != null)
    {
      rebaser.setTaskProperty( TaskInstanceProperty.DESCRIPTION, newTaskInstanceDescription );
    }
    
    // Set new application.
    rebaser.setTaskProperty( TaskInstanceProperty.APPLICATION_NAME, newApplicationName );
    
    if ( TraceLog.isTracing )
      TraceLog.exit();
  } // rebase


  /**
   * Only checks the preconditions of its arguments.
   * 
   * @param oldTaskTemplateId the old task template
   * @param newTaskTemplateId the new task template
   * @param activityInstId the activity instance
   * @param context call context object
   */
  public static void rebaseActivityWorkitems( final TKTID oldTaskTemplateId, final TKTID newTaskTemplateId,
                                              final AIID activityInstId, final CallContext context )
  {
    // Check preconditions
    Assert.precondition( oldTaskTemplateId != null, "old task template != null" );
    Assert.precondition( newTaskTemplateId != null, "new task template != null" );
    Assert.precondition( activityInstId != null, "activity instance != null" );
    Assert.precondition( context != null, "call context != null" );
  } // rebaseActivityWorkitems

  /**
   * Only checks the preconditions of its arguments.
   * 
   * @param oldProcTemplId the old task template
   * @param newProcTemplId the new task template
   * @param processInstId the process instance
   * @param context call context object
   */
  public static void rebaseProcessWorkitems( final TKTID oldProcTemplId, final TKTID newProcTemplId,
                                             final PIID processInstId, final CallContext context )
  {
    // Check preconditions
    Assert.precondition( oldProcTemplId != null, "old task template != null" );
    Assert.precondition( newProcTemplId != null, "new task template != null" );
    Assert.precondition( processInstId != null, "process instance != null" );
    Assert.precondition( context != null, "call context != null" );
  } // rebaseProcessWorkitems



  /**
   * Rebases the transaction cache of the given task instance.
   * 
   * @param taskInstId ID of the task instance
   * @param context call context object
   */
  public static void rebaseTxCache( final TKIID taskInstId, final CallContext context ) throws TaskDoesNotExistException
  {
    // Check preconditions
    Assert.precondition( taskInstId != null, "task instance != null" );
    Assert.precondition( context != null, "call context != null" );

    if ( TraceLog.isTracing ) {
      TraceLog.entry( new Object[] { taskInstId, context });
    } // endif

    TaskInstance taskInst = null;
    int currentAction = context.getAction();
    try
    {
      // The task is loaded with request checking and classpath setup turned off; the caught
      // exceptions are treated as impossible for this internal call.
      taskInst = CoreHelper.taskMethodBegin( taskInstId, 3059,
                                             CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, context );
    }
    // These exceptions should not occur.
    catch ( com.ibm.task.api.NotAuthorizedException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                   "4391", taskInst, new Object[] { taskInstId,
                                                                    context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    catch ( com.ibm.task.api.WrongKindException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                   "4400", taskInst, new Object[] { taskInstId,
                                                                    context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    catch ( com.ibm.task.api.WrongStateException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                   "4409", taskInst, new Object[] { taskInstId,
                                                                    context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    finally
    {
      ( (CallContextImpl)context ).setAction( currentAction );
    } // endtry

    // If the assertions in the catch blocks do not throw, this check stops a missing task before
    // TaskRebaser is created.
    Assert.precondition( taskInst != null, "task instance not found" );

    TaskRebaser rebaser = new TaskRebaser( taskInst, context );
    rebaser.rebaseTxCache();

    if ( TraceLog.isTracing )
      TraceLog.exit();
  } // rebaseTxCache

  /**
   * Loads the inline task instance to rebase and checks that it can be moved to the new task template.
   * 
   * @param taskInstId the task instance
   * @param templNewTaskTemplInst the new task template, or <code>null</code> for an adhoc task
   * @param context the call context
   * @return the task instance
   */
  private static TaskInstance checkTaskForRebase( final TKIID taskInstId, final TKTID templNewTaskTemplInst,
                                                  final CallContext context ) throws TaskDoesNotExistException,
    TaskMigrationNotSupportedException
  {
    Assert.precondition( taskInstId != null, "task instance ID != null" );
    Assert.precondition( context != null, "call context != null" );

    if ( TraceLog.isTracing ) {
      TraceLog.entry( taskInstId );
    } // endif

    TaskInstance taskInst = null;
    int currentAction = context.getAction();
    try
    {
      taskInst = CoreHelper.taskMethodBegin( taskInstId, 3059,
                                             CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, context );
    }
    // These exceptions should not occur.
    catch ( com.ibm.task.api.NotAuthorizedException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4327", taskInst, new Object[] { taskInstId,
                                                                    templNewTaskTemplInst,
                                                                    context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    catch ( com.ibm.task.api.WrongKindException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4336", taskInst, new Object[] { taskInstId,
                                                                    templNewTaskTemplInst,
                                                                    context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    catch ( com.ibm.task.api.WrongStateException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4344", taskInst, new Object[] { taskInstId,
                                                                    templNewTaskTemplInst,
                                                                    context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    finally
    {
      ( (CallContextImpl)context ).setAction( currentAction );
    } // endtry

    // Only inline tasks can be rebased; a standalone task fails here before any template check.
    Assert.precondition( taskInst != null, "task instance not found" );
    Assert.precondition( taskInst.getIsInline(), "task instance must be inline." );
    
    // A task without a template (adhoc) may only be rebased to no template; asking to give it a
    // template raises TaskMigrationToAdhocNotSupportedException.
    if ( (taskInst.getTKTID() == null) && (templNewTaskTemplInst != null) )
    {
      TaskMigrationToAdhocNotSupportedException  taskMigrationNotSupportedException = 
          new TaskMigrationToAdhocNotSupportedException( new Object[] { taskInst.getTKIID() } );
      // The exception is recorded through FFDC before it is thrown, so the refused rebase leaves a
      // diagnostic record even when the caller handles it.
      FFDCFilter.processException( taskMigrationNotSupportedException, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4357", taskInst, new Object[] { taskInstId,
                                                                    templNewTaskTemplInst,
                                                                    context } );
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Rebase not possible:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER,
                        "Turning an adhoc task to a template-based task is not supported." );
      }
      
      throw  taskMigrationNotSupportedException;
    }

    // The reverse direction is refused too: a template-based task must be given a new template, so
    // a null new template raises TaskMigrationAdhocNotSupportedException.
    if ( (taskInst.getTKTID() != null) && (templNewTaskTemplInst == null) )
    {
      TaskMigrationAdhocNotSupportedException  taskMigrationNotSupportedException = 
          new TaskMigrationAdhocNotSupportedException( new Object[] { taskInst.getTKIID(), templNewTaskTemplInst } );
      FFDCFilter.processException( taskMigrationNotSupportedException, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4368", taskInst, new Object[] { taskInstId,
                                                                    templNewTaskTemplInst,
                                                                    context } );
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Rebase not possible:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER,
                        "Turning a template-based task to an adhoc task is not supported." );
      }
      
      throw  taskMigrationNotSupportedException;
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit();

    return taskInst;
  }


  /**
   * Loads the task template used in a rebase and checks that it is inline.
   * 
   * @param taskTemplateId the task template
   * @param context the call context
   * @return the task template
   */
  private static TaskTemplate checkTaskTemplateForRebase( final TKTID taskTemplateId, final CallContext context )
    throws TaskTemplateDoesNotExistException, TaskMigrationNotSupportedException
  {
    Assert.precondition( taskTemplateId != null, "task template ID != null" );
    Assert.precondition( context != null, "call context != null" );

    if ( TraceLog.isTracing ) {
      TraceLog.entry( taskTemplateId );
    } // endif

    TaskTemplate taskTemplate = null;
    try
    {
      // The template is loaded under action code 10012 without request checking; every checked
      // exception it may declare is treated as impossible.
      taskTemplate = CoreHelper.taskTemplateMethodBegin( taskTemplateId, 10012,
                                                         CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH,
                                                         context );
    }
    // These exceptions should not occur.
    catch ( com.ibm.task.api.NotAuthorizedException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4399", taskTemplate, new Object[] {
                                     taskTemplateId, context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    catch ( com.ibm.task.api.WrongKindException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4408", taskTemplate, new Object[] {
                                     taskTemplateId, context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    catch ( com.ibm.task.api.WrongStateException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4416", taskTemplate, new Object[] {
                                     taskTemplateId, context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    catch ( com.ibm.task.api.ApplicationVetoException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4424", taskTemplate, new Object[] {
                                     taskTemplateId, context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }
    catch ( com.ibm.task.api.InvalidApplicationStateException e )
    {
      FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".rebase",
                                   "4432", taskTemplate, new Object[] {
                                     taskTemplateId, context } );

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid exception:" );
        TraceLog.trace( TraceLogger.LEVEL_FINER, e );
      }

      Assert.assertion( false, "Invalid exception" );
    }

    // Both the old and the new template have to be inline, matching the rule for the task instance
    // itself.
    Assert.precondition( taskTemplate != null, "task template not found" );
    Assert.precondition( taskTemplate.getIsInline(), "task template must be inline." );

    if ( TraceLog.isTracing )
      TraceLog.exit();

    return taskTemplate;
  }


  /**
   * Hands the call on to UserRegistryProxy, so flow manager callers can refresh the subject
   * without depending on that class.
   */
  public static javax.security.auth.Subject refreshCurrentSubject()
  {
    return UserRegistryProxy.refreshCurrentSubject();
  }
  
	/**
	 * Restarts an administrative inline task that has been completed.
	 *  
	 * @param aTaskInstanceId TKIID-Identifies the task. Must specify an existing task instance which is inline and of administrative kind and in the 
	 *  			  completed state (state is COMPLETED)
	 * @param aContext The call context. MUST NOT BE NULL!
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 */
  public static void restartATask( final TKIID aTaskInstanceId, final CallContext aContext )
      throws ObjectDoesNotExistException, UnexpectedFailureException
  {
    // The checks run only when an argument is null, so valid input costs nothing; if
    // Assert.precondition does not throw, the null context fails at getAction below.
    if ( ( aTaskInstanceId == null ) || ( aContext == null ) ) {
      Assert.precondition( aTaskInstanceId != null, "tkiid != null" );
      Assert.precondition( aContext != null, "context != null" );
    }

    try {
      TraceLog.refreshCachedSettings();

      if (TraceLog.isTracing) {
        TraceLog.entry( aTaskInstanceId );
      }

      TaskInstance taskInst = null;
      final int prevAction = aContext.getAction();
      try {
        taskInst =
            CoreHelper.taskMethodBegin( aTaskInstanceId, 3052, CoreHelper.DONT_CHECK_REQUEST,
                                        CoreHelper.DONT_SETUP_CLASSPATH, aContext );

        // Only a completed administrative inline task may be restarted; kind 106 and state 5 are
        // the values this method requires.
        Assert.assertion( taskInst.getIsInline(), "To be called for inline tasks only" );
        Assert.assertion( taskInst.getKind() == 106,
                          "To be called for administrative tasks only" );
        Assert.assertion( taskInst.getState() == 5,
                          "To be called for completed tasks only" );

        // Escalations are reset and the due time is recalculated before the task resumes, so the
        // restarted task does not keep timers from its earlier run.
        EscalationManager.resetEscalations( taskInst, aContext );

        new TaskDurationDueTime( taskInst, aContext ).calculate();

        CoreHelper.resume2( taskInst, aContext );

        // The escalated flag is cleared before the state is moved to 2, so the new state is never
        // combined with the old escalation.
        TaskStateManager.setTaskEscalated( taskInst, false );
        TaskStateManager.setState( taskInst, 2, aContext );
      }
      // These exceptions should not occur.
      catch ( com.ibm.task.api.NotAuthorizedException e ) {
        FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                     "4324", taskInst, new Object[] {
                                       aTaskInstanceId, aContext } );

        Assert.assertion( false, "Invalid exception" );
      }
      catch ( com.ibm.task.api.WrongKindException e ) {
        FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                     "4328", taskInst, new Object[] {
                                       aTaskInstanceId, aContext } );

        Assert.assertion( false, "Invalid exception" );
      }
      catch ( com.ibm.task.api.WrongStateException e ) {
        FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                     "4332", taskInst, new Object[] {
                                       aTaskInstanceId, aContext } );

        Assert.assertion( false, "Invalid exception" );
      }
      catch ( com.ibm.task.api.ParallelRoutingTaskCompletionFailedException e ) {
        FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                     "4336", taskInst, new Object[] {
                                       aTaskInstanceId, aContext } );

        Assert.assertion( false, "Invalid exception" );
      }
      catch ( com.ibm.task.api.SchedulingFailedException e ) {
        // Scheduling failures are the only exception turned into an error for the caller; the rest
        // are assertion failures.
        throw new SchedulerError( new Object[] {}, e );
      }
      finally {
        ( (CallContextImpl)aContext ).setAction( prevAction );
      }
    }

    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Sets a custom property of a task instance, creating the property if it does not exist yet, and reports
   * the change to the event manager.
   * 
   * @param cropRoot the task instance
   * @param propertyName
   * @param newPropertyValue
   * @param context
   * @throws com.ibm.task.api.ObjectDoesNotExistException
   * @throws com.ibm.task.api.UnexpectedFailureException
   */
  public static void setCustomProperty( final com.ibm.task.api.TKIID cropRoot, final String propertyName,
                                        final String newPropertyValue, final CallContext context )
      throws com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException,
      com.ibm.task.api.InvalidLengthException, com.ibm.task.api.ApplicationVetoException 
      {
      
      TraceLog.refreshCachedSettings();

      if (TraceLog.isTracing) {
        TraceLog.entry( cropRoot, propertyName );
      }

      // Invalid input returns silently after the assertions, so an empty property name never
      // reaches the store, and this happens whether or not the assertions throw.
      if ( ( cropRoot == null ) || ( propertyName == null ) || ( propertyName.length() == 0 ) || ( context == null ) ) {
        Assert.assertion( cropRoot != null, "tkiid != null" );
        Assert.assertion( propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0" );
        Assert.assertion( context != null, "context != null" );
        return;
      }

      final Tom tom = context.getTom();
      
      // The task is read with a lock before its property is touched, which serializes this update
      // against other changes to the same task.
      final TaskInstance taskInst = tom.getTaskInstance( cropRoot, true /* do lock */);

      // A task that was already deleted ends the call with TaskDoesNotExistException before any
      // property row is created.
      if ( taskInst == null ) {
        if (TraceLog.isTracing) {
          TraceLog.trace( TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + cropRoot + " has already been deleted. IGNORED!" );
        }
        throw new com.ibm.task.api.TaskDoesNotExistException( new Object[] { cropRoot } );
      }

      // The property row is read with a lock, so a concurrent setter for the same task and name
      // waits instead of creating a second row.
      TaskInstCProp custProp = tom.getCustomProperty( cropRoot, propertyName, true /* do lock */ );
      try {
        // A missing property is created on first use; it takes the containment context of its task
        // so it is grouped with the task's other artifacts.
        if ( custProp == null ) {
          custProp = tom.newTaskInstCProp( cropRoot, propertyName );
          custProp.setContainmentContextID( CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInst, context) );
        } // Endif.
      }
      catch ( final com.ibm.bpe.api.InvalidLengthException e ) {
        throw new com.ibm.task.api.InvalidLengthException( new Object[] { "propertyName", "220", String.valueOf( propertyName.length() ) }, // variable, limit, actual
            e );
      } // Endtry.

      EventManager.APIEventPreData apiEventPreData = null;
      try {
        // The pre-event is raised before the value is written, and every path out of this block
        // after it sends a matching post-event: with the exception on failure, or with null on
        // success.
        apiEventPreData = EventManager.getInstance().handleAPIEventPreSetCustomProperty( taskInst, propertyName, newPropertyValue, context );
        custProp.setStringValue( newPropertyValue );
        
        // Observer events are sent only for tasks that are not inline, and only when the runtime
        // is not older than 6.1.0.1.
        if ( !taskInst.getIsInline() && !Environment.isRuntimeVersionLessThan(6, 1, 0, 1) ) {
          // issue the observer event
          EventManager.getInstance().handleObserverEventTaskCustomPropertySet(taskInst, custProp, context);
        }
        
      }
      catch ( final com.ibm.bpe.api.InvalidLengthException e ) {
        final InvalidLengthException ex = new com.ibm.task.api.InvalidLengthException( new Object[] { "newPropertyValue", "254", String.valueOf( newPropertyValue.length() ) }, // variable, limit, actual
            e );

        EventManager.getInstance().handleAPIEventPostSetCustomProperty( propertyName, newPropertyValue, ex, apiEventPreData, context );
        throw ex;
      }
      catch (final Error error) {
        EventManager.getInstance().handleAPIEventPostSetCustomProperty( propertyName, newPropertyValue, new TaskException(null, error), apiEventPreData, context );
        throw error;
      } catch (final RuntimeException error) {
        EventManager.getInstance().handleAPIEventPostSetCustomProperty( propertyName, newPropertyValue, new TaskException(null, error), apiEventPreData, context );
        throw error;
      }

      // The modification time is updated only after the value was stored and the observer event
      // went out, so a failed write leaves it unchanged.
      taskInst.setLastModificationTime( new UTCDate() );

      EventManager.getInstance().handleAPIEventPostSetCustomProperty( propertyName, newPropertyValue, null, apiEventPreData, context );

      if ( TraceLog.isTracing )
        TraceLog.exit();
    } // setCustomProperty()
  
}

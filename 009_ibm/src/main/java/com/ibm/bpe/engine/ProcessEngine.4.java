package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.GroupWorkItemException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RestartEventB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ProcessEngine implements EngineNavigationContext,
  TomStateChangeCallback, BpelEngine
{

  /**
   * Reply produced while a request is processed. During restart it is only traced and never
   * returned.
   */
  private Serializable _reply = null;

  /**
   * Internal messages queued by navigation. Each public operation runs them through an
   * EngineMessageExecutor, starting from the first entry.
   */
  private ArrayList _internalMessageQueue = new ArrayList(40);

  /**
   * Set when a restart must end in a transaction rollback. It is copied into the restart result
   * and decides how transient activity instances are removed.
   */
  private boolean _enforceRollback = false;

  /**
   * Puts a process instance into the suspended state through EngineCore. Exactly one timer form
   * must be given. A timeout expression may come with a calendar and a calendar JNDI name. A
   * duration or a deadline must come without them.
   */
  public EngineResult suspend(
    PIID                piid,                 // process instance ID
    Integer             duration,             // duration for timer set
    Calendar            deadline,             // deadline for timer set
    String              timeoutExpression,    // timeout expression for timer set
    String              calendar,             // calendar expression for timer set
    String              calendarJNDIName,     // JNDI name of the calendar object
    EngineContext       context)              // engine context
      throws EngineNotAuthorizedException,
        EngineProcessDoesNotExistException,
        EngineWrongStateException,
        EngineWrongKindException,
        EngineSchedulerNotFoundException,
        EngineCalendarNotFoundException,
        EngineSchedulerException

  {


    if( TraceLog.isTracing )  {
      TraceLog.entry( new Object[]{
        "PIID: "+piid,
        ", duration: "+duration,
        ", deadline: "+deadline,
        ", timeoutExpression: "+timeoutExpression ,
        ", calendar: "+calendar,
        ", calendarJNDIName: "+calendarJNDIName
      });
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    // exactly one of duration, deadline or timeout expression must be given
    Assert.precondition( duration != null && deadline == null && timeoutExpression == null &&
                         calendar == null && calendarJNDIName == null ||
                         duration == null && deadline != null && timeoutExpression == null &&
                         calendar == null && calendarJNDIName == null ||
                         duration == null && deadline == null && timeoutExpression != null,
                         "duration || deadline || timeoutExpression");
    enginePrecondition();
    setContext( context );
    increaseEventProgressCount( piid );
    EngineResult result = null;
    try
    {
      // This is called before the core call, with false as the second argument. Its return value
      // is not used.
      getTom().getProcessContext( piid, false );
      EngineCore.suspendProcessInstance( piid,
                                         duration,
                                         deadline,
                                         timeoutExpression,
                                         calendar,
                                         calendarJNDIName,
                                         this );
    }
    catch (RuntimeException rte)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      }
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.suspend",
                                   "1855", new Object[]{} );
      throw(rte);
    }
    catch (Error error)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      }
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.suspend",
                                   "1861", new Object[]{} );
      throw(error);
    }
    finally
    {
      // This runs in the finally block, so queued messages are wrapped and the external queue is
      // cleared even when the core call throws. In that case the result is discarded, because the
      // exception still propagates.
      result = new EngineResult( piid, null, wrapMessages2ContainerMessageIfRequired(piid) );
      clearExternalMessageQueue();
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit();
      }
    } // finally

    return result;
  } // suspend


  /**
   * Resumes a suspended process instance. If resuming queued internal messages, they are executed
   * in this same call.
   */
  public EngineResult resume(
    PIID                piid,                 // process instance ID
    EngineContext       context)              // engine context
      throws EngineNotAuthorizedException,
        EngineProcessDoesNotExistException,
        EngineWrongStateException,
        EngineWrongKindException
  {

    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    increaseEventProgressCount( piid );
    EngineResult result = null;
    try
    {
      getTom().getProcessContext( piid, false );
      EngineCore.resumeProcessInstance( piid, this );

      if(!_internalMessageQueue.isEmpty())
      {
        // Only the head of the queue is read here, to obtain the execution context that the
        // executor runs with.
        EngineMessage message = (EngineMessage)_internalMessageQueue.get(0);
        ProcessExecutionContext execCtx =
            (ProcessExecutionContext)message.getServiceContext(this);
        EngineMessageExecutor executor = new EngineMessageExecutor(this);
        executor.execute(execCtx);
      }
    }
    catch (RuntimeException rte)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      }
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.resume",
                                   "1928", new Object[]{} );
      throw(rte);
    }
    catch (Error error)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      }
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.resume",
                                   "1934", new Object[]{} );
      throw(error);
    }
    finally
    {
      // Transient activity instances are removed whether or not the call failed. The rollback flag
      // decides how they are removed.
      removeTransientActivityInstances( getEnforceRollback() );
      // external messages, replies during resume are ignored
      result = new EngineResult( piid, null, wrapMessages2ContainerMessageIfRequired(piid) );
      clearExternalMessageQueue();
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit();
      }
    } // finally

    return result;
  } // resume


  /**
   * Restarts a process instance and then replays its stored restart events in list order. Any
   * reply produced during restart is not returned to a caller.
   */
  public EngineResult restart(
    PIID                piid,                 // process instance ID
    EngineContext       context)              // engine context
    throws EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException,
      ProcessException
  {

    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    increaseEventProgressCount( piid );
    // Fault handlers are disabled while the instance itself is restarted. They are enabled again
    // before the stored events are replayed, so only replayed events can reach a fault handler.
    setExecuteFaultHandler(false);
    // This flag is set here and is never reset in this method.
    setProcessIsRestarting(true);
    Tom tom = getTom();

    EngineResult result = null;
    try
    {
      EngineCore.restartProcessInstance(piid, this);

      if(!_internalMessageQueue.isEmpty())
      {
        BpelEngineMessage message = (BpelEngineMessage)_internalMessageQueue.get(0);
        ProcessExecutionContext execCtx =
        (ProcessExecutionContext) message.getServiceContext(this);
        EngineMessageExecutor executor = new EngineMessageExecutor(this);
        executor.execute(execCtx);
      }

      // This must stay after the first executor run and before the replay loop.
      setExecuteFaultHandler(true);

      // replay the stored restart events
      List restartEvents = tom.getRestartEventB(piid);
      RestartEventB restartEvent = null;
      for(int i=0; i<restartEvents.size(); i++)
      {
        restartEvent = (RestartEventB)restartEvents.get(i);
        EngineCore.receiveEvent(piid,
                (TKIID) null,
                restartEvent.getPortType(),
                restartEvent.getOperation(),
                restartEvent.getNamespace(),
                restartEvent.getInputMessage(),
                (ReplyContext)restartEvent.getReplyCtx(),
                false,
                this);
        // receiveEvent reports a failure through getException instead of throwing. It has to be
        // checked after every event, or a failed event would go unnoticed and replay would
        // continue.
        if (getException() != null)
        {
          ProcessException processException = getException();
          if ( TraceLog.isTracing )
          {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,
            "Exception during initiating event");
          }

          if ( TraceLog.isTracing )
          {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, processException);
          }
          // purge pending internal messages when an event fails during restart
          _internalMessageQueue.clear();
          throw (processException);
        }

        // Each replayed event can queue internal messages. They are executed before the next event
        // is replayed, so events are processed in their stored order.
        if(!_internalMessageQueue.isEmpty())
        {
          BpelEngineMessage message = (BpelEngineMessage)_internalMessageQueue.get(0);
          ProcessExecutionContext execCtx =
          (ProcessExecutionContext) message.getServiceContext(this);
          EngineMessageExecutor executor = new EngineMessageExecutor(this);
          executor.execute(execCtx);
        }
      }
    }
    catch (EngineEnforceRollbackError rbe)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rbe);
      }
      FFDCFilter.processException( rbe,
                                   "com.ibm.bpe.engine.ProcessEngine.restart",
                                   "2034", new Object[]{} );
      _enforceRollback = true;
      logExceptionText(rbe);
      throw(rbe);
    }
    catch (RuntimeException rte)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      }
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.restart",
                                   "2051", new Object[]{} );
      clearInternalMessageQueueAndEnforceRollbackIfRequired();
      // A database failure always forces a rollback of the restart. Other runtime exceptions only
      // do so if clearInternalMessageQueueAndEnforceRollbackIfRequired decides they should.
      if (rte instanceof TomSQLException)
      {
        _enforceRollback = true;
      }
      throw(rte);
    }
    catch (Error error)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      }
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.restart",
                                   "2062", new Object[]{} );
      clearInternalMessageQueueAndEnforceRollbackIfRequired();
      // Every Error ends with a forced rollback, whatever the helper decided.
      _enforceRollback = true;
      throw(error);
    }
    finally
    {
      // A reply cannot be delivered synchronously during restart. It is only traced and then
      // dropped.
      if (_reply != null)
      {
        if( TraceLog.isTracing )
        {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, 
            "Can't give a synchronous reply during restart. "+getReplyAtid() );
        }
      }

      // external messages, replies during restart are ignored
      result = new EngineResult(null, null, wrapMessages2ContainerMessageIfRequired(piid));
      // The rollback flag must be copied into the result before the context is reset, so the
      // caller can roll back the transaction.
      result.setEnforceRollback(_enforceRollback);
      removeTransientActivityInstances( _enforceRollback );
      clearExternalMessageQueue();
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit(result);
      }
    } // finally

    return result;
  } // restart


  public ClientObjectWrapper getInputMessage( PIID piid,
                                              EngineContext context )
    throws EngineNotAuthorizedException, EngineWrongStateException,
    EngineWrongKindException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    ClientObjectWrapper inputMessage = null;
    try
    {
      inputMessage = new ClientObjectWrapper( EngineCore.getInputMessage( piid, this ) );
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( inputMessage );
      }
    }

    // A null message is turned into an empty wrapper, so callers never receive null.
    return inputMessage != null? inputMessage : new ClientObjectWrapper();
  } // getInputMessage


  public ClientObjectWrapper getOutputMessage(PIID piid, EngineContext context)
      throws EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    ClientObjectWrapper outputMessage = null;
    try
    {
      outputMessage = new ClientObjectWrapper( EngineCore.getOutputMessage(piid, this) );
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( outputMessage );
      }
    }

    return outputMessage != null? outputMessage : new ClientObjectWrapper();
  } // getOutputMessage


  public ClientObjectWrapper getFaultMessage(PIID piid, EngineContext context)
      throws EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    ClientObjectWrapper faultMessage = null;
    try
    {
      faultMessage = new ClientObjectWrapper( EngineCore.getFaultMessage(piid, this) );
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( faultMessage );
      }
    }

    return faultMessage != null? faultMessage : new ClientObjectWrapper();
  } // getFaultMessage


  public ClientObjectWrapper getInputMessage( AIID aiid,
                                              EngineContext context )
    throws EngineNotAuthorizedException, EngineWrongStateException,
    EngineWrongKindException, DataHandlingException,
    UnexpectedFailureException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "AIID: "+aiid );
    }

    Assert.precondition( aiid != null, "aiid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );

    // The activity is read without a lock (false) because this call only reads data. A missing
    // activity instance is reported as EngineActivityDoesNotExistException.
    Tom tom = getTom();
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance for aiid: " + aiid + "does not exist.");
      }
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }
    // The process template is looked up through the activity's PTID, so the template and the
    // activity always belong together.
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    // schema versions 3 and 4 denote 5.1 process models
    boolean isVersion51 = (processTemplate.getSchemaVersion() ==
      3 || processTemplate.getSchemaVersion() == 4);

    ClientObjectWrapper inputMessage = null;
    try
    {
      // Activities of kind 43 in 5.1 process models are not supported on this path; the assertion
      // fails for them. Every other activity is handled by EngineCore.
      if (activity.getActivityTemplate(tom).getKind() == 43 && isVersion51)
      {
        Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
        inputMessage = new ClientObjectWrapper( EngineCore.getInputMessage( activity, this ) );
      }
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( inputMessage );
      }
    }

    return inputMessage != null? inputMessage : new ClientObjectWrapper();
  } // getInputMessage


  public ClientObjectWrapper getOutputMessage( AIID aiid,
                                               EngineContext context )
      throws EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException, DataHandlingException,
      UnexpectedFailureException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry( "AIID: "+aiid );
    }

    Assert.precondition( aiid != null, "aiid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );

    Tom tom = getTom();
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance for aiid: " + aiid + "does not exist.");
      }
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    // Schema versions 3 and 4 denote 5.1 process models, as in getInputMessage.
    boolean isVersion51 = (processTemplate.getSchemaVersion() ==
      3 || processTemplate.getSchemaVersion() == 4);

    ClientObjectWrapper outputMessage = null;
    try
    {
      // Activities of kind 43 in 5.1 process models are rejected by assertion, as in
      // getInputMessage.
      if (activity.getActivityTemplate(tom).getKind() == 43 && isVersion51)
      {
        Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
        outputMessage = new ClientObjectWrapper( EngineCore.getOutputMessage(activity, this) );
      }
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( outputMessage );
      }
    }

    return outputMessage != null? outputMessage : new ClientObjectWrapper();
  } // getOutputMessage


  public ClientObjectWrapper getFaultMessage( AIID aiid,
                                              EngineContext context )
      throws EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException, DataHandlingException,
      ObjectDoesNotExistException, UnexpectedFailureException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "AIID: "+aiid );
    }

    Assert.precondition( aiid != null, "aiid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );

    Tom tom = getTom();
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance for aiid: " + aiid + "does not exist.");
      }
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    // Schema versions 3 and 4 denote 5.1 process models, as in getInputMessage.
    boolean isVersion51 = (processTemplate.getSchemaVersion() ==
      3 || processTemplate.getSchemaVersion() == 4);

    ClientObjectWrapper faultMessage = null;
    try
    {
      // Activities of kind 43 in 5.1 process models are rejected by assertion, as in
      // getInputMessage.
      if (activity.getActivityTemplate(tom).getKind() == 43 && isVersion51)
      {
        Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
        faultMessage = new ClientObjectWrapper( EngineCore.getFaultMessage(activity, this) );
      }
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( faultMessage );
      }
    }

    return faultMessage != null? faultMessage : new ClientObjectWrapper();
  } // getFaultMessage


  /**
   * Creates a work item for an activity through the human task manager plugin. This is done only
   * after the request check has passed under an exclusive database lock.
   */
  public void createWorkItem(AIID aiid, int assignmentReason, String userID,
      EngineContext context) throws EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, EngineParameterNullException,
      WorkItemManagerException, EngineProcessReaderWorkItemException, ObjectDoesNotExistException,
      WorkItemManagerException, InvalidLengthException, IllegalArgumentException,
      EngineEverybodyWorkItemException, HumanTaskManagerException, GroupWorkItemException,
      ApplicationVetoException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( new Object[]{
        "AIID: "+aiid,
        ", assignmentReason: "+assignmentReason,
        ", userID: "+userID
      });
    }

    Assert.precondition( aiid != null, "aiid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );

    // The lock on the next line is taken before the activity is read. That way the state checked
    // by RequestChecker cannot change before the work item is created.
    Tom tom = getTom();

    try
    {
      // get an X lock on the activity
      ActivityInstanceB.getXLockOnDb(tom, aiid);
      // now really retrieve the activity instance.
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if (activity == null)
      {
        throw new EngineActivityDoesNotExistException(new Object[] {aiid});
      }
      // The event progress count can only be raised here, after the activity has been loaded,
      // because the PIID comes from the activity. In suspend, resume and restart it is raised
      // before the try block instead.
      increaseEventProgressCount( activity.getPIID() );
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
      // Work items cannot be created for 5.1 process models (schema versions 3 and 4); the
      // assertion fails for them.
      if (processTemplate.getSchemaVersion() == 3 || processTemplate.getSchemaVersion() == 4)
      {
        Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
        RequestChecker checker = RequestChecker.getInstance(processTemplate);
        // checkRequest is expected to throw if the request is not allowed. In that case the plugin
        // is never called.
        checker.checkRequest(activity, 3023, this);
        //Assert that HumanTaskManagerPlugin is present
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion(htm != null, "htm != null");
        htm.createWorkItem(aiid, assignmentReason, userID, new HumanTaskManagerPluginContext(this));
      }
    }
    catch (RuntimeException rte)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      }
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.createWorkItem",
                                   "2509", new Object[]{} );
      throw(rte);
    }
    catch (Error error)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      }
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.createWorkItem",
                                   "2515", new Object[]{} );
      throw(error);
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit();
      }
    }
  } // createWorkItem


}

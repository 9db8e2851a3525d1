package com.ibm.bpe.engine;

import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Kind class behaviour for the pick activity (ActivityTemplateB.KIND_PICK).
 * 'this' is stateless, all data is passed as parameters.
 *
 * A pick waits for one of several messages or for an alarm. Already posted
 * events are handled immediately (eldest first), otherwise the idle events
 * are registered as awaited and the alarm is scheduled.
 *
 * @see BpelActivityKind
 */
final class BpelActivityKindPickBegin extends BpelActivityKind 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";


  /* (non-Javadoc)
   * @see com.ibm.bpe.engine.BpelActivityKind#doActivate(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected void doActivate( ActivityInstanceB activity, EngineNavigationContext context)
    throws ProcessException   
  {
    if (TraceLog.isTracing)
    {  
      TraceLog.entry();
    }
    
    Tom tom = context.getTom();
    Assert.precondition(activity != null, "activity != null");
   
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
    Assert.precondition(actTempl != null, "actTempl != null");
    Assert.precondition(actTempl.getKind() == ActivityTemplateB.KIND_PICK,
        "actTempl.getKind() == ActivityTemplateB.KIND_PICK");

    ProcessTemplateB processTemplate = 
      tom.getProcessTemplateB(activity.getPTID());
    // Process templates with schema version 3 or 4 are treated as legacy. The flag is only passed
    // on to registerAwaitedEvents, which does not read it.
    boolean legacyPTB =  
      processTemplate.getSchemaVersion() == 3
      || processTemplate.getSchemaVersion() == 4;


    // support debugging 
    if (DebugIF.isDebugging)
    {
      context.getDebugIF().sendActivityEvent(activity, 10, context);
    }

    List activityServiceTemplates = actTempl.getActivityServiceTemplatesB(tom);

    // init states
    List postedEvents = new ArrayList(); //EventInstanceB
    ArrayList idleEvents= new ArrayList(); //EventInstanceB


    // Both lists are cleared and refilled here. A false result means the pick has already been
    // stopped or failed with a conflicting-receive fault, so nothing more may be done with the
    // activity.
    if (!checkPostedAndIdleEvents(activity, context, postedEvents, idleEvents))
    {
      // an error occurred
      // exception is already stored
      // error handling has already taken place
      return;
    }

    // This is a small state machine over the posted events. TRY_NEXT loops until one event can be
    // consumed (HANDLE) or none are left (REGISTER_AWAITED).
    int nextOperation = MULTIPOST_TRY_NEXT_POSTED_EVENT;
    EventInstanceB event;
    
    if (postedEvents.size() > 0)
    {
      // an event was already posted
      
      event = null;
      // Each failed event is cleaned up and the lists are rebuilt from the database, so every pass
      // sees the current posted events. The loop ends when an event is accepted, when the posted
      // list becomes empty, or when a re-check fails.
      while (nextOperation == MULTIPOST_TRY_NEXT_POSTED_EVENT)
      {
        try
        {
          // The list can only shrink to empty after checkPostedAndIdleEvents has rebuilt it
          // following a failure. In that case the pick falls back to waiting for new events.
          if (postedEvents.size() == 0)
          {
            nextOperation = MULTIPOST_REGISTER_AWAITED_EVENTS;
            break;
          }
          
          /*pick eldest posted event*/
          event = getEldestPostedEvent(postedEvents);
          
          // Correlation sets are initialized and checked before the state changes to WAITING. A
          // correlation fault is then caught below and handled as a failed posted event instead of
          // failing the pick.
          ServiceTemplateB service = tom.getServiceTemplateB(event.getVTID());

          // correlationsets are used in the following activities, check them
          initAndCheckCorrelationSets(activity, service, event.getMessage(),  context);
          BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_WAITING, context);
          
          // This is set before the two-way check, so a break here leaves the loop with the event
          // accepted.
          nextOperation = MULTIPOST_HANDLE_POSTED_EVENT;
          
          // check for conflicting request also for activities with already posted events
          if (!event.getIsTwoWay()
              || tom.getRequestInstanceB(activity.getPIID(), event.getVTID(), false) == null)
          {
            // The event is consumed when it is one-way, or when no request instance yet exists for
            // this process and operation.
            break;
          } 
          else
          {
            // conflicting receive - event.PIID and event.VTID already 
            // referenced by an existing RequestInstanceB 
            StandardFaultException sfe = 
              StandardFaultException.create("conflictingRequest", 
                  new Object[] {service.getPortTypeName(), service.getOperationName()}, null);                                
            
            if (TraceLog.isTracing)
            {  
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Conflicting Request occured " + event.toString());
            }            
            
            // The two-way caller gets the conflictingRequest fault, or it is logged, and the event
            // is reset or dequeued. The lists are then rebuilt, because that event is no longer
            // posted.
            handleFailedPostedEvent(activity, context, event, sfe);
            if (!checkPostedAndIdleEvents(activity, context, postedEvents, idleEvents))
            {
              // an error occurred and is already handled
              return;
            }           
          }
          
          // try the next posted event
          nextOperation = MULTIPOST_TRY_NEXT_POSTED_EVENT;
        } 
        catch (ProcessException handlePreEx)
        {
          // If getEldestPostedEvent had returned null, event would be null here. This cannot
          // happen, because the empty case is handled before it is called.
          handleFailedPostedEvent(activity, context, event, handlePreEx);
          if (!checkPostedAndIdleEvents(activity, context, postedEvents, idleEvents))
          {
            // an error occurred and is already handled
            return;
          }
        }
      }
      
      // No posted event survived, so the activity now waits like a pick that found nothing posted.
      // It returns early and skips resolveDescription.
      if (nextOperation == MULTIPOST_REGISTER_AWAITED_EVENTS)
      {
        registerAwaitedEvents(activity, context, postedEvents, idleEvents, legacyPTB);
        return;
      }
      
      Assert.assertion(nextOperation == MULTIPOST_HANDLE_POSTED_EVENT, "nextOperation==MULTIPOST_CONTINUE_PROCESSING");
 
      // The trailing 1 is passed unchanged, as in the other lookups of the activity service
      // template.
      ActivityServiceTemplateB ast = 
        tom.getActivityServiceTemplateB(activity.getATID(), event.getVTID(), 1);

      // set the variable for CTID
      CTID ctidInput = ast.getInputCTID();
      // The message of the accepted event is copied into the input variable of the matching
      // onMessage branch.
      BpelVariableHandler.setVariableData(activity.getPIID(),
          activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), ast.getVTID(), ctidInput,
          event.getMessage(),  context);

      BpelStateObserverContextImpl ctx = 
        (BpelStateObserverContextImpl)context.getStateObserverContext();
      // The message is set on the observer context only for the duration of the state change, and
      // cleared again right after it.
      ctx.setMessage(event.getMessage(), ast.getInputCTID());

      resolveDescription(activity, event.getMessage(), 
          tom.getVariableTemplateB(ctidInput).getMessageTemplate(),
          context);

      // State 5 is the state that is entered once a message has been consumed. receiveEvent uses
      // the same state on its path.
      BpelActivityState.setActivityState(activity,
          5,
          null,ctx,context);

      ctx.setMessage(null, null);

      if (DebugIF.isDebugging)
      {
        context.getDebugIF().sendActivityEvent(activity, 17, context);
      }

      // The link order number selects which onMessage branch the navigation continues with.
      activity.setLinkOrderNumber(ast.getLinkOrderNumber());

      // two-way event: create the request instance with the reply context of the event

      if (event.getIsTwoWay())
      {
        ServiceTemplateB service = tom.getServiceTemplateB(event.getVTID());
        
        // The loop above only breaks for a two-way event when no request exists, so this holds on
        // every path that reaches here.
        Assert.assertion(tom.getRequestInstanceB(activity.getPIID(),
            event.getVTID(),
            false) == null, 
            "request == null");

        // A request whose first argument is true is created only when the template execution mode
        // is 2. The same rule is used in receiveEvent.
        RequestInstanceB request = tom.newRequestInstanceB(
            processTemplate.getExecutionMode() == 2,
            service,
            activity.getPIID(),
            activity.getATID()            
        );
        request.setATID(activity.getATID());
        request.setReplyContext(event.getReplyContext());
        request.setVTID(event.getVTID());
        request.setEHIID(activity.getEHIID());
      }
      // cleanup event: reset it or remove it from the queue
      if(event.getNextPostedEvent() == null)
      {
        event.setMessage(null);
        event.setState(0);
        event.setReplyContext(null);
        event.setAIID(null);
        event.setTKIID(null);        
      }
      else
      { 
        BpelEngineCore.removeEventInstance(event, tom);
      }

      // cleanup maxnumberofposts
      for(int i = 0; i < activityServiceTemplates.size(); i++)
      {
        ActivityServiceTemplateB atemplate = (ActivityServiceTemplateB)activityServiceTemplates.get(i);
        ServiceTemplateB temply = atemplate.getServiceTemplateB(tom);
        EventInstanceB einst = 
          tom.getEventInstanceB(activity.getPIID(), temply.getVTID(),true);
        if (einst.getMaxNumberOfPosts() > 0)
        {
          einst.setMaxNumberOfPosts(einst.getMaxNumberOfPosts() - 1);
        }
      }
    }
    else
    {
      // no posted event found, activity has to wait
      registerAwaitedEvents(activity, context, postedEvents, idleEvents, legacyPTB);
      // There is no message yet, so the description is resolved without message data.
      resolveDescription(activity, null, null, context);
    }
      
    if (TraceLog.isTracing)
    {  
      TraceLog.exit();
    }    
  }
  
  /**
   * Updates the arrays of currently pending and posted events.
   * If an event is already awaited by someone else then the activity is
   * stopped or failed with a conflicting receive fault.<br>
   * See the pick doActivate method for more details.
   * 
   * @param activity pick activity instance.
   * @param context   current navigation scope.
   * @param postedEvents pending posted events.
   * @param idleEvents   registered idle events.
   * 
   * @return true if success, false on fault which is already handled.
   */
  private boolean checkPostedAndIdleEvents(ActivityInstanceB activity, EngineNavigationContext context,
      List postedEvents, List idleEvents)
  {
    Tom tom = context.getTom();
    
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
    
    // The caller's lists are reused. Clearing them first makes every call return a fresh snapshot
    // instead of appending duplicates.
    postedEvents.clear();
    idleEvents.clear();
    
    // loop over all corresponding events (posted or idle)
    List activityServiceTemplates = actTempl.getActivityServiceTemplatesB(tom);
    EventInstanceB intern;
    int internstate;
    for(int i=0; i< activityServiceTemplates.size(); i++)
    {
      ActivityServiceTemplateB aservice = (ActivityServiceTemplateB)activityServiceTemplates.get(i);
      
      ServiceTemplateB temply = aservice.getServiceTemplateB(tom);
      intern = tom.getEventInstanceB(activity.getPIID(),
          temply.getVTID(),
          true);
      internstate = intern.getState();
      
      // State 2 means the event is already awaited by an event handler or another activity. Two
      // receivers may not wait for the same process and operation pair.
      if(internstate == 2)
      {
        // conflicting receive - event.PIID and event.VTID already
        // referenced by an internal EventInstance
        
        String activityName = activity.getActivityTemplate(tom).getName();
        String fromActivityName = null;
        String key = null;
               
        StandardFaultException sfe = null;
        
        // The event handler case is tested first. An event that has an EHTID is reported with the
        // handler's implementing activity, even if its AIID is also set.
        if (intern.getEHTID() != null)
        {
          // event is awaited by an event handler
          ActivityTemplateB aTemplateForEH = tom.getActivityTemplateB(
            tom.getEventHandlerTemplateB(intern.getEHTID(), temply.getPTID()).getImplATID());
          fromActivityName = aTemplateForEH.getName();
          key = "conflictingReceive2";          
          sfe = StandardFaultException.create(key, new Object[] {fromActivityName, activityName}, null);  
        }
        
        else if (intern.getAIID() !=null)
        {
          // event is awaited by another activity
          fromActivityName = 
            tom.getActivityInstanceB(intern.getAIID(), false).getActivityTemplate(tom).getName();
          key = "conflictingReceive";          
          sfe = StandardFaultException.create(key, new Object[] {fromActivityName, activityName}, null);       
        
        }
        
        else
        {
          // Every awaited event must belong either to a handler or to an activity. If neither is
          // set, sfe would be null at stopOrFail.
          Assert.assertion(false, "Invalid branch");
        }
        
        // Only the first conflicting event found stops the pick. Events later in the list are not
        // classified.
        BpelActivityState.stopOrFail(activity, sfe, 3, context);
        if (TraceLog.isTracing)
        {  
          TraceLog.exit();
        }
        return false;
        
      }
      else if (internstate == 1)
      {
        // posted event found
        postedEvents.add(intern);
      }
      else if (internstate == 0)
      {
        idleEvents.add(intern);
      }
      else
      {
        Assert.assertion(false, "InvalidBranchError");
      }
    }

    return true;
  }
  
  /**
   * Register all awaited possible external events and schedule the alarm.
   * @param activity
   * @param context
   * @param postedEvents
   * @param idleEvents
   * @param legacyPTB
   */
  private void registerAwaitedEvents(ActivityInstanceB activity,
      EngineNavigationContext context, List postedEvents, List idleEvents, boolean legacyPTB) 
  throws ProcessException
  {
    Tom tom = context.getTom();
    
    // This flag is never set to true, so the alarm is always scheduled.
    boolean alarmRegistered = false;
    
    // no events may be posted here
    final int preEventsCount = postedEvents.size();
    
    // Awaiting events is only valid when nothing is already posted. Otherwise a posted message
    // would be overwritten.
    Assert.assertion(preEventsCount == 0, "postedEvents.size()");
    
    for (int eventcount = 0; eventcount < idleEvents.size(); eventcount++)
    {
      EventInstanceB event = (EventInstanceB) idleEvents.get(eventcount);
      
      
      event.setMessage(null);
      // The event is claimed for this activity (state 2, AIID set). This is what makes later
      // receivers see a conflicting receive.
      event.setState(2);
      event.setReplyContext(null);
      event.setAIID(activity.getAIID());
      
      ActivityServiceTemplateB ast =
        tom.getActivityServiceTemplateB(activity.getATID(),
            event.getVTID(),
            1);
      ServiceTemplateB service = ast.getServiceTemplateB(tom);

      // The OTask lookup key is the port type URI, the port type name and the operation name,
      // joined by colons.
      TKIID otaskId = context.getOTaskForCreatingOperation(
          tom.getUriTemplateB(service.getPortTypeUTID()).getURI()
      + ":" + service.getPortTypeName() + ":" + service.getOperationName());
      
      // create an OTask also if the operation doesn't have a twin OTask 
      // but the process instance is persistent
      if(activity.getPIID().isPersistent() || otaskId!=null)
      {
        try 
        {
          boolean created = false;
          if (otaskId != null)
          {
            created = true;
            BpelAssignmentHandler.createOTaskInstance(event, otaskId, ast.getTKTID(), context);
          }
          else if (activity.getPIID().isPersistent())
          {
            created = true;
            BpelAssignmentHandler.createOTaskInstance(event, null, ast.getTKTID(), context);
          }
          if(created)
          {
            // set custom props as inline props
            List attributes = tom.getActivityInstanceAttrsB(activity.getAIID());
            for (int i=0; i<attributes.size();i++)
            {
              ActivityInstanceAttrB attrb = (ActivityInstanceAttrB)attributes.get(i);
              if(!BpelCustomPropertyHandler.isActivityPropertyBinary(attrb))
              {
                BpelCustomPropertyHandler.updateTaskProperty(activity, attrb.getAttrKey(), attrb.getAttrValue(), context);
              }
              else
              {
                BinaryCustomProperty binaryProperty = new BinaryCustomProperty();
                binaryProperty.setName(attrb.getAttrKey());
                binaryProperty.setDataType(attrb.getDataType());
                binaryProperty.setQueryString(attrb.getAttrValue());
                binaryProperty.setValueFromByteArray((byte[])(byte[])attrb.getData());
                BpelCustomPropertyHandler.updateTaskProperty(activity, binaryProperty, context);
              }
            }
          }
        } 
        catch (ProcessException ex) 
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex); 
          }
          // A failure to create the task or copy its properties rolls back the whole transaction,
          // instead of leaving events half registered.
          context.setEnforceRollback(true);
          throw new EngineEnforceRollbackError(null,ex);
        }
      }
    }
    
    if (!alarmRegistered)
    {
      try
      {
        // The state is set to WAITING only after the alarm is scheduled successfully.
        BpelAlarmHandler.scheduleAlarm(activity, context);
        BpelActivityState.setActivityState(activity,
            ActivityInstanceB.STATE_WAITING, 
            context);          
        if (DebugIF.isDebugging)
        {
          context.getDebugIF().sendActivityEvent(activity, 19, context);
        }
      }
      catch (BpelException toEx)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, toEx);
        } 
        String activityName = activity.getActivityTemplate(tom).getName();
        EngineTimeoutExpressionEvaluationFailedException timeoutEx = new EngineTimeoutExpressionEvaluationFailedException(
            new Object[] {activityName}, toEx);
        // If the alarm expression cannot be evaluated, the events that were just claimed are
        // released again before the pick fails. cancelAlarm is true, and any error from cancelling
        // is only traced.
        resetEventInstances(activity, context, true);
        BpelActivityState.stopOrFail(activity, timeoutEx, 3, context);      
      }
    }
  }

  /**
   * Get the posted event of a list with the lowest event post time.
   * @param postedEvents All pending events.
   * 
   * @return the eldest posted event,<br> or <code>null</code> if the parameter is invalid. 
   */
  private EventInstanceB getEldestPostedEvent(List postedEvents)
  {
    // A null or empty list gives null. The caller in doActivate never passes an empty list.
    if (postedEvents == null)
    {
      return null;
    }
    if (postedEvents.size() == 0)
    {
      return null;
    }
    
    int eldest = 0;
    UTCDate eldestPostTime = ((EventInstanceB)postedEvents.get(0)).getPostTime();
    EventInstanceB curEvent;
    
    //walk through all events and remember index of earliest posted
    for (int i = 1; i < postedEvents.size(); i++)
    {
      curEvent = (EventInstanceB)postedEvents.get(i);
      // The test uses strict before, so when post times are equal the earlier index in the list
      // wins.
      if (curEvent.getPostTime().before(eldestPostTime))
      {
        eldest = i;
        eldestPostTime = curEvent.getPostTime();
      }
    }
    
    return (EventInstanceB)postedEvents.get(eldest); 
  }
  
  /** Handles a failed posted pick pre-event.<br>
   * If the caller was a two way caller and the reply context was stored, then the 
   * exception is sent back to him.
   * Else it is just logged.<br>
   * See the pick doActivate method for more details.
   * 
   * @param activity pick activity instance.
   * @param context   current navigation scope.
   * @param event     the corresponding pick event.
   * @param fex       the exception that caused the failure.
   * 
   * @exception ProcessException if the exception reply cannot be handled.
   */
  private void handleFailedPostedEvent(ActivityInstanceB activity, EngineNavigationContext context,
      EventInstanceB event, ProcessException fex) throws ProcessException
  {
    Tom tom = context.getTom();
    
    // A reply is only possible for a two-way event whose reply context is still stored. All other
    // failures are only logged.
    if (event.getIsTwoWay() && event.getReplyContext() != null)
    {
      // send the exception to the caller if a reply context is available
      sendExceptionReply(event, fex, activity, context);
    } 
    else
    {
      // just log the exception
      context.logExceptionText(fex);
    }
    
    // cleanup event: reset it or remove it from the queue
    if (event.getNextPostedEvent()==null)
    {
      event.setMessage(null);
      event.setState(0);
      event.setReplyContext(null);
      event.setAIID(null);
    }
    else
    {
      BpelEngineCore.removeEventInstance(event,tom);
    }
  }
  
  /**
   * Receive an event. An event is able to reference an activity only.
   * Sets the state of the pick from waiting to running.
   *
   * checks for conflicting request
   *
   * @param event         EventInstance
   * @param context       navigation context
   * @param tkiid         task id if otask was completed by client
   * @param message       input data
   * @param skipRequest   true to skip the check for an existing request instance
   * @throws StandardFaultException standard fault exception.
   * @throws DataHandlingException data handling exception.
   * @throws EngineWrongMessageTypeException if message is not of a supported type.
   * @throws TaskManagerNotFoundException if task manager not found.
   * @throws EngineWrongStateException state of activity does not match.
   * @throws EngineWrongKindException wrong kind.
   * @throws ObjectDoesNotExistException 
   * @throws UnexpectedFailureException 
   * @throws EngineCannotCreateWorkItemException 
   */
  protected void receiveEvent(EventInstanceB event, EngineNavigationContext context, TKIID tkiid, 
      Serializable message, boolean skipRequest) 
    throws StandardFaultException, DataHandlingException, EngineWrongMessageTypeException,
           TaskManagerNotFoundException,
           EngineWrongStateException, EngineWrongKindException, 
           ObjectDoesNotExistException, UnexpectedFailureException, EngineCannotCreateWorkItemException, TaskManagerNotFoundException, EngineAdministratorCannotBeResolvedException
  {
    if (TraceLog.isTracing)
    {  
      TraceLog.entry(event.traceString());
    }
    
    Assert.precondition(event != null, "event != null");

    Tom tom = context.getTom();

    Assert.precondition(event.getAIID() != null, "event.getAIID() != null");

    // receiveEvent only works on an event that registerAwaitedEvents has claimed for this
    // activity, so the AIID must be set.
    ActivityInstanceB activity = tom.getActivityInstanceB(event.getAIID(), true);
    Assert.precondition(activity != null, "activity != null");

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_WAITING ,
        "activity.getState() == ActivityInstanceB.STATE_WAITING");

    ActivityTemplateB actTempl = tom.getActivityTemplateB(activity.getATID());
    Assert.precondition(actTempl.getKind() == ActivityTemplateB.KIND_PICK,
        "actTempl.getKind() == ActivityTemplateB.KIND_PICK");
    ActivityServiceTemplateB service =
      tom.getActivityServiceTemplateB(activity.getATID(), event.getVTID(), 1);
    ServiceTemplateB temp = tom.getServiceTemplateB(event.getVTID());
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(actTempl.getPTID());
    
    // For correlation, the stored event message is preferred over the message that is passed in.
    Serializable messageCorr = (event.getMessage() == null ? message : event.getMessage());
    
    // A null tkiid means the client did not complete the OTask, so the engine starts the OTask
    // itself to deliver the message.
    if (tkiid == null)
    {
      // the OTask has been used to deliver the message from the client
      BpelAssignmentHandler.startOTaskInstance(event, message, context);
    }

    CTID ctidInput = service.getInputCTID();
    
    // check for a preexisting request as well
    RequestInstanceB request = null;

    if (event.getIsTwoWay())
    {
      // When skipRequest is true the conflict check is bypassed, so a new request is always
      // created.
      if (!skipRequest)
        request = tom.getRequestInstanceB(activity.getPIID(), event.getVTID(), false);
      
      if (request != null)
      {
        // conflicting request - activiy.PIID and service.getVTID() 
        // already referenced by an existing RequestInstanceB 
        StandardFaultException sfe = 
          StandardFaultException.create("conflictingRequest", 
              new Object[] {temp.getPortTypeName(), temp.getOperationName()}, null);                                
        
        if (TraceLog.isTracing)
        {  
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Conflicting Request occured " + event.toString());
        }              
        throw sfe;                    
      }
      
      request = tom.newRequestInstanceB(processTemplate.getExecutionMode() == 2,
                                        temp, 
                                        activity.getPIID(), 
                                        activity.getATID());
      request.setATID(activity.getATID());
      // The reply context comes from the current navigation context, not from the event. This
      // differs from the posted-event path in doActivate.
      request.setReplyContext(context.getReplyContext());
      request.setVTID(event.getVTID());
      request.setTKIID(event.getTKIID());
      request.setEHIID(activity.getEHIID());
    }

    // reset all events of this activity and cancel the alarm
    resetEventInstances(activity, context, true);
    
    // A missing message is accepted only when the template sets IgnoreMissingData to 1. The
    // variable then keeps its previous value.
    if (message == null && processTemplate.getIgnoreMissingData() == 1)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"ignore missing data");
      }
    }
    else
    {          
      try
      {
        BpelVariableHandler.setVariableData(activity.getPIID(),
            activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), service.getVTID(), ctidInput,
            message, context);
      }
      catch (EngineWrongMessageTypeException ex)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex); 
        }
        throw ex;
      }
    }
    
    // process immediate SOP events and immediate state change observers that are triggered by variable data received by a pick
    context.processDelayedSopEvents();
    context.setStateObserversShouldBeDelayed(false);
    
    resolveDescription(activity,
        message,
        tom.getVariableTemplateB(ctidInput).getMessageTemplate(),
        context);
    
    if (actTempl.getCreateInstance() && activity.getPIID().isPersistent())
    {
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      
      // The input snapshot is taken only once per process instance, on the first instantiating
      // receive. Later receives leave it alone.
      if (process.getInputSNID() == null)
      {
        process = activity.getProcessInstanceB(tom, true);
          
        Serializable snapshotMessage = message;
        SDOService sdos = FlavorManager.getInstance().getSDOService();
        
        try
        {
          // An SCA-typed DataObject is converted to its WSDL form. Every other message is copied,
          // so the snapshot does not share state with the live variable.
          if( message instanceof DataObject &&
              sdos.isSCAType(((DataObject)message).getType()) )
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "conversion to containment wrapper");  
            }
            
            snapshotMessage = 
              sdos.convertToWSDLType((DataObject)message, true);
          }
          else
          {
            snapshotMessage = BpelVariableHandler.copyMessage(snapshotMessage);  
          }              
        }
        catch (DataHandlingException dhe)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, dhe);
          }
          throw dhe;
        }
        catch (Exception e)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          // Any other failure during conversion or copying is reported as a data handling fault.
          DataHandlingException dhe = new DataHandlingException(new Object[0], e);
          throw dhe;
        }
        
        VariableSnapshotB snapshot = tom.newVariableSnapshotB(ctidInput, activity.getPIID(), snapshotMessage);
        Assert.assertion(snapshot != null, "input != null");
        process.setInputSNID(snapshot.getSNID());
      }

      if (process.getInputATID() == null)
      {
        process.setInputATID(activity.getATID());
        process.setInputVTID(temp.getVTID());
      }

      if (request != null)
      {
        // A request only gets instantiation semantics when this pick is the activity recorded as
        // the process input.
        if (activity.getATID().equals(process.getInputATID()))
        {
          // only at instantiating receives, instantiation semantics should apply.
          request.setInstantiating(true);
        }
      }
    }
    
    // notify observer about concrete variable data/service instance and state changed
    BpelStateObserverContextImpl ctx = 
        (BpelStateObserverContextImpl)context.getStateObserverContext();
    ctx.setMessage(message, service.getInputCTID());
    ctx.setService(temp);

    BpelActivityState.setActivityState(activity,
        5,
        null, ctx, context);      
    
    ctx.setMessage(null, null);
    ctx.setService(null);
    
    try
    {
      // correlationsets are used in the following activities, check them
      initAndCheckCorrelationSets(activity, temp, messageCorr, context);
    }
    catch (ProcessException ex)
    {
      // On an instantiating receive, a correlation fault is turned into a conflicting-process
      // exception.
      ProcessException pex = ex;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pex); 
      }
      
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      if (activity.getATID().equals(process.getInputATID()))
      {
        // instantiating receive
        pex = createEngineConflictingProcessException(pex, activity, processTemplate,
                                                     temp, messageCorr, context);
      }
      
      // the exception is stored in the context instead of being thrown
      context.addException(pex);
      if (TraceLog.isTracing)
      {  
        TraceLog.exit();
      }
      return;
    }

    if (DebugIF.isDebugging)
    {
      // inform the debug observer about the activity that has just been completed
      context.getDebugIF().sendActivityEvent(activity, 17, context);
    }

    activity.setLinkOrderNumber(service.getLinkOrderNumber());
  }

  /**
   * onAlarm of the activity.
   * Branches here if ActivityInstanceB is in state STATE_WAITING.
   * 
   * resets all events of this activity without cancelling the alarm
   *
   * @param activity     the corresponding pick activity. 
   * @param alarmXTID    is an alarm instance Id 
   * @param context      current navigation scope.
   */
  protected void onAlarm(ActivityInstanceB activity, XTID alarmXTID,
      EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
    {  
      TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());
    }

    Assert.precondition( activity.getState() == ActivityInstanceB.STATE_WAITING,
        "activity.getState() == ActivityInstanceB.STATE_WAITING");
    
    try
    {
      // The scheduler task has already fired, so its id is cleared before the events are reset.
      activity.setSchedulerTaskId(null);
    }
    catch (InvalidLengthException ex)
    {
      // cannot happen here
      Assert.assertion(false, "Invalid Branch");
    }
    
    // reset all events of this activity
    // cancelAlarm must be false, it is called within onAlarm branch
    resetEventInstances(activity, context, false);
    
    // The order number of the alarm template selects the onAlarm branch to follow.
    int linkOrderNumber = context.getTom().getAlarmTemplateB(alarmXTID).getOnAlarmOrderNumber();
    activity.setLinkOrderNumber(linkOrderNumber);
    BpelActivityState.setActivityState(activity,
        12,
        context);
    if (DebugIF.isDebugging)
    {
      // inform the debug observer that the onAlarm branch has started
      context.getDebugIF().sendActivityEvent(activity, 18, context);
    }    
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpe.engine.BpelActivityKind#doTerminate(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected void doTerminate(ActivityInstanceB activity,
      EngineNavigationContext context) 
  {
    if (TraceLog.isTracing)
    {  
      TraceLog.entry(activity.traceString());
    }
    
    Tom tom = context.getTom();
  
    Assert.precondition(activity != null, "activity != null");
    Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK, 
                        "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK");
    Assert.precondition( (activity.getState() == ActivityInstanceB.STATE_WAITING) || 
                         (activity.getState() == ActivityInstanceB.STATE_STOPPED), 
        "activity.getState() == ActivityInstanceB.STATE_WAITING || activity.getState() == ActivityInstanceB.STATE_STOPPED");
    
    // reset all events of this activity and cancel the alarm
    resetEventInstances(activity, context, true);
    
    // check the process template version
    ProcessTemplateB ptb = activity.getActivityTemplate(tom).getProcessTemplateB(tom);
    // Templates with a schema version below 612 set state 7 directly. Newer templates use the
    // common terminate handling of the base class.
    if (ptb.getSchemaVersion() < 612)
    {
      BpelActivityState.setActivityState(activity, 7, context);
      
      if (DebugIF.isDebugging)
      {
        // inform the debug observer about the activity that has just been terminated
        context.getDebugIF().sendActivityEvent(activity, 17, context);
      }
    }
    else
    {
      super.doTerminate(activity, context);
    }

    if (TraceLog.isTracing)
    {  
      TraceLog.exit();
    }
  }
  
  /**
   * Reschedules the alarm of the pick.
   * @see com.ibm.bpe.engine.BpelActivityKind#rescheduleTimer(com.ibm.bpe.database.ActivityInstanceB, java.lang.String, com.ibm.bpe.api.TimerSpecification, com.ibm.bpe.engine.EngineNavigationContext)
   * @param activity     the corresponding activity.
   * @param stampFormat  passed on to the alarm handler.
   * @param tspec        timer specification.
   * @param context      current navigation scope.
   */
  protected void rescheduleTimer(
      ActivityInstanceB activity, String stampFormat, TimerSpecification tspec,
      EngineNavigationContext context) throws EngineSchedulerNotFoundException, 
      EngineCalendarNotFoundException,
      EngineSchedulerException,
      EngineInvalidDurationException
  {
    if (TraceLog.isTracing)
    {  
      TraceLog.entry();
    }
    
    Assert.precondition((activity.getActivityTemplate(context.getTom()).getKind() == ActivityTemplateB.KIND_PICK), 
        "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_PICK");
    
    BpelAlarmHandler.rescheduleAlarm(activity, stampFormat, tspec, context);
    
    if (TraceLog.isTracing)
    {  
      TraceLog.exit();
    }
    
  }
  /* (non-Javadoc)
   * @see com.ibm.bpe.engine.BpelActivityKind#isValidKind(int, com.ibm.bpe.database.ActivityTemplateB, com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected boolean isValidKind(int kind, ActivityTemplateB atemplate,
      EngineNavigationContext context)
  {
    return kind == 3022 ||
           kind == 3014 ||
           kind == 3011 ||
           kind == 3030 ||
           kind == 3006 ||
           kind == 3033 ||
           kind == 3012 ||
           kind == 3039 ||
           kind == 3040 ||
           kind == 3017 ||
           kind == 3043 ||
           kind == 3047 ||
           kind == 3041 ||
           kind == 3018 ||
           kind == 3029 ||
           kind == 3028 ||
           kind == 3027 ||
           kind == 3021 ||
           kind == 3023 ||
           kind == 3024 ||
           kind == 3025 ||
           kind == 3044 ||
           kind == 3045 ||
           kind == 3050 ||
           kind == 3051;
  }

  /**
   * reset all awaited events of activity to idle including decrementing MaxNumberOfPosts
   * 
   * should also be called by onalarm branch of pick activity
   * 
   * @param activity     the corresponding pick activity. 
   * @param context      current navigation scope.
   * @param cancelAlarm   set to false when called from onalarm-branch
   */
  private void resetEventInstances(ActivityInstanceB activity, EngineNavigationContext context, boolean cancelAlarm)
  {
    Tom tom = context.getTom();
    // cleanup all events of this activity
    List activities = tom.getActivityTemplateB(activity.getATID()).getActivityServiceTemplatesB(tom);
    ActivityServiceTemplateB other;
    ServiceTemplateB othertemply;
    EventInstanceB otherevent;
    for (int i = 0; i < activities.size(); i++)
    {
      other = (ActivityServiceTemplateB) activities.get(i);
      othertemply = other.getServiceTemplateB(tom);
      otherevent = tom.getEventInstanceB(activity.getPIID(), othertemply.getVTID(), true);
      
      // Only events claimed by this activity instance are touched. Events owned by handlers or
      // other activities are left as they are.
      if ((otherevent != null) &&
          (activity.getAIID().equals(otherevent.getAIID())))
      {
        // The OTask is completed only for one-way events of a persistent instance. For a two-way
        // event the task stays alive with the request.
        if (activity.getPIID().isPersistent() && otherevent.getTKIID() != null && !otherevent.getIsTwoWay())
        {
          // complete the OTask of the event
          try 
          {
            BpelAssignmentHandler.completeOTaskInstance(otherevent, context);
            otherevent.setTKIID(null);
          } 
          catch (ProcessException ex) 
          {
            // A failure to complete the task is only recorded, so the events can still be reset.
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ex); 
            FFDCFilter.processException(ex, 
                                        "com.ibm.bpe.engine.BpelActivityKindPickBegin.resetEventInstances", 
                                        "456",
                                        new Object[]{otherevent, activity});    
          }
        }
        
        otherevent.setAIID(null); 
        // Only awaited events (state 2) go back to idle and use up a post. A posted event (state
        // 1) keeps its message and only loses its owner.
        if (otherevent.getState() == 2)
        {
          // Needed for MaxNumberOfPosts
          otherevent.setState(0);
          otherevent.setReplyContext(null);
          otherevent.setMessage(null);
          otherevent.setPostTime(null);
         
          if(otherevent.getMaxNumberOfPosts() > 0)
          {
            otherevent.setMaxNumberOfPosts(otherevent.getMaxNumberOfPosts() - 1);
          }
        }
      }        
    }
    
    if (cancelAlarm)
    {
      // cancel time out alarm
      try
      {
        // Cancel failures are traced and then ignored, so terminate and receive are not blocked by
        // the scheduler.
        BpelAlarmHandler.cancelAlarm(activity, context);
      }
      catch (Exception boe)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, boe);
        }      
      }
    }  
  }
  
}

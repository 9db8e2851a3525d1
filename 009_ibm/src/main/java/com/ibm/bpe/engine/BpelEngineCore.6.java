package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineActivityWrongStopReasonException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.util.List;
import javax.xml.namespace.QName;

/**
 * Static helpers for the posted-event chain of event instances, and for force-complete,
 * force-retry and authorization checks on process templates, process instances and activities.
 */
final class BpelEngineCore
{

  /**
   * Adds the new Event Instance as a posted Event to the posted list of the primary posted Event Instance.
   * @param primaryEvent primary Event Instance
   * @param newEvent Event Instance to be posted
   * @param tom object descriptor managment used to retrieve the last posted Event Instance
   */
  protected static void appendPostedEventInstance(EventInstanceB primaryEvent, EventInstanceB newEvent,
                                                  Tom tom)
  {
    //check is first that the list is in a state before the append and the new event is in a fresh state
    Assert.invariant((primaryEvent.getNextPostedEvent() == null && primaryEvent.getLastPostedEvent() == null)
                     || (primaryEvent.getNextPostedEvent() != null && primaryEvent.getLastPostedEvent() != null),
                     "MultiplePostedEvents chaining invalid");
    // The new event must not be linked anywhere yet, or the chain would fork.
    Assert.assertion(newEvent.getNextPostedEvent() == null && newEvent.getLastPostedEvent() == null,
                     "new posted event invalid");
    Assert.assertion(primaryEvent.getIsPrimaryEventInstance(),
                     "primaryEvent.getIsPrimaryEventInstance()");
    Assert.assertion(!newEvent.getIsPrimaryEventInstance(),
                     "!newEvent.getIsPrimaryEventInstance()");

    // case: the primary Event Instance does not point to any posted Event Instances
    if (primaryEvent.getNextPostedEvent() == null)
    {
      // An empty list gets both pointers set to the new event, so a one-element list always has
      // next equal to last. removeEventInstance relies on that equality to detect the last posted
      // event.
      primaryEvent.setNextPostedEvent(newEvent.getEIID());
      primaryEvent.setLastPostedEvent(newEvent.getEIID());
    }
    // case: there is at least one posted Event Instance
    else
    {
      // retrieve the current last one
      EventInstanceB lastPostedEvent = tom.getEventInstanceB(primaryEvent.getLastPostedEvent(), true);
      // Only the old tail gets a next link, and the primary's next pointer is left alone. Posted
      // events never carry a last pointer; only the primary does. Example: P with next A and last
      // B, where A links to B; appending C sets B.next to C and P.last to C.
      lastPostedEvent.setNextPostedEvent(newEvent.getEIID());
      // ensure the new one is now the last one.
      primaryEvent.setLastPostedEvent(newEvent.getEIID());
    }
  } // appendPostedEventInstance

  /**
   * Deletes the primary Event Instance and makes the first Posted Event Instance the new primary one.
   * Assumption:  the primaryEvent does have at least one Posted Event Instance.
   * @param primaryEvent the primary Event Instance
   * @param tom object descriptor managment used to retrieve and delete the Event Instances
   * @return the new primary Event Instance of the list
   */
  protected static EventInstanceB removeEventInstance(EventInstanceB primaryEvent,
                                                                  Tom tom)
  {
    // Precondition: at least one posted event exists. An empty chain fails here and is never
    // deleted.
    Assert.assertion(primaryEvent.getNextPostedEvent() != null && primaryEvent.getLastPostedEvent() != null,
                     "primaryEvent.getNextPostedEvent()!= null && primaryEvent.getLastPostedEvent()!= null");
    Assert.assertion(primaryEvent.getIsPrimaryEventInstance(),
                     "primaryEvent.getIsPrimaryEventInstance()");

    // get next Posted Event Instance (the new primary Event Instance)
    EventInstanceB nextPostedEvent = tom.getEventInstanceB(primaryEvent.getNextPostedEvent(), true);

    // next equal to last means exactly one posted event remains. The new primary then keeps null
    // pointers, which is the empty-list state appendPostedEventInstance expects. The new primary
    // takes maxNumberOfPosts and postCount minus one from the old primary, so these are read
    // before the old primary is deleted. Example: postCount 3 becomes 2.
    if (primaryEvent.getNextPostedEvent().equals(primaryEvent.getLastPostedEvent()))
    {
      Assert.assertion(nextPostedEvent.getLastPostedEvent() == null && nextPostedEvent.getNextPostedEvent() == null,
      "Last event in list must have getLastPostedEvent() and getNextPostedEvent()equal to null");
    }
    else
    {
      // With two or more posted events, the new primary keeps its own next link and takes over the
      // old primary's last pointer. Example: P, A, B with last B turns into A as primary, with
      // next B and last B.
      Assert.assertion(nextPostedEvent.getNextPostedEvent() != null,
                       "Intermediate event must have next pointer");
      // the last posted Event Instance continue to be the last posted
      nextPostedEvent.setLastPostedEvent(primaryEvent.getLastPostedEvent());
    }
    // ...but now a primary Event Instance
    nextPostedEvent.setIsPrimaryEventInstance(true);
    // and do have the same MAXNUMBEROFPOSTS as the one before
    nextPostedEvent.setMaxNumberOfPosts(primaryEvent.getMaxNumberOfPosts());
    // the number of remaining posted instance reduces by one
    nextPostedEvent.setPostCount(primaryEvent.getPostCount() - 1);

    // delete the old primary Event Instance
    tom.deleteEventInstanceB(primaryEvent.getEIID());
    // and return the new primary Event Instance

    return nextPostedEvent;
  } // removeEventInstance

  /**
   * Forces an activity to complete, optionally with a message, a fault or a jump to a named target
   * activity. The order is: authorization, jump validation, request validation, stop-reason check,
   * message read, fault namespace, variable write, correlation check, then the engine message is
   * executed.
   */
  protected static void forceCompleteActivity(ActivityInstanceB activity, 
                                              ClientObjectWrapper message,
                                              QName faultQName,
                                              boolean continueOnError,
                                              String targetActivityName,
                                              EngineNavigationContext engine)
      throws EngineWrongMessageTypeException, 
            EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
            EngineInvalidNamespaceURIException, InvalidLengthException, 
            EngineAmbiguousActivityException, EngineUnknownActivityException, 
            EngineUnsupportedJumpException, EngineMessageAndCorrelationSetMismatchException
  {      
    if (TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    // 3038: force complete and jump, 3017: force complete
    int action = (targetActivityName != null) ? 3038 : 3017;
    ATID targetATID = null;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: "+activity.getActivityTemplate(tom).getName());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity "+activity.traceString());
    }
    // Authorization comes before any jump or message validation, so an unauthorized caller always
    // gets the not-authorized exception, even with invalid arguments.
    if (!BpelAuthorizationChecker.isAuthorized(engine, activity, action))
    {
        throw ExceptionFactory.createActivityNotAuthorizedException(activity,
                                                                    action,
                                                                    null, 
                                                                    engine);
    }
    if (targetActivityName != null)
    {
      // Jump target is specified. Validate it
      // first check schema version, must be at least 612
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
      // Schema versions compare as integers. 612 matches the reported "6.1.2" and 620 matches
      // "6.2".
      if (processTemplate.getSchemaVersion() < 612) {
        throw new EngineProcessWrongBuildVersionException(new Object [] 
            { ExceptionParameterHelper.getAPIFunctionName(3038),
              processTemplate.getName(),
              "6.1.2" 
            });
      }
      // jumps from an activity in a flow require schema version 620 or later
      if (processTemplate.getSchemaVersion() < 620)
      {
        ActivityTemplateB at = tom.getActivityTemplateB(activity.getATID());
        ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
        // Only the direct parent template is checked. A null parent template passes this check.
        if (parentAt != null && parentAt.getKind() == 38)
        {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " jumps in flows are not possible if schema version earlier than 6.2");
          }
          throw new EngineProcessWrongBuildVersionException(new Object [] 
              { ExceptionParameterHelper.getAPIFunctionName(3038),
                processTemplate.getName(),
                "6.2" 
              });
        }
      }
      // Runs only after both version checks. A non-null targetATID later selects the jump message
      // over the plain force-complete message.
      targetATID = BpelRequestChecker.validJump(engine, activity, targetActivityName);
    }

    String faultName = null;
    UTID faultNameUTID = null;
    Serializable variableData = null;
    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

    BpelRequestChecker.validRequest(engine, activity, action);

    ProcessTemplateB processTemplate = activityTemplate.getProcessTemplateB(tom);

    int stopReason = activity.getStopReason();
    // This check applies only from schema version 612 on, and only to state 13 with stop reason 4
    // when a fault is given. Older schemas skip it.
    if (processTemplate.getSchemaVersion() >= 612
        && activity.getState() == 13
        && stopReason == 4
        && faultQName != null)
    {
      // an activity stopped for this reason can not be completed with a fault
      throw new EngineActivityWrongStopReasonException(new Object[] 
        {
          ExceptionParameterHelper.getNLSStringForActivityStopReason(stopReason),
          activity.getActivityTemplate(tom).getName(), 
          processTemplate.getName(),
          ExceptionParameterHelper.getAPIFunctionName(action)
        }, null);
    }
    //process message
    if (message != null)
    {
      // A message is accepted when a fault is given, whatever the kind, or for kinds 21, 43 and
      // 23. Any other kind with a message gets the wrong-kind exception.
      int actKind = activityTemplate.getKind();
      if ((faultQName != null) ||
          (actKind == 21) ||
          (actKind == 43) ||
          (actKind == 23))
      {
        // process the business data within the message
        try
        {
          // If the object is not Serializable, the ClassCastException is caught below and reported
          // as a wrong message type, like any other read failure.
          variableData = (Serializable) message.getObject();
        }
        catch (Exception e)
        {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message cannot be read.");
          }
          ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.forceCompleteActivity",
                                      "1062",
                                      new Object[] {process.getProcessTemplate(tom),
                                                    process,
                                                    activityTemplate,
                                                    activity});
          throw new EngineWrongMessageTypeException(new Object[]
              { message.getClass().getName() }, e);
        }
      }
      else
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output message passed for script or custom activity.");
        }
        throw BpelRequestChecker.createActivityWrongKindException(activity, action, null, engine);
      }
    }

    // check fault
    if (faultQName != null)
    {
      // The fault travels as its local part plus the UTID of its namespace. The namespace must
      // already be registered as a URI template of the process instance's template.
      faultName = faultQName.getLocalPart();
      String uri = faultQName.getNamespaceURI();
      // check whether this namespace is registered within PT
      UriTemplateB uriTemplate
        = tom.getUriTemplateB(activity.getProcessInstanceB(tom, false).getPTID(), uri);
      if (uriTemplate == null)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid namespace passed.");
        }
        Object[] parameters = { faultName };
        throw new EngineInvalidNamespaceURIException(parameters);
      }
      faultNameUTID = uriTemplate.getUTID();
    }
   
    if (processTemplate.getSchemaVersion() < 600)
    {
      Assert.assertion(false, "Invalid 5.1 branch");
    }

    // ctid stays null for kinds other than 23, 24, 21 and 43. A message without a fault is then
    // rejected at the check below.
    CTID ctid = null;
    ActivityServiceTemplateB activityService = null;
    // check whether service template is defined
    if ((activityTemplate.getKind() == 23
         || activityTemplate.getKind() == 24
         || activityTemplate.getKind() == 21
         || activityTemplate.getKind() == 43))
    {
      // exactly one activity service template is expected
      List<ActivityServiceTemplateB> activityServiceTemplates
        = tom.getActivityServiceTemplatesB(activity.getATID(),
                                           1,
                                           activity.getPTID());
      Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
      activityService = activityServiceTemplates.get(0);
      // Kind 23 uses the input CTID. Kinds 24, 21 and 43 use the output CTID.
      if (activityTemplate.getKind() != 23
          && activityTemplate.getKind() != 36) {
        ctid = activityService.getOutputCTID();
      } else {
        ctid = activityService.getInputCTID();
      }
    }

    // check in parameter
    if ((message != null) && (faultName == null))
    {
      // With a fault, the message data is not written to a variable. It reaches the engine only
      // through the engine message.
      if (ctid == null)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid parameter passed.");
        }
        throw BpelRequestChecker.createActivityWrongKindException(activity, action, null, engine);
      }

      // set new data to DB -- assuming success
      BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(),
                                          activity.getEnclosingFEIID(),
                                          activity.getATID(), activityService.getVTID(),
                                          ctid, variableData, engine);
    }
    // recalculate and check the correlation sets of the variable
    if (ctid != null
        && (activityTemplate.getKind() == 23
            || activityTemplate.getKind() == 24
            || activityTemplate.getKind() == 21))
    {
      // Kind 43 is left out of the correlation check, even though it can get a ctid.
      VariableTemplateB variableTemplate = tom.getVariableTemplateB(ctid);
      List<CorrelationSetInstanceData> correlationSets = null;
      try
      {
        // get all related correlation sets of the variable
        correlationSets = CorrelationSetHandler.getCorrelationSetInstances(activity.getAIID(),
                                                                           variableTemplate.getName(),
                                                                           tom);
      }
      catch (EngineVariableDoesNotExistException ex)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
        // the variable template must exist, since we are here only when ctid != null
        Assert.assertion(false, "invalid branch");
      }
      catch (EngineActivityDoesNotExistException ex)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
        Assert.assertion(false, "invalid branch");
      }


      // Correlation sets are initialized and checked only when the variable has some, and only for
      // stop reason 3.
      if (!correlationSets.isEmpty()
          && stopReason == 3)
      {
       // Without a message, variableData would be null, so the current variable content is read to
       // feed the correlation check.
       if (message == null) // no message passed: take the data from the variable
       {
          try {
            variableData = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(),
                                                                                            activity.getEHIID(),
                                                                                            activity.getEnclosingFEIID(),
                                                                                            activity.getATID(),
                                                                                            activityService.getVTID(),
                                                                                            ctid, tom);
          } catch (StandardFaultException ex)
          {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
            FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelEngineCore.forceCompleteActivity",
                                        "3186",
                                        new Object[] {process.getProcessTemplate(tom),
                                                      process,
                                                      activityTemplate,
                                                      activity});
            // A failed variable read is reported as a wrong message type with no parameters,
            // unlike the message-read failure, which passes the message class name.
            throw new EngineWrongMessageTypeException(new Object[0], ex);
          }
      }
      try 
      {
        CorrelationSetHandler.initAndCheckCorrelationSets(activity,
                                                          activityService.getServiceTemplateB(tom),
                                                          variableData,
                                                          1,
                                                          activityTemplate.getKind() == 21,
                                                          engine,
                                                          engine.getContext().getPrincipal());
      } catch (ProcessException pe) {
        Object[] vars = new Object[] {activity
                                      .getActivityTemplate(tom).getName(),
                                      activity .getProcessInstanceB(tom, false)
                                      .getProcessTemplate(tom).getName()
        };
        // Any ProcessException from the correlation handler is wrapped with the activity and
        // process template names.
        throw new EngineMessageAndCorrelationSetMismatchException(vars, pe);
      }
      }// if
    }

    if (processTemplate.getSchemaVersion() < 600 && activity.getActivityTemplate(tom).getKind() == 43)
    {
      BpelAssignmentHandler.deleteOwnerWorkItem51(engine, activity);
      activity.setOwner(engine.getContext().getPrincipal());
    } //if version
    
    // generate BpelEngineMessage
    BpelEngineMessage engineMsg = null;
    // check if we have to jump or not
    if (targetATID == null)
    {
       // Only the plain force-complete message carries the fault and continueOnError. The jump
       // message has neither and carries the validated target instead.
       engineMsg = new  BpelActivityForceCompleteEngineMessage(
           activity.getPIID(), activity.getSIID(), activity.getAIID(),
           variableData, faultName, faultNameUTID, continueOnError,
           engine.getContext().getPrincipal());
    }
    else
    {
      engineMsg = new BpelActivityForceCompleteAndJumpEngineMessage(
          activity.getPIID(), activity.getSIID(), activity.getAIID(),
          variableData, engine.getContext().getPrincipal(), targetATID);
    }
    // Both message kinds get the same retry count before execution against the activity's process
    // instance.
    engineMsg.setRetryCount((short)1);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "force complete activity with "+engineMsg);
    }

    // update the activity --> force complete or complete and jump
    restoreEARContextAndExecuteEngineMessage(engineMsg, activity.getProcessInstanceB(tom, false), engine);
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Forces a retry of an activity, authorized and validated as request 3018. The message data is
   * only written to the input variable. The retry engine message itself carries no data.
   */
  protected static void forceRetryActivity(ActivityInstanceB activity,
                                           ClientObjectWrapper message,
                                           boolean continueOnError,
                                           int expirationBehavior,
                                           EngineNavigationContext engine)
      throws EngineWrongMessageTypeException,
             EngineNotAuthorizedException,
             EngineWrongStateException, EngineWrongKindException,
             ObjectDoesNotExistException,
             EngineMessageAndCorrelationSetMismatchException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: "
                     + activity.getActivityTemplate(tom).getName());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity "
                     + activity.traceString());
    }
    if (!BpelAuthorizationChecker.isAuthorized(engine, activity,
                                               3018))
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
                                                                    3018,
                                                                    null, engine);
    }
    BpelRequestChecker.validRequest(engine, activity,
                                    3018);
    // process Message
    Serializable variableData = null;
    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
    int actKind = activityTemplate.getKind();

    // input data is only accepted for activity kinds 21 and 43
    if (message != null)
    {
      try
      {
        // As in forceCompleteActivity, a non-Serializable object ends up as a wrong message type
        // exception.
        variableData = (Serializable) message.getObject();
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input message cannot be red.");
        }
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.forceRetryActivity",
                                    "1250",
                                    new Object[] {process.getProcessTemplate(tom),
                                                  process,
                                                  activityTemplate,
                                                  activity});
        throw new EngineWrongMessageTypeException(new Object[]
            { message.getClass().getName() }, e);
      }
      // A message whose object is null passes for any kind. The service template lookup and
      // variable write still run for it.
      if (variableData != null
          && actKind != 21
          && actKind != 43)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input message passed for script or custom activity.");
        }
        throw BpelRequestChecker.createActivityWrongKindException(activity,
                                                                  3018,
                                                                  null, engine);
      }

      // exactly one activity service template is expected
      List activityServiceTemplates
          = tom.getActivityServiceTemplatesB(activity.getATID(),
                                             1,
                                             activity.getPTID());
      // Exactly one service template is required for any activity that receives a message here,
      // not only for kinds 21 and 43.
      Assert.assertion(activityServiceTemplates.size() == 1,
                       "activityServiceTemplates.size() == 1");
      ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

      ServiceTemplateB svc = activityService.getServiceTemplateB(tom);

      // set input variable here BEFORE the correlation set is checked
      if (activityService.getInputCTID() == null)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid parameter passed.");
        }
      }
      else
      {
        // set new data to DB -- assuming success
        BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(),
                                            activity.getEnclosingFEIID(),
                                            activity.getATID(), activityService.getVTID(),
                                            activityService.getInputCTID(),
                                            variableData, engine);
      }

      // Only kind 21 gets its correlation sets checked on retry. Kind 43 data is written without a
      // check.
      if (actKind == 21)
      {
        try
        {
          // just check correlation sets
          int pattern = 2;
          boolean isForInvoke = true;
          CorrelationSetHandler.checkCorrelationSetForRetry(activity, svc,
                                                            variableData, pattern,
                                                            isForInvoke, engine) ;
        }
        catch (ProcessException pe)
        {
          Object[] vars = new Object[] {activity
                                        .getActivityTemplate(tom).getName(),
                                        activity .getProcessInstanceB(tom, false)
                                        .getProcessTemplate(tom).getName()
          };
          throw new EngineMessageAndCorrelationSetMismatchException(vars, pe);
        }
      }
    } // if message
    BpelEngineMessage engineMsg = null;

    // expirationBehavior and continueOnError are passed on without any check here.
    engineMsg = new BpelActivityForceRetryEngineMessage2(
      activity.getPIID(), activity.getSIID(), activity.getAIID(),
      continueOnError, expirationBehavior, engine.getContext().getPrincipal());

    // update the activity --> force retry
    restoreEARContextAndExecuteEngineMessage(engineMsg, activity.getProcessInstanceB(tom, false), engine);
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Check if the current user is authorized to work.
   * @param processTemplateB
   * @param request
   *          The given authorization request.
   * @return True, if the current user is authorized for the given request.
   */
  protected static boolean isAuthorizedForProcessTemplate(ProcessTemplateB processTemplateB,
                                                          int request, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry();
    boolean isAuthorized = false;
    // Any exception from the checker is swallowed and reported as false, so callers cannot tell a
    // denial from a failure.
    try
    {
      isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processTemplateB, request);
    }
    catch (Exception ex)
    {
      // this is for any unexpected situation
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      // exception is not rethrown!
      isAuthorized = false;
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(isAuthorized));

    return isAuthorized;
  }

  /**
   * Check if the current user is authorized to work.
   * @param process
   * @param request
   *          The given authorization request.
   * @return True, if the current user is authorized for the given request.
   */
  protected static boolean isAuthorizedForProcessInstance(ProcessInstanceB process,
                                                          int request, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry();
    boolean isAuthorized = false;
    // As for templates, an exception during the check yields false and is only traced.
    try
    {
      // Requests 2015, 2016 and 2017 are denied without consulting the checker.
      if (request == 2015 ||
          request == 2016 ||
          request == 2017)
      {
        // these requests are never authorized here
        isAuthorized = false;
      }
      else
      {
        isAuthorized = BpelAuthorizationChecker.isAuthorized(
          engine, process, request);
      }
    }
    catch (Exception ex)
    {
      // this is for any unexpected situation
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      // exception is not rethrown!
      isAuthorized = false;
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(isAuthorized));
    return isAuthorized;
  }

  /**
   * Check if the current user is authorized to work.
   * @param activity
   * @param request The given authorization request.
   * @return True, if the current user is authorized for the given request.
   */
  protected static boolean isAuthorizedForActivityInstance(ActivityInstanceB activity,
                                                           int request, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry();
    boolean isAuthorized = false;
    // An exception during the check yields false and is only traced. Requests 3023, 3024 and 3025
    // never reach the checker.
    try
    {
      // these requests are never authorized here
      if (request == 3023 ||
          request == 3024 ||
          request == 3025)
      {
      // do nothing -->not authorized
      isAuthorized = false;
      }
      else
      {
        isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, request);
      }
    }
    catch (Exception ex)
    {
      // this is for any unexpected situation
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      // exception is not rethrown!
      isAuthorized = false;
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(isAuthorized));
    return isAuthorized;
  }

}

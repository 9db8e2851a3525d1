package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static entry points of the engine. Each operation checks authorization first, then request
 * validity, and only then reads or writes data.
 */
final class BpelEngineCore {

  /**
   * @param process the process instance
   * @param engine holds the engine navigation context information
   */
  protected static List getBinaryCustomPropertyNames(ProcessInstanceB process, EngineNavigationContext engine) 
      throws EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
    if (TraceLog.isTracing) TraceLog.entry(process.getPIID());
    Tom tom = engine.getTom();
    // Authorization is checked before validRequest, so an unauthorized caller gets a
    // not-authorized error and never a state error.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2029);
    if (!isAuthorized) throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2029, engine.getContext().getPrincipal(), null);
    BpelRequestChecker.validRequest(engine, process, 2029);
    List result = BpelCustomPropertyHandler.getBinaryCustomPropertyNames(process.getPIID(), engine);
    if (TraceLog.isTracing) TraceLog.exit(result);
    return result;
  } // getBinaryCustomPropertyNames

    /**
     * @param process the process instance
     * @param activityName the name of the activity
     * @param engine holds the engine navigation context information
     */
  protected static List getBinaryCustomPropertyNames(ProcessInstanceB process, String activityName, EngineNavigationContext engine)
      throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException {
    if (TraceLog.isTracing) TraceLog.entry(process.getPIID() + "  " + activityName);
    Tom tom = engine.getTom();
    // first step is getting the activity template
    ActivityTemplateB activityTemplate = getUniqueActivityTemplate(process.getProcessTemplate(tom), activityName, engine);
    // next step boil down to activityInstance if not inside EH or forEach
    if (activityTemplate.getImplementsEHTID() == null && activityTemplate.getEnclosingForEachATID() == null) {
      boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process.getPIID(), activityTemplate, 3030);
      if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, 3030, null, engine);
      BpelRequestChecker.validRequest(engine, process, activityTemplate, 3030);
      // read all attributes and keep the names of the binary ones
      List attributes = tom.getActivityInstanceAttrsB(process.getPIID(), activityTemplate.getATID(), null, null, false);
      // construct the return
      ArrayList result = new ArrayList(attributes.size());
      int size = attributes.size();
      for (int i = 0; i < size; i++) {
        ActivityInstanceAttrB attribute = (ActivityInstanceAttrB)attributes.get(i);
        if (BpelCustomPropertyHandler.isActivityPropertyBinary(attribute)) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Foud binary custom property: " + attribute.traceString());
          result.add(attribute.getAttrKey());
        } // if
      } // for
      if (TraceLog.isTracing) TraceLog.exit(result);
      return result;
    }
    else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName + "' inside EH or forEach.");
      // The exception carries the activity name and the process template name.
      throw new EngineAmbiguousActivityException(new Object[]{activityName, process.getProcessTemplate(tom).getName()});
    } // else
  } // getBinaryCustomPropertyNames

  protected static void setBinaryCustomProperty(ActivityInstanceB activity, BinaryCustomProperty property, final EngineNavigationContext engine) throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineParameterNullException, InvalidLengthException, IOException, UnexpectedFailureException {
    final boolean isOptimizedApiCall = true;
    // A null property fails here, before any authorization or database work.
    Assert.precondition(property != null, "property != null");
    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID() + "  " + property);
    engine.getTom();
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3006);
    if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3006, null, engine);
    BpelRequestChecker.validRequest(engine, activity, 3006);
    property.setName(property.getName());
    property.setDataType(property.getDataType());
    property.setQueryString(property.getQueryString());
    BpelCustomPropertyHandler.setBinaryCustomProperty(activity, property, isOptimizedApiCall, engine);
    if (TraceLog.isTracing) TraceLog.exit();
  } // setBinaryCustomProperty

  protected static void setBinaryCustomProperty(ProcessInstanceB process, BinaryCustomProperty property, EngineNavigationContext engine) throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineParameterNullException, InvalidLengthException, IOException, UnexpectedFailureException {
    Assert.precondition(property != null, "property != null");
    if (TraceLog.isTracing) TraceLog.entry(process.getPIID() + " " + property);
    Tom tom = engine.getTom();
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2006);
    if (!isAuthorized) throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2006, engine.getContext().getPrincipal(), null);
    BpelRequestChecker.validRequest(engine, process, 2006);
    property.setName(property.getName());
    property.setDataType(property.getDataType());
    property.setQueryString(property.getQueryString());
    BpelCustomPropertyHandler.setBinaryCustomProperty(process, property, engine);
    if (TraceLog.isTracing) TraceLog.exit();
  } // setBinaryCustomProperty

  protected static void setBinaryCustomProperty(ProcessInstanceB process, String activityName, BinaryCustomProperty property, EngineNavigationContext engine) throws ObjectDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineParameterNullException, InvalidLengthException, IOException, UnexpectedFailureException {
    // Both the activity name and the property must be non-null before the template lookup.
    Assert.precondition(activityName != null && property != null, "activityName != null && property != null");
    if (TraceLog.isTracing) TraceLog.entry(process.getPIID() + " " + activityName + " " + property);
    Tom tom = engine.getTom();
    // first step is getting the activity template
    ActivityTemplateB activityTemplate = getUniqueActivityTemplate(process.getProcessTemplate(tom), activityName, engine);
    // next step boil down to activityInstance if not inside EH or forEach
    if (activityTemplate.getImplementsEHTID() == null && activityTemplate.getEnclosingForEachATID() == null) {
      boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process.getPIID(), activityTemplate, 3006);
      if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, 3006, null, engine);
      BpelRequestChecker.validRequest(engine, process, activityTemplate, 3006);
      property.setName(property.getName());
      property.setDataType(property.getDataType());
      property.setQueryString(property.getQueryString());
      // The null argument stands in place of an activity instance, because only the template
      // identifies the activity here.
      BpelCustomPropertyHandler.setBinaryCustomProperty(process, activityTemplate, null, property, engine);
      if (TraceLog.isTracing) TraceLog.exit();
    } // if
    else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName + "' inside EH or forEach.");
      throw new EngineAmbiguousActivityException(new Object[]{activityName, process.getProcessTemplate(tom).getName()});
    } // else
  } // setBinaryCustomProperty

  protected static void jump(ActivityInstanceB sourceActivity, String targetActivityName, Tom tom, EngineNavigationContext engine)
      throws EngineActivityDoesNotExistException, EngineActivityMultipleJumpRequestsException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineProcessWrongBuildVersionException, EngineNotAuthorizedException {
    if (TraceLog.isTracing) TraceLog.entry();
    //Check the parameters:
    Assert.precondition(targetActivityName != null, "targetActivityName!=null");
    Assert.precondition(engine != null, "engine!=null");
    // The process is loaded this way because it is updated later, when a pending skip request is
    // set.
    ProcessInstanceB process = engine.getTom().getProcessInstanceB(sourceActivity.getPIID(), true);
    // Fixed to 3046, so the check at 171 depends only on the schema version. The same code drives
    // authorization and the API name in the error.
    int currentAction = 3046;
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, sourceActivity, currentAction);
    if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(sourceActivity, currentAction, null, engine);
    BpelRequestChecker.validRequest(engine, sourceActivity, currentAction);
    ProcessTemplateB procTempl = tom.getProcessTemplateB(sourceActivity.getPTID());
    boolean isOlderThan612 = Environment.isRuntimeVersionLessThan(6, 2, 0, 1);
    if (isOlderThan612) {
      throw new EngineProcessWrongBuildVersionException(new Object[]{BpelRequestChecker.getAPIFunctionName(3046), procTempl.getName(), "6.2.0.1"});
    }
    // Schema versions compare as integers. For example, 611 fails here with "6.1.2". A value of
    // 615 passes this check but still goes through the check for values below 620.
    if ( ( currentAction == 3046 ) &&
        ( procTempl.getSchemaVersion() < 612 )) {
      throw new EngineProcessWrongBuildVersionException(new Object[]{BpelRequestChecker.getAPIFunctionName(3046), procTempl.getName(), "6.1.2"});
    }
    // Templates below schema 620 cannot jump out of an activity whose direct parent has kind 38,
    // the kind the trace message calls a flow. Only the direct parent is checked.
    if (procTempl.getSchemaVersion() < 620) {
       // check if the source activity is directly within a flow
      ActivityTemplateB at = tom.getActivityTemplateB(sourceActivity.getATID());
      ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
      if (parentAt != null && parentAt.getKind() == 38) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, " jumps in flows are not possible if schema version earlier than 6.2");
        throw new EngineProcessWrongBuildVersionException(new Object[]{ExceptionParameterHelper.getAPIFunctionName(3037), procTempl.getName(), "6.2"});
      }
    }
    
    // Resolves the target name to a template id; invalid targets fail here, before any message is
    // touched.
    ATID targetATID = BpelRequestChecker.validJump(engine, sourceActivity, targetActivityName);
    // Here we search in all suspended engine messages for those that are navigation messages and find the one,
    // concerned with the source activity. The targetActiviy name is stored there now!
    boolean messageFound = searchAndModifyNavigationMessage(sourceActivity, process, tom.getActivityTemplateB(targetATID), engine);
    if (!messageFound) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no saved engine message found");
      ActivityTemplateB sourceActivityTemplate = tom.getActivityTemplateB(sourceActivity.getATID());
      throw new EngineUnsupportedJumpException(new Object[]{sourceActivityTemplate.getName(), targetActivityName});
    }

    if (TraceLog.isTracing) TraceLog.exit();
  } // jump

  /**
   * Returns true once any suspended message for the source was rewritten. It also notifies
   * observers of the jump and, where needed, marks the target instance so its exit condition is
   * skipped. Throws EngineActivityMultipleJumpRequestsException from the matching check.
   */
  protected static boolean searchAndModifyNavigationMessage(ActivityInstanceB sourceActivity, ProcessInstanceB process, ActivityTemplateB targetActivity, EngineNavigationContext engine) throws EngineActivityMultipleJumpRequestsException{
    if (TraceLog.isTracing) TraceLog.entry("Source " + sourceActivity.getAIID() + " target " + targetActivity.getName());
    boolean result = false;
    //Get the local variables in the current context from the engine:
    Tom tom = engine.getTom();
    AIID sourceAIID = sourceActivity.getAIID();

    //Get all suspended engine messages from the pi, to find the navigation message
    List messages = process.getSuspendedMessageInstancesB(tom);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, " found number of saved engine messages: " + messages.size());

    SuspendedMessageInstanceB suspendedMessage;
    Iterator iter = messages.iterator();
    while (iter.hasNext()){
      //Get every suspended message and test if it refers to the source activity:
      suspendedMessage = (SuspendedMessageInstanceB) iter.next();
      BpelEngineMessage bpelMessage = (BpelEngineMessage)suspendedMessage.getEngineMessage();
      //If the message is a container, check all messages inside it
      //and persist the container once one of them was changed
      if ( bpelMessage instanceof BpelMessageContainerEngineMessage ){
        //Check the first message here.
        BpelMessageContainerEngineMessage container = (BpelMessageContainerEngineMessage)bpelMessage;
        BpelEngineMessage firstMessage = container._firstMessage;
        // In a container, the first message is checked first. The remaining list is scanned only
        // when it did not match, and at most one message per container is replaced.
        if (isSourceMatching(firstMessage, sourceAIID, tom)) { // may throw EngineActivityMultipleJumpRequestsException
          result = true;
          BpelEngineMessage modifiedMessage = copyAndModifyNavigationMessage(firstMessage, targetActivity.getATID(), engine, tom);
          //Change the navigation continuation message with the original aiid
          //to a new one, that targets the activity with targetATID
          container._firstMessage = modifiedMessage;
        } // if

        //If there is no or more messages in the remaining message list of that
        //container, test all of them so check for the one referring to source activity.
        //If one is found, replace the original message with a new one, targeted
        //on the given next activity.
        if (!result) {
          List remainingMessages = container.getRemainingMessages();
          for (int i = 0; i < remainingMessages.size(); i++) {
            BpelEngineMessage tempMessage = (BpelEngineMessage) remainingMessages.get(i);
            if (isSourceMatching(tempMessage, sourceAIID, tom)) { // may throw EngineActivityMultipleJumpRequestsException
              result = true;
              BpelEngineMessage modifiedMessage = copyAndModifyNavigationMessage(tempMessage, targetActivity.getATID(), engine, tom);
              //Change the navigation continuation message with the original aiid
              //to a new one, that targets the activity with targetATID
              remainingMessages.set(i, modifiedMessage);
              // Stop after the first replacement so that only one message in the list is
              // redirected.
              break;
            } // if
          } // for
        } // if

        //If one of the messages in the container were changed, persist the
        //container message.
        if (result) {
          // Re-read the row by primary key and store the container. The container was changed in
          // place, so the same object now holds the new message.
          suspendedMessage = tom.getSuspendedMessageInstanceB(suspendedMessage.getPKID(), true);
          suspendedMessage.setEngineMessage(bpelMessage);
        } // if
      } // if
      else {
        //If the message is a unity, check and modify that message here:
        if (isSourceMatching(bpelMessage, sourceAIID, tom)) { // may throw EngineActivityMultipleJumpRequestsException
          result = true;
          BpelEngineMessage modifiedMessage = copyAndModifyNavigationMessage(bpelMessage, targetActivity.getATID(), engine, tom);
          //Change the navigation continuation message with the original aiid
          //to a new one, that targets the activity with targetATID
          bpelMessage = modifiedMessage;
          suspendedMessage = tom.getSuspendedMessageInstanceB(suspendedMessage.getPKID(), true);
          //Persist the modified navigation message:
          suspendedMessage.setEngineMessage(bpelMessage); // persist data
        } // if
      } // else
    } // while
    
    // notify pos
    if ( result ) {
      // The target name is set only while activityJumped runs and is cleared afterwards, so later
      // notifications on this context do not carry it.
      StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
      sopContext.setJumpTargetActivityName( targetActivity.getName() );
      BpelStateObserver.activityJumped(sourceActivity, tom, sopContext );
      sopContext.setJumpTargetActivityName( null );

      // A scope target whose scope template is implicit is redirected to the activity of kind 21
      // inside that scope, which must have the same name as the scope. If none is found, the scope
      // itself stays the target.
      implicitScopeCheck:
          if (targetActivity.getKind() == 40) {
            ActivityTemplateB scopeActivityTemplate = targetActivity;
            ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(targetActivity.getImplementsSTID());
            if (scopeTemplate.getIsImplicit()) {
              ProcessTemplateB processTemplate = tom.getProcessTemplateB(targetActivity.getPTID());
              // Reuses the message list and iterator variables to walk the activity templates of
              // the target's process.
              messages = processTemplate.getActivityTemplatesB(tom);
              iter = messages.iterator();
              while (iter.hasNext()) {
                ActivityTemplateB candidate = (ActivityTemplateB)iter.next();
                // look for the invoke activity inside the implicit scope
                if (candidate.getParentSTID() == scopeTemplate.getSTID() && candidate.getKind() == 21) {
                  targetActivity = candidate;
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Jump to invoke with implicit scope: " +
                        targetActivity.getName() + " " + targetActivity.getDisplayId() + " " + targetActivity.getDisplayIdExt());
                  // Assert: new target activity should be w/ same name as scope!
                  Assert.assertion(targetActivity.getName().equals(scopeActivityTemplate.getName()), "Name of activtiy and generated scope don't match: " + targetActivity.getName() + " " + scopeActivityTemplate.getName());
                  break implicitScopeCheck;
                }
              }
            }
          }

      // Depending on when the exit condition of the target activity is executed, mark the
      // target activity instance so that its exit condition is not evaluated.
      if (targetActivity.getExitConditionExecuteAt() == 1 || targetActivity.getExitConditionExecuteAt() == 3) {
        ActivityInstanceB activity;

        // request a skip, if none is pending yet
        if (!process.getPendingSkipRequest()) {
          process.setPendingSkipRequest(true);
        } // if

        // The target instance is looked up in the same event handler and forEach instance as the
        // source, so the mark lands on the instance the jump continues in.
        activity = tom.getActivityInstanceB(sourceActivity.getPIID(), targetActivity.getATID(), sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID(), true);

        if (activity == null) {
          // A newly created instance must stay persistent, because the mark set below has to
          // survive until navigation reaches it.
          activity = BpelActivityState.createActivityInstance(sourceActivity.getPIID(), targetActivity, sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID(), true, engine);
          //In this case we can remove the activity from the potential transient list.
          engine.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
        } // if

        // Overwrites any link count with the marker that suppresses exit condition evaluation.
        activity.setNumberLinksEvaluated(-3);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition will not be evaluated on activity: " + activity.getAIID() + " " + targetActivity.getName() + " " + targetActivity.getDisplayId() + " " + targetActivity.getDisplayIdExt());
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    return result;
  } // searchAndModifyNavigationMessage

  protected static List<CorrelationSetInstanceData> getCorrelationSetInstances(ActivityInstanceB activity, String messageTypeName, EngineNavigationContext engine)
  throws EngineActivityDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
         EngineWrongStateException, EngineProcessIsMigratedException, EngineVariableDoesNotExistException {
    if (TraceLog.isTracing) 
      TraceLog.entry("AIID: " + activity.getAIID() + ", messageTypeName: "+ messageTypeName);
    Tom tom = engine.getTom();
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3050);
    if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3050, null, engine);
    BpelRequestChecker.validRequest(engine, activity, 3050);
    // Get the process instance of this activity to check against migration.
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    // Different template ids mean the process was migrated after this activity instance was
    // created; correlation data is not returned for such an activity.
    if (!activity.getPTID().equals(process.getPTID())) {
      throw new EngineProcessIsMigratedException(new Object[] {ExceptionParameterHelper.getAPIFunctionName(3050), activity.getActivityTemplate(tom).getName()});
    }
    // Only the activity's own correlation set instances are read, filtered by the message type
    // name.
    List<CorrelationSetInstanceData> list = CorrelationSetHandler.getCorrelationSetInstances(activity.getAIID(), messageTypeName, tom);
    if (TraceLog.isTracing) TraceLog.exit();
    return list;
  }

  protected static List<CorrelationSetInstanceData> getCorrelationSetInstances(
      ProcessInstanceB processInstance, EngineNavigationContext engine)
      throws EngineWrongStateException, EngineWrongKindException,
      EngineNotAuthorizedException, EngineProcessDoesNotExistException {
    if (TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2030);
    // The not-authorized exception names the process template and the caller's principal.
    if (!isAuthorized) throw BpelRequestChecker.createProcessNotAuthorizedException(processInstance.getProcessTemplate(tom), 2030, engine.getContext().getPrincipal(), null);
    BpelRequestChecker.validRequest(engine, processInstance, 2030);
    List<CorrelationSetInstanceData> list = CorrelationSetHandler.getCorrelationSetInstances(processInstance.getPIID(), engine.getTom());
    if (TraceLog.isTracing) TraceLog.exit();
    return list;
  }
}

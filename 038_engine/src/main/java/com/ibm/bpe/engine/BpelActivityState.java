package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateAttrB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CrossingLinkInstanceB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class BpelActivityState {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
  protected final static short[] END_STATES = new short[] {4, 6, 7, 5};

  protected final static short[] ACTIVE_STATES = new short[] {2, 3, 11, 8, 13};

  /**
   * set a new activity instance state
   *
   * @param act Activity Instance
   * @param newState new Activity Instance State
   * @param engine EngineNavigationContext
   */
  protected final static void setActivityState(ActivityInstanceB act,
    int newState,
    EngineNavigationContext engine) {

    // Set no fault info
    setActivityState(act, newState, null, engine);

  }

  /**
   * set a new activity instance state
   *
   * @param act activity instance b object
   * @param newState new activity state
   * @param fault fault object if new state is failed
   * @param engine EngineNavigationContext
   */
  protected final static void setActivityState(ActivityInstanceB act,
    int newState,
    BpelException fault,
    EngineNavigationContext engine) {

    // Set no context info
    setActivityState(act, newState, fault, null, engine);

  }

  /**
   * set a new activity instance state
   *
   * @param act activity instance b object
   * @param newState new activity state
   * @param fault fault object if new state is failed
   * @param context StateObserverContext, or null to use the context of the engine
   * @param engine EngineNavigationContext
   */
  protected final static void setActivityState(ActivityInstanceB act,
    int newState,
    BpelException fault,
    StateObserverContext context,
    EngineNavigationContext engine) {

    // The old state is read before setState so the observer switch below can tell transitions
    // apart, for example 13 to 5 versus an ordinary completion.
    int oldState = act.getState();
    // A null context falls back to the engine's context, so callers may pass null unless they need
    // extra information such as a link description.
    if (context == null) {
      context = engine.getStateObserverContext();
    }
    Tom tom = engine.getTom();

    // State and timestamps are updated before the observers run, so observers see the new state
    // and the new lastStateChange value.
    act.setState(newState);
    // Set timestamps
    UTCDate now = new UTCDate();
    act.setLastStateChange(now);
    act.setLastModified(now);

    // Set additional timestamps
    switch (newState) {
      // Re-entering state 2 keeps the first firstActivated value and clears started, so a
      // re-activation records a fresh activation time but no start time until the activity starts
      // again.
      case 2:
        if (act.getFirstActivated() == null)
          act.setFirstActivated(now);
        act.setActivated(now);
        act.setStarted(null);
        break;
      case 3:
      case 11:
        // Timestamps for states 3 and 11 are only recorded on persistent instances; non-persistent
        // ones leave started, activated and firstActivated untouched.
        if (act.getAIID().isPersistent()) {
          act.setStarted(now);
          act.setActivated(now);
          act.setFirstActivated(now);
        }
        break;
      case 4:
      case 5:
      case 6:
      case 7:
      case 12:
        if (act.getAIID().isPersistent()) {
          act.setFinished(now);
          // An activity that reaches an end state without ever being activated gets activated and
          // firstActivated set to the finish time, so all three timestamps are filled in.
          if (act.getActivated() == null) {
            act.setActivated(now);
            act.setFirstActivated(now);
          }
        }
        break;
      case 8:
        act.setStarted(now);
        break;
    }

    // Get the activity template
    ActivityTemplateB template =
      act.getActivityTemplate(tom);

    // Notify the state observer
    switch (template.getKind()) {
      case 3:
      case 26:
      case 46:
        switch (newState) {
          case 5:
            BpelStateObserver.activityCompleted(act, tom, context);
            break;
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
          case 3:
            BpelStateObserver.activityStarted(act, tom, context);
            break;
        }
        break;
      case 23:
        switch (newState) {
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
          case 5:
            BpelStateObserver.activityCompleted(act, tom, context);
            break;
          case 7:
            BpelStateObserver.activityTerminated(act, tom, context);
            break;
          case 11:
            BpelStateObserver.activityStarted(act, tom, context);
            break;
        }
        break;
      case 24:
      case 25:
        switch (newState) {
          case 3:
            BpelStateObserver.activityStarted(act, tom, context);
            break;
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
          case 5:
            BpelStateObserver.activityCompleted(act, tom, context);
            break;
          case 6:
            BpelStateObserver.activityFailed(act, tom, fault, context);
            break;
        }
        break;
      case 27:
        switch (newState) {
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
          case 6:
            // A failure notification needs a fault; callers that set state 6 or 13 for these kinds
            // must pass one or the assertion fires.
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(act, tom, fault, context);
            break;
          case 7:
            BpelStateObserver.activityTerminated(act, tom, context);
            break;
          case 5:
            BpelStateObserver.activityCompleted(act, tom, context);
            break;
          case 11:
            BpelStateObserver.activityStarted(act, tom, context);
            break;
        }
        break;
      case 29:
        switch (newState) {
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(act, tom, fault, context);
            break;
          case 7:
            BpelStateObserver.activityTerminated(act, tom, context);
            break;
          case 5:
            BpelStateObserver.activityCompleted(act, tom, context);
            break;
          case 3:
            BpelStateObserver.activityStarted(act, tom, context);
            break;
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
        }
        break;
      case 30:
      case 32:
      case 34:
      case 38:
      case 47:
      case 49:
        switch (newState) {
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
        }
        break;
      case 36:
        switch (newState) {
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
          case 5:
            BpelStateObserver.activityMessageReceived(act, tom, context);
            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(act, tom, fault, context);
            break;
          case 7:
            BpelStateObserver.activityTerminated(act, tom, context);
            break;
          case 11:
            BpelStateObserver.activityStarted(act, tom, context);
            break;
          case 12:
            BpelStateObserver.activityExpired(act, tom, context);
            break;
        }
        break;
      case 43:
        switch (newState) {
          case 2:
            // For kind 43, entering state 2 is reported three ways depending on the previous
            // state: from 13 as a forced retry, from 8 as a cancelled claim, otherwise as ready.
            if (oldState == 13) {
              BpelStateObserver.activityForceRetried(act, tom, context);
            }
            else if (oldState == 8) {
              BpelStateObserver.activityCancelClaim(act, tom, context);
            }
            else {
              BpelStateObserver.activityReady(act, tom, context);
            }
            break;
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(act, tom, fault, context);
            break;
          case 7:
            BpelStateObserver.activityTerminated(act, tom, context);
            break;
          case 5:
            // Reaching state 5 from state 13 is reported as a forced completion rather than a
            // normal completion; the same rule applies for kinds 42, 43 and 45.
            if (oldState != 13) {
              BpelStateObserver.activityCompleted(act, tom, context);
            }
            else {
              BpelStateObserver.activityForceCompleted(act, tom, context);
            }
            break;
          case 12:
            BpelStateObserver.activityExpired(act, tom, context);
            break;
          case 13:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityStopped(act, tom, fault, context);
            break;
          case 8:
            BpelStateObserver.activityClaimed(act, tom, context);
            break;
        }
        break;
      case 44:
        switch (newState) {
          case 3:
            BpelStateObserver.activityStarted(act, tom, context);
            break;
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
          case 5:
            BpelStateObserver.activityCompleted(act, tom, context);
            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(act, tom, fault, context);
            break;
        }
        break;
      case 21:
        if (newState == 12) {
          BpelStateObserver.activityExpired(act, tom, context);
        }
        // continue with the common state handling below
      case 42:
      case 45:
        switch (newState) {
          case 3:
            // Moving from state 13 back to 3 is reported as a forced retry, and the break skips
            // the ordinary activityStarted notification.
            if (oldState == 13) {
              BpelStateObserver.activityForceRetried(act, tom, context);
              break;
            }
            // Entering state 3 from state 14 reports nothing, so resuming after state 14 does not
            // produce a second activityStarted event.
            if (oldState == 14) {
              // nothing to do
            } else {
              BpelStateObserver.activityStarted(act, tom, context);
            }
            break;
          case 4:
            BpelStateObserver.activitySkipped(act, tom, context);
            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(act, tom, fault, context);
            break;
          case 7:
            BpelStateObserver.activityTerminated(act, tom, context);
            break;
          case 5:
            if (oldState != 13) {
              BpelStateObserver.activityCompleted(act, tom, context);
            }
            else {
              BpelStateObserver.activityForceCompleted(act, tom, context);
            }
            break;
          case 13:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityStopped(act, tom, fault, context);
            break;
          case 10:
            // Unlike the failed and stopped cases, state 10 does not assert a fault, so
            // activityFailing may receive a null fault.
            BpelStateObserver.activityFailing(act, tom, fault, context);
            break;
        }
        break;
    }
  }

  /**
   * activate or skip; not valid in this state.
   *
   * @param act activity instance b object
   * @param engine EngineNavigationContext
   */
  protected void activateOrSkip(ActivityInstanceB act, EngineNavigationContext engine) throws ProcessException {
    Assert.assertion(false, "wrong state.");
  }

  /**
   * activate
   *
   * @param act activity instance b object
   * @param engine EngineNavigationContext
   */
  protected void activate(ActivityInstanceB act, EngineNavigationContext engine)  throws ProcessException {
    Assert.assertion(false, "wrong state. " + act.getStateAsString());
  }

  /**
   * continue the navigation
   *
   * @param act activity instance b object
   * @param engine EngineNavigationContext
   */
  protected void continueNavigation(ActivityInstanceB act, EngineNavigationContext engine) {
    // A continue request in a state that does not override this method is traced and otherwise
    // ignored, not treated as an error.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "continueNavigation request ignored.");
    }
  }

  /**
   * receive an event
   *
   * @param eve event instance b object
   * @param engine EngineNavigationContext
   * @param tkiid id of associated task
   * @param xmlData event payload
   * @param isProcessCreating flag signifying if this event creates a new process
   */
  protected void receiveEvent(EventInstanceB eve,
                              EngineNavigationContext engine,
                              TKIID tkiid,
                              Serializable xmlData,
                              boolean isProcessCreating)
                      throws StandardFaultException,
                             DataHandlingException,
                             EngineWrongMessageTypeException,
                             TaskManagerNotFoundException,
                             EngineWrongStateException,
                             EngineWrongKindException,
                             ObjectDoesNotExistException,
                             UnexpectedFailureException,
                             EngineCannotCreateWorkItemException,
                             TaskManagerNotFoundException,
                             EngineAdministratorCannotBeResolvedException {
    Assert.assertion(false, "wrong state.");
  }

  /**
   * end of event handler processing (either normal or abnormal end)
   *
   * @param act activity instance b object
   * @param engine EngineNavigationContext
   */
  public void processEventHandlerEnd(ActivityInstanceB act, EngineNavigationContext engine) {
    Assert.assertion(false, "wrong state.");
  }

  /**
   * Timer fired. React appropriately
   *
   * @param act activity instance b object
   * @param xtid Timer id which has fired
   * @param engine EngineNavigationContext
   */
  protected void onAlarm(ActivityInstanceB act, XTID xtid, EngineNavigationContext engine) {
    Assert.assertion(false, "wrong state");
  }

  /**
   * Asynchronous message from a partner was received. Respond accordingly.
   *
   * @param act activity instance b object
   * @param correlationId
   * @param replyMessage
   * @param engine EngineNavigationContext
   */
  protected void processAsynchronousResponse(ActivityInstanceB act, CorrelationId correlationId, Object replyMessage, EngineNavigationContext engine)  {
    // A late asynchronous reply in a state that does not expect one is dropped silently; there is
    // no assertion, unlike most base handlers.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored, invalid state");
    }
  }

  /**
   * terminate
   *
   * @param act activity instance b object
   * @param engine EngineNavigationContext
   */
  protected void terminateActivity(ActivityInstanceB act, EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "TerminatActivity in state: " + act.getStateAsString());
    Assert.assertion(false, "Wrong State");
  }

  /**
   * complete activity
   *
   * @param act activity instance b object
   * @param message output message
   * @param faultName fault which occurred
   * @param faultTypeUTID UTID identifying fault
   * @param engine EngineNavigationContext
   */
  protected void completeActivity(ActivityInstanceB act, Serializable message, String faultName, UTID faultTypeUTID, EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completeActivity request in state " + act.getState());
    Assert.assertion(false, "Wrong State");
  }

  /**
   * force complete activity
   *
   * @param act activity instance b object
   * @param message output message
   * @param faultName fault which occurred
   * @param faultTypeUTID UTID identifying fault
   * @param engine EngineNavigationContext
   */
  protected void forceCompleteActivity(ActivityInstanceB act, Serializable message, String faultName, UTID faultTypeUTID, EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceCompleteActivity request in state " + act.getState());
    Assert.assertion(false, "Wrong State");
  }

  /**
   * force retry activity
   *
   * @param act activity instance b object
   * @param expirationBehavior expiration behavior
   * @param engine EngineNavigationContext
   */
  protected void forceRetryActivity(ActivityInstanceB act, int expirationBehavior, EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceRetryActivity request in state " + act.getState());
    Assert.assertion(false, "Wrong State");
  }

  /**
   * compensation handler completed
   *
   * @param act activity instance b object
   * @param fault fault of the compensation handler, if any
   * @param engine EngineNavigationContext
   */
  protected void compensationHandlerCompleted(ActivityInstanceB act,
                                              BpelException fault,
                                              EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "compensation handler completed request in sate " + act.getStateAsString());
    Assert.assertion(false, "Wrong state " + act.getStateAsString());
  }

  /**
   * check if specified state is a valid predecessor state
   * for current state
   *
   * @param state integer value of state
   * @return true if specified state is valid
   */
  protected boolean isValidState(int state) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "isValidState on BpelActivityState.");
    }
    Assert.assertion(false, "Invalid Branch");
    return false;
  }
  
  /**
   * check if specified state is a valid predecessor state
   * for current state
   *
   * @param state integer value of state
   * @return true if specified state is valid
   */
  protected boolean isValidState51(int state) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "No isValidState51() on specific BpelActivityState class.");
    }

    // Subclasses without their own isValidState51 fall back to isValidState, which asserts in this
    // base class.
    return isValidState(state);    
  }

  /**
   * check if a state is an active state
   *
   * @param state integer value of inner state
   * @return true if the specified state is an active state
   */
  protected final static boolean isActiveState(int state) {
    // A linear scan of the five ACTIVE_STATES values; END_STATES is not consulted, so any state
    // outside the active list returns false.
    for (int i = 0; i < ACTIVE_STATES.length; i++) {
      if (ACTIVE_STATES[i] == state) {
        return true;
      }
    }
    return false;
  }

  /**
   * Create a new activity instance.
   *
   * @param piid Unique process instance id.
   * @param activityTemplate Associated activity template.
   * @param ehiid Event handler instance id in case of event handler.
   * @param feiid Fault handler instance id in case of fault handler.
   * @param isPersistent true => create activity instance is persistent even if
           activity template indicates an optimization is possible
   */
  protected static ActivityInstanceB createActivityInstance(PIID piid,
                                                            ActivityTemplateB activityTemplate,
                                                            EHIID ehiid,
                                                            FEIID feiid,
                                                            boolean isPersistent,
                                                            EngineNavigationContext engine) {
    // check input parameters
    Assert.precondition(piid != null && activityTemplate != null, "piid != null && activityTemplate != null");

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to create new activity instance for " + activityTemplate.getName() + " and piid: " + piid + " and ehiid: " + ehiid + " and feiid: " + feiid);

    ActivityInstanceB activity = null;
    Tom tom = engine.getTom();

    // CREATE ACTIVITY INSTANCE
    if (isPersistent || activityTemplate.getIsEventHandlerEndActivity()) {
      // create a persistent activity instance
      activity = tom.newActivityInstanceB(true, activityTemplate, piid);
      // Persistent creations that are not business relevant are registered with the engine.
      if (!activityTemplate.getBusinessRelevance()) {
        engine.registerPersistentActivityInstanceCreation(activity.getAIID());
      }
    }
    else {
      // create activity instance which may become non-persistent later when it's activated
      activity = tom.newActivityInstanceB(false, activityTemplate, piid);
    }

    // SET INITIAL STATE
    setActivityState(activity, 1, engine);

    // INITIALIZE ATTRIBUTES
    TriStateArray transitionConditionValues = new TriStateArray(activityTemplate.getNumberOfLinks());
    try {
      activity.setTransCondValues(transitionConditionValues);
    }
    catch (InvalidLengthException le) {
      Assert.assertion(false, "Invalid Branch");
    }

    activity.setNumberLinksEvaluated(0);

    // set event handler / fault handler instance id
    if (ehiid != null) {
      activity.setEHIID(ehiid);
    }
    if (feiid != null) {
      activity.setEnclosingFEIID(feiid);
    }

    // set scope instance, if any
    if (activityTemplate.getParentSTID() != null) {
      ScopeInstanceB scopeInstance = tom.getScopeInstanceB(piid, activityTemplate.getParentSTID(),
                                                           activity.getEHIID(), activity.getEnclosingFEIID(),
                                                           (activityTemplate.getKind() == 41));
      if (scopeInstance != null) {
        activity.setSIID(scopeInstance.getSIID());
      }
    }

    // initialize custom properties

    if ((!BpelActivityKind.isComplexKindBegin(activityTemplate.getKind()) &&
         !BpelActivityKind.isComplexKindEnd(activityTemplate.getKind()))
        || activityTemplate.getKind() == 36) {

      // copy all custom property instances for process template and
      // all custom property template for activity template.
      List activityInstanceAttrs = tom.getActivityInstanceAttrsB(piid,
                                                                activityTemplate.getATID(),
                                                                ehiid,
                                                                feiid,
                                                                true);
      ArrayList attrKeys = new ArrayList(activityInstanceAttrs.size());
      // Property instances already stored for this activity template are moved to the new AIID,
      // and their keys are recorded so the template defaults below do not overwrite them.
      for (int i = 0; i < activityInstanceAttrs.size(); i++) {
        ActivityInstanceAttrB aiattr = (ActivityInstanceAttrB) activityInstanceAttrs.get(i);
        // set ai_id in custom property instance
        aiattr.setAIID(activity.getAIID());
        attrKeys.add(aiattr.getAttrKey());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity custom property updated: " + aiattr.getAttrKey());
        }
      }
      List attrs = tom.getActivityTemplateAttrsB(activityTemplate.getPTID(), activityTemplate.getATID());
      for (int i = 0; i < attrs.size(); i++) {
        ActivityTemplateAttrB attr = (ActivityTemplateAttrB ) attrs.get(i);
        // check if not previously updated
        if (!attrKeys.contains(attr.getAttrKey())) {
          try {
            tom.setActivityInstanceAttrB(activity.getPIID(), activity.getATID(),
                                         ehiid, feiid,
                                         activity.getAIID(),
                                         attr.getAttrKey(), attr.getAttrValue());
          }
          catch (InvalidLengthException x) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, x);
            Assert.assertion(false, "Invalid Branch");
          }
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity custom property created: " + attr.getAttrKey() + " " + attr.getAttrValue());
          }
        }
      }
    }

    // EXIT
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created activity instance " + activity);

    return activity;
  }

  /**
   * navigate outbound links of specified activity
   * @param process
   * @param activity
   * @param engine
   */
  protected void navigateOutboundLinks(ProcessInstanceB process, ActivityInstanceB activity, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();

    // GET OUTBOUND LINK TEMPLATES
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    List linkTemplates = template.getOutboundLinkTemplatesB(tom);
    LinkTemplateB link = null;

    // assert: only complex activities have outgoing links
    if (linkTemplates.size() > 0) {
      // Only complex end kinds may have outbound link templates; any other kind with outbound
      // links fails this assertion.
      Assert.assertion(BpelActivityKind.isComplexKindEnd(template.getKind()), "BpelActivityKind.isComplexKindEnd(activity.template.getKind())");
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of outbound links: " + Integer.toString(linkTemplates.size()));
    for (int i = 0; i < linkTemplates.size(); i++) {

      link = (LinkTemplateB) linkTemplates.get(i);
      // Only links whose outbound ATID is this activity are handled. The cast to Object makes
      // equals work against a possibly null template value.
      if (((Object) activity.getATID()).equals(link.getOutboundATID())) {

        /** fetch outbound link instance */
        CrossingLinkInstanceB linkInstance =
          tom.getCrossingLinkInstanceB(activity.getPIID(), link,
                                activity.getEHIID(), activity.getEnclosingFEIID(),
                                true);
        // Only links still at value 0 are set to 2. Links already set are left alone, so a second
        // call on the same activity adds no duplicate continue messages.
        if (linkInstance.getConditionValue() == 0) {

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set link to false: " + link);

          linkInstance.setConditionValue(2);

          // Description placeholders containing '%' are resolved from process variables at this
          // point, so observers and the stored link instance both see the resolved text.
          if (link.getDescription() != null && link.getDescription().indexOf("%") != -1) {
            // resolve the description now from the BPEL variables, if there are any
            String description = BpelEngineCore.resolveDescription(link.getDescription(), activity.getPIID(), activity, null, null, engine);
            try {
              linkInstance.setDescription(description);
            }
            catch (InvalidLengthException x) {
              Assert.assertion(false, "Invalid Branch");
            }
          }

          // link to false - continue with navigation if this activity is not in an isolated scope
          if (!template.getParentScopeTemplateB(tom).getIsolated()) {

            // create observer context
            BpelStateObserverContextImpl soContext =
              new BpelStateObserverContextImpl(engine);

            soContext.setDescription(linkInstance.getDescription());
            soContext.setContextIDs(activity.getEHIID(), activity.getEnclosingFEIID());

            // call observer
            BpelStateObserver.linkEvaluatedToFalse(link, process, tom, soContext);

            // add an explicit continue request to the navigation continue message
            EngineMessage msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                                            activity.getEHIID(), activity.getEnclosingFEIID(), (link.getOutboundATID() == null ? activity.getSIID() : null),
                                                            link.getTargetATID(), 1, link.getSequenceNumber());

            // If the process is suspended, add a row to the SuspendedMessage table INSTEAD.
            if (process.getState() == 11) {

              SuspendedMessageInstanceB smi = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());

              smi.setPIID(process.getTopLevelPIID());
              smi.setEngineMessage((Serializable) msg);
            }
            else {
              addMessage(msg, link, activity, engine);
            }
          }
        }
      }
    }
    // Exit
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * add message to navigation msg queue
   *
   * @param msg EngineMessage to be added
   * @param link LinkTemplateB
   * @param activity ActivityInstanceB
   * @param engine EngineNavigationContext
   */
  protected void addMessage(EngineMessage msg, LinkTemplateB link, ActivityInstanceB activity, EngineNavigationContext engine) {
    // enter
    if (TraceLog.isTracing)
      TraceLog.entry(link.traceString());

    Tom tom = engine.getTom();
    boolean persist = false;

    // Persistence is only considered for persistent process instances. For a transient PIID,
    // persist stays false and the lifetime rules below decide the queue.
    if (activity.getPIID().isPersistent()) {
      if (activity.getActivityTemplate(tom).getKind() == 23
          || activity.getActivityTemplate(tom).getKind() == 36) {
        // persist continue navigation messages of the process input activity
        ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);
        // The continue messages of the process input activity are always persisted, but only for
        // kinds 23 and 36.
        if (((Object) activity.getATID()).equals(processInstance.getInputATID())) {
          persist = true;
        }
      }
      // Any message retry forces persistence, so a redelivered navigation step is not handed to
      // the non-persistent queue.
      if (engine.getMessageRetryCount() >= 1) {
        persist = true;
      }

      // persist outgoing links if requested by the engine
      if (engine.getPersistOutGoingLinks()) {
        persist = true;
      }

      // persist links leading to isolated scopes
      ActivityTemplateB targetActTemplate =
        link.getTargetActivityTemplateB(tom);
      // Links into a kind 40 target whose scope template is isolated are always persisted.
      if (targetActTemplate.getKind() == 40) {
        ScopeTemplateB scopeTempl = tom.getScopeTemplateB(targetActTemplate.getImplementsSTID());
        if (scopeTempl.getIsolated()) {
          persist = true;
        }
      }
    }

    // A non-persistent continue message with link lifetime 3 may be folded straight into the
    // target instance, so no message is queued at all.
    if (activity.getPIID().isPersistent() && (msg instanceof BpelContinueLinkMessage2) &&
      !persist &&
      link.getLifetime() == 3) {

      // try to flush out message to avoid persistency.  We only do this
      // if the target activity template has more than one link.
      ActivityTemplateB targetActTemplate =
        link.getTargetActivityTemplateB(tom);

      // we only flush out the message if we haven't handled all incoming links,
      // i.e. numberLinksEvaluated is less than the number of links minus one
      if (targetActTemplate.getNumberOfLinks() > 1 &&
          (targetActTemplate.getKind() == 21 ||
           targetActTemplate.getKind() == 23 ||
           targetActTemplate.getKind() == 24 ||
           targetActTemplate.getKind() == 25 ||
           targetActTemplate.getKind() == 26 ||
           targetActTemplate.getKind() == 27 ||
           targetActTemplate.getKind() == 3 ||
           targetActTemplate.getKind() == 29 ||
           targetActTemplate.getKind() == 30 ||
           targetActTemplate.getKind() == 32 ||
           targetActTemplate.getKind() == 36 ||
           targetActTemplate.getKind() == 38 ||
           targetActTemplate.getKind() == 39 ||
           targetActTemplate.getKind() == 40 ||
           targetActTemplate.getKind() == 42 ||
           targetActTemplate.getKind() == 43 ||
           targetActTemplate.getKind() == 44 ||
           targetActTemplate.getKind() == 45 ||
           targetActTemplate.getKind() == 46
          )) {

        ActivityInstanceB targetActivity =
          tom.getActivityInstanceB(activity.getPIID(), targetActTemplate.getATID(),
                                activity.getEHIID(), activity.getEnclosingFEIID(),
                                true);

        // The message is folded in only while at least two links are still open. With 3 links it
        // is folded in when 0 or 1 have been evaluated; when 2 have, this is the last link and a
        // real message is queued so the target gets activated.
        if (targetActivity != null && targetActivity.getNumberLinksEvaluated() < targetActTemplate.getNumberOfLinks() - 1) {

          // do a local update of the target instance
          BpelContinueLinkMessage2 msg2 = (BpelContinueLinkMessage2) msg;
          TriStateArray transCondValues = targetActivity.getTransCondValues();
          // The slot is indexed by the link's sequence number, which assumes the sequence number
          // is below the target's link count that sized the array at creation.
          transCondValues.set(msg2.getSequenceNumber(), msg2.getConditionValue());
          try {
            targetActivity.setTransCondValues(transCondValues);
          }
          catch (InvalidLengthException x) {
            Assert.assertion(false, "Invalid Branch");
          }
          // The count is incremented in the same step as the slot update; the threshold check
          // above depends on this count staying accurate.
          targetActivity.setNumberLinksEvaluated(targetActivity.getNumberLinksEvaluated() + 1);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update target activity with conditionValue: " + Integer.toString(msg2.getConditionValue()));

          if (TraceLog.isTracing) {
            TraceLog.exit();
          }
          // Returning early means engine.addMessage is never called for a message that was folded
          // into the target.
          return;
        }
      }
    }
    // A lifetime 4 link goes to the persistent queue (-1) only if it leads to an invoke whose
    // service is not transacted; otherwise it goes to the non-persistent queue (-2).
    if (link.getLifetime() == 4 && !persist) {
      // check if we must make the message persistent based on
      // the target activity.

      boolean setPersistent = makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent(
        link, activity, engine);
      if (setPersistent) {
        // add to list of persistent messages
        engine.addMessage(msg, -1);
      }
      else {
        // add to list of non-persistent messages
        engine.addMessage(msg, -2);
      }
    }
    else if (link.getLifetime() == 1 && !persist) {
      // Lifetime 1 links that nothing else forced to persist go to the non-persistent queue. All
      // remaining cases are persisted.
      engine.addMessage(msg, -2);
    }
    else {
      // add to list of persistent messages
      engine.addMessage(msg, -1);
    }
    // exit
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * A link has to be persisted if it leads to an invoke activity
   * whose service is not transacted.
   *
   * @param link LinkTemplateB
   * @param activity ActivityInstanceB
   * @param engine EngineNavigationContext
   */
  static protected boolean makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent(LinkTemplateB link, ActivityInstanceB activity, EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Tom tom = engine.getTom();

    boolean makeLinkPersistent = false;
    // check if target is invoke
    ActivityTemplateB targetActTemplate =
      link.getTargetActivityTemplateB(tom);
    // Only invoke targets (kind 21) can force persistence here; any other target kind returns
    // false.
    if (targetActTemplate.getKind() == 21) {
      List activityServices = tom.getActivityServiceTemplatesB(targetActTemplate.getATID(),
                                                              1,
                                                              targetActTemplate.getPTID());
      // An invoke template is expected to have exactly one activity service of type 1.
      Assert.assertion(activityServices.size() == 1, "activityServices.size() == 1");
      ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServices.get(0);
      ServiceTemplateB service = tom.getServiceTemplateB(activityService.getVTID());
      try {
        // persist the link if the service is not transactional
        makeLinkPersistent = !BpelActivityKindInvoke.isServiceTransacted(activity.getPIID(),
                                                                         targetActTemplate,
                                                                         service,
                                                                         activityService,
                                                                         engine);
      }
      catch (BpelException x) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, x);
        FFDCFilter.processException(
          x,
          "com.ibm.bpe.engine.BpelActivityState.makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent",
          "165",
          new Object[] { activity });
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(makeLinkPersistent));
    }
    return makeLinkPersistent;
  }

  /**
   * Returns the appropriate activity state singleton for the named activity
   * state.
   */
  protected static final BpelActivityState state(int state) {
    BpelActivityState actState = null;

    // Each known state number returns a shared singleton from STATE_MAP, so state classes must
    // hold no per-instance data. Unknown states get a fresh base instance whose handlers mostly
    // assert "wrong state".
    switch (state) {
      case 1 :
        actState = STATE_MAP[0];
        break;
      case 5 :
        actState = STATE_MAP[1];
        break;
      case 4 :
        actState = STATE_MAP[2];
        break;
      case 11 :
        actState = STATE_MAP[3];
        break;
      case 3 :
        actState = STATE_MAP[4];
        break;
      case 6 :
        actState = STATE_MAP[5];
        break;
      case 12 :
        actState = STATE_MAP[6];
        break;
      case 8 :
        actState = STATE_MAP[7];
        break;
      case 2 :
        actState = STATE_MAP[8];
        break;
      case 13 :
        actState = STATE_MAP[9];
        break;
      case 7 :
        actState = STATE_MAP[10];
        break;
      case 14 :
        actState = STATE_MAP[11];
        break;
      default :
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No activity state class for state " + Integer.toString(state));
        }
        // The base class is used as a fallback, so any event delivered to an unmapped state fails
        // its assertion instead of being silently dropped.
        actState = new BpelActivityState();
        break;
    }

    return actState;
  }

  /**
   * Index order must match the mapping in state(): index 0 is state 1, 1 is 5, 2 is 4, 3 is 11, 4
   * is 3, 5 is 6, 6 is 12, 7 is 8, 8 is 2, 9 is 13, 10 is 7, 11 is 14. Reordering entries silently
   * routes states to the wrong handler class.
   */
  private final static BpelActivityState[] STATE_MAP =
    new BpelActivityState[] {
      new BpelActivityStateInactive(),
      new BpelActivityStateFinished(),
      new BpelActivityStateSkipped(),
      new BpelActivityStateWaiting(),
      new BpelActivityStateRunning(),
      new BpelActivityStateFailed(),
      new BpelActivityStateExpired(),
      new BpelActivityStateClaimed(),
      new BpelActivityStateReady(),
      new BpelActivityStateStopped(),
      new BpelActivityStateTerminated(),
      new BpelActivityStateProcessingUndo()
    };
}

package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineCannotDeserializeReplyContextException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineEventHandlerCorrelationHandlingFailureException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation class for the event handler navigation. This class
 * handles enabling, disabling and starting of event handler instances.
 */
public class BpelEventHandlerImpl {

  public static final String COPYRIGHT =
      "\n\n" + " Copyright IBM Corporation 2005, 2010.\n" + "\n";

  /**
   * Initialize event handlers. Create alarm for onAlarm EH and claim the
   * event for onEvent EH.
   *
   * @param scope  -  the scope instance to initialize
   * @param context  - navigation context
   * @throws BpelException  - an error occurred enabling an event handler
   */
  static void initialize(ScopeInstanceB scope, EngineNavigationContext context)
    throws BpelException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(scope != null, "scope != null");
    Assert.assertion(context != null, "engine != null");

    // Event handlers are only set up for persistent process instances; for any other instance this
    // method does nothing.
    if (scope.getPIID().isPersistent()) {
      Tom tom = context.getTom();
      ProcessInstanceB pi =
          tom.getProcessInstanceB(scope.getPIID(), false);
      List ehtempls =
          tom.getEventHandlerTemplatesB(scope.getSTID(), pi.getPTID());
      
      List templates = new ArrayList();
      
      
      try {
        Iterator it = ehtempls.iterator();
        
        while (it.hasNext()) {
          EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) it.next();
          if (ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM
              || ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING)
            enableOnAlarmEH(ehTempl, scope, context);
          // Every template is added here, whatever its kind, so the rollback loop also sees
          // templates the first pass did not enable.
          templates.add(ehTempl);
        }

        // Filled by enableOnEventEH with one start message per event that was posted before the
        // handler waited.
        List eventMessages = new ArrayList();
        
        // Second pass runs only after every onAlarm handler has been scheduled, so onAlarm
        // handlers always come before onEvent handlers in the templates list and in the rollback
        // loop.
        it = ehtempls.iterator();
        
        while (it.hasNext()) {
          EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) it.next();
          // Kind 1 is handled as the onEvent kind, matching the disable branches in the catch
          // block and in deInitialize.
          if (ehTempl.getKind() == 1)
            enableOnEventEH(ehTempl, scope, eventMessages, context);
          // Each template is added a second time, so on rollback a handler may be disabled twice;
          // the disable methods must tolerate that.
          templates.add(ehTempl);
        }
        // Messages collected for events that were already posted are queued only after all
        // handlers were enabled without error; if enabling throws, none of them reach the context.
        Iterator iter = eventMessages.iterator();
        while (iter.hasNext()) {
          BpelEngineMessage msg =  (BpelEngineMessage) iter.next();
          context.addMessage(msg, -1);
        }
      } catch (BpelException ex) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        // Undo: every template seen so far is disabled again and the running count is reset to 0
        // before the original exception is rethrown.
        try {
          scope.setRunningEventHandlers(0);
          Iterator it = templates.iterator();

          while (it.hasNext()) {
            EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) it.next();
            if (ehTempl.getKind() == 1)
              disableOnEventEH(ehTempl, scope, context);
            else if (   ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM
                     || ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING)
              disableOnAlarmEH(ehTempl, scope, context);
            else
              Assert.assertion(false, "Invalid Branch");
          }

        } catch (Exception e) {
          // If the undo itself fails the transaction cannot be left half enabled, so it is marked
          // rollback-only and an error carrying the first exception is thrown.
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
          context.getTransactionalContext().setRollbackOnly();
          throw new EngineEnforceRollbackError(null, ex);
        }
        // Only reached when every disable call succeeded; the caller gets the first failure
        // unchanged.
        throw ex;
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * De-Initialize event handlers. Cancel alarm for onAlarm EH and release
   * the event for onEvent EH.
   *
   * @param scope  -  the scope instance to de-initialize
   * @param context  - navigation context
   */
  static void deInitialize(ScopeInstanceB scope, EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(scope != null, "scope != null");
    Assert.assertion(context != null, "engine != null");

    Tom tom = context.getTom();
    ProcessInstanceB pi = tom.getProcessInstanceB(scope.getPIID(), false);
    List ehtempls =
        tom.getEventHandlerTemplatesB(scope.getSTID(), pi.getPTID());

    Iterator it = ehtempls.iterator();
    while (it.hasNext()) {
      EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) it.next();

      // The same kind checks as initialize; any kind other than onEvent or the two onAlarm kinds
      // fails the assertion.
      if (ehTempl.getKind() == 1)
        disableOnEventEH(ehTempl, scope, context);
      else if (   ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM
               || ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING)
        disableOnAlarmEH(ehTempl, scope, context);
      else
        Assert.assertion(false, "Invalid Branch");
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Enable onAlarm EH.
   * Creates the event handler instance and its activity instance and
   * schedules the alarm.
   *
   * @param ehTempl  -  the EH template to enable
   * @param scope  -  the scope instance of the EH
   * @param context  - navigation context
   * @throws RuntimeFaultException  - an error occurred creating the alarm            
   */
  static void enableOnAlarmEH(EventHandlerTemplateB ehTempl, ScopeInstanceB scope,
      EngineNavigationContext context) throws RuntimeFaultException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = context.getTom();

    Assert.assertion(
        ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM
            || ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING,
        "ehTempl.getKind()== EventHandlerTemplateB.KIND_ON_ALARM "
            + "||ehTempl.getKind()== EventHandlerTemplateB.KIND_ON_ALARM_REPEATING");

    try {
      EventHandlerInstanceB eh = newEventHandlerInstance(ehTempl, scope, context);

      ActivityTemplateB activityTemplateB =
          tom.getActivityTemplateB(ehTempl.getImplATID());
      PIID piid = scope.getPIID();
      ActivityInstanceB activityInstanceB =
          tom.getActivityInstanceB(
              piid,
              ehTempl.getImplATID(),
              eh.getEHIID(),
              scope.getEnclosingFEIID(),
              true);
      // A matching activity instance may already exist, so one is created only when the lookup
      // with these ids returns null.
      if (activityInstanceB == null) {
        activityInstanceB =
            BpelActivityState.createActivityInstance(
                piid,
                activityTemplateB,
                eh.getEHIID(),
                eh.getFEIID(),
                piid.isPersistent(),
                context);
      }
        BpelAlarmHandler.scheduleAlarm(eh, activityInstanceB, context);
      
    } catch (BpelException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      ProcessInstanceB pi = tom.getProcessInstanceB(scope.getPIID(), false);
      // While the process instance is still being created, the failed alarm is queued for a retry
      // instead of being reported.
      if (pi.getIsCreating()) {
        context.addOnAlarmEventHandlerToBeRetried(new BpelEventHandlerImpl.Holder(
            ehTempl.getEHTID(),
            scope.getSIID()));
      }
      else
      {
        
        RuntimeFaultException e1 = new RuntimeFaultException(
            e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
        
        // in case a navigation exception occures, e has to be thrown here
        if (context.getExecuteFaultHandler()) {
          throw e1;
        }
        else {
          //otherwise the error is collected in the navigation context
          context.addException(e1);
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Enable onEvent EH.
   *
   * @param ehTempl  -  the EH template for the initialization
   * @param scope  -   the scope for the EH initialization
   * @param messages  -   a list with engine messages which will be filled during
   *                       this method and have to be sent afterwards
   * @param context -  navigation context
   * @throws BpelException  cannot initialize the EH for onEvent
   */
  private static void enableOnEventEH(
      EventHandlerTemplateB ehTempl,
      ScopeInstanceB scope,
      List messages,
      EngineNavigationContext context) throws BpelException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.assertion(ehTempl != null, "ehTempl != null");
    Assert.assertion(scope != null, "scope != null");
    Assert.assertion(context != null, "engine != null");

    Tom tom = context.getTom();

    ServiceTemplateB svcTempl =
        tom.getServiceTemplateB(ehTempl.getVTID());
    Assert.assertion(svcTempl != null, "svcTempl != null");

    EventInstanceB event =
        tom.getEventInstanceB(scope.getPIID(), svcTempl.getVTID(), true);
    Assert.assertion(event != null, "event != null");

    int state = event.getState();
    // An event already waiting for another receive or handler is a conflicting receive; the fault
    // names both activities.
    if (state == EventInstanceB.STATE_WAITING) {

      String ehActName =
          tom.getActivityTemplateB(ehTempl.getImplATID()).getName();
      String actName = null;
      StandardFaultException ex = null;

      // The conflict comes from another event handler when an EHTID is set, and from a receive
      // activity when an AIID is set.
      if (event.getEHTID() != null) {
        EventHandlerTemplateB enclosingEHTempl =
            tom.getEventHandlerTemplateB(
                event.getEHTID(),
                svcTempl.getPTID());
        actName =
            tom
                .getActivityTemplateB(enclosingEHTempl.getImplATID())
                .getName();

        ex =
            StandardFaultException.create(
                "conflictingReceive3",
                new Object[] { actName, ehActName },
                null);
      } else if (event.getAIID() != null) {
        ActivityInstanceB ai =
            tom.getActivityInstanceB(event.getAIID(), false);
        actName = ai.getActivityTemplate(tom).getName();

        ex =
            StandardFaultException.create(
                "conflictingReceive1",
                new Object[] { actName, ehActName },
                null);
      } else
        Assert.assertion(false, "Invalid branch");

      throw ex;
    } else if (state == 1) {
      //start an EH instance for each event already present, then claim the next one
      while (event.getState() == 1) {
        event.setSIID(scope.getSIID());
        event.setEHTID(ehTempl.getEHTID());

        //create messages which have to be sent afterwards to start the OEH instance
        EngineMessageHolder hldr= new EngineMessageHolder();
        // postBeforeWait is true, so the start message is put in hldr and not queued on the
        // context.
        createAndStartEHInstance(event, context, hldr, true);
        BpelEngineMessage msg = hldr.getMsg();
        Assert.assertion(msg != null, "msg != null");
        messages.add(msg);
        event = claimEvent(event, ehTempl, scope, context);
      }
    } else if (state == 0) {
      // With no posted message, the event is only claimed and left waiting.
      claimEvent(event, ehTempl, scope, context);
    } else
      Assert.assertion(false, "InvalidBranchError");

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Disable onAlarm EH by canceling its alarm.
   *
   * @param ehTempl  -  the EH template for the de-initialization
   * @param scope  -   the scope for the EH de-initialization
   * @param context  - navigation context
   */
	
  private static void disableOnAlarmEH(
      EventHandlerTemplateB ehTempl,
      ScopeInstanceB scope,
      EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    try {
      BpelAlarmHandler.cancelAlarm(ehTempl,scope,context);
    } catch (EngineSchedulerNotFoundException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // scheduler not found: the transaction has to be rolled back
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to create Atask for Scope and caught exception " + e);
      FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEventHandlerImpl.disableOnAlarmEH()",
          "303", new Object[] { scope.getPIID(), scope.getSTID() });
      // Cancelling the alarm needs the scheduler; without it the transaction must roll back, so an
      // error is thrown instead of a checked exception.
      context.setEnforceRollback(true);
      throw new EngineEnforceRollbackError(null, e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Disable onEvent EH.
   *
   * @param ehTempl  -  the EH template for the de-initialization
   * @param scope  -   the scope for the EH de-initialization
   * @param context  - navigation context
   */
  private static void disableOnEventEH(
      EventHandlerTemplateB ehTempl,
      ScopeInstanceB scope,
      EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(ehTempl != null, "ehTempl != null");
    Assert.assertion(scope != null, "scope != null");
    Assert.assertion(context != null, "engine != null");

    Tom tom = context.getTom();

    ServiceTemplateB svcTempl =
        tom.getServiceTemplateB(ehTempl.getVTID());
    Assert.assertion(svcTempl != null, "svcTempl != null");

    EventInstanceB event =
        tom.getEventInstanceB(scope.getPIID(), svcTempl.getVTID(), true);
    Assert.assertion(event != null, "event != null");

    // The event is released only if this scope and this handler template currently hold it;
    // otherwise it belongs to someone else and stays untouched.
    if (   scope.getSIID().equals(event.getSIID())
        && ehTempl.getEHTID().equals(event.getEHTID())) {

      Assert.assertion(
          event.getState() == EventInstanceB.STATE_WAITING,
          "event.getState()== EventInstanceB.STATE_WAITING");

      // Every field set by claimEvent is cleared, which returns the event to state 0, the state in
      // which enableOnEventEH only claims it.
      event.setState(0);
      event.setMessage(null);
      event.setAIID(null);
      event.setReplyContext(null);
      event.setEHTID(null);
      event.setSIID(null);
      event.setPostTime(null);

      try {
    	  BpelAssignmentHandler.terminateOTask(event.getTKIID(), context);
      } catch (ProcessException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

        FFDCFilter.processException(
          e,"com.ibm.bpe.engine.BpelEventHandlerImpl",
          "229",
          new Object[] { event, ehTempl, scope });
      }

      // Cleared even when terminateOTask failed.
      event.setTKIID(null);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Create new EventHandlerInstanceB
   *
   * @param ehTempl  - EH template of the new instance
   * @param scope    - scope instance where the new EH will be created
   * @return EventHandlerInstanceB -  the new created instance
   */
  private static EventHandlerInstanceB newEventHandlerInstance(
      EventHandlerTemplateB ehTempl,
      ScopeInstanceB scope,
      EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = context.getTom();
    EventHandlerInstanceB eh =
        tom.newEventHandlerInstanceB(scope.getPIID());
    eh.setEHTID(ehTempl.getEHTID());
    eh.setSIID(scope.getSIID());
    // The new instance is nested under the EH instance that owns the scope, if there is one.
    eh.setParentEHIID(scope.getEHIID());
    eh.setFEIID(scope.getEnclosingFEIID());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new EventHandler instance " + eh.traceString());

    if (TraceLog.isTracing)
      TraceLog.exit();

    return eh;
  }

  /**
   * Claim the given event
   *
   * @param event  - event which should be claimed by the EH
   * @param ehTempl  - EH template of the EH which claims the event
   * @param scope    - scope instance of the event
   * @return EventInstanceB -  the event to continue with
   * @throws BpelException 
   */
  private static EventInstanceB claimEvent(
      EventInstanceB event,
      EventHandlerTemplateB ehTempl,
      ScopeInstanceB scope,
      EngineNavigationContext context) throws BpelException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    EventInstanceB result = event;

    // Claiming is only done for persistent process instances, and the event must belong to the
    // same process and service as the template.
    Assert.precondition(scope.getPIID().isPersistent(), "scope.getPIID().isPersistent()");
    Assert.precondition(scope.getPIID().equals(event.getPIID()), "scope.getPIID().equals(event.getPIID())");
    Assert.precondition(event.getVTID().equals(ehTempl.getVTID()), "event.getVTID().equals(ehTempl.getVTID())");

    // The message and reply context are kept for a posted event (state 1) so the handler started
    // for it can still read them.
    if (event.getState() != 1) {
      event.setMessage(null);
      event.setReplyContext(null);
    }
    event.setAIID(null);
    event.setEHTID(ehTempl.getEHTID());
    event.setSIID(scope.getSIID());

    //without a further posted event wait for one, otherwise continue with the next posted event
    if (event.getNextPostedEvent() == null)
    {
      event.setState(EventInstanceB.STATE_WAITING);

      try {
    	  BpelAssignmentHandler.createOTaskInstance(event, null, ehTempl.getTKTID(), context);
      } catch (ProcessException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

        throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
      }
    } else {
      result = BpelEngineCore.removeEventInstance(event, context.getTom());
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return result;
  }

  /**
   * Create a new OnEvent EH instance and start it.
   *
   * @param event  -  event which started the EH
   * @param context  - navigation context
   * @param hldr  - receives the navigation message in the postBeforeWait case
   * @param postBeforeWait  - whether the event was posted before the EH was waiting
   * @return handle to the created EH instance
   */
  static EventHandlerInstanceB createAndStartEHInstance(
      EventInstanceB event,
      EngineNavigationContext context,
      EngineMessageHolder hldr,
      boolean postBeforeWait) 
	throws BpelException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Assert.assertion(context != null, "engine != null");
    Assert.assertion(event !=null, "event != null");
    // A holder is required when postBeforeWait is true, because the start message is handed back
    // only through it.
    Assert.assertion(!postBeforeWait || hldr != null, "in the postBeforeWait case, holder must be != null");

    PIID piid = event.getPIID();
    SIID siid = event.getSIID();
    EHTID ehtid = event.getEHTID();
    
    Assert.assertion(piid != null, "piid != null");
    Assert.assertion(siid != null, "siid != null");
    Assert.assertion(ehtid != null, "ehtid != null");

    Tom tom = context.getTom();

    EventHandlerTemplateB ehTempl = tom.getEventHandlerTemplateB(ehtid,
		  tom.getProcessInstanceB(piid, false).getPTID());

    ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);

    EventHandlerInstanceB eh = newEventHandlerInstance(ehTempl, scope, context);
    BpelEngineMessage msg = startEHInstance(event, eh.getEHIID(), piid, siid, ehtid, context, postBeforeWait);
    
    // msg is non-null only in the postBeforeWait onEvent case.
    if (msg != null) {
      Assert.assertion(hldr != null, "hldr != null");
      hldr.setMsg(msg);
    }
	  
    if (TraceLog.isTracing)
      TraceLog.exit();
    return eh;
  }
  /**
   * Start an event handler instance.
   * 
   * @param event  - may be null; then piid, siid and ehtid have to be given
   * @param ehiid  - the ehiid of the EH instance to start.
   *                 {@link com.ibm.bpe.database.EventHandlerInstanceB}
   * @param piid   - If no event is passed, then piid has to be given.           
   * @param context  - navigation context
   * @param postBeforeWait  - if true, the navigation message is returned
   *                          instead of being added to the context
   * @return the navigation message in the postBeforeWait case, otherwise null
   * @throws BpelException 
   */
  static BpelEngineMessage startEHInstance(
      EventInstanceB event,
      EHIID ehiid,
      PIID piid,
      SIID siid,
      EHTID ehtid,
      EngineNavigationContext context,
      boolean postBeforeWait)
    throws BpelException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.assertion(context != null, "engine != null");

    if (event != null) {
      Assert.assertion(event.getPIID() != null, "event.getPIID() != null");
      Assert.assertion(event.getEHTID() != null, "event.getEHTID() != null");
      Assert.assertion(event.getSIID() != null, "event.getSIID() != null");
    }
    else {
      Assert.assertion(piid != null, "piid != null");
      Assert.assertion(siid != null, "siid != null");
      Assert.assertion(ehtid != null, "ehtid != null");
    }

    Tom tom = context.getTom();

    // The explicit arguments take priority; event fields are used only for the ones passed as
    // null.
    if (piid==null)
      piid = event.getPIID();
    if (ehtid == null)
      ehtid = event.getEHTID();
    if (siid==null)
      siid = event.getSIID();
    
    EventHandlerTemplateB ehTempl = tom.getEventHandlerTemplateB(ehtid,
        tom.getProcessInstanceB(piid, false).getPTID());

    ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    EventHandlerInstanceB eh =
        tom.getEventHandlerInstanceB(ehiid, false);

    BpelStateObserverContextImpl context2 = new BpelStateObserverContextImpl(context);
    if (event != null) {
      ServiceTemplateB stempl =
          tom.getServiceTemplateB(event.getVTID());
      context2.setService(stempl);
      if (ehTempl.getKind() == 1)
        context2.setMessage(
            event.getMessage(),
            ehTempl.getInputCTID());
    }

    // A scope without a parent scope is the process scope, so the event is reported as a process
    // event, not a scope event.
    if (scope.getParentSIID() == null)
      BpelStateObserver.processEventReceived(pi, tom, context2);
    else
      BpelStateObserver.scopeEventReceived(scope, tom, context2);


    // The input variable must exist before startOnEventEventHandler writes the message into it.
    if (ehTempl.getKind() == 1) {
      //initialize the input variable for this EH.
      BpelVariableHandler.createInputVariableInstanceForEventHandler(
    		  eh, pi, context);
    }

    ProcessTemplateB pt = tom.getProcessTemplateB(pi.getPTID());

    if (ehTempl.getKind() == 1)
      startOnEventEventHandler(
          event,
          ehTempl,
          scope,
          eh,
          context,
          postBeforeWait);
    else if (ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "nothing to do for onAlarm");
    }
    else if (ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING) {
          // create a new OnAlarm EH instance
      EventHandlerInstanceB eInstance =
          newEventHandlerInstance(ehTempl, scope, context);

      //create ActivityInstance before schedule
      ActivityTemplateB activityTemplateB =
          tom.getActivityTemplateB(ehTempl.getImplATID());

      ActivityInstanceB activityInstanceB =
          tom.getActivityInstanceB(
              piid,
              ehTempl.getImplATID(),
              eInstance.getEHIID(),
              scope.getEnclosingFEIID(),
              true);
      if (activityInstanceB == null) {
        activityInstanceB =
            BpelActivityState.createActivityInstance(
                piid,
                activityTemplateB,
                eInstance.getEHIID(),
                scope.getEnclosingFEIID(),
                piid.isPersistent(),
                context);
      }

        BpelAlarmHandler.scheduleRepeatedAlarm(eInstance, ehTempl, scope,
            activityInstanceB, context);
      }
    else
      Assert.assertion(false, "Invalid Branch");

      //create a ActivityInstance for each first level inbound-linked Activity
      //that is not inside a forEach implementing this EH.
    List atempls =
        tom.getImplementationActivityTemplatesB(ehTempl.getEHTID(), pi.getPTID());
    for (int i = 0; i < atempls.size(); i++) {
      ActivityTemplateB atempl = (ActivityTemplateB) atempls.get(i);

      if (atempl.getHasInboundLink()) {

        // Activities inside a forEach that implements this same handler are skipped; only
        // activities directly in the handler get an instance here.
        if (   atempl.getEnclosingForEachATID() == null
            || !ehTempl.getEHTID().equals(
               (tom.getActivityTemplateB(atempl.getEnclosingForEachATID())).getImplementsEHTID())) {

          BpelActivityState.createActivityInstance(
              piid,
              atempl,
              ehiid,
              scope.getEnclosingFEIID(),
              piid.isPersistent(),
              context);
        }
      }
    }

    //create a CrossingLinkInstance for each inbound or outbound LinkTemplate
    //whose source activity implements this EH
    List ltempls = pt.getLinkTemplatesB(tom);
    ActivityTemplateB sActTempl = null;
    ActivityTemplateB tActTempl = null;

    for (int i = 0; i < ltempls.size(); i++) {
      LinkTemplateB ltempl = (LinkTemplateB) ltempls.get(i);

      sActTempl = ltempl.getSourceActivityTemplateB(tom);
      tActTempl = ltempl.getTargetActivityTemplateB(tom);

      // A crossing link instance is made only for links whose source implements this handler,
      // outside any forEach that implements it too. The target must then implement the same
      // handler.
      if (   ehtid.equals(sActTempl.getImplementsEHTID())
    	  && (ltempl.getIsInboundLink() || ltempl.getOutboundATID() != null)
    	  && (   sActTempl.getEnclosingForEachATID() == null
    		  || !ehTempl.getEHTID().equals((tom.getActivityTemplateB(sActTempl.getEnclosingForEachATID())).getImplementsEHTID()))) {

    	Assert.assertion(ehtid.equals(tActTempl.getImplementsEHTID()), "ehtid.equals(targetEHTID)");


        tom.newCrossingLinkInstanceB(piid, ltempl).setEHIID(ehiid);
      }
    }
    // Incremented before the start activity runs, so the scope counts this handler as running from
    // now on.
    scope.setRunningEventHandlers(scope.getRunningEventHandlers() + 1);

      // Start one ActivityInstance for the EH.
    ActivityTemplateB startActivityTemplate2 =
                        tom.getActivityTemplateB(ehTempl.getImplATID());

    Assert.assertion(startActivityTemplate2 != null, "startActivityTemplate != null");

    ActivityInstanceB startActivity;
    // onEvent handlers get a new start activity instance. onAlarm handlers reuse the instance
    // created when the alarm was scheduled.
    if (ehTempl.getKind() == 1) {
      startActivity =
          BpelActivityState.createActivityInstance(
              piid,
              startActivityTemplate2,
              ehiid,
              scope.getEnclosingFEIID(),
              piid.isPersistent(),
              context);
    } else {
      startActivity =
          tom.getActivityInstanceB(
              piid,
              startActivityTemplate2.getATID(),
              ehiid,
              scope.getEnclosingFEIID(),
              true);
    }
    Assert.assertion(startActivity != null, "startActivity !=null");

    if (DebugIF.isDebugging)
      context.getDebugIF().sendScopeEvent(
          scope,
          startActivity.getATID(),
          34,
          context);

    BpelContinueLinkMessage3 msg = null;
    // onEvent navigation always goes through a continue-link message. With postBeforeWait it is
    // returned to the caller, who queues it after setup; otherwise it is queued at once.
    if (ehTempl.getKind() == 1) {
      // Create a navigation message to continue with this activity.
      Assert.assertion(piid.isPersistent(), "piid.isPersistent()");
      if (postBeforeWait) {
        msg = new BpelContinueLinkMessage3(
                piid,
                ehiid,
                scope.getEnclosingFEIID(),
                siid,
                startActivity.getATID(),
                1,
                -1);
        msg.setSourceAIID(startActivity.getAIID());
        msg.setIsLoopBackLink(false);
      }
      else {
        BpelContinueLinkMessage3 msg2 = new BpelContinueLinkMessage3(
                piid,
                ehiid,
                scope.getEnclosingFEIID(),
                siid,
                startActivity.getATID(),
                1,
                -1);
        msg2.setSourceAIID(startActivity.getAIID());
        msg2.setIsLoopBackLink(false);
        context.addMessage(msg2, -1);
      }
    }
    else {
      // onAlarm handlers are activated directly within this call rather than through a message.
      try {
        BpelActivityState.state(startActivity.getState()).activateOrSkip(
            startActivity,
            false,
            context);
      } catch (ProcessException e) {
        throw new RuntimeFaultException(
            e.getMessageKey(),
            e.getMessageVariables(),
            e.getMessageID(),
            e);
      }

      BpelActivityState.state(startActivity.getState()).continueNavigation(
          startActivity,
          context
      );
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
    return msg;
  }

  /**
   * Special handling for starting an onEvent EH. Save the request and
   * initialize the input variable and the correlation sets.
   *
   * @param event  -  the event that should start a on event EH
   * @param ehTempl the EH template for the intented started EH instance
   * @param scope  - Scope instance for the EH
   * @param eh  - EH instance which is waiting for the event
   * @param context  - navigation context
   * @param postBeforeWait  - whether the event was posted before the EH was waiting
   */
  private static void startOnEventEventHandler(
      EventInstanceB event,
      EventHandlerTemplateB ehTempl,
      ScopeInstanceB scope,
      EventHandlerInstanceB eh,
      EngineNavigationContext context,
      boolean postBeforeWait)
    throws BpelException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(event != null, "event != null");

    Tom tom = context.getTom();

    ServiceTemplateB svcTempl =
        tom.getServiceTemplateB(event.getVTID());
    CTID inputCTID = ehTempl.getInputCTID();

    if (event.getIsTwoWay()) {
      //check for existing RequestInstance

      if (tom.getRequestInstanceB(scope.getPIID(), event.getVTID(), false) != null) {

        StandardFaultException ex =
            StandardFaultException.create(
                "conflictingRequest",
                new Object[] {
                  svcTempl.getPortTypeName(),
                  svcTempl.getOperationName()},
                null);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Conflicting Request occured " + event.toString());

        throw ex;
      }
        try {
        	BpelAssignmentHandler.startOTaskInstance(event, event.getMessage(), context);
        } catch (ProcessException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
        }

        // The first argument is true only when the process template's execution mode is 2.
        RequestInstanceB req = tom.newRequestInstanceB(
                                                  (tom.getProcessTemplateB(ehTempl.getPTID()).getExecutionMode() == 2),
                                                  svcTempl, event.getPIID(), ehTempl.getImplATID());
        req.setEHIID(eh.getEHIID());

        req.setReplyContext(event.getReplyContext());
        req.setVTID(event.getVTID());
        req.setTKIID(event.getTKIID());

    }
    else {
      // For one-way events the task is started and completed at once, but only when the template
      // defines a task.
      if (ehTempl.getTKTID() != null) {
        try {
        	BpelAssignmentHandler.startOTaskInstance(event, event.getMessage(), context);
        	BpelAssignmentHandler.completeOTaskInstance(event, context);
        } catch (ProcessException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
        }
      }
    }

    try {
      BpelVariableHandler.setVariableData(
          scope.getPIID(),
          eh.getEHIID(),
          eh.getFEIID(),
          ehTempl.getEHTID(),
          svcTempl.getVTID(),
          inputCTID,
          event.getMessage(),
          context);
    } catch (EngineWrongMessageTypeException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
      throw new RuntimeFaultException(
          "Engine.WrongMessageType",
          new Object[] {tom.getVariableTemplateB(inputCTID).getName()},
          null,
          e);
    }

    // correlation checks are executed before the delayed events are processed
    try {
      initAndCheckCorrelationSets(ehTempl, scope, event.getMessage(), context);
    } catch (BpelException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      if (!postBeforeWait) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "normal case: rethrowing exception");
        throw e;
      }
      else if (event.getIsTwoWay() && event.getReplyContext() != null) {
        //post-before-wait and two-way: send the exception back to the caller
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "post-before-wait: sending exception back to caller");
        sendExceptionReply(event, e, scope, context);
      }
      else {
        //post-before-wait, one-way or no reply context: log the exception
        context.logExceptionText(e);
      }
    }

    // process delayed sop events now
    context.processDelayedSopEvents();
    context.setStateObserversShouldBeDelayed(false);
    
    // since the event is assigned to the current EH,
    // create the OTask for waiting for future messages
    try {
      // The task id is cleared so the new task is made for the next message.
      event.setTKIID(null);
      BpelAssignmentHandler.createOTaskInstance(event, null, ehTempl.getTKTID(), context);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Initialize and check CorrelationSets.
   *
   * @param ehTempl - EventHandlerTemplate for correlation set initialization
   * @param scope  - Scope instance for the EH
   * @param message -  message which should be used for initialization
   * @param context  - navigation context
   * @throws BpelException
   */
  private static void initAndCheckCorrelationSets(
      EventHandlerTemplateB ehTempl,
      ScopeInstanceB scope,
      Serializable message,
      EngineNavigationContext context) throws BpelException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = context.getTom();

    int version = tom.getProcessTemplateB(ehTempl.getPTID()).getSchemaVersion();

    // Correlation handling for event handlers requires a schema version of at least 600.
    Assert.assertion(
        version >= 600,
        "ProcessTemplate schema Version > 6.0");
    try {
      CorrelationSetHandler.initAndCheckCorrelationSetsForEventHandler(
          ehTempl,
          scope,
          message,
          context, 
          context.getContext().getPrincipal());
    }
    catch (StandardFaultException sfe) {
      throw sfe;
    }
    catch (ProcessException e) {
      // other ProcessExceptions are converted into fault exceptions
      ActivityTemplateB startActivityTemplate =
          tom.getActivityTemplateB(ehTempl.getImplATID());
      Object[] params =
          new Object[] {
            startActivityTemplate.getName(),
            startActivityTemplate.getProcessTemplateB(tom).getName()};
      ProcessException ex = new EngineEventHandlerCorrelationHandlingFailureException(
              params,
              e);

      throw new RuntimeFaultException(
          ex.getMessageKey(), ex.getMessageVariables(), ex.getMessageID(), ex);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Helper method to send an exception back to the caller.  
   * @param event  - event holding the reply context
   * @param e  - the exception to send
   * @param scope  - scope instance of the event
   * @param context  - navigation context
   */ 
  protected static void sendExceptionReply(
      EventInstanceB event,
      ProcessException e,
      ScopeInstanceB scope,
      EngineNavigationContext context)
  {
    Tom tom = context.getTom();

    ProcessInstanceB pi = tom.getProcessInstanceB(scope.getPIID(), false);
    String pName = pi.getProcessTemplate(tom).getName();
    
    //send the queued reply
    ReplyContext replyContext = null;
    // The reply context is stored serialized. If it cannot be read, the failure is logged and the
    // exception falls back to being logged too.
    try {
      replyContext = (ReplyContext) event.getReplyContext();
    }
    catch (Exception ex) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when deserializing ReplyContext");
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

      context.logExceptionText(
          new EngineCannotDeserializeReplyContextException(new Object[] {pName}, ex));
    }
    
    // replyException failures are only logged, so sending a reply never throws out of this method.
    if(replyContext!=null)
     try {
      replyContext.replyException(pi.getState(), pi.getName(), e);
     }
     catch (Exception ex) {
      context.logExceptionText(new UnexpectedFailureException(null, ex));
      
     }
    else {
      //no reply context available: log the exception
      context.logExceptionText(e);
    }
  }

     
  /** holds an onAlarm EH whose scheduling failed and has to be retried.
  */
  static class Holder {

   /**
    * Holds the template and scope ids only, so the alarm can be enabled again later from them.
    */
   private EHTID _ehtid;
   private SIID _siid;

   Holder(EHTID ehtid, SIID siid) {
     _ehtid = ehtid;
     _siid = siid;
   }

   SIID getSIID() {
     return _siid;
   }

   EHTID getEHTID() {
     return _ehtid;
   }
    
  }
  
  
  /**
   * Carries the start message out of createAndStartEHInstance; the message stays null unless it is
   * set.
   */
  static class EngineMessageHolder {

    private BpelEngineMessage _msg = null;

    void setMsg(BpelEngineMessage msg)
    {
      _msg = msg;
    }

    BpelEngineMessage getMsg()
    {
      return _msg;
    }



  }

}

/*
 * Drives Invoke activities through their life cycle. doActivate reads the input variable and marks
 * the activity running. It then resolves the partner's endpoint (a wired reference, a late-bound
 * subprocess template or a dynamic endpoint reference) and calls it through one shared invocation
 * handler. The activity then completes, stops, fails, or, when the result carries a correlation
 * id, waits for processAsynchronousResponse. onAlarm, skipActivity, doTerminate and
 * rescheduleTimer act on such a waiting activity. For persistent instances the result of a
 * non-transacted call is stored with RecoveryHandler.registerResult, so that isActivityRecoverable
 * and recoverAction can later choose between rollback, stopping and replaying the stored result.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineActivityCorrelationHandlingFailureException;
import com.ibm.bpe.api.EngineActivityStoppedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineImplQualTranMustBeGlobalException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineLateBindingInfoException;
import com.ibm.bpe.api.EngineRefQualDeliverAsyncAtMustBeCommitException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineUncheckedBusinessFaultException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.compensation.MicroflowCompensationHandler;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AwaitedInvocation;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.PartnerLinkInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeCompletionCounter;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceLocationTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.ilm.FoundInstance;
import com.ibm.bpe.ilm.InstanceLocator;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DeliverAsyncAtEnum;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.PreferredInteractionStyleEnum;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.TransactionBehaviorResolver;
import com.ibm.bpe.util.TransactionEnum;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceUnwiredReferenceRuntimeException;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Navigation logic for activities of kind Invoke.
 */
public final class BpelActivityKindInvoke extends BpelActivityKind {

  public final static String COPYRIGHT = "\n\n Copyright Acme Software 2003, 2010.\n\n";

  
  
/**
 * Both the factory and the handler it builds are created once when the class loads. Every
 * invocation, import check, wiring check and transaction-qualifier lookup in this class, static or
 * not, goes through that one handler instance.
 */
private static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
private static final  InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();

  
  /** label for detail message key */
  static final String IMPLEMENTATION_EXCEPTION_MESSAGE_KEY = "Engine.ImplementationInvocation";

  /** label for detail message key */
  static final String ROLLBACK_ONLY_EXCEPTION_MESSAGE_KEY = "Engine.RollbackOnly";


  
  // inherited
  protected void doActivate(ActivityInstanceB activity, EngineNavigationContext context) {
    // Activation has two phases. The first try block prepares the input and the family process
    // context and marks the activity running. The second, reached only for templates whose schema
    // version is neither 3 nor 4, performs the call and handles its result. Most failures end in
    // stopOrFail and an early return, so later steps never see a half-prepared activity.
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = context.getTom();
    Assert.precondition(activity != null, "activity != null");
    // Only Invoke activity instances may reach this class; the kind check guards the service
    // template lookups that follow.
    Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE,
      "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");
    // The template is fetched once and reused for its PTID, its name in fault messages and the
    // process template lookup before the second phase.
    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);    

    // check whether exactly one regular ActivityServiceTemplateB for current ATID exists
    List activityServiceTemplates = tom.getActivityServiceTemplatesB(
      activity.getATID(), 1, activityTemplate.getPTID());
    // The lookup with kind 1 must yield exactly one activity service template for this activity.
    // registerUndoService looks up kind 2 for the compensation counterpart, which may be absent.
    Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
    ActivityServiceTemplateB activityServiceTemplate = (ActivityServiceTemplateB)activityServiceTemplates.get(0);
    // The service template supplies the two-way flag, operation name, port type and transaction
    // behaviour used throughout activation.
    ServiceTemplateB service = activityServiceTemplate.getServiceTemplateB(tom);
    Assert.assertion(service != null, "service != null");

    // The process instance supplies the ignore-missing-data setting, the top-level ids and the
    // FFDC data used below.
    ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);

    // load data for input message from data backend
    Serializable messageData = null;
    // Declared outside the try because the second phase passes this family process context to the
    // invocation handler as an SCA header.
    FamilyProcessContext ct = null;
    try {
      // Reads the input variable for the service call. A null result is not yet an error. The
      // branches below separate four cases: an empty message (left null), an empty wrapper (built
      // fresh from the variable template), a variable explicitly set to null, and a variable never
      // written.
      messageData = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(), 
        activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), 
        activityServiceTemplate.getVTID(), activityServiceTemplate.getInputCTID(), tom);
      // check whether empty message or empty wrapper
      if (messageData == null) {
        // An empty message needs no data at all, so messageData stays null and the service is
        // called without input.
        if (BpelVariableHandler.isEmptyMessage(activityServiceTemplate.getInputCTID(), tom)) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty message: return null");
        } else if (BpelVariableHandler.isEmptyWrapper(activityServiceTemplate.getInputCTID(), tom)) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty wrapper: create the wrapper");
          // An empty wrapper still needs its element structure, so a new message is built from the
          // input variable's template rather than passing null.
          messageData = BpelVariableHandler.initializeMessage(
              tom.getVariableTemplateB(activityServiceTemplate.getInputCTID()), context);
        } else {
          // isVariableInitialized separates a variable set to null from one never assigned. Only
          // the latter can raise uninitializedVariable, and only when the process template's
          // ignore-missing-data flag is not 1. With the flag at 1 the call goes ahead with null
          // input.
          if (BpelVariableHandler.isVariableInitialized(activity.getPIID(), activity.getEHIID(), 
            activity.getEnclosingFEIID(), activity.getATID(), activityServiceTemplate.getVTID(),
            activityServiceTemplate.getInputCTID(), tom)) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "message initialized with null");
          } else {
            // uninitialized input is a fault unless missing data is ignored
            if (processInstance.getProcessTemplate(tom).getIgnoreMissingData() != 1) {
              // The fault's message arguments are the activity name and the variable name resolved
              // here from the input container, the activity and the service template.
              String name = BpelVariableHandler.determineCorrectVariableName(activityServiceTemplate.getInputCTID(),
                activity.getATID(), activityServiceTemplate.getVTID(), tom);
              throw StandardFaultException.create("uninitializedVariable",
                new Object[]{activity.getActivityTemplate(tom).getName(), name}, null);
            }
          }
        }
      }
      
      
      // set description if there is a describing expression
      // can also cause exception
      resolveDescription(activity, messageData, 
        tom.getVariableTemplateB(activityServiceTemplate.getInputCTID()).getMessageTemplate(), 
        context);
      
      // if there are retry candidates, check if navigation failed
      // and if so do no attempt to invoke service
      if (activity.getPIID().isPersistent() && context.getMessageRetryCount() > 0) {
        // A persistent instance with a positive message retry count is handling a redelivered
        // message. If an earlier attempt stored a navigation exception, the service is not called
        // again. Correlation sets are still initialized, the activity is marked running, and
        // stopOrFail is applied with the stored exception.
        BpelException navigationException = getNavigationException(activity, context);
        if (navigationException != null) {
          try {
            // Correlation failures are only traced and reported to FFDCFilter here; the stored
            // navigation exception, not this one, decides the outcome.
            CorrelationSetHandler.initAndCheckCorrelationSets(activity, service, messageData,
                2, true, context, context.getContext().getPrincipal());
          } catch (ProcessException e) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter
                .processException(e, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "223",
                    new Object[] { processInstance, activity });
          } // end try
          // set activity in running state
          BpelStateObserverContextImpl observerContext = (BpelStateObserverContextImpl) context
              .getStateObserverContext();
          // The input message is attached to the observer context only for this state change, so
          // the running event carries it. It is cleared right after so later events do not pick it
          // up.
          observerContext.setMessage(messageData, activityServiceTemplate.getInputCTID());
          BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_RUNNING, null,
              observerContext, context);
          observerContext.setMessage(null, null);

          // The debugger gets the running event (10) before the stored failure is applied,
          // matching the normal activation order.
          if (DebugIF.isDebugging) {
            context.getDebugIF().sendActivityEvent(activity, 10, context);
          }

          // Applies the exception recorded by the earlier attempt, so the redelivered message ends
          // the same way as the first failure instead of making a second call.
          stopOrFail(activity, navigationException, context);
          if (TraceLog.isTracing)
            TraceLog.exit();
          return;
        }
      }

      
      // check if invoke activity is one-way and has failed in previous run
      if (!service.getIsTwoWay() && activity.getPIID().isPersistent()) {
        // The block above returns whenever it finds a stored exception. So this one acts on such
        // an exception only when the message retry count is 0. In that case the one-way activity
        // is driven to completion, or stopped by its exit condition, without calling the service
        // again.
        if (getNavigationException(activity, context) != null) {
          // activity has failed in previous run
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Activity has failed in previous run, set it to completion and continue...");
          }
          try {
            // As in the retry case, correlation failures here are reported and traced but do not
            // stop the activity from completing.
            CorrelationSetHandler.initAndCheckCorrelationSets(activity, service, messageData,
                2, true, context, context.getContext().getPrincipal());
          } catch (ProcessException e) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter
                .processException(e, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "258",
                    new Object[] { processInstance, activity });
          } // end try
          // set activity in running state
          BpelStateObserverContextImpl observerContext = (BpelStateObserverContextImpl) context
              .getStateObserverContext();
          observerContext.setMessage(messageData, activityServiceTemplate.getInputCTID());
          // The activity passes through the running state before completion so observers and the
          // debugger see the usual sequence of events.
          BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_RUNNING, null,
              observerContext, context);
          observerContext.setMessage(null, null);

          if (DebugIF.isDebugging) {
            context.getDebugIF().sendActivityEvent(activity, 10, context);
          }

          // set to completed now
          int exitConditionExpressionResult;
          try {
            // The exit condition result is folded into 1 (true) or 5 (false). Only 1 completes the
            // activity; 5 stops it through stopOnExit. The same mapping is used after every call
            // result in this class.
            exitConditionExpressionResult = (BpelConditionHandler.evaluateExitCondition(activity,
                false, context)) ? 1 : 5;
          } catch (BpelException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // A failing exit condition is wrapped with the activity name and handed to the state
            // machine's stopOrFail with the extra argument 3. The other failure paths here use the
            // two-argument stopOrFail.
            BpelActivityState.stopOrFail(activity, new EngineExitConditionExpressionEvaluationFailedException(
                             new Object[] { activity.getActivityTemplate(tom).getName() }, e),
                             3, context);
            if (TraceLog.isTracing)
              TraceLog.exit();
            return;
          }
          // State 5 is the completed state, as the comment below says; debugger event 17 is sent
          // after it, as after the other completions in this class.
          if (exitConditionExpressionResult == 1) {
            // completed
            BpelActivityState.setActivityState(activity, 5, context);
            if (DebugIF.isDebugging) {
              context.getDebugIF().sendActivityEvent(activity, 17, context);
            }
          } else {
            // stopped by exit condition
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Exit condition does not hold therefore activity is stopped.");
            // The stop reason is recorded before stopOnExit. Every false exit condition in this
            // class uses the same pair of calls with reason 5.
            activity.setStopReason(5);
            BpelActivityState.stopOnExit(activity, context);
          } // end if
          if (TraceLog.isTracing)
            TraceLog.exit();
          return;
        } // no error
      } // end if

      // determine TID of top level process
      PTID topLevelPTID = null;
      // Finds the top-level process template for the family context. If this instance is the top
      // level, its own PTID is used. Otherwise the family context in the navigation context is
      // asked first, then the top-level instance is read from the database. If that row is
      // missing, the current process becomes the top level and topLevelPIID is overwritten to
      // match.
      PIID topLevelPIID = processInstance.getTopLevelPIID();
      if (processInstance.getPIID().equals(topLevelPIID)) {
        // processInstance is top level processInstance
        topLevelPTID = processInstance.getPTID();
      } else {
        // Example: a subprocess whose caller already placed the top-level PTID in the family
        // context uses it here and needs no database read.
        topLevelPTID = context.getFamilyProcessContext().getTopLevelPTID();
        if (topLevelPTID == null) {
          // try to load it from DB as fallback
          ProcessInstanceB topLevelProcessInstance = tom.getProcessInstanceB(processInstance
              .getTopLevelPIID(), false);
          if (topLevelProcessInstance != null) {
            topLevelPTID = topLevelProcessInstance.getPTID();
          } else {
            // use current process as fallback
            topLevelPTID = processInstance.getPTID();
            // Resetting the PIID keeps the fallback pair consistent: both ids then name the
            // current process instead of mixing two processes.
            topLevelPIID = processInstance.getPIID();
          } // end if
        } // end if
      } // end if

      
      // set invocation counter
      activity.setInvocationCounter(activity.getInvocationCounter() + 1);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "topLevelPIID = " + topLevelPIID
            + ", topLevelPTID = " + topLevelPTID);
      // The invocation counter was incremented just above, before this context is built, so the
      // context carries the number of the current attempt. The first call gives 1, which later
      // decides whether an administrator work item is created.
      ct = new FamilyProcessContext(activity.getPIID(), topLevelPIID, activity.getAIID(), activity
          .getATID(), activity.getEHIID(), activity.getEnclosingFEIID(), topLevelPTID, activity
          .getInvocationCounter());

      // put the family process context into the navigation context
      context.setFamilyProcessContext(ct);
      
      // set activity in running state
      BpelStateObserverContextImpl observerContext = (BpelStateObserverContextImpl) context.getStateObserverContext();
      // As at the retry path, the input message rides only on the running event and is cleared
      // afterwards.
      observerContext.setMessage(messageData, activityServiceTemplate.getInputCTID());
      BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_RUNNING, null,
          observerContext, context);
      observerContext.setMessage(null, null);
      // Initialize and check "inbound" correlation sets.
      initAndCheckCorrelationSet(activity, service, messageData, 2, context);

      // provide input message to debugger, possibly updated
      if (DebugIF.isDebugging) {
        context.getDebugIF().sendActivityEvent(activity, 10, context);

        // With a debugger attached, the input variable is read again after the running event
        // because the debugger may have changed it. A null re-read keeps the earlier message
        // instead of replacing it with null.
        Serializable newData = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity
            .getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(),
            activityServiceTemplate.getVTID(), activityServiceTemplate.getInputCTID(), tom);
        if (newData != null) {
          // input message updated
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message updated by debugger");
          messageData = newData;
        } // end if
      } // end if

    } catch (BpelException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // A BpelException is already a process-level fault, so it goes to stopOrFail unchanged.
      stopOrFail(activity, e, context);

      if (TraceLog.isTracing)
        TraceLog.exit();
      return;
    } catch (TomSQLException e) {
      // Database failures are rethrown instead of failing the activity, so they leave doActivate
      // and reach its caller.
      throw e;
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // Other process exceptions become a RuntimeFaultException with the same message key,
      // variables, message id and cause, so the reported message stays the original one.
      stopOrFail(activity, new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(),
          e.getMessageID(), e.getCause()), context);
      if (TraceLog.isTracing)
        TraceLog.exit();
      return;
    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // Any other exception is reported to FFDCFilter with the templates and instances involved.
      // It is then mapped to the generic implementation-invocation fault naming the activity; the
      // new fault carries e.getCause() rather than e itself.
      FFDCFilter.processException(e,
          "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "169",
          new Object[] { processInstance.getProcessTemplate(tom), processInstance, activityTemplate, 
          activity });
      stopOrFail(
          activity,
          new RuntimeFaultException(
              IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
          new Object[] { activity.getActivityTemplate(tom).getName() }, null, e.getCause()), context);

      if (TraceLog.isTracing)
        TraceLog.exit();
      return;
    } // end try

    // determine process template of the enclosing process
    ProcessTemplateB processTemplate = activityTemplate.getProcessTemplateB(tom);
    
    // The invocation phase runs only when the schema version is neither 3 nor 4; otherwise the
    // assertion in the else branch fires.
    if (processTemplate.getSchemaVersion() != 3 && processTemplate.getSchemaVersion() != 4) {

      // For persistent instances, an activity may have a subprocess (null means not yet known) and
      // still have pending compensation work. Such an activity is put into state 14 without
      // calling the service. The trace names this the processing-undo state, left until a
      // notification arrives.
      if (activity.getPIID().isPersistent()) {
        // check whether compensation work is pending
        if ((activity.getMayHaveSubprocess() == null ||
            activity.getMayHaveSubprocess()) &&
            
            MicroflowCompensationHandler.isCompensationWorkPending(processInstance,
              activity.getATID(), activity.getEHIID(), activity.getEnclosingFEIID(), context)) {
          if (TraceLog.isTracing)
            TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                    "Compensation sitll pending .. put activity in 'processing undo' state and wait for notification.");
          activity.setState(14);
          return;
        } // end if
      } // end if
    
      // These are set only on the late-binding path. The catch block below checks
      // targetProcessTemplate to report endpointNotFound instead of the generic fault, and uses
      // uriTemplateB and targetServiceTemplate in that message.
      ServiceLocationTemplateB serviceLocationTemplate = null;
      ProcessTemplateB targetProcessTemplate = null;
      ServiceTemplateB targetServiceTemplate = null;
      UriTemplateB uriTemplateB = null;
      InvocationResultB invocationResult = null;

      try {

        // determine required invocation style
        int invocationStyle;
        // Invocation style: a persistent instance calling a two-way service uses 20, a transient
        // one uses 10, and any one-way service uses 30 regardless of persistence. On the
        // late-binding path, a persistent caller's 20 drops to 10 when the target template has
        // execution mode 1.
        if (activity.getPIID().isPersistent()) {
          // long-running process
          invocationStyle = 20;
          if (!service.getIsTwoWay())
            invocationStyle = 30; // oneway processing
        } else {
          // microflow
          invocationStyle = 10;
          if (!service.getIsTwoWay())
            invocationStyle = 30; // oneway processing

        } // end if

        // The partner link instance holds an endpoint reference only when one was assigned to it.
        // Together with the late-binding template, that reference selects one of three call paths
        // below.
        PartnerLinkInstanceB partnerLinkInstance = tom.getPartnerLinkInstanceB(processInstance
            .getPIID(), activityServiceTemplate.getPartnerLinkName(), false);
        Assert.assertion(partnerLinkInstance != null, "partnerLinkInstance != null");

        EndpointReference endpointReference = (EndpointReference) partnerLinkInstance
            .getEndpointReference();
        // Returns null unless the partner link names a process; the lookup may itself throw
        // ProcessTemplateNotFoundException or ObjectDoesNotExistException, which end in the catch
        // block below.
        serviceLocationTemplate = getServiceLocationTemplate(activity, activityServiceTemplate,
            service, messageData, context);

        // With neither a dynamic endpoint nor late binding, the wired SCA reference named after
        // the partner link is called.
        if (endpointReference == null && serviceLocationTemplate == null) {
          Service endPointReference = (Service) context.getService(activityServiceTemplate
              .getPartnerLinkName());

          // determine if import is targeted
          Boolean isImport = null;
          // isImport stays null when the handler lookup fails. Null is then handled like a
          // non-import when converting data, and context propagation keeps its default of enabled.
          boolean isContextPropagationEnabled = true;
          try {
            if (_invocationHandler.isImport(endPointReference)) {
              isImport = new Boolean(true);
            } else {
              isImport = new Boolean(false);
            } // end if
            isContextPropagationEnabled = _invocationHandler
                .isContextPropagationEnabled(endPointReference);
          } catch (InvocationException e) {
            // Lookup failures are only reported; the call still proceeds, with isImport null and
            // context propagation left enabled.
            FFDCFilter.processException(e,
                "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "512",
                new Object[] { processInstance, activity });
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          } // end try
          // if service is no import and no subprocess, no subprocess can be activated
          if (isImport != null && !isImport && !_invocationHandler.isSubprocess(endPointReference)) {
            // Recording that no subprocess can exist lets later steps skip their subprocess
            // checks: the compensation check during activation, the compensation lookup in
            // processAsynchronousResponse and the subprocess lookup in skipActivity. The flag is
            // cleared only when the import lookup succeeded.
            activity.setMayHaveSubprocess(new Boolean(false));
          } // end if

          // convert non-derived data objects to SCA type
          if (messageData instanceof DataObject && 
              !tom.getVariableTemplateB(activityServiceTemplate.getInputCTID()).getDerived()) {
            // Only derived variable templates keep their data object as is; all others are
            // converted to the SCA type. Example: isImport true passes false as the remote flag,
            // while false or null passes true.
            boolean remoteService = (isImport == null) || !isImport.booleanValue();
            messageData = BpelVariableHandler.convertToSCAType((DataObject)messageData, remoteService);
          } // end if
          
          // pass the family process context header only if context propagation is disabled
          FamilyProcessContextHeader requestContext = 
            isContextPropagationEnabled ? null : FamilyProcessContextHelper.getAsSCAHeader(ct);
          
          // The family context travels as an explicit header only when the reference does not
          // propagate context itself; with propagation enabled requestContext is null.
          invocationResult = _invocationHandler.invoke(endPointReference, service
              .getOperationName(), invocationStyle, messageData, requestContext);

        } else {
          // service is a dynamic service or from late binding
          if (serviceLocationTemplate != null && endpointReference == null) {
            // actually service is from late binding
            String targetModuleName = serviceLocationTemplate.getModuleName();
            // Module, component and export name of the late-bound target come from its service
            // location template. Together with the target's port type and the target process's
            // namespace, name and valid-from, they build the endpoint reference used for the call.
            String targetComponentName = serviceLocationTemplate.getComponentName();
            String targetScaBinding = serviceLocationTemplate.getExportName();
            targetProcessTemplate = tom.getProcessTemplateB(serviceLocationTemplate.getPTID());
            if (activity.getPIID().isPersistent()
                && targetProcessTemplate != null
                && targetProcessTemplate.getExecutionMode() == 1) {
              // target with execution mode 1 is invoked with the microflow invocation style
              invocationStyle = 10;

            }// end if
            // The target's own service template gives the port type used to address it.
            // uriTemplateB supplies the port type namespace, both here and in the endpointNotFound
            // message in the catch block.
            targetServiceTemplate = tom.getServiceTemplateB(serviceLocationTemplate.getVTID());
            uriTemplateB = tom.getUriTemplateB(targetServiceTemplate.getPortTypeUTID());

            EndpointReference targetEndpointReference = _invocationHandler.getEPR4ComponentInterface(
              targetModuleName, targetComponentName, targetScaBinding, uriTemplateB.getURI(),
              targetServiceTemplate.getPortTypeName(), targetProcessTemplate.getTargetNamespace(),
              targetProcessTemplate.getName(), targetProcessTemplate.getValidFrom());

            // convert non-derived data objects to SCA type
            if (messageData instanceof DataObject && 
                !tom.getVariableTemplateB(activityServiceTemplate.getInputCTID()).getDerived()) {
              // all services called by the process are treated the same
              boolean remoteService = true;

              // The loop takes the first service of the calling process that has a service
              // location template, compares that template's module name with the target module to
              // set remoteService, and stops. If no service has one, remoteService stays true.
              List allProcessServices = tom.getServiceTemplatesB(activityTemplate.getPTID());
              Assert.assertion(allProcessServices.size() > 0, "allProcessServices.size()>0");
              for (int i=0; i<allProcessServices.size(); i++) {
                ServiceTemplateB processService = (ServiceTemplateB)allProcessServices.get(i);
                ServiceLocationTemplateB slt = 
                  tom.getServiceLocationTemplateB(activityTemplate.getPTID(), processService.getVTID());
                
                if (slt != null) {
                  remoteService = targetModuleName.equals(slt.getModuleName());
                  break;
                } // end if
              } // end for
              
              messageData = BpelVariableHandler.convertToSCAType((DataObject)messageData, remoteService);
            } // end if
            
            // Late-bound calls always send the family context as an SCA header, unlike the wired
            // path above, where this depends on context propagation.
            invocationResult = _invocationHandler.invoke(activityServiceTemplate.getPartnerLinkName(),
              service.getOperationName(), targetEndpointReference, 
              invocationStyle, messageData, FamilyProcessContextHelper.getAsSCAHeader(ct));
          } else {
          // convert non-derived data objects to SCA type
          if (messageData instanceof DataObject && 
              !tom.getVariableTemplateB(activityServiceTemplate.getInputCTID()).getDerived()) {
            // Data sent to an endpoint reference assigned to the partner link is always converted
            // as for a remote service.
            boolean remoteService = true;
            messageData = BpelVariableHandler.convertToSCAType((DataObject)messageData, remoteService);
          } // end if
         
            // Partner link name, operation and the assigned endpoint reference identify the
            // target; the style chosen above still applies.
            invocationResult = _invocationHandler.invoke(activityServiceTemplate.getPartnerLinkName(),
              service.getOperationName(), endpointReference, invocationStyle, messageData,
              FamilyProcessContextHelper.getAsSCAHeader(ct));

          } // end if
        } // end if
        // Every path above must produce a result object. Service outcomes are reported through its
        // state, which is checked after the try.
        Assert.assertion(invocationResult != null, "invocationResult != null");

      } catch (TomSQLException e) {
        // As in the first phase, database failures leave the method instead of failing the
        // activity.
        throw e;
      } catch (Exception e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // Invocation exceptions get two specific faults: an unwired reference becomes
        // uninitializedPartnerRole, naming the partner link and activity. A failed late-bound call
        // becomes endpointNotFound, naming the port type as {namespace}name, for example
        // {urn:a}OrderPT, and the target process. Everything else falls through to the generic
        // fault.
        if (e instanceof InvocationException) {
          if (e.getCause() instanceof ServiceUnwiredReferenceRuntimeException) {
            stopOrFail(
                activity,
                StandardFaultException.create("uninitializedPartnerRole", new Object[] {
                    activityServiceTemplate.getPartnerLinkName(),
                    activity.getActivityTemplate(tom).getName() }, e), context);
            if (TraceLog.isTracing)
              TraceLog.exit();
            return;
          }
          if (targetProcessTemplate != null) {
            stopOrFail(activity, StandardFaultException.create("endpointNotFound",
                new Object[] { "{" + uriTemplateB.getURI() + "}" + targetServiceTemplate.getPortTypeName(),
                    targetProcessTemplate.getName() }, e), context);
            if (TraceLog.isTracing)
              TraceLog.exit();
            return;
          }
        }

        // Only exceptions not mapped above reach FFDCFilter; the two specific faults return before
        // this point.
        FFDCFilter.processException(e,
            "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "317",
            new Object[] { processInstance.getProcessTemplate(tom), processInstance,
                activityTemplate, activity });
        RuntimeFaultException navigationException = new RuntimeFaultException(
            IMPLEMENTATION_EXCEPTION_MESSAGE_KEY, new Object[] { activity.getActivityTemplate(tom)
                .getName() }, null, e);
        // check if we have to hibernate the exception
        checkRetryCountAndPersistException(activity, navigationException, context);
        stopOrFail(activity, navigationException, context);

        if (TraceLog.isTracing)
          TraceLog.exit();
        return;
      } // end try

      // Only these six result states are expected. The branches below test a correlation id before
      // any state, so an asynchronous call is recognised whatever its state.
      Assert.assertion(invocationResult.state() == InvocationResultB.OUTPUT
          || invocationResult.state() == InvocationResultB.FAULT
          || invocationResult.state() == InvocationResultB.SERVICE_TERMINATED_FAULT
          || invocationResult.state() == InvocationResultB.SERVICE_EXPIRED_FAULT
          || invocationResult.state() == InvocationResultB.XCP
          || invocationResult.state() == InvocationResultB.ONEWAY,
          "state == InvocationResultB.OUTPUT || state == InvocationResultB.FAULT "
              + "|| state == InvocationResultB.SERVICE_TERMINATED_FAULT "
              + "|| state == InvocationResultB.SERVICE_EXPIRED_FAULT "
              + "|| state == InvocationResultB.XCP || state == InvocationResultB.ONEWAY ");

      try {
        // a correlation id means that the response arrives asynchronously
        if (invocationResult.getCorrelationId() != null) {
          // register activity as being waiting for a response

          CorrelationId request = invocationResult.getCorrelationId();
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "got request " + request);

          // async invoke case, create awaited invocation
          AwaitedInvocation awaitedInvocation = tom.newAwaitedInvocation(request
              .getCorrelationIdAsBytes());
          // The row links the reply to this activity and process. processAsynchronousResponse
          // deletes it by the same id bytes and activity id when the response arrives;
          // doTerminate, onAlarm and skipActivity delete it by activity.
          awaitedInvocation.setCorrelationInfo("sca");
          awaitedInvocation.setAIID(activity.getAIID());
          awaitedInvocation.setPIID(activity.getPIID());
          
          // create an administrator work item on the first invocation
          if (activity.getInvocationCounter() == 1) {
            // Only the first attempt (invocation counter 1) creates the administrator work item,
            // so a repeated invocation does not add another. aTaskCompleted ends it on completion,
            // skip or termination.
            BpelAssignmentHandler.createActivityAdminTask(activity, context);
          }
          
          // create an alarm to allow timeout handling
          try {
            // The alarm lets onAlarm raise a timeout if no reply arrives first. A failing timeout
            // expression is rethrown as EngineTimeoutExpressionEvaluationFailedException naming
            // the activity, for the outer handlers to fail the activity.
            BpelAlarmHandler.scheduleAlarm(activity, context);
          } catch (BpelException e) {
            throw new EngineTimeoutExpressionEvaluationFailedException(new Object[] {activity
                .getActivityTemplate(tom).getName()}, e);
          } // end try
          if (DebugIF.isDebugging) {
            // Debugger event 19 marks the activity as waiting; isActivityRecoverable sends the
            // same event after stopping an activity.
            context.getDebugIF().sendActivityEvent(activity, 19, context);
          } // end if
        } else if (invocationResult.state() == InvocationResultB.OUTPUT && invocationResult.getOutputMessage() != null) {
          // successful synchronous operation executed
          Serializable outputMessageData = invocationResult.getOutputMessage();
          // Reached only for state OUTPUT with a non-null output message. An OUTPUT result without
          // a message matches none of the later state tests and is handled by the final branch,
          // like a one-way call.
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Successful synchronous request response operation execution.");

          // provide data for exit and transition condition calculation
          if (activityServiceTemplate.getOutputCTID() != null) {
            if (outputMessageData == null
                && processTemplate.getIgnoreMissingData() == 1) {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore missing data");
            } else {
              BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(), activity
                  .getEnclosingFEIID(), activity.getATID(), activityServiceTemplate.getVTID(),
                  activityServiceTemplate.getOutputCTID(), outputMessageData, context);
            } // end if
          } // end if

          // The initial -1 is never read: the try either assigns 1 or 5 or returns.
          int exitConditionExpressionResult = -1;
          try {
            exitConditionExpressionResult = (BpelConditionHandler.evaluateExitCondition(activity,
                false, context)) ? 1 : 5;
          } catch (BpelException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            BpelActivityState.stopOrFail(activity, new EngineExitConditionExpressionEvaluationFailedException(
                             new Object[] { activity.getActivityTemplate(tom).getName() }, e),
                             3, context);
            if (TraceLog.isTracing)
              TraceLog.exit();
            return;
          }

          // Initialize and check "outgoing" correlation sets. (Only if exit condition is true.)
          if (activityServiceTemplate.getOutputCTID() != null
              && exitConditionExpressionResult == 1) {
            // A StandardFaultException from the correlation handling reaches the outer catch
            // blocks unchanged; other correlation failures arrive there wrapped by
            // initAndCheckCorrelationSet.
            initAndCheckCorrelationSet(activity, service, outputMessageData, 1, context);
          } // end if
          boolean transacted = false;
          try {
            // The transaction behaviour decides whether the reply must be recorded. Only a
            // persistent process calling a non-transacted service registers the result, and only
            // outside a forced retry and with the recovery handler enabled.
            transacted = isServiceTransacted(activity.getPIID(), activity.getActivityTemplate(tom),
                service, activityServiceTemplate, context);
          } catch (StandardFaultException e) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            // A missing partner role found while resolving the transaction behaviour fails the
            // activity even though the call itself has already succeeded.
            stopOrFail(activity, e, context);

            if (TraceLog.isTracing)
              TraceLog.exit();
            return;
          } // end try

          if (activity.getPIID().isPersistent() && !transacted && !context.getIsInsideForceRetry()) {
            // register the result of the non-transacted service
            if (!(context.getIsRecoveryHandlerDisabled())) {
              try {
                // The stored reply is what recoverAction reads back through
                // RecoveryHandler.getResult instead of calling the service again. Persisting
                // outgoing links is requested in the same step.
                RecoveryHandler.registerResult(activity.getATID(), activity.getPIID(),
                    outputMessageData, context);
                context.setPersistOutGoingLinks(true);
              } catch (TomSQLException e) {
                throw e;
              } catch (ProcessException e) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                // Errors while registering the result are mapped exactly like those in the first
                // phase: process exceptions keep their message data, and others become the generic
                // fault with the exception as cause.
                stopOrFail(activity, new RuntimeFaultException(e.getMessageKey(), e
                    .getMessageVariables(), e.getMessageID(), e.getCause()), context);

                if (TraceLog.isTracing)
                  TraceLog.exit();
                return;
              } catch (Exception e) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                stopOrFail(activity, new RuntimeFaultException(
                    IMPLEMENTATION_EXCEPTION_MESSAGE_KEY, new Object[] { activityTemplate.getName() },
                    null, e), context);

                if (TraceLog.isTracing)
                  TraceLog.exit();
                return;
              } // end try
            } // end if
          } // end if

          // register undo service
          if (!processInstance.getPIID().isPersistent()) {
            try {
              // Only transient instances register undo actions, held in memory as the method's
              // javadoc says. Persistent ones instead get the compensation parent created below
              // when their called microflow registered undo actions.
              registerUndoService(activity, activityServiceTemplate, service, processInstance,
                  messageData, outputMessageData, context);
            } catch (StandardFaultException e) {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              // Undo registration failures fail the activity after the call, which leaves the
              // output variable already written.
              stopOrFail(activity, e, context);

              if (TraceLog.isTracing)
                TraceLog.exit();
              return;
            } catch (ProcessException e) {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              stopOrFail(activity, new RuntimeFaultException(e.getMessageKey(), e
                  .getMessageVariables(), e.getMessageID(), e.getCause()), context);

              if (TraceLog.isTracing)
                TraceLog.exit();
              return;
            } // end try
          } // end if

          // check whether undo actions have been registered
          // and create pseudo compensable activity
          if (activity.getPIID().isPersistent()
              && MicroflowCompensationHandler.areUndoActionsRegistered(processInstance, activity
                  .getAIID(), activity.getEHIID(), activity.getEnclosingFEIID())) {

            // create pseudo compensation parent microflow and
            // put it to new created pseudo completed scope
            CompParentActivityInstB pack = tom
                .newCompParentActivityInstB(activity.getAIID());
            // The new compensation parent belongs to this activity and process; the scope and
            // completion number assigned below determine where it sits among completed scopes.
            pack.setPIID(activity.getPIID());
            pack.setATID(activity.getATID());
            ScopeInstanceB pssi = activity.getScopeInstanceB(tom, true); // current leaf
            long completionNumber = 0;
            // Completion number: if the leaf scope has a counter, use its value plus one.
            // Otherwise, if the leaf is not its own last completed scope, use the last completed
            // scope's counter plus one, or else that scope's total plus one. Otherwise use the
            // leaf's total plus one. Example: no counters and a last completed scope with total 3
            // give 4, stored back in that scope.
            ScopeCompletionCounter scc = tom.getScopeCompletionCounter(pssi
                .getSIID(), true);
            if (scc == null) {
              // no scope completion counter exists yet for current leaf scope
              if (!pssi.getSIID().equals(pssi.getLastCompSIID())) {
                scc = tom.getScopeCompletionCounter(pssi
                    .getLastCompSIID(), true);
                if (scc == null) {
                  // take it from last completed scope
                  pssi = tom.getScopeInstanceB(pssi
                      .getLastCompSIID(), true);
                  completionNumber = pssi.getTotalComplNumber() + 1;
                } else {
                  completionNumber = scc.getCounter() + 1;
                } // end if
              } else {
                completionNumber = pssi.getTotalComplNumber() + 1; // new one
              } // end if
            } else {
              completionNumber = scc.getCounter() + 1;
            } // end if

            // store completion number of completed scope
            if (scc == null) {
              // The new number is written back to whichever object it was derived from, so the
              // next compensable activity in the same scope receives the next number.
              pssi.setTotalComplNumber(completionNumber);
            } else {
              scc.setCounter(completionNumber);
            } // end if
            // When scc is null, pssi may have been switched to the last completed scope above, so
            // the parent is placed there rather than in the leaf.
            pack.setSIID(pssi.getSIID());
            pack.setCompletionNumber(completionNumber);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "new compensable sub-microflow: "
                  + pack.traceString());
          } // end if

          if (exitConditionExpressionResult == 1) {
            // end the administrator work item
            BpelAssignmentHandler.aTaskCompleted(activity, context);
            BpelStateObserverContextImpl observerContext = (BpelStateObserverContextImpl)context.getStateObserverContext();
            // The reply rides only on the completion event and is cleared afterwards, as with the
            // input on the running event.
            observerContext.setMessage(outputMessageData, activityServiceTemplate.getOutputCTID());
            BpelActivityState.setActivityState(activity, 5, 
                null, observerContext, context);
            observerContext.setMessage(null, null);

            if (DebugIF.isDebugging) {
              context.getDebugIF().sendActivityEvent(activity, 17, context);
            } // end if
          } else {
            // stopped by exit condition
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Exit condition does not hold therefore activity is stopped.");
            activity.setStopReason(5);
            BpelActivityState.stopOnExit(activity, context);
          } // end if
        } else if (invocationResult.state() == InvocationResultB.FAULT) {
          // synchronous fault returned
          Serializable faultMessage = invocationResult.getFaultMessage();
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Synchronous request response operation execution with exception.");
          // The fault name together with the service's port type id identifies the modelled fault
          // for the ApplicationFaultException2 built below.
          String faultName = invocationResult.getFaultName();
          UTID utid = service.getPortTypeUTID();

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault name: " + faultName
                + " and uti template id " + utid);
          // The application fault carries the fault message and its WSDL message and XSD element
          // and type names, as reported by the result, alongside the activity name for the message
          // text.
          ApplicationFaultException2 fault = new ApplicationFaultException2(new Object[] {
              faultName, activityTemplate.getName() }, faultName, utid, faultMessage,
              invocationResult.getFaultWSDLMessageNamespace(), invocationResult
                  .getFaultWSDLMessageLocalName(), invocationResult.getFaultXSDElementNamespace(),
              invocationResult.getFaultXSDElementLocalName(), invocationResult
                  .getFaultXSDTypeNamespace(), invocationResult.getFaultXSDTypeLocalName());

          // check if we have to hibernate the exception
          checkRetryCountAndPersistException(activity, fault, context);
          stopOrFail(activity, fault, context);
        } else if (invocationResult.state() == InvocationResultB.SERVICE_EXPIRED_FAULT) {
          // invoked service expired
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Service expired.");
            // An expired service becomes the standard timeout fault, the same one onAlarm raises
            // when the activity's own alarm fires first.
            StandardFaultException fault = 
              StandardFaultException.create("timeout",
                new Object[] { activity.getActivityTemplate(tom).getName() }, null);
            // check if we have to hibernate the exception
            checkRetryCountAndPersistException(activity, fault, context);
            stopOrFail(activity, fault, context);
        } else if (invocationResult.state() == InvocationResultB.SERVICE_TERMINATED_FAULT) {
          // invoked service terminated
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Service terminated.");
            // A terminated service becomes the standard serviceTerminated fault naming the
            // activity; like the other service faults it is offered for persisting first.
            StandardFaultException fault = 
              StandardFaultException.create("serviceTerminated",
                new Object[] { activity.getActivityTemplate(tom).getName() }, null);
            // check if we have to hibernate the exception
            checkRetryCountAndPersistException(activity, fault, context);
            stopOrFail(activity, fault, context);
        } else if (invocationResult.state() == InvocationResultB.XCP) {
          // unchecked exception was thrown
          Exception exception;
          // An unchecked failure that is not a Java exception is described only by name. A data
          // object gives typeURI#typeName and anything else gives its class name; that text goes
          // into EngineUncheckedBusinessFaultException. Example: type Err in namespace urn:a
          // yields urn:a#Err.
          if (invocationResult.getException() instanceof Exception) {
            exception = (Exception)invocationResult.getException();
          } else {
            String exceptionClassName = null;
            if (invocationResult.getException() instanceof DataObject) {
              Type xcpType = ((DataObject)invocationResult.getException()).getType();
              StringBuffer buf = new StringBuffer();
              buf.append(xcpType.getURI());
              buf.append("#");
              buf.append(xcpType.getName());
              exceptionClassName = buf.toString();
            } else {
              exceptionClassName = invocationResult.getException().getClass().getName();
            } // end if 
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "unchecked exception " + exceptionClassName);
            }
            exception = new EngineUncheckedBusinessFaultException(new Object[] {
                        activityTemplate.getName(), exceptionClassName });
          }
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undefined fault returned " + exception);
          }
          // Unchecked failures are always reported to FFDCFilter, unlike modelled faults and the
          // standard timeout and termination faults.
          FFDCFilter.processException(exception,
              "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "317", new Object[] {
                  processInstance.getProcessTemplate(tom), processInstance, activityTemplate,
                  activity });
          // Unchecked failures always become the generic implementation fault, with the original
          // or the synthesized exception as cause.
          RuntimeFaultException e = new RuntimeFaultException(
              IMPLEMENTATION_EXCEPTION_MESSAGE_KEY, new Object[] { activityTemplate.getName() },
              null, exception);

          // check if we have to hibernate the exception
          checkRetryCountAndPersistException(activity, e, context);
          stopOrFail(activity, e, context);
        } else {
          // oneway invocation
          boolean isTransContextSet = context.getTransactionalContext() != null ? true : false; 
          // For a persistent instance whose transaction is already marked rollback-only, a
          // navigation exception with the rollback-only key is logged; the one-way completion
          // below still runs.
          boolean isRollbackOnly = isTransContextSet && context.getTransactionalContext().isRollbackRequired() ? 
              true : false;
          if (isRollbackOnly && activity.getPIID().isPersistent()) {
            logNavigationException(new ProcessException(ROLLBACK_ONLY_EXCEPTION_MESSAGE_KEY, 
                new Object[] { activity.getActivityTemplate(tom).getName() }, "CWWBE0070E", null), activity, context);
          }
          // The output variable, if the service defines one, is written with null because this
          // branch has no reply.
          if (activityServiceTemplate.getOutputCTID() != null) {
            BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(), activity
                .getEnclosingFEIID(), activity.getATID(), activityServiceTemplate.getVTID(),
                activityServiceTemplate.getOutputCTID(), null, context);
          }

          boolean transacted = false;
          try {
            transacted = isServiceTransacted(activity.getPIID(), activity.getActivityTemplate(tom),
                service, activityServiceTemplate, context);
          } catch (StandardFaultException e) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            // As in the OUTPUT branch, a missing partner role found here fails the activity after
            // the call.
            stopOrFail(activity, e, context);

            if (TraceLog.isTracing)
              TraceLog.exit();
            return;
          } // end try

          if (activity.getPIID().isPersistent() && !transacted && !context.getIsInsideForceRetry()) {
            // register the result of the non-transacted service
            if (!(context.getIsRecoveryHandlerDisabled())) {
              try {
                // A null result is registered for the non-transacted call, so recoverAction later
                // replays it with null output.
                RecoveryHandler.registerResult(activity.getATID(), activity.getPIID(), null,
                    context);
                context.setPersistOutGoingLinks(true);
              } catch (TomSQLException e) {
                throw e;
              } catch (ProcessException e) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                stopOrFail(activity, new RuntimeFaultException(e.getMessageKey(), e
                    .getMessageVariables(), e.getMessageID(), e.getCause()), context);

                if (TraceLog.isTracing)
                  TraceLog.exit();
                return;
              } catch (Exception e) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                stopOrFail(activity, new RuntimeFaultException(
                    IMPLEMENTATION_EXCEPTION_MESSAGE_KEY, new Object[] { activityTemplate.getName() },
                    null, e), context);

                if (TraceLog.isTracing)
                  TraceLog.exit();
                return;
              } // end try
            } // end if
          } // end if

          // register undo service
          if (!processInstance.getPIID().isPersistent()) {
            try {
              // Undo registration receives null as the output message because there is no reply.
              registerUndoService(activity, activityServiceTemplate, service, processInstance,
                  messageData, null, context);
            } catch (StandardFaultException e) {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              stopOrFail(activity, e, context);

              if (TraceLog.isTracing)
                TraceLog.exit();
              return;
            } catch (ProcessException e) {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              stopOrFail(activity, new RuntimeFaultException(e.getMessageKey(), e
                  .getMessageVariables(), e.getMessageID(), e.getCause()), context);

              if (TraceLog.isTracing)
                TraceLog.exit();
              return;
            }
          } // end if

          int exitConditionExpressionResult;
          try {
            exitConditionExpressionResult = (BpelConditionHandler.evaluateExitCondition(activity,
                false, context)) ? 1 : 5;
          } catch (BpelException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            BpelActivityState.stopOrFail(activity, new EngineExitConditionExpressionEvaluationFailedException(
                             new Object[] { activity.getActivityTemplate(tom).getName() }, e),
                             3, context);
            if (TraceLog.isTracing)
              TraceLog.exit();
            return;
          }
          if (exitConditionExpressionResult == 1) {
            // end the administrator work item
            BpelAssignmentHandler.aTaskCompleted(activity, context);
            // Unlike the OUTPUT branch, the completion event here carries no message.
            BpelActivityState.setActivityState(activity, 5, context);
            if (DebugIF.isDebugging) {
              context.getDebugIF().sendActivityEvent(activity, 17, context);
            } // end if
          } else {
            // stopped by exit condition
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Exit condition does not hold therefore activity is stopped.");
            activity.setStopReason(5);
            BpelActivityState.stopOnExit(activity, context);
          } // end if
        } // end if
      } catch (BpelException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // Exceptions from result handling, such as correlation or timeout-expression failures,
        // fail the activity here.
        stopOrFail(activity, e, context);
      } catch (TomSQLException e) {
        throw e;
      } catch (Exception e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // The generic fault here carries the caught exception itself as cause.
        stopOrFail(activity, new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
            new Object[] { activity.getActivityTemplate(tom).getName() }, null, e), context);
      } // end try
    } else {
      Assert.assertion(false, "Invalid 5.1 branch");
    } // end if

    if (TraceLog.isTracing)
      TraceLog.exit();
  } // end doActivate


  protected void processAsynchronousResponse(ActivityInstanceB activity, CorrelationId correlationId, Object response,
      EngineNavigationContext context) {
    // Handles the reply to a call that doActivate left waiting under a correlation id. The alarm
    // is cancelled and the awaited-invocation row removed first. The result state then chooses
    // completion, a stop on exit, or a fault through stopOrFail. Unlike the synchronous path,
    // completion here also continues navigation.
    if (TraceLog.isTracing)
      TraceLog.entry();
    Tom tom = context.getTom();

    Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE,
      "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");

    
    // delete administrator work item of older process versions
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());  
    // Templates with schema version below 600 have their administrator work item deleted at this
    // point.
    if (processTemplate.getSchemaVersion() < 600) {
      BpelAssignmentHandler.deleteAdministratorWorkItem51(context, activity);
    }

    // check whether exactly one regular ActivityServiceTemplateB for current ATID exists
    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
    // As in doActivate, exactly one kind-1 activity service template must exist for the activity.
    List activityServiceTemplates = tom.getActivityServiceTemplatesB(activityTemplate.getATID(),
        1, activityTemplate.getPTID());
    Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
    ActivityServiceTemplateB activityServiceTemplate = (ActivityServiceTemplateB)activityServiceTemplates.get(0);

    // stop running alarm
    try {
      // Cancellation failures are only traced, so processing of the reply continues even when
      // cancelling the alarm fails.
      BpelAlarmHandler.cancelAlarm(activity, context);
    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    } // end try

    try {
      InvocationResultB result = null;
      // Only InvocationResultB responses are handled; any other type fails the assertion. The
      // awaited row is deleted by correlation id and activity id, the pair stored in doActivate.
      if (response instanceof InvocationResultB) {
        // remove await entry
        tom.deleteAwaitedInvocation(correlationId.getCorrelationIdAsBytes(), activity.getAIID());
        result = (InvocationResultB)response;
      } else {
        // internal error
        Assert.assertion(false, "Invalid 5.1 branch");
      } // end if

      Assert.assertion(result != null, "result != null");
      if (result.state() == InvocationResultB.OUTPUT) { // successful operation executed
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to get output from prcess async....");
        if (activityServiceTemplate.getOutputCTID() != null) {
          // An absent reply is skipped only when the process ignores missing data (flag 1);
          // otherwise the output variable is written, possibly with null.
          if (result.getOutputMessage() == null
              && processTemplate.getIgnoreMissingData() == 1) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore missing data");
          } else {
            // provide output message data for exit and transition condition calculation
            BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(), activity
                .getEnclosingFEIID(), activity.getATID(), activityServiceTemplate.getVTID(),
                activityServiceTemplate.getOutputCTID(), result.getOutputMessage(), context);
          } // end if
        } // end if
        // As in doActivate, the initial -1 is replaced by 1 or 5, or the method returns.
        int exitConditionExpressionResult = -1;
        try {
          exitConditionExpressionResult = (BpelConditionHandler.evaluateExitCondition(activity,
              false, context)) ? 1 : 5;
        } catch (BpelException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          BpelActivityState.stopOrFail(activity, new EngineExitConditionExpressionEvaluationFailedException(
                           new Object[] { activity.getActivityTemplate(tom).getName() }, e),
                           3, context);
          if (TraceLog.isTracing)
            TraceLog.exit();
          return;
        }

        if (activityServiceTemplate.getOutputCTID() != null) {
          // initialize outbound properties only if exit condition is true
          if (exitConditionExpressionResult == 1) {
            // The service template is looked up again because this method receives no service from
            // doActivate.
            initAndCheckCorrelationSet(activity, activityServiceTemplate.getServiceTemplateB(tom),
                result.getOutputMessage(), 1, context);

          } // end if
        } // end if

        // register subprocess as compensable
        if ((tom.getSubProcessInstanceB(activity, false) != null)) {
          // create parent compensable activity and
          // put it to new created pseudo completed scope
          CompParentActivityInstB pack = tom.newCompParentActivityInstB(activity.getAIID());
          // When a subprocess instance exists for this activity, it is registered as compensable
          // using the same completion-number rules as in doActivate. The leaf counter is used
          // first, then the last completed scope's counter or total, then the leaf total, each
          // plus one.
          pack.setPIID(activity.getPIID());
          pack.setATID(activity.getATID());
          ScopeInstanceB pssi = activity.getScopeInstanceB(tom, true); // current leaf
          long completionNumber = 0;
          ScopeCompletionCounter scc = tom.getScopeCompletionCounter(pssi.getSIID(),
              true);
          if (scc == null) {
            // no scope completion counter exists yet for current leaf scope
            if (!pssi.getSIID().equals(pssi.getLastCompSIID())) {
              scc = tom.getScopeCompletionCounter(pssi
                  .getLastCompSIID(), true);
              if (scc == null) {
                // take it from last completed scope
                pssi = tom.getScopeInstanceB(pssi.getLastCompSIID(), true);
                completionNumber = pssi.getTotalComplNumber() + 1;
              } else {
                completionNumber = scc.getCounter() + 1;
              } // end if
            } else {
              completionNumber = pssi.getTotalComplNumber() + 1; // new one
            } // end if
          } else {
            completionNumber = scc.getCounter() + 1;
          } // end if

          // store completion number of completed scope
          if (scc == null) {
            pssi.setTotalComplNumber(completionNumber);
          } else {
            scc.setCounter(completionNumber);
          } // end if
          pack.setSIID(pssi.getSIID());
          pack.setCompletionNumber(completionNumber);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "new compensable sub-process: "
                + pack.traceString());
        } // end if

        // A persistent activity that may have a subprocess and whose child microflow left
        // compensation work gets a second compensation parent, independent of the one above.
        ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);
        if (activity.getPIID().isPersistent()
            && (activity.getMayHaveSubprocess() == null || activity.getMayHaveSubprocess())
            && MicroflowCompensationHandler.existsCompensationWork(processInstance, activity
                .getAIID(), context)) {
          // has compensable microflow as child

          // create parent compensable child microflow
          CompParentActivityInstB pack = tom.newCompParentActivityInstB(activity.getAIID());
          pack.setPIID(activity.getPIID());
          pack.setATID(activity.getATID());
          // This number always comes from a scope's total, never from a counter. Example: a leaf
          // that is its own last completed scope with total 2 yields 3, stored in that scope.
          ScopeInstanceB pssi = activity.getScopeInstanceB(tom, true); // current leaf
          if (!pssi.getSIID().equals(pssi.getLastCompSIID())) {
            // take it from last completed scope
            pssi = tom.getScopeInstanceB(pssi.getLastCompSIID(),
                true);
          } // end if
          long completionNumber = pssi.getTotalComplNumber() + 1; // new one
          pssi.setTotalComplNumber(completionNumber);
          // store completion number of completed scope
          pack.setSIID(pssi.getSIID());
          pack.setCompletionNumber(completionNumber);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "new compensable sub-microflow: "
                + pack.traceString());
        } // end if

        if (exitConditionExpressionResult == 1) {
          // end the administrator work item
          BpelAssignmentHandler.aTaskCompleted(activity, context);
          BpelStateObserverContextImpl observerContext = (BpelStateObserverContextImpl) context
            .getStateObserverContext();
          observerContext.setMessage(result.getOutputMessage(),
            activityServiceTemplate.getOutputCTID());
          // Unlike the synchronous completion in doActivate, this path calls continueNavigation
          // for the new state itself once the completed state is set.
          BpelActivityState.setActivityState(activity, 5,
            null, observerContext, context);
          observerContext.setMessage(null, null);

          if (DebugIF.isDebugging) {
            context.getDebugIF().sendActivityEvent(activity, 17, context);
          } // end if

          // request has been processed. Navigate to the next link.
          BpelActivityState.state(activity.getState()).continueNavigation(activity, context);
        } else {
          // stopped by exit condition
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Exit condition does not hold therefore activity is stopped.");
          // A false exit condition stops the activity without continuing navigation from here.
          activity.setStopReason(5);
          BpelActivityState.stopOnExit(activity, context);
        } // end if
      } else // test on service expired
      if (result.state() == InvocationResultB.SERVICE_EXPIRED_FAULT) {
        // fault: service expired for asynchronous operation
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Service expired fault returned from process async response.");
        // Asynchronous faults are not offered for persisting; each goes straight to stopOrFail.
        stopOrFail(activity, StandardFaultException.create("timeout",
          new Object[] { activity.getActivityTemplate(tom).getName() }, null), context);
      } else if (result.state() == InvocationResultB.SERVICE_TERMINATED_FAULT) {
        // fault: service terminated for asynchronous operation
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Service terminated fault returned from process async response.");
            stopOrFail(activity, 
                StandardFaultException.create("serviceTerminated", 
                    new Object[] {activity.getActivityTemplate(tom).getName()}, null), context);
      } else if (result.state() == InvocationResultB.FAULT) {
        // Application Fault: asynchronous invocation
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault returned from process async response.");
        // The port type id of the service identifies the modelled fault together with its name, as
        // in the synchronous case.
        ServiceTemplateB serviceTemplate = activityServiceTemplate.getServiceTemplateB(tom);
        Serializable faultMessage = result.getFaultMessage();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, BpelVariableHandler
            .messageToTraceString(faultMessage));
        String faultName = result.getFaultName();
        UTID utid = serviceTemplate.getPortTypeUTID();

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault name: " + faultName
            + " and uti template id " + utid);
        ApplicationFaultException2 fault = 
          new ApplicationFaultException2(new Object[] { faultName,
            activityTemplate.getName() }, faultName, utid, faultMessage,
            result.getFaultWSDLMessageNamespace(), result.getFaultWSDLMessageLocalName(),
            result.getFaultXSDElementNamespace(), result.getFaultXSDElementLocalName(),
            result.getFaultXSDTypeNamespace(), result.getFaultXSDTypeLocalName());
        // Application faults from an asynchronous reply are not reported to FFDCFilter; only
        // undefined faults are.
        stopOrFail(activity, fault, context);
      } else {
        // Undefined fault: asynchronous invocation
        Exception exception;
        // Non-exception failure objects are named as typeURI#typeName for data objects or by class
        // name otherwise, exactly as in doActivate.
        if (result.getException() instanceof Exception) {
          exception = (Exception)result.getException();
        } else {
          String exceptionClassName = null;
          if (result.getException() instanceof DataObject) {
            Type xcpType = ((DataObject)result.getException()).getType();
            StringBuffer buf = new StringBuffer();
            buf.append(xcpType.getURI());
            buf.append("#");
            buf.append(xcpType.getName());
            exceptionClassName = buf.toString();
          } else {
            exceptionClassName = result.getException().getClass().getName();
          } // end if 
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "unchecked exception " + exceptionClassName);
          }
          exception = new EngineUncheckedBusinessFaultException(new Object[] {
                      activityTemplate.getName(), exceptionClassName });
        }
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undefined fault returned " + exception);
        // The process instance is loaded here only for the FFDC report.
        ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException(exception,
            "com.ibm.bpe.engine.BpelActivityKindInvoke.processAsynchronousResponse", "1659",
            new Object[] { processTemplate, pi, activityTemplate, activity });
        stopOrFail(activity, new RuntimeFaultException(
          IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
          new Object[] { activityTemplate.getName() }, null, exception), context);

      } // end if
    } catch (BpelException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // Correlation and exit-condition failures that escape the branches above fail the activity
      // here.
      stopOrFail(activity, e, context);
    } catch (TomSQLException e) {
      throw e;
    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // The process template is reached through the instance here because the outer template
      // variable is not visible in this handler.
      ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
      FFDCFilter.processException(e,
        "com.ibm.bpe.engine.BpelActivityKindInvoke.processAsynchronousResponse", "524",
        new Object[] { pi.getProcessTemplate(tom), pi, activityTemplate, activity });
      stopOrFail(activity, new RuntimeFaultException(
        IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
        new Object[] { activity.getActivityTemplate(tom).getName() }, null, e), context);

    } // end try
    if (TraceLog.isTracing)
      TraceLog.exit();
  } // end processAsynchronousResponse


  protected void doTerminate(ActivityInstanceB activity, EngineNavigationContext context) {
    // Terminates an Invoke. The alarm is cancelled (failures are only traced), any child task is
    // terminated, the administrator work item is closed when the activity holds one, and the
    // awaited-invocation row is deleted.
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());
    Tom tom = context.getTom();

    // cancel alarm
    try {
      BpelAlarmHandler.cancelAlarm(activity, context);
    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    } // end try

    BpelAssignmentHandler.terminateChildTask(activity, context);
    
    // The activity holds an administrator work item only after its first call went asynchronous,
    // so the item is closed only when one exists.
    if (activity.getATKIID() != null) {
    // close administrator work item
      BpelAssignmentHandler.aTaskCompleted(activity, context);
    }
    // delete await entry
    tom.deleteAwaitedInvocation(activity);

    // child task has already been terminated
    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
    ProcessTemplateB processTemplate = activityTemplate.getProcessTemplateB(tom);
    // Templates below schema version 612 are set straight to state 7 here and the debugger is sent
    // event 17; newer ones use the base class termination.
    if (processTemplate.getSchemaVersion() < 612) {
      BpelActivityState.setActivityState(activity, 7, context);
      if (DebugIF.isDebugging) {
        context.getDebugIF().sendActivityEvent(activity, 17, context);
      }
    } else {
      super.doTerminate(activity, context);
    } // end if
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  } // end doTerminate


  protected void onAlarm(ActivityInstanceB activity, XTID alarmId, EngineNavigationContext context) {
    // Handles expiry of the alarm scheduled in doActivate while the activity waits for a reply.
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_RUNNING,
        "activity.getState() == ActivityInstanceB.STATE_RUNNING");

    Tom tom = context.getTom();
    try {
      // The stored scheduler task id is cleared because this alarm has fired; setting null is not
      // expected to throw, so the catch only fails an assertion.
      activity.setSchedulerTaskId(null);
    } catch (InvalidLengthException e1) {
      Assert.assertion(false, "Invalid Branch");
    } // end try
    
    // Sub states 2 to 5 mean another request on this activity is already pending, so the expiry is
    // ignored. skipActivity sets 2 when it requests subprocess termination.
    if (activity.getSubState() == 4
        || activity.getSubState() == 5
        || activity.getSubState() == 3
        || activity.getSubState() == 2) {
      // timer expiration is late because a request is already pending
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore expiration since request "
            + activity.getSubState() + " is pending");
      }
    } else {
      // terminate request to subprocess
      if (!Environment.isRuntimeVersionLessThan(6, 1, 0, 1)) {
        // On runtimes at or above the level checked above, a subprocess in a state other than 3, 5
        // or 6 is asked to terminate instead of the activity failing now. The timeout fault is not
        // raised on this path.
        ProcessInstanceB subProcessInstance = tom.getSubProcessInstanceB(activity, false);
        if (subProcessInstance != null && 
            subProcessInstance.getState() != 3 &&
            subProcessInstance.getState() != 6 &&
            subProcessInstance.getState() != 5) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "send termination request to subprocess "
                + subProcessInstance.getPIID());
  
          // set sub state before sending engine message.
          // message will be delivered afterwards in context of this transaction.
          activity.setSubState(1);
          // The observer is told that the child process is terminating, before the awaited row is
          // removed and the termination message queued.
          BpelStateObserver.activityChildProcessTerminating(activity, tom, context.getStateObserverContext());

          // delete await of that child process
          tom.deleteAwaitedInvocation(activity);
    
          // attempt to terminate the child process
          context.addMessage(new BpelTerminateSubProcessEngineMessage(subProcessInstance.getPIID()), -1);
          if (TraceLog.isTracing)
            TraceLog.exit();
          return;
        } // end if
      }
      // stop task
      BpelAssignmentHandler.terminateChildTask(activity, context);        
      // Without a live subprocess, the child task is terminated and the activity fails with the
      // standard timeout fault naming it.
      stopOrFail(
          activity,
          StandardFaultException.create("timeout",
            new Object[] { activity.getActivityTemplate(tom).getName() }, null), context);
      if (TraceLog.isTracing)
        TraceLog.exit();
      return;
    } // end if

    if (TraceLog.isTracing)
      TraceLog.exit();
  } // end onAlarm


  protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, String username, 
      EngineNavigationContext navigationContext) {   
    // Skips a running Invoke, optionally jumping to another activity. If a subprocess is still
    // running, its termination is requested and the skip is recorded as pending request data.
    // Otherwise the activity is set to state 4 at once and navigation continues or jumps.
    if (TraceLog.isTracing)
      TraceLog.entry();      

    Tom tom = navigationContext.getTom();
    // Only running Invoke activities may be skipped; the preconditions reject any other state or
    // kind.
    Assert.precondition(activity != null, "activity != null");
    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_RUNNING,
      "activity.getState() == ActivityInstanceB.STATE_RUNNING");
    Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE,
      "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");
    
    // Check if a skip request is already pending.
    boolean doRescheduling = activity.getSkipRequested();
    // Remember a skip request is pending
    activity.setSkipRequested(true);    
    // The alarm is cancelled only on the first skip request. A repeated request (skipRequested
    // already true) leaves it alone and also forgets any earlier jump target further below.
    if (! doRescheduling) {
      // stop running alarm
      try {
        BpelAlarmHandler.cancelAlarm(activity, navigationContext);
      } catch (Exception e) {
        // A failure to cancel the alarm is reported to FFDCFilter and traced, and the skip
        // proceeds.
        FFDCFilter.processException(e,
            "com.ibm.bpe.engine.BpelActivityKindInvoke.skipActivity", "1463",
            new Object[] { activity });
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      } // end try
    } // end if
      
    // The subprocess lookup is skipped only when doActivate established that the called service is
    // neither an import nor a subprocess.
    if (activity.getMayHaveSubprocess() == null || 
        activity.getMayHaveSubprocess()) {
    // check whether subprocess
    ProcessInstanceB subProcessInstance = tom.getSubProcessInstanceB(activity, false);   
    if (subProcessInstance != null &&
        subProcessInstance.getState() != 3 &&
        subProcessInstance.getState() != 6 &&
        subProcessInstance.getState() != 5) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "send termination request to subprocess "
            + subProcessInstance.getPIID());

        // The jump target is stored on the activity because the skip completes later, after the
        // subprocess has ended.
        if (jumpTargetATID != null) {
          activity.setJumpTargetATID(jumpTargetATID);
        } // end if

        // set sub state before sending engine message.
        // message will be delivered afterwards in context of this transaction.
        activity.setSubState(2);
        BpelStateObserverContextImpl observerContext = 
          (BpelStateObserverContextImpl)navigationContext.getStateObserverContext();
        // A null username means the current credentials apply, so the observer context keeps its
        // user for this event.
        if (username != null) {
          // credentials not the current ones
          observerContext.setUsername(username);  
        } // end if
        BpelStateObserver.activityChildProcessTerminating(activity, tom, observerContext);
        // switch to user doing this action for all subsequent operations
        observerContext.setUsername(navigationContext.getContext().getPrincipal());
        // delete await of that child process
        tom.deleteAwaitedInvocation(activity); 
        // The pending request records the kind (3036 with a jump target, 3034 without) together
        // with the requesting user.
        int pendingRequestDetail = 
          (jumpTargetATID != null) ? 3036 : 3034;  
        activity.setPendingRequestData(new PendingRequestData(pendingRequestDetail, username));
      
        // attempt to terminate the child process
        navigationContext.addMessage(
          new BpelTerminateSubProcessEngineMessage(subProcessInstance.getPIID()), -1);
      
        if (TraceLog.isTracing)
          TraceLog.exit();
      return;
    } // end if
    } // end if
    
    // A repeated request clears the stored jump target so that only this call's jumpTargetATID,
    // possibly null, takes effect.
    if (doRescheduling) {
      // forget a previously stored jump target
      activity.setJumpTargetATID(null);
    } // end if

    // no running child process instance --> do skip the activity now
    BpelAssignmentHandler.terminateChildTask(activity, navigationContext);      
    // end administrator's work item    
    BpelAssignmentHandler.aTaskCompleted(activity, navigationContext);

    // user is skipping a running activity
    BpelStateObserverContextImpl stateObserverContext = 
      (BpelStateObserverContextImpl)navigationContext.getStateObserverContext();
    if (username != null) {
      stateObserverContext.setUsername(username);
    } // end if
    // The skip is attributed to the requesting user when one is given; the observer context is
    // reset to the caller's principal right after.
    BpelActivityState.setActivityState(activity, 
      4, null, stateObserverContext, navigationContext);
    stateObserverContext.setUsername(navigationContext.getContext().getPrincipal());
      
    if (DebugIF.isDebugging) {
      navigationContext.getDebugIF().sendActivityEvent(activity, 11, navigationContext);
    } // end if
    if (jumpTargetATID == null) {      
      ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom); 
      // Skipping an activity that has an implicit scope also skips that scope's end activity. The
      // end activity is looked up, or created and taken off the potential transient list with the
      // process flagged as having a pending skip, and is then marked to be skipped.
      if (hasImplicitScope(activity, navigationContext)) {
        // go to implicit scope end activity        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Implicit scope found --> create scope end activity and mark it to be skipped."); 
        
        // The scope end template is reached through the parent scope's begin activity, which names
        // its corresponding end activity.
        ActivityTemplateB scopeActivity = activityTemplate.getParentScopeTemplateB(tom)
          .getScopeBeginActivityTemplateB(tom);  
        ActivityInstanceB scopeEndActivity = tom.getActivityInstanceB(
            activity.getPIID(), scopeActivity.getCorrespondingEndATID(),  
            activity.getEHIID(), activity.getEnclosingFEIID(), true);
        if (scopeEndActivity == null) {
          // create scope end activity
          scopeEndActivity = BpelActivityState.createActivityInstance(activity.getPIID(), 
            scopeActivity.getCorrespondingEndActivityTemplateB(tom), activity.getEHIID(), 
            activity.getEnclosingFEIID(), true, navigationContext);
          navigationContext.removePersistentActivityFromPotentialTransientActivityList(
            activity.getAIID());
          // The flag is read from an instance fetched with false and set through a second fetch
          // with true, only when it is not already set.
          if (!activity.getProcessInstanceB(tom, false).getPendingSkipRequest()) {
            activity.getProcessInstanceB(tom, true).setPendingSkipRequest(true);
          } // end if
        } // end if
        
        // mark to be skipped 
        scopeEndActivity.setSkipRequested(true);        
      } // end if
      
      // Without a jump target, navigation continues from the state the activity now has.
      BpelActivityState.state(activity.getState()).continueNavigation(activity, navigationContext);      
    } else {
      // forget jump request
      activity.setSkipRequested(false);
      
      // jump to requested activity
      BpelActivityState.jumpToActivity(activity, 
        tom.getActivityTemplateB(jumpTargetATID), username, navigationContext);       
    } // end if          
    
    if (TraceLog.isTracing)
      TraceLog.exit();    
  } // end skipActivity
  
  
  protected void rescheduleTimer(ActivityInstanceB activity,
    String username, TimerSpecification timerSpecification, EngineNavigationContext context) throws
    EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException, 
    EngineInvalidDurationException {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = context.getTom();
    
    Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE,
    "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");      
    
    // Scheduler, calendar and duration errors pass straight to the caller; nothing else in the
    // activity changes here.
    BpelAlarmHandler.rescheduleAlarm(activity, username, timerSpecification, context);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  protected boolean isActivityRecoverable(ActivityInstanceB activity, EngineNavigationContext context)
    throws StandardFaultException, RuntimeFaultException {
    // Decides after a failure whether a non-transacted call in a persistent process forces a
    // rollback. Transacted services and a disabled recovery handler return false without asking.
    // Otherwise RecoveryHandler.getRollbackStatus answers: 5 means no rollback, 6 means rollback,
    // and 7 means the stop handling below. Any other value fails an assertion.
    if (TraceLog.isTracing)
      TraceLog.entry();      
    
    boolean rollback = false;
    if (activity.getPIID().isPersistent() && !context.getIsRecoveryHandlerDisabled()) {
      
      Tom tom = context.getTom();      
      
      // check whether exactly one regular ActivityServiceTemplateB for current ATID exists
      List activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(),
          1, activity.getActivityTemplate(tom).getPTID());
      Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
      ActivityServiceTemplateB activityServiceTemplate = (ActivityServiceTemplateB)
          activityServiceTemplates.get(0);
      ServiceTemplateB service = activityServiceTemplate.getServiceTemplateB(tom);
      Assert.assertion(service != null, "service != null");

      // A StandardFaultException for a missing partner role or a RuntimeFaultException for
      // rejected qualifiers leaves this method to the caller.
      boolean isTransacted = isServiceTransacted(activity.getPIID(),
          activity.getActivityTemplate(tom), service, activityServiceTemplate, context);
      
      if (isTransacted == false) {             
        // ask the recovery handler about the state of the non-transacted invocation
        int rollbackQuestionResult = -1;
        try {
          rollbackQuestionResult = RecoveryHandler.getRollbackStatus(activity.getATID(), activity
            .getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), context);         
        } catch (TomSQLException e) {
          throw e;
        } catch (Exception e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          FFDCFilter.processException(e,
                                      "com.ibm.bpe.engine.BpelActivityKindInvoke.recoverAction",
                                      "897",
                                      new Object[] { activity });
          // Recovery handler errors other than database ones become the generic implementation
          // fault thrown to the caller; database errors are rethrown unchanged.
          throw new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY, new Object[] { 
              activity.getActivityTemplate(context.getTom()).getName() }, null, e);        	  
        } // end try
        switch (rollbackQuestionResult) {
          case 5:
            rollback = false;
            break; // end case
          case 6:
            rollback = true;
            break; // end case
          case 7:
            {
              // check state of transaction context, do not overwrite it
              TransactionalContext txContext = context.getTransactionalContext();
              Assert.assertion(txContext != null, "transactionalContext != null");
              // In case 7, with a transaction that can still commit, the activity is stopped. An
              // administrator work item is created, and the activity goes to state 13 with an
              // Engine.RecoveryFailed exception kept as its unhandled exception. The stop is
              // logged with activity and process name.
              if (!txContext.isRollbackRequired()) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Rollback flag is not set --> set activity to state stopped");
                try {
                  // If the work item cannot be created, the transaction is marked rollback-only
                  // and true is returned at once, leaving the activity's state unchanged.
                  BpelAssignmentHandler.createActivityAdminTask(activity, context);
                } catch (Exception e) {
                  FFDCFilter.processException(e,
                      "com.ibm.bpe.engine.BpelActivityKindInvoke.isActivityRecoverable",
                      "1502",
                      new Object[] { activity });
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot create aTask " 
                      + "--> set rollback flag.");
                  rollback = true;
                  txContext.setRollbackOnly();
                  if (TraceLog.isTracing)
                    TraceLog.exit(new Boolean(rollback));
                  return rollback;
                }
                RuntimeFaultException navigationException =
                  new RuntimeFaultException("Engine.RecoveryFailed",
                  (Object[])null);
                BpelActivityState.setActivityState(activity,
                  13, navigationException, context);

              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to \n "
                    + BpelActivityState.getExceptionCauseStack(navigationException));
              // The same exception passed to the state change is stored as the unhandled
              // exception, so both record one cause.
              activity.setUnhandledException(navigationException);
                Object[] messageArgs = {activity.getActivityTemplate(tom).getName(),
                    activity.getProcessInstanceB(tom, false).getName()};
                EngineActivityStoppedException exception = 
                  new EngineActivityStoppedException(messageArgs, navigationException);
                context.logExceptionText(exception);
                if (DebugIF.isDebugging) {
                  context.getDebugIF().sendActivityEvent(activity, 19, context);
                }
              } else {
                // spoil transaction
                txContext.setRollbackOnly();
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting rollbackOnly!!");
              }
              // Both case-7 paths return true, including the one that stopped the activity without
              // marking the transaction.
              rollback = true;         
            }
            break;
          default:
            Assert.assertion(false, "Invalid branch");
            break;
        } // end switch
      } // end if
    } // end if      
        
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(rollback));    
    
    return rollback;
  } // end isActivityRecoverable
  
  
  protected void recoverAction(ActivityInstanceB activity, EngineNavigationContext context) {
    // Replays a non-transacted call from its stored result instead of calling the service again.
    // It does nothing for an activity already in state 13, which isActivityRecoverable sets when
    // stopping, or when the transaction must roll back.
    if (TraceLog.isTracing)
      TraceLog.entry();    
    
    if (activity.getState() == 13) {
      if (TraceLog.isTracing)
        TraceLog.exit("Nothing to do activity is stopped");
      return;
    } // end if      
    
    TransactionalContext txContext = context.getTransactionalContext();
    Assert.assertion(txContext != null, "transactionalContext != null");    
    // With rollback required, nothing is changed, so the rollback restores the state before the
    // failed attempt.
    if (txContext.isRollbackRequired()) {
      // system is not in a state to do any recovery
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "System not ready for recover... just rollback!!");
      return;
    } // end if
      
    Tom tom = context.getTom(); 
        
    try {
      // check whether exactly one regular ActivityServiceTemplateB for current ATID exists
      List activityServices = 
        tom.getActivityServiceTemplatesB(activity.getATID(), 1, activity.getPTID());
      Assert.assertion(activityServices.size() == 1, "activityServices.size() == 1");
      ActivityServiceTemplateB activityService = (ActivityServiceTemplateB)activityServices.get(0);     

      Serializable requestData;
      BpelStateObserverContextImpl observerContext = (BpelStateObserverContextImpl)context.getStateObserverContext();
      // The input variable is read only so the running event carries it, as in doActivate.
      requestData = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(),
          activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(),
          activityService.getVTID(), activityService.getInputCTID(), tom);
      
      observerContext.setMessage(requestData, activityService.getInputCTID());
      BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_RUNNING,
          null, observerContext, context);
      observerContext.setMessage(null, null);

      // retrieve registered result
      Serializable responseData = RecoveryHandler.getResult(activity.getATID(),
          activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), context);
      
      // Everything below, including setting state 5, happens only when the service has an output
      // variable. Unlike doActivate, correlation sets are checked here before the output variable
      // is written.
      if (activityService.getOutputCTID() != null) {
        // Initialize and check "outgoing" correlation sets.
        initAndCheckCorrelationSet(activity, activityService.getServiceTemplateB(tom), responseData,
            1, context);

        // provide output message data for exit and transition condition calculation
        ProcessTemplateB processTemplateB = tom.getProcessTemplateB(activity.getPTID());
        // A null stored result is skipped only when the process ignores missing data (flag 1);
        // otherwise the output variable receives it.
        if (responseData == null
            && processTemplateB.getIgnoreMissingData() == 1) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore missing data");
        } else {
          BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(), activity
              .getEnclosingFEIID(), activity.getATID(), activityService.getVTID(), activityService
              .getOutputCTID(), responseData, context);
        } // end if

        observerContext.setMessage(responseData, activityService.getOutputCTID());
        BpelActivityState.setActivityState(activity, 5, 
            null, observerContext, context);
        observerContext.setMessage(null, null);
      } // end if
    } catch (BpelException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);      
      // Correlation failures from the stored result fail the activity, as they would have on the
      // original call.
      stopOrFail(activity, e, context);
    } catch (TomSQLException e) {
      throw e;
    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e,
                                  "com.ibm.bpe.engine.BpelActivityKindInvoke.recoverAction",
                                  "949",
                                  new Object[] { activity });
      // Unexpected errors are reported to FFDCFilter and become the generic implementation fault
      // naming the activity.
      stopOrFail(activity, new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
          new Object[] { activity.getActivityTemplate(tom).getName() }, null, e), context);
    } // end try
      
    if (TraceLog.isTracing)
      TraceLog.exit();
  } // end recoverAction
  
  
  /**
   * Initalizes and checks the correlation sets for the current
   * activity instance and the given messageData. 
   * 
   * @param activity the current activity
   * @param service  the current service template
   * @param messageData the message which is used to create or check the correlation sets.
   * @param pattern  the correlation pattern, either 1 or 2
   * @param context  the current navigation context
   * 
   * @throws ProcessException in case of a fault which can occur during the creation and/or 
   *          checking of the correlation set. 
   */
  private void initAndCheckCorrelationSet(ActivityInstanceB activity, 
      ServiceTemplateB service, Serializable messageData, 
      int pattern, EngineNavigationContext context) throws ProcessException {
    
    // The pattern is passed through unchanged to CorrelationSetHandler; callers use 2 for the
    // input message and 1 for the reply.
    Assert.precondition(pattern == 1 || pattern == 2, 
        "CorrelationTemplateB.PATTERN_IN || pattern == CorrelationTemplateB.PATTERN_OUT");
    Tom tom = context.getTom();
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    
    // Templates below schema version 600 fail an assertion; only newer ones reach the correlation
    // handler.
    if (processTemplate.getSchemaVersion() < 600) {
      Assert.assertion(false, "Invalid 5.1 branch");
    } else {
      try {
        CorrelationSetHandler.initAndCheckCorrelationSets(
          activity, service, messageData, pattern, true, context, context.getContext().getPrincipal());
      } catch (ProcessException e) {
        // StandardFaultException is rethrown unchanged. Any other ProcessException is wrapped in
        // EngineActivityCorrelationHandlingFailureException with the activity and process template
        // names, so callers see only these two kinds.
        if (e instanceof StandardFaultException) {
          // fault has to be thrown up
          throw e;
        } // end if
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        Object[] messageArgs = new Object[] { activityTemplate.getName(),
            activityTemplate.getProcessTemplateB(tom).getName() };
        // create an EngineException based on the caught ProcessException
        throw new EngineActivityCorrelationHandlingFailureException(messageArgs, e);
      }
    } // end if
  } // end initAndCheckCorrelationSet
  
  
  /**
   * Determines whether the service invoked by the given activity is transacted.
   * 
   * @param piid the process instance ID
   * @param activity the activity template
   * @param service the service template
   * @param activityService the activity service template
   * @param context the current navigation context
   * @return true if the service is transacted
   */
  protected static boolean isServiceTransacted(PIID piid, ActivityTemplateB activity, 
      ServiceTemplateB service, ActivityServiceTemplateB activityService, EngineNavigationContext context) 
      throws StandardFaultException, RuntimeFaultException {
    
    // The stored transaction behaviour decides directly unless it is 0: 1 means transacted, and
    // any other non-zero value means not transacted. A late-bound partner link is transacted
    // whatever non-zero value is stored.
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = context.getTom();   
    String partnerLinkName = activityService.getPartnerLinkName();
    boolean isPersistent = piid.isPersistent();
    boolean transacted = (service.getTransactionBehavior() == 1);

    // transaction behavior not yet known: determine it at runtime
    if (service.getTransactionBehavior() == 0) {
        // Behaviour 0 is resolved from the wiring. Unwired with no endpoint reference is
        // transacted when late bound and an uninitializedPartnerRole fault otherwise. Any other
        // late-bound link returns true. A dynamic endpoint returns true in a persistent process
        // and keeps false otherwise. A wired reference is resolved from its SCA qualifiers.
        PartnerLinkInstanceB partnerLinkInstance = tom.getPartnerLinkInstanceB(piid, 
          activityService.getPartnerLinkName(), false);
        Assert.assertion(partnerLinkInstance != null, "partnerLinkInstance != null");
        EndpointReference endpointReference = (EndpointReference) partnerLinkInstance.getEndpointReference();
        
        boolean isLateBound = isLateBoundPartnerLink(activityService, context);
        if (!isLateBound && endpointReference == null) {
            try {
                context.getService(partnerLinkName);
            } catch(Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          } 
            }
        }
        
        // The wiring check uses the partner link name on the shared handler; the dynamic-endpoint
        // and qualifier branches below depend on its result.
        boolean isWired = _invocationHandler.isWired(partnerLinkName);

        if (!isWired && endpointReference == null) {
          if (isLateBound) {
            if (TraceLog.isTracing)
              TraceLog.exit("This is a late-bound sub process, which is always transacted.");
            return true;
          }
          throw StandardFaultException.create("uninitializedPartnerRole",  
              new Object[] {partnerLinkName, activity.getName()}, null);
        }

        if (isLateBoundPartnerLink(activityService, context)) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is a late-bound sub process, which is always transacted.");
          return true;
        }

        // A transient process with a dynamic endpoint and no wire falls through with transacted
        // still false.
        if (endpointReference != null && !isWired) {
          if (piid.isPersistent()) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "This is a dynamic service call in a long-runinning process, which is always transacted.");
            return true;
          }
        } else if (isWired) {
            // ask the invocation handler for the transaction qualifiers
            Service service1 = (Service) context.getService(partnerLinkName);
            // Join settings are read per operation; the other qualifiers apply to the whole
            // reference.
            String operationName = service.getOperationName();
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "About ask SCAInvocationHandler about transaction policy for "
                  + partnerLinkName + ", " + operationName);
            
            try {
              DeliverAsyncAtEnum deliverAt = _invocationHandler.getDeliverAsyncAt(service1);
              Boolean suspendTransaction = _invocationHandler.getSuspendTransaction(service1);
              Boolean suspendActivity = _invocationHandler.getSuspendActivitySession(service1);
              // The SCA interaction style and transaction attribute are mapped onto the engine's
              // own enums; null or unmatched values keep ANY.
              InteractionStyle interactionStyle = _invocationHandler.getPreferredInteractionStyle(service1);
              PreferredInteractionStyleEnum interactionEnum = PreferredInteractionStyleEnum.ANY;
              if (interactionStyle!=null) {
                if (interactionStyle==InteractionStyle.ANY_LITERAL) {
                  interactionEnum = PreferredInteractionStyleEnum.ANY;
                }
                else if (interactionStyle==InteractionStyle.ASYNC_LITERAL) {
                  interactionEnum = PreferredInteractionStyleEnum.ASYNC;
                }
                else if (interactionStyle==InteractionStyle.SYNC_LITERAL) {
                  interactionEnum = PreferredInteractionStyleEnum.SYNC;
                }
              }
              Boolean joinTransaction = _invocationHandler.getJoinTransaction(service1, operationName);
              Boolean joinActivity = _invocationHandler.getJoinActivitySession(service1, operationName);
              boolean twoway = service.getIsTwoWay();
              Transaction transaction = _invocationHandler.getTransactionQualifier();
              TransactionEnum transactionQualifier = TransactionEnum.ANY;
              if (transaction!=null) {
                if (transaction.getValue()==TransactionAttribute.ANY_LITERAL) {
                  transactionQualifier = TransactionEnum.ANY;
                }
                else if (transaction.getValue()==TransactionAttribute.GLOBAL_LITERAL) {
                  transactionQualifier = TransactionEnum.GLOBAL;
                }
                else if (transaction.getValue()==TransactionAttribute.LOCAL_LITERAL) {
                  transactionQualifier = TransactionEnum.LOCAL;
                }
              }
              // TransactionBehaviorResolver combines the wiring, suspend and join settings,
              // interaction style, two-way flag, persistence, transaction qualifier and deliver-at
              // point. Only a result of 1 counts as transacted.
              int behavior = TransactionBehaviorResolver.getTransactionBehavior(isWired, 
                suspendTransaction, suspendActivity, interactionEnum, joinTransaction, joinActivity, 
                twoway, isPersistent, transactionQualifier, deliverAt);
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction policy is " + 
                  ServiceTemplateB.getTransactionBehaviorAsString(behavior));
              transacted = (behavior == 1);
            } catch (InvocationException e) {
              // ignore and assume a transacted service
              if (TraceLog.isTracing)
                TraceLog
                                .trace(
                                                TraceLogger.TYPE_DEBUG,
                        "Invocation exception when determine transaction policy, ignore this exception and assume transacted service: "
                        + e);
              // If the qualifiers cannot be read, the service is assumed transacted and the
              // problem is reported to FFDCFilter.
              FFDCFilter.processException(e,
                                          "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate",
                                          "1306",
                                          new Object[] { service, activityService });
              transacted = true;
            }
            catch (EngineImplQualTranMustBeGlobalException e) {
              // Qualifier combinations that are not accepted become a RuntimeFaultException with
              // the same message key, variables, id and cause.
              throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
            }
            catch (EngineRefQualDeliverAsyncAtMustBeCommitException e) {
              throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
            }
        } else {
          Assert.assertion(false, "Invalid branch");
        } // end if
    } else if (isLateBoundPartnerLink(activityService, context)) {
        // late-bound partner links are always transacted
        transacted = true;
    }
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(transacted));
    
    return transacted;
  } // end isServiceTransacted
  
  
  /**
   * Retrieves ServiceLocationTemplateB for the current activityService; 
   * returns null if the partner link is not late bound.
   * 
   * @param activityInstance current activity instance
   * @param activityService from which current service is called
   * @param serviceTemplate the current service template
   * @param messageData the current message data
   * @param context the current navigation context
   * 
   * @return ServiceLocationTemplateB the result ServiceLocationTemplate
   * 
   * @throws ProcessException
   */
  protected static ServiceLocationTemplateB getServiceLocationTemplate(
      ActivityInstanceB activityInstance, ActivityServiceTemplateB activityService, 
      ServiceTemplateB serviceTemplate, Serializable messageData, 
      EngineNavigationContext context) throws ProcessException {

    // Returns null for a partner link without a process name, meaning the call is not late bound.
    // Otherwise it first looks for an existing subprocess instance matching the process name, port
    // type, operation and message, and uses its template; failing that, the newest suitable
    // template by name. Persistent callers search the current Tom; transient callers use a local
    // Tom, always completed afterwards.
    if (TraceLog.isTracing)
      TraceLog.entry();
      
    Tom tom = context.getTom();
    ServiceLocationTemplateB subProcessServiceLocationTemplate = null;
    
    PartnerLinkTemplateB subProcessPartnerLinkTemplate = tom.getPartnerLinkTemplateB(
      activityInstance.getPTID(), activityService.getPartnerLinkName());
    Assert.assertion(subProcessPartnerLinkTemplate != null, "partnerLinkTempl != null");
    
    // If no process name was set then process is called directly
    if (subProcessPartnerLinkTemplate.getProcessName() == null) {
      if (TraceLog.isTracing)
        TraceLog.exit("No late binding of a sub process!");
      return null;
    } // end if
    
    // Determine service dynamically at runtime
    UriTemplateB uriTemplate = tom.getUriTemplateB(serviceTemplate.getPortTypeUTID());
    Assert.assertion(uriTemplate != null, "uri != null");
    String portTypeNamespace = uriTemplate.getURI();
    // Example: namespace urn:a and port type OrderPT give the QName {urn:a}OrderPT, used both to
    // find an instance and to pick the matching service template.
    QName portTypeQName = new QName(portTypeNamespace, serviceTemplate.getPortTypeName());
    String portTypeOperation = serviceTemplate.getOperationName();

    // Persistent callers search with findInstanceWithoutLock on the caller's Tom; the transient
    // branch below uses findInstance on a local Tom.
    if (activityInstance.getPIID().isPersistent()) {
      // find subprocess instance, which matches with name and some msg prop aliases (without lock)
      FoundInstance foundInstance = InstanceLocator.findInstanceWithoutLock(subProcessPartnerLinkTemplate.getProcessName(), 
          portTypeQName, portTypeOperation, messageData, tom);
      if (foundInstance != null) {
        ProcessInstanceB subProcessInstance = tom.getProcessInstanceB(foundInstance.getPIID(), false);
        Assert.assertion(subProcessInstance != null, "subProcessInstance != null");
        // A matching instance pins the call to that instance's own template, whatever newer
        // templates exist.
        subProcessServiceLocationTemplate = getServiceLoactionTemplate(serviceTemplate, tom, portTypeQName, 
          subProcessInstance.getPTID());
      } else {   
        // take the most recent installed process template
        ProcessTemplateB parentProcessTemplate = tom.getProcessTemplateB(activityService.getPTID());
        // From schema version 700, the newest valid template in the caller's module or with an
        // export is chosen. Older templates take the template found by name and only log an
        // EngineLateBindingInfoException when it lies in another module without an export.
        if (parentProcessTemplate.getSchemaVersion() >= 700) {
            subProcessServiceLocationTemplate = getServiceLoacationTemplateV7(activityInstance, serviceTemplate, tom, 
                subProcessPartnerLinkTemplate, portTypeQName, subProcessServiceLocationTemplate);
        } else {
          ProcessTemplateB subProcessTemplateB = tom.getProcessTemplateB(subProcessPartnerLinkTemplate.getProcessName());
          if (subProcessTemplateB == null) {
            // No installed template with the partner link's process name fails the lookup with
            // ProcessTemplateNotFoundException.
            throw new ProcessTemplateNotFoundException(new Object[] { subProcessPartnerLinkTemplate.getProcessName()});
          } // end if
          PTID subProcessPTID = subProcessTemplateB.getPTID();
          
          // only ServiceLocationTemplates of the parent process module
          // or exported services of other modules are expected
          ServiceTemplateB inboundServiceTemplate = 
            (ServiceTemplateB) tom.getServiceTemplatesWithInboundOperations(activityInstance.getPTID()).get(0);
          // The caller's module is read from the location template of its first service with
          // inbound operations.
          ServiceLocationTemplateB parentServiceLocationTemplate = 
            tom.getServiceLocationTemplateB(activityInstance.getPTID(), inboundServiceTemplate.getVTID());
          
          subProcessServiceLocationTemplate = getServiceLoactionTemplate(
            serviceTemplate, tom,portTypeQName, subProcessPTID);
          
          if (!parentServiceLocationTemplate.getModuleName().equals(
            subProcessServiceLocationTemplate.getModuleName()) &&
            subProcessServiceLocationTemplate.getExportName() == null) {  
            
            // should not occur - just log an exception
            Object[] messageArgs = new Object[] {
              parentProcessTemplate.getName(),
              subProcessPartnerLinkTemplate.getPartnerLinkName(),
              subProcessTemplateB.getName(),
              subProcessTemplateB.getValidFrom(),
              subProcessServiceLocationTemplate.getModuleName() };
            // The exception is only logged; the template in the other module is still returned and
            // used for the call.
            EngineLateBindingInfoException dummyException = new EngineLateBindingInfoException(messageArgs);
            context.logExceptionText(dummyException);
          } // end if
        }
      } // end if  
    } else {
      boolean completed = false;
      try {
        // Transient callers look up the subprocess through a separate local Tom; the finally block
        // completes it whether or not the lookup succeeded.
        Tom localTom = TomFactory.getInstance().createLocalTom();
        // find subprocess instance, which matches with name and some msg prop aliases 
        FoundInstance foundInstance = InstanceLocator.findInstance(subProcessPartnerLinkTemplate.getProcessName(), 
          portTypeQName, portTypeOperation, messageData, localTom);
        if (foundInstance != null) {
          ProcessInstanceB subProcessInstance = localTom.getProcessInstanceB(foundInstance.getPIID(), false);
          Assert.assertion(subProcessInstance != null, "subProcessInstance != null");
          subProcessServiceLocationTemplate = getServiceLoactionTemplate(serviceTemplate, localTom, portTypeQName, 
            subProcessInstance.getPTID());
        } else {
          // take the most recent installed process template
          ProcessTemplateB parentProcessTemplate = localTom.getProcessTemplateB(activityService.getPTID());
          if (parentProcessTemplate.getSchemaVersion() >= 700) {
              subProcessServiceLocationTemplate = getServiceLoacationTemplateV7(activityInstance, serviceTemplate, localTom, 
                  subProcessPartnerLinkTemplate, portTypeQName, subProcessServiceLocationTemplate);
          } else {
            // Same name-based lookup as the persistent branch, read through the local Tom.
            ProcessTemplateB subProcessTemplateB = localTom.getProcessTemplateB(subProcessPartnerLinkTemplate.getProcessName());
            if (subProcessTemplateB == null) {
              throw new ProcessTemplateNotFoundException(new Object[] { subProcessPartnerLinkTemplate.getProcessName()});
            } // end if
            PTID subProcessPTID = subProcessTemplateB.getPTID();          
            // only ServiceLocationTemplates of the parent process module
            // or exported services of other modules are expected
            ServiceTemplateB inboundServiceTemplate = 
              (ServiceTemplateB) localTom.getServiceTemplatesWithInboundOperations(activityInstance.getPTID()).get(0);
            ServiceLocationTemplateB parentServiceLocationTemplate = 
              localTom.getServiceLocationTemplateB(activityInstance.getPTID(), inboundServiceTemplate.getVTID());
            
            subProcessServiceLocationTemplate = getServiceLoactionTemplate(
              serviceTemplate, localTom,portTypeQName, subProcessPTID);
            
            if (!parentServiceLocationTemplate.getModuleName().equals(
              subProcessServiceLocationTemplate.getModuleName()) &&
              subProcessServiceLocationTemplate.getExportName() == null) {
              
              // should not occur - just log an exception
              Object[] messageArgs = new Object[] {
                parentProcessTemplate.getName(),
                subProcessPartnerLinkTemplate.getPartnerLinkName(),
                subProcessTemplateB.getName(),
                subProcessTemplateB.getValidFrom(),
                subProcessServiceLocationTemplate.getModuleName() };
              EngineLateBindingInfoException dummyException = new EngineLateBindingInfoException(messageArgs);
              context.logExceptionText(dummyException);
            } // end if
          }
        } // end if  
        // Set only after all lookups succeed, so completeLocalTom receives false when an
        // exception, such as ProcessTemplateNotFoundException, leaves the block.
        completed = true;
      } finally {
        TomFactory.getInstance().completeLocalTom(completed);
      }
    } // end if

    if (TraceLog.isTracing)
      TraceLog.exit(subProcessServiceLocationTemplate);
      
    return subProcessServiceLocationTemplate;
  } // end getServiceLocationTemplate
  
  /**
   * Determines the service location template of the youngest valid process template with the
   * partner link's process name which belongs to the module of the calling process or whose
   * service is exported.
   * 
   * @param activityInstance
   * @param serviceTemplate
   * @param tom
   * @param subProcessPartnerLinkTemplate
   * @param portTypeQName
   * @param subProcessServiceLocationTemplate
   * @return the found service location template
   * @throws ProcessException
   */
  private static ServiceLocationTemplateB getServiceLoacationTemplateV7(ActivityInstanceB activityInstance, ServiceTemplateB serviceTemplate, Tom tom,
      PartnerLinkTemplateB subProcessPartnerLinkTemplate, QName portTypeQName, ServiceLocationTemplateB subProcessServiceLocationTemplate)
      throws ProcessException {
    
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // The query selects templates named after the partner link's process whose valid-from lies at
    // or before now, newest first. Single quotes in the name are doubled so it stays one SQL
    // string literal: a'b becomes 'a''b'.
    UTCDate creationTimestamp = new UTCDate();
    
    String queryTemplate = "PROCESS_TEMPLATE.NAME = '" + subProcessPartnerLinkTemplate.getProcessName().replace("'", "''") + "' AND "
        + "PROCESS_TEMPLATE.VALID_FROM <= TS('" + creationTimestamp.toXsdString() + "')";
    
    try {
      List subProcessTemplates = tom.queryProcessTemplate(queryTemplate, "VALID_FROM DESC", null, null);
      // An empty result means no template of that name is valid yet.
      if (subProcessTemplates.size() == 0)
        throw new ProcessTemplateNotFoundException(new Object[] { subProcessPartnerLinkTemplate.getProcessName()});

      // only ServiceLocationTemplates of the parent process module
      // or exported services of other modules are accepted
      boolean foundExportProcessWithModuleName = false;
      // As in the pre-700 path, the caller's module comes from its first service with inbound
      // operations.
      ServiceTemplateB inboundServiceTemplate = (ServiceTemplateB) tom.getServiceTemplatesWithInboundOperations(activityInstance.getPTID()).get(0);
      ServiceLocationTemplateB parentServiceLocationTemplate = tom.getServiceLocationTemplateB(activityInstance.getPTID(), inboundServiceTemplate.getVTID());

      // iterate over potential subprocess templates one by one
      for (int i = 0; i < subProcessTemplates.size() && !foundExportProcessWithModuleName; i++) {

        // Templates are tried newest first, and the loop stops at the first whose service location
        // is in the caller's module or, in another module, has an export name. Example: the newest
        // template in module M2 without an export is passed over, and the next one in the caller's
        // module M1 is taken.
        ProcessTemplateB subProcessTemplateB = (ProcessTemplateB) subProcessTemplates.get(i);

        subProcessServiceLocationTemplate = getServiceLoactionTemplate(serviceTemplate, tom, portTypeQName, subProcessTemplateB.getPTID());

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "compare parentProcess moduleName= " + parentServiceLocationTemplate.getModuleName());
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "   compare subProcess moduleName= " + subProcessServiceLocationTemplate.getModuleName() + ", subProcessName= "
              + subProcessTemplateB.getName() + ", validFrom= " + subProcessTemplateB.getValidFrom());
        }
        if (!parentServiceLocationTemplate.getModuleName().equals(subProcessServiceLocationTemplate.getModuleName())) {
          if (subProcessServiceLocationTemplate.getExportName() != null)
            foundExportProcessWithModuleName = true;
        } else {
          foundExportProcessWithModuleName = true;
        }
      }
          
      // If no candidate qualifies, the last one examined is discarded and
      // ProcessTemplateNotFoundException is thrown.
      if (!foundExportProcessWithModuleName)
        throw new ProcessTemplateNotFoundException(new Object[] { subProcessPartnerLinkTemplate.getProcessName()});

    } catch (SQLException e) {
      // A failing query is reported as ProcessTemplateNotFoundException, with the query text as
      // the message argument instead of the process name.
      throw new ProcessTemplateNotFoundException(new Object[] { queryTemplate});
    } finally {
      // The exit trace runs in finally, so it also records the last examined template when an
      // exception leaves the method.
      if (TraceLog.isTracing)
        TraceLog.exit(subProcessServiceLocationTemplate);
    }
    
    return subProcessServiceLocationTemplate;
        
  }

  /*
   * gets the serviceLocationTemplate object 
   * 
   * @param serviceTemplate : serviceTemplate
   * @param tom : Tom database reference 
   * @param portTypeQName : portTypeQName
   * @param subProcessTID : subProcessTID
   * @return serviceLocationTemp : serviceLocationTemp
   * @throws ObjectDoesNotExistException 
   */
  private static ServiceLocationTemplateB getServiceLoactionTemplate(
      ServiceTemplateB serviceTemplate, Tom tom, QName portTypeQName,
      PTID subProcessTID) throws ObjectDoesNotExistException {
    Assert.assertion(subProcessTID != null, "subProcessTID != null");
    if (TraceLog.isTracing)
      TraceLog.entry("portType= " + portTypeQName + "; service operationName= " + 
          serviceTemplate.getOperationName());
    ServiceTemplateB subProcessServiceTemplate;
    VTID subProcessVTID = null;
    ServiceLocationTemplateB subProcessServiceLocationTemplate;
    
    
    // Scans the subprocess template's services for one with the same operation name, port type
    // name and port type namespace. The loop does not stop at a match, so with several matches the
    // last in list order wins. No match throws ObjectDoesNotExistException naming the port type.
    List processServiceTemplates = tom.getServiceTemplatesB(subProcessTID);
    int processServiceTemplatesSize = processServiceTemplates.size();
    for (int i=0; i < processServiceTemplatesSize; i++) {
      subProcessServiceTemplate = (ServiceTemplateB) processServiceTemplates.get(i);
      if (subProcessServiceTemplate.getOperationName().equals(serviceTemplate.getOperationName()) &&
              subProcessServiceTemplate.getPortTypeName().equals(serviceTemplate.getPortTypeName())) {
            // The namespace is compared only after operation and port type name already match, so
            // the URI lookup is done only for candidates.
            String namespace = tom.getUriTemplateB(subProcessServiceTemplate.getPortTypeUTID()).getURI(); 
        if (namespace.equals(portTypeQName.getNamespaceURI())) {
          subProcessVTID = subProcessServiceTemplate.getVTID();
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found vtid= " + subProcessVTID);
        } // end if
      } // end if
    } // end for

    if (subProcessVTID == null) {
        throw new ObjectDoesNotExistException(new Object[] { portTypeQName });
    } // end if
    
    subProcessServiceLocationTemplate = tom.getServiceLocationTemplateB(subProcessTID, subProcessVTID);
    if (TraceLog.isTracing)
        TraceLog.exit(subProcessServiceLocationTemplate);
    return subProcessServiceLocationTemplate;
  } // end getServiceLoactionTemplate
  
  
  /**
   * Indicates whether the specified activityService deals with a late bound partner link
   *
   * @param activityService The activity service to be checked
   * @param context the navigation context in which the check is being made
   * @return true if the activityService represents a late bound partner link; otherwise false
   */
  protected static boolean isLateBoundPartnerLink(ActivityServiceTemplateB activityService,
      EngineNavigationContext context) {
   
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = context.getTom();
    
    PartnerLinkTemplateB partnerLinkTemplate = tom.getPartnerLinkTemplateB(activityService.getPTID(), 
      activityService.getPartnerLinkName());
    Assert.assertion(partnerLinkTemplate != null, "partnerLinkTempl != null");
    // A partner link counts as late bound exactly when its template names a process;
    // getServiceLocationTemplate uses the same test.
    boolean isLateBoundPartnerLink = partnerLinkTemplate.getProcessName() != null;
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isLateBoundPartnerLink));
    
    return isLateBoundPartnerLink;
  } // end isLateBoundPartnerLink
  

  /**
   * Registers the undo actions for a microflow in memory
   * 
   * @param activity           current activity instance
   * @param activityService    from which the current service is called
   * @param service            the current service
   * @param processInstance    process the activity belongs to
   * @param intputMessage      input message used - required to calc undo data
   * @param outputMessage      output message received - required to calc undo data
   * @param context            the current navigation context
   * 
   *  @throws ProcessException 
   */
  protected void registerUndoService(ActivityInstanceB activity, ActivityServiceTemplateB activityService,
      ServiceTemplateB service, ProcessInstanceB processInstance, Serializable intputMessage, 
      Serializable outputMessage, EngineNavigationContext context) 
      throws ProcessException {
    
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = context.getTom();
    
    // Kind 2 selects the compensation service for this activity. At most one may exist, and none
    // means there is nothing to register.
    List compensationActivityServices = tom.getActivityServiceTemplatesB(activity.getATID(),
            2,
            activity.getPTID());
    
    Assert.assertion(compensationActivityServices.size() <= 1, "compActServices.size() <=1");

    if (compensationActivityServices.size() == 1) {
      ActivityServiceTemplateB undoActivityService = 
        (ActivityServiceTemplateB)compensationActivityServices.get(0);
      Serializable undoInputMessage = null;   
      
      // check whether variable or message template is used as undo mechanism
      if (undoActivityService.getInputCTID() != null) {
        // variable is used as undo mechanism
        undoInputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(), 
          activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), 
          undoActivityService.getVTID(), undoActivityService.getInputCTID(), tom);
        // The undo input variable goes through the same null handling as the invoke input in
        // doActivate. The difference is that an unwritten variable is always a fault here,
        // regardless of the ignore-missing-data flag.
        if (undoInputMessage == null) {
          if (BpelVariableHandler.isEmptyMessage(undoActivityService.getInputCTID(), tom)) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "undo input is empty message.");
          } else if (BpelVariableHandler.isEmptyWrapper(undoActivityService.getInputCTID(), tom)) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "undo input is empty wrapper: create the wrapper");             
            undoInputMessage = BpelVariableHandler.initializeMessage(
              tom.getVariableTemplateB(undoActivityService.getInputCTID()), context);
          } else { 
            // variable has not been initialized
            if (!BpelVariableHandler.isVariableInitialized(activity.getPIID(), activity
                .getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), undoActivityService
                .getVTID(), undoActivityService.getInputCTID(), tom)) {
            
              String name = BpelVariableHandler.determineCorrectVariableName(
                undoActivityService.getInputCTID(), activity.getATID(), 
                undoActivityService.getVTID(), tom);
              throw StandardFaultException.create("uninitializedVariable",
                  new Object[] { activity.getActivityTemplate(tom).getName(),
                      name }, null);
            } else {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "undo input message initialized with null");
            } // end if          
          } // end if
        } // end if
      } else {
        // messageTemplate is used as undo mechanism
        Serializable undoMessageTemplate = undoActivityService.getUndoMsgTemplate(); 
        Assert.assertion(undoMessageTemplate != null, "messageTemplate != null");
      
        // Without an undo variable, the undo input is computed from the undo message template
        // together with the invoke's input and, if any, its output message and their variable
        // templates. The output template stays null for services without output.
        Serializable inputMessageTemplate = null;
        // use the template of inbound variable
        inputMessageTemplate = 
          tom.getVariableTemplateB(activityService.getInputCTID()).getMessageTemplate();
        Serializable outputMessageTemplate = null;
        if (activityService.getOutputCTID() != null) {
          // use the template of outbound variable
          outputMessageTemplate = 
            tom.getVariableTemplateB(activityService.getOutputCTID()).getMessageTemplate();
        } // end if
      
        undoInputMessage = BpelVariableHandler.calculateUndoActionInput(
            intputMessage, inputMessageTemplate, outputMessage, 
            outputMessageTemplate, undoMessageTemplate);
      } // end if 
      
      // The undo action is registered with the transaction behaviour of the forward service,
      // computed by isServiceTransacted.
      boolean transacted = isServiceTransacted(activity.getPIID(), 
          activity.getActivityTemplate(tom), service, activityService, context); 
      
      // register the undo actions
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register undo service: " + transacted
          + ", " + BpelVariableHandler.messageToTraceString(undoInputMessage));
      MicroflowCompensationHandler.registerUndo(activity.getActivityTemplate(tom), processInstance,
        transacted, undoInputMessage);
    } // end if
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  } // end registerUndoService
  
  
  /**
   * checks if the given request type is valid for the service linked to the given activity.
   * BPEL 5.1
   * 
   * @param type to check against the activity
   * @param activityTemplate the activity template to be check
   * @return true if it is allowed, false if not
   */   
  protected boolean isValidKind51(int type, ActivityTemplateB activityTemplate, EngineNavigationContext context) {
	boolean isValid = false;
	Tom tom = context.getTom();
	List activityServiceTemplatesB = 
	  tom.getActivityServiceTemplatesB(activityTemplate.getATID(), 
		1, activityTemplate.getPTID());
	// As elsewhere in this class, exactly one kind-1 service template must exist; its two-way flag
	// picks the list below.
	Assert.assertion(activityServiceTemplatesB.size() == 1, "activityServiceTemplates.size() == 1");
    ActivityServiceTemplateB activityServiceTemplate = (ActivityServiceTemplateB) activityServiceTemplatesB
	  .get(0);
    ServiceTemplateB serviceTemplateB = activityServiceTemplate.getServiceTemplateB(tom);
    Assert.assertion(serviceTemplateB != null, "service != null");
    // The allowed request types depend only on whether the service is two-way: the two-way list is
    // the one-way list plus 3008 and 3010.
    if (!serviceTemplateB.getIsTwoWay()) {
    // one-way invoke
    isValid = (type == 3017
	  || type == 3018
	  || type == 3023
	  || type == 3024
	  || type == 3025
	  || type == 3009
	  || type == 3022
	  || type == 3012
	  || type == 3021
	  || type == 3011
	  || type == 3030
	  || type == 3006
	  || type == 3026
	  || type == 3027
	  || type == 3028
	  || type == 3029);
    } else {
      // two-way invoke
      isValid = (type == 3017
        || type == 3018
        || type == 3023
        || type == 3024
        || type == 3025
        || type == 3009
        || type == 3008
        || type == 3010
        || type == 3022
        || type == 3012
        || type == 3021
        || type == 3011
        || type == 3030
        || type == 3006
        || type == 3026
        || type == 3027
        || type == 3028
        || type == 3029);
    } // end if
	    
    return isValid;
  } // end isValidKind51
  
  
  /**
   * Returns whether the specified activity has an implicit scope. 
   * 
   * @param activity the activity to be checked
   * 
   * @return true if the given activity has got an implicit scope
   */
  protected static boolean hasImplicitScope(ActivityInstanceB activity, EngineNavigationContext context) {
    if (TraceLog.isTracing)
      TraceLog.entry(activity);
    
    Tom tom = context.getTom();
    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activityTemplate.getPTID());
    boolean implicitScopeFound = false;

    // From schema version 620 the parent scope template's own flag decides. Older templates infer
    // it by name: exactly two activity templates sharing the activity's name, either of kind 40,
    // count as an implicit scope. An unnamed activity or any other count gives false.
    if (processTemplate.getSchemaVersion() >= 620) {
      // retrieve scope template and check flag
      implicitScopeFound = tom.getScopeTemplateB(activityTemplate.getParentSTID()).getIsImplicit();
    } else {
      if (activityTemplate.getName() != null) {
        List activities = tom.getActivityTemplatesB(activity.getPTID(),
          activityTemplate.getName());
        if (activities.size() == 2) {
          // check the kinds of both activities with the same name
          ActivityTemplateB invokeTemplate = (ActivityTemplateB)activities.get(0);
          ActivityTemplateB scopeEndTemplate = (ActivityTemplateB)activities.get(1);  
          implicitScopeFound = (invokeTemplate.getKind() == 40) || 
                               (scopeEndTemplate.getKind() == 40);
        } // end if
      } // end if
    } // end if
    if (TraceLog.isTracing)
      TraceLog.exit("" + implicitScopeFound);
    return implicitScopeFound;
  } // end hasImplicitScope
  
   
  
  /**
   * checks if the given request type is valid for the service linked to the given activity.
   * 
   * @param type to check against the activity
   * @param activityTemplate the activity template to be check
   * @return true if it is allowed, false if not
   */   
  // inherited
  protected boolean isValidKind(int type, ActivityTemplateB activityTemplate, EngineNavigationContext context) {
	boolean isValid = false;
	Tom tom = context.getTom();
    List activityServiceTemplatesB = 
      tom.getActivityServiceTemplatesB(activityTemplate.getATID(), 
        1, activityTemplate.getPTID());
    // The service template is resolved exactly as in isValidKind51; only the lists of request
    // types differ.
    Assert.assertion(activityServiceTemplatesB.size() == 1, "activityServiceTemplates.size() == 1");
    ActivityServiceTemplateB activityServiceTemplate = (ActivityServiceTemplateB) activityServiceTemplatesB
      .get(0);
    ServiceTemplateB serviceTemplateB = activityServiceTemplate.getServiceTemplateB(tom);
    Assert.assertion(serviceTemplateB != null, "service != null");
    // The two-way list is the one-way list plus 3008, 3010, 3032 and 3044. 3034 and 3036, which
    // skipActivity stores as pending request details, are allowed for both.
    if (!serviceTemplateB.getIsTwoWay()) {
      // one-way invoke
      isValid = (type == 3017 
        || type == 3018 
        || type == 3043 
        || type == 3047 
        || type == 3041
        || type == 3034
        || type == 3035
        || type == 3036
        || type == 3038
        || type == 3023
        || type == 3024
        || type == 3025
        || type == 3009
        || type == 3022
        || type == 3012
        || type == 3021
        || type == 3011
        || type == 3030
        || type == 3006
        || type == 3027
        || type == 3031
        || type == 3028
        || type == 3039
        || type == 3040
        || type == 3029
        || type == 3046
        || type == 3045
        || type == 3050
        || type == 3051);
    } else {
      // two-way invoke
      isValid = (type == 3017 
        || type == 3018 
        || type == 3043 
        || type == 3047 
        || type == 3041
        || type == 3034
        || type == 3035
        || type == 3036
        || type == 3038
        || type == 3023
        || type == 3024
        || type == 3025
        || type == 3009
        || type == 3008
        || type == 3010
        || type == 3022
        || type == 3012
        || type == 3021
        || type == 3011
        || type == 3030
        || type == 3006
        || type == 3027
        || type == 3031
        || type == 3032
        || type == 3028
        || type == 3039
        || type == 3040
        || type == 3029
        || type == 3046
        || type == 3045
        || type == 3044
        || type == 3050
        || type == 3051);        
    } // end if
    
    return isValid;
  } // end isValidKind
  
} // end BpelActivityKindInvoke

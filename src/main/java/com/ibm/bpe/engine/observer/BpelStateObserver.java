/*
 * Reports engine state changes for activities, processes, scopes, links, variables and process
 * templates to the StateObserver singleton through static calls, so callers need no observer
 * reference. Most methods forward their arguments unchanged to a StateObserver method of the same
 * name. The others raise an event by numeric code through observeOrDelay, or, for template install
 * and uninstall, through observe with a list of observer names. A few events carry extra data on a
 * shared StateObserverContextImpl, which must be set before the event is raised. Branch,
 * child-PIID and forEach-counter data are cleared again afterwards. The substate and the forced
 * join condition value stay on the context.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableInstanceB;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * Static entry point through which the engine reports state changes to the StateObserver
 * singleton. Each method looks up the instance at call time, so none keeps a reference. Most calls
 * pass straight through. The rest call observeOrDelay with a numeric event code and the changed
 * object.
 */
public final class BpelStateObserver {
    public static final String COPYRIGHT = 
      "\n\n Copyright Sample Vendor 2003, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Like every plain pass-through in this class, it adds no checks, no context data and no event
     * code. What happens to the event, including any delay, depends entirely on
     * StateObserver.activityStarted.
     */
    public static void activityStarted(ActivityInstanceB activityInstance, 
                                       Tom tom,
                                       StateObserverContext context)
    {
        StateObserver.getInstance().activityStarted(activityInstance, tom, context);
    }

    /**
     * Same argument order as activityStarted: activity instance, Tom, then context. Completion has
     * its own StateObserver method, while skipping is raised through a numeric code.
     */
    public static void activityCompleted(ActivityInstanceB activityInstance, 
                                         Tom tom,
                                         StateObserverContext context)
    {
        StateObserver.getInstance().activityCompleted(activityInstance, tom, context);
    }

    /**
     * Activity escalation goes to a dedicated StateObserver method. Process and scope escalation
     * instead go through observeOrDelay with codes 42049 and 42051.
     */
    public static void activityEscalated(ActivityInstanceB activityInstance, 
                                         Tom tom,
                                         StateObserverContext context)
    {
        StateObserver.getInstance().activityEscalated(activityInstance, tom, context);
    }

    /**
     * A skipped activity goes through observeOrDelay with code 42005 and no exception, not through
     * a dedicated StateObserver method.
     */
    public static void activitySkipped(ActivityInstanceB activityInstance, 
                                       Tom tom,
                                       StateObserverContext context)
    {
        // The third argument is the exception slot of observeOrDelay, and it is null because a
        // skip carries no exception.
        StateObserver.getInstance().observeOrDelay(42005,
                                                   activityInstance,
                                                   null,
                                                   tom,
                                                   context);
    }

    /**
     * Unlike the events above, this one carries a BpelException. It sits between tom and context
     * both in the parameter list and in the forwarded call, so the argument order must stay
     * aligned with StateObserver.activityFailed.
     */
    public static void activityFailed(ActivityInstanceB activityInstance, 
                                      Tom tom,
                                      BpelException exception,
                                      StateObserverContext context)
    {
        StateObserver.getInstance().activityFailed(activityInstance, tom, exception, context);
    }

    /**
     * The outcome of the loop condition is chosen by which of the two methods the caller invokes,
     * not by a flag. activityLoopConditionForced further down takes an explicit boolean instead.
     */
    public static void activityLoopConditionTrue(ActivityInstanceB activityInstance, 
                                                 Tom tom,
                                                 StateObserverContext context)
    {
        StateObserver.getInstance().activityLoopConditionTrue(activityInstance, tom, context);
    }

    /**
     * Counterpart of activityLoopConditionTrue, with the same arguments and no context data set
     * here.
     */
    public static void activityLoopConditionFalse(ActivityInstanceB activityInstance, 
                                                  Tom tom,
                                                  StateObserverContext context)
    {
        StateObserver.getInstance().activityLoopConditionFalse(activityInstance, tom, context);
    }

    /**
     * Forwarded unchanged. This class has a separate terminating event only for processes, not for
     * activities.
     */
    public static void activityTerminated(ActivityInstanceB activityInstance, 
                                          Tom tom,
                                          StateObserverContext context)
    {
        StateObserver.getInstance().activityTerminated(activityInstance, tom, context);
    }

    /**
     * Forwarded unchanged, with no exception argument, unlike the failing, failed and stopped
     * variants.
     */
    public static void activityExpired(ActivityInstanceB activityInstance, 
                                       Tom tom,
                                       StateObserverContext context)
    {
        StateObserver.getInstance().activityExpired(activityInstance, tom, context);
    }

    /**
     * activityFailing and activityFailed differ only in which StateObserver method they reach.
     * Both forward the exception between tom and context.
     */
    public static void activityFailing(ActivityInstanceB activityInstance, 
                                       Tom tom,
                                       BpelException exception,
                                       StateObserverContext context)
    {
        StateObserver.getInstance().activityFailing(activityInstance, tom, exception, context);
    }

    /**
     * Stopped also carries an exception, in the same position as the failing and failed variants.
     * scopeStopped has the same parameter layout.
     */
    public static void activityStopped(ActivityInstanceB activityInstance, 
                                       Tom tom,
                                       BpelException exception,
                                       StateObserverContext context)
    {
        StateObserver.getInstance().activityStopped(activityInstance, tom, exception, context);
    }

    /**
     * A forced retry is reported through its own method. The scope counterpart, scopeForceRetried,
     * uses code 42068 through observeOrDelay.
     */
    public static void activityForceRetried(ActivityInstanceB activityInstance, 
                                            Tom tom,
                                            StateObserverContext context)
    {
        StateObserver.getInstance().activityForceRetried(activityInstance, tom, context);
    }

    /**
     * The scope counterpart, scopeForceCompleted, raises code 42067 instead of calling a dedicated
     * method.
     */
    public static void activityForceCompleted(ActivityInstanceB activityInstance, 
                                              Tom tom,
                                              StateObserverContext context)
    {
        StateObserver.getInstance().activityForceCompleted(activityInstance, tom, context);
    }

    /**
     * Forwarded unchanged. The message itself is not passed here, only the activity instance, Tom
     * and context.
     */
    public static void activityMessageReceived(ActivityInstanceB activityInstance, 
                                               Tom tom,
                                               StateObserverContext context)
    {
        StateObserver.getInstance().activityMessageReceived(activityInstance, tom, context);
    }

    /**
     * The ready, claimed and cancel-claim events share this three-argument form and add nothing to
     * the context.
     */
    public static void activityReady(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().activityReady(activityInstance, tom, context);
    }

    /**
     * Forwarded as is. Any claim data has to be read by StateObserver from the activity instance
     * or through Tom.
     */
    public static void activityClaimed(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().activityClaimed(activityInstance, tom, context);
    }

    /**
     * Counterpart of activityClaimed, with the same argument order.
     */
    public static void activityCancelClaim(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().activityCancelClaim(activityInstance, tom, context);
    }

    /**
     * Only the activity instance is passed. The fault message is not given as an argument.
     */
    public static void activityFaultMessageSet(ActivityInstanceB activityInstance, 
                                               Tom tom,
                                               StateObserverContext context)
    {
        StateObserver.getInstance().activityFaultMessageSet(activityInstance, tom, context);
    }

    /**
     * Counterpart of activityFaultMessageSet for the output message, with the same three
     * arguments.
     */
    public static void activityOutputMessageSet(ActivityInstanceB activityInstance, 
                                                Tom tom,
                                                StateObserverContext context)
    {
        StateObserver.getInstance().activityOutputMessageSet(activityInstance, tom, context);
    }

    /**
     * The four work item events for activities (deleted, created, refreshed, transferred) each
     * reach their own StateObserver method. Processes have only deleted, created and transferred
     * in this class.
     */
    public static void activityWorkItemDeleted(ActivityInstanceB activityInstance, 
                                               Tom tom,
                                               StateObserverContext context)
    {
        StateObserver.getInstance().activityWorkItemDeleted(activityInstance, tom, context);        
    }

    /**
     * Forwarded unchanged.
     */
    public static void activityWorkItemCreated(ActivityInstanceB activityInstance, 
                                               Tom tom,
                                               StateObserverContext context)
    {
        StateObserver.getInstance().activityWorkItemCreated(activityInstance, tom, context);        
    }

    /**
     * Refresh exists only for activity work items here. No process-level refresh method is defined
     * in this class.
     */
    public static void activityWorkItemRefreshed(ActivityInstanceB activityInstance, 
                                                 Tom tom,
                                                 StateObserverContext context)
    {
        StateObserver.getInstance().activityWorkItemRefreshed(activityInstance, tom, context);        
    }

    /**
     * Forwarded unchanged, like the process-level processWorkItemTransferred further down.
     */
    public static void activityWorkItemTransferred(ActivityInstanceB activityInstance, 
                                                  Tom tom,
                                                  StateObserverContext context)
    {
        StateObserver.getInstance().activityWorkItemTransferred(activityInstance, tom, context);        
    }

    /**
     * Forwarded unchanged. No branch count is passed, so any count is left to StateObserver.
     */
    public static void activityParallelBranchesStarted(ActivityInstanceB activityInstance, 
                                                       Tom tom,
                                                       StateObserverContext context)
    {
        StateObserver.getInstance().activityParallelBranchesStarted(activityInstance, tom, context);
    }

    /**
     * The property name and value come after context, not before it as the exception does in other
     * methods. Both strings are forwarded without checks, so null or empty values reach
     * StateObserver as given.
     */
    public static void activityCustomPropertySet(ActivityInstanceB activityInstance, 
                                                 Tom tom,
                                                 StateObserverContext context,
                                                 String customPropertyName,
                                                 String customPropertyValue)
    {
        StateObserver.getInstance().activityCustomPropertySet(activityInstance,
                                                              tom,
                                                              context,
                                                              customPropertyName,
                                                              customPropertyValue);
    }

    /**
     * No property value is passed for a binary property, only its name, a query string and a type
     * string, forwarded in that order.
     */
    public static void activityBinaryCustomPropertySet(ActivityInstanceB activityInstance, 
                                                       Tom tom,
                                                       StateObserverContext context,
                                                       String customPropertyName,
                                                       String customPropertyQuery,
                                                       String customPropertyType)
    {
        StateObserver.getInstance().activityBinaryCustomPropertySet(activityInstance,
                                                                    tom,
                                                                    context,
                                                                    customPropertyName,
                                                                    customPropertyQuery,
                                                                    customPropertyType);
    }

    /**
     * This overload identifies the activity by its process instance and activity template, so it
     * needs no ActivityInstanceB. Java picks between the two overloads by the static type of the
     * first argument.
     */
    public static void activityCustomPropertySet(ProcessInstanceB process, 
                                                 ActivityTemplateB activityTemplate,
                                                 Tom tom,
                                                 StateObserverContext context,
                                                 String customPropertyName,
                                                 String customPropertyValue)
    {
        StateObserver.getInstance().activityCustomPropertySet(process,
                                                              activityTemplate,
                                                              tom,
                                                              context,
                                                              customPropertyName,
                                                              customPropertyValue);
    }

    /**
     * Template-based counterpart of the binary property overload above. The process and template
     * precede Tom, and the three strings follow the context in the same order.
     */
    public static void activityBinaryCustomPropertySet(ProcessInstanceB process, 
                                                       ActivityTemplateB activityTemplate,
                                                       Tom tom,
                                                       StateObserverContext context,
                                                       String customPropertyName,
                                                       String customPropertyQuery,
                                                       String customPropertyType)
    {
        StateObserver.getInstance().activityBinaryCustomPropertySet(process,
                                                                    activityTemplate,
                                                                    tom,
                                                                    context,
                                                                    customPropertyName,
                                                                    customPropertyQuery,
                                                                    customPropertyType);
    }
    
    /**
     * Reports that one branch condition evaluated to true, with event code 42061. Branch id,
     * condition text and the otherwise flag reach observers only through the context, and only
     * while this call runs.
     */
    public static void activityBranchConditionTrue(ActivityInstanceB activity, 
                                                   Tom tom,
                                                   StateObserverContext context,
                                                   String branchBpelId,
                                                   String branchCondition,
                                                   boolean isOtherwise)
    {
        // The cast means only StateObserverContextImpl contexts work here. Any other
        // StateObserverContext implementation throws ClassCastException before any event is
        // raised.
        StateObserverContextImpl ctx = (StateObserverContextImpl) context;
        // The branch data travels on the shared context and not as arguments. It has to be set
        // before observeOrDelay so that observers of this event can read it.
        ctx.setBranchInformation(branchBpelId, isOtherwise, branchCondition);
        // setBranchInformation above takes the id, then the otherwise flag, then the condition.
        // That differs from this method's parameter order (id, condition, flag), so the arguments
        // are reordered on purpose. For example, branch b1 with condition x > 5 and isOtherwise
        // false is stored as (b1, false, x > 5).
        StateObserver.getInstance().observeOrDelay(42061,
                                                   activity,
                                                   null,
                                                   tom,
                                                   ctx);
        // Clears the branch data after the event, so later events raised on the same context don't
        // carry this branch's id, condition or otherwise flag. If observeOrDelay throws, this
        // reset is skipped and the values stay on the context.
        ctx.setBranchInformation(null, false, null);        
    }
    
    /**
     * Reports, with event code 42062, that no branch condition was true. No branch data is set on
     * the context for this event.
     */
    public static void activityAllBranchConditionsFalse(ActivityInstanceB activity, 
                                                        Tom tom,
                                                        StateObserverContext context)
    {
        // Unlike the true case, the context is not cast here, so any StateObserverContext
        // implementation is accepted.
        StateObserver.getInstance().observeOrDelay(42062,
                                                   activity,
                                                   null,
                                                   tom,
                                                   context);        
    }
    
    /**
     * Forwarded unchanged. No jump target is passed, only the activity instance.
     */
    public static void activityJumped(ActivityInstanceB activityInstance, 
                                      Tom tom,
                                      StateObserverContext context)
    {
        StateObserver.getInstance().activityJumped(activityInstance, tom, context);
    }
    
    /**
     * The boolean is forwarded between tom and context with no interpretation in this method.
     */
    public static void activitySkipRequested(ActivityInstanceB activity, 
                                             Tom tom,
                                             boolean isCancel,
                                             StateObserverContext context)
    {
        StateObserver.getInstance().activitySkipRequested(activity, tom, isCancel, context);
    }
    
    /**
     * This is distinct from activitySkipped, which raises code 42005 through observeOrDelay. It
     * goes to a dedicated StateObserver method.
     */
    public static void activitySkippedOnRequest(ActivityInstanceB activity, 
                                                Tom tom,
                                                StateObserverContext context)
    {
        StateObserver.getInstance().activitySkippedOnRequest(activity, tom, context);
    }
    
    /**
     * Forwarded unchanged. No new timer value is passed here.
     */
    public static void activityTimerRescheduled(ActivityInstanceB activity, 
                                                Tom tom,
                                                StateObserverContext context)
    {
        StateObserver.getInstance().activityTimerRescheduled(activity, tom, context);
    }
    
    /**
     * A third kind of skip report, next to activitySkipped and activitySkippedOnRequest, each
     * reaching a different StateObserver path.
     */
    public static void activitySkippedOnExitCondition(ActivityInstanceB activity, 
                                                      Tom tom,
                                                      StateObserverContext context)
    {
        StateObserver.getInstance().activitySkippedOnExitCondition(activity, tom, context);
    }
    
    /**
     * Reports that a child process started by this activity is terminating, with event code 42072.
     * The child's PIID is resolved either from the recorded invoked instance or by loading the
     * subprocess.
     */
    public static void activityChildProcessTerminating(ActivityInstanceB activityInstance, 
                                                       Tom tom,
                                                       StateObserverContext context)
    {
        // The same cast rule as for branch events: the context has to be a
        // StateObserverContextImpl.
        StateObserverContextImpl ctx = (StateObserverContextImpl) context;
        
        // The substate is set on the context and is not reset after the event, so it stays for
        // later events on this context.
        ctx.setSubState(activityInstance.getSubStateAsString());
        
        // 3: the invoked instance is a process; 0: invoked instance type not set
        if (activityInstance.getInvokedInstanceType() == 3)
        {
            // The invoked instance id is taken as the child PIID directly, with no database read.
            ctx.setChildProcessPIID(activityInstance.getInvokedInstanceID().toString());    
        }
        else
        {
            // Any invoked-instance type other than 3 or 0 fails this assertion.
            Assert.assertion(activityInstance.getInvokedInstanceType() == 0,
                             "activityInstance.getInvokedInstanceType()==" +
                             "ActivityInstanceB.INVOKED_INSTANCE_TYPE_NOT_SET");
            
            // The subprocess has to exist. A null result fails the next assertion instead of
            // raising a NullPointerException later.
            ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activityInstance, false);
            Assert.assertion(subProcess != null, "subProcess!=null");
            // Only the subprocess itself is asserted. The child PIID is formed from its getPIID
            // value by toString, and it is set on the same context the event below receives.
            ctx.setChildProcessPIID(subProcess.getPIID().toString());
        }
        
        // Both branches arrive here with the child PIID set on the context. The event is raised
        // against the parent activity instance, not the child process.
        StateObserver.getInstance().observeOrDelay(42072,
                                                   activityInstance,
                                                   null,
                                                   tom,
                                                   ctx);
        
        // Clears only the child PIID after the event. The substate set above is left on the
        // context.
        ctx.setChildProcessPIID(null);
    }
    
    /**
     * Reports a forced join condition. A scope activity is reported against its scope instance
     * (code 42076), and every other kind against the activity itself (code 42073).
     */
    public static void activityJoinConditionForced(ActivityInstanceB activityInstance, 
                                                   Tom tom,
                                                   StateObserverContext context,
                                                   boolean conditionValue)
    {
        // The cast comes first, so a wrong context type fails before the condition value is stored
        // or the template is read.
        StateObserverContextImpl ctx = (StateObserverContextImpl) context;
        // The condition value is not reset after the event, so it stays on the context.
        ctx.setConditionValue(conditionValue);

        // The template is read through tom on each call, and its kind decides which object the
        // event is raised against.
        ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
        // kind 40 is a scope activity
        if (activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE)
        {
            // The scope instance is looked up by process, the scope template the activity
            // implements, event handler instance and enclosing forEach instance. It has to exist,
            // which the next assertion enforces.
            ScopeInstanceB scope = tom.getScopeInstanceB(activityInstance.getPIID(),
                                                         activityTemplate.getImplementsSTID(),
                                                         activityInstance.getEHIID(),
                                                         activityInstance.getEnclosingFEIID(),
                                                         false);
            // A missing scope instance stops here with an assertion failure, before any event is
            // raised.
            Assert.assertion(scope != null, "scope != null");
            // The scope instance replaces the activity as the event object, so observers of 42076
            // receive a ScopeInstanceB. For example, a scope activity with conditionValue true
            // raises 42076 on its scope instance, with true left on the context.
            StateObserver.getInstance().observeOrDelay(42076,
                                                       scope,
                                                       null,
                                                       tom,
                                                       ctx);
        }
        else
        {
            // Any template kind other than scope lands here, and observers of 42073 receive the
            // ActivityInstanceB itself.
            StateObserver.getInstance().observeOrDelay(42073,
                                                       activityInstance,
                                                       null,
                                                       tom,
                                                       ctx);
        }
    }

    /**
     * Unlike the join variant, the condition value is passed as an argument and nothing is set on
     * the context here.
     */
    public static void activityLoopConditionForced(ActivityInstanceB activityInstance, 
                                                   Tom tom,
                                                   StateObserverContext context,
                                                   boolean conditionValue)
    {
        StateObserver.getInstance().activityLoopConditionForced(activityInstance, tom, context, conditionValue);
    }
    
    /**
     * Reports forced forEach counter values, with event code 42075. The counters sit on the
     * context only while the event is raised.
     */
    public static void activityForEachCounterValuesForced(ActivityInstanceB activityInstance, 
                                                          Tom tom,
                                                          StateObserverContext context,
                                                          int startCounter,
                                                          int finalCounter,
                                                          Integer maxBranchesCompleted)
    {
        // The same cast rule as the other context-carrying events.
        StateObserverContextImpl ctx = (StateObserverContextImpl) context ;
        // Both counters are plain ints and need no null check. For example, a start of 1 and a
        // final of 10 are visible to observers of 42075, and both read 0 once the method returns.
        ctx.setStartCounter(startCounter);
        ctx.setFinalCounter(finalCounter);
        // maxBranchesCompleted may be null. Null is also the value it is reset to afterwards.
        ctx.setMaxBranchesCompleted(maxBranchesCompleted);
        
        // The same ctx carries the counters. If observeOrDelay throws, the reset below is skipped
        // and the forced values stay on the context.
        StateObserver.getInstance().observeOrDelay(42075,
                                                   activityInstance,
                                                   null,
                                                   tom,
                                                   ctx);
        
        // reset the start, final counter and parallel branches values
        ctx.setStartCounter(0);
        // 0 and null are the values left after the reset, so observers of later events see these
        // and not the forced counters.
        ctx.setFinalCounter(0);
        ctx.setMaxBranchesCompleted(null);
    }
    
    /**
     * The process events below, up to processCompensated, take the process instance, Tom and
     * context in this order and forward them unchanged.
     */
    public static void processStarted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processStarted(processInstance, tom, context);
    }

    /**
     * The exception comes before tom here, the reverse of the activity failure methods. The
     * forwarded call keeps the same order.
     */
    public static void processFailing(ProcessInstanceB processInstance, 
                                      BpelException exception,
                                      Tom tom,
                                      StateObserverContext context)
    {
        StateObserver.getInstance().processFailing(processInstance, exception, tom, context);
    }

    /**
     * Same parameter layout as processFailing. Only the target StateObserver method differs.
     */
    public static void processFailed(ProcessInstanceB processInstance, 
                                     BpelException exception,
                                     Tom tom,
                                     StateObserverContext context)
    {
        StateObserver.getInstance().processFailed(processInstance, exception, tom, context);
    }

    /**
     * Forwarded unchanged.
     */
    public static void processCompleted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processCompleted(processInstance, tom, context);
    }

    /**
     * Reports that termination has finished. processTerminating just below reports that it is
     * under way.
     */
    public static void processTerminated(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processTerminated(processInstance, tom, context);
    }

    /**
     * Forwarded unchanged.
     */
    public static void processTerminating(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processTerminating(processInstance, tom, context);
    }

    /**
     * Forwarded unchanged. The process instance is passed in whatever state the caller holds it.
     */
    public static void processDeleted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processDeleted(processInstance, tom, context);
    }

    /**
     * Process event escalation, event code 42049, with no exception.
     */
    public static void processEventEscalated(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        // The context is not cast here, so any StateObserverContext implementation works.
        StateObserver.getInstance().observeOrDelay(42049,
                                                   processInstance,
                                                   null,
                                                   tom,
                                                   context);
    }

    /**
     * Process event received, event code 42047.
     */
    public static void processEventReceived(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        // Counterpart of scopeEventReceived, which uses 42048 with a scope instance as the event
        // object.
        StateObserver.getInstance().observeOrDelay(42047,
                                                   processInstance,
                                                   null,
                                                   tom,
                                                   context);
    }

    /**
     * The three correlation set events (initialized, set, unset) each reach their own method. No
     * correlation set object is passed, only the process instance.
     */
    public static void processCorrelationSetInitialized(ProcessInstanceB processInstance, 
                                                        Tom tom,
                                                        StateObserverContext context)
    {
        StateObserver.getInstance().processCorrelationSetInitialized(processInstance, tom, context);
    }

    /**
     * Forwarded unchanged.
     */
    public static void processCorrelationSetSet(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processCorrelationSetSet(processInstance, tom, context);
    }

    /**
     * Forwarded unchanged.
     */
    public static void processCorrelationSetUnset(ProcessInstanceB processInstance, 
                                                  Tom tom,
                                                  StateObserverContext context)
    {
        StateObserver.getInstance().processCorrelationSetUnset(processInstance, tom, context);
    }

    /**
     * Suspended and resumed are a pair with identical arguments.
     */
    public static void processSuspended(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processSuspended(processInstance, tom, context);
    }

    /**
     * Forwarded unchanged.
     */
    public static void processResumed(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processResumed(processInstance, tom, context);
    }

    /**
     * Compensating and compensated are a pair. Unlike the scope versions, they reach dedicated
     * StateObserver methods instead of event codes.
     */
    public static void processCompensating(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processCompensating(processInstance, tom, context);
    }

    /**
     * Forwarded unchanged.
     */
    public static void processCompensated(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
        StateObserver.getInstance().processCompensated(processInstance, tom, context);
    }
    
    /**
     * Not supported. Any call fails the assertion and no event is raised.
     */
    public static void processCompensationInDoubt(ProcessInstanceB processInstance, 
                                                  Tom tom,
                                                  StateObserverContext context)
    {
        // Nothing follows the assertion, so whatever Assert.assertion does with false, no observer
        // is called from here.
        Assert.assertion(false, "invalid branch");
    }
    
    /**
     * The process work item events below forward unchanged, like their activity counterparts.
     */
    public static void processWorkItemDeleted(ProcessInstanceB processInstance, 
                                              Tom tom,
                                              StateObserverContext context)
    {
        StateObserver.getInstance().processWorkItemDeleted(processInstance, tom, context);
    }
    
    /**
     * Forwarded unchanged.
     */
    public static void processWorkItemCreated(ProcessInstanceB processInstance, 
                                              Tom tom,
                                              StateObserverContext context)
    {
        StateObserver.getInstance().processWorkItemCreated(processInstance, tom, context);
    }
    
    /**
     * Forwarded unchanged.
     */
    public static void processWorkItemTransferred(ProcessInstanceB processInstance, 
                                                  Tom tom,
                                                  StateObserverContext context)
    {
        StateObserver.getInstance().processWorkItemTransferred(processInstance, tom, context);
    }

    /**
     * The fault parameter precedes tom, as in processFailing and processFailed, and StateObserver
     * receives it in the same place.
     */
    public static void processCompensationFailed(ProcessInstanceB processInstance, 
                                                 BpelException fault,   
                                                 Tom tom,
                                                 StateObserverContext context)
    {
        StateObserver.getInstance().processCompensationFailed(processInstance, fault, tom, context);
    }
    
    /**
     * Forwarded unchanged.
     */
    public static void processRestarted(ProcessInstanceB processInstance, 
                                        Tom tom,
                                        StateObserverContext context)
    {
        StateObserver.getInstance().processRestarted(processInstance, tom, context);
    }
    
    /**
     * Forwarded unchanged. The changed partner link is not passed as an argument.
     */
    public static void processPartnerLinkChanged(ProcessInstanceB processInstance, 
                                                 Tom tom,
                                                 StateObserverContext context)
    {
        StateObserver.getInstance().processPartnerLinkChanged(processInstance, tom, context);
    }

    /**
     * The name and value follow the context, as in the activity property methods, and are passed
     * without checks.
     */
    public static void processCustomPropertySet(ProcessInstanceB processInstance, 
                                                Tom tom,
                                                StateObserverContext context,
                                                String customPropertyName,
                                                String customPropertyValue)
    {
        StateObserver.getInstance().processCustomPropertySet(processInstance,
                                                             tom,
                                                             context,
                                                             customPropertyName,
                                                             customPropertyValue);
    }
    
    /**
     * Process counterpart of the activity binary property methods: name, query and type strings,
     * in that order.
     */
    public static void processBinaryCustomPropertySet(ProcessInstanceB processInstance, 
                                                      Tom tom,
                                                      StateObserverContext context,
                                                      String customPropertyName,
                                                      String customPropertyQuery,
                                                      String customPropertyType)   
    {
        StateObserver.getInstance().processBinaryCustomPropertySet(processInstance,
                                                                   tom,
                                                                   context,
                                                                   customPropertyName,
                                                                   customPropertyQuery,
                                                                   customPropertyType);
    }
    
    /**
     * Forwarded unchanged.
     */
    public static void processOwnerTransferred(ProcessInstanceB processInstance, 
                                               Tom tom,
                                               StateObserverContext context)
    {
        StateObserver.getInstance().processOwnerTransferred(processInstance, tom, context);
    }    
    
    /**
     * Migration and migration-triggered are separate events with identical arguments.
     */
    public static void processMigrated(ProcessInstanceB processInstance, 
                                       Tom tom,
                                       StateObserverContext context)
    {
        StateObserver.getInstance().processMigrated(processInstance, tom, context);
    }
    
    /**
     * Forwarded unchanged.
     */
    public static void processMigrationTriggered(ProcessInstanceB processInstance, 
                                                 Tom tom,
                                                 StateObserverContext context)
    {
        StateObserver.getInstance().processMigrationTriggered(processInstance, tom, context);
    }
    
    /**
     * Without an explicit list, installation is reported, with event code 42006, only to the
     * observer named "DatabaseAuditB". observe is used here, not observeOrDelay, so this event is
     * never delayed.
     */
    public static void processTemplateInstalled(ProcessTemplateB processTemplate, 
                                                Tom tom,
                                                StateObserverContext context)
    {
        // A new list is built on every call, so one call's list is not shared with the next. The
        // capacity of 5 is only an initial size for a list holding one name.
        List observerList = new ArrayList(5);
        observerList.add("DatabaseAuditB");
        // observe takes the context before the observer list and has no exception argument, unlike
        // observeOrDelay.
        StateObserver.getInstance().observe(42006,
                                            processTemplate,
                                            tom,
                                            context,
                                            observerList);
    }
    
    /**
     * The same as installation, but with uninstall event code 42007 and the same single-observer
     * list.
     */
    public static void processTemplateUninstalled(ProcessTemplateB processTemplate, 
                                                  Tom tom,
                                                  StateObserverContext context)
    {
        // A fresh single-entry list again, built the same way as for installation.
        List observerList = new ArrayList(5);
        observerList.add("DatabaseAuditB");
        // Same call shape as installation. Only the event code differs, 42007 instead of 42006.
        StateObserver.getInstance().observe(42007,
                                            processTemplate,
                                            tom,
                                            context,
                                            observerList);
    }

    /**
     * The caller chooses which observers receive the install event. The list is passed through
     * unchanged.
     */
    public static void processTemplateInstalled(ProcessTemplateB processTemplate, 
                                                Tom tom,
                                                StateObserverContext context,
                                                List observerList)
    {
        // A null or empty list is passed on unchanged. How observe treats it is left to
        // StateObserver.
        StateObserver.getInstance().observe(42006,
                                            processTemplate,
                                            tom,
                                            context,
                                            observerList);
    }
    
    /**
     * The caller chooses which observers receive the uninstall event.
     */
    public static void processTemplateUninstalled(ProcessTemplateB processTemplate, 
                                                  Tom tom,
                                                  StateObserverContext context,
                                                  List observerList)
    {
        // Uses the same code 42007 as the default uninstall method, but with the caller's list in
        // place of the single default name.
        StateObserver.getInstance().observe(42007,
                                            processTemplate,
                                            tom,
                                            context,
                                            observerList);
    }
    
    /**
     * The link is identified by its template plus the process instance. No link instance object is
     * passed.
     */
    public static void linkEvaluatedToTrue(LinkTemplateB link, 
                                           ProcessInstanceB process,
                                           Tom tom,
                                           StateObserverContext context)
    {
        // Forwarded unchanged.
        StateObserver.getInstance().linkEvaluatedToTrue(link, process, tom, context);
    }

    public static void linkEvaluatedToFalse(LinkTemplateB link, 
                                            ProcessInstanceB process,
                                            Tom tom,
                                            StateObserverContext context)
    {
        // Counterpart of linkEvaluatedToTrue, with the same argument order.
        StateObserver.getInstance().linkEvaluatedToFalse(link, process, tom, context);
    }

    /**
     * Plain VariableInstanceB updates are not supported and fail the precondition. Only the
     * ScopedVariableInstanceB overload below forwards an event.
     */
    public static void variableUpdated(VariableInstanceB variable,
                                       EHIID ehiid,
                                       Tom tom,
                                       StateObserverContext context)
    {
        // Nothing follows the precondition, so no observer hears about a plain VariableInstanceB
        // update from this method.
        Assert.precondition(false, "invalid branch");
    }

    public static void variableUpdated(ScopedVariableInstanceB variable,
                                       EHIID ehiid,
                                       Tom tom,
                                       StateObserverContext context)
    {
        // The ehiid is forwarded with the variable, so StateObserver receives the event handler
        // instance the update belongs to.
        StateObserver.getInstance().variableUpdated(variable, ehiid, tom, context);
    }

    /**
     * The scope events below all go through observeOrDelay with their own event codes. Failure,
     * failing, compensation-failed and stopped pass the exception along, and the others pass null.
     */
    public static void scopeStarted(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        // For scope events the code alone tells observers what happened. For example, scopeStarted
        // raises 42020 and scopeCompleted raises 42026, both against a ScopeInstanceB.
        StateObserver.getInstance().observeOrDelay(42020, scope, null, tom, context);
    }

    public static void scopeCompleted(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        // Code 42026, no exception.
        StateObserver.getInstance().observeOrDelay(42026,
                                                   scope, null, tom, context);
    }

    public static void scopeTerminated(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        // Code 42024, no exception.
        StateObserver.getInstance().observeOrDelay(42024,
                                                   scope, null, tom, context);
    }

    public static void scopeEventEscalated(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        // Code 42051, the scope counterpart of the process escalation code 42049.
        StateObserver.getInstance().observeOrDelay(42051,
                                                   scope, null, tom, context);
    }

    public static void scopeEventReceived(ScopeInstanceB scopeInstance, Tom tom, StateObserverContext context) {
        // Code 42048, next to the process event-received code 42047. The parameter is named
        // scopeInstance here, but it is used exactly like scope elsewhere.
        StateObserver.getInstance().observeOrDelay(42048,
                                                   scopeInstance, null, tom, context);
    }

    public static void scopeFailed(ScopeInstanceB scope, BpelException exception, Tom tom, StateObserverContext context) {
        // Code 42022, and the exception is forwarded in the third argument.
        StateObserver.getInstance().observeOrDelay(42022,
                                                   scope, exception, tom, context);
    }

    public static void scopeFailing(ScopeInstanceB scope, BpelException exception, Tom tom, StateObserverContext context){
        // Code 42023, carrying the exception like scopeFailed.
        StateObserver.getInstance().observeOrDelay(42023,
                                                   scope, exception, tom, context);
    }

    public static void scopeSkipped(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        // Code 42021, no exception. The activity skip uses the different code 42005.
        StateObserver.getInstance().observeOrDelay(42021,
                                                   scope, null, tom, context);
    }

    public static void scopeCompensating(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        // Code 42043, no exception.
        StateObserver.getInstance().observeOrDelay(42043,
                                                   scope, null, tom, context);
    }

    public static void scopeCompensated(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        // Code 42044, no exception.
        StateObserver.getInstance().observeOrDelay(42044,
                                                   scope, null, tom, context);
    }

    public static void scopeCompensationFailed(ScopeInstanceB scope, BpelException exception, 
                                               Tom tom, StateObserverContext context){
        // Code 42045, with the exception forwarded in the third argument.
        StateObserver.getInstance().observeOrDelay(42045,
                                                   scope, exception, tom, context);
    }
    
    /**
     * Unlike scopeFailed, the exception parameter comes after tom here, but it is forwarded in the
     * same argument position.
     */
    public static void scopeStopped(ScopeInstanceB scope, Tom tom, BpelException exception, StateObserverContext context)  {
        // Code 42066. The exception ends up in the third argument of observeOrDelay despite its
        // later position in this method's parameters.
        StateObserver.getInstance().observeOrDelay(42066,
                                                   scope, exception, tom, context);
    }
    
    public static void scopeForceCompleted(ScopeInstanceB scope, Tom tom, StateObserverContext context)  {
        // Code 42067, no exception.
        StateObserver.getInstance().observeOrDelay(42067,
                                                   scope, null, tom, context);
    }
    
    public static void scopeForceRetried(ScopeInstanceB scope, Tom tom, StateObserverContext context)  {
        // Code 42068, no exception.
        StateObserver.getInstance().observeOrDelay(42068,
                                                   scope, null, tom, context);
    }

    public static void processInstanceCreationCompleted(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        // Forwarded unchanged, with the parameter named process rather than processInstance.
        StateObserver.getInstance().processInstanceCreationCompleted(process, tom, context);
    }
}

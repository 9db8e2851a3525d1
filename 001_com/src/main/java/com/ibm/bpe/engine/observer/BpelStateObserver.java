/*
 * Passes engine state changes for activities, process instances, scopes, links, variables and
 * process templates to state observer plugins as numbered events. Most public entry points pass a
 * fixed event id to an observeOrDelay overload. That overload counts the event on the context and
 * returns when no observer is registered. It then applies the business relevance rule for schema
 * versions 3 and 4, and either queues a DelayedStateObserverEvent on the engine navigation context
 * or calls the matching observe, which invokes the registered plugins in list order.
 * getGeneralObservers supplies the plugins: statically configured observers plus BFM observers, in
 * a cached list that is refreshed at most every five seconds. Several entries put extra data on
 * the shared BpelStateObserverContextImpl before dispatch and reset most of it afterwards.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineStateObserverEventError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityInstanceInternalImpl;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ActivityTemplateInternalImpl;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.LinkTemplateInternalImpl;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessInstanceInternalImpl;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ProcessTemplateInternalImpl;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeInstanceInternalImpl;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableInstanceB;
import com.ibm.bpe.database.VariableInstanceInternalImpl;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.StateObserver2Plugin;
import com.ibm.bpe.plugins.StateObserver2PluginExtended;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members. The observer lists and the plugin factory are static fields shared by
 * every caller in the JVM.
 */
public final class BpelStateObserver
{
    public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2003, 2010.\n\n";

    /**
     * Like the other one-line activity entries, this passes a fixed event id and no fault. The
     * context must be a BpelStateObserverContextImpl, because observeOrDelay casts it without a
     * type check to count the event.
     */
    public static void activityStarted(ActivityInstanceB activity, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21007, activity, null, tom, context);
    }

    public static void activityCompleted(ActivityInstanceB activity, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21011, activity, null, tom, context);
    }

    public static void activityEscalated(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42050, activity, null, tom, context);
    }

    public static void activitySkipped(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42005, activity, null, tom, context);
    }

    /**
     * The fault is passed through, so observers receive it with the event, and a delayed event
     * stores it for later dispatch.
     */
    public static void activityFailed(ActivityInstanceB activity, Tom tom, BpelException fault,
                                      StateObserverContext context) {
        observeOrDelay(21080, activity, fault, tom, context);
    }

    public static void activityLoopConditionTrue(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42037, activity, null, tom, context);
    }

    public static void activityLoopConditionFalse(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42038, activity, null, tom, context);
    }

    public static void activityTerminated(ActivityInstanceB activity, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21027, activity, null, tom, context);
    }

    public static void activityExpired(ActivityInstanceB activity, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21081, activity, null, tom, context);
    }

    /**
     * The fault is forwarded unchanged, as in activityFailed and activityStopped.
     */
    public static void activityFailing(ActivityInstanceB activity, Tom tom, BpelException fault,
                                       StateObserverContext context) {
        observeOrDelay(42011, activity, fault, tom, context);
    }

    public static void activityStopped(ActivityInstanceB activity, Tom tom, BpelException fault,
                                       StateObserverContext context) {
        observeOrDelay(42015, activity, fault, tom, context);
    }

    public static void activityForceRetried(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42031, activity, null, tom, context);
    }

    public static void activityForceCompleted(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42032, activity, null, tom, context);
    }

    public static void activityMessageReceived(ActivityInstanceB activity, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42036, activity, null, tom, context);
    }

    public static void activityReady(ActivityInstanceB activity, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21006, activity, null, tom, context);
    }

    public static void activityClaimed(ActivityInstanceB activity, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21022, activity, null, tom, context);
    }

    public static void activityCancelClaim(ActivityInstanceB activity, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21021, activity, null, tom, context);
    }

    public static void activityFaultMessageSet(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42013, activity, null, tom, context);
    }

    public static void activityOutputMessageSet(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42012, activity, null, tom, context);
    }

    public static void activityWorkItemDeleted(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42039, activity, null, tom, context);
    }

    public static void activityWorkItemCreated(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42040, activity, null, tom, context);
    }

    public static void activityWorkItemRefreshed(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42054, activity, null, tom, context);
    }

    public static void activityWorkItemTransferred(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42055, activity, null, tom, context);
    }

    /**
     * The branch count stored on the context is the final counter minus the start counter; for
     * example, start 1 and final 5 give 4. It is set before dispatch and not reset here, so it
     * stays on the context until another call overwrites it.
     */
    public static void activityParallelBranchesStarted(ActivityInstanceB activity, Tom tom,
                                                       StateObserverContext context) {
        ((BpelStateObserverContextImpl) context).setNumberOfParallelForEachBranches(activity.getForEachFinalCounterValue() - activity.getForEachStartCounterValue());
        observeOrDelay(42057, activity, null, tom, context);
    }

    /**
     * Name and value sit on the shared context only for the length of the dispatch. Clearing them
     * afterwards keeps the next event sent through the same context from carrying this property.
     */
    public static void activityCustomPropertySet(ActivityInstanceB activity, Tom tom, StateObserverContext context,
                                                 String name, String value) {
        ((BpelStateObserverContextImpl) context).setCustomProperty(name, value);
        observeOrDelay(42060, activity, null, tom, context);
        ((BpelStateObserverContextImpl) context).setCustomProperty(null, null); // clear custom property
    }

    /**
     * A binary property is described by its unique identifier and MIME type instead of a string
     * value. It shares event id 42060 with the string variant, and only the context contents
     * differ. Both the name and the binary information are reset after dispatch.
     */
    public static void activityBinaryCustomPropertySet(ActivityInstanceB activity, Tom tom,
                                                       StateObserverContext context, String name,
                                                       String uniqueIdentifier, String mimeType) {
        ((BpelStateObserverContextImpl) context).setCustomProperty(name, null); // binary property has no string value
        ((BpelStateObserverContextImpl) context).setBinaryCustomPropertyInfo(uniqueIdentifier, mimeType);
        observeOrDelay(42060, activity, null, tom, context);
        ((BpelStateObserverContextImpl) context).setCustomProperty(null, null); // clear custom property
        ((BpelStateObserverContextImpl) context).resetBinaryCustomProperty(); // unset binary stuff for next binary property set event
    }

    /**
     * Fires 42060 through the process instance path instead of the activity path. A new
     * ActivityTemplateInternalImpl wrapper is built on each call, and it is removed from the
     * context after dispatch together with the property.
     */
    public static void activityCustomPropertySet(com.ibm.bpe.database.ProcessInstanceB processInstance,
                                                 com.ibm.bpe.database.ActivityTemplateB template, Tom tom,
                                                 StateObserverContext context, String name, String value) {
        // the event is fired for the process instance, the activity template is passed via the context
        ((BpelStateObserverContextImpl) context).setCustomProperty(name, value);
        ((BpelStateObserverContextImpl) context).setActivityTemplateForCustPropSetEvent(new ActivityTemplateInternalImpl(template, false));
        observeOrDelay(42060, processInstance, null, tom, context);
        ((BpelStateObserverContextImpl) context).setCustomProperty(null, null); // clear custom property
        ((BpelStateObserverContextImpl) context).setActivityTemplateForCustPropSetEvent(null);
    }

    /**
     * Sets three context entries before dispatch and resets all three afterwards: the property
     * name, the activity template wrapper and the binary identifier with its MIME type.
     */
    public static void activityBinaryCustomPropertySet(com.ibm.bpe.database.ProcessInstanceB processInstance,
                                                       ActivityTemplateB template, Tom tom,
                                                       StateObserverContext context, String name,
                                                       String uniqueIdentifier, String mimeType) {
        // the event is fired for the process instance, the activity template is passed via the context;
        // binary property has no string value
        ((BpelStateObserverContextImpl) context).setCustomProperty(name, null);
        ((BpelStateObserverContextImpl) context).setActivityTemplateForCustPropSetEvent(new ActivityTemplateInternalImpl(template, false));
        ((BpelStateObserverContextImpl) context).setBinaryCustomPropertyInfo(uniqueIdentifier, mimeType);
        observeOrDelay(42060, processInstance, null, tom, context);
        ((BpelStateObserverContextImpl) context).setCustomProperty(null, null); // clear custom property
        ((BpelStateObserverContextImpl) context).setActivityTemplateForCustPropSetEvent(null);
        ((BpelStateObserverContextImpl) context).resetBinaryCustomProperty(); // unset binary stuff for next binary property set event
    }

    /**
     * Stores the link identifier, the hasName flag and the link name for observers, then resets
     * them to null, false and null once the event has been dispatched.
     */
    public static void
                    activityBranchConditionTrue(ActivityInstanceB activity, Tom tom, StateObserverContext context,
                                                String linkNameOrIdentifier,
                                                String linkName, boolean hasName) {
        ((BpelStateObserverContextImpl) context).setBranchInformation(linkNameOrIdentifier, hasName, linkName);
        observeOrDelay(42061, activity, null, tom, context);
        ((BpelStateObserverContextImpl) context).setBranchInformation(null, false, null);
    }

    public static void activityAllBranchConditionsFalse(ActivityInstanceB activity, Tom tom,
                                                        StateObserverContext context) {
        observeOrDelay(42062, activity, null, tom, context);
    }

    public static void activityJumped(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42063, activity, null, tom, context);
    }

    /**
     * The cancel flag set on the context is not reset by this method; it keeps its value until
     * another call sets it.
     */
    public static void activitySkipRequested(ActivityInstanceB activity, Tom tom, boolean isCreateCancelContext,
                                             StateObserverContext context) {
        ((BpelStateObserverContextImpl) context).setIsCancel(isCreateCancelContext);
        observeOrDelay(42064, activity, null, tom, context);
    }

    public static void activitySkippedOnRequest(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42065, activity, null, tom, context);
    }

    public static void activityTimerRescheduled(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42069, activity, null, tom, context);
    }

    /**
     * SOP call which is fired upon skip on exit condition for the activity.
     */
    public static void activitySkippedOnExitCondition(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        observeOrDelay(42070, activity, null, tom, context);

    }

    /**
     * The sub-state string is set before dispatch and stays on the context; only the child PIID is
     * reset afterwards.
     */
    public static void activityChildProcessTerminating(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
        ((BpelStateObserverContextImpl) context).setSubState(activity.getSubStateAsString());
        // 3: the invoked instance ID is the child process instance ID
        if (activity.getInvokedInstanceType() == 3) {

            ((BpelStateObserverContextImpl) context).setChildProcessPIID(activity.getInvokedInstanceID().toString());

        } else {

            // an unset invoked instance type (0) is resolved through the sub-process instance
            Assert.assertion((activity.getInvokedInstanceType() == 0),
                             "activityInstance.getInvokedInstanceType()==ActivityInstanceB.INVOKED_INSTANCE_TYPE_NOT_SET");

            // This branch is reached only for an unset invoked instance type, and the assertion
            // below requires that tom then finds a sub-process instance for the activity.
            ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
            Assert.assertion(subProcess != null, "subProcess!=null");

            ((BpelStateObserverContextImpl) context).setChildProcessPIID(subProcess.getPIID().toString());
        }

        // Fires 42072 while the child PIID is present on the context; it is set back to null right
        // after the call returns.
        observeOrDelay(42072, activity, null, tom, context);
        ((BpelStateObserverContextImpl) context).setChildProcessPIID(null);
    }

    /**
     * Routes by template kind. Kind 40 fires event 42076 on the scope instance that the activity
     * implements, and any other kind fires 42073 on the activity itself. The forced condition
     * value stays on the context after either dispatch.
     */
    public static void
                    activityJoinConditionForced(ActivityInstanceB activity, Tom tom,
                                                StateObserverContext context, boolean conditionValue) {
        ((BpelStateObserverContextImpl) context).setConditionValue(conditionValue);
        
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        // 40: scope activity, the event is fired for the scope instance
        if (activityTemplate.getKind() == 40) {
            
            // The scope is found by the process instance, the scope template the activity
            // implements, the activity's event handler instance and its enclosing for-each
            // instance. The assertion requires that the scope exists.
            ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(), activityTemplate.getImplementsSTID(), activity.getEHIID(), activity.getEnclosingFEIID(), false);
            Assert.assertion(scope != null, "scope != null");            
            observeOrDelay(42076, scope, null, tom, context);
        }
        else {
            observeOrDelay(42073, activity, null, tom, context);
        }        
    }

    public static void activityLoopConditionForced(ActivityInstanceB activity,
                                                   Tom tom,
                                                   StateObserverContext context,
                                                   boolean conditionValue) {
        ((BpelStateObserverContextImpl) context).setConditionValue(conditionValue);
        observeOrDelay(42074, activity, null, tom, context);
    }

    /**
     * Start, final and completion condition are on the context only during dispatch and are reset
     * to 0, 0 and null afterwards. A null completionCondition is passed through unchanged.
     */
    public static void activityForEachCounterValuesForced(ActivityInstanceB activity,
                                                          Tom tom, StateObserverContext context, int startCounter,
                                                          int finalCounter, Integer completionCondition) {
        ((BpelStateObserverContextImpl) context).setStartCounter(startCounter);
        ((BpelStateObserverContextImpl) context).setFinalCounter(finalCounter);
        ((BpelStateObserverContextImpl) context).setMaxBranchesCompleted(completionCondition);
        observeOrDelay(42075, activity, null, tom, context);
        ((BpelStateObserverContextImpl) context).setStartCounter(0);
        ((BpelStateObserverContextImpl) context).setFinalCounter(0);
        ((BpelStateObserverContextImpl) context).setMaxBranchesCompleted(null);
    }

    /**
     * Event 21000 is the only id that observeOrDelay treats as persistent regardless of the PIID.
     * As a result, a just-created instance may still trigger the timed refresh of the observer
     * list.
     */
    public static void processStarted(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21000, process, null, tom, context);
    }

    /**
     * Unlike the activity entries, the process fault entries take the fault before the Tom
     * argument.
     */
    public static void processFailing(ProcessInstanceB process, BpelException fault, Tom tom,
                                       StateObserverContext context) {
        observeOrDelay(42010, process, fault, tom, context);
    }

    public static void processFailed(ProcessInstanceB process, BpelException fault, Tom tom,
                                     StateObserverContext context) {
        observeOrDelay(42001, process, fault, tom, context);
    }

    public static void processCompleted(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21004, process, null, tom, context);
    }

    public static void processTerminated(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21005, process, null, tom, context);
    }

    public static void processTerminating(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42009, process, null, tom, context);
    }

    /**
     * Switches the application class loader first, so observers run with it, and dispatches 21020
     * whether or not that step succeeded.
     */
    public static void processDeleted(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        // If the classloader for the application this process is
        // associated with exists, set it as the BFM application
        // classloader before the observers are called.
        try {
        	ProcessTemplateB pt = process.getProcessTemplate(tom);
        	// Only applications already registered with ApplicationClassLoaders are switched to;
        	// an unknown application name leaves the current class loader in place.
        	if(ApplicationClassLoaders.contains(pt.getApplicationName()))
        	{
        		ApplicationClassLoaders.setBFMApplicationClassLoader(pt.getApplicationName());
        	}
        } catch (Exception e) {
        	// Any exception from the template lookup or the class loader switch is traced and
        	// reported to FFDC with the template and process instance as inserts, and is not
        	// rethrown.
        	if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter.processException(e, "com.ibm.bpe.engine.observer.BpelStateObserver.procesDeleted",
                                        "580", new Object[] { process.getProcessTemplate(tom), process });
    		
    		// the event is fired even if the classloader could not be set
        }
        observeOrDelay(21020, process, null, tom, context);
    }

    public static void processEventEscalated(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        observeOrDelay(42049, process, null, tom, context);
    }

    public static void processEventReceived(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42047, process, null, tom, context);
    }

    public static void processCorrelationSetInitialized(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42027, process, null, tom, context);
    }

    public static void processCorrelationSetSet(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42077, process, null, tom, context);
    }

    public static void processCorrelationSetUnset(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42078, process, null, tom, context);
    }

    public static void processSuspended(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21001, process, null, tom, context);
    }

    public static void processResumed(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21002, process, null, tom, context);
    }

    public static void processCompensating(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        observeOrDelay(42003, process, null, tom, context);
    }

    public static void processCompensated(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        observeOrDelay(42004, process, null, tom, context);
    }

    public static void processCompensationInDoubt(ProcessInstanceB process, Tom tom,
                                                  StateObserverContext context) {
        Assert.assertion(false, "invalid branch");
    }

    public static void processWorkItemDeleted(ProcessInstanceB process, Tom tom, StateObserverContext context) {

        observeOrDelay(42041, process, null, tom, context);
    }

    public static void processWorkItemCreated(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        observeOrDelay(42042, process, null, tom, context);
    }

    public static void processWorkItemTransferred(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        observeOrDelay(42056, process, null, tom, context);
    }

    public static void processCompensationFailed(ProcessInstanceB process, BpelException fault, Tom tom,
                                                 StateObserverContext context) {
        observeOrDelay(42046, process, fault, tom, context);
    }

    public static void processRestarted(ProcessInstanceB process, Tom tom, StateObserverContext context)
    {
        observeOrDelay(21019, process, null, tom, context);
    }

    public static void processPartnerLinkChanged(ProcessInstanceB process, Tom tom,
                                                 StateObserverContext context) {
        observeOrDelay(42058, process, null, tom, context);
    }

    /**
     * Process custom properties use event id 42059, which differs from the 42060 used for activity
     * custom properties. The property is cleared from the context after dispatch.
     */
    public static void processCustomPropertySet(ProcessInstanceB process, Tom tom, StateObserverContext context, String name, String value) {
        ((BpelStateObserverContextImpl) context).setCustomProperty(name, value);
        observeOrDelay(42059, process, null, tom, context);
        ((BpelStateObserverContextImpl) context).setCustomProperty(null, null); // clear custom property
    }

    public static void processBinaryCustomPropertySet(ProcessInstanceB process, Tom tom,
                                                      StateObserverContext context, String name,
                                                      String uniqueIdentifier, String mimeType) {
        ((BpelStateObserverContextImpl) context).setCustomProperty(name, null); // binary property has no string value
        ((BpelStateObserverContextImpl) context).setBinaryCustomPropertyInfo(uniqueIdentifier, mimeType);
        observeOrDelay(42059, process, null, tom, context);
        ((BpelStateObserverContextImpl) context).setCustomProperty(null, null); // clear custom property
        ((BpelStateObserverContextImpl) context).resetBinaryCustomProperty(); // unset binary stuff for next binary property set event
    }

    public static void processOwnerTransferred(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        observeOrDelay(42071, process, null, tom, context);
    }

    public static void processMigrated(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        observeOrDelay(42079, process, null, tom, context);
    }

    public static void processMigrationTriggered(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        observeOrDelay(42080, process, null, tom, context);
    }

    /**
     * Without an explicit list, only the observer named DatabaseAuditB is notified. Template
     * events bypass observeOrDelay, so they are never delayed, counted on the context or filtered
     * by business relevance.
     */
    public static void processTemplateInstalled(ProcessTemplateB process, Tom tom, StateObserverContext context) {
        // The capacity of 5 is only a size hint; the list holds a single name.
        ArrayList result = new ArrayList(5);
        result.add("DatabaseAuditB");
        observe(42006, process, tom, context, result);

    }

    public static void processTemplateUninstalled(ProcessTemplateB process, Tom tom, StateObserverContext context) {
        ArrayList result = new ArrayList(5);
        result.add("DatabaseAuditB");
        observe(42007, process, tom, context, result);
    }

    /**
     * Notifies exactly the named observers. Each is created through the plugin factory on this
     * call instead of being taken from the cached observer lists.
     */
    public static void
                    processTemplateInstalled(ProcessTemplateB process, Tom tom, StateObserverContext context,
                                             List stateObserverNames) {
        observe(42006, process, tom, context, stateObserverNames);

    }

    public static void
                    processTemplateUninstalled(ProcessTemplateB process, Tom tom, StateObserverContext context,
                                               List stateObserverNames) {
        observe(42007, process, tom, context, stateObserverNames);
    }

    /**
     * Link events carry no fault. The process instance supplies the PIID used for the persistence
     * check and for the context.
     */
    public static void linkEvaluatedToTrue(LinkTemplateB link, ProcessInstanceB process, Tom tom,
                                           StateObserverContext context) {
        observeOrDelay(21034, link, process, tom, context);
    }

    public static void linkEvaluatedToFalse(LinkTemplateB link, ProcessInstanceB process, Tom tom,
                                            StateObserverContext context) {
        observeOrDelay(42000, link, process, tom, context);
    }

    /**
     * Passes the instance as the plain variable and null for the scoped one. The overload below
     * does the reverse, and observeOrDelay works with whichever one is non-null.
     */
    public static void variableUpdated(VariableInstanceB variable, EHIID ehiid, Tom tom,
                                       StateObserverContext context) {
        observeOrDelay(21090, variable, null, ehiid, tom, context);
    }

    public static void variableUpdated(ScopedVariableInstanceB variable, EHIID ehiid, Tom tom,
                                       StateObserverContext context) {
        observeOrDelay(21090, null, variable, ehiid, tom, context);
    }

    /**
     * Like every scope entry, this fires nothing for the process scope itself, because
     * observeOrDelay returns early when the scope has no parent SIID.
     */
    public static void scopeStarted(ScopeInstanceB scope, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42020, scope, null, tom, context);
    }

    public static void scopeCompleted(ScopeInstanceB scope, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42026, scope, null, tom, context);
    }

    public static void scopeTerminated(ScopeInstanceB scope, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42024, scope, null, tom, context);
    }

    public static void scopeEventEscalated(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        observeOrDelay(42051, scope, null, tom, context);
    }

    public static void scopeEventReceived(ScopeInstanceB scope, Tom tom, StateObserverContext context)
    {
        observeOrDelay(42048, scope, null, tom, context);
    }

    /**
     * Scope fault entries take the fault before the Tom argument, while scopeStopped takes it
     * after.
     */
    public static void scopeFailed(ScopeInstanceB scope, BpelException fault, Tom tom, StateObserverContext context) {
        observeOrDelay(42022, scope, fault, tom, context);
    }

    public static void
                    scopeFailing(ScopeInstanceB scope, BpelException fault, Tom tom, StateObserverContext context) {
        observeOrDelay(42023, scope, fault, tom, context);
    }

    public static void scopeSkipped(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        observeOrDelay(42021, scope, null, tom, context);
    }

    public static void scopeCompensating(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        observeOrDelay(42043, scope, null, tom, context);
    }

    public static void scopeCompensated(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        observeOrDelay(42044, scope, null, tom, context);
    }

    public static void scopeCompensationFailed(ScopeInstanceB scope, BpelException fault, Tom tom,
                                               StateObserverContext context) {
        observeOrDelay(42045, scope, fault, tom, context);
    }

    /**
     * Fires the scope stopped event, optionally with the fault that
     * caused it.
     */
    public static void scopeStopped(ScopeInstanceB scope, Tom tom, BpelException fault,
                                    StateObserverContext context) {
        observeOrDelay(42066, scope, fault, tom, context);

    }

    /**
     * Fires the scope force completed event.
     */
    public static void scopeForceCompleted(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        observeOrDelay(42067, scope, null, tom, context);
    }

    /**
     * Fires the scope force retried event.
     */
    public static void scopeForceRetried(ScopeInstanceB scope, Tom tom, StateObserverContext context) {
        observeOrDelay(42068, scope, null, tom, context);
    }

    /**
     * Notifies the extended state observers that the creation of a
     * process instance has completed.
     */
    public static void processInstanceCreationCompleted(ProcessInstanceB process, Tom tom, StateObserverContext context) {
        
        // The trace message resolves the process template through tom, so that lookup happens only
        // while tracing is on.
        if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Observed process instance creation completion: "
                        + process.getProcessTemplate(tom).getName() + " " + process.getPIID());
        }
        
        // Goes straight to the extended observers. The event is not counted, business relevance is
        // not checked and the navigation context's delay flag is not consulted.
        invokeSopForProcessInstanceCreationCompletion(process, tom, context);
        
        
    }

    /**
     * Calls all registered observers that implement the extended
     * plugin interface.
     */
    static void invokeSopForProcessInstanceCreationCompletion(ProcessInstanceB process, Tom tom,
                                                             StateObserverContext context){

        // The persistence flag only decides whether the cached observer list may be refreshed; it
        // does not filter which observers are returned.
        ArrayList general = getGeneralObservers(process.getPIID().isPersistent());
        
        for (StateObserver2Plugin plugin : (List<StateObserver2Plugin>) general) {

            // Observers that implement only StateObserver2Plugin are skipped for this
            // notification.
            if ((plugin instanceof StateObserver2PluginExtended)) {
                try {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call process instance creation completion for: "
                                    + plugin.getClass().getName() + ".");
                    }

                    ((StateObserver2PluginExtended) plugin).processInstanceCreationCompleted(new ProcessInstanceInternalImpl(process, false),
                                                                                    context);

                } catch (java.lang.Throwable th) // including all Exceptions and Errors
                {
                    // A failure in any observer is wrapped with the method name and the plugin
                    // class name and rethrown, so later observers in the list are not called.
                    Object[] inserts = { "processInstanceCreationCompleted", plugin.getClass().getName() };
                    throw new EngineStateObserverEventError(inserts, th);
                }
            }
        }        
    }
    
    /**
     * Dispatches a template event to the named observers in list order. A null list fails the
     * precondition before any plugin is created, and an empty list notifies nobody.
     */
    private static void observe(int eventId, ProcessTemplateB process, Tom tom, StateObserverContext context,
                                List stateObserverNames) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Observed process template event: "
                        + StateObserverEventImpl.getEventAsBpelString(eventId) + " " + process.getName());
        }

        // create immutable version of the event
        StateObserverEventImpl event = new StateObserverEventImpl(eventId);

        Assert.precondition(stateObserverNames != null, "stateObserverNames != null");

        for (Iterator iterator = stateObserverNames.iterator(); iterator.hasNext();) {

            String observerName = (String) iterator.next();

            StateObserver2Plugin plugin = null;
            try {
                // The factory is created lazily both here and in getGeneralObservers, and
                // whichever creates it first stores it in the shared static field.
                if (_pluginFactory == null)
                    _pluginFactory = PluginFactory.newInstance();

                // A new plugin is requested for every name on every call. A ProcessException
                // becomes a StateObserverError with the key Engine.CannotInitializePlugin.
                plugin = (StateObserver2Plugin) _pluginFactory.newStateObserver2Plugin(observerName);

            } catch (ProcessException ex) {
                throw new StateObserverError("Engine.CannotInitializePlugin", (Object[])null, null, ex);
            }

            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call state observer: "
                                + plugin.getClass().getName() + ".");
                }

                plugin.processTemplateEvent(new ProcessTemplateInternalImpl(process, false), event,
                                                               context);
            } catch (Exception ex) {
                Object[] inserts = { StateObserverEventImpl.getEventAsBpelString(eventId), plugin.getClass().getName() };
                throw new EngineStateObserverEventError(inserts, ex);
            }
        }
    } // observe

    /**
     * Common path for process events: count the event, fetch the observers, stop when there are
     * none, apply the relevance rule, then either queue the event or observe it immediately.
     */
    private static void observeOrDelay(int eventId, ProcessInstanceB process, BpelException fault, Tom tom,
                                       StateObserverContext context) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Observed process event: "
                        + StateObserverEventImpl.getEventAsBpelString(eventId) + " "
                        + process.getProcessTemplate(tom).getName() + " " + process.getPIID());
        }
        // count this event in the context
        ((BpelStateObserverContextImpl) context).increaseEventLocalCount();

        // the process started event (21000) is observed even if the
        // process instance ID is not persistent yet
        ArrayList general = getGeneralObservers(process.getPIID().isPersistent() || eventId == 21000);
        // This return happens after the event was counted, so the local count includes events that
        // no observer receives.
        if (general.size() == 0) {
            return;
        }

        ProcessTemplateB pt = process.getProcessTemplate(tom);
        // for schema versions 3 and 4 only business relevant events are fired
        boolean versionIsBPEL11or20 = (pt.getSchemaVersion() == 3
                    || pt.getSchemaVersion() == 4 ? true : false);
        // Relevance comes from the process template here, whereas activity, link, scope and
        // variable events use their own template's flag. For example, schema version 4 with
        // relevance false fires nothing, while schema version 2 fires regardless of relevance.
        boolean isBusinessRelevant = pt.getBusinessRelevance();

        if (!versionIsBPEL11or20 || isBusinessRelevant) {
            StateObserverEventImpl event = new StateObserverEventImpl(eventId);
            // queue the event if the navigation context asks for delayed observers
            if (context instanceof BpelStateObserverContextImpl) {
                EngineNavigationContext navContext = ((BpelStateObserverContextImpl) context).getEngineNavigationContext();
                // A missing navigation context, or one that does not ask for delay, leads to
                // immediate dispatch.
                if (navContext != null && navContext.getStateObserversShouldBeDelayed()) {
                    // The queued event keeps a reference to the context object together with the
                    // process instance and the fault. Every delayed event built in this class
                    // passes false as the third argument.
                    DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(event, context, false);
                    delayedEvent.setProcessInstance(process);
                    delayedEvent.setBpelException(fault);
                    navContext.addDelayedSopEvent(delayedEvent);
                    return;
                }
            }
            // observe looks the observers up again, so it may iterate a refreshed list if five
            // seconds have passed since the check above and the instance is persistent.
            observe(eventId, process, fault, tom, context, event);
        }
    }

    /**
     * Package-visible dispatcher that can also be called with an event built elsewhere. Each
     * plugin gets a new ProcessInstanceInternalImpl wrapper and the same event object.
     */
    static void observe(int eventId, ProcessInstanceB process, BpelException fault, Tom tom,
                        StateObserverContext context, StateObserverEvent event) {
        // do the check a second time to make the observe method
        // usable from outside...
        ArrayList general = getGeneralObservers(process.getPIID().isPersistent() || eventId == 21000);
        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        // The PIID is set on the context before each plugin call. The context must be a
        // BpelStateObserverContextImpl here, since that cast has no instanceof guard, unlike the
        // check further down.
        for (StateObserver2Plugin plugin : (List<StateObserver2Plugin>) general) {

            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call state observer: "
                                + plugin.getClass().getName() + ".");
                }

                // We have to set the flow context pid before invoking SOP.
                ((BpelStateObserverContextImpl) context).setPIID(process.getPIID());

                plugin.processInstanceEvent(new ProcessInstanceInternalImpl(process, false), event, fault,
                                            context);

                // mark that the observer may have modified external resources
                if (context instanceof BpelStateObserverContextImpl) {
                    BpelStateObserverContextImpl stateObserverContext = (BpelStateObserverContextImpl) context;
                    if (stateObserverContext.getEngineNavigationContext() != null) {
                        stateObserverContext.getEngineNavigationContext().setExternalResourceHasBeenModified();
                    }
                }
            } catch (java.lang.Throwable th) // including all Exceptions and Errors
            {
                // Any Throwable, Errors included, is wrapped with the event name and the plugin
                // class name. Dispatch stops at the failing plugin, after the earlier plugins have
                // already run.
                Object[] inserts = { StateObserverEventImpl.getEventAsBpelString(eventId), plugin.getClass().getName() };
                throw new EngineStateObserverEventError(inserts, th);
            }
        }
    } // observe

    /**
     * Same flow as the process variant, but persistence is judged by the activity instance ID and
     * relevance by the activity template's flag.
     */
    private static void observeOrDelay(int eventId, ActivityInstanceB activity, BpelException fault, Tom tom,
                                       StateObserverContext context) {
        if (TraceLog.isTracing) {
            ActivityTemplateB template = activity.getActivityTemplate(tom);
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Observed activity event: "
                        + StateObserverEventImpl.getEventAsBpelString(eventId) + " " + template.getName() + " "
                        + pt.getName() + " " + activity.getAIID() + " " + activity.getPIID());
        }

        // count this event in the context
        ((BpelStateObserverContextImpl) context).increaseEventLocalCount();

        // An activity whose AIID is not persistent never triggers the timed refresh of the
        // observer list; it gets whatever list is cached.
        ArrayList general = getGeneralObservers(activity.getAIID().isPersistent());
        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        ActivityTemplateB template = activity.getActivityTemplate(tom);
        ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());

        // for schema versions 3 and 4 only business relevant events are fired
        boolean versionIsBPEL11or20 = (pt.getSchemaVersion() == 3
                    || pt.getSchemaVersion() == 4 ? true : false);
        // Relevance is taken from the activity template, not from the process template, so one
        // process can mix relevant and non-relevant activities.
        boolean isBusinessRelevant = template.getBusinessRelevance();

        if (!versionIsBPEL11or20 || isBusinessRelevant) {
            // create immutable version of the event
            StateObserverEventImpl event = new StateObserverEventImpl(eventId);
            // queue the event if the navigation context asks for delayed observers
            if (context instanceof BpelStateObserverContextImpl) {
                EngineNavigationContext navContext = ((BpelStateObserverContextImpl) context).getEngineNavigationContext();
                if (navContext != null && navContext.getStateObserversShouldBeDelayed()) {
                    // The delayed event records the activity instance and the fault; no process
                    // instance is stored for activity events.
                    DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(event, context, false);
                    delayedEvent.setActivityInstance(activity);
                    delayedEvent.setBpelException(fault);
                    navContext.addDelayedSopEvent(delayedEvent);
                    return;
                }
            }

            observe(eventId, activity, fault, tom, context, event);
        }
    }
    
    /**
     * Iterates the current observer list. For each plugin it first sets the activity's PIID on the
     * context, then passes a new ActivityInstanceInternalImpl wrapper with the shared event and
     * the fault.
     */
    static void observe(int eventId, ActivityInstanceB activity, BpelException fault, Tom tom,
                        StateObserverContext context, StateObserverEvent event) {
        // do the check a second time to make the observe method
        // usable from outside...
        ArrayList general = getGeneralObservers(activity.getAIID().isPersistent());
        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        for (StateObserver2Plugin plugin : (List<StateObserver2Plugin>) general) {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Handle statically installed observer: "
                                + plugin.getClass().getName() + ".");
                }

                // We have to set the flow context pid before invoking SOP.
                ((BpelStateObserverContextImpl) context).setPIID(activity.getPIID());

                plugin.activityInstanceEvent(new ActivityInstanceInternalImpl(activity, false), event, fault,  
                                             context);

                // mark that the observer may have modified external resources
                if (context instanceof BpelStateObserverContextImpl) {
                    BpelStateObserverContextImpl stateObserverContext = (BpelStateObserverContextImpl) context;
                    if (stateObserverContext.getEngineNavigationContext() != null) {
                        stateObserverContext.getEngineNavigationContext().setExternalResourceHasBeenModified();
                    }
                }

            } catch (java.lang.Throwable th) // incl all Except and Err
            {
                // As in the other dispatchers, any Throwable is wrapped with the event name and
                // plugin class, and the remaining plugins are not called.
                Object[] inserts = { StateObserverEventImpl.getEventAsBpelString(eventId), plugin.getClass().getName() };
                throw new EngineStateObserverEventError(inserts, th);
            }
        }
    } // observe

    /**
     * Link events have no fault parameter. Persistence follows the process instance, and relevance
     * follows the link template.
     */
    private static void observeOrDelay(int eventId, LinkTemplateB link, ProcessInstanceB process, Tom tom,
                                       StateObserverContext context) {
        if (TraceLog.isTracing) {
            ProcessTemplateB pt = tom.getProcessTemplateB(link.getPTID());
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Observed link event: "
                        + StateObserverEventImpl.getEventAsBpelString(eventId) + " " + link.getName() + " "
                        + pt.getName() + " " + process.getPIID());
        }
        // count this event in the context
        ((BpelStateObserverContextImpl) context).increaseEventLocalCount();

        ArrayList general = getGeneralObservers(process.getPIID().isPersistent());

        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        // The process template is resolved from the link's PTID, not from the process instance.
        ProcessTemplateB pt = tom.getProcessTemplateB(link.getPTID());
        
        // for schema versions 3 and 4 only business relevant events are fired
        boolean versionIsBPEL11or20 = (pt.getSchemaVersion() == 3
                    || pt.getSchemaVersion() == 4 ? true : false);
        boolean isBusinessRelevant = link.getBusinessRelevance();

        if (!versionIsBPEL11or20 || isBusinessRelevant) {
            // create immutable version of the event
            StateObserverEventImpl event = new StateObserverEventImpl(eventId);
            // queue the event if the navigation context asks for delayed observers
            if (context instanceof BpelStateObserverContextImpl) {
                EngineNavigationContext navContext = ((BpelStateObserverContextImpl) context).getEngineNavigationContext();
                if (navContext != null && navContext.getStateObserversShouldBeDelayed()) {
                    // Both the link template and the process instance are stored, so that the
                    // delayed dispatch can rebuild both wrappers.
                    DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(event, context, false);
                    delayedEvent.setLinkTemplate(link);
                    delayedEvent.setProcessInstance(process);
                    navContext.addDelayedSopEvent(delayedEvent);
                    return;
                }
            }

            observe(eventId, link, process, tom, context, event);
        }
    }
    
    /**
     * Each plugin receives new link and process instance wrappers plus the shared event; the
     * process instance PIID is put on the context first.
     */
    static void observe(int eventId, LinkTemplateB link, ProcessInstanceB process, Tom tom,
                        StateObserverContext context, StateObserverEvent event) {
        // do the check a second time to make the observe method
        // usable from outside...
        ArrayList general = getGeneralObservers(process.getPIID().isPersistent());
        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        for (Iterator iterator = general.iterator(); iterator.hasNext();) {
            StateObserver2Plugin plugin = (StateObserver2Plugin) iterator.next();
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call static state observer: "
                                + plugin.getClass().getName() + ".");
                }

                // We have to set the flow context pid before invoking SOP.
                ((BpelStateObserverContextImpl) context).setPIID(process.getPIID());

                plugin.linkEvent(new LinkTemplateInternalImpl(link, false),
                                            new ProcessInstanceInternalImpl(process, false), event,
                                            context);

                // mark that the observer may have modified external resources
                if (context instanceof BpelStateObserverContextImpl) {
                    BpelStateObserverContextImpl stateObserverContext = (BpelStateObserverContextImpl) context;
                    if (stateObserverContext.getEngineNavigationContext() != null) {
                        stateObserverContext.getEngineNavigationContext().setExternalResourceHasBeenModified();
                    }
                }

            } catch (java.lang.Throwable th) // incl all Except and Err
            {
                Object[] inserts = { StateObserverEventImpl.getEventAsBpelString(eventId), plugin.getClass().getName() };
                throw new EngineStateObserverEventError(inserts, th);
            }
        }
    } // observe

    /**
     * The process scope check runs before counting, so events for the process scope are neither
     * counted nor dispatched, although tracing still logs them.
     */
    private static void observeOrDelay(int eventId, ScopeInstanceB scope, BpelException fault, Tom tom,
                                       StateObserverContext context) {
        if (TraceLog.isTracing) {
            // Tracing resolves the scope template and its begin activity template through tom for
            // every traced scope event.
            ProcessTemplateB pt = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Observed scope event: "
                        + StateObserverEventImpl.getEventAsBpelString(eventId) + " "
                        + scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getName() + " "
                        + pt.getName() + " " + scope.getPIID());
        }
        if (scope.getParentSIID() == null) {
            if (TraceLog.isTracing) TraceLog.exit("This is the process scope, do not fire an event!");
            
            return;
        }
        // count this event in the context
        ((BpelStateObserverContextImpl) context).increaseEventLocalCount();

        ArrayList general = getGeneralObservers(scope.getPIID().isPersistent());
        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        ProcessTemplateB pt = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
        
        // for schema versions 3 and 4 only business relevant events are fired
        boolean versionIsBPEL11or20 = (pt.getSchemaVersion() == 3
                    || pt.getSchemaVersion() == 4 ? true : false);
        // Relevance follows the scope template of this scope instance.
        boolean isBusinessRelevant = scope.getScopeTemplateB(tom).getBusinessRelevance();

        if (!versionIsBPEL11or20 || isBusinessRelevant) {

            if (scope.getParentSIID() != null) { // this is not the process
                                                    // scope
                // create immutable version of the event
                StateObserverEventImpl event = new StateObserverEventImpl(eventId);
                // queue the event if the navigation context asks for delayed observers
                if (context instanceof BpelStateObserverContextImpl) {
                    EngineNavigationContext navContext = ((BpelStateObserverContextImpl) context).getEngineNavigationContext();
                    if (navContext != null && navContext.getStateObserversShouldBeDelayed()) {
                        // The delayed event records the scope instance and the fault, which
                        // observe needs later to rebuild the ScopeInstanceInternalImpl wrapper.
                        DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(event, context, false);
                        delayedEvent.setScopeInstance(scope);
                        delayedEvent.setBpelException(fault);
                        navContext.addDelayedSopEvent(delayedEvent);
                        return;
                    }
                }

                observe(eventId, scope, fault, tom, context, event);
            }
        }
    }

    /**
     * Each plugin receives a new ScopeInstanceInternalImpl wrapper, the shared event and the
     * fault, after the scope's PIID has been set on the context.
     */
    static void observe(int eventId, ScopeInstanceB scope, BpelException fault, Tom tom,
                        StateObserverContext context, StateObserverEvent event) {

        // do the check a second time to make the observe method
        // usable from outside...
        ArrayList general = getGeneralObservers(scope.getPIID().isPersistent());
        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        for (Iterator iterator = general.iterator(); iterator.hasNext();) {
            StateObserver2Plugin plugin = (StateObserver2Plugin) iterator.next();
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call static state observer: "
                                + plugin.getClass().getName() + ".");
                }

                // We have to set the flow context pid before invoking SOP.
                ((BpelStateObserverContextImpl) context).setPIID(scope.getPIID());

                plugin.scopeInstanceEvent(new ScopeInstanceInternalImpl(scope, false), event, fault,
                                          context);

                // mark that the observer may have modified external resources
                if (context instanceof BpelStateObserverContextImpl) {
                    BpelStateObserverContextImpl stateObserverContext = (BpelStateObserverContextImpl) context;
                    if (stateObserverContext.getEngineNavigationContext() != null) {
                        stateObserverContext.getEngineNavigationContext().setExternalResourceHasBeenModified();
                    }
                }

            } catch (java.lang.Throwable th) // incl all Except and Err
            {
                Object[] inserts = { StateObserverEventImpl.getEventAsBpelString(eventId), plugin.getClass().getName() };
                throw new EngineStateObserverEventError(inserts, th);
            }
        }
    } // observe

    /**
     * Callers pass one of variable and scopedVariable and null for the other. If both are given,
     * the scoped one is used for the template lookup and for tracing.
     */
    private static void observeOrDelay(int eventId, VariableInstanceB variable, ScopedVariableInstanceB scopedVariable,
                                       EHIID ehiid, Tom tom, StateObserverContext context) {
        if (TraceLog.isTracing) {
            VariableTemplateB template = null;
            if (scopedVariable != null) {
                template = scopedVariable.getVariableTemplateB(tom);
            } else {
                template = variable.getVariableTemplateB(tom);
            }
            ProcessTemplateB pt = tom.getProcessTemplateB(template.getPTID());
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Observed variable event: "
                        + StateObserverEventImpl.getEventAsBpelString(eventId) + " " + template.getName() + " "
                        + pt.getName() + " " + (scopedVariable != null ? scopedVariable.getPIID() : variable.getPIID()));
        }
        // count this event in the context
        ((BpelStateObserverContextImpl) context).increaseEventLocalCount();

        // The persistence flag is true if either given instance has a persistent PIID; a null
        // instance simply contributes false.
        ArrayList general = getGeneralObservers((variable != null) && (variable.getPIID().isPersistent())
                    || ((scopedVariable != null) && (scopedVariable.getPIID().isPersistent())));
        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        VariableTemplateB template = null;
        if (scopedVariable != null) {
            template = scopedVariable.getVariableTemplateB(tom);
        } else {
            template = variable.getVariableTemplateB(tom);
        }
        ProcessTemplateB pt = tom.getProcessTemplateB(template.getPTID());
        
        // for schema versions 3 and 4 only business relevant events are fired
        boolean versionIsBPEL11or20 = (pt.getSchemaVersion() == 3
                    || pt.getSchemaVersion() == 4 ? true : false);
        // Relevance follows the variable template, which is taken from the scoped instance when
        // one was given.
        boolean isBusinessRelevant = template.getBusinessRelevance();

        if (!versionIsBPEL11or20 || isBusinessRelevant) {

            // create immutable version of the event
            StateObserverEventImpl event = new StateObserverEventImpl(eventId);
            // queue the event if the navigation context asks for delayed observers
            if (context instanceof BpelStateObserverContextImpl) {
                EngineNavigationContext navContext = ((BpelStateObserverContextImpl) context).getEngineNavigationContext();
                if (navContext != null && navContext.getStateObserversShouldBeDelayed()) {
                    // The delayed event stores both variable forms and the EHIID, which observe
                    // needs later to find the scoped instance. Variable events carry no fault.
                    DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(event, context, false);
                    delayedEvent.setScopedVariableInstance(scopedVariable);
                    delayedEvent.setVariableInstance(variable);
                    delayedEvent.setEHIID(ehiid);
                    navContext.addDelayedSopEvent(delayedEvent);
                    return;
                }
            }

            observe(eventId, variable, scopedVariable, ehiid, tom, context, event);
        }
    }

    /**
     * Observers always receive a scoped variable. If only a plain variable instance was given, the
     * first pass of the loop finds or creates the scoped instance and copies the data into it.
     */
    static void observe(int eventId, VariableInstanceB variable, ScopedVariableInstanceB scopedVariable, EHIID ehiid,
                        Tom tom, StateObserverContext context, StateObserverEvent event) {
        // do the check a second time to make the observe method usable
        // from outside...
        ArrayList general = getGeneralObservers((variable != null) && (variable.getPIID().isPersistent())
                    || ((scopedVariable != null) && (scopedVariable.getPIID().isPersistent())));
        if (general.size() == 0) {
            // if we have none, exit
            return;
        }

        for (Iterator iterator = general.iterator(); iterator.hasNext();) {
            StateObserver2Plugin plugin = (StateObserver2Plugin) iterator.next();
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call static state observer: "
                                + plugin.getClass().getName() + ".");
                }

                // scopedVariable is a parameter that is reassigned inside the loop. After the
                // first plugin the lookup is skipped, and every later plugin gets the same
                // instance.
                if (scopedVariable == null) {
                    Assert.assertion(variable != null, "variableInstance != null");
                    // fetch the scoped variable instance if possible
                    // (it may not yet exist)
                    scopedVariable = tom.getScopedVariableInstanceBActive(variable.getPIID(),
                                                                             variable.getCTID(), ehiid, null,
                                                                             false);
                    // When tom finds no active scoped instance for this EHIID, a new one is
                    // created from the variable's CTID and PIID.
                    if (scopedVariable == null) {
                        // create a scoped variable instance that acts
                        // as a proxy for the variable data
                        scopedVariable = tom.newScopedVariableInstanceB(variable.getCTID(),
                                                                           variable.getPIID());
                        // assign it to the scope of the process start activity
                        ProcessInstanceB pi = tom.getProcessInstanceB(variable.getPIID(), true);
                        ProcessTemplateB pt = pi.getProcessTemplate(tom);
                        ActivityTemplateB at = tom.getStartActivityTemplateB(pt);
                        // The scope is located through the scope template that the process start
                        // activity implements, with null event handler and for-each IDs. Its SIID
                        // is then assigned to the new scoped instance.
                        ScopeInstanceB scope = tom.getScopeInstanceB(variable.getPIID(),
                                                                                          at.getImplementsSTID(),
                                                                                          null, null, false);
                        scopedVariable.setSIID(scope.getSIID());
                    }
                    // Data is copied from the plain variable in both cases, so an existing scoped
                    // instance gets the plain variable's current data before any observer sees it.
                    scopedVariable.setData(variable.getData());
                }

                VariableInstanceInternalImpl v1 = new VariableInstanceInternalImpl(scopedVariable,
                                                                                                  false);

                // We have to set the flow context pid before invoking
                // SOP.
                ((BpelStateObserverContextImpl) context).setPIID(scopedVariable.getPIID());

                // Only the variable wrapper, the event and the context are passed; variable events
                // carry no fault.
                plugin.variableEvent(v1, event, context);
            } catch (java.lang.Throwable th) // incl all Except and Err
            {
                Object[] inserts = { StateObserverEventImpl.getEventAsBpelString(eventId), plugin.getClass().getName() };
                throw new EngineStateObserverEventError(inserts, th);
            }
        }
    } // observe
    
    // general observers are those statically configured, for each observe
    // call we need to check whether there are dynamically configured
    // BFM StateObservers additionally
    private static synchronized ArrayList getGeneralObservers(boolean persistent) {
        // The static observer list is built once, on first use. Because the method is static
        // synchronized, two callers cannot build or refresh the lists at the same time.
        if (_generalObservers == null) {
            if (_pluginFactory == null)
                try {
                    // A factory that cannot be created is reported to FFDC and turned into a
                    // StateObserverError, so no observer list is built on this call.
                    _pluginFactory = PluginFactory.newInstance();
                } catch (ProcessException ex) {
                    FFDCFilter.processException(ex, "com.ibm.bpe.engine.observer.BpelStateObserver.getGeneralObservers",
                                                "1702", new Object[] {});
                    throw new StateObserverError("Engine.CannotInitializePlugin", (Object[])null, null, ex);
                }

            _generalObservers = new ArrayList(10);
            int nStateObserver = 0;
            // Properties StateObserverNameB0, StateObserverNameB1 and so on are read in order
            // until the first missing index. For example, with B0 and B2 set but B1 absent, only
            // the B0 observer is loaded.
            String stateObserverName = Environment.getProperty("StateObserverNameB" + nStateObserver);
            while (stateObserverName != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load " + stateObserverName);
                }

                StateObserver2Plugin plugin = null;
                try {
                    plugin = (StateObserver2Plugin) _pluginFactory.newStateObserver2Plugin(stateObserverName);
                } catch (ProcessException ex) {
                    FFDCFilter.processException(ex, "com.ibm.bpe.engine.observer.BpelStateObserver.getGeneralObservers",
                                                "1718", new Object[] { stateObserverName });
                    // A failure here resets _generalObservers to null, so it is rebuilt on
                    // later calls.
                    _generalObservers = null;
                    throw new StateObserverError("Engine.CannotInitializePlugin", (Object[])null, null, ex);
                }

                // Static observers keep the order of their property indices, which is the order in
                // which dispatchers call them.
                _generalObservers.add(plugin);
                ++nStateObserver;
                stateObserverName = Environment.getProperty("StateObserverNameB" + nStateObserver);
            } // while
        }

        // now get all current BFM observers; the list is cached and
        // refreshed at most every 5 seconds for persistent instances
        long currentTime = System.currentTimeMillis();
        // The combined list is rebuilt when nothing is cached yet, or when a persistent caller
        // arrives at least 5000 ms after the last rebuild. For example, after a rebuild at 1000, a
        // persistent call at 4000 gets the cached list and one at 6500 rebuilds it. Non-persistent
        // calls never rebuild once a list exists.
        if ((currentTime - _lastCheckTime >= 5000L && persistent)
            || _allRegisteredObservers == null) {
            _lastCheckTime = currentTime;
            // ensure that all BFM observes are loaded before we copy them
            // to the _allRegisteredObservers list
            _allRegisteredObservers = new ArrayList(10 + 2);
            // Static observers come first, followed by the BFM observers in the order Environment
            // returns them. A new list object is assigned instead of clearing the old one, so a
            // caller still iterating the previous list keeps a stable view.
            _allRegisteredObservers.addAll(_generalObservers);

            List bfmStateObservers = Environment.getBFMStateObservers();

            int i = 0;
            int size = bfmStateObservers.size();
            while (i < size) {
                try {
                    // BFM plugins are looked up by name in the _allObservers cache, so a refresh
                    // reuses existing plugin objects instead of creating new ones.
                    StateObserver2Plugin bfmData = loadStateObserverPlugin((String) bfmStateObservers.get(i));
                    _allRegisteredObservers.add(bfmData);
                    i++;
                } catch (ProcessException ex) {
                    // A load failure is traced, reported to FFDC with the observer name and turned
                    // into a StateObserverError, which ends this refresh.
                    if(TraceLog.isTracing){ 
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "cannot load observer plugin " + bfmStateObservers.get(i));
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                    }
                    FFDCFilter.processException(ex, "com.ibm.bpe.engine.observer.BpelStateObserver.getGeneralObservers",
                                                "1744", new Object[] { bfmStateObservers.get(i) });
                    throw new StateObserverError("Engine.CannotInitializePlugin", (Object[])null, null, ex);
                }
            }
        }
        Assert.postcondition(_allRegisteredObservers != null, "_allRegisteredObservers != null");
        // Callers receive the shared cached list itself, not a copy, so they must not add or
        // remove entries.
        return _allRegisteredObservers;
    }

    /**
     * Returns the cached plugin for a BFM observer name, or creates it through _pluginFactory,
     * which getGeneralObservers has already set before calling this. A ProcessException from
     * creation propagates before anything is cached, so a later refresh tries the same name again.
     */
    private static StateObserver2Plugin loadStateObserverPlugin(String bfmObserver) throws ProcessException {
        if (TraceLog.isTracing)
            TraceLog.entry("About to load SOP: " + bfmObserver);
        StateObserver2Plugin plugin = (StateObserver2Plugin) _allObservers.get(bfmObserver);
        if (plugin == null) {
            plugin = (StateObserver2Plugin) _pluginFactory.newStateObserver2Plugin(bfmObserver);
            // this cache is never cleared
            _allObservers.put(bfmObserver, plugin);
        }

        if (TraceLog.isTracing)
            TraceLog.exit(plugin);

        return plugin;
    }

    /**
     * Statically configured observers read from the StateObserverNameB properties. The field is
     * null until first built, and it is set back to null when one of those observers fails to
     * load, so the next call rebuilds it from index 0.
     */
    private static ArrayList _generalObservers = null;

    /**
     * BFM observer plugins keyed by name. As a Hashtable, its individual get and put calls are
     * synchronized.
     */
    private static Hashtable _allObservers = new Hashtable();

    /**
     * Shared plugin factory, created lazily by getGeneralObservers or by the template observe
     * method, whichever runs first.
     */
    private static PluginFactory _pluginFactory = null;
    
    /**
     * Time in milliseconds of the last rebuild of _allRegisteredObservers; it stays 0 until the
     * first rebuild.
     */
    private static long _lastCheckTime = 0;

    /**
     * The combined list of static and BFM observers that every instance dispatcher iterates; it is
     * null until getGeneralObservers first runs.
     */
    private static ArrayList _allRegisteredObservers = null;
}

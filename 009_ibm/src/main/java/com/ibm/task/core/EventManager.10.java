package com.ibm.task.core;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.core.observer.StateObserverContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.APIEventHandlerPlugin6;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import java.util.List;
import java.util.Map;

public final class EventManager {

    /**
     * Handles OBSERVER event EscalationWorkItemCreated.
     *
     * @param escalationInstance The escalation instance to handle.
     * @param workItem The work item to handle.
     * @param callContext The call context to handle.
     */
    public void handleObserverEventEscalationWorkItemCreated(final EscalationInstance escalationInstance, final WorkItem workItem, final CallContext callContext){
        // The asserts sit inside this check so the usual non-null path skips them. Each one names
        // the first argument that is null.
        if (escalationInstance == null || workItem == null || callContext == null){
            Assert.precondition(!(escalationInstance == null), "escalationInstance is null");
            Assert.precondition(!(workItem == null), "workItem is null");
            Assert.precondition(!(callContext == null), "callContext is null");
        }
        final StateObserverContextImpl observerContext = new StateObserverContextImpl(callContext);
        observerContext.setQIIdWorkItem(workItem);
        // The assignment reason is taken from the work item itself. The overload below takes it as
        // a separate argument, and both raise the same event 53202.
        observerContext.setWIAssigmentReason(workItem.getReason());

        handleObserverEvent(53202, escalationInstance, callContext, observerContext);
    }

    public void handleObserverEventEscalationWorkItemCreated(final EscalationInstance escalationInstance, final String userName, final int assignmentReason, final CallContext callContext){
        if (escalationInstance == null || userName == null || callContext == null){
            Assert.precondition(!(escalationInstance == null), "escalationInstance is null");
            Assert.precondition(!(userName == null), "userName is null");
            Assert.precondition(!(callContext == null), "callContext is null");
        }

        final StateObserverContextImpl observerContext = new StateObserverContextImpl(callContext);
        // Here only the user name is set, not the work item. Observers of 53202 therefore receive
        // either a work item or a user name, depending on which overload ran.
        observerContext.setNewUserName(userName);
        observerContext.setWIAssigmentReason(assignmentReason);
        handleObserverEvent(53202, escalationInstance, callContext, observerContext);
    }

    public void handleObserverEventEscalationWorkItemDeleted(final EscalationInstance escalationInstance, final String userName, final int assignmentReason, final CallContext callContext){
        if (escalationInstance == null || userName == null || callContext == null){
            Assert.precondition(!(escalationInstance == null), "escalationInstance is null");
            Assert.precondition(!(userName == null), "userName is null");
            Assert.precondition(!(callContext == null), "callContext is null");
        }

        final StateObserverContextImpl observerContext = new StateObserverContextImpl(callContext);
        observerContext.setOldUserName(userName);
        observerContext.setWIAssigmentReason(assignmentReason);
        handleObserverEvent(53201, escalationInstance, callContext, observerContext);
    }

    // ESCALATION: refreshed
    public void handleObserverEventEscalationWorkItemRefreshed(final EscalationInstance parEscalationInst, final int parAssignmentReason, final CallContext parCallContext) {
        // Only the call context is checked. The escalation instance goes to the dispatcher without
        // a check.
        Assert.precondition( null != parCallContext, "call context is null");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(53205, parEscalationInst, parCallContext, curObserverContext);
    }

    // ESCALATION: transferred
    public void handleObserverEventEscalationWorkItemTransferred(final EscalationInstance parEscalationInst, final CallContext parCallContext, final int parAssignmentReason, final String parFromId, final String parToId){
        // The call context is not checked here, unlike the other transferred variants. Empty ids
        // also pass, since only null is rejected.
        Assert.precondition( null != parFromId, "FromId is null");
        Assert.precondition( null != parToId, "ToId is null");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setOldUserName(parFromId);
        curObserverContext.setNewUserName(parToId);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(53204, parEscalationInst, parCallContext, curObserverContext);
    }

    /**
     * Handles OBSERVER event TaskClaimCancelled.
     *
     * @param parTaskInst The task instance to handle.
     * @param parCallContext The call context to handle.
     */
    public void handleObserverEventTaskClaimCancelled(final TaskInstance parTaskInst, final CallContext parCallContext) {
        // Passing a null observer context means these events carry no extra data beyond the task
        // and the call context.
        handleObserverEvent(51005, parTaskInst, parCallContext, null);
    }

    // TASK: claimed
    public void handleObserverEventTaskClaimed(final TaskInstance parTaskInst, final CallContext parCallContext) {
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        // The owner is read from the task instance when this is called, so the owner must already
        // be set before the claimed event is raised.
        curObserverContext.setNewUserName(parTaskInst.getOwner());
        handleObserverEvent(51006, parTaskInst, parCallContext, curObserverContext);
    }

    // TASK: completed
    public void handleObserverEventTaskCompleted(final TaskInstance parTaskInst, final CallContext parCallContext){
        handleObserverEvent(51004, parTaskInst,parCallContext, null);
    }

    
    public void handleObserverEventTaskCompletedWithFollowOnTask(final TaskInstance parPredTaskInst, final CallContext parCallContext){
            handleObserverEvent(51015, parPredTaskInst,parCallContext, null);
        }

    // TASK: created
    public void handleObserverEventTaskCreated(final TaskInstance parTaskInst, final TaskInstance parParallelRoutingParentTask, final CallContext parCallContext){
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        // The parallel routing parent is stored without a null check. Whether null is allowed
        // depends on the observer.
        curObserverContext.setParallelRoutingParentTask(parParallelRoutingParentTask);
        handleObserverEvent(51001, parTaskInst,parCallContext, curObserverContext);
    }

    /**
     * Handles OBSERVER event TaskCustomPropertySet.
     *
     * @param taskInstance The task instance to handle.
     * @param customProperty The custom property to set.
     * @param callContext The call context to handle.
     */
    public void handleObserverEventTaskCustomPropertySet(final TaskInstance taskInstance, final TaskInstCProp customProperty, final CallContext callContext) {
        // Both property kinds end in the same event 51301. The boolean flag on the observer
        // context is the only way an observer can tell them apart.
        handleObserverEventTaskCustomPropertySet(taskInstance, customProperty.getName(), customProperty.getStringValue(), false, callContext);
    }

    /**
     * Handles OBSERVER event TaskCustomPropertySet for inline custom properties.
     *
     * @param taskInstance The task instance to handle.
     * @param inlineCustomProperty The inline custom property to set.
     * @param callContext The call context to handle.
     */
    public void handleObserverEventTaskInlineCustomPropertySet(final TaskInstance taskInstance, final InlineCustomProperty inlineCustomProperty, final CallContext callContext) {
        handleObserverEventTaskCustomPropertySet(taskInstance, inlineCustomProperty.getName(), inlineCustomProperty.getValue(), true, callContext);
    }

    /**
     * Handles OBSERVER event TaskCustomPropertySet.
     *
     * @param taskInstance The task instance to handle.
     * @param propertyName The property name.
     * @param propertyValue The property value.
     * @param isInline Indicates if the custom property is an inline custom property.
     * @param callContext The call context to handle.
     */
    public void handleObserverEventTaskCustomPropertySet(final TaskInstance taskInstance, final String propertyName, final Object propertyValue, final boolean isInline, final CallContext callContext) {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            // These checks run after trace entry. A null argument therefore fails after entry was
            // traced, and no exit record is written.
            Assert.precondition(!(taskInstance==null),"task instance is null");
            Assert.precondition(!(callContext==null),"call context is null");
            final StateObserverContextImpl stateObserverContextImpl = new StateObserverContextImpl(callContext);
            stateObserverContextImpl.setCustomProperty(propertyName, propertyValue);
            stateObserverContextImpl.setInlineCustomProperty(isInline);
        
        
            handleObserverEvent(51301,taskInstance,callContext, stateObserverContextImpl);
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
    }

    /**
     * Handles OBSERVER event TaskDeleted.
     *
     * @param parTaskInst The task instance to handle.
     * @param parCallContext The call context to handle.
     */
    public void handleObserverEventTaskDeleted(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51002, parTaskInst, parCallContext, null);
    }

    /**
     * Handles OBSERVER event TaskExpired.
     *
     * @param parTaskInst The task instance to handle.
     * @param parCallContext The call context to handle.
     */
    public void handleObserverEventTaskExpired(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51009, parTaskInst, parCallContext, null);
    }

    // TASK: failed
    public void handleObserverEventTaskFailed(final TaskInstance parTaskInst, final CallContext parCallContext){
        handleObserverEvent(51008, parTaskInst, parCallContext, null);
    }

    // TASK: message updated
    public void handleObserverEventTaskFaultMessageUpdated(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51104, parTaskInst, parCallContext, null  );
    }

    public void handleObserverEventTaskInputMessageUpdated(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51102, parTaskInst, parCallContext, null );
    }

    public void handleObserverEventTaskOutputMessageUpdated(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51103, parTaskInst, parCallContext, null);
    }

    // TASK: restarted
    public void handleObserverEventTaskRestarted(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51012, parTaskInst, parCallContext, null);
    }

    // TASK: resumed
    public void handleObserverEventTaskResumed(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51014, parTaskInst, parCallContext, null);
    }

    // TASK: started
    public void handleObserverEventTaskStarted(final TaskInstance taskInstance, final CallContext callContext){
        handleObserverEvent(51003, taskInstance, callContext, null);
    }

    // TASK: sub tasks completed
    public void handleObserverEventTaskSubTasksCompleted(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51011, parTaskInst, parCallContext, null);
    }

    // TASK: suspended
    public void handleObserverEventTaskSuspended(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51013, parTaskInst, parCallContext, null);
    }

    // TASK: terminated
    public void handleObserverEventTaskTerminated(final TaskInstance parTaskInst, final CallContext parCallContext){
        handleObserverEvent(51007, parTaskInst, parCallContext, null);
    }

    // TASK: updated
    public void handleObserverEventTaskUpdated(final TaskInstance parTaskInst, final List updateDetails, final CallContext parCallContext){
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        // The update details list is handed to the context without a check, so a null or empty
        // list reaches observers as it is.
        curObserverContext.setUpdateDetails(updateDetails);
        handleObserverEvent(51101, parTaskInst, parCallContext, curObserverContext);
    }

    // TASK: waiting for sub task
    public void handleObserverEventTaskWaitingForSubTask(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51010, parTaskInst, parCallContext, null);
    }

    // TASK: work item creation user qt id
    public void handleObserverEventTaskWorkItemCreated(final TaskInstance parTaskInst, final CallContext parCallContext, final QTID parUserQTId, final Map parUserCtxtData, final int parAssignmentReason){
        // This overload always fails its assertion and sends no event. Callers must use one of the
        // other work-item-created variants.
        Assert.assertion(false, "currently not in use... deactivated to get rid of setUserQTId()");
    }

    // TASK: Potential owners
    public void handleObserverEventTaskWorkItemCreated(final TaskInstance parTaskInst, final CallContext parCallContext, final int parAssignmentReason, final String parUserName){
        Assert.precondition( null != parUserName, "User Name is null");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setNewUserName(parUserName);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(51202, parTaskInst, parCallContext, curObserverContext);
    }

    /**
     * Handles OBSERVER event TaskWorkItemCreated.
     *
     * @param parTaskInst The task instance to handle.
     * @param parCallContext The call context to handle.
     * @param parWorkItem The work item to handle.
     */
    public void handleObserverEventTaskWorkItemCreated(final TaskInstance parTaskInst, final CallContext parCallContext, final WorkItem parWorkItem) {
        Assert.precondition( null != parWorkItem, "WorkItem is null");
        // work items with authorization info 5 raise no event
        if (parWorkItem.getAuthInfo() != 5){
            final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
            curObserverContext.setQIIdWorkItem(parWorkItem);
            curObserverContext.setWIAssigmentReason(parWorkItem.getReason());
            handleObserverEvent(51202, parTaskInst, parCallContext, curObserverContext);
        }
    }

    // TASK: work item deleted
    public void handleObserverEventTaskWorkItemDeleted(final TaskInstance parTaskInst, final String parUser, final int parAssignmentReason, final CallContext parCallContext) {
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setOldUserName(parUser);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(51201, parTaskInst, parCallContext, curObserverContext);
    }

    // TASK: refreshed
    public void handleObserverEventTaskWorkItemRefreshed(final TaskInstance parTaskInst, final int parAssignmentReason, final CallContext parCallContext) {
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(51205, parTaskInst, parCallContext, curObserverContext);
    }

    // ESCALATION: transferred
    public void handleObserverEventTaskWorkItemTransferred(final EscalationInstance parEscalationInst, final CallContext parCallContext, final int parAssignmentReason, final String parFromId, final String parToId){
        Assert.precondition( null != parCallContext, "call context is null");
        // Empty ids are rejected as well as null ones, a stricter rule than the
        // escalation-transferred method above. This method still raises the escalation event
        // 53204, the same as that one.
        Assert.precondition( (null != parFromId) && (0 < parFromId.length()), "From Id is null or length is 0");
        Assert.precondition( (null != parToId) && (0 < parToId.length()), "To Id is null or length is 0");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setOldUserName(parFromId);
        curObserverContext.setNewUserName(parToId);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(53204, parEscalationInst, parCallContext, curObserverContext);
    }

    // TASK: transferred
    public void handleObserverEventTaskWorkItemTransferred(final TaskInstance parTaskInst, final CallContext parCallContext, final int parAssignmentReason, final String parFromId, final String parToId){
        Assert.precondition( null != parCallContext, "call context is null");
        Assert.precondition( (null != parFromId) && (0 < parFromId.length()), "From Id is null or length is 0");
        Assert.precondition( (null != parToId) && (0 < parToId.length()), "To Id is null or length is 0");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setOldUserName(parFromId);
        curObserverContext.setNewUserName(parToId);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(51204, parTaskInst, parCallContext, curObserverContext);
    }

    // ------------------------------------------------------------------------
    // TaskTemplate methods
    // ------------------------------------------------------------------------

    public void handleObserverEventTaskTemplateInstalled(final TaskTemplate parTaskTemplate, final Tom parTom, final List parTaskTemplateObsrvrList){
        // Template events build the context from the Tom alone, since no call context exists. The
        // observer list is passed through as the caller gave it.
        StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parTom);
        handleObserverEvent(52001, parTaskTemplate, curObserverContext, parTaskTemplateObsrvrList);
    }

    public void handleObserverEventTaskTemplateUnInstalled(final TaskTemplate parTaskTemplate, final Tom parTom, final List parTaskTemplateObsrvrList){
        StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parTom);
        handleObserverEvent(52002, parTaskTemplate, curObserverContext, parTaskTemplateObsrvrList);
    }

    /**
     * Handles the PRE API event for issuing "setInlineCustomProperty".
     *
     * @param parTask The task to handle.
     * @param parInlineCustomProperty The inline custom property to set.
     * @param context The call context to handle.
     * @return The APIEventPreData.
     * @throws ApplicationVetoException In case the application has vetoed the operation.
     */
    public APIEventPreData handleAPIEventPreSetInlineCustomProperty(final TaskInstance parTask, final InlineCustomProperty parInlineCustomProperty, final CallContext context) throws ApplicationVetoException {
        Assert.precondition(null != parTask, "task instance is null");
        Assert.precondition(null != context, "context is null");
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry();
        }
        // The handler is looked up per task through the Tom of this call.
        final APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
        APIEventPreData retAPIData = null;
        // With no handler configured, this returns null and the operation proceeds without any
        // event.
        if (null != curAPIEvtHdlr) {
            if (curAPIEvtHdlr instanceof com.ibm.task.spi.APIEventHandlerPlugin6) {
                final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
                try {
                    // The handler receives a copy built from the name and value, not the caller's
                    // property object.
                    final InlineCustomProperty clonedInlineCustomProperty = new InlineCustomPropertyImpl(parInlineCustomProperty.getName(), parInlineCustomProperty.getValue());
                    ((com.ibm.task.spi.APIEventHandlerPlugin6) curAPIEvtHdlr).preSetInlineCustomProperty(tmpTaskObj, clonedInlineCustomProperty);
                } catch (Throwable parUnexpectedError) {
                    // A veto from the handler is the one failure passed back to the caller as is.
                    // Every other throwable goes through the log-and-rollback path, which always
                    // throws, so the pre data below is built only when the handler returned
                    // normally.
                    if (parUnexpectedError instanceof ApplicationVetoException) {
                        throw (ApplicationVetoException) parUnexpectedError;
                    }
                    logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
                }
                // The pre data keeps the handler and the Task object given to it. The post method
                // later reuses both, so the handler sees the same Task instance in pre and post.
                retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET INLINE CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
                }
            } else {
                // trace and ignore the plug-in
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of " + APIEventHandlerPlugin6.class.getName() + "'. Call is ignored.");
                }
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit(retAPIData);
        }
        return retAPIData;
    }

    /**
     * Handles the POST API event for issuing "setInlineCustomProperty".
     *
     * @param parInlineCustomProperty The inline custom property to set.
     * @param parTaskException The task exception to handle (on invocation).
     * @param parPreEventData The APIEventPreData to handle.
     * @param context The call context to handle.
     */
    public void handleAPIEventPostSetInlineCustomProperty(final InlineCustomProperty parInlineCustomProperty, final TaskException parTaskException, final APIEventPreData parPreEventData, final CallContext context) {
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(parPreEventData);
        }
        // Null pre data means there was no handler, or it did not implement
        // APIEventHandlerPlugin6, so the post event is skipped without notice.
        if (null != parPreEventData) {
            // This cast holds only because the pre method creates pre data after confirming the
            // handler is an APIEventHandlerPlugin6. Pre data from any other source must meet the
            // same rule.
            final APIEventHandlerPlugin6 curAPIEvtHdlr = (APIEventHandlerPlugin6) parPreEventData.getEventHandler();
            try {
                // A fresh copy is built for the post call as well, so the handler never receives
                // the caller's property object here either.
                final InlineCustomProperty clonedInlineCustomProperty = new InlineCustomPropertyImpl(parInlineCustomProperty.getName(), parInlineCustomProperty.getValue());
                curAPIEvtHdlr.postSetInlineCustomProperty(parPreEventData.getCurrentTask(), clonedInlineCustomProperty, parTaskException);
            } catch (Throwable parUnexpectedError) {
                logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
            }
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET INLINE CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit();
        }
    }

    /**
     * Handles the PRE API event for issuing "setInlineCustomProperties".
     * @param taskInstance The task instance to handle.
     * @param customProperties The custom properties to set.
     * @param context The call context to handle.
     * @return The APIEventPreData.
     * @throws ApplicationVetoException In case the application has vetoed the operation.
     */
    public APIEventPreData handleAPIEventPreSetInlineCustomProperties(final TaskInstance taskInstance, final List<InlineCustomProperty> customProperties, final CallContext context) throws ApplicationVetoException {
        // The asserts run only when some argument is null, so the usual path does no extra work.
        if (taskInstance == null || customProperties == null || context == null) {
            Assert.precondition(null != taskInstance, "task instance is null");
            Assert.precondition(null != customProperties, "customProperties is null");
            Assert.precondition(null != context, "context is null");
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(taskInstance.getTKIID());
        }
        APIEventPreData apiEventPreData = null;
        final APIEventHandlerPlugin plugin = getAPIEventHandlerPlugin(taskInstance, context.getTom());
        if (plugin != null) {
            if (plugin instanceof APIEventHandlerPlugin6) {
                try {
                    final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
                    ((APIEventHandlerPlugin6)plugin).preSetInlineCustomProperties(task, customProperties);
                } catch (ApplicationVetoException e) {
                    throw e;
                } catch (Throwable e) {
                    logAndTraceAndRethrowInterfaceException(e, context);
                }
                // Unlike the single-property variant, only the handler is stored here. The post
                // method builds a new Task object for its call.
                apiEventPreData = new APIEventPreData(plugin);
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE SET INLINE CUSTOM PROPERTIES '" + plugin + "' for task '" + taskInstance.getName() + "' called");
                }
            } else if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of " + APIEventHandlerPlugin6.class.getName() + "'. Call is ignored.");
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit(apiEventPreData);
        }
        return apiEventPreData;
    }

    /**
     * Handles the POST API event for issuing "setInlineCustomProperties".
     * @param taskInstance The task instance to handle.
     * @param customProperties The custom properties to set.
     * @param taskException The task exception which has been thrown during operation execution or <code>null</code> if operation is successful.
     * @param apiEventPreData The API event data object which has been provided by pre method invocation.
     * @param context The call context to handle.
     */
    public void handleAPIEventPostSetInlineCustomProperties(final TaskInstance taskInstance, final List<InlineCustomProperty> customProperties, final TaskException taskException, final APIEventPreData apiEventPreData, final CallContext context) {
        // The trace call reads taskInstance before any check, so a null task instance fails here
        // only while tracing is on.
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(taskInstance.getTKIID(), apiEventPreData);
        }
        // A null value from the pre method means no post notification is sent.
        if (apiEventPreData != null) {
            // This relies on the same rule as the single-property post method: pre data exists
            // only for APIEventHandlerPlugin6 handlers.
            final APIEventHandlerPlugin6 plugin = (APIEventHandlerPlugin6) apiEventPreData.getEventHandler();
            try {
                final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
                plugin.postSetInlineCustomProperties(task, customProperties, taskException);
            } catch (Throwable e) {
                logAndTraceAndRethrowInterfaceException(e, context);
            }
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler POST SET CUSTOM PROPERTIES '" + plugin + "' for task '" + taskInstance.getName() + "' called");
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit();
        }
    }

    /**
     * Performs common operations on exceptions which have been thrown during invocation of the external (untrusted) interface methods.
     *
     * @param parError2Log The exception to log.
     * @param context The call context to handle.
     */
    private void logAndTraceAndRethrowInterfaceException(final Throwable parError2Log, final CallContext context) {
        // Always log exceptions ...
        FFDCFilter.processException(parError2Log, EventManager.class.getName(), "9235", this, new Object[0]);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, parError2Log);
        }

        // Before rethrowing, the surrounding transaction is marked rollback-only with exception
        // type 2, so a handler failure also undoes the API work that triggered it. Callers cannot
        // catch the rethrown exception and still commit.
        final TransactionalContext txCtx = context.getTransactionalContext();
        txCtx.setExceptionType(2);
        txCtx.setRollbackOnly();

        // The original throwable is rethrown unchanged when it is unchecked. Checked exceptions
        // are wrapped in a RuntimeException because this method declares no checked exceptions.
        if (parError2Log instanceof RuntimeException) {
            throw (RuntimeException) parError2Log;
        } else if (parError2Log instanceof Error) {
            throw (Error) parError2Log;
        } else {
            throw new RuntimeException(parError2Log);
        }
    }
}

package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.CompletionTemplate;
import com.ibm.bpe.database.ResultAggregationInstance;
import com.ibm.bpe.database.ResultAggregationTemplate;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.observer.TaskObserverContext;
import com.ibm.task.core.observer.TaskObserverWork;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/**
 * Static helpers that complete task instances, hand a task over to a follow-on task, and copy
 * completion and description data from a template to an instance.
 */
public class CoreHelper {

    // contants
    public static int START_ASYNC          = 2;



    // helper methods 

    static void complete(TaskInstance taskInstance, boolean hasMessage,
            String faultName, Serializable faultMessage, Serializable outputMessage, boolean callReplyHandler, CallContext context) throws ParallelRoutingTaskCompletionFailedException,
            SchedulingFailedException, UnexpectedFailureException, WrongMessageTypeException {
        // The asserts are evaluated only when a check fails, so the normal path costs a single
        // combined null comparison.
        if (taskInstance == null || context == null) {
            Assert.precondition(taskInstance != null, "task is null");
            Assert.precondition(context != null, "context is null");
        }

        // Output and fault message are mutually exclusive as inputs.
        if (outputMessage != null && faultMessage != null)
        {
            Assert.assertion(false, "cannot have both output and fault message as input");
        }

        TKIID tkiid = taskInstance.getTKIID();
        final Tom tom = context.getTom();

        // trace entry
        /* Tracing is guarded to avoid unnecessary object creation when tracing is switched off */
        if (TraceLog.isTracing)
        {
            if (hasMessage)
            {
                if (outputMessage != null)
                    TraceLog.entry(tkiid, TaskMessageHandler.messageToTraceString(outputMessage));
                else
                    TraceLog.entry(new Object[] {tkiid, faultName, TaskMessageHandler.messageToTraceString(faultMessage)});
            }
            else
                TraceLog.entry(tkiid);
        }

        // get Xlock on task instance
        TaskInstance.getXLockOnDb(tom, tkiid);

        // The exclusive lock taken above is already held while messages are written and read back.
        // A non-null faultName alone selects the fault path: faultMessage is passed on even if it
        // is null, and outputMessage is not used.
        if (hasMessage) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "message was passed as parameter - setting");
            if (faultName != null) {
                setFaultMessage(taskInstance, faultName, faultMessage, context);
            }
            else
            {
                setOutputMessage(taskInstance, outputMessage, context);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "fetching the ");

        // message kind 2: output message
        TaskMessageInstance taskMessageInst = getTaskMessageInstance(tkiid, 2, false, tom);
        if (taskMessageInst == null) {
            // no output message, try fault message (message kind 3)
            taskMessageInst = getTaskMessageInstance(tkiid, 3, false, tom);
        }

        if (taskMessageInst == null) {
            // neither output message nor fault message
            completeWithNoMsg(taskInstance, callReplyHandler, context);
        }
        else if (taskMessageInst.getFaultName() == null) {
            // there is a output message, not a fault message
            completeWithOutputMsg(taskInstance, taskMessageInst, callReplyHandler, context);
        }
        else {
            // there is a fault message
            completeWithFaultMsg(taskInstance, taskMessageInst, callReplyHandler, context);
        }

        // trace exit
        if (TraceLog.isTracing)
            TraceLog.exit();

    }


    /**
     * This method is directly called when there is no output or fault message
     * which can be read from the current task.
     *
     * @param taskInstance the task instance
     * @param callReplyHandler whether the reply handler should be called or not
     * @param callContext the current call context
     * @throws UnexpectedFailureException
     * @throws ParallelRoutingTaskCompletionFailedException
     * @throws SchedulingFailedException
     * @internal
     */
    static void completeWithNoMsg(TaskInstance taskInstance, boolean callReplyHandler, CallContext callContext)
    throws UnexpectedFailureException, ParallelRoutingTaskCompletionFailedException, SchedulingFailedException {
        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(taskInstance.getTKIID(), Boolean.toString(callReplyHandler));
        }

        // set the state of the task to completed (5)
        TaskStateManager.setState(taskInstance, 5, callContext);

        // The task is already in the completed state when any reply is sent.
        if (callReplyHandler) {
            final TaskInstance replyTask = getReplyTask(taskInstance, callContext);
            // call reply handler depending on whether in-line or base task
            if (replyTask.getIsInline()) {
                // in-line case: reply through the flow manager plugin
                final FlowManagerPlugin bfmPlugin = getBFMPlugin(callContext.runsInJUnitEnvironment());
                // For an in-line task, the parent context ID is cast to AIID, so it has to hold an
                // activity instance ID here or the cast fails. The reply is sent through the flow
                // manager plugin with no data.
                bfmPlugin.replyResult((AIID)replyTask.getParentContextID(), null, callContext);
            }
            else {
                callReplyHandlerWithResult(replyTask, null, null, null, callContext.getTom());
            }
        }
        else
            if (TraceLog.isTracing)
                TraceLog.exit("reply handler was not called");

        if (TraceLog.isTracing)
            TraceLog.exit();
    }



    /**
     * This method is directly called when there is a output message
     * which can be read from the current task.
     *
     * @param taskInstance the task instance
     * @param taskMessageInst the output message of the task
     * @param callReplyHandler whether the reply handler should be called or not
     * @param callContext the current call context
     * @throws UnexpectedFailureException
     * @throws ParallelRoutingTaskCompletionFailedException
     * @throws SchedulingFailedException
     * @internal
     */
    static void completeWithOutputMsg(TaskInstance taskInstance, TaskMessageInstance taskMessageInst, boolean callReplyHandler, CallContext callContext)
    throws ParallelRoutingTaskCompletionFailedException, SchedulingFailedException, UnexpectedFailureException {

        if (taskInstance == null || taskMessageInst == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(taskMessageInst != null, "taskMessageInst is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {taskInstance.getTKIID(), taskMessageInst, Boolean.toString(callReplyHandler)});
        }

        // set state of task to completed (5)
        TaskStateManager.setState(taskInstance, 5, callContext);

        if (callReplyHandler) {
            final TaskInstance replyTask = getReplyTask(taskInstance, callContext);
            // call reply handler depending on whether in-line or base task
            if (replyTask.getIsInline()) {
                // in-line case: reply through the flow manager plugin
                final FlowManagerPlugin bfmPlugin = getBFMPlugin(callContext.runsInJUnitEnvironment());
                // The in-line reply carries only the message data, while the non-in-line reply
                // below receives the whole message instance.
                bfmPlugin.replyResult((AIID)replyTask.getParentContextID(), taskMessageInst.getData(), callContext);
            }
            else {
                callReplyHandlerWithResult(replyTask, taskMessageInst, null, null, callContext.getTom());
            }
        }
        else {
            if (TraceLog.isTracing)
            {
                TraceLog.exit("reply handler was not called");
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();

    }




    /**
     * This method is directly called when there is a fault message
     * which can be read from the current task.
     *
     * @param taskInstance the task instance
     * @param taskMessageInst the fault message of the task
     * @param callReplyHandler whether the reply handler should be called or not
     * @param callContext the current call context
     * @throws UnexpectedFailureException
     * @throws ParallelRoutingTaskCompletionFailedException
     * @throws SchedulingFailedException
     * @internal
     */
    static void completeWithFaultMsg(TaskInstance taskInstance, TaskMessageInstance taskMessageInst, boolean callReplyHandler, CallContext callContext)
    throws ParallelRoutingTaskCompletionFailedException, SchedulingFailedException,
    UnexpectedFailureException {

        if (taskInstance == null || taskMessageInst == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(taskMessageInst != null, "taskMessageInst is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(taskInstance.getTKIID(), taskMessageInst);
        }

        // set state of task to failed (6), the task was completed with a fault message
        TaskStateManager.setState(taskInstance, 6, callContext);

        if (callReplyHandler) {
            // The reply task is looked up through the overload that takes a flag and the Tom, not
            // the call context.
            final TaskInstance replyTask = getReplyTask(taskInstance, false, callContext.getTom());
            // call reply handler depending on whether in-line or base task
            if (replyTask.getIsInline()) {
                // in-line case: reply through the flow manager plugin
                final FlowManagerPlugin bfmPlugin = getBFMPlugin(callContext.runsInJUnitEnvironment());
                // The in-line fault reply carries the fault name and the message data separately.
                bfmPlugin.replyFault((AIID)replyTask.getParentContextID(), taskMessageInst.getFaultName(), taskMessageInst.getData(), callContext);
            }
            else {
                callReplyHandlerWithResult(replyTask, null, taskMessageInst.getFaultName(), taskMessageInst, callContext.getTom());
            }
        }
        else
            if (TraceLog.isTracing)
                TraceLog.exit("reply handler was not called");

        if (TraceLog.isTracing)
            TraceLog.exit();

    }



    /**
     * Completes the predecessor task with the given follow-on task: links both tasks,
     * sets the input message of the follow-on task to the specified inputMessage or,
     * if that is null and the input message definitions match, to a copy of the
     * predecessor's input message. Output and fault messages of the predecessor are
     * copied to the follow-on task, which is then started.
     * @param predecessorTask Task that is completed by the follow-on task.
     * @param followOnTask The follow-on task instance.
     * @param inputMessage Input message for the follow-on task.
     * @param context the current call context
     * @exception UnexpectedFailureException Unexpected failure with additional information to analyse
     * @exception WrongMessageTypeException Wrong message type
     * @exception OutputMessageDefinitionDoesNotMatchException The output message definition of the parent task and the follow-on task does not match
     * @exception FaultMessageDefinitionDoesNotMatchException The fault message definition of the parent task and the follow-on task does not match
     * @exception InvalidLengthException Invalid length
     * @exception WrongStateException Wrong state
     * @exception SCAServiceAccessFailureException Error during SCA service access
     * @exception SCAServiceResultErrorException SCA service result error
     * @exception AdministratorCannotBeResolvedException Administrator cannot be resolved
     * @exception NotAuthorizedException Not authorized
     * @exception CannotCreateWorkItemException Cannot create work item
     * @exception SchedulingFailedException scheduling failed
     * @exception WrongKindException wrong kind
     */
    static void completeWithFollowOnTask(final TaskInstance predecessorTask, final TaskInstance followOnTask, Serializable inputMessage,
            final CallContext context) throws NotAuthorizedException, WrongKindException
    , WrongStateException, AdministratorCannotBeResolvedException
    , CannotCreateWorkItemException, InvalidLengthException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException
    , UnexpectedFailureException,
    WrongMessageTypeException
    , OutputMessageDefinitionDoesNotMatchException,
    FaultMessageDefinitionDoesNotMatchException
    , ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException {

        final Tom tom = context.getTom();
        final TKIID predTaskId = predecessorTask.getTKIID();

        // validate the request
        RequestChecker.validateRequest(predecessorTask, followOnTask, 3055, context);

        // link the follow-on task to its predecessor
        followOnTask.setParentContextID(predTaskId);

        // The follow-on task takes the same top task ID as its predecessor.
        followOnTask.setTopTKIID(predecessorTask.getTopTKIID());

        // the follow-on task and its artifacts take the containment context ID of the predecessor task
        updateContainmentContextIDForTaskInstanceAndArtifacts(followOnTask,getContainmentCtxIdForTaskArtifacts(predecessorTask, context),context);

        // The follow-on task starts with no follow-on of its own.
        followOnTask.setFollowOnTKIID(null);
        followOnTask.setHierarchyPosition(2);
        ((CallContextImpl)context).setContainmentCtxId(null);

        // override the modeled durations
        overrideModeledDurations(followOnTask);

        // link tasks
        predecessorTask.setFollowOnTKIID(followOnTask.getTKIID());

        // set input message if no message was provided as parameter
        TaskMessageInstance tmpMessage = null;
        Serializable tmpMessageData = null;
        // When no input message is given, the predecessor's input message (kind 1) is copied only
        // if the input definitions match. Otherwise inputMessage stays null and the follow-on task
        // is started without one.
        if (inputMessage == null) {
            // determine if predecessor and follow on message definition match; if yes
            // copy a possible input message to follow-on task instance
            if (CoreHelper.doesInputMessageDefinitionMatch(predecessorTask, followOnTask, tom)) {
                tmpMessage = tom.getTaskMessageInstance(predTaskId, 1, false);
                if (tmpMessage != null) {
                    final String appName1 = predecessorTask.getApplicationName();
                    // The predecessor's message data is read while the predecessor application's
                    // class loader is current, so its classes resolve from that application. The
                    // previous loader is put back in the finally block on every path, including
                    // when an exception is thrown.
                    final ClassLoader original = ApplicationClassLoaders.setHTMApplicationClassLoader(appName1);

                    try {

                        inputMessage = tmpMessage.getData();

                        final String appName2 = followOnTask.getApplicationName();
                        // The object is re-created for the follow-on application only when both
                        // application names are known and differ. It is wrapped under the
                        // predecessor's loader, then unwrapped after switching to the follow-on's
                        // loader. If either name is null, the object is passed on exactly as read.
                        if (appName1 != null && appName2 != null && !appName1.equals(appName2)) {
                            final ClientObjectWrapper cow = ClientObjectWrapperHelper.createClientObjectWrapper(inputMessage, appName1);
                            ApplicationClassLoaders.setHTMApplicationClassLoader(appName2);
                            inputMessage = (Serializable)cow.getObject();
                        }
                    }
                    catch (final TaskException e) {
                        // Any TaskException raised while converting the input message is recorded
                        // together with the tasks and messages, then rethrown as
                        // UnexpectedFailureException. tmpMessageData is still null at this point
                        // because this block only fills inputMessage.
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".completeWithFowllowOnTask",
                                "1357", CoreHelper.class,
                                new Object[]{
                                "parentTask:",
                                predecessorTask,
                                "followonTask:",
                                followOnTask,
                                "tmpMessage:",
                                tmpMessage,
                                "tmpMessageData:",
                                tmpMessageData,
                                "inputMessage:",
                                inputMessage,
                                "Call context:",
                                context
                        });
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                        }
                        throw new UnexpectedFailureException(null, e);
                    }
                    finally {
                        ApplicationClassLoaders.restoreClassLoader(original);
                    }
                } // if tmpMessage != null
            } // input message definitions of predecessor task and follow on task match
        } // if inputMessage == null

        // determine if predecessor and follow on message definition match; if yes
        // copy a possible result message (if result is an output message or fault message)
        // to follow-on task instance
        if (CoreHelper.doesOutputMessageDefinitionMatch(predecessorTask, followOnTask, tom)) {
            tmpMessage = tom.getTaskMessageInstance(predTaskId, 2, false);
            if (tmpMessage != null) {
                final String appName1 = predecessorTask.getApplicationName();
                final ClassLoader original = ApplicationClassLoaders.setHTMApplicationClassLoader(appName1);

                try {

                    // The output message uses the same loader switch. The converted data is
                    // validated and set on the follow-on task inside the try, so a TaskException
                    // from that step is wrapped in the same way.
                    tmpMessageData = tmpMessage.getData();

                    final String appName2 = followOnTask.getApplicationName();
                    if (appName1 != null && appName2 != null && !appName1.equals(appName2)) {
                        final ClientObjectWrapper cow = ClientObjectWrapperHelper.createClientObjectWrapper(tmpMessageData, appName1);
                        ApplicationClassLoaders.setHTMApplicationClassLoader(appName2);
                        tmpMessageData = (Serializable)cow.getObject();
                    }
                    MessageHelper.validateAndSetOutputMessage(followOnTask, tmpMessageData, context);
                }
                catch (final TaskException e) {
                    FFDCFilter.processException(e, CoreHelper.class.getName() + ".completeWithFowllowOnTask",
                            "1397", CoreHelper.class,
                            new Object[]{
                            "parentTask:",
                            predecessorTask,
                            "followonTask:",
                            followOnTask,
                            "tmpMessage:",
                            tmpMessage,
                            "tmpMessageData:",
                            tmpMessageData,
                            "Call context:",
                            context
                    });
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                    throw new UnexpectedFailureException(null, e);
                }
                finally {
                    ApplicationClassLoaders.restoreClassLoader(original);
                }
            }

            // The fault definition is checked only after any output message has been set on the
            // follow-on task.
            if (CoreHelper.doesFaultMessageDefinitionMatch(predecessorTask, followOnTask, tom)) {
                tmpMessage = tom.getTaskMessageInstance(predTaskId, 3, false);
                if (tmpMessage != null) {
                    final String appName1 = predecessorTask.getApplicationName();
                    final ClassLoader original = ApplicationClassLoaders.setHTMApplicationClassLoader(appName1);
                    try {

                        tmpMessageData = tmpMessage.getData();

                        final String appName2 = followOnTask.getApplicationName();
                        if (appName1 != null && appName2 != null && !appName1.equals(appName2)) {
                            final ClientObjectWrapper cow = ClientObjectWrapperHelper.createClientObjectWrapper(tmpMessageData, appName1);
                            ApplicationClassLoaders.setHTMApplicationClassLoader(appName2);
                            tmpMessageData = (Serializable)cow.getObject();
                        }

                        // The fault name is taken unchanged from the stored message; only the data
                        // is converted.
                        MessageHelper.validateAndSetFaultMessage(followOnTask, tmpMessage.getFaultName(), tmpMessageData, context);
                    }
                    catch (final TaskException e) {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".completeWithFowllowOnTask",
                                "1441", CoreHelper.class,
                                new Object[]{
                                "parentTask:",
                                predecessorTask,
                                "followonTask:",
                                followOnTask,
                                "tmpMessage:",
                                tmpMessage,
                                "tmpMessageData:",
                                tmpMessageData,
                                "inputMessage:",
                                inputMessage,
                                "Call context:",
                                context
                        });
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                        }
                        throw new UnexpectedFailureException(null, e);
                    }
                    finally {
                        ApplicationClassLoaders.restoreClassLoader(original);
                    }
                }

                // set state of predecessor task (101)
                TaskStateManager.setState(predecessorTask, 101, context);

                // clone the observer context of the predecessor task, if it needs to be saved
                TaskObserverContext toCtx = null;
                // The observer context is cloned before the follow-on task is started. Its
                // execution context is assured only after startTask has run.
                if (TaskObserverWork.isContextNeedsToBeSaved(followOnTask, context)) {
                    toCtx = TaskObserverContext.cloneObserverContext(predecessorTask, followOnTask, context);
                }

                // set escalated state of follow-on task equals to escalated state of predecessor task
                followOnTask.setIsEscalated(predecessorTask.getIsEscalated());
                if (TraceLog.isTracing && followOnTask.getIsEscalated())
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Setting follow-on task to 'ESCALATED' because predecessor task is escalated");

                // inputMessage here is the caller's message, the converted copy of the
                // predecessor's input message, or null.
                startTask(followOnTask, null, inputMessage, START_ASYNC,
                        true, context);

                if (toCtx != null) {
                    toCtx.assureExecutionContext();
                }

                // inherit the work items from the predecessor task
                AssignmentHandler.inheritWIsFromParentToChild(followOnTask, context);
                // Work items are inherited, and their association is updated, only after the
                // follow-on task has been started.
                AssignmentHandler.updateWIAssocOId(followOnTask,
                        9, getContainmentCtxIdForTaskArtifacts(followOnTask, context),context);

                // This is the only normal exit. Every other path through the definition checks
                // ends in an exception.
                return;
            }
            // message definition of parent task and follow on task does not match
            else
                throw new FaultMessageDefinitionDoesNotMatchException(new Object[] { predecessorTask.getName(), followOnTask.getName() });
        }
        // message definition of parent task and follow on task does not match
        else
            throw new OutputMessageDefinitionDoesNotMatchException(new Object[] { predecessorTask.getName(), followOnTask.getName() });
    }


    /**
     * Creates new completion instances from the completion templates and attaches them to the task instance specified.
     * Furthermore this method creates ResultAggregationInstances for each ResultAggregationTemplate
     * and attaches the result aggregations to the completion instances.
     * @param taskTemplate the task template where the completion templates should be read from
     * @param taskInstance the task instance where completions should be set
     * @throws InvalidLengthException
     */
    protected static void copyCompletionFromTemplate(TaskTemplate taskTemplate, TaskInstance taskInstance, CallContext callContext)
    throws InvalidLengthException {

        if (TraceLog.isTracing)
            TraceLog.entry(taskTemplate.getTKTID(), taskInstance.getTKIID());

        Tom tom = callContext.getTom();
        try {

            // get completion instances from completion templates
            List<CompletionTemplate> completionTemplates = taskTemplate.getCompletionTemplates(tom);
            // One completion instance is created per completion template; an empty template list
            // creates none.
            for (CompletionTemplate ct : completionTemplates) {

                // copy compl instance from completion template
                CompletionInstance compInst = tom.newCompletionInstance(taskInstance.getTKIID());
                compInst.setComplCondition(ct.getComplCondition());
                compInst.setCompletionName(ct.getCompletionName());
                // The containment context ID comes from the task instance and is looked up again
                // for every completion and aggregation instance.
                compInst.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(taskInstance, callContext));
                compInst.setCriterionFor(ct.getCriterionFor());
                compInst.setIsDefaultCompletion(ct.getIsDefaultCompletion());
                compInst.setUseDefaultResultConstruct(ct.getUseDefaultResultConstruct());
                compInst.setOrderNumber(ct.getOrderNumber());
                compInst.setPrefixMap(ct.getPrefixMap());

                // copy aggregations for the completion instance
                List<ResultAggregationTemplate> aggrTemplates = ct.getResultAggregationTemplates(tom);
                for (ResultAggregationTemplate rat : aggrTemplates) {

                    // Each aggregation instance is keyed by the CMIID of the completion instance
                    // just created, so it can only be created after that instance. It also carries
                    // the task's TKIID.
                    ResultAggregationInstance aggrInst = tom.newResultAggregationInstance(compInst.getCMIID());
                    aggrInst.setTKIID(taskInstance.getTKIID());
                    aggrInst.setAggrCondition(rat.getAggrCondition());
                    aggrInst.setAggrFunction(rat.getAggrFunction());
                    aggrInst.setAggrLocation(rat.getAggrLocation());
                    aggrInst.setAggrPart(rat.getAggrPart());
                    aggrInst.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(taskInstance, callContext));
                    aggrInst.setOrderNumber(rat.getOrderNumber());
                    aggrInst.setPrefixMap(rat.getPrefixMap());
                }
            }
        }
        catch (final com.ibm.bpe.api.InvalidLengthException ile) {
            // The database-layer InvalidLengthException is converted into the API exception of the
            // same name, keeping its message variables.
            FFDCFilter.processException(ile, CoreHelper.class.getName() + ".copyCompletionFromTemplate",
                    "1390", CoreHelper.class);
            throw new InvalidLengthException(ile.getMessageVariables(), ile);
        }
    }

    /**
     * Copies all task display names and descriptions of the task template, for each of its locales,
     * into the task instance. If the template has none, a dummy description is created.
     * @param taskTemplate The task template to copy the data from.
     * @param taskInstance The task instance to copy the data to.
     * @param callContext the call context
     * @throws InvalidLengthException
     */
    private static void copyDescriptionFromTemplate(TaskTemplate taskTemplate, TaskInstance taskInstance, CallContext callContext)
    throws InvalidLengthException
    {
        List<TaskTemplLDesc> templDescriptions = taskTemplate.getLDescriptions(callContext.getTom());
        boolean instanceDescriptionAvailable = false;
        for (TaskTemplLDesc taskTemplLDesc : templDescriptions) {
            // One instance description is used per template locale. getOrCreate reuses a
            // description the instance already has for that locale instead of adding a second one.
            TaskInstLDesc taskInstLDesc = getOrCreateTaskInstLDesc(taskInstance,
                    taskTemplLDesc.getLocale(), callContext);
            setDisplayName(taskInstance,taskInstLDesc,taskTemplLDesc.getDisplayName(), callContext);
            setDescription(taskInstance,taskInstLDesc,taskTemplLDesc.getDescription(), callContext);
            instanceDescriptionAvailable = true;
        }
        // if no task instance description present, create an empty entry for the default locale
        if (!instanceDescriptionAvailable) {
            // The instance always ends up with at least one description: a "default" locale entry
            // when the template has none.
            createDummyTaskDescription(taskInstance, callContext);
        }

    }


    /**
     * Creates an instance description under the fixed locale "default" with only the containment
     * context ID set. No display name or description text is filled in.
     */
    static void createDummyTaskDescription(TaskInstance task, CallContext context)
    {
        final Tom tom = context.getTom();
        try {
            final TaskInstLDesc desc = tom.newTaskInstLDesc(task.getTKIID(),
                    "default");
            desc.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context));
        }
        catch (final com.ibm.bpe.api.InvalidLengthException e) {
            FFDCFilter.processException(e, "CoreHelper.createDummyTaskDescription",
                    "2148", CoreHelper.class);
            // A length failure is not expected for this fixed locale, so it is reported as a
            // failed assertion instead of being thrown to the caller.
            Assert.assertion(false, "Invalid exception");
        }
    }





}

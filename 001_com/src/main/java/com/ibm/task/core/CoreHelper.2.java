package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TaskInstCProp;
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
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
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
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * This class contains general helper methods.
 */
public class CoreHelper {

    /** Start mode passed to startTask for an asynchronous start. */
    public static int START_ASYNC = 2;

    /**
     * Complete a task with an output message.
     * 
     * @param t
     *                     task instance
     * @param taskMessageInst
     *                     output message
     * @param callReplyHandler
     *                     call reply handler?
     * @param callContext
     *                     call context
     * @throws SchedulingFailedException
     *                      if scheduling of task action (due date exceeded, etc.) has failed
     * @throws UnexpectedFailureException
     *                      on unexpected internal failure
     * @throws ParallelRoutingTaskCompletionFailedException
     *                      if the task was not completed because of incomplete parallel routing tasks
     */
    static void completeWithOutputMsg(TaskInstance t,
                                      TaskMessageInstance taskMessageInst,
                                      boolean callReplyHandler,
                                      CallContext callContext) throws ParallelRoutingTaskCompletionFailedException,
                                                              SchedulingFailedException, UnexpectedFailureException {

        // The preconditions are evaluated only on the failure path. On the normal path, the cost
        // of building the assertion messages is avoided.
        if ((t == null) || (taskMessageInst == null) || callContext == null) {
            Assert.precondition(t != null, "taskInstance is null");
            Assert.precondition(taskMessageInst != null, "taskMessageInst is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            // t is dereferenced here, so the precondition above must hold first.
            TraceLog.entry(t.getTKIID(),
                           taskMessageInst,
                           Boolean.toString(callReplyHandler));
        }

        // The state is set before the reply, so the reply goes out for a task that is already
        // completed.
        TaskStateManager.setState(t, 5, callContext);

        if (callReplyHandler) {
            // Check if this is an inline subprocess task

            TaskInstance replyTask = getReplyTask(t, callContext);

            // An inline task replies through the process engine plugin, using the parent activity
            // ID. Any other task replies through the reply handler, with no fault name and no
            // fault message.
            if (replyTask.getIsInline()) {
                getBFMPlugin(callContext.runsInJUnitEnvironment())
                        .replyResult((AIID) replyTask.getParentContextID(),
                                     taskMessageInst.getData(),
                                     callContext);
            } else {
                callReplyHandlerWithResult(replyTask, taskMessageInst, null, null,
                                           callContext.getTom());
            }

        } else {
            if (TraceLog.isTracing) {
                TraceLog.exit("reply handler was not called");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Complete a task with a fault message.
     * 
     * @param t
     *                     task instance
     * @param taskMessageInst
     *                     fault message
     * @param callReplyHandler
     *                     call reply handler?
     * @param callContext
     *                     call context
     * @throws SchedulingFailedException
     *                      if scheduling of task action (due date exceeded, etc.) has failed
     * @throws UnexpectedFailureException
     *                      on unexpected internal failure
     * @throws ParallelRoutingTaskCompletionFailedException
     *                      if the task was not completed because of incomplete parallel routing tasks
     * @throws InvalidQNameException
     *                      if the fault name of the message is invalid (malformed qname)
     * @throws WrongMessageTypeException
     *                      the specified task message is not a fault message                
     */
    static void completeWithFaultMsg(TaskInstance t, TaskMessageInstance taskMessageInst,
                                     boolean callReplyHandler, CallContext callContext) throws InvalidQNameException,
                                                                                       ParallelRoutingTaskCompletionFailedException,
                                                                                       SchedulingFailedException,
                                                                                       UnexpectedFailureException,
                                                                                       WrongMessageTypeException {

        // Only t and taskMessageInst are checked. callContext is used without a check further
        // down.
        if ((t == null) || (taskMessageInst == null)) {
            Assert.precondition(t != null, "taskInstance is null");
            Assert.precondition(taskMessageInst != null, "taskMessageInst is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(t.getTKIID(), taskMessageInst);
        }

        TaskStateManager.setState(t, 6, callContext);

        if (callReplyHandler) {
            // Check if this is an inline subprocess task

            TaskInstance replyTask = getReplyTask(t, false, callContext.getTom());

            // Inline tasks return the fault name and data to the parent activity. Other tasks pass
            // the fault name and the whole fault message to the reply handler, with no output
            // message.
            if (replyTask.getIsInline()) {
                getBFMPlugin(callContext.runsInJUnitEnvironment())
                        .replyFault((AIID) replyTask.getParentContextID(),
                                    taskMessageInst.getFaultName(),
                                    taskMessageInst.getData(),
                                    callContext);
            } else {
                callReplyHandlerWithResult(replyTask, null, taskMessageInst.getFaultName(),
                                           taskMessageInst, callContext.getTom());
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.exit("reply handler was not called");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Complete a task with a follow-on task.
     * 
     * @param parentTask
     *                     parent task
     * @param followonTask
     *                     follow-on task
     * @param callContext
     *                     call context
     * @param inputData
     *                     input data that will be copied from the parent task to the follow-on task 
     *                      (only if inputData equals null, parent input messsage data will be copied) 
     * @throws UnexpectedFailureException
     *                      on unexpected internal failure
     * @throws WrongMessageTypeException
     *                      the specified task message is not a fault message                
     * @throws OutputMessageDefinitionDoesNotMatchException
     *                      if the output message definition of the follow-on task does not match the
     *                      definition in the parent task
     * @throws FaultMessageDefinitionDoesNotMatchException
     *                      if the fault message definition of the follow-on task does not match the
     *                      definition in the parent task
     * @throws ApplicationVetoException
     *                      if the follow-on task cannot be started because of an application exception
     * @throws ObjectDoesNotExistException
     *                      if one of the tasks does not exist
     * @throws ParallelRoutingTaskException
     *                      if the follow-on task cannot be started because of a pending parallel routing task 
     * @throws SchedulingFailedException
     *                      if scheduling of Start Task Action has failed        
     */
    static void completeWithFollowOnTask(TaskInstance parentTask,
                                         TaskInstance followonTask,
                                         java.io.Serializable inputData,
                                         CallContext callContext) throws NotAuthorizedException, WrongKindException,
                                                                 WrongStateException,
                                                                 AdministratorCannotBeResolvedException,
                                                                 CannotCreateWorkItemException, InvalidLengthException,
                                                                 SCAServiceAccessFailureException,
                                                                 SCAServiceResultErrorException,
                                                                 UnexpectedFailureException,
                                                                 WrongMessageTypeException,
                                                                 OutputMessageDefinitionDoesNotMatchException,
                                                                 FaultMessageDefinitionDoesNotMatchException,
                                                                 ObjectDoesNotExistException, ApplicationVetoException,
                                                                 ParallelRoutingTaskException, SchedulingFailedException {

        Tom tom = callContext.getTom();
        TKIID taskTKIID = (TKIID) parentTask.getTKIID();

        // The request is validated before anything is changed on either task.
        RequestChecker.validateRequest(parentTask,
                                       followonTask,
                                       3055,
                                       callContext);

        // The follow-on task joins the parent's hierarchy. It uses the parent as its context and
        // keeps the same top task.
        followonTask.setParentContextID(taskTKIID);
        followonTask.setTopTKIID(parentTask.getTopTKIID());

        // work items associated with the follow-on task have to go to container context
        // of parent task
        OID containmentCtxId = getContainmentCtxIdForTaskArtifacts(parentTask, callContext);
        // The follow-on task and its artifacts are moved into the parent's containment context, so
        // its work items are stored with the parent's.
        updateContainmentContextIDForTaskInstanceAndArtifacts(followonTask, containmentCtxId, callContext);

        // A new follow-on task never has a successor of its own yet.
        followonTask.setFollowOnTKIID(null);
        followonTask.setHierarchyPosition(2);

        ((CallContextImpl) callContext).setContainmentCtxId(null);

        // The durations from the model are overridden before the task starts, so they are in place
        // when it is scheduled.
        overrideModeledDurations(followonTask);

        // if no input message is available take the input message of the parent task
        Serializable inputMessage = inputData;
        // The parent points to its follow-on task before any message is copied. So if a copy fails
        // with an exception, that link has already been set on the parent object.
        parentTask.setFollowOnTKIID((TKIID) followonTask.getTKIID());
        Serializable tmpMessageData = null;
        // The parent's input message is copied only when the caller gave no input data and both
        // input definitions match. If the caller gave no data and the definitions differ,
        // inputMessage stays null when the follow-on task is started.
        if (inputData == null && doesInputMessageDefinitionMatch(parentTask, followonTask, tom)) {
            TaskMessageInstance tmpMessage = tom.getTaskMessageInstance(taskTKIID,
                                                                        1,
                                                                        false);
            if (tmpMessage != null) {
                String oldAppName = parentTask.getApplicationName();
                
                // setHTMApplicationClassLoader returns the loader that was current before the
                // switch. Only this first return value is kept, so the finally block restores the
                // caller's loader even after a second switch to the follow-on application's
                // loader.
                ClassLoader appCloader = ApplicationClassLoaders.setHTMApplicationClassLoader(oldAppName);
                
                try {
                    // getData runs while the parent application's loader is current, so the
                    // parent's message classes resolve during deserialization.
                    inputMessage = (java.io.Serializable) tmpMessage.getData();

                    // create a client object wrapper for the message data if the current Task Engine is different from the Task Engine, oldAppName
                    // belongs to. The wrapper will be used to deserialize the data with the new Task Engine's application's class loader afterwards
                    String followOnAppName = followonTask.getApplicationName();

                    // The wrapper is built only when both application names are known and differ.
                    // With the same or a null name, the data deserialized under the parent loader
                    // is used as it is.
                    if (oldAppName != null && followOnAppName != null && !oldAppName.equals(followOnAppName)) {                                                
                        ClientObjectWrapper wrapper = ClientObjectWrapperHelper.createClientObjectWrapper(inputMessage,
                                                           oldAppName);
                        
                        // The loader must be switched before getObject, so the wrapped data is
                        // deserialized again with the follow-on application's classes.
                        ApplicationClassLoaders.setHTMApplicationClassLoader(followOnAppName);
                              
                        inputMessage = (Serializable) wrapper.getObject();
                                            
                    }
                } catch (TaskException e) {
                    FFDCFilter
                                    .processException(e,
                                                      CoreHelper.class.getName() + ".completeWithFowllowOnTask",
                                                      "1357",
                                                      new Object[] {
                                                                     "parentTask:", parentTask, "followonTask:",
                                                                     followonTask, "tmpMessage:", tmpMessage,
                                                                     "tmpMessageData:", tmpMessageData, "inputMessage:",
                                                                     inputMessage, "Call context:", callContext });

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                    // Any TaskException while moving the message is reported to the caller as an
                    // UnexpectedFailureException with the original as its cause.
                    throw new UnexpectedFailureException(null, e);
                } finally{
                    // This runs on success and on failure alike, so no path leaves the thread on
                    // an application class loader.
                    ApplicationClassLoaders.restoreClassLoader(appCloader);
                }
            }
        }

        // check if definition of output message definition of parent task
        // matches the definition of the follow-on task
        if (doesOutputMessageDefinitionMatch(parentTask, followonTask, tom)) {
            TaskMessageInstance tmpMessage = tom.getTaskMessageInstance(taskTKIID,
                                                                        2,
                                                                        false);
            if (tmpMessage != null) {
                String oldAppName = parentTask.getApplicationName();
                
                // This uses the same loader handling as the input message: read under the parent's
                // loader, rewrap for a different application, then restore in finally.
                ClassLoader appCloader = ApplicationClassLoaders.setHTMApplicationClassLoader(oldAppName);
                
                try {
                    tmpMessageData = (java.io.Serializable) tmpMessage.getData();

                    // create a client object wrapper for the message data if the current Task Engine is different from the Task Engine, oldAppName
                    // belongs to. The wrapper will be used to deserialize the data with the new Task Engine's application's class loader afterwards
                    String followOnAppName = followonTask.getApplicationName();

                    if (oldAppName != null && followOnAppName != null && !oldAppName.equals(followOnAppName)) {                                                
                        ClientObjectWrapper wrapper = ClientObjectWrapperHelper.createClientObjectWrapper(tmpMessageData,
                                                          oldAppName);
                        
                        ApplicationClassLoaders.setHTMApplicationClassLoader(followOnAppName);  
                                                
                        tmpMessageData = (Serializable) wrapper.getObject();
                                            
                    }
                    
                    // set the output message of the parent task as the output message
                    // of the follow-on task
                    MessageHelper.validateAndSetOutputMessage(followonTask, tmpMessageData,
                                                              callContext);
                } catch (TaskException e) {
                    FFDCFilter
                                    .processException(e,
                                                      CoreHelper.class.getName() + ".completeWithFowllowOnTask",
                                                      "1397",
                                                      new Object[] { "parentTask:", parentTask, "followonTask:",
                                                                     followonTask, "tmpMessage:", tmpMessage,
                                                                     "tmpMessageData:", tmpMessageData, "Call context:",
                                                                     callContext });

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                    throw new UnexpectedFailureException(null, e);
                } finally{
                    ApplicationClassLoaders.restoreClassLoader(appCloader);
                }
            }

            // The fault definition is checked only after the output definition has matched. A
            // mismatch in either throws before the parent's state changes or the follow-on task is
            // started.
            if (doesFaultMessageDefinitionMatch(parentTask, followonTask, tom)) {
                tmpMessage = tom.getTaskMessageInstance(taskTKIID, 3, false);
                if (tmpMessage != null) {
                    String oldAppName = parentTask.getApplicationName();
                    
                    ClassLoader appCloader = ApplicationClassLoaders.setHTMApplicationClassLoader(oldAppName);
                    
                    try {
                        tmpMessageData = (java.io.Serializable) tmpMessage.getData();

                        // create a client object wrapper for the message data if the current Task Engine is different from the Task Engine, oldAppName
                        // belongs to. The wrapper will be used to deserialize the data with the new Task Engine's application's class loader afterwards
                        String followOnAppName = followonTask.getApplicationName();

                        if (oldAppName != null && followOnAppName != null && !oldAppName.equals(followOnAppName)) {                                                
                            ClientObjectWrapper wrapper = ClientObjectWrapperHelper.createClientObjectWrapper(tmpMessageData,
                                                              oldAppName);
                           
                            ApplicationClassLoaders.setHTMApplicationClassLoader(followOnAppName);
                                                
                            tmpMessageData = (Serializable) wrapper.getObject();
                                                
                        }
                    	
                        // set the fault message of the parent task as the fault message
                        // of the follow-on task
                        MessageHelper.validateAndSetFaultMessage(followonTask,
                                                                 tmpMessage.getFaultName(),
                                                                 tmpMessageData,
                                                                 callContext);
                    } catch (TaskException e) {
                        FFDCFilter
                                        .processException(e,
                                                          CoreHelper.class.getName() +
                                                                          ".completeWithFowllowOnTask",
                                                          "1441",
                                                          new Object[] { "parentTask:", parentTask, "followonTask:",
                                                                         followonTask, "tmpMessage:", tmpMessage,
                                                                         "tmpMessageData:", tmpMessageData,
                                                                         "inputMessage:", inputMessage, "Call context:",
                                                                         callContext });

                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                        }
                        throw new UnexpectedFailureException(null, e);
                    } finally{
                        ApplicationClassLoaders.restoreClassLoader(appCloader);
                    }
                }

                // set the new state of the parent task
                TaskStateManager.setState(parentTask,
                                          101,
                                          callContext);

                // The observer context is cloned from the parent before startTask, and
                // assureExecutionContext runs after the start. The order must stay this way so the
                // follow-on task starts with the parent's observer data.
                TaskObserverContext observerContext = null;
                if (TaskObserverWork.isContextNeedsToBeSaved(followonTask, callContext)) {
                    observerContext = TaskObserverContext.cloneObserverContext(parentTask,
                                                                               followonTask,
                                                                               callContext);
                }

        		// Inherit state of ESCALATED from parent
        		followonTask.setIsEscalated(parentTask.getIsEscalated());
                if (TraceLog.isTracing && followonTask.getIsEscalated()) {
                	TraceLog.trace(TraceLogger.LEVEL_FINE, "Setting follow-on task to 'ESCALATED' " +
                			"because predecessor task is escalated");
                }
                
                // The start is asynchronous. inputMessage is the caller's data, the parent's
                // copied input, or null.
                startTask(followonTask, null, inputMessage, START_ASYNC, true, callContext);

                if (observerContext != null) {
                    observerContext.assureExecutionContext();
                }

                // Work items are inherited only after the follow-on task has started. Their
                // association is then moved to the follow-on task's own containment context, which
                // is computed again because the task now has new parent links.
                AssignmentHandler.inheritWIsFromParentToChild(followonTask, callContext);
                containmentCtxId = getContainmentCtxIdForTaskArtifacts(followonTask, callContext);
                AssignmentHandler.updateWIAssocOId(followonTask, 9,
                                          containmentCtxId, callContext);

            } else {
                throw new FaultMessageDefinitionDoesNotMatchException(new Object[] { parentTask.getName(),
                                                                                    followonTask.getName() });
            }
        } else {
            throw new OutputMessageDefinitionDoesNotMatchException(new Object[] { parentTask.getName(),
                                                                                 followonTask.getName() });
        }
    }

    /**
     * One completion instance is created for each completion template of the task template. Each
     * one gets its own copies of that template's result aggregations, all in the task's
     * containment context.
     */
    protected static void copyCompletionFromTemplate(TaskTemplate template,
                                                     TaskInstance taskInstance,
                                                     CallContext callContext) throws InvalidLengthException {

        if (TraceLog.isTracing) {
            TraceLog.entry(template.getTKTID(), taskInstance.getTKIID());
        }

        Collection completionTemplates = null;
        Collection resultAggregationTemplates = null;
        Tom tom = callContext.getTom();

        try {

            // copy completions
            completionTemplates = template.getCompletionTemplates(tom);

            for (Iterator iterator = completionTemplates.iterator(); iterator.hasNext();) {
                com.ibm.bpe.database.CompletionTemplate completionTemplate = (com.ibm.bpe.database.CompletionTemplate) iterator.next();
                com.ibm.bpe.database.CompletionInstance completion = tom.newCompletionInstance(taskInstance.getTKIID());
                completion.setComplCondition(completionTemplate.getComplCondition());
                completion.setCompletionName(completionTemplate.getCompletionName());
                completion.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(taskInstance,
                                                                                       callContext));
                completion.setCriterionFor(completionTemplate.getCriterionFor());
                completion.setIsDefaultCompletion(completionTemplate.getIsDefaultCompletion());
                completion.setUseDefaultResultConstruct(completionTemplate.getUseDefaultResultConstruct());
                completion.setOrderNumber(completionTemplate.getOrderNumber());
                completion.setPrefixMap(completionTemplate.getPrefixMap());

                // for each completion copy result aggregations
                resultAggregationTemplates = completionTemplate.getResultAggregationTemplates(tom);

                for (Iterator iterator2 = resultAggregationTemplates.iterator(); iterator2.hasNext();) {
                    com.ibm.bpe.database.ResultAggregationTemplate resultAggregationTemplate = (com.ibm.bpe.database.ResultAggregationTemplate) iterator2.next();
                    // Each aggregation is attached to the completion created above through its
                    // CMIID. It also records the task ID directly.
                    com.ibm.bpe.database.ResultAggregationInstance resultAggregationInstance = tom.newResultAggregationInstance(completion.getCMIID());
                    resultAggregationInstance.setTKIID(taskInstance.getTKIID());
                    resultAggregationInstance.setAggrCondition(resultAggregationTemplate.getAggrCondition());
                    resultAggregationInstance.setAggrFunction(resultAggregationTemplate.getAggrFunction());
                    resultAggregationInstance.setAggrLocation(resultAggregationTemplate.getAggrLocation());
                    resultAggregationInstance.setAggrPart(resultAggregationTemplate.getAggrPart());
                    resultAggregationInstance.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(taskInstance,
                                                                                                          callContext));
                    resultAggregationInstance.setOrderNumber(resultAggregationTemplate.getOrderNumber());
                    resultAggregationInstance.setPrefixMap(resultAggregationTemplate.getPrefixMap());
                }
            }
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            FFDCFilter.processException(e,
                                        CoreHelper.class.getName() + ".copyCompletionFromTemplate",
                                        "1390");
            throw new InvalidLengthException(e.getMessageVariables(), e);
        }
    }

    /**
     * @param template task template from which custom properties need to be copied.
     *                 Must not be null.
     * @param taskInstance task instance to which the copied custom properties shall be added.
     * @param callContext call context
     *
     * @throws InvalidLengthException
     */
    private static void copyCustomPropsFromTemplate(TaskTemplate template,
                                                    TaskInstance taskInstance,
                                                    CallContext callContext) throws InvalidLengthException {

        if (TraceLog.isTracing) {
            TraceLog.entry(template.getTKTID());
        }

        Tom tom = callContext.getTom();
        TKIID instanceID = taskInstance.getTKIID();

        // get the custom properties
        Map customProperties = getTemplateCustomProperties(template, callContext.getTom());
        // The containment context is computed once and shared by all properties of this instance.
        OID containmentCtxId = getContainmentCtxIdForTaskArtifacts(taskInstance, callContext);
        String name, value;

        // now create custom properties on task generation
        for (Iterator iter = customProperties.keySet().iterator(); iter.hasNext();) {
            name = (String) iter.next();
            value = (String) customProperties.get(name);
            TaskInstCProp customProperty = null;
            try {
                customProperty = (TaskInstCProp) tom.newTaskInstCProp(instanceID,
                                                                      name);
                customProperty.setContainmentContextID(containmentCtxId);
                customProperty.setStringValue(value);
            } catch (com.ibm.bpe.api.InvalidLengthException e) {
                FFDCFilter.processException(e,
                                            "CoreHelper.copyCustomPropsFromTemplate", "1346",
                                            customProperty, new Object[] { name, value });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                                   "Copying either the custom property name or value caused InvalidLengthException");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "name = '" + name + "', value = '" +
                                                           value + "'");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new InvalidLengthException(e.getMessageVariables(), e);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Copies task descriptions for specific locales from template to task instance.
     * 
     * @param template task template
     * @param taskInstance task instance
     * @param callContext call context
     * @throws InvalidLengthException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    private static void copyDescriptionFromTemplate(TaskTemplate template,
                                                    TaskInstance taskInstance,
                                                    CallContext callContext) throws InvalidLengthException,
                                                                            ObjectDoesNotExistException,
                                                                            UnexpectedFailureException {
        TaskTemplLDesc templTaskDescription = null;
        TaskInstLDesc instanceTaskDescription = null;

        boolean descCreated = false;

        // copy the task descriptions
        for (Iterator localeIter = template.getLDescriptions(callContext.getTom()).iterator(); localeIter.hasNext();) {
            templTaskDescription = (TaskTemplLDesc) localeIter.next();

            instanceTaskDescription = getOrCreateTaskInstLDesc(taskInstance,
                                                               templTaskDescription.getLocale(),
                                                               callContext);

            setDisplayName(taskInstance, instanceTaskDescription,
                           templTaskDescription.getDisplayName(), callContext);
            setDescription(taskInstance, instanceTaskDescription,
                           templTaskDescription.getDescription(), callContext);
            descCreated = true;
        }
        // A template with no descriptions still leaves the instance with one description, under
        // the "default" locale.
        if (!descCreated) {
            createDummyTaskDescription(taskInstance, callContext);
        }
    }

    /**
     * Creates a single description under the fixed locale "default". It has no display name or
     * text, and it is placed in the task's containment context.
     */
    static void createDummyTaskDescription(TaskInstance taskInstance,
                                           CallContext callContext) {
        TKIID instanceID = taskInstance.getTKIID();
        TaskInstLDesc instanceTaskDescription = null;
        Tom tom = callContext.getTom();

        try {
            instanceTaskDescription = tom.newTaskInstLDesc(instanceID,
                                                           "default");
            instanceTaskDescription.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(taskInstance,
                                                                                                callContext));

        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            FFDCFilter.processException(e, "CoreHelper.createDummyTaskDescription", "2148");
            // The locale is a fixed short literal, so a length error here is treated as an
            // internal assertion failure rather than passed to the caller.
            Assert.assertion(false, "Invalid exception");
        }
    }

}

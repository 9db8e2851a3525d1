package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.ReplyHandler;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponentDoesNotExistException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.core.observer.TaskObserverContext;
import com.ibm.task.core.observer.TaskObserverWork;
import com.ibm.task.deployment.TaskDeployer;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers that create task instances from a template, as ad-hoc tasks or from a task model,
 * and that delete a task tree.
 */
public class CoreHelper {

  /**
   * Creates a <code>TaskInstance</code> in the repository.  
   * <p>
   * To be used for task instances created using a task template.  
   * </p>
   * 
   * @param taskTemplate a  taskTemplate
   * @param parContainmentContextId a parContainmentContextID
   * @param parentContextId a parentContextID
   * @param replyHandler a replyHandler
   * @param inputMessage a inputMessage
   * @param isInlineTask a isInlineTask
   * @param context CallContext
   * @return the TaskInstance will be returned
   * 
   * @throws CannotCreateWorkItemException When the work item can not be created.
   * @throws InvalidLengthException When parameters are to long.
   * @throws WrongMessageTypeException When the message type is wrong.
  */
  static TaskInstance createTask(TaskTemplate taskTemplate, OID parContainmentContextId, OID parentContextId, com.ibm.task.api.ReplyHandler replyHandler, Serializable inputMessage,
    boolean isInlineTask, CallContext context) throws CannotCreateWorkItemException, InvalidLengthException, WrongMessageTypeException, UnexpectedFailureException {
    // The new task takes its settings from the template and is left in state 1 with its work
    // items, reply handler and input message in place.
    Tom tom = context.getTom();
    TKTID tktid = taskTemplate.getTKTID();

    if (TraceLog.isTracing)
      TraceLog.entry("TKTID = " + tktid + " - RHdlr = " + replyHandler + " - inpMsg = " + inputMessage);

    TaskInstance task = tom.newTaskInstance(true);
    task.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());
    TKIID tkiid = task.getTKIID();
    OID containmentContextID = null;

    // The containment context is chosen in this order: the caller's value, then the template's
    // value if it is an ACOID, then the ACOID of the application component named "HTM".
    if (parContainmentContextId == null) {
      OID templateContainmentCtxID = taskTemplate.getContainmentContextID();

      if (templateContainmentCtxID instanceof ACOID)
        containmentContextID = taskTemplate.getContainmentContextID();
      else {
        ApplicationComponent htm = tom.getApplicationComponent("HTM");
        containmentContextID = htm.getACOID();
      }
    } else
      containmentContextID = parContainmentContextId;

    try {
      task.setAutoDeleteMode(taskTemplate.getAutoDeleteMode());
      task.setDefaultLocale(taskTemplate.getDefaultLocale());
      task.setApplicationName(taskTemplate.getApplicationName());
      task.setApplicationDefaultsID(taskTemplate.getApplicationDefaultsID());
      task.setBusinessRelevance(taskTemplate.getBusinessRelevance()); 
      task.setCalendarName(taskTemplate.getCalendarName());
      task.setContainmentContextID(containmentContextID);
      task.setContextAuthorization(taskTemplate.getContextAuthorization());
      task.setDurationUntilDeleted(taskTemplate.getDurationUntilDeleted());
      task.setDurationUntilDue(taskTemplate.getDurationUntilDue());
      task.setDurationUntilExpires(taskTemplate.getDurationUntilExpires());
      task.setEventHandlerName(taskTemplate.getEventHandlerName()); 
      task.setHierarchyPosition(0);
      task.setIsAdHoc(false);
      task.setIsChild(false);
      task.setIsEscalated(false);
      task.setIsInline(isInlineTask);
      task.setIsRead(false);
      task.setIsSuspended(false);
      task.setIsTransferredToWorkBasket(false);
      task.setIsWaitingForSubtask(false);
      task.setJndiNameCalendar(taskTemplate.getJndiNameCalendar());
      task.setKind(taskTemplate.getKind());
      task.setName(taskTemplate.getName());
      task.setNamespace(taskTemplate.getNamespace());

      // With no caller-supplied parent, the parent context falls back to the template's
      // application defaults ID.
      if (parentContextId == null)
        task.setParentContextID(taskTemplate.getApplicationDefaultsID());
      else
        task.setParentContextID(parentContextId);

      task.setPriority(taskTemplate.getPriority());
      task.setSubstitutionPolicy(taskTemplate.getSubstitutionPolicy());
      task.setSupportsAutoClaim(taskTemplate.getSupportsAutoClaim());
      task.setSupportsClaimSuspended(taskTemplate.getSupportsClaimSuspended());
      task.setSupportsDelegation(taskTemplate.getSupportsDelegation());
      task.setSupportsSubTask(taskTemplate.getSupportsSubTask());
      task.setSupportsFollowOnTask(taskTemplate.getSupportsFollowOnTask());
      task.setSVTID(taskTemplate.getSVTID());
      task.setTKTID(tktid);
      // The task is created as its own top-level task, at hierarchy position 0 and not a child.
      task.setTopTKIID(tkiid);
      task.setType(taskTemplate.getType());
      task.setWorkBasket(taskTemplate.getWorkBasket());

      setJNDINameStaffProvider(task, tom);

      //------------------------------------------------------------------
      // Inherit all custom properties from the task template to the task
      //------------------------------------------------------------------
      CustomPropertyHelper.copyCustomPropertiesFromTemplate(taskTemplate, task, context);

      //------------------------------------------------------------------
      // Inherit the descriptions from the task template
      //------------------------------------------------------------------
      copyDescriptionFromTemplate(taskTemplate, task, context);

      //------------------------------------------------------------------
      // Resolve priority value
      //------------------------------------------------------------------
      task.setPriority(resolveTaskPriority(taskTemplate, task, context));

      //------------------------------------------------------------------
      // Copy the assignment type and inherited authorizations from the
      // template
      //------------------------------------------------------------------
      task.setAssignmentType(taskTemplate.getAssignmentType());
      task.setInheritedAuth(taskTemplate.getInheritedAuth());
      task.setParallelInheritedAuth(taskTemplate.getParallelInheritedAuth());
    }
    catch (com.ibm.bpe.api.InvalidLengthException e) {
      // Every value in the copy block comes from a template column of matching size, so a length
      // error here is treated as an internal failure and asserted, not reported to the caller.
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask", "1794", CoreHelper.class, new Object[] {
          task, taskTemplate
      });

      // Not expected when copying from one column to another
      Assert.assertion(false, "InvalidLengthException should not occur here, copying from one column to another");
    }

    // Was the reply handler specified and if so, is it a valid usage of the reply handler?
    if (task.getKind() == 106) {
      // You can not set a Reply handler on an aTask
      Assert.assertion(replyHandler == null, "aTasks have no reply handler");
    }
    
    // The originator of the task is the caller
    try {
      // The originator is set outside the copy block on purpose. A principal that is too long is a
      // caller error, so it must surface as the API InvalidLengthException and not reach the
      // assertion used for the template copy.
      task.setOriginator(context.getPrincipal());
    }
    catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask", "2351", task, new Object[] {
        context.getPrincipal()
      });
  
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Setting the principal '" + context.getPrincipal() + " as task originator.");
  
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
  
      // The database exception is wrapped in the task API exception. Its message variables are
      // passed on so the caller sees the same detail.
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    // The kind is read back from the task after it was copied from the template, so it matches the
    // stored value.
    int taskKind = task.getKind();

    // The reply handler row is keyed by the new task's TKIID and shares the containment context of
    // the task's other artifacts.
    if (replyHandler != null) {
      ReplyHandler dbReplyHandler = tom.newReplyHandler(tkiid);
      dbReplyHandler.setReplyHandler(replyHandler);
      dbReplyHandler.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(task, context));
    }

    //
    // Validate and set the valid input message
    //
    if (taskKind != 106 && inputMessage != null) {
      // An input message is validated and stored only for kinds other than 106. A null message is
      // skipped.
      MessageHelper.validateAndSetInputMessage(task, inputMessage, context);
    }

    //
    // Replace the variables in the descriptions
    //
    replaceVariablesForDescription(task, context);

    //
    // For assignment type 1, copy the completion settings from the template
    //
    if (task.getAssignmentType() == 1)
      copyCompletionFromTemplate(taskTemplate, task, context);

    //
    // Inline tasks get an originator work item only when they are contained
    // in an application component
    //
    if (!isInlineTask || (containmentContextID instanceof ACOID)) {
      // An inline task gets an originator work item only when its containment context is an ACOID.
      // A non-inline task always gets one.
      AssignmentHandler.createOriginatorWorkItem(task, context.getPrincipal(), context);
    }

    //
    // Tasks of kind 103 get a potential starter work item
    //
    if (taskKind == 103)
      AssignmentHandler.createPotentialStarterWorkItem(task, context);

    //------------------------------------------------------------------------
    // Observer context, used after setState() if it has to be saved
    //------------------------------------------------------------------------
    TaskObserverContext toCtx = null;

    //
    // Check if it needs to save the expiration context in which case
    // a TO Context object will be created.
    //
    if (TaskObserverWork.isContextNeedsToBeSaved(task, context)) {
      // Whether the observer context is needed is decided on the task as built, before the state
      // change. It is saved only after the task reaches state 1.
      toCtx = new TaskObserverContext(task, context);
    }

    //
    // Move the task to state 1
    //
    try {
      // A parallel-routing completion failure or a scheduling failure cannot come from creating a
      // task. Either one is recorded and then asserted as an impossible branch.
      TaskStateManager.setState(task, 1, context);
    } 
    catch (ParallelRoutingTaskCompletionFailedException e) {
      // Not expected during creation
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask()", "2338", CoreHelper.class);
      Assert.assertion(false, "Invalid branch!");
    }
    catch (SchedulingFailedException e) {
      // Not expected during creation
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask()", "2341", CoreHelper.class);
      Assert.assertion(false, "Invalid branch! A SchedulingFailedException should not occur during create");
    }

    //------------------------------------------------------------------------
    // Save the TO Context after the state change
    //------------------------------------------------------------------------
    if (toCtx != null)
      toCtx.assureExecutionContext();

    // Tracing
    if (TraceLog.isTracing)
      TraceLog.exit(task.traceString());

    return task;

  }
  
  /**
   * Creates an ad-hoc {@link TaskInstance} without a task template.
   * 
   * @param taskKind a taskKind
   * @param name a name
   * @param namespace a namespace
   * @param applicationName a applicationName
   * @param parContainmentContextId a parContainmentContextID
   * @param parentContextId a parentContextID
   * @param replyHandler a replyHandler
   * @param inputMessage a inputMessage
   * @param isInlineTask a isInlineTask
   * @param context a context
   * @return the {@link TaskInstance}.
   * @throws CannotCreateWorkItemException When the work item can not be created.
   * @throws InvalidLengthException When a parameter is to long.
   * @throws ObjectDoesNotExistException when the object does not exist.
   * @throws WrongMessageTypeException when the message type is wrong.
   */
  static TaskInstance createTask(final int taskKind, final String name, final String namespace, final String applicationName,
    final OID parContainmentContextId, final OID parentContextId, final com.ibm.task.api.ReplyHandler replyHandler, final Serializable inputMessage,
    final boolean isInlineTask, final CallContext context) throws CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
    WrongMessageTypeException {

    // Tracing
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {
        Integer.toString(taskKind), name, namespace
      });

    // The ad-hoc task takes its defaults from the named application component instead of a
    // template, and is left in state 1.
    Tom tom = context.getTom();

    // Create the database record
    TaskInstance task = tom.newTaskInstance(true);
    task.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());
    TKIID tkiid = task.getTKIID();

    // Get the application component for this task
    ApplicationComponent appComp = tom.getApplicationComponent(applicationName);
    // An unknown application name stops creation, because every ad-hoc default below is read from
    // that application component.
    if (appComp == null) {
      throw new ApplicationComponentDoesNotExistException(new Object[] {
      applicationName
      });
    }
    ACOID acoid = appComp.getACOID();

    OID containmentContextID = null;
    if (parContainmentContextId == null) {
      // default to the application component
      containmentContextID = acoid;
    }
    else {
      containmentContextID = parContainmentContextId;
    }

    // Initialize the properties.
    try {
      task.setApplicationName(applicationName);
      task.setApplicationDefaultsID(acoid);
      task.setBusinessRelevance(appComp.getBusinessRelevance());
      task.setCalendarName(appComp.getCalendarName());
      task.setContainmentContextID(containmentContextID);
      task.setContextAuthorization(0);
      // The locale comes from the JVM default, in Locale.toString() form, for example "en_US".
      task.setDefaultLocale(Locale.getDefault().toString());
      task.setEventHandlerName(appComp.getEventHandlerName());
      task.setHierarchyPosition(0);
      task.setIsAdHoc(true);
      task.setIsChild(false);
      task.setIsEscalated(false);
      task.setIsInline(isInlineTask);
      task.setIsRead(false);
      task.setIsSuspended(false);
      task.setIsTransferredToWorkBasket(false);
      task.setIsWaitingForSubtask(false);
      task.setJndiNameCalendar(appComp.getJndiNameCalendar());
      task.setKind(taskKind);
      task.setName(name);
      task.setNamespace(namespace);
      task.setOriginator(context.getPrincipal());
      // Unlike the template-based variant, a null parent context is stored as it is, with no
      // default.
      task.setParentContextID(parentContextId);
      // Ad-hoc tasks have no template to take a priority from, so they start at priority 5.
      task.setPriority(new Integer(5));
      task.setSubstitutionPolicy(appComp.getSubstitutionPolicy());
      task.setSupportsAutoClaim(appComp.getSupportsAutoClaim());
      task.setSupportsClaimSuspended(appComp.getSupportsClaimSuspended());
      task.setSupportsDelegation(true);
      task.setSupportsSubTask(appComp.getSupportsSubTask());
      task.setSupportsFollowOnTask(appComp.getSupportsFollowOnTask());
      task.setTopTKIID(tkiid);
      // A null TKTID marks a task that was not created from a template.
      task.setTKTID(null);
      task.setWorkBasket(null);

      setJNDINameStaffProvider(task, tom);
    }
    catch (com.ibm.bpe.api.InvalidLengthException e) {
      // Here a length error is caller input, such as the name, namespace or principal, so it is
      // wrapped and rethrown rather than asserted.
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    // Was the reply handler specified and if so, is it a valid usage of the reply handler?
    if (task.getKind() == 106) {
      // You can not set a Reply handler on an aTask
      Assert.assertion(replyHandler == null, "aTasks have no reply handler");
    }
    if (replyHandler != null) {
      ReplyHandler dbReplyHandler = tom.newReplyHandler(tkiid);
      dbReplyHandler.setReplyHandler(replyHandler);
      dbReplyHandler.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(task, context));
    }

    //
    // Validate and set the valid input message
    //
    if (taskKind != 106 && inputMessage != null) {
      MessageHelper.validateAndSetInputMessage(task, inputMessage, context);
    }

    //
    // Create a placeholder description
    //
    createDummyTaskDescription(task, context);

    //
    // Inline tasks get no originator work item here
    //
    if (!isInlineTask) {
      // Unlike the template-based variant, an inline ad-hoc task never gets an originator work
      // item here, even when it is contained in an application component.
      AssignmentHandler.createOriginatorWorkItem(task, context.getPrincipal(), context);
    }

    //
    // Tasks of kind 103 get a potential starter work item
    //
    if (taskKind == 103)
      AssignmentHandler.createPotentialStarterWorkItem(task, context);

    //------------------------------------------------------------------------
    // Observer context, used after setState() if it has to be saved
    //------------------------------------------------------------------------
    TaskObserverContext toCtx = null;

    //
    // Check if it needs to save the expiration context in which case
    // a TO Context object will be created.
    //
    if (TaskObserverWork.isContextNeedsToBeSaved(task, context)) {
      toCtx = new TaskObserverContext(task, context);
    }

    //
    // Move the task to state 1
    //
    try {
      TaskStateManager.setState(task, 1, context);
    } catch (ParallelRoutingTaskCompletionFailedException e) {
      // Not expected during creation
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask()", "2917", CoreHelper.class);
      Assert.assertion(false, "Invalid branch!");
    } catch (SchedulingFailedException e) {
      // Not expected during creation
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask()", "2917", CoreHelper.class);
      Assert.assertion(false, "Invalid branch!  A SchedulingFailedException should not occur during createTask");
    }

    //------------------------------------------------------------------------
    // Save the TO Context after the state change
    //------------------------------------------------------------------------
    if (toCtx != null)
      toCtx.assureExecutionContext();

    // Tracing
    if (TraceLog.isTracing)
      TraceLog.exit(task.traceString());

    return task;
  }
  
  
  /**
   * Create a Task Instance using a taskModel.
   * 
   * @param tkiid a tkiid
   * @param model a model
   * @param applicationName a applicationName
   * @param parentContextID a parentContextID
   * @param inputMessage a inputMessage
   * @param replyHandler a replyHandler
   * @param context a context
   * @return the {@link TaskInstance}.
   * @throws CannotCreateWorkItemException When the work item can not be created.
   * @throws InvalidLengthException When a parameter is to long.
   * @throws TaskDeploymentException When the deployment has problems.
   * @throws TELValidationException When TEL can not be Validated.
   * @throws WrongMessageTypeException when the message type is wrong.
   */
  static TaskInstance createTask(TKIID tkiid, TaskModel model, String applicationName, OID parentContextID, Serializable inputMessage,
    com.ibm.task.api.ReplyHandler replyHandler, CallContext context) throws CannotCreateWorkItemException, InvalidLengthException, TaskDeploymentException, TELValidationException, UnexpectedFailureException,
    WrongMessageTypeException {

    // Tracing
    Tom tom = context.getTom();
    // An ad-hoc task is installed from the model's task definition, and fields the model does not
    // carry are then filled in.
    if (TraceLog.isTracing)
      TraceLog.entry(model);

    // Deploy adhoc task.
    TaskDeployer deployer = new TaskDeployer(context.getTom());

    TaskInstance task = null;
    try {
      
      // With no TKIID given, the deployer assigns the task ID. Otherwise the caller's ID is used.
      if (tkiid == null) {
        task =  deployer.installAdhocTaskInstance(model.getTTask(), applicationName);
      } else {
        task =  deployer.installAdhocTaskInstance(model.getTTask(), tkiid, applicationName);
      }
    }
    catch (TaskDeploymentException e) {
      // Rethrow a nested TELValidationException directly
      Throwable cause = e.getCause();
      // A TELValidationException cause is thrown as itself so callers can handle it as a
      // validation failure. Any other deployment failure is rethrown unchanged.
      if (cause != null && (cause instanceof TELValidationException))
        throw (TELValidationException) cause;

      // default exception handling
      throw e;
    }
    task.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());
    // The local tkiid is refreshed from the installed task because it may have been null on entry.
    // It is used for the top TKIID and the reply handler.
    tkiid = task.getTKIID();

    // update task instance with values currently not contained in model.
    try {
      // A null application name keeps whatever the deployer stored.
      if (applicationName != null)
        task.setApplicationName(applicationName);

      task.setHierarchyPosition(0);
      task.setIsAdHoc(true);
      task.setIsChild(false);
      task.setIsEscalated(false);
      task.setIsInline(false);
      task.setIsRead(false);
      task.setIsSuspended(false);
      task.setIsTransferredToWorkBasket(false);
      task.setIsWaitingForSubtask(false);
      task.setOriginator(context.getPrincipal());
      task.setParentContextID(parentContextID);
      task.setTopTKIID(tkiid);
      task.setTKTID(null);
    }
    catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask", "2229", CoreHelper.class, new Object[] {
        task
      });
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    // Was the reply handler specified and if so, is it a valid usage of the reply handler?
    int taskKind = task.getKind();
    if (taskKind == 106) {
      // You can not set a Reply handler on an aTask
      Assert.assertion(replyHandler == null, "aTasks have no reply handler");
    }
    if (replyHandler != null) {
      ReplyHandler dbReplyHandler = tom.newReplyHandler(tkiid);
      dbReplyHandler.setReplyHandler(replyHandler);
      dbReplyHandler.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(task, context));
    }

    //
    // Validate and set the valid input message
    //
    if (taskKind != 106 && inputMessage != null) {
      MessageHelper.validateAndSetInputMessage(task, inputMessage, context);
    }

    // Descriptions that came with the model have their variables replaced. A placeholder is
    // created only when the model has none.
    List<TaskInstLDesc> instDescriptions = task.getLDescriptions(tom);

    // Replace the variables in existing descriptions, otherwise create a placeholder description
    if (instDescriptions.size() > 0)
      replaceVariablesForDescription(task, context);
    else
      createDummyTaskDescription(task, context);

    // Tasks built from a model are never inline, so the originator work item is always created.
    AssignmentHandler.createOriginatorWorkItem(task, context.getPrincipal(), context);

    //
    // Tasks of kind 103 get a potential starter work item
    //
    if (taskKind == 103)
      AssignmentHandler.createPotentialStarterWorkItem(task, context);

    //------------------------------------------------------------------------
    // Observer context, used after setState() if it has to be saved
    //------------------------------------------------------------------------
    TaskObserverContext toCtx = null;

    //
    // Check if it needs to save the expiration context in which case
    // a TO Context object will be created.
    //
    if (TaskObserverWork.isContextNeedsToBeSaved(task, context)) {
      // When the parent is a task, its observer context is cloned onto the new task. Any other
      // parent, or no parent, gets a fresh context. The parent is read without an update lock.
      if (parentContextID != null && parentContextID instanceof TKIID) {
        TaskInstance parentTask = tom.getTaskInstance((TKIID) parentContextID, false);
        toCtx = TaskObserverContext.cloneObserverContext(parentTask, task, context);
      } else
        toCtx = new TaskObserverContext(task, context);
    }

    //
    // Move the task to state 1
    //
    try {
      TaskStateManager.setState(task, 1, context);
    } 
    catch (ParallelRoutingTaskCompletionFailedException e) {
      // Not expected during creation
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask()", "3137", CoreHelper.class);
      Assert.assertion(false, "Invalid branch!");
    }
    catch (SchedulingFailedException e) {
      // Not expected during creation
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".createTask()", "3154", CoreHelper.class);
      Assert.assertion(false, "Invalid branch!  A SchedulingFailedException should not occur during createTask");
    }

    //------------------------------------------------------------------------
    // Save the TO Context after the state change
    //------------------------------------------------------------------------
    if (toCtx != null)
      toCtx.assureExecutionContext();

    // Tracing
    if (TraceLog.isTracing)
      TraceLog.exit(task.traceString());

    return task;
  }
  
  /**
   * Deletes the specified task together with its subtasks and follow-on task.
   * 
   * @param parentTask a parentTask
   * @param context a context
   */
  protected static void deleteTaskAndChildTasks(final TaskInstance parentTask, final CallContext context) {
    // Tracing
    if (TraceLog.isTracing)
      TraceLog.entry(parentTask.traceString());

    // delete all the children for this task
    deleteAllChildTasks(parentTask, context);

    // The task row is removed only after all its subtasks and its follow-on task are gone, so no
    // child is left pointing at a deleted parent.
    context.getTom().deleteNonTopLevelTaskInstance(parentTask.getTKIID());

    // Tracing
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Deletes all the subTasks and the follow-on task of the specified parentTask.
   * 
   * @param parentTask a parentTask
   * @param context a context
   */
  protected static void deleteAllChildTasks(final TaskInstance parentTask, final CallContext context) {

    // Tracing
    if (TraceLog.isTracing) {
      TraceLog.entry("TKIID = " + parentTask.getTKIID());
      TraceLog.entry(parentTask.traceString());
    }

    // Get the Tom
    Tom tom = context.getTom();

    // Delete all the subtasks
    List<TaskInstance> subTaskList = parentTask.getSubTaskInstances(tom);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of substasks to delete: " + subTaskList.size());

    // Each subtask is deleted recursively, so the recursion depth follows the nesting of subtasks
    // and follow-on tasks.
    Iterator<TaskInstance> iterator = subTaskList.iterator();
    TaskInstance childTask = null;
    while (iterator.hasNext()) {
      childTask = iterator.next();

      // Get the child for writing
      if (!childTask.isForUpdate()) {
        // A subtask from the list may be read-only. It is reloaded for update before it is
        // deleted.
        childTask = tom.getTaskInstance(childTask.getTKIID(), true);
      }
      // recursive delete of potential subtasks
      deleteTaskAndChildTasks(childTask, context);
    } // END while-loop for delete subtasks

    // After the children are deleted, if there is a followOnTask then it too must be deleted
    if (parentTask.getFollowOnTKIID() != null) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Follow-on task to delete: " + parentTask.getFollowOnTKIID());
      // The follow-on task is loaded for update. If it no longer exists the lookup gives null, and
      // only the reference is cleared.
      childTask = tom.getTaskInstance(parentTask.getFollowOnTKIID(), true);

      if (childTask != null) {
        // recursive delete of potential followOnTask
        deleteTaskAndChildTasks(childTask, context);
      }

      // The follow-on reference is cleared even when the follow-on task was not found, so the
      // parent never points at a deleted task.
      parentTask.setFollowOnTKIID(null);
    }
    // Tracing
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}

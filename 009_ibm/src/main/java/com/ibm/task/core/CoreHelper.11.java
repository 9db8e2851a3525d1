package com.ibm.task.core;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.TaskTerminatedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class CoreHelper {
  public static boolean SETUP_CLASSPATH = true;
  static String RUNTIME_FAULTTYPE_NAME = "FaultMessageType";
  /**
   * The fault type and the localized-message type below share this namespace.
   */
  static String RUNTIME_FAULTTYPE_NS = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/FaultMessageForRuntimeExceptions";
  static String RUNTIME_FAULTLOCALIZEDMSGTYPE_NAME = "FaultLocalizedMessageType";

  /** TaskTemplate Precondition constants */
  public enum ECheckRequestType {
    /**
     * The request should not be validated.
     */
    NONE,
    /**
     * Validate the request, before executing it.
     */
    ALL,
    /**
     * Validate only state and kind of the request.
     */
    STATE_AND_KIND;

    private static final long serialVersionUID = 0L;
  }

  // ******************************************************************************************************
  // **** Core business methods
  // ******************************************************************************************************

  /**
   * Common methods executed at the begin of every task template public interface method.<br>
   * Sets up:
   * <ul>
   * <li>tracing</li>
   * </ul>
   * 
   * Validates:
   * <ul>
   * <li>the request, if checkRequestType is ALL</li>
   * </ul>
   * 
   * Sets in callcontext:
   * <ul>
   * <li>the action</li>
   * <li>classpath (if setupClasspath equals SETUP_CLASSPATH)</li>
   * </ul>
   * 
   * @param taskTemplate
   * @param checkRequestType
   *          selects which validation of the request is performed.
   * @param setupClasspath
   *          if set to true will setup the classpath in CallContext and set caller thread's classloader with application classloader.
   * @param action
   *          the action of the calling method. This will be stored in the callcontext.
   * @param context
   * @throws WrongKindException
   *           if the requested creation of a task is not compatible with the kind of this task template
   * @throws WrongStateException
   *           if the requested operation tries to start a task from a template that is still in DRAFT state
   * @throws NotAuthorizedException
   *           if the caller is not allowed to use the requested operation
   * @throws InvalidApplicationStateException
   */
  public static void taskTemplateMethodBegin(TaskTemplate taskTemplate,
      ETaskTemplateAction action,
      ECheckRequestType checkRequestType,
      boolean setupClasspath,
      CallContext context) throws NotAuthorizedException,
      WrongKindException, WrongStateException,
      InvalidApplicationStateException {

    // if the tracing settings have changed in the Tracer, then
    // refresh the cached values
    // (otherwise they will get cached and an inconsistent state
    // would result if the value changes during processing)
    TraceLog.refreshCachedSettings();

    // if method entry trace is active trace it first
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{taskTemplate.getTKTID(), action, checkRequestType, Boolean.toString(setupClasspath)});
      TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
    }

    //
    // set the context for the task template action
    //
    CallContextImpl cci = (CallContextImpl) context;
    // The action is stored before validation, so the context passed to RequestChecker already
    // carries it.
    cci.setAction(action.getTaskTemplateActionsValue());

    //
    // Setup the classpath by setting the caller's thread classloader
    //
    if (setupClasspath == SETUP_CLASSPATH) {
      String applicationName = taskTemplate.getApplicationName();
      ContextSetter.setClasspath(applicationName, context);
    }
    //
    // Perform the validation check for the requests
    //
    switch (checkRequestType) {
      // Only ALL runs validation and NONE skips it. Any other check type falls through to the
      // assertion below.
      case ALL:
        RequestChecker.validateRequest(taskTemplate, action, context);
        break;
      case NONE: // nothing to check
        break;
      default:
        Assert.assertion(false, "The check request type " + checkRequestType + " is not implemented");
        break;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(taskTemplate.traceString());
    }

  }

  /**
   * Delegates to taskTemplateMethodBegin(TaskTemplate taskTemplate, ...).
   * 
   * @return the taskTemplate that was found using the tktid and checked using the method taskTemplateMethodBegin(TaskTemplate taskTemplate, ...).
   * 
   * @throws TaskTemplateDoesNotExistException
   * @throws NotAuthorizedException 
   * @throws InvalidApplicationStateException 
   * @throws WrongStateException 
   * @throws WrongKindException 
   * @see #taskTemplateMethodBegin(TaskTemplate, ETaskTemplateAction, ECheckRequestType, boolean, CallContext)
   */
  public static TaskTemplate taskTemplateMethodBegin(TKTID tktid,
      ETaskTemplateAction action,
      ECheckRequestType checkRequestType,
      boolean setupClasspath,
      CallContext context) throws NotAuthorizedException, TaskTemplateDoesNotExistException,
      WrongKindException, WrongStateException,
      InvalidApplicationStateException {
    // if the tracing settings have changed in the Tracer, then
    // refresh the cached values
    // (otherwise they will get cached and an inconsistent state
    // would result if the value changes during processing)
    TraceLog.refreshCachedSettings();

    // if method entry trace is active trace it first
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{tktid, action, checkRequestType, Boolean.toString(setupClasspath)});
      TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
    }

    Tom tom = context.getTom();
    TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);
    // A missing template fails here, before any action, classpath or validation is set up.
    if (taskTemplate == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been deleted.");
      }
      throw new TaskTemplateDoesNotExistException(new Object[]{tktid});
    }
    CoreHelper.taskTemplateMethodBegin(taskTemplate, action, checkRequestType, setupClasspath, context);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return taskTemplate;
  }

  /**
   * Jump to the beginning of the task chain and call <code>terminateTask()</code>
   * 
   * @param taskInstance
   * @param callContext
   * @throws SchedulingFailedException
   * @throws ParallelRoutingTaskCompletionFailedException
   *           when notifyParent() fails to complete the notified parallel task
   * @throws UnexpectedFailureException
   */
  public static void terminate2(TaskInstance taskInstance, CallContext callContext)
      throws UnexpectedFailureException, ParallelRoutingTaskCompletionFailedException,
      SchedulingFailedException {
    // The assertions run only when a null is already known, so the common path costs a single
    // comparison.
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    try {
      if (TraceLog.isTracing)
        TraceLog.entry(taskInstance.getTKIID() + " / " + taskInstance.getName());

      Tom tom = callContext.getTom();

      // Reload the task for update when needed, so the exclusive database lock below and the later
      // state changes act on a locked copy.
      if (!taskInstance.isForUpdate()) {
        taskInstance = tom.getTaskInstance(taskInstance.getTKIID(), true);
      }
      // Set XLock on the task in the database
      TaskInstance.getXLockOnDb(tom, taskInstance.getTKIID());

      // The reply handler gets a TaskTerminatedException before any state changes, while the task
      // is still locked in the database.
      callReplyHandlerWithException(taskInstance, new TaskTerminatedException(null), tom);

      // resume task
      taskInstance = getStartingTask(taskInstance, callContext);
      resume2(taskInstance, callContext);
      // Terminate the task instance
      terminateTask(taskInstance, callContext);

      // notify parent about subtask completion
      notifyParent(taskInstance, callContext);

      TaskTimerManager.setupDeletionIfNeeded(taskInstance, callContext);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Terminate all subtasks (recursively) for passed task instance, and reset its waiting-for-subtask flag.
   * 
   * @param parentTaskInstance
   *          parent task.
   * @param callContext
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   */
  public static void terminateAllSubtasks(TaskInstance parentTaskInstance,
      CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException {
    if (parentTaskInstance == null || callContext == null) {
      Assert.precondition(parentTaskInstance != null, "parentTaskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(parentTaskInstance.getTKIID());

    // resume task
    resume2(parentTaskInstance, callContext);

    Tom tom = callContext.getTom();

    // get the subtasks of this parent - read uncommitted
    List<TaskInstance> subTasks = tom.getSubTaskInstancesWithUR(parentTaskInstance.getTKIID());

    for (TaskInstance task : subTasks) {
      terminateTask(task, callContext);
    }
    try {
      // The waiting-for-subtask flag is cleared only after every subtask has been handed to
      // terminateTask.
      TaskStateManager.setTaskWaitingForSubTask(parentTaskInstance, false, callContext);
    } catch (SchedulingEscalationFailedException ex) {
      FFDCFilter.processException(ex, CoreHelper.class.getName() + ".terminateAllSubtasks", "8387", parentTaskInstance);
      Assert.assertion(false, "SchedulingEscalationFailedException should not occur here, setting waitingForSubTask=false.");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Core method to terminate a task instance. (Does not resume or notify parent about current task termination.) <br>
   * Tasks already in an end state are ignored. Cancels scheduled escalations and timers, sets the state to terminated and
   * terminates the follow-on task or the subtasks.
   * 
   * @param taskInstance
   *          - the instance to be terminated. Will be locked and reloaded if isForUpdate() is false.
   * @param callContext
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   */
  private static void terminateTask(TaskInstance taskInstance, CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException {
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // Tasks already in an end state return here, before the entry trace, so they produce only this
    // FINE line and no entry/exit pair. This early return also ends the recursion over chains and
    // subtasks.
    if (TaskStateManager.isTaskInEndState(taskInstance, callContext)) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is in end-state, ignoring.");
      return;
    }
    if (TraceLog.isTracing)
      TraceLog.entry(taskInstance.getTKIID());

    Tom tom = callContext.getTom();
    // The task is locked and reloaded only when the given copy is not already for update.
    if (!taskInstance.isForUpdate()) {
      taskInstance = LockManager.lockTask(taskInstance.getTKIID(), true, tom);
    }
    // cancel scheduled escalations
    EscalationManager.cancelScheduledEscalations(taskInstance, callContext);
    // cancel task timers
    TaskTimerManager.cancelAllTimers(taskInstance, callContext);

    // A task in state 101 keeps its state; below, its follow-on task in the chain is terminated
    // instead.
    if (taskInstance.getState() != 101) {
      try {
        TaskStateManager.setState(taskInstance, 7, callContext);
      } catch (ParallelRoutingTaskException ex) {
        FFDCFilter.processException(ex, CoreHelper.class.getName() + ".terminateTask", "8597", taskInstance);
        Assert.assertion(false, "ParallelRoutingTaskException should not occur here, TaskStateManager.setState(TERMINATED).");
      }
    }

    // reset the service ticket for tasks of kind 103
    if (taskInstance.getKind() == 103) {
      try {
        taskInstance.setServiceTicket(null);
      } catch (com.ibm.bpe.api.InvalidLengthException ex) {
        FFDCFilter.processException(ex, CoreHelper.class.getName() + ".terminateTask", "8610", taskInstance);
        Assert.assertion(false, "InvalidLengthException should not occur here, setting serviceTicket to null");
      }
    }
    // This recursion walks the whole chain, because each follow-on task is handled by
    // terminateTask again.
    if (taskInstance.getState() == 101) {
      // ...terminate the next task in the chain
      TaskInstance followOnTask = getNextTaskInChain(taskInstance, true, tom);
      terminateTask(followOnTask, callContext);
    } else if (taskInstance.getIsWaitingForSubtask()) {
      // Subtasks are read uncommitted, so subtasks not yet committed are terminated as well.
      List<TaskInstance> subtasks = tom.getSubTaskInstancesWithUR(taskInstance.getTKIID());
      for (TaskInstance subtaskInstance : subtasks) {
        terminateTask(subtaskInstance, callContext);
      }
      try {
        TaskStateManager.setTaskWaitingForSubTask(taskInstance, false, callContext);
      } catch (SchedulingFailedException ex) {
        FFDCFilter.processException(ex, CoreHelper.class.getName() + ".terminateTask", "8610", taskInstance);
        Assert.assertion(false, "SchedulingFailedException should not occur here, setting waitingForSubTask=false");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  // ******************************************************************************************************
  // **** Exception handling methods
  // ******************************************************************************************************

  /**
   * Builds a runtime fault message out of the passed exception, with its messages, stack trace and its message in
   * every locale of the task, stores it as the fault message of the task and passes the exception to the reply handler.
   * 
   * @param taskException
   *          the exception to build the fault from
   * @param task
   *          the task the fault belongs to
   * @param replyHandler
   *          the reply handler to call, may be null
   * @param context
   * @return the fault message
   */
  static Serializable throwRuntimeFault(TaskException taskException,
      TaskInstance task,
      com.ibm.task.api.ReplyHandler replyHandler,
      CallContext context) {
    if (TraceLog.isTracing)
      TraceLog.entry(taskException);

    TKIID tkiid = task.getTKIID();

    Tom tom = context.getTom();

    // create and initialize fault message
    SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
    DataObject faultSDO = sdoSvc.create(RUNTIME_FAULTTYPE_NS, RUNTIME_FAULTTYPE_NAME);

    // add stack trace to fault
    StringBuffer traceBuffer = new StringBuffer();
    String lineSeparator = System.getProperty("line.separator");

    // add nested messages of aThrowable.getMessage() into the StringBuffer
    for (Throwable aThrowable = taskException; aThrowable != null; aThrowable = aThrowable.getCause()) {
      traceBuffer.append(aThrowable.getMessage());
      traceBuffer.append(lineSeparator);
    }
    traceBuffer.append(lineSeparator);

    // add the stack trace into the StringBuffer
    StackTraceElement[] stackTraceArray = taskException.getStackTrace();
    int traceLength = stackTraceArray.length;
    for (int i = 0; i < traceLength; i++) {
      traceBuffer.append(stackTraceArray[i].toString());
      traceBuffer.append(lineSeparator);
    }
    faultSDO.set("exceptionStackTrace", traceBuffer.toString());

    // add localized messages of aThrowable.getMessage(<locale>)
    List exceptionMessageList = faultSDO.getList("exceptionMessage");

    // get all supported locales from the task template, or from the task instance if it is adhoc
    List descList = null;
    boolean isAdhocTask = task.getIsAdHoc();
    if (isAdhocTask) {
      descList = task.getLDescriptions(tom);
    }
    else {
      TaskTemplate tTemplate = task.getTaskTemplate(tom);
      descList = tTemplate.getLDescriptions(tom);
    }

    String localeCode = null;
    String language = null;
    String country = null;
    String variant = null;
    int startIndex = -1;
    int endIndex = -1;
    String localizedMsg = null;
    DataObject localizedMsgSDO = null;

    int descLength = descList.size();
    for (int i = 0; i < descLength; i++) {
      if (isAdhocTask) {
        localeCode = ((TaskInstLDesc) descList.get(i)).getLocale();
      }
      else {
        localeCode = ((TaskTemplLDesc) descList.get(i)).getLocale();
      }
      language = null;
      country = null;
      variant = null;
      startIndex = 0;

      /*NOTE - expect format of locale to be:
         language_countryOrRegion_variant
         if there's no underscore anymore, the rest is the language.*/
      endIndex = localeCode.indexOf('_');
      if (endIndex > -1) {
        language = localeCode.substring(startIndex, endIndex);
        startIndex = endIndex + 1;
        endIndex = localeCode.indexOf('_', startIndex);
        if (endIndex > -1) {
          country = localeCode.substring(startIndex, endIndex);
          startIndex = endIndex + 1;
          variant = localeCode.substring(startIndex);
        }
        else {
          country = localeCode.substring(startIndex);
        }
      }
      else {
        language = localeCode;
      }
      Locale locale = null;
      // create the Locale object only from the parts that are != null
      if (variant != null) {
        locale = new Locale(language, country, variant);
      }
      else if (country != null) {
        locale = new Locale(language, country);
      }
      else {
        locale = new Locale(language);
      }
      // inject the translated message
      localizedMsg = taskException.getMessage(locale);

      localizedMsgSDO = sdoSvc.create(RUNTIME_FAULTTYPE_NS, RUNTIME_FAULTLOCALIZEDMSGTYPE_NAME);
      // The raw locale code is stored, not the rebuilt Locale, so the entry matches the
      // description's locale string exactly.
      localizedMsgSDO.set("locale", localeCode);
      localizedMsgSDO.set("message", localizedMsg);

      // add localized message to list
      exceptionMessageList.add(localizedMsgSDO);
    }

    // Built only when tracing, because messageToTraceString walks the whole data object.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "compiled fault message: " + messageToTraceString(faultSDO));
    }

    // search TaskMessageInstance and create if necessary (use the fault
    // name, namespace and type name)
    TaskMessageInstance messageInstance = null;
    // The kind 3 message instance is fetched for update. When it already exists, it keeps its
    // earlier fault name and type, and only its data is replaced below.
    messageInstance = tom.getTaskMessageInstance(tkiid, 3, true);
    if (messageInstance == null) {
      messageInstance = tom.newTaskMessageInstance(tkiid);
      messageInstance.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(task, context));
      try {
        // The fault name is the exception's class name, so callers can tell runtime faults apart
        // by exception type.
        messageInstance.setFaultName(taskException.getClass().getName());
        messageInstance.setMessageTypeNS(RUNTIME_FAULTTYPE_NS);
        messageInstance.setMessageTypeName(RUNTIME_FAULTTYPE_NAME);
      } catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, CoreHelper.class.getName() + ".throwRuntimeFault", "8360", CoreHelper.class, new Object[]{taskException, task, context});
        Assert.assertion(false, "InvalidLengthException should not occur here, entering constants");
      }
      messageInstance.setKind(3);
    }

    // set fault message instance data
    messageInstance.setData(faultSDO);

    // delete the message instance of kind 2
    tom.deleteTaskMessageInstance(tkiid, 2);
    // if ReplyHandler is not null, run it
    if (replyHandler != null) {
      replyHandler.replyException(tkiid, taskException);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    Serializable param = faultSDO;
    return param;
  }

  /**
   * Build a trace string out of the passed <code>DataObject</code>.
   * 
   * @param message
   *          the <code>DataObject</code> to trace
   * @return the trace string
   */
  public static String messageToTraceString(DataObject message) {
    StringBuffer buf = new StringBuffer();

    buf.append("\n--------------------------------------------------------------------------------\n");

    // trace the data object property values
    try {
      traceDataObject(message, buf, 0);
    } catch (Exception exception) {
      FFDCFilter.processException(exception, CoreHelper.class.getName() + ".messageToTraceString", "8892", CoreHelper.class, new Object[]{message});
    }

    return buf.toString();
  } //messageToTraceString

  /**
   * Traces Data Object (DO) values recursively into the string buffer.
   * 
   * @param dataObject
   * @param buf
   * @param indent
   */
  private static void traceDataObject(DataObject dataObject, StringBuffer buf, int indent) {

    commonj.sdo.Type type = dataObject.getType();

    List properties = type.getProperties();
    int size = properties.size();

    for (int p = 0; p < size; p++) {
      Property property = (Property) properties.get(p);
      // isSet, getList and get are called by index, which relies on the property list order
      // matching the type's property indexes.
      if (dataObject.isSet(p)) {
        if (property.isMany()) {
          //
          // MANY
          //
          List values = dataObject.getList(p);
          int count = values.size();
          for (int v = 0; v < count; v++) {
            // Each element of a many-valued property is printed as its own entry under the same
            // property name.
            traceValue(values.get(v), property, buf, indent);
          }
        } else {
          //
          // NOT MANY
          //
          traceValue(dataObject.get(p), property, buf, indent);
        }
      } else {
        //
        // NOT SET
        //
        String propertyName = property.getName();
        String typeName = property.getType().getName();

        String margin = "";
        for (int i = 0; i < indent; i++) {
          margin += "  ";
        }

        buf.append("\n" + margin + "name  = " + propertyName);
        buf.append("\n" + margin + "type  = " + typeName);
        buf.append("\n" + margin + "value = " + "NOT SET");
      }
    }

  } // traceDataObject

  /**
   * Traces a specific value
   * 
   * @param value
   * @param property
   * @param buf
   * @param indent
   */
  private static void traceValue(Object value, Property property, StringBuffer buf, int indent) {

    String propertyName = property.getName();
    String typeName = property.getType().getName();

    String margin = "";
    for (int i = 0; i < indent; i++) {
      margin += "  ";
    }

    // Only non-null containment values are descended into, with one more indent level of two
    // spaces. Other values, including non-containment references, are printed with toString and
    // not followed.
    if (value != null && property.isContainment()) {
      buf.append("\n" + margin + "name  = " + propertyName);
      buf.append("\n" + margin + "type  = " + typeName + ":");

      DataObject valueDO = (DataObject) value;
      traceDataObject(valueDO, buf, ++indent);
    } else {
      buf.append("\n" + margin + "name  = " + propertyName);
      buf.append("\n" + margin + "type  = " + typeName);
      buf.append("\n" + margin + "value = " + value);
    }

  } // traceValue

  /**
   * Convenience method. Extracts the object from the COW.
   * 
   * @param cow
   * @return the unwrapped object, or null if cow is null
   */
  public static Serializable unpackClientObjectWrapper(ClientObjectWrapper cow) throws UnexpectedFailureException {
    // A null wrapper gives a null result.
    Serializable unpackedMsg = null;
    try {
      if (cow != null) {
        // If the wrapped object is not Serializable, the cast throws a ClassCastException, which
        // this catch does not handle.
        unpackedMsg = (Serializable) cow.getObject();
      }
    } catch (TaskException ex) {
      FFDCFilter.processException(ex, CoreHelper.class.getName() + ".unpackClientObjectWrapper", "9290", cow);
      throw new UnexpectedFailureException(new Object[0], ex.getRootCause());
    }

    // the passed wrapper may or may not have been null!
    return unpackedMsg;
  }

  /**
   * Convenience method.
   * 
   * @param rhw
   * @throws UnexpectedFailureException
   * @return the unwrapped reply handler, or null if rhw is null
   */
  public static com.ibm.task.api.ReplyHandler unpackReplyHandlerWrapper(ReplyHandlerWrapper rhw)
      throws UnexpectedFailureException {
    // A null wrapper gives a null reply handler. A failure while unwrapping is rethrown as
    // UnexpectedFailureException with the root cause.
    com.ibm.task.api.ReplyHandler replyHandler = null;
    try {
      if (rhw != null) {
        replyHandler = rhw.getObject();
      }
    } catch (TaskException ex) {
      FFDCFilter.processException(ex, CoreHelper.class.getName() + ".unpackMessageCOW", "9522", rhw);
      throw new UnexpectedFailureException(new Object[0], ex.getRootCause());
    }

    return replyHandler;
  }

  /**
   * Holds a QTID or PRRTID together with an object id.
   */
  public static class PCreatorResult {
    private OID _qtidOrPrrtid;
    private OID _objectId;

    public PCreatorResult(OID qtidOrPrrtid, OID oid) {
      _qtidOrPrrtid = qtidOrPrrtid;
      _objectId = oid;
    }

    public OID getQtidOrPrrtid() {
      return _qtidOrPrrtid;
    }

    public OID getObjectId() {
      return _objectId;
    }
  }

}

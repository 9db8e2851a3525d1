package com.ibm.task.core;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.ContactQueries;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.IServiceDescription;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.ReplyHandler;
import com.ibm.bpe.database.ResultAggregationInstance;
import com.ibm.bpe.database.TIDocumentation;
import com.ibm.bpe.database.TaskContext;
import com.ibm.bpe.database.TaskHistory;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UISettings;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.TaskTerminatedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CoreHelper
{
  public static boolean CHECK_REQUEST = true;
  public static boolean SETUP_CLASSPATH = true;

  public enum ECheckRequestType
  {
    NONE, ALL, STATE_AND_KIND;

    private static final long serialVersionUID = 1L;
  };

  /**
   * Loads a task instance for an int-coded API action, sets the application classpath, validates
   * the request and locks the parent task. Throws TaskDoesNotExistException when the row is
   * missing. The order matters: the action is recorded before validation, and the parent is locked
   * only after the request passed its checks.
   */
  public static TaskInstance taskMethodBegin(TKIID interactionId, int action, boolean checkRequest, boolean setupClasspath, 
                                      CallContext callContext) 
    throws NotAuthorizedException, TaskDoesNotExistException, WrongKindException, WrongStateException
  {
    Tom tom = callContext.getTom();
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing) {
      TraceLog.entry("TKIID = " + interactionId + " - action = " + ExceptionSupportUtil.getAPIMethodName(action));

      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // record the current API action on the call context
    ((CallContextImpl) callContext).setAction(action);

    // these actions load the task instance for update
    boolean forUpdate = false;
    // Only the listed action codes read the instance for update; all other actions read without
    // the update lock. A new mutating action must be added here, or it will update an instance
    // that was not loaded for update.
    switch (action) {
      case 3000:
      case 3001:
      case 3002:
      case 3003:
      case 3006:
      case 3015:
      case 3025:
      case 3029:
      case 3037:
      case 3051:
      case 3052:
      case 3053:
      case 3055:
      case 3056:
      case 3057:
      case 3058:
      case 3059:
      case 3061:
      case 3062:
      case 3063:
        forUpdate = true;
      break;
    }
    TaskInstance taskInstance = tom.getTaskInstance(interactionId, forUpdate);

    if (taskInstance == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + interactionId
            + " has already been deleted.");
      }

      Object[] inserts =
        new Object[]
        { interactionId };
      throw new TaskDoesNotExistException(inserts);
    }
    
    //set up the classpath, if not already done
    if (setupClasspath == SETUP_CLASSPATH) {
      if (callContext.getCurrentApplicationName() == null) {
        String applicationName = taskInstance.getApplicationName();
        if (applicationName != null) {
          ContextSetter.setClasspath(applicationName);
          ((CallContextImpl) callContext).setApplicationName(applicationName);
        }
      }
    }

    // IsNotTopLevelTaskException is rethrown as WrongKindException so this int-action variant only
    // throws its declared API exceptions.
    if (checkRequest == CHECK_REQUEST) {
      try {
        RequestChecker.validateRequest(taskInstance, action, callContext);
      }
      catch (IsNotTopLevelTaskException e) {
        // map the internal exception to a public API exception
        throw new WrongKindException(new Object[0], e);
      }
    }

    // lock the parent task
    lockParentTask(taskInstance, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit("TaskInstance = " + taskInstance.traceString());
    }

    return taskInstance;
  }
  
  /**
   * Variant driven by ETaskInstanceAction. Loading goes through LockManager, which throws itself
   * for a missing task, so a null here is only asserted. This variant does not lock the parent
   * task.
   */
  public static TaskInstance taskMethodBegin(TKIID interactionId, ETaskInstanceAction action, 
      boolean forUpdate, boolean checkRequest, boolean setupClasspath, CallContext callContext)
      throws IsInlineException, IsNotTopLevelTaskException, TaskNotAuthorizedException, 
      TaskDoesNotExistException, WrongTaskKindException, WrongTaskStateException
  {
    TraceLog.refreshCachedSettings();
    
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { interactionId, action, Boolean.toString(forUpdate), Boolean.toString(checkRequest), Boolean.toString(setupClasspath)});
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // record the current API action on the call context
    ((CallContextImpl) callContext).setAction(action.getTaskActionsValue());
    
    //load the task
    TaskInstance taskInstance = LockManager.getTask(interactionId, forUpdate, callContext);
    
    if (taskInstance == null) {
      Assert.assertion(false, "taskInstance is null - exception should have been thrown");
    }
    
    //set up application name
    if (setupClasspath == SETUP_CLASSPATH) {
      if (callContext.getCurrentApplicationName() == null) {
        String applicationName = taskInstance.getApplicationName();
        if (applicationName != null) {
          ContextSetter.setClasspath(applicationName);
          ((CallContextImpl)callContext).setApplicationName(applicationName);
        }
      }
    }
    
    //check request
    if (checkRequest == CHECK_REQUEST) {
      RequestChecker.validateRequest(taskInstance, action, callContext);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(taskInstance.traceString());
    }
    
    return taskInstance;
  }

  /**
   * Work-basket variant: no classpath setup and no parent lock. Only STATE_AND_KIND triggers
   * validation; NONE and ALL both skip checks here.
   */
  public static TaskInstance taskMethodBegin(TKIID interactionId, boolean forUpdate,
      EWorkBasketAction action, ECheckRequestType checkRequestType, CallContext callContext) throws
      TaskDoesNotExistException, WrongTaskStateException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing) {
      TraceLog.entry("TKIID = " + interactionId + " - action = " + action);

      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // record the current API action on the call context
    ((CallContextImpl) callContext).setAction(action.getValue());
    
    TaskInstance taskInstance = callContext.getTom().getTaskInstance(interactionId, forUpdate);

    if (taskInstance == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + interactionId
            + " has already been deleted.");
      }

      Object[] inserts =
        new Object[]
        { interactionId };
      throw new TaskDoesNotExistException(inserts);
    }

    // check the state / kind
    switch (checkRequestType) {
      
      case STATE_AND_KIND:
        RequestChecker.validateRequestOnStateAndKind(taskInstance,
            action, callContext);
      break;

      default:
      break;

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(taskInstance.traceString());
    }

    return taskInstance;
  }

  /**
   * Get the task template by name and namespace and check the request for
   * task template based methods.
   * 
   * @param name name of the task template
   * @param namespace namespace of the task template
   * @param version valid-from date of the task template, or null
   * @param action the API action
   * @param checkRequest request check will be performed when true
   * @param setupClasspath classpath is set up when equal to SETUP_CLASSPATH
   * @param callContext current call context
   * @return found task template
   * @throws ApplicationVetoException
   * @throws InvalidApplicationStateException
   * @throws NotAuthorizedException
   * @throws TaskTemplateDoesNotExistException
   * @throws WrongKindException
   * @throws WrongStateException
   */
  static TaskTemplate taskTemplateMethodBegin(String name, String namespace, UTCDate version,  
      int action, boolean checkRequest, boolean setupClasspath, CallContext callContext)
      throws ApplicationVetoException, InvalidApplicationStateException, NotAuthorizedException,
      TaskTemplateDoesNotExistException, WrongKindException, WrongStateException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(name, namespace);
    }

    Tom tom = callContext.getTom();
    TaskTemplate taskTemplate = null;

    // Get task template
    if (version==null){
      taskTemplate = tom.getTaskTemplate(name, namespace);
    }
    else{
      taskTemplate = tom.getTaskTemplate(name, version, namespace);
    }

    if (taskTemplate == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with name / namespace: "
            + name + " / " + namespace + " has already been deleted. IGNORED!");
      }

      Object[] inserts =
        new Object[]
        { name + " / " + namespace };
      throw new TaskTemplateDoesNotExistException(inserts);
    }

    taskTemplateMethodBegin(taskTemplate, action, checkRequest, setupClasspath, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return taskTemplate;
  }

  /**
   * Check the request for task template based methods on the given task template.
   * 
   * @param taskTemplate Task template object
   * @param action the API action
   * @param checkRequest request check will be performed when true
   * @param setupClasspath classpath is set up when equal to SETUP_CLASSPATH
   * @param callContext current call context
   * @throws ApplicationVetoException
   * @throws NotAuthorizedException
   * @throws TaskTemplateDoesNotExistException
   * @throws WrongKindException
   * @throws WrongStateException
   * @throws InvalidApplicationStateException
   */
  public static void taskTemplateMethodBegin(TaskTemplate taskTemplate, int action,
      boolean checkRequest, boolean setupClasspath, CallContext callContext) 
      throws ApplicationVetoException, NotAuthorizedException, TaskTemplateDoesNotExistException,
      WrongKindException, WrongStateException, InvalidApplicationStateException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing) {
      TraceLog.entry("TKTID = " + taskTemplate.getTKTID() + " - action = "
          + ExceptionSupportUtil.getAPIMethodName(action));

      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // record the current API action on the call context
    ((CallContextImpl)callContext).setAction(action);   
    
    //set up classpath
    if (setupClasspath == SETUP_CLASSPATH) {
      String applicationName = taskTemplate.getApplicationName();
      if (applicationName != null) {
        ContextSetter.setClasspath(applicationName);
          ((CallContextImpl)callContext).setApplicationName(applicationName);
      }
    }
    
    // Here checkRequest is tested directly, not compared with CHECK_REQUEST as in the task
    // variants.
    if (checkRequest) {//should we perform check
      RequestChecker.validateRequest(taskTemplate, action, callContext);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("TaskTemplate = " + taskTemplate.traceString());
    }
  }

  /**
   * Get the task template by its ID and check the request for task template
   * based methods.
   * 
   * @param tktid Task template ID used to identify the task template
   * in the database
   * @param action the API action
   * @param checkRequest request check will be performed when true
   * @param setupClasspath classpath is set up when equal to SETUP_CLASSPATH
   * @param callContext current call context
   * @return found task template
   * @throws ApplicationVetoException
   * @throws NotAuthorizedException
   * @throws TaskTemplateDoesNotExistException
   * @throws WrongKindException
   * @throws WrongStateException
   * @throws InvalidApplicationStateException
   */
  public static TaskTemplate taskTemplateMethodBegin(TKTID tktid, int action, boolean checkRequest,
      boolean setupClasspath, CallContext callContext) 
      throws ApplicationVetoException, NotAuthorizedException, TaskTemplateDoesNotExistException,
      WrongKindException, WrongStateException, InvalidApplicationStateException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry("TKTID = " + tktid + " - action = "
          + ExceptionSupportUtil.getAPIMethodName(action));

      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    Tom tom = callContext.getTom();
    TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);

    if (taskTemplate == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid
            + " has already been deleted. IGNORED!");
      }
      Object[] inserts =
        new Object[]
        { tktid };
      throw new TaskTemplateDoesNotExistException(inserts);
    }

    taskTemplateMethodBegin(taskTemplate, action, checkRequest, setupClasspath, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return taskTemplate;
  }

  /**
   * Set the containment context ID on the task instance and all its dependent
   * artifacts.
   * 
   * @param taskInstance
   * @param containerOID
   * @param callContext
   */
  private static void updateContainmentContextIDForTaskInstanceAndArtifacts(
      TaskInstance taskInstance, OID containerOID, CallContext callContext)
  {
    Tom tom = callContext.getTom();
    TKIID tkiid = taskInstance.getTKIID();

    taskInstance.setContainmentContextID(containerOID);

    // - LOCALISATION DESCRIPTION Entry
    TaskInstLDesc locDesc;
    TaskInstLDesc callerLocDesc;
    Iterator iter = taskInstance.getLDescriptions(tom).iterator();
    while (iter.hasNext()) {
      callerLocDesc = (TaskInstLDesc) iter.next();
      // The localized description is looked up again by TKIID and locale to obtain an updatable
      // copy; its documentation is optional.
      locDesc = tom.getTaskInstLDesc(tkiid, callerLocDesc.getLocale(), true);
      locDesc.setContainmentContextID(containerOID);

      TIDocumentation tiDoc = locDesc.getDocumentation(tom, true);
      if (tiDoc != null) { //check if documentation for localized description exist
        tiDoc.setContainmentContextID(containerOID); 
      }
    }

    // - TASK MESSAGE INSTANCES Entry
    TaskMessageInstance tmi;
    TaskMessageInstance callerTmi;
    for (Iterator it = taskInstance.getTaskMessageInstances(tom).iterator(); it.hasNext();) {
      callerTmi = (TaskMessageInstance) it.next();
      tmi = tom.getTaskMessageInstance(callerTmi.getTMIID(), true);
      tmi.setContainmentContextID(containerOID);
    }

    // - CUSTOM PROPERTY Entries
    TaskInstCProp ticp;
    for (Iterator it = taskInstance.getCustomProperties(tom).iterator(); it.hasNext();) {
      ticp = (TaskInstCProp) it.next();
      ticp = tom.getCustomProperty(tkiid, ticp.getName(), true);
      ticp.setContainmentContextID(containerOID);
    }

    // - ESCALATION INSTANCE and recursively containing Entries
    // (EscInstLDesc, EscInstCProp)
    EscalationInstance ei;
    EscalationInstance callerEi;
    for (Iterator itEi = taskInstance.getEscalationInstances(tom).iterator(); itEi.hasNext();) {
      callerEi = (EscalationInstance) itEi.next();
      ei = tom.getEscalationInstance(callerEi.getESIID(), true);
      ei.setContainmentContextID(containerOID);

      // EscalationInstLDesc
      EscInstLDesc eil;
      EscInstLDesc callerEil;
      // Escalation children are keyed by the escalation's ESIID, not by the task's TKIID.
      for (Iterator itEi2 = ei.getLDescriptions(tom).iterator(); itEi2.hasNext();) {
        callerEil = (EscInstLDesc) itEi2.next();

        eil = tom.getEscInstLDesc(ei.getESIID(), callerEil.getLocale(), true);
        eil.setContainmentContextID(containerOID);
      }

      // EscInstCProp
      EscInstCProp eicp;
      EscInstCProp callerEicp;
      for (Iterator itEca = ei.getCustomProperties(tom).iterator(); itEca.hasNext();) {
        callerEicp = (EscInstCProp) itEca.next();

        eicp = tom.getCustomProperty(ei.getESIID(), callerEicp.getName(), true);
        eicp.setContainmentContextID(containerOID);
      }
    }

    // - SERVICE DESCRIPTION Entry
    IServiceDescription callerIServDesc = taskInstance.getIServiceDescription(tom, true);
    if (callerIServDesc != null) {
      callerIServDesc.setContainmentContextID(containerOID);
    }

    // - CONTACT Entry
    ContactQueries callerCQ = taskInstance.getContactQueries(tom, true);
    if (callerCQ != null) {
      callerCQ.setContainmentContextID(containerOID);
    }

    // - REPLY HANDLER Entry
    ReplyHandler callerRH = taskInstance.getReplyHandler(tom, true);
    if (callerRH != null) {
      callerRH.setContainmentContextID(containerOID);
    }

    // - UI SETTINGS Entry
    UISettings callerUIS = taskInstance.getUiSettings(tom, true);
    if (callerUIS != null) {
      callerUIS.setContainmentContextID(containerOID);
    }

    // - TASK CONTEXT Entry
    TaskContext callerTaskContext = taskInstance.getTaskContext(tom, true);
    if (callerTaskContext != null) {
      callerTaskContext.setContainmentContextID(containerOID);
    }

    // - ITASK MESSAGE DEFINITION Entries of kind 1
    ITaskMessageDefinition itm;
    ITaskMessageDefinition callerItm;
    // The message definitions of kinds 1, 2 and 3 are fetched and updated separately; a kind not
    // listed here is not updated.
    Collection itms = tom.getITaskMessageDefinitions(tkiid, 1);
    for (Iterator itm1 = itms.iterator(); itm1.hasNext();) {
      callerItm = (ITaskMessageDefinition) itm1.next();
      itm = tom.getITaskMessageDefinition(callerItm.getTMTID(), true);
      itm.setContainmentContextID(containerOID);
    }

    // - ITASK MESSAGE DEFINITION Entries of kind 2
    itms = tom.getITaskMessageDefinitions(tkiid, 2);
    for (Iterator itm1 = itms.iterator(); itm1.hasNext();) {
      callerItm = (ITaskMessageDefinition) itm1.next();
      itm = tom.getITaskMessageDefinition(callerItm.getTMTID(), true);
      itm.setContainmentContextID(containerOID);
    }

    // - ITASK MESSAGE DEFINITION Entries of kind 3
    itms = tom.getITaskMessageDefinitions(tkiid, 3);
    for (Iterator itm1 = itms.iterator(); itm1.hasNext();) {
      callerItm = (ITaskMessageDefinition) itm1.next();
      itm = tom.getITaskMessageDefinition(callerItm.getTMTID(), true);
      itm.setContainmentContextID(containerOID);
    }

    // - TASK HISTORY Entries
    List taskHistory = tom.getTaskHistoryEntriesByTKIID(tkiid, true);
    TaskHistory currentTaskHistory;
    for (int i = 0; i < taskHistory.size(); i++) {
      currentTaskHistory = (TaskHistory) taskHistory.get(i);
      currentTaskHistory.setContainmentContextID(containerOID);
    }

    // - ASSOCIATION to WI Entries
    AssignmentHandler.updateWIAssocOId(taskInstance, 7, containerOID, callContext);
    AssignmentHandler.updateWIAssocOId(taskInstance, 2, containerOID,
        callContext);
    AssignmentHandler.updateWIAssocOId(taskInstance, 9, containerOID,
        callContext);
    AssignmentHandler.updateWIAssocOId(taskInstance, 4,
        containerOID, callContext);

    AssignmentHandler.updateWIAssocOId(taskInstance, 1, containerOID,
        callContext);
    AssignmentHandler.updateWIAssocOId(taskInstance, 3, containerOID,
        callContext);
    AssignmentHandler.updateWIAssocOId(taskInstance, 6, containerOID,
        callContext);

    // - COMPLETIONINSTANCE and recursively contained entity: ResultAggregationInstance Entries
    Iterator iterCi, iterCiCi;
    CompletionInstance ci;
    CompletionInstance callerCi;
    ResultAggregationInstance rai;
    ResultAggregationInstance callerRai;
    Collection<CompletionInstance> cis = taskInstance.getCompletionInstances(tom);
    iterCi = cis.iterator();
    while (iterCi.hasNext()) {
      callerCi = (CompletionInstance) iterCi.next();
      ci = tom.getCompletionInstance(callerCi.getCMIID(), true);
      ci.setContainmentContextID(containerOID);

      // The result aggregations are read through the caller's copy but written through a freshly
      // loaded updatable instance.
      Collection<ResultAggregationInstance> rais = callerCi.getResultAggregationInstances(tom);
      iterCiCi = rais.iterator();
      while (iterCiCi.hasNext()) {
        callerRai = (ResultAggregationInstance) iterCiCi.next();
        rai = tom.getResultAggregationInstance(callerRai.getRAIID(), true);
        rai.setContainmentContextID(containerOID);
      }
    }
  }

  /**
   * Terminates the whole chain or hierarchy that contains the given task by acting on its head
   * task: reply handler, resume, terminate, notify parent, then schedule deletion. Null arguments
   * fail the preconditions.
   */
  static void terminate2(TaskInstance taskInstance, CallContext callContext) throws
      UnexpectedFailureException, ParallelRoutingTaskCompletionFailedException,
      SchedulingFailedException
  {
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(taskInstance.getTKIID() + " / " + taskInstance.getName());
      }
      Tom tom = callContext.getTom();
      TaskInstance headTaskInstance = null;
      
      //check if we need to reload for update
      if(taskInstance.isForUpdate() == false) {
        taskInstance = tom.getTaskInstance(taskInstance.getTKIID(), true);
      }
      //load X-lock
      TaskInstance.getXLockOnDb(tom, taskInstance.getTKIID());

      // The reply handler is called with a TaskTerminatedException before any state changes, so a
      // waiting caller receives the termination outcome while the task still holds its
      // pre-termination data.
      callReplyHandlerWithException(taskInstance, new TaskTerminatedException(null), tom);

      // hierarchy positions 0 and 1 are their own head task, 2 is part of a chain
      if ((taskInstance.getHierarchyPosition() == 0)
          || (taskInstance.getHierarchyPosition() == 1)) {
        headTaskInstance = taskInstance;
      } else if (taskInstance.getHierarchyPosition() == 2) {
        headTaskInstance = getHeadTask(taskInstance, true, callContext.getTom());
      } else {
        Assert.assertion(false, "Hierarchy position is invalid "
            + taskInstance.getHierarchyPositionAsString());
      }

      // resume the head task
      resume2(headTaskInstance, callContext);

      // terminate the head task
      terminateTask(headTaskInstance, callContext);

      // notify the parent of the head task
      notifyParent(headTaskInstance, callContext);

      // Deletion is scheduled only after the parent was notified, so the parent still sees the
      // head task when it reacts.
      TaskTimerManager.setupDeletionIfNeeded(headTaskInstance, callContext);
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  static void terminateAllSubtasks(TaskInstance parentTask,
      CallContext callContext) throws
      UnexpectedFailureException, SchedulingFailedException
  {
    if (parentTask == null || callContext == null) {
      Assert.precondition(parentTask != null, "parentTaskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(parentTask.getTKIID() + " / " + parentTask.getName());
    }
    try {
      // Unlike terminateTask, this resumes the parent first and terminates its subtasks without
      // checking the parent's waiting flag, then always clears that flag.
      resume2(parentTask, callContext);

      // find all running subtasks and terminate them
      Tom tom = callContext.getTom();
      List taskInstanceLst = tom.getSubTaskInstancesWithUR(parentTask.getTKIID());

      for (Iterator it = taskInstanceLst.iterator(); it.hasNext();) {
        TaskInstance runningTask = (TaskInstance) it.next();
        terminateTask(runningTask, callContext);
      }

      // set 'isWaitingForSubTask' state back to false:
      try {
        TaskStateManager.setTaskWaitingForSubTask(parentTask, false, callContext);
      }
      catch (SchedulingEscalationFailedException e) {
        //not expected here
        FFDCFilter.processException(e, CoreHelper.class.getName() + ".terminateAllSubtasks",
            "8387", parentTask);
        Assert.assertion(false,
            "SchedulingEscalationFailedException should not occur here, setting waitingForSubTask=false.");
      }
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  static void terminateTask(TaskInstance taskInstance,
      CallContext callContext) throws
      SchedulingFailedException, UnexpectedFailureException
  {
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // End-state tasks return before the lock and reload, so re-entering through a chain or subtask
    // list never touches a finished task again. This check uses the instance as passed, before any
    // reload.
    if(TaskStateManager.isTaskInEndState(taskInstance, callContext)) {
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is in end-state, ignoring.");
      }
      return;//task has ended, nothing to do here
    }
      
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(taskInstance.getTKIID() + " / " + taskInstance.getName());
      }
      Tom tom = callContext.getTom();
      TaskInstance runningTask;
      TaskInstance nextTask;
      
      //check if we need to reload for update
      if(taskInstance.isForUpdate() == false) {
        taskInstance = tom.getTaskInstance(taskInstance.getTKIID(), true);
      }
      
      //load X-lock
      TaskInstance.getXLockOnDb(tom, taskInstance.getTKIID());
        
      //cancel all scheduled escalations
      EscalationManager.cancelAllScheduledEscalations(taskInstance, callContext);
      //cancel the duration expiration
      new TaskDurationExpiration(taskInstance, callContext).cancel();
        
      //set to terminated unless the task is in state 101
      if (taskInstance.getState () != 101) {
        try {
          TaskStateManager.setState (taskInstance, 7, callContext);
        } catch(ParallelRoutingTaskException e) {
          FFDCFilter.processException(e, CoreHelper.class.getName() + ".terminateTask",
              "8597", taskInstance);
          Assert.assertion(false,
              "ParallelRoutingTaskException should not occur here, TaskStateManager.setState(TERMINATED).");
        }
      }
      
      // clear the service ticket for tasks of kind 103
      if ( taskInstance.getKind() == 103 ) {
        // Setting a null ticket cannot exceed a length limit, so InvalidLengthException is treated
        // as an assertion failure.
        try {
          taskInstance.setServiceTicket( null );
        } catch(com.ibm.bpe.api.InvalidLengthException e) {
          //not expected when setting null
          FFDCFilter.processException(e, CoreHelper.class.getName() + ".terminateTask",
              "8610", taskInstance);
          Assert.assertion(false, "InvalidLengthException should not occur here, setting serviceTicket to null");
        } 
      }

      // in state 101 terminate the next task in the chain
      if (taskInstance.getState () == 101) {
        nextTask = getNextTaskInChain(taskInstance, true, tom);
        terminateTask(nextTask, callContext);

      } else if (taskInstance.getIsWaitingForSubtask()) {
        // terminate all running subtasks
        List taskInstanceLst = tom.getSubTaskInstancesWithUR(taskInstance.getTKIID());

        ListIterator it = taskInstanceLst.listIterator();
        while (it.hasNext()) {
          runningTask = (TaskInstance) it.next();
          terminateTask(runningTask, callContext);
        }

        // set 'isWaitingForSubTask' state back to false:
        try {
          TaskStateManager.setTaskWaitingForSubTask(taskInstance, false, callContext);
        }
        catch (SchedulingFailedException e){
          //not expected here
          FFDCFilter.processException(e, CoreHelper.class.getName() + ".terminateTask",
              "8610", taskInstance);
          Assert.assertion(false, "SchedulingFailedException should not occur here, setting waitingForSubTask=false");
        }
      }
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
}

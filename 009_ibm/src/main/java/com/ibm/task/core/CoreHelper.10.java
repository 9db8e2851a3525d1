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
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.core.observer.TaskObserverContext;
import com.ibm.task.core.observer.TaskObserverWork;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class CoreHelper {
  /**
   * Callers pass this value as setupClasspath. taskMethodBegin compares against it with ==, so
   * changing it reverses which argument sets the classpath.
   */
  public static boolean SETUP_CLASSPATH = true;
  /**
   * This is the start mode that startSubTask passes to startTask.
   */
  public static int START_ASYNC = 2;
  
  /**
   * Selects which checks taskMethodBegin runs: none, all, or only the state and kind checks.
   */
  public enum ECheckRequestType {
    NONE, ALL, STATE_AND_KIND;

    private static final long serialVersionUID = 0L;
  }
  
  /**
   * @param iTaskMsgDefKind kind of the message definitions (and their message instances) to be copied
   */
  private static void createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(
      TaskInstance parentTask, TaskInstance subTask, int iTaskMsgDefKind, Tom tom)
      throws com.ibm.bpe.api.InvalidLengthException {
    // Kinds 1, 2 and 3 are the only accepted definition kinds. Each gives an instance kind of the
    // same value. Any other kind fails the assertion; taskMsgInstKind would otherwise stay 0.
    int taskMsgInstKind = 0;
    switch (iTaskMsgDefKind) {
    case 1:
      taskMsgInstKind = 1;
      break;
    case 2:
      taskMsgInstKind = 2;
      break;
    case 3:
      taskMsgInstKind = 3;
      break;
    default:
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "iTaskMsgDefKind=" + iTaskMsgDefKind);
      }
      Assert.assertion(false, "Invalid branch!");
    }
    // Copy required references to sub task from the parent task instance including message instances
    List<ITaskMessageDefinition> parentMsgDefinitionList = tom.getITaskMessageDefinitions(
        parentTask.getTKIID(), iTaskMsgDefKind);
    // Create n ITaskMessageDefinitions and related TaskMessageInstance
    for (ITaskMessageDefinition parentMsgDefinition : parentMsgDefinitionList) {
      // Each parent definition yields exactly one new definition on the sub task. The sub task is
      // also its containment context, and the kind is kept.
      ITaskMessageDefinition subMsgDefinition = tom.newITaskMessageDefinition(subTask.getTKIID());
      subMsgDefinition.setContainmentContextID(subTask.getTKIID());
      subMsgDefinition.setKind(iTaskMsgDefKind);
      subMsgDefinition.setMessageDefinition(parentMsgDefinition.getMessageDefinition());
      subMsgDefinition.setMessageTypeName(parentMsgDefinition.getMessageTypeName());
      subMsgDefinition.setMessageTypeNS(parentMsgDefinition.getMessageTypeNS());
      // Copy task message instances belonging to the parent's definition
      List<TaskMessageInstance> parentMsgInstanceList = parentTask.getTaskMessageInstances(tom);
      // The parent's instances are read again for every definition. Each instance is matched to
      // its definition by TMTID. An instance whose TMTID matches no definition of this kind is not
      // copied.
      for (TaskMessageInstance parentMsgInstance : parentMsgInstanceList) {
        if (parentMsgInstance.getTMTID().equals(parentMsgDefinition.getTMTID())) {
          TaskMessageInstance subMsgInstance = tom.newTaskMessageInstance(subTask.getTKIID());
          subMsgInstance.setContainmentContextID(subTask.getTKIID());
          Serializable tmpSer = parentMsgInstance.getData();
          // A DataObject payload is copied through the SDO service so the sub task gets its own
          // data graph. Any other Serializable value is set on the sub task as it is.
          if( tmpSer instanceof DataObject) {
            tmpSer = FlavorManager.getInstance().getSDOService().copy((DataObject)tmpSer);
          }
          subMsgInstance.setData(tmpSer);
          subMsgInstance.setKind(taskMsgInstKind);
          subMsgInstance.setMessageTypeName(parentMsgInstance.getMessageTypeName());
          subMsgInstance.setMessageTypeNS(parentMsgInstance.getMessageTypeNS());
          // The copy must point at the new definition's TMTID, not the parent's. Otherwise it
          // would belong to the parent's definition.
          subMsgInstance.setTMTID(subMsgDefinition.getTMTID());
        }
      }
    }
  }

  static void startSubTask(TaskInstance parentTask, TaskInstance subTask, Serializable inputMessage,
      boolean executeRequestChecker, CallContext context)
      throws NotAuthorizedException, WrongKindException, WrongStateException,
          AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException,
          SCAServiceAccessFailureException, SCAServiceResultErrorException, UnexpectedFailureException,
          WrongMessageTypeException, ObjectDoesNotExistException,
          ParallelRoutingTaskStartFailedException, ParallelRoutingTaskCompletionFailedException,
          SchedulingFailedException {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(parentTask.traceString(), subTask.traceString());
      }

      // When false, nothing here checks whether the start is allowed. That check must have
      // happened before this call.
      if (executeRequestChecker) {
        // Check if starting the sub task is allowed
        RequestChecker.validateRequest(parentTask, subTask, 
              ETaskInstanceAction.STARTTASKASSUBTASK, context);
      }

      // BEGIN Connect parent and child task
      subTask.setParentContextID(parentTask.getTKIID());
      // The sub task inherits the parent's top TKIID, so every task in the hierarchy shares the
      // same root.
      subTask.setTopTKIID(parentTask.getTopTKIID());

      // Move the sub task and its artifacts into the parent's containment context
      updateContainmentContextIDForTaskInstanceAndArtifacts(subTask,
          getContainmentCtxIdForTaskArtifacts(parentTask, context), context);

      // A sub task is never a follow on task.
      subTask.setFollowOnTKIID(null);
      subTask.setHierarchyPosition(1);

      // Both sides of the link lose any follow-on relation: the sub task above, the parent here.
      parentTask.setFollowOnTKIID(null);

      // Reset the containment context of the call
      ((CallContextImpl) context).setContainmentCtxId(null);

      // Deletion timer isn't allowed for sub tasks. If there is a deletion
      // timer set, it is ignored.
      try {
        // A constant value is set, so InvalidLengthException is not expected. If it occurs, it is
        // reported and asserted.
        subTask.setDurationUntilDeleted("DURATION_INFINITE");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "Info: Deletion timer is ignored since the task '" + subTask.getTKIID() + "/"
                  + subTask.getName() + "' is used as subtask.");
        }
      } catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startSubTask", "6941",
            CoreHelper.class, new Object[] { subTask, context });
        // No InvalidLengthException is expected as the value is a constant string
        Assert.assertion(false, "Unexpected exception: " + e);
      }
      // END Connect parent and child task
      
      // Save the observer context for the sub task if needed
      TaskObserverContext toCtx = null;
      // The observer context is cloned from the parent before the sub task is started. Its
      // execution context is assured only after startTask returns.
      if (TaskObserverWork.isContextNeedsToBeSaved(subTask, context)) {
        toCtx = TaskObserverContext.cloneObserverContext(parentTask, subTask, context);
      }
  
      // Start the sub task
      startTask(subTask, null, inputMessage, START_ASYNC, true, context);
      
      if (toCtx != null) {
        toCtx.assureExecutionContext();
      }
  
      // Work items of the parent are inherited by the child task
      AssignmentHandler.inheritWIsFromParentToChild(subTask, context);
      
      // Point the sub task's work item associations to the sub task's containment context
      AssignmentHandler.updateWIAssocOId(subTask, 9,
          getContainmentCtxIdForTaskArtifacts(subTask, context), context);
      
      // The parent is marked as waiting only after the start, work item inheritance and
      // association update have all succeeded. An exception before this point leaves the parent's
      // waiting flag unset.
      TaskStateManager.setTaskWaitingForSubTask(parentTask, true, context);
    } finally {
      // Exit is traced for both tasks, even when an exception is thrown.
      if (TraceLog.isTracing) {
        TraceLog.exit(parentTask.traceString());
        TraceLog.exit(subTask.traceString());
      }
    }
  }
  
  /**
   * Moves a task and everything it owns to the containment context newCcID. Each child collection
   * is read first. Every entry is then fetched again by its key with the update flag set, and only
   * that second object is changed. Optional single artifacts are skipped when they are null.
   */
  private static void updateContainmentContextIDForTaskInstanceAndArtifacts(TaskInstance subOrFollowOnTask, 
      OID newCcID, CallContext context) {
    Tom tom = context.getTom();
    TKIID tkiid = subOrFollowOnTask.getTKIID();
    
    // ContainmentContextID of TaskInstance
    subOrFollowOnTask.setContainmentContextID(newCcID);
    
    // ContainmentContextID of TaskInstLDesc and TIDocumentation
    Iterator iter = subOrFollowOnTask.getLDescriptions(tom).iterator();
    while (iter.hasNext()) {
      TaskInstLDesc tildRO = (TaskInstLDesc)iter.next();
      // Long descriptions are keyed by TKIID and locale, so the locale of the read copy selects
      // the row to update.
      TaskInstLDesc tildRW = tom.getTaskInstLDesc(tkiid, tildRO.getLocale(), true);
      tildRW.setContainmentContextID(newCcID);
      TIDocumentation tidRW = tildRW.getDocumentation(tom, true);
      if( tidRW != null) {
        tidRW.setContainmentContextID(newCcID);
      }
    }
    
    // ContainmentContextID of TaskMessageInstance
    iter = subOrFollowOnTask.getTaskMessageInstances(tom).iterator();
    while (iter.hasNext()) {
      TaskMessageInstance tmiRO = (TaskMessageInstance)iter.next();
      TaskMessageInstance tmiRW = tom.getTaskMessageInstance(tmiRO.getTMIID(), true);
      tmiRW.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of TaskInstCProp
    iter = subOrFollowOnTask.getCustomProperties(tom).iterator();
    while (iter.hasNext()) {
      TaskInstCProp cpropRO = (TaskInstCProp)iter.next();
      // Address TaskInstCProp per name
      TaskInstCProp cpropRW = tom.getCustomProperty(tkiid, cpropRO.getName(), true);
      cpropRW.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of EscalationInstance
    iter = subOrFollowOnTask.getEscalationInstances(tom).iterator();
    while (iter.hasNext()) {
      EscalationInstance escInstRO = (EscalationInstance)iter.next();
      EscalationInstance escInstRW = tom.getEscalationInstance(escInstRO.getESIID(), true); 
      escInstRW.setContainmentContextID(newCcID);
      
      // ContainmentContextID of EscInstLDesc
      Iterator innerIter = escInstRW.getLDescriptions(tom).iterator();
      while (innerIter.hasNext()) {
        EscInstLDesc eildRO = (EscInstLDesc)innerIter.next();
        // Escalation descriptions and properties are keyed by the escalation ID, not by the task's
        // TKIID.
        EscInstLDesc eildRW = tom.getEscInstLDesc(escInstRW.getESIID(), eildRO.getLocale(), true);
        eildRW.setContainmentContextID(newCcID);
      }
      
      // ContainmentContextID of EscInstCProp
      innerIter = escInstRW.getCustomProperties(tom).iterator();
      while (innerIter.hasNext()) {
        EscInstCProp eicpRO = (EscInstCProp)innerIter.next();
        EscInstCProp eicpRW = tom.getCustomProperty(escInstRW.getESIID(), eicpRO.getName(), true);
        eicpRW.setContainmentContextID(newCcID);
      }
    }
    
    // ContainmentContextID of IServiceDescription
    IServiceDescription isdRW = subOrFollowOnTask.getIServiceDescription(tom, true);
    if( isdRW != null) {
      isdRW.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of ContactQueries
    ContactQueries cqRW = subOrFollowOnTask.getContactQueries(tom, true);
    if( cqRW != null) {
      cqRW.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of ReplyHandler
    ReplyHandler rhRW =  subOrFollowOnTask.getReplyHandler(tom, true);
    if( rhRW != null) {
      rhRW.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of UISettings
    UISettings uisRW = subOrFollowOnTask.getUiSettings(tom, true);
    if( uisRW != null) {
      uisRW.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of TaskContext
    TaskContext tcRW = subOrFollowOnTask.getTaskContext(tom, true);
    if( tcRW != null) {
      tcRW.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of ITaskMessageDefinition (kinds 1, 2 and 3)
    iter = tom.getITaskMessageDefinitions(tkiid, 1).iterator();
    while(iter.hasNext()) {
      ITaskMessageDefinition itmdRO = (ITaskMessageDefinition)iter.next();
      ITaskMessageDefinition itmdRW = tom.getITaskMessageDefinition(itmdRO.getTMTID(), true);
      itmdRW.setContainmentContextID(newCcID);
    }
    iter = tom.getITaskMessageDefinitions(tkiid, 2).iterator();
    while (iter.hasNext()) {
      ITaskMessageDefinition itmdRO = (ITaskMessageDefinition)iter.next();
      ITaskMessageDefinition itmdRW = tom.getITaskMessageDefinition(itmdRO.getTMTID(), true);
      itmdRW.setContainmentContextID(newCcID);
    }
    iter = tom.getITaskMessageDefinitions(tkiid, 3).iterator();
    while (iter.hasNext()) {
      ITaskMessageDefinition itmdRO = (ITaskMessageDefinition)iter.next();
      ITaskMessageDefinition itmdRW = tom.getITaskMessageDefinition(itmdRO.getTMTID(), true);
      itmdRW.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of TaskHistory
    List taskHist = tom.getTaskHistoryEntriesByTKIID(tkiid, true); 
    // History entries are fetched for update directly, so no second lookup is needed.
    for (int i = 0; i < taskHist.size(); i++) {
      TaskHistory history = (TaskHistory) taskHist.get(i);
      history.setContainmentContextID(newCcID);
    }
    
    // ContainmentContextID of the work item associations of the various kinds
    AssignmentHandler.updateWIAssocOId(subOrFollowOnTask, 7, newCcID, context);
    // Work item associations of kinds 7, 2, 9, 4, 1, 3 and 6 are moved. startSubTask later updates
    // kind 9 again for the sub task.
    AssignmentHandler.updateWIAssocOId(subOrFollowOnTask, 2, newCcID, context);
    AssignmentHandler.updateWIAssocOId(subOrFollowOnTask, 9, newCcID, context);
    AssignmentHandler.updateWIAssocOId(subOrFollowOnTask, 4, newCcID, context);
    AssignmentHandler.updateWIAssocOId(subOrFollowOnTask, 1, newCcID, context);
    AssignmentHandler.updateWIAssocOId(subOrFollowOnTask, 3, newCcID, context);
    AssignmentHandler.updateWIAssocOId(subOrFollowOnTask, 6, newCcID, context);
    
    // ContainmentContextID of CompletionInstance
    iter = subOrFollowOnTask.getCompletionInstances(tom).iterator();
    while (iter.hasNext()) {
      CompletionInstance completionInstanceRO = (CompletionInstance) iter.next();
      CompletionInstance completionInstanceRW = tom.getCompletionInstance(completionInstanceRO.getCMIID(), true); 
      completionInstanceRW.setContainmentContextID(newCcID);
      
      // ContainmentContextID of ResultAggregationInstance
      Iterator iter2 = completionInstanceRO.getResultAggregationInstances(tom).iterator();
      while (iter2.hasNext()) {
        ResultAggregationInstance resultAggregationInstanceRO = (ResultAggregationInstance) iter2.next();
        ResultAggregationInstance resultAggregationInstanceRW = tom.getResultAggregationInstance(
            resultAggregationInstanceRO.getRAIID(), true);
        resultAggregationInstanceRW.setContainmentContextID(newCcID);
      }
    }
  }
  
  /**
   * Loads the task through LockManager, for update when isForUpdate is set, and then runs the
   * checks of the TaskInstance overload. The action is stored in the call context before the task
   * is loaded.
   */
  public static TaskInstance taskMethodBegin(TKIID tkiid, boolean isForUpdate, ETaskInstanceAction action,
      ECheckRequestType checkRequestType, boolean setupClasspath, CallContext context) 
      throws IsInlineException, IsNotTopLevelTaskException, TaskNotAuthorizedException,
          TaskDoesNotExistException, WrongTaskKindException, WrongTaskStateException {
    // Refresh cached settings
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {tkiid, Boolean.toString(isForUpdate), action, checkRequestType,
              Boolean.toString(setupClasspath)});
      TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
    }
    ((CallContextImpl)context).setAction(action.getTaskActionsValue());
    
    // Retrieve task instance using tkiid
    TaskInstance taskInstance = LockManager.getTask(tkiid, isForUpdate, context);
    // LockManager is expected to throw when the task does not exist. A null result is therefore
    // treated as an assertion failure, not as a missing task.
    if (taskInstance == null) {
      Assert.assertion(false, "taskInstance is null - exception should have been thrown");
    }
    
    // Perform validation for task instance
    taskMethodBegin(taskInstance, action, checkRequestType, setupClasspath, context);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(taskInstance.traceString());
    }
    return taskInstance;
  }
  
  /**
   * This variant is for work basket actions. It loads the task straight from Tom, and a missing
   * task raises TaskDoesNotExistException.
   */
  public static TaskInstance taskMethodBegin(TKIID tkiid, boolean isForUpdate, EWorkBasketAction action, 
      ECheckRequestType checkRequest, CallContext callContext) 
      throws TaskDoesNotExistException, WrongTaskStateException {
    // Refresh cached settings
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry("TKIID = " + tkiid + " - action = " + action);
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }
    ((CallContextImpl) callContext).setAction(action.getValue());

    TaskInstance taskInstance = callContext.getTom().getTaskInstance(tkiid, isForUpdate);
    
    if (taskInstance == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
            + " has already been deleted.");
      }
      throw new TaskDoesNotExistException(new Object[] { tkiid });
    }
    
    // Only STATE_AND_KIND runs a check. ALL and NONE both fall into default, so no checks run for
    // them here.
    switch (checkRequest) {
    case STATE_AND_KIND:
      RequestChecker.validateRequestOnStateAndKind(taskInstance, action, callContext);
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
   * Checks if request can be executed on the provided task instance.
   * 
   * The parameter checkRequestType is used to specify the checks which should be executed:
   * none, all or only those on state and kind.
   * 
   * @param taskInstance task instance to be checked
   * @param action the action which is checked and set in the call context
   * @param checkRequestType specifies the checks which are executed
   * @param setupClasspath
   * @param context
   * @throws IsInlineException
   * @throws IsNotTopLevelTaskException
   * @throws TaskNotAuthorizedException
   * @throws TaskDoesNotExistException
   * @throws WrongTaskKindException
   * @throws WrongTaskStateException
   */
  public static void taskMethodBegin(TaskInstance taskInstance, ETaskInstanceAction action, 
      ECheckRequestType checkRequestType, boolean setupClasspath, CallContext context)
      throws IsInlineException, IsNotTopLevelTaskException, TaskNotAuthorizedException,
      TaskDoesNotExistException, WrongTaskKindException, WrongTaskStateException {
    // Refresh cached settings
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { taskInstance.getTKIID(), action, checkRequestType,
          Boolean.toString(setupClasspath)});
      TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
    }
    
    // Set current API action
    ((CallContextImpl)context).setAction(action.getTaskActionsValue());
    
    // Set up the classpath of the task's application if no application is set yet
    if (setupClasspath == SETUP_CLASSPATH && 
        context.getCurrentApplicationName() == null) {
      // This point is reached only when setupClasspath equals SETUP_CLASSPATH and the call context
      // has no application yet. A nested call therefore keeps the application that was set first.
      String applicationName = taskInstance.getApplicationName();
      ContextSetter.setClasspath(applicationName, context);
    }

    // Depending on checkRequestType do checks or just ignore
    switch (checkRequestType) {
    case ALL:
      // do checks
      RequestChecker.validateRequest(taskInstance, action, context);
      break;
    case STATE_AND_KIND:
      // do checks
      RequestChecker.validateRequestOnStateAndKind(taskInstance, action, context);
      break;
    case NONE:
      // do not perform any checks
      break;
    // This is unreachable for the current constants. It guards against a constant added to
    // ECheckRequestType later.
    default:
      Assert.assertion(false, "check request type not implemented: " + checkRequestType);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  static TaskTemplate taskTemplateMethodBegin(String name, String namespace, UTCDate validFrom,
      ETaskTemplateAction action, ECheckRequestType checkRequestType, boolean setupClasspath,
      CallContext context) throws InvalidApplicationStateException, NotAuthorizedException,
      TaskTemplateDoesNotExistException, WrongKindException, WrongStateException {
    if (TraceLog.isTracing) { 
      TraceLog.entry(name, namespace);
    }

    Tom tom = context.getTom();
    TaskTemplate taskTemplate = null;
    // Without validFrom the template is looked up by name and namespace only. With validFrom, that
    // date also takes part in the lookup.
    if (validFrom == null) {
      taskTemplate = tom.getTaskTemplate(name, namespace);
    } else {
      taskTemplate = tom.getTaskTemplate(name, validFrom, namespace);
    }

    if (taskTemplate == null) {
      if (TraceLog.isTracing) {
        TraceLog
            .trace(
                TraceLogger.LEVEL_FINER,
                "Task template with name / namespace: " + name + " / " + namespace
                    + " has already been deleted. IGNORED!");
      }
      // The exception message holds name and namespace, but not validFrom.
      throw new TaskTemplateDoesNotExistException(new Object[] { name + " / " + namespace });
    }

    // Checks and classpath setup for the template are done by the TaskTemplate overload.
    taskTemplateMethodBegin(taskTemplate, action, checkRequestType, setupClasspath, context);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return taskTemplate;
  }
}

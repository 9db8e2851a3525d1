package com.ibm.task.core;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.ReplyHandler;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponentDoesNotExistException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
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

public class CoreHelper
{	

/**
   * creates a task at runtime
   * @param template the taskTemplate
   * @param containmentOid cid
   * @param parentContextOid pcid
   * @param reply handler
   * @param input message
   * @param is inline?
   * @return created task instance
   */
  static TaskInstance createTask(TaskTemplate template, 
                                 OID containmentOid,
                                 OID parentContextOid,
                                 com.ibm.task.api.ReplyHandler replyHandler,
                                 Serializable inputMessage,
                                 boolean isInline,
                                 CallContext callContext)
    throws CannotCreateWorkItemException, InvalidLengthException, 
           ObjectDoesNotExistException, WrongMessageTypeException, 
           UnexpectedFailureException
  {
    Tom tom = callContext.getTom();    
    TKTID tktiid            = template.getTKTID();
    
    if (TraceLog.isTracing) 
    {
      TraceLog.entry("TKTID = " + tktiid + " - RHdlr = " + replyHandler + " - inpMsg = " + inputMessage);
    }

    TaskInstance taskInstance;

          // create top level task 
          taskInstance = tom.newTaskInstance(true);
          taskInstance.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());
          
          // get tkiid
          TKIID tkiid = taskInstance.getTKIID();
          
          ACOID  aco = null;  
    
          //
          // copy the data required from the template 
          //
    
          // containmentcontextID specified in API-call is preferred over 
          // containmentcontext in template!
          OID cci ; 
          // An explicit containment OID always wins. Without one, the template's context is kept
          // only if it is an ACOID; otherwise the "HTM" application component supplies the
          // context.
          if (containmentOid == null)    
          {
            if (template.getContainmentContextID() instanceof ACOID)
            {
              cci = template.getContainmentContextID();
            }
            else
            {
              aco                = tom.getApplicationComponent("HTM").getACOID();
              cci = aco;
            }
          }
          else
          {
            cci = containmentOid;
          }
    
          try
          {
            taskInstance.setAutoDeleteMode(template.getAutoDeleteMode());
            taskInstance.setDefaultLocale(template.getDefaultLocale());
            taskInstance.setApplicationName(template.getApplicationName());
            taskInstance.setApplicationDefaultsID(template.getApplicationDefaultsID());
            taskInstance.setBusinessRelevance(template.getBusinessRelevance());
            taskInstance.setCalendarName(template.getCalendarName());
            taskInstance.setContainmentContextID(cci);
            taskInstance.setContextAuthorization(template.getContextAuthorization());
            taskInstance.setDurationUntilDeleted(template.getDurationUntilDeleted());
            taskInstance.setDurationUntilDue(template.getDurationUntilDue());
            taskInstance.setDurationUntilExpires(template.getDurationUntilExpires());
            taskInstance.setEventHandlerName(template.getEventHandlerName());
            taskInstance.setHierarchyPosition(0);
            taskInstance.setIsAdHoc(false);
            taskInstance.setIsChild(false);
            taskInstance.setIsEscalated(false);
            taskInstance.setIsInline(isInline);
            taskInstance.setIsRead(false);
            taskInstance.setIsSuspended(false);
            taskInstance.setIsTransferredToWorkBasket(false);
            taskInstance.setIsWaitingForSubtask(false);
            taskInstance.setJndiNameCalendar(template.getJndiNameCalendar());
            taskInstance.setKind(template.getKind());
            taskInstance.setName(template.getName());
            taskInstance.setNamespace(template.getNamespace());
            // Without a parent context the application defaults ID of the template becomes the
            // parent context.
            if (parentContextOid == null)
            {
              taskInstance.setParentContextID(template.getApplicationDefaultsID());
            }
            else 
            {
              taskInstance.setParentContextID(parentContextOid);
            }
            taskInstance.setPriority(template.getPriority());
            taskInstance.setSubstitutionPolicy(template.getSubstitutionPolicy());
            taskInstance.setSupportsAutoClaim(template.getSupportsAutoClaim());
            taskInstance.setSupportsClaimSuspended(template.getSupportsClaimSuspended());
            taskInstance.setSupportsDelegation(template.getSupportsDelegation());
            taskInstance.setSupportsSubTask(template.getSupportsSubTask());
            taskInstance.setSupportsFollowOnTask(template.getSupportsFollowOnTask());
            taskInstance.setSVTID(template.getSVTID());  
            taskInstance.setTKTID(tktiid);
            taskInstance.setTopTKIID(tkiid);
            taskInstance.setType(template.getType());
            taskInstance.setWorkBasket(template.getWorkBasket()); 
            
            // Set potential starter's JNDI name
            setJNDINameStaffProvider(taskInstance, tom);
    
            //Copy string and object custom properties from template to taskInstance
            copyCustomPropsFromTemplate(template, taskInstance, callContext);
            
            //Copy translatable descriptions from template to taskInstance
            copyDescriptionFromTemplate(template, taskInstance, callContext);    
            // resolve the priority using the template
            taskInstance.setPriority(resolveTaskPriority(template, taskInstance, callContext));
            // These three values are set after priority resolution and the copying of custom
            // properties and descriptions.
            taskInstance.setAssignmentType(template.getAssignmentType());
            taskInstance.setInheritedAuth(template.getInheritedAuth());
            taskInstance.setParallelInheritedAuth(template.getParallelInheritedAuth());
          }
          catch (com.ibm.bpe.api.InvalidLengthException ex) 
          {
            FFDCFilter.processException(ex, CoreHelper.class.getName() + ".createTask", "1794", new Object[] {taskInstance, template});
            
            // All these values come straight from template columns into matching instance columns,
            // so a length failure counts as an internal error, not a user error.
            Assert.assertion(false, "InvalidLengthException should not occur here, copying from one column to another");
          }
    
          // kind 106: aTask
          if (taskInstance.getKind() == 106)
          {
            // A kind 106 task must not receive a reply handler; for the same kind the input
            // message is also ignored below.
            Assert.assertion(replyHandler == null, "aTasks have no reply handler");
          }
    
          try
          {
            taskInstance.setOriginator(callContext.getPrincipal());
          }
          catch (com.ibm.bpe.api.InvalidLengthException ieEx) 
          {
            FFDCFilter.processException(ieEx, CoreHelper.class.getName() + ".createTask", "2351", taskInstance, new Object[] {callContext.getPrincipal()});
            
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Setting the principal '" + callContext.getPrincipal() + " as task originator.");
              TraceLog.trace(TraceLogger.LEVEL_FINE, ieEx);
            }
            // create the new InvalidLengthException with the message variables, so that the 
            // application can retrieve them from the returned exception object. 
            throw new InvalidLengthException(ieEx.getMessageVariables(), ieEx);
          }
    
          int taskKind = taskInstance.getKind(); 
    
          // create reply handler
          if (replyHandler!=null)
          {
            ReplyHandler rh = tom.newReplyHandler(tkiid);
            rh.setReplyHandler(replyHandler);
            
            // the containment context of the reply handler is either the task's containment context or its top task's containment context
            OID replyHandlerCID = getContainmentCtxIdForTaskArtifacts(taskInstance, callContext);
            rh.setContainmentContextID(replyHandlerCID);
          }
    
          // add startmessage and consider including input parameters to task
          if (taskKind != 106)
          {
            if (inputMessage != null)
            {
              MessageHelper.validateAndSetInputMessage(taskInstance, inputMessage, callContext);
            }
          }
          
          // replace the # Refs with the Variable Values for the Task Instance Description
          replaceVariablesForDescription (taskInstance, callContext);
          
          // set completion mask value using custom properties from the template information 
          if (taskInstance.getAssignmentType() == 1)
            copyCompletionFromTemplate(template, taskInstance, callContext);
   
          // create work item for originator if the task is not inline or is contained in an application component
          if (!isInline || cci instanceof ACOID)
          {
            AssignmentHandler.createOriginatorWorkItem(taskInstance, callContext.getPrincipal(), callContext);
          }
    
          if (taskKind == 103)
          {
            // create work item for potential starters
            AssignmentHandler.createPotentialStarterWorkItem(taskInstance, callContext);
          }
    
          // if needed create an observer context to start task via observer framework as soon as possible
          TaskObserverContext observerContext = null;
          
          // The observer context is created before the state is set, and assureExecutionContext
          // runs only after setState, so dispatching starts from a task that already has its
          // initial state.
          if (TaskObserverWork.isContextNeedsToBeSaved(taskInstance, callContext))
          {
            observerContext = new TaskObserverContext(taskInstance, callContext);
          }
          
          try
          {
            // set the state of the new task instance
            TaskStateManager.setState(taskInstance, 1, callContext);
          }
          catch (ParallelRoutingTaskCompletionFailedException pRTCFEx)
          {
            FFDCFilter.processException(pRTCFEx, CoreHelper.class.getName() + ".createTask()", "2338");
            
            // setState with state 1 is not expected to reach parallel routing completion, so this
            // exception is treated as an internal error.
            Assert.assertion(false, "Invalid branch!");
          }
          catch (SchedulingFailedException sfEx) 
          {
            FFDCFilter.processException(sfEx, CoreHelper.class.getName() + ".createTask()", "2341");
            
            // this is during create: should not occur
            Assert.assertion(false, "Invalid branch! A SchedulingFailedException should not occur during create");
          }
          
          // if needed the observer context is flushed, such that message dispatching can be started from the context
          if (observerContext != null)
          {
            observerContext.assureExecutionContext();
          }
          
    if (TraceLog.isTracing) 
    {
      TraceLog.exit(taskInstance.traceString());
    }

    return taskInstance;
  } // createTask




  /**
   * creates an ad-hoc task instance
   * @param kind the kind of task
   * @param name the name of the task
   * @param namespace the namespace of the task
   * @param applicationName the name of it's AppCo
   * @param containmentOid cid
   * @param parentContextOid
   * @param reply handler
   * @param input message
   * @param is inline?
   * @return created task instance
   */
  static TaskInstance createTask(int kind, 
                                 String name, 
                                 String namespace,
                                 String applicationName, 
                                 OID containmentOid,
                                 OID parentContextOid,
                                 com.ibm.task.api.ReplyHandler replyHandler,
                                 Serializable inputMessage,
                                 boolean isInline, 
                                 CallContext callContext) 
    throws CannotCreateWorkItemException, InvalidLengthException, 
           ObjectDoesNotExistException, UnexpectedFailureException,
           WrongMessageTypeException 
  { 
    if (TraceLog.isTracing) 
    {
      TraceLog.entry(new Object[] {Integer.toString(kind), name, namespace});
    }

    // get tom context from call context
    Tom tom = callContext.getTom();    

    // create task instance
    TaskInstance taskInstance = tom.newTaskInstance(true);
    taskInstance.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());
    
    // get tkiid
    TKIID tkiid = taskInstance.getTKIID();

    // An unknown application name fails before any field is set; the new instance object has
    // already been obtained from Tom by then.
    ApplicationComponent appCo = tom.getApplicationComponent(applicationName);
    if (appCo == null)
    {
      throw new ApplicationComponentDoesNotExistException(new Object[] {applicationName});
    }
    ACOID aco = appCo.getACOID();

    OID cci ; 
    // Without an explicit containment OID the ad-hoc task is contained in its own application
    // component.
    if (containmentOid == null)
    {
      cci = aco; 
    }
    else 
    {
      cci = containmentOid; 
    }

    try
    {
      taskInstance.setApplicationName(applicationName);
      taskInstance.setApplicationDefaultsID(aco);
      taskInstance.setBusinessRelevance(appCo.getBusinessRelevance());
      taskInstance.setCalendarName(appCo.getCalendarName());
      taskInstance.setContainmentContextID(cci);
      taskInstance.setContextAuthorization(0);
      // Ad-hoc tasks take the JVM default locale, for example "en_US", as their default locale.
      taskInstance.setDefaultLocale(Locale.getDefault().toString());
      taskInstance.setEventHandlerName(appCo.getEventHandlerName());
      taskInstance.setHierarchyPosition(0);
      taskInstance.setIsAdHoc(true);
      taskInstance.setIsChild(false);
      taskInstance.setIsEscalated(false);
      taskInstance.setIsInline(isInline);
      taskInstance.setIsRead(false);
      taskInstance.setIsSuspended(false);
      taskInstance.setIsTransferredToWorkBasket(false);
      taskInstance.setIsWaitingForSubtask(false);
      taskInstance.setJndiNameCalendar(appCo.getJndiNameCalendar());
      taskInstance.setKind(kind);
      taskInstance.setName(name);
      taskInstance.setNamespace(namespace);
      // Here the originator is set inside the same try block, so a too-long principal is rethrown
      // with its message variables like any other field.
      taskInstance.setOriginator(callContext.getPrincipal());
      // The parent context may be null here; unlike the template-based path there is no fallback.
      taskInstance.setParentContextID(parentContextOid);
      taskInstance.setPriority(new Integer(5));  // default priority when creating adhoc tasks
      taskInstance.setSubstitutionPolicy(appCo.getSubstitutionPolicy());
      taskInstance.setSupportsAutoClaim(appCo.getSupportsAutoClaim());
      taskInstance.setSupportsClaimSuspended(appCo.getSupportsClaimSuspended());
      taskInstance.setSupportsDelegation(true);
      taskInstance.setSupportsSubTask(appCo.getSupportsSubTask());
      taskInstance.setSupportsFollowOnTask(appCo.getSupportsFollowOnTask());
      taskInstance.setTopTKIID(tkiid);
      taskInstance.setTKTID(null);
      taskInstance.setWorkBasket(null);
      
      // Set potential starter's JNDI name
      setJNDINameStaffProvider(taskInstance, tom);
      
    }
    catch (com.ibm.bpe.api.InvalidLengthException ieEx) 
    {
      // create the new InvalidLengthException with the message variables, so that the 
      // application can retrieve them from the returned exception object. 
      throw new InvalidLengthException(ieEx.getMessageVariables(), ieEx);
    }

    // kind 106: aTask
    if (taskInstance.getKind() == 106)
    {
      Assert.assertion(replyHandler == null, "aTasks have no reply handler");
    }
    
    // create reply handler
    if (replyHandler!=null)
    {
      ReplyHandler rh = tom.newReplyHandler(tkiid);
      rh.setReplyHandler(replyHandler);
      
      // the containment context of the reply handler is either the task's
      // containment context or its top task's containment context
      OID replyHandlerCID = getContainmentCtxIdForTaskArtifacts(taskInstance,
        callContext);
      rh.setContainmentContextID(replyHandlerCID);
    }

    // add startmessage and consider including input parameters to task
    if (kind != 106)
    {
      if (inputMessage != null)
      {
        MessageHelper.validateAndSetInputMessage(taskInstance, inputMessage, callContext);
      }
    }

    // assure there is at least one task description for event-manager, potential owners... 
    createDummyTaskDescription(taskInstance, callContext);
    
    // Only the inline flag decides here; there is no application component exception as in the
    // template-based path.
    if (!isInline)
    {
    	// create work item for originator on source task only if task is not inline
    	AssignmentHandler.createOriginatorWorkItem(taskInstance, callContext.getPrincipal(), callContext);
    }

    if (kind == 103)
    {
      // if exists: create work item(s) for potential starters
      AssignmentHandler.createPotentialStarterWorkItem(taskInstance, callContext);
    }

    // if needed create an observer context to start task via observer framework as soon as possible
    TaskObserverContext observerContext = null;
    if (TaskObserverWork.isContextNeedsToBeSaved(taskInstance, callContext))
    {
      observerContext = new TaskObserverContext(taskInstance, callContext);
    }
    
    try
    {
      TaskStateManager.setState(taskInstance, 1, callContext);
    }
    catch (ParallelRoutingTaskCompletionFailedException pRTCFEx)
    {
      FFDCFilter.processException(pRTCFEx, CoreHelper.class.getName() + ".createTask()", "2917");
      
      Assert.assertion(false, "Invalid branch!");
    }
    catch (SchedulingFailedException sfEx) 
    {
      FFDCFilter.processException(sfEx, CoreHelper.class.getName() + ".createTask()", "2917");
      
      // this is during create: should not occur
      Assert.assertion(false, "Invalid branch!  A SchedulingFailedException should not occur during createTask");
    }
    
    // if needed the observer context is flushed, such that message dispatching can be started from the context
    if (observerContext != null)
    {
      observerContext.assureExecutionContext();
    }
    
    if (TraceLog.isTracing) 
    {
      TraceLog.exit(taskInstance.traceString());
    }

    return taskInstance;
  } // createTask




  /**
   * creates an ad-hoc task instance from a task model
   * @param deploymentTKIID pre-generated TKIID, may be null
   * @param taskModel the task model
   * @param applicationName the name of it's AppCo
   * @param parentContextOid
   * @param inputMessage input message
   * @param replyHandler reply handler
   * @return created task instance
   */
  static TaskInstance createTask(TKIID deploymentTKIID, 
                                 TaskModel taskModel, 
                                 String applicationName, 
                                 OID parentContextOid,
                                 Serializable inputMessage,
                                 com.ibm.task.api.ReplyHandler replyHandler,
                                 CallContext callContext) 
    throws CannotCreateWorkItemException, InvalidLengthException, 
           ObjectDoesNotExistException, TaskDeploymentException, 
           TELValidationException, UnexpectedFailureException, WrongMessageTypeException,
           ApplicationVetoException
  {    
    Tom tom = callContext.getTom();
    
    if (TraceLog.isTracing) 
    {
      TraceLog.entry(taskModel);
    }
     
    // get reference to Task Deployer for this TOM 
    TaskDeployer deployer = new TaskDeployer(callContext.getTom());
    
    TaskInstance taskInstance = null;
    
    try
    {
      // use pre-generated TKIID 
      if (deploymentTKIID == null)
        taskInstance = deployer.installAdhocTaskInstance(taskModel.getTTask(), applicationName);
      else
        taskInstance = deployer.installAdhocTaskInstance(taskModel.getTTask(), deploymentTKIID, applicationName);
    }
    catch (TaskDeploymentException tdEx)
    {
      // Throw the nested TELValidationException
      Throwable th = tdEx.getCause();
      if (th != null && th instanceof TELValidationException)
      {
              // A TaskDeploymentException that wraps a TELValidationException is unwrapped so
              // callers see the validation failure itself; any other deployment failure is
              // rethrown unchanged.
              throw (TELValidationException) th;
      }
      else
      {
              throw tdEx;
      }
    }
    
    // The instance comes from the deployer, so only the version, flags, originator, parent and
    // hierarchy fields are set afterwards; other values stay as deployed.
    taskInstance.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());

    // get tkiid
    TKIID tkiid = taskInstance.getTKIID();

    try
    {
      // only set the application name if one is given
      if (applicationName != null)
      {
        taskInstance.setApplicationName(applicationName);
      }
      
      taskInstance.setHierarchyPosition(0);
      taskInstance.setIsAdHoc(true);
      taskInstance.setIsChild(false);
      taskInstance.setIsEscalated(false);
      // Tasks created from a model are never inline, so the originator work item below is always
      // created.
      taskInstance.setIsInline(false);
      taskInstance.setIsRead(false);
      taskInstance.setIsSuspended(false);
      taskInstance.setIsTransferredToWorkBasket(false);
      taskInstance.setIsWaitingForSubtask(false);
      taskInstance.setOriginator(callContext.getPrincipal());
      taskInstance.setParentContextID(parentContextOid);  
      taskInstance.setTopTKIID(tkiid);
      taskInstance.setTKTID(null);
    }
    catch (com.ibm.bpe.api.InvalidLengthException ieEx) 
    {
      // create the new InvalidLengthException with the message variables, so that the 
      // application can retrieve them from the returned exception object. 
      FFDCFilter.processException(ieEx, CoreHelper.class.getName() + ".createTask", "2229", taskInstance);
      
      throw new InvalidLengthException(ieEx.getMessageVariables(), ieEx);
    }

    int taskKind = taskInstance.getKind();
    
    // kind 106: aTask
    if (taskKind == 106)
    {
      Assert.assertion(replyHandler == null, "aTasks have no reply handler");
    }

    // create reply handler
    if (replyHandler!=null)
    {
      ReplyHandler rh = tom.newReplyHandler(tkiid);
      rh.setReplyHandler(replyHandler);
      
      // the containment context of the reply handler is either the task's containment context or its top task's containment context
      OID replyHandlerCID = getContainmentCtxIdForTaskArtifacts(taskInstance, callContext);
      rh.setContainmentContextID(replyHandlerCID);
    }

    // add startmessage and consider including input parameters to task
    if (taskKind != 106)
    {
      if (inputMessage != null)
      {
        MessageHelper.validateAndSetInputMessage(taskInstance, inputMessage, callContext);
      }
    }
    
    // descriptions are optional in the task model
    if (taskInstance.getLDescriptions(tom).size() > 0){
      // replace the # Refs with the Variable Values for the Task Instance Description
      replaceVariablesForDescription (taskInstance, callContext);
    } else {
      // assure there is at least one task description for event-manager, potential owners... 
      createDummyTaskDescription(taskInstance, callContext); 
    }
       
    // create work item for originator
    AssignmentHandler.createOriginatorWorkItem(taskInstance, callContext.getPrincipal(), callContext);

    if (taskKind == 103)
    {
      // create work item(s) for potential starters
      AssignmentHandler.createPotentialStarterWorkItem(taskInstance, callContext);
    }

    // if needed create an observer context to start task via observer framework as soon as possible
    TaskObserverContext observerContext = null;
    if (TaskObserverWork.isContextNeedsToBeSaved(taskInstance, callContext))
    {
      //Set this parent context only if it is not null and it is an instance of TKIID
      if (parentContextOid != null && parentContextOid instanceof TKIID)
      {
       // clone the observer context from the parent task
       TaskInstance parentTi = tom.getTaskInstance((TKIID) parentContextOid, false);
       
       observerContext = TaskObserverContext.cloneObserverContext(parentTi, taskInstance, callContext);
      }
      else
      {
        observerContext = new TaskObserverContext(taskInstance, callContext);
      }
    }
    
    try
    {
      TaskStateManager.setState(taskInstance, 1, callContext);
    }
    catch (ParallelRoutingTaskCompletionFailedException pRTCFEx)
    {
      FFDCFilter.processException(pRTCFEx, CoreHelper.class.getName() + ".createTask()", "3137");
      
      Assert.assertion(false, "Invalid branch!");
    }
    catch (SchedulingFailedException sfEx) 
    {
      FFDCFilter.processException(sfEx, CoreHelper.class.getName() + ".createTask()", "3154");
      
      // this is during create: should not occur
      Assert.assertion(false, "Invalid branch!  A SchedulingFailedException should not occur during createTask");
    }
    
    // Flushes the observer context after the initial state is set so message dispatching can start
    // from it.
    if (observerContext != null)
    {
      observerContext.assureExecutionContext();
    }
    
    if (TraceLog.isTracing) 
    {
      TraceLog.exit(taskInstance.traceString());
    }

    return taskInstance;
  } // createTask

  /**
   * Deletes the whole subtree under the given task, including follow-on tasks, and then the task
   * itself through the non-top-level delete.
   */
  protected static void deleteTaskAndChildTasks(TaskInstance taskInstance, CallContext callContext) 
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.traceString());
    }
    
    // recurse and delete children, then this instance
    deleteAllChildTasks(taskInstance, callContext);
        
    // delete this instance
    Tom tom = callContext.getTom();
    // Children and any follow-on task are already gone at this point, so only this instance is
    // left to delete.
    tom.deleteNonTopLevelTaskInstance(taskInstance.getTKIID());
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Deletes every subtask and the follow-on task of the given instance with their own subtrees,
   * but not the instance itself.
   */
  protected static void deleteAllChildTasks(TaskInstance ti, CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("TKIID = " + ti.getTKIID());
      TraceLog.entry(ti.traceString());
    }

    Tom tom = callContext.getTom();

    // subtasks: determine via task
    List subTis = ti.getSubTaskInstances(tom);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of substasks to delete: " + subTis.size());
    }

    // iterate over subtasks
    Iterator it = subTis.iterator();
    while (it.hasNext())
    {
      // if not "for update" refetch to get object in "for update" again
      TaskInstance subTi = (TaskInstance) it.next();
      // Subtasks in the list may have been read without a lock; each one is fetched again for
      // update before it is deleted.
      if (!subTi.isForUpdate())
      {
        subTi = tom.getTaskInstance(subTi.getTKIID(),true);
      }

      // delete task and its children
      deleteTaskAndChildTasks(subTi, callContext);
    }

    // Delete follow-on task if any
    if (ti.getFollowOnTKIID() != null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Follow-on task to delete: " + ti.getFollowOnTKIID());
      }

      // fetch the follow-on task "for update"
      TaskInstance subTi = tom.getTaskInstance(ti.getFollowOnTKIID(),true);

      if (subTi != null)
      {
        // delete task and its children
        deleteTaskAndChildTasks(subTi, callContext);
      }

      // reset follow on information in calling task
      ti.setFollowOnTKIID(null);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Deletion of a top level task: recursion starting from top level task 
   * deletes all childs before instance gets destroyed itself.
   *
   * @param TaskInstance taskInstance
   * @param CallContext callContext
   * 
   * @throws ApplicationVetoException
   */
  public static void deleteTask(TaskInstance taskInstance,
                                CallContext  callContext) throws ApplicationVetoException, UnexpectedFailureException
  {
    // The asserts run only when an argument is null, so valid calls skip both checks; each assert
    // names its own missing argument.
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    
    TKIID tkiid = taskInstance.getTKIID();
    
    try
    {      
      if (TraceLog.isTracing)
        TraceLog.entry(tkiid + " / " + taskInstance.getName());
      
      // The returned Tom is not used.
      callContext.getTom();

      /*
       * Step 0 
       * Fire the pre Delete Task API event.
       */    
            
      EventManager.APIEventPreData preData = EventManager.getInstance().handleAPIEventPreDeleteTask(taskInstance, callContext);      
      
      try
      {
        /*
         * Step 1 
         * Cancel scheduled escalations and timers
         */
        EscalationManager.cancelAllScheduledEscalations(taskInstance, callContext);
        // Escalations and timers are cancelled before any row is deleted, while the task is still
        // readable.
        TaskTimerManager.cancelAllTimers(taskInstance, callContext);
        
        /*
         * Step 2
         * Send task delete event to observers
         */
        EventManager.getInstance().handleObserverEventTaskDeleted(taskInstance, callContext);
        
        /*
         * Step 3
         * Recurse on subtasks and delete everything, this instance included
         */
        deleteTaskAndChildTasks(taskInstance, callContext);
      }
      catch (SchedulerError schedulerError)
      {
        FFDCFilter.processException(schedulerError, "CoreHelper.deleteTask", "2429", taskInstance, new Object[]{tkiid});
        
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "stopping timers failed for tkiid: " + tkiid);
          TraceLog.trace(TraceLogger.LEVEL_FINE, schedulerError);
        }
        // Every failure path after the pre-delete event sends a matching post-delete event
        // carrying the failure, so the pre and post events stay paired.
        EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, schedulerError), preData, callContext);
        // The post-delete event has already been sent with the failure, so the original
        // SchedulerError is rethrown as is and the caller sees the real cause.
        throw schedulerError;
      }
      catch (RuntimeException rex)
      {
        FFDCFilter.processException(rex, "CoreHelper.deleteTask", "2445", taskInstance, new Object[]{tkiid});
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "runtime exception while deleting: " + tkiid);
          TraceLog.trace(TraceLogger.LEVEL_FINE, rex);
        }
        EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, rex), preData, callContext);
        throw rex;
      }
      catch (Error err)
      {
        FFDCFilter.processException(err, "CoreHelper.deleteTask", "2461", taskInstance, new Object[]{tkiid});
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "error while deleting: " + tkiid);
          TraceLog.trace(TraceLogger.LEVEL_FINE, err);
        }
        EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, err), preData, callContext);        
        throw err;
      } 
      // Reached only when steps 1 to 3 finished without throwing; a null failure marks the
      // post-delete event as successful.
      EventManager.getInstance().handleAPIEventPostDeleteTask(null, preData, callContext);      
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit(tkiid);
    }
        
  } // deleteTask
}

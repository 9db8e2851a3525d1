package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import java.io.Serializable;
import javax.xml.namespace.QName;

/**
 * Callback methods that create tasks, fault messages and work items for BPEL flows.
 */
    
public class CallbackForBpelFlowManager
{
  /**
   * Create and start a top level task for administration.
   * 
   * @param tktid
   * @param piid
   * @param context
   * 
   * @return tkiid    TKIID of the started task instance.
   * @throws CannotCreateWorkItemException
   * @throws InvalidLengthException
   * @throws UnexpectedFailureException
   * @throws ObjectDoesNotExistException
   * @throws AdministratorCannotBeResolvedException
   */

  public static TKIID createAndStartAdminTask
  ( TKTID         tktid,
    PIID          piid,
    CallContext   context)
    throws
    AdministratorCannotBeResolvedException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
  {

    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry(tktid,piid);
    }

    Assert.precondition(tktid != null , "tktid != null");
    Assert.precondition(piid != null , "piid != null");
    Assert.precondition(context != null , "context != null");

    // get the task template

    TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);

    // task template does not exist anymore

    if (taskTemplate == null)
    {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been " +
                        "deleted. IGNORED!");

         // Although the trace says the deletion is ignored, a missing template is signalled to the
         // caller by the exception.
         throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
    }


    TaskInstance task = null;

    try
    {
      // The piid is passed both as the process instance and as the parent reference of the admin
      // task.
      task = CoreHelper.createTask(taskTemplate, piid, piid, null, null, true, context);

      // start the task asynchronously
      CoreHelper.startTask(task, null, null, CoreHelper.START_ASYNC, true, context);

    }

    // Following exceptions never occur here
    catch(UserDoesNotExistException userDoesNotExistExcpt)
    {
      FFDCFilter.processException(userDoesNotExistExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1205", task, new Object[] {taskTemplate, piid, context});
      // If Assert.assertion does not throw, execution continues with task possibly still null, and
      // task.getTKIID() below would fail.
      Assert.assertion(false, "Invalid exception");
    }
    catch(NotAuthorizedException naExcpt)
    {
      FFDCFilter.processException(naExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1208", task, new Object[] {taskTemplate, piid, context});
      // An authorization failure is wrapped as an unexpected failure, unlike the other caught
      // exceptions, which are treated as impossible.
      throw new UnexpectedFailureException(null, naExcpt);
    }
    catch(WrongMessageTypeException wrongMsgTypeExcpt)
    {
      FFDCFilter.processException(wrongMsgTypeExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1211", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(SCAServiceAccessFailureException scaServAccessFailExcpt)
    {
      FFDCFilter.processException(scaServAccessFailExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1217", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(SCAServiceResultErrorException scaServFailExcpt)
    {
      FFDCFilter.processException(scaServFailExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1223", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(ParallelRoutingTaskStartFailedException parRoutTaskStartFailExcpt)
    {
      FFDCFilter.processException(parRoutTaskStartFailExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1227", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(ParallelRoutingTaskCompletionFailedException parRoutTaskCompFailExcpt)
    {
      FFDCFilter.processException(parRoutTaskCompFailExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1231", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(SchedulingFailedException schedFailExcpt)
    {
      // A scheduling failure during the asynchronous start is rethrown as an unchecked
      // SchedulerError and is not declared on the method.
      throw new SchedulerError(new Object[] {}, schedFailExcpt);
    }

    // create Admin process work items

    TKIID tkiid = task.getTKIID();
    // The admin work items are created only after the task has been created and its asynchronous
    // start has been requested.
    AssignmentHandler.createAssocProcessWIs(tkiid , piid , context);

    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.exit();
    }

    return tkiid;
  }

  
  /**
   * Creates a fault message described by the fault QName for BFM processes.
   * 
   * @param tkiid
   *          of the task
   * @param faultQName
   *          qualified name of the fault.
   * @param callContext
   *          call context
   * 
   * @return fault message.
   * 
   * @throws ObjectDoesNotExistException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static Serializable createFaultMessage( TKIID       tkiid,
                                                 QName       faultQName,
                                                 CallContext callContext)
  throws ObjectDoesNotExistException, WrongStateException, WrongKindException
  {
    // The precondition checks run only when something is null, so a valid call pays just for the
    // combined null test.
    if (tkiid == null || faultQName == null || callContext == null)
    {
      Assert.precondition(tkiid != null , "tkiid != null");
      Assert.precondition(faultQName != null , "faultQName != null");
      Assert.precondition(callContext != null , "callContext != null");
    }

    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry(tkiid, faultQName);
    }

    Serializable faultMessage = null;
    // The task method begin call may change the action on the call context. The finally block
    // restores the original action whether fault message creation succeeds or fails.
    int originalAction = callContext.getAction();

    try
    {
      TaskInstance taskInstance = null;

      try
      {
        taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                  false,
                                                  ETaskInstanceAction.CREATEFAULTMESSAGE,
                                                  CoreHelper.ECheckRequestType.NONE,
                                                  CoreHelper.DONT_SETUP_CLASSPATH,
                                                  callContext);
      }
      catch (IsNotTopLevelTaskException isNotTopLevelTaskWrongMsgTypeExcpt)
      {
        // Top-level and authorization failures are not expected for this callback. They are logged
        // and turned into an assertion failure rather than declared to the caller.
        FFDCFilter.processException(isNotTopLevelTaskWrongMsgTypeExcpt,
                                   CallbackForBpelFlowManager.class.getName() + ".createFaultMessage",
                                   "1420",
                                   CallbackForBpelFlowManager.class,
                                   new Object[] { tkiid, faultQName, callContext });
        Assert.assertion(false, "Invalid exception");
      }
      catch (NotAuthorizedException notAuthorizedExcpt)
      {
        FFDCFilter.processException(notAuthorizedExcpt,
                                   "CallbackForBpelFlowManager.createFaultMessage",
                                   "1424",
                                   CallbackForBpelFlowManager.class,
                                   new Object[] { tkiid, faultQName, callContext });
        Assert.assertion(false, "Invalid exception");
      }

      // Only the local part of the fault QName is passed on; the namespace is not used here.
      faultMessage = MessageHelper.createFaultMessage(taskInstance, faultQName.getLocalPart(), callContext.getTom());
    }
    finally
    {
      ((CallContextImpl) callContext).setAction(originalAction);
    }

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.exit();

    return faultMessage;
  }
  
  
  /**
   * Creates an outcome task for an inline manual task of a process,
   * together with its associated work items.
   * 
   * @param tktid TKTID of the outcome task template
   * @param piid
   * @param eiid
   * @param context
   *
   * @return TKIID for outcome task
   * 
   * @throws CannotCreateWorkItemException
   * @throws InvalidLengthException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws ApplicationVetoException
   */
  public static TKIID createOTask(TKTID        tktid,
                                  PIID         piid,
                                  EIID         eiid,
                                  CallContext  context)
      throws
      CannotCreateWorkItemException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      ApplicationVetoException
  {
     TraceLog.refreshCachedSettings();
     if (APIBasicTraceLogger.isTracing)
     {
       APIBasicTraceLogger.entry(new Object[]{tktid,piid,eiid});
     }

     // These are assertions, not preconditions. Because execution goes on if they pass silently, a
     // null argument then fails further down.
     Assert.assertion(tktid != null, "tktid != null");
     Assert.assertion(eiid != null, "eiid != null");
     Assert.assertion(piid != null, "piid != null");
     Assert.assertion(context != null, "context != null");

     Tom tom = context.getTom();

     // get the task template
     TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);

    // task template does not exist anymore
    if (taskTemplate == null)
    {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been " +
                        "deleted. IGNORED!");

      // The exception carries all three identifiers for diagnostics.
      throw new TaskTemplateDoesNotExistException(new Object[] {tktid,piid,eiid});
    }
      
    TaskInstance task = null;

    try
    {
      // trigger pre API Event business logic
      EventManager.APIEventPreData preEventData =
           EventManager.getInstance().handleAPIEventPreCreateTask(taskTemplate, null, null, context);
          
      // create the outcome task instance
      task =  CoreHelper.createTask(taskTemplate, piid, eiid, null, null, true, context);
      
      // create the outcome task work items
      AssignmentHandler.createInlineOTaskAssocWIs(task.getTKIID(),  eiid, context);
      

      // set the ContainingTask properties related to BFM;  
      task.setInvokedInstanceType( 1 );
      // The invoked instance is the process, so the outcome task can be found from its process
      // instance.
      task.setInvokedInstanceID( piid );
      
      // trigger Post API Event business logic
      EventManager.getInstance().handleAPIEventPostCreateTask(task, null, null, null,preEventData, context);
      
    }
    catch(WrongMessageTypeException wme)
    {
      FFDCFilter.processException(wme,
          "CallbackForBpelFlowManager.createOTask",
                                  "1631", taskTemplate, new Object[] {piid,eiid,context});
      Assert.assertion(false, "Invalid exception");
      // This is only reached if the assertion does not throw; the caller then receives a null
      // TKIID.
      return null;
    }

    if (APIBasicTraceLogger.isTracing)
       APIBasicTraceLogger.exit(task.getTKIID());

    return task.getTKIID();

  }   

  /**
   * Create a process starter work item for the given process instance.
   * 
   * @param piid
   * @param context
   * 
   * @throws CannotCreateWorkItemException
   */
  public static void createProcessStarterWorkItem(PIID         piid , CallContext context) throws CannotCreateWorkItemException
  {

    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry(piid);
    }

    // Missing arguments trip the assertions. If those do not throw, the method returns without
    // creating anything and without tracing the exit.
    if (piid == null || context == null)
    {
      Assert.assertion(piid != null , "piid != null");
      Assert.assertion(context != null , "context != null");
      return;
    }

    // give the caller an ad-hoc work item for the process instance
    context.getWIM().newAdHocWorkItem(3,
                         piid,
                         3,
                         piid,
                         6,
                         new String[] {context.getPrincipal()},
                         new UTCDate());

    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.exit();
    }

  }

  /**
   * Create the initial process work items for a given process instance.
   * 
   * @param piid
   *          process instance id
   * @param context
   *          used for WI manager and TOM.
   * 
   * @throws CannotCreateWorkItemException
   */
  public static void createProcessWorkitems(PIID piid, CallContext context)
      throws CannotCreateWorkItemException
  {
    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry(piid); 

    // Null arguments end the method silently after the assertions, with no work items created.
    if (piid == null || context == null)
    {
      Assert.assertion(piid != null, "piid != null");
      Assert.assertion(context != null, "context != null"); 
      return;
    }

    BFMAssignmentHandler.createInitialProcessWIs(piid, context);

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.exit(); 
  }
  
  /**
   * Create the initial process work items for a process instance,
   * using the given task template.
   * 
   * @param tktid task template id
   * @param piid process instance id
   * @param context callcontext
   * 
   * @throws CannotCreateWorkItemException
   * @throws TaskTemplateDoesNotExistException 
   * @throws AdministratorCannotBeResolvedException 
   */
  public static void createProcessWorkitems(TKTID       tktid,
                                            PIID        piid,
                                            CallContext context)
      throws CannotCreateWorkItemException, TaskTemplateDoesNotExistException, AdministratorCannotBeResolvedException
  {
    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry(tktid, piid); 

    // The TOM is checked here as well, because the template lookup below needs it. The
    // short-circuit in this test also keeps getTom from being called on a null context.
    if (tktid == null || piid == null || context == null || context.getTom() == null)
    {
      Assert.assertion(tktid != null, "tktid != null");
      Assert.assertion(piid != null, "piid != null");
      Assert.assertion(context != null, "context != null");
      // This line is reached only if context is not null or if the earlier assertion did not
      // throw. With a null context, getTom fails here.
      Assert.assertion(context.getTom() != null, "tom != null");
      return;
    }

    // read the task template
    TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);

    // A template deleted between scheduling and this call raises TaskTemplateDoesNotExistException
    // rather than creating work items.
    if ( taskTemplate == null ) // Template may have been deleted in the meantime.
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been " +
                       "deleted. IGNORED!");

      throw new TaskTemplateDoesNotExistException(new Object[]{tktid});
    }

    // create the WIs
    BFMAssignmentHandler.createInitialProcessWIs( taskTemplate, piid, context );

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.exit(); 

  }


  
  /**
   * Creates a task instance from the given task template.
   * 
   * @param tktid TaskTemplateId
   * @param piid ProcessInstanceId
   * @param aiid ActivityInstanceId
   * @param inputMessage the input message of the task
   * @param context the call context
   * @return the generated Task Id, or null if a parameter is missing
   * @throws InvalidLengthException
   * @throws AdministratorCannotBeResolvedException
   * @throws ObjectDoesNotExistException
   * @throws CannotCreateWorkItemException
   * @throws UnexpectedFailureException
   * @throws WrongMessageTypeException
   * @throws ApplicationVetoException
   */
  
  public static TKIID createTask( TKTID        tktid,
                                  PIID         piid,
                                  AIID         aiid,
                                  Serializable inputMessage,
                                  CallContext  context)
      throws
       AdministratorCannotBeResolvedException,
       CannotCreateWorkItemException,
       InvalidLengthException,
       ObjectDoesNotExistException,
       UnexpectedFailureException,
       WrongMessageTypeException,
       ApplicationVetoException
   {
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing)
      {
        APIBasicTraceLogger.entry(tktid, aiid);
      }

      // Missing identifiers yield null rather than an exception, once the assertions pass
      // silently. inputMessage may be null and is not checked.
      if (tktid == null || piid == null || aiid == null || context == null)
      {
        Assert.assertion(tktid != null, "tktid != null");
        Assert.assertion(aiid != null, "aiid != null");
        Assert.assertion(piid != null, "piid != null");
        Assert.assertion(context != null, "context != null");
        return null;
      }


      Tom tom = context.getTom();
      TaskInstance task = null;

      // get the task template
      TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);

      // task template does not exist anymore
      if (taskTemplate == null)
      {
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been " +
                          "deleted. IGNORED!");

           throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
      }

      // trigger pre API Event business logic
      EventManager.APIEventPreData preEventData =
           EventManager.getInstance().handleAPIEventPreCreateTask(taskTemplate, inputMessage, null, context);

      // create the task instance
      task =  CoreHelper.createTask(taskTemplate,piid,aiid,null,inputMessage,true,context);

      // trigger Post API Event business logic
      EventManager.getInstance().handleAPIEventPostCreateTask(task, inputMessage, null,null,preEventData, context);

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit(task.getTKIID());

      return task.getTKIID();
   }

  /**
   * Creates a work item for the given user on the activity instance,
   * or on the task instance related to it.
   *
   * @param aiid              Activity instance id
   * @param assignmentReason  assignment reason type
   * @param userID            userID of the user who will get the created WI
   * @param context           call context
   *
   * @throws InvalidLengthException
   * @throws UserDoesNotExistException
   * @throws ObjectDoesNotExistException
   * @throws WorkItemManagerException
   * @throws NotAuthorizedException
   * @throws GroupWorkItemException
   * @throws EverybodyWorkItemException
   * @throws TaskDelegationNotSupportedException 
   * @throws ApplicationVetoException 
   */
  public static void createWorkItem
  ( AIID         aiid ,
    int          assignmentReason,
    String       userID,
    CallContext  context
  )
  throws
     EverybodyWorkItemException,
     GroupWorkItemException,
     NotAuthorizedException,
     WorkItemManagerException,
     ObjectDoesNotExistException,
     UserDoesNotExistException,
     InvalidLengthException,
     TaskDelegationNotSupportedException, ApplicationVetoException
  {
    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry(userID , aiid);
    }

    // userID is not checked for null here. A null userID reaches case conversion and validation
    // unchanged.
    if (aiid == null || context == null)
    {
      Assert.precondition( aiid != null , "Activity (instance) Id != null");
      Assert.precondition( context != null , "call context != null");
      return;
    }

    // The case-converted ID is used for authorization and work item creation. The raw userID is
    // still used for the registry validation and in the missing-user exception.
    String caseConvertedUserID = CaseConversionUtils.convertUserIfNeeded(userID);
    String curUserId = caseConvertedUserID;
    
    Tom curTom = context.getTom();

    // read the activity instance for the AIID
    ActivityInstanceB curActivity = curTom.getActivityInstanceB(aiid, false);

    TaskInstance tmpTask = null;

    if (curActivity == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "createWorkItem(): AIID = " + aiid + " - userId = " +
                                              curUserId + " - AssignmentReason = " + assignmentReason);

      // An AIID with no activity instance is reported as a missing task, not as a missing
      // activity.
      throw new TaskDoesNotExistException(new Object[] {"createWorkItem(): AIID = " + aiid});
    }

    // check the task reference for the given activity
    TKIID curTkiId = getTaskIdFromActivity( curActivity, curTom);

    if ( curTkiId == null )
    {
        // we have an activity instance without relation to a task
        // check if an administrator work item for an activity exists
        if (!existsActivityWorkitem(aiid, context))
        {
            Environment.ProcessAdministration setting = getBFMPlugin(context).getProcessAdministrationProperty();
            // Work item creation without a task needs an existing activity work item. Otherwise
            // the process administration property decides which exception is thrown: the two
            // system-admin style settings report a missing task, while the two process-admin style
            // settings report a missing work item.
            switch (setting)
            {
                case notSet:
                case useSystemAdminAuthorizationOnly:
                    throw new TaskDoesNotExistException(new Object[] {"<null>"});
                case optimize:
                case useProcessAdminAuthorizationOnly:
                    throw new WorkItemDoesNotExistException(null);
                // Any value outside the four listed settings fails the precondition. If assertions
                // do not throw, execution falls through to the authorization check with no task.
                default:
                    // any other value of the custom property is unexpected
                    Assert.precondition(false,
                                        "Wrong setting for the custom property: " + setting);
                    break;
            }
        }
    }

    // check the authorization to do this
    BFMAuthChecker.checkWIAuthorization( aiid, curTkiId, 3023, null,
                                         caseConvertedUserID, assignmentReason, context );

    // read the task instance by the TKIID
    if ( curTkiId != null )
    {   tmpTask = curTom.getTaskInstance(curTkiId, false);

       // the task must support delegation
       if (!tmpTask.getSupportsDelegation())
       {
          throw new TaskDelegationNotSupportedException(null);
       }  
    }    
       
    // check if the user exists in the user repository
    try
    {
       // User validation is skipped in the JUnit environment. A registry lookup failure is
       // reported as a missing user, with the registry exception kept as the cause.
       if (!context.runsInJUnitEnvironment() && !UserRegistryProxy.validateUser(userID, false))
         throw new UserDoesNotExistException(new Object[] {userID});
    }
    catch (UserRegistryException userRegExcpt)
    {
      FFDCFilter.processException( userRegExcpt,
                                   CallbackForBpelFlowManager.class.getName() + ".createWorkItem",
                                   "1713",
                                   CallbackForBpelFlowManager.class,
                                   new Object[] { aiid, assignmentReason, userID, context });
      throw new UserDoesNotExistException(new Object[] {userID}, userRegExcpt);
    }

    // This starts as null so that the catch blocks can pass it to the post event even when the
    // failure happened before or without the pre event.
    EventManager.APIEventPreData preEventData =null;
    
    try
    {
    	// tmpTask is set only when the activity refers to a task. In that case the work item goes
    	// on the task and the pre and post work item events fire. Otherwise the work item goes
    	// directly on the activity and no pre event is raised, so preEventData stays null.
    	if( tmpTask != null )
    	{
	        // trigger pre API Event business logic
	        preEventData =
	             EventManager.getInstance().handleAPIEventPreCreateWorkItem(tmpTask, assignmentReason, curUserId, context);

	        AssignmentHandler.createWorkItem(tmpTask, assignmentReason, curUserId, context);
	        EventManager.getInstance().handleAPIEventPostCreateWorkItem( assignmentReason,curUserId, null, preEventData,context);
    	}
    	else // no task: create the work item for the activity
    	{
    		 BFMAssignmentHandler.createWorkItem( curActivity.getAIID(), curActivity.getPIID(), 
                 3, assignmentReason,  
                 curUserId, context );
    	}
    }
    catch(CannotCreateWorkItemException parCannotCreateWorkItemExcpt)
    {
      // The post event is raised on every failure path so that listeners see the failure. The same
      // exception object that is reported to them is then thrown to the caller.
      FFDCFilter.processException(parCannotCreateWorkItemExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createWorkItem",
                  "1745", CallbackForBpelFlowManager.class, new Object[] {aiid, assignmentReason, caseConvertedUserID, context});
      // cannot create work item in Task
      WorkItemManagerException wimExcpt = new WorkItemManagerException(null, parCannotCreateWorkItemExcpt);
      EventManager.getInstance().handleAPIEventPostCreateWorkItem( assignmentReason,curUserId, new TaskException(null,wimExcpt), preEventData,context);
      throw wimExcpt;
    }
    catch( RuntimeException runTimeExcpt)
     {
	      FFDCFilter.processException(runTimeExcpt,
	                  CallbackForBpelFlowManager.class.getName() + ".createWorkItem",
	                  "1763", CallbackForBpelFlowManager.class, new Object[] {aiid, assignmentReason, caseConvertedUserID, context});
	      EventManager.getInstance().handleAPIEventPostCreateWorkItem( assignmentReason,curUserId, new TaskException(null,runTimeExcpt), preEventData,context);
	      throw runTimeExcpt;
	 }
    catch( Error runTimeError)
    {
	      EventManager.getInstance().handleAPIEventPostCreateWorkItem( assignmentReason,curUserId, new TaskException(null,runTimeError), preEventData,context);
	      throw runTimeError;
	 }
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.exit();
  }
    
 }

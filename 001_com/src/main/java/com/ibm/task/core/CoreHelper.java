package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.ReplyHandler;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationComponentDoesNotExistException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskBusinessException;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import com.ibm.wbit.tel.TTask;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;

/**
 * CoreHelper
 * 
 * This class contains a couple of helper methods only
 */
public class CoreHelper
{
  private static final String NEWLINE = System.getProperty("line.separator");

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";

  private static Locale _defaultLocale = Locale.getDefault();

  /** The Flow Manager Plug-In. */
  private static FlowManagerPlugin _bfmPlugin = null;

  /** The Flow Manager Plug-In for tests. */
  private static FlowManagerPlugin _bfmTestPlugin = null;

  /** Flags for request checking. */
  public static boolean CHECK_REQUEST = true;
  public static boolean DONT_CHECK_REQUEST = false;

  public static boolean SETUP_CLASSPATH = true;
  public static boolean DONT_SETUP_CLASSPATH = false;

  public static int START_SYNC  = 1;
  public static int START_ASYNC = 2;
  public static int START_NONE  = 0;

  /** Names of the fault message type used for runtime exceptions. */
  static String RUNTIME_FAULTTYPE_NAME = "FaultMessageType";
  static String RUNTIME_FAULTTYPE_NS = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/FaultMessageForRuntimeExceptions";
  static String RUNTIME_FAULTLOCALIZEDMSGTYPE_NAME = "FaultLocalizedMessageType";
  static String RUNTIME_FAULT_URI = new QName(RUNTIME_FAULTTYPE_NS, RUNTIME_FAULTTYPE_NAME).toString();
  static String RUNTIME_FAULT_TYPE = "ExceptionMessage";

  /** Kinds of request checking */
  public enum ECheckRequestType
  {
    NONE, ALL, STATE_AND_KIND;

    private static final long serialVersionUID = 1L;
  }

  /**
   * This method is the entry point of all our api calls.
   * It gets the application component for the task, optionally validates
   * the request and returns the application component to the caller.
   * @param task the task for which we need the application component
   * @param apiCallKey specifies the api call which is currently executed
   * @param checkRequest should we check for a valid request?
   * @param context the CallContext
   * @return the ApplicationComponent which belongs to the task
   * @throws NotAuthorizedException this exception is thrown in case the current user has no sufficient rights for running the requested method on the task
   * @throws ApplicationComponentDoesNotExistException
   */
  public static ApplicationComponent applicationComponentMethodBegin(final TaskModel task,
                                                                     final int apiCallKey,
                                                                     final boolean checkRequest,
                                                                     final CallContext context) throws NotAuthorizedException,
                                                                                               ApplicationComponentDoesNotExistException
  {
    // the application component name of the task
    String applComponentName = null;
    
    TTask tTask = task.getTTask();
    if (null != tTask) {
      applComponentName = tTask.getApplicationDefaultsComponentName();
    }
    
    // get the current tracing information 
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing) {
      TraceLog.entry("ApplComp = " + applComponentName+" - action = "+ExceptionSupportUtil.getAPIMethodName(apiCallKey));

      // log the CallContext that was passed in with the API call
      TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
    }

    Tom tom = context.getTom();

    // Fall back to the default "HTM" application component if the task names none
    if (null == applComponentName) {
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.LEVEL_FINEST, "Application Component Name is null. HTM Default Application Component will be used."); }
      applComponentName = "HTM";
    }

    ApplicationComponent applComponent = tom.getApplicationComponent(applComponentName);

    // An unknown component name is reported before any request checking.
    if (null == applComponent) {
      throw new ApplicationComponentDoesNotExistException(new Object[] {"ApplicationComponent: '" + applComponentName + "'"});
    }

    // Request validation runs only after the component has been resolved, because the checker
    // receives it.
    if (checkRequest) {
      // Now validate the request
      RequestChecker.validateRequest(task, applComponentName, applComponent, apiCallKey, context);
    }

    if (TraceLog.isTracing) { TraceLog.exit("Application Component = " + applComponent.traceString()); }
    return applComponent;
  }

  /**
   * Calls the reply handler with an exception. If the current task is a child task,
   * the reply handler of its head task is used.
   * @param task the current task
   * @param exception the exception
   * @param tom the Tom
   */
  public static void callReplyHandlerWithException(final TaskInstance task, final TaskException exception, final Tom tom)
  {
    if (TraceLog.isTracing) { TraceLog.entry(task.getTKIID()); }
    TaskInstance taskToUse = task;

    // Hierarchy position 2: use the reply handler of the head task
    if (task.getHierarchyPosition() == 2) {
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using reply handler of the head task."); }
      taskToUse = getHeadTask(task, tom);
      Assert.assertion(null != taskToUse, "Head task for'"+task.getTKIID()+"' does not exist.");
    }

    // A missing database reply handler, or one with no handler instance, means no reply is sent
    // and no error is raised.
    ReplyHandler rHandler = taskToUse.getReplyHandler(tom, false);
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.LEVEL_FINEST, "DB Reply handler: " + rHandler); }

    if (null != rHandler) {
      com.ibm.task.api.ReplyHandler replyHandler = (com.ibm.task.api.ReplyHandler) rHandler.getReplyHandler();
      if (null == replyHandler) {
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No reply handler instance found.");}
      }
      else {
        replyHandler.replyException(taskToUse.getTKIID(), exception);
      }      
    }
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }
  
  /**
   * This method will call the methods on the reply handler.
   * @param task the current task for which a reply handler should be used
   * @param outputmessage the output message
   * @param faultName The name of the fault
   * @param faultMessage the fault message
   * @param tom the Tom
   */
  private static void callReplyHandlerWithResult(final TaskInstance task,
                                                 final TaskMessageInstance outputmessage,
                                                 final String faultName,
                                                 final TaskMessageInstance faultMessage,
                                                 final Tom tom)
  {
    if (TraceLog.isTracing) { TraceLog.entry(task.getTKIID()); }
    TKIID taskId = task.getTKIID();
    ReplyHandler rHandler = task.getReplyHandler(tom, false);
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.LEVEL_FINEST, "DB Reply handler: " + rHandler); }

    if (null != rHandler) {
      com.ibm.task.api.ReplyHandler replyHandler = (com.ibm.task.api.ReplyHandler) rHandler.getReplyHandler();
      if (null == replyHandler) {
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No reply handler instance found.");}
      }
      else {
        // A fault message takes precedence over an output message when both are given.
        if (null != faultMessage) {
          // there was a fault, so we need to fault the task now.
        
          // Get the message definition to evaluate the namespace and the type name.
          // The msgDefinition is null, if no definition was found in the database.
          Serializable msgDefinition = null;
          
          // Ad hoc tasks keep fault definitions per task instance, other tasks per task template,
          // so the lookup key differs.
          if (task.getIsAdHoc()) {
            // If the current task is an adhoc task, then we need to fetch the ITaskMessageDefinition.
            ITaskMessageDefinition itaskMd = tom.getITaskFaultMessageDefinition(taskId, faultName);
            if (null != itaskMd) {
              msgDefinition = itaskMd.getMessageDefinition();
            }
          } else {
            // In this case we have to fetch the TTaskMessageDefinition
            TTaskMessageDefinition ttaskMd = tom.getTTaskFaultMessageDefinition(task.getTKTID(), faultName);
            if (null != ttaskMd) {
              msgDefinition = ttaskMd.getMessageDefinition();
            }
          }
          
          // Non-deployed-SDO definitions and missing definitions fail here, since the cast and
          // type-name lookups below depend on this type.
          Assert.assertion(msgDefinition instanceof DeployedSDOMessageType,
                           "msgDefinition instanceof DeployedSDOMessageType");
    
          DeployedSDOMessageType deployedMsgDef = (DeployedSDOMessageType) msgDefinition;
    
          replyHandler.replyException(taskId, new TaskBusinessException(new Object[]{}, // The parameters for the exception are empty
                                                                        faultName, // The name of the fault is faultName
                                                                        faultMessage.getData(), // The fault message itself
                                                                        faultMessage.getMessageTypeName(), // The fault message name in the WSDL.
                                                                        faultMessage.getMessageTypeNS(), // The fault message namespace in the WSDL.
                                                                        deployedMsgDef.getXSDTypeLocalName(), // The name of the facade type
                                                                        deployedMsgDef.getXSDTypeNamespace() // The namespace of the facade type
          ));
        } else if (null != outputmessage) {
          // The task completed itself normal, so lets simply call the reply handler with the result.
          replyHandler.replyResult(taskId, outputmessage.getData());
        } else {
          // We might have the situation where a task completes without output or fault message.
          replyHandler.replyResult(taskId,null);
        }
      }
    }
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }
  
  /**
   * This method will cancel the claim of the current task.
   * @param task the task which is assigned to a user
   * @param claimedMsgsDeleted true if the output and fault messages are already deleted
   * @param context the CallContext
   * @throws ApplicationVetoException
   * @throws UnexpectedFailureException
   */
  public static void cancelClaim(final TaskInstance task,
                                 final boolean claimedMsgsDeleted,
                                 final CallContext context) throws ApplicationVetoException,
                                                                              UnexpectedFailureException
  {
    TKIID tiid = task.getTKIID();
    Tom tom = context.getTom();
    if (TraceLog.isTracing) {
      TraceLog.entry(tiid, Boolean.toString(claimedMsgsDeleted));
    }

    // Set pre event
    EventManager.APIEventPreData eventPreData = EventManager.getInstance().handleAPIEventPreCancelClaim(task, context);
    
    // Lock the task instance record
    TaskInstance.getXLockOnDb(tom, tiid);

    try {
      // delete the claimed work item before setting the state
      AssignmentHandler.deleteOwnerWorkItem(task, context);

      // delete the owner information
      setOwner(task, null, context);
      // Set the activity state of an inline task instance to 2.
      if (task.getIsInline()){
        getBFMPlugin(context.runsInJUnitEnvironment()).setActivityState((AIID)task.getParentContextID(), 2, context);
      }
      if (!claimedMsgsDeleted) {
        // Delete the task message instances of kind 2 (output) and 3 (fault)
        tom.deleteTaskMessageInstance(tiid, 2);

        tom.deleteTaskMessageInstance(tiid, 3);
      }

      // Set the new state of the task to 2 (ready)
      TaskStateManager.setState(task, 2, context);

    } catch (InvalidLengthException e) {
      UnexpectedFailureException t = new UnexpectedFailureException(null, e);
      EventManager.getInstance().handleAPIEventPostCancelClaim(task, t, eventPreData, context);
      throw t;
    }  
    catch (ParallelRoutingTaskCompletionFailedException prtcfe) {
      // Not expected when cancelling a claim
      FFDCFilter.processException(prtcfe, CoreHelper.class.getName()+".cancelClaim", "610", new Object[] {task,
                                                                                                         Boolean.valueOf(claimedMsgsDeleted),
                                                                                                         context});
      Assert.assertion(false, "Invalid branch!");
    }
    catch (SchedulingFailedException e)
    {
      // This scheduling failed exception should never occur here, therefore assert
      FFDCFilter.processException(e, CoreHelper.class.getName()+".cancelClaim", "615", new Object[] {task,
                                                                                                                                       Boolean.valueOf(claimedMsgsDeleted),
                                                                                                                                       context});
      Assert.assertion(false, "Invalid branch!  A SchedulingFailedException should not occur for cancelClaim");
    }
    catch (UnexpectedFailureException e) {
      EventManager.getInstance().handleAPIEventPostCancelClaim(task, e, eventPreData, context);   
      throw e;
    }
    catch (RuntimeException rte) {
      FFDCFilter.processException(rte, CoreHelper.class.getName()+".cancelClaim()", "626", new Object[] {task,
          Boolean.valueOf(claimedMsgsDeleted),
          context});
      EventManager.getInstance().handleAPIEventPostCancelClaim(task, new TaskException(null, rte), eventPreData, context);  
      throw rte;      
    }
    catch (Error err) {
      FFDCFilter.processException(err, CoreHelper.class.getName()+".cancelClaim()", "633", new Object[] {task,
          Boolean.valueOf(claimedMsgsDeleted),
          context});
      EventManager.getInstance().handleAPIEventPostCancelClaim(task, new TaskException(null, err), eventPreData, context);  
      throw err;      
    }
    
    // Set post event
    EventManager.getInstance().handleAPIEventPostCancelClaim(task, null, eventPreData, context);
     
    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  /**
   * Get Auto Claim User
   *
   * Access the owner user of an auto-claim task
   * 
   * @param task the task instance
   * @param context the CallContext
   * @return taskRequestOwner1 The owner user name, or null if there is none
   * @throws UserDoesNotExistException
   */   
  private static String getAutoClaimUser(final TaskInstance task, final CallContext context) throws UserDoesNotExistException
  {
    String taskRequestOwner1 = null;
    if (TraceLog.isTracing) { TraceLog.entry(new Object[] {task, context}); }
    
    // Only auto-claim tasks are looked at; for other tasks the result is always null.
    if (task.getSupportsAutoClaim()) {
      // potential owner work items of the task
      List workItems =
        context.getWIM().getWorkItems(5,
                                      task.getTKIID(), // the tkiid
                                      1,
                                      false);

      // At most one potential-owner work item may exist; two or more fail the assertion.
      Assert.assertion(workItems.size() < 2, "Too many potential owner work items.");
      if (workItems.size() == 1) {
        // We have only 1 work item, so lets get the users which belongs to the work item
        WorkItem wi = (WorkItem) workItems.get(0);
        // An owner is chosen only when the work item is for individual users and resolves to
        // exactly one user; zero or several users give null.
        if (!wi.getEverybody() && wi.getGroupName() == null) {
          // The work item is neither assigned to everybody nor to a group.
          List workItemUsers = context.getWIM().getUserIDsForWorkItem(wi);
          if (workItemUsers.size() == 1) {
            // We have 1 user, so lets get it
            taskRequestOwner1 = (String) workItemUsers.get(0);
            // User registry validation is skipped in the JUnit environment.
            if (!context.runsInJUnitEnvironment()) {
              // validate the user against the user registry
              try {
                // A registry failure is reported as a missing user, with the registry exception
                // kept as the cause.
                if (!UserRegistryProxy.validateUser(taskRequestOwner1, false)) {
                  // The user '{0}' does not exist in the repository.
                  throw new UserDoesNotExistException(new Object[] {taskRequestOwner1});
                }
              }
              catch (UserRegistryException ure) {
                // The user '{0}' does not exist in the repository.
                throw new UserDoesNotExistException(new Object[] {taskRequestOwner1}, ure);
              }              
            }            
          }
        }
      }
    }

    if (TraceLog.isTracing) {TraceLog.exit(taskRequestOwner1);}
    return taskRequestOwner1;
  }
  
  /**
   * This method get the potential owners of the task.
   * 
   * @param task the task which is to be assigned to the users
   * @param context the CallContext
   * @return array of potential owners
   * @throws UserDoesNotExistException
   * @throws EverybodyWorkItemNotSupportedForParallelRoutingException is thrown
   * if a task which is part of a parallel routing block is directly assigned
   * to everybody.
   * @throws GroupWorkItemNotSupportedForParallelRoutingException is thrown
   * if a task which is part of a parallel routing block is directly assigned
   * to a group.
   */
  static private String[] getParallelRoutingOwners(final TaskInstance task,
                                                   final CallContext context) throws UserDoesNotExistException,
                                                                                                EverybodyWorkItemNotSupportedForParallelRoutingException,
                                                                                                GroupWorkItemNotSupportedForParallelRoutingException
  {
    String[] owners = null;

    if (TraceLog.isTracing) { TraceLog.entry(new Object[] {task, context}); }

    try {
      // Use a TreeSet to keep the user names sorted in a deterministic order
      Set<String> userSet = new TreeSet<String>();
      
      // get the potential owner workitem (can be user, group or everybody private task)
      List workItems =
        context.getWIM().getWorkItems(5,
                                              task.getTKIID(), // the tkiid
                                              1,
                                              false);

      Assert.assertion(workItems.size() < 2, "Exactly zero or one primary workitem for potential owners must exist!");
      // The primary work item is checked for everybody and group assignment only when its kind is
      // 0; user IDs of other kinds are added without that check.
      if (workItems.size() == 1) {
        WorkItem wi = (WorkItem) workItems.get(0);
        if(wi.getKind() == 0) {
          // everybody and group potential owner work items not supported here by design
          if (wi.getEverybody()) {
            // The task '{0}' is a parallel routing task and can not be assigned to the work item of type everybody.
            throw new EverybodyWorkItemNotSupportedForParallelRoutingException(new Object[] {task.getTKIID()});    
          } else {
            if (wi.getGroupName() != null) {
              // The task '{0}' is a parallel routing task and can not be assigned to the work item of type group. It can only be assigned to the work item of type user.
              throw new GroupWorkItemNotSupportedForParallelRoutingException(new Object[] {task.getTKIID()});  
            }
          }
        }
        userSet.addAll(context.getWIM().getUserIDsForWorkItem(wi));
      }
      
      // Check work items associated with the current task
      List ehWorkItems = context.getTom().getAssociatedWorkItems(task.getTKIID(), 1);

      Assert.assertion(ehWorkItems.size() < 2, "Exactly zero or one assoc workitem for potential owners must exist!");
      if (ehWorkItems.size() == 1) {
        WorkItem wi = (WorkItem) ehWorkItems.get(0);
        if(wi.getKind() == 0) {
          // everybody and group potential owner work items not supported here by design
          if (wi.getEverybody()) {
            // The task '{0}' is a parallel routing task and can not be assigned to the work item of type everybody.
            throw new EverybodyWorkItemNotSupportedForParallelRoutingException(new Object[] {task.getTKIID()});    
          } else {
            if (wi.getGroupName() != null) {
              // The task '{0}' is a parallel routing task and can not be assigned to the work item of type group. It can only be assigned to the work item of type user.
              throw new GroupWorkItemNotSupportedForParallelRoutingException(new Object[] {task.getTKIID()});  
            }
          }
        }
        userSet.addAll(context.getWIM().getUserIDsForWorkItem(wi));        
      }
      
      // now we know who the potential owners are and we can get them into the array.
      owners = new String[userSet.size()];
      int count = 0;

      for (String s : userSet) {
        // One unknown user fails the whole call; users already copied into the array are not
        // returned.
        if (!context.runsInJUnitEnvironment()) {
          try {
            // Validate the users
            if (!UserRegistryProxy.validateUser(s, false)) {
              // The user '{0}' does not exist in the repository.
              throw new UserDoesNotExistException(new Object[] {s});
            }
          } 
          catch (UserRegistryException ure) {
            // The user '{0}' does not exist in the repository.
            throw new UserDoesNotExistException(new Object[] {s}, ure);
          }
        }
        owners[count] = s;
        ++count;
      }
    } finally {
      if (TraceLog.isTracing) { TraceLog.exit(owners); }
    }
    return owners;
  }

  /**
   * This method claims the task for the given owner, or for the
   * principal of the context if no owner is given.
   * @param task the Task which should be claimed
   * @param ownerName the name of the user to which the task gets assigned
   * @param lockTask true if the task is locked before performing any action
   * @param context the CallContext
   * @return the data of the input message of the task, or null
   */
  static Serializable claim(final TaskInstance task, 
                            final String ownerName,
                            final boolean lockTask, 
                            final CallContext context) throws ApplicationVetoException,
                                                                          CannotCreateWorkItemException,
                                                                          SchedulingFailedException,
                                                                          UnexpectedFailureException
  {
    TKIID tiid = task.getTKIID();

    Tom tom = context.getTom();
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {tiid, ownerName, Boolean.valueOf(lockTask)});
    }

    // Set pre event
    EventManager.APIEventPreData eventPreData = EventManager.getInstance().handleAPIEventPreClaim(task, context);

    // Callers that already hold the task lock pass false so the same row is not locked twice.
    if (lockTask) {
      // Lock the task instance record
      TaskInstance.getXLockOnDb(tom, tiid);
    }
    
    // Get the input message instance of the task and pass it to the event
    TaskMessageInstance tmi = tom.getTaskMessageInstance(tiid, 1, false);

    Serializable inputData = null;
    if (null != tmi) {
      inputData = tmi.getData();
    }

    try {
      // If no owner is passed to the claim method, we use the "logged on" user.
      String taskRequestOwner = ownerName;
      if (taskRequestOwner == null) {
        taskRequestOwner = context.getPrincipal();
      }
      
      // create the 'owner' work item
      AssignmentHandler.createOwnerWorkItem(task, taskRequestOwner, context);
      
      // Create the escalation work item for the claim
      AssignmentHandler.createEscalationWorkItem4Claim(task, context);
      
      // Set all owner data in the task
      setOwner(task, taskRequestOwner, context);
      // Set the activity state of an inline task instance to 8.
      if (task.getIsInline()){
        getBFMPlugin(context.runsInJUnitEnvironment()).setActivityState((AIID)task.getParentContextID(), 8, context);
      }
      /*
       * Set the new state of the task to 8 (claimed)
       */
      TaskStateManager.setState(task, 8, context);

    } catch (CannotCreateWorkItemException ccwie) {
      EventManager.getInstance().handleAPIEventPostClaim(task, null, ccwie, eventPreData, context);      
      throw ccwie;
    } catch (InvalidLengthException e) {
      UnexpectedFailureException t = new UnexpectedFailureException(new Object[] {}, e);
      EventManager.getInstance().handleAPIEventPostClaim(task, null, t, eventPreData, context);      
      throw t;
    } catch (ParallelRoutingTaskCompletionFailedException prtcfe) {
      // Not expected when claiming a task
      FFDCFilter.processException(prtcfe, CoreHelper.class.getName()+".claim()", "849", task);
      Assert.assertion(false, "Invalid branch!");
    } catch (SchedulingFailedException sfe) {
      // rethrow SchedulingFailedException, nothing to do about it
      EventManager.getInstance().handleAPIEventPostClaim(task, null, sfe, eventPreData, context);      
      throw sfe;
    } catch (UnexpectedFailureException e9) {
      // Every failure path except the RuntimeException and Error ones reports a null input payload
      // to the post-claim event, while those two and the success path pass inputData.
      EventManager.getInstance().handleAPIEventPostClaim(task, null, e9, eventPreData, context);      
      throw e9;
    }
    catch (RuntimeException rte) {
      EventManager.getInstance().handleAPIEventPostClaim(task, inputData, new TaskException(null, rte), eventPreData, context);      
      throw rte;
    }
    catch (Error err) {
      EventManager.getInstance().handleAPIEventPostClaim(task, inputData, new TaskException(null, err), eventPreData, context);      
      throw err;
    }

    // Set post event
    EventManager.getInstance().handleAPIEventPostClaim(task, inputData, null, eventPreData, context);    
     
    if (TraceLog.isTracing) {TraceLog.exit();}
    
    return inputData;
  }

  /**
   * This method will throw a {@link TaskDelegationNotSupportedException} if the task of the specified
   * escalation does not support delegation.
   * @param eh the escalation for which we want to check the delegation of the task
   * @param task the task instance, which is the target of the delegation
   * @param tom the Tom
   * @throws TaskDelegationNotSupportedException this exception is thrown if the task of the
   * provided escalation does not support delegation
   */
  protected static void checkTaskDelegation(final EscalationInstance eh, final TaskInstance task, final Tom tom) throws TaskDelegationNotSupportedException
  {
    TaskInstance taskInstance;
    // When no task is given, the task is loaded from the escalation.
    if(task == null){
      taskInstance = eh.getTaskInstance(tom, false);
    }else{
      taskInstance = task;
    }

    if (!taskInstance.getSupportsDelegation()) {
      throw new TaskDelegationNotSupportedException(null);
    }
  }
  
  /**
   * This method completes a task which has either an output message
   * or a fault message.
   * @param task the task which will be completed
   * @param passMessage signals if a message is passed as an input
   * parameter or if the output or fault message exist in the DB already
   * @param faultName the fault name if a fault message is to be used for completion
   * @param faultMessage if a fault message is present within the input data as 
   * complex object data, this is where it can be passed in
   * @param outputMessage if an output message is present within the input data as 
   * complex object data, this is where it can be passed in
   * @param context the CallContext
   * @throws InvalidQNameException the message data is of an invalid type
   * @throws ParallelRoutingTaskCompletionFailedException the task may not be completed
   * because it belongs to a parallel routing block and there are no potential owners for
   * the task or there is no initiator to complete the task.
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException an unexpected exception occured during
   * processing (not caused by the API call).
   * @throws WrongMessageTypeException a message of the completed type of message
   * does not exist
   */
  static void complete(final TaskInstance task,
                       final boolean passMessage,
                       final String faultName,
                       final Serializable faultMessage,
                       final Serializable outputMessage,
                       final CallContext context) throws InvalidQNameException,
                                                                     ParallelRoutingTaskCompletionFailedException,
                                                                     SchedulingFailedException,
                                                                     UnexpectedFailureException,
                                                                     WrongMessageTypeException
  {
    complete(task,passMessage,faultName,faultMessage,outputMessage,true,context);
  }
  /**
   * This method completes a task which has either an output message
   * or a fault message.
   * @param task the task which will be completed
   * @param passMessage signals if a message is passed as an input
   * parameter or if the output or fault message exist in the DB already
   * @param faultName the fault name if a fault message is to be used for completion
   * @param faultMessage if a fault message is present within the input data as 
   * complex object data, this is where it can be passed in
   * @param outputMessage if an output message is present within the input data as 
   * complex object data, this is where it can be passed in
   * @param callReplyHandler if true then the reply handler of the (sub)-task/process will be called
   * @param context the CallContext
   * @throws InvalidQNameException the message data is of an invalid type
   * @throws ParallelRoutingTaskCompletionFailedException the task may not be completed
   * because it belongs to a parallel routing block and there are no potential owners for
   * the task or there is no initiator to complete the task.
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException an unexpected exception occured during
   * processing (not caused by the API call).
   * @throws WrongMessageTypeException a message of the completed type of message
   * does not exist
   */
  static void complete(final TaskInstance task,
                       final boolean passMessage,
                       final String faultName,
                       final Serializable faultMessage,
                       final Serializable outputMessage,
                       final boolean callReplyHandler,
                       final CallContext context) throws InvalidQNameException,
                                                                     ParallelRoutingTaskCompletionFailedException,
                                                                     SchedulingFailedException,
                                                                     UnexpectedFailureException,
                                                                     WrongMessageTypeException
  {
    // The precondition calls sit inside the null test so no assertion message work is done on the
    // normal path.
    if((null == task)||(null == context)) {
      Assert.precondition(null != task, "task is null");
      Assert.precondition(null != context, "context is null");
    }
    
    // Passing both an output and a fault message is rejected; at most one may be non-null.
    if (outputMessage != null && faultMessage != null) {
      Assert.assertion(false, "cannot have both output and fault message as input");    
    }

    TKIID tiid = task.getTKIID();
    
    Tom tom = context.getTom();
    if (TraceLog.isTracing) {
      if (passMessage) {
        if (outputMessage != null) {
          TraceLog.entry(tiid, TaskMessageHandler.messageToTraceString(outputMessage));
        } else {
          TraceLog.entry(new Object[] {tiid, faultName, TaskMessageHandler.messageToTraceString(faultMessage)});          
        }      
      } else {
        TraceLog.entry(tiid);
      }
    }
 
    // Lock the task instance record to avoid race situations.
    TaskInstance.getXLockOnDb(tom, tiid);

    if (passMessage) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "message was passed as parameter - setting");}
      
      // A non-null faultName selects the fault path even if faultMessage is null, and
      // outputMessage is then ignored.
      if (faultName != null) {
        setFaultMessage(task, faultName, faultMessage, context);
      } else {
        setOutputMessage(task, outputMessage, context);
      }
    }

    // fetch the output message instance (kind 2), or else the fault message instance (kind 3)
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "fetching the ");
    }
    // The output message (kind 2) takes priority; the fault message (kind 3) is looked at only
    // when no output message exists.
    TaskMessageInstance msg = getTaskMessageInstance(tiid, 2, false, tom);     
    if (msg == null) {
      msg = getTaskMessageInstance(tiid, 3, false, tom);   
    }
    
    if (msg == null) {
      completeWithNoMsg(task, callReplyHandler, context);
    } else {
      // A stored message with a fault name is treated as a fault, so the fault name decides the
      // path rather than which kind was found.
      if (msg.getFaultName() == null) {
        completeWithOutputMsg(task, msg, callReplyHandler, context);
      } else {
        completeWithFaultMsg(task, msg, callReplyHandler, context);
      }
    }
    if (TraceLog.isTracing) {TraceLog.exit();}
  }
  
  /**
   * This method completes a task which has neither an output nor a fault message.
   * @param task the task which has to be completed
   * @param callReplyHandler if true then the reply handler of the (sub)-task/process will be called
   * @param context the CallContext
   * @throws ParallelRoutingTaskCompletionFailedException the task may not be completed
   * because it belongs to a parallel routing block and there are no potential owners for 
   * the task or there is no initiator to complete the task.
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException an unexpected exception occurred during processing 
   * (not caused by the API call). 
   */
  static void completeWithNoMsg(final TaskInstance task, 
                                final boolean callReplyHandler,
                                final CallContext context) throws UnexpectedFailureException, 
                                                                              ParallelRoutingTaskCompletionFailedException,
                                                                              SchedulingFailedException
  {
    if((null == task)||(null == context)) {
      Assert.precondition(null != task, "taskInstance is null");
      Assert.precondition(null != context, "callContext is null");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.entry(task.getTKIID(), Boolean.toString(callReplyHandler));
    }

    // Set the new state of the task to 5 (finished)
    TaskStateManager.setState(task, 5, context);
    
    if (callReplyHandler) {
      // find the task whose reply handler is to be used
      TaskInstance replyTask = getReplyTask(task, context);
      // Inline tasks reply through the flow plug-in using the parent activity ID; other tasks use
      // their stored reply handler.
      if (replyTask.getIsInline()) {
        getBFMPlugin(context.runsInJUnitEnvironment()).replyResult((AIID)replyTask.getParentContextID(), null, context);
      }
      else {
        // call the reply handler with the result, if a reply handler is available
        callReplyHandlerWithResult(replyTask, null, null, null, context.getTom());
      }
    }
    else {
      // Both the exit at this point and the one after it are traced when no reply handler is
      // called.
      if (TraceLog.isTracing) { TraceLog.exit("reply handler was not called"); }
    }

    if (TraceLog.isTracing) {TraceLog.exit();}
  }
  
}

package com.ibm.task.core;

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
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.OrganizationalEntity;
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
 * Common helper class for Human Task Management API (Facade).
 * <p>
 * This class contains various constants and helper methods for the execution of API functions
 * such as coordinating the work item creation/activation, claim/cancel claim, etc.
 */
public class CoreHelper
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n"; //$NON-NLS-1$

  /**
   * Default locale of the JVM
   */
  private static Locale _defaultLocale = Locale.getDefault();

  /**
   * Plugin for the BFM
   *
   */
  private static FlowManagerPlugin _bfmPlugin = null;

  /**
   * Plugin for the BFM test
   *
   */
  private static FlowManagerPlugin _bfmTestPlugin = null;

  /**
   * Flags telling whether an input request validation is to be performed.
   */
  public static boolean  CHECK_REQUEST = true;
  /**
   * These flags are meant for the boolean requestCheck parameter, for example of
   * applicationComponentMethodBegin.
   */
  public static boolean  DONT_CHECK_REQUEST = false;

  /**
   * For Basic JUnit TestCases: true if the environment shall be initialized (ClassPath)
   */
  public static boolean  SETUP_CLASSPATH = true;
  public static boolean  DONT_SETUP_CLASSPATH = false;

  /**
   * Definitions used to control automatic start of tasks.
   */
  public static int START_SYNC = 1;
  public static int START_ASYNC = 2;
  public static int START_NONE = 0;

  // runtime fault type URI components
  static String RUNTIME_FAULTTYPE_NAME = "FaultMessageType";
  static String RUNTIME_FAULTTYPE_NS = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/FaultMessageForRuntimeExceptions";
  static String RUNTIME_FAULTLOCALIZEDMSGTYPE_NAME = "FaultLocalizedMessageType";

  // runtime fault type URI
  static String RUNTIME_FAULT_URI = new QName(RUNTIME_FAULTTYPE_NS, RUNTIME_FAULTTYPE_NAME).toString();
  static String RUNTIME_FAULT_TYPE = "ExceptionMessage";

  /**
   * Kinds of request checking.
   */
  public enum ECheckRequestType
  {
    NONE,
    ALL,
    STATE_AND_KIND;

    private static final long serialVersionUID = 0L;
  }

  /**
   * Get the application component (from the cache or database) that holds the
   * application defaults of the given task model. If the task model names no
   * application component, the HTM default application component is used.
   * <p>
   * If the application component can not be found an ApplicationComponentDoesNotExistException will be thrown.
   *
   * @param tModel task model
   * @param iActivityName API action code
   * @param requestCheck TRUE --> apply the default request checking, otherwise no check will be done
   * @param context for the request
   * @return application component
   * @throws ApplicationComponentDoesNotExistException if specified application component does not exists
   * @throws NotAuthorizedException if user is not authorized for this task
   */
  public static ApplicationComponent applicationComponentMethodBegin(TaskModel tModel,
                                                                     int iActivityName,
                                                                     boolean requestCheck, CallContext context)
                   throws  ApplicationComponentDoesNotExistException,
                           NotAuthorizedException
  {
    String defaultAppComp = null;
    TTask tTask = tModel.getTTask();
    if (tTask != null) {
      defaultAppComp = tTask.getApplicationDefaultsComponentName();
    }

    // Refresh the cached trace settings at the beginning of this thread.
    TraceLog.refreshCachedSettings();

    // The trace settings were refreshed just above, so this first tracing check already uses the
    // current settings.
    if (TraceLog.isTracing) {
      TraceLog.entry("ApplComp = " + defaultAppComp + " - action = " + ExceptionSupportUtil.getAPIMethodName(iActivityName)); //$NON-NLS-1$,$NON-NLS-2$,$NON-NLS-3$
      TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
    }

    // A missing TTask and a TTask that names no component both fall back to the component "HTM".
    if (defaultAppComp == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Application Component Name is null. HTM Default Application Component will be used." ); //$NON-NLS-1$
      }
      defaultAppComp = "HTM"; //$NON-NLS-1$
    }
    // get the application component
    ApplicationComponent appComp = context.getTom().getApplicationComponent(defaultAppComp);
    // The exception message carries the name that was tried, which may be the fallback "HTM".
    if (appComp == null) {
      throw new ApplicationComponentDoesNotExistException(new Object[] {"ApplicationComponent: '" + defaultAppComp + "'"}); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // Validation needs the component that was found, so it can only run after the lookup
    // succeeded.
    if (requestCheck)
    {
      // validate the request against the application component
      RequestChecker.validateRequest(tModel, appComp, iActivityName, context);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Application Component = " + appComp.traceString()); //$NON-NLS-1$
    }
    return appComp;
  }

  /**
   * Passes the exception to the reply handler of the task (or of its head task).
   */
  public static void callReplyHandlerWithException(TaskInstance task,
                                                   TaskException relpyExcpt,
                                                   Tom tom) {

    if (TraceLog.isTracing) {
      TraceLog.entry(task.getTKIID());
    }

    TaskInstance curTask;
    // For hierarchy position 2 the head task's reply handler is used, and the reply carries the
    // head task's TKIID, not this task's.
    if (task.getHierarchyPosition() == 2) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using reply handler of the head task."); //$NON-NLS-1$
      }
      curTask = getHeadTask(task, tom);
      Assert.assertion(curTask != null, "Head task for'" + task.getTKIID() + "' does not exist."); //$NON-NLS-1$,$NON-NLS-2$
    } else {
      curTask = task;
    }

    // Get the reply handler in the current context
    ReplyHandler replyHdlDB = curTask.getReplyHandler(tom, false);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "DB Reply handler: " + replyHdlDB); //$NON-NLS-1$
    }

    if (replyHdlDB != null) {
      com.ibm.task.api.ReplyHandler replyHandler =
          (com.ibm.task.api.ReplyHandler) replyHdlDB.getReplyHandler();
      // Without a reply handler instance the exception is only traced at FINE level and not
      // delivered anywhere.
      if (replyHandler == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: No reply handler instance found."); //$NON-NLS-1$
        }

      } else {
        replyHandler.replyException(curTask.getTKIID(), relpyExcpt);

      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Passes the fault or output message of the task to its reply handler.
   */
  private static void callReplyHandlerWithResult(TaskInstance task,
                                                 TaskMessageInstance outputMessage,
                                                 String faultName,
                                                 TaskMessageInstance faultMessage,
                                                 Tom tom) {

    if (TraceLog.isTracing) {
      TraceLog.entry(task.getTKIID());
    }

    TKIID tkiid = task.getTKIID();

    // Get the reply handler in the current context
    ReplyHandler replyHdlDB = task.getReplyHandler(tom, false);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "DB Reply handler: " + replyHdlDB); //$NON-NLS-1$
    }

    if (replyHdlDB != null) {
      com.ibm.task.api.ReplyHandler replyHdlr = (com.ibm.task.api.ReplyHandler) replyHdlDB.getReplyHandler();

      if (replyHdlr == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: No reply handler instance found."); //$NON-NLS-1$
        }

      } else {
        // A fault message wins over an output message. When both are given, only the fault is
        // replied.
        if (faultMessage != null) {
          // Business fault
          Serializable msgDefinition = null;

          // complete with fault
          if (task.getIsAdHoc()) {
            ITaskMessageDefinition iFaultDefinition = null;
            iFaultDefinition = tom.getITaskFaultMessageDefinition(tkiid, faultName);
            if (iFaultDefinition != null) {
              msgDefinition = iFaultDefinition.getMessageDefinition();
            }
          } else {
            TTaskMessageDefinition tFaultDefinition = null;
            tFaultDefinition = tom.getTTaskFaultMessageDefinition(task.getTKTID(), faultName);
            if (tFaultDefinition != null) {
              msgDefinition = tFaultDefinition.getMessageDefinition();
            }
          }
          // This assertion also covers a fault name with no definition, because a null
          // msgDefinition fails the instanceof test.
          Assert.assertion(msgDefinition instanceof DeployedSDOMessageType,
                           "msgDefinition instanceof DeployedSDOMessageType"); //$NON-NLS-1$
          DeployedSDOMessageType sdoTypeDef = (DeployedSDOMessageType) msgDefinition;
          TaskBusinessException businessFault =
            new TaskBusinessException(new Object[0],
                                      faultName,
                                      faultMessage.getData(),
                                      faultMessage.getMessageTypeName(),
                                      faultMessage.getMessageTypeNS(),
                                      sdoTypeDef.getXSDTypeLocalName(),
                                      sdoTypeDef.getXSDTypeNamespace());
          replyHdlr.replyException(tkiid, businessFault);

      } else {
          // no business fault
          if (outputMessage != null) {
            replyHdlr.replyResult(tkiid, outputMessage.getData());
          } else {
            // A missing output message still produces a result reply, with null data.
            replyHdlr.replyResult(tkiid, null);
          }
        }

      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Cancel an existing claim on this task.
   * This will make the task go back to the ready state and the owner work items are deleted.
   *
   * @param task instance
   * @param retainTaskMessages true to keep the task messages
   * @param context call context
   * @throws ApplicationVetoException for application vetoes
   */
  public static void cancelClaim(TaskInstance task,
                                 boolean retainTaskMessages,
                                 CallContext context)
                                 throws ApplicationVetoException, UnexpectedFailureException {
    TKIID tkiid = task.getTKIID();
    Tom tom = context.getTom();

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid, Boolean.toString(retainTaskMessages));
    }

    // Generate pre event data
    EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreCancelClaim(task,context);

    // Get exclusive lock on object
    TaskInstance.getXLockOnDb(tom, tkiid);

    try {
      // Remove the owner work item(s)
      AssignmentHandler.deleteOwnerWorkItem(task, context);

      // Remove the owner from the task instance
      setOwner(task, null, context);

      // call the BFM to set the activity state back,
      // but only if the task is INLINE
      if (task.getIsInline()) {
      // The plugin is chosen depending on whether the call runs in the JUnit environment.
      FlowManagerPlugin plugin = getBFMPlugin(context.runsInJUnitEnvironment());
      plugin.setActivityState((com.ibm.bpe.api.AIID)task.getParentContextID(), 2, context);
      }

      // Only message kinds 2 and 3 are removed. Kind 1, which claim reads as the input message,
      // stays in place.
      if (!retainTaskMessages) {
        // Delete the task messages of kinds 2 and 3 from DB
        tom.deleteTaskMessageInstance(tkiid, 2);
        tom.deleteTaskMessageInstance(tkiid, 3);
      }

      // change task state
      TaskStateManager.setState(task, 2, context);

    } catch (InvalidLengthException ile) {
      // InvalidLengthException is wrapped because this method does not declare it. The post event
      // receives the wrapped exception, the same one that is thrown.
      UnexpectedFailureException thrownException = new UnexpectedFailureException(null,ile);
      // fire 'cancelClaim' finished event with exception
      EventManager.getInstance().handleAPIEventPostCancelClaim(task, thrownException, preEventData,context);
      throw thrownException;
    } catch (ParallelRoutingTaskCompletionFailedException prtcfe) {
      FFDCFilter.processException( prtcfe,
                                   CoreHelper.class.getName() + ".cancelClaim", "600", CoreHelper.class, new Object[] { task, context });
      Assert.assertion(false, "Invalid branch!");
    } catch (SchedulingFailedException sfe) {
      FFDCFilter.processException( sfe,
                                   CoreHelper.class.getName() + ".cancelClaim", "605", CoreHelper.class, new Object[] { task, context });
      Assert.assertion(false, "Invalid branch!  A SchedulingFailedException should not occur for cancelClaim");
    } catch (UnexpectedFailureException e) {
      // fire 'cancelClaim' finished event with exception
      EventManager.getInstance().handleAPIEventPostCancelClaim(task, e, preEventData,context);
      throw e;
    } catch (RuntimeException e) {
      // Runtime exceptions and errors are recorded through FFDC. The post event gets a
      // TaskException wrapper, but the original throwable is rethrown unchanged.
      FFDCFilter.processException( e,
                                   CoreHelper.class.getName() + ".cancelClaim()", "626", CoreHelper.class, new Object[] { task, context });
      // fire 'cancelClaim' finished event with exception
      EventManager.getInstance().handleAPIEventPostCancelClaim(task, new TaskException(null,e), preEventData,context);
      throw e;
    } catch (Error e) {
      FFDCFilter.processException( e,
                                   CoreHelper.class.getName() + ".cancelClaim()", "633", CoreHelper.class, new Object[] { task, context });
      // fire 'cancelClaim' finished event with exception
      EventManager.getInstance().handleAPIEventPostCancelClaim(task, new TaskException(null,e), preEventData,context);
      throw e;
    }

    // fire 'cancelClaim' finished event
    EventManager.getInstance().handleAPIEventPostCancelClaim(task, null, preEventData,context);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Get the user id of the potential owner, if automatic claims are supported.
   * If not, return null.
   * <p>
   *
   * @throws UserDoesNotExistException user does not exist
   */
  private static String getAutoClaimUser(TaskInstance task, CallContext context) throws UserDoesNotExistException {
    String autoClaimUser = null;

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {task,context});
    }

    // Tasks without auto-claim support always get null.
    if (task.getSupportsAutoClaim()) {
      boolean autoClaimPossible = true;

      // get the primary potential owner work item
      List wis = context.getWIM().getParentWorkItems(5,
                                               task.getTKIID(),
                                               1,
                                               false);
      // Remove INPROGESS workItems if necessary on database context
      wis = context.getWIM().removeInProgressWorkItemsIfNeeded(wis);

      // After in-progress work items are removed, at most one primary potential-owner work item
      // may remain.
      Assert.assertion(wis.size() < 2, "Too many potential owner work items."); //$NON-NLS-1$
      if (wis.size() == 1) {
        // Check if there is exactly one potential owner
        WorkItem potOwnerWI = (WorkItem)wis.get(0);
        // A work item for everybody or with any group cannot name one user, so auto-claim is
        // turned off for the whole task.
        if (potOwnerWI.getEverybody()) {
          autoClaimPossible = false;
        } else {
          List potentialOwnerGroups = context.getWIM().getGroupNamesForWorkItem(potOwnerWI);
          if (potentialOwnerGroups.size() > 0) {
            autoClaimPossible = false;
          } else {
            List potentialOwnerUsers = context.getWIM().getUserIDsForWorkItem(potOwnerWI);
            // Zero or several users leave autoClaimUser null but autoClaimPossible true, so the
            // associated work item below may still supply the single user.
            if (potentialOwnerUsers.size() == 1) {
              autoClaimUser = (String)potentialOwnerUsers.get(0);
            }
          }
        }
      }

      if (autoClaimPossible) {
        // Check if there's exactly one associated work item for this task
    List associatedWorkItems = WorkItem.getAssociatedWorkByObjectIdReason(context.getTom(),
                                                                                     task.getTKIID(),
                                                                                     1);
        Assert.assertion(associatedWorkItems.size() < 2, "Too many assoc potential owner work items."); //$NON-NLS-1$
        if (associatedWorkItems.size() == 1) {
          WorkItem associatedWorkItem = (WorkItem)associatedWorkItems.get(0);
          if (associatedWorkItem.getEverybody()) {
            autoClaimPossible = false;
            autoClaimUser = null;
          } else {
            List potentialOwnerGroups = context.getWIM().getGroupNamesForWorkItem(associatedWorkItem);
            if (potentialOwnerGroups.size() > 0) {
              autoClaimPossible = false;
              autoClaimUser = null;
            } else {
              List<String> potentialOwnerUsers = context.getWIM().getUserIDsForWorkItem(associatedWorkItem);
              // An empty user list on the associated work item keeps whatever the primary work
              // item produced.
              if (!potentialOwnerUsers.isEmpty()) {
                // Only one user may come from both work items together. The IDs are not compared,
                // so a user listed on the primary and on the associated work item turns off
                // auto-claim just like two different users would.
                if (potentialOwnerUsers.size() == 1 && autoClaimUser == null) {
                  autoClaimUser = (String)potentialOwnerUsers.get(0);
                } else {
                  autoClaimPossible = false;
                  autoClaimUser = null;
                }
              }
            }
          }
        }
      }
      // Check if user exists
      if (autoClaimPossible) {
        if (autoClaimUser != null) {
          // The registry check is skipped under JUnit. A registry failure is reported as
          // UserDoesNotExistException, with the registry exception as its cause.
          if (!context.runsInJUnitEnvironment()) {
            boolean found = true;
            try {
              found = UserRegistryProxy.validateUser(autoClaimUser, false);
            } catch (UserRegistryException cre) {
              throw new UserDoesNotExistException(new Object[] {autoClaimUser}, cre);
            }
            if (!found) {
              throw new UserDoesNotExistException(new Object[] {autoClaimUser});
            }
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(autoClaimUser);
    }
    return autoClaimUser;
  }

  /**
   * Get the potential owners of a task, if it is executed in parallel
   * @param task the task instance
   * @param context call context
   * @return the users and groups that are potential owners
   * @throws UserDoesNotExistException if a potential owner does not exist
   * @throws EverybodyWorkItemNotSupportedForParallelRoutingException if everybody is a potential owner
   */
  private static OrganizationalEntity getParallelRoutingOwners(
      TaskInstance task,
      CallContext context) throws UserDoesNotExistException, 
                                   EverybodyWorkItemNotSupportedForParallelRoutingException{

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {task,context});
    }
    OrganizationalEntity result = null;
    try {
      // TreeSets merge users and groups named on both work items and keep them sorted.
      final Set<String> users = new TreeSet<String>();
      final Set<String> groups = new TreeSet<String>();
      
      // get the primary potential owner work item
      List<WorkItem> parentWorkItems = context.getWIM().getParentWorkItems(
          5,
          task.getTKIID(),
          1,
          false);
      // Remove INPROGESS workItems if necessary on database context
      parentWorkItems = context.getWIM().removeInProgressWorkItemsIfNeeded(parentWorkItems);
  
      Assert.assertion(parentWorkItems.size() < 2, "Exactly zero or one primary workitem for potential owners must exist!"); //$NON-NLS-1$
      if (parentWorkItems.size() == 1) {
        WorkItem wi = parentWorkItems.get(0);
        // Authorization info 2 ends the call with the everybody exception, whichever work item
        // carries it.
        if (wi.getAuthInfo() == 2) {
          throw new EverybodyWorkItemNotSupportedForParallelRoutingException(new Object[]{task.getTKIID()});
        }
        final List<String> userList = context.getWIM().getUserIDsForWorkItem(wi);
        users.addAll( userList );
        final List<String> groupList = context.getWIM().getGroupNamesForWorkItem(wi);
        groups.addAll( groupList );
      }
      // there may be an associated work item
      List<WorkItem> assocWorkItems = WorkItem.getAssociatedWorkByObjectIdReason(
          context.getTom(),
          task.getTKIID(),
          1 );
      Assert.assertion(assocWorkItems.size() < 2, "Exactly zero or one assoc workitem for potential owners must exist!"); //$NON-NLS-1$
      if (assocWorkItems.size() == 1) {
        WorkItem wi = assocWorkItems.get(0);
        if (wi.getAuthInfo() == 2) {
          throw new EverybodyWorkItemNotSupportedForParallelRoutingException(new Object[]{task.getTKIID()});
        }
        final List<String> userList = context.getWIM().getUserIDsForWorkItem(wi);
        users.addAll( userList );
        final List<String> groupList = context.getWIM().getGroupNamesForWorkItem(wi);
        groups.addAll( groupList );
      }
      // Check if users exists  
      for ( final String user : users ) {
        if (!context.runsInJUnitEnvironment()) {
          boolean existsUser = true;
          try {
            existsUser = UserRegistryProxy.validateUser(user, false);
          } catch (UserRegistryException cre) {
            throw new UserDoesNotExistException(new Object[] {user}, cre);
          }
          if (!existsUser) {
            throw new UserDoesNotExistException(new Object[] {user});
          }
        }
      }
      // With no work items the result is an entity with empty user and group sets, never null.
      result = new OrganizationalEntityImpl(users,groups);
      return result;

    } finally {
      // The exit trace runs in finally, so it logs null when an exception escapes.
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }
  
  /**
   * Claim the task for the specified owner (user ID).
   * If the owner is null, the requester becomes the owner.
   *
   * @param task instance
   * @param owner optional ID of the claiming user
   * @param context for current requester call
   * @return input message if there exists one on the task instance
   * @throws ApplicationVetoException if something wrong from the application
   * @throws CannotCreateWorkItemException if work item can not be created at this time
   * @throws SchedulingFailedException Scheduling for the timer failed
   */
   public static Serializable claim(TaskInstance task, String owner, CallContext context)
       throws  ApplicationVetoException,
               CannotCreateWorkItemException,
               SchedulingFailedException,
               UnexpectedFailureException
   {
    TKIID tkiid = task.getTKIID();
    Tom tom = context.getTom();

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid, owner);
    }

    EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreClaim(task,context);

    // See if there is an task input message on the task instance
    TaskMessageInstance taskInputMessage = tom.getTaskMessageInstance(tkiid,
                                                                      1,
                                                                      false);
    Serializable inputMessage = null;
    if (taskInputMessage != null) {
      inputMessage = taskInputMessage.getData();
    }

    try {
      // value for new task owner
      String newTaskOwner = owner;

      // A null owner means the authenticated caller claims the task for itself.
      if (newTaskOwner == null) {
        // the authenticated user is the owner
        newTaskOwner = context.getPrincipal();
      }

      // Now create a user work item to the new owner
      AssignmentHandler.createOwnerWorkItem(task,
                                            newTaskOwner,
                                            context);
      
      // create the escalation work items for the claim
      AssignmentHandler.createEscalationWorkItem4Claim(task,
                                                       context);

      // Set the owner in the task instance
      setOwner(task, newTaskOwner, context);

      // call the BFM to set the activity state to "claimed",
      // but only if the task is INLINE
      if (task.getIsInline()) {
        // Only inline tasks have a parent activity whose state is updated. The parent context ID
        // is cast to an activity ID.
        FlowManagerPlugin plugin = getBFMPlugin(context.runsInJUnitEnvironment());
        plugin.setActivityState((com.ibm.bpe.api.AIID)task.getParentContextID(), 8, context);
      }

      // change task state
      TaskStateManager.setState(task, 8, context);

    } catch (CannotCreateWorkItemException e) {
      // fire 'claim' finished event
      EventManager.getInstance().handleAPIEventPostClaim(task,null,e, preEventData,context);
      // rethrow the exception to the original caller
      throw e;
    } catch (InvalidLengthException ile) {
      UnexpectedFailureException thisException = new UnexpectedFailureException(new Object[] {}, ile);
      // fire 'claim' finished event
      EventManager.getInstance().handleAPIEventPostClaim(task,null,thisException, preEventData,context);
      // rethrow the exception to the original caller
      throw thisException;
    } catch (ParallelRoutingTaskCompletionFailedException prtcfe) {
      // should never enter here
      FFDCFilter.processException( prtcfe,
                                   CoreHelper.class.getName() + ".claim()", "849",  task );
      Assert.assertion(false, "Invalid branch!");
    } catch (SchedulingFailedException sfe) {
      // fire 'claim' finished event
      EventManager.getInstance().handleAPIEventPostClaim(task,null,sfe, preEventData ,context);
      // rethrow the exception to the original caller
      throw sfe;
    } catch (UnexpectedFailureException e) {
      // fire 'claim' finished event
      EventManager.getInstance().handleAPIEventPostClaim(task,null,e, preEventData ,context);
      // rethrow the exception to the original caller
      throw e;
    } catch (RuntimeException e) {
      // fire 'claim' finished event with exception
      EventManager.getInstance().handleAPIEventPostClaim(task,inputMessage,new TaskException(null,e), preEventData,context);
      // rethrow the exception to the original caller
      throw e;
    } catch (Error e) {
      // fire 'claim' finished event with exception
      EventManager.getInstance().handleAPIEventPostClaim(task,inputMessage,new TaskException(null,e), preEventData,context);
      // rethrow the exception to the original caller
      throw e;
    }
    // normal processing
    // fire 'claim' finished event
    EventManager.getInstance().handleAPIEventPostClaim(task,inputMessage,null, preEventData,context);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    // This is the data of the input message, or null when the task has none.
    return inputMessage;
  }

  /**
   * Checks, if the escalation is bound to a task which supports task delegation.
   * <p>
   * This method throws an exception if the task does not support task delegation.
   *
   * @param escalationBO the current escalation instance
   * @param taskBO the task, or null to load it from the escalation
   * @param tom for DB access to the task object
   * @throws TaskDelegationNotSupportedException if the task does not support task delegation
   */
  protected static void checkTaskDelegation(EscalationInstance escalationBO,
                                            TaskInstance taskBO,
                                            Tom tom)
                       throws TaskDelegationNotSupportedException {
    TaskInstance task2check;
    // When no task is passed, it is loaded from the escalation.
    if (taskBO == null) {
      task2check = escalationBO.getTaskInstance(tom, false);
    } else {
      task2check = taskBO;
    }
    // The task is rejected when it does not support delegation. When it does, nothing happens.
    if (!task2check.getSupportsDelegation()) {
      throw new TaskDelegationNotSupportedException(null);
    }
  }

  /**
   * Complete the task with the given fault or output message.
   * Delegates to the overload with the additional flag set to true.
   *
   * @param task The current task.
   * @param hasMessage Whether a (fault)message is given on the API call
   * @param faultName Name of the fault message
   * @param faultMessage Serialized fault message
   * @param outputMessage Serialized output message
   * @param context call context
   * @throws ParallelRoutingTaskCompletionFailedException if the parallel routing task could not be completed
   * @throws SchedulingFailedException Scheduling for the timer failed
   * @throws UnexpectedFailureException an unexpected failure occurred
   * @throws WrongMessageTypeException wrong message type specified
   */
  static void complete(TaskInstance task,
                       boolean hasMessage,
                       String faultName,
                       Serializable faultMessage,
                       Serializable outputMessage,
                       CallContext context)
                       throws ParallelRoutingTaskCompletionFailedException,
                              SchedulingFailedException,
                              UnexpectedFailureException,
                              WrongMessageTypeException
  {
    // Passes true for the extra flag of the seven-argument overload.
    complete(task, hasMessage, faultName, faultMessage, outputMessage, true, context);
  }

}

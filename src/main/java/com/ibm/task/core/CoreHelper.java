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
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.CompletionTemplate;
import com.ibm.bpe.database.ResultAggregationInstance;
import com.ibm.bpe.database.ResultAggregationTemplate;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.observer.TaskObserverContext;
import com.ibm.task.core.observer.TaskObserverWork;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKTID;
import com.ibm.task.deployment.TaskDeployer;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import java.util.Iterator;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationTemplateDoesNotExistException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.util.ContextSetter;
import java.util.ArrayList;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.UISettings;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.CustomClientSettingsImpl;
import com.ibm.task.api.JspApplicableRoleEnum;
import com.ibm.task.api.WebClientSettingImpl;
import java.util.Arrays;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.database.WorkItemImpl;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.core.scheduler.TimerPolicy;
import java.security.AccessController;
import java.security.PrivilegedAction;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.bc.BusinessCategoryHelper;
import com.ibm.task.wb.WorkBasketHelper;
import com.ibm.task.wb.WorkBasketManagerCore;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.ContactQueries;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.task.staff.StaffQueryManager;
import commonj.sdo.DataObject;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.IServiceDescription;
import com.ibm.bpe.database.TIDocumentation;
import com.ibm.bpe.database.TaskContext;
import com.ibm.bpe.database.TaskHistory;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.TaskTerminatedException;
import commonj.sdo.Property;
import com.ibm.task.api.InvalidQNameException;
import java.util.Collection;
import java.util.Map;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import java.util.ListIterator;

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
                  autoClaimUser = potentialOwnerUsers.get(0);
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
   
   
   // ---------------------------------------------------------------------------
   
   /**
    * Deletes the specified task instance (and any child tasks) from the database.
    * 
    * @param taskInstance task instance to be deleted.
    * @param callContext calling context for the method.
    * @exception ApplicationVetoException one of the registered application vetoed this action.
    * @exception UnexpectedFailureException unexpected internal failure.
    */
   public static void deleteTask(TaskInstance taskInstance, CallContext callContext) throws ApplicationVetoException,
                                                                                           UnexpectedFailureException
   {
    	// The outer test keeps the normal path to one comparison; the preconditions inside then
    	// report which argument was null.
    	if (taskInstance == null || callContext == null)
    	{
    		Assert.precondition(taskInstance != null, "taskInstance is null");    			
    		Assert.precondition(callContext != null, "callContext is null");    			            
    	}

    	TKIID tkiid = taskInstance.getTKIID(); 
		
    	if (TraceLog.isTracing)
      {
        TraceLog.entry(tkiid + " / " + taskInstance.getName());
      }
	  
      // The pre-delete event is raised before the try block, so anything it throws leaves the
      // method without a post-delete event.
      EventManager.APIEventPreData preEventData = 
        EventManager.getInstance().handleAPIEventPreDeleteTask(taskInstance, callContext);

      // Escalations and timers are cancelled and observers notified while the task still exists;
      // deleteTaskAndChildTasks runs last, after those steps.
      try 
      {
         // cancel all scheduled escalations first
         EscalationManager.cancelScheduledEscalations(taskInstance, callContext);
         
         // Cancel all timers of the task
         TaskTimerManager.cancelAllTimers(taskInstance, callContext);

         // Task observers are notified of the task deletion here
         EventManager.getInstance().handleObserverEventTaskDeleted(taskInstance, callContext);
         
         // delete task instance itself  
         deleteTaskAndChildTasks(taskInstance, callContext); 
      } 
      catch (UnexpectedFailureException ufe) // rethrown after handling
      { 
          // Each failure path sends the post-delete event once, wrapping the failure in a
          // TaskException, and then rethrows the original object unchanged.
          EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, ufe), preEventData, callContext);
          throw ufe; 
      }
      catch(RuntimeException rte) // rethrown after handling
      { 
         EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, rte), preEventData, callContext);
         throw rte; 
      }
      catch (Error err) // rethrown after handling
      { 
         EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, err), preEventData, callContext);
         throw err; 
      }

      // Reached only on success; a null exception tells the post-delete handler that the deletion
      // completed.
      EventManager.getInstance().handleAPIEventPostDeleteTask(null, preEventData, callContext);
      if (TraceLog.isTracing)
      {
    	  TraceLog.exit(tkiid);	 
      }
   }
   
	// ---------------------------------------------------------------------------
   
	/**
	 * <p>
	 * Returns <code>true</code> if the two tasks have matching fault message 
	 * definitions. Two fault message definitions are considered to match if and only if
	 * they have the same:
	 * <ol>
	 * <li>message type namespace,</li>
	 * <li>message type name, </li> 
	 * <li>fault name.</li>
	 * </ol> 
	 * </p> 
	 * 
	 * @param task1 first task of the comparison.
	 * @param task2 second task of the comparison.
	 * @param tom tom to interact with DB.
	 * @return <code>true</code>if the tasks have matching fault message definitions, otherwise <code>false</code>.
	 */
	private static boolean doesFaultMessageDefinitionMatch(TaskInstance task1, TaskInstance task2, Tom tom)
	{
    boolean msgDefDoMatch = false;
      
    // kind 3: fault message definitions
    List tmpTask1MsgDefList;
    // Ad hoc tasks keep definitions per instance (by TKIID), others on their template (by TKTID).
    // The same test picks the cast inside the loops, so both places must stay in step.
    if (task1.getIsAdHoc())
    {
      // Kind 3 selects fault definitions; kinds 1 and 2 are input and output, handled by
      // doesMessageDefinitionMatch.
      tmpTask1MsgDefList = tom.getITaskMessageDefinitions(task1.getTKIID(), 3);
    }
    else
    {
      tmpTask1MsgDefList = tom.getTTaskMessageDefinitions(task1.getTKTID(), 3);
    }

    List tmpTask2MsgDefList;
    if (task2.getIsAdHoc())
    {
      tmpTask2MsgDefList = tom.getITaskMessageDefinitions(task2.getTKIID(), 3);
    }
    else
    {
      tmpTask2MsgDefList = tom.getTTaskMessageDefinitions(task2.getTKTID(), 3);
    }
      
    if (TraceLog.isTracing)
    {    
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                               "Number of fault defs for task 1: " + tmpTask1MsgDefList.size());
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                               "Number of fault defs for task 2: " + tmpTask2MsgDefList.size());
    }

	  // compare number of fault message definitions
	  if (tmpTask1MsgDefList.size() == tmpTask2MsgDefList.size())
    {
      // so far so good - contents has to be compared now
      int tmpListIdx = 0;
      // Starts true so that two empty fault lists match; the loop below can only clear it.
      msgDefDoMatch = true;
      
      // A task1 entry counts as matched if any task2 entry has equal fault name, type name and
      // namespace. task2 entries are not marked as used, so duplicates are not paired off: {A, A}
      // and {A, B} match, because the counts agree and every task1 entry has a partner. The loop
      // stops at the first task1 entry without a partner.
      while (tmpListIdx < tmpTask1MsgDefList.size() && msgDefDoMatch)
      {
        // we have to compare every task1 entry against every task2 entry
        // as we don't know whether they are sorted or not (order of fault
        // message definitions doesn't matter)
        String task1FaultName;
        String task1TypeName;
        String task1TypeNS;
        if (task1.getIsAdHoc())
        {
          ITaskMessageDefinition iTaskMsgDefinition = (ITaskMessageDefinition) tmpTask1MsgDefList.get(tmpListIdx);
          task1FaultName = iTaskMsgDefinition.getFaultName();
          task1TypeName  = iTaskMsgDefinition.getMessageTypeName();
          task1TypeNS    = iTaskMsgDefinition.getMessageTypeNS();
        }
        else
        {
          TTaskMessageDefinition tTaskMsgDefinition = (TTaskMessageDefinition) tmpTask1MsgDefList.get(tmpListIdx);
          task1FaultName = tTaskMsgDefinition.getFaultName();
          task1TypeName  = tTaskMsgDefinition.getMessageTypeName();
          task1TypeNS    = tTaskMsgDefinition.getMessageTypeNS();
        }
        
        int tmpSearchIdx = 0;
        boolean msgDefFound = false;
        
        while (tmpSearchIdx < tmpTask2MsgDefList.size() && !msgDefFound)
        {
          String task2FaultName;
          String task2TypeName;
          String task2TypeNS;
          if (task2.getIsAdHoc())
          {
            ITaskMessageDefinition iTaskMsgDefinition = (ITaskMessageDefinition) tmpTask2MsgDefList.get(tmpSearchIdx);
            task2FaultName = iTaskMsgDefinition.getFaultName();
            task2TypeName  = iTaskMsgDefinition.getMessageTypeName();
            task2TypeNS    = iTaskMsgDefinition.getMessageTypeNS();
          }
          else
          {
            TTaskMessageDefinition tTaskMsgDefinition = (TTaskMessageDefinition) tmpTask2MsgDefList.get(tmpSearchIdx);
            task2FaultName = tTaskMsgDefinition.getFaultName();
            task2TypeName  = tTaskMsgDefinition.getMessageTypeName();
            task2TypeNS    = tTaskMsgDefinition.getMessageTypeNS();
          }
          // equals is called on the task1 values, so those fields must be non-null; a null task2
          // value just fails to match.
          if (task1FaultName.equals(task2FaultName) && task1TypeName.equals(task2TypeName) && 
              task1TypeNS.equals(task2TypeNS))
          {
            msgDefFound = true;
          }
          else
          {
            tmpSearchIdx++;

            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Fault message defintion doesn't match:");
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Fault Name: " + task1FaultName + " <==> " + task2FaultName);
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeName  : " + task1TypeName + " <==> " + task2TypeName);
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeNS    : " + task1TypeNS + " <==> " + task2TypeNS);
            }           
          }
        }  // while search task2 fault message list

        if (msgDefFound)
        {
          tmpListIdx++; // search next task1 list entry
        }
        else
        {
          msgDefDoMatch = false; // message definition doesn't have equivalent one in other fault message list
        }
      }  // while fault defs for task1
    }
	  else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                 "Number of fault defs differ: task 1 = " + tmpTask1MsgDefList.size() + " - task 2 = " + tmpTask2MsgDefList.size());
      }
    }
      
      
		return msgDefDoMatch;
	}

	/**
	 * <p>
	 * Returns <code>true</code> if the two tasks have matching input message 
	 * definitions. Two input message definitions are considered to match if and only if
	 * they have the same:
	 * <ol>
	 * <li>message type namespace,</li>
	 * <li>message type name.</li> 
	 * </ol> 
	 * </p> 
	 * 
	 * @param task1 first task of the comparison.
	 * @param task2 second task of the comparison.
	 * @param tom tom to interact with DB.
	 * @return <code>true</code>if task has an equal input message declaration, otherwise <code>false</code>.
	 */
	private static boolean doesInputMessageDefinitionMatch(TaskInstance task1, TaskInstance task2, Tom tom)
	{
		// kind 1: input message definition
		return doesMessageDefinitionMatch(task1, task2, 1, tom);
	}
	
	/**
	 * <p>
	 * Returns <code>true</code> if the two tasks have matching message 
	 * definitions of the specified property. Message definitions are considered to match if 
	 * and only if they have the same:
	 * <ol>
	 * <li>message type namespace,</li>
	 * <li>message type name.</li> 
	 * </ol> 
	 * </p>
	 * 
	 * @param task1 first task of the comparison.
	 * @param task2 second task of the comparison.
	 * @param msgDefinitionKind input or output message definition.
	 * @param tom tom to interact with DB.
	 * @return <code>true</code>if the tasks have matching message definitions of this kind, otherwise <code>false</code>.
	 */
	private static boolean doesMessageDefinitionMatch(TaskInstance task1, 
													  TaskInstance task2, 
													  int msgDefinitionKind, 
													  Tom tom)
	{
		boolean msgDefDoMatch = false; 

		String task1MsgDefTypeNS;
		String task1MsgDefTypeName;
         
		List tmpMsgDefinitionList;
		
    if (task1.getIsAdHoc())
		{
			tmpMsgDefinitionList = tom.getITaskMessageDefinitions(task1.getTKIID(), msgDefinitionKind);
			// Each task must have exactly one definition of this kind: the assertion covers two or
			// more, and get(0) throws IndexOutOfBoundsException on an empty list.
			Assert.assertion(tmpMsgDefinitionList.size() < 2, "Number of Input message definitions exceeds 1");
			ITaskMessageDefinition iTaskMsgDefinition = (ITaskMessageDefinition) tmpMsgDefinitionList.get(0);                          
			task1MsgDefTypeNS   = iTaskMsgDefinition.getMessageTypeNS();
			task1MsgDefTypeName = iTaskMsgDefinition.getMessageTypeName();                                  
		}
		else
		{
			tmpMsgDefinitionList = tom.getTTaskMessageDefinitions(task1.getTKTID(), msgDefinitionKind);
			Assert.assertion(tmpMsgDefinitionList.size() < 2, "Number of Input message definitions exceeds 1");
			TTaskMessageDefinition tTaskMsgDefinition = (TTaskMessageDefinition) tmpMsgDefinitionList.get(0);
			task1MsgDefTypeNS   = tTaskMsgDefinition.getMessageTypeNS();
			task1MsgDefTypeName = tTaskMsgDefinition.getMessageTypeName();                            
		}
                 
		String task2MsgDefTypeNS;
		String task2MsgDefTypeName;

		if (task2.getIsAdHoc())
		{
			tmpMsgDefinitionList = tom.getITaskMessageDefinitions(task2.getTKIID(), msgDefinitionKind);
			Assert.assertion(tmpMsgDefinitionList.size() < 2, "Number of Input message definitions exceeds 1");
			ITaskMessageDefinition iTaskMsgDefinition = (ITaskMessageDefinition) tmpMsgDefinitionList.get(0);                          
			task2MsgDefTypeNS   = iTaskMsgDefinition.getMessageTypeNS();
			task2MsgDefTypeName = iTaskMsgDefinition.getMessageTypeName();        
		}
		else
		{
			tmpMsgDefinitionList = tom.getTTaskMessageDefinitions(task2.getTKTID(), msgDefinitionKind);
			Assert.assertion(tmpMsgDefinitionList.size() < 2, "Number of Input message definitions exceeds 1");
			TTaskMessageDefinition tTaskMsgDefinition = (TTaskMessageDefinition) tmpMsgDefinitionList.get(0);
			task2MsgDefTypeNS   = tTaskMsgDefinition.getMessageTypeNS();
			task2MsgDefTypeName = tTaskMsgDefinition.getMessageTypeName();                                  
		}
                  
		// compare the message definitions
		if (task1MsgDefTypeNS.equals(task2MsgDefTypeNS) && task1MsgDefTypeName.equals(task2MsgDefTypeName))
		{
			// Only namespace and type name are compared here; the fault name plays no part, unlike
			// in doesFaultMessageDefinitionMatch.
			msgDefDoMatch = true;   
		}
		else // message definition do not match (on namespace or typename)
		{    
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Message defintion doesn't match:");
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Namespace: " + task1MsgDefTypeNS + " <==> " + task2MsgDefTypeNS);
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeName : " + task1MsgDefTypeName + " <==> " + task2MsgDefTypeName);
			}       		
		}

		return msgDefDoMatch;
	}

	/**
	 * <p>
	 * Returns <code>true</code> if the two tasks have matching output message 
	 * definitions. Two output message definitions are considered to match if and only if
	 * they have the same:
	 * <ol>
	 * <li>message type namespace,</li>
	 * <li>message type name.</li> 
	 * </ol> 
	 * </p> 
	 * 
	 * @param task1 first task of the comparison.
	 * @param task2 second task of the comparison.
	 * @param tom tom to interact with DB.
	 * @return <code>true</code>if task has an equal output message declaration, otherwise <code>false</code>.
	 */
	private static boolean doesOutputMessageDefinitionMatch(TaskInstance task1, TaskInstance task2, Tom tom)
	{
		// kind 2: output message definition
		return doesMessageDefinitionMatch(task1, task2, 2, tom);
	}

   
   // ---------------------------------------------------------------------------
	
	/**
    * Performs validation for an escalation method before the method implementation.
    * Optionally sets up the classpath to ensure that the appropriate application
    * can be used.
    *    
    * @param context the callContext to use for this call. The call context is updated.
    * @param esiid EscalationID to be accessed.
    * @param action calling API method.
    * @param isForUpdate whether the field values will get updated.
    * @param checkRequestType the type of checking to be performed on the request.
    * @param setupClasspath Whether or not the classpath should be setup.
    *
    * @return EscalationInstance to be used in the API method. 
    *
    * @exception EscalationNotAuthorizedException no authorization found.
    * @exception EscalationDoesNotExistException Escalation instance already deleted.
    * @exception WrongEscalationStateException invalid state or kind for task instance.
    */
	public static EscalationInstance escalationMethodBegin(ESIID esiid,   
                                                            EEscalationInstanceAction action,    
                                                            boolean isForUpdate, 
                                                            ECheckRequestType checkRequestType,
                                                            boolean setupClasspath,
                                                            CallContext context)
    throws EscalationDoesNotExistException, EscalationNotAuthorizedException, WrongEscalationStateException
	{
      // Refreshed before the isTracing check below, so that check reads the current setting for
      // this call.
      TraceLog.refreshCachedSettings();

		if (TraceLog.isTracing)
      {

			TraceLog.entry(new Object[]{esiid, 
                                   action,
                                   Boolean.toString(isForUpdate),
                                   checkRequestType});
         // context.toString() is called without a null check, so context must not be null here; it
         // is also needed for every step below.
         TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
      }

      // Set the action type at the call context.
      ((CallContextImpl) context).setAction(action.getEscalationActionsValue());
      
      // Access to the dao.
      Tom tom = context.getTom();
		
		// Retrieve escalation instance and lock (if requested).
      EscalationInstance escalation = LockManager.getEscalation(esiid, isForUpdate, context);
      
      // Only set the classpath from the escalation's task when no application
      // is set on the context yet.
      
      if ((setupClasspath == SETUP_CLASSPATH) && 
          (context.getCurrentApplicationName() == null) )
      {
         // Reached only when setupClasspath equals the current value of SETUP_CLASSPATH and the
         // context has no application yet, so an application set by an enclosing call is kept.
         // SETUP_CLASSPATH is a public mutable static: if it is set to false, callers passing
         // false get the classpath set and callers passing true skip it.
         TaskInstance taskInstance = tom.getTaskInstance(escalation.getTKIID(), false);
         // The escalation is loaded first because its TKIID leads to the task whose application
         // name sets the classpath.
         String applicationName = taskInstance.getApplicationName();

         ContextSetter.setClasspath(applicationName, context);
      }
      
      switch (checkRequestType)
      {
         case ALL:
         {
            // Validates the action against the loaded escalation; it runs after the classpath
            // step.
            RequestChecker.validateRequest(escalation, action, context);
            break;
         }    
         // Escalations have no state-and-kind check; passing STATE_AND_KIND is a caller error
         // caught by the assertion.
         case STATE_AND_KIND: 
         {
            // STATE_AND_KIND: Checks whether the operation is allowed for the specified state
            // and kind of escalation instance; not supported for escalations.               
            Assert.assertion(false, "Not possible to validate an escalation on state and kind");
            break;
         }
         // NONE, and any value not listed, returns the escalation without validation.
         default:
         // NONE: No Check
      }            
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(escalation.traceString());
      }
      
      return escalation;
	}
	
	// ---------------------------------------------------------------------------
   
   /**
    * Performs validation for an escalation template method before the method implementation.
    * Optionally sets up the classpath to ensure that the appropriate application
    * can be used.
	 *
    * @param context the callContext to use for this call. The call context is updated.
	 * @param estid EscalationTemplateID to be accessed.
	 * @param action calling API method.
	 * @param checkRequest Whether the request has to be validated.
    * @param setupClasspath Whether or not the classpath should be setup.
    *                           
    * @return EscalationTemplate to be used in the API method.
    *
    * @exception NotAuthorizedException no authorization found.
    * @exception EscalationTemplateDoesNotExistException Escalation template instance already deleted.
    */
	public static EscalationTemplate escalationTemplateMethodBegin(ESTID estid,   
                                                            int action,    
                                                            boolean checkRequest, 
                                                            boolean setupClasspath,
                                                            CallContext context) 
    throws EscalationTemplateDoesNotExistException, NotAuthorizedException
	{
      TraceLog.refreshCachedSettings();

   	if (TraceLog.isTracing)
		{
      	TraceLog.entry("ESTID = " + estid + " - action = " + 
            ExceptionSupportUtil.getAPIMethodName(action));
         TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
		}      
		
      
      // Set the action on the call context.
      ((CallContextImpl) context).setAction(action);

      // Access to the dao.
      Tom tom = context.getTom();
		
      // Try to retrieve escalation template. If not found, we need to throw an exception.
      EscalationTemplate escTemplate = tom.getEscalationTemplate(estid);
		
      // A null template means it has been deleted. This is reported before any classpath step or
      // request check.
      if (escTemplate == null)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINER,
                                     "Escalation template with ESTID: " + estid + " has already been deleted.");
         }
         
         throw new EscalationTemplateDoesNotExistException(new Object[]{estid});
      }

      // Set the classpath from the application of the task template, if requested.
      if (setupClasspath == SETUP_CLASSPATH)
      {
        // Unlike escalationMethodBegin, there is no test for an application already on the
        // context, so when setupClasspath equals SETUP_CLASSPATH the classpath always comes from
        // the template's task template.
        TaskTemplate taskTemplate = escTemplate.getTaskTemplate(tom);
        String applicationName = taskTemplate.getApplicationName();

        ContextSetter.setClasspath(applicationName, context);
      }
		
      if (checkRequest)
      {
         // Validation happens only when checkRequest is true; otherwise the template is returned
         // unchecked.
         RequestChecker.validateRequest(escTemplate, action, context);
      }
		
		if (TraceLog.isTracing)
      {
    		  TraceLog.exit("Escalation template = " + escTemplate.traceString());
      }
      
      return escTemplate;
	}   
	
	// ---------------------------------------------------------------------------
   
   /**
	 * Escalates or unescalates all tasks in the chain of the specified task.
    * 
    * @param taskInstance task whose chain is escalated or unescalated.
    * @param isEscalated flag indicating escalation or unescalation.
    * @param callContext CallContext held by the caller.
    */
   public static void escalateTask(TaskInstance taskInstance, boolean isEscalated, CallContext callContext)
   {
    	// Same pattern as deleteTask: one comparison normally, a precondition naming the null
    	// argument otherwise.
    	if (taskInstance == null || callContext == null)
    	{
    		Assert.precondition(taskInstance != null, "taskInstance is null");    			
    		Assert.precondition(callContext != null, "callContext is null");    			            
    	}

		if (TraceLog.isTracing)
      {
         TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }

      // get all tasks in chain
      List<TaskInstance> chain = getAllTasksInChain(taskInstance, true, callContext);
      
      // escalate all tasks of the chain
      for (TaskInstance taskToEscalate : chain) // will NEVER be null, since we have at least the head task of the chain
      {
         // The same flag goes to every task from head to end, including tasks before the given one
         // in the chain.
         TaskStateManager.setTaskEscalated(taskToEscalate, isEscalated);
      }		

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }		

   // ---------------------------------------------------------------------------
   
   /**
    * Is there at least one child task instance of this task template, 
    * which has different CCID (e.g. different node) than this task instance template
    * has.
    *    
    * @param taskTemplate Task Template to which may be foreign task instances of child tasks exist.
    * @param tom Persistence access.
    * @return <code>true</code> if at least one task instance exists<br/>
    *         <code>false</code> if no task instance exists.
    */
   public static boolean existForeignChildTasksForTemplate(TaskTemplate taskTemplate, Tom tom)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(taskTemplate.getTKTID());
      }

      // Assume that no foreign task exists
      boolean foreignTaskExists = false;
      
      // Get the application defaults ID for this task template
      ACOID acOId = taskTemplate.getApplicationDefaultsID();
      
      // Get all of the tasks of this template
      List taskList = tom.getTaskInstances(taskTemplate.getTKTID());
      
      // Search the list for a child task whose containment context differs
      // from the application defaults of the template
      for (int taskListIdx = 0; 
          taskListIdx < taskList.size() && !foreignTaskExists; 
          taskListIdx++)
      {
         TaskInstance task = (TaskInstance) taskList.get(taskListIdx);  
         // A task is foreign only if its containment context differs from the template's
         // application-defaults ID and it is not a top-level task (TKIID equal to top TKIID).
         // Top-level tasks never count, the loop stops at the first hit, and an empty list gives
         // false.
         if (!task.getContainmentContextID().equals(acOId)  && 
             !task.getTKIID().equals(task.getTopTKIID())  )
         {
            foreignTaskExists = true;
            
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.LEVEL_FINE,  
                                        "Child Task Instance (TKIID = '" + task.getTKIID() +  
                                        "') with different ACOID '" + task.getContainmentContextID() + "' exists.");
            }
         }
      }    

      if (TraceLog.isTracing)
      {
         TraceLog.exit(new Boolean(foreignTaskExists));
      }
      
      return foreignTaskExists;  
   }
   
   
   // ---------------------------------------------------------------------------
   
   /**
    * Extracts a message object from a client object wrapper.
    * 
    * @param messageCOW client object wrapper.
    * @return message.
    * @throws UnexpectedFailureException could not deserialize message.
    */
   public static Serializable extractMessage(ClientObjectWrapper messageCOW) throws UnexpectedFailureException
   {
      Serializable message = null;
      
      try
      {
         // A null wrapper returns null without error.
         if (messageCOW != null)
         {
            // An object that is not Serializable raises ClassCastException, which the catch below
            // does not convert.
            message = (Serializable) messageCOW.getObject();
         }
      }
      catch (TaskException te)
      {
         // internal error
         FFDCFilter.processException(te, HtmTaskManager.class.getName() + "complete", "1140", messageCOW);
         // Only the root cause of the TaskException is wrapped; the TaskException itself goes to
         // FFDC above.
         throw new UnexpectedFailureException(null, te.getRootCause());
      }
      
      return message;
   }

   
   // ---------------------------------------------------------------------------
   
	/**
	 * Returns a list of tasks instances containing the head task of the chain of the given task
	 * and all subsequent tasks in the composed chain in the requested order. 
	 * 
	 * @param taskInstance leading task instance of the consuming API method.
	 * @param isForUpdate flag to declare to lock any tasks instances of the chain to continue further in 
	 *                    the same transaction. 
	 * @param callContext client callback object.
	 * @return list of task instances in the desired order.
	 */
   static List<TaskInstance> getAllTasksInChain(TaskInstance taskInstance, boolean isForUpdate, CallContext callContext)
   {
	    // The outer test keeps the normal path to one comparison; the preconditions report which
	    // argument was null.
	    if (taskInstance == null || callContext == null)
   	 	{
   	 		Assert.precondition(taskInstance != null, "taskInstance is null");    			
    		Assert.precondition(callContext != null, "callContext is null");    			            
    	}
	  
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }

      List<TaskInstance> chain = new ArrayList <TaskInstance>();
      TaskInstance taskToAdd = taskInstance;
      TaskManager taskManager = new TaskManager(taskToAdd, callContext);

      // get head task of chain
      if (taskManager.isInChain() && !taskManager.isHeadTaskInChain())
      {
         taskToAdd = getHeadTask(taskToAdd, isForUpdate, callContext.getTom());
      }
      
      // add any tasks subsequently called tasks until end of chain
      do
      {
         chain.add(taskToAdd);
         taskToAdd = getNextTaskInChain(taskToAdd, isForUpdate, callContext.getTom());
      }
      while (taskToAdd != null);
      
      if (TraceLog.isTracing)
      {
        TraceLog.exit("no. of tasks in chain=" + chain.size());
      }

      return chain;
   }            

	// ---------------------------------------------------------------------------

	/**
	 * Attempts to find the proper Flow manager plugin via the PluginProvider SPI, and
	 * returns it. Checks a system property to see if it should use the test Flow manager plugin.
    * 
	 * @return Flow manager plugin.
	 * @throws UnexpectedFailureException something went wrong from the plugin provider SPI
    * @param runsInJUnitEnvironment whether the code runs in a JUnit environment
	 */
	public static FlowManagerPlugin getBFMPlugin(boolean runsInJUnitEnvironment) throws UnexpectedFailureException
	{	     
      // Boolean.getBoolean returns true only when the system property is set to "true", ignoring
      // case. Both conditions must hold; otherwise the production plugin is returned.
      if (runsInJUnitEnvironment && Boolean.getBoolean("com.ibm.task.core.junit.UseTestBPELFlowManagerPlugin"))
      {
         // The test and production plugins are cached in separate static fields, each created on
         // first use. A failed load leaves the field null, so the next call tries again.
         if (_bfmTestPlugin == null)
         {
            try
            {
               PluginFactory factory = PluginFactory.createInstance();
               _bfmTestPlugin = factory.newFlowManagerPlugin("BPELTest");
            }
            catch (CannotLoadPluginException e)
            {
               throw new UnexpectedFailureException(new Object[0], e);
            }
         }
         return _bfmTestPlugin;
      }
      
      return getBFMPlugin();
	}
   
   /**
	 * Attempts to find the proper Flow manager plugin via the PluginProvider SPI, and
	 * returns it.
    * 
	 * @return Flow manager plugin.
	 * @throws UnexpectedFailureException something went wrong from the plugin provider SPI
	 */
	public static FlowManagerPlugin getBFMPlugin() throws UnexpectedFailureException
	{	      
		// Cached after the first successful load; a CannotLoadPluginException leaves the field
		// null, so the next call tries again.
		if (_bfmPlugin == null)
		{
			try
			{
				PluginFactory factory = PluginFactory.createInstance();
				_bfmPlugin = factory.newFlowManagerPlugin("BPEL");
			}
			catch (CannotLoadPluginException e)
			{
				throw new UnexpectedFailureException(null, e);
			}
		}		
		return _bfmPlugin;
	}
   
   // ---------------------------------------------------------------------------
   /**
    * Determines the CCID to be set for the containment context of task artifacts
    * like attachments and comments.
    * 
    * The CCID is derived from the containment context of the top level task: a process
    * instance ID or a TKIID is taken as it is, for an ACOID the TKIID of the top task is used.
    * 
    * @param task task instance to determine the CCID for. 
    * @param context the call context.
    * @return the CCID (process instance ID or TKIID).
    */
   public static OID getContainmentCtxIdForTaskArtifacts(TaskInstance task, CallContext context)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(task.getTKIID());
      }
      
      OID containmentCtxId = null;
      
      // A top-level task is used as it is, which avoids reading the top task from the database.
      TaskInstance topLevelTask = (task.getTopTKIID().equals(task.getTKIID()) ? task : task.getTopTaskInstance(context.getTom(), false));
      OID topContainmentCtxId = topLevelTask.getContainmentContextID();
      
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "topCCID=" + topContainmentCtxId);
      }
      
      // A PIID or TKIID from the top task is kept; an ACOID is replaced by the top TKIID. Example:
      // a top task T1 contained in application defaults gives T1 as the CCID for its artifacts and
      // for those of its subtasks.
      if (topContainmentCtxId instanceof PIID)
      {
         // top level task belongs to a process instance
         // -> use process instance ID as containment context ID
         containmentCtxId = topContainmentCtxId; 
      }
      else if (topContainmentCtxId instanceof ACOID)
      {
         // top level task is contained in application defaults
         // -> use the top task instance as containment context ID
         containmentCtxId = task.getTopTKIID();
      }
      else if (topContainmentCtxId instanceof TKIID)
      {
         // top level task is contained in a task instance
         // -> take the CCID as it is
         containmentCtxId = topContainmentCtxId;
      }
      else
      {
         // Any other containment context type is rejected by the assertion.
         Assert.assertion(false, "Invalid top level task containment context ID: " + topContainmentCtxId);
      }
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(containmentCtxId);
      }
      
      return containmentCtxId;
   }
    /**
     * Result of the potential instance creator lookup: the ID of the
     * instance creator assignment (QTID or PRRTID), which may be
     * <code>null</code>, and the ID of the object the assignment was
     * taken from (the task template ID or the application component OID).
     * 
     * @see com.ibm.task.core.CoreHelper#getPotentialInstanceCreatorOID(TaskTemplate, Tom)
     */
    public static class PCreatorResult {
        private OID _qtidOrPrrtid;

        private OID _objectId;

        /**
         * Constructor.
         * 
         * @param qtidOrPrrtid
         *            The ID of the instance creator assignment, either a
         *            qualified template ID (QTID) or a participant-role-
         *            relation ID (PRRTID). May be <code>null</code>.
         * @param objectId
         *            The ID of the object the assignment belongs to: a task
         *            template ID <code>TKTID</code> or an application
         *            component OID.
         */
        public PCreatorResult(OID qtidOrPrrtid, OID objectId) {
            _qtidOrPrrtid = qtidOrPrrtid;
            _objectId = objectId;
        }

        /**
         * @return the identifier of the related qualified template or
         *         participant role relation.
         * 
         * @see #_qtidOrPrrtid
         */
        public OID getQtidOrPrrtid() {
            return this._qtidOrPrrtid;
        }

        /**
         * @return the object ID of the condition source.
         * 
         * @see #_objectId
         */
        public OID getObjectId() {
            return this._objectId;
        }
    }

    /**
     * Get the TaskMessageInstance instance, related to the specified task instance and the kind
     * of task message to retrieve.
     * @param tkiid Task ID of the task message
     * @param kind of the task message, e.g. task input message document
     * @param isForUpdate <code>true</code> if the retrieved task message is intended to be updated,
     *                    <code>false</code> otherwise
     * @param tom the TOM instance to use
     * @return the TaskMessageInstance instance, see above, <CODE>null</CODE> if not found
     */
    static TaskMessageInstance getTaskMessageInstance(TKIID tkiid, int kind, boolean isForUpdate, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, TaskMessageInstance.getKindAsString(kind));
        }

        // Returns null if the task has no message of this kind.
        TaskMessageInstance taskMessageInstance = tom.getTaskMessageInstance(tkiid, kind, isForUpdate);

        if (TraceLog.isTracing) {
            TraceLog.exit(taskMessageInstance);
        }
        return taskMessageInstance;
    }

    /**
     * Get the head task instance of a specified task instance which is a follow-on task.
     *
     * @param currentTask task instance having an assigned parent task
     * @param tom the TOM instance to use

     * @return head task of the task chain containing the follow-on tasks, never <code>null</code>
     */
    protected static TaskInstance getHeadTask(TaskInstance currentTask, Tom tom) {

        // hierarchy position 2: follow-on task
        Assert.assertion(
            currentTask.getHierarchyPosition() == 2,
            "current task is a follow-on task");

        TaskInstance previousTask = currentTask;

        // Every parent on the way up is loaded in update mode, not just the head task. The loop
        // stops at the first ancestor whose hierarchy position is not 2, the follow-on position.
        do {
            TKIID previousTKIID = (TKIID) previousTask.getParentContextID();
            previousTask = tom.getTaskInstance(previousTKIID, true);
        } while (previousTask.getHierarchyPosition() == 2);

        return previousTask;
    }

    /**
     * Determine the head task instance of a specified task instance which is a follow-on task.
     *
     * @param task task instance having an assigned parent task
     * @param isForUpdate indicates if the task instance has to be freezed
     * @param tom the TOM instance to use
     * @return head task of the task chain containing the follow-on tasks, never <code>null</code>
     */
    protected static TaskInstance getHeadTask(TaskInstance task, boolean isForUpdate, Tom tom) {
        Assert.assertion(task.getHierarchyPosition() == 2,
            "current task is NOT a follow-on task");

        TaskInstance previousTask = task;
        // Ancestors are read read-only while walking up. Only the head task is reloaded in update
        // mode below, and only when isForUpdate is set and it was not already loaded that way.
        do {
            TKIID previousTKIID = (TKIID) previousTask.getParentContextID();
            previousTask = tom.getTaskInstance(previousTKIID, false);
        } while (previousTask.getHierarchyPosition() == 2);

        if (isForUpdate) {
            if (!previousTask.isForUpdate()) {
                previousTask = tom.getTaskInstance(previousTask.getTKIID(), true);
            }
        }

        return previousTask;
    }

    /**
     * Determine the task instance to which a reply should be made to. This is
     * typically top level task. If the task instance parameter itself is a top level then
     * the task instance parameter is returned.
     * If the task instance belongs to a follow-on task the corresponding top
     * level task instance is returned.
     *
     * @param task task instance having an assigned parent task
     * @param callContext call context contains the TOM instance
     * @return <code>TaskInstance</code> top level task, never <code>null</code>
     */
    static TaskInstance getReplyTask(TaskInstance task, CallContext callContext) {

        TaskInstance replyTask = task;

        // Only follow-on tasks are redirected to their head task. Stand-alone and parent tasks
        // reply for themselves.
        if (task.getHierarchyPosition() == 2) {
            replyTask = getHeadTask(task, callContext.getTom());
            if (replyTask == null) {
                Assert.assertion(
                    false,
                    "Head task for '" + task.getTKIID() + "' does not exist.");
            }
        }
        return replyTask;
    }

    /**
     * Determine the task instance to which a reply should be made to. If
     * the task instance parameter itself is a top level then it is
     * returned. If the task instance parameter is a follow-on task the corresponding head
     * task instance is returned.
     *
     * @param taskInstance task instance in question
     * @param isForUpdate load the instance in read/write mode
     * @param tom current Tom

     * @return reply task, never <code>null</code>
     */
    static TaskInstance getReplyTask(TaskInstance taskInstance, boolean isForUpdate, Tom tom) {

        // Checked before the hierarchy position is read, so a null argument is reported as a
        // precondition failure.
        if (taskInstance == null) {
            Assert.precondition(
                false,
                "taskInstance is null");
        }

        TaskInstance replyTask = taskInstance;

        if (taskInstance.getHierarchyPosition() == 2) {

            replyTask = getHeadTask(taskInstance, isForUpdate, tom);
            if (replyTask == null) {
                Assert.assertion(false, "reply task for '" + taskInstance.getTKIID() + "' does not exist.");
            }
        }

        // getHeadTask already reloads the head for update. This check matters when the task itself
        // is top level and was passed in read-only.
        if (isForUpdate) {
            if (!replyTask.isForUpdate()) {
                replyTask = tom.getTaskInstance(replyTask.getTKIID(), true);
            }
        }
        return replyTask;
    }

    /**
     * get default locale
     * @return Locale
     */
    static Locale getDefaultLocale() {
        return _defaultLocale;
    }

    /**
     * Returns the fault QNames declared for the task, one per fault message definition (kind 3).
     */
    static List<QName> getFaultNames(TaskInstance task, CallContext context) {
        Tom tom = context.getTom();
        java.util.List<QName> faultNameList = null;

        final TKIID tkiid = task.getTKIID();
        final TKTID tktid = task.getTKTID();

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        // ad-hoc task without template: fault names come from the message definitions of the task instance
        if ((task.getIsAdHoc()) && (tktid == null)) {

            // message kind 3: fault
            java.util.List<ITaskMessageDefinition> faultDefinitions = tom.getITaskMessageDefinitions(
                    tkiid,
                    3);

            faultNameList = new java.util.ArrayList<QName>(faultDefinitions.size());

            for (ITaskMessageDefinition faultMessageDefinition : faultDefinitions) {

                // The QName is built from the message type namespace and the fault name as its
                // local part. If there are no fault definitions, an empty list is returned, not
                // null.
                faultNameList.add(
                        new QName(faultMessageDefinition.getMessageTypeNS(),
                                  faultMessageDefinition.getFaultName()));
            }
        }
        else { // determination of fault names based on template
            faultNameList = getFaultNamesFromTemplate(tktid, context);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(faultNameList);
        }

        return faultNameList;
    }

    /**
     * Returns the fault QNames declared on the template. Both the TKTID and the context must be
     * non-null.
     */
    static List<QName> getFaultNamesFromTemplate(TKTID tktid, CallContext context) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tktid);
        }
        Assert.assertion(tktid != null, "TKTID is null.");
        Assert.assertion(context != null, "call context is null.");

        Tom tom = context.getTom();

        List<TTaskMessageDefinition> faultDefinitions =
            tom.getTTaskMessageDefinitions(
                tktid,
                3);

        List<QName> faultNameList = 
            new ArrayList<QName>(faultDefinitions.size());

        for (TTaskMessageDefinition faultMessageDefinition : faultDefinitions) {

            faultNameList.add(
                new QName(faultMessageDefinition.getMessageTypeNS(),
                          faultMessageDefinition.getFaultName()));
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(faultNameList);
        }

        return faultNameList;
    }

    /**
     * <p>
     * Get the last task instance of a task chain.
     * </p>
     * <p>
     * The last task is retrieved by following the follow-on task
     * relationships starting from the specified task instance.
     * <br/>
     * The specified task instance is itself considered as the last task if
     * it has no follow-on task (and is NOT forwarded).
     * </p>
     *
     * @param taskInstance the (first) task instance of the task chain
     * @param isForUpdate indicates if the task has to be freezed
     * @param tom the TOM instance to use
     *
     * @return TaskInstance the last successor task instance
     */
    public static TaskInstance getLastTaskInChain(TaskInstance taskInstance, boolean isForUpdate, Tom tom) {

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID() + " / " + taskInstance.getName());
        }

        TaskInstance currentTask = taskInstance;
        TaskInstance successorTask = null;

        while (currentTask.getFollowOnTKIID() != null) {

            // Intermediate tasks of the chain are read read-only. Only the last one is reloaded
            // for update after the loop.
            successorTask = tom.getTaskInstance(currentTask.getFollowOnTKIID(), false);
            if (successorTask == null) {
                Assert.assertion(false, "Successor task does not exist: TKIID = " + currentTask.getFollowOnTKIID());
                // Reached only if the assertion above returns.
                return null;
            }

            // A task whose follow-on TKIID is its own would keep this loop running forever. This
            // is the only self-reference the loop tests for.
            Assert.assertion(
                    !(successorTask.getTKIID().equals(successorTask.getFollowOnTKIID())),
                    "Current task and successor task are the same instances");

            currentTask = successorTask;
        }

        // state 101: forwarded
        if (currentTask.getState() == 101) {
            Assert.assertion(false, "Last task in chain is in state FORWARDED");
        }

        if (isForUpdate) {
            if (!currentTask.isForUpdate()) {
                currentTask = tom.getTaskInstance(currentTask.getTKIID(), true);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(currentTask.getTKIID() + " / " + currentTask.getName());
        }

        return currentTask;
    }

    /**
     * <p>
     * Get the logical top level task instance of the specified task instance.
     * </p>
     * <p>
     * The logical top level task instance is obtained by navigating up with the
     * parent task relationship until a stand-alone or parent task is reached
     * or no more parent task instance can be found.
     * </p>
     *
     * @param taskInstance the task instance whose logical top level task instance is wanted, not null
     * @param tom the TOM instance to use for the lookup
     * @param isForUpdate indicates if the task has to be freezed
     * @return logical top level <code>TaskInstance</code>, never <code>null</code>.
     */
    static TaskInstance getLogicalTopLevelTask(TaskInstance taskInstance, Tom tom, boolean isForUpdate) {

        if (null == taskInstance) {
            Assert.assertion(false, "Task instance is null.");
        }

        // Initialised before the try block so that the exit trace in the finally block always has
        // a task to print, even when the loop fails.
        TaskInstance topLevelTask = taskInstance;

        try {

            if (TraceLog.isTracing) {
                TraceLog.entry(taskInstance.getTKIID());
            }

            TaskInstance curTask = taskInstance;
            int curHierarchyPos = curTask.getHierarchyPosition();

            // hierarchy positions 0 and 1: stand-alone and parent task
            while ((curHierarchyPos != 0) &&
                   (curHierarchyPos != 1)) {

                // If no parent instance is found, the current task is taken as the logical top
                // level, so null is never returned.
                topLevelTask = curTask.getParentTaskInstance(tom, isForUpdate);
                if (null == topLevelTask) {

                    topLevelTask = curTask;
                    break;
                }

                // Task instance and parent task instance MUST be different object instances, otherwise
                // we have a recursion
                if (curTask.getTKIID().equals(topLevelTask.getTKIID())) {
                    Assert.assertion(false, "Task and Parent task are the same instances");
                }

                curHierarchyPos = topLevelTask.getHierarchyPosition();
                curTask = topLevelTask;

            }

        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(topLevelTask.getTKIID());
            }
        }

        return topLevelTask;
    }

    /**
     * Get the successor task instance (the next task instance in the task chain)
     * of a forwarded task instance.
     *
     * @param taskInstance task instance object of which the successor
     *                     is wanted
     * @param isForUpdate  get the successor task instance in read/write mode
     * @param tom the TOM instance to use

     * @return the successor task instance, <code>null</code> if the task is not forwarded
     */
    static TaskInstance getNextTaskInChain(TaskInstance taskInstance, boolean isForUpdate, Tom tom) {
        TaskInstance nextTaskInChain = null;

        // Only forwarded tasks (state 101) have a next task. For any other state, null is returned
        // without any lookup.
        if (taskInstance.getState() == 101) {
            TKIID followOnTKIID = taskInstance.getFollowOnTKIID();

            if (followOnTKIID == null) {
                Assert.assertion(false, "Task is forwarded but followOnTKIID is null.");
            }

            nextTaskInChain = tom.getTaskInstance(followOnTKIID, isForUpdate);
        }

        return nextTaskInChain;
    }

    /**
     * Get or create a TaskInstLDesc. With a TaskInstLDesc object the localized descriptions for a task
     * instance can be persisted. The TaskInstLDesc is retrieved from the database. If the TaskInstLDesc does not
     * exist, a new TaskInstLDesc with the specified locale is created and
     * returned.
     *
     * @param  task task object instance, for which the localized descriptions are wanted, not null
     * @param  locale String describing the Java standard for the locale (e.g. en_US or en_UK)
     * @param  callContext current call context
     *
     * @return task instance TaskInstLDesc for the given locale

     * @throws com.ibm.task.api.InvalidLengthException - if the specified locale is too long.
     */
    public static TaskInstLDesc getOrCreateTaskInstLDesc(TaskInstance task, String locale, CallContext callContext)
        throws InvalidLengthException {

        TaskInstLDesc taskInstLDesc = null;
        try {
            // The lookup is made in update mode, so an existing description can be modified by the
            // caller.
            taskInstLDesc =
                callContext.getTom().getTaskInstLDesc(
                    task.getTKIID(),
                    locale,
                    true);

            if (taskInstLDesc == null) {
                taskInstLDesc =
                    callContext.getTom().newTaskInstLDesc(
                        task.getTKIID(),
                        locale);

                // A new description is given the same containment context as the task's other
                // artifacts.
                taskInstLDesc.setContainmentContextID(
                    getContainmentCtxIdForTaskArtifacts(
                        task,
                        callContext));
            }
            return taskInstLDesc;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e) {
            FFDCFilter.processException(
                e,
                CoreHelper.class.getName() + ".getOrCreateTaskInstLDesc",
                "3990",
                locale);

            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.LEVEL_FINE,
                    "Error: Creating TaskInstLDesc for locale '" + locale);

                TraceLog.trace(
                    TraceLogger.LEVEL_FINE,
                    e);
            }

            // The database-layer length exception is rethrown as the task API exception, carrying
            // the same message variables.
            throw new InvalidLengthException(e.getMessageVariables(), e);
        }
    }

    public static PCreatorResult getPotentialInstanceCreatorOID(
        TaskTemplate template,
        Tom tom) {
        
        PCreatorResult retVal = null;
        
        if (TraceLog.isTracing) {
            TraceLog.entry(template.getTKTID());
        }
        
        // The template's own creator assignment takes precedence. The application component is
        // consulted only when the template has none.
        OID retInstanceCreatorOID = template.getInstanceCreatorQTID();
        
        if (retInstanceCreatorOID == null) {
            ApplicationComponent applicationComponent =
                tom.getApplicationComponent(template.getApplicationDefaultsID());
            
            retInstanceCreatorOID = applicationComponent.getInstanceCreatorQTID();

            // The application component OID is returned as the object ID even when its creator
            // assignment is also null. Callers then treat null as "everybody".
            retVal = new PCreatorResult(
                retInstanceCreatorOID,
                applicationComponent.getACOID());
        }
        else {
            retVal = new PCreatorResult(retInstanceCreatorOID, template.getTKTID());
        }
        
        // Tracing only: a null assignment grants the creator role to everyone.
        if (TraceLog.isTracing && retInstanceCreatorOID == null) {
            TraceLog.trace(
                TraceLogger.LEVEL_FINER, "Potential Instance Creator is null ==> EVERYBODY is Instance Creator!");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        
        return retVal;
    }

    /**
     * Get the roles a user has for a business relevant entity.
     *
     * @param     objectId The ID of the business relevant entity for which
     *            the roles have to be determined.
     * @param     objectIdType The type of the objectId.
     * @param     userInfo The user identity information.
     * @param     wim The task client WIM delegation
     * @return    The roles the user has for a task. See for possible role values
     *            the description of the getRolesForUser method of the workitemmanager.
     */
    static int[] getRolesForUser(
        OID objectId,
        int objectIdType,
        UserInformation userInfo,
        WorkItemManager wim) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(
                new Object[] {
                        objectId,
                        Integer.toString(objectIdType),
                        userInfo});
        }
        
        // Role codes are returned as the work item manager defines them. Only tracing is added
        // here.
        int[] retRoleArr =
            wim.getRolesForUser(objectId, objectIdType, userInfo);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(
                Arrays.toString(retRoleArr));
        }
        
        return retRoleArr;
    }

    /**
     * Get the roles a user has for an escalation instance.
     *
     * @param     esiid The escalation instance ID.
     * @param     userInfo The user identity information.
     * @param     wim The task client WIM delegation
     * @return    The roles the user has for an escalation instance.
     *            See for possible role values the description of the getRolesForUser
     *            method of the workitemmanager.
     */
    static int[] getRolesForUser(
        ESIID esiid,
        UserInformation userInfo,
        WorkItemManager wim) {

        if (TraceLog.isTracing) {
            TraceLog.entry(esiid, userInfo);
        }
        
        // object type 7: escalation instance
        int[] retRoleArr =
            getRolesForUser(
                esiid,
                7,
                userInfo,
                wim);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(
                Arrays.toString(retRoleArr));
        }
        
        return retRoleArr;
    }

    /**
     * Get the roles a user has for a task.
     *
     * @param     tkiid The task instance ID.
     * @param     userInfo The user identity information.
     * @param     wim The task client WIM delegation
     * @return    The roles the user has for a task. See for possible role values
     *            the description of the getRolesForUser method of the workitemmanager.
     */
    static int[] getRolesForUser(
        TKIID tkiid,
        UserInformation userInfo,
        WorkItemManager wim) {

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, userInfo);
        }
        
        // object type 5: task instance
        int[] retRoleArr =
            getRolesForUser(
                tkiid,
                5,
                userInfo,
                wim);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(
                Arrays.toString(retRoleArr));
        }

        return retRoleArr;
    }

    /**
     * Get the roles a user has for a task.
     * 
     * @param     tkiid The task instance ID.
     * @param     context   call context
     * @return    The roles the user has for a task.
     */
    static JspApplicableRoleEnum[] getRolesForPrincipal(TKIID tkiid, CallContext context) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        
        // Delegates to the object-type-5 (task instance) variant, using the user and WIM from the
        // call context.
        int[] tmpAssignmentReasonArr =
            getRolesForUser(
                tkiid,
                context.getUserInformation(),
                context.getWIM());
        JspApplicableRoleEnum[] retRolesArr =
            new JspApplicableRoleEnum[tmpAssignmentReasonArr.length];
        // The result has the same length and order as the reason codes returned by the work item
        // manager. Code 8, or any code not listed here, fails the assertion.
        for (int curArrIdx = 0;
            curArrIdx < tmpAssignmentReasonArr.length;
            curArrIdx++) {
            switch (tmpAssignmentReasonArr[curArrIdx]) {
                case 1:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.POTENTIAL_OWNER;
                    break;
                case 2:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.EDITOR;
                    break;
                case 3:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.READER;
                    break;
                case 4:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.OWNER;
                    break;
                case 5:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.POTENTIAL_STARTER;
                    break;
                case 6:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.STARTER;
                    break;
                case 7:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.ADMIN;
                    break;
                case 9:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.ORIGINATOR;
                    break;
                case 10:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.ESCALATION_RECEIVER;
                    break;
                case 11:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.POTENTIAL_INSTANCE_CREATOR;
                    break;
                default:
                    Assert.assertion(
                        false,
                        "Invalid reason detected: " + tmpAssignmentReasonArr[curArrIdx]);
                    break;
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(retRolesArr);
        }
        
        return retRolesArr;
    }

    /**
     * This method determines the roles a user has for a task template.
     *
     * @param     template The task template.
     * @param     context The task client context.
     * @return    The roles the user has for this template.
     */
    static JspApplicableRoleEnum[] getRolesForUser(
        TaskTemplate template,
        CallContext context)
        throws WorkItemManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(template, context);
        }
        
        int roleCount = 0;
        boolean isInstanceCreator;
        OID adminOID;
        OID readerOID;

        TKTID tktid = template.getTKTID();

        //check administrator role first:
        adminOID = template.getAdminQTID();
        if (null != adminOID) {
            if (AssignmentHandler.isUserInAssignment(
                adminOID,
                null,
                context.getUserInformation(),
                tktid,
                7,
                context)) {
                roleCount++;
            }
            else {
                // Clearing the OID records that the user does not hold this role. The second pass
                // only tests for null, so the array size and its contents stay in step.
                adminOID = null;
            }
        }

        //check reader role:
        readerOID = template.getReaderQTID();
        if (null != readerOID) {
            if (AssignmentHandler.isUserInAssignment(
                readerOID,
                null,
                context.getUserInformation(),
                tktid,
                3,
                context)) {
                roleCount++;
            }
            else {
                readerOID = null;
            }
        }

        //check potential instance creator assignment last:
        isInstanceCreator = false;
        PCreatorResult instanceCreatorResult =
            getPotentialInstanceCreatorOID(template, context.getTom());
        
        // A null creator assignment means everybody may create instances, so the role is granted
        // without an assignment check.
        if (instanceCreatorResult.getQtidOrPrrtid() == null) {
            isInstanceCreator = true;
            roleCount++;
        }
        else {
            // The creator assignment is checked against the object it was taken from, the template
            // TKTID or the application component OID, not always against tktid. Reason 11 maps to
            // POTENTIAL_INSTANCE_CREATOR, just as 7 maps to ADMIN and 3 to READER in
            // getRolesForPrincipal.
            if (AssignmentHandler.isUserInAssignment(
                instanceCreatorResult.getQtidOrPrrtid(),
                null,
                context.getUserInformation(),
                instanceCreatorResult.getObjectId(),
                11,
                context)) {
                isInstanceCreator = true;
                roleCount++;
            }
        }

        //create return array:
        JspApplicableRoleEnum[] retRoleArr = new JspApplicableRoleEnum[roleCount];
        roleCount = 0;
        if (null != adminOID) {
            retRoleArr[roleCount] = JspApplicableRoleEnum.ADMIN;
            roleCount++;
        }
        if (null != readerOID) {
            retRoleArr[roleCount] = JspApplicableRoleEnum.READER;
            roleCount++;
        }
        if (isInstanceCreator) {
            retRoleArr[roleCount] =
                JspApplicableRoleEnum.POTENTIAL_INSTANCE_CREATOR;
            roleCount++;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(retRoleArr);
        }

        return retRoleArr;
    }

    /**
     * For a given task instance return the first task of chain of task instances having the same
     * parent-follow-on relationship. That could either be the current task instance or the head task instance.
     *
     * @param taskInstance the task instance whose hierarchy is in question
     * @param callContext given call context
     *
     * @return the first task instance of the chain
     *
     */
    public static TaskInstance getStartingTask(
        TaskInstance taskInstance,
        CallContext callContext) {

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID());
        }

        TaskInstance startingTask = null;
        // Positions 0 and 1 (stand-alone and parent task) are already the start of their chain.
        // Only a follow-on task (position 2) is resolved to its head.
        switch (taskInstance.getHierarchyPosition()) {

            case 0 :
            case 1 :
                startingTask = taskInstance;
                break;
            case 2 :
                startingTask = getHeadTask(taskInstance, callContext.getTom());
                break;
            default :
                Assert.assertion(
                    false,
                    "Invalid hierarchy position "
                        + taskInstance.getHierarchyPositionAsString());
                break;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(startingTask.getTKIID());
        }

        return startingTask;
    }

    /**
     * Get the user interface settings related to this task or its task template. If the task instance
     * does not have the UI settings the corresponding task template is searched for
     * the UI settings. If no UI settings are found, <code>null</code> is returned.
     *
     * @param     task The task instance for which the UI settings are needed.
     * @param     callContext The current call context
     *
     * @return    The found UI settings for this task or it's task template.
     *            <code>null</code> if no UI settings are found.
     *
     * @throws com.ibm.task.api.UnexpectedFailureException Unexpected Failure
     */
    static CustomClientSettings getUISettings(
        TaskInstance task, CallContext callContext)
        throws UnexpectedFailureException {

        Tom tom = callContext.getTom();
        
        CustomClientSettings tmpCClientSettings = null;
        CustomClientSettings retCClientSettings = null;
        
        UISettings tmpSettingsBLOB = task.getUiSettings(tom, false);

        if (tmpSettingsBLOB != null) {
            tmpCClientSettings =
                (CustomClientSettings) tmpSettingsBLOB.getUiSettings();
        }

        if (tmpCClientSettings == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.LEVEL_FINER,
                    "No UI settings found on task level ==> continue searching on template level for tkiid: "
                        + task.getTKIID());
            }

            // Ad-hoc tasks have no template, so only task-level settings apply to them. If nothing
            // is found there, null is returned.
            if (task.getIsAdHoc()) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINER,
                        "Task is an ad-hoc task ==> no template exists for tkiid: "
                            + task.getTKIID());
                }
            }
            else {
                TaskTemplate template =
                    tom.getTaskTemplate(task.getTKTID());

                // A missing template is only traced. The result then stays null instead of
                // failing.
                if (template != null) {
                    tmpCClientSettings = (CustomClientSettings) template.getUiSettings();
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.LEVEL_FINE,
                            "No template object found for tkiid: "
                            + task.getTKIID());
                    }
                }
            }
        }

        //evaluate the current principal's role/s for every web client setting:
        if (tmpCClientSettings != null) {
            // The roles are written into the clone, and the clone is what gets returned.
            try {
                retCClientSettings =
                    (CustomClientSettings) ((CustomClientSettingsImpl) tmpCClientSettings).clone();

                List tmpWebClientSettingList =
                    retCClientSettings.getWebClientSettings();

                if (tmpWebClientSettingList != null) {
                    // The principal's roles are computed once per call, and the same array is
                    // assigned to every web client setting.
                    JspApplicableRoleEnum[] curRolesArr =
                        getRolesForPrincipal(
                            task.getTKIID(),
                            callContext);

                    for (int curListIdx = 0;
                         curListIdx < tmpWebClientSettingList.size();
                         curListIdx++) {
                        WebClientSettingImpl curWebClientSetting =
                            (WebClientSettingImpl) tmpWebClientSettingList.get(
                                curListIdx);
                        curWebClientSetting.setApplicableRoles(curRolesArr);
                    }
                }
            }
            catch (CloneNotSupportedException parCloneNotSupportedExcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINE,
                        "Error cloning CustomClientSettings: " + parCloneNotSupportedExcpt);
                }
                // The clone failure is wrapped in the API exception type, so callers see only
                // UnexpectedFailureException.
                throw new UnexpectedFailureException(null, parCloneNotSupportedExcpt);
            }
        }

        if (TraceLog.isTracing) {
            if (retCClientSettings != null) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " +
                    retCClientSettings.getClientSettings().size());
            }
            TraceLog.exit();
        }

        return retCClientSettings;
    }

    /**
     * Gets CustomClientSettings of a task template for the specified user.
     * 
     * @param template The task template which uiSettings are asked for
     * @param callContext The WIM-context for getting user infos
     * @return The CustomClientSettings or null
     * @throws UnexpectedFailureException if some error occurred
     */
    static CustomClientSettings getUISettings(TaskTemplate template, CallContext callContext) throws UnexpectedFailureException {
        CustomClientSettings retCClientSettings = null;
        // A template without UI settings yields null, not an empty settings object.
        CustomClientSettings tmpCClientSettings = (CustomClientSettings) template.getUiSettings();
        if (tmpCClientSettings != null) {
            try {
                // Internal implementation of CustomClientSettings which supports cloning
                retCClientSettings = (CustomClientSettings) ((CustomClientSettingsImpl) tmpCClientSettings).clone();
                List tmpWebClientSettingList = retCClientSettings.getWebClientSettings();
                if (tmpWebClientSettingList != null) {
                    // The roles are computed once for the user, and the same array is set on every
                    // web client setting.
                    JspApplicableRoleEnum[] curRolesArr = getRolesForUser(template, callContext);
                    int curListIdx = 0;
                    WebClientSettingImpl curWebClientSetting;
                    while (curListIdx < tmpWebClientSettingList.size()) {
                        curWebClientSetting = (WebClientSettingImpl) tmpWebClientSettingList.get(curListIdx);
                        curWebClientSetting.setApplicableRoles(curRolesArr);
                        curListIdx += 1;
                    }
                }
            }
            catch (WorkItemManagerException parWIMExcpt) {
                // Work item manager failures from the role lookup surface as
                // UnexpectedFailureException.
                throw new UnexpectedFailureException((Object[]) null, parWIMExcpt);
            }
            catch (CloneNotSupportedException parCloneNotSupportedExcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error cloning CustomClientSettings: " + parCloneNotSupportedExcpt);
                }
                throw new UnexpectedFailureException((Object[])null, parCloneNotSupportedExcpt);
            }
        }
        if (TraceLog.isTracing) {
            if (retCClientSettings != null) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " + retCClientSettings.getClientSettings().size());
            }
            TraceLog.exit();
        }
        return retCClientSettings;
    }

    /**
     * Returns a UserInformation object with a userId.
     * 
     * @param userId the new userId for the UserInformation object
     * @param context the context of the current operation invocation (null values are not allowed)
     * @return A new UserInformation object
     * @throws UserDoesNotExistException
     * @throws UserRegistryException
     */
    public static UserInformation getUserInformation(String userId, CallContext context) throws UserDoesNotExistException, UserRegistryException {

        if (context == null) {
            Assert.assertion(false, "call context is null.");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(userId, context.getUserInformation());
        }

        UserInformation userInformation = null;

        // A null userId yields an object with no user id but with the caller's group names.
        if (userId == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "using the group names only");
            }
            userInformation = new UserInformation(null, context.getUserInformation().getGroupNames());
        }
        else {

            // For the caller's own id, the CallContext's UserInformation is returned as is rather
            // than a new object, so callers must not assume a fresh instance.
            if (userId.equals(context.getPrincipal())) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "requested userId is the principal => reusing from CallContext");
                }
                userInformation = context.getUserInformation();
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "finding information for a new user");
                }
                String[] groups = null;
                try {

                    // Groups are looked up only when group work items are enabled and the call is
                    // not running under JUnit. Otherwise the user gets no group names.
                    if (CommonHTMEnvironment.isGroupWorkItemsEnabled() && !context.runsInJUnitEnvironment()) {
                        groups = UserRegistryProxy.getGroupsForUser(userId);
                        groups = CaseConversionUtils.convertGroupsIfNeeded(groups);
                    }

                }
                catch (UserDoesNotExistException e) {
                    // An unknown user is accepted only when virtual user IDs are supported. In
                    // that case the user is built without groups.
                    if (!HTMEnvironment.isSupportVirtualUserIDsEnabled()) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINER, userId + " does not exist and virtual users is disabled");
                        }
                        throw e;
                    }
                }
                // Case conversion happens after the registry lookup, so the registry is queried
                // with the id as given, while the returned object carries the converted id.
                userId = CaseConversionUtils.convertUserIfNeeded(userId);
                if (groups == null) {
                    userInformation = new UserInformation(userId);
                }
                else {
                    userInformation = new UserInformation(userId, groups);
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(userInformation.toString());
        }
        return userInformation;
    }

    /**
     * Returns the users of a task template for the given assignment reason (3: readers,
     * 7: administrators, 11: potential instance creators).
     */
    static StaffResultSet getUsersInRole(TaskTemplate template, int assignmentReason, CallContext context) throws InvalidAssignmentReasonException, WorkItemManagerException {
        if (TraceLog.isTracing) {
            TraceLog.entry(template.getTKTID(), Integer.toString(assignmentReason));
        }

        StaffResultSet result;
        OID readerOID, adminOID;
        PCreatorResult pCreatorResult;
        switch (assignmentReason) {
            case 3:
            readerOID = template.getReaderQTID();
            if (readerOID == null) {
                // no reader query: return an empty result
                result = new StaffQueryResultImpl(new String[0], null, 0);
            }
            else {
                // Reasons 3 and 7 evaluate the template's query against the template's own TKTID.
                result = AssignmentHandler.getResultFromAssignment(readerOID, null, template.getTKTID(), assignmentReason, context);

            }
            break;
            case 7:
            adminOID = template.getAdminQTID();
            if (adminOID == null) {
                // no administrator query: return an empty result
                result = new StaffQueryResultImpl(new String[0], null, 0);
            }
            else {
                result = AssignmentHandler.getResultFromAssignment(adminOID, null, template.getTKTID(), assignmentReason, context);
            }
            break;
            case 11:
            // The creator query is resolved against the object returned by
            // getPotentialInstanceCreatorOID, not against the template TKTID as for readers and
            // administrators.
            pCreatorResult = getPotentialInstanceCreatorOID(template, context.getTom());
            if (pCreatorResult.getQtidOrPrrtid() == null) {
                // Unlike the reader and administrator cases, the empty result here is built with 1
                // as its last argument.
                result = new StaffQueryResultImpl(new String[0], null, 1);
            }
            else {
                result = AssignmentHandler.getResultFromAssignment(pCreatorResult.getQtidOrPrrtid(), null, pCreatorResult.getObjectId(), assignmentReason, context);
            }
            break;
            default:
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: " + "Task templates don't support assignment reason '" + assignmentReason + "'.");
            }
            // Any reason other than 3, 7 or 11 is rejected.
            throw new InvalidAssignmentReasonException((Object[]) null);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }
    
    /**
     * Gets the work items of an object as seen by the given user.
     * 
     * @param objectId the oid of the object
     * @param objectIdType the object type
     * @param userInfo the user context for the workitem search, null means the system administrator
     * @param wim the current WorkItemManager instance for the API call
     * @return the work items of the object
     * @throws WorkItemManagerException if the work items cannot be retrieved
     */
    public static com.ibm.task.api.WorkItem[] getWorkItems(OID objectId, int objectIdType, UserInformation userInfo, WorkItemManager wim) throws WorkItemManagerException {
        UserInformation usedUserInfo;
        // A null user means the search runs as the system administrator.
        if (userInfo == null) {
            usedUserInfo = UserInformation.SYSADMIN;
        }
        else {
            usedUserInfo = userInfo;
        }
        WorkItemData[] orgWorkItemDataArr = wim.getWorkItems(objectIdType, objectId, usedUserInfo);

        com.ibm.task.api.WorkItem[] retWorkItemArr = new com.ibm.task.api.WorkItem[orgWorkItemDataArr.length];
        for (int arrIdx = 0; arrIdx < orgWorkItemDataArr.length; arrIdx++) {
            // Each entry must be a com.ibm.bpe.database.WorkItemImpl. It is converted to the task
            // API's WorkItemImpl in the same order, and the creation time is copied into a new
            // UTCDate from its milliseconds. An empty input yields an empty array.
            WorkItemImpl tmpConvertWI = (WorkItemImpl) orgWorkItemDataArr[arrIdx];
            retWorkItemArr[arrIdx] = new com.ibm.task.database.WorkItemImpl(tmpConvertWI.getPkValues(),
                                                                            tmpConvertWI.getID(),
                                                                            tmpConvertWI.getOwnerID(),
                                                                            tmpConvertWI.getIsAssignedToEverybody(),
                                                                            tmpConvertWI.getObjectType(),
                                                                            tmpConvertWI.getObjectID(),
                                                                            tmpConvertWI.getAssociatedObjectType(),
                                                                            tmpConvertWI.getAssociatedOid(),
                                                                            tmpConvertWI.getAssignmentReason(),
                                                                            new UTCDate(tmpConvertWI.getCreationTime().getTimeInMillis()),
                                                                            tmpConvertWI.getGroupName());
        }
        return retWorkItemArr;
    }

    // /////////////////////////////////////////////////////////////////
    //
    // Methods for subtask support
    //
    // /////////////////////////////////////////////////////////////////

    /**
     * Method to evaluate if the given task is an autonomous task or not.
     * 
     * @param task the task to be checked
     * @param context the call context
     * @return true if the task is an autonomous task, false otherwise
     */
    static boolean isAutonomous(TaskInstance task, CallContext context) {
        // With a null argument the assertions record the failure and the task is reported as not
        // autonomous.
        if ((task == null) || (context == null)) {
            Assert.assertion(task != null, "task != null");
            Assert.assertion(context != null, "context != null");
            return false;
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getTKIID());
        }

        boolean answer = true;
        if (task.getIsChild()) {
            answer = false; // subtask is not autonomous
        }
        else if (task.getIsInline()) {
            // inline task is not autonomous if it is contained in a process
            if (task.getContainmentContextID() instanceof PIID) {
                answer = false;
            }
        }
        else {
            // standalone task is autonomous, if it is at the top of the hierarchy
            if (task.getHierarchyPosition() != 0) {
                answer = false;
            }
        }

        // A task found to be non-autonomous becomes autonomous again when its containing process
        // or parent task no longer exists, so orphaned subtasks and inline tasks are treated as
        // top-level. If the flow manager plugin cannot be obtained, the failure is only recorded
        // and the answer stays false. A containment context that is neither a PIID nor a TKIID
        // also leaves it false.
        if (!answer) {
            // check if the parent process/task exists
            if (task.getContainmentContextID() instanceof PIID) {
                PIID piid = (PIID) task.getContainmentContextID();
                try {
                    FlowManagerPlugin plugin = getBFMPlugin(context.runsInJUnitEnvironment());
                    if (plugin.doesParentProcessExist(piid, context) == false) {
                        answer = true;
                    }
                }
                catch (UnexpectedFailureException e) {
                    FFDCFilter.processException(e, "CoreHelper.isAutonomous", "4520", CoreHelper.class, new Object[]{task});
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: BFM Plugin not found.");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                }
            }
            else if (task.getContainmentContextID() instanceof TKIID) {
                TKIID parentTkiid = (TKIID) task.getContainmentContextID();
                TaskInstance parentTask = context.getTom().getTaskInstance(parentTkiid, false);
                if (parentTask == null) {
                    answer = true;
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(answer));
        }
        return answer;
    }

    /**
     * Method implementation for the RequestChecker to evaluate if the given task is an autonomous
     * task or not.
     * 
     * @param props the task properties
     * @param context the call context
     * @return true if the task is an autonomous task, false otherwise
     */
    static boolean isAutonomous(RequestCheckerTaskInstanceProperties props, CallContext context) {
        // The rules below mirror isAutonomous(TaskInstance, CallContext) and must be kept the
        // same, or the request checker and the core will disagree about the same task.
        if ((props == null) || (context == null)) {
            Assert.precondition(props != null, "props is null");
            Assert.precondition(context != null, "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(props);
        }

        boolean answer = true;
        if (props.getIsChild()) {
            answer = false; // subtask is not autonomous
        }
        else if (props.getIsInline()) {
            // inline task is not autonomous if it is contained in a process
            if (props.getContainmentContextID() instanceof PIID) {
                answer = false;
            }
        }
        else {
            // standalone task is autonomous, if it is at the top of the hierarchy
            if (props.getHierarchyPosition() != 0) {
                answer = false;
            }
        }

        if (!answer) {
            // check if the parent process/task exists
            if (props.getContainmentContextID() instanceof PIID) {
                PIID piid = (PIID) props.getContainmentContextID();
                try {
                    FlowManagerPlugin plugin = getBFMPlugin(context.runsInJUnitEnvironment());
                    if (plugin.doesParentProcessExist(piid, context) == false) {
                        answer = true;
                    }
                }
                catch (UnexpectedFailureException e) {
                    FFDCFilter.processException(e, CoreHelper.class.getName() + ".isAutonomous", "4520", CoreHelper.class, new Object[]{props});
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: BFM Plugin not found.");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                }
            }
            else if (props.getContainmentContextID() instanceof TKIID) {
                TKIID parentTkiid = (TKIID) props.getContainmentContextID();
                TaskInstance parentTask = context.getTom().getTaskInstance(parentTkiid, false);
                if (parentTask == null) {
                    answer = true;
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(answer));
        }
        return answer;
    }

    /**
     * Locks the parent task or the top task of a standalone task, depending on its hierarchy
     * position.
     * 
     * @param task the task whose parent or top task is locked
     * @param context the call context
     */
    static void lockParentTask(TaskInstance task, CallContext context) {
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getTKIID());
        }

        // Delegates to the Tom overload, using the context's Tom.
        lockParentTask(task, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Locks the parent task (hierarchy position 1) or the top task (hierarchy position 2) of a
     * standalone task. Inline tasks are not handled.
     * 
     * @param task the task whose parent or top task is locked
     * @param tom the Tom object
     */
    static void lockParentTask(TaskInstance task, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getTKIID());
        }

        // Inline tasks are never locked here, whatever their position.
        if (task.getIsInline() == false) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Standalone task ==> check task hierarchy");
            }
            // do we need to lock a parent or top task?
            TKIID tkiid2Lock;
            // Position 1 locks the parent context, which must then be a TKIID. Position 2 locks
            // the top task. Any other position locks nothing.
            switch (task.getHierarchyPosition()) {
                case 1: // lock the parent task
                tkiid2Lock = (TKIID) task.getParentContextID();
                break;
                case 2: // lock the top task
                tkiid2Lock = task.getTopTKIID();
                break;
                default:
                tkiid2Lock = null;
                break;
            }
            if (tkiid2Lock != null) {
                // Takes an exclusive database lock on the chosen task through the Tom.
                TaskInstance.getXLockOnDb(tom, tkiid2Lock);
                if (TraceLog.isTracing) {
                    StringBuffer tmpTraceBuf = new StringBuffer();
                    switch (task.getHierarchyPosition()) {
                        case 1:
                        tmpTraceBuf.append("Parent task locked: ");
                        break;
                        case 2:
                        tmpTraceBuf.append("Top task locked: ");
                        break;
                        default:
                        tmpTraceBuf.append("Nothing to lock: ");
                        break;
                    }
                    tmpTraceBuf.append(tkiid2Lock);
                    TraceLog.trace(TraceLogger.LEVEL_FINER, tmpTraceBuf.toString());
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    // /////////////////////////////////////////////////////////////////
    //
    // Methods to support NLS messages
    //
    // ////////////////////////////////////////////////////////////////

    /**
     * Writes an NLS message. Nothing is written if the message id is null.
     * 
     * @param msgType the type of the message
     * @param msgId the id of the message
     * @param msgParamArr parameters for the localized message
     * @param messageLogger the message logger that is used for logging; if null, the
     *        environment's message logger is used
     */
    public static void logNLSMessage(MessageEventType msgType, String msgId, Object[] msgParamArr, MessageLogger messageLogger) {
        // A null message id is only traced; nothing is logged.
        if (msgId == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Message couldn't be retrieved. 'msgId' is null.");
            }
        }
        else {
            MessageLogger usedMessageLogger = messageLogger;
            // A null logger falls back to the environment's message logger.
            if (usedMessageLogger == null) {
                usedMessageLogger = HTMEnvironment.getMessageLogger();
            }

            usedMessageLogger.message(msgType, msgId, msgParamArr);
        }
    }

    /**
     * Notifies the parent task that a subtask has ended; completes a running parallel routing
     * parent task where a completion applies.
     */
    static void notifyParent(TaskInstance taskInstance, CallContext callContext) throws UnexpectedFailureException, ParallelRoutingTaskCompletionFailedException {
        if ((taskInstance == null) || (callContext == null)) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance);
        }
    
        // Only hierarchy position 1 notifies a parent. Any other position, including deeper ones,
        // only traces.
        if (taskInstance.getHierarchyPosition() == 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "task is a sub-task");
            }
            TaskInstance parentTask = taskInstance.getParentTaskInstance(callContext.getTom(), true);
            // A subtask without a parent is treated as an assertion failure.
            if (parentTask == null) {
                Assert.assertion(false, "subtask doesn't have parent task");
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "notifying parent: " + parentTask.getTKIID());
            }
            try {
                // tell the parent that it no longer waits for this subtask
                TaskStateManager.setTaskWaitingForSubTask(parentTask, false, callContext);
            }
            catch (SchedulingFailedException e) { // should not happen
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".notifyParent()", "5517", CoreHelper.class);
                // A scheduling failure while clearing the waiting flag is recorded and asserted as
                // impossible. It is not passed to the caller.
                Assert.assertion(false, "SchedulingFailedException should not occur here, setting waitingForSubTask=false");
            }
    
            // parallel routing (assignment type 1) parent task in running state (3)
            if (parentTask.getAssignmentType() == 1) {
                if (parentTask.getState() == 3) {
                    try {
                        // While the parent still waits for subtasks, it is completed only once a
                        // successful completion exists, and only then are the remaining subtasks
                        // terminated and the timers cancelled. With no completion yet, nothing
                        // changes and the parent stays running.
                        if (parentTask.getIsWaitingForSubtask()) {
                            // check for first successful completion 
                            CompletionInstance compInst = CompletionConditionManager.getFirstSuccessfulCompletion(parentTask, callContext);
                            if (compInst != null) {
                                // only if there is a completion we can continue with the corresponding data
                                Serializable result = CompletionConditionManager.getOutputForCompletion(parentTask, compInst, callContext);
                                // The second argument is true only when the completion produced
                                // output, so output that evaluates to null completes the parent
                                // the same way as no output at all. The parent is completed before
                                // its other subtasks are terminated.
                                complete(parentTask, result != null, null, null, result, callContext);
                                // remove subtasks and cancel timers since they are not needed anymore 
                                terminateAllSubtasks(parentTask, callContext);
                                CompletionConditionManager.cancelAllCompletionTimers(parentTask, callContext);
                            }
                        }
                        else {
                            // Once the parent no longer waits for subtasks, it is always
                            // completed: from the first successful completion, else from the
                            // default completion, else with no output. Completion timers are
                            // cancelled in every case.
                            CompletionInstance compInst = CompletionConditionManager.getFirstSuccessfulCompletion(parentTask, callContext);
                            if (compInst == null) {
                                // if there is no completion yet, then check for a default completion
                                compInst = CompletionConditionManager.getDefaultCompletion(parentTask, callContext);
                            }
                            if (compInst != null) {
                                // only if there is a completion we can continue with the corresponding data
                                Serializable result = CompletionConditionManager.getOutputForCompletion(parentTask, compInst, callContext);
                                complete(parentTask, result != null, null, null, result, callContext);
                            }
                            else {
                                // no completion and no default completion: complete the task without output
                                complete(parentTask, false, null, null, null, callContext);
                            }
                            CompletionConditionManager.cancelAllCompletionTimers(parentTask, callContext);
                        }
                    }
                    catch (ResultAggregationButNoOutputMessageForParallelRoutingException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5552", CoreHelper.class);
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[]{parentTask.getTKIID(), e.getLocalizedMessage()}, e);
                        
                    }
                    catch (DataXPathEvaluationFailedException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5555", CoreHelper.class);
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[]{parentTask.getTKIID(), e.getLocalizedMessage()}, e);
                    }
                    catch (WrongMessageTypeException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5558", CoreHelper.class);
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[]{parentTask.getTKIID(), e.getLocalizedMessage()}, e);
                    }
                    catch (SchedulingFailedException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5564", CoreHelper.class, new Object[]{parentTask});
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[]{parentTask.getTKIID(), e.getLocalizedMessage()}, e); 
                    }
                }
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "task is not a sub-task, is " + taskInstance.getHierarchyPositionAsString());
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
  /**
   * Replaces the modeled deletion and expiry durations with infinite ones for the task kinds and
   * positions checked below. All other tasks keep their modeled values.
   */
  static void overrideModeledDurations(TaskInstance taskInstance)
  {
    String durationValue = null;
    switch (taskInstance.getKind())
    {
      case 103:
        if (taskInstance.getIsInline() && taskInstance.getContainmentContextID() instanceof PIID)
        {
          // inline task contained in a process instance: use an infinite duration
          durationValue = "DURATION_INFINITE";
        }
        break;
    }
    // Hierarchy position 2 also forces infinite durations, unless the kind check above has already
    // chosen a value.
    if (durationValue == null && taskInstance.getHierarchyPosition() == 2)
    {
      // task at hierarchy position 2: use an infinite duration
      durationValue = "DURATION_INFINITE";
    }
    if (durationValue != null)
    {
      try
      {
        // Both durations always get the same value. Modeled durations are replaced only when one
        // of the rules above matched.
        taskInstance.setDurationUntilDeleted(durationValue);
        taskInstance.setDurationUntilExpires(durationValue);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e)
      {
        FFDCFilter.processException(e, CoreHelper.class.getName() + ".overrideModeledDurations", "5525", CoreHelper.class);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception setting duration to DURATION_INFINITE");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        // A fixed constant is not expected to exceed the column length, so this failure is treated
        // as a programming error.
        Assert.assertion(false, "InvalidLengthException should not occur here, copying from one column to another");
      }
    }
  }
  
  /**
   * Update containment context IDs of an inactive task. Only replaces the containment context IDs of the task,
   * its descriptions, reply handler, message instance and work item associations (instead of creating new rows).
   * Java objects referencing these child objects might still be dangling and updating them will again put 
   * the state out of sync.
   * As a result, clients that interact beyond the persistent state are responsible for their own consistency.
   * @param task the task instance for which to replace the containment context ID
   * @param newTaskContainmentContextID the containment context ID of the child object, either a new PIID of a new ACOID
   */
  static void replaceContmtCtxIDsForInactiveTasks(
    TaskInstance task,
    OID newTaskContainmentContextID,
    CallContext context)
  {
    TKIID tkiid = task.getTKIID();
    
    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid, newTaskContainmentContextID);
    }
    // either new origin PIID or new origin ACOID
    Assert.precondition(newTaskContainmentContextID instanceof PIID || newTaskContainmentContextID instanceof ACOID,
        "newTaskContainmentContextID instanceof PIID || newTaskContainmentContextID instanceof ACOID");
    // Only a top-level task may be moved to a new containment context.
    Assert.precondition(task.getTopTKIID() == tkiid, "Task must be top level");
    final Tom tom = context.getTom();
    task.setContainmentContextID(newTaskContainmentContextID);
    // This must stay after the task's own containment context ID is set, because it is given the
    // updated task. The artifacts receive this derived ID, asserted to be a PIID or a TKIID, not
    // the new ID itself.
    OID containmentCtxIdForTaskArtifacts = getContainmentCtxIdForTaskArtifacts(task, context);
    // task artifacts
    Assert.assertion(containmentCtxIdForTaskArtifacts instanceof PIID
        || containmentCtxIdForTaskArtifacts instanceof TKIID,
        "containmentCtxIdForTaskArtifacts instanceof PIID || containmentCtxIdForTaskArtifacts instanceof TKIID");
    List<TaskInstLDesc> descriptions = task.getLDescriptions(tom);
    for (TaskInstLDesc description : descriptions) {
      String locale = description.getLocale();
      // The row is re-read by TKIID and locale with the for-update flag, so the object changed is
      // the one fetched for update and not the list element.
      description = tom.getTaskInstLDesc(tkiid, locale, true);
      description.setContainmentContextID(containmentCtxIdForTaskArtifacts);
    }
    // The reply handler is optional. A null result leaves nothing to update.
    ReplyHandler replyHandler = task.getReplyHandler(tom, true);
    if (replyHandler != null) {
      replyHandler.setContainmentContextID(containmentCtxIdForTaskArtifacts);
    }
    // The message instance is optional too. A null result is skipped.
    TaskMessageInstance messageInstance = tom.getTaskMessageInstance(tkiid, 1, true);
    if (messageInstance != null) {
      messageInstance.setContainmentContextID(containmentCtxIdForTaskArtifacts);
    }
    // work item associations
    AssignmentHandler.updateWIAssocOId(task, 9, containmentCtxIdForTaskArtifacts, context);
    AssignmentHandler.updateWIAssocOId(task, 5, containmentCtxIdForTaskArtifacts, context);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(containmentCtxIdForTaskArtifacts);
    }
  }
  
  /**
   * Returns the priority for a task. This is either the template's fixed value, or its priority
   * definition with variables replaced and parsed as an integer.
   */
  private static Integer resolveTaskPriority(TaskTemplate template, TaskInstance task, CallContext context) 
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("TKTID = " + template.getTKTID() + " - TKIID = " + task.getTKIID());
    }

    boolean useDefaultPrio = false;
    String prioDefintion = template.getPriorityDefinition();
    Integer retPriority = null;
    
    // Without a priority definition the template's fixed priority is returned as is, with no range
    // check and no warning.
    if (prioDefintion == null)
    {
      retPriority = template.getPriority();
    } 
    else
    {
      prioDefintion = VariableHandler.replaceVariables(prioDefintion,
                                                       task, null, context);
      
      try
      {
        // The definition is parsed only after variable replacement, so a definition that resolves
        // to "7" gives 7, while one that resolves to "-3" or to "high" falls back to the default
        // below.
        retPriority = new Integer(prioDefintion);
        if (retPriority.intValue() < 0)
          useDefaultPrio = true;
      } catch (NumberFormatException parFormatExcpt)
      {
        useDefaultPrio = true;
      }
      
      if (useDefaultPrio)
      {
        logNLSMessage(
          MessageLogger.TYPE_WARNING,
          "Core.PriorityCannotBeResolved", // msgId
          new Object[]{template.getPriorityDefinition(), prioDefintion}, //msgParamArr
          null // messageLogger
        );
        // Any negative or non-numeric result gets the default priority 5. The warning carries both
        // the modeled definition and the resolved string.
        retPriority = new Integer(5);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit("task priority: " + retPriority);
    }
    return retPriority;
  }
  
  static void replaceVariablesForCalendar(TaskInstance taskInstance, CallContext callContext)
    throws InvalidLengthException
  {
    // The precondition asserts are reached only when an argument is null.
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "task instance is null");
      Assert.precondition(callContext != null, "CallContext object is null");
    }
      
    TKIID tkiid = taskInstance.getTKIID();
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getName() + " / " + tkiid);
      }
      String oldValue = taskInstance.getJndiNameCalendar();
      // Variables are replaced only when the value contains '%'. An unchanged result is not
      // written back.
      if ((oldValue != null) && oldValue.indexOf('%') > -1) // only if % contained
      {
        String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);
        if (!oldValue.equals(newValue)) // new value was generated, could also have been the same 
        {
          // Results longer than 254 UTF-8 bytes are truncated before the setter is called, so its
          // length check is not expected to fail. If it does, the error is rethrown as the task
          // API InvalidLengthException.
          if (StringUtilities.getLengthUTF8(newValue) > 254)
          {
            String truncatedValue = StringUtilities.truncateUTF8(newValue, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER,
                             "Error: after replacing value for calendar JNDI '" +
                             oldValue + "' the result is too long '" + newValue + 
                             "', has been truncated to '" + truncatedValue + "'.");
            newValue = truncatedValue;
          }
  
          try
          {
            taskInstance.setJndiNameCalendar(newValue);
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".replaceVariablesForCalendar", "5398", CoreHelper.class, new Object[] {taskInstance, newValue});
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Calendar JNDI '" + taskInstance.getJndiNameCalendar() + "' cannot be set to '" + newValue + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw new InvalidLengthException(e.getMessageVariables(),e);        
          }
        }
      }
      oldValue = taskInstance.getCalendarName();
      // The calendar name follows the same rules as the calendar JNDI name: replace only on '%',
      // write only on change, truncate to 254 UTF-8 bytes.
      if ((oldValue != null) && oldValue.indexOf('%') > -1) // only if % contained
      {
        String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);
        if (!oldValue.equals(newValue)) // new value was generated, could also have been the same 
        {
          if (StringUtilities.getLengthUTF8(newValue) > 254)
          {
            String truncatedValue = StringUtilities.truncateUTF8(newValue, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER,
                             "Error: after replacing value for calendar name '" +
                             oldValue + "' the result is too long '" + newValue + 
                             "', has been truncated to '" + truncatedValue + "'.");
            newValue = truncatedValue;
          }
  
          try
          {
            taskInstance.setCalendarName(newValue);
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".replaceVariablesForCalendar", "5425", CoreHelper.class, new Object[] {taskInstance, newValue});
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Calendar JNDI '" + taskInstance.getCalendarName() + "' cannot be set to '" + newValue + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw new InvalidLengthException(e.getMessageVariables(),e);        
          }
        }
      }
    } finally {
      // The exit trace is written even when an InvalidLengthException leaves the method.
      if (TraceLog.isTracing)
      {
        TraceLog.exit(taskInstance.getName() + " / " + tkiid);
      }
    }
  }
  
  static void replaceVariablesForDescription(TaskInstance taskInstance, CallContext callContext)   
    throws InvalidLengthException
  {
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "task instance is null");
      Assert.precondition(callContext != null, "CallContext object is null");
    }
      
    TKIID tkiid = taskInstance.getTKIID();
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getName() + " / " + tkiid);
      }
      Tom tom = callContext.getTom();
      List<TaskInstLDesc> descList = taskInstance.getLDescriptions(tom);
      for (TaskInstLDesc taskInstLDesc : descList)
      {
        String oldDescription = taskInstLDesc.getDescription();
        if ((oldDescription != null) && oldDescription.indexOf('%') > -1) // only if % contained
        {
          String newDescription = VariableHandler.replaceVariables(oldDescription, taskInstance, callContext);
          if (!oldDescription.equals(newDescription)) // new value was generated, could also have been the same 
          {
            // Descriptions have the same 254-byte limit as the other replaced fields. Each locale
            // is truncated on its own.
            if (StringUtilities.getLengthUTF8(newDescription) > 254)
            {
              String truncatedDescription = StringUtilities.truncateUTF8(newDescription, 254);
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER,
                               "Error: Description '" + newDescription + "' " +
                               "after replacing value(s) is too long, truncated to: " +
                               truncatedDescription);
              newDescription = truncatedDescription;
            }
            
            String locale = taskInstLDesc.getLocale();
            // A description from the list is re-read for update only when it was not fetched for
            // update already.
            if (!taskInstLDesc.isForUpdate())
            {
              taskInstLDesc = tom.getTaskInstLDesc(tkiid, locale, true);
            }
            setDescription(taskInstance, taskInstLDesc, newDescription, callContext);           
          }
        }
      }
    } finally {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(taskInstance.getName() + " / " + tkiid);
      }
    }
  }
  
  static void replaceVariablesForTaskType(TaskInstance taskInstance, CallContext callContext)
    throws InvalidLengthException
  {
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }
      String oldValue = taskInstance.getType();
      if ((oldValue != null) && oldValue.indexOf('%') > -1) // only if % contained
      {
        String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);
        if (!oldValue.equals(newValue)) // new value was generated, could also have been the same 
        {
          // The task type uses the same 254-byte truncation before being set.
          if (StringUtilities.getLengthUTF8(newValue) > 254)
          {
            String truncatedValue = StringUtilities.truncateUTF8(newValue, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER,
                             "Error: task type '" + newValue + "' " +
                             "after replacing value(s) is too long, truncated to: " +
                             truncatedValue);
            newValue = truncatedValue;
          }

          try
          {
            taskInstance.setType(newValue);
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e, "CoreHelper.replaceVariablesForTaskType", "5136", taskInstance, new Object[] {newValue});
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Task Type '" + oldValue + " cannot be set to '" + newValue + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw new InvalidLengthException(e.getMessageVariables(),e);
          }
        }
      }
    } finally {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }
    }
  }
  
  static void replaceVariablesForWorkBasket(TaskInstance taskInstance, CallContext callContext)
    throws InvalidLengthException
  {
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getTKIID());
      }
      String oldValue = taskInstance.getWorkBasket();
      if ((oldValue != null) && oldValue.indexOf('%') > -1) // only if % contained
      {
        String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);
        if (!oldValue.equals(newValue)) // new value was generated, could also have been the same 
        {
          // The work basket uses the same 254-byte truncation before being set.
          if (StringUtilities.getLengthUTF8(newValue) > 254)
          {
            String truncatedValue = StringUtilities.truncateUTF8(newValue, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER,
                  "Error: workBasket '" + newValue + "' " +
                  "after replacing value(s) is too long, truncated to: " +
                  truncatedValue);
            newValue = truncatedValue;
          }

          try
          {
            taskInstance.setWorkBasket(newValue);
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".replaceVariablesForWorkBasket", "5722", taskInstance, new Object[] {oldValue, newValue});
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkBasket '" + oldValue + " cannot be set to '" + newValue + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw new InvalidLengthException(e.getMessageVariables(), e);
          }
        }
      }
      else if (TraceLog.isTracing)
      {
        // Values without '%' are only traced. They are never rewritten.
        TraceLog.trace(TraceLogger.LEVEL_FINE,
          "WorkBasket: '" + oldValue + " does not contain replacement variables");
      }
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(taskInstance.getTKIID());
      }
    }
  }
  
  /**
   * Restore the thread's context class loader with the specified class loader.
   * @param classLoader class loader to restore as the thread's context class loader.
   */
  public static void restoreClassLoader(final ClassLoader classLoader)
  {
    // Runs in a privileged block so setting the context class loader is checked against this
    // class's permissions and not those of every caller on the stack.
    AccessController.doPrivileged(new PrivilegedAction<Void>()
    {
      @Override
      public Void run()
      {
        Thread.currentThread().setContextClassLoader(classLoader);
        return null;
      }
    });
  }
  
  /**
   * Suspends the given task or task pair. Executes the specified policy that determines when the suspended task 
   * should be resumed. <code>CallContext</code> has to be in a started state.
   * 
   * @param taskInstance main or start task
   * @param timerPolicy timer policy to set resumption time
   * @param callContext context object to be used for the sequence of calls
   * 
   * @throws SchedulingFailedException if the configured policy fails to schedule the resumption
   * @throws UnexpectedFailureException unexpected failure during call
   */
  public static void suspend(TaskInstance taskInstance, TimerPolicy timerPolicy, CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException
  {
    // Argument checks come first. The assertions inside run only when one of the arguments is
    // null.
    if (taskInstance == null || timerPolicy == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(timerPolicy != null, "timerPolicy is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    // Calling this on a task that is already suspended is a precondition failure. The recursive
    // path in suspendTask handles already suspended tasks instead.
    if (taskInstance.getIsSuspended()){
      Assert.precondition(false, "task is already suspended - don't call this method");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.getTKIID(), timerPolicy);
    }

    // Suspension always starts at the first task of a chain, even when a later task was passed in.
    taskInstance = getStartingTask(taskInstance, callContext);
    
    // The policy runs before any state change. If it throws SchedulingFailedException, the task
    // and its chain stay unsuspended.
    timerPolicy.run(taskInstance, callContext);
    suspendTask(taskInstance, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
  }
  
  /**
   * Internal method to set a task instance suspended. Calls itself recursively, if
   * follow-on tasks are part of the chain or sub tasks are waited for.
   * 
   * @param taskInstance - task to suspend; it is locked for update if it is not yet.
   * @param callContext - must be in started state
   * @throws UnexpectedFailureException failure during method execution.
   */
  private static void suspendTask(TaskInstance taskInstance, CallContext callContext)
      throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.traceString());
    }
    
    // Tasks in an end state are skipped. This also stops the recursion through chains and sub
    // tasks.
    if (TaskStateManager.isTaskInEndState(taskInstance, callContext))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is in end-state, no need to suspend.");
      }
      return;
    }
    // The state change needs the task fetched for update. A missing task here is treated as an
    // impossible code path.
    if (!taskInstance.isForUpdate())
    {
      try
      {
        taskInstance = LockManager.getTask(
            taskInstance.getTKIID(), 
            taskInstance.getTopTKIID(), 
            true,
            callContext);
      }
      catch (TaskDoesNotExistException e)
      {
        FFDCFilter.processException(e, CoreHelper.class.getName() + ".suspendTask", "5804", CoreHelper.class);
        Assert.assertion(false, "Invalid code path");
      }
    }
    
    // Reached only through a chain or sub task that is already suspended. Only its pending
    // resumption timer is cancelled, and the recursion stops at this task.
    if (taskInstance.getIsSuspended())
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is already suspended - cancel existing timer ...");
      }
      // Cancel existing timer
      TaskTimerManager.cancelResumption(taskInstance, callContext);
    }
    else
    {
      TaskStateManager.setTaskSuspended(taskInstance, callContext);
      // In this state the next task of the chain is suspended too. Otherwise sub tasks are
      // suspended only while this task waits for them.
      if (taskInstance.getState() == 101)
      {
        // Suspend next in chain
        TaskInstance followOnTask = getNextTaskInChain(taskInstance, false, callContext.getTom());
        suspendTask(followOnTask, callContext);
      }
      else if(taskInstance.getIsWaitingForSubtask())
      {
        // Suspend sub tasks of the suspended task 
        List<TaskInstance> subtasks = callContext.getTom().getSubTaskInstancesWithUR(taskInstance.getTKIID());
        for (TaskInstance subtaskInstance : subtasks)
        {
          suspendTask(subtaskInstance, callContext);
        }
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Resume task without scheduling a timer.
   * 
   * @param taskInstance - if chained task, the starting task of the chain is resumed
   * @param callContext - must be in started state
   * 
   * @throws UnexpectedFailureException unexpected failure during call
   */
  public static void resume2(TaskInstance taskInstance, CallContext callContext)
      throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.getTKIID());
    }
    taskInstance = getStartingTask(taskInstance, callContext);
    // If the starting task is not suspended, nothing is done and no timer is cancelled.
    if (taskInstance.getIsSuspended())
    {
      // The pending resumption timer is cancelled first so it cannot act on the task after it is
      // resumed here.
      TaskTimerManager.cancelResumption(taskInstance, callContext);
      resumeTask(taskInstance, callContext);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Update persistent object to resume the given task. Recursively resume the next task in chain
   * or suspended sub tasks.
   * 
   * @param taskInstance suspended task
   * @param callContext context object to be used for the sequence of calls (MUST be in started state)
   * @throws UnexpectedFailureException unexpected failure during call
   */
  static void resumeTask(TaskInstance taskInstance, CallContext callContext)
    throws UnexpectedFailureException
  {
    // Because of the combined check, the assertions are evaluated only when a precondition does
    // not hold.
    if (taskInstance == null || !taskInstance.getIsSuspended())
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(taskInstance.getIsSuspended(),  "taskInstance is not suspended - don't use this method");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.getTKIID());
    }
    
    TaskStateManager.setTaskResumed(taskInstance, callContext);
    Tom tom = callContext.getTom();
    if(taskInstance.getState() == 101)
    {
      // The follow-on task is passed on without checking its state. It must itself be suspended,
      // or the precondition of the recursive call fails.
      TaskInstance followOnTask = getNextTaskInChain(taskInstance, true, tom);
      resumeTask(followOnTask, callContext);
    }
    else if(taskInstance.getIsWaitingForSubtask())
    {
      List<TaskInstance> subTasks = tom.getSubTaskInstancesWithUR(taskInstance.getTKIID());
      // Only suspended sub tasks are resumed. Others are left unchanged.
      for (TaskInstance subTask : subTasks)
      {
        // recursively resume waiting sub tasks
        if (subTask.getIsSuspended())
        {
          // subtasks must be locked for recursive resumeTask to work
          subTask = (TaskInstance) LockManager.lockObject(subTask.getTKIID(), true, callContext);
          resumeTask(subTask, callContext);
        }
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * set description
   *
   * @param taskInstance Task instance
   * @param taskInstLDesc localized task instance description object for
   *        which the new description will be set.
   * @param newDescription new description
   * @param callContext callcontext
   *   
   * @exception InvalidLengthException if length of string is to big    
   */
  public static void setDescription (
    TaskInstance taskInstance,
    TaskInstLDesc taskInstLDesc, 
    String newDescription, 
    CallContext callContext)
    throws InvalidLengthException {
    // The storage-layer length error is rethrown as the task API exception with the same message
    // variables, so callers see only API exceptions.
    try {
      taskInstLDesc.setDescription(newDescription);
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".setDescription", "5602", taskInstLDesc, new Object[] {newDescription});
      if (TraceLog.isTracing)  {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Description for locale '" + taskInstLDesc.getLocale().toString() + " cannot be set to '" + newDescription + "'");
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }

      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
  }
  
  
  /**
   * set DisplayName
   *
   * @param taskInstance Task instance
   * @param taskInstLDesc localized task instance description object for
   *        which the new display name will be set.
   * @param newDisplayName new display name
   * @param callContext call context
   *   
   * @exception InvalidLengthException if length of string is to big    
   */
  public static void setDisplayName (
    TaskInstance taskInstance,
    TaskInstLDesc taskInstLDesc, 
    String newDisplayName, 
    CallContext callContext) throws InvalidLengthException {
    // Same conversion as in setDescription: the storage-layer length error becomes the API
    // exception with the same message variables.
    try {
      taskInstLDesc.setDisplayName(newDisplayName);
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".setDisplayName", "6225", taskInstLDesc, new Object[] {newDisplayName});
      if (TraceLog.isTracing)  {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: DisplayName for locale '" + taskInstLDesc.getLocale().toString() + " cannot be set to '" + newDisplayName + "'");
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }

      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
  }

  
  /**
   * Sets the fault message for this Task instance.
   *
   * @param taskInstance
   *          the task instance
   * @param faultName
   *          the name of the service operation fault for which a
   *          value is to be set
   * @param faultMessage
   *          a Serializable object representing the fault message
   * @param callContext
   *          the call context
   *
   * @exception UnexpectedFailureException
   *          Unexpected failure occurred
   * @exception WrongMessageTypeException
   *          The faultMessage is not valid for the task
   */
  public static void setFaultMessage (
    TaskInstance taskInstance,
    final String faultName,
    Serializable faultMessage,
    CallContext callContext)
    throws UnexpectedFailureException, WrongMessageTypeException {

    // Asserts
    if (taskInstance == null || faultName == null ||
        faultName.length() == 0 || callContext == null) {
      // The individual preconditions run only when the combined check has already found a bad
      // argument, so valid calls skip them.
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(faultName != null, "faultName != null");
      Assert.precondition(faultName.length() > 0, "faultName.length() is 0");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID(), faultName);
    }

    // faultName is final because the anonymous policy captures it; the policy is handed to
    // TaskChainHelper rather than called directly.
    TaskChainHelper.setOutputOrFaultMessage(taskInstance,faultMessage, new MessageHelper.ValidateAndSetMsgPolicy () {
      public void execute (TaskInstance taskToSet, Serializable message, CallContext callContext) throws WrongMessageTypeException {
        MessageHelper.validateAndSetFaultMessage(taskToSet, faultName, message, callContext);
      }
    }, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  
  /**
   * Sets the output message for this Task instance.
   *
   * @param taskInstance
   *          the task instance
   * @param outputMessage
   *          a Serializable object representing the output message
   * @param callContext
   *          the call context
   *
   * @exception UnexpectedFailureException
   *          Unexpected failure occurred
   * @exception WrongMessageTypeException
   *          The outputMessage is not valid for the task
   */
  public static void setOutputMessage (
    TaskInstance taskInstance, 
    Serializable outputMessage,
    CallContext callContext)
    throws WrongMessageTypeException, UnexpectedFailureException {

    // Asserts
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }
    
    TaskChainHelper.setOutputOrFaultMessage(taskInstance,outputMessage, new MessageHelper.ValidateAndSetMsgPolicy () {
      public void execute (TaskInstance taskToSet, Serializable message, CallContext callContext) throws WrongMessageTypeException {
        MessageHelper.validateAndSetOutputMessage(taskToSet, message, callContext);
      }
    }, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  
  /**
   * Sets the JNDI Name of the staff provider on the task instance.
   * 
   * @param   task
   * @param   tom
   */
  private static void setJNDINameStaffProvider(TaskInstance task, Tom tom) 
      throws com.ibm.bpe.api.InvalidLengthException {
    if (TraceLog.isTracing) {
      TraceLog.entry(task.getTKIID());
    }

    // The template value wins; null or an empty string counts as absent and falls back to the
    // application component, which must then supply a non-empty name.
    String jndiNameStaffProvider = null;
    
    // Get jndi name from TaskTemplate, if there is one
    TaskTemplate taskTemplate = task.getTaskTemplate(tom);
    if (taskTemplate != null) {
      jndiNameStaffProvider = taskTemplate.getJndiNameStaffProvider();
    }
    if (jndiNameStaffProvider == null || jndiNameStaffProvider.length() < 1) {
      // If jndi name could not be determined from the TaskTemplate
      // the jndi name from the ApplicationComponent is used
      ApplicationComponent applicationComponent = task.getApplicationComponent(tom);
      jndiNameStaffProvider = applicationComponent.getJndiNameStaffProvider();
      Assert.assertion(jndiNameStaffProvider != null && jndiNameStaffProvider.length() > 0, 
                       "JNDINameStaffProvider doesn't exist !!");
    }
    // Set name into task instance
    task.setJndiNameStaffProvider(jndiNameStaffProvider);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(jndiNameStaffProvider);
    }
  }


  /**
   * Set the owner of the task
   * @param taskInstance
   * @param newOwner
   * @param callContext
   * @exception InvalidLengthException
   */
  static void setOwner(TaskInstance taskInstance, String newOwner, CallContext callContext) 
      throws InvalidLengthException, UnexpectedFailureException {
    // If the length check fails here, neither the modification time nor the BFM activity is
    // updated.
    try {    
      taskInstance.setOwner(newOwner);
      taskInstance.setLastModificationTime(new UTCDate());

      // for an inline task the owner is also set on the BFM activity
      if (taskInstance.getIsInline()) {
        // An inline task's parent context ID is cast to AIID, so an inline task must have an
        // activity as its parent.
        FlowManagerPlugin plugin = getBFMPlugin(callContext.runsInJUnitEnvironment());
        plugin.setActivityOwner(
          (AIID)taskInstance.getParentContextID(), newOwner, callContext);
      }
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".setOwner", "6244", taskInstance, new Object[] {newOwner});
      if (TraceLog.isTracing)  {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }

      throw new InvalidLengthException (e.getMessageVariables(), e);
    }
  }


  /**
   * Start a task
   * @param task Task instance
   * @param newReplyHandler reply handler implementation
   * @param inputMessage input message to start the task
   * @param startType info if start is synchron or asynchron
   * @param callerIsDefaultAdmin Flag indicating whether the caller is referring to 
   *        the default system administrator.
   * @param context callcontext
   * 
   * @throws AdministratorCannotBeResolvedException
   * @throws CannotCreateWorkItemException
   * @throws InvalidLengthException
   * @throws ObjectDoesNotExistException
   * @throws ParallelRoutingTaskStartFailedException
   * @throws ParallelRoutingTaskCompletionFailedException
   * @throws SCAServiceAccessFailureException
   * @throws SCAServiceResultErrorException
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   * @throws WrongMessageTypeException
   * @throws WorkBasketNotAuthorizedException
   */
  static void startTask(
    TaskInstance task,
    com.ibm.task.api.ReplyHandler newReplyHandler,
    Serializable inputMessage, 
    int startType,
    boolean callerIsDefaultAdmin,
    CallContext context)
    throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException,
    InvalidLengthException, ObjectDoesNotExistException, 
    ParallelRoutingTaskStartFailedException, ParallelRoutingTaskCompletionFailedException,
    SCAServiceAccessFailureException, SCAServiceResultErrorException,
    SchedulingFailedException, UnexpectedFailureException, WrongMessageTypeException,
    WorkBasketNotAuthorizedException {

    Tom tom = context.getTom();
    TKIID tkiid = task.getTKIID();
    
    if (TraceLog.isTracing) {
      TraceLog.entry(
        new Object[] { tkiid, newReplyHandler, Integer.toString(startType), Boolean.toString(callerIsDefaultAdmin)});
      TraceLog.trace(TraceLogger.LEVEL_FINE, TaskMessageHandler.messageToTraceString(inputMessage));
      TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());
    }

    TaskMessageInstance messageInstance;
    int taskKind =  task.getKind();

    // task kinds: 101 = HTask, 103 = OTask, 105 = PTask, 106 = ATask
    ReplyHandler dbReplyHandler = null;
    // ATasks (106) never read a stored reply handler, and passing one for them fails the
    // assertion.
    if (taskKind != 106) {
      // get reply handler from DB
      dbReplyHandler = task.getReplyHandler(tom, true);
    } else {
      if (newReplyHandler != null) {
        Assert.assertion(false, "aTasks should have no reply handler");
      }
    }

    // if we got a reply handler as an argument
    // set the reply handler in the DB
    if (newReplyHandler != null) {
      // we create a new reply handler entry for the task
      if (dbReplyHandler == null) {
        // A new DB entry is created only when none is stored; otherwise the stored entry's handler
        // is replaced.
        dbReplyHandler = tom.newReplyHandler(tkiid);
        dbReplyHandler.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(task, context));
      }
      dbReplyHandler.setReplyHandler(newReplyHandler);
    }

    // get reply handler, set from the DB
    com.ibm.task.api.ReplyHandler replyHandler=null;
    if (dbReplyHandler != null) {
      // Read back from the DB entry, so this is the newly passed handler if one was given, else
      // the stored one, else null.
      replyHandler = (com.ibm.task.api.ReplyHandler)dbReplyHandler.getReplyHandler();
    }

    // if this is not an ATask, validate and set the input message
    // when there is none yet or one was passed as an argument
    if (taskKind != 106) {
      messageInstance =
        tom.getTaskMessageInstance(tkiid, 1, true);

      // A passed message replaces a stored one. With none stored and none passed, validation still
      // runs with a null message.
      if ((messageInstance == null) || (inputMessage != null)) {
        messageInstance = MessageHelper.validateAndSetInputMessage(task, inputMessage, context);
      }

    } else {
      messageInstance = null;
    }

    boolean replaceVariables = false;
    // False only for ad-hoc ATasks. An ad-hoc HTask or a non-ad-hoc ATask still gets all variable
    // replacement below.
    if (!task.getIsAdHoc() || taskKind != 106 ) {
      replaceVariables = true;
    }

    // in case of the extended task calendar: replace possible variable part of calendar
    if( replaceVariables ) {
      replaceVariablesForCalendar( task, context );
    }

    // Calculate due time
    try {
      // This runs after the calendar replacement above, so the due time is computed with the
      // replaced calendar.
      TaskDurationDueTime dueTime = new TaskDurationDueTime(task, context);
      dueTime.calculate();
    } catch (InvalidDurationException e) {
      // A duration error surfaces as an unexpected failure with no message variables.
      throw new UnexpectedFailureException(new Object[0], e);
    }

    // set up expiration timer if needed
    try {
      TaskTimerManager.setupExpirationIfNeeded (task, context);
    } catch (SchedulerError e) {
      // Only a synchronous OTask start reports the scheduler error to the caller. Every other case
      // reports it through the reply handler.
      if ((taskKind == 103) && (startType == START_SYNC)) {
        throw new SCAServiceResultErrorException(null, e);
      } else {
        // A null TKIID means the task no longer exists, so nothing is reported and no state is
        // set.
        if (task.getTKIID() == null) {
          if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Task '" + tkiid + "' does not exist anymore. No action possible !!");
          }
        } else {
          TaskException tmpTaskExcpt = new TaskException(e.getLocalizedMessage(), e);
          // The fault goes to the reply handler first, and then the task is moved to its final
          // failed state.
          throwRuntimeFault(tmpTaskExcpt, task, replyHandler, context);

          // set task to the final state FAILED
          try {
            TaskStateManager.setState(task, 6, context);
          } catch (ParallelRoutingTaskCompletionFailedException e1) {
            // can not happen 
            FFDCFilter.processException(e, CoreHelper.class.getName() +
                ".startTask()", "6916", CoreHelper.class);
            Assert.assertion(false, "Invalid branch!");
          }
        }
        // After a scheduler error that was not rethrown, the start stops here. No service call,
        // work items, state change or timestamps follow.
        return;
      }
    }

    // for an OTask, invoke the task service synchronously or
    // asynchronously depending on the start type
    if (context.runsInJUnitEnvironment() && Boolean.getBoolean("com.ibm.task.core.junit.SuppressOTaskStartServiceInvocation")) {
      // do nothing
      if (TraceLog.isTracing) { 
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Suppressing the oTask service invocation");
      }
    } else if (taskKind == 103) {
      if (startType == START_SYNC) {
        // messageInstance is non-null here, because only ATasks leave it null.
        OTaskServiceLauncher.startServiceSync(task, messageInstance.getData(), replyHandler, context);
      } else if (startType == START_ASYNC) {
        OTaskServiceLauncher.startServiceAsync(task, messageInstance.getData(), replyHandler, context);
      } else {
        if (TraceLog.isTracing) { 
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "The invocation task service will not be called");
        }
      }
    }
    
    // create initial work items
    switch (taskKind) {
      // Work items are created before any state change. An unknown task kind fails the assertion.
      case 101:
        AssignmentHandler.createInitialHTaskWorkItems(task, context);
        break;
      case 106:
        AssignmentHandler.createInitialATaskWorkItems(task, callerIsDefaultAdmin, context);
        break;
      case 103:
        AssignmentHandler.createInitialOTaskWorkItems(task, context);
        try {
          // For an OTask the caller's principal is recorded as starter.
          task.setStarter(context.getPrincipal());
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
          throw new InvalidLengthException(e.getMessageVariables(), e);
        }
        break;
      case 105:
        AssignmentHandler.createInitialPTaskWorkItems(task, context);
        break;
      default:
        Assert.assertion(false, "Invalid branch error.");
        break;
    }

    // states: 2 = ready, 3 = running
    int newState;
    int newBFMState;

    // An OTask's own state is 3 (running) while its BFM state is 2 (ready). With parallel routing
    // (assignment type 1) both are 3. Otherwise both are 2. The BFM state is used only for inline
    // PTasks.
    if (taskKind == 103) {
      newState = 3;
      newBFMState = 2;
    } else {
      if (task.getAssignmentType() == 1) {
        // parallel routing
        newBFMState = 3;
        newState = 3;
      } else {
        newState = 2;
        newBFMState = 2;
      }
    }

    // for inline PTasks propagate the state to the BFM activity
    if (taskKind == 105 && task.getIsInline()) {
      getBFMPlugin(context.runsInJUnitEnvironment())
        .setActivityState( (AIID)task.getParentContextID(), newBFMState, context );
    }
    // set the new state
    TaskStateManager.setState(task, newState, context);
    // now setting the timestamps
    UTCDate now = new UTCDate();
    // One UTCDate instance is used, so activation, first activation, start and modification times
    // are equal.
    task.setActivationTime(now);
    task.setFirstActivationTime(now);

    // Only OTasks and ATasks get a start time at this point.
    if (taskKind == 103 || taskKind == 106) {
      task.setStartTime(now);
    }
    task.setLastModificationTime(now);

    // --- CUSTOM PROPERTIES REPLACE VARIABLES ---
    if( replaceVariables ) {
      // Custom properties and the task type are resolved only after the state change and
      // timestamps.
      CustomPropertyHelper.replaceVariablesForCustomProperties(task, context);

      // do late binding for task type
      replaceVariablesForTaskType(task, context);
    }

    TaskTemplate taskTemplate = null;
    // only non-ad-hoc tasks have a task template
    if (!task.getIsAdHoc()) {
      // Ad-hoc tasks keep a null template, so they get a priority only from the extended
      // attributes.
      taskTemplate = tom.getTaskTemplate(task.getTKTID());
    }
    TaskExtendedAttributes tea = 
      new TaskExtendedAttributes (task, context);
    // A priority stored for inactive tasks takes precedence over the template-derived priority.
    if (tea.isPrioritySetWhenInactiveAvailable()) {
      Integer prioritySetWhenInactive = tea.getPrioritySetWhenInactive();
      task.setPriority(prioritySetWhenInactive);
    }
    // Otherwise, the priority is set according to the template attributes
    else if (taskTemplate != null ) {
      task.setPriority( resolveTaskPriority(taskTemplate, task, context) );
    }

    // --- WORKBASKET REPLACE VARIABLES ---
    if( replaceVariables ) {
      // Runs before the work basket lookup below, so the transfer uses the replaced work basket
      // name.
      replaceVariablesForWorkBasket( task, context );
      replaceVariablesForDescription( task, context );
    }
    
    boolean isWorkBasketTask = false;
    if (CommonHTMEnvironment.isWorkBasketEnabled()) {
      String workBasketName = task.getWorkBasket();
      // transfer the task to its initial work basket, if it has one
      if (!WorkBasketHelper.isNonWorkBasket(workBasketName)) {
        WorkBasketManagerCore.transferToInitialWorkBasket(task, workBasketName, context);
        // Tasks placed in a work basket are excluded from auto claim below.
        isWorkBasketTask = true;
      }
    }

    if (CommonHTMEnvironment.isBusinessCategoryEnabled()) {
      String businessCategoryName = task.getType();
      if (!BusinessCategoryHelper.isNonBusinesCategory(businessCategoryName)) {
        BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, context);
      }
    }

    // do the auto claim here, but only if the task instance belongs
    // to none of the work baskets. 
    if( !isWorkBasketTask && task.getAssignmentType() == 0
        && (taskKind == 105 || taskKind == 101)) {
      String autoClaimUser = getAutoClaimUser(task, context);
      if (autoClaimUser != null) {
        try {
          claim(
            task,
            autoClaimUser,
            context);
        } catch (ApplicationVetoException e) {
          // since the auto claim was ApplicationVetoed we will only log a information and will leave the claim out
          FFDCFilter.processException( e, CoreHelper.class.getName() + ".startTask", "6550", task,  new Object[] { autoClaimUser } );
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                "Autoclaim could not be performed since it has been rejected by API Eventhandler");
            TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          }
          HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[] { "Claim" }, null);
        }
      }
    }

    // Parallel routing sub-tasks are set up only after the parent's state, timestamps and work
    // basket are settled.
    if (task.getAssignmentType() == 1) {
       // set up parallel routing sub-tasks
       setupParallelRoutingSubTasks (task, context);
    }

    if (taskKind == 103) {
      // An ad-hoc task takes its one-way flag from its own service description, and other tasks
      // take it from the template. A one-way OTask goes straight to state 5, because no output can
      // arrive.
      if (task.getIsAdHoc()) {
        // One-way ad-hoc-tasks are completed here.
        if (task.getIServiceDescription(tom, false).getIsOneWay()) {
          TaskStateManager.setState(task, 5, context);
        }
      } else if (taskTemplate != null && taskTemplate.getTServiceDescription(tom).getIsOneWay()) {
        // One-way tasks are completed here.
        TaskStateManager.setState(task, 5, context);
      }
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit(task.traceString());
    }
  }
	/**
	 * Starts parallel routing for a task. If a completion condition already holds, or there are no
	 * owners, the parent is completed directly. Otherwise one sub-task is created and started per
	 * distinct user and per distinct group. The parent's own state is never changed here. Any
	 * TaskException or XPath failure marks the transaction rollback-only, so sub-tasks already
	 * created in this call are not committed.
	 */
	static private void setupParallelRoutingSubTasks(TaskInstance taskInstance, CallContext context) throws ParallelRoutingTaskStartFailedException
      {
        if (TraceLog.isTracing)
        {
          TraceLog.entry(taskInstance.getTKIID());	  
        }
        
        Tom tom = context.getTom();
        
					
        try
        {
            ////////////////////////////////////////////////////////////////////
            // Evaluate conditions:
            // 1. If condition reached => complete task / return
            // 2. Get distinct groups of task owners
            // 3. If number > configured maximum => TooManySubTasksForParallelRoutingException
            // 4. Create & start sub-tasks with timer
            // 5. Return from module without state modification
            ////////////////////////////////////////////////////////////////////
            
            CompletionInstance compInst = CompletionConditionManager.getFirstSuccessfulCompletion(
                taskInstance, context);
            
            if (compInst != null)
            {
              Serializable result = CompletionConditionManager.getOutputForCompletion(
                taskInstance, compInst, context);
              // The flag is true only when the completion yields an output message.
              complete(taskInstance, (result != null), null, null, result, context);
            }
            else
            {
	            // Get distinct set of user/group IDs
	            OrganizationalEntity subTaskOwners = getParallelRoutingOwners(taskInstance, context);
	            
	            // Get task owners list
	            List<String> userList = subTaskOwners.getUsers();
	            List<String> groupList = subTaskOwners.getGroups();
	            
	            // The limit is inclusive. With a maximum of 10, ten owners are accepted and eleven
	            // throw before any sub-task is created.
	            int maxNumberOfSubTasksForParallelRouting = HTMEnvironment.getParallelRoutingMaxSubtasks();
	  
	            int subTaskOwnersSize = userList.size() + groupList.size();
	            
	            // If there are too many owners result exception
	            if (subTaskOwnersSize > maxNumberOfSubTasksForParallelRouting)
	                throw new TooManySubTasksForParallelRoutingException(new Object[] {taskInstance.getTKIID(),
	                    new Integer(maxNumberOfSubTasksForParallelRouting), new Integer(subTaskOwnersSize)});
	  
	            // With no owners and no default completion, the method returns without creating
	            // sub-tasks and without completing the parent.
	            if (subTaskOwnersSize > 0)
	            {
	                // Create & start the new parallel routing sub-tasks
	                int i = 1;
	                // The index keeps counting across both loops, so sub-task names stay distinct.
	                // With 2 users and 3 groups, the users get $p1 and $p2 and the groups get $p3
	                // to $p5.
	                for (String user : userList)
	                {
	                  TaskInstance subTaskInstance = createNewParallelRoutingSubTask(taskInstance, i, user, null, context);
	                  i++;
	                    try
	                    {
	                      // Cache visibility is on only while the sub-task is started, and is
	                      // switched off again on the normal path.
	                      tom.setCacheVisibility(true);
	                      // We start subtasks with same owner as parent task, i.e. no task creator
	                        startSubTask(taskInstance, subTaskInstance, null, false, context);
	                        // This runs after startSubTask, so the parent's expiration time is
	                        // stored on a sub-task that has already been started.
	                        subTaskInstance.setExpirationTime(taskInstance.getExpirationTime());
	                        tom.setCacheVisibility(false);
	                    }
	                    catch (NotAuthorizedException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6520", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                    catch (WrongKindException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6523", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                    catch (WrongStateException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6526", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                }
	                // Group sub-tasks are started the same way as user sub-tasks, except that the
	                // expiration time is not copied here.
	                for (String group : groupList)
	                {
	                  TaskInstance subTaskInstance = createNewParallelRoutingSubTask(taskInstance, i, null, group, context);
	                  i++;
	                    try
	                    {
	                      tom.setCacheVisibility(true);
	                      // We start subtasks with same owner as parent task, i.e. no task creator
	                        startSubTask(taskInstance, subTaskInstance, null, false, context);
	                        tom.setCacheVisibility(false);
	                    }
	                    catch (NotAuthorizedException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6540", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                    catch (WrongKindException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6543", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                    catch (WrongStateException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6546", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                }
	                
	                // Set up completion timers (if any)
	                CompletionConditionManager.setupCompletionTimers(taskInstance, context);
	            }
	            else
	            {
	                // No owners => complete task with the default completion result
	                CompletionInstance defCompInst = CompletionConditionManager.getDefaultCompletion(
	                        taskInstance, context);
	                if (defCompInst != null)
	                {
	                  Serializable result = CompletionConditionManager.getOutputForCompletion(
	                      taskInstance, defCompInst, context);
	                  complete(taskInstance, (result != null), null, null, result, context);
	                }
	            }
            }
        }
        catch (TaskException te)
        {		
            FFDCFilter.processException(te, 
              CoreHelper.class.getName() + ".setupParallelRoutingSubTasks()", "6860", CoreHelper.class);
          // Mark current transaction to rollback
          context.getTransactionalContext().setExceptionType(2);
          context.getTransactionalContext().setRollbackOnly();
          throw new ParallelRoutingTaskStartFailedException(new Object[] {
            taskInstance.getTKIID(), te.getLocalizedMessage()}, te);
        }
        catch (DataXPathEvaluationFailedException de)
        {
            FFDCFilter.processException(de, 
              CoreHelper.class.getName() + ".setupParallelRoutingSubTasks()", "6865", CoreHelper.class);
            // Mark current transaction to rollback
            context.getTransactionalContext().setExceptionType(2);
            context.getTransactionalContext().setRollbackOnly();
            throw new ParallelRoutingTaskStartFailedException(new Object[] {
                taskInstance.getTKIID(), de.getLocalizedMessage()}, de);
        }
         // Reached only on normal return. Both catch branches throw before this point.
         if (TraceLog.isTracing)
         {
            TraceLog.exit();  	  
         }
      }


	/**
	 * Builds one ad hoc, top-level sub-task for parallel routing. It copies names, settings,
	 * messages, custom properties, UI settings and contact queries from the parent. Exactly one of
	 * userID and groupID must be non-null, and that value becomes the sole potential owner.
	 */
	static private TaskInstance createNewParallelRoutingSubTask(TaskInstance parentTask, int index,
	      String userID, String groupID, CallContext context) throws UnexpectedFailureException
	{
	    // Input verification
	    Assert.precondition(((userID != null) && (groupID == null)) || ((userID == null) && (groupID != null)), "Either user ID or group ID must be set, but not both. User ID: '"+userID+"' Group ID: '"+groupID+"'");
	    
	    if (TraceLog.isTracing) 
	    {
	      TraceLog.entry(new Object[]{ parentTask, new Integer(index), userID, groupID, context });
	    }
	    
	    Tom tom = context.getTom();
	  
	    TaskInstance subTask = tom.newTaskInstance(true);
	    subTask.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());
	
	    try
	    {
	    	  try
	    	  {
	    		     ////////////////////////////
	    		     // General Task attributes
	    		     ////////////////////////////
	    		      String nameAppendix = "$p" + index;
	    		      String newName = null;
	    		      String parentTaskName = parentTask.getName(); 
	    		      // The parent name is cut from the end until name plus appendix is at most
	    		      // 220 characters. A parent name of 225 characters with "$p3" loses 8
	    		      // characters, giving 217 + 3 = 220. A short name is used whole on the first
	    		      // pass.
	    		      int stripBy = 0;
	    		      // Shorten the parent name until the name with appendix fits into 220 characters
	    		      do 
	    		      {
	    		          newName = parentTaskName.substring(0, parentTaskName.length() - stripBy) + nameAppendix;
	  		              stripBy++;
	    		      } while (newName.length() > 220);
	    		      
	    		      
	    		        
	    		      subTask.setName(newName);
	    		      subTask.setNamespace(parentTask.getNamespace());
	
	    		      // The sub-task is its own top and containment context and is not marked as a
	    		      // child. Only the parent context ID points outside it, to the HTM
	    		      // application component.
	    		      subTask.setTopTKIID(subTask.getTKIID());
	    		      subTask.setApplicationName(parentTask.getApplicationName());
	    		      subTask.setContainmentContextID(subTask.getTKIID());
	    		      // Point to AppComp instance of HTM in engine
	    		      subTask.setParentContextID(tom.getApplicationComponent("HTM").getACOID());
	
	    		      // Initial state
	    		      subTask.setState(1);
	    		      subTask.setKind(101);
	    		      subTask.setHierarchyPosition(0);
	    		      subTask.setType(parentTask.getType());
	    		      subTask.setSupportsClaimSuspended(parentTask.getSupportsClaimSuspended());
	    		      subTask.setSupportsAutoClaim(parentTask.getSupportsAutoClaim());
	    		      subTask.setSupportsFollowOnTask(parentTask.getSupportsFollowOnTask());
	    		      subTask.setIsAdHoc(true);
	    		      subTask.setIsEscalated(false);
	    		      subTask.setIsInline(false);
	    		      subTask.setIsSuspended(false);
	    		      subTask.setIsWaitingForSubtask(false);
	    		      subTask.setSupportsDelegation(parentTask.getSupportsDelegation());
	    		      subTask.setSupportsSubTask(parentTask.getSupportsSubTask());
	    		      subTask.setIsChild(false);
	    		      subTask.setHasEscalations(Boolean.FALSE);
	    		      subTask.setDefaultLocale(parentTask.getDefaultLocale());
	    		      subTask.setDurationUntilDeleted("DURATION_INFINITE");
	    		      subTask.setDurationUntilDue(parentTask.getDurationUntilDue());
	    		      // Set calendar (if any)
	    		      subTask.setCalendarName(parentTask.getCalendarName());
	    		      
	    		      // Set JNDI names
	    		      subTask.setJndiNameCalendar(parentTask.getJndiNameCalendar());
	    		      subTask.setJndiNameStaffProvider(parentTask.getJndiNameStaffProvider());
	    		      
	    		      subTask.setContextAuthorization(parentTask.getContextAuthorization());
	    		      
	    		      subTask.setOriginator(context.getPrincipal());
	    		      
	    		      // The parent's work basket is carried over only when the work-basket check
	    		      // reports false.
	    		      if ( ! CommonHTMEnvironment.isWorkBasketEnabled() )
	    		      {
	    		          subTask.setWorkBasket(parentTask.getWorkBasket());
	    		      }
	    		      
	    		      subTask.setIsRead(false);
	    		      
	    		      subTask.setIsTransferredToWorkBasket(false);
	  
	    		      ////////////////////
	    		      // Potential owner
	    		      ////////////////////
	    		      try
	    		      {
	    		            // Staff verb selecting the single user or the group
	    		            String verb;
	    		            // A final copy is needed because the anonymous action below may only
	    		            // capture final locals.
	    		            final String myVerb;
	    
	    		            if (userID != null)
	    		            {
	    		                verb = "<staff:verb>" + 
	    		                "<staff:name>Users by user ID</staff:name>" +
	    		                "<staff:parameter id=\"UserID\"><![CDATA["+userID+"]]></staff:parameter>" +
	    		                "</staff:verb>";
	    		            }
	    		            else
	    		            {
	    		                verb = "<staff:verb>" + 
	    		                "<staff:name>Group</staff:name>" +
	    		                "<staff:parameter id=\"GroupID\"><![CDATA["+groupID+"]]></staff:parameter>" +
	    		                "</staff:verb>";
	    		            }	            
	    		            myVerb = verb;
	    		            DeployedStaffQuery deployedStaffQuery;
	    		            try  
	    		            {
	    		                // The staff verb is deployed with this code's own permissions
	    		                // rather than the caller's.
	    		                deployedStaffQuery = AccessController.doPrivileged(
	    		                        new PrivilegedExceptionAction<DeployedStaffQuery>()
	    		                        {
	    		                            public DeployedStaffQuery run() throws TaskDeploymentException
	    		                            {
	    		                                return StaffPluginUtil.deployTaskStaffVerb(
	    		                                        parentTask.getJndiNameStaffProvider(),
	    		                                        myVerb, parentTask.getSubstitutionPolicy(),
	    		                                        false);
	    		                            }
	    		                        });
	    	           }
	    	           catch (PrivilegedActionException e)
	    	           {
	    	               FFDCFilter.processException(e.getCause(),
	      	    		          "CoreHelper.createNewParallelRoutingSubTask", "7284",
	    	                   CoreHelper.class);
	
	    	               // run() declares only TaskDeploymentException, so that is the only
	    	               // checked exception this wrapper can carry.
	    	               throw ((TaskDeploymentException) e.getException());
	    	           }

	    		            HashMap<?,?> staffVerbAsHashMap = StaffPluginUtil.extractStaffVerbToHashMap(verb);
	    
	    		            // The query is tied to the new sub-task's ID and uses the parent's
	    		            // substitution policy. The sub-task's own policy is set to 0 further
	    		            // down.
	    		            QTID potOwnerQtid = StaffQueryManager.getInstance().installStaffQueryData(
	    		                  deployedStaffQuery, staffVerbAsHashMap,
	    		                  5, 
	    		                  subTask.getTKIID(),
	    		                  parentTask.getSubstitutionPolicy(),
	    		                  context.getTom());
	    		            
	    		            subTask.setPotentialOwnerQTID(potOwnerQtid);
	    		      }
	    		      catch (TaskDeploymentException e)
	    		      {
	    		          FFDCFilter.processException(e,
	    		            "CoreHelper.createNewParallelRoutingSubTask", "7291",
	    		            CoreHelper.class);
	    		          // Staff deployment and query installation failures both surface as
	    		          // UnexpectedFailureException with no message arguments.
	    		          throw new UnexpectedFailureException((Object[])null, e);
	    		      }
	    	       catch (WorkItemManagerException e)
	    	       {
	    	           FFDCFilter.processException(e,
	    	              "CoreHelper.createNewParallelRoutingSubTask", "7291",
	    	              CoreHelper.class);
	    	           throw new UnexpectedFailureException((Object[])null, e);
	    	       }
	    		      
	    		      ///////////////////////////////////////////////////////////////
	    		      // Subtask specific attributes
	    		      ///////////////////////////////////////////////////////////////
	    		      subTask.setPriority(parentTask.getPriority());
	    		      subTask.setEventHandlerName(parentTask.getEventHandlerName());
	    		      subTask.setBusinessRelevance(parentTask.getBusinessRelevance());
	    
	    	      subTask.setSubstitutionPolicy(0);
	    	      subTask.setAssignmentType(0);
	    	      
	    	      subTask.setInheritedAuth(parentTask.getParallelInheritedAuth());
	    	      
	    	      ////////////////////
	    	      // Localized data
	    	      ////////////////////
	
	    	      List<TaskInstLDesc> parentDescList = parentTask.getLDescriptions(tom);
	    	      // One localized description is created per parent locale, with the same
	    	      // description and display name.
	    	      for (TaskInstLDesc parentDesc : parentDescList)
	    	      {
	                TaskInstLDesc subDesc = tom.newTaskInstLDesc(subTask.getTKIID(), parentDesc.getLocale());
	    	          subDesc.setContainmentContextID(parentDesc.getContainmentContextID());
	    		        subDesc.setDescription(parentDesc.getDescription());
	    		        subDesc.setDisplayName(parentDesc.getDisplayName());
	    	      }
	    	      
	    	      ////////////////////
	    	      // Message instances
	    	      ////////////////////
	    	      if (parentTask.getIsAdHoc())
	    	      {
	    	        createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 1, tom);
	    	        createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 2, tom);
	    	        createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 3, tom);
	    	      }
	    	      else
	    	      {
	    	        createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 1, tom);
	    	        createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 2, tom);
	    	        createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 3, tom);
	    	      }
	    	
	    	      //////////////////////
	    	      // Custom properties
	    	      //////////////////////
	    	      CustomPropertyHelper.copyCustomPropertiesFromParentTask(parentTask, subTask, context);
	    	      
	    	      //////////////////////
	    	      // UI settings
	    	      //////////////////////
	    	      
	    	      Serializable uiSettingsSerializable = null;
	    	      
	    	      // For an ad hoc parent, UI settings come from the parent's own record, which may
	    	      // be absent. Otherwise they are read from the parent's template. No record is
	    	      // created when no settings are found.
	    	      if (parentTask.getIsAdHoc())
	    	      {
	    	        UISettings uisTmp = parentTask.getUiSettings(tom, false);
	    	        if (uisTmp != null)
	    	        {
	    	          uiSettingsSerializable = uisTmp.getUiSettings();
	    	        }
	    	      }
	    	      else
	    	      {
	    	        TaskTemplate parentTaskTempl = tom.getTaskTemplate(
	    	          parentTask.getTKTID());
	    	        uiSettingsSerializable = parentTaskTempl.getUiSettings();
	    	      }
	    	      
	    	      if (uiSettingsSerializable != null)
	    	      {
	    	        UISettings newUisTmp = tom.newUISettings(subTask.getTKIID());
	    	       newUisTmp.setContainmentContextID(subTask.getContainmentContextID());
	    	       newUisTmp.setUiSettings(uiSettingsSerializable);
	    	      }
	    	      
	    	      //////////////////////
	    	      // Contact queries
	    	      //////////////////////
	    	      
	    	      ContactQueries cqTmp = parentTask.getContactQueries(tom, false);
	    	      
	    	      if (cqTmp != null)
	    	      {
	    	        ContactQueries newCqTmp = tom.newContactQueries(subTask.getTKIID());
	    	        newCqTmp.setContactsQTIDs(cqTmp.getContactsQTIDs());
	            newCqTmp.setContainmentContextID(cqTmp.getContainmentContextID());
	    	      }
	    	    
	    	      ////////////////////////////////////////////////
	    	      // State transitions...
	    	      ////////////////////////////////////////////////
	    	      try
	    	      {
	    	          // The new sub-task is moved to state 1 relative to its parent. The
	    	          // completion and scheduling failures caught below cannot arise for a task
	    	          // that was only just created.
	    	          TaskStateManager.setState(subTask, parentTask,
	    	              1, context);
	    	      }
	    	      catch (ParallelRoutingTaskCompletionFailedException e)
	    	      {
	    	          // A newly created subtask is never in COMPLETED, FAILED or TERMINATED state
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".createNewParallelRoutingSubTask()", "7506", CoreHelper.class);
	               Assert.assertion(false, "Invalid branch!");
	            }
	    	    catch (SchedulingFailedException e)
	    	    {
	    	        // Scheduling during create is not possible
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".createNewParallelRoutingSubTask()", "7506", CoreHelper.class);
	    	        Assert.assertion(false, "Invalid branch! SchedulingFailedException should not occur during create");
	    	    }
	
	    	    return subTask;
	    }
	    catch (com.ibm.bpe.api.InvalidLengthException e)
	    {
        // Reaching this branch returns null to the caller.
        FFDCFilter.processException(e, "CoreHelper.startTask", "7181", CoreHelper.class);
	        Assert.assertion(false, "Invalid branch!");
	        return null;
	    }
	    }
	    finally
	    {
	      // Runs on every exit, so the trace shows the sub-task even when creation failed
	      // part-way.
	      if (TraceLog.isTracing) 
	      {
	        TraceLog.exit(subTask);
	      }
	    }
	}

	/**
	 * Copies the template message definitions of one kind onto the sub-task as instance
	 * definitions, together with the parent's message instances that belong to each one. Kinds
	 * other than 1, 2 and 3 hit the assertion in the switch.
	 */
	static private void createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(
	  TaskInstance parentTask, TaskInstance subTask, int tTaskMsgDefKind, Tom tom) throws
	    com.ibm.bpe.api.InvalidLengthException
	{
	  int iTaskMsgDefKind = 0;
	  int taskMsgInstKind = 0;
	  
	  // Map the template message definition kind to the instance kinds
	  switch (tTaskMsgDefKind)
	  {
	    // Template and instance kinds use the same numbers, so each case maps a kind to itself.
	    case 2:
	      iTaskMsgDefKind = 2;
	      taskMsgInstKind = 2;
	      break;
	    case 3:
	      iTaskMsgDefKind = 3;
	      taskMsgInstKind = 3;
	      break;
	    case 1:
	      iTaskMsgDefKind = 1;
	      taskMsgInstKind = 1;
	      break;
	    default:
	      if (TraceLog.isTracing)
	      {
	        TraceLog.trace(TraceLogger.LEVEL_FINEST, "tTaskMsgDefKind="+tTaskMsgDefKind);
	      }
	      Assert.assertion(false, "Invalid branch!");
	      break;
	  }
	  
	  List<TTaskMessageDefinition> parentMsgDefinitionList = tom.getTTaskMessageDefinitions(parentTask.getTKTID(),
	    tTaskMsgDefKind);
	  
	  for (TTaskMessageDefinition parentMsgDefinition : parentMsgDefinitionList)
	  {
	    // Each copied definition gets a new TMTID. Copied instances are linked to that new ID, not
	    // to the template's.
	    ITaskMessageDefinition subMsgDefinition = tom.newITaskMessageDefinition(subTask.getTKIID());
	    subMsgDefinition.setContainmentContextID(subTask.getTKIID());
	    subMsgDefinition.setKind(iTaskMsgDefKind);
	    subMsgDefinition.setMessageDefinition(parentMsgDefinition.getMessageDefinition());
	    subMsgDefinition.setMessageTypeName(parentMsgDefinition.getMessageTypeName());
	    subMsgDefinition.setMessageTypeNS(parentMsgDefinition.getMessageTypeNS());
	    
	    // The parent's instance list is read again for every definition. Every instance whose
	    // TMTID matches that definition is copied.
	    List<TaskMessageInstance> parentMsgInstanceList = parentTask.getTaskMessageInstances(tom);
	    
	    for (TaskMessageInstance parentMsgInstance : parentMsgInstanceList)
	    {
	      if (parentMsgInstance.getTMTID().equals(parentMsgDefinition.getTMTID()))
	      {
	        TaskMessageInstance subMsgInstance = tom.newTaskMessageInstance(subTask.getTKIID());
	        subMsgInstance.setContainmentContextID(subTask.getTKIID());
	        Serializable tmpSer = parentMsgInstance.getData();
	        // SDO payloads are copied through the SDO service before being set on the sub-task.
	        // Other Serializable payloads are set as returned by the parent.
	        if (tmpSer instanceof DataObject)
	        {
	          tmpSer = FlavorManager.getInstance().getSDOService().copy((DataObject)tmpSer);
	        }
	        subMsgInstance.setData(tmpSer);
	        subMsgInstance.setKind(taskMsgInstKind);
	        subMsgInstance.setMessageTypeName(parentMsgInstance.getMessageTypeName());
	        subMsgInstance.setMessageTypeNS(parentMsgInstance.getMessageTypeNS());
	        subMsgInstance.setTMTID(subMsgDefinition.getTMTID());    
	      }
	    }
	  }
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
                customProperty = tom.newTaskInstCProp(instanceID,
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
   * Retrieve all TaskTemplate custom properties of given TaskTemplate
   * TaskTemplCProps with a data type are ignored
   * 
   * @param tt task template
   * 
   * @return <code>Map</code> with all TaskTemplCProps
   *         <code>Map</code> keys/values = String
   */
  protected static Map getTemplateCustomProperties(TaskTemplate tt, Tom tom)
  {
    Map customPropertiesMap = new HashMap();
    if (tt != null)
    { 
      List customPropertiesList = tt.getCustomProperties(tom);
      for (int i=0; i<customPropertiesList.size(); i++)
      {
        TaskTemplCProp tmp = (TaskTemplCProp)customPropertiesList.get(i); 
        // Only properties without a data type are included, since only those are plain strings.
        if (tmp.getDataType() == null)
          customPropertiesMap.put(tmp.getName(), tmp.getStringValue());
      }
    }
    return customPropertiesMap;
  }
  
  /**
   * Retrieve all TaskTemplate custom properties (names only) of given TaskTemplate
   * TaskTemplCProps with a data type are ignored
   * 
   * @param tt task template
   * 
   * @return <code>List</code> with names of all TaskTemplCProps
   *         <code>String</code>
   */
  protected static List getTemplateCustomPropertyNames(TaskTemplate tt, Tom tom)
  {
    ArrayList customPropertiesList = new ArrayList();
    if (tt != null) {
      List tmpList = tt.getCustomProperties(tom);
      for (int i=0; i<tmpList.size(); i++){
        TaskTemplCProp tmp = (TaskTemplCProp)tmpList.get(i);
        if (tmp.getDataType() == null)
          customPropertiesList.add(tmp.getName());
      }
    }
    return customPropertiesList;
  }
  
  
  /**
   * Retrieve custom property names for task instance
   * TaskInstCProps with a data type are ignored
   * 
   * @param ti task instance
   * 
   * @return <code>List</code> with names of custom properties
   *         <code>String</code>
   */
  protected static List getInstanceCustomPropertyNames(TaskInstance ti, Tom tom)
  {
    ArrayList customPropertiesList = new ArrayList();
    if (ti != null)
    {
      List tmpList = ti.getCustomProperties(tom);
      for (int i=0; i<tmpList.size(); i++)
      {
        TaskInstCProp tmp = (TaskInstCProp)tmpList.get(i);
        if (tmp.getDataType() == null)
          customPropertiesList.add(tmp.getName());
      }
    }
    return customPropertiesList;
  }
	
	/**
	 * Replaces variables in the custom properties of a task instance with values from the current task instance context.
	 * 
	 * @param task The concerned TaskInstance object.
	 * @param context Current call context. Must not be null. 
	 */
	static void replaceVariablesForCustomProperties(TaskInstance task, CallContext context) 
             throws InvalidLengthException {
		
		if ((task == null) || (context == null)) {
			Assert.precondition(task != null, "task instance is null");
			Assert.precondition(context != null, "CallContext object is null");
		}
		
		TKIID taskId = task.getTKIID();
		
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(task.getName() + " / " + taskId);
			}

			Tom tom = context.getTom();
			List<TaskInstCProp> cprops = task.getCustomProperties(tom);
			for (TaskInstCProp cprop : cprops) {
			    String value = cprop.getStringValue();
          
          // Only values containing '%' can hold variable references, so other values skip the
          // replacement call.
          if (value != null && value.indexOf('%') > -1) {
          	
              String resultValue = VariableHandler.replaceVariables(value, task, context);
              // An unchanged value is not written, so no update or event is raised.
              if (!value.equals(resultValue)) {
                  // value has been replaced - update CP
                  
                  if (StringUtilities.getLengthUTF8(resultValue) > 254) {
                    String truncatedResultValue = StringUtilities.truncateUTF8(resultValue, 254);
                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: after replacing value(s) for CustomPropery '" 
                          + cprop.getName() + "' the result is too long " 
                          + "'" + resultValue + "', has been truncated to "
                          + "'" + truncatedResultValue + "'.");
                    }
                    resultValue = truncatedResultValue;
                  }                  


                  TaskInstCProp cpropForUpdate = cprop;
                  // Properties not already read for update are fetched again with an update lock
                  // before writing.
                  if (! cpropForUpdate.isForUpdate()) {
                  	cpropForUpdate = tom.getCustomProperty(taskId, cprop.getName(), true);
                  }
                  
                  try {
                      cpropForUpdate.setStringValue(resultValue);
                      
                      // issue event for CP modification
                      EventManager.getInstance().handleObserverEventTaskCustomPropertySet(task, cpropForUpdate, context);                      
                  } catch (com.ibm.bpe.api.InvalidLengthException iex) {
                      FFDCFilter.processException(iex, "CoreHelper.replaceVariablesForCustomProperties", "4958", cpropForUpdate, new Object[] { resultValue });
                      if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: CP '" + cpropForUpdate.getName() 
                              + "' cannot be set to '" + resultValue + "'");
                          TraceLog.trace(TraceLogger.LEVEL_FINE, iex);
                      }
                      // inform caller
                      throw new InvalidLengthException(iex.getMessageVariables(), iex);
                  }                  
              }
          }
			}
		} finally {
			// The exit trace runs in a finally block, so it is written even when an exception is
			// thrown.
			if (TraceLog.isTracing) {
				TraceLog.exit(task.getName() + " / " + taskId);
			}
		}
	};

    // ///////////////////////////////////////////////
    // Fields
    // ///////////////////////////////////////////////

    private final static String NEWLINE = System.getProperty("line.separator");
}

package com.ibm.task.core;
import com.ibm.bpe.database.IServiceDescription;
import com.ibm.bpe.database.TServiceDescription;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClaimResult;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.Entity;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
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
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.ClaimResultImpl;
import com.ibm.task.horizontaltrace.HorizontalTraceHandler;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.List;
import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.FollowOnTasksNotSupportedException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.api.TaskModel;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.ContextSetter;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.api.SubTasksNotSupportedException;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.task.api.TKTID;
import javax.xml.namespace.QName;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.database.TomCannotDeleteTemplateException;
import com.ibm.task.api.AvailableActionsResult;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotAdHocException;
import com.ibm.task.api.RunningInstancesException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.deployment.TaskDeployer;
import com.ibm.task.framework.AvailableActionsResultImpl;
import java.sql.SQLException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.util.ObjectFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TIDocumentation;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.database.TaskImpl;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.framework.EscalationInfoImpl;
import java.util.Locale;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.KeyAttributes;
import java.util.TimeZone;
import java.io.IOException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.core.scheduler.TimerPolicy;
import java.util.Calendar;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskNotInWorkBasketException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.wb.WorkBasketManagerCore;
import com.ibm.task.api.InlineCustomProperty;

public class HtmTaskManager
{

  public final static String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2008, 2011.\n\n";

  private static String TASK_AVAILABLE_ACTIONS_SELECT_CLAUSE =
      "TASK.ASSIGNMENT_TYPE, TASK.CONTAINMENT_CTX_ID, TASK.HIERARCHY_POSITION, TASK.IS_AD_HOC, "
      + "TASK.IS_CHILD, TASK.IS_ESCALATED, TASK.IS_INLINE, TASK.SUSPENDED, TASK.IS_WAIT_FOR_SUB_TK, "
      + "TASK.KIND, TASK.PARENT_CONTEXT_ID, TASK.STATE, TASK.SUPPORT_CLAIM_SUSP, "
      + "TASK.SUPPORT_DELEGATION, TASK.TKIID, TASK.TOP_TKIID";
  
  /**
   * This method invokes a synchronous task.
   */
  public static ClientObjectWrapper call(final TKIID tkiid,
                                         final ClientObjectWrapper inputMessageCOW,
                                         final CallContext context)
      throws AdministratorCannotBeResolvedException, NotAuthorizedException,
      ObjectDoesNotExistException, WrongKindException, WrongStateException,
      UnexpectedFailureException, CannotCreateWorkItemException,
      FaultReplyException, InvalidLengthException,
      SCAServiceAccessFailureException, SCAServiceResultErrorException,
      SchedulingFailedException, ApplicationVetoException,
      WrongMessageTypeException
  {
    // The asserts are only reached when an argument is null, so the normal path skips building the
    // precondition messages.
    if (tkiid == null || context == null)
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid, inputMessageCOW);
    }

    TaskInstance taskInstance = null;
    try
    {
      // This opens a transaction and checks the CALLTASK action with all check types.
      // IsNotTopLevelTaskException is not expected here and is recorded as an internal
      // inconsistency.
      taskInstance =
          CoreHelper.taskMethodBegin(tkiid, true, // startTransaction
                                     ETaskInstanceAction.CALLTASK,
                                     CoreHelper.ECheckRequestType.ALL,
                                     CoreHelper.SETUP_CLASSPATH,
                                     context);
    }
    catch (IsNotTopLevelTaskException ex)
    {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".call", "229",
        HtmTaskManager.class, new Object[] { tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // The input message is unpacked before the pre-call event, so the event and the task both see
    // the same Serializable.
    Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

    // emit events
    // @event.taskAPI.TaskAPI-preCallTask.begin
    final EventManager.APIEventPreData preEventData =
        EventManager.getInstance().handleAPIEventPreCallTask(taskInstance,
                                                             inputMessage,
                                                             context);
    // @event.taskAPI.TaskAPI-preCallTask.end

    if (HorizontalTraceHandler.isEnabled())
    {
      // This is paired with end() in the finally block, so the trace is closed whether the task
      // call returns or throws.
      HorizontalTraceHandler.begin(tkiid);
    }
    Serializable returnMessage = null;
    try
    {
      // The task is started synchronously (START_SYNC). The reply or fault is therefore expected
      // to exist when handleSyncReturnMsg runs next.
      CoreHelper.startTask(taskInstance,
                           null, // _specEventID
                           inputMessage,
                           CoreHelper.START_SYNC, // mode
                           true, // startTransaction
                           context);

      // now handle returnMessage
      returnMessage = handleSyncReturnMsg(taskInstance, context);
    }
    catch (AdministratorCannotBeResolvedException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (CannotCreateWorkItemException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (InvalidLengthException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (ObjectDoesNotExistException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (NotAuthorizedException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (SCAServiceAccessFailureException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (SCAServiceResultErrorException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (WrongMessageTypeException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (ParallelRoutingTaskException e)
    {
      // No post-call event is emitted on this branch. It is recorded as an internal inconsistency.
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".call()", "274",
        HtmTaskManager.class, new Object[] { taskInstance});
      Assert.assertion(false, "Invalid branch");
    }
    catch (SchedulingFailedException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (UnexpectedFailureException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (FaultReplyException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (RuntimeException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            new TaskException(null, taskExcpt),
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw taskExcpt;
    }
    catch (Error err)
    {
      // @event.taskAPI.TaskAPI-postCallTask.begin
      EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                            inputMessage,
                                                            null,
                                                            new TaskException(null, err),
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postCallTask.end
      throw err;
    }
    finally
    {
      if (HorizontalTraceHandler.isEnabled())
      {
        HorizontalTraceHandler.end(tkiid);
      }
    }

    // @event.taskAPI.TaskAPI-postCallTask.begin
    EventManager.getInstance().handleAPIEventPostCallTask(taskInstance,
                                                          inputMessage,
                                                          returnMessage,
                                                          null,
                                                          preEventData,
                                                          context);
    // @event.taskAPI.TaskAPI-postCallTask.end

    if (TraceLog.isTracing)
    {
      TraceLog.exit(returnMessage);
    }
    // The wrapper is created even when returnMessage is null, which happens when the task produced
    // no reply.
    return new ClientObjectWrapper(returnMessage);
  }

  /**
   * This method examines if the task has faulted or not.
   * Depending on that it returns the output message (if any).
   */
  private static Serializable handleSyncReturnMsg(final TaskInstance taskInstance,
                                                  final CallContext callContext)
      throws ParallelRoutingTaskCompletionFailedException,
      UnexpectedFailureException, SchedulingFailedException,
      FaultReplyException
  {
    Serializable returnMessage = null;

    Tom tom = callContext.getTom();

    // first check for fault messages
    TaskMessageInstance messageInstance =
        tom.getTaskMessageInstance(taskInstance.getTKIID(),
                                   3, // fault reply
                                   false); // forUpdate

    if (messageInstance != null)
    {
      // so we have to propagate the fault back to the calling context
      String operationName = null;
      String portTypeName = null;

      // Port type and operation come from the TServiceDescription first, with the
      // IServiceDescription as the fallback. If neither is found, both names stay null in the
      // exception arguments.
      TServiceDescription tSvDesc =
          tom.getTServiceDescription(taskInstance.getSVTID());
      if (tSvDesc != null)
      {
        portTypeName = tSvDesc.getPortTypeName();
        operationName = tSvDesc.getOperation();
      }
      else
      {
        IServiceDescription iSvDesc =
            tom.getIServiceDescription(taskInstance.getSVTID(), false);
        if (iSvDesc != null)
        {
          portTypeName = iSvDesc.getPortTypeName();
          operationName = iSvDesc.getOperation();
        }
      }

      // The fault name is passed twice: once as a message argument and once as the faultName
      // field.
      FaultReplyException faultReplyExcpt =
          new FaultReplyException( // argMessageLoc
          new Object[] { taskInstance.getName(),
                        portTypeName,
                        operationName,
                        messageInstance.getFaultName() }, // argFaultName
          messageInstance.getFaultName(), // faultName
          messageInstance.getMessageTypeNS(), // messageTypeNS
          messageInstance.getMessageTypeName(), // messageTypeName
          messageInstance.getData(), // data
          taskInstance.getApplicationName());

      // set the task state to COMPLETED_FAULT
      TaskStateManager.setState(taskInstance,
                                6,
                                callContext);

      throw faultReplyExcpt;
    }

    // now check for non-faulting messages
    messageInstance = tom.getTaskMessageInstance(taskInstance.getTKIID(),
                                                 2, // reply
                                                 false); // forUpdate
    // A missing reply message is not an error. The task is still set to COMPLETED_NORMAL, and null
    // is returned.
    if (messageInstance != null)
    {
      returnMessage = messageInstance.getData();
    }
    // else no returnMessage is available

    // set the task state to COMPLETED_NORMAL
    TaskStateManager.setState(taskInstance,
                              5,
                              callContext);

    return returnMessage;
  }

  /**
   * This method cancels an existing claim of a task.
   */
  public static void cancelClaim(final TKIID tkiid,
                                 final boolean keepTaskData,
                                 final boolean checkAuthorization, // if false, only state and kind are checked
                                 final CallContext context)
      throws ApplicationVetoException, NotAuthorizedException,
      ObjectDoesNotExistException, UnexpectedFailureException,
      WrongKindException, WrongStateException
  {
    if (tkiid == null || context == null)
    {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition(context != null, "context != null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { tkiid,
                                   Boolean.toString(keepTaskData),
                                   Boolean.toString(checkAuthorization) });
    }

    // get task and do precondition checking
    TaskInstance task = null;
    try
    {
      // With checkAuthorization false, only state and kind are checked. Authorization is not
      // checked on that path.
      if (checkAuthorization)
      {
        task =
            CoreHelper.taskMethodBegin(tkiid,
                                       true, // startTransaction
                                       ETaskInstanceAction.CANCELCLAIM,
                                       CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH,
                                       context);
      }
      else
      {
        task =
            CoreHelper.taskMethodBegin(tkiid,
                                       true, // startTransaction
                                       ETaskInstanceAction.CANCELCLAIM,
                                       CoreHelper.ECheckRequestType.STATE_AND_KIND,
                                       CoreHelper.SETUP_CLASSPATH,
                                       context);
      }
    }
    catch (IsNotTopLevelTaskException ex)
    {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".cancelClaim", "425",
        HtmTaskManager.class, new Object[] { tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // keepTaskData is passed through unchanged.
    CoreHelper.cancelClaim(task, keepTaskData, context);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * This method claims one of the given tasks. It tries to lock one of the
   * tasks in READY state and claims it; tasks that cannot be locked and
   * claimed are skipped, up to the given number of tries.
   * <p>
   * @param entities - a list of tasks a client intends to claim
   * @param maxRetryCount - the maximum number to retry claim, before returning null
   * @param context - the call context
   * <p>
   * @return - @link com.ibm.task.api.ClaimResult, or null if no task could be claimed
   * <p>
   * @throws ApplicationVetoException
   * @throws CannotCreateWorkItemException
   * @throws NotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   * @throws WrongKindException
   * @throws WrongStateException
   */
  public static ClaimResult claim(List<Entity> entities, int maxRetryCount,
      CallContext context) throws ApplicationVetoException,
      CannotCreateWorkItemException,
      NotAuthorizedException,
      ObjectDoesNotExistException,
      SchedulingFailedException,
      UnexpectedFailureException,
      WrongKindException,
      WrongStateException
  {

    // Only nulls are rejected here. An empty list is allowed and yields a null result.
    if ((entities == null) || (context == null))
    {
      Assert.precondition(entities != null, "entities is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { entities, new Integer(maxRetryCount), context });
    }

    // iterate thru entities list and try to lock and claim a single instance
    ClaimResult result = null;
    // A single-entity list is claimed directly and maxRetryCount is ignored, so even a count of 0
    // makes one attempt. An empty list goes to the other branch, where retryCount is 0, and null
    // is returned.
    if (entities.size() == 1)
    {
      Entity entity = entities.get(0);
      TKIID tkiid = getTKIIDFromEntity(entity);
      result = lockAndClaim(tkiid, context);
    }
    else
    {
    	int entitiesSize = entities.size();
      // up to 60% of the retries pick random entries, the rest
      // processes the remaining entries sequentially
      int retryCount = Math.min(maxRetryCount, entitiesSize);
      int maxRandomTries = (retryCount * 6) / 10;
      if (TraceLog.isTracing)
      {
        int sequentialTries = retryCount - maxRandomTries;
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Retry count: " + retryCount +
                       ", maxRandomTries: " + maxRandomTries +
                       ", sequentialTries: " + sequentialTries);
      }

      int i = 0;
      while (i < maxRandomTries)
      {
        if (result != null)
        {
          break;
        }
        // get a random number in the range 0..entities.size()
        // note that math.random() returns any value from [0; 1)
        int pos = (int)((Math.random() * (entitiesSize + 1)));
        // clamp to the last index, if the random value is out of range
        if (pos >= entitiesSize)
        {
          pos = entitiesSize - 1;
        }
        
        Entity entity = entities.get(pos);
        // A slot that already failed is null. Hitting one does not count as a try, so the loop
        // draws again until it finds a non-null entry or a claim succeeds.
        if (entity != null)
        {
          i++;
          TKIID tkiid = getTKIIDFromEntity(entity);
          result = lockAndClaim(tkiid, context);
          // reset the entry to null in the list, in case it could not be claimed
          if (result == null)
          {
            // The caller's list is changed in place. A failed entry is nulled so the sequential
            // pass skips it, which means the list must support set().
            entities.set(pos, null);
          }
        }
      }
      if (result == null)
      {
        // now sequentially process the not yet locked entries up to max loop count
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Processing remaining entries");
        }
        // The sequential pass starts at index 0 and keeps counting i from the random pass. The
        // total number of lockAndClaim calls therefore stays within retryCount.
        int pos = 0;
        while (i < retryCount)
        {
          if (result != null)
          {
            break;
          }
          // skip null entries
          while (pos < entitiesSize && entities.get(pos) == null)
          {
            pos++;
          }
          
          Entity entity = entities.get(pos);
          pos++;
          i++;
          if (entity != null)
          {
            TKIID tkiid = getTKIIDFromEntity(entity);
            result = lockAndClaim(tkiid, context);
          }
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }

    return result;
  }

  /**
   * This method performs a single lock / claim operation on a task.
   * It locks a task instance in READY state, claims it and returns
   * the result to the caller.
   * @param tkiid - the tkiid of the task to be claimed
   * @param callContext - the current callcontext
   * @return the claim result, or null if the task could not be locked
   * @throws ApplicationVetoException
   * @throws CannotCreateWorkItemException
   * @throws NotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   * @throws WrongKindException
   * @throws WrongStateException
   */
  protected static ClaimResult lockAndClaim(TKIID tkiid, CallContext callContext)
      throws ApplicationVetoException,
      CannotCreateWorkItemException,
      NotAuthorizedException,
      ObjectDoesNotExistException,
      SchedulingFailedException,
      UnexpectedFailureException,
      WrongKindException,
      WrongStateException
  {

    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid);
    }

    ClaimResult claimResult = null;
    // Only a task that is in the ready state (2) is locked. Any other state yields null, and this
    // method then returns null instead of throwing, which lets claim() move on to the next entity.
    TaskInstance taskInstance =
        LockManager.lockTaskByState(tkiid, // _taskOrTKIID
                                    2, // ready
                                    true, // waitLock
                                    callContext.getTom() // tom
        );

    if (taskInstance != null)
    {
      try
      {
        // This variant receives the already locked instance and is not passed a startTransaction
        // flag, unlike the TKIID variants elsewhere in this class.
        CoreHelper.taskMethodBegin(taskInstance,
                                   ETaskInstanceAction.CLAIM,
                                   CoreHelper.ECheckRequestType.ALL,
                                   CoreHelper.SETUP_CLASSPATH,
                                   callContext);
      }
      catch (IsNotTopLevelTaskException ex)
      {
    	  FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".lockAndClaim", "653",
    	    HtmTaskManager.class, new Object[] { taskInstance, callContext});
        Assert.assertion(false, "Invalid exception");
      }

      Object inputMessage = CoreHelper.claim(taskInstance, null, callContext);
      ClientObjectWrapper cow = new ClientObjectWrapper(inputMessage);
      // set the current application name in the COW
      cow = ClientObjectWrapperHelper.setApplicationName(cow,
        ((CallContextImpl)callContext).getCurrentApplicationName());
      
      // The second argument is always null here.
      claimResult = new ClaimResultImpl(tkiid, null, cow);
    }

    return claimResult;
  }

  /**
   * This method claims a task and returns its input message.
   * <p>
   * @param tkiid - TKIID of the task to claim
   * @param context - The callContext for this client call
   * @return - the input message wrapped in a COW
   * <p>
   * @throws NotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   * @throws ApplicationVetoException
   * @throws CannotCreateWorkItemException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static ClientObjectWrapper claim(TKIID tkiid, CallContext context)
      throws ApplicationVetoException,
      CannotCreateWorkItemException,
      NotAuthorizedException,
      ObjectDoesNotExistException,
      SchedulingFailedException,
      UnexpectedFailureException,
      WrongKindException,
      WrongStateException
  {

    if ((tkiid == null) || (context == null))
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid);
    }

    TaskInstance taskInstance = null;
    try
    {
      taskInstance =
          CoreHelper.taskMethodBegin(tkiid,
                                     true, // startTransaction
                                     ETaskInstanceAction.CLAIM,
                                     CoreHelper.ECheckRequestType.ALL,
                                     CoreHelper.SETUP_CLASSPATH,
                                     context);
    }
    catch (IsNotTopLevelTaskException ex)
    {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".claim", "710",
        HtmTaskManager.class, new Object[] { tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // claim task
    Object inputMessage = CoreHelper.claim(taskInstance, null, context);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(inputMessage);
    }
    // Unlike lockAndClaim, the wrapper is returned without an application name being set.
    return new ClientObjectWrapper(inputMessage);
  }

  /**
   * This call completes a claimed task without a fault.
   * <p>
   * @param tkiid - the tkiid of the task to complete
   * @param context - the callcontext
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   * @throws ParallelRoutingTaskException
   * @throws ObjectDoesNotExistException
   * @throws NotAuthorizedException
   * @throws ApplicationVetoException
   * @throws WrongKindException
   */
  public static void complete(TKIID tkiid, CallContext context)
      throws ApplicationVetoException,
      NotAuthorizedException,
      ObjectDoesNotExistException,
      ParallelRoutingTaskException,
      SchedulingFailedException,
      UnexpectedFailureException,
      WrongKindException,
      WrongStateException
  {
    if ((tkiid == null) || (context == null))
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid);
    }

    TaskInstance taskInstance = null;
    try
    {
      taskInstance =
          CoreHelper.taskMethodBegin(tkiid,
                                     true, // startTransaction
                                     ETaskInstanceAction.COMPLETE,
                                     CoreHelper.ECheckRequestType.ALL,
                                     CoreHelper.SETUP_CLASSPATH,
                                     context);
    }
    catch (IsNotTopLevelTaskException ex)
    {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".complete", "763",
        HtmTaskManager.class, new Object[] { tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // @event.taskAPI.TaskAPI-preComplete.begin
    EventManager.APIEventPreData preEventData =
      EventManager.getInstance().handleAPIEventPreComplete(taskInstance,
                                                           context);
    // @event.taskAPI.TaskAPI-preComplete.end

    try
    {
      // No fault and no data are passed, so a WrongMessageTypeException here is treated as an
      // internal inconsistency rather than passed back to the caller.
      CoreHelper.complete(taskInstance, // taskInstance
                          false, // isFaulting
                          null, // faultName
                          null, // data
                          null, // inputMessage
                          context);
    }
    catch (WrongMessageTypeException msgTypeEx)
    {
      // The post-complete event is still emitted with the exception before the assertion.
      FFDCFilter.processException(msgTypeEx, HtmTaskManager.class.getName() + ".complete", 
        "773", HtmTaskManager.class, new Object[] { taskInstance});
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            null, // fault name
                                                            null, // fault message COW
                                                            msgTypeEx,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskException praEx)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            null, // fault name
                                                            null, // fault message COW
                                                            praEx,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw praEx;
    }
    catch (SchedulingFailedException schFailedEx)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            null, // fault name
                                                            null, // fault message COW
                                                            schFailedEx,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw schFailedEx;
    }
    catch (UnexpectedFailureException failureEx)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            null, // fault name
                                                            null, // fault message COW
                                                            failureEx,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw failureEx;
    }
    catch (RuntimeException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance()
          .handleAPIEventPostComplete(taskInstance,
                                     null,   // output message
                                     null,   // fault name
                                     null,   // fault message COW
                                     new TaskException(null, taskExcpt),
                                     preEventData,
                                     context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw taskExcpt;
    }
    catch (Error err)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance()
          .handleAPIEventPostComplete(taskInstance,
                                      null,   // output message
                                      null,   // fault name
                                      null,   // fault message COW
                                      new TaskException(null, err),
                                      preEventData,
                                      context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw err;
    }

    // @event.taskAPI.TaskAPI-postComplete.begin
    EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                          null, // output message
                                                          null, // fault name
                                                          null, // fault message COW
                                                          null, // Exception
                                                          preEventData,
                                                          context);
    // @event.taskAPI.TaskAPI-postComplete.end

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * This call completes a claimed task with a fault.
   * <p>
   * @param tkiid - the tkiid of task to complete
   * @param faultQName - the qualified name of the fault
   * @param faultMessageCOW - the fault message wrapped as a clientObjectWrapper
   * @param context - the calling context
   * <p>
   * @throws ApplicationVetoException
   * @throws NotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws ParallelRoutingTaskException
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   * @throws WrongKindException
   * @throws WrongMessageTypeException
   */
  public static void complete(TKIID tkiid, String faultQName,
      ClientObjectWrapper faultMessageCOW, CallContext context)
      throws ApplicationVetoException,
      NotAuthorizedException,
      ObjectDoesNotExistException,
      ParallelRoutingTaskException,
      SchedulingFailedException,
      UnexpectedFailureException,
      WrongKindException,
      WrongMessageTypeException,
      WrongStateException
  {
    // An empty fault name is rejected just like a null one. A null fault message is not checked
    // here.
    if (tkiid == null || (faultQName == null) || (faultQName.length() == 0) || (context == null))
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(faultQName != null, "faultQName is null");
      Assert.precondition(faultQName.length() > 0, "faultQName.length() is zero");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { tkiid, faultQName, faultMessageCOW });
    }

    TaskInstance taskInstance = null;
    try
    {
      taskInstance =
          CoreHelper.taskMethodBegin(tkiid,
                                     true, // startTransaction
                                     ETaskInstanceAction.COMPLETE,
                                     CoreHelper.ECheckRequestType.ALL,
                                     CoreHelper.SETUP_CLASSPATH,
                                     context);
    }
    catch (IsNotTopLevelTaskException ex)
    {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".complete", "872",
        HtmTaskManager.class, new Object[] { tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // The message is extracted before the pre-complete event. The events receive the original
    // wrapper, while CoreHelper.complete receives the extracted data.
    Serializable faultMessage = CoreHelper.extractMessage(faultMessageCOW);

    // @event.taskAPI.TaskAPI-preComplete.begin
    EventManager.APIEventPreData preEventData =
      EventManager.getInstance().handleAPIEventPreComplete(taskInstance,
                                                           context);
    // @event.taskAPI.TaskAPI-preComplete.end

    try            
    {
      // isFaulting is true, and the fault name and data are passed on. A WrongMessageTypeException
      // is therefore a real outcome here and is rethrown to the caller.
      CoreHelper.complete(taskInstance, // taskInstance
                          true, // isFaulting
                          faultQName, // faultName
                          faultMessage, // data
                          null, // inputMessage
                          context);
    }
    catch (WrongMessageTypeException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            faultQName, // fault name
                                                            faultMessageCOW,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw taskExcpt;
    }
    catch (ParallelRoutingTaskException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            faultQName, // fault name
                                                            faultMessageCOW,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw taskExcpt;
    }
    catch (SchedulingFailedException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            faultQName, // fault name
                                                            faultMessageCOW,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw taskExcpt;
    }
    catch (UnexpectedFailureException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            faultQName, // fault name
                                                            faultMessageCOW,
                                                            taskExcpt,
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw taskExcpt;
    }
    catch (RuntimeException taskExcpt)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            faultQName, // fault name
                                                            faultMessageCOW,
                                                            new TaskException(null, taskExcpt),
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw taskExcpt;
    }
    catch (Error err)
    {
      // @event.taskAPI.TaskAPI-postComplete.begin
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                            null, // output message
                                                            faultQName, // fault name
                                                            faultMessageCOW,
                                                            new TaskException(null, err),
                                                            preEventData,
                                                            context);
      // @event.taskAPI.TaskAPI-postComplete.end
      throw err;
    }

    // @event.taskAPI.TaskAPI-postComplete.begin
    EventManager.getInstance().handleAPIEventPostComplete(taskInstance,
                                                          null, // output message
                                                          faultQName, // fault name
                                                          faultMessageCOW,
                                                          null, // Exception
                                                          preEventData,
                                                          context);
    // @event.taskAPI.TaskAPI-postComplete.end

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }


   // ******************************************************************************************************************
   // PUBLIC HTM TASKMANAGER APIS
   // ******************************************************************************************************************

   public static void complete(final TKIID tkiid, final ClientObjectWrapper outputMessageCOW, final CallContext context)
         throws ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
         ParallelRoutingTaskException, SchedulingFailedException, UnexpectedFailureException, WrongKindException,
         WrongMessageTypeException, WrongStateException {
      // Method enter
      if ((tkiid == null) || (context == null)) {
         // The Assert calls sit inside the null test, so the normal path with valid arguments pays
         // only for the single combined check.
         Assert.precondition(tkiid != null, "tkiid is null");
         Assert.precondition(context != null, "context is null");
      }

      if (TraceLog.isTracing)
         TraceLog.entry(tkiid);

      TaskInstance taskInstance = null;
      try {
         // Task method begin
         taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.COMPLETE,
               CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
      } catch (IsNotTopLevelTaskException isnttlExc) {
         FFDCFilter.processException(isnttlExc, HtmTaskManager.class.getName() + ".complete", "963",
               HtmTaskManager.class, new Object[] {tkiid, context});
         // IsNotTopLevelTaskException is not in this method's throws clause. It is recorded
         // through FFDC and then turned into an assertion failure instead of being propagated.
         Assert.assertion(false, "Invalid exception");
      }
      // Unpack the output data if a message wrapped in a client object wrapper was provided.
      Serializable outputMessage = CoreHelper.extractMessage(outputMessageCOW);

      // Method enter extension
      EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreComplete(taskInstance,
            context);

      try {
         // Call the internal instance method.
         CoreHelper.complete(taskInstance, true, null, null, outputMessage, context);
      } catch (WrongMessageTypeException wmtEx) {
         // Checked exceptions go to the post event unchanged and are then rethrown, so listeners
         // see the same exception the caller gets. Failures raised before preEventData exists
         // (task method begin, message extraction, the pre event itself) produce no post event.
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, wmtEx,
               preEventData, context);
         throw wmtEx;
      } catch (ParallelRoutingTaskException prtExc) {
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, prtExc,
               preEventData, context);
         throw prtExc;
      } catch (SchedulingFailedException sfExc) {
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, sfExc,
               preEventData, context);
         throw sfExc;
      } catch (UnexpectedFailureException ufExc) {
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, ufExc,
               preEventData, context);
         throw ufExc;
      } catch (RuntimeException rtExc) {
         // The post event handler takes a TaskException, so RuntimeException and Error are wrapped
         // only for the event. The original throwable is rethrown unchanged, so callers never see
         // the wrapper.
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null,
               new TaskException(null, rtExc), preEventData, context);
         throw rtExc;
      } catch (Error err) {
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null,
               new TaskException(null, err), preEventData, context);
         throw err;
      }
      // Method exit extension
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, null,
            preEventData, context);

      // Trace exit is written only on normal return. An exception leaves the method without a
      // matching exit record.
      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   public static void completeWithFollowOnTask(final TKIID predecessorTKIID, final TKIID followOnTKIID,
         final ClientObjectWrapper inputMessageCOW, final CallContext context)
         throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
         InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
         ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
         SchedulingFailedException, UnexpectedFailureException, WrongMessageTypeException, WrongKindException,
         WrongStateException, FollowOnTasksNotSupportedException, OutputMessageDefinitionDoesNotMatchException,
         FaultMessageDefinitionDoesNotMatchException {
      // Method enter
      if ((predecessorTKIID == null) || (followOnTKIID == null) || (context == null)) {
         // All three preconditions are checked in turn, so the first failing Assert names which
         // argument was null.
         Assert.precondition(predecessorTKIID != null, "predecessorTKIID is null");
         Assert.precondition(followOnTKIID != null, "followOnTKIID is null");
         Assert.precondition(context != null, "context is null");
      }

      if (TraceLog.isTracing)
         TraceLog.entry(predecessorTKIID, followOnTKIID);

      // task method begin for the predecessor task
      TaskInstance predecessorTask = null;
      try {
         // The predecessor is begun with no request check and without classpath setup. The
         // follow-on task begin below does set up the classpath, and it runs last, before any
         // message is unwrapped.
         predecessorTask = CoreHelper.taskMethodBegin(predecessorTKIID, true,
               ETaskInstanceAction.COMPLETEWITHFOLLOWONTASK, CoreHelper.ECheckRequestType.NONE,
               CoreHelper.DONT_SETUP_CLASSPATH, context);
      } catch (IsNotTopLevelTaskException isnttlExc) {
         FFDCFilter.processException(isnttlExc, HtmTaskManager.class.getName() + ".completeWithFollowOnTask",
               "1081", HtmTaskManager.class, new Object[] {predecessorTKIID, context});
         Assert.assertion(false, "Invalid exception");
      }

      // The follow-on capability is checked before the follow-on task is touched, so an
      // unsupported predecessor fails without beginning the second task. This method passes the
      // predecessor TKIID as the message argument, while completeWithNewFollowOnTask passes the
      // task name.
      if (!predecessorTask.getSupportsFollowOnTask()) {
         throw new FollowOnTasksNotSupportedException(new Object[] {predecessorTKIID});
      }
      TaskInstance followOnTask = null;
      try {
         // The follow-on task is begun with the same action as the predecessor,
         // COMPLETEWITHFOLLOWONTASK, so both tasks are checked for the one combined operation.
         followOnTask = CoreHelper.taskMethodBegin(followOnTKIID, true, ETaskInstanceAction.COMPLETEWITHFOLLOWONTASK,
               CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH, context);
      } catch (IsNotTopLevelTaskException isnttlExc) {
         FFDCFilter.processException(isnttlExc, HtmTaskManager.class.getName() + ".completeWithFollowOnTask",
               "1099", HtmTaskManager.class, new Object[] {followOnTKIID, context});
         Assert.assertion(false, "Invalid exception");
      }

      // unwrap the input message
      final Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

      // Method enter extension
      EventManager.APIEventPreData preEventData = EventManager.getInstance()
            .handleAPIEventPreCompleteWithFollowOnTask(followOnTask, predecessorTask, context);

      // begin horizontal trace for the follow-on task
      if (HorizontalTraceHandler.isEnabled()) {
         // Horizontal trace begins outside the try block, but its end is in the finally clause. A
         // begin is therefore always followed by an end, even when the internal call throws.
         // isEnabled is checked again at the end.
         HorizontalTraceHandler.begin(followOnTKIID);
      }
      try {
         // call the internal instance method
         CoreHelper.completeWithFollowOnTask(predecessorTask, followOnTask, inputMessage, context);
      } catch (SCAServiceAccessFailureException saSrvExc) {
         // Every failure of the internal call is reported against the follow-on task, not the
         // predecessor, matching the pre event which also names the follow-on task first.
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, saSrvExc, preEventData,
               context);
         throw saSrvExc;
      } catch (SCAServiceResultErrorException saRsltExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, saRsltExc, preEventData,
               context);
         throw saRsltExc;
      } catch (ParallelRoutingTaskException prtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, prtExc, preEventData,
               context);
         throw prtExc;
      } catch (SchedulingFailedException sfExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, sfExc, preEventData,
               context);
         throw sfExc;
      } catch (UserDoesNotExistException usrExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, usrExc, preEventData,
               context);
         throw usrExc;
      } catch (AdministratorCannotBeResolvedException admExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, admExc, preEventData,
               context);
         throw admExc;
      } catch (WrongMessageTypeException wmtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, wmtExc, preEventData,
               context);
         throw wmtExc;
      } catch (CannotCreateWorkItemException ccwiExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, ccwiExc, preEventData,
               context);
         throw ccwiExc;
      } catch (InvalidLengthException ileExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, ileExc, preEventData,
               context);
         throw ileExc;
      } catch (UnexpectedFailureException ufExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, ufExc, preEventData,
               context);
         throw ufExc;
      } catch (RuntimeException rtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask,
               new TaskException(null, rtExc), preEventData, context);
         throw rtExc;
      } catch (Error err) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask,
               new TaskException(null, err), preEventData, context);
         throw err;
      } finally {
         // end of horizontal trace
         if (HorizontalTraceHandler.isEnabled()) {
            // Runs after the catch clauses, so any post event for a failure is sent while the
            // horizontal trace is still open.
            HorizontalTraceHandler.end(followOnTKIID);
         }
      }
      // Method exit extension
      EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, null, preEventData, context);

      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   public static TKIID completeWithNewFollowOnTask(final TKIID predecessorTKIID,
         final TaskTemplate followOnTaskTemplate, final ClientObjectWrapper inputMessageCOW,
         final CallContext context) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
         CannotCreateWorkItemException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
         ObjectDoesNotExistException, ParallelRoutingTaskException, UnexpectedFailureException,
         WrongMessageTypeException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
         WrongKindException, WrongStateException, FollowOnTasksNotSupportedException,
         InvalidApplicationStateException, FaultMessageDefinitionDoesNotMatchException,
         OutputMessageDefinitionDoesNotMatchException, SchedulingFailedException {
      // Method enter
      if ((predecessorTKIID == null) || (followOnTaskTemplate == null) || (context == null)) {
         Assert.precondition(predecessorTKIID != null, "predecessorTKIID is null");
         Assert.precondition(followOnTaskTemplate != null, "followOnTaskTemplate is null");
         Assert.precondition(context != null, "context is null");
      }

      if (TraceLog.isTracing)
         TraceLog.entry(predecessorTKIID, followOnTaskTemplate);

      // task method begin for the predecessor task
      TaskInstance predecessorTask = null;
      try {
         predecessorTask = CoreHelper.taskMethodBegin(predecessorTKIID, true,
               ETaskInstanceAction.COMPLETEWITHFOLLOWONTASK, CoreHelper.ECheckRequestType.ALL,
               CoreHelper.SETUP_CLASSPATH, context);
      } catch (IsNotTopLevelTaskException isnttlExc) {
         // The FFDC probe id differs per call site so each failure location can be told apart.
         FFDCFilter.processException(isnttlExc, HtmTaskManager.class.getName() + ".completeWithNewFollowOnTask",
               "1247", HtmTaskManager.class, new Object[] {predecessorTKIID, context});
         Assert.assertion(false, "Invalid exception");
      }

      if (!predecessorTask.getSupportsFollowOnTask()) {
         // Unlike completeWithFollowOnTask, the message argument here is the predecessor's name.
         throw new FollowOnTasksNotSupportedException(new Object[] {predecessorTask.getName()});
      }

      // task template method begin
      CoreHelper.taskTemplateMethodBegin(followOnTaskTemplate, ETaskTemplateAction.COMPLETEWITHNEWFOLLOWONTASK,
            CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);

      // unwrap the input message
      final Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

      // Method enter extension
      EventManager.APIEventPreData preEventData = EventManager.getInstance()
            .handleAPIEventPreCompleteWithNewFollowOnTask(followOnTaskTemplate, predecessorTask, context);

      // create the follow-on task from the template
      TaskInstance followOnTask = null;
      try {
         // The new follow-on task is created in the predecessor's containment context. If creation
         // fails, followOnTask is still null when the post event is raised, so listeners receive
         // no task for these four failures.
         followOnTask = CoreHelper.createTask(followOnTaskTemplate, predecessorTask.getContainmentContextID(), null,
               null, null, false, context);
      } catch (CannotCreateWorkItemException ccwiExc) {
         // Only the exceptions createTask can raise are reported here. The larger catch list below
         // covers the completion step.
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ccwiExc,
               preEventData, context);
         throw ccwiExc;
      } catch (InvalidLengthException ileExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ileExc,
               preEventData, context);
         throw ileExc;
      } catch (WrongMessageTypeException wmtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, wmtExc,
               preEventData, context);
         throw wmtExc;
      } catch (UnexpectedFailureException ufExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ufExc,
               preEventData, context);
         throw ufExc;
      }

      // begin horizontal trace for the follow-on task
      if (HorizontalTraceHandler.isEnabled()) {
         // Horizontal trace can start only after creation, because it is keyed by the TKIID of the
         // newly created task.
         HorizontalTraceHandler.begin(followOnTask.getTKIID());
      }
      try {
         CoreHelper.completeWithFollowOnTask(predecessorTask, followOnTask, inputMessage, context);
      } catch (SCAServiceAccessFailureException saSrvExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, saSrvExc,
               preEventData, context);
         throw saSrvExc;
      } catch (SCAServiceResultErrorException saRsltExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, saRsltExc,
               preEventData, context);
         throw saRsltExc;
      } catch (UserDoesNotExistException usrExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, usrExc,
               preEventData, context);
         throw usrExc;
      } catch (AdministratorCannotBeResolvedException admExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, admExc,
               preEventData, context);
         throw admExc;
      } catch (WrongMessageTypeException wmtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, wmtExc,
               preEventData, context);
         throw wmtExc;
      } catch (CannotCreateWorkItemException ccwiExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ccwiExc,
               preEventData, context);
         throw ccwiExc;
      } catch (InvalidLengthException ileExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ileExc,
               preEventData, context);
         throw ileExc;
      } catch (ObjectDoesNotExistException odneExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, odneExc,
               preEventData, context);
         throw odneExc;
      } catch (ParallelRoutingTaskException prtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, prtExc,
               preEventData, context);
         throw prtExc;
      } catch (SchedulingFailedException sfExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, sfExc,
               preEventData, context);
         throw sfExc;
      } catch (UnexpectedFailureException ufExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ufExc,
               preEventData, context);
         throw ufExc;
      } catch (OutputMessageDefinitionDoesNotMatchException omtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, omtExc,
               preEventData, context);
         throw omtExc;
      } catch (FaultMessageDefinitionDoesNotMatchException fmtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, fmtExc,
               preEventData, context);
         throw fmtExc;
      } catch (NotAuthorizedException nauthExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, nauthExc,
               preEventData, context);
         throw nauthExc;
      } catch (WrongKindException wkndExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, wkndExc,
               preEventData, context);
         throw wkndExc;
      } catch (WrongStateException wstExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, wstExc,
               preEventData, context);
         throw wstExc;
      } catch (RuntimeException rtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage,
               new TaskException(null, rtExc), preEventData, context);
         // The post event is sent first. For an EngineGetTypeError, the application name of the
         // follow-on template is then logged before the original error is rethrown.
         if (rtExc instanceof EngineGetTypeError) {
            // a type of the application could not be resolved: log which application's data is missing
            CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core." + "ApplicationDataNotFound", new Object[] {
            followOnTaskTemplate.getApplicationName()}, null);
         }
         throw rtExc;
      } catch (Error err) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage,
               new TaskException(null, err), preEventData, context);
         throw err;
      } finally {
         // end of horizontal trace
         if (HorizontalTraceHandler.isEnabled()) {
            HorizontalTraceHandler.end(followOnTask.getTKIID());
         }
      }

      // Method exit extension
      EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, null,
            preEventData, context);

      if (TraceLog.isTracing)
         TraceLog.exit(followOnTask.getTKIID());

      // Returns the identifier of the task created from the template. The predecessor identifier
      // passed in is not returned.
      return followOnTask.getTKIID();
   }
	public static TKIID completeWithNewFollowOnTask(TKIID predecessorTkiid,
											 		 TaskModel model, 
													 String applicationName,
													 ClientObjectWrapper inputMessageCOW, 
													 CallContext context) throws AdministratorCannotBeResolvedException,
											 					ApplicationVetoException,
																CannotCreateWorkItemException,
																FollowOnTasksNotSupportedException,
																FaultMessageDefinitionDoesNotMatchException,
																InvalidLengthException,
																NotAuthorizedException,
																ObjectDoesNotExistException,
																OutputMessageDefinitionDoesNotMatchException,
																ParallelRoutingTaskException,
																SCAServiceAccessFailureException,
																SCAServiceResultErrorException,
																SchedulingFailedException,
																TaskDeploymentException,
																TELValidationException,
																UnexpectedFailureException,
																UserDoesNotExistException,
																WrongMessageTypeException,
																WrongKindException,
																WrongStateException
	{
		// The three assertions run only when at least one argument is null, so the normal path
		// pays for a single combined test. Each assertion names the argument that failed.
		if (predecessorTkiid == null || model == null || context == null)
		{
			Assert.precondition(predecessorTkiid != null, "predecessorTkiid is null");
			Assert.precondition(model != null, "model is null");
			Assert.precondition(context != null, "context is null");
		}
		
		if (TraceLog.isTracing)
			TraceLog.entry(predecessorTkiid, applicationName);
		
		TaskInstance followOnTask = null;
		TaskInstance predecessorTask = null;		
		try
		{
			// Opens the API call on the predecessor task and returns its instance. Every later
			// step works on this object.
			predecessorTask = CoreHelper.taskMethodBegin(predecessorTkiid,										
														  true,
														  ETaskInstanceAction.COMPLETEWITHFOLLOWONTASK,
														  CoreHelper.ECheckRequestType.NONE,
														  CoreHelper.SETUP_CLASSPATH,
														  context);
		}
		catch (IsNotTopLevelTaskException e)
		{
			// this exception is not expected here
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".completeWithNewFollowOnTask", "1470", HtmTaskManager.class, new Object[]{predecessorTkiid, context});
			// Top-level checking is requested as NONE here, so an IsNotTopLevelTaskException
			// counts as an internal error. It is recorded through FFDC and turned into an
			// assertion failure instead of being declared to callers.
			Assert.assertion(false, "Invalid exception");
		}
		
		// This check runs before the pre-event is sent and before any task is created. A
		// predecessor without follow-on support therefore fails with no event pair and no side
		// effects.
		if (!predecessorTask.getSupportsFollowOnTask())
		{
			throw new FollowOnTasksNotSupportedException(new Object[]{predecessorTask.getName()});
		}
		Serializable inputMessage;
		
		// A second begin step, for the task model of the follow-on task, with request checking on.
		// It runs after the predecessor checks, so a failure here also leaves no event pair
		// behind.
		CoreHelper.applicationComponentMethodBegin(model,
											11006,
										  	CoreHelper.CHECK_REQUEST,
										  	context);
	
		// The application's classpath is set before the input wrapper is unpacked. The unpack step
		// then runs with that application's classpath in place.
		ContextSetter.setClasspath(applicationName, context);			
		inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);	
		
		// From here on, every exit must send the matching post event with this preEventData. That
		// is why each catch below sends the post event before it rethrows.
		EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreCompleteWithNewFollowOnTask(model,
																													 predecessorTask,
																													 applicationName,
																													 context);
		try
		{									
			// The predecessor's id is passed in so the new task is created as its follow-on. If
			// creation fails, followOnTask is still null, and the post events in these catches
			// receive a null task.
			followOnTask = CoreHelper.createTask(
										null, 
										model,
  										applicationName,										
  										predecessorTkiid, 	
										null, 
										null,
										context); 
		}
		catch (CannotCreateWorkItemException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (InvalidLengthException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (TaskDeploymentException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (TELValidationException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (UnexpectedFailureException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (WrongMessageTypeException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		
		// The horizontal trace is opened only when tracing is enabled. The finally block below
		// always calls end for the same task id.
		if (HorizontalTraceHandler.isEnabled())
			HorizontalTraceHandler.begin(followOnTask.getTKIID());

		try
		{
			Tom tom = context.getTom();
			// Cache visibility is switched on only around the completion step. It is switched back
			// off when that step returns normally.
			tom.setCacheVisibility(true);
			
			// This single step completes the predecessor and starts the follow-on task. Its
			// checked exceptions are each reported through the post event and then rethrown
			// unchanged.
			CoreHelper.completeWithFollowOnTask(predecessorTask, 	
												followOnTask, 
												inputMessage,
												context);
			
			tom.setCacheVisibility(false);
		}
		catch (SCAServiceAccessFailureException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (SCAServiceResultErrorException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (UserDoesNotExistException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (AdministratorCannotBeResolvedException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (WrongMessageTypeException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (CannotCreateWorkItemException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (InvalidLengthException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (ObjectDoesNotExistException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (ParallelRoutingTaskException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (SchedulingFailedException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (UnexpectedFailureException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (OutputMessageDefinitionDoesNotMatchException e)
		{
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				e,
																				preEventData,
																				context);
			throw e;		
		}
		catch (RuntimeException e) 
		{
			// The post event expects a TaskException, so the unchecked exception is wrapped for
			// the event only. The original exception is what gets rethrown to the caller.
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				new TaskException(null, e),
																				preEventData,
																				context);

			// EngineGetTypeError means the application data could not be found. Before rethrowing,
			// a message naming the application is logged for the operator.
			if (e instanceof EngineGetTypeError) // no application data found in repository
				CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.ApplicationDataNotFound", new Object[]{applicationName}, null);
			throw e;
		}
		catch (Error e) 
		{
			// Errors are reported through the post event in the same wrapped form as runtime
			// exceptions. They are still rethrown as they are.
			EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																				inputMessage,
																				new TaskException(null, e),
																				preEventData,
																				context);
			throw e;
		} 
		finally
		{
			// This runs on every exit from the completion step, success or failure. It closes the
			// trace opened above for the same follow-on task id.
			HorizontalTraceHandler.end(followOnTask.getTKIID());
		}
		
		// This is the success-path post event. A null exception marks the call as completed, and
		// it is sent only after the trace has been closed.
		EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask,
																		 inputMessage,
																		 null,
																		 preEventData,
																		 context);
		
		if (TraceLog.isTracing)
			TraceLog.exit(followOnTask.getTKIID());
		
		// The caller receives the id of the newly created follow-on task, not the predecessor's
		// id.
		return followOnTask.getTKIID();
	}

	/**
	 * Creates a task instance from the given template and calls it synchronously.
	 * 
	 * @param taskTemplate task template to create and call task instance from
	 * @param inputMessageCOW serialized input message object
	 * @return the wrapped return message
	 * @exception AdministratorCannotBeResolvedException
	 * @exception ApplicationVetoException
	 * @exception CannotCreateWorkItemException
	 * @exception FaultReplyException
	 * @exception InvalidApplicationStateException
	 * @exception InvalidLengthException
	 * @exception NotAuthorizedException
	 * @exception ObjectDoesNotExistException
	 * @exception SCAServiceAccessFailureException
	 * @exception SCAServiceResultErrorException
	 * @exception SchedulingFailedException
	 * @exception UnexpectedFailureException
	 * @exception WrongKindException
	 * @exception WrongMessageTypeException
	 * @exception WrongStateException
	 */
	public static ClientObjectWrapper createAndCall(TaskTemplate taskTemplate, 
													 ClientObjectWrapper inputMessageCOW, 
													 CallContext context) throws AdministratorCannotBeResolvedException, 
																				 ApplicationVetoException, 
																				 CannotCreateWorkItemException, 
																				 FaultReplyException, 
																				 InvalidApplicationStateException, 
																				 InvalidLengthException, 
																				 NotAuthorizedException, 
																				 ObjectDoesNotExistException, 
																				 SCAServiceAccessFailureException, 
																				 SCAServiceResultErrorException, 
																				 SchedulingFailedException, 
																				 UnexpectedFailureException, 
																				 WrongKindException, 
																				 WrongMessageTypeException, 
																				 WrongStateException
	{
		Serializable returnMessage = null;
		Serializable inputMessage = null;
		ClientObjectWrapper returnMessageCOW = null;
		TaskInstance taskInstance = null; 
		
		if (taskTemplate == null || context == null)
		{
			Assert.precondition(taskTemplate != null, "taskTemplate is null");
			Assert.precondition(context != null, "context is null");			
		}
		
		if (TraceLog.isTracing) 
			TraceLog.entry(taskTemplate.traceString(), inputMessageCOW);
		
		// This begin step checks the template with request checking set to ALL and sets up the
		// classpath. The unpack on the next line therefore runs with that classpath.
		CoreHelper.taskTemplateMethodBegin(taskTemplate,
										   ETaskTemplateAction.CREATEANDCALLTASK,
										   CoreHelper.ECheckRequestType.ALL,
										   CoreHelper.SETUP_CLASSPATH,
										   context);
		inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
		
		// handle pre-event
		EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreCreateAndCallTask(taskTemplate, inputMessage, context);
		
		try
		{		
			// The task is created from the template together with the unpacked input. The
			// template's inline flag is passed through to creation.
			taskInstance = CoreHelper.createTask(taskTemplate,
												 null,
												 null,
												 null,
												 inputMessage, 
 												 taskTemplate.getIsInline(), 
 												 context); 
		}
		catch (CannotCreateWorkItemException e)
		{
			// taskInstance is still null in these catches, because creation did not return. The
			// post event receives the failure without a task.
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (InvalidLengthException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (WrongMessageTypeException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		
		// The trace is opened for the new task id. It is closed in the finally block whether the
		// synchronous call succeeds or fails.
		if (HorizontalTraceHandler.isEnabled())
			HorizontalTraceHandler.begin(taskInstance.getTKIID());
		
		// The task is started synchronously, so its reply can be read straight away by
		// handleSyncReturnMsg. A FaultReplyException from that path is reported through the post
		// event and passed on to the caller.
		try
		{
			// start the task synchronously
			CoreHelper.startTask(taskInstance, null, null, CoreHelper.START_SYNC, true, context);
		
			// retrieve the return message
			returnMessage = handleSyncReturnMsg(taskInstance, context);	
		}	
		catch (AdministratorCannotBeResolvedException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (CannotCreateWorkItemException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (InvalidLengthException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (WrongMessageTypeException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (SCAServiceAccessFailureException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (SCAServiceResultErrorException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (ParallelRoutingTaskException e)
		{
			// A ParallelRoutingTaskException counts as impossible for a task started this way. It
			// is recorded through FFDC and then treated as an assertion failure, with no post
			// event sent.
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createAndCall()",  "1750", HtmTaskManager.class, new Object[]{taskInstance});
			Assert.assertion(false, "Invalid branch!");
		}
		catch (SchedulingFailedException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (FaultReplyException e)
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, e, preEventData, context);
			throw e;
		}
		catch (RuntimeException e) 
		{
			// The unchecked exception is wrapped only for the event and is rethrown unchanged.
			// Errors are handled the same way in the next catch.
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, new TaskException(null, e), preEventData, context);
			throw e;
		}
		catch (Error e) 
		{
			EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, new TaskException(null, e), preEventData, context);
			throw e;
		} 
		finally
		{
			HorizontalTraceHandler.end(taskInstance.getTKIID());
		}
		
		// The success post event is sent before the return message is wrapped. Observers therefore
		// see completion even when the reply is null.
		EventManager.getInstance().handleAPIEventPostCreateAndCallTask(taskInstance, inputMessage, null, preEventData, context);
		
		if (TraceLog.isTracing)
			TraceLog.exit(returnMessage);
		
		// The reply is wrapped for the client. A null reply gives a wrapper around null.
		returnMessageCOW = new ClientObjectWrapper(returnMessage);
		
		return returnMessageCOW;
	}
    /**
     * Creates and starts a task instance from the task template with the given
     * <code>name</code>, <code>namespace</code> and <code>validFrom</code> date.
     * If the task is not a child task of a still existing parent process,
     * it is created with PEER autonomy.
     *  
     * @param name The name of the task template.
     * @param namespace The namespace where the task template is defined.
     * @param validFrom The timestamp value which corresponds to the
     *                  <code>valid from</code> attribute of the task template.
     * @param containmentContextId The process instance to which the
     *                             affected task instance belongs.
     * @param parentContextId The activity instance, which invoked the task instance.
     * @param inputMessage The message object, processed by the task instance.
     * @param replyHandler The user reply handler object.
     * @param context The call context.
     * 
     * @return The unique identifier of the created task instance, or
     *         <code>null</code> if the parent activity is no longer running
     *         or no longer exists.
     */
    public static TKIID createAndStartTask(
        final String name,
        final String namespace,
        final UTCDate validFrom,
        final OID containmentContextId,
        final OID parentContextId,
        final Serializable inputMessage,
        final ReplyHandler replyHandler,
        final CallContext context)
        throws 
            AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            InvalidApplicationStateException,
            InvalidLengthException,
            NotAuthorizedException,
            UserDoesNotExistException,
            ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            SCAServiceAccessFailureException,
            SCAServiceResultErrorException,
            SchedulingFailedException,
            UnexpectedFailureException,
            WrongKindException,
            WrongMessageTypeException,
            WrongStateException
    {
        //- apply pre-condition
        if (name == null
            || name.length() == 0
            || namespace == null
            || namespace.length() == 0
            || context == null)
        {
            Assert.precondition(
                name != null && name.length() > 0,
                "name == null || name.length() == 0");
            Assert.precondition(
                namespace != null && namespace.length() > 0,
                "namespace == null || namespace.length() == 0");
            Assert.precondition(
                context != null,
                "context != null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(
                new Object[]
                {
                    name,
                    namespace,
                    validFrom,
                    containmentContextId,
                    parentContextId
                });
        }
        
        //- start checking
        final TaskTemplate taskTemplate =
            CoreHelper.taskTemplateMethodBegin(
                name,
                namespace,
                validFrom,
                ETaskTemplateAction.CREATEANDSTARTTASK,
                CoreHelper.ECheckRequestType.ALL,
                CoreHelper.SETUP_CLASSPATH,
                context
            );
        final boolean isInlineTask = taskTemplate.getIsInline();
        
        // A task with autonomy 2 becomes a child task only if both context ids are given.
        boolean isChildTask = 
            taskTemplate.getAutonomy() == 2 
            && containmentContextId != null
            && parentContextId != null;
        // A task only stays a child task if its template defines output or fault message
        // definitions. A template with neither counts as one-way and falls back to PEER autonomy,
        // because no parent can wait for a reply that never comes.
        if (isChildTask)
        {
            // A child task needs an output or a fault message, otherwise it runs as a peer task.
            final Tom tom = context.getTom();
            List<TTaskMessageDefinition> output =
                tom.getTTaskMessageDefinitions(
                    taskTemplate.getTKTID(),
                    2);
            if (output == null
                || output.size() == 0)
            {
                // Check for a FAULT task
                List<TTaskMessageDefinition> fault = 
                    tom.getTTaskMessageDefinitions(
                        taskTemplate.getTKTID(),
                        3);
                if (fault == null
                    || fault.size() == 0)
                {
                    // From here on the task counts as a peer task. Both context ids are later
                    // reset to null, so the created task keeps no link to the process that invoked
                    // it.
                    isChildTask = false;
                    
                    // trace information
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(
                            TraceLogger.LEVEL_FINE, 
                            "Task is defined as one-way, thus the task will be created with PEER autonomy.");
                    }
                }
            }
        }
        
        // The parent lookup through the flow manager plugin runs only when the containment id is a
        // PIID. A child task whose containment id is some other OID kind skips the existence check
        // and keeps both ids.
        if (isChildTask
            && containmentContextId instanceof PIID)
        {
            FlowManagerPlugin plugin =
                CoreHelper.getBFMPlugin(context.runsInJUnitEnvironment());
            
            // Check if parent process still exists
            final boolean parentExists =
                plugin.doesParentProcessExist((PIID) containmentContextId, context);
            
            // If the parent process exists, the parent activity decides whether the call proceeds.
            // If the process is gone, the task is still created, but as a peer.
            if (parentExists)
            {
                //- check institution of this API call, if permitted on current 
                //- state of the parent activity
                try
                {
                    // Only an AIID parent can be checked for being still active. Other parent id
                    // kinds pass through without this check.
                    if (parentContextId instanceof AIID)
                    {
                        // A parent activity that is no longer running gets no task. The call
                        // returns null instead of throwing, so callers must treat a null TKIID as
                        // "ignored", not as an error.
                        if (!plugin.isParentActivityStillActive(
                            (AIID) parentContextId,
                            context))
                        {
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(
                                    TraceLogger.LEVEL_FINE, 
                                      "Parent activity "
                                    + parentContextId
                                    + "is no longer RUNNING,"
                                    + " thus the call is ignored.");
                            }
                            
                            //- return a null pointer, because this is no valid TKIID.
                            return null;
                        }
                    }
                }
                catch (ObjectDoesNotExistException xcp)
                {
                    //- apply FFDC filter for this exception
                    FFDCFilter.processException(
                        xcp, 
                        HtmTaskManager.class.getName() 
                        + ".createAndStartTask",
                        "2582", 
                        HtmTaskManager.class,
                        new Object[]
                        {
                            name,
                            namespace,
                            validFrom,
                            containmentContextId,
                            parentContextId,
                            context
                        });
                    
                    //- trace
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(
                            TraceLogger.LEVEL_FINE, 
                              "Parent activity "
                            + parentContextId
                            + "does no longer exist,"
                            + " thus the call is ignored.");
                    }
                    
                    // A vanished parent activity is handled like an inactive one: the failure is
                    // only recorded through FFDC and the call returns null. The exception is not
                    // passed to the caller.
                    return null;
                }
            }
            else
            {
                // A missing parent process does not fail the call. The task is created with PEER
                // autonomy, and both context ids are cleared further down.
                isChildTask = false;
                
                // trace information
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINE, 
                          "Parent process "
                        + parentContextId
                        + "is not found,"
                        + " thus the task will be created with PEER autonomy.");
                }
            }
        }

        //- reset ids if the task is not a child task
        final OID actualContainmentContextId = 
            isChildTask ? containmentContextId : null;
        // Passing null ids for peer tasks keeps a stale parent reference from being stored on a
        // task that is not a child.
        final OID actualParentContextId = 
            isChildTask ? parentContextId : null;
        
        // The pre-event data is created once, before creation starts. Every post-event call below
        // must get this same object, so that each outcome, success or failure, pairs with exactly
        // one pre-event.
        final EventManager.APIEventPreData preEventData = 
            EventManager.getInstance().handleAPIEventPreCreateAndStartTask(
                taskTemplate, 
                inputMessage, 
                replyHandler,
                context);
        
        TaskInstance task = null;
        try
        {
            // If createTask throws, task is still null. The post-event handler therefore receives
            // a null task on these failure paths.
            task = CoreHelper.createTask(
                taskTemplate,
                actualContainmentContextId,
                actualParentContextId,
                replyHandler,
                inputMessage,
                isInlineTask,
                context);
        }
        catch (CannotCreateWorkItemException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (WrongMessageTypeException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        
        // Horizontal tracing begins only after the task exists, because it is keyed by the new
        // TKIID. The finally block below ends it for every outcome of the start phase.
        if (HorizontalTraceHandler.isEnabled())
        {
            HorizontalTraceHandler.begin(task.getTKIID());
        }
        // Each catch clause reports the failure through a post-event and then rethrows the
        // original exception unchanged. The callers still see the declared checked exception
        // types.
        try
        {
            //- set child task flag on the created task
            task.setIsChild(isChildTask);
            
            // For a child task invoked by an activity, inform the flow manager
            if (isChildTask
                && parentContextId instanceof AIID)
            {
                FlowManagerPlugin plugin =
                    CoreHelper.getBFMPlugin(context.runsInJUnitEnvironment());
                // The flow manager is told the new task id only for child tasks with an AIID
                // parent. Peer tasks never register with the parent activity.
                plugin.setInvokedTaskIdForStandaloneTasks(
                    task, 
                    (AIID) parentContextId, 
                    context);
            }
            // The task is started asynchronously right after creation. Any failure in this phase
            // still leads to the post-event and then the rethrow.
            CoreHelper.startTask(
                task,
                null,
                null,
                CoreHelper.START_ASYNC,
                true,
                context);
            
            //- reset parent context id
            if (!isChildTask)
            {
                // This runs again after start for peer tasks, so no parent context id is left on
                // the task once startTask returns.
                task.setParentContextID(null);
            }
        }
        catch (UserDoesNotExistException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (AdministratorCannotBeResolvedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (WrongMessageTypeException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (CannotCreateWorkItemException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (SCAServiceAccessFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (SCAServiceResultErrorException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (ParallelRoutingTaskException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (SchedulingFailedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (RuntimeException e)
        {
            // Runtime exceptions are wrapped in a TaskException only for the event. The caller
            // still receives the original unchecked exception.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                new TaskException(
                    null,
                    e),
                preEventData,
                context);
            
            //- determine if this was an ibm BPE EngineGetTypeError
            if (e instanceof EngineGetTypeError)
            {
                CoreHelper.logNLSMessage(
                    MessageLogger.TYPE_ERROR,
                    "Core.ApplicationDataNotFound",
                    new Object [] { taskTemplate.getApplicationName() },
                    null);
            }
            
            throw e;
        }
        catch (Error e)
        {
            // Errors are reported to the event manager the same way as runtime exceptions, and
            // then rethrown unchanged.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                new TaskException(
                    null,
                    e),
                preEventData,
                context);
            throw e;
        }
        finally
        {
            if (HorizontalTraceHandler.isEnabled())
            {
                HorizontalTraceHandler.end(task.getTKIID());
            }
        }
        
        // The success post-event carries a null exception. It is sent only after tracing has ended
        // and the task has been fully started.
        EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
            task, 
            inputMessage, 
            replyHandler,
            null,
            preEventData,
            context);
        
        //- exit
        if (TraceLog.isTracing)
        {
            TraceLog.exit(task.getTKIID());
        }
        
        //- operation terminated
        return task.getTKIID();
    }

    /**
     * Creates and starts a task instance from the given task model.
     *  
     * @param taskModel The task model.
     * @param applicationName The name of the application data associated with the task.
     * @param parentActivityId The parent context of the task instance.
     * @param inputMessage The wrapped message object, processed by the task instance.
     * @param replyHandlerWrapper The wrapped user reply handler object.
     * @param context The call context.
     * 
     * @return The unique identifier of the created task instance.
     */
    public static TKIID createAndStartTask(
        final TaskModel taskModel,
        final String applicationName,
        final ACOID parentActivityId,
        final ClientObjectWrapper inputMessage,
        final ReplyHandlerWrapper replyHandlerWrapper,
        final CallContext context)
        throws 
            AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            InvalidLengthException,
            NotAuthorizedException,
            UserDoesNotExistException,
            ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            SchedulingFailedException,
            TaskDeploymentException, 
            TELValidationException,
            UnexpectedFailureException,
            WrongMessageTypeException
    {
        //- apply pre-condition
        if (taskModel == null
            || parentActivityId == null
            || context == null)
        {
            // Unlike the template-based variant, a missing application name is not a precondition
            // failure here. Only the model, the parent activity id and the context must be
            // present.
            Assert.precondition(
                taskModel != null,
                "model is null");
            Assert.precondition(
                parentActivityId != null,
                "parentContextID is null");
            Assert.precondition(
                context != null,
                "context is null");
        }

        //- trace entry
        if (TraceLog.isTracing)
        {
            TraceLog.entry(
                applicationName, 
                parentActivityId);
        }
        
        final Tom tom = context.getTom();

        //- check if app component is allowed
        CoreHelper.applicationComponentMethodBegin(
            taskModel,
            11001,
            CoreHelper.CHECK_REQUEST,
            context);
        
        //- setup classpath
        ContextSetter.setClasspath(applicationName, context);
        
        //- un-wrap input object
        final Serializable inputO = CoreHelper.unpackClientObjectWrapper(inputMessage);
        
        //- un-wrap reply handler object
        final ReplyHandler replyHandlerO = CoreHelper.unpackReplyHandlerWrapper(replyHandlerWrapper);
        
        final EventManager.APIEventPreData preEventData = 
            EventManager.getInstance().handleAPIEventPreCreateAndStartTask(
                taskModel, 
                applicationName,
                inputO, 
                replyHandlerO,
                context);
        
        TaskInstance task = null;
        try
        {
            // The first argument is null because this variant has no stored task template. The
            // task is built from the model and the application name instead.
            task = CoreHelper.createTask(
                null,
                taskModel,
                applicationName,
                parentActivityId,
                inputO,
                replyHandlerO,
                context);
        }
        catch (CannotCreateWorkItemException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (TaskDeploymentException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (TELValidationException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (WrongMessageTypeException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        
        if (HorizontalTraceHandler.isEnabled())
        {
            HorizontalTraceHandler.begin(task.getTKIID());
        }
        try
        {
            // Cache visibility is turned on only around startTask, so that the start sees the task
            // that was just created through the model. It is switched off again on normal
            // completion.
            tom.setCacheVisibility(true);

            CoreHelper.startTask(
                task,
                null,
                null,
                CoreHelper.START_ASYNC,
                true,
                context);
            
            tom.setCacheVisibility(false);
        }
        catch (SCAServiceAccessFailureException e)
        {
            FFDCFilter.processException(
                e, 
                HtmTaskManager.class.getName() + ".createAndStartTask",
                "2165", 
                HtmTaskManager.class,
                new Object[]
                {
                    task
                });
            
            //- this case is not possible
            Assert.assertion(
                false,
                "Invalid exception");
        }
        catch (SCAServiceResultErrorException e)
        {
            FFDCFilter.processException(
                e, 
                HtmTaskManager.class.getName() + ".createAndStartTask",
                "2168", 
                HtmTaskManager.class,
                new Object[]
                {
                    task
                });
            
            //- this case is not possible
            Assert.assertion(
                false,
                "Invalid exception");
        }
        catch (UserDoesNotExistException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (AdministratorCannotBeResolvedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (WrongMessageTypeException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (CannotCreateWorkItemException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (ParallelRoutingTaskException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (SchedulingFailedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (RuntimeException e)
        {
            // Runtime exceptions are handled the same way as in the template-based variant, except
            // that the logged application name is the one passed in as a parameter.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                new TaskException(
                    null,
                    e),
                preEventData,
                context);
            
            //- determine if this was an ibm BPE EngineGetTypeError
            if (e instanceof EngineGetTypeError)
            {
                CoreHelper.logNLSMessage(
                    MessageLogger.TYPE_ERROR,
                    "Core.ApplicationDataNotFound",
                    new Object [] { applicationName },
                    null);
            }
            
            throw e;
        }
        catch (Error e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                new TaskException(
                    null,
                    e),
                preEventData,
                context);
            throw e;
        }
        finally
        {
            // Task is never null here, because a failed createTask rethrows before this try block
            // is entered.
            if (HorizontalTraceHandler.isEnabled())
            {
                HorizontalTraceHandler.end(task.getTKIID());
            }
        }
        
        EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
            task, 
            inputO, 
            replyHandlerO,
            null,
            preEventData,
            context);
        
        //- exit
        if (TraceLog.isTracing)
        {
            TraceLog.exit(task.getTKIID());
        }
        
        //- operation terminated
        return task.getTKIID();
    }

  /**
   * Creates and starts a top-level task instance.
   * 
   * @param taskTemplate
   *          The task metadata <code>TaskTemplate</code> object's used by the task.
   * @param inputMessageCOW
   *          An <code>ClientObjectWrapper</code> that wraps the input message from the client
   * @param replyHandlerWrapper
   *          A <code>ReplyHandlerWrapper</code> that wraps the reply object from the client
   * @param context
   *          A CallContext
   * @returns The TKIID of the newly created task if the method was successful
   */
  public static TKIID createAndStartTask(TaskTemplate taskTemplate,
      ClientObjectWrapper inputMessageCOW, ReplyHandlerWrapper replyHandlerWrapper,
      CallContext context) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
      CannotCreateWorkItemException, InvalidLengthException, InvalidApplicationStateException,
      NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
      ParallelRoutingTaskException, SCAServiceAccessFailureException,
      SCAServiceResultErrorException, SchedulingFailedException, UnexpectedFailureException,
      WrongKindException, WrongMessageTypeException, WrongStateException {

    // The asserts sit inside a combined null test so the common non-null path costs one check.
    // Both are evaluated so the failing one reports which argument was null.
    if (taskTemplate == null || context == null) {
      Assert.precondition(taskTemplate != null, "tktid is null");
      Assert.precondition(context != null, "context is null");
    }
    // Tracing reads the template's TKTID, so it must follow the null check on taskTemplate.
    if (TraceLog.isTracing) {
      TraceLog.entry(taskTemplate.getTKTID());
    }

    // Method preparations
    CoreHelper.taskTemplateMethodBegin(taskTemplate,
        ETaskTemplateAction.CREATEANDSTARTTASK,
        CoreHelper.ECheckRequestType.ALL,
        CoreHelper.SETUP_CLASSPATH,
        context);

    // Unpack the client objects
    Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
    // Both client wrappers are unpacked before the pre event, because the pre event and every
    // later post event receive the unpacked message and reply handler rather than the wrappers.
    ReplyHandler replyHandler = CoreHelper.unpackReplyHandlerWrapper(replyHandlerWrapper);

    // Handle pre event
    EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreCreateAndStartTask(
        taskTemplate, inputMessage, replyHandler, context);

    // The inline flag is read once from the template and passed to creation; only top-level tasks
    // use it, since subtasks are always created with false.
    boolean isInlineTask = taskTemplate.getIsInline();

    TaskInstance taskInstance = null;

    // Every failure in creation or start must reach the post event with the exception before it
    // propagates, so listeners that saw the pre event always see a matching post event. In this
    // block taskInstance is still null when the post event is sent.
    try {
      // Create the task instance instance
      taskInstance = CoreHelper.createTask(taskTemplate, null, null, replyHandler, inputMessage,
          isInlineTask, context);
    } catch (CannotCreateWorkItemException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (InvalidLengthException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongMessageTypeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UnexpectedFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    }

    // Horizontal tracing begins only after creation succeeds, because the begin call needs the new
    // instance's TKIID; a failed creation therefore never opens a trace scope.
    if (HorizontalTraceHandler.isEnabled())
      HorizontalTraceHandler.begin(taskInstance.getTKIID());

    // The task is started asynchronously. Each catch below forwards the exception to the post
    // event and rethrows it unchanged, so callers see the same checked type that startTask threw.
    try {
      // Start the task instance.
      CoreHelper.startTask(taskInstance, null, null, CoreHelper.START_ASYNC, true, context);

    } catch (UserDoesNotExistException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (AdministratorCannotBeResolvedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongMessageTypeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (CannotCreateWorkItemException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (InvalidLengthException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (ObjectDoesNotExistException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (NotAuthorizedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SCAServiceAccessFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SCAServiceResultErrorException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (ParallelRoutingTaskException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SchedulingFailedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UnexpectedFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (RuntimeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance, inputMessage,
          replyHandler, new TaskException(null, e), preEventData, context);
      // check if data type is missing
      if (e instanceof EngineGetTypeError) {
        // An EngineGetTypeError means the application's data type could not be resolved, so an
        // error naming the template's application is logged in addition to the post event and
        // rethrow.
        CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.ApplicationDataNotFound",
            new Object[] { taskTemplate.getApplicationName() }, null);
      }

      // Re-throw the exception.
      throw e;
    } catch (Error e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance, inputMessage,
          replyHandler, new TaskException(null, e), preEventData, context);
      // Re-throw the exception.
      throw e;
    } finally {
      // This finally runs on every exit from the start step, including rethrown exceptions, so
      // each begin on the trace handler is paired with an end for the same TKIID. taskInstance is
      // non-null here because creation either returned it or threw before the begin call.
      if (HorizontalTraceHandler.isEnabled())
        HorizontalTraceHandler.end(taskInstance.getTKIID());
    }

    // Handle the successful execution of the method being exited.
    EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
        inputMessage,
        replyHandler,
        null,
        preEventData,
        context);

    // The post event for success is sent before the exit trace and the return, so listeners run
    // only after the start finished without an exception.
    if (TraceLog.isTracing)
      TraceLog.exit(taskInstance.getTKIID());
    // The returned TKIID is the one assigned when the instance was created, the same value used
    // for the trace scope and the post events.
    return taskInstance.getTKIID();
  }

  /**
   * Creates and starts a subtask.
   * The semantic <em>containment context id</em> of the parent task, e.g.
   * a process instance ID if the parent task is part of a process instance,
   * is used for the new sub task as well.
   * 
   * @param parentTKIID
   *          The TKIID of the parent task instance
   * @param subtaskTemplate
   *          the subtask represented by a TaskTemplate object
   * @param inputMessageCOW
   *          ClientObjectWrapper containing the input message for the subtask
   * @param context
   *          A CallContext
   * @returns The TKIID of the newly created task if the method was successful
   */
  public static TKIID createAndStartTaskAsSubtask(TKIID parentTKIID, TaskTemplate subtaskTemplate,
      ClientObjectWrapper inputMessageCOW, CallContext context)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException,
      CannotCreateWorkItemException, InvalidApplicationStateException, InvalidLengthException,
      NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
      ParallelRoutingTaskException, UnexpectedFailureException, SCAServiceAccessFailureException,
      SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
      WrongMessageTypeException, WrongKindException, WrongStateException {

    // Used only to build the FFDC source identifier for the unexpected exception below.
    final String methodName = "createAndStartTaskAsSubtask";

    // All three arguments are required; the combined test keeps the non-null path to one check
    // while still reporting the specific null argument.
    if (parentTKIID == null || subtaskTemplate == null || context == null) {
      Assert.precondition(parentTKIID != null, "parentTKIID is null");
      Assert.precondition(subtaskTemplate != null, "subtaskTemplate is null");
      Assert.precondition(context != null, "context is null");
    }

    // The trace reads the subtask template's TKTID, so it must follow the null checks.
    if (TraceLog.isTracing) {
      TraceLog.entry(parentTKIID, subtaskTemplate.getTKTID());
    }

    TaskInstance parentTask = null;
    // The parent task is checked first with top-level-only set to true, so a subtask can only be
    // attached to a top-level task, and no classpath is set up for the parent. The classpath for
    // the subtask's template is set up afterwards.
    try {
      // Method preparations
      parentTask = CoreHelper
          .taskMethodBegin(parentTKIID, true, ETaskInstanceAction.STARTTASKASSUBTASK,
              CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
    }

    // cannot be thrown since we specified the parameter 'toplevelOnly' as 'true'
    catch (IsNotTopLevelTaskException e) {
      // No log for this FFDC
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + "." + methodName, "2482",
          HtmTaskManager.class, new Object[] { parentTKIID, context });

      // Reaching this catch is treated as an internal error: the exception is recorded through
      // FFDC and the assertion fails, so execution does not continue with a null parent task.
      Assert.assertion(false, "Invalid exception");
    }

    // Check if the parent task instance supports subtasks
    if (parentTask.getSupportsSubTask() == false)
      throw new SubTasksNotSupportedException(new Object[] { parentTask.getName() }, null);

    // Method preparations
    CoreHelper.taskTemplateMethodBegin(subtaskTemplate,
        ETaskTemplateAction.CREATEANDSTARTTASKASSUBTASK,
        CoreHelper.ECheckRequestType.ALL,
        CoreHelper.SETUP_CLASSPATH,
        context);

    // Unpack the client objects
    Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

    // Handle pre event
    EventManager.APIEventPreData preEventData = EventManager.getInstance()
        .handleAPIEventPreCreateAndStartTaskAsSubTask(subtaskTemplate, inputMessage, parentTask,
            context);

    // Stays null if creation throws, and is passed as null to the post event in that case.
    TaskInstance subTask = null;

    // The subtask inherits the parent's containment context ID, is never inline, and has no reply
    // handler; the parent is passed to the start step instead.
    try {
      // Create the subtask instance
      subTask = CoreHelper.createTask(subtaskTemplate, parentTask.getContainmentContextID(), null,
          null, inputMessage, false, context);
    } catch (CannotCreateWorkItemException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (InvalidLengthException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongMessageTypeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UnexpectedFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    }

    // Trace scope is opened only after the subtask exists, since it is keyed by the subtask's
    // TKIID.
    if (HorizontalTraceHandler.isEnabled())
      HorizontalTraceHandler.begin(subTask.getTKIID());

    // Starting the subtask links it to the parent and passes the same unpacked input message. Each
    // failure is reported to the subtask post event with the parent task before being rethrown
    // unchanged.
    try {
      // Start the subtask.
      CoreHelper.startSubTask(parentTask, subTask, inputMessage, true, context);

    } catch (SCAServiceAccessFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SCAServiceResultErrorException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UserDoesNotExistException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (AdministratorCannotBeResolvedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongMessageTypeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (CannotCreateWorkItemException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongStateException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongKindException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (NotAuthorizedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (InvalidLengthException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (ObjectDoesNotExistException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (ParallelRoutingTaskException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SchedulingFailedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UnexpectedFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (RuntimeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          new TaskException(null, e), preEventData, context);
      // Re-throw the exception.
      throw e;
    } catch (Error e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage, parentTask, new TaskException(null, e), preEventData, context);
      // Re-throw the exception.
      throw e;
    } finally {
      // Closes the trace scope opened for the subtask on every exit from the start step, whether
      // it succeeded or threw.
      if (HorizontalTraceHandler.isEnabled())
        HorizontalTraceHandler.end(subTask.getTKIID());
    }

    // Handle the successful execution of the method being exited.
    EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask, inputMessage,
        parentTask, null, preEventData, context);

    // Exit tracing and the return happen only after the success post event has been sent.
    if (TraceLog.isTracing)
      TraceLog.exit(subTask.getTKIID());
    // The returned TKIID identifies the new subtask, not the parent.
    return subTask.getTKIID();
  }

    public static TKIID createAndStartTaskAsSubtask(TaskModel taskModel, TKIID parentTkiid, String applicationName,
            ClientObjectWrapper inputMessageClientObjectWrapper, CallContext context)
            throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, 
            InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
            ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException, TaskDeploymentException, SubTasksNotSupportedException, TELValidationException, 
            UnexpectedFailureException, WrongMessageTypeException, WrongKindException, WrongStateException

    {
		// check parameters specified by the caller
		if (taskModel == null || parentTkiid == null || context == null) {
			// The assertions run only when the combined check finds a null, so the normal call
			// pays for a single test. Each assertion then names the argument that was missing.
			Assert.precondition(taskModel != null, "model is null");
			Assert.precondition(parentTkiid != null, "parentTkiid is null");
			Assert.precondition(context != null, "context is null");
		}

        // Entry tracing records only the parent id and the application name. The model and the
        // input message are left out of the trace.
        if (TraceLog.isTracing) {
            TraceLog.entry(parentTkiid, applicationName);
        }
       
        // This stays null if taskMethodBegin throws the exception caught below. Any later use then
        // depends on the assertion ending the call.
        TaskInstance parentTaskInstance = null;
        try {
            // Passing true here marks the parent instance for this STARTTASKASSUBTASK check. The
            // full request check and the classpath setup both happen before any subtask work.
            parentTaskInstance =
                    CoreHelper.taskMethodBegin(parentTkiid, true, ETaskInstanceAction.STARTTASKASSUBTASK,
                            CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        }
        catch (IsNotTopLevelTaskException e1) {
            // For this call an IsNotTopLevelTaskException is treated as impossible. It is recorded
            // for diagnosis and then turned into a failed assertion instead of being declared to
            // the caller.
            FFDCFilter.processException(e1, HtmTaskManager.class.getName() + ".createAndStartTaskAsSubtask", "2687", 
                    HtmTaskManager.class, new Object[] { parentTkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        // The parent is checked before any event is raised or anything is created. A refused
        // request therefore fires neither the pre nor the post event.
        if (!(parentTaskInstance.getSupportsSubTask())) {
            throw new SubTasksNotSupportedException(new Object[] { parentTaskInstance.getName() });
        }
        
        // The model is checked against the calling application component before the classpath is
        // switched and the input is unpacked.
        CoreHelper.applicationComponentMethodBegin(taskModel, 
                                                   11007, 
                                                   CoreHelper.CHECK_REQUEST, 
                                                   context);
        
        // The classpath is set to the named application before the input message is unpacked, the
        // task is created and the subtask is started.
        ContextSetter.setClasspath(applicationName, context);
        
        // The wrapper is unpacked once. The same object goes to the event handlers, to createTask
        // and to startSubTask.
        Serializable inputMessageSDOInstance = CoreHelper.unpackClientObjectWrapper(inputMessageClientObjectWrapper);
        
        // event handling ...
        EventManager.APIEventPreData eventPreHandlerData = 
            EventManager.getInstance().handleAPIEventPreCreateAndStartTaskAsSubTask(taskModel,
                                                                                    applicationName,  
                                                                                    inputMessageSDOInstance, 
                                                                                    parentTaskInstance,
                                                                                    context);
        // This stays null when createTask throws. Every post event raised from the catch blocks
        // below then reports a null task instance.
        TaskInstance taskInstance = null;
        try {
            // The first argument is null, and the parent link is taken from the loaded parent
            // instance, not from the id the caller passed in.
            taskInstance = CoreHelper.createTask(null, taskModel, applicationName, parentTaskInstance.getTKIID(),
                inputMessageSDOInstance, null, context);
        }
        catch (CannotCreateWorkItemException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            // Each failure gets its matching post event, built with the pre event data, and is
            // then rethrown unchanged. The caller sees the original exception type. Every catch
            // block below follows the same rule.
            throw e;
		}
        catch (InvalidLengthException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		}
        catch (TaskDeploymentException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		}
		catch (TELValidationException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		} 
		catch (UnexpectedFailureException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		}
		catch (WrongMessageTypeException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		}
        
        // Horizontal tracing starts only once the task exists, because it is keyed by the new
        // task's id. The finally block below ends it for the same id.
        if (HorizontalTraceHandler.isEnabled()) {
            HorizontalTraceHandler.begin(taskInstance.getTKIID());
        }

        // The try, its catches and the finally cover only starting the subtask. Creation failures
        // were handled above and never reach this finally.
        try {
            // make the cached objects visible while the sub task is started
            Tom tom = context.getTom();
            // The cached objects are visible only while startSubTask runs. The flag is turned off
            // again after a normal return.
            tom.setCacheVisibility(true);
            
            // Here the caught exceptions come from starting the subtask. The task row already
            // exists at this point, so the post events carry a non-null task instance.
            CoreHelper.startSubTask(parentTaskInstance, taskInstance, inputMessageSDOInstance, true, context);
            
            tom.setCacheVisibility(false);
        }
        catch (SCAServiceAccessFailureException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        }
        catch (SCAServiceResultErrorException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (AdministratorCannotBeResolvedException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (WrongMessageTypeException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (CannotCreateWorkItemException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (InvalidLengthException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (ObjectDoesNotExistException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (ParallelRoutingTaskException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (SchedulingFailedException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (UnexpectedFailureException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        }
        catch( RuntimeException re ) {
            // Unchecked exceptions also need a post event. The handler receives them wrapped in a
            // TaskException, but the original exception is rethrown unwrapped.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     new TaskException(null, re),
                                                                                     eventPreHandlerData,
                                                                                     context);
            // if the following exception occurred, the application data is missing
            if (re instanceof EngineGetTypeError) {
                // An EngineGetTypeError gets an extra logged error naming the application, and is
                // then rethrown like any other runtime exception.
                CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.ApplicationDataNotFound", 
                                         new Object[] { applicationName }, null);
            }
            throw re; 
        }
        catch( Error er ) {
            // Errors are reported and rethrown the same way, so no exit path from the start step
            // skips the post event.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     new TaskException(null, er),
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw er; 
        }
        finally {
            // The enabled state is asked again here, not remembered from the begin call.
            if (HorizontalTraceHandler.isEnabled()) {
                HorizontalTraceHandler.end(taskInstance.getTKIID());
            }
        }
        
        // event handling ...
        EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                 inputMessageSDOInstance, 
                                                                                 parentTaskInstance, 
                                                                                 null,
                                                                                 eventPreHandlerData,
                                                                                 context);

        if (TraceLog.isTracing) {
            TraceLog.exit(taskInstance.getTKIID());
        }
        // The result is the id of the newly created subtask, not the parent's id.
        return taskInstance.getTKIID();
    }
    
    
    public static ClientObjectWrapper createFaultMessage(TKIID taskInstanceTKIID, String messageTypeName, 
                                                         CallContext context)
            throws NotAuthorizedException, WrongStateException, WrongKindException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskInstanceTKIID == null || messageTypeName == null || 
				messageTypeName.length() == 0 || context == null) {
			// Unlike the template variant, this variant also rejects an empty fault name.
			Assert.precondition(taskInstanceTKIID != null, "tkiid is null");
			Assert.precondition(messageTypeName != null, "faultName is null");
			Assert.precondition(messageTypeName.length() > 0, "faultName.length() is 0");
			Assert.precondition(context != null, "context != null");
		}

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstanceTKIID, messageTypeName);
        }
        
        TaskInstance taskInstance = null;
        try {
            // Passing false is the only difference from the subtask call's use of taskMethodBegin.
            // The instance is checked for CREATEFAULTMESSAGE.
            taskInstance = CoreHelper.taskMethodBegin(taskInstanceTKIID, 
                                                      false, 
                                                      ETaskInstanceAction.CREATEFAULTMESSAGE,
                                                      CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, 
                                                      context);
        }
        catch (IsNotTopLevelTaskException e) {
            // For this call an IsNotTopLevelTaskException is treated as impossible and is turned
            // into a failed assertion.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createFaultMessage", "2872", 
                    HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        // The fault type is resolved from the loaded task instance through the current Tom.
        Serializable faultMessageSDO = MessageHelper.createFaultMessage(taskInstance, messageTypeName, context.getTom());
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        // The wrapper holds whatever MessageHelper returned.
        return new ClientObjectWrapper(faultMessageSDO);        
    }
    
    
    public static ClientObjectWrapper createFaultMessage(TKTID taskTemplateTKTID, String messageTypeName, 
                                                         CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskTemplateTKTID == null || messageTypeName == null || context == null) {
			// An empty fault name is not rejected here. It simply finds no definition, and the
			// result is a wrapper holding null.
			Assert.precondition(taskTemplateTKTID != null, "tktid is null");
			Assert.precondition(messageTypeName != null, "faultName is null");
			Assert.precondition(context != null, "context is null");
		}

        if (TraceLog.isTracing) {
            // Unlike the other entry traces, this one also records the context.
            TraceLog.entry(new Object[] { taskTemplateTKTID, messageTypeName, context });
        }
        
        try {
            // The template is only checked here. Its return value is not used, because the lookup
            // below goes straight through Tom by template id.
            CoreHelper.taskTemplateMethodBegin(taskTemplateTKTID,
                                               ETaskTemplateAction.CREATEFAULTMESSAGE,
                                               CoreHelper.ECheckRequestType.ALL,
                                               CoreHelper.SETUP_CLASSPATH, 
                                               context);
        }
        catch (InvalidApplicationStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createFaultMessage", "2928", 
                    HtmTaskManager.class, new Object[] { taskTemplateTKTID, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        Serializable faultMessageSDO = null;
        
        Serializable messageDefinition = null;
        
        // Fault definitions are looked up by template id plus fault name. A missing definition is
        // not an error: the result is a wrapper around null.
        TTaskMessageDefinition tmpTTaskFaultDefinition = context.getTom().getTTaskFaultMessageDefinition(taskTemplateTKTID, messageTypeName);
        if (tmpTTaskFaultDefinition != null) {
            messageDefinition = tmpTTaskFaultDefinition.getMessageDefinition();
        }
        else {
            // no definition found: trace it; the returned wrapper then holds null
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No TTaskMessageDefinition for '" + 
                               taskTemplateTKTID + "/" + messageTypeName);
            }
        }
        
        // A message instance is built only when a definition exists. Otherwise faultMessageSDO
        // stays null.
        if (messageDefinition != null) {
            // the definition must be a deployed SDO message type
            Assert.assertion(messageDefinition instanceof DeployedSDOMessageType, "No SDO fault message definition");

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Found SDO fault message definition ==> initialize it ...");
            }
            // The new message is initialized from the deployed type, so it starts empty and
            // carries no data from the task.
            faultMessageSDO = TaskMessageHandler.initializeMessage(messageDefinition);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        // The caller must handle a wrapper around null when no definition was found.
        return new ClientObjectWrapper(faultMessageSDO);
    }
    
    
    public static ClientObjectWrapper createInputMessage(TKIID taskInstanceTKIID, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskInstanceTKIID == null || context == null) {
			Assert.precondition(taskInstanceTKIID != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}
        
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstanceTKIID);
        }
		
        TaskInstance taskInstance = null;
        try {
            // The instance is checked for CREATEINPUTMESSAGE before the message type is resolved
            // from it.
            taskInstance = CoreHelper.taskMethodBegin(taskInstanceTKIID,
                                                      false,
                                                      ETaskInstanceAction.CREATEINPUTMESSAGE,
                                                      CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH,
                                                      context);
        }
        catch (IsNotTopLevelTaskException e) {
            // For this call an IsNotTopLevelTaskException is treated as impossible and is turned
            // into a failed assertion.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createInputMessage", "2996", 
                    HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }
		
        // The input message type is resolved from the loaded instance, not from its id.
        Serializable inputMessageSDO = MessageHelper.createInputMessage(taskInstance, context.getTom());
        
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
        
    	return new ClientObjectWrapper(inputMessageSDO);
	}
    
    
    public static ClientObjectWrapper createInputMessage(TKTID taskTemplateTKTID, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskTemplateTKTID == null || context == null) {
			Assert.precondition(taskTemplateTKTID != null, "tktid is null");
			Assert.precondition(context != null, "context is null");
		}
        
        if (TraceLog.isTracing) {
            TraceLog.entry(taskTemplateTKTID);
        }
        
        Serializable inputMessageSDO = null;
        
        try {
            // The template is checked for CREATEINPUTMESSAGE. The message is then built from the
            // template id alone.
            CoreHelper.taskTemplateMethodBegin(taskTemplateTKTID, ETaskTemplateAction.CREATEINPUTMESSAGE, 
                                               CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } 
        catch (InvalidApplicationStateException e) {
            // For this call an InvalidApplicationStateException is treated as impossible and is
            // turned into a failed assertion.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createInputMessage", "3048", 
                    HtmTaskManager.class, new Object[] { taskTemplateTKTID, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        inputMessageSDO = MessageHelper.createInputMessage(taskTemplateTKTID, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return new ClientObjectWrapper(inputMessageSDO);
    }
    
    
    public static ClientObjectWrapper createMessage(TKIID taskInstanceTKIID, String messageTypeName, CallContext context)
            throws NotAuthorizedException, ObjectDoesNotExistException {
        
        // check parameters specified by the caller
        if (taskInstanceTKIID == null || messageTypeName == null || messageTypeName.length() == 0 || context == null)
        {
            // These checks use assertion, not precondition, but they guard the same rules:
            // non-null id and context, and a non-empty type name.
            Assert.assertion(taskInstanceTKIID != null, "tkiid != null");
            Assert.assertion(messageTypeName != null && messageTypeName.length() > 0, 
                             "messageTypeName == null || messageTypeName.length() == 0");
            Assert.assertion(context != null, "context != null");
        }
        
        Serializable messageInstanceSDO = null;
        
        // Entry tracing sits inside the try, so the finally block writes the exit trace on every
        // path after the argument checks, including thrown exceptions.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(taskInstanceTKIID);
            }
            Tom tom = context.getTom();
            
            TaskInstance taskInstance = null;
            try
            {
                taskInstance =
                    CoreHelper.taskMethodBegin(taskInstanceTKIID,
                                               false,
                                               ETaskInstanceAction.CREATEMESSAGE,
                                               CoreHelper.ECheckRequestType.ALL,
                                               CoreHelper.SETUP_CLASSPATH,
                                               context);
            }
            catch (IsNotTopLevelTaskException e)
            {
                // This method declares only NotAuthorizedException and
                // ObjectDoesNotExistException. The other three checked exceptions of
                // taskMethodBegin are treated as impossible and turned into failed assertions.
                FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createMessage",
                    "3121", HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createMessage",
                    "3124", HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            {
                FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createMessage",
                    "3127", HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }
            
            // The name is read as a qualified name. For example, "{urn:a}Order" gives namespace
            // "urn:a" and local part "Order", while a plain "Order" gives an empty namespace and
            // local part "Order".
            QName qName = QName.valueOf(messageTypeName);
            
            // This stays null when no definition matches. The method then returns a wrapper around
            // null and does not throw.
            Serializable msgDefinition = null;
            
            // check whether the task is ad-hoc
            if (taskInstance.getIsAdHoc())
            { // ad-hoc ...

                // An ad-hoc task keeps its own message definitions, so they are looked up by the
                // instance id.
                List<ITaskMessageDefinition> taskMsgDefList =
                    tom.getITaskMessageDefinitions(taskInstanceTKIID,
                        qName.getNamespaceURI(),
                        qName.getLocalPart());

                // When several definitions match, only the first in the returned list is used.
                if (taskMsgDefList != null && taskMsgDefList.size() > 0) {
                    ITaskMessageDefinition iTaskMessageDefinition = taskMsgDefList.get(0);
                    msgDefinition = iTaskMessageDefinition.getMessageDefinition();
                }
                else {
                    // no definition found: trace it; the returned wrapper then holds null
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No ITaskMessageDefinition for '" +
                                                               taskInstanceTKIID + "/" + qName.getNamespaceURI() + "/" + 
                                                               qName.getLocalPart());
                    }
                }            
            }
            else  // pure base ...
            {
                // A task that is not ad-hoc uses the definitions of its template, found through
                // the instance's template id.
                List<TTaskMessageDefinition> taskMsgDefList =
                    tom.getTTaskMessageDefinitions(taskInstance.getTKTID(),
                                                   qName.getNamespaceURI(),
                                                   qName.getLocalPart());
                // As in the ad-hoc branch, a null or empty list leaves msgDefinition null, and
                // otherwise the first entry is used.
                if (taskMsgDefList != null && taskMsgDefList.size() > 0)
                {
                    TTaskMessageDefinition tTaskMessageDefinition = taskMsgDefList.get(0);
                    msgDefinition = tTaskMessageDefinition.getMessageDefinition();
                }
                else
                {
                    // no definition found: trace it; the returned wrapper then holds null
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No TTaskMessageDefinition for '"
                            + taskInstance.getTKTID() + "/" + qName.getNamespaceURI() + "/" + qName.getLocalPart());
                    }
                }
            }
            
            // The type check and the initialization run only when a definition was found, on
            // either branch.
            if (msgDefinition != null)
            {
                // the definition must be a deployed SDO message type
                Assert.assertion(msgDefinition instanceof DeployedSDOMessageType, 
                                 "No SDO message definition");

                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Found SDO message definition");
                }
                // The message is initialized from the definition type alone and carries no task
                // data.
                messageInstanceSDO = TaskMessageHandler.initializeMessage(msgDefinition);
            }
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
        
        // The wrapper is built after the finally block, so the exit trace has already been written
        // when this line runs.
        return new ClientObjectWrapper(messageInstanceSDO);
    }
    
    
    public static ClientObjectWrapper createOutputMessage(TKIID taskInstanceTKIID, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskInstanceTKIID == null || context == null) {
			Assert.precondition(taskInstanceTKIID != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}
		
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstanceTKIID);
        }
        
        TaskInstance taskInstance = null;
        try {
            // The instance is checked for CREATEOUTPUTMESSAGE before the output type is resolved
            // from it.
            taskInstance = CoreHelper.taskMethodBegin(taskInstanceTKIID,
                                                      false,
                                                      ETaskInstanceAction.CREATEOUTPUTMESSAGE,
                                                      CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, 
                                                      context);
        } 
        catch (IsNotTopLevelTaskException e) {
            // For this call an IsNotTopLevelTaskException is treated as impossible and is turned
            // into a failed assertion.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createOutputMessage", "3243", 
                    HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        // The output message type is resolved from the loaded instance through the current Tom.
        Serializable outputMessageSDO = MessageHelper.createOutputMessage(taskInstance, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return new ClientObjectWrapper(outputMessageSDO);
    }
    
    
    public static ClientObjectWrapper createOutputMessage(TKTID taskTemplateTKTID, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskTemplateTKTID == null || context == null) {
			Assert.precondition(taskTemplateTKTID != null, "tktid is null");
			Assert.precondition(context != null, "context is null");
		}
		
        if (TraceLog.isTracing) {
            TraceLog.entry(taskTemplateTKTID);
        }
        
        try {
            // The template is checked for CREATEOUTPUTMESSAGE. The message is then built from the
            // template id alone.
            CoreHelper.taskTemplateMethodBegin(taskTemplateTKTID, ETaskTemplateAction.CREATEOUTPUTMESSAGE, 
                                               CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } 
        catch (InvalidApplicationStateException e) {
            // Unlike the other handlers, this one passes no argument array with the recorded
            // exception.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createOutputMessage", "3294", 
                    HtmTaskManager.class);
            Assert.assertion(false, "Invalid exception");
        }        
        
        // The template id, not a loaded template object, selects the output type.
        Serializable outputMessageSDO = MessageHelper.createOutputMessage(taskTemplateTKTID, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return new ClientObjectWrapper(outputMessageSDO);
    }


	/**
	 * Creates a new task based on the task model described by the
	 * <em>model</em> parameter. This method is public for use from the client
	 * applications. The task model is the model that has been transformed into
	 * the format of the TaskModel class. The application-name is the application
	 * related to the task. The parentContextID is the context ID of the
	 * creator of this task. The
	 * inputMessageCOW is a client object wrapper containing the input message.
	 * The replyHandlerWrapper is a client object wrapper containing the reply
	 * handler.<br>
	 * <br>
	 * 
	 * @param model
	 *            used to create the task.
	 * @param applicationName
	 *            the name of the application the newly created task belongs to.
	 * @param parentContextID
	 *            the context of the parent.
	 * @param inputMessageCOW
	 *            the client object wrapper containing the input message.
	 * @param replyHandlerWrapper
	 *            the wrapper containing the reply handler.
	 * @param context
	 *            the call context.
	 * 
	 * @return {@link TKIID}
	 * 
	 * @throws ApplicationVetoException
	 * @throws CannotCreateWorkItemException
	 * @throws InvalidLengthException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws TaskDeploymentException
	 * @throws TELValidationException
	 * @throws UnexpectedFailureException
	 * @throws WrongMessageTypeException
	 */
	public static TKIID createTask(TaskModel model, String applicationName,
			ACOID parentContextID, ClientObjectWrapper inputMessageCOW,
			ReplyHandlerWrapper replyHandlerWrapper, CallContext context)
			throws ApplicationVetoException,
			CannotCreateWorkItemException, InvalidLengthException,
			NotAuthorizedException, ObjectDoesNotExistException,
			TaskDeploymentException, TELValidationException, UnexpectedFailureException,
			WrongMessageTypeException {
		// The preconditions are evaluated one by one only when some argument is null, so the
		// common path costs a single test.
		if (!(model != null && parentContextID != null && context != null)) {
		    Assert.precondition(model != null, "model != null");
			Assert.precondition(parentContextID != null, "parentContextID != null");  
			Assert.precondition(context != null, "context != null");
		}
		TaskInstance task = null;
		
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { model, applicationName,
					parentContextID });
		}

		// This runs the request check before any unpacking or event handling, so an unauthorized
		// call fires no create events.
		CoreHelper.applicationComponentMethodBegin(model,
				11002, CoreHelper.CHECK_REQUEST, context);
		
		//Set the classloader for the application
		ContextSetter.setClasspath(applicationName, context);
		
		Serializable inputMessage = CoreHelper
				.unpackClientObjectWrapper(inputMessageCOW);
		ReplyHandler replyHandler = CoreHelper.unpackReplyHandlerWrapper(replyHandlerWrapper);
		
		//
		// Handle pre event
		//
		EventManager.APIEventPreData preEventData = EventManager.getInstance()
				.handleAPIEventPreCreateTask(model, applicationName,
						inputMessage, replyHandler, context);

		// Every failure path reports the post-create event with the failure before rethrowing, so
		// each pre event is paired with exactly one post event. On failure, task is still null
		// when it is passed on.
		try {
			task = CoreHelper.createTask(null, model, applicationName,
					parentContextID, inputMessage, replyHandler,
					context);
        } catch (WrongMessageTypeException e) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, e, preEventData,
					context);
			throw e;
		} catch (CannotCreateWorkItemException e) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, e, preEventData,
					context);
			throw e;
		} catch (InvalidLengthException e) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, e, preEventData,
					context);
			throw e;
        } catch ( RuntimeException e ) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, new TaskException(null, e), preEventData,
					context);
			// EngineGetTypeError means the application's data could not be resolved. An extra NLS
			// error is logged naming the application, after the event has been reported.
			if (e instanceof EngineGetTypeError) {
				 CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.ApplicationDataNotFound",
		                   new Object[] {applicationName}, null);
			}
        	throw e;
        } catch ( Error e ) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, new TaskException(null, e), preEventData,
					context);
        	throw e;
        }
			

		// This post event is reached only on success and carries no exception.
		EventManager.getInstance().handleAPIEventPostCreateTask(task,
				inputMessage, replyHandler, null, preEventData, context);

		if (TraceLog.isTracing) {
			TraceLog.exit(task.getTKIID());
		}

		return task.getTKIID();
	}


	/**
	 * Create a new task based on a task template. This method is public for use
	 * from the client applications. The task template reference and the
	 * inputMessage object are needed for this method and the Task context is
	 * generated automatically.
	 * 
	 * @param taskTemplate
	 *            used to create the task.
	 * @param inputMessageCOW
	 *            the client object wrapper containing the input message.
	 * @param replyHandlerWrapper
	 *            the wrapper containing the reply handler.
	 * @param context
	 *            {@link CallContext}
	 * @return the ID of the created task instance
	 * @throws ApplicationVetoException
	 * @throws CannotCreateWorkItemException
	 * @throws InvalidApplicationStateException
	 * @throws InvalidLengthException
	 * @throws NotAuthorizedException
	 * @throws UnexpectedFailureException
	 * @throws WrongKindException
	 * @throws WrongMessageTypeException
	 * @throws WrongStateException
	 */
	public static TKIID createTask(TaskTemplate taskTemplate,
			ClientObjectWrapper inputMessageCOW, ReplyHandlerWrapper replyHandlerWrapper,
			CallContext context) throws ApplicationVetoException,
			CannotCreateWorkItemException, InvalidApplicationStateException,
			InvalidLengthException, NotAuthorizedException,
			UnexpectedFailureException, WrongKindException,
			WrongMessageTypeException, WrongStateException {
		if (!(taskTemplate != null && context != null)) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null");
			Assert.precondition(context != null, "context is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { taskTemplate.traceString(), inputMessageCOW,replyHandlerWrapper});
		}

		// SETUP_CLASSPATH asks the begin step to set the application classloader. That must happen
		// before unpacking the wrapped input message and reply handler below.
		CoreHelper.taskTemplateMethodBegin(taskTemplate,
				ETaskTemplateAction.CREATETASK, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		
		Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
		ReplyHandler replyHandler = CoreHelper.unpackReplyHandlerWrapper(replyHandlerWrapper);
		
		//
		// Handle pre event
		//
		EventManager.APIEventPreData preEventData = EventManager.getInstance()
				.handleAPIEventPreCreateTask(taskTemplate, inputMessage,
						replyHandler, context);
		TaskInstance task = null;
		
		// This uses the same pattern as the model-based overload: every failure is reported to the
		// post-create event and then rethrown.
		try {
			// The inline flag of the template is passed to task creation. Neither a parent context
			// nor an application name is supplied on this path.
			boolean isInlineTask = taskTemplate.getIsInline();
			task = CoreHelper.createTask(taskTemplate, null, null, replyHandler, inputMessage, isInlineTask, context);
        } catch (WrongMessageTypeException e) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, e, preEventData,
					context);
			throw e;
		} catch (CannotCreateWorkItemException e) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, e, preEventData,
					context);
			throw e;
		} catch (InvalidLengthException e) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, e, preEventData,
					context);
			throw e;
        } catch ( RuntimeException e ) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, new TaskException(null, e), preEventData,
					context);
			// For this error the application name is taken from the template, since no name
			// parameter exists on this path.
			if (e instanceof EngineGetTypeError) {
				 CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.ApplicationDataNotFound",
		                   new Object[] {taskTemplate.getApplicationName()}, null);
			}
			throw e;
        } catch ( Error e ) {
			EventManager.getInstance().handleAPIEventPostCreateTask(task,
					inputMessage, replyHandler, new TaskException(null, e), preEventData,
					context);
        	throw e;
        }

		//
		// Handle post event
		//
		EventManager.getInstance().handleAPIEventPostCreateTask(task,
				inputMessage, replyHandler, null, preEventData, context);

		if (TraceLog.isTracing) {
			TraceLog.exit(task.getTKIID());
		}

		return task.getTKIID();
	}

	/**
	 * Install a new task template. The model contains all information to
	 * describe the task template. The application name is the name of the
	 * application for which this model is installed.
	 * 
	 * @param model
	 * @param applicationName
	 * @param context
	 * @return the ID of the installed task template
	 * @throws InvalidLengthException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws TaskDeploymentException
	 * @throws TELValidationException
	 */
	static TKTID createTaskTemplate(TaskModel model, String applicationName,
			CallContext context) throws InvalidLengthException,
			NotAuthorizedException, ObjectDoesNotExistException,
			TaskDeploymentException, TELValidationException {

		if (!(model != null && context != null)) {
			Assert.assertion(model != null, "model != null");
			Assert.assertion(context != null, "context != null" );
		}

		TaskTemplate taskTemplate = null;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(model);
			}

			CoreHelper.applicationComponentMethodBegin(model,
					11003, true, context);

			TaskDeployer deployer = new TaskDeployer(context.getTom());

	        // Call the front door of the task deployer
	        try {
	        	taskTemplate = deployer.installAdhocTaskTemplate( model.getTTask(), applicationName);
	        } catch (TaskDeploymentException tde) {
	            // A TEL validation failure wrapped by the deployer is unwrapped and rethrown as
	            // itself, so callers can catch TELValidationException directly. Any other
	            // deployment failure is rethrown as is.
	            Throwable cause = tde.getCause();
	            if (cause != null && cause instanceof TELValidationException) {
	              throw (TELValidationException) cause;
	            } else {
	              throw tde;
	            }
	        }

			//
			// Set the application name on the tasktemplate. This is based on the
			// parameter within the install call.
			//
			try {
				// A null application name leaves whatever name the deployer set. A name that is
				// too long is converted from the engine's exception type to the task API type.
				if (applicationName != null)
					taskTemplate.setApplicationName(applicationName);
			} catch (com.ibm.bpe.api.InvalidLengthException e) {
				throw new InvalidLengthException(e.getMessageVariables(), e);
			}

			// The template is started before it is registered in the TOM under name, namespace and
			// valid-from date.
			TaskTemplateStateManager.startTemplate(taskTemplate, context);

			// insert the persistent object to the TOM.
			context.getTom().addTaskTemplate(taskTemplate.getName(),
					taskTemplate.getNamespace(), taskTemplate.getValidFrom(),
					taskTemplate.getTKTID());
		} finally {
			// Exit is traced in a finally block so that failures are traced too. On failure,
			// "null" is logged because no template exists.
			if (TraceLog.isTracing) {
				if (taskTemplate != null) {
				TraceLog.exit(taskTemplate.getTKTID());
				} else {
				  TraceLog.exit("null");
				}
			}
		}

		return taskTemplate.getTKTID();
	}

	/**
     * Delete the top-level task identified by the tkiid parameter.
     * This method is public for use from the client applications.
     *
	 * @param tkiid
	 * @param context
	 * @throws ApplicationVetoException
	 * @throws IsNotTopLevelTaskException
	 * @throws NotAuthorizedException
	 * @throws TaskDoesNotExistException
	 * @throws UnexpectedFailureException
	 * @throws WrongKindException
	 * @throws WrongStateException
	 */
	public static void deleteTask(TKIID tkiid, CallContext context)
			throws ApplicationVetoException, IsNotTopLevelTaskException,
			NotAuthorizedException, TaskDoesNotExistException,
			UnexpectedFailureException, WrongKindException, WrongStateException {
		if (!(tkiid != null && context != null)) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid);
		}

		// The begin step looks up the task, checks the DELETE action and sets up the classpath.
		// Top-level, kind and state rules are enforced by the calls shown in the throws list.
		TaskInstance task = CoreHelper.taskMethodBegin(tkiid, true,
				ETaskInstanceAction.DELETE, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);

		CoreHelper.deleteTask(task, context);

		if (TraceLog.isTracing) {
			TraceLog.exit(tkiid);
		}
	}

	/**
	 * Delete an ad hoc task template. This method deletes the task template that is
	 * identified by the tktid. The boolean value
	 * <code>forceDeleteFlag<code> is passed on to the deletion. The template is
	 * not deleted while child task instances exist for it.<br>
	 * <br>
	 * This method is public for use from the client applications.
	 * 
	 * @param tktid
	 * @param forceDeleteFlag
	 * @param context
	 * @throws ChildTaskInstanceActiveException
	 * @throws IsNotAdHocException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws RunningInstancesException
	 * @throws WrongKindException
	 * @throws WrongStateException
	 */
	public static void deleteTaskTemplate(TKTID tktid, boolean forceDeleteFlag, CallContext context)
			throws ChildTaskInstanceActiveException,
			IsNotAdHocException, NotAuthorizedException,
			ObjectDoesNotExistException, RunningInstancesException,
			WrongKindException, WrongStateException {
		if (!(tktid != null && context != null)) {
			Assert.precondition(tktid != null, "tktid is null");
			Assert.precondition(context != null, "context is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(tktid, Boolean.toString(forceDeleteFlag));
		}

		TaskTemplate taskTemplate = null;
		try {
			taskTemplate = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.DELETETEMPLATE,
					CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (InvalidApplicationStateException e) {
            // The begin step declares this exception, but it is not expected for a delete. It is
            // recorded and turned into an assertion failure.
            FFDCFilter.processException(
                e,
                HtmTaskManager.class.getName() + ".deleteTaskTemplate",
                "3709",
                HtmTaskManager.class,
                new Object[] { tktid, Boolean.valueOf(forceDeleteFlag), context });
			// This exception is not expected when deleting a template.
			Assert.assertion(false, "Invalid exception");
		}
		
        // Only ad hoc templates may be deleted through this overload.
        if (!taskTemplate.getIsAdHoc()) {
			throw new IsNotAdHocException(new Object[0]);
		}
		
        Tom tom = context.getTom();
		// The task template can only be deleted if no child task instances
		// exist for it.
		if ( !tom.existChildTaskInstanceForTemplate(tktid) && !CoreHelper.existForeignChildTasksForTemplate(taskTemplate, tom)) {

			try {
				tom.deleteTaskTemplate(taskTemplate, forceDeleteFlag);
			} catch (TomCannotDeleteTemplateException e) {
				// When the TOM refuses the delete, that refusal is reported as
				// RunningInstancesException.
				throw new RunningInstancesException(null, e);
			}
			
			//
			// trigger event
			//
			EventManager.getInstance().handleObserverEventTaskTemplateUnInstalled(taskTemplate, tom, null);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
			return;
		}

        // This point is reached only when child instances exist.
        throw new ChildTaskInstanceActiveException(new Object[] { "" });
	}

	/**
	 * Delete the task template identified by name, namespace and valid-from
	 * date. If the boolean value
	 * <code>forceDeleteFlag<code> is <em>true</em> the deletion is forced
	 * without checking for child task instances.
	 * 
	 * @param templatename
	 * @param nameSpace
	 * @param validFrom
	 * @param forceDeleteFlag
	 * @param tom
	 * @throws ChildTaskInstanceActiveException
	 * @throws RunningInstancesException
	 * @throws WrongKindException
	 */
    public static void deleteTaskTemplate(String templatename, String nameSpace,
			UTCDate validFrom, boolean forceDeleteFlag, Tom tom)
			throws ChildTaskInstanceActiveException, RunningInstancesException,
			WrongKindException {
		if (!(templatename != null && nameSpace != null && validFrom != null && tom != null)) {
			Assert.precondition(templatename != null, "templatename is null");
			Assert.precondition(nameSpace != null, "namespace is null");
			Assert.precondition(validFrom != null, "validFrom is null");			
			Assert.precondition(tom != null, "tom is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(templatename, nameSpace);
		}

        // A template that does not exist is not an error here. Only a trace is written and the
        // method returns normally.
        TaskTemplate taskTemplate = tom.getTaskTemplate(templatename, validFrom, nameSpace);
        if (taskTemplate != null) {
            try {
                // A forced delete skips the child-instance check, but inline templates are refused
                // on both paths.
                if (forceDeleteFlag) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Template deletion will be forced for: "
                            + templatename + "/" + validFrom + "(" + nameSpace + ")");
                    }

                    // IsInlineException is not declared by this method, so it must be unchecked to
                    // be thrown here.
                    if (taskTemplate.getIsInline() == true)
                        throw new IsInlineException(null);

                    tom.deleteTaskTemplate(taskTemplate, true);
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER,
                                "Task Template deletion can be done if there is no running task for: " + templatename
                                        + "/" + validFrom + "(" + nameSpace + ")");
                    }

                    // The task template can only be deleted if no child task
                    // instances exist for it.
                    if (tom.existChildTaskInstanceForTemplate(taskTemplate.getTKTID())
                            || CoreHelper.existForeignChildTasksForTemplate(taskTemplate, tom)) {
                        // On the non-forced path the child check runs before the inline check. A
                        // template with children therefore reports
                        // ChildTaskInstanceActiveException even when it is inline.
                        throw new ChildTaskInstanceActiveException(new Object[] { taskTemplate.getTKTID() });
                    }

                    if (taskTemplate.getIsInline() == true)
                        throw new IsInlineException(null);

                    tom.deleteTaskTemplate(taskTemplate, false);
                }
            } catch (TomCannotDeleteTemplateException e) {
                throw new RunningInstancesException(null, e);
            }

            //
            // trigger event
            //
            EventManager.getInstance().handleObserverEventTaskTemplateUnInstalled(taskTemplate, tom, null);
        } else if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Template '" + templatename + "/" + validFrom + "("
                    + nameSpace + ") could not be found.");
        }

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Return the available actions for the task instances that are identified
	 * by the task instance keys in the given array of task instance keys.<br>
	 * <br>
	 * 
	 * @param tkiids
	 * @param context
	 * @return the available actions per task instance
	 * @throws UnexpectedFailureException
	 */
	public static AvailableActionsResult getAvailableActions(TKIID[] tkiids, CallContext context)
			throws UnexpectedFailureException {

		if (TraceLog.isTracing) {
			TraceLog.entry(tkiids);
		}
		
		// construct the where clause
		StringBuilder whereClause = new StringBuilder();
		// Builds a predicate of the form TASK.TKIID IN(ID('a'), ID('b')) with one ID() term per
		// key and a comma between terms but none after the last. When the array is empty the
		// predicate comes out as "TASK.TKIID IN()". A null array fails here with a
		// NullPointerException, because no precondition check comes first.
		whereClause.append("TASK.TKIID IN(");
		for(int i = 0; i < tkiids.length; i++) {
			// Each key is placed into the query text through its toString() form. Any key whose
			// text the query layer cannot read as an ID surfaces below as IdWrongFormatException.
			whereClause.append("ID('").append(tkiids[i].toString()).append("')");
			if(i < tkiids.length - 1) {
				whereClause.append(", ");
			}
		}
		whereClause.append(")");
		
		// execute the query
		QueryResultSet resultSet = null;
		// Every query failure below is reported through FFDC with its own probe id and then
		// rethrown as UnexpectedFailureException. Callers therefore see only that one checked
		// type.
		try {
			resultSet = context.getTom().queryAll(TASK_AVAILABLE_ACTIONS_SELECT_CLAUSE, whereClause.toString() ,null, null, null, null);
		}
		catch(QueryHintException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3889",
	                  HtmTaskManager.class
	          );
			throw new UnexpectedFailureException(null, e);
		}
		catch(QueryUnknownTableException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3892",
	                  HtmTaskManager.class
	          );
			throw new UnexpectedFailureException(null, e);
		}
		catch(QueryUnknownColumnException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3895",
	                  HtmTaskManager.class
	          );
	        throw new UnexpectedFailureException(null, e);
		}
		catch(QueryInvalidTimestampException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3901",
	                  HtmTaskManager.class
	          );
			throw new UnexpectedFailureException(null, e);
		}
		catch(QueryInvalidOperandException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3904",
	                  HtmTaskManager.class
	          );
	          throw new UnexpectedFailureException(null, e);
		}
		catch(QueryUndefinedParameterException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3907",
	                  HtmTaskManager.class
	          );
	          throw new UnexpectedFailureException(null, e);
		}
		catch(QueryCannotJoinException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3910",
	                  HtmTaskManager.class
	          );
	          throw new UnexpectedFailureException(null, e);
		}
		catch(IdWrongFormatException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3913",
	                  HtmTaskManager.class
	          );
	          throw new UnexpectedFailureException(null, e);
		}
		catch(SQLException e) {
	          FFDCFilter.processException(
	                  e,
	                  HtmTaskManager.class.getName() + ".getAvailableActions",
	                  "3916",
	                  HtmTaskManager.class
	          );
	          throw new UnexpectedFailureException(null, e);
		}

		// create the task instance properties objects
		Map<TKIID, RequestCheckerTaskInstanceProperties> propsMap = new TreeMap<TKIID, RequestCheckerTaskInstanceProperties>();
		// A task can come back in more than one row. Only the first row seen for each TKIID is
		// turned into a properties object. Later rows for the same key put the existing entry back
		// unchanged, so each task instance is evaluated once.
		while(resultSet.next()) {
			// Column 15 holds the task instance ID and is the map key. Columns 1 to 14 and 16
			// follow the order of TASK_AVAILABLE_ACTIONS_SELECT_CLAUSE, so a change to that clause
			// must keep these indexes in step.
			TKIID tkiid = (TKIID) resultSet.getOID( 15 );
			if(propsMap.containsKey(tkiid)) {
				RequestCheckerTaskInstanceProperties existingProps = propsMap.get(tkiid);
				propsMap.put(tkiid, existingProps);
			}
			else {
				Integer assignmentType = resultSet.getInteger( 1 );
				OID containmentContextID = resultSet.getOID( 2 );
				Integer hierarchyPosition = resultSet.getInteger( 3 );
				Boolean isAdHoc = resultSet.getBoolean( 4 );
				Boolean isChild = resultSet.getBoolean( 5 );
				Boolean isEscalated = resultSet.getBoolean( 6 );
				Boolean isInline = resultSet.getBoolean( 7 );
				Boolean isSuspended = resultSet.getBoolean( 8 );
				Boolean isWaitingForSubtasks = resultSet.getBoolean( 9 );
				Integer kind = resultSet.getInteger( 10 );
				OID parentContextID = resultSet.getOID( 11 );
				Integer state = resultSet.getInteger( 12 );
				Boolean supportsClaimIfSuspended = resultSet.getBoolean( 13 );
				Boolean supportsDelegation = resultSet.getBoolean( 14 );
				TKIID topLvlTkiid = (TKIID) resultSet.getOID( 16 );
				
                RequestCheckerTaskInstanceProperties props = new RequestCheckerTaskInstanceProperties(assignmentType,
						containmentContextID, hierarchyPosition, isAdHoc,
						isChild, isEscalated, isInline, isSuspended,
						isWaitingForSubtasks, kind, parentContextID, state,
						supportsClaimIfSuspended, supportsDelegation, tkiid, topLvlTkiid);
				
				propsMap.put(tkiid, props);
			}
		}
		
		// create the AvailableActionsResult and add the available actions for the task instances
		AvailableActionsResultImpl results = new AvailableActionsResultImpl();
		// Available actions are worked out per task from its queried properties and the caller's
		// context. Keys that matched no row get no entry in the result.
		for(RequestCheckerTaskInstanceProperties props : propsMap.values()) {
			Set<ETaskInstanceAction> availableActionsSet = RequestChecker.getAvailableActions(props, context);
			int[] availableActions = ETaskInstanceAction.convertToActions(availableActionsSet);
			results.addAvailableActions(props.getTKIID(), availableActions);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(results);
		}
		return results;
	}
  
  /**
   * Returns the available actions for the specified task instance for the caller.
   * 
   * @param tkiid tkiid The ID of the task instance whose actions are queried.
   * @param context 
   * 
   * @return An array with the values of the available ETaskInstanceAction entries
   */
  public static int[] getAvailableActions(TKIID tkiid, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException {
    // The combined test skips both assertion calls in the normal case; inside it, each
    // precondition names the argument that was null.
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    TaskInstance taskInstance = null;
    try {
      // Do method setup and perform authentication/authorization
      taskInstance = CoreHelper.taskMethodBegin(
          tkiid,
          false,
          ETaskInstanceAction.GETTASK,
          CoreHelper.ECheckRequestType.NONE,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      // These checked exceptions are declared by the setup call but are not expected with these
      // arguments, so they are recorded and turned into an assertion failure instead of being
      // passed to the caller. If the assertion does not throw, taskInstance stays null and the
      // next step fails on it.
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3867",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3870",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3873",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // Retrieve properties required by request checker directly from the task instance
    RequestCheckerTaskInstanceProperties props = new RequestCheckerTaskInstanceProperties(
        taskInstance);
    Set<ETaskInstanceAction> availableActions = RequestChecker.getAvailableActions(
        props, context);

    // Turns the set of actions into their int values; the set has no order, so the order of the
    // array is not guaranteed by this method.
    int[] rcActionArray = ETaskInstanceAction.convertToActions(availableActions);

    if (TraceLog.isTracing)
      TraceLog.exit(Arrays.toString(rcActionArray));

    return rcActionArray;
  }

  public static int[] getAvailableActions(TKTID tktid, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    if (tktid == null || context == null) {
      Assert.precondition(tktid != null, "tktid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tktid);

    TaskTemplate template = null;
    try {
      // Do method setup and perform authentication/authorization
      template = CoreHelper.taskTemplateMethodBegin(
          tktid,
          ETaskTemplateAction.GETTEMPLATE,
          CoreHelper.ECheckRequestType.NONE,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (InvalidApplicationStateException e) {
      // Exceptions the setup call declares but which are not expected for a template read are
      // recorded and reported as an assertion failure; if the assertion returns, template stays
      // null.
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3919",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3922",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3925",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    }

    int[] rcActionArray = null;

    try {
      rcActionArray = RequestChecker.getAvailableActions(template, context);
    } catch (WorkItemManagerException e) {
      // The work-item failure is wrapped so that the method only exposes the exception types it
      // declares.
      throw new UnexpectedFailureException(new Object[0], e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Arrays.toString(rcActionArray));

    return rcActionArray;
  }

  /**
   * Returns the available actions for the specified task instances.
   * 
   * @param tkiidarray An array of task instance IDs (TKIIDs)
   * @param context
   * 
   * @return In the outer array, each position that corresponds to a position in the input array
   *         contains the
   *         available actions. If the value of the element in the input array is null, then the
   *         entry in the output array is also null. If an array with size 0 is
   *         passed, then a null reference is returned.
   */
  public static boolean[][] getAvailableActionFlags(TKIID[] tkiidarray, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException {
    if (tkiidarray == null || context == null) {
      Assert.precondition(tkiidarray != null, "tkiidarray is null");
      Assert.precondition(context != null, "context is null");
    }

    boolean[][] actionFlagArray = null;

    if (TraceLog.isTracing)
      TraceLog.entry(Arrays.toString(tkiidarray));

    int tkiidCount = tkiidarray.length;
    // An empty input array leaves the result null instead of an empty array, as the documented
    // contract states; callers must test for null before indexing.
    if (tkiidCount > 0) {
      actionFlagArray = new boolean[tkiidCount][];

      for (int i = 0; i < tkiidCount; i++) {
        TKIID tkiid = tkiidarray[i];
        // Null IDs keep their slot as a null row, so output positions always line up with input
        // positions and one null entry does not stop the loop.
        if (tkiid == null) {
          actionFlagArray[i] = null;

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Instance Id at array position '"
                + i + "' is null");

        } else {
          TaskInstance taskInstance = null;
          // Each ID gets its own setup and authorization check, so one failing ID throws and
          // aborts the whole call; no partial result is returned.
          try {
            // Do method setup and perform authentication/authorization
            taskInstance = CoreHelper.taskMethodBegin(
                tkiid,
                false,
                ETaskInstanceAction.GETTASK,
                CoreHelper.ECheckRequestType.NONE,
                CoreHelper.SETUP_CLASSPATH,
                context);

          } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4000", HtmTaskManager.class, new Object[]{tkiid, context});
            Assert.assertion(false, "Invalid exception");
          } catch (WrongKindException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4003", HtmTaskManager.class, new Object[]{tkiid, context});
            Assert.assertion(false, "Invalid exception");
          } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4006", HtmTaskManager.class, new Object[]{tkiid, context});
            Assert.assertion(false, "Invalid exception");
          }

          boolean[] actionFlagVector = RequestChecker.getAvailableActionFlags(taskInstance, context);
          actionFlagArray[i] = actionFlagVector;
        }
      } // for (int i = 0; i < tkiidCount; i++)
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return actionFlagArray;
  }

  /**
   * Returns the available actions for the specified task templates.
   * 
   * @param tktidarray An array of task template IDs (TKTIDs)
   * @param context
   * 
   * @return In the outer array, each position that corresponds to a position in the input array
   *         contains the
   *         available actions. If the value of the element in the input array is null, then the
   *         entry in the output array is also null. If an array with size 0 is
   *         passed, then a null reference is returned.
   */
  public static boolean[][] getAvailableActionFlags(TKTID[] tktidarray, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    if (tktidarray == null || context == null) {
      Assert.precondition(tktidarray != null, "tktidarray is null");
      Assert.precondition(context != null, "context is null");
    }

    boolean[][] actionFlagArray = null;

    if (TraceLog.isTracing)
      TraceLog.entry(Arrays.toString(tktidarray));

    int tktidCount = tktidarray.length;
    if (tktidCount > 0) {
      actionFlagArray = new boolean[tktidCount][];

      for (int i = 0; i < tktidCount; i++) {
        TKTID tktid = tktidarray[i];
        // Null IDs keep their slot as a null row, so output positions stay aligned with the input
        // array.
        if (tktid == null) {
          actionFlagArray[i] = null;

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Template Id at array position '"
                + i + "' is null");

        } else {
          boolean[] actionFlagVector = null;

          TaskTemplate template = null;
          // Every template ID is set up and authorized on its own, so a failure on any one aborts
          // the whole batch.
          try {
            // Do method setup and perform authentication/authorization
            template = CoreHelper.taskTemplateMethodBegin(
                tktid,
                ETaskTemplateAction.GETTEMPLATE,
                CoreHelper.ECheckRequestType.NONE,
                CoreHelper.SETUP_CLASSPATH,
                context);

          } catch (InvalidApplicationStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4086", HtmTaskManager.class, new Object[]{tktid, context});
            Assert.assertion(false, "Invalid exception");
          } catch (WrongKindException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4089", HtmTaskManager.class, new Object[]{tktid, context});
            Assert.assertion(false, "Invalid exception");
          } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4092", HtmTaskManager.class, new Object[]{tktid, context});
            Assert.assertion(false, "Invalid exception");
          }

          try {
            actionFlagVector = RequestChecker.getAvailableActionFlags(template, context);
          } catch (WorkItemManagerException e) {
            // A work-item failure on any template aborts the batch, wrapped as an unexpected
            // failure.
            throw new UnexpectedFailureException(null, e);
          }

          actionFlagArray[i] = actionFlagVector;
        }
      } // for (int i = 0; i < tktidCount; i++)
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return actionFlagArray;
  }

  /**
   * Returns a the binary custom property object identified by the specified name.
   * 
   * @param tkiid tkiid The ID of the task instance.
   * @param propertyName The name of the binary custom property.
   * @param context CallContext object
   * 
   * @return The BinaryCustomProperty object.
   */
  public static BinaryCustomProperty getBinaryCustomProperty(TKIID tkiid, String propertyName,
      CallContext context) throws NotAuthorizedException,
      ObjectDoesNotExistException, InvalidLengthException, ParameterNullException {
    
    // An empty name is rejected along with a null one, so every lookup below gets a non-empty
    // name.
    if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition(propertyName != null && propertyName.length() > 0,
          "propertyName == null || propertyName.length() == 0");
      Assert.precondition(context != null, "context != null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tkiid, propertyName);

    // The returned instance is not needed; the call is made only for setup and for the
    // authorization check on reading custom properties.
    try {
      // Do method setup and perform authentication/authorization
      CoreHelper.taskMethodBegin(
          tkiid,
          false,
          ETaskInstanceAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomProperty", "4157",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomProperty", "4160",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomProperty", "4163",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // Reads the property straight from the instance's own rows; no template-level fallback is
    // tried here. Whatever the lookup returns, including null, is passed unchecked to the factory.
    com.ibm.bpe.database.TaskInstCProp tomProperty = context.getTom().getCustomProperty(tkiid,
        propertyName, false);
    BinaryCustomProperty customProperty = ObjectFactory.createBinaryCustomProperty(tomProperty);

    if (TraceLog.isTracing)
      TraceLog.exit(customProperty);

    return customProperty;
  }
 
  /**
   * Returns a list of the names of all binary custom properties that the task instance has on task 
   * and template level.
   * 
   * @param tkiid tkiid The ID of the task instance.
   * @param context CallContext object
   * 
   * @return A List with the names of the binary custom properties.
   */
  public static List<String> getBinaryCustomPropertyNames(TKIID tkiid,  CallContext context) 
    throws NotAuthorizedException, ObjectDoesNotExistException{
    
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null , "context is null");
    }

    // The list starts empty, so an instance with no binary properties gets an empty list and never
    // null.
    List<String> binaryCustomPropertyNames = new ArrayList<String>();    
    
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    TaskInstance taskInstance = null;
    try {
      // Do method setup and perform authentication/authorization
      taskInstance = CoreHelper.taskMethodBegin(
          tkiid,
          false,
          ETaskInstanceAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomPropertyNames", "4212",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomPropertyNames", "4215",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomPropertyNames", "4218",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    Tom tom = context.getTom();
    TaskTemplate template = null;
    // Ad hoc instances are not read for a template, so for them the template stays null and only
    // instance-level properties are returned.
    if (!taskInstance.getIsAdHoc()) {
      template = taskInstance.getTaskTemplate(tom);
    }

    /*
     * Read out all binary properties on task instance level
     */
    List<TaskInstCProp> taskInstanceProperties = taskInstance.getCustomProperties(tom);

    // A non-null data type marks a binary property, so only those names are collected;
    // string-valued properties are left out.
    for (TaskInstCProp taskInstCProp : taskInstanceProperties) {
      if (taskInstCProp.getDataType() != null) {
        binaryCustomPropertyNames.add(taskInstCProp.getName());
      }
    }

    /*
     * Read out all binary properties on task template level
     */
    if (template != null) {
      List<TaskTemplCProp> taskTemplateProperties = template.getCustomProperties(tom);
      // Template-level names are added only if the instance does not already carry the same name,
      // so the list holds each name once even when both levels define it. contains is a linear
      // scan, so the merge grows quadratically with the number of properties.
      for (TaskTemplCProp taskTemplCProp : taskTemplateProperties) {
        if (taskTemplCProp.getDataType() != null) {
          if (!binaryCustomPropertyNames.contains(taskTemplCProp.getName())) {
            binaryCustomPropertyNames.add(taskTemplCProp.getName());
          }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(binaryCustomPropertyNames);

    return binaryCustomPropertyNames;
  }
 
  /**
   * Returns a list with custom property objects containing the non-binary custom properties
   * set on the task instance.
   * 
   * @param tkiid tkiid The Task Instance ID.
   * @param context CallContext object
   * 
   * @return The list with custom property objects. An empty list is returned if no properties are
   *         set for the specified task instance.
   */
  public static List<CustomProperty> getCustomProperties(TKIID tkiid, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException {
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    List<CustomProperty> customProperties = new ArrayList<CustomProperty>();

    TaskInstance taskInstance = null;
    try {
      // Do method setup and perform authentication/authorization
      taskInstance = CoreHelper.taskMethodBegin(
          tkiid,
          false,
          ETaskInstanceAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4289",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4292",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4295",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // Only rows whose data type is null count as non-binary here; rows with a data type are binary
    // and are skipped, the inverse of the filter in getBinaryCustomPropertyNames.
    List<com.ibm.bpe.database.TaskInstCProp> taskInstanceProperties = taskInstance
        .getCustomProperties(context.getTom());
    for (com.ibm.bpe.database.TaskInstCProp taskInstCProp : taskInstanceProperties) {
      if (taskInstCProp.getDataType() == null) {
        customProperties.add(new CustomPropertyImpl(taskInstCProp.getName(), taskInstCProp
            .getStringValue()));
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Integer.toString(customProperties.size()));

    return customProperties;
  }

  /**
   * Returns a list with custom property objects containing the custom properties belonging to the
   * task template.
   * 
   * @param tktid tktid The Task Template ID.
   * @param context CallContext object
   * 
   * @return The list with custom property objects. An empty list is returned if no properties are
   *         set for the specified task template.
   */
  public static List<CustomProperty> getCustomProperties(TKTID tktid, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException, InvalidApplicationStateException {
    if (tktid == null || context == null) {
      Assert.precondition(tktid != null, "tktid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tktid);

    List<CustomProperty> customProperties = new ArrayList<CustomProperty>();

    TaskTemplate template = null;
    try {
      // Do method setup and perform authentication/authorization
      template = CoreHelper.taskTemplateMethodBegin(
          tktid,
          ETaskTemplateAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (WrongKindException e) {
      // InvalidApplicationStateException is not caught here because this method declares it and
      // lets it reach the caller, unlike the other template methods.
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4346",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4349",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // The helper returns a name-to-value map for the template, so each name appears at most once
    // and the order of the result follows the map's iteration order.
    Map<String, String> combinedProps = CustomPropertyHelper.getTemplateCustomProperties(template,
        context.getTom());
    String curPropName;
    String curPropValue;
    Iterator<String> tmpListIter = combinedProps.keySet().iterator();
    while (tmpListIter.hasNext()) {
      curPropName = tmpListIter.next();
      curPropValue = combinedProps.get(curPropName);
      customProperties.add(new CustomPropertyImpl(curPropName, curPropValue));
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Integer.toString(customProperties.size()));

    return customProperties;
  }

  /**
   * Returns the custom property with the specified name and the specified task instance ID.
   * 
   * @param tkiid tkiid The ID of the task instance.
   * @param propertyName The name of the property.
   * @param context CallContext object
   * 
   * @return The property value or null if no non-binary property was found
   */
  public static String getCustomProperty(TKIID tkiid, String propertyName, CallContext context)
      throws NotAuthorizedException,  ObjectDoesNotExistException, WrongKindException, 
      WrongStateException {
    if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition(propertyName != null && propertyName.length() > 0,
          "propertyName == null || propertyName.length() == 0");
      Assert.precondition(context != null, "context != null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid, propertyName);
    
    try {
      // Do method setup and perform authentication/authorization
      CoreHelper.taskMethodBegin(
          tkiid, 
          false,
          ETaskInstanceAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4415",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4418",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4421",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    String customProperty = null;    
    // Only the instance's own rows are consulted; a property defined solely on the template is not
    // found by this method.
    com.ibm.bpe.database.TaskInstCProp tomProperty = context.getTom().getCustomProperty(
        tkiid, propertyName, false);
    
    // A missing row and a binary row both yield null, so a null return does not tell the caller
    // which case applied.
    if (tomProperty != null) {
      if (tomProperty.getDataType() == null) {
        customProperty = tomProperty.getStringValue();
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(customProperty);

    return customProperty;
  }

  /**
   * Returns the custom property with the specified name and the specified task template ID.
   * 
   * @param tktid tktid The ID of the task template.
   * @param propertyName The name of the property.
   * @param context CallContext object
   * 
   * @return The property value or null if no non-binary property was found
   */
  public static String getCustomProperty(TKTID tktid, String propertyName,
      CallContext context) throws NotAuthorizedException,  ObjectDoesNotExistException{
    if (tktid == null || propertyName == null || propertyName.length() == 0 || context == null) {
      Assert.precondition(tktid != null, "tktid != null");
      Assert.precondition(propertyName != null && propertyName.length() > 0,
          "propertyName == null || propertyName.length() == 0");
      Assert.precondition(context != null, "context != null");
    }

    String customPropertyValue = null;

    if (TraceLog.isTracing)
      TraceLog.entry(tktid, propertyName);

    try {
      // Do method setup and perform authentication/authorization
      CoreHelper.taskTemplateMethodBegin(
          tktid, 
          ETaskTemplateAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);
    } catch (InvalidApplicationStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4481",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4484",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4487",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // Read the custom property of the task template
    TaskTemplCProp taskTemplCProp = null;

    taskTemplCProp = context.getTom().getCustomProperty(
        tktid, propertyName);

    // As with the instance variant, null is returned both when no property exists and when the
    // property is binary.
    if (taskTemplCProp != null) {
      if (taskTemplCProp.getDataType() == null) {
        customPropertyValue = taskTemplCProp.getStringValue();
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(customPropertyValue);

    return customPropertyValue;
  }

    /**
     * The task manager shall provide support for getting the property names of an instance, this
     * method:<br>
     * <ul>
     * <li>returns the property names</li>
     * </ul>
     * 
     * @param tkiid
     *        task id
     * @param context
     *        the call context
     * @return list of custom task property names
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     */
    public static List<String> getCustomPropertyNames(TKIID tkiid, CallContext context) throws NotAuthorizedException, ObjectDoesNotExistException {
        // The individual preconditions run only when some argument is null, so the common path
        // costs a single test.
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(context != null,
                                "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskInstance taskInstance = null;
        try {
            // Per the handlers below, IsNotTopLevelTaskException, WrongKindException and
            // WrongStateException are not expected for this action with the false flag. They are
            // reported through FFDC and then treated as assertion failures rather than passed to
            // the caller.
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomPropertyNames", "4541", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongKindException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomPropertyNames", "4544", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomPropertyNames", "4547", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }
        List<String> customPropertyNames = null;
        // If the assertions above do not throw, taskInstance can still be null at this point.
        customPropertyNames = CustomPropertyHelper.getInstanceCustomPropertyNames(taskInstance, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit(customPropertyNames);
        }
        return customPropertyNames;
    }

    /**
     * The task manager shall provide support for getting the property names of a template, this
     * method:<br>
     * <ul>
     * <li>returns the property names</li>
     * </ul>
     * 
     * @param tktid
     *        template id
     * @param context
     *        the call context
     * @return list of custom task property names
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task template does not exist in the task engine
     * @throws InvalidApplicationStateException
     *         if the application which originated the request is not valid any more
     */
    public static List<String> getCustomPropertyNames(TKTID tktid, CallContext context) throws NotAuthorizedException,
                                                                                       ObjectDoesNotExistException,
                                                                                       WrongKindException,
                                                                                       WrongStateException,
                                                                                       InvalidApplicationStateException {
        if (tktid == null || context == null) {
            Assert.precondition(tktid != null,
                                "tktid is null");
            Assert.precondition(context != null,
                                "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tktid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskTemplate template = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETCUSTOMPROPERTY,
                                                                   CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH,
                                                                   context);

        List<String> retCustProps = CustomPropertyHelper.getTemplateCustomPropertyNames(template, context.getTom());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return retCustProps;

    }

    /**
     * The task manager shall provide support for getting the documentation instances, this method:<br>
     * <ul>
     * <li>returns the documentation which can be enriched with a locale</li>
     * </ul>
     * 
     * @param tkiid
     *        task id
     * @param locale
     *        locale
     * @param context
     *        the call contexts
     * @return the documentation
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws TaskDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static String getDocumentation(TKIID tkiid, Locale locale, CallContext context) throws NotAuthorizedException,
                                                                                          TaskDoesNotExistException,
                                                                                          WrongKindException,
                                                                                          WrongStateException {
        if (tkiid == null || locale == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(locale != null,
                                "locale is null");
            Assert.precondition(context != null,
                                "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, locale);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETDOCUMENTATION, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getDocumentation", "4647", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }
        String documentation = null;
        Tom tom = context.getTom();
        // we first try to get documentation from the task instance itself
        List<TaskInstLDesc> descriptions = taskInstance.getLDescriptions(tom);
        for (TaskInstLDesc taskInstLDesc : descriptions) {
            // Locales are compared by their Locale.toString form. For example, Locale.GERMANY
            // gives "de_DE", which does not match a stored "de", so no language fallback happens
            // here.
            if (taskInstLDesc.getLocale().equals(locale.toString())) {
                TIDocumentation tiDocumentation = taskInstLDesc.getDocumentation(tom, false);
                if (tiDocumentation != null) {
                    documentation = tiDocumentation.getDocumentation();
                }
            }
            // The loop stops at the first entry for the locale that carries documentation. A
            // matching entry without documentation does not end the search.
            if (documentation != null) {
                break;
            }
        }
        // if there is no documentation for the task instance we look into the task template
        if (documentation == null) {
            TaskTemplate taskTemplate = tom.getTaskTemplate(taskInstance.getTKTID());
            if (taskTemplate == null) {
                // A task instance whose template cannot be found is treated as an internal
                // inconsistency. When assertions do not throw, the method returns null and skips
                // the exit trace.
                Assert.assertion(false, "task template is not there");
                return null;
            }
            documentation = getDocumentationFromTemplate(taskTemplate, locale, tom);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return documentation;
    }

    /**
     * The task manager shall provide support for getting the documentation templates, this method:<br>
     * <ul>
     * <li>returns the documentation which can be enriched with a locale</li>
     * </ul>
     * 
     * @param tktid
     *        template id
     * @param locale
     *        to get documentation for
     * @param context
     *        the call contexts
     * @return the documentation
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws TaskTemplateDoesNotExistException
     *         if the task template does not exist
     * @throws WrongKindException
     *         if the task template is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task template is in the wrong state for this request
     */
    static String getDocumentation(TKTID tktid, Locale locale, CallContext context) throws NotAuthorizedException,
                                                                                  TaskTemplateDoesNotExistException,
                                                                                  WrongKindException,
                                                                                  WrongStateException {
        if (tktid == null || locale == null || context == null) {
            Assert.precondition(tktid != null,
                                "tktid is null");
            Assert.precondition(locale != null,
                                "locale is null");
            Assert.precondition(context != null,
                                "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tktid, locale);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskTemplate taskTemplate = null;
        try {
            // InvalidApplicationStateException is not expected for a template documentation
            // request. It is reported through FFDC and asserted rather than declared.
            taskTemplate = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETDOCUMENTATION, CoreHelper.ECheckRequestType.ALL,
                                                              CoreHelper.SETUP_CLASSPATH, context);
        } catch (InvalidApplicationStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getDocumentation", "4720", HtmTaskManager.class,
                                        new Object[] { tktid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        // Template documentation is read directly from the template descriptions, with no instance
        // level to fall back from.
        String retDocumentation = getDocumentationFromTemplate(taskTemplate, locale, context.getTom());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return retDocumentation;
    }

    private static String getDocumentationFromTemplate(TaskTemplate taskTemplate, Locale locale, Tom tom) {
        String documentation = null;
        List<TaskTemplLDesc> lDescriptions = taskTemplate.getLDescriptions(tom);
        for (TaskTemplLDesc taskTemplLDesc : lDescriptions) {
            // Matching uses the same Locale.toString comparison as the instance lookup. The first
            // matching description with non-null documentation wins, and null is returned if none
            // has it.
            if (taskTemplLDesc.getLocale().equals(locale.toString())) {
                documentation = taskTemplLDesc.getDocumentation();
            }
            if (documentation != null) {
                break;
            }
        }
        return documentation;
    }

    /**
     * This method returns an escalation info object for a given task, which provides (read-only)
     * access to the current escalation that is assigned to the task, if there is any.
     * 
     * @param tkiid
     *        Unique id of the task instance
     * @param callContext
     *        Call context
     * @return Escalation info object
     * @throws NotAuthorizedException
     *         If caller has insufficient rights
     * @throws ObjectDoesNotExistException
     *         If no task can be found for specified 'tkiid'
     */
    public static EscalationInfo getEscalationInfo(TKIID tkiid, CallContext callContext) throws NotAuthorizedException,
                                                                                        ObjectDoesNotExistException {
        // parameter check
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(callContext != null,
                                "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: the task instance is looked up without request checks here; the request is
        // validated for each escalation instance below
        TaskInstance taskInstance = null;
        try {
            // With ECheckRequestType.NONE this lookup skips the usual request checks.
            // Authorization is instead checked per escalation instance in the loop below, so that
            // loop must stay before the delegation.
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.NONE,
                                                      CoreHelper.SETUP_CLASSPATH, callContext);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getEscalationInfo", "4794", HtmTaskManager.class,
                                        new Object[] { tkiid, callContext });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongKindException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getEscalationInfo", "4797", HtmTaskManager.class,
                                        new Object[] { tkiid, callContext });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getEscalationInfo", "4800", HtmTaskManager.class,
                                        new Object[] { tkiid, callContext });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        List<EscalationInstance> escalationInstances = taskInstance.getEscalationInstances(callContext.getTom());
        for (EscalationInstance escalationInstance : escalationInstances) {
            // the caller must be allowed to read each escalation of the task
            try {
                // Each escalation of the task is validated before any escalation info is built. A
                // NotAuthorizedException from any one escalation aborts the whole call.
                RequestChecker.validateRequest(escalationInstance, EEscalationInstanceAction.GETESCALATION, callContext);
            } catch (WrongStateException e) {
                // FFDC instrumentation
                FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getEscalationInfo", "4808", HtmTaskManager.class,
                                            new Object[] { escalationInstance, taskInstance, callContext });
                Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
            }
        }

        // delegate to escalation manager
        EscalationInfo escalationInfo = EscalationManager.getEscalationInfo(taskInstance, callContext);
        // Callers never get null. A task with no current escalation yields an empty
        // EscalationInfoImpl.
        if (escalationInfo == null) {
            escalationInfo = new EscalationInfoImpl();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(escalationInfo);
        }
        return escalationInfo;
    }

    /**
     * The task manager shall provide support for getting the fault message of a task. This method:
     * 
     * <ul>
     * <li>returns the fault message</li>
     * </ul>
     * 
     * @param tkiid
     *        the task Id
     * @param context
     *        the call context
     * @return the fault message
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static ClientObjectWrapper getFaultMessage(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                                       ObjectDoesNotExistException,
                                                                                       WrongKindException,
                                                                                       WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid != null");
            Assert.precondition(context != null,
                                "context != null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if
        // the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        try {
            CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETFAULTMESSAGE, CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getFaultMessage", "4858", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }
        Serializable faultMessage = null;
        // message kind 3 is the fault message
        TaskMessageInstance faultMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 3, false);
        // A task without a fault message still returns a ClientObjectWrapper, wrapping null rather
        // than returning null itself.
        if (faultMessageInstance != null) {
            faultMessage = faultMessageInstance.getData();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(faultMessage);
        }
        return new ClientObjectWrapper(faultMessage);
    }

    /**
     * The task manager shall provide support for getting the fault names of a task. This method:
     * 
     * <ul>
     * <li>returns the fault names</li>
     * </ul>
     * 
     * @param tkiid
     *        the task Id
     * @param context
     *        the call context
     * @return the fault names
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static List<String> getFaultNames(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                              ObjectDoesNotExistException,
                                                                              WrongKindException,
                                                                              WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(context != null,
                                "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETFAULTNAMES, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getFaultNames", "4913", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        List<QName> faultQNameList = CoreHelper.getFaultNames(taskInstance, context);
        List<String> faultNameList = new ArrayList<String>();
        // Only the local part of each fault QName is kept, so faults with the same local name in
        // different namespaces appear as duplicates.
        for (QName qname : faultQNameList) {
            faultNameList.add(qname.getLocalPart());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(faultNameList);
        }
        return faultNameList;
    }

    /**
     * The task manager shall provide support for getting the fault names of a task template. This
     * method:
     * 
     * <ul>
     * <li>returns the fault names</li>
     * </ul>
     * 
     * @param tktid
     *        the template Id
     * @param context
     *        the call context
     * @return the fault names
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task template does not exist in the task engine
     * @throws WrongKindException
     *         if the task template is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task template is in the wrong state for this request
     */
    public static List<String> getFaultNames(TKTID tktid, CallContext context) throws NotAuthorizedException,
                                                                              ObjectDoesNotExistException,
                                                                              WrongKindException,
                                                                              WrongStateException {
        if (tktid == null || context == null) {
            Assert.precondition(tktid != null,
                                "tktid is null");
            Assert.precondition(context != null,
                                "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tktid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        try {
            CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETFAULTNAMES, CoreHelper.ECheckRequestType.ALL,
                                               CoreHelper.SETUP_CLASSPATH, context);
        } catch (InvalidApplicationStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getFaultNames", "4964", HtmTaskManager.class,
                                        new Object[] { tktid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        // The fault names are read by template id. The template returned by
        // taskTemplateMethodBegin above serves only as the request check.
        List<QName> faultQNameList = CoreHelper.getFaultNamesFromTemplate(tktid, context);
        List<String> faultNameList = new ArrayList<String>();
        // As for instances, only the local part of each QName is returned, and the namespace is
        // dropped.
        for (int i = 0; i < faultQNameList.size(); i++) {
            QName qname = faultQNameList.get(i);
            faultNameList.add(qname.getLocalPart());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(faultNameList);
        }
        return faultNameList;
    }

    /**
     * The task manager shall provide support for getting the input message of a task. This method:
     * <ul>
     * <li>returns the input message</li>
     * </ul>
     * 
     * @param tkiid
     *        the task Id
     * @param context
     *        the call context
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     * @return the input message
     */
    public static ClientObjectWrapper getInputMessage(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                                       ObjectDoesNotExistException,
                                                                                       WrongKindException,
                                                                                       WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(context != null,
                                "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // the input data object, which will be returned by this method
        Serializable inputMessage = null;
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        try {
            CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETINPUTMESSAGE, CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInputMessage", "5019", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }
        // message kind 1 is the input message
        TaskMessageInstance inputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 1, false);
        if (inputMessageInstance != null) {
            inputMessage = inputMessageInstance.getData();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(inputMessage);
        }
        return new ClientObjectWrapper(inputMessage);
    }

    /**
     * The task manager shall provide support for getting the output message of a task. This method:
     * 
     * <ul>
     * <li>returns the output message</li>
     * </ul>
     * 
     * @param tkiid
     *        the task Id
     * @param context
     *        the call context
     * @return the output message
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static ClientObjectWrapper getOutputMessage(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                                        ObjectDoesNotExistException,
                                                                                        WrongKindException,
                                                                                        WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(context != null,
                                "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        Serializable outputMessage = null;
        try {
            CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETOUTPUTMESSAGE, CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getOutputMessage", "5070", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        // message kind 2 is the output message
        TaskMessageInstance outputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 2, false);
        if (outputMessageInstance != null) {
            outputMessage = outputMessageInstance.getData();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(outputMessage);
        }
        return new ClientObjectWrapper(outputMessage);
    }

    /**
     * The task manager shall provide support for getting subtask instances, this method:<br>
     * <ul>
     * <li>returns the id of the subtasks</li>
     * </ul>
     * 
     * @param tkiid
     *        task id
     * @param context
     *        the call context
     * @return list of subtasks ids
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws TaskDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static List<TKIID> getSubTasksIds(final TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                                    TaskDoesNotExistException,
                                                                                    WrongKindException,
                                                                                    WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        List<TKIID> subtaskIDs = new ArrayList<TKIID>();
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        try {
            // The GETTASK action is reused for the authorization check on the parent task.
            // Subtasks are then listed without a per-subtask check.
            CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getSubTasksIds", "5123", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        List<TaskInstance> subtasks = context.getTom().getSubTaskInstances(tkiid);
        for (TaskInstance subtask : subtasks) {
            subtaskIDs.add(subtask.getTKIID());

        }
        if (TraceLog.isTracing) {
            // Only the number of subtask ids is traced, not the ids themselves.
            TraceLog.exit(Integer.toString(subtaskIDs.size()));
        }
        return subtaskIDs;

    }

    /**
     * The task manager shall provide support for getting a specific task. Only a task with the
     * specified identifier will be returned. This method:
     * <ul>
     * <li>verifies the requested tkiid is valid</li>
     * <li>creates a task object</li>
     * </ul>
     * 
     * @param tkiid
     *        unique task id
     * @param context
     *        call context
     * @return task
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist
     */
    public static Task getTask(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                ObjectDoesNotExistException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        TaskInstance taskInstance = null;
        try {
            // error handling: some standard checks are made for the respective application and task
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTask", "5169", HtmTaskManager.class, new Object[] { tkiid,
                                                                                                                                     context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongKindException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTask", "5172", HtmTaskManager.class, new Object[] { tkiid,
                                                                                                                                     context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTask", "5175", HtmTaskManager.class, new Object[] { tkiid,
                                                                                                                                     context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        // delegate the object creation to the object factory
        Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
        // The Task built by ObjectFactory is cast to TaskImpl so that its updateable properties
        // can be filled in. This relies on createTask returning a TaskImpl.
        TaskUpdateManager tum = new TaskUpdateManager(taskInstance, context);
        tum.fillUpdateableProperties((TaskImpl) task);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return task;
    }

    /**
     * The task manager shall provide support for getting a specific task. Only a task with the
     * specified identifier will be returned.
     * <ul>
     * <li>verifies the requested tkiid is valid</li>
     * <li>marks the task as read</li>
     * <li>creates a task object</li>
     * </ul>
     * 
     * @param tkiid
     *        unique task id
     * @param context
     *        call context
     * @return task
     * @throws ApplicationVetoException
     *         application is not allowed to perform this action
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task cannot be found
     * @throws UnexpectedFailureException
     *         if an internal exception is thrown during the mark read operation
     */
    public static Task getTaskAndMarkRead(TKIID tkiid, CallContext context) throws ApplicationVetoException,
                                                                           NotAuthorizedException,
                                                                           ObjectDoesNotExistException,
                                                                           UnexpectedFailureException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        Task task = null;
        TaskInstance taskInstance = null;
        try {
            // error handling: some standard checks are made for the respective application and task
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTaskAndMarkRead", "5229", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongKindException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTaskAndMarkRead", "5232", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTaskAndMarkRead", "5235", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // invoke the event manager to handle any api pre events
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreGetTaskAndMarkRead(taskInstance, context);
        
        // mark the task as read, then build the task object
        try {
            // The read flag is set before the Task object is built, so the returned Task reflects
            // the read state. If marking or building fails with UnexpectedFailureException, the
            // post event is still fired with the exception and a possibly null task, then the
            // exception is rethrown. Other exceptions skip the post event.
            setTaskRead(taskInstance, true, context);
            // delegate the object creation to the object factory
            task = ObjectFactory.createTask(context.getTom(), taskInstance);
            TaskUpdateManager tum = new TaskUpdateManager(taskInstance, context);
            tum.fillUpdateableProperties((TaskImpl) task);
        } catch (UnexpectedFailureException e) {
            // The post event must see the failure so that the pre event data from
            // handleAPIEventPreGetTaskAndMarkRead is paired with an outcome even on the error
            // path.
            EventManager.getInstance().handleAPIEventPostGetTaskAndMarkRead(task, e, preEventData, context);
            throw e;
        }

        // invoke the event manager to handle any api post events
        EventManager.getInstance().handleAPIEventPostGetTaskAndMarkRead(task, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit(task);
        }
        return task;
    }

  /**
   * Returns the read status for a task instance.
   * 
   * @param tkiid
   *          ID of the task instance
   * @param context
   *          the virtual call context
   * @return the read status
   * @throws NotAuthorizedException
   *           in case of an authorization failure
   * @throws ObjectDoesNotExistException
   *           if the task instance with the specified tkiid does not exist
   */
  public static boolean getTaskRead(TKIID tkiid, CallContext context) throws NotAuthorizedException,
      ObjectDoesNotExistException 
  {
    // The individual preconditions are only evaluated when an argument is null, so the common path
    // costs a single combined test.
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }
    
    TaskInstance tiDAO = null;
    try {
      // The false flag and ECheckRequestType.ALL ask CoreHelper for the full request checks on a
      // read action. Authorization and existence failures propagate to the caller, while the three
      // kinds caught below are not expected for GETTASK.
      tiDAO = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK,
          CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
    } catch (IsNotTopLevelTaskException ex) {
      // First-failure data is recorded with a distinct probe ID per catch before the assertion
      // reports the unexpected exception.
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskRead", "5294", HtmTaskManager.class,
          new Object[] { tkiid, context });
      
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskRead", "5297", HtmTaskManager.class,
          new Object[] { tkiid, context });

      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskRead", "5300", HtmTaskManager.class,
          new Object[] { tkiid, context });

      Assert.assertion(false, "Invalid exception");
    }

    // This relies on taskMethodBegin having returned a task object. The catch blocks above do not
    // assign it.
    boolean result = tiDAO.getIsRead();

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(result));
    }
    return result;
  }

  
  /**
   * Returns a task template.
   * 
   * @param tktid   The task template ID.
   * @param context The calling context
   * 
   * @return TaskTemplate
   *           Task template
   * @throws TaskTemplateDoesNotExistException
   *           Task template cannot be found
   * @throws NotAuthorizedException
   *           Authorization failure
   */
  static com.ibm.task.api.TaskTemplate getTaskTemplate(TKTID tktid, CallContext context)
  throws NotAuthorizedException, TaskTemplateDoesNotExistException 
  {
    if (tktid == null || context == null) {
      Assert.precondition(tktid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tktid);
    }
    
    TaskTemplate ttDAO = null;
    try {
      // ECheckRequestType.ALL applies the full checks for GETTEMPLATE. Only authorization and
      // existence failures are meant to reach the caller.
      ttDAO = CoreHelper.taskTemplateMethodBegin(
          tktid,
          ETaskTemplateAction.GETTEMPLATE,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);
    
    } catch (InvalidApplicationStateException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskTemplate", "5343", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskTemplate", "5346", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskTemplate", "5349", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    }

    // create the API template object
    com.ibm.task.api.TaskTemplate result = ObjectFactory.createTaskTemplate(context.getTom(), ttDAO);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  
  /**
   * Help method to extract a TKIID from an entity. The entity must be a task
   * instance entity.
   * 
   * @param entity
   *          The task instance entity from which the tkiid will be extracted.
   * @return The TKIID of the entity
   */
  protected static TKIID getTKIIDFromEntity(Entity entity) {
    // The entity must be a task instance entity whose first key value is a TKIID. A different
    // first value gives a ClassCastException, and an empty key array gives an
    // ArrayIndexOutOfBoundsException.
    KeyAttributes kAttr = entity.getKeyAttributes();
    Object[] theValues = kAttr.getValues();
    return (TKIID) theValues[0];
  }

  /**
   * Returns the UI settings of a task.
   * 
   * @param tkiid the tkiid of the task
   * @param context the calling context
   * @return the UI settings of the task identified by the ID tkiid
   * @throws NotAuthorizedException
   *           if the caller is not authorized to perform the task action
   * @throws ObjectDoesNotExistException
   *           if the task instance with the specified tkiid does not exist
   * @throws UnexpectedFailureException
   *           for any other error
   * @throws WrongKindException
   *           if the task is of the wrong kind
   */
  public static CustomClientSettings getUISettings(TKIID tkiid, CallContext context)
  throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      WrongKindException
  {
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    TaskInstance tiDAO = null;
    try {
      // Unlike getTaskRead, WrongKindException is not caught here. It is declared and reaches the
      // caller, because a task of the wrong kind is a legitimate outcome for GETUISETTINGS.
      tiDAO = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETUISETTINGS,
          CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
    } catch (IsNotTopLevelTaskException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getUISettings", "5498", HtmTaskManager.class,
          new Object[] { tkiid, context });
      
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getUISettings", "5401", HtmTaskManager.class,
          new Object[] { tkiid, context });

      Assert.assertion(false, "Invalid exception");
    }

    // get the settings
    CustomClientSettings result = CoreHelper.getUISettings(tiDAO, context);

    if (TraceLog.isTracing) {
      // The settings may be null, so the entry count is only traced when a result exists.
      if (result != null) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " + 
            result.getClientSettings().size());        
      }        
      TraceLog.exit();
    }
    return result;
  }

  
  /**
   * Returns the UI settings of a task template.
   * 
   * @param tktid the tktid of the task template
   * @param context the calling context
   * @return the UI settings of the task template identified by the ID tktid
   * @throws NotAuthorizedException
   *           if the caller is not authorized to perform the template action
   * @throws ObjectDoesNotExistException
   *           if the task template with the specified tktid does not exist
   * @throws UnexpectedFailureException
   *           for any other error
   * @throws WrongKindException
   *           if the provided template is of the wrong kind      
   */
  public static CustomClientSettings getUISettings(TKTID tktid, CallContext context)
  throws NotAuthorizedException, WrongKindException, ObjectDoesNotExistException,
      UnexpectedFailureException 
  {
    if (tktid == null || context == null) {
      Assert.precondition(tktid != null, "tktiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tktid);
    }

    TaskTemplate tt = null;
    try {
      // WrongKindException propagates to the caller for templates as well. Only application state
      // and wrong state failures are treated as unexpected.
      tt = CoreHelper.taskTemplateMethodBegin(
          tktid,
          ETaskTemplateAction.GETUISETTINGS,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);
    } catch (InvalidApplicationStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getUISettings", "5441", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getUISettings", "5444", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    }

    // get the settings
    CustomClientSettings result = CoreHelper.getUISettings(tt, context);

    if (TraceLog.isTracing) {
      if (result != null) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " + 
            result.getClientSettings().size());        
      }        
      TraceLog.exit();
    }
    return result;
  }

  /**
   * Prepares the virtual call context for a specific task instance
   * 
   * @param tkiid The ID of the task instance the context should be prepared for.
   * @param context The context object.
   * @param action The task instance action the context is prepared for.
   * @throws ObjectDoesNotExistException if a task with the specified ID cannot be found.
   */
  public static void prepareContext(TKIID tkiid, CallContext context, ETaskInstanceAction action) 
  throws ObjectDoesNotExistException
  {
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { tkiid, context, action });
    }
    
    try {
      // ECheckRequestType.NONE requests no checks, so this call only sets up the context and
      // classpath for the task. For that reason an authorization, kind or state failure is
      // unexpected here. Only ObjectDoesNotExistException is declared to the caller.
      CoreHelper.taskMethodBegin(
          tkiid, false, action,
          CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH, context);
  
    // exceptions not expected here
    } catch (IsNotTopLevelTaskException ex) {
      // Unlike the other catches, this one records no first-failure data and raises no assertion.
      // The method then continues normally.
      ex.printStackTrace();
    } catch (NotAuthorizedException ex) {
      FFDCFilter.processException(
          ex, HtmTaskManager.class.getName() + ".prepareContext", "8296", tkiid);
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException ex) {
      FFDCFilter.processException(
          ex, HtmTaskManager.class.getName() + ".prepareContext", "8301", tkiid);
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException ex) {
      FFDCFilter.processException(
          ex, HtmTaskManager.class.getName() + ".prepareContext", "8306", tkiid);
      Assert.assertion(false, "Invalid exception");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Prepares the virtual call context for a specific task template
   * 
   * @param name the logical name of the task template
   * @param nameSpace the namespace of the task template
   * @param context the call context
   * @throws ObjectDoesNotExistException if a task template with the specified identifiers cannot be found.
   */
  static void prepareContext(String name, String nameSpace, CallContext context) 
  throws ObjectDoesNotExistException
  {
    if (name == null || nameSpace == null || context == null) {
      Assert.assertion(name != null, "name != null");
      Assert.assertion(nameSpace != null, "nameSpace != null");
      Assert.assertion(context != null, "context != null");
    }

    // The exit trace sits in finally, so it is written even when the task template does not exist
    // and the exception propagates.
    try 
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry("Task Template = " + name + "/" + nameSpace);
      }
      
      try {
        // The template is looked up by name and namespace, with null passed for the third
        // identifier. No checks are requested, so every caught exception counts as unexpected.
        CoreHelper.taskTemplateMethodBegin(name, nameSpace, null, 
          ETaskTemplateAction.GETTEMPLATE, CoreHelper.ECheckRequestType.NONE,
          CoreHelper.SETUP_CLASSPATH, context);
      } catch (NotAuthorizedException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8376", HtmTaskManager.class, new Object[] { name, nameSpace, context });
        Assert.assertion(false, "Invalid exception");
      } catch (InvalidApplicationStateException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8382", HtmTaskManager.class, new Object[] { name, nameSpace, context });
        Assert.assertion(false, "Invalid exception");
      } catch (WrongKindException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8388", HtmTaskManager.class, new Object[] { name, nameSpace, context });
        Assert.assertion(false, "Invalid exception");
      } catch (WrongStateException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8393", HtmTaskManager.class, new Object[] { name, nameSpace, context });
        Assert.assertion(false, "Invalid exception");
      }
    } finally {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * Prepares the virtual call context for a specific task template
   * 
   * @param tktid the logical ID of the task template
   * @param context the call context
   * @throws ObjectDoesNotExistException if a task template with the specified identifiers cannot be found.
   */
  static void prepareContext(TKTID tktid, CallContext context) 
  throws ObjectDoesNotExistException
  {
    if (tktid == null || context == null) {
      Assert.assertion(tktid != null, "tktid != null");
      Assert.assertion(context != null, "context != null");
    }

    try 
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(tktid);
      }
      
      try {
        // This does the same context setup as the name-based variant, but looks the template up by
        // its ID.
        CoreHelper.taskTemplateMethodBegin(tktid, 
          ETaskTemplateAction.GETTEMPLATE, CoreHelper.ECheckRequestType.NONE,
          CoreHelper.SETUP_CLASSPATH, context);
      } catch (NotAuthorizedException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8458", HtmTaskManager.class, new Object[] { tktid, context });
        Assert.assertion(false, "Invalid exception");
      } catch (InvalidApplicationStateException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8464", HtmTaskManager.class, new Object[] { tktid, context });
        Assert.assertion(false, "Invalid exception");
      } catch (WrongKindException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8470", HtmTaskManager.class, new Object[] { tktid, context });
        Assert.assertion(false, "Invalid exception");
      } catch (WrongStateException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8476", HtmTaskManager.class, new Object[] { tktid, context });
        Assert.assertion(false, "Invalid exception");
      }
    } finally {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /** 
   * Queries tasks by specifying which task attributes and task custom properties have to match
   * certain values.
   * 
   * @param selectClause Required. A comma-separated list of task attributes and custom properties which should be
   *                               returned in the query result.
   * @param whereClause Optional. The where clause uses an SQL like syntax and specifies 
   *                                                    which attributes should match a value.
   * @param orderByClause Optional. The order by clause uses an SQL like syntax.
   * @param threshold Optional. Sets the maximum number of rows that this method can return.
   * @param timeZone Optional. Describes the time zone which is applied during the interpretation of date/time attributes
   *                                 in whereClause.
   * @param context the calling context
   * 
   * @return A QueryResultSet providing the task data for each task that corresponds to the query.
   * 
   * @throws UnexpectedFailureException Exception caused by other system failures.
   * @throws com.ibm.task.api.WorkItemManagerException An exception is thrown if an error occurred during the query execution
   */
  static com.ibm.task.api.QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold, 
      TimeZone timeZone, CallContext context) throws UnexpectedFailureException, com.ibm.task.api.WorkItemManagerException 
  {
    // An empty select clause is rejected the same way as a null one, because the query needs at
    // least one column to return.
    if (selectClause == null || selectClause.length() == 0 || context == null) {
      Assert.assertion((selectClause != null) && (selectClause.length() > 0),
        "selectClause == null || selectClause.length() == 0");
      Assert.assertion(context != null, "context != null");
    }

    // Initialization
    com.ibm.bpe.api.QueryResultSet qrs = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(selectClause, whereClause);
      }

      WorkItemManager wim = context.getWIM();
      try {
        UserInformation userInfo;
        // A system administrator queries as SYSADMIN, so the results are not limited to the
        // caller's own work items. Every other caller queries under their own user information.
        if (context.isSystemAdministrator()) {
          userInfo = UserInformation.SYSADMIN;
        } else {
          userInfo = context.getUserInformation();
        }
        // Passing null for skipRows means this overload never skips rows. Only the threshold
        // limits the result.
        qrs = wim.query(
          selectClause, whereClause, orderByClause, null, threshold, timeZone, userInfo);
      } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
        // The query layer's exception is translated into the task API type, and any runtime
        // failure becomes UnexpectedFailureException. The caller therefore sees only the declared
        // exceptions.
        throw new com.ibm.task.api.WorkItemManagerException(ex);
      } catch (RuntimeException runtimeEx) {
        throw new UnexpectedFailureException(null, runtimeEx);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    // The raw result set is wrapped after the exit trace has already been written in finally.
    return new QueryResultSetImpl(qrs);
  }

  /** 
   * Queries tasks by specifying which task attributes and task custom properties have to match
   * certain values.
   * 
   * @param selectClause Required. A comma-separated list of task attributes and custom properties which should be
   *                               returned in the query result.
   * @param whereClause Optional. The where clause uses an SQL like syntax and specifies 
   *                                                    which attributes should match a value.
   * @param orderByClause Optional. The order by clause uses an SQL like syntax.
   * @param skipRows Optional. Sets the number of rows that should be skipped.
   * @param threshold Optional. Sets the maximum number of rows that this method can return.
   * @param timeZone Optional. Describes the time zone which is applied during the interpretation of date/time attributes
   *                                 in whereClause.
   * @param context the calling context
   * 
   * @return A QueryResultSet providing the task data for each task that corresponds to the query.
   * 
   * @throws UnexpectedFailureException Exception caused by other system failures.
   * @throws com.ibm.task.api.WorkItemManagerException An exception is thrown if an error occurred during the query execution
   */
  static com.ibm.task.api.QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipRows, 
      Integer threshold, TimeZone timeZone, CallContext context) throws UnexpectedFailureException, com.ibm.task.api.WorkItemManagerException 
  {
    if (selectClause == null || selectClause.length() == 0 || context == null) {
      Assert.assertion((selectClause != null) && (selectClause.length() > 0),
        "selectClause == null || selectClause.length() == 0");
      Assert.assertion(context != null, "context != null");
    }

    // Initialization
    com.ibm.bpe.api.QueryResultSet qrs = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(selectClause, whereClause);
      }

      WorkItemManager wim = context.getWIM();
      try {
        UserInformation userInfo;
        if (context.isSystemAdministrator()) {
          userInfo = UserInformation.SYSADMIN;
        } else {
          userInfo = context.getUserInformation();
        }
        // This overload is the same as the one above, except that skipRows is passed through so
        // the caller can page through results.
        qrs = wim.query(
          selectClause, whereClause, orderByClause, skipRows, threshold, timeZone, userInfo);
      } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
        throw new com.ibm.task.api.WorkItemManagerException(ex);
      } catch (RuntimeException runtimeEx) {
        throw new UnexpectedFailureException(null, runtimeEx);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    return new QueryResultSetImpl(qrs);
  }

  /**
   * Restarts a top-level task. Owner and starter are removed, escalations and timers are reset,
   * sub-tasks are deleted and the task is started again.
   * 
   * @param tkiid              identifier of the task instance to be restarted
   * @param inputMessageCOW    the task input message to start the task with
   * @param keepResultMessages if set to false, the result messages are deleted
   * @param context            the virtual call context
   * 
   * @throws AdministratorCannotBeResolvedException If administrators cannot be determined.
   * @throws ApplicationVetoException If an event handler has vetoed the execution.
   * @throws CannotCreateWorkItemException If a work item cannot be created.
   * @throws InvalidApplicationStateException If the task application is not available.
   * @throws InvalidLengthException If a given string is longer than allowed.
   * @throws NotAuthorizedException If the caller is not authorized.
   * @throws ParallelRoutingTaskException If the task is a parallel routing task that cannot be started this way.
   * @throws SCAServiceAccessFailureException If an SCA service cannot be accessed.
   * @throws SCAServiceResultErrorException If an SCA service returned an error.
   * @throws SchedulingFailedException If scheduling fails.
   * @throws TaskDoesNotExistException If the task does not exist.
   * @throws UnexpectedFailureException Exception caused by other system failures.
   * @throws UserDoesNotExistException If a user does not exist. 
   * @throws WrongMessageTypeException If the message type does not match.
   * @throws WrongKindException If the task is of the wrong kind.
   * @throws WrongStateException If the task is in an incompatible state.
   */
  public static void restartTask(TKIID tkiid, ClientObjectWrapper inputMessageCOW, boolean keepResultMessages,
      CallContext context) throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
      CannotCreateWorkItemException, InvalidApplicationStateException, 
      InvalidLengthException, NotAuthorizedException, ParallelRoutingTaskException, SCAServiceAccessFailureException, 
      SCAServiceResultErrorException, 
      SchedulingFailedException, TaskDoesNotExistException, UnexpectedFailureException, UserDoesNotExistException, 
      WrongMessageTypeException, WrongKindException, WrongStateException 
  {
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid, Boolean.toString(keepResultMessages));
    }
    
    TaskInstance tiDAO = null;
    try {
      // The true flag is passed here, unlike the read methods. An IsNotTopLevelTaskException is
      // therefore surfaced to the caller as UnexpectedFailureException instead of only being
      // asserted.
      tiDAO = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.RESTARTTASK,
          CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
    
    } catch (IsNotTopLevelTaskException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".restartTask", "6092", HtmTaskManager.class,
          new Object[] { tkiid, context });

      throw new UnexpectedFailureException(new Object[] {}, ex);
    }

    // Throw InvalidApplicationStateException if the application is 
    // missing on this node.
    if ((tiDAO.getApplicationName() != null)
        && (!ApplicationClassLoaders.contains(tiDAO.getApplicationName()))) {
      throw new InvalidApplicationStateException(null);
    }
    
    // The input message is unpacked before the pre-event as well. A failure here also leaves no
    // event unmatched.
    Serializable inputClientObject = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

    // handle API event
    EventManager.APIEventPreData preEventData =
        EventManager.getInstance().handleAPIEventPreRestartTask(tiDAO, context);

    // start naming scope for horizontal task audit logging
    if (HorizontalTraceHandler.isEnabled()) {
      // The audit naming scope opened here is closed in the finally block below, on both success
      // and failure.
      HorizontalTraceHandler.begin(tiDAO.getTKIID());        
    }    
    
    try {
      // clean up: owner and starter
      try {
        // Clearing owner and starter cannot exceed a length limit, so the length exception is
        // treated as impossible.
        tiDAO.setOwner(null);
        tiDAO.setStarter(null);
      } catch (com.ibm.bpe.api.InvalidLengthException ex) {
        // not thrown
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".restartTask", "6121", HtmTaskManager.class,
            new Object[] { tiDAO });
        Assert.assertion(false, "Invalid exception!");
      }
      
      // The owner and starter work items are deleted only after the fields are cleared. This keeps
      // the stored task and its work items consistent within the restart.
      AssignmentHandler.deleteOwnerWorkItem(tiDAO, context);
      AssignmentHandler.deleteStarterWorkItem(tiDAO, context);
      
      // The result messages are deleted only when the caller asks not to keep them. The numeric
      // message kinds are passed as they stand.
      if (!keepResultMessages) {
        // delete result messages
        Tom tom = context.getTom();
        tom.deleteTaskMessageInstance(tkiid, 3);
        tom.deleteTaskMessageInstance(tkiid, 2);
      }
      
      // reset escalations
      EscalationManager.resetEscalations(tiDAO, context);
      
      // cancel all timers
      TaskTimerManager.cancelAllTimers(tiDAO, context);
      
      // reset escalated flag
      TaskStateManager.setTaskEscalated(tiDAO, false);
      
      // resume the task
      CoreHelper.resume2(tiDAO, context);
  
      // Remove task from special waiting for sub-task state.
      TaskStateManager.setTaskWaitingForSubTask(tiDAO, false, context);
      
      // delete all sub-tasks
      CoreHelper.deleteAllChildTasks(tiDAO, context);
      
      // start task execution with the input message
      CoreHelper.startTask(tiDAO, null, 
        inputClientObject, CoreHelper.START_ASYNC, true, context);
      
    } catch (InvalidLengthException ex) {
      // Every failure inside the restart produces exactly one post-event carrying the exception,
      // and the original exception is then rethrown. Success produces one post-event with null
      // after the try block.
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (AdministratorCannotBeResolvedException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (CannotCreateWorkItemException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      // ObjectDoesNotExistException is not declared by restartTask, so it is reported to the event
      // handler as is and then wrapped as UnexpectedFailureException.
      throw new UnexpectedFailureException(null, ex);
    } catch (NotAuthorizedException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (WrongMessageTypeException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (SCAServiceAccessFailureException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (SCAServiceResultErrorException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (ParallelRoutingTaskException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (SchedulingFailedException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    }
    catch (RuntimeException ex) {
      // act on other exceptions
      EventManager.getInstance().handleAPIEventPostRestartTask(
          tiDAO, new TaskException(null, ex), preEventData, context);
      // The event handler needs a TaskException, so runtime failures are wrapped for the event
      // only. The original exception is the one rethrown.
      throw ex;
    } catch (Error ex) {
      // act on other exceptions
      EventManager.getInstance().handleAPIEventPostRestartTask(
          tiDAO, new TaskException(null, ex), preEventData, context);
      // Errors are reported the same way so that the event handler still sees a post-event, and
      // the Error itself is rethrown unchanged.
      throw ex;
    } finally {
      // end naming scope for horizontal task audit logging
      if (HorizontalTraceHandler.isEnabled()) {
        // The scope is closed in finally, so it is released whether the restart succeeds or
        // throws.
        HorizontalTraceHandler.end(tiDAO.getTKIID());        
      }
    }

    // handle API event
    EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, null, preEventData, context);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(tkiid);
    }
  }

    /**
     * Resume suspended task.
     * 
     * @param tkiid 
     *            the task instance id
     * @param context 
     *            context object.
     * @throws NotAuthorizedException 
     *            if user is not authorized to resume task
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given id
     * @throws WrongKindException 
     *            if TKIID specifies activity 
     * @throws WrongStateException 
     *            if task is not suspended
     * @throws ApplicationVetoException 
     *            if resume of suspended task is not permitted 
     * @throws UnexpectedFailureException 
     *            if unexpected failure occurs during resume
     */
    public static void resume(TKIID tkiid, CallContext context)
        throws ApplicationVetoException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WrongKindException,
               WrongStateException,
               UnexpectedFailureException 
    {
        // The asserts run only inside this combined null check, so the common path pays for one
        // test instead of one Assert call per argument.
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        TaskInstance instance = null;
        try {
            // taskMethodBegin loads the instance and checks the RESUME action against the caller
            // before anything is changed. WrongKindException and WrongStateException are declared
            // by this method and pass straight to the caller.
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.RESUME,
                            CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // For a RESUME request this exception is treated as one that cannot happen. It is only
            // recorded and asserted, not rethrown.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".resume", "6244", HtmTaskManager.class, new Object[]{tkiid, context});
            Assert.assertion(false, "Invalid exception");
        }

        // The pre-event data must be captured before resume2 runs, because every post-event call
        // below needs it to pair with this pre-event.
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreResumeTask(instance, context);

        try {
            // Only UnexpectedFailureException, RuntimeException and Error are caught. Any other
            // checked exception from resume2 leaves without a post-event.
            CoreHelper.resume2(instance, context);
        } catch (UnexpectedFailureException e) {
            EventManager.getInstance().handleAPIEventPostResumeTask(instance, e, preEventData, context);
            throw e;
        } catch (RuntimeException e) {
            // Unchecked failures are wrapped in a TaskException only for the event. The original
            // object is rethrown unchanged, so callers still see the RuntimeException or Error
            // itself.
            EventManager.getInstance().handleAPIEventPostResumeTask(instance, new TaskException(e), preEventData, context);
            throw e;
        } catch (Error e) {
            EventManager.getInstance().handleAPIEventPostResumeTask(instance, new TaskException(e), preEventData, context);
            throw e;
        }

        // A null exception argument tells the post-event handler that the resume succeeded.
        EventManager.getInstance().handleAPIEventPostResumeTask(instance, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit(tkiid);
        }
    }

    /**
     * Set a binary custom property for a task. If the property already exists, the property will be
     * overwritten, else a new property will be created.<br>
     * The value of the property is specified as a <code>BinaryCustomProperty</code>
     * object which contains the name, the binary value and a query string value.
     * 
     * @param tkiid 
     *            the task instance id
     * @param property 
     *            custom property with BLOB value.
     * @param context 
     *            context object.
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the custom property
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given id
     * @throws ApplicationVetoException 
     *            if set of custom property is not permitted
     * @throws UnexpectedFailureException 
     *            if unexpected failure occurs in setting custom property
     * @throws IOException
     *            if accessing the object fails.
     * @throws InvalidLengthException
     *            if the specified string exceeds max byte length
     */
    public static void setBinaryCustomProperty(TKIID tkiid,
                                               BinaryCustomProperty property,
                                               CallContext context)
            throws ApplicationVetoException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            IOException,
            InvalidLengthException, 
            ParameterNullException {
    	if (tkiid == null || property == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(property != null, "property is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, property);
        }
        
        // check property for null
        property.setName(property.getName());
        property.setDataType(property.getDataType());
        property.setQueryString(property.getQueryString());
        
        // check for valid task instance.
        TaskInstance instance = null;

        try {
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // For this action these three exceptions are treated as impossible, so they are
            // recorded and asserted rather than declared to the caller.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setBinaryCustomProperty", "6330", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongKindException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setBinaryCustomProperty", "6333", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setBinaryCustomProperty", "6336", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        Tom tom = context.getTom();
        // The byte value is taken before the pre-event is raised. A failure while reading it, such
        // as an IOException, therefore never produces an unpaired pre-event.
        byte[] newPropertyValue = property.getValueAsByteArray();
        
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetBinaryCustomProperty(instance,
                                                              property, context);
        try {
            // An existing row is updated in place. Only a missing row is created, so setting a
            // name a second time overwrites the earlier value.
            TaskInstCProp taskInstCProp = tom.getCustomProperty(tkiid, property.getName(), true);
            try {
	            if (taskInstCProp == null) {
	                // Property does not exist so create a new one
	                taskInstCProp = tom.newTaskInstCProp(tkiid, property.getName());
	                // set the custom properties containment context
	                taskInstCProp.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(instance, context));
	            } 
	            
	            // The query string, data type and binary data are written on every call, for new
	            // and existing rows alike.
	            taskInstCProp.setStringValue(property.getQueryString());
	            taskInstCProp.setDataType(property.getDataType());
	            taskInstCProp.setData(newPropertyValue); 
            } catch (com.ibm.bpe.api.InvalidLengthException bpeException){
            	FFDCFilter.processException(bpeException, HtmTaskManager.class.getName() + ".setBinaryCustomProperty", "6359", HtmTaskManager.class);
                throw new InvalidLengthException(bpeException.getMessageVariables(), bpeException);
            }
            
  
            // For inline tasks the same property is also handed to the flow manager plugin, after
            // the local row has been written.
            if(instance.getIsInline()) {
                FlowManagerPlugin plugin = CoreHelper.getBFMPlugin(context.runsInJUnitEnvironment());
                plugin.setBinaryCustomProperty(instance.getTKIID(), property, context);
            }
            
            // The observer event is raised only when the stored data type is null. A property
            // stored with a data type sets no observer event here.
            if (taskInstCProp.getDataType() == null) {
                EventManager.getInstance().handleObserverEventTaskCustomPropertySet(instance, taskInstCProp, context);
            }

            // The modification time is updated only after every step above has succeeded. A
            // failure earlier leaves the old timestamp in place.
            instance.setLastModificationTime(new com.ibm.bpe.api.UTCDate());
        } catch (ApplicationVetoException e) {
            // Checked API exceptions go to the post-event as they are, while runtime failures and
            // errors are wrapped in a TaskException below.
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (UnexpectedFailureException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (NotAuthorizedException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (InvalidLengthException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, new TaskException(null, e), preEventData, context);
            throw e;
        } catch (Error e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, new TaskException(null, e), preEventData, context);
            throw e;
        }

        EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }        

    
    /**
     * Set a custom property value for a task.
     * If the property already exists, the property will be overwritten, else a new 
     * one is created.
     *
     * @param tkiid 
     *            the task instance id
     * @param propertyName 
     *            the name of the property
     * @param newPropertyValue 
     *            the value of the custom property
     * @param context 
     *            context object.
     * @throws InvalidLengthException 
     *            if the property text length exceeds limit
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the custom property
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given id
     * @throws ApplicationVetoException 
     *            if set of custom property is not permitted
     * @throws UnexpectedFailureException 
     *            if unexpected failure occurs in setting custom property
     * @throws WrongKindException 
     *            if TKIID specifies activity 
     */
    public static void setCustomProperty(TKIID tkiid, String propertyName, String newPropertyValue, CallContext context)
        throws ApplicationVetoException,
               InvalidLengthException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WrongKindException 
    {
        // An empty property name is rejected the same way as a null one. The value itself may be
        // null.
        if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null) {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{tkiid, propertyName, newPropertyValue});
        }

        // retrieve Task object - checks all constraints

        TaskInstance instance = null;

        try {
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperty", "6460", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongKindException e) {
            // For this action these exceptions are treated as impossible after taskMethodBegin.
            // WrongKindException is still declared because the property helper below can throw it.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperty", "6463", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperty", "6466", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // The pre-event receives both the name and the new value, so listeners see the requested
        // change before it is applied.
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetCustomProperty(instance,
                                                              propertyName, newPropertyValue,context);
        try {

            // update last modification date
            instance.setLastModificationTime(new UTCDate());
            // set/change custom property
            TaskInstCProp taskInstCProp = CustomPropertyHelper.setCustomProperty(instance, 
                                                              propertyName, 
                                                              newPropertyValue, 
                                                              context);
            // The observer event is raised only after the helper has stored the property, and it
            // receives the stored row.
            EventManager.getInstance().handleObserverEventTaskCustomPropertySet(instance, taskInstCProp, context);
        } catch(ApplicationVetoException e) {
            // Here every exception, checked ones included, is wrapped in a TaskException for the
            // post-event and then rethrown unchanged.
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(ObjectDoesNotExistException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(NotAuthorizedException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(WrongKindException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(InvalidLengthException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(UnexpectedFailureException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(Error e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        }
        
        // A null exception marks success. This call is reached only when no exception left the try
        // block.
        EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, null, preEventData, context);


        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    
    /**
     * Set custom properties for a task.
     * If the properties already exist, the properties will be overwritten, else new 
     * ones are created.
     * 
     * @param tkiid 
     *            the task instance id
     * @param customProperties
     *            a list of custom properties of type <code>CustomProperty</code>
     * @param context 
     *            context object.
     * @throws InvalidLengthException 
     *            if the property text length exceeds limit
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the custom property
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given id
     * @throws ApplicationVetoException 
     *            if set of custom property is not permitted
     * @throws UnexpectedFailureException 
     *            if unexpected failure occurs in setting custom property
     * @throws WrongKindException 
     *            if TKIID specifies activity 
     */
    public static void setCustomProperties(TKIID tkiid, 
                                    List<CustomProperty> customProperties, 
                                    CallContext context)
        throws ApplicationVetoException,
               InvalidLengthException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WrongKindException 
    {
        // An empty list is accepted. The loop then does nothing, so only the modification time
        // changes and the pre- and post-events are raised.
        if (tkiid == null || customProperties == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(customProperties != null, "customProperties is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, customProperties);
        }

        // retrieve Task object - checks all constraints

        TaskInstance instance = null;
        try {
            // Unlike setCustomProperty, a WrongKindException from this call is not caught here and
            // passes directly to the caller.
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6568", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6571", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetCustomProperties(instance, customProperties, context);

        try {

            // This variable holds the row for the current list entry only. Each entry gets its own
            // observer event inside the loop.
            TaskInstCProp taskInstCProp = null;
            // update last modification date
            instance.setLastModificationTime(new UTCDate());
            
            // loop through the custom properties and set them
            for ( CustomProperty cProp : customProperties) {
                // set/change custom property
                taskInstCProp = CustomPropertyHelper.setCustomProperty(instance, 
                                                                       cProp.getName(), 
                                                                       cProp.getValue(), 
                                                                       context);
                EventManager.getInstance().handleObserverEventTaskCustomPropertySet(instance, taskInstCProp, context);
            }
            
        } catch (ApplicationVetoException e) {
            // Unlike the single-property method, each failure is first recorded through FFDC with
            // the instance, then passed to the post-event and rethrown.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6591", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (InvalidLengthException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6595", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (NotAuthorizedException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6599", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6603", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (WrongKindException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6607", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6611", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
		} catch (RuntimeException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6615", HtmTaskManager.class,
            new Object[] { instance });
            // The post-event receives the whole list, whether or not the failure happened partway
            // through it.
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, new TaskException(null, e), preEventData, context);
            throw e;
        } catch (Error e) {
            FFDCFilter.processException(e,HtmTaskManager.class.getName() + ".setCustomProperties", "6619", HtmTaskManager.class,
            new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, new TaskException(null, e), preEventData, context);
            throw e;
        }
        
        EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }


    /**
     * Set the fault message.
     * 
     * @param tkiid 
     *            the task instance id
     * @param faultName 
     *            the name of the fault message
     * @param faultMessageCOW 
     *            the newly set fault message
     * @param context 
     *            context object.
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the fault message
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given ID
     * @throws WrongKindException 
     *            if TKIID specifies an activity 
     * @throws WrongMessageTypeException 
     *            if it does not match the fault description for the task
     * @throws ApplicationVetoException 
     *            if the fault message is violating application logic
     * @throws WrongStateException 
     *            if the task is in a state where the fault message is not applicable.
     * @throws UnexpectedFailureException 
     *            if transaction problems or DB exceptions arise.
     */
    public static void setFaultMessage(TKIID tkiid,
                                       String faultName,
                                       ClientObjectWrapper faultMessageCOW,
                                       CallContext context)
        throws ApplicationVetoException,
               NotAuthorizedException,
               UnexpectedFailureException,
               ObjectDoesNotExistException,
               WrongKindException,
               WrongMessageTypeException, 
               WrongStateException 
    {
        // The fault name must be non-null and non-empty, and the wrapper must be non-null. The
        // name is checked for null before its length is read.
        if (tkiid == null || faultName == null || faultName.length() == 0 || 
                faultMessageCOW == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(faultName != null, "faultName != null");
            Assert.precondition(faultName.length() > 0, "faultName.length() is 0");
            Assert.precondition(faultMessageCOW != null, "faultMessageCOW is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, faultName);
        }

        // check for valid task 
        TaskInstance instance = null;
        try {
            // WrongKindException and WrongStateException from this call are declared by the method
            // and reach the caller directly.
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETFAULTMESSAGE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setFaultMessage", "6690", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // retrieve content of wrapper
        Serializable faultMessage = CoreHelper.unpackClientObjectWrapper(faultMessageCOW);
        
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetFaultMessage(
                                       instance, faultName, faultMessage, context);

        try {
            // This method does not update the modification time itself. The observer event is
            // raised only if the message was accepted.
            CoreHelper.setFaultMessage(instance, faultName, faultMessage, context);
            EventManager.getInstance().handleObserverEventTaskFaultMessageUpdated(instance, context);
        } catch (UnexpectedFailureException e) {
            // Only these two checked exceptions are reported to the post-event. Other checked
            // exceptions thrown inside the try leave without a post-event.
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, e, preEventData, context);
        	throw e;
        } catch (WrongMessageTypeException e){
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, e, preEventData, context);
        	throw e;
        } catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, new TaskException(null, e), preEventData, context);
            throw e;
        } catch (Error e) {
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, new TaskException(null, e), preEventData, context);
            throw e;
        }
        EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Change the input data contained in the task's input message.
     * 
     * @param tkiid 
     *            the task instance id
     * @param inputMessageCOW 
     *            the new input message.
     * @param context 
     *            context object.
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the input message
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given ID
     * @throws WrongKindException 
     *            if TKIID specifies an activity
     * @throws WrongMessageTypeException
     *            if the type of the input message does not match the input description in the task
     * @throws ApplicationVetoException 
     *            if the input message is violating application logic
     * @throws WrongStateException 
     *            if the task is in a state where the input message is not applicable
     * @throws UnexpectedFailureException 
     *            if transaction problems or DB exceptions arise.
     */
    public static void setInputMessage(TKIID tkiid,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
                    throws ApplicationVetoException,
                    NotAuthorizedException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    WrongKindException,
                    WrongMessageTypeException, 
                    WrongStateException 
    {
        // The wrapper is required. Only the task id is traced, not the message content.
        if (tkiid == null || inputMessageCOW == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(inputMessageCOW != null, "inputMessageCOW is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        // retrieve the object - checks
        TaskInstance instance = null;
        try {
            // The SETINPUTMESSAGE action is checked against the caller here, before the message is
            // unpacked.
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETINPUTMESSAGE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInputMessage", "6780", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        
          
        // unwrap the provided message

        Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
        
        // The pre-event receives the unpacked message, the same object that is later validated and
        // stored.
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetInputMessage(instance, inputMessage, context);

        try {
            
            // Validation comes first, so a message of the wrong type leaves the stored message and
            // the modification time unchanged.
            MessageHelper.validateAndSetInputMessage(instance, inputMessage, context);
            // set modification date
            instance.setLastModificationTime(new UTCDate());
            
            // The observer event is raised only after the message and the timestamp have both been
            // updated.
            EventManager.getInstance().handleObserverEventTaskInputMessageUpdated(instance, context);
        } catch (WrongMessageTypeException e){
            // WrongMessageTypeException is the only checked exception that goes to the post-event
            // before it is rethrown.
            EventManager.getInstance().handleAPIEventPostSetInputMessage(inputMessage, e, preEventData, context);
        	throw e;
        } catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostSetInputMessage(inputMessage, new TaskException(null, e), preEventData, context);
            throw e;
        } catch (Error e) {
            EventManager.getInstance().handleAPIEventPostSetInputMessage(inputMessage, new TaskException(null, e), preEventData, context);
            throw e;
        }
        // A null exception marks success. The post-event receives the same unpacked message that
        // was stored.
        EventManager.getInstance().handleAPIEventPostSetInputMessage(inputMessage, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Replaces the output message of a task. The pre-event is raised before the update and exactly
     * one post-event follows, carrying the exception on failure or null on success.
     */
    public static void setOutputMessage(TKIID tkiid, ClientObjectWrapper outputMessageCOW, CallContext context)
            throws ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, WrongKindException, WrongMessageTypeException, WrongStateException {
        if (tkiid == null || outputMessageCOW == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(outputMessageCOW != null, "outputMessageCOW is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(tkiid);

        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETOUTPUTMESSAGE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            // Only the top-level check can raise this here, and it is treated as impossible; if
            // the assertion does not throw, taskInstance stays null and the next steps fail on it.
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".setOutputMessage", "6863",
                    HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        Serializable outputMessage = CoreHelper.unpackClientObjectWrapper(outputMessageCOW);
        // The pre-event data is passed to every post-event call so that the post handler can pair
        // itself with this pre-event.
        final EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetOutputMessage(
                taskInstance, outputMessage, context);
        try {
            CoreHelper.setOutputMessage(taskInstance, outputMessage, context);
            // The observer is notified only after the message was stored; a failure in storing
            // skips the notification.
            EventManager.getInstance().handleObserverEventTaskOutputMessageUpdated(taskInstance, context);
        } catch (UnexpectedFailureException ex) {
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, ex, preEventData, context);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, ex, preEventData, context);
            throw ex;
        } catch (RuntimeException ex) {
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, ex),
                    preEventData, context);
            throw ex;
        } catch (Error ex) {
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, ex),
                    preEventData, context);
            throw ex;
        }
        EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, null, preEventData, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Marks a task read or unread for the caller. Kind and state failures from loading the task
     * are reported as UnexpectedFailureException rather than passed on.
     */
    public static void setTaskRead(TKIID tkiid, boolean taskRead, CallContext context)
            throws ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException {
        if (TraceLog.isTracing)
            TraceLog.entry(tkiid, Boolean.toString(taskRead));

        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETTASKREAD,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".setTaskRead", "6935",
                    HtmTaskManager.class, new Object[] { tkiid });
            throw new UnexpectedFailureException(null, ex);
        } catch (WrongKindException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".setTaskRead", "6938",
                    HtmTaskManager.class, new Object[] { tkiid });
            throw new UnexpectedFailureException(null, ex);
        } catch (WrongStateException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".setTaskRead", "6941",
                    HtmTaskManager.class, new Object[] { tkiid });
            throw new UnexpectedFailureException(null, ex);
        }
        final EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetTaskRead(
                taskInstance, taskRead, context);
        // Only UnexpectedFailureException gets a failure post-event; an unchecked exception here
        // leaves the pre-event without a matching post-event.
        try {
            setTaskRead(taskInstance, taskRead, context);
        } catch (UnexpectedFailureException ex) {
            EventManager.getInstance()
                    .handleAPIEventPostSetTaskRead(taskInstance, taskRead, ex, preEventData, context);
            throw ex;
        }
        EventManager.getInstance().handleAPIEventPostSetTaskRead(taskInstance, taskRead, null, preEventData, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Writes the read flag through a TaskUpdateManager and maps every update failure to
     * UnexpectedFailureException.
     */
    private static void setTaskRead(TaskInstance taskInstance, boolean taskRead, CallContext context)
            throws UnexpectedFailureException {
        if (taskInstance == null || context == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(context != null, "context is null");
        }

        // The caller must already hold the task with an update lock; taskMethodBegin is called
        // with true in the public setTaskRead, which is the path that satisfies this.
        if (!taskInstance.isForUpdate())
            Assert.precondition(false, "taskInstance does not have an Update lock");

        if (TraceLog.isTracing)
            TraceLog.entry(taskInstance.getTKIID(), Boolean.toString(taskRead));

        // The update runs only when the stored read flag differs from the requested one, so
        // setting the current value writes nothing and fires no update.
        if (taskInstance.getIsRead() != taskRead) {
            TaskImpl taskImpl = new TaskImpl(taskInstance.getTKIID());
            taskImpl.setRead(taskRead);
            try {
                TaskUpdateManager taskUpdateManager = new TaskUpdateManager(taskInstance, context);
                // The TaskImpl carries only the read flag, so the update changes no other task
                // property.
                taskUpdateManager.update(taskImpl, false);
            } catch (InvalidLengthException iles) {
                FFDCFilter
                        .processException(iles, HtmTaskManager.class.getName() + ".setTaskRead", "7002",
                                HtmTaskManager.class, new Object[] { taskInstance, taskImpl });
                throw new UnexpectedFailureException(new Object[0], iles);
            } catch (PropertyVetoException pves) {
                FFDCFilter
                        .processException(pves, HtmTaskManager.class.getName() + ".setTaskRead", "7005",
                                HtmTaskManager.class, new Object[] { taskInstance, taskImpl });
                throw new UnexpectedFailureException(new Object[0], pves);
            } catch (UnexpectedFailureException ufes) {
                FFDCFilter
                        .processException(ufes, HtmTaskManager.class.getName() + ".setTaskRead", "7008",
                                HtmTaskManager.class, new Object[] { taskInstance, taskImpl });
                throw new UnexpectedFailureException(new Object[0], ufes);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Starts a task asynchronously, optionally with an input message and a reply handler. Each
     * failure raises the post-start event with the exception and then rethrows it.
     */
    public static void startTask(TKIID tkiid, ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper, CallContext context)
            throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
            InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
            ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
            UnexpectedFailureException, WrongKindException, WrongMessageTypeException, WrongStateException,
            SchedulingFailedException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(tkiid);

        TaskInstance task = null;
        try {
            task = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.STARTTASK,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".startTask", "7080", HtmTaskManager.class,
                    new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        // The input message and reply handler are unpacked before the pre-event so the event sees
        // the same objects that the start uses.
        Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
        final ReplyHandler replyHandler = CoreHelper.unpackReplyHandlerWrapper(replyHandlerWrapper);
        final EventManager.APIEventPreData preEventData = EventManager.getInstance()
                .handleAPIEventPreStartTask(task, inputMessage, replyHandler, context);
        // Horizontal tracing is opened here and closed in the finally block, so it ends on both
        // success and failure. The enabled flag is read again at the end, so if it changes in
        // between, begin and end may not pair.
        if (HorizontalTraceHandler.isEnabled())
            HorizontalTraceHandler.begin(tkiid);
        try {
            // The identity check compares references, so it holds only when the task's top TKIID
            // is the same object as the passed identifier, not merely equal to it. The
            // containment-context rewrite runs only for a top-level task that belongs to a process
            // (its containment context is a PIID).
            if (task.getTopTKIID() == tkiid && task.getContainmentContextID() instanceof PIID) {
                // Change containment context of all the Inactive tasks belonging
                // to the process.
                final ApplicationComponent htm = context.getTom().getApplicationComponent("HTM");
                final ACOID htmACOID = htm.getACOID();
                CoreHelper.replaceContmtCtxIDsForInactiveTasks(task, htmACOID, context);
            }
            // The task is started asynchronously.
            final int pollingTimeInSeconds = CoreHelper.START_ASYNC;
            CoreHelper.startTask(task, replyHandler, inputMessage, pollingTimeInSeconds, true, context);
        } catch (UserDoesNotExistException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, ex, preEventData,
                    context);
            throw ex;
        } catch (NotAuthorizedException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, ex, preEventData,
                    context);
            throw ex;
        } catch (ParallelRoutingTaskException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, ex, preEventData,
                    context);
            throw ex;
        } catch (SchedulingFailedException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, ex, preEventData,
                    context);
            throw ex;
        } catch (RuntimeException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler,
                    new TaskException(null, ex), preEventData, context);
            throw ex;
        } catch (Error ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler,
                    new TaskException(null, ex), preEventData, context);
            throw ex;
        } finally {
            if (HorizontalTraceHandler.isEnabled())
                HorizontalTraceHandler.end(tkiid);
        }
        EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, null, preEventData,
                context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Starts subTkiid as a subtask of parentTkiid. Both tasks are locked for update, the parent
     * first.
     */
    public static void startTaskAsSubtask(TKIID parentTkiid, TKIID subTkiid, ClientObjectWrapper inputMessageCOW,
            CallContext context) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
            CannotCreateWorkItemException, InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
            SubTasksNotSupportedException, UnexpectedFailureException, WrongMessageTypeException, WrongKindException,
            WrongStateException {

        if (parentTkiid == null || subTkiid == null || context == null) {
            Assert.precondition(parentTkiid != null, "parentTkiid is null");
            Assert.precondition(subTkiid != null, "subTkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { parentTkiid, subTkiid, inputMessageCOW });

        TaskInstance parentTask = null;
        try {
            // The parent is loaded with no request-type checks and without setting up the
            // classpath; only the subtask, loaded next, gets the classpath set up for message
            // handling.
            parentTask = CoreHelper.taskMethodBegin(parentTkiid, true, ETaskInstanceAction.STARTTASKASSUBTASK,
                    CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".startTaskAsSubtask", "7199",
                    HtmTaskManager.class, new Object[] { parentTkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // The parent is checked for subtask support before the subtask is loaded, so a parent that
        // rejects subtasks never locks or touches the subtask.
        if (!parentTask.getSupportsSubTask())
            throw new SubTasksNotSupportedException(new Object[] { parentTask.getName() });

        TaskInstance subTask = null;
        try {
            subTask = CoreHelper.taskMethodBegin(subTkiid, true, ETaskInstanceAction.STARTTASKASSUBTASK,
                    CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".startTaskAsSubtask", "7218",
                    HtmTaskManager.class, new Object[] { subTkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
        final EventManager.APIEventPreData preEventData = EventManager.getInstance()
                .handleAPIEventPreStartTaskAsSubTask(subTask, parentTask, inputMessage, context);
        // The trace is keyed by the subtask's id, not the parent's.
        if (HorizontalTraceHandler.isEnabled())
            HorizontalTraceHandler.begin(subTask.getTKIID());
        try {
            // The pre-event and post-event describe the subtask, with the parent as context.
            CoreHelper.startSubTask(parentTask, subTask, inputMessage, true, context);
        } catch (SCAServiceAccessFailureException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (AdministratorCannotBeResolvedException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (InvalidLengthException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (ParallelRoutingTaskException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (SchedulingFailedException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (RuntimeException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage,
                    new TaskException(null, ex), preEventData, context);
            throw ex;
        } catch (Error ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage,
                    new TaskException(null, ex), preEventData, context);
            throw ex;
        } finally {
            if (HorizontalTraceHandler.isEnabled())
                HorizontalTraceHandler.end(subTask.getTKIID());
        }
        EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, null,
                preEventData, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Starts a task template after the authorization and state checks done by
     * taskTemplateMethodBegin. No events are raised for template state changes.
     */
    public static void startTaskTemplate(TaskTemplate taskTemplate, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException {
        if (taskTemplate == null || context == null) {
            Assert.precondition(taskTemplate != null, "taskTemplate is null");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(taskTemplate.traceString(), context);

        try {
            CoreHelper.taskTemplateMethodBegin(taskTemplate, ETaskTemplateAction.STARTTEMPLATE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (InvalidApplicationStateException ex) {
            // An invalid application state is not expected for a template action, so it is
            // recorded and asserted.
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".startTaskTemplate", "7320",
                    HtmTaskManager.class, new Object[] { taskTemplate, context });
            Assert.assertion(false, "Unexpected exception");
        }

        TaskTemplateStateManager.startTemplate(taskTemplate, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Stops a task template after the same checks as the start path.
     */
    public static void stopTaskTemplate(TaskTemplate taskTemplate, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException {
        if (taskTemplate == null || context == null) {
            Assert.precondition(taskTemplate != null, "taskTemplate != null");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(taskTemplate.traceString(), context);

        try {
            CoreHelper.taskTemplateMethodBegin(taskTemplate, ETaskTemplateAction.STOPTEMPLATE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (InvalidApplicationStateException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".stopTaskTemplate", "7359",
                    HtmTaskManager.class, new Object[] { taskTemplate, context });
            Assert.assertion(false, "Unexpected exception");
        }
        TaskTemplateStateManager.stopTemplate(taskTemplate, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Suspends a task until it is resumed explicitly; no timer is scheduled for automatic
     * resumption.
     */
    public static void suspend(TKIID tkiid, CallContext context)
            throws ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, WrongKindException, WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(tkiid);

        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SUSPEND,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".suspend", "7407", HtmTaskManager.class,
                    new Object[] { tkiid, context });
            // A non-top-level task is reported as an unexpected failure rather than asserted,
            // unlike the start paths.
            throw new UnexpectedFailureException(new Object[0], ex);
        }
        final EventManager.APIEventPreData preEventData = EventManager.getInstance()
                .handleAPIEventPreSuspendTask(taskInstance, context);
        try {
            // Suspend without a timer action on resumption.
            CoreHelper.suspend(taskInstance, new TimerPolicy() {

                public void run(TaskInstance taskInstance, CallContext callContext) {
                }

                @Override
                public String toString() {
                    return null;
                }

            }, context);
        } catch (SchedulingFailedException ex) {
            // A SchedulingFailedException is not expected because no timer is scheduled, so it is
            // recorded for diagnosis.
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".suspend", "7423", HtmTaskManager.class,
                    new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostSuspendTask(taskInstance, ex, preEventData, context);
            // If the assertion does not throw, execution falls through to the success post-event
            // below, so the post-event handler runs twice for this task: once with the exception
            // and once with null.
            Assert.assertion(false,
                    "Invalid code path: SchedulingFailedException shouldn't have been thrown");
        } catch (UnexpectedFailureException ex) {
            EventManager.getInstance().handleAPIEventPostSuspendTask(taskInstance, ex, preEventData, context);
            throw ex;
        } catch (RuntimeException ex) {
            // This wraps with the single-argument TaskException constructor, whereas the other
            // methods pass null message arguments.
            EventManager.getInstance()
                    .handleAPIEventPostSuspendTask(taskInstance, new TaskException(ex), preEventData, context);
            throw ex;
        } catch (Error ex) {
            EventManager.getInstance()
                    .handleAPIEventPostSuspendTask(taskInstance, new TaskException(ex), preEventData, context);
            throw ex;
        }
        EventManager.getInstance()
                .handleAPIEventPostSuspendTask(taskInstance, null, preEventData, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

	//##############################################################################################
	//
	// TASK suspend methods
	//
	//##############################################################################################

	/**
	 * Suspends a task for the duration.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param duration
	 *            duration of the suspension
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized
	 * @throws ObjectDoesNotExistException
	 *             if task specified is not found
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if task specified is of the wrong kind
	 * @throws WrongStateException
	 *             if task is not in valid state to do suspend
	 */

	public static void suspendFor(final TKIID tkiid, final String duration,
			final CallContext context) throws ApplicationVetoException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, WrongKindException,
			WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (duration == null) || (context == null)) 
		{
			// The assertions run only when some argument is null, so the normal path pays for one
			// combined test. Each assertion names the specific argument that was null.
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(duration != null, "duration is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// Entry is traced only when tracing is on. The matching exit is traced only on the
			// success path.
			TraceLog.entry(tkiid, duration);
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// The lookup performs all request checks for the SUSPEND action and sets up the class
			// path. Authorization, existence, kind and state failures surface from here, before
			// any event fires. A veto cannot happen until the task is known.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPEND,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (IsNotTopLevelTaskException ex)
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspend", "7487", HtmTaskManager.class, new Object[] {
					tkiid, context });
			// IsNotTopLevelTaskException is not in the declared throws list, so it is recorded
			// through FFDC and then rethrown as UnexpectedFailureException. Other lookup
			// exceptions propagate unchanged.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager
				.getInstance().handleAPIEventPreSuspendTaskUntil(taskInstance,
						duration, context);

		// suspend task for specified duration
		try 
		{
			// The resumption timer is not set up here. The policy is handed to CoreHelper.suspend,
			// which decides when to call run with the task and call context it is working on.
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException {
					// The two false flags mean the claim is not cancelled, so the keep-data flag
					// has no effect. The cancel-claim variants pass true and keepData instead.
					TaskTimerManager.setupResumptionIfNeeded(task, duration,
							false, false, ctx);
				}

				// The duration string is the readable form of this policy, for example "PT1H"
				// shows as "PT1H".
				public String toString() {
					return duration;
				}
			}, context);
		} 
		catch (SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
					.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
							ex, preEventData, context);
			// suspendFor does not declare SchedulingFailedException, so it is wrapped in
			// UnexpectedFailureException. Listeners still see the original cause.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
					.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
							ex, preEventData, context);
			// Already the declared type, so it is rethrown as is after the failure post-event.
			throw ex;
		} 
		catch (RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					new TaskException(ex), preEventData, context);
			// The failure post-event receives the RuntimeException wrapped in a TaskException, but
			// the caller gets the original exception rethrown, so its type and stack stay intact.
			throw ex;
		} 
		catch (Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					new TaskException(ex), preEventData, context);
			// Errors are reported to listeners the same way before being rethrown. Without this, a
			// pre-event would never get its matching post-event.
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance().handleAPIEventPostSuspendTaskUntil(
				taskInstance, duration, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			// Exit is traced only when the method completes normally. Failure paths leave through
			// the catch blocks without an exit trace.
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task for the duration.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param duration
	 *            duration of the suspension
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized
	 * @throws ObjectDoesNotExistException
	 *             if task specified is not found
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if task specified is of the wrong kind
	 * @throws WrongStateException
	 *             if task is not in valid state to do suspend
	 */

	public static void suspendFor(final TKIID tkiid, final int duration,
			CallContext context) throws ApplicationVetoException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, WrongKindException,
			WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (context == null)) 
		{
			// An int duration cannot be null, so only the task id and context are checked.
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// The int duration is converted to a string because the trace entry takes object
			// arguments.
			TraceLog.entry(tkiid, Integer.toString(duration));
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPEND,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		}
		catch (final IsNotTopLevelTaskException ex)
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspend", "7567", HtmTaskManager.class, new Object[] {
					tkiid, context });
			// Same conversion as in the string overload. The task is found but is not top level,
			// and that is not a declared outcome of this method.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager
				.getInstance().handleAPIEventPreSuspendTaskUntil(taskInstance,
						duration, context);

		// suspend task for specified duration
		try 
		{
			// Same deferred timer setup as the string overload. The int duration is captured as an
			// effectively final value for the anonymous policy.
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// No claim cancellation and no data keeping for a plain suspend.
					TaskTimerManager.setupResumptionIfNeeded(task, duration,
							false, false, ctx);
				}

				public String toString() 
				{
					// The policy's readable form is the number itself, for example 3600 shows as
					// "3600".
					return Integer.toString(duration);
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					ex, preEventData, context);
			// Wrapped because SchedulingFailedException is not declared. The post-event gets the
			// unwrapped cause.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					new TaskException(ex), preEventData, context);
			// The original RuntimeException reaches the caller. Listeners got it wrapped in a
			// TaskException.
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance().handleAPIEventPostSuspendTaskUntil(
				taskInstance, duration, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task until the date and time indicated.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param startTime
	 *            point in time until which the task is suspended
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized
	 * @throws ObjectDoesNotExistException
	 *             if task specified is not found
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if task specified is of the wrong kind
	 * @throws WrongStateException
	 *             if task is not in valid state to do suspend
	 */

	public static void suspendUntil(final TKIID tkiid,
			final Calendar startTime, CallContext context)
			throws ApplicationVetoException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			WrongKindException, WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (startTime == null) || (context == null)) 
		{
			// startTime is an object here, so it is checked along with the id and context.
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(startTime != null, "startTime is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.entry(tkiid, startTime);
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// Uses the SUSPEND action like the duration overloads, so the same authorization and
			// state rules apply to a time-based suspend.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPEND,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} catch (final IsNotTopLevelTaskException ex)
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspend", "7651", HtmTaskManager.class, new Object[] {
					tkiid, context });
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager
				.getInstance().handleAPIEventPreSuspendTaskUntil(taskInstance,
						startTime, context);

		// suspend task until start time
		try 
		{
			// The resume point is passed as an absolute Calendar, not a duration.
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// An absolute start time with no claim cancellation.
					TaskTimerManager.setupResumptionIfNeeded(task, startTime,
							false, false, ctx);
				}

				public String toString() 
				{
					// Calendar.toString gives the full field dump of the calendar, not a formatted
					// date.
					return startTime.toString();
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, startTime,
					ex, preEventData, context);
			// Wrapped for the same reason as in the duration variants.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, startTime,
					ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, startTime,
					new TaskException(ex), preEventData, context);
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, startTime,
					new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance().handleAPIEventPostSuspendTaskUntil(
				taskInstance, startTime, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task and cancels its claim. The task will be resumed after
	 * the duration.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param duration
	 *            duration in string format
	 * @param keepData
	 *            whether to keep the task data when the claim is cancelled
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized for the operation
	 * @throws ObjectDoesNotExistException
	 *             if the specified task does not exist
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if the specified task is of the wrong kind
	 * @throws WrongStateException
	 *             if the specified task is in invalid state for the operation
	 */

	public static void suspendWithCancelClaim(final TKIID tkiid,
			final String duration, final boolean keepData,
			final CallContext context) throws ApplicationVetoException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, WrongKindException,
			WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (duration == null) || (context == null)) 
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(duration != null, "duration is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// The trace takes an array here because three values are logged, with keepData as
			// text.
			TraceLog.entry(new Object[] { tkiid, duration,
					Boolean.toString(keepData) });
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// This variant checks the SUSPENDWITHCANCELCLAIM action rather than SUSPEND, so its
			// authorization and state rules can differ from a plain suspend.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPENDWITHCANCELCLAIM,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (final IsNotTopLevelTaskException ex) 
		{
			// The FFDC source name for the cancel-claim variants is ".suspendAndCancelClaim", not
			// the method name.
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspendAndCancelClaim", "7738", HtmTaskManager.class,
					new Object[] { tkiid, context });
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager.getInstance()
		.handleAPIEventPreSuspendTaskWithCancelClaim(taskInstance,
				duration, context);

		// suspend task for specified duration
		try 
		{
			// The cancel-claim variants use their own pre- and post-event handlers, so listeners
			// can tell them apart from a plain suspend.
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// true requests claim cancellation, and keepData decides whether task data
					// survives it.
					TaskTimerManager.setupResumptionIfNeeded(task, duration,
							true, keepData, ctx);
				}

				public String toString() 
				{
					return duration;
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, ex, preEventData, context);
			// Wrapped because SchedulingFailedException is not declared. The failure post-event
			// still carries the original.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, new TaskException(ex), preEventData, context);
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance()
		.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance, duration,
				null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task and cancels its claim. The task will be resumed after
	 * the duration.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param duration
	 *            duration of the suspension
	 * @param keepData
	 *            whether to keep the task data when the claim is cancelled
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized for the operation
	 * @throws ObjectDoesNotExistException
	 *             if the specified task does not exist
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if the specified task is of the wrong kind
	 * @throws WrongStateException
	 *             if the specified task is in invalid state for the operation
	 */

	public static void suspendWithCancelClaim(final TKIID tkiid,
			final int duration, final boolean keepData, final CallContext context)
			throws ApplicationVetoException, NotAuthorizedException,
			ObjectDoesNotExistException, WrongKindException,
			WrongStateException,
			UnexpectedFailureException 
			{

		// validate input
		if ((tkiid == null) || (context == null)) 
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// The int duration and the flag are logged as strings inside the entry array.
			TraceLog.entry(new Object[] { tkiid, Integer.toString(duration),
					Boolean.toString(keepData) });
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// Same cancel-claim action check as the string-duration overload.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPENDWITHCANCELCLAIM,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (final IsNotTopLevelTaskException ex) 
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspendAndCancelClaim", "7828", HtmTaskManager.class,
					new Object[] { tkiid, context });
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager.getInstance()
		.handleAPIEventPreSuspendTaskWithCancelClaim(taskInstance,
				duration, context);

		// suspend task for specified duration
		try 
		{
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// Claim cancellation with a numeric duration. keepData is captured from the
					// parameter.
					TaskTimerManager.setupResumptionIfNeeded(task, duration,
							true, keepData, ctx);
				}

				public String toString() 
				{
					// The readable form is the number, for example 60 shows as "60".
					return Integer.toString(duration);
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, ex, preEventData, context);
			// Wrapped like the other scheduling failures in this class.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, new TaskException(ex), preEventData, context);
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance()
		.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance, duration,
				null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task and cancels its claim. The task will be resumed at the
	 * given start time.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param startTime
	 *            point in time until which the task is suspended
	 * @param keepData
	 *            whether to keep the task data when the claim is cancelled
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized for the operation
	 * @throws ObjectDoesNotExistException
	 *             if the specified task does not exist
	 * @throws UnexpectedFailureException
	 *             if there is an unexpected failure in the system
	 * @throws WrongKindException
	 *             if the specified task is of the wrong kind
	 * @throws WrongStateException
	 *             if the specified task is in invalid state for the operation
	 */

	public static void suspendWithCancelClaim(final TKIID tkiid,
			final Calendar startTime, final boolean keepData,
			final CallContext context) throws ApplicationVetoException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WrongKindException, WrongStateException,
			UnexpectedFailureException {

		// validate input
		if ((tkiid == null) || (startTime == null) || (context == null)) 
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(startTime != null, "startTime is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// startTime is logged as an object alongside the id and the flag text.
			TraceLog.entry(new Object[] { tkiid, startTime,
					Boolean.toString(keepData) });
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try {
			// The cancel-claim action check applies to the time-based variant as well.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPENDWITHCANCELCLAIM,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (final IsNotTopLevelTaskException ex) 
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspendAndCancelClaim", "7919", HtmTaskManager.class,
					new Object[] { tkiid, context });
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager.getInstance()
		.handleAPIEventPreSuspendTaskWithCancelClaim(taskInstance,
				startTime, context);

		// suspend task until start time
		try 
		{
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// Absolute resume time combined with claim cancellation.
					TaskTimerManager.setupResumptionIfNeeded(task, startTime,
							true, keepData, ctx);
				}

				public String toString() 
				{
					// Calendar.toString provides the readable form of the policy.
					return startTime.toString();
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					startTime, ex, preEventData, context);
			// Wrapped for the undeclared SchedulingFailedException, after listeners have been
			// told.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					startTime, ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					startTime, new TaskException(ex), preEventData, context);
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					startTime, new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance()
		.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
				startTime, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	//##############################################################################################
	//
	// TASK terminate method
	//
	//##############################################################################################

	/**
	 * Use this method to terminate HT.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the HT to be terminated
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if terminate is vetoed by an application
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized
	 * @throws ObjectDoesNotExistException
	 *             if the specified HT does not exist
	 * @throws ParallelRoutingTaskException
	 *             if we try to terminate a HT in parallel routing
	 * @throws SchedulingFailedException
	 *             if the termination fails
	 * @throws UnexpectedFailureException
	 *             if there is an unexpected failure in the system
	 * @throws WrongKindException
	 *             if the specified task is of the wrong kind
	 * @throws WrongStateException
	 *             if the specified task is in invalid state for the operation
	 */
	public static void terminate(final TKIID tkiid, CallContext context)
			throws ApplicationVetoException, NotAuthorizedException,
			ObjectDoesNotExistException, ParallelRoutingTaskException,
			SchedulingFailedException, UnexpectedFailureException,
			WrongKindException, WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (context == null)) 
		{
			// The messages state the expected condition rather than the failure, but they still
			// identify the argument.
			Assert.precondition(tkiid != null, "tkiid != null");
			Assert.precondition(context != null, "context != null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.entry(tkiid);
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// The TERMINATE action check runs before the vetoable pre-event, so unauthorized
			// callers never trigger listeners.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.TERMINATE,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (final IsNotTopLevelTaskException ex) 
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".terminate", "8005", HtmTaskManager.class, new Object[] {
					tkiid, context });
			// IsNotTopLevelTaskException is treated as impossible for terminate. It is recorded
			// through FFDC and then reported through a failing assertion, instead of being wrapped
			// as the suspend methods do.
			Assert.assertion(false, "Invalid exception");
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager.getInstance()
		.handleAPIEventPreTerminateTask(taskInstance, context);

		// try to terminate the HT
		try 
		{
			// Listeners get the failure post-event below before any exception leaves this method.
			CoreHelper.terminate2(taskInstance, context);
		} 
		catch (final ParallelRoutingTaskException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, ex, preEventData, context);
			// Unlike suspend, terminate declares ParallelRoutingTaskException and
			// SchedulingFailedException, so they reach the caller unchanged after the failure
			// post-event has fired.
			throw (ex);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, ex, preEventData, context);
			throw (ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, ex, preEventData, context);
			throw (ex);
		} 
		catch (final RuntimeException ex) 
		{
			// unsuccess, get out
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, new TaskException(ex), preEventData, context);
			// The original RuntimeException is rethrown. Listeners see it wrapped in a
			// TaskException.
			throw (ex);
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, new TaskException(ex), preEventData, context);
			// Errors also fire the failure post-event before being rethrown, so every pre-event is
			// paired with a post-event.
			throw (ex);
		}

		// fire API post-event
		EventManager.getInstance().handleAPIEventPostTerminateTask(
				taskInstance, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

       /**
        * Transfer a task instance to a work basket.
        * 
        * <p>If work baskets are enabled, the transfer is delegated to the
        * work basket manager; a task system administrator acts as work basket
        * system administrator.</p>
        * 
        * <p>Otherwise, the work basket of the task instance is set to the
        * target work basket and the task instance is marked as unread and as
        * transferred to a work basket.</p>
        * @param tkiid ID of the task instance
        * 
        * @param targetWorkBasket the name of the target work basket
        * @param callContext CallContext for the call.
        * @exception ApplicationVetoException
        * 
        * @exception InvalidLengthException if the value for work basket name is 
        * 	longer than the maximum column length.
        * @exception NotAuthorizedException if the user is not authorized.
        * @exception ObjectDoesNotExistException if the task instance
        * 	does not exist.
        * @exception UnexpectedFailureException if this call fails unexpectedly.
        * @exception WrongTaskStateException
        * @exception TaskNotInWorkBasketException
        */   

	   
	   public static void transferToWorkBasket(TKIID tkiid,
			   String targetWorkBasket,
			   CallContext callContext)
			   throws ApplicationVetoException,
			   InvalidLengthException,
			   NotAuthorizedException,
			   ObjectDoesNotExistException,
			   UnexpectedFailureException,
			   WrongTaskStateException,
			   com.ibm.task.api.TaskNotInWorkBasketException
			   {
		   
		   // ---------------------------------------------------------
		   // validate parameter (precondition)
		   // ---------------------------------------------------------
		   if (tkiid == null || callContext == null)
		   {
			   // The asserts only run inside this null check, so the normal path costs a single
			   // comparison.
			   Assert.precondition(tkiid != null, "tkiid is null");
			   Assert.precondition(callContext != null, "callContext is null");
		   }
		   
		   // Tracing is checked before each trace call so that the argument arrays are not built
		   // when tracing is off.
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry(tkiid, targetWorkBasket);
		   }
		   // Two paths follow. With work baskets enabled, the whole transfer is handed to the work
		   // basket manager. Otherwise only the work basket name and the read and transferred
		   // flags on the task instance change here.
		   if (CommonHTMEnvironment.isWorkBasketEnabled())
		   {
			   if (TraceLog.isTracing)
			   {
				   TraceLog.trace(TraceLogger.TYPE_DEBUG,
				   "WorkBaskets enabled");
			   }
			   // ---------------------------------------------------------
			   // if context is system admin change it to WB system admin
			   // ---------------------------------------------------------
			   if (callContext.isSystemAdministrator())
			   {
				   // A task system administrator must also count as work basket system
				   // administrator, or the work basket manager would refuse the transfer.
				   if (TraceLog.isTracing)
				   {
					   TraceLog.trace(TraceLogger.TYPE_DEBUG,
					   "WorkBaskets enabled => task system admin becomes "
					   + "work basket system admin");
				   }
				   ((CallContextImpl)callContext).setWorkBasketSystemAdministrator(true);
			   }
			   
			   try
			   {
				   // The work basket manager does its own lookup, locking and authorization for
				   // the task instance, so none of that is done on this path.
				   WorkBasketManagerCore.transferToWorkBasket(tkiid,
						   targetWorkBasket,
						   false,       // loadAllOtherWorkItemOnOwnerChange
						   callContext);
			   }
			   catch (ApplicationVetoException aveEx)
			   {
				   // A veto from the work basket manager is logged and wrapped as
				   // UnexpectedFailureException, so on this path the caller never receives the
				   // veto itself.
				   FFDCFilter.processException(aveEx,
				   HtmTaskManager.class.getName()+".transferToWorkBasket",
				   "8085",
				   HtmTaskManager.class);
				   throw new UnexpectedFailureException(new Object[]{}, aveEx);
			   }
			   
		   }
		   else // !workBasketsEnabled
		   {
			   if (TraceLog.isTracing)
			   {
				   TraceLog.trace(TraceLogger.TYPE_DEBUG,
				   "WorkBaskets NOT enabled");
			   }
			   // ---------------------------------------------------------
			   // task method begin must not be called with special rules
			   // - no top-level task 
			   // - not only editable operational states
			   // ---------------------------------------------------------
			   TaskInstance taskInstance = null;
			   // The instance is loaded for update, so it is locked before its work basket and
			   // flags are changed below.
			   try
			   {
				   taskInstance =
					   CoreHelper.taskMethodBegin(tkiid,
							   true,    // forUpdate
							   ETaskInstanceAction.TRANSFERTOWORKBASKET,
							   CoreHelper.ECheckRequestType.ALL,
							   CoreHelper.SETUP_CLASSPATH,
							   callContext);
			   }
			   catch (IsNotTopLevelTaskException intltEx)
			   {
				   // The three catches below cover exceptions that this action is never expected
				   // to raise. Each one is logged and then fails an assertion instead of reaching
				   // the caller.
				   FFDCFilter.processException(intltEx,
				   HtmTaskManager.class.getName()+".transferToWorkBasket",
				   "8102",
				   HtmTaskManager.class,
				   new Object[] { tkiid, callContext });
				   // do not expect that this happens
				   Assert.assertion(false,
				   "Unexpected 'IsNotTopLevelTaskException'. "
				   + "transferToWorkBasket is valid for all tasks in hierarchy");
			   }
			   catch (WrongKindException wkEx)
			   {
				   FFDCFilter.processException(wkEx,
				   HtmTaskManager.class.getName()+".transferToWorkBasket",
				   "8105",
				   HtmTaskManager.class,
				   new Object[] { tkiid, callContext });
				   // do not expect that this happens
				   Assert.assertion(false,
				   "Unexpected 'WrongKindException'. "
				   + "transferToWorkBasket is valid for all task kinds");
			   }
			   catch (WrongStateException wsEx)
			   {
				   FFDCFilter.processException(wsEx,
				   HtmTaskManager.class.getName()+".transferToWorkBasket",
				   "8108",
				   HtmTaskManager.class,
				   new Object[] { tkiid, callContext });
				   // do not expect that this happens
				   Assert.assertion(false,
				   "Unexpected 'WrongStateException'. "
				   + "transferToWorkBasket is valid for all task kinds");
			   }
			   // ---------------------------------------------------------
			   // event handling: pre transferToWorkBasket
			   // ---------------------------------------------------------
			   EventManager.APIEventPreData preEventData =
				   EventManager.getInstance().handleAPIEventPreTransferToWorkBasket(
						   taskInstance,
						   targetWorkBasket,
						   false,
						   callContext);
			   // ---------------------------------------------------------
			   // transfer task instance
			   // ---------------------------------------------------------
			   try
			   {
				   // setWorkBasket is the only call here that can fail, on a name longer than the
				   // column. Because it runs first, a name that is too long leaves the read and
				   // transferred flags unchanged.
				   taskInstance.setWorkBasket(targetWorkBasket);
				   // When transferring a task instance to a work basket the member
				   // TaskInstance.isRead has to be set to "false"
				   taskInstance.setIsRead(false);
				   // mark the task instance as transferred to a work basket
				   taskInstance.setIsTransferredToWorkBasket(true);
			   }
			   catch (com.ibm.bpe.api.InvalidLengthException bpeIlEx)
			   {
				   // The bpe length exception is converted to the task API type. The post event
				   // receives that converted exception before it is thrown, so listeners always
				   // see the failure.
				   FFDCFilter.processException(bpeIlEx,
				   HtmTaskManager.class.getName()+".transferToWorkBasket",
				   "8120",
				   HtmTaskManager.class,
				   new Object[] { taskInstance, targetWorkBasket });
				   // convert exception into API exception
				   InvalidLengthException taskIlEx =
					   new InvalidLengthException(
							   bpeIlEx.getMessageVariables(),
							   bpeIlEx);
				   // ------------------------------------------------------
				   // event handling: post transferToWorkBasket
				   // ------------------------------------------------------
				   EventManager.getInstance().handleAPIEventPostTransferToWorkBasket(
						   taskInstance,
						   targetWorkBasket,
						   false,
						   taskIlEx,
						   preEventData,
						   callContext);
				   
				   throw taskIlEx;
			   }
			   
			   // ------------------------------------------------------------
			   // event handling: post transfer to work basket
			   // ------------------------------------------------------------
			   // note: if we get here, the exception argument is always null,
			   //       as all exceptions were already handled above
			   EventManager.getInstance().handleAPIEventPostTransferToWorkBasket(
					   taskInstance,
					   targetWorkBasket,
					   false,
					   null,
					   preEventData,
					   callContext);         
		   }
		   // The exit is traced only on normal return. Paths that throw leave the method without
		   // an exit trace.
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit();
		   } 
	   }
	   
       /**
        * Update a task instance that may be active.
        * 
        * @param task with the new data for the task.
        * @param callContext CallContext for the call.
        * @exception ApplicationVetoException
        * @exception InvalidLengthException if a value for a task property
        * 	is longer than allowed.
        * @exception NotAuthorizedException if the user is not authorized.
        * @exception ObjectDoesNotExistException if the task does not exist.
        * @exception PropertyVetoException if a property was veto'd by application
        * @exception UnexpectedFailureException if this call fails unexpectedly.
        * @exception WrongKindException
        * @exception WrongStateException if this task is in a state in
        * 	which it can't be updated.
        */
	   public static void update(Task task,
			   CallContext callContext)
			   throws ApplicationVetoException,
			   InvalidLengthException,
			   NotAuthorizedException,
			   ObjectDoesNotExistException,
			   PropertyVetoException,
			   UnexpectedFailureException,
			   WrongKindException,
			   WrongStateException
			   {
		   
		   // Both values are checked before task.getID() is read, so a null task fails the
		   // precondition and does not cause a NullPointerException.
		   if (task == null || callContext == null)
		   {
			   Assert.precondition(task != null, "task is null");
			   Assert.precondition(callContext != null, "CallContext is null");
		   }
		   TKIID tkiid = task.getID();
		   
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry(tkiid);
		   }
		   // ---------------------------------------------------------
		   // task method begin must not be called with special rules
		   // - no top-level task 
		   // - not only editable operational states
		   // ---------------------------------------------------------
		   TaskInstance taskInstance = null;
		   // The instance is locked for update. WrongKindException and WrongStateException from
		   // the begin call go straight to the caller, because this method declares them.
		   try
		   {
			   taskInstance =
				   CoreHelper.taskMethodBegin(tkiid,
						   true,    // forUpdate
						   ETaskInstanceAction.UPDATE,
						   CoreHelper.ECheckRequestType.ALL,
						   CoreHelper.SETUP_CLASSPATH,
						   callContext);
		   }
		   catch (IsNotTopLevelTaskException intltEx)
		   {
			   FFDCFilter.processException(intltEx,
			   HtmTaskManager.class.getName()+".update",
			   "8179",
			   HtmTaskManager.class,
			   new Object[] {tkiid, callContext });
			   // do not expect that this happens
			   Assert.assertion(false,
			   "Invalid exception");
		   }
		   
		   // ---------------------------------------------------------
		   // event handling: pre update task
		   // ---------------------------------------------------------
		   EventManager.APIEventPreData preEventData =
			   EventManager.getInstance().handleAPIEventPreUpdateTask(
					   taskInstance,
					   callContext);
		   
		   // ---------------------------------------------------------
		   // core
		   // ---------------------------------------------------------
		   try
		   {
			   // The caller's Task must be a TaskImpl, because the update manager reads it through
			   // that class.
			   TaskUpdateManager um =
				   new TaskUpdateManager(taskInstance, callContext);
			   um.update((TaskImpl)task);
		   }
		   catch (InvalidLengthException ilEx)
		   {
			   // Every failure of the core update is logged and reported to the post update event,
			   // then rethrown unchanged. Listeners are told about both success and failure
			   // exactly once.
			   FFDCFilter.processException(ilEx,
			   HtmTaskManager.class.getName()+".update",
			   "8189",
			   HtmTaskManager.class,
			   new Object[] {task, taskInstance,  callContext });
			   
			   // ------------------------------------------------------------
			   // event handling: methode excution failed
			   // ------------------------------------------------------------
			   EventManager.getInstance().handleAPIEventPostUpdateTask(
					   taskInstance,
					   ilEx,
					   preEventData,
					   callContext);
			   throw ilEx;
		   }
		   catch (PropertyVetoException pvEx)
		   {
			   FFDCFilter.processException(pvEx,
			   HtmTaskManager.class.getName()+".update",
			   "8193",
			   HtmTaskManager.class,
			   new Object[] {task, taskInstance,  callContext });
			   
			   // ------------------------------------------------------------
			   // event handling: methode excution failed
			   // ------------------------------------------------------------
			   EventManager.getInstance().handleAPIEventPostUpdateTask(
					   taskInstance,
					   pvEx,
					   preEventData,
					   callContext);
			   throw pvEx;
		   }
		   catch (UnexpectedFailureException uffEx)
		   {
			   FFDCFilter.processException(uffEx,
			   HtmTaskManager.class.getName()+".update",
			   "8197",
			   HtmTaskManager.class,
			   new Object[] {task, taskInstance,  callContext });
			   
			   // ------------------------------------------------------------
			   // event handling: methode excution failed
			   // ------------------------------------------------------------
			   EventManager.getInstance().handleAPIEventPostUpdateTask(
					   taskInstance,
					   uffEx,
					   preEventData,
					   callContext);
			   throw uffEx;
		   }
		   catch (RuntimeException rtEx)
		   {
			   // Runtime exceptions and errors are wrapped in a TaskException only for the event.
			   // The caller receives the original throwable.
			   FFDCFilter.processException(rtEx,
			   HtmTaskManager.class.getName()+".update",
			   "8201",
			   HtmTaskManager.class,
			   new Object[] {task, taskInstance,  callContext });
			   
			   EventManager.getInstance().handleAPIEventPostUpdateTask(
					   taskInstance,
					   new TaskException(null, rtEx),
					   preEventData,
					   callContext);
			   throw rtEx;
		   }
		   catch (Error error)
		   {
			   FFDCFilter.processException(error,
			   HtmTaskManager.class.getName()+".update",
			   "8204",
			   HtmTaskManager.class,
			   new Object[] {task, taskInstance,  callContext });
			   
			   EventManager.getInstance().handleAPIEventPostUpdateTask(
					   taskInstance,
					   new TaskException(null, error),
					   preEventData,
					   callContext);
			   throw error;
		   }
		   
		   // ------------------------------------------------------------
		   // event handling: post update task
		   // ------------------------------------------------------------
		   EventManager.getInstance().handleAPIEventPostUpdateTask(
				   taskInstance,
				   null,
				   preEventData,
				   callContext);
		   
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit();
		   }
	   }
	   
       /**
        * Update an inactive task with a new task model.
        * 
        * @param tkiid ID of the inactive task.
        * @param newModel provides the updated data for the task.
        * @param newApplicationName name of the application used to set up the classpath
        * @param newParentContextID ACOID that represents the parent context object.
        * @param newInputMessageCOW Input message object or null if there is no message.
        * @param newReplyHandlerWrapper Reply handler for this task, probably null.
        * @param context CallContext for the call.
        * @return the ID of the updated task.
        * 
        * @exception ApplicationVetoException
        * @exception CannotCreateWorkItemException
        * @exception InvalidLengthException if a value for a task property
        * 	is longer than allowed.
        * @exception NotAuthorizedException if the user is not authorized.
        * @exception ObjectDoesNotExistException if the task does not exist.
        * @exception TaskDeploymentException
        * @exception TELValidationException if validation of a TEL expression failed
        * @exception UnexpectedFailureException if this call fails unexpectedly.
        * @exception WrongKindException
        * @exception WrongMessageTypeException when the wrong type of data was passed.
        * @exception WrongStateException
        */
	   static TKIID updateInactiveTask(TKIID tkiid,
			   TaskModel newModel,
			   String newApplicationName,
			   ACOID newParentContextID,
			   ClientObjectWrapper newInputMessageCOW,
			   ReplyHandlerWrapper newReplyHandlerWrapper,
			   CallContext context)
			   throws ApplicationVetoException,
			   CannotCreateWorkItemException,
			   InvalidLengthException,
			   NotAuthorizedException,
			   ObjectDoesNotExistException,
			   com.ibm.task.plugins.TaskDeploymentException,
			   com.ibm.task.plugins.TELValidationException,
			   UnexpectedFailureException,
			   WrongKindException,
			   WrongMessageTypeException,
			   WrongStateException
			   {
		   if (tkiid == null || newModel == null || context == null)
		   {
			   Assert.precondition(tkiid != null, "tkiid is null");
			   Assert.precondition(newModel != null, "newModel is null");
			   Assert.precondition(context != null, "context != null");
		   }
		   
		   TaskInstance newTask = null;
		   // This try/finally exists only so the exit trace is written on every path, including
		   // exceptions.
		   try // inner try-finally for tracing only
		   {
			   if (TraceLog.isTracing)
			   {
				   TraceLog.entry(new Object[]
				                             {tkiid,
						   newApplicationName,
						   newParentContextID});
			   }
			   TaskInstance oldTask = null;
			   // ---------------------------------------------
			   // task method begin
			   // - no top-level task 
			   // - not only editable operational states
			   // ---------------------------------------------
			   try
			   {
				   // The classpath is not set up here. It is set afterwards from the new
				   // application name, not from the data stored for the old task.
				   oldTask = CoreHelper.taskMethodBegin(tkiid,
						   true, //forUpdate
						   ETaskInstanceAction.UPDATEINACTIVETASK,
						   CoreHelper.ECheckRequestType.ALL,
						   CoreHelper.DONT_SETUP_CLASSPATH,
						   context);
			   }
			   catch (IsNotTopLevelTaskException intltContextEx)
			   {
				   FFDCFilter.processException(intltContextEx,
				   HtmTaskManager.class.getName()+".updateInactiveTask",
				   "8292",
				   HtmTaskManager.class,
				   new Object[] { tkiid, context });
				   // do not expect that this happens
				   Assert.assertion(false,
				   "Invalid exception");
			   }
			   
			   // --------------------------------------------------------------------
			   // unpack the new input message and reply handler and setup the ClassPath
			   // --------------------------------------------------------------------
			   // the classpath is set before the input message and 
			   // reply handler are unpacked.
			   
			   ContextSetter.setClasspath(newApplicationName, context);
			   
			   // Unpacking must come after the classpath is set, because the message and reply
			   // handler classes may only be loadable from the new application. A null wrapper
			   // stands for "no message".
			   Serializable inputMessage =
				   CoreHelper.unpackClientObjectWrapper(newInputMessageCOW);
			   
			   ReplyHandler replyHandler =
				   CoreHelper.unpackReplyHandlerWrapper(newReplyHandlerWrapper);
			   
			   // ------------------------------------------------------------
			   // event handling: pre update inactive task
			   // ------------------------------------------------------------
			   EventManager.APIEventPreData preEventData =
				   EventManager.getInstance().handleAPIEventPreUpdateInactiveTask(
						   oldTask,
						   newModel,
						   inputMessage,
						   replyHandler,
						   context);
			   
			   // ------------------------------------------------------------
			   // Core
			   // ------------------------------------------------------------
			   try // inner try-catch for event handling
			   {
				   // update old task with new data
				   TaskUpdateManager updateMgr =
					   new TaskUpdateManager(oldTask, context);
				   // The update manager returns the updated task instance, and its state is set
				   // right afterwards inside the same try. If setState fails, the failure is still
				   // reported to the post event.
				   newTask = updateMgr.updateInactiveTask(oldTask,
						   newModel,
						   newApplicationName,
						   newParentContextID,
						   inputMessage,
						   replyHandler);
				   // set the state of the updated task
				   TaskStateManager.setState(newTask,
						   1,
						   context);
			   }
			   // the following exceptions are not expected here
			   catch (ParallelRoutingTaskException x)
			   {
				   // exception schould not happen -> we have a programming error
				   FFDCFilter.processException(x,
				   HtmTaskManager.class.getName()+".updateInactiveTask",
				   "8317",
				   HtmTaskManager.class,
				   new Object[] {newTask});
				   // do not expect that this happens
				   Assert.assertion(false,"Invalid branch!");
			   }
			   catch (SchedulingFailedException x)
			   {
				   // exception schould not happen -> we have a programming error
				   FFDCFilter.processException(x,
				   HtmTaskManager.class.getName()+".updateInactiveTask",
				   "8320",
				   HtmTaskManager.class,
				   new Object[] {newTask});
				   // do not expect that this happens
				   Assert.assertion(false,"Invalid branch!");
			   }
			   // ------------------------------------------------------------
			   // event handling: method excution failed
			   // ------------------------------------------------------------
			   catch (RuntimeException rtEx)
			   {
				   // If updateInactiveTask itself threw, newTask is still null when it is passed
				   // to the event.
				   EventManager.getInstance().handleAPIEventPostUpdateInactiveTask(
						   newTask,
						   inputMessage,
						   replyHandler,
						   new TaskException(rtEx),
						   preEventData,
						   context);
				   throw rtEx; 
			   }
			   catch (Error error)
			   {
				   EventManager.getInstance().handleAPIEventPostUpdateInactiveTask(
						   newTask,
						   inputMessage,
						   replyHandler,
						   new TaskException(error),
						   preEventData,
						   context);
				   throw error; 
			   }
			   
			   // ------------------------------------------------------------
			   // event handling: post update inactive task
			   // ------------------------------------------------------------
			   EventManager.getInstance().handleAPIEventPostUpdateInactiveTask(
					   oldTask,
					   inputMessage,
					   replyHandler,
					   null,
					   preEventData,
					   context);
		   }
		   finally
		   {
			   // newTask is null when anything before its assignment threw, so the exit trace logs
			   // "null" in that case.
			   if (TraceLog.isTracing)
			   {
				   if (newTask != null)
				   {
					   TraceLog.exit(newTask.getTKIID());
				   }
				   else
				   {
					   TraceLog.exit("null");
				   }
			   }
		   }
		   
		   // This is reached only when no exception escaped, and in that case newTask was assigned
		   // by the update manager.
		   return newTask.getTKIID();
	   }
	   
       /**
        * Transfers work basket work items of a task from source work basket
        * to target work basket.
        * 
        * This method just transfers all work items of the inherited task.
        *
        * @param taskInstance taskInstance for which work items are transferred
        * @param sourceWorkBasket source work basket of the work items
        * @param targetWorkBasket target work basket that gets the work items
        * @param callContext CallContext for the call
        * 
        * @exception UnexpectedFailureException 
        */   
	   
	   public static void distributeToWorkBasket(TaskInstance taskInstance,
			   WorkBasket sourceWorkBasket,
			   WorkBasket targetWorkBasket,
			   CallContext callContext)
			   throws UnexpectedFailureException
			   {
		   // This method changes the given instance directly and does no lookup or authorization
		   // of its own, so the caller is responsible for both.
		   if (taskInstance == null ||  sourceWorkBasket == null
				   || targetWorkBasket == null || callContext == null)
		   {
			   Assert.precondition(taskInstance != null, "taskInstance is null");
			   Assert.precondition(sourceWorkBasket != null,
			   "sourceWorkBasket is null");
			   Assert.precondition(targetWorkBasket != null,
			   "targetWorkBasket is null");
			   Assert.precondition(callContext != null, "callContext is null");
		   }
		   
		   // The caller must pass an instance already loaded for update. The lock is asserted
		   // here, not taken.
		   if (!taskInstance.isForUpdate())
		   {
			   Assert.precondition(false,
			   "taskInstance should already be locked for update");
		   }
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry(taskInstance.getTKIID(),
					   targetWorkBasket.getName());
		   }
		   try
		   {
			   // This method differs from transferToWorkBasket(TaskInstance, ...) only in that it
			   // does not set the transferred flag. Here the instance is moved without being
			   // marked as transferred.
			   taskInstance.setWorkBasket(targetWorkBasket.getName());
			   taskInstance.setIsRead(false);
			   // The modification time is set explicitly because this path does not go through the
			   // task method begin and end handling.
			   taskInstance.setLastModificationTime(new UTCDate());
			   // The inherited work items follow the instance from the source to the target work
			   // basket. This step runs after the name is set, so a length failure stops before
			   // any work item moves.
			   BCWBAssignmentHandler.transferInheritedTaskWorkItems(taskInstance,
					   sourceWorkBasket,
					   targetWorkBasket,
					   callContext);
		   }
		   catch (com.ibm.bpe.api.InvalidLengthException invLengthExc)
		   {
			   // A work basket name too long for the column is reported as an unexpected failure
			   // and not as InvalidLengthException.
			   FFDCFilter.processException(invLengthExc,
			   HtmTaskManager.class.getName()+".distributeToWorkBasket",
			   "8385",
			   HtmTaskManager.class,
			   new Object[] { taskInstance });
			   throw new UnexpectedFailureException(new Object[] {}, invLengthExc);
		   }
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit();
		   }
	   }
	   
       /**
        * Transfers work basket work items of a task from source work basket
        * to target work basket and marks the task instance as transferred
        * to a work basket.
        * 
        * This method just transfers all work items of the inherited task.
        *
        * @param taskInstance taskInstance for which work items are transferred
        * @param sourceWorkBasket source work basket of the work items
        * @param targetWorkBasket target work basket that gets the work items
        * @param callContext CallContext for the call
        * 
        * @exception UnexpectedFailureException 
        */   
	   
	   public static void transferToWorkBasket(TaskInstance taskInstance,
			   WorkBasket sourceWorkBasket,
			   WorkBasket targetWorkBasket,
			   CallContext callContext)
			   throws UnexpectedFailureException
			   {
		   // Same contract as distributeToWorkBasket: the caller supplies a locked instance and
		   // does the authorization.
		   if (taskInstance == null ||  sourceWorkBasket == null
				   || targetWorkBasket == null || callContext == null)
		   {
			   Assert.precondition(taskInstance != null, "taskInstance is null");
			   Assert.precondition(sourceWorkBasket != null,
			   "sourceWorkBasket is null");
			   Assert.precondition(targetWorkBasket != null,
			   "targetWorkBasket is null");
			   Assert.precondition(callContext != null, "callContext is null");
		   }
		   
		   if (!taskInstance.isForUpdate())
		   {
			   Assert.precondition(false,
			   "taskInstance should already be locked for update");
		   }
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry(taskInstance.getTKIID(),
					   targetWorkBasket.getName());
		   }
		   try
		   {
			   taskInstance.setWorkBasket(targetWorkBasket.getName());
			   taskInstance.setIsRead(false);
			   // This flag is the only difference from distributeToWorkBasket.
			   taskInstance.setIsTransferredToWorkBasket(true);
			   taskInstance.setLastModificationTime(new UTCDate());
			   BCWBAssignmentHandler.transferInheritedTaskWorkItems(taskInstance,
					   sourceWorkBasket,
					   targetWorkBasket,
					   callContext);
		   }
		   catch (com.ibm.bpe.api.InvalidLengthException invLengthExc)
		   {
			   FFDCFilter.processException(invLengthExc,
			   HtmTaskManager.class.getName()+".transferToWorkBasket",
			   "8430",
			   HtmTaskManager.class,
			   new Object[] { taskInstance });
			   throw new UnexpectedFailureException(new Object[] {}, invLengthExc);
		   }
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit();
		   }
	   }
	  /**
	    * Get all custom properties of a task instance.
	    * 
	    * @param tkiid refers to the task instance.
	    * @param context context of the caller.
	    * @return A List of <code>CustomProperty</code> objects.
	    * @exception TaskNotAuthorizedException
	    * @exception TaskDoesNotExistException
	    */

	   public static List<CustomProperty> getAllCustomProperties(TKIID tkiid,
			   CallContext context)
			   throws TaskNotAuthorizedException,
			   TaskDoesNotExistException
			   {
		   if (tkiid == null || context == null)
		   {
			   Assert.precondition(tkiid != null, "tkiid is null");
			   Assert.precondition(context != null, "context is null");
		   }
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry(tkiid);
		   }
		   
		   // The result always holds the untyped dynamic properties first, then the eight inline
		   // customText1 to customText8 entries. Its size is therefore never below eight, and
		   // inline values may be null.
		   List<CustomProperty> customProperties = new ArrayList<CustomProperty>();
		   TaskInstance taskInstance = null;
		   try
		   {
			   // The instance is read without an update lock, because this method only reads.
			   taskInstance =
				   CoreHelper.taskMethodBegin(tkiid,
						   false,    // forUpdate
						   ETaskInstanceAction.GETCUSTOMPROPERTY,
						   CoreHelper.ECheckRequestType.ALL,
						   CoreHelper.SETUP_CLASSPATH,
						   context);
		   }
		   catch (IsNotTopLevelTaskException intltEx)
		   {
			   FFDCFilter.processException(intltEx,
			   HtmTaskManager.class.getName()+".getAllCustomProperties",
			   "8619",
			   HtmTaskManager.class,
			   new Object[] {tkiid, context});
			   // do not expect that this happens
			   Assert.assertion(false,
			   "Invalid exception");
		   }
		   catch (WrongKindException wkEx)
		   {
			   FFDCFilter.processException(wkEx,
			   HtmTaskManager.class.getName()+".getAllCustomProperties",
			   "8622",
			   HtmTaskManager.class,
			   new Object[] {tkiid, context});
			   // do not expect that this happens
			   Assert.assertion(false,
			   "Invalid exception");
		   }
		   catch (WrongStateException wsEx)
		   {
			   FFDCFilter.processException(wsEx,
			   HtmTaskManager.class.getName()+".getAllCustomProperties",
			   "8625",
			   HtmTaskManager.class,
			   new Object[] {tkiid, context});
			   // do not expect that this happens
			   Assert.assertion(false,
			   "Invalid exception");
		   }
		   // retrieve dynamic custom properties from database
		   List<TaskInstCProp> taskInstanceProperties =
			   taskInstance.getCustomProperties(context.getTom());
		   
		   
		   // iterate through result to create custom properties
		   for (TaskInstCProp taskInstCProp : taskInstanceProperties)
		   {
			   // Only properties without a data type are returned. Typed entries are skipped, so
			   // they never appear in this list.
			   if (taskInstCProp.getDataType() == null)
			   {
				   // create new CustomProperty
				   customProperties.add(
						   new CustomPropertyImpl(
								   taskInstCProp.getName(),
								   taskInstCProp.getStringValue()));
			   }
		   }
		   
		   // build 8 inline custom properties aka static custom properties 
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText1",
						   taskInstance.getCustomText1()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText2",
						   taskInstance.getCustomText2()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText3",
						   taskInstance.getCustomText3()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText4",
						   taskInstance.getCustomText4()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText5",
						   taskInstance.getCustomText5()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText6",
						   taskInstance.getCustomText6()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText7",
						   taskInstance.getCustomText7()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText8",
						   taskInstance.getCustomText8()));
		   
		   // The trace logs only the count, not the values, which may contain user data.
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit(Integer.toString(customProperties.size()));
		   }
		   
		   return customProperties;
	   }


	  /**
	    * Get all custom properties of a task template.
	    * 
	    * @param tktid refers to the task template.
	    * @param context context of the caller.
	    * @return A List of <code>CustomProperty</code> objects.
	    * @exception NotAuthorizedException if the user is not authorized.
	    * @exception TaskTemplateDoesNotExistException if the template doesn't exist.
	    * @exception InvalidApplicationStateException
	    */

	   public static List<CustomProperty> getAllCustomProperties(TKTID tktid,
			   CallContext context)
			   throws TaskTemplateDoesNotExistException,
			   NotAuthorizedException,
			   InvalidApplicationStateException
			   {
		   // For a template the result again always ends with the eight inline entries.
		   if (tktid == null || context == null)
		   {
			   Assert.precondition(tktid != null, "tktid is null");
			   Assert.precondition(context != null, "context is null");
		   }
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry(tktid);
		   }
		   
		   List<CustomProperty> customProperties = new ArrayList<CustomProperty>();
		   TaskTemplate template = null;
		   try
		   {
			   // A template has no top-level check, so only kind and state exceptions need
			   // catching here.
			   template =
				   CoreHelper.taskTemplateMethodBegin(tktid,
						   ETaskTemplateAction.GETCUSTOMPROPERTY,
						   CoreHelper.ECheckRequestType.ALL,
						   CoreHelper.SETUP_CLASSPATH,
						   context);
		   }
		   catch (WrongKindException wkEx)
		   {
			   FFDCFilter.processException(wkEx,
			   HtmTaskManager.class.getName()+".getAllCustomProperties",
			   "8681",
			   HtmTaskManager.class,
			   new Object[] {tktid, context});
			   // do not expect that this happens
			   Assert.assertion(false,
			   "Invalid exception");
		   }
		   catch (WrongStateException wsEx)
		   {
			   FFDCFilter.processException(wsEx,
			   HtmTaskManager.class.getName()+".getAllCustomProperties",
			   "8684",
			   HtmTaskManager.class,
			   new Object[] {tktid, context});
			   // do not expect that this happens
			   Assert.assertion(false,
			   "Invalid exception");
		   }
		   
		   // get all custom properties of the template
		   Map<String,String> combinedProps = CustomPropertyHelper.getTemplateCustomProperties(template,
				   context.getTom());      
		   
		   // iterate through result to create custom properties
		   Iterator<String> tmpListIter = combinedProps.keySet().iterator();
		   // The dynamic entries keep the map's iteration order. Callers should not rely on any
		   // sorting.
		   while (tmpListIter.hasNext())
		   {
			   String curPropName = tmpListIter.next();
			   String curPropValue = combinedProps.get(curPropName);
			   customProperties.add(
					   new CustomPropertyImpl(
							   curPropName,
							   curPropValue));
		   }
		   
		   // build 8 inline custom properties
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText1",
						   template.getCustomText1()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText2",
						   template.getCustomText2()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText3",
						   template.getCustomText3()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText4",
						   template.getCustomText4()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText5",
						   template.getCustomText5()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText6",
						   template.getCustomText6()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText7",
						   template.getCustomText7()));
		   customProperties.add(
				   new InlineCustomPropertyImpl(
						   "customText8",
						   template.getCustomText8()));
		   
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit(Integer.toString(customProperties.size()));
		   }
		   
		   return customProperties;
	   }

	public static InlineCustomProperty getInlineCustomProperty(final TKIID tkiid, final String propertyName, final CallContext context)
	throws TaskNotAuthorizedException, TaskDoesNotExistException {
		// The preconditions are evaluated only when some argument is bad, so the common path costs
		// one combined test. An empty property name is rejected the same way as a null one.
		if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null) {
			Assert.precondition(tkiid != null, "tkiid!=null");
			Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName!=null && propertyName.length()>0");
			Assert.precondition(context != null, "context!=null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid, propertyName);
		}
		TaskInstance instance = null;
		// The false flag passes a different value from the setters, which pass true. This is the
		// only difference between the read path and the write path in this call.
		try {
			instance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (final IsNotTopLevelTaskException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8753", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongKindException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8756", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8759", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		}

		// Only the eight fixed names customText1 to customText8 are recognised, and the match is
		// exact and case-sensitive. Any other name fails the assertion instead of returning null.
		InlineCustomProperty returnValue = null;
		if ("customText1".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText1", instance.getCustomText1());
		} else if ("customText2".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText2", instance.getCustomText2());
		} else if ("customText3".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText3", instance.getCustomText3());
		} else if ("customText4".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText4", instance.getCustomText4());
		} else if ("customText5".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText5", instance.getCustomText5());
		} else if ("customText6".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText6", instance.getCustomText6());
		} else if ("customText7".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText7", instance.getCustomText7());
		} else if ("customText8".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText8", instance.getCustomText8());
		} else {
			Assert.assertion(false, "unknown inline custom property name '" + propertyName + "'");
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(returnValue);
		}
		return returnValue;
	}

	/**
	 * This is the template counterpart of the instance getter above. It reads the same eight
	 * inline slots, but from the task template and with template-level authorization.
	 */
	public static InlineCustomProperty getInlineCustomProperty(final TKTID tktid, final String propertyName, final CallContext context)
	throws TaskTemplateDoesNotExistException, NotAuthorizedException {
		if (tktid == null || propertyName == null || propertyName.length() == 0 || context == null) {
			Assert.precondition(tktid != null, "tktid!=null");
			Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName!=null && propertyName.length()>0");
			Assert.precondition(context != null, "context!=null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(tktid, propertyName);
		}
		TaskTemplate template = null;
		try {
			template = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (final InvalidApplicationStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8822", HtmTaskManager.class, new Object[] {tktid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongKindException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8825", HtmTaskManager.class, new Object[] {tktid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8828", HtmTaskManager.class, new Object[] {tktid, context});
			Assert.assertion(false, "Invalid exception");
		}

		InlineCustomProperty returnValue = null;
		if ("customText1".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText1", template.getCustomText1());
		} else if ("customText2".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText2", template.getCustomText2());
		} else if ("customText3".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText3", template.getCustomText3());
		} else if ("customText4".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText4", template.getCustomText4());
		} else if ("customText5".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText5", template.getCustomText5());
		} else if ("customText6".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText6", template.getCustomText6());
		} else if ("customText7".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText7", template.getCustomText7());
		} else if ("customText8".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText8", template.getCustomText8());
		} else {
			Assert.assertion(false, "unknown inline custom property name '" + propertyName + "'");
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(returnValue);
		}
		return returnValue;
	}

	/**
	 * This writes one inline custom property on a task instance. The flow is pre-event, then the
	 * update, then an observer event, then a post-event. Listeners may veto the change with
	 * ApplicationVetoException.
	 */
	public static void setInlineCustomProperty(final TKIID tkiid, final InlineCustomProperty inlineCustomProperty, final CallContext context)
	throws TaskNotAuthorizedException, TaskDoesNotExistException, ApplicationVetoException, InvalidLengthException {
		if (tkiid == null || inlineCustomProperty == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid!=null");
			Assert.precondition(inlineCustomProperty != null, "inlineCustomProperty!=null");
			Assert.precondition(context != null, "context!=null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {tkiid, inlineCustomProperty});
		}
		TaskInstance taskInstance = null;
		try {
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (final IsNotTopLevelTaskException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8885", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongKindException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8888", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8891", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		}

		final EventManager.APIEventPreData preEventData;
		// The pre-event handler runs before any change, so a veto can stop the update while the
		// task is still untouched. Once it has returned, every exit from the try block below must
		// call the matching post-event handler exactly once.
		preEventData = EventManager.getInstance().handleAPIEventPreSetInlineCustomProperty(taskInstance, inlineCustomProperty, context);
		try {
			// The modification time is updated before the property is applied. If applying fails,
			// the time has still been advanced on the in-memory instance.
			taskInstance.setLastModificationTime(new UTCDate());
			CustomPropertyHelper.setInlineCustomPropertyOnTask(inlineCustomProperty, taskInstance);
			EventManager.getInstance().handleObserverEventTaskInlineCustomPropertySet(taskInstance, inlineCustomProperty, context);
		} catch (final InvalidLengthException e) {
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperty(inlineCustomProperty, new TaskException(null, e), preEventData, context);
			throw e;
		} catch (final RuntimeException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8913", HtmTaskManager.class, new Object[] {taskInstance});
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperty(inlineCustomProperty, new TaskException(null, e), preEventData, context);
			throw e;
		} catch (final Error e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8917", HtmTaskManager.class, new Object[] {taskInstance});
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperty(inlineCustomProperty, new TaskException(null, e), preEventData, context);
			throw e;
		}
		// This is reached only when nothing above threw, so the null exception argument marks
		// success for the listeners.
		EventManager.getInstance().handleAPIEventPostSetInlineCustomProperty(inlineCustomProperty, null, preEventData, context);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * This is the bulk form of the single setter. It fires one pre-event and one post-event for
	 * the whole list, but one observer event per property.
	 */
	public static void setInlineCustomProperties(final TKIID tkiid, final List<InlineCustomProperty> inlineCustomProperties, final CallContext context)
	throws TaskNotAuthorizedException, TaskDoesNotExistException, ApplicationVetoException, InvalidLengthException {
		if (tkiid == null || inlineCustomProperties == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(inlineCustomProperties != null, "inlineCustomProperties is null");
			Assert.precondition(context != null, "context is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid, inlineCustomProperties);
		}
		TaskInstance taskInstance = null;
		try {
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (final IsNotTopLevelTaskException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8954", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongKindException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8959", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8957", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		}

		final EventManager.APIEventPreData preEventData;
		preEventData = EventManager.getInstance().handleAPIEventPreSetInlineCustomProperties(taskInstance, inlineCustomProperties, context);
		try {
			// The modification time is updated once for the whole list, not once per property.
			taskInstance.setLastModificationTime(new UTCDate());
			// The properties are applied in list order, and a failure stops the loop partway.
			// Properties already applied stay set on the instance while the post-event reports the
			// failure. For a list of three where the second is too long, the first stays applied
			// and the third is never reached. An empty list still fires the pre-event and the
			// post-event and updates the modification time.
			for (final InlineCustomProperty inlineCustomProperty : inlineCustomProperties) {
				CustomPropertyHelper.setInlineCustomPropertyOnTask(inlineCustomProperty, taskInstance);
				EventManager.getInstance().handleObserverEventTaskInlineCustomPropertySet(taskInstance, inlineCustomProperty, context);
			}
		} catch (final InvalidLengthException e) {
			// Unlike the single setter, the bulk post-event also receives the task instance and
			// the full list, including entries that were never applied.
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperties(taskInstance, inlineCustomProperties, new TaskException(null, e), preEventData, context);
			throw e;
		} catch (final RuntimeException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8977", HtmTaskManager.class, new Object[] {taskInstance});
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperties(taskInstance, inlineCustomProperties, new TaskException(null, e), preEventData, context);
			throw e;
		} catch (final Error e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8981", HtmTaskManager.class, new Object[] {taskInstance});
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperties(taskInstance, inlineCustomProperties, new TaskException(null, e), preEventData, context);
			throw e;
		}
		EventManager.getInstance().handleAPIEventPostSetInlineCustomProperties(taskInstance, inlineCustomProperties, null, preEventData, context);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}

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
}

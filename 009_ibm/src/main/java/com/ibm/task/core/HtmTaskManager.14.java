package com.ibm.task.core;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskNotInWorkBasketException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.database.TaskImpl;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketManagerCore;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HtmTaskManager {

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
}

package com.ibm.task.core;
import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.FollowOnTasksNotSupportedException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.horizontaltrace.HorizontalTraceHandler;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;

public class HtmTaskManager
{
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

}

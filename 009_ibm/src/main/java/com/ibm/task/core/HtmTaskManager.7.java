package com.ibm.task.core;
import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomCannotDeleteTemplateException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.AvailableActionsResult;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotAdHocException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.RunningInstancesException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.deployment.TaskDeployer;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.AvailableActionsResultImpl;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 
 * 
 * Provides the core operations for creating and deleting tasks and task
 * templates and for determining the actions available on task instances.
 * 
 */
public class HtmTaskManager {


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
}

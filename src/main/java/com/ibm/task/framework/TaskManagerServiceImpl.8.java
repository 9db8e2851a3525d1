package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.SubTasksNotSupportedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;

/**
 * This class implements the Task Manager API.
 */
public class TaskManagerServiceImpl {

    /////////////////////////////////////
    //        SUB TASKS MANAGEMENT
    ////////////////////////////////////

    /**
     * Creates and starts a new subtask based on the subtask's TaskModel.
     * For this the calling task must be a parallel routing task.
     * <p>
     * This method is called in the case where the parent task's ID is given
     * in {@code String} format and is converted to a TKIID.
     * 
     * @param taskModel The TaskModel of the new subtask.  
     * 						
     * @param parentTaskID The unique identifier of the parallel routing task.
     * 						
     * @param input The Task Template's input message. 
     * 						
     * @return The task ID of the new created subtask. This value can be used
     * 				to perform additional operations on this particular task. 
     * 
     * @throws AdministratorCannotBeResolvedException If the administrator 
     *         cannot be detected and the task cannot be created because of this.
     * 						
     * @throws ApplicationVetoException If the pre callback application raises
     * 					a veto.
     * 					
     * @throws ArchiveUnsupportedOperationException If the operation is not supported
     *         in the archive operation mode of the server.
     * 					
     * @throws CannotCreateWorkItemException If the deployed Task Template does not 
     * 				contain any work item definition.
     * 					
     * @throws IdWrongFormatException If the parent task id has the proper length but cannot be
     *         converted from a String to an internal id representation. If the specified TKTID, Name and
     *         Namespace is invalid.
     * 					
     * @throws IdWrongTypeException If the specified ID is not a task instance ID.
     * 					
     * @throws InvalidLengthException If the application name exceeds the predefined maximum length.
     * 					
     * @throws NotAuthorizedException If the client does not possess the required
     * 					administrative privileges.
     * 					
     * @throws ObjectDoesNotExistException If the object with the specified TKIID does
     * 					not exist.
     * 					
     * @throws ParallelRoutingTaskException If the Task Template contains no SubTaskList 
     * 					tag in his DescriptionPropertiesSection
     * 					or, if the specified task is not a parallel routing task.
     * 					
     * @throws ParameterNullException If one or more method parameters equal null.
     * 					
     * @throws SCAServiceAccessFailureException If a problem occurred when 
     * 					trying to access the SCA service.
     * 					
     * @throws SCAServiceResultErrorException If the SCA service completes the task with
     * 					error.
     * 					
     * @throws SchedulingFailedException If scheduling for subtask creation failed.
     * 					
     * @throws SubTasksNotSupportedException If the specified parent task does not support the creation of Subtasks            
     * 					
     * @throws UserDoesNotExistException If the user ID does not exist.
     * 					
     * @throws WrongKindException If a task template is specified or the TaskModel used, but
     *         the concerning TaskTemplate's kind does not
     *         match the requested kind of the called API function.
     * 					
     * @throws WrongMessageTypeException If the TaskTemplate does not have an input type 
     * 				or if the input type does not match.
     * 					
     * @throws WrongStateException If the concerning task is in the wrong state.
     *           
     * @throws TaskDeploymentException If the task model reference was deployed incorrectly.
     * 
     * @throws TELValidationException If the task has values associated
     * 					which will not match the type of the variable
     * 					and they cannot be cast to the correct type. 
     * 					
     * @throws UnexpectedFailureException If any other failure 
     * 					which is not declared in the throws clause 
     * 					occurs
     */
    public TKIID createAndStartTaskAsSubTask(
    		TaskModel taskModel, String applicationName, 
    		String parentTaskID, ClientObjectWrapper input,
    		CallContext context)
        throws CannotCreateWorkItemException, InvalidLengthException, 
               NotAuthorizedException, ParallelRoutingTaskException, SchedulingFailedException, 
               WrongMessageTypeException, AdministratorCannotBeResolvedException, 
               ApplicationVetoException, IdWrongTypeException,
               SubTasksNotSupportedException, IdWrongFormatException, ObjectDoesNotExistException, 
               ParameterNullException, UserDoesNotExistException, WrongKindException, WrongStateException, 
               SCAServiceAccessFailureException, ArchiveUnsupportedOperationException, 
               SCAServiceResultErrorException, TaskDeploymentException, TELValidationException,
               UnexpectedFailureException {
    	
        // The caller must supply a call context. Without one, the assertion fails before the ID is
        // parsed.
        Assert.assertion(context != null, "Principal not set!");
    	        
        try
        {
        	// IdHelper parses the string into whatever OID type its format encodes. Only a task
        	// instance ID is accepted as the parent. A template ID or another kind of OID is
        	// rejected as the wrong type, not the wrong format.
        	final OID oid = IdHelper.newOID(parentTaskID);
        	
        	if (oid instanceof TKIID)
        	{
        		// This delegates to the TKIID overload, which owns all transaction, context and
        		// error handling. This method only converts the ID and reports conversion errors.
        		return createAndStartTaskAsSubTask( taskModel, applicationName, 
        				(TKIID)oid, input, context);
        	}
        	else
        	{
        		throw new IdWrongTypeException(new Object[] { parentTaskID });
        	}
        }
         catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } 
         catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] { parentTaskID });
        } 
    }
    
    /**
     * Creates and starts a new subtask based on the subtask's TaskModel.
     * For this the calling task must be a parallel routing task.
     * <p>
     * This method is called in the case where the parent task's TKIID is
     * already available.
     * 
     * @param taskModel The TaskModel of the new subtask.  
     * 						
     * @param parentTaskId The unique identifier of the parallel routing task.
     * 						
     * @param input The Task Template's input message. 
     * 						
     * @return The task ID of the new created subtask. This value can be used
     * 				to perform additional operations on this particular task. 
     * 
     * @throws AdministratorCannotBeResolvedException If the administrator 
     *         cannot be detected and the task cannot be created because of this.
     * 						
     * @throws ApplicationVetoException If the pre callback application raises
     * 					a veto.
     * 					
     * @throws ArchiveUnsupportedOperationException If the operation is not supported
     *         in the archive operation mode of the server.
     * 					
     * @throws CannotCreateWorkItemException If the deployed Task Template does not 
     * 				contain any work item definition.
     *          
     * @throws IdWrongFormatException If the parent task id is null.
     * 					
     * @throws InvalidLengthException If the application name exceeds the predefined maximum length.
     * 					
     * @throws NotAuthorizedException If the client does not possess the required
     * 					administrative privileges.
     * 					
     * @throws ObjectDoesNotExistException If the object with the specified TKIID does
     * 					not exist.
     * 					
     * @throws ParallelRoutingTaskException If the Task Template contains no SubTaskList 
     * 					tag in his DescriptionPropertiesSection
     * 					or, if the specified task is not a parallel routing task.
     * 					
     * @throws ParameterNullException If the TaskModel equals null.
     * 					
     * @throws SCAServiceAccessFailureException If a problem occurred when 
     * 					trying to access the SCA service.
     * 					
     * @throws SCAServiceResultErrorException If the SCA service completes the task with
     * 					error.
     * 					
     * @throws SchedulingFailedException If scheduling for subtask creation failed.
     * 					
     * @throws SubTasksNotSupportedException If the specified parent task does not support the creation of subtasks            
     * 					
     * @throws UserDoesNotExistException If the user ID does not exist.
     * 					
     * @throws WrongKindException If a task template is specified or the TaskModel used, but
     *         the concerning TaskTemplate's kind does not
     *         match the requested kind of the called API function.
     * 					
     * @throws WrongMessageTypeException If the TaskTemplate does not have an input type 
     * 				or if the input type does not match.
     * 					
     * @throws WrongStateException If the concerning task is in the wrong state.
     * 					
     * @throws TaskDeploymentException If the task model reference was deployed incorrectly.
     * 					
     * @throws TELValidationException If the task has values associated
     * 					which will not match the type of the variable
     * 					and they cannot be cast to the correct type. 
     * 				
     * @throws UnexpectedFailureException If any other failure 
     * 					which is not declared in the throws clause 
     * 					occurs
     */
   
    public TKIID createAndStartTaskAsSubTask(
    		final TaskModel taskModel, final String applicationName, 
    		final TKIID parentTaskId, final ClientObjectWrapper input,
    		final CallContext context)
        throws CannotCreateWorkItemException, InvalidLengthException, NotAuthorizedException,
               ParallelRoutingTaskException, SchedulingFailedException, WrongMessageTypeException,
               AdministratorCannotBeResolvedException, ApplicationVetoException,
               SubTasksNotSupportedException, IdWrongFormatException, ObjectDoesNotExistException,
               ParameterNullException, UserDoesNotExistException, WrongKindException, WrongStateException, 
               SCAServiceAccessFailureException, ArchiveUnsupportedOperationException, 
               SCAServiceResultErrorException, TaskDeploymentException, TELValidationException, 
               UnexpectedFailureException {   	    
    	
        // The context check comes first, ahead of tracing and the archive-mode check, because
        // every later step depends on the context.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        	APIBasicTraceLogger.entry("Application: " + applicationName + 
        			" Parent TKIID : " + parentTaskId);
        
        // This flag starts as true and is cleared by every failure branch except the format-error
        // branch. It decides whether completeTransaction in the finally block commits the
        // transaction.
        boolean completeTransaction = true;
        // This flag is set only for ID format errors, and in one method for an unexpected message
        // type. It is passed on so that navigation handling can tell these apart from other
        // failures.
        boolean isBusinessException = false;
        // The rollback state is taken from the caller's context before any work is done.
        // handleNavigationException can then compare it with the outcome of this call.
        boolean rollbackBefore = determineRollbackFlag(context);

        // Stops the API call if server is running in the archive operation mode.
        if(Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "createAndStartTaskAsSubTask"});
        }

        // The call context is created only after the archive-mode check has passed. The finally
        // block can then rely on contextImpl being set.
        final CallContextImpl contextImpl = createCallContext(context);
        // The method name stored on the context identifies this API operation to later processing
        // in the core.
        contextImpl.setMethodName("createAndStartTaskAsSubTask");
        try {
            // The thread context is set inside the try block so that the finally block always
            // resets it, including when a parameter check fails.
            setContext();

            if (taskModel == null) {
                // The null check is inside the try block. The exception goes through its catch
                // branch, which logs it and clears completeTransaction before it propagates.
                throw new ParameterNullException(new Object[] { "TaskModel", "createAndStartTaskAsSubTask"});
            }
            
            if (parentTaskId == null) {
                // A null TKIID is reported as a format error, not a null parameter. The catch
                // below therefore treats it as a business exception rather than clearing
                // completeTransaction.
                throw new IdWrongFormatException(new Object[] { parentTaskId });
            }
            if (TraceLog.isTracing){
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating subtask from TaskModel for parent task ID: " + parentTaskId);
            }
            // The core call runs within the transaction controlled by completeTransaction. Any
            // declared failure from it is logged and rethrown by the matching catch below.
            return TaskManagerCore.createAndStartTaskAsSubtask(taskModel, parentTaskId, applicationName, input, contextImpl);
        }
        catch (AdministratorCannotBeResolvedException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ApplicationVetoException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (CannotCreateWorkItemException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (IdWrongFormatException xcpt) {
            // This branch sets isBusinessException instead of clearing completeTransaction, so the
            // finally block still completes the transaction. handleNavigationException then
            // receives the business-exception flag. The same pattern applies to every
            // IdWrongFormatException branch in this class.
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (InvalidLengthException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (NotAuthorizedException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (UserDoesNotExistException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ObjectDoesNotExistException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ParallelRoutingTaskException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ParameterNullException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (SCAServiceAccessFailureException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (SCAServiceResultErrorException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (SchedulingFailedException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (SubTasksNotSupportedException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongKindException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongMessageTypeException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongStateException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (TaskDeploymentException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (TELValidationException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt) {
            // From here on, persistence-layer and runtime failures all reach the caller as
            // UnexpectedFailureException.
            completeTransaction = false;
            // The factory failure is rewrapped using its cause, not the factory exception itself.
            // The new exception has no message parameters.
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(me);
            throw me;
        } 
        catch (TomSQLException xcpt) {
            completeTransaction = false;
            // The SQL exception is traced in full at debug level before it is reduced to its
            // cause, because only the cause survives in the rethrown exception.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(me);
            throw me;
        }
        catch (RuntimeException xcpt) {
            // Every branch clears completeTransaction before rethrowing. The finally block
            // therefore sees the failure even when the exception type is converted.
            completeTransaction = false;
            // Runtime failures are reported to first-failure data capture with the application
            // name and parent ID, then wrapped in an UnexpectedFailureException so callers only
            // ever see the declared checked exceptions.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createAndStartTaskAsSubTask",
                "4250", new Object[] {applicationName, parentTaskId });
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(me);
            // The caught runtime exception is kept as the cause. Only the wrapper is logged
            // through writeLogAndTraceEntry.
            throw me;
        } finally {
        	// The order in finally matters. The transaction is finished first, then the thread
        	// context is reset, and only then is navigation handling given the outcome flags and
        	// the rollback state captured before the call.
        	completeTransaction(completeTransaction);
            // The context is reset on every exit path, so a later call on the same thread does not
            // inherit it.
            resetContext();
            // Navigation handling runs last and receives the final outcome flags, the rollback
            // state captured at entry, and the call context.
            handleNavigationException(completeTransaction, isBusinessException, rollbackBefore, contextImpl);
            
            if (APIBasicTraceLogger.isTracing)
            	APIBasicTraceLogger.exit();
            
        }       
    }


    // Methods for task creation and task creation/start.

    /**
     * Creates a new instance of a task based on a task template.
     * 
     * @param tktid
     *            the id of the template
     * @param input
     *            the input for the new task
     * @param context
     *            the call context
     * @return the task id
     * @throws CannotCreateWorkItemException
     *             if the task can not be created, since the template does not
     *             have a workItem definition.
     * @throws InvalidLengthException
     *             if a value exceeds its predefined maximum length
     * @throws NotAuthorizedException
     *             if the client was not authorized
     * @throws ApplicationVetoException
     *             Is thrown when the pre callback application raises a veto.
     * @throws IdWrongTypeException
     *             If the specified ID is not a task template ID.
     * @throws IdWrongFormatException
     *             If the specified ID cannot be converted to an internal id representation.
     * @throws InvalidApplicationStateException
     *             If the called application's state is &quot;stopped&quot;,
     *             &quot;inactive&quot; or &quot;unavailable&quot;.
     * @throws ArchiveUnsupportedOperationException
     *             If the call is not supported in archive mode.
     * @throws UnexpectedFailureException
     *             if there was a failure which is not declared in the throws
     *             clause
     */
    public TKIID createTask(
    		final String tktid, final ClientObjectWrapper input,
    		final CallContext context
    ) throws CannotCreateWorkItemException,
            InvalidLengthException, NotAuthorizedException, ApplicationVetoException,
            IdWrongTypeException, IdWrongFormatException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, WrongMessageTypeException, ArchiveUnsupportedOperationException,
            InvalidApplicationStateException, UnexpectedFailureException
    {
        // A missing call context fails the assertion before the template ID is parsed.
        Assert.assertion(context != null, "Principal not set!");        

        try
		{
        	// A string that parses to any OID other than a task template ID is rejected as the
        	// wrong type. That includes a valid task instance ID.
        	OID oid = IdHelper.newOID(tktid);
        	
        	if (oid instanceof TKTID)
        	{
        		// This delegates to the TKTID overload, which handles the transaction, context and
        		// archive mode. This method only converts and validates the ID.
        		return createTask((TKTID)oid, input, context);
        	}
        	else
        	{
        		throw new IdWrongTypeException(new Object[] { tktid });
        	}
		
		}
		catch (IdWrongTypeException xcpt) 
		{
		    writeLogAndTraceEntry(xcpt);
		    throw xcpt;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException xcpt) 
		{
		    writeLogAndTraceEntry(xcpt);
		    throw new IdWrongFormatException(new Object[] { tktid });
		} 
    }

    /**
     * Creates a new instance of a task based on a task template.
     * 
     * @param tktid
     *            the id of the template
     * @param input
     *            the input for the new task
     * @param context
     *            the call context
     * @return the task id
     * @throws CannotCreateWorkItemException
     *             if the task can not be created, since the template does not
     *             have a workItem definition.
     * @throws InvalidLengthException
     *             if a value exceeds its predefined maximum length
     * @throws NotAuthorizedException
     *             if the client was not authorized
     * @throws ApplicationVetoException
     *             Is thrown when callback application raises a veto.
     * @throws IdWrongFormatException
     *             If the specified ID is null.
     * @throws ArchiveUnsupportedOperationException
     *             If the call is not supported in archive mode.
     * @throws InvalidApplicationStateException
     *             If the called application's state is &quot;stopped&quot;,
     *             &quot;inactive&quot; or &quot;unavailable&quot;.
     * @throws UnexpectedFailureException
     *             if there was a failure which is not declared in the throws
     *             clause
     */
    public TKIID createTask(
    		final TKTID tktid, final ClientObjectWrapper input,
    		final CallContext context
    ) throws CannotCreateWorkItemException,
            InvalidLengthException, NotAuthorizedException, ApplicationVetoException,
            IdWrongFormatException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, WrongMessageTypeException, ArchiveUnsupportedOperationException,
            InvalidApplicationStateException, UnexpectedFailureException {

        // The context check runs before the archive check, so a missing context is reported first
        // even in archive mode.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        	APIBasicTraceLogger.entry("TKTID: " + tktid);
        
        boolean completeTransaction = true;
        boolean isBusinessException = false;
        boolean rollbackBefore = determineRollbackFlag(context);

        // Stops the API call if server is running in the archive operation mode.
        if(Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            // This is thrown before the try block, so it is neither logged by
            // writeLogAndTraceEntry nor followed by the finally block.
            throw new ArchiveUnsupportedOperationException(new Object[] { "createTask"});
        }

        final CallContextImpl contextImpl = createCallContext(context);
        // The method name recorded here is "createTask", the same as in the other createTask
        // overloads.
        contextImpl.setMethodName("createTask");
        try {
            // The context is set inside the try block so that resetContext in finally always
            // balances it.
            setContext();
            // A null template ID is reported as a format error. The matching catch keeps
            // completeTransaction true and marks the failure as a business exception.
            if (tktid == null) {
                throw new IdWrongFormatException(new Object[] { "tktid", "createTask"});
            }
            // No extra argument is passed to the core here, and the caller's input is forwarded
            // unchanged, including null.
            return TaskManagerCore.createTask(tktid, input, null, contextImpl);
        }
         catch (ApplicationVetoException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (CannotCreateWorkItemException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (IdWrongFormatException xcpt) {
            // Unlike every other failure in this method, a format error leaves completeTransaction
            // true, so the transaction is still completed in the finally block.
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (InvalidApplicationStateException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (InvalidLengthException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (NotAuthorizedException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ObjectDoesNotExistException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongKindException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongMessageTypeException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongStateException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (UnexpectedFailureException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt) {
            completeTransaction = false;
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(me);
            throw me;
        } 
        catch (TomSQLException xcpt) {
            // The SQL exception is traced before wrapping, because the rethrown
            // UnexpectedFailureException keeps only its cause.
            completeTransaction = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(me);
            throw me;
        }
        catch (RuntimeException xcpt) {
            completeTransaction = false;
            // Unchecked failures are recorded with the template ID for diagnosis, then converted
            // into the declared UnexpectedFailureException.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createTask",
                "6263", new Object[] { tktid });
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(me);
            // The wrapper keeps the runtime exception as its cause, which makes the original stack
            // trace available to callers.
            throw me;
        } finally {
            // The finally block runs for a successful return and for every rethrow. The
            // transaction outcome is therefore always decided by completeTransaction as it stands
            // at exit.
            completeTransaction(completeTransaction);
            // The reset runs after the transaction is completed, so completion still happens under
            // the call's context.
            resetContext();
            // Navigation handling runs last and receives the final outcome flags and the rollback
            // state captured at entry.
            handleNavigationException(completeTransaction, isBusinessException, rollbackBefore, contextImpl);
            
            if (APIBasicTraceLogger.isTracing)
            	APIBasicTraceLogger.exit();
        }
    }

    /**
     * Creates a new instance of a task, for a particular task's name and namespace. 
     *
     * @param name
     *            The name for the new task.
     * @param namespace
     *            The namespace for the new task.
     * @param context
     *            The call context for the task.
     * @return The task's ID for the new task.
     * @throws CannotCreateWorkItemException
     *             If the TaskTemplate being instantiated does not define work items.
     * @throws InvalidLengthException
     *             If a value exceeds its predefined maximum length.
     * @throws NotAuthorizedException
     *             If the client was not authorized.
     * @throws ParameterNullException
     *             If one or more method parameters equal null or are an empty string.
     * @throws ApplicationVetoException
     *             If the pre callback application raises a veto.
     * @throws ObjectDoesNotExistException
     *             If the TaskTemplate does not exist
     *             in the runtime environment.
     * @throws WrongKindException
     *             If the requested operation cannot be performed on the
     *             referenced TaskTemplate.
     * @throws InvalidApplicationStateException
     *             If the called application's state is &quot;stopped&quot;,
     *             &quot;inactive&quot; or &quot;unavailable&quot;.
     * @throws WrongStateException
     *             If the referenced task object is in the wrong state.
     * @throws ArchiveUnsupportedOperationException
     *             If the call is not supported in the archive mode.
     * @throws UnexpectedFailureException
     *             If any other failure which is not declared in the throws
     *             clause occurs.
     */
    public TKIID createTask(final String name, final String namespace,
    		final CallContext context) throws CannotCreateWorkItemException, InvalidLengthException,
            NotAuthorizedException, ParameterNullException, ApplicationVetoException,
            ObjectDoesNotExistException, WrongKindException, InvalidApplicationStateException,
            WrongStateException, ArchiveUnsupportedOperationException, UnexpectedFailureException {

        // The call context must be present. Name and namespace are validated later, inside the try
        // block.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        	APIBasicTraceLogger.entry("Name: " + name + " namespace : " + namespace);

        boolean completeTransaction = true;
        boolean isBusinessException = false;
        boolean rollbackBefore = determineRollbackFlag(context);

        // In archive mode the call is refused before any context is set up or any transaction is
        // touched.
        if(Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "createTask"});
        }

        final CallContextImpl contextImpl = createCallContext(context);
        // All createTask overloads record the same method name, so the core cannot tell them apart
        // by name.
        contextImpl.setMethodName("createTask");
        try {
            // The context is set before the parameter checks, so the finally block resets it even
            // when a check fails.
            setContext();
            // A name that is null or an empty string is rejected the same way. A blank name made
            // only of spaces passes this check.
            if (name == null || name.length() == 0) {
                throw new ParameterNullException(new Object[] { "name", "createTask"});
            }
            // The namespace rule matches the name rule: null or empty is rejected as a null
            // parameter, and this is checked after the name.
            if (namespace == null || namespace.length() == 0) {
                throw new ParameterNullException(new Object[] { "namespace", "createTask"});
            }

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Name: " + name + "Namespace: " + namespace);

            // This overload passes no input message, so the core call creates the task without
            // input.
            return TaskManagerCore.createTask(name, namespace, null, null, contextImpl);
        }
         catch (ApplicationVetoException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (CannotCreateWorkItemException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (InvalidApplicationStateException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (InvalidLengthException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (NotAuthorizedException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ObjectDoesNotExistException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ParameterNullException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongKindException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongMessageTypeException xcpt) {
            // This should never be thrown here.
            Assert.assertion(false, "Invalid branch");
            // This return is reached only if the assertion above does not stop execution.
            return null;
        }
         catch (WrongStateException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (UnexpectedFailureException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt) {
            completeTransaction = false;
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(me);
            throw me;
        } 
        catch (TomSQLException xcpt) {
            completeTransaction = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(me);
            throw me;
        }
        catch (RuntimeException xcpt) {
            // Unchecked failures are reported with the name and namespace, then wrapped as
            // UnexpectedFailureException so that only declared exceptions leave this method.
            completeTransaction = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createTask",
                "4406", new Object[] { name, namespace });
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(me);
            throw me;
        } finally {
        	// The transaction is completed before the context is reset and before navigation
        	// handling runs.
        	completeTransaction(completeTransaction);
            // The context is reset on every exit path from the try block.
            resetContext();
            // Navigation handling receives the final outcome flags together with the rollback
            // state taken at entry.
            handleNavigationException(completeTransaction, isBusinessException, rollbackBefore, contextImpl);
            
            if (APIBasicTraceLogger.isTracing)
            	APIBasicTraceLogger.exit();
        }
    }

    /**
     * Creates a new instance of a task, for a particular task's name and namespace. 
     *
     * @param name
     *            The name for the new task.
     * @param namespace
     *            The namespace for the new task.
     * @param input
     *            The input for the new task.
     * @param context
     *            The call context for the task.
     * @return The task's ID for the new task.
     * @throws CannotCreateWorkItemException
     *             If the TaskTemplate being instantiated does not define work items.
     * @throws InvalidLengthException
     *             If a value exceeds its predefined maximum length.
     * @throws NotAuthorizedException
     *             If the client was not authorized.
     * @throws ParameterNullException
     *             If one or more method parameters equal null or are an empty string.
     * @throws ApplicationVetoException
     *             If the pre callback application raises a veto.
     * @throws ObjectDoesNotExistException
     *             If the TaskTemplate does not exist
     *             in the runtime environment.
     * @throws WrongKindException
     *             If the requested operation cannot be performed on the
     *             referenced TaskTemplate.
     * @throws InvalidApplicationStateException
     *             If the called application's state is &quot;stopped&quot;,
     *             &quot;inactive&quot; or &quot;unavailable&quot;.
     * @throws WrongStateException
     *             If the referenced task object is in the wrong state.
     * @throws ArchiveUnsupportedOperationException
     *             If the call is not supported in the archive mode.
     * @throws UnexpectedFailureException
     *             If any other failure which is not declared in the throws
     *             clause occurs.
     */
    public TKIID createTask(final String name, final String namespace, final ClientObjectWrapper input,
    		final CallContext context) throws CannotCreateWorkItemException, InvalidLengthException,
            NotAuthorizedException, ParameterNullException, ApplicationVetoException,
            ObjectDoesNotExistException, WrongKindException, InvalidApplicationStateException,
            WrongStateException, ArchiveUnsupportedOperationException, UnexpectedFailureException {

        // The context check runs before tracing and the archive-mode check, as in the other entry
        // points.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        	APIBasicTraceLogger.entry("Name: " + name + " namespace : " + namespace);

        boolean completeTransaction = true;
        boolean isBusinessException = false;
        boolean rollbackBefore = determineRollbackFlag(context);

        // Archive mode refuses the call before the try block, so no cleanup is needed or
        // performed.
        if(Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "createTask"});
        }

        final CallContextImpl contextImpl = createCallContext(context);
        // The method name is the same as in the overload without input.
        contextImpl.setMethodName("createTask");
        try {
            // As in the other overloads, the thread context is set before validation, and finally
            // resets it.
            setContext();
            // The same null-or-empty rule applies here as in the overload without input. The input
            // message itself is not checked and is passed to the core as given.
            if (name == null || name.length() == 0) {
                throw new ParameterNullException(new Object[] { "name", "createTask"});
            }
            if (namespace == null || namespace.length() == 0) {
                throw new ParameterNullException(new Object[] { "namespace", "createTask"});
            }

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Name: " + name + "Namespace: " + namespace);

            // The caller's input is forwarded to the core. A mismatch between the input and the
            // template is reported by the core.
            return TaskManagerCore.createTask(name, namespace, input, null, contextImpl);
        }
         catch (ApplicationVetoException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (CannotCreateWorkItemException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (InvalidApplicationStateException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (InvalidLengthException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (NotAuthorizedException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ObjectDoesNotExistException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (ParameterNullException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongKindException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (WrongMessageTypeException xcpt) {
            // This should never be thrown here.
            isBusinessException = true;
            Assert.assertion(false, "Invalid branch");
            // This return is reached only if the assertion above does not stop execution. The
            // caller then receives null instead of a task ID.
            return null;
        }
         catch (WrongStateException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
         catch (UnexpectedFailureException xcpt) {
            completeTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt) {
            completeTransaction = false;
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(me);
            throw me;
        } 
        catch (TomSQLException xcpt) {
            // The SQL exception is traced at debug level, then reduced to its cause inside a new
            // UnexpectedFailureException.
            completeTransaction = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(me);
            throw me;
        }
        catch (RuntimeException xcpt) {
            // Runtime failures are recorded with the name and namespace before being wrapped.
            completeTransaction = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createTask",
                "4564", new Object[] { name, namespace });
            UnexpectedFailureException me = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(me);
            throw me;
        } finally {
        	// The order matches the other methods: finish the transaction, reset the thread
        	// context, then hand the outcome flags to navigation handling.
        	completeTransaction(completeTransaction);
            // The context is reset even when the assertion branch returns null.
            resetContext();
            // The business-exception flag set by the message-type branch reaches navigation
            // handling here.
            handleNavigationException(completeTransaction, isBusinessException, rollbackBefore, contextImpl);
            
            if (APIBasicTraceLogger.isTracing)
            	APIBasicTraceLogger.exit();
        }
    }
}

package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.FollowOnTasksNotSupportedException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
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
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;

public class TaskManagerServiceImpl {

	public void complete(String tkiid, String faultName, ClientObjectWrapper params, CallContext callContext) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException {
		// Every entry point asserts a caller context before doing anything else, so a null
		// callContext fails at once.
		Assert.assertion(callContext != null, "Principal not set!");
		
		try {
			OID oid = IdHelper.newOID(tkiid);				
			// The string is parsed into an OID. Only a task instance id is accepted, and any other
			// OID kind raises IdWrongTypeException naming the original string.
			if (oid instanceof TKIID)
				complete((TKIID) oid, faultName, params, callContext);
			else
				throw new IdWrongTypeException(new Object[] { tkiid });				
			
		} catch (IdWrongTypeException xcpt) {
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			// The IdWrongTypeException is already the external type, so it is logged and rethrown
			// unchanged. The internal format exception from parsing is converted below.
			throw xcpt;
		} catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			// Convert to external exception type 
			throw new com.ibm.task.api.IdWrongFormatException(new Object[] { tkiid });
		}		
	}
	
	/** This method marks the task as complete with the specified
	 * output or fault message.
	 * 
	 * @param tkiid the reference to the task
	 * @param faultName the name of the fault, or null if there is no fault to return
	 * @param params the output message, or the fault message if faultName is specified
	 * @param callContext the call context attached to the method call
	 */
	public void complete(TKIID tkiid, String faultName, ClientObjectWrapper params, CallContext callContext)
			throws ApplicationVetoException,
			ArchiveUnsupportedOperationException, IdWrongFormatException,
			InvalidQNameException, NotAuthorizedException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, 
			ParameterNullException, SchedulingFailedException, WrongKindException,
			WrongMessageTypeException, WrongStateException, UnexpectedFailureException {

		Assert.assertion(callContext != null, "Principal not set!");
		// Entry tracing includes the task id and the fault name. A null fault name shows up as the
		// text "null".
		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry("TKIID: " + tkiid + " Fault name: "
					+ faultName);

		boolean enterTransactionCommit = true;
		boolean isNavigationException = false;
		// The rollback state is read from the caller's context before any work starts. The finally
		// block passes this entry-time value to handleNavigationException, not a value seen after
		// this call.
		boolean isRolledBack = determineRollbackFlag(callContext);
		CallContextImpl context = null;
		// The archive-mode check comes before createCallContext and before the try, so a rejected
		// call never reaches the finally block. No transaction is completed, no context is reset,
		// and no trace exit is written for it.
		if (Environment.getOperationMode() ==  Environment.OperationMode.ARCHIVE) {
			// Not supported in archive mode
			throw new ArchiveUnsupportedOperationException(new Object[] { "complete" });
		}        
		context = createCallContext(callContext);
		context.setMethodName("complete");
		
		try {
			setContext();
			// Check parameter
			if (tkiid == null)
				throw new IdWrongFormatException(new Object[] { "TKIID" });
			
			// fault message?
			if (faultName != null && faultName.length() != 0) {
				// Check parameter
				if (params == null)
					throw new ParameterNullException(new Object[] {
							"fault message", "complete" });
				// call back to control component
				TaskManagerCore.complete(tkiid, faultName, params, context);
			}
			else {
				// Check parameter
				if (params == null)
					throw new ParameterNullException(new Object[] {
							"output message", "complete" });				
				// call back to control component
				TaskManagerCore.complete(tkiid, params, context);
			}				
		} catch (ApplicationVetoException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (IdWrongFormatException xcpt) {
			// set transaction Commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (InvalidQNameException xcpt) {
			// Set transaction Commit flag
			enterTransactionCommit = false;
			// Write APi log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (NotAuthorizedException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (ObjectDoesNotExistException xcpt) {
			// Set transaction Commit flag
			enterTransactionCommit = false;
			// Write API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (ParallelRoutingTaskException xcpt) {
			// Set transaction Commit flag
			enterTransactionCommit = false;
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (ParameterNullException xcpt) {
			// Set Transaction commit Flag
			enterTransactionCommit = false;
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (SchedulingFailedException xcpt) {
			// Set Transaction commit Flag
			enterTransactionCommit = false;
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (WrongKindException xcpt) {
			// Set Transaction commit Flag
			enterTransactionCommit = false;
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (WrongMessageTypeException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (WrongStateException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (UnexpectedFailureException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.bpe.database.TomFactoryException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Convert to external exception
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null, xcpt.getCause());
			// Write API Log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;
			
		} catch (com.ibm.bpe.database.TomSQLException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write trace log entry
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			// Convert to external exception
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null, xcpt.getCause());
			// Write API Log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;
		} catch (TaskException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Convert to external exception type 
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null, xcpt);
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw newXcpt;
		} catch (RuntimeException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write FFDC
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.complete", "2073", new Object[] {tkiid} );
			// Convert to external exception type
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null, xcpt);
			// Write API Log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;
		} finally {
			// Every catch clause above sets enterTransactionCommit to false, so any failure ends
			// the transaction without commit. Only a normal return commits. The transaction is
			// completed before the context is reset, and navigation handling runs last.
			completeTransaction(enterTransactionCommit);
			resetContext();
			handleNavigationException(enterTransactionCommit, isNavigationException,
					isRolledBack, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}

	/**
	 * Complete a list of tasks by identifier.
	 * 
	 * @param identifiers The TKIIDs of the tasks to be completed.
	 * 
	 * @param callContext The call context to be used for a call to the API.
	 * 
	 * @return A list of TaskResult objects containing the result of the individual completes.
	 */
	public java.util.List complete(String[] identifiers, CallContext callContext) 
	throws com.ibm.task.api.ArchiveUnsupportedOperationException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.ParallelRoutingTaskException, com.ibm.task.api.SchedulingFailedException, com.ibm.task.api.UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");
		// A null or empty identifier array is rejected before any parsing. No transaction or
		// context is set up for it.
		if (identifiers == null || identifiers.length == 0)
			throw new com.ibm.task.api.IdWrongFormatException(new Object[] { "identifiers" });
		OID oid;
		TKIID[] tkiids = new TKIID[identifiers.length];
		try {
			// All identifiers are parsed before any task is completed. One malformed or non-task
			// id fails the whole call, and nothing is completed.
			for(int i=0; i<identifiers.length; i++) {
				oid = IdHelper.newOID(identifiers[i]);
				if (oid instanceof TKIID)
					tkiids[i] = (TKIID) oid;
				else
					throw new com.ibm.task.api.IdWrongTypeException(new Object[] { identifiers[i] });
			}
			return complete(tkiids, callContext);
		} catch (com.ibm.task.api.IdWrongTypeException xcpt) {
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;	
		} catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			// Convert to external exception
			throw new com.ibm.task.api.IdWrongFormatException(new Object[] { identifiers });			
		}
	}
	
	/**
	 * This method marks a list of tasks as complete.
	 * 
	 * @param tkiids
	 *            The TKIIDs of the tasks to be completed.
	 * 
	 * @param callContext
	 *            The call context to be used for a call to the API.
	 * 
	 * @return A list of TaskResult objects containing the result of the
	 *         individual completes.
	 */
	public java.util.List complete(TKIID[] tkiids, CallContext callContext)
		throws com.ibm.task.api.ArchiveUnsupportedOperationException,
			com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.ParallelRoutingTaskException,
			com.ibm.task.api.SchedulingFailedException,
			com.ibm.task.api.UnexpectedFailureException {

		Assert.assertion(callContext != null, "Principal not set!");
		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry();

		boolean enterTransactionCommit = true;
		boolean isNavigationException = false;
		boolean isRolledBack = determineRollbackFlag(callContext);
		CallContextImpl context = null;
		if (Environment.getOperationMode() ==  Environment.OperationMode.ARCHIVE) {
			// Not supported in archive mode
			throw new ArchiveUnsupportedOperationException(new Object[] { "complete" });
		}       
		context = createCallContext(callContext);
		context.setMethodName("complete");

		try {
			setContext();
			if (tkiids == null)
				throw new com.ibm.task.api.IdWrongFormatException(new Object[] { "TKIID[]" });

			ArrayList retResultList = new ArrayList(tkiids.length);
			// The result list is sized to the input array, and null entries leave part of that
			// capacity unused.
			for(int arrIdx = 0; arrIdx < tkiids.length; arrIdx++) {
				// Reset the per-task context state
				context.setAction(0);
				context.setApplicationName(null);
				context.setContainmentCtxId(null);
				context.setEventLocalCount(0L);
				// Null entries are skipped and get no TaskResult. The returned list can therefore
				// be shorter than the input, and list positions need not match array positions.
				if(tkiids[arrIdx] != null) {
					TaskException curException = null;
					// A failure caught here is recorded only in that task's TaskResult. The loop
					// goes on, and the transaction still commits for the other tasks. Any other
					// exception escapes the loop, aborts the whole batch and prevents the commit.
					try {
						// call back to control component
						TaskManagerCore.complete(tkiids[arrIdx], context);
                    } catch (com.ibm.task.api.ApplicationVetoException xcpt) {
                        // Write the API Log
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
					} catch (com.ibm.task.api.NotAuthorizedException xcpt) {
						// Write the API Log
						writeLogAndTraceEntry(xcpt);
						curException = xcpt;
					} catch (com.ibm.task.api.ObjectDoesNotExistException xcpt) {
						// Write the API Log
						writeLogAndTraceEntry(xcpt);
						curException = xcpt;
					} catch (com.ibm.task.api.WrongKindException xcpt) {
						// Write the API Log
						writeLogAndTraceEntry(xcpt);
						curException = xcpt;
					} catch (com.ibm.task.api.WrongStateException xcpt) {
						// Write the API Log
						writeLogAndTraceEntry(xcpt);
						curException = xcpt;
					}
					// curException stays null when the complete succeeded, so a TaskResult without
					// an exception means success.
					TaskResult newTaskResult = new TaskResultImpl(tkiids[arrIdx], curException);
					retResultList.add(newTaskResult);
				}
			}

			// The list is returned from inside the try, so the finally block commits the
			// transaction after it is built and before the caller receives it.
			return retResultList;
        } catch (com.ibm.task.api.ParallelRoutingTaskException xcpt) {
            // Set transaction commit flag
            enterTransactionCommit = false;
            // Write the API Log
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
		} catch (com.ibm.task.api.SchedulingFailedException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.UnexpectedFailureException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.bpe.database.TomFactoryException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Convert to external exception
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null,
					xcpt.getCause());
			// Write the API Log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;
		} catch (com.ibm.bpe.database.TomSQLException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write trace log entry
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			// Conver to external exception
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(
					null, xcpt.getCause());
			// Write the API Log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;
		} catch (RuntimeException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write FFDC
			FFDCFilter.processException(xcpt,
					"com.ibm.task.framework.TaskManagerServiceImpl.complete",
					"2243", new Object[] { tkiids });
			// Convert to external exception
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(
					null, xcpt);
			// Write the API Log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;
		} finally {
			completeTransaction(enterTransactionCommit);
			resetContext();
			handleNavigationException(enterTransactionCommit,
					isNavigationException, isRolledBack, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}
	
	public void completeWithFollowOnTask(String tkiid, String followOnID, ClientObjectWrapper parameters, CallContext callContext) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.ArchiveUnsupportedOperationException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, com.ibm.task.api.FollowOnTasksNotSupportedException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, com.ibm.task.api.ParallelRoutingTaskException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SchedulingFailedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");
		
		try {
			OID oid = IdHelper.newOID(tkiid);
			OID followOnOID = null;
			// The follow-on id is parsed only after the first id is known to be a task id. It has
			// its own catch so that a format error names followOnID instead of tkiid.
			if (oid instanceof TKIID) {
				try {
					followOnOID = IdHelper.newOID(followOnID);
				} catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
					// Write the API log
					writeLogAndTraceEntry(xcpt);
					// Convert to external exception type
					throw new com.ibm.task.api.IdWrongFormatException(new Object[] {
							followOnID });
				}
				// Both ids must be task instance ids. A wrong type for either one raises
				// IdWrongTypeException naming the offending string.
				if (followOnOID instanceof TKIID) {
					completeWithFollowOnTask((TKIID) oid, (TKIID)followOnOID, parameters,
						callContext);
				} else
					throw new com.ibm.task.api.IdWrongTypeException(new Object[] { followOnID });
			}
			else
				throw new com.ibm.task.api.IdWrongTypeException(new Object[] { tkiid });				
			
		} catch (com.ibm.task.api.IdWrongTypeException xcpt) {
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			// Convert to external exception type 
			throw new com.ibm.task.api.IdWrongFormatException(new Object[] { tkiid });
		}
	}

	/**
	 * This method marks the specified task as complete and passes the
	 * given input on together with the follow-on task ID.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to complete.
	 * 
	 * @param followOnID
	 * 			  The TKIID of the follow-on task.
	 *            
	 * @param parameters
	 *            The input passed on for the follow-on task.
	 * 
	 * @param callContext
	 *            The call context to be used for a call to the API.
	 */
	public void completeWithFollowOnTask(TKIID tkiid, TKIID followOnID, ClientObjectWrapper parameters, CallContext callContext)
		throws AdministratorCannotBeResolvedException,
			ApplicationVetoException, ArchiveUnsupportedOperationException,
			CannotCreateWorkItemException,
			FaultMessageDefinitionDoesNotMatchException,
			FollowOnTasksNotSupportedException, IdWrongFormatException,
			InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException,
			OutputMessageDefinitionDoesNotMatchException,
			ParallelRoutingTaskException, SCAServiceAccessFailureException,
			SCAServiceResultErrorException, SchedulingFailedException,
			UserDoesNotExistException, WrongKindException,
			WrongMessageTypeException, WrongStateException,
			UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");
		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry("TKIID: " + tkiid + " Follow-on TKIID : " + followOnID);

		boolean enterTransactionCommit = true;
		boolean isNavigationException = false;
		boolean isRolledBack = determineRollbackFlag(callContext);
		CallContextImpl context = null;
		if (Environment.getOperationMode() ==  Environment.OperationMode.ARCHIVE) {
			// Not supported in archive mode
			throw new ArchiveUnsupportedOperationException(new Object[] { "completeWithFollowOnTask" });
		}
		context = createCallContext(callContext);
		context.setMethodName("completeWithFollowOnTask");

		try {
			// The context is set inside the try, so resetContext in the finally block runs even
			// when a parameter check fails.
			setContext();
			// Check parameter
			if (tkiid == null)
				throw new IdWrongFormatException(new Object[] { tkiid });
			if (followOnID == null)
				throw new IdWrongFormatException(new Object[] {followOnID});
			// call back to control component
			TaskManagerCore.completeWithFollowOnTask(tkiid, followOnID, parameters, context); 

		} catch (com.ibm.task.api.AdministratorCannotBeResolvedException xcpt) {
			// Set transaction Commit flag
			enterTransactionCommit = false;
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.ApplicationVetoException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.CannotCreateWorkItemException xcpt) {
			// set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException xcpt) {
			// Set transaction commit Flag!!!
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.FollowOnTasksNotSupportedException xcpt) {
			// Set transaction Commit flag
			enterTransactionCommit = false;
			// Write API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.IdWrongFormatException  xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.InvalidLengthException xcpt) {
			// set Transaction Commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.NotAuthorizedException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.SchedulingFailedException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.UserDoesNotExistException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.ObjectDoesNotExistException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException xcpt) {
			// Set transaction Commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.ParallelRoutingTaskException xcpt) {
			// Set transaction Commit flag
			enterTransactionCommit = false;
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.SCAServiceAccessFailureException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.SCAServiceResultErrorException xcpt) {
			// set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.WrongKindException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.WrongMessageTypeException xcpt) {
			// set transaction commit Flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.WrongStateException xcpt) {
			// set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.task.api.UnexpectedFailureException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write the API Log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.bpe.database.TomFactoryException xcpt) {
			// Set transaction Commit flag
			enterTransactionCommit = false;
			// Convert to external exception
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null, xcpt.getCause());
			// Write API log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;
		} catch (com.ibm.bpe.database.TomSQLException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write trace log entry
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null, xcpt.getCause());
			// Write the API Log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;			
		} catch (TaskException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Convert to external exception type 
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null, xcpt);
			// Write API Log
			writeLogAndTraceEntry(xcpt);			
			throw newXcpt;
		} catch (RuntimeException xcpt) {
			// Set transaction commit flag
			enterTransactionCommit = false;
			// Write FFDC
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.completeWithFollowOnTask", "2535", new Object[] {tkiid, followOnID} );
			UnexpectedFailureException newXcpt = new UnexpectedFailureException(null, xcpt);
			// Write API Log
			writeLogAndTraceEntry(newXcpt);			
			throw newXcpt;
		} finally {
			completeTransaction(enterTransactionCommit);
			resetContext();
			handleNavigationException(enterTransactionCommit,
					isNavigationException, isRolledBack, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}

	/**
	 * This method marks the specified task as complete and passes the
	 * given name, namespace and input on for a new follow-on task.
	 * 
	 * @param tkiid
	 *            The ID of the task to complete.
	 * @param workItemTemplate
	 *            The name for the new follow-on task.
	 * @param workItemTemplateNamespace
	 *            The namespace for the new follow-on task.
	 * 
	 * @param parameters
	 *            The input passed on for the follow-on task.
	 * 
	 * @param callContext
	 *            The call context to be used for a call to the API.
	 */
	public void completeWithNewFollowOnTask(
		String tkiid,
		String workItemTemplate,
		String workItemTemplateNamespace,
		ClientObjectWrapper parameters,
		CallContext callContext)
		throws AdministratorCannotBeResolvedException,
			ApplicationVetoException,
			ArchiveUnsupportedOperationException,
			CannotCreateWorkItemException,
			FaultMessageDefinitionDoesNotMatchException,
			FollowOnTasksNotSupportedException,
			IdWrongFormatException,
			IdWrongTypeException,
			InvalidApplicationStateException,
			InvalidLengthException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			OutputMessageDefinitionDoesNotMatchException,
			ParallelRoutingTaskException,
			ParameterNullException,
			SCAServiceAccessFailureException,
			SCAServiceResultErrorException,
			SchedulingFailedException,
			UserDoesNotExistException,
			WrongKindException,
			WrongMessageTypeException,
			WrongStateException,
			UnexpectedFailureException {

		Assert.assertion(callContext != null, "Principal not set!");

		try {
			OID oid = IdHelper.newOID(tkiid);
			if (oid instanceof TKIID) {
                // Only the task id is parsed here. The template name, namespace and parameters go
                // to the TKIID overload unchanged, and it does all further checking and
                // transaction handling.
                completeWithNewFollowOnTask((TKIID) oid, workItemTemplate, workItemTemplateNamespace, parameters, callContext);
			} else
				throw new IdWrongTypeException(new Object[] { tkiid });

		} catch (IdWrongTypeException xcpt) {
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			throw xcpt;
		} catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
			// Write the API log
			writeLogAndTraceEntry(xcpt);			
			// Convert to external exception type 
			throw new IdWrongFormatException(new Object[] { tkiid });
		}
	}


}

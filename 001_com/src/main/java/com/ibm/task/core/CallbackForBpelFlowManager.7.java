package com.ibm.task.core;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.Serializable;
import javax.xml.namespace.QName;

public class CallbackForBpelFlowManager
{


	/**
	 * Sets (updates or creates) the specified business relevant data item at 
	 * the task instance for the specified TKIID. The value is specified by its 
	 * binary representation (value as byte array). 
	 *  
	 * @param tkiid - the TKIID of the task for which the business relevant 
	 * 			data item shall be set.
	 * @param newBCP - the binary business relevant data item to set, contains 
	 * 			the name (name of data item), value as byte array, and data type. 
	 * @param context - call context 
	 * 
	 * @throws ObjectDoesNotExistException
	 * @throws ParameterNullException
	 * @throws IOException
	 * @throws InvalidLengthException
	 * @throws ApplicationVetoException
	 */
	public static void setBinaryCustomProperty(TKIID tkiid, BinaryCustomProperty newBCP, CallContext context)
			throws ObjectDoesNotExistException, ParameterNullException, IOException, InvalidLengthException, ApplicationVetoException
	{
		// This stays null until the try block picks either the stored row or a new one.
		TaskInstCProp bcp = null;

		// Cached trace flags are refreshed on every public entry, so isTracing reflects the
		// current settings for this call.
		TraceLog.refreshCachedSettings();
		
		if(TraceLog.isTracing) TraceLog.entry( new Object[] { tkiid, newBCP, context });
		
		// Null arguments trip the assertions. If the assertions return instead of throwing, the
		// method returns without writing anything.
		if(tkiid==null || newBCP==null || context==null)
		{
			Assert.assertion(tkiid!=null, "tkiid!=null");
			Assert.assertion(newBCP!=null, "newBCP!=null");
			Assert.assertion(context!=null, "context != null");
			return;
		}
		
		// re-set the attributes of the BCP which must not be null
		newBCP.setName(newBCP.getName());
		newBCP.setDataType(newBCP.getDataType());
		newBCP.setQueryString(newBCP.getQueryString());
		
		Tom tom = context.getTom();
		
		byte[] newBCPValue = newBCP.getValueAsByteArray();
		// The lookup passes true as its second argument, the same value used at every
		// getTaskInstance and getCustomProperty call in this class.
		TaskInstance taskInstance = tom.getTaskInstance(tkiid,true);
		
		// task instance may have been deleted already (e.g. cascading delete during termination)
		if (taskInstance==null)
		{
			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: "+tkiid+" has already been deleted. IGNORED!");
			throw new TaskDoesNotExistException(new Object[]{tkiid});
		}
		
		//event handling: pre method invocation handling
		EventManager.APIEventPreData retData = EventManager.getInstance().handleAPIEventPreSetBinaryCustomProperty(taskInstance, newBCP, context);

		// The property is looked up by name. A missing row means create, and an existing row means
		// update.
		TaskInstCProp bcpInDb = tom.getCustomProperty(tkiid, newBCP.getName(),true);
		try
		{
			// An existing property row is overwritten in place. Only a newly created row gets a
			// containment context, so the context of an existing row is never changed here.
			if(bcpInDb != null)
			{
				// update BCP
				bcp = bcpInDb;
			}
			else
			{
				// create BCP
				bcp = tom.newTaskInstCProp(tkiid, newBCP.getName());
				// define containment context
				bcp.setContainmentContextID( CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance,context));
			}
			// Data, type and query string are always replaced together, so a stale query string
			// cannot outlive a new value.
			bcp.setData(newBCPValue);
			bcp.setDataType(newBCP.getDataType());
			bcp.setStringValue(newBCP.getQueryString());
			// Any successful set counts as a modification of the task instance itself.
			taskInstance.setLastModificationTime(new UTCDate());
		}
		catch(com.ibm.bpe.api.InvalidLengthException exception)
		{
			// The persistence-layer InvalidLengthException is wrapped in the API type of the same
			// name. The post-event is fired before the throw, so every failure after the pre-event
			// still produces exactly one post-event.
			InvalidLengthException taskException = new InvalidLengthException( new Object[] {}, exception);
			//event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP, taskException, retData, context);
			throw taskException;
		}
		catch(RuntimeException exception)
		{
			// The post-event is fired with the failure wrapped in a TaskException, then the
			// original exception is rethrown unchanged. Checked exceptions other than
			// InvalidLengthException are not caught here, so they bypass the post-event.
			EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP, new TaskException(null, exception), retData, context);
			throw exception;
		}
		catch(Error error)
		{
			EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP, new TaskException(null, error), retData, context);
			throw error;
		}

		//event handling: post method invocation handling
		EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP, null, retData, context);

		if(TraceLog.isTracing) TraceLog.exit();
	}
	
	
	/**
	 * @param tkiid - the TKIID of the task
	 * @param expirationTime - the new expiration time
	 * @param context - call context
	 */
	public static void setExpirationTime(TKIID tkiid, UTCDate expirationTime,CallContext context) throws TaskDoesNotExistException, UnexpectedFailureException
	{
		TraceLog.refreshCachedSettings();

		if(TraceLog.isTracing) TraceLog.entry(tkiid, expirationTime);

		TaskInstance ti = null;
		// The fixed marker means an explicit expiration time is in force, not a modeled duration.
		// Only its length could raise InvalidLengthException, which is why that case is treated as
		// unexpected.
		String durationNotUsed = "DURATION_NOT_USED";
		
		// Unlike the other guards here, this one does not return, so a null context fails at
		// getAction below if the assertion does not throw.
		if(tkiid==null || context==null)
		{
			Assert.assertion(tkiid!=null, "tkiid is null");
			Assert.assertion(context!=null, "callContext is null");
		}
		
		// value to restore action (the value of action variable given by the caller)
		int enclosingAction = context.getAction();

		// Action code 3059 identifies this operation to taskMethodBegin. The caller's action is
		// saved first and restored in finally, even when the call fails.
		try
		{
			// No request check is done, so authorization, kind and state failures are not
			// expected. Any of them is logged and turned into UnexpectedFailureException.
			ti = CoreHelper.taskMethodBegin(tkiid, 3059, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, context);

			// set the expiration time explicitly and mark the duration as not used
			ti.setExpirationTime( expirationTime );
			ti.setDurationUntilExpires(durationNotUsed);
		}
		// not expected for the fixed duration value
		catch(com.ibm.bpe.api.InvalidLengthException ile)
		{
			// The string codes passed to FFDCFilter only tell apart the places where the exception
			// was logged.
			FFDCFilter.processException(ile, "CallbackForBpelFlowManager.setExpirationTime", "4910", new Object[]{ tkiid, durationNotUsed, context });
			throw new UnexpectedFailureException( new Object[] {}, ile );
		}
		// an unauthorized user calls this method
		catch(NotAuthorizedException nae)
		{
			FFDCFilter.processException(nae, "CallbackForBpelFlowManager.setExpirationTime", "4917", new Object[]{ tkiid, expirationTime, context });
			throw new UnexpectedFailureException( new Object[] {}, nae );
		}
		// task is of the wrong kind
		catch(WrongKindException wke)
		{
			FFDCFilter.processException(wke, "CallbackForBpelFlowManager.setExpirationTime", "4924", new Object[]{ tkiid, expirationTime, context });
			throw new UnexpectedFailureException( new Object[] {}, wke );
		}
		// task is in wrong state
		catch(WrongStateException wse)
		{
			FFDCFilter.processException(wse, "CallbackForBpelFlowManager.setExpirationTime", "4931", new Object[]{ tkiid, expirationTime, context });
			throw new UnexpectedFailureException( new Object[] {}, wse );
		}
		finally
		{
			// set the originating action of the command in the call context.
			((CallContextImpl) context).setAction(enclosingAction);
		}

		if(TraceLog.isTracing) TraceLog.exit(tkiid);
	}
	
	
	
	
	/**
	 * 
	 * @param tkiid - the TKIID of the task
	 * @param faultMessage - fault message, data object
	 * @param faultQName - the fault name
	 * @param context - the call context
	 */
	public static void setFaultMessage(TKIID tkiid, Serializable faultMessage, QName faultQName, CallContext context)
			throws InvalidQNameException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException,
			NotAuthorizedException,ApplicationVetoException
	{
		TraceLog.refreshCachedSettings();

		if(TraceLog.isTracing) TraceLog.entry(tkiid, faultQName);

		if(tkiid==null || faultQName==null || context==null)
		{
			Assert.assertion(tkiid!=null, "tkiid != null");
			Assert.assertion(faultQName!=null, "faultQName != null");
			Assert.assertion(context!=null, "context != null");
			return;
		}
		
		// The public entry always applies the request check. The private overload is what lets a
		// caller turn it off.
		setFaultMessage(tkiid, faultMessage, faultQName, CoreHelper.CHECK_REQUEST, context);
		
		if(TraceLog.isTracing) TraceLog.exit();
	}
	
	
	/**
	 * This is the shared body for setting a fault message. The caller chooses whether
	 * taskMethodBegin performs the request check.
	 */
	private static void setFaultMessage(TKIID  tkiid, Serializable faultMessage, QName  faultQName, boolean requestCheck, CallContext context)
	throws InvalidQNameException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException, NotAuthorizedException, ApplicationVetoException
	{
		// The public wrapper has already validated its arguments, but this overload checks again
		// because it can be reached with other requestCheck values.
		if(TraceLog.isTracing) TraceLog.entry(tkiid, faultQName);

		// parameter validation
		if(tkiid==null || faultQName==null || context==null)
		{
			Assert.assertion(tkiid!=null, "tkiid != null");
			Assert.assertion(faultQName!=null, "faultQName != null");
			Assert.assertion(context!=null, "context != null");
			return;
		}
		
		//get the tom
		Tom tom = context.getTom();
				
		// value to restore action (the value of action variable given by the caller)
		int enclosingAction = context.getAction();

		// this gets the task instance and performs the access checks
		TaskInstance taskInst = 	CoreHelper.taskMethodBegin( 	tkiid, 
																3015,
																requestCheck,
																CoreHelper.DONT_SETUP_CLASSPATH,
																context );
		
		//event handling: pre method invocation handling
		EventManager.APIEventPreData retData = null;
		// Only the local part of the QName is stored and passed to the events. The namespace is
		// dropped, so faults that differ only by namespace become the same fault.
		String faultName = faultQName.getLocalPart();
		
		// taskMethodBegin runs before this try, so its checked exceptions go straight to the
		// caller with no post-event and without the finally block restoring the action.
		try
		{
			//event handling: pre method invocation handling
			retData = EventManager.getInstance().handleAPIEventPreSetFaultMessage(taskInst, faultName, faultMessage, context);
			
			// get exclusive lock to avoid concurrency issues
			TaskInstance.getXLockOnDb( tom, tkiid );
			
			// actually process the fault message 
			CoreHelper.setFaultMessage(taskInst, faultName, faultMessage, context);
				
			// notify listeners on task update (artifacts: fault message)
			EventManager.getInstance().handleObserverEventTaskFaultMessageUpdated(taskInst, context);
		}
		// not expected here
		catch(UnexpectedFailureException ufe)
		{
			// UnexpectedFailureException is swallowed after the assertion. If assertions do not
			// throw, execution falls through to the success post-event.
			FFDCFilter.processException(	ufe, 
											CallbackForBpelFlowManager.class.getName() + ".setFaultMessage", 
											"4814");
			Assert.assertion(false,"the UnexpectedFailureException should not happen here");
		}
		// error handling
		catch(RuntimeException rex)
		{
			// event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, new TaskException(null, rex), retData, context);
			throw rex;
		}
		catch(Error er)
		{
			// event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, new TaskException(null, er), retData, context);
			throw er;
		}
		finally
		{
			// set the originating action of the command in the call context.
			((CallContextImpl) context).setAction(enclosingAction);
		}
		
		// event handling: post method invocation handling
		EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, null, retData, context);

		if(TraceLog.isTracing) TraceLog.exit();
	}
	

	
	/**
	 * This method sets the input message
	 * 
	 * @param tkiid 		- the TKIID of the task instance
	 * @param inputMessage 	- data object representing the input message
	 * @param context 		- call context object
	 */
	public static void setInputMessage(TKIID tkiid, Serializable inputMessage, CallContext context)
	throws ObjectDoesNotExistException, WrongMessageTypeException
	{
		TraceLog.refreshCachedSettings();
		if(TraceLog.isTracing) TraceLog.entry(tkiid);

		// check parameters
		if(tkiid==null || context==null)
		{
			Assert.precondition(tkiid!=null, "tkiid != null");
			Assert.precondition(context!=null, "context != null");	
		}
		
		//get the task instance
		Tom tom = context.getTom();
		// No access check is made here, unlike setFaultMessage and setOutputMessage. The input
		// message is set for the callback caller directly.
		TaskInstance taskInst = tom.getTaskInstance(tkiid, true); 
		
		// task instance may have been deleted already (e.g. cascading delete during termination)
		if (taskInst==null)
		{
			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: "+tkiid+" has already been deleted.");
			throw new TaskDoesNotExistException(new Object[]{tkiid});
		}
		
		//get exclusive lock to avoid concurrency issues
		TaskInstance.getXLockOnDb(tom, tkiid);
		
		// actually process the input message 
		MessageHelper.validateAndSetInputMessage(taskInst, inputMessage, context);
		
		if(TraceLog.isTracing) TraceLog.exit();
	}
	
	
	/**
	 * This method updates the output message within a task.
	 * 
	 * @param tkiid			- the task instance identifier
	 * @param outputMessage	- the new output message
	 * @param context		- the call context
	 * 
	 */
	public static void setOuputMessage(TKIID tkiid, Serializable outputMessage, CallContext context)
	throws NotAuthorizedException, WrongStateException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, ApplicationVetoException
	{
		TraceLog.refreshCachedSettings();
		if(TraceLog.isTracing) TraceLog.entry(tkiid);

		// parameter checking
		if(tkiid==null|| context==null)
		{
			Assert.assertion(tkiid!=null, "tkiid != null");
			Assert.assertion(context!=null, "context != null");
			return;
		}
		
		// let common implementation do all the work, including checking
		setOuputMessage(tkiid, outputMessage, CoreHelper.CHECK_REQUEST, context);
		
		if(TraceLog.isTracing) TraceLog.exit();
	}
	
	
	/**
	 * The action code 3003 is passed to taskMethodBegin. The lock is taken before the pre-event,
	 * unlike in setFaultMessage, where the pre-event comes first.
	 */
	private static void setOuputMessage(TKIID tkiid, Serializable outputMessage, boolean requestCheck, CallContext context)
	throws NotAuthorizedException, WrongStateException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, ApplicationVetoException
	{
		if(TraceLog.isTracing) TraceLog.entry(tkiid);

		// check parameters
		if(tkiid==null || context==null)
		{
			Assert.precondition(tkiid!=null, "tkiid is null");
			Assert.precondition(context!=null, "context is null");	
		}

		// value to restore action (the value of action variable given by the caller)
		int enclosingAction = context.getAction();

		// this gets the task instance and performs the access checks
		TaskInstance taskInst = CoreHelper.taskMethodBegin(	tkiid, 
															3003, 
															requestCheck,
															CoreHelper.DONT_SETUP_CLASSPATH,
															context );
		
		// get exclusive lock to avoid concurrency issues
		TaskInstance.getXLockOnDb( context.getTom(), tkiid );
		
		//event handling: pre method invocation handling
		EventManager.APIEventPreData retData = EventManager.getInstance().handleAPIEventPreSetOutputMessage(taskInst, outputMessage, context);

		// Failures before this try, including the lock and the pre-event, get no post-event.
		try
		{
			// actually process the output message
			CoreHelper.setOutputMessage(taskInst, outputMessage, context);
				
			// notify listeners on task update (artifacts: output message)
			EventManager.getInstance().handleObserverEventTaskOutputMessageUpdated(taskInst, context);
		}
		// not expected here
		catch(UnexpectedFailureException ufe)
		{
			// The same swallow-and-assert pattern as in setFaultMessage applies. If the assertion
			// does not throw, the success post-event is still sent.
			FFDCFilter.processException(	ufe, 
											CallbackForBpelFlowManager.class.getName() + ".setOutputMessage", 
											"4989");
			Assert.assertion(false,"the UnexpectedFailureException should not happen here");
		}
		// error handling
		catch(RuntimeException rex)
		{
			// event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, rex), retData, context);
			throw rex;
		}
		catch(Error er)
		{
			// event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, er), retData, context);
			throw er;
		}
		finally
		{
			// set the originating action of the command in the call context.
			((CallContextImpl) context).setAction(enclosingAction);
		}

		// event handling: post method invocation handling
		EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, null, retData, context);

		if(TraceLog.isTracing) TraceLog.exit();
	}
	
	
	/**
	 * This method sets the OTask context specific data: the parent context 
	 * (EI, execution instance) and the process instance (PI) the task is 
	 * invoked for. Afterwards the work items of the task are created.
	 * 
	 * Remarks:
	 *   o self containment of the task instance is not changed!
	 *   
	 * @param tkiid - the task id
	 * @param piid - the process for which the OTask is implementing a work flow activity.
	 * @param eiid - the parent context id of the task
	 * @param context - execution context
	 * 
	 */
	public static void setOTaskContext( TKIID tkiid, PIID piid, EIID eiid, CallContext context )
	throws  AdministratorCannotBeResolvedException, CannotCreateWorkItemException, 
	ObjectDoesNotExistException
	{
		TraceLog.refreshCachedSettings();
		if(TraceLog.isTracing) TraceLog.entry( new Object[] { tkiid, piid, eiid });
		
		// check parameters
		if(tkiid==null || eiid==null || piid==null || context==null)
		{
			Assert.precondition(tkiid!=null, "tkiid != null");
			Assert.precondition(eiid!=null, "eiid != null");
			Assert.precondition(piid!=null, "piid != null");
			Assert.precondition(context!=null, "context != null");	
		}
		
		//get the task instance
		TaskInstance taskInst 	= context.getTom().getTaskInstance( tkiid, true );
			
		// task instance may have been deleted already (e.g. cascading delete during termination)
		if (taskInst==null)
		{
			if(TraceLog.isTracing)
			{
				TraceLog.trace(	TraceLogger.LEVEL_FINER, 
								"Task instance with TKIID: "+ tkiid +" has already been deleted. IGNORED!" );
			}
			throw new TaskDoesNotExistException( new Object[] {tkiid} );
		}
		
		// (1) add parent context id
		taskInst.setParentContextID( eiid );
		
		// (2) add process context to task instance
		taskInst.setInvokedInstanceType(1);
		// Invoked instance type 1 goes together with a PIID as the invoked ID. startOTask uses the
		// same pairing.
		taskInst.setInvokedInstanceID(piid);
		
		// (3) now add work items
		AssignmentHandler.createInitialOTaskWorkItems(taskInst, context);
		
		// (4) the three following restore all associated work items of the task which is just about to run
		// (4a) check for inline OTask
		AssignmentHandler.createInlineOTaskAssocWIs(tkiid, eiid, context);
		
		// (4b) restore inherited work items within process context
		AssignmentHandler.createInheritedAssocWIs(tkiid, piid, context);

		// (4c) restore inherited work items within eiid context
		AssignmentHandler.createInheritedAssocWIs(eiid, piid, context);

		//set the last modification time 
		taskInst.setLastModificationTime(new UTCDate());
		
		if(TraceLog.isTracing) TraceLog.exit();
	}
	
	
	
	/**
	 * This method sets the process context of the OTask (PI, process instance) 
	 * and starts the task.
	 *   
	 * @param tkiid - the task id
	 * @param piid - the process for which the OTask is implementing a work flow activity.
	 * @param eiid - the parent context id of the task
	 * @param initialInput - initial input message of the task/service
	 * @param context - execution context
	 * 
	 * @throws ObjectDoesNotExistException - no task instance exists.
	 * @throws InvalidLengthException - message too long 
	 * @throws WrongMessageTypeException - wrong message type
	 * @throws WrongStateException - wrong task state
	 */
	public static void startOTask( TKIID tkiid, 
			    				   PIID piid, 
			    				   EIID eiid, 
								   Serializable initialInput, 
								   CallContext context)
			throws 	AdministratorCannotBeResolvedException,
					CannotCreateWorkItemException,
					InvalidLengthException,
					ObjectDoesNotExistException, 
					UnexpectedFailureException, 
					WrongKindException, 
					WrongMessageTypeException,
					WrongStateException
	{
		// check parameters
		if(tkiid==null || context==null)
		{
			Assert.precondition(tkiid!=null, "tkiid is null");
			Assert.precondition(context!=null, "context is null");	
		}
		
		TraceLog.refreshCachedSettings();
		
		if(TraceLog.isTracing) TraceLog.entry( new Object[] { tkiid,piid, eiid,initialInput });
	
		TaskInstance taskInst = null;
		
		// value to restore action (the value of action variable given by the caller)
		int enclosingAction = context.getAction();

		// The request check is disabled, so the authorization and not-top-level exceptions mean a
		// program error. They are logged and asserted, never passed on.
		try
		{
			// this gets the task instance without request check
			taskInst = 	CoreHelper.taskMethodBegin( tkiid, 
												   ETaskInstanceAction.STARTTASK, 
												   true,
												   CoreHelper.DONT_CHECK_REQUEST, 
												   CoreHelper.DONT_SETUP_CLASSPATH,
												   context );
		}
		catch(TaskNotAuthorizedException ex)
		{
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5386", 
											taskInst);
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		}
		catch(IsNotTopLevelTaskException ex)
		{
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5389", 
											taskInst);
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		}

		//event handling: pre method invocation handling
		EventManager.APIEventPreData retData = EventManager.getInstance().handleAPIEventPreStartTaskUnvetoeable(taskInst, 
																								   initialInput, 
																								   null, 
																								   context);
		
		try
		{
			// Only the process context is set here; the parent context ID is not set. The initial
			// work items are not created here either, unlike in setOTaskContext.
			taskInst.setInvokedInstanceType(1);
			taskInst.setInvokedInstanceID(piid);
			
			// (3) the three following restore all associated work items of the task which is just about to run
			// (3a) check for inline OTask
			AssignmentHandler.createInlineOTaskAssocWIs(tkiid, eiid, context);
			
			// (3b) restore inherited work items within process context
			AssignmentHandler.createInheritedAssocWIs(tkiid, piid, context);
	
			// (3c) restore inherited work items within eiid context
			AssignmentHandler.createInheritedAssocWIs(eiid, piid, context);
	
			// override the modeled durations, then start the task with the initial input
			CoreHelper.overrideModeledDurations(taskInst);
			
			// Every exception forwarded from the start is logged and gets a post-event before it
			// is rethrown, so listeners always see one outcome.
			CoreHelper.startTask(taskInst, null, initialInput, CoreHelper.START_NONE, true, context );
		}
		// forward specific exception
		catch(AdministratorCannotBeResolvedException ex)
		{
			//event handling: post method invocation handling
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5426", 
											taskInst);
			
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, ex, retData, context);
			throw ex;
		}
		// forward specific exception
		catch(CannotCreateWorkItemException ex)
		{
			//event handling: post method invocation handling
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5426", 
											taskInst);
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, ex, retData, context);
			throw ex;
		}
		// forward specific exception
		catch(InvalidLengthException ex)
		{
			//event handling: post method invocation handling
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5426", 
											taskInst);
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, ex, retData, context);
			throw ex;
		}
		// forward specific exception
		catch(ObjectDoesNotExistException ex)
		{
			//event handling: post method invocation handling
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5426", 
											taskInst);
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, ex, retData, context);
			throw ex;
		}
		// unexpected exceptions: program error
		catch(ParallelRoutingTaskException ex)
		{
			// The parallel-routing and SCA failures count as impossible for an OTask start. They
			// are only logged and asserted, and no post-event is sent.
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5431", 
											taskInst);
			Assert.assertion(false,"Invalid exception!");
		}
		// unexpected exceptions: program error
		catch(SCAServiceAccessFailureException ex)
		{
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5434", 
											taskInst);
			Assert.assertion(false,"Invalid exception!");
		}
		// unexpected exceptions: program error
		catch(SCAServiceResultErrorException ex)
		{
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5437", 
											taskInst);
			Assert.assertion(false,"Invalid exception!");
		}
		// special mapping required
		catch(SchedulingFailedException ex)
		{
			//event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, ex, retData, context);
			// A scheduling failure is rethrown as SchedulerError, which is not in the throws list
			// of this method. The post-event is still sent first.
			throw new SchedulerError(new Object[] {}, ex);
		}
		// forward specific exception
		catch(WrongMessageTypeException ex)
		{
			//event handling: post method invocation handling
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5426", 
											taskInst);
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, ex, retData, context);
			throw ex;
		}
		// program error
		catch(UnexpectedFailureException ex)
		{
			FFDCFilter.processException(	ex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5426", 
											taskInst);
			//event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, ex, retData, context);
			throw ex;
		}
		catch(RuntimeException rex)
		{
			FFDCFilter.processException(	rex, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5450", 
											taskInst);
			//event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, new TaskException(null, rex), retData, context);
			throw rex;
		}
		catch(Error er)
		{
			FFDCFilter.processException(	er, 
											CallbackForBpelFlowManager.class.getName() + ".startOTask()", 
											"5452", 
											taskInst);
			//event handling: post method invocation handling
			EventManager.getInstance().handleAPIEventPostStartTask(taskInst, initialInput, null, new TaskException(null, er), retData, context);
			throw er;
		}
		finally
		{
			// set the originating action of the command in the call context.
			((CallContextImpl) context).setAction(enclosingAction);
		}
		
		//event handling: post method invocation handling
		EventManager.getInstance().handleAPIEventPostStartTask(	taskInst, 
																initialInput, 
																null, 
																null, 
																retData, 
																context);
		
		// The success post-event is sent only after finally has restored the caller's action.
		if(TraceLog.isTracing) TraceLog.exit();
	}
	
		
}

package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import com.ibm.websphere.security.WSSecurityHelper;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Static entry points that serve task data to the flow manager. Most instance methods bracket
 * their work with CoreHelper.taskMethodBegin and restore the caller's action afterwards, because
 * taskMethodBegin is given a new action for this call.
 */
public class CallbackForBpelFlowManager {

	/**
	 * Gets the custom client settings stored for the task.
	 *
	 * @param tkiid
	 * 		the id of the task instance
	 * @param context
	 * 		the runtime context for the current call
	 * 
	 * @return the custom client settings
	 * 
	 * @throws WrongKindException
	 *             if the task instance with the specified ID does not represent a task.
	 * @throws ObjectDoesNotExistException
	 *             if no task instance with the specified ID exists.
	 */
	public static CustomClientSettings getClientSettings(TKIID tkiid, CallContext context) throws WrongKindException, ObjectDoesNotExistException {
		// Assertions run only when an argument is null, so the common path skips both checks.
		if (tkiid == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		} // if
		// Trace settings are refreshed first so that the isTracing flag read next is current.
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}
		CustomClientSettings settings = null;
		// save current action
		int originalAction = context.getAction();
		try {
			// Get task and check access rights
			TaskInstance taskInstance = null;
			// This is a read-only access (not for update) with no request check. The checked
			// exceptions caught below are not expected for this kind of call, so each is reported
			// through FFDC and then fails an assertion instead of reaching the caller.
			try {
				taskInstance = CoreHelper.taskMethodBegin(
										tkiid,
										false, // not for update
										ETaskInstanceAction.GETUISETTINGS,
										CoreHelper.ECheckRequestType.NONE,
										CoreHelper.DONT_SETUP_CLASSPATH,
										context);
			} catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2692", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} catch (NotAuthorizedException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2696", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} catch (WrongStateException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2700", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			}
			// Get client settings
			try {
				// Settings are read from the instance that taskMethodBegin returned, after it has
				// been checked.
				settings = CoreHelper.getUISettings(taskInstance, context);
			} catch (UnexpectedFailureException e) {
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2708", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			}
		} finally {
			((CallContextImpl) context).setAction(originalAction);
		}
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit(settings);
		}
		return settings;
	}


		/**
		 * Gets the custom client settings stored for the task template.
		 * 
		 * @param tktid
		 * 		the id of the task template
		 * @param context
		 * 		the runtime context for the current call
		 *
		 * @return the custom client settings
		 * 
		 * @throws WrongKindException
		 *             if the task template with the specified ID does not represent a task template.
		 * @throws ObjectDoesNotExistException
		 *             if no task template with the specified ID exists.
		 */
		public static CustomClientSettings getClientSettings(TKTID tktid, CallContext context) throws WrongKindException, ObjectDoesNotExistException {
			// Unlike the instance variant, null arguments do not stop this method early. It
			// asserts and returns null on the else branch.
			TraceLog.refreshCachedSettings();
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.entry(tktid);
			}
			if (tktid != null && context != null) {
				CustomClientSettings settings = null;
				// Get task template and check access rights
				TaskTemplate taskTemplate = null;
				// The template check and the settings lookup share one try block, so any of the
				// listed exceptions from either step goes to the same FFDC plus assertion
				// handling.
				try {
					// check rights
					taskTemplate = CoreHelper.taskTemplateMethodBegin(
																		tktid,
																		ETaskTemplateAction.GETUISETTINGS,
																		CoreHelper.ECheckRequestType.NONE,
																		CoreHelper.DONT_SETUP_CLASSPATH,
																		context);
					// Get client settings
					settings = CoreHelper.getUISettings(taskTemplate, context);
				} catch (NotAuthorizedException e) {
					// shouldn't happen
					FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2758", CallbackForBpelFlowManager.class, new Object[] { tktid, context });
					Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
				} catch (WrongStateException e) {
					// shouldn't happen
					FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2774", CallbackForBpelFlowManager.class, new Object[] { tktid, context });
					Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
				} catch (UnexpectedFailureException e) {
					FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2782", CallbackForBpelFlowManager.class, new Object[] { tktid, context });
					Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
				} catch (InvalidApplicationStateException e) {
					FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2790", CallbackForBpelFlowManager.class, new Object[] { tktid, context });
					Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
				}
				if (APIBasicTraceLogger.isTracing) {
					APIBasicTraceLogger.exit();
				}
				return settings;
			} else {
				Assert.assertion(tktid != null, "tktid != null");
				Assert.assertion(context != null, "context != null");
				// Reached only when tktid or context is null.
				return null;
			}
		}

		
		/**
		 *<p>Gets the fault message of a task which has been completed with a fault - if any.</p>
		 *
		 * <p>If the fault message is of type <code>SDO</code>, then keep in mind that this method only returns
		 * a reference to that SDO.</p>
		 * 
		 * @param  tkiid
		 *           The task instance id
		 * @param  context
		 *           Context for the execution of the method
		 * 
		 * @return The fault message - if it is available. If no fault message is available, NULL will be returned.
		 * 
		 * @throws WrongKindException
		 *             if the task instance with the specified ID does not represent a task.
		 * @throws ObjectDoesNotExistException
		 *             if no task instance with the specified ID exists.
		 */
		public static Serializable getFaultMessage(TKIID tkiid, CallContext context)
		 throws DataHandlingException, NotAuthorizedException, WrongStateException, WrongKindException, ObjectDoesNotExistException, 
				UnexpectedFailureException
		{
			if (tkiid == null || context == null)
			{
				Assert.precondition(tkiid != null, "tkiid is null"); 
				Assert.precondition(context != null, "context is null");
			}

			TraceLog.refreshCachedSettings();
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.entry(tkiid);
			}
			
			Serializable faultMessage = null;

		
			// save current action
			int originalAction = context.getAction();
			try{
				try {
					// Uses the ALL request check, unlike getClientSettings and
					// getInputMessageAuthorized. The returned instance is not needed, because the
					// message is read by tkiid.
					CoreHelper.taskMethodBegin(tkiid,
							false, // not for update
							ETaskInstanceAction.GETFAULTMESSAGE,
							CoreHelper.ECheckRequestType.ALL,
							CoreHelper.DONT_SETUP_CLASSPATH,
							context);
				} catch (IsNotTopLevelTaskException e) {
							// shouldn't happen
							FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getFaultMessage", "2692", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
							Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
						} //catch
	
				//get TaskMessageInstance (kind 3: fault message)
	
				TaskMessageInstance faultMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 3, false);
	
				// No stored fault message means the method returns null; this is not an error.
				if (faultMessageInstance!=null){
					faultMessage = faultMessageInstance.getData();
				}
			} finally {
		        // restore current action
				((CallContextImpl) context).setAction(originalAction);
			}
			
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit(faultMessage);
			}
			
			return faultMessage;
		}
		
		/**
		* <p>Gets the fault message definition for the fault a task has been completed with.</p>
		*
		* @param tkiid the task instance id
		*
		* @param context context for the execution of the method
		* @return the <code>DeployedSDOMessageType</code> of the fault message, or null if there is none
		*/
		public static DeployedSDOMessageType getFaultMessageDefinition(TKIID tkiid, CallContext context) {

			// This method does no access check through taskMethodBegin and does not touch the
			// context action. It reads straight from Tom.
			TraceLog.refreshCachedSettings();
			if (APIBasicTraceLogger.isTracing) {
			   APIBasicTraceLogger.entry(tkiid);
			}

			if (tkiid !=null && context != null)
			{
				Tom tom = context.getTom();
				
				DeployedSDOMessageType msgDefinition = null;
				ITaskMessageDefinition msgDef;
				
				//get fault (kind 3: fault message)
				TaskMessageInstance fault = tom.getTaskMessageInstance(tkiid, 3, false);
				if (fault != null) {
					// A fault without a template message definition id belongs to an ad hoc task.
					// Its definitions are then looked up per instance and matched by fault name.
					if (fault.getTMTID() == null) {
						// Adhoc
						List<ITaskMessageDefinition> adHocDefs = tom.getITaskMessageDefinitions(tkiid, 3);
						Iterator <ITaskMessageDefinition> adHocIterator = adHocDefs.iterator();
						while (adHocIterator.hasNext()) {
							msgDef = adHocIterator.next();				
							// The first definition whose fault name matches ends the search. If
							// that definition is not a DeployedSDOMessageType, the result stays
							// null, and later entries with the same name are never checked.
							if (msgDef.getFaultName().equals(fault.getFaultName())){								
								if (msgDef.getMessageDefinition() != null && msgDef.getMessageDefinition() instanceof DeployedSDOMessageType) {																									
									msgDefinition = (DeployedSDOMessageType)msgDef.getMessageDefinition();	
									
								}//if
								break;
							}//if					
						}//while						
					} else {
						// get the fault definition
						TTaskMessageDefinition  templateMsgDef = tom.getTTaskMessageDefinition(fault.getTMTID());
						// The instanceof test already rejects null, so the result is null whenever
						// the stored definition is not an SDO message type.
						if (templateMsgDef.getMessageDefinition() != null && templateMsgDef.getMessageDefinition() instanceof DeployedSDOMessageType) {						
							msgDefinition = (DeployedSDOMessageType)templateMsgDef.getMessageDefinition();						
						}//if	
					}//if
					
				}//if

				if (APIBasicTraceLogger.isTracing) {
					APIBasicTraceLogger.exit();
				}
	            
				return msgDefinition;
			}else{
			   Assert.assertion(tkiid != null,"tkiid != null");
		       Assert.assertion(context != null,"context != null");
			}


			// Reached only after the assertions for a null tkiid or context.
			return null;	
		}
		
		/**
		* <p>Gets the fault message definition for a task with a certain fault.</p>
		*
		* @param tkiid the task instance id
		* @param faultName the name of the fault for which the fault message definition shall be returned
		* @param context context for the execution of the method
		* @return the <code>DeployedSDOMessageType</code> of the fault message, or null if there is none
		*/
		public static DeployedSDOMessageType getFaultMessageDefinition(TKIID tkiid, String faultName, CallContext context) {
			TraceLog.refreshCachedSettings();
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { tkiid, faultName });
			}
			// All three arguments are required. If any is null, the method asserts and returns
			// null.
			if ((tkiid != null) && (context != null) && (faultName != null)) {
				Tom tom = context.getTom();
				DeployedSDOMessageType msgDefinition = null;
				ITaskMessageDefinition msgDef;
				TaskInstance taskInstance = tom.getTaskInstance(tkiid, false);
				if (taskInstance != null) {
					// Template-based tasks resolve the fault by template id and fault name. Ad hoc
					// tasks resolve it by instance id and fault name.
					if (!taskInstance.getIsAdHoc()) {
						// get the fault definition
						TTaskMessageDefinition templateMsgDef = tom.getTTaskFaultMessageDefinition(taskInstance.getTKTID(), faultName);
						if ((templateMsgDef.getMessageDefinition() != null) && (templateMsgDef.getMessageDefinition() instanceof DeployedSDOMessageType)) {
							msgDefinition = (DeployedSDOMessageType) templateMsgDef.getMessageDefinition();
						}
					} else {
						msgDef = tom.getITaskFaultMessageDefinition(tkiid, faultName);
						if ((msgDef.getMessageDefinition() != null) && (msgDef.getMessageDefinition() instanceof DeployedSDOMessageType)) {
							msgDefinition = (DeployedSDOMessageType) msgDef.getMessageDefinition();
						}
					}
				}
				if (TraceLog.isTracing) {
					TraceLog.exit();
				}
				// Null if the task instance does not exist or its definition is not an SDO message
				// type.
				return msgDefinition;
			} else {
				Assert.assertion(tkiid != null, "tkiid != null");
				Assert.assertion(faultName != null, "faultName != null");
				Assert.assertion(context != null, "context != null");
			}
			return null;
		}
		
	
	/**
	 * Gets the fault names of a task
	 *
	 * @param  tkiid
	 *           The task instance id
	 * @param  context
	 *           Context for the execution of the method
	 * 
	 * @return <code>List</code> with all fault names defined for this task.
	 * @throws ObjectDoesNotExistException 
	 * @throws WrongKindException 
	 * @throws WrongStateException 
	 * @throws UnexpectedFailureException 
	 * @throws NotAuthorizedException 
	 */
	public static List<?> getFaultNames(TKIID tkiid, CallContext context) throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, UnexpectedFailureException {
		// These are assertions, not preconditions. Execution goes on to context.getAction()
		// afterwards.
		if (tkiid == null || context == null) {
			Assert.assertion(tkiid != null, "tkiid != null");
			Assert.assertion(context != null, "context != null");					
		} // if
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}
		List<?> faultNameList = null;
		// save current action
		int originalAction = context.getAction();
		try {
			// Get task and check access rights
			TaskInstance taskInstance = null;
			try {
				// No request check is made. Only existence, kind and access are verified before
				// the fault names are read.
				taskInstance = CoreHelper.taskMethodBegin(tkiid,
						false, // not for update
						ETaskInstanceAction.GETFAULTNAMES, CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
			} // try
			catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getFaultNames", "3043", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} // catch
			// Get fault names
			faultNameList = CoreHelper.getFaultNames(taskInstance, context);
		} finally {
			// Restore old action
			((CallContextImpl) context).setAction(originalAction);
		}
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return (faultNameList);
	}




		/**
		 * Gets the fault names of a task template
		 *
		 * @param  tktid
		 *           The task template id
		 * @param  context
		 *           Context for the execution of the method
		 * 
		 * @return <code>List</code> with all fault names defined for this task template.
		 * @throws UnexpectedFailureException 
		 * @throws ObjectDoesNotExistException 
		 * @throws WrongStateException 
		 * @throws WrongKindException 
		 * @throws NotAuthorizedException 
		 */
		public static List<?> getFaultNames(TKTID tktid, CallContext context) throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, UnexpectedFailureException {
			TraceLog.refreshCachedSettings();
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.entry(tktid);
			}
			// This needs no instance lookup and no action save or restore, because the names come
			// straight from the template.
			if (tktid != null && context != null) {
				List<?> faultNameList = null;
				// Get fault names from template
				faultNameList = CoreHelper.getFaultNamesFromTemplate(tktid, context);
				
				if (APIBasicTraceLogger.isTracing) {
					APIBasicTraceLogger.exit();
				}
				return (faultNameList);
			} else {
				Assert.assertion(tktid != null, "tktid != null");
				Assert.assertion(context != null, "context != null");
				return null;
			}
		}
		

	/**
	 * Get the set of all groups associated with the current user of this requestor thread.
	 * 
	 * @return String[] as an array with names of groups; empty if group work items are not enabled.
	 */
	public static String[] getGroupsForCurrentUser() {
		 // When group work items are disabled, the result is an empty array, never null. Compare
		 // getGroupsForUser, which returns null when security is off.
		 if(CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
			    return UserRegistryProxy.getGroupsForCurrentUser();
		 } else {
			 return new String[0];
		 }
	}

	/**
	 * Get the set of all groups associated with the given user.
	 * Only a system administrator or system monitor may call this.
	 * 
	 * @return String[] as an array with names of groups; null if server security is not enabled.
	 */
	public static String[] getGroupsForUser(String userid, CallContext context) throws UserDoesNotExistException, UserRegistryException,
			NotAuthorizedException {
		if (userid == null || context == null) {
			Assert.assertion(userid != null, "userid != null");
			Assert.assertion(context != null, "context != null");
		} // if
		
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(userid, context);
		}
		// Authorization is checked before the registry is queried. Callers who are neither system
		// administrator nor system monitor get NotAuthorizedException even when security is off.
		if (!context.isSystemAdministrator() && !context.isSystemMonitor()) {
			throw new NotAuthorizedException(null);
		}
		String[] answer = null;
		// With server security disabled, answer stays null and null is returned.
		if (WSSecurityHelper.isServerSecurityEnabled()) {
			// delegate to the user registry
			answer = UserRegistryProxy.getGroupNames(userid);
		}
		if (APIBasicTraceLogger.isTracing) {
			// Arrays.toString accepts null, so tracing a null answer prints "null".
			APIBasicTraceLogger.exit(Arrays.toString(answer));
		}
		return answer;
	}

	/**
	 * Gets the Serializable input message of this task. Unlike getInputMessage, no request check is made.
	 *
	 * @param  tkiid
	 *           The task instance id
	 * @param  context
	 *           Context for the execution of the method
	 * 
	 * @return The input message - if it is already set. If no input message is available, NULL will be returned.
	 * @throws WrongKindException
	 *             if the task instance with the specified ID does not represent a task.
	 * @throws ObjectDoesNotExistException
	 *             if no task instance with the specified ID exists.
	 */
	public static Serializable getInputMessageAuthorized(TKIID tkiid, CallContext context)
	 throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, 
			UnexpectedFailureException
	{
		if (tkiid == null || context == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null"); 
			Assert.precondition(context != null, "context is null"); 
		}

		TraceLog.refreshCachedSettings();
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid);
		}		
		
		Serializable inputMessage = null;

		
		// save current action
		int originalAction = context.getAction();
		try{
			try {
				// Uses request check NONE, so unlike getInputMessage this returns the input
				// message without the request checks. Existence, kind and access are still
				// verified.
				CoreHelper.taskMethodBegin(tkiid,
						false, // not for update
						ETaskInstanceAction.GETINPUTMESSAGE,
						CoreHelper.ECheckRequestType.NONE,
						CoreHelper.DONT_SETUP_CLASSPATH,
						context);
			} catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getInputMessageAuthorized", "3219", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} //catch
	
			//get TaskMessageInstance (kind 1: input message)
	
			TaskMessageInstance inputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 1, false);
	
			// A task whose input message is not yet set yields null.
			if (inputMessageInstance!=null){
				inputMessage =  inputMessageInstance.getData();
			}
		} finally {
	        // restore current action
			((CallContextImpl) context).setAction(originalAction);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}	
		return inputMessage;
	}

	/**
	 * Get the Serializable input message of the task.
	 * The receiver of this data should cast the data to the expected Java type.
	 *  
	 *<p> If the input message is of type SDO, then keep in mind that this method only returns a reference to that SDO.</p>
	 *
	 * @param tkiid the task instance id
	 * @param context context for the execution of the method
	 * @return the input message, or null if no input message is available
	 */
	public static Serializable getInputMessage(TKIID tkiid, CallContext context)
	 throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, 
			UnexpectedFailureException
	{
		if (tkiid == null || context == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null"); 
			Assert.precondition(context != null, "context is null"); 
		}

		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}		
		
		Serializable inputMessage = null;

		
		// save current action
		int originalAction = context.getAction();
		try{
			try {
				// The ALL request check is the only difference from getInputMessageAuthorized.
				CoreHelper.taskMethodBegin(tkiid,
						false, // not for update
						ETaskInstanceAction.GETINPUTMESSAGE,
						CoreHelper.ECheckRequestType.ALL,
						CoreHelper.DONT_SETUP_CLASSPATH,
						context);
			} catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getInputMessage", "3297", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} //catch
	
			//get TaskMessageInstance (kind 1: input message)
	
			TaskMessageInstance inputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 1, false);
	
			if (inputMessageInstance!=null){
				inputMessage =  inputMessageInstance.getData();
			}
		} finally {
	        // restore current action
			((CallContextImpl) context).setAction(originalAction);
		}
		
		
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return inputMessage;
	}

	/**
	 * Gets the Serializable output message of this task. The receiver of this data should cast the data to the expected Java type.
	 * 
	 *<p> If the output message is of type SDO, then keep in mind that this method only returns a reference to that SDO.</p>
	 *
	 * @param  tkiid
	 *           The task instance id
	 * @param  context
	 *           Context for the execution of the method
	 * 
	 * @return The output message - if no output message is available, NULL will be returned.
	 * @throws WrongKindException
	 *             if the task instance with the specified ID does not represent a task.
	 * @throws ObjectDoesNotExistException
	 *             if no task instance with the specified ID exists.
	 */
	public static Serializable getOutputMessage(TKIID tkiid, CallContext context)
	 throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, 
			UnexpectedFailureException
	{
		if (tkiid == null || context == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null"); 
			Assert.precondition(context != null, "context is null"); 
		}

		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}		
		
		Serializable outputMessage = null;

		
		// save current action
		int originalAction = context.getAction();
		try{
			try {
				CoreHelper.taskMethodBegin(tkiid,
						false, // not for update
						ETaskInstanceAction.GETOUTPUTMESSAGE,
						CoreHelper.ECheckRequestType.ALL,
						CoreHelper.DONT_SETUP_CLASSPATH,
						context);
			} catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getOutputMessage", "3346", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} //catch
	
			//get TaskMessageInstance (kind 2: output message)
	
			TaskMessageInstance outputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 2, false);
	
			// A task with no output message yet yields null.
			if (outputMessageInstance!=null){
				outputMessage = outputMessageInstance.getData();
			}
		} finally {
	        // restore current action
			((CallContextImpl) context).setAction(originalAction);
		}
		
		
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return outputMessage;
	}
	
	/**
	 * Gets the timestamp when the information from the staff resolver is out of date.
	 * 
	 * @return the timestamp when the information is out-dated
	 */
	public static UTCDate getStaffExpirationTimestamp() {
		// Pure delegation; no context or access check is involved.
		return StaffPluginUtil.getStaffExpirationTimestamp();
	}

	/**
	 * Retrieves the TKIID of an activity.
	 * For an activity of kind 43 the parent TKIID is returned if set, otherwise the activity's own TKIID.
	 * 
	 * @param activity the activity instance
	 * @param tom the database access object
	 * @return the TKIID of the activity or of its parent
	 */
		private static TKIID getTaskIdFromActivity(ActivityInstanceB activity, Tom tom) {
			// Used when the activity template cannot be found, so that case falls through to the
			// activity's own TKIID.
			int curActivityKind = 44; 
			ActivityTemplateB tmpActivityTmplte = tom.getActivityTemplateB(activity.getATID());
			if (tmpActivityTmplte != null ) 
			{
				curActivityKind = tmpActivityTmplte.getKind();
			}
			TKIID retTkiId;
			// For kind 43 the parent TKIID is preferred, falling back to the activity's own TKIID
			// when no parent is set. Every other kind always uses its own TKIID.
			if ( curActivityKind == 43 )
			{
			 retTkiId = activity.getPTKIID();
			if (retTkiId == null)
			{
			  retTkiId = activity.getATKIID();
				}
			} else 
			{
				retTkiId = activity.getATKIID();
				}
			
			return retTkiId;
		}



	   /**
	    * <p> Gets the users in the role of an activity for the given assignment reason.
	    * 
	    * @param  aiid 
	    * 		  activity instance id
	    * @param assignmentReason 
	    *        assignment reason 
	    * @param  context 
	    *        Context for the execution of the method
	    * @return Matching users of the role as a StaffResultSet 
	    */
	   
	   public static StaffResultSet getUsersInRole(AIID aiid,int assignmentReason,  CallContext context){
	   	  TraceLog.refreshCachedSettings();
	      if(APIBasicTraceLogger.isTracing){
	      	APIBasicTraceLogger.entry(aiid, new Integer(assignmentReason));
	      }//if
	      // No access check or action bracketing is done here. The work item manager from the
	      // context is queried directly.
	      if(aiid !=null && context != null){
	       
	        WorkItemManager wim = context.getWIM();
	      
	        StaffResultSet result = null;
	        
	        // The result of the work item manager is passed back unchanged, and may be null.
	        result = wim.getUsersInRole(aiid, 1, assignmentReason);
	        if(APIBasicTraceLogger.isTracing){
	      	  APIBasicTraceLogger.exit(result);
	        }//if
	        return result;
	      
	   }else{
	       Assert.assertion(aiid != null,"aiid != null");
	       Assert.assertion(context != null,"context != null");
	   } // else
	   // Reached only when aiid or context is null, after the assertions.
	   return null;
	   }

}

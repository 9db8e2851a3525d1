package com.ibm.task.api.sca;

import com.ibm.websphere.sca.ServiceBusinessException;

import commonj.sdo.DataObject;

import java.util.Calendar;
import java.util.List;

/**
 * 
 * This interface represents the human task manager interface used for task centric invocations.
 *  
 */
public interface HTMIF {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007..\n\n"; 

	/**
	 * Namespace of the service definitions in this interface.
	 */
	public static final String TNS_SERVICE = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0";
	
	/**
	 * Namespace of the data types exchanged by this interface.
	 */
	public static final String TNS_TYPE = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0";
	
	/**
	 * Name of the reference this interface is wired under.
	 */
	public static final String REFERENCE_NAME = "HTMCB";
	
	/**
	 * Calls a task service that is based on an Endpoint.
	 * @param tkiid the task from which the operation is called
	 * @param input the input message of the operation called
	 * @return the output message
	 * @throws ServiceBusinessException
	 */
	public Object callTask(String tkiid, Object input)
			throws ServiceBusinessException;
	
	/**
	 * Cancels a claim this task
	 * @param tkiid the task instance id
	 * @param wasAdmin is the call performed by an admin of the human task manager
	 * @throws ServiceBusinessException
	 */
	public void cancelClaim(String tkiid, boolean wasAdmin)
		throws ServiceBusinessException;	
	
	/** Claims this task
	 * @param tkiid the task instance id
	 * @return the new task data object
	 * @throws ServiceBusinessException
	 */
	public Object claim(String tkiid)
			throws ServiceBusinessException;
	
	/**
	 * Finds a task specfied by a stored query for this user and claims it
	 * @param userId
	 * @param storedQueryName
	 * @param tableNameList
	 * @return the new task data object
	 * @throws ServiceBusinessException
	 */
	public DataObject claimByQuery(String userId, String storedQueryName, String tableNameList)
		throws ServiceBusinessException;
	
	/**
	 * Completes this task
	 * @param tkiid the task instance id
	 * @throws ServiceBusinessException
	 */
	public void complete(String tkiid)
		throws ServiceBusinessException;	
	
	/** 
	 * Completes this task with an output message.
	 * @param tkiid the task instance id
	 * @param dataIn the output message
	 * @throws ServiceBusinessException
	 */
	public void completeWithOutput(String tkiid, Object dataIn)
		throws ServiceBusinessException;
	
	/** 
	 * Completes this task with a fault message.
	 * @param tkiid the task instance id
	 * @param faultName the name of the fault message
	 * @param dataIn the fault message
	 * @throws ServiceBusinessException
	 */
	public void completeWithFault(String tkiid,	String faultName, Object dataIn)
		throws ServiceBusinessException;
	
	/** 
	 * Completes this task with an output message and starts a new task instance of a given task template.
	 * @param tkiid the task instance id
	 * @param dataIn the output message
	 * @param taskTemplateName the starting task template name
	 * @throws ServiceBusinessException
	 */
	public void completeWithFollowOnTask(String tkiid, String taskTemplateName, Object dataIn)
		throws ServiceBusinessException;

	/** 
	 * Completes this task with an output message and starts a new task instance of a given task template and with given tkiid.
	 * @param tkiid the task instance id
	 * @param newTKIID the tkiid for the new follow on task
	 * @param taskTemplateName the new task's template name 
	 * @param dataIn the new task's input message
	 * @throws ServiceBusinessException
	 */		
	public void completeWithNewFollowOnTask(String tkiid, String newTKIID,
			String taskTemplateName, Object dataIn)
				throws ServiceBusinessException;
	
	/**
	 * Creates a task instance of a given template and starts it by calling its operation
	 * @param taskTemplateName
	 * @param operation the operation to call
	 * @param dataIn input message of the new task
	 * @return the result of the call
	 * @throws ServiceBusinessException
	 */
	public Object createAndCallTask(String taskTemplateName, String operation,
			Object dataIn)
				throws ServiceBusinessException;
	
	/** Creates a task instance of a given template and starts it with given tkiid and input message
	 * @param taskTemplateName
	 * @param tkiid the tkiid for the new task
	 * @param dataIn input message of the new task
	 * @return the new task's TKIID
	 * @throws ServiceBusinessException
	 */
	public String createAndStartTask(String taskTemplateName, String tkiid, Object dataIn)
				throws ServiceBusinessException;
	
	/**
	 * Creates a task instance of a given template and starts it with given tkiid and input message as a subtask of a given task.
	 * @param parentTKIID the task instance id for the parent
	 * @param taskTemplateName
	 * @param tkiid the tkiid for the new task
	 * @param dataIn the new task's input message
	 * @return the new task's TKIID
	 * @throws ServiceBusinessException
	 */
	public String createAndStartTaskAsSubTask(String parentTKIID,
			String taskTemplateName, String tkiid, Object dataIn)
				throws ServiceBusinessException;
	
	/**
	 * Creates a task instance of a given template with given tkiid and input message.
	 * The new created task does not start automatically. It has to be resumed explicitly.
	 * @param taskTemplateName
	 * @param tkiid the tkiid for the new task
	 * @param dataIn the new task's input message
	 * @return the new task's TKIID
	 * @throws ServiceBusinessException
	 */
	public String createTask(String taskTemplateName, String tkiid, Object dataIn)
			throws ServiceBusinessException;
	/**
	 * Deletes this task
	 * @param tkiid the tkiid of the task
	 * @throws ServiceBusinessException
	 */
	public void deleteTask(String tkiid)
		throws ServiceBusinessException;

	
	/**
	 * Gets the fault message of this task.
	 * @param tkiid the tkiid of the task
	 * @return the fault message of this task
	 * @throws ServiceBusinessException
	 */
	public Object getFaultMessage(String tkiid)
		throws ServiceBusinessException;
	
	
	/**
	 * Returns this task.
	 * @param tkiid the tkiid of the task
	 * @return the task data object
	 * @throws ServiceBusinessException
	 */
	public DataObject getTask(String tkiid)
		throws ServiceBusinessException;
	
	/**
	 * Returns a task template.
	 * @param taskTemplateName the name of the task template
	 * @return the task template object
	 * @throws ServiceBusinessException
	 */
	public DataObject getTaskTemplate(String taskTemplateName)
		throws ServiceBusinessException;
	
	
	/**
	 * The input message of this task.
	 * @param tkiid the tkiid of the task
	 * @return the input message
	 * @throws ServiceBusinessException
	 */
	public Object getInputMessage(String tkiid)
		throws ServiceBusinessException;
	
	
	/**
	 * Returns the output message of this task.
	 * @param tkiid the tkiid of the task
	 * @return the output message
	 * @throws ServiceBusinessException
	 */
	public Object getOutputMessage(String tkiid)
		throws ServiceBusinessException;
	
	
	/**
	 * Returns the process instances id for a task instance.
	 * @param tkiid the tkiid of the task
	 * @return the Process Instance Id
	 * @throws ServiceBusinessException
	 */
	public String getProcessID(String tkiid)
		throws ServiceBusinessException;

	/**
	 * Returns the activity instance id for a task instance.
	 * @param tkiid the tkiid of the task
	 * @return the Activity Instance ID 
	 * @throws ServiceBusinessException
	 */
	public String getActivityID(String tkiid)
		throws ServiceBusinessException;
	
	/**
	 * @param taskTemplateName
	 * @return the customized task properties
	 * @throws ServiceBusinessException
	 */
	public DataObject getCustomPropertiesForTaskTemplate(String taskTemplateName)
		throws ServiceBusinessException;
	
	/**
	 * @param tkiid the task instance id
	 * @throws ServiceBusinessException
	 */
	public DataObject getCustomPropertiesForTaskInstance(String tkiid)
		throws ServiceBusinessException;	
	
	/**
	 * @param tkiid the task instance id
	 * @param name the customization field name
	 * @param value the new value of this customization field
	 * @throws ServiceBusinessException
	 */
	public void setCustomPropertiesForTaskInstance(String tkiid, String name, String value)
		throws ServiceBusinessException;
	
	/**
	 * Creates a work item for a task instance and a user.
	 * @param tkiid the tkiid of the task
	 * @param notype the type id of the type of the work item(WorkItemType interface)
	 * @param user the user name of the work
	 * @throws ServiceBusinessException
	 */	
	public void createWorkItem(String tkiid, Integer notype, String user)
		throws ServiceBusinessException;

	/**
	 * Deletes a work item of a task instance for a user.
	 * @param tkiid the tkiid of the task
	 * @param notype the type id of the type of the work item
	 * @param user the user name of the work
	 * @throws ServiceBusinessException
	 */	
	public void deleteWorkItem(String tkiid, Integer notype, String user)
		throws ServiceBusinessException;

	/**
	 * Tranfers a work item of a task instance from a user to another
	 * @param tkiid the tkiid of the task
	 * @param notype the type id of the type of the work item
	 * @param fromUser the user name of the source person
	 * @param toUser the user name of the work
	 * @throws ServiceBusinessException
	 */	
	public void transferWorkItem(String tkiid, Integer notype, String fromUser, String toUser)
		throws ServiceBusinessException;

	/**
	 * Resolve a specified people assignment criteria
	 * @param tkiid
	 * @param assignmentCriteria
	 * @param parameter
	 * @param data
	 * @return DataObject
	 * @throws ServiceBusinessException
	 */	
	public DataObject resolveStaffQuery(String tkiid,
			String assignmentCriteria, String parameter, DataObject data)
				throws ServiceBusinessException;

	/**
	 * Return the absence state of a user
	 * @param userId the user name
	 * @return the user's absence state
	 * @throws ServiceBusinessException
	 */	
	public Boolean getAbsence(String userId) 
		throws ServiceBusinessException;

	/**
	 * Set the absent state of a user
	 * @param userId the user name
	 * @param absent the user's absence state
	 * @throws ServiceBusinessException
	 */	
	public void setAbsence(String userId, boolean absent)
		throws ServiceBusinessException;

	/**
	 * Get the substitutes of a user
	 * @param userId user name
	 * @return the substitutes
	 * @throws ServiceBusinessException
	 */	
	public DataObject getSubstitutes(String userId) 
		throws ServiceBusinessException;

	/**
	 * Set the substitutes of a user (as array of user names)
	 * @param userId user name
	 * @param substitutes an array of user names of substitutes
	 * @throws ServiceBusinessException
	 */	
	public void setSubstitutes(String userId, String [] substitutes)
		throws ServiceBusinessException;
		/**
		 * This stray semicolon is an empty member declaration, which Java allows, and has no
		 * effect.
		 */
		;
	
	/**
	 * @param userId user name
	 * @param roleName the name of the role
	 * @return an HTMUserFeedType containing all users for this role
	 * @throws ServiceBusinessException
	 */
	public DataObject getUsersInRole(String userId, String roleName)
		throws ServiceBusinessException;
		/**
		 * Another empty member declaration, likewise with no effect.
		 */
		;
	
	/**
	 * Query for tasks for this user
	 * @param userId the user name
	 * @param workItemFilter the name of the predefined work user assignment filter
	 * @param taskFilter the name of the predefined filters containing additional task properties selection
	 * @param selectionIndex the starting result index in the first result page (1 for the first result)
	 * @param thresholdIndex the maximum number of results 
	 * @param orderBy a comma seperated name of task properties to order the result
	 * @return an HTMTaskFeedType containing the task headers
	 * @throws ServiceBusinessException
	 */
	public DataObject query(String userId,
			String workItemFilter, String taskFilter,
			Integer selectionIndex, Integer thresholdIndex, String orderBy)
				throws ServiceBusinessException;
	
	/**
	 * Query for tasks for this user
	 * @param userId the user name
	 * @param workItemFilter the name of the predefined work user assignment filter
	 * @param taskFilter the name of the predefined filters containing additional task properties selection
	 * @param selectionIndex the starting result index in the first result page (1 for the first result)
	 * @param thresholdIndex the maximum number of results 
	 * @param orderBy a comma seperated name of task properties to order the result
	 * @return an HTMTaskFeedType containing the task headers
	 * @throws ServiceBusinessException
	 */
	public DataObject queryAll(String userId, String workItemFilter, String taskFilter,
			Integer selectionIndex, Integer thresholdIndex, String orderBy)
		throws ServiceBusinessException;

	/** 
	 * Query for task templates for this user
	 * @param userId the user name
	 * @param taskTypeFilter the name of the predefined task type filter
	 * @param thresholdIndex the maximum number of results 
	 * @param orderBy a comma seperated name of task template properties to order the result
	 * @return an HTMTaskTemplateFeedType containing the task template headers
	 * @throws ServiceBusinessException
	 */
	public DataObject queryTaskTemplates(String userId, String taskTypeFilter, Integer thresholdIndex,
			String orderBy)
		throws ServiceBusinessException;

	/**
	 * Get the escalation description for a given escalation template name.
	 * @param escalationName
	 * @return the EscalationDescription
	 * @throws ServiceBusinessException
	 */
	public DataObject getEscalationTemplate(String escalationName)
	throws ServiceBusinessException;

	/**
	 * Get the LCIntervalType details for a given task escalation instance. 
	 * @param escalationId
	 * @return the LCIntervalDetails
	 * @throws ServiceBusinessException
	 */
	public DataObject getEscalation(String escalationId)
	throws ServiceBusinessException;

	/**
	 * Get the configuration data of the current task manager.
	 * @return an instance of the HTMConfigurationType Data Object
	 * @throws ServiceBusinessException
	 */
	public DataObject getHtmConfiguration()
	throws ServiceBusinessException;

	/**
	 * Get the task names of the sub tasks of the given parent task. 
	 * @param parentID
	 * @return a TaskFeedType Data Object containing the name of the sub tasks
	 * @throws ServiceBusinessException
	 */
	public DataObject getSubTaskIDs(String parentID)
	throws ServiceBusinessException;
		
	/**
	 * Queries for tasks.
	 * @param queryName the name of the stored query to execute
	 * @param selectionIndex the starting result index in the first result page (1 for the first result)
	 * @param thresholdIndex the maximum number of results 
	 * @param parameters a list of "name" value String pairs (a name-value pair is 2 elements of the list)
	 *        denoting the variable name and the value that is assigned to the variable in the stored query. 
	 * @return an HTMTaskFeedType containing the task headers
	 * @throws ServiceBusinessException
	 */
	public DataObject executeStoredQuery(String queryName,
			Integer selectionIndex, Integer thresholdIndex, List parameters)
		throws ServiceBusinessException;

	 /* Creates a stored query definition.
	 * @param storedQuery the new stored query as a HTMStoredQueryType object
	 * @throws ServiceBusinessException
	 */
	public void createStoredQuery(DataObject storedQuery)
	throws ServiceBusinessException;

	/**
	 * Deletes the stored query that has the given name.
	 */
	public void deleteStoredQuery(String storedQueryName)
	throws ServiceBusinessException;
	 
	/**
	 * Returns the definition of the stored query that has the given name.
	 */
	public DataObject getStoredQuery(String storedQueryName)
	throws ServiceBusinessException;
	
	/**
	 * Returns the names of the stored queries.
	 */
	public DataObject getStoredQueryNames()
	throws ServiceBusinessException;

	/**
	 * Updates the properties of a task.
	 * @param data the updated TaskType Data Object
	 * @throws ServiceBusinessException
	 */
	public void update(DataObject data) throws ServiceBusinessException;

	/**
	 * Returns the message using the locale specified in the message catalog of the BPC process container
	 * @return the message text
	 * @throws ServiceBusinessException
	 */
	public String getMessageTextOfException(String arg0, String arg1,
			Object[] arg2) throws ServiceBusinessException;
	
	/**
	 * Sets the fault message of this task
	 * @param tkiid the tkiid of the task
	 * @param faultMessage the fault message
	 * @throws ServiceBusinessException
	 */
	public void setFaultMessage(String tkiid, String detail, Object faultMessage) 
		throws ServiceBusinessException;
	
	/** 
	 * Sets the output message of this task.
	 * @param tkiid the task instance id
	 * @param outputMessage the output message
	 * @throws ServiceBusinessException
	 */
	public void setOutputMessage(String tkiid, Object outputMessage)
		throws ServiceBusinessException;
	
	
	/**
	 * Starts a subtask of a task
	 * @param parentTKIID the task instance id of the principal/parent task
	 * @param taskTemplateName the name of the template of the subtask
	 * @param dataIn the input message for this task
	 * @throws ServiceBusinessException
	 */
	public void startTaskAsSubTask(String parentTKIID, String taskTemplateName, Object dataIn)
		throws ServiceBusinessException;
	
	/** 
	 * Suspend the task.
	 * @param tkiid the task instance id
	 * @throws ServiceBusinessException
	 */
	public void suspend(String tkiid)
		throws ServiceBusinessException;

	/** 
	 * Suspend the task.
	 * @param tkiid the task instance id
	 * @throws ServiceBusinessException
	 */
	public void suspendFor(String tkiid, String until)
		throws ServiceBusinessException;
	
	/** 
	 * Suspend the task.
	 * @param tkiid the task instance id
	 * @throws ServiceBusinessException
	 */
	public void suspendUntil(String tkiid, Calendar until)
		throws ServiceBusinessException;

	/** 
	 * Suspend the task.
	 * @param tkiid the task instance id
	 * @param until end date for suspend
	 * @param wasAdmin if the calling user is call with admin authorization
	 * @throws ServiceBusinessException
	 */
	public void suspendForAndCancelClaim(String tkiid, String until, boolean wasAdmin)
		throws ServiceBusinessException;
	
	/** 
	 * Suspend the task.
	 * @param tkiid the task instance id
	 * @param until end date for suspend
	 * @param wasAdmin if the calling user is call with admin authorization
	 * @throws ServiceBusinessException
	 */
	public void suspendUntilAndCancelClaim(String tkiid, Calendar until, boolean wasAdmin)
		throws ServiceBusinessException;
		
	/** 
	 * Resume the task.
	 * @param tkiid the task instance id
	 * @throws ServiceBusinessException
	 */
	public void resume(String tkiid)
		throws ServiceBusinessException;

	/** 
	 * Terminate the task.
	 * @param tkiid the task instance id
	 * @throws ServiceBusinessException
	 */
	public void terminate(String tkiid)
		throws ServiceBusinessException;

	/**
	 * Calls an operation of a task that has the given name.
	 * This is a one way invocation with no return message. 
	 * @param tkiid the task instance ID for the calling task
	 * @param operation the operation name
	 * @param dataIn the operation's input message
	 * @param callbackResults
	 * @throws ServiceBusinessException
	 */
	public void callAsync(String tkiid, String operation, Object dataIn, DataObject callbackResults)
		throws ServiceBusinessException;
}

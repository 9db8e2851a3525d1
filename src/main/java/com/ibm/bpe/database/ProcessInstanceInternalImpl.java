package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This is an internal class providing all methods of the interface <code>ProcessInstanceRWData</code>
 * by accessing the model object of class <code>ProcessInstanceB</code>.
 */
public class ProcessInstanceInternalImpl implements ProcessInstanceRWData {
	

public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

	private ProcessInstanceB _tomObjectB = null;
	private final TomFactory _tomFactory;
	private final boolean _isForUpdate;

private static final long serialVersionUID = 1L;

	/**
	 * Wraps a persistent process instance object, which the precondition requires to be non-null.
	 * The forUpdate flag is kept and passed on to the lookups that take one, namely custom
	 * properties and activity instances.
	 */
	public ProcessInstanceInternalImpl( final ProcessInstanceB tomObject, final boolean forUpdate) {
		Assert.precondition( tomObject != null, "TOM Object is missing!");
		_tomFactory = TomFactory.getInstance();
		_tomObjectB = tomObject;
		_isForUpdate = forUpdate;
	}

	public PIID getID() {
		PIID piid=null;
		
		if(_tomObjectB != null) {
			piid = _tomObjectB.getPIID();
		}
		
		return piid;
	}

	/**
	 * Converts the stored UTCDate into a Calendar in the JVM's default time zone and locale. The
	 * instant is preserved, but the field values are local. Returns null when no completion time
	 * is set. The other Calendar getters in this class follow the same pattern.
	 */
	public Calendar getCompletionTime() {
		UTCDate completionTime=null;
		Calendar calendar=null;
		
		if(_tomObjectB != null)
		{
			completionTime = _tomObjectB.getCompleted();
			if(completionTime != null)
			{
				// A fresh Calendar is built on each call, so callers may modify it without
				// affecting the stored date.
				calendar = Calendar.getInstance();
				calendar.setTime(completionTime.getDate());
			}
		}
		return calendar;
	}

	public UTCDate getCompletionTimeAsUTCDate() {
		UTCDate completionTimeAsUTCDate=null;
		if(_tomObjectB != null)
		{
			completionTimeAsUTCDate = _tomObjectB.getCompleted();
		}
		return completionTimeAsUTCDate;
	}

	public Calendar getCreationTime() {
		UTCDate creationTime=null;
		Calendar calendar=null;
		
		if(_tomObjectB != null)
		{
			creationTime = _tomObjectB.getCreated();
			if(creationTime != null)
			{
				calendar = Calendar.getInstance();
				calendar.setTime(creationTime.getDate());
			}
		}
		return calendar;
	}

	public UTCDate getCreationTimeAsUTCDate() {
		UTCDate creationTimeAsUTCDate=null;
		if(_tomObjectB != null)
		{
			creationTimeAsUTCDate = _tomObjectB.getCreated();
		}
		return creationTimeAsUTCDate;
	}
	
	/*
	 * @return The Name of the Process Template.
	 */
	public String getProcessTemplateName() {
		String processTemplateName=null;
		if(_tomObjectB != null)
		{
			// The template is resolved through the current TOM on each call, not cached in this
			// object.
			processTemplateName = _tomObjectB.getProcessTemplate( _tomFactory.getTom()).getName();
		}
		return processTemplateName;
	}

	public PTID getProcessTemplateID() {
		PTID processTemplateID=null;
		if(_tomObjectB != null)
		{
			processTemplateID = _tomObjectB.getPTID();
		}
		return processTemplateID;
	}

	public Calendar getLastModificationTime() {
		UTCDate lastModificationTime=null;
		Calendar calendar=null;
		
		if(_tomObjectB != null)
		{
			lastModificationTime = _tomObjectB.getLastModified();
			if(lastModificationTime != null)
			{
				calendar = Calendar.getInstance();
				calendar.setTime(lastModificationTime.getDate());
			}
		}
		return calendar;
	}

	public UTCDate getLastModificationTimeAsUTCDate() {
		UTCDate lastModificationTimeAsUTCDate=null;
		if(_tomObjectB != null)
		{
			lastModificationTimeAsUTCDate = _tomObjectB.getLastModified();
		}
		return lastModificationTimeAsUTCDate;
	}

	public Calendar getLastStateChangeTime() {
		UTCDate lastStateChangeTime=null;
		Calendar calendar=null;
		
		if(_tomObjectB != null)
		{
			lastStateChangeTime = _tomObjectB.getLastStateChange();
			if(lastStateChangeTime != null)
			{
				calendar = Calendar.getInstance();
				calendar.setTime(lastStateChangeTime.getDate());
			}
		}
		return calendar;
	}

	public UTCDate getLastStateChangeTimeAsUTCDate() {
		UTCDate lastStateChangeTimeAsUTCDate=null;
		if(_tomObjectB != null)
		{
			lastStateChangeTimeAsUTCDate = _tomObjectB.getLastStateChange();
		}
		return lastStateChangeTimeAsUTCDate;
	}

	/**
	 * @return Name of this process instance
	 */
	public String getName() {
		String name=null;
		if(_tomObjectB != null)
		{
			name = _tomObjectB.getName();
		}
		return name;
	}
	
	public String getCompensationSphereName() {
		String compensationSphereName=null;
		if(_tomObjectB != null)
		{
			compensationSphereName = _tomObjectB.getCompensationSphereName();
		}
		return compensationSphereName;
	}
	

	public String getDisplayName() {
		String displayName=null;
		if(_tomObjectB != null)
		{
			// The display name and description are looked up by PIID through the helper, not read
			// from the model object directly.
			displayName = ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectB.getPIID());
		}
		return displayName;
	}

	public String getDescription()  {
		String description=null;
		if(_tomObjectB != null)
		{
			description = ApiHelper.getDescription(_tomFactory.getTom(), _tomObjectB.getPIID());
		}
		return description;
	}

	public Calendar getStartTime() {
		UTCDate startTime=null;
		Calendar calendar=null;
		
		if(_tomObjectB != null)
		{
			startTime = _tomObjectB.getStarted();
			if(startTime != null)
			{
				calendar = Calendar.getInstance();
				calendar.setTime(startTime.getDate());
			}
		}
		return calendar;
	}

	public UTCDate getStartTimeAsUTCDate() {
		UTCDate startTimeAsUTCDate=null;
		if(_tomObjectB != null)
		{
			startTimeAsUTCDate = _tomObjectB.getStarted();
		}
		return startTimeAsUTCDate;
	}
	
	/**
	* Returns the execution state of this process instance.
	* @return The execution state of this process instance. 
	*/
	public int getExecutionState() {
		// Falls back to 0 when there is no model object, so 0 is not necessarily a state reported
		// by the model.
		int executionState = 0;
		if(_tomObjectB != null)
		{
			executionState = _tomObjectB.getState();
		}
		return executionState;
	}

	/**
	 * Returns the process instance ID of the top-level process instance. 
	 * @return The process instance ID of the top-level process instance.
	 */
	public PIID getTopLevelProcessInstanceID() {
		PIID topLevelProcessInstanceID=null;
		if(_tomObjectB != null)
		{
			topLevelProcessInstanceID = _tomObjectB.getTopLevelPIID();
		}
		return topLevelProcessInstanceID;
	}
	
	/**
	 * Returns the process instance name of the top-level process instance. 
	 * @return The process instance name of the top-level process instance.
	 */
	public String getTopLevelProcessInstanceName() {
		String topLevelProcessInstanceName=null;
		
		
		if(_tomObjectB != null)
		{
			topLevelProcessInstanceName = _tomObjectB.getTopLevelName();
		}
		
		return topLevelProcessInstanceName;
	}

	/**
	 * Returns the process instance ID of the parent process instance if this is a nested process.
	 * Returns null if this is a top-level process instance. 
	 * @return The process instance ID of the parent process instance.
	 */	
	public PIID getParentProcessInstanceID() {
		PIID parentProcessInstanceID=null;
		
		if(_tomObjectB != null)
		{
			parentProcessInstanceID = _tomObjectB.getParentPIID();
		}
		
		return parentProcessInstanceID;
	}
	
	/**
	 * Returns the process instance name of the parent process instance if this is a nested process.
	 * Returns null if this is a top-level process instance. 
	 * @return The process instance Name of the parent process instance.
	 */
	public String getParentProcessInstanceName() {
		String parentProcessInstanceName=null;
		
		if(_tomObjectB != null)
		{
			parentProcessInstanceName = _tomObjectB.getParentName();
		}
		
		return parentProcessInstanceName;
	}
	
	/**
	 * Returns the activity instance ID of the parent activity instance if this is a nested process.
	 * Returns null if this is a top-level process instance.
	  * @return The activity instance ID of the parent activity instance.
	 */
	public AIID getParentActivityInstanceID() {
		AIID parentActivityInstanceID= null;
		
		if(_tomObjectB != null)
		{
			parentActivityInstanceID = _tomObjectB.getParentAIID();
		}
		
		return parentActivityInstanceID;
	}

	/**
	 * Returns the starter of the process instance. Might be a person, server, etc ... 
	 * @return The Starter of the process instance.
	 */
	public String getStarter() {
		String starter=null;
		
		if(_tomObjectB != null)
		{
			starter = _tomObjectB.getStarter();
		}
		
		return starter;
	}

	/**
	 * Returns whether the process template contains compensation scopes or not.
	 * @return true, if the process template of this process instance contains compensation scopes; false, otherwise.
	 */
	public boolean isCompensationDefined() {
		boolean compensationDefined=false;
		if(_tomObjectB != null)
		{
			// Whether compensation is defined is resolved through the helper from the PIID on
			// every call.
			compensationDefined = ApiHelper.isCompensationDefined( _tomFactory.getTom(), _tomObjectB.getPIID());
		}
		return compensationDefined;
	}

	public String getInputMessageTypeName() {
		String inputMessageTypeName=null;
		if(_tomObjectB != null)
		{
			inputMessageTypeName = ApiHelper.getInputMessageTypeName(_tomFactory.getTom(), _tomObjectB);
		}
		return inputMessageTypeName;
	}

	public String getInputMessageTypeTypeSystemName() {
		String inputMessageTypeTypeSystemName=null;
		if(_tomObjectB != null)
		{
			inputMessageTypeTypeSystemName = ApiHelper.getInputMessageTypeTypeSystemName(_tomFactory.getTom(), _tomObjectB);
		}
		return inputMessageTypeTypeSystemName;
	}

	public String getOutputMessageTypeName() {
		String outputMessageTypeName=null;
		if(_tomObjectB != null)
		{
			outputMessageTypeName = ApiHelper.getOutputMessageTypeName(_tomFactory.getTom(), _tomObjectB);
		}
		return outputMessageTypeName;
	}

	public String getOutputMessageTypeTypeSystemName() {
		String outputMessageTypeTypeSystemName=null;
		if(_tomObjectB != null)
		{
			outputMessageTypeTypeSystemName = ApiHelper.getOutputMessageTypeTypeSystemName(_tomFactory.getTom(), _tomObjectB);
		}
		return outputMessageTypeTypeSystemName;
	}

	public String getFaultName() {
		String faultName=null;
		
		if(_tomObjectB != null)
		{
			faultName = _tomObjectB.getFaultName();
		}
		
		return faultName;
	}

	/**
	 * Invoking this method throws UnsupportedOperationException
	 */
	public int[] getAvailableActions()  {
		// No actions are computed by this wrapper. Every call fails, so callers must obtain
		// available actions elsewhere.
		throw new UnsupportedOperationException();
	}

	public String getCustomProperty(String name) {
		String customProperty=null;
		if(_tomObjectB != null)
		{
			// Passes the update flag given at construction, so a read for update goes through the
			// same access mode as the wrapper itself.
			customProperty = _tomFactory.getTom().getProcessInstanceAttribute(_tomObjectB.getPIID(), name, _isForUpdate);
		}
		return customProperty;
	}

	public List getNamesOfCustomProperties() {
		// Starts as an empty list so that a missing model object yields an empty list instead of
		// null. Otherwise the list returned by the helper replaces it.
		List namesOfCustomProperties=new ArrayList();
		if(_tomObjectB != null)
		{
			namesOfCustomProperties = ApiHelper.getNamesOfCustomProperties(_tomFactory.getTom(), _tomObjectB);
		}
		return namesOfCustomProperties;
	}

	/**
	 * Returns the process administrators. 
	 * @throws WorkItemManagerException
	 * @throws InvalidLengthException
	 * @return A result set object containing all administrators of this process instance or null
	 */
	public StaffResultSet getProcessAdministrators() throws WorkItemManagerException, InvalidLengthException {
		StaffResultSet processAdministrators=null;
		
		if(_tomObjectB!=null)
		{
			// The helper may return null. The declared exceptions propagate from the helper
			// lookup.
			processAdministrators = ApiHelper.getProcessAdministrators(_tomFactory.getTom(), _tomObjectB.getPIID());
		}
		
		return processAdministrators;
	}

	/**
	 * Returns the point in time when the associated process template became valid.
	 * @return point in time
	 */
	public Calendar getValidFromTime() {
		UTCDate validFromTime=null;
		Calendar calendar=null;
		if(_tomObjectB != null)
		{
			// The valid-from time belongs to the process template, not to this instance, so all
			// instances of one template report the same value.
			validFromTime = _tomObjectB.getProcessTemplate(_tomFactory.getTom()).getValidFrom();
			if(validFromTime != null) {
				calendar = Calendar.getInstance();
				calendar.setTime( validFromTime.getDate());
			}
		}
		return calendar;
	}
	
	/**
	 * @return ID of the administrator task for this process instance, null if it was not created 
	 */
	public TKIID getAdminTaskID() {
		TKIID adminTaskID=null;
		if(_tomObjectB != null)
		{
			adminTaskID = _tomObjectB.getTKIID();
		}
		return adminTaskID;
	}

	/**
	 * Returns the point in time when the associated process template became valid.
	 * @return point in time as an object of <code>com.ibm.bpe.api.UTCDate</code>
	 */
	public UTCDate getValidFromTimeAsUTCDate() {
		UTCDate validFromTimeAsUTCDate=null;
		if(_tomObjectB != null)
		{
			validFromTimeAsUTCDate = _tomObjectB.getProcessTemplate(_tomFactory.getTom()).getValidFrom();
		}
		return validFromTimeAsUTCDate;
	}

	/**
	 * Returns if the associated process template is business relevant.  
	 * @return true if business relevant, otherwise false
	 */
	public boolean isBusinessRelevant() {
		boolean businessRelevant=false;
		if(_tomObjectB != null)
		{
			// The template's business relevance flag is read through the TOM on every call.
			businessRelevant = _tomObjectB.getProcessTemplate(_tomFactory.getTom()).getBusinessRelevance();
		}
		return businessRelevant;
	}

	/**
	 * Returns if the associated process template contains error handling which
	 * allows to continue the process on occurrence of an error.
	 * @return true if error handling of associated process template allows to continue process on occurrence of an error, otherwise false
	 */
	public boolean isContinueOnError() {
		boolean continueOnError=false;
		if(_tomObjectB != null)
		{
			// The template's continue-on-error flag is read through the TOM on every call.
			continueOnError = _tomObjectB.getProcessTemplate(_tomFactory.getTom()).getContinueOnError();
		}
		return continueOnError;
	}

	/**
	 * Returns the API representation of the <code>com.ibm.bpe.api.ActivityInstanceRWData</code> 
	 * interface for the given activityId.
	 *
	 * @param  activityId  activity id to get the <code>com.ibm.bpe.api.ActivityInstanceRWData</code> for
	 */
	public ActivityInstanceRWData getActivityInstance( final String activityId) {
		ActivityInstanceRWData activityInstance=null;
		if(_tomObjectB != null)
		{
			final PIID piid = _tomObjectB.getPIID();
        		// The activity instance is looked up by this instance's PIID with the same update
        		// flag as this wrapper.
        		activityInstance = ApiHelper.getActivityInstance( _tomFactory.getTom(), piid, activityId, _isForUpdate);
		}
		return activityInstance;
	}

	/**
	 * Returns the unique ID of the associated process template to which this
	 * process instance is associated. Calling this method is equivalent to taking
	 * the return value of <code>getProcessTemplate().getDisplayId()</code>
	 * @return unique ID of the associated process template 
	 */
	public int getDisplayID() {
		int displayID=0;
		if(_tomObjectB != null)
		{
			// Returns the template's display ID, or 0 when there is no model object.
			displayID = _tomObjectB.getProcessTemplate(_tomFactory.getTom()).getDisplayId();
		}
		return displayID;
	}

	/**
	 * Returns the point in time when the timed process instance is scheduled to be resumed.
	 * @return point in time
	 */
	public Calendar getResumptionTime() {
		UTCDate resumptionTime=null;
		Calendar calendar=null;
		
		if(_tomObjectB != null)
		{
			// The resumption time is set only for a timed instance. Otherwise it is null, and so
			// is the Calendar.
			resumptionTime = _tomObjectB.getResumes();
			if(resumptionTime != null)
			{
				calendar = Calendar.getInstance();
				calendar.setTime(resumptionTime.getDate());
			}
		}
		return calendar;
	}
	
	/**
	 * Returns the process instance property for the data, the <code>ProcessException</code> is stored in.
	 * @return the fault data of the unhandled exception, null if no exception is set for the process instance.
	 */
	public ProcessException getUnhandledException() {
		ProcessException unhandledException=null;
		
		if(_tomObjectB != null)
		{
			// The stored exception is cast to ProcessException. Any other stored type would raise
			// a ClassCastException here, and null passes through unchanged.
			unhandledException = (ProcessException)_tomObjectB.getUnhandledException();
		}
		
		return unhandledException;
	}
	
	/**
	 * Returns the point in time when a timed process instance is scheduled to be resumed as an object of <code>com.ibm.bpe.api.UTCDate</code>.
	 * @return point in time
	 */
	public UTCDate getResumptionTimeAsUTCDate() {
		UTCDate resumptionTimeAsUTCDate=null;
		
		if(_tomObjectB != null)
		{
			resumptionTimeAsUTCDate =  _tomObjectB.getResumes();
		}
		
		return resumptionTimeAsUTCDate;
	}
	
	public boolean isMigrated() {
		boolean migrated=false;
		if(_tomObjectB != null)
		{
			migrated = _tomObjectB.getIsMigrated();
		}
		return migrated;
	}

	public String getDisplayIdExt() {
		String displayIdExt=null;
		
		if(_tomObjectB != null)
		{
			// Resolved from the template ID (PTID), not the instance ID.
			displayIdExt = ApiHelper.getDisplayIdExt(_tomFactory.getTom(), _tomObjectB.getPTID());
		}
		
		return displayIdExt;
	}

	/**
	 * @return The custom text 1 of the process instance
	 */
	public String getCustomText1() {
		String customText1=null;
		if(_tomObjectB != null)
		{
			customText1 = _tomObjectB.getCustomText1();
		}
		return customText1;
	}

	/**
	 * @return The custom text 2 of the process instance
	 */
	public String getCustomText2() {
		String customText2=null;
		if(_tomObjectB != null)
		{
			customText2 = _tomObjectB.getCustomText2();
		}
		return customText2;
	}

	/**
	 * @return The custom text 3 of the process instance
	 */
	public String getCustomText3() {
		String customText3=null;
		if(_tomObjectB != null)
		{
			customText3 = _tomObjectB.getCustomText3();
		}
		return customText3;
	}

	/**
	 * @return The custom text 4 of the process instance
	 */
	public String getCustomText4() {
		String customText4=null;
		if(_tomObjectB != null)
		{
			customText4 = _tomObjectB.getCustomText4();
		}
		return customText4;
	}

	/**
	 * @return The custom text 5 of the process instance
	 */
	public String getCustomText5() {
		String customText5=null;
		if(_tomObjectB != null)
		{
			customText5 = _tomObjectB.getCustomText5();
		}
		return customText5;
	}

	/**
	 * @return The custom text 6 of the process instance
	 */
	public String getCustomText6() {
		String customText6=null;
		if(_tomObjectB != null)
		{
			customText6 = _tomObjectB.getCustomText6();
		}
		return customText6;
	}

	/**
	 * @return The custom text 7 of the process instance
	 */
	public String getCustomText7() {
		String customText7=null;
		if(_tomObjectB != null)
		{
			customText7 = _tomObjectB.getCustomText7();
		}
		return customText7;
	}
	
	/**
	 * @return The custom text 8 of the process instance
	 */
	public String getCustomText8() {
		String customText8=null;
		if(_tomObjectB != null)
		{
			customText8 = _tomObjectB.getCustomText8();
		}
		return customText8;
	}
	
	/**
	 * This API representation of the <code>com.ibm.bpe.api.ProcessTemplateRWData</code>
	 * interface is linked to the process instance.
	 */
	public ProcessTemplateRWData getProcessTemplate() {
			
		ProcessTemplateRWData processTemplate=null;
		
		ProcessTemplateB processTemplateB = null;
    	
		if(_tomObjectB != null)
		{
			processTemplateB = _tomObjectB.getProcessTemplate(_tomFactory.getTom());
		}	
			
		if(processTemplateB!=null)
			processTemplate = new ProcessTemplateInternalImpl(processTemplateB,false);

		return processTemplate;
	}
	

	/**
	 * The parent is fetched and wrapped with the caller's forUpdate argument, not this wrapper's
	 * own flag, so a read-only wrapper can hand out an updatable parent and the reverse. Returns
	 * null when there is no parent object.
	 */
	public ProcessInstanceRWData getParentProcessInstance(boolean forUpdate) 
	{
		ProcessInstanceRWData parentProcessInstance=null;
		
		ProcessInstanceB parentProcessInstanceB = null;
    	
		if(_tomObjectB != null)
		{
			parentProcessInstanceB = _tomObjectB.getParentProcessInstanceB(_tomFactory.getTom(), forUpdate);
		}	
			
		if(parentProcessInstanceB!=null)
		{
				parentProcessInstance = new ProcessInstanceInternalImpl(parentProcessInstanceB,forUpdate);
		}
			
		return parentProcessInstance;
	}
	
	/**
	 * Local equals implementation.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		boolean equals=true;
		// Two instances are equal when each primary key column value of this instance equals the
		// value at the same position in the other. The loop runs over this instance's key length,
		// so both objects are expected to have key arrays of the same length and order.
		if(!(obj instanceof ProcessInstanceInternalImpl))
		{
			equals=false;
		}
		else
		{
			ProcessInstanceInternalImpl processInstanceInternalImpl = (ProcessInstanceInternalImpl)obj;
			
			String[] pkValues=null;
			String[] pkValuesObj=null;
			if(_tomObjectB!=null)
			{
				pkValues = _tomObjectB.getPkColumnValues();
				// The other instance's key values are read through the package-private accessor,
				// so this comparison works only between instances of this class.
				pkValuesObj = processInstanceInternalImpl.getTomObjectB().getPkColumnValues();
			}
			
			for(int i=0;i<pkValues.length;i++)
			{
				if(!pkValues[i].equals(pkValuesObj[i]))
				{
					equals=false;
					break;
				}
			}
		}
		return equals;
	}

	/**
	 * Local hashCode implementation, combining the hash codes of the
	 * primary key column values that are also compared by equals.
	 */
	@Override
	public int hashCode() 
	{
		int result = 17;
		String[] pkValues=null;
		if(_tomObjectB!=null)
		{
			pkValues = _tomObjectB.getPkColumnValues();
		}
		
		// Combines the key column values in order with 17 and 37, so it agrees with equals. For
		// example, two values with hash codes a and b give (37*17 + a)*37 + b, which is (629 +
		// a)*37 + b. An empty key array leaves the result at 17.
		for(int i=0;i<pkValues.length;i++)
		{
			result = 37 * result + pkValues[i].hashCode();
		}
			
		return result;
	}
	
	/**
	 * Package-private access to the wrapped model object, used by equals to read the other
	 * instance's primary key values.
	 */
	ProcessInstanceB getTomObjectB() {
		return _tomObjectB;
	}
	
}

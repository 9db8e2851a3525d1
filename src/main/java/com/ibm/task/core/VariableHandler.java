package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplCProp;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VariableHandler
{
	/**
	 * Describes a property whose value is subject to variable replacement.
	 */
	public interface ReplaceVariablesPolicy
	{
		String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

		String getName();

		int getMaxLength();

		void setNewValue(String newValue) throws com.ibm.bpe.api.InvalidLengthException;

		void sendEvent(String newValue);
	}

	private static final class XPathSplitData
	{
		public static final String COPYRIGHT =
		    "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

		private String _VariableName;
		private String _PartName;
		private String _XPath;

		public XPathSplitData(String parVariableName, String parPartName, String parXPath)
		{
			_VariableName = parVariableName;
			_PartName = parPartName;
			_XPath = parXPath;
		}

		public final String getVariableName()
		{
			return _VariableName;
		}

		public final String getPartName()
		{
			return _PartName;
		}

		public final String getXPath()
		{
			return _XPath;
		}

		/**
		 * Builds "part\xpath". When the part name is null but an XPath exists, the result starts
		 * with a backslash.
		 */
		public final String getPartAndXPath()
		{
			StringBuffer tmpRetBuffer = new StringBuffer();

			if (_PartName != null)
			{
				tmpRetBuffer.append(_PartName);
			}

			if (_XPath != null)
			{
				// part name and XPath are separated by a backslash

				tmpRetBuffer.append("\\");
				tmpRetBuffer.append(_XPath);
			}

			return tmpRetBuffer.toString();
		}
	}

	public static final String COPYRIGHT =
	    "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

	// ---  Variables used by replaceVariables  ---

	/**
	 * A percent character ('%') marks a token in the string being substituted.
	 */
	public static final int KEY_CHAR = '%';

	// ---  Prefixes for process context variables (for BFM resolution)  ---

	private static final String BFM_PREFIX = "wf:";

	/**
	 * Marks a process variable token.
	 */
	private static final String BFM_VARIABLE_PREFIX = BFM_PREFIX + "variable.";

	/**
	 * Constant used to get the length of the BFM_VARIABLE_PREFIX; <code>BFM_VARIABLE_PREFIX_LEN == BFM_VARIABLE_PREFIX.length()</code>.
	 */
	private static final int BFM_VARIABLE_PREFIX_LEN = BFM_VARIABLE_PREFIX.length();

	private static final String BFM_PROPERTY_PREFIX = BFM_PREFIX + "property.";

	private static final String BFM_ACTIVITY_PREFIX = BFM_PREFIX + "activity";

	private static final String BFM_PROCESS_PREFIX = BFM_PREFIX + "process";

	// ---  Prefixes for HTM context variables (for local resolution)  ---

	private static final String HTM_PREFIX = "htm:";

	private static final String HTM_TASK_PREFIX = HTM_PREFIX + "task.";

	private static final String HTM_ESCALATION_PREFIX = HTM_PREFIX + "escalation";

	protected static final String HTM_TASK_ADMINISTRATORS =
	    HTM_PREFIX + "task.administrators";

	protected static final String HTM_TASK_ORIGINATOR = HTM_PREFIX + "task.originator";

	protected static final String HTM_TASK_POWNERS = HTM_PREFIX + "task.potentialOwners";

	protected static final String HTM_TASK_OWNER = HTM_PREFIX + "task.owner";

	protected static final String HTM_TASK_EDITOR = HTM_PREFIX + "task.editors";

	protected static final String HTM_TASK_READERS = HTM_PREFIX + "task.readers";

	protected static final String HTM_TASK_STARTER = HTM_PREFIX + "task.starter";

	protected static final String HTM_TASK_PSTARTERS =
	    HTM_PREFIX + "task.potentialStarters";

	protected static final String HTM_TASK_PINSTANCE_CREATORS =
	    HTM_PREFIX + "task.potentialInstanceCreators";

	// string constants used to resolve a task sub-section (like XPath)
	private static final String HTM_TASK_DESCRIPTION_SUFFIX = ".description";

	private static final String HTM_PROPERTY_PREFIX = HTM_PREFIX + "property.";

	private static final String HTM_TASK_PROPERTY_PREFIX = HTM_TASK_PREFIX + "property.";

	private static final String XPATH_INPUT_MSG_PREFIX = HTM_PREFIX + "input";

	private static final String XPATH_INPUT_MSG_PREFIX_EXT = HTM_TASK_PREFIX + "input";

	private static final String XPATH_OUTPUT_MSG_PREFIX = HTM_PREFIX + "output";

	private static final String XPATH_OUTPUT_MSG_PREFIX_EXT = HTM_TASK_PREFIX + "output";

	private static final String XPATH_DOT_SEPARATOR = ".";

	private static final String XPATH_DEFAULT_SEPARATOR = "\\";

	public static final String HTM_TASK_EVERYBODY_RESULT = "\"Assigned to everybody\"";

	public static final String HTM_TASK_NOBODY_RESULT = "\"Assigned to nobody\"";

	private static final String HTM_TASK_DISPLAY_NAME = HTM_TASK_PREFIX + "displayName";

	private static final String HTM_TASK_INSTANCE_ID = HTM_TASK_PREFIX + "instanceID";

	private static final String HTM_TASK_DESCRIPTION = HTM_TASK_PREFIX + "description";

	private static final String HTM_TASK_CLIENT_DETAIL_URL =
	    HTM_TASK_PREFIX + "ClientDetailURL";

	private static final String HTM_ESCALATION_INSTANCE_ID =
	    HTM_ESCALATION_PREFIX + ".instanceID";

	private static final String HTM_ESCALATION_EXPECTED_STATE =
	    HTM_ESCALATION_PREFIX + ".expectedTaskState";

	private static final String HTM_ESCALATION_ACT_STATE =
	    HTM_ESCALATION_PREFIX + ".activationState";

	private static final String HTM_ESCALATION_DISPLAY_NAME =
	    HTM_ESCALATION_PREFIX + ".displayName";

	private static final String HTM_ESCALATION_DESCRIPTION =
	    HTM_ESCALATION_PREFIX + ".description";

	protected static final String HTM_ESCALATION_RECEIVERS = HTM_ESCALATION_PREFIX
	    + "(";

	protected static final String HTM_ESCALATION_RECEIVERS_DEPR = HTM_TASK_PREFIX
	    + "escalation(";

	private static final String HTM_ESCALATION_RECEIVERS_CUR = HTM_ESCALATION_PREFIX
	    + ".receivers";

	private static final String HTM_ESCALATION_PROPERTY_PREFIX =
	    HTM_ESCALATION_PREFIX + ".property.";

	private static final String HTM_TASK_DETAIL_URL_PRFX = HTM_PREFIX + "task.URLPrefix";

	private static final String HTM_ESCALATION_DETAIL_URL_PRFX =
	    HTM_PREFIX + "escalation.URLPrefix";

	private static final String HTM_TASK_BPCEXPL_DTL_URL =
	    HTM_PREFIX + "task.URLBPCExplorer";

	private static final String HTM_ESCALATION_BPCEXPL_DTL_URL =
	    HTM_PREFIX + "escalation.URLBPCExplorer";

	private static final String HTM_TASK_URL_PREFIX_ADMIN =
	    HTM_PREFIX + "task.URLPrefixAdmin";

	/**
	 * Check result of query api for supported return types: String, String[], Object[] Special treatment for DataObjects to return meaningful information.
	 * 
	 * @param parResultObj
	 *            object to be internally treated
	 * @param parContextKey
	 *            the context key the result belongs to
	 * @return the result as String or String[], null if the passed object is null
	 */
	private static Object convertResult(Object parResultObj, String parContextKey)
	{
		// Returns String or String[] unchanged. Object arrays become String[] element by element,
		// and anything else is converted with toString().
		if (TraceLog.isTracing)
		{
			TraceLog.entry("ResultObj = " + parResultObj + " - ContextKey = "
			    + parContextKey);
		}

		Object retObj = null;

		if (parResultObj != null)
		{
			if ((parResultObj instanceof String[]) || (parResultObj instanceof String))
			{
				retObj = parResultObj;

				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "type String([])");
				}
			}
			else
			{
				if (parResultObj instanceof Object[])
				{
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "type Object[]");
					}

					Object[] tmpXPathArr = (Object[])parResultObj;
					String[] tmpDataArr = new String[tmpXPathArr.length];

					for (int tmpXPathIdx = 0; tmpXPathIdx < tmpXPathArr.length; tmpXPathIdx++)
					{
						// A DataObject rarely yields useful text through toString(), so a warning
						// is logged, but its toString() is still used.
						if (tmpXPathArr[tmpXPathIdx] instanceof DataObject)
						{
							CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING,
							    "Core.VariablePointsToDataObject",
							    new Object[] { String.valueOf(parContextKey) }, null);
						}

						// A null element in an Object[] would throw a NullPointerException here.
						tmpDataArr[tmpXPathIdx] = tmpXPathArr[tmpXPathIdx].toString();
					}
					retObj = tmpDataArr;
				}
				else
				{
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.LEVEL_FINEST,
						    "type object ==> use toString()");
					}

					if (parResultObj instanceof DataObject)
					{
						CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING,
						    "Core.VariablePointsToDataObject",
						    new Object[] { String.valueOf(parContextKey) }, null);
					}

					retObj = parResultObj.toString();
				}
			}
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit(retObj);
		}

		return retObj;
	}

	private static EscInstLDesc getEscalationDescriptionObject(
	    EscalationInstance parEscalation, String parLocale, Tom parTom)
	{
		EscInstLDesc retDescObj = null;
		EscInstLDesc curDescObj = null;
		List tmpDescList = parEscalation.getLDescriptions(parTom);

		if (tmpDescList != null)
		{
			// The loop stops at the first entry whose locale matches, ignoring case.
			for (int tmpListIdx = 0; tmpListIdx < tmpDescList.size() && retDescObj == null; tmpListIdx++)
			{
				curDescObj = (EscInstLDesc)tmpDescList.get(tmpListIdx);

				if (curDescObj.getLocale().equalsIgnoreCase(parLocale))
				{
					retDescObj = curDescObj;
				}
			}
		}

		return retDescObj;
	}

	/**
	 * This method gets the default locale description for the passed in escalation instance. The variable substitution will be retrieved
	 * with this description.
	 * 
	 * @param parEscalation
	 *            the escalation instance for which the description should be resolved
	 * @param parCallContext
	 *            the call context
	 * @return the description for the default locale of the passed escalation instance
	 */
	private static String getEscalationDefaultDescription(
	    EscalationInstance parEscalation, CallContext parCallContext)
	{
		String retDescription = null;
		Tom curTom = parCallContext.getTom();

		// Assumes the escalation always has a task; a null task would fail on getDefaultLocale().
		TaskInstance curTask = parEscalation.getTaskInstance(curTom, false);
		String curLocale = curTask.getDefaultLocale();
		if (curLocale == null)
		{
			// "default" is the locale key for entries stored without an explicit locale.
			curLocale = "default";
		}
		EscInstLDesc curDefaultDescObj = getEscalationDescriptionObject(parEscalation,
		    curLocale, curTom);
		if (curDefaultDescObj != null)
		{
			retDescription = curDefaultDescObj.getDescription();
		}

		if (retDescription == null)
		{
			// does not exist ==> get description from template
			ESTID curEstId = parEscalation.getESTID();

			if (curEstId != null)
			{
				EscTemplLDesc curTemplateDescObj = curTom.getEscTemplLDesc(curEstId,
				    curLocale);
				if (curTemplateDescObj != null)
				{
					retDescription = curTemplateDescObj.getDescription();
				}
			}

			if (retDescription == null)
			{
				// get description from task.
				retDescription = getTaskDefaultDescription(curTask, null, parCallContext);
			}
		}

		if (retDescription != null)
		{
			// Resolution stops if the description refers to itself or to the task description,
			// because resolving it would recurse back into this method without end.
			if (retDescription.indexOf(HTM_TASK_DESCRIPTION) >= 0
			    || retDescription.indexOf(HTM_ESCALATION_DESCRIPTION) >= 0)
			{
				if (TraceLog.isTracing)
				{
					TraceLog
					    .trace(
					        TraceLogger.LEVEL_FINE,
					        "Warning: Variable suffix '.description' found inside of the current description. Resolution of the current variable aborted.");
				}
			}
			else
			{
				// The escalation is passed through so that escalation variables inside the
				// description resolve against this same escalation.
				retDescription = replaceVariables(retDescription, curTask, parEscalation,
				    parCallContext);
			}
		}
		return retDescription;
	}

	/**
	 * @param parEscalation
	 *            the escalation instance for which the default display name should be resolved
	 * @param parTom
	 *            the Tom
	 * @return the default display name, null if neither the escalation instance nor the escalation template has a matching display name
	 *         entry
	 */
	private static String getEscalationDefaultDisplayName(
	    EscalationInstance parEscalation, Tom parTom)
	{
		String retDisplayName = null;

		TaskInstance curTask = parEscalation.getTaskInstance(parTom, false);
		String curLocale = curTask.getDefaultLocale();
		if (curLocale == null)
		{
			curLocale = "default";
		}
		EscInstLDesc curDefaultDescObj = getEscalationDescriptionObject(parEscalation,
		    curLocale, parTom);
		if (curDefaultDescObj != null)
		{
			retDisplayName = curDefaultDescObj.getDisplayName();
		}

		if (retDisplayName == null && parEscalation.getESTID() != null)
		{
			// does not exist ==> get description from template
			EscTemplLDesc curTemplateDescObj = parTom.getEscTemplLDesc(
			    parEscalation.getESTID(), curLocale);
			if (curTemplateDescObj != null)
			{
				retDisplayName = curTemplateDescObj.getDisplayName();
			}
		}
		return retDisplayName;
	}

	/**
	 * This method resolves the HTM receivers variable for the POJOs EscalationInstance.
	 * 
	 * @param parEscalation
	 *            the escalation instance for which the stakeholders of role 'receiver' should be resolved
	 * @return the users which are assigned to this escalation
	 */
	private static String[] getEscalationReceiverArr(EscalationInstance parEscalation,
	    CallContext parContext)
	{
		// Passes the same type and reason codes as the name-based lookup below, so both forms of
		// the receivers variable return the same people.
		String[] retReceiverArr = getPersonsInRole(parEscalation.getESIID(),
		    7, 10, parContext);
		return retReceiverArr;
	}

	/**
	 * This method resolves the HTM receivers variable of the POJOs FlowManager task.
	 * 
	 * @param parTask
	 *            the task instance for which the stakeholders of role 'receiver' should be resolved
	 * @param parVariable
	 *            the variable which is unresolved and which contains the name of the given escalation (HTM_ESCALATION)
	 */
	private static String[] getEscalationReceiverArr(TaskInstance parTask,
	    String parVariable, CallContext parContext)
	{
		String[] retReceiverArr = null;

		// The escalation name is the text between the first '(' and the next ')'. Example:
		// "htm:escalation(Late)" looks up the escalation named "Late". If either bracket is
		// missing, the result is null.
		int tmpStartNameIdx = parVariable.indexOf("(");

		if (tmpStartNameIdx > -1)
		{
			int tmpEndNameIdx = parVariable.indexOf(")", tmpStartNameIdx);

			if (tmpEndNameIdx > -1)
			{
				String curEscalationName = parVariable.substring(tmpStartNameIdx + 1,
				    tmpEndNameIdx);

				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "Searching for escalation: "
					    + "name = " + curEscalationName);
				}

				List tmpEscalationList = parTask
				    .getEscalationInstances(parContext.getTom());

				for (int tmpListIdx = 0; tmpListIdx < tmpEscalationList.size(); tmpListIdx++)
				{
					EscalationInstance curEscalation = (EscalationInstance)tmpEscalationList
					    .get(tmpListIdx);

					// Names are compared case-sensitively and only the first match is used.
					if (curEscalationName.equals(curEscalation.getName()))
					{
						retReceiverArr = getPersonsInRole(curEscalation.getESIID(),
						    7, 10,
						    parContext);
						break;
					}
				}
			}
		}

		return retReceiverArr;
	}

	/**
	 * This method gets the description object of the default locale for the passed in task instance.
	 * 
	 * @param parTask
	 *            the task instance for which the description object should be resolved
	 * @param parTom
	 *            the Tom
	 * @return the description object for the default locale of the passed task instance, null if none exists
	 */
	private static TaskInstLDesc getTaskDefaultDescriptionObject(
	    TaskInstance parTask, Tom parTom)
	{
		TaskInstLDesc retDescObj = null;
		TaskInstLDesc curDescObj = null;
		List tmpDescList = null;
		String curLocale = parTask.getDefaultLocale();

		if (curLocale == null)
		{
			curLocale = "default";
		}

		tmpDescList = parTask.getLDescriptions(parTom);

		if (tmpDescList != null)
		{
			for (int tmpListIdx = 0; tmpListIdx < tmpDescList.size(); tmpListIdx++)
			{
				curDescObj = (TaskInstLDesc)tmpDescList.get(tmpListIdx);

				// Entries without a locale would throw a NullPointerException on this comparison.
				if (curDescObj.getLocale().equalsIgnoreCase(curLocale))
				{
					retDescObj = curDescObj;
					break;
				}
			}
		}

		return retDescObj;
	}

	/**
	 * This method gets the default locale description for the passed in task instance. The variable substitution will be retrieved with
	 * this description.
	 * 
	 * @param parTask
	 *            the task instance for which the description should be resolved
	 * @param parEscalation
	 *            the escalation instance to resolve the specific escalation variables. Can be null.
	 * @param parCallContext
	 *            the call context
	 * @return the default description, null if neither the task instance nor the task template has a matching description entry
	 */
	private static String getTaskDefaultDescription(TaskInstance parTask,
	    EscalationInstance parEscalation, CallContext parCallContext)
	{
		String retDescription = null;
		Tom curTom = parCallContext.getTom();
		String curLocale = parTask.getDefaultLocale();
		if (curLocale == null)
		{
			curLocale = "default";
		}

		TaskInstLDesc curDefaultDescObj = getTaskDefaultDescriptionObject(parTask, curTom);
		if (curDefaultDescObj != null)
		{
			retDescription = curDefaultDescObj.getDescription();
		}

		if (retDescription == null)
		{
			// does not exist ==> get description from template
			TKTID curTktId = parTask.getTKTID();

			if (curTktId != null)
			{
				TaskTemplLDesc curTemplateDescObj = curTom.getTaskTemplLDesc(curTktId,
				    curLocale);
				if (curTemplateDescObj != null)
				{
					retDescription = curTemplateDescObj.getDescription();
				}
			}
		}

		if (retDescription != null)
		{
			// A description containing %htm:task.description% would resolve itself recursively, so
			// it is returned unsubstituted.
			if (retDescription.indexOf(HTM_TASK_DESCRIPTION) < 0)
			{
				retDescription = replaceVariables(retDescription, parTask,
				    parEscalation, parCallContext);
			}
			else
			{
				if (TraceLog.isTracing)
				{
					TraceLog
					    .trace(TraceLogger.LEVEL_FINE,
					        "Warning: Variable 'htm:task.description' found inside of the current description. Resolution of the current variable aborted.");
				}
			}
		}
		return retDescription;
	}

	/**
	 * @param parTask
	 *            the task instance for which the default display name should be resolved
	 * @param parTom
	 *            the Tom
	 * @return the default display name, null if neither the task instance nor the task template has a matching display name entry
	 */
	private static String getTaskDefaultDisplayName(TaskInstance parTask, Tom parTom)
	{
		String retDisplayName = null;
		String curLocale = parTask.getDefaultLocale();
		if (curLocale == null)
		{
			curLocale = "default";
		}

		TaskInstLDesc curDefaultDescObj = getTaskDefaultDescriptionObject(parTask, parTom);
		if (curDefaultDescObj != null)
		{
			retDisplayName = curDefaultDescObj.getDisplayName();
		}

		if (retDisplayName == null && parTask.getTKTID() != null)
		{
			// does not exist ==> get description from template
			TaskTemplLDesc curTemplateDescObj = parTom.getTaskTemplLDesc(
			    parTask.getTKTID(), curLocale);

			if (curTemplateDescObj != null)
			{
				retDisplayName = curTemplateDescObj.getDisplayName();
			}
		}
		return retDisplayName;
	}

	/**
	 * Lookup order is escalation instance, then escalation template, then task. The task step
	 * applies only when a task is passed, and the caller below passes null.
	 */
	private static Object getPropertyFromEscalation(EscalationInstance parEscalation,
	    TaskInstance parTask, String parPropertyName, Tom parTom)
	{
		Object retPropertyValue = null;
		EscInstCProp tmpEscalationCustomProp = parTom.getCustomProperty(
		    parEscalation.getESIID(), parPropertyName, false);

		if (tmpEscalationCustomProp != null)
		{
			// A property without a data type stores its value as a plain string; typed values go
			// through convertResult.
			if (tmpEscalationCustomProp.getDataType() == null)
			{
				retPropertyValue = tmpEscalationCustomProp.getStringValue();
			}
			else
			{
				retPropertyValue = convertResult(tmpEscalationCustomProp.getData(),
				    parPropertyName);
			}
		}
		else
		{
			EscTemplCProp tmpTemplateCustomProp = parTom.getCustomProperty(
			    parEscalation.getESTID(), parPropertyName);

			if (tmpTemplateCustomProp != null)
			{
				if (tmpTemplateCustomProp.getDataType() == null)
				{
					retPropertyValue = tmpTemplateCustomProp.getStringValue();
				}
				else
				{
					retPropertyValue = convertResult(tmpTemplateCustomProp.getData(),
					    parPropertyName);
				}
			}
			else
			{
				if (parTask != null)
				{
					retPropertyValue = getCustomPropertyFromTask(parTask,
					    parPropertyName, parTom);
				}
			}
		}

		return retPropertyValue;
	}

	/**
	 * Resolve all process variables for the given piid through the BFM plug-in. Keys with the HTM prefix are skipped.
	 * 
	 * @param parPIID
	 *            process instance id
	 * @param parContextKeys
	 *            array of context variable keys
	 * @return Map containing key : variable pairs
	 * @throws WorkItemManagerException
	 *             in case processing fails
	 */
	public static Map<String, Object> getProcessContextData(final PIID parPIID,
			final String[] parContextKeys, final CallContext parCallContext)
			throws WorkItemManagerException {

		Map<String, Object> retContextDataMap;
		// With no keys, an empty but modifiable map is returned.
		if (parContextKeys == null) {
			retContextDataMap = new HashMap<String, Object>(0);

		} else {
			try {
				retContextDataMap = new HashMap<String, Object>(
						parContextKeys.length);
				final FlowManagerPlugin tmpBFMPlugin = CoreHelper
						.getBFMPlugin();

				for (int tmpKeyArrIdx = 0; tmpKeyArrIdx < parContextKeys.length; tmpKeyArrIdx++) {
					String curProcessVariable = parContextKeys[tmpKeyArrIdx];

					// HTM keys are skipped; these need a task and are resolved by getContextData.
					if (curProcessVariable != null
							&& curProcessVariable.startsWith(HTM_PREFIX)) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINER,
									"Encountered htm replacement variable prefix for a piid: "
											+ curProcessVariable);
						}
						continue;
					} else {
						Object newDataValue = null;

						if (curProcessVariable != null) {
							if (TraceLog.isTracing) {
								TraceLog
										.trace(TraceLogger.LEVEL_FINER,
												"Invoke BFM to resolve variable: "
														+ curProcessVariable);
							}

							newDataValue = tmpBFMPlugin.resolveProcessContext(
									parPIID, null, curProcessVariable,
									parCallContext);
							newDataValue = convertResult(newDataValue,
									curProcessVariable);
						}

						// Keys that are null or unresolved are left out of the map, so callers
						// must treat a missing key as unresolved.
						if (newDataValue != null) {
							Assert.assertion((newDataValue instanceof String)
									|| (newDataValue instanceof String[]),
									"(newDataValue instanceof String) || (newDataValue instanceof String[])");

							retContextDataMap.put(curProcessVariable,
									newDataValue);
						}
					}
				}
			} catch (UnexpectedFailureException e) {
				FFDCFilter.processException(
						e,
						VariableHandler.class.getName()
								+ ".getProcessContextData", "055a",
						VariableHandler.class, new Object[0]);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Error: cannot resolve process context");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new WorkItemManagerException(
						"Error: cannot resolve process context.", e);
			} catch (TaskDoesNotExistException e) {
				FFDCFilter.processException(
						e,
						VariableHandler.class.getName()
								+ ".getProcessContextData", "056a",
						VariableHandler.class, new Object[0]);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Error: cannot resolve process context");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new WorkItemManagerException(
						"Error: cannot resolve process context.", e);
			}
		}
		return retContextDataMap;
	}

	/**
	 * Resolve all activity context variables for the given aiid through the BFM plug-in. Keys with the HTM prefix are skipped.
	 * 
	 * @param parAIID
	 *            activity instance id
	 * @param parContextKeys
	 *            array of context variable keys
	 * @return Map containing key : variable pairs
	 * @throws WorkItemManagerException
	 *             in case processing fails
	 */
	public static Map<String, Object> getActivityContextData(final AIID parAIID,
			final String[] parContextKeys, final CallContext parCallContext)
			throws WorkItemManagerException {

		Map<String, Object> retContextDataMap;
		if (parContextKeys == null) {
			retContextDataMap = new HashMap<String, Object>(0);
		} else {
			try {
				retContextDataMap = new HashMap<String, Object>(
						parContextKeys.length);
				final FlowManagerPlugin tmpBFMPlugin = CoreHelper
						.getBFMPlugin();

				for (int tmpKeyArrIdx = 0; tmpKeyArrIdx < parContextKeys.length; tmpKeyArrIdx++) {
					String curActivityVariable = parContextKeys[tmpKeyArrIdx];

					if (curActivityVariable != null
							&& curActivityVariable.startsWith(HTM_PREFIX)) {
						if (TraceLog.isTracing) {
							TraceLog
									.trace(TraceLogger.LEVEL_FINER,
											"Encountered htm replacement variable prefix for a aiid: "
													+ curActivityVariable);
						}
						continue;
					} else {
						Object newDataValue = null;

						if (curActivityVariable != null) {
							if (TraceLog.isTracing) {
								TraceLog
										.trace(TraceLogger.LEVEL_FINER,
												"Invoke BFM to resolve variable: "
														+ curActivityVariable);
							}

							newDataValue = tmpBFMPlugin.resolveProcessContext(
									null, parAIID, curActivityVariable,
									parCallContext);
							newDataValue = convertResult(newDataValue,
									curActivityVariable);
						}

						if (newDataValue != null) {
							Assert.assertion((newDataValue instanceof String)
									|| (newDataValue instanceof String[]),
									"(newDataValue instanceof String) || (newDataValue instanceof String[])");

							retContextDataMap.put(curActivityVariable,
									newDataValue);
						}
					}
				}
			} catch (UnexpectedFailureException e) {
				FFDCFilter.processException(e, VariableHandler.class.getName()
						+ ".getActivityContextData", "055b",
						VariableHandler.class, new Object[0]);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Error: cannot resolve activity context: ");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new WorkItemManagerException(
						"Error: cannot resolve activity context.", e);
			} catch (TaskDoesNotExistException e) {
				FFDCFilter.processException(e, VariableHandler.class.getName()
						+ ".getActivityContextData", "056b",
						VariableHandler.class, new Object[0]);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Error: cannot resolve activity context: ");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new WorkItemManagerException(
						"Error: cannot resolve activity context.", e);
			}
		}
		return retContextDataMap;
	}

	/**
	 * Lookup order is task instance, then task template. A property that is set on the instance
	 * hides the template value even if it is empty.
	 */
	static Object getCustomPropertyFromTask(TaskInstance parTask,
			String parPropertyName, Tom parTom) {
		if (parTask == null) {
			Assert.precondition(false, "parTask is null");
		}

		Object retPropertyValue = null;
		TaskInstCProp tmpTaskCustomProp = parTom.getCustomProperty(
				parTask.getTKIID(), parPropertyName, false);
		if (tmpTaskCustomProp != null) {
			// get the values
			if (tmpTaskCustomProp.getDataType() == null) {
				retPropertyValue = tmpTaskCustomProp.getStringValue();
			} else {
				retPropertyValue = convertResult(
						tmpTaskCustomProp.getData(), parPropertyName);
			}
		} else {
			TaskTemplCProp tmpTemplateCustomProp = parTom.getCustomProperty(
					parTask.getTKTID(), parPropertyName);

			if (tmpTemplateCustomProp != null) {
				if (tmpTemplateCustomProp.getDataType() == null)
				// String
				{
					retPropertyValue = tmpTemplateCustomProp.getStringValue();
				} else
				{
					retPropertyValue = convertResult(tmpTemplateCustomProp
							.getData(), parPropertyName);
				}
			}
		}
		return retPropertyValue;

	}

	/**
	 * For each entry in the passed context variable array the data has to be retrieved
	 * 
	 * @param parTask
	 *            the task instance whose context variables should be resolved
	 * @param parEscalation
	 *            the escalation instance whose context variables should be resolved
	 * @param parContextKeys
	 *            an Array of Strings with the keys which should be resolved and map into the Map
	 * @param parCallContext
	 *            the call context
	 * @return Map with the property keys and values as String or as String-Array.
	 * @throws WorkItemManagerException
	 *             in case the data can not be retrieved
	 */
	public static Map<String, Object> getContextData(final TaskInstance parTask,
			final EscalationInstance parEscalation, final String[] parContextKeys,
			final CallContext parCallContext) throws WorkItemManagerException {

		final Map<String, Object> contextDataMap;
		if (parContextKeys == null) {
			// The empty map returned for null keys is immutable, unlike the map built below.
			contextDataMap = Collections.emptyMap();
		} else {
			contextDataMap = new HashMap<String, Object>(parContextKeys.length);
			for (String contextKey : parContextKeys) {
				Object newDataValue = getContextData(parTask, parEscalation,
						contextKey, parCallContext);
				if (newDataValue != null) {
					Assert.assertion((newDataValue instanceof String)
							|| (newDataValue instanceof String[]),
							"(newDataValue instanceof String) || (newDataValue instanceof String[])");
					// Duplicate keys are resolved again and overwrite one another with the same
					// value.
					contextDataMap.put(contextKey, newDataValue);
				}
			}
		}
		return contextDataMap;
	}

	/**
	 * Retrieves the data for the passed context variable. The value is resolved from the task or escalation instance, its messages and
	 * custom properties, or through the BFM plug-in.
	 * 
	 * @param parTask
	 *            the task instance whose context variables should be resolved
	 * @param parEscalation
	 *            the escalation instance whose context variables should be resolved
	 * @param parContextKey
	 *            the key which should be resolved
	 * @param parContext
	 *            the call context
	 * @return Object with the property value as String or as String-Array
	 * @throws WorkItemManagerException
	 *             in case the data can not be retrieved
	 */
	protected static Object getContextData(final TaskInstance parTask,
			final EscalationInstance parEscalation, final String parContextKey,
			final CallContext parContext) throws WorkItemManagerException {

		// Both checks repeat as assertions so that debug runs report the reason; with assertions
		// disabled the method returns null instead.
		if ((parTask == null && parEscalation == null)|| parContext == null) {
			Assert.precondition(parTask != null || parEscalation != null, "Task instance and escalation instance is null");
			Assert.precondition(parContext != null, "CallContext is null");
			return null; // because assert doesn't throw exception if disabled
		}

		if (TraceLog.isTracing) {
			String tmpName =null;
			if (parTask==null){
				tmpName = parEscalation.getName();
			} else {
				tmpName = parTask.getName();
			}
			TraceLog.entry(tmpName + " - ContextKey = " + parContextKey);
		}

        Object retDataValue = null;
        if (parContextKey != null)
        {
            final Tom curTom = parContext.getTom();
            TaskInstance curTask;
            
            // Escalation-only calls fall back to the escalation's own task, so the task-based
            // branches below always get a task; the escalation may still be null.
            if (parTask == null)
            {
                curTask = parEscalation.getTaskInstance(curTom, false);
            }
            else
            {
                curTask = parTask;
            }
            
            // The order of the checks matters. The property and message prefixes are tested before
            // the generic "htm:task." prefix, because "htm:task.property." and "htm:task.input"
            // also start with "htm:task." and would otherwise be routed to
            // resolveTaskContextVariable.
            if (parContextKey.startsWith(HTM_PROPERTY_PREFIX)
                || parContextKey.startsWith(HTM_TASK_PROPERTY_PREFIX))
            {
                String curPropName;
                if (parContextKey.startsWith(HTM_PROPERTY_PREFIX))
                {
                    curPropName = parContextKey.substring(HTM_PROPERTY_PREFIX.length());
                }
                else
                {
                    curPropName = parContextKey.substring(HTM_TASK_PROPERTY_PREFIX.length());
                }

                // task specific
                retDataValue = getCustomPropertyFromTask(curTask, curPropName, curTom);
            }
            else if (parContextKey.startsWith(XPATH_INPUT_MSG_PREFIX)
                || parContextKey.startsWith(XPATH_INPUT_MSG_PREFIX_EXT)
                || parContextKey.startsWith(XPATH_OUTPUT_MSG_PREFIX)
                || parContextKey.startsWith(XPATH_OUTPUT_MSG_PREFIX_EXT))
            {
                retDataValue = resolveXPathUsingMsg(curTask, parContextKey, curTom, parContext.getMessageLogger());
            }
            else if (parContextKey.startsWith(HTM_TASK_PREFIX))
            {
                retDataValue = resolveTaskContextVariable(curTask, parEscalation, parContextKey, parContext);
            }
            else if (parContextKey.startsWith(HTM_ESCALATION_PREFIX))
            {
                retDataValue = resolveEscalationContextVariable(curTask, parEscalation, parContextKey, parContext);
            }
            else
            {
                // Anything without a known HTM prefix, "wf:" keys included, is passed to the BFM
                // plug-in; this only returns data for inline tasks.
                retDataValue = resolveProcessContextVariable(curTask, parContextKey, parContext);
            }
            
            Assert
                .assertion(
                    (retDataValue == null)
                        || (retDataValue instanceof String)
                        || (retDataValue instanceof String[]),
                    "(retDataValue == null) || (retDataValue instanceof String) || (retDataValue instanceof String[])");
            
            if (TraceLog.isTracing)
            {
                StringBuffer tmpTraceBuf = new StringBuffer();
                
                if (retDataValue instanceof String[])
                {
                    String[] tmpDataArr = (String[])retDataValue;
                    
                    for (int tmpIdx = 0; tmpIdx < tmpDataArr.length; tmpIdx++)
                    {
                        if (tmpIdx > 0)
                        {
                            tmpTraceBuf.append(", ");
                        }
                        
                        tmpTraceBuf.append(tmpDataArr[tmpIdx]);
                    }
                }
                else
                {
                    tmpTraceBuf.append(retDataValue);
                }
                
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Resolved context variable: "
                    + parContextKey
                    + " ==> "
                    + tmpTraceBuf.toString());
            }
            
            // This extra trace fires only for keys outside both the htm: and wf: namespaces, where
            // null usually means the text is not a variable at all.
            if (retDataValue == null && !parContextKey.startsWith(HTM_PREFIX) && !parContextKey.startsWith(BFM_PREFIX) && TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Variable '" + parContextKey + "' couldn't be resolved (not an HTM/BFM variable).");
            }
        }
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return retDataValue;
	}

	/**
	 * Resolve users in role for POJOs WorkItem and TaskTemplate.
	 * 
	 * @param parOId
	 *            the object-OID
	 * @param parObjectIdType
	 *            the object-type
	 * @param parReason
	 *            the reason which is asked for
	 * @return a String-Array with all users which have the given <code>parReason</code>
	 */
	protected static String[] getPersonsInRole(final OID parOId,
			final int parObjectIdType, final int parReason, final CallContext parContext) {

		// Reason 11 is the potential instance creator role, which the WIM lookup here does not
		// cover; getPotentialInstanceCreators must be used for it.
		if ((parOId == null) || (parContext == null)
				|| (parReason == 11)) {
			Assert.precondition(parOId != null, "OID is null");
			Assert.precondition(parContext != null, "CallContext is null");
			Assert
					.precondition(
							parReason != 11,
							"Use 'getPotentialInstanceCreators()' to resolve the PotentialInstanceCreators");

			return null; // because Assert doesn't throw exception when disabled
		}
		final WorkItemManager curWIM = parContext.getWIM();

		StaffResultSet curStaffResult = null;
		String[] retPersonArr = null;

		// Get the users from the WIM component and convert to String[]
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"get (role) names for OID = '" + parOId + "' and reason = "
							+ WorkItem.getReasonAsString(parReason) + ".");
		}

		curStaffResult = curWIM.getUsersInRole(parOId, parObjectIdType,
				parReason);

		if (curStaffResult != null) {
			// Result type 0 (nobody) and 1 (everybody) are mapped to fixed display strings rather
			// than an empty list, so substituted text still states the assignment.
			switch (curStaffResult.getResultType()) {
			case 0: // nobody
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Warning : Work item belongs to NOBODY.");
				}
				retPersonArr = new String[] { HTM_TASK_NOBODY_RESULT };
				break;

			case 1: // everybody
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Warning : Work item belongs to EVERYBODY.");
				}
				retPersonArr = new String[] { HTM_TASK_EVERYBODY_RESULT };
				break;

			case 4: // groups
				retPersonArr = curStaffResult.getGroupIDs();
				break;

			// Groups are listed before users. With 2 groups and 3 users the result has length 5,
			// holding the groups in slots 0 to 1 and the users in slots 2 to 4.
			case 5: { // groups and users
				String[] tmpUserArr = curStaffResult.getUserIDs();
				String[] tmpGroupArr = curStaffResult.getGroupIDs();

				retPersonArr = new String[tmpGroupArr.length
						+ tmpUserArr.length];
				int retArrIdx = 0;
				int curIdx;

				for (curIdx = 0; curIdx < tmpGroupArr.length; curIdx++) {
					retPersonArr[retArrIdx] = tmpGroupArr[curIdx];
					retArrIdx++;
				}

				for (curIdx = 0; curIdx < tmpUserArr.length; curIdx++) {
					retPersonArr[retArrIdx] = tmpUserArr[curIdx];
					retArrIdx++;
				}

				break;
			}

			// All other result types are treated as user lists.
			default:
				retPersonArr = curStaffResult.getUserIDs();
				break;
			}
		} else {
			// A missing staff result gives an empty array, which replaceVariables turns into an
			// empty string.
			retPersonArr = new String[0];
		}

		return retPersonArr;
	}

	/**
	 * Resolve the potential instance creators for a task instance.
	 * 
	 * @param parTaskId
	 *            the TKIID of task instance
	 * @return a String-Array with all potential instance creators
	 * @throws WorkItemManagerException
	 *             if any other error occurs
	 */
	private static String[] getPotentialInstanceCreators(TKIID parTaskId,
			CallContext parContext) throws WorkItemManagerException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry("Potential Instance creator names for TKIID = '" + parTaskId
			    + "'.");
		}

		Tom curTom = parContext.getTom();
		String[] retUserArr = null;

		try
		{
			CoreHelper.PCreatorResult curPotInstCreatorResult = null;

			TaskInstance curTask = curTom.getTaskInstance(parTaskId, false);
			Assert.assertion(curTask != null, "Task with TKIID '"
			    + parTaskId
			    + "' does not exist.");

			TKTID curTemplateId = curTask.getTKTID();
			// Tasks without a template take their creator query from the application component.
			if (curTemplateId == null)
			{
				ApplicationComponent curApplComp = curTask
				    .getApplicationComponent(curTom);
				if (curApplComp == null)
				{
					Assert.assertion(false,
					    "ApplicationComponent with ACOID '"
					        + curTask.getApplicationDefaultsID()
					        + "' does not exist.");
					// Reached only when assertions are disabled and no application component
					// exists.
					return null;
				}
				curPotInstCreatorResult = new CoreHelper.PCreatorResult(curApplComp
				    .getInstanceCreatorQTID(), curApplComp.getACOID());
			}
			else
			{
				TaskTemplate curTaskTemplate = curTom.getTaskTemplate(curTemplateId);
				curPotInstCreatorResult = CoreHelper.getPotentialInstanceCreatorOID(
				    curTaskTemplate, curTom);
			}

			// With no staff query or role assignment configured, everybody may create instances.
			if (curPotInstCreatorResult.getQtidOrPrrtid() == null)
			{
				retUserArr = new String[] { HTM_TASK_EVERYBODY_RESULT };
			}
			else
			{
				StaffResultSet curResult = AssignmentHandler.getResultFromAssignment(
				    curPotInstCreatorResult.getQtidOrPrrtid(), null,
				    curPotInstCreatorResult.getObjectId(), 11,
				    parContext);
				retUserArr = curResult.getUserIDs();
			}
		}
		catch (WorkItemManagerException e)
		{
			FFDCFilter.processException(e, VariableHandler.class.getName()
			    + ".getPotentialInstanceCreators", "040", VariableHandler.class);
			throw e;
		}

		return retUserArr;
	}

	/**
	 * Logs an exception and any TaskException nested in it.
	 * 
	 * @param parExcpt
	 *            the exception to log
	 * @param parMessageLogger
	 *            the message logger or null if nothing should be logged
	 */
	private static void logException(TaskException parExcpt,
	    MessageLogger parMessageLogger)
	{
		if (parMessageLogger != null)
		{
			StringBuffer tmpMessageBuf = new StringBuffer();

			tmpMessageBuf.append(System.getProperty("line.separator"));
			tmpMessageBuf.append(parExcpt.getMessage());

			Throwable tmpThrowableInst = (Throwable)parExcpt;
			// Collects the chain of causes while each link is still a TaskException, so the first
			// cause outside that type is added and then the walk ends.
			while (tmpThrowableInst != null && tmpThrowableInst instanceof TaskException)
			{
				tmpThrowableInst = ((TaskException)tmpThrowableInst).getCause();
				if (tmpThrowableInst != null)
				{
					tmpMessageBuf.append(tmpThrowableInst.getClass().getName());
					tmpMessageBuf.append(": ");
					tmpMessageBuf.append(tmpThrowableInst.getMessage());
					tmpMessageBuf.append("     ");
				}
			}

			parMessageLogger.message(MessageLogger.TYPE_ERROR,
					"Core.HTMContextResolution", tmpMessageBuf.toString());
		}
	}

	/**
	 * Replace variables in the given oldValue<br>
	 * <br>
	 * @param taskInstance the task instance
	 * @param oldValue the value which may contain variables to be replaced
	 * @param policy policy which will be used for setting the new value and for sending the change event
	 * @param callContext the call context for resolving the variables
	 * @throws InvalidLengthException in case setting the new value fails because of its length
	 */
	public static void replaceVariable(TaskInstance taskInstance,
	    String oldValue, ReplaceVariablesPolicy policy, CallContext callContext)
	    throws InvalidLengthException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] { taskInstance.getTKIID(), policy.getName(), oldValue });
		}

		// Without a '%' there can be no token, so both the lookup and the event are skipped.
		if ((oldValue != null) && (oldValue.indexOf(KEY_CHAR) > -1))
		{
            String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);

			// Setting the value and sending the event happen only when substitution actually
			// changed the text.
			if (!oldValue.equals(newValue))
			{
				// The length limit is measured in UTF-8 bytes, not characters; truncateUTF8 cuts
				// the value to getMaxLength() bytes so that setNewValue receives a value that
				// fits.
				if (StringUtilities.getLengthUTF8(newValue) > policy.getMaxLength())
				{
                    String truncatedValue = StringUtilities.truncateUTF8(newValue, policy.getMaxLength());
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.LEVEL_FINER,
						    "Error: after replacing value for '"
						        + policy.getName()
						        + "' the result is too long '"
						        + newValue
						        + "', will be truncated to '"
						        + truncatedValue
						        + "'.");
					}
					newValue = truncatedValue;
				}
				
				try
				{
					policy.setNewValue(newValue);
				}
				catch (com.ibm.bpe.api.InvalidLengthException e)
				{
					FFDCFilter
					    .processException(
					        e,
					        VariableHandler.class.getName() + ".replaceVariable",
					        "1716",
					        VariableHandler.class,
					        new Object[] { oldValue, newValue });
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.LEVEL_FINE,
						    "Setting new value after variable replacement failed for '"
								+ policy.getName() + "'");
						TraceLog.trace(TraceLogger.LEVEL_FINE, e);
					}
					// The internal length exception is wrapped in the public API type, keeping its
					// message variables.
					throw new InvalidLengthException(e.getMessageVariables(), e);
				}
				
				// The event is sent only after the value has been set successfully.
				policy.sendEvent(newValue);
			}
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * Replace variable tokens in the given value with the variables that are given in the contextData.
	 * 
	 * This method uses the task instance and the call context instance to retrieve the context data.
	 * 
	 * The format of a variable is %name% where "name" is the property name with an appropriate prefix.
	 * 
	 * @param task
	 *            this is the task instance for that data should be resolved
	 * @param value
	 *            this is the string that may contain variables to be replaced
	 * @param context
	 *            this is a call context instance being required for resolving the context data
	 * @return the new description for the passed in task instance. If no replacement is required the incoming string will be
	 *         returned as is.
	 */
	public static String replaceVariables(String value, TaskInstance task,
	    CallContext context)
	{
		return replaceVariables(value, task, null, context);
	}

	/**
	 * Replace variable tokens in the given value with the variables that are given in the contextData.
	 * 
	 * This method uses the task instance and the call context instance to retrieve the context data.
	 * 
	 * The format of a variable is %name% where "name" is the property name with an appropriate prefix.
	 * 
	 * @param task
	 *            this is the task instance for that data should be resolved
	 * @param description
	 *            this is the string that may contain variables to be replaced
	 * @param escalation
	 *            the corresponding escalation instance for this escalation
	 * @param context
	 *            this is a call context instance being required for resolving the context data
	 * @return the new description for the passed in task instance. If no replacement is required the incoming string will be
	 *         returned as is.
	 */
	public static String replaceVariables(String description, TaskInstance task,
	    EscalationInstance escalation, CallContext context)
	{
		// When assertions are disabled the precondition does not stop execution, and a null
		// description then fails on description.length().
		if (description == null)
		{
			Assert.precondition(false, "description is null");
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry(description);
		}

		StringBuffer newDescription;

		// Extract single variables
		if (description.length() > 0)
		{
			int descriptionLength = description.length();
			newDescription = new StringBuffer(descriptionLength);
			// Scans character by character; a '%' opens a token that runs to the next '%'.
			// Example: "Hi %htm:task.owner%!" becomes "Hi " + owner + "!", and "50%% done" becomes
			// "50% done".
			for (int pos = 0; pos < descriptionLength; pos++)
			{
				char c = description.charAt(pos);

				if (c != KEY_CHAR)
				{
					// No key
					newDescription.append(c);
				}
				else
				{
					// maybe a variable, check for next occurrence of the key char
					int end = description.indexOf(KEY_CHAR, pos + 1);
					// A lone '%' with no closing partner is kept literally together with
					// everything after it, so "100% sure" comes back unchanged.
					if (end == -1)
					{
						// we don't need to search any more
						if (TraceLog.isTracing)
						{
							TraceLog
							    .trace(
							        TraceLogger.LEVEL_FINER,
							        "Standalone occurrence of '%' sign found in description: "
							            + description);
						}

						// append rest of the description
						newDescription.append(description.substring(pos));
						break;
					}
					else
					{
						// Two adjacent '%' characters form an escape that yields a single '%'; pos
						// is advanced once here and once more by the loop, skipping both.
						if (pos + 1 == end)
						{
							// "%%" sequence found, resolves to only one "%"
							newDescription.append('%');
							pos++;
						}
						else
						{
							// The token name excludes both '%' characters; for "%wf:variable.x%"
							// the variable passed on is "wf:variable.x".
							String variable = description.substring(pos + 1, end);

							Object value = null;
							// A resolution failure is only recorded through FFDC and never
							// propagates, so one bad variable leaves the rest of the text to be
							// substituted; the failed token is then kept as written.
							try {
    							value = getContextData(task, escalation, variable,
    									context);
							} catch (WorkItemManagerException e) {
								FFDCFilter.processException(
										e,
										VariableHandler.class.getName()
												+ ".replaceVariables", "1536",
										VariableHandler.class, new Object[] {
												task, escalation, variable,
												context });
							}
							
							// Multi-valued results such as role member lists are joined with ", ",
							// for example {"a","b"} becomes "a, b". An empty array contributes
							// nothing, so the token vanishes.
							if (value instanceof String[]) {
								String[] array = (String[]) value;
								for (int i = 0; i < array.length; i++) {
									if (i > 0) {
										newDescription.append(", ");
									}
									newDescription.append(array[i]);
								}
							} else if (value instanceof String) {
								newDescription.append(value);
							} else {
								// no value found, so add variable to new
								// description
								newDescription.append('%');
								newDescription.append(variable);
								newDescription.append('%');
							}

							// step forward up to end
							pos = end;
						}
					}
				}
			}
		}
		else
		{
			newDescription = new StringBuffer();
		}
		if (TraceLog.isTracing)
		{
			TraceLog.exit(newDescription.toString());
		}

		return newDescription.toString();
	}

	/**
	 * This method resolves all possible escalation specific variables.
	 * 
	 * @param parTask
	 *            this is the task instance for which the variable should be resolved
	 * @param parEscalation
	 *            the corresponding escalation instance for the passed in variable name
	 * @param parKey
	 *            this is the variable name which should be resolved
	 * @param parContext
	 *            the call context for accessing WIM, etc
	 * @return the resolved contextData object for the passed in variable
	 */
	private static Object resolveEscalationContextVariable(TaskInstance parTask,
	    EscalationInstance parEscalation, final String parKey,
	    CallContext parContext)
	{
		Object retDataValue = null;
		Tom curTom = parContext.getTom();

		// Without an escalation instance, every escalation variable resolves to null and the token
		// stays in the text.
		if (parEscalation != null)
		{
			// The prefix "htm:escalation(" is tested with startsWith before the exact-match keys.
			// The key ".receivers" does not start with "(", so the two never overlap.
			if (parKey.startsWith(HTM_ESCALATION_RECEIVERS))
			{
				retDataValue = getEscalationReceiverArr(parTask, parKey, parContext);
			}
			else if (parKey.equals(HTM_ESCALATION_RECEIVERS_CUR))
			{
				retDataValue = getEscalationReceiverArr(parEscalation, parContext);
			}
			else if (parKey.startsWith(HTM_ESCALATION_PROPERTY_PREFIX))
			{
				String curPropName = parKey
				    .substring(HTM_ESCALATION_PROPERTY_PREFIX.length());
				retDataValue = getPropertyFromEscalation(parEscalation, null,
				    curPropName, curTom);
			}
			else if (parKey.equals(HTM_ESCALATION_ACT_STATE))
			{
				retDataValue = ExceptionSupportUtil
				    .getEscalationActivationStateAsNLSString(parEscalation
				        .getActivationState());
			}
			else if (parKey.equals(HTM_ESCALATION_EXPECTED_STATE))
			{
				retDataValue = ExceptionSupportUtil
				    .getExpectedTaskStateAsNLSString(parEscalation
				        .getAtLeastExpectedState());
			}
			else if (parKey.equals(HTM_ESCALATION_DISPLAY_NAME))
			{
				retDataValue = getEscalationDefaultDisplayName(parEscalation, curTom);
			}
			else if (parKey.equals(HTM_ESCALATION_DESCRIPTION))
			{
				retDataValue = getEscalationDefaultDescription(parEscalation, parContext);
			}
			else if (parKey.equals(HTM_ESCALATION_INSTANCE_ID))
			{
				retDataValue = parEscalation.getESIID().toString();
			}
			else if (parKey.equals(HTM_ESCALATION_DETAIL_URL_PRFX))
			{
				retDataValue = HTMEnvironment.getEscalationURLPrefix();
			}
			else if (parKey.equals(HTM_ESCALATION_BPCEXPL_DTL_URL))
			{
				StringBuffer tmpBuffer = new StringBuffer();

				tmpBuffer.append(HTMEnvironment.getBPCExplorerURLPrefix());
				tmpBuffer.append("?esiid=");
				tmpBuffer.append(parEscalation.getESIID());
				retDataValue = tmpBuffer.toString();
			}
		}
		else
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
				    "Info: Couldn't resolve escalation based variable"
				        + " since it the instance doesn't exist.");
			}
		}

		return retDataValue;
	}

	/**
	 * This method resolves variables of inline tasks through the BFM plug-in, i.e. process context variables or activity context
	 * variables.
	 * 
	 * @param parTask
	 *            this is the task instance whose context variable should be resolved
	 * @param parKey
	 *            this is the variable name which should be resolved
	 * @param parCallContext
	 *            the call context for accessing WIM, etc
	 * @return the resolved contextData object for the passed in variable
	 */
	private static Object resolveProcessContextVariable(TaskInstance parTask,
			final String parKey, CallContext parCallContext)
			throws WorkItemManagerException {
		Object retDataValue = null;

		// Only inline tasks have a process context to query; for stand-alone tasks the result
		// stays null.
		if (parTask.getIsInline()) {
			try {
				final String curProcessVariable = parKey;

				if (curProcessVariable == null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE,
								"Error: BFM variable  '" + parKey
										+ "' is unknown.");
					}
				} else {
					final FlowManagerPlugin tmpBFMPlugin = CoreHelper
							.getBFMPlugin(parCallContext.runsInJUnitEnvironment());

					OID curContainmentId = parTask.getContainmentContextID();

					Assert
							.assertion(
									curContainmentId != null,
									"resolveprocessContextVariable(): containment id is null");

					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINER,
								"Invoke BFM to resolve variable: "
										+ curProcessVariable);
					}

					// The containment context may be something other than a process instance; in
					// that case only the parent activity ID is used for resolution.
					if (!(curContainmentId instanceof PIID)) {
						curContainmentId = null;
					}

					retDataValue = tmpBFMPlugin.resolveProcessContext(
							(PIID) curContainmentId, parTask
									.getParentContextID(),
							curProcessVariable, parCallContext);

					retDataValue = convertResult(retDataValue,
							curProcessVariable);
				}
			} catch (UnexpectedFailureException e) {
				FFDCFilter.processException(e, VariableHandler.class.getName()+".resolveContextVariable","050",VariableHandler.class, new Object[0]);
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: cannot resolve process context");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new WorkItemManagerException("Error: cannot resolve process context.",e);
			} catch (TaskDoesNotExistException e) {
				FFDCFilter.processException(e, VariableHandler.class.getName()+".resolveContextVariable","051",VariableHandler.class, new Object[0]);
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: cannot resolve process context");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new WorkItemManagerException("Error: cannot resolve process context.",e);
			}
		} else { 
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is not inline. Process variable '"+parKey+"' could be resolved.");
			}			
		}
		return retDataValue;
	}

	/**
	 * This method resolves all task specific variables.
	 * 
	 * @param parTask
	 *            this is the task instance whose context variable should be resolved
	 * @param parEscalation
	 *            the escalation instance for which the variables might be resolved
	 * @param parKey
	 *            the variable name which should be resolved
	 * @param parContext
	 *            the call context to access the WIM or other required instances
	 * @return the resolved contextData object for the passed in variable
	 */
	private static Object resolveTaskContextVariable(TaskInstance parTask,
	    EscalationInstance parEscalation, final String parKey,
	    CallContext parContext) throws WorkItemManagerException
	{
		Object retDataValue = null;
		Tom curTom = parContext.getTom();

		// The role codes passed to getPersonsInRole pair with type 5 for task instances.
		// Escalation receivers use type 7 with reason 10 instead.
		if (parKey.equals(HTM_TASK_OWNER))
		{
			retDataValue = parTask.getOwner();
		}
		else if (parKey.equals(HTM_TASK_ADMINISTRATORS))
		{
			retDataValue = getPersonsInRole(parTask.getTKIID(), 5,
			    7, parContext);
		}
		else if (parKey.equals(HTM_TASK_ORIGINATOR))
		{
			retDataValue = parTask.getOriginator();
		}
		else if (parKey.equals(HTM_TASK_POWNERS))
		{
			retDataValue = getPersonsInRole(parTask.getTKIID(), 5,
			    1, parContext);
		}
		else if (parKey.equals(HTM_TASK_READERS))
		{
			retDataValue = getPersonsInRole(parTask.getTKIID(), 5,
			    3, parContext);
		}
		else if (parKey.equals(HTM_TASK_EDITOR))
		{
			retDataValue = getPersonsInRole(parTask.getTKIID(), 5,
			    2, parContext);
		}
		else if (parKey.equals(HTM_TASK_PSTARTERS))
		{
			retDataValue = getPersonsInRole(parTask.getTKIID(), 5,
			    5, parContext);
		}
		else if (parKey.equals(HTM_TASK_PINSTANCE_CREATORS))
		{
			retDataValue = getPotentialInstanceCreators(parTask.getTKIID(), parContext);
		}
		else if (parKey.equals(HTM_TASK_STARTER))
		{
			retDataValue = parTask.getStarter();
		}
		else if (parKey.equals(HTM_TASK_DISPLAY_NAME))
		{
			retDataValue = getTaskDefaultDisplayName(parTask, curTom);
		}
		else if (parKey.equals(HTM_TASK_INSTANCE_ID))
		{
			retDataValue = parTask.getTKIID().toString();
		}
		else if (parKey.equals(HTM_TASK_DESCRIPTION))
		{
			retDataValue = getTaskDefaultDescription(parTask, parEscalation, parContext);
		}
		else if (parKey.equals(HTM_TASK_CLIENT_DETAIL_URL))
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Info: Deprecated HTM variable used: "+parKey);
			}
			retDataValue = MailManager.getInstance().getClientDetailURL();
		}
		else if (parKey.startsWith(HTM_ESCALATION_RECEIVERS_DEPR))
		{
		    if (TraceLog.isTracing)
		    {
		        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Info: Deprecated HTM variable used: " + parKey);
		    }
		    retDataValue = getEscalationReceiverArr(parTask, parKey, parContext);
		}
		else if (parKey.equals(HTM_TASK_DETAIL_URL_PRFX))
		{
			retDataValue = HTMEnvironment.getTaskURLPrefix();
		}
		else if (parKey.equals(HTM_TASK_BPCEXPL_DTL_URL))
		{
			StringBuffer tmpBuffer = new StringBuffer();

			tmpBuffer.append(HTMEnvironment.getBPCExplorerURLPrefix());
			tmpBuffer.append("?tkiid=");
			tmpBuffer.append(parTask.getTKIID());
			retDataValue = tmpBuffer.toString();
		}
		else if (parKey.equals(HTM_TASK_URL_PREFIX_ADMIN))
		{
			retDataValue = HTMEnvironment.getAdministratorURLPrefix();
		}

		return retDataValue;
	}

	/**
	 * This method resolves a defined XPath for the passed in task instance.<br>
	 * <br>
	 * <b>IMPORTANT:</b> Messages must exist.
	 * 
	 * @param parTask
	 *            the Task instance whose input-message should be resolved
	 * @param parXPath
	 *            the complete XPath expression
	 * @param parInputMessage
	 *            the input message which belongs to the passed in task instance
	 * @param parOutputMessage
	 *            the output message which belongs to the passed in task instance, used if the given XPath requires an output message
	 * @param parTom
	 *            the Tom
	 * @return the resolved XPath value as Serializable, null if it cannot be resolved
	 */
	protected static Serializable resolveXPath(TaskInstance parTask, String parXPath,
	    TaskMessageInstance parInputMessage, TaskMessageInstance parOutputMessage,
	    Tom parTom) throws DataHandlingException
	{
		if (parTask == null
		    || parXPath == null
		    || parXPath.length() == 0
		    || parInputMessage == null
		    || parTom == null)
		{
			Assert.precondition(parXPath != null, "XPath is null");
			Assert.precondition(parXPath != null && parXPath.length() > 0,
			    "XPath.length is 0");
			Assert.precondition(parInputMessage != null, "InputMessage is null");
			Assert.precondition(parTom != null, "Tom object is null");
			return null; // because assert doesn't throw exception if disabled
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry(parXPath);
		}

		Serializable curTaskMessageDefinition = null;
		Serializable newXPathResult = null;
		Serializable curMessageData = null;

		// Split the XPATH and check whether it was okay
		XPathSplitData curXPathSplitData = splitXPath(parXPath);

		if (curXPathSplitData != null)
		{
			TaskMessageInstance curTaskMessage;

			// Any variable that is not an input name selects the output message, which may be null
			// when no output exists yet.
			if (curXPathSplitData.getVariableName().startsWith(XPATH_INPUT_MSG_PREFIX)
			    || curXPathSplitData.getVariableName().startsWith(
			        XPATH_INPUT_MSG_PREFIX_EXT))
			{
				curTaskMessage = parInputMessage;
			}
			else
			{
				curTaskMessage = parOutputMessage;
			}

			if (curTaskMessage != null)
			{
				TMTID curTaskMsgTId = curTaskMessage.getTMTID();

				// Ad hoc tasks keep their message definition on the instance and fall back to the
				// template. Other tasks read it from the template only.
				if (!parTask.getIsAdHoc())
				{
					TTaskMessageDefinition tmpTTaskMsgDef = parTom.getTTaskMessageDefinition(curTaskMsgTId);

					if (tmpTTaskMsgDef != null)
					{
						curTaskMessageDefinition = tmpTTaskMsgDef
								.getMessageDefinition();
					}
				}
				else
				{
					ITaskMessageDefinition tmpITaskMsgDef = parTom.getITaskMessageDefinition(
							curTaskMsgTId, false);

					if (tmpITaskMsgDef != null)
					{
						curTaskMessageDefinition = tmpITaskMsgDef
								.getMessageDefinition();
					}
					else // we cannot find it in the instance navigate further to the template
					{
						TTaskMessageDefinition tmpTTaskMsgDef = parTom
								.getTTaskMessageDefinition(curTaskMsgTId);

						if (tmpTTaskMsgDef != null)
						{
							curTaskMessageDefinition = tmpTTaskMsgDef
									.getMessageDefinition();
						}
					}
				}

				curMessageData = curTaskMessage.getData();

				if (curMessageData != null)
				{
					try
					{
						newXPathResult = TaskMessageHandler.resolveXPath(
						    curXPathSplitData.getPartAndXPath(), curMessageData,
						    curTaskMessageDefinition);
					}
					catch (IllegalArgumentException parIllegalArgExcpt)
					{
						CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR,
						    "Core.XPathCannotBeResolved", new Object[] {
						        parXPath,
						        curXPathSplitData.getPartName(),
						        curXPathSplitData.getVariableName()
						            + ".\\"
						            + curXPathSplitData.getPartName() }, null);
					}
				}
				else
				{
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.LEVEL_FINER,
						    "Warning: message data is null for: " + parTask);
					}
				}
			}
			else
			{
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINER,
					    "Warning: No message found for: " + parXPath);
				}
			}
		}
		else
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINER,
				    "Warning: No XPATH found, or passed XPATH is invalid: "
				        + parXPath);
			}
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit(newXPathResult);
		}

		return newXPathResult;
	}

	/**
	 * This method resolves a defined XPath for the passed in task instance. It is an auxiliary method for the getContextData()
	 * method and reads the input and output message of the task for the XPath resolution. <br>
	 * <br>
	 * <b>IMPORTANT:</b> Messages must exist.
	 * 
	 * @return the resolved XPath value as String or String[], null if it cannot be resolved
	 */
	private static Object resolveXPathUsingMsg(TaskInstance parTask,
	    String parContextKey, Tom parTom, MessageLogger parMessageLogger)
	{
		// We have to get the input message, the input definition and the path
		// to resolve the XPath
		Object retDataValue = null;
		// Message kind 1 is read as the input message and kind 2 as the output message.
		TaskMessageInstance curInputMessage = parTom.getTaskMessageInstance(parTask
		    .getTKIID(), 1, false);
		TaskMessageInstance curOutputMessage = parTom.getTaskMessageInstance(parTask
		    .getTKIID(), 2, false);

		if (curInputMessage == null)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Input message for TKIID '"
				    + parTask.getTKIID()
				    + "' is null ==> Skipping the XPath resolution.");
			}
		}
		else
		{
			try
			{
				Serializable newXPathResult = resolveXPath(parTask, parContextKey,
				    curInputMessage, curOutputMessage, parTom);

				if (newXPathResult != null)
				{
					// Collections are turned into arrays so that convertResult produces a
					// String[].
					if (newXPathResult instanceof Collection)
					{
						Collection tmpXPathCollection = (Collection)newXPathResult;
						newXPathResult = tmpXPathCollection.toArray();
					}

					retDataValue = convertResult(newXPathResult, parContextKey);
				}
			}
			catch (DataHandlingException parDataHandlingExcpt)
			{
				FFDCFilter.processException(parDataHandlingExcpt, VariableHandler.class
				    .getName()
				    + ".resolveXPathUsingMsg", "031", VariableHandler.class, new Object[0]);
				logException(parDataHandlingExcpt, parMessageLogger);

				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINE, parDataHandlingExcpt);
				}
			}
		}

		return retDataValue;
	}

	/**
	 * This method splits the passed in XPath into variable name, part name and the remaining XPath.
	 * 
	 * @param parXPath
	 *            the XPath of the format htm:input/htm:output/htm:task.input/htm:task.output followed by "." part name and an
	 *            optional XPath separated by "\" or "."
	 * @return the split data, null if the passed XPath is invalid
	 */
	private static XPathSplitData splitXPath(String parXPath)
	{
		String curVariableName = null;
		String curPartName = null;
		String curRealXPath = null;
		XPathSplitData newXPathSplitData = null;

		if (parXPath.startsWith(XPATH_INPUT_MSG_PREFIX)
		    || parXPath.startsWith(XPATH_INPUT_MSG_PREFIX_EXT)
		    || parXPath.startsWith(XPATH_OUTPUT_MSG_PREFIX)
		    || parXPath.startsWith(XPATH_OUTPUT_MSG_PREFIX_EXT))
		{
			int tmpFirstDelimiterPos = parXPath.indexOf(XPATH_DOT_SEPARATOR);

			// the variable name contains a dot (htm:task.input) ==> find the second
			// dot
			if (tmpFirstDelimiterPos > -1)
			{
				// For "htm:task.input" and "htm:task.output" the first dot belongs to the prefix,
				// so the search restarts after it. Example: "htm:task.input.Part\a/b" gives
				// variable "htm:task.input", part "Part" and XPath "a/b".
				if (parXPath.startsWith(XPATH_INPUT_MSG_PREFIX_EXT))
				{
					tmpFirstDelimiterPos = parXPath.indexOf(XPATH_DOT_SEPARATOR,
					    XPATH_INPUT_MSG_PREFIX_EXT.length());
				}

				if (parXPath.startsWith(XPATH_OUTPUT_MSG_PREFIX_EXT))
				{
					tmpFirstDelimiterPos = parXPath.indexOf(XPATH_DOT_SEPARATOR,
					    XPATH_OUTPUT_MSG_PREFIX_EXT.length());
				}
			}

			if (tmpFirstDelimiterPos > -1)
			{
				curVariableName = parXPath.substring(0, tmpFirstDelimiterPos);

				// A backslash separator is preferred. Only without one does the next dot split
				// part and path, so "htm:input.P.x" gives part "P" and XPath "x".
				int tmpSecondDelimiterPos = parXPath.indexOf(XPATH_DEFAULT_SEPARATOR,
				    tmpFirstDelimiterPos + 1);
				if (tmpSecondDelimiterPos > -1)
				{
					curPartName = parXPath.substring(tmpFirstDelimiterPos + 1,
					    tmpSecondDelimiterPos);
					curRealXPath = parXPath.substring(tmpSecondDelimiterPos + 1);
				}
				else
				{
					// maybe the XPATH uses DOT separators
					tmpSecondDelimiterPos = parXPath.indexOf(XPATH_DOT_SEPARATOR,
					    tmpFirstDelimiterPos + 1);
					if (tmpSecondDelimiterPos > -1)
					{
						curPartName = parXPath.substring(tmpFirstDelimiterPos + 1,
						    tmpSecondDelimiterPos);
						curRealXPath = parXPath.substring(tmpSecondDelimiterPos + 1);
					}
					else
					{
						curPartName = parXPath.substring(tmpFirstDelimiterPos + 1);
					}
				}
			}
			else
			{
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINE,
					    "Error: Mandatory DOT delimiter not found in '" + parXPath + "'.");
					TraceLog
					    .trace(
					        TraceLogger.LEVEL_FINE,
					        "Supported formats are: htm:input/htm:outputPartName[(.\\)xpath] or htm:task.input/htm:task.outputPartName[(.\\)xpath]");
				}
			}

			if (curVariableName != null)
			{
				// Rejects names that only share a prefix. For example "htm:inputs.P" yields
				// variable "htm:inputs", which matches none of the allowed names, so null is
				// returned.
				if ((curVariableName.compareToIgnoreCase(XPATH_INPUT_MSG_PREFIX) == 0)
				    || (curVariableName
				        .compareToIgnoreCase(XPATH_INPUT_MSG_PREFIX_EXT) == 0)
				    || (curVariableName
				        .compareToIgnoreCase(XPATH_OUTPUT_MSG_PREFIX) == 0)
				    || (curVariableName
				        .compareToIgnoreCase(XPATH_OUTPUT_MSG_PREFIX_EXT) == 0))
				{
					newXPathSplitData = new XPathSplitData(curVariableName,
					    curPartName,
					    curRealXPath);

					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "variableName: "
						    + curVariableName
						    + " partName: "
						    + curPartName
						    + " realXPath: "
						    + curRealXPath);
					}
				}
			}
		}
		else
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINE,
				    "Error: Invalid variable or variable name wasn't found.");
			}
		}

		return newXPathSplitData;
	}
}

package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.StaffQueryResult;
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
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <em>VariableHandler</em> is responsible for the resolution of &lt;variable&gt; objects
 * used in descriptions and escalation actions.<BR>The following types of 
 * variables are currently supported:
 * <OL>
 * <LI>HTM process and task/escalation context variables (with either scope). Supported scopes are:
 * Task, Escalation and Process</LI>
 * <LI>HTM XPath variables pointing to the input and output messages</LI>
 * <LI>Custom properties associated to a given task/escalation</LI>
 * </OL>
 */
public class VariableHandler
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2005, 2010.\n\n"; //$NON-NLS-1$ 
    // This is the char used for starting and ending
    // a variable in a text (description).
    public static final int KEY_CHAR = '%';
    
    // Assigned to NOBODY or EVERYBODY
    public static final String HTM_TASK_EVERYBODY_RESULT = "\"Assigned to everybody\""; //$NON-NLS-1$
    public static final String HTM_TASK_NOBODY_RESULT = "\"Assigned to nobody\""; //$NON-NLS-1$
    
    // Whole prefix that indicates either a variable or a property
    private static final String BFM_PREFIX = "wf:"; //$NON-NLS-1$
    
    // Prefix that indicates an extract from an (inlined) process.
    private static final String BFM_VARIABLE_PREFIX = "wf:variable."; //$NON-NLS-1$
    private static final int BFM_VARIABLE_PREFIX_LEN = BFM_VARIABLE_PREFIX.length();
    
    // Prefix that indicates a custom property
    private static final String BFM_PROPERTY_PREFIX = "wf:property."; //$NON-NLS-1$
    
    // Prefix that indicates either an Activity or a Process variable definition
    // (or custom property).
    private static final String BFM_ACTIVITY_PREFIX = "wf:activity"; //$NON-NLS-1$
    private static final String BFM_PROCESS_PREFIX = "wf:process"; //$NON-NLS-1$

    // Base prefix that indicates either a dynamic HTM attribute or a custom property.
    private static final String HTM_PREFIX = "htm:"; //$NON-NLS-1$
    
    // Task prefix 
    private static final String HTM_TASK_PREFIX = "htm:task."; //$NON-NLS-1$
    // Escalation prefix 
    private static final String HTM_ESCALATION_PREFIX = "htm:escalation"; //$NON-NLS-1$

    // List of all the HTM attributes that can be queried.
    protected static final String HTM_TASK_ADMINISTRATORS               = HTM_TASK_PREFIX + "administrators"; //$NON-NLS-1$
    protected static final String HTM_TASK_ORIGINATOR          	         = HTM_TASK_PREFIX + "originator"; //$NON-NLS-1$
    protected static final String HTM_TASK_POWNERS                 		= HTM_TASK_PREFIX + "potentialOwners"; //$NON-NLS-1$
    protected static final String HTM_TASK_OWNER                        = HTM_TASK_PREFIX + "owner"; //$NON-NLS-1$
    protected static final String HTM_TASK_EDITOR                       = HTM_TASK_PREFIX + "editors"; //$NON-NLS-1$
    protected static final String HTM_TASK_READERS                      = HTM_TASK_PREFIX + "readers"; //$NON-NLS-1$
    protected static final String HTM_TASK_STARTER                      = HTM_TASK_PREFIX + "starter"; //$NON-NLS-1$
    protected static final String HTM_TASK_PSTARTERS                    = HTM_TASK_PREFIX + "potentialStarters"; //$NON-NLS-1$
    protected static final String HTM_TASK_PINSTANCE_CREATORS           = HTM_TASK_PREFIX + "potentialInstanceCreators"; //$NON-NLS-1$
    
    // Since there are a lot of subelements for escalations and tasks,
    // the following prefix (with different suffixes) is introduced. 
    private static final String HTM_TASK_DESCRIPTION_SUFFIX = ".description"; //$NON-NLS-1$
    
    // Prefixes for searching in custom properties.
    private static final String HTM_PROPERTY_PREFIX = "htm:property."; //$NON-NLS-1$
    private static final String HTM_TASK_PROPERTY_PREFIX = HTM_TASK_PREFIX  + "property."; //$NON-NLS-1$
    
    // Special delimiters for XPath variables, e.g. htm:input.part.\/xpath/to/info.
    private static final String XPATH_INPUT_MSG_PREFIX = "htm:input"; //$NON-NLS-1$
    private static final String XPATH_INPUT_MSG_PREFIX_EXT = HTM_TASK_PREFIX + "input"; //$NON-NLS-1$
    private static final String XPATH_OUTPUT_MSG_PREFIX = "htm:output"; //$NON-NLS-1$
    private static final String XPATH_OUTPUT_MSG_PREFIX_EXT = HTM_TASK_PREFIX + "output"; //$NON-NLS-1$
    private static final String XPATH_DOT_SEPARATOR = "."; //$NON-NLS-1$
    /**
     * A single backslash char. It separates the part name from the XPath.
     */
    private static final String XPATH_DEFAULT_SEPARATOR = "\\"; // since '\' results in problems in JAVA, we use '\\'. //$NON-NLS-1$

    /*
     * Special variables representing internal data that will be handled in a special way.
     */
    
    /////////////////////////////////////////////////
    // Task specific
    // DisplayName of the task.
    private static final String HTM_TASK_DISPLAY_NAME  = HTM_TASK_PREFIX + "displayName"; //$NON-NLS-1$
    // Numeric value of the local Id of the task.
    private static final String HTM_TASK_INSTANCE_ID   = HTM_TASK_PREFIX + "instanceID"; //$NON-NLS-1$
    // Description of the task.
    private static final String HTM_TASK_DESCRIPTION   = HTM_TASK_PREFIX + "description";   //$NON-NLS-1$
    
    // Deprecated: client detail URL as provided by the mail manager.
    private static final String HTM_TASK_CLIENT_DETAIL_URL = HTM_TASK_PREFIX + "ClientDetailURL"; //$NON-NLS-1$

    // URL Prefix to call the TaskManagement UI.
    private static final String HTM_TASK_DETAIL_URL_PRFX   = HTM_TASK_PREFIX + "URLPrefix"; //$NON-NLS-1$

    // URL Prefix to call the BPC Explorer for task context.
    private static final String HTM_TASK_BPCEXPL_DTL_URL = HTM_TASK_PREFIX + "URLBPCExplorer";     //$NON-NLS-1$

    // URL Prefix for administrators.
    private static final String HTM_TASK_URL_PREFIX_ADMIN = HTM_TASK_PREFIX + "URLPrefixAdmin";     //$NON-NLS-1$

    /////////////////////////////////////////////////
    // Receivers of a named escalation of the task: htm:escalation(<escalation name>)
    protected static final String HTM_ESCALATION_RECEIVERS            = HTM_ESCALATION_PREFIX + "("; //$NON-NLS-1$    
    // Deprecated form of the above: htm:task.escalation(<escalation name>).
    // Instead use the new constant HTM_ESCALATION_RECEIVERS_CUR.
    protected static final String HTM_ESCALATION_RECEIVERS_DEPR            = HTM_TASK_PREFIX + "escalation("; //$NON-NLS-1$    
    // Receivers of the current escalation: htm:escalation.receivers.
    // Calling this variable doesn´t need to be aware of the escalation instance Id or the escalation name.
    private static final String HTM_ESCALATION_RECEIVERS_CUR     = HTM_ESCALATION_PREFIX + ".receivers"; //$NON-NLS-1$

    // Other fields of the escalation.
    // Current variables (with new prefix "htm:escalation."):
    private static final String HTM_ESCALATION_INSTANCE_ID           = HTM_ESCALATION_PREFIX + ".instanceID";    //$NON-NLS-1$
    private static final String HTM_ESCALATION_EXPECTED_STATE        = HTM_ESCALATION_PREFIX + ".expectedTaskState";    //$NON-NLS-1$
    private static final String HTM_ESCALATION_ACT_STATE             = HTM_ESCALATION_PREFIX + ".activationState";    //$NON-NLS-1$
    private static final String HTM_ESCALATION_DISPLAY_NAME          = HTM_ESCALATION_PREFIX + ".displayName"; //$NON-NLS-1$
    private static final String HTM_ESCALATION_DESCRIPTION           = HTM_ESCALATION_PREFIX + ".description";  //$NON-NLS-1$

    // Prefixes for searching in custom properties.
    private static final String HTM_ESCALATION_PROPERTY_PREFIX = HTM_ESCALATION_PREFIX + ".property.";  //$NON-NLS-1$

    // URL Prefix to call the escalation details.
    private static final String HTM_ESCALATION_DETAIL_URL_PRFX   = HTM_ESCALATION_PREFIX + ".URLPrefix"; //$NON-NLS-1$
    // URL Prefix to call the BPC Explorer for escalation context.
    private static final String HTM_ESCALATION_BPCEXPL_DTL_URL = HTM_ESCALATION_PREFIX + ".URLBPCExplorer";     //$NON-NLS-1$


    // Holds the parts of an XPath variable: variable name, part name and XPath.
    private static final class XPathSplitData {  
    	/**
    	 * The copyright variable.
    	 */
        public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2005, 2009.\n\n"; //$NON-NLS-1$ 
    	
    	private String _VariableName = null;
        private String _PartName     = null;
        private String _XPath        = null;
        
        /**
         * Creates a new <em>XPathSplitData</em> based on the
         * given parameters.
         * @param aVariableName The name of the variable
         * @param aPartName The name of the part
         * @param aXPath The name of the xpath definition.
         */
        public XPathSplitData(String aVariableName, String aPartName, String aXPath)
        {
            _VariableName = aVariableName;
            _PartName     = aPartName;
            _XPath        = aXPath;
        }
        
        /**
         * @return Returns the Variablename.
         */
        public final String getVariableName()
        {
            return _VariableName;
        }
        
        /**
         * @return Returns the PartName.
         */
        public final String getPartName()
        {
            return _PartName;
        }
        
        /**
         * @return Returns the XPath.
         */
        public final String getXPath()
        {
            return _XPath;
        }

        /**
         * @return Returns the "PartName" + XPath without the VariableName.
         */
        public final String getPartAndXPath()
        {
            StringBuffer partAndXPathString = new StringBuffer();
            
            // Null parts are skipped. With only an XPath the result starts with the backslash. For
            // example part "p" with XPath "a" gives "p\a".
            if (_PartName != null)
            {
            	partAndXPathString.append(_PartName);
            }
            
            if (_XPath != null)
            {
                partAndXPathString.append(XPATH_DEFAULT_SEPARATOR);
                partAndXPathString.append(_XPath);
            }
            return partAndXPathString.toString();
        }        
    }
    
    /**
     * Convert the returned dataValue of the WIM.
     * @param aResultObj  The resulting data object.
     * @param aContextKey The variable.
     * @return Returns a converted result as a String object
     * or array of <em>String</em> objects.
     */
    private static Object convertResult(Object aResultObj, String aContextKey)
    {
        if (TraceLog.isTracing)
        {
        	TraceLog.entry("ResultObj = " + aResultObj + " - ContextKey = " + aContextKey);//$NON-NLS-1$ //$NON-NLS-2$
        }
        
        Object retObj = null;
        // Convert all data values to String or String[].
        if (aResultObj != null)
        {
            // Strings and String arrays pass through unchanged. Other arrays are converted element
            // by element with toString().
            if ((aResultObj instanceof String[]) ||
                (aResultObj instanceof String))
            {
                retObj = aResultObj;
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,"type String([])"); //$NON-NLS-1$
                }
            }
            else
            {
                if (aResultObj instanceof Object[])
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "type Object[]"); //$NON-NLS-1$
                    }
                    
                    Object[] multiple = (Object[]) aResultObj;
                    String[] newMultiple = new String[multiple.length]; 
                    
                    for (int i=0; i < multiple.length; i++)
                    {
                        // DataObjects are turned into text with toString() and a warning is
                        // logged.
                        if (multiple[i] instanceof DataObject)
                        {
                            // A DataObject is only converted with toString().
                            CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, 
                                    "Core.VariablePointsToDataObject", //$NON-NLS-1$
                                    new Object[] { String.valueOf(aContextKey) }, null);
                        }
                        // A null element in the array would throw here, because toString() is
                        // called without a check.
                        newMultiple[i] = multiple[i].toString();                            
                    }
                    retObj = newMultiple;
                }
                else
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST,"type object ==> use toString()"); //$NON-NLS-1$
                    }
                    
                    if (aResultObj instanceof DataObject)
                    {
                        // A DataObject is only converted with toString().
                        CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.VariablePointsToDataObject", //$NON-NLS-1$
                                new Object[] { String.valueOf(aContextKey) }, null);
                    }
                    retObj = aResultObj.toString();
                }
            }
        }

        if (TraceLog.isTracing)
        {
        	TraceLog.exit(retObj);	
        }
        return retObj;
    }

    ///////////////////////////////////////////////////////////////////////
    // BELOW ESCALATION METHODS
    ///////////////////////////////////////////////////////////////////////    
    
    /**
     * Finds the locale specific description object of the escalation.
     * @param aEsInst The escalation instance to be searched in
     * @param aLocale The localized string
     * @param aTom The tom object
     * @return Returns null if no object for the specified locale was found.
     */
    private static EscInstLDesc getEscalationDescriptionObject(EscalationInstance aEsInst, String aLocale, Tom aTom)
    {
        EscInstLDesc ldescObj = null;
        List td = aEsInst.getLDescriptions(aTom);
        
        if (td != null)
        {
            // Stops at the first match. The loop condition ends once ldescObj is set.
            for (int i=0; i < td.size() && ldescObj == null; i++)
            {
                EscInstLDesc candidate = (EscInstLDesc) td.get(i);
                if (candidate.getLocale().equalsIgnoreCase(aLocale))
                {
                    ldescObj = candidate;
                }
            }
        }
        
        return ldescObj;
    }

    /**
     * Finds the escalation description (or resolve it in case of variables)
     * in the proper default language.
     * 
     * @param aEsInst The escalation instance.
     * @param aCallContext the call context from caller. 
     * @return Returns a converted result as a String object
     * or null if not found.
     */
    private static String getEscalationDefaultDescription(EscalationInstance aEsInst, 
    		/* inout */ CallContext aCallContext)
    {
        String retString = null;

    	Tom tom = aCallContext.getTom();
        TaskInstance taskInst = aEsInst.getTaskInstance(tom, false);
        String locale = taskInst.getDefaultLocale();
        // A task with no default locale uses the "default" locale entry. The locale match ignores
        // case.
        if (locale == null)
        {
            locale = "default"; //$NON-NLS-1$
        }
        
        EscInstLDesc ldescObj = VariableHandler.getEscalationDescriptionObject(aEsInst, locale, tom);
        
        if (ldescObj != null)
        {
            retString = ldescObj.getDescription();
        }
        if (retString == null)
        {
            // If was not found in instance-data, then look up in template-data.
            ESTID estid = aEsInst.getESTID();
            if (estid != null )
            {
                EscTemplLDesc etldObj = tom.getEscTemplLDesc(estid, locale);
                if (etldObj != null)
                {
                    retString = etldObj.getDescription();
                }
            }

            // If still not found, look into the context of the task instance.
            if (retString == null)
            {
                // When the escalation has no description, the task's description is used, resolved
                // without the escalation. So escalation variables in it stay as text.
                retString = VariableHandler.getTaskDefaultDescription(taskInst, null /* no escalation instance */, aCallContext);
            }
        }
        
        
        if (retString != null)
        {
            // If the fetched description contains either description variable, it is returned
            // unresolved. Resolving it would request the same description again and recurse
            // without end.
            int indexOfDescription = retString.indexOf(VariableHandler.HTM_TASK_DESCRIPTION);
            int indexOfEscalationDescription = retString.indexOf(VariableHandler.HTM_ESCALATION_DESCRIPTION);
            
            // If the current string contains a variable suffix ".description", it's not allowed to 
            // enter into recursive calls and evaluates this variable again (which is also retString),
            // i.e. the variable wouldn't be resolve.
            if (indexOfDescription < 0 && indexOfEscalationDescription < 0)
            {
                // Resolve possible escalation variables inside of the fetched description.
                retString = VariableHandler.replaceVariables(retString, taskInst, aEsInst, aCallContext);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: Variable suffix '"+  //$NON-NLS-1$
                            VariableHandler.HTM_TASK_DESCRIPTION_SUFFIX + 
                            "' found inside of the current description. Resolution of the current variable aborted."); //$NON-NLS-1$
                }
            }

        }
        return retString;
    }

    /**
     * Finds the escalation displayname in the proper default language.
     * @param aEsInst The escalation instance to search in
     * @param aTom The tom object to access the database model
     * @return Returns a converted result as a String object
     * or null if not found.
     */
    private static String getEscalationDefaultDisplayName(EscalationInstance aEsInst, Tom aTom)
    {
        String retString = null;

        TaskInstance taskInstance = aEsInst.getTaskInstance(aTom, false);
        String taskLocale = taskInstance.getDefaultLocale();
        if (taskLocale == null)
        {
            taskLocale = "default"; //$NON-NLS-1$
        }

        EscInstLDesc ldescObj = VariableHandler.getEscalationDescriptionObject(aEsInst, taskLocale, aTom);
        
        if (ldescObj != null)
        {
            retString = ldescObj.getDisplayName();
        }
        if (retString == null)
        {
            // If was not found in instance-data, then look up in template-data.
            ESTID estid = aEsInst.getESTID();
            if (estid != null)
            {
                // The instance entry wins over the template entry. A null display name in the
                // instance falls through to the template.
                EscTemplLDesc etldObj = aTom.getEscTemplLDesc(aEsInst.getESTID(), taskLocale);
                if (etldObj != null)
                {
                    retString = etldObj.getDisplayName();
                }
            }
        }

        return retString;
    }

    /**
     * Returns an array of escalation receivers (user or groups)
     * in the specified escalation instance.
     * @param aEsInst Identifies the escalation instance
     * @param aContext The CallContext from caller to resolve the 
     *                 DisplayName and UserID of staff role
     * @return Returns a String array or no elements (zero) if nobody is assigned.
     */
    private static String[] getEscalationReceiverArr(EscalationInstance aEsInst, CallContext aContext)
    {
        // Escalation receivers are looked up with role type 7 and reason 10 for the escalation ID.
        return getPersonsInRole(aEsInst.getESIID(), 7, 10, aContext);
    }
    
    /**
     * Returns an array of escalation receivers (user or groups)
     * of the escalation of the task whose name is given in parentheses.
     * @param aParTaskInst Identifies the task instance
     * @param aPropertyName The variable containing the escalation name in parentheses.
     * @param aContext The CallContext from caller to resolve the 
     *                 DisplayName and UserID of staff role
     * @return Returns a String array, no elements (zero) if nobody is assigned,
     * or null if no matching escalation was found.
     */
    private static String[] getEscalationReceiverArr(TaskInstance aParTaskInst, 
            String aPropertyName, CallContext aContext)
    {
        String [] arrEsc = null;
        EscalationInstance  selectedEscInst = null;
        
        // Extract the escalation name: htm:escalation(<escalation name>)
        int startIndex = aPropertyName.indexOf("("); //$NON-NLS-1$
        if (startIndex > -1)
        {
            int endIndex = aPropertyName.indexOf(")", startIndex); //$NON-NLS-1$
            if (endIndex > -1)
            {
                // Now we have the escalation name.
                String escalationName = aPropertyName.substring(startIndex + 1, endIndex);
                // This array contains the existing escalation instances of this task instance.
                List escalationInstanceList = aParTaskInst.getEscalationInstances(aContext.getTom());

                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Searching for escalation: name = " + escalationName); //$NON-NLS-1$
                }
                
                // Loop over the instance list:
                for (int i = 0; i < escalationInstanceList.size(); i++)
                {
                    EscalationInstance escalationInstance = 
                        (EscalationInstance) escalationInstanceList.get(i);
                    if (escalationName.equals(escalationInstance.getName()))
                    {
                        // We found a matching escalation.
                        selectedEscInst = escalationInstance;
                        arrEsc = getPersonsInRole(selectedEscInst.getESIID(), 7, 10, aContext);
                        // For the moment we stop at the first matching escalation name which is in most
                        // cases sufficient.
                        break;
                    }
                } // for
            }
        } 
        return arrEsc;
    }
    
    ///////////////////////////////////////////////////////////////////////
    // BELOW TASK METHODS
    ///////////////////////////////////////////////////////////////////////

    /**
     * Finds the task description object in the proper default language.
     * 
     * @param aParTaskInst The task instance.
     * @param aTom The TOM object to access the database model.
     * @return Returns the description object or null if not found.
     */
    private static TaskInstLDesc getTaskDefaultDescriptionObject(TaskInstance aParTaskInst, Tom aTom)
    {
        TaskInstLDesc ldescObj = null;

        String locale = aParTaskInst.getDefaultLocale();
        if (locale == null)
        {
            locale = "default"; //$NON-NLS-1$
        }
        List td = aParTaskInst.getLDescriptions(aTom);
        
        if (td != null)
        {
            for (int i=0; i < td.size(); i++)
            {
                TaskInstLDesc candidate = (TaskInstLDesc) td.get(i);
                if (candidate.getLocale().equalsIgnoreCase(locale))
                {
                    return candidate;
                }
            }
        }
        return ldescObj;
    }

    /**
     * Finds the task description in the proper default language or resolve it if still variables inside.
     * @param aParTask The task instance.
     * @param aParEscalation The escalation instance.
     * @param aContext The Core Context.
     * @return Returns null if not found.
     */
    private static String getTaskDefaultDescription(TaskInstance aParTask, 
            EscalationInstance aParEscalation, CallContext aContext)
    {
        String retString = null;
        Tom tom = aContext.getTom();
        
        String locale = aParTask.getDefaultLocale();
        if (locale == null)
        {
            locale = "default"; //$NON-NLS-1$
        }
        TaskInstLDesc ldescObj = getTaskDefaultDescriptionObject(aParTask, tom);
        if (ldescObj != null)
        {
            retString = ldescObj.getDescription();
        }

        if (retString == null)
        {
            // If was not found in instance data, then look up in template-data.
            TKTID tktid = aParTask.getTKTID();
            if (tktid != null)
            {
                TaskTemplLDesc ttldObj = tom.getTaskTemplLDesc(tktid, locale);
                if (ttldObj != null)
                {
                    retString = ttldObj.getDescription();
                }
            }
        }
        
        if (retString != null)
        {

            // Only the task description variable is checked here. An escalation description inside
            // a task description can still lead back into getEscalationDefaultDescription, which
            // does its own check.
            int indexOfDescription = retString.indexOf(VariableHandler.HTM_TASK_DESCRIPTION);
            
            // If the current string contains the variable "htm:task.description", it's not allowed to 
            // enter into recursive calls and evaluates this variable again (which is also retString),
            // i.e. the variable wouldn't be resolve.
            if (indexOfDescription < 0)
            {
                // Resolve possible escalation variables inside of the fetched description.
                retString = VariableHandler.replaceVariables(retString, aParTask, aParEscalation, aContext);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: Variable '"+  //$NON-NLS-1$
                            VariableHandler.HTM_TASK_DESCRIPTION + 
                            "' found inside of the current description. Resolution of the current variable aborted."); //$NON-NLS-1$
                }
            }

        }

        return retString;
    }

    /**
     * Finds the task displayname in the proper default language.
     * @param aParTaskInst The task instance.
     * @param aTom The TOM object for direct access to the database model.
     * @return Returns a converted result as a String object
     * or null if not found.
     */
    private static String getTaskDefaultDisplayName(TaskInstance aParTaskInst, Tom aTom)
    {
        String retString = null;

        String locale = aParTaskInst.getDefaultLocale();
        if (locale == null)
        {
            locale = "default"; //$NON-NLS-1$
        }

        TaskInstLDesc ldescObj = getTaskDefaultDescriptionObject(aParTaskInst, aTom);
        if (ldescObj != null)
        {
            retString = ldescObj.getDisplayName();
        }
        if (retString == null)
        {
            // If was not found in instance, then look up in template-data.
            if (aParTaskInst.getTKTID() != null)
            {
                TaskTemplLDesc ttldObj = aTom.getTaskTemplLDesc(aParTaskInst.getTKTID(), locale);
                if (ttldObj != null)
                {
                    retString = ttldObj.getDisplayName();
                }
            }
        }

        return retString;
    }
    
    /**
     * Returns the custom property from the escalation OR task.
     * @param aParEscalation The escalation instance to be searched in
     * @param aParTaskInst The task instance to be searched in
     * @param aPropertyName The name of the custom property
     * @param aTom The tom object to access the database model
     * @return The found object of custom property or null if not found.
     */
    private static Object getPropertyFromEscalation(EscalationInstance aParEscalation, 
            TaskInstance aParTaskInst, String aPropertyName, Tom aTom)
    {
        Object dataValue = null;

        // Lookup order: escalation instance, then escalation template, then the task instance and
        // task template. The task step runs only when a task is given, and the call from
        // resolveEscalationContextVariable passes null.
        EscInstCProp escInstCProp = aTom.getCustomProperty(aParEscalation.getESIID(), aPropertyName, false);
        if (escInstCProp != null)
        {
            // A property with no data type holds a plain string value. Typed properties go through
            // convertResult.
            if (escInstCProp.getDataType() == null)
            {
                dataValue = escInstCProp.getStringValue();
            }
            else
            {
                dataValue = VariableHandler.convertResult(escInstCProp.getData(), aPropertyName);
                
            }
        }
        else
        {
            // Lookup escalation TEMPLATE for property:
            EscTemplCProp escTemplCProp = aTom.getCustomProperty(aParEscalation.getESTID(), aPropertyName);
            
            if (escTemplCProp != null)
            {
                if (escTemplCProp.getDataType() == null)
                {
                    dataValue = escTemplCProp.getStringValue();
                }
                else
                {
                    dataValue = VariableHandler.convertResult(escTemplCProp.getData(), aPropertyName);
                    
                }
            }
            else
            {
                // If not found in escalation instance nor in escalation template, then search in the task instance or task template.
                // Custom name == taskvariable name.
                if (aParTaskInst != null)
                {
                    // Search for the custom property in the given task instance and
                    // if not found, automatically in the corresponding task template definition.
                    dataValue = VariableHandler.getCustomPropertyFromTask(aParTaskInst, 
                            aPropertyName, aTom);
                }
            }
        }
        return dataValue;
    }

    /**
     * Resolve the given customPropertyName from Task or TaskTemplate level.
     * @param aParTask The task instance to search the propertyName in.
     * @param aPropertyName The name of the custom property to search for.
     * @param aTom The tom object to access the database model.
     * @return The value of the custom property or null if it is not set.
     */
    static Object getCustomPropertyFromTask(TaskInstance aParTask, String aPropertyName, Tom aTom)
    {
        // The precondition is asserted for null, but the code goes on and dereferences aParTask.
        if (aParTask == null)
        {
            Assert.precondition(false, "parTask is null"); //$NON-NLS-1$
        }
        
        Object dataValue = null;

        // The instance property takes priority over the template property with the same name.
        TaskInstCProp taskInstCProp = aTom.getCustomProperty(aParTask.getTKIID(), aPropertyName, false);

        if (taskInstCProp != null)
        {
            if (taskInstCProp.getDataType() == null)
            {
                dataValue = taskInstCProp.getStringValue();
            }
            else
            {
                dataValue = VariableHandler.convertResult(taskInstCProp.getData(), aPropertyName);
                
            }
        }
        else
        {
            // If not found in task instance, then lookup task template for property:
            TaskTemplCProp taskTemplCProp = aTom.getCustomProperty(aParTask.getTKTID(), aPropertyName);
            if (taskTemplCProp != null)
            {
                if (taskTemplCProp.getDataType() == null)
                {
                    dataValue = taskTemplCProp.getStringValue();
                }
                else
                {
                    dataValue = VariableHandler.convertResult(taskTemplCProp.getData(), aPropertyName);
                    
                }
            }
        }
        
        // Property could be not set. So it is valid that its value is null.
        return dataValue;
    }

    //////////////////////////////////////////////////
    // Main methods
    //////////////////////////////////////////////////
    
    /**
     * Resolves the context data for the given context variable names.
     * Variables that cannot be resolved are not contained in the map.
     * 
     * @param aParTask The task instance. Can be null if an escalation instance is given.
     * @param aParEscalation The optional escalation instance. Can be null.
     * @param aContextVariables The array of context variables
     * @param aCallContext The CallContext object
     * @return Returns a Map representing the HashMap(contextVariable (key, value))
     * @throws WorkItemManagerException Thrown by WIM if there were problems.
     */
    public static Map<String, Object> getContextData(TaskInstance aParTask, 
            EscalationInstance aParEscalation,
            String[] aContextVariables, CallContext aCallContext)
        throws WorkItemManagerException
    {
        Map<String, Object> resultMap;
        
        if (aContextVariables == null)
        {
            resultMap = new HashMap<String, Object>(0);
        }
        else
        {
            // SIZE of the map is the same as aContextVariables which should avoid
            // any size increase in the map.
            resultMap = new HashMap<String, Object>(aContextVariables.length);

            for (String aContextVariable : aContextVariables)
            {
                Object newDataValue = getContextData(aParTask, aParEscalation, aContextVariable, aCallContext);
                if (newDataValue != null)
                {
                    Assert.assertion((newDataValue instanceof String) ||
                            (newDataValue instanceof String[]),
                        "(newDataValue instanceof String) || (newDataValue instanceof String[])"); //$NON-NLS-1$
                    
                    resultMap.put(aContextVariable, newDataValue);
                }
            }
        }
    
        return resultMap;
    }

    
    /**
     * Knows how to resolve the given context variable. Depending from
     * the prefix, the variable is resolved on either task, escalation or process scope,
     * from custom properties or from the input and output messages.
     * 
     * <br>The method returns String or String[] if the variable could be resolved.
     * 
     * @param aParTask The task instance where to search the variable. Can be null if an escalation instance is given.
     * @param aParEscalation The escalation instance where to resolve escalation based variables. Can be null.
     * @param aContextVariable Variable name that refers internally to process variable defined in model.
     * @param aCallContext Contains a proper PI/BFM database connection.
     * @return Returns the resolved value or null if the variable couldn't be resolved.
     * @throws WorkItemManagerException Thrown by WIM if there were problems.
     */
    protected static Object getContextData(TaskInstance aParTask, 
            EscalationInstance aParEscalation,
            String aContextVariable, /* inout */ CallContext aCallContext)
        throws WorkItemManagerException
    {
        // Both the task and the escalation may be missing only if the call context is also
        // checked. Each precondition is asserted and null is returned.
        if ((aParTask == null && aParEscalation == null) ||
                aCallContext == null)
        {
            Assert.precondition(aParTask != null || aParEscalation != null, 
                    "Task instance and escalation instance is null"); //$NON-NLS-1$
            Assert.precondition(aCallContext != null, "CallContext is null");  //$NON-NLS-1$
            return null;
        }
        
        if (TraceLog.isTracing)
        {
            String taskName = null;
            if (aParTask == null)
            {
                taskName = aParEscalation.getName();
            }
            else
            {
                taskName = aParTask.getName();
            }
            
            TraceLog.entry(taskName + " - ContextKey = " + aContextVariable);  //$NON-NLS-1$
        }
        
        Object retDataValue = null;
        if (aContextVariable != null)
        {
            Tom tempTom = aCallContext.getTom();
            TaskInstance refTask;

            // With only an escalation given, its task instance is used, so task-scoped variables
            // still resolve inside escalation texts.
            if (aParTask == null)
            {
                refTask = aParEscalation.getTaskInstance(tempTom, false);
            }
            else
            {
                refTask = aParTask;
            }

            // The order matters: the property prefixes and XPath prefixes all begin with "htm:" or
            // "htm:task.", so they must be tested before the general task and escalation prefixes.
            // Otherwise "htm:task.input..." would reach resolveTaskContextVariable.
            if (aContextVariable.startsWith(VariableHandler.HTM_PROPERTY_PREFIX) ||
                    aContextVariable.startsWith(VariableHandler.HTM_TASK_PROPERTY_PREFIX))
            {
                String propertyName = null;
                if (aContextVariable.startsWith(VariableHandler.HTM_PROPERTY_PREFIX))
                {
                    // Acquire the referenced custom property name
                    propertyName = aContextVariable.substring(VariableHandler.HTM_PROPERTY_PREFIX.length());
                }
                else
                {
                    propertyName = aContextVariable.substring(VariableHandler.HTM_TASK_PROPERTY_PREFIX.length());
                }

                // This method will automatically resolved the task or task template specific property.
                retDataValue = VariableHandler.getCustomPropertyFromTask(refTask, propertyName, tempTom);
            }
            else  if (aContextVariable.startsWith(VariableHandler.XPATH_INPUT_MSG_PREFIX)
                    || aContextVariable.startsWith(VariableHandler.XPATH_INPUT_MSG_PREFIX_EXT)
                    || aContextVariable.startsWith(VariableHandler.XPATH_OUTPUT_MSG_PREFIX)
                    || aContextVariable.startsWith(VariableHandler.XPATH_OUTPUT_MSG_PREFIX_EXT))
            {
                retDataValue = VariableHandler.resolveXPathUsingMsg(refTask, aContextVariable, tempTom, 
                        aCallContext.getMessageLogger());
            }
            else  if (aContextVariable.startsWith(VariableHandler.HTM_TASK_PREFIX))
            {
                retDataValue = VariableHandler.resolveTaskContextVariable(refTask, aParEscalation, aContextVariable, aCallContext);
            }
            else  if (aContextVariable.startsWith(VariableHandler.HTM_ESCALATION_PREFIX))
            {
                retDataValue = VariableHandler.resolveEscalationContextVariable(refTask, aParEscalation, aContextVariable, aCallContext);
            }
            else
            {
                // Everything without a known HTM prefix, including names that are not "wf:", goes
                // to the process scope.
                retDataValue = VariableHandler.resolveProcessContextVariable(refTask, aContextVariable, aCallContext);
            }
            
            // Every resolver must return null, a String or a String[]. replaceVariables and
            // getContextData rely on this.
            Assert.assertion((retDataValue == null) ||
                (retDataValue instanceof String)   ||
                (retDataValue instanceof String[]),
                "(retDataValue == null) || (retDataValue instanceof String) || (retDataValue instanceof String[])"); //$NON-NLS-1$
            
            if (TraceLog.isTracing)
            {
                StringBuffer stringBuffer = new StringBuffer();
                if (retDataValue instanceof String[])
                {
                	String[] stringArray = (String[]) retDataValue;
                      for (int i=0; i < stringArray.length; i++)
                      {
                          if (i > 0)
                          {
                              stringBuffer.append(", ");
                          }
                          stringBuffer.append(stringArray[i]);
                      }
                }
                else
                {
                	stringBuffer.append(retDataValue);    
                }
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Resolved context variable: " + aContextVariable + //$NON-NLS-1$
                           " ==> " + stringBuffer.toString()); //$NON-NLS-1$
            }

            // Important for debug:
            if (retDataValue == null && !aContextVariable.startsWith(VariableHandler.HTM_PREFIX)
                    && !aContextVariable.startsWith(VariableHandler.BFM_PREFIX))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Variable '" + aContextVariable + "' couldn't be resolved (not an HTM/BFM variable)."); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        
        return retDataValue;
    }

    /**
     * The method gets the resolved WIM role names for a task
     * or escalation instance ID which is represented by the OID (TKIID/ESIID)
     * and reason.
     * @param aBeanOid the OID of the task or escalation instance
     * @param aRole The type passed to the work item manager together with the OID.
     * @param aReason The work item reason of the role
     * @param aContext The Core Context
     * @return Returns the user IDs and/or group IDs, a single placeholder entry for nobody
     * or everybody, no elements if the work item manager returned no result, or null
     * if a precondition is violated.
     */
    protected static String[] getPersonsInRole(OID aBeanOid, int aRole, int aReason,
            /* inout */ CallContext aContext)
    {
        // Reason 11 (potential instance creators) is resolved by getPotentialInstanceCreators().
        if (aBeanOid == null || aContext == null || aReason == 11)
        {
        	Assert.precondition(aBeanOid != null, "OID is null"); //$NON-NLS-1$
            Assert.precondition(aContext != null, "CallContext is null");  //$NON-NLS-1$
            Assert.precondition(aReason != 11, 
            		"Use 'getPotentialInstanceCreators()' to resolve the PotentialInstanceCreators"); //$NON-NLS-1$
            return null;
        }

        WorkItemManager workItemManager = aContext.getWIM();

        String retArr[] = null;
        StaffResultSet result = null;
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                "get (role) names for OID = '" + //$NON-NLS-1$
                aBeanOid +
                "' and reason = " + //$NON-NLS-1$
                WorkItem.getReasonAsString(aReason) + ".");   //$NON-NLS-1$
        }

        result = workItemManager.getUsersInRole(aBeanOid, 
                aRole, 
                aReason);
        
        if (result != null)
        {
            // Cases 0 and 1 give one placeholder entry. Case 5 puts groups first and then users.
            // Any other type returns user IDs, which may be null. The default label sits before
            // case 4 but only catches types that no case matches.
            switch (result.getResultType())
            {
            case 0:                // nobody
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning : Work item belongs to NOBODY."); //$NON-NLS-1$
                }
                retArr = new String[1];
                retArr[0] = VariableHandler.HTM_TASK_NOBODY_RESULT;
                break;

            case 1:                // everybody
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning : Work item belongs to EVERYBODY."); //$NON-NLS-1$
                }
                retArr = new String[1];
                retArr[0] = VariableHandler.HTM_TASK_EVERYBODY_RESULT;
                break;

            case 5:                // users and groups
                String[] userIDArr  = result.getUserIDs();
                String[] groupIDArr = result.getGroupIDs();
                // The array length is the sum of both lists. For example 2 groups plus 3 users
                // gives 5 entries: the groups at 0 to 1 and the users at 2 to 4.
                retArr = new String[groupIDArr.length + userIDArr.length];
                int k = 0;
                for (int i = 0; i < groupIDArr.length; i++)
                {
                    retArr[k] = groupIDArr[i];
                    k++;
                }
                for (int i = 0; i < userIDArr.length; i++)
                {
                    retArr[k] = userIDArr[i];
                    k++;
                }
                break;

            default:
                // Users only.
                retArr = result.getUserIDs();
                break;
                
            case 4:                // groups only
                retArr = result.getGroupIDs();
                break;
            }
        }
        else
        {
        	// A null WIM result gives an empty array rather than null, so callers can tell it
        	// apart from the null returned on a precondition failure.
        	retArr = new String[0]; // return no elements
        }
        return retArr;
    }
    
    /**
     * Helper method to evaluate the potential instance creator staff role
     * of the passed task instance ID. Evaluation will be made directly
     * through the StaffQueryManager.
     * @param aTKIID the OID of the task instance
     * @param aContext The Core Context
     * @throws WorkItemManagerException WorkItemManagerException
     * @return Returns the user IDs, a single placeholder entry for everybody,
     * or null if the task instance or its application component doesn't exist.
     */
    private static String[] getPotentialInstanceCreators(TKIID aTKIID, CallContext aContext)
        throws WorkItemManagerException
    {
        if (TraceLog.isTracing)
        {
        	TraceLog.entry("Potential Instance creator names for TKIID = '" + aTKIID + "'."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        Tom tom = aContext.getTom();
        
        String[] retArr = null;
        try 
        {
            CoreHelper.PCreatorResult result = null;
            TKTID tktid = null;
            
            TaskInstance taskInstance = tom.getTaskInstance(aTKIID, false);
            
            if (taskInstance != null)
            {
                tktid = taskInstance.getTKTID();
            }
            else
            {
                Assert.assertion(false, "Task with TKIID '" + aTKIID + //$NON-NLS-1$
                        "' does not exist.");  //$NON-NLS-1$
                return null;
            }

                // With no template ID, the creators come from the task's application component,
                // with object ID type 9. Otherwise they come from the task template.
                if (tktid == null)
                {
                	ApplicationComponent appComponent = taskInstance.getApplicationComponent(tom);
                	
                	if (appComponent != null)
                	{
                    	// 9 is the object ID type passed to the staff query.
                    	result = new CoreHelper.PCreatorResult(appComponent.getInstanceCreatorQTID(), 
                    			appComponent.getACOID(), 9);
                	}
                	else
                	{
                		Assert.assertion(false, "ApplicationComponent with ACOID '" + /*  $NON-NLS-1$ */
                				taskInstance.getApplicationDefaultsID() + "' does not exist.");   //$NON-NLS-1$
                		return null;
                	}
                }
                else
                {
                // This is the potential instance creator directly from staff role (no alteration!).
                result = CoreHelper.getPotentialInstanceCreatorQTID(tom.getTaskTemplate(tktid), tom);
                }

            // A null query template ID means everybody may create instances, so one placeholder
            // entry is returned.
            if (result.getQTId() == null)
            {
                // Potential Instance creator == EVERYONE.
                retArr = new String[1];
                retArr[0] = VariableHandler.HTM_TASK_EVERYBODY_RESULT;
            }
            else
            {
                String[] userIDArr;
                StaffQueryManager staffQueryManager = StaffQueryManager.getInstance();
                // Only user IDs are taken from the staff result, even though other roles here also
                // include groups.
                userIDArr = ((StaffQueryResult) staffQueryManager.getStaffResult(
                		result.getQTId(), 
                    result.getObjectId(),
                    result.getObjectIdType(),
                    11, // reason: potential instance creators
                    /* no runtime context data */null, 
                    aContext).getStaffResult()).getUserIDs();

                retArr = userIDArr;
            }
        }
        catch (StaffResolutionException staffResolutionEx)
        {
            FFDCFilter.processException(staffResolutionEx, 
                    VariableHandler.class.getName() + ".getPotentialInstanceCreators", "040", //$NON-NLS-1$ //$NON-NLS-2$
                    VariableHandler.class, new Object[]{ });    // $NON-NLS-1$

            // Staff resolution errors are reported to FFDC and rethrown as
            // WorkItemManagerException, which callers such as replaceVariables absorb.
            throw new WorkItemManagerException(null, staffResolutionEx);
        }
        return retArr;
    }

    /**
     * Simple helper for logging an exception.
     * @param aEx The exception instance to be logged.
     * @param aLogger A valid message logger or null (then nothing will be logged).
     */
    private static void logException(TaskException aEx, MessageLogger aLogger)
    {
        if (aLogger != null)
        {
            StringBuffer sb = new StringBuffer();
            sb.append(System.getProperty("line.separator"));  //$NON-NLS-1$
            sb.append(aEx.getMessage());

            // Walks the TaskException cause chain. A cause that is not a TaskException is appended
            // and then ends the walk. The top exception adds only its message.
            Throwable cause = aEx;
            while (cause != null)
            {
                if (cause instanceof TaskException)
                {
                    cause = ((TaskException)cause).getCause();
                }
                else
                {
                    cause = null;
                }

                if (cause != null)
                {
                    sb.append(cause.getClass().getName());
                    sb.append(": "); //$NON-NLS-1$
                    sb.append(cause.getMessage());
                    sb.append("     ");  //$NON-NLS-1$
                }
            }
            
            aLogger.message(MessageLogger.TYPE_ERROR, "Core.HTMContextResolution", sb.toString());      //$NON-NLS-1$
        }        
    }
    
    /**
     * Replace variables in a given text, i.e., description of a task. 
     * @param aDescription The description to be inspected and modified. pre: not null
     * @param aTask The task instance.
     * @param aContext The CallContext
     * @return Returns a String where variables were replaced according to the current
     * definition of the context variables in the business process. If no variables
     * exist, the created String is identical to its input.
     */
    static String replaceVariables(String aDescription, TaskInstance aTask,
            /* inout */ CallContext aContext)
    {
        // Call replaceVariables() without an escalation instance.
        return VariableHandler.replaceVariables(aDescription, aTask, null, aContext);    
    } 
    
    /**
     * Replace variables in a given text, e.g. description of a task.<BR>
     * A variable reference is a substring enclosed by two '%' chars with at least one char between
     * them; it is replaced by the resolved value of the variable. Two neighbouring '%' chars
     * result in a single '%'.<BR>
     * If a variable reference is not resolvable, the unmodified (variable) substring is kept within the
     * created text.
     * @param aDescription The description to be inspected and modified. pre: not null
     * @param aTask The task instance. Can be null if an escalation instance is given.
     * @param aEscalation an optional escalation instance. Can be null if variable is not scoped on escalation level.
     * @param aContext The CallContext
     * @return Returns a String where variables were replaced according to the current
     * definition of the context variables in the business process. If no variables
     * exist, the created String is identical to its input.
     */
    public static String replaceVariables(String aDescription, TaskInstance aTask, 
                        EscalationInstance aEscalation, /* inout */ CallContext aContext)
    {
        // The precondition assertion runs for null. After it, the code goes on and calls length(),
        // so null input must never reach here.
        if (aDescription == null)
        {
            Assert.precondition(false, "description is null"); //$NON-NLS-1$
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aDescription);
        }
         
        StringBuffer stringBuffer = null;

        // An empty description gives an empty result without any lookups.
        if (aDescription.length() > 0)
        {
            int maxLen = aDescription.length();
            stringBuffer = new StringBuffer(maxLen);
            
            // A single pass over the text. i is moved forward by hand past escaped and resolved
            // sections.
            for (int i = 0 ; i < maxLen; i++)
            {
                char c = aDescription.charAt(i);

                if (c != VariableHandler.KEY_CHAR)
                {
                    // Default case: copy the char to the resulting buffer.
                    stringBuffer.append(c);
                }
                else
                {
                    // Look for second occurrence of KEY_CHAR.
                    int index = aDescription.indexOf(VariableHandler.KEY_CHAR, i + 1 /* look after '%' */);

                    // With no closing '%', everything from this '%' onward is copied as is, and
                    // the loop stops.
                    if (index == -1)
                    {
                        // Found no end marker: keep the rest of the text unchanged.
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.LEVEL_FINER, "Standalone occurrence"  //$NON-NLS-1$
                                    + " of '" + (char) VariableHandler.KEY_CHAR + "' sign found in description: " + aDescription); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        
                        // Append the occurrence.
                        stringBuffer.append(aDescription.substring(i));
                        // SPECIAL case: leave the iteration here; finished.
                        break;
                    }

                    // Check if it is an escaped char, i.e. two times KEY_CHAR at neighbourhood.
                    if (i + 1 == index)
                    {
                        stringBuffer.append((char) VariableHandler.KEY_CHAR);
                        // Skip escaped char.
                        i++;
                    }
                    else
                    {
                        // Variable reference found: resolve
                        String aContextVariable = aDescription.substring(i + 1, index);
                        Object dataValue  = null;
                        
                        try 
                        {
                            dataValue = VariableHandler.getContextData(aTask, aEscalation, aContextVariable, aContext);
                        } 
                        catch (WorkItemManagerException workItemManagerEx)
                        {
                            FFDCFilter.processException(workItemManagerEx, 
                                VariableHandler.class.getName() + ".replaceVariables", "1536", //$NON-NLS-1$ //$NON-NLS-2$
                                VariableHandler.class, new Object[]{aTask, aEscalation, aContextVariable, aContext});    // $NON-NLS-1$
                        }
                        
                        // Arrays are joined with ", ". For example {"a","b"} gives "a, b". An
                        // empty array adds nothing and removes the variable text.
                        if (dataValue instanceof String[])
                        {
                            String[] tmpSArr = (String[]) dataValue;
                            for (int k = 0; k < tmpSArr.length; k++)
                            {
                                if (k > 0)
                                {
                                    stringBuffer.append(", "); //$NON-NLS-1$
                                }
                                stringBuffer.append(tmpSArr[k]);
                            }
                        }
                        else if (dataValue instanceof String)
                        {
                            stringBuffer.append(dataValue);
                        }
                        else
                        {
                            stringBuffer.append((char) VariableHandler.KEY_CHAR);
                            stringBuffer.append(aContextVariable);
                            stringBuffer.append((char) VariableHandler.KEY_CHAR);
                        }
                        // NOTE: index is KEY_CHAR
                        i = index;
                    }
                }
            }
        }
        else
        {
            stringBuffer = new StringBuffer();
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(stringBuffer.toString());
        }
        return stringBuffer.toString();
    }
    
    
    /**
     * Resolve the given variable on Task level.
     * @param aParTask The task instance to search the propertyName in.
     * @param aTaskProperty The name of the task property.
     * @param aEscalation The escalation instance used to search for escalation specific variables. Can
     * be null.
     * @param aContext The context of the current processed variable.
     * @throws WorkItemManagerException thrown in the case a referenced variable wasn't resolved.
     * @return The resolved value or null if the variable is unknown or not set.
     */
    private static Object resolveTaskContextVariable(TaskInstance aParTask, 
            EscalationInstance aEscalation, String aTaskProperty,
            /* inout */ CallContext aContext)
        throws WorkItemManagerException
    {
        Object dataValue = null;
        Tom tempTom = aContext.getTom();
        // Role lookups pass the work item reason of the role as the last argument.
        if (aTaskProperty.equals(VariableHandler.HTM_TASK_OWNER))
        {
            dataValue = aParTask.getOwner();
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_ADMINISTRATORS))
        {
            dataValue =  VariableHandler.getPersonsInRole(aParTask.getTKIID(), 5, 7, aContext);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_ORIGINATOR))
        {
            dataValue = aParTask.getOriginator();
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_POWNERS))
        {
            dataValue =  VariableHandler.getPersonsInRole(aParTask.getTKIID(), 5, 1, aContext);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_READERS))
        {
            dataValue =  VariableHandler.getPersonsInRole(aParTask.getTKIID(), 5, 3, aContext);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_EDITOR))
        {
            dataValue =  VariableHandler.getPersonsInRole(aParTask.getTKIID(), 5, 2, aContext);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_PSTARTERS))
        {
            dataValue = VariableHandler.getPersonsInRole(aParTask.getTKIID(), 5, 5, aContext);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_PINSTANCE_CREATORS))
        {
            dataValue = VariableHandler.getPotentialInstanceCreators(aParTask.getTKIID(), 
                    aContext);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_STARTER))
        {
            dataValue = aParTask.getStarter();
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_DISPLAY_NAME))
        {
            dataValue = VariableHandler.getTaskDefaultDisplayName(aParTask, tempTom);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_INSTANCE_ID))
        {
            dataValue = aParTask.getTKIID().toString();
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_DESCRIPTION))
        {
            dataValue = VariableHandler.getTaskDefaultDescription(aParTask, aEscalation, aContext);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_CLIENT_DETAIL_URL))
        {
        	// DEPRECATED
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Info: Deprecated HTM variable used: " + aTaskProperty); //$NON-NLS-1$
            }
            dataValue = MailManager.getInstance().getClientDetailURL();
        }
        else if (aTaskProperty.startsWith(VariableHandler.HTM_ESCALATION_RECEIVERS_DEPR))
        {
        	// Deprecated
            // ESCALATION RECEIVERS of the named escalation: htm:task.escalation(<escalation name>)
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Info: Deprecated HTM variable used: " + aTaskProperty); //$NON-NLS-1$
            }
            
            dataValue = VariableHandler.getEscalationReceiverArr(aParTask, aTaskProperty, aContext);
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_DETAIL_URL_PRFX))
        {
        	dataValue = HTMEnvironment.getTaskURLPrefix();
        }
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_BPCEXPL_DTL_URL))
        {
        	StringBuffer tempStr = new StringBuffer();
            tempStr.append(HTMEnvironment.getBPCExplorerURLPrefix());
            tempStr.append("?tkiid=");            //$NON-NLS-1$
            // The URL takes the form of the explorer prefix plus "?tkiid=" and the task ID.
            tempStr.append(aParTask.getTKIID());
            dataValue = tempStr.toString();
        }        
        else if (aTaskProperty.equals(VariableHandler.HTM_TASK_URL_PREFIX_ADMIN))
        {
        	dataValue = HTMEnvironment.getAdministratorURLPrefix();
        }

        return dataValue;
    }

    /**
     * Resolve the given variable on Escalation level.
     * @param aParTaskInstance The parent task instance.
     * @param aEscalation an optional escalation instance. Can be null if variable is not scoped
     * on escalation level; then nothing is resolved.
     * @param aTaskProperty The name of the escalation variable.
     * @param aContext The context of the current processed variable.
     * @throws WorkItemManagerException thrown in the case a referenced variable wasn't resolved.
     * @return The resolved value or null if the variable is unknown or not set.
     */
    private static Object resolveEscalationContextVariable(TaskInstance aParTaskInstance, 
    		EscalationInstance aEscalation, String aTaskProperty,
    		/* inout */ CallContext aContext)
        throws WorkItemManagerException
    {
        Object dataValue = null;
        Tom tempTom = aContext.getTom();
        // Without an escalation instance, nothing escalation-scoped resolves, including named
        // receivers whose task is known.
        if (aEscalation != null)
        {
            // ESCALATION RECEIVERS
            // Either of a named escalation of the task (htm:escalation(<escalation name>))
            // or of the current escalation (htm:escalation.receivers).
    		if (aTaskProperty.startsWith(VariableHandler.HTM_ESCALATION_RECEIVERS))
    		{
    			dataValue = VariableHandler.getEscalationReceiverArr(aParTaskInstance, aTaskProperty, aContext);
    		}
    		else if (aTaskProperty.equals(VariableHandler.HTM_ESCALATION_RECEIVERS_CUR))
            {
    		    dataValue = VariableHandler.getEscalationReceiverArr(aEscalation, aContext);
            }
            else if (aTaskProperty.startsWith(VariableHandler.HTM_ESCALATION_PROPERTY_PREFIX))
        	{
        	    // Get the custom property name: htm:escalation.property.<property name>
        	    dataValue = VariableHandler.getPropertyFromEscalation(aEscalation, null, 
    	    			aTaskProperty.substring(VariableHandler.HTM_ESCALATION_PROPERTY_PREFIX.length()), tempTom);	
        	}
        	else if (aTaskProperty.equals(VariableHandler.HTM_ESCALATION_ACT_STATE))
        	{
        	    dataValue = 
        	        ExceptionSupportUtil.getEscalationActivationStateAsNLSString(aEscalation.getActivationState());
        	}
        	else if (aTaskProperty.equals(VariableHandler.HTM_ESCALATION_EXPECTED_STATE))
        	{
        	    dataValue =
        	        ExceptionSupportUtil.getExpectedTaskStateAsNLSString(aEscalation.getAtLeastExpectedState());
        	}
            else if (aTaskProperty.equals(VariableHandler.HTM_ESCALATION_DISPLAY_NAME))
            {
                dataValue = VariableHandler.getEscalationDefaultDisplayName(aEscalation, tempTom);
            }
            else if (aTaskProperty.equals(VariableHandler.HTM_ESCALATION_DESCRIPTION))
            {
                dataValue = VariableHandler.getEscalationDefaultDescription(aEscalation, aContext);
            }
            else if (aTaskProperty.equals(VariableHandler.HTM_ESCALATION_INSTANCE_ID)) 
            {
                // Get the numeric instance Id of the escalation as a string.
                dataValue = aEscalation.getESIID().toString();
            }
            else if (aTaskProperty.equals(VariableHandler.HTM_ESCALATION_DETAIL_URL_PRFX))
            {
            	dataValue = HTMEnvironment.getEscalationURLPrefix();
            }
            else if (aTaskProperty.equals(VariableHandler.HTM_ESCALATION_BPCEXPL_DTL_URL))
            {
            	StringBuffer tempStr = new StringBuffer();
                tempStr.append(HTMEnvironment.getBPCExplorerURLPrefix());
                tempStr.append("?esiid=");            //$NON-NLS-1$
                tempStr.append(aEscalation.getESIID());
                dataValue = tempStr.toString();
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Info: Couldn't resolve escalation " +  //$NON-NLS-1$
                        "based variable since it the instance doesn't exist."); //$NON-NLS-1$
            }
        }
        return dataValue;
    }
    
    /**
     * Resolve the given variable on Process level.
     * @param aParTaskInstance The task instance used as anchor BPD context to resolve the variable within.
     * @param aContextVariable The name of the context/process variable.
     * @param aContext The CallContext.
     * @throws WorkItemManagerException thrown in the case a referenced process variable wasn't resolved.
     * @return The resolved value or null if the task is not inline or the variable is not set.
     */
    private static Object resolveProcessContextVariable(TaskInstance aParTaskInstance, String aContextVariable,
        /* inout */ CallContext aContext)
    throws WorkItemManagerException
    {
    	Object dataValue          = null;
        String variableName = null;

        // Only inline tasks have a process context. For other tasks the variable stays null and no
        // error is raised.
        if (aParTaskInstance.getIsInline())
        {
            try 
            {
            	variableName = aContextVariable;

                if (variableName == null)
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: BFM variable  '" + aContextVariable + "' is unknown."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                else
                {
                    FlowManagerPlugin bfmPlugin = CoreHelper.getBFMPlugin(aContext.runsInJUnitEnvironment());

                    OID containmentId = aParTaskInstance.getContainmentContextID();
                    Assert.assertion(containmentId != null, "resolveprocessContextVariable(): containment id is null"); //$NON-NLS-1$
                    
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "Invoke BFM to resolve variable: " + variableName); //$NON-NLS-1$
                    }
                    
                    // Only a process instance ID is passed on as the containment context. Any
                    // other OID type is replaced by null before the plugin call.
                    if (!(containmentId instanceof PIID))
                    {
                        containmentId = null;
                    }
                    // The plugin result is normalized to String or String[] by convertResult.
                    dataValue =  VariableHandler.convertResult(
                            bfmPlugin.resolveProcessContext((PIID)containmentId,
                            		aParTaskInstance.getParentContextID(),
                            variableName, aContext), variableName);
                }
            } 
            catch (UnexpectedFailureException unexpectedFailureEx)
            {
                FFDCFilter.processException(unexpectedFailureEx, 
                    VariableHandler.class.getName() + ".resolveContextVariable", "050", //$NON-NLS-1$ //$NON-NLS-2$
                    VariableHandler.class, new Object[]{ });    // $NON-NLS-1$
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: cannot resolve process context: " + unexpectedFailureEx); //$NON-NLS-1$
                }

                // Plugin failures are reported to FFDC and rethrown as WorkItemManagerException.
                throw new WorkItemManagerException("Error: cannot resolve process context.", unexpectedFailureEx);      //$NON-NLS-1$
            } catch (TaskDoesNotExistException e) {
                FFDCFilter.processException(e, 
                        VariableHandler.class.getName() + ".resolveContextVariable", "051", //$NON-NLS-1$ //$NON-NLS-2$
                        VariableHandler.class, new Object[]{ });    // $NON-NLS-1$
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: cannot resolve process context: " + e); //$NON-NLS-1$
                }

                throw new WorkItemManagerException("Error: cannot resolve process context.", e);      //$NON-NLS-1$
            }
        }
        else
        {
        	// A task that is not inline has no process context; the variable
        	// is left unresolved instead of failing.
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is not inline. " +  //$NON-NLS-1$
                        "Process variable '" + aContextVariable +  //$NON-NLS-1$
                        "' could be resolved."); //$NON-NLS-1$
            }
        }
        
        return dataValue;
    }

    /**
     * Resolve a given input or output message XPath and returns the resulting data object.
     * Both input and output msg object will be passed in order to be able to determine
     * which message will be addressed.<BR>
     * <br><b>post:</b> Null will be returned if the XPath doesn't match any returned XML
     * structure.
     * @param aParTask The current task.
     * @param aXPath The XPath expression as it was found in the task description.
     * @param aParInputMessage An valid input message. msg.getData() doesn't have to return non-null
     * object, but it is mandatory to have a non-null message instance passed.
     * @param aParOutputMessage An optional output message, used if the XPath addresses the output.
     * @param aTom A valid Tom object. Mandatory for resolving MessageDefintions.
     * @return The resolved object or null if not possible. NOTE that
     * the returned object has the datatype: {@link java.io.Serializable}
     * @throws DataHandlingException DataHandlingException
     */
    protected static Serializable resolveXPath(TaskInstance aParTask, String aXPath,
            TaskMessageInstance aParInputMessage, TaskMessageInstance aParOutputMessage,
            Tom aTom)
        throws DataHandlingException
    {
        // With a null task, the branch returns null even though no precondition asserts on the
        // task.
        if (aParTask == null || aXPath == null || aXPath.length() == 0
                || aParInputMessage == null || aTom == null)
        {
            Assert.precondition(aXPath != null, "XPath is null");  //$NON-NLS-1$
            Assert.precondition(aXPath != null && aXPath.length() > 0, "XPath.length is 0");  //$NON-NLS-1$
            Assert.precondition(aParInputMessage != null, "InputMessage is null");   //$NON-NLS-1$
            Assert.precondition(aTom != null, "Tom object is null");  //$NON-NLS-1$
            return null;
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(aXPath);            
        }
        Serializable resultObj = null;
        TaskMessageInstance taskMsg = null;
        
        // Now split the given XPath into MessageDefName, PartName and XPath
        XPathSplitData xpathData = VariableHandler.splitXPath(aXPath);
        
        if (xpathData != null)
        {
            TMTID aTMTID = null;    
            
            // STEP 1
            // Determine that either the input or the output message 
            // should be addressed.
            
			Serializable msgDef = null;
			
            // Only the variable name decides input versus output. Anything that is not an input
            // prefix goes to the output message, which may be null.
            if (xpathData.getVariableName().startsWith(VariableHandler.XPATH_INPUT_MSG_PREFIX)
                    || xpathData.getVariableName().startsWith(VariableHandler.XPATH_INPUT_MSG_PREFIX_EXT))
            {
                taskMsg = aParInputMessage;
            }
            else
            {
                taskMsg = aParOutputMessage;
            }

            // STEP 1 (b)
            if (taskMsg != null)
            {
                aTMTID = taskMsg.getTMTID();
                // Non ad-hoc tasks always use the template message definition. Only ad-hoc tasks
                // look at an instance definition first. If neither definition is found, msgDef
                // stays null and is still passed on.
                if (!aParTask.getIsAdHoc())
                {
                    TTaskMessageDefinition taskMsgDef = aTom.getTTaskMessageDefinition(aTMTID);
                    if (taskMsgDef != null)
                    {
                        // Use the template message definition.
                        msgDef = taskMsgDef.getMessageDefinition();
                    }
                }
                else
                {
                       // Ad-hoc tasks may have their own instance message definition.
                       ITaskMessageDefinition escMsgDef = aTom.getITaskMessageDefinition(aTMTID, false);
                       if (escMsgDef != null)
                       {
                           msgDef = escMsgDef.getMessageDefinition();
                       }
                       else
                       {
                           // otherwise use the template definition
                             TTaskMessageDefinition taskMsgDef = aTom.getTTaskMessageDefinition(aTMTID);
                             if (taskMsgDef != null)
                             {
                                 msgDef = taskMsgDef.getMessageDefinition();
                             }
                       }
                }
                
                Serializable targetData = taskMsg.getData();
                if (targetData != null)
                {
                    try{
                        // The part and XPath are joined again with a backslash, so a dot-separated
                        // input arrives in backslash form. For example "p.a/b" becomes "p\a/b".
                        resultObj = TaskMessageHandler.resolveXPath(
                                                xpathData.getPartAndXPath(),
                                                targetData, 
                                                msgDef);
                    }
                    catch (IllegalArgumentException exc)
                    {
                        // Use CoreHelper to simply log the exception instead of calling logException(...);
                        CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR,
                            "Core.XPathCannotBeResolved", //$NON-NLS-1$
                            new Object[] {
                                aXPath,
                                xpathData.getPartName(),
                                (xpathData.getVariableName() + ".\\" + xpathData.getPartName())},  //$NON-NLS-1$
                                  null); 
                    }
                }
                else
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINER,
                            "Warning: message data is null for: " + aParTask); //$NON-NLS-1$
                    }
                }
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                        "Warning: No message found for: " +  //$NON-NLS-1$
                        aXPath);
                }
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Warning: No XPATH found, or passed XPATH is invalid: " + aXPath); //$NON-NLS-1$
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(resultObj);   
        }
        return resultObj;
    }
    
    /**
     * Retrieves the input and output msg instances of the passed task. If the input
     * msg instance is found the XPath variable will be resolved against them.
     * <br><b>post:</b> Null will be returned if the XPath doesn't match any returned XML
     * structure or if any other error was occurred.
     * @param aParTask The current task.
     * @param aXPathVariable The msg/part/XPath expression as it was found in the task description.
     * @param aTom The database connection in order to lookup the msg instances.
     * @param aLogger A logger in order to report errors, or null.
     * @return The resolved value as String or String[], or null.
     */
    private static Object resolveXPathUsingMsg(TaskInstance aParTask, String aXPathVariable, Tom aTom,
        MessageLogger aLogger)
    {
        Object retDataValue = null;
        TaskMessageInstance inputMsg   = null;
        TaskMessageInstance outputMsg  = null;
        
        // Message types: 1 = input, 2 = output.
        inputMsg  = aTom.getTaskMessageInstance(aParTask.getTKIID(), 
                                                1, 
                                                false);
        outputMsg = aTom.getTaskMessageInstance(aParTask.getTKIID(), 
                2,
                false);
        
        if (inputMsg == null)
        {
            // A missing input message is not an error; the variable stays unresolved.
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Input message for TKIID '" +  //$NON-NLS-1$
                        aParTask.getTKIID() + "' is null ==> Skipping the XPath resolution."); //$NON-NLS-1$
            }
        }
        else
        {
            try
            {
                Serializable tmpData = VariableHandler.resolveXPath(aParTask,
                                           aXPathVariable, inputMsg, outputMsg, aTom);
                if (tmpData != null)
                {
                    // Collections are turned into Object[] so that convertResult turns each
                    // element into a string.
                    if (tmpData instanceof Collection)
                    {
                        tmpData = ((Collection)tmpData).toArray();
                    }
                    retDataValue = VariableHandler.convertResult(tmpData, aXPathVariable);
                }
            }
            catch(DataHandlingException dhEx)
            {
                FFDCFilter.processException(dhEx, 
                        VariableHandler.class.getName() + ".resolveXPathUsingMsg", "031", //$NON-NLS-1$ //$NON-NLS-2$
                        VariableHandler.class, new Object[]{ });    // $NON-NLS-1$
                
                // In the case of error, the result is null; the error is only logged.
                VariableHandler.logException(dhEx, aLogger);
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, dhEx);
                }
            }
        }
        return retDataValue;
    }
    
    /**
     * Splits the given XPath into variable name, part name and XPath.<br>
     * @param aXPathIn The XPath (real path!).
     * @return The retrieved {@link XPathSplitData} object or
     * null if something was wrong (e.g. invalid variable name).
     */
    private static XPathSplitData splitXPath(String aXPathIn)
    {
        String variableName = null;
        String partName     = null;
        String xPath        = null;
        XPathSplitData xpathData = null;
        
        /*
         *  Operate only on strings which begin with the key
         *  string for variables
         */
        if (aXPathIn.startsWith(VariableHandler.XPATH_INPUT_MSG_PREFIX) ||
        	aXPathIn.startsWith(VariableHandler.XPATH_INPUT_MSG_PREFIX_EXT) ||
            aXPathIn.startsWith(VariableHandler.XPATH_OUTPUT_MSG_PREFIX) ||
            aXPathIn.startsWith(VariableHandler.XPATH_OUTPUT_MSG_PREFIX_EXT))
        {
            // search for first dot: it separates first the variable name from
            // the part & XPath
            int index = aXPathIn.indexOf(VariableHandler.XPATH_DOT_SEPARATOR);
            
            if (index > -1)
            {
            	if (aXPathIn.startsWith(VariableHandler.XPATH_INPUT_MSG_PREFIX_EXT))
            	{
            		// For "htm:task.input" the first dot belongs to the prefix itself, so the
            		// search restarts after the prefix. For example "htm:task.input.p" gives
            		// variable name "htm:task.input" and not "htm:task".
            		index = aXPathIn.indexOf(VariableHandler.XPATH_DOT_SEPARATOR, VariableHandler.XPATH_INPUT_MSG_PREFIX_EXT.length());
            	}
                if (aXPathIn.startsWith(VariableHandler.XPATH_OUTPUT_MSG_PREFIX_EXT))
                {
                    // Same as for the input form: the dot inside "htm:task." must not end the
                    // variable name.
                    index = aXPathIn.indexOf(VariableHandler.XPATH_DOT_SEPARATOR, VariableHandler.XPATH_OUTPUT_MSG_PREFIX_EXT.length());
                }
            }

            if (index > -1)
            {
                variableName = aXPathIn.substring(0, index);

                // The backslash separates the part from the XPath; otherwise a second dot is used.
                index = aXPathIn.indexOf(VariableHandler.XPATH_DEFAULT_SEPARATOR, index + 1);
                if (index > -1)
                {
                    partName = aXPathIn.substring(
                            variableName.length() + 1, 
                            index);
                    xPath    = aXPathIn.substring(index + 1);
                }
                else
                {
                    // With no backslash, a second dot splits part from XPath. For example
                    // "htm:input.part.a/b" gives part "part" and XPath "a/b", so a dot inside the
                    // XPath itself is only kept after the first one.
                    index = aXPathIn.indexOf(VariableHandler.XPATH_DOT_SEPARATOR, variableName.length() + 1);
                    if (index > -1)
                    {
                    	partName = aXPathIn.substring(variableName.length() + 1, index);
                        xPath    = aXPathIn.substring(index + 1);
                    }
                    else
                    {
                    	partName = aXPathIn.substring(variableName.length() + 1);
                    }
                }
            }
            else
            {
                // The XPath has no separator after the variable name.
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Mandatory DOT delimiter not found in '" +  //$NON-NLS-1$
                            aXPathIn + "'."); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Supported formats are: htm:input/htm:outputPartName[(.\\)xpath]" +  //$NON-NLS-1$
                    		" or htm:task.input/htm:task.outputPartName[(.\\)xpath]"); //$NON-NLS-1$
                }
            }

            // Finalize the data parts of an XPath.
            boolean checksOK = false;

            // The variable name must equal one of the four prefixes, ignoring case. A longer name
            // such as "htm:inputX" passes the startsWith test above but fails here, so null is
            // returned.
            if (variableName != null)
            {
            	// Check for htm:task.input and htm:task.output too
                checksOK = 
                    variableName.compareToIgnoreCase(VariableHandler.XPATH_INPUT_MSG_PREFIX ) == 0 ||
                    variableName.compareToIgnoreCase(VariableHandler.XPATH_OUTPUT_MSG_PREFIX) == 0 ||
                    variableName.compareToIgnoreCase(VariableHandler.XPATH_INPUT_MSG_PREFIX_EXT ) == 0 ||
                    variableName.compareToIgnoreCase(VariableHandler.XPATH_OUTPUT_MSG_PREFIX_EXT) == 0;
            }

            if (checksOK)
            {
                xpathData = new XPathSplitData(variableName, partName, xPath);
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                        "variableName: " + variableName +           //$NON-NLS-1$ 
                        " partName: " + partName +                  //$NON-NLS-1$
                        " realXPath: " + xPath);               //$NON-NLS-1$
                }
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Invalid variable or variable name wasn't found."); //$NON-NLS-1$
            }
        }
        
        return xpathData;
    }
}

/*
 * Groups string constants under shared prefixes such as COMMAND_, NAMESPACE_, JSP_, WF_ and
 * CONFIG_. The class has only static final fields and a private constructor. ConfigurationParser
 * reads two of them directly. CONFIG_PARAMETER_ATTRIBUTE_ALL lets a filter parameter match any
 * value. CONFIG_SETTING_ATTRIBUTE_NOT_SET makes getSetting throw instead of returning a setting.
 */
package com.ibm.bpe.client;

/**
 * Class Constants
 *                           
 * Collection of constants used for the communication between the visual components
 * and the logic components.
 * A constant is a name, under which the corresponding object can be found in one
 * of the available hashtables or other collections.
 *
 */
public class Constants
{
	/**
	 * Command names are compared exactly by String.equals unless a caller chooses otherwise. Their
	 * values differ from the field names in places, e.g. COMMAND_ADMIN_REFRESH_CONFIGURATION is
	 * "RefreshConfiguration", so search for the value, not the field name.
	 */
	public static final String COMMAND_ACTIVITY_DISPLAY                 = "ActivityDisplay";
    public static final String COMMAND_TERMINAL_DISPLAY                 = "TerminalDisplay";
	public static final String COMMAND_ACTIVITY_INFORMATION_DISPLAY     = "ActivityInformationDisplay";
	public static final String COMMAND_ACTIVITY_COMPLETE                = "ActivityComplete";
	public static final String COMMAND_ACTIVITY_CANCEL                  = "ActivityCancel";
	public static final String COMMAND_ACTIVITY_SAVE                    = "ActivitySave";
	public static final String COMMAND_ACTIVITY_CLAIM                    = "ActivityClaim";
	public static final String COMMAND_ACTIVITY_FORCE_RESTART            = "ActivityForceRestart";
	public static final String COMMAND_ACTIVITY_FORCE_COMPLETE            = "ActivityForceComplete";
	public static final String COMMAND_PROCESS_INFORMATION_DISPLAY      = "ProcessInformationDisplay";
	public static final String COMMAND_PROCESS_INPUT_MESSAGE_DISPLAY    = "ProcessInputMessageDisplay";
	public static final String COMMAND_PROCESS_OUTPUT_MESSAGE_DISPLAY    = "ProcessOutputMessageDisplay";
	public static final String COMMAND_PROCESS_TERMINATE                 = "ProcessTerminate";
	public static final String COMMAND_PROCESS_START                     = "ProcessStart";
	public static final String COMMAND_PROCESS_TEMPLATE_DISPLAY          = "ProcessTemplateDisplay";
	public static final String COMMAND_PROCESS_DELETE                    = "ProcessDelete"; 	
	public static final String COMMAND_LIST_DISPLAY                     = "ListDisplay";
	public static final String COMMAND_ERROR_DISPLAY                    = "ErrorDisplay";
	public static final String COMMAND_ADMIN_REFRESH_CONFIGURATION      = "RefreshConfiguration";
	public static final String COMMAND_ADMIN_SHOW_STATUS                = "ShowStatus";
    public static final String COMMAND_PROCESS_SEND_EVENT               = "SendEvent";	
    public static final String COMMAND_DISPLAY_EVENT                    = "EventDisplay";
	  
    //names of the namespaces assigned for every table
	public static final String NAMESPACE_WF = "WF_";
	/**
	 * Both submit prefixes begin with the text of NAMESPACE_WF. A startsWith("WF_") test therefore
	 * also accepts "WF_Submit_x" and "WF_SubmitURI_x". Where these must be told apart, test the
	 * longer prefixes first, and "WF_SubmitURI_" before "WF_Submit_".
	 */
	public static final String NAMESPACE_WF_SUBMIT = "WF_Submit_";
	public static final String NAMESPACE_WF_SUBMITURI = "WF_SubmitURI_";
	public static final String NAMESPACE_ACTIVITY = "Activity_";
	/**
	 * This prefix extends NAMESPACE_ACTIVITY, so a test for "Activity_" also accepts every
	 * "Activity_UserInput_" name. ACTIVITY_PRIORITY ("Activity_Priority") starts with "Activity_"
	 * as well.
	 */
	public static final String NAMESPACE_ACTIVITY_USERINPUT = "Activity_UserInput_";
	
	//names of included entries in the table
	public static final String ACTIVITY_PRIORITY 			= "Activity_Priority";
	public static final String ACTIVITY_REASON_CODE           = "ActivityReasonCode"; 
	public static final String PROCESS_ADMINISTRATOR 		= "ProcessAdmin";
	public static final String PROCESS_NAME_NOT_UNIQUE        = "ProcessNameNotUnique";
	 
	
	//naming of the JSP entities as they appear in their corresponding table
	public static final String JSP_ACTIVITY             = "activity"; 
	public static final String JSP_ACTIVITYSTAFF             = "activityStaff"; 
	public static final String JSP_PROCESSESTAFF             = "processStaff"; 
	public static final String JSP_PROCESS              = "process";
	public static final String JSP_PROCESSSERVICE       = "processService";
	public static final String JSP_PROCESSTEMPLATE      = "processTemplate";
	public static final String JSP_INPUTMESSAGE         = "inputMessage";
	public static final String JSP_OUTPUTMESSAGE 		= "outputMessage";
	/**
	 * JSP_ERROR and SERVLET_ERROR are both "error". Storing both in one table under these keys
	 * makes the second put overwrite the first.
	 */
	public static final String JSP_ERROR                = "error";
	public static final String JSP_VIEWCONTEXT          = "context";
	public static final String JSP_PROCESSTEMPLATES		= "processTemplates";
	public static final String JSP_LISTS				= "lists";
    public static final String JSP_RESULTSET            = "resultSet";
    public static final String JSP_WAITING_EVENTS              = "waitingEvents";
    public static final String JSP_TERMINAL					   = "terminal";
    public static final String JSP_TERMINAL_NAMES =         "terminalNames";
	
	public static final String SERVLET_MESSAGE = "message";
	public static final String SERVLET_ERROR   = "error";
	public static final String SERVLET_CONTEXT = "servletContext";
	
	
	//names of all static items
	public static final String WF_COMMAND                    = "WF_Command";
	/**
	 * Every static item name here begins with "WF_", the same text as NAMESPACE_WF. A prefix scan
	 * for that namespace also picks up these fixed items.
	 */
	public static final String WF_AIID                       = "WF_AIID";
	public static final String WF_PIID                       = "WF_PIID";
	public static final String WF_PROCESSTEMPLATENAME        = "WF_TemplName";
	public static final String WF_LISTNAME                   = "WF_ListName";
	public static final String WF_PROFILE                    = "WF_Profile";
	public static final String WF_MODE                       = "WF_Mode";
	public static final String WF_ERRORID                    = "WF_ErrorID";
    public static final String WF_OUTPUTMESSAGEID            = "WF_OutputMessageID";
	public static final String WF_LANGUAGE                   = "WF_Language";
	public static final String WF_COUNTRY                    = "WF_Country";
	public static final String WF_TIMEZONE                   = "WF_TimeZone";
	public static final String WF_CLIENTTIMEZONEOFFSET       = "WF_ClientTimeZoneOffset";
	public static final String WF_URIGLOBALSERVLET           = "WF_GlobalServlet";
	public static final String WF_SERVERNAME                 = "WF_ServerName";
	public static final String WF_SERVERPORT                 = "WF_ServerPort";
	public static final String WF_PROCESSNAME                = "WF_ProcessName";
	public static final String WF_JSPWRITER  			     = "WF_JSPWriter";
    public static final String WF_TERMINAL                   = "WF_Terminal";
    public static final String WF_EVENTNAME                  = "WF_EventName";
    
    /**
     * If CONFIG_TYPE and CONFIG_NAME are passed as filter names to ConfigurationParser.getSetting,
     * both names and values are compared ignoring case. For example, "setting_type" with value
     * "jsp" matches a wf:parameter named "Setting_Type" whose text is "JSP".
     */
    public static final String CONFIG_TYPE   = "Setting_Type";
	public static final String CONFIG_TYPE_SUCCESSORCOMMAND  = "SuccessorCommand";
	public static final String CONFIG_TYPE_JSP  			  = "JSP";
	/**
	 * These are strings, not booleans. Comparing them with Boolean.valueOf or equalsIgnoreCase
	 * accepts "TRUE" as well as "true", while equals accepts only the exact lower-case form.
	 */
	public static final String CONFIG_BOOLEAN_TRUE           = "true";
	public static final String CONFIG_BOOLEAN_FALSE          = "false";
	
	public static final String CONFIG_NAME    = "Setting_Name";
	public static final String CONFIG_LIST_MYACTIVITIES      = "MyActivities"; 
	public static final String CONFIG_LIST_PROCESSESIOWN      = "ProcessesIOwn";
	public static final String CONFIG_LIST_PROCESSESISTARTED      = "ProcessesIStarted";
	public static final String CONFIG_SETTING_ATTRIBUTE_VALUE_CONTEXT = "Context";
	/**
	 * In ConfigurationParser.getSetting, a wf:setting whose first child text equals this value
	 * ignoring case throws ConfigurationSettingNotSetException. The values already collected for
	 * that call are dropped. Example: a setting with text "not set" aborts the lookup, even when
	 * other wf:setting elements of the same definition hold values.
	 */
	public static final String CONFIG_SETTING_ATTRIBUTE_NOT_SET		  = "Not Set";
	/**
	 * In ConfigurationParser, a wf:parameter whose first child text equals this ignoring case,
	 * e.g. "ALL", matches any requested filter value. An empty text or a parameter with no
	 * children matches in the same way.
	 */
	public static final String CONFIG_PARAMETER_ATTRIBUTE_ALL         = "All";
	public static final String CONFIG_JSP_INPUTMESSAGE                = "InputMessageJSP";
	public static final String CONFIG_JSP_OUTPUTMESSAGE                = "OutputMessageJSP";
    public static final String CONFIG_USEGLOBALSERVLET  = "UseGlobalServlet";
	public static final String CONFIG_MESSAGE_MAPPING  = "MessageMapping";
	/**
	 * The three cache keys and CONFIG_CASE share the "Command_" prefix, so a prefix scan for
	 * "Command_" returns all four.
	 */
	public static final String CONFIG_CACHE_USE        = "Command_UseCache";
	public static final String CONFIG_CACHE_CLEANUP    = "Command_CleanUpCache";
	public static final String CONFIG_CACHE_PUTOBJETSIN= "Command_PutObjectsInCache";
	public static final String CONFIG_CASE             = "Command_Case";
	/**
	 * Case values are plain strings. Renaming one changes which configuration entries match when
	 * it is used as a filter value.
	 */
	public static final String CONFIG_CASE_SUCCESS     = "Success";
	public static final String CONFIG_CASE_ERROR       = "Error";
	public static final String CONFIG_CASE_INCOMPLETEUSERINPUT = "IncompleteUserInput";
	public static final String CONFIG_CASE_SUCCESSFULLYCALLED = "SuccessfullyCalled";
	public static final String CONFIG_CASE_SUCCESSFULLYINITIATED = "SuccessfullyInitiated";
    /**
     * Mode values are plain strings like the case values. "ForceRetry" and "ForceComplete" do not
     * reuse the command names "ActivityForceRestart" and "ActivityForceComplete".
     */
    public static final String CONFIG_MODE_EDIT = "Edit";
    public static final String CONFIG_MODE_DISPLAY = "Display";
    public static final String CONFIG_MODE_FORCE_RETRY = "ForceRetry";
    public static final String CONFIG_MODE_FORCE_COMPLETE = "ForceComplete";
    public static final String CONFIG_WEBCONTEXT       = "WebContext";
    public static final String CONFIG_MODE_TERMINALS   = "ShowTerminals";
    public static final String CONFIG_MODE_EVENT_MESSAGE              = "ShowEventMes";
      
	//constants used to set WF_PIID
	public static final String OID_AIID	= "AI:";
	public static final String OID_PIID	= "FI:";
	public static final String OID_PTID	= "FT:";
	
    //constants describing type of ID
	public static final String CDN_AIID	= "AIID";
	public static final String CDN_PIID	= "PIID";
	public static final String CDN_PTID	= "PTID";

	//name of the Error JSP
	public static final String JSP_NAME_ERROR = "/Error.jsp";

	//name of the Expired page
	public static final String JSP_NAME_EXPIRED="/PageExpired.jsp";

    //indicates success of saving the activity
	public static final String WF_MESSAGE_SAVE_CODE      = "WF_Message_SaveCode";
	
    //indicates the mode (interactive or non-interactive) of task servlet
	public static final String WF_REQUESTEDBYACTION      = "WF_RequestedByAction";
	
    //indicates the success of a task when not run in interactive mode
	public static final String WF_ACTIONSUCCESSFUL       = "WF_ActionSuccessful";
	
    //indicates the path to the local servlet
	public static final String WF_LOCALSERVLETPATH       = "WF_LocalServletPath";

	/**
	 * The name is kept as spelled, so references must use UISETIINGS_TYPE_WEB exactly.
	 */
	public static final String UISETIINGS_TYPE_WEB       = "Web";	

    //indicates a value that is not available
	public static final String VALUE_NOT_AVAILABLE       = "-";
	
    //indicates a cache object
	public static final String CACHE_OBJECT       = "cacheObject";
	
	//indicates property key that defines process name or TPID
	public static final String EXCEPTION_KEY = "excepKey";
	
    //indicates property key that defines not unique message
	public static final String NOT_UNIQUE_MESSAGE = "notUniqueMessage";
	
	//dont create an instance of this class, it has only static values
    private Constants() {};
	
	/**
	 * The text starts and ends with two line breaks, so it prints on its own lines when placed
	 * inside other output.
	 */
	public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";	
}

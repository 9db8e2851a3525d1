package com.ibm.wbimonitor.xml.editor.debug.util;

/**
 * Constants file for monitor debugger
 */
public interface Constants
{
	public static String COPYRIGHT = "Copyright Sample Vendor 2008.";
	
	/**
	 * Launch configuration constants
	 */
	public static final String LAUNCH_CONFIG_MM_FILE_NAME = "LAUNCH_CONFIG_MM_FILE_NAME";
	public static final String LAUNCH_CONFIG_MM_NAME = "LAUNCH_CONFIG_MM_NAME";
	public static final String LAUNCH_CONFIG_SERVER_ADDR = "LAUNCH_CONFIG_SERVER_ADDR";
	public static final String LAUNCH_CONFIG_SERVER_PORT = "LAUNCH_CONFIG_SERVER_PORT";
	public static final String LAUNCH_CONFIG_SERVER_CONTEXT_PATH = "LAUNCH_CONFIG_SERVER_CONTEXT_PATH";
	public static final String LAUNCH_CONFIG_SERVER_ID = "LAUNCH_CONFIG_SERVER_ID";
	public static final String LAUNCH_CONFIG_USE_EVENT_BASED_TIME = "LAUNCH_CONFIG_USE_EVENT_BASED_TIME";
	public static final String LAUNCH_CONFIG_CLEAR_DATA = "LAUNCH_CONFIG_CLEAR_DATA";
	public static final String LAUNCH_CONFIG_CLEAR_CONFIRM = "LAUNCH_CONFIG_CLEAR_CONFIRM";

	/**
	 * Debugger instance states
	 */
	public static final int STATE_TERMINATED = 1;
	/**
	 * The state codes run from 1 to 5 with no gaps, so 0 matches none of them.
	 */
	public static final int STATE_RUNNING = 2;
	public static final int STATE_SUSPENDED = 3;
	public static final int STATE_STEPPING = 4;
	public static final int STATE_WAITING_EVENT = 5;
	
	/**
	 * Debugger help related constants
	 */
	 public static final String GETTING_STARTED_HREF = 
		 "/com.ibm.wbimonitor.help.toolkit.doc/testing/debuggettingstarted.html";
	 public static final String DEBUG_PAGE_ID = "MM_DEBUG_PAGE_ID";
	 
	/**
	 * WBI Monitor Server Debugger connection setup
	 */
	public static final String DEBUG_SERVER_CONTEXT_PATH = "monitor/debug-server";
	
	public static final String MM_DEBUG_MODEL_IDENTIFIER = "com.ibm.wbimonitor.xml.editor.debug";

	/**
	 * Debugger SessionTime related contants
	 */
	public final static String _LAST_EVALUATION = "_lastEvaluation";
	public final static String _TIME_LAST_STARTED = "_timeLastStarted";
	public final static String _TIME_ACCUMULATED = "_timeAccumulated";
	public final static String _TIME_CURRENT_THREADS = "_currentThreads";
	public final static String _TIME_LAST_START_STOP = "_lastStartOrStop";
	public static final String TIME_CHECK_CBE_PATH = "events/TimeCheck.cbe.template";
	/**
	 * These patterns are written for regex replacement. The escaped dollar sign and braces make
	 * each one match its placeholder literally, so TIME_CHECK_CREATION_TIME_REGEX matches the text
	 * ${creationTime} in the template.
	 */
	public static final String TIME_CHECK_CREATION_TIME_REGEX = "\\$\\{creationTime\\}";
	public static final String TIME_CHECK_MSG_REGEX = "\\$\\{msg\\}";
	/**
	 * This message text carries a ${trigger} placeholder, which TIME_CHECK_TRIGGER_REGEX below
	 * matches for replacement.
	 */
	public static final String TIME_CHECK_MSG = "msg=\"${trigger}\"";

	public static final String TIME_CHECK_TRIGGER_REGEX = "\\$\\{trigger\\}";

	public static final int EMIT_TIME_CHECK_DETAIL = 0;

	/**
	 * Preferences keys
	 */
	public static final String P_KEY_LAUNCH_GETTING_STARTED = "P_KEY_DEBUG_LAUNCH_GETTING_STARTED";
	/**
	 * HelpUtil reads the value stored under P_KEY_LAUNCH_GETTING_STARTED above. It opens help at
	 * once for always, skips it for never, and asks the user otherwise.
	 */
	public static final String P_KEY_SWITCH_PERSPECTIVES = "P_KEY_DEBUG_SWITCH_PERSPECTIVES";

	/**
	 * Project specific preferences for restoring the Launch Dialog to previous state
	 */
	public static final String P_KEY_MONITOR_SERVER_ID = "P_KEY_MONITOR_SERVER_ID";
	public static final String P_KEY_MONITOR_SERVER_CONTEXT = "P_KEY_MONITOR_SERVER_CONTEXT";
	public static final String P_KEY_USE_SYSTEM_BASED_TIME = "P_KEY_USE_SYSTEM_BASED_TIME";
	public static final String P_KEY_CLEAR_DATA = "P_KEY_CLEAR_DATA";
	public static final String P_KEY_CLEAR_CONFIRM = "P_KEY_CLEAR_CONFIRM";
}

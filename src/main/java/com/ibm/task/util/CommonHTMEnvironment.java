package com.ibm.task.util;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.CleanupConfiguration;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * This class holds settings used in the entire Human Task Management component.
 */
public final class CommonHTMEnvironment {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n"; //$NON-NLS-1$

    /**
     * Staff.Diagnosis name
     */
    public static final String STAFF_DIAGNOSIS_CP = "Staff.Diagnosis";

    /**
     * Staff.Diagnosis on value
     */
    public static final String STAFF_DIAGNOSIS_VALUE_ON = "on";

    /**
     * Staff.Diagnosis off value
     */
    public static final String STAFF_DIAGNOSIS_VALUE_OFF = "off";

    /**
     * Staff.Diagnosis development_mode value
     */
    public static final String STAFF_DIAGNOSIS_VALUE_DEVMODE = "development_mode";
    
    
    /** constant that defines the console property  key for enabling 
    work basket*/
   
    public static final String WORKBASKET_ENABLED = "WorkBasketEnabled"; 
    public static final String BUSINESSCATEGORY_ENABLED = "BusinessCategoryEnabled"; 
    
    /**
     * console property key for the default jndi name of the staff plugin provider
     */
    public static final String DEFAULT_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER = "Staff.DefaultJNDINameOfStaffPluginProvider"; //$NON-NLS-1$

    /**
     * Exposed console property name for the monitoring cache of applications.
     */
    public static final String MONITORING_CACHE_APPLICATIONS = "MonitoringCache.Applications"; //$NON-NLS-1$

    /**
     * Exposed console property name for the monitoring cache of components.
     */
    public static final String MONITORING_CACHE_COMPONENTS = "MonitoringCache.Components"; //$NON-NLS-1$

    /**
     * Exposed console property name for the monitoring cache of event sources.
     */
    public static final String MONITORING_CACHE_EVENT_SOURCES = "MonitoringCache.EventSources"; //$NON-NLS-1$

    /**
     * Console property name that allows to distinguish between CEI and Audit
     * Service event generation.
     */
    public static final String MONITORING_DISTINGUISH_CEI_AND_AUDIT_FLAGS = "Monitoring.DistinguishCEIAndAuditFlags"; //$NON-NLS-1$

    /**
     * Console property name for the event version used for ad-hoc tasks.
     */
    public static final String MONITORING_EVENT_VERSION_FOR_ADHOC_TASKS = "Monitoring.EventVersionForAdhocTasks"; //$NON-NLS-1$

    /**
     * Indicates whether virtual user IDs can be used as people assignments.
     */
    public static final String SUPPORT_VIRTUAL_USERIDS_FOR_PEOPLE_ASSIGNMENT = "SupportVirtualUserIDsForPeopleAssignments"; //$NON-NLS-1$

    /**
     * Name of the case conversion property for WebSphere users
     */
    public static final String STAFF_CASECONVERSION_USERS = "Staff.CaseConversion.Users"; //$NON-NLS-1$

    /**
     * Name of the case conversion property for WebSphere groups
     */
    public static final String STAFF_CASECONVERSION_GROUPS = "Staff.CaseConversion.Groups"; //$NON-NLS-1$

    /**
     * Constant reflecting that no case conversion is enabled.
     */
    public static final int CASECONVERSION_NONE = 0;

    /**
     * Constant reflecting that to be implemented case conversion aims to
     * uppercase.
     */
    public static final int CASECONVERSION_UPPER = 1;

    /**
     * Constant reflecting that to be implemented case conversion aims to
     * lowercase.
     */
    public static final int CASECONVERSION_LOWER = 2;

    /**
     * Work Item update slice, i.e. the number of work items updated in one
     * slice.
     */
    public static final String WORK_ITEM_UPDATE_SLICE = "WorkItem.UpdateSlice"; //$NON-NLS-1$

    /**
     * Default value for WORK_ITEM_UPDATE_SLICE
     */
    public static final int DEFAULT_WORK_ITEM_UPDATE_SLICE = 500;

    /**
     * Property to configure the XML content detection of the central
     * deserialization method of the staff plugin.
     */
    public static final String STAFF_DESERIALIZECONTEXT_XMLCONTENTDETECTION = "Staff.DeserializeContext.XMLContentDetection"; //$NON-NLS-1$

    /**
     * The default value for the property
     * STAFF_DESERIALIZECONTEXT_XMLCONTENTDETECTION
     */
    public static final boolean DEFAULT_STAFF_DESERIALIZECONTEXT_XMLCONTENTDETECTION = false;

    /**
     * <code>Timeout</code> of the Staff query results is set in seconds
     * (default value is 60 minutes).
     */
    private static int _staffQueryResultTimeout = 60 * 60; // in seconds

    /**
     * Store console properties
     */
    private static Properties _Properties = new Properties();

    // The JNDI name which is currently default in task server for staff queries:
    private static String _defaultJNDINameOfStaffPluginProvider = null;

    // flag which indicates if the group work items feature is enabled or not
    private static boolean _enableGroupWorkItems = false;

    // flag which indicates if the substitution is enabled or not
    private static boolean _enableSubstitution = false;
    
     // flag which indicates whether task work basket is enabled  or not
    private static Boolean _enableWorkBasket =  null;
    
     // flag which indicates whether task business category  is enabled  or not
    private static Boolean _enableBusinessCategory =  null;
    
    // flag which indicates whether scheduler runs without jms
    private static boolean _schedulerWithoutJMS = false;

    // flag which indicates how the Staff diagnosis message has to
    // be treated, shown or not
    private static boolean _showDiagnosisMsg = false;

    // configuration of the cleanup service
    private static CleanupConfiguration _cleanupServiceConfiguration = null;

    /**
     * Null means not yet read from the console properties. Once set, it stays cached until
     * reassigned, so resetConsoleProperties does not clear it.
     */
    private static Integer _userCaseConversion = null;

    private static Integer _groupCaseConversion = null;

    private static Integer _workItemUpdateSlice = null;

    private static Boolean _staffXmlContentDetection = null;

    /**
     * Check that no group work items exist when the feature is to be disabled.
     * 
     * @param enableGroupWorkItems
     *            <code>true</code> if group work items shall be enabled,
     *            <code>false</code> if they shall be disabled
     * @param tom
     *            Task Object Manager to request the HT Task information from the
     *            database
     * @return Message key in case of fault, <code>null</code> else
     */
    public static String checkGroupWorkItemsEnabled(boolean enableGroupWorkItems, Tom tom) {
        // The check only runs when the feature is being disabled. Enabling always yields null.
        if (TraceLog.isTracing) {
            TraceLog.entry(new Boolean(enableGroupWorkItems));
        }

        String returnMessageKey = null;
        if (enableGroupWorkItems == false) {
            // check if there exists group work items only if
            // feature will be disabled

            try {
                WorkItemManager wim = tom.getWorkItemManager();
                // verify if group work items exist

                if (wim.existGroupWorkItem()) {
                    returnMessageKey = "Core.GroupWorkItemsExist"; //$NON-NLS-1$
                }
            } catch (TomException e) {
                FFDCFilter.processException(e, "Could not create WIM.", "001", CommonHTMEnvironment.class); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(returnMessageKey);
        }
        return returnMessageKey;
    }

    /**
     * Interprets the STAFF DIAGNOSIS console property value and states correct
     * internal flag <code>_showDiagnosisMsg</code>. Allowed values are 'on',
     * 'off' and 'development_mode'. If no value or an invalid value is set, the
     * server environment is requested and the result set accordingly.
     */
    public static void evaluateStaffDiagnosisSettings() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String curDiagValue = getConsoleProperty(STAFF_DIAGNOSIS_CP);

        // An empty value is treated the same as a missing one and falls back to development_mode.
        if ((curDiagValue == null) || (curDiagValue.length() == 0)) {
            // no value / use default value
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Staff Diagnosis value is not set, assuming default value 'development_mode'"); //$NON-NLS-1$
            }
            curDiagValue = STAFF_DIAGNOSIS_VALUE_DEVMODE;
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Used (CP) value: " + curDiagValue); //$NON-NLS-1$
        }

        // Matching ignores case, so "ON", "Off" and "Development_Mode" are accepted.
        if (curDiagValue.equalsIgnoreCase(STAFF_DIAGNOSIS_VALUE_ON)) {
            _showDiagnosisMsg = true;

        } else if (curDiagValue.equalsIgnoreCase(STAFF_DIAGNOSIS_VALUE_OFF)) {
            _showDiagnosisMsg = false;

        } else if (curDiagValue.equalsIgnoreCase(STAFF_DIAGNOSIS_VALUE_DEVMODE)) {
            // In development_mode, and for any unrecognized value, the flag follows whether the
            // server runs in development mode.
            _showDiagnosisMsg = Environment.isServerInDevelopmentMode();

        } else {

            // invalid value set --> default value
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Invalid value '" + curDiagValue //$NON-NLS-1$
                        + "'. Default value is assumed"); //$NON-NLS-1$
            }

            _showDiagnosisMsg = Environment.isServerInDevelopmentMode();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Show diagnosis message: " + _showDiagnosisMsg); //$NON-NLS-1$
        }

    }

    /**
     * Gets a property (configuration parameter) for the given key. The
     * parameter is returned from a local Properties table, which has be set
     * implicitly.
     * 
     * @param key
     *            The key for the requested parameter
     * 
     * @return either the value for this parameter, or <code>null</code>
     */
    public static String getConsoleProperty(String key) {
        String retProperty = _Properties.getProperty(key);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Key = " + key + ", Property = " + retProperty); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return retProperty;
    }

    /**
     * Fetches and returns all console properties whose key matches the given
     * regular expression.
     * 
     * @param regExpr
     *            The regular expression to execute
     * @return Map containing related properties (value) for the matching keys
     *         (key)
     */
    public static Map<String, String> getConsoleProperties(String regExpr) {
        // The argument is a full regular expression matched against the whole key with
        // String.matches, not a prefix. For example, "MonitoringCache\\..*" selects all three
        // MonitoringCache keys.
        Assert.precondition(regExpr != null, "key prefix is null"); //$NON-NLS-1$
        HashMap<String, String> retResultMap = new HashMap<String, String>();

        // Loop through all keys and add the matching ones to the map
        Enumeration<Object> tmpEnum = _Properties.keys();
        while (tmpEnum.hasMoreElements()) {
            // The cast assumes every key is a String, which holds as long as keys are only added
            // through setConsoleProperty.
            String curKey = (String) tmpEnum.nextElement();

            if (curKey.matches(regExpr))
                retResultMap.put(curKey, _Properties.getProperty(curKey));
        }

        return retResultMap;
    }

    /**
     * Returns the JNDI name of the Staff plug-in provider that is currently
     * default in task server for staff queries.
     * 
     * @return default JNDI name of the Staff plug-in provider
     */
    public static String getDefaultJNDINameOfStaffPluginProvider() {
        // Null triggers a read from the properties. If the property is absent, the field stays
        // null and the lookup repeats on each call.
        if (_defaultJNDINameOfStaffPluginProvider == null) {
            // read from console properties into cache
            _defaultJNDINameOfStaffPluginProvider = getConsoleProperty(DEFAULT_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER);
        }
        return _defaultJNDINameOfStaffPluginProvider;
    }

    /**
     * Returns the timeout of the Staff query results.
     * 
     * @return timeout of the Staff query results (in seconds)
     */
    public static int getStaffQueryResultTimeout() {
        return _staffQueryResultTimeout;
    }

    /**
     * Returns flag which indicates whether the group work items feature is
     * enabled or not.
     * 
     * @return <code>true</code> if group work items feature is enabled,
     *         <code>false</code> otherwise
     */
    public static boolean isGroupWorkItemsEnabled() {
        return _enableGroupWorkItems;
    }

    /**
     * Returns flag which indicates whether the substitution is enabled or not.
     * 
     * @return <code>true</code> if substitution is enabled, <code>false</code>
     *         otherwise
     */
    public static boolean isSubstitutionEnabled() {
        return _enableSubstitution;
    }

    public static boolean isSchedulerWithoutJMS() {
        return _schedulerWithoutJMS;
    }

    /*
    * Reads the WorkBasketEnabled console configuration property.
    * */
    public static boolean isWorkBasketEnabled() {
        
        // Boolean.valueOf returns true only for a case-insensitive "true". A missing or other
        // value caches false, and a later property change has no effect after the first read.
        if (_enableWorkBasket == null) {
                String val = getConsoleProperty(WORKBASKET_ENABLED);
                _enableWorkBasket = Boolean.valueOf(val);               
        }
        // the console property is read only once and cached in a Boolean flag
        return _enableWorkBasket.booleanValue();
    }
    
    
    
    
     /*
    * Reads the BusinessCategoryEnabled console configuration property.
    * */
    public static boolean isBusinessCategoryEnabled() {
        
         // This uses the same one-time caching as the work basket flag. Only "true", ignoring
         // case, enables it.
         if (_enableBusinessCategory == null) {
              String val = getConsoleProperty(BUSINESSCATEGORY_ENABLED);
                _enableBusinessCategory = Boolean.valueOf(val);               
                }
        // the console property is read only once and cached in a Boolean flag
        return _enableBusinessCategory.booleanValue();
    }
    
    
    
    
    /**
     * Hook for replacing WebSphere variables in the given value. Currently the
     * value is returned unchanged.
     * 
     * @param replaceString
     *            Value that possibly needs to be replaced.
     * @return The given value.
     */
    private static String replaceWASVariable(String replaceString) {
        return replaceString;

    }

    /**
     * Empties the Properties table.
     */
    public static void resetConsoleProperties() {
        // Only the raw property table is cleared. Values already cached from it, such as case
        // conversion, slice size and flags, keep their old values.
        _Properties.clear();
    }

    /**
     * Sets a property (configuration parameter) for the given key in a local
     * Properties table. All parameters can be fetched via the method
     * getConsoleProperty(String key) at runtime.
     * 
     * @param key
     *            The property that should be set
     * @param value
     *            The value of the property.
     */
    public static void setConsoleProperty(String key, String value) {
        if (TraceLog.isTracing) {
            TraceLog.entry(key + " = " + value); //$NON-NLS-1$
        }

        // Null keys or values are ignored, because Properties cannot store null. A value can only
        // be overwritten, not removed, through this method.
        if ((key != null) && (value != null)) {
            // Values containing '$' go through the replacement hook, which currently returns them
            // unchanged.
            if (value.indexOf('$') > -1) // <-- is there probably a variable in
                                            // the String?
            {
                value = replaceWASVariable(value);
            }

            _Properties.setProperty(key, value);

        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Key or value is null."); //$NON-NLS-1$
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the default JNDI name of Staff plug-in provider.
     * 
     * @param defaultJNDIName
     *            JNDI name of the Staff plug-in provider to be used by default
     */
    public static void setDefaultJNDINameOfStaffPluginProvider(String defaultJNDIName) {
        _defaultJNDINameOfStaffPluginProvider = defaultJNDIName;
    }

    /**
     * Set the flag which indicates whether the group work items feature is
     * enabled or not.
     * 
     * @param enableGroupWorkItems
     *            <code>true</code> if group work items shall be enabled,
     *            <code>false</code> if they shall be disabled
     * @param tom
     *            Task Object Manager to request the HT Task information from the
     *            database
     * @return Message key in case of fault, <code>null</code> else
     */
    public static String setGroupWorkItemsEnabled(boolean enableGroupWorkItems, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Boolean(enableGroupWorkItems));
        }

        // The flag is set before the check, so it takes effect even when a fault key is returned
        // because group work items still exist.
        _enableGroupWorkItems = enableGroupWorkItems;

        String returnMessageKey = null;
        // Without a Tom, no database check is made and null is returned.
        if (tom != null) {
            returnMessageKey = checkGroupWorkItemsEnabled(enableGroupWorkItems, tom);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(returnMessageKey);
        }

        return returnMessageKey;
    }

    /**
     * Sets the timeout of the Staff query results.
     * 
     * @param newStaffQueryResultTimeout
     *            timeout for Staff query results (diff to the current time)
     */
    public static void setStaffQueryResultTimeout(int newStaffQueryResultTimeout) {
        _staffQueryResultTimeout = newStaffQueryResultTimeout;
    }

    /**
     * Set the flag which indicates whether the substitution is enabled or not.
     * 
     * @param enableSubstitution
     *            <code>true</code> if substitution shall be enabled,
     *            <code>false</code> if it shall be disabled
     */
    public static void setSubstitutionEnabled(boolean enableSubstitution) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Boolean(enableSubstitution));
        }

        _enableSubstitution = enableSubstitution;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Set the flag which indicates whether the work basket is enabled or not.
     * 
     * @param enable
     *            <code>true</code> if work basket shall be enabled,
     *            <code>false</code> if it shall be disabled
     */
    public static void setWorkBasketEnabled(boolean enable) {
  
        _enableWorkBasket = Boolean.valueOf(enable);
        
    }
    
    
     /**
     * Set the flag which indicates whether the business category is enabled or not.
     * 
     * @param enable
     *            <code>true</code> if business category shall be enabled,
     *            <code>false</code> if it shall be disabled
     */
    public static void setBusinessCategoryEnabled(boolean enable) {
  
         _enableBusinessCategory = Boolean.valueOf(enable);
        
    }
    
    
    

    /**
     * Set the flag which indicates whether the scheduler shall be started
     * without using JMS.
     * 
     * @param schedulerWithoutJMS
     *            <code>true</code> if scheduler shall be started without using
     *            JMS, <code>false</code> otherwise
     */
    public static void setSchedulerWithoutJMS(boolean schedulerWithoutJMS) {
        _schedulerWithoutJMS = schedulerWithoutJMS;
    }

    /**
     * Shortly tells whether a Diagnosis message has to be shown or not. The
     * value is determined by {@link #evaluateStaffDiagnosisSettings()}.
     * 
     * @return value of internal property <code>_showDiagnosisMsg</code>
     */
    public static boolean showStaffDiagnosisMsg() {
        return _showDiagnosisMsg;
    }

    /**
     * Check the flag in the console properties if virtual user IDs are allowed
     * for the people assignments.
     * 
     * @return <code>true</code> if virtual user IDs are allowed for the people
     *         assignments, <code>false</code> otherwise
     */
    public static boolean isSupportVirtualUserIDsEnabled() {
        boolean result = false;
        String property = getConsoleProperty(SUPPORT_VIRTUAL_USERIDS_FOR_PEOPLE_ASSIGNMENT);
        if (property != null && property.equalsIgnoreCase(Boolean.TRUE.toString())) {
            result = true;
        }
        return result;
    }

    /**
     * Method to set the cleanup service configuration.
     * 
     * @param cleanupServiceConfiguration
     *            Configuration of the service as it is evaluated from console
     *            properties
     */
    public static void setCleanupServiceConfiguration(CleanupConfiguration cleanupServiceConfiguration) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            // When tracing is on, a null configuration throws a NullPointerException here.
            cleanupServiceConfiguration.traceConfigurationDetails();
        }

        _cleanupServiceConfiguration = cleanupServiceConfiguration;

    }

    /**
     * Method to get the cleanup service configuration.
     * 
     * @return Configuration of the service, <code>null</code> if no such
     *         configuration was set
     */
    public static CleanupConfiguration getCleanupServiceConfiguration() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            // The details are traced only when a configuration has been set.
            if (_cleanupServiceConfiguration != null) {
                _cleanupServiceConfiguration.traceConfigurationDetails();
            }
            TraceLog.exit();
        }
        return _cleanupServiceConfiguration;
    }

    /**
     * Returns the value for case conversion WebSphere values regarding users
     * 
     * @return Constant for case conversion.
     */
    public static int getUserCaseConversion() {
        if (_userCaseConversion == null) {
            String property = getConsoleProperty(STAFF_CASECONVERSION_USERS);

            // Only "upper" or "lower", ignoring case, are recognized. Anything else, including a
            // missing value, means no conversion.
            if (property != null && property.equalsIgnoreCase("upper")) //$NON-NLS-1$
            {
                // The int is autoboxed into the cache, so later calls skip reading the property.
                _userCaseConversion = CASECONVERSION_UPPER;
            } else if (property != null && property.equalsIgnoreCase("lower")) //$NON-NLS-1$
            {
                _userCaseConversion = CASECONVERSION_LOWER;
            } else {
                _userCaseConversion = CASECONVERSION_NONE;
            }
        }
        return _userCaseConversion;
    }

    /**
     * Returns the value for case conversion WebSphere values regarding groups
     * 
     * @return Constant for case conversion.
     */
    public static int getGroupCaseConversion() {
        if (_groupCaseConversion == null) {
            String property = getConsoleProperty(STAFF_CASECONVERSION_GROUPS);

            // The values are parsed exactly as for users, but cached independently in
            // _groupCaseConversion.
            if (property != null && property.equalsIgnoreCase("upper")) //$NON-NLS-1$
            {
                _groupCaseConversion = CASECONVERSION_UPPER;
            } else if (property != null && property.equalsIgnoreCase("lower")) //$NON-NLS-1$
            {
                _groupCaseConversion = CASECONVERSION_LOWER;
            } else {
                _groupCaseConversion = CASECONVERSION_NONE;
            }
        }
        return _groupCaseConversion;
    }

    /**
     * Returns the work item update slice, i.e. the maximum number of work items
     * that will be updated in one slice.
     * 
     * @return WORK_ITEM_UPDATE_SLICE console property or its default value if
     *         undefined, invalid or less-equal zero.
     */
    public static int getWorkItemUpdateSlice() {
        if (_workItemUpdateSlice == null) {
            String property = getConsoleProperty(WORK_ITEM_UPDATE_SLICE);

            // The default is set first, so a missing value, non-numeric text or a value of zero or
            // less leaves 500. For example, "0" or "abc" gives 500, and "200" gives 200.
            _workItemUpdateSlice = DEFAULT_WORK_ITEM_UPDATE_SLICE;

            if (property != null) {
                try {
                    int temp = Integer.parseInt(property);

                    if (temp > 0)
                        _workItemUpdateSlice = temp;
                } catch (NumberFormatException nfe) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, nfe);
                }
            }
        }
        return _workItemUpdateSlice.intValue();
    }

    /**
     * Returns the getStaffDeserializeContextXMLContentDetection property.
     * 
     * @return property STAFF_DESERIALIZECONTEXT_XMLCONTENTDETECTION or default
     *         value if not set
     */
    public static boolean getStaffDeserializeContextXMLContentDetection() {
        if (_staffXmlContentDetection == null) {

            String property = getConsoleProperty(STAFF_DESERIALIZECONTEXT_XMLCONTENTDETECTION);

            _staffXmlContentDetection = DEFAULT_STAFF_DESERIALIZECONTEXT_XMLCONTENTDETECTION;
            if (property != null) {
                // new Boolean(String) is true only for "true", ignoring case. Any other present
                // value, including an empty one, caches false.
                _staffXmlContentDetection = new Boolean(property);
            }
        }

        return _staffXmlContentDetection.booleanValue();
    }
}

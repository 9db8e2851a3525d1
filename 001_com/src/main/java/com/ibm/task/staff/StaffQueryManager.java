package com.ibm.task.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CannotLoadPluginException;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.StaffResolutionException;
import com.ibm.task.core.UserDataImpl;
import com.ibm.task.core.VariableHandler;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.spi.UserData;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Manages the call of the staff plugins.
 */
public final class StaffQueryManager {

    // The copyright string.
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2010.\n\n";

    /**
     * Placeholder name used as %userids% in both verb templates and as the map key holding the
     * user ID array; changing it breaks the substitution in both verbs.
     */
    private static final String EMAIL_STAFF_VERB_VARIABLE = "userids";
    /**
     * Stored staff verb that asks the plugin for full user records for the IDs given under the
     * "userids" variable; handleSingleWI and the escalation e-mail path use it first.
     */
    private static final String USER_RECORDS_STAFF_VERB =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<staff:verb xmlns:staff=\"http://www.ibm.com/schemas/workflow/wswf/plugins/staff\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
            + "  <staff:name>User Records by user ID</staff:name>" + "  <staff:parameter id=\"UserID\">%" + EMAIL_STAFF_VERB_VARIABLE
            + "%</staff:parameter>" + "</staff:verb>";
    /**
     * Older verb that returns only e-mail addresses, delivered as user names; used only when
     * USER_RECORDS_STAFF_VERB cannot be deployed.
     */
    private static final String EMAIL_DEPR_STAFF_VERB =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<staff:verb xmlns:staff=\"http://www.ibm.com/schemas/workflow/wswf/plugins/staff\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
            + "  <staff:name>Email Address for Users by user ID</staff:name>" + "  <staff:parameter id=\"UserID\">%"
            + EMAIL_STAFF_VERB_VARIABLE + "%</staff:parameter>" + "</staff:verb>";

    private PluginFactory _PluginFactory;
    private Hashtable _StaffPluginCache;
    private PostProcessorPluginWrapper _pppWrapper = null;

    /**
     * Contains the context of a staff query and the result of it staff query referencing this context.
     */
    public final class StaffCallResult {
        // The copyright string.
        public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2010.\n\n";

        // Members: Context and staff query result.
        private Map _StaffContext;
        private StaffQueryResult _StaffResult;

        // Constructor.
        public StaffCallResult(Map context, StaffQueryResult staffQueryResult) {
            _StaffContext = context;
            _StaffResult = staffQueryResult;

        }

        // Getter Methods.
        public Map getStaffContext() {
            return _StaffContext;
        }

        public StaffQueryResult getStaffResult() {
            return _StaffResult;
        }

        // Tracing.
        public String toString() {
            return "Staff Context = " + _StaffContext + " - Staff Query Result = " + _StaffResult;
        }
    }

    private static StaffQueryManager _StaffMgrInst = null;
    public static final String STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP = "HTM_VERB";

    /**
     * Private constructor.
     */
    private StaffQueryManager() {
        String result = CommonHTMEnvironment.getConsoleProperty("Staff.PostProcessorPlugin");
        if (TraceLog.isTracing) {
            TraceLog.entry("StaffResult PostProccessingPluginName = " + result);
        }
        try {
            // Create maintenance members.
            _PluginFactory = PluginFactory.createInstance();
            _StaffPluginCache = new Hashtable();
            // An empty property, a missing property or the value "none" turns post processing off;
            // a plugin that fails to load also leaves it off, and only an error is logged.
            if ((result != null) && (result.length() > 0) && !result.equals("none")) {
                _pppWrapper = _PluginFactory.newPostProcessorPluginWrapper(result);
            }

        } catch (CannotLoadPluginException ex) {
            // Error: The post processing plugin has not been loaded.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error loading StaffResult PostProcessing Plugin '" + result + "': "
                    + ex.getCause());

            CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.StaffResultPostProcessingPluginNotLoaded", new Object[0], null);
        }
        // output the result of this method to trace
        if (TraceLog.isTracing) {
            if (_pppWrapper == null) {
                TraceLog.exit("Post Processing Plugin: null");
            } else {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Post Processing Plugin has interface: " + _pppWrapper.getInterfaceName());
                TraceLog.exit("Post Processing Plugin: " + _pppWrapper);
            }
        }
    }

    /**
     * Cleans up the staff query manager (releases pointers, removes the members from plugin cache).
     */
    private void cleanup() {

        // Remove members.
        _StaffPluginCache.clear();
        _StaffPluginCache = null;
        _pppWrapper = null;
        _PluginFactory = null;

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Plugin cache cleared and cache removed.");

    }

    /**
     * Creates the singleton instance of the staff query manager if it does not exist yet.
     */
    public static synchronized StaffQueryManager createInstance() {

        if (_StaffMgrInst == null) {
            if (TraceLog.isTracing)
                TraceLog.entry();
            _StaffMgrInst = new StaffQueryManager();
            if (TraceLog.isTracing)
                TraceLog.exit();
        }

        return _StaffMgrInst;
    }

    /**
     * Cleans up and removes the singleton instance of the staff query manager.
     */
    public static synchronized void deleteInstance() {

        if (_StaffMgrInst != null) {
            if (TraceLog.isTracing)
                TraceLog.entry();
            _StaffMgrInst.cleanup();
            _StaffMgrInst = null;
            if (TraceLog.isTracing)
                TraceLog.exit();
        }

    }

    /**
     * Gets the default locale. This method calls an additional method to identify the locale value based on the given parameters.
     * 
     * @param objectID
     *            - the object context ID for which the current session has been started.
     * @param objectType
     *            - describes which type the context has.
     * @param tom
     *            - a reference to a TOM session object.
     * 
     * @return the default locale.
     */
    private Locale getDefaultLocale(OID objectID, int objectType, Tom tom) {
        // Call an additional method to identify the locale value based on the given parameters.
        if (TraceLog.isTracing) {
            TraceLog.entry("OID = " + objectID + " - type = " + WorkItem.getObjectTypeAsString(objectType));
        }

        Locale locale = null;

        // Type 7 escalation and type 5 task use the task's language; type 6 uses the template's
        // language; any other type uses the JVM default.
        switch (objectType) {
        case 7: {
            // escalation instance
            EscalationInstance esi = tom.getEscalationInstance((ESIID) objectID, false);
            Assert.assertion(esi != null, "Escalation not found for Id = " + objectID);
            TaskInstance ti = esi.getTaskInstance(tom, false);
            Assert.assertion(ti != null, "Task not found for Id = " + esi.getTKIID());
            locale = getDefaultLocale(ti.getDefaultLocale());
            break;
        }
        case 6: {
            // task template
            TaskTemplate tt = tom.getTaskTemplate((TKTID) objectID);
            Assert.assertion(tt != null, "TaskTemplate not found for Id = " + objectID);
            locale = getDefaultLocale(tt.getDefaultLocale());
            break;
        }
        case 5: {
            // task instance
            TaskInstance ti = tom.getTaskInstance((TKIID) objectID, false);
            Assert.assertion(ti != null, "Task not found for Id = " + objectID);
            locale = getDefaultLocale(ti.getDefaultLocale());
            break;
        }
        case 9: {
            locale = Locale.getDefault();
            break;
        }
        default: {
            locale = Locale.getDefault();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Shared Query: Set JVM default locale '" + locale + "' for users.");
            }
        }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Default locale = " + locale);
        }
        return locale;
    }

    /**
     * Evaluates if a locale is given or not. If it is null the default locale is returned, else a new one is created based on the given
     * language.
     * 
     * @param locale
     *            - a string that describes the language.
     * 
     * @return a locale instance.
     */
    private static Locale getDefaultLocale(String locale) {
        // Evaluate if a locale is given or not. If null return the default locale, else create a new one based on the given
        // language.
        return (locale == null) ? Locale.getDefault() : new Locale(locale);
    }

    /**
     * Retrieves the deployed query by checking the query description template.
     * 
     * @param qtid
     *            - describes the Query Template ID.
     * @param tom
     *            - a reference to the tom session object.
     * 
     * @return the deployed query instance.
     */
    public DeployedStaffQuery getDeployedStaffQuery(QTID qtid, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry("QTID = " + qtid);
        }

        // Retrieve the Staff Query Template by using the QTID.
        StaffQueryTemplate sqt = tom.getStaffQueryTemplate(qtid);
        Assert.assertion(sqt != null, "Error: Content of QTID '" + qtid + "' is invalid. Staff Query Template does not exist.");
        // Both assertions stop the call before a plugin is chosen when the template or its
        // deployed query is missing.
        DeployedStaffQuery query = (DeployedStaffQuery) sqt.getQuery();
        Assert.assertion(query != null, "Error: Content of QTID '" + qtid + "' is invalid. Staff Query does not exist.");

        if (TraceLog.isTracing) {
            TraceLog.exit("Deployed Query = " + query);
        }
        return query;
    }

    /**
     * Retrieves the email address(es) for a specific user. Call the "deprecated" stored verb "Email Address for Users by user ID".
     * 
     * @param staffPluginJNDIName
     *            - the JNDI name of the staff plugin.
     * @param userArray
     *            - the array of user IDs to get the eMail addresses for.
     * 
     * @return a person staff query result with the email addresses of the users (or null).
     */
    private StaffQueryResult getEmailAdressesByEmailAddressVerb(String staffPluginJNDIName, String[] userArray) {
        if (TraceLog.isTracing)
            TraceLog.entry("PluginJNDIName = " + staffPluginJNDIName + " - User array size = " + userArray.length);
        StaffQueryResultImpl sqr = null;
        try {
            // Call e-mail (calls "Email Address for Users by user ID")
            HashMap userVarMap = new HashMap();
            userVarMap.put(EMAIL_STAFF_VERB_VARIABLE, userArray);
            // Substitution policy 0 is passed unchanged to the deployment of the verb.
            StaffQueryResult emailResult = getStaffResult(EMAIL_DEPR_STAFF_VERB, staffPluginJNDIName, 0, userVarMap);
            if (emailResult != null) {
                // the verb returns the email addresses as user names, in the order of the given user IDs
                HashMap userDataMap = new HashMap();
                Iterator it = emailResult.getUserData().iterator();
                int index = 0;
                while (it.hasNext()) {
                    UserData ud = (UserData) it.next();
                    // The e-mail verb returns no user IDs, so each result is paired with a user ID
                    // by position; with userArray {"a","b"} the first result becomes the address
                    // of "a". A result holding more entries than userArray runs past the end of
                    // the array.
                    userDataMap.put(userArray[index], new UserDataImpl(userArray[index], null, ud.getUserName()));
                    index++;
                }
                // Result type 3 marks a person result; callers check for this type before they
                // copy user data.
                sqr = new StaffQueryResultImpl(null, userDataMap, null, 3);
            }
        } catch (StaffServiceRuntimeException e) {
            // Something went wrong
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot retrieve email address for users.");
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error : " + e);
            }
        }

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit("StaffQueryResult: " + sqr);

        return sqr;
    }

    /**
     * Returns an instance of the staff query manager.
     * 
     * @return the instance of the staff query manager.
     */
    public static StaffQueryManager getInstance() {

        // This check is not synchronized; createInstance repeats it under the class lock, so at
        // most one instance is ever created.
        if (_StaffMgrInst == null) {

            createInstance();
        }

        return _StaffMgrInst;
    }

    /**
     * Gets the staff plugin associated with the staff query (using plugin factory and plugin cache).
     * 
     * @param sqt
     *            - describes the query template which the staff plugin name is determined for.
     * 
     * @return an instance of the staff plugin.
     * @throws CannotLoadPluginException
     */
    private StaffResolutionPlugin getStaffPlugin(StaffQueryTemplate sqt) throws CannotLoadPluginException {

        // Get the staff resolution plugin from the cache.
        String key = sqt.getTQuery();
        // Plugins are cached per query string from getTQuery and shared across calls; Hashtable
        // keeps concurrent get and put calls consistent, but two threads can still both create a
        // plugin for the same key.
        StaffResolutionPlugin plugin = (StaffResolutionPlugin) _StaffPluginCache.get(key);

        // Check if we have to initialize.
        if (plugin == null) {

            // We have to initialize.
            try {
                plugin = (StaffResolutionPlugin) _PluginFactory.newStaffResolutionPlugin(key);
                _StaffPluginCache.put(key, plugin);
            } catch (ProcessException ex) {
                // Error: The staff resolution plugin has not been loaded.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error loading StaffResolutionPlugin", ex);
                throw new CannotLoadPluginException(new Object[0], ex);
            }
        }
        return plugin;
    }

    /**
     * Gets the staff results for the given context of a given query (may cause a call to the staff assignment plugin(s)).
     * 
     * @param qid
     *            - staff query template id (QTID) referencing the staff query which has to be invoked.
     * @param woid
     *            - object id for which the work item is created.
     * @param type
     *            - the type of object for which the work item is created (descriptor of the objectID).
     * @param reason
     *            - work item reason for which a work item is created.
     * @param varMap
     *            - map of variables for the staff query.
     * @param callContext
     *            - context of the call.
     * 
     * @return a StaffCallResult wrapping the combination of the StaffQueryResult and the used StaffQueryContext.
     * 
     * @throws StaffResolutionException
     *             if the query fails.
     */
    public StaffCallResult getStaffResult(QTID qid, OID woid, int type, int reason, Map varMap, CallContext callContext)
        throws StaffResolutionException {
        Assert.precondition(qid != null, "QTID is null");
        Assert.precondition(woid != null, "ObjectId is null");
        Assert.precondition(callContext != null, "CallContext is null");

        // call the private implementation of this method - getStaffResult
        StaffCallResult result = getStaffResult(qid, woid, type, reason, varMap, (StaffQuerySharingContext) null, null, callContext);
        return result;
    }

    /**
     * Gets the staff results for the given context of a given query (may cause a call to the staff assignment plugin(s)).
     * 
     * @param qid
     *            - staff query template id (QTID) referencing the staff query which has to be invoked.
     * @param woid
     *            - object id for which the work item is created.
     * @param type
     *            - the type of object for which the work item is created (descriptor of the objectID).
     * @param reason
     *            - work item reason for which a work item is created.
     * @param varMap
     *            - map of variables for the staff query.
     * @param sharingCtx
     *            - the sharing context used for post processing (may be null).
     * @param tom
     *            - a reference to a tom session object.
     * 
     * @return a StaffCallResult wrapping the combination of the StaffQueryResult and the used StaffQueryContext.
     * 
     * @throws StaffResolutionException
     *             if the query fails.
     */
    public StaffCallResult getStaffResult(QTID qid, OID woid, int type, int reason, Map varMap, StaffQuerySharingContext sharingCtx,
        Tom tom) throws StaffResolutionException {
        Assert.precondition(qid != null, "QTID is null");
        Assert.precondition(woid != null, "ObjectId is null");
        Assert.precondition(tom != null, "Tom is null");

        // Tracing.
        if (TraceLog.isTracing) {

            Object[] objs = { "QTID = " + qid, "OID = " + woid, "reason = " + WorkItem.getReasonAsString(reason),
                "varContext = " + varMap, "sharing context = " + sharingCtx };
            TraceLog.entry(objs);
        }
        // call the private implementation of this method - getStaffResult
        StaffCallResult result = getStaffResult(qid, woid, type, reason, varMap, sharingCtx, tom, null);

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit();
        return result;
    }

    /**
     * Refreshes a staff query result by the given context of a given query (calls the staff assignment plugin(s)) and returns a
     * StaffCallResult wrapping the combination of the StaffQueryResult and the used StaffQueryContext.
     * 
     * @param qid
     *            - query template reference to the query it has to be invoked.
     * @param varMap
     *            - map of variables for the staff query.
     * @param sqsc
     *            - the sharing context passed to the post processing plugin (may be null).
     * @param tom
     *            - a reference to a tom session object.
     * 
     * @return a StaffCallResult wrapping the combination of the StaffQueryResult and the used StaffQueryContext.
     * 
     * @throws StaffResolutionException
     *             if the query fails.
     */
    private StaffCallResult refreshStaffQueryResult(QTID qid, Map varMap, StaffQuerySharingContext sqsc, Tom tom)
        throws StaffResolutionException {
        if (TraceLog.isTracing)
            TraceLog.entry("QTID = " + qid);

        Assert.precondition(qid != null, "QTID is null");
        Assert.precondition(tom != null, "Tom is null");

        StaffCallResult result = null;
        StaffQueryResultImpl staffQueryResult;
        StaffQueryTemplate sqt;
        try {

            // Retrieve the Staff Query Template by using the QTID.
            sqt = tom.getStaffQueryTemplate(qid);
            Assert.assertion(sqt != null, "Error: Content of QTID '" + qid + "' is invalid. Staff Query Template does not exist.");
            DeployedStaffQuery query = (DeployedStaffQuery) sqt.getQuery();
            Assert.assertion(query != null, "Error: Content of QTID '" + qid + "' is invalid. Staff Query does not exist.");

            // for debugging only output the information about the context signature
            if (TraceLog.isTracing) {
                String[] contextSignature = query.getContextSignature();
                if (contextSignature != null) {
                    for (int i = 0; i < contextSignature.length; i++) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context signature[" + i + "] = " + contextSignature[i]);
                    }
                }
            }

            // call the staff query
            staffQueryResult = (StaffQueryResultImpl) getStaffPlugin(sqt).resolveStaff(query, varMap);
        } catch (ProcessException ex) {
            // Error: The staff plugin could not resolve the staff query.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when calling staff plugin to resolve staff: " + ex);

            throw new StaffResolutionException(null, ex);
        } catch (CannotLoadPluginException ex) {
            // Error: The staff plugin could not be loaded.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when resolving staff query: " + ex);

            throw new StaffResolutionException(null, ex);
        }

        StaffQueryResult resultPP = staffQueryResult;

        // access plugin only if available
        if (this.isPostProcessingEnabled()) {
            HashMap staffVerb = (HashMap) sqt.getStaffVerb();
            if (staffVerb != null) {
                if (varMap == null) {
                    // create a map to pass the staff verb to the plugin
                    varMap = new HashMap();
                }
                // Here varMap belongs to the caller, so HTM_VERB is added to the caller's map and
                // removed again below.
                varMap.put(STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP, staffVerb);
            }
            try {
                resultPP = _pppWrapper.postProcessAssignmentUponRefresh(staffQueryResult, sqt, sqsc, varMap, tom);
                if (resultPP == null) {
                    resultPP = staffQueryResult;
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "PPPlugin returned null as result: using original staffQueryResult instead");
                }
            } catch (Throwable ex) {
                // handle exceptions not caught by plugin specifically
                FFDCFilter.processException(ex, StaffQueryManager.class.getName(), "001a", StaffQueryManager.class, new Object[] {
                    staffQueryResult, varMap });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
                }

            }
            // remove the staff verb from the context map again
            if (varMap != null) {
                varMap.remove(STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP);
            }
        }

        result = new StaffCallResult(varMap, resultPP);

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit("Staff Call Result: " + result);

        return result;
    }

    /**
     * Gets the staff results for the given context of a given query (may cause a call to the staff assignment plugin(s)) and returns a
     * StaffCallResult wrapping the combination of the StaffQueryResult and the used StaffQueryContext.
     * 
     * @param qid
     *            - query template reference to the query it has to be invoked.
     * @param woid
     *            - object id for which the work item is created.
     * @param type
     *            - the type of object for which the work item is created (descriptor of the objectID).
     * @param reason
     *            - work item reason for which a work item is created.
     * @param varMap
     *            - map of variables for the staff query (if <b>null</b> and a call context is given, the context data is resolved from
     *            the task or escalation instance).
     * @param sharingContext
     *            - the sharing context used for post processing (may be null).
     * @param tom
     *            - a reference to a tom session object, used if no call context is given.
     * @param callContext
     *            - context of the call.
     * 
     * @return a StaffCallResult wrapping the combination of the StaffQueryResult and the used StaffQueryContext.
     * 
     * @throws StaffResolutionException
     *             if the query fails.
     */
    private StaffCallResult getStaffResult(QTID qid, OID woid, int type, int reason, Map varMap,
        StaffQuerySharingContext sharingContext, Tom tom, CallContext callContext) throws StaffResolutionException {
        // Tracing.
        if (TraceLog.isTracing) {
            TraceLog.entry("QTID = " + qid + " - AssignmentReason = " + WorkItem.getReasonAsString(reason));
        }

        StaffCallResult result = null;
        Map contextDataFinal = varMap;
        TaskInstance instance = null;
        Tom tomToUse = null;
        if (callContext == null) {
            tomToUse = tom;
        } else {
            tomToUse = callContext.getTom();
        }
        // Call plugin service by sending the context to resolve it.
        StaffQueryResult staffQueryResult;
        StaffQueryTemplate sqt = null;
        try {

            // Retrieve the Staff Query Template by using the QTID.
            sqt = tomToUse.getStaffQueryTemplate(qid);
            Assert.assertion(sqt != null, "Error: Content of QTID '" + qid + "' is invalid. Staff Query Template does not exist.");
            DeployedStaffQuery query = (DeployedStaffQuery) sqt.getQuery();
            Assert.assertion(query != null, "Error: Content of QTID '" + qid + "' is invalid. Staff Query does not exist.");

            // for debugging only output the information about the context signature
            if (TraceLog.isTracing) {
                String[] contextSignature = query.getContextSignature();
                if (contextSignature != null) {
                    for (int i = 0; i < contextSignature.length; i++) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context signature[" + i + "] = " + contextSignature[i]);
                    }
                }
            }

            // prepare calling the plugin: resolve variables - only if there is
            // post processing available or if the varMap is not given
            EscalationInstance esi = null;
            // Context data is loaded from the task or escalation only when post processing needs
            // the instance, or when the caller gave no variables but did give a call context;
            // otherwise the plugin gets the caller's varMap unchanged, which may be null.
            if (this.isPostProcessingEnabled() || ((varMap == null) && (callContext != null))) {
                // retrieve the needed variables from the runtime context and determine context-specific data
                switch (type) {
                case 7:
                    // escalation instance
                    esi = tomToUse.getEscalationInstance((ESIID) woid, false);
                    Assert.assertion(esi != null, "Escalation not found for Id = " + woid);
                    instance = esi.getTaskInstance(tomToUse, false);
                    Assert.assertion(instance != null, "Task not found for Id = " + esi.getTKIID());
                    break;
                case 5:
                    // task instance
                    instance = tomToUse.getTaskInstance((TKIID) woid, false);
                    Assert.assertion(instance != null, "Task not found for Id = " + woid);
                    break;
                default:
                    break;
                }
                // beware of overwriting if varMap is given already!
                if ((varMap == null) && (callContext != null) && (instance != null)) {
                    contextDataFinal = VariableHandler.getContextData(instance, esi, query.getContextSignature(), callContext);
                }
                if (TraceLog.isTracing && contextDataFinal != null) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "context values = " + contextDataFinal.toString());
                }
            }
            // finally call the plugin with the context data
            staffQueryResult = (StaffQueryResultImpl) getStaffPlugin(sqt).resolveStaff(query, contextDataFinal);

            // check if the result is sufficient for escalation mail address
            // determination
            if (type == 7) {
                // Load the escalation if it was not loaded above; action 2 sends e-mails.
                if (esi == null) {
                    esi = tomToUse.getEscalationInstance((ESIID) woid, false);
                    Assert.assertion(esi != null, "Escalation not found for Id = " + woid);
                    instance = esi.getTaskInstance(tomToUse, false);
                }
                if (esi.getAction() == 2) {
                    Assert.assertion(esi != null, "Escalation not found for Id = " + woid);
                    Assert.assertion(instance != null, "Task not found for Id = " + esi.getTKIID());
                    try {
                        // A failure while adding e-mail addresses is recorded and then ignored, so
                        // the escalation still goes ahead with the result as the plugin returned
                        // it.
                        staffQueryResult = ensureEmailAddressAvailability(staffQueryResult, esi, instance, contextDataFinal, tomToUse);
                    } catch (StaffResolutionException e) {
                        FFDCFilter.processException(e, this.getClass().getName() + ".postProcessStaffResult", "001", this,
                            new Object[] {});
                    }
                }
                // otherwise may use staff query result unchanged
            }

            // Set locale (that is part of the UserData object) for all users
            setUserDataLocale(staffQueryResult, woid, type, tomToUse);
        } catch (ProcessException ex) {
            // Error: The staff plugin could not resolve the staff query.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when calling staff plugin to resolve staff: " + ex);

            throw new StaffResolutionException(null, ex);
        } catch (WorkItemManagerException ex) {
            // Error: resolving the needed context variables for staff plugin
            // execution ...
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when resolving context variables for QTID '" + qid + "': "
                    + ex);

            throw new StaffResolutionException(null, ex);

        } catch (CannotLoadPluginException ex) {
            // Error: The staff plugin could not be loaded.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when resolving staff query: " + ex);

            throw new StaffResolutionException(null, ex);
        }

        StaffQueryResult resultPP = staffQueryResult;

        // access plugin only if available
        if (this.isPostProcessingEnabled()) {
            // create the sharing context, if none is present
            if (sharingContext == null) {
                sharingContext = getSharingContext(reason, woid, tomToUse);
            }
            // access plugin only if the sharing context allows post processing
            if (sharingContext.isApplicableForPostProcessing()) {
                HashMap staffVerb = (HashMap) sqt.getStaffVerb();
                if (staffVerb != null) {
                    if (contextDataFinal == null) {
                        // create a map to pass the staff verb to the plugin
                        contextDataFinal = new HashMap();
                    }
                    // The staff verb goes into the context map under HTM_VERB only for the call to
                    // the post processing plugin, and is removed afterwards; if contextDataFinal
                    // is the caller's varMap, the caller's map is changed during that call.
                    contextDataFinal.put(STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP, staffVerb);
                }
                try {
                    resultPP = _pppWrapper.postProcessAssignment(staffQueryResult, sharingContext, contextDataFinal, tomToUse);
                    if (resultPP == null) {
                        resultPP = staffQueryResult;
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                "PPPlugin returned null as result: using original staffQueryResult instead");
                    }
                    // remove the staff verb from the context map again
                    if (contextDataFinal != null) {
                        contextDataFinal.remove(STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP);
                    }
                } catch (Throwable ex) {
                    // handle exceptions not caught by plugin specifically
                    FFDCFilter.processException(ex, StaffQueryManager.class.getName(), "001b", StaffQueryManager.class, new Object[] {
                        staffQueryResult, varMap });
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
                    }

                }
            }
        }
        // The returned context is the map the plugin actually saw, which may be the data loaded
        // from the instance rather than the caller's varMap.
        result = new StaffCallResult(contextDataFinal, resultPP);

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit("Staff Call Result: " + result);

        return result;
    }

    /**
     * Gets the staff results for this work item (may cause a call to the staff assignment plugin(s)) and returns a StaffCallResult
     * wrapping the combination of the StaffQueryResult and the used StaffQueryContext.
     * 
     * @param workItem
     *            WorkItem - work item which has to be checked
     * @param staffPluginDeployedPluginJndiName
     *            String - the JNDI name of the plugin deployed on the plugin deployment node
     * @param contextData
     *            Map - map of context data, if not present, then it is resolved within this call. beware of consistency issues on behalf of
     *            the caller
     * @param callContext
     *            - context of the call.
     * 
     * @return a StaffCallResult wrapping the combination of the StaffQueryResult and the used StaffQueryContext.
     * 
     * @throws StaffResolutionException
     *             if the query fails.
     */
    public StaffCallResult getStaffResult(WorkItem workItem, String staffPluginDeployedPluginJndiName, Map contextData,
        CallContext callContext) throws StaffResolutionException {
        Assert.precondition(workItem != null, "WorkItem is null");
        Assert.precondition(callContext != null, "CallContext is null");

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.entry("WorkItem = " + workItem);

        StaffCallResult result;
        // Work items with no query instance row are resolved from the data stored on the work item
        // instead of running a query.
        StaffQueryInstance qi = callContext.getTom().getStaffQueryInstance(workItem.getQIID(), false);
        if (qi == null) {
            // this is a not-shareable work item, that means, there is no
            // reference to a query table entry
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Info: No Query Instance for '" + workItem.getQIID()
                    + "' found. Handled as a 'Single User WI'.");
            result = handleSingleWI(workItem, staffPluginDeployedPluginJndiName, callContext);
        } else {
            // call the staff query
            OID woid = workItem.getObjectId();
            int workItemType = workItem.getObjectType();
            int assignmentReason = workItem.getReason();
            result = getStaffResult(qi.getQTID(), woid, workItemType, assignmentReason, contextData, (StaffQuerySharingContext) null,
                null, callContext);
        }
        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit("Staff Call Result: " + result);

        return result;

    }

    /**
     * Refresh the staff query result for a staff query
     * 
     * @param qi
     *            StaffQueryInstance - staff query instance which will be refreshed
     * @param varMap
     *            Map - the variables used for context data substitution on behalf of the staff query (may be null, which has to be specified
     *            in the staff verb)
     * @param sqsc
     *            StaffQuerySharingContext - the context data used to perform post processing (if application for post processing). this may
     *            be null
     * @param tom
     *            Tom - the tom handle
     * @param wip
     *            WorkItemManager - the work item manager used to load the work items of non-shareable query instances
     * 
     * @return StaffCallResult
     * @throws StaffResolutionException
     */
    public StaffCallResult refreshStaffQueryResult(StaffQueryInstance qi, Map varMap, StaffQuerySharingContext sqsc, Tom tom,
        WorkItemManager wip) throws StaffResolutionException {
        Assert.precondition(qi != null, "StaffQueryInstance is null");
        Assert.precondition(tom != null, "Tom is null");
        Assert.precondition(wip != null, "WIM is null");

        if (TraceLog.isTracing) {
            Object[] objs = { "QI = " + qi, varMap, sqsc };
            TraceLog.entry(objs);
        }

        StaffCallResult result = null;
        // the original context classloader, if the application classloader
        // of the process or task to which the query is related has been set
        ClassLoader origCL = null;
        try {
            // "Refresh": This scenario belongs to a query with post processing
            // ability.
            if (this.isPostProcessingEnabled()) {
                // The application class loader is set only when post processing is enabled, so the
                // plugin can load application classes; the finally block below restores the
                // original loader even when an exception is thrown.
                origCL = setApplicationClassLoader(qi, varMap, tom);
            }

            // --- set default object, type and reason
            OID objectOId = null;
            // With the defaults type 32000 and reason 0, getStaffResult skips every type-specific
            // lookup; they are used when the query instance has zero or several work items.
            int objectType = 32000;
            int assignmentReason = 0;
            // check sharing context:
            // if we got one, we assume that the "new style execution" - using
            // sharing context - has been used (e.g. in the resume case)
            if (sqsc != null) {
                // Tracing
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "New style refresh processing: use sharing context");
                }

                result = refreshStaffQueryResult(qi.getQTID(), varMap, sqsc, tom);
            } else {
                // --- old style processing
                if (qi.getIsShareable()) {
                    // direct call + not necessary to load the associated work items
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                            "Old style refresh: query is a shareable instance: No need to load the work item(s).");
                    }
                    result = refreshStaffQueryResult(qi.getQTID(), varMap, sqsc, tom);
                }
                // non-shareable query: if there is exactly one work item, its data
                // is used for creating a sharing context
                else {
                    // beware of the fact that we may have more than one work item
                    // and then we must not use any specific ObjectId, type and reason...
                    List<WorkItem> existingWorkItems = wip.getWorkItems(qi.getQIID());
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                            "Old style refresh: query is a non-shared instance: Number of existing WIs: " + existingWorkItems.size());
                    }
                    // Object ID, type and reason are taken from the work item only when exactly
                    // one exists; with two or more, no single work item can stand for the query,
                    // so objectOId stays null.
                    if (existingWorkItems.size() == 1) {
                        WorkItem notUsedAfward = existingWorkItems.get(0);
                        // if the staff query is a "non-shareable instance", this means
                        // that it has not been used for any other query with another work
                        // item - therefore we may use the object ID etc.
                        objectOId = notUsedAfward.getObjectId();
                        objectType = notUsedAfward.getObjectType();
                        assignmentReason = notUsedAfward.getReason();
                    }
                    // With a null objectOId this sharing context carries no object; it is still
                    // passed in, so getSharingContext, which requires a non-null oid, is never
                    // called.
                    sqsc = new StaffQuerySharingContext(assignmentReason, objectOId);
                    result = getStaffResult(qi.getQTID(), objectOId, objectType, assignmentReason, varMap, sqsc, tom, null);
                }
            }
        } finally {
            // reset the context classloader to the original one
            if (origCL != null) {
                final ClassLoader loader = origCL;
                AccessController.doPrivileged(new PrivilegedAction<Object>() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(loader);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set back to initial context classloader: " + loader);
                        }
                        return null;
                    }
                });

            }
        }
        // Tracing.
        if (TraceLog.isTracing) {
            TraceLog.exit("Staff Call Result: " + result);
        }
        return result;
    }

    /**
     * Gets the staff results for the given application context of a given query (calls the staff assignment plugin(s)).
     * 
     * @param staffQuery
     *            the query string.
     * @param staffProviderPluginJNDIName
     *            the JNDI name of the plugin which is deployed on the runtime Node.
     * @param conflict
     *            a numeric code representing the substitution policy.
     * @param userVariables
     *            variables used to get a resolvable staff query.
     * 
     * @return the staff query result.
     */
    public StaffQueryResult getStaffResult(String staffQuery, String staffProviderPluginJNDIName, int conflict, Map userVariables)
        throws StaffServiceRuntimeException {
        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { "StaffQuery = " + staffQuery, "Plugin JNDI name = " + staffProviderPluginJNDIName,
                "Substitution Policy = " + conflict, "Map = " + userVariables });

        StaffQueryResultImpl sqr;
        String errMsg = null;
        try {
            // Try to deploy the task staff verb.
            DeployedStaffQuery dsq = StaffPluginUtil.deployTaskStaffVerb(staffProviderPluginJNDIName, staffQuery, conflict,
                CommonHTMEnvironment.isGroupWorkItemsEnabled());

            // Retrieve the staff query result.
            sqr = (StaffQueryResultImpl) StaffPluginUtil.resolveStaff(dsq, userVariables);
        } catch (TaskDeploymentException e) {
            errMsg = "Invalid JNDI name or staff verb: " + staffProviderPluginJNDIName + " / " + staffQuery;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, errMsg);
            throw new StaffServiceRuntimeException(new Object[] { errMsg }, e);
        } catch (ProcessException e) {
            throw new StaffServiceRuntimeException(null, e);
        }

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit(sqr);

        return sqr;
    }

    /**
     * Handles the passed single-user work item (a work item without query instance) and generates a StaffCallResult object. The staff
     * query result is built directly from the group, everybody flag or user IDs of the work item; for users, the user records are
     * retrieved from the staff plugin.
     * 
     * @param workItem
     *            WorkItem - the work item including all information. it must not have any referenced query instance
     * @param staffResolutionPluginJNDIName
     *            String - the JNDI name of the plugin to be used
     * @param callContext
     *            CallContext - the call context to be used, the properties Tom and WIM must be set
     * 
     * @return StaffCallResult - the staff call result
     * 
     */
    private StaffCallResult handleSingleWI(WorkItem workItem, String staffResolutionPluginJNDIName, CallContext callContext)
        throws StaffResolutionException {

        if (TraceLog.isTracing)
            TraceLog.entry("WorkItem = " + workItem);

        // definition of all parameters needed for calling the staff plugin
        StaffCallResult result;
        String groupId = workItem.getGroupName();
        int targetType;
        StaffQueryResult sqResult = null;
        String[] userNameArray = null;
        Map userDataMap = null;
        // --- set target type according to the work item
        // check work item for groupID, user or even everybody
        if (groupId != null) {
            // group
            targetType = 4;
        } else // no group ID in work item, infer from everybody flag
        if (workItem.getEverybody()) {
            // everybody
            targetType = 1;
        } else {
            // get concrete user IDs from work items
            List<String> userIDs = callContext.getWIM().getUserIDsForWorkItem(workItem);
            // person
            targetType = 3;
            userDataMap = new HashMap();
            String userVarName = "userids";
            HashMap userVarMap = new HashMap();
            int arrayIndex = 0;
            if (userIDs.size() > 0) {
                // use the user records verb for requesting the user data incl. email
                userNameArray = new String[userIDs.size()];
                for (String userID : userIDs) {
                    userNameArray[arrayIndex] = userID;
                    arrayIndex++;
                }

                sqResult = null;
                userVarMap.put(userVarName, userNameArray);

                try {
                    sqResult = getStaffResult(USER_RECORDS_STAFF_VERB, staffResolutionPluginJNDIName, 0, userVarMap);
                } catch (StaffServiceRuntimeException e) {
                    // Only a deployment failure triggers the fallback to the older verb; any other
                    // staff service failure leaves sqResult null, so the work item ends up with an
                    // empty person result.
                    if (e.getCause() instanceof TaskDeploymentException) {
                        // Staff verb could not be deployed: try with deprecated staff verb.
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Wrong staff verb used, try deprecated staff verb.");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error : " + e);
                        }
                        // userNameArray is always set here, because this branch runs only when at
                        // least one user ID exists.
                        sqResult = getEmailAdressesByEmailAddressVerb(staffResolutionPluginJNDIName, userNameArray);

                    } else {
                        // Something else went wrong.
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot retrieve email address for users.");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error : " + e);
                        }
                    }
                }
            } else {
                // work item without owner: nobody
                targetType = 0;
            }
        }
        // transfer the user data of the retrieved person result
        if ((sqResult != null) && (sqResult.getResultType() == 3)) {
            for (UserData ud : (Collection<UserData>) (Collection) sqResult.getUserData()) {
                userDataMap.put(ud.getUserName(), ud);
            }
        }
        // --- and now directly construct a suitable staff query result object
        StaffQueryResultImpl nonPersonStaffQueryResult = new StaffQueryResultImpl(null, userDataMap, groupId, targetType);
        // The locale is filled in after the result is built, so user records from the plugin that
        // already carry a locale keep it.
        setUserDataLocale(nonPersonStaffQueryResult, workItem.getObjectId(), workItem.getObjectType(), callContext.getTom());
        // --- use this result to create the staff call result to be returned
        result = new StaffCallResult(null, nonPersonStaffQueryResult);
        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit("Staff Call Result: " + result);
        return result;
    }

    /**
     * Ensure that the given staff query result contains userData objects that contain the email address.
     * 
     * @param staffQueryResult
     * @param escalation
     * @param task
     * @param contextData
     * @param tom
     * 
     * @return the staff query result containing the email addresses where they could be determined.
     */
    private StaffQueryResult ensureEmailAddressAvailability(StaffQueryResult staffQueryResult, EscalationInstance escalation,
        TaskInstance task, Map contextData, Tom tom) throws StaffResolutionException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        StaffQueryResult astQueryResult = null;
        // Only person results can carry e-mail addresses; group, everybody and nobody results are
        // returned unchanged.
        if (staffQueryResult.getResultType() != 3) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "EMail addresses ara availabe for users only.");
            // ah, a group, everybody, nobody?
            astQueryResult = staffQueryResult;
        } else {
            Collection userData = ((StaffQueryResultImpl) staffQueryResult).getUserDataCollection();
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of users: " + userData.size());
            if (userData.size() >= 1) {
                Iterator it = userData.iterator();
                UserData existingUserDataObject = null;
                boolean eMailExists = false;
                // If any one user already has an address, the whole result counts as complete and
                // no lookup runs, even when other users lack one.
                while (it.hasNext()) {
                    existingUserDataObject = (UserData) it.next();
                    if (existingUserDataObject.getEMailAddress() != null) {
                        // At least the eMail address of one of the users has
                        // been found.
                        eMailExists = true;
                        break;
                    }
                }

                if (eMailExists) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                            "Staff Query Result includes eMail addresses. No need for determination.");
                    // Fine! Use existing userData object collection.
                    astQueryResult = staffQueryResult;
                }
            } else {
                // no users, nothing to determine
                astQueryResult = staffQueryResult;
            }
        }

        // A null value here means a person result where no user has an address; the code below
        // looks the addresses up.
        if (astQueryResult != null) { // Everything is fine!
            if (TraceLog.isTracing)
                TraceLog.exit("EMail StaffQueryResult = " + astQueryResult);
            return astQueryResult;
        }

        QTID qtid = escalation.getReceiverEMailQTID();
        StaffQueryResult result = null;
        // Without a receiver e-mail query, the user record verb is used; if it fails, the original
        // result is returned without addresses.
        if (qtid == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No eMail receiver QTID");
            result = staffQueryResult;
            Collection userData = ((StaffQueryResult) staffQueryResult).getUserData();
            Iterator it = userData.iterator();
            String[] userArray = new String[userData.size()];
            int index = 0;
            while (it.hasNext()) {
                UserData ud = (UserData) it.next();
                userArray[index] = ud.getUserName();
                index++;
            }

            // Retrieve the user records for the users.
            Map contextUserData = new HashMap();
            contextUserData.put(EMAIL_STAFF_VERB_VARIABLE, userArray);

            try {
                // On success, the result returned is the user record result, not the original
                // result with addresses added.
                result = getStaffResult(USER_RECORDS_STAFF_VERB, task.getJndiNameStaffProvider(), 0, contextUserData);
            } catch (StaffServiceRuntimeException e) {
                // Log exception.
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot retrieve email address for users.");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error : " + e);
                }
            }
        } else {
            ((StaffQueryResultImpl) staffQueryResult).getUserDataCollection().iterator();
            try {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Get Staff Query Template from Tom, and get the StaffQuery...");

                // Get Staff Query Template from Tom, and get the StaffQuery
                StaffQueryTemplate template = tom.getStaffQueryTemplate(qtid);
                DeployedStaffQuery query = (DeployedStaffQuery) template.getQuery();

                String[] signature = query.getContextSignature();
                if (TraceLog.isTracing && signature != null) {
                    for (int n = 0; n < signature.length; n++)
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Signature[" + n + "] = " + signature[n]);
                }

                CallContextImpl callContext = new CallContextImpl();
                callContext.setTom(tom);
                callContext.setUserInformation(task.getOriginator());

                Map varMap = VariableHandler.getContextData(task, escalation, query.getContextSignature(), callContext);

                // Only the first htm: variable whose name contains "receiver" after the first
                // character is set to the user names; the loop ends by setting v to the length.
                for (int v = 0; v < signature.length; v++) {
                    if (signature[v].startsWith("htm:") && (signature[v].indexOf("receiver") > 0)) {
                        // The variable that has to be filled with the user name(s) is available. Reset the value here.
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Variable '" + signature[v] + "' found: Create username array.");
                        }
                        Collection userData = ((StaffQueryResultImpl) staffQueryResult).getUserDataCollection();
                        String[] userArray = new String[userData.size()];
                        Iterator it = userData.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            UserData existingUserDataObject = (UserData) it.next();
                            userArray[i] = existingUserDataObject.getUserName();
                            i++;
                        }
                        varMap.put(signature[v], (String[]) userArray);
                        // stop searching
                        v = signature.length;
                    }
                }

                // for debugging only output the information about the context values
                if (TraceLog.isTracing && varMap != null) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "context values = " + varMap.toString());
                }

                result = (StaffQueryResultImpl) getStaffPlugin(template).resolveStaff(query, varMap);

                int eMailCount = -1;
                int userCount = -1;
                if (result.getResultType() == 3) {
                    Collection userCollection = ((StaffQueryResultImpl) staffQueryResult).getUserDataCollection();
                    eMailCount = ((StaffQueryResultImpl) result).getUserDataCollection().size();
                    userCount = userCollection.size();
                    if (userCount != eMailCount) {
                        if (TraceLog.isTracing) {

                            TraceLog.trace(TraceLogger.LEVEL_FINE, "UserData Error: User and email collection sizes differ!!!");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "UserCollection size  = " + userCount);
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "EMailCollection size = " + eMailCount);
                        }
                    } else {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of UserData collections to be updated: " + userCount);
                    }

                    String locale = task.getDefaultLocale();
                    Iterator userAddressIterator = userCollection.iterator();
                    Iterator eMailAddressIterator = ((StaffQueryResultImpl) result).getUserDataCollection().iterator();

                    // iterate over the users and set the available email address
                    // (returned as user name by the email query):
                    int n = 0;
                    // Addresses are matched to users by iteration order. When the plugin returns
                    // fewer entries than there are users, the remaining users get a null address;
                    // for 3 users and 2 addresses, the third gets null.
                    while (userAddressIterator.hasNext()) {
                        // get the object
                        UserDataImpl udi = (UserDataImpl) userAddressIterator.next();
                        // set locale
                        udi.setLocale(getDefaultLocale(locale));

                        String emailAddress = null;
                        if (n < eMailCount) {
                            emailAddress = ((UserData) eMailAddressIterator.next()).getUserName();
                            udi.setEMailAddress(emailAddress);
                        } else {
                            // Set eMail address to null if there is no value.
                            udi.setEMailAddress(null);
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No email address found for user: " + udi.getUserName());
                        }
                        n++;
                    }
                    // The original result, now changed in place, is returned. If the query returns
                    // a non-person result, that result is returned as it is.
                    result = staffQueryResult;
                }
            } catch (ProcessException ex) {
                // Error: The staff plugin could not resolve the staff query.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when calling staff plugin to resolve staff: " + ex);
                throw new StaffResolutionException(null, ex);
            } catch (WorkItemManagerException ex) {
                // Error: resolving the needed context variables for staff plugin execution ...
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when resolving context variables for QTID '" + qtid + "': "
                        + ex);
                throw new StaffResolutionException(null, ex);
            } catch (CannotLoadPluginException ex) {
                // Error: The staff plugin could not be loaded.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when resolving staff query: " + ex);
                throw new StaffResolutionException(null, ex);
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit("EMail StaffQueryResult = " + result);
        return result;
    }

    /**
     * Sets the default locale for all persons without a locale that are in the given staff query result. The locale is derived from the
     * object the work item belongs to.
     * 
     * @param staffQueryResult
     *            - the staff query result to iterate over.
     * @param workItemOID
     *            - the object ID the locale is derived from.
     * @param contextType
     *            - the type of the object.
     * @param tom
     *            - a reference to a tom session object.
     */
    private void setUserDataLocale(StaffQueryResult staffQueryResult, OID workItemOID, int contextType, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Create empty locale variable.
        Locale l = null;
        int localeCount = 0;

        // Ensure that userData is really available.
        Collection userData = ((StaffQueryResultImpl) staffQueryResult).getUserDataCollection();

        // A null collection is normal for group, everybody and nobody results; for a person result
        // it is only traced.
        if (userData != null) {
            UserDataImpl userDataImpl;
            Iterator it = userData.iterator();

            // Iterate over userData collection.
            while (it.hasNext()) {
                userDataImpl = (UserDataImpl) it.next();
                // Only users without a locale are changed, and the default locale is looked up at
                // most once per call, and only when some user needs it.
                if (userDataImpl.getLocale() == null) {
                    // Need to set the locale ... "on demand".
                    if (l == null) {
                        l = getDefaultLocale(workItemOID, contextType, tom);
                    }
                    userDataImpl.setLocale(l);
                    ++localeCount;
                }
            }
        } else {
            // Log the exceptional situation where the collection of userData objects is null...
            switch (staffQueryResult.getResultType()) {
            case 4: {
                // group
                if (TraceLog.isTracing) {
                    StringBuffer groups = new StringBuffer();
                    String[] groupIDs = staffQueryResult.getGroupIDs();
                    for (int groupCount = 0; groupCount < groupIDs.length; ++groupCount) {
                        if (groupCount > 0) {
                            groups.append(", ");
                        }
                        groups.append(groupIDs[groupCount]);
                    }
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Collection is empty since it's group array: " + groups.toString());
                }
                break;
            }
            case 3: {
                // person
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Warning: Collection is empty. Seems to be an old version of the used staff plugin.");
                }
                break;
            }
            default: {
                // Everybody, nobody, ...
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Everybody or Nobody collection.");
                }
                break;
            }
            }
        }

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit("Locales set: " + localeCount);
    }

    /**
     * @return True if post processing plugin available false otherwise
     */
    public boolean isPostProcessingEnabled() {
        // Post processing is enabled exactly when the wrapper loaded in the constructor.
        boolean result = true;
        if (_pppWrapper == null) {
            result = false;
        }
        return result;
    }

    /**
     * Retrieves, based on other parameters like type of assignment and objectId, a sharing context that may be used to determine if a
     * query is shareable. Ad hoc tasks and escalations are handled first, then the post processing plugin or the default sharing policy
     * is used.
     * 
     * @param assignmentReason
     *            int - reason for assignment of the work item
     * @param oid
     *            OID - the object id of the organization (manual activity) or human tasks instance
     * @return StaffQuerySharingContext - the sharing context that is passed back (is never <code>null</code> )
     */
    public StaffQuerySharingContext getSharingContext(int assignmentReason, OID oid, Tom tom) {
        Assert.precondition(oid != null, "oid is null");
        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.entry(assignmentReason, oid);

        StaffQuerySharingContext result = null;

        // Special handling of ad hoc task/escalation: get task/escalation, define sharing context
        result = getSharingContextForAdHoc(assignmentReason, oid, tom);

        // if no result yet, get a result based on the plugin or default sharing policy
        if (result == null) {
            if (isPostProcessingEnabled()) {
                result = this._pppWrapper.getSharingContext(assignmentReason, oid, tom);
            } else {
                // use the default sharing context
                result = getDefaultSharingContext(assignmentReason, oid, tom);
            }
        }

        // always guarantee non-null return
        if (result == null) {
            result = new StaffQuerySharingContext(assignmentReason, oid);
        }

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit(result);

        // return the result (which is never null!)
        return result;
    }

    /**
     * Retrieves, based on other parameters like type of assignment and objectId, a sharing context for an ad hoc task or escalation
     * instance.
     * 
     * @param assignmentReason
     *            int - reason for assignment of the work item
     * @param oid
     *            OID - the object id of the organization (manual activity) or human tasks instance
     * @return StaffQuerySharingContext - the sharing context that is passed back (is <code>null</code> if handled outside of special casing
     *         for ad hoc tasks or escalations)
     */
    /*package*/StaffQuerySharingContext getSharingContextForAdHoc(int assignmentReason, OID oid, Tom tom) {
        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.entry(assignmentReason, oid);

        StaffQuerySharingContext result = null;
        // if we have an ad-hoc task, our sharing policy is to use the task ID
        if (oid instanceof TKIID) {
            TKIID tkiid = (TKIID) oid;
            TaskInstance taskInstance = tom.getTaskInstance(tkiid, false);
            // The task instance is assumed to exist; a null here throws instead of returning null.
            if (taskInstance.getIsAdHoc()) {
                result = new StaffQuerySharingContext(assignmentReason, tkiid);
            }
        } else
        // if we have an ad-hoc escalation, our sharing policy is to use the escalation ID
        // note: we use the ad hoc flag of the task objects
        if (oid instanceof ESIID) {
            ESIID esiid = (ESIID) oid;
            EscalationInstance escalationInstance = tom.getEscalationInstance(esiid, false);
            TaskInstance task = escalationInstance.getTaskInstance(tom, false);
            if (task.getIsAdHoc()) {
                result = new StaffQuerySharingContext(assignmentReason, esiid);
            }
        }

        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit(result);

        // return the result (which can be null!)
        return result;
    }

    /**
     * Retrieves, based on other parameters like type of assignment and objectId, a sharing context that may be used to determine if a
     * query is shareable based on default sharing policy.
     * 
     * @param assignmentReason
     *            int - reason for assignment of the work item
     * @param oid
     *            OID - the object id of the organization (manual activity) or human tasks instance
     * @return StaffQuerySharingContext - the sharing context that is passed back (is <code>null</code> if handled outside of default
     *         processing)
     */
    /*package*/StaffQuerySharingContext getDefaultSharingContext(int assignmentReason, OID oid, Tom tom) {
        if (TraceLog.isTracing)
            TraceLog.entry(assignmentReason, oid);
        StaffQuerySharingContext result = null;
        // if we have a task instance, our sharing policy is to use the task template ID
        if (oid instanceof TKIID) {
            TKIID tkiid = (TKIID) oid;
            TaskInstance taskInstance = tom.getTaskInstance(tkiid, false);
            TKTID tktid = taskInstance.getTKTID();
            Assert.precondition(tktid != null, "tktid is null");
            result = new StaffQuerySharingContext(assignmentReason, tktid);
        }
        // if we have a task template, use the id then directly
        else if (oid instanceof TKTID) {
            result = new StaffQuerySharingContext(assignmentReason, (TKTID) oid);
        } else
        // if we have an escalation template or instance, we use the escalation template ID
        if (oid instanceof ESIID) {
            ESIID esiid = (ESIID) oid;
            EscalationInstance esi = tom.getEscalationInstance(esiid, false);
            ESTID estid = esi.getESTID();
            Assert.precondition(estid != null, "estid is null");
            result = new StaffQuerySharingContext(assignmentReason, estid);
        } else if (oid instanceof ESTID) {
            result = new StaffQuerySharingContext(assignmentReason, (ESTID) oid);
        } else
        // if we have an organization, use the ACOID
        if (oid instanceof ACOID) {
            result = new StaffQuerySharingContext(assignmentReason, (ACOID) oid);
        }
        // Tracing.
        if (TraceLog.isTracing)
            TraceLog.exit(result);

        // return the result (which can be null!)
        return result;
    }

    /**
     * Gets the application classloader related to the process or task and sets the returned application classloader to current thread.
     * The process or task is retrieved from given StaffQueryInstance associated OID
     * 
     * @param staffQueryInstance
     *            <code>StaffQueryInstance</code>
     * @param staffQueryVars
     *            only used as FFDC data.
     * @param tom
     *            <code>Tom</code>
     * @return the classloader that should be reset when finished.
     */
    /*package*/ClassLoader setApplicationClassLoader(StaffQueryInstance staffQueryInstance, Map staffQueryVars, Tom tom) {
        ClassLoader origClassLoader = null; // the original classloader, returned if the application
        // classloader of the process or task to which the query is related has been set

        OID associatedOID = staffQueryInstance.getAssociatedOid();
        String applicationName = null;
        if (associatedOID != null) {
            if (associatedOID instanceof PTID) {
                // process templates can be staff relevant, get the template first
                ProcessTemplateB pTID = tom.getProcessTemplateB((PTID) associatedOID);
                // A missing template or instance just leaves applicationName null, and no class
                // loader is switched.
                if (pTID != null) { // it's not guaranteed that the template ID is still there and valid
                    applicationName = pTID.getApplicationName();
                }
            } else if (associatedOID instanceof PIID) {
                // process instances can be staff relevant, get the template first
                ProcessInstanceB pIID = tom.getProcessInstanceB((PIID) associatedOID, false);
                if (pIID != null) {
                    PTID pTID = pIID.getPTID();
                    // the template ID is required, if process instance is valid
                    if (pTID != null) {
                        ProcessTemplateB pT = tom.getProcessTemplateB(pTID);
                        if (pT != null) {
                            applicationName = pT.getApplicationName();
                        }
                    }
                }
            } else if (associatedOID instanceof TKTID) {
                // task templates can be staff relevant, get the template first
                TaskTemplate tT = tom.getTaskTemplate((TKTID) associatedOID);
                if (tT != null) {
                    applicationName = tT.getApplicationName();
                }
            } else if (associatedOID instanceof TKIID) {
                TaskInstance tI = tom.getTaskInstance((TKIID) associatedOID, false);
                if (tI != null) {
                    applicationName = tI.getApplicationName();
                }
            } else { // associatedOID is of an unexpected type
                // Issue a warning about that
                FFDCFilter.processException(new UnexpectedFailureException(new Object[] {}), StaffQueryManager.class.getName(),
                    "1499", StaffQueryManager.class, new Object[] { associatedOID, staffQueryInstance, staffQueryVars });
                // nothing fits, no application name, so no classloader is set
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Used staff query instance: " + staffQueryInstance.traceString());
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Retrieved associatedOID: " + associatedOID);
                }
            }
        } else {
            // no associated OID in staff query instance
            // Issue a warning about that
            FFDCFilter.processException(new UnexpectedFailureException(new Object[] {}), StaffQueryManager.class.getName(), "1514",
                StaffQueryManager.class, new Object[] { staffQueryInstance, staffQueryVars });
            // nothing fits, no application name, so no classloader is set
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Used staff query instance: " + staffQueryInstance.traceString());
            }
        }
        // if we have an application name, set the application classloader
        if (applicationName != null) {
            // The returned loader is the one active before the switch; refreshStaffQueryResult
            // restores it.
            origClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
        }
        return origClassLoader;
    };

}

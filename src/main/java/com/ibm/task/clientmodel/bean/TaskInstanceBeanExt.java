package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.EntityAttributeMap;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.Entity;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskActions;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.exception.HTMCommandException;
import com.ibm.task.clientmodel.util.HTMUtils;
import com.ibm.task.clientmodel.util.LocalisedDescEntry;
import com.ibm.task.clientmodel.util.LocalisedDisplayName;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extended bean implementation. 
 */
public class TaskInstanceBeanExt extends TaskInstanceBean {
    public static final String COPYRIGHT =
            "\n\n" +
            "(C) Copyright IBM Corporation 2004, 2011.\n" +
            "\n";

    private static final long serialVersionUID = 1L;

    public static final String CONTEXTAUTHORIZATION_PROPERTY = "contextAuthorizationOfOwner";
    public static final String APPLICATIONDEFAULTSID_PROPERTY = "applicationDefaultsID";
    public static final String FOLLOWONTASKID_PROPERTY = "followOnTaskID";
    public static final String TOPLEVELTASKID_PROPERTY = "topLevelTaskID";
    
    public static final String DISPLAYNAME_PROPERTY_DEFAULT = "taskInstanceDisplayDefault";
    public static final String DESCRIPTION_PROPERTY_DEFAULT = "taskInstanceDescriptionDefault";
    public static final String DISPLAYNAME_PROPERTY_LANGUAGE= "taskInstanceDisplayLanguage";
    public static final String DESCRIPTION_PROPERTY_LANGUAGE = "taskInstanceDescriptionLanguage";

    /**
     * Map filled by class for queries used to map query/filter/sort property name into database field names
     */
    public static Map<String,String> propertyNameToDBMap = new HashMap<String,String>();

    private static Map<String,String> dbToPropertyNameMap = null;
    
    /**
     * Returns a mapping from database field names into query/filter/sort property names
     * Uses the propertyNameToDBMap map
     * @return mapping if query/filter/sort property name into database field names 
     */
    public static Map<String, String> getDBToPropertyNameMap() {
        // The reverse map is built once, on first call, from whatever propertyNameToDBMap holds at
        // that moment; entries added to the public map later never show up here. The null check
        // and assignment are not synchronized, so concurrent first calls may each build a map, and
        // the last assignment wins.
        if ( dbToPropertyNameMap == null) {
            dbToPropertyNameMap = QueryUtils.getDBToPropertyNameMap( propertyNameToDBMap);
        }
        return dbToPropertyNameMap;
    }

    // locale specified at creation
    private Locale initialLocale;
    
    /**
     * Extends the base LocalisedDisplayName class.
     */
    private class LocalisedTaskTemplateDisplayName extends LocalisedDisplayName {
        TaskTemplateBean taskTemplateBean = null;

        /**
         * Constructor.
         */
        public LocalisedTaskTemplateDisplayName( String displayName, Locale currentLocale) { 
            super(displayName, currentLocale);
        }

        /**
         * Force aquisition of the task template bean.
         */
        private TaskTemplateBean getTaskTemplateBean() {

            // The template is fetched from the connection at most once per display name object. If
            // the retrieve fails, the exception is only traced and the field stays null, so every
            // later call tries the retrieve again and the getters return null.
            if (taskTemplateBean == null) {
                // retrieve the TaskTemplateBean object
                try {
                    TKTID tktid = TaskInstanceBeanExt.this.getTaskTemplateID();
                    if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Retrieving template bean for " + tktid); }
                    TaskTemplate tt = (TaskTemplate)TaskInstanceBeanExt.this.getConnection().retrieve(tktid);
                    taskTemplateBean = new TaskTemplateBean( tt, TaskInstanceBeanExt.this.getConnection() );
                } catch( Exception e ) {
                    if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_EVENT, e); }                
                }
            }
            return taskTemplateBean;
        }

        /**
         * Fetch the default display name for the specified locale. Overrides this
         * method in the LocalisedDisplayName class.
         * 
         * Implementation may perform delayed initialization
         * 
         * @param locale - needed for this operation
         */
        @Override
        protected String getDisplayName(Locale locale) {
            String displayName = null;

            // A null bean means the template could not be retrieved, and the caller then gets a
            // null display name rather than an exception.
            TaskTemplateBean bean = getTaskTemplateBean();
            if (bean != null) {
                displayName = bean.getDisplayName(locale);
            }
            return displayName;
        }

        /**
         * Fetch the name for the object.
         * 
         * @return the name for the task template.
         */
        @Override
        protected String getName() {
            String name = null;

            TaskTemplateBean bean = getTaskTemplateBean();
            if (bean != null) {
                name = bean.getName();
            }
            return name;
        }

        /**
         * Fetch the locales of the display names of the object.
         * 
         * @return a list of locales.
         */
        @Override
        protected List getLocalesOfDisplayNames() {
            List localesOfDisplayNames = null;

            TaskTemplateBean bean = getTaskTemplateBean();
            if (bean != null) {
                localesOfDisplayNames = bean.getLocalesOfDisplayNames();
            }
            return localesOfDisplayNames;
        }
    }

    /**
     * Return the SimpleConverter for the given property using the B4P internal name
     * @param propertyName - B4P internal name not query/filter/sort name
     * @return the converter for the property
     */
    public static SimpleConverter getConverter( String propertyName) {
    	return TaskInstanceBean.getConverter(propertyName);
    }
    
    /**
     * Return the column label for the given property using the B4P internal name
     * @param propertyName - B4P internal name not query/filter/sort name
     * @return the column label for the property
     */
    public static String getLabel( String propertyName) {
    	return TaskInstanceBean.getLabel(propertyName);
    }
    
    /**
     * Return the column label for the given property using the B4P internal name
     * @param propertyName - B4P internal name not query/filter/sort name
     * @param locale - language to use for localization
     * @return the localized column label for the property
     */
    public static String getLabel( String propertyName, Locale locale) {
        // The label from getLabel is passed through LocaleUtils as a key for the requested locale.
        // If the property has no label, null is passed on unchecked.
        String label = LocaleUtils.getLocalizedString( getLabel(propertyName), locale);
        return label;
    }
    
    /**
     * Determines whether the property exists for this class using the B4P internal name
     * @param propertyName - B4P internal name not query/filter/sort name
     * @return true if the property exists
     */
    public static boolean isValid( String propertyName) {
        // A property counts as valid only when it has a label. A property with a converter but no
        // label is therefore rejected by getColumnInfo.
        boolean propertyExists = getLabel( propertyName) != null;
        return propertyExists;
    }
    
    /**
     * Construct a ColumnInfo instance using the property name and the linkTarget
     * @param propertyName - B4P internal name not query/filter/sort name
     * @param linkTarget - link target to use
     * @return - a ColumnInfo instnace
     */
    public static ColumnInfo getColumnInfo( String propertyName, String linkTarget) {
        // Unknown property names yield null rather than a ColumnInfo, so callers building column
        // lists must check for null.
        if (isValid( propertyName) ) {
            return new ColumnInfo( propertyName, getLabel(propertyName), getConverter(propertyName), linkTarget);
        }
        return null;
    }

    /**
     * shortcut and ownerSet are both set only by setOwner, and only when the attribute map has no
     * TI_OWNER entry. Once set, the local owner takes priority over the superclass value for the
     * life of the bean.
     */
    private boolean shortcut = false;
    
    private String owner;
    private boolean ownerSet = false;

    // field for the TaskTemplate DisplayName
    private LocalisedDisplayName localisedTaskTemplateDisplayName = null;

    // map of the attributes retrieved
    private Map<String, Serializable> attributes = null;

    /**
     * Table name of task description table
     */
    public static final String TABLE_NAME_DESC = "TASK_DESC";

    /**
     * Table name of the task table in the Business Process Container.
     */
    public static final String TABLE_NAME = "TASK";

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param qrs
     *            containing the task instance from the human task manager.
     * @param connection
     *            a connection to the human task manager and the business process container.
     */
    public TaskInstanceBeanExt(QueryResultSet qrs, HTMConnection connection) {
    	this(qrs, connection, Locale.getDefault());
    }

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param qrs
     *            containing the task instance from the human task manager.
     * @param connection
     *            a connection to the human task manager and the business process container.
     * @param locale
     *            the locale to use for the localized representation of the task.
     */
    public TaskInstanceBeanExt(QueryResultSet qrs, HTMConnection connection, Locale locale) {
        super(qrs, connection, locale);
        setHTMConnection(connection);
        initialLocale = locale;
    }

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param task
     *            a internal representation of the task instance
     * @param connection
     *            a connection to the human task manager and the business process container.
     */
    public TaskInstanceBeanExt(Task task, HTMConnection connection) {
        this(task, connection, Locale.getDefault());
    }

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param task
     *            a internal representation of the task instance
     * @param connection
     *            a connection to the human task manager and the business process container.
     * @param locale
     *            the locale to use for the localized representation of the task.
     */
    public TaskInstanceBeanExt(Task task, HTMConnection connection, Locale locale) {
        super(task, connection);
        setHTMConnection( connection);
        initialLocale = locale;
    }

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param input
     *            the entity containing the attributes of the task instance.
     * @param id
     *            the id of the task instance.
     * @param connection
     *            a connection to the human task manager and the business process container.
     * @param locale
     *            the locale to use for the localized representation of the task template.
     */
    public TaskInstanceBeanExt(Entity input, TKIID id, HTMConnection connection, Locale locale) {
        // The entity constructor fills the attribute map, which the getters below prefer over the
        // superclass state. The map stays null for beans built from a QueryResultSet or a Task.
        super(id, connection, locale);
        setHTMConnection( connection);

        if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "entityTypeName=" + input.getEntityInfo().getEntityTypeName()); }
        List<AttributeInfo> attributeInfoList = input.getEntityInfo().getAttributeInfo();
        // Array attributes are stored as their value array; all other attributes are stored as a
        // single value. In both cases the entry is keyed by the attribute name as reported in the
        // entity info.
        attributes = new EntityAttributeMap( attributeInfoList.size());
        Iterator<AttributeInfo> it = attributeInfoList.iterator();
        while (it.hasNext()) {
            AttributeInfo attr = it.next();
            String attrName = attr.getName();
            if (!attr.isArray()) {
                if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Adding " + input.getAttributeValue(attrName) + " using key: " + attrName); }                
                attributes.put(attrName, input.getAttributeValue(attrName));
            } else {
                attributes.put(attrName, input.getAttributeValuesOfArray(attrName));
            }
        }

        // The instance and template descriptions are added to the map for the requested locale.
        // This happens before getDisplayName below, which reads TI_DISPLAY_NAME from the map.
        LocalisedDescEntry.addQTInstanceAndTemplateDesc( TABLE_NAME, 
                                                          "TASK_TEMPL", 
                                                          attributes,
                                                          locale);

        // initialLocale must be set before getDisplayName runs, because that method registers
        // TI_DISPLAY_NAME under initialLocale.
        initialLocale = locale;
        
        // force initialization of localized displayname
        getDisplayName();
    }
    
    /**
     * Retrieve the current HumanTaskManagerService EJB binding connection object.
     * 
     * @return the connection to the human task manager and the business process container
     */
    public HTMConnection getConnection() {
        return super.getHTMConnection();
    }

    /**
     * Overwrite the connection object used by this bean object.
     * 
     * @param newConn
     *            the new connection object to be used.
     */
    public void setConnection(HTMConnection newConn) {
        super.setHTMConnection(newConn);
    }

    /**
     * Get the owner user ID. If available, the owner is searched in the attributes first.
     */
    @Override
    public String getOwner() {
        // The local owner is returned only after setOwner stored one because the attribute map had
        // no TI_OWNER key.
        if ( ownerSet && shortcut) {
            return owner;
        }
        // A TI_OWNER key whose value is null still wins over the superclass owner, since only the
        // presence of the key is tested.
        if (attributes != null && attributes.containsKey("TI_OWNER")) {
            return (String) attributes.get("TI_OWNER");
        } else {
            return super.getOwner();
        }
    }

    public void setOwner(String newOwner) {
        // When the map holds TI_OWNER, the new owner is written into the map, so getOwner returns
        // it from there. Otherwise it is kept locally and getOwner returns it through the
        // shortcut.
        if (attributes != null && attributes.containsKey("TI_OWNER")) {
            attributes.put("TI_OWNER", newOwner);
        } else {
            owner = newOwner;
            ownerSet = true;
            shortcut = true;
        }
    }

    /**
     * Get the parent context ID.
     * 
     * Note: If the parent context ID is an EIID, null is returned.
     */
    @Override
    public OID getParentContextID() {
        OID result = null;
        if (attributes != null && attributes.containsKey("TI_PARENT_CONTEXT_ID")) {
            result = (OID) attributes.get("TI_PARENT_CONTEXT_ID");
        } else {
            result = super.getParentContextID();
        }
        // An EIID parent context is reported as null, whether it came from the attribute map or
        // from the superclass.
        if ( result != null && result instanceof EIID)    {
            if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "EIID set to null."); }
            result = null;
        }
        return result;
    }

    /**
     * Set the localized value of the task template display name.
     * 
     * @param name the default display name.
     * @param locale the locale of the default display name.
     */
    public void setLocalisedTaskTemplateDisplayName(String name, Locale locale) {
        localisedTaskTemplateDisplayName = new LocalisedTaskTemplateDisplayName(name, locale);
    }

    /**
     * Retieve the task template display name.
     * 
     * If a localized task template display name you are interested in is not available, its defauly value will be returned.
     * 
     * @return the task template display name
     */
    public LocalisedString getTaskTemplateDisplayName() {
        if (localisedTaskTemplateDisplayName == null) {
            // The display name object is created lazily with no default name, using the
            // constructor locale. The template itself is retrieved only when a name is first
            // requested.
            localisedTaskTemplateDisplayName = new LocalisedTaskTemplateDisplayName(null, initialLocale);
        }
        return localisedTaskTemplateDisplayName;
    }

    /**
     * Retieve the task template display name localized for the specified locale.
     * 
     * If a localized display name for the template is not available, its default value will be returned.
     * 
     * @param locale the locale for the display name
     * @return the task template display name
     */
    public String getTaskTemplateDisplayName(Locale locale) {
        return getTaskTemplateDisplayName().getString(locale);
    }

    private List<Integer> availableActions = null;

    /**
     * Preset the mapping of query/filter/sort property names and the Business Process Container DB property names
     */
    static {
        propertyNameToDBMap.put("ID","TASK.TKIID");
        propertyNameToDBMap.put("activationTime","TASK.ACTIVATED");
        propertyNameToDBMap.put("containmentContextID","TASK.CONTAINMENT_CTX_ID");
        propertyNameToDBMap.put("completionTime","TASK.COMPLETED");
        propertyNameToDBMap.put("dueTime","TASK.DUE");
        propertyNameToDBMap.put("expirationTime","TASK.EXPIRES");
        propertyNameToDBMap.put("state","TASK.STATE");
        propertyNameToDBMap.put("firstActivationTime","TASK.FIRST_ACTIVATED");
        propertyNameToDBMap.put("lastModificationTime","TASK.LAST_MODIFIED");
        propertyNameToDBMap.put("lastStateChangeTime","TASK.LAST_STATE_CHANGE");
        propertyNameToDBMap.put("namespace","TASK.NAME_SPACE");
        propertyNameToDBMap.put("originator","TASK.ORIGINATOR");
        propertyNameToDBMap.put("owner","TASK.OWNER");
        propertyNameToDBMap.put("parentContextID","TASK.PARENT_CONTEXT_ID");
        propertyNameToDBMap.put("priority","TASK.PRIORITY");
        propertyNameToDBMap.put("startTime","TASK.STARTED");
        propertyNameToDBMap.put("starter","TASK.STARTER");
        propertyNameToDBMap.put("positionInHierarchy","TASK.HIERARCHY_POSITION");
        propertyNameToDBMap.put("type","TASK.TYPE");
        propertyNameToDBMap.put("applicationName","TASK.APPLIC_NAME");
        propertyNameToDBMap.put("businessRelevant","TASK.BUSINESS_RELEVANCE");
        propertyNameToDBMap.put("adHoc","TASK.IS_AD_HOC");
        propertyNameToDBMap.put("child","TASK.IS_CHILD");
        propertyNameToDBMap.put("escalated","TASK.IS_ESCALATED");
        propertyNameToDBMap.put("inline","TASK.IS_INLINE");
        propertyNameToDBMap.put("waitingForSubTask","TASK.IS_WAIT_FOR_SUB_TK");
        propertyNameToDBMap.put("kind","TASK.KIND");
        propertyNameToDBMap.put("name","TASK.NAME");
        propertyNameToDBMap.put("resumptionTime","TASK.RESUMES");
        propertyNameToDBMap.put("supportsAutomaticClaim","TASK.SUPPORT_AUTOCLAIM");
        propertyNameToDBMap.put("supportsClaimIfSuspended","TASK.SUPPORT_CLAIM_SUSP");
        propertyNameToDBMap.put("supportsDelegation","TASK.SUPPORT_DELEGATION");
        propertyNameToDBMap.put("supportsFollowOnTasks","TASK.SUPPORT_FOLLOW_ON");
        propertyNameToDBMap.put("supportsSubTasks","TASK.SUPPORT_SUB_TASK");
        propertyNameToDBMap.put("suspended","TASK.SUSPENDED");

        propertyNameToDBMap.put("taskTemplateID","TASK_TEMPL.TKTID");
        propertyNameToDBMap.put("taskTemplateName","TASK_TEMPL.NAME");
        propertyNameToDBMap.put("taskTemplateDisplayName","TASK_TEMPL_DESC.DISPLAY_NAME");

        propertyNameToDBMap.put(CONTEXTAUTHORIZATION_PROPERTY,"TASK.CTX_AUTHORIZATION");
        propertyNameToDBMap.put(APPLICATIONDEFAULTSID_PROPERTY,"TASK.APPLIC_DEFAULTS_ID");
        propertyNameToDBMap.put(FOLLOWONTASKID_PROPERTY,"TASK.FOLLOW_ON_TKIID");
        propertyNameToDBMap.put(TOPLEVELTASKID_PROPERTY,"TASK.TOP_TKIID");
        propertyNameToDBMap.put("workBasketName","TASK.WORK_BASKET");
        
        propertyNameToDBMap.put("validFromTime", "TASK_TEMPL.VALID_FROM");
        propertyNameToDBMap.put("snapshotID", "TASK_TEMPL.SNAPSHOT_ID");
        propertyNameToDBMap.put("snapshotName", "TASK_TEMPL.SNAPSHOT_NAME");
        propertyNameToDBMap.put("topLevelToolkitAcronym", "TASK_TEMPL.TOP_LEVEL_TOOLKIT_ACRONYM");
        propertyNameToDBMap.put("topLevelToolkitName", "TASK_TEMPL.TOP_LEVEL_TOOLKIT_NAME");
        propertyNameToDBMap.put("trackName", "TASK_TEMPL.TRACK_NAME");
        propertyNameToDBMap.put("processAppName", "TASK_TEMPL.PROCESS_APP_NAME");
        propertyNameToDBMap.put("processAppAcronym", "TASK_TEMPL.PROCESS_APP_ACRONYM");
        propertyNameToDBMap.put("toolkitSnapshotID", "TASK_TEMPL.TOOLKIT_SNAPSHOT_ID");
        propertyNameToDBMap.put("toolkitSnapshotName", "TASK_TEMPL.TOOLKIT_SNAPSHOT_NAME");
        propertyNameToDBMap.put("toolkitName", "TASK_TEMPL.TOOLKIT_NAME");
        propertyNameToDBMap.put("toolkitAcronym", "TASK_TEMPL.TOOLKIT_ACRONYM");
        propertyNameToDBMap.put("tip", "TASK_TEMPL.IS_TIP");

        // query, filter, sort
        propertyNameToDBMap.put("displayName","TASK_DESC.DISPLAY_NAME");
        propertyNameToDBMap.put("description","TASK_DESC.DESCRIPTION");
        
        propertyNameToDBMap.put(DISPLAYNAME_PROPERTY_DEFAULT,"TASK_DESC.DISPLAY_NAME_DEFAULT");
        propertyNameToDBMap.put(DESCRIPTION_PROPERTY_DEFAULT,"TASK_DESC.DESCRIPTION_DEFAULT");
        propertyNameToDBMap.put(DISPLAYNAME_PROPERTY_LANGUAGE,"TASK_DESC.DISPLAY_NAME_LANGUAGE");
        propertyNameToDBMap.put(DESCRIPTION_PROPERTY_LANGUAGE,"TASK_DESC.DESCRIPTION_LANGUAGE");

        propertyNameToDBMap.put("customText1","TASK.CUSTOM_TEXT1");
        propertyNameToDBMap.put("customText2","TASK.CUSTOM_TEXT2");
        propertyNameToDBMap.put("customText3","TASK.CUSTOM_TEXT3");
        propertyNameToDBMap.put("customText4","TASK.CUSTOM_TEXT4");
        propertyNameToDBMap.put("customText5","TASK.CUSTOM_TEXT5");
        propertyNameToDBMap.put("customText6","TASK.CUSTOM_TEXT6");
        propertyNameToDBMap.put("customText7","TASK.CUSTOM_TEXT7");
        propertyNameToDBMap.put("customText8","TASK.CUSTOM_TEXT8");
    }

    /**
     * Return, if the action is available.
     * 
     * @param action
     *            code of the action of the task for which the availability is to be checked.
     * 
     * @return true if the specified task permits the action, otherwise false.
     */
    public boolean isActionAvailable(int action) {

        boolean available = false;

        // The available actions are fetched from the service once and cached until
        // resetAvailableActions is called. If the fetch fails, the list stays null,
        // isActionAvailable returns false, and the next call tries again.
        if (availableActions == null) {
            try {
                HumanTaskManagerService htms = HTMUtils.getHumanTaskManagerService(getConnection());
                int[] actions = htms.getAvailableActions(getID());
                // Each action code is boxed so that indexOf can compare against an Integer built
                // from the requested code.
                availableActions = new ArrayList<Integer>(actions.length);
                for (int i = 0; i < actions.length; i++) {
                    availableActions.add(Integer.valueOf(actions[i]));
                }
            } catch( Exception e) {
                if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_EVENT, "No actions retrieved\n" + e); }
            }

            // read field descriptions for TaskActions class for
            // logging only
            actionNames = FieldMapCreator.createKeyMap(TaskActions.class, "", "");
        }

        if (availableActions != null) {
            // indexOf uses equals, so a freshly boxed Integer matches the cached entry with the
            // same value.
            Integer actionCode = new Integer(action);

            available = (availableActions.indexOf(actionCode) > -1);
            // actionNames is static and shared by all beans; resetAvailableActions leaves it in
            // place.
            if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Action " + actionNames.get(new Integer(action)) + " available: " + Boolean.toString(available)); }
        }

        return available;
    }
    
    /**
     * Clears the cached actions, so the next isActionAvailable call queries the service again, for
     * example after the task state has changed.
     */
    public void resetAvailableActions() {
    	availableActions = null;
    }

    /**
     * Is any of the timers of the task changeable ?
     * 
     * @return true, if any of the timers is changeable.
     * 
     * @see #isExpirationTimeUpdateable()
     * @see #isDueTimeUpdateable()
     * @see #isDeletionTimeUpdateable()
     * @see #isDurationUntilExpiresUpdateable()
     * @see #isDurationUntilDueUpdateable()
     * @see #isDurationUntilDeletedUpdateable()
     */
    public boolean isTimerChangeable() {
        return isDurationUntilDeletedUpdateable() || isDurationUntilDueUpdateable() || isDurationUntilExpiresUpdateable() || isDeletionTimeUpdateable() || isDueTimeUpdateable() || isExpirationTimeUpdateable();
    }

    /**
     * Make sure the latest values for the task has been retrieved, i.e. set 'original' to null and trigger getOriginal().
     */
    public void reloadTask() {
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
        
        // Clearing the original first forces getOriginal to fetch the task again instead of
        // returning the cached copy.
        setOriginal(null);
        getOriginal();
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    }
    
    /**
     * Store changes to the task by calling the update service of the human task manager.
     */
    public void updateTask() throws ClientException {
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
        
        try {
            HumanTaskManagerService htms = HTMUtils.getHumanTaskManagerService(getConnection());

            // Sends the current original task, including any local changes made to it, to the
            // service's update method.
            htms.update(getOriginal());
            
        } catch (RemoteException e) {
            if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, e); }
            // A RemoteException is wrapped as a CommunicationException, and a TaskException as an
            // HTMCommandException. No other checked exception type is handled here.
            throw new CommunicationException(new Object[] { "HumanTaskService.getOutputMessage" }, e);
        } catch (TaskException e) {
            if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, e); }
            throw new HTMCommandException(new Object[] { "HumanTaskService.update" }, e);
        }
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    }

    /**
     * Returns the map of attributes retrieved from the entity the bean was created with.
     * 
     * @return the map of attributes. If null, then no attributes are available.
     */
    public Map<String, Serializable> getAttributes() {
        return attributes;
    }

    /**
     * Fetch the default display name.
     * 
     * If the attributes contain "TI_DISPLAY_NAME", it is used as display name for the initial locale.
     * 
     * @return the display name for the object.
     */
    @Override
    public LocalisedString getDisplayName() {
        if (attributes != null) {
            String displayName = (String) attributes.get("TI_DISPLAY_NAME");
            // When TI_DISPLAY_NAME is present, the localized display name is reset to that value
            // on every call. This overrides any display name set earlier for initialLocale.
            if (displayName != null) {
                setLocalisedDisplayName(displayName, initialLocale);
            }
        }
        return super.getDisplayName();
    }

    /**
     * Read the kind of the task instance.
     * 
     * @return the kind of the task.
     */
    @Override
    public int getKind() {
        // Entity attributes store the kind as a Long, which is narrowed to int here. A non-Long
        // value under this key would cause a ClassCastException.
        if (attributes != null && attributes.containsKey("TI_KIND"))
            return ((Long) attributes.get("TI_KIND")).intValue();
        return super.getKind();
    }

    /**
     * Explicitly set a new state for this task instance locally.
     * 
     * @param newState
     */
    @Override
    public void setState(Integer newState) {
        if (attributes != null && attributes.containsKey("TI_STATE")) {
            // The state is stored as a Long to match the type getState reads back from the map.
            // The change is local only; it does not reach the server until updateTask or a reload.
            attributes.put("TI_STATE", new Long(newState.intValue()));
        } else {
            super.setState(newState);
        }
    }

    /**
     * Accesses the current state of a task.
     * If the state was set without subsequent save or refresh (see {@link #setState(Integer)}), the state set explicitly locally will be returned.
     * 
     * @return the internal state of the task.
     */
    @Override
    public int getState() {
        if (attributes != null && attributes.containsKey("TI_STATE")) {
            // A key that is present with a null value causes a NullPointerException when unboxed.
            return ((Long) attributes.get("TI_STATE")).intValue();
        } else {
            return super.getState();
        }
    }

    /**
     * Read the originator of the task instance.
     * 
     * @return the originator of the task.
     */
    @Override
    public String getOriginator() {
        if (attributes != null && attributes.containsKey("TI_ORIGINATOR"))
            return (String) attributes.get("TI_ORIGINATOR");
        return super.getOriginator();
    }

    /**
     * Get the ID of the containment context of the task.
     * 
     * @return the ID of the containment context of the task.
     */
    @Override
    public OID getContainmentContextID() {
        if (attributes != null && attributes.containsKey("TI_CONTAINMENT_CTX_ID")) {
            return (OID) attributes.get("TI_CONTAINMENT_CTX_ID");
        }
        return super.getContainmentContextID();
    }

    /**
     * This map is shared across all instances and is refilled from TaskActions each time any bean
     * loads its actions. It is used only for trace output.
     */
    private static Map<Integer, String> actionNames = null;

}

/*
 * Extends the activity instance bean with engine data that is fetched on demand and cached, and
 * with values copied from query entities. A static table maps bean property names to table.column
 * names, and its inverse is built on first request for query helpers. Label, converter and column
 * info lookups defer to the base bean. The entity constructor copies each entity attribute into a
 * map, and the overridden getters read that map before the base bean, so values from a query take
 * priority. Action availability, jump targets, outgoing links and branches come from the flow
 * manager service through the stored connection and are kept on the instance once fetched
 * successfully.
 */
package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpc.clientcore.util.EntityAttributeMap;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceActions;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.ActivityNoJumpTargetsException;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

public class ActivityInstanceBeanExt extends ActivityInstanceBean {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2010.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * Property name constants; each one is also a key in propertyNameToDBMap.
     */
    public static final String TEMPLATEID_PROPERTY = "activityTemplateID";
    public static final String BUSINESSRELEVANT_PROPERTY = "businessRelevant";
    public static final String EVENTHANDLERID_PROPERTY = "eventHandlerInstanceID";
    public static final String ENCLOSINGFOREACHID_PROPERTY = "enclosingForEachID";
    public static final String FIRSTACTIVATED_PROPERTY = "firstActivated";
    public static final String INVOKEDINSTANCEID_PROPERTY = "invokedInstanceID";
    public static final String INVOKEDINSTANCETYPE_PROPERTY = "invokedInstanceType";
    public static final String SCOPEID_PROPERTY = "scopeID";
    public static final String SCOPETEMPLATEID_PROPERTY = "scopeTemplateID";
    public static final String TEMPLATEDESCRIPTION_PROPERTY = "templateDescription";

    // Used to map the property names to DB attribute names
    public static Map<String, String> propertyNameToDBMap = new HashMap<>();

    // map for QueryUtils methods
    private static Map<String, String> dbToPropertyNameMap = null;

    /**
     * Constant variable representing the process template name attribute of this
     * instance.
     */
    public static final String PROCESS_TEMPLATE_NAME_ATTRIBUTE = "PT_NAME";

    /**
     * Returns an Hashmap for mapping db attribute names to property names
     * 
     * @return <code>java.util.Map</code>
     */
    public static Map<String, String> getDBToPropertyNameMap() {
        // The inverse is built on the first call from whatever propertyNameToDBMap holds at that
        // moment and is never rebuilt, so entries put into that public map afterwards do not
        // appear in the returned map.
        if (dbToPropertyNameMap == null) {
            dbToPropertyNameMap = QueryUtils.getDBToPropertyNameMap(propertyNameToDBMap);
        }
        return dbToPropertyNameMap;
    }

    // get the converter for this property name
    /**
     * Gets the <code>SimpleConverter</code> for the db attribute
     * 
     * @param propertyName
     * @return <code>SimpleConverter</code>
     */
    public static SimpleConverter getConverter(String propertyName) {
        return ActivityInstanceBean.getConverter(propertyName);
    }

    // get label of this property
    /**
     * Get column label of given property.
     * 
     * @param propertyName Name of the property.
     * @return The corresponding column label.
     */
    public static String getLabel(String propertyName) {
        return ActivityInstanceBean.getLabel(propertyName);
    }

    /**
     * Get column label of given property localized with the given locale
     * 
     * @param propertyName Name of the property.
     * @param locale The locale to use for localizing
     * @return The corresponding localized column label.
     */
    public static String getLabel(String propertyName, Locale locale) {
        String label = getLabel(propertyName);
        label = LocaleUtils.getLocalizedString(label, locale);
        return label;
    }

    /**
     * Checks whether the given property is defined in this bean.
     *
     * @param propertyName Property to be checked.
     * @return <code>true</code> if the property is defined, else <code>false</code>.
     */
    public static boolean isValid(String propertyName) {
        // A property counts as defined exactly when the base bean returns a label for it, so a
        // name that is only in propertyNameToDBMap and has no label is reported as invalid.
        boolean propertyExists = getLabel(propertyName) != null;
        return propertyExists;
    }

    /**
     * This method is used to create the ColumnInfo. If the property is not valid
     * it will return null
     * 
     * @param propertyName
     * @param linkTarget Parameter identifying link target of the column in the table.
     * Can be <code>null</code> if there is no hyperlink in the column.
     * @return <code>ColumnInfo</code>
     */
    public static ColumnInfo getColumnInfo(String propertyName, String linkTarget) {
        if (isValid(propertyName)) {
            // Validity is checked first, so a ColumnInfo is never built with a null label.
            return new ColumnInfo(propertyName, getLabel(propertyName), getConverter(propertyName), linkTarget);
        }
        return null;
    }

    // map to hold the loaded attributes
    private Map<String, Serializable> attributes = null;
    /**
     * Connection used by the service lookups in this class; every constructor sets it.
     */
    private BFMConnection connection = null;
    /**
     * Actions reported by the base bean, fetched on the first isActionAvailable call and replaced
     * only by refreshAvailableActions.
     */
    private int[] availableActions = null;
    /**
     * Jump targets without this activity's own name; the flag below is set only once a non-empty
     * list is cached, so empty or failed lookups are repeated on the next call.
     */
    private List<String> jumpTargetNames = null;
    private boolean jumpTargetNamesSet = false;
    /**
     * outgoingLinksSet separates a cached null result from a result that has not been fetched yet.
     */
    private LinkTemplateData[] outgoingLinks = null;
    private boolean outgoingLinksSet = false;
    /**
     * branchesSet plays the same role for branches, which are only fetched for activities of kind
     * 32.
     */
    private BranchTemplateData[] branches = null;
    private boolean branchesSet = false;

    // the table name
    public static final String TABLE_NAME = "ACTIVITY";

    /**
     * Maps action codes from ActivityInstanceActions to names through FieldMapCreator; it is used
     * only to label trace output in isActionAvailable.
     */
    private static Map<Integer, String> actionNames;
    static {
        // Values are table.column names. Most columns are in ACTIVITY, while the process instance
        // and template name entries point at PROCESS_INSTANCE and PROCESS_TEMPLATE; the entity
        // constructor matches attribute sources against two of these values.
        propertyNameToDBMap.put("ID", TABLE_NAME + "." + "AIID");
        propertyNameToDBMap.put("completionTime", TABLE_NAME + "." + "COMPLETED");
        propertyNameToDBMap.put("activationTime", TABLE_NAME + "." + "ACTIVATED");
        propertyNameToDBMap.put("startTime", TABLE_NAME + "." + "STARTED");
        propertyNameToDBMap.put("description", TABLE_NAME + "." + "DESCRIPTION");
        propertyNameToDBMap.put("name", TABLE_NAME + "." + "TEMPLATE_NAME");
        propertyNameToDBMap.put("owner", TABLE_NAME + "." + "OWNER");
        propertyNameToDBMap.put("processInstanceID", TABLE_NAME + "." + "PIID");
        propertyNameToDBMap.put("kind", TABLE_NAME + "." + "KIND");
        propertyNameToDBMap.put("processTemplateID", TABLE_NAME + "." + "PTID");
        propertyNameToDBMap.put("executionState", "ACTIVITY.STATE");
        propertyNameToDBMap.put("expirationTime", TABLE_NAME + "." + "EXPIRES");
        propertyNameToDBMap.put("previousExpirationTime", TABLE_NAME + "." + "PREVIOUS_EXPIRATION_TIME");
        propertyNameToDBMap.put("processInstanceName", "PROCESS_INSTANCE" + "." + "NAME");
        propertyNameToDBMap.put("processTemplateName", "PROCESS_INSTANCE" + "." + "TEMPLATE_NAME");
        propertyNameToDBMap.put("processTemplateDisplayName", "PROCESS_TEMPLATE" + "." + "DISPLAY_NAME");
        propertyNameToDBMap.put("stopReason", TABLE_NAME + "." + "STOP_REASON");
        propertyNameToDBMap.put("skipRequested", TABLE_NAME + "." + "SKIP_REQUESTED");
        propertyNameToDBMap.put("continueOnError", TABLE_NAME + "." + "CONTINUE_ON_ERROR");
        propertyNameToDBMap.put("activityTemplateID", TABLE_NAME + "." + "ATID");
        propertyNameToDBMap.put("businessRelevant", "ACTIVITY.BUSINESS_RELEVANCE");
        propertyNameToDBMap.put("eventHandlerInstanceID", TABLE_NAME + "." + "EHIID");
        propertyNameToDBMap.put("enclosingForEachID", TABLE_NAME + "." + "ENCLOSING_FEIID");
        propertyNameToDBMap.put("firstActivated", TABLE_NAME + "." + "FIRST_ACTIVATED");
        propertyNameToDBMap.put("invokedInstanceID", TABLE_NAME + "." + "INVOKED_INST_ID");
        propertyNameToDBMap.put("invokedInstanceType", TABLE_NAME + "." + "INVOKED_INST_TYPE");
        propertyNameToDBMap.put("scopeID", TABLE_NAME + "." + "SIID");
        propertyNameToDBMap.put("scopeTemplateID", TABLE_NAME + "." + "STID");
        propertyNameToDBMap.put("templateDescription", "ACTIVITY.TEMPLATE_DESCR");
        propertyNameToDBMap.put("subState", "ACTIVITY.SUB_STATE");
        // Reset after the table is filled, so the first getDBToPropertyNameMap call builds the
        // inverse from the complete table.
        dbToPropertyNameMap = null;

        actionNames = FieldMapCreator.createKeyMap(ActivityInstanceActions.class, "", "");
    }

    /**
     * attributes stays null here, so every overridden getter falls back to the base bean's values.
     */
    public ActivityInstanceBeanExt(ActivityInstanceData activity, BFMConnection bfmConnection) {
        super(activity, bfmConnection);
        this.connection = bfmConnection;
    }

    /**
     * As with the data constructor, attributes stays null and the getters use the base bean.
     */
    public ActivityInstanceBeanExt(QueryResultSet resultSet, BFMConnection bfmConnection) {
        super(resultSet, bfmConnection);
        this.connection = bfmConnection;
    }

    public ActivityInstanceBeanExt(Entity entity, AIID id, BFMConnection bfmConnection) {
        // Only the ID goes to the base bean. All other values come from the entity and live in
        // attributes, keyed by the entity's attribute names rather than by the property names
        // above.
        super(id, bfmConnection);
        this.connection = bfmConnection;

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "entityTypeName=" + entity.getEntityInfo().getEntityTypeName());
        }

        List<AttributeInfo> attributeInfoList = entity.getEntityInfo().getAttributeInfo();

        // the size is an approximation and does not take arrays into account
        attributes = new EntityAttributeMap(attributeInfoList.size());
        AttributeInfo attr;
        String dbColumn;
        Iterator<AttributeInfo> it = attributeInfoList.iterator();
        // These are collected during the loop for the display-name fallback that runs after it.
        String processTemplateDisplayName = null;
        String processTemplateDisplayNameAttributeName = null;
        String processTemplateName = null;

        while (it.hasNext()) {
            attr = it.next();
            String attrName = attr.getName();
            // Array attributes are stored as their value arrays and take no part in the
            // display-name matching.
            if (!attr.isArray()) {
                // find the column label for this db attribute
                dbColumn = attr.getSourceQueryTableName() + "." + attr.getSourceAttributeName();
                // Compares the attribute's source table.column with the mapped column, so the
                // display name and template name are found independently of the names the query
                // gave those attributes.
                if (propertyNameToDBMap.get("processTemplateDisplayName").equals(dbColumn)) {
                    // remember that we saw the display name
                    processTemplateDisplayName = (String) entity.getAttributeValue(attrName);
                    processTemplateDisplayNameAttributeName = attrName;
                } else if (propertyNameToDBMap.get("processTemplateName").equals(dbColumn)) {
                    processTemplateName = (String) entity.getAttributeValue(attrName);
                }
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Adding " + entity.getAttributeValue(attrName) + " using key: " + attrName);
                }
                // The value is stored even when it is null, so containsKey is true and the getters
                // read that null instead of falling back to the base bean.
                attributes.put(attrName, entity.getAttributeValue(attrName));
            } else {
                attributes.put(attrName, entity.getAttributeValuesOfArray(attrName));
            }
        }

        // Example: the display name column was selected with value "  " and the template name is
        // "OrderFlow", so the display name entry becomes "OrderFlow". If the template name column
        // was not selected, null is stored. If the display name column was not selected at all,
        // nothing changes.
        if ((processTemplateDisplayNameAttributeName != null) && ((processTemplateDisplayName == null) || "".equals(processTemplateDisplayName.trim()))) {
            // put the process template name in here as the process template
            // display name
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No process template display name, process template name is used as display name: "
                        + processTemplateName);
            }
            attributes.put(processTemplateDisplayNameAttributeName, processTemplateName);
        }
    }

    /**
     * The result is the base bean's action list, narrowed by extra checks for some codes. The list
     * is fetched once per bean and reused, so later server-side changes are seen only after
     * refreshAvailableActions.
     */
    public boolean isActionAvailable(int activityAction) {
        boolean available = false;
        if (availableActions == null) {
            availableActions = super.getAvailableActions();
        }
        // The name is used only in trace messages; a code missing from actionNames gives null.
        String actionName = actionNames.get(new Integer(activityAction));
        // A null or empty action list leaves the result false.
        if ((availableActions != null) && (availableActions.length > 0)) {
            for (int i = 0; i < availableActions.length; i++) {
                // The loop stops at the first entry that matches and passes its extra check; if a
                // check fails, scanning continues and the result stays false unless a later entry
                // matches.
                available = (availableActions[i] == activityAction);
                if (available) {
                    // check for special cases
                    switch (activityAction) {
                    // jump actions
                    case 3036:
                    case 3037:
                    case 3038: {
                        // additional check: are there any jump targets?
                        List<String> jumpTargetNames = null;
                        // getJumpTargetNames never returns null; it throws when there are no
                        // targets or the service call fails. The empty catch turns any such
                        // ClientException into the null that marks the action unavailable.
                        try {
                            jumpTargetNames = getJumpTargetNames();
                        } catch (ClientException ce) {
                        }
                        if (jumpTargetNames == null) {
                            if (BPCClientTrace.isTracing) {
                                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, actionName + " not available: No jump targets!");
                            }
                            available = false;
                        }
                        break;
                    }
                    case 3034: {
                        // additional check: is skip already requested?
                        if (isSkipRequested()) {
                            if (BPCClientTrace.isTracing) {
                                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, actionName + " not available: " + "Skip is already requested!");
                            }
                            available = false;
                        }
                        break;
                    }
                    case 3035: {
                        // additional check: is skip requested?
                        if (!isSkipRequested()) {
                            if (BPCClientTrace.isTracing) {
                                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, actionName + " not available: " + "Skip is not requested!");
                            }
                            available = false;
                        }
                        break;
                    }
                    case 3050: {
                        // additional check: not supported for pick activities (kind 36)
                        if (getKind() == 36) {
                            if (BPCClientTrace.isTracing) {
                                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, actionName + " not available: " + "PICK is not supported!");
                            }
                            available = false;
                        }
                        break;
                    }
                    default:
                        break;
                    }
                }
                if (available) {
                    break;
                }
            }
        }
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, actionName + ": " + Boolean.toString(available));
        }
        return available;
    }

    /**
     * Refetches from the base bean unconditionally; cached jump targets, links and branches are
     * left as they are.
     */
    public void refreshAvailableActions() {
        availableActions = super.getAvailableActions();
    }

    /**
     * Returns the field itself, not a copy. It is null unless the entity constructor was used, and
     * writes to it change what the overridden getters return.
     */
    public Map<String, Serializable> getAttributes() {
        return attributes;
    }

    /**
     * Get name
     * 
     * @return name
     */
    @Override
    public String getName() {
        // Each overridden getter uses the entity value only when the query supplied that
        // attribute. The key must equal the entity attribute name exactly, and a key that is
        // present wins even when its value is null.
        if ((attributes != null) && attributes.containsKey("AI_TEMPLATE_NAME")) {
            return (String) attributes.get("AI_TEMPLATE_NAME");
        }
        return super.getName();
    }

    /**
     * Get owner
     * 
     * @return owner
     */
    @Override
    public String getOwner() {
        if ((attributes != null) && attributes.containsKey("AI_OWNER")) {
            return (String) attributes.get("AI_OWNER");
        }
        return super.getOwner();
    }

    /**
     * Set execution state
     * 
     * @param state
     */
    @Override
    public void setExecutionState(int state) {
        if ((attributes != null) && attributes.containsKey("AI_STATE")) {
            // When the entity supplied AI_STATE, the new state has to go into the map, because
            // getExecutionState would otherwise keep returning the old map value. The int is
            // stored as a Long to match the cast in the getter.
            attributes.put("AI_STATE", new Long(state));
        } else {
            super.setExecutionState(state);
        }
    }

    /**
     * Get execution state
     * 
     * @return state
     */
    @Override
    public int getExecutionState() {
        if ((attributes != null) && attributes.containsKey("AI_STATE")) {
            // Entity numbers are read as Long, so a stored value of another type throws
            // ClassCastException and a stored null throws NullPointerException on unboxing.
            return ((Long) attributes.get("AI_STATE")).intValue();
        }
        return super.getExecutionState();
    }

    /**
     * Get kind
     * 
     * @return kind
     */
    @Override
    public int getKind() {
        // The kind decides the extra check in isActionAvailable and whether getBranches fetches
        // anything.
        if ((attributes != null) && attributes.containsKey("AI_KIND")) {
            return ((Long) attributes.get("AI_KIND")).intValue();
        }
        return super.getKind();
    }

    /**
     * Gets activation time
     * 
     * @return activation time
     */
    @Override
    public Calendar getActivationTime() {
        if ((attributes != null) && attributes.containsKey("AI_ACTIVATED")) {
            return (Calendar) attributes.get("AI_ACTIVATED");
        }
        return super.getActivationTime();
    }

    /**
     * Is skip requested
     * 
     * @return is skip requested
     */
    @Override
    public boolean isSkipRequested() {
        if ((attributes != null) && attributes.containsKey("AI_SKIP_REQUESTED")) {
            // Unboxed directly, so the stored value must be a non-null Boolean.
            return (Boolean) attributes.get("AI_SKIP_REQUESTED");
        }
        return super.isSkipRequested();
    }

    /**
     * Get stop reason
     * 
     * @return stop reason
     */
    @Override
    public int getStopReason() {
        if ((attributes != null) && attributes.containsKey("AI_STOP_REASON")) {
            return ((Long) attributes.get("AI_STOP_REASON")).intValue();
        }
        return super.getStopReason();
    }

    /**
     * Get sub state
     * 
     * @return sub state
     */
    @Override
    public int getSubState() {
        if ((attributes != null) && attributes.containsKey("AI_SUB_STATE")) {
            return ((Long) attributes.get("AI_SUB_STATE")).intValue();
        }
        return super.getSubState();
    }

    /**
     * The list is cached only when at least one target remains. Otherwise every call queries the
     * service again and ends in ActivityNoJumpTargetsException.
     */
    public List<String> getJumpTargetNames() throws BFMCommandException, CommunicationException, ActivityNoJumpTargetsException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(getName());
        }
        if (jumpTargetNamesSet == false) {
            List<String> allJumpTargetNames = null;
            try {
                // Service failures are wrapped with the operation name, and EJBException is mapped
                // to CommunicationException like a remote failure.
                allJumpTargetNames = BFMUtils.getBusinessFlowManagerService(connection).getJumpTargetNames(getID());
            } catch (ProcessException e) {
                throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.getJumpTargetNames" }, e);
            } catch (RemoteException e) {
                throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getJumpTargetNames" }, e);
            } catch (EJBException e) {
                throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getJumpTargetNames" }, e);
            }
            if (allJumpTargetNames != null) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, allJumpTargetNames.toString());
                }
                // The list is copied before removal, so the list returned by the service is not
                // changed.
                jumpTargetNames = new ArrayList<String>(allJumpTargetNames);

                // exclude itself in target jumps.
                String activityName = getName();
                if (BPCClientTrace.isTracing) {
                    if (jumpTargetNames.contains(activityName)) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Removing target activity name '" + activityName
                                + "', no jump to itself supported!");
                    }
                }
                // Example: with name "Review" and targets [Approve, Review, Ship], the result is
                // [Approve, Ship]. List.remove drops only the first matching entry.
                jumpTargetNames.remove(activityName);
                // no targets left: leave the list unset
                if ((jumpTargetNames.size() == 0)) {
                    jumpTargetNames = null;
                } else {
                    jumpTargetNamesSet = true;
                }
            }
        }
        // jumpTargetNames is null here when the service returned null or only this activity's own
        // name.
        if (jumpTargetNames == null) {
            throw new ActivityNoJumpTargetsException(new Object[] { getName() });
        }
        // The exit trace is written only on the successful path; the throw above skips it.
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(jumpTargetNames);
        }
        return jumpTargetNames;
    }

    /**
     * A successful result is cached, including a null array. An authorization failure does not set
     * the flag, so the lookup is tried again on the next call, and the failure is thrown as a
     * NotAuthorizedException.
     */
    public LinkTemplateData[] getOutgoingLinks() throws ClientException {
        if (outgoingLinksSet == false) {
            // The service is obtained outside the try, so any exception from this lookup reaches
            // the caller unwrapped.
            BusinessFlowManagerService bfms = BFMUtils.getBusinessFlowManagerService(connection);
            try {
                outgoingLinks = bfms.getOutgoingLinks(getID());
                outgoingLinksSet = true;
            } catch (EngineNotAuthorizedException enaex) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, enaex);
                }
                throw new NotAuthorizedException(new Object[] {}, enaex);
            } catch (ProcessException enaex) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, enaex);
                }
                throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.getOutgoingLinks" }, enaex);
            } catch (RemoteException enaex) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, enaex);
                }
                throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getOutgoingLinks" }, enaex);
            } catch (EJBException ejbe) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ejbe);
                }
                throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getOutgoingLinks" }, ejbe);
            }
        }
        return outgoingLinks;
    }

    /**
     * For any other kind, this returns null. An authorization failure is thrown as a
     * NotAuthorizedException and leaves the flag unset, so the next call fetches again.
     */
    public BranchTemplateData[] getBranches() throws ClientException {
        // branches are only read for activities of kind 32
        if ((branchesSet == false) && (getKind() == 32)) {
            // The kind is read again on each call until a fetch succeeds. Once branchesSet is
            // true, the cached array is returned without checking the kind. The service lookup
            // sits outside the try, as in getOutgoingLinks.
            BusinessFlowManagerService bfms = BFMUtils.getBusinessFlowManagerService(connection);
            try {
                branches = bfms.getBranches(getID());
                branchesSet = true;
            } catch (EngineNotAuthorizedException enaex) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, enaex);
                }
                throw new NotAuthorizedException(new Object[] {}, enaex);
            } catch (ProcessException enaex) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, enaex);
                }
                throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.getBranches" }, enaex);
            } catch (RemoteException enaex) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, enaex);
                }
                throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getBranches" }, enaex);
            } catch (EJBException ejbe) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ejbe);
                }
                throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getBranches" }, ejbe);
            }
        }
        // Null both for kinds other than 32 and when the service returned null.
        return branches;
    }

}

package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.EntityAttributeMap;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.Entity;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.TaskTemplateActions;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.util.HTMUtils;
import com.ibm.task.clientmodel.util.LocalisedDescEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extend the TaskTemplateBean
 */
public class TaskTemplateBeanExt extends TaskTemplateBean {  
 
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n"; //$NON-NLS-1$
  
  private static final long serialVersionUID = 1L;
  
  public static final String PRIORITY_DEFINITION_OR_PRIORITY_PROPERTY = "priorityDefinitionOrPriority"; //$NON-NLS-1$
  
  /** the name of the autonomy property */
  public static final String AUTONOMY_PROPERTY = "autonomy"; //$NON-NLS-1$
  
  /** maps the extended property names to message bundle keys of their labels */
  private static Map<String, String> extLabels = new HashMap<String, String>();
  static {
    extLabels.put(PRIORITY_DEFINITION_OR_PRIORITY_PROPERTY, "TASK.TEMPLATE.PRIORITY"); //$NON-NLS-1$
    extLabels.put(AUTONOMY_PROPERTY, "PROCESS.TEMPLATE.AUTONOMY"); //$NON-NLS-1$
  }
  
  /**
   * a map holding the property to database column names for valid properties
   */
  public static Map<String, String> propertyNameToDBMap = new HashMap<String, String>();
  static {
    propertyNameToDBMap.put("ID", "TASK_TEMPL.TKTID"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("name", "TASK_TEMPL.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("applicationName", "TASK_TEMPL.APPLIC_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("containmentContextID", "TASK_TEMPL.CONTAINMENT_CTX_ID"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("namespace", "TASK_TEMPL.NAMESPACE"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("priority", "TASK_TEMPL.PRIORITY"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("validFromTime", "TASK_TEMPL.VALID_FROM"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("state", "TASK_TEMPL.STATE"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("type", "TASK_TEMPL.TYPE"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("applicationDefaultsID", "TASK_TEMPL.APPLIC_DEFAULTS_ID"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("businessRelevant", "TASK_TEMPL.BUSINESS_RELEVANCE"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("contextAuthorizationOfOwner", "TASK_TEMPL.CTX_AUTHORIZATION"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("definitionName", "TASK_TEMPL.DEFINITION_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("definitionNamespace", "TASK_TEMPL.DEFINITION_NS"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("adHoc", "TASK_TEMPL.IS_AD_HOC"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put(INLINE_PROPERTY, "TASK_TEMPL.IS_INLINE"); //$NON-NLS-1$
    propertyNameToDBMap.put("kind", "TASK_TEMPL.KIND"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("supportsAutomaticClaim", "TASK_TEMPL.SUPPORT_AUTOCLAIM"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("supportsClaimIfSuspended", "TASK_TEMPL.SUPPORT_CLAIM_SUSP"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("supportsDelegation", "TASK_TEMPL.SUPPORT_DELEGATION"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("supportsFollowOnTasks", "TASK_TEMPL.SUPPORT_FOLLOW_ON"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("supportsSubTasks", "TASK_TEMPL.SUPPORT_SUB_TASK"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put(AUTONOMY_PROPERTY, "TASK_TEMPL.AUTONOMY"); //$NON-NLS-1$
    propertyNameToDBMap.put("workBasketName", "TASK_TEMPL.WORK_BASKET"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("snapshotID", "TASK_TEMPL.SNAPSHOT_ID"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("snapshotName", "TASK_TEMPL.SNAPSHOT_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("topLevelToolkitAcronym", "TASK_TEMPL.TOP_LEVEL_TOOLKIT_ACRONYM"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("topLevelToolkitName", "TASK_TEMPL.TOP_LEVEL_TOOLKIT_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("trackName", "TASK_TEMPL.TRACK_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("processAppName", "TASK_TEMPL.PROCESS_APP_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("processAppAcronym", "TASK_TEMPL.PROCESS_APP_ACRONYM"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("toolkitSnapshotID", "TASK_TEMPL.TOOLKIT_SNAPSHOT_ID"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("toolkitSnapshotName", "TASK_TEMPL.TOOLKIT_SNAPSHOT_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("toolkitName", "TASK_TEMPL.TOOLKIT_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("toolkitAcronym", "TASK_TEMPL.TOOLKIT_ACRONYM"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("tip", "TASK_TEMPL.IS_TIP"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("displayName", "TASK_TEMPL_DESC.DISPLAY_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("description", "TASK_TEMPL_DESC.DESCRIPTION"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("customText1", "TASK_TEMPL.CUSTOM_TEXT1"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("customText2", "TASK_TEMPL.CUSTOM_TEXT2"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("customText3", "TASK_TEMPL.CUSTOM_TEXT3"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("customText4", "TASK_TEMPL.CUSTOM_TEXT4"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("customText5", "TASK_TEMPL.CUSTOM_TEXT5"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("customText6", "TASK_TEMPL.CUSTOM_TEXT6"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("customText7", "TASK_TEMPL.CUSTOM_TEXT7"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyNameToDBMap.put("customText8", "TASK_TEMPL.CUSTOM_TEXT8"); //$NON-NLS-1$ //$NON-NLS-2$
  }
 
  private static Map<String, String> dbToPropertyNameMap = null;
  
  public static Map<String, String> getDBToPropertyNameMap() { 
    // Built lazily on first call without synchronization, so concurrent first callers may each
    // build the map; the last assignment wins. The reverse map is taken from propertyNameToDBMap
    // at that moment, so entries added to that map later are not reflected.
    if (dbToPropertyNameMap == null) {
      dbToPropertyNameMap = QueryUtils.getDBToPropertyNameMap(propertyNameToDBMap);
    }
    return dbToPropertyNameMap;
  }
  
  /**
   * Overwritten to provide member vars for all base classes too
   */
  public static SimpleConverter getConverter(String prop)
  {
      return TaskTemplateBean.getConverter(prop);
  }

  /**
   * Overwritten to provide member vars for all base classes too
   */  
  public static String getLabel(String prop)
  {
    // Extended labels are checked first, so they take precedence over any label TaskTemplateBean
    // defines for the same property name.
    String l = TaskTemplateBeanExt.extLabels.get(prop);
    if(l!=null)
      return l;
    return TaskTemplateBean.getLabel(prop);
  }
  
  public static String getLabel(String prop, Locale locale)
  {
    String labelwoLocale = TaskTemplateBeanExt.extLabels.get(prop);
    if(labelwoLocale != null) {
      // The extended entries hold message bundle keys, which are resolved for the given locale
      // here.
      String l = LocaleUtils.getLocalizedString(labelwoLocale, locale);
      return l;
    }
    return TaskTemplateBean.getLabel(prop, locale);
  }  
  
  public static boolean isValid(String prop)
  {
      // A property counts as valid when it has a label, either one of the two extended labels or
      // one known to TaskTemplateBean. Entries in propertyNameToDBMap play no part in this check.
      boolean propertyExists = getLabel(prop) != null;
      return propertyExists;
  }
  
  public static ColumnInfo getColumnInfo( String propName, String linkTarget ) {		
		// Returns null for a property without a label, so callers must handle a null ColumnInfo.
		if ( TaskTemplateBeanExt.isValid(propName) ) 
			return new ColumnInfo
			( propName, 
			  TaskTemplateBeanExt.getLabel(propName), 
			  TaskTemplateBeanExt.getConverter(propName),
			  linkTarget);
		else 
			return null;
	}
  
  private Map<String, Serializable> attributes = null;	
  
  /**
   * The table name of the TASK_TEMPL_DESC table 
   */
  public final static String TABLE_NAME_DESC = "TASK_TEMPL_DESC"; //$NON-NLS-1$
  /**
   * The tablename of the TASK_TEMPL table
   */
  public final static String TABLE_NAME = "TASK_TEMPL"; //$NON-NLS-1$
  
	public TaskTemplateBeanExt( TaskTemplate template , HTMConnection connection) {
	  super(template, connection);
	  this.connection = connection;
	}
	
	public TaskTemplateBeanExt( Entity entity, TKTID templateID, 
      HTMConnection connection, Locale locale) {
	  super(templateID, connection, locale);
	  // Throws NullPointerException when entity is null, because the trace is guarded only by the
	  // tracing flag.
	  if(BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "entityTypeName="+entity.getEntityInfo().getEntityTypeName()); //$NON-NLS-1$
	  // to allow for dynamic bean properties it is necessary to store the attribute values of the entity
	  // in a map
	  java.util.List/*AttributeInfo*/ attributeInfoList = entity.getEntityInfo().getAttributeInfo();
	  // The map is sized to the number of attributes the entity reports, and each attribute is
	  // stored under its own name.
	  attributes = new EntityAttributeMap(attributeInfoList.size());
	  for(Iterator it = attributeInfoList.iterator();it.hasNext();) {
	    AttributeInfo attr = (AttributeInfo)it.next();
	    String attrName = attr.getName();
	    // attribute values of an array are distinguished
	    if(!attr.isArray()) {
	      attributes.put(attrName, entity.getAttributeValue(attrName));	      
	    } else {
	      attributes.put(attrName, entity.getAttributeValuesOfArray(attrName));
	    }
	  }
    // add the template description for the given template ID to the map
    LocalisedDescEntry.addQTTemplateDesc(TABLE_NAME, attributes, locale);
    
	  
	  this.connection = connection;
	}

	public HTMConnection getConnection() {
		return connection;
	}

	public void setConnection(HTMConnection connection) {
		this.connection = connection;
	}
	
	public String getPriorityDefinitionOrPriority() {
	  // A priority definition takes precedence over the numeric priority. For example, priority 5
	  // with no definition yields "5", and when both are null the result is the empty string.
	  if(super.getPriorityDefinition() != null) {
	    return super.getPriorityDefinition();
	  } else if(super.getPriority() != null) {
	    return super.getPriority().toString();
	  } else {
	    return ""; //$NON-NLS-1$
	  }
	}
	
	private HTMConnection connection = null;

  private List<Integer> availableActions = null;
  private static Map<Integer, String> actionNames = null;
	
  // override methods --------------------------------------------------------
  /**
   * check, if the given action is available for the current template 
   */
  public boolean isActionAvailable(int action) {
    boolean available = false;
    // Available actions are fetched once per bean and then cached. If the fetch fails, the list
    // stays null, so the fetch is retried on the next call and the method returns false meanwhile.
    if(null == availableActions) {
      try {
        int[] actions  = HTMUtils.getHumanTaskManagerService(getConnection()).getAvailableActions(getID());
        availableActions = new ArrayList<Integer>(actions.length);
        for (int i = 0; i < actions.length; i++) {
          availableActions.add(Integer.valueOf(actions[i]));
        }
      }  
      catch(Exception e) {
        if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "No actions retrieved\n" + e); //$NON-NLS-1$
      }
      // The shared action name map is rebuilt every time any bean fetches its actions. It is used
      // only for the trace text.
      actionNames = FieldMapCreator.createKeyMap( TaskTemplateActions.class, "", "");     //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    if(null != availableActions) {
      // An action is available only when its code appears in the list the service returned.
      available = (availableActions.indexOf(Integer.valueOf(action)) > -1);
      if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Action " + actionNames.get(Integer.valueOf(action)) + " available: " + Boolean.toString(available)); //$NON-NLS-1$
    }

    return available;
  }

  /**
   * Overwritten to reuse the attributes of a query entity.
   */
  public Map<String, Serializable> getAttributes() {
    // Null when the bean was built from a TaskTemplate rather than from a query entity.
    return attributes;
  }

}

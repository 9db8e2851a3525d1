package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.StaffResultSetConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpc.clientcore.util.EntityAttributeMap;
import com.ibm.bpc.clientcore.util.ErrorBeanImplExt;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceActions;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.converter.StaffListConverter;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Java bean that represents a process instance.
 */
public class ProcessInstanceBeanExt extends ProcessInstanceBean {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n"; //$NON-NLS-1$
  private static final long serialVersionUID = 1L;

  // property name of the process template description
  protected static final String TEMPLATEDESCRIPTION_PROPERTY = "templateDescription"; //$NON-NLS-1$

  public static Map<String, String> propertyNameToDBMap = new HashMap<String, String>();

  // cache for the mapping from DB columns to property names
  private static Map<String, String> dbToPropertyNameMap;

  public static final String PROCESS_TEMPLATE_NAME_ATTRIBUTE = "PT_NAME";

  public static final String STAFFINFOADMINSTRATORS_PROPERTY = "staffInfoAdministrators";

  public static final String STAFFINFOREADERS_PROPERTY = "staffInfoReaders";

  public static final String PROCESSREADERS_PROPERTY = "processReaders";

  private static Map<String, String> labels;

  // cache for value converters for properties
  private static Map<String, SimpleConverter> converters;

  /**
   * Returns a mapping from the DB column names to the query property names.
   */
  public static Map<String, String> getDBToPropertyNameMap() {
    // Built lazily from propertyNameToDBMap on first call, so entries added to that public map
    // after this point are not reflected here. The check is unsynchronized; concurrent first calls
    // may each build a map, and the last write wins.
    if (dbToPropertyNameMap == null) {
      dbToPropertyNameMap = QueryUtils.getDBToPropertyNameMap(propertyNameToDBMap);
    }

    return dbToPropertyNameMap;
  }

  /**
   * Returns the converter that is used to convert the attribute value or query
   * result set value for the specified property.
   */
  public static SimpleConverter getConverter(String propertyName) {
    // The entries registered in the static block (staff administrators, staff readers, process
    // readers) override the superclass; every other property name falls through to
    // ProcessInstanceBean.
    SimpleConverter converter = converters.get(propertyName);

    if (converter == null) {
      converter = ProcessInstanceBean.getConverter(propertyName);
    }

    return converter;
  }

  /**
   * Returns the label of the property.
   */
  public static String getLabel(String propertyName) {
    // Local labels take precedence; a null from both lookups means the property is unknown, which
    // isValid relies on.
    String label = labels.get(propertyName);

    if (label == null) {
      label = ProcessInstanceBean.getLabel(propertyName);
    }

    return label;
  }

  /**
   * Returns the label in the locale of the property.
   */
  public static String getLabel(String propertyName, Locale locale) {
    String label = LocaleUtils.getLocalizedString(getLabel(propertyName), locale);

    return label;
  }

  /**
   * Returns true if the specified property is known by the bean property
   * mechanism.
   */
  public static boolean isValid(String propertyName) {
    // A property counts as valid exactly when some label exists for it, here or in the superclass;
    // converters are not consulted.
    boolean propertyExists = getLabel(propertyName) != null;

    return propertyExists;
  }

  /**
   * Returns the column info for the specified property name.
   */
  public static ColumnInfo getColumnInfo(String propertyName, String linkTarget) {
    // Returns null for unknown properties instead of throwing, so callers must null-check.
    if (isValid(propertyName)) {
      return new ColumnInfo(propertyName, getLabel(propertyName), getConverter(propertyName),
          linkTarget);
    } else {
      return null;
    }
  }

  private Map<String, Serializable> attributes = null;

  private String topLevelName = null;

  public static final String TABLE_NAME = "PROCESS_INSTANCE";

  // cache for the action names
  private static Map<Integer, String> actionNames;

  /**
   * Creates a new process instance bean using the attributes of the given
   * process instance data object.
   * 
   * @param processInstance the process instance
   * @param bfmConnection the BFM connection
   */
  public ProcessInstanceBeanExt(ProcessInstanceData processInstance,
      BFMConnection bfmConnection) {
    super(processInstance, bfmConnection);
    connection = bfmConnection;
  }

  /**
   * Creates a new process instance bean for a row in a query result set.
   * 
   * @param resultSet the query result set
   * @param bfmConnection the BFM connection
   */
  public ProcessInstanceBeanExt(QueryResultSet resultSet, BFMConnection bfmConnection) {
    super(resultSet, bfmConnection);
    connection = bfmConnection;
  }

  /**
   * Creates a new process instance bean using the attributes of the given
   * process instance entity. The PIID is passed separately.
   * 
   * @param entity the entity
   * @param id processInstance's PIID
   * @param bfmConnection the BFM connection
   */
  public ProcessInstanceBeanExt(Entity entity, PIID id,
      BFMConnection bfmConnection) {
    super(id, bfmConnection);
    
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "entityTypeName="
            + entity.getEntityInfo().getEntityTypeName());
    }
    
    // One entry per attribute; array attributes are stored as their whole value array under the
    // same name.
    List<AttributeInfo> attributeInfoList = entity.getEntityInfo()
    .getAttributeInfo();
attributes = new EntityAttributeMap(attributeInfoList.size());
String ptDisplayName = null;
String ptDisplayNameAttributeName = null;
String ptName = null;
for (Iterator<AttributeInfo> it = attributeInfoList.iterator();
	it.hasNext();) {
	AttributeInfo attr = it.next();
	String attrName = attr.getName();
	if (!attr.isArray()) {
	    String dbColumn = attr.getSourceQueryTableName()
	    		+ "." + attr.getSourceAttributeName();
	    
	    // Compares against the qualified "TABLE.COLUMN" form built above. These get(...) calls
	    // assume all three property names are registered in propertyNameToDBMap; removing one
	    // makes this throw a NullPointerException.
	    if (propertyNameToDBMap.get("processTemplateDisplayName")
	    		.equals(dbColumn)) {
	    	// The attribute name is kept so the display name can be overwritten after the loop,
	    	// once the template name is known regardless of attribute order.
	    	ptDisplayName = (String)entity.getAttributeValue(attrName);
	    	ptDisplayNameAttributeName = attrName;
	    } else if (propertyNameToDBMap.get("processTemplateName").equals(dbColumn)) {
		    ptName = (String)entity.getAttributeValue(attrName);
	    } else if (propertyNameToDBMap.get("topLevelProcessInstanceName").equals(dbColumn)) {
	    	topLevelName = (String)entity.getAttributeValue(attrName);
	    }	    
	    
	    if (BPCClientTrace.isTracing) {
	        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Adding "+entity.getAttributeValue(attrName)+ " using key: "+attrName);
	    }
	    attributes.put(attrName, entity.getAttributeValue(attrName));
	} else {			
	    attributes.put(attrName, entity.getAttributeValuesOfArray(attrName));
	}
}

// set process template display name to the value of process template
// name, if empty display name was specified
if (ptDisplayNameAttributeName != null && (ptDisplayName == null
		|| "".equals(ptDisplayName.trim()))) {
	if (BPCClientTrace.isTracing) {
		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
				"No process template display name, process template name is used as display name: "
				+ptName);
	}
	attributes.put(ptDisplayNameAttributeName, ptName);
}

    // Set after the attribute map is filled; the superclass constructor here receives only the
    // PIID and connection.
    connection = bfmConnection;
  }

  private BFMConnection connection;

   /**
 * @return Returns the connection.
 */
public BFMConnection getConnection() {
    return connection;
}

/**
 * @param connection The connection to set.
 */
public void setConnection(BFMConnection connection) {
    this.connection = connection;
}

/**
 * Returns process instance's error message.
 *
 * @return error message.
 */
public String getExceptionMessage() {

  Exception exc = null;
  String result = null;
  if (BPCClientTrace.isTracing) {
    BPCClientTrace.entry();
  }
  try {
    // Every path below is inside the catch, so failures turn into a message string instead of
    // propagating.
    exc = getUnhandledException();

    if (exc == null) {
      // The literal "none" signals that there is no unhandled exception; callers cannot tell it
      // apart from a real message with that text.
      return "none";
    }

    ErrorBeanImplExt error = new ErrorBeanImplExt();

    if (exc instanceof Exception) {
      // Process exceptions report only their message chain; any other exception reports full stack
      // traces.
      if (exc instanceof ProcessException) {
        ProcessException pe = (ProcessException) exc;
        error.setException(pe);
  
        if (exc instanceof ClientException) {
          result = error.getAllExceptionMessages();
        } else {
          result = error.getAllExceptionMessages();
        }
        
      } else {
        error.setException(exc);
        result = error.getAllExceptionStacks();
      }
    }
    
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.exit(result);
    }
    return result;
  } catch (Throwable e) {
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
    return "Internal error while getting Unhandled Exception: \n"
        + e.toString();
  }
}

  /**
   * Returns true if the action is possible. 
   * Valid actions are stored in the field availableActions. For better performance the
   * list of actions will be hold in a cache.
   *
   * @param action the action type, e.g. ProcessInstanceActions.ACTION_CANCEL
   * @return true if the action is valid
   */
  private List<Integer> availableActions = null;
  public boolean isActionAvailable(int action) {
    
    boolean available = false;
    // Filled from getAvailableActions once per bean. Later state changes are not seen until
    // resetAvailableActions is called.
    if (availableActions == null) {
        int[] actions = getAvailableActions();
        availableActions = new ArrayList<Integer>(actions.length);
        for (int i=0; i<actions.length;i++) {
            availableActions.add(actions[i]);
        }

        // actionNames is static and shared by all instances, and is used here only for the trace
        // text. It is rebuilt whenever any bean fills its own action cache.
        actionNames = FieldMapCreator.createKeyMap(ProcessInstanceActions.class,
                "", "");
    }

    if (availableActions != null) {
      // Boxes the int so indexOf matches by equals, not by list position.
      available = availableActions.indexOf(new Integer(action)) > -1;
      if (BPCClientTrace.isTracing) {
          Map<Integer, String> names = actionNames;
          if (names == null) {
              names = FieldMapCreator.createKeyMap(ProcessInstanceActions.class, "", "");
              actionNames = names;
          }
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Action "
              + names.get(action) + " available: "
              + Boolean.toString(available));
      }
    }
    return available;
  }
  
  /**
   * Reset the cache for available actions to <code>null</code>. The
   * next call of <code>isActionAvailable</code> will recalculate this cache.
   */
  public void resetAvailableActions() {
    // Clears the static action-name map shared with every other bean as well as this bean's cache;
    // isActionAvailable rebuilds both together.
    actionNames = null;
    availableActions = null;
  }

  private Map<Integer, List<String>> staffInfo = null;

  static {
    // Keys are bean property names and values are "TABLE.COLUMN" strings. The entity constructor
    // matches on the processTemplateDisplayName, processTemplateName and
    // topLevelProcessInstanceName entries.
    propertyNameToDBMap.put("ID",
        "PROCESS_INSTANCE.PIID");
    propertyNameToDBMap.put("completionTime",
        "PROCESS_INSTANCE.COMPLETED");
    propertyNameToDBMap.put("creationTime",
        "PROCESS_INSTANCE.CREATED");
    propertyNameToDBMap.put("startTime",
        "PROCESS_INSTANCE.STARTED");
    propertyNameToDBMap.put("description",
        "PROCESS_INSTANCE.DESCRIPTION");
    propertyNameToDBMap.put("name",
        "PROCESS_INSTANCE.NAME");
    propertyNameToDBMap.put("parentProcessInstanceName",
        "PROCESS_INSTANCE.PARENT_NAME");
    propertyNameToDBMap.put("starter",
        "PROCESS_INSTANCE.STARTER");
    propertyNameToDBMap.put("processTemplateName",
        "PROCESS_INSTANCE.TEMPLATE_NAME");
    propertyNameToDBMap.put("processTemplateDisplayName",
        "PROCESS_TEMPLATE.DISPLAY_NAME");
    propertyNameToDBMap.put("validFromTime",
        "PROCESS_TEMPLATE.VALID_FROM");
    
    propertyNameToDBMap.put("topLevelProcessInstanceName",
        "PROCESS_INSTANCE.TOP_LEVEL_NAME");
    propertyNameToDBMap.put("processTemplateID",
        "PROCESS_INSTANCE.PTID");
    propertyNameToDBMap.put("executionState",
        "PROCESS_INSTANCE.STATE");
    propertyNameToDBMap.put("parentProcessInstanceID",
        "PROCESS_INSTANCE.PARENT_PIID");
    propertyNameToDBMap.put("topLevelProcessInstanceID",
        "PROCESS_INSTANCE.TOP_LEVEL_PIID");
    propertyNameToDBMap.put("resumptionTime",
        "PROCESS_INSTANCE.RESUMES");
    propertyNameToDBMap.put("continueOnError",
        "PROCESS_INSTANCE.CONTINUE_ON_ERROR");
    propertyNameToDBMap.put(TEMPLATEDESCRIPTION_PROPERTY,
        "PROCESS_INSTANCE.TEMPLATE_DESCR");
    propertyNameToDBMap.put("snapshotID",
        "PROCESS_TEMPLATE.SNAPSHOT_ID");
    propertyNameToDBMap.put("snapshotName",
        "PROCESS_TEMPLATE.SNAPSHOT_NAME");
    propertyNameToDBMap.put("topLevelToolkitAcronym",
        "PROCESS_TEMPLATE.TOP_LEVEL_TOOLKIT_ACRONYM");
    propertyNameToDBMap.put("topLevelToolkitName",
        "PROCESS_TEMPLATE.TOP_LEVEL_TOOLKIT_NAME");
    propertyNameToDBMap.put("trackName",
        "PROCESS_TEMPLATE.TRACK_NAME");
    propertyNameToDBMap.put("processAppName",
        "PROCESS_TEMPLATE.PROCESS_APP_NAME");
    propertyNameToDBMap.put("processAppAcronym",
        "PROCESS_TEMPLATE.PROCESS_APP_ACRONYM");
    propertyNameToDBMap.put("toolkitSnapshotID",
        "PROCESS_TEMPLATE.TOOLKIT_SNAPSHOT_ID");
    propertyNameToDBMap.put("toolkitSnapshotName",
        "PROCESS_TEMPLATE.TOOLKIT_SNAPSHOT_NAME");
    propertyNameToDBMap.put("toolkitName",
        "PROCESS_TEMPLATE.TOOLKIT_NAME");
    propertyNameToDBMap.put("toolkitAcronym",
        "PROCESS_TEMPLATE.TOOLKIT_ACRONYM");
    propertyNameToDBMap.put("tip",
        "PROCESS_TEMPLATE.IS_TIP");
    propertyNameToDBMap.put("customText1",
        "PROCESS_INSTANCE.CUSTOM_TEXT1");
    propertyNameToDBMap.put("customText2",
        "PROCESS_INSTANCE.CUSTOM_TEXT2");
    propertyNameToDBMap.put("customText3",
        "PROCESS_INSTANCE.CUSTOM_TEXT3");
    propertyNameToDBMap.put("customText4",
        "PROCESS_INSTANCE.CUSTOM_TEXT4");
    propertyNameToDBMap.put("customText5",
        "PROCESS_INSTANCE.CUSTOM_TEXT5");
    propertyNameToDBMap.put("customText6",
        "PROCESS_INSTANCE.CUSTOM_TEXT6");
    propertyNameToDBMap.put("customText7",
        "PROCESS_INSTANCE.CUSTOM_TEXT7");
    propertyNameToDBMap.put("customText8",
        "PROCESS_INSTANCE.CUSTOM_TEXT8");

    // Forces getDBToPropertyNameMap to derive the reverse map from the complete mapping above on
    // its first call.
    dbToPropertyNameMap = null;
    labels = new HashMap<String, String>();
    labels.put(ProcessInstanceBeanExt.STAFFINFOADMINSTRATORS_PROPERTY,
        "PROCESS.INSTANCE.ADMINISTRATORS");
    labels.put(ProcessInstanceBeanExt.STAFFINFOREADERS_PROPERTY,
        "PROCESS.INSTANCE.READERS");
    // Uses the same label key as staffInfoReaders, so both columns show the same heading.
    labels.put(ProcessInstanceBeanExt.PROCESSREADERS_PROPERTY,
       "PROCESS.INSTANCE.READERS");
    converters = new HashMap<String, SimpleConverter>();
    converters.put(ProcessInstanceBeanExt.STAFFINFOADMINSTRATORS_PROPERTY,
        new StaffListConverter());
    converters.put(ProcessInstanceBeanExt.STAFFINFOREADERS_PROPERTY,
        new StaffListConverter());
    // Process readers come back as a StaffResultSet from getProcessReaders, hence a different
    // converter from the list-based staff properties.
    converters.put(ProcessInstanceBeanExt.PROCESSREADERS_PROPERTY,
       new StaffResultSetConverter());
    actionNames = null;

  }

  /**
   * Returns the stored info about the members of staff queries for process visibility.
   *
   * @return info about the staff queries. Keys are the process visibility
   *         reasons.
   */
  public Map<Integer, List<String>> getStaffInfo() {
    return staffInfo;
  }

  /**
   * Sets the info of the members of staff queries.
   *
   * @param staffInfo map of process visibility reason to members
   */
  public void setStaffInfo(Map<Integer, List<String>> staffInfo) {
    if (BPCClientTrace.isTracing) {
      if (staffInfo != null) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, staffInfo.toString());
      }
    }
    
    this.staffInfo = staffInfo;
  }

  private List<String> getStaffInfo(Integer reason) {
    if (staffInfo != null) {
      // Returns null both when no staff info was set and when the reason has no entry.
      return staffInfo.get(reason);
    } else {
      return null;
    }
  }

  /**
   * The list of process administrators.
   *
   * @return The list of process administrators, <code>null</code> if no
   *         staff info has been set.
   */
  public List<String> getStaffInfoAdministrators() {
    // 7 is the visibility-reason key under which administrators are stored in the staff info map.
    return getStaffInfo(Integer.valueOf(7));
  }

  /**
   * The list of process readers.
   *
   * @return The list of process readers, <code>null</code> if no
   *         staff info has been set.
   */
  public List<String> getStaffInfoReaders() {
    // 3 is the visibility-reason key for readers; getProcessReaders passes the same 3 as the
    // reader role.
    return getStaffInfo(Integer.valueOf(3));
  }
  
  public Map getAttributes() {
    // Null unless the bean was built from an Entity; the overridden getters below fall back to the
    // superclass in that case.
    return attributes;
  }
  
  @Override
  public String getTopLevelProcessInstanceName() {
      // Prefers the value taken from the entity's top-level name column when one was found.
      if (topLevelName != null) {
          return topLevelName;
      } else {
          return super.getTopLevelProcessInstanceName();
      }
  }

  @Override
  public void setExecutionState(int state) {
	  // Updates the entity attribute only when the entity supplied PI_STATE, so the value read
	  // back from the map stays consistent. Otherwise the superclass state is set.
	  if (attributes != null 
	      && attributes.containsKey("PI_STATE")) {
		  attributes.put("PI_STATE",
	    		  new Long(state));
	  } else {
		  super.setExecutionState(state);
	  }
  }
  
  @Override
  public int getExecutionState() {
      return getExcecutionState();
  }
  
  public int getExcecutionState() {
      if (attributes != null 
    	      && attributes.containsKey("PI_STATE")) {
          // Assumes the entity stores the state as a Long, as setExecutionState writes it.
          return ((Long)attributes.get("PI_STATE")).intValue();
      } else {
    	  return super.getExecutionState();
      }
  }
  
  @Override
  public Calendar getStartTime() {
      if (attributes != null 
    	      && attributes.containsKey("PI_STARTED")) {
          return (Calendar)attributes.get("PI_STARTED");
      } else {
    	  return super.getStartTime();
      }
  }
  
  @Override
  public String getDisplayName() {
      if (attributes != null 
    	      && attributes.containsKey("PI_NAME")) {
          return (String)attributes.get("PI_NAME");
      } else {
    	  return super.getDisplayName();
      }
  }

  @Override
  public String getParentProcessInstanceName() {      
      if (attributes != null 
    	      && attributes.containsKey("PI_PARENT_NAME")) {
          return (String)attributes.get("PI_PARENT_NAME");
      } else {
    	  return super.getParentProcessInstanceName();
      }
  }
  
  @Override
  public String getProcessTemplateDisplayName() {
      if (attributes != null 
    	      && attributes.containsKey("PT_DISPLAY_NAME")) {
          return (String)attributes.get("PT_DISPLAY_NAME");
      	} else {
      		return super.getProcessTemplateDisplayName();
      	}
  }

  /**
   * Retrieves the process readers from the engine (see also
   * {@link BusinessFlowManagerService#getUsersInRole(PIID, int)}.
   *
   * @return The process readers
   * @throws ClientException
   *           if the engine cannot be reached, the current user is not
   *           authorized or the engine reports a process error.
   *
   * @see #getStaffInfoReaders()
   */
  public StaffResultSet getProcessReaders() throws ClientException {
    StaffResultSet staffResult = null;
    try {
      BusinessFlowManagerService service =
        BFMUtils.getBusinessFlowManagerService(connection);

      // 3 is the reader role
      staffResult = service.getUsersInRole(getID(),
        3);
    } catch (RemoteException e) {
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Engine failures are wrapped in client exceptions: remote failure becomes
      // CommunicationException, missing authorization becomes NotAuthorizedException, and any
      // other process error becomes BFMCommandException.
      throw new CommunicationException(new Object[] {"BusinessFlowManager.getUsersInRole"},
          e);
    } catch (EngineNotAuthorizedException e) {
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new NotAuthorizedException(new Object[] {}, e);
    } catch (ProcessException e) {
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new BFMCommandException(new Object[] {"BusinessFlowManager.getUsersInRole"},
          e);
    }
    return staffResult;
  }

}

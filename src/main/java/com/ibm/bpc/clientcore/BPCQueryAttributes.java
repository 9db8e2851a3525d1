package com.ibm.bpc.clientcore;

import com.ibm.bpc.clientcore.bean.CustomPropertyBean;
import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.exception.QueryTableAttributeMissingException;
import com.ibm.bpc.clientcore.exception.QueryTableAttributesMissingException;
import com.ibm.bpc.clientcore.exception.QueryTableMissingException;
import com.ibm.bpc.clientcore.query.BPCQueryCustomPropertyHelper;
import com.ibm.bpc.clientcore.query.BPCQueryPropertyHelper;
import com.ibm.bpc.clientcore.query.BPCQueryQueryPropertyHelper;
import com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper;
import com.ibm.bpc.clientcore.query.QueryParameterDefinitions;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.ActivityInstanceQueryAttributes;
import com.ibm.bpe.clientmodel.query.ProcessInstanceQueryAttributes;
import com.ibm.bpe.clientmodel.query.ProcessTemplateQueryAttributes;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.clientmodel.query.HTMQueryConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This is the base class for the query attributes, which contains the attributes which are similar
 * among all queries. Attributes which are specific for just one query type or which differ
 * depending on query type get defined in sub-classes. Usage of the different attributes depends on
 * the query method.
 * <p>
 * The BPCQueryAttributes can be completely set by the client or they can be partly set for querying
 * a query table.
 */
public abstract class BPCQueryAttributes {
  final static public String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";

  /*******************************************
   * Attributes required for all queries
   *******************************************/
  
  /** The entity type. */
  private String entityType = null;

  /** The table name. */
  private String tableName  = null;

  /** The id column name. */
  private String idColumnName = null;
  
  /** 
	 * The attribute which indicates whether the query should be run as normal user, even
   * if the current user is a system administrator or system monitor.
   */
  private Boolean adminAsUser = null; // default is false
 
  
  /************************************************************************
   * Attributes required for all queries except simple list queries
   ************************************************************************/
  
  /**
   * Attributes specifying the columns, which should be in the result
   */
  private List<ColumnInfo> columnInfoList = null;
  
  /**
   * List rows setting.
   */
  private String listRows = null;
  
  /** 
   * A map for the different filter attributes. The map is indexed with the
   * entity type, for which the filter is defined. The main filter is entityType.
   */
  private Map<String, BPCQueryFilterAttributes> filterAttributes = new HashMap<String, BPCQueryFilterAttributes>();
  
  /**
   * A map from table names to query table qualifiers.
	 * For each public query table define here:
	 * table name + . --> qualifier + _
	 */
  private static Map<String, String> table2QTQualifier = new HashMap<String, String>();
  
  /**
   * Return the query table qualifier for the given table name.
   * 
   * @param tableName
   * @return the query table qualifier or null if there is none
   */
  public static String getAttributePrefix(String tableName) { 
    // The table name is given without a dot. The key adds one, so "WORK_ITEM" looks up
    // "WORK_ITEM.".
    return table2QTQualifier.get(tableName+".");
  }
  
  static {
    // Keys end in '.' so that only qualified column references match. TASK and TASK_DESC share a
    // prefix, as do the escalation pairs.
    table2QTQualifier.put("PROCESS_INSTANCE.", "PI_");
    table2QTQualifier.put("PROCESS_TEMPLATE.", "PT_");
    table2QTQualifier.put("ACTIVITY.", "AI_");
    table2QTQualifier.put("TASK.", "TI_");
    table2QTQualifier.put("TASK_DESC.", "TI_");
    table2QTQualifier.put("TASK_TEMPL.", "TT_");
    table2QTQualifier.put("WORK_ITEM.", "WI.");
    table2QTQualifier.put("ESCALATION.", "ES_");
    table2QTQualifier.put("ESCALATION_DESC.", "ES_");
    table2QTQualifier.put("ESCALATION_TEMPL.", "ET_");
    table2QTQualifier.put("ESC_TEMPL.", "ET_");
  }

  /**
   * Attributes specifying the order
   */
  private List<OrderInfo> orderInfoList = null;
  
  /*
   * Attributes specifying the select clause
   */
	private String selectClause = null;
	
	/*
	 * Attributes specifying the where clause
	 */
	private String whereClause = null;

  /*
   * Attributes specifying the order clause
   */
  private String orderClause = null;
  
  /**************************************************************
   * Further query attributes
   *************************************************************/

  /**
   * The threshold is the maximum number of rows which the query should return.
   */
  private Integer threshold = null; // default is unlimited

  /** The currently logged in user */
  private String currentUser = null;

  /** true if the current user is system administrator */
  private boolean isSystemAdmin = false;

  /** true if the current user is system monitor */
  private boolean isSystemMonitor = false;

  /** The default locale */
  private Locale locale = Locale.getDefault();

	/* A reference to the HTM configuration.
	 */
	private HtmConfiguration htmConfiguration = null;
 
  /**
   * Attributes specifying the custom properties
   */
  private List<CustomPropertyBean> customProperties = null;
  
  /**
   * Attributes specifying the query properties
   */
  private List<QueryPropertyBean> queryProperties = null;

  /**
	 * Flag wether query supports custom properties (defaults to false).
	 */
	private boolean supportsCustomProperties = false;

  /**
	 * Flag wether query supports query properties (defaults to false).
	 */
  private boolean supportsQueryProperties = false;
  
  /**
	 * The custom property helper, which handles all issues with custom properties. It is created
	 * in initializeHelpers and reset to null when the columns, order or custom properties change.
	 */
	private BPCQueryPropertyHelper customPropertyHelper = null;
  
  /**
	 * The query property helper, which handles all issues with query properties. It is created
	 * in initializeHelpers and reset to null when the columns, order or query properties change.
	 */
  private BPCQueryPropertyHelper queryPropertyHelper = null;
  
  /**
	 * Attributes specifying the commands (refer to CommandInfo)
	 */
	private List<CommandInfo> commandInfoList = new ArrayList<CommandInfo>();
  
  /**
	 * The flag which indicates whether the default command set is used. The trace uses this flag
	 * in order to write a hint.
	 */
	private boolean defaultCommandSetUsed = true;
  
  /**
	 * The query table helper.
	 */
  private BPCQueryQueryTableHelper queryTableHelper = null;
  
  /***************************
   * Constructors
   ***************************/
  
  /**
	 * Create query attributes with a table name and id column name. The entity type is also passed
	 * to the attribute object to distinguish multiple instances.
	 * 
	 * @param entityType
	 *            the entity type of this attributes instance.
	 * @param tableName
	 *            the tableName to which the query should be applied
	 * @param idColumnName
	 *            the name of the id column in the table
	 */
	public BPCQueryAttributes(String entityType, String tableName, String idColumnName) {
		this.entityType = entityType;
		this.tableName = tableName;
		this.idColumnName = idColumnName;
	}

  /**
   * Create query attributes with a table name and id column name and sets flag for supporting
   * custom properties. The entity type is also passed to the attribute object to distinguish
   * multiple instances.
   * @param entityType
   *            the entity type of this attributes instance.
   * @param tableName
   *            the tableName to which the query should be applied
   * @param idColumnName
   *            the name of the id column in the table
	 * @param supportsCustomProperties
	 *            true if query supports custom properties
   */
  public BPCQueryAttributes(String entityType, String tableName, String idColumnName, boolean supportsCustomProperties) {
    this(entityType, tableName, idColumnName);
    this.supportsCustomProperties = supportsCustomProperties;
  }

  /**
   * Create query attributes with a table name and id column name and sets flags for supporting
   * query properties. The entity type is also passed to the attribute object to distinguish
   * multiple instances.
   * @param entityType
   *            the entity type of this attributes instance.
   * @param tableName
   *            the tableName to which the query should be applied
   * @param idColumnName
   *            the name of the id column in the table
   * @param supportsCustomProperties
   *            true if query supports custom properties
   * @param supportsQueryProperties
   *            true if query supports query properties
   */
  public BPCQueryAttributes(String entityType, String tableName, String idColumnName, boolean supportsCustomProperties, boolean supportsQueryProperties) {
    this(entityType, tableName, idColumnName, supportsCustomProperties);
    this.supportsQueryProperties = supportsQueryProperties;
  }
  
	/**
	 * Create QueryAttribute object with entity type only. Table name and id column name are not set.
	 * 
	 * @param entityType
	 *            the entity type of this attributes instance.
	 * @param dbToPropertyNameMap This parameter is not used.
	 */
	public BPCQueryAttributes(String entityType, Map<String, String> dbToPropertyNameMap) {
		this(entityType, null, null);
	}
  
  /****************************************
   * Copy support
   ****************************************/

  /**
   * Get a new instance of the query attributes of the appropriate type.
   * 
   * @return new instance of query attributes
   */
  protected abstract BPCQueryAttributes getNewInstance();

  /**
   * Return a copy of the query attributes.
   * 
   * @return a copy of the query attributes
   */
  public BPCQueryAttributes getCopy() {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry( "Entity type: " + this.entityType);
    BPCQueryAttributes copy = getNewInstance();
    
    copy.setAdminAsUser(this.getAdminAsUser());

    if (this.getColumnInfoList() != null)
      copy.setColumnInfoList(new ArrayList<ColumnInfo>(this.getColumnInfoList()));
    if (this.getCommandInfoList() != null)
      copy.setCommandInfoList(new ArrayList<CommandInfo>(this.getCommandInfoList()));
    copy.setDefaultCommandSetUsed(this.isDefaultCommandSetUsed());
    
    if (this.getListRows() != null)
      copy.setListRows( new String( this.getListRows()));

    // Copy the filter attributes of the main entity type and of any
    // secondary entity types.
    for (String type : this.getAllFilterAttributes().keySet()) {
      BPCQueryFilterAttributes filter =
        this.getFilterAttributes(type).getCopy();
      copy.setFilterAttributes( filter);
    }
    
    if (this.getCustomProperties() != null)
      copy.setCustomProperties(new ArrayList<CustomPropertyBean>(this.getCustomProperties()));
    if (this.getQueryProperties() != null)
      copy.setQueryProperties(new ArrayList<QueryPropertyBean>(this.getQueryProperties()));

    if (this.getOrderInfoList() != null)
      copy.setOrderInfoList( new ArrayList<OrderInfo>(this.getOrderInfoList()));
    if (selectClause != null)
      copy.selectClause = new String( selectClause);
    if (whereClause != null)
      copy.whereClause = new String( whereClause);
    if (orderClause != null)
      copy.orderClause = new String( orderClause);
    if (this.getThreshold() != null)
      copy.setThreshold( new Integer(this.getThreshold().intValue()));
    if (queryTableHelper != null)
  	  copy.queryTableHelper = queryTableHelper.getCopy();

    // The helper fields are copied, but the property helpers are not. A copy that supports
    // properties needs initializeHelpers before any property check, or getCustomPropertyHelper and
    // getQueryPropertyHelper fail their assertion.
    copy.currentUser = this.currentUser;
    copy.isSystemAdmin = this.isSystemAdmin;
    copy.isSystemMonitor = this.isSystemMonitor;
    copy.locale = this.locale;
    copy.htmConfiguration = this.htmConfiguration;
    copy.supportsCustomProperties = this.supportsCustomProperties;
    copy.supportsQueryProperties = this.supportsQueryProperties;

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
    return copy;
  }
  
  /**
   * Returns the where clause of all filter conditions. The condition of the main entity type
   * comes first; the conditions of secondary entity types with attributes are added with AND.
   * 
   * @return a where condition for the attributes
   */
  public String getWhereCondition() {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry( "Entity type: " + entityType);
    StringBuffer where = new StringBuffer(75);
    
    // When there are filter attributes, the main entity type's filter must be among them.
    // Otherwise the next line throws a NullPointerException.
    if (this.getAllFilterAttributes().size() > 0) {
      String entityType = this.getEntityType();
      // Add the where condition for the main entity type
      where.append(this.getFilterAttributes(entityType).getWhereCondition());
      
      // Now, add the where conditions for the secondary entity types
      // in case there are filter attributes defined for them
      for (String type: this.getAllFilterAttributes().keySet()) {
        // The main type was already added above. Secondary filters without attributes are left
        // out, so no empty condition is joined with AND.
        if (!entityType.equals(type)) {
          BPCQueryFilterAttributes filterAttributes = 
            this.getFilterAttributes(type);
          if (filterAttributes.hasAttributes())
            QueryUtils.addConditionToWhereClause(where, "AND", filterAttributes.getWhereCondition());
        }
      }
    }
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit( "Entity type: " + this.entityType + " - where " + where); 
    return where.toString();
  }

  /*****************************************
   * Getter and setter methods
   *****************************************/
  
  /**
   * Get the entity type. This is important, because one class can be used for different entity types (E.g. SimpleListQuery)
   * @return the entityType
   */
  public String getEntityType() {
    return entityType;
  }

  /**
   * Get the id column name of this database table.
   * @return the idColumnName
   */
  public String getIdColumnName() {
    return idColumnName;
  }

  /**
   * Get the DB table name of the query.
   * @return the tableName
   */
  public String getTableName() {
    return tableName;
  }
  
  /**
   * Set admin as user flag, which ensures that the query is run as normal user.
   * @param adminAsUser the adminAsUser to set
   */
  public void setAdminAsUser(boolean adminAsUser) {
		// A false flag is stored as null. getAdminAsUser treats null as false, so both mean the
		// same.
		if ( adminAsUser == true )
			this.adminAsUser = new Boolean(true);
		else
			// save storage and just set null if false
			this.adminAsUser = null;
  }

  /**
   * Set admin as user flag with a string parameter.
   * @param adminAsUser the adminAsUser to set
   */
  public void setAdminAsUser(String adminAsUser) {
		// Any value other than "true", in any case, including null, leaves the flag false.
		if ( adminAsUser != null && "true".equalsIgnoreCase(adminAsUser) )
			this.adminAsUser = new Boolean(true);
		else
			// save storage and just set null if false
			this.adminAsUser = null;
  }

  /**
   * Return admin as user flag.
   * @return the adminAsUser
   */
  public boolean getAdminAsUser() {
    if(this.adminAsUser != null)
      return this.adminAsUser.booleanValue();
    return false;
  }

  /**
   * Return useQueryAll flag, which is set through other parameters here..
   * @return useQueryAll flag
   */
  public boolean getUseQueryAll() {
    // Query-all is used only for administrators or monitors who have not asked to run as a normal
    // user.
    return !getAdminAsUser() && 
        (isSystemAdmin() || isSystemMonitor());
  }

  /*************************** Methods relevant for Select ******************************** */

  /**
   * @return the columnInfoList
   */
  public List<ColumnInfo> getColumnInfoList() {
    return columnInfoList;
  }

  /**
   * @param columnInfoList
   */
  public void setColumnInfoList(List<ColumnInfo> columnInfoList) {
	  if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Setting columnInfo list: " + columnInfoList);
    this.columnInfoList = columnInfoList;
    // A null list leaves the cached select clause and the property helpers as they are.
    if (columnInfoList != null) {
      selectClause = null; // reset select clause
      resetPropertyHelpers();
    }
  }

  /**
   * Set the column info list. The list can either contain the standard view column or
   * the query table columns. This check is based on the status of the queryTableName in the QueryTableHelper.
   *
   * @param columnInfoList
   * @param requiredProperties 
   * @throws QueryTableMissingException
   * @throws QueryTableAttributesMissingException
   * @throws QueryTableAttributeMissingException
   * @throws ClientException
   */
  public void setColumnInfoListPredefined(List<ColumnInfo> columnInfoList, List<String> requiredProperties)
			throws QueryTableMissingException, QueryTableAttributeMissingException, QueryTableAttributesMissingException, ClientException {
		if (getQueryTableName() != null) {
 	    setColumnInfoListMappedToQT(columnInfoList);
 	    setRequiredColumnsMappedToQT(requiredProperties);
    }
    else
      setColumnInfoList(columnInfoList);
  }
  
  /**
   * @return the listRows
   */
  public String getListRows() {
    return listRows;
  }

  /**
   * @param listRows
   *          the listRows to set
   */
  public void setListRows(String listRows) {
    this.listRows = listRows;
  }

  /*************************** Methods relevant for Custom Properties ******************************** */

  /**
* @return the customProperties
*/
public List<CustomPropertyBean> getCustomProperties() {
	return customProperties;
}

  /**
* @param customProperties the customProperties to set
*/
public void setCustomProperties(List<CustomPropertyBean> customProperties) {
	this.customProperties = customProperties;
	// reset the custom property helper, so that it has to be initialized again
	if (customProperties != null && customProperties.size() > 0)
		resetCustomPropertyHelper();
}
  
  /*************************** Methods relevant for Query Properties ******************************** */

  /**
   * @return the queryProperties
   */
  public List<QueryPropertyBean> getQueryProperties() {
    return queryProperties;
  }
  
  /** 
   * @param queryProperties the queryProperties to set
   */
  public void setQueryProperties(List<QueryPropertyBean> queryProperties) {
    this.queryProperties = queryProperties;
    // reset the query property helper, so that it has to be initialized again
    if (queryProperties != null && queryProperties.size() > 0)
      resetQueryPropertyHelper();
  }

  /*************************** Methods relevant for Filter Attributes ******************************** */
  
  /**
   * Add a new instance of BPCQueryFilterAttributes for a given type. The previous
   * instance for the given type will be overwritten - if could have been set up before.
   * 
   * @param attributes the attributes to be added
   */
  public void setFilterAttributes(BPCQueryFilterAttributes attributes) { 
    if (attributes != null) {
      // An attribute object with a null type is not stored, but the explicit where clause is still
      // reset.
      if (attributes.getType() != null) {
        attributes.setQueryAttributes(this);
        filterAttributes.put(attributes.getType(), attributes);
      }
      // Changing filters drops the explicit where clause so that it is generated from the filters
      // again.
      resetWhereClause();
    }
  }
  
  /**
   * Return a BPCQueryFilterAttributes object for the given type.
   * 
   * @return the attributes for the given type or null if there are no attributes for this type
   */
  public BPCQueryFilterAttributes getFilterAttributes(String type) {
    return filterAttributes.get(type);
  }

  /**
   * Return a map of the BPCQueryFilterAttributes. It includes
   * the main filter and any filter for secondary entity types.
   * 
   * @return the attributes map
   */
  public Map<String, BPCQueryFilterAttributes> getAllFilterAttributes() {
    return filterAttributes;
  }

  /**
   * Reset all filter attributes. All filter attributes objects for all 
   * entity types are kept in the map.
   */
  public void resetAllFilterAttributes() {
    for (String type : this.getAllFilterAttributes().keySet()) {
      resetAllFilterAttributes(type);
    }    
  }

  /**
   * Reset all filter attributes for the given entity type.
   * 
   * @param type the type for which the filter attributes should be reset
   */
  private void resetAllFilterAttributes(String type) {
    BPCQueryFilterAttributes attributes = this.getFilterAttributes(type);
    if (attributes != null)
      attributes.resetAllAttributes();
  }

  /**
   * Reset the filter attributes of all entity types. All filter attributes objects for all 
   * entity types are kept in the map.
   */
  public void resetFilterAttributes() {
    for (String type : this.getAllFilterAttributes().keySet()) {
      resetFilterAttributes(type);
    }    
  }

  /**
   * Reset the filter attributes for the given entity type.
   * 
   * @param type the type for which the filter attributes should be reset
   */
  private void resetFilterAttributes(String type) {
    BPCQueryFilterAttributes attributes = this.getFilterAttributes(type);
    if (attributes != null)
      attributes.resetFilterAttributes();
  }
  
  /**
   * Get the filter attribute with the given name and for the given entity type.
   * 
   * @param type the type of the filter attributes
   * @param key the name of the filter attribute (name of the property)
   * @return the filter attribute or null if there are no attributes for this type
   */
  public Object getFilterAttribute(String type, String key)
  {
    BPCQueryFilterAttributes attributes = this.getFilterAttributes(type);
    if (attributes == null)
      return null;
    return attributes.getAttribute(key);
  }
  
  /**
   * Set a value for the filter attribute with a given name and entity type.
   * 
   * @param type the type for which the filter attributes should be set
   * @param key the name of the filter attribute (name of the property)
   * @param value the value of the filter attribute
   */
  public void setFilterAttribute(String type, String key, Object value)
  {
    BPCQueryFilterAttributes attributes = this.getFilterAttributes(type);
    // The type's filter attributes must have been registered first with setFilterAttributes.
    Assert.assertion( attributes != null, "No attributes for type " + type);
    attributes.setAttribute(key, value);
  }

  /**
   * Go through the filter attributes of all entity types and strip them.
   */
  public void stripAttributes() {
    // Get filter attributes for all entity types - whether they are set or not.
    for (String type : this.getAllFilterAttributes().keySet()) {
      // Get the attributes for the given type
      BPCQueryFilterAttributes attributes = this.getFilterAttributes(type);

      // Now, strip the filter attributes of this type
      attributes.stripAttributes();
    }
  }
  
  /*************************** Methods relevant for Order ******************************** */
    
  /**
   * This method sets an explicit order clause into the attributes object. This explicit clause
   * is used for the query instead of one generated from the order info list.
   * 
   * @param newOrderClause order clause to set
   */
  public void setOrderClause(String newOrderClause) {
    this.orderClause = newOrderClause;
  }
  
	/**
	 * This method takes the given standard order clause - which has to use standard attribute
	 * names - translates it to query table names and sets it into the attributes as explicit
	 * order clause.
	 * 
	 * @param newOrderClause
	 *            the order clause to set
	 */
	public void setQTOrderClause(String newOrderClause) {
		if (newOrderClause != null) {
			// Goes through getQTString, so a query table helper must be set even if no query table
			// name is.
			this.orderClause = getQTString(newOrderClause);
	         if (BPCClientTrace.isTracing)
	           BPCClientTrace.trace(TraceLogger.LEVEL_FINEST,  "QT order clause: " + orderClause);      
		} else {
			// just pass through, nothing to do!
			this.orderClause = newOrderClause;
		}
	}
  
  /**
   * @return the orderClause
   */
  public String getOrderClause() 
  {
    if (orderClause != null)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.LEVEL_FINEST,  "Explicit order clause: " + orderClause);      
      return orderClause;
    }
    else
    {
      // The generated clause is cached in orderClause, so hasOrderClause is true afterwards. Only
      // setOrderInfoList with a non-null list or setOrderClause clears it.
      orderClause = createOrderClause();
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.LEVEL_FINEST,  "Generated order clause: " + orderClause);      
      return orderClause;
    }
  }
  
  /**
   * true - order clause is explicitly defined or has been internally created
   * false -  there is no order clause defined
   * @return true if this objects contains an order clause
   */
  public boolean hasOrderClause() {
	  return this.orderClause != null;
  }
  
  /**
   * Generate the order clause string from the list of order info objects.
   * @return order clause
   */
  private String createOrderClause()
  {
    StringBuffer orderClauseBuffer = null;
    
    if (orderInfoList != null)
    {
      int numberOrderElements = orderInfoList.size();
      Map<String, String> orderColumnMap = getOrderColumnsMap();
      String qtName = getQueryTableName(); 
      
      //Now, we go through the order elements and
      // try to detect the columns to be used as order elements.
      for (int orderElementNo = 0; orderElementNo < numberOrderElements; orderElementNo++)
      {
    	OrderInfo orderInfo = orderInfoList.get(orderElementNo);
    	String propertyName = orderInfo.getPropertyName();
        
        // With a query table the property name is used directly,
        // otherwise it is mapped to its column.
        String orderColumnName = propertyName;
        // Without a query table the property is mapped through the order column map, and an
        // unmapped name becomes null. That sends it to the custom and query property lookup below.
        if (qtName == null) 
          orderColumnName = orderColumnMap.get( propertyName);
        List<String> orderColumnNames = new ArrayList<String>();
        if (orderColumnName != null) {
          orderColumnNames.add(orderColumnName);
          // For template names, we have to use additionally the technical name 
          if ((this instanceof ProcessTemplateQueryAttributes) && 
              propertyName.contains("displayName"))
            orderColumnNames.add( orderColumnMap.get("name"));
          // For process instances, we have to use additionally the process template technical name
          if ((this instanceof ProcessInstanceQueryAttributes) && 
              propertyName.contains("processTemplateDisplayName"))
            orderColumnNames.add( orderColumnMap.get("processTemplateName"));
          // For activity instances, we have to use additionally the process template technical name
          if ((this instanceof ActivityInstanceQueryAttributes) && 
              propertyName.contains("processTemplateDisplayName"))
            orderColumnNames.add( orderColumnMap.get("processTemplateName"));          
        }
        else {
          // Try to detect the attributes for custom or query properties
          orderColumnNames = getCustomPropertyOrderValueColumnNames(orderInfo);
          if (orderColumnNames == null) {
            // Custom property not found, let's try query properties!
            orderColumnNames = getQueryPropertyOrderValueColumnNames(orderInfo);
          }

          if ( orderColumnNames == null)
          {
	          if (BPCClientTrace.isTracing)
	            BPCClientTrace.trace(TraceLogger.LEVEL_FINE,  "Tried to use: " + orderInfo.getPropertyName() + " as order element, which is not valid for this query!");
	          // A property that maps to no column, custom property or query property is skipped,
	          // not reported as an error.
	          continue;
          }
        }
        
        // OK: order information determined, let's create the string!
        String direction = null;
        // The direction is appended only for descending order. Ascending columns get no keyword,
        // which relies on the database's default order.
        if (orderInfo.isDescending())
          direction = orderInfo.getDirection();
        
        if (orderColumnNames != null)
        {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.LEVEL_FINE, "Order columns for " + propertyName + ": " + orderColumnNames);
          if (qtName != null)
        	  queryTableHelper.addRequiredAttributes(orderColumnNames);
          for (Iterator<String> it = orderColumnNames.iterator(); it.hasNext();) 
            orderClauseBuffer = addOrderElement( orderClauseBuffer, it.next().toString(), direction); 
        }
      }
    }
    // Returns null when the list is null or no element could be mapped.
    return (orderClauseBuffer != null)? orderClauseBuffer.toString() : null;
  }
  
  /**
   * Add an order element to the order clause string. The order clause buffer and the direction can be null!
   * 
   * @param orderClauseBuffer
   * @param orderColumnName
   * @param direction
   * @return the new order clause
   */
  private StringBuffer addOrderElement( StringBuffer orderClauseBuffer, String orderColumnName, String direction )
  {
    if ( orderClauseBuffer == null ) 
      orderClauseBuffer = new StringBuffer(orderColumnName);
    else 
      orderClauseBuffer.append(", ").append(orderColumnName);
    
    if (direction != null)
      orderClauseBuffer.append(" ").append( direction);
    
    return orderClauseBuffer;
  }

  /**
   * @param elements the orderInfoList to set
   */
  public void setOrderInfoList(List<OrderInfo> elements) {
  	this.orderInfoList = elements;
    if (elements != null) {
	    selectClause = null; // reset select clause
	    orderClause = null; // reset order clause
	    resetPropertyHelpers();
    }
  }
  
  /**
   * Set the order info list. The list can either contain the standard view column or
   * the query table columns. This check is based on the status of the queryTableName in the
   * QueryTableHelper.
	 * 
   * @param elements   the order info list. 
   * 
   * @throws QueryTableMissingException
   * @throws QueryTableAttributesMissingException
   * @throws QueryTableAttributeMissingException
   * @throws ClientException
   */
  public void setOrderInfoListPredefined(List<OrderInfo> elements) throws QueryTableMissingException, QueryTableAttributeMissingException, QueryTableAttributesMissingException, ClientException {
      if (getQueryTableName() != null) {
        // map the properties to the QT attributes 
        elements = getQueryTableHelper().getQTOrderInfoList(elements);
      }
      setOrderInfoList(elements);
    }

  /**
   * Returns the order info list.
   * 
   * @return the elements
   */
  public List<OrderInfo> getOrderInfoList() {  
	  return orderInfoList;
  }
  

  /**
   * Set an explicit where clause, which is used instead of the generated one.
   * 
   * @param string
   *          the string to set
   */
  public void setWhereClause(String string) {
    whereClause = string;
  }

  /**
   * @return the whereClause
   */
  public String getWhereClause() {
    if (whereClause != null) {
      // use the explicit whereClause only if it does not contain TASK_TEMPL_DESC
      if (!whereClause.contains("TASK_TEMPL_DESC")) {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.LEVEL_FINEST, "Explicit where clause: " + whereClause );
        return whereClause;
      }
      else {
        // reset whereClause value in order to be reconstructed from scratch
        whereClause = null;
      }
    }
    
    // append the where condition with the query target, i.e. all table specific attributes
    StringBuffer updated = new StringBuffer(getWhereCondition());
    
    if (hasWhereCustomProperties()) {
      QueryUtils.addConditionToWhereClause(updated, "AND", getWhereClauseCustomProperties() );
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added custom property where clause.");
    }
    if (hasWhereQueryProperties()) {
      QueryUtils.addConditionToWhereClause(updated, "AND", getWhereClauseQueryProperties() );
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property where clause.");
    }
    // Just for trace!!!
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.LEVEL_FINEST, "Generated where clause: " + updated.toString());
    return updated.toString();
  }

  /**
	 * Return the where clause in query table naming of columns and tables.
	 * 
	 * @return the whereClause of the query attributes, translated with {@link #getQTString(String)}.
	 */
  public String getQTWhereClause() {
    String QTWhereClause = getWhereClause();
    
    if (QTWhereClause != null && QTWhereClause.length()>0) {
      QTWhereClause = getQTString( QTWhereClause );
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.LEVEL_FINEST,  "QT where clause: " + QTWhereClause);      
    }
    
    return QTWhereClause;
  }
  
	/**
	 * This method translates the clause from standard table qualifiers (e.g. WORK_ITEM.) to query
	 * table qualifiers (e.g. WI.), if a query table is set.
	 * 
	 * @param standard string with standard table qualifiers
	 * @return the string with QT attribute names
	 */
  public String getQTString(String standard) {
      
    // Dereferences queryTableHelper without a null check, so callers must set a helper first.
    // Without a query table name the input comes back unchanged.
    if (this.queryTableHelper.getQueryTableName() != null) {
      if (standard != null && standard.indexOf('.') != -1) {
        // Each table prefix is replaced in turn until no '.' is left or the map is exhausted. The
        // keys are matched literally.
        Iterator<Map.Entry<String, String>> it = table2QTQualifier.entrySet().iterator();
        do {
          if (it.hasNext()) {
            // take the entries one by one, to replace table names against the valid table qualifier names in the QT attributes
            Map.Entry<String, String> mapEntry = it.next();
            // WORK_ITEM. maps to "WI.", which keeps a dot, so a clause naming work items alone
            // still holds a '.' and the loop goes on to the end of the map.
            standard = standard.replace(mapEntry.getKey(), mapEntry.getValue());
          }
          else
            break;
        } while (standard.indexOf('.') != -1);
      }
    }
    
    return standard;
  }
  
  /**
   * @return true if whereClause is set
   */
  public boolean hasWhereClause() {
    return whereClause != null;
  }

  /** Reset the whereClause attribute */
  public void resetWhereClause() {
    whereClause = null;
  }
  
  /************************** Methods relevant for select ********************************* */

  /**
   * Get the select clause in case those should be set statically
   * 
   * @return the selectclause defined in the implementation
   */
  protected abstract String getSelectClauseDefault();

  /**
   * @param string
   *          the string to set
   */
  public void setSelectClause(String string) {
    selectClause = string;
  }
  
	/**
	 * Return the select clause in standard attributes and tables. If this select clause was
	 * explicitly set then this is directly taken. If a query table is set in the
	 * queryTableHelper, then the query table select clause is created based on the properties and
	 * required attributes of the query table helper. If nothing of that is set, then the default is
	 * taken. If custom or query properties are active, these are merged with the default select
	 * clause.
	 * 
	 * @return the selectClause, null if not set by attributes or table definitions.
	 */
  public String getSelectClause() {
    if (selectClause != null) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.LEVEL_FINEST, "Explicit select clause: " + selectClause );
      return selectClause;
    }
    
		String select = null;
    // At this point we have to translate the given columnInfo objects with a defined queryTableName
		if (queryTableHelper != null && queryTableHelper.getQueryTableName() != null) {
			try {
        // A ClientException is only traced, so the method then returns null as the select clause.
        select = getQTSelectClause();
      } catch (ClientException e) {
        if (BPCClientTrace.isTracing) 
          BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
      }
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.LEVEL_FINEST, "QT select clause: " + select);
      return select;
    }
    
		// The select clause is initialized with the default select clause and possibly extended by custom or query
		// properties.
		select = getSelectClauseDefault();
    if (select == null) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.LEVEL_FINEST, "No explicit and no default select clause!" );
    }
		else if (hasSelectCustomProperties() || hasSelectQueryProperties()) {
      StringBuffer updated = new StringBuffer(select);
      if (hasSelectCustomProperties()) {
        updated = addSelectCustomProperties( updated );
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added custom property columns.");
      }
      if (hasSelectQueryProperties()) {
        updated = addSelectQueryProperties( updated );
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property columns.");
      }
      select = updated.toString();
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.LEVEL_FINEST, "Generated select clause: " + select);
    return select;
  }

  /**
	 * Maps the columns given through the parameter columnInfoList from the properties to the query
	 * table attributes.
	 * 
	 * @param columnInfoList
	 */
	public void setColumnInfoListMappedToQT( List<ColumnInfo> columnInfoList)
     {
    Assert.assertion( queryTableHelper != null, "queryTableHelper is not set!");
    for (int index = 0; index < columnInfoList.size(); index++)
    {
      ColumnInfo columnInfo = columnInfoList.get(index);
      String property = columnInfo.getPropertyName();
      // A property without a mapping yields null, which is passed on to the column info as it is.
      String qTAttribute = getQTAttribute( property);
      columnInfo.setQueryTableAttribute(qTAttribute, queryTableHelper);
    }
    setColumnInfoList(columnInfoList);	  
  }

	/**
	 * Sets the required columns as specified through property names to the query table attributes
	 * to the query table helper.
	 * 
	 * @param requiredProperties
	 * @throws QueryTableMissingException
	 * @throws ClientException
	 */
	public void setRequiredColumnsMappedToQT(List<String> requiredProperties) throws QueryTableMissingException, ClientException {
		// Throws a NullPointerException if requiredProperties is null. Every property must map to
		// a query table attribute, or the assertion fails.
		Set<String> requiredQTAttributes = new HashSet<String>(requiredProperties.size());
		for (int index = 0; index < requiredProperties.size(); index++) {
			String property = requiredProperties.get(index);
			String qTAttribute = getQTAttribute(property);
			Assert.assertion(qTAttribute != null, "No DB mapping mapping found for property " + property);
			requiredQTAttributes.add(qTAttribute);
		}
		// Dereferences queryTableHelper without checking it, unlike setColumnInfoListMappedToQT.
		queryTableHelper.setRequiredAttributes(requiredQTAttributes);
	}

  /**
   * Generate the select clause in QT attributes. The required attributes of the query table helper,
   * including those needed for the order clause, are added to the columns of the column info list.
   * The result is stored as select clause.
   * 
   * @return comma separated select clause
   * @throws QueryTableMissingException 
   * @throws ClientException 
   */
  public String getQTSelectClause() throws QueryTableMissingException, ClientException
  {
    Assert.assertion( queryTableHelper != null, "queryTableHelper is not set!");
    int numberColumns = 0;
    
    if (columnInfoList != null)
    {
      numberColumns = columnInfoList.size();
      // Create the order clause, which adds the order columns to the required attributes
      this.getOrderClause();
      
      // Use a set in order to avoid duplicates
      Set<String> requiredAttributes = queryTableHelper.getRequiredAttributes();
      if (requiredAttributes != null)
        numberColumns += requiredAttributes.size();     
      // A HashSet drops duplicate columns but does not keep their order, so the column order of
      // the select clause is not fixed.
      Set<String> columnSet = new HashSet<String>( numberColumns);
      
      // Add the must columns to the list
      if (requiredAttributes != null) {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.LEVEL_FINE, "Add require columns to select clause " + requiredAttributes);
        columnSet.addAll(requiredAttributes);
      }
      
      // Now add the columns of the column info list
      for (int index = 0; index < columnInfoList.size(); index++)
      {
        ColumnInfo columnInfo = columnInfoList.get(index);
        String property = columnInfo.getPropertyName();
        columnSet.add(property);
      }
      
      if (columnSet.size() > 0)
      {
        StringBuffer selectClause = new StringBuffer(150);
        Iterator<String> it = columnSet.iterator();
        if (it.hasNext())
          selectClause.append(it.next());
        while (it.hasNext())
        {
          selectClause.append(", ");
          selectClause.append(it.next());
        }
        
        // store calculated select clause!
        this.setSelectClause( selectClause.toString() );
        return selectClause.toString();
      }
      else
        return null;
    }
    else
      return null;
  }
  
  /**
	 * This method translates a property name to a query table attribute name (e.g. the DB attribute
	 * WORK_ITEM.WORK_ITEM_ID becomes WI.WORK_ITEM_ID).
	 * 
	 * @param property
	 * @return the query table attribute or null if there is no mapping
	 */
	private String getQTAttribute(String property) {
		// translate property name to DB attribute
		Map<String, String> attr2DBMap = this.getOrderColumnsMap();
		String DBAttr = attr2DBMap.get(property);
		if (DBAttr == null) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.entry("DB Attribute for " + property + " not found: ");
			return null;
		}
		// Get the qualifier from the DB attribute - including the '.'
		String tableQualifier = DBAttr.substring(0, DBAttr.indexOf('.') + 1);
		if (tableQualifier == null || tableQualifier.length() == 0) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.entry("TableQualifier for " + DBAttr + " not found: ");
			return null;
		}
		// Get the qt qualifier from the table qualifier - including the '.'
		String QTQualifier = table2QTQualifier.get(tableQualifier);
		if (QTQualifier == null) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.entry("QTQualifier for " + tableQualifier + " not found: ");
			return null;
		}
		// replaceFirst treats the qualifier as a regular expression, so its '.' matches any
		// character. For WORK_ITEM.WORK_ITEM_ID the first match is the leading prefix, which gives
		// WI.WORK_ITEM_ID.
		return DBAttr.replaceFirst(tableQualifier, QTQualifier);
	}
  
  /**
   * True - select clause has been set as attribute
   * False - no select clause
   * @return true if selectclause is set
   */
  public boolean hasSelectClause() {
    return selectClause != null;
  }

  /**************************
   * Further settings
   **************************/

  /**
   * Set the threshold.
   * 
   * @param integer
   *          the threshold to set
   */
  public void setThreshold(Integer integer) {
    threshold = integer;
  }

  /**
   * The threshold is the maximum number of rows which the query should return.
   * 
   * @return the threshold
   */
  public Integer getThreshold() {
    return threshold;
  }
  
  /********************** Helper attributes ********************************/
  // These attributes are not expected from the user, but are set
  // through initializeHelpers
  
  /**
   * @return the currentUser
   */
  public String getCurrentUser() {
    return currentUser;
  }

  /**
   * @return the isSystemAdmin
   */
  public boolean isSystemAdmin() {
    return isSystemAdmin;
  }

  /**
   * @return the isSystemMonitor
   */
  public boolean isSystemMonitor() {
    return isSystemMonitor;
  }
  
  /**
   * @return the locale
   */
  public Locale getLocale() {
    return locale;
  }

  /**
   * Get a string describing the query.
   * 
   * @return the query string
   */
  public String getQueryString( BPCQuery query) {
    StringBuffer buffer = new StringBuffer(query.getClass().getName());
    if ( getQueryTableName() != null)
      buffer.append(" queryTableName: ").append( getQueryTableName());
      
    return buffer.toString();
  }
  
  /**
   * Trace query attributes - using internal attributes.
   *
   * @return the query string
   */
  public String traceQueryString() {
    return traceQueryString( selectClause, whereClause, orderClause, threshold);
  }
  
  /**
   * Trace query attributes using the provided attribute values.
   * 
   * @param selectClause
   * @param whereClause
   * @param orderClause
   * @param threshold
   * @return the trace string
   */
  public String traceQueryString( String selectClause, String whereClause, String orderClause, Integer threshold) {
    StringBuffer buffer = new StringBuffer("Query attributes - entityType: ").append(entityType);
    if ( getQueryTableName() != null)
      buffer.append(" queryTableName: ").append( getQueryTableName());
    else
      buffer.append(" tableName: ").append(tableName).append(" idColumnName: ").append(idColumnName);
    buffer.append( " adminAsUser: ").append( adminAsUser).append( " listRows: ").append( listRows);
    buffer.append(" threshold: ").append( threshold);
    // Select and where clause are only traced without query table
    if ( getQueryTableName() == null)
    {
      buffer.append("\nselectClause: ").append(selectClause).append(" whereClause: ").append(whereClause);
    }
    buffer.append(" orderClause: ").append(orderClause);
    buffer.append("\ncolumnInfoList: ").append( getColumnInfoList()).append("\norderInfoList: ").append(orderInfoList);
    // Filters, properties and helper attributes are only traced without query table
    if ( getQueryTableName() == null)
    {
     
      // Get the attribute string for all defined entity types
      for (String filterType: this.getAllFilterAttributes().keySet())
      {
        buffer.append("\nFilters for ").append(filterType).append(": ");
        buffer.append(this.getFilterAttributes(filterType).toString());
      }
      buffer.append("\ncustomProperties: ").append(traceQueryString(customProperties)).append("\nqueryProperties: ").append(traceQueryString(queryProperties));
    
      buffer.append("\nHelper attributes - currentUser: ").append(currentUser)
          .append(" isSystemAdmin: ").append(isSystemAdmin)
          .append(" isSystemMonitor: ").append(isSystemMonitor)
          .append(" locale: ").append(locale)
          .append(" supportsCustomProperties: ").append(supportsCustomProperties)
          .append(" supportsQueryProperties: ").append(supportsQueryProperties);
    }
      
    return buffer.toString();
  }
 
  /**
   * Trace a query string for a list of objects implementing XMLSerializable.
   * 
   * @param list
   * @return the trace string or null if the list is null or empty
   */
  private String traceQueryString(List<? extends XMLSerializable> list) {
    StringBuffer info = new StringBuffer(75) ;
    if (list != null)
    {
      for (int index = 0; index < list.size(); index++) {
        if (index > 0)
          info.append(",");
        XMLSerializable value = list.get(index);
        info.append( value.toXML(this.getEntityType()));
      }
    }
    // Returns null, not an empty string, for a null or empty list.
    return (info.length() > 0)? info.toString() : null;
  }

  /**
   * This map should contain all attributes and their mapping to the table/view columns.
   * It is used to map property names to column names, for example for the order clause
   * and for query table attributes.
   * 
   * @return the map Contains a mapping from attribute name to column name
   */
  protected abstract Map<String, String> getOrderColumnsMap();
  
  /*************************************** Helper methods **************************************************************/
  
  /**
   * This method initializes the helper objects that have to be initialized just once 
   * before executing the query.
   * 
	 * @param currentUser
	 *            the current user for the helper objects.
   * @param isSystemAdmin
   *            true if the current user is system admin.
   * @param isSystemMonitor
   *            true if the current user is system monitor.
   * @param locale
   *            the locale used for helper objects.
	 * @param htmConfiguration
	 *            the configuration object.
   * 
   * @throws ClientException
   *          in case the initialization fails.
   */
  public void initializeHelpers(String currentUser, boolean isSystemAdmin, boolean isSystemMonitor, Locale locale,
      HtmConfiguration htmConfiguration) throws ClientException
  {
    this.currentUser = currentUser;
    this.isSystemAdmin = isSystemAdmin;
    this.isSystemMonitor = isSystemMonitor;
    this.locale = locale;
    this.htmConfiguration = htmConfiguration;
    
    // Initialize custom property helper
    if (supportsCustomProperties)
    {
      // A new helper is created on every call, so any earlier helper state is discarded.
      setCustomPropertyHelper();
      // Helpers are created only here. Setting columns, order or properties later nulls them, and
      // initializeHelpers must then run again before any property check.
      customPropertyHelper.initializeProperties(this);
    }

    // Initialize query property helper
    if (supportsQueryProperties)
    {
      setQueryPropertyHelper();
      queryPropertyHelper.initializeProperties(this);
    }
  }

  /*************************** Custom property handling ********************************/

  
  /**
	 * Indicates if this query has custom properties in the select clause
	 * 
	 * @return true if there are custom properties to select
	 */
  public boolean hasSelectCustomProperties() {
	  // Asserts that the helper is initialized, so this fails between a reset and the next
	  // initializeHelpers.
	  if (supportsCustomProperties)
		  return getCustomPropertyHelper().hasSelectProperties();
	  else
		  return false;
  }

	/**
	 * Indicates if this query has query properties in the select clause
	 * 
	 * @return true if there are query properties to select
	 */
  public boolean hasSelectQueryProperties() {
    if (supportsQueryProperties)
      return getQueryPropertyHelper().hasSelectProperties();
    else
      return false;
  }

	/**
	 * Indicates if this query has custom properties in the where clause
	 * 
	 * @return true if there are custom property conditions
	 */
  public boolean hasWhereCustomProperties() {
	  if (supportsCustomProperties)
		  return getCustomPropertyHelper().hasWhereProperties();
	  else
		  return false;
  }

	/**
	 * Indicates if this query has query properties in the where clause
	 * 
	 * @return true if there are query property conditions
	 */
  public boolean hasWhereQueryProperties() {
    if (supportsQueryProperties)
      return getQueryPropertyHelper().hasWhereProperties();
    else
      return false;
  }

  /**
   * This method constructs a key for a custom property out of the tablename and the index
   * of the row which represents this custom property.
   * @param tableName
   * @param index
   * @return the key
   */
  public String getCustomPropertyKey( String tableName, int index) {
    if (supportsCustomProperties)
      return getCustomPropertyHelper().getPropertyKey( tableName, index);
    else
      return null;
  }
  
  /**
   * Create a customPropertyBean from the result
   * 
   * @param table
   * @param column
   * @param value
   * @return CustomPropertyBean
   */
  public CustomPropertyBean createCustomPropertyBeanFromResult(
      String table, String column, Object value) {
    if (supportsCustomProperties)
      return (CustomPropertyBean) getCustomPropertyHelper().createPropertyBeanFromResult(
        table, column, value);
    else
      return null;
  }

  /**
	 * Create a queryPropertyBean from the result
	 * 
	 * @param table
	 * @param column
	 * @param value
	 * @return QueryPropertyBean
	 */
  public QueryPropertyBean createQueryPropertyBeanFromResult(
    String table, String column, Object value) {
      if (supportsQueryProperties)
        return (QueryPropertyBean)getQueryPropertyHelper().createPropertyBeanFromResult(
            table, column, value);
      else
        return null;
    }

  /**
   * Check if the given table name is a custom property extension table
   * 
   * @param table
   * @return true if it is a custom property table
   */
  public boolean isCustomPropertyTableName(String table) {
    if (supportsCustomProperties)
      return BPCQueryPropertyHelper.isPropertyTableName( table, 
        CustomPropertyBean.getTableName(this.entityType));
    else
      return false;
  }

	/**
	 * Check if the given table name is a query property extension table
	 * 
	 * @param table
	 * @return true if it is a query property table
	 */
  public boolean isQueryPropertyTableName(String table) {
    if (supportsQueryProperties)
      return BPCQueryPropertyHelper.isPropertyTableName( table,"QUERY_PROPERTY");
    else
      return false;
  }

  /******************************* Private helper methods **************************************/
	
	/**
	 * Create a BPCQueryCustomPropertyHelper. This method is called in the initialisation method!
	 */
	private void setCustomPropertyHelper() {
		customPropertyHelper = new BPCQueryCustomPropertyHelper();
	}
	
	/**
	 * Create a BPCQueryQueryPropertyHelper. This method is called in the initialisation method!
	 */
	private void setQueryPropertyHelper() {
		queryPropertyHelper = new BPCQueryQueryPropertyHelper();
	}
	
	/**
	 * This method resets both property helpers.
	 */
	private void resetPropertyHelpers() {
		resetCustomPropertyHelper();
		resetQueryPropertyHelper();
	}
	
	/**
	 * Reset the custom property helper to null.
	 */
	private void resetCustomPropertyHelper() {
		customPropertyHelper = null;
	}
	
	/**
	 * Reset the query property helper to null.
	 */
	private void resetQueryPropertyHelper() {
		queryPropertyHelper = null;
	}
	
	/**
	 * Get the custom property helper to access the initialized object when checking different
	 * conditions in other methods.
	 * 
	 * @return the custom property helper
	 */
	private BPCQueryPropertyHelper getCustomPropertyHelper()
	{
		Assert.assertion(supportsCustomProperties && customPropertyHelper != null && customPropertyHelper.isInitialized(),
				"customPropertyHelper is not initialized!");
		return customPropertyHelper;
	}
	
	/**
	 * Get the query property helper to access the initialized object when checking different
	 * conditions in other methods.
	 * 
	 * @return the query property helper
	 */
	private BPCQueryPropertyHelper getQueryPropertyHelper()
	{
		Assert.assertion(supportsQueryProperties && queryPropertyHelper != null && queryPropertyHelper.isInitialized(),
				"queryPropertyHelper is not initialized!");
		return queryPropertyHelper;
	}
  
	/**
	 * This method adds the custom property columns to the select statement.
	 * 
	 * @return select clause with custom property columns
	 */
private StringBuffer addSelectCustomProperties(StringBuffer select) {
	if (supportsCustomProperties)
		return getCustomPropertyHelper().addSelectProperties(select);
	else
		return null;
}

  /**
	 * This method adds the query property columns to the select statement.
	 * 
	 * @return select clause with query property columns
	 */
  private StringBuffer addSelectQueryProperties(StringBuffer select) {
    if (supportsQueryProperties)
      return getQueryPropertyHelper().addSelectProperties(select);
    else
      return null;
  } 
    
	/**
	 * This method returns the where clause for the custom properties. It is added to the where
	 * clause with AND in getWhereClause.
	 * 
	 * @return where clause for the custom properties
	 */
private String getWhereClauseCustomProperties() {
	if (supportsCustomProperties)
		return getCustomPropertyHelper().getWhereClauseProperties();
	else
		return null;
}
    
  /**
	 * This method returns the where clause for the query properties. It is added to the where
	 * clause with AND in getWhereClause.
	 * 
	 * @return where clause for the query properties
	 */
  private String getWhereClauseQueryProperties() {
    if (supportsQueryProperties)
      return getQueryPropertyHelper().getWhereClauseProperties();
    else
      return null;
  }
    
	/**
	 * Return the column names for the given order elements. There can be more than one column,
	 * therefore it is a list and not just a single column.
	 * 
	 * @param orderInfo
	 *            the order element
	 * @return the order value columns
	 */
  private List<String> getCustomPropertyOrderValueColumnNames(OrderInfo orderInfo)
  {
  if (supportsCustomProperties)
	  return getCustomPropertyHelper().getOrderValueColumnNames( orderInfo);
	else
		return null;
  }

  /**
	 * Return the column names for the given order elements. There can be more than one column,
	 * therefore it is a list and not just a single column.
	 * 
	 * @param orderInfo
	 *            the order element
	 * @return the order value columns
	 */
  private List<String> getQueryPropertyOrderValueColumnNames(OrderInfo orderInfo)
  {
    if (supportsQueryProperties)
      return getQueryPropertyHelper().getOrderValueColumnNames( orderInfo);
    else
      return null;
  }
  
  /**
   * Get the command info list. A missing or empty list is traced as warning.
   * 
   * @return command info list.
   */
  public List<CommandInfo> getCommandInfoList() {
    
    if (  BPCClientTrace.isTracing ) {
      if ( commandInfoList == null ) {
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT,  "Warning: No commandInfoList!" );
      }
      else if ( commandInfoList.size() == 0 ) {
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT,  "Warning: commandInfoList is empty!" );
      }
    }
    
    return commandInfoList;
  }
  
  /**
   * Set the command info list. A null list is replaced by an empty list.
   * 
   * @param commandInfoList the command info list to set
   */
  public void setCommandInfoList( List<CommandInfo> commandInfoList) {
	  if (  BPCClientTrace.isTracing )
		  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,  "Setting commandInfo list: " + commandInfoList);
	  // Null is replaced by an empty list, so getCommandInfoList never returns null after this
	  // setter.
	  if (commandInfoList != null)
      this.commandInfoList = commandInfoList;
    else
      this.commandInfoList = new ArrayList<CommandInfo>();
  }
  
  /**
   * Return the flag which indicates whether this instance had been initialized with the default command set.
   * @return true the command set is initialized with the default command set..
   */
  public boolean isDefaultCommandSetUsed() {
	  if (  BPCClientTrace.isTracing  && defaultCommandSetUsed) 
      BPCClientTrace.trace(TraceLogger.TYPE_EVENT,  "Warning: Using default command set!" );
    
    return defaultCommandSetUsed;
  }
  
  /**
	 * Set the flag which indicates whether this instance had been initialized with the default command set.
	 * 
	 * @param defaultCommandSetUsed
	 *            true the command set is initialized with the default command set..
	 */
  public void setDefaultCommandSetUsed( boolean defaultCommandSetUsed) {
    this.defaultCommandSetUsed = defaultCommandSetUsed;
  }

  /**
	 * Set the query table helper.
	 * 
	 * @param queryTableHelper
	 */
  	public void setQueryTableHelper(BPCQueryQueryTableHelper queryTableHelper) {
		this.queryTableHelper = queryTableHelper;
	}

  /**
   * Get the query table helper
   * @return the queryTableHelper
   */
  public BPCQueryQueryTableHelper getQueryTableHelper() {
    return queryTableHelper;
  }
  
  /**
   * Set the query table name. This method calls the setQueryTableName of the query table helper.
   *   
   * @param queryTableName
   *        name of the query table to set
   * @throws QueryTableMissingException 
   * @throws ClientException 
   */
  public void setQueryTableName( String queryTableName) throws QueryTableMissingException, ClientException {
    Assert.precondition( this.queryTableHelper != null, "queryTableHelper is required!");
    queryTableHelper.setQueryTableName( queryTableName);
  }

  /**
   * Set the query table name only. This method calls the setQueryTableNameOnly of the query table helper.
   * 
   * @param queryTableName
   *        name of the query table to set
   */
  public void setQueryTableNameOnly( String queryTableName) {
    Assert.precondition( this.queryTableHelper != null, "queryTableHelper is required!");
    queryTableHelper.setQueryTableNameOnly( queryTableName);
  }

	/**
	 * This method calls the query table helper setQueryTablePredefined method. For task instances
	 * the query table helper is also set to add description values.
	 *
	 * @param queryTableName
	 * @param viewName
	 * @return the result of the query table helper
	 * @throws ClientException 
	 */
  public boolean setQueryTablePredefined( String queryTableName, String viewName) throws ClientException {
    Assert.precondition( this.queryTableHelper != null, "queryTableHelper is required!");
	  boolean rc = queryTableHelper.setQueryTablePredefined(queryTableName, viewName);
	  // Description values are enabled only for task instance queries, and only when the helper
	  // accepted the predefined table.
	  if (rc && entityType.equals( HTMQueryConstants.TASKINSTANCE_ENITITYTYPE))
      queryTableHelper.setAddDescValues(true);
	  return rc;
  }

  /**
   * Get the query table name. This is a shortcut to the set QT name in the QT helper object.
   * @return the name of the query table. Returns null if it is not set.
   */
  public String getQueryTableName() {
    if (queryTableHelper != null)
		  return getQueryTableHelper().getQueryTableName();
    else
      return null;
  }

  /**
   * Reset the query table name. This is a shortcut to forward the request to the QT helper object.
   */
  public void resetQueryTableName() {
	  if (queryTableHelper != null)
	    getQueryTableHelper().resetQueryTableName();
  }
 
  /**
	 * Set the query parameter definition object on the query table helper, if there is one.
	 * 
	 * @param queryParameterDefinitions
	 */
  public void setQueryParameterDefinitions(QueryParameterDefinitions queryParameterDefinitions) {
	  if (getQueryTableHelper() != null)
	    getQueryTableHelper().setQueryParameterDefinitions(queryParameterDefinitions);
  }

  /**
	 * Get the query parameter definitions from the query table helper.
	 * 
	 * @return the query parameter definitions or null if there is no query table helper
	 */
	public QueryParameterDefinitions getQueryParameterDefinitions() {
		if (getQueryTableHelper() != null)
			return getQueryTableHelper().getQueryParameterDefinitions();
		else
			return null;
	}

	/**
	 * Get the htm configuration.
	 * @return the htmConfiguration
	 */
	public HtmConfiguration getHtmConfiguration() {
		return htmConfiguration;
	}

}

package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.OrderInfo;
import com.ibm.bpc.clientcore.bean.PropertyBean;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * BPCQueryPropertyHelper contains common logic for
 * BPCQueryCustomPropertyHelper handling properties of type 'Property'
 * and 'Query property'. 
 * 
 *
 */
public abstract class BPCQueryPropertyHelper {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n"; //$NON-NLS-1$

  // initialized
  boolean initialized = false;

  // all custom properties used in where clause (key:value)
  private List propertiesInWhere = null;
  // all custom properties used in order by (key:name)
  private List propertiesInOrder = null;
  // all custom property keys used in select (key)
  private List propertyKeysInSelect = null;
  // all custom property keys used in order by (key)
  private List propertyKeysInOrder = null;
  // all custom properties in query (key => list of property bean)
  private Map propertiesByKey = null;
  // index for each custom property key (property table name => List of keys)
  private Map propertyIndexByTableName = null;

  /**
   * Create helper
   */
  BPCQueryPropertyHelper() {
  }

  /**
   * Reset all properties
   */
  public void reset() {
    // initialized
    initialized = false;
    // all custom properties used in where clause
    propertiesInWhere = null;
    // all custom properties used in order by
    propertiesInOrder = null;
    // property keys used in select
    propertyKeysInSelect = null;
    // property keys used in order
    propertyKeysInOrder = null;
    // all custom properties for query
    propertiesByKey = null;
    // index for each custom property
    propertyIndexByTableName = null;
  }

  /**
   * Query property helper is initialized?
   * 
   * @return isInitialized
   */
  public boolean isInitialized() {
    return initialized;
  }

  /**
   * Initialize all properties for query
   * 
   * @param queryAttributes
   * @throws ClientException
   */
  public void initializeProperties(BPCQueryAttributes queryAttributes)
      throws ClientException {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, getClass().getName());
    }

    // reset all variables
    reset();

    // get all properties used in 'where' clause
    propertiesInWhere = getProperties(queryAttributes);

    // initialize property keys used in select (select and order by)
    initializePropertyKeysInSelect(queryAttributes);

    // initialize property keys used in order by
    initializeOrderProperties(queryAttributes);

    // initialize all properties by property key
    initializePropertiesByKey();

    // initialize property index by table name
    initializePropertyIndexByTableName();

    // check max. number of properties that can be fetch in one query
    boolean tooManyProperties = false;
    
    // Each table can join at most 10 property columns per query. Every table over the limit is
    // traced before the single exception is thrown, so the trace shows all offenders.
    Iterator it = propertyIndexByTableName.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      List keys = (List) entry.getValue();
      int numberOfProperties = keys.size();
      if (numberOfProperties > 10) {
        tooManyProperties = true;
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(
              TraceLogger.TYPE_DEBUG,
              "Too many property columns for table " + entry.getKey() + ": " + keys);
        }
      }
    }

    // The exception leaves initialized false, so the public methods fail their assertion until a
    // later call succeeds.
    if (tooManyProperties) {
      throwTooManyPropertiesException();
    }

    // initialized
    initialized = true;
  }

  /**
   * Get list of all property beans used in query. Must be implemented by sub
   * class.
   * 
   * @param queryAttributes
   * @return properties
   */
  protected abstract List getProperties(BPCQueryAttributes queryAttributes);

  /**
   * Throw the too many properties exception which depends on the property type
   * 
   * @throws ClientException
   */
  protected abstract void throwTooManyPropertiesException()
      throws ClientException;

  /**
   * get property keys for all property columns used in select.
   * 
   * @param queryAttributes
   */
  private void initializePropertyKeysInSelect(BPCQueryAttributes queryAttributes) {

    // all property keys are unique
    propertyKeysInSelect = new ArrayList();

    // get list of columns
    List columnInfoList = queryAttributes.getColumnInfoList();

    // go through each column an check for property column
    if (columnInfoList != null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "List columns...");
      }
      Iterator it = columnInfoList.iterator();
      while (it.hasNext()) {
        // column info
        ColumnInfo column = (ColumnInfo) it.next();

        String propertyKey = getPropertyKey(column.getPropertyKey());
        if (propertyKey != null) {

          // add new property key which is not already in list (only if
          // it's a new custom property key)
          if (!propertyKeysInSelect.contains(propertyKey)) {
            propertyKeysInSelect.add(propertyKey);
            if (BPCClientTrace.isTracing) {
              BPCClientTrace.trace(
                TraceLogger.TYPE_DEBUG, "Added property key: " + propertyKey);
            }
          } else {
            if (BPCClientTrace.isTracing) {
              BPCClientTrace.trace(
                TraceLogger.TYPE_DEBUG, "Duplicate property key: " +
                    propertyKey);
            }
          }
        }
      }
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "All property list column keys: " +
            propertyKeysInSelect);
      }
    }
  }

  /**
   * Get property key from property name String
   * 
   * @param propertyName
   * @return String propertyKey
   */
  private String getPropertyKey(String propertyName) {
    String propertyKey = null;
    // A key is taken only from names that start with the map name and contain "[". Example: for
    // map name "queryProperties", the name queryProperties['abc'] yields abc.
    if (propertyName != null && propertyName.contains("[")) {
      String mapName = getPropertyMapName();
      if (mapName.equals(propertyName.substring(0, mapName.length()))) {
        // extract key
        int pos = propertyName.indexOf("["); //$NON-NLS-1$
        // Skips the "[" and the quote after it and drops the closing quote and "]", so the name
        // must end in exactly two characters after the key. A name shorter than the map name makes
        // the substring above throw.
        propertyKey = propertyName.substring(pos + 2, propertyName.length() - 2);
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Property key: " + propertyKey);
        }
      }
    }
    return propertyKey;
  }

  /**
   * Get name for the property map
   * 
   * @return name
   */
  protected abstract String getPropertyMapName();

  /**
   * get property keys for all property columns used in order
   * by.
   * 
   * @param queryAttributes
   */
  private void initializeOrderProperties(BPCQueryAttributes queryAttributes) {

    // all property keys are unique
    propertiesInOrder = new ArrayList();
    // Unlike the select keys, order keys are not deduplicated. A key sorted twice appears twice
    // here, but it collapses to a single entry in propertiesByKey.
    propertyKeysInOrder = new ArrayList();

    // get list of order by
    List orderList = queryAttributes.getOrderInfoList();

    // go through each order and check for property column
    if (orderList != null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Order columns...");
      }
      Iterator it = orderList.iterator();
      while (it.hasNext()) {
        OrderInfo orderInfo = (OrderInfo) it.next();
        String propertyKey = getPropertyKey(orderInfo.getPropertyName());
        if (propertyKey != null) {

          // add order bean
          propertiesInOrder.add(orderInfo);

          // add property key to list
          propertyKeysInOrder.add(propertyKey);
        }
      }
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "All property order keys: " +
            propertyKeysInOrder);
      }
    }
  }

  /**
   * get all custom properties in query by property key.
   */
  private void initializePropertiesByKey() {

    // init
    propertiesByKey = new HashMap();

    // initialize property keys for select and order by
    if (propertyKeysInSelect != null) {
      for (int i = 0; i < propertyKeysInSelect.size(); i++) {
        // Select and order keys are entered with a null value. A null value means the key is only
        // selected or sorted and adds no where condition.
        propertiesByKey.put(propertyKeysInSelect.get(i).toString(), null);
      }
    }
    if (propertyKeysInOrder != null) {
      for (int i = 0; i < propertyKeysInOrder.size(); i++) {
        propertiesByKey.put(propertyKeysInOrder.get(i).toString(), null);
      }
    }

    // Where properties are grouped by key, so several conditions on one key share one joined row
    // and index.
    if (propertiesInWhere != null) {
      for (int i = 0; i < propertiesInWhere.size(); i++) {
        PropertyBean property = (PropertyBean) propertiesInWhere.get(i);
        String key = property.getKey();

        // get existing property list or create new one
        List propertyList = null;
        if (propertiesByKey.containsKey(key)) {
          propertyList = (List) propertiesByKey.get(key);
        }
        if (propertyList == null) {
          propertyList = new ArrayList();
        }
        propertyList.add(property);
        propertiesByKey.put(key, propertyList);
      }
    }

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "All properties for query: " +
          propertiesByKey);
    }
  }

  /**
   * Initialize property index by table name
   */
  private void initializePropertyIndexByTableName() {

    // init
    propertyIndexByTableName = new HashMap();

    // The position of a key in its table's list becomes its join index. This list order must stay
    // stable between building the select, the where clause and reading results. It follows HashMap
    // iteration, which is fixed for an unchanged map.
    Iterator itw = propertiesByKey.keySet().iterator();
    while (itw.hasNext()) {
      String key = itw.next().toString();
      String tableName = getTableName(key);

      List propertyIndex = (List) propertyIndexByTableName.get(tableName);
      if (propertyIndex != null) {
        // key already preset
        propertyIndex.add(key);
      } else {
        // first key
        propertyIndex = new ArrayList();
        propertyIndexByTableName.put(tableName, propertyIndex);
        propertyIndex.add(key);
      }
    }

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Property Index: " + propertyIndexByTableName);
    }
  }

  /**
   * Get table name for property key
   * 
   * @param key
   * @return table name
   */
  protected abstract String getTableName(String key);

  /**
   * Get index for property key. Returned index is null if property is not used
   * in query.
   * 
   * @param key
   * @return index
   */
  private String getPropertyIndex(String key) {
    String index = null;

    // get index for property key, index is null if property is not used in
    // query
    if (key != null && propertiesByKey.containsKey(key)) {
      // Scans every table's list and returns the position of the last match found. The index is
      // the position within the table's list, not a global position.
      Iterator it = propertyIndexByTableName.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        List keys = (List) entry.getValue();
        for (int i = 0; i < keys.size(); i++) {
          String tempKey = keys.get(i).toString();
          if (key.equals(tempKey)) {
            index = Integer.toString(i);
          }
        }
      }
    }
    return index;
  }

  /**
   * Check if select/order by contains properties
   * 
   * @return hasSelectProperties
   */
  public boolean hasSelectProperties() {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(getClass().getName());
    }

    // check if initialized
    Assert.assertion(initialized, "BPCQueryPropertyHelper must be initialized before use!"); //$NON-NLS-1$

    // check for properties
    boolean result =
      (propertyKeysInSelect != null && propertyKeysInSelect.size() > 0) ||
          (propertyKeysInOrder != null && propertyKeysInOrder.size() > 0);

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(Boolean.toString(result));
    }

    return result;
  }

  /**
   * Add custom properties to select columns.
   * 
   * @param select
   *          <code>StringBuffer</code> with select columns
   * @return select
   */
  public StringBuffer addSelectProperties(StringBuffer select) {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(getClass().getName());
    }

    // check if initialized
    Assert.assertion(initialized, "BPCQueryPropertyHelper must be initialized before use!"); //$NON-NLS-1$

    // check for properties
    if (hasSelectProperties() || hasOrderProperties()) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(
          TraceLogger.TYPE_DEBUG, "Add select for property columns. " +
                  "Select property keys: " + propertyKeysInSelect);
      }
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(
          TraceLogger.TYPE_DEBUG, "Add join for order properties. " +
                  "Order property keys: " + propertyKeysInOrder);
      }

      // go through all different database views and check for properties
      Iterator it = propertyIndexByTableName.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        List keys = (List) entry.getValue();

        for (int index = 0; index < keys.size(); index++) {
          String key = keys.get(index).toString();

          // select for property if key is in 'select' or 'order by'
          if (propertyKeysInSelect != null && propertyKeysInSelect.contains(key)) {
            // add property columns to select
            if (select.length() > 0) {
              select.append(", "); //$NON-NLS-1$
            }
            select.append(getSelectForProperty(key, Integer.toString(index), false));
          } else if (propertyKeysInOrder != null &&
              propertyKeysInOrder.contains(key)) {
            // add property columns for order by
            if (select.length() > 0) {
              select.append(", "); //$NON-NLS-1$
            }
            select.append(getSelectForProperty(key, Integer.toString(index), false));
          }
        }
      }
    }

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit("select: " + select.toString());
    }

    return select;
  }

  /**
   * Get the select clause for a custom property. Implemented by sub class.
   * 
   * @param key
   * @param index
   * @param orderValueOnly
   * @return select
   */
  protected abstract String getSelectForProperty(String key, String index,
      boolean orderValueOnly);

  /**
   * Check if 'order by' contains properties
   * 
   * @return hasOrderProperties
   */
  private boolean hasOrderProperties() {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(getClass().getName());
    }

    // check if initialized
    Assert.assertion(initialized, "BPCQueryPropertyHelper must be initialized before use!"); //$NON-NLS-1$

    // check for properties
    boolean result = propertyKeysInOrder != null && propertyKeysInOrder.size() > 0;

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(Boolean.toString(result));
    }

    return result;
  }

  /**
   * Get columns which can be used for order by. Returns null if the order info
   * is not a property.
   * 
   * @param orderInfo
   * @return list of columns for 'order by'
   */
  public List getOrderValueColumnNames(OrderInfo orderInfo) {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(getClass().getName());
    }

    // check if initialized
    Assert.assertion(initialized, "BPCQueryPropertyHelper must be initialized before use!"); //$NON-NLS-1$

    List columnNames = null;
    if (hasOrderProperties()) {
      // get property key
      String key = getPropertyKey(orderInfo.getPropertyName());
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Order info key: " + key);
      }

      // get corresponding column name and index
      String index = getPropertyIndex(key);
      if (index != null) {
        // order property
        columnNames = getValueColumnNamesForProperty(key, index);
      }
    }

    return columnNames;
  }

  /**
   * getValueColumnNamesForProperty
   * 
   * @param propertyKey
   * @param propertyIndex
   * @return List
   */
  protected abstract List getValueColumnNamesForProperty(String propertyKey,
      String propertyIndex);

  /**
   * check if 'where' clause contains properties
   * 
   * @return hasWhereProperties
   */
  public boolean hasWhereProperties() {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(getClass().getName());
    }

    // check if initialized
    Assert.assertion(initialized, "BPCQueryPropertyHelper must be initialized before use!"); //$NON-NLS-1$

    // True even when the where list is empty but not null.
    boolean hasWhereProperties = (propertiesInWhere != null);

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(Boolean.toString(hasWhereProperties));
    }

    return hasWhereProperties;
  }

  /**
   * get the where clause for all properties. Return the empty string if no
   * properties for query.
   * 
   * @return where clause
   */
  public String getWhereClauseProperties() {

    // This trace block is empty, so no entry trace is written here.
    if (BPCClientTrace.isTracing) {
    }

    // check if initialized
    Assert.assertion(initialized, "BPCQueryPropertyHelper must be initialized before use!"); //$NON-NLS-1$

    StringBuffer whereClause = new StringBuffer(75);

    if (propertiesInWhere != null) {
      // go through all different database views and check for properties
      Iterator it = propertyIndexByTableName.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        List keys = (List) entry.getValue();

        for (int index = 0; index < keys.size(); index++) {
          String key = keys.get(index).toString();
          List properties = (List) propertiesByKey.get(key);
          // A null list means the key came from select or order by only, so it adds no condition.
          if (properties != null) {
            // add property conditions to where clause
            QueryUtils.addConditionToWhereClause(
              whereClause,
              "AND", //$NON-NLS-1$
              getWhereClauseForIndex(key, Integer.toString(index), properties));
          } else {
            if (BPCClientTrace.isTracing) {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                                   "index '" + index +
                                       "' only used in select/order for key '" +
                                       key + "'");
            }
          }
        }
      }
    }

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit("where: " + whereClause);
    }

    return whereClause.toString();
  }

  /**
   * Get where clause for property with given index.
   * 
   * @param key
   * @param index
   * @param properties
   * @return where clause for index
   */
  private String getWhereClauseForIndex(String key, String index,
      List properties) {

    StringBuffer whereClauseForIndex = new StringBuffer(75);

    // add 'key' condition if property is not in 'select' clause
    if (!propertyKeysInSelect.contains(key)) {
      // add key condition with "AND"
      QueryUtils.addConditionToWhereClause(
        whereClauseForIndex, "AND", //$NON-NLS-1$
        getWhereClauseKeyCondition(key, index));
    }

    // add property conditions for one index
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "where properties for key '" +
          key + "': " + properties);
    }
    Iterator itp = properties.iterator();
    while (itp.hasNext()) {
      PropertyBean propertyBean = (PropertyBean) itp.next();
      // concatenate value conditions with "AND" (because one row has all
      // values in same row, all value conditions for one index must be
      // 'true')
      QueryUtils.addConditionToWhereClause(
        whereClauseForIndex, "AND",
        getWhereClauseValueCondition(propertyBean, index));
    }

    if (whereClauseForIndex.length() > 0) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                             "where clause for key '" + key + "': " +
                                 whereClauseForIndex);
      }
    }

    // enclose condition for index
    QueryUtils.encloseCondition(whereClauseForIndex);

    return whereClauseForIndex.toString();
  }

  /**
   * get the where clause for the property key. Has to be implemented ba sub
   * class.
   * 
   * @return whereKey
   */
  protected abstract String getWhereClauseKeyCondition(String propertyKey,
      String index);

  /**
   * Get the where clause for the property value. Has to be implemented ba sub
   * class.
   * 
   * @return whereValue
   */
  protected abstract String getWhereClauseValueCondition(
      PropertyBean propertyBean, String index);

  /**
   * getPropertyKey
   * 
   * @param tableName
   * @param index
   * @return key
   */
  public String getPropertyKey(String tableName, int index) {
    String key;

    // Throws NullPointerException for an unknown table and IndexOutOfBoundsException for an index
    // past the end of the list.
    List keys = (List) propertyIndexByTableName.get(tableName);
    key = keys.get(index).toString();

    return key;
  }

  /**
   * Creates a property from the result set returned by the DB
   * 
   * @param table
   * @param column
   * @param value
   * @return property bean
   */
  public abstract PropertyBean createPropertyBeanFromResult(String table,
      String column, Object value);

  /**
   * Check if the table name begins with the property table name (ignoring case)
   * 
   * @param tablename
   * @param propertytablename
   * @return true if tablename begins with propertytablename
   */
  public static boolean isPropertyTableName(String tablename,
      String propertytablename) {
    // Prefix match ignoring case. A table name shorter than the property table name returns false
    // instead of throwing.
    return (propertytablename.length() <= tablename.length() &&
        propertytablename.equalsIgnoreCase(tablename.substring(0,
                                                               propertytablename.length())));
  }

}

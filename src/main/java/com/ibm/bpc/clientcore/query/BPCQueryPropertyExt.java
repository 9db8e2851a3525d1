/*
 * Runs a query whose result rows become beans, and also gathers the selected custom property and
 * query property values from joined tables. When neither kind of property is selected,
 * transformToBeans falls back to the superclass. Otherwise it walks each row, creates a bean,
 * identifies it with getID, and merges rows that share an OID so that one bean per object is
 * returned. Query properties that come back with different values for the same object are kept as
 * lists and reported through setErrors, as one QueryPropertiesNotUniqueException per OID.
 * Subclasses must override getID, updateCustomProperties and updateQueryProperties, because the
 * defaults fail an assertion.
 */
package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.BPCQuery;
import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.bean.CustomPropertyBean;
import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.exception.QueryPropertiesNotUniqueException;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.BFMQueryConstants;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.query.HTMQueryConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements a query that can be extended by custom and query properties.
 */

public abstract class BPCQueryPropertyExt extends BPCQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2012.\n\n";
  
  public BPCQueryPropertyExt() {
    super();
  }
  
  /**
   * @param queryAttributes
   */
  public BPCQueryPropertyExt(BPCQueryAttributes queryAttributes) {
    super(queryAttributes);
  }
  
  /**
   * returns Beans for resultSet
   * 
   * @param resultSet contains objects to convert
   * @return List of beans
   */
  protected List transformToBeans(QueryResultSetWrapper resultSet) {
    
    if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Result rows " + ((resultSet != null) ? resultSet.size() : 0));
    
    // A null or empty result set gives a new empty list, never null.
    if (resultSet == null || resultSet.size() == 0) {
      return new ArrayList(0);
    } else if (!getQueryAttributes().hasSelectCustomProperties() && !getQueryAttributes().hasSelectQueryProperties()) {

      return super.transformToBeans(resultSet); 
            
    } else {
      // need a little bit more trickiness to find the possible multiple columns of the custom property
      
      List beans = new ArrayList(resultSet.size());
      List ids = new ArrayList(resultSet.size()); // the same object may be returned in several rows => duplicate rows!
      // Maps each OID to its query property value map, so later rows for the same object keep
      // adding to the map of the first row.
      Map qpValuesForOid = new HashMap();
      // Maps each OID to the names of query properties that were seen with more than one distinct
      // value for that object.
      Map duplicateQPNames = new HashMap();
      
      String tname = getTableName();
      String table;
      String column;
      Object value;
      for (int i = 0; i < resultSet.size(); i++) {        
        // The cursor is advanced once per counted row, so size() must match the rows that next()
        // can reach.
        resultSet.next();
        
        // fill object
        Map cpValues = new HashMap();
        Map qpValues = new HashMap();
        // A bean is created for every row because getID needs one. For a duplicate row it is then
        // replaced by the bean already stored.
        Object bean = createBean(resultSet);
        OID oid = getID(bean);
        
        // ids and beans are appended together, so the position of an OID in ids is also the
        // position of its bean in beans.
        int beanIndex = ids.indexOf(oid);
        boolean duplicateRecord = beanIndex != -1;
        if (duplicateRecord) {
          if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "duplicate record for oid " + oid);
          
          // use existing bean
          bean = beans.get(beanIndex);
          qpValues = (Map) qpValuesForOid.get(oid);
        } else {        
          // register entry
          qpValuesForOid.put(oid, qpValues);
        }
                
        // check for auxiliary properties
        for (int col = 1; col <= resultSet.numberColumns(); col++) {           
          
          // Columns are numbered from 1. Only non-null values from tables other than the query's
          // own table can become properties.
          value = null;
          value = resultSet.getObject(col);
          if (value != null) { 
            table = resultSet.getTableDisplayName(col);
            column = resultSet.getColumnDisplayName(col);
            
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Table: " + table + " Column: " + column);
            
            if (!tname.equalsIgnoreCase(table)) {
              // Custom property tables are matched case-sensitively against the static list. A
              // null bean from the attributes means the column carries nothing to keep.
              if (getQueryAttributes().hasSelectCustomProperties() && CUSTOM_PROPERTY_TABLE_NAMES.contains(table)) {
                CustomPropertyBean cpBean = getQueryAttributes().createCustomPropertyBeanFromResult(table, column, value);
                if (cpBean != null) {
                  cpValues.put(cpBean.getKey(), cpBean.getValue());
                }
              } else if (getQueryAttributes().hasSelectQueryProperties() && getQueryAttributes().isQueryPropertyTableName(table)) {  
                // the returned column alias carries a trailing index digit;
                // strip it to get the column name
                String colum = column.substring(0, column.length() - 1);
                // now type to column mapping
                if ("STRING_VALUE".equals(colum)) {
                  // Each value is read again with a getter that matches its column type; for
                  // example, NUMBER_VALUE2 becomes NUMBER_VALUE and is read as a long. Unlisted
                  // column names keep the value from getObject.
                  value = resultSet.getString(col);
                } else if ("GENERIC_VALUE".equals(colum)) {
                  value = resultSet.getString(col); // just get the string and create the string representation from it
                } else if ("NUMBER_VALUE".equals(colum)) {
                  value = resultSet.getLong(col);
                } else if ("DECIMAL_VALUE".equals(colum)) {
                  value = resultSet.getDouble(col);
                } else if ("TIMESTAMP_VALUE".equals(colum)) {
                  value = resultSet.getTimestamp(col);
                } else if ("NAME".equals(colum)) {
                  value = resultSet.getString(col);
                } else if ("VARIABLE_NAME".equals(colum)) {
                  value = resultSet.getString(col);
                } else if ("NAMESPACE".equals(colum)) {
                  value = resultSet.getString(col);
                }
                QueryPropertyBean qpBean = getQueryAttributes().createQueryPropertyBeanFromResult(table, column, value);
                if (qpBean != null) {
                  String qpKey = qpBean.getKey();
                  Object qpValue = qpBean.getValue();
                  // On the first row for an OID the value is stored directly. On later rows a
                  // differing value turns the entry into a list. For example, rows carrying A, B,
                  // A for one key give [A, B], and the property name is recorded once for that
                  // OID.
                  if (duplicateRecord) {
                    Object qp = qpValues.get(qpKey);
                    if (qp != null && !qp.equals(qpValue)) {
                      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Duplicate value for query property " + qpKey);
                      
                      // store value(s)
                      List qpList = null;
                      // An entry that is already a list is extended in place and then put back
                      // under the same key.
                      if (qp instanceof List) {
                        qpList = (List)qp;
                      } else {
                        qpList = new ArrayList();
                        qpList.add(qp);
                      }
                      
                      // add if value not already in defined
                      if (!qpList.contains(qpValue)) {
                        qpList.add(qpValue);
                      } else {
                        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Same value is already in list");
                      }
                      qpValues.put(qpKey, qpList);
                      
                      List propertyNames = (List)duplicateQPNames.get(oid);
                      if (propertyNames == null) {
                        propertyNames = new ArrayList();
                      }                      
                      String qpName = qpBean.getName();
                      if (!propertyNames.contains(qpName)) {
                        // save
                        propertyNames.add(qpName);
                        duplicateQPNames.put(oid, propertyNames);
                      }
                    }
                  } else {
                    qpValues.put(qpKey, qpValue);
                  }
                }
              }
            }
          }
        }
                
        // Query property values are applied on duplicate rows too, so the first bean is updated
        // again with the grown, shared map.
        if (qpValues.size() > 0) {
          if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "qpValues " + qpValues);
          updateQueryProperties(bean, qpValues);
        }
        
        // Custom property values are applied, and the bean is kept, only on the first row for an
        // OID. Custom property values from duplicate rows are dropped.
        if (!duplicateRecord) {
          if (cpValues.size() > 0) {
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "cpValues: " + cpValues);
            updateCustomProperties(bean, cpValues);
          }
          beans.add(bean);
          ids.add(oid);
        } else {
          if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Ignoring duplicate record for oid " + oid);
        }
      }
      
      // inform about duplicate values of the query property
      if (duplicateQPNames.size() > 0) {
        // Builds one exception per OID listing its non-unique property names joined by ", ". The
        // error map is set, and the beans are still returned.
        Map errorMap = new HashMap();
        Iterator it = duplicateQPNames.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry)it.next();
          String propertyNamesAsString = QueryUtils.convertToStringList((List)entry.getValue(), ", ");
          QueryPropertiesNotUniqueException exc = new QueryPropertiesNotUniqueException(new Object[] {propertyNamesAsString});
          errorMap.put(entry.getKey(), exc);
        }
        setErrors(errorMap);
      }
      
      return beans;
    }
    
  }
  
  /**
   * Holds the custom property table names for the process template, process instance, activity
   * instance, task template and task instance entity types, filled once in the static block.
   */
  private static List CUSTOM_PROPERTY_TABLE_NAMES = new ArrayList(5);
  static {
    CUSTOM_PROPERTY_TABLE_NAMES.add(CustomPropertyBean.getTableName(BFMQueryConstants.PROCESSTEMPLATE_ENITITYTYPE));
    CUSTOM_PROPERTY_TABLE_NAMES.add(CustomPropertyBean.getTableName(BFMQueryConstants.PROCESSINSTANCE_ENITITYTYPE));
    CUSTOM_PROPERTY_TABLE_NAMES.add(CustomPropertyBean.getTableName(BFMQueryConstants.ACTIVITYINSTANCE_ENITITYTYPE));
    CUSTOM_PROPERTY_TABLE_NAMES.add(CustomPropertyBean.getTableName(HTMQueryConstants.TASKTEMPLATE_ENITITYTYPE));
    CUSTOM_PROPERTY_TABLE_NAMES.add(CustomPropertyBean.getTableName(HTMQueryConstants.TASKINSTANCE_ENITITYTYPE));
  }
  
  /**
   * The default fails an assertion. getID is called for every row in the property branch of
   * transformToBeans, so subclasses using that branch must override it, along with the two update
   * methods below.
   */
  protected OID getID(Object bean) {
    Assert.assertion(false, "Method must be overwritten if transformToBeans is called!"); //$NON-NLS-1$
    return null;
  }
  
  protected void updateCustomProperties(Object bean, Map customPropertyValues) {
    Assert.assertion(false, "Method must be overwritten if transformToBeans is called!"); //$NON-NLS-1$
  }
  
  protected void updateQueryProperties(Object bean, Map queryPropertyValues) {
    Assert.assertion(false, "Method must be overwritten if transformToBeans is called!"); //$NON-NLS-1$
  }
  
}

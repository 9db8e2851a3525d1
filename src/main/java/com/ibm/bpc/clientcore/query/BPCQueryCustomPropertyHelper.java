/*
 * Fills in the custom-property specifics for BPCQueryPropertyHelper. It reads the custom property
 * list from the query attributes, names the table, builds select fragments, value column names and
 * aliases, and where conditions for a property key. It also turns a result column back into a
 * CustomPropertyBean. Each per-key method rebuilds a bean from the entity type and name encoded in
 * the key, and appends the caller's index to the table and column aliases. This lets several
 * properties stored in the same table be joined side by side.
 */
package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.bean.CustomPropertyBean;
import com.ibm.bpc.clientcore.bean.PropertyBean;
import com.ibm.bpc.clientcore.exception.TooManyCustomPropertiesInQueryException;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

public class BPCQueryCustomPropertyHelper extends BPCQueryPropertyHelper {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
  
  /**
   * Provides the custom property list.
   * 
   * @param queryAttributes
   * @return
   */
  protected List<? extends PropertyBean> getProperties(BPCQueryAttributes queryAttributes) {
    return queryAttributes.getCustomProperties();
  }
  
  protected void throwTooManyPropertiesException() throws ClientException {
    throw new TooManyCustomPropertiesInQueryException(null);
  }
  
  protected String getPropertyMapName() {
    return "customProperties";
  }
  
  protected String getTableName(String key) {
    return CustomPropertyBean.getTableName(CustomPropertyBean.getEntityType(key));
  }
  
  /**
   * With index "2" the table alias is the table name plus "2". Unless joinOnly is set, the
   * fragment starts with "alias.valueColumn as valueAlias2". The NAME condition is always appended
   * inside a " [AOJP:...]" marker, so a join-only call returns just the marker.
   */
  protected String getSelectForProperty(String key, String index, boolean joinOnly) {    
    StringBuffer select = new StringBuffer(150);
    CustomPropertyBean helper = getCustomPropertyBean(key);
    String tableAlias = helper.getTableName() + index;
    
    if (!joinOnly) {   
      // add value column
      String valueColumnName = helper.getColumnNameValue();
      String valueColumnAlias = helper.getColumnAliasValue() + index;
      select.append(tableAlias).append("." + valueColumnName + " as " + valueColumnAlias);
    }
    
    // encode the join condition as a condition on the name column
    String condition = QueryUtils.getStringCondition(tableAlias + ".NAME", helper.getName());
    select.append(" [AOJP:").append(condition).append("]");
    
    return select.toString();
  }
  
  protected List<String> getValueColumnNamesForProperty(String key, String index) {
    List<String> columnNames = new ArrayList<String>(1);
    CustomPropertyBean helper = getCustomPropertyBean(key);
    String tableAlias = helper.getTableName() + index;
    String valueColumnName = helper.getColumnNameValue();
    columnNames.add(tableAlias + "." + valueColumnName);
    return columnNames;
  }
  
  protected List<String> getValueColumnAliasesForProperty(String key, String index) {
    List<String> columnNames = new ArrayList<String>(1);
    CustomPropertyBean helper = getCustomPropertyBean(key);
    String valueColumnAlias = helper.getColumnAliasValue() + index;
    columnNames.add(valueColumnAlias);
    return columnNames;
  }
  
  protected String getWhereClauseKeyCondition(String key, String index) {
    StringBuffer whereKey = new StringBuffer(75);
    CustomPropertyBean helper = getCustomPropertyBean(key);
    String tableAlias = helper.getTableName() + index;
    String name = helper.getName();
    // A null or empty name adds no condition, and the method then returns an empty string.
    if (name != null && !"".equals(name)) {
      QueryUtils.addConditionToWhereClause(whereKey, 
                                           "AND", 
                                           QueryUtils.getStringCondition(tableAlias + ".NAME", name));
    }
    return whereKey.toString();
  }
  
  protected String getWhereClauseValueCondition(PropertyBean propertyBean, String index) {
    CustomPropertyBean bean = (CustomPropertyBean) propertyBean;
    StringBuffer whereValue = new StringBuffer(75);
    String tableAlias = bean.getTableName() + index;
    String value = bean.getValue();
    // A null or empty value adds nothing, so the result is an empty string and the property is not
    // restricted by value.
    if (value != null && !"".equals(value)) {
      QueryUtils.addConditionToWhereClause(whereValue, 
          "AND", 
          QueryUtils.getStringCondition(tableAlias + "." + bean.getColumnNameValue(), value));
    }
    return whereValue.toString();
  }
  
  /**
   * Only the entity type and name are taken from the key; the value stays null because table and
   * column names depend only on those two parts.
   */
  private CustomPropertyBean getCustomPropertyBean(String key) {
    return new CustomPropertyBean(CustomPropertyBean.getEntityType(key), 
                                  CustomPropertyBean.getName(key), 
                                  null);
  }
  
  /**
   * Creates the bean from the result set.
   * 
   * @param table The table name.
   * @param column The column name.
   * @param value The value from the column.
   * @return Bean with fields set from the result, <code>null</code> otherwise
   */
  public PropertyBean createPropertyBeanFromResult(String table, String column, Object value) {
    if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "table: " + table + ", column: " + column + ", value: " + value);
    
    PropertyBean propertyBean = null;
    // The result is null when the value is null, when no custom properties are selected, or when
    // the table is not a custom property table.
    if (value != null && hasSelectProperties()) {
      String entityType = CustomPropertyBean.getEntityTypeFromTableName(table);
      if (entityType != null) {
        // The property index is the last character of the column alias; for example, VALUE3 gives
        // id 3. A multi-digit index is cut to its last digit, and a non-digit makes parseInt throw
        // NumberFormatException.
        int id = Integer.parseInt(column.substring(column.length() - 1));
        String key = getPropertyKey(table, id);
        // only the value column alias (e.g. VALUE1) identifies the column
        if ((CustomPropertyBean.getColumnAliasValue(entityType) + id).equalsIgnoreCase(column)) {
          propertyBean = getCustomPropertyBean(key);
          ((CustomPropertyBean)propertyBean).setValue(value.toString());
          if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "propertyBean: " + propertyBean.toString()); 
        } 
      }
    }
    
    return propertyBean;
  }
}

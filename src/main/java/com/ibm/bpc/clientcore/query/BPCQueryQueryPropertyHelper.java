package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.bean.PropertyBean;
import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.exception.TooManyQueryPropertiesInQueryException;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.UnicodeUtilities;

import java.util.ArrayList;
import java.util.List;

/**
 * BPCQueryQueryPropertyHelper is the helper class for handling query properties
 * in query queries.
 * 
 */
public class BPCQueryQueryPropertyHelper extends BPCQueryPropertyHelper {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008.\n\n"; //$NON-NLS-1$

  /**
   * Get query properties of the query
   */
  @Override
  protected List getProperties(BPCQueryAttributes queryAttributes) {
    return queryAttributes.getQueryProperties();
  }

  /**
   * Throws too many query properties exception
   * 
   * @throws ClientException
   */
  @Override
  protected void throwTooManyPropertiesException() throws ClientException {
    // Thrown when the single QUERY_PROPERTY table needs more than 10 joins.
    throw new TooManyQueryPropertiesInQueryException(null);
  }

  /**
   * Get property map name
   */
  @Override
  protected String getPropertyMapName() {
    return "queryProperties"; //$NON-NLS-1$
  }

  /**
   * Get table name
   */
  @Override
  protected String getTableName(String key) {
    // Every query property maps to the same table, so all keys share one index sequence, and the
    // limit is 10 query properties in total.
    return "QUERY_PROPERTY"; //$NON-NLS-1$
  }

  /**
   * Get select for property with given index
   */
  @Override
  protected String getSelectForProperty(String propertyKey, String propertyIndex, boolean orderValueOnly) {

    StringBuffer select = new StringBuffer(150);

    // get query property
    QueryPropertyBean helper = new QueryPropertyBean(propertyKey);

    // generate AS aliases using property index
    String tableAlias = "QUERY_PROPERTY" + propertyIndex; //$NON-NLS-1$
   
    // When orderValueOnly is true, only the bracketed join condition is returned and no columns
    // are selected.
    if (!orderValueOnly) {
      // add to select
      select.append(tableAlias);
      select.append(".STRING_VALUE as STRING_VALUE" + propertyIndex); //$NON-NLS-1$
      select.append(", ").append(tableAlias); //$NON-NLS-1$
      select.append(".GENERIC_VALUE as GENERIC_VALUE" + propertyIndex); //$NON-NLS-1$
      select.append(", ").append(tableAlias); //$NON-NLS-1$
      select.append(".NUMBER_VALUE as NUMBER_VALUE" + propertyIndex); //$NON-NLS-1$
      select.append(", ").append(tableAlias); //$NON-NLS-1$
      select.append(".DECIMAL_VALUE as DECIMAL_VALUE" + propertyIndex); //$NON-NLS-1$
      select.append(", ").append(tableAlias); //$NON-NLS-1$
      select.append(".TIMESTAMP_VALUE as TIMESTAMP_VALUE" + propertyIndex); //$NON-NLS-1$
    }

    // get the name, variable name and namespace of the property
    StringBuffer condition = new StringBuffer();
    String propertyName = helper.getName();
    String varName = helper.getVariableName();
    if (propertyName != null && !"".equals(propertyName)) {//$NON-NLS-1$
    	condition.append(QueryUtils
    			.getStringCondition(tableAlias + ".NAME", //$NON-NLS-1$
    					propertyName));
    }
    if (varName != null && !"".equals(varName)) {//$NON-NLS-1$
    	QueryUtils.addConditionToWhereClause(condition, "AND", //$NON-NLS-1$
    			QueryUtils.getStringCondition(tableAlias + ".VARIABLE_NAME", //$NON-NLS-1$
    					varName));

    }

    // encode namespace for the condition
    String namespace = UnicodeUtilities.namespaceEncode(helper.getNamespace());
    if (namespace != null && !"".equals(namespace)) {//$NON-NLS-1$
    	QueryUtils.addConditionToWhereClause(condition, "AND", //$NON-NLS-1$
    			QueryUtils.getEqualStringCondition(tableAlias + ".NAMESPACE", //$NON-NLS-1$
    					namespace));
    }

    // add condition to statement with AOJP prefix
    if (condition != null) {
      // The bracketed AOJP section carries the join condition for this alias inside the select
      // text.
      select.append(" [AOJP:").append(condition.toString())//$NON-NLS-1$
              .append("]");//$NON-NLS-1$
    }

    return select.toString();
  }

  /**
   * Get value column names
   */
  @Override
  protected List getValueColumnNamesForProperty(String key, String index) {
    List columnNames = new ArrayList(5);
    String tableAlias = "QUERY_PROPERTY" + index; //$NON-NLS-1$
    columnNames.add(tableAlias + ".STRING_VALUE"); //$NON-NLS-1$
    columnNames.add(tableAlias + ".GENERIC_VALUE"); //$NON-NLS-1$
    columnNames.add(tableAlias + ".NUMBER_VALUE"); //$NON-NLS-1$
    columnNames.add(tableAlias + ".DECIMAL_VALUE"); //$NON-NLS-1$
    columnNames.add(tableAlias + ".TIMESTAMP_VALUE"); //$NON-NLS-1$

    return columnNames;
  }

  /**
   * get value column names for property. This must be consistent with the value
   * columns that create the SELECT clause for column properties. There must be
   * no table alias.
   * 
   * @param propertyKey
   * @param index
   * @return columnNames
   */
  protected List getValueColumnAliasesForProperty(String propertyKey, String index) {
    List columnNames = new ArrayList(5);
    columnNames.add("STRING_VALUE" + index); //$NON-NLS-1$
    columnNames.add("GENERIC_VALUE" + index); //$NON-NLS-1$
    columnNames.add("NUMBER_VALUE" + index); //$NON-NLS-1$
    columnNames.add("DECIMAL_VALUE" + index); //$NON-NLS-1$
    columnNames.add("TIMESTAMP_VALUE" + index); //$NON-NLS-1$

    return columnNames;
  }

  /**
   * Get where clause key condition
   */
  @Override
  protected String getWhereClauseKeyCondition(String propertyKey, String index) {

    StringBuffer whereKey = new StringBuffer(75);

    // get the query property
    QueryPropertyBean helper = new QueryPropertyBean(propertyKey);

    // generate AS aliases using property index
    String tableAlias = "QUERY_PROPERTY" + index; //$NON-NLS-1$

    // get the name, variable name and namespace of the property
    String temp = helper.getName();
    if (temp != null && !"".equals(temp)) {//$NON-NLS-1$
    	QueryUtils.addConditionToWhereClause(whereKey, "AND", //$NON-NLS-1$
    			QueryUtils.getStringCondition(tableAlias + ".NAME", //$NON-NLS-1$
    					temp));
    }
    temp = helper.getVariableName();
    if (temp != null && !"".equals(temp)) {//$NON-NLS-1$
    	QueryUtils.addConditionToWhereClause(whereKey, "AND", //$NON-NLS-1$
    			QueryUtils.getStringCondition(tableAlias + ".VARIABLE_NAME", //$NON-NLS-1$
    					temp));
    }
    temp = helper.getNamespace();
    if (temp != null && !"".equals(temp)) {//$NON-NLS-1$
      String encodedNamespace =
        UnicodeUtilities.namespaceEncode(temp);
    	QueryUtils.addConditionToWhereClause(whereKey, "AND", //$NON-NLS-1$
    			QueryUtils.getEqualStringCondition(tableAlias + ".NAMESPACE", //$NON-NLS-1$
    					encodedNamespace));
    }

    return whereKey.toString();
  }

  /**
   * get where clause value condition
   */
  @Override
  protected String getWhereClauseValueCondition(PropertyBean propertyBean, String index) {

    QueryPropertyBean bean = (QueryPropertyBean) propertyBean;
    StringBuffer whereValue = new StringBuffer(75);

    // generate AS aliases using property index
    String tableAlias = "QUERY_PROPERTY" + index; //$NON-NLS-1$

    // Mapped type 2 compares NUMBER_VALUE, 3 compares DECIMAL_VALUE and 1 compares strings. Any
    // other type, or a null or empty value, adds no condition.
    if (bean.getMappedType() == 2) {
      // get number value
      Long numberValue = bean.getNumberValue();
      if (numberValue != null) {
        String value = numberValue.toString();
        QueryUtils.addConditionToWhereClause(
          whereValue, "AND", //$NON-NLS-1$
          QueryUtils
                  .getCondition(tableAlias + ".NUMBER_VALUE", "=", value));  //$NON-NLS-1$ //$NON-NLS-2$
      }
    } else if (bean.getMappedType() == 3) {
      // get decimal value
      Double decimalValue = bean.getDecimalValue();
      if (decimalValue != null) {
        String value = decimalValue.toString();
        QueryUtils.addConditionToWhereClause(
            whereValue, "AND", //$NON-NLS-1$
            QueryUtils.getCondition(tableAlias + ".DECIMAL_VALUE", "=", value)); //$NON-NLS-1$ //$NON-NLS-2$
      }
    } else if (bean.getMappedType() == 1) {
      // get string value
      String value = bean.getStringValue();

      if (value != null && !"".equals(value)) { //$NON-NLS-1$

        // must check string value and generic value
        StringBuffer whereStringValue = new StringBuffer(75);
        // A string value may be stored in either STRING_VALUE or GENERIC_VALUE, so both columns
        // are tested with OR.
        whereStringValue.append(QueryUtils.getStringCondition(tableAlias + ".STRING_VALUE", value)); //$NON-NLS-1$
        QueryUtils.addConditionToWhereClause(
          whereStringValue, "OR", //$NON-NLS-1$
          QueryUtils.getStringCondition(tableAlias + ".GENERIC_VALUE", value)); //$NON-NLS-1$

        // enclose condition
        QueryUtils.encloseCondition(whereStringValue);

        // add to whereValue
        QueryUtils.addConditionToWhereClause(
          whereValue, "AND", //$NON-NLS-1$
          whereStringValue.toString());
      }
    }
    return whereValue.toString();
  }

  /**
   * Creates a property from the result set returned by the DB
   * 
   * @param table
   * @param column
   * @param value
   * @return property bean
   */
  @Override
  public PropertyBean createPropertyBeanFromResult(String table, String column, Object value) {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "table: " + table + ", column: " + column + ", value: " + value);
    }

    /*
     * Find matching property for column given by the result set. Any
     * columns in this result set that are not properties will be ignored
     */
    PropertyBean propertyBean = null;
    // A null value or a query without selected properties yields null, so the caller ignores the
    // column.
    if (value != null && hasSelectProperties()) {

      String tableName = getTableName(null);
      if (isPropertyTableName(table, tableName)) {
        // Only the last character is read as the index, so this works only for indexes 0 to 9.
        // That fits the limit of 10 columns, but a column name not ending in a digit throws
        // NumberFormatException.
        int id = Integer.parseInt(column.substring(column.length() - 1));
        String key = getPropertyKey(tableName, id);

        propertyBean = new QueryPropertyBean(key); 

        ((QueryPropertyBean) propertyBean).setValueFromResultSet(column.substring(0, column.length() - 1),
            value);
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "propertyBean: " + propertyBean.toString());
        }
      }

    }
    return propertyBean;
  }


 

}

package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.ClientModelTrace;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.clientmodel.bean.QueryPropertyBean;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Query for the query properties of process instances. Each result row becomes a
 * QueryPropertyBean, sorted by property name unless the caller sets another order.
 */
public class ProcessInstanceQueryPropertiesQuery extends BFMQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

  /**
   * Query type of this class.
   */
  private final static String TYPE = QueryPropertyBean.class.getName();

  /**
   * ORDER BY clause
   */
  protected final static String ORDER_CLAUSE = "QUERY_PROPERTY.NAME ASC";

  private final String QUERY_PROPERTY_TABLE_NAME = "QUERY_PROPERTY";

  private PIID piid;

  /**
   * Default constructor.
   */
  public ProcessInstanceQueryPropertiesQuery() {
    super();
    // The type is the bean class name, matching the objects that executeBFMQuery returns.
    setType(TYPE);
  }

  /**
   * Returns the PIID of the process instance for the query properties should be retrieved.
   * 
   * @return The PIID of the process instance.
   */
  public PIID getPiid() {
    return piid;
  }

  /**
   * Sets the PIID of the process instance for the query properties should be retrieved.
   * 
   * @param piid
   *          The PIID of the process instance.
   */
  public void setPiid(PIID piid) {
    this.piid = piid;
  }

  /**
   * {@inheritDoc}
   */
  public String getSelectClause() {
    // allow user to overwrite query if necessary
    String selectClause = super.getSelectClause();
    // A non-null superclass value replaces the generated list outright, even an empty one.
    // Otherwise DISTINCT returns identical rows once, and the column names built here must match
    // those that transform checks.
    if (selectClause != null) {
      return selectClause;
    }

    // select columns that are needed to create bean for query property
    return new StringBuffer("DISTINCT ").append(QUERY_PROPERTY_TABLE_NAME).append(".PIID, ").append(
      QUERY_PROPERTY_TABLE_NAME).append(".NAME, ").append(QUERY_PROPERTY_TABLE_NAME).append(".VARIABLE_NAME, ")
      .append(QUERY_PROPERTY_TABLE_NAME).append(".NAMESPACE, ").append(QUERY_PROPERTY_TABLE_NAME).append(
        ".STRING_VALUE, ").append(QUERY_PROPERTY_TABLE_NAME).append(".GENERIC_VALUE, ").append(
        QUERY_PROPERTY_TABLE_NAME).append(".NUMBER_VALUE, ").append(QUERY_PROPERTY_TABLE_NAME).append(
        ".DECIMAL_VALUE, ").append(QUERY_PROPERTY_TABLE_NAME).append(".TIMESTAMP_VALUE").toString();

  }

  /**
   * {@inheritDoc}
   */
  public String getWhereClause() {
    // allow user to overwrite query if necessary
    if (super.getWhereClause() != null) {
      // The superclass getter is called twice, so it must return the same value on both calls.
      return super.getWhereClause();
    }

    StringBuffer buffer = new StringBuffer(75); // just an estimate to reduce char[] copy operations

    // Without a PIID the buffer stays empty and an empty where clause is returned, so results are
    // not limited to one instance.
    if (getPiid() != null) {
      // A single PIID still goes through the ID-list conversion and yields an IN list with one
      // entry.
      QueryUtils.addConditionToWhereClause(buffer, "AND", QUERY_PROPERTY_TABLE_NAME + ".PIID IN ("
        + QueryUtils.convertToIDStringList(getPiid().toString()) + ")");
    }

    if (ClientModelTrace.isTracing) {
      ClientModelTrace.trace(TraceLogger.TYPE_DEBUG, "where " + buffer);
    }

    return buffer.toString();
  }

  /**
   * {@inheritDoc}
   */
  public String getOrderClause() {
    // allow user to overwrite query if necessary
    String orderClause = super.getOrderClause();
    if (orderClause != null) {
      return orderClause;
    }
    return ORDER_CLAUSE;
  }

  /**
   * {@inheritDoc}
   */
  protected List executeBFMQuery() throws ClientException {
    if (ClientModelTrace.isTracing)
      ClientModelTrace.entry();
    QueryResultSet rs = null;

    rs = executeGenericBFMQuery();

    List results = transform(rs);

    if (ClientModelTrace.isTracing)
      ClientModelTrace.exit("returning " + results.size() + " instances");
    return results;
  }

  /**
   * Create query property beans from result set.
   * 
   * @param rs
   *          the result set from query
   * @return the list of {@link com.ibm.bpe.clientmodel.bean.QueryPropertyBean} objects
   */
  private List transform(QueryResultSet rs) {
    // Number of instances
    int size = rs.size();
    List results2 = new ArrayList(size);

    if (ClientModelTrace.isTracing) {
      ClientModelTrace.trace(TraceLogger.TYPE_DEBUG, "Returned Instances " + size);
    }

    // The row count is read once, and next() is called exactly that many times.
    for (int j = 0; j < size; j++) {
      rs.next();

      QueryPropertyBean tmpBean = new QueryPropertyBean();

      // run through colums of instance
      for (int i = 1; i <= rs.numberColumns(); i++) {
        // Result set columns are numbered from 1.
        String tmpTableName = rs.getTableDisplayName(i);
        String tmpColumnName = rs.getColumnDisplayName(i);

        if (ClientModelTrace.isTracing) {
          ClientModelTrace.trace(TraceLogger.TYPE_DEBUG, "Table: " + tmpTableName + " Column: " + tmpColumnName);
        }

        // set the query property values of the bean
        if (tmpTableName.startsWith(QUERY_PROPERTY_TABLE_NAME)) {
          // The prefix match accepts any table whose display name begins with QUERY_PROPERTY.
          // Columns with other names, such as PIID, leave the bean unchanged.
          if (tmpColumnName.equals("NAME"))
            tmpBean.setName(rs.getString(i));
          else if (tmpColumnName.equals("VARIABLE_NAME"))
            tmpBean.setVariableName(rs.getString(i));
          else if (tmpColumnName.equals("NAMESPACE"))
            tmpBean.setNamespace(rs.getString(i));
          else if (tmpColumnName.equals("STRING_VALUE"))
            tmpBean.setStringValue(rs.getString(i));
          else if (tmpColumnName.equals("GENERIC_VALUE"))
            tmpBean.setGenericValue(rs.getString(i));
          else if (tmpColumnName.equals("NUMBER_VALUE"))
            tmpBean.setNumberValue(rs.getLong(i));
          else if (tmpColumnName.equals("DECIMAL_VALUE"))
            tmpBean.setDecimalValue(rs.getDouble(i));
          else if (tmpColumnName.equals("TIMESTAMP_VALUE"))
            tmpBean.setTimestampValue(rs.getTimestamp(i));
        }
      } // instance processed

      results2.add(tmpBean);

      if (ClientModelTrace.isTracing) {
        ClientModelTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property for PIID " + getPiid() + ": " + tmpBean);
      }
    }

    if (ClientModelTrace.isTracing)
      ClientModelTrace.exit();

    return results2;
  }

}

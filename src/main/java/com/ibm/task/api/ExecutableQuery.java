package com.ibm.task.api;

import java.util.TimeZone;

/**
 * Internal interface. Applications must not implement or use this interface.
 */
public interface ExecutableQuery
{

  /**
   * The clause getters feed a query that is built elsewhere; the result comes back through
   * setQueryResultSet.
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";

    public String getSelectClause();

    public String getWhereClause();

    public String getOrderByClause();

    /**
     * This returns a boxed Integer, so null is possible when no threshold is set.
     */
    public Integer getThreshold();

    public TimeZone getTimezone();

    /**
     * Passes the result set of the executed query to this query.
     *
     * @param queryResult result of the query
     */
    public void setQueryResultSet(final QueryResultSet queryResult);
}

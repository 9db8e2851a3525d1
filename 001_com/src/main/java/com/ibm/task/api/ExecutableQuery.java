package com.ibm.task.api;

import java.util.TimeZone;

/**
 * Represents an executable query. 
 * The implementation migth use the immutable Query Objects in a cache to prevent repeated parsing of the same Query.
 * The instances of this class contain the actual parameters to parameterize an executable query. 
 *
 */
public interface ExecutableQuery
{
   /**
    * Holds the parameters of one query execution, while parsed query objects may be cached and
    * reused.
    */
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2004, 2007.\n\n";

   /**
    * Returns the select clause of this query, either as defined in the xquery query template or as indicated by the caller.
    * At least on of the two must be defined.
    * @return the select clause of this query
    */
   String getSelectClause();

   /**
    * Returns the where clause of this query.
    * @return the where clause of this query
    */
   String getWhereClause();

   /**
    * Returns the order by clause of this query.
    * @return the order by clause of this query
    */
   String getOrderByClause();

   /**
    * Returns the threshold of this query.
    * @return the threshold clause of this query
    */
   Integer getThreshold();

   /**
    * Returns the time zone of this query.
    * @return the time zone of this query
    */
   TimeZone getTimezone();
   
    /**
    * Sets the results of the query so that the SQLResultSet implementation can take cashed results into account,
    * when the implementation caches the results of a query.
    *
    * @param queryResultSet the query result set representing the results of the query
    */
   void setQueryResultSet(QueryResultSet queryResultSet);

}

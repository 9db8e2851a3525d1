/*
 * Holds a query result set from either the bpe or the task API and forwards size, cursor movement
 * and column reads to it, so callers handle one type. The constructor records the source API in
 * isHTM, and every method branches on that flag to call the typed getter for that API. The wrapped
 * object is fixed at construction; no method replaces it.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.Calendar;

/**
 * Wraps either a BFM or an HTM QueryResultSet and delegates all calls to it,
 * so that callers need not know the query type.
 */
public class QueryResultSetWrapper {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

  /**
   * Declared as Object because it holds either API's QueryResultSet; isHTM says which cast
   * applies.
   */
  private Object queryResultSet = null;
  private boolean isHTM = false;
  
  /**
   * The assertion states that only the two QueryResultSet types are expected; the trace records
   * the concrete class handed in.
   */
  public QueryResultSetWrapper(Object queryResultSet) {
    Assert.assertion(queryResultSet instanceof QueryResultSet || 
                     queryResultSet instanceof com.ibm.task.api.QueryResultSet, 
                     "queryResultSet must be a bpe or task API QueryResultSet!");
        
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, queryResultSet.getClass().getName());
    
    this.queryResultSet = queryResultSet;
    // Only the task API type sets the flag, so any other object is treated as the bpe type by
    // every later call.
    if (queryResultSet instanceof com.ibm.task.api.QueryResultSet)
      this.isHTM = true;
  }

  /**
   * Returns the wrapped set only when it came from the bpe API and null otherwise;
   * getHTMQueryResultSet mirrors this, so exactly one of the two is non-null.
   */
  public QueryResultSet getBFMQueryResultSet() {
    if (! isHTM) 
      return (QueryResultSet)queryResultSet;
    else
      return null;      
  }

  public com.ibm.task.api.QueryResultSet getHTMQueryResultSet() {
    if (isHTM)
      return (com.ibm.task.api.QueryResultSet)queryResultSet;
    else
      return null;
  }
  /**
   * Each delegating method checks isHTM first, so the getter that would return null for this
   * instance is never dereferenced.
   */
  public int size() {
    if (isHTM)
      return getHTMQueryResultSet().size();
    else
      return getBFMQueryResultSet().size();
  }

  public void next() {
    if (isHTM)
      getHTMQueryResultSet().next();
    else
      getBFMQueryResultSet().next();

  }

  public int numberColumns() {
    if (isHTM)
      return getHTMQueryResultSet().numberColumns();
    else 
      return getBFMQueryResultSet().numberColumns();
  }
  
  /**
   * col is passed through unchanged, so its numbering follows the wrapped API.
   */
  public Object getObject(int col) {
    if (isHTM)
      return getHTMQueryResultSet().getObject(col);
    else
      return getBFMQueryResultSet().getObject(col);
  }

  public String getTableDisplayName(int col) {
    if (isHTM)
      return getHTMQueryResultSet().getTableDisplayName(col);
    else
      return getBFMQueryResultSet().getTableDisplayName(col);
  }

  public String getColumnDisplayName(int col) {
    if (isHTM)
      return getHTMQueryResultSet().getColumnDisplayName(col);
    else
      return getBFMQueryResultSet().getColumnDisplayName(col);
  }  

  public OID getOID(int col) {
    if (isHTM)
      return getHTMQueryResultSet().getOID(col);
    else
      return getBFMQueryResultSet().getOID(col);
  }
  
  public String getString(int col) {
    if (isHTM)
      return getHTMQueryResultSet().getString(col);
    else
      return getBFMQueryResultSet().getString(col);
  }
  
  public Long getLong(int col) {
    if (isHTM)
      return getHTMQueryResultSet().getLong(col);
    else
      return getBFMQueryResultSet().getLong(col);
  }
  
  public Double getDouble(int col) {
    if (isHTM)
      return getHTMQueryResultSet().getDouble(col);
    else
      return getBFMQueryResultSet().getDouble(col);
  }

  public Calendar getTimestamp(int col) {
    if (isHTM)
      return getHTMQueryResultSet().getTimestamp(col);
    else
      return getBFMQueryResultSet().getTimestamp(col);
  }
}

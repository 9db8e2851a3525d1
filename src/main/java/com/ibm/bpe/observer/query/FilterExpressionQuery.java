/*
 * Returns the SimpleFilterExpressionBean objects collected through addExpression, without
 * contacting the audit facade. execute hands back the internal list itself. Expressions added
 * after a call therefore appear in the list the caller already holds, and changes made by the
 * caller alter the query's own list.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.SimpleFilterExpressionBean;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * This query class returns the filter expressions added to it<br>
 */
public class FilterExpressionQuery extends ObserverQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  private int state = 0;

  private ArrayList filterExpressions = new ArrayList();
  
  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }
  
  /**
   * Appends in call order. Duplicates and null entries are kept, since the ArrayList accepts both.
   */
  public void addExpression(SimpleFilterExpressionBean expression) {
    this.filterExpressions.add(expression);
  }

  @SuppressWarnings("unchecked")
  public List execute() throws ClientException {

	  if(ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, "execute() FilterExpressionQuery "); }
	  
    return this.filterExpressions;
  }

  public List getColumnInfoList() {
    return null;
  }

} //End

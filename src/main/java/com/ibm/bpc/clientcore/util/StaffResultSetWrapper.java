/*
 * Implements the bpe StaffResultSet interface over a staff result set from either the bpe or the
 * task API, forwarding group IDs, user IDs and result type. The constructor sets isHTM for the
 * task API type, and each method uses it to pick the matching private getter. Because it
 * implements the bpe interface, it can be passed wherever a bpe StaffResultSet is expected.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

/**
 * Wraps either a BFM or an HTM StaffResultSet and delegates all calls to it,
 * so that callers need not know the query type.
 */
public class StaffResultSetWrapper implements StaffResultSet {
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  private static final long serialVersionUID = 1L;
  
  /**
   * Declared as Object because it holds either API's type; it is set only in the constructor.
   */
  private Object staffResultSet = null;
  private boolean isHTM = false;
  
  public StaffResultSetWrapper(Object staffResultSet) {
    Assert.assertion(staffResultSet instanceof StaffResultSet || 
                     staffResultSet instanceof com.ibm.task.api.StaffResultSet, 
                     "staffResultSet must be a bpe or task API StaffResultSet!");
        
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, staffResultSet.getClass().getName());
    
    this.staffResultSet = staffResultSet;
    // Only the task API type sets the flag, so any other object is cast to the bpe type on use.
    if (staffResultSet instanceof com.ibm.task.api.StaffResultSet)
      this.isHTM = true;
  }

  private StaffResultSet getBFMStaffResultSet() {
    if (! isHTM) 
      return (StaffResultSet)staffResultSet;
    else
      return null;      
  }

  private com.ibm.task.api.StaffResultSet getHTMStaffResultSet() {
    if (isHTM)
      return (com.ibm.task.api.StaffResultSet)staffResultSet;
    else
      return null;
  }
  
  /**
   * The arrays are returned just as the wrapped result set provides them, without conversion.
   */
  public String[] getGroupIDs() {
    if (isHTM)
      return getHTMStaffResultSet().getGroupIDs();
    else  
      return getBFMStaffResultSet().getGroupIDs();
  }
  
  public int getResultType() {
    if (isHTM)
      return getHTMStaffResultSet().getResultType();
    else  
      return getBFMStaffResultSet().getResultType();
  }
  
  public String[] getUserIDs() {
    if (isHTM)
      return getHTMStaffResultSet().getUserIDs();
    else  
      return getBFMStaffResultSet().getUserIDs();
  }
}

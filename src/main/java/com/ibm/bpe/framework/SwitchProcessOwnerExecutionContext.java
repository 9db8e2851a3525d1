/*
 * Runs work objects under a captured execution context that carries the security context service
 * and excludes the JTA and UserWorkArea contexts. The constructor builds the context descriptor
 * and the execution context from the asynch beans service. go then runs a
 * WorkObjectForProcessOwnerSwitch through that execution context and returns the work object it
 * yields.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.asynchbeans.EventSource;
import com.ibm.ws.asynchbeans.AsynchBeansService;
import com.ibm.ws.asynchbeans.AsynchContextDescriptor;
import com.ibm.ws.asynchbeans.ExecutionContext;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class SwitchProcessOwnerExecutionContext implements Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  /**
   * The event source is created lazily on the first go call. The field is static, so a single
   * event source, built from the descriptor of the first instance to get here, is shared by every
   * instance.
   */
  private synchronized EventSource getEventSource() {
    if (_eventSource == null) {
      AsynchBeansService abs =
          (AsynchBeansService)Environment.getAsynchBeansService();
      _eventSource = abs.createEventSource( _asynchContextDescriptor );
    }
    return _eventSource;
  }
  
  public SwitchProcessOwnerExecutionContext() {
    if (TraceLog.isTracing) {TraceLog.entry();}
    AsynchBeansService abService = (AsynchBeansService)Environment.getAsynchBeansService();
    
    String contextServiceNames[] = {"security"};
    Set excludelist = new HashSet();
    excludelist.add("JTA");
    excludelist.add("UserWorkArea");

    _asynchContextDescriptor = abService.createContextDescriptor(false, contextServiceNames);
    _executionContext = abService.createExecutionContext(_asynchContextDescriptor, excludelist);
    
    if (TraceLog.isTracing) {TraceLog.exit();}
  }
  
  /**
   * Any Throwable from the execution context propagates to the caller unchanged.
   */
  public WorkObjectForProcessOwnerSwitch go(WorkObjectForProcessOwnerSwitch work)
      throws Throwable {
    if (TraceLog.isTracing) {TraceLog.entry();}
    Assert.assertion(_executionContext != null,"_executionContext!=null");
    WorkObjectForProcessOwnerSwitch wo =
        (WorkObjectForProcessOwnerSwitch)_executionContext.go(getEventSource(), _asynchContextDescriptor, work);
    if (TraceLog.isTracing) {TraceLog.exit();}
    return wo;
  }
  
  private ExecutionContext _executionContext = null;
  private AsynchContextDescriptor _asynchContextDescriptor = null;
  private static EventSource _eventSource = null;
  
  private static final long serialVersionUID = 1L;
}

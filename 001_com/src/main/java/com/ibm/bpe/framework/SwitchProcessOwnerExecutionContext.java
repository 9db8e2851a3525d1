/*
 * Runs work objects under a captured thread context. The constructor asks the asynch beans service
 * for a context descriptor that captures the "security" context. It then creates an execution
 * context from that descriptor together with the JTA and UserWorkArea names. go passes a work
 * object, the descriptor and an event source to that execution context, and returns what comes
 * back. The event source is static: the first go call creates it from that instance's descriptor,
 * and every later instance reuses it.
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

public class SwitchProcessOwnerExecutionContext implements  Serializable
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

  private static final long serialVersionUID = 1;
  
  /**
   * Built lazily on first use; once set it is never replaced, even when the calling instance has a
   * different descriptor.
   */
  private synchronized EventSource getEventSource() {
      if (_eventSource == null) { 
          AsynchBeansService asynchBeansService = (AsynchBeansService) Environment.getAsynchBeansService();
          _eventSource =  asynchBeansService.createEventSource( _asynchContextDescriptor );
      }
      return _eventSource;
  }
  
  
  
  /**
   * Create a new instance of this class.<br>
   * The execution context captures the security context; the JTA and
   * UserWorkArea contexts are passed to the execution context creation.
   */
  public SwitchProcessOwnerExecutionContext() {
    if( TraceLog.isTracing) TraceLog.entry();

    AsynchBeansService asynchBeansService = (AsynchBeansService)Environment.getAsynchBeansService(); 

    String[] thisArray = { "security" };
    Set TXArray = new HashSet();
    TXArray.add("JTA");
    TXArray.add("UserWorkArea");
    _asynchContextDescriptor = asynchBeansService.createContextDescriptor( false,  thisArray );
    _executionContext = asynchBeansService.createExecutionContext( _asynchContextDescriptor, TXArray );

    if( TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Run the workobject in the specified process owner context.
   * @param wofpos the workobject
   * @return the workobject.
   * @throws Throwable 
   */
  public WorkObjectForProcessOwnerSwitch go( WorkObjectForProcessOwnerSwitch wofpos )
  throws Throwable 
  {
    if( TraceLog.isTracing) TraceLog.entry();
    Assert.assertion( _executionContext != null, "_executionContext!=null" );
    // The returned object is cast back; a result of another type raises ClassCastException. Any
    // Throwable from the execution context propagates without the exit trace.
    WorkObjectForProcessOwnerSwitch wof =(WorkObjectForProcessOwnerSwitch)_executionContext.go( getEventSource(), _asynchContextDescriptor, wofpos );
    if( TraceLog.isTracing) TraceLog.exit();
    return wof;
  }
  
  private ExecutionContext _executionContext = null;
  private AsynchContextDescriptor _asynchContextDescriptor = null;
  /**
   * Being static, this field is shared by all instances and is not part of any instance's
   * serialized state.
   */
  private static EventSource _eventSource = null;

}

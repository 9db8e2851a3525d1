/*
 * Runs task observer work objects inside an asynchronous-beans execution context whose descriptor
 * carries the security context and whose execution context includes JTA and the user work area.
 * The constructor sets up the inherited execution state at once. go then restores thread-local
 * data saved during setup into the user work area and dispatches the work under doPrivileged.
 * Throwables from the dispatched work are unwrapped, so callers see the original failure rather
 * than a wrapper.
 */
package com.ibm.task.core.observer;

import com.ibm.bpe.util.Environment;
import com.ibm.task.framework.TaskExecutionContext;
import com.ibm.task.framework.TaskWorkObject;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.asynchbeans.EventSource;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.ws.asynchbeans.AsynchBeansService;
import com.ibm.ws.asynchbeans.AsynchContextDescriptor;
import com.ibm.ws.asynchbeans.ExecutionContext;
import com.ibm.ws.asynchbeans.ServiceContextInvalid;
import com.ibm.ws.session.WBISessionManager;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Set;

/**
 * This class represents the TaskObserverContext.
 * <p>
 * It runs task observer work within an execution context that propagates the security context.
 */
public class TaskObserverContext2 extends TaskExecutionContext {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";

  private static final long serialVersionUID = 1L;
  
  /**
   * Create an observer context. 
   * There is no parametrization required.
   */
  public TaskObserverContext2() {
    super();
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }
    // Sets up the inherited execution state at construction; go calls this again before reading
    // that state.
    assureExecutionContext();
    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  }

  /**
   * @see com.ibm.task.framework.TaskExecutionContext#go
   */
  @Override
  public TaskWorkObject go( TaskWorkObject work ) throws Throwable, ServiceContextInvalid{
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }
	assureExecutionContext();
    final EventSource es = getEventSource();
    final AsynchContextDescriptor acd = getAsynchContextDescriptor();
    final ExecutionContext exeCtx = getExecutionContext();
    final TaskWorkObject wo = work;
    // Only non-null data is written, so an existing work-area entry under this key stays untouched
    // when nothing was captured.
    if (this.getThreadLocalData() != null) {
      // thread local data available 
      WBISessionManager.getInstance().userWorkArea.set("SYS$ThreadLocalData",  this.getThreadLocalData());
    }
    try {
      // exeCtx.go may throw any Throwable, which run cannot declare, so it is wrapped in a
      // RuntimeException here and unwrapped below.
      work = (TaskWorkObject) AccessController.doPrivileged(new PrivilegedExceptionAction()  {
      public Object run() throws ServiceContextInvalid {
          try {
            return  exeCtx.go(es,acd,(Work) wo);
          } catch (Throwable e) {
            throw new RuntimeException(e);
          }
        } 
      });
    } catch (RuntimeException re) {
      // A RuntimeException with a cause is treated as a wrapped failure and its cause is rethrown;
      // for example an Error from the work surfaces as that Error. One without a cause is rethrown
      // unchanged.
      if (re.getCause() != null)
        throw re.getCause();
      else
        throw re;
    }      
    if ( TraceLog.isTracing ) {
      TraceLog.exit(work);
    }
    return work;
  }


  /**
   * Creates the execution context.
   */
  @Override
  protected void createExecutionContext() {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    AsynchBeansService svc = (AsynchBeansService) Environment.getAsynchBeansService();
    
    // use a security context
    String[] asyncContexts = new String[]{
        "security"
    };
    // The descriptor names only the security context; JTA and the user work area are added to the
    // execution context below instead.
    setAsynchContextDescriptor(svc.createContextDescriptor(false, asyncContexts));

    Set<String> execContexts = new HashSet<String>();
    execContexts.add( "JTA" );
    execContexts.add( "UserWorkArea" );

    setExecutionContext(svc.createExecutionContext(getAsynchContextDescriptor(), execContexts));
    // Captures the current thread's work-area data under the same key that go later writes back,
    // so the dispatched work can see it.
    setThreadLocalData(WBISessionManager.getInstance().userWorkArea.get("SYS$ThreadLocalData"));
    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  }

}

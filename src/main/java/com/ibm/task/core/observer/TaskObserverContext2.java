/*
 * Captures an asynchronous-beans execution context and runs TaskWorkObjects under it, as
 * TaskObserverContext does, but without tying the context to a task. The constructor already calls
 * assureExecutionContext, which TaskObserverContext leaves to go. go restores the thread-local
 * data saved by createExecutionContext and runs the work through the captured ExecutionContext. It
 * rethrows any failure as the work's original Throwable.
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
import com.ibm.ws.bpm.session.WBISessionManager;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Set;

/**
 * A TaskObserverContext2 holds an ExecutionContext that propagates the security context
 * and excludes the JTA and UserWorkArea services.
 */
public class TaskObserverContext2 extends TaskExecutionContext {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor Inc. 2006, 2010.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   */
  public TaskObserverContext2() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The setup is done here at construction, and go calls assureExecutionContext again before
    // reading the context.
    this.assureExecutionContext();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  public TaskWorkObject go(final TaskWorkObject work) throws Throwable, ServiceContextInvalid {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    TaskWorkObject ret  = null;
    this.assureExecutionContext();

    final EventSource es = this.getEventSource();
    final AsynchContextDescriptor acd = this.getAsynchContextDescriptor();
    final ExecutionContext exeCtx = this.getExecutionContext();
    final Work w = work;

    // The thread-local data was read from a user work area in createExecutionContext, and is put
    // back on the current thread under the same key before the work runs.
    if (getThreadLocalData()!=null)
    {
      WBISessionManager.getInstance().userWorkArea.set("SYS$ThreadLocalData", getThreadLocalData());
    }

    try
    {
      // Failures of the work are wrapped so they can pass through run, then unwrapped in the
      // catch, so the original Throwable reaches the caller. A RuntimeException without a cause is
      // rethrown unchanged.
      ret = AccessController.doPrivileged(
        new PrivilegedExceptionAction<TaskWorkObject>() {
          public TaskWorkObject run() throws ServiceContextInvalid {
            try {
              return (TaskWorkObject) exeCtx.go(es, acd, w);
            } catch (Throwable e) {
              throw new RuntimeException(e);
            }
          }
        }
      );
    } catch(RuntimeException e) {
      if (e.getCause() != null) {
        throw e.getCause();
      } else {
        throw e;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    }
    return ret;
  }

  protected void createExecutionContext()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    AsynchBeansService abService=(AsynchBeansService)Environment.getAsynchBeansService();
    String[] serviceNames = new String[1];
    // Only the security service is named in the descriptor, while JTA and UserWorkArea are both
    // put into the exclusion set used to create the ExecutionContext.
    serviceNames[0] = "security";

    setAsynchContextDescriptor(abService.createContextDescriptor(false,serviceNames));
    Set<String> excludelist = new HashSet<String>();
    excludelist.add("JTA");
    excludelist.add("UserWorkArea");
    
    setExecutionContext(abService.createExecutionContext(getAsynchContextDescriptor(), excludelist));

    // REVIEW: is it too expensive to access WSESessionData here?
    setThreadLocalData(WBISessionManager.getInstance().userWorkArea.get("SYS$ThreadLocalData"));

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}

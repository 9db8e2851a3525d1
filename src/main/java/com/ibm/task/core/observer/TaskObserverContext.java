/*
 * Ties an asynchronous-beans execution context to a task by storing this object as the service
 * context of the task's TaskContext, and runs work under that captured context. The constructor
 * registers a new instance only when the task has no TaskContext yet. getTaskObserverContext reads
 * the context back, and cloneObserverContext carries it from one task to another by copying the
 * service context value. createExecutionContext captures the thread's context and its thread-local
 * data, and go later restores that data and runs a TaskWorkObject through the captured
 * ExecutionContext, rethrowing any failure of the work as its original Throwable.
 */
package com.ibm.task.core.observer;

import com.ibm.bpe.database.TaskContext;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.framework.TaskExecutionContext;
import com.ibm.task.framework.TaskWorkObject;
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
 * A TaskObserverContext maps an ExecutionContext to a TaskInstance.
 *
 * The context is stored as the serviceContext of the task's TaskContext. It is passed on
 * from one task to another (e.g. to a follow-on task) by copying the serviceContext value.
 */
public class TaskObserverContext extends TaskExecutionContext {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor Inc. 2006, 2010.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * Of these flags, only WORKAROUND is read in this class. It is true, so getTaskContext receives
   * false where !WORKAROUND is passed and true where WORKAROUND is passed.
   */
  public static final boolean FAKE = false;
  public static final boolean REAL = false;
  public static final boolean WORKAROUND = true; 
  public static final boolean CHECK_SECURITY = false;
  public static final boolean IGNORE_CEI = false; 

  /**
   * Stores this context in a new TaskContext of the task, unless the task already has one.
   * @param task    Task for which the request should be done (must not be null)
   * @param context    CallContext to get DB access from
   */
  public TaskObserverContext(final TaskInstance task,
                             final CallContext context) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // On null arguments nothing is stored and both conditions go to Assert.precondition, the
    // failing one as false. The trace exit below is written only on the non-null path.
    if ((task != null) && (context != null))
    {
      Tom tom = context.getTom();
      TaskContext curTaskContext = task.getTaskContext(tom, false);
      // An existing TaskContext is left untouched. In that case this new object is not registered
      // anywhere, and the task keeps whatever service context it already had.
      if (curTaskContext == null) {
        curTaskContext = tom.newTaskContext(task.getTKIID());
        curTaskContext.setServiceContext(this);
        // The containment context id comes from CoreHelper for this task and call context, and is
        // set on the new TaskContext together with the service context.
        curTaskContext.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task,context));
      }

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    else
    {
      Assert.precondition(task != null, "Task not null");
      Assert.precondition(context != null, "CallContext not null");
    }
  }

  /**
   * Returns the TaskObserverContext for the specified TaskInstance.
   */
  public static TaskObserverContext getTaskObserverContext(final TaskInstance task,
                                                           final CallContext context) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if ((task != null) && (context != null))
    {
      TaskObserverContext answer = null;
      Tom tom = context.getTom();
      // The lookup passes false. If there is no TaskContext the result is null, and a service
      // context that is not a TaskObserverContext fails with ClassCastException at the cast.
      TaskContext curTaskContext = task.getTaskContext(tom, !WORKAROUND);
      if (curTaskContext != null) {
        answer = (TaskObserverContext) curTaskContext.getServiceContext();
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(answer);
      }
      return answer;
    }
    else
    {
      Assert.precondition(task != null, "Task not null");
      Assert.precondition(context != null, "CallContext not null");
    }

    // Reached only after the assertions for a null task or a null call context.
    return null;
  }

  /**
   * Clones the TaskObserverContext from 'fromTask' to 'toTask'.
   */
  public static TaskObserverContext cloneObserverContext(final TaskInstance fromTask,
                                                         final TaskInstance toTask,
                                                         final CallContext context) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if ((fromTask != null) && (toTask != null) && (context != null))
    {
      Tom tom = context.getTom();
      // The source context is looked up with false and the target with true as the second
      // getTaskContext argument.
      TaskContext fromTaskContext = fromTask.getTaskContext(tom, !WORKAROUND);

      TaskContext toTaskContext = toTask.getTaskContext(tom, WORKAROUND);

      if (fromTaskContext != null) {
        // If the target has no TaskContext, the constructor creates one holding a fresh
        // TaskObserverContext. That context is fetched again and its service context is
        // overwritten with the source's on the next line.
        if (toTaskContext == null) {
          new TaskObserverContext(toTask, context);
          toTaskContext = toTask.getTaskContext(tom, WORKAROUND);
        }
        toTaskContext.setServiceContext(fromTaskContext.getServiceContext());
      }
      // When the source has no TaskContext, nothing is copied, and the target's existing service
      // context is returned, or null if it has none.
      TaskObserverContext answer = null;
      if (toTaskContext != null ) {
      answer = (TaskObserverContext) toTaskContext.getServiceContext();
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(answer);
      }
      return answer;
    }
    else
    {
      Assert.precondition(fromTask != null, "Parent Task not null");
      Assert.precondition(toTask != null, "Sub/Followon Task not null");
      Assert.precondition(context != null, "CallContext not null");
    }

    return null;

  }

  public TaskWorkObject go(final TaskWorkObject work) throws Throwable, ServiceContextInvalid {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    TaskWorkObject ret  = null;
    // Must run before the getters below, so that the event source, descriptor and execution
    // context they return are in place.
    this.assureExecutionContext();

    final EventSource es = this.getEventSource();
    final AsynchContextDescriptor acd = this.getAsynchContextDescriptor();
    final ExecutionContext exeCtx = this.getExecutionContext();
    final Work w = work;

    // Before the work starts, puts the data captured in createExecutionContext back into the
    // current user work area, under the key SYS$ThreadLocalData.
    if (getThreadLocalData()!=null)
    {
      WBISessionManager.getInstance().userWorkArea.set("SYS$ThreadLocalData", getThreadLocalData());
    }

    try
    {
      // The only checked exception run may throw is ServiceContextInvalid, so every Throwable from
      // the work is wrapped in a RuntimeException here and unwrapped in the catch below.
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
      // A wrapped failure is rethrown as its cause, so callers see the work's original Throwable.
      // A RuntimeException without a cause is rethrown unchanged.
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

    // The descriptor names only the UserWorkArea service. JTA goes into the exclusion set passed
    // when the ExecutionContext is created from that descriptor.
    AsynchBeansService abService=(AsynchBeansService)Environment.getAsynchBeansService();
    String[] serviceNames = null;
    serviceNames = new String[1];
    serviceNames[0] = "UserWorkArea";
    setAsynchContextDescriptor(abService.createContextDescriptor(false,serviceNames));
    Set<String> excludelist = new HashSet<String>();
    excludelist.add("JTA");
    // Right after this, the thread-local data is read from the current thread's user work area, so
    // that go can put it back on the thread that runs the work.
    setExecutionContext(abService.createExecutionContext(getAsynchContextDescriptor(), excludelist));

    // REVIEW: is it too expensive to access WSESessionData here?
    setThreadLocalData(WBISessionManager.getInstance().userWorkArea.get("SYS$ThreadLocalData"));

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}

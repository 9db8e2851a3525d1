/*
 * Captures the security and UserWorkArea contexts of a thread through the asynch beans service,
 * then runs work under them later, possibly on another thread. createExecutionContext builds the
 * context descriptor and execution context, and snapshots the session value stored under
 * "SYS$ThreadLocalData" in the user work area. Each go first writes that snapshot back into the
 * current thread's work area. It then runs the work through the execution context inside a
 * privileged block and unwraps PrivilegedActionException so the caller sees the underlying
 * failure. Serialization forces a capture first and writes the transient snapshot explicitly after
 * the default fields; readObject reads the snapshot back in the same order. The event source is
 * static and shared by every instance.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.navigation.NavigationWorkObject4ContextSwitch;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.EventSource;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.ws.asynchbeans.AsynchBeansService;
import com.ibm.ws.asynchbeans.AsynchContextDescriptor;
import com.ibm.ws.asynchbeans.ExecutionContext;
import com.ibm.ws.bpm.session.WBISessionManager;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Set;

public class ProcessExecutionContextImpl extends ProcessExecutionContext {

  public static final String COPYRIGHT = "\n\n Copyright Northwind Systems 2001, 2011.\n\n";
  
  private static final long serialVersionUID = 1L;

  public ProcessExecutionContextImpl() {
  }

  /**
   * The static source is built from the descriptor of the first instance that calls this method.
   * Every later call, from any instance, returns that same source.
   */
  private synchronized EventSource getEventSource() {
    if (_eventSource == null) {
      _eventSource =
        ((AsynchBeansService) Environment.getAsynchBeansService()).createEventSource(_asynchContextDescriptor);
    }

    return _eventSource;
  }

  @Override
  public ProcessWorkObject go(final ProcessWorkObject work) throws Throwable {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    ProcessWorkObject result = null;

    // The snapshot is put back first, so that work run from here sees the same session value as
    // the capturing thread.
    if (_threadLocalData != null) {
      WBISessionManager.getInstance().userWorkArea.set("SYS$ThreadLocalData",
                                                       _threadLocalData);
    }

    try {
      result =
        (ProcessWorkObject) AccessController.doPrivileged(new PrivilegedExceptionAction() {

          public Object run() throws Exception {
            // The execution context is null when the instance came from newInstance and was never
            // captured or serialized. In that case the work runs directly on this thread.
            if (_executionContext != null) {
              try {
                // The work object is cast to Work, so a ProcessWorkObject passed here must
                // implement that interface.
                return (ProcessWorkObject) _executionContext.go(getEventSource(),
                                                                _asynchContextDescriptor,
                                                                (Work) work);
              } catch (Throwable t) {
                // rethrow unchanged so that the caller sees the original failure
                if (t instanceof Exception) {
                  throw (Exception) t;
                }
                throw (Error) t;
              }
            }

            // no execution context: run the work on the current thread
            work.run();

            return null;
          }
        });
    } catch (PrivilegedActionException xcpt) {
      // Checked exceptions reach here wrapped, and getCause rethrows the original. Runtime
      // exceptions and errors pass out of doPrivileged unwrapped.
      throw xcpt.getCause();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return result;
  }

  @Override
  public NavigationWorkObject4ContextSwitch go(final NavigationWorkObject4ContextSwitch work)
                                                                                             throws Throwable {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    NavigationWorkObject4ContextSwitch result = null;

    if (_threadLocalData != null) {
      WBISessionManager.getInstance().userWorkArea.set("SYS$ThreadLocalData",
                                                       _threadLocalData);
    }
     
    try {
      result =
        (NavigationWorkObject4ContextSwitch) AccessController.doPrivileged(new PrivilegedExceptionAction() {

          public Object run() throws Exception {
            try {
              // Unlike the other overload, this one has no direct-run path. The context must have
              // been captured or deserialized before this is called.
              return (NavigationWorkObject4ContextSwitch) _executionContext.go(getEventSource(),
                                                                               _asynchContextDescriptor,
                                                                               work);
            } catch (Throwable t) {
              // rethrow unchanged so that the caller sees the original failure
              if (t instanceof Exception) {
                throw (Exception) t;
              }
              throw (Error) t;
            }
          }
        });
    } catch (PrivilegedActionException xcpt) {
      throw xcpt.getCause();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return result;
  }

  private void writeObject(final ObjectOutputStream out) throws IOException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // An instance that was never captured takes the serializing thread's contexts at this point,
    // so the stream always carries a context.
    if (_executionContext == null) {
      createExecutionContext();
    }

    try {
      AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws IOException {
          out.defaultWriteObject();
          // The snapshot is written only when the runtime is not older than 6.2.0.0. Streams
          // written on older runtimes end after the default fields.
          if (!Environment.isRuntimeVersionLessThan(6, 2, 0, 0)) {
            out.writeObject(_threadLocalData);
          }
          return null;
        }
      });
    } catch (PrivilegedActionException xcpt) {
      if (xcpt.getCause() instanceof IOException)
        throw (IOException) xcpt.getCause();
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  private void readObject(final ObjectInputStream stream) throws IOException,
                                                         ClassNotFoundException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    try {
      AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws IOException, ClassNotFoundException {
          stream.defaultReadObject();
          try {
            // This read must follow defaultReadObject to match the write order. If the read fails
            // with an IOException, the snapshot stays null.
            _threadLocalData = (Serializable) stream.readObject();
          } catch (IOException ioe) {
            // the stream may not contain the thread local data
          }
          return null;
        }
      });
    } catch (PrivilegedActionException xcpt) {
      if (xcpt.getCause() instanceof IOException)
        throw (IOException) xcpt.getCause();
      else if (xcpt.getCause() instanceof ClassNotFoundException)
        throw (ClassNotFoundException) xcpt.getCause();
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  public void createExecutionContext() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    AsynchBeansService abService =
      (AsynchBeansService) Environment.getAsynchBeansService();

    // Only the security and UserWorkArea service contexts are named in the descriptor.
    String[] serviceNames =
    { "security", "UserWorkArea" };

    Set excludelist = new HashSet();
    // JTA goes into the exclude set that is passed to createExecutionContext.
    excludelist.add("JTA");

    _asynchContextDescriptor =
      abService.createContextDescriptor(false, serviceNames);

    _executionContext =
      abService.createExecutionContext(_asynchContextDescriptor, excludelist);
    // The snapshot may be null. In that case go and restoreWBIThreadLocal leave the work area
    // untouched.
    _threadLocalData =
      WBISessionManager.getInstance().userWorkArea.get("SYS$ThreadLocalData");
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Any exception from setting the work area is reported through FFDC and traced, but it is not
   * propagated to the caller.
   */
  public void restoreWBIThreadLocal() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (_threadLocalData != null) {
      try {
        WBISessionManager.getInstance().userWorkArea.set("SYS$ThreadLocalData",
                                                         _threadLocalData);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "restored WBISessionContext: "
              + _threadLocalData);
        }

      } catch (Exception ignoreIt) {
        FFDCFilter.processException(ignoreIt,
                                    getClass().getName()
                                        + ".restoreWBIThreadLocal()",
                                    "326",
                                    this);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "caught Exception when trying to restore WBISessionContext, current _threadLocal is: "
                             + _threadLocalData,
                         ignoreIt);
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Both this field and the descriptor below are non-transient, so defaultWriteObject writes them.
   */
  private ExecutionContext _executionContext = null;
  private AsynchContextDescriptor _asynchContextDescriptor = null;
  /**
   * Static, so one event source serves all instances.
   */
  private static EventSource _eventSource = null;
  /**
   * The field is transient, so writeObject and readObject handle it explicitly.
   */
  transient private Serializable _threadLocalData = null;
}

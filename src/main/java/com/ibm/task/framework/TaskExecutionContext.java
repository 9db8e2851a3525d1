package com.ibm.task.framework;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.observer.TaskObserverContext;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.asynchbeans.EventSource;
import com.ibm.ws.asynchbeans.AsynchBeansService;
import com.ibm.ws.asynchbeans.AsynchContextDescriptor;
import com.ibm.ws.asynchbeans.ExecutionContext;
import com.ibm.ws.asynchbeans.ServiceContextInvalid;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * TaskExecutionContext contains the thread context that has to be ensured for an asynchronous task or event.
 * It encapsulates the AsynchContextDescriptor and the ExecutionContext that are used
 * for asynchronous work.
 * 
 * Before this object is serialized, a missing execution context is created.
 */
public abstract class TaskExecutionContext
    implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Serialization version uid
   */
  private static final long serialVersionUID = 1;

  /**
   * Creates a task observer context.
   * 
   * @param task
   *          passed to the task observer
   * @param callContext
   *          the call context of the transaction which started this task observer
   */
  public static TaskObserverContext newTaskObserverContext(TaskInstance task, CallContext callContext)
  {
    // This is a static factory, so callers can obtain an observer context without subclassing this
    // class.
    return new TaskObserverContext(task, callContext);
  }

  /**
   * Has to be implemented in the derived class.
   * 
   * @param workObject
   *          contains the work to be done
   * 
   * @return WorkObject containing the result of the work
   * 
   * @throws Throwable, ServiceContextInvalid
   */
  public abstract TaskWorkObject go(TaskWorkObject workObject) throws Throwable, ServiceContextInvalid;

  /**
   * This is the serialization hook. It guarantees that a context descriptor exists before the
   * fields are written, so a deserialized copy carries the thread context needed to run the
   * asynchronous work.
   */
  private void writeObject(ObjectOutputStream s) throws IOException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    assureExecutionContext();
    s.defaultWriteObject();
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Checks the asynch context descriptor and creates a new execution context in case the current one is null.
   */
  public void assureExecutionContext()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    // Only the descriptor is checked. If a descriptor is already set, no new context is created,
    // even when _executionContext is still null.
    if (getAsynchContextDescriptor() == null)
    {
      // new execution context with priviledged subject
      createExecutionContext();
    } // end if
    if (TraceLog.isTracing)
      TraceLog.exit();
  } // end assureExecutionContext

  /**
   * Create an new execution context with priviledged subject
   */
  protected abstract void createExecutionContext();

  /**
   * Returns the shared EventSource; it is created from the AsynchContextDescriptor
   * of the first instance that asks for it.
   * 
   * @return EventSource
   */
  protected synchronized EventSource getEventSource()
  {
    // The event source is static and shared by all instances. It is built from the descriptor of
    // whichever instance calls first, and later instances reuse it regardless of their own
    // descriptor. Access is synchronized on the instance, not the class, so calls on different
    // instances are not mutually excluded.
    if (_eventSource == null)
    {
      _eventSource = ((AsynchBeansService) Environment.getAsynchBeansService()).createEventSource(_asynchContextDescriptor);
    }

    return _eventSource;
  }

  /**
   * Returns the AsynchContextDescriptor.
   * 
   * @return AsynchContextDescriptor
   */
  protected AsynchContextDescriptor getAsynchContextDescriptor()
  {
    return _asynchContextDescriptor;
  }

  /**
   * Returns the ExecutionContext that should be used in Work objects.
   * 
   * @return ExecutionContext
   */
  public ExecutionContext getExecutionContext()
  {
    return this._executionContext;
  }

  /**
   * Sets the predefined AsynchContextDescriptor as the TaskExecutionContext's AsynchContextDescriptor.
   * 
   * @param contextDescriptor - an AsynchContextDescriptor as defined in com.ibm.ws.asynchbeans.AsynchContextDescriptor
   * 
   * @see com.ibm.ws.asynchbeans.AsynchContextDescriptor
   */
  protected void setAsynchContextDescriptor(AsynchContextDescriptor contextDescriptor)
  {
    this._asynchContextDescriptor = contextDescriptor;
  }

  /**
   * Sets the TaskExecutionContext's ExecutionContext.
   * 
   * @param context
   *          the execution context
   */
  protected void setExecutionContext(ExecutionContext context)
  {
    this._executionContext = context;
  }

  private ExecutionContext _executionContext = null;

  private AsynchContextDescriptor _asynchContextDescriptor = null;

  /**
   * Static fields are not serialized, so this shared event source is never written out with an
   * instance.
   */
  private static EventSource _eventSource = null;

  /**
   * <code>_threadLocalData</code> is not transient, so it is serialized
   * together with this object.
   */
  private Serializable _threadLocalData = null;

  /**
   * The value must be Serializable because it travels with this object to the thread that runs the
   * asynchronous work.
   */
  public void setThreadLocalData(Serializable parThreadLocalData)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "ThreadLocalData (workarea) is stored."); //$NON-NLS-1$
    _threadLocalData = parThreadLocalData;
  }

  public Serializable getThreadLocalData()
  {
    return _threadLocalData;
  }
}

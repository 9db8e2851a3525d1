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

/*******************************************************************************
 * <p>
 * Description: TaskExecutionContext is inherited for each executable task and
 * provides access to execution context, like the EventSource and an
 * AsyncBean ExecutionContext that can be returned.
 * </p>
 * <p>
 * Before serialization the execution context is created if it is missing.
 * Context data stored in the object must implement the Serializable interface.
 * </p>
 *******************************************************************************/
public abstract class TaskExecutionContext
	implements Serializable
{
  /*****************************************************************************
   * Constant defining the copyright
   ****************************************************************************/
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";

	private static final long serialVersionUID = 1L;
	
	private ExecutionContext _executionContext = null;
	private AsynchContextDescriptor _asynchContextDescriptor = null;
	/**
	 * Static, so one EventSource is shared by every instance; it is built from the descriptor of
	 * the first instance that asks for it.
	 */
	private static EventSource _eventSource = null;
  private Serializable _threadLocalData = null;

	public static TaskObserverContext newTaskObserverContext(
		TaskInstance ti, CallContext callContext)
	{
		return new TaskObserverContext(ti, callContext);
	}

	public abstract TaskWorkObject go(TaskWorkObject ni)
    throws Throwable, ServiceContextInvalid;
	
	/**
	 * Custom serialization hook: the execution context is made sure to exist before the default
	 * fields are written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
  {
		if (TraceLog.isTracing)
      TraceLog.entry();
		assureExecutionContext();
		out.defaultWriteObject();
		if (TraceLog.isTracing)
      TraceLog.exit();
	}

	public void assureExecutionContext()
	{
		if (TraceLog.isTracing)
      TraceLog.entry();
		
		// Only the descriptor is checked; a present descriptor with a null execution context does
		// not trigger creation.
		if (getAsynchContextDescriptor() == null)
		{
			createExecutionContext();
		}
		if (TraceLog.isTracing)
      TraceLog.exit();
	}
	
	/**
	 * Subclasses must set the descriptor, through setAsynchContextDescriptor, or
	 * assureExecutionContext will call this again on every use.
	 */
	protected abstract void createExecutionContext();
	
	/**
	 * Lazily creates the shared EventSource from the AsynchContextDescriptor.
	 */
	protected synchronized EventSource getEventSource()
	{
		if (_eventSource == null)
    {
			_eventSource = ((AsynchBeansService) Environment.getAsynchBeansService())
        .createEventSource(_asynchContextDescriptor);        
    }
		return _eventSource;
	}

	protected AsynchContextDescriptor getAsynchContextDescriptor()
	{
		return _asynchContextDescriptor;
	}

  /**
   * @return Returns the executionContext.
   */
  public ExecutionContext getExecutionContext()
  {
    return _executionContext;
  }


  /**
	 * Setter for the AsynchContextDescriptor field.

	 * @param contextDescriptor
	 */
	protected void setAsynchContextDescriptor(AsynchContextDescriptor contextDescriptor)
	{
		_asynchContextDescriptor = contextDescriptor;
	}
	
  /**
   * @param executionContext The executionContext to set.
   */
  protected void setExecutionContext(ExecutionContext executionContext)
  {
    _executionContext = executionContext;
  }
  
  /**
   * Allows to set ThreadLocalData before the Task is executed.
   * 
   * This methods allows to set some Thread bound data (SecurityContext).
   * 
   * @param threadLocalData
   */
  public void setThreadLocalData(Serializable threadLocalData)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
        "ThreadLocalData (workarea) is stored.");
    // Stored as a field, so it is serialized with the object and must be Serializable.
    _threadLocalData = threadLocalData;
  }
  
  /**
   * @return the _threadLocalData
   */
  public Serializable getThreadLocalData()
  {
    return _threadLocalData;
  }
}

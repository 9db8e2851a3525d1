package com.ibm.bpe.framework;

import com.ibm.bpe.framework.navigation.NavigationWorkObject4ContextSwitch;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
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

/**
 * The EventSource is created once per runtime instance for better performance.
 *
 */
public class ProcessExecutionContextImpl extends ProcessExecutionContext
{
	public static final String COPYRIGHT = "\n\n Copyright Acme Holdings 2001, 2009.\n\n";
	private static final long serialVersionUID = 1L;
	
	private ExecutionContext _executionContext = null;
	private AsynchContextDescriptor _asynchContextDescriptor = null;
	/**
	 * Static and built once from the descriptor of whichever instance asks first; later instances
	 * reuse it even if their own descriptor differs.
	 */
	private static EventSource _eventSource = null;
	
	/**
	 * Transient because writeObject and readObject store it by hand, after the default fields.
	 */
	private transient Serializable _threadLocalData = null;
	
	/**
	 * Default constructor
	 */
	public ProcessExecutionContextImpl()
	{
		super();
	}

	/**
	 * @return the eventSource
	 */
	private synchronized EventSource getEventSource()
	{
		// Synchronized on the instance while the field is static, so two instances can race and
		// both create an event source.
		if (_eventSource == null)
		{
			final AsynchBeansService asynchBeansService = (AsynchBeansService)Environment.getAsynchBeansService();
    		_eventSource = asynchBeansService.createEventSource(_asynchContextDescriptor);
		}

		return _eventSource;
	}

	/**
	 * @see com.ibm.bpe.framework.ProcessExecutionContext#go(com.ibm.bpe.framework.ProcessWorkObject)
	 */
	public ProcessWorkObject go(final ProcessWorkObject work) throws Throwable
	{
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		ProcessWorkObject result = null;

		// If the ThreadlocalData contains elements, then we place it in the 
		// user work area to make it available during the execution of the work objects.
		if (_threadLocalData != null)
		{
			WBISessionManager wbiSession = WBISessionManager.getInstance();
			wbiSession.userWorkArea.set("SYS$ThreadLocalData", _threadLocalData);
		}
		
		try
		{
			result = (ProcessWorkObject)AccessController.doPrivileged(
				new PrivilegedExceptionAction() 
				{
					public Object run() throws Exception 
					{
						if(_executionContext != null)
						{
							try
							{
    							return (ProcessWorkObject)_executionContext.go(getEventSource(), _asynchContextDescriptor, (Work)work);
							}
							catch(Throwable t)
							{
								// Rethrown unwrapped so doPrivileged wraps checked exceptions in
								// PrivilegedActionException and lets errors pass through as they
								// are.
								if (t instanceof Exception)
									throw (Exception)t;
								else
									throw (Error)t;
							}
						}
						else
						{
							// without an execution context the work runs directly and no result is returned
							work.run();
							return null;	
						}
					}
				}
			);
		}
		catch (PrivilegedActionException pae)
		{
			// The original cause is rethrown, not the wrapper.
			throw pae.getCause();
		}
	
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return result;
	}
    
	/**
	 * @see com.ibm.bpe.framework.ProcessExecutionContext#go(com.ibm.bpe.framework.navigation.NavigationWorkObject4ContextSwitch)
	 */
	public NavigationWorkObject4ContextSwitch go(
	    final NavigationWorkObject4ContextSwitch work) throws Throwable
	{
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		NavigationWorkObject4ContextSwitch result = null;
		// If the ThreadlocalData contains elements, then we place it in the 
		// user work area to make it available during the execution of the work objects.
		if (_threadLocalData != null)
		{
			WBISessionManager wbiSession = WBISessionManager.getInstance();
			wbiSession.userWorkArea.set("SYS$ThreadLocalData", _threadLocalData);
		}
		
		try
		{
			result = (NavigationWorkObject4ContextSwitch)AccessController.doPrivileged(
		    new PrivilegedExceptionAction()
		    {
    		    public Object run() throws Exception
    		    { 	
					try
					{
        				// No null check here, unlike the other go: the context must have been
        				// created or deserialized first, or this throws NullPointerException.
        				return (NavigationWorkObject4ContextSwitch)_executionContext.go(
            					getEventSource(), _asynchContextDescriptor, work);
					}
					catch(Throwable t)
					{
						if (t instanceof Exception)
							throw (Exception)t;
						else
							throw (Error)t;
					}
    		    }
		    }
			);
		}
		catch (PrivilegedActionException pae)
		{
			throw pae.getCause();
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return result;
	}
	
	

	private void writeObject(final ObjectOutputStream out) throws IOException
	{
		if (TraceLog.isTracing)
			TraceLog.entry();

		// create the execution context on the fly if not yet done
		if (_executionContext == null)
		{
			createExecutionContext();
		}
				
		try
		{
			AccessController.doPrivileged(
				new PrivilegedExceptionAction() 
				{
					public Object run() throws IOException
					{
						out.defaultWriteObject();
						// the thread local data is only written for runtime versions 6.2 and later
						if (!Environment.isRuntimeVersionLessThan(6, 2, 0, 0))
						{
							out.writeObject(_threadLocalData);						
						}
						return null; 
					}
				}
			);
		}
		catch (PrivilegedActionException pae)
		{
			// Only an IOException cause is rethrown; any other cause is dropped without notice.
			if (pae.getCause() instanceof IOException)
				throw (IOException)pae.getCause();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		if (TraceLog.isTracing)
			TraceLog.entry();

		try 
		{
			AccessController.doPrivileged(
				new PrivilegedExceptionAction() 
				{
					public Object run() throws IOException, ClassNotFoundException 
					{
						in.defaultReadObject();
						// An IOException here is ignored, so streams written without the extra
						// object still read, leaving the data null.
						try 
						{
							_threadLocalData = (Serializable) in.readObject();	
						}
						catch (IOException ioe) 
						{
							// it is possible that threadLocalData was not persisted, 
							// and thats ok
						}
						return null; 
					}
				}
			);
		}
		catch (PrivilegedActionException pae)
		{
			if (pae.getCause() instanceof IOException)
				throw (IOException)pae.getCause();
			else if (pae.getCause() instanceof ClassNotFoundException)
				throw (ClassNotFoundException)pae.getCause();
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
	}


	/**
	 * Creates the execution context and stores a snapshot of the thread local data.
	 */
	public void createExecutionContext()
	{
		if (TraceLog.isTracing)
			TraceLog.entry();
		final AsynchBeansService asynchBeansService = (AsynchBeansService)Environment.getAsynchBeansService();
		
		// The security and UserWorkArea contexts are propagated to the work; JTA is passed in the
		// second set given to the execution context.
		final String[] contexts = new String[2];
		contexts[0] = "security";
		contexts[1] = "UserWorkArea";
		
		final Set objs = new HashSet();
		objs.add("JTA");
		
		_asynchContextDescriptor = asynchBeansService.createContextDescriptor(false, contexts);
		
		_executionContext = asynchBeansService.createExecutionContext(_asynchContextDescriptor, objs);
		
		// store a snapshot of the ThreadLocalData for WBISessionManager
		WBISessionManager wbiSession = WBISessionManager.getInstance();
		// Snapshot only at this moment; later changes to the work area are not seen by this
		// instance.
		_threadLocalData = (Serializable) wbiSession.userWorkArea.get("SYS$ThreadLocalData");
		
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
}

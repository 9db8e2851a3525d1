package com.ibm.wbimonitor.xml.editor.debug.poll;

import com.ibm.wbimonitor.xml.editor.debug.DebugClientException;
import com.ibm.wbimonitor.xml.editor.debug.DebugSession;
import com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.util.Constants;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;

import java.util.HashMap;

import org.eclipse.core.runtime.IStatus;

/**
 * DebugClientWorker is a simple polling worker that continuously 
 * sends specified debug request in the configured times interval until
 * the polling is terminated by one of following:
 * 
 *  - the specified termination condition is satisfied
 *  - the caller of this DebugClientWorker explicitly stops it
 */
public class DebugClientWorker implements Runnable 
{
	public static final String COPYRIGHT = Constants.COPYRIGHT;
	
	private static int workerNum = 0;
    private volatile boolean fStopped = true;
    private HashMap fServerInfo;
    private DebugRequestResponse fRequest;
    private DebugRequestPollClient fUpdateMonitor;
    private DebugSession fSession = null;
    private ITerminatePollingCondition fCondition = null;
    private long fSleep = 5000; // default 5 sec
    
    public DebugClientWorker(DebugRequestPollClient updateMonitor, DebugSession session, DebugRequestResponse request, ITerminatePollingCondition condition, long sleep) {
        // Save the data we need
        fSession = session;
        fUpdateMonitor = updateMonitor;
        fRequest  = request;
        fCondition = condition;
        fSleep = sleep;
    }
    
    public void run() 
    {
        // The counter is static and not synchronized, so workers started together may share a
        // number; the name only serves thread dumps.
        Thread.currentThread().setName("Debug Client Worker " + (++workerNum));
        
        // Cleared here, not in the constructor, so getRunning() reports false until the thread
        // actually runs.
        fStopped = false;
        boolean continuePolling = true;
		try 
		{	
			do 
			{
				// Sleep so that client is not overloaded
				try 
				{
					// The first request goes out only after one full sleep; an interrupt cuts the
					// sleep short and the loop carries on rather than stopping.
					Thread.currentThread().sleep(fSleep);
				}
				catch (InterruptedException ex) 
				{
				}

				// The request object is reused on every pass; the condition below reads the
				// response that this call leaves in it.
				fSession.getDebugServerConnection().sendRequest(fRequest);

				/*
				 * NOTE: the terminate condition returns true once polling is finished, 
				 * so polling continues only while it is not satisfied.
				 */
				continuePolling = !fCondition.checkRequestResponse(fRequest);
			} while (continuePolling && !fStopped);
			
			// Notify handler for termination of this worker
			fUpdateMonitor.getRequestHandler().handlePollingCompleted(fSession, fRequest);
		}
		catch (DebugClientException ex) 
		{
			// A connection failure ends polling without calling handlePollingCompleted, so the
			// handler gets no completion notice on error.
			Logger.log(IStatus.ERROR, "An error occurred while processing the user request", ex);
		}
	}
	
    public void setStopped() {
    	// Takes effect only after the current sleep and request finish; the thread is not
    	// interrupted.
    	fStopped = true;
    }
    
    public void setStarted() {
    	fStopped = false;
    }
    
    /**
	 * @return indicates whether this worker is running or not
	 */
    public boolean getRunning() {
    	return !fStopped;
    }
}

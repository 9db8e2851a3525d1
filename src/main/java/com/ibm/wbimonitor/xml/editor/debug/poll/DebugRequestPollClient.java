/*
 * Runs a repeating server request for a debug session on a background thread. start builds a
 * DebugClientWorker tied to this client, the session and the request. The worker sleeps 3000 ms,
 * sends the request and repeats until an IsEventLoadedCondition with no limit is met or stop is
 * called. When the loop ends without an exception, the worker reports completion through the
 * handler it gets from getRequestHandler.
 */
package com.ibm.wbimonitor.xml.editor.debug.poll;

import com.ibm.wbimonitor.xml.editor.debug.DebugSession;
import com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.IDebugRequestPollHandler;
import com.ibm.wbimonitor.xml.editor.debug.util.Constants;

/**
 * DebugRequestPollClient is responsible for sending polling request 
 * to monitoring  server and processing the server's response
 * by delegating it to IDebugRequestPollHandler
 */
public class DebugRequestPollClient 
{
	public static final String COPYRIGHT = Constants.COPYRIGHT;
	
	private boolean     fStopped = true;
	private DebugSession      fSession = null;
    private IDebugRequestPollHandler fDebugRequestHandler;
    private DebugRequestResponse fDebugRequest = null;
    private Thread fWorkerThread = null;
    private DebugClientWorker fDebugClientWorker = null;

	public DebugRequestPollClient(DebugSession session, IDebugRequestPollHandler requestHandler, DebugRequestResponse debugRequest) 
	{
		fSession = session;
        fDebugRequestHandler = requestHandler;
        fDebugRequest = debugRequest;
    }
    
    public void setRequestHandler(IDebugRequestPollHandler handler) 
    {
    	fDebugRequestHandler = handler;
    }
    
    /**
     * This is package-private so the worker can read the handler only when polling ends, which
     * means a handler set with setRequestHandler before then receives the completion.
     */
    IDebugRequestPollHandler getRequestHandler() 
    {
    	return fDebugRequestHandler;
    }
    
   /**
    * Starts the polling cycle
    */
    public void start() 
    {
    	fStopped = false;
    		
    	// An older worker that is still running is only flagged here, so it ends after its current
    	// sleep and request; until then two threads may send the same request object.
    	if (fDebugClientWorker != null && fDebugClientWorker.getRunning())
    	{
    		fDebugClientWorker.setStopped();
    	}
		fDebugClientWorker = new DebugClientWorker(this, fSession, fDebugRequest, new IsEventLoadedCondition(), 3000);
		fWorkerThread = new Thread(fDebugClientWorker);
		fWorkerThread.start();
    }
    
   /**
    * Stops the polling cycle
    */
    public void stop() 
    {
    	fStopped = true;
    	fDebugClientWorker.setStopped();
	}
    
    /**
	 * @return indicates whether the polling is running or not
	 */
	public boolean isRunning()
	{
		// This reflects only start and stop calls, so it stays true after the worker ends on its
		// own once the condition is met.
		return !fStopped;
	}
}

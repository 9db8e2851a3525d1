package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Engine message that deletes a process instance.
 */
public final class BpelDeleteProcessEngineMessage extends BpelEngineMessage
{
	/**
	 * Unlike its siblings, execute does not copy the retry count to the engine.
	 */
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2007.\n\n";
    private static final long serialVersionUID = 1L;
    
    /**
     * constructor of a bpel delete process message
     *
     * @param piid the id of the process
     */
    public BpelDeleteProcessEngineMessage(final PIID piid)
    {
        super(piid, null);
    }
    
    /**
     * Deletes the process instance from the database and informs the state observers.
     * 
     * @throws ProcessException if the message execution failed.
     */   
    protected void execute(EngineNavigationContext engine)
    throws ProcessException
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        Tom tom = engine.getTom();
        // Reads with false; if the instance is already gone the message does nothing, so a
        // repeated delete is harmless.
        ProcessInstanceB process = tom.getProcessInstanceB(getPiid(), false);
        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process "+ getPiid());
        
        if (process != null) 
        {
            // Inform plugins
            StateObserverContext sopContext = engine.getStateObserverContext();
            // A new observer context is created only when the engine has none, so observers always
            // get one.
            if (sopContext == null) {
               sopContext = new StateObserverContextImpl(engine);
            }
            // Observers are told before the row is deleted, while they can still read the process
            // instance.
            BpelStateObserver.processDeleted(process , tom, sopContext);
            
            // Delete process from db
            tom.deleteProcessInstanceB(process);
        }
        else {
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process instance not found.");
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    /**
     * Get the process-instance data lock early when getting the service context
     */
	protected boolean setUpdateLockWhenGettingServiceContext() {
		// The X lock is taken before the service context is read, so the delete cannot deadlock
		// with other messages for the same process.
		return true;
	}
    
    /**
     * @see com.ibm.bpe.engine.BpelEngineMessage#toString()
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }    
}

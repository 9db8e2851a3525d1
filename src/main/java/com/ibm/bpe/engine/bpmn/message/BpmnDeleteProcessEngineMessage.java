/*
 * Deletes one process instance when executed: it looks the instance up by PIID and, if it exists,
 * first notifies the shared StateObserver and then removes it through the Tom. A missing instance
 * is only traced, so running the message for a process that is already gone changes nothing.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Delete a process.
 * 
 */
public final class BpmnDeleteProcessEngineMessage extends BpmnEngineMessage {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    public BpmnDeleteProcessEngineMessage(PIID piid) {
        super(piid);
    }

    @Override
    protected void execute(final EngineNavigationContext engine) {

		if (TraceLog.isTracing)
			TraceLog.entry();

        Tom tom = engine.getTom();
        ProcessInstanceB process = tom.getProcessInstanceB(getPiid(), false);

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process " + getPiid());

        if (process != null) {
            // Reuses the navigation context's state observer context when one is set, and
            // otherwise builds a new one bound to this engine context.
            StateObserverContext sopContext = engine.getStateObserverContext();
            if (sopContext == null)
                sopContext = new StateObserverContextImpl(engine);

            // send relevant events
            
            StateObserver.getInstance().processDeleted(process, tom, sopContext);

            // Deletion comes after the observer call, so the observers are notified while the
            // instance still exists.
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
     * Answers true for this message; what the flag does when the service context is obtained is
     * decided by the code that calls this hook.
     */
    @Override
    protected boolean setUpdateLockWhenGettingServiceContext() {
        return true;
    }

    /**
     * Serial version UID
     */

    private static final long serialVersionUID = 1L;


    /**
     * Adds nothing to the base description of class name, message ID and PIID.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

}

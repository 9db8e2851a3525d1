package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.jtaextensions.SynchronizationCallback;

import java.util.Iterator;
import java.util.List;

/**
 * This class implements the SynchronizationCallback interface. It is passed to the
 * com.ibm.websphere.jtaextensions.ExtendedJTATransaction interface to register a callback class.
 * The callback is called upon completion of a transaction and dispatches the collected
 * messages to navigation workers or to the list of waiting messages.
 * 
 */
public class TransactionSynchronizationCallback implements SynchronizationCallback {
	
	public static final String COPYRIGHT =	"\n\n(C) Copyright Example Vendor 2007, 2008.\n\n"; 
	
	private List _messages;
	
	/**
	 * Shared by all instances and looked up lazily from NavigationWorker on first construction.
	 */
	static WorkManager _workManager;
	
	/**
	 * The list is kept by reference and changed in afterCompletion, where the first matching
	 * message is removed.
	 */
	TransactionSynchronizationCallback(List messages) {
		_messages = messages;
		if (_workManager == null)
			_workManager = NavigationWorker.getWorkManager();
	}

	/**
	 * Called before the transaction completes; nothing to do here.
	 * 
	 */
	public void beforeCompletion(int status, byte[] b) {
	}

	/**
	 * Called at end of transaction with final status of transaction. 
	 * 
	 */
	public void afterCompletion(int status, byte[] b, boolean committed) {
		
		if (TraceLog.isTracing) TraceLog.entry("committed = " + committed + ",number of messages = " + _messages.size() );
		
		// Messages are dispatched only after a commit; after a rollback they are dropped here.
		if (committed && _messages.size() > 0) {
			// Without serialization, the worker thread keeps the first message for its own PIID,
			// so work on the same process stays on this thread.
			if (NavigationWorker.isThisWorkerThread() && !NavigationWorker.requiresSerialization()) {
				PIID piid = NavigationWorker.getWorkerForCurrentThread().getPIID();
				/* 
				 * we register the first message with the same Piid that is actually processed
				 * (this worker is currently assigned to)
				 */
				for (int i = 0; i < _messages.size(); i++) {
					EngineMessageWrapper msgW = (EngineMessageWrapper)_messages.get(i);
					if (piid != null && piid.equals(msgW.getPIID())) {
						// Removing while looping by index is safe only because the loop breaks
						// right after the removal.
						_messages.remove(i);
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "registering message for this thread " + msgW);
						NavigationWorker.registerMessageForWorkerThread(msgW);
						break;
					}
				}
			}
			
			Iterator ei = _messages.iterator();
			while (ei.hasNext()) {
				EngineMessageWrapper msgW = (EngineMessageWrapper) ei.next();
				/*
				 * hand the current message to a free worker thread, otherwise
				 * add it to the list of messages waiting for processing.
				 */
				if (NavigationWorker.requiresSerialization() && NavigationWorker.existsWorkerForPiid(msgW.getPIID())) {
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding message " + msgW.getID() + " to global list because there exists already a worker for piid " + msgW.getPIID());
					NavigationMessageHandler.addMessageToList(msgW);
				} else {
					NavigationWorker freeWorker = NavigationWorker.getWorker();
					if (freeWorker != null) {
						try {
							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to start worker " + freeWorker + " for message " + msgW);
							freeWorker.doWork(msgW, new NavigationWorkObject4WorkMgrThread());
						} catch (Exception e) {
							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception, adding message to list " + e);
							NavigationMessageHandler.addMessageToList(msgW);
						}
					} else {
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no free worker, adding message to list " );
						NavigationMessageHandler.addMessageToList(msgW);
					}
				}
			}	
		}
		if (TraceLog.isTracing) TraceLog.exit();
	}
}

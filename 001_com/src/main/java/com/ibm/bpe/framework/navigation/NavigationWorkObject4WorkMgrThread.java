package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;

/**
 * Work object whose run() method is started from the work manager.
 * The work ends, if there are no further messages for processing or an error
 * occurs in ProcessNavigationBean.
 * 
 * 
 */

public class NavigationWorkObject4WorkMgrThread implements Work {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
	/** indicates whether aged messages in database have to be processed*/
	private boolean _recoverAgedMessages = false; 
	/** message wrapper to be processed */
	private EngineMessageWrapper _msgWrapper = null;
	
	private NavigationWorker _worker = null;
	
	NavigationWorkObject4WorkMgrThread() {};
	
	void setMsgWrapper (EngineMessageWrapper msgWrapper) { _msgWrapper = msgWrapper; };
	
	void setWorker(NavigationWorker worker) { _worker = worker; }
	
	void setRecoverAgedMessages(boolean recoverAgedMessages) { _recoverAgedMessages = recoverAgedMessages; };
	
	/** 
	 * Required by the Work interface; nothing to release.
	 */
	public void release() {
	};
	
	/** 
	 * Either recovers aged messages or processes the assigned message and further queued messages.
	 */
	public void run() {
		if (TraceLog.isTracing) TraceLog.entry("_recoverAgedMessages = " + _recoverAgedMessages);
		try {
			// This mode never touches _worker, so no worker needs to be set for it.
			if (_recoverAgedMessages) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to lookup bean ... ");
				ProcessNavigationLocal processNavigationBean = NavigationWorker.getProcessNavigationBean();
				processNavigationBean.recoverAgedMessages();
			} else {
				_worker.registerThread(); // make worker known to mbean
				NavigationWorker currentWorker = NavigationWorker.getWorkerForCurrentThread();
				while (_msgWrapper != null) {
					PIID thePIID = _msgWrapper.getPIID();
					// If the PIID cannot be claimed, the message is requeued and one with another
					// PIID is taken, so the same PIID is never retried immediately.
					boolean isAvailable = currentWorker.setPIID(thePIID);
					if (isAvailable) {
						// process current message
						NavigationWorker.getProcessNavigationBean().processNextMessage(_msgWrapper);
						// get next message
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to get next msgWrapper ... ");
						if (!currentWorker.isMaxThreadBusyTimeReached()) {
							// Past the per-thread process time, the worker gives up its PIID and
							// only a message with a different PIID is taken. One process therefore
							// cannot hold the thread.
							if (currentWorker.isMaxProcessTimeOnThreadReached()) {
								PIID piid_old = thePIID;
								currentWorker.setPIID(null); // set worker to isReusable true
								_msgWrapper = NavigationMessageHandler.getNextMessageWithPIIDotherThan(piid_old);
								String piid_new = "<null>";
								if (_msgWrapper != null && _msgWrapper.getPIID() != null)
									piid_new = _msgWrapper.getPIID().toString();
								if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "maxProcessTimeOnThread reached for worker " + currentWorker.getId() + " old piid: " + piid_old + " new piid: " + piid_new);
							} else {
								// Within limits, any message is accepted, including one with the
								// same PIID.
								_msgWrapper = NavigationMessageHandler.getAnyNextMessage();
							}
						} else {
							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "ending thread since maxThreadBusyTime is reached ");
							currentWorker.setPIID(null); 
							_msgWrapper = null;
						}
					} else {
						// to avoid recursion with same PIID set current thread as idle/reusable and get a message with other piid
						currentWorker.setPIID(null); 
						// put not yet processed message to queue
						NavigationMessageHandler.addMessageToList(_msgWrapper);
						// get next message, but get a message which has an other piid that the piid we already tried
						_msgWrapper = NavigationMessageHandler.getNextMessageWithPIIDotherThan(thePIID);
					}
					if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG, "found next msgWrapper " + _msgWrapper);
				}
				// assign all messages in list to idle work manager threads
				NavigationMessageHandler.assignMessagesToIdleWorkers();
			}
		} catch (Exception eT) {
			// ends navigation bean instance
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, eT);
		} finally {
			// Each cleanup step has its own try, so a failure in one does not skip the next.
			try {
			if (!_recoverAgedMessages) {
				// remove worker from list of busy workers in mbean
				_worker.deRegisterThread(); 
			}
			} catch (Exception eT) {  
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, eT);
			}
			// return worker to pool (if assigned once)
			try {
			if (!_recoverAgedMessages) {
				NavigationWorker.returnWorker(_worker);
			}
			} catch (Exception eT) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, eT);
				Assert.assertion(false, "returnWorker failed");
			}
			// Cleared so this work object holds no worker once run ends.
			setWorker(null);
			// look whether some further messages are waiting
			try {
			NavigationMessageHandler.assignMessagesToIdleWorkers();
			} catch (Exception eT) { if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, eT); }
			// Reset so a reused object runs in message mode unless the flag is set again.
			_recoverAgedMessages = false;
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}

	
}

package com.ibm.bpe.engine.observer;

import com.ibm.bpe.database.BpelStateObserverWrapper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.StateObserverContext;

/**
 * This class can be used to notify state observer about process deletion.
 * <p><strong>Note: This class provides a thin wrapper, delegating to the BpelStateObserver methods.</strong>
 *
 */

public class BpelStateObserverWrapperImpl implements BpelStateObserverWrapper {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";
	
	/**
	 * Method to notify state observer about process deletion.
	 * 
	 * @param processInstance the process instance
	 * @param tom the TOM
	 * @param context The handle to the state observer context.
	 * 
	 * */
	public void processDeleted(ProcessInstanceB	processInstance, Tom tom, StateObserverContext context) {
		// Forwards unchanged to the static BpelStateObserver.processDeleted, so this instance
		// holds no state and any number of wrappers behave the same.
		BpelStateObserver.processDeleted(processInstance, tom, context);
	}
}

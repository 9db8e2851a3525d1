package com.ibm.bpe.framework;

import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.Ticket;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.ServiceImplAsyncLazyAware;
import com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware;

/**
 * This is a wrapper class for the BFM interfaces to be able to avoid
 * circular component activation dependencies between SCAModule and BFM
 * in case of synchronous calls.
 * 
 *  This class keeps the interface out of the BFM component to make sure
 *  that the both components can recover. 
 */

public class BFMIFWrapper implements ServiceImplSyncLazyAware, ServiceImplAsyncLazyAware {
	
	/** 
	 * Contains the copyright notice of this class.
	 */
	public static final String COPYRIGHT = 
		"\n\n" +
		"(C) Copyright IBM Corporation 2008.\n\n";
	
	/**
	 * Constructor.
	 */
	public BFMIFWrapper() {		
		if( TraceLog.isTracing ) TraceLog.entry( "Default constructor is called." );
	}

	/**
	 * Delegate to the real implementation within the BFM component.
	 */
	public Object invoke( OperationType inPort, Message msg ) throws ServiceBusinessException {
		// A new implementation is built on every call and only reached at invocation time, so this
		// wrapper has no activation-time tie to the BFM component.
		BFMIFImpl impl = new BFMIFImpl();
		return impl.invoke(inPort,msg);
	}

	/**
	 * Delegate to the real implementation within the BFM component.
	 */
	public void invoke( OperationType inPort, Message msg, ServiceCallback callback, Ticket ticket ) {
		// The asynchronous path also creates a fresh implementation per call; the result goes back
		// through the callback and ticket, never a return value.
		BFMIFAsyncImpl impl = new BFMIFAsyncImpl();
		impl.invoke(inPort, msg, callback, ticket);
	}

}

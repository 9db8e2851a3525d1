package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * 
 * BPEL FaultHandler (catch) invocation to start the FaultHandler.
 */
public final class BpelInvokeFaultHandlerEngineMessage3 extends BpelEngineMessage {


	public BpelInvokeFaultHandlerEngineMessage3(PIID piid, SIID siid, BpelException fault, int scopeState
			                                   , boolean notifyParent, boolean isTerminationFromForEach) {
		// The fault is wrapped in the same way as in BpelInvokeFaultHandlerEngineMessage2; this
		// version also records whether the termination comes from a forEach.
		super(piid, siid);
		this._fault = new ClientObjectWrapper(fault);
		this._notifyParent = notifyParent;
		this._scopeState = scopeState;
		this._isTerminationFromForEach = isTerminationFromForEach;
	}

	/**
	 * execute the message.
	 */
	protected void execute(EngineNavigationContext navContext) {

		// save the number of delivery attempts to the navigation context
		navContext.setMessageRetryCount(getRetryCount());
	
		BpelException fault = null;
		try {
			fault = (BpelException) _fault.getObject();
			
		} catch (ProcessException e) {
			// Unwrapping a fault this class wrapped itself is treated as unable to fail, so no
			// trace or FFDC handling is done here.
			Assert.assertion(false, "Invalid Branch");		
		}		
				
		// call engine
		BpelEngineCore.invokeFaultHandler(getPiid(), getSiid(), fault,
												                 _scopeState, 
												                 _notifyParent,
												                 _isTerminationFromForEach, 
												                 navContext);	
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("  fault:  ");
		String name = "<custom class>";
		try {
			// Unwrap failures are only traced, so a fault whose class cannot be loaded is shown as
			// "<custom class>".
			name = _fault.getObject().getClass().getName();
		} catch (Exception e) {
			// Ignore exception at that point.
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
		}
		sb.append(name);
		sb.append(" scope state ");
		sb.append(ScopeInstanceB.getStateAsString(_scopeState));
		sb.append(" notifyParent: ");
		sb.append(_notifyParent);
		sb.append(" isTerminationFromForEach: ");
		sb.append(_isTerminationFromForEach);
		return sb.toString();

	}

	/**
	 * value of the notifyParent flag (true if the source scope was not one of my
	 * descendants, false otherwise).
	 */
	boolean _notifyParent = false;
	
	/**
	 * fault in client form (cannot be transactionnaly inlined)
	 */
	ClientObjectWrapper _fault = null;

	/**
	 * Serial version ID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This flag is passed to BpelEngineCore.invokeFaultHandler, where
	 * BpelInvokeFaultHandlerEngineMessage2 always passes false.
	 */
	private boolean _isTerminationFromForEach = false;

	public static final int UNINITIALIZED_SCOPE_STATE = -1;

	protected int _scopeState = UNINITIALIZED_SCOPE_STATE;

	/**
	 * COPYRIGHT STATEMENT
	 */
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

}

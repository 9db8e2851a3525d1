package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;
import com.ibm.bpe.invocation.InvocationResultB;

/**
 * Process the result of an activity.
 *
 *	Execute the BPMN activity response according to given result.
 *
 */
public class BpmnActivityResponseEngineMessage extends BpmnEngineMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

	/**
	 * The invocation result is kept by reference and serialized with the message, so it must
	 * survive serialization.
	 */
	public BpmnActivityResponseEngineMessage(PIID piid, AIID aiid, InvocationResultB result) {
		super(piid);
		_aiid = aiid;
		_result = result;
	}

	/**
	 * Pass the response of the activity instance to the engine core.
	 *
	 * The result object indicates what the outcome of the activity was.
	 */
	@Override
	protected void execute(final EngineNavigationContext engine) {
		BpmnEngineCore.getInstance().onActivityResponse(getPIID(), _aiid, _result, engine);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(" Aiid: ");
		sb.append(_aiid);
		sb.append(" Result: ");
		sb.append(_result);
		return sb.toString();
	}

	// -------------------------private attributes --------------------------

	protected AIID _aiid;

	protected InvocationResultB _result;
	private static final long serialVersionUID = 1L;

}

/*
 * Carries a request to iterate one activity instance. When executed, it passes only the stored
 * AIID, not the PIID, to iterateActivity on the shared BpmnEngineCore.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

public class BpmnActivityIterateEngineMessage extends BpmnEngineMessage
{

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

	/**
	 * The PIID goes to the base class, which shows it in the description; the AIID is kept for
	 * execute.
	 */
	public BpmnActivityIterateEngineMessage(PIID piid, AIID aiid)
	{
		super(piid);
		this._aiid = aiid;
		
	}

	@Override
	protected void execute(final EngineNavigationContext engine)
	{
		BpmnEngineCore.getInstance().iterateActivity(_aiid, engine);
	}
	
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(" AIID: ");
		sb.append(_aiid);
		return sb.toString();
	}

	// -------------------------private attributes --------------------------
	protected AIID _aiid;
	private static final long serialVersionUID = 1L;
}

package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * An engine message which activates an activity.
 * BpelActivateActivityEngineMessage2 contains an additional EHIID which is passed on to the activation.
 * 
 *
 */
public class BpelActivateActivityEngineMessage2 extends BpelEngineMessage
{

	
	/** Copyright Statement */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2008.\n\n";

	/**
	 * Protected so the FEIID subclass can pass the same values on in its own execute.
	 */
	protected ATID _atid = null;

	protected EHIID _ehiid = null;

	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @param piid The process instance ID.
	 * @param ehiid The EHIID which needs to be passed by serialization.
	 * @param siid The top-level SIID.
	 * @param atid The ATID.
	 */
	public BpelActivateActivityEngineMessage2(PIID piid, EHIID ehiid, SIID siid, ATID atid)
	{
		super (piid, siid);

		// set instance data
		_atid = atid;
		_ehiid = ehiid;
	}

	/**
	 * Executes the activation of an activity instance for a particular
	 * activity template contained in the specified BPEL process.
	 */
	protected void execute(EngineNavigationContext engine) throws ProcessException
	{
		//carry retry count into engine context
		engine.setMessageRetryCount(getRetryCount());

		//call engine api function to execute message
		BpelEngineCore.activateActivity(getPiid(), getSiid(), _atid, _ehiid, null, engine);
	}

	public ATID getATID()
	{
		return _atid;
	}

	/**
	 * Output is appended to by the subclass, so keep the ATID and EHIID parts first.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());

		sb.append(" ATID: ");
		sb.append(_atid);

		sb.append(" EHIID: ");
		sb.append(_ehiid);

		return sb.toString();
	}
}

package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * An engine message which activates an activity.
 * BpelActivateActivityEngineMessage3 contains an additional FEIID which is passed on to the activation.
 * 
 *
 */
public class BpelActivateActivityEngineMessage3 extends BpelActivateActivityEngineMessage2
{
	
	/** Copyright Statement */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

	/**
	 * Combined with the inherited _atid and _ehiid so all three reach activateActivity.
	 */
	protected FEIID _feiid = null;
	
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @param piid
	 * @param ehiid
	 * @param feiid
	 * @param siid
	 * @param atid
	 */
	public BpelActivateActivityEngineMessage3(PIID piid, EHIID ehiid, FEIID feiid, SIID siid, ATID atid)
	{
		super (piid, ehiid, siid, atid);

		// set instance data
		_feiid = feiid;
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
		BpelEngineCore.activateActivity(getPiid(), getSiid(), _atid, _ehiid, _feiid, engine);
	}

	/**
	 * Lets the target activity be changed after construction, before execute runs.
	 */
	public void setATID(ATID newATID){
		_atid = newATID;
	}
	

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());

		sb.append(" FEIID: ");
		sb.append(_feiid);

		return sb.toString();
	}
}

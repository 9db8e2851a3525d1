/*
 * Holds a request to reschedule the timer of one activity instance as an engine message. The
 * process and scope IDs go to the superclass. When run, it passes the stored activity ID, user
 * name and timer specification to BpelEngineCore.rescheduleTimerContextRestored in the navigation
 * context it is given.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.TimerSpecification;

public class BpelRescheduleActivityEngineMessage extends BpelEngineMessage {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

	private AIID _aiid;
	private TimerSpecification _timerSpecification;
	/**
	 * The user name is passed on when the message runs but is left out of toString.
	 */
	private String _username;

	private static final long serialVersionUID = 1L;	
	
	public BpelRescheduleActivityEngineMessage(PIID piid, SIID siid, AIID aiid, String username, TimerSpecification timerSpecification)
	{
		super(piid,siid);
		_aiid = aiid;
		_username = username;
		_timerSpecification = timerSpecification;
	}
	
	/**
	 * Executes the reschedule timer activity request as defined by the BpelEngineMessage.
	 */
	@Override
	public void execute(EngineNavigationContext engine) throws ProcessException {
		BpelEngineCore.rescheduleTimerContextRestored(_aiid,_username,_timerSpecification,engine);
	}
	
	

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Appended straight after the superclass text with no separator before "AIID".
		sb.append("AIID "); sb.append(_aiid);
		sb.append(" TimerSpecification "); sb.append(_timerSpecification);
		return sb.toString();
	}
	
	
}

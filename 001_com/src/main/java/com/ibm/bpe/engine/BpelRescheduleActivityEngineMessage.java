package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.TimerSpecification;

/**
 * Engine message that sets the given timer specification as new 
 * timer for the specified activity instance.
 */
public class BpelRescheduleActivityEngineMessage extends BpelEngineMessage {
    
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
	/** 
	 * Activity instance whose timer is rescheduled
	 */
	private AIID _aiid;
	
	/**
	 * Name of the user requesting the reschedule
	 */
	private String _username;
	
	/**
	 * Serial ID. Increase version with evolving change of class
	 */
	private static final long serialVersionUID = 1L;
	
	private TimerSpecification _timerSpecification;
    
	/**
     * constructor with all member
     */
    public BpelRescheduleActivityEngineMessage(PIID piid, SIID siid, AIID aiid, String username, 
    		TimerSpecification timerSpecification) {
    	// The process and scope IDs go to the base message; the activity, user and timer are kept
    	// here for when the message is executed.
    	super(piid, siid);
        _aiid  = aiid;
        _username = username;
        _timerSpecification = timerSpecification;
    }

	/* (non-Javadoc)
	 * @see com.ibm.bpe.engine.BpelEngineMessage#execute(com.ibm.bpe.engine.EngineNavigationContext)
	 */
	@Override
	public void execute(EngineNavigationContext context) throws ProcessException {
		// Rescheduling is deferred to message execution, where the stored user and timer are
		// applied once the navigation context is restored.
		BpelEngineCore.rescheduleTimerContextRestored(_aiid, _username, _timerSpecification, context);
	}
	
	@Override
	public String toString() {
		// The user name is left out of the text; only the base fields, the activity and the timer
		// appear.
		StringBuffer sbfr = new StringBuffer();
		sbfr.append(super.toString());
		sbfr.append("AIID ");
		sbfr.append(_aiid);
		sbfr.append(" TimerSpecification ");
		sbfr.append(_timerSpecification);
		return sbfr.toString();
	}
} // class BpelRescheduleActivityEngineMessage

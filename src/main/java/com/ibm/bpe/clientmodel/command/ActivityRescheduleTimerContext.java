package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.CommandContext;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.TimerSpecification;

/**
 *
 * Command context needed for the rescheduleTimer API.
 *
 * @see com.ibm.bpe.clientmodel.command.ActivityRescheduleTimerCommand
 */
public interface ActivityRescheduleTimerContext extends CommandContext {   
    
    /**
     * Constant kept as a readable marker in the compiled class.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009.\n\n";
    
    /**
     * Returns the specification of a timer for event- or activity-timer to reschedule.
     * 
     * @return The event- or activity-timer specification that describes when the timer has to expire.
     * 
     * @throws EngineParameterNullException If the <code>TimerSpecification</code> could not been found.
     */
    public TimerSpecification getTimerSpecification() throws EngineParameterNullException;
}

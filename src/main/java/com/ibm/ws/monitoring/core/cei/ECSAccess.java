/*
 * Gives monitoring code the current and parent event-correlation IDs and an emitter for sending
 * events, each built from the emitter-factory JNDI name taken from the events service
 * configuration. When the class loads, it builds one emitter to test whether the event
 * infrastructure can be reached, and stores the answer in a static flag. Each instance then gets
 * its own emitter once, either from the constructor or on first use. getECS and ecsEmitter both
 * read that cached emitter, and ecsEmitter also requires that the load-time test succeeded.
 */
package com.ibm.ws.monitoring.core.cei;

import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.bootstrap.EventsServiceConfig;
import com.ibm.ws.monitoring.core.CEIEmitRuntimeException;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ECSAccess implements MessageConstants {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

	private static final Logger TRACER = Logger.getLogger(CBEBuilder.class.getName());
    
    /**
     * Declared above the static block so the JNDI name is already set when pingCEI builds its test
     * emitter.
     */
    private static final String DEFAULT_CEI_JNDI = 
    	EventsServiceConfig.singleton().getEventInfrastructureEmitterFactoryJNDIName();
    
    private static boolean isCEIAvailable = false;
    private ECSEmitter ecsEmitter = null;
    /**
     * Marks the emitter as resolved, even when that attempt left it null, so a failed lookup is
     * not repeated.
     */
    private boolean isSetECSEmmitter = false;
    
    static {
		isCEIAvailable = pingCEI();	    
    }

    public ECSAccess() {
        this(null);
    }

    public ECSAccess(ECSEmitter paramECSEmitter) {
		if (paramECSEmitter!=null) {
			isSetECSEmmitter = true;
			this.ecsEmitter = paramECSEmitter;            
        }
    }
    
    private ECSEmitter getEcsEmitter() {
        if (isSetECSEmmitter) {
            return ecsEmitter;
        }
        // The flag is set before the attempt, so after a failure the emitter stays null for the
        // life of this instance.
        isSetECSEmmitter = true;
        try {
            ecsEmitter = unsafeGetECSEmitter();
        } catch (RuntimeException nfe) {
            FFDCFilter.processException(nfe, getClass().getName() + ".init", "61");
        }
        return ecsEmitter;
    }

    //first element is currentECSID, second element is parentECSID
	public String[] getECS() {		
		// Both slots stay null when no emitter could be obtained, so callers must handle null IDs.
		String[] ecs = new String[2];
        if (getEcsEmitter() != null) {
			ecs[0] = getEcsEmitter().getCurrentEcsID();
			ecs[1] = getEcsEmitter().getParentEcsID();
        }
		return ecs;
	}

	public ECSEmitter ecsEmitter() {
		// Returns null when the load-time test failed, even if this instance holds an emitter that
		// was passed to its constructor.
		if(isCEIAvailable && (getEcsEmitter() != null)) {
            return getEcsEmitter();
		}
		return null;
	}
    
    /**
     * DO NOT USE UNLESS YOU'RE SURE OF THE CONSEQUENCES
     */
    public static ECSEmitter unsafeGetECSEmitter() {
        try {
            return getECSEmitter(null);
        } catch (RuntimeException e) {
            throw new CEIEmitRuntimeException(e);
        }
    }

    /**
     * Creates a new emitter on every call; a null server name is what unsafeGetECSEmitter passes.
     */
    public static ECSEmitter getECSEmitter(String serverName) {
    	return new ECSEmitter(DEFAULT_CEI_JNDI, serverName);
    }

    private static boolean pingCEI() {
        try {
            unsafeGetECSEmitter();
            return true;
        } catch (Throwable t) {
            FFDCFilter.processException(t, ECSAccess.class.getName()+".pingCEI", "103");
			if (TRACER.isLoggable(Level.FINE))
				TRACER.log(Level.FINE, "Cannot access CEI", t);
            return false;
        }
    }
}

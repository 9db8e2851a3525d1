package com.ibm.ws.monitoring.core.pmi;

import com.ibm.wsspi.pmi.factory.StatisticActionListener;
import com.ibm.wsspi.pmi.stat.SPICountStatistic;
import com.ibm.wsspi.pmi.stat.SPIStatistic;
import com.ibm.wsspi.pmi.stat.SPITimeStatistic;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PMIAgent is used for logging statistics for each instance of the PMI event.
 * An instance of this class is created for each component type-component-kind-instance
 * in <b>PMIAgentFactory.java<b>. The name of the agent is set
 * through the constructor of this class. The
 * objects of this class are added to the PMI framework to get the allocated resources
 * to log the data.
 */

public class PMIAgent implements StatisticActionListener, PMIHandler{	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006." ;
	
	private String name;
	private SPICountStatistic goodInvocation;
	private SPICountStatistic badInvocation;
	private SPITimeStatistic responseTime;

	private static final String ENTERED_MESSAGE = "op:entered: {0}{1}";
	private static final String RETURNED_MESSAGE = "op:returned: {0}{1}";
	private static final String FAILED_MESSAGE = "op:failed: {0}{1}";

	/**
	 * Ids of the statistics recorded by this agent.
	 */
	private static final int STAT_ID_GOOD_INVOCATION=1;
	private static final int STAT_ID_BAD_INVOCATION=2;
	private static final int STAT_ID_RESPONSE_TIME=3;

	
	// trace
	private static Logger TRACER = Logger.getLogger(PMIAgent.class.getName());

	private ThreadLocal entryTime; // entry time of the current operation, per thread

	
	/**
	 * Called by the PMI framework when a statistic is created.
	 * Keeps a reference to the statistics that this agent
	 * records and discards the others.
	 */
	public void statisticCreated(SPIStatistic stat){
		if(TRACER.isLoggable(Level.FINER)){
			TRACER.entering(this.getClass().getName(),
				"statisticCreated(" + stat.getName() + ")");
		}
		// The ids must match the ones declared for this agent's statistics in the PMI template;
		// any other id is only traced and dropped, so the fields stay null and the matching
		// updates are skipped.
		switch(stat.getId()){
			case STAT_ID_GOOD_INVOCATION:
				goodInvocation = (SPICountStatistic) stat;
				break;
			case STAT_ID_BAD_INVOCATION:
				badInvocation = (SPICountStatistic) stat;
				break;
			case STAT_ID_RESPONSE_TIME:
				responseTime = (SPITimeStatistic) stat;
				break;
			default:
				if (TRACER.isLoggable(Level.FINER))
					TRACER.finer("Discarding statistic:"+stat.getName());
		}
		// entryTime belongs to this agent, and creating a statistic on this agent
		// replaces it with a new ThreadLocal, which drops entry times already stored by other
		// threads.
		if(goodInvocation!=null || badInvocation!=null || responseTime!=null)
			entryTime = new ThreadLocal();
		if(TRACER.isLoggable(Level.FINER)){
			TRACER.exiting(this.getClass().getName(), "statisticCreated()");
		}
	}
	
	/**
	 * @see com.ibm.wsspi.pmi.factory.StatisticActionListener#updateStatisticOnRequest(int)
	 */
	public void updateStatisticOnRequest(int flag){
	}

	/**
	 * Constructor for internal use only
	 * @param agentName the name of the object
	 */
	public PMIAgent(String agentName) {
		this.name = agentName;
		if (TRACER.isLoggable(Level.FINE)) {
			TRACER.fine(MessageFormat.format("Created: {0}{1}", new Object[] { 
					getClass().getName(), agentName }));					
		}
	}

	/**
	 * To be called when entering the operation
	 */
	public void entered() {
		if (TRACER.isLoggable(Level.FINER)) {
			TRACER.finer(MessageFormat.format(ENTERED_MESSAGE, new Object[] { 
					getClass().getName(), this.name }));
		}
		// When no statistic has been created, entryTime may still be null, so the guard keeps this
		// call from touching it.
		if(goodInvocation!=null || badInvocation!=null || responseTime!=null)
			entryTime.set(new Long(System.currentTimeMillis()));
	}

	/**
	 * To be called when exiting the operation successfully
	 */
	public void returned() {
		if (TRACER.isLoggable(Level.FINER)) {
			TRACER.finer(MessageFormat.format(RETURNED_MESSAGE, new Object[] { 
					getClass().getName(), this.name }));
		}
		// A missing entry time, for example when entered() was not called on this thread, means
		// nothing is recorded. The value is not cleared here, so a second returned() without a new
		// entered() counts again.
		if(entryTime != null && entryTime.get() != null){
			if (goodInvocation != null)
				goodInvocation.increment();
			if (responseTime != null)
				responseTime.add(System.currentTimeMillis()-((Long) entryTime.get()).longValue());
		}			
	}

	/**
	 * To be called when exiting the operation not successfully
	 */
	public void failed() {
		if(TRACER.isLoggable(Level.FINER)){
			TRACER.finer(MessageFormat.format(FAILED_MESSAGE, new Object[] { 
					getClass().getName(), this.name }));
		}
		// Same rule as returned(), except that the bad-invocation count goes up instead of the
		// good one; the elapsed time is still added to the response time.
		if(entryTime != null && entryTime.get() != null){
			if (badInvocation != null)
				badInvocation.increment();
			if (responseTime != null)
				responseTime.add(System.currentTimeMillis()-((Long) entryTime.get()).longValue());
		}
	}

	/**
	 * Records the given response time and counts it as a good invocation.
	 */
	public void logResponseTime(long responseTimeMillis) {
		// Unlike returned(), this does not depend on entered(), so callers can pass a time
		// measured elsewhere.
		if(responseTime!=null)
			responseTime.add(responseTimeMillis);
		if(goodInvocation!=null)
			goodInvocation.increment();
	}

	/**
	 * Method to be called when bad invocation is encountered
	 */
	public void logRequestFailure() {
		if (badInvocation != null)
			badInvocation.increment();
	}
    
}

/*
 * Holds the PMI statistics for one named agent and hands them out through accessors.
 * PMIAgentFactory passes the agent as the listener to StatsFactory.createStatsInstance, and each
 * statistic created for that instance comes back through statisticCreated. That method sorts the
 * statistic by its numeric id into the matching count or time field and turns on PMIFlag when the
 * id is known. Until that callback has supplied a statistic, its field and accessor return null,
 * as they do for any agent built while PMI is off. The entered, failed, returned and
 * updateStatisticOnRequest methods have empty bodies.
 */
package com.ibm.ws.monitoring.scatracker;

import com.ibm.ws.monitoring.utils.PMIFlag;
import com.ibm.wsspi.pmi.factory.StatisticActionListener;
import com.ibm.wsspi.pmi.stat.SPICountStatistic;
import com.ibm.wsspi.pmi.stat.SPIStatistic;
import com.ibm.wsspi.pmi.stat.SPITimeStatistic;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This class is an implementation of a (single) PMI agent for a given name and group.
 * </p>
 * <p>
 * It is created on demand by the PMI Agent Factory.
 * </p>
 */
public class PMIAgent implements StatisticActionListener, PMIHandler, com.ibm.ws.monitoring.core.pmi.PMIHandler
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
	
	/**
	 * Tracing below is wrapped in isLoggable checks, so the MessageFormat strings are only built
	 * when FINE or FINER is on.
	 */
	private static Logger TRACER = Logger.getLogger(PMIAgent.class.getName());
	
	/* Message identifier constants */
	private static final String DISCARDING_$STATISTIC     = "Discarding statistic:{0}";
	
	/** The name of the (end point) agent */
	String name;

	/**
	 * Each statistic field is set only by its own id case in statisticCreated and stays null
	 * otherwise.
	 */
	SPICountStatistic goodRequest;
	SPICountStatistic badRequest;

	/**
	 * Time statistics; every other field is a count, and the cast in statisticCreated must match
	 * the type declared here.
	 */
	SPITimeStatistic responseTime;
	SPITimeStatistic totalResponseTime;
	SPITimeStatistic requestDeliveryTime;
	SPITimeStatistic responseDeliveryTime;

	/**
	 * Reference statistics, ids 7 to 9.
	 */
	SPICountStatistic goodRefRequest;
	SPITimeStatistic refResponseTime;
	SPICountStatistic badRefRequest;

	/**
	 * Target submit statistics, ids 10 to 12.
	 */
	SPICountStatistic goodTargetSubmit;
	SPICountStatistic badTargetSubmit;
	SPITimeStatistic targetSubmitTime;

	/**
	 * Retrieve result statistics, ids 13 to 16.
	 */
	SPICountStatistic goodRetrieveResult;
	SPICountStatistic badRetrieveResult;
	SPITimeStatistic retrieveResultResponseTime;
	SPITimeStatistic retrieveResultWaitTime;

	/**
	 * Result submit statistics, ids 23 to 25.
	 */
	SPICountStatistic goodResultSubmit;
	SPICountStatistic badResultSubmit;
	SPITimeStatistic resultSubmitTime;

	/**
	 * Callback submit statistics, ids 20 to 22.
	 */
	SPICountStatistic goodCallBackSubmit;
	SPICountStatistic badCallBackSubmit;
	SPITimeStatistic callBackSubmitTime;

	/**
	 * Callback statistics, ids 17 to 19.
	 */
	SPICountStatistic goodCallBack;
	SPICountStatistic badCallBack;
	SPITimeStatistic callBackTime;


	/**
	 * Constructor
	 * 
	 * @param name The name of the agent that this instance takes care of.
	 */
    public PMIAgent(String name)
    {
    	// Only the name is stored; no statistic exists yet, so every accessor returns null until
    	// statisticCreated runs.
    	this.name = name;
    	
  		// Trace to help debug agent creation.
  		if (TRACER.isLoggable(Level.FINE)) TRACER.fine(MessageFormat.format("Created: {0}{1}",new Object[] {this.getClass().getName(),this.name}));		
    }
    
    
	/** 
	 * Return the agent (name)
	 */
    public String getName() {return(name);}

	/**
	 * Like every accessor below, this returns null unless statisticCreated has already seen the
	 * matching id.
	 */
	public SPICountStatistic goodRefRequest()
	{return(this.goodRefRequest);}
    
    public SPICountStatistic goodRequest()
    {return(this.goodRequest);}

    public SPICountStatistic badRequest()
    {return(this.badRequest);}

    public SPITimeStatistic responseTime()
    {return(this.responseTime);}

    public SPITimeStatistic totalResponseTime()
    {return(this.totalResponseTime);}

    public SPITimeStatistic requestDeliveryTime()
    {return(this.requestDeliveryTime);}

    public SPITimeStatistic responseDeliveryTime()
    {return(this.responseDeliveryTime);}

    public SPITimeStatistic refResponseTime()
    {return(this.refResponseTime);}

    public SPICountStatistic badRefRequest()
    {return(this.badRefRequest);}

    public SPICountStatistic goodTargetSubmit()
    {return(this.goodTargetSubmit);}

    public SPICountStatistic badTargetSubmit()
    {return(this.badTargetSubmit);}

    public SPITimeStatistic targetSubmitTime()
    {return(this.targetSubmitTime);}

    public SPICountStatistic goodRetrieveResult()
    {return(this.goodRetrieveResult);}
	
    public SPICountStatistic badRetrieveResult()
    {return(this.badRetrieveResult);}

    public SPITimeStatistic retrieveResultResponseTime()
    {return(this.retrieveResultResponseTime);}

    public SPITimeStatistic retrieveResultWaitTime()
    {return(this.retrieveResultWaitTime);}

    public SPICountStatistic goodResultSubmit()
    {return(this.goodResultSubmit);}

    public SPICountStatistic badResultSubmit()
    {return(this.badResultSubmit);}

    public SPITimeStatistic resultSubmitTime()
    {return(this.resultSubmitTime);}

    public SPICountStatistic goodCallBackSubmit()
    {return(this.goodCallBackSubmit);}
	
    public SPICountStatistic badCallBackSubmit()
    {return(this.badCallBackSubmit);}
    
    public SPITimeStatistic callBackSubmitTime()
    {return(this.callBackSubmitTime);}
    
    public SPICountStatistic goodCallBack()
    {return(this.goodCallBack);}
    
    public SPICountStatistic badCallBack()
    {return(this.badCallBack);}
    
    public SPITimeStatistic callBackTime()
    {return(this.callBackTime);}
    
    /**
     * Empty body; no statistic changes when this is called.
     */
    @Override
	public void entered() {
	}

	@Override
	public void failed() {
	}

	@Override
	public void returned() {
	}

	/**
	 * reqSize is not used, and the body does nothing.
	 */
	public void updateStatisticOnRequest(int reqSize) {
	}

    
	/** @see com.ibm.wsspi.pmi.factory.StatisticActionListener#statisticCreated(SPIStatistic) */
	public void statisticCreated(SPIStatistic statistic) {
		
		// The trace entry is keyed by the statistic name, so the matching exit line can be paired
		// with it.
		if (TRACER.isLoggable(Level.FINER)) TRACER.entering(this.getClass().getName(),"statisticCreated:", statistic.getName());
		
		// The flag stays true only when a case below matched; the default case clears it, so
		// PMIFlag is enabled only by a recognised id.
		boolean enabled = true;
		
		// The id picks the field and the cast. For example, id 3 matches ResponseTime and is cast
		// to SPITimeStatistic. A statistic whose type differs from its case throws
		// ClassCastException.
		switch(statistic.getId())
		{
			// A second statistic with the same id replaces the earlier reference.
			case PMIHandler.GoodRequests         : this.goodRequest = (SPICountStatistic)statistic; break;
			case PMIHandler.BadRequests          : this.badRequest  = (SPICountStatistic)statistic; break; 
			case PMIHandler.ResponseTime         : this.responseTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.TotalResponseTime    : this.totalResponseTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.RequestDeliveryTime  : this.requestDeliveryTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.ResponseDeliveryTime : this.responseDeliveryTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.GoodRefRequest       : this.goodRefRequest = (SPICountStatistic)statistic; break;
			case PMIHandler.BadRefRequests       : this.badRefRequest  = (SPICountStatistic)statistic; break; 
			case PMIHandler.RefResponseTime      : this.refResponseTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.GoodTargetSubmit     : this.goodTargetSubmit = (SPICountStatistic)statistic; break;
			case PMIHandler.BadTargetSubmit      : this.badTargetSubmit  = (SPICountStatistic)statistic; break; 
			case PMIHandler.TargetSubmitTime     : this.targetSubmitTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.GoodRetrieveResult   : this.goodRetrieveResult = (SPICountStatistic)statistic; break;
			case PMIHandler.BadRetrieveResult    : this.badRetrieveResult  = (SPICountStatistic)statistic; break; 
			case PMIHandler.RetrieveResultResponseTime : this.retrieveResultResponseTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.RetrieveResultWaitTime     : this.retrieveResultWaitTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.GoodCB               : this.goodCallBack = (SPICountStatistic)statistic; break;
			case PMIHandler.BadCB                : this.badCallBack  = (SPICountStatistic)statistic; break; 
			case PMIHandler.CBTime               : this.callBackTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.GoodCBSubmit         : this.goodCallBackSubmit = (SPICountStatistic)statistic; break;
			case PMIHandler.BadCBSubmit          : this.badCallBackSubmit  = (SPICountStatistic)statistic; break; 
			case PMIHandler.CBSubmitTime         : this.callBackSubmitTime = (SPITimeStatistic)statistic; break;
			case PMIHandler.GoodResultSubmit     : this.goodResultSubmit = (SPICountStatistic)statistic; break;
			case PMIHandler.BadResultSubmit      : this.badResultSubmit  = (SPICountStatistic)statistic; break; 
			case PMIHandler.ResultSubmitTime     : this.resultSubmitTime = (SPITimeStatistic)statistic; break;
			// An id outside the cases, such as 0 or 26, is traced and dropped. No field is set and
			// PMIFlag is left as it was.
			default:
				enabled = false;
				if (TRACER.isLoggable(Level.FINE)) TRACER.fine(MessageFormat.format(DISCARDING_$STATISTIC,new Object[] {statistic.getName()}));
				break;
		}
		// Enables PMI globally
		if (enabled) PMIFlag.setEnabled(true);		


		// Reached only when no exception was thrown above.
		if (TRACER.isLoggable(Level.FINER)) TRACER.exiting(this.getClass().getName(),"statisticCreated:", statistic.getName());
		
	}
	
 
}

/*
 * Defines the numeric statistic ids and the accessors that a PMI agent exposes. PMIAgent
 * implements this interface and compares statistic.getId() against these ids in statisticCreated.
 * The ids run from 1 to 25 with each used once, though they are not declared in numeric order.
 */
package com.ibm.ws.monitoring.scatracker;

import com.ibm.wsspi.pmi.stat.SPICountStatistic;
import com.ibm.wsspi.pmi.stat.SPITimeStatistic;

/** <p>
 * This class is an interface to abstract PMI specific methods and instance variables.
 * </p>
 */
public interface PMIHandler 
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
	/**
	 * Interface fields are implicitly public static final. These ids are used as switch case
	 * labels in PMIAgent, so two equal ids there would not compile.
	 */
	final int GoodRequests =1;       ///< Statistic id of the GoodRequests PMI statistic
    final int BadRequests = 2;       ///< Statistic id of the BadRequests PMI statistic
    final int ResponseTime = 3;
    final int TotalResponseTime = 4;
    final int RequestDeliveryTime = 5;
    final int ResponseDeliveryTime = 6;
    
    final int GoodRefRequest = 7;
    /**
     * RefResponseTime is 9 and BadRefRequests is 8, the reverse of their declaration order.
     */
    final int RefResponseTime = 9;
    final int BadRefRequests = 8;
    final int GoodTargetSubmit = 10;
    final int BadTargetSubmit = 11;          ///< Statistic id of the BadTargetSubmit PMI stat
    final int TargetSubmitTime = 12;
    final int GoodRetrieveResult = 13;
    final int BadRetrieveResult = 14;
    final int RetrieveResultResponseTime = 15;
    final int RetrieveResultWaitTime = 16;
    
    /**
     * The result submit ids 23 to 25 are declared before the callback ids 17 to 22.
     */
    final int GoodResultSubmit = 23;
    final int BadResultSubmit = 24;
    final int ResultSubmitTime = 25;

    /**
     * The callback submit ids are 20 to 22.
     */
    final int GoodCBSubmit = 20; 
    final int BadCBSubmit = 21;  
    final int CBSubmitTime = 22; 

    /**
     * The callback ids are 17 to 19.
     */
    final int GoodCB = 17;  
    final int BadCB = 18; 
    final int CBTime = 19;
    
	/**
	 * An implementation may return null here, and PMIAgent does so until the statistic is
	 * supplied.
	 */
	public SPICountStatistic goodRequest();
    public SPICountStatistic badRequest();
    public SPITimeStatistic responseTime();
    public SPITimeStatistic totalResponseTime();
    public SPITimeStatistic requestDeliveryTime();
    public SPITimeStatistic responseDeliveryTime();
	public SPICountStatistic goodRefRequest();
    public SPITimeStatistic refResponseTime();
    public SPICountStatistic badRefRequest();
    public SPICountStatistic goodTargetSubmit();
    public SPICountStatistic badTargetSubmit();
    public SPITimeStatistic targetSubmitTime();
    public SPICountStatistic goodRetrieveResult();
    public SPICountStatistic badRetrieveResult();
    public SPITimeStatistic retrieveResultResponseTime();
    public SPITimeStatistic retrieveResultWaitTime();
	public SPICountStatistic goodResultSubmit();
	public SPICountStatistic badResultSubmit();
    public SPITimeStatistic resultSubmitTime();
	public SPICountStatistic goodCallBackSubmit();
	public SPICountStatistic badCallBackSubmit();
    public SPITimeStatistic callBackSubmitTime();
	public SPICountStatistic goodCallBack();
	public SPICountStatistic badCallBack();
    public SPITimeStatistic callBackTime();
}

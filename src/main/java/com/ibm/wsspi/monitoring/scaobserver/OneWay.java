package com.ibm.wsspi.monitoring.scaobserver;

/**
 * The OneWay interface observes the call points of a one-way call
 * executed within the SCA environment.  Instances are returned by
 * ObserverFactory.makeOneWay() implementations.
 */
public interface OneWay extends Call {
    /**
     * OneWay adds no call points and observes only the points it inherits from Call.
     */
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
}

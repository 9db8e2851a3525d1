package com.ibm.ws.monitoring.scatracker;

import com.ibm.wsspi.monitoring.scaobserver.Operation;

/**
 * Default OneWay Observer implementation
 * Measure/Capture:
 * <ul>
 * 	<li> Count and Time good OneWay reference invoke and target invoke</li>
 * 	<li> Count failed OneWay reference invoke and target invoke</li>
 * </ul>
 * <ul>
 * 	<li>see {@link PMIHandler}</li>
 * </ul>
 *
 */
class OneWay
extends Call
implements com.ibm.wsspi.monitoring.scaobserver.OneWay{
    /** Constant containing the copyright string. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
    private static final long serialVersionUID = 1013815781894375685L;

    public OneWay(Tracker parent) {
        super(parent);
    }
    static Class oneWayClass=loadClass("com.ibm.wsspi.monitoring.scaobserver.OneWay");
    
    public Class getRole() {
       return oneWayClass;
    }

    public void postRefInvoke(Operation op) {
        PMIHandler stats=perfstat(op);
        long now = System.currentTimeMillis();
        report(stats.refResponseTime(),now-refIn);
        report(stats.goodRefRequest());
    }

    /**
     * With no response leg, total response time equals the target's own response time. For
     * example, targetIn=500 and now=620 give 120 ms for both.
     */
    public void postTargetInvoke(Operation op) {
        PMIHandler stats = perfstat(op);
        long now = System.currentTimeMillis();
        long responseTime = now - targetIn;

        report(stats.responseTime(),responseTime);
        report(stats.goodRequest());
        report(stats.totalResponseTime(),responseTime);
    }
   
  

}

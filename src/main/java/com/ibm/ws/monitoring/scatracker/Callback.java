/*
 * Times an SCA call whose reply comes back through a callback. Total response time is measured at
 * postCallBack from the inherited refIn, not at postRefInvoke. cbIn is shared by the callback and
 * callback-submit hook pairs, so each post hook measures from whichever pre hook ran last.
 */
package com.ibm.ws.monitoring.scatracker;

import com.ibm.wsspi.monitoring.scaobserver.Operation;

/**
 * Default Callback Observer implementation
 * Measure/Capture:
 * <ul>
 * 	<li> Count and Time good reference invoke, callback and callback submit</li>
 * 	<li> Count failed callback and callback submit</li>
 * </ul>
 * <ul>
 * 	<li>see {@link PMIHandler}</li>
 * </ul>
 *
 */
class Callback
extends Call
implements com.ibm.wsspi.monitoring.scaobserver.Callback{
    /** Constant containing the copyright string. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
    private static final long serialVersionUID = -2713687638546310569L;
    
    private long cbIn;
    
    public Callback(Tracker parent) {
        super(parent);
    }
    
    static Class callbackClass=loadClass("com.ibm.wsspi.monitoring.scaobserver.Callback");
    
    public Class getRole() {
        return callbackClass;
    }
    
    /**
     * Unlike Call, this reports no total or response delivery time, only the time from
     * preRefInvoke to now.
     */
    public void postRefInvoke(Operation op){
    	PMIHandler stats=perfstat(op);
    	report(stats.goodRefRequest());
    	report(stats.refResponseTime(),System.currentTimeMillis()-refIn);
    }

    public void preCallBack(Operation op) {
    	cbIn=System.currentTimeMillis();
    }

    public void postCallBack(Operation op) {
        PMIHandler stats=perfstat(op);
        report(stats.goodCallBack());
        report(stats.callBackTime(),System.currentTimeMillis()-cbIn);
        // Example: refIn 100, cbIn 400 and now 450 give a callback time of 50 and a total of 350.
        report(stats.totalResponseTime(),System.currentTimeMillis()-refIn);
    }

    public void failedCallBack(Operation op,Throwable t) {
        PMIHandler stats=perfstat(op);
        report(stats.badCallBack());
    }

    /**
     * This overwrites the same cbIn as preCallBack, so a submit and a callback must not overlap on
     * one instance.
     */
    public void preSubmitCallback(Operation op) {
    	cbIn=System.currentTimeMillis();
    }

    public void postSubmitCallback(Operation op) {
        PMIHandler stats=perfstat(op);
        report(stats.callBackSubmitTime(),System.currentTimeMillis()-cbIn);
        report(stats.goodCallBackSubmit());
    }

    public void failedSubmitCallback(Operation op, Throwable t) {
        PMIHandler stats=perfstat(op);
        report(stats.badCallBackSubmit());
    }

  

}

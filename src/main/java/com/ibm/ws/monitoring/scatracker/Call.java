/*
 * Times and counts one synchronous SCA call through its hooks: preRefInvoke, preTargetInvoke,
 * postTargetInvoke, then postRefInvoke. Timestamps live in instance fields, so each hook reads
 * values that earlier hooks stored. The figures only hold when the hooks run in that order on the
 * same instance. The failure hooks only count; they record no time.
 */
package com.ibm.ws.monitoring.scatracker;

import com.ibm.wsspi.monitoring.scaobserver.Operation;

/**
 * Default Call Observer implementation
 * Measure/Capture:
 * <ul>
 * 	<li> Count and Time good reference invoke and target invoke</li>
 * 	<li> Count failed reference invoke and target invoke</li>
 * </ul>
 * <ul>
 * 	<li>see {@link PMIHandler}</li>
 * </ul>
 *
 */
class Call extends ObserverFactory implements com.ibm.wsspi.monitoring.scaobserver.Call {
    /** Constant containing the copyright string. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

    private static final long serialVersionUID = -691290913751043602L;
    
    /**
     * Millisecond stamps set by preRefInvoke, preTargetInvoke and postTargetInvoke and read by
     * later hooks. Subclasses also read refIn and targetIn.
     */
    long refIn;
    long targetIn;
    long targetOut;
    
    public Call(Tracker parent) {
        super(parent);

    }

    
    static Class callClass=loadClass("com.ibm.wsspi.monitoring.scaobserver.Call");
    
    public Class getRole() {
        return callClass;
    }
    

    public void preRefInvoke(Operation op) {
    	refIn=System.currentTimeMillis();
    }

      public void postRefInvoke(Operation op) {
        long refOut=System.currentTimeMillis();
        PMIHandler stats=perfstat(op);
        // Example: refIn 100, targetIn 130, targetOut 180 and refOut 200 give a total of 100 and a
        // response delivery of 20. Request delivery of 30 was reported in preTargetInvoke.
        report(stats.totalResponseTime(),refOut-refIn);
        report(stats.responseDeliveryTime(),refOut-targetOut);
        report(stats.refResponseTime(),refOut-refIn);
        report(stats.goodRefRequest());
    }

    public void failedRefInvoke(Operation op, Throwable t) {
        PMIHandler stats=perfstat(op);
        report(stats.badRefRequest());
    }
    public void preTargetInvoke(Operation op) {
        PMIHandler stats=perfstat(op);
        targetIn=System.currentTimeMillis();
        report(stats.requestDeliveryTime(),targetIn-refIn);
    }

    public void postTargetInvoke(Operation op) {
        PMIHandler stats=perfstat(op);
        targetOut=System.currentTimeMillis();
        report(stats.responseTime(),targetOut-targetIn);
        report(stats.goodRequest());
    }

    public void failedTargetInvoke(Operation op, Throwable t) {
        PMIHandler stats=perfstat(op);
        report(stats.badRequest());
    }

  
}

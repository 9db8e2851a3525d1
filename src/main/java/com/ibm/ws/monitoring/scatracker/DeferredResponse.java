package com.ibm.ws.monitoring.scatracker;

import com.ibm.wsspi.monitoring.scaobserver.Operation;

/**
 * Default DeferredResponse Observer implementation
 * Measure/Capture:
 * <ul>
 * 	<li> Count and Time good reference invoke, target invoke, result retrieve and result submit</li>
 * 	<li> Count failed target invoke, result retrieve and result submit</li>
 * </ul>
 * <ul>
 * 	<li>see {@link PMIHandler}</li>
 * </ul>
 *
 */
class DeferredResponse
extends Call
implements com.ibm.wsspi.monitoring.scaobserver.DeferredResponse{
    /** Constant containing the copyright string. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
    private static final long serialVersionUID = -7769460048840110393L;
    /**
     * Zero means no retrieve has happened yet. The first retrieve sets firstStoreIn, and each
     * retrieve, the first included, sets lastStoreIn.
     */
    private long firstStoreIn;
    private long lastStoreIn;
    private long cummulatedWait;
    private long setSubmitResultIn;
    
    public DeferredResponse(Tracker parent) {
        super(parent);
    }
    
    static Class deferredResponseClass=loadClass("com.ibm.wsspi.monitoring.scaobserver.DeferredResponse");
    
    public Class getRole() {
        return deferredResponseClass;
    }
    
    
    /**
     * Unlike Call, the reference side ends before the result exists, so total time is reported on
     * retrieval instead.
     */
    public void postRefInvoke(Operation op) {
        PMIHandler stats=perfstat(op);
        long refOutAt=System.currentTimeMillis();
        report(stats.refResponseTime(),refOutAt-refIn);
        report(stats.goodRefRequest());
    }

    /**
     * Does not set targetOut, so Call's response delivery time is never derived for this pattern.
     */
    public void postTargetInvoke(Operation op) {
        PMIHandler stats=perfstat(op);
        long now = System.currentTimeMillis();
        report(stats.responseTime(),now-targetIn);
        report(stats.goodRequest());
    }
    public void failedTargetInvoke(Operation op, Throwable t) {
        PMIHandler stats=perfstat(op);
        report(stats.badRequest());
    }
    public void preResultRetrieve(Operation op) {
    	long now = System.currentTimeMillis();
        if (firstStoreIn == 0)
            firstStoreIn = now;
        lastStoreIn = now;
    }

    public void postResultRetrieve(Operation op) {
    	long now = System.currentTimeMillis();
        PMIHandler stats=perfstat(op);
        report(stats.goodRetrieveResult());
        if (refIn > 0)
            report(stats.totalResponseTime(),now - refIn);
        // Response and wait times are reported once a retrieve has set lastStoreIn.
        if (lastStoreIn > 0) {
            long lastWaitTime = now - lastStoreIn;

            report(stats.retrieveResultResponseTime(),now - firstStoreIn);
            // Accumulated wait is the time from each retrieve that timed out plus the final wait.
            // For example, timed-out waits of 200 and 300 ms plus a final 50 ms give 550 ms.
            report(stats.retrieveResultWaitTime(),cummulatedWait+lastWaitTime);
        }
    }
    public void failedResultRetrieve(Operation op, Throwable t) {
        PMIHandler stats=perfstat(op);
        report(stats.badRetrieveResult());
    }
    public void timeoutResultRetrieve(Operation op) {
    	long now = System.currentTimeMillis();
        // Without a retrieve, lastStoreIn is still 0 and a timeout adds nothing to the wait.
        if (lastStoreIn > 0)   // we've had a prestore
        {
            long lastWaitTime = now - lastStoreIn;

            cummulatedWait += lastWaitTime;
        }
    }
    public void preSubmitResult(Operation op) {
        setSubmitResultIn = System.currentTimeMillis();
    }

    public void postSubmitResult(Operation op) {
        PMIHandler stats=perfstat(op);
        report(stats.resultSubmitTime(),System.currentTimeMillis()-setSubmitResultIn);
        report(stats.goodResultSubmit());
    }
    public void failedSubmitResult(Operation op, Throwable t) {
        PMIHandler stats=perfstat(op);
        report(stats.badResultSubmit());
    }

}

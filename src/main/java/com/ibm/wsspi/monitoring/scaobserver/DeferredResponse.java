package com.ibm.wsspi.monitoring.scaobserver;

import com.ibm.ws.monitoring.core.sca.SCATrackerUtil;

import java.lang.reflect.Method;

/**
 * The DeferredResponse interface observes the call points of a
 * deferred response call executed within the SCA environment.
 * Instances are returned by ObserverFactory.makeDeferredResponse()
 * implementations.
 */
public interface DeferredResponse extends Call {
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

    /**
     * Handles are resolved by name, like those in Call. The timeout point uses getO because it
     * takes no Throwable, unlike the failed points.
     */
    final static Method preResultRetrieve =
      SCATrackerUtil.getO(DeferredResponse.class, "preResultRetrieve");
    final static Method postResultRetrieve =
      SCATrackerUtil.getO(DeferredResponse.class, "postResultRetrieve");
    final static Method failedResultRetrieve =
      SCATrackerUtil.getF(DeferredResponse.class, "failedResultRetrieve");
    final static Method timeoutResultRetrieve =
      SCATrackerUtil.getO(DeferredResponse.class, "timeoutResultRetrieve");

    /**
     * The submit-side points come in a pre, post and failed set, and this set has no timeout
     * variant.
     */
    final static Method preSubmitResult =
      SCATrackerUtil.getO(DeferredResponse.class, "preSubmitResult");
    final static Method postSubmitResult =
      SCATrackerUtil.getO(DeferredResponse.class, "postSubmitResult");
    final static Method failedSubmitResult =
      SCATrackerUtil.getF(DeferredResponse.class, "failedSubmitResult");

    /**
     * Called before the result is retrieved.
     *
     * @param invocation the operation being invoked
     */
    public void preResultRetrieve (Operation invocation);
    /**
     * Called after the result is retrieved.
     *
     * @param invocation the operation being invoked
     */
    public void postResultRetrieve (Operation invocation);
    /**
     * Called when retrieving the result fails.
     *
     * @param invocation the operation being invoked
     * @param throwable the throwable which caused the failure.
     */
    public void failedResultRetrieve (Operation invocation, Throwable throwable);
    /**
     * Called when retrieving the result times out.
     *
     * @param invocation the operation being invoked
     */
    public void timeoutResultRetrieve (Operation invocation);

    /**
     * Called before the result is submitted.
     *
     * @param invocation the operation being invoked
     */
    public void preSubmitResult (Operation invocation);
    /**
     * Called after the result is submitted.
     *
     * @param invocation the operation being invoked
     */
    public void postSubmitResult (Operation invocation);
    /**
     * Called when submitting the result fails.
     *
     * @param invocation the operation being invoked
     * @param throwable the throwable which caused the failure.
     */
    public void failedSubmitResult (Operation invocation, Throwable throwable);
}

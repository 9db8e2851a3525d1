package com.ibm.wsspi.monitoring.scaobserver;

import com.ibm.ws.monitoring.core.sca.SCATrackerUtil;

import java.lang.reflect.Method;

/**
 * The Callback interface observes the call points of a callback
 * executed within the SCA environment.
 */
public interface Callback extends Call {
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
    /**
     * Like Call, each handle is resolved by name when the interface is initialised, and the failed
     * points go through getF. Callback also inherits every handle from Call.
     */
    final static Method preCallBack =
      SCATrackerUtil.getO(Callback.class, "preCallBack");
    final static Method postCallBack =
      SCATrackerUtil.getO(Callback.class, "postCallBack");
    final static Method failedCallBack =
      SCATrackerUtil.getF(Callback.class, "failedCallBack");
    final static Method preSubmitCallback =
      SCATrackerUtil.getO(Callback.class, "preSubmitCallback");
    final static Method postSubmitCallback =
      SCATrackerUtil.getO(Callback.class, "postSubmitCallback");
    final static Method failedSubmitCallback =
      SCATrackerUtil.getF(Callback.class, "failedSubmitCallback");

    /**
     * Called before the callback.
     *
     * @param invocation the operation being invoked
     */
    public void preCallBack (Operation invocation);
    /**
     * Called after the callback.
     *
     * @param invocation the operation being invoked
     */
    public void postCallBack (Operation invocation);
    /**
     * Called when the callback fails.
     *
     * @param invocation the operation being invoked
     * @param throwable the throwable which caused the failure.
     */
    public void failedCallBack (Operation invocation, Throwable throwable);

    /**
     * Called before the callback is submitted.
     *
     * @param invocation the operation being invoked
     */
    public void preSubmitCallback (Operation invocation);
    /**
     * Called after the callback is submitted.
     *
     * @param invocation the operation being invoked
     */
    public void postSubmitCallback (Operation invocation);
    /**
     * Called when submitting the callback fails.
     *
     * @param invocation the operation being invoked
     * @param throwable the throwable which caused the failure.
     */
    public void failedSubmitCallback (Operation invocation, Throwable throwable);
}

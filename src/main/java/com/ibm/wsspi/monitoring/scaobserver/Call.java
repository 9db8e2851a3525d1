package com.ibm.wsspi.monitoring.scaobserver;

import com.ibm.ws.monitoring.core.sca.SCATrackerUtil;

import java.lang.reflect.Method;

/**
 * The Call interface observes the call points of a call executed within
 * the SCA environment.  The Method constants identify those call points
 * by name.
 */
public interface Call extends ObserverFactory {
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

    /**
     * Method handles for each call point are looked up by name once, when the interface is
     * initialised. getO is used for single-argument points and getF for the failed variants that
     * also take a Throwable. A renamed callback has to be renamed in its string too.
     */
    final static Method preRefInvoke =
      SCATrackerUtil.getO(Call.class, "preRefInvoke");
    final static Method postRefInvoke =
      SCATrackerUtil.getO(Call.class, "postRefInvoke");
    final static Method failedRefInvoke =
      SCATrackerUtil.getF(Call.class, "failedRefInvoke");
    final static Method preTargetInvoke =
      SCATrackerUtil.getO(Call.class, "preTargetInvoke");
    final static Method postTargetInvoke =
      SCATrackerUtil.getO(Call.class, "postTargetInvoke");
    final static Method failedTargetInvoke =
      SCATrackerUtil.getF(Call.class, "failedTargetInvoke");

    /**
     * Called before the reference invocation.
     *
     * @param invocation the operation being invoked
     */
    public void preRefInvoke (Operation invocation);
    /**
     * Called after the reference invocation.
     *
     * @param invocation the operation being invoked
     */
    public void postRefInvoke (Operation invocation);
    /**
     * Called when the reference invocation fails.
     *
     * @param invocation the operation being invoked
     * @param throwable the throwable which caused the failure.
     */
    public void failedRefInvoke (Operation invocation, Throwable throwable);

    /**
     * Called before the target invocation.
     *
     * @param invocation the operation being invoked
     */
    public void preTargetInvoke (Operation invocation);
    /**
     * Called after the target invocation.
     *
     * @param invocation the operation being invoked
     */
    public void postTargetInvoke (Operation invocation);
    /**
     * Called when the target invocation fails.
     *
     * @param invocation the operation being invoked
     * @param throwable the throwable which caused the failure.
     */
    public void failedTargetInvoke (Operation invocation, Throwable throwable);
}

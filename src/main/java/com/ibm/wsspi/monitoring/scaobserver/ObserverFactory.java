package com.ibm.wsspi.monitoring.scaobserver;

import com.ibm.ws.monitoring.core.sca.SCATrackerUtil;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * The ObserverFactory interface creates the observers for the kinds
 * of calls done in SCA.
 */
public interface ObserverFactory extends Serializable  {
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

    /**
     * These handles are resolved with getM because the factory methods take no arguments. The
     * names here have to match the method declarations below.
     */
    final static Method makeCall =
      SCATrackerUtil.getM(ObserverFactory.class, "makeCall");
    final static Method makeOneWay =
      SCATrackerUtil.getM(ObserverFactory.class, "makeOneWay");
    final static Method makeDeferredResponse =
      SCATrackerUtil.getM(ObserverFactory.class, "makeDeferredResponse");
    final static Method makeCallback =
      SCATrackerUtil.getM(ObserverFactory.class, "makeCallback");

    /** @return the type that this ObserverFactory supports */
    public Class getRole ();
    /** @return the Call instance to observe calling. */
    public Call makeCall ();
    /** @return the OneWay instance to observe calling. */
    public OneWay makeOneWay ();
    /** @return the DeferredResponse instance to observe calling. */
    public DeferredResponse makeDeferredResponse ();
    /** @return the Callback instance to observe calling. */
    public Callback makeCallback ();
}

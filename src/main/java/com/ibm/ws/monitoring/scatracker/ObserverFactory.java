package com.ibm.ws.monitoring.scatracker;

import java.util.logging.Logger;

/**
 * default SCA Observer Factory 
 *
 */
public class ObserverFactory
extends Tracker
implements com.ibm.wsspi.monitoring.scaobserver.ObserverFactory{
    /** Constant containing the copyright string. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    private static final long serialVersionUID = 1803453635984251668L;
    /**
     * One logger is shared by all observers, named after the Tracker package.
     */
    public static Logger  TRACER=Logger.getLogger(Tracker.class.getPackage().getName());


    /**
     * A public no-arg constructor is needed because SCATrackerUtil.addObserver accepts only
     * classes that have one.
     */
    public ObserverFactory(){		
    }
    public ObserverFactory(Tracker parent){
        super(parent);
    }
    /*
     *(non-Javadoc)
     * @see com.ibm.wsspi.monitoring.scaobserver.Observer#getRole()
     */
    static Class observerFactoryClass=loadClass("com.ibm.wsspi.monitoring.scaobserver.ObserverFactory");
    /**
     * Subclasses override this to return their own role interface, which SCATrackerUtil uses to
     * look up the callback methods.
     */
    public Class getRole(){
        return observerFactoryClass;
    }
    /**
     * @return {@link Call}
     * @see com.ibm.wsspi.monitoring.scaobserver.ObserverFactory#makeCall()
     */
    public com.ibm.wsspi.monitoring.scaobserver.Call makeCall() {
        // Each make call returns a new observer whose parent is this factory, so timing fields are
        // never shared between calls.
        return new Call(this);
    }
    /**
     * @return {@link OneWay}
     * @see com.ibm.wsspi.monitoring.scaobserver.ObserverFactory#makeOneWay()
     */
    public com.ibm.wsspi.monitoring.scaobserver.OneWay makeOneWay() {
        return new OneWay(this);
    }
    /**
     * @see com.ibm.wsspi.monitoring.scaobserver.ObserverFactory#makeDeferredResponse()
     */
    public com.ibm.wsspi.monitoring.scaobserver.DeferredResponse makeDeferredResponse() {
        return new DeferredResponse(this);
    }

	/**
     * @see com.ibm.wsspi.monitoring.scaobserver.ObserverFactory#makeCallback()
     */
    public com.ibm.wsspi.monitoring.scaobserver.Callback makeCallback() {
        return new Callback(this);
    }

    /**
     * Load a role class by name, failing with a NoClassDefFoundError if it is missing.
     */
    static Class loadClass(String className) {
        try {
            // Resolution uses the defining loader of this class, not the thread context loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}

/*
 * Creates a new, separate Impl object for each of the seven mqjms classes on every call; each
 * constructor binds its object to its EClass.
 */
package com.ibm.wsspi.sca.scdl.mqjms.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelFactoryImpl;
import com.ibm.wsspi.sca.scdl.mqjms.*;

/**
 * An implementation of the model <b>Factory</b> of the SCDL MQ JMS bindings: an object of each class (class X: XImpl).
 */
public class MQJMSFactoryImpl extends BindingModelFactoryImpl implements MQJMSFactory {

    public MQJMSConnection createMQJMSConnection() {
        return new MQJMSConnectionImpl();
    }

    public MQJMSDestination createMQJMSDestination() {
        return new MQJMSDestinationImpl();
    }

    /**
     * Returns a send destination, which the package declares as a subclass of MQJMSDestination.
     */
    public MQJMSSendDestination createMQJMSSendDestination() {
        return new MQJMSSendDestinationImpl();
    }

    public MQJMSImportMethodBinding createMQJMSImportMethodBinding() {
        return new MQJMSImportMethodBindingImpl();
    }

    public MQJMSExportMethodBinding createMQJMSExportMethodBinding() {
        return new MQJMSExportMethodBindingImpl();
    }

    /**
     * Import and export bindings come back already bound to their classes, which derive from the
     * SCDL import and export bindings.
     */
    public MQJMSImportBinding createMQJMSImportBinding() {
        return new MQJMSImportBindingImpl();
    }

    public MQJMSExportBinding createMQJMSExportBinding() {
        return new MQJMSExportBindingImpl();
    }

    public MQJMSPackage getMQJMSPackage() {
        return (MQJMSPackage) getEPackage();
    }
}

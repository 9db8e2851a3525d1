package com.ibm.ws.sca.internal.scdl.wsdl.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * The WSDL object an Ecore element was built from, and the config it was built in.
 */
public class WSDLAdapterImpl extends AdapterImpl implements WSDLAdapter {

    protected final Config config;

    protected final Object wsdlObject;

    public WSDLAdapterImpl(Config config, Object wsdlObject) {
        this.config = config;
        this.wsdlObject = wsdlObject;
    }

    public Object getWSDLObject() {
        return wsdlObject;
    }

    public Config getConfig() {
        return config;
    }

    public boolean isAdapterForType(Object type) {
        return type == WSDLAdapter.class;
    }
}

package com.ibm.ws.sca.deploy.scdl.wsdl.impl;

import com.ibm.wbit.sca.model.manager.scdl.wsdl.impl.ManagedWSDLPortTypeImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLFactoryImpl;

/**
 * The SCDL WSDL model's managed factory in the IDE: the deploy plug-in registers it at its start; it
 * makes the model's objects.
 */
public class ManagedWSDLFactoryImpl extends WSDLFactoryImpl {

    /**
     * Port types come back as ManagedWSDLPortTypeImpl; every other object is made by the base
     * factory.
     */
    public WSDLPortType createWSDLPortType() {
        return new ManagedWSDLPortTypeImpl();
    }
}

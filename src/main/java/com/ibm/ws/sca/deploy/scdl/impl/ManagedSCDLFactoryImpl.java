package com.ibm.ws.sca.deploy.scdl.impl;

import com.ibm.wsspi.sca.scdl.impl.SCDLFactoryImpl;

/**
 * The SCDL model's managed factory in the IDE: the deploy plug-in registers it at its start; it makes
 * the model's objects.
 */
public class ManagedSCDLFactoryImpl extends SCDLFactoryImpl {
}

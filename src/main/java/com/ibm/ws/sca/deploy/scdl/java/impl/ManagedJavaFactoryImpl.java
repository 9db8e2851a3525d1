package com.ibm.ws.sca.deploy.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.java.impl.JavaFactoryImpl;

/**
 * The SCDL Java model's managed factory in the IDE: the deploy plug-in registers it at its start; it
 * makes the model's objects.
 */
public class ManagedJavaFactoryImpl extends JavaFactoryImpl {
}

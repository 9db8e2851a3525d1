/*
 * Creates objects of the process model: callers use the shared eINSTANCE to build
 * ProcessImplementation and TProcess objects and to reach their ProcessPackage.
 */
package com.ibm.wsspi.sca.scdl.process;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the process implementation model.
 */
public interface ProcessFactory extends EFactory {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * Built once when the interface is initialized, so every caller shares this factory.
     */
    ProcessFactory eINSTANCE = new com.ibm.wsspi.sca.scdl.process.impl.ProcessFactoryImpl();

    ProcessImplementation createProcessImplementation();

    TProcess createTProcess();

    ProcessPackage getProcessPackage();
}

/*
 * Describes the process implementation model as an EMF package: name, namespace, prefix, shared
 * instance, the two classifier IDs, and accessors for class metadata and the factory.
 */
package com.ibm.wsspi.sca.scdl.process;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the process implementation model: ProcessImplementation (classifier 0) and TProcess (classifier 1).
 */
public interface ProcessPackage extends EPackage {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    String eNAME = "process"; //$NON-NLS-1$

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"; //$NON-NLS-1$

    String eNS_PREFIX = "process"; //$NON-NLS-1$

    /**
     * Set by ProcessPackageImpl.init() when this interface is initialized; reading only the String
     * and int constants does not trigger that, since they are compile-time constants.
     */
    ProcessPackage eINSTANCE = com.ibm.wsspi.sca.scdl.process.impl.ProcessPackageImpl.init();

    int PROCESS_IMPLEMENTATION = 0;

    int TPROCESS = 1;

    EClass getProcessImplementation();

    EReference getProcessImplementation_Process();

    EClass getTProcess();

    EAttribute getTProcess_Bpel();

    ProcessFactory getProcessFactory();
}

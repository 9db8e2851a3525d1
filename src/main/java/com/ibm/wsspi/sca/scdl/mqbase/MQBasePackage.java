/*
 * Names the mqbase metamodel and exposes its two classes, MQConfiguration and MQEncoding, with
 * their attributes; MQJMSPackageImpl uses the two classes as targets of its references.
 */
package com.ibm.wsspi.sca.scdl.mqbase;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the base of the SCDL MQ bindings, registered under its namespace.
 * @see com.ibm.wsspi.sca.scdl.mqbase.impl.MQBasePackageImpl
 */
public interface MQBasePackage extends EPackage {
    String eNAME = "mqbase";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/mqbase/6.0.0";

    String eNS_PREFIX = "mqbase";

    /**
     * Initialising this interface runs MQBasePackageImpl.init once, so the first touch of
     * eINSTANCE builds and registers the package.
     */
    MQBasePackage eINSTANCE = com.ibm.wsspi.sca.scdl.mqbase.impl.MQBasePackageImpl.init();

    EClass getMQConfiguration();

    EAttribute getMQConfiguration_QueueManager();

    EAttribute getMQConfiguration_Host();

    EAttribute getMQConfiguration_Port();

    EAttribute getMQConfiguration_Channel();

    EClass getMQEncoding();

    EAttribute getMQEncoding_Integer();

    EAttribute getMQEncoding_Decimal();

    EAttribute getMQEncoding_Float();
}

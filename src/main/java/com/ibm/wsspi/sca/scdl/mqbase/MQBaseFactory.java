package com.ibm.wsspi.sca.scdl.mqbase;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the base of the SCDL MQ bindings.
 */
public interface MQBaseFactory extends EFactory {
    /**
     * Taken from the package, so first use of the factory also builds and registers MQBasePackage.
     */
    MQBaseFactory eINSTANCE = (MQBaseFactory) MQBasePackage.eINSTANCE.getEFactoryInstance();

    MQConfiguration createMQConfiguration();

    MQEncoding createMQEncoding();

    MQBasePackage getMQBasePackage();
}

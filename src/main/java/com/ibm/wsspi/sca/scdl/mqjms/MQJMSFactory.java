/*
 * Declares a creator for each of the seven mqjms model classes; MQJMSFactoryImpl answers each with
 * a new matching Impl object.
 */
package com.ibm.wsspi.sca.scdl.mqjms;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL MQ JMS bindings.
 */
public interface MQJMSFactory extends EFactory {
    /**
     * Taken from the package's factory instance, so touching it first initialises MQJMSPackage.
     */
    MQJMSFactory eINSTANCE = (MQJMSFactory) MQJMSPackage.eINSTANCE.getEFactoryInstance();

    MQJMSConnection createMQJMSConnection();

    MQJMSDestination createMQJMSDestination();

    MQJMSSendDestination createMQJMSSendDestination();

    MQJMSImportMethodBinding createMQJMSImportMethodBinding();

    MQJMSExportMethodBinding createMQJMSExportMethodBinding();

    MQJMSImportBinding createMQJMSImportBinding();

    MQJMSExportBinding createMQJMSExportBinding();

    MQJMSPackage getMQJMSPackage();
}

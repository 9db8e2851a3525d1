/*
 * Declares one create method for each of the config model's six classes; eINSTANCE is a
 * ConfigFactoryImpl made when this interface is initialized.
 */
package com.ibm.ws.sca.model.config;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCA configuration model.
 * @see com.ibm.ws.sca.model.config.ConfigPackage
 */
public interface ConfigFactory extends EFactory {
    ConfigFactory eINSTANCE = new com.ibm.ws.sca.model.config.impl.ConfigFactoryImpl();

    Config createConfig();

    URIMapping createURIMapping();

    GeneratedPackage createGeneratedPackage();

    ResourceFactory createResourceFactory();

    Loader createLoader();

    DynamicPackage createDynamicPackage();

    ConfigPackage getConfigPackage();
}

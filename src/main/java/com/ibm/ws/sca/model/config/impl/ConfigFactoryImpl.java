/*
 * Makes the config model's objects. create maps an EClass's classifier ID to the matching create
 * method, each of which returns a new implementation object. The two string conversions give null
 * for the class loader data type and hand every other data type to EFactoryImpl.
 */
package com.ibm.ws.sca.model.config.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigFactory;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.model.config.GeneratedPackage;
import com.ibm.ws.sca.model.config.Loader;
import com.ibm.ws.sca.model.config.ResourceFactory;
import com.ibm.ws.sca.model.config.URIMapping;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ConfigFactoryImpl extends EFactoryImpl implements ConfigFactory {

    public ConfigFactoryImpl() {
        super();
    }

    /**
     * The cases follow the classifier IDs of ConfigPackage. Any other ID is refused with an
     * IllegalArgumentException naming the class.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
        case ConfigPackage.CONFIG: return createConfig();
        case ConfigPackage.URI_MAPPING: return createURIMapping();
        case ConfigPackage.GENERATED_PACKAGE: return createGeneratedPackage();
        case ConfigPackage.RESOURCE_FACTORY: return createResourceFactory();
        case ConfigPackage.LOADER: return createLoader();
        case ConfigPackage.DYNAMIC_PACKAGE: return createDynamicPackage();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /** A class loader is not written to or read from a config file. */
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Whatever the text is, a class loader comes back as null, so a Config gets its class
        // loader only through setClassLoader.
        if (eDataType.getClassifierID() == ConfigPackage.JAVA_CLASS_LOADER)
            return null;
        return super.createFromString(eDataType, initialValue);
    }

    public String convertToString(EDataType eDataType, Object instanceValue) {
        if (eDataType.getClassifierID() == ConfigPackage.JAVA_CLASS_LOADER)
            return null;
        return super.convertToString(eDataType, instanceValue);
    }

    public Config createConfig() {
        return new ConfigImpl();
    }

    public URIMapping createURIMapping() {
        return new URIMappingImpl();
    }

    public GeneratedPackage createGeneratedPackage() {
        return new GeneratedPackageImpl();
    }

    public ResourceFactory createResourceFactory() {
        return new ResourceFactoryImpl();
    }

    public Loader createLoader() {
        return new LoaderImpl();
    }

    public DynamicPackage createDynamicPackage() {
        return new DynamicPackageImpl();
    }

    public ConfigPackage getConfigPackage() {
        // The cast holds only once this factory belongs to the config package; getEPackage gives
        // the package the factory is attached to.
        return (ConfigPackage) getEPackage();
    }
}

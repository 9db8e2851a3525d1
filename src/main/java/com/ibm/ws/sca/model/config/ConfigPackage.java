/*
 * Holds the config model's metadata: a classifier ID for each EClass and for the data type, a
 * feature ID for each structural feature, and getters for the EClass, EReference, EAttribute and
 * EDataType objects. ConfigFactoryImpl.create compares an EClass's getClassifierID against these
 * IDs, so they must agree with the classes ConfigPackageImpl builds.
 */
package com.ibm.ws.sca.model.config;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the SCA configuration model: a Config holds the generated and dynamic
 * packages, URI mappings, resource factories and loaders of one class loader.
 * @see com.ibm.ws.sca.model.config.impl.ConfigPackageImpl
 */
public interface ConfigPackage extends EPackage {
    String eNAME = "config";

    String eNS_URI = "http:///com/ibm/ws/sca/model/config.ecore";

    String eNS_PREFIX = "com.ibm.ws.sca.model.config";

    /**
     * Obtained from ConfigPackageImpl.init when this interface is initialized; DynamicPackageImpl
     * reads its EClass and features through this instance.
     */
    ConfigPackage eINSTANCE = com.ibm.ws.sca.model.config.impl.ConfigPackageImpl.init();

    /**
     * Classifier IDs run from 0 to 6 over the six classes and the class loader data type. Within
     * each class, feature IDs start at 0 and its FEATURE_COUNT is one past the last; for example,
     * CONFIG__CLASS_LOADER is 5, so CONFIG_FEATURE_COUNT is 6.
     */
    int CONFIG = 0;
    int CONFIG__GENERATED_PACKAGES = 0;
    int CONFIG__URI_MAPPINGS = 1;
    int CONFIG__RESOURCE_FACTORIES = 2;
    int CONFIG__LOADERS = 3;
    int CONFIG__DYNAMIC_PACKAGES = 4;
    int CONFIG__CLASS_LOADER = 5;
    int CONFIG_FEATURE_COUNT = 6;

    int URI_MAPPING = 1;
    /**
     * In each class held by a Config (URI mapping, generated package, resource factory, loader,
     * dynamic package), feature 0 is the reference back to the Config.
     * DynamicPackageImpl.attributesString starts at 1 to leave it out.
     */
    int URI_MAPPING__CONFIG = 0;
    int URI_MAPPING__SOURCE = 1;
    int URI_MAPPING__TARGET = 2;
    int URI_MAPPING_FEATURE_COUNT = 3;

    int GENERATED_PACKAGE = 2;
    int GENERATED_PACKAGE__CONFIG = 0;
    int GENERATED_PACKAGE__URI = 1;
    int GENERATED_PACKAGE__PACKAGE_CLASS_NAME = 2;
    int GENERATED_PACKAGE_FEATURE_COUNT = 3;

    int RESOURCE_FACTORY = 3;
    int RESOURCE_FACTORY__CONFIG = 0;
    int RESOURCE_FACTORY__CLASS_NAME = 1;
    int RESOURCE_FACTORY__EXTENSION = 2;
    int RESOURCE_FACTORY__PROTOCOL = 3;
    int RESOURCE_FACTORY_FEATURE_COUNT = 4;

    int LOADER = 4;
    int LOADER__CONFIG = 0;
    int LOADER__CLASS_NAME = 1;
    int LOADER__EXTENSION = 2;
    int LOADER__PROTOCOL = 3;
    int LOADER_FEATURE_COUNT = 4;

    int DYNAMIC_PACKAGE = 5;
    int DYNAMIC_PACKAGE__CONFIG = 0;
    int DYNAMIC_PACKAGE__URI = 1;
    int DYNAMIC_PACKAGE__LOCATION = 2;
    int DYNAMIC_PACKAGE__LOADER_CLASS_NAME = 3;
    int DYNAMIC_PACKAGE_FEATURE_COUNT = 4;

    /**
     * The data type of the Config's class loader attribute; ConfigFactoryImpl gives null for it
     * both from and to a string.
     */
    int JAVA_CLASS_LOADER = 6;

    /** Feature IDs of a URI value (a text whose location URI is resolved against a config). */
    int URI_VALUE__TEXT = 0;
    int URI_VALUE__LOCATION_URI = 1;

    EClass getConfig();
    EReference getConfig_GeneratedPackages();
    EReference getConfig_UriMappings();
    EReference getConfig_ResourceFactories();
    EReference getConfig_Loaders();
    EReference getConfig_DynamicPackages();
    EAttribute getConfig_ClassLoader();

    EClass getURIMapping();
    EReference getURIMapping_Config();
    EAttribute getURIMapping_Source();
    EAttribute getURIMapping_Target();

    EClass getGeneratedPackage();
    EReference getGeneratedPackage_Config();
    EAttribute getGeneratedPackage_Uri();
    EAttribute getGeneratedPackage_PackageClassName();

    EClass getResourceFactory();
    EReference getResourceFactory_Config();
    EAttribute getResourceFactory_ClassName();
    EAttribute getResourceFactory_Extension();
    EAttribute getResourceFactory_Protocol();

    EClass getLoader();
    EReference getLoader_Config();
    EAttribute getLoader_ClassName();
    EAttribute getLoader_Extension();
    EAttribute getLoader_Protocol();

    EClass getDynamicPackage();
    EReference getDynamicPackage_Config();
    EAttribute getDynamicPackage_Uri();
    EAttribute getDynamicPackage_Location();
    EAttribute getDynamicPackage_LoaderClassName();

    EDataType getJavaClassLoader();

    ConfigFactory getConfigFactory();
}

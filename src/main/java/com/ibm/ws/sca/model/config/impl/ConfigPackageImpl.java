package com.ibm.ws.sca.model.config.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigFactory;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.model.config.GeneratedPackage;
import com.ibm.ws.sca.model.config.Loader;
import com.ibm.ws.sca.model.config.ResourceFactory;
import com.ibm.ws.sca.model.config.URIMapping;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage.Registry;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 */
public class ConfigPackageImpl extends EPackageImpl implements ConfigPackage {
    public static final String COPYRIGHT = "(C) Copyright Acme Ltd 2004, 2006.";

    private EClass configEClass = null;

    private EClass uriMappingEClass = null;

    private EClass generatedPackageEClass = null;

    private EClass resourceFactoryEClass = null;

    private EClass loaderEClass = null;

    private EClass dynamicPackageEClass = null;

    private EDataType javaClassLoaderEDataType = null;

    /**
     * Constructor for the model Package, do not use, use init() instead Creates
     * an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry}
     * by the package package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory
     * method {@link #init init()}, which also performs initialization of the
     * package, or returns the registered package, if one already exists. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.ibm.ws.sca.model.config.ConfigPackage#eNS_URI
     * @see #init()
     */
    private ConfigPackageImpl() {
        super(eNS_URI, ConfigFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends. Simple dependencies are
     * satisfied by calling this method on all dependent packages before
     * doing anything else. This method drives initialization for interdependent
     * packages directly, in parallel with this package, itself. <p>Of this
     * package and its interdependencies, all packages which have not yet been
     * registered by their URI values are first created and registered. The
     * packages are then initialized in two steps: meta-model objects for all of
     * the packages are created before any are initialized, since one package's
     * meta-model objects may refer to those of another. <p>Invocation of this
     * <code>init</code> method is used to initialize <code>ConfigPackage.eINSTANCE</code>
     * when that field is accessed. Clients should not invoke it directly.
     * Instead, they should simply access that field to obtain the package. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.ibm.ws.sca.model.config.ConfigPackage#eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static ConfigPackage init() {
        if (isInited)
            return (ConfigPackage) Registry.INSTANCE.getEPackage(ConfigPackage.eNS_URI);
        /*
         * Obtain or create and register package
         */
        ConfigPackageImpl theConfigPackage = (ConfigPackageImpl) (Registry.INSTANCE.getEPackage(ConfigPackage.eNS_URI) instanceof ConfigPackageImpl ? Registry.INSTANCE
                .getEPackage(ConfigPackage.eNS_URI)
                : new ConfigPackageImpl());
        isInited = true;
        /*
         * Create package meta-data objects
         */
        theConfigPackage.createPackageContents();
        /*
         * Initialize created meta-data
         */
        theConfigPackage.initializePackageContents();
        /*
         * Mark meta-data to indicate it can't be changed
         */
        theConfigPackage.freeze();
        return theConfigPackage;
    }

    public EClass getConfig() {
        return configEClass;
    }

    public EReference getConfig_GeneratedPackages() {
        return (EReference) configEClass.getEStructuralFeatures().get(0);
    }

    public EReference getConfig_UriMappings() {
        return (EReference) configEClass.getEStructuralFeatures().get(1);
    }

    public EReference getConfig_ResourceFactories() {
        return (EReference) configEClass.getEStructuralFeatures().get(2);
    }

    public EReference getConfig_Loaders() {
        return (EReference) configEClass.getEStructuralFeatures().get(3);
    }

    public EReference getConfig_DynamicPackages() {
        return (EReference) configEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getConfig_ClassLoader() {
        return (EAttribute) configEClass.getEStructuralFeatures().get(5);
    }

    public EClass getURIMapping() {
        return uriMappingEClass;
    }

    public EAttribute getURIMapping_Source() {
        return (EAttribute) uriMappingEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getURIMapping_Target() {
        return (EAttribute) uriMappingEClass.getEStructuralFeatures().get(2);
    }

    public EReference getURIMapping_Config() {
        return (EReference) uriMappingEClass.getEStructuralFeatures().get(0);
    }

    public EClass getGeneratedPackage() {
        return generatedPackageEClass;
    }

    public EAttribute getGeneratedPackage_PackageClassName() {
        return (EAttribute) generatedPackageEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getGeneratedPackage_Uri() {
        return (EAttribute) generatedPackageEClass.getEStructuralFeatures().get(1);
    }

    public EClass getResourceFactory() {
        return resourceFactoryEClass;
    }

    public EReference getResourceFactory_Config() {
        return (EReference) resourceFactoryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getResourceFactory_ClassName() {
        return (EAttribute) resourceFactoryEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getResourceFactory_Extension() {
        return (EAttribute) resourceFactoryEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getResourceFactory_Protocol() {
        return (EAttribute) resourceFactoryEClass.getEStructuralFeatures().get(3);
    }

    public EClass getLoader() {
        return loaderEClass;
    }

    public EReference getLoader_Config() {
        return (EReference) loaderEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getLoader_ClassName() {
        return (EAttribute) loaderEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getLoader_Extension() {
        return (EAttribute) loaderEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getLoader_Protocol() {
        return (EAttribute) loaderEClass.getEStructuralFeatures().get(3);
    }

    public EClass getDynamicPackage() {
        return dynamicPackageEClass;
    }

    public EReference getDynamicPackage_Config() {
        return (EReference) dynamicPackageEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDynamicPackage_Location() {
        return (EAttribute) dynamicPackageEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getDynamicPackage_Uri() {
        return (EAttribute) dynamicPackageEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDynamicPackage_LoaderClassName() {
        return (EAttribute) dynamicPackageEClass.getEStructuralFeatures().get(3);
    }

    public EDataType getJavaClassLoader() {
        return javaClassLoaderEDataType;
    }

    public EReference getGeneratedPackage_Config() {
        return (EReference) generatedPackageEClass.getEStructuralFeatures().get(0);
    }

    public ConfigFactory getConfigFactory() {
        return (ConfigFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to
     * have no affect on any invocation but its first. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public void createPackageContentsGen() {
        if (isCreated)
            return;
        isCreated = true;
        // Create classes and their features
        configEClass = createEClass(CONFIG);
        createEReference(configEClass, CONFIG__GENERATED_PACKAGES);
        createEReference(configEClass, CONFIG__URI_MAPPINGS);
        createEReference(configEClass, CONFIG__RESOURCE_FACTORIES);
        createEReference(configEClass, CONFIG__LOADERS);
        createEReference(configEClass, CONFIG__DYNAMIC_PACKAGES);
        createEAttribute(configEClass, CONFIG__CLASS_LOADER);
        uriMappingEClass = createEClass(URI_MAPPING);
        createEReference(uriMappingEClass, URI_MAPPING__CONFIG);
        createEAttribute(uriMappingEClass, URI_MAPPING__SOURCE);
        createEAttribute(uriMappingEClass, URI_MAPPING__TARGET);
        generatedPackageEClass = createEClass(GENERATED_PACKAGE);
        createEReference(generatedPackageEClass, GENERATED_PACKAGE__CONFIG);
        createEAttribute(generatedPackageEClass, GENERATED_PACKAGE__URI);
        createEAttribute(generatedPackageEClass, GENERATED_PACKAGE__PACKAGE_CLASS_NAME);
        resourceFactoryEClass = createEClass(RESOURCE_FACTORY);
        createEReference(resourceFactoryEClass, RESOURCE_FACTORY__CONFIG);
        createEAttribute(resourceFactoryEClass, RESOURCE_FACTORY__CLASS_NAME);
        createEAttribute(resourceFactoryEClass, RESOURCE_FACTORY__EXTENSION);
        createEAttribute(resourceFactoryEClass, RESOURCE_FACTORY__PROTOCOL);
        loaderEClass = createEClass(LOADER);
        createEReference(loaderEClass, LOADER__CONFIG);
        createEAttribute(loaderEClass, LOADER__CLASS_NAME);
        createEAttribute(loaderEClass, LOADER__EXTENSION);
        createEAttribute(loaderEClass, LOADER__PROTOCOL);
        dynamicPackageEClass = createEClass(DYNAMIC_PACKAGE);
        createEReference(dynamicPackageEClass, DYNAMIC_PACKAGE__CONFIG);
        createEAttribute(dynamicPackageEClass, DYNAMIC_PACKAGE__URI);
        createEAttribute(dynamicPackageEClass, DYNAMIC_PACKAGE__LOCATION);
        createEAttribute(dynamicPackageEClass, DYNAMIC_PACKAGE__LOADER_CLASS_NAME);
        // Create data types
        javaClassLoaderEDataType = createEDataType(JAVA_CLASS_LOADER);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This
     * method is guarded to have no affect on any invocation but its first. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;
        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);
        // Initialize classes and features
        initEClass(configEClass, Config.class, "Config", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getConfig_GeneratedPackages(), this.getGeneratedPackage(), this.getGeneratedPackage_Config(), "generatedPackages", null, 0, -1, Config.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getConfig_UriMappings(), this.getURIMapping(), this.getURIMapping_Config(), "uriMappings", null, 0, -1, Config.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getConfig_ResourceFactories(), this.getResourceFactory(), this.getResourceFactory_Config(), "resourceFactories", null, 0, -1, Config.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getConfig_Loaders(), this.getLoader(), this.getLoader_Config(), "loaders", null, 0, -1, Config.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getConfig_DynamicPackages(), this.getDynamicPackage(), this.getDynamicPackage_Config(), "dynamicPackages", null, 0, -1, Config.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConfig_ClassLoader(), this.getJavaClassLoader(), "classLoader", null, 0, 1, Config.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(uriMappingEClass, URIMapping.class, "URIMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getURIMapping_Config(), this.getConfig(), this.getConfig_UriMappings(), "Config", null, 0, 1, URIMapping.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getURIMapping_Source(), ecorePackage.getEString(), "source", null, 0, 1, URIMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getURIMapping_Target(), ecorePackage.getEString(), "target", null, 0, 1, URIMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEClass(generatedPackageEClass, GeneratedPackage.class, "GeneratedPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getGeneratedPackage_Config(), this.getConfig(), this.getConfig_GeneratedPackages(), "Config", null, 0, 1, GeneratedPackage.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeneratedPackage_Uri(), ecorePackage.getEString(), "uri", null, 0, 1, GeneratedPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeneratedPackage_PackageClassName(), ecorePackage.getEString(), "packageClassName", null, 0, 1, GeneratedPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(resourceFactoryEClass, ResourceFactory.class, "ResourceFactory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getResourceFactory_Config(), this.getConfig(), this.getConfig_ResourceFactories(), "Config", null, 0, 1, ResourceFactory.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResourceFactory_ClassName(), ecorePackage.getEString(), "className", null, 0, 1, ResourceFactory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResourceFactory_Extension(), ecorePackage.getEString(), "extension", null, 0, 1, ResourceFactory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResourceFactory_Protocol(), ecorePackage.getEString(), "protocol", null, 0, 1, ResourceFactory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(loaderEClass, Loader.class, "Loader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getLoader_Config(), this.getConfig(), this.getConfig_Loaders(), "Config", null, 0, 1, Loader.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLoader_ClassName(), ecorePackage.getEString(), "className", null, 0, 1, Loader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLoader_Extension(), ecorePackage.getEString(), "extension", null, 0, 1, Loader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLoader_Protocol(), ecorePackage.getEString(), "protocol", null, 0, 1, Loader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEClass(dynamicPackageEClass, DynamicPackage.class, "DynamicPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getDynamicPackage_Config(), this.getConfig(), this.getConfig_DynamicPackages(), "Config", null, 0, 1, DynamicPackage.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDynamicPackage_Uri(), ecorePackage.getEString(), "uri", null, 0, 1, DynamicPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDynamicPackage_Location(), ecorePackage.getEString(), "location", null, 0, 1, DynamicPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDynamicPackage_LoaderClassName(), ecorePackage.getEString(), "loaderClassName", null, 0, 1, DynamicPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Initialize data types
        initEDataType(javaClassLoaderEDataType, ClassLoader.class, "JavaClassLoader", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        // Create resource
        createResource(eNS_URI);
    }

    public void createPackageContents() {
        // Also register this package under the SDO config namespace URI
        if (!isCreated) {
            Registry.INSTANCE.put("http://com.ibm.ws.sca.sdo.config", this);
        }
        createPackageContentsGen();
    }

}

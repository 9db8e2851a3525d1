package com.ibm.ws.sca.model.config;

import com.ibm.ws.sca.resources.util.DirectedGraph;

import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * The SCA configuration of one class loader (one module): the packages, URI mappings, resource
 * factories and loaders read from its sca.config files and found by discovery, with the resource
 * set and package registry its artifacts are loaded in.
 * @see com.ibm.ws.sca.model.config.impl.ConfigImpl
 */
public interface Config extends EObject {
    List getGeneratedPackages();

    List getUriMappings();

    List getResourceFactories();

    List getLoaders();

    List getDynamicPackages();

    /**
     * The class loader is never written to or read from a config file; ConfigFactoryImpl converts
     * it to and from null.
     */
    ClassLoader getClassLoader();

    void setClassLoader(ClassLoader value);

    /** The resource set of this config (a ConfigResourceSetImpl unless one was given to init). */
    ResourceSet getResourceSet();

    ExtendedMetaData getExtendedMetaData();

    /** The loader declared for the URI's protocol or file extension, or null. */
    Loader getLoader(URI uri);

    /** The EClass of a generated interface, looked up in the config's generated packages. */
    EClass getEClass(Class instanceClass);

    /** Uses the given resource set (when not null) as this config's resource set. */
    void init(ResourceSet resourceSet);

    /**
     * registerEPackage registers here; resolveEPackage of the registry looks packages up per
     * namespace.
     */
    EPackage.Registry getPackageRegistry();

    void registerEPackage(EPackage ePackage);

    /** The import/include graph of the config's WSDL and XSD artifacts. */
    DirectedGraph getReferenceGraph();

    /**
     * The WSDL Definitions read for this config; WSDLAdapterImpl searches them for the definitions
     * declaring a service.
     */
    Set getWSDLDefinitions();

    /**
     * Startup status of the artifact loader and core framework; the last method reports on both.
     */
    void setArtifactLoaderStatus(int status);

    void setCoreFrameworkStatus(int status);

    int getArtifactLoaderStatus();

    int getCoreFrameworkStatus();

    boolean didCoreFrameworkAndArtifactLoaderStartSuccessfully();
}

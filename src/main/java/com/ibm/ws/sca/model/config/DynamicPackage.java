package com.ibm.ws.sca.model.config;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * A package built at run time from an artifact (XSD, WSDL, Ecore) at a location.
 */
public interface DynamicPackage extends EObject {
    /**
     * Null while the package is in no config; getResolvedLocation then returns the location
     * unmapped.
     */
    Config getConfig();

    String getUri();

    void setUri(String value);

    String getLocation();

    void setLocation(String value);

    String getLoaderClassName();

    void setLoaderClassName(String value);

    /** The location, mapped through the URI mappings of the config's resource set. */
    URI getResolvedLocation();
}

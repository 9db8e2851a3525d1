/*
 * Keeps a dynamic package's URI, location and loader class name through reflective eGet and eSet
 * on the DynamicPackage EClass of ConfigPackage.eINSTANCE, not in fields of its own.
 * getResolvedLocation turns the location into a URI and, when the package has a config, normalizes
 * it through that config's resource set URI converter, so the config's URI mappings apply.
 */
package com.ibm.ws.sca.model.config.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.DynamicPackage;

import org.eclipse.emf.common.util.URI;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A DynamicPackage of a config; its features are held by the data object of its model class.
 */
public class DynamicPackageImpl extends EDataObjectImpl implements DynamicPackage {

    protected DynamicPackageImpl() {
        super(ConfigPackage.eINSTANCE.getDynamicPackage());
    }

    /**
     * Feature 0, the reference to the owning Config; it may be null, which getResolvedLocation
     * handles.
     */
    public Config getConfig() {
        return (Config) eGet(ConfigPackage.eINSTANCE.getDynamicPackage_Config());
    }

    public String getUri() {
        return (String) eGet(ConfigPackage.eINSTANCE.getDynamicPackage_Uri());
    }

    public void setUri(String value) {
        eSet(ConfigPackage.eINSTANCE.getDynamicPackage_Uri(), value);
    }

    public String getLocation() {
        return (String) eGet(ConfigPackage.eINSTANCE.getDynamicPackage_Location());
    }

    public void setLocation(String value) {
        eSet(ConfigPackage.eINSTANCE.getDynamicPackage_Location(), value);
    }

    public String getLoaderClassName() {
        return (String) eGet(ConfigPackage.eINSTANCE.getDynamicPackage_LoaderClassName());
    }

    public void setLoaderClassName(String value) {
        eSet(ConfigPackage.eINSTANCE.getDynamicPackage_LoaderClassName(), value);
    }

    public URI getResolvedLocation() {
        URI uri = URI.createURI(getLocation());
        Config config = getConfig();
        // Without a config the URI is returned as written. With one, a mapping of platform:/x/ to
        // file:/y/ would turn platform:/x/a.xsd into file:/y/a.xsd.
        return config == null ? uri : config.getResourceSet().getURIConverter().normalize(uri);
    }

    public String toString() {
        return eClass().getName() + attributesString();
    }

    private String attributesString() {
        StringBuffer result = new StringBuffer(" (");
        // Starts at 1 to skip feature 0, the Config reference, so the text reads like
        // "DynamicPackage (uri: u, location: l, loaderClassName: c)", with a comma before every
        // feature after the first.
        for (int i = 1; i < eClass().getFeatureCount(); i++)
            result.append(i > 1 ? ", " : "").append(eClass().getEStructuralFeature(i).getName()).append(": ").append(eGet(eClass().getEStructuralFeature(i)));
        return result.append(')').toString();
    }
}

package com.ibm.ws.sca.model.config;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps a source URI to a target URI in the config's resource set.
 */
public interface URIMapping extends EObject {
    Config getConfig();

    /**
     * Source and target are URI strings; locations are normalized through the resource set, as in
     * DynamicPackageImpl.
     */
    String getSource();

    void setSource(String value);

    String getTarget();

    void setTarget(String value);
}

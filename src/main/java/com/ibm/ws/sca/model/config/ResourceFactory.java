package com.ibm.ws.sca.model.config;

import org.eclipse.emf.ecore.EObject;

/**
 * A resource factory class, registered for a file extension and/or a protocol.
 */
public interface ResourceFactory extends EObject {
    Config getConfig();

    String getClassName();

    void setClassName(String value);

    /**
     * Extension or protocol may be left null when the factory is registered by the other.
     */
    String getExtension();

    void setExtension(String value);

    String getProtocol();

    void setProtocol(String value);
}

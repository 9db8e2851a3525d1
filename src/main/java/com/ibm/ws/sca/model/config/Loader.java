package com.ibm.ws.sca.model.config;

import org.eclipse.emf.ecore.EObject;

/**
 * An Ecore builder class, used for the dynamic packages whose location has this file extension or
 * protocol.
 */
public interface Loader extends EObject {
    Config getConfig();

    String getClassName();

    void setClassName(String value);

    String getExtension();

    void setExtension(String value);

    String getProtocol();

    void setProtocol(String value);
}

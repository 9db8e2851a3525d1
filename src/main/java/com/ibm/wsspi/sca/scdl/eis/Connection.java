package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;

/**
 * A binding's connection: the JNDI name of its connection factory or activation spec (target), its class, properties and authentication.
 */
public interface Connection extends EObject {
    /**
     * The JNDI name of the connection factory or activation spec. The type names its class as a
     * string.
     */
    String getTarget();

    void setTarget(String value);

    String getType();

    void setType(String value);

    NProperty getProperties();

    void setProperties(NProperty value);

    AuthenticationType getAuthentication();

    void setAuthentication(AuthenticationType value);
}

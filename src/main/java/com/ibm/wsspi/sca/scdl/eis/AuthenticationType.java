package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;

/**
 * How a connection authenticates: container or application, the authentication alias and method, further properties.
 */
public interface AuthenticationType extends EObject {
    /**
     * This says whether the container or the application authenticates, as a ResAuthType literal.
     * The alias and the method are plain strings.
     */
    ResAuthType getResAuth();

    void setResAuth(ResAuthType value);

    String getResAuthAlias();

    void setResAuthAlias(String value);

    String getAuthMethod();

    void setAuthMethod(String value);

    NProperty getProperties();

    void setProperties(NProperty value);
}

package com.ibm.wsspi.sca.scdl.eisbase;

import org.eclipse.emf.ecore.EObject;

/**
 * How a messaging connection authenticates: container or application, the alias and login configuration.
 */
public interface AuthenticationType extends EObject {
    /**
     * Takes only the ResAuthType constants, Container or Application.
     */
    ResAuthType getResAuth();

    void setResAuth(ResAuthType value);

    String getResAuthAlias();

    void setResAuthAlias(String value);

    String getAuthMethod();

    void setAuthMethod(String value);
}

package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;

/**
 * The connection spec of an EIS outbound connection: its class and properties.
 */
public interface ConnectionSpec extends EObject {
    /**
     * The class of the connection spec, given by name as a string.
     */
    String getType();

    void setType(String value);

    NProperty getProperties();

    void setProperties(NProperty value);
}

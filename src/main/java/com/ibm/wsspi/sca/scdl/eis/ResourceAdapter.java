package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;

/**
 * The resource adapter of a binding: its name, class and properties.
 */
public interface ResourceAdapter extends EObject {
    /**
     * Name and type are separate strings; type holds the adapter's class name.
     */
    String getName();

    void setName(String value);

    String getType();

    void setType(String value);

    NProperty getProperties();

    void setProperties(NProperty value);
}

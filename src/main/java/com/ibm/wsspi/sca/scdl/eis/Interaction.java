package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;

/**
 * The interaction spec of an EIS method binding: its properties.
 */
public interface Interaction extends EObject {
    String getType();

    void setType(String value);

    /**
     * One NProperty holds any number of named values for this interaction.
     */
    NProperty getProperties();

    void setProperties(NProperty value);
}

package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;

/**
 * A method binding of an import: the interface's operation it binds.
 */
public interface ImportMethodBinding extends EObject {
    /**
     * ImportMethodBinding is abstract in the model; EIS and JMS import method bindings inherit
     * this attribute.
     */
    String getMethod();

    void setMethod(String value);
}

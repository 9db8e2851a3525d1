package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.ecore.EObject;

/**
 * The router module of a module's web service exports: its name.
 */
public interface RouterModuleConfig extends EObject {
    /**
     * The name is this class's only feature, a plain string attribute.
     */
    String getName();

    void setName(String value);
}

package com.ibm.ws.sca.model.config;

import org.eclipse.emf.ecore.EObject;

/**
 * A generated EMF package, by namespace URI and package interface class name.
 */
public interface GeneratedPackage extends EObject {
    /**
     * The owning config, feature 0 of the class.
     */
    Config getConfig();

    String getUri();

    void setUri(String value);

    String getPackageClassName();

    void setPackageClassName(String value);
}

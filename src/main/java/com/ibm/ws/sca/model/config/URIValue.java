package com.ibm.ws.sca.model.config;

import org.eclipse.emf.ecore.EObject;

/**
 * A URI text in a loaded model whose location URI is resolved against a config; the resolved
 * location becomes its text.
 */
public interface URIValue extends EObject {
    String getText();

    void setText(String value);

    String getLocationURI();

    /**
     * Holds the unresolved location; the text receives the resolved one.
     */
    void setLocationURI(String value);
}

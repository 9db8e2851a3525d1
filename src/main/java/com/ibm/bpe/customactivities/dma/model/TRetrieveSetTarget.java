package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TRetrieveSetTarget</b>, written from its Impl class and the package metadata.
 */
public interface TRetrieveSetTarget extends EObject {

    /**
     * Unlike the source, the target has only part, query and variable, with no set reference or
     * body.
     */
    String getPart();

    void setPart(String value);

    String getQuery();

    void setQuery(String value);

    String getVariable();

    void setVariable(String value);
}

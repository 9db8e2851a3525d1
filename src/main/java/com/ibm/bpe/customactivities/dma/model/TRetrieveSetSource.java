package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TRetrieveSetSource</b>, written from its Impl class and the package metadata.
 */
public interface TRetrieveSetSource extends EObject {

    /**
     * Holds both a set reference and a SQL body, plus variable, part and query strings.
     */
    TSetReference getSetReference();

    void setSetReference(TSetReference value);

    TSqlBody getBody();

    void setBody(TSqlBody value);

    String getPart();

    void setPart(String value);

    String getQuery();

    void setQuery(String value);

    String getVariable();

    void setVariable(String value);
}

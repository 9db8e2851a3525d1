package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TUseDataSource</b>, written from its Impl class and the package metadata.
 */
public interface TUseDataSource extends EObject {

    /**
     * Holds a data source object as well as variable, part and query strings.
     */
    TDataSource getDataSource();

    void setDataSource(TDataSource value);

    String getDisplayName();

    void setDisplayName(String value);

    String getPart();

    void setPart(String value);

    String getQuery();

    void setQuery(String value);

    String getVariable();

    void setVariable(String value);
}

package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TSqlSnippetStatement</b>, written from its Impl class and the package metadata.
 */
public interface TSqlSnippetStatement extends TAbstractStatement {

    TUseDataSource getDataSource();

    void setDataSource(TUseDataSource value);

    /**
     * Several result set references may be listed; data source and body are single values.
     */
    EList getResultSetReference();

    TSqlBody getBody();

    void setBody(TSqlBody value);

    EList getProperty();

    String getDisplayName();

    void setDisplayName(String value);
}

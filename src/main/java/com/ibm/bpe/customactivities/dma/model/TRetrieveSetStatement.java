package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TRetrieveSetStatement</b>, written from its Impl class and the package metadata.
 */
public interface TRetrieveSetStatement extends TAbstractStatement {

    /**
     * From is a TRetrieveSetSource and to is a TRetrieveSetTarget; each setter replaces the single
     * value.
     */
    TRetrieveSetSource getFrom();

    void setFrom(TRetrieveSetSource value);

    TRetrieveSetTarget getTo();

    void setTo(TRetrieveSetTarget value);

    EList getProperty();

    String getDisplayName();

    void setDisplayName(String value);
}

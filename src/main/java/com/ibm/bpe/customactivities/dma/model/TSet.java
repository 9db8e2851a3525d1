package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TSet</b>, written from its Impl class and the package metadata.
 */
public interface TSet extends EObject {

    /**
     * Metadata holds the column definitions and data holds the rows.
     */
    TMetadata getMetadata();

    void setMetadata(TMetadata newMetadata);

    TData getData();

    void setData(TData newData);
}

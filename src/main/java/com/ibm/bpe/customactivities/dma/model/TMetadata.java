package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TMetadata</b>, written from its Impl class and the package metadata.
 */
public interface TMetadata extends EObject {

    /**
     * Column count is a String; nothing here ties it to the size of the column definition list.
     */
    String getColumnCount();

    void setColumnCount(String newColumnCount);

    EList getColumnDefinition();
}

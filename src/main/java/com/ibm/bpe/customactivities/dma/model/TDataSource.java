package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TDataSource</b>, written from its Impl class and the package metadata.
 */
public interface TDataSource extends EObject {

    /**
     * Holds only the JNDI name, not a connection object.
     */
    String getJndiName();

    void setJndiName(String newJndiName);
}

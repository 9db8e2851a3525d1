package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TSetReference</b>, written from its Impl class and the package metadata.
 */
public interface TSetReference extends EObject {

    /**
     * A reference pairs an address with properties; either setter replaces the single value.
     */
    TSetAddress getSetAddress();

    void setSetAddress(TSetAddress newSetAddress);

    TSetProperties getSetProperties();

    void setSetProperties(TSetProperties newSetProperties);
}

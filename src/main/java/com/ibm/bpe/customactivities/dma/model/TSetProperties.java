package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TSetProperties</b>, written from its Impl class and the package metadata.
 */
public interface TSetProperties extends EObject {

    /**
     * Properties are reachable only through this list; there is no setter.
     */
    EList getProperty();
}

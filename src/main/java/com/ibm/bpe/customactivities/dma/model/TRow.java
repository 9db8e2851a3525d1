package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TRow</b>, written from its Impl class and the package metadata.
 */
public interface TRow extends EObject {

    /**
     * Columns live in this list; there is no setter, so edit it in place.
     */
    EList getColumn();
}

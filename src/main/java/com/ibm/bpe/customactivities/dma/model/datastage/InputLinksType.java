package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>InputLinksType</b>, written from its Impl class and the package metadata.
 */
public interface InputLinksType extends EObject {

    /**
     * Live list of this object's links. Changing the list changes the model.
     */
    EList getLink();
}

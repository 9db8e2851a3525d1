package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>InstanceSetType</b>, written from its Impl class and the package metadata.
 */
public interface InstanceSetType extends EObject {

    /**
     * Live list of the instances. Changing the list changes the model.
     */
    EList getInstance();
}

package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>StageVarType</b>, written from its Impl class and the package metadata.
 */
public interface StageVarType extends EObject {

    String getDesc();

    void setDesc(String newDesc);

    String getName();

    void setName(String newName);

    /**
     * Kept as a String. Any conversion is up to the caller.
     */
    String getValue();

    void setValue(String newValue);
}

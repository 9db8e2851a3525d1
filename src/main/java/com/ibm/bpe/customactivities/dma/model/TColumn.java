package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TColumn</b>, written from its Impl class and the package metadata.
 */
public interface TColumn extends EObject {

    /**
     * Value is typed only as EObject, so callers must check its concrete type.
     */
    EObject getValue();

    void setValue(EObject value);

    String getName();

    void setName(String value);
}

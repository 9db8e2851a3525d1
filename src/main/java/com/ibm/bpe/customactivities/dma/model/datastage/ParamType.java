package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>ParamType</b>, written from its Impl class and the package metadata.
 */
public interface ParamType extends EObject {

    String getDesc();

    void setDesc(String value);

    String getName();

    void setName(String value);

    String getType();

    void setType(String value);

    /**
     * The value is kept as text, whatever getType names.
     */
    String getValue();

    void setValue(String value);
}

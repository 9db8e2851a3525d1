package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>CustInfoType</b>, written from its Impl class and the package metadata.
 */
public interface CustInfoType extends EObject {

    /**
     * Any holds arbitrary child content as a feature map, alongside desc and name.
     */
    FeatureMap getAny();

    String getDesc();

    void setDesc(String value);

    String getName();

    void setName(String value);
}

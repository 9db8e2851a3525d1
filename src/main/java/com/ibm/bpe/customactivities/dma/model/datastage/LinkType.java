package com.ibm.bpe.customactivities.dma.model.datastage;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>LinkType</b>, written from its Impl class and the package metadata.
 */
public interface LinkType extends EObject {

    String getDesc();

    void setDesc(String newDesc);

    String getLinkType();

    void setLinkType(String newLinkType);

    String getName();

    void setName(String newName);

    /**
     * Held as a BigInteger with no upper limit. Compare values with equals, not ==.
     */
    BigInteger getRowCount();

    void setRowCount(BigInteger newRowCount);

    /**
     * A String attribute, not a reference to a StageType.
     */
    String getStage();

    void setStage(String newStage);
}

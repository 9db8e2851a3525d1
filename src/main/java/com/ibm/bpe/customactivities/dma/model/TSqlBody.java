package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>TSqlBody</b>, written from its Impl class and the package metadata.
 */
public interface TSqlBody extends EObject {

    /**
     * Mixed and group keep SQL text and child elements together, in order.
     */
    FeatureMap getMixed();

    FeatureMap getGroup();

    EList getParameter();

    EList getSetReference();
}

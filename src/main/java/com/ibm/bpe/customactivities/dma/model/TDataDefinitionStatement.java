package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>TDataDefinitionStatement</b>, written from its Impl class and the package metadata.
 */
public interface TDataDefinitionStatement extends EObject {

    /**
     * Mixed content: text and child elements share one FeatureMap, kept in document order.
     */
    FeatureMap getMixed();

    FeatureMap getGroup();

    EList getTable();

    EList getSchema();
}

package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TSetDataDefinitionStatements</b>, written from its Impl class and the package metadata.
 */
public interface TSetDataDefinitionStatements extends EObject {

    /**
     * Preparation and cleanup statements are separate lists, both edited in place.
     */
    EList getPreparationStatement();

    EList getCleanupStatement();
}

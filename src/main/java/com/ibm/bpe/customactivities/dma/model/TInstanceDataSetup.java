package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TInstanceDataSetup</b>, written from its Impl class and the package metadata.
 */
public interface TInstanceDataSetup extends TAbstractInstanceDataSetup {

    EList getDeclarationEntry();

    EList getSetReferenceDataDefinitionEntry();

    EList getStatementDataDefinitionEntry();

    /**
     * Adds variable entries to the three setup lists; none of the four has a setter, so all are
     * edited in place.
     */
    EList getVariableEntry();
}

package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TDeploymentDataSetup</b>, written from its Impl class and the package metadata.
 */
public interface TDeploymentDataSetup extends TAbstractDeploymentDataSetup {

    /**
     * None of the three entry lists has a setter; change them in place.
     */
    EList getDeclarationEntry();

    EList getSetReferenceDataDefinitionEntry();

    EList getStatementDataDefinitionEntry();
}

/*
 * Ties a set reference, or the name of its declaration, to cleanup and preparation choices. Both
 * choices are unsettable, so isSetCleanup and isSetPreparation report whether the document gave a
 * value at all.
 */
package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TSetReferenceDataDefinitionEntry</b>, written from its Impl class and the package metadata.
 */
public interface TSetReferenceDataDefinitionEntry extends EObject {

    TSetReference getSetReference();

    void setSetReference(TSetReference newSetReference);

    TCleanupValues getCleanup();

    void setCleanup(TCleanupValues newCleanup);

    void unsetCleanup();

    boolean isSetCleanup();

    TPreparationValues getPreparation();

    void setPreparation(TPreparationValues newPreparation);

    void unsetPreparation();

    boolean isSetPreparation();

    String getSetReferenceDeclaration();

    void setSetReferenceDeclaration(String newSetReferenceDeclaration);
}

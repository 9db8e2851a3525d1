package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TStatementDataDefinitionEntry</b>, written from its Impl class and the package metadata.
 */
public interface TStatementDataDefinitionEntry extends EObject {

    /**
     * Holds both a data source object and a declaration string; nothing here keeps the two
     * consistent.
     */
    TDataSource getDataSource();

    void setDataSource(TDataSource newDataSource);

    EList getPreparationStatement();

    EList getCleanupStatement();

    String getDataSourceDeclaration();

    void setDataSourceDeclaration(String newDataSourceDeclaration);

    String getDisplayName();

    void setDisplayName(String newDisplayName);
}

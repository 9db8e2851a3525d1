package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TAtomicSQLSnippetSequence</b>, written from its Impl class and the package metadata.
 */
public interface TAtomicSQLSnippetSequence extends TAbstractDataManagementActivity {

    /**
     * These lists are untyped. Their element types are given only by the package metadata, through
     * getTAtomicSQLSnippetSequence_Statement and _Property.
     */
    EList getStatement();

    EList getProperty();

    String getDisplayName();

    void setDisplayName(String value);
}

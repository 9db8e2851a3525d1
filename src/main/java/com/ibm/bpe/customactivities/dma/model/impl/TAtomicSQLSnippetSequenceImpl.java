/*
 * Models a sequence of statements together with properties and a display name, on top of the data
 * management activity base. Each accessor reads or writes through EMF's reflective eGet and eSet,
 * keyed by feature objects taken from DmaPackage.eINSTANCE, so no Java fields hold the values.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TAtomicSQLSnippetSequence;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TAtomicSQLSnippetSequence</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TAtomicSQLSnippetSequenceImpl extends TAbstractDataManagementActivityImpl implements TAtomicSQLSnippetSequence {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TAtomicSQLSnippetSequenceImpl() {
        super();
        // Runs after super() so the instance reports this exact class; the eGet and eSet calls
        // below look their features up in it.
        eSetClass(DmaPackage.eINSTANCE.getTAtomicSQLSnippetSequence());
    }

    /**
     * Returns the live EMF list, so statements are added or removed on the list itself, since
     * there is no setter; passing true resolves proxies.
     */
    public EList getStatement() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTAtomicSQLSnippetSequence_Statement(), true);
    }

    public EList getProperty() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTAtomicSQLSnippetSequence_Property(), true);
    }

    /**
     * The cast fails with ClassCastException if anything but a String is stored under this
     * feature.
     */
    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTAtomicSQLSnippetSequence_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTAtomicSQLSnippetSequence_DisplayName(), value);
    }
}

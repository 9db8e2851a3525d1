/*
 * Stores a retrieve-set statement's source, target, properties and display name through EMF
 * reflection instead of Java fields. The constructor binds the instance to its EClass from
 * DmaPackage, and each accessor then reads or writes the matching feature of that class with eGet
 * or eSet. Getters pass true to eGet, so a reference held as a proxy is resolved before the cast.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetSource;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetStatement;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetTarget;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TRetrieveSetStatement</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TRetrieveSetStatementImpl extends TAbstractStatementImpl implements TRetrieveSetStatement {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TRetrieveSetStatementImpl() {
        super();
        // Each accessor below looks up its feature on this class, so this call must come before
        // any of them is used.
        eSetClass(DmaPackage.eINSTANCE.getTRetrieveSetStatement());
    }

    public TRetrieveSetSource getFrom() {
        // Returns null while no source is set; the cast assumes the stored object is a
        // TRetrieveSetSource.
        return (TRetrieveSetSource) eGet(DmaPackage.eINSTANCE.getTRetrieveSetStatement_From(), true);
    }

    public void setFrom(TRetrieveSetSource value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetStatement_From(), value);
    }

    public TRetrieveSetTarget getTo() {
        return (TRetrieveSetTarget) eGet(DmaPackage.eINSTANCE.getTRetrieveSetStatement_To(), true);
    }

    public void setTo(TRetrieveSetTarget value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetStatement_To(), value);
    }

    public EList getProperty() {
        // This feature is many-valued and has no setter: the returned EList is the feature's own
        // value, so callers add or remove entries on it directly.
        return (EList) eGet(DmaPackage.eINSTANCE.getTRetrieveSetStatement_Property(), true);
    }

    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTRetrieveSetStatement_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetStatement_DisplayName(), value);
    }
}

/*
 * Models an activity holding one retrieve set statement, a property list and a display name. Each
 * accessor forwards to EMF's reflective eGet and eSet using features from DmaPackage.eINSTANCE, so
 * no fields in this class hold the data.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSet;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetStatement;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TRetrieveSet</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TRetrieveSetImpl extends TAbstractDataManagementActivityImpl implements TRetrieveSet {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TRetrieveSetImpl() {
        super();
        // Narrows the instance to TRetrieveSet after the base constructor so its own features
        // resolve.
        eSetClass(DmaPackage.eINSTANCE.getTRetrieveSet());
    }

    /**
     * Casts the single stored statement; setStatement replaces it.
     */
    public TRetrieveSetStatement getStatement() {
        return (TRetrieveSetStatement) eGet(DmaPackage.eINSTANCE.getTRetrieveSet_Statement(), true);
    }

    public void setStatement(TRetrieveSetStatement value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSet_Statement(), value);
    }

    /**
     * Live list of properties; callers edit it in place because there is no setter.
     */
    public EList getProperty() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTRetrieveSet_Property(), true);
    }

    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTRetrieveSet_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSet_DisplayName(), value);
    }
}

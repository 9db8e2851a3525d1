/*
 * Models an activity that wraps one information service statement with a property list and a
 * display name. Its accessors map one to one onto DmaPackage features and go through EMF's
 * reflective eGet and eSet, so the state sits in EMF's settings for this class.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationService;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceStatement;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TInvokeInformationService</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TInvokeInformationServiceImpl extends TAbstractDataManagementActivityImpl implements TInvokeInformationService {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TInvokeInformationServiceImpl() {
        super();
        // Sets the class after super() so the features used below are found in
        // TInvokeInformationService.
        eSetClass(DmaPackage.eINSTANCE.getTInvokeInformationService());
    }

    /**
     * Casts the stored statement; setStatement replaces it as a single value.
     */
    public TInvokeInformationServiceStatement getStatement() {
        return (TInvokeInformationServiceStatement) eGet(DmaPackage.eINSTANCE.getTInvokeInformationService_Statement(), true);
    }

    public void setStatement(TInvokeInformationServiceStatement value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationService_Statement(), value);
    }

    /**
     * Returns the live list; add or remove properties on it directly, since no setter exists.
     */
    public EList getProperty() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTInvokeInformationService_Property(), true);
    }

    /**
     * Display name is stored reflectively and read back by casting to String.
     */
    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationService_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationService_DisplayName(), value);
    }
}

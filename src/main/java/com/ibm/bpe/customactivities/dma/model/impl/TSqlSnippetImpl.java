/*
 * Models an SQL snippet activity on top of the abstract data-management activity. Its statement,
 * properties and display name are kept as EMF features of its own class.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippet;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippetStatement;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TSqlSnippet</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TSqlSnippetImpl extends TAbstractDataManagementActivityImpl implements TSqlSnippet {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TSqlSnippetImpl() {
        super();
        // The features read below belong to this class, so the class must be set before any
        // accessor runs.
        eSetClass(DmaPackage.eINSTANCE.getTSqlSnippet());
    }

    public TSqlSnippetStatement getStatement() {
        // Resolves a proxied statement before the cast and returns null while no statement is set.
        return (TSqlSnippetStatement) eGet(DmaPackage.eINSTANCE.getTSqlSnippet_Statement(), true);
    }

    public void setStatement(TSqlSnippetStatement value) {
        eSet(DmaPackage.eINSTANCE.getTSqlSnippet_Statement(), value);
    }

    public EList getProperty() {
        // Has no setter; the returned EList is the live feature value, so changes go straight into
        // the model.
        return (EList) eGet(DmaPackage.eINSTANCE.getTSqlSnippet_Property(), true);
    }

    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTSqlSnippet_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTSqlSnippet_DisplayName(), value);
    }
}

/*
 * Holds an SQL snippet statement's data source, result-set references, SQL body, properties and
 * display name as EMF features. Single references are read with proxy resolution and written with
 * eSet. The two many-valued features, result-set references and properties, have getters only, so
 * callers change them through the lists returned.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippetStatement;
import com.ibm.bpe.customactivities.dma.model.TUseDataSource;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TSqlSnippetStatement</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TSqlSnippetStatementImpl extends TAbstractStatementImpl implements TSqlSnippetStatement {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TSqlSnippetStatementImpl() {
        super();
        // Binds the instance to its own EClass; without this, the feature lookups in the accessors
        // would not find their features.
        eSetClass(DmaPackage.eINSTANCE.getTSqlSnippetStatement());
    }

    public TUseDataSource getDataSource() {
        // Resolves a proxied data source before casting it to TUseDataSource; returns null while
        // none is set.
        return (TUseDataSource) eGet(DmaPackage.eINSTANCE.getTSqlSnippetStatement_DataSource(), true);
    }

    public void setDataSource(TUseDataSource value) {
        eSet(DmaPackage.eINSTANCE.getTSqlSnippetStatement_DataSource(), value);
    }

    public EList getResultSetReference() {
        // The returned EList is the feature's own value; add or remove references on it, since no
        // setter exists.
        return (EList) eGet(DmaPackage.eINSTANCE.getTSqlSnippetStatement_ResultSetReference(), true);
    }

    public TSqlBody getBody() {
        // Returns null until a body is set; the cast assumes a TSqlBody is stored.
        return (TSqlBody) eGet(DmaPackage.eINSTANCE.getTSqlSnippetStatement_Body(), true);
    }

    public void setBody(TSqlBody value) {
        eSet(DmaPackage.eINSTANCE.getTSqlSnippetStatement_Body(), value);
    }

    public EList getProperty() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTSqlSnippetStatement_Property(), true);
    }

    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTSqlSnippetStatement_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTSqlSnippetStatement_DisplayName(), value);
    }
}

/*
 * Describes the data source a statement uses: a reference to a TDataSource plus a display name and
 * a variable, part and query. Each value is stored in EMF's reflective settings of its class, and
 * getters resolve proxies before casting.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TUseDataSource;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TUseDataSource</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TUseDataSourceImpl extends EObjectImpl implements TUseDataSource {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TUseDataSourceImpl() {
        super();
        // Every accessor looks up its feature on this class, so this binding must be made before
        // any of them is called.
        eSetClass(DmaPackage.eINSTANCE.getTUseDataSource());
    }

    public TDataSource getDataSource() {
        // Passes true to eGet, so a data source loaded as a proxy is resolved before the cast to
        // TDataSource.
        return (TDataSource) eGet(DmaPackage.eINSTANCE.getTUseDataSource_DataSource(), true);
    }

    public void setDataSource(TDataSource value) {
        eSet(DmaPackage.eINSTANCE.getTUseDataSource_DataSource(), value);
    }

    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTUseDataSource_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTUseDataSource_DisplayName(), value);
    }

    public String getPart() {
        // The part, query and variable attributes are plain strings stored independently; setting
        // one leaves the others unchanged.
        return (String) eGet(DmaPackage.eINSTANCE.getTUseDataSource_Part(), true);
    }

    public void setPart(String value) {
        eSet(DmaPackage.eINSTANCE.getTUseDataSource_Part(), value);
    }

    public String getQuery() {
        return (String) eGet(DmaPackage.eINSTANCE.getTUseDataSource_Query(), true);
    }

    public void setQuery(String value) {
        eSet(DmaPackage.eINSTANCE.getTUseDataSource_Query(), value);
    }

    public String getVariable() {
        return (String) eGet(DmaPackage.eINSTANCE.getTUseDataSource_Variable(), true);
    }

    public void setVariable(String value) {
        eSet(DmaPackage.eINSTANCE.getTUseDataSource_Variable(), value);
    }
}

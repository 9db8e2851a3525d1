package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TInvokeInformationService</b>, written from its Impl class and the package metadata.
 */
public interface TInvokeInformationService extends TAbstractDataManagementActivity {

    /**
     * Holds one statement; properties are a list with no setter and are changed in place.
     */
    TInvokeInformationServiceStatement getStatement();

    void setStatement(TInvokeInformationServiceStatement value);

    EList getProperty();

    String getDisplayName();

    void setDisplayName(String value);
}

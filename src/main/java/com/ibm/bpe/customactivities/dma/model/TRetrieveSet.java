package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TRetrieveSet</b>, written from its Impl class and the package metadata.
 */
public interface TRetrieveSet extends TAbstractDataManagementActivity {

    /**
     * One statement; properties are a list with no setter and are edited in place.
     */
    TRetrieveSetStatement getStatement();

    void setStatement(TRetrieveSetStatement value);

    EList getProperty();

    String getDisplayName();

    void setDisplayName(String value);
}

package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TDsJob</b>, written from its Impl class and the package metadata.
 */
public interface TDsJob extends TAbstractDataManagementActivity {

    /**
     * One statement per job; properties are a list with no setter and are changed in place.
     */
    TDsJobStatement getStatement();

    void setStatement(TDsJobStatement value);

    EList getProperty();

    String getDisplayName();

    void setDisplayName(String value);
}

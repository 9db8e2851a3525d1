package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TTableName</b>, written from its Impl class and the package metadata.
 */
public interface TTableName extends EObject {

    String getName();

    void setName(String newName);

    /**
     * Generate is unsettable; isSetGenerate tells an explicit no or yes from the default.
     */
    TTableNameGenerate getGenerate();

    void setGenerate(TTableNameGenerate newGenerate);

    void unsetGenerate();

    boolean isSetGenerate();

    String getPrefix();

    void setPrefix(String newPrefix);
}

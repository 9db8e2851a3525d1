package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TSchemaName</b>, written from its Impl class and the package metadata.
 */
public interface TSchemaName extends EObject {

    String getName();

    void setName(String value);

    /**
     * Generate is unsettable; isSetGenerate tells an explicit no or yes from the default.
     */
    TSchemaNameGenerate getGenerate();

    void setGenerate(TSchemaNameGenerate value);

    void unsetGenerate();

    boolean isSetGenerate();

    String getPrefix();

    void setPrefix(String value);
}

package com.ibm.bpe.customactivities.dma.model;

/**
 * The model object <b>TDsJobParameter</b>, written from its Impl class and the package metadata.
 */
public interface TDsJobParameter extends TVariableAccess {

    /**
     * Adds name and description to the variable access it extends.
     */
    String getDescription();

    void setDescription(String value);

    String getName();

    void setName(String value);
}

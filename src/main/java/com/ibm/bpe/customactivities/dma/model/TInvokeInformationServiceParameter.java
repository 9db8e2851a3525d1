package com.ibm.bpe.customactivities.dma.model;

/**
 * The model object <b>TInvokeInformationServiceParameter</b>, written from its Impl class and the package metadata.
 */
public interface TInvokeInformationServiceParameter extends TVariableAccess {

    String getDescription();

    void setDescription(String value);

    String getName();

    void setName(String value);

    /**
     * Type is free text; nothing here checks it against the service description.
     */
    String getType();

    void setType(String value);
}

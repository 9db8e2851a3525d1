package com.ibm.bpe.customactivities.dma.model;

/**
 * The model object <b>TCleanupStatement</b>, written from its Impl class and the package metadata.
 */
public interface TCleanupStatement extends TDataDefinitionStatement {

}

package com.ibm.bpe.customactivities.dma.model;

/**
 * The model object <b>TPreparationStatement</b>, written from its Impl class and the package metadata.
 */
public interface TPreparationStatement extends TDataDefinitionStatement {

}

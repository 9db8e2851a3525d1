package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * The model object <b>TAbstractStatement</b>, written from its Impl class and the package metadata.
 */
public interface TAbstractStatement extends ExtensibilityElement {

}

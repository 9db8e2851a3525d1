package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * The model object <b>TAbstractDataManagementActivity</b>, written from its Impl class and the package metadata.
 */
public interface TAbstractDataManagementActivity extends ExtensibilityElement {

}

package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TAbstractInstanceDataSetup</b>, written from its Impl class and the package metadata.
 */
public interface TAbstractInstanceDataSetup extends EObject {

}

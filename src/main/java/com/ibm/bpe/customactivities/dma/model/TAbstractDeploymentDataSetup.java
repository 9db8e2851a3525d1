package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TAbstractDeploymentDataSetup</b>, written from its Impl class and the package metadata.
 */
public interface TAbstractDeploymentDataSetup extends EObject {

}

package com.ibm.bpe.customactivities.dma.model.util;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The validator of the model: EMF's checks of multiplicities, data values and containment.
 */
public class DmaValidator extends EObjectValidator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * One shared stateless instance.
	 */
	public static final DmaValidator INSTANCE = new DmaValidator();

	/**
	 * Names the package whose classes this validator covers.
	 */
	protected EPackage getEPackage() {
		return DmaPackage.eINSTANCE;
	}
}

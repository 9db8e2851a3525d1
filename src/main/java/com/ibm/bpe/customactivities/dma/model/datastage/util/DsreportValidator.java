package com.ibm.bpe.customactivities.dma.model.datastage.util;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The validator of the job-report model: EMF's checks of multiplicities, data values and containment.
 */
public class DsreportValidator extends EObjectValidator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * Shared instance. It holds no state of its own.
	 */
	public static final DsreportValidator INSTANCE = new DsreportValidator();

	/**
	 * Ties this validator to the job-report package. EObjectValidator uses this to decide which
	 * objects are its own.
	 */
	protected EPackage getEPackage() {
		return DsreportPackage.eINSTANCE;
	}
}

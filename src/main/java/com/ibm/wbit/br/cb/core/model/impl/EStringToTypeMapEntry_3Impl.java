package com.ibm.wbit.br.cb.core.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;

/**
 * An entry of the package's name-to-type map class EStringToTypeMapEntry_3.
 */
public class EStringToTypeMapEntry_3Impl extends EStringToTypeMapEntryImpl {

	/**
	 * Only the EClass differs; the key, value and hash handling come from
	 * EStringToTypeMapEntryImpl.
	 */
	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getEStringToTypeMapEntry_3();
	}
}

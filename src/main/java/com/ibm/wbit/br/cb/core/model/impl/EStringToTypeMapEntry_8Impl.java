package com.ibm.wbit.br.cb.core.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;

/**
 * An entry of the package's name-to-type map class EStringToTypeMapEntry_8.
 */
public class EStringToTypeMapEntry_8Impl extends EStringToTypeMapEntryImpl {

	/**
	 * Only the EClass differs; the key, value and hash handling come from
	 * EStringToTypeMapEntryImpl.
	 */
	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getEStringToTypeMapEntry_8();
	}
}

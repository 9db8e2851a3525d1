package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The values a template parameter accepts, listed.
 */
public interface Enumeration extends EObject {

	/**
	 * The listed values, as an untyped EList of enumeration items.
	 */
	EList getEnumItem();
}

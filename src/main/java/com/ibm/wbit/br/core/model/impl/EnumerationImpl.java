/*
 * Lists the items of an enumeration, the kind a constraint can hold.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Enumeration;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * The values a template parameter accepts, listed.
 */
public class EnumerationImpl extends ModelObjectImpl implements Enumeration {

	public EnumerationImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("Enumeration")); //$NON-NLS-1$
	}

	protected EnumerationImpl(EClass eClass) {
		super(eClass);
	}

	public EList getEnumItem() {
		// The object's live list, so items added to it become part of the enumeration.
		return list("enumItem"); //$NON-NLS-1$
	}
}

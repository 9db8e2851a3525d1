/*
 * Holds an enumeration item's value and display name as a dynamic object, its features found by
 * name on its class.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.br.core.model.EnumItem;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * A value of an enumeration.
 */
public class EnumItemImpl extends DynamicEObjectImpl implements EnumItem {

	public EnumItemImpl() {
		eSetClass(ModelPackage.eINSTANCE.getEnumItem());
	}

	public String getValue() {
		// Both features are looked up by name on every call, not through the package's accessors.
		return (String) eGet(eClass().getEStructuralFeature("value")); //$NON-NLS-1$
	}

	public void setValue(String value) {
		eSet(eClass().getEStructuralFeature("value"), value); //$NON-NLS-1$
	}

	public String getDisplayName() {
		return (String) eGet(eClass().getEStructuralFeature("displayName")); //$NON-NLS-1$
	}

	public void setDisplayName(String displayName) {
		eSet(eClass().getEStructuralFeature("displayName"), displayName); //$NON-NLS-1$
	}
}

/*
 * Gives a binding qualifier EMF reflective access. eGet, eSet, eUnset and eIsSet map a feature
 * through eDerivedStructuralFeatureID to ID 0 for the inherited description or ID 1 for the
 * binding, and call the matching accessor. Any other ID goes to the dynamic handlers.
 * eBasicRemoveFromContainer detaches the object from its container, using the bindingClass cache
 * to name the container's type.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Binding;
import com.ibm.wsspi.sca.scdl.BindingQualifier;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

public class BindingQualifierImpl extends QualifierImpl implements
		BindingQualifier {
	protected BindingQualifierImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getBindingQualifier();
	}

	public Binding getBinding() {
		throw new UnsupportedOperationException();
	}

	public void setBinding(Binding newBinding) {
		throw new UnsupportedOperationException();
	}

	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		// A non-negative ID is a navigable container feature; ID 1 means the container holds this
		// object through its feature 3, so the container is asked to drop it there.
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
			case 1:
			{
				Class type = bindingClass;
				if (type == null) {
					try {
						type = Class
								.forName("com.ibm.wsspi.sca.scdl.Binding");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					bindingClass = type;
				}
				return eContainer.eInverseRemove(this,
							3,
							type, msgs);
			}
			default:
				return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A negative ID marks a container reference with no opposite; subtracting it from
		// EOPPOSITE_FEATURE_BASE rebuilds the ID the container expects, so -2 becomes
		// EOPPOSITE_FEATURE_BASE + 2.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
				- eContainerFeatureID, null, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDescription();
		case 1:
			return getBinding();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDescription((String) newValue);
			return;
		case 1:
			setBinding((Binding) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 1:
			setBinding((Binding) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Null-safe comparison with the default: if the default is null, any non-null
			// description counts as set.
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 1:
			return getBinding() != null;
		}
		return eDynamicIsSet(eFeature);
	}
    /**
     * Cache of the Binding class, filled by name on first use in eBasicRemoveFromContainer and
     * shared by all instances.
     */
    static Class bindingClass;

}

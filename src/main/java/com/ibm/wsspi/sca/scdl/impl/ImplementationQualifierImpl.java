/*
 * Models a qualifier held in an implementation's qualifier collection. It adds, to the inherited
 * description (feature 0), a reference to that implementation (feature 1). The typed accessors for
 * the implementation throw UnsupportedOperationException, and the reflective methods route feature
 * 1 to those same accessors. Detaching from the container is still handled by sending the removal
 * to the implementation's feature 2.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * An implementation of the model object '<em><b>Implementation Qualifier</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImplementationQualifierImpl#getImplementation <em>Implementation</em>}</li>
 * </ul>
 * </p>
 */
public class ImplementationQualifierImpl extends QualifierImpl implements ImplementationQualifier {
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

	protected ImplementationQualifierImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getImplementationQualifier();
	}

	/**
	 * Not supported by this type.
	 */
	public Implementation getImplementation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported by this type.
	 */
	public void setImplementation(Implementation newImplementation) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Lazily resolved and cached interface class of the containing implementation.
	 */
	static Class implementationClass;

	/**
	 * For containment through feature 1, the Implementation interface is loaded by name once and
	 * cached in the static field. The container is then asked to remove this qualifier from its
	 * feature 2, the qualifiers list; other non-negative IDs go to dynamic handling.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 1:
					InternalEObject container = eContainer;
					Class containerClass = implementationClass;
					if (containerClass == null) {
						try {
							containerClass = Class.forName("com.ibm.wsspi.sca.scdl.Implementation");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						implementationClass = containerClass;
					}
					return container.eInverseRemove(this, 2, containerClass, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A negative ID marks a container feature without an opposite, converted back to the
		// container's feature ID through EOPPOSITE_FEATURE_BASE.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	/**
	 * Feature 0 comes from the inherited description. Feature 1 calls getImplementation, so a
	 * reflective read of it behaves exactly as that method does.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getImplementation();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				setImplementation((Implementation)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting feature 0 restores the description default. Feature 1 goes through
	 * setImplementation(null), with that method's behaviour.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setImplementation((Implementation)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return getImplementation() != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //ImplementationQualifierImpl

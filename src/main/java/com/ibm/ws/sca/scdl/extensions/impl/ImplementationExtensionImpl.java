/*
 * Holds a model object for an extension whose one added property, implementationType, is stored as
 * a plain Object and carries feature ID 6, after the six features inherited from ExtensionImpl.
 * The reflective methods eGet, eSet, eUnset and eIsSet map each feature ID to the typed accessors.
 * The inverse methods keep the container link to the owning Export consistent on both sides.
 */
package com.ibm.ws.sca.scdl.extensions.impl;

import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.ws.sca.scdl.extensions.ImplementationExtension;
import com.ibm.wsspi.sca.scdl.Export;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ImplementationExtensionImpl extends ExtensionImpl implements ImplementationExtension {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * The default value of the '{@link #getImplementationType() <em>Implementation Type</em>}' attribute.
	 * @see #getImplementationType()
	 */
	protected static final Object IMPLEMENTATION_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImplementationType() <em>Implementation Type</em>}' attribute.
	 * @see #getImplementationType()
	 */
	protected Object implementationType = IMPLEMENTATION_TYPE_EDEFAULT;

	protected ImplementationExtensionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ExtensionsPackage.eINSTANCE.getImplementationExtension();
	}

	public Object getImplementationType() {
		return implementationType;
	}

	public void setImplementationType(Object newImplementationType) {
		// The old value is captured before assignment so that the SET notification, sent only when
		// adapters are listening, carries both values. Setting the same value again still
		// notifies.
		Object oldImplementationType = implementationType;
		implementationType = newImplementationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldImplementationType, implementationType));
	}

	public EClass getImplementationTypeEClass() {
		return null;
	}

	// Feature IDs: 0 description, 1 contextPropagationEnabled, 2 bindingQualifierGroup,
	// 3 bindingQualifiers, 4 export, 5 extensionPoint, 6 implementationType

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names a feature of this class. A negative one means the container
		// holds this object through a reference with no opposite here, and the container link is
		// simply replaced.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					// An object has one container, so it is first detached from any current one,
					// which notifies that container, before it is attached to the new Export.
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 4, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					// basicRemove drops the element without calling back into the other end, which
					// is already carrying out the removal.
					return ((InternalEList) getBindingQualifierGroup()).basicRemove(otherEnd, msgs);
				case 3:
					return ((InternalEList) getBindingQualifiers()).basicRemove(otherEnd, msgs);
				case 4:
					return eBasicSetContainer(null, 4, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 4:
					// The Export class is loaded by name once and cached in the static
					// exportClass. A missing class surfaces as NoClassDefFoundError, an Error
					// rather than a checked exception.
					Class exportType = exportClass;
					if (exportType == null) {
    					try {
							exportType = Class.forName("com.ibm.wsspi.sca.scdl.Export");
						}
						catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						exportClass = exportType;
					}
					// 9 is the Export's bindings feature
					return eContainer.eInverseRemove(this, 9, exportType, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A negative stored ID is turned back into the container's own feature ID as
		// EOPPOSITE_FEATURE_BASE minus it. For example, with the base at -1, a stored -4 gives
		// feature 3.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	/**
	 * Cached class of the containing Export.
	 */
	static Class exportClass;

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				// The primitive is returned as a shared Boolean constant, because reflective
				// access returns Objects.
				return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case 2:
				return getBindingQualifierGroup();
			case 3:
				return getBindingQualifiers();
			case 4:
				return getExport();
			case 5:
				return getExtensionPoint();
			case 6:
				return getImplementationType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				// A null or non-Boolean value fails here with an exception. For the two list
				// cases, newValue must be a Collection and replaces the whole contents.
				setContextPropagationEnabled(((Boolean)newValue).booleanValue());
				return;
			case 2:
				getBindingQualifierGroup().clear();
				getBindingQualifierGroup().addAll((Collection)newValue);
				return;
			case 3:
				getBindingQualifiers().clear();
				getBindingQualifiers().addAll((Collection)newValue);
				return;
			case 4:
				setExport((Export)newValue);
				return;
			case 5:
				setExtensionPoint((String)newValue);
				return;
			case 6:
				setImplementationType(newValue);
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
				// Unsetting restores true, matching eIsSet, where only false counts as set.
				setContextPropagationEnabled(true);
				return;
			case 2:
				getBindingQualifierGroup().clear();
				return;
			case 3:
				getBindingQualifiers().clear();
				return;
			case 4:
				setExport((Export)null);
				return;
			case 5:
				setExtensionPoint(EXTENSION_POINT_EDEFAULT);
				return;
			case 6:
				setImplementationType(IMPLEMENTATION_TYPE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return !contextPropagationEnabled;
			case 2:
				// Testing the field for null avoids creating the group list just to ask whether it
				// is empty.
				return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
			case 3:
				return !getBindingQualifiers().isEmpty();
			case 4:
				return getExport() != null;
			case 5:
				return EXTENSION_POINT_EDEFAULT == null ? extensionPoint != null : !EXTENSION_POINT_EDEFAULT.equals(extensionPoint);
			case 6:
				// With a null default this reduces to implementationType != null, so after eUnset
				// (which stores null) it reports false.
				return IMPLEMENTATION_TYPE_EDEFAULT == null ? implementationType != null : !IMPLEMENTATION_TYPE_EDEFAULT.equals(implementationType);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy is printed by the superclass alone. Otherwise the value is appended, for example
		// " (implementationType: null)" when unset.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementationType: ");
		result.append(implementationType);
		result.append(')');
		return result.toString();
	}

} //ImplementationExtensionImpl

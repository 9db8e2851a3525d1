/*
 * Represents an export binding as an EMF model object whose Export is held only as its container,
 * through feature 4, paired with feature 9 on the Export side. setExport, eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainer keep both ends of that containment in step.
 * Notifications are gathered in a NotificationChain and dispatched once at the end. The reflective
 * eGet, eSet, eUnset and eIsSet map feature IDs to the typed accessors, and any ID not listed goes
 * to the dynamic fallbacks.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

// Feature IDs: 0 description, 1 contextPropagationEnabled, 2 bindingQualifierGroup, 3 bindingQualifiers, 4 export.
// The opposite feature of export on Export is 9.
public class ExportBindingImpl extends BindingImpl implements ExportBinding {

    public static final String COPYRIGHT = "(C) Copyright Acme Ltd 2004, 2006.";

    protected ExportBindingImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getExportBinding();
	}

	public Export getExport() {
		// The export is stored nowhere but as the container, so a binding held by some other
		// parent under a different feature yields null here.
		if (eContainerFeatureID != 4) return null;
		return (Export)eContainer;
	}

	public void setExport(Export newExport) {
		// Work is needed when the target differs from the current container, or is the same object
		// reached through another feature; otherwise only a SET notification with equal old and
		// new values is sent.
		if (newExport != eContainer || (eContainerFeatureID != 4 && newExport != null)) {
			// If this binding is an ancestor of newExport, containing it would create a cycle, so
			// it is rejected before anything is changed.
			if (EcoreUtil.isAncestor(this, newExport))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The binding leaves its old container first, then is added to the new Export's
			// feature 9, and only then records the container, so no parent ever sees it twice.
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newExport != null)
				msgs = ((InternalEObject)newExport).eInverseAdd(this, 9, Export.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newExport, 4, msgs);
			// All notifications from the three steps fire together here.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newExport, newExport));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				// Reached when the Export side adds this binding; any previous container is
				// dropped before otherEnd is recorded.
				case 4:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 4, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		else {
			// A negative ID means containment with no opposite on this class; the ID is stored
			// unchanged.
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return eBasicSetContainer(otherEnd, featureID, msgs);
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					return eBasicSetContainer(null, 4, msgs);
				case 3:
					// basicRemove removes without calling back into the other end, which has
					// already updated itself.
					return ((InternalEList)getBindingQualifiers()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getBindingQualifierGroup()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}

	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 4:
					return eContainer.eInverseRemove(this, 9, Export.class, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// For a negative container ID, the opposite feature is EOPPOSITE_FEATURE_BASE minus that
		// ID.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				return getExport();
			case 3:
				return getBindingQualifiers();
			case 2:
				return getBindingQualifierGroup();
			case 0:
				return getDescription();
			case 1:
				return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				setExport((Export)newValue);
				return;
			case 3:
				// Setting a list replaces its contents, so newValue must be a Collection.
				getBindingQualifiers().clear();
				getBindingQualifiers().addAll((Collection)newValue);
				return;
			case 2:
				getBindingQualifierGroup().clear();
				getBindingQualifierGroup().addAll((Collection)newValue);
				return;
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				// A null newValue fails on unboxing with a NullPointerException.
				setContextPropagationEnabled(((Boolean)newValue).booleanValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				setExport((Export)null);
				return;
			case 3:
				getBindingQualifiers().clear();
				return;
			case 2:
				getBindingQualifierGroup().clear();
				return;
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				// The default is true, which matches eIsSet reporting the flag as set only when it
				// is false.
				setContextPropagationEnabled(true);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				return getExport() != null;
			case 3:
				return !getBindingQualifiers().isEmpty();
			case 2:
				// A null field counts as unset, the same as an empty list.
				return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
			case 0:
				// This comparison is null-safe whether the default or the current description is
				// null.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return contextPropagationEnabled != true;
		}
		return eDynamicIsSet(eFeature);
	}

}

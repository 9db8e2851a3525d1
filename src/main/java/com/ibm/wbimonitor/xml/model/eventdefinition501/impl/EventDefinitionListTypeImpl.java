/*
 * Implements the element holding event definitions as an EMF object whose only stored state is one
 * group feature map. The event definition list is a live view over that map, filtered to a single
 * feature, so adding, removing or clearing through either path changes the same entries. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods map feature IDs 0 and 1 onto
 * those two accessors. The group map is built lazily on first use.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.impl;

import com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Event Definition List Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbimonitor.xml.model.eventdefinition501.impl.EventDefinitionListTypeImpl#getGroup <em>Group</em>}</li>
 *   <li>{@link com.ibm.wbimonitor.xml.model.eventdefinition501.impl.EventDefinitionListTypeImpl#getEventDefinition <em>Event Definition</em>}</li>
 * </ul>
 */
public class EventDefinitionListTypeImpl extends EObjectImpl implements EventDefinitionListType {

	public static final String copyright = "Licensed Materials - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."
			.intern();

	/**
	 * The cached value of the '{@link #getGroup() <em>Group</em>}' attribute list.
	 * @see #getGroup()
	 */
	protected FeatureMap group = null;

	protected EventDefinitionListTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return EdPackage.eINSTANCE.getEventDefinitionListType();
	}

	public FeatureMap getGroup() {
		// The map is created on first use; eIsSet checks the field so that it doesn't force the
		// map into being.
		if (group == null) {
			// feature ID 0: group
			group = new BasicFeatureMap(this, 0);
		}
		return group;
	}

	public EList getEventDefinition() {
		// Returns a view, not a copy: each call reflects the current group entries for the
		// event-definition feature.
		return getGroup().list(EdPackage.eINSTANCE.getEventDefinitionListType_EventDefinition());
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		// A negative feature ID denotes the container side, which is handled after the switch by
		// clearing this object's container reference.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0: // group
					return ((InternalEList) getGroup()).basicRemove(otherEnd, msgs);
				case 1: // event definition
					// Removing through the view also removes the matching entry from the group
					// map.
					return ((InternalEList) getEventDefinition()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getGroup();
			case 1:
				return getEventDefinition();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getGroup().clear();
				// newValue must be a Collection, or the cast throws ClassCastException.
				getGroup().addAll((Collection)newValue);
				return;
			case 1:
				// Clearing the view removes only event-definition entries from the group, and any
				// other group entries remain.
				getEventDefinition().clear();
				getEventDefinition().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getGroup().clear();
				return;
			case 1:
				getEventDefinition().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return group != null && !group.isEmpty();
			case 1:
				// Unlike case 0, this builds the group map if it was never requested. It reports
				// set only when at least one event definition is present.
				return !getEventDefinition().isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (group: ");
		// Prints null when the group map was never requested.
		result.append(group);
		result.append(')');
		return result.toString();
	}

} //EventDefinitionListTypeImpl

/*
 * Implements the root object of an event-definition document on EMF's reflective model. A mixed
 * feature map holds the document's content in order, including the event definition list element,
 * which has no field of its own. Two string-to-string maps hold namespace prefix bindings and
 * schema locations. Each collection is built lazily by its typed accessor. The reflective eGet,
 * eSet, eUnset, eIsSet and eInverseRemove methods map feature IDs 0 to 3 onto those same
 * accessors, so the typed and reflective paths share one state.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.impl;

import com.ibm.wbimonitor.xml.model.eventdefinition501.DocumentRoot;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbimonitor.xml.model.eventdefinition501.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.wbimonitor.xml.model.eventdefinition501.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.wbimonitor.xml.model.eventdefinition501.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.wbimonitor.xml.model.eventdefinition501.impl.DocumentRootImpl#getEventDefinitionList <em>Event Definition List</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

	public static final String copyright = "Licensed Materials - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."
			.intern();

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected FeatureMap mixed = null;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap = null;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation = null;

	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Binds this instance to its metaclass in the package singleton; the derived feature IDs that
	 * the switches below compute are resolved against it.
	 */
	protected EClass eStaticClass() {
		return EdPackage.eINSTANCE.getDocumentRoot();
	}

	public FeatureMap getMixed() {
		// The map is created on first request, so an untouched root carries none. eIsSet reads the
		// field directly so that a check never forces the map into existence.
		if (mixed == null) {
			// feature ID 0: mixed
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap getXMLNSPrefixMap() {
		// Entries are EStringToStringMapEntryImpl objects, and the map is owned by this object
		// under feature ID 1.
		if (xMLNSPrefixMap == null) {
			// feature ID 1: XMLNS prefix map
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(),
					EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			// feature ID 2: XSI schema location
			xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(),
					EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public EventDefinitionListType getEventDefinitionList() {
		// Reads the list out of the mixed map, resolving proxies (true). It returns null when the
		// map holds no such entry, as on a freshly created root.
		return (EventDefinitionListType)getMixed().get(EdPackage.eINSTANCE.getDocumentRoot_EventDefinitionList(), true);
	}

	public NotificationChain basicSetEventDefinitionList(EventDefinitionListType newEventDefinitionList,
			NotificationChain msgs) {
		// Adds the value into the mixed map through the internal basicAdd; eInverseRemove calls
		// this with null when the contained list is detached.
		return ((FeatureMap.Internal)getMixed()).basicAdd(EdPackage.eINSTANCE.getDocumentRoot_EventDefinitionList(), newEventDefinitionList, null);
	}

	/**
	 * Goes through the mixed map, so getEventDefinitionList reads back exactly what was set here;
	 * eUnset passes null to clear it.
	 */
	public void setEventDefinitionList(EventDefinitionListType newEventDefinitionList) {
		((FeatureMap.Internal)getMixed()).set(EdPackage.eINSTANCE.getDocumentRoot_EventDefinitionList(), newEventDefinitionList);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		// A negative feature ID denotes the container side, which is handled after the switch by
		// clearing this object's container reference.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0: // mixed
					return ((InternalEList) getMixed()).basicRemove(otherEnd, msgs);
				case 1: // XMLNS prefix map
					return ((InternalEList) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
				case 2: // XSI schema location
					return ((InternalEList) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
				case 3: // event definition list
					// Detaching the contained list empties the event-definition entry in the mixed
					// map.
					return basicSetEventDefinitionList(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getMixed();
			case 1:
				return getXMLNSPrefixMap();
			case 2:
				return getXSISchemaLocation();
			case 3:
				return getEventDefinitionList();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Each list feature is replaced wholesale: it is cleared, then refilled from newValue, which
	 * must be a Collection or the cast throws ClassCastException.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getMixed().clear();
				getMixed().addAll((Collection)newValue);
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				getXMLNSPrefixMap().addAll((Collection)newValue);
				return;
			case 2:
				getXSISchemaLocation().clear();
				getXSISchemaLocation().addAll((Collection)newValue);
				return;
			case 3:
				// newValue must be an EventDefinitionListType; null is accepted and clears the
				// entry.
				setEventDefinitionList((EventDefinitionListType)newValue);
				return;
		}
		// IDs outside 0 to 3 fall through to EMF's dynamic feature handling.
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getMixed().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setEventDefinitionList((EventDefinitionListType)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Null and empty both count as unset, and reading the field avoids building the
				// map just to answer.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Set only when the mixed map holds a non-null event definition list.
				return getEventDefinitionList() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Prints null when the mixed map was never requested.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl

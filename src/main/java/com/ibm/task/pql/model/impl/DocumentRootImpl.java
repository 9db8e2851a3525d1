/*
 * Gives an XML document root four features, numbered 0 to 3: a mixed feature map, a
 * namespace-prefix map, a schema-location map and the people query. The three collections are
 * created lazily on first access, and each is bound to this object with its feature number. The
 * people query has no field of its own; it is read from and written into the mixed map. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove all switch on the same numbers, so
 * those numbers must match the package's feature order.
 */
package com.ibm.task.pql.model.impl;

import com.ibm.task.pql.model.DocumentRoot;
import com.ibm.task.pql.model.PeopleQuery;
import com.ibm.task.pql.model.PqlPackage;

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
 * The root of a people-query document: the people query is a view on the mixed feature map.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * Stays null until getMixed is first called; eIsSet and toString read the field directly, so
	 * they never force it into existence.
	 */
	protected FeatureMap mixed = null;

	protected EMap xMLNSPrefixMap = null;

	protected EMap xSISchemaLocation = null;

	protected DocumentRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PqlPackage.eINSTANCE.getDocumentRoot();
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			// The 0 is the feature ID of mixed itself, so changes to the map are reported against
			// this feature.
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Feature ID 1 binds this map to the prefix-map feature; its entries are Ecore
			// string-to-string map entries.
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public PeopleQuery getPeopleQuery() {
		// With resolve set to true, this returns the people-query entry stored in mixed, or null
		// when mixed holds none.
		return (PeopleQuery)getMixed().get(PqlPackage.eINSTANCE.getDocumentRoot_PeopleQuery(), true);
	}

	public NotificationChain basicSetPeopleQuery(PeopleQuery newPeopleQuery, NotificationChain msgs) {
		// basicAdd changes mixed without inverse handling and adds its notifications to msgs;
		// eInverseRemove passes null here to clear the entry.
		return ((FeatureMap.Internal)getMixed()).basicAdd(PqlPackage.eINSTANCE.getDocumentRoot_PeopleQuery(), newPeopleQuery, msgs);
	}

	public void setPeopleQuery(PeopleQuery newPeopleQuery) {
		((FeatureMap.Internal)getMixed()).set(PqlPackage.eINSTANCE.getDocumentRoot_PeopleQuery(), newPeopleQuery);
	}

	/**
	 * Feature IDs 0 to 2 remove from the matching collection, and 3 clears the people-query entry
	 * in mixed.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
				case 3:
					return basicSetPeopleQuery(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative feature ID means otherEnd is the container, so only the container link is
		// cleared.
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
				return getPeopleQuery();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getMixed().clear();
				// The whole content is replaced, first cleared and then refilled; newValue must be
				// a Collection, or the cast throws ClassCastException.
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
				setPeopleQuery((PeopleQuery)newValue);
				return;
		}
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
				setPeopleQuery((PeopleQuery)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// An empty collection counts as unset, and the null check avoids creating the
				// collection just to test it.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// The people query is derived from mixed, so it counts as set whenever mixed holds
				// such an entry.
				return getPeopleQuery() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Only mixed is printed; it shows "null" if getMixed was never called.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}
}

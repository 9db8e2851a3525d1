/*
 * Stores the root of an XML document for the map model as an EMF object: a mixed feature map with
 * the document content in order, and two string-to-string maps for namespace prefixes and schema
 * locations. The business object map has no field of its own. Its getter, setter and set test all
 * read or write the entry for that feature inside the mixed map, so it shares storage with feature
 * 0. Reflective access dispatches on feature IDs 0 to 3, and the three collections are created
 * lazily by their getters.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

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
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.DocumentRootImpl#getBusinessObjectMap <em>Business Object Map</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
    public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";
    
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

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getDocumentRoot();
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
          // Feature ID 0 is passed so that changes made through this map are reported under the
          // mixed feature.
          mixed = new BasicFeatureMap(this, 0);
        }
		return mixed;
	}

	public EMap getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
          // Each entry is a string key and value; ID 1 ties this map to its cases in the
          // reflective switches.
          xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 1);
        }
		return xMLNSPrefixMap;
	}

	public EMap getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
          // Same shape as the prefix map, under feature ID 2.
          xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 2);
        }
		return xSISchemaLocation;
	}

	public BusinessObjectMap getBusinessObjectMap() {
		// Fetches the value held under the business object map feature in the mixed map, resolving
		// a proxy if needed; null when there is none.
		return (BusinessObjectMap)getMixed().get(MapPackage.eINSTANCE.getDocumentRoot_BusinessObjectMap(), true);
	}

	public NotificationChain basicSetBusinessObjectMap(BusinessObjectMap newBusinessObjectMap, NotificationChain msgs) {
		// Writes straight into the mixed map under the business object map feature. eInverseRemove
		// calls this with null when the contained map is detached.
		return ((FeatureMap.Internal)getMixed()).basicAdd(MapPackage.eINSTANCE.getDocumentRoot_BusinessObjectMap(), newBusinessObjectMap, null);
	}

	/**
	 * Replaces whatever the mixed map holds for this single-valued feature, so only one business
	 * object map is kept.
	 */
	public void setBusinessObjectMap(BusinessObjectMap newBusinessObjectMap) {
		((FeatureMap.Internal)getMixed()).set(MapPackage.eINSTANCE.getDocumentRoot_BusinessObjectMap(), newBusinessObjectMap);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// IDs 0 to 2 remove the child from the matching collection and 3 clears the business
		// object map entry. A negative ID means the container link, which eBasicSetContainer
		// clears.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
				case 3:
					return basicSetBusinessObjectMap(null, msgs);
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
				return getBusinessObjectMap();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Clearing the mixed map also drops the business object map, since that value is
				// stored there.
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
				setBusinessObjectMap((BusinessObjectMap)newValue);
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
				// Unset is done by setting null, after which getBusinessObjectMap returns null and
				// eIsSet reports false for feature 3.
				setBusinessObjectMap((BusinessObjectMap)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// These cases test the fields directly so no collection is created just to check
				// it; an empty collection counts as unset.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Unlike the other cases, this goes through the getter, which creates the mixed
				// map if it is still null.
				return getBusinessObjectMap() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Prints the mixed field as it stands, which shows null if getMixed has never run.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl

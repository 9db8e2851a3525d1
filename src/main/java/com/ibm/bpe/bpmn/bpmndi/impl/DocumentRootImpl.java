/*
 * Holds a parsed document's top-level content in one mixed feature map, alongside two
 * string-to-string maps. The six typed element properties have no fields of their own: each getter
 * and setter reads or writes that element's entry inside the mixed map, so all six share that one
 * store. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove switch on derived
 * feature IDs 0 to 8. IDs 0 to 2 are the three collections and 3 to 8 are the element entries; any
 * other ID goes to the matching dynamic handler.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;
import com.ibm.bpe.bpmn.bpmndi.BPMNEdge;
import com.ibm.bpe.bpmn.bpmndi.BPMNLabel;
import com.ibm.bpe.bpmn.bpmndi.BPMNLabelStyle;
import com.ibm.bpe.bpmn.bpmndi.BPMNPlane;
import com.ibm.bpe.bpmn.bpmndi.BPMNShape;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.bpmndi.DocumentRoot;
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
 * The root of a parsed document: the top-level elements are views on the mixed feature map.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * Created lazily by getMixed under feature ID 0 and null until then; eIsSet and toString read
	 * this field directly, so neither of them allocates it.
	 */
	protected FeatureMap mixed = null;

	/**
	 * String-to-string map created lazily by getXMLNSPrefixMap under feature ID 1; stays null
	 * until first requested.
	 */
	protected EMap xMLNSPrefixMap = null;

	/**
	 * String-to-string map created lazily by getXSISchemaLocation under feature ID 2; stays null
	 * until first requested.
	 */
	protected EMap xSISchemaLocation = null;

	protected DocumentRootImpl() {
		super();
	}

	/**
	 * The class returned here defines the feature numbering that eDerivedStructuralFeatureID
	 * produces and the switch cases below assume.
	 */
	protected EClass eStaticClass() {
		return BpmnDiPackage.eINSTANCE.getDocumentRoot();
	}

	/**
	 * The owner and ID 0 given to the map must match case 0 of the reflective switches; every
	 * element getter and setter below goes through this map.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	/**
	 * Entries are EStringToStringMapEntryImpl objects owned by this root under feature ID 1, the
	 * same ID that case 1 of the switches uses.
	 */
	public EMap getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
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

	/**
	 * Looks up the diagram's entry in the mixed map, with true resolving a proxy before the cast;
	 * returns null when the map holds no such entry.
	 */
	public BPMNDiagram getBpmnDiagram() {
		return (BPMNDiagram)getMixed().get(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnDiagram(), true);
	}

	/**
	 * Adds the value to the mixed map and collects the resulting notifications in msgs for the
	 * caller to dispatch; eInverseRemove calls it with null to detach the diagram.
	 */
	public NotificationChain basicSetBpmnDiagram(BPMNDiagram newBpmnDiagram, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnDiagram(), newBpmnDiagram, msgs);
	}

	/**
	 * Replaces the entry through the map's own set, which dispatches its notifications itself
	 * rather than handing back a chain.
	 */
	public void setBpmnDiagram(BPMNDiagram newBpmnDiagram) {
		((FeatureMap.Internal)getMixed()).set(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnDiagram(), newBpmnDiagram);
	}

	/**
	 * Same pattern as the diagram accessors, keyed by the edge feature; the label, label style,
	 * plane and shape accessors below repeat it with their own features.
	 */
	public BPMNEdge getBpmnEdge() {
		return (BPMNEdge)getMixed().get(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnEdge(), true);
	}

	public NotificationChain basicSetBpmnEdge(BPMNEdge newBpmnEdge, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnEdge(), newBpmnEdge, msgs);
	}

	public void setBpmnEdge(BPMNEdge newBpmnEdge) {
		((FeatureMap.Internal)getMixed()).set(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnEdge(), newBpmnEdge);
	}

	public BPMNLabel getBpmnLabel() {
		return (BPMNLabel)getMixed().get(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnLabel(), true);
	}

	public NotificationChain basicSetBpmnLabel(BPMNLabel newBpmnLabel, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnLabel(), newBpmnLabel, msgs);
	}

	public void setBpmnLabel(BPMNLabel newBpmnLabel) {
		((FeatureMap.Internal)getMixed()).set(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnLabel(), newBpmnLabel);
	}

	public BPMNLabelStyle getBpmnLabelStyle() {
		return (BPMNLabelStyle)getMixed().get(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnLabelStyle(), true);
	}

	public NotificationChain basicSetBpmnLabelStyle(BPMNLabelStyle newBpmnLabelStyle, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnLabelStyle(), newBpmnLabelStyle, msgs);
	}

	public void setBpmnLabelStyle(BPMNLabelStyle newBpmnLabelStyle) {
		((FeatureMap.Internal)getMixed()).set(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnLabelStyle(), newBpmnLabelStyle);
	}

	public BPMNPlane getBpmnPlane() {
		return (BPMNPlane)getMixed().get(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnPlane(), true);
	}

	public NotificationChain basicSetBpmnPlane(BPMNPlane newBpmnPlane, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnPlane(), newBpmnPlane, msgs);
	}

	public void setBpmnPlane(BPMNPlane newBpmnPlane) {
		((FeatureMap.Internal)getMixed()).set(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnPlane(), newBpmnPlane);
	}

	public BPMNShape getBpmnShape() {
		return (BPMNShape)getMixed().get(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnShape(), true);
	}

	public NotificationChain basicSetBpmnShape(BPMNShape newBpmnShape, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnShape(), newBpmnShape, msgs);
	}

	public void setBpmnShape(BPMNShape newBpmnShape) {
		((FeatureMap.Internal)getMixed()).set(BpmnDiPackage.eINSTANCE.getDocumentRoot_BpmnShape(), newBpmnShape);
	}

	/**
	 * Runs when a contained object leaves this root. For IDs 0 to 2 the object is removed from
	 * that list, for IDs 3 to 8 the matching element entry is cleared through its basicSet with
	 * null, and other IDs go to the dynamic handler.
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
					return basicSetBpmnDiagram(null, msgs);
				case 4:
					return basicSetBpmnEdge(null, msgs);
				case 5:
					return basicSetBpmnLabel(null, msgs);
				case 6:
					return basicSetBpmnLabelStyle(null, msgs);
				case 7:
					return basicSetBpmnPlane(null, msgs);
				case 8:
					return basicSetBpmnShape(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID refers to the container side rather than one of this root's features, so
		// only the container reference is cleared.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// For IDs 0 to 8 the resolve flag is ignored, because the element getters always pass true
		// and so always resolve proxies.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getMixed();
			case 1:
				return getXMLNSPrefixMap();
			case 2:
				return getXSISchemaLocation();
			case 3:
				return getBpmnDiagram();
			case 4:
				return getBpmnEdge();
			case 5:
				return getBpmnLabel();
			case 6:
				return getBpmnLabelStyle();
			case 7:
				return getBpmnPlane();
			case 8:
				return getBpmnShape();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Collections are replaced wholesale: the list is cleared and then every element of
		// newValue is added, so newValue must be a Collection. For example, setting feature 1 to a
		// two-entry list leaves exactly those two entries.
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
				setBpmnDiagram((BPMNDiagram)newValue);
				return;
			case 4:
				setBpmnEdge((BPMNEdge)newValue);
				return;
			case 5:
				setBpmnLabel((BPMNLabel)newValue);
				return;
			case 6:
				setBpmnLabelStyle((BPMNLabelStyle)newValue);
				return;
			case 7:
				setBpmnPlane((BPMNPlane)newValue);
				return;
			case 8:
				setBpmnShape((BPMNShape)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		// Unsetting a collection empties it but keeps the allocated list; element features are set
		// to null through their public setters.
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
				setBpmnDiagram((BPMNDiagram)null);
				return;
			case 4:
				setBpmnEdge((BPMNEdge)null);
				return;
			case 5:
				setBpmnLabel((BPMNLabel)null);
				return;
			case 6:
				setBpmnLabelStyle((BPMNLabelStyle)null);
				return;
			case 7:
				setBpmnPlane((BPMNPlane)null);
				return;
			case 8:
				setBpmnShape((BPMNShape)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		// Collections count as set only when allocated and non-empty, read from the fields so the
		// check does not create them; an element counts as set when the mixed map holds a non-null
		// entry for it.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				return getBpmnDiagram() != null;
			case 4:
				return getBpmnEdge() != null;
			case 5:
				return getBpmnLabel() != null;
			case 6:
				return getBpmnLabelStyle() != null;
			case 7:
				return getBpmnPlane() != null;
			case 8:
				return getBpmnShape() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the base form; otherwise the mixed map is appended, which shows as
		// null if it was never created.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl

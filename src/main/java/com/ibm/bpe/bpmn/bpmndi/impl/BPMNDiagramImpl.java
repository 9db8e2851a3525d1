/*
 * Keeps a BPMN diagram's contained plane and contained list of label styles on top of DiagramImpl,
 * with feature IDs 4 and 5 following those of the superclass. The typed accessors and the
 * reflective eGet, eSet, eUnset and eIsSet switch on these two IDs and pass every other ID up.
 * Setting the plane goes through eInverseRemove and eInverseAdd on the old and new plane and then
 * basicSetBPMNPlane, so the plane's container link and this field change together and their
 * notifications leave as one chain.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;
import com.ibm.bpe.bpmn.bpmndi.BPMNLabelStyle;
import com.ibm.bpe.bpmn.bpmndi.BPMNPlane;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.di.impl.DiagramImpl;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A BPMN diagram: its one plane (feature 4) and its label styles (feature 5).
 */
public class BPMNDiagramImpl extends DiagramImpl implements BPMNDiagram {
	/**
	 * At most one plane; null means none, and eIsSet reports the feature as set whenever this is
	 * non-null.
	 */
	protected BPMNPlane bPMNPlane = null;
	protected EList bPMNLabelStyle = null;

	protected BPMNDiagramImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BpmnDiPackage.eINSTANCE.getBPMNDiagram();
	}

	public BPMNPlane getBPMNPlane() {
		return bPMNPlane;
	}

	/**
	 * Stores the plane and queues a SET notification in msgs without updating the plane's
	 * container link; the caller dispatches the chain.
	 */
	public NotificationChain basicSetBPMNPlane(BPMNPlane newBPMNPlane, NotificationChain msgs) {
		BPMNPlane oldBPMNPlane = bPMNPlane;
		bPMNPlane = newBPMNPlane;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldBPMNPlane, newBPMNPlane);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: replacing plane P with Q calls P.eInverseRemove and Q.eInverseAdd with
	 * EOPPOSITE_FEATURE_BASE - 4, then stores Q and dispatches the chain; passing the current
	 * plane again only sends a SET with equal old and new values.
	 */
	public void setBPMNPlane(BPMNPlane newBPMNPlane) {
		if (newBPMNPlane != bPMNPlane) {
			NotificationChain msgs = null;
			if (bPMNPlane != null)
				msgs = ((InternalEObject)bPMNPlane).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newBPMNPlane != null)
				msgs = ((InternalEObject)newBPMNPlane).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetBPMNPlane(newBPMNPlane, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newBPMNPlane, newBPMNPlane));
	}

	/**
	 * Created lazily as a containment list with feature ID 5; null and empty both count as unset
	 * in eIsSet.
	 */
	public EList getBPMNLabelStyle() {
		if (bPMNLabelStyle == null) {
			bPMNLabelStyle = new EObjectContainmentEList(BPMNLabelStyle.class, this, 5);
		}
		return bPMNLabelStyle;
	}

	/**
	 * When a contained plane or label style is detached from the child's side, only this end is
	 * cleared here, so nothing calls back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					return basicSetBPMNPlane(null, msgs);
				case 5:
					return ((InternalEList)getBPMNLabelStyle()).basicRemove(otherEnd, msgs);
			}
		}
		return super.eInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				return getBPMNPlane();
			case 5:
				return getBPMNLabelStyle();
		}
		return super.eGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				setBPMNPlane((BPMNPlane)newValue);
				return;
			case 5:
				// A reflective set replaces the list content: clear first, then add all of the
				// given collection.
				getBPMNLabelStyle().clear();
				getBPMNLabelStyle().addAll((Collection)newValue);
				return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				setBPMNPlane((BPMNPlane)null);
				return;
			case 5:
				getBPMNLabelStyle().clear();
				return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				return bPMNPlane != null;
			case 5:
				return bPMNLabelStyle != null && !bPMNLabelStyle.isEmpty();
		}
		return super.eIsSet(eFeature);
	}

} //BPMNDiagramImpl

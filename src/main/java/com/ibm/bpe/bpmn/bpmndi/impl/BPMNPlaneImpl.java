/*
 * Implements an EMF model object for a BPMN plane that adds a bpmnElement value, feature 4, to the
 * extension, id, any-attribute and diagram-element features 0 to 3 from the plane base class.
 * bpmnElement is a plain attribute: setting it stores the value and fires one SET notification,
 * with no inverse bookkeeping. The reflective accessors dispatch on these five feature numbers.
 * eInverseRemove detaches the extension or a removed list member and passes any other feature to
 * dynamic handling.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.BPMNPlane;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.di.ExtensionType;
import com.ibm.bpe.bpmn.di.impl.PlaneImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class BPMNPlaneImpl extends PlaneImpl implements BPMNPlane {
	protected static final Object BPMN_ELEMENT_EDEFAULT = null;
	protected Object bpmnElement = BPMN_ELEMENT_EDEFAULT;

	protected BPMNPlaneImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BpmnDiPackage.eINSTANCE.getBPMNPlane();
	}

	@Override
	public Object getBpmnElement() {
		return bpmnElement;
	}

	@Override
	public void setBpmnElement(Object newBpmnElement) {
		Object oldBpmnElement = bpmnElement;
		bpmnElement = newBpmnElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldBpmnElement,
					bpmnElement));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 0:
				return basicSetExtension(null, msgs);
			// For the two list features the leaving object is dropped with basicRemove, which does
			// not call back into that object.
			case 2:
				return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd,
						msgs);
			case 3:
				return ((InternalEList) getDiagramElement()).basicRemove(otherEnd,
						msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getExtension();
		case 1:
			return getId();
		case 2:
			return getAnyAttribute();
		case 3:
			return getDiagramElement();
		case 4:
			return getBpmnElement();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setExtension((ExtensionType) newValue);
			return;
		case 1:
			setId((String) newValue);
			return;
		// List features are replaced as a whole: current entries are cleared and the new value,
		// which must be a Collection, is added. For example, setting feature 3 to a two-element
		// list leaves the plane holding those two diagram elements.
		case 2:
			getAnyAttribute().clear();
			getAnyAttribute().addAll((Collection) newValue);
			return;
		case 3:
			getDiagramElement().clear();
			getDiagramElement().addAll((Collection) newValue);
			return;
		case 4:
			setBpmnElement(newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setExtension((ExtensionType) null);
			return;
		case 1:
			setId(ID_EDEFAULT);
			return;
		// Unsetting a list only empties it; the field keeps the same list object.
		case 2:
			getAnyAttribute().clear();
			return;
		case 3:
			getDiagramElement().clear();
			return;
		case 4:
			setBpmnElement(BPMN_ELEMENT_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return extension != null;
		case 1:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case 2:
			// A list counts as set only if it exists and has at least one entry, so an empty list
			// reads as unset.
			return anyAttribute != null && !anyAttribute.isEmpty();
		case 3:
			return diagramElement != null && !diagramElement.isEmpty();
		case 4:
			return BPMN_ELEMENT_EDEFAULT == null ? bpmnElement != null
					: !BPMN_ELEMENT_EDEFAULT.equals(bpmnElement);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// Proxies get only the base text; other objects append the element, giving " (bpmnElement:
		// null)" at the end when it is unset.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (bpmnElement: ");
		result.append(bpmnElement);
		result.append(')');
		return result.toString();
	}
}

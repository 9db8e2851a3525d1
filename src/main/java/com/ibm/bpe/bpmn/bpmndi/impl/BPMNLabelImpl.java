/*
 * Holds a BPMN diagram label: the inherited extension, id, anyAttribute and bounds features plus
 * one untyped labelStyle value, numbered 0 to 4 in the reflective switches. setLabelStyle stores
 * any object and notifies feature 4 when adapters listen, and eGet, eSet, eUnset and eIsSet route
 * those numbers to the typed accessors. eInverseRemove clears the extension or bounds field, or
 * removes from anyAttribute, when a contained object is detached, and clears the container link
 * when this label leaves its owner, such as a BPMNEdge.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.BPMNLabel;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.dc.Bounds;
import com.ibm.bpe.bpmn.di.ExtensionType;
import com.ibm.bpe.bpmn.di.impl.LabelImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmndi.impl.BPMNLabelImpl#getLabelStyle <em>Label Style</em>}</li>
 * </ul>
 */
public class BPMNLabelImpl extends LabelImpl implements BPMNLabel {
	/**
	 * The default value of the '{@link #getLabelStyle() <em>Label Style</em>}' attribute.
	 * @see #getLabelStyle()
	 */
	protected static final Object LABEL_STYLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLabelStyle() <em>Label Style</em>}' attribute.
	 * @see #getLabelStyle()
	 */
	protected Object labelStyle = LABEL_STYLE_EDEFAULT;

	protected BPMNLabelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BpmnDiPackage.eINSTANCE.getBPMNLabel();
	}

	public Object getLabelStyle() {
		return labelStyle;
	}

	/**
	 * Any object, null included, is kept as given; null matches the default, so eIsSet then
	 * returns false for feature 4.
	 */
	public void setLabelStyle(Object newLabelStyle) {
		Object oldLabelStyle = labelStyle;
		labelStyle = newLabelStyle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldLabelStyle, labelStyle));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		// Non-negative ids name a contained child being detached; a negative id means this label
		// leaves its container, as with the -5 an edge passes when it releases its label.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0: // extension
					return basicSetExtension(null, msgs);
				case 2: // anyAttribute
					return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd, msgs);
				case 3: // bounds
					// Only the field is cleared, because the bounds object's own side is already
					// being updated by the caller.
					return basicSetBounds(null, msgs);
				default:
					// labelStyle is a plain attribute with no inverse, so id 4 falls through here
					// along with id 1.
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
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
				return getBounds();
			case 4:
				return getLabelStyle();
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
			case 2:
				// The anyAttribute list is emptied and refilled, keeping the same list object.
				getAnyAttribute().clear();
				getAnyAttribute().addAll((Collection) newValue);
				return;
			case 3:
				setBounds((Bounds) newValue);
				return;
			case 4:
				setLabelStyle(newValue);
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
			case 2:
				getAnyAttribute().clear();
				return;
			case 3:
				setBounds((Bounds) null);
				return;
			case 4:
				// With no separate flag, unsetting and setting null look the same to eIsSet.
				setLabelStyle(LABEL_STYLE_EDEFAULT);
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
				return anyAttribute != null && !anyAttribute.isEmpty();
			case 3:
				return bounds != null;
			case 4:
				return LABEL_STYLE_EDEFAULT == null ? labelStyle != null : !LABEL_STYLE_EDEFAULT.equals(labelStyle);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text, without labelStyle.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (labelStyle: ");
		result.append(labelStyle);
		result.append(')');
		return result.toString();
	}

} //BPMNLabelImpl
